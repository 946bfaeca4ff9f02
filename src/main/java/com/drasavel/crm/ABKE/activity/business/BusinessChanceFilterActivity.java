/*
 * Lets the user edit a filter for business-opportunity lists and returns the result as JSON. init
 * parses the incoming filter into filterInfo, paints every row from it with refreshViewWith,
 * builds the fixed two-choice lists for offer, sample and order, and starts a request that fills
 * the belong, source, probability and registrant lists. The two amount watchers, the date pickers
 * and the list dialogs all write straight into the shared filterInfo; all of them except the
 * watchers then repaint every row from it. Confirm serializes filterInfo and returns it with
 * result code 1003, and back closes the screen without setting a result.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.BusinessBelongAdapter;
import com.drasavel.crm.ABKE.adapter.BusinessDealProbabilityAdapter;
import com.drasavel.crm.ABKE.adapter.BusinessRgstMemAdapter;
import com.drasavel.crm.ABKE.adapter.BusinessSourceAdapter;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BusinessChanceInitBean;
import com.drasavel.crm.ABKE.bean.CustomerInitUnitBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.business.sharebusiness.BusinessFilterModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields annotated with Bind are filled by the ViewBinder in this package, so they must stay
 * package-private. They hold views only between binding and the unbind in onDestroy.
 */
