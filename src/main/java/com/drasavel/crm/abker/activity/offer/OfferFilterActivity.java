/*
 * Edits the filter for a quote list: it receives the current filter as JSON under "filterInfo",
 * lets the user pick a registering member and a begin and end date, and returns the result as JSON
 * under "filter". filterInfo is the single state the screen edits; every picker and the reset
 * button change it and then call refreshViewWith to redraw the labels from it. The member list
 * comes from a server request started in init, and the member dialog opens only after that list
 * has arrived. Confirming sets result code 1003; the back button finishes without setting a
 * result.
 */
package com.drasavel.crm.abker.activity.offer;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OfferRgstMemAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.OfferFilterBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.offer.shareoffer.OfferFilterModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfferFilterActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_offer_filter_3)
    View vOfferFilter3;

    @BindView(R.id.rl_filter_offer_adder)
    RelativeLayout rlFilterOfferAdder;
    @BindView(R.id.tv_filter_offer_adder)
    TextView tvFilterOfferAdder;
    @BindView(R.id.rl_filter_offer_adder_inner)
    RelativeLayout rlFilterOfferAdderInner;
    @BindView(R.id.tv_filter_offer_adder_name)
    TextView tvFilterOfferAdderName;

    @BindView(R.id.rl_filter_offer_add_time)
    RelativeLayout rlFilterOfferAddTime;
    @BindView(R.id.tv_filter_offer_add_time)
    TextView tvFilterOfferAddTime;
    @BindView(R.id.rl_filter_offer_add_time_inner)
    RelativeLayout rlFilterOfferAddTimeInner;
    @BindView(R.id.rl_filter_offer_add_time_from)
    RelativeLayout rlFilterOfferAddTimeFrom;
    @BindView(R.id.tv_filter_offer_add_time_from)
    TextView tvFilterOfferAddTimeFrom;
    @BindView(R.id.rl_filter_offer_add_time_now)
    RelativeLayout rlFilterOfferAddTimeNow;
    @BindView(R.id.v_offer_add_time_6)
    View vOfferAddTime6;
    @BindView(R.id.tv_filter_offer_add_time_now)
    TextView tvFilterOfferAddTimeNow;

    @BindView(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;


    @BindView(R.id.v_offer_10)
    View vOffer10;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    /**
     * Starts empty and is replaced only by a successful server response, so until then the member
     * dialog does not open.
     */
    private List<OfferFilterBean.DataEntity.ListRgstMemEntity> mListRgstMem;
    /**
     * The filter being edited; the date pickers and the member dialog change it in place, while
     * reset swaps in a new instance.
     */
    private OfferFilterModel filterInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer_filter;
    }


    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("筛选");
        String filterInfoString = getIntent().getStringExtra("filterInfo");
        // The caller must pass JSON that maps onto OfferFilterModel; the labels are filled from it
        // before the member list is requested.
        filterInfo = new Gson().fromJson(filterInfoString, OfferFilterModel.class);
        refreshViewWith(filterInfo);
        mListRgstMem = new ArrayList<>();
        httpFindQuotedRequest();

    }

    private void refreshViewWith(OfferFilterModel offerFilterModel) {
        // Labels are always drawn from the model, never edited directly, so the screen shows only
        // what will be returned.
        tvFilterOfferAdderName.setText(offerFilterModel.getRgstMemName());
        // length() requires non-null date strings; an empty begin date shows the placeholder
        // "起始时间", otherwise the stored text, for example "2023-1-9".
        tvFilterOfferAddTimeFrom.setText(offerFilterModel.getBegainRgstDate().length() == 0 ? "起始时间" : offerFilterModel.getBegainRgstDate());
        tvFilterOfferAddTimeNow.setText(offerFilterModel.getEndRgstDate().length()==0? "结束时间" : offerFilterModel.getEndRgstDate());
    }

    private void httpFindQuotedRequest() {
        IOfferService service = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // Runs on the IO scheduler with main-thread callbacks, so the list field is written on the
        // UI thread that reads it.
        service.findQuotedRequest(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferFilterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(OfferFilterBean model) {
                        // Only code "001" replaces the list; any other code or an error leaves it
                        // empty, and the member dialog then never opens.
                        if (model.getCode().equals("001")) {
                            mListRgstMem = model.getData().getListRgstMem();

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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setEvent() {

        siftResetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reset only replaces the local model; the labels then show the new model's
                // defaults, and nothing is returned until confirm.
                filterInfo = new OfferFilterModel();
                refreshViewWith(filterInfo);

            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


        rlFilterOfferAdder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog uses whatever list is loaded at click time.
                choseOfferRgstMemDailog(tvFilterOfferAdderName, mListRgstMem, R.layout.dailog_chose_sample_register);
            }
        });
        rlFilterOfferAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both pickers open on the current day, not on a previously chosen date.
                showDatePickerDialog(OfferFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOfferAddTimeFrom, Calendar.getInstance());
            }
        });
        rlFilterOfferAddTimeNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDatePickerDialog2(OfferFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterOfferAddTimeNow, Calendar.getInstance());
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The whole model is serialized, so the caller receives every field, including the
                // member id set by the dialog.
                String s = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", s);
                // The caller must check result code 1003 and read the "filter" extra.
                setResult(1003, intent);
                finish();
            }
        });

    }

    private void showDatePickerDialog(OfferFilterActivity myOfferParentActivity, int style, final TextView textView, Calendar now) {
        DatePickerDialog dialog = new DatePickerDialog(
                myOfferParentActivity,

                style,

                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,

                                          int monthOfYear, int dayOfMonth) {
                    /*默认datePicker控件显示的月份为0开始月份，
                    同Calendar和Date一样，在datePicker.getMonth()的基础上+1就OK
                    */
                        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // The choice is written to the model and shown through refreshViewWith.
                        filterInfo.setBegainRgstDate(date);
                        refreshViewWith(filterInfo);
                    }

                }
                //设置初始日期
                , now.get(Calendar.YEAR)

                , now.get(Calendar.MONTH)

                , now.get(Calendar.DAY_OF_MONTH));

        dialog.show();


    }

    private void showDatePickerDialog2(OfferFilterActivity myOfferParentActivity, int style, final TextView textView, Calendar now) {
        DatePickerDialog dialog = new DatePickerDialog(
                myOfferParentActivity
                , style
                , new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,

                                  int monthOfYear, int dayOfMonth) {
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // Same as the begin picker, but it writes the end date, which refreshViewWith
                // shows in place of the "结束时间" placeholder.
                filterInfo.setEndRgstDate(date);
                refreshViewWith(filterInfo);
            }
        }
                , now.get(Calendar.YEAR)
                , now.get(Calendar.MONTH)
                , now.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void choseOfferRgstMemDailog(final TextView textView, final List<OfferFilterBean.DataEntity.ListRgstMemEntity> datas, int layoutId) {
        // With a null or empty list the click does nothing; no dialog or message appears.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final OfferRgstMemAdapter couponAdapter = new OfferRgstMemAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Pads the dialog content by 25 pixels on every side.
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancle = view.findViewById(R.id.tv_chose_sample_register_cancle);
            TextView sure = view.findViewById(R.id.tv_chose_sample_register_sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    //获取选中的项
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> couponCodes = new ArrayList<>();
                    // Every checked position overwrites the member id and name, so the last
                    // checked row wins; with rows 1 and 3 checked, row 3's member is kept.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setRgstMemId(datas.get(i).getId());
                            filterInfo.setRgstMemName(datas.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    // The dialog closes even when no row is checked, and the filter then keeps its
                    // previous member.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
