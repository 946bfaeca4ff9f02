/*
 * Drives a screen that walks the user from switching on a mailbox-analysis feature to opening its
 * results, choosing each layout from server replies. On start it registers for EventBus events and
 * asks NuggetOperatorViewModel for the feature limit. A limit of 1 triggers a mailbox-list fetch
 * through EmailGetViewModel, and that reply leads to a state query, a limit update or a prompt to
 * bind an email. The state reply picks one of three layouts, and each layout records in
 * actionCurrentSate what the single action button does next. Replies arrive as Boolean success
 * streams handled on the main thread, and the details are then read back from the view models.
 */
package com.drasavel.crm.abker.activity.nuggets;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lihang.ShadowLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailEvent;
import com.drasavel.crm.abker.activity.web.WebViewHelper;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 掘金大师
 */
public class NuggetLoadingActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private RelativeLayout nav_search_button;
    private RelativeLayout nav_add_button;
    private TextView nav_title_text_view;
    private ImageView img_view;
    private TextView btn_tv;
    private ShadowLayout btn_shadow;

    /**
     * Both view models live as long as the activity, and their result streams are subscribed once
     * in observerViewModel.
     */
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private NuggetOperatorViewModel mViewModel = new NuggetOperatorViewModel();
    /**
     * Holds the last limit read from the server: 0 leads to the opt-in view, 1 means the feature
     * is on. Only the limit-query handler sets it, so it stays 0 until that reply arrives.
     */
    private int nuggetLimit = 0;
    /**
     * 下一步动作
     */
    private int actionCurrentSate = 0;

    private TextView nugget_state_tv;
    private TextView nugget_desc_tv;

    private RelativeLayout re_agreement;
    private CheckBox checkbox_agreement;
    private TextView tv_agreement;
    /**
     * Mirrors the agreement checkbox. It starts true, only the checkbox listener changes it, and
     * only button action 0 checks it.
     */
    private boolean ischecked = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nugget_loading_layout;
    }

    @Override
    protected void init() {
        // Registering here lets receiveClassifyEvent get EmailEvent posts while the screen lives.
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        initView();
        observerViewModel();
        // The handlers are subscribed just above, so the reply to this first query has a handler
        // waiting for it.
        mViewModel.selectNuggetLimit();
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_search_button = findViewById(R.id.nav_search_button);
        nav_add_button = findViewById(R.id.nav_add_button);
        // This screen uses only the back button of the shared navigation bar.
        nav_search_button.setVisibility(View.GONE);
        nav_add_button.setVisibility(View.GONE);

        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        img_view = findViewById(R.id.img_view);
        btn_tv = findViewById(R.id.btn_tv);
        nav_title_text_view.setText("掘金大师");

        btn_shadow = findViewById(R.id.btn_shadow);

        checkbox_agreement = findViewById(R.id.checkbox_agreement);

        nugget_state_tv = findViewById(R.id.nugget_state_tv);
        nugget_desc_tv = findViewById(R.id.nugget_desc_tv);

        re_agreement = findViewById(R.id.re_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        initAgreementText();
    }

    @Override
    protected void setEvent() {

        //基本事件
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's meaning depends on actionCurrentSate. 0 refreshes the mailbox list
                // after the agreement check, 1 opens email binding, and 2 opens the result list
                // and closes this screen.
                if (actionCurrentSate == 0) {
                    if (!ischecked) {
                        ToastUtils.showGlobalMessage("请同意用户隐私协议");
                        return;
                    }
                    //查询邮箱信息 获取信息 确保邮箱信息是最新的
                    mEmailGetViewModel.memBindEmailListByMemId();
                } else if (actionCurrentSate == 1) {
                    //添加邮箱
                    EmailBindActivity.startAction(ctx);
                } else if (actionCurrentSate == 2) {
                    NuggetListDataActivity.startAction(ctx);
                    finish();
                }
            }
        });
        checkbox_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischecked = isChecked;
            }
        });
    }

    protected void observerViewModel() {
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean net) {
                if (net == false) return;
                List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                // With the feature already on (limit 1), at least one email moves on to the state
                // query and none shows the add-email view. Otherwise at least one email enables
                // the feature, and none opens the bind dialog.
                if (nuggetLimit == 1) {
                    //已经开启
                    if (!StringUtils.isEmpty(currencyEmailModels)) {
                        mViewModel.selectNuggetState();
                    } else {
                        noEmailView();
                    }
                } else {
                    if (!StringUtils.isEmpty(currencyEmailModels)) {

                        mViewModel.updateNuggetLimit();
                    } else {
                        bindEmail();
                    }
                }
            }
        });

        mViewModel.requestNuggetSelectLimitSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean o) {
                if (o) {
                    nuggetLimit = mViewModel.getNuggetLimitState();
                    // A limit other than 0 or 1 leaves the screen unchanged.
                    if (nuggetLimit == 0) {
                        noWayView();
                    } else if (nuggetLimit == 1) {
                        mEmailGetViewModel.memBindEmailListByMemId();
                    }

                }
            }
        });
        mViewModel.requestNuggetStateSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean o) {
                // A failed request or a null state both count as 0. For example, o=false ends in
                // noEmailView.
                int state = (o && mViewModel.getNuggetState() != null) ? mViewModel.getNuggetState().intValue() : 0;
                actionViewByState(state);
            }
        });
        mViewModel.requestNuggetUpdateLimitSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean o) {
                // After the feature is enabled, the layout comes from a new state query.
                // nuggetLimit is not changed here.
                if (o) {
                    //再次查询状态
                    mViewModel.selectNuggetState();
                }
            }
        });
    }

    /**
     * Maps the server state: 0 means no email, 2 means analysis in progress, 1 means results are
     * ready. Any other value keeps the current layout.
     */
    private void actionViewByState(int state) {
        if (state == 0) noEmailView();
        else if (state == 2) loadingDataView();
        else if (state == 1) showDataListView();
    }

    /**
     * 没有邮箱
     */
    private void noEmailView() {
        nugget_state_tv.setText("添加邮箱");
        nugget_desc_tv.setText("您的邮箱信息有点少哦，再添加一个试试吧~");
        btn_tv.setText("添加邮箱");
        img_view.setImageResource(R.drawable.nugget_loading_icon);
        btn_shadow.setVisibility(View.VISIBLE);
        // The button now opens email binding.
        actionCurrentSate = 1;

        // The agreement row is shown only in noWayView, where action 0 needs it.
        re_agreement.setVisibility(View.GONE);

    }

    /**
     * 没有权限
     */
    private void noWayView() {
        nugget_state_tv.setText("邮箱数据分析");
        nugget_desc_tv.setText("我们会通过大数据进行分析，帮您查询邮箱里相关的企业资料。");
        btn_shadow.setVisibility(View.VISIBLE);
        btn_tv.setText("查看邮箱数据");
        img_view.setImageResource(R.drawable.nugget_loading_icon);
        // Action 0 requires the agreement and then refreshes the mailbox list, which enables the
        // feature if emails exist.
        actionCurrentSate = 0;

        re_agreement.setVisibility(View.VISIBLE);
    }


    private void loadingDataView() {
        nugget_state_tv.setText("数据正在分析中...");
        nugget_desc_tv.setText("正在玩命的分析中，请您耐心等待，您可以先浏览其它内容。");
        // The button is hidden, so actionCurrentSate keeps its previous value but cannot be acted
        // on.
        btn_shadow.setVisibility(View.GONE);
        // Loads an animated image from a server path built by BaseUtils.getImageUrl, with a
        // cross-fade into img_view.
        Glide.with(ctx).load(BaseUtils.getImageUrl("app/icon/nuggets_analysis_1.gif"))
                .transition(DrawableTransitionOptions.withCrossFade()).into(img_view);
        re_agreement.setVisibility(View.GONE);

    }

    private void showDataListView() {
        nugget_state_tv.setText("邮箱数据分析");
        nugget_desc_tv.setText("我们会通过大数据进行分析，帮您查询邮箱里相关的企业资料。");
        btn_shadow.setVisibility(View.VISIBLE);
        btn_tv.setText("查看邮箱数据");
        img_view.setImageResource(R.drawable.nugget_loading_icon);
        // The button now opens NuggetListDataActivity.
        actionCurrentSate = 2;

        re_agreement.setVisibility(View.GONE);

    }

    private void bindEmail() {
        // Shown when the feature is off and no email is bound. Confirming opens the email binding
        // screen.
        GAlertConfirmDialog.showDialog(ctx,
                "添加邮箱",
                "您还未添加邮箱，添加邮箱后才能获取数据哦。",
                "添加邮箱",
                true,
                new GAlertConfirmDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        EmailBindActivity.startAction(ctx);
                    }
                });
    }

    /**
     * Runs on the main thread. Other BaseMessageEvent types are ignored, and an EmailEvent
     * requests the limit update, whose success leads to a fresh state query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent event) {
        if (event instanceof EmailEvent) {
            mViewModel.updateNuggetLimit();
        }
    }

    private void initAgreementText() {
        ClickableSpan cs1 = new ClickableSpan() {  //新建一个类继承ClickableSpan，实现对ClickableSpan文本段落的点击事件监听
            @Override
            public void onClick(View view) {
                WebViewHelper.startWebPrivacyAgreement(NuggetLoadingActivity.this);
            }
            @Override //去掉下划线
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // In this string, index 9 is the space, so span 10 to 14 covers exactly the last four
        // characters (the agreement name), and 14 equals the string length.
        SpannableString spanString1 = new SpannableString("我已阅读并同意用户 隐私协议");
        spanString1.setSpan(cs1, 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE); //cs1需要更改的样式，startIndex子串起始索引，endIndex子串结束位置+1，flags标签

        //将指定的起始点和结束点之间的文本 设置该前景色
        spanString1.setSpan(new ForegroundColorSpan(Color.parseColor("#5C72E4")), 10, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());//使文本中的链接可点击
        tv_agreement.setText(spanString1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus no longer holds a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
