/*
 * Drives the CRM home screen: it inflates the layout, binds its views, starts several network
 * loads and fills summary cards, customer-capacity progress bars and per-period activity counts
 * from the replies. onCreateView runs in a fixed order: bind views, init (which starts the loads
 * and selects the today button), subscribe to view-model results, then attach click handlers. That
 * order matters because every later step touches bound fields. Direct calls through
 * IPersonDataService each build the same header map and deliver on the main thread, while the view
 * models publish through requestSuccess streams observed here. mCustomLimit links getHttpCustomer
 * to setOtherProgress, and myear with mMonth hold the month last requested for performance data.
 */
package com.drasavel.crm.ABKE.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerActivity;
import com.drasavel.crm.ABKE.activity.email.normalemail.NormalEmailActivity;
import com.drasavel.crm.ABKE.activity.message.MessageCenterActivity;
import com.drasavel.crm.abker.activity.search.SearchGlobleActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.abker.bean.CurrentMonthAchieveBean;
import com.drasavel.crm.abker.bean.PersonDataCustomer;
import com.drasavel.crm.abker.bean.PersonOperateInquiry;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.abker.iservice.IPersonDataService;
import com.drasavel.crm.abker.modelbean.MyWorkModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.AlertDialogUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.home.HomeViewModel;
import com.drasavel.crm.abker.viewmodel.version.AppVersionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Home-screen fragment whose annotated fields are filled by HomeFragment$$ViewBinder. The fields
 * stay package-private so that class can assign them, and each id must exist in fragment_home with
 * a matching widget type, or binding throws.
 */
