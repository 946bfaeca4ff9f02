/*
 * Loads one existing customer into an edit form, lets the user change it, and submits the edited
 * record. Two requests start together in init: one fetches the pick-lists (source, group, level,
 * type, scale, tags, follow status) and one fetches the customer's current values. Because either
 * may finish first, each callback calls the same sync helpers, which map stored ids or tag names
 * onto list positions. Product and product-category choices are made on other screens and come
 * back through EventBus. httpEditCustom compares the current choices with the originally loaded
 * ones before sending. A broadcast with the registered action, or a successful save, closes the
 * screen.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.activity.product.SearchProductActivity;
import com.drasavel.crm.abker.activity.product.classify.ProductClassifyActivity;
import com.drasavel.crm.abker.adapter.CouponSingleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.bean.CustomerTagUnitBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.bean.ProductUnitBean;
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
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.utils.helper.customer.CustomerSourceHelper;
import com.drasavel.crm.abker.viewmodel.country.CountryViewModel;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MessageReceiver.Message so that the broadcast receiver registered in init can call
 * getMsg on this activity.
 */
public class ModifyCustomerActivity extends BaseActivity implements MessageReceiver.Message {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.tv_modify_customer_source_chose)
    TextView tvModifyCustomerSourceChose;//客户来源
    @BindView(R.id.tv_modify_customer_rank_chose)
    TextView tvModifyCustomerRankChose;//客户等级。
    @BindView(R.id.tv_modify_customer_group_chose)
    TextView tvModifyCustomerGroupChose;//客户分组
    @BindView(R.id.rl_base_focus)
    RelativeLayout rlBaseFocus;
    @BindView(R.id.tv_modify_customer_classfiy_chose)
    TextView tvModifyCustomerClassfiyChose;//客户类别
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.et_modify_customer_name)
    EditText etModifyCustomerName;//客户名称
    @BindView(R.id.et_modify_customer_num)
    EditText etModifyCustomerNum;//客户编码
    @BindView(R.id.et_modify_customer_major_sale)
    EditText etModifyCustomerMajorSale;//主营商品
    @BindView(R.id.rl_modify_customer_major_sale)
    RelativeLayout rlModifyCustomerMajorSale;
    @BindView(R.id.et_modify_customer_phone_num)
    EditText etModifyCustomerPhoneNum;
    @BindView(R.id.et_modify_customer_country_num)
    EditText etModifyCustomerCountryNum;
    @BindView(R.id.et_modify_customer_net_ip)
    EditText etModifyCustomerNetIp;
    @BindView(R.id.et_modify_customer_fax)
    EditText etModifyCustomerFax;
    @BindView(R.id.et_modify_customer_address)
    EditText etModifyCustomerAddress;//地址 addr
    @BindView(R.id.et_modify_customer_remark)
    EditText etModifyCustomerRemark;//备注。 rmk
    @BindView(R.id.tv_modify_customer_country_chose)
    TextView tvModifyCustomerCountryChose;//国家
    @BindView(R.id.tv_modify_customer_focus_product_chose)
    TextView tvModifyCustomerFocusProductChose;//关注产品
    @BindView(R.id.rl_modify_customer_country)
    RelativeLayout rlModifyCustomerCountry;//选择国家
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_modify_customer_base_info)
    LinearLayout rlModifyCustomerBaseInfo;
    @BindView(R.id.rl_modify_customer_source)
    RelativeLayout rlModifyCustomerSource;
    @BindView(R.id.rl_modify_customer_rank)
    RelativeLayout rlModifyCustomerRank;
    @BindView(R.id.rl_modify_customer_group)
    RelativeLayout rlModifyCustomerGroup;
    @BindView(R.id.tv_modify_customer_follow_status_chose)
    TextView tvModifyCustomerFollowStatusChose;
    @BindView(R.id.rl_modify_customer_follow_status)
    RelativeLayout rlModifyCustomerFollowStatus;
    @BindView(R.id.rl_modify_customer_classfiy)
    RelativeLayout rlModifyCustomerClassfiy;
    @BindView(R.id.tv_modify_customer_lable_chose)
    TextView tvModifyCustomerLableChose;//客户标签
    @BindView(R.id.rl_modify_customer_lable)
    RelativeLayout rlModifyCustomerLable;
    @BindView(R.id.tv_modify_customer_scope_chose)
    TextView tvModifyCustomerScopeChose;//客户规模
    @BindView(R.id.rl_modify_customer_scope)
    RelativeLayout rlModifyCustomerScope;
    @BindView(R.id.rl_modify_customer_focus_product)
    RelativeLayout rlModifyCustomerFocusProduct;
    @BindView(R.id.tv_modify_customer_focus_product_classfiy_chose)
    TextView tvModifyCustomerFocusProductClassfiyChose;//关注产品分类
    @BindView(R.id.rl_modify_customer_focus_product_classfiy)
    RelativeLayout rlModifyCustomerFocusProductClassfiy;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.v_my_supplierj1)
    View vMySupplierj1;
    @BindView(R.id.v_my_supplierj2)
    View vMySupplierj2;
    private TextView tv_customer_uid;
    private EditText et_customer_company_name;

    /**
     * Pick-list entries, each an id and name pair filled by httpFindCustomRequest;
     * mListMemCustomTag is the full tag list that saved tag names are matched against.
     */
    private List<CustomerInitUnitBean> mListCustomLevel, mListCustomGroup, mListCustomScale,
            mListCustomType, mListMemCustomTag, mListCustomFrom, mListCustomFollowStatus;
    /**
     * Compared by prodtId and position against mListProduct when saving, to decide the
     * isChangeProdt flag.
     */
    private List<FocusProductBean2> mListCarryProduct;//客户详情中原有的关注产品
    /**
     * Current product selection. It starts with the same ids as mListCarryProduct, is sent as JSON
     * to the product search screen, and receiveEvent replaces it with whatever list comes back.
     */
    private List<ProductBean> mListProduct;
    /**
     * mListTag holds the tag ids sent on save, selPositionTags holds their indexes in
     * mListMemCustomTag for preselecting the dialog, and mListProdtId holds product ids used only
     * to count the selection.
     */
    private List<Integer> mListProdtId, mListTag, selPositionTags;
    /**
     * Links the customer's saved tags to the tag list by name, because the detail response
     * supplies tag names that syncCustomTagSelection looks up.
     */
    private List<String> selectedTagNames;

    private List<ProductClassifyBean> mListProductClassify;//关注的产品分类
    /**
     * Filled with the same bean instances as mListProductClassify during loading, so the equals
     * check in isChangeCustomProdtKind passes until an event replaces the selection.
     */
    private List<ProductClassifyBean> mListCarryProductClassify;//关注的产品分类（原有）
    private List<Integer> mListProdtClassifyId;


    /**
     * Stays null until the view model reports success; showCountry does nothing while it is null.
     */
    private List<CountryEntity> countryEntities;
    CountryViewModel countryViewModel = new CountryViewModel();

    /**
     * Name that is actually sent on save, read from the name field at click time; mCustomName
     * below only holds the loaded value.
     */
    private String mCustomerName = "";
    /**
     * Read from the "customId" intent extra and used for both the detail query and the edit
     * payload; -1 when the extra is absent.
     */
    private int mCustomerId = -1;
    /**
     * -1 means no source is chosen, and the save click refuses to submit in that state.
     */
    private int mCustomFromId = -1;
    private int mCountryId = -1;
    private int mCustGroupId = -1;
    /**
     * Sent only when greater than zero; a value of -1 or 0 leaves followStatusId out of the
     * payload.
     */
    private int mFollowStatusId = -1;
    /**
     * Index of mFollowStatusId inside mListCustomFollowStatus, or -1 when it is not found or the
     * list is not loaded yet.
     */
    private int mFollowStatusPosition = -1;
    private int mCustomLevelId = -1;
    private int mCustomTypeId = -1;
    /**
     * Sent under the key "costomScaleId" exactly as written.
     */
    private int mCostomScaleId = -1;
    /**
     * Value sent as mainProdt on save, read from the same field that mMainProdtName fills at load
     * time.
     */
    private String mMainProdt = "";
    private String mPhoneCode = "";
    private String mNumber="";
    private String mWebsite = "";
    private String mFax = "";
    private String mCompanyName="";
    private String mRmk = "";

    private MessageReceiver mReceiver;
    private String mMainProdtName="";//主营产品
    private String mAddr = "";
    private String mCustomName = "";
    private String mCustomNo = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_customer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // initView must run before the requests start, because the detail callback writes into
        // tv_customer_uid and et_customer_company_name.
        hintTitleBar();
        initView();
        // Registration lets receiveEvent and receiveClassifyEvent get the selections made on the
        // product and product-category screens.
        EventBus.getDefault().register(this);
        navTitleTextview.setText("编辑客户");
        mCustomerId = getIntent().getIntExtra("customId", -1);

        // Every list is created before any request starts, because the asynchronous callbacks and
        // the sync helpers add to or clear these lists and would fail on null.
        mListCustomLevel = new ArrayList<>();
        mListCustomGroup = new ArrayList<>();
        mListCustomScale = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListCustomFollowStatus = new ArrayList<>();
        mListProdtId = new ArrayList<>();
        mListProdtClassifyId = new ArrayList<>();
        mListTag = new ArrayList<>();
        selPositionTags = new ArrayList<>();
        selectedTagNames = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mListCarryProduct = new ArrayList<>();
        mListCarryProductClassify = new ArrayList<>();


        //注册广播
        mReceiver = new MessageReceiver();
        // Any broadcast carrying this action reaches getMsg, which closes the screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");//注册信息过滤器,接收广播
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        // Both requests run at the same time and their results can arrive in either order; the
        // sync helpers called from each callback make the final selection the same in both cases.
        httpFindCustomRequest();
        httpQueryCustomInfo();
        observerViewModel();
        // Starts the country load; the observers set up just above copy the resulting list into
        // countryEntities.
        countryViewModel.queryCountryList();
    }

    private void initView() {
        // The uid label and company-name field come from plain findViewById, so they must exist in
        // the content layout.
        tv_customer_uid = (TextView) findViewById(R.id.tv_customer_uid);
        et_customer_company_name = (EditText) findViewById(R.id.et_customer_company_name);
    }

    /**
     * 获取修改客户的详情
     */
    private void httpQueryCustomInfo() {

        // Fetches the customer's saved values and fills the form. Pick-list positions are resolved
        // later by the sync helpers if the pick-lists have not arrived yet.
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICustomerService.class);

        Map<String, String> headerMap = new HashMap<>();
        // The token falls back to an empty string when none is stored, and it is still sent in the
        // header.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        // The request runs on the io scheduler and delivers on the main thread, so the callback
        // can touch views directly.
        customerService.queryCustomInfo(headerMap, mCustomerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Only this request's subscription is added to disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(CustomerDetailBean customerDetailBean) {

                        String customerCode = customerDetailBean.getCode();
                        // Only code "001" fills the form. For any other code the fields stay
                        // empty and no message is shown.
                        if (customerCode.equals("001")) {
                            // Most text values go through dealStringEmpty before they reach a
                            // field; rmk and the various name strings are used as received.
                            CustomerDetailBean.DataEntity data = customerDetailBean.getData();
                            mCustomName = BaseUtils.dealStringEmpty(data.getCustomName());//客户名称
                            MyLog.d("ljk","修改客户 name"+mCustomName);
                            mCustomNo = BaseUtils.dealStringEmpty(data.getCustomNo());
                            mMainProdtName = BaseUtils.dealStringEmpty(data.getMainProdtName());//主营产品名称
                            mPhoneCode = BaseUtils.dealStringEmpty(data.getPhoneCode());
                            mNumber = BaseUtils.dealStringEmpty(data.getNumber());
                            mWebsite = BaseUtils.dealStringEmpty(data.getWebsite());//网址
                            mFax = BaseUtils.dealStringEmpty(data.getFax());
                            mCompanyName=BaseUtils.dealStringEmpty(data.getCompanyName());
                            tv_customer_uid.setText(StringUtils.formatNull2Empty(data.getCustomUid()));
                            et_customer_company_name.setText(mCompanyName);
                            mAddr = BaseUtils.dealStringEmpty(data.getAddr());//地址

                            mRmk = data.getRmk();
                            String fromName = data.getFromName();
                            // The server's source name is shown first. syncCustomFromDisplay then
                            // replaces it with the pick-list entry's name if the source list is
                            // already loaded and contains this id.
                            mCustomFromId = data.getFromId();

                            tvModifyCustomerSourceChose.setText(fromName);
                            syncCustomFromDisplay();

                            //国家
                            String countryName = data.getCountryName();
                            // The country id is parsed from its string form only when a country
                            // name is present; otherwise mCountryId stays -1.
                            if (countryName != null) {
                                mCountryId = Integer.parseInt(data.getCountryId());
                                tvModifyCustomerCountryChose.setText(countryName);
                            }
                            //分组
                            String groupName = data.getGroupName();
                            // The group id is applied only when both the group name and the group
                            // id are non-null.
                            if (groupName != null) {
                                tvModifyCustomerGroupChose.setText(groupName);
                                String groupId = data.getGroupId();
                                if (groupId != null) {
                                    mCustGroupId = Integer.parseInt(groupId);
                                }
                            }
                            Integer followStatusId = data.getFollowStatusId();
                            // A null follow status id becomes -1, which syncFollowStatusSelection
                            // and the save payload treat as none.
                            mFollowStatusId = followStatusId == null ? -1 : followStatusId;
                            tvModifyCustomerFollowStatusChose.setText(StringUtils.isEmpty(data.getFollowStatusName()) ? "" : data.getFollowStatusName());
                            // If the follow-status list is already loaded, this finds the index
                            // and replaces the label with the list's own name.
                            syncFollowStatusSelection();
                            //等级
                            String levelName = data.getLevelName();
                            if (levelName != null) {
                                tvModifyCustomerRankChose.setText(levelName);
                                // As with country, the level id is parsed only when levelName is
                                // non-null; the same pattern is used for type and scale below.
                                mCustomLevelId = Integer.parseInt(data.getLevelId());
                            }
                            //类别
                            String typeName = data.getTypeName();
                            if (typeName != null) {
                                tvModifyCustomerClassfiyChose.setText(typeName);
                                mCustomTypeId = Integer.parseInt(data.getTypeId());
                            }
                            //规模
                            String scaleName = data.getScaleName();
                            if (scaleName != null) {
                                tvModifyCustomerScopeChose.setText(scaleName);
                                mCostomScaleId = Integer.parseInt(data.getScaleId());
                            }

                            List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> listCustomProdt = data.getListCustomProdt();
                            List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> listCustomProdtKind = data.getListCustomProdtKind();
                            List<CustomerDetailBean.DataEntity.ListCustomTagEntity> listCustomTag = data.getListCustomTag();

                            //================客户标签===================
                            selectedTagNames.clear();
                            int sizeTemp = listCustomTag.size();
                            if (sizeTemp > 0) {
                                for (int listCount = 0; listCount < sizeTemp; listCount++) {
                                    CustomerDetailBean.DataEntity.ListCustomTagEntity listCustomTagEntity = listCustomTag.get(listCount);
                                    selectedTagNames.add(listCustomTagEntity.getTagName());
                                }
                                tvModifyCustomerLableChose.setText(TextUtils.join(",", selectedTagNames));
                            }
                            // Turns the names into selPositionTags and mListTag ids if the tag
                            // list has arrived; otherwise the find callback does this later.
                            syncCustomTagSelection();
                            //==============客户标签结束===================
                            int size = listCustomProdt.size();
                            // Label shows the first product's name and the count, for example a
                            // first product "A" among 3 gives "A等3个产品".
                            if (size > 0) {//处理关注的产品
                                CustomerDetailBean.DataEntity.ListCustomProdtEntity entity = listCustomProdt.get(0);
                                String name = entity.getName();
                                tvModifyCustomerFocusProductChose.setText(name + "等" + size + "个产品");
                            }
                            // Fills mListProduct and mListCarryProduct with the same ids in the
                            // same order, so isChangeCustomProdt reports no change until the user
                            // picks products again.
                            for (int i = 0; i < size; i++) {
                                CustomerDetailBean.DataEntity.ListCustomProdtEntity entity = listCustomProdt.get(i);
                                int prodtId = Integer.parseInt(entity.getProdtId());
                                String name = entity.getName();

                                FocusProductBean2 focusProductBean = new FocusProductBean2(prodtId, name);

                                ProductBean bean = new ProductBean();
                                bean.setProdtId(prodtId);
                                bean.setProdtName(name);
                                mListProduct.add(bean);
                                mListCarryProduct.add(focusProductBean);
                            }

                            //关注的产品分类
                            int sizeProdt = listCustomProdtKind.size();
                            if (sizeProdt > 0) {//处理关注的产品分类
                                CustomerDetailBean.DataEntity.ListCustomProdtKindEntity entity = listCustomProdtKind.get(0);
                                String name = entity.getName();
                                tvModifyCustomerFocusProductClassfiyChose.setText(name + "等" + sizeProdt + "个产品分类");
                            }
                            for (int i = 0; i < sizeProdt; i++) {
                                CustomerDetailBean.DataEntity.ListCustomProdtKindEntity entity = listCustomProdtKind.get(i);
                                int prodtKindId = Integer.parseInt(entity.getProdtkindId());
                                String name = entity.getName();
                                // One bean instance goes into both lists, which is why the equals
                                // comparison at save time holds while the selection is untouched.
                                ProductClassifyBean bean = new ProductClassifyBean(prodtKindId, name);
                                mListProductClassify.add(bean);
                                mListCarryProductClassify.add(bean);
                            }
                            // The edit fields are filled last, from the values normalised above.
                            etModifyCustomerName.setText(mCustomName);//名称
                            etModifyCustomerNum.setText(mCustomNo);//编号
                            etModifyCustomerMajorSale.setText(mMainProdtName);//主营产品
                            etModifyCustomerCountryNum.setText(mPhoneCode);
                            etModifyCustomerPhoneNum.setText(mNumber);
                            etModifyCustomerNetIp.setText(mWebsite);
                            etModifyCustomerFax.setText(mFax);
                            etModifyCustomerAddress.setText(mAddr);
                            etModifyCustomerRemark.setText(mRmk);

                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed detail load closes the screen after a toast, so editing can
                        // never start from an empty form.
                        Log.d("ljk", "onError()" + e.getMessage());
                        ToastUtils.showShortToast("获取客户详情失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    private void observerViewModel(){
        // Passes the country view model's request status to the shared handler on the main thread.
        countryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>(){
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(ModifyCustomerActivity.this,value);
                    }
                });
        countryViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean value) {
                        // Captures the loaded country list that showCountry needs.
                        countryEntities =  countryViewModel.getList();
                    }
                });
    }

    private void showCountry(){
        // Does nothing if the country list has not loaded yet.
        if(countryEntities == null)
            return;
        CityPicker.from(this)
                .enableAnimation(true)//启用动画效果
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity city) {
                        // Picking a country replaces mCountryId and also overwrites the phone-code
                        // field with that country's code.
                        mCountryId = city.getCountryId();
                        String countryName = city.getCountryName();
                        String phoneCode = city.getPhoneCode();

                        String nameEn = city.getNameEn();
                        // Display text is the English name followed by the country name in
                        // brackets, for example nameEn "X" and countryName "Y" give "X(Y)".
                        String name= nameEn+"("+countryName+")";

                        tvModifyCustomerCountryChose.setText(name);//国家选择
                        etModifyCustomerCountryNum.setText(phoneCode);//电话区号

                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(countryEntities);
    }


    /**
     * Wires every click handler and the company-name input rules; each picker writes its chosen id
     * into a field that httpEditCustom reads.
     */
    @Override
    protected void setEvent() {
        //公司名称只允许中英文、数字及部分符号，最长50个字符
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk must consist entirely of the allowed characters. The range
                // u4e00 to u9fa5 covers the common CJK ideographs, and the pattern is compiled
                // again on every call.
                Pattern p = Pattern.compile("[\\u4e00-\\u9fa5a-z_A-Z0-9 \\&\\'\\(\\)\\.\\（\\）]+");
                Matcher m = p.matcher(source.toString());
                // Returning "" drops the whole inserted chunk, so pasting "AB#" inserts nothing.
                // On a deletion the source is empty and fails the "+" pattern, but the "" returned
                // is the same empty replacement, so deletions still go through. Returning null
                // keeps the input unchanged.
                if (!m.matches()) return "";
                return null;
            }
        };
        // The character filter runs before the 50-character length limit.
        et_customer_company_name.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty customer name blocks the save; the name is trimmed nowhere, so a name
                // made only of spaces passes this check.
                if (etModifyCustomerName.getText().toString() != null && !etModifyCustomerName.getText().toString().equals("")) {
                    mCustomerName = etModifyCustomerName.getText().toString();//客户名称
                    mCustomNo = etModifyCustomerNum.getText().toString();//编号
                    // The name and number are already copied into fields before this source check,
                    // so a refused save still leaves them updated.
                    if (mCustomFromId == -1) {
                        ToastUtils.showShortToast("客户来源为空");
                        return;
                    }
                    // All remaining text fields are read at click time, so these values reflect
                    // the edits rather than the loaded data.
                    mMainProdt = etModifyCustomerMajorSale.getText().toString();//主营商品
                    mPhoneCode = etModifyCustomerCountryNum.getText().toString();//国家编号
                    mNumber = etModifyCustomerPhoneNum.getText().toString();//电话号码
                    mWebsite = etModifyCustomerNetIp.getText().toString();//网址
                    mAddr = etModifyCustomerAddress.getText().toString();//地址
                    mFax = etModifyCustomerFax.getText().toString();//传真
                    mRmk = etModifyCustomerRemark.getText().toString();//备注

                    mCompanyName=et_customer_company_name.getText().toString();
                    //编辑客户接口
                    httpEditCustom();
                } else {
                    ToastUtils.showShortToast("客户名称为空");
                }


            }
        });

        rlModifyCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//选择国家信息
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

        //客户来源
        rlModifyCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户来源
                choseCustomerSourceDailog(tvModifyCustomerSourceChose, mListCustomFrom);
            }
        });

        rlModifyCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户等级
                choseCustomerRankDailog(tvModifyCustomerRankChose, mListCustomLevel);
            }
        });

        rlModifyCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户分组
                choseCustomerGroupDailog(tvModifyCustomerGroupChose, mListCustomGroup);
            }
        });

        rlModifyCustomerFollowStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty follow-status list the click only shows a message and opens no
                // dialog.
                if (StringUtils.isEmpty(mListCustomFollowStatus)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }

                List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(mListCustomFollowStatus));
                int size = listName.size();
                // Preselects the stored index when it falls inside the list and the first item
                // otherwise; for example a position of -1 or 5 in a list of 3 becomes 0.
                int selectPosition = mFollowStatusPosition >= 0 && mFollowStatusPosition < size ? mFollowStatusPosition : 0;

                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("跟进状态")

                        .setListDatas(listName)
                        .setSelectPosition(selectPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int dialogPosition, int listPosition) {
                                // Records both the id for the payload and the index for the next
                                // time the dialog opens.
                                if (!StringUtils.isEmpty(mListCustomFollowStatus)) {
                                    mFollowStatusId = mListCustomFollowStatus.get(listPosition).getId();
                                    mFollowStatusPosition = listPosition;
                                    tvModifyCustomerFollowStatusChose.setText(mListCustomFollowStatus.get(listPosition).getName());
                                }
                            }
                        })
                        .create();

                DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);

            }
        });

        rlModifyCustomerClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户类别
                choseCustomerClassfiyDailog(tvModifyCustomerClassfiyChose, mListCustomType);
            }
        });

        rlModifyCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户标签
                choseCustomerLableDailog(tvModifyCustomerLableChose, mListMemCustomTag);
            }
        });

        rlModifyCustomerScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//客户规模
                choseCustomerScopeDailog(tvModifyCustomerScopeChose, mListCustomScale);
            }
        });

        rlModifyCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关注产品
                // The current selection goes out as JSON, and the new selection comes back as an
                // EventBus List<ProductBean> handled by receiveEvent.
                Intent intent = new Intent(ModifyCustomerActivity.this, SearchProductActivity.class);
                String selProduct = GsonUtils.getGson().toJson(mListProduct);
                intent.putExtra("selectProduct", selProduct);
                startActivity(intent);
            }
        });
        rlModifyCustomerFocusProductClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关注产品分类
                // Sends the current categories as JSON with the MODIFY_CUSTOMER event type;
                // receiveClassifyEvent accepts only events of that type.
                String listJson = GsonUtils.getGson().toJson(mListProductClassify);
                ProductClassifyActivity.startAction(ModifyCustomerActivity.this, listJson,
                        ProductClassifyEvent.EventType.MODIFY_CUSTOMER, false);
            }
        });

    }

    /**
     * 编辑修改客户的接口。
     */
    private void httpEditCustom() {

        // Builds the edit payload: a1 holds product entries, a2 holds category entries, a3 holds
        // tag entries, and m1 holds the scalar customer fields.
        JSONObject m1 = new JSONObject();
        JSONArray a1 = new JSONArray();
        JSONArray a2 = new JSONArray();
        JSONArray a3 = new JSONArray();
        // Both helpers return true when nothing changed, and that is mapped to 0 below; so 0 is
        // sent for an unchanged selection and 1 for a changed one.
        boolean isChangeProdt = isChangeCustomProdt(mListCarryProduct, mListProduct);
        boolean isChangeProdtKind = isChangeCustomProdtKind(mListCarryProductClassify, mListProductClassify);

        int isChangeProdtInt = isChangeProdt ? 0 : 1;//0表示没有改变
        int isChangeProdtKindInt = isChangeProdtKind ? 0 : 1;//0表示没有改变

        try {
            // If a put fails partway through, the catch swallows the exception and a1 keeps only
            // the entries added before the failure.
            int sizeProdt = mListProduct.size();
            if (sizeProdt > 0) {
                for (int i = 0; i < sizeProdt; i++) {
                    JSONObject j1 = new JSONObject();
                    j1.put("prodtId", mListProduct.get(i).getProdtId());
                    j1.put("name", mListProduct.get(i).getProdtName());
                    a1.put(j1);
                }
            }
        } catch (Exception e) {
        }

        try {
            int sizeProdtKind = mListProductClassify.size();

            if (sizeProdtKind > 0) {
                for (int i = 0; i < sizeProdtKind; i++) {
                    JSONObject j1 = new JSONObject();
                    j1.put("prodtkindId", mListProductClassify.get(i).getProdtKindId());
                    j1.put("name", mListProductClassify.get(i).getName());
                    a2.put(j1);
                }

            }
        } catch (Exception e) {
        }


        try {
            // Ids that were never chosen go out as -1; only followStatusId is skipped when unset.
            m1.put("customId", mCustomerId);
            m1.put("name", mCustomerName);
            m1.put("phoneCode", mPhoneCode);
            m1.put("number", mNumber);
            m1.put("customNo", mCustomNo);

            m1.put("website", mWebsite);
            m1.put("addr", mAddr);
            m1.put("countryId", mCountryId);
            m1.put("custGroupId", mCustGroupId);
            if (mFollowStatusId > 0) {
                m1.put("followStatusId", mFollowStatusId);
            }
            m1.put("customLevelId", mCustomLevelId);
            m1.put("customTypeId", mCustomTypeId);
            m1.put("customFromId", mCustomFromId);
            m1.put("companyName",mCompanyName);
            m1.put("costomScaleId", mCostomScaleId);
            m1.put("mainProdt", mMainProdt);
            m1.put("fax", mFax);
            m1.put("rmk", mRmk);
            // Each selected tag id is sent as its own object with the key "menCustomTagId".
            for (Integer tagId : mListTag) {
                a3.put(new JSONObject().put("menCustomTagId", tagId));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The nested JSON objects and arrays are sent as strings inside one flat map.
        Map<String, Object> map = new HashMap<>();
        map.put("custom", m1.toString());
        map.put("appEditCustomTagVo", a3.toString());
        // Tags are always marked as changed, so the full tag array is sent on every save.
        map.put("isChangeTag", 1);
        map.put("isChangeProdt", isChangeProdtInt);
        map.put("isChangeProdtKind", isChangeProdtKindInt);
        map.put("appEditCustomProdt", a1.toString());
        map.put("appEditCustomProdtKindVo", a2.toString());


        ICustomerService customerService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICustomerService.class);

        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        customerService.editCustomer(headerMap, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // A null code does nothing. Code "001" hides the keyboard, announces the
                        // modification on EventBus and closes the screen. Any other code shows the
                        // server's message.
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                KeyBoardUtils.hideSoftInput(ModifyCustomerActivity.this);
                                ToastUtils.showShortToast("编辑客户成功！");
                                // Other screens listening for CustomerOperationEvent receive the
                                // MODIFY event before this activity finishes.
                                BaseMessageEvent baseMessageEvent = new CustomerOperationEvent(CustomerOperationEvent.MODIFY);
                                EventBus.getDefault().post(baseMessageEvent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged, and the form stays open with the
                        // user's edits.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }

    //假如关注的产品多个。则有一个发生变化，则需要重新发请求。返回true表示没有改变
    private boolean isChangeCustomProdtKind(List<ProductClassifyBean> mListCarryProductClassify, List<ProductClassifyBean> mListProductClassify) {
        // Returns true only when both lists have the same size and every pair at the same index is
        // equal. For example [A,B] against [A,B] gives true, [A,B] against [B,A] gives false, and
        // lists of different lengths give false without being compared.
        boolean isChangePro = false;
        int size1 = mListCarryProductClassify.size();
        int size2 = mListProductClassify.size();
        if (size1 == size2) {
            isChangePro = true;
            for (int i = 0; i < size1; i++) {
                ProductClassifyBean productClassifyBean = mListCarryProductClassify.get(i);
                ProductClassifyBean productClassifyBean1 = mListProductClassify.get(i);
                isChangePro = isChangePro && productClassifyBean.equals(productClassifyBean1);
            }
        }
        return isChangePro;
    }

    //返回true表示没有改变
    private boolean isChangeCustomProdt(List<FocusProductBean2> mListCarryProduct, List<ProductBean> mListProduct) {

        // Same rule but comparing prodtId only. For example original ids [4,9] against current
        // [4,9] give true, while current [4] or [9,4] give false.
        boolean isChangePro = false;
        int size1 = mListCarryProduct.size();
        int size2 = mListProduct.size();
        if (size1 == size2) {
            isChangePro = true;
            for (int i = 0; i < size1; i++) {
                FocusProductBean2 focusProductBean = mListCarryProduct.get(i);
                ProductBean productBean = mListProduct.get(i);
                isChangePro = isChangePro && focusProductBean.getProdtId() == productBean.getProdtId();
            }
        }
        return isChangePro;
    }

    /**
     * Loads every pick-list at once from one raw JSON response and then runs the sync helpers, so
     * that values the detail request loaded earlier become list positions.
     */
    private void httpFindCustomRequest() {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICustomerService.class);

        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        customerService.findCustomRequest(headerMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; an IOException here skips every
                            // list.
                            String string = responseBody.string();

                            JSONObject jsonObject = new JSONObject(string);
                            // The six getJSONArray calls throw if their key is missing, and the
                            // catch then leaves all the lists that come after it empty.
                            String status = jsonObject.getString("code");
                            if (status.equals("001")) {
                                JSONObject objectData = jsonObject.getJSONObject("data");
                                JSONArray a1 = objectData.getJSONArray("listCustomGroup");
                                JSONArray a2 = objectData.getJSONArray("listMemCustomTag");
                                JSONArray a3 = objectData.getJSONArray("listCustomLevel");
                                JSONArray a4 = objectData.getJSONArray("listCustomScale");
                                JSONArray a5 = objectData.getJSONArray("listCustomType");
                                JSONArray a6 = objectData.getJSONArray("listCustomFrom");
                                // optJSONArray yields null when follow statuses are absent, and
                                // setData accepts null by adding nothing.
                                JSONArray a7 = objectData.optJSONArray("listCustomFollowStatus");

                                // setData appends without clearing, so each list holds the
                                // response's entries only as long as this request runs once.
                                setData(a1, mListCustomGroup);
                                setData(a2, mListMemCustomTag);
                                // Runs right after the tag list is filled so that the saved tag
                                // names loaded by the detail request can be turned into positions
                                // and ids.
                                syncCustomTagSelection();
                                setData(a3, mListCustomLevel);
                                setData(a4, mListCustomScale);
                                setData(a5, mListCustomType);
                                // The source list is cleared and refilled only with the entries
                                // the helper returns from the raw array.
                                mListCustomFrom.clear();
                                mListCustomFrom.addAll(CustomerSourceHelper.getSelectableSourceList(a6));
                                syncCustomFromDisplay();
                                setData(a7, mListCustomFollowStatus);
                                syncFollowStatusSelection();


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


    /**
     * Builds tag beans from tagName and color; an entry missing either key is skipped by itself
     * and the loop goes on.
     */
    private void setTagData(JSONArray array, List<CustomerTagUnitBean> list) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    String tagName = jsonObject.getString("tagName");
                    String color = jsonObject.getString("color");

                    CustomerTagUnitBean customerTagUnitBean = new CustomerTagUnitBean(tagName, color);
                    list.add(customerTagUnitBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * Appends one bean per entry using integer "id" and string "name"; a bad entry is logged and
     * skipped, and a null array adds nothing.
     */
    private void setData(JSONArray array, List<CustomerInitUnitBean> list) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    MyLog.d("ljk", "listCustomGroup"+id+name);
                    CustomerInitUnitBean customerInitUnitBean = new CustomerInitUnitBean(id, name);
                    list.add(customerInitUnitBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Replaces the source label with the list's own name only when the current id is found;
     * otherwise the server-provided name from the detail stays visible.
     */
    private void syncCustomFromDisplay() {
        int selPosition = CustomerSourceHelper.findPositionById(mListCustomFrom, mCustomFromId);
        if (selPosition >= 0) {
            tvModifyCustomerSourceChose.setText(mListCustomFrom.get(selPosition).getName());
        }
    }

    /**
     * Resets the index to -1 first, so an id that is missing from a freshly loaded list does not
     * leave a stale position behind.
     */
    private void syncFollowStatusSelection() {
        mFollowStatusPosition = -1;
        if (mFollowStatusId <= 0 || StringUtils.isEmpty(mListCustomFollowStatus)) {
            return;
        }
        for (int i = 0; i < mListCustomFollowStatus.size(); i++) {
            CustomerInitUnitBean unit = mListCustomFollowStatus.get(i);
            if (unit.getId() == mFollowStatusId) {
                mFollowStatusPosition = i;
                tvModifyCustomerFollowStatusChose.setText(unit.getName());
                break;
            }
        }
    }

    /**
     * Like setData but reads only the integer "id" into ProductUnitBean.
     */
    private void setData2(JSONArray array, List<ProductUnitBean> list) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    ProductUnitBean productUnitBean = new ProductUnitBean(id);
                    list.add(productUnitBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Shows a multi-choice list in an AlertDialog and writes only a summary label to tv; no id is
     * stored.
     */
    private void choseSingleCustomerFilterDailog(TextView tv, List<CustomerInitUnitBean> list, int customerSourceFromTag) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The third argument is used as the layout resource inflated for the dialog, and that
            // layout must contain the recycler and both buttons.
            View inflate = View.inflate(this, customerSourceFromTag, null);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(list, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(inflate, 25, 25, 25, 25);

            TextView tvChoseAddresserCancle = (TextView) inflate.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) inflate.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by list index and read for every index from 0 to
                    // size-1.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {//选中了
                            String name = list.get(i).getName();
                            int type = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }

                    }
                    // Emits the chosen names once, and the label is set on the main thread.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> choseContent) throws Exception {
                                    int size = choseContent.size();
                                    // One choice shows its name; more shows the first name, "等",
                                    // the count and "人", for example "A等3人". With no choice the
                                    // label is left as it was.
                                    if (size == 1) {
                                        tv.setText(choseContent.get(0));
                                    } else if (size > 1) {
                                        tv.setText(choseContent.get(0) + "等" + String.valueOf(choseContent.size()) + "人");
                                    }

                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }


    private void choseCustomerSourceDailog(TextView tv, List<CustomerInitUnitBean> list) {
        // An empty or missing source list shows a toast and opens no dialog, which is the same
        // guard the other single-choice pickers use.
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");

            return;
        }

        List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(list));
        // Preselects the entry that matches the current source id, or the first entry when none
        // matches.
        int selectPosition = findCustomerSelectionPosition(list, mCustomFromId);

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("客户来源")

                .setListDatas(listName)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int dialogPosition, int listPosition) {
                        // The chosen id goes to mCustomFromId, which is what lets the save pass
                        // its source check.
                        CustomerInitUnitBean bean = list.get(listPosition);
                        mCustomFromId = bean.getId();
                        tv.setText(bean.getName());
                    }
                })
                .create();

        DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);
    }


    private void choseCustomerRankDailog(TextView tv, List<CustomerInitUnitBean> list) {
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(list));
        // Level, type, group and scale pickers follow this same pattern, each writing its own id
        // field.
        int selectPosition = findCustomerSelectionPosition(list, mCustomLevelId);

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("客户等级")

                .setListDatas(listName)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int dialogPosition, int listPosition) {
                        CustomerInitUnitBean bean = list.get(listPosition);
                        mCustomLevelId = bean.getId();
                        tv.setText(bean.getName());
                    }
                })
                .create();

        DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);

    }

    /**
     * 客户类别
     */
    private void choseCustomerClassfiyDailog(TextView tv, List<CustomerInitUnitBean> list) {
        // Selecting a type writes mCustomTypeId, which httpEditCustom sends as customTypeId.
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(list));
        int selectPosition = findCustomerSelectionPosition(list, mCustomTypeId);

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("客户类别")

                .setListDatas(listName)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int dialogPosition, int listPosition) {
                        CustomerInitUnitBean bean = list.get(listPosition);
                        mCustomTypeId = bean.getId();
                        tv.setText(bean.getName());
                    }
                })
                .create();

        DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);

    }

    private void choseCustomerLableDailog(TextView tv, List<CustomerInitUnitBean> list) {
        // Multi-choice dialog preselected from selPositionTags; confirming rebuilds the tag ids,
        // names and label from the returned positions.
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        GAlertListDialog.showMuiDialogWithDefaultSelection(
                ModifyCustomerActivity.this,
                "客户标签",
                DialogListDataConvertHelper.getInstance().getCustomerListString(list),
                selPositionTags,
                new GAlertListDialog.AlertOnTrueMuiClickListener() {
                    @Override
                    public void onClickListener(List<Integer> positions) {
                        // A defensive copy is taken, so later changes to the dialog's list cannot
                        // alter the stored selection.
                        selPositionTags = StringUtils.isEmpty(positions) ? new ArrayList<>() : new ArrayList<>(positions);
                        mListTag.clear();
                        selectedTagNames.clear();

                        // Names are added only when the helper returns at least one id, which
                        // keeps mListTag and selectedTagNames empty together.
                        List<Integer> tagIds = DialogListDataConvertHelper.getInstance().getCustomerTagList(positions, list);
                        if (!StringUtils.isEmpty(tagIds)) {
                            mListTag.addAll(tagIds);
                            for (Integer pos : positions) {
                                selectedTagNames.add(list.get(pos).getName());
                            }
                        }
                        // With nothing chosen the label is cleared and the hint shown; saving then
                        // sends an empty tag array.
                        if (StringUtils.isEmpty(mListTag) || StringUtils.isEmpty(positions)) {
                            tv.setText("");
                            tv.setHint("请选择标签");
                            return;
                        }
                        tv.setText(TextUtils.join(",", selectedTagNames));
                    }
                });
    }

    /**
     * Rebuilds positions and ids from tag names by scanning the whole list. For example names
     * ["VIP"] against list entries [(5,"New"),(8,"VIP")] give position [1] and id [8]; if two
     * entries share a name, both are selected.
     */
    private void syncCustomTagSelection() {
        selPositionTags.clear();
        mListTag.clear();
        // If either the saved names or the tag list is still empty, this leaves both outputs
        // cleared until the other request calls it again.
        if (StringUtils.isEmpty(selectedTagNames) || StringUtils.isEmpty(mListMemCustomTag)) {
            return;
        }
        for (int i = 0; i < mListMemCustomTag.size(); i++) {
            CustomerInitUnitBean unit = mListMemCustomTag.get(i);
            if (selectedTagNames.contains(unit.getName())) {
                selPositionTags.add(i);
                mListTag.add(unit.getId());
            }
        }
    }

    private void choseCustomerGroupDailog(TextView tv, List<CustomerInitUnitBean> list) {
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(list));
        // Group choice is preselected by mCustGroupId, which the detail callback set only when the
        // server returned a group id.
        int selectPosition = findCustomerSelectionPosition(list, mCustGroupId);

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("客户分组")

                .setListDatas(listName)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int dialogPosition, int listPosition) {
                        CustomerInitUnitBean bean = list.get(listPosition);
                        mCustGroupId = bean.getId();
                        tv.setText(bean.getName());
                    }
                })
                .create();

        DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);
    }

    private void choseCustomerScopeDailog(TextView tv, List<CustomerInitUnitBean> list) {
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        List<String> listName = new ArrayList<>(DialogListDataConvertHelper.getInstance().getCustomerListString(list));
        // Scale choice writes mCostomScaleId.
        int selectPosition = findCustomerSelectionPosition(list, mCostomScaleId);

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("客户规模")

                .setListDatas(listName)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int dialogPosition, int listPosition) {
                        CustomerInitUnitBean bean = list.get(listPosition);
                        mCostomScaleId = bean.getId();
                        tv.setText(bean.getName());
                    }
                })
                .create();

        DialogFactory.getInstance().showDialogFragment(ModifyCustomerActivity.this, commonListSingleDialog);
    }

    /**
     * Returns the index whose id matches, or 0 when the id is not positive or not found. For
     * example ids [3,7,9] with target 7 give 1, and target -1 or 4 give 0.
     */
    private int findCustomerSelectionPosition(List<CustomerInitUnitBean> list, int targetId) {
        if (targetId <= 0) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == targetId) {
                return i;
            }
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent baseMsgEvent) {
        // Only ProductClassifyEvent with type MODIFY_CUSTOMER is handled; events meant for other
        // screens are ignored.
        if (baseMsgEvent instanceof ProductClassifyEvent) {
            ProductClassifyEvent event = (ProductClassifyEvent) baseMsgEvent;
            if (event.getEventType() == ProductClassifyEvent.EventType.MODIFY_CUSTOMER) {
                List<ProductClassifyBean> collections = event.getCollections();
                if(!StringUtils.isEmpty(collections)){
                    // A non-empty result replaces the selection with new beans, so the equals
                    // check against mListCarryProductClassify then decides whether a change is
                    // reported.
                    mListProdtClassifyId.clear();
                    mListProductClassify.clear();
                    mListProductClassify.addAll(collections);
                    for(int i=0;i<mListProductClassify.size();i++){
                        ProductClassifyBean productClassifyBean1 = mListProductClassify.get(i);
                        mListProdtClassifyId.add(productClassifyBean1.getProdtKindId());
                    }
                    tvModifyCustomerFocusProductClassfiyChose.setText(mListProductClassify.get(0).getName()+"等"+mListProductClassify.size()+"个"+"产品分类");
                }else{
                    // An empty result swaps in a new empty list, which makes the sizes differ from
                    // any loaded categories so the save reports a change.
                    mListProductClassify=new ArrayList<>();
                    tvModifyCustomerFocusProductClassfiyChose.setText("");
                    tvModifyCustomerFocusProductClassfiyChose.setHint("请选择关注的产品分类");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; results from the picker screens arrive through
        // EventBus, not through this method.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and EventBus before the superclass teardown, so no broadcast or
        // event reaches a destroyed activity.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(List<ProductBean> eventMsg) {
        //接收从关注的产品的页面传递过来的信息
        mListProduct = eventMsg;
        // The incoming list becomes mListProduct itself, so later saves compare mListCarryProduct
        // against exactly this list.
        mListProdtId.clear();
        if(!StringUtils.isEmpty(mListProduct)){
            for (int i = 0; i < mListProduct.size(); i++) {
                ProductBean productBean = mListProduct.get(i);
                mListProdtId.add(productBean.getProdtId());
            }
        }
        // Label follows the same "first name, 等, count" pattern used at load time, and an empty
        // selection shows the hint instead.
        if (mListProdtId.size() > 0) {//处理关注的产品
            tvModifyCustomerFocusProductChose.setText(mListProduct.get(0).getProdtName() + "等" + mListProdtId.size() + "个产品");
        } else {
            tvModifyCustomerFocusProductChose.setText("");
            tvModifyCustomerFocusProductChose.setHint("请选择关注的产品");
        }
    }


    @Override
    public void getMsg(String message) {
        // Any message delivered by the registered receiver closes this screen, whatever its
        // content.
        finish();
    }


}
