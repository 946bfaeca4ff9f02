/*
 * Shows one sample's details in two swipeable tabs and offers edit and delete actions from a popup
 * under the title-bar button. init reads the sample id from the launching intent, sets the
 * button's visibility and builds both tab fragments with that id. setEvent wires the back button
 * and the popup. Edit opens ModifySampleActivity for a result. Delete goes through a confirmation
 * dialog to a network call that, on success, broadcasts the deletion and closes the screen;
 * mSampleId is the state all these steps share.
 */
package com.drasavel.crm.abker.activity.sample;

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
import com.drasavel.crm.abker.fragment.sample.SampleInfoFragment;
import com.drasavel.crm.abker.fragment.sample.SampleRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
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

public class SampleDetailActivity extends BaseActivity {

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_add_sample_detail_bellow)
    View vAddSampleDetailBellow;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    private List<Fragment> mFragments;
    /**
     * Falls back to -1 when the intent carries no sampleId extra; the fragments, the edit intent
     * and the delete request all use this value.
     */
    private int mSampleId = -1;
    /**
     * Assigned only when the popup is shown; the row listeners dismiss the popup through this
     * field, which is already set by then because rows can only be clicked once the popup is
     * showing.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_detail;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init() {
        hintTitleBar();

        Intent intent = getIntent();
        mSampleId = intent.getIntExtra("sampleId", -1);
        // Only whether this extra is present matters below; its text is never read.
        String highsea = intent.getStringExtra("highsea");

        navTitleTextview.setText("样品详情");
        //权限
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int user_update_sample = authInfo.getEditCustom();
        int user_delete_sample = authInfo.getDeleteCustom();
        //显示隐藏操作按钮
        if (user_update_sample == 0 && user_delete_sample == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // This check runs after the permission check and sets visibility in both branches, so it
        // alone decides the final state: with a highsea extra the button is hidden, and without it
        // the button is shown whatever the permission values were.
        if (highsea != null){
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }

        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        SampleInfoFragment infoFragment = new SampleInfoFragment();
        SampleRelateFragment relateFragment = new SampleRelateFragment();

        // The same Bundle object is given to both fragments, so each reads the same sampleId key.
        Bundle bundle = new Bundle();
        bundle.putInt("sampleId", mSampleId);
        infoFragment.setArguments(bundle);
        relateFragment.setArguments(bundle);

        // The add order sets the tab order and must match the title array in setTabAdapter: info
        // first, related second.
        mFragments.add(infoFragment);
        mFragments.add(relateFragment);

        setTabAdapter();
    }

    private void setTabAdapter() {
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, new String[]{"样品信息", "相关"});
        viewpager.setAdapter(adapter);
        // The adapter is set before linking so the tabs are built from its pages.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh popup view is inflated on every click, so handleLogic reapplies the
                // current permissions each time.
                View contentsaveView = LayoutInflater.from(SampleDetailActivity.this).inflate(R.layout.pop_window_sample, null);
                handleLogic(contentsaveView);
                // Dims the window behind the popup; the dismiss listener restores full opacity, so
                // any way of closing the popup brightens the screen again.
                UiUtils.bgAlpha(SampleDetailActivity.this, 0.618f);
                //创建并显示popWindow
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(SampleDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(SampleDetailActivity.this, 1f);
                            }
                        })
                        .setView(contentsaveView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });
    }

    /**
     * Each row is shown only when its permission value is exactly 1 and is removed from layout
     * (GONE) otherwise, unlike the title-bar check, which hides the button only when both values
     * are 0. Both rows share one listener that switches on the clicked view's id.
     */
    private void handleLogic(View contentView) {
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int user_update_sample = authInfo.getEditCustom();
        int user_delete_sample = authInfo.getDeleteCustom();
        LinearLayout ll_update_sample = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout ll_delete_sample = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        if (user_update_sample == 1) {
            ll_update_sample.setVisibility(View.VISIBLE);
        } else {
            ll_update_sample.setVisibility(View.GONE);
        }
        if (user_delete_sample == 1) {
            ll_delete_sample.setVisibility(View.VISIBLE);
        } else {
            ll_delete_sample.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_edit:
                        // The popup is closed before leaving so it does not stay over the screen;
                        // the edit screen gets the same sample id and request code 1007.
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(SampleDetailActivity.this, ModifySampleActivity.class);
                        intent.putExtra("sampleId", mSampleId);
                        startActivityForResult(intent, 1007);
                        break;
                    case R.id.ll_delete:
                        // Delete does not call the server here; it first asks for confirmation.
                        mCustomPopWindow1.dissmiss();
                        showSampleDailog();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
    }

    /**
     * Cancel only closes the dialog; confirm starts the delete request and closes the dialog right
     * away, without waiting for the response.
     */
    private void showSampleDailog() {//删除样品
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dailogView = View.inflate(this, R.layout.dailog_delete_offer, null);
        //这里的setView  可以带四个数字 左上右下，使布局框变小，padding
        dialog.setView(dailogView, 0, 0, 0, 0);
        TextView delete_dailog_cancle = dailogView.findViewById(R.id.tv_chose_delete_offer_cancle);
        TextView delete_dailog_sure = dailogView.findViewById(R.id.tv_chose_delete_offer_sure);
        delete_dailog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        delete_dailog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httDeleteSample(mSampleId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the token saved at login (an empty string if none is stored), the device id and a
     * keep-alive header. The call runs on the IO scheduler and its callbacks on the main thread,
     * which onNext needs because it shows a toast and finishes the activity.
     */
    private void httDeleteSample(int id) {//删除样品接口
        ISampleService iService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iService.deleteSample(header, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // Only code "001" counts as success; any other code leaves the screen open
                        // with no message, and onError only logs.
                        if (baseResponeBean.getCode().equals("001")) {
                            ToastUtils.showShortToast("删除样品成功");
                            // The deletion is announced by broadcast before finish, so receivers
                            // can react; the activity then closes because its sample no longer
                            // exists.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETESAMPLE");
                            sendBroadcast(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

}
