/*
 * Lets the user edit one payment-back record of an order and send the change to the server. init
 * reads the record's ids, currency, amount and time from the launching Intent and fills the
 * widgets with them. Tapping the confirm text checks that amount and time are present, and then
 * httpModifyOrderBack posts the edited record through Retrofit with RxJava. On a success code it
 * broadcasts a refresh intent and closes the screen. The date picker writes the chosen day both to
 * the on-screen label and to mTm, and mTm is the value that gets sent.
 */
package com.drasavel.crm.ABKE.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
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

/**
 * Description：<修改回款记录><br>
 */

public class ModifyOrderBackActivity extends BaseActivity {


    @Bind(R.id.iv_modify_order_back)
    ImageView ivModifyOrderBack;
    @Bind(R.id.tv_modify_order)
    TextView tvModifyOrder;
    @Bind(R.id.tv_modify_back_record_sure)
    TextView tvModifyBackRecordSure;
    @Bind(R.id.rl_modify_order_back_record)
    RelativeLayout rlModifyOrderBackRecord;
    @Bind(R.id.rl_j1)
    View rlJ1;
    @Bind(R.id.iv_modify_order_back_time)
    ImageView ivModifyOrderBackTime;
    @Bind(R.id.tv_modify_order_back_time)
    TextView tvModifyOrderBackTime;
    @Bind(R.id.v_modify_order_back_time)
    View vModifyOrderBackTime;
    @Bind(R.id.v_modify_order_back_time2)
    View vModifyOrderBackTime2;
    @Bind(R.id.tv_modify_order_back_time_chose)
    TextView tvModifyOrderBackTimeChose;
    @Bind(R.id.iv_modify_order_back_time_chose)
    ImageView ivModifyOrderBackTimeChose;
    @Bind(R.id.rl_modify_order_back_time_chose_inner)
    RelativeLayout rlModifyOrderBackTimeChoseInner;
    @Bind(R.id.rl_modify_back_money_time)
    RelativeLayout rlModifyBackMoneyTime;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.iv_modify_order_back_money)
    ImageView ivModifyOrderBackMoney;
    @Bind(R.id.tv_modify_order_back_money)
    TextView tvModifyOrderBackMoney;
    @Bind(R.id.v_modify_order_back_money1)
    View vModifyOrderBackMoney1;
    @Bind(R.id.et_modify_order_back_money_content)
    EditText etModifyOrderBackMoneyContent;
    @Bind(R.id.v_modify_order_back_money2)
    View vModifyOrderBackMoney2;
    @Bind(R.id.v_modify_order_back_money_right)
    View vModifyOrderBackMoneyRight;
    @Bind(R.id.tv_modify_order_coin_type_right)
    TextView tvModifyOrderCoinTypeRight;
    @Bind(R.id.rl_modify_order_back_money)
    RelativeLayout rlModifyOrderBackMoney;

    /**
     * The value of 1 is always replaced in init by the Intent extra, which defaults to -1. A value
     * of -1 keeps currencyId out of the request.
     */
    private int mCurrencyId=1;
    /**
     * mTm holds the time sent to the server. It starts as the Intent's value and is overwritten in
     * "Y-M-D" form whenever a date is picked.
     */
    private String mTm="";
    private String mAmount="";
    /**
     * -1 marks an id as absent. httpModifyOrderBack leaves that key out of the JSON instead of
     * sending -1.
     */
    private int mOrderBackId=-1;
    private  int mOrderId=-1;

    @Override
    protected int getContentViewId(){
        return R.layout.activity_modify_back_record;
    }

    @Override
    protected void init() {
        // The binding must run first, because every line below writes to bound widgets.
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent=getIntent();
        mOrderBackId=intent.getIntExtra("orderBackId",-1);
        mOrderId=intent.getIntExtra("orderId",-1);
        String currencyName=intent.getStringExtra("currencyName");
        mAmount=intent.getStringExtra("amount");
        mTm=intent.getStringExtra("tm");
        // If the extra is missing, this yields -1, which replaces the field's initial value of 1.
        mCurrencyId=intent.getIntExtra("currencyId",-1);
        tvModifyOrderCoinTypeRight.setText(currencyName);
        tvModifyOrderBackTimeChose.setText(mTm);
        etModifyOrderBackMoneyContent.setText(mAmount);
    }

    @Override
    protected void setEvent() {
        ivModifyOrderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvModifyBackRecordSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount is re-read from the EditText here, so edits to the pre-filled value
                // are what get sent.
                mAmount=etModifyOrderBackMoneyContent.getText().toString();
                if(!mAmount.equals("")){
                    // The time must be non-empty and must differ from the literal label string.
                    // Otherwise the request is not made and a toast asks for the time.
                    if(!mTm.equals("选择时间")&&!mTm.equals("")){
                        httpModifyOrderBack();
                    }else {
                        Toast.makeText(ModifyOrderBackActivity.this,"请添加回款时间",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ModifyOrderBackActivity.this,"请添加回款金额",Toast.LENGTH_SHORT).show();
                }
            }
        });
        ivModifyOrderBackTimeChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date from Calendar.getInstance() and not on the
                // record's existing time.
                showDatePickerDialog(ModifyOrderBackActivity.this, R.style.MyDatePickerDialogTheme,tvModifyOrderBackTimeChose,Calendar.getInstance());
            }
        });
    }

    /**
     * Builds the JSON record, attaches the auth headers, and calls editOrderBack. The network work
     * runs on the io scheduler and the result is handled on the main thread, so the toasts and
     * finish() in onNext run on the UI thread.
     */
    private void httpModifyOrderBack() {
        JSONObject appOrderBackVo=new JSONObject();
        try{
            // Each key is added only when its value is set. Unset values (-1 ids, an empty or
            // label-valued time, an empty amount) are left out of the JSON entirely.
            if(mOrderBackId!=-1){
                appOrderBackVo.put("orderBackId",mOrderBackId);
            }
            if(mOrderId!=-1){
                appOrderBackVo.put("orderId",mOrderId);
            }
            if(!mTm.equals("")&&!mTm.equals("选择时间")){
                appOrderBackVo.put("tm",mTm);
            }
            if(!mAmount.equals("")){
                appOrderBackVo.put("amount",mAmount);
            }
            if(mCurrencyId!=-1){
                appOrderBackVo.put("currencyId",mCurrencyId);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        MediaType mediaType=MediaType.parse("application/json; charset=utf-8");
        // The body text is the "appOrderBackVo=" prefix followed by the JSON, even though the
        // declared media type is application/json.
        RequestBody body=RequestBody.create(mediaType,"appOrderBackVo="+appOrderBackVo.toString()) ;
        //请求头
        Map<String,String> head=new HashMap<>();
        // The token stored in SharedPreferences is read with an empty-string default, so a missing
        // token is still sent as an empty header value.
        String token= (String) SharedPreferencesUtils.getParam(this,"token","");
        // The log prints only "***" in place of a non-empty token, so the value itself never
        // reaches the log.
        MyLog.d("ljk","登陆后获取账户信息时token"+(token.isEmpty()?"":"***"));
        head.put("token",token);
        head.put("deviceId", GlobalVariable.DEVICEID);
        head.put("Connection","keep-alive");
        //执行http请求
        IOrderService iOrderService=HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class);
        iOrderService.editOrderBack(head,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }
                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code=baseResponeBean.getCode();
                        if(code!=null){
                            // Only code "001" counts as success. Any other code shows the server's
                            // message. A null code shows nothing and leaves the screen open.
                            if (code.equals("001")) {
                                Toast.makeText(ModifyOrderBackActivity.this,"编辑回款记录成功！",Toast.LENGTH_SHORT).show();
                                //发送广播刷新数据
                                Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.EDITORDERBACK");
                                // The action string lets a registered receiver reload its list
                                // before this screen closes.
                                sendBroadcast(intent1);
                                //返回上一层
                                finish();
                            }else {
                                Toast.makeText(ModifyOrderBackActivity.this,baseResponeBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged. The user sees no toast, and the screen
                        // stays open.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * 日期选择起
     * @param activity
     * @param themeResId
     * @param tv
     * @param calendar
     */
    private void showDatePickerDialog(ModifyOrderBackActivity activity, int themeResId, final TextView tv,
                                      Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity,  themeResId ,new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added and nothing is zero-padded.
                // Month index 2 and day 5 give the text "…-3-5".
                tv.setText(year + "-" + (month + 1)+"-"+dayOfMonth);
                mTm=year + "-" + (month + 1)+"-"+dayOfMonth;
                // The Date constructor takes the year as an offset from 1900, so the offset is
                // subtracted here. The month stays zero-based.
                Date date=new Date(year-1900,month,dayOfMonth);
                MyLog.d("ljk","date"+date.toString());
                String sdate= DateUtils.parseDateToString2(date);
                MyLog.d("ljk","sdate"+sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy() clears the view fields while the activity is torn
        // down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
