/*
 * Shows the detail of one payment-back record and lets the user edit or delete it. init reads the
 * record and order ids from the intent and registers a receiver for the edit broadcast, and
 * onDestroy unregisters it. Each onResume queries the record through IOrderService and fills the
 * time, amount and registrant views. The same query caches amount, currency and formatted date in
 * fields, which the "more" popup menu passes to ModifyOrderBackActivity. The delete item asks for
 * confirmation, calls deleteOrderBack, and on success broadcasts the delete action and closes the
 * screen.
 */
package com.drasavel.crm.abker.activity.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BackRecordDetailBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OrderBackDetailActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, MessageReceiver.Message{



    @BindView(R.id.iv_order_back_detail)
    ImageView ivOrderBackDetail;
    @BindView(R.id.tv_order_back_detail)
    TextView tvOrderBackDetail;
    @BindView(R.id.tv_order_back_detail_more)
    TextView tvOrderBackDetailMore;
    @BindView(R.id.rl_order_back_detail)
    RelativeLayout rlOrderBackDetail;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.iv_amount)
    TextView ivAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.iv_rgst_name)
    TextView ivRgstName;
    @BindView(R.id.tv_rgst_name)
    TextView tvRgstName;
    @BindView(R.id.rl_rgst_name)
    RelativeLayout rlRgstName;
    @BindView(R.id.iv_rgst_tm)
    TextView ivRgstTm;
    @BindView(R.id.tv_rgst_tm)
    TextView tvRgstTm;
    @BindView(R.id.rl_rgst_tm)
    RelativeLayout rlRgstTm;

    /**
     * Registered in init and unregistered in onDestroy; it is the only state shared between those
     * two calls.
     */
    private MessageReceiver mReceiver;
    /**
     * Both ids keep -1 when the intent lacks the extra, and that -1 is then sent as-is in the
     * query and delete requests.
     */
    private int mOrderBackId = -1;
    private int mOrderId = -1;
    /**
     * These four are written only by a successful query; if the modify item is chosen before a
     * response arrives, the defaults set here are what ModifyOrderBackActivity receives.
     */
    private String mAmount = "";
    private String mCurrencyName = "";
    private int mCurrencyId = -1;
    private String mTm = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_back_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();

        //注册广播接收
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only this edit action is registered; the delete action this screen broadcasts later is
        // not received here.
        intentFilter.addAction("com.leidiandian.broadcastreceiver.EDITORDERBACK");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it, and
        // Android 14 refuses an app-broadcast receiver registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver,intentFilter);
        }
        //实现回调方法
        mReceiver.setMessage(this);

        Intent intent = getIntent();
        // getIntExtra returns the -1 default when the key is missing or holds a value that is not
        // an int.
        mOrderBackId = intent.getIntExtra("orderBackId",-1);
        mOrderId = intent.getIntExtra("orderId",-1);
    }

    /**
     * 查询回款单详情
     * @param orderBackId 回款单Id :
     */
    private void httpQueryOrderBackInfo(int orderBackId){

        // The same request map is built in httDeleteOrderBack: the stored token, the device id and
        // a keep-alive entry.
        IOrderService orserService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        //rx响应式编程
        orserService.queryOrderBack(map,orderBackId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BackRecordDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this query subscription goes into disposablePool; the delete
                        // subscription below is not added.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BackRecordDetailBean detailBean) {
                        String code = detailBean.getCode();

                        // Only code "001" is handled; any other code leaves the views and cached
                        // fields as they were, with nothing shown to the user.
                        if (code.equals("001")) {

                            BackRecordDetailBean.DataEntity data = detailBean.getData();

                            // tm arrives as a string holding a number; it is parsed to long only
                            // when non-empty and formatted with parseLongForYMD, while the
                            // registration time below goes through parseLongToDate instead.
                            String tmString = BaseUtils.dealStringEmpty(data.getTm());
                            String tm = "";
                            if (!tmString.equals("")) {

                                tm = DateUtils.parseLongForYMD(Long.parseLong(tmString));
                            }

                            double amount = data.getAmount();
                            // The double is turned into a string by concatenation, so an amount of
                            // 1500 is cached as "1500.0".
                            mAmount = amount + "";
                            String currencyName = data.getCurrencyName();
                            mCurrencyName = currencyName;
                            int currencyId = data.getCurrencyId();
                            mCurrencyId = currencyId;
                            String rgstName = data.getRgstName();
                            String rgstTmString = BaseUtils.dealStringEmpty(data.getRgstTm());
                            String rgstTm = "";
                            if (!rgstTmString.equals("")) {
                                rgstTm = DateUtils.parseLongToDate(Long.parseLong(rgstTmString));
                            }
                            // mTm keeps the formatted date, not the raw number, so the modify
                            // screen gets the display string.
                            mTm = tm;

                            tvTime.setText(tm);
                            // Amount and currency name are joined with no separator: 1500 with
                            // currency name "CNY" shows "1500.0CNY".
                            tvAmount.setText(amount+currencyName);
                            tvRgstTm.setText(rgstTm);
                            tvRgstName.setText(rgstName);


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the views keep whatever a previous successful
                        // query set.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    @Override
    protected void setEvent() {
        //返回
        ivOrderBackDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //弹出更多选项
        tvOrderBackDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is anchored to the "more" text view, and the activity itself is the
                // item listener, so choices reach onMenuItemClick.
                PopupMenu popupMenu = new PopupMenu(OrderBackDetailActivity.this,tvOrderBackDetailMore);
                popupMenu.getMenuInflater().inflate(R.menu.back_record,popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(OrderBackDetailActivity.this);
                popupMenu.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // 注销广播
        if (mReceiver != null) {
            // The null check covers a destroy that happens before init has created the receiver.
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()){

            case R.id.delete:
                // Delete does not call the server directly; it first opens the confirmation
                // dialog.
                showBackDailog();
                break;
            case R.id.modify:
                // The modify screen is started with the cached values and request code 1007. When
                // the user comes back, onResume queries the record again, so the edits show up on
                // this screen.
                Intent intent = new Intent(OrderBackDetailActivity.this, ModifyOrderBackActivity.class);
                intent.putExtra("orderBackId",mOrderBackId);
                intent.putExtra("orderId",mOrderId);
                intent.putExtra("amount",mAmount);
                intent.putExtra("currencyName",mCurrencyName);
                intent.putExtra("currencyId",mCurrencyId);
                intent.putExtra("tm",mTm);
                startActivityForResult(intent,1007);
                break;
        }

        return false;
    }

    /**
     * 弹出dailog
     */
    private void showBackDailog() {

        // The dialog has no title or buttons of its own; the inflated layout supplies both
        // choices, and it is set with zero spacing on all four sides.
        final AlertDialog dialog = new AlertDialog.Builder(OrderBackDetailActivity.this).create();

        View view = View.inflate(OrderBackDetailActivity.this, R.layout.dailog_delete_order_back, null);

        dialog.setView(view,0,0,0,0);
        TextView delete_back_cancle = view.findViewById(R.id.tv_chose_delete_order_back_cancle);
        TextView delete_back_sure = view.findViewById(R.id.tv_chose_delete_order_back_sure);
        delete_back_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        delete_back_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed straight after the request starts; the outcome arrives
                // later in the delete observer.
                httDeleteOrderBack(mOrderBackId);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 删除回款记录
     * @param orderId 回款单Id
     */
    private void httDeleteOrderBack(int orderId){

        IOrderService orserService = HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        //rx响应式编程
        orserService.deleteOrderBack(map,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // On "001" the user sees a toast, the delete action is broadcast for any
                        // listening screen, and this activity finishes. Other codes and errors
                        // leave the screen open with no message.
                        if(code.equals("001")){
                            ToastUtils.showShortToast("删除回款记录成功");

                            //发送广播
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETEORDERBACK");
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

    @Override
    public void getMsg(String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying here, and not in init, refreshes the details each time the screen becomes
        // visible again, including after a return from the modify screen.
        httpQueryOrderBackInfo(mOrderBackId);
    }
}