public class HomeFragment extends Fragment {
    /**
     * Customer-storage row. getHttpCustomer shows it when a customer limit is set and hides it
     * when the limit is 0.
     */
    @Bind(R.id.tv_zw_person_data_customer_storage)
    TextView tvZwPersonDataCustomerStorage;
    @Bind(R.id.tv_person_data_customer_storage)
    TextView tvPersonDataCustomerStorage;
    @Bind(R.id.progressbar_person_data_customer_storage)
    ProgressBar progressbarPersonDataCustomerStorage;
    @Bind(R.id.tv_person_data_customer_storage_num)
    TextView tvPersonDataCustomerStorageNum;
    @Bind(R.id.rl_person_data_customer_storage)
    RelativeLayout rlPersonDataCustomerStorage;
    /**
     * Progress rows for total, quoted, sampled and ordered customers. Bars take a percentage from
     * setOtherProgress; count TextViews take raw numbers.
     */
    @Bind(R.id.tv_person_data_total_customer)
    TextView tvPersonDataTotalCustomer;
    @Bind(R.id.progressbar_person_data_total_customer)
    ProgressBar progressbarPersonDataTotalCustomer;
    @Bind(R.id.tv_person_data_total_customer_num)
    TextView tvPersonDataTotalCustomerNum;
    @Bind(R.id.tv_person_data_total_quote_customer)
    TextView tvPersonDataTotalQuoteCustomer;
    @Bind(R.id.progressbar_person_data_total_quote_customer)
    ProgressBar progressbarPersonDataTotalQuoteCustomer;
    @Bind(R.id.tv_person_data_total_quote_customer_num)
    TextView tvPersonDataTotalQuoteCustomerNum;
    @Bind(R.id.tv_person_data_sample_total_customer)
    TextView tvPersonDataSampleTotalCustomer;
    @Bind(R.id.progressbar_person_data_sample_total_customer)
    ProgressBar progressbarPersonDataSampleTotalCustomer;
    @Bind(R.id.tv_person_data_sample_total_customer_num)
    TextView tvPersonDataSampleTotalCustomerNum;
    @Bind(R.id.tv_person_data_order_total_customer)
    TextView tvPersonDataOrderTotalCustomer;
    @Bind(R.id.progressbar_person_data_order_total_customer)
    ProgressBar progressbarPersonDataOrderTotalCustomer;
    @Bind(R.id.tv_person_data_order_total_customer_num)
    TextView tvPersonDataOrderTotalCustomerNum;
    @Bind(R.id.v_operate_1)
    View vOperate1;
    /**
     * Period buttons. Each click handler selects its own button and clears the other two, and init
     * selects the today button first.
     */
    @Bind(R.id.btn_person_data_today)
    Button btnPersonDataToday;
    @Bind(R.id.btn_person_data_recently_seven)
    Button btnPersonDataRecentlySeven;
    @Bind(R.id.btn_person_data_recently_month)
    Button btnPersonDataRecentlyMonth;
    /**
     * Operation-statistic views. bingData writes only the tvPersonData* ones, each with a unit
     * suffix.
     */
    @Bind(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @Bind(R.id.tv_zw_person_data_add_order)
    TextView tvZwPersonDataAddOrder;
    @Bind(R.id.tv_person_data_add_order)
    TextView tvPersonDataAddOrder;
    @Bind(R.id.tv_zw_person_data_order_sum_money)
    TextView tvZwPersonDataOrderSumMoney;
    @Bind(R.id.tv_person_data_order_sum_money)
    TextView tvPersonDataOrderSumMoney;
    @Bind(R.id.iv_custom_follow_icon)
    ImageView ivCustomFollowIcon;
    @Bind(R.id.tv_zw_person_data_follow_customer)
    TextView tvZwPersonDataFollowCustomer;
    @Bind(R.id.tv_person_data_follow_customer)
    TextView tvPersonDataFollowCustomer;
    @Bind(R.id.tv_zw_person_data_add_follow_record)
    TextView tvZwPersonDataAddFollowRecord;
    @Bind(R.id.tv_person_data_add_follow_record)
    TextView tvPersonDataAddFollowRecord;
    @Bind(R.id.iv_custom_operate)
    ImageView ivCustomOperate;
    @Bind(R.id.tv_zw_person_data_add_customer)
    TextView tvZwPersonDataAddCustomer;
    @Bind(R.id.tv_person_data_add_customer)
    TextView tvPersonDataAddCustomer;
    @Bind(R.id.tv_zw_person_data_send_offer)
    TextView tvZwPersonDataSendOffer;
    @Bind(R.id.tv_person_data_send_offer)
    TextView tvPersonDataSendOffer;
    @Bind(R.id.tv_zw_person_data_send_sample)
    TextView tvZwPersonDataSendSample;
    @Bind(R.id.tv_person_data_send_sample)
    TextView tvPersonDataSendSample;
    @Bind(R.id.iv_custom_email)
    ImageView ivCustomEmail;
    @Bind(R.id.tv_zw_person_data_emil_send_situation)
    TextView tvZwPersonDataEmilSendSituation;
    @Bind(R.id.tv_person_data_emil_send_situation)
    TextView tvPersonDataEmilSendSituation;
    @Bind(R.id.tv_zw_person_data_follow_and_open_emil)
    TextView tvZwPersonDataFollowAndOpenEmil;
    @Bind(R.id.tv_person_data_follow_and_open_emil)
    TextView tvPersonDataFollowAndOpenEmil;
    @Bind(R.id.tv_zw_person_data_receiver_customer_emil)
    TextView tvZwPersonDataReceiverCustomerEmil;
    @Bind(R.id.tv_person_data_receiver_customer_emil)
    TextView tvPersonDataReceiverCustomerEmil;
    /**
     * Card containers used purely as click targets in setEvent.
     */
    @Bind(R.id.rl_custom)
    RelativeLayout rlCustom;
    @Bind(R.id.rl_no_read_email)
    RelativeLayout rlNoReadEmail;
    @Bind(R.id.rl_follow_custom)
    RelativeLayout rlFollowCustom;
    @Bind(R.id.rl_new_custom)
    RelativeLayout rlNewCustom;
    /**
     * Year of the last performance request. It is set in init and again by the date picker, and is
     * always joined with mMonth as "year-MM".
     */
    private int myear = 0;
    /**
     * Two-digit month string. For example, month 3 becomes "03", so the request key keeps a fixed
     * year-MM shape.
     */
    private String mMonth = "";
    /**
     * Customer cap from the last findMyCustom reply; 0 selects the unlimited branch in
     * getHttpCustomer. setOtherProgress reads it, so it must be assigned before that call, which
     * getHttpCustomer does on the line before.
     */
    private Integer mCustomLimit = 0;
    private AppHomeVo mAppHomeVo = new AppHomeVo();

    /**
     * Host activity captured in onAttach. Every request method passes it to HRetrofitNetHelper and
     * SharedPreferencesUtils, so requests must not start before attachment.
     */
    private Context mContext;
    /**
     * Work-summary view model. findMyWork is triggered by init and by pull-to-refresh, and
     * observerViewModel applies its requestSuccess results to the summary cards.
     */
    private HomeViewModel viewModel = new HomeViewModel();
    private AppVersionViewModel appVersionViewModel = new AppVersionViewModel();
    /**
     * Holds bindEmail, which is recomputed after each onResume query and gates what tapping the
     * unread-mail card does.
     */
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    /**
     * Header row views. setEvent opens the global search and the message centre from these.
     */
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * Pull-to-refresh container configured in initRefresh; refresh reloads only the work summary.
     */
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Summary cards. Only the *Nums TextViews receive numbers, from the viewModel observer.
     */
    @Bind(R.id.iv_home_custom)
    ImageView ivHomeCustom;
    @Bind(R.id.tv_custom_nn)
    TextView tvCustomNn;
    @Bind(R.id.tv_custom_nums)
    TextView tvCustomNums;
    @Bind(R.id.tv_custom_nums_nn)
    TextView tvCustomNumsNn;
    @Bind(R.id.v_my_custom)
    View vMyCustom;
    @Bind(R.id.iv_home_mail)
    ImageView ivHomeMail;
    @Bind(R.id.tv_mail_nn)
    TextView tvMailNn;
    @Bind(R.id.tv_no_read_mail_nums)
    TextView tvNoReadMailNums;
    @Bind(R.id.tv_no_read_mail_nn)
    TextView tvNoReadMailNn;
    @Bind(R.id.iv_follow_custom)
    ImageView ivFollowCustom;
    @Bind(R.id.tv_follow_custom_nn)
    TextView tvFollowCustomNn;
    @Bind(R.id.tv_follow_custom_nums)
    TextView tvFollowCustomNums;
    @Bind(R.id.tv_follow_custom_nums_nn)
    TextView tvFollowCustomNumsNn;
    @Bind(R.id.iv_new_custom)
    ImageView ivNewCustom;
    @Bind(R.id.tv_new_custom_nn)
    TextView tvNewCustomNn;
    @Bind(R.id.tv_new_custom_nums)
    TextView tvNewCustomNums;
    @Bind(R.id.tv_new_custom_nums_nn)
    TextView tvNewCustomNumsNn;

    /**
     * The order is required. ButterKnife.bind must fill the fields before init uses smartRefresh
     * and the buttons, and before setEvent attaches listeners. observerViewModel subscribes after
     * init has already called findMyWork.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        init();

        // Subscribes after the loads in init have been started.
        observerViewModel();
        setEvent();
        return view;
    }

    /**
     * Connects the two view-model streams to UI state. Both deliver on the main thread because
     * their handlers write views or a flag read by a click handler.
     */
    private void observerViewModel() {
        mEmailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // The emitted Boolean is ignored. bindEmail follows only whether any email
                        // models came back, so an empty list makes the unread-mail card show the
                        // bind reminder instead of opening mail.
                        if (mEmailGetViewModel.currencyEmailModels.size() == 0) {
                            mEmailGetViewModel.bindEmail = false;
                        } else {
                            mEmailGetViewModel.bindEmail = true;
                        }
                    }
                });

        // No subscribeOn here; only delivery is moved to the main thread, which the TextView
        // writes below need.
        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        MyWorkModel modelBean = viewModel.modelBean;
                        // A null model leaves the previous card numbers in place rather than
                        // clearing them.
                        if (modelBean != null) {
                            int myCustom = modelBean.getMyCustom();
                            int myFuCustom = modelBean.getMyFuCustom();
                            int noReadEmail = modelBean.getNoReadEmail();
                            int todayCustom = modelBean.getTodayCustom();

                            // Only the customer count goes through BaseUtils.dealStringEmpty; the
                            // other three are written as plain String.valueOf of the int.
                            tvCustomNums.setText(BaseUtils.dealStringEmpty(String.valueOf(myCustom)));
                            tvFollowCustomNums.setText(String.valueOf(myFuCustom));
                            tvNoReadMailNums.setText(String.valueOf(noReadEmail));
                            tvNewCustomNums.setText(String.valueOf(todayCustom));
                        }
                    }
                });
    }

    /**
     * Re-queries bound email accounts on every resume, so returning from elsewhere refreshes
     * bindEmail once the reply arrives. Until then the previous value stays in effect.
     */
    @Override
    public void onResume() {
        super.onResume();
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    /**
     * Attaches click handlers to bound views. It must run after ButterKnife.bind, because each
     * listener call dereferences a bound field.
     */
    private void setEvent() {
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchGlobleActivity.class);
                startActivity(intent);
            }
        });

        rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
            }
        });

        // Starts the request first and then moves the selection. The button shows as selected even
        // if the request later fails or returns a non-1 code.
        btnPersonDataToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today maps to time type 1, recent seven to 2 and recent month to 3 in the
                // getPersonRecentlyOperate calls.
                httpRequestDataToday();
                btnPersonDataToday.setSelected(true);
                btnPersonDataRecentlySeven.setSelected(false);
                btnPersonDataRecentlyMonth.setSelected(false);
            }
        });

        btnPersonDataRecentlySeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestDataSeven();
                btnPersonDataToday.setSelected(false);
                btnPersonDataRecentlySeven.setSelected(true);
                btnPersonDataRecentlyMonth.setSelected(false);
            }
        });

        btnPersonDataRecentlyMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpRequestDataMonth();
                btnPersonDataToday.setSelected(false);
                btnPersonDataRecentlySeven.setSelected(false);
                btnPersonDataRecentlyMonth.setSelected(true);
            }
        });

        // The customer card opens CustomerActivity; the new-customer card below opens the same
        // activity.
        rlCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                startActivity(intent);
            }
        });

        // The follow-customer card opens TaskActivity.
        rlFollowCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                startActivity(intent);
            }
        });

        rlNoReadEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag maintained by the email stream. Right after onResume it can still
                // hold the value from the previous query.
                if (mEmailGetViewModel.bindEmail) {
                    Intent intent = new Intent(getActivity(), NormalEmailActivity.class);
                    // The folderName extra carries the unread-mail folder label to
                    // NormalEmailActivity.
                    intent.putExtra("folderName", "未读邮件");
                    startActivity(intent);
                } else {
                    remindBindEmail();
                }
            }
        });

        rlNewCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Pull down is on and load-more is off, so only the refresh listener below can fire.
     */
    private void initRefresh() {
        smartRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefresh.setEnableLoadmore(false);//是否启用上拉加载功能

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.findMyWork();
                // finishRefresh is called right after starting findMyWork, so the indicator closes
                // without waiting. The numbers change later, when requestSuccess emits, and the
                // activity counts and progress bars are not reloaded by this gesture.
                smartRefresh.finishRefresh(true);
            }
        });
    }

    /**
     * Uses the static AlertDialogUtils.builder after calling showRemindDialog, so that call has to
     * have prepared the builder. The positive button only dismisses the dialog.
     */
    private void remindBindEmail() {
        AlertDialogUtils.showRemindDialog(getActivity(), "提示", "您还没绑定邮箱，请先前往PC端绑定邮箱");
        AlertDialogUtils.builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialogUtils.builder.show();
    }

    /**
     * Loads recent-operation counts with time type 3, the month button's type. It is identical to
     * the seven-day and today loaders apart from that number.
     */
    private void httpRequestDataMonth() {
        MyLog.d("ljk", "httpRequestDataMonth");
        IPersonDataService iPersonDataService = HRetrofitNetHelper.getInstance(mContext).getAPIService(IPersonDataService.class);
        final Map<String, String> header = new HashMap<>();
        // The token comes from shared preferences, with "" when none is stored. The header map is
        // rebuilt on every call, so a new token is picked up on the next click.
        header.put("token", (String) SharedPreferencesUtils.getParam(mContext, "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iPersonDataService.getPersonRecentlyOperate(header, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonOperateInquiry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PersonOperateInquiry entity) {
                        // Only code 1 updates the labels. Other codes, and errors (which are only
                        // logged), leave the previous period's numbers on screen.
                        if (entity.getCode() == 1) {
                            PersonOperateInquiry.DataEntity data = entity.getData();
                            bingData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("ljk", "onError()");
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Same request with time type 2, sent by the seven-day button.
     */
    private void httpRequestDataSeven() {
        MyLog.d("ljk", "httpRequestDataSeven");
        IPersonDataService iPersonDataService = HRetrofitNetHelper.getInstance(mContext).getAPIService(IPersonDataService.class);
        final Map<String, String> header = new HashMap<>();
        header.put("token", (String) SharedPreferencesUtils.getParam(mContext, "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iPersonDataService.getPersonRecentlyOperate(header, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonOperateInquiry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PersonOperateInquiry entity) {
                        // As with the other loaders, only code 1 reaches bingData.
                        if (entity.getCode() == 1) {
                            PersonOperateInquiry.DataEntity data = entity.getData();
                            bingData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("ljk", "onError()");
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Same request with time type 1. init calls it once at start-up, and the today button calls it
     * again.
     */
    private void httpRequestDataToday() {
        MyLog.d("ljk", "httpRequestDataToday");
        IPersonDataService iPersonDataService = HRetrofitNetHelper.getInstance(mContext).getAPIService(IPersonDataService.class);
        final Map<String, String> header = new HashMap<>();
        header.put("token", (String) SharedPreferencesUtils.getParam(mContext, "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iPersonDataService.getPersonRecentlyOperate(header, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonOperateInquiry>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PersonOperateInquiry entity) {
                        if (entity.getCode() == 1) {
                            PersonOperateInquiry.DataEntity data = entity.getData();
                            bingData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyLog.d("ljk", "onError()");
                    }

                    @Override
                    public void onComplete() {
                        MyLog.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Writes one period's operation counts into the tvPersonData* labels with unit suffixes, for
     * example a follow count of 4 becomes "4个". A null data is skipped. Any exception inside the
     * try is swallowed, so labels set before the throwing line keep their new text and later ones
     * keep the old.
     */
    private void bingData(PersonOperateInquiry.DataEntity data) {
        if (data != null) {
            try {
                // Reading getOrderCount() three times means a null order-count object throws here,
                // before any label is written.
                String custom_cnt = data.getOrderCount().getCustomCnt();
                int ord_cnt = data.getOrderCount().getOrderCnt();
                String ord_tot_amt = data.getOrderCount().getOrderAmount();
                int upd_cnt = data.getFuAdd();
                int follow_cutom_cnt = data.getFuCustom();
                int add_cutom_cnt = data.getAddCustom();
                int add_quoted_cnt = data.getAddQuoted();
                int add_sample_cnt = data.getAddSample();
                int send_cutom_email_cnt = data.getSendCutomEmail();
                int recive_cutom_email_cnt = data.getReciveCutomEmail();
                int track_email_cnt = data.getTrackEmail();

                // This text is replaced at the end of the method, so tvPersonDataAddOrder finishes
                // showing ord_cnt rather than custom_cnt.
                tvPersonDataAddOrder.setText(BaseUtils.dealStringEmpty(custom_cnt) + "个");
                // A null amount shows as "0元"; any other value passes through
                // BaseUtils.dealStringEmpty before the suffix is added.
                if (ord_tot_amt == null) {
                    tvPersonDataOrderSumMoney.setText("0元");
                } else {
                    tvPersonDataOrderSumMoney.setText(BaseUtils.dealStringEmpty(ord_tot_amt) + "元");
                }
                tvPersonDataFollowCustomer.setText(follow_cutom_cnt + "个");
                tvPersonDataAddFollowRecord.setText(upd_cnt + "次");
                tvPersonDataAddCustomer.setText(add_cutom_cnt + "个");
                tvPersonDataSendOffer.setText(add_quoted_cnt + "次");
                tvPersonDataSendSample.setText(add_sample_cnt + "次");
                tvPersonDataEmilSendSituation.setText(send_cutom_email_cnt + "封");
                tvPersonDataReceiverCustomerEmil.setText(recive_cutom_email_cnt + "封");
                tvPersonDataFollowAndOpenEmil.setText(track_email_cnt + "封");

                // Final write to tvPersonDataAddOrder; it replaces the custom-count text set
                // above.
                tvPersonDataAddOrder.setText(String.valueOf(ord_cnt) + "个");
            } catch (Exception e) {

            }
        }
    }

    /**
     * Start-up sequence, run from onCreateView after binding. It triggers the work summary, the
     * version check, this month's performance, customer capacity and today's operation counts,
     * then selects the today button and sets up refresh.
     */
    private void init() {
        viewModel.findMyWork();
        appVersionViewModel.queryAppVersion();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        myear = year;
        // Calendar.MONTH is zero-based, so 1 is added; month index 2 becomes 3, which the branch
        // below pads to "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10) {
            mMonth = "0" + month;
        } else {
            mMonth = String.valueOf(month);
        }
        // The key passed is "year-MM", the same form showDatePickerDialog builds later.
        findMyAchievement(year + "-" + mMonth);
        getHttpCustomer();
        httpRequestDataToday();
        // Marks today as the active period to match the httpRequestDataToday call just made.
        btnPersonDataToday.setSelected(true);
        rectRoundBitmap();
        initRefresh();
    }

    private void rectRoundBitmap() {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.common_button_ground_shade);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), imageBitmap);
        drawable.setAntiAlias(true);
        drawable.setCornerRadius(30.0f);
    }

    /**
     * getActivity() already returns the host while onAttach runs, so mContext is set to the
     * activity before super.onAttach. Every request method reads it.
     */
    @Override
    public void onAttach(Context context) {
        mContext = getActivity();
        super.onAttach(context);
    }

    /**
     * Fetches customer totals and the customer cap. The reply chooses between an unlimited layout,
     * where bars are relative to the customer count, and a limited layout, where bars are relative
     * to the cap.
     */
    private void getHttpCustomer() {
        MyLog.d("ljk", "getHttpCustomer");
        IPersonDataService iPersonDataService = HRetrofitNetHelper.getInstance(mContext).getAPIService(IPersonDataService.class);
        final Map<String, String> header = new HashMap<>();
        header.put("token", (String) SharedPreferencesUtils.getParam(mContext, "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iPersonDataService.findMyCustom(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonDataCustomer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(PersonDataCustomer entity) {
                        int code = entity.getCode();
                        MyLog.d("ljk", "http 客户" + code);
                        if (code == 1) {
                            MyLog.d("ljk", "getHttpCustomer code 1");
                            PersonDataCustomer.DataEntity data = entity.getData();
                            // mCustomLimit is stored before either branch runs, because
                            // setOtherProgress reads it to decide whether to redraw the
                            // total-customer bar.
                            mCustomLimit = data.getCustomLimit();
                            int customCnt = data.getCustomCnt();
                            // Unlimited case. The storage row is hidden, the total bar is pinned
                            // at 100, and the other bars use customCnt as denominator. For
                            // example, 50 customers with 10 quoted gives a quote bar of 20.
                            if (mCustomLimit == 0) {
                                // If the views were already cleared, the reply is dropped here
                                // without touching any view.
                                if (rlPersonDataCustomerStorage != null) {
                                    if (rlPersonDataCustomerStorage.getVisibility() == View.VISIBLE) {
                                        rlPersonDataCustomerStorage.setVisibility(View.GONE);
                                    }
                                    tvPersonDataCustomerStorage.setText("不限制");
                                    progressbarPersonDataTotalCustomer.setProgress(100);
                                    tvPersonDataTotalCustomerNum.setText(customCnt + "");
                                } else {
                                    return;
                                }
                                // Passes customCnt as the denominator. setOtherProgress skips the
                                // total bar in this branch because mCustomLimit is 0, so the 100
                                // set above stays.
                                setOtherProgress(customCnt, data);
                            } else {
                                // Limited case. The cap is the denominator. For example, a cap of
                                // 200 with 50 customers gives a total bar of 25, and 10 quoted
                                // gives 5.
                                int i = mCustomLimit;
                                rlPersonDataCustomerStorage.setVisibility(View.VISIBLE);
                                progressbarPersonDataCustomerStorage.setProgress(100);
                                tvPersonDataTotalCustomerNum.setText(customCnt + "");
                                tvPersonDataCustomerStorageNum.setText(mCustomLimit + "");
                                setOtherProgress(i, data);
                            }
                        }
                    }

                    // Only a NetUtil.checkNetwork result of 0 produces a toast; any other failure
                    // is silent.
                    @Override
                    public void onError(Throwable e) {
                        if (NetUtil.checkNetwork(getActivity()) == 0) {
                            Toast.makeText(getActivity(), "请检查您的网络", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Requests performance data for one month, keyed by a "year-MM" string such as init and the
     * date picker build.
     */
    private void findMyAchievement(String nominalMonth) {
        MyLog.d("ljk", "getHttpCustomer");
        IPersonDataService iPersonDataService = HRetrofitNetHelper.getInstance(mContext).getAPIService(IPersonDataService.class);
        final Map<String, String> header = new HashMap<>();
        header.put("token", (String) SharedPreferencesUtils.getParam(mContext, "token", ""));
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        iPersonDataService.findPerformance(header, nominalMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CurrentMonthAchieveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CurrentMonthAchieveBean entity) {
                        // Any exception while reading the reply is swallowed, so a malformed reply
                        // changes nothing.
                        try {
                            int code = entity.getCode();
                            MyLog.d("ljk", "home 页" + code);
                            if (code == 1) {
                                entity.getData();
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * i is the denominator chosen by getHttpCustomer. Each percentage is the count divided by i as
     * a double, times 100, truncated to int, then raised to at least 1 so a bar never looks empty.
     * For example, 1 order against a cap of 200 gives 0.5, truncated to 0 and raised to 1.
     */
    private void setOtherProgress(int i, PersonDataCustomer.DataEntity data) {
        int quotedCnt = data.getQuotedCnt();
        int sampleCnt = data.getSampleCnt();
        int orderCnt = data.getOrderCnt();
        // The total-customer bar is redrawn only when a cap exists; in the unlimited branch the
        // caller has already set it to 100.
        if (mCustomLimit > 0) {
            int percentCuntom = (int) (((double) data.getCustomCnt() / i) * 100);
            percentCuntom = percentCuntom < 1 ? 1 : percentCuntom;
            progressbarPersonDataTotalCustomer.setProgress(percentCuntom);
        }
        // With i of 0 the double division does not throw. A count of 0 gives NaN, which casts to 0
        // and is raised to 1, while a positive count gives Infinity, which casts to
        // Integer.MAX_VALUE.
        int percentQuote = (int) (((double) quotedCnt / i) * 100);
        percentQuote = percentQuote < 1 ? 1 : percentQuote;
        int percentSample = (int) (((double) sampleCnt / i) * 100);
        percentSample = percentSample < 1 ? 1 : percentSample;
        int percentOrder = (int) (((double) orderCnt / i) * 100);
        percentOrder = percentOrder < 1 ? 1 : percentOrder;
        progressbarPersonDataTotalQuoteCustomer.setProgress(percentQuote);
        progressbarPersonDataSampleTotalCustomer.setProgress(percentSample);
        progressbarPersonDataOrderTotalCustomer.setProgress(percentOrder);
        // Count labels show raw numbers, independent of the percentage drawn in the bar.
        tvPersonDataTotalQuoteCustomerNum.setText(quotedCnt + "");
        tvPersonDataSampleTotalCustomerNum.setText(sampleCnt + "");
        MyLog.d("ljk", "首页订单数量" + orderCnt);
        tvPersonDataOrderTotalCustomerNum.setText(orderCnt + "");
    }

    /**
     * Opens a year-and-month picker preset to today. A chosen month is written to tv as year年MM月
     * and triggers a new performance request. It also overwrites myear and mMonth, which init
     * first set.
     */
    public void showDatePickerDialog(final TextView tv) {
        // 设置默认显示
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Kept zero-based, since DatePickerDialog takes zero-based months.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myear = year;
                int month = monthOfYear;
                // The listener also receives a zero-based month, so 1 is added before padding;
                // index 11 becomes "12".
                month += 1;
                if (month < 10) {
                    mMonth = "0" + month;
                } else {
                    mMonth = String.valueOf(month);
                }
                tv.setText(myear + "年" + mMonth + "月");
                // Same "year-MM" key shape as init, so both paths request performance the same
                // way.
                findMyAchievement(myear + "-" + mMonth);
            }
        }, year, month, day) {
            // Rearranges the dialog's framework views after they are created, so the lookups have
            // to happen after super.onCreate.
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // keep only the year and month pickers, hide the day picker
                LinearLayout pickers = (LinearLayout) findViewById(getContext().getResources()
                        .getIdentifier("android:id/pickers", null, null));
                // The ids are resolved by name through getIdentifier. If the picker layout lacks a
                // pickers container, the rearrangement is skipped and only the day hiding below
                // applies.
                if (pickers != null) {
                    NumberPicker mocthPick = (NumberPicker) findViewById(getContext().getResources()
                            .getIdentifier("android:id/month", null, null));
                    NumberPicker yearPick = (NumberPicker) findViewById(getContext().getResources()
                            .getIdentifier("android:id/year", null, null));
                    // Clears the container and re-adds year before month, so the dialog shows year
                    // then month whatever order the locale used. Null pickers are simply left out.
                    pickers.removeAllViews();
                    if (yearPick != null) {
                        pickers.addView(yearPick);
                    }
                    if (mocthPick != null) {
                        pickers.addView(mocthPick);
                    }
                }
                // Hides the day field in case it survived the rearrangement or the container was
                // not found; a missing day view is ignored.
                View dayPicker = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (dayPicker != null) {
                    dayPicker.setVisibility(View.GONE);
                }
            }
        };
        datePickerDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    static class AppHomeVo {
        /**
         * timeType defaults to 0.
         */
        public int timeType = 0;
    }
}
