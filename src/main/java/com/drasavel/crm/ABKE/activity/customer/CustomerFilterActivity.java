/*
 * Lets the user build a customer search filter and returns it as JSON to the screen that opened
 * it. init parses the incoming "filterInfo" extra into a CustomFilterModel, then loads the option
 * lists with findCustomRequest, starts the country query and registers three broadcast receivers
 * for product and product-kind picks. Each picker (the single-choice dialogs, the country picker,
 * the two date pickers and the broadcast callbacks) writes its choice into the shared filterInfo
 * and then calls refreshViewWith, which redraws every label from that model, so the labels follow
 * filterInfo rather than being set one by one. The confirm button turns filterInfo back into JSON
 * under "filter" with result code 1003, reset swaps in a fresh model, and onDestroy unregisters
 * the receivers that init registered.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.customfocus.CustomFocusProductActivity2;
import com.drasavel.crm.ABKE.activity.customer.customfocus.CustomFocusProductKindActivity;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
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
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.country.CountryViewModel;
import com.drasavel.crm.ABKE.viewModel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.ABKE.widght.country_2.CityPicker;
import com.drasavel.crm.ABKE.widght.country_2.OnPickListener;
import com.drasavel.crm.ABKE.widght.country_2.entity.CountryEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//客户的筛选
public class CustomerFilterActivity extends BaseActivity implements MessageReceiver.Message, MessageReceiver2.Message, MessageReceiver3.Message {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    //归属人
    @Bind(R.id.rl_filter_customer_belong_inner)
    RelativeLayout rlFilterCustomerBelongInner;
    @Bind(R.id.tv_filter_customer_belong)
    TextView tvFilterCustomerBelong;
    @Bind(R.id.tv_filter_customer_belong_name)
    TextView tvFilterCustomerBelongName;
    @Bind(R.id.v_customer_10)
    View vCustomer10;
    @Bind(R.id.rl_filter_customer_belong)
    RelativeLayout rlFilterCustomerBelong;
    //来源
    @Bind(R.id.tv_filter_customer_source)
    TextView tvFilterCustomerSource;
    @Bind(R.id.tv_filter_customer_source_name)
    TextView tvFilterCustomerSourceName;
    @Bind(R.id.v_customer_8)
    View vCustomer8;
    @Bind(R.id.rl_filter_customer_source_inner)
    RelativeLayout rlFilterCustomerSourceInner;
    @Bind(R.id.rl_filter_customer_source)
    RelativeLayout rlFilterCustomerSource;
    //等级
    @Bind(R.id.tv_filter_customer_rank)
    TextView tvFilterCustomerRank;
    @Bind(R.id.tv_filter_customer_rank_name)
    TextView tvFilterCustomerRankName;
    @Bind(R.id.v_customer_filter_2)
    View vCustomerFilter2;
    @Bind(R.id.v_customer_rank_6)
    View vCustomerRank6;
    @Bind(R.id.rl_filter_customer_rank_inner)
    RelativeLayout rlFilterCustomerRankInner;
    @Bind(R.id.rl_filter_customer_rank)
    RelativeLayout rlFilterCustomerRank;
    //国家
    @Bind(R.id.rl_filter_customer_country_inner)
    RelativeLayout rlFilterCustomerCountryInner;
    @Bind(R.id.tv_filter_customer_country)
    TextView tvFilterCustomerCountry;
    @Bind(R.id.tv_filter_customer_country_name)
    TextView tvFilterCustomerCountryName;
    @Bind(R.id.v_customer_scope_6)
    View vCustomerScope6;
    @Bind(R.id.rl_filter_customer_country)
    RelativeLayout rlFilterCustomerCountry;
    //分组
    @Bind(R.id.tv_filter_customer_group)
    TextView tvFilterCustomerGroup;
    @Bind(R.id.tv_filter_customer_group_name)
    TextView tvFilterCustomerGroupName;
    @Bind(R.id.v_customer_group_6)
    View vCustomerGroup6;
    @Bind(R.id.rl_filter_customer_group)
    RelativeLayout rlFilterCustomerGroup;

    @Bind(R.id.rl_filter_customer_group_inner)
    RelativeLayout rlFilterCustomerGroupInner;
    //类别
    @Bind(R.id.tv_filter_customer_category_name)
    TextView tvFilterCustomerCategoryName;
    @Bind(R.id.tv_filter_customer_category)
    TextView tvFilterCustomerCategory;
    @Bind(R.id.v_customer_category_6)
    View vCustomerCategory6;
    @Bind(R.id.rl_filter_customer_category_inner)
    RelativeLayout rlFilterCustomerCategoryInner;
    @Bind(R.id.rl_filter_customer_category)
    RelativeLayout rlFilterCustomerCategory;
    //标签
    @Bind(R.id.tv_filter_customer_lable)
    TextView tvFilterCustomerLable;
    @Bind(R.id.tv_filter_customer_lable_name)
    TextView tvFilterCustomerLableName;
    @Bind(R.id.v_customer_lable_6)
    View vCustomerLable6;
    @Bind(R.id.rl_filter_customer_lable)
    RelativeLayout rlFilterCustomerLable;
    @Bind(R.id.rl_filter_customer_lable_inner)
    RelativeLayout rlFilterCustomerLableInner;
    //采购规模
    @Bind(R.id.tv_filter_customer_scope)
    TextView tvFilterCustomerScope;
    @Bind(R.id.tv_filter_customer_scope_name)
    TextView tvFilterCustomerScopeName;
    @Bind(R.id.rl_filter_customer_scope)
    RelativeLayout rlFilterCustomerScope;
    @Bind(R.id.rl_filter_customer_scope_inner)
    RelativeLayout rlFilterCustomerScopeInner;

    //是否报价
    @Bind(R.id.tv_filter_customer_offer_name)
    TextView tvFilterCustomerOfferName;
    @Bind(R.id.rl_filter_customer_offer_inner)
    RelativeLayout rlFilterCustomerOfferInner;
    @Bind(R.id.tv_filter_customer_offer)
    TextView tvFilterCustomerOffer;
    @Bind(R.id.v_customer_offer_6)
    View vCustomerOffer6;
    @Bind(R.id.rl_filter_customer_offer)
    RelativeLayout rlFilterCustomerOffer;
    //是否送样
    @Bind(R.id.rl_filter_customer_sample_inner)
    RelativeLayout rlFilterCustomerSampleInner;
    @Bind(R.id.tv_filter_customer_sample)
    TextView tvFilterCustomerSample;
    @Bind(R.id.tv_filter_customer_sample_name)
    TextView tvFilterCustomerSampleName;
    @Bind(R.id.v_customer_sample_6)
    View vCustomerSample6;
    @Bind(R.id.rl_filter_customer_sample)
    RelativeLayout rlFilterCustomerSample;
    //是否下单
    @Bind(R.id.tv_filter_customer_order)
    TextView tvFilterCustomerOrder;
    @Bind(R.id.v_customer_order_6)
    View vCustomerOrder6;
    @Bind(R.id.rl_filter_customer_order)
    RelativeLayout rlFilterCustomerOrder;
    @Bind(R.id.rl_filter_customer_order_inner)
    RelativeLayout rlFilterCustomerOrderInner;
    @Bind(R.id.tv_filter_customer_order_name)
    TextView tvFilterCustomerOrderName;
    //关注的产品
    @Bind(R.id.tv_filter_customer_focus_product)
    TextView tvFilterCustomerFocusProduct;
    @Bind(R.id.v_customer_focus_product_6)
    View vCustomerFocusProduct6;
    @Bind(R.id.rl_filter_customer_focus_product_inner)
    RelativeLayout rlFilterCustomerFocusProductInner;
    @Bind(R.id.tv_filter_customer_focus_product_name)
    TextView tvFilterCustomerFocusProductName;
    @Bind(R.id.rl_filter_customer_focus_product)
    RelativeLayout rlFilterCustomerFocusProduct;
    //关注的产品分类
    @Bind(R.id.tv_filter_customer_focus_product_classify)
    TextView tvFilterCustomerFocusProductClassify;
    @Bind(R.id.v_customer_order_scope_6)
    View vCustomerOrderScope6;
    @Bind(R.id.rl_filter_customer_focus_product_classify_inner)
    RelativeLayout rlFilterCustomerFocusProductClassifyInner;
    @Bind(R.id.tv_filter_customer_focus_product_classify_name)
    TextView tvFilterCustomerFocusProductClassifyName;
    @Bind(R.id.rl_filter_customer_focus_product_classify)
    RelativeLayout rlFilterCustomerFocusProductClassify;

    @Bind(R.id.tv_filter_customer_order_scope)
    TextView tvFilterCustomerOrderScope;
    @Bind(R.id.rl_filter_customer_order_scope_inner)
    RelativeLayout rlFilterCustomerOrderScopeInner;
    @Bind(R.id.rl_filter_customer_order_scope)
    RelativeLayout rlFilterCustomerOrderScope;
    @Bind(R.id.v_customer_filter_3)
    View vCustomerFilter3;
    @Bind(R.id.v_customer_filter_4)
    View vCustomerFilter4;
    @Bind(R.id.v_customer_filter_5)
    View vCustomerFilter5;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    //注册时间
    @Bind(R.id.rl_filter_customer_add_time_from)
    RelativeLayout rlFilterCustomerAddTimeFrom;
    @Bind(R.id.rl_filter_customer_add_time)
    RelativeLayout rlFilterCustomerAddTime;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.tv_function_more)
    TextView tvFunctionMore;
    @Bind(R.id.rl_filter_customer_add_time_inner)
    RelativeLayout rlFilterCustomerAddTimeInner;
    @Bind(R.id.rl_filter_customer_add_time_now)
    RelativeLayout rlFilterCustomerAddTimeNow;

    /**
     * Customer groups from the "listCustomGroup" array of the server response; starts empty in
     * init and is filled by setData when findCustomRequest succeeds.
     */
    private List<CustomerInitUnitBean> mListCustomGroup;

    /**
     * Owner members from "listBelgMem"; the owner row checks this list's size and shows a toast
     * instead of a dialog while it is still empty.
     */
    private List<CustomerInitUnitBean> mListBelgMem;

    /**
     * Filled from "listRgstMem" by the same setData pass as the other server lists.
     */
    private List<CustomerInitUnitBean> mListRgstMem;

    /**
     * Customer levels from "listCustomLevel", shown by choseCustomerRankDailog.
     */
    private List<CustomerInitUnitBean> mListCustomLevel;

    /**
     * Customer sources from "listCustomFrom", shown by choseCustomerSourceDailog.
     */
    private List<CustomerInitUnitBean> mListCustomFrom;

    /**
     * Purchase scales from "listCustomScale", shown by choseCustomerScopeDailog.
     */
    private List<CustomerInitUnitBean> mListCustomScale;

    /**
     * Customer types from "listCustomType", shown by choseCustomerCategoryDailog.
     */
    private List<CustomerInitUnitBean> mListCustomType;

    /**
     * Customer tags from "listMemCustomTag", shown by choseCustomerLableDailog.
     */
    private List<CustomerInitUnitBean> mListMemCustomTag;
    /**
     * Products last handed over through getMsg(Intent); sent back to CustomFocusProductActivity2
     * under "selectProduct" the next time that row is tapped.
     */
    private List<FocusProductBean2> mListProduct;
    /**
     * Product kinds last handed over through getMsg3; sent to CustomFocusProductKindActivity under
     * "selectProductKind".
     */
    private List<FocusProductBean2> mListProductClassify;
    @Bind(R.id.tv_filter_customer_add_time_now)
    TextView tvFilterCustomerAddTimeNow;
    @Bind(R.id.tv_filter_customer_add_time)
    TextView tvFilterCustomerAddTime;
    @Bind(R.id.v_customer_add_time_6)
    View vCustomerAddTime6;
    @Bind(R.id.tv_filter_customer_add_time_from)
    TextView tvFilterCustomerAddTimeFrom;
    /**
     * Fixed two-entry list for the quoted filter, built locally in init rather than loaded from
     * the server.
     */
    private List<CustomerInitUnitBean> mListOffer;
    private List<CustomerInitUnitBean> mListSample;
    private List<CustomerInitUnitBean> mListOrder;
    /**
     * The filter being edited; every picker writes into it, refreshViewWith reads from it, and the
     * confirm button serialises it. Reset replaces the object, so code must not keep an old
     * reference to it.
     */
    private CustomFilterModel filterInfo;
    /**
     * Registered in init and unregistered in onDestroy; null until init runs, which is why
     * onDestroy checks it.
     */
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;

    @Override
    protected void init() {
        // Binding has to happen before refreshViewWith or any other code below touches a @Bind
        // field; until then those fields are null.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("筛选");
        // The opener must pass the current filter as JSON under "filterInfo"; the parsed model is
        // used at once by refreshViewWith, so a missing extra stops init here.
        String stringExtra = getIntent().getStringExtra("filterInfo");
        filterInfo = new Gson().fromJson(stringExtra, CustomFilterModel.class);
        // Runs before the option lists exist, so the labels show the incoming filter straight
        // away, independent of the network request that fills the lists.
        refreshViewWith(filterInfo);
        // Server-backed lists start empty and are filled asynchronously; a dialog opened before
        // the response arrives sees an empty list and does nothing or shows a toast.
        mListCustomGroup = new ArrayList<>();
        mListBelgMem = new ArrayList<>();
        mListRgstMem = new ArrayList<>();
        mListCustomLevel = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListCustomScale = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListProduct = new ArrayList<>();
        mListProductClassify = new ArrayList<>();

        mListOffer = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();
        // Ids 0 for "有" and 1 for "无"; whichever id the user picks is written as-is into
        // setIsQuoted, and the same pair is used for samples and orders below.
        mListOffer.add(new CustomerInitUnitBean(0, "有"));
        mListOffer.add(new CustomerInitUnitBean(1, "无"));

        mListSample.add(new CustomerInitUnitBean(0, "有"));
        mListSample.add(new CustomerInitUnitBean(1, "无"));

        mListOrder.add(new CustomerInitUnitBean(0, "有"));
        mListOrder.add(new CustomerInitUnitBean(1, "无"));
        //广播接收器，接收客户关注的产品广播
        mReceiver = new MessageReceiver();
        //创建意图过滤器
        IntentFilter intentFilter = new IntentFilter();
        //添加动作，监听广播使用
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");
        // Registered against this activity's context; the matching unregisterReceiver calls in
        // onDestroy depend on these being the same receiver objects.
        this.registerReceiver(mReceiver, intentFilter);
        // Hands this activity to the receiver as its Message callback, so a matching broadcast
        // ends in getMsg or getMsg3 here.
        mReceiver.setMessage(this);


        //广播接收器，接收选择产品广播
        mReceiver2 = new MessageReceiver2();
        //创建意图过滤器
        IntentFilter intentFilter2 = new IntentFilter();
        //添加动作，监听广播使用
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODT");
        // Second receiver on its own action; its setMessage call below wires it to this activity
        // in the same way as the first.
        this.registerReceiver(mReceiver2, intentFilter2);
        //设置接口监听
        mReceiver2.setMessage(this);

        //广播接收器，接收产品分类广播
        mReceiver3 = new MessageReceiver3();
        //创建意图过滤器
        IntentFilter intentFilter3 = new IntentFilter();
        //添加动作，监听广播使用
        intentFilter3.addAction("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
        // Third receiver, for product kinds, whose data getMsg3 reads under the
        // "selectProductKind" key.
        this.registerReceiver(mReceiver3, intentFilter3);
        //设置接口监听
        mReceiver3.setMessage(this);


        // Fetches the option lists for the dialogs; the result lands on the main thread and fills
        // the mList* fields in place.
        httpFindCustomRequest();
        // Subscribing comes before queryCountryList so that the requestStatus and requestSuccess
        // subscriptions already exist when the query reports back.
        observerViewModel();
        countryViewModel.queryCountryList();
    }

    /**
     * Rewrites all fifteen labels from the model in one pass, so any change made to filterInfo
     * becomes visible only after this call.
     */
    private void refreshViewWith(CustomFilterModel filterInfo) {
        tvFilterCustomerBelongName.setText(filterInfo.getBelgMemName());
        tvFilterCustomerCountryName.setText(filterInfo.getCountryName());
        tvFilterCustomerSourceName.setText(filterInfo.getCustomFromName());
        tvFilterCustomerRankName.setText(filterInfo.getCustomLevelName());
        tvFilterCustomerGroupName.setText(filterInfo.getCustomGroupName());
        tvFilterCustomerCategoryName.setText(filterInfo.getCustomTypeName());
        tvFilterCustomerLableName.setText(filterInfo.getCustomTagName());
        tvFilterCustomerScopeName.setText(filterInfo.getCustomScaleName());
        tvFilterCustomerOfferName.setText(filterInfo.getIsQuotedName());
        tvFilterCustomerSampleName.setText(filterInfo.getIsSampleName());
        tvFilterCustomerOrderName.setText(filterInfo.getIsOrderName());
        tvFilterCustomerFocusProductName.setText(filterInfo.getProdtName());
        tvFilterCustomerFocusProductClassifyName.setText(filterInfo.getProdtKindName());
        // An empty begin time shows the placeholder "起始时间" instead of a blank label; length() is
        // called directly, so the model must hold a non-null string here, including after reset
        // creates a fresh model.
        tvFilterCustomerAddTimeFrom.setText(filterInfo.getBeginRgstTime().length() == 0 ? "起始时间" : filterInfo.getBeginRgstTime());
        // Same placeholder rule for the end time, with "结束时间" shown while the value is empty.
        tvFilterCustomerAddTimeNow.setText(filterInfo.getEndRgstTime().length() == 0 ? "结束时间" : filterInfo.getEndRgstTime());
    }

    /**
     * Connects the country view model to this screen: status events go to the shared handler, and
     * each success event refreshes the cached country list used by showCountry.
     */
    private void observerViewModel() {
        // observeOn the main thread keeps the status handling, which works with this activity, on
        // the UI thread.
        countryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // The shared handler gets the activity itself so it can react to each
                        // status on this screen.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomerFilterActivity.this, requestStatus);

                    }
                });
        countryViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean added) {
                        // The Boolean value is not read; any success emission simply copies the
                        // current list out of the view model into countryEntities.
                        countryEntities = countryViewModel.getList();
                    }
                });
    }

    /**
     * Created with the activity instance, so it already exists when init subscribes to it and
     * starts the query.
     */
    CountryViewModel countryViewModel = new CountryViewModel();
    /**
     * Stays null until the first success emission; showCountry treats null as "not loaded yet".
     */
    private List<CountryEntity> countryEntities;

    private void showCountry() {
        // Before the country list has loaded, tapping the country row does nothing and shows no
        // message.
        if (countryEntities == null) return;
        CityPicker.from(this)
                .enableAnimation(true)//启用动画效果
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity country) {
                        // Only the id is used for filtering; the display name is stored alongside
                        // so refreshViewWith can show it.
                        filterInfo.setCountryId(country.getCountryId());
                        // Builds the label as English name followed by the native name in
                        // brackets, e.g. nameEn "France" and countryName "法国" give "France(法国)".
                        filterInfo.setCountryName(country.getNameEn() + "(" + country.getCountryName() + ")");
                        refreshViewWith(filterInfo);
                    }

                    @Override
                    public void onCancel() {
                        //取消选择了
                    }
                })
                .show(countryEntities);
    }
    /**
     * Wires every row and button; each handler changes filterInfo and relies on refreshViewWith to
     * update the screen.
     */
    @Override
    protected void setEvent() {
        //重置
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化
                filterInfo = new CustomFilterModel();
                // Redraws every label from the fresh model, so all rows return to their default
                // text in one call.
                refreshViewWith(filterInfo);
            }
        });
        //关注的产品
        rlFilterCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建意图，跳转页面
                Intent intent = new Intent(CustomerFilterActivity.this, CustomFocusProductActivity2.class);
                // The current product list goes along so the picker can show the previous choice;
                // the cast holds because the list starts as an ArrayList and is later only
                // replaced by a list read from a Serializable extra.
                intent.putExtra("selectProduct", (Serializable) mListProduct);
                // The chosen product comes back through getMsg(Intent), which reads a list under
                // this same "selectProduct" key and keeps its first entry.
                startActivityForResult(intent, 120);
            }
        });
        //关注的产品分类
        rlFilterCustomerFocusProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建意图，跳转页面
                Intent intent = new Intent(CustomerFilterActivity.this, CustomFocusProductKindActivity.class);
                // Same hand-off as for products, using the "selectProductKind" key that getMsg3
                // reads back.
                intent.putExtra("selectProductKind", (Serializable) mListProductClassify);
                // Uses the same request code 120 as the product picker.
                startActivityForResult(intent, 120);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without setResult means the opener receives Activity.RESULT_CANCELED and
                // no "filter" extra.
                finish();
            }
        });
        rlFilterCustomerAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog opens on today's date each time, not on the begin date already stored
                // in filterInfo.
                showDatePickerDialog(CustomerFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterCustomerAddTimeFrom, Calendar.getInstance());
            }
        });
        rlFilterCustomerAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the second dialog method, which differs from the first only in writing the
                // end time instead of the begin time.
                showDatePickerDialog2(CustomerFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterCustomerAddTimeNow, Calendar.getInstance());
            }
        });

        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Serialises the whole model, ids and display names alike, so the opener can
                // rebuild the labels when it reopens this screen with the same JSON.
                String jsonSearch = new Gson().toJson(filterInfo);

                Intent intent = new Intent();
                intent.putExtra("filter", jsonSearch);
                // Result code 1003, not RESULT_OK; the opener has to compare against 1003 and read
                // the "filter" extra.
                setResult(1003, intent);
                finish();
            }
        });

        //归属人的按钮
        rlFilterCustomerBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner row is the one row that checks the list here and explains an empty
                // list with its own toast; the other rows leave that to their dialog method.
                if (mListBelgMem.size() > 0) {
                    choseCustomerBelongDailog(tvFilterCustomerBelongName, mListBelgMem, R.layout.dailog_chose_customer_belong);
                } else {
                    Toast.makeText(CustomerFilterActivity.this, "客户归属人没有数据", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //客户来源的按钮

        rlFilterCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the list as it is at tap time; if findCustomRequest has not answered yet
                // it is empty and choseCustomerSourceDailog shows nothing.
                choseCustomerSourceDailog(tvFilterCustomerSourceName, mListCustomFrom, R.layout.dailog_chose_customer_souce);

            }
        });

        //筛选等级

        rlFilterCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The level dialog writes both level id and name into filterInfo on confirm.
                choseCustomerRankDailog(tvFilterCustomerRankName, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });

        //筛选分组

        rlFilterCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group dialog is one of two that tell the user when its list is empty.
                choseCustomerGroupDailog(tvFilterCustomerGroupName, mListCustomGroup, R.layout.dailog_chose_customer_group);

            }
        });

        //筛选类型
        rlFilterCustomerCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Category dialog over mListCustomType; silent when that list is empty.
                choseCustomerCategoryDailog(tvFilterCustomerCategoryName, mListCustomType, R.layout.dailog_chose_customer_type);
            }
        });

        //筛选标签

        rlFilterCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag dialog over mListMemCustomTag; shows a global message when the list is
                // empty.
                choseCustomerLableDailog(tvFilterCustomerLableName, mListMemCustomTag, R.layout.dailog_chose_customer_tag);
            }
        });

        //规模采购

        rlFilterCustomerScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scale dialog over mListCustomScale.
                choseCustomerScopeDailog(tvFilterCustomerScopeName, mListCustomScale, R.layout.dailog_chose_custom_scale);
            }
        });

        //是否报价
        rlFilterCustomerOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quoted, sample and order rows use the fixed two-entry lists, so their
                // dialogs always have data to show.
                choseCustomerOfferDailog(tvFilterCustomerOfferName, mListOffer, R.layout.dailog_chose_custom_offer);
            }
        });

        //是否送样
        rlFilterCustomerSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerSampleDailog(tvFilterCustomerSampleName, mListSample, R.layout.dailog_chose_custom_sample);
            }
        });
        //是否下单
        rlFilterCustomerOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerOrderDailog(tvFilterCustomerOrderName, mListOrder, R.layout.dailog_chose_custom_order);
            }
        });
        rlFilterCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Opens the country picker, or does nothing while the country list is still loading.
            showCountry();
            }
        });
    }

    //初始化数据
    private void httpFindCustomRequest() {
        //创建接口对象
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        //创建集合，封装参数

        Map<String, String> map = new HashMap<>();
        // Falls back to "" when no token is stored, in which case an empty token is sent with the
        // request.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        // The device id and a keep-alive Connection value go in the same parameter map as the
        // token.
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        //使用该对象调用接口方法
        Observable<ResponseBody> observable2 = iCustomerService.findCustomRequest(map);
        //获取被观察者对象和执行任务
        observable2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is not kept, so the request runs to its end even if the
                        // screen closes first.
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Reading the body can throw IOException and parsing can throw
                        // JSONException; both are caught below and only printed, leaving the lists
                        // as they were.
                        try {
                            //获取json字符串
                            String string = responseBody.string();
                            JSONObject jsonObject1 = new JSONObject(string);
                            //解析json字符串并封装集合
                            if (jsonObject1.getString("code").equals("001")) {
                                JSONObject info = jsonObject1.getJSONObject("data");


                                // All eight arrays are looked up before the first setData call, so
                                // a single missing key throws here and none of the lists gets
                                // filled.
                                JSONArray listCustomGroup = info.getJSONArray("listCustomGroup");
                                JSONArray listMemCusCustomTag = info.getJSONArray("listMemCustomTag");
                                JSONArray listBelgMem = info.getJSONArray("listBelgMem");
                                JSONArray listRgstMem = info.getJSONArray("listRgstMem");
                                JSONArray listCustomLevel = info.getJSONArray("listCustomLevel");
                                JSONArray listCustomScale = info.getJSONArray("listCustomScale");
                                JSONArray listCustomFrom = info.getJSONArray("listCustomFrom");
                                JSONArray listCustomType = info.getJSONArray("listCustomType");


                                // Each call appends into one of the lists created in init; nothing
                                // clears them first.
                                setData(listCustomGroup, mListCustomGroup);
                                setData(listMemCusCustomTag, mListMemCustomTag);
                                setData(listBelgMem, mListBelgMem);
                                setData(listRgstMem, mListRgstMem);
                                setData(listCustomLevel, mListCustomLevel);
                                setData(listCustomScale, mListCustomScale);
                                setData(listCustomFrom, mListCustomFrom);
                                setData(listCustomType, mListCustomType);


                            }


                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the lists stay empty and the screen
                        // gives no notice.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });


    }

    /**
     * Turns each element of a JSON array into a CustomerInitUnitBean from its "id" and "name" and
     * appends it to the given list, keeping the server's order.
     */
    private void setData(JSONArray listCustomGroup, List<CustomerInitUnitBean> mListCustomGroup) {
        //判断是否有数据
        if (listCustomGroup != null) {
            //解析数据封装集合
            for (int i = 0; i < listCustomGroup.length(); i++) {

                try {
                    JSONObject jsonObject = listCustomGroup.getJSONObject(i);
                    // getInt needs a numeric id and getString needs a name; an element lacking
                    // either throws JSONException for that element only.
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    MyLog.d("ljk", "listCustomGroup" + id + name);
                    CustomerInitUnitBean customerInitUnitBean = new CustomerInitUnitBean(id, name);
                    mListCustomGroup.add(customerInitUnitBean);
                } catch (JSONException e) {
                    // A bad element is skipped and the loop carries on, so one malformed entry
                    // does not drop the rest of the array.
                    e.printStackTrace();
                }

            }

        }
    }

    //选择客户分组
    private void choseCustomerGroupDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // With a null or empty list no dialog opens and a "没有数据" toast is shown instead.
        if (data != null && data.size() > 0) {
            // The dialog is created before it is filled so the button listeners below can capture
            // it and dismiss it.
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            // The layout comes from the res argument; it must contain a RecyclerView with id
            // recycle_view_chose_multi and the two button TextViews looked up below.
            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps which rows are ticked; the confirm handler reads that state back
            // through getMap.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling only closes the dialog; filterInfo keeps whatever group was
                    // chosen before.
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The map is keyed by row position, and its Boolean values are unboxed below,
                    // so it must hold an entry for each position from 0 to data.size() - 1.
                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        // Positions line up with data because the adapter was built from this same
                        // list.
                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            //筛选的集合
                            filterInfo.setCustomGroupId(data.get(i).getId());
                            filterInfo.setCustomGroupName(data.get(i).getName());
                            // If more than one row were ticked, each later row overwrites the
                            // earlier one, so the last ticked row is what ends up in filterInfo.
                            refreshViewWith(filterInfo);
                        }
                    }


                    // Confirming with nothing ticked closes the dialog and leaves the stored group
                    // unchanged.
                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        } else {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }

    //以下选择类别
    private void choseCustomerCategoryDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Unlike the group dialog, an empty or null list here just returns with no message.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter per dialog, so previous ticks are not carried over between openings.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel keeps the stored category as it was.
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the tick state by position, with the same rule that every position has
                    // an entry.
                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // Writes both id and display name, so the label and the serialised
                            // filter stay in step.
                            filterInfo.setCustomTypeId(data.get(i).getId());
                            filterInfo.setCustomTypeName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

    //以下选择标签
    private void choseCustomerLableDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Logs the list size, or a marker for a null list, before deciding whether to show the
        // dialog.
        MyLog.d(data == null ? "空数据" : "datas::" + data.size());
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Tick state lives in the adapter until confirm copies the choice into filterInfo.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // On confirm the last ticked tag, scanning by position, becomes the filter's tag id
            // and name.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            filterInfo.setCustomTagId(data.get(i).getId());
                            filterInfo.setCustomTagName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        } else {
            // Empty tag list is reported through the global message helper rather than a Toast on
            // this activity.
            ToastUtils.showGlobalMessage("暂无可选项");
        }
    }

    //以下采购规模
    private void choseCustomerScopeDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // No dialog and no message for an empty scale list.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Adapter over the purchase-scale entries from the server.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        // Each ticked row overwrites the scale id and name, so after the loop the
                        // last ticked row decides.
                        if (b) {
                            filterInfo.setCustomScaleId(data.get(i).getId());
                            filterInfo.setCustomScaleName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

//是否报价
    private void choseCustomerOfferDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // The offer list is built in init with two entries, so this branch is always taken.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Shows the two fixed entries "有" and "无".
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // The chosen id (0 or 1) goes straight into the quoted flag of the
                            // filter.
                            filterInfo.setIsQuoted(data.get(i).getId());
                            filterInfo.setIsQuotedName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }


    //是否送样
    private void choseCustomerSampleDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Same fixed two-entry list shape as the quoted dialog.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A fresh adapter means the dialog opens with no tick set, whatever was chosen before.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // Stores 0 or 1 for the sample flag along with the matching display
                            // text.
                            filterInfo.setIsSample(data.get(i).getId());
                            filterInfo.setIsSampleName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

    //是否下单
    private void choseCustomerOrderDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Order dialog over the fixed list from init.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Adapter over the two order entries.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // Stores 0 or 1 for the order flag and refreshes the labels.
                            filterInfo.setIsOrder(data.get(i).getId());
                            filterInfo.setIsOrderName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

    //客户来源选择Dialog
    private void choseCustomerSourceDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Silent when the source list is empty.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Adapter over the customer sources from the server.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // Source id and name are set together so the JSON returned on confirm
                            // carries both.
                            filterInfo.setCustomFromId(data.get(i).getId());
                            filterInfo.setCustomFromName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

    //客户等级选择Dialog
    private void choseCustomerRankDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // Level dialog; returns without a message when the level list is empty.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Adapter over the customer levels.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // The last ticked level wins if several rows are ticked.
                            filterInfo.setCustomLevelId(data.get(i).getId());
                            filterInfo.setCustomLevelName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }

    //客户归属人选择Dialog
    private void choseCustomerBelongDailog(final TextView tvJindu, final List<CustomerInitUnitBean> data, int res) {
        // The caller has already checked the list size, so this check only matters for other
        // callers.
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View dialog_layout = View.inflate(this, res, null);
            //获取对象
            RecyclerView multiRecyclerView = (RecyclerView) dialog_layout.findViewById(R.id.recycle_view_chose_multi);
            //给rv设置布局管理器
            multiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Adapter over the owner members from the server.
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(data, this);
            multiRecyclerView.setAdapter(couponAdapter);

            //设置对话框的内容为dialog_layout
            dialog.setView(dialog_layout, 25, 25, 25, 25);

            //确定和取消按钮
            TextView cancle = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) dialog_layout.findViewById(R.id.tv_chose_addresser_sure);
            //设置点击事件、
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer, Boolean> itemIsSelected = couponAdapter.getMap();
                    List<String> mSelectedList = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {

                        boolean b = itemIsSelected.get(i);
                        if (b) {
                            // Owner id and name go into filterInfo; the label changes only because
                            // refreshViewWith redraws it.
                            filterInfo.setBelgMemId(data.get(i).getId());
                            filterInfo.setBelgMemName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }


                    dialog.dismiss();
                }
            });

            //显示对话框
            dialog.show();


        }
    }


    //分段打印过长的日志，最后剩下的部分交给MyLog
    public static void log(String tag, String msg) {
        // Each chunk is 2001 minus the tag length, e.g. tag "ljk" gives chunks of 1998 characters;
        // the tag must stay shorter than 2001 characters so the size is positive.
        int segmentSize = 2001 - tag.length();

        // With tag "ljk", a 5000-character message prints two chunks of 1998 through Log.i and
        // passes the remaining 1004 to MyLog.d; a message of exactly 1998 characters skips the
        // loop.
        while (msg.length() > segmentSize) {
            String logContent = msg.substring(0, segmentSize);
            msg = msg.substring(segmentSize);
            Log.i(tag, logContent);

        }


        MyLog.d(tag, msg);
    }

    /**
     * Opens a date dialog on the given calendar's year, month and day and stores the picked day as
     * the begin registration time in filterInfo, then redraws the labels.
     */
    public  void showDatePickerDialog(Activity activity, int themeResId, final TextView function_release_start_time, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                StringBuilder sb = new StringBuilder();
                // DatePicker months count from 0, so 1 is added: monthOfYear 2 with dayOfMonth 5
                // yields month 3, written as year-3-5 with no zero padding.
                String date = sb.append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).append("").toString();
                // Only the string is stored; refreshViewWith shows it in place of the "起始时间"
                // placeholder.
                filterInfo.setBeginRgstTime(date);
                refreshViewWith(filterInfo);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    /**
     * Same dialog as the begin-date version, but the picked day becomes the end registration time.
     */
    public  void showDatePickerDialog2(Activity activity, int themeResId, final TextView function_release_start_time, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                StringBuilder sb = new StringBuilder();
                // Same zero-based month correction and unpadded year-month-day format as the begin
                // date.
                String date = sb.append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).append("").toString();
                filterInfo.setEndRgstTime(date);
                refreshViewWith(filterInfo);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Views are released before the base class teardown; the receivers are unregistered
        // afterwards.
        ButterKnife.unbind(this);
        super.onDestroy();
        // Null checks cover the case where init never ran, so no receiver was registered.
        if (mReceiver != null) {
            //解除注册广播接收器
            this.unregisterReceiver(mReceiver);
        }
        if (mReceiver2 != null) {
            //解除注册广播接收器
            this.unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null) {
            //解除注册广播接收器
            this.unregisterReceiver(mReceiver3);
        }
    }

    /**
     * String messages are accepted by the interface but change nothing on this screen.
     */
    @Override
    public void getMsg(String msg) {

    }

    //接收广播接口的回调方法
    @Override
    public void getMsg(Intent intent) {
        // Any exception in the block, including a missing extra, is swallowed and leaves
        // filterInfo untouched.
        try {
            MyLog.d("ljk", "接收到了客户关注的产品广播");
            // Unchecked cast; the extra must be a List of FocusProductBean2.
            mListProduct = (List<FocusProductBean2>) intent.getSerializableExtra("selectProduct");
            // An empty list changes nothing, so the previously chosen product stays in the filter.
            if (mListProduct.size() > 0) {
                // Only the first product is used as the filter, even if the list holds several.
                String prodtName = mListProduct.get(0).getProdtName();
                MyLog.d("ljk", "客户筛选 产品名称" + prodtName);
                Integer prodtId = mListProduct.get(0).getProdtId();
                filterInfo.setProdtId(prodtId);
                filterInfo.setProdtName(prodtName);
                refreshViewWith(filterInfo);
            }

        } catch (Exception e) {
        }
    }

    //接收广播接口的回调方法
    @Override
    public void getMsg3(Intent intent) {
        // As with products, any exception ends the handler quietly with filterInfo unchanged.
        try {
            MyLog.d("ljk", "接收到了客户筛选关注的产品分类广播");
            mListProductClassify = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");
            // The size is logged before the emptiness check, so a missing extra throws here and is
            // swallowed by the catch.
            MyLog.d("ljk", "客户筛选页面，接收到了产品分类个数" + mListProductClassify.size());
            if (mListProductClassify.size() > 0) {
                // Only the first kind in the list is used; its product id and name become the kind
                // id and name.
                String prodtName = mListProductClassify.get(0).getProdtName();
                MyLog.d("ljk", "客户筛选 产品分类名称" + prodtName);
                Integer prodtId = mListProductClassify.get(0).getProdtId();
                filterInfo.setProdtKindId(prodtId);
                filterInfo.setProdtKindName(prodtName);
                refreshViewWith(filterInfo);
            }

        } catch (Exception e) {
        }
    }

    /**
     * The layout id comes from getContentViewId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again here in addition to the bind in init.
        ButterKnife.bind(this);
        // ADJUST_PAN makes the window pan instead of resizing when the soft keyboard opens, so the
        // filter layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Supplies the layout that the base activity inflates for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_filter;
    }
}
