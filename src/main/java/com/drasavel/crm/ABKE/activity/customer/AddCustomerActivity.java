/*
 * Collects the first page of a new-customer form and passes it to AddContactActivity as intent
 * extras. init binds the views, registers three broadcast receivers and an EventBus subscriber,
 * requests six option lists from the server, and asks CountryViewModel for countries. The pick
 * dialogs read those lists and store the chosen ids in fields, while the country picker and two
 * picker activities fill the rest. actionNext copies text and ids into an Intent. The page stays
 * open until a receiver callback or a "refreshCustomList" event finishes it, and onDestroy undoes
 * every registration.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.customadd.AddCustomFocusProductActivity2;
import com.drasavel.crm.ABKE.activity.customer.customadd.AddCustomFocusProductKindActivity;
import com.drasavel.crm.ABKE.adapter.CouponMultipleAdapter;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.bean.CustomerInitUnitBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.MessageReceiver3;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.AndroidBug5497Workaround;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.country.CountryViewModel;
import com.drasavel.crm.ABKE.viewModel.custom.add.CustomSelectInfoViewModel;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the three receivers' Message interfaces lets each registered receiver call back
 * into this activity. init hands the activity to each receiver with setMessage.
 */
public class AddCustomerActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver.Message, MessageReceiver3.Message {


