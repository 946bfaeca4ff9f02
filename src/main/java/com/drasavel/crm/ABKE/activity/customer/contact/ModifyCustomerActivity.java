/*
 * Edits an existing customer record: it loads the customer named by the customId intent extra,
 * fills the form and the choice labels, lets the user change values, then posts the whole record
 * back as one form-encoded request. init starts three loads that do not wait on each other: the
 * option lists behind the choice dialogs, the customer details, and the country list through
 * CountryViewModel. All their results are handled on the main thread and write into shared member
 * fields. Each choice is held twice, as label text on screen and as an id field that
 * httpEditCustom sends, so the two must be updated together. Product and product-kind selections
 * come back through onActivityResult or the broadcast callbacks, and are compared with the lists
 * loaded from the details to set the change flags.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.customadd.ModifyCustomFocusProductActivity2;
import com.drasavel.crm.ABKE.activity.customer.customadd.ModifyCustomFocusProductKindActivity;
import com.drasavel.crm.ABKE.adapter.CouponMultipleAdapter;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.bean.CustomerInitUnitBean;
import com.drasavel.crm.ABKE.bean.CustomerTagUnitBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.bean.ProductUnitBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.MessageReceiver3;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.country.CountryViewModel;
import com.drasavel.crm.ABKE.widght.country_2.CityPicker;
import com.drasavel.crm.ABKE.widght.country_2.OnPickListener;
import com.drasavel.crm.ABKE.widght.country_2.entity.CountryEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * Implements the three receiver callback interfaces so the MessageReceiver instances registered in
 * init can hand broadcasts back to this screen through getMsg(String), getMsg(Intent) and
 * getMsg3(Intent).
 */
public class ModifyCustomerActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver.Message, MessageReceiver3.Message {


    /**
     * The views below are injected by ButterKnife from activity_modify_customer. Like any Java
     * field they stay null until bind runs, so no code may touch them before init has bound the
     * activity.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.rl_base_focus)
    RelativeLayout rlBaseFocus;
    @Bind(R.id.rl_modify_customer_source)
    RelativeLayout rlModifyCustomerSource;
    @Bind(R.id.rl_modify_customer_country)
    RelativeLayout rlModifyCustomerCountry;
    @Bind(R.id.rl_modify_customer_rank)
    RelativeLayout rlModifyCustomerRank;
    @Bind(R.id.rl_modify_customer_group)
    RelativeLayout rlModifyCustomerGroup;
    @Bind(R.id.rl_modify_customer_classfiy)
    RelativeLayout rlModifyCustomerClassfiy;
    @Bind(R.id.rl_modify_customer_major_sale)
    RelativeLayout rlModifyCustomerMajorSale;
    @Bind(R.id.rl_modify_customer_lable)
    RelativeLayout rlModifyCustomerLable;
    @Bind(R.id.rl_modify_customer_scope)
    RelativeLayout rlModifyCustomerScope;

    @Bind(R.id.rl_modify_customer_focus_product)
    RelativeLayout rlModifyCustomerFocusProduct;
    @Bind(R.id.rl_modify_customer_focus_product_classfiy)
    RelativeLayout rlModifyCustomerFocusProductClassfiy;

    /**
     * The container for the base-info block; it is bound here together with the other rows so that
     * layout changes must keep this id present.
     */
    @Bind(R.id.rl_modify_customer_base_info)
    LinearLayout rlModifyCustomerBaseInfo;
    @Bind(R.id.tv_modify_customer_source_chose)
    TextView tvModifyCustomerSourceChose;
    @Bind(R.id.tv_modify_customer_country_chose)
    TextView tvModifyCustomerCountryChose;
    @Bind(R.id.tv_modify_customer_rank_chose)
    TextView tvModifyCustomerRankChose;
    @Bind(R.id.tv_modify_customer_group_chose)
    TextView tvModifyCustomerGroupChose;
    @Bind(R.id.tv_modify_customer_classfiy_chose)
    TextView tvModifyCustomerClassfiyChose;
    @Bind(R.id.tv_modify_customer_lable_chose)
    TextView tvModifyCustomerLableChose;
    @Bind(R.id.tv_modify_customer_scope_chose)
    TextView tvModifyCustomerScopeChose;
    @Bind(R.id.tv_modify_customer_focus_product_chose)
    TextView tvModifyCustomerFocusProductChose;
    @Bind(R.id.tv_modify_customer_focus_product_classfiy_chose)
    TextView tvModifyCustomerFocusProductClassfiyChose;

