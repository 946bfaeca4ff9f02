/*
 * Lets the user record a repayment against an order by entering an amount and picking a date, then
 * sends that record to the server. The order id, currency id and currency name arrive as intent
 * extras. The date picker writes the chosen date into mTm and the on-screen label. The confirm
 * button checks that both amount and date are present, sets mSubmitting, and starts the network
 * call. The response clears mSubmitting and either closes the screen with result code 120 or shows
 * the server message, so confirm can only be pressed once while a request is in flight.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddOrderBackActivity extends BaseActivity {
    /**
     * Holds the repayment amount as free text; it is read as a string and sent unparsed.
     */
    @Bind(R.id.et_add_order_back_money_content)
    EditText etAddOrderBackMoneyContent;
    @Bind(R.id.iv_add_order_back)
    ImageView ivAddOrderBack;
    @Bind(R.id.tv_add_order)
    TextView tvAddOrder;
    @Bind(R.id.tv_add_back_record_sure)
    TextView tvAddBackRecordSure;
    @Bind(R.id.rl_add_order_back_record)
    RelativeLayout rlAddOrderBackRecord;
    @Bind(R.id.rl_j1)
    View rlJ1;
    @Bind(R.id.iv_add_order_back_time)
    ImageView ivAddOrderBackTime;
    @Bind(R.id.tv_add_order_back_time)
    TextView tvAddOrderBackTime;
    @Bind(R.id.v_add_order_back_time)
    View vAddOrderBackTime;
    @Bind(R.id.v_add_order_back_time2)
    View vAddOrderBackTime2;
    /**
     * Receives the "year-month-day" text chosen in the date picker, mirroring what is stored in
     * mTm.
     */
    @Bind(R.id.tv_add_order_back_time_chose)
    TextView tvAddOrderBackTimeChose;
    @Bind(R.id.iv_add_order_back_time_chose)
    ImageView ivAddOrderBackTimeChose;
    @Bind(R.id.rl_add_order_back_time_chose_inner)
    RelativeLayout rlAddOrderBackTimeChoseInner;
    @Bind(R.id.rl_add_back_money_time)
    RelativeLayout rlAddBackMoneyTime;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.iv_add_order_back_money)
    ImageView ivAddOrderBackMoney;
    @Bind(R.id.tv_add_order_back_money)
    TextView tvAddOrderBackMoney;
    @Bind(R.id.v_add_order_back_money1)
    View vAddOrderBackMoney1;
    @Bind(R.id.v_add_order_back_money2)
    View vAddOrderBackMoney2;
    @Bind(R.id.v_add_order_back_money_right)
    View vAddOrderBackMoneyRight;
    @Bind(R.id.tv_add_order_coin_type_right)
    TextView tvAddOrderCoinTypeRight;
    @Bind(R.id.rl_add_order_back_money)
    RelativeLayout rlAddOrderBackMoney;

    /**
     * Starts at 1, but init overwrites it from the intent with -1 as the default, and -1 leaves
     * currencyId out of the request.
     */
    private  int mCurrencyId =1;
    private String mTm = "";//回款时间
    private String mAmount = "";//回款金额
    /**
     * Stays -1 when the intent has no "orderId" extra, and then orderId is left out of the
     * request.
     */
    private int mOrderId = -1;
    private boolean mSubmitting = false;//请求进行中
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_back_record;
    }

    /**
     * Binds views, hides the title bar, reads the three intent extras and shows the currency name
     * on the currency label.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        mOrderId = intent.getIntExtra("orderId",-1);
        String currencyName = intent.getStringExtra("currencyName");
        mCurrencyId = intent.getIntExtra("currencyId",-1);
        tvAddOrderCoinTypeRight.setText(currencyName);
    }

    @Override
    protected void setEvent() {
        ivAddOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Confirm runs three checks in order: a request already in flight, an empty amount, then a
        // missing date. Only the first failing check gives feedback.
        tvAddBackRecordSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while a request is pending, so repeated taps cannot send the same
                // record twice.
                if (mSubmitting) {
                    return;
                }
                mAmount = etAddOrderBackMoneyContent.getText().toString();
                if (!mAmount.equals("")) {
                    // mTm is only set by the date picker, so it is empty until a date is chosen;
                    // the placeholder text is rejected as well.
                    if (mTm.equals("选择时间") || mTm.equals("")) {
                        Toast.makeText(AddOrderBackActivity.this, "请添加回款时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // The flag is raised before the call starts, and only onNext or onError
                        // lower it again.
                        mSubmitting = true;
                        httpAddOrderBack();
                    }
                } else {
                    Toast.makeText(AddOrderBackActivity.this, "请添加回款金额", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ivAddOrderBackTimeChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Calendar opens the picker on today's date every time, not on a
                // previously chosen one.
                Calendar instance = Calendar.getInstance();
                showDatePickerDialog(AddOrderBackActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderBackTimeChose,instance);
            }
        });

    }

    /**
     * 添加回款记录
     */
    private void httpAddOrderBack() {
        // Adds only the fields that have values, so the server can receive an object missing
        // orderId or currencyId when those extras were absent.
        JSONObject object = new JSONObject();
        try {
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
            // A failed put is only printed; the request still goes out with whatever fields were
            // added before it.
            e.printStackTrace();
        }
        // The body is the literal prefix "appOrderBackVo=" followed by the JSON text, sent with a
        // JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "appOrderBackVo=" + object.toString());
        Map<String, String> map = new HashMap<>();
        // The stored token defaults to an empty string when none has been saved, and it is sent as
        // a header along with the device id.
        String token = (String) SharedPreferencesUtils.getParam(AddOrderBackActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // Runs the request on an IO thread and delivers callbacks on the main thread, so the
        // toasts, setResult and the mSubmitting flag are all handled on the UI thread.
        HRetrofitNetHelper.getInstance(this)
                .getAPIService(IOrderService.class)
                .saveOrderBack(map, body)
                .subscribeOn(Schedulers.io())//指定上游线程
                .observeOn(AndroidSchedulers.mainThread())//指定下游线程
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        mSubmitting = false;
                        String code = baseResponeBean.getCode();
                        // A null code clears the flag but shows nothing. Code "001" counts as
                        // success; any other code shows the server's msg.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(AddOrderBackActivity.this, "添加回款记录成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(AddOrderBackActivity.this,OrderActivity.class);
                                // Result code 120 with an intent to OrderActivity tells the
                                // calling screen that a record was added before this screen
                                // finishes.
                                setResult(120,intent);
                                finish();
                            } else {
                                String msg = baseResponeBean.getMsg();
                                Toast.makeText(AddOrderBackActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Failures are logged. The screen stays open and confirm can be pressed
                    // again.
                    @Override
                    public void onError(Throwable e) {
                        mSubmitting = false;
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Shows a themed DatePickerDialog starting at the given calendar's year, month and day, and
     * writes the picked date into tv and mTm.
     */
    private void showDatePickerDialog(AddOrderBackActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // monthOfYear is zero-based, so index 0 becomes "1". Values are not zero-padded, so
            // month 3, day 5 produces "-3-5" in the string.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 更新控件日期并记录回款时间
                String dateStr = year +"-"+(monthOfYear+1) +"-" +dayOfMonth;

                tv.setText(dateStr);
                // This string is the value sent as tm; the formatted sdate below is only logged.
                mTm = dateStr;
                // The Date constructor takes the year minus 1900 and a zero-based month, which is
                // why year - 1900 and the raw monthOfYear are passed.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk","date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk","sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * Releases the view references before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
