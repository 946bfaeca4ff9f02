/*
 * Shows one order's details in three swipeable tabs and offers edit and delete actions from a
 * popup under the title bar's action button. init reads the order id from the launching intent,
 * builds OrderInfoFragment, OrderBackFragment and OrderRelateFragment with that id, and decides
 * whether the action button shows; setEvent wires the back button and the popup. Edit opens
 * AddOrderActivity for the same order. Delete asks for confirmation, sends the request with the
 * stored token and, on code "001", broadcasts the deletion and closes the screen. mOrderId is the
 * state all these paths share.
 */
package com.drasavel.crm.ABKE.activity.order;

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
import com.drasavel.crm.ABKE.fragment.order.OrderBackFragment;
import com.drasavel.crm.ABKE.fragment.order.OrderInfoFragment;
import com.drasavel.crm.ABKE.fragment.order.OrderRelateFragment;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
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

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_order_detail_bellow)
    View vAddOrderDetailBellow;
    /**
     * Stays -1 until init reads the "orderId" extra, and remains -1 when that extra is missing;
     * the value goes to the fragments, the edit screen and the delete request.
     */
    private int mOrderId = -1;
    /**
     * Holds the tab fragments in tab order and is replaced on every initFragments call.
     */
    private List<Fragment> mFragments;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("订单详情");
        // This call runs before mOrderId is read, so these fragments get -1; the call at the end
        // of init rebuilds them with the real id.
        initFragments();
        Intent intent = getIntent();
        mOrderId = intent.getIntExtra("orderId", -1);
        String re = intent.getStringExtra("highsea");

        //编辑和删除权限  0->没有权限
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        // Any nonzero edit or delete value shows the action button here, e.g. edit 0 and delete 1
        // shows it.
        int editKQ = authInfo.getEditCustom();
        int deleteKQ = authInfo.getDeleteCustom();
        if (editKQ != 0 || deleteKQ != 0) {
            navSaveButton.setVisibility(View.VISIBLE);
        } else {
            navSaveButton.setVisibility(View.INVISIBLE);
        }
        // This check runs last and overrides the permission result: a present "highsea" extra,
        // whatever its text, hides the button, and its absence shows it even when both permissions
        // are 0.
        if (re != null) {
            navSaveButton.setVisibility(View.INVISIBLE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // Rebuilds the fragment list and adapter now that mOrderId holds the extra's value.
        initFragments();
    }

    /**
     * 实例化fragment
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        OrderInfoFragment orderInfoFragment = new OrderInfoFragment();
        OrderBackFragment orderBackFragment = new OrderBackFragment();
        OrderRelateFragment orderRelateFragment = new OrderRelateFragment();
        // One Bundle is given to all three fragments, so each reads the same "orderId" key.
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", mOrderId);
        orderInfoFragment.setArguments(bundle);
        orderRelateFragment.setArguments(bundle);
        orderBackFragment.setArguments(bundle);

        // Insertion order must match the title array in setTabAdapter: index 0 OrderInfoFragment,
        // 1 OrderBackFragment, 2 OrderRelateFragment.
        mFragments.add(orderInfoFragment);
        mFragments.add(orderBackFragment);
        mFragments.add(orderRelateFragment);
        setTabAdapter();
    }

    /**
     * 给viewpager添加适配器
     */
    private void setTabAdapter() {
        // Titles pair with mFragments by position, so a new fragment needs a title at the same
        // index.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, new String[]{"订单信息", "回款记录", "相关"});
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab
        // selection and swiping in step.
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
                // A new popup view is inflated on each click, so handleLogic re-reads the
                // permissions every time the popup opens.
                View contentView = LayoutInflater.from(OrderDetailActivity.this).inflate(R.layout.pop_window_order, null);
                handleLogic(contentView);
                // Alpha 0.618 is applied to the activity while the popup is open; the dismiss
                // listener restores 1.0.
                UiUtils.bgAlpha(OrderDetailActivity.this, 0.618f);
                // The built window is kept in mCustomPopWindow1 so the row listener in handleLogic
                // can dismiss it; showAsDropDown anchors it under navSaveButton with no offset.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(OrderDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(OrderDetailActivity.this, 1.0f);
                            }
                        }).setView(contentView).setFocusable(true).setOutsideTouchable(true).create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });
    }

    /**
     * Assigned in the action button's click handler; the row listener uses it, and rows can only
     * be tapped after the popup has been shown and assigned.
     */
    private CustomPopWindow mCustomPopWindow1;

    /**
     * Shows each popup row only when its permission equals exactly 1, unlike init's nonzero test:
     * with edit 2 the action button appears but the edit row stays hidden. Both rows share one
     * listener that dispatches on the clicked view's id.
     */
    private void handleLogic(View contentView) {
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int editKQ = authInfo.getEditCustom();
        int deleteKQ = authInfo.getDeleteCustom();
        LinearLayout llEdit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout llDelete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        if (editKQ == 1) {
            llEdit.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.GONE);
        }
        if (deleteKQ == 1) {
            llDelete.setVisibility(View.VISIBLE);
        } else {
            llDelete.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_edit:
                        mCustomPopWindow1.dissmiss();
                        // Passes the current order id with isComeFromEdit set to true; 1007 is the
                        // request code for the returned result.
                        Intent intent = new Intent(OrderDetailActivity.this, AddOrderActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        intent.putExtra("isComeFromEdit", true);
                        startActivityForResult(intent, 1007);
                        break;
                    case R.id.ll_delete:
                        // The popup closes before the confirmation dialog opens.
                        mCustomPopWindow1.dissmiss();
                        showOrderDailog();
                        break;
                    default:
                        break;
                }
            }
        };

        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);     //编辑
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);  //删除
    }

    /**
     * 删除订单的弹出框
     */
    private void showOrderDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        View contentView = View.inflate(this, R.layout.dailog_delete_order, null);
        // Zero spacing on all four sides lets the custom layout fill the dialog.
        dialog.setView(contentView, 0, 0, 0, 0);
        TextView tvChoseDeleteOrderCancle = (TextView) contentView.findViewById(R.id.tv_chose_delete_order_cancle);
        TextView tvChoseDeleteOrderSure = (TextView) contentView.findViewById(R.id.tv_chose_delete_order_sure);
        tvChoseDeleteOrderCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvChoseDeleteOrderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously, so the dialog closes right away without waiting
                // for the response.
                httDeleteOrder(mOrderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除订单的请求
     */
    private void httDeleteOrder(int orderId) {
        IOrderService apiService = HRetrofitNetHelper.getInstance(OrderDetailActivity.this).getAPIService(IOrderService.class);
        Map<String, String> header = new HashMap<>();
        // The token comes from shared preferences, with an empty string when none is stored, and
        // is sent as a header with the device id.
        String token = (String) SharedPreferencesUtils.getParam(OrderDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        // The call runs on the io scheduler and results arrive on the main thread, so the Toast,
        // broadcast and finish in onNext run on the UI thread.
        apiService.deleteOrder(header, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean deleteNoteBookRecordBean) {
                        // Only "001" counts as success; any other code leaves the screen open with
                        // no message.
                        if (deleteNoteBookRecordBean.getCode().equals("001")) {
                            Toast.makeText(OrderDetailActivity.this, "删除订单成功！", Toast.LENGTH_SHORT).show();
                            // Announces the deletion to any receiver registered for this action
                            // before the screen finishes.
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEORDER");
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

    @Override
    protected void onDestroy() {
        // Runs the binder's unbind, nulling the bound view fields before the superclass teardown.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here after super.onCreate, and init binds again, reassigning the same
        // six fields.
        ButterKnife.bind(this);
        whiteFontBar();
    }
}
