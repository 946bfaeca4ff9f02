/*
 * Shows a filter form for business chances. It starts from a BusinessFilterModel that the calling
 * screen passes in as JSON, and returns the edited model as JSON when the user confirms. The
 * single model instance, filterInfo, is the shared state: text watchers, date pickers and choice
 * dialogs each write one field into it, then call refreshViewWith to redraw every field from it.
 * The owner, source and deal-probability options come from a network request that init starts. The
 * offer, sample and order options are fixed two-entry lists built locally.
 */
package com.drasavel.crm.abker.activity.business;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.BusinessBelongAdapter;
import com.drasavel.crm.abker.adapter.BusinessDealProbabilityAdapter;
import com.drasavel.crm.abker.adapter.BusinessSourceAdapter;
import com.drasavel.crm.abker.adapter.CouponSingleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.business.sharebusiness.BusinessFilterModel;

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
 * init and setEvent override BaseActivity hooks. Every handler that setEvent installs reads or
 * writes filterInfo, so init must have assigned it before any click or keystroke reaches those
 * handlers.
 */
public class BusinessChanceFilterActivity extends BaseActivity {

    /**
     * These lists hold the server-supplied choices for the source, deal-probability and owner
     * dialogs. init sets them to empty lists, and a successful response replaces them wholesale
     * with the lists from the response.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mListDealProbability;
    private List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> mListBelgMem;
    private List<BusinessChanceInitBean.DataEntity.ListRgstMemEntity> mListRgstMem;

    /**
     * Fixed option lists for the quoted, sample and order dialogs. Each holds id 0 labelled 有 and
     * id 1 labelled 无, and the chosen entry's id and label are copied into filterInfo.
     */
    private List<CustomerInitUnitBean> mListOffer;
    private List<CustomerInitUnitBean> mListSample;
    private List<CustomerInitUnitBean> mListOrder;

    private boolean mIsPreDate = false;
    /**
     * Last picked deal-date bounds as unpadded year-month-day text. init seeds them from
     * BaseUtils, but they reach filterInfo only when a deal-date picker writes them.
     */
    private String mBeginPreDate = "";
    private String mEndPreDate = "";

    /**
     * Same pairing for the registration-date bounds. The second pair of pickers writes them to
     * BegainRgstDate and EndRgstDate.
     */
    private String mBeginRgstTime = "";
    private String mEndRgstTime = "";

    /**
     * The working filter that every handler edits. Reset replaces it with a fresh instance and
     * confirm serializes it whole, so any field this screen never touches passes back unchanged
     * from the caller's JSON.
     */
    private BusinessFilterModel filterInfo;

    @Override
    protected int getContentViewId() {
        // The @BindView fields at the bottom of the class refer to ids in this layout.
        return R.layout.activity_business_chance_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the base setup, the window pans rather than resizes when the keyboard opens. This
        // shifts a focused amount field into view instead of shrinking the scroll view around it.
        super.onCreate(savedInstanceState);

       //设置软输入模式
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


    }

    /**
     * Parses and draws the incoming filter, builds the option lists, then starts the request for
     * the server-backed lists. Until that response arrives, the owner, source and probability
     * lists are empty and their dialogs return at once.
     */
    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("筛选");

        //从主页面获取筛选信息，以作为基础
        String filterStr =getIntent().getStringExtra("filterInfo");
        Gson gson = new Gson();
        // A missing extra gives a null string, for which Gson returns null. refreshViewWith then
        // returns early and filterInfo stays null.
        filterInfo = gson.fromJson(filterStr,BusinessFilterModel.class);

        // Only the model is needed to draw the labels, because each row's text is stored in
        // filterInfo next to its id; the option lists are not consulted.
        refreshViewWith(filterInfo);


        // The lists start non-null and empty, so the chooser dialogs pass their null check and
        // stop at the size check until the response replaces them.
        mListCustomFrom = new ArrayList<>();
        mListDealProbability = new ArrayList<>();
        mListBelgMem = new ArrayList<>();
        mListRgstMem = new ArrayList<>();

        mListOffer = new ArrayList<>();
        mListSample = new ArrayList<>();
        mListOrder = new ArrayList<>();



        // Ids 0 and 1 are the values stored into filterInfo; the labels are what the row shows
        // after a choice.
        mListOffer.add(new CustomerInitUnitBean(0,"有"));
        mListOffer.add(new CustomerInitUnitBean(1,"无"));

