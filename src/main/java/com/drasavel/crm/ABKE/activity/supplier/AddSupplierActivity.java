/*
 * Screen for entering a new supplier with one contact and sending both to the server. init binds
 * the views, builds a fixed three-entry sex list and fetches the supplier kinds and contact jobs;
 * setEvent then wires the back, chooser, date and save clicks. The chooser dialogs and the date
 * picker store the picked id or date in member fields. Save copies every EditText into the other
 * members, checks the two names and calls httpAddSupplier, which packs the members into two JSON
 * objects and posts them as a form. On code 001 it returns result 121 to the caller and closes.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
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
import com.drasavel.crm.ABKE.adapter.SupplierKindAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.ContactInitUnitBean;
import com.drasavel.crm.ABKE.bean.SupplierInitialBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.ISupplierService;
import com.drasavel.crm.ABKE.utils.DateUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * 添加供应商页面
 */
public class AddSupplierActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;//保存
    @Bind(R.id.v_bg_line)
    View vBgLine;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.v_add_supplier2)
    View vAddSupplier2;
    @Bind(R.id.iv_add_supplier_red_star)
    ImageView ivAddSupplierRedStar;//红色五角星
    @Bind(R.id.tv_add_supplier_name)
    TextView tvAddSupplierName;//供应商名称
    @Bind(R.id.rl_supplier_name_inner)
    RelativeLayout rlSupplierNameInner;
    @Bind(R.id.et_add_supplier_name)
    EditText etAddSupplierName;
    @Bind(R.id.rl_add_supplier_name)
    RelativeLayout rlAddSupplierName;
    @Bind(R.id.v_add_supplier3)
    View vAddSupplier3;
    @Bind(R.id.tv_add_supplier_num)
    TextView tvAddSupplierNum;//编号
    @Bind(R.id.et_add_supplier_num_inner)
    EditText etAddSupplierNumInner;
    @Bind(R.id.rl_add_supplier_num)
    RelativeLayout rlAddSupplierNum;
    @Bind(R.id.v_add_supplier4)
    View vAddSupplier4;
    @Bind(R.id.tv_add_supplier_chose_classify)
    TextView tvAddSupplierChoseClassify;//选择分类
    /**
     * Only choseSupplierKindDailog writes this text: a single name, or the first name with a count
     * when more than one row was checked.
     */
    @Bind(R.id.tv_add_supplier_chose_classify_chose)
    TextView tvAddSupplierChoseClassifyChose;//所属分类选择
    @Bind(R.id.rl_add_supplier_chose_classify)
    RelativeLayout rlAddSupplierChoseClassify;
    @Bind(R.id.v_add_supplier5)
    View vAddSupplier5;
    @Bind(R.id.tv_add_supplier_major_product)
    TextView tvAddSupplierMajorProduct;//主营产品
    @Bind(R.id.et_add_supplier_major_product_inner)
    EditText etAddSupplierMajorProductInner;
    @Bind(R.id.rl_add_supplier_major_product)
    RelativeLayout rlAddSupplierMajorProduct;
    @Bind(R.id.v_add_supplier6)
    View vAddSupplier6;
    @Bind(R.id.tv_add_supplier_found_time)
    TextView tvAddSupplierFoundTime;//成立时间
    @Bind(R.id.tv_add_supplier_found_time_chose)
    TextView tvAddSupplierFoundTimeChose;
    @Bind(R.id.rl_add_supplier_found_time)
    RelativeLayout rlAddSupplierFoundTime;
    @Bind(R.id.v_add_supplier7)
    View vAddSupplier7;
    @Bind(R.id.tv_add_supplier_legal_representative)
    TextView tvAddSupplierLegalRepresentative;//法人代表
    @Bind(R.id.et_add_supplier_legal_representative_inner)
    EditText etAddSupplierLegalRepresentativeInner;
    @Bind(R.id.rl_add_supplier_legal_representative)
    RelativeLayout rlAddSupplierLegalRepresentative;
    @Bind(R.id.v_add_supplier8)
    View vAddSupplier8;
    @Bind(R.id.tv_add_supplier_registered_capital)
    TextView tvAddSupplierRegisteredCapital;//注册资本
    @Bind(R.id.et_add_supplier_registered_capital_inner)
    EditText etAddSupplierRegisteredCapitalInner;
    @Bind(R.id.rl_add_supplier_registered_capital)
    RelativeLayout rlAddSupplierRegisteredCapital;
    @Bind(R.id.v_add_supplier9)
    View vAddSupplier9;
    @Bind(R.id.tv_add_supplier_employee_nums)
    TextView tvAddSupplierEmployeeNums;//员工人数
    @Bind(R.id.et_add_supplier_employee_nums_inner)
    EditText etAddSupplierEmployeeNumsInner;
    @Bind(R.id.rl_add_supplier_employee_nums)
    RelativeLayout rlAddSupplierEmployeeNums;
    @Bind(R.id.v_add_supplier10)
    View vAddSupplier10;
    @Bind(R.id.tv_add_supplier_remark)
    TextView tvAddSupplierRemark;//备注
    @Bind(R.id.et_add_supplier_remark_inner)
    EditText etAddSupplierRemarkInner;
    @Bind(R.id.rl_add_supplier_remark)
    RelativeLayout rlAddSupplierRemark;
    @Bind(R.id.v_add_supplier11)
    View vAddSupplier11;
    @Bind(R.id.v_add_supplier_num_bellow)
    View vAddSupplierNumBellow;
    @Bind(R.id.v_supplier1)
    View vSupplier1;
    @Bind(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    @Bind(R.id.v_base_supplier_contact_info_bellow)
    View vBaseSupplierContactInfoBellow;
    @Bind(R.id.iv_add_contact_name)
    ImageView ivAddContactName;//联系人名称
    @Bind(R.id.tv_add_contact_name)
    TextView tvAddContactName;///联系人名称
    @Bind(R.id.rl_add_contact_name_inner)
    RelativeLayout rlAddContactNameInner;
    @Bind(R.id.et_add_contact_name)
    EditText etAddContactName;
    @Bind(R.id.rl_add_contact_name)
    RelativeLayout rlAddContactName;
    @Bind(R.id.v_jk_2)
    View vJk2;
    @Bind(R.id.tv_add_contact_chose_sex)
    TextView tvAddContactChoseSex;//联系人性别
    /**
     * choseContactSexDailog writes the picked sex name here.
     */
    @Bind(R.id.tv_add_supplier_chose_sex_chose)
    TextView tvAddSupplierChoseSexChose;
    @Bind(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @Bind(R.id.v_jk_3)
    View vJk3;
    @Bind(R.id.tv_add_supplier_job)
    TextView tvAddSupplierJob;//职务
    /**
     * The job is chosen in choseSupplierJobDailog, which writes its result here, so the field is
     * not an input.
     */
    @Bind(R.id.tv_add_supplier_job_inner)
    TextView tvAddSupplierJobInner;
    @Bind(R.id.rl_add_supplier_job)
    RelativeLayout rlAddSupplierJob;
    @Bind(R.id.v_jk_4)
    View vJk4;
    @Bind(R.id.tv_add_supplier_mobile_phone)
    TextView tvAddSupplierMobilePhone;//手机号
    @Bind(R.id.et_add_supplier_mobile_phone_inner)
    EditText etAddSupplierMobilePhoneInner;
    @Bind(R.id.rl_add_supplier_mobile_phone)
    RelativeLayout rlAddSupplierMobilePhone;
    @Bind(R.id.v_jk_5)
    View vJk5;
    @Bind(R.id.tv_add_supplier_mail)
    TextView tvAddSupplierMail;//邮箱
    @Bind(R.id.et_add_supplier_mail_inner)
    EditText etAddSupplierMailInner;
    @Bind(R.id.rl_add_supplier_mail)
    RelativeLayout rlAddSupplierMail;
    @Bind(R.id.v_jk_6)
    View vJk6;
    @Bind(R.id.tv_add_supplier_qq)
    TextView tvAddSupplierQq;//qq
    @Bind(R.id.et_add_supplier_qq_inner)
    EditText etAddSupplierQqInner;
    @Bind(R.id.rl_add_supplier_qq)
    RelativeLayout rlAddSupplierQq;
    @Bind(R.id.v_jk_7)
    View vJk7;
    @Bind(R.id.tv_add_supplier_contact_remark)
    TextView tvAddSupplierContactRemark;//联系人备注
    @Bind(R.id.et_add_supplier_contact_remark_inner)
    EditText etAddSupplierContactRemarkInner;
    @Bind(R.id.rl_add_supplier_contact_remark)
    RelativeLayout rlAddSupplierContactRemark;
    @Bind(R.id.v_jk_8)
    View vJk8;
    @Bind(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @Bind(R.id.v_supplier_contact1)
    View vSupplierContact1;
    @Bind(R.id.rl_base_contact)
    RelativeLayout rlBaseContact;
    @Bind(R.id.rl_add_supplier_add_product_bellow)
    View rlAddSupplierAddProductBellow;
    @Bind(R.id.tv_add_supplier_company_address)
    TextView tvAddSupplierCompanyAddress;//公司地址
    @Bind(R.id.et_add_supplier_company_address_inner)
    EditText etAddSupplierCompanyAddressInner;
    @Bind(R.id.rl_add_supplier_company_address)
    RelativeLayout rlAddSupplierCompanyAddress;
    @Bind(R.id.v_jk_9)
    View vJk9;
    @Bind(R.id.tv_add_supplier_net_address)
    TextView tvAddSupplierNetAddress;//网址
    @Bind(R.id.et_add_supplier_net_address_inner)
    EditText etAddSupplierNetAddressInner;
    @Bind(R.id.rl_add_supplier_net_address)
    RelativeLayout rlAddSupplierNetAddress;
    @Bind(R.id.v_jl_9)
    View vJl9;
    @Bind(R.id.tv_add_supplier_phone_country_code)
    TextView tvAddSupplierPhoneCountryCode;//电话国家代码
    @Bind(R.id.et_add_supplier_phone_country_code)
    EditText etAddSupplierPhoneCountryCode;
    @Bind(R.id.rl_add_supplier_phone_country_code)
    RelativeLayout rlAddSupplierPhoneCountryCode;
    @Bind(R.id.v_jk_10)
    View vJk10;
    @Bind(R.id.tv_add_supplier_phone_area_code)
    TextView tvAddSupplierPhoneAreaCode;//电话区域代码
    @Bind(R.id.et_add_supplier_phone_area_code_inner)
    EditText etAddSupplierPhoneAreaCodeInner;
    @Bind(R.id.rl_add_supplier_phone_area_code)
    RelativeLayout rlAddSupplierPhoneAreaCode;
    @Bind(R.id.v_jk_11)
    View vJk11;
    @Bind(R.id.tv_add_supplier_phone_code)
    TextView tvAddSupplierPhoneCode;//电话号码
    @Bind(R.id.et_add_supplier_phone_code_inner)
    EditText etAddSupplierPhoneCodeInner;
    @Bind(R.id.rl_add_supplier_phone_code)
    RelativeLayout rlAddSupplierPhoneCode;
    @Bind(R.id.v_jk_12)
    View vJk12;
    @Bind(R.id.tv_add_supplier_fax)
    TextView tvAddSupplierFax;//传真
    @Bind(R.id.et_add_supplier_fax_inner)
    EditText etAddSupplierFaxInner;
    @Bind(R.id.rl_add_supplier_fax)
    RelativeLayout rlAddSupplierFax;
    @Bind(R.id.v_add_supplier_sum_bellow)
    View vAddSupplierSumBellow;
    @Bind(R.id.rl_add_supplier_base_info)
    RelativeLayout rlAddSupplierBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * init sets this to an empty list, and httpFindSupplierRequest replaces it with the server's
     * list on success. While it is empty, the kind dialog shows a toast instead of opening.
     */
    private List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> mListSupplierKind;//供应商分类集合
    /**
     * Follows the same life cycle as the kind list: it starts empty in init and is replaced only
     * when the init request returns 001.
     */
    private List<SupplierInitialBean.DataEntity.ListContactJobEntity> mListContactJob;//联系人职务集合
    /**
     * init builds this list locally with ids 0, 1 and 2, so it never depends on the server.
     */
    private List<ContactInitUnitBean> mSexList;//联系人性别集合

    /**
     * Only the kind dialog sets this. If no kind was picked, 0 is sent as supplierKindId.
     */
    private int mSupplierKindId = 0;//所属分类
    /**
     * Only the date picker callback sets this, as year-month-day without zero padding. If no date
     * was picked, its initial value is sent.
     */
    private String mBomDt = "";//成立时间
    /**
     * Stays -1 until the sex dialog confirms a selection. The ids in mSexList are 0 to 2, so -1
     * goes out when nothing was picked.
     */
    private int mSex = -1;//性别
    /**
     * The save handler overwrites these text members from the inputs on every click, so their
     * initial values matter only before the first save.
     */
    private String mSupplierName = "";//供应商名称
    private String mSupplierNo = "";//供应商编号
    private String mMainProdt = "";//主营产品
    private String mLegalName = "";//法人代表
    private String mRegCapital = "";//注册资本
    private String mMemCnt = "";//员工人数
    private String mSupplieRmk = "";//供应商备注
    private String mContactName = "";//联系人名称
    /**
     * Only the job dialog sets this. If no job was picked, 0 is sent as job.
     */
    private int mJob = 0;//职务
    private String mMobile = "";//联系人手机号
    private String mEmail = "";//联系人邮箱
    private String mQq = "";//联系人qq
    private String mContactRmk = "";//联系人备注
    private String mAddr = "";//地址
    private String mWebsite = "";//网址
    private String mPhoneCode = "";//电话国家代码
    private String mAreaCode = "";//地区代码
    private String mNumber = "";//电话号码
    private String mFax = "";//传真


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_supplier;
    }

    @Override
    protected void init() {
        hintTitileBar();//隐藏自带标题栏
        // Must come before navTitleTextview is used on the next line; until bind runs, every @Bind
        // field is null.
        ButterKnife.bind(this);
        navTitleTextview.setText("添加供应商");
        // These empty lists keep the dialogs from receiving null before the init request answers.
        // If that request fails or returns another code, the kind and job lists stay empty.
        mListSupplierKind = new ArrayList<>();
        mListContactJob = new ArrayList<>();
        mSexList = new ArrayList<>();
        // The ids 0, 1 and 2 are sent to the server as sex, and the names are what the dialog
        // shows.
        mSexList.add(new ContactInitUnitBean(0, "未知"));
        mSexList.add(new ContactInitUnitBean(1, "男"));
        mSexList.add(new ContactInitUnitBean(2, "女"));
        // The request is asynchronous, so the kind and job dialogs report no data until it has
        // returned code 001.
        httpFindSupplierRequest();//请求添加供应商初始化
    }

    @Override
    protected void setEvent() {
        //返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择供应商所属分类
        rlAddSupplierChoseClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseSupplierKindDailog(tvAddSupplierChoseClassifyChose, mListSupplierKind, R.layout.dailog_chose_supplier_kind);
            }
        });
        //选择成立时间
        rlAddSupplierFoundTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date every time, not on a date picked earlier.
                showDatePickerDialog(AddSupplierActivity.this, R.style.MyDatePickerDialogTheme, tvAddSupplierFoundTimeChose, Calendar.getInstance());
            }
        });
        //选择联系人职务
        rlAddSupplierJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseSupplierJobDailog(tvAddSupplierJobInner, mListContactJob, R.layout.dailog_chose_supplier_job);
            }
        });
        //保存
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取各项内容
                mSupplierName = etAddSupplierName.getText().toString();//供应商名称
                // Every input is read again on each click, so edits made after a failed check are
                // picked up. Kind, sex, job and date are not read here because their dialogs
                // already stored them.
                mSupplierNo = etAddSupplierNumInner.getText().toString();//编号
                mMainProdt = etAddSupplierMajorProductInner.getText().toString();//主营产品
                mLegalName = etAddSupplierLegalRepresentativeInner.getText().toString();//法人代表
                mRegCapital = etAddSupplierRegisteredCapitalInner.getText().toString();//注册资本
                mMemCnt = etAddSupplierEmployeeNumsInner.getText().toString();//员工人数
                mSupplieRmk = etAddSupplierRemarkInner.getText().toString();//备注
                mContactName = etAddContactName.getText().toString();//联系人名称
                mMobile = etAddSupplierMobilePhoneInner.getText().toString();//联系人手机号
                mEmail = etAddSupplierMailInner.getText().toString();//联系人邮箱
                mQq = etAddSupplierQqInner.getText().toString();//联系人qq
                mContactRmk = etAddSupplierContactRemarkInner.getText().toString();//联系人备注
                mAddr = etAddSupplierCompanyAddressInner.getText().toString();//公司地址
                mWebsite = etAddSupplierNetAddressInner.getText().toString();//网址
                mPhoneCode = etAddSupplierPhoneCountryCode.getText().toString();//电话国家代码
                mAreaCode = etAddSupplierPhoneAreaCodeInner.getText().toString();//电话区域代码
                mNumber = etAddSupplierPhoneCodeInner.getText().toString();//电话号码
                mFax = etAddSupplierFaxInner.getText().toString();//传真
                //数据校验
                if (mSupplierName.equals("")) {
                    // Only the supplier name and the contact name are required, and only exactly
                    // empty text is rejected; the text is not trimmed first. Returning here skips
                    // the request.
                    Toast.makeText(AddSupplierActivity.this, "请填写供应商名称！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mContactName.equals("")) {
                    Toast.makeText(AddSupplierActivity.this, "请填写联系人名称！", Toast.LENGTH_SHORT).show();
                    return;
                }
                //添加供应商请求
                httpAddSupplier();
            }
        });
        //选择性别
        rlAddContactSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSexList always holds three entries, so this dialog always opens.
                choseContactSexDailog(tvAddSupplierChoseSexChose, mSexList, R.layout.dailog_chose_contact_sex);
            }
        });

    }

    /**
     * 添加供应商请求
     */
    private void httpAddSupplier() {
        // Builds two JSON objects from the member fields: the supplier goes under appSupplierVo
        // and its contact under supplierContact. phoneCode and areaCode are written into both
        // objects.
        JSONObject appSupplierJsonObject = new JSONObject();
        JSONObject supplierContactJsonObject = new JSONObject();
        try {
            appSupplierJsonObject.put("name", mSupplierName);//供应商名称
            appSupplierJsonObject.put("supplierNo", mSupplierNo);//供应商编号
            appSupplierJsonObject.put("supplierKindId", mSupplierKindId);//供应商所属分类
            appSupplierJsonObject.put("mainProdt", mMainProdt);//主营产品
            appSupplierJsonObject.put("bomDt", mBomDt);//成立时间
            appSupplierJsonObject.put("legalName", mLegalName);//法人代表
            appSupplierJsonObject.put("regCapital", mRegCapital);//注册资本
            appSupplierJsonObject.put("memCnt", mMemCnt);//员工人数
            appSupplierJsonObject.put("rmk", mSupplieRmk);//备注
            appSupplierJsonObject.put("addr", mAddr);//公司地址
            appSupplierJsonObject.put("website", mWebsite);//网址
            appSupplierJsonObject.put("phoneCode", mPhoneCode);//电话国家
            appSupplierJsonObject.put("areaCode", mAreaCode);//电话区域代码
            appSupplierJsonObject.put("number", mNumber);//电话号码
            appSupplierJsonObject.put("fax", mFax);//传真

            supplierContactJsonObject.put("name", mContactName);//联系人名称
            supplierContactJsonObject.put("sex", mSex);//联系人性别
            supplierContactJsonObject.put("job", mJob);//联系人职务
            supplierContactJsonObject.put("phoneCode", mPhoneCode);//电话国家
            supplierContactJsonObject.put("areaCode", mAreaCode);//电话区域代码
            supplierContactJsonObject.put("mobile", mMobile);//联系人手机号
            supplierContactJsonObject.put("email", mEmail);//联系人邮箱
            supplierContactJsonObject.put("qq", mQq);//联系人qq
            supplierContactJsonObject.put("rmk", mContactRmk);//联系人备注
        } catch (JSONException e) {
            // A JSONException is only printed. The request below still goes out with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }
        //参数
        String strContent = "appSupplierVo=" + escapeValue(appSupplierJsonObject.toString()) + "&supplierContact=" + escapeValue(supplierContactJsonObject.toString());
        // The body is a form, the key=value text above with each JSON value form-encoded (UTF-8);
        // client and server have to agree on this exact form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), strContent);
        //请求头
        Map<String, String> headMap = new HashMap<>();
        // Reads the token saved in SharedPreferences, falling back to the given default when none
        // is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        // These are the same three headers that httpFindSupplierRequest sends.
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        //开始请求
        HRetrofitNetHelper.getInstance(this)
                .getAPIService(ISupplierService.class)
                .addSupplier(headMap, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    // The call runs on the io scheduler and its results arrive on the main thread,
                    // which lets onNext show toasts and finish the activity.
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean response) {
                        // A null code ends here with no message. 001 means success; any other code
                        // shows the server's msg and leaves the form open.
                        String code = response.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(AddSupplierActivity.this, "添加供应商成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("addSupplier", 1);
                                // Result code 121 with the extra addSupplier set to 1 tells the
                                // launching screen that a supplier was added, so the caller has to
                                // check these same values.
                                setResult(121, intent);
                                finish();
                            } else {
                                Toast.makeText(AddSupplierActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged; the screen stays open with its inputs, so save
                        // can be pressed again.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }

    /**
     * 选择联系人性别弹框
     *
     * @param tv        textview
     * @param data      数据
     * @param layoutId  布局xml
     */
    private void choseContactSexDailog(TextView tv, List<ContactInitUnitBean> data, int layoutId) {
        // Opens a dialog that lists data through ContactSexAdapter. On confirm it reads the
        // adapter's map of position to checked state, stores the id of each checked row in mSex so
        // the last checked row wins, and shows the names in tv. Example: with rows 0 and 2
        // checked, mSex becomes 2 and tv shows 未知等2人; with only row 1 checked, mSex becomes 1 and
        // tv shows 男. An empty list opens nothing.
        if (data != null && data.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            final View contentView = View.inflate(this, layoutId, null);
            //设置recycleview
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);
            //绑定xml文件
            dlg.setView(contentView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView tvSure = (TextView) contentView.findViewById(R.id.tv_chose_contact_sex_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选中适配器
                    final Map<Integer, Boolean> choosePos = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // The loop goes by position, so the adapter's map has to use the same
                    // positions as data.
                    for (int i = 0; i < data.size(); i++) {
                        if (choosePos.get(i)) {
                            String choseString = data.get(i).getName();
                            mSex = data.get(i).getId();//选中性别
                            MyLog.d("ljk", "选中的内容" + choseString);
                            choseContent.add(choseString);
                        }
                    }
                    // Emits the collected names once on the io thread and applies them on the main
                    // thread. Because this is asynchronous, dismiss below runs before the text is
                    // set.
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
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    // With no row checked, size is 0: tv keeps its earlier text
                                    // and mSex keeps its earlier value.
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        String newString = list.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(newString);
                                    }
                                }
                            });

                    dlg.dismiss();
                }
            });
            dlg.show();
        }
    }

    /**
     * 日期联动
     *
     * @param context  context
     * @param themeId  主题id
     * @param textView textview
     * @param calendar calendar
     */
    private void showDatePickerDialog(AddSupplierActivity context, int themeId, final TextView textView, Calendar calendar) {
        // Shows a DatePickerDialog that starts at the given calendar's date. onDateSet writes the
        // picked date both to textView and to mBomDt.
        new DatePickerDialog(context, themeId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, so month + 1 turns 0 into 1 and 11 into 12.
                // Nothing is zero-padded, so month 3, day 5 comes out as 3-5.
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                mBomDt = year + "-" + (month + 1) + "-" + dayOfMonth;//选中成立日期
                // java.util.Date's constructor counts years from 1900 and months from 0, hence
                // year - 1900 and the month passed unchanged. The value sent is mBomDt, built
                // above; d1 and sDate feed the log lines.
                Date d1 = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + d1.toString());
                String sDate = DateUtils.parseDateToString2(d1);
                MyLog.d("ljk", "sdate" + sDate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 选择供应商种类弹框
     *
     * @param tv       textview
     * @param data     数据
     * @param layoutId 布局xml
     */
    private void choseSupplierKindDailog(TextView tv, List<SupplierInitialBean.DataEntity.ListSupplierKindEntity> data, int layoutId) {
        // Follows the same flow as the sex dialog, but with SupplierKindAdapter, and writes
        // mSupplierKindId. When the kind list is null or empty it shows 无数据 instead, which is what
        // happens until the init request succeeds.
        if (data != null && data.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            final View contentView = View.inflate(this, layoutId, null);
            //设置recycleview
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final SupplierKindAdapter couponAdapter = new SupplierKindAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);
            //绑定xml文件
            dlg.setView(contentView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_chose_supplier_kind_cancle);
            TextView tvSure = (TextView) contentView.findViewById(R.id.tv_chose_supplier_kind_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选中适配器
                    final Map<Integer, Boolean> choosePos = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (choosePos.get(i)) {
                            String choseString = data.get(i).getName();
                            int id = data.get(i).getId();
                            mSupplierKindId = id;//选中的供应商种类
                            MyLog.d("ljk", "选中的内容" + choseString);
                            choseContent.add(choseString);
                        }
                    }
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
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        // With kinds A and B checked, tv shows A等2人 while
                                        // mSupplierKindId holds B's id, because the loop keeps the
                                        // last checked id.
                                        String newString = list.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(newString);
                                    }
                                }
                            });

                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            // This is reached when no kinds have arrived from the server.
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择联系人的职务
     *
     * @param tv       textview
     * @param data     数据
     * @param layoutId 布局xml
     */
    private void choseSupplierJobDailog(TextView tv, List<SupplierInitialBean.DataEntity.ListContactJobEntity> data, int layoutId) {
        // Follows the same flow as the kind dialog, with SupplierJobAdapter, and writes mJob; the
        // last checked row's id wins. Job choices come only from the init request, so an empty
        // list shows 无数据.
        if (data != null && data.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            final View contentView = View.inflate(this, layoutId, null);
            //设置recycleview
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final SupplierJobAdapter couponAdapter = new SupplierJobAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);
            //绑定xml文件
            dlg.setView(contentView, 25, 25, 25, 25);
            TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_chose_job_cancle);
            TextView tvSure = (TextView) contentView.findViewById(R.id.tv_chose_job_sure);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //选中适配器
                    final Map<Integer, Boolean> choosePos = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (choosePos.get(i)) {
                            String choseString = data.get(i).getName();
                            int id = data.get(i).getId();
                            // When several rows are checked, each one overwrites mJob in turn, so
                            // the highest checked position decides the job that is sent.
                            mJob = id;//选中的职务
                            MyLog.d("ljk", "选中的内容" + choseString);
                            choseContent.add(choseString);
                        }
                    }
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
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        String newString = list.get(0) + "等" + String.valueOf(size) + "人";
                                        tv.setText(newString);
                                    }
                                }
                            });

                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            // This is reached while mListContactJob is still the empty list from init.
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取添加供应商的初始化数据
     */
    private void httpFindSupplierRequest() {
        // Fetches the choices for the kind and job dialogs, sending the same token, deviceId and
        // keep-alive headers as the add request.
        ISupplierService apiServices = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        //开始请求
        apiServices.findSupplierRequest(headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(SupplierInitialBean response) {
                        // On 001 both lists are replaced with the server's. Any other code leaves
                        // the empty lists from init in place, and the dialogs keep reporting no
                        // data.
                        if (response.getCode().equals("001")) {
                            SupplierInitialBean.DataEntity data = response.getData();
                            mListSupplierKind = data.getListSupplierKind();//供应商分类
                            mListContactJob = data.getListContactJob();//联系人职务
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch is only logged; the kind and job dialogs then stay empty
                        // for the life of this screen.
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
        // Unbinding before super nulls every @Bind field, so nothing after this point should touch
        // the views.
        ButterKnife.unbind(this);//解绑,防止内存泄漏
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base class's onCreate has run, because bind looks the ids up
        // in the activity's current content view.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
