/*
 * Collects a new contact's details on top of customer data passed in by the previous screen, and
 * submits both as one add-customer request. init reads the customer fields from Intent extras,
 * starts a network fetch of the contact option lists and subscribes to the view model's result
 * streams. setEvent wires the pickers, the add buttons and save. Emails, phone entries and social
 * accounts are added or edited in child activities, and onActivityResult merges their results into
 * three lists capped at five entries each. On save, formatCustom, formatContact and addCustomer
 * pack all fields, and a success signal from the view model closes the screen.
 */
package com.drasavel.crm.abker.activity.customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.AddContactTypeActivity;
import com.drasavel.crm.abker.activity.customer.contact.AddMailActivity;
import com.drasavel.crm.abker.activity.customer.contact.AddSocialAccountActivity;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.adapter.ContactSocialPlatFormRecycleAdapter;
import com.drasavel.crm.abker.adapter.ContactTypeRecycleAdapter;
import com.drasavel.crm.abker.adapter.MailRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddContactFilterInfo;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.ContactSocialAccountBean;
import com.drasavel.crm.abker.bean.ContactTypeInfoBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IContactService;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddContactEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerContactPhoneEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerContactSnsEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerEmailEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerProdtkindEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerProductEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerTagEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.custom.add.CustomAddViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen state is split into bound views, the three contact lists shown in RecyclerViews, the
 * option lists loaded from the server, and plain fields that hold the pending request values until
 * save.
 */
