/*
 * Runs the filter screen for marketing emails and returns the edited filter to the caller. On
 * start it decodes the JSON extra "filterInfo" into filterInfo, the one model that the sender
 * dialog, the date picker and the reset button all change. Tapping the sender row asks
 * EmailGetViewModel for the member list. When requestSuccess fires, a dialog shows that list. The
 * pick itself arrives as an AccountEmailEvent over EventBus and is only applied when the dialog's
 * confirm button is pressed. The confirm button returns filterInfo as JSON under "filter" with
 * result code 1003 and closes the screen.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.text.TextUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.email.CommonEmailSenderChoseAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.AccountEmailEvent;
import com.drasavel.crm.abker.modelbean.email.AccountMemsBean;
import com.drasavel.crm.abker.modelbean.email.EmailFilterModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 营销邮件筛选页面
 */
public class MarketEmailFilterActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.v_filter_product_classify_bellow)
    View vFilterProductClassifyBellow;
    @BindView(R.id.rl_filter_inner)
    LinearLayout rlFilterInner;
    @BindView(R.id.rl_filter_sender)
    RelativeLayout rlFilterSender;
    @BindView(R.id.rl_send_time)
    RelativeLayout rlSendTime;
    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    @BindView(R.id.tv_zw_sender)
    TextView tvZwSender;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.iv_icon_right1)
    ImageView ivIconRight1;
    @BindView(R.id.tv_zw_send_time)
    TextView tvZwSendTime;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.iv_icon_right2)
    ImageView ivIconRight2;

    /**
     * Holds the nick name from the last AccountEmailEvent and is empty until one arrives. The
     * dialog's confirm button refuses to apply a pick while this is still "".
     */
    private String mNickName = "";
    /**
     * Holds the member id from the last AccountEmailEvent and is 0 until one arrives. It becomes
     * the only id in filterInfo when the dialog is confirmed.
     */
    private int mMemId = 0;
    /**
     * Holds the filter being edited. The sender dialog, the date picker and reset all write to it,
     * and the confirm button serializes whatever it holds at that moment.
     */
    private EmailFilterModel filterInfo;
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_filter;
    }

    protected void init() {
        // Registering here is what lets onEmailAccountMainThread receive picks from the sender
        // dialog. It is balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        hintTitleBar();
        navTitleTextview.setText("筛选");
        // Subscribes to the view model's streams before any tap can call memAuthList, so a
        // response cannot arrive unobserved.
        observerViewModel();

        String infoJson = getIntent().getStringExtra("filterInfo");
        // Expects the JSON the list screen puts under "filterInfo", which is its view model's
        // current filter.
        EmailFilterModel emailFilterModel = new Gson().fromJson(infoJson, EmailFilterModel.class);
        filterInfo = emailFilterModel;
        refreshViewWith(emailFilterModel);
    }

    /**
     * An empty or missing nick name or date is shown as "全部".
     */
    private void refreshViewWith(EmailFilterModel info) {
        // Reads only the model, so each change to filterInfo is followed by a call here to keep
        // both labels in step with it.
        tvSender.setText(TextUtils.isEmpty(info.getNickName()) ? "全部" : info.getNickName());
        tvSendTime.setText(TextUtils.isEmpty(info.getDate()) ? "全部" : info.getDate());
    }

    private void observerViewModel() {
        // Each RequestStatus from the view model is passed to ActivityRequestStatusUtils on the
        // main thread.
        mEmailGetViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus s) {
                        ActivityRequestStatusUtils.handleRequestStatus(MarketEmailFilterActivity.this, s);
                    }
                });
        // The Boolean is ignored. The list is read from mAccountMemsBeans, so the view model must
        // fill that field before it emits.
        mEmailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean response) {
                        List<AccountMemsBean> responseList = mEmailGetViewModel.mAccountMemsBeans;
                        popWindowAccountEmail(responseList);
                    }
                });
    }

    /**
     * Builds and shows the sender dialog. A null or empty list shows nothing.
     */
    private void popWindowAccountEmail(List<AccountMemsBean> list) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            @SuppressLint("InflateParams") View myView = View.inflate(this, R.layout.dailog_email_chose_item, null);
            TextView titleTV = myView.findViewById(R.id.tv_title);
            titleTV.setText("选择发件人");
            RecyclerView rv = myView.findViewById(R.id.recycle_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(linearLayoutManager);
            CommonEmailSenderChoseAdapter adapter = new CommonEmailSenderChoseAdapter(this, list);
            rv.setAdapter(adapter);
            // Sets the dialog view with 25-pixel spacing on each of the four sides.
            dialog.setView(myView, 25, 25, 25, 25);
            RelativeLayout cancleRL = myView.findViewById(R.id.rl_cancle);
            RelativeLayout sureRL = myView.findViewById(R.id.rl_sure);
            cancleRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sureRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards the case where the user confirms before any AccountEmailEvent has set
                    // a nick name.
                    if (mNickName.equals("")) {
                        ToastUtils.showGlobalMessage("请选择收件人");
                        return;
                    }
                    tvSender.setText(mNickName);
                    filterInfo.setNickName(mNickName);
                    // Replaces any earlier ids with a one-element list. For example, a picked
                    // member id of 42 becomes [42].
                    List<Integer> mIds = new ArrayList<>();
                    mIds.add(mMemId);
                    filterInfo.setIds(mIds);
                    refreshViewWith(filterInfo);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    public void onResume() {
        super.onResume();

    }

    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                MarketEmailFilterActivity.this.finish();
            }
        });
        // Only starts the fetch. The dialog opens later, from the requestSuccess observer.
        rlFilterSender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发件人
                mEmailGetViewModel.memAuthList();
            }
        });
        // Opens the picker on today's date from Calendar.getInstance(), not on the date already in
        // the filter.
        rlSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择日期
                showDatePickerDialog(MarketEmailFilterActivity.this, R.style.MyDatePickerDialogTheme, tvSendTime, Calendar.getInstance());
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //确认筛选
                String json = new Gson().toJson(filterInfo);
                // Result code 1003 and the key "filter" must match what
                // MarketEmailListActivity.onActivityResult checks and reads.
                Intent intent = new Intent();
                intent.putExtra("filter", json);
                setResult(1003, intent);
                finish();
            }
        });
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重置筛选
                filterInfo = new EmailFilterModel();
                // Replaces the whole model, so ids, nick name and date all go back to a fresh
                // EmailFilterModel's values. mNickName and mMemId keep the last pick.
                refreshViewWith(filterInfo);
            }
        });
    }

    /**
     * 设置弹出日期选择框
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                String monthOfYearStr = "";
                // DatePicker months are zero-based, so 1 is added, and values below 10 get a
                // leading zero.
                if ((monthOfYear + 1) < 10) {
                    monthOfYearStr = "0" + (monthOfYear + 1);
                } else {
                    monthOfYearStr = String.valueOf(monthOfYear + 1);
                }
                String dayOfMonthStr = "";
                // Pads the day the same way. Year Y, monthOfYear 8 and dayOfMonth 7 give
                // "Y-09-07".
                if (dayOfMonth < 10) {
                    dayOfMonthStr = "0" + dayOfMonth;
                } else {
                    dayOfMonthStr = String.valueOf(dayOfMonth);
                }
                String date = year + "-" + monthOfYearStr + "-" + dayOfMonthStr;
                // The picked date goes into the shared filterInfo and then to the label through
                // refreshViewWith.
                filterInfo.setDate(date);
                refreshViewWith(filterInfo);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus传递
     *
     * @param event
     */
    @Subscribe
    public void onEmailAccountMainThread(AccountEmailEvent event) {
        // Only remembers the pick, with no screen change; tvSender and filterInfo are updated when
        // the dialog's confirm button is pressed. With no threadMode given, this runs on the
        // thread that posted the event.
        mNickName = event.getNickName();
        mMemId = event.getMemId();
    }
}