    @Bind(R.id.et_modify_customer_name)
    EditText etModifyCustomerName;
    @Bind(R.id.et_modify_customer_num)
    EditText etModifyCustomerNum;
    @Bind(R.id.et_modify_customer_major_sale)
    EditText etModifyCustomerMajorSale;
    @Bind(R.id.et_modify_customer_country_num)
    EditText etModifyCustomerCountryNum;
    @Bind(R.id.et_modify_customer_phone_num)
    EditText etModifyCustomerPhoneNum;
    @Bind(R.id.et_modify_customer_net_ip)
    EditText etModifyCustomerNetIp;
    @Bind(R.id.et_modify_customer_fax)
    EditText etModifyCustomerFax;
    @Bind(R.id.et_modify_customer_address)
    EditText etModifyCustomerAddress;
    @Bind(R.id.et_modify_customer_bank_name)
    EditText etModifyCustomerBankName;
    @Bind(R.id.et_modify_customer_bank_address)
    EditText etModifyCustomerBankAddress;
    @Bind(R.id.et_modify_customer_account_name)
    EditText etModifyCustomerAccountName;
    @Bind(R.id.et_modify_customer_open_account_name)
    EditText etModifyCustomerOpenAccountName;
    @Bind(R.id.et_modify_customer_bank_code)
    EditText etModifyCustomerBankCode;
    @Bind(R.id.et_modify_customer_remark)
    EditText etModifyCustomerRemark;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.v_my_supplierj1)
    View vMySupplierj1;
    @Bind(R.id.v_my_supplierj2)
    View vMySupplierj2;
    @Bind(R.id.v_my_supplierj3)
    View vMySupplierj3;
    @Bind(R.id.v_my_supplierj4)
    View vMySupplierj4;

    /**
     * Id of the customer being edited, read from the customId intent extra in init. If the extra
     * is absent it stays -1, and that -1 is then used both for the detail query and as customId in
     * the saved JSON.
     */
    private int mCustomerId = -1;
    //客户来源集合
    private List<CustomerInitUnitBean> mListCustomFrom;
    //客户分组集合
    private List<CustomerInitUnitBean> mListCustomGroup;
    //客户级别集合
    private List<CustomerInitUnitBean> mListCustomLevel;
    //客户类型集合
    private List<CustomerInitUnitBean> mListCustomType;
    //客户规模集合
    private List<CustomerInitUnitBean> mListCustomScale;
    //会员标签集合
    private List<CustomerInitUnitBean> mListMemCustomTag;
    //客户重点关注产品的ID集合
    private List<Integer> mListProdtId;
    //客户重点关注产品分类的ID集合
    private List<Integer> mListProdtClassifyId;
    //标签弹框确定后选中的标签ID集合，未确定过时为null（不改标签）
    private List<Integer> mListTagId;

    /**
     * Each receiver is created and registered in init and unregistered in onDestroy; the null
     * checks in onDestroy cover a teardown that happens before init has created them.
     */
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;

    //当前选中的关注产品list
    private List<FocusProductBean2> mListProduct;
    //当前选中的关注产品分类list
    private List<FocusProductBean2> mListProductClassify;

    //进来时携带这个产品数据
    private List<FocusProductBean2> mListCarryProduct;
    //进来时携带这个产品分类数据
    private List<FocusProductBean2> mListCarryProductClassify;

    /**
     * Name sent on save. It is filled only from the name field when save is tapped, unlike
     * mCustomName, which holds the value loaded from the server and only feeds the form.
     */
    private String mCustomerName = "";
    /**
     * Selection ids use -1 for nothing chosen. Only mCustomFromId is checked before saving; the
     * other ids go into the request as -1 when they were never loaded or picked.
     */
    private int mCustomFromId = -1;
    private int mCountryId = -1;
    private int mCustGroupId = -1;
    private int mCustomLevelId = -1;
    private int mCustomTypeId = -1;
    private int mCustomTagId = -1;
    private int mCostomScaleId = -1;
    /**
     * Main products text as sent on save. It is read from the major sale field, which the details
     * load fills from mMainProdtName, so the two fields meet only through that EditText.
     */
    private String mMainProdt = "";
    /**
     * The phone code is loaded from the details, can be overwritten by the country picker, and is
     * read back from the country number field on save.
     */
    private String mPhoneCode = "";
    private String mNumber = "";
    private String mWebsite = "";
    private String mFax = "";
    private String mAccountBank = "";
    private String mBankName = "";
    private String mAccountNo = "";
    private String mSwiftCode = "";
    private String mRmk = "";

    private String mMainProdtName = "";
    private String mAddr = "";
    private String mBankAddr = "";
    /**
     * Loaded name and customer number; mCustomNo is also reused on save, where it is overwritten
     * from the number field before the request is built.
     */
    private String mCustomName = "";
    private String mCustomNo = "";

    @Override
    protected void init() {
        // Binds the views before anything else here touches them, because the title and the
        // receivers' later callbacks write into bound views.
        ButterKnife.bind(this);

        hintTitileBar();

        // The title reads "Edit customer" for this screen.
        navTitleTextview.setText("编辑客户");
        // Read before any request is built, since httpQueryCustomInfo uses this id in its service
        // call.
        mCustomerId = getIntent().getIntExtra("customId", -1);
        // Every list is created empty here so that the asynchronous callbacks, the dialogs and the
        // save path can append to them and take their size without null checks.
        mListCustomLevel = new ArrayList<>();
        mListCustomGroup = new ArrayList<>();
        mListCustomScale = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListProdtId = new ArrayList<>();
        mListProdtClassifyId = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mListCarryProduct = new ArrayList<>();
        mListCarryProductClassify = new ArrayList<>();
        //广播
        mReceiver = new MessageReceiver();
        // Each receiver is paired with one action filter and then given this activity as its
        // callback target, which is how the broadcasts reach getMsg and getMsg3.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");
        this.registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODT");
        this.registerReceiver(mReceiver2, filter2);
        mReceiver2.setMessage(this);

        mReceiver3 = new MessageReceiver3();
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
        this.registerReceiver(mReceiver3, filter3);
        mReceiver3.setMessage(this);


        // The option lists and the customer details are requested independently. Until the option
        // lists arrive, every choice dialog only shows its no-data toast.
        httpFindCustomRequest();
        httpQueryCustomInfo();


        // The observers are attached before the country query is started, so the status and
        // success streams already have subscribers when the query runs.
        observerViewModel();
        countryViewModel.queryCountryList();
    }

    /**
     * Fetches the customer's details and copies them into the member fields, the choice labels,
     * the two carried product lists and the text fields. Nothing is written unless the response
     * code is "001"; network failures are only logged, leaving the form at its layout defaults.
     */
    private void httpQueryCustomInfo() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);

        // The token from shared preferences and the device id are placed in a map that is handed
        // to the service call together with the customer id.
        Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");


        Observable<CustomerDetailBean> observable = iCustomerService.queryCustomInfo(map, mCustomerId);

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which is required because onNext writes straight into views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only request in this screen whose subscription is added to
                        // disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean customerDetailBean) {
                        String code = customerDetailBean.getCode();
                        // Any other code leaves the form blank and mCustomFromId at -1, so save
                        // then stays blocked until a source is picked in the dialog.
                        if (code.equals("001")) {
                            CustomerDetailBean.DataEntity dataEntity = customerDetailBean.getData();

                            // String values pass through BaseUtils.dealStringEmpty before being
                            // kept; the remark is the exception and is stored exactly as returned.
                            mCustomName = BaseUtils.dealStringEmpty(dataEntity.getCustomName());
                            MyLog.d("ljk","修改客户 name"+mCustomName);
                            mCustomNo = BaseUtils.dealStringEmpty(dataEntity.getCustomNo());
                            mMainProdtName = BaseUtils.dealStringEmpty(dataEntity.getMainProdtName());
                            mPhoneCode = BaseUtils.dealStringEmpty(dataEntity.getPhoneCode());
                            mNumber = BaseUtils.dealStringEmpty(dataEntity.getNumber());
                            mWebsite = BaseUtils.dealStringEmpty(dataEntity.getWebsite());
                            mFax = BaseUtils.dealStringEmpty(dataEntity.getFax());
                            mAddr = BaseUtils.dealStringEmpty(dataEntity.getAddr());
                            mAccountBank = BaseUtils.dealStringEmpty(dataEntity.getAccountBank());
                            mBankName = BaseUtils.dealStringEmpty(dataEntity.getBankName());
                            mAccountNo = BaseUtils.dealStringEmpty(dataEntity.getAccountNo());
                            mSwiftCode = BaseUtils.dealStringEmpty(dataEntity.getSwiftCode());
                            mBankAddr = BaseUtils.dealStringEmpty(dataEntity.getBankAddr());
                            mRmk = dataEntity.getRmk();
                            String customFrom = dataEntity.getFromName();
                            // mCustomFromId is the one id that save insists on, so loading it here
                            // is what lets an unchanged record be saved without reopening the
                            // source dialog.
                            mCustomFromId = dataEntity.getFromId();
                            tvModifyCustomerSourceChose.setText(customFrom);
                            String countryName = dataEntity.getCountryName();
                            // Country, level, type and scale ids are parsed only when the matching
                            // name is present, so a missing choice keeps its -1 id and its label
                            // keeps the layout text.
                            if (countryName != null) {
                                // Ids arrive as strings and are parsed to int here; for example a
                                // countryId of "12" becomes 12 and is sent back as 12 unless the
                                // picker replaces it.
                                mCountryId = Integer.parseInt(dataEntity.getCountryId());
                                tvModifyCustomerCountryChose.setText(countryName);
                            }
                            String customGroup = dataEntity.getGroupName();
                            if (customGroup != null) {
                                tvModifyCustomerGroupChose.setText(customGroup);
                                String groupId = dataEntity.getGroupId();
                                // Group is the one choice whose id is checked on its own, so a
                                // group name without an id still shows on screen while
                                // mCustGroupId stays at -1.
                                if (groupId != null) {
                                    mCustGroupId = Integer.parseInt(groupId);
                                }
                            }
                            String customLevel = dataEntity.getLevelName();
                            if (customLevel != null) {
                                tvModifyCustomerRankChose.setText(customLevel);
                                mCustomLevelId = Integer.parseInt(dataEntity.getLevelId());
                            }

                            String customType = dataEntity.getTypeName();
                            if (customType != null) {
                                tvModifyCustomerClassfiyChose.setText(customType);
                                mCustomTypeId = Integer.parseInt(dataEntity.getTypeId());
                            }

                            String customScale = dataEntity.getScaleName();
                            if (customScale != null) {
                                tvModifyCustomerScopeChose.setText(customScale);
                                mCostomScaleId = Integer.parseInt(dataEntity.getScaleId());
                            }

                            // The three nested lists are sized without a null check, so this
                            // branch expects the server to return each of them, empty or not.
                            List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> listCustomProdt = dataEntity.getListCustomProdt();
                            List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> listCustomProdtKind = dataEntity.getListCustomProdtKind();
                            List<CustomerDetailBean.DataEntity.ListCustomTagEntity> listCustomTag = dataEntity.getListCustomTag();
                            // Only the first tag's name is shown, and no tag ids are kept, so
                            // mListTagId stays null and a save without opening the tag dialog
                            // sends isChangeTag=0.
                            int tagSize = listCustomTag.size();
                            if (tagSize > 0) {
                                String lableName = listCustomTag.get(0).getTagName();
                                tvModifyCustomerLableChose.setText(lableName);
                            }

                            //关注的产品
                            int productSize = listCustomProdt.size();
                            // The label summarises the list as the first name plus the count; with
                            // products A, B and C it reads "A等3个产品".
                            if (productSize > 0) {
                                String productName = listCustomProdt.get(0).getName();
                                tvModifyCustomerFocusProductChose.setText(productName + "等" + productSize + "个产品");
                                for (int i = 0; i < productSize; i++) {
                                    CustomerDetailBean.DataEntity.ListCustomProdtEntity listCustomProdtEntity = listCustomProdt.get(i);
                                    // The product id arrives as a string and is parsed to int so
                                    // it can be stored in FocusProductBean2 and sent back as
                                    // prodtId.
                                    int prodtId = Integer.parseInt(listCustomProdtEntity.getProdtId());
                                    String prodtName = listCustomProdtEntity.getName();

                                    // The same bean instance goes into both the working list and
                                    // the carried list, so until the user picks again the two
                                    // lists hold identical objects and compare equal in
                                    // httpEditCustom.
                                    FocusProductBean2 focusProductBean2 = new FocusProductBean2(prodtId, prodtName);
                                    mListProduct.add(focusProductBean2);
                                    mListCarryProduct.add(focusProductBean2);
                                }
                            }

                            //关注的产品分类
                            int productKindSize = listCustomProdtKind.size();
                            if (productKindSize > 0) {
                                String kindName = listCustomProdtKind.get(0).getName();
                                // Same summary form as products, with the kind wording; two kinds
                                // X and Y read "X等2个产品分类".
                                tvModifyCustomerFocusProductClassfiyChose.setText(kindName + "等" + productKindSize + "个产品分类");
                                for (int i = 0; i < productKindSize; i++) {
                                    CustomerDetailBean.DataEntity.ListCustomProdtKindEntity kindEntity = listCustomProdtKind.get(i);
                                    int kindId = Integer.parseInt(kindEntity.getProdtkindId());
                                    String kindName1 = kindEntity.getName();

                                    // As with products, one bean is shared by the working and
                                    // carried kind lists, which keeps isChangeProdtKind at 0 when
                                    // nothing is picked again.
                                    FocusProductBean2 focusProductBean2 = new FocusProductBean2(kindId, kindName1);
                                    mListProductClassify.add(focusProductBean2);
                                    mListCarryProductClassify.add(focusProductBean2);
                                }
                            }

                            // Text fields are filled last, after every id is set. The bank fields
                            // pair crosswise with their variable names: the bank-name field shows
                            // mAccountBank, the account-name field shows mBankName and the
                            // open-account field shows mAccountNo, and the save handler reads them
                            // back in the same pairs, so any change must keep both sides matched.
                            etModifyCustomerName.setText(mCustomName);
                            etModifyCustomerNum.setText(mCustomNo);
                            etModifyCustomerMajorSale.setText(mMainProdtName);
                            etModifyCustomerCountryNum.setText(mPhoneCode);
                            etModifyCustomerPhoneNum.setText(mNumber);
                            etModifyCustomerNetIp.setText(mWebsite);
                            etModifyCustomerFax.setText(mFax);
                            etModifyCustomerAddress.setText(mAddr);
                            etModifyCustomerBankName.setText(mAccountBank);
                            etModifyCustomerAccountName.setText(mBankName);
                            etModifyCustomerOpenAccountName.setText(mAccountNo);
                            etModifyCustomerBankCode.setText(mSwiftCode);
                            etModifyCustomerBankAddress.setText(mBankAddr);
                            etModifyCustomerRemark.setText(mRmk);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the user sees an empty form and no
                        // message.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * Created with the activity; its requestStatus and requestSuccess streams are consumed in
     * observerViewModel, and its list becomes countryEntities once the query succeeds.
     */
    CountryViewModel countryViewModel = new CountryViewModel();
    /**
     * Null until the country query succeeds; showCountry returns without doing anything while it
     * is null.
     */
    private List<CountryEntity> countryEntities;

    /**
     * Status updates are handed to ActivityRequestStatusUtils on the main thread, and each success
     * signal copies the view model's current list into countryEntities whatever the Boolean value
     * is.
     */
    private void observerViewModel() {
        countryViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(ModifyCustomerActivity.this, requestStatus);
                    }
                });

        countryViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        countryEntities = countryViewModel.getList();
                    }
                });
    }


    /**
     * Opens the picker over the loaded countries. A pick updates mCountryId, the country label and
     * the phone code field; cancel leaves all three unchanged.
     */
    private void showCountry() {
        if (countryEntities == null) {
            return;
        }
        CityPicker cityPicker = CityPicker.from(this)
                .enableAnimation(true);//启用动画效果
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, CountryEntity data) {

                mCountryId = data.getCountryId();
                String countryName = data.getCountryName();
                String nameEn = data.getNameEn();
                String phoneCode = data.getPhoneCode();
                // The label is the English name followed by the local name in brackets; nameEn
                // "France" with countryName "法国" gives "France(法国)".
                String content = nameEn + "(" + countryName + ")";

                tvModifyCustomerCountryChose.setText(content);
                // The picked country's phone code overwrites the code field, so a code the user
                // typed earlier is replaced on each pick.
                etModifyCustomerCountryNum.setText(phoneCode);
            }

            @Override
            public void onCancel() {
            }
        }).show(countryEntities);
    }

    @Override
    protected void setEvent() {
        // The save handler validates, copies the form into the member fields, and only then calls
        // httpEditCustom, which reads those fields rather than the views.
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only an empty string blocks saving here; a name made only of spaces passes this
                // check.
                if (etModifyCustomerName.getText().toString() != null && !etModifyCustomerName.getText().toString().equals("")) {
                } else {
                    Toast.makeText(ModifyCustomerActivity.this, "客户名称为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Name and number are copied before the source check, so a save blocked on a
                // missing source has already updated these two fields but not the rest.
                mCustomerName = etModifyCustomerName.getText().toString();
                mCustomNo = etModifyCustomerNum.getText().toString();
                // -1 means no source was loaded or picked; this is the only choice that stops the
                // save.
                if (mCustomFromId == -1) {
                    Toast.makeText(ModifyCustomerActivity.this, "客户来源为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each text field maps to one member field; the three bank-account fields keep the
                // same crosswise pairing used when the details were loaded.
                mMainProdt = etModifyCustomerMajorSale.getText().toString();
                mPhoneCode = etModifyCustomerCountryNum.getText().toString();
                mNumber = etModifyCustomerPhoneNum.getText().toString();
                mWebsite = etModifyCustomerNetIp.getText().toString();
                mAddr = etModifyCustomerAddress.getText().toString();
                mFax = etModifyCustomerFax.getText().toString();
                mAccountBank = etModifyCustomerBankName.getText().toString();
                mBankName = etModifyCustomerAccountName.getText().toString();
                mAccountNo = etModifyCustomerOpenAccountName.getText().toString();
                mSwiftCode = etModifyCustomerBankCode.getText().toString();
                mBankAddr = etModifyCustomerBankAddress.getText().toString();
                mRmk = etModifyCustomerRemark.getText().toString();

                // Sent only after every check above passed; there is no guard against a second tap
                // while a request is still in flight.
                httpEditCustom();

            }
        });
        rlModifyCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "修改客户选择国家");
                showCountry();

            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each choice row opens its dialog with the matching option list and layout; the dialog
        // writes both the label text and the corresponding id field.
        rlModifyCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerSourceDailog(tvModifyCustomerSourceChose, mListCustomFrom, R.layout.dailog_chose_customer_souce);
            }
        });
        rlModifyCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerRankDailog(tvModifyCustomerRankChose, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });
        rlModifyCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerGroupDailog(tvModifyCustomerGroupChose, mListCustomGroup, R.layout.dailog_chose_customer_group);
            }
        });
        rlModifyCustomerClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerClassfiyDailog(tvModifyCustomerClassfiyChose, mListCustomType, R.layout.dailog_chose_customer_type);
            }
        });
        rlModifyCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerLableDailog(tvModifyCustomerLableChose, mListMemCustomTag, R.layout.dailog_chose_customer_tag);
            }
        });
        rlModifyCustomerScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerScopeDailog(tvModifyCustomerScopeChose, mListCustomScale, R.layout.dailog_chose_custom_scale);
            }
        });
        // The current product list goes to the picker screen as a serializable extra. Its result
        // comes back through onActivityResult with result code 121, and this screen also accepts a
        // product selection through getMsg(Intent).
        rlModifyCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyCustomerActivity.this, ModifyCustomFocusProductActivity2.class);
                intent.putExtra("selectProduct", (Serializable) mListProduct);

                MyLog.d("ljk", "修改客户页面传过去产品列表数据个数" + mListProduct.size());
                // Both picker screens are started with request code 120, so onActivityResult tells
                // them apart by result code only.
                startActivityForResult(intent, 120);
            }
        });
        rlModifyCustomerFocusProductClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyCustomerActivity.this, ModifyCustomFocusProductKindActivity.class);
                // The kind picker receives the current kind list under selectProductKind, the same
                // key getMsg3 reads from broadcasts.
                intent.putExtra("selectProductKind", (Serializable) mListProductClassify);
                startActivityForResult(intent, 120);
            }
        });
    }


    /**
     * Builds the form body from the member fields and the working lists, posts it, and on success
     * broadcasts the modify action and closes. It does not read the form itself; the save handler
     * copies the fields first, so calling it from elsewhere would send whatever the fields last
     * held.
     */
    private void httpEditCustom() {

        JSONObject customJson = new JSONObject();
        JSONArray appEditCustomTagVo = new JSONArray();
        JSONArray appEditCustomProdtKind = new JSONArray();
        JSONArray appEditCustomProdt = new JSONArray();


        // The helpers return true when the lists are unchanged, so each flag ends as 1 for changed
        // and 0 for unchanged: carried [A,B] against current [A,B] gives 0, against [B,A] or [A]
        // gives 1.
        boolean changeCustomProdt = isChangeCustomProdt(mListCarryProduct, mListProduct);
        boolean changeCustomProdtKind = isChangeCustomProdtKind(mListCarryProductClassify, mListProductClassify);
        int isChangeProdt = 1;
        int isChangeProdtKin = 1;

        if (changeCustomProdt) {
            isChangeProdt = 0;
        }
        if (changeCustomProdtKind) {
            isChangeProdtKin = 0;
        }


        // Each selected product becomes an object with prodtId and name; the product array is
        // always built and sent, whatever the change flag says.
        try {
            int size = mListProduct.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("prodtId", mListProduct.get(i).getProdtId());
                    jsonObject.put("name", mListProduct.get(i).getProdtName());
                    appEditCustomProdt.put(jsonObject);
                }
            }
        } catch (Exception e) {

        }
        // Kind entries are keyed prodtkindId, but the value comes from getProdtId because kinds
        // are stored in the same FocusProductBean2 type as products.
        try {
            int sizeKind = mListProductClassify.size();
            if (sizeKind > 0) {
                for (int i = 0; i < sizeKind; i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("prodtkindId", mListProductClassify.get(i).getProdtId());
                    jsonObject.put("name", mListProductClassify.get(i).getProdtName());
                    appEditCustomProdtKind.put(jsonObject);
                }
            }
        } catch (Exception e) {

        }

        // All scalar fields go into one JSON object that becomes the custom form value.
        try {
            customJson.put("customId", mCustomerId);
            customJson.put("name", mCustomerName);
            customJson.put("phoneCode", mPhoneCode);
            customJson.put("number", mNumber);
            customJson.put("customNo", mCustomNo);
            customJson.put("website", mWebsite);
            customJson.put("addr", mAddr);
            customJson.put("bankAddr", mBankAddr);
            // Ids that were never loaded or picked go out as -1 here.
            customJson.put("countryId", mCountryId);
            customJson.put("custGroupId", mCustGroupId);
            customJson.put("customLevelId", mCustomLevelId);
            customJson.put("customTypeId", mCustomTypeId);
            customJson.put("customFromId", mCustomFromId);
            customJson.put("costomScaleId", mCostomScaleId);
            customJson.put("mainProdt", mMainProdt);
            customJson.put("fax", mFax);
            customJson.put("accountBank", mAccountBank);
            customJson.put("bankName", mBankName);
            customJson.put("accountNo", mAccountNo);
            customJson.put("swiftCode", mSwiftCode);
            customJson.put("rmk", mRmk);
            // Tag entries are added only after the tag dialog has been confirmed; a confirmation
            // with nothing ticked leaves the array empty but still sends isChangeTag=1.
            if (mListTagId != null) {
                for (Integer tagId : mListTagId) {
                    appEditCustomTagVo.put(new JSONObject().put("menCustomTagId", tagId));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON values are turned into strings here so they can be placed in the form body.
        String custom = customJson.toString();
        String appEditCustomTagVo1 = appEditCustomTagVo.toString();
        String appEditCustomProdtKind1 = appEditCustomProdtKind.toString();
        String appEditCustomProdt1 = appEditCustomProdt.toString();

        // Each JSON value is passed through escapeValue and joined with &, while the flags go in
        // as plain numbers; with unchanged lists and no tag dialog the flag part reads
        // isChangeTag=0&isChangeProdt=0&isChangeProdtKind=0.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "custom=" + escapeValue(custom)
                        + "&appEditCustomTagVo=" + escapeValue(appEditCustomTagVo1)
                        + "&isChangeTag=" + (mListTagId != null ? 1 : 0)
                        + "&isChangeProdt=" + isChangeProdt
                        + "&isChangeProdtKind=" + isChangeProdtKin
                        + "&appEditCustomProdt=" + escapeValue(appEditCustomProdt1)
                        + "&appEditCustomProdtKindVo=" + escapeValue(appEditCustomProdtKind1));
        // The same token and device id map as the load requests is built again here and passed to
        // the edit call together with the body.
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        Observable<BaseResponeBean> observable = iCustomerService.editCustomer(map, requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A response without a code shows nothing and leaves the screen open.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(ModifyCustomerActivity.this, "编辑客户成功！", Toast.LENGTH_SHORT).show();
                                // The modify action is broadcast before finish so other screens
                                // listening for it can refresh the customer they show.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYCUSTOM");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                // Any code other than "001" shows the server's message and keeps
                                // the form open so the user can correct it.
                                Toast.makeText(ModifyCustomerActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged, so the user gets no message and the
                        // screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    // 返回true表示两个列表内容一致（未修改）
    private boolean isChangeCustomProdtKind(List<FocusProductBean2> mListCarryProductClassify, List<FocusProductBean2> mListProductClassify) {
        // Compares by position: the sizes must match and every index pair must pass equals. Two
        // empty lists count as unchanged; the same items in another order count as changed.
        boolean equals = false;
        int sizeCarry = mListCarryProductClassify.size();
        int sizeChose = mListProductClassify.size();
        if (sizeCarry == sizeChose) {
            equals = true;
            for (int i = 0; i < sizeCarry; i++) {
                FocusProductBean2 carryBean = mListCarryProductClassify.get(i);
                FocusProductBean2 choseBean = mListProductClassify.get(i);
                // The running result is ANDed with each pair, so once one pair differs the result
                // stays false for the rest of the loop.
                equals = equals && carryBean.equals(choseBean);
            }
        } else {
            equals = false;
        }
        return equals;
    }

    // 返回true表示两个列表内容一致（未修改）
    private boolean isChangeCustomProdt(List<FocusProductBean2> mListCarryProduct, List<FocusProductBean2> mListProduct) {

        // Same positional test as the kind version, applied to products; for carried [A,B] and
        // current [A,C] the second pair fails and the result is false.
        boolean equals = false;
        int sizeCarry = mListCarryProduct.size();
        int sizeChose = mListProduct.size();
        if (sizeCarry == sizeChose) {
            equals = true;
            for (int i = 0; i < sizeCarry; i++) {
                FocusProductBean2 carryBean = mListCarryProduct.get(i);
                FocusProductBean2 choseBean = mListProduct.get(i);
                equals = equals && carryBean.equals(choseBean);
            }
        } else {
            equals = false;
        }
        return equals;
    }

    /**
     * Loads the option lists behind the six choice dialogs, parsing the raw response body by hand
     * instead of through a bean.
     */
    private void httpFindCustomRequest() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);

        Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");


        Observable<ResponseBody> observable = iCustomerService.findCustomRequest(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {

                            // OkHttp's string() consumes the body, so it can be read only once in
                            // this callback.
                            String s = responseBody.string();
                            //解析出数据
                            JSONObject jsonObject1 = new JSONObject(s);
                            String code = jsonObject1.getString("code");
                            if (code.equals("001")) {
                                JSONObject datas = jsonObject1.getJSONObject("data");

                                // All six arrays are fetched before any list is filled, so a
                                // missing key throws before setData runs and leaves every option
                                // list empty.
                                JSONArray listCustomGroup = datas.getJSONArray("listCustomGroup");
                                JSONArray listMemCustomTag = datas.getJSONArray("listMemCustomTag");
                                JSONArray listCustomLevel = datas.getJSONArray("listCustomLevel");
                                JSONArray listCustomScale = datas.getJSONArray("listCustomScale");
                                JSONArray listCustomType = datas.getJSONArray("listCustomType");
                                JSONArray listCustomFrom = datas.getJSONArray("listCustomFrom");

                                // Results are appended, so the lists rely on being empty from
                                // init; a second call would duplicate every entry in the dialogs.
                                setData(listCustomGroup, mListCustomGroup);
                                setData(listMemCustomTag, mListMemCustomTag);
                                setData(listCustomLevel, mListCustomLevel);
                                setData(listCustomScale, mListCustomScale);
                                setData(listCustomType, mListCustomType);
                                setData(listCustomFrom, mListCustomFrom);

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void setTagData(JSONArray listCustomTag, List<CustomerTagUnitBean> listBean) {
        if (listCustomTag != null) {
            for (int i = 0; i < listCustomTag.length(); i++) {
                try {
                    JSONObject jsonObject = listCustomTag.getJSONObject(i);
                    String tagName = jsonObject.getString("tagName");
                    String color = jsonObject.getString("color");
                    CustomerTagUnitBean customerTagUnitBean = new CustomerTagUnitBean(tagName, color);
                    listBean.add(customerTagUnitBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each element must carry an int id and a string name; a bad element is logged and skipped
     * while the rest are still added, so a list can end up shorter than its array.
     */
    private void setData(JSONArray listCustomGroup, List<CustomerInitUnitBean> listBean) {
        if (listCustomGroup != null) {
            for (int i = 0; i < listCustomGroup.length(); i++) {
                try {
                    JSONObject jsonObject = listCustomGroup.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    MyLog.d("ljk", "listCustomGroup" + id + name);
                    CustomerInitUnitBean customerInitUnitBean = new CustomerInitUnitBean(id, name);
                    listBean.add(customerInitUnitBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setData2(JSONArray MyQuote, List<ProductUnitBean> listBean) {
        if (MyQuote != null) {
            for (int i = 0; i < MyQuote.length(); i++) {
                try {
                    JSONObject jsonObject = MyQuote.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    ProductUnitBean productUnitBean = new ProductUnitBean(id);
                    listBean.add(productUnitBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void choseSingleCustomerFilterDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the source options in a single-choice dialog and, on confirm, sets mCustomFromId and
     * the label. With a null or empty list it only shows a no-data toast, which is what happens
     * until httpFindCustomRequest has returned.
     */
    private void choseCustomerSourceDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The adapter's map holds a checked flag per row position, and each position's
                    // flag is unboxed, so the map needs an entry for every row in the list.
                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            // Every checked row overwrites the id, so if more than one were
                            // checked the last one wins; with none checked the previous id is
                            // kept.
                            mCustomFromId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    // The chosen names are emitted once and applied on the main thread: one name
                    // is shown as is, two or more as the first name plus the count, such as
                    // "A等2人", and none leaves the label unchanged.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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
                    // The dialog closes straight away; the label update above arrives a moment
                    // later on the main thread.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same dialog flow as the source chooser, writing mCustomLevelId and the level label instead.
     */
    private void choseCustomerRankDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            // As with the source, the last checked row sets the level id, and an
                            // empty confirmation keeps the level loaded from the details.
                            mCustomLevelId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same dialog flow as the source chooser, writing mCustomTypeId and the type label instead.
     */
    private void choseCustomerClassfiyDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            mCustomTypeId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Multiple-choice variant built on CouponMultipleAdapter; on confirm it replaces mListTagId
     * with a new list of every checked id, which is what httpEditCustom sends as the tag array.
     */
    private void choseCustomerLableDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponMultipleAdapter couponMultipleAdapter = new CouponMultipleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();
                    // A fresh list on each confirm means a later confirm replaces, rather than
                    // adds to, earlier tag choices; it also makes mListTagId non-null, which
                    // switches isChangeTag to 1.
                    mListTagId = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            mCustomTagId = id;
                            // Ids are collected in list order, so ticking rows 0 and 2 with ids 5
                            // and 9 gives [5, 9].
                            mListTagId.add(id);
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // The tag summary uses tag wording, for example "A等3个标签"
                                        // for three tags; with none ticked the label keeps its old
                                        // text although the saved tag list is empty.
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "个标签");
                                    }
                                }
                            });

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same dialog flow as the source chooser, writing mCustGroupId and the group label instead.
     */
    private void choseCustomerGroupDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            mCustGroupId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same dialog flow as the source chooser, writing mCostomScaleId and the scale label instead.
     */
    private void choseCustomerScopeDailog(final TextView tv, final List<CustomerInitUnitBean> list, int layoutId) {

        if (list != null && list.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ModifyCustomerActivity.this);
            final AlertDialog dialog = builder.create();
            final View layout = View.inflate(ModifyCustomerActivity.this, layoutId, null);
            final RecyclerView recyclerView = layout.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyCustomerActivity.this));
            final CouponSingleAdapter couponMultipleAdapter = new CouponSingleAdapter(list, ModifyCustomerActivity.this);
            recyclerView.setAdapter(couponMultipleAdapter);
            dialog.setView(layout, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = layout.findViewById(R.id.tv_chose_addresser_sure);

            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();

                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String content = list.get(i).getName();
                            int id = list.get(i).getId();
                            mCostomScaleId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())//发射几个被观察者，处理几次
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
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyCustomerActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the result code selects the branch: 121 replaces the product list and 122 the kind
     * list. Each updates its label only when the new list is non-empty, so an empty result keeps
     * the old label text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 121) {
            try {
                // The returned list replaces the working list, so it no longer shares objects with
                // mListCarryProduct, and the change flag then depends on how FocusProductBean2
                // implements equals.
                mListProduct = (List<FocusProductBean2>) data.getSerializableExtra("selectProduct");
                int size = mListProduct.size();
                for (int i = 0; i < size; i++) {
                    FocusProductBean2 focusProductBean2 = mListProduct.get(i);
                    // Ids are appended to mListProdtId on every result, so repeated picks add to
                    // the ids collected earlier.
                    mListProdtId.add(focusProductBean2.getProdtId());
                }
                if (size > 0) {
                    tvModifyCustomerFocusProductChose.setText(mListProduct.get(0).getProdtName() + "等" + size + "个产品");
                }

            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }
        if (resultCode == 122) {
            try {
                // The kind branch reads the extra named selectProductClassfiy, which differs from
                // the selectProductKind key used by the broadcast path.
                mListProductClassify = (List<FocusProductBean2>) data.getSerializableExtra("selectProductClassfiy");
                int size = mListProductClassify.size();
                for (int i = 0; i < size; i++) {
                    FocusProductBean2 focusProductBean2 = mListProductClassify.get(i);
                    mListProdtClassifyId.add(focusProductBean2.getProdtId());
                }
                if (size > 0) {
                    tvModifyCustomerFocusProductClassfiyChose.setText(mListProductClassify.get(0).getProdtName() + "等" + size + "个产品分类");
                }

            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Views are unbound and all three receivers unregistered before the base class tears the
        // activity down.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
        }
        super.onDestroy();
    }

    /**
     * Broadcast path for a product selection, handled like result code 121 but with any exception
     * swallowed without a log.
     */
    @Override
    public void getMsg(Intent intent) {
        try {
            MyLog.d("ljk", "接收到了客户关注的产品广播");
            mListProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
            int size = mListProduct.size();
            for (int i = 0; i < size; i++) {
                FocusProductBean2 focusProductBean2 = mListProduct.get(i);
                mListProdtId.add(focusProductBean2.getProdtId());
            }
            if (size > 0) {
                tvModifyCustomerFocusProductChose.setText(mListProduct.get(0).getProdtName() + "等" + size + "个产品");
            }

        } catch (Exception e) {

        }
    }

    /**
     * Any message on this callback closes the screen, whatever its text.
     */
    @Override
    public void getMsg(String msg) {
        finish();
    }

    /**
     * Broadcast path for a kind selection, read from the selectProductKind extra and handled like
     * result code 122.
     */
    @Override
    public void getMsg3(Intent intent) {
        try {
            MyLog.d("ljk", "接收到了客户关注的产品广播");
            mListProductClassify = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");
            MyLog.d("ljk", "添加客户页面，接收到了产品分类个数" + mListProductClassify.size());
            int size = mListProductClassify.size();
            for (int i = 0; i < size; i++) {
                FocusProductBean2 focusProductBean2 = mListProductClassify.get(i);
                mListProdtClassifyId.add(focusProductBean2.getProdtId());
            }
            if (size > 0) {
                tvModifyCustomerFocusProductClassfiyChose.setText(mListProductClassify.get(0).getProdtName() + "等" + size + "个产品分类");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds the views right after the base onCreate; init binds them again, so both places must
     * stay in step with the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The base activity inflates this layout, which must contain every id bound above.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_customer;
    }

}
