/*
 * Shows the details of one supplier contact, fetched from the server by an id taken from the
 * launching Intent. init hides the title bar, binds the view fields, reads the id and starts the
 * request. The response is delivered on the main thread and fills the value text views when its
 * code is "001". setEvent makes the top image view finish the activity, and onDestroy releases the
 * bound views.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.SupplierContactDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.ISupplierService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 供应商联系方式详情
 */
public class SupplierContactDetailActivity extends BaseActivity {

    @Bind(R.id.iv_supplier_contact)
    ImageView ivSupplierContact;
    @Bind(R.id.tv_supplier_contact)
    TextView tvSupplierContact;
    @Bind(R.id.tv_supplier_contact_more)
    TextView tvSupplierContactMore;
    @Bind(R.id.rl_supplier_contact)
    RelativeLayout rlSupplierContact;
    @Bind(R.id.rl_base_supplier_info)
    RelativeLayout rlBaseSupplierInfo;
    @Bind(R.id.iv_supplier_contact_name)
    TextView ivSupplierContactName;
    @Bind(R.id.tv_supplier_contact_name)
    TextView tvSupplierContactName;
    @Bind(R.id.rl_supplier_contact_name)
    RelativeLayout rlSupplierContactName;
    @Bind(R.id.iv_supplier_contact_sex)
    TextView ivSupplierContactSex;
    @Bind(R.id.tv_supplier_contact_sex)
    TextView tvSupplierContactSex;
    @Bind(R.id.rl_supplier_contact_sex)
    RelativeLayout rlSupplierContactSex;
    @Bind(R.id.tv_supplier_contact_job)
    TextView tvSupplierContactJob;
    @Bind(R.id.tv_supplier_contact_job_content)
    TextView tvSupplierContactJobContent;
    @Bind(R.id.rl_supplier_contact_job)
    RelativeLayout rlSupplierContactJob;
    @Bind(R.id.tv_supplier_contact_mobile_phone)
    TextView tvSupplierContactMobilePhone;
    @Bind(R.id.tv_supplier_contact_mobile_phone_content)
    TextView tvSupplierContactMobilePhoneContent;
    @Bind(R.id.rl_supplier_contact_mobile_phone)
    RelativeLayout rlSupplierContactMobilePhone;
    @Bind(R.id.tv_supplier_contact_mail)
    TextView tvSupplierContactMail;
    @Bind(R.id.tv_supplier_contact_mail_content)
    TextView tvSupplierContactMailContent;
    @Bind(R.id.rl_supplier_contact_mail)
    RelativeLayout rlSupplierContactMail;
    @Bind(R.id.tv_supplier_contact_qq)
    TextView tvSupplierContactQq;
    @Bind(R.id.tv_supplier_contact_qq_content)
    TextView tvSupplierContactQqContent;
    @Bind(R.id.rl_supplier_contact_qq)
    RelativeLayout rlSupplierContactQq;
    @Bind(R.id.tv_supplier_contact_rmk)
    TextView tvSupplierContactRmk;
    @Bind(R.id.tv_supplier_contact_rmk_content)
    TextView tvSupplierContactRmkContent;
    @Bind(R.id.rl_supplier_contact_rmk)
    RelativeLayout rlSupplierContactRmk;
    @Bind(R.id.v_supplier_contact_qq_bellow)
    View vSupplierContactQqBellow;
    @Bind(R.id.rl_supplier_contact_detail)
    RelativeLayout rlSupplierContactDetail;
    @Bind(R.id.rl_supplier_contact_detail_outer)
    RelativeLayout rlSupplierContactDetailOuter;
    /**
     * Stays -1 when the Intent has no supplierContactId extra, and the request is then still sent
     * with -1.
     */
    private int mSupplierContactId = -1;

    @Override
    protected void init() {
        hintTitileBar();
        // Binding has to come before any use of the fields; setEvent dereferences
        // ivSupplierContact and would fail on a null field.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mSupplierContactId = intent.getIntExtra("supplierContactId", -1);
        // The request is asynchronous, so init returns before any text is shown.
        httpQuerySupplierContact();
    }

    /**
     * 查看联系人信息
     */
    private void httpQuerySupplierContact() {
        // A service proxy is fetched on every call, and the header map built below belongs to this
        // single request only.
        ISupplierService iSupplierService = HRetrofitNetHelper.getInstance(SupplierContactDetailActivity.this).getAPIService(ISupplierService.class);
        Map<String, String> headerMap = new HashMap<>();
        // When no token is stored this yields an empty string, and it is still sent as the token
        // header.
        String token = (String) SharedPreferencesUtils.getParam(SupplierContactDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        // subscribeOn runs the network call on the io scheduler and observeOn delivers results on
        // the main thread. The setText calls in onNext depend on running on the main thread.
        iSupplierService.querySupplierContact(headerMap, mSupplierContactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierContactDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the inherited disposablePool; nothing in
                        // this class disposes of it itself.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(SupplierContactDetailBean supplierContactDetailBean) {
                        // A response with any other code leaves every view unchanged and shows no
                        // message.
                        if (supplierContactDetailBean.getCode().equals("001")) {
                            SupplierContactDetailBean.DataEntity supplierContactDetailBeanData = supplierContactDetailBean.getData();
                            String name = supplierContactDetailBeanData.getName();
                            int sex = supplierContactDetailBeanData.getSex();
                            String jobName = supplierContactDetailBeanData.getJobName();
                            String mobile = supplierContactDetailBeanData.getMobile();
                            String email = supplierContactDetailBeanData.getEmail();
                            String qq = supplierContactDetailBeanData.getQq();
                            String rmk = supplierContactDetailBeanData.getRmk();
                            tvSupplierContactName.setText(name);
                            // sex maps 0 to 未知, 1 to 男 and 2 to 女. Any other value, for example 3,
                            // matches no case and leaves sexS at its initial empty string, so the
                            // sex view shows no text.
                            String sexS = "";
                            switch (sex) {
                                case 0:
                                    sexS = "未知";
                                    break;
                                case 1:
                                    sexS = "男";
                                    break;
                                case 2:
                                    sexS = "女";
                                    break;
                            }
                            tvSupplierContactSex.setText(sexS);
                            // Only the value views are written. The label views such as
                            // tvSupplierContactJob keep their layout text.
                            tvSupplierContactJobContent.setText(jobName);
                            tvSupplierContactMobilePhoneContent.setText(mobile);
                            tvSupplierContactMailContent.setText(email);
                            tvSupplierContactQqContent.setText(qq);
                            tvSupplierContactRmkContent.setText(rmk);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the screen keeps its layout text and
                        // nothing retries.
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
        // Clicking the top image view closes this screen without setting any result for the
        // caller.
        ivSupplierContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierContactDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Fields are cleared before the superclass teardown runs; from here on every bound field
        // is null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        // The layout returned here must contain every id bound above.
        return R.layout.activity_supplier_contact_detail;
    }
}