    /**
     * These view fields are package-visible and annotated so AddCustomerActivity$$ViewBinder can
     * write them directly. They are null until ButterKnife.bind runs, and null again after
     * ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.iv_add_customer_back)
    ImageView ivAddCustomerBack;
    @Bind(R.id.tv_add_customer)
    TextView tvAddCustomer;
    @Bind(R.id.tv_add_customer_sure)
    TextView tvAddCustomerSure;
    @Bind(R.id.rl_add_customer)
    RelativeLayout rlAddCustomer;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.et_add_customer_name)
    EditText etAddCustomerName;
    @Bind(R.id.et_add_customer_num)
    EditText etAddCustomerNum;
    @Bind(R.id.tv_add_customer_source_chose)
    TextView tvAddCustomerSourceChose;
    @Bind(R.id.rl_add_customer_source)
    RelativeLayout rlAddCustomerSource;
    @Bind(R.id.tv_add_customer_country_chose)
    TextView tvAddCustomerCountryChose;
    @Bind(R.id.rl_add_customer_country)
    RelativeLayout rlAddCustomerCountry;
    @Bind(R.id.tv_add_customer_group_chose)
    TextView tvAddCustomerGroupChose;
    @Bind(R.id.rl_add_customer_group)
    RelativeLayout rlAddCustomerGroup;
    @Bind(R.id.tv_add_customer_rank_chose)
    TextView tvAddCustomerRankChose;
    @Bind(R.id.rl_add_customer_rank)
    RelativeLayout rlAddCustomerRank;
    @Bind(R.id.tv_add_customer_classfiy_chose)
    TextView tvAddCustomerClassfiyChose;
    @Bind(R.id.rl_add_customer_classfiy)
    RelativeLayout rlAddCustomerClassfiy;
    @Bind(R.id.tv_add_customer_lable_chose)
    TextView tvAddCustomerLableChose;
    @Bind(R.id.rl_add_customer_lable)
    RelativeLayout rlAddCustomerLable;
    @Bind(R.id.tv_add_customer_scope_chose)
    TextView tvAddCustomerScopeChose;
    @Bind(R.id.rl_add_customer_scope)
    RelativeLayout rlAddCustomerScope;
    @Bind(R.id.et_add_customer_major_sale)
    EditText etAddCustomerMajorSale;
    @Bind(R.id.rl_add_customer_major_sale)
    RelativeLayout rlAddCustomerMajorSale;
    @Bind(R.id.v_my_supplierj1)
    View vMySupplierj1;
    @Bind(R.id.rl_base_focus)
    RelativeLayout rlBaseFocus;
    @Bind(R.id.tv_add_customer_focus_product_chose)
    TextView tvAddCustomerFocusProductChose;
    @Bind(R.id.rl_add_customer_focus_product)
    RelativeLayout rlAddCustomerFocusProduct;
    @Bind(R.id.tv_add_customer_focus_product_classfiy_chose)
    TextView tvAddCustomerFocusProductClassfiyChose;
    @Bind(R.id.rl_add_customer_focus_product_classfiy)
    RelativeLayout rlAddCustomerFocusProductClassfiy;
    @Bind(R.id.v_my_supplierj2)
    View vMySupplierj2;
    @Bind(R.id.et_add_customer_country_num)
    EditText etAddCustomerCountryNum;
    @Bind(R.id.et_add_customer_phone_num)
    EditText etAddCustomerPhoneNum;
    @Bind(R.id.et_add_customer_net_ip)
    EditText etAddCustomerNetIp;
    @Bind(R.id.et_add_customer_fax)
    EditText etAddCustomerFax;
    @Bind(R.id.et_add_customer_address)
    EditText etAddCustomerAddress;
    @Bind(R.id.v_my_supplierj4)
    View vMySupplierj4;
    @Bind(R.id.et_add_customer_bank_name)
    EditText etAddCustomerBankName;
    @Bind(R.id.et_add_customer_account_name)
    EditText etAddCustomerAccountName;
    @Bind(R.id.et_add_customer_open_account_name)
    EditText etAddCustomerOpenAccountName;
    @Bind(R.id.et_add_customer_bank_code)
    EditText etAddCustomerBankCode;
    @Bind(R.id.et_add_customer_bank_address)
    EditText etAddCustomerBankAddress;
    @Bind(R.id.v_my_supplierj3)
    View vMySupplierj3;
    @Bind(R.id.et_add_customer_remark)
    EditText etAddCustomerRemark;
    @Bind(R.id.rl_add_customer_base_info)
    LinearLayout rlAddCustomerBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * The title-bar views are found by ids shared with other pages. initTitleView gives them this
     * page's title and actions.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout mBackRelativeLayout;

    @Bind(R.id.common_title_name_tv)
    TextView mTitleView;

    @Bind(R.id.common_right_tv)
    TextView mRightTextView;

    /**
     * Form values are copied out of the views in actionNext and then sent as extras. The strings
     * start empty and are overwritten on every call, so they hold the text as of the last attempt
     * to continue.
     */
    private String mCustomerName = "";
    private String mCustomNo = "";
    /**
     * Selected ids for the single-choice dialogs and the country picker. 0 is the starting value,
     * and it is what actionNext sends for any choice the user never made.
     */
    private int mCustomFromId = 0;
    private int mCountryId = 0;
    private int mCustGroupId = 0;
    private int mCustomLevelId = 0;
    private int mCustomTypeId = 0;
    private int mCostomScaleId = 0;
    private String mMainProdt = "";
    private String mPhoneCode = "";
    private String mNumber = "";
    private String mWebsite = "";
    private String mFax = "";
    private String mAddr = "";
    private String mAccountBank = "";
    private String mBankName = "";
    private String mAccountNo = "";
    private String mSwiftCode = "";
    private String mBankAddr = "";
    private String mRmk = "";
    /**
     * The three receivers are created and registered in init and unregistered in onDestroy. The
     * null checks there keep onDestroy from unregistering a receiver that init never created.
     */
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;


    /**
     * Option lists for the pick dialogs. They are created empty in init and appended to once by
     * setData when the server reply arrives. A dialog opened before that, or after a failed
     * request, finds its list empty and only shows a toast.
     */
    private List<CustomerInitUnitBean> mListCustomLevel;//客户等级
    private List<CustomerInitUnitBean> mListCustomGroup;//客户分组
    private List<CustomerInitUnitBean> mListCustomScale;//客户规模
    private List<CustomerInitUnitBean> mListCustomType;//客户类型
    private List<CustomerInitUnitBean> mListMemCustomTag;//客户标签
    private List<CustomerInitUnitBean> mListCustomFrom;//客户来源

