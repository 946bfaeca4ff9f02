/*
 * Screen for entering a new supplier with one contact person and posting both to the server. init
 * builds a fixed sex list and asks the server for the supplier kinds and contact jobs, and these
 * lists feed three picker dialogs. Each dialog writes the chosen id into a field and the chosen
 * name into a label. The save button copies every text box into string fields, requires a supplier
 * name and a contact name, then builds a supplier JSON object and a contact JSON object and posts
 * them. On a success code the activity hands result 121 back to its caller and closes. Picker ids
 * and the founding date live in fields between the dialogs and the save, so they keep their
 * starting values (0, -1 or empty) unless the user picks something.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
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
import com.drasavel.crm.abker.adapter.SupplierKindAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.SupplierInitialBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSupplierActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.iv_add_supplier_red_star)
    ImageView ivAddSupplierRedStar;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.tv_add_supplier_name)
    TextView tvAddSupplierName;
    @BindView(R.id.et_add_supplier_name)
    EditText etAddSupplierName;
    @BindView(R.id.rl_add_supplier_name)
    RelativeLayout rlAddSupplierName;
    @BindView(R.id.v_supplier1)
    View vSupplier1;
    @BindView(R.id.tv_add_supplier_num)
    TextView tvAddSupplierNum;
    @BindView(R.id.et_add_supplier_num_inner)
    EditText etAddSupplierNumInner;
    @BindView(R.id.rl_add_supplier_num)
    RelativeLayout rlAddSupplierNum;
    @BindView(R.id.v_add_supplier_num_bellow)
    View vAddSupplierNumBellow;
    @BindView(R.id.tv_add_supplier_chose_classify)
    TextView tvAddSupplierChoseClassify;
    @BindView(R.id.tv_add_supplier_chose_classify_chose)
    TextView tvAddSupplierChoseClassifyChose;
    @BindView(R.id.rl_add_supplier_chose_classify)
    RelativeLayout rlAddSupplierChoseClassify;
    @BindView(R.id.tv_add_supplier_found_time)
    TextView tvAddSupplierFoundTime;
    @BindView(R.id.tv_add_supplier_found_time_chose)
    TextView tvAddSupplierFoundTimeChose;
    @BindView(R.id.rl_add_supplier_found_time)
    RelativeLayout rlAddSupplierFoundTime;
    @BindView(R.id.tv_add_supplier_major_product)
    TextView tvAddSupplierMajorProduct;
    @BindView(R.id.et_add_supplier_major_product_inner)
    EditText etAddSupplierMajorProductInner;
    @BindView(R.id.rl_add_supplier_major_product)
    RelativeLayout rlAddSupplierMajorProduct;
    @BindView(R.id.v_add_supplier10)
    View vAddSupplier10;
    @BindView(R.id.tv_add_supplier_legal_representative)
    TextView tvAddSupplierLegalRepresentative;
    @BindView(R.id.et_add_supplier_legal_representative_inner)
    EditText etAddSupplierLegalRepresentativeInner;
    @BindView(R.id.rl_add_supplier_legal_representative)
    RelativeLayout rlAddSupplierLegalRepresentative;
    @BindView(R.id.tv_add_supplier_registered_capital)
    TextView tvAddSupplierRegisteredCapital;
    @BindView(R.id.et_add_supplier_registered_capital_inner)
    EditText etAddSupplierRegisteredCapitalInner;
    @BindView(R.id.rl_add_supplier_registered_capital)
    RelativeLayout rlAddSupplierRegisteredCapital;
    @BindView(R.id.v_add_supplier11)
    View vAddSupplier11;
    @BindView(R.id.tv_add_supplier_employee_nums)
    TextView tvAddSupplierEmployeeNums;
    @BindView(R.id.et_add_supplier_employee_nums_inner)
    EditText etAddSupplierEmployeeNumsInner;
    @BindView(R.id.rl_add_supplier_employee_nums)
    RelativeLayout rlAddSupplierEmployeeNums;
    @BindView(R.id.v_add_supplier_sum_bellow)
    View vAddSupplierSumBellow;
    @BindView(R.id.tv_add_supplier_remark)
    TextView tvAddSupplierRemark;
    @BindView(R.id.et_add_supplier_remark_inner)
    EditText etAddSupplierRemarkInner;
    @BindView(R.id.rl_add_supplier_remark)
    RelativeLayout rlAddSupplierRemark;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_supplier_contact1)
    View vSupplierContact1;
    @BindView(R.id.tv_add_contact_name)
    TextView tvAddContactName;
    @BindView(R.id.iv_add_contact_name)
    ImageView ivAddContactName;
    @BindView(R.id.et_add_contact_name)
    EditText etAddContactName;
    @BindView(R.id.rl_add_contact_name_inner)
    RelativeLayout rlAddContactNameInner;
    @BindView(R.id.rl_add_contact_name)
    RelativeLayout rlAddContactName;
    @BindView(R.id.v_jk_2)
    View vJk2;
    @BindView(R.id.tv_add_contact_chose_sex)
    TextView tvAddContactChoseSex;
    @BindView(R.id.tv_add_supplier_chose_sex_chose)
    TextView tvAddSupplierChoseSexChose;
    @BindView(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @BindView(R.id.v_jk_3)
    View vJk3;
    @BindView(R.id.tv_add_supplier_job)
    TextView tvAddSupplierJob;
    @BindView(R.id.tv_add_supplier_job_inner)
    TextView tvAddSupplierJobInner;
    @BindView(R.id.rl_add_supplier_job)
    RelativeLayout rlAddSupplierJob;
    @BindView(R.id.v_jk_4)
    View vJk4;
    @BindView(R.id.tv_add_supplier_phone_country_code)
    TextView tvAddSupplierPhoneCountryCode;
    @BindView(R.id.et_add_supplier_phone_country_code)
    EditText etAddSupplierPhoneCountryCode;
    @BindView(R.id.rl_add_supplier_phone_country_code)
    RelativeLayout rlAddSupplierPhoneCountryCode;
    @BindView(R.id.v_add_supplier2)
    View vAddSupplier2;
    @BindView(R.id.tv_add_supplier_phone_area_code)
    TextView tvAddSupplierPhoneAreaCode;
    @BindView(R.id.et_add_supplier_phone_area_code_inner)
    EditText etAddSupplierPhoneAreaCodeInner;
    @BindView(R.id.rl_add_supplier_phone_area_code)
    RelativeLayout rlAddSupplierPhoneAreaCode;
    @BindView(R.id.v_add_supplier3)
    View vAddSupplier3;
    @BindView(R.id.tv_add_supplier_phone_code)
    TextView tvAddSupplierPhoneCode;
    @BindView(R.id.et_add_supplier_phone_code_inner)
    EditText etAddSupplierPhoneCodeInner;
    @BindView(R.id.rl_add_supplier_phone_code)
    RelativeLayout rlAddSupplierPhoneCode;
    @BindView(R.id.v_add_supplier4)
    View vAddSupplier4;
    @BindView(R.id.v_add_supplier5)
    View vAddSupplier5;
    @BindView(R.id.v_add_supplier6)
    View vAddSupplier6;
    @BindView(R.id.v_add_supplier7)
    View vAddSupplier7;
    @BindView(R.id.v_add_supplier8)
    View vAddSupplier8;
    @BindView(R.id.v_add_supplier9)
    View vAddSupplier9;
    @BindView(R.id.v_jk_5)
    View vJk5;
    @BindView(R.id.tv_add_supplier_mobile_phone)
    TextView tvAddSupplierMobilePhone;
    @BindView(R.id.et_add_supplier_mobile_phone_inner)
    EditText etAddSupplierMobilePhoneInner;
    @BindView(R.id.rl_add_supplier_mobile_phone)
    RelativeLayout rlAddSupplierMobilePhone;
    @BindView(R.id.v_jk_6)
    View vJk6;
    @BindView(R.id.tv_add_supplier_mail)
    TextView tvAddSupplierMail;
    @BindView(R.id.et_add_supplier_mail_inner)
    EditText etAddSupplierMailInner;
    @BindView(R.id.rl_add_supplier_mail)
    RelativeLayout rlAddSupplierMail;
    @BindView(R.id.v_jk_7)
    View vJk7;
    @BindView(R.id.tv_add_supplier_qq)
    TextView tvAddSupplierQq;
    @BindView(R.id.et_add_supplier_qq_inner)
    EditText etAddSupplierQqInner;
    @BindView(R.id.rl_add_supplier_qq)
    RelativeLayout rlAddSupplierQq;
    @BindView(R.id.v_jk_8)
    View vJk8;
    @BindView(R.id.v_jk_9)
    View vJk9;
    @BindView(R.id.v_jk_10)
    View vJk10;
    @BindView(R.id.v_jk_11)
    View vJk11;
    @BindView(R.id.v_jk_12)
    View vJk12;
    @BindView(R.id.v_jl_9)
    View vJl9;
    @BindView(R.id.tv_add_supplier_contact_remark)
    TextView tvAddSupplierContactRemark;
    @BindView(R.id.et_add_supplier_contact_remark_inner)
    EditText etAddSupplierContactRemarkInner;
    @BindView(R.id.rl_add_supplier_contact_remark)
    RelativeLayout rlAddSupplierContactRemark;
    @BindView(R.id.rl_base_contact)
    RelativeLayout rlBaseContact;
    @BindView(R.id.tv_add_supplier_company_address)
    TextView tvAddSupplierCompanyAddress;
    @BindView(R.id.et_add_supplier_company_address_inner)
    EditText etAddSupplierCompanyAddressInner;
    @BindView(R.id.rl_add_supplier_company_address)
    RelativeLayout rlAddSupplierCompanyAddress;
    @BindView(R.id.tv_add_supplier_fax)
    TextView tvAddSupplierFax;
    @BindView(R.id.et_add_supplier_fax_inner)
    EditText etAddSupplierFaxInner;
    @BindView(R.id.rl_add_supplier_fax)
    RelativeLayout rlAddSupplierFax;
    @BindView(R.id.tv_add_supplier_net_address)
    TextView tvAddSupplierNetAddress;
    @BindView(R.id.et_add_supplier_net_address_inner)
    EditText etAddSupplierNetAddressInner;
    @BindView(R.id.rl_add_supplier_net_address)
    RelativeLayout rlAddSupplierNetAddress;
    @BindView(R.id.v_bg_line)
    View vBgLine;
    @BindView(R.id.rl_supplier_name_inner)
    RelativeLayout rlSupplierNameInner;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @BindView(R.id.v_base_supplier_contact_info_bellow)
    View vBaseSupplierContactInfoBellow;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    @BindView(R.id.rl_add_supplier_base_info)
    RelativeLayout rlAddSupplierBaseInfo;
    @BindView(R.id.rl_add_supplier_add_product_bellow)
    View rlAddSupplierAddProductBellow;

    /**
     * Fixed choices built in init. Their ids 0, 1 and 2 are what the sex dialog copies into mSex.
     */
    private List<ContactInitUnitBean> mSexList;//性别

    /**
     * Sent as supplierKindId. It stays 0 unless the kind dialog is confirmed with at least one
     * entry checked.
     */
    private int mSupplierKindId = 0;//供应商分类
    /**
     * Filled only by the date picker, in year-month-day form without zero padding. It is sent as
     * an empty string when no date was picked.
     */
    private String mBomDt = "";//成立时间
    /**
     * Set to an empty list in init and replaced by the server's list after a successful initial
     * request. While it is empty, tapping the kind row shows a no-data toast instead of a dialog.
     */
    private List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> mListSupplierKind;//供应商分类集合

    /**
     * Stays -1 until a sex is confirmed, so the contact object carries -1 when none is chosen.
     * Otherwise it holds one of the ids 0 to 2 from mSexList.
     */
    private int mSex = -1;//联系人性别
    /**
     * Same life cycle as mListSupplierKind: empty from init until the initial request succeeds,
     * and feeds the job dialog.
     */
    private List<SupplierInitialBean.DataEntity.ListContactJobEntity> mListContactJob;//联系人职位集合
    /**
     * This string field and the other text fields are overwritten from their text boxes on every
     * save click, before validation. Their empty defaults only matter before the first click.
     */
    private String mSupplierName="";//供应商名称
    private String mSupplierNo="";//编号
    private String mMainProdt="";//主营产品
    private String mLegalName="";//法人
    private String mRegCapital="";//注册资金
    private String mMemCnt="";//人数
    private String mSupplieRmk="";//备注
    private String mContactName="";//名字
    /**
     * Sent as job in the contact object. It stays 0 until the job dialog is confirmed with an
     * entry checked.
     */
    private int mJob = 0;//联系人职位

    private String mMobile="";//手机
    private String mEmail="";//邮箱
    private String mQq="";//qq
    private String mContactRmk="";//联系人备注
    private String mAddr="";//地址
    private String mWebsite="";//网址
    /**
     * Phone code and area code are written into both the supplier object and the contact object.
     * The supplier object also gets the number, and the contact object the mobile.
     */
    private String mPhoneCode="";//国家代码
    private String mAreaCode="";//区号
    private String mNumber="";//电话号码
    private String mFax="";//传真

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加供应商");
        // Empty lists are in place before the request starts. A tap on a picker before the
        // response arrives therefore finds an empty list rather than null and gets the no-data
        // toast.
        mListSupplierKind = new ArrayList<>();
        mListContactJob = new ArrayList<>();

        // List order matters: the dialog adapter's map is indexed by these positions.
        mSexList = new ArrayList<>();
        mSexList.add(new ContactInitUnitBean(0, "未知"));
        mSexList.add(new ContactInitUnitBean(1, "男"));
        mSexList.add(new ContactInitUnitBean(2, "女"));
        //获取初始化数据
        httpFindSupplierRequest();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择分类
        rlAddSupplierChoseClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current list reference at click time, so a list replaced by the
                // server response is the one shown.
                choseSupplierKindDailog(tvAddSupplierChoseClassifyChose,mListSupplierKind,R.layout.dailog_chose_supplier_kind);
            }
        });
        //选择成立时间
        rlAddSupplierFoundTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar is passed on every tap, so the picker always opens on today
                // rather than on a previously chosen date.
                showDatePickerDialog(AddSupplierActivity.this, R.style.MyDatePickerDialogTheme, tvAddSupplierFoundTimeChose, Calendar.getInstance());
            }
        });
        //选择联系人职位
        rlAddSupplierJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseSupplierJobDailog(tvAddSupplierJobInner,mListContactJob,R.layout.dailog_chose_supplier_job);
            }
        });

        //保存添加供应商
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All boxes are read at click time, so edits made after a failed or rejected save
                // are picked up on the next click.
                mSupplierName = etAddSupplierName.getText().toString();
                mSupplierNo = etAddSupplierNumInner.getText().toString();
                mMainProdt = etAddSupplierMajorProductInner.getText().toString();
                mLegalName = etAddSupplierLegalRepresentativeInner.getText().toString();
                mRegCapital = etAddSupplierRegisteredCapitalInner.getText().toString();
                mMemCnt = etAddSupplierEmployeeNumsInner.getText().toString();
                mSupplieRmk = etAddSupplierRemarkInner.getText().toString();
                mContactName = etAddContactName.getText().toString();

                mMobile = etAddSupplierMobilePhoneInner.getText().toString();
                mEmail = etAddSupplierMailInner.getText().toString();
                mQq = etAddSupplierQqInner.getText().toString();
                mContactRmk = etAddSupplierContactRemarkInner.getText().toString();
                mAddr = etAddSupplierCompanyAddressInner.getText().toString();
                mWebsite = etAddSupplierNetAddressInner.getText().toString();
                mPhoneCode = etAddSupplierPhoneCountryCode.getText().toString();
                mAreaCode = etAddSupplierPhoneAreaCodeInner.getText().toString();
                mNumber = etAddSupplierPhoneCodeInner.getText().toString();
                mFax = etAddSupplierFaxInner.getText().toString();
                // The supplier name is checked first. When both names are empty, only the
                // supplier-name toast appears and no request is made.
                if (mSupplierName.equals("")) {
                    ToastUtils.showShortToast("请填写供应商名称！");
                } else if (mContactName.equals("")) {
                    ToastUtils.showShortToast("请填写联系人名称！");
                } else {
                    // Reached only with both names non-empty. The other fields may still be empty
                    // strings and are sent that way.
                    httpAddSupplier();
                }


            }
        });

        //选择联系人性别
        rlAddContactSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseContactSexDailog(tvAddSupplierChoseSexChose,mSexList,R.layout.dailog_chose_contact_sex);
            }
        });
    }

    /**
     * 添加供应商
     */
    private void httpAddSupplier() {
        // The supplier and contact fields go into two separate objects, which travel as two string
        // parameters rather than one nested body.
        JSONObject supplier = new JSONObject();
        JSONObject contact = new JSONObject();
        // Every key is a non-null literal and every value is a String or an int, so put has
        // nothing to reject here. The catch only prints a stack trace and lets the request
        // continue.
        try {
            supplier.put("name",mSupplierName);
            supplier.put("supplierNo",mSupplierNo);
            supplier.put("supplierKindId",mSupplierKindId);
            supplier.put("mainProdt",mMainProdt);
            supplier.put("bomDt",mBomDt);
            supplier.put("legalName",mLegalName);
            supplier.put("regCapital",mRegCapital);
            supplier.put("memCnt",mMemCnt);
            supplier.put("rmk",mSupplieRmk);
            supplier.put("addr",mAddr);
            supplier.put("website",mWebsite);
            supplier.put("phoneCode",mPhoneCode);
            supplier.put("areaCode",mAreaCode);
            supplier.put("number",mNumber);
            supplier.put("fax",mFax);


            contact.put("name",mContactName);
            // -1 when no sex was picked, else 0, 1 or 2 from mSexList.
            contact.put("sex",mSex);
            contact.put("job",mJob);
            contact.put("phoneCode",mPhoneCode);
            contact.put("areaCode",mAreaCode);
            contact.put("mobile",mMobile);
            contact.put("email",mEmail);
            contact.put("qq",mQq);
            contact.put("rmk",mContactRmk);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same service setup and header map are built in httpFindSupplierRequest, and both
        // calls send token, deviceId and Connection.
        ISupplierService iSupplierService = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        //请求头处理
        Map<String, String> map = new HashMap<>();
        // Token stored under the key "token". An empty string is sent when nothing is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        //请求参数处理
        Map<String, Object> params = new HashMap<>();
        // toString turns each object into its JSON text, so the service receives the form as two
        // JSON strings keyed appSupplierVo and supplierContact.
        params.put("appSupplierVo",supplier.toString());
        params.put("supplierContact",contact.toString());
        // The call runs on the IO scheduler and results arrive on the main thread. That is needed
        // here because onNext shows toasts, sets the result and finishes the activity.
        iSupplierService.addSupplier(map, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");

            }

            @Override
            public void onNext(BaseResponeBean baseResponeBean) {
                String code = baseResponeBean.getCode();
                // A response without a code is ignored: no toast appears and the screen stays
                // open.
                if (code != null) {

                    // "001" counts as success here and in httpFindSupplierRequest. Any other code
                    // shows the server's message and keeps the form filled.
                    if (code.equals("001")) {
                        ToastUtils.showShortToast("添加供应商成功！");
                        Intent intent = new Intent();
                        intent.putExtra("addSupplier",1);
                        // The launching screen receives result code 121 with the extra addSupplier
                        // set to 1, which tells it a supplier was added.
                        setResult(121,intent);

                        finish();
                    } else {
                        ToastUtils.showShortToast(baseResponeBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk", "onError()" + e.getMessage());
                // Transport or parsing failures end here. The form keeps its contents, so the user
                // can press save again.
                ToastUtils.showShortToast("添加供应商失败！");
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });


    }


    /**
     * 选择联系人性别对话框
     */
    private void choseContactSexDailog(final TextView tv, final List<ContactInitUnitBean> datas, int layoutId) {
        // With a null or empty list nothing happens, and unlike the kind and job dialogs no toast
        // is shown. mSexList is filled in init before any tap is possible.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(AddSupplierActivity.this).create();
            View dialogContentView = View.inflate(AddSupplierActivity.this, layoutId, null);
            // All three dialog layouts use the id recycle_view_chose_multi for their list, so the
            // same lookup works in each.
            final RecyclerView recyclerView = (RecyclerView) dialogContentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps a map from list position to checked state, and the sure button
            // reads it back.
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the content view inside the dialog.
            dialog.setView(dialogContentView, 25, 25, 25, 25);
            TextView cancle = (TextView) dialogContentView.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView sure = (TextView) dialogContentView.findViewById(R.id.tv_chose_contact_sex_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog, so mSex and the label keep their previous
                    // values.
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List choseContent = new ArrayList();

                    // Walks every position in list order. Each checked entry overwrites mSex, so
                    // when several are checked the last checked position sets the id while all
                    // checked names go into choseContent.
                    for (int i = 0; i < datas.size(); i++) {
                        boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mSex = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    // The chosen names are emitted once through an Observable whose consumer
                    // updates the label on the main thread.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();

                            // With one checked entry the label shows its name. With three it shows
                            // the first name followed by "等3人". With none checked the label, and
                            // mSex, keep their old values.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText("" + strings.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });

                    // The dialog closes right away without waiting for the label update posted
                    // above.
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

    }



    /**
     * Opens a themed date picker starting at the given calendar's year, month and day. The chosen
     * date is written both to the label and to mBomDt.
     */
    private void showDatePickerDialog(AddSupplierActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so the third month arrives as 2 and is shown as 3.
                // Day and month are not zero-padded.
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // This unpadded year-month-day string is the value sent as bomDt. The formatted
                // value below is not sent.
                mBomDt = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // This Date constructor counts years from 1900 and months from zero. That is why
                // year is reduced by 1900 while monthOfYear passes through unchanged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);

                MyLog.d("ljk", "date" + date.toString());

                // The formatted string is only written to the log.
                String sdate = DateUtils.parseDateToString2(date);

                MyLog.d("ljk", "sdate" + sdate);
            }
        }
            // 设置初始日期
            , calendar.get(Calendar.YEAR)
            , calendar.get(Calendar.MONTH)
            , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }


    /**
     * 选择分类对话框
     */
    private void choseSupplierKindDailog(final TextView tv, final List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> datas, int layoutId) {
        // Shows the kind list only when the server has supplied entries. Otherwise the else branch
        // reports no data.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(AddSupplierActivity.this).create();
            View dialogContentView = View.inflate(AddSupplierActivity.this, layoutId, null);
            final RecyclerView recyclerView = (RecyclerView) dialogContentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // As in the sex dialog, the adapter's position-to-checked map is what the sure button
            // reads.
            final SupplierKindAdapter couponAdapter = new SupplierKindAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogContentView, 25, 25, 25, 25);
            // Cancel and sure ids differ per layout, so each dialog method looks up its own pair.
            TextView cancle = (TextView) dialogContentView.findViewById(R.id.tv_chose_supplier_kind_cancle);
            TextView sure = (TextView) dialogContentView.findViewById(R.id.tv_chose_supplier_kind_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List choseContent = new ArrayList();

                    // When several kinds are checked, the last checked position decides
                    // mSupplierKindId, while every checked name counts toward the label.
                    for (int i = 0; i < datas.size(); i++) {
                        boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mSupplierKindId = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();

                            // Same label rule as the sex dialog: one name alone, or the first name
                            // with the count. An empty selection leaves label and id as they were.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText("" + strings.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });

                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            // Shown when the initial request has not succeeded or returned no kinds.
            ToastUtils.showShortToast("无数据");
        }

    }

    /**
     * 选择供应商职位
     */
    private void choseSupplierJobDailog(final TextView tv, final List<SupplierInitialBean.DataEntity.ListContactJobEntity> datas, int layoutId) {
        // Same flow as the kind dialog, but over the contact jobs and writing the chosen id into
        // mJob.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(AddSupplierActivity.this).create();
            View dialogContentView = View.inflate(AddSupplierActivity.this, layoutId, null);
            final RecyclerView recyclerView = (RecyclerView) dialogContentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final SupplierJobAdapter couponAdapter = new SupplierJobAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogContentView, 25, 25, 25, 25);
            TextView cancle = (TextView) dialogContentView.findViewById(R.id.tv_chose_job_cancle);
            TextView sure = (TextView) dialogContentView.findViewById(R.id.tv_chose_job_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List choseContent = new ArrayList();

                    // When several jobs are checked, the last checked position sets mJob. No entry
                    // checked leaves the previous job id in place.
                    for (int i = 0; i < datas.size(); i++) {
                        boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mJob = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();

                            // One checked job shows its name. Two or more show the first name plus
                            // the count, for example "等2人" for two.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                            } else if (size > 1) {
                                tv.setText("" + strings.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });

                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            // Shown when no job list has arrived from the server yet, or the server sent an empty
            // one.
            ToastUtils.showShortToast("无数据");
        }

    }


    /**
     * 获取初始化数据
     */
    private void httpFindSupplierRequest() {
        // Fetches the option lists the kind and job dialogs depend on. Nothing else on the screen
        // waits for it.
        ISupplierService iSupplierService = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        //请求头处理
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The lookup takes only the header map, and the observable is subscribed to right away
        // with IO work and main-thread delivery.
        Observable<SupplierInitialBean> observable = iSupplierService.findSupplierRequest(map);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SupplierInitialBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");

            }

            @Override
            public void onNext(SupplierInitialBean supplierInitialBean) {
                // The lists are replaced only on code "001". Any other code leaves the empty lists
                // from init, so both pickers keep showing the no-data toast.
                if (supplierInitialBean.getCode().equals("001")) {
                    SupplierInitialBean.DataEntity data = supplierInitialBean.getData();
                    // The server's list objects are kept as returned, and the dialogs read names
                    // and ids from them by position.
                    mListSupplierKind = data.getListSupplierKind();
                    mListContactJob = data.getListContactJob();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is only logged. The user sees its effect only as the no-data
                // toast when opening a picker.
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
        // Only delegates to the superclass. No subscriptions are held here to release.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        // Layout holding every view bound by the @BindView fields above.
        return R.layout.activity_add_supplier;
    }

}
