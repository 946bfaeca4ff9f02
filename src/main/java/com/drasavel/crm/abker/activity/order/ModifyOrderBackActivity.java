/*
 * Lets the user edit one payment-return record of an order and submit it to the server. init
 * copies the record's current values from the launching intent into fields and views, and setEvent
 * wires the back, confirm and date-picker controls. The date picker and the confirm handler share
 * mTm and mAmount. The last picked date and the amount typed at confirm time are therefore what
 * httpModifyOrderBack puts into the JSON body. On the success code the screen hides the keyboard,
 * sends a broadcast for other screens to react to the edit, and closes.
 */
package com.drasavel.crm.abker.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑订单的回款记录页面
 */
public class ModifyOrderBackActivity extends BaseActivity  {

    @BindView(R.id.iv_modify_order_back)
    ImageView ivModifyOrderBack;
    @BindView(R.id.tv_modify_order)
    TextView tvModifyOrder;
    @BindView(R.id.tv_modify_back_record_sure)
    TextView tvModifyBackRecordSure;
    @BindView(R.id.rl_modify_order_back_record)
    RelativeLayout rlModifyOrderBackRecord;
    @BindView(R.id.rl_j1)
    View rlJ1;
    @BindView(R.id.iv_modify_order_back_time)
    ImageView ivModifyOrderBackTime;
    @BindView(R.id.tv_modify_order_back_time)
    TextView tvModifyOrderBackTime;
    @BindView(R.id.v_modify_order_back_time)
    View vModifyOrderBackTime;
    @BindView(R.id.v_modify_order_back_time2)
    View vModifyOrderBackTime2;
    @BindView(R.id.tv_modify_order_back_time_chose)
    TextView tvModifyOrderBackTimeChose;
    @BindView(R.id.iv_modify_order_back_time_chose)
    ImageView ivModifyOrderBackTimeChose;
    @BindView(R.id.rl_modify_order_back_time_chose_inner)
    RelativeLayout rlModifyOrderBackTimeChoseInner;
    @BindView(R.id.rl_modify_back_money_time)
    RelativeLayout rlModifyBackMoneyTime;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.iv_modify_order_back_money)
    ImageView ivModifyOrderBackMoney;
    @BindView(R.id.tv_modify_order_back_money)
    TextView tvModifyOrderBackMoney;
    @BindView(R.id.v_modify_order_back_money1)
    View vModifyOrderBackMoney1;
    @BindView(R.id.et_modify_order_back_money_content)
    EditText etModifyOrderBackMoneyContent;
    @BindView(R.id.v_modify_order_back_money2)
    View vModifyOrderBackMoney2;
    @BindView(R.id.v_modify_order_back_money_right)
    View vModifyOrderBackMoneyRight;
    @BindView(R.id.tv_modify_order_coin_type_right)
    TextView tvModifyOrderCoinTypeRight;
    @BindView(R.id.rl_modify_order_back_money)
    RelativeLayout rlModifyOrderBackMoney;

    /**
     * Starts at 1, but init always replaces it with the intent extra, which falls back to -1; a
     * value of -1 keeps currencyId out of the request.
     */
    private int mCurrencyId = 1;
    /**
     * Return time text as shown in the time view; it is filled from the intent and replaced by
     * each date picked in the dialog.
     */
    private String mTm = "";
    private String mAmount = "";//回款金额
    /**
     * -1 marks an id that the intent did not carry, and such ids are left out of the JSON body.
     */
    private int mOrderBackId = -1;
    private int mOrderId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_back_record;
    }

    @Override
    protected void init() {
        hintTitleBar();
        Intent intent = getIntent();
        mOrderBackId = intent.getIntExtra("orderBackId", -1);//获取回款详情id
        mOrderId = intent.getIntExtra("orderId", -1);//获取订单id
        String currencyName = intent.getStringExtra("currencyName");//获取币种名字
        mAmount = intent.getStringExtra("amount");//获取回款金额
        mTm = intent.getStringExtra("tm");//获取回款时间
        mCurrencyId = intent.getIntExtra("currencyId", -1);//获取币种id
        tvModifyOrderCoinTypeRight.setText(currencyName);
        // The stored time and amount are shown as they are, so the user starts editing from the
        // existing values.
        tvModifyOrderBackTimeChose.setText(mTm);
        etModifyOrderBackMoneyContent.setText(mAmount);
    }

    @Override
    protected void setEvent() {
        //返回
        ivModifyOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //编辑
        tvModifyBackRecordSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is read from the edit box only at confirm time. It is checked before
                // the time, so with both empty only the amount prompt appears.
                mAmount = etModifyOrderBackMoneyContent.getText().toString();
                if (!mAmount.equals("")) {
                    // "选择时间" is placeholder text and is treated like an empty time.
                    if (mTm.equals("选择时间") || mTm.equals("")) {
                        ToastUtils.showShortToast("请添加回款时间");
                    } else {
                        httpModifyOrderBack();
                    }
                } else {
                    ToastUtils.showShortToast("请添加回款金额");
                }

            }
        });
        //选择时间
        ivModifyOrderBackTimeChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择日期提示框
                showDatePickerDialog(ModifyOrderBackActivity.this, R.style.MyDatePickerDialogTheme, tvModifyOrderBackTimeChose, Calendar.getInstance());
            }
        });
    }

    /**
     * 编辑订单回款记录
     */
    private void httpModifyOrderBack() {
        // Each field is added only when it holds a real value, so the server receives only the
        // keys that are set. A JSONException from put is caught and printed, and the request still
        // goes out with whatever keys were added before it.
        JSONObject object = new JSONObject();
        try {
            if (mOrderBackId != -1) {
                object.put("orderBackId", mOrderBackId);
            }
            if (mOrderId != -1) {
                object.put("orderId", mOrderId);
            }
            if (!mTm.equals("") && !mTm.equals("选择时间")) {
                object.put("tm", mTm);
            }
            if (!mAmount.equals("")) {
                object.put("amount", mAmount);
            }
            if (mCurrencyId != -1) {
                object.put("currencyId", mCurrencyId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, String> headMap = new HashMap<>();
        // The token saved in shared preferences, or an empty string when none is stored, goes into
        // the headers together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        IOrderService iOrderService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IOrderService.class);
        // The call runs on the io scheduler and its result is delivered on the main thread, which
        // the callbacks need because they show toasts and finish the activity.
        iOrderService.editOrderBack(headMap,object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(BaseResponeBean t) {
                        String code = t.getCode();
                        // A null code ends the callback with no feedback. Only "001" counts as
                        // success; any other code shows the server's message while the screen
                        // stays open.
                        if (code != null) {
                            if (code.equals("001")) {
                                KeyBoardUtils.hideSoftInput(ModifyOrderBackActivity.this);

                                ToastUtils.showShortToast("编辑回款记录成功！");


                                // Sent only after a successful edit, so receivers registered for
                                // this action can reload. It goes out before finish, while the
                                // activity is still alive.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.EDITORDERBACK");
                                sendBroadcast(intent);

                                finish();

                            } else {
                                ToastUtils.showShortToast(t.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged: no toast is shown and the
                        // screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }

    /**
     * 打开日历，选择日期
     */
    private void showDatePickerDialog(final ModifyOrderBackActivity context, int theme, final TextView tv, Calendar calendar) {
        new DatePickerDialog(context, theme, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added, and no zero padding is
                // applied; month index 2 and day 5 give "<year>-3-5".
                String end_time = year + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(end_time);
                mTm = end_time;
                // The deprecated Date constructor takes years since 1900 and a zero-based month;
                // the result is used only for the two debug logs below.
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
