/*
 * Shows one quote, identified by the integer "quotedId" extra, as two tabbed fragments that both
 * receive that id, and lets the user edit or delete it from a popup under the title-bar button.
 * init reads the extras and the user's permission flags to decide whether that button shows, then
 * builds the fragments and binds them to the pager. setEvent wires the buttons: the popup's items
 * are shown per permission and lead either to ModifyOfferActivity or to a confirmation dialog. A
 * confirmed delete calls the server, and on code "001" it broadcasts the change and closes the
 * screen.
 */
package com.drasavel.crm.abker.activity.offer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.fragment.offer.OfferInfoFragment;
import com.drasavel.crm.abker.fragment.offer.OfferRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfferDetailActivity extends BaseActivity {


    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    @BindView(R.id.v_add_offer_detail_bellow)
    View vAddOfferDetailBellow;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the pager pages; index 0 is the info fragment and index 1 the related fragment,
     * matching the title array order in setTabAdapter.
     */
    private List<Fragment> mFragments;
    /**
     * Stays -1 when the intent carries no "quotedId"; the value is passed unchanged to the
     * fragments, the edit screen and the delete request.
     */
    private int mQuotedId = -1;
    /**
     * Kept in a field so the popup's item listener can dismiss it; it is assigned only after
     * handleLogic has attached that listener, which reads it at click time.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_detail;
    }



    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        mQuotedId = intent.getIntExtra("quotedId", -1);
        String highseaId = intent.getStringExtra("highsea");
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();
        // The menu button hides only when both flags are 0; with edit 1 and delete 0 it stays
        // visible and the popup later shows just the edit item.
        if (editCustom == 0 && deleteCustom == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // Runs after the permission check, so any non-null "highsea" extra hides the button
        // whatever the permissions; the string's content is not otherwise used.
        if (highseaId!=null){
            navSaveButton.setVisibility(View.INVISIBLE);
        }


        navTitleTextview.setText("报价详情");
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        OfferInfoFragment offerInfoFragment = new OfferInfoFragment();
        OfferRelateFragment offerRelateFragment = new OfferRelateFragment();
        // One Bundle is shared by both fragments, so each reads the same "quotedId".
        Bundle bundle = new Bundle();
        bundle.putInt("quotedId", mQuotedId);
        offerInfoFragment.setArguments(bundle);
        offerRelateFragment.setArguments(bundle);
        mFragments.add(offerInfoFragment);
        mFragments.add(offerRelateFragment);
        setTabAdapter();
    }

    private void setTabAdapter() {
        // The title array is matched to mFragments by position, so adding or reordering a fragment
        // needs the same change here.
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"报价信息", "相关"});
        viewpager.setAdapter(titleFragmentPagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        tab.setupWithViewPager(viewpager);
    }


    @Override
    protected void setEvent() {

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                View contentView = LayoutInflater.from(OfferDetailActivity.this).inflate(R.layout.pop_window_offer, null);
                handleLogic(contentView);
                // Dims the activity to alpha 0.618 while the popup is open; the dismiss listener
                // below restores it to 1.
                UiUtils.bgAlpha(OfferDetailActivity.this, 0.618f);
                // The popup is rebuilt on every click, anchored directly below the menu button
                // with zero offset.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(OfferDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(OfferDetailActivity.this, 1f);
                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView 总的布局xml
     */
    private void handleLogic(View contentView) {

        // Permissions are read again each time the popup opens, and only the value 1 shows an
        // item; any other value, including 0, hides it.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();
        LinearLayout llEdit = contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
        if (editCustom == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }


        if (deleteCustom == 1) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // One listener serves both items and tells them apart by view id; each case
                // dismisses the popup before acting.
                switch (v.getId()) {
                    case R.id.ll_edit:
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(OfferDetailActivity.this, ModifyOfferActivity.class);
                        intent.putExtra("quotedId", mQuotedId);
                        // The edit screen is started for a result with request code 1007 and gets
                        // the same quotedId.
                        startActivityForResult(intent, 1007);
                        break;
                    case R.id.ll_delete:
                        mCustomPopWindow1.dissmiss();
                        showOfferDailog();
                        break;

                }
            }
        };

        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
    }

    //删除报价
    private void showOfferDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_delete_offer, null);
        // Zero spacing on all sides so the inflated layout fills the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        TextView cancle = view.findViewById(R.id.tv_chose_delete_offer_cancle);
        TextView sure = view.findViewById(R.id.tv_chose_delete_offer_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only starts the request; the dialog closes at once and the outcome arrives later
                // in the observer.
                httDeleteOffer(mQuotedId);
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    private void httDeleteOffer(int quotedId) {
        IOfferService service = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        Map<String, String> map = new HashMap<>();
        // The token comes from shared preferences, defaulting to an empty string, and is sent with
        // the device id as request headers.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The call runs on the IO scheduler, and its callbacks run on the main thread so the
        // toast, broadcast and finish can touch the UI.
        service.deleteQuoted(map, quotedId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean model) {
                        // Only code "001" counts as success; any other code is ignored and the
                        // screen stays open.
                        if(model.getCode().equals("001")){
                            ToastUtils.showShortToast("删除报价成功");
                            // The broadcast is sent before finish so other screens listening for
                            // this action can drop the deleted quote.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEOFFER");
                            sendBroadcast(intent);
                            finish();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user gets no message and the activity
                        // remains.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


}
