/*
 * Shows one quote's details as two tabbed pages and offers edit or delete through a popup menu.
 * The quote id comes from the "quotedId" intent extra. It is shared state, passed to both pages,
 * to the edit screen and to the delete request. User permissions decide whether the menu button
 * shows and which items the popup lists. A "highsea" extra hides the button entirely. Delete goes
 * through a confirm dialog and then an asynchronous request, and only the success code "001"
 * broadcasts the deletion and closes the page.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.AuthInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.fragment.offer.OfferInfoFragment;
import com.drasavel.crm.ABKE.fragment.offer.OfferRelateFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价详情的页面
 */
public class OfferDetailActivity extends BaseActivity  {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_offer_detail_bellow)
    View vAddOfferDetailBellow;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages in tab order: index 0 is the info page and index 1 the related page, matching the
     * title array in setTabAdapter.
     */
    private List<Fragment> mFragments;

    /**
     * -1 means no quote and is also the fallback when the extra is missing; it is passed on
     * unchanged, not checked.
     */
    private int mQuotedId=-1;
    /**
     * Kept so the menu item listener can dismiss the popup; it is replaced on each menu button
     * click.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected void init() {
        // Views must be bound before navSaveButton and navTitleTextview are touched below.
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        mQuotedId = intent.getIntExtra("quotedId",-1);
        // Only whether this extra exists matters; any non-null value hides the menu button.
        String other = intent.getStringExtra("highsea");
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();
        // The button is hidden only when both permissions are 0; for example, edit 0 with delete 1
        // keeps it visible, and the popup then lists only delete.
        if(editCustom==0&&deleteCustom==0){
            navSaveButton.setVisibility(View.INVISIBLE);
        }else{
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // This runs after the permission check, so a "highsea" page hides the button even when
        // permissions would show it.
        if(other!=null){//公海的
            navSaveButton.setVisibility(View.INVISIBLE);
        }

        navTitleTextview.setText("报价详情");
        initFragments();
    }

    private void initFragments(){
        mFragments=new ArrayList<>();
        OfferInfoFragment offerInfoFragment = new OfferInfoFragment();
        OfferRelateFragment offerRelateFragment = new OfferRelateFragment();
        // A single Bundle instance is given to both fragments, so each reads the same quotedId.
        Bundle bundle =new Bundle();
        bundle.putInt("quotedId",mQuotedId);
        offerInfoFragment.setArguments(bundle);
        offerRelateFragment.setArguments(bundle);
        mFragments.add(offerInfoFragment);
        mFragments.add(offerRelateFragment);
        setTabAdapter();
    }

    /**
     * 加载适配器和匹配tab
     */
    private void setTabAdapter() {
        // The title array must match mFragments in length and order.
        TitleFragmentPagerAdapter fragmentPagerAdapter1 =
                new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments,new String[]{"报价信息","相关"});
        viewpager.setAdapter(fragmentPagerAdapter1);
        // TabLayout builds its tabs from the pager's adapter, so the adapter must be set first.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh menu view is inflated on each click, so handleLogic rereads permissions
                // every time.
                View contentView = LayoutInflater.from(OfferDetailActivity.this).inflate(R.layout.pop_window_offer, null);
                handleLogic(contentView);
                //处理popWindow 显示内容
                //创建并显示popWindow
                UiUtils.bgAlpha(OfferDetailActivity.this,0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(OfferDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(OfferDetailActivity.this,1f);
                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton,0,0);
            }
        });


    }

    /**
     * Each menu item shows only when its permission equals exactly 1; any other value removes it
     * with GONE.
     */
    private void handleLogic(View contentView) {
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();

        LinearLayout ll_edit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);


        if(editCustom==1){
            ll_edit.setVisibility(View.VISIBLE);
        }else{
            ll_edit.setVisibility(View.GONE);
        }

        if(deleteCustom==1){
            ll_delete.setVisibility(View.VISIBLE);
        }else{
            ll_delete.setVisibility(View.GONE);
        }


        View.OnClickListener menuItemOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_edit:

                        // mCustomPopWindow1 is assigned as soon as the popup is built, before any
                        // item can be tapped, so it is set by the time this runs.
                        mCustomPopWindow1.dissmiss();
                        Intent intent0 = new Intent(OfferDetailActivity.this, ModifyOfferActivity.class);
                        intent0.putExtra("quotedId", mQuotedId);
                        // 1007 is the request code tagging this launch of the edit screen.
                        startActivityForResult(intent0, 1007);
                        break;
                    case R.id.ll_delete:

                        mCustomPopWindow1.dissmiss();
                        showOfferDailog();
                        break;
                    default:
                        break;
                }
            }
        };
        //给菜单绑定事件
        contentView.findViewById(R.id.ll_edit).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(menuItemOnClickListener);
    }

    /**
     * 销毁Activity
     */
    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields before the base class tears the activity down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void showOfferDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_delete_offer, null);
        // Zero spacing lets the custom layout fill the dialog.
        dialog.setView(view, 0, 0, 0, 0);
        TextView cancle = (TextView) view.findViewById(R.id.tv_chose_delete_offer_cancle);
        TextView sure = (TextView) view.findViewById(R.id.tv_chose_delete_offer_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right away; the request's result arrives later on the main
                // thread.
                httDeleteOffer(mQuotedId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除报价接口调用
     * @param quoteId
     */
    private void httDeleteOffer(int quoteId){
        IOfferService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        Map<String,String> map =new HashMap<>();
        // A missing token defaults to "", so the request still goes out with an empty token.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        // The request runs on an IO thread, and results are observed on the main thread so the
        // Toast and finish run on the UI thread.
        apiService.deleteQuoted(map,quoteId)
                .subscribeOn(Schedulers.io())//在IO 线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 处理请求结果
                .subscribe(new Observer<BaseResponeBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // Only "001" counts as success; any other code is ignored, with no message
                        // and the page left open.
                        if (code.equals("001")){//成功
                            Toast.makeText(OfferDetailActivity.this, "删除报价成功", Toast.LENGTH_SHORT).show();

                            //发送广播
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEOFFER");
                            // The broadcast carries no extras; its action alone signals that a
                            // quote was deleted.
                            sendBroadcast(intent);
                            //关闭页面
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees nothing and the page stays open.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        whiteFontBar();
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every id bound above, because each one is looked up as a
        // required view.
        return R.layout.activity_offer_detail;
    }
}
