/*
 * Lets the user pick filter conditions for the sample list (a registrant plus a start and an end
 * date) and returns them as JSON. init restores any conditions passed in and starts loading the
 * registrant list. Each picker writes into filterInfo and then calls refreshViewWith to redraw the
 * labels from it. Reset swaps in an empty model, and confirm serializes filterInfo as the activity
 * result, so filterInfo is the one state every handler reads or changes.
 */
package com.drasavel.crm.abker.activity.sample;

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
import com.drasavel.crm.abker.adapter.SampleRgstMemAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddSampleInitialBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.sample.SampleFilterModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleFilterActivity extends BaseActivity {

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_sample_filter_3)
    View vSampleFilter3;
    @BindView(R.id.rl_filter_sample_adder)
    RelativeLayout rlFilterSampleAdder;
    @BindView(R.id.tv_filter_sample_adder_name)
    TextView tvFilterSampleAdderName;
    @BindView(R.id.tv_filter_sample_adder)
    TextView tvFilterSampleAdder;
    @BindView(R.id.rl_filter_sample_adder_inner)
    RelativeLayout rlFilterSampleAdderInner;
    @BindView(R.id.v_sample_add_time_6)
    View vSampleAddTime6;
    @BindView(R.id.rl_filter_sample_add_time)
    RelativeLayout rlFilterSampleAddTime;
    @BindView(R.id.tv_filter_sample_add_time)
    TextView tvFilterSampleAddTime;
    @BindView(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @BindView(R.id.v_sample_10)
    View vSample10;
    @BindView(R.id.rl_filter_sample_add_time_from)
    RelativeLayout rlFilterSampleAddTimeFrom;
    @BindView(R.id.tv_filter_sample_add_time_from)
    TextView tvFilterSampleAddTimeFrom;
    @BindView(R.id.rl_filter_sample_add_time_now)
    RelativeLayout rlFilterSampleAddTimeNow;
    @BindView(R.id.tv_filter_sample_add_time_now)
    TextView tvFilterSampleAddTimeNow;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    @BindView(R.id.rl_filter_sample_add_time_inner)
    RelativeLayout rlFilterSampleAddTimeInner;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    /**
     * Starts as an empty list in init and is replaced only by a successful lookup response; until
     * then the registrant picker does not open.
     */
    private List<AddSampleInitialBean.DataEntity.ListRgstMemEntity> mListRgstMem;
    /**
     * Never null after init, since init replaces a null parse with a new model and reset assigns a
     * new one; handlers write into it without checks.
     */
    private SampleFilterModel filterInfo;
    private String mBegainRgstDate = "";
    private String mEndRgstDate = "";
    private int mRgstMemId = -1;
    private String mRgstMemName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void init() {
        hintTitleBar();

        navTitleTextview.setText("筛选");

        Intent intent = getIntent();
        String json = intent.getStringExtra("filterInfo");
        // Gson returns null when the extra is missing, which refreshViewWith tolerates; the empty
        // model is created only after that refresh, so no labels are redrawn in that case.
        filterInfo = new Gson().fromJson(json, SampleFilterModel.class);
        refreshViewWith(filterInfo);
        if (filterInfo == null) {
            filterInfo = new SampleFilterModel();
        }

        mListRgstMem = new ArrayList<>();
        httpFindSampleRequest();
    }

    /**
     * Returns at once on null; otherwise the name is shown as stored, and an empty start or end
     * date shows its placeholder text instead.
     */
    private void refreshViewWith(SampleFilterModel filterInfo) {
        if (filterInfo == null) return;
        //显示已得到的筛选条件
        tvFilterSampleAdderName.setText(filterInfo.getRgstMemName());
        tvFilterSampleAddTimeFrom.setText(filterInfo.getBegainRgstDate().length() == 0 ? "起始时间" : filterInfo.getBegainRgstDate());
        tvFilterSampleAddTimeNow.setText(filterInfo.getEndRgstDate().length() == 0 ? "结束时间" : filterInfo.getEndRgstDate());
    }

    /**
     * Loads the add-sample setup data only to take its registrant list. Headers are the stored
     * token (empty string by default), the device id and keep-alive. Callbacks run on the main
     * thread. A code other than "001", or an error, leaves the list as it was.
     */
    private void httpFindSampleRequest() {//查询样品接口
        ISampleService iService = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iService.findSampleRequest(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(AddSampleInitialBean responeBean) {
                        if (responeBean.getCode().equals("001")) {
                            mListRgstMem = responeBean.getData().getListRgstMem();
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
    protected void setEvent() {
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//重置
                // Clears every condition at once by replacing the model instead of resetting its
                // fields one by one.
                filterInfo = new SampleFilterModel();
                refreshViewWith(filterInfo);
            }
        });
        rlFilterSampleAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//起始日期
                // Each opening starts at today's date, not at the date chosen before.
                showDatePickerDialog(SampleFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterSampleAddTimeFrom,
                        Calendar.getInstance());
            }
        });
        rlFilterSampleAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//结束日期
                showDatePickerDialog2(SampleFilterActivity.this, R.style.MyDatePickerDialogTheme, tvFilterSampleAddTimeNow,
                        Calendar.getInstance());
            }
        });
        rlFilterSampleAdder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the list is empty or null, for example when tapped before the
                // lookup returns.
                choseSampleRgstMemDailog(tvFilterSampleAdderName, mListRgstMem, R.layout.dailog_chose_sample_register);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole model, including the registrant id, is returned as JSON under the key
                // "filter" with result code 1008, while the incoming extra uses the key
                // "filterInfo".
                String json = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", json);
                setResult(1008, intent);
                finish();
            }
        });
    }

    /**
     * Shows the registrant list in a RecyclerView inside a dialog padded by 25 on each side; the
     * adapter tracks checked rows by position, and confirm reads them back.
     */
    private void choseSampleRgstMemDailog(TextView tv, List<AddSampleInitialBean.DataEntity.ListRgstMemEntity> data, int layout) {
        if (data != null && data.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layout, null);
            RecyclerView recyclerView = dialogView.findViewById(R.id.recycle_view_chose_multi);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            SampleRgstMemAdapter adapter = new SampleRgstMemAdapter(data, this);
            recyclerView.setAdapter(adapter);
            //这里的setView  可以带四个数字 左上右下，使布局框变小，padding
            dialog.setView(dialogView, 25, 25, 25, 25);
            TextView chose_sample_register_cancel = dialogView.findViewById(R.id.tv_chose_sample_register_cancle);
            TextView chose_sample_register_sure = dialogView.findViewById(R.id.tv_chose_sample_register_sure);
            chose_sample_register_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            chose_sample_register_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> maps = adapter.getMap();
                    List<Integer> list = new ArrayList<>();
                    // Walks every position and writes each checked entry into filterInfo, so if
                    // several are checked the last one wins; with none checked, filterInfo keeps
                    // its previous registrant.
                    for (int i = 0; i < data.size(); i++) {
                        if (maps.get(i)) {
                            filterInfo.setRgstMemId(data.get(i).getId());
                            filterInfo.setRgstMemName(data.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * Sets only the start date; showDatePickerDialog2 is the same flow for the end date.
     */
    private void showDatePickerDialog(SampleFilterActivity activity, int theme, final TextView tv, Calendar c) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                //修改时给从DatePickerDialog控件上获取的日期
                String sampleAddTime = year + "-" + (month + 1) + "-" + day;
                // The picker's month is zero-based, hence month + 1, and no part is zero-padded,
                // so day 5 of March is stored as year-3-5.
                filterInfo.setBegainRgstDate(sampleAddTime);
                refreshViewWith(filterInfo);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }

    private void showDatePickerDialog2(SampleFilterActivity activity, int theme, final TextView tv, Calendar c) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                //修改时给从DatePickerDialog控件上获取的日期
                String sampleAddTime = year + "-" + (month + 1) + "-" + day;
                // Stored in the same unpadded form as the start date; the two dates are not
                // checked against each other.
                filterInfo.setEndRgstDate(sampleAddTime);
                refreshViewWith(filterInfo);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }
}
