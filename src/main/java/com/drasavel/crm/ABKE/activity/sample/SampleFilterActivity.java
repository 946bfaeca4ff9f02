/*
 * Screen that edits a sample filter handed in as JSON and lets the user choose a registrant and a
 * start and end registration date. It returns the edited filter as JSON. init parses the incoming
 * filter into filterInfo, draws it, and starts a network request that fills the registrant list
 * used by the picker dialog. The reset button, both date pickers and the registrant dialog change
 * the shared filterInfo and then redraw through refreshViewWith, rather than setting labels
 * directly. The confirm button serialises filterInfo back with result code 1008, while the back
 * button finishes without setting a result.
 */
package com.drasavel.crm.ABKE.activity.sample;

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
import com.drasavel.crm.ABKE.adapter.SampleRgstMemAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddSampleInitialBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.sample.SampleFilterModel;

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
 *
 * 筛选页
 */

public class SampleFilterActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_sample_filter_3)
    View vSampleFilter3;
    @Bind(R.id.tv_filter_sample_adder)
    TextView tvFilterSampleAdder;
    @Bind(R.id.tv_filter_sample_adder_name)
    TextView tvFilterSampleAdderName;
    @Bind(R.id.rl_filter_sample_adder_inner)
    RelativeLayout rlFilterSampleAdderInner;
    @Bind(R.id.rl_filter_sample_adder)
    RelativeLayout rlFilterSampleAdder;
    @Bind(R.id.v_sample_add_time_6)
    View vSampleAddTime6;
    @Bind(R.id.tv_filter_sample_add_time)
    TextView tvFilterSampleAddTime;
    @Bind(R.id.tv_filter_sample_add_time_from)
    TextView tvFilterSampleAddTimeFrom;
    @Bind(R.id.rl_filter_sample_add_time_from)
    RelativeLayout rlFilterSampleAddTimeFrom;
    @Bind(R.id.tv_filter_sample_add_time_now)
    TextView tvFilterSampleAddTimeNow;
    @Bind(R.id.rl_filter_sample_add_time_now)
    RelativeLayout rlFilterSampleAddTimeNow;
    @Bind(R.id.rl_filter_sample_add_time_inner)
    RelativeLayout rlFilterSampleAddTimeInner;
    @Bind(R.id.rl_filter_sample_add_time)
    RelativeLayout rlFilterSampleAddTime;
    @Bind(R.id.v_sample_10)
    View vSample10;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    /**
     * The form's single model, read by the confirm button at click time. Reset replaces the whole
     * object, so handlers must read this field when they run rather than keep their own reference.
     */
    private SampleFilterModel filterInfo;  // 选择器数据

    private String mBegainRgstDate = "";//开始登记日期
    private String mEndRgstDate = "";//结束登记日期
    private int mRgstMemId = -1;//登记业务员的ID，可选
    private String mRgstMemName = "";//登记人名字，可选


    /**
     * Created empty in init and replaced only by a successful response. Until then the registrant
     * picker shows nothing when tapped.
     */
    private List<AddSampleInitialBean.DataEntity.ListRgstMemEntity> mListRgstMem;// 登记人数据

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_filter;
    }

    /**
     * Order matters here: views are bound before navTitleTextview and refreshViewWith touch them,
     * and the list is created before the request can replace it.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("筛选");
        // 获取传回来的数据，json 形式
        String filter = getIntent().getStringExtra("filterInfo");
        // 解析
        filterInfo = new Gson().fromJson(filter, SampleFilterModel.class);
        // 刷新页面
        refreshViewWith(filterInfo);

        //登记人数据
        mListRgstMem = new ArrayList<>();
        // The request is asynchronous and its result arrives later on the main thread, so the user
        // can open the picker before the list is filled.
        httpFindSampleRequest();
    }

    /**
     * Writes the model into the three labels. The date getters must return non-null strings, and
     * an empty one shows placeholder text instead; for example, an empty start date shows 起始时间.
     */
    private void refreshViewWith(SampleFilterModel filterInfo) {
        // 各项赋值
        tvFilterSampleAdderName.setText(filterInfo.getRgstMemName());
        tvFilterSampleAddTimeFrom.setText(filterInfo.getBegainRgstDate().length()==0?"起始时间":filterInfo.getBegainRgstDate());
        tvFilterSampleAddTimeNow.setText(filterInfo.getEndRgstDate().length()==0?"结束时间":filterInfo.getEndRgstDate());
    }

    /**
     * Fetches the add-sample initial data only to obtain its registrant list. The token comes from
     * shared preferences, falling back to "" when none is stored, and the three values travel as
     * one map argument to findSampleRequest.
     */
    private void httpFindSampleRequest() {
        ISampleService api = HRetrofitNetHelper.getInstance(this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);

        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on the IO scheduler and the callbacks run on the main thread. That lets
        // onNext assign mListRgstMem on the same thread as the click handlers that read it.
        api.findSampleRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddSampleInitialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddSampleInitialBean bean) {

                        // Only code 001 replaces the list. Any other code, or an error, leaves the
                        // previous list (initially empty) in place.
                        if(bean.getCode().equals("001")){
                            mListRgstMem = bean.getData().getListRgstMem();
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
            public void onClick(View v) {
                // Reset swaps in a fresh model instead of clearing fields one by one, so the
                // registrant and both dates return to the model's defaults together.
                filterInfo = new SampleFilterModel();
                refreshViewWith(filterInfo);
            }
        });

        rlFilterSampleAddTimeFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the start date already stored
                // in filterInfo.
                showDatePickerDialog(SampleFilterActivity.this, R.style.MyDatePickerDialogTheme,tvFilterSampleAddTimeFrom, Calendar.getInstance());

            }
        });
        rlFilterSampleAddTimeNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog2(SampleFilterActivity.this,R.style.MyDatePickerDialogTheme,tvFilterSampleAddTimeNow ,Calendar.getInstance());

            }
        });
        rlFilterSampleAdder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the list reference current at click time, so a response that arrived
                // after init is used here.
                choseSampleRgstMemDailog(tvFilterSampleAdderName,mListRgstMem,R.layout.dailog_chose_sample_register);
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
                // Serialises the whole model under the key "filter" with result code 1008, and the
                // calling screen must read that same key and code. Because filterInfo is the
                // source, only choices already written into the model are returned.
                String filterJson = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", filterJson);
                setResult(1008, intent);
                finish();
            }
        });
    }



    //多选框Dialog
    private void choseSampleRgstMemDailog(final TextView textView, final List<AddSampleInitialBean.DataEntity.ListRgstMemEntity> datas , int layoutId) {
        // 首先判断一下是否有data，因为data是空的话，点击获得的数据全是空
        if (null != datas && datas.size() > 0) {
            // A new dialog, view and adapter are built from the current list each time the picker
            // opens.
            AlertDialog dialog = new AlertDialog.Builder(SampleFilterActivity.this).create();
            View dialogView = View.inflate(SampleFilterActivity.this,layoutId,null);
            RecyclerView recycleView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(SampleFilterActivity.this));
            final SampleRgstMemAdapter couponAdapter = new SampleRgstMemAdapter(datas,SampleFilterActivity.this);
            recycleView.setAdapter(couponAdapter);
            // The four values set the spacing, in pixels, on the left, top, right and bottom of
            // the custom view.
            dialog.setView(dialogView,25,25,25,25);

            TextView dialogCancel = (TextView) dialogView.findViewById(R.id.tv_chose_sample_register_cancle);
            TextView dialogSure = (TextView) dialogView.findViewById(R.id.tv_chose_sample_register_sure);
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialogSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The adapter's map is read by list position, using each row index from 0 to
                    // datas.size()-1.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    ArrayList<String> ids = new ArrayList<>();
                    //第一个循环循环出来的是data，用data.size判读勾选或者未勾选
                    for (int i=0;i<datas.size();i++){
                        // Each checked row overwrites the registrant id and name in turn. With
                        // several rows checked, the last one in list order wins; with none
                        // checked, the previous selection stays.
                        if (map.get(i)){//判断是否有勾选

                            filterInfo.setRgstMemId(datas.get(i).getId());
                            filterInfo.setRgstMemName(datas.get(i).getName());
                            refreshViewWith(filterInfo);
                            }
                        }
                    // Dismisses the dialog whether or not any row was checked.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    // 起始时间
    private void showDatePickerDialog(SampleFilterActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1, and no zero padding is added. For year
                // y, monthOfYear 0 and dayOfMonth 5 produce the text y-1-5.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setBegainRgstDate(date);
                refreshViewWith(filterInfo);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    // 结束时间
    private void showDatePickerDialog2(SampleFilterActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Uses the same unpadded year-month-day format as the start date, but stores the
                // result into the end date.
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                filterInfo.setEndRgstDate(date);
                refreshViewWith(filterInfo);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy so the binder nulls the view fields as part of this
        // activity's teardown.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