        mListSample.add(new CustomerInitUnitBean(0,"有"));
        mListSample.add(new CustomerInitUnitBean(1,"无"));

        mListOrder.add(new CustomerInitUnitBean(0,"有"));
        mListOrder.add(new CustomerInitUnitBean(1,"无"));

        // These seeds change neither filterInfo nor the date labels. The labels keep showing the
        // passed-in dates or the placeholders until a picker is used.
        mBeginPreDate = BaseUtils.getStart();
        mEndPreDate = BaseUtils.getToady();

        mBeginRgstTime =  BaseUtils.getStart();
        mEndRgstTime =   BaseUtils.getToady();

        //请求商机关联数据
        httpFindInquiryRequest();
    }

    /**
     * Redraws every field from the model. Setting text on the two amount EditTexts fires their
     * TextWatchers, which parse the shown text straight back into the model. For example, a stored
     * 100.0 is shown as "100.0" and stored again as 100.0, while a stored -1 is shown empty and
     * the watcher stores -1 again. Every picker and dialog calls this after its own write, so the
     * amount fields are rewritten each time.
     */
    private void refreshViewWith(BusinessFilterModel filterInfo){
        // A null model leaves every field as the layout inflated it.
        if(filterInfo==null) return;
        tvFilterBusinessChanceBelongName.setText(filterInfo.getName());
        tvFilterBusinessChanceSourceName.setText(filterInfo.getCustomFromName());
        tvFilterBusinessChanceTransactionProbabilityName.setText(filterInfo.getDealDescp());


        // The hints appear whenever the text set below is empty, which is how an unset amount is
        // drawn.
        etFilterBusinessChanceTransactionSumScopeLow.setHint("最低价");
        etFilterBusinessChanceTransactionSumScopeHigh.setHint("最高价");

        // -1 marks an unset amount and is drawn as an empty field. Any other value is drawn
        // through Double.toString, so a typed 2500 is redrawn as 2500.0.
        etFilterBusinessChanceTransactionSumScopeLow.setText((filterInfo.getBegainPreAmount())==-1?"":filterInfo.getBegainPreAmount().toString());
        etFilterBusinessChanceTransactionSumScopeHigh.setText((filterInfo.getEndPreAmount())==-1?"":filterInfo.getEndPreAmount().toString());

        // An empty date string means no bound and shows the 起始时间 or 结束时间 placeholder instead. The
        // date getters must return non-null strings here, because length() is called on them
        // directly.
        tvFilterBusinessChanceTransactionTimeFrom.setText(filterInfo.getBegainPreDate().length()==0?"起始时间":filterInfo.getBegainPreDate());
        tvFilterBusinessChanceTransactionTimeNow.setText(filterInfo.getEndPreDate().length()==0?"结束时间":filterInfo.getEndPreDate());

        // The three yes/no rows show whatever label was last copied in, either from the fixed
        // lists or from the incoming JSON.
        tvFilterBusinessChanceOfferName.setText(filterInfo.getIsQuotedName());
        tvFilterBusinessChanceSampleName.setText(filterInfo.getIsSampleName());
        tvFilterBusinessChanceOrderName.setText(filterInfo.getIsOrderName());

        tvFilterBusinessChanceAddTimeFrom.setText(filterInfo.getBegainRgstDate().length()==0?"起始时间":filterInfo.getBegainRgstDate());
        tvFilterBusinessChanceAddTimeNow.setText(filterInfo.getEndRgstDate().length()==0?"结束时间":filterInfo.getEndRgstDate());
    }

    /**
     * Wires every control to filterInfo. None of these handlers touches the network, so the
     * screen's only output is the result set by the confirm button.
     */
    @Override
    protected void setEvent() {
        //筛选重置清空按钮
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the model rather than clearing fields one by one, so every field takes
                // BusinessFilterModel's own defaults. The caller's filter is unaffected until
                // confirm, and during the refresh the amount watchers write back into the new
                // instance.
                filterInfo = new BusinessFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling setResult, so the caller receives no filter data from
                // this screen.
                finish();
            }
        });
        etFilterBusinessChanceTransactionSumScopeLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            // Runs on every keystroke and also on every setText from refreshViewWith, which keeps
            // BegainPreAmount equal to the parsed text of the field.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MyLog.d("dev","搜索onTextChanged");
                String inputText = charSequence.toString();
                if (inputText.length() > 0 && !inputText.equals(".")) {
                    // Text such as "12." parses as 12.0, while "1.2." passes the guard but fails
                    // parseDouble. That failure also stores the -1 marker rather than keeping the
                    // previous value.
                    try {
                        Double lowNum = Double.parseDouble(inputText);
                        filterInfo.setBegainPreAmount(lowNum);
                    } catch (NumberFormatException e) {
                        filterInfo.setBegainPreAmount(-1D);
                    }
                } else {
                    // An emptied field, or a lone "." not yet a number, clears the lower bound by
                    // storing the -1 marker. The high field uses the same rule.
                    filterInfo.setBegainPreAmount(-1D);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etFilterBusinessChanceTransactionSumScopeHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirrors the low watcher for EndPreAmount: "3000" stores 3000.0, while "", "." or
            // "3.0.0" store -1. Because the two bounds are stored separately, neither watcher
            // looks at the other field.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String inputText = charSequence.toString();
                if (inputText.length() > 0 && !inputText.equals(".")) {
                    try {
                        Double highNum = Double.parseDouble(inputText);
                        filterInfo.setEndPreAmount(highNum);
                    } catch (NumberFormatException e) {
                        filterInfo.setEndPreAmount(-1D);
                    }
                } else {
                    filterInfo.setEndPreAmount(-1D);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The owner, source and probability rows pass the server-backed lists. They open a dialog
        // only after httpFindInquiryRequest has succeeded with code "001".
        rlFilterBusinessChanceBelong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隶属人员
                choseBusinessBelongDailog(tvFilterBusinessChanceBelongName,mListBelgMem, R.layout.dailog_chose_business_belong);
            }
        });

        rlFilterBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //客户来源
                choseBusinessSourceDailog(tvFilterBusinessChanceSourceName,mListCustomFrom, R.layout.dailog_chose_business_source);
            }

        });

        rlFilterBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //成交概率
                choseDealProbabilityDailog(tvFilterBusinessChanceTransactionProbabilityName,mListDealProbability, R.layout.dailog_chose_business_deal_probability);
            }
        });

        // The offer, sample and order rows use the fixed two-entry lists, so their dialogs open
        // every time.
        rlFilterBusinessChanceOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //报价
                choseBusinessOfferDailog(tvFilterBusinessChanceOfferName,mListOffer, R.layout.dailog_chose_custom_offer);
            }
        });

        rlFilterBusinessChanceSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //样品
                choseBusinessSampleDailog(tvFilterBusinessChanceSampleName, mListSample, R.layout.dailog_chose_custom_sample);
            }
        });

        rlFilterBusinessChanceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单
                choseBusinessOrderDailog(tvFilterBusinessChanceOrderName,mListOrder, R.layout.dailog_chose_custom_order);
            }
        });

        rlFilterBusinessChanceTransactionTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each date dialog opens on today's date from a fresh Calendar, not on the bound
                // already stored in filterInfo.
                showDatePickerDialog(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceTransactionTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceTransactionTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDealEndDialog(BusinessChanceFilterActivity.this,R.style.MyDatePickerDialogTheme,tvFilterBusinessChanceTransactionTimeNow,Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The registration-date pickers use the same unpadded formatting and write
                // BegainRgstDate and EndRgstDate instead of the deal-date fields.
                showDatePickerDialog2(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceAddTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterBusinessChanceAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateAdder2(BusinessChanceFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterBusinessChanceAddTimeNow, Calendar.getInstance());
            }
        });

        //筛选确认按钮
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Serializes the whole model, including fields this screen never edits. The caller
                // must read it from the "filter" extra under result code 1003; that key differs
                // from the "filterInfo" key used on the way in.
                String filterStr  = new Gson().toJson(filterInfo);

                Intent intent = new Intent();
                intent.putExtra("filter",filterStr);
                // setResult has to run before finish, or the caller would not receive this intent.
                setResult(1003, intent);

                BusinessChanceFilterActivity.this.finish();
            }
        });
    }

    //成交内部时间dailog
    private void showDatePickerDialog(final BusinessChanceFilterActivity businessAddressActivity, int style, final TextView tv, Calendar calendar) {

        // Picks the lower deal-date bound. DatePicker months are 0-based, hence i1 + 1. A pick
        // with month index 2 and day 5 becomes year-3-5, with no zero padding, and that string is
        // stored unchanged.
        DatePickerDialog datePickerDialog = new DatePickerDialog(businessAddressActivity, style, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv.setText(i+"-"+(i1 + 1) + "-" + i2);
                mBeginPreDate =i+"-"+(i1 + 1) + "-" + i2;
                filterInfo.setBegainPreDate(mBeginPreDate);
                // The redraw sets tv to the same text again and reruns both amount watchers
                // against the current field text.
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    private void showDateDealEndDialog(final BusinessChanceFilterActivity businessAddressActivity, int style, final TextView tv, Calendar calendar) {

        // Picks the upper deal-date bound into EndPreDate. The two bounds are stored
        // independently, and nothing here compares them.
        DatePickerDialog datePickerDialog = new DatePickerDialog(businessAddressActivity, style, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv.setText(i + "-" + (i1 + 1) + "-" + i2);
                mEndPreDate =i+"-"+(i1 + 1) + "-" + i2;
                filterInfo.setEndPreDate(mEndPreDate);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    //注册时间
    private void showDatePickerDialog2(final BusinessChanceFilterActivity businessAddressActivity, int style, final TextView tv, Calendar calendar) {
        // Lower registration-date bound. The doubled semicolon on the assignment is an empty
        // statement with no effect.
        DatePickerDialog datePickerDialog = new DatePickerDialog(businessAddressActivity, style, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv.setText(i + "-" + (i1 + 1) + "-" + i2);
                mBeginRgstTime = i+"-"+(i1 + 1) + "-" + i2;;
                filterInfo.setBegainRgstDate(mBeginRgstTime);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    //注册时间
    private void showDateAdder2(final BusinessChanceFilterActivity businessAddressActivity, int style, final TextView tv, Calendar calendar) {
        // Upper registration-date bound, written to EndRgstDate and then redrawn together with
        // every other field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(businessAddressActivity, style, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv.setText(i + "-" + (i1 + 1) + "-" + i2);
                mEndRgstTime = i+"-"+(i1 + 1) + "-" + i2;;
                filterInfo.setEndRgstDate(mEndRgstTime);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }


    //订单
    private void choseBusinessOrderDailog(TextView textView, List<CustomerInitUnitBean> list, int id) {
        // Single-choice dialog for the order flag over the fixed two-entry list. The row label
        // changes because refreshViewWith redraws it from filterInfo after a choice. A null or
        // empty list returns before any dialog is built.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);


        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CouponSingleAdapter couponAdapter = new CouponSingleAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);

        // Pads the dialog's content view by 25 pixels on each side.
        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = dialogView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView tvChoseMaterialBrandSure = dialogView.findViewById(R.id.tv_chose_addresser_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The map is read when confirm is tapped, so it reflects the taps made in the
                // dialog. Each index j needs a Boolean entry, because map.get(j) is unboxed in the
                // test.
                Map<Integer, Boolean> map = couponAdapter.getMap();
                // Every checked row overwrites the previous one, so if several positions are true
                // the last in list order wins. If none is true, IsOrder and IsOrderName keep their
                // old values.
                for (int j = 0; j < list.size(); j++) {
                    if (map.get(j)) {
                        filterInfo.setIsOrder(list.get(j).getId());
                        filterInfo.setIsOrderName(list.get(j).getName());

                        refreshViewWith(filterInfo);
                    }
                }
                // The dialog closes after the loop whatever was chosen, including nothing; cancel
                // closes it without touching filterInfo.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //样品
    private void choseBusinessSampleDailog(TextView textView, List<CustomerInitUnitBean> list, int id) {
        // Same single-choice flow as the order dialog, writing IsSample and IsSampleName. Its
        // layout shares the recycler and button ids used by the order and offer layouts.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);

        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CouponSingleAdapter couponAdapter = new CouponSingleAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);

        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = dialogView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView tvChoseMaterialBrandSure = dialogView.findViewById(R.id.tv_chose_addresser_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<Integer, Boolean> map = couponAdapter.getMap();
                for (int j = 0; j < list.size(); j++) {
                    // Again the last checked position wins, and with no checked position IsSample
                    // stays as it was.
                    if (map.get(j)) {
                        filterInfo.setIsSample(list.get(j).getId());
                        filterInfo.setIsSampleName(list.get(j).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //报价
    private void choseBusinessOfferDailog(TextView textView, List<CustomerInitUnitBean> list, int id) {
        // Same flow for the quoted flag, writing IsQuoted and IsQuotedName from the chosen fixed
        // entry.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);

        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CouponSingleAdapter couponAdapter = new CouponSingleAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);

        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = dialogView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView tvChoseMaterialBrandSure = dialogView.findViewById(R.id.tv_chose_addresser_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<Integer> mListIds = new ArrayList<>();


                for (int j = 0; j < list.size(); j++) {
                    if (map.get(j)) {
                        filterInfo.setIsQuoted(list.get(j).getId());
                        filterInfo.setIsQuotedName(list.get(j).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //成交概率
    private void choseDealProbabilityDailog(TextView textView, List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> list, int id) {
        // Deal-probability chooser over the server list, so it returns immediately until a
        // successful response has filled mListDealProbability. Its layout uses its own cancel and
        // confirm ids rather than the shared ones.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);

        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        BusinessDealProbabilityAdapter couponAdapter = new BusinessDealProbabilityAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);
        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = (TextView) dialogView.findViewById(R.id.tv_chose_business_deal_probability_cancle);
        TextView tvChoseMaterialBrandSure = (TextView) dialogView.findViewById(R.id.tv_chose_business_deal_probability_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<Integer> mListIds = new ArrayList<>();


                for (int j = 0; j < list.size(); j++) {
                    if (map.get(j)) {
                        // The chosen entry's id goes to DealProbabilityId and its name to
                        // DealDescp, the field that refreshViewWith shows on the probability row.
                        filterInfo.setDealProbabilityId(list.get(j).getId());
                        filterInfo.setDealDescp(list.get(j).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //客户来源
    private void choseBusinessSourceDailog(TextView textView, List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> list, int id) {
        // Customer-source chooser over mListCustomFrom, storing the chosen entry's id in FromId
        // and its name in CustomFromName. It does nothing while the list is empty.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);

        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        BusinessSourceAdapter couponAdapter = new BusinessSourceAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);
        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = (TextView) dialogView.findViewById(R.id.tv_chose_business_source_cancle);
        TextView tvChoseMaterialBrandSure = (TextView) dialogView.findViewById(R.id.tv_chose_business_source_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<Integer> mListIds = new ArrayList<>();


                for (int j = 0; j < list.size(); j++) {
                    if (map.get(j)) {
                        filterInfo.setFromId(list.get(j).getId());
                        filterInfo.setCustomFromName(list.get(j).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //隶属人员
    private void choseBusinessBelongDailog(TextView textView, List<BusinessChanceInitBean.DataEntity.ListBelgMemEntity> list, int id) {
        // Owner chooser over mListBelgMem. The chosen member's id goes to BelgMemId and the name
        // to the model's Name field, which the owner row displays.
        if (list == null || list.size() <= 0) return;

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View dialogView = View.inflate(this, id, null);

        RecyclerView recyclerview = dialogView.findViewById(R.id.recycle_view_chose_multi);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        BusinessBelongAdapter couponAdapter = new BusinessBelongAdapter(list, this);
        recyclerview.setAdapter(couponAdapter);
        dialog.setView(dialogView, 25, 25, 25, 25);

        TextView tvChoseMaterialBrandCancle = (TextView) dialogView.findViewById(R.id.tv_chose_business_belong_cancle);
        TextView tvChoseMaterialBrandSure = (TextView) dialogView.findViewById(R.id.tv_chose_business_belong_sure);


        tvChoseMaterialBrandCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tvChoseMaterialBrandSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<Integer> mListIds = new ArrayList<>();


                for (int j = 0; j < list.size(); j++) {
                    if (map.get(j)) {

                        filterInfo.setBelgMemId(list.get(j).getId());
                        filterInfo.setName(list.get(j).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //请求寻样/获取所有相关信息
    private void httpFindInquiryRequest() {
        // Fetches the option lists for the server-backed choosers. The token comes from
        // SharedPreferences, falling back to an empty string when none is stored. It goes into the
        // map passed to findInquiryRequest along with the device id and a keep-alive value.
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");


        // The call runs on the IO scheduler and delivers its callbacks on the main thread. The
        // list fields are therefore replaced only on the UI thread, where the dialogs read them.
        iBusinessChanceService.findInquiryRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dev", "onSubscribe()");
                    }
                    @Override
                    public void onNext(BusinessChanceInitBean config) {
                        // Only code "001" counts as success. Any other code leaves the lists as
                        // they were, which on first load means empty.
                        if (config.getCode().equals("001")) {
                            BusinessChanceInitBean.DataEntity dataEntity = config.getData();
                            // The fields take the response's own list instances rather than
                            // copies.
                            mListDealProbability = dataEntity.getListDealProbability();
                            mListCustomFrom = dataEntity.getListCustomFrom();
                            mListBelgMem = dataEntity.getListBelgMem();
                            mListRgstMem = dataEntity.getListRgstMem();

                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, with no retry, so the owner, source and
                        // probability rows stay inert for this screen's lifetime.
                        Log.d("dev", "onError()" + e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("dev", "onComplete()");
                    }
                });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The view fields below are injected by ButterKnife from ids in the layout returned by
     * getContentViewId. They must be bound before init or setEvent reads them.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_business_chance_filter_2)
    View vBusinessChanceFilter2;


    @BindView(R.id.tv_filter_business_chance_belong_name)
    TextView tvFilterBusinessChanceBelongName;
    @BindView(R.id.tv_filter_business_chance_source_name)
    TextView tvFilterBusinessChanceSourceName;

    @BindView(R.id.rl_filter_business_chance_belong)
    RelativeLayout rlFilterBusinessChanceBelong;
    @BindView(R.id.rl_filter_business_chance_source)
    RelativeLayout rlFilterBusinessChanceSource;



    @BindView(R.id.tv_filter_business_chance_belong)
    TextView tvFilterBusinessChanceBelong;
    @BindView(R.id.tv_filter_business_chance_source)
    TextView tvFilterBusinessChanceSource;

    //成交概率
    @BindView(R.id.tv_filter_business_chance_transaction_probability)
    TextView tvFilterBusinessChanceTransactionProbability;
    @BindView(R.id.tv_filter_business_chance_transaction_probability_name)
    TextView tvFilterBusinessChanceTransactionProbabilityName;
    @BindView(R.id.rl_filter_business_chance_transaction_probability)
    RelativeLayout rlFilterBusinessChanceTransactionProbability;


    @BindView(R.id.rl_filter_business_chance_transaction_probability_inner)
    RelativeLayout rlFilterBusinessChanceTransactionProbabilityInner;

    //公共样式
    @BindView(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;


    @BindView(R.id.v_business_chance_filter_5)
    View vBusinessChanceFilter5;
    @BindView(R.id.v_business_chance_filter_3)
    View vBusinessChanceFilter3;
    @BindView(R.id.v_filter_business_chance_sourcev_bellow)
    View vFilterBusinessChanceSourcevBellow;

    @BindView(R.id.tv_filter_business_chance_transaction_sum_scope)
    TextView tvFilterBusinessChanceTransactionSumScope;
    @BindView(R.id.v_filter_business_chance_transaction_sum_scope_belloew)
    View vFilterBusinessChanceTransactionSumScopeBelloew;

    /**
     * The two amount fields whose watchers keep BegainPreAmount and EndPreAmount in step with
     * their text.
     */
    @BindView(R.id.et_filter_business_chance_transaction_sum_scope_low)
    EditText etFilterBusinessChanceTransactionSumScopeLow;
    @BindView(R.id.et_filter_business_chance_transaction_sum_scope_high)
    EditText etFilterBusinessChanceTransactionSumScopeHigh;
    @BindView(R.id.tv_filter_business_chance_transaction_time)
    TextView tvFilterBusinessChanceTransactionTime;
    @BindView(R.id.tv_filter_business_chance_transaction_time_from)
    TextView tvFilterBusinessChanceTransactionTimeFrom;
    @BindView(R.id.tv_filter_business_chance_transaction_time_now)
    TextView tvFilterBusinessChanceTransactionTimeNow;
    @BindView(R.id.v_business_chance_10)
    View vBusinessChance10;
    @BindView(R.id.v_business_chance_rank_6)
    View vBusinessChanceRank6;
    @BindView(R.id.tv_filter_business_chance_offer)
    TextView tvFilterBusinessChanceOffer;
    @BindView(R.id.tv_filter_business_chance_offer_name)
    TextView tvFilterBusinessChanceOfferName;
    @BindView(R.id.rl_filter_business_chance_offer)
    RelativeLayout rlFilterBusinessChanceOffer;
    @BindView(R.id.v_business_chance_offer_6)
    View vBusinessChanceOffer6;
    @BindView(R.id.tv_filter_business_chance_sample)
    TextView tvFilterBusinessChanceSample;
    @BindView(R.id.tv_filter_business_chance_sample_name)
    TextView tvFilterBusinessChanceSampleName;
    @BindView(R.id.rl_filter_business_chance_sample)
    RelativeLayout rlFilterBusinessChanceSample;
    @BindView(R.id.v_business_chance_sample_6)
    View vBusinessChanceSample6;
    @BindView(R.id.tv_filter_business_chance_order)
    TextView tvFilterBusinessChanceOrder;
    @BindView(R.id.tv_filter_business_chance_order_name)
    TextView tvFilterBusinessChanceOrderName;
    @BindView(R.id.rl_filter_business_chance_order)
    RelativeLayout rlFilterBusinessChanceOrder;
    @BindView(R.id.v_business_chance_order_6)
    View vBusinessChanceOrder6;
    @BindView(R.id.tv_filter_business_chance_add_time)
    TextView tvFilterBusinessChanceAddTime;
    @BindView(R.id.tv_filter_business_chance_add_time_from)
    TextView tvFilterBusinessChanceAddTimeFrom;
    @BindView(R.id.tv_filter_business_chance_add_time_now)
    TextView tvFilterBusinessChanceAddTimeNow;
    @BindView(R.id.v_business_chance_add_time_6)
    View vBusinessChanceAddTime6;


    /**
     * Reset and confirm buttons at the foot of the form, wired in setEvent.
     */
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    @BindView(R.id.rl_filter_business_chance_belong_inner)
    RelativeLayout rlFilterBusinessChanceBelongInner;
    @BindView(R.id.rl_filter_business_chance_source_inner)
    RelativeLayout rlFilterBusinessChanceSourceInner;
    @BindView(R.id.rl_filter_business_chance_transaction_sum_scope)
    RelativeLayout rlFilterBusinessChanceTransactionSumScope;
    @BindView(R.id.rl_filter_business_chance_transaction_sum_scope_inner)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeInner;
    @BindView(R.id.rl_filter_business_chance_transaction_sum_scope_low)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeLow;
    @BindView(R.id.rl_filter_business_chance_transaction_sum_scope_high)
    RelativeLayout rlFilterBusinessChanceTransactionSumScopeHigh;
    @BindView(R.id.rl_filter_business_chance_transaction_time_from)
    RelativeLayout rlFilterBusinessChanceTransactionTimeFrom;
    @BindView(R.id.rl_filter_business_chance_transaction_time_now)
    RelativeLayout rlFilterBusinessChanceTransactionTimeNow;
    @BindView(R.id.rl_filter_business_chance_transaction_time)
    RelativeLayout rlFilterBusinessChanceTransactionTime;
    @BindView(R.id.rl_filter_business_chance_transaction_time_inner)
    RelativeLayout rlFilterBusinessChanceTransactionTimeInner;
    @BindView(R.id.rl_filter_business_chance_offer_inner)
    RelativeLayout rlFilterBusinessChanceOfferInner;
    @BindView(R.id.rl_filter_business_chance_sample_inner)
    RelativeLayout rlFilterBusinessChanceSampleInner;
    @BindView(R.id.rl_filter_business_chance_order_inner)
    RelativeLayout rlFilterBusinessChanceOrderInner;
    @BindView(R.id.rl_filter_business_chance_add_time)
    RelativeLayout rlFilterBusinessChanceAddTime;
    @BindView(R.id.rl_filter_business_chance_add_time_inner)
    RelativeLayout rlFilterBusinessChanceAddTimeInner;
    @BindView(R.id.rl_filter_business_chance_add_time_from)
    RelativeLayout rlFilterBusinessChanceAddTimeFrom;
    @BindView(R.id.rl_filter_business_chance_add_time_now)
    RelativeLayout rlFilterBusinessChanceAddTimeNow;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
}
