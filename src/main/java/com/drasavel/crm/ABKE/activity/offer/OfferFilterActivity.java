/*
 * Shows a filter screen for offers where the user picks a RgstMem entry and a start and end date,
 * then returns the choices to the calling screen as JSON. init reads the current filter from the
 * intent extra "filterInfo", shows it and requests the RgstMem list from IOfferService. The click
 * handlers set up in setEvent then edit the shared filterInfo model through two date pickers and a
 * chooser dialog, and each change is followed by refreshViewWith to redraw the three text views.
 * Confirm serializes filterInfo into the "filter" extra with result code 1003 and finishes. Reset
 * replaces the model with a new one, and back finishes without setting a result.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.OfferRgstMemAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.OfferFilterBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.offer.shareoffer.OfferFilterModel;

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
 * Function: 报价筛选的 ui
 */

public class OfferFilterActivity extends BaseActivity {
    /**
     * Views bound from the layout. ButterKnife.bind fills them in, and ButterKnife.unbind in
     * onDestroy sets them back to null.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_offer_filter_3)
    View vOfferFilter3;

    @Bind(R.id.tv_filter_offer_adder)
    TextView tvFilterOfferAdder;
    @Bind(R.id.tv_filter_offer_adder_name)
    TextView tvFilterOfferAdderName;

    @Bind(R.id.rl_filter_offer_adder_inner)
    RelativeLayout rlFilterOfferAdderInner;
    @Bind(R.id.rl_filter_offer_adder)
    RelativeLayout rlFilterOfferAdder;


    @Bind(R.id.v_offer_add_time_6)
    View vOfferAddTime6;
    @Bind(R.id.tv_filter_offer_add_time)
    TextView tvFilterOfferAddTime;
    @Bind(R.id.tv_filter_offer_add_time_from)
    TextView tvFilterOfferAddTimeFrom;
    @Bind(R.id.rl_filter_offer_add_time_from)
    RelativeLayout rlFilterOfferAddTimeFrom;
    @Bind(R.id.tv_filter_offer_add_time_now)
    TextView tvFilterOfferAddTimeNow;
    @Bind(R.id.rl_filter_offer_add_time_now)
    RelativeLayout rlFilterOfferAddTimeNow;
    @Bind(R.id.rl_filter_offer_add_time_inner)
    RelativeLayout rlFilterOfferAddTimeInner;
    @Bind(R.id.rl_filter_offer_add_time)
    RelativeLayout rlFilterOfferAddTime;

    @Bind(R.id.v_offer_10)
    View vOffer10;

    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    /**
     * Current filter state shared by all handlers. init fills it from the intent JSON, the pickers
     * and the chooser dialog change it, reset replaces it, and confirm serializes it into the
     * result.
     */
    private OfferFilterModel filterInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_filter;
    }

    /**
     * Entries offered in the chooser dialog. init sets it to an empty list, and onNext replaces it
     * with the server's list. While it is empty, clicking the RgstMem row shows nothing.
     */
    private List<OfferFilterBean.DataEntity.ListRgstMemEntity> mListRgstMem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Hides the title bar, binds the views, sets the title, decodes and shows the incoming filter,
     * then starts the list request. The filter has to be decoded before refreshViewWith, which
     * reads its fields.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("筛选");
        // The caller passes the filter as a JSON string under "filterInfo", and Gson maps it onto
        // the OfferFilterModel fields.
        String filterInfoJson = getIntent().getStringExtra("filterInfo");
        filterInfo = new Gson().fromJson(filterInfoJson, OfferFilterModel.class);
        refreshViewWith(filterInfo);
        mListRgstMem = new ArrayList<>();

        // The request is asynchronous, so the chooser can only open once onNext has stored a
        // non-empty list.
        httpFindQuotedRequest();
    }

    /**
     * Copies the model into the three visible text views. Each date falls back to its placeholder
     * label, start time or end time, when its string has length 0.
     */
    private void refreshViewWith(OfferFilterModel filterInfo) {

        tvFilterOfferAdderName.setText(filterInfo.getRgstMemName());
        tvFilterOfferAddTimeFrom.setText(filterInfo.getBegainRgstDate().length()==0?"起始时间":filterInfo.getBegainRgstDate());
        tvFilterOfferAddTimeNow.setText(filterInfo.getEndRgstDate().length()==0?"结束时间":filterInfo.getEndRgstDate());
    }

    /**
     * Builds the request parameters from the saved token, the device id and a keep-alive entry.
     * The call subscribes on the io scheduler so the network work stays off the main thread, and
     * results are observed on the main thread.
     */
    private void httpFindQuotedRequest(){
        IOfferService iOfferService = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        Map<String,String> paramMap = new HashMap<>();
        // The token comes from shared preferences; an empty string is sent when none is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token","");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramMap.put("token",token);
        paramMap.put("deviceId", GlobalVariable.DEVICEID);
        paramMap.put("Connection","keep-alive");

        iOfferService.findQuotedRequest(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferFilterBean>() {
                    // Failures are only logged. mListRgstMem keeps its previous value, so the
                    // chooser stays unavailable if that value was empty.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    // Only a response whose code is "001" replaces the list; any other code leaves
                    // the previous list in place.
                    @Override
                    public void onNext(OfferFilterBean offerFilterBean) {
                     //success
                        if (offerFilterBean.getCode().equals("001")) {
                            mListRgstMem = offerFilterBean.getData().getListRgstMem();
                        }


                    }
                });
    }

    /**
     * Attaches all click handlers, so the bound fields must already be set when this runs.
     */
    @Override
    protected void setEvent() {
        //重置
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new model replaces the old one, so the later pickers, the chooser and confirm
                // all work on the reset state, and the views show whatever values the new model
                // holds.
                filterInfo = new OfferFilterModel();
                refreshViewWith(filterInfo);

            }
        });
        //后退
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //制单人
        rlFilterOfferAdder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chooser over the fetched list using the given dialog layout; nothing
                // opens while the list is null or empty.
                choseOfferRgstMemDailog(tvFilterOfferAdderName,mListRgstMem,R.layout.dailog_chose_sample_register);
            }
        });
        //起始时间
        rlFilterOfferAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current date, not on the filter's stored start date.
                Calendar c = Calendar.getInstance();
                showDatePickerDialog(OfferFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOfferAddTimeFrom, c);

            }
        });
        //结束时间
        rlFilterOfferAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                showDatePickerDialog2(OfferFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOfferAddTimeNow, c);

            }
        });
        // Confirm hands the edited filter back as JSON and closes the screen.
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 一.打包参数
                String filterJson = new Gson().toJson(filterInfo);

                // 二.起返回的activity
                Intent filterIntent = new Intent();
                filterIntent.putExtra("filter",filterJson);
                // Result code 1003 marks a confirmed filter, whereas the back button finishes
                // without calling setResult.
                setResult(1003,filterIntent);

                // 三.返回
                finish();

            }
        });
    }

    //选择时间
    private void showDatePickerDialog(OfferFilterActivity activity, int theme, final TextView orderTime, Calendar calendar) {


                // The chosen date goes into the model's begin date and is shown through
                // refreshViewWith rather than being written to a text view directly.
                new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months start at 0, so one is added, and the values are not
                        // zero padded. For example, picker month 2 and day 5 give the parts "3"
                        // and "5".
                        String orderTimeStrNew = year + "-" + (month + 1) + "-" + day;

                        filterInfo.setBegainRgstDate(orderTimeStrNew);
                        refreshViewWith(filterInfo);


                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Works like showDatePickerDialog but writes the end date instead, so the two dates can be set
     * in either order without affecting each other.
     */
    private void showDatePickerDialog2(OfferFilterActivity activity, int theme, final TextView orderTime, Calendar calendar) {


        new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String orderTimeStrNew = year + "-" + (month + 1) + "-" + day;

                filterInfo.setEndRgstDate(orderTimeStrNew);
                refreshViewWith(filterInfo);

            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the list in a RecyclerView inside an AlertDialog built from dailogId. On confirm, it
     * copies the checked entry's id and name into filterInfo and redraws the views.
     */
    private void choseOfferRgstMemDailog(final TextView textView, final List<OfferFilterBean.DataEntity.ListRgstMemEntity> datas, int dailogId) {
        // With a null or empty list, the method returns without showing anything.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, dailogId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final OfferRgstMemAdapter couponAdapter = new OfferRgstMemAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the custom view inside the dialog.
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_sample_register_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_sample_register_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map holds the checked state keyed by row position, and the
                    // loop reads it for each index of datas.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<OfferFilterBean.DataEntity.ListRgstMemEntity> alChose = new ArrayList<>();
                    // If several rows are checked, each checked row overwrites the previous one,
                    // so the last checked position wins. With rows 1 and 3 checked, row 3's id and
                    // name remain in the filter.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setRgstMemId(datas.get(i).getId());
                            filterInfo.setRgstMemName(datas.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    // The dialog closes after the loop whether or not a row was checked, and the
                    // filter stays unchanged when none was.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views before the base class tears down the activity; the fields are
        // null afterwards.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