    /**
     * The latest product selection from the product picker. It is sent back to the picker on the
     * next open so the picker can start from it, and getMsg replaces it wholesale.
     */
    private List<FocusProductBean2> mListProduct;
    /**
     * The latest category selection. getMsg3 replaces it, and the category picker receives it on
     * open.
     */
    private List<FocusProductBean2> mListProductClassify;
    /**
     * Ids extracted from mListProduct and mListProductClassify. actionNext passes these id lists
     * on, not the bean lists. Both are cleared and refilled in place, so they remain the
     * ArrayLists created in init.
     */
    private List<Integer> mListProdtId;
    private List<Integer> mListProdtClassifyId;
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mSelectProdt;
    /**
     * Ids of the checked labels. The list is rebuilt from scratch each time the label dialog is
     * confirmed, and actionNext sends it as "customTag".
     */
    private List<Integer> mListTag;

    /**
     * Maps a row position to its checked flag. It is passed to the product picker, and the map
     * carried by the Intent in getMsg or getMsg3 replaces it.
     */
    private HashMap<Integer, Boolean> mSelectProdtPosition = new HashMap<>();

    private CustomSelectInfoViewModel selectInfoViewModel = new CustomSelectInfoViewModel();


    /**
     * The layout named here must contain every id that AddCustomerActivity$$ViewBinder looks up,
     * because each of those lookups is required.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_customer;
    }

    /**
     * The order of these steps matters. Views are bound before initTitleView uses the title bar,
     * the lists exist before any callback can fill or read them, and observerViewModel subscribes
     * before queryCountryList so the country result has an observer when it reports.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        hintTitileBar();
        initTitleView();

        // All list fields must be non-null before the server reply, the dialog confirm handlers or
        // the getMsg callbacks run, because each of them clears or appends to these lists without
        // a null check.
        mListCustomLevel = new ArrayList<>();
        mListCustomGroup = new ArrayList<>();
        mListCustomScale = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mListProdtId = new ArrayList<>();
        mListProdtClassifyId = new ArrayList<>();
        mListTag = new ArrayList<>();

        // Each receiver is registered for a single action string and then given this activity as
        // its callback target. A broadcast with one of these actions reaches this page from here
        // until onDestroy unregisters the receiver.
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");
        this.registerReceiver(mReceiver, filter);//注册
        mReceiver.setMessage(this);

        //客户关注的产品页面
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODT");
        this.registerReceiver(mReceiver2, filter2);//注册
        mReceiver2.setMessage(this);

        //客户关注的产品分类页面
        mReceiver3 = new MessageReceiver3();
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
        this.registerReceiver(mReceiver3, filter3);//注册
        mReceiver3.setMessage(this);

        // Registering with EventBus lets finishSelf receive String events. onDestroy unregisters
        // only when the activity is still registered.
        EventBus.getDefault().register(this);


        // The first two calls start asynchronous work. The option lists and the country list
        // arrive later on the main thread, so dialogs opened too early see empty data.
        httpFindCustomRequest();
        observerViewModel();
        countryViewModel.queryCountryList();
    }


    /**
     * The back area finishes the page without sending anything. The right-hand text runs the same
     * actionNext as the confirm text inside the form, so both paths check the name the same way.
     */
    private void initTitleView() {
        mBackRelativeLayout.setOnClickListener(view -> {
            finish();
        });
        mTitleView.setText("添加客户");
        mRightTextView.setOnClickListener(view -> {
            actionNext();
        });
    }

