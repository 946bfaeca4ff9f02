/*
 * Shows one website inquiry as a read-only detail screen. initData takes the serialized
 * WebsiteUserInquiryBean from the launching intent and closes the screen when it is absent;
 * otherwise setupData copies its fields into the bound views. initView only styles the shared
 * title bar: it pads the top layout by the status-bar height, makes the bar transparent and hides
 * its divider. setupData reads the bound view fields, so it only works once binding has filled
 * them. The title bar's left image finishes the activity.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInquiryStatusEnum;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteUserInquiryBean;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

public class WebsiteInquiryDetailActivity extends BaseAbKeActivity {

    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_line)
    View titleLine;

    @BindView(R.id.inquiry_name)
    TextView nameTx;
    @BindView(R.id.inquiry_time)
    TextView timeTx;
    @BindView(R.id.inquiry_status)
    TextView statusTx;
    @BindView(R.id.inquiry_mail)
    TextView mailTx;
    @BindView(R.id.inquiry_mobile)
    TextView mobileTx;
    @BindView(R.id.inquiry_whats)
    TextView whatsTx;
    @BindView(R.id.inquiry_demand)
    TextView demandTx;
    @BindView(R.id.iv_inquiry_channel)
    ImageView channelIv;
    @BindView(R.id.inquiryDetail_country)
    TextView countryTx;
    @BindView(R.id.inquiryDetail_channel)
    TextView channelTx;
    @BindView(R.id.inquiryDetail_website)
    TextView websiteTx;
    @BindView(R.id.inquiryDetail_visitPage)
    TextView visitPageTx;
    @BindView(R.id.inquiryDetail_submitPage)
    TextView submitPageTx;
    @BindView(R.id.inquiryDetail_requesterId)
    TextView requesterTx;
    @BindView(R.id.inquiryDetail_sessionId)
    TextView sessionTx;
    @BindView(R.id.inquiryDetail_ip)
    TextView ipTx;
    @BindView(R.id.inquiryDetail_system)
    TextView systemTx;
    @BindView(R.id.inquiryDetail_size)
    TextView sizeTx;
    @BindView(R.id.inquiryDetail_submit)
    TextView submitTx;
    @BindView(R.id.inquiryDetail_module)
    TextView moduleTx;

    /**
     * Set once in initData from the intent extra and read only by setupData; it stays null only
     * when the screen finishes early.
     */
    private WebsiteUserInquiryBean inquiryBean;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_inquiry_detail;
    }

    @Override
    protected void initView() {
        // Padding the top layout by the real status-bar height keeps the header below the system
        // status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        // The first two hex digits of this ARGB string are the alpha, and here they are zero, so
        // the title bar background is fully transparent.
        titleLayout.setBackgroundColor(Color.parseColor("#00000000"));
        titleTx.setText("询盘详情");
        titleLine.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The extra key must match the one used by whoever starts this screen, and the stored
        // object must be a WebsiteUserInquiryBean or the cast fails.
        inquiryBean = (WebsiteUserInquiryBean) getIntent().getSerializableExtra("inquiryModel");
        // Without an inquiry there is nothing to show, and setupData would dereference null, so
        // the screen closes before reaching it.
        if (inquiryBean == null) {
            finish();
            return;
        }
        setupData();
    }

    private void setupData() {
        // Most fields below follow the same rule: an empty value leaves the view as the layout
        // defines it instead of blanking it.
        if (!StringUtils.isEmpty(inquiryBean.getCustomerName())) {
            nameTx.setText(inquiryBean.getCustomerName());
        }
        // The creation date is always formatted, in year-month-day hour:minute:second style, with
        // no empty check.
        timeTx.setText(DateUtil.DateToString(inquiryBean.getCreateDate(), DateStyle.YYYY_MM_DD_HH_MM_SS));
        channelIv.setImageResource(inquiryBean.getChannelImageResId());
        // The contact person is optional; when it is null, the mail, mobile and WhatsApp views all
        // keep their layout text.
        if (inquiryBean.getContactPerson() != null) {
            if (!StringUtils.isEmpty(inquiryBean.getContactPerson().getEmail())) {
                mailTx.setText(inquiryBean.getContactPerson().getEmail());
            }
            if (!StringUtils.isEmpty(inquiryBean.getContactPerson().getMobile())) {
                mobileTx.setText(inquiryBean.getContactPerson().getMobile());
            }
            // The other-contact map is looked up by the exact key "Whatsapp", and the value found
            // there is cast to CharSequence, so it must be stored as text.
            if (inquiryBean.getContactPerson().getOtherContactWay() != null
                    && inquiryBean.getContactPerson().getOtherContactWay().get("Whatsapp") != null) {
                whatsTx.setText((CharSequence) inquiryBean.getContactPerson().getOtherContactWay().get("Whatsapp"));
            }
        }

        // The demand text falls back in order: demandZH first, then demand, and when both are
        // empty a fixed placeholder string is shown.
        if (!StringUtils.isEmpty(inquiryBean.getDemandZH())) {
            demandTx.setText(inquiryBean.getDemandZH());
        } else if (!StringUtils.isEmpty(inquiryBean.getDemand())) {
            demandTx.setText(inquiryBean.getDemand());
        } else {
            demandTx.setText("无");
        }

        // The status name from the bean is turned into an enum, and each case sets the alias, a
        // text color and a translucent rounded background with a 4f radius.
        WebsiteInquiryStatusEnum statusEnum = WebsiteInquiryStatusEnum.getEnumByName(inquiryBean.getStatus());
        switch (statusEnum) {
            case WAIT:
                statusTx.setText(WebsiteInquiryStatusEnum.WAIT.getAlias());
                statusTx.setTextColor(Color.parseColor("#1866FE"));
                ViewBgUtil.setViewBgWithRadius(statusTx, Color.parseColor("#1A1866FE"), 4f);
                break;
            case DISCARD:
                statusTx.setText(WebsiteInquiryStatusEnum.DISCARD.getAlias());
                statusTx.setTextColor(Color.parseColor("#666666"));
                ViewBgUtil.setViewBgWithRadius(statusTx, Color.parseColor("#80F5F5F5"), 4f);
                break;
            case CONVERTED:
                statusTx.setText(WebsiteInquiryStatusEnum.CONVERTED.getAlias());
                statusTx.setTextColor(Color.parseColor("#28C445"));
                ViewBgUtil.setViewBgWithRadius(statusTx, Color.parseColor("#1A05E99B"), 4f);
                break;
        }

        // The country name is set unconditionally, unlike the checked fields around it.
        countryTx.setText(inquiryBean.getCountryName());
        if (!StringUtils.isEmpty(inquiryBean.getChannelDomainName())) {
            channelTx.setText(inquiryBean.getChannelDomainName());
        }
        if (!StringUtils.isEmpty(inquiryBean.getWebsiteSummarizeTypeName())) {
            websiteTx.setText(inquiryBean.getWebsiteSummarizeTypeName());
        }
        if (!StringUtils.isEmpty(inquiryBean.getVisitPage())) {
            visitPageTx.setText(inquiryBean.getVisitPage());
        }
        if (!StringUtils.isEmpty(inquiryBean.getSubmitPage())) {
            submitPageTx.setText(inquiryBean.getSubmitPage());
        }
        if (!StringUtils.isEmpty(inquiryBean.getRequester())) {
            requesterTx.setText(inquiryBean.getRequester());
        }
        if (!StringUtils.isEmpty(inquiryBean.getSessionId())) {
            sessionTx.setText(inquiryBean.getSessionId());
        }
        // Source details are optional; a null source leaves both the IP and system views
        // untouched.
        if (inquiryBean.getSource() != null) {
            if (!StringUtils.isEmpty(inquiryBean.getSource().getIp())) {
                ipTx.setText(inquiryBean.getSource().getIp());
            }
            if (!StringUtils.isEmpty(inquiryBean.getSource().getSystem())) {
                // A system value of "Unknown" is shown as "--". If the system is empty, the app
                // name from the source is used instead; for example, an empty system with app "X"
                // shows "X".
                String systemName = inquiryBean.getSource().getSystem().equals("Unknown") ? "--" : inquiryBean.getSource().getSystem();
                systemTx.setText(systemName);
            } else if (!StringUtils.isEmpty(inquiryBean.getSource().getApp())) {
                systemTx.setText(inquiryBean.getSource().getApp());
            }
        }
        if (!StringUtils.isEmpty(inquiryBean.getBrowserSize())) {
            sizeTx.setText(inquiryBean.getBrowserSize());
        }
        // The submit page value is written here to submitTx as well as to submitPageTx above.
        if (!StringUtils.isEmpty(inquiryBean.getSubmitPage())) {
            submitTx.setText(inquiryBean.getSubmitPage());
        }
        if (!StringUtils.isEmpty(inquiryBean.getModuleName())) {
            moduleTx.setText(inquiryBean.getModuleName());
        }
    }


    /**
     * Tapping the left title-bar image closes this detail screen.
     */
    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        finish();
    }
}
