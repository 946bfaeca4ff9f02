/*
 * Lets the user edit an order filter and hands the edited filter back as JSON. The filter covers
 * who added the order, an add-date range, two amount ranges and a second date range. init parses
 * the incoming "filterInfo" extra into the shared filterInfo model, paints it with
 * refreshViewWith, and fetches the people who can be picked as adder. From then on every input
 * writes straight into filterInfo: text watchers parse the four amount fields, while the date
 * pickers and the adder dialog set fields and repaint. Confirm serializes filterInfo under
 * "filter" with result code 1003 and closes; back closes without setting a result; reset swaps in
 * a fresh model.
 */
package com.drasavel.crm.ABKE.activity.order;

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
import com.drasavel.crm.ABKE.adapter.OrderRgstMemAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddOrderInitialBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.order.IOrderService;
import com.drasavel.crm.ABKE.modelbean.order.OrderFilterModel;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFilterActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_order_filter_3)
    View vOrderFilter3;
    @Bind(R.id.tv_filter_order_adder)
    TextView tvFilterOrderAdder;
    @Bind(R.id.tv_filter_order_adder_name)
    TextView tvFilterOrderAdderName;
    @Bind(R.id.rl_filter_order_adder_inner)
    RelativeLayout rlFilterOrderAdderInner;
    @Bind(R.id.rl_filter_order_adder)
    RelativeLayout rlFilterOrderAdder;
    @Bind(R.id.v_order_add_time_6)
    View vOrderAddTime6;
    @Bind(R.id.tv_filter_order_add_time)
    TextView tvFilterOrderAddTime;
    @Bind(R.id.tv_filter_order_add_time_from)
    TextView tvFilterOrderAddTimeFrom;
    @Bind(R.id.rl_filter_order_add_time_from)
    RelativeLayout rlFilterOrderAddTimeFrom;
    @Bind(R.id.tv_filter_order_add_time_now)
    TextView tvFilterOrderAddTimeNow;
    @Bind(R.id.rl_filter_order_add_time_now)
    RelativeLayout rlFilterOrderAddTimeNow;
    @Bind(R.id.rl_filter_order_add_time_inner)
    RelativeLayout rlFilterOrderAddTimeInner;
    @Bind(R.id.rl_filter_order_add_time)
    RelativeLayout rlFilterOrderAddTime;
    @Bind(R.id.v_order_10)
    View vOrder10;
    @Bind(R.id.tv_filter_order_cost_scope)
    TextView tvFilterOrderCostScope;
    @Bind(R.id.et_filter_order_cost_scope_low)
    EditText etFilterOrderCostScopeLow;
    @Bind(R.id.rl_filter_order_cost_scope_low)
    RelativeLayout rlFilterOrderCostScopeLow;
    @Bind(R.id.et_filter_order_cost_scope_high)
    EditText etFilterOrderCostScopeHigh;
    @Bind(R.id.rl_filter_order_cost_scope_high)
    RelativeLayout rlFilterOrderCostScopeHigh;
    @Bind(R.id.rl_filter_order_cost_scope_inner)
    RelativeLayout rlFilterOrderCostScopeInner;
    @Bind(R.id.rl_filter_order_cost_scope)
    RelativeLayout rlFilterOrderCostScope;
    @Bind(R.id.v_order_11)
    View vOrder11;
    @Bind(R.id.tv_filter_order_kont_scope)
    TextView tvFilterOrderKontScope;
    @Bind(R.id.et_filter_order_kont_scope_low)
    EditText etFilterOrderKontScopeLow;
    @Bind(R.id.rl_filter_order_kont_scope_low)
    RelativeLayout rlFilterOrderKontScopeLow;
    @Bind(R.id.et_filter_order_kont_scope_high)
    EditText etFilterOrderKontScopeHigh;
    @Bind(R.id.rl_filter_order_kont_scope_high)
    RelativeLayout rlFilterOrderKontScopeHigh;
    @Bind(R.id.rl_filter_order_kont_scope_inner)
    RelativeLayout rlFilterOrderKontScopeInner;
    @Bind(R.id.rl_filter_order_kont_scope)
    RelativeLayout rlFilterOrderKontScope;
    @Bind(R.id.v_order_12)
    View vOrder12;
    @Bind(R.id.tv_filter_order_kont_time)
    TextView tvFilterOrderKontTime;
    @Bind(R.id.tv_filter_order_kont_time_from)
    TextView tvFilterOrderKontTimeFrom;
    @Bind(R.id.rl_filter_order_kont_time_from)
    RelativeLayout rlFilterOrderKontTimeFrom;
    @Bind(R.id.tv_filter_order_kont_time_now)
    TextView tvFilterOrderKontTimeNow;
    @Bind(R.id.rl_filter_order_kont_time_now)
    RelativeLayout rlFilterOrderKontTimeNow;
    @Bind(R.id.rl_filter_order_kont_time_inner)
    RelativeLayout rlFilterOrderKontTimeInner;
    @Bind(R.id.rl_filter_order_kont_time)
    RelativeLayout rlFilterOrderKontTime;
    @Bind(R.id.v_order_13)
    View vOrder13;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;

    /**
     * The one model behind the whole screen. Text watchers, date callbacks and the adder dialog
     * all write into whichever instance this field holds at that moment. Replacing it, as reset
     * does, sends every later edit to the new object.
     */
    private OrderFilterModel filterInfo;

    /**
     * Candidates for the adder picker. The list starts empty in init and is replaced as a whole by
     * a successful network reply, so the picker opens nothing until that reply arrives.
     */
    private List<AddOrderInitialBean.DataEntity.ListRgstMemEntity> mListRgstMem;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_filter;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("筛选");
        // The caller must pass the filter as JSON under "filterInfo", because refreshViewWith
        // reads from the parsed model straight away.
        String filterInfoString=getIntent().getStringExtra("filterInfo");
        Gson gson = new Gson();
        filterInfo=gson.fromJson(filterInfoString, OrderFilterModel.class);
        refreshViewWith(filterInfo);
        // The list is created before the request starts, so the picker's empty-list check has a
        // list to test if the user taps before the reply arrives.
        mListRgstMem=new ArrayList<AddOrderInitialBean.DataEntity.ListRgstMemEntity>();
        httpFindOrderRequest();
    }

    /**
     * Copies each shown model field into its widget. Setting text on the four EditTexts fires
     * their watchers once setEvent has attached them, and the watchers parse the text back into
     * the same model. For example, 250.0 is shown as "250.0" and stored again as 250.0, and an
     * empty field stores -1 again. The four date getters must return non-null strings, since their
     * length is read.
     */
    private void refreshViewWith(OrderFilterModel filterInfo){

        tvFilterOrderAdderName.setText(filterInfo.getRgstMemName());
        etFilterOrderCostScopeLow.setHint("最低金额");
        etFilterOrderCostScopeHigh.setHint("最高金额");
        // -1 表示未设置金额
        etFilterOrderCostScopeLow.setText((filterInfo.getAmountStart()==-1?"":filterInfo.getAmountStart().toString()));
        // Double.toString keeps a trailing decimal, so a stored 1500 appears as "1500.0"; the
        // watcher then parses it back to the same value.
        etFilterOrderCostScopeHigh.setText((filterInfo.getAmountEnd()==-1?"":filterInfo.getAmountEnd().toString()));
        etFilterOrderKontScopeLow.setHint("最低金额");
        etFilterOrderKontScopeHigh.setHint("最高金额");
        // The second amount range uses the same -1 sentinel, through getBackStart and getBackEnd.
        etFilterOrderKontScopeLow.setText(filterInfo.getBackStart()==-1?"":filterInfo.getBackStart().toString());
        etFilterOrderKontScopeHigh.setText(filterInfo.getBackEnd()==-1?"":filterInfo.getBackEnd().toString());
        // An empty date string shows a placeholder label instead. The label is display text only,
        // and the model keeps the empty string.
        tvFilterOrderAddTimeFrom.setText((filterInfo.getBegainRgstDate().length()==0?"起始时间":filterInfo.getBegainRgstDate()));
        tvFilterOrderAddTimeNow.setText((filterInfo.getEndRgstDate().length()==0?"结束时间":filterInfo.getEndRgstDate()));
        tvFilterOrderKontTimeFrom.setText((filterInfo.getSettlementStartDate().length()==0?"起始时间":filterInfo.getSettlementStartDate()));
        tvFilterOrderKontTimeNow.setText((filterInfo.getSettlementEndDate().length()==0?"结束时间":filterInfo.getSettlementEndDate()));
    }

    //获取订单添加人列表
    private void httpFindOrderRequest() {
        // Parameters for findOrderRequest: the token read from shared preferences (an empty string
        // if none is stored), the device id, and a keep-alive Connection entry.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("crmdev", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // The call runs on an IO thread and delivers its callbacks on the main thread. So onNext
        // replaces mListRgstMem on the same thread as the click handlers that read it.
        HRetrofitNetHelper.getInstance(this).getAPIService(IOrderService.class).findOrderRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crmdev", "onSubscribe()");
                    }
        
                    @Override
                    public void onNext(AddOrderInitialBean data) {
                        // Only a response whose code string equals "001" updates the list. Any
                        // other code leaves the previous list in place, which is empty on first
                        // load, so the adder picker stays closed.
                        if (data.getCode().equals("001")) {
                            mListRgstMem = data.getData().getListRgstMem();
                        }
                    }
        
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The user sees no message, and the adder list
                        // keeps its earlier contents.
                        Log.d("crmdev", "onError()"+e.getMessage());
                    }
        
                    @Override
                    public void onComplete() {
                        Log.d("crmdev", "onComplete()");
                    }
                });
    }

    @Override
    protected void setEvent() {

        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset replaces the model rather than clearing its fields, then repaints.
                // Repainting the EditTexts fires the watchers, which write into the new instance
                // because filterInfo already points to it. Swapping these two lines would send
                // those writes to the old model instead.
                filterInfo =  new OrderFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes without calling setResult, so the caller receives neither the
                // "filter" extra nor result code 1003.
                finish();
            }
        });

        rlFilterOrderAdder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only when mListRgstMem has entries. The chosen person is
                // written into filterInfo and then shown in tvFilterOrderAdderName through
                // refreshViewWith.
                choseSampleRgstMemDailog(tvFilterOrderAdderName, mListRgstMem, R.layout.dailog_chose_rgst_mem);
            }
        });

        rlFilterOrderAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the four date rows opens its own picker at today's date. The add-time
                // rows set the registration begin and end dates, and the other time rows set the
                // settlement start and end dates.
                showAdderDatePickerDialog(OrderFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOrderAddTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterOrderAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAdderDatePickerDialog2(OrderFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOrderAddTimeNow, Calendar.getInstance());
            }
        });

        rlFilterOrderKontTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(OrderFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOrderKontTimeFrom, Calendar.getInstance());
            }
        });

        rlFilterOrderKontTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog2(OrderFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOrderKontTimeNow, Calendar.getInstance());
            }
        });

        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Gson gson = new Gson();
                // Serializes the whole model, including rgstMemId, which no widget shows, so the
                // id picked in the dialog reaches the caller.
                String filterString = gson.toJson(filterInfo);
                Intent data = new Intent();
                data.putExtra("filter", filterString);
                setResult(1003, data);
                finish();
            }
        });

        etFilterOrderCostScopeLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parses on every keystroke. "12" stores 12.0 and "12." also parses to 12.0. A
                // lone "." or "-" throws NumberFormatException and stores the -1 sentinel, as does
                // clearing the field, so text that does not parse never reaches the model.
                String str = s.toString();
                if (str.length()>0){
                    try {
                        Double d = Double.parseDouble(str);
                        filterInfo.setAmountStart(d);
                    } catch (NumberFormatException e) {
                        filterInfo.setAmountStart(-1.00);
                    }
                }else {
                    filterInfo.setAmountStart(-1.00);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etFilterOrderCostScopeHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same parsing for the upper cost bound. The two bounds are stored independently,
                // so a low of 500 and a high of 100 both pass through as typed.
                String str = s.toString();
                if (str.length()>0){
                    try {
                        Double d = Double.parseDouble(str);
                        filterInfo.setAmountEnd(d);
                    } catch (NumberFormatException e) {
                        filterInfo.setAmountEnd(-1.00);
                    }
                }else{
                    filterInfo.setAmountEnd(-1.00);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etFilterOrderKontScopeLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the second range's lower bound, which writes backStart.
                String str = s.toString();
                if (str.length()>0){
                    try {
                        Double d = Double.parseDouble(str);
                        filterInfo.setBackStart(d);
                    } catch (NumberFormatException e) {
                        filterInfo.setBackStart(-1.00);
                    }
                }else{
                    filterInfo.setBackStart(-1.00);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etFilterOrderKontScopeHigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the second range's upper bound, which writes backEnd.
                String str = s.toString();
                if (str.length()>0){
                    try {
                        Double d = Double.parseDouble(str);
                        filterInfo.setBackEnd(d);
                    } catch (NumberFormatException e) {
                        filterInfo.setBackEnd(-1.00);
                    }
                }else{
                    filterInfo.setBackEnd(-1.00);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void choseSampleRgstMemDailog(TextView tv_name, final List< AddOrderInitialBean.DataEntity.ListRgstMemEntity> datas, int layout) {
        // A null or empty list returns at once, so no empty dialog is ever shown.
        if (datas==null||datas.size()<=0)
            return;

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        //设置布局
        View view = View.inflate(this,layout,null);
        RecyclerView rv_content = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's getMap result is read on confirm as a map from position to checked state.
        final OrderRgstMemAdapter couponAdapter = new OrderRgstMemAdapter(datas,this);
        rv_content.setAdapter(couponAdapter);
        // The four 25s are pixel spacing around the custom view, given as left, top, right and
        // bottom.
        dialog.setView(view,25,25,25,25);

        //设置点击事件
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_chose_rgst_mem_cancle);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_chose_rgst_mem_sure);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> data = couponAdapter.getMap();
                List<Integer> posList = new ArrayList<>();
                // Each position marked true overwrites the id and name, so when several are marked
                // the highest index wins: checking 1 and 3 leaves item 3 chosen. The map needs an
                // entry for every position up to datas.size()-1, since each lookup is unboxed. If
                // nothing is marked, the model stays unchanged.
                for (int i=0;i<datas.size();i++){
                    if (data.get(i)){
                        filterInfo.setRgstMemId(datas.get(i).getId());
                        filterInfo.setRgstMemName(datas.get(i).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a themed picker on the calendar's year, month and day; on confirmation it stores the
     * begin registration date and repaints. DatePicker months count from 0, hence the +1: month 0,
     * day 7 gives year-1-7. Neither part is zero-padded, so each may have one or two digits.
     */
    private void showAdderDatePickerDialog(OrderFilterActivity ab, int themeResId, final TextView tv_date, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ab, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setBegainRgstDate(date);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow as the begin picker, but it stores the end registration date.
     */
    private void showAdderDatePickerDialog2(OrderFilterActivity ab, int themeResId, final TextView tv_date, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ab, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setEndRgstDate(date);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow again, storing the settlement start date.
     */
    private void showDatePickerDialog(OrderFilterActivity ab, int themeResId, final TextView tv_date, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ab, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setSettlementStartDate(date);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow again, storing the settlement end date.
     */
    private void showDatePickerDialog2(OrderFilterActivity ab, int themeResId, final TextView tv_date, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(ab, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setSettlementEndDate(date);
                refreshViewWith(filterInfo);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ADJUST_PAN shifts the window so a focused amount field stays above the soft keyboard,
        // instead of resizing the layout.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
