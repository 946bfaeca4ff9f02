/*
 * Lets the user choose a sender and a send date for a marketing-email filter and hands the result
 * back to the calling screen. init decodes the caller's JSON extra into filterInfo and shows it.
 * Tapping the sender row asks the view model for a member list, and a success emission opens a
 * chooser dialog. The last AccountEmailEvent from the EventBus is held in mNickName and mMemId and
 * copied into filterInfo when the dialog is confirmed. The date picker writes a zero-padded date,
 * and the sure button serialises filterInfo as the activity result.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailSenderChoseAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.email.AccountEmailEvent;
import com.drasavel.crm.ABKE.modelbean.email.AccountMemsBean;
import com.drasavel.crm.ABKE.modelbean.email.EmailFilterModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.email.EmailGetViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述： 营销邮件筛选界面
 */
public class MarketEmailFilterActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_zw_sender)
    TextView tvZwSender;
    @Bind(R.id.tv_sender)
    TextView tvSender;
    @Bind(R.id.iv_icon_right1)
    ImageView ivIconRight1;
    @Bind(R.id.rl_filter_sender)
    RelativeLayout rlFilterSender;
    @Bind(R.id.v_filter_product_classify_bellow)
    View vFilterProductClassifyBellow;
    @Bind(R.id.tv_zw_send_time)
    TextView tvZwSendTime;
    @Bind(R.id.tv_send_time)
    TextView tvSendTime;
    @Bind(R.id.iv_icon_right2)
    ImageView ivIconRight2;
    @Bind(R.id.rl_send_time)
    RelativeLayout rlSendTime;
    @Bind(R.id.rl_filter_inner)
    LinearLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;

    /**
     * The filter being edited. Both row pickers write into it, reset swaps in a new instance, and
     * the sure button serialises whatever instance is current.
     */
    private EmailFilterModel filterInfo;
    /**
     * Empty means no AccountEmailEvent has been received yet, and the dialog's sure button refuses
     * to apply it. Neither reset nor dismissing the dialog clears it.
     */
    private String mNickName="";
    /**
     * Member id from the same event as mNickName, later stored as the single filter id.
     */
    private int mMemId=0;
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    @Override
    protected void init() {
        // Binding must come before any @Bind field is used. Registering lets
        // onEmailAccountMainThread receive events, and onDestroy undoes both.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        hintTitileBar();
        navTitleTextview.setText("筛选");
        // The subscriptions are made before any click can start a request, so no emission is
        // missed.
        observerViewModel();
        String filterInfoStr = getIntent().getStringExtra("filterInfo");
        Gson gson = new Gson();
        // The caller must supply "filterInfo" as the JSON of an EmailFilterModel.
        filterInfo = gson.fromJson(filterInfoStr,EmailFilterModel.class);
        refreshViewWith(filterInfo);
    }
    //刷新界面
    private void refreshViewWith(EmailFilterModel filterInfo) {
        // An empty nickname or date is shown as "全部" (all). getNickName and getDate must not be
        // null here, because equals is called on their results.
        tvSender.setText(filterInfo.getNickName().equals("") ? "全部" : filterInfo.getNickName());
        tvSendTime.setText(filterInfo.getDate().equals("") ? "全部" : filterInfo.getDate());
    }
    //请求结果
    private void observerViewModel() {
        //关注请求结果
        mEmailGetViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Status emissions, such as loading or failure, are passed on the main
                        // thread to the shared handler for this activity.
                        ActivityRequestStatusUtils.handleRequestStatus(MarketEmailFilterActivity.this,requestStatus);
                    }
                });
        //请求成功，弹出窗口  显示获取的邮箱
        mEmailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean isSuccess) {
                        //弹出列表窗口
                        List<AccountMemsBean> mAccountMemsBeans=mEmailGetViewModel.mAccountMemsBeans;
                        // The list is read from the view model's field, not from the emitted
                        // Boolean, and isSuccess is never checked, so every emission opens the
                        // dialog.
                        popWindowAccountEmail(mAccountMemsBeans);
                    }
                });
    }

    private void popWindowAccountEmail(List<AccountMemsBean> mAccountMemsBeans) {
        // A null or empty member list opens no dialog.
        if(mAccountMemsBeans==null ||(mAccountMemsBeans!=null && mAccountMemsBeans.size()<=0)){

        }else{
            //弹出窗口
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view= View.inflate(this, R.layout.dailog_email_chose_item,null);
            TextView tv_title= (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("选择发件人");
            RecyclerView recycleView= (RecyclerView) view.findViewById(R.id.recycle_view);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailSenderChoseAdapter mAdapterEmail=new CommonEmailSenderChoseAdapter(this,mAccountMemsBeans);
            recycleView.setAdapter(mAdapterEmail);
            // The dialog content gets 25 px of spacing on each side.
            dialog.setView(view, 25, 25, 25, 25);
            RelativeLayout rl_cancle= (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure= (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 // mNickName is filled only by onEmailAccountMainThread, so confirming without any
                 // event shows a toast and keeps the dialog open.
                 if(mNickName.equals("")){
                     ToastUtils.showGlobalMessage("请选择收件人");
                 }else{
                     tvSender.setText(mNickName);
                     filterInfo.setNickName(mNickName);
                     // The ids are replaced, not appended. For example, a selected member id of 42
                     // gives ids [42].
                     List<Integer> list = new ArrayList<Integer>();
                     list.add(mMemId);
                     filterInfo.setIds(list);
                     // Redraws both rows from the model, so the sender row matches the value just
                     // set.
                     refreshViewWith(filterInfo);
                     dialog.dismiss();
                 }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller receives no filter.
                finish();
            }
        });
        // memAuthList starts the request. Its outcome comes back through the requestStatus and
        // requestSuccess streams subscribed in observerViewModel.
        rlFilterSender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择发件人
                mEmailGetViewModel.memAuthList();
            }
        });
        rlSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择发送时间
                showDatePickerDialog(MarketEmailFilterActivity.this, R.style.MyDatePickerDialogTheme,tvSendTime, Calendar.getInstance());
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                String filterInfo_str = gson.toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", filterInfo_str);
                // The caller must match result code 1003 and read the JSON from the "filter"
                // extra.
                setResult(1003, intent);
                finish();
            }
        });
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets only the model and the display. mNickName and mMemId keep the last
                // selection, and nothing is returned until the sure button is pressed.
                filterInfo = new EmailFilterModel();
                refreshViewWith(filterInfo);
            }
        });
    }

    /**
     * Opens a date picker at the given calendar's year, month and day. The chosen date is written
     * into filterInfo rather than into the passed TextView, and the text is then redrawn by
     * refreshViewWith.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                String month = String.valueOf(monthOfYear + 1);
                // DatePicker months start at 0, hence the +1. For example, monthOfYear 2 and
                // dayOfMonth 5 become "03" and "05", so the date string uses two-digit month and
                // day parts.
                if (monthOfYear + 1 < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    day = "0" + day;
                }
                String time = year + "-" + month + "-" + day;
                filterInfo.setDate(time);
                refreshViewWith(filterInfo);
            }
        // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_filter;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and unregistering stops event delivery, pairing with
        // the two calls in init.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    //记录所选发件人
    @Subscribe
    public void onEmailAccountMainThread(AccountEmailEvent accountEmailEvent) {
        // Only records the selection. It reaches filterInfo when the dialog's sure button is
        // pressed.
        mNickName=accountEmailEvent.getNickName();
        mMemId=accountEmailEvent.getMemId();
    }
}
