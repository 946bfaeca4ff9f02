/*
 * Lets the user build a customer filter and passes it back to the screen that opened it. A
 * CustomFilterModel arrives as JSON in the "filterInfo" extra and is shown in the rows.
 * Single-choice dialogs, a country picker, a shared date picker and two EventBus subscribers then
 * change it in place; the subscribers are fed by the product search and product classify screens.
 * Dialog options come from one network request started in init and from fixed yes/no lists, and
 * countries come from CountryViewModel. The confirm button posts the model on EventBus and also
 * returns it as JSON under "filter"; init registers EventBus and a broadcast receiver, and
 * onDestroy unregisters both.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.product.SearchProductActivity;
import com.drasavel.crm.abker.activity.product.classify.ProductClassifyActivity;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.MemberCustomerEvent;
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
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.helper.customer.CustomerSourceHelper;
import com.drasavel.crm.abker.utils.helper.customer.MemberCustomerHelper;
import com.drasavel.crm.abker.viewmodel.country.CountryViewModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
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
 * Each filter row pairs a clickable RelativeLayout with a *_name TextView, and this class writes
 * only the *_name views; the plain tv_filter_* labels beside them are never set here.
 */
public class CustomerFilterActivity extends BaseActivity implements MessageReceiver.Message {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.tv_function_more)
    TextView tvFunctionMore;
    @BindView(R.id.rl_filter_customer_source)
    RelativeLayout rlFilterCustomerSource;//客户来源
    @BindView(R.id.tv_filter_customer_source)
    TextView tvFilterCustomerSource;
    @BindView(R.id.tv_filter_customer_source_name)
    TextView tvFilterCustomerSourceName;
    @BindView(R.id.v_customer_filter_2)
    View vCustomerFilter2;
    @BindView(R.id.rl_filter_customer_rank)
    RelativeLayout rlFilterCustomerRank;//客户等级
    @BindView(R.id.tv_filter_customer_rank)
    TextView tvFilterCustomerRank;
    @BindView(R.id.tv_filter_customer_rank_name)
    TextView tvFilterCustomerRankName;
    @BindView(R.id.v_customer_rank_6)
    View vCustomerRank6;
    @BindView(R.id.rl_filter_customer_group)
    RelativeLayout rlFilterCustomerGroup;//客户分组
    @BindView(R.id.tv_filter_customer_group)
    TextView tvFilterCustomerGroup;
    @BindView(R.id.tv_filter_customer_group_name)
    TextView tvFilterCustomerGroupName;
    @BindView(R.id.v_customer_group_6)
    View vCustomerGroup6;
    @BindView(R.id.rl_filter_customer_category)
    RelativeLayout rlFilterCustomerCategory;//客户类别
    @BindView(R.id.tv_filter_customer_category)
    TextView tvFilterCustomerCategory;
    @BindView(R.id.tv_filter_customer_category_name)
    TextView tvFilterCustomerCategoryName;
    @BindView(R.id.v_customer_category_6)
    View vCustomerCategory6;
    @BindView(R.id.rl_filter_customer_lable)
    RelativeLayout rlFilterCustomerLable;//客户标签
    @BindView(R.id.tv_filter_customer_lable)
    TextView tvFilterCustomerLable;
    @BindView(R.id.tv_filter_customer_lable_name)
    TextView tvFilterCustomerLableName;
    @BindView(R.id.v_customer_lable_6)
    View vCustomerLable6;
    @BindView(R.id.rl_filter_customer_scope)
    RelativeLayout rlFilterCustomerScope;//客户规模
    @BindView(R.id.tv_filter_customer_scope)
    TextView tvFilterCustomerScope;
    @BindView(R.id.tv_filter_customer_scope_name)
    TextView tvFilterCustomerScopeName;
    @BindView(R.id.v_customer_scope_6)
    View vCustomerScope6;
    @BindView(R.id.rl_filter_customer_offer)
    RelativeLayout rlFilterCustomerOffer;//是否已报价
    @BindView(R.id.tv_filter_customer_offer)
    TextView tvFilterCustomerOffer;
    @BindView(R.id.tv_filter_customer_offer_name)
    TextView tvFilterCustomerOfferName;
    @BindView(R.id.v_customer_offer_6)
    View vCustomerOffer6;
    @BindView(R.id.rl_filter_customer_sample)
    RelativeLayout rlFilterCustomerSample;//是否有样品
    @BindView(R.id.tv_filter_customer_sample)
    TextView tvFilterCustomerSample;
    @BindView(R.id.tv_filter_customer_sample_name)
    TextView tvFilterCustomerSampleName;
    @BindView(R.id.v_customer_sample_6)
    View vCustomerSample6;
    @BindView(R.id.rl_filter_customer_order)
    RelativeLayout rlFilterCustomerOrder;//是否有订单
    @BindView(R.id.tv_filter_customer_order)
    TextView tvFilterCustomerOrder;
    @BindView(R.id.tv_filter_customer_order_name)
    TextView tvFilterCustomerOrderName;
    @BindView(R.id.v_customer_order_6)
    View vCustomerOrder6;
    @BindView(R.id.rl_filter_customer_focus_product)
    RelativeLayout rlFilterCustomerFocusProduct;//关注产品
    @BindView(R.id.tv_filter_customer_focus_product)
    TextView tvFilterCustomerFocusProduct;
    @BindView(R.id.tv_filter_customer_focus_product_name)
    TextView tvFilterCustomerFocusProductName;
    @BindView(R.id.v_customer_focus_product_6)
    View vCustomerFocusProduct6;
    @BindView(R.id.rl_filter_customer_add_time)
    RelativeLayout rlFilterCustomerAddTime;//添加时间
    @BindView(R.id.tv_filter_customer_add_time)
    TextView tvFilterCustomerAddTime;
    @BindView(R.id.rl_filter_customer_add_time_from)
    RelativeLayout rlFilterCustomerAddTimeFrom;//添加时间起始
    @BindView(R.id.tv_filter_customer_add_time_from)
    TextView tvFilterCustomerAddTimeFrom;
    @BindView(R.id.rl_filter_customer_add_time_inner)
    RelativeLayout rlFilterCustomerAddTimeInner;
    @BindView(R.id.rl_filter_customer_add_time_now)
    RelativeLayout rlFilterCustomerAddTimeNow;//添加时间结束
    @BindView(R.id.tv_filter_customer_add_time_now)
    TextView tvFilterCustomerAddTimeNow;
    @BindView(R.id.rl_filter_customer_order_scope)
    RelativeLayout rlFilterCustomerOrderScope;
    @BindView(R.id.tv_filter_customer_order_scope)
    TextView tvFilterCustomerOrderScope;
    @BindView(R.id.v_customer_order_scope_6)
    View vCustomerOrderScope6;
    @BindView(R.id.rl_filter_customer_scope_inner)
    RelativeLayout rlFilterCustomerScopeInner;
    @BindView(R.id.v_customer_filter_3)
    View vCustomerFilter3;
    @BindView(R.id.v_customer_add_time_6)
    View vCustomerAddTime6;
    @BindView(R.id.v_customer_8)
    View vCustomer8;
    @BindView(R.id.rl_filter_customer_country)
    RelativeLayout rlFilterCustomerCountry;
    @BindView(R.id.tv_filter_customer_country)
    TextView tvFilterCustomerCountry;
    @BindView(R.id.tv_filter_customer_country_name)
    TextView tvFilterCustomerCountryName;
    @BindView(R.id.v_customer_10)
    View vCustomer10;
    @BindView(R.id.rl_filter_customer_source_inner)
    RelativeLayout rlFilterCustomerSourceInner;
    @BindView(R.id.rl_filter_customer_rank_inner)
    RelativeLayout rlFilterCustomerRankInner;
    @BindView(R.id.rl_filter_customer_group_inner)
    RelativeLayout rlFilterCustomerGroupInner;
    @BindView(R.id.rl_filter_customer_category_inner)
    RelativeLayout rlFilterCustomerCategoryInner;
    @BindView(R.id.rl_filter_customer_lable_inner)
    RelativeLayout rlFilterCustomerLableInner;
    @BindView(R.id.rl_filter_customer_focus_product_inner)
    RelativeLayout rlFilterCustomerFocusProductInner;
    @BindView(R.id.rl_filter_customer_order_scope_inner)
    RelativeLayout rlFilterCustomerOrderScopeInner;
    @BindView(R.id.rl_filter_customer_offer_inner)
    RelativeLayout rlFilterCustomerOfferInner;
    @BindView(R.id.rl_filter_customer_sample_inner)
    RelativeLayout rlFilterCustomerSampleInner;
    @BindView(R.id.rl_filter_customer_order_inner)
    RelativeLayout rlFilterCustomerOrderInner;
    @BindView(R.id.rl_filter_customer_country_inner)
    RelativeLayout rlFilterCustomerCountryInner;
    @BindView(R.id.v_customer_filter_5)
    View vCustomerFilter5;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;//确认按钮
    @BindView(R.id.rl_filter_customer_focus_product_classify)
    RelativeLayout rlFilterCustomerFocusProductClassify;
    @BindView(R.id.tv_filter_customer_focus_product_classify)
    TextView tvFilterCustomerFocusProductClassify;
    @BindView(R.id.tv_filter_customer_focus_product_classify_name)
    TextView tvFilterCustomerFocusProductClassifyName;
    @BindView(R.id.rl_filter_customer_focus_product_classify_inner)
    RelativeLayout rlFilterCustomerFocusProductClassifyInner;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;//重置按钮

    /**
     * Created once in initDatePicker and shared by the start-date and end-date rows; dateType
     * tells its callback which row opened it.
     */
    CustomDatePicker mCustomDatePicker;
    @BindView(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;

    /**
     * The filter being edited. It is non-null once init has run, is replaced by an empty model on
     * reset, and is sent as it stands by the confirm button; every dialog, picker and event
     * handler changes this object directly.
     */
    private CustomFilterModel filterInfo;
    private MessageReceiver mReceiver;
    /**
     * These option lists start empty and are filled only by the findCustomRequest response, so
     * each matching dialog shows 暂无数据 until that response has been parsed.
     */
    private List<CustomerInitUnitBean> mListCustomGroup;
    private List<CustomerInitUnitBean> mListBelgMem;
    private List<CustomerInitUnitBean> mListRgstMem;
    private List<CustomerInitUnitBean> mListCustomLevel;
    private List<CustomerInitUnitBean> mListCustomFrom;
    private List<CustomerInitUnitBean> mListCustomScale;
    private List<CustomerInitUnitBean> mListCustomType;
    private List<CustomerInitUnitBean> mListMemCustomTag;
    /**
     * Holds at most one product, because receiveEvent clears it before adding the first product it
     * receives; it goes back to the product search screen as the current selection.
     */
    private List<ProductBean> mListProduct;
    /**
     * Last classify selection from receiveClassifyEvent, passed as JSON to the classify screen the
     * next time it opens.
     */
    private List<ProductClassifyBean> mListProductClassify;
    /**
     * Fixed two-entry lists built in init (id 0 有, id 1 无); the chosen id goes into isQuoted,
     * isSample or isOrder.
     */
    private List<CustomerInitUnitBean> mListOffer;
    private List<CustomerInitUnitBean> mListSample;
    private List<CustomerInitUnitBean> mListOrder;


    /**
     * 1 when the start-date row opened the picker, 2 for the end-date row; the picker callback
     * treats any value other than 1 as the end date.
     */
    private int dateType;
    /**
     * Null until CountryViewModel reports success; showCountry returns without opening anything
     * while it is null.
     */
    private List<CountryEntity> countryEntities;
    CountryViewModel countryViewModel = new CountryViewModel();
    MemberCustomerHelper memberCustomerHelper = new MemberCustomerHelper();
    /**
     * Each index points into its option list and stays -1 until the user picks an entry; the
     * dialogs open at position 0 whenever the index is negative or past the end of the list.
     */
    int fromSelectionIndex = -1;//客户来源当前选中
    int levelSelectionIndex = -1;//等级当前选中
    int groupSelectionIndex = -1;//分组当前选中
    int typeSelectionIndex = -1;//类别当前选中
    int tagSelectionIndex = -1;//标签当前选中
    int scopeSelectionIndex = -1;//客户规模当前选中
    int offerSelectionIndex = -1;//是否报价当前选中
    int sampleSelectionIndex = -1;//是否有样品当前选中
    int orderSelectionIndex = -1;//是否有订单当前选中

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_filter;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("筛选");
        // Registered before anything else so receiveEvent and receiveClassifyEvent can receive
        // events while this screen exists; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String stringExtra = getIntent().getStringExtra("filterInfo");
        // With no "filterInfo" extra, Gson returns null here. refreshViewWith then leaves the
        // views untouched, and an empty model is created afterwards. Every other handler writes
        // to filterInfo directly.
        filterInfo = new Gson().fromJson(stringExtra, CustomFilterModel.class);
        refreshViewWith(filterInfo);
        if (filterInfo == null) {
            filterInfo = new CustomFilterModel();
        }
        initDatePicker();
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
        // Offer, sample and order options are built here instead of being fetched, and nothing in
        // this class clears them, so these three dialogs always have exactly two entries.
        mListOffer.add(new CustomerInitUnitBean(0, "有"));
        mListOffer.add(new CustomerInitUnitBean(1, "无"));
        mListSample.add(new CustomerInitUnitBean(0, "有"));
        mListSample.add(new CustomerInitUnitBean(1, "无"));
        mListOrder.add(new CustomerInitUnitBean(0, "有"));
        mListOrder.add(new CustomerInitUnitBean(1, "无"));
        // The receiver listens for the ADDCUSTOM action and reports through setMessage to this
        // activity; it stays registered until onDestroy.
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.ADDCUSTOM");//添加客户成功
        registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);
        // The response also re-syncs the customer-source name from the incoming filter's id, so
        // filterInfo must already be set, as it is above.
        httpFindCustomRequest();

        // Subscribing before queryCountryList starts means any status or success the query emits
        // after it starts reaches these observers.
        observerViewModel();
        countryViewModel.queryCountryList();
    }

    /**
     * Copies every display name in the model into its row, including country, product and
     * classify; a null model leaves all views unchanged. Callers rely on it to redraw the whole
     * form after one field changes.
     */
    private void refreshViewWith(CustomFilterModel filterModel) {
        if (filterModel != null) {
            tvFilterCustomerCountryName.setText(filterModel.getCountryName());
            tvFilterCustomerSourceName.setText(filterModel.getCustomFromName());
            tvFilterCustomerRankName.setText(filterModel.getCustomLevelName());
            tvFilterCustomerGroupName.setText(filterModel.getCustomGroupName());
            tvFilterCustomerCategoryName.setText(filterModel.getCustomTypeName());
            tvFilterCustomerLableName.setText(filterModel.getCustomTagName());
            tvFilterCustomerScopeName.setText(filterModel.getCustomScaleName());
            tvFilterCustomerOfferName.setText(filterModel.getIsQuotedName());
            tvFilterCustomerSampleName.setText(filterModel.getIsSampleName());
            tvFilterCustomerOrderName.setText(filterModel.getIsOrderName());
            tvFilterCustomerFocusProductName.setText(filterModel.getProdtName());
            tvFilterCustomerFocusProductClassifyName.setText(filterModel.getProdtKindName());
            // An empty begin time shows the 起始日期 placeholder instead of a blank row; the end time
            // does the same with 结束日期 on the next line.
            tvFilterCustomerAddTimeFrom.setText(filterModel.getBeginRgstTime().length()==0?"起始日期":filterModel.getBeginRgstTime());
            tvFilterCustomerAddTimeNow.setText(filterModel.getEndRgstTime().length()==0?"结束日期":filterModel.getEndRgstTime());
        }
    }

    private void observerViewModel() {
        // Each request status is passed with this activity to ActivityRequestStatusUtils on the
        // main thread.
        countryViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(CustomerFilterActivity.this, requestStatus);
                    }
                });
        // On success only the list reference is stored and the picker does not open, so a tap on
        // the country row before loading finishes has no effect until the user taps again.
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
     * Opens the country picker over the loaded list and writes the pick straight into filterInfo;
     * cancelling leaves the model untouched.
     */
    private void showCountry() {
        if (countryEntities == null) {
            return;
        }
        CityPicker.from(this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        //选择的国家传入ID，显示英文名称和中文名称
                        filterInfo.setCountryId(data.getCountryId());
                        // The display name joins both names, so nameEn Japan and countryName 日本
                        // give "Japan(日本)", while only the id is used as the filter value.
                        filterInfo.setCountryName(data.getNameEn() + "(" + data.getCountryName() + ")");
                        // Redrawing every row is harmless for the other fields because each
                        // handler also stores its value in the model.
                        refreshViewWith(filterInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(countryEntities);
    }

    /**
     * Receives a product list on the main thread and keeps only its first entry, which matches the
     * single-select flag sent to the product search screen. A list that StringUtils.isEmpty
     * rejects leaves the current product in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(List<ProductBean> beanList) {
        if (StringUtils.isEmpty(beanList))
            return;
        mListProduct.clear();
        mListProduct.add(beanList.get(0));
        filterInfo.setProdtId(mListProduct.get(0).getProdtId());
        filterInfo.setProdtName(mListProduct.get(0).getProdtName());
        refreshViewWith(filterInfo);
    }

    @Override
    protected void setEvent() {
        siftResetButton.setOnClickListener(new View.OnClickListener() {//重置
            @Override
            public void onClick(View v) {
                // Replaces the model with an empty one and redraws every row from it.
                filterInfo = new CustomFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        rlFilterCustomerFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current product, at most one, is sent as JSON with isSingleSel true. No
                // result is read from this launch; this class takes products only through
                // receiveEvent.
                Intent intent = new Intent(CustomerFilterActivity.this, SearchProductActivity.class);
                intent.putExtra("selectProduct", GsonUtils.getGson().toJson(mListProduct));
                intent.putExtra("isSingleSel", true);
                startActivity(intent);
            }
        });
        rlFilterCustomerFocusProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = GsonUtils.getGson().toJson(mListProductClassify);
                // The CUSTOMER_FILTER type sent here is the one receiveClassifyEvent requires, so
                // events tagged for other screens are ignored there.
                ProductClassifyActivity.startAction(CustomerFilterActivity.this, s, ProductClassifyEvent.EventType.CUSTOMER_FILTER,true);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlFilterCustomerAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateType must be set before show because the single shared picker has one
                // callback for both rows.
                dateType = 1;
                if (filterInfo!=null&&!StringUtils.isEmpty(filterInfo.getBeginRgstTime())){
                    // The picker is set to a year-month-day format in initDatePicker, so stored
                    // values have no time part; " 00:00" is appended to match the date-plus-time
                    // shape of the picker's bounds before it is opened at the stored day.
                    mCustomDatePicker.setShowTime(filterInfo.getBeginRgstTime()+" 00:00");
                }
                mCustomDatePicker.show();
            }
        });

        rlFilterCustomerAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the start row, but dateType 2 makes the callback write endRgstTime
                // and the end-date view.
                dateType = 2;
                if (filterInfo!=null&&!StringUtils.isEmpty(filterInfo.getEndRgstTime())){
                    mCustomDatePicker.setShowTime(filterInfo.getEndRgstTime()+" 00:00");
                }
                mCustomDatePicker.show();
            }
        });

        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same model is delivered twice: as a MemberCustomerEvent to any EventBus
                // subscriber, and as JSON under "filter" with result code 1003 for a caller that
                // opened this screen for a result.
                MemberCustomerEvent event = new MemberCustomerEvent();
                event.setData(filterInfo);
                EventBus.getDefault().post(event);

                String filter = new Gson().toJson(filterInfo);

                Intent intent = new Intent();
                intent.putExtra("filter",filter);
                setResult(1003,intent);
                finish();
            }
        });

        // Each single-choice row below follows this flow: an empty option list shows 暂无数据 and
        // stops; otherwise the names are listed, the stored index sets the preselected entry, and
        // the chosen entry's id and name go into filterInfo and the row's name view.
        rlFilterCustomerSource.setOnClickListener(new View.OnClickListener() {//客户来源
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomFrom)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListCustomFrom));
                // Clamps the preselection: with fromSelectionIndex -1 (nothing picked yet), or 5
                // against a three-entry list, the dialog opens at position 0.
                int selPosition = (fromSelectionIndex < 0 || fromSelectionIndex >= strings.size()) ? 0 : fromSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户来源")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                // position is used directly as an index into mListCustomFrom, so
                                // this relies on getNameList keeping that list's order.
                                fromSelectionIndex = position;
                                filterInfo.setCustomFromId(mListCustomFrom.get(position).getId());
                                filterInfo.setCustomFromName(mListCustomFrom.get(position).getName());
                                tvFilterCustomerSourceName.setText(filterInfo.getCustomFromName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // Level row: the same flow, tracked by levelSelectionIndex and written to the level id and
        // name.
        rlFilterCustomerRank.setOnClickListener(new View.OnClickListener() {//客户等级
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomLevel)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListCustomLevel));
                int selPosition = (levelSelectionIndex < 0 || levelSelectionIndex >= strings.size()) ? 0 : levelSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户等级")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                levelSelectionIndex = position;
                                filterInfo.setCustomLevelId(mListCustomLevel.get(position).getId());
                                filterInfo.setCustomLevelName(mListCustomLevel.get(position).getName());
                                tvFilterCustomerRankName.setText(filterInfo.getCustomLevelName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // Group row: the same flow, using mListCustomGroup and groupSelectionIndex.
        rlFilterCustomerGroup.setOnClickListener(new View.OnClickListener() {//客户分组
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomGroup)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListCustomGroup));
                int selPosition = (groupSelectionIndex < 0 || groupSelectionIndex >= strings.size()) ? 0 : groupSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户分组")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                groupSelectionIndex = position;
                                filterInfo.setCustomGroupId(mListCustomGroup.get(position).getId());
                                filterInfo.setCustomGroupName(mListCustomGroup.get(position).getName());
                                tvFilterCustomerGroupName.setText(filterInfo.getCustomGroupName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // Category row: the same flow over the customer type list, writing the type id and name.
        rlFilterCustomerCategory.setOnClickListener(new View.OnClickListener() {//客户类别
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomType)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListCustomType));
                int selPosition = (typeSelectionIndex < 0 || typeSelectionIndex >= strings.size()) ? 0 : typeSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户类别")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                typeSelectionIndex = position;
                                filterInfo.setCustomTypeId(mListCustomType.get(position).getId());
                                filterInfo.setCustomTypeName(mListCustomType.get(position).getName());
                                tvFilterCustomerCategoryName.setText(filterInfo.getCustomTypeName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // Label row: the same flow over the tag list, writing the tag id and name.
        rlFilterCustomerLable.setOnClickListener(new View.OnClickListener() {//客户标签
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListMemCustomTag)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListMemCustomTag));
                int selPosition = (tagSelectionIndex < 0 || tagSelectionIndex >= strings.size()) ? 0 : tagSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户标签")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                tagSelectionIndex = position;
                                filterInfo.setCustomTagId(mListMemCustomTag.get(position).getId());
                                filterInfo.setCustomTagName(mListMemCustomTag.get(position).getName());
                                tvFilterCustomerLableName.setText(filterInfo.getCustomTagName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // Scale row: the same flow, using mListCustomScale and scopeSelectionIndex.
        rlFilterCustomerScope.setOnClickListener(new View.OnClickListener() {//客户规模
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListCustomScale)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListCustomScale));
                int selPosition = (scopeSelectionIndex < 0 || scopeSelectionIndex >= strings.size()) ? 0 : scopeSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("选择客户规模")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                scopeSelectionIndex = position;
                                filterInfo.setCustomScaleId(mListCustomScale.get(position).getId());
                                filterInfo.setCustomScaleName(mListCustomScale.get(position).getName());
                                tvFilterCustomerScopeName.setText(filterInfo.getCustomScaleName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        // The offer, sample and order rows use the local two-entry lists, so their empty check
        // never fires.
        rlFilterCustomerOffer.setOnClickListener(new View.OnClickListener() {//是否已报价
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListOffer)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListOffer));
                int selPosition = (offerSelectionIndex < 0 || offerSelectionIndex >= strings.size()) ? 0 : offerSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("是否报价")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                offerSelectionIndex = position;
                                // Picking 无 stores id 1 in isQuoted and 无 as its display name;
                                // picking 有 stores id 0.
                                filterInfo.setIsQuoted(mListOffer.get(position).getId());
                                filterInfo.setIsQuotedName(mListOffer.get(position).getName());
                                tvFilterCustomerOfferName.setText(filterInfo.getIsQuotedName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        rlFilterCustomerSample.setOnClickListener(new View.OnClickListener() {//是否有样品
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListSample)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListSample));
                int selPosition = (sampleSelectionIndex < 0 || sampleSelectionIndex >= strings.size()) ? 0 : sampleSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("是否有样品")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                sampleSelectionIndex = position;
                                // Same mapping as the offer row: 0 for 有 and 1 for 无, stored in
                                // isSample.
                                filterInfo.setIsSample(mListSample.get(position).getId());
                                filterInfo.setIsSampleName(mListSample.get(position).getName());
                                tvFilterCustomerSampleName.setText(filterInfo.getIsSampleName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });

        rlFilterCustomerOrder.setOnClickListener(new View.OnClickListener() {//是否有订单
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(mListOrder)) {
                    ToastUtils.showGlobalMessage("暂无数据");
                    return;
                }
                ArrayList<String> strings = new ArrayList<>(memberCustomerHelper.getNameList(mListOrder));
                int selPosition = (orderSelectionIndex < 0 || orderSelectionIndex >= strings.size()) ? 0 : orderSelectionIndex;
                CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                        .setTitle("是否有订单")
                        .setListDatas(strings)
                        .setSelectPosition(selPosition)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int i, int position) {
                                orderSelectionIndex = position;
                                // Same mapping again, stored in isOrder.
                                filterInfo.setIsOrder(mListOrder.get(position).getId());
                                filterInfo.setIsOrderName(mListOrder.get(position).getName());
                                tvFilterCustomerOrderName.setText(filterInfo.getIsOrderName());
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(CustomerFilterActivity.this, commonListSingleDialog);
            }
        });
        // Country choice goes through showCountry instead of a list dialog, so it depends on the
        // view model having finished loading.
        rlFilterCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountry();
            }
        });
    }

    /**
     * Fetches every server-side option list in one call and fills the dialog lists on the main
     * thread.
     */
    private void httpFindCustomRequest() {
        ICustomerService service = HRetrofitNetHelper.getInstance(CustomerFilterActivity.this).getAPIService(ICustomerService.class);
        Map<String, String> requestData = new HashMap<>();
        // Sends the token saved in SharedPreferences, or an empty string when none is stored; the
        // log line after it prints a fixed message, not the token.
        String token = (String) SharedPreferencesUtils.getParam(CustomerFilterActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        requestData.put("token", token);
        requestData.put("deviceId", GlobalVariable.DEVICEID);
        // keep-alive is put into the same field map as the token and device id.
        requestData.put("Connection", "keep-alive");
        service.findCustomRequest(requestData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String json = value.string();
                            JSONObject object = new JSONObject(json);
                            String code = object.getString("code");
                            // Only code "001" is handled; any other code leaves every list empty
                            // and shows nothing.
                            if (code.equals("001")) {
                                JSONObject object1 = object.getJSONObject("data");
                                // All arrays are read before any list is filled, and getJSONArray
                                // throws when a key is missing, so one missing key leaves every
                                // list unfilled and ends in the JSONException catch.
                                JSONArray listCustomGroup = object1.getJSONArray("listCustomGroup");
                                JSONArray listMemCustomTag = object1.getJSONArray("listMemCustomTag");
                                JSONArray listBelgMem = object1.getJSONArray("listBelgMem");
                                JSONArray listRgstMem = object1.getJSONArray("listRgstMem");
                                JSONArray listCustomLevel = object1.getJSONArray("listCustomLevel");
                                JSONArray listCustomScale = object1.getJSONArray("listCustomScale");
                                JSONArray listCustomFrom = object1.getJSONArray("listCustomFrom");
                                JSONArray listCustomType = object1.getJSONArray("listCustomType");
                                // setData appends without clearing, so these lists rely on this
                                // request running once per screen, as it does from init.
                                setData(listCustomGroup, mListCustomGroup);
                                setData(listMemCustomTag, mListMemCustomTag);
                                setData(listBelgMem, mListBelgMem);
                                setData(listRgstMem, mListRgstMem);
                                setData(listCustomLevel, mListCustomLevel);
                                setData(listCustomScale, mListCustomScale);
                                // The source list is cleared and refilled through
                                // CustomerSourceHelper instead of setData, and only then matched
                                // against the incoming filter's source id.
                                mListCustomFrom.clear();
                                mListCustomFrom.addAll(CustomerSourceHelper.getSelectableSourceList(listCustomFrom));
                                syncCustomFromSelection();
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
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Appends one CustomerInitUnitBean for each element, reading int "id" and string "name". A
     * malformed element is logged and skipped while the rest are still added. getInt also accepts
     * numeric strings, so {"id":"7","name":"A"} gives id 7. A null array adds nothing.
     */
    private void setData(JSONArray listCustomGroup, List<CustomerInitUnitBean> list) {
        if (listCustomGroup != null) {
            for (int i = 0; i < listCustomGroup.length(); i++) {
                try {
                    JSONObject object = listCustomGroup.getJSONObject(i);
                    int id = object.getInt("id");
                    String name = object.getString("name");
                    list.add(new CustomerInitUnitBean(id, name));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Matches the loaded source list to the filter passed in. When a match is found, its index
     * becomes the dialog's preselection, and the name from the list replaces the stored one in
     * both the model and the row.
     */
    private void syncCustomFromSelection() {
        if (filterInfo == null) {
            return;
        }
        Integer customFromId = filterInfo.getCustomFromId();
        // A null source id is looked up as -1.
        int position = CustomerSourceHelper.findPositionById(mListCustomFrom, customFromId == null ? -1 : customFromId);
        // Whatever position comes back is stored, even a negative one; the source dialog then
        // opens at position 0 and the old name is left in place.
        fromSelectionIndex = position;
        if (position >= 0) {
            CustomerInitUnitBean bean = mListCustomFrom.get(position);
            filterInfo.setCustomFromName(bean.getName());
            tvFilterCustomerSourceName.setText(bean.getName());
        }
    }

    @Override
    public void getMsg(String msg) {

    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // The picker offers only dates between these two bounds, which use the date-plus-time
        // shape that the date rows imitate when opening it.
        String beginTime = "1970-01-01 00:00";
        String endTime = "2050-01-01 00:00";
        long countTimeInterval = 30 * 60 * 1000;
        long resetTimeStamp = System.currentTimeMillis() + countTimeInterval;
        String currentTime = DateUtils.parseLongToDate3(resetTimeStamp);
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Creates a model if none is present when a date is picked.
                if (filterInfo == null) {
                    filterInfo = new CustomFilterModel();
                }
                // dateType 1 fills the start date; any other value, including the initial 0, fills
                // the end date.
                if (dateType == 1) {
                    tvFilterCustomerAddTimeFrom.setText(time);
                    filterInfo.setBeginRgstTime(time);
                } else {
                    tvFilterCustomerAddTimeNow.setText(time);
                    filterInfo.setEndRgstTime(time);
                }
            }
        }, beginTime, endTime);
        // Year-month-day output means the stored begin and end times hold no time of day, which is
        // why the date rows add " 00:00" before opening the picker.
        mCustomDatePicker.setSimpleDateFormat(DateStyle.YYYY_MM_DD.getValue());
        mCustomDatePicker.showSpecificTime(false); // 不显示时和分
        mCustomDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected void onDestroy() {
        // Removes the broadcast receiver and EventBus registrations made in init, so neither keeps
        // calling into this activity after it is gone.
        super.onDestroy();
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every BaseMessageEvent on the main thread and acts only on ProductClassifyEvents
     * tagged CUSTOMER_FILTER, the type the classify row sends. The whole incoming collection
     * replaces mListProductClassify so it can be sent back on the next launch, but only the first
     * entry's id and name go into the filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent baseMessageEvent) {
        if (!(baseMessageEvent instanceof ProductClassifyEvent))
            return;
        ProductClassifyEvent event = (ProductClassifyEvent) baseMessageEvent;
        if (event.getEventType() != ProductClassifyEvent.EventType.CUSTOMER_FILTER)
            return;
        if (StringUtils.isEmpty(event.getCollections()))
            return;
        mListProductClassify.clear();
        mListProductClassify.addAll(event.getCollections());
        if (StringUtils.isEmpty(mListProductClassify))
            return;

        filterInfo.setProdtKindId(mListProductClassify.get(0).getProdtKindId());
        filterInfo.setProdtKindName(mListProductClassify.get(0).getName());
        refreshViewWith(filterInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window pans to keep the focused view visible when the soft keyboard
        // opens, instead of being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
