/*
 * Adds a contact to a supplier. On start it builds a fixed list of sex options, reads the supplier
 * id from the launching Intent and asks the server for the list of contact jobs. Tapping the sex
 * or job picker icon opens a dialog with a checkable list. Confirming the dialog copies the chosen
 * id into mSex or mJob and shows the chosen label in the matching text view. Tapping the confirm
 * text reads the edit fields, requires a name, posts the contact as JSON and, on code "001", hands
 * a result back to the caller and closes.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ContactSexAdapter;
import com.drasavel.crm.abker.adapter.SupplierJobAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.SupplierInitialBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SupplierAddContactActivity extends BaseActivity {
    @BindView(R.id.iv_add_supplier_contact_back)
    ImageView ivAddSupplierContactBack;
    @BindView(R.id.tv_add_supplier_contact)
    TextView tvAddSupplierContact;
    @BindView(R.id.tv_add_supplier_contact_sure)
    TextView tvAddSupplierContactSure;
    @BindView(R.id.rl_add_contact_name)
    RelativeLayout rlAddContactName;
    @BindView(R.id.iv_add_contact_name)
    ImageView ivAddContactName;
    @BindView(R.id.tv_add_contact_name)
    TextView tvAddContactName;
    @BindView(R.id.et_add_contact_name)
    EditText etAddContactName;
    @BindView(R.id.v_add_contact_name1)
    View vAddContactName1;
    @BindView(R.id.v_add_contact_name2)
    View vAddContactName2;
    @BindView(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @BindView(R.id.iv_add_contact_chose_sex)
    ImageView ivAddContactChoseSex;
    @BindView(R.id.tv_add_contact_chose_sex)
    TextView tvAddContactChoseSex;
    @BindView(R.id.v_add_contact_chose_sex1)
    View vAddContactChoseSex1;
    @BindView(R.id.v_add_contact_chose_sex2)
    View vAddContactChoseSex2;
    @BindView(R.id.rl_add_contact_sex_inner)
    RelativeLayout rlAddContactSexInner;
    @BindView(R.id.iv_add_supplier_contact_chose_sex_chose)
    ImageView ivAddSupplierContactChoseSexChose;
    @BindView(R.id.tv_add_supplier_contact_chose_sex_chose)
    TextView tvAddSupplierContactChoseSexChose;
    @BindView(R.id.rl_add_supplier_contact_job)
    RelativeLayout rlAddSupplierContactJob;
    @BindView(R.id.iv_add_supplier_contact_job)
    ImageView ivAddSupplierContactJob;
    @BindView(R.id.tv_add_supplier_contact_job)
    TextView tvAddSupplierContactJob;
    @BindView(R.id.v_add_supplier_contact_job1)
    View vAddSupplierContactJob1;
    @BindView(R.id.v_add_supplier_contact_job2)
    View vAddSupplierContactJob2;
    @BindView(R.id.rl_add_supplier_contact_job_inner)
    RelativeLayout rlAddSupplierContactJobInner;
    @BindView(R.id.iv_add_supplier_contact_job_chose)
    ImageView ivAddSupplierContactJobChose;
    @BindView(R.id.tv_add_supplier_contact_job_chose)
    TextView tvAddSupplierContactJobChose;
    @BindView(R.id.rl_add_supplier_contact_mobile_phone)
    RelativeLayout rlAddSupplierContactMobilePhone;
    @BindView(R.id.iv_add_supplier_contact_mobile_phone)
    ImageView ivAddSupplierContactMobilePhone;
    @BindView(R.id.tv_add_supplier_contact_mobile_phone)
    TextView tvAddSupplierContactMobilePhone;
    @BindView(R.id.v_add_supplier_contact_mobile_phone1)
    View vAddSupplierContactMobilePhone1;
    @BindView(R.id.et_add_supplier_contact_mobile_phone_inner)
    EditText etAddSupplierContactMobilePhoneInner;
    @BindView(R.id.v_add_supplier_contact_mobile_phone2)
    View vAddSupplierContactMobilePhone2;
    @BindView(R.id.rl_add_supplier_contact_mobile_phone_inner)
    RelativeLayout rlAddSupplierContactMobilePhoneInner;
    @BindView(R.id.rl_add_supplier_contact_mail)
    RelativeLayout rlAddSupplierContactMail;
    @BindView(R.id.iv_add_supplier_contact_mail)
    ImageView ivAddSupplierContactMail;
    @BindView(R.id.tv_add_supplier_contact_mail)
    TextView tvAddSupplierContactMail;
    @BindView(R.id.v_add_supplier_contact_mail1)
    View vAddSupplierContactMail1;
    @BindView(R.id.et_add_supplier_contact_mail_inner)
    EditText etAddSupplierContactMailInner;
    @BindView(R.id.v_add_supplier_contact_mail2)
    View vAddSupplierContactMail2;
    @BindView(R.id.rl_add_supplier_contact_mail_inner)
    RelativeLayout rlAddSupplierContactMailInner;
    @BindView(R.id.rl_add_supplier_contact_qq)
    RelativeLayout rlAddSupplierContactQq;
    @BindView(R.id.iv_add_supplier_contact_qq)
    ImageView ivAddSupplierContactQq;
    @BindView(R.id.tv_add_supplier_contact_qq)
    TextView tvAddSupplierContactQq;
    @BindView(R.id.v_add_supplier_contact_qq1)
    View vAddSupplierContactQq1;
    @BindView(R.id.et_add_supplier_contact_qq_inner)
    EditText etAddSupplierContactQqInner;
    @BindView(R.id.v_add_supplier_contact_qq2)
    View vAddSupplierContactQq2;
    @BindView(R.id.rl_add_supplier_contact_qq_inner)
    RelativeLayout rlAddSupplierContactQqInner;
    @BindView(R.id.rl_add_supplier_contact_contact_remark)
    RelativeLayout rlAddSupplierContactContactRemark;
    @BindView(R.id.iv_add_supplier_contact_contact_remark)
    ImageView ivAddSupplierContactContactRemark;
    @BindView(R.id.tv_add_supplier_contact_contact_remark)
    TextView tvAddSupplierContactContactRemark;
    @BindView(R.id.v_add_supplier_contact_contact_remark1)
    View vAddSupplierContactContactRemark1;
    @BindView(R.id.et_add_supplier_contact_contact_remark_inner)
    EditText etAddSupplierContactContactRemarkInner;
    @BindView(R.id.v_add_supplier_contact_contact_remark2)
    View vAddSupplierContactContactRemark2;
    @BindView(R.id.rl_add_supplier_contact_contact_remark_inner)
    RelativeLayout rlAddSupplierContactContactRemarkInner;
    @BindView(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_add_supplier_contact)
    RelativeLayout rlAddSupplierContact;
    @BindView(R.id.rl_add_supplier_contact_base_info)
    RelativeLayout rlAddSupplierContactBaseInfo;
    /**
     * Job choices from the server. The list starts empty and is replaced as a whole by the list in
     * a "001" reply. That list may be null, so the job dialog checks for null as well as for
     * empty.
     */
    private List<SupplierInitialBean.DataEntity.ListContactJobEntity> mListContactJob;
    /**
     * Fixed sex choices, filled once in init and never changed afterwards.
     */
    private List<ContactInitUnitBean> mSexList;
    /**
     * -1 means no sex has been confirmed, and httpAddSupplierContact then leaves "sex" out of the
     * JSON. Only the sex dialog's confirm button sets this field.
     */
    private int mSex = -1;
    /**
     * The text fields start empty and are overwritten from the edit fields on every confirm tap,
     * so they hold the values of the last tap. An empty string keeps the matching key out of the
     * request.
     */
    private String mName = "";
    /**
     * -1 means no job has been confirmed, and "job" is then omitted from the JSON. Only the job
     * dialog's confirm button sets this field.
     */
    private int mJob = -1;
    private String mMobile = "";
    private String mEmail = "";
    private String mQq = "";
    private String mRmk = "";
    /**
     * Stays -1 when the Intent has no "supplierId" extra, and then no supplierId is sent.
     */
    private int mSupplierId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_add_contact;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // The job list stays empty until httpFindSupplierRequest gets a "001" reply. Tapping the
        // job picker before then shows the no-data toast instead of a dialog.
        mListContactJob = new ArrayList<>();
        mSexList = new ArrayList<>();
        // The sex options come from this fixed list, not from the server. The getId() of whichever
        // entry is confirmed in the dialog becomes mSex.
        ContactInitUnitBean contactInitUnitBean = new ContactInitUnitBean(0, "未知");
        mSexList.add(contactInitUnitBean);
        ContactInitUnitBean contactInitUnitBean1 = new ContactInitUnitBean(1, "男");
        mSexList.add(contactInitUnitBean1);
        ContactInitUnitBean contactInitUnitBean2 = new ContactInitUnitBean(2, "女");
        mSexList.add(contactInitUnitBean2);
        // A missing extra yields -1, which httpAddSupplierContact treats as unset.
        mSupplierId = getIntent().getIntExtra("supplierId", -1);
        // The request is asynchronous, so init returns before the job list arrives.
        httpFindSupplierRequest();
    }

    /**
     * Wires four taps: back, the sex picker, the job picker and confirm. Only the confirm tap
     * sends anything to the server.
     */
    @Override
    protected void setEvent() {
        ivAddSupplierContactBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivAddSupplierContactChoseSexChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog writes its choice into tvAddSupplierContactChoseSexChose and into
                // mSex.
                choseContactSexDailog(tvAddSupplierContactChoseSexChose, mSexList, R.layout.dailog_chose_contact_sex);
            }
        });
        ivAddSupplierContactJobChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever list mListContactJob refers to at tap time. If the find request
                // has not replaced it yet, the empty list leads to the no-data toast.
                choseSupplierJobDailog(tvAddSupplierContactJobChose, mListContactJob, R.layout.dailog_chose_supplier_job);
            }
        });
        tvAddSupplierContactSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加联系人按钮
                mName = etAddContactName.getText().toString();
                mMobile = etAddSupplierContactMobilePhoneInner.getText().toString();
                mEmail = etAddSupplierContactMailInner.getText().toString();
                mQq = etAddSupplierContactQqInner.getText().toString();
                mRmk = etAddSupplierContactContactRemarkInner.getText().toString();
                // Only the name is validated, and the match is exact: an empty name shows a toast
                // and sends nothing, while a name of spaces passes. Every other field may be left
                // empty.
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请输入联系人名称");
                } else {
                    // mSex and mJob are not read from views here. They hold whatever the dialogs
                    // last confirmed, or -1.
                    httpAddSupplierContact();
                }
            }
        });
    }

    /**
     * Fetches supplier setup data and keeps only its contact job list. The token comes from shared
     * preferences, defaulting to an empty string when none is stored, and travels in the headers
     * with the device id.
     */
    private void httpFindSupplierRequest() {
        ISupplierService iSupplierService = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        Map<String,String> headerMap =new HashMap<>();
        String token= (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headerMap.put("token",token);
        headerMap.put("deviceId",GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        Observable<SupplierInitialBean> observable=iSupplierService.findSupplierRequest(headerMap);
        // The request runs on an IO thread and the callbacks run on the main thread, so
        // mListContactJob is only assigned there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(SupplierInitialBean supplierInitialBean) {
                        String code = supplierInitialBean.getCode();
                        switch (code) {
                            // Only code "001" updates the job list. Any other code is ignored, and
                            // the list keeps its previous contents.
                            case "001":
                                SupplierInitialBean.DataEntity data = supplierInitialBean.getData();
                                // Replaces the list instance rather than filling it, so the job
                                // dialog receives the latest reply's list as is, including a
                                // possible null.
                                mListContactJob = data.getListContactJob();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged. The job list stays as it was, so the
                        // picker can still show the no-data toast.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Shows datas in a dialog through SupplierJobAdapter. On confirm it reads the adapter's
     * position-to-checked map, sets mJob from each checked row in turn and writes a summary label
     * into tv. Null or empty datas shows a toast instead of a dialog.
     */
    private void choseSupplierJobDailog(TextView tv, List<SupplierInitialBean.DataEntity.ListContactJobEntity> datas, int resource) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(SupplierAddContactActivity.this).create();
            // The view and the adapter are built fresh on each call, so every opening of the
            // dialog gets its own adapter and map.
            View choseView = View.inflate(this, resource, null);
            RecyclerView recyclerView = (RecyclerView) choseView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            SupplierJobAdapter couponAdapter = new SupplierJobAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Puts 25 pixels of spacing on each side of the dialog content.
            dialog.setView(choseView, 25, 25, 25, 25);
            TextView couponCancle = choseView.findViewById(R.id.tv_chose_job_cancle);
            TextView couponSure = choseView.findViewById(R.id.tv_chose_job_sure);
            couponCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            couponSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击弹出框的确认按钮触发事件
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    // Labels are collected in list order, so the first checked row gives the
                    // summary text its name.
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        // The map is looked up by list position and unboxed, so it must hold an
                        // entry for every position in datas.
                        if (map.get(i)) {
                            String chose = datas.get(i).getName();
                            int selmID = datas.get(i).getId();
                            // Overwritten for each checked row. Checking rows with ids 3 and 7
                            // leaves mJob at 7, while the text shows the first row's label.
                            mJob = selmID;
                            MyLog.d("ljk", "选中的内容" + chose);
                            choseContent.add(chose);
                        }

                    }
                    // Wraps the labels in an Observable so the text update is delivered through
                    // the main-thread scheduler. The emitter sends one list and never completes.
                    Observable<List<String>> observable = Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    });
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int num = strings.size();
                                    // A single label is shown as it is. Two or more show the first
                                    // label followed by the count: labels A and B give "A等2人".
                                    // With nothing checked the text stays unchanged and mJob keeps
                                    // its earlier value.
                                    if (num == 1) {
                                        String string = strings.get(0);
                                        tv.setText(string);
                                    } else if (num > 1) {
                                        String string = strings.get(0);
                                        tv.setText(string + "等" + String.valueOf(num) + "人");
                                    }


                                }
                            });
                    // The dialog closes at once, and the text update arrives afterwards when the
                    // main thread runs it.
                    dialog.dismiss();
                }
            });


            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Builds the contact JSON from the fields captured on the confirm tap and posts it. Only name
     * is always present. supplierId, sex and job are added only when they are not -1, and the
     * string fields only when they are non-empty.
     */
    private void httpAddSupplierContact() {
        Observable<BaseResponeBean> observable;
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // JSONObject.put replaces an existing key, so the second put of name below still
            // leaves a single name key.
            jsonObject.put("name", mName);
            if (mSupplierId != -1) {
                jsonObject.put("supplierId", mSupplierId);
            }
            jsonObject.put("name", mName);
            if (mSex != -1) {
                jsonObject.put("sex", mSex);
            }
            if (mJob != -1) {
                jsonObject.put("job", mJob);
            }
            if (!mMobile.equals("")) jsonObject.put("mobile", mMobile);
            if (!mEmail.equals("")) jsonObject.put("email", mEmail);
            if (!mQq.equals("")) jsonObject.put("qq", mQq);
            if (!mRmk.equals("")) jsonObject.put("rmk", mRmk);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("application/json; charset=utf-8");
        // The body is the text "supplierContact=" followed by the JSON, form-encoded; the
        // interface's header sends it as a form. For name "Li" and supplier 5 it reads
        // supplierContact={"name":"Li","supplierId":5} before encoding, so a '+', '%', '&' or '='
        // typed in a field reaches the server as typed. Changing the prefix changes what the
        // server receives.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, "supplierContact=" + StringUtils.escapeValue(jsonObject.toString()));
        // Same headers as httpFindSupplierRequest: the stored token or an empty string, the device
        // id and keep-alive.
        Map<String,String> headerMap =new HashMap<>();
        String token= (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headerMap.put("token",token);
        headerMap.put("deviceId",GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        ISupplierService iSupplierService = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        observable = iSupplierService.addSupplierContact(headerMap, requestBody);
        // The post runs on an IO thread, and the reply is handled on the main thread, where finish
        // and the toasts are called.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A null code is ignored: no toast and no result, and the screen stays
                        // open.
                        if (code != null) {
                            switch (code) {
                                // Success returns result code 121, with the extra
                                // addSupplierContact set to 1, to the activity that started this
                                // one, then closes the screen.
                                case "001":
                                    ToastUtils.showShortToast("添加供应商联系人成功！");
                                    Intent intent = new Intent();
                                    intent.putExtra("addSupplierContact", 1);
                                    setResult(121, intent);
                                    finish();
                                    break;
                                // Any other code shows the server's message. The form stays filled
                                // for another try.
                                default:
                                    ToastUtils.showShortToast(baseResponeBean.getMsg());
                                    break;
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure shows a message. The form stays filled, so tapping
                        // confirm again resends it.
                        Log.d("ljk", "onError()" + e.getMessage());
                        ToastUtils.showShortToast("添加供应商联系人失败！");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * Same flow as choseSupplierJobDailog, but over the fixed sex list with ContactSexAdapter, and
     * it sets mSex. With null or empty datas it does nothing at all, not even a toast, though
     * mSexList is filled in init with three entries.
     */
    private void choseContactSexDailog(TextView tv, List<ContactInitUnitBean> datas, int resource) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(SupplierAddContactActivity.this).create();
            View choseView = View.inflate(this, resource, null);
            RecyclerView recyclerView = (RecyclerView) choseView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(choseView, 25, 25, 25, 25);
            TextView couponCancle = choseView.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView couponSure = choseView.findViewById(R.id.tv_chose_contact_sex_sure);
            couponCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            couponSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击弹出框的确认按钮触发事件
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        // The map is indexed by position and unboxed, so it needs an entry for
                        // each of the entries in datas.
                        if (map.get(i)) {
                            String chose = datas.get(i).getName();
                            int sex = datas.get(i).getId();
                            // Overwritten for each checked row. Checking the entries with ids 1
                            // and 2 leaves mSex at 2, while the text shows the first entry's
                            // label.
                            mSex = sex;
                            MyLog.d("ljk", "选中的内容" + chose);
                            choseContent.add(chose);
                        }

                    }
                    Observable<List<String>> observable = Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    });
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int num = strings.size();
                                    // Same summary rule as the job dialog: one label as it is,
                                    // several as the first label plus the count, none leaves the
                                    // text and mSex unchanged.
                                    if (num == 1) {
                                        String string = strings.get(0);
                                        tv.setText(string);
                                    } else if (num > 1) {
                                        String string = strings.get(0);
                                        tv.setText(string + "等" + String.valueOf(num) + "人");
                                    }


                                }
                            });
                    dialog.dismiss();
                }
            });


            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only calls the superclass. This class fills its state in init and wires its listeners in
     * setEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
