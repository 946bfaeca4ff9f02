/*
 * Runs the first step of adding a customer: a form for the customer's basic data, whose fields are
 * sent as Intent extras to AddContactActivity when the user moves on. On start it asks the
 * customer service for the picker options (groups, tags, levels, scales, types, sources and follow
 * statuses). The response fills the option lists, applies default choices and only then attaches
 * the picker click handlers. Each picker writes both a list position and a server id into fields,
 * and actionNext reads those ids. Focus products and product classes come back from their own
 * screens through EventBus, and countries come from CountryViewModel. A broadcast or a
 * CustomerOperationEvent closes the screen.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.activity.product.SearchProductActivity;
import com.drasavel.crm.abker.activity.product.classify.ProductClassifyActivity;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.ProductClassifyEvent;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.prodt.ProductBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.AndroidBug5497Workaround;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.AddCustomerHelper;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.utils.helper.customer.CustomerSourceHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.country.CountryViewModel;
import com.drasavel.crm.abker.viewmodel.custom.add.CustomSelectInfoViewModel;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增客户界面
 */

public class AddCustomerActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.common_page_back_button)
    RelativeLayout mBackRelativeLayout;
    @BindView(R.id.common_right_tv)
    TextView mRightTextView;
    @BindView(R.id.common_title_name_tv)
    TextView mTitleView;
    //新增客户信息填写控件
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    //客户名称必填项
    @BindView(R.id.et_add_customer_name)
    EditText etAddCustomerName;
    //客户编号
    @BindView(R.id.et_add_customer_num)
    EditText etAddCustomerNum;
    //注册地点
    @BindView(R.id.rl_add_customer_country)
    RelativeLayout rlAddCustomerCountry;
    @BindView(R.id.tv_add_customer_country_chose)
    TextView tvAddCustomerCountryChose;
    //主营产品
    @BindView(R.id.et_add_customer_major_sale)
    EditText etAddCustomerMajorSale;
    @BindView(R.id.rl_add_customer_major_sale)
    RelativeLayout rlAddCustomerMajorSale;
    //国家号码 -- Country code
    @BindView(R.id.et_add_customer_country_num)
    EditText etAddCustomerCountryNum;
    //电话号码 -- Number
    @BindView(R.id.et_add_customer_phone_num)
    EditText etAddCustomerPhoneNum;
    //公司网址 -- Web site
    @BindView(R.id.et_add_customer_net_ip)
    EditText etAddCustomerNetIp;
    //传真 -- fax
    @BindView(R.id.et_add_customer_fax)
    EditText etAddCustomerFax;
    //公司地址
    @BindView(R.id.et_add_customer_address)
    EditText etAddCustomerAddress;
    //备注
    @BindView(R.id.et_add_customer_remark)
    EditText etAddCustomerRemark;
    //客户来源
    @BindView(R.id.rl_add_customer_source)
    RelativeLayout rlAddCustomerSource;
    @BindView(R.id.tv_add_customer_source_chose)
    TextView tvAddCustomerSourceChose;
    @BindView(R.id.rl_add_customer_focus_product)
    RelativeLayout rlAddCustomerFocusProduct;
    @BindView(R.id.tv_add_customer_focus_product_chose)
    TextView tvAddCustomerFocusProductChose;
    //等级
    @BindView(R.id.rl_add_customer_rank)
    RelativeLayout rlAddCustomerRank;
    @BindView(R.id.tv_add_customer_rank_chose)
    TextView tvAddCustomerRankChose;
    //分组
    @BindView(R.id.rl_add_customer_group)
    RelativeLayout rlAddCustomerGroup;
    @BindView(R.id.tv_add_customer_group_chose)
    TextView tvAddCustomerGroupChose;
    //跟进状态
    @BindView(R.id.rl_add_customer_follow_status)
    RelativeLayout rlAddCustomerFollowStatus;
    @BindView(R.id.tv_add_customer_follow_status_chose)
    TextView tvAddCustomerFollowStatusChose;
    @BindView(R.id.rl_add_customer_classfiy)
    RelativeLayout rlAddCustomerClassfiy;
    @BindView(R.id.tv_add_customer_classfiy_chose)
    TextView tvAddCustomerClassfiyChose;
    @BindView(R.id.rl_add_customer_focus_product_classfiy)
    RelativeLayout rlAddCustomerFocusProductClassfiy;
    @BindView(R.id.tv_add_customer_focus_product_classfiy_chose)
    TextView tvAddCustomerFocusProductClassfiyChose;
    @BindView(R.id.rl_add_customer_lable)
    RelativeLayout rlAddCustomerLable;
    @BindView(R.id.tv_add_customer_lable_chose)
    TextView tvAddCustomerLableChose;
    @BindView(R.id.rl_add_customer_scope)
    RelativeLayout rlAddCustomerScope;
    @BindView(R.id.tv_add_customer_scope_chose)
    TextView tvAddCustomerScopeChose;
    //自动分配
    @BindView(R.id.addCustom_autoAllocationCheckBox)
    CheckBox autoAllocationCheckbox;
    @BindView(R.id.addCustom_autoAllocationLayout)
    LinearLayout autoAllocationLayout;
    @BindView(R.id.addCustom_autoAllocationTx)
    TextView autoAllocationTx;
    //返回键
    @BindView(R.id.iv_add_customer_back)
    ImageView ivAddCustomerBack;
    //确认
    @BindView(R.id.tv_add_customer_sure)
    TextView tvAddCustomerSure;
    //基本信息
    @BindView(R.id.rl_add_customer_base_info)
    LinearLayout rlAddCustomerBaseInfo;
    //基本信息展示
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    //关注信息展示
    @BindView(R.id.rl_base_focus)
    RelativeLayout rlBaseFocus;
    @BindView(R.id.tv_add_customer)
    TextView tvAddCustomer;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.v_my_supplierj1)
    View vMySupplierj1;
    @BindView(R.id.v_my_supplierj2)
    View vMySupplierj2;
    @BindView(R.id.v_my_supplierj3)
    View vMySupplierj3;
    @BindView(R.id.rl_add_customer)
    RelativeLayout rlAddCustomer;

    /**
     * Receives the add-customer broadcast registered in init; it calls getMsg, which closes this
     * screen.
     */
    private MessageReceiver mReceiver;
    /**
     * Looked up with findViewById in initView rather than bound, and given the name filter and
     * 50-character limit there.
     */
    private EditText companyNameEdit;

    /**
     * 存储从服务器获得的数据
     */
    private List<CustomerInitUnitBean> mListCustomLevel;
    /**
     * Each option list is created empty in init and filled once from the init response, in server
     * order; picker positions index into these lists.
     */
    private List<CustomerInitUnitBean> mListCustomGroup;
    private List<CustomerInitUnitBean> mListCustomScale;
    private List<CustomerInitUnitBean> mListCustomType;
    private List<CustomerInitUnitBean> mListMemCustomTag;
    private List<CustomerInitUnitBean> mListCustomFrom;
    private List<CustomerInitUnitBean> mListCustomFollowStatus;
    /**
     * Focus products as last received from the product search screen; sent back to it as JSON so
     * it receives the current selection.
     */
    private List<ProductBean> mListProduct;
    private List<ProductClassifyBean> mListProductClassify;
    //客户名称
    private String mCustomerName = "";
    //客户编号
    private String mCustomNo = "";
    /**
     * Read from companyNameEdit only when actionNext passes validation.
     */
    private String mCompanyName = "";
    //客户来源下标
    private int mCustomFromPosition = -1;
    //记录客户分组位置的下标
    private int mCustGroupPosition = -1;
    //客户等级
    private int mCustomLevelPosition = -1;
    //客户类别
    private int mCustomTypePosition = -1;
    //客户规模
    private int mCostomScalePosition = -1;
    //跟进状态
    private int mFollowStatusPosition = -1;
    //客户来源Id
    private int mCustomFromId = -1;
    //客户注册地点Id
    private int mCountryId = 0;
    //客户分组Id
    private int mCustGroupId = 0;
    //客户等级Id
    private int mCustomLevelId = 0;
    //客户类别Id
    private int mCustomTypeId = 0;
    //客户规模Id
    private int mCostomScaleId = 0;
    //主营产品
    private String mMainProdt = "";
    //国家代码
    private String mPhoneCode = "";
    //手机号码
    private String mNumber = "";
    //官方网站
    private String mWebsite = "";
    //传真
    private String mFax = "";
    //公司地址
    private String mAddr = "";
    //备注
    private String mRmk = "";
    //客户跟进状态
    private Integer mFollowStatusId;

    //关注产品
    private List<Integer> mListProdtId;
    /**
     * Product class ids rebuilt from mListProductClassify on each classify event; sent as the
     * "customProdtKind" extra.
     */
    private List<Integer> mListProdtClassifyId;
    //用户标签
    private List<Integer> mListTag;
    //记录客户标签位置下标列表
    private List<Integer> selPositionTags;

    /**
     * Stays null until the country query reports success, and showCountry does nothing while it is
     * null.
     */
    private List<CountryEntity> countryEntities;

    /**
     * Created with the activity but not used in the code shown here.
     */
    private CustomSelectInfoViewModel selectInfoViewModel = new CustomSelectInfoViewModel();
    //客户公共业务model
    private AddCustomerHelper addCustomerHelper = new AddCustomerHelper();
    /**
     * Loads the country list; observerViewModel subscribes to its streams before init starts the
     * query.
     */
    CountryViewModel countryViewModel = new CountryViewModel();

    /**
     * Steps run in a fixed order: the option lists are allocated before httpFindCustomRequest,
     * because its callback appends into them and setListEvent reads them. EventBus is registered
     * before any picker screen can post a result.
     */
    @Override
    protected void init() {
        //解决全屏沉浸模式下输入法出不来
        AndroidBug5497Workaround.assistActivity(this);

        // Called before the title and form views are set up.
        hintTitleBar();

        initTitleView();
        initView();

        // All lists start empty rather than null, so the StringUtils.isEmpty checks and the "暂无数据"
        // toasts cover the time before the response arrives and the case where it fails.
        mListCustomLevel = new ArrayList<>();
        mListCustomGroup = new ArrayList<>();
        mListCustomScale = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListCustomFollowStatus = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mListProdtId = new ArrayList<>();
        mListProdtClassifyId = new ArrayList<>();
        mListTag = new ArrayList<>();
        selPositionTags = new ArrayList<>();

        // Matches only the one fixed action string below; unregistered in onDestroy.
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");
        registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);
        EventBus.getDefault().register(this);

        //调用接口查询标签,客户等级,客户规模，客户来源
        httpFindCustomRequest();
        // The country streams are subscribed here, before queryCountryList runs on the next line.
        observerViewModel();

        countryViewModel.queryCountryList();
    }

    /**
     * Shows the auto-allocation option only when the account's auth info has assignCustom equal to
     * 1. In that case the checkbox starts from the last value saved under "auto_allocation", and
     * false is used when nothing has been saved yet.
     */
    private void initView() {
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(AddCustomerActivity.this);
        if (authInfo != null && authInfo.getAssignCustom() == 1) {
            autoAllocationLayout.setVisibility(View.VISIBLE);
            boolean auto = (boolean) SharedPreferencesUtils.getParam(MainApp.getContext(), "auto_allocation", false);
            autoAllocationCheckbox.setChecked(auto);
        } else {
            autoAllocationLayout.setVisibility(View.GONE);
        }

        // Sets up an input filter and a length cap for the company name field.
        companyNameEdit = (EditText) findViewById(R.id.et_add_customer_company_name);
        // Returning "" drops the whole inserted chunk and returning null keeps it unchanged. A
        // pasted text with even one character outside the allowed set is therefore rejected
        // entirely. A deletion passes an empty source, which fails the "+" pattern and returns "",
        // so deleting still works.
        InputFilter nameFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5a-z_A-Z0-9 \\&\\'\\(\\)\\.\\（\\）]+");
                if (!pattern.matcher(source.toString()).matches()) {
                    return "";
                } else {
                    return null;
                }
            }
        };
        // The order matters: the character filter runs first, then LengthFilter caps the field at
        // 50 characters.
        companyNameEdit.setFilters(new InputFilter[]{nameFilter, new InputFilter.LengthFilter(50)});
    }

    /**
     * The back area finishes the screen, and the right-hand title text runs the same actionNext
     * validation as the confirm button.
     */
    private void initTitleView() {
        mBackRelativeLayout.setOnClickListener(v -> {
            finish();
        });
        mTitleView.setText("添加客户");
        mRightTextView.setOnClickListener(v -> {
            actionNext();
        });
    }

    /**
     * ButterKnife calls this with the new checked state. The state is reported as the string
     * "true" or "false" together with the event name.
     */
    @OnCheckedChanged(R.id.addCustom_autoAllocationCheckBox)
    void radioButtonCheckChange(boolean b) {
        ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_auto_allocation", b + "");
        // INVISIBLE keeps the hint's space in the layout when unchecked, so the form below does
        // not shift.
        autoAllocationTx.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Attaches the handlers that need no server data. Pickers that depend on the init response are
     * wired later in setListEvent.
     */
    @Override
    protected void setEvent() {
        etAddCustomerMajorSale.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // action still happens.
                return false;
            }
        });
        //下一步
        tvAddCustomerSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The event is reported before validation, so it is sent even when actionNext then
                // stops on a missing name or source.
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_next");
                actionNext();
            }
        });

        // Opens the country picker; see showCountry for why a tap can do nothing.
        rlAddCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_country");
                showCountry();
            }
        });
        //返回
        ivAddCustomerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //选择产品
        rlAddCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_product");
                // The current selection goes out as JSON under "selectProduct". The chosen
                // products come back later as a List<ProductBean> event handled by receiveEvent,
                // not as an activity result.
                Intent intent = new Intent(AddCustomerActivity.this, SearchProductActivity.class);
                intent.putExtra("selectProduct", GsonUtils.getGson().toJson(mListProduct));
                startActivity(intent);
            }
        });
        rlAddCustomerFocusProductClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_product_type");
                // The ADD_CUSTOMER event type is passed here, and receiveClassifyEvent ignores
                // classify events of any other type.
                ProductClassifyActivity.startAction(AddCustomerActivity.this, GsonUtils.getGson().toJson(mListProductClassify), ProductClassifyEvent.EventType.ADD_CUSTOMER, false);
            }
        });
    }

    /**
     * 设置事件
     */
    private void setListEvent() {
        //客户来源
        if (!StringUtils.isEmpty(mListCustomFrom) && mCustomFromPosition == -1) {
            // Defaults are applied only while a position is still -1, so a later call never
            // overwrites a choice the user already made. When no source is named "其他", the -1 is
            // passed on as is, and the id and label are set only if a bean comes back. The picker
            // click listeners below are attached only by this method. It runs once the init
            // request succeeds or fails, so until then tapping those rows does nothing.
            mCustomFromPosition = findDefaultCustomFromPosition();
            // getBeanByPosition is given the index from findDefaultCustomFromPosition, which can
            // be -1.
            CustomerInitUnitBean customerInitUnitBean = addCustomerHelper.getBeanByPosition(mListCustomFrom, mCustomFromPosition);
            if (customerInitUnitBean != null) {
                mCustomFromId = customerInitUnitBean.getId();
                tvAddCustomerSourceChose.setText(customerInitUnitBean.getName());
            }
        }
        //等级
        if (!StringUtils.isEmpty(mListCustomLevel) && mCustomLevelPosition == -1) {
            // Level, group and type default to the last entry in their list. For three levels the
            // position becomes 2 and the id and label come from the third bean.
            mCustomLevelPosition = mListCustomLevel.size() - 1;
            CustomerInitUnitBean customerInitUnitBean = addCustomerHelper.getBeanByPosition(mListCustomLevel, mListCustomLevel.size() - 1);
            if (customerInitUnitBean != null) {
                mCustomLevelId = customerInitUnitBean.getId();
                tvAddCustomerRankChose.setText(customerInitUnitBean.getName());
            }
        }
        //分组
        if (!StringUtils.isEmpty(mListCustomGroup) && mCustGroupPosition == -1) {
            // The group defaults to the last entry, in the same way as the level above.
            mCustGroupPosition = mListCustomGroup.size() - 1;
            CustomerInitUnitBean customerInitUnitBean = addCustomerHelper.getBeanByPosition(mListCustomGroup, mListCustomGroup.size() - 1);
            if (customerInitUnitBean != null) {
                mCustGroupId = customerInitUnitBean.getId();
                tvAddCustomerGroupChose.setText(customerInitUnitBean.getName());
            }
        }
        //跟进状态
        if (!StringUtils.isEmpty(mListCustomFollowStatus) && mFollowStatusPosition >= 0) {
            // Unlike the other pickers, follow status is set only when setFollowStatusData found a
            // server default (isDefault = 1). Otherwise mFollowStatusId stays null and no
            // follow-status extra is sent.
            CustomerInitUnitBean customerInitUnitBean = addCustomerHelper.getBeanByPosition(mListCustomFollowStatus, mFollowStatusPosition);
            if (customerInitUnitBean != null) {
                mFollowStatusId = customerInitUnitBean.getId();
                tvAddCustomerFollowStatusChose.setText(customerInitUnitBean.getName());
            }
        }
        //客户类别
        if (!StringUtils.isEmpty(mListCustomType) && mCustomTypePosition == -1) {
            // The customer type also defaults to the last entry. Scale has no default, so
            // mCostomScaleId stays 0 until the user picks one.
            mCustomTypePosition = mListCustomType.size() - 1;
            CustomerInitUnitBean customerInitUnitBean = addCustomerHelper.getBeanByPosition(mListCustomType, mListCustomType.size() - 1);
            if (customerInitUnitBean != null) {
                mCustomTypeId = customerInitUnitBean.getId();
                tvAddCustomerClassfiyChose.setText(customerInitUnitBean.getName());
            }

        }

        //客户来源 - 选择事件
        rlAddCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_from_source");
                // Each picker checks its list again at click time and shows "暂无数据" instead of
                // opening an empty dialog.
                if (StringUtils.isEmpty(mListCustomFrom)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                // The dialog labels come from the helper in the same order as the list, so a
                // dialog index maps directly onto mListCustomFrom.
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomFrom));
                // Opens on the stored choice when it is in range. Otherwise the dialog opens on
                // row 0; for example, position -1 with five entries opens on row 0 without
                // changing the stored value.
                int position = mCustomFromPosition >= 0 && mCustomFromPosition < listDatas.size() ? mCustomFromPosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("客户来源")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomFrom)) {
                                    // The second callback argument is the index into the list; the
                                    // id, position and label are all updated from that one bean.
                                    mCustomFromId = mListCustomFrom.get(i1).getId();
                                    mCustomFromPosition = i1;
                                    tvAddCustomerSourceChose.setText(mListCustomFrom.get(i1).getName());
                                }
                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });

        //客户等级 - 选择事件
        rlAddCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_level");
                if (StringUtils.isEmpty(mListCustomLevel)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomLevel));
                int position = mCustomLevelPosition >= 0 && mCustomLevelPosition < listDatas.size() ? mCustomLevelPosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("客户等级")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomLevel)) {
                                    mCustomLevelId = mListCustomLevel.get(i1).getId();
                                    mCustomLevelPosition = i1;
                                    tvAddCustomerRankChose.setText(mListCustomLevel.get(i1).getName());
                                }
                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });
        //客户分组 - 选择事件
        rlAddCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_group");
                if (StringUtils.isEmpty(mListCustomGroup)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomGroup));
                int position = mCustGroupPosition >= 0 && mCustGroupPosition < listDatas.size() ? mCustGroupPosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("客户分组")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomGroup)) {
                                    mCustGroupId = mListCustomGroup.get(i1).getId();
                                    mCustGroupPosition = i1;
                                    tvAddCustomerGroupChose.setText(mListCustomGroup.get(i1).getName());
                                }

                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });

        //跟进状态-选择事件
        rlAddCustomerFollowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomFollowStatus)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomFollowStatus));
                int position = mFollowStatusPosition >= 0 && mFollowStatusPosition < listDatas.size() ? mFollowStatusPosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("跟进状态")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomFollowStatus)) {
                                    mFollowStatusId = mListCustomFollowStatus.get(i1).getId();
                                    mFollowStatusPosition = i1;
                                    tvAddCustomerFollowStatusChose.setText(mListCustomFollowStatus.get(i1).getName());
                                }
                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });

        //客户类别 - 选择事件
        rlAddCustomerClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_type");
                if (StringUtils.isEmpty(mListCustomType)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomType));
                int position = mCustomTypePosition >= 0 && mCustomTypePosition < listDatas.size() ? mCustomTypePosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("客户类别")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomType)) {
                                    mCustomTypeId = mListCustomType.get(i1).getId();
                                    mCustomTypePosition = i1;
                                    tvAddCustomerClassfiyChose.setText(mListCustomType.get(i1).getName());
                                }
                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });

        //客户标签 - 选择事件
        rlAddCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_mark");
                // Multi-select dialog: selPositionTags supplies the rows already ticked, and the
                // callback returns the full new selection.
                GAlertListDialog.showMuiDialogWithDefaultSelection(
                        AddCustomerActivity.this,
                        "客户标签",
                        DialogListDataConvertHelper.getInstance().getCustomerListString(mListMemCustomTag),
                        selPositionTags,
                        new GAlertListDialog.AlertOnTrueMuiClickListener() {

                            @Override
                            public void onClickListener(List<Integer> selPosition) {
                                // The returned position list replaces the old one, so the next
                                // time the dialog opens it shows this selection.
                                selPositionTags = selPosition;
                                if (!StringUtils.isEmpty(mListMemCustomTag)) {
                                    mListTag = DialogListDataConvertHelper.getInstance().getCustomerTagList(selPosition, mListMemCustomTag);
                                    if (StringUtils.isEmpty(mListTag) || StringUtils.isEmpty(selPosition)) {
                                        tvAddCustomerLableChose.setText("");
                                        tvAddCustomerLableChose.setHint("请选择标签");
                                    } else {
                                        // The label shows the first selected tag plus the count.
                                        // For example, positions [2, 5] give the name at index 2
                                        // followed by "等2个标签".
                                        tvAddCustomerLableChose.setText(mListMemCustomTag.get(selPosition.get(0)).getName() + "等" + mListTag.size() + "个标签");
                                    }
                                }
                            }
                        }
                );
            }
        });

        //客户规模选择事件
        rlAddCustomerScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportAppDataUtil.uploadModuleCustomPageClientAdd("click_scale");
                if (StringUtils.isEmpty(mListCustomScale)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> listDatas = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomScale));
                int position = mCostomScalePosition >= 0 && mCostomScalePosition < listDatas.size() ? mCostomScalePosition : 0;
                CommonListSingleDialog tagDialog = new CommonListSingleDialog.Builder()
                        .setTitle("客户规模")
                        .setListDatas(listDatas)
                        .setSelectPosition(position)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int i1) {
                                if (!StringUtils.isEmpty(mListCustomScale)) {
                                    mCostomScaleId = mListCustomScale.get(i1).getId();
                                    mCostomScalePosition = i1;
                                    tvAddCustomerScopeChose.setText(mListCustomScale.get(i1).getName());
                                }
                            }
                        })
                        .create();
                DialogFactory.getInstance().showDialogFragment(AddCustomerActivity.this, tagDialog);
            }
        });

    }

    /**
     * 下一步,  保存客户基本信息
     */
    private void actionNext() {
        // Only the customer name and the source are required; every other field may be empty.
        if (etAddCustomerName.getText().toString() == null || etAddCustomerName.getText().toString().equals("")) {
            //没有客户名称 则不添加
            ToastUtils.showShortToast("客户名称为空");
            return;
        }
        //1、客户名称
        mCustomerName = etAddCustomerName.getText().toString();
        //2、编号
        mCustomNo = etAddCustomerNum.getText().toString();
        //3、客户来源
        if (mCustomFromId == -1) {
            // mCustomFromId is -1 until a source is chosen, either by the "其他" default or by the
            // picker, so this blocks moving on without one.
            ToastUtils.showShortToast("客户来源为空");
            return;
        }
        //5、主营产品
        mMainProdt = etAddCustomerMajorSale.getText().toString();
        //6、国家代码
        mPhoneCode = etAddCustomerCountryNum.getText().toString();
        //7、手机号码
        mNumber = etAddCustomerPhoneNum.getText().toString();
        //8、公司网址
        mWebsite = etAddCustomerNetIp.getText().toString();
        //9、传真
        mFax = etAddCustomerFax.getText().toString();
        //10、公司地址
        mAddr = etAddCustomerAddress.getText().toString();
        //11、备注
        mRmk = etAddCustomerRemark.getText().toString();
        // Read only at this point, after both checks have passed.
        mCompanyName = companyNameEdit.getText().toString();
        //跳到下一个页面
        Intent intent = new Intent(AddCustomerActivity.this, AddContactActivity.class);
        intent.putExtra("mCustomerName", mCustomerName);//客户名称
        intent.putExtra("mCompanyName", mCompanyName);//公司名称
        intent.putExtra("mCustomNo", mCustomNo);//编号
        intent.putExtra("mCustomFromId", mCustomFromId);//客户来源
        intent.putExtra("mCountryId", mCountryId);//注册地点
        intent.putExtra("mCustGroupId", mCustGroupId);//客户分组
        // Added only when a follow status was chosen or defaulted. The next screen sees the extra
        // as missing rather than as 0.
        if (mFollowStatusId != null) {
            intent.putExtra("mFollowStatusId", mFollowStatusId.intValue());//客户跟进状态
        }
        intent.putExtra("mCustomLevelId", mCustomLevelId);//客户等级
        intent.putExtra("mCustomTypeId", mCustomTypeId);//客户类别
        intent.putExtra("mCostomScaleId", mCostomScaleId);//客户规模

        intent.putExtra("mMainProdt", mMainProdt);//主营产品
        intent.putExtra("mPhoneCode", mPhoneCode);//国家代码
        intent.putExtra("mNumber", mNumber);//手机号码
        intent.putExtra("mWebsite", mWebsite);//公司网址
        intent.putExtra("mFax", mFax);//传真
        intent.putExtra("mAddr", mAddr);//公司地址
        intent.putExtra("mRmk", mRmk);//备注
        //关注产品 - id
        intent.putExtra("customProdt", (Serializable) mListProdtId);
        //关注产品分类 - id
        intent.putExtra("customProdtKind", (Serializable) mListProdtClassifyId);
        //用户标签
        intent.putExtra("customTag", (Serializable) mListTag);

        // Sent as 1 or 0 even when the option layout is hidden, in which case it carries whatever
        // checked state the box holds.
        intent.putExtra("autoAllocation", autoAllocationCheckbox.isChecked() ? 1 : 0);
        startActivity(intent);

        // The choice is saved only once validation passes, after the next screen is started;
        // initView reads it back on the next visit.
        SharedPreferencesUtils.setParam(MainApp.getContext(), "auto_allocation", autoAllocationCheckbox.isChecked());
    }

    /**
     * 调用接口查询标签,客户等级,客户规模，客户来源
     */
    private void httpFindCustomRequest() {

        // The request carries the saved login token (empty if none is stored), the device id and a
        // keep-alive header.
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(AddCustomerActivity.this).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<>();
        // The log line below is a fixed message and does not include the token.
        String token = (String) SharedPreferencesUtils.getParam(AddCustomerActivity.this, "token", "");
        MyLog.d("AddCustomer", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerService.findCustomRequest(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes into the base class pool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is read as a whole string and parsed as one JSON object;
                            // parse errors fall to the catch below.
                            String data = value.string();
                            JSONObject jsonObject = new JSONObject(data);
                            // Only code "001" is processed. Any other code, or a failed request
                            // (onError shows a toast), leaves every list empty, so each picker shows
                            // "暂无数据". The six arrays read with getJSONArray are required. If one
                            // is missing, the exception is caught below before any list is filled.
                            // The follow-status array is optional.
                            if (jsonObject.getString("code").equals("001")) {
                                JSONObject jsonData = jsonObject.getJSONObject("data");
                                JSONArray listCustomGroup = jsonData.getJSONArray("listCustomGroup");
                                JSONArray listMemCustomTag = jsonData.getJSONArray("listMemCustomTag");
                                JSONArray listCustomLevel = jsonData.getJSONArray("listCustomLevel");
                                JSONArray listCustomScale = jsonData.getJSONArray("listCustomScale");
                                JSONArray listCustomType = jsonData.getJSONArray("listCustomType");
                                JSONArray listCustomFrom = jsonData.getJSONArray("listCustomFrom");
                                // optJSONArray returns null when the key is missing, and
                                // setFollowStatusData returns early on null.
                                JSONArray customFollowStatusJsonArray = jsonData.optJSONArray("listCustomFollowStatus");

                                //客户分组
                                setData(listCustomGroup, mListCustomGroup);
                                //客户标签
                                setData(listMemCustomTag, mListMemCustomTag);
                                //客户等级
                                setData(listCustomLevel, mListCustomLevel);
                                //客户规模
                                setData(listCustomScale, mListCustomScale);
                                //客户类别
                                setData(listCustomType, mListCustomType);
                                //客户来源
                                mListCustomFrom.clear();
                                // Sources are filtered through CustomerSourceHelper, so the list
                                // can hold fewer entries than the response array.
                                mListCustomFrom.addAll(CustomerSourceHelper.getSelectableSourceList(listCustomFrom));
                                //跟进状态
                                setFollowStatusData(customFollowStatusJsonArray);

                                //设置事件
                                setListEvent();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failure the lists are still empty, but setListEvent still
                        // attaches the picker handlers, which then show "暂无数据".
                        ToastUtils.showShortToast("获取客户信息失败，请检查网络");
                        setListEvent();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 数据封装
     */
    private void setData(JSONArray jsonArray, List<CustomerInitUnitBean> mList) {
        // Appends to mList without clearing it. Entries without an int "id" or a string "name" are
        // skipped one at a time, and the rest are still added.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject mObject = jsonArray.getJSONObject(i);
                    int id = mObject.getInt("id");
                    String name = mObject.getString("name");
                    CustomerInitUnitBean customerInitUnitBean = new CustomerInitUnitBean(id, name);
                    mList.add(customerInitUnitBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 查询名称为：其他 的客户来源下标。
     * 默认选中名称为：其他 的客户来源。
     */
    private int findDefaultCustomFromPosition() {
        // Scans from the end, so when several sources end in "其他" the last one wins.
        for (int i = mListCustomFrom.size() - 1; i >= 0; i--) {
            String name = mListCustomFrom.get(i).getName();
            if (name == null) {
                continue;
            }
            //查找客户来源的最后一个层级名称 (名称规则：A / B / C)
            int lastSplitIndex = name.lastIndexOf(" / ");
            // Names are split on " / ", which is three characters long. For "A / B / 其他" the
            // substring after the last separator is "其他". A name with no separator is compared as
            // a whole.
            if (lastSplitIndex >= 0){
                name = name.substring(lastSplitIndex + 3);
            }
            if ("其他".equals(name)){
                return i;
            }
        }
        // No match returns -1, which leaves no source selected and keeps actionNext blocked until
        // the user picks one.
        return -1;
    }

    /**
     * 解析"跟进状态"选项。
     */
    private void setFollowStatusData(JSONArray customFollowJsonArray) {
        // A missing follow-status array leaves the list empty; the picker then shows "暂无数据" and no
        // default is set.
        if (customFollowJsonArray == null) {
            return;
        }
        for (int i = 0; i < customFollowJsonArray.length(); i++) {
            try {
                JSONObject customFollowJsonObject = customFollowJsonArray.getJSONObject(i);
                int id = customFollowJsonObject.getInt("id");
                String name = customFollowJsonObject.getString("name");
                CustomerInitUnitBean customFollow = new CustomerInitUnitBean(id, name);
                mListCustomFollowStatus.add(customFollow);
                //服务器有设置默认"跟进状态",则进行相关处理。
                if (mFollowStatusPosition == -1 && customFollowJsonObject.optInt("isDefault", 0) == 1) {
                    // Only the first entry flagged isDefault becomes the default. For entries [a,
                    // b(default), c(default)] the position is 1. The index is taken from the list
                    // size after the add, so skipped bad entries do not shift it.
                    mFollowStatusPosition = mListCustomFollowStatus.size() - 1;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 监听ViewModel数据变化
     */
    private void observerViewModel() {
        // Loading and error states from the country query are passed to a shared handler on the
        // main thread.
        countryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddCustomerActivity.this, requestStatus);
                    }
                });


        countryViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                // The list is read whenever the stream emits, whatever the Boolean value is.
                countryEntities = countryViewModel.getList();
            }
        });
    }

    private void showCountry() {
        // Until the country list has arrived, a tap on the country row does nothing.
        if (countryEntities == null) {
            return;
        }
        // A picked country sets mCountryId, which actionNext sends as "mCountryId". Cancelling
        // leaves the earlier choice and the default of 0 unchanged.
        CityPicker.from(AddCustomerActivity.this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        mCountryId = data.getCountryId();
                        String countryName = data.getCountryName();
                        String nameEn = data.getNameEn();
                        String phoneCode = data.getPhoneCode();
                        // The label is the English name followed by the local name in parentheses,
                        // for example "China(中国)".
                        String cc = nameEn + "(" + countryName + ")";
                        tvAddCustomerCountryChose.setText(cc);
                        // The phone code is written into the editable country-code field, so the
                        // user can still change it before actionNext reads it.
                        etAddCustomerCountryNum.setText(phoneCode);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(countryEntities);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and the EventBus subscriber before the base class tears down.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }

        // The isRegistered check keeps unregister from running for an object that is not
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // The message text is ignored; any broadcast with the registered action closes this
        // screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent event) {
        if (event instanceof ProductClassifyEvent) {
            ProductClassifyEvent productClassifyEvent = (ProductClassifyEvent) event;
            // Events of other types come from other screens' classify pickers and are ignored.
            if (productClassifyEvent.getEventType() != ProductClassifyEvent.EventType.ADD_CUSTOMER) {
                return;
            }
            List<ProductClassifyBean> collections = productClassifyEvent.getCollections();
            // A non-empty result replaces the whole selection, and the id list is rebuilt from it
            // in the same order.
            if (!StringUtils.isEmpty(collections)) {
                mListProdtClassifyId.clear();
                mListProductClassify.clear();
                mListProductClassify.addAll(collections);
                //关注的产品分类
                for (int i = 0; i < mListProductClassify.size(); i++) {
                    ProductClassifyBean item = mListProductClassify.get(i);
                    mListProdtClassifyId.add(item.getProdtKindId());
                }
                // For example, three classes give the first class's name followed by "等3个产品分类".
                tvAddCustomerFocusProductClassfiyChose.setText(mListProductClassify.get(0).getName() + "等" + mListProductClassify.size() + "个产品分类");
            } else {
                // An empty or null result clears both the chosen classes and their ids, and the
                // hint is shown again.
                mListProductClassify = new ArrayList<>();
                mListProdtClassifyId.clear();
                tvAddCustomerFocusProductClassfiyChose.setText("");
                tvAddCustomerFocusProductClassfiyChose.setHint("请选择关注的产品分类");
            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(List<ProductBean> list) {
        // The posted list is stored as it is and becomes the selection sent back to the search
        // screen next time.
        mListProduct = list;
        mListProdtId.clear();
        //如果已经有选择的产品，则获取到其Id列表
        if (!StringUtils.isEmpty(mListProduct)) {
            for (int i = 0; i < mListProduct.size(); i++) {
                mListProdtId.add(mListProduct.get(i).getProdtId());
            }
        }
        // When the ids are not empty the product list is not empty either, so the get(0) below has
        // an element.
        if (mListProdtId.size() > 0) {
            // For example, two products give the first product's name followed by "等2个产品".
            tvAddCustomerFocusProductChose.setText(mListProduct.get(0).getProdtName() + "等" + mListProdtId.size() + "个产品");
        } else {
            tvAddCustomerFocusProductChose.setText("");
            tvAddCustomerFocusProductChose.setHint("请选择关注的产品");
        }
    }

    @Override
    protected int getContentViewId() {
        // Layout used by the base activity for this screen.
        return R.layout.activity_add_customer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base class's onCreate.
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(CustomerOperationEvent event) {
        // Any CustomerOperationEvent closes this screen, whatever the event holds.
        finish();
    }
}
