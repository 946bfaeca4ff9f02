/*
 * Shows the detail screen for one sample. It reads the sample id and a public-pool marker from the
 * launching Intent and builds a two-tab pager of info and related fragments, each given the id. A
 * top-right menu button opens a pop-up whose edit and delete entries follow the user's permission
 * flags. Edit starts ModifySampleActivity for a result; delete asks for confirmation and then
 * sends a delete request whose success code makes the activity show a toast, broadcast the
 * deletion and finish. View fields come from ButterKnife, so binding must happen before init
 * touches them.
 */
package com.drasavel.crm.ABKE.activity.sample;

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
import com.drasavel.crm.ABKE.fragment.sample.SampleInfoFragment;
import com.drasavel.crm.ABKE.fragment.sample.SampleRelateFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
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

/***
 *@描述     样品详情
 */
public class SampleDetailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_sample_detail_bellow)
    View vAddSampleDetailBellow;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Stays -1 when the Intent carries no id, because that is the getIntExtra default; the value
     * is still forwarded to the fragments and to the delete request.
     */
    private int mSampleId = -1;
    private List<Fragment> mFragments;
    /**
     * Replaced by a new pop-up on every menu click; the item listeners dismiss it through this
     * field, which is assigned before any item can be clicked.
     */
    private CustomPopWindow mCustomPopWindow1;

    @Override
    protected void init() {
        hintTitileBar();
        // Must come before the first use of navTitleTextview and navSaveButton below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mSampleId = intent.getIntExtra("sampleId", -1);
        // Null when the extra is absent; only null versus non-null matters further down.
        String highsea = intent.getStringExtra("highsea");
        navTitleTextview.setText("样品详情");
        // 既不能编辑也不能删除时隐藏菜单按钮
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int isearchcustomer = authInfo.getEditCustom();
        int isdeletecustomer = authInfo.getDeleteCustom();
        if (isearchcustomer == 0 && isdeletecustomer == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);//隐藏编辑   不能编辑和删除时候
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }

        // 公海样品没有编辑
        if (highsea != null) {
            // Any non-null value, even an empty string, hides the button; being the later of the
            // two checks, this one sets the visibility that remains.
            navSaveButton.setVisibility(View.INVISIBLE);//隐藏编辑   公海中需要不能编辑

        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }

        //初始化。
        initFragments();
    }

    /**
     * List order must match the titles in setTabAdapter: index 0 is the info page, index 1 the
     * related page.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        SampleInfoFragment firstFragment = new SampleInfoFragment();
        SampleRelateFragment sampleRelateFragment = new SampleRelateFragment();

        // 把样品的id 传过去
        Bundle hisBundle = new Bundle();
        // The same Bundle instance is handed to both fragments, so both read the same sampleId.
        hisBundle.putInt("sampleId", mSampleId);
        firstFragment.setArguments(hisBundle);
        sampleRelateFragment.setArguments(hisBundle);

        mFragments.add(firstFragment);
        mFragments.add(sampleRelateFragment);
        setTabAdapter();
    }

    /**
     * Requires mFragments to be filled first; each title pairs with the fragment at the same
     * position.
     */
    private void setTabAdapter() {
        String[] titles = {"样品信息", "相关"};
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        viewpager.setAdapter(titleFragmentPagerAdapter);
        // Tabs are created from the adapter, so the adapter has to be set on the pager before this
        // call.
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

        //修改
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示弹出菜单
                View contentView = LayoutInflater.from(SampleDetailActivity.this).inflate(R.layout.pop_window_sample, null);
                //进行判断逻辑
                handleLogic(contentView);
                // Dims the window to 0.618 while the pop-up is open; the dismiss listener restores
                // 1.0 for item clicks and outside touches alike.
                UiUtils.bgAlpha(SampleDetailActivity.this, 0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(SampleDetailActivity.this).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UiUtils.bgAlpha(SampleDetailActivity.this, 1.0f);
                    }
                }).setView(contentView).
                        setFocusable(true).setOutsideTouchable(true)
                        .create().showAsDropDown(navSaveButton, 0, 0);
            }

        });
    }

    /**
     * Runs on the freshly inflated pop-up content before it is shown, deciding which entries are
     * visible and wiring one shared click listener to both.
     */
    private void handleLogic(View contentView) {
        //从权限控制中拿相应权限的值
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(SampleDetailActivity.this);
        int isearchcustomer = authInfo.getEditCustom();
        int isdeletecustomer = authInfo.getDeleteCustom();
        LinearLayout llEdit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout llDel = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        //1的权限显示   0的权限隐藏
        if (isearchcustomer == 1) {
            // Only a value of exactly 1 shows the entry; any other value removes it with GONE, so
            // the remaining entry takes no empty space.
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }
        if (isdeletecustomer == 1) {
            llDel.setVisibility(View.VISIBLE);
        } else {
            llDel.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id.ll_edit:  //编辑
                        // Dismissing first also fires the dismiss listener, which restores the
                        // background alpha before the next screen opens.
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(SampleDetailActivity.this, ModifySampleActivity.class);
                        intent.putExtra("sampleId", mSampleId);
                        // Request code 1007 tags this edit launch when its result returns to the
                        // activity.
                        startActivityForResult(intent, 1007);
                        break;

                    case R.id.ll_delete: //删除
                        // The pop-up is closed before the confirmation dialog appears, so the two
                        // are never shown together.
                        mCustomPopWindow1.dissmiss();
                        // 现出一个提示窗口。
                        showSampleDailog();
                        break;

                }
            }
        };
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);//编辑
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);//删除

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_detail;
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Builds a confirmation dialog from a custom layout; only its confirm button triggers the
     * delete request.
     */
    private void showSampleDailog() {
        //使用自带的Dialog
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View sure_menu_content = View.inflate(this, R.layout.dailog_delete_offer, null);
        // Zero spacing on all sides lets the custom layout fill the dialog without extra padding.
        builder.setView(sure_menu_content, 0, 0, 0, 0);
        TextView daailog_cancle = (TextView) sure_menu_content.findViewById(R.id.tv_chose_delete_offer_cancle);
        TextView daailog_sure = (TextView) sure_menu_content.findViewById(R.id.tv_chose_delete_offer_sure);

        //设置取消按钮
        daailog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        //设置提交按钮
        daailog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除操作需要传样品id 过去
                httDeleteSample(mSampleId);
                // The dialog closes right away; the request's outcome arrives later through the
                // observer callbacks.
                builder.dismiss();
            }
        });
        builder.show();
    }

    private void httDeleteSample(int id) {
        // Sends the delete call for the given id with the session headers and reacts only to a
        // success code.
        ISampleService build = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<>();
        // Falls back to an empty string when no token was saved, and that value is sent as is.
        String token = (String) SharedPreferencesUtils.getParam(SampleDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on an IO thread, while the callbacks run on the main thread so that
        // Toast, sendBroadcast and finish may touch the UI.
        build.deleteSample(map, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        // Only the code "001" counts as success; any other code leaves the screen
                        // open with no message.
                        if (bean.getCode().equals("001")) {

                            Toast.makeText(SampleDetailActivity.this, "删除样品成功", Toast.LENGTH_SHORT).show();
                            // Receivers registered for this action are told a sample was deleted
                            // before this screen closes.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETESAMPLE");// 删除样品成功
                            sendBroadcast(intent);
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the user sees no message and the screen
                        // stays open.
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
        // Binds the view fields again once the base class's onCreate has returned, before
        // whiteFontBar adjusts the status bar.
        ButterKnife.bind(SampleDetailActivity.this);

        whiteFontBar();
    }
}
