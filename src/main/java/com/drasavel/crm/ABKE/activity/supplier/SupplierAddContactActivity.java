/*
 * Adds a contact to a supplier. It reads the supplier id from the starting intent and fetches the
 * list of contact jobs from the server. The user picks a sex and a job in list dialogs and types
 * name, mobile, email, qq and remark, and these are posted as one JSON object. The dialog handlers
 * store the chosen ids in mSex and mJob, the confirm handler copies the text inputs into the other
 * m-fields, and httpAddSupplierContact builds the request from them, leaving out any that are
 * still unset. On a success code the screen returns result 121 to its caller and closes.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.ContactSexAdapter;
import com.drasavel.crm.ABKE.adapter.SupplierJobAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.ContactInitUnitBean;
import com.drasavel.crm.ABKE.bean.SupplierInitialBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.ISupplierService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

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
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * 类说明 添加供应商联系人
 */
public class SupplierAddContactActivity extends BaseActivity {

    @Bind(R.id.iv_add_supplier_contact_back)
    ImageView ivAddSupplierContactBack;
    @Bind(R.id.tv_add_supplier_contact)
    TextView tvAddSupplierContact;
    @Bind(R.id.tv_add_supplier_contact_sure)
    TextView tvAddSupplierContactSure;
    @Bind(R.id.rl_add_supplier_contact)
    RelativeLayout rlAddSupplierContact;
    @Bind(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    @Bind(R.id.iv_add_contact_name)
    ImageView ivAddContactName;
    @Bind(R.id.tv_add_contact_name)
    TextView tvAddContactName;
    @Bind(R.id.v_add_contact_name1)
    View vAddContactName1;
    @Bind(R.id.v_add_contact_name2)
    View vAddContactName2;
    @Bind(R.id.et_add_contact_name)
    EditText etAddContactName;
    @Bind(R.id.rl_add_contact_name)
    RelativeLayout rlAddContactName;
    @Bind(R.id.iv_add_contact_chose_sex)
    ImageView ivAddContactChoseSex;
    @Bind(R.id.tv_add_contact_chose_sex)
    TextView tvAddContactChoseSex;
    @Bind(R.id.v_add_contact_chose_sex1)
    View vAddContactChoseSex1;
    @Bind(R.id.v_add_contact_chose_sex2)
    View vAddContactChoseSex2;
    @Bind(R.id.tv_add_supplier_contact_chose_sex_chose)
    TextView tvAddSupplierContactChoseSexChose;
    @Bind(R.id.iv_add_supplier_contact_chose_sex_chose)
    ImageView ivAddSupplierContactChoseSexChose;
    @Bind(R.id.rl_add_contact_sex_inner)
    RelativeLayout rlAddContactSexInner;
    @Bind(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @Bind(R.id.iv_add_supplier_contact_job)
    ImageView ivAddSupplierContactJob;
    @Bind(R.id.tv_add_supplier_contact_job)
    TextView tvAddSupplierContactJob;
    @Bind(R.id.v_add_supplier_contact_job1)
    View vAddSupplierContactJob1;
    @Bind(R.id.v_add_supplier_contact_job2)
    View vAddSupplierContactJob2;
    @Bind(R.id.tv_add_supplier_contact_job_chose)
    TextView tvAddSupplierContactJobChose;
    @Bind(R.id.iv_add_supplier_contact_job_chose)
    ImageView ivAddSupplierContactJobChose;
    @Bind(R.id.rl_add_supplier_contact_job_inner)
    RelativeLayout rlAddSupplierContactJobInner;
    @Bind(R.id.rl_add_supplier_contact_job)
    RelativeLayout rlAddSupplierContactJob;
    @Bind(R.id.iv_add_supplier_contact_mobile_phone)
    ImageView ivAddSupplierContactMobilePhone;
    @Bind(R.id.tv_add_supplier_contact_mobile_phone)
    TextView tvAddSupplierContactMobilePhone;
    @Bind(R.id.v_add_supplier_contact_mobile_phone1)
    View vAddSupplierContactMobilePhone1;
    @Bind(R.id.v_add_supplier_contact_mobile_phone2)
    View vAddSupplierContactMobilePhone2;
    @Bind(R.id.et_add_supplier_contact_mobile_phone_inner)
    EditText etAddSupplierContactMobilePhoneInner;
    @Bind(R.id.rl_add_supplier_contact_mobile_phone_inner)
    RelativeLayout rlAddSupplierContactMobilePhoneInner;
    @Bind(R.id.rl_add_supplier_contact_mobile_phone)
    RelativeLayout rlAddSupplierContactMobilePhone;
    @Bind(R.id.iv_add_supplier_contact_mail)
    ImageView ivAddSupplierContactMail;
    @Bind(R.id.tv_add_supplier_contact_mail)
    TextView tvAddSupplierContactMail;
    @Bind(R.id.v_add_supplier_contact_mail1)
    View vAddSupplierContactMail1;
    @Bind(R.id.v_add_supplier_contact_mail2)
    View vAddSupplierContactMail2;
    @Bind(R.id.et_add_supplier_contact_mail_inner)
    EditText etAddSupplierContactMailInner;
    @Bind(R.id.rl_add_supplier_contact_mail_inner)
    RelativeLayout rlAddSupplierContactMailInner;
    @Bind(R.id.rl_add_supplier_contact_mail)
    RelativeLayout rlAddSupplierContactMail;
    @Bind(R.id.iv_add_supplier_contact_qq)
    ImageView ivAddSupplierContactQq;
    @Bind(R.id.tv_add_supplier_contact_qq)
    TextView tvAddSupplierContactQq;
    @Bind(R.id.v_add_supplier_contact_qq1)
    View vAddSupplierContactQq1;
    @Bind(R.id.v_add_supplier_contact_qq2)
    View vAddSupplierContactQq2;
    @Bind(R.id.et_add_supplier_contact_qq_inner)
    EditText etAddSupplierContactQqInner;
    @Bind(R.id.rl_add_supplier_contact_qq_inner)
    RelativeLayout rlAddSupplierContactQqInner;
    @Bind(R.id.rl_add_supplier_contact_qq)
    RelativeLayout rlAddSupplierContactQq;
    @Bind(R.id.iv_add_supplier_contact_contact_remark)
    ImageView ivAddSupplierContactContactRemark;
    @Bind(R.id.tv_add_supplier_contact_contact_remark)
    TextView tvAddSupplierContactContactRemark;
    @Bind(R.id.v_add_supplier_contact_contact_remark1)
    View vAddSupplierContactContactRemark1;
    @Bind(R.id.v_add_supplier_contact_contact_remark2)
    View vAddSupplierContactContactRemark2;
    @Bind(R.id.et_add_supplier_contact_contact_remark_inner)
    EditText etAddSupplierContactContactRemarkInner;
    @Bind(R.id.rl_add_supplier_contact_contact_remark_inner)
    RelativeLayout rlAddSupplierContactContactRemarkInner;
    @Bind(R.id.rl_add_supplier_contact_contact_remark)
    RelativeLayout rlAddSupplierContactContactRemark;
    @Bind(R.id.rl_add_supplier_contact_base_info)
    RelativeLayout rlAddSupplierContactBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * Starts as an empty list and is replaced by the server's job list when the initial request
     * succeeds. Until then the job dialog shows a no-data toast instead of opening.
     */
    private List<SupplierInitialBean.DataEntity.ListContactJobEntity> mListContactJob;
    /**
     * The three fixed sex choices built in init. The id of a choice, not its label, is what gets
     * sent.
     */
    private List<ContactInitUnitBean> mSexList;
    /**
     * Each field below holds the value sent for its key. For the ids, -1 means not set; for
     * mobile, email, qq and remark, the empty string means not set. httpAddSupplierContact omits
     * any key in that state, but it always sends the name.
     */
    private int mSex = -1;
    private String mName = "";
    private int mJob = -1;
    private String mMobile = "";
    private String mEmail = "";
    private String mQq = "";
    private String mRmk = "";
    /**
     * Taken from the starting intent's supplierId extra. When that extra is missing the value
     * stays -1 and the request carries no supplierId.
     */
    private int mSupplierId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_add_contact;
    }

    /**
     * Binds the views, builds the sex choices, reads the supplier id and starts the job-list
     * request. The request is asynchronous, so the job list may still be empty when the listeners
     * from setEvent first fire.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();

        mListContactJob = new ArrayList<SupplierInitialBean.DataEntity.ListContactJobEntity>();
        mSexList = new ArrayList<ContactInitUnitBean>();
        // Ids 0, 1 and 2 are the values mSex takes when the matching row is checked in the sex
        // dialog.
        mSexList.add(new ContactInitUnitBean(0, "未知"));
        mSexList.add(new ContactInitUnitBean(1, "男"));
        mSexList.add(new ContactInitUnitBean(2, "女"));

        //获取供应商ID
        Intent intent = getIntent();
        mSupplierId = intent.getIntExtra("supplierId", -1);

        httpFindSupplierRequest();
    }

    /**
     * Wires the four clickable views. The two chooser icons pass their display TextView and data
     * list into the dialog builders, which write the results back into mSex or mJob and into those
     * TextViews.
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
                choseContactSexDailog(tvAddSupplierContactChoseSexChose, mSexList, R.layout.dailog_chose_contact_sex);
            }
        });

        ivAddSupplierContactJobChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes whatever mListContactJob refers to at click time. A click made before the
                // job request succeeds therefore gets the initial empty list and the no-data
                // toast.
                choseSupplierJobDailog(tvAddSupplierContactJobChose, mListContactJob, R.layout.dailog_chose_supplier_job);
            }
        });

        tvAddSupplierContactSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The inputs are copied only at confirm time, so typing leaves the m-fields
                // unchanged until the user confirms.
                mName = etAddContactName.getText().toString();
                mMobile = etAddSupplierContactMobilePhoneInner.getText().toString();
                mEmail = etAddSupplierContactMailInner.getText().toString();
                mQq = etAddSupplierContactQqInner.getText().toString();
                mRmk = etAddSupplierContactContactRemarkInner.getText().toString();

                // Only the exact empty string blocks submission. A name made of spaces, such as "
                // ", is not equal to "" and is sent as typed.
                if (!mName.equals("")) {
                    httpAddSupplierContact();
                } else {
                    Toast.makeText(SupplierAddContactActivity.this, "请输入联系人名称", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 网络请求 获取供应商初始数据（联系人职位列表）
     */
    private void httpFindSupplierRequest() {

        // The service comes from the helper and is called with a map of token, deviceId and
        // Connection.
        ISupplierService apiService =
                HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);

        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences and is the empty string when none is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // The call runs on an IO thread and the response is delivered on the main thread, the same
        // thread on which the click handlers read mListContactJob.
        apiService.findSupplierRequest(map)
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())	//回到主线程去处理请求结果
                .subscribe(new Observer<SupplierInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(SupplierInitialBean bean) {
                        // Only code "001" replaces the list. Any other code, or an error, leaves
                        // it as it was, so the job dialog keeps showing the no-data toast.
                        if (bean.getCode().equals("001")) {
                            SupplierInitialBean.DataEntity data = bean.getData();
                            mListContactJob = data.getListContactJob();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the user gets no message until tapping the
                        // job icon.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 弹出选择联系人职位对话框
     */
    private void choseSupplierJobDailog(TextView tv, List<SupplierInitialBean.DataEntity.ListContactJobEntity> datas, int layoutId) {
        // Builds a dialog around a RecyclerView of datas with cancel and sure buttons. With a null
        // or empty list it shows a no-data toast instead.
        if (datas != null && datas.size() > 0) {
            //获取AlertDialog对象
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //获取自己定义的AlertDialog的布局
            View view = View.inflate(this, layoutId, null);

            //获取RecycleView对象
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            //设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //设置Adapter
            final SupplierJobAdapter couponAdapter = new SupplierJobAdapter(datas, this);
            // The adapter keeps a map from position to checked state, which the sure handler reads
            // back through getMap.
            recyclerView.setAdapter(couponAdapter);

            //给AlertDialog设置布局及边距
            dialog.setView(view, 25, 25, 25, 25);

            // These ids belong to the job dialog layout passed as layoutId, so the method only
            // works with that layout.
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_job_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_job_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<String>();

                    // Walks datas by position and asks the map for the same index, so the
                    // adapter's positions must line up with datas.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            // Every checked row overwrites mJob. With rows 0 and 2 checked, mJob
                            // ends up as row 2's id while both names go into choseContent.
                            mJob = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    //onNext 相当于通知
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // With names A then B checked, the text becomes "A等2人".
                                        // When nothing is checked neither branch runs, so the text
                                        // keeps its previous value and mJob keeps its last value.
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });

                    // The emitted list reaches the main thread only after this handler returns, so
                    // the dialog is already dismissed when the TextView's text changes.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 添加供应商联系人网络请求
     */
    private void httpAddSupplierContact() {

        // Builds the supplierContact object from the m-fields. The name is always put; every other
        // key is put only when its field is set.
        JSONObject jbj = new JSONObject();
        JSONArray jba = new JSONArray();

        try {
            jbj.put("name", mName);
            if (mSupplierId != -1) {
                jbj.put("supplierId", mSupplierId);
            }
            jbj.put("name", mName);
            if (mSex != -1) {
                jbj.put("sex", mSex);
            }
            if (mJob != -1) {
                jbj.put("job", mJob);
            }
            if (!mMobile.equals("")) {
                jbj.put("mobile", mMobile);
            }

            if (!mEmail.equals("")) {
                jbj.put("email", mEmail);
            }

            if (!mQq.equals("")) {
                jbj.put("qq", mQq);
            }


            if (!mRmk.equals("")) {
                jbj.put("rmk", mRmk);
            }

        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were put before it.
            e.printStackTrace();
        }

        // The body is a form, the text "supplierContact=" followed by the JSON form-encoded (UTF-8),
        // for example supplierContact={"name":"A","sex":1} before encoding, so an '&', '=', '+' or
        // '%' typed into a field cannot cut it or change when the server decodes the form.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "supplierContact=" + escapeValue(jbj.toString()));

        // The same token, deviceId and Connection map as the job-list request, passed to
        // addSupplierContact together with the form body.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class)
                .addSupplierContact(map, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {

                        String code = bean.getCode();

                        // A null code shows nothing and leaves the screen open. "001" means
                        // success; any other code shows the server's message and keeps the inputs
                        // for another try.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(SupplierAddContactActivity.this, "添加供应商联系人成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("addSupplierContact", 1);
                                // Result code 121 with an addSupplierContact extra of 1 is what
                                // the caller receives if it started this screen for a result.
                                setResult(121, intent);
                                finish();
                            } else {
                                Toast.makeText(SupplierAddContactActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged, with no toast, and the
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
     * Follows the same dialog flow as choseSupplierJobDailog, but over the sex list and its own
     * layout ids, and it writes the chosen id into mSex. Unlike the job dialog, an empty list
     * shows nothing at all.
     */
    private void choseContactSexDailog(TextView tv, List<ContactInitUnitBean> datas, int layoutId) {
        if (datas != null && datas.size() > 0) {
            //获取AlertDialog对象
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //获取自己定义的AlertDialog的布局
            View view = View.inflate(this, layoutId, null);

            //获取RecycleView对象
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            //设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //设置Adapter
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);

            //给AlertDialog设置布局及边距
            dialog.setView(view, 25, 25, 25, 25);

            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_contact_sex_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<String>();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();

                            int id = datas.get(i).getId();
                            // As in the job dialog, the last checked row wins. Checking 男 (id 1)
                            // and 女 (id 2) stores mSex = 2, while the text reads "男等2人".
                            mSex = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    //onNext 相当于通知
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    // The text update is posted to the main thread, so it lands after this
                    // dismiss.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        // Unbinding through the binder's unbind clears every bound field before the base class
        // finishes destroying the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init calls bind as well. Each call reruns the binder's bind, which looks the views up by
        // id again and reassigns the same fields.
        ButterKnife.bind(this);
    }
}
