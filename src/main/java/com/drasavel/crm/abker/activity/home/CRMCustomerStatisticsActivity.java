/*
 * Shows the signed-in user's personal statistics. The top area holds a pie chart and four customer
 * totals from HomeViewModel, and the lower area holds activity figures for today, the last seven
 * days or the last month, fetched through IPersonDataService. The three period buttons act as one
 * exclusive selector: each click starts its own request and then marks itself as the only selected
 * button. Every successful response goes through bingData, which writes all the figures at once.
 * Pull-to-refresh reloads only the view-model totals, not the period figures.
 */
package com.drasavel.crm.abker.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.PersonOperateInquiry;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IPersonDataService;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.helper.chartHelper;
import com.drasavel.crm.abker.viewmodel.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.view.PieChartView;

/**
 * CRM客户个人数据页面
 */
public class CRMCustomerStatisticsActivity extends BaseActivity {

    /**
     * Views are looked up in initView and hold null until then, so every other method relies on
     * init having run first.
     */
    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private RelativeLayout nav_save_button;
    private SmartRefreshLayout smartRefresh;
    /**
     * The view model is created in the constructor, so it already exists when init subscribes to
     * it and starts its first request.
     */
    private HomeViewModel viewModel;

    private LinearLayout home_customer_layout;
    private PieChartView chartView;
    private TextView home_customer_tv_1;
    private TextView home_customer_tv_2;
    private TextView home_customer_tv_3;
    private TextView home_customer_tv_4;

    /**
     * Only one of these buttons is meant to be selected at a time; the selected one marks which
     * period the figures below belong to.
     */
    private Button btn_person_data_today,btn_person_data_recently_seven,btn_person_data_recently_month;
    private TextView tv_person_data_add_order,tv_person_data_order_sum_money;
    private TextView tv_person_data_follow_customer,tv_person_data_add_follow_record;
    private TextView tv_person_data_add_customer,tv_person_data_send_offer,tv_person_data_send_sample;
    private TextView tv_person_data_emil_send_situation,tv_person_data_follow_and_open_emil,tv_person_data_receiver_customer_emil;

    public CRMCustomerStatisticsActivity(){
       viewModel = new HomeViewModel();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_crm_customer_statistics_layout;
    }