    /**
     * Wires the form rows to their dialogs and pickers. Each single-choice row passes its
     * TextView, its option list and its dialog layout to the matching dialog method.
     */
    @Override
    protected void setEvent() {

        etAddCustomerMajorSale.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false tells the TextView the action was not consumed, so the keyboard
                // action keeps its default behaviour.
                return false;
            }
        });


        tvAddCustomerSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The confirm text uses OnMultiClickListener and onMultiClick instead of a plain
                // click listener. It leads to the same actionNext as the title bar.
                actionNext();
            }
        });

        //添加客户-国家
        rlAddCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after the country list has loaded. Until then showCountry
                // returns without any feedback.
                showCountry();
            }
        });
        //退出
        ivAddCustomerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //添加客户 客户来源
        rlAddCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is passed by reference and read only when the row is tapped. A tap
                // after the server reply therefore sees the filled list, even though this listener
                // was attached before the reply.
                choseCustomerSourceDailog(tvAddCustomerSourceChose, mListCustomFrom, R.layout.dailog_chose_customer_souce);
            }
        });
        //客户等级
        rlAddCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerRankDailog(tvAddCustomerRankChose, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });
        //客户分组
        rlAddCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerGroupDailog(tvAddCustomerGroupChose, mListCustomGroup, R.layout.dailog_chose_customer_group);
            }
        });
        //客户类型分类
        rlAddCustomerClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerClassfiyDailog(tvAddCustomerClassfiyChose, mListCustomType, R.layout.dailog_chose_customer_type);
            }
        });
        //客户标签
        rlAddCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are the one multiple-choice row. Its dialog keeps every checked id
                // instead of a single one.
                choseCustomerLableDailog(tvAddCustomerLableChose, mListMemCustomTag, R.layout.dailog_chose_customer_tag);
            }
        });
        //规模
        rlAddCustomerScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerScopeDailog(tvAddCustomerScopeChose, mListCustomScale, R.layout.dailog_chose_custom_scale);
            }
        });
        //客户所关注产品
        rlAddCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both pickers are started with request code 120, and onActivityResult acts only
                // on result code 331. getMsg and getMsg3 read back the same "selectProduct",
                // "selectPosition" and "selectProductKind" keys that are sent here.
                Intent intent = new Intent(AddCustomerActivity.this, AddCustomFocusProductActivity2.class);
                intent.putExtra("selectPosition", mSelectProdtPosition);
                intent.putExtra("selectProduct", (Serializable) mListProduct);
                startActivityForResult(intent, 120);
            }
        });
        //客户所关注产品分类
        rlAddCustomerFocusProductClassfiy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the previous category list is sent to the category picker. The position map
                // is not passed here, although getMsg3 also overwrites it.
                Intent intent = new Intent(AddCustomerActivity.this, AddCustomFocusProductKindActivity.class);
                intent.putExtra("selectProductKind", (Serializable) mListProductClassify);
                startActivityForResult(intent, 120);
            }
        });
    }

    private void actionNext() {
        // A non-empty customer name is the only field checked for content. The else branch shows a
        // toast and leaves every stored value as it was.
        if (etAddCustomerName.getText().toString() != null && !etAddCustomerName.getText().toString().equals("")) {
            mCustomerName = etAddCustomerName.getText().toString();
            mCustomNo = etAddCustomerNum.getText().toString();
            // A source id of -1 ends the step with a toast and nothing is sent. The form text read
            // so far is already stored in the fields.
            if (mCustomFromId == -1) {
                Toast.makeText(AddCustomerActivity.this, "客户来源为空", Toast.LENGTH_SHORT).show();
                return;
            }
            mMainProdt = etAddCustomerMajorSale.getText().toString();
            mPhoneCode = etAddCustomerCountryNum.getText().toString();
            mNumber = etAddCustomerPhoneNum.getText().toString();
            mWebsite = etAddCustomerNetIp.getText().toString();
            mFax = etAddCustomerFax.getText().toString();
            mAddr = etAddCustomerAddress.getText().toString();
            mAccountBank = etAddCustomerBankName.getText().toString();
            // Each value is taken as plain text with no trimming or format check, so spaces or an
            // empty field are sent as they are.
            mBankName = etAddCustomerAccountName.getText().toString();
            mAccountNo = etAddCustomerOpenAccountName.getText().toString();
            mSwiftCode = etAddCustomerBankCode.getText().toString();
            mBankAddr = etAddCustomerBankAddress.getText().toString();
            mRmk = etAddCustomerRemark.getText().toString();


            // Each extra key matches the name of the field it carries, so AddContactActivity must
            // read the same keys, for example "mCustGroupId" for the group id. Ids never chosen
            // travel as 0.
            Intent intent = new Intent(AddCustomerActivity.this, AddContactActivity.class);
            intent.putExtra("mCustomerName", mCustomerName);
            intent.putExtra("mCustomNo", mCustomNo);
            intent.putExtra("mCustomFromId", mCustomFromId);
            intent.putExtra("mCountryId", mCountryId);
            intent.putExtra("mCustGroupId", mCustGroupId);
            intent.putExtra("mCustomLevelId", mCustomLevelId);
            intent.putExtra("mCustomTypeId", mCustomTypeId);
            intent.putExtra("mCostomScaleId", mCostomScaleId);
            intent.putExtra("mMainProdt", mMainProdt);
            intent.putExtra("mPhoneCode", mPhoneCode);
            intent.putExtra("mNumber", mNumber);
            intent.putExtra("mWebsite", mWebsite);
            intent.putExtra("mFax", mFax);
            intent.putExtra("mAddr", mAddr);
            intent.putExtra("mAccountBank", mAccountBank);
            intent.putExtra("mBankName", mBankName);
            intent.putExtra("mAccountNo", mAccountNo);
            intent.putExtra("mSwiftCode", mSwiftCode);
            intent.putExtra("mBankAddr", mBankAddr);
            intent.putExtra("mRmk", mRmk);

            // The id lists are ArrayLists, which are Serializable, so these casts only choose the
            // Serializable putExtra overload. The receiver gets lists of Integer ids.
            intent.putExtra("customProdt", (Serializable) mListProdtId);
            intent.putExtra("customProdtKind", (Serializable) mListProdtClassifyId);
            intent.putExtra("customTag", (Serializable) mListTag);
            MyLog.d("crm", "Add Custom 数据 分组" + mCustGroupId);
            // This page is not finished here. Going back from AddContactActivity returns to the
            // form with its values intact. The page closes later through getMsg(String) or the
            // "refreshCustomList" event.
            startActivity(intent);
        } else {
            Toast.makeText(AddCustomerActivity.this, "客户名称为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the option lists for the six dialogs. The token comes from SharedPreferences with ""
     * as the fallback and the device id from GlobalVariable. The request runs on the io scheduler,
     * and its reply is parsed on the main thread, where the lists are filled.
     */
    private void httpFindCustomRequest() {
        ICustomerService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddCustomerActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The same map carries the token, the device id and a "Connection" entry.
        // findCustomRequest decides how each entry is sent.
        Observable<ResponseBody> call = apiService.findCustomRequest(map);
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        JSONArray listCustomGroup = null;
                        JSONArray listMemCustomTag = null;
                        JSONArray listCustomLevel = null;
                        JSONArray listCustomScale = null;
                        JSONArray listCustomType = null;
                        JSONArray listCustomFrom = null;
                        try {
                            // string() reads the whole body into memory. The body can only be read
                            // once, so the parsing below works from this copy.
                            String json = response.string();
                            JSONObject jsonObject = new JSONObject(json);
                            String code = jsonObject.getString("code");
                            // Only code "001" fills the lists. Any other code leaves all six
                            // empty, and no message is shown.
                            if (code.equals("001")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                // All six getJSONArray calls run before the first setData. If one
                                // key is missing, for example listCustomType, getJSONArray throws
                                // JSONException at that point and none of the six lists is filled,
                                // not even those whose arrays were already read.
                                listCustomGroup = jsonObject1.getJSONArray("listCustomGroup");
                                listMemCustomTag = jsonObject1.getJSONArray("listMemCustomTag");
                                listCustomLevel = jsonObject1.getJSONArray("listCustomLevel");
                                listCustomScale = jsonObject1.getJSONArray("listCustomScale");
                                listCustomType = jsonObject1.getJSONArray("listCustomType");
                                listCustomFrom = jsonObject1.getJSONArray("listCustomFrom");
                                // Each setData appends to a list created in init. init makes this
                                // request once per page, so the lists are filled once.
                                setData(listCustomGroup, mListCustomGroup);
                                setData(listMemCustomTag, mListMemCustomTag);
                                setData(listCustomLevel, mListCustomLevel);
                                setData(listCustomScale, mListCustomScale);
                                setData(listCustomType, mListCustomType);
                                setData(listCustomFrom, mListCustomFrom);

                            }
                        } catch (IOException e) {
                            // Read and parse failures are only printed. The dialogs then find
                            // empty lists and show their no-data toast.
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A failed request is only logged. The option lists stay empty, and there is
                    // no retry.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("crm", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }

    /**
     * Converts each element to a CustomerInitUnitBean in array order, and a null array adds
     * nothing. An element missing "id" or "name" is skipped after its stack trace, and the loop
     * goes on. For example, [{id:1,name:"A"},{name:"B"},{id:3,name:"C"}] yields two beans, 1/A and
     * 3/C.
     */
    private void setData(JSONArray jsonArray, List<CustomerInitUnitBean> list) {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject;
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    MyLog.d("crm", "listCustomGroup" + id + name);
                    list.add(new CustomerInitUnitBean(id, name));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The dialog methods below follow the same pattern as this one. With a non-empty list it
     * inflates the given layout, shows the options through CouponSingleAdapter, and on confirm
     * turns the checked rows into a label for tvNeedChose. A null or empty list shows a "no data"
     * toast instead. This variant updates only the label and keeps no id.
     */
    private void choseSingleCustomerFilterDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            // The four 25s are pixel spacing on the left, top, right and bottom of the content
            // inside the dialog window.
            alertDialog.setView(contentView, 25, 25, 25, 25);
            // Every layout passed in must contain the list and both button ids. Otherwise
            // findViewById returns null and setting the listener fails.
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row position. The loop asks for each index
                    // from 0 to size-1 in order, so the label and the count follow list order.
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    // count is reassigned in the loop, so this final copy is what the anonymous
                    // Consumer can capture.
                    final int count1 = count;
                    // The names are emitted on the io scheduler and applied on the main thread.
                    // The TextView therefore changes after this handler returns, possibly after
                    // the dismiss below.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // One checked row shows its name. n rows show the first name,
                                    // then "等", then n and "人", so three rows starting with A give
                                    // "A等3人". No checked row leaves the text unchanged.
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //添加客户 客户来源
    private void choseCustomerSourceDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // Uses the same flow as choseSingleCustomerFilterDailog on the customer-source list.
        // Confirming also stores the chosen id in mCustomFromId, which actionNext checks and
        // sends.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // If more than one row is checked, each overwrites the previous one,
                            // so the id of the last checked row in list order is kept: rows 0 and
                            // 2 checked leave row 2's id. With no row checked, the earlier id
                            // stays.
                            mCustomFromId = prodtId;
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //客户等级
    private void choseCustomerRankDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // The rank dialog uses the level list and stores the confirmed id in mCustomLevelId. The
        // label text follows the same one, many or none rules.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // Last checked row wins here as well. Confirming with nothing checked
                            // leaves both mCustomLevelId and the label as they were.
                            mCustomLevelId = prodtId;
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //客户类型分类
    private void choseCustomerClassfiyDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // The type dialog uses the type list and stores the confirmed id in mCustomTypeId, which
        // actionNext sends.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // As in the other single-choice dialogs, the id of the last checked
                            // row is kept and an empty confirm changes nothing.
                            mCustomTypeId = prodtId;
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //客户标签
    private void choseCustomerLableDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // Unlike the single-choice dialogs, the label dialog uses CouponMultipleAdapter and
        // collects every checked id into mListTag instead of one field.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponMultipleAdapter couponMultipleAdapter = new CouponMultipleAdapter(dataBean, this);
            recyclerView.setAdapter(couponMultipleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponMultipleAdapter.getMap();
                    mListTag.clear();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // Earlier ids are cleared on confirm, so only the rows checked now are kept.
                            mListTag.add(prodtId);
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        // The label counts tags instead of people: tags A and B
                                        // give "A等2个标签". Unlike the other dialogs, a count of zero
                                        // clears the text, which matches the now empty mListTag.
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "个标签");
                                    } else {
                                        tvNeedChose.setText("");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //客户分组
    private void choseCustomerGroupDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // The group dialog uses the group list and stores the confirmed id in mCustGroupId, which
        // actionNext also logs before sending.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // The last checked row decides the group id. An empty confirm leaves
                            // the previous group id and label in place.
                            mCustGroupId = prodtId;
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //规模
    private void choseCustomerScopeDailog(TextView tvNeedChose, List<CustomerInitUnitBean> dataBean, int resourceLayout) {
        // The scale dialog uses the scale list and stores the confirmed id in mCostomScaleId.
        if (dataBean != null && dataBean.size() > 0) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View contentView = View.inflate(this, resourceLayout, null);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponCouponSingleAdapter = new CouponSingleAdapter(dataBean, this);
            recyclerView.setAdapter(couponCouponSingleAdapter);
            alertDialog.setView(contentView, 25, 25, 25, 25);
            TextView tvChoseAddresserCancle = (TextView) contentView.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) contentView.findViewById(R.id.tv_chose_addresser_sure);
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponCouponSingleAdapter.getMap();
                    List<String> strings = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < dataBean.size(); i++) {
                        if (map.get(i)) {
                            String comments = dataBean.get(i).getName();
                            int prodtId = dataBean.get(i).getId();
                            // Same last-row rule: the id of the final checked row in list order is
                            // what actionNext sends as "mCostomScaleId".
                            mCostomScaleId = prodtId;
                            MyLog.d("crm", "选中的内容" + comments);
                            count++;
                            strings.add(comments);
                        }
                    }
                    final int count1 = count;
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(strings);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    if (count1 == 1) {
                                        tvNeedChose.setText(strings.get(0));
                                    } else if (count1 > 1) {
                                        tvNeedChose.setText(strings.get(0) + "等" + String.valueOf(count1) + "人");
                                    }
                                }
                            });
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs here after super.onCreate as well as in init. Each call rewrites
        // every bound field from the ids in the current content view.
        ButterKnife.bind(this);

    }

    /**
     * Created together with the activity. init subscribes to it in observerViewModel before
     * calling queryCountryList.
     */
    CountryViewModel countryViewModel = new CountryViewModel();
    /**
     * Stays null until requestSuccess emits. While it is null, showCountry does nothing.
     */
    private List<CountryEntity> countryEntities;

    /**
     * Both streams are delivered on the main thread, so the request-status handling and the list
     * assignment can touch the UI and this activity's fields directly.
     */
    private void observerViewModel() {
        countryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddCustomerActivity.this, requestStatus);
                    }
                });

        countryViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // The Boolean is not checked: any requestSuccess emission copies whatever
                        // list the view model holds at that moment.
                        countryEntities = countryViewModel.getList();
                    }
                });
    }

    /**
     * After a pick, the country id is stored and the label is built as English name, then the
     * local name in parentheses. "France" and "法国" give "France(法国)". The pick also writes its
     * phone code into the country-code field, which actionNext later reads as mPhoneCode.
     */
    private void showCountry() {
        if (countryEntities == null) {
            return;
        }
        CityPicker.from(AddCustomerActivity.this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPick(int position, CountryEntity country) {
                        mCountryId = country.getCountryId();
                        String countryName = country.getCountryName();
                        String countryNameEn = country.getNameEn();
                        String phoneCode = country.getPhoneCode();
                        countryName = countryNameEn + "(" + countryName + ")";
                        tvAddCustomerCountryChose.setText(countryName);
                        etAddCustomerCountryNum.setText(phoneCode);
                    }
                })
                .show(countryEntities);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 331: result of the country chooser
        if (resultCode == 331) {
            try {
                int countryId = data.getIntExtra("countryId", -1);
                mCountryId = countryId;
                String countryName = data.getStringExtra("countryName");
                String countryNameEn = data.getStringExtra("countryNameEn");
                String phoneCode = data.getStringExtra("phoneCode");
                countryName = countryNameEn + "(" + countryName + ")";
                tvAddCustomerCountryChose.setText(countryName);
                etAddCustomerCountryNum.setText(phoneCode);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Views are unbound first, then each receiver that init created is unregistered, then
        // EventBus. super.onDestroy runs last, after all of this activity's own cleanup.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            this.unregisterReceiver(mReceiver);
        }
        if (mReceiver2 != null) {
            this.unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null) {
            this.unregisterReceiver(mReceiver3);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    public void getMsg(Intent i) {
        // Replaces the product selection with the list and position map carried by the Intent,
        // then rebuilds mListProdtId from the beans in order. A failure anywhere is swallowed,
        // which leaves the state as far as the steps got.
        try {
            MyLog.d("crm", "接收到了客户关注的产品广播");
            mListProduct.clear();
            mListProduct = (List<FocusProductBean2>) i.getSerializableExtra("selectProduct");
            mSelectProdtPosition = (HashMap<Integer, Boolean>) i.getSerializableExtra("selectPosition");
            int productSize = mListProduct.size();
            mListProdtId.clear();
            for (int j = 0; j < productSize; j++) {
                FocusProductBean2 productBean = mListProduct.get(j);
                mListProdtId.add(productBean.getProdtId());
            }
            if (productSize > 0) {
                // Three products starting with "Pump" give "Pump等3个产品". The first bean's name is
                // always the one shown.
                tvAddCustomerFocusProductChose.setText(mListProduct.get(0).getProdtName() + "等" + productSize + "个产品");
            } else {
                // A hint only shows while the TextView holds no text.
                tvAddCustomerFocusProductChose.setHint("请选择关注的产品");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void getMsg(String msg) {
        // Any message finishes the page. The string's content is not examined.
        this.finish();
    }

    @Override
    public void getMsg3(Intent i) {
        try {
            MyLog.d("crm", "接收到了客户关注的产品分类广播");
            // Replaces the category selection and rebuilds mListProdtClassifyId in the same way as
            // getMsg. It also overwrites mSelectProdtPosition, the same map that is passed to the
            // product picker.
            mListProductClassify = (List<FocusProductBean2>) i.getSerializableExtra("selectProductKind");
            mSelectProdtPosition = (HashMap<Integer, Boolean>) i.getSerializableExtra("selectPosition");
            MyLog.d("crm", "添加客户页面，接收到了产品分类个数" + mListProductClassify.size());
            int productClassifySize = mListProductClassify.size();
            mListProdtClassifyId.clear();
            for (int j = 0; j < productClassifySize; j++) {
                FocusProductBean2 productBean = mListProductClassify.get(j);
                mListProdtClassifyId.add(productBean.getProdtId());
            }
            if (productClassifySize > 0) {
                // The label names the first category and the count, for example "A等2个产品分类" for two
                // categories.
                tvAddCustomerFocusProductClassfiyChose.setText(mListProductClassify.get(0).getProdtName() + "等" + productClassifySize + "个产品分类");
            } else {
                tvAddCustomerFocusProductClassfiyChose.setHint("请选择关注的产品分类");
            }
        } catch (Exception e) {

        }
    }

    /**
     * EventBus delivers String events here on the main thread. Only "refreshCustomList" closes the
     * page, and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(String message) {
        if (message.equals("refreshCustomList")) {
            this.finish();
        }
    }


}
