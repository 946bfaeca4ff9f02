/*
 * Shows one payment-back record, with its received time, amount and currency, recorder name and
 * record time, fetched by the id passed in the launching intent, and offers edit and delete from a
 * popup menu. init binds the views, registers a broadcast receiver and starts the query. The query
 * callback fills the text views and also caches the amount, currency and time, which the edit menu
 * item forwards as extras; an edit before the first successful query therefore passes the empty
 * and -1 defaults. A received broadcast triggers a fresh query, and a successful delete sends its
 * own broadcast and closes the screen. Both requests send the same token and device id map and
 * treat response code "001" as success.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BackRecordDetailBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 回款记录详情页面
 */
public class OrderBackDetailActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, MessageReceiver.Message {

    /**
     * These view fields are assigned by the generated binder during ButterKnife.bind and nulled in
     * onDestroy; they stay package-private so that binder can write them.
     */
    @Bind(R.id.iv_order_back_detail)
    ImageView ivOrderBackDetail;
    @Bind(R.id.tv_order_back_detail)
    TextView tvOrderBackDetail;
    @Bind(R.id.tv_order_back_detail_more)
    TextView tvOrderBackDetailMore;
    @Bind(R.id.rl_order_back_detail)
    RelativeLayout rlOrderBackDetail;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.iv_time)
    TextView ivTime;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.iv_amount)
    TextView ivAmount;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.rl_amount)
    RelativeLayout rlAmount;
    @Bind(R.id.iv_rgst_name)
    TextView ivRgstName;
    @Bind(R.id.tv_rgst_name)
    TextView tvRgstName;
    @Bind(R.id.rl_rgst_name)
    RelativeLayout rlRgstName;
    @Bind(R.id.iv_rgst_tm)
    TextView ivRgstTm;
    @Bind(R.id.tv_rgst_tm)
    TextView tvRgstTm;
    @Bind(R.id.rl_rgst_tm)
    RelativeLayout rlRgstTm;
    /**
     * -1 is the value when the intent carries no id, and it is still passed to the server as the
     * record id.
     */
    private int mOrderBackId = -1;
    private int mOrderId = -1;
    /**
     * Cached by the last successful query for the edit intent; they keep these defaults until
     * then.
     */
    private String mAmount = "";
    private String mCurrencyName = "";
    private int mCurrencyId = -1;
    private String mTm = "";
    private MessageReceiver mReceiver;

    //绑定布局的资源id
    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_back_detail;
    }

    //初始化控件
    @Override
    protected void init() {
        // Binding comes first because the listeners and the query callback write to the view
        // fields.
        ButterKnife.bind(this);
        hintTitileBar();
        registerMessageReceiver();
        Intent intent = getIntent();
        mOrderBackId = intent.getIntExtra("orderBackId", -1);
        mOrderId = intent.getIntExtra("orderId", -1);
        // The result arrives asynchronously, so the fields start out empty until onNext runs.
        httpQueryOrderBackInfo(mOrderBackId);
    }

    /**
     * 网络请求　获取回款时间、金额、记录人信息
     */
    private void httpQueryOrderBackInfo(int mOrderBackId) {
        IOrderService orderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> nmap = new HashMap<>();
        //读取登陆后保存的token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        nmap.put("token", token);
        nmap.put("deviceId", GlobalVariable.DEVICEID);
        nmap.put("Connection", "keep-alive");
        // The request runs on the io scheduler and its callbacks on the main thread, which is what
        // lets onNext set text on views.
        orderService.queryOrderBack(nmap, mOrderBackId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BackRecordDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the base class's disposablePool.
                disposablePool.add(d);
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BackRecordDetailBean backRecordDetailBean) {
                // Only code "001" updates the screen; any other code leaves the views and cached
                // fields as they were.
                if (backRecordDetailBean.getCode().equals("001")) {
                    BackRecordDetailBean.DataEntity data = backRecordDetailBean.getData();

                    //回款时间
                    String tm = "";
                    //判断一下回款时间是否为空，为空也不进行时间转换
                    String temp0 = BaseUtils.dealStringEmpty(data.getTm());
                    // An empty value skips conversion and shows an empty time; otherwise the text
                    // is parsed as a long, so non-numeric text throws here.
                    if (!temp0.equals("")) {
                        tm = DateUtils.parseLongToDate2(Long.parseLong(temp0));
                    }
                    //金额
                    double amount = data.getAmount();
                    // String.valueOf on a double always keeps a decimal part, e.g. 1500 becomes
                    // "1500.0", and that text is what the edit screen receives.
                    mAmount = String.valueOf(amount);
                    //金额单位名称
                    String currencyName = data.getCurrencyName();
                    mCurrencyName = currencyName;
                    //金额单位id
                    int currencyId = data.getCurrencyId();
                    mCurrencyId = currencyId;
                    //实际记录人
                    String rgstName = data.getRgstName();

                    //记录时间
                    String temp4 = BaseUtils.dealStringEmpty(data.getRgstTm());
                    String rgstTime = "";
                    if (!temp4.equals("")) {
                        // The record time goes through parseLongToDate, a different formatter from
                        // the parseLongToDate2 used for the received time.
                        rgstTime = DateUtils.parseLongToDate(Long.parseLong(temp4));
                    }

                    // mTm stores the formatted string, not the raw number, and is "" when the
                    // server sent no time.
                    mTm = tm;

                    //设置数据
                    tvTime.setText(tm);
                    // Amount and currency name are joined with no separator, e.g. 1500.0 and "USD"
                    // show as "1500.0USD".
                    tvAmount.setText(amount + currencyName);
                    tvRgstTm.setText(rgstTime);
                    tvRgstName.setText(rgstName);

                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the screen keeps whatever it showed before.
                Log.d("ljk", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });

    }

    //设置监听
    @Override
    protected void setEvent() {
        ivOrderBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvOrderBackDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap, anchored to the "more" text, and its item
                // clicks go to onMenuItemClick below.
                PopupMenu popupMenu = new PopupMenu(OrderBackDetailActivity.this, tvOrderBackDetailMore);
                //将back_record.xml 布局传给菜单
                popupMenu.getMenuInflater().inflate(R.menu.back_record, popupMenu.getMenu());
                // 绑定菜单项的点击事件
                popupMenu.setOnMenuItemClickListener(OrderBackDetailActivity.this);
                // 将菜单显示出来
                popupMenu.show();
            }
        });
    }

    //注册广播过滤器,用于接收其他页面发送过来的广播信息
    private void registerMessageReceiver() {
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.EDITORDERBACK");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it, and
        // Android 14 refuses an app-broadcast receiver registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flag argument to registerReceiver is only available from this API level, hence
            // the version check.
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
        // Handing this activity to the receiver as its Message callback is how broadcasts reach
        // getMsg.
        mReceiver.setMessage(this);

    }

    //销毁事件
    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before init registered
        // the receiver.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Unbinding clears the view fields before the base class finishes destruction.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    //回款记录修改、删除点击事件
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.modify:
                // All extras except the two ids come from the cached query result; request code
                // 1007 tags this launch for any result callback.
                Intent toEdit = new Intent(this, ModifyOrderBackActivity.class);
                toEdit.putExtra("orderBackId", mOrderBackId);
                toEdit.putExtra("orderId", mOrderId);
                toEdit.putExtra("amount", mAmount);
                toEdit.putExtra("currencyName", mCurrencyName);
                toEdit.putExtra("currencyId", mCurrencyId);
                toEdit.putExtra("tm", mTm);
                startActivityForResult(toEdit,1007);
                break;

            case R.id.delete:
                //删除回款记录
                showBackDailog();
                break;

            default:
                break;
        }
        // false is returned for every item, including the handled ones.
        return false;
    }

    /**
     * 回款记录删除提醒
     */
    private void showBackDailog() {
        // The dialog is final so the button listeners created below can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View viewDialog = View.inflate(this, R.layout.dailog_delete_order_back, null);
        // Zero spacing lets the custom layout fill the dialog.
        dialog.setView(viewDialog, 0, 0, 0, 0);
        TextView tvCancle = (TextView) viewDialog.findViewById(R.id.tv_chose_delete_order_back_cancle);
        TextView tvSure = (TextView) viewDialog.findViewById(R.id.tv_chose_delete_order_back_sure);

        //监听
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //网络请求  删除回款记录
                httDeleteOrderBack(mOrderBackId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 网络请求  删除回款记录
     */
    private void httDeleteOrderBack(int mOrderBackId) {
        // The request map is built the same way as in the query, with the token read from shared
        // preferences.
        IOrderService orderService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> nmap = new HashMap<>();
        //读取登陆后保存的token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        nmap.put("token", token);
        nmap.put("deviceId", GlobalVariable.DEVICEID);
        nmap.put("Connection", "keep-alive");
        orderService.deleteOrderBack(nmap, mOrderBackId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean drawerBean) {
                // On success the toast is shown, then the delete action is broadcast to any
                // receiver listening for it, then the screen closes; any other code leaves it open
                // with no message.
                if (drawerBean.getCode().equals("001")) {
                    //提示删除成功
                    Toast.makeText(OrderBackDetailActivity.this, "删除回款记录成功！", Toast.LENGTH_SHORT).show();
                    //发送广播更新上页面数据信息
                    Intent updata = new Intent("com.leidiandian.broadcastreceiver.DELETEORDERBACK");
                    sendBroadcast(updata);


                    //返回上页面
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed delete only logs, so the user gets no feedback and the record stays on
                // screen.
                Log.d("ljk", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });

    }


    //接收到的广播    刷新界面完成数据的更新
    @Override
    public void getMsg(String str) {
        //重新获取一下网络数据
        httpQueryOrderBackInfo(mOrderBackId);
    }
}
