/*
 * Shows one purchase intention with two tabs, one for its information and one for related items,
 * and offers edit and delete from a popup menu. The id arrives as the "inquiryId" intent extra.
 * That id goes to both fragments, to the edit screen and to the delete request. init reads the id
 * and builds the fragment list, and setEvent then attaches that list to the pager, so init must
 * run before setEvent. Delete goes through a confirmation dialog and a network call. When the
 * response code is "001", the screen broadcasts the deletion and closes.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.fragment.businesschance.BusinessChanceInfoFragment;
import com.drasavel.crm.ABKE.fragment.businesschance.BusinessChanceRelateFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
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

public class BusinessChanceDetailActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_business_chance_detail_bellow)
    View vAddBusinessChanceDetailBellow;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Stays -1 when the intent carries no "inquiryId", and is then passed on unchanged.
     */
    private int mInquiryId = -1;
    /**
     * Holds the popup that was created last. The menu listener dismisses through this field, and
     * the field is assigned before any menu item can be tapped.
     */
    private CustomPopWindow mCustomPopWindow1;
    /**
     * Pager page order comes from this list: index 0 is the information page and index 1 is the
     * related page.
     */
    private List<Fragment> mFragments;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_detail;
    }

    @Override
    protected void init() {
        // Binding has to happen before navTitleTextview is used on the next lines.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("购买意向详情");
        mInquiryId = getIntent().getIntExtra("inquiryId", -1);
        MyLog.d("ljk", "BusinessChanceDetailActivity --- > inquiryId" + mInquiryId);
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        BusinessChanceInfoFragment infoFragment = new BusinessChanceInfoFragment();
        BusinessChanceRelateFragment relateFragment = new BusinessChanceRelateFragment();
        // The same Bundle is given to both fragments, so each of them receives the same inquiryId.
        Bundle bundle = new Bundle();
        bundle.putInt("inquiryId", mInquiryId);
        infoFragment.setArguments(bundle);
        relateFragment.setArguments(bundle);

        mFragments.add(infoFragment);
        mFragments.add(relateFragment);
    }

    @Override
    protected void setEvent() {
        // This reads mFragments, which init fills, so it would get null if called before init.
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
                /**获取可用的ContentView*/
                View contentView = LayoutInflater.from(BusinessChanceDetailActivity.this).inflate(R.layout.pop_window_business, null);
                /**处理popWindow 显示内容*/
                handleLogic(contentView);
                // Dims the window to 0.618 alpha while the popup is open. The dismiss listener
                // restores it to 1 whenever the popup closes, including when the user touches
                // outside it.
                UiUtils.bgAlpha(BusinessChanceDetailActivity.this, 0.618f);
                /**创建并显示popWindow*/
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(BusinessChanceDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(BusinessChanceDetailActivity.this, 1f);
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
     * Wires the edit and delete items of the popup layout to one listener that branches on the
     * tapped view's id.
     */
    private void handleLogic(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.ll_delete:
                        // Dismissing first closes the popup, and its dismiss listener restores
                        // full window alpha before the confirmation dialog appears.
                        mCustomPopWindow1.dissmiss();
                        showBusinessDailog();
                        break;
                    case R.id.ll_edit:
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(BusinessChanceDetailActivity.this, ModifyBusinessChanceActivity.class);
                        intent.putExtra("inquiryId",mInquiryId);
                        // Opens the edit screen for the same id, using request code 1007 so a
                        // returning result can be matched to this launch.
                        startActivityForResult(intent,1007);
                        break;
                    default:
                        break;
                }
            }
        };


        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);


    }

    private void setTabAdapter() {
        // Tab titles must stay in the same order as mFragments: "购买意向信息" for the information page
        // and "相关" for the related page.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"购买意向信息", "相关"});
        viewpager.setAdapter(adapter);
        // The tabs are created from the adapter's page titles, and tab selection stays in sync
        // with pager swipes.
        tab.setupWithViewPager(viewpager);
    }


    @Override
    protected void onDestroy() {
        // Releases the bound view fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void showBusinessDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_delete_business, null);
        // Uses the custom delete layout with zero spacing on all four sides.
        dialog.setView(view, 0, 0, 0, 0);
        TextView business_sure = (TextView) view.findViewById(R.id.tv_chose_delete_business_sure);
        TextView business_cancle = (TextView) view.findViewById(R.id.tv_chose_delete_business_cancle);
        business_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        business_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除购买意向
                httDeleteBusinessChance(mInquiryId);
                // The request is started before the dialog closes, and the dialog does not wait
                // for the response.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除购买意向提交请求
     *
     * @param id 购买意向id
     */
    private void httDeleteBusinessChance(int id) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        // The saved login token is read from preferences; the empty string is the default.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        // Logs only whether a token exists and masks its value.
        MyLog.d("ljk", "登陆后获取账户信息时token" + (token.isEmpty() ? "" : "***"));
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on the io scheduler, and results are delivered on the main thread so
        // onNext can show a toast and finish the activity.
        service.deleteInquiry(map, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");

            }

            @Override
            public void onNext(BaseResponeBean value) {
                // Only code "001" counts as success. Any other code leaves the screen open with no
                // message.
                if (value.getCode().equals("001")) {
                    Toast.makeText(BusinessChanceDetailActivity.this, "删除购买意向成功！", Toast.LENGTH_SHORT).show();
                    // 删除购买意向成功后发送广播
                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEBUSINESS");
                    // Lets receivers registered for this action react to the deletion before this
                    // screen closes.
                    sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the user sees no feedback.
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
    }

}
