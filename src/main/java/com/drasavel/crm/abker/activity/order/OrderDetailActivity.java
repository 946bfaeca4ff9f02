/*
 * Shows the details of one order. The order id comes from the launching intent, with -1 as the
 * default, and is passed in one Bundle to three fragments shown as tabs in a ViewPager. The nav
 * button's visibility follows the user's edit and delete permissions from UserAuthManage, and the
 * button is hidden whenever a "highsea" extra is present. Tapping the button opens a popup whose
 * edit and delete entries are filtered by the same permissions. Edit opens AddOrderActivity with
 * request code 1007. Delete asks for confirmation, calls deleteOrder, and on code "001" broadcasts
 * a delete action and closes the screen.
 */
package com.drasavel.crm.abker.activity.order;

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
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.fragment.order.OrderBackFragment;
import com.drasavel.crm.abker.fragment.order.OrderInfoFragment;
import com.drasavel.crm.abker.fragment.order.OrderRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.order.IOrderService;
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

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseAbKeActivity {

    /**
     * The view fields below are assigned from these ids by OrderDetailActivity_ViewBinding. They
     * are null before binding runs and again after unbind.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_add_order_detail_bellow)
    View vAddOrderDetailBellow;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the fragments in tab order: info, back, relate. It is built once in initFragments and
     * handed to the pager adapter.
     */
    private List<Fragment> mFragments;
    /**
     * Stays -1 when the intent carries no id, and that value is still passed to the fragments and
     * to the delete call.
     */
    private int mOrderId = -1;
    /**
     * Reassigned on every tap of the nav button. The popup's click listener dismisses whichever
     * popup is current at click time.
     */
    private CustomPopWindow mCustomPopWindow1;


    @Override
    public void setStatusBar() {
        // Keeps the content out from under the status bar, which is colored main_blue with light
        // icons.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.main_blue).statusBarDarkFont(false).init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        navTitleTextview.setText("订单详情");
        Intent intent = getIntent();
        // Read before initFragments runs, so the shared Bundle carries the real id rather than -1.
        mOrderId = intent.getIntExtra("orderId", -1);
        String highsea = intent.getStringExtra("highsea");
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();
        // The button is hidden only when both permissions are 0. For example, edit=1 and delete=0
        // shows the button, and the popup then offers only the edit entry.
        if (editCustom == 0 && deleteCustom == 0) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // Any non-null highsea value hides the button regardless of permissions, so the popup
        // cannot be opened.
        if (highsea != null) {
            navSaveButton.setVisibility(View.INVISIBLE);
        }
        initFragments();
    }


    @Override
    protected void initListener() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh layout is inflated on every tap, so visibility and listeners are applied
                // to a new view each time.
                View contentView = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.pop_window_order, null);
                // Must run before the popup is built so the entries are already filtered and wired
                // when it appears.
                handleLogic(contentView);
                // Dims the window while the popup is open. The dismiss listener sets alpha back to
                // 1f so the screen is not left dimmed.
                UiUtils.bgAlpha(OrderDetailActivity.this, 0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(OrderDetailActivity.this).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UiUtils.bgAlpha(OrderDetailActivity.this, 1f);
                    }
                }).setView(contentView).setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        //显示PopupWindow
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });

    }

    private void initFragments() {

        // All three fragments receive the same Bundle instance and read the same "orderId" key.
        mFragments = new ArrayList<>();
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        OrderBackFragment orderBackFragment = new OrderBackFragment();
        OrderRelateFragment orderRelateFragment = new OrderRelateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", mOrderId);
        orderInfoFragment.setArguments(bundle);
        orderRelateFragment.setArguments(bundle);
        orderBackFragment.setArguments(bundle);
        // The order of these adds fixes each tab's position and must match the title array in
        // setTabAdapter.
        mFragments.add(orderInfoFragment);
        mFragments.add(orderBackFragment);
        mFragments.add(orderRelateFragment);
        //初始化tab栏
        setTabAdapter();

    }

    private void setTabAdapter() {

        /**
         * tab栏设置适配器
         */
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments,
                new String[]{"订单信息", "回款记录", "相关"});
        // The adapter pairs titles with fragments by index, so the array and mFragments must keep
        // the same length and order.
        viewpager.setAdapter(titleFragmentPagerAdapter);
        //直接全部加载
        viewpager.setOffscreenPageLimit(3);
        //tab栏关联viewpager
        tab.setupWithViewPager(viewpager);
    }

    /**
     * 处理弹出显示内容、点击事件等逻辑
     *
     * @param contentView
     */
    private void handleLogic(View contentView) {
        // Permissions are read again when the popup opens rather than reused from initView. Only
        // the value 1 shows an entry; any other value hides it.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editCustom = authInfo.getEditCustom();
        int deleteCustom = authInfo.getDeleteCustom();
        LinearLayout llEdit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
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
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_edit:
                        // The popup is dismissed first. mCustomPopWindow1 is already assigned here
                        // because this listener can only fire once the popup is showing.
                        mCustomPopWindow1.dissmiss();
                        Intent intent = new Intent(OrderDetailActivity.this, AddOrderActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        intent.putExtra("isComeFromEdit", true);
                        // Opens the add screen in edit mode for the same order id, using request
                        // code 1007.
                        startActivityForResult(intent, 1007);
                        break;
                    case R.id.ll_delete:
                        mCustomPopWindow1.dissmiss();
                        showOrderDailog();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
    }

    /**
     * Builds a confirmation dialog from a custom layout with no padding. Only the confirm button
     * triggers the delete; cancel just closes the dialog.
     */
    private void showOrderDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_delete_order, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView cancel = ((TextView) view.findViewById(R.id.tv_chose_delete_order_cancle));
        TextView sure = ((TextView) view.findViewById(R.id.tv_chose_delete_order_sure));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is started before the dialog closes. The result arrives
                // asynchronously, so the dialog disappears while the call is still running.
                httDeleteOrder(mOrderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void httDeleteOrder(int id) {
        IOrderService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> headers = new HashMap<>();
        // The headers carry the stored token (default ""), the global device id and a keep-alive
        // connection header.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // where onNext shows the toast and finishes the activity.
        apiService.deleteOrder(headers, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean addCustomResponeBean) {
                        // Only code "001" counts as success. Any other code is dropped silently
                        // and the screen stays open.
                        if (addCustomResponeBean.getCode().equals("001")) {
                            ToastUtils.showShortToast("删除订单成功");
                            // Sends a broadcast with this action string before the screen closes,
                            // so receivers registered for it can react to the deletion.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEORDER");
                            sendBroadcast(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message, and the screen stays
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
