/*
 * Screen for recording a payment received against an order. init reads the order id, currency id
 * and currency name from the launching Intent, the date picker fills mTm, and the confirm button
 * reads the amount, checks that amount and date are both present, raises mSubmitting and calls
 * httpAddOrderBack. That method builds a JSON body plus token and device headers, sends the
 * request on the IO scheduler and handles the reply on the main thread. A reply code of "001" sets
 * result code 120 and closes the screen, while any other non-null code shows the server's message.
 * mSubmitting rejects further taps until onNext or onError clears it.
 */
package com.drasavel.crm.abker.activity.order;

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

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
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
 * 添加回款记录
 */
public class AddOrderBackActivity extends BaseActivity {

  @BindView(R.id.iv_add_order_back)
  ImageView ivAddOrderBack;
  @BindView(R.id.tv_add_order)
  TextView tvAddOrder;
  @BindView(R.id.tv_add_back_record_sure)
  TextView tvAddBackRecordSure;
  @BindView(R.id.rl_add_order_back_record)
  RelativeLayout rlAddOrderBackRecord;
  @BindView(R.id.rl_add_back_money_time)
  RelativeLayout rlAddBackMoneyTime;
  @BindView(R.id.rl_add_order_back_money)
  RelativeLayout rlAddOrderBackMoney;
  @BindView(R.id.rl_add_order_back_time_chose_inner)
  RelativeLayout rlAddOrderBackTimeChoseInner;
  @BindView(R.id.iv_add_order_back_time)
  ImageView ivAddOrderBackTime;
  @BindView(R.id.tv_add_order_back_time)
  TextView tvAddOrderBackTime;
  @BindView(R.id.iv_add_order_back_time_chose)
  ImageView ivAddOrderBackTimeChose;
  @BindView(R.id.iv_add_order_back_money)
  ImageView ivAddOrderBackMoney;
  @BindView(R.id.et_add_order_back_money_content)
  EditText etAddOrderBackMoneyContent;
  @BindView(R.id.tv_add_order_coin_type_right)
  TextView tvAddOrderCoinTypeRight;
  @BindView(R.id.rl_j1)
  View rlJ1;
  @BindView(R.id.v_add_order_back_time)
  View vAddOrderBackTime;
  @BindView(R.id.v_add_order_back_time2)
  View vAddOrderBackTime2;
  @BindView(R.id.v_j2)
  View vJ2;
  @BindView(R.id.v_add_order_back_money1)
  View vAddOrderBackMoney1;
  @BindView(R.id.v_add_order_back_money2)
  View vAddOrderBackMoney2;
  @BindView(R.id.v_add_order_back_money_right)
  View vAddOrderBackMoneyRight;
  @BindView(R.id.tv_add_order_back_time_chose)
  TextView tvAddOrderBackTimeChose;
  @BindView(R.id.tv_add_order_back_money)
  TextView tvAddOrderBackMoney;


  /**
   * init replaces this default with the Intent's currencyId, or -1 when the extra is absent; -1
   * keeps currencyId out of the request body.
   */
  private int mCurrencyId = 1;
  /**
   * Empty until the date picker sets it to a year-month-day string without zero padding; the
   * confirm handler refuses to submit while it is empty.
   */
  private String mTm = "";
  /**
   * Raw text of the amount field, sent as a string with no numeric parsing or range check.
   */
  private String mAmount = "";
  /**
   * -1 means no orderId extra was passed, in which case the request is sent without an orderId.
   */
  private int mOrderId = -1;
  /**
   * Raised just before the request is sent and cleared in onNext or onError, so repeated taps
   * during a request are ignored.
   */
  private boolean mSubmitting = false;//请求进行中


  @Override
  protected int getContentViewId() {
    return R.layout.activity_add_back_record;
  }

  @Override
  protected void init() {
    hintTitleBar();
    //获取订单Id
    Intent intent = getIntent();
    // The extras read below must be supplied by the caller; missing ones fall back to -1 or null.
    mOrderId = intent.getIntExtra("orderId", -1);
    //获取订单币种
    String currencyName = intent.getStringExtra("currencyName");
    //没有传值时默认为-1
    mCurrencyId = intent.getIntExtra("currencyId", -1);
    //设置对应 currencyName
    tvAddOrderCoinTypeRight.setText(currencyName);
  }