public class BusinessChanceFilterActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_business_chance_filter_2)
    View vBusinessChanceFilter2;
    @Bind(R.id.v_business_chance_filter_3)
    View vBusinessChanceFilter3;
    @Bind(R.id.tv_filter_business_chance_belong)
    TextView tvFilterBusinessChanceBelong;
    @Bind(R.id.tv_filter_business_chance_belong_name)
    TextView tvFilterBusinessChanceBelongName;
    @Bind(R.id.rl_filter_business_chance_belong_inner)
    RelativeLayout rlFilterBusinessChanceBelongInner;
    @Bind(R.id.rl_filter_business_chance_belong)
    RelativeLayout rlFilterBusinessChanceBelong;
    @Bind(R.id.v_business_chance_filter_5)
    View vBusinessChanceFilter5;
    @Bind(R.id.tv_filter_business_chance_source)
    TextView tvFilterBusinessChanceSource;
    @Bind(R.id.tv_filter_business_chance_source_name)
    TextView tvFilterBusinessChanceSourceName;
    @Bind(R.id.rl_filter_business_chance_source_inner)
    RelativeLayout rlFilterBusinessChanceSourceInner;
    @Bind(R.id.rl_filter_business_chance_source)
    RelativeLayout rlFilterBusinessChanceSource;
    @Bind(R.id.v_filter_business_chance_sourcev_bellow)
    View vFilterBusinessChanceSourcevBellow;
    @Bind(R.id.tv_filter_business_chance_transaction_probability)
    TextView tvFilterBusinessChanceTransactionProbability;
    @Bind(R.id.tv_filter_business_chance_transaction_probability_name)
    TextView tvFilterBusinessChanceTransactionProbabilityName;
    @Bind(R.id.rl_filter_business_chance_transaction_probability_inner)
    RelativeLayout rlFilterBusinessChanceTransactionProbabilityInner;
    @Bind(R.id.rl_filter_business_chance_transaction_probability)
    RelativeLayout rlFilterBusinessChanceTransactionProbability;
    @Bind(R.id.v_business_chance_rank_6)
    View vBusinessChanceRank6;
    @Bind(R.id.tv_filter_business_chance_transaction_sum_scope)
    TextView tvFilterBusinessChanceTransactionSumScope;
    /**
     * The two EditTexts are the only free-text inputs on the screen. Their watchers in setEvent
     * copy every change into filterInfo's amount bounds, so no extra read is needed on confirm.
     */
    @Bind(R.id.et_filter_business_chance_transaction_sum_scope_low)
    EditText etFilterBusinessChanceTransactionSumScopeLow;
    @Bind(R.id.rl_filter_business_chance_transaction_sum_scope_low)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeLow;
    @Bind(R.id.et_filter_business_chance_transaction_sum_scope_high)
    EditText etFilterBusinessChanceTransactionSumScopeHigh;
    @Bind(R.id.rl_filter_business_chance_transaction_sum_scope_high)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeHigh;
    @Bind(R.id.rl_filter_business_chance_transaction_sum_scope_inner)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeInner;
    @Bind(R.id.rl_filter_business_chance_transaction_sum_scope)
    RelativeLayout rlFilterBusinessChanceTransactionSumScope;
    @Bind(R.id.v_filter_business_chance_transaction_sum_scope_belloew)
    View vFilterBusinessChanceTransactionSumScopeBelloew;
    @Bind(R.id.tv_filter_business_chance_transaction_time)
    TextView tvFilterBusinessChanceTransactionTime;
    @Bind(R.id.tv_filter_business_chance_transaction_time_from)
    TextView tvFilterBusinessChanceTransactionTimeFrom;
    @Bind(R.id.rl_filter_business_chance_transaction_time_from)
    RelativeLayout rlFilterBusinessChanceTransactionTimeFrom;
    @Bind(R.id.tv_filter_business_chance_transaction_time_now)
    TextView tvFilterBusinessChanceTransactionTimeNow;
    @Bind(R.id.rl_filter_business_chance_transaction_time_now)
    RelativeLayout rlFilterBusinessChanceTransactionTimeNow;
    @Bind(R.id.rl_filter_business_chance_transaction_time_inner)
    RelativeLayout rlFilterBusinessChanceTransactionTimeInner;
    @Bind(R.id.rl_filter_business_chance_transaction_time)
    RelativeLayout rlFilterBusinessChanceTransactionTime;
    @Bind(R.id.v_business_chance_offer_6)
    View vBusinessChanceOffer6;
    @Bind(R.id.tv_filter_business_chance_offer)
    TextView tvFilterBusinessChanceOffer;
    @Bind(R.id.tv_filter_business_chance_offer_name)
    TextView tvFilterBusinessChanceOfferName;
    @Bind(R.id.rl_filter_business_chance_offer_inner)
    RelativeLayout rlFilterBusinessChanceOfferInner;
    @Bind(R.id.rl_filter_business_chance_offer)
    RelativeLayout rlFilterBusinessChanceOffer;
    @Bind(R.id.v_business_chance_sample_6)
    View vBusinessChanceSample6;
    @Bind(R.id.tv_filter_business_chance_sample)
    TextView tvFilterBusinessChanceSample;
    @Bind(R.id.tv_filter_business_chance_sample_name)
    TextView tvFilterBusinessChanceSampleName;
    @Bind(R.id.rl_filter_business_chance_sample_inner)
    RelativeLayout rlFilterBusinessChanceSampleInner;
    @Bind(R.id.rl_filter_business_chance_sample)
    RelativeLayout rlFilterBusinessChanceSample;
    @Bind(R.id.v_business_chance_order_6)
    View vBusinessChanceOrder6;
    @Bind(R.id.tv_filter_business_chance_order)
    TextView tvFilterBusinessChanceOrder;
    @Bind(R.id.tv_filter_business_chance_order_name)
    TextView tvFilterBusinessChanceOrderName;
    @Bind(R.id.rl_filter_business_chance_order_inner)
    RelativeLayout rlFilterBusinessChanceOrderInner;
    @Bind(R.id.rl_filter_business_chance_order)
    RelativeLayout rlFilterBusinessChanceOrder;
    @Bind(R.id.v_business_chance_add_time_6)
    View vBusinessChanceAddTime6;
    @Bind(R.id.tv_filter_business_chance_add_time)
    TextView tvFilterBusinessChanceAddTime;
    @Bind(R.id.tv_filter_business_chance_add_time_from)
    TextView tvFilterBusinessChanceAddTimeFrom;
    @Bind(R.id.rl_filter_business_chance_add_time_from)
    RelativeLayout rlFilterBusinessChanceAddTimeFrom;
    @Bind(R.id.tv_filter_business_chance_add_time_now)
    TextView tvFilterBusinessChanceAddTimeNow;
    @Bind(R.id.rl_filter_business_chance_add_time_now)
    RelativeLayout rlFilterBusinessChanceAddTimeNow;
    @Bind(R.id.rl_filter_business_chance_add_time_inner)
    RelativeLayout rlFilterBusinessChanceAddTimeInner;
    @Bind(R.id.rl_filter_business_chance_add_time)
    RelativeLayout rlFilterBusinessChanceAddTime;
    @Bind(R.id.v_business_chance_10)
    View vBusinessChance10;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;

    /**
     * Server-driven option lists. init starts each one empty, and a successful request replaces
     * each with the list from the response, which may be null. The dialog methods check for null
     * and empty and show nothing in either case, so a row tapped before the response arrives does
     * nothing.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mListDealProbability;
    private List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> mListBelgMem;
    private List<BusinessChanceInitBean.DataEntity.ListRgstMemEntity> mListRgstMem;
    /**
     * Fixed two-entry lists for the offer, sample and order dialogs. init builds them, so those
     * three dialogs always have entries to show.
     */
    private List<CustomerInitUnitBean> mListOffer;
    private List<CustomerInitUnitBean> mListSample;
    private List<CustomerInitUnitBean> mListOrder;

    private boolean mIsPreDate = false;
    /**
     * Last chosen dates as year-month-day text. init seeds them from BaseUtils, and each date
     * picker overwrites its own one and copies it into filterInfo. Only filterInfo is returned to
     * the caller.
     */
    private String mBeginPreDate = "";
    private String mEndPreDate = "";

    private String mBeginRgstTime = "";
    private String mEndRgstTime = "";

    /**
     * The filter being edited. Every watcher, picker and dialog writes into this object,
     * refreshViewWith reads from it, and confirm serializes it. Reset swaps in a new instance, so
     * no code should keep a reference to an older one.
     */
    private BusinessFilterModel filterInfo;

    /**
     * Layout for this screen. It must contain every id named by the Bind fields, because every
     * binding is required and fails on a missing id.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // With ADJUST_PAN the window shifts up when the keyboard opens for the amount fields,
        // instead of being resized, so the scroll view keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("筛选");
        // Precondition: the starting intent carries the current filter as JSON under the key
        // filterInfo. Gson maps that JSON onto BusinessFilterModel, and refreshViewWith then reads
        // the parsed object directly.
        String oldFilter = getIntent().getStringExtra("filterInfo");
        Gson gson = new Gson();
        filterInfo = gson.fromJson(oldFilter, BusinessFilterModel.class);
        refreshViewWith(filterInfo);

        //拿下拉列表数据：成交概率、来源、所属
        mListCustomFrom = new ArrayList<BusinessChanceInitBean.DataEntity.ListCustomFromEntity>();
        mListDealProbability = new ArrayList<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity>();

        mListBelgMem = new ArrayList<BusinessChanceInitBean.DataEntity.ListBelgMemEntity>();
        mListRgstMem = new ArrayList<BusinessChanceInitBean.DataEntity.ListRgstMemEntity>();

        // 初始化有无报价、样品、订单
        mListOffer = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();

        // The two options get ids 0 and 1 in display order. A dialog pick copies the entry's id
        // and name into filterInfo, so id 0 stands for the first option shown and id 1 for the
        // second.
        mListOffer.add(new CustomerInitUnitBean(0, "有"));
        mListOffer.add(new CustomerInitUnitBean(1, "无"));
        mListSample.add(new CustomerInitUnitBean(0, "有"));
        mListSample.add(new CustomerInitUnitBean(1, "无"));
        mListOrder.add(new CustomerInitUnitBean(0, "有"));
        mListOrder.add(new CustomerInitUnitBean(1, "无"));

        // Starting values for the date fields. Each date picker overwrites only its own field.
        mBeginPreDate = BaseUtils.getStart();
        mEndPreDate = BaseUtils.getToady();

        mBeginRgstTime = BaseUtils.getStart();
        mEndRgstTime = BaseUtils.getToady();

        // Started after the lists exist, because onNext replaces them. Its result arrives later on
        // the main thread, so the server-driven dialogs stay empty until then.
        httpFindInquiryRequest();
    }

    // 筛选还原
    private void refreshViewWith(BusinessFilterModel filterInfo) {

        // Repaints every row from the model, so it can safely follow any single change. An amount
        // equal to -1 means no bound and shows as empty text, which lets the hint appear. A date
        // of length 0 shows a placeholder instead. The four date getters must return non-null
        // strings, because their length is read.
        tvFilterBusinessChanceBelongName.setText(filterInfo.getName());
        tvFilterBusinessChanceSourceName.setText(filterInfo.getCustomFromName());
        tvFilterBusinessChanceTransactionProbabilityName.setText(filterInfo.getDealDescp());
        etFilterBusinessChanceTransactionSumScopeLow.setHint("最低价");
        etFilterBusinessChanceTransactionSumScopeHigh.setHint("最高价");
        // Setting the amount text fires the watchers added in setEvent, once they exist, and they
        // parse the text back into filterInfo. For example, 25.5 is shown as 25.5 and stored again
        // unchanged, and -1 becomes empty text, which the watchers also store as -1.
        etFilterBusinessChanceTransactionSumScopeLow.setText(filterInfo.getBegainPreAmount() == -1 ? "" : filterInfo.getBegainPreAmount() + "");
        etFilterBusinessChanceTransactionSumScopeHigh.setText(filterInfo.getEndPreAmount() == -1 ? "" : filterInfo.getEndPreAmount() + "");

        tvFilterBusinessChanceTransactionTimeFrom.setText(filterInfo.getBegainPreDate().length() == 0 ? "起始时间" : filterInfo.getBegainPreDate());
        tvFilterBusinessChanceTransactionTimeNow.setText(filterInfo.getEndPreDate().length() == 0 ? "结束时间" : filterInfo.getEndPreDate());

        tvFilterBusinessChanceOfferName.setText(filterInfo.getIsQuotedName());
        tvFilterBusinessChanceSampleName.setText(filterInfo.getIsSampleName());
        tvFilterBusinessChanceOrderName.setText(filterInfo.getIsOrderName());

        tvFilterBusinessChanceAddTimeFrom.setText(filterInfo.getBegainRgstDate().length() == 0 ? "起始时间" : filterInfo.getBegainRgstDate());
        tvFilterBusinessChanceAddTimeNow.setText(filterInfo.getEndRgstDate().length() == 0 ? "结束时间" : filterInfo.getEndRgstDate());
    }

    @Override
    protected void setEvent() {

        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the whole model instead of clearing fields one by one, which drops
                // every chosen id and name. The refresh that follows rewrites the amount fields,
                // and their watchers then store whatever they parse from that new text.
                filterInfo = new BusinessFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without calling setResult, so the caller gets the default
                // cancelled result and no filter extra.
                finish();
            }
        });

        // 最低价输入
        etFilterBusinessChanceTransactionSumScopeLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "搜索onTextChanged");

                // Runs on every keystroke, so filterInfo always tracks the field. Empty text
                // stores -1, the no-bound value. Typing "25.5" stores 25.5. Text that does not
                // parse yet, such as a lone ".", also stores -1.
                String sum = s.toString();
                if (sum.length() > 0) {
                    try {
                        Double priceLow = Double.parseDouble(sum);
                        filterInfo.setBegainPreAmount(priceLow);  //低价
                    } catch (NumberFormatException e) {
                        filterInfo.setBegainPreAmount(-1d);
                    }
                }else {
                    filterInfo.setBegainPreAmount(-1d);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 最高价输入
        etFilterBusinessChanceTransactionSumScopeHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Mirrors the low-price watcher for the upper bound: empty or unparsable text
                // stores -1. Double.parseDouble also accepts forms such as 1e3, which is stored as
                // 1000.0.
                String sum = s.toString();
                if (sum.length() > 0) {
                    try {
                        Double priceEnd = Double.parseDouble(sum);
                        filterInfo.setEndPreAmount(priceEnd);  //高价
                    } catch (NumberFormatException e) {
                        filterInfo.setEndPreAmount(-1d);  //高价
                    }
                }else {
                    filterInfo.setEndPreAmount(-1d);  //高价
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



        // 点击 所属
        rlFilterBusinessChanceBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each row click passes the list that is current at click time. If the request has
                // not filled it yet, or it came back null, no dialog opens. A confirmed pick
                // writes the chosen id and name into filterInfo.
                choseBusinessBelongDailog(tvFilterBusinessChanceBelongName, mListBelgMem, R.layout.dailog_chose_business_belong);  //所属
            }
        });

        // 点击 来源
        rlFilterBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A confirmed source pick sets fromId and customFromName on filterInfo.
                choseBusinessSourceDailog(tvFilterBusinessChanceSourceName, mListCustomFrom, R.layout.dailog_chose_business_source);  //来源
            }
        });

        // 点击 成交概率
        rlFilterBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A confirmed probability pick sets dealProbabilityId and dealDescp. The
                // description is what the row then displays.
                choseDealProbabilityDailog(tvFilterBusinessChanceTransactionProbabilityName, mListDealProbability, R.layout.dailog_chose_business_deal_probability);  //成交概率
            }
        });

        // 点击 有无报价
        rlFilterBusinessChanceOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the fixed list from init, so this dialog always opens. A pick sets isQuoted
                // and isQuotedName.
                choseBusinessOfferDailog(tvFilterBusinessChanceOfferName, mListOffer, R.layout.dailog_chose_custom_offer);
            }
        });


        // 点击 有无样品
        rlFilterBusinessChanceSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A pick sets isSample and isSampleName from the chosen entry.
                choseBusinessSampleDailog(tvFilterBusinessChanceSampleName, mListSample, R.layout.dailog_chose_custom_sample);
            }
        });

        // 点击 有无订单
        rlFilterBusinessChanceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A pick sets isOrder and isOrderName from the chosen entry.
                choseBusinessOrderDailog(tvFilterBusinessChanceOrderName, mListOrder, R.layout.dailog_chose_custom_order);
            }
        });

        rlFilterBusinessChanceTransactionTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each picker opens on today's date from a fresh Calendar, not on a date already
                // chosen for the field.
                showDatePickerDialog(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceTransactionTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceTransactionTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets the end of the transaction-time range. The value is stored separately from
                // the start date.
                showDateDealEndDialog(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceTransactionTimeNow, Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets the start of the add-time range through BusinessFilterModel's registration
                // date fields.
                showDatePickerDialog2(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceAddTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets the end of the add-time range; like the other pickers, it starts on today's
                // date.
                showDateAdder2(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceAddTimeNow, Calendar.getInstance());
            }
        });

        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Gson gson = new Gson();
                // Gson writes every field of filterInfo, including -1 amounts and empty strings,
                // so the caller receives the complete filter state.
                String filter = gson.toJson(filterInfo);

                Intent intent = new Intent();
                intent.putExtra("filter", filter);
                // Result code 1003 with the JSON under the key filter, which differs from the
                // filterInfo key read in init. The caller must check this code and read this key.
                setResult(1003, intent);

                finish();
            }
        });

    }

    // 进行时间选择DataPick=>Tv:进行时间_开始
    private void showDatePickerDialog(BusinessChanceFilterActivity activity, int theme, final TextView tv, Calendar calendar) {
        // The listener builds the text from the picked date. DatePickerDialog reports the month
        // zero-based, which is why one is added below.
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int oldYear, int oldMonth, int oldDay) {

                // No zero padding: month index 0 and day 9 give the text year-1-9. Any code that
                // parses these dates must accept one-digit months and days.
                tv.setText(oldYear + "-" + (oldMonth + 1) + "-" + oldDay);
                mBeginPreDate = oldYear + "-" + (oldMonth + 1) + "-" + oldDay;

                // The field and filterInfo get the same text. The refresh that follows repaints
                // all rows from filterInfo, this one included.
                filterInfo.setBegainPreDate(mBeginPreDate);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 进行时间选择DataPick=>Tv:进行时间_结束
    private void showDateDealEndDialog(BusinessChanceFilterActivity activity, int theme, final TextView tv, Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int oldYear, int oldMonth, int oldDay) {

                tv.setText(oldYear + "-" + (oldMonth + 1) + "-" + oldDay);
                mEndPreDate = oldYear + "-" + (oldMonth + 1) + "-" + oldDay;

                // Same steps as the start picker, but the text goes into endPreDate.
                filterInfo.setEndPreDate(mEndPreDate);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 添加时间选择DataPick=>Tv:添加时间_开始
    private void showDatePickerDialog2(BusinessChanceFilterActivity activity, int theme, final TextView tv, Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int oldYear, int oldMonth, int oldDay) {

                tv.setText(oldYear + "-" + (oldMonth + 1) + "-" + oldDay);
                mBeginRgstTime = oldYear + "-" + (oldMonth + 1) + "-" + oldDay;

                // Registration start date. It follows the same format and the same refresh as the
                // transaction dates.
                filterInfo.setBegainRgstDate(mBeginRgstTime);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 添加时间选择DataPick=>Tv:添加时间_结束
    private void showDateAdder2(BusinessChanceFilterActivity activity, int theme, final TextView tv, Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int oldYear, int oldMonth, int oldDay) {

                tv.setText(oldYear + "-" + (oldMonth + 1) + "-" + oldDay);
                mEndRgstTime = oldYear + "-" + (oldMonth + 1) + "-" + oldDay;

                // Registration end date. It is written independently of the start date.
                filterInfo.setEndRgstDate(mEndRgstTime);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    // 选择登记人
    private void choseRestMemDailog(TextView target, final List<BusinessChanceInitBean.DataEntity.ListRgstMemEntity> datas, int dailogLayoutId) {

        // Shared pattern for every list dialog: it returns silently when the list is null or
        // empty; otherwise it inflates the given layout and fills its RecyclerView through an
        // adapter. Each layout passed in must contain recycle_view_chose_multi and the cancel and
        // confirm ids used below.
        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final BusinessRgstMemAdapter couponAdapter = new BusinessRgstMemAdapter(datas, this);

            recyclerView.setAdapter(couponAdapter);

            // Adds 25 px of spacing on each side of the custom view inside the dialog.
            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_business_rgst_mem_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_business_rgst_mem_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only dismisses the dialog; filterInfo keeps its previous values.
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    // Every checked position is written in order, so the last one wins. For
                    // example, if positions 0 and 2 are both true, position 2's id and name end up
                    // in filterInfo, and refreshViewWith runs twice.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setBelgMemId(datas.get(i).getId());

                            filterInfo.setName(datas.get(i).getName());

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择订单：有 无
    private void choseBusinessOrderDailog(TextView target, final List<CustomerInitUnitBean> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // The same CouponSingleAdapter class backs the order, sample and offer dialogs. Only
            // the layout and the filterInfo setters differ between them.
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            // The order, sample and offer layouts share these cancel and confirm ids, so each of
            // those layouts must define both.
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setIsOrder(datas.get(i).getId()); // 得到id
                            filterInfo.setIsOrderName(datas.get(i).getName()); // 得到name

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择样品：有 无
    private void choseBusinessSampleDailog(TextView target, final List<CustomerInitUnitBean> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            // With the fixed list, the stored id is 0 for the first option and 1
                            // for the second.
                            filterInfo.setIsSample(datas.get(i).getId()); // 得到id
                            filterInfo.setIsSampleName(datas.get(i).getName()); // 得到name

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择报价：有 无
    private void choseBusinessOfferDailog(TextView target, final List<CustomerInitUnitBean> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);

            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            // Stores the picked offer entry's id (0 or 1) and its display name for
                            // refreshViewWith.
                            filterInfo.setIsQuoted(datas.get(i).getId()); // 得到id
                            filterInfo.setIsQuotedName(datas.get(i).getName()); // 得到name

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择成交概率
    private void choseDealProbabilityDailog(TextView target, final List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The probability dialog uses its own adapter and its own cancel and confirm ids, but
            // the confirm loop works the same way as in the other dialogs.
            final BusinessDealProbabilityAdapter couponAdapter = new BusinessDealProbabilityAdapter(datas, this);

            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_business_deal_probability_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_business_deal_probability_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setDealProbabilityId(datas.get(i).getId());
                            filterInfo.setDealDescp(datas.get(i).getName());

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择商机来源
    private void choseBusinessSourceDailog(TextView target, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Source entries come from the server list, so both the ids and the names stored below
            // are server values.
            final BusinessSourceAdapter couponAdapter = new BusinessSourceAdapter(datas, this);

            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_business_source_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_business_source_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setFromId(datas.get(i).getId());
                            filterInfo.setCustomFromName(datas.get(i).getName());

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    // 选择所属：
    private void choseBusinessBelongDailog(TextView target, final List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> datas, int dailogLayoutId) {

        if (datas != null && datas.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogLayoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Belong entries come from the server list. A confirmed pick sets belgMemId and name,
            // and name is what the belong row displays.
            final BusinessBelongAdapter couponAdapter = new BusinessBelongAdapter(datas, this);

            recyclerView.setAdapter(couponAdapter);

            alertDialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_business_belong_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_business_belong_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 拿到adpter数据集合
                    Map<Integer, Boolean> map = couponAdapter.getMap();

                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setBelgMemId(datas.get(i).getId());
                            filterInfo.setName(datas.get(i).getName());

                            refreshViewWith(filterInfo);
                        }
                    }

                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    private void httpFindInquiryRequest() {
        // Loads the option lists for the belong, source, probability and registrant dialogs.
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        Map<String, String> params = new HashMap<>();
        // The token saved in SharedPreferences, or an empty string if none is stored. It is sent
        // together with the device id.
        String loginToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", loginToken);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The request runs on the IO scheduler and its callbacks run on the main thread, so onNext
        // can replace the lists that the click handlers read.
        service.findInquiryRequest(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BusinessChanceInitBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BusinessChanceInitBean bean) {

                // Only code 001 counts as success. Any other code leaves the lists as they were,
                // empty unless an earlier response filled them.
                if (bean.getCode().equals("001")) {
                    // 请求成功
                    BusinessChanceInitBean.DataEntity data = bean.getData();
                    // Each list is replaced with the response's list as a whole, not merged. A
                    // null list from the response makes the matching dialog do nothing, because of
                    // the null check in the dialog methods.
                    mListDealProbability = data.getListDealProbability(); // 成交概率
                    mListCustomFrom = data.getListCustomFrom(); // 来源
                    mListBelgMem = data.getListBelgMem(); // 所属
                    mListRgstMem = data.getListRgstMem(); // 登记人
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. The lists stay empty, so the server-driven rows do
                // nothing when tapped.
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
        // Unbinding before super nulls every bound field, so any callback that reads them after
        // this point sees null.
        ButterKnife.unbind(this);
        super.onDestroy();

    }
}