    /**
     * Only views are found and preset here; listeners are attached in setEvent and data arrives
     * later through the view model and the HTTP callbacks.
     */
    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        nav_title_text_view = (TextView) findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("个人统计数据");
        nav_save_button = (RelativeLayout) findViewById(R.id.nav_save_button);
        // The shared navigation bar's save button has no use on this screen, so it is hidden.
        nav_save_button.setVisibility(View.GONE);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);

        home_customer_layout = (LinearLayout) findViewById(R.id.home_customer_layout);
        chartView = (PieChartView) findViewById(R.id.chart);
        home_customer_tv_1 = (TextView) findViewById(R.id.home_customer_tv_1);
        home_customer_tv_2 = (TextView) findViewById(R.id.home_customer_tv_2);
        home_customer_tv_3 = (TextView) findViewById(R.id.home_customer_tv_3);
        home_customer_tv_4 = (TextView) findViewById(R.id.home_customer_tv_4);

        btn_person_data_today = (Button) findViewById(R.id.btn_person_data_today);
        btn_person_data_recently_seven = (Button) findViewById(R.id.btn_person_data_recently_seven);
        btn_person_data_recently_month = (Button) findViewById(R.id.btn_person_data_recently_month);
        tv_person_data_add_order = (TextView) findViewById(R.id.tv_person_data_add_order);
        tv_person_data_order_sum_money = (TextView) findViewById(R.id.tv_person_data_order_sum_money);
        tv_person_data_follow_customer = (TextView) findViewById(R.id.tv_person_data_follow_customer);
        tv_person_data_add_follow_record = (TextView) findViewById(R.id.tv_person_data_add_follow_record);
        tv_person_data_add_customer = (TextView) findViewById(R.id.tv_person_data_add_customer);
        tv_person_data_send_offer = (TextView) findViewById(R.id.tv_person_data_send_offer);
        // This view stays hidden, but bingData still writes the quote count into it.
        tv_person_data_send_offer.setVisibility(View.GONE);
        tv_person_data_send_sample = (TextView) findViewById(R.id.tv_person_data_send_sample);
        tv_person_data_emil_send_situation = (TextView) findViewById(R.id.tv_person_data_emil_send_situation);
        tv_person_data_follow_and_open_emil = (TextView) findViewById(R.id.tv_person_data_follow_and_open_emil);
        tv_person_data_receiver_customer_emil = (TextView) findViewById(R.id.tv_person_data_receiver_customer_emil);

    }


    /**
     * initView must run first because the other steps use its fields. The subscription is set up
     * before findMyCustomer, so the observer is in place when that request completes. Today is the
     * default period, so its button is selected and its figures are requested at start.
     */
    @Override
    protected void init() {
        initView();
        initRefresh();
        observerViewModel();
        viewModel.findMyCustomer();
        btn_person_data_today.setSelected(true);
        httpRequestDataToday();
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The handlers all follow one pattern. Each one starts the request for its period, then
        // selects its own button and clears the other two.
        btn_person_data_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               httpRequestDataToday(); 
               btn_person_data_today.setSelected(true);
               btn_person_data_recently_seven.setSelected(false);
               btn_person_data_recently_month.setSelected(false);
            }
        });

        btn_person_data_recently_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Period 2 is requested. The button state changes at once, before the response
               // arrives.
               httpRequestDataSeven();
                btn_person_data_today.setSelected(false);
                btn_person_data_recently_seven.setSelected(true);
                btn_person_data_recently_month.setSelected(false);
            }
        });

        btn_person_data_recently_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               httpRequestDataMonth(); 
                btn_person_data_today.setSelected(false);
                btn_person_data_recently_seven.setSelected(false);
                btn_person_data_recently_month.setSelected(true);
            }
        });

    }

    /**
     * Results are moved to the main thread because setMyCustomerData writes to views. Only the
     * success signal is handled here; the counts themselves are read from the view model.
     */
    private void observerViewModel() {
        //完成客户总数统计的请求
        viewModel.requestMyCustomerCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {

            @Override
            public void onNext(Boolean aBoolean) {
                setMyCustomerData();
            }
        });
    }

    //设置我的客户总数量
    private void setMyCustomerData() {
        // When no count model is present, the whole totals block is hidden rather than showing
        // stale or empty numbers.
        if (viewModel.customerCountModel != null) {
            home_customer_tv_1.setText("客户总数：" + viewModel.customerCountModel.getCustomCnt());
            home_customer_tv_2.setText("报价客户总数：" + viewModel.customerCountModel.getQuotedCnt());
            home_customer_tv_3.setText("样品客户总数：" + viewModel.customerCountModel.getSampleCnt());
            home_customer_tv_4.setText("订单客户总数：" + viewModel.customerCountModel.getOrderCnt());
            home_customer_layout.setVisibility(View.VISIBLE);
            // The chart data is built from the same count model as the four labels above, so the
            // chart and the text always come from one response.
            chartView.setPieChartData(chartHelper.initChartData(viewModel.customerCountModel));
            chartView.setVisibility(View.VISIBLE);
            // With a ratio of 0.9, the pie fills 90% of the space the view allows for it.
            chartView.setCircleFillRatio(0.9f);
            // Rotation is turned off so that touching the chart does not spin it.
            chartView.setChartRotationEnabled(false);
        } else {
            home_customer_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Only pull-down refresh is enabled; the page has no list to page through, so load-more is
     * off.
     */
    private void initRefresh() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                viewModel.findMyCustomer(); //获取我的客户数量
                viewModel.findMessageUnReadCount();
                // The spinner is stopped as soon as the requests start, not when their responses
                // arrive. The totals update later through the observer.
                smartRefresh.finishRefresh(true);
            }
        });
    }

    /**
     * 获取今日个人统计数据
     */
    private void httpRequestDataToday() {
        IPersonDataService service = HRetrofitNetHelper.getInstance(this).getAPIService(IPersonDataService.class);
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SharedPreferencesUtils.getParam(this, "token", ""));
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.getPersonRecentlyOperate(map,1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonOperateInquiry>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(PersonOperateInquiry personOperateInquiry) {
                // Only code 1 updates the figures. Any other code, or an error (which shows a
                // toast), leaves the previous figures on screen.
                if(personOperateInquiry.getCode()==1){
                   bingData(personOperateInquiry.getData());
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed call only shows a toast. The figures already shown and the button
                // selection stay as they were.
                Toast.makeText(CRMCustomerStatisticsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }

        });
    }

    /**
     * 获取最近七天个人统计数据
     */
    private void httpRequestDataSeven() {
        IPersonDataService service = HRetrofitNetHelper.getInstance(this).getAPIService(IPersonDataService.class);
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SharedPreferencesUtils.getParam(this, "token", ""));
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.getPersonRecentlyOperate(map,2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonOperateInquiry>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PersonOperateInquiry personOperateInquiry) {
                if(personOperateInquiry.getCode()==1){
                   bingData(personOperateInquiry.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(CRMCustomerStatisticsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 获取最近一月个人统计数据
     */
    private void httpRequestDataMonth() {
        IPersonDataService service = HRetrofitNetHelper.getInstance(this).getAPIService(IPersonDataService.class);
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SharedPreferencesUtils.getParam(this, "token", ""));
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.getPersonRecentlyOperate(map,3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PersonOperateInquiry>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PersonOperateInquiry personOperateInquiry) {
                if(personOperateInquiry.getCode()==1){
                    bingData(personOperateInquiry.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(CRMCustomerStatisticsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
            }

        });
    }

    //绑定要显示的数据
    private void bingData(PersonOperateInquiry.DataEntity data) {
        if(data != null){
            // All values are read before any view is written. If a getter throws, for example
            // because getOrderCount returns null, the empty catch swallows it and none of the
            // views change. A failure during the setText calls instead leaves the earlier views
            // updated and the later ones not.
            try{
                        data.getOrderCount().getCustomCnt();
                        int orderCnt = data.getOrderCount().getOrderCnt();
                        String orderAmount = data.getOrderCount().getOrderAmount();
                        int fuAdd = data.getFuAdd();
                        int fuCustom = data.getFuCustom();
                        int addCustom = data.getAddCustom();
                        int addQuoted = data.getAddQuoted();
                        int addSample = data.getAddSample();
                        int sendCutomEmail = data.getSendCutomEmail();
                        int reciveCutomEmail = data.getReciveCutomEmail();
                        int trackEmail = data.getTrackEmail();

                // Each number gets a unit suffix: an order count of 5 shows as "5个", and an email
                // count of 3 shows as "3封".
                tv_person_data_add_order.setText(orderCnt+"个");
                // A missing amount is shown as "0元". Any other value is first passed through
                // BaseUtils.dealStringEmpty and then given the "元" suffix.
                if(orderAmount == null){
                    tv_person_data_order_sum_money.setText("0元");
                }else{
                    String moneyStr = BaseUtils.dealStringEmpty(orderAmount);
                    tv_person_data_order_sum_money.setText(moneyStr+"元");
                }
                tv_person_data_follow_customer.setText(fuCustom+"个");
                tv_person_data_add_follow_record.setText(fuAdd+"次");
                tv_person_data_add_customer.setText(addCustom+"个");
                tv_person_data_send_offer.setText(addQuoted+"次");
                tv_person_data_send_sample.setText(addSample+"次");
                tv_person_data_emil_send_situation.setText(sendCutomEmail+"封");
                tv_person_data_follow_and_open_emil.setText(trackEmail+"封");
                tv_person_data_receiver_customer_emil.setText(reciveCutomEmail+"封");
            }catch (Exception e){
            }
        }
    }
}