public class AddContactActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.tv_add_contact_mail)
    TextView tvAddContactMail;
    @BindView(R.id.tv_add_contact_phone)
    TextView tvAddContactPhone;
    @BindView(R.id.tv_add_contact_socail_account)
    TextView tvAddContactSocailAccount;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.v_add_contact_mail_bellow)
    View vAddContactMailBellow;
    @BindView(R.id.recycle_view_contact_mail)
    RecyclerView recycleViewContactMail;
    @BindView(R.id.rl_add_contact_mail)
    RelativeLayout rlAddContactMail;
    @BindView(R.id.v_my_supplier2)
    View vMySupplier2;
    @BindView(R.id.v_add_contact_phone_bellow)
    View vAddContactPhoneBellow;
    @BindView(R.id.rl_add_contact_phone)
    RelativeLayout rlAddContactPhone;
    @BindView(R.id.recycle_view_contact_phone)
    RecyclerView recycleViewContactPhone;
    @BindView(R.id.v_recycle_view_contact_phone_bellow)
    View vRecycleViewContactPhoneBellow;
    @BindView(R.id.v_my_supplier3)
    View vMySupplier3;
    @BindView(R.id.v_add_contact_socail_account_bellow)
    View vAddContactSocailAccountBellow;
    @BindView(R.id.rl_add_contact_socail_account)
    RelativeLayout rlAddContactSocailAccount;
    @BindView(R.id.recycle_view_contact_socail_account)
    RecyclerView recycleViewContactSocailAccount;
    @BindView(R.id.v_recycle_view_contact_socail_account_bellow)
    View vRecycleViewContactSocailAccountBellow;
    @BindView(R.id.recycle_view_contact_mail_bellow)
    View recycleViewContactMailBellow;
    @BindView(R.id.v13)
    View v13;
    @BindView(R.id.et_add_contact_nick_name)
    EditText etAddContactNickName;
    @BindView(R.id.et_add_contact_name)
    EditText etAddContactName;
    @BindView(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @BindView(R.id.v_add_contact)
    View vAddContact;
    @BindView(R.id.tv_add_contact_sex_chose)
    TextView tvAddContactSexChose;
    @BindView(R.id.rl_add_contact_state)
    RelativeLayout rlAddContactState;
    @BindView(R.id.tv_add_contact_state_chose)
    TextView tvAddContactStateChose;
    @BindView(R.id.rl_add_contact_job)
    RelativeLayout rlAddContactJob;
    @BindView(R.id.tv_add_contact_job_chose)
    TextView tvAddContactJobChose;
    @BindView(R.id.rl_add_contact_decision_rank)
    RelativeLayout rlAddContactDecisionRank;
    @BindView(R.id.tv_add_contact_decision_rank_chose)
    TextView tvAddContactDecisionRankChose;
    @BindView(R.id.et_add_contact_remark_chose)
    EditText etAddContactRemarkChose;
    @BindView(R.id.rl_add_contact_birthday)
    RelativeLayout rlAddContactBirthday;
    @BindView(R.id.tv_add_contact_birthday_chose)
    TextView tvAddContactBirthdayChose;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_add_contact_base_info)
    LinearLayout rlAddContactBaseInfo;

    /**
     * Emails in display order; the same list object is handed to the adapter, so edits followed by
     * notifyDataSetChanged show up directly.
     */
    private List<String> mMailList;
    private MailRecycleAdapter mailRecycleAdapter;
    /**
     * Phone entries (country code plus number) shown by mContactTypeRecycleAdapter; capped at five
     * like the other two lists.
     */
    private List<ContactTypeInfoBean> mContactTypeList;
    private List<ContactSocialAccountBean> mSocialAccountList;
    private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;
    private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;
    /**
     * Social platforms from the server; passed to AddSocialAccountActivity so it can offer them,
     * and empty until httpFindContactRequest succeeds.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mListContactSns;
    /**
     * Fixed sex choices built in init; ids 0, 1 and 2 map to the labels, and id 0 also means "not
     * set" in formatContact.
     */
    private List<ContactInitUnitBean> mSexs;
    /**
     * Status, job and decision-level options come from httpFindContactRequest; while they are
     * empty the matching picker only shows a toast.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> mListContactStatus;
    private List<AddContactFilterInfo.DataEntity.ListContactJobEntity> mListContactJob;
    private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> mListContactDcsLevel;

    //客户信息
    private String mCustomerName = ""; //客户名称
    private String mCompanyName = ""; //客户信息-公司名称
    private String mCustomNo = ""; //客户编号
    private int mCustomFromId = 0; //客户来源
    private int mCountryId = 0; //国家
    private int mCustGroupId = 0;     //成员组id
    /**
     * Boxed so that "no extra given" stays null and formatCustom can leave the follow status out
     * entirely.
     */
    private Integer mFollowStatusId;  ///跟进状态id
    private int mCustomLevelId = 0; //客户等级
    private int mCustomTypeId = 0; //客户类型
    private int mCostomScaleId = 0; //客户规模
    private String mMainProdt = ""; //主营产品
    private String mPhoneCode = ""; //国家电话编码
    private String mAreaCode = ""; //地区代码
    private String mNumber = ""; //电话号码
    private String mWebsite = ""; //网址
    private String mFax = ""; //传真
    private String mAddr = ""; //通信地址
    /**
     * Read from the "autoAllocation" extra and sent as the request's isAllotInquiryType value.
     */
    private int autoAllocation = 0;
    /**
     * The three id lists are replaced by the serializable extras in getCustomerInfo, so the empty
     * lists made in init only last until then.
     */
    private List<Integer> mListTag;   //客户标签
    private List<Integer> mListProduct;    //产品
    private List<Integer> mListProductClassify;    //产品分类
    private String mRmk = "";  //客户备注

    //联系人信息
    private String mContactName = ""; //联系人名称
    private String mContactNickName = ""; //联系人昵称
    private int mSex = 0; //性别:1/2；
    private int mContactStatusId = 0;     //联系人状态id；
    private int mJobId = 0;        //职位类型id；
    private int mDcsLevelId = 0;//决策级别id；
    private String mBirthday = "";//联系人生日；
    private int mMemUploadId = 0;       //联系人上传人；
    private String mContactRmk = ""; //联系人备注

    /**
     * Performs the add request and reports progress through requestStatus and the outcome through
     * requestSuccess, both observed in observerViewModel.
     */
    CustomAddViewModel addViewModel = new CustomAddViewModel();
    /**
     * Layout that the base activity inflates for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加联系人");
        mMailList = new ArrayList<>();
        mContactTypeList = new ArrayList<>();
        mSocialAccountList = new ArrayList<>();
        mListContactSns = new ArrayList<>();
        mListTag = new ArrayList<>();
        mSexs = new ArrayList<>();
        mSexs.add(new ContactInitUnitBean(0, "未知"));
        mSexs.add(new ContactInitUnitBean(1, "男"));
        mSexs.add(new ContactInitUnitBean(2, "女"));
        mListContactStatus = new ArrayList<>();
        mListContactJob = new ArrayList<>();
        mListContactDcsLevel = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        getCustomerInfo();
        getIntent().getIntExtra("customId",-1);
        // Runs asynchronously; the pickers for status, job and decision level stay empty until its
        // response arrives.
        httpFindContactRequest();
        observerViewModel();
    }

    /**
     * Both streams are observed on the main thread because their handlers show toasts, post events
     * and finish the activity.
     */
    private void observerViewModel() {
        addViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Progress states are delegated to the shared helper.
                        ActivityRequestStatusUtils.handleRequestStatus(AddContactActivity.this, requestStatus);
                    }
                });
        addViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success an ADD CustomerOperationEvent is posted on the default
                        // EventBus so other subscribers can react, and then this screen closes. On
                        // failure the screen stays open and shows the view model's message, or a
                        // generic failure text when that message is empty.
                        if (isSuccess) {
                            ToastUtils.showShortToast("添加客户成功！");
                            EventBus.getDefault().post(new CustomerOperationEvent(CustomerOperationEvent.ADD));
                            finish();
                        } else {
                            String msg = TextUtils.isEmpty(addViewModel.getResultMsg())? "添加客户失败": addViewModel.getResultMsg();
                            ToastUtils.showGlobalMessage(msg);
                        }
                    }
                });
    }

    /**
     * Rebuilds the email adapter around the given list each time it is called. A tap opens
     * AddMailActivity with the email and its index under request code 101, and the returned index
     * is used by the resultCode 102 branch of onActivityResult.
     */
    private void setMailAdapter(List<String> list) {
        MyLog.d("ljk", "--->setMailAdapter");


        mailRecycleAdapter = new MailRecycleAdapter(this,list);
        recycleViewContactMail.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactMail.setAdapter(mailRecycleAdapter);
        mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from the list captured when this adapter was built, which is the same list
                // the adapter displays.
                String mail = list.get(position);
                Intent intent = new Intent(AddContactActivity.this, AddMailActivity.class);
                intent.putExtra("mail",mail);
                intent.putExtra("position",position);
                AddContactActivity.this.startActivityForResult(intent,101);
            }
        });
    }

    /**
     * Copies every customer value from the launching Intent. A string extra that is absent yields
     * null, replacing the "" default. An absent int extra yields 0.
     */
    private void getCustomerInfo() {
        Intent intent = getIntent();
        //客户信息
        mCustomerName = intent.getStringExtra("mCustomerName");
        mCompanyName = intent.getStringExtra("mCompanyName");
        mCustomNo = intent.getStringExtra("mCustomNo");
        mCustomFromId = intent.getIntExtra("mCustomFromId",0);
        mCountryId  = intent.getIntExtra("mCountryId",0);
        mCustGroupId  = intent.getIntExtra("mCustGroupId",0);
        // Only assigned when the extra exists, so mFollowStatusId stays null otherwise (see
        // formatCustom).
        if(intent.hasExtra("mFollowStatusId")){
            mFollowStatusId  = intent.getIntExtra("mFollowStatusId",0);
        }
        mCustomLevelId  = intent.getIntExtra("mCustomLevelId",0);
        mCustomTypeId  = intent.getIntExtra("mCustomTypeId",0);
        mCostomScaleId  = intent.getIntExtra("mCostomScaleId",0);
        mMainProdt = intent.getStringExtra("mMainProdt");
        mPhoneCode = intent.getStringExtra("mPhoneCode");
        mAreaCode  = intent.getStringExtra("mAreaCode");
        mNumber    = intent.getStringExtra("mNumber");
        mWebsite   = intent.getStringExtra("mWebsite");
        mFax       = intent.getStringExtra("mFax");
        mAddr      = intent.getStringExtra("mAddr");
        mRmk       = intent.getStringExtra("mRmk");
        autoAllocation = intent.getIntExtra("autoAllocation",0);
        // These casts are unchecked; the extras are expected to be serialized lists of Integer
        // ids.
        mListProduct = (List<Integer>) intent.getSerializableExtra("customProdt");
        mListProductClassify = (List<Integer>) intent.getSerializableExtra("customProdtKind");
        mListTag = (List<Integer>) intent.getSerializableExtra("customTag");
    }

    @Override
    protected void setEvent() {
        rlAddContactSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_sex");
                choseContactSexDialog(tvAddContactSexChose, mSexs, R.layout.dailog_chose_contact_sex);
            }
        });
        rlAddContactState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_status");
                choseContactStateDialog(tvAddContactStateChose,mListContactStatus,R.layout.dailog_chose_contact_state);
            }
        });

        rlAddContactJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_position");
                choseContactJobDailog(tvAddContactJobChose,mListContactJob,R.layout.dailog_chose_contact_job);
            }
        });

        rlAddContactDecisionRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_decision");
                choseContactDcsLevelDialog(tvAddContactDecisionRankChose,mListContactDcsLevel, R.layout.dailog_chose_contact_dcs_level);
            }
        });

        rlAddContactBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_birthday");
                // Opens the picker at today's date; the chosen value is written to mBirthday and
                // the label.
                showDatePickerDialog(AddContactActivity.this,R.style.MyDatePickerDialogTheme,tvAddContactBirthdayChose,Calendar.getInstance());
            }
        });

        // Save requires a non-empty contact name. Only then are the name, remark and nickname
        // copied from the edit texts into fields and the request built. Other fields are set
        // earlier by the pickers and onActivityResult.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_save");
                if (AddContactActivity.this.etAddContactName.getText().toString() != null && !AddContactActivity.this.etAddContactName.getText().toString().equals("")) {
                    mContactName = etAddContactName.getText().toString(); //联系人名称
                    mContactRmk = etAddContactRemarkChose.getText().toString(); //联系人备注
                    mContactNickName = etAddContactNickName.getText().toString();
                    addCustomer();
                } else {
                    ToastUtils.showShortToast("联系人名称为空");
                }
            }
        });

        // Request codes 996, 997 and 998 mark a new email, phone entry or social account;
        // onActivityResult branches on them to append rather than replace.
        rlAddContactMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_add_email");
                Intent intent = new Intent(AddContactActivity.this, AddMailActivity.class);
                AddContactActivity.this.startActivityForResult(intent, 996);
            }
        });

        rlAddContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_add_phone");
                Intent intent = new Intent(AddContactActivity.this, AddContactTypeActivity.class);
                // The customer's phone code is passed so the phone screen can start from it.
                intent.putExtra("phoneCode",mPhoneCode);
                AddContactActivity.this.startActivityForResult(intent, 997);
            }
        });

        rlAddContactSocailAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientContactAdd("click_add_social");
                Intent intent = new Intent(AddContactActivity.this, AddSocialAccountActivity.class);
                // Cast is needed because putExtra takes a Serializable, not a List.
                intent.putExtra("contactSns", (Serializable) mListContactSns);
                AddContactActivity.this.startActivityForResult(intent, 998);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理邮箱返回数据
        if (resultCode == 102) {
            try {
                // An edit removes the old row at its index and appends the new value at the end,
                // so the edited row moves last. Example: [a, b, c], where editing index 0 to a2
                // gives [b, c, a2]. remove(-1) throws before anything is added, which leaves the
                // list as it was.
                int position = data.getIntExtra("position",-1);
                String mail = data.getStringExtra("mail");
                mMailList.remove(position);
                mMailList.add(mail);
                mailRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        //处理联系方式返回数据
        if (resultCode == 103) {
            try {
                int position = data.getIntExtra("position",-1);
                String countryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                // Same remove-then-append pattern as emails, with the replacement rebuilt from the
                // returned country code and number.
                mContactTypeList.remove(position);
                mContactTypeList.add(new ContactTypeInfoBean(countryNum,phoneNum));
                mContactTypeRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        //处理社交账号返回数据
        if (resultCode == 104) {
            try {
                int position = data.getIntExtra("position",-1);
                String platForm  = data.getStringExtra("platForm");
                String socialAccount = data.getStringExtra("socialAccount");
                int platFormId = data.getIntExtra("platFormId",-1);
                // The replacement bean takes account, platform id and platform name in that
                // constructor order.
                mSocialAccountList.remove(position);
                mSocialAccountList.add(new ContactSocialAccountBean(socialAccount,platFormId,platForm));
                mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        //邮箱添加
        if (requestCode == 996) {
            try {
                String mail = data.getStringExtra("mail");
                // Duplicate detection is plain String equality; a repeat shows a toast and is not
                // added.
                if (mMailList.contains(mail)) {
                    ToastUtils.showShortToast("联系人邮箱重复");
                } else {
                    mMailList.add(mail);
                }
                // Trimming happens after adding, so when five emails already exist the new one
                // (sixth) is the one cut off. subList returns a view backed by the old list, and
                // that view becomes the field.
                if (mMailList.size() > 5) {
                    mMailList = mMailList.subList(0,5);
                    ToastUtils.showShortToast("最多添加5个邮箱！");
                }
                //添加数据显示在页面上
                setMailAdapter(mMailList);
            } catch (Exception e) {
            }
        }

        //添加联系方式
        if (requestCode == 997) {
            try {
                String countryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                ContactTypeInfoBean contactTypeInfoBean = new ContactTypeInfoBean(countryNum, phoneNum);
                // contains relies on ContactTypeInfoBean's equals to decide what counts as the
                // same entry.
                if (mContactTypeList.contains(contactTypeInfoBean)) {
                    ToastUtils.showShortToast("联系方式重复");
                } else {
                    mContactTypeList.add(contactTypeInfoBean);
                }
                // Same cap of five as emails: with five stored, a sixth entry is appended and then
                // dropped by subList(0,5).
                if (mContactTypeList.size() > 5) {
                    mContactTypeList = mContactTypeList.subList(0,5);
                    ToastUtils.showShortToast("最多添加5个联系方式！");

                }
                //添加数据显示在页面上
                setContactTypeAdapter(mContactTypeList);
            } catch (Exception e) {
            }
        }

        //添加社交账号
        if (requestCode == 998) {
            try {
                String socialAccount  = data.getStringExtra("socialAccount");
                String platForm = data.getStringExtra("platForm");
                int platFormId = data.getIntExtra("platFormId",-1);
                ContactSocialAccountBean contactSocialAccountBean = new ContactSocialAccountBean(socialAccount,platFormId,platForm);
                // Duplicates are judged by ContactSocialAccountBean's equals over the bean built
                // from the returned account, platform id and platform name.
                if (mSocialAccountList.contains(contactSocialAccountBean)) {
                    ToastUtils.showShortToast("社交账号重复");
                } else {
                    mSocialAccountList.add(contactSocialAccountBean);
                }
                // Cap of five, applied after the append, so an extra account beyond five is
                // discarded.
                if (mSocialAccountList.size() > 5) {
                    mSocialAccountList = mSocialAccountList.subList(0,5);
                    ToastUtils.showShortToast("最多添加5个社交账号！");
                }
                setSocialAccountAdapter(mSocialAccountList);
            } catch (Exception e) {
                // Failures here are only logged.
                try {
                    MyLog.d("ljk", "没有数据返回");
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Rebuilds the social account adapter. A tap reopens AddSocialAccountActivity prefilled with
     * that row plus the platform list, under request code 104, and the edit result is handled by
     * the resultCode 104 branch.
     */
    private void setSocialAccountAdapter(List<ContactSocialAccountBean> list) {
        mContactSocialPlatFormRecycleAdapter = new ContactSocialPlatFormRecycleAdapter(this,list);
        recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
        mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String platForm = list.get(position).getPlatForm();
                String socialAccount = list.get(position).getSocialAccount();
                int platFormId = list.get(position).getPlatFormId();
                Intent intent = new Intent(AddContactActivity.this, AddSocialAccountActivity.class);
                intent.putExtra("platForm",platForm);
                intent.putExtra("platFormId",platFormId);
                intent.putExtra("socialAccount",socialAccount);
                intent.putExtra("position",position);
                intent.putExtra("contactSns", (Serializable) mListContactSns);
                AddContactActivity.this.startActivityForResult(intent,104);
            }
        });
    }

    /**
     * Rebuilds the phone adapter. A tap reopens AddContactTypeActivity prefilled with that row's
     * values under request code 103, and the edit result is handled by the resultCode 103 branch.
     */
    private void setContactTypeAdapter(List<ContactTypeInfoBean> list) {
        mContactTypeRecycleAdapter = new ContactTypeRecycleAdapter(this,list);
        recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);
        mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Values pass through BaseUtils.dealStringEmpty before being put into the Intent.
                String countryNum = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
                String phoneNum = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
                Intent intent = new Intent(AddContactActivity.this, AddContactTypeActivity.class);
                intent.putExtra("countryNum",countryNum);
                intent.putExtra("phoneNum",phoneNum);
                intent.putExtra("position",position);
                AddContactActivity.this.startActivityForResult(intent,103);
            }
        });
    }

    /**
     * Maps the customer fields received in getCustomerInfo onto the request entity one to one. The
     * only conditional field is follow status, set only when the extra was present.
     */
    private CustomerEntity formatCustom() {
        CustomerEntity data = new CustomerEntity();
        data.setCustomNo(mCustomNo);
        data.setCompanyName(mCompanyName);
        data.setName(mCustomerName);
        data.setCustomFromId(mCustomFromId);
        data.setCountryId(mCountryId);
        data.setCustGroupId(mCustGroupId);
        if(mFollowStatusId != null){
            data.setFollowStatusId(mFollowStatusId);
        }
        data.setCustomLevelId(mCustomLevelId);
        data.setCustomTypeId(mCustomTypeId);
        data.setCostomScaleId(mCostomScaleId);
        data.setMainProdt(mMainProdt);
        data.setPhoneCode(mPhoneCode);
        data.setAreaCode(mAreaCode);
        data.setNumber(mNumber);
        data.setNumber(mNumber);
        data.setWebsite(mWebsite);
        data.setFax(mFax);
        data.setAddr(mAddr);
        data.setRmk(mRmk);
        return data;
    }

    /**
     * Builds the contact part of the request, setting only values that were actually chosen. Zero
     * ids and empty strings are skipped, so picking the sex entry "未知" (id 0) leaves sex unset, as
     * does never opening a picker.
     */
    private AddContactEntity formatContact() {
        AddContactEntity data = new AddContactEntity();
        if(!TextUtils.isEmpty(mContactName)) {
            data.setName(mContactName);
        }
        if(!TextUtils.isEmpty(mBirthday)) {
            data.setBirthday(mBirthday);
        }
        if(mContactStatusId != 0) {
            data.setContactStatusId(mContactStatusId);
        }
        if(mDcsLevelId !=0) {
            data.setDcsLevelId(mDcsLevelId);
        }
        if(mJobId != 0) {
            data.setJobId(mJobId);
        }
        if(mMemUploadId != 0) {
            data.setMemUploadId(mMemUploadId);
        }
        if(!TextUtils.isEmpty(mContactRmk)) {
            data.setRmk(mContactRmk);
        }
        if(!TextUtils.isEmpty(mContactNickName)) {
            data.setNickName(mContactNickName);
        }
        if(mSex != 0) {
            data.setSex(mSex);
        }
        return data;
    }

    /**
     * Assembles the full request: customer and contact objects, then one wrapper entity per id or
     * string in each non-empty list, then the allocation flag and the current member id. The view
     * model sends it and answers through the streams observed in observerViewModel.
     */
    private void addCustomer() {
        AddCustomerRequestEntity data = new AddCustomerRequestEntity();
        data.setCustom(formatCustom());
        data.setContact(formatContact());
        if(!StringUtils.isEmpty(mListTag)) {
            List<AddCustomerTagEntity> tags = new ArrayList<>();
            for(int i=0;i<mListTag.size();i++) {
                AddCustomerTagEntity tag = new AddCustomerTagEntity();
                tag.setMenCustomTagId(mListTag.get(i));
                tags.add(tag);
            }
            data.setListCustomTag(tags);
        }

        if(!StringUtils.isEmpty(mMailList)) {
            List<AddCustomerEmailEntity> emails = new ArrayList<>();
            for(int i=0;i<mMailList.size();i++) {
                AddCustomerEmailEntity email = new AddCustomerEmailEntity();
                email.setEmail(mMailList.get(i));
                emails.add(email);
            }
            data.setListContactEmail(emails);
        }

        if(!StringUtils.isEmpty(mContactTypeList)) {
            List<AddCustomerContactPhoneEntity> contactPhones = new ArrayList<>();
            for(int i=0;i<mContactTypeList.size();i++) {
                AddCustomerContactPhoneEntity contactPhoneEntity =new AddCustomerContactPhoneEntity();
                // Each phone row becomes an entity whose number and phoneCode come from the bean's
                // phoneNum and countryNum.
                contactPhoneEntity.setNumber(mContactTypeList.get(i).getPhoneNum());
                contactPhoneEntity.setPhoneCode(mContactTypeList.get(i).getCountryNum());
                contactPhones.add(contactPhoneEntity);
            }
            data.setListContactPhone(contactPhones);
        }

        if(!StringUtils.isEmpty(mSocialAccountList)) {
            List<AddCustomerContactSnsEntity> contactSns = new ArrayList<>();
            for(int i = 0;i < mSocialAccountList.size(); i++) {
                AddCustomerContactSnsEntity contactSnsEntity = new AddCustomerContactSnsEntity();
                // The platform id, not the platform name, is sent as snsId.
                contactSnsEntity.setSnsId(mSocialAccountList.get(i).getPlatFormId());
                contactSnsEntity.setSnsAccount(mSocialAccountList.get(i).getSocialAccount());
                contactSns.add(contactSnsEntity);
            }
            data.setListContactSns(contactSns);
        }

        if(!StringUtils.isEmpty(mListProduct)) {
            List<AddCustomerProductEntity> products = new ArrayList<>();
            for(int i=0;i<mListProduct.size();i++) {
                AddCustomerProductEntity product = new AddCustomerProductEntity();
                product.setProdtId(mListProduct.get(i));
                products.add(product);
            }
            data.setListProdt(products);
        }

        if(!StringUtils.isEmpty(mListProductClassify)) {
            List<AddCustomerProdtkindEntity> prodtkindEntities = new ArrayList<>();
            for(int i=0;i<mListProductClassify.size();i++) {
                AddCustomerProdtkindEntity prodtkindEntity = new AddCustomerProdtkindEntity();
                prodtkindEntity.setProdtkindId(mListProductClassify.get(i));
                prodtkindEntities.add(prodtkindEntity);
            }
            data.setListProdtKind(prodtkindEntities);
        }
        // Always set, using 0 when the extra was absent.
        data.setIsAllotInquiryType(autoAllocation);
        data.setNewMemId(MemberUtils.getMemId());
        addViewModel.addCustom(data);
    }

    /**
     * The list is built from the fixed mSexs, so it is never empty here. The dialog opens with row
     * 0 highlighted, and its confirm button writes the picked label to the TextView and its id to
     * mSex.
     */
    private void choseContactSexDialog(TextView tv,List<ContactInitUnitBean> datas,int layoutId) {
        if(StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择性别")
                .setListDatas(new ArrayList(DialogListDataConvertHelper.getInstance().getContactNameList(datas)))
                .setSelectPosition(0)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int title, int position) {
                        // position indexes datas directly, so the dialog's rows must keep the
                        // order produced by DialogListDataConvertHelper from the same list.
                        tv.setText(datas.get(position).getName());
                        mSex = datas.get(position).getId();
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    /**
     * Loads the option lists for the status, job, decision-level and social-platform pickers. It
     * sends the stored token (defaulting to ""), the device id and a keep-alive entry as request
     * parameters.
     */
    private void httpFindContactRequest() {
        IContactService iContactService = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");
        iContactService.findContactRequest(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddContactFilterInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(AddContactFilterInfo addContactFilterData) {
                // Only a "001" code replaces the lists. Any other code, or an onError call, leaves
                // the empty lists created in init, and the pickers then show "暂无数据".
                if (addContactFilterData.getCode().equals("001")) {
                    AddContactFilterInfo.DataEntity data = addContactFilterData.getData();
                    mListContactStatus = data.getListContactStatus();
                    mListContactJob = data.getListContactJob();
                    mListContactDcsLevel = data.getListContactDcsLevel();
                    mListContactSns = data.getListContactSns();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Same flow as the sex picker: it returns early with a toast when no status options have
     * loaded, and on confirm stores the chosen status id for formatContact and shows its name.
     */
    private void choseContactStateDialog(TextView tv,List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> datas,int layoutId) {
        if(StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择状态")
                .setListDatas(new ArrayList(DialogListDataConvertHelper.getInstance().getContactStateNameList(datas)))
                .setSelectPosition(0)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int title, int position) {
                        mContactStatusId = datas.get(position).getId();
                        tv.setText(datas.get(position).getName());
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    /**
     * Job picker; on confirm mJobId receives the chosen entry's id, which formatContact sends only
     * when non-zero.
     */
    private void choseContactJobDailog(TextView tv,List<AddContactFilterInfo.DataEntity.ListContactJobEntity> datas,int layoutId) {
        if(StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择职位")
                .setListDatas(new ArrayList(DialogListDataConvertHelper.getInstance().getContactJobNameList(datas)))
                .setSelectPosition(0)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int title, int position) {
                        mJobId = datas.get(position).getId();
                        tv.setText(datas.get(position).getName());
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    /**
     * Decision-level picker; on confirm mDcsLevelId receives the chosen entry's id, which
     * formatContact sends only when non-zero.
     */
    private void choseContactDcsLevelDialog(TextView tv,List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> datas,int layoutId) {
        if(StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择决策等级")
                .setListDatas(new ArrayList(DialogListDataConvertHelper.getInstance().getContactLevelNameList(datas)))
                .setSelectPosition(0)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int title, int position) {
                        mDcsLevelId = datas.get(position).getId();
                        tv.setText(datas.get(position).getName());
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    //生日选择弹窗
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv,Calendar calendar) {
        // The picker reports monthOfYear starting at 0, hence the +1. For example, year Y,
        // monthOfYear 2, day 5 gives mBirthday "Y-3-5", without zero padding.
        DatePickerDialog dialog = new DatePickerDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mBirthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                // java.util.Date's (year, month, day) constructor counts years from 1900 and
                // months from 0, so year-1900 and monthOfYear are passed as they are.
                Date dt = new Date(year-1900, monthOfYear, dayOfMonth);
                DateUtils.parseDateToString2(dt);
            }
        }
                , calendar.get(Calendar.YEAR) // 传入年份
                , calendar.get(Calendar.MONTH) // 传入月份
                , calendar.get(Calendar.DAY_OF_MONTH) // 传入天数
        );
        dialog.show();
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
