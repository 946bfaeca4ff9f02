/*
 * Shows one mined prospect company and lets the user turn it into a customer. initData reads the
 * prospect passed through the intent and fills the header and link buttons from it, then asks the
 * view model for full details. observerViewModel listens to three view model streams on the main
 * thread: load status, detail result (which builds the tabs and the convert button) and conversion
 * result. A conversion finishes either directly or after the clash screen reports back through an
 * event with page type 6; both paths end in updateStatus, which marks the prospect converted
 * locally and broadcasts its id.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersBean;
import com.drasavel.crm.abker.activity.guest.mining.event.MiningCustomersConvertEvent;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.CustomersDetailsViewModel;
import com.drasavel.crm.abker.activity.inquiry.AddCustomerClashActivity;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.MarkdownUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTipDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiningCustomersDetailsActivity extends BaseAbKeActivity {
    @BindView(R.id.title_middle_text)
    TextView titleTv;
    @BindView(R.id.title_right_text)
    TextView rightTv;//转化为客户
    @BindView(R.id.title_left_img)
    ImageView leftBtn;//返回按钮

    @BindView(R.id.miningCustomersDetail_loadingLayout)
    FrameLayout loadingLayout;//加载

    @BindView(R.id.miningCustomersDetail_logo)
    ImageView logoImg;
    @BindView(R.id.miningCustomersDetail_name)
    TextView nameTx;//名称与地址
    @BindView(R.id.miningCustomersDetail_source)
    TextView sourceTx;//来源
    @BindView(R.id.miningCustomersDetail_aiAnalysis)
    TextView aiAnalysisBtn;//AI分析按钮
    @BindView(R.id.miningCustomersDetail_level)
    ImageView levelImg;
    @BindView(R.id.miningCustomersDetail_status)
    TextView statusTx;//线索状态

    @BindView(R.id.btn_website)
    ImageView websiteBtn;
    @BindView(R.id.btn_facebook)
    ImageView facebookBtn;
    @BindView(R.id.btn_instagram)
    ImageView instagramBtn;
    @BindView(R.id.btn_linkedin)
    ImageView linkedinBtn;
    @BindView(R.id.btn_twitter)
    ImageView twitterBtn;
    @BindView(R.id.btn_youtube)
    ImageView youtubeBtn;
    @BindView(R.id.btn_pinterest)
    ImageView pinterestBtn;
    @BindView(R.id.btn_whats)
    ImageView whatsBtn;
    @BindView(R.id.btn_tiktok)
    ImageView tiktokBtn;

    @BindView(R.id.miningCustomersDetail_tab)
    SmartTabLayout smart_tab;
    @BindView(R.id.miningCustomersDetail_viewpager)
    ViewPager viewPager;

    private CustomersDetailsViewModel mViewModel = new CustomersDetailsViewModel();

    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();

    private MiningCustomersBean customersBean;//基本信息

    private boolean isConvert;//是进行转化跟进

    /**
     * Packs the prospect and the auto-convert flag under the same extra keys that initData reads
     * back, so the keys in both places must match.
     */
    public static void startAction(Context context, MiningCustomersBean customersBean, boolean isConvert) {
        Intent intent = new Intent(context, MiningCustomersDetailsActivity.class);
        intent.putExtra("customersBean", customersBean);
        intent.putExtra("isConvert", isConvert);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mining_customers_details;
    }

    @Override
    protected void initView() {
        titleTv.setText("挖掘详情");
        titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initData() {
        // The bean must be Serializable for getSerializableExtra; a missing or mistyped extra
        // yields null and closes the screen.
        customersBean = (MiningCustomersBean) getIntent().getSerializableExtra("customersBean");
        isConvert = getIntent().getBooleanExtra("isConvert", false);
        // Every later step reads customersBean without a null check, so the screen is closed here
        // before any of them can run.
        if (customersBean == null) {
            finish();
            return;
        }
        // The header and link buttons are filled from the passed bean at once, without waiting for
        // the detail request.
        initCompanyInfo();
        initSNSInfo();

        // The view model needs the id before customerDetail runs; reLoadData later reuses the same
        // id.
        mViewModel.customersId = customersBean.getId();
        mViewModel.customerDetail();
    }

    @Override
    protected void initListener() {
        // Subscriptions are set up here, so results of the request started in initData are handled
        // once this has run.
        observerViewModel();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty default means a click from a view not matched below opens nothing.
                String url = "";
                switch (v.getId()) {
                    case R.id.btn_website:
                        url = customersBean.getWebsite();
                        break;
                    case R.id.btn_facebook:
                        // Only the first link of each list is opened; initSNSInfo hides any button
                        // whose list is null or empty, so a visible button has at least one entry.
                        url = customersBean.getSocialLinks().getFacebook().get(0);
                        break;
                    case R.id.btn_instagram:
                        url = customersBean.getSocialLinks().getInstagram().get(0);
                        break;
                    case R.id.btn_linkedin:
                        url = customersBean.getSocialLinks().getLinkedin().get(0);
                        break;
                    case R.id.btn_twitter:
                        url = customersBean.getSocialLinks().getTwitter().get(0);
                        break;
                    case R.id.btn_youtube:
                        url = customersBean.getSocialLinks().getYoutube().get(0);
                        break;
                    case R.id.btn_pinterest:
                        url = customersBean.getSocialLinks().getPinterest().get(0);
                        break;
                    case R.id.btn_whats:
                        url = customersBean.getSocialLinks().getWhatsapp().get(0);
                        break;
                    case R.id.btn_tiktok:
                        url = customersBean.getSocialLinks().getTiktok().get(0);
                        break;
                }
                // A non-empty link opens inside the in-app web view under the "url" extra.
                if (!url.isEmpty()) {
                    Intent intent = new Intent(MiningCustomersDetailsActivity.this, NormalWebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        };

        websiteBtn.setOnClickListener(onClickListener);
        facebookBtn.setOnClickListener(onClickListener);
        instagramBtn.setOnClickListener(onClickListener);
        linkedinBtn.setOnClickListener(onClickListener);
        twitterBtn.setOnClickListener(onClickListener);
        youtubeBtn.setOnClickListener(onClickListener);
        pinterestBtn.setOnClickListener(onClickListener);
        whatsBtn.setOnClickListener(onClickListener);
        tiktokBtn.setOnClickListener(onClickListener);
    }

    /**
     * 监控 VM 层
     */
    private void observerViewModel() {
        // Each stream switches to the main thread before touching views, and each subscription
        // goes into disposablePool.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull RequestStatus requestStatus) {
                // Loading, error and similar states are drawn by the shared helper instead of by
                // this screen.
                ActivityRequestStatusUtils.handleRequestStatus(MiningCustomersDetailsActivity.this, requestStatus);
            }
        });
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // The detail is treated as loaded only when the flag is true and detailsBean has
                // been set; anything else shows the error layout, from which reLoadData can retry.
                if (aBoolean && mViewModel.detailsBean != null) {//请求成功
                    updateLoadState(loadingLayout, 3);//内容
                    // The same default company image is shown while loading and when the logo
                    // fails or is missing.
                    Glide.with(mContext).load(mViewModel.detailsBean.getCompanyInfo().getCompanyLogo()).placeholder(R.drawable.global_search_company_default).error(R.drawable.global_search_company_default).into(logoImg);
                    // The AI button appears only when analysis exists, which lets onClickAi read
                    // getAiAnalysis directly.
                    aiAnalysisBtn.setVisibility(mViewModel.detailsBean.getAiAnalysis() != null ? View.VISIBLE : View.GONE);

                    initPager();
                    setAddBtnUi();
                    // With isConvert set, the confirm dialog opens by itself, but only here after
                    // details are loaded, because the merge option passes detailsBean on.
                    if (isConvert) {//直接执行跟进
                        onClickRightBtn();
                    }
                } else {
                    updateLoadState(loadingLayout, 2);//错误
                }
            }
        });
        mViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                // A failed request shows errorMsg from the view model and leaves the status
                // unchanged.
                if (!aBoolean) {
                    ToastUtils.showGlobalMessage(mViewModel.errorMsg);
                    return;
                }
                SeaAddCustomerResponse bean = mViewModel.seaAddCustomerResponse;
                // A successful response goes straight to updateStatus; an unsuccessful one carries
                // conflicting customers, and the clash screen is opened with page type 6, the same
                // value addClashEvent checks for.
                if (bean.isSuccess()) {//成功，不管是新建还是合并
                    updateStatus();
                    ToastUtils.showShortToast("转化成功");
                } else {//有冲突的客户信息，需要用户选择
                    List<CustomerClashResponse> customerClash = bean.getCustomerClash();
                    AddCustomerClashActivity.startAction(mContext, 6, customerClash, mViewModel.cluesId);
                }
            }
        });
    }

    private void initPager() {
        // Titles and fragments are paired by index, so the four titles must stay in the order the
        // four fragments are added.
        String[] titles = {"基础信息", "海关数据", "全球搜索", "推荐理由"};
        // Each tab gets its slice of the loaded detail through its constructor: company and
        // contacts, trade records, company name for search, and level with matched conditions.
        fragmentPagerItems.add(new MiningCustomersCompanyFragment(mViewModel.detailsBean.getCompanyInfo(), mViewModel.detailsBean.getContactList()));
        fragmentPagerItems.add(new MiningCustomersCustomsFragment(mViewModel.detailsBean.getTradeRecord()));
        fragmentPagerItems.add(new MiningCustomersGlobalSearchFragment(mViewModel.detailsBean.getCompanyName()));
        fragmentPagerItems.add(new MiningCustomersRecommendFragment(mViewModel.detailsBean.getLevel(), mViewModel.detailsBean.getConditionMatchVos()));


        FragmentManager fragmentManager = getSupportFragmentManager();
        TitleFragmentPagerAdapter pagerAdapter = new TitleFragmentPagerAdapter(fragmentManager, fragmentPagerItems, titles);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers the three pages beside the current one, so all four fragments stay
        // built while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(4);
        smart_tab.setViewPager(viewPager);
    }

    /**
     * 初始化网站与社交链接按钮
     */
    private void initSNSInfo() {
        // Website visibility uses TextUtils.isEmpty, so a null or empty website hides the button.
        websiteBtn.setVisibility(TextUtils.isEmpty(customersBean.getWebsite()) ? View.GONE : View.VISIBLE);
        // Each social button is shown only when its list is non-null and non-empty; getSocialLinks
        // itself is called without a null check.
        if (customersBean.getSocialLinks().getFacebook() != null && !customersBean.getSocialLinks().getFacebook().isEmpty()) {
            facebookBtn.setVisibility(View.VISIBLE);
        } else {
            facebookBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getInstagram() != null && !customersBean.getSocialLinks().getInstagram().isEmpty()) {
            instagramBtn.setVisibility(View.VISIBLE);
        } else {
            instagramBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getLinkedin() != null && !customersBean.getSocialLinks().getLinkedin().isEmpty()) {
            linkedinBtn.setVisibility(View.VISIBLE);
        } else {
            linkedinBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getTwitter() != null && !customersBean.getSocialLinks().getTwitter().isEmpty()) {
            twitterBtn.setVisibility(View.VISIBLE);
        } else {
            twitterBtn.setVisibility(View.GONE);
        }

        if (customersBean.getSocialLinks().getYoutube() != null && !customersBean.getSocialLinks().getYoutube().isEmpty()) {
            youtubeBtn.setVisibility(View.VISIBLE);
        } else {
            youtubeBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getPinterest() != null && !customersBean.getSocialLinks().getPinterest().isEmpty()) {
            pinterestBtn.setVisibility(View.VISIBLE);
        } else {
            pinterestBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getWhatsapp() != null && !customersBean.getSocialLinks().getWhatsapp().isEmpty()) {
            whatsBtn.setVisibility(View.VISIBLE);
        } else {
            whatsBtn.setVisibility(View.GONE);
        }
        if (customersBean.getSocialLinks().getTiktok() != null && !customersBean.getSocialLinks().getTiktok().isEmpty()) {
            tiktokBtn.setVisibility(View.VISIBLE);
        } else {
            tiktokBtn.setVisibility(View.GONE);
        }
        // Each button's frame holds its picture and its word, shown or hidden as the button is.
        for (View button : new View[] {websiteBtn, facebookBtn, instagramBtn, linkedinBtn, twitterBtn, youtubeBtn, pinterestBtn, whatsBtn, tiktokBtn}) {
            ((View) button.getParent()).setVisibility(button.getVisibility());
        }
    }

    private void initCompanyInfo() {
        // Levels A to D pick a level image; any other string matches no case and leaves the image
        // as it was.
        switch (customersBean.getLevel()) {
            case "A":
                levelImg.setImageResource(R.mipmap.ic_level_a);
                break;
            case "B":
                levelImg.setImageResource(R.mipmap.ic_level_b);
                break;
            case "C":
                levelImg.setImageResource(R.mipmap.ic_level_c);
                break;
            case "D":
                levelImg.setImageResource(R.mipmap.ic_level_d);
                break;
        }

        // The name line joins company name and location with " | ", for example "Acme | Berlin",
        // after StringUtils.formatValueTo formats the location.
        sourceTx.setText(customersBean.getDatasource());
        nameTx.setText(customersBean.getCompanyName() + " | " + StringUtils.formatValueTo(customersBean.getLocation()));


        statusTx.setText(customersBean.getStatusDesc());
        // The status string is mapped to the enum, and each known state gets its own border and
        // text colour; any state without a case here hides the label.
        switch (CustomerStatusEnum.getEnumByName(customersBean.getStatus())) {
            case PENDINGPROCESSING:
                statusTx.setBackgroundResource(R.drawable.bg_orange_stroke_r4);
                statusTx.setTextColor(Color.parseColor("#fa8c16"));
                break;
            case CONVERTED:
                statusTx.setBackgroundResource(R.drawable.bg_green_stroke_r4);
                statusTx.setTextColor(Color.parseColor("#52c41a"));
                break;
            case ABANDON:
                statusTx.setBackgroundResource(R.drawable.bg_grey_stroke_r4);
                statusTx.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                statusTx.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only a prospect still pending processing shows the "convert to customer" action; every other
     * status hides it, so a converted one cannot be converted again from this screen.
     */
    public void setAddBtnUi() {
        switch (CustomerStatusEnum.getEnumByName(customersBean.getStatus())) {
            case PENDINGPROCESSING:
                rightTv.setText("转化为客户");
                rightTv.setTextColor(getColor(R.color.main_blue));
                rightTv.setVisibility(View.VISIBLE);
                break;
            default:
                rightTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void reLoadData() {
        // Sends the detail request again with the id already set in initData; its result returns
        // through requestSuccess.
        mViewModel.customerDetail();
    }

    @OnClick(R.id.title_left_img)
    void onClickBack() {
        finish();
    }


    @OnClick(R.id.title_right_text)
    void onClickRightBtn() {
        // Three choices: cancel, merge into an existing customer, or create a new customer; the
        // middle button also closes the dialog when pressed.
        CommonTextDialog dialog = new CommonTextDialog.Builder().
                setContent("确定转化为客户吗？").
                setTitle(getString(R.string.dialog_title)).
                setRightStr("新建客户", R.color.main_blue).
                setMiddleStr("合并客户", R.color.main_blue).
                setLeftStr("取消").setClickMiddleDismiss(true).
                setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // Creating a new customer goes through the view model, and the outcome
                        // comes back on addCustomerState.
                        mViewModel.addClues(true, "");
                    }

                    @Override
                    public void clickMiddleBtn() {
                        // Merging moves to a separate screen that receives the full loaded detail.
                        MiningCustomersAddClueActivity.startAction(MiningCustomersDetailsActivity.this, mViewModel.detailsBean);
                    }
                }).
                create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @OnClick(R.id.miningCustomersDetail_aiAnalysis)
    void onClickAi() {
        // The markdown analysis is turned into styled text and then flattened with toString, so
        // the dialog shows plain text without the styling.
        String content = MarkdownUtils.fromMarkdown(mViewModel.detailsBean.getAiAnalysis().getAnalyze()).toString();
        CommonTipDialog dialog = new CommonTipDialog.Builder().
                setContent(content).
                setTitle("AI分析").
                setContentGravity(Gravity.LEFT).
                create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @Override
    protected boolean useEventBus() {
        // Turning on EventBus here is what lets addClashEvent receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addClashEvent(AddClashCustomerSuccessEvent event) {
        // Only events from the clash screen opened by this page (type 6) count; other page types
        // are ignored.
        if (event.pageType == 6) {
            updateStatus();
        }
    }

    private void updateStatus() {
        // Status and description are set first, so that setAddBtnUi hides the convert button and
        // initCompanyInfo draws the green converted label.
        customersBean.setStatus(CustomerStatusEnum.CONVERTED.name());
        customersBean.setStatusDesc(CustomerStatusEnum.CONVERTED.getDesc());
        setAddBtnUi();
        initCompanyInfo();
        // The prospect id is broadcast so that other subscribers can mark the same prospect as
        // converted.
        MiningCustomersConvertEvent event = new MiningCustomersConvertEvent();
        event.eventData = customersBean.getId();
        EventBus.getDefault().post(event);
    }
}
