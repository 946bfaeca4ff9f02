/*
 * Shows the detail screen for one purchase-intent record, identified by the integer "inquiryId"
 * extra read in init. init builds two fragments that share a Bundle holding that id. setEvent
 * hands those fragments to a tabbed ViewPager and wires the back and menu buttons. The menu button
 * opens a dimmed drop-down popup: its edit entry starts ModifyBusinessChanceActivity with the same
 * id, and its delete entry asks for confirmation in a dialog. A confirmed delete sends a request
 * on an IO thread, and a "001" response shows a toast, broadcasts a deletion action and closes the
 * screen.
 */
package com.drasavel.crm.abker.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.fragment.businesschance.BusinessChanceInfoFragment;
import com.drasavel.crm.abker.fragment.businesschance.BusinessChanceRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessChanceDetailActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_add_business_chance_detail_bellow)
    View vAddBusinessChanceDetailBellow;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the info fragment at index 0 and the related fragment at index 1, an order that must
     * match the titles in setTabAdapter; null until initFragments runs.
     */
    private List<Fragment> mFragments;
    /**
     * The currently shown menu popup, replaced on each menu-button tap and read by the popup's
     * item listeners to close it.
     */
    private CustomPopWindow mCustomPopWindow1;
    /**
     * Stays -1 when the launching intent carries no "inquiryId" extra; that value is then passed
     * on unchanged to the fragments, the edit screen and the delete request.
     */
    private int mInquiryId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        //隐藏顶部标题栏
        hintTitleBar();
        //更改标题
        navTitleTextview.setText("购买意向详情");
        mInquiryId = getIntent().getIntExtra("inquiryId", -1);
        MyLog.d("ljk", "BusinessChanceDetailActivity --- > inquiryId" + mInquiryId);
        // Must run before setEvent, since setTabAdapter reads mFragments and would get null
        // otherwise.
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        BusinessChanceInfoFragment businessChanceInfoFragment = new BusinessChanceInfoFragment();
        BusinessChanceRelateFragment businessChanceRelateFragment = new BusinessChanceRelateFragment();
        // One Bundle serves both fragments, so each receives the same inquiryId argument.
        Bundle bundle = new Bundle();
        bundle.putInt("inquiryId", mInquiryId);
        businessChanceInfoFragment.setArguments(bundle);
        businessChanceRelateFragment.setArguments(bundle);
        mFragments.add(businessChanceInfoFragment);
        mFragments.add(businessChanceRelateFragment);
    }

    @Override
    protected void setEvent() {
        setTabAdapter();
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup layout is inflated fresh on every tap, and its item listeners are
                // attached before the window is built.
                View contentView = LayoutInflater.from(BusinessChanceDetailActivity.this).inflate(R.layout.pop_window_business, null);
                handleLogic(contentView);
                // Dims the activity background to 0.618 alpha while the popup is open; the dismiss
                // listener below sets it back to 1.0.
                UiUtils.bgAlpha(BusinessChanceDetailActivity.this, 0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(BusinessChanceDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(BusinessChanceDetailActivity.this, 1.0f);
                            }
                        })
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create().showAsDropDown(navSaveButton, 0, 0);
            }
        });
    }

    private void handleLogic(View contentView) {
        // One listener serves both popup rows and chooses the action by the clicked view's id; it
        // reads mCustomPopWindow1 only when clicked, after setEvent has assigned it.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_delete:
                        mCustomPopWindow1.dissmiss();
                        showBusinessDailog();
                        break;
                    case R.id.ll_edit:
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(BusinessChanceDetailActivity.this, ModifyBusinessChanceActivity.class);
                        intent.putExtra("inquiryId", mInquiryId);
                        // Request code 1007 identifies this edit launch when its result returns.
                        startActivityForResult(intent, 1007);
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);

    }


    /**
     * Pairs each title with the fragment at the same index in mFragments, and links the tab strip
     * to the pager so tab taps and swipes stay in step.
     */
    private void setTabAdapter() {
        String[] mTitles = new String[]{"购买意向信息", "相关"};
        TitleFragmentPagerAdapter mAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewpager.setAdapter(mAdapter);
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a confirmation dialog from the dailog_delete_business layout with no padding around
     * the custom view.
     */
    private void showBusinessDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_delete_business, null);
        dialog.setView(view, 0, 0, 0, 0);

        TextView tvSureDelete = (TextView) view.findViewById(R.id.tv_chose_delete_business_cancle);
        TextView tvCancleDelete = (TextView) view.findViewById(R.id.tv_chose_delete_business_sure);

        // The view with id tv_chose_delete_business_cancle only closes the dialog.
        tvSureDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The view with id tv_chose_delete_business_sure starts the delete request and closes the
        // dialog at once, without waiting for the response.
        tvCancleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httDeleteBusinessChance(mInquiryId);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends the delete request for inquiryId, with the saved login token and the device id as
     * headers.
     */
    private void httDeleteBusinessChance(int inquiryId) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> headers = new HashMap<>();
        // Falls back to the given default when no token has been saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        Observable<BaseResponeBean> observable = iBusinessChanceService.deleteInquiry(headers, inquiryId);
        // The request runs on an IO thread and its results arrive on the main thread, so the toast
        // and finish below run on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean translation) {
                        // Only code "001" counts as success; any other code leaves the screen open
                        // with no message.
                        if (translation.getCode().equals("001")) {
                            ToastUtils.showShortToast("删除购买意向成功！");
                            //发广播
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEBUSINESS");
                            sendBroadcast(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message and the screen stays
                        // open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

}