  @Override
  protected void setEvent() {
    //点击返回
    ivAddOrderBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    //确定添加回款记录
    tvAddBackRecordSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Drops taps while a request is still in flight, preventing duplicate payment records.
        if (mSubmitting) {
          return;
        }
        // Re-read on every tap, so an edit made after a failed attempt is used on retry.
        mAmount = etAddOrderBackMoneyContent.getText().toString();
        //回款金额不能为空
        if (!mAmount.equals("")) {
          //回款时间不能为空
          if (mTm.equals("选择时间") || mTm.equals("")) {
            ToastUtils.showShortToast("请添加回款时间");
            return;
          } else {
            //发送网络请求，添加回款记录
            mSubmitting = true;
            httpAddOrderBack();
          }

        } else {
          ToastUtils.showShortToast("请添加回款金额");
          return;
        }

      }
    });
    //选择回款日期
    ivAddOrderBackTimeChose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The picker opens on the current date and writes its result both to the label and to mTm.
        showDatePickerDialog(AddOrderBackActivity.this, R.style.MyDatePickerDialogTheme, tvAddOrderBackTimeChose, Calendar.getInstance());
      }
    });
  }


  //发送网络请求，添加回款记录
  private void httpAddOrderBack() {
    // Each field is added only when it differs from its "not set" value, so an absent order or
    // currency id is simply left out.
    JSONObject object = new JSONObject();
    try {
      //订单Id
      if (mOrderId != -1) {
        object.put("orderId", mOrderId);
      }
      //回款时间选择
      if (!mTm.equals("")) {
        if (!mTm.equals("选择时间")) {
          object.put("tm", mTm);
        }
      }
      //回款金额
      if (!mAmount.equals("")) {
        object.put("amount", mAmount);
      }
      //币种id
      if (mCurrencyId != -1) {
        object.put("currencyId", mCurrencyId);
      }
    } catch (JSONException e) {
      e.printStackTrace();

    }
    /**
     * 封装请求的Header
     */
    Map<String, String> header = new HashMap<>();
    //登录后保存的token
    String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
    MyLog.d("ljk", "登陆后获取账户信息时token");
    header.put("token", token);
    //设备id
    header.put("deviceId", GlobalVariable.DEVICEID);
    header.put("Connection", "keep-alive");

    // The request runs on the IO scheduler and its callbacks are delivered on the main thread, so
    // onNext can update the UI and finish the activity directly.
    HRetrofitNetHelper.getInstance(this)
      .getAPIService(IOrderService.class)
      .saveOrderBack(header,object.toString())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<BaseResponeBean>() {
        @Override
        public void onSubscribe(Disposable d) {
          Log.d("ljk", "onSubscribe()");
        }

        @Override
        public void onNext(BaseResponeBean baseResponeBean) {
          // Cleared before inspecting the reply, so a rejected request can be retried; a null code
          // shows nothing but still unlocks the button.
          mSubmitting = false;
          String code = baseResponeBean.getCode();
          if (null != code) {
            if (code.equals("001")) {
              ToastUtils.showShortToast("添加回款记录成功！");
              // This Intent is only the result payload for the caller; setResult does not start
              // OrderActivity.
              Intent intent = new Intent(AddOrderBackActivity.this, OrderActivity.class);
              //返回结果后关闭页面
              setResult(120, intent);
              finish();

            } else {
              ToastUtils.showShortToast(baseResponeBean.getMsg());
            }

          }
        }

        @Override
        public void onError(Throwable e) {
          // On a transport or parsing failure the flag is cleared and the error is only logged, so
          // the user sees no message and may tap again.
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
   * 回款时间选择
   */
  private void showDatePickerDialog(AddOrderBackActivity activity, int themeId, TextView tv, Calendar calendar) {
    DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeId, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1; a pick of monthOfYear 0 and dayOfMonth 7 yields
        // year-1-7 with no padding.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        tv.setText(date);
        mTm = date;
        // This Date constructor counts years from 1900, hence year - 1900; the resulting value is
        // only logged.
        Date daDate = new Date(year - 1900, monthOfYear, dayOfMonth);
        MyLog.d("ljk", "date" + daDate.toString());


        MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(daDate));


      }
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
