/*
 * Lets the user edit an order filter and hand it back to the screen that opened it. initView
 * parses the incoming "filterInfo" JSON extra into filterInfo and paints it through
 * refreshViewWith. From then on the click listeners, date pickers and text watchers write each
 * change straight into that one shared model, and the date and RgstMem picks repaint the screen
 * from it. initData fetches the RgstMem list over the network so the RgstMem picker has entries to
 * offer. The confirm button serialises filterInfo to JSON and returns it under "filter" with
 * result code 1003, while reset swaps in a fresh model.
 */
package com.drasavel.crm.abker.activity.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OrderRgstMemAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.AddOrderInitialBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.modelbean.order.OrderFilterModel;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFilterActivity extends BaseAbKeActivity {
    /**
     * Request codes passed to showDatePickerDialog, where each one selects which filterInfo date
     * field receives the chosen day. Every value here needs a matching case in that method's
     * switch, or the pick is silently dropped.
     */
    private static final int SUB_TIME_START = 1;
    private static final int SUB_TIME_END = 2;
    private static final int SETTLEMENT_TIME_START = 3;
    private static final int SETTLEMENT_TIME_END = 4;
    private static final int ADD_TIME_START = 5;
    private static final int ADD_TIME_END = 6;
    @BindView(R.id.orderFilter_submissionStartTime)
    TextView submissionStartTime;
    @BindView(R.id.orderFilter_submissionEndTime)
    TextView submissionEndTime;

    @BindView(R.id.tv_filter_order_adder)
    TextView tvFilterOrderAdder;
    @BindView(R.id.tv_filter_order_adder_name)
    TextView tvFilterOrderAdderName;
    @BindView(R.id.rl_filter_order_adder_inner)
    LinearLayout rlFilterOrderAdder;

    @BindView(R.id.tv_filter_order_add_time_from)
    TextView tvFilterOrderAddTimeFrom;
    @BindView(R.id.tv_filter_order_add_time_now)
    TextView tvFilterOrderAddTimeNow;

    @BindView(R.id.et_filter_order_cost_scope_low)
    EditText etFilterOrderCostScopeLow;
    @BindView(R.id.et_filter_order_cost_scope_high)
    EditText etFilterOrderCostScopeHigh;
    @BindView(R.id.et_filter_order_kont_scope_low)
    EditText etFilterOrderKontScopeLow;
    @BindView(R.id.et_filter_order_kont_scope_high)
    EditText etFilterOrderKontScopeHigh;
    @BindView(R.id.tv_filter_order_kont_time_from)
    TextView tvFilterOrderKontTimeFrom;
    @BindView(R.id.tv_filter_order_kont_time_now)
    TextView tvFilterOrderKontTimeNow;

    /**
     * RgstMem choices for the picker dialog. The list starts empty in initData and is replaced
     * only when the lookup answers with code "001".
     */
    private List<AddOrderInitialBean.DataEntity.ListRgstMemEntity> mListRgstMem;
    /**
     * The filter being edited, shared by every listener. Amount bounds use -1.0 to mean no bound,
     * and date fields count as unset when null or empty.
     */
    private OrderFilterModel filterInfo;

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, and keyboardEnable lets the layout adjust when the
        // soft keyboard opens over the amount fields.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true) //此方法是让状态栏图标、字体变成黑色
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_filter;
    }

    @Override
    protected void initView() {
        navTitleTextview.setText("筛选");
        // The caller must pass the current filter as JSON under "filterInfo". If it parses to
        // null, refreshViewWith paints nothing.
        String filter = getIntent().getStringExtra("filterInfo");
        filterInfo = GsonUtils.gsonToBean(filter, OrderFilterModel.class);
        refreshViewWith(filterInfo);
    }

    @Override
    protected void initData() {
        // The list stays empty until the request answers, so tapping the RgstMem row before then
        // does nothing.
        mListRgstMem = new ArrayList<>();
        httpFindOrderRequest();
    }

    @Override
    protected void initListener() {
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset replaces the whole model rather than clearing single fields, so every
                // value returns to OrderFilterModel's defaults before the screen is repainted.
                filterInfo = new OrderFilterModel();
                refreshViewWith(filterInfo);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes without setting a result, so any edits made here are not handed
                // back.
                finish();
            }
        });
        rlFilterOrderAdder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker over the list loaded by httpFindOrderRequest; the chosen name
                // ends up in tvFilterOrderAdderName through refreshViewWith.
                choseSampleRgstMemDailog(tvFilterOrderAdderName, mListRgstMem, R.layout.dailog_chose_rgst_mem);
            }
        });
        tvFilterOrderAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(ADD_TIME_START);
            }
        });
        tvFilterOrderAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(ADD_TIME_END);
            }
        });
        tvFilterOrderKontTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(SETTLEMENT_TIME_START);
            }
        });
        tvFilterOrderKontTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(SETTLEMENT_TIME_END);
            }
        });
        submissionStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(SUB_TIME_START);
            }
        });
        submissionEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(SUB_TIME_END);
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm is the only path that returns the filter: JSON under "filter" with
                // result code 1003.
                String json = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", json);
                setResult(1003, intent);
                finish();
            }
        });

        etFilterOrderCostScopeLow.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int count, int start,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The watchers keep filterInfo in step on every keystroke. An empty field or a
                // lone "." maps to -1.0, the no-bound marker, because "." alone cannot be parsed,
                // while "12." parses to 12.0.
                String text01 = s.toString();
                if (text01.length() > 0 && !text01.equals(".")) {
                    Double kucun = Double.parseDouble(text01);
                    filterInfo.setAmountStart(kucun);
                } else {
                    filterInfo.setAmountStart(-1.0);
                }


            }
        });
        etFilterOrderCostScopeHigh.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int count, int start,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text01 = s.toString();
                // Same rule for the upper amount bound: "" or "." gives -1.0, anything else gives
                // the parsed value.
                if (text01.length() > 0 && !text01.equals(".")) {
                    Double kucun = Double.parseDouble(text01);
                    filterInfo.setAmountEnd(kucun);
                } else {
                    filterInfo.setAmountEnd(-1.0);
                }

            }
        });
        etFilterOrderKontScopeLow.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int count, int start,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text01 = s.toString();

                // Same rule for the lower kont bound, stored through setBackStart.
                if (text01.length() > 0 && !text01.equals(".")) {
                    Double kucun = Double.parseDouble(text01);
                    filterInfo.setBackStart(kucun);
                } else {
                    filterInfo.setBackStart(-1.0);
                }
            }
        });
        etFilterOrderKontScopeHigh.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int count, int start,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String text01 = s.toString();
                // Same rule for the upper kont bound, stored through setBackEnd.
                if (text01.length() > 0 && !text01.equals(".")) {
                    Double kucun = Double.parseDouble(text01);
                    filterInfo.setBackEnd(kucun);
                } else {
                    filterInfo.setBackEnd(-1.0);
                }
            }
        });
    }

    /**
     * Paints every control from the given model, and leaves the screen untouched when the model is
     * null. A -1.0 amount shows as an empty field under its hint, and an unset date shows its
     * start or end placeholder. Once the watchers are attached, the setText calls on the EditTexts
     * also run them, so the values they show are written back into filterInfo.
     */
    private void refreshViewWith(OrderFilterModel filterInfo) {
        if (filterInfo != null) {
            tvFilterOrderAdderName.setText(filterInfo.getRgstMemName());

            etFilterOrderCostScopeLow.setHint("最低金额");
            etFilterOrderCostScopeHigh.setHint("最高金额");
            // The round trip keeps values intact: a stored 12.0 shows as "12.0", and the watcher
            // parses that back to 12.0, while -1.0 shows as "" and comes back as -1.0.
            etFilterOrderCostScopeLow.setText(filterInfo.getAmountStart() == -1.0 ? "" : filterInfo.getAmountStart().toString());
            etFilterOrderCostScopeHigh.setText(filterInfo.getAmountEnd() == -1.0 ? "" : filterInfo.getAmountEnd().toString());

            etFilterOrderKontScopeLow.setHint("最低金额");
            etFilterOrderKontScopeHigh.setHint("最高金额");
            etFilterOrderKontScopeLow.setText(filterInfo.getBackStart() == -1.0 ? "" : filterInfo.getBackStart().toString());
            etFilterOrderKontScopeHigh.setText(filterInfo.getBackEnd() == -1.0 ? "" : filterInfo.getBackEnd().toString());

            // TextUtils.isEmpty treats null and "" alike, so either one shows the placeholder
            // text.
            tvFilterOrderAddTimeFrom.setText(TextUtils.isEmpty(filterInfo.getBegainRgstDate()) ? "起始时间" : filterInfo.getBegainRgstDate());
            tvFilterOrderAddTimeNow.setText(TextUtils.isEmpty(filterInfo.getEndRgstDate()) ? "结束时间" : filterInfo.getEndRgstDate());

            tvFilterOrderKontTimeFrom.setText(TextUtils.isEmpty(filterInfo.getSettlementStartDate()) ? "起始时间" : filterInfo.getSettlementStartDate());
            tvFilterOrderKontTimeNow.setText(TextUtils.isEmpty(filterInfo.getSettlementEndDate()) ? "结束时间" : filterInfo.getSettlementEndDate());

            // Same placeholder rule as the other date rows, written with the test inverted.
            submissionStartTime.setText(!TextUtils.isEmpty(filterInfo.getStartDealTime()) ? filterInfo.getStartDealTime() : "起始时间");
            submissionEndTime.setText(!TextUtils.isEmpty(filterInfo.getEndDealTime()) ? filterInfo.getEndDealTime() : "结束时间");
        }
    }


    /**
     * 请求查询订单信息接口
     */
    private void httpFindOrderRequest() {
        Map<String, String> requestParams = new HashMap<>();
        // The token is read from shared preferences and defaults to an empty string when none is
        // saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        requestParams.put("token", token);
        requestParams.put("deviceId", GlobalVariable.DEVICEID);
        requestParams.put("Connection", "keep-alive");
        // The request runs on the io scheduler and its results arrive on the main thread, so
        // onNext runs on the UI thread.
        HRetrofitNetHelper.getInstance(this)
                .getAPIService(IOrderService.class)
                .findOrderRequest(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddOrderInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class's disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(AddOrderInitialBean model) {
                        //  根据code判断结果集
                        if (model.getCode().equals("001")) {
                            // Only code "001" replaces the list. On any other code, or on an
                            // error, the previous list stays, so the picker stays closed if
                            // nothing was ever loaded.
                            mListRgstMem = model.getData().getListRgstMem();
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
     * 选择录入人
     */
    private void choseSampleRgstMemDailog(TextView tvChosePersonIn, List<AddOrderInitialBean.DataEntity.ListRgstMemEntity> datas, int idRes) {
        // Returns without showing anything when the list is null or empty.
        if (datas == null || datas.size() <= 0) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, idRes, null);
        RecyclerView couponRecycle = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
        couponRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter records which rows are checked in a position-to-Boolean map, which the
        // confirm button reads back.
        final OrderRgstMemAdapter couponAdapter = new OrderRgstMemAdapter(datas, this);
        couponRecycle.setAdapter(couponAdapter);
        // Adds 25 pixels of spacing on each side of the dialog content.
        dialog.setView(view, 25, 25, 25, 25);
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_rgst_mem_cancle);
        TextView tvWorkTime = (TextView) view.findViewById(R.id.tv_chose_rgst_mem_sure);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvWorkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Walks every position in datas and copies each checked entry's id and name into
                // filterInfo. If several rows are checked, the last one in list order is kept; if
                // none are, the earlier pick stays.
                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<String> items = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {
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

    private void showDatePickerDialog(int from) {
        // The picker opens on today's date, not on any date already stored in filterInfo.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the month + 1. Parts are not
                // zero-padded, so month 2 and day 9 give "-3-9" after the year.
                String selectTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                //更新日期
                switch (from) {
                    case SUB_TIME_START:
                        filterInfo.setStartDealTime(selectTime); // 提交时间开始
                        break;
                    case SUB_TIME_END:
                        filterInfo.setEndDealTime(selectTime); // 提交时间结尾
                        break;
                    case SETTLEMENT_TIME_START:
                        filterInfo.setSettlementStartDate(selectTime); // 结算开始
                        break;
                    case SETTLEMENT_TIME_END:
                        filterInfo.setSettlementEndDate(selectTime); // 结算结尾
                        break;
                    case ADD_TIME_START:
                        filterInfo.setBegainRgstDate(selectTime); // 录入时间开始
                        break;
                    case ADD_TIME_END:
                        filterInfo.setEndRgstDate(selectTime); // 录入时间结尾
                        break;
                }
                // Repaints all controls so the chosen date replaces its placeholder.
                refreshViewWith(filterInfo);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

}
