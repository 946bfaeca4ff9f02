/*
 * Shows the GEO promotion page, which has a single call-to-action button whose label and behaviour
 * depend on login state and on which entry opened the page. initData reads the entry type from the
 * intent and sets the label once, while the click handler checks login again at tap time. A
 * logged-out tap posts MainTabEvent(4) on the EventBus and closes the page. A logged-in tap opens
 * InquiryCustomDialog with a function name derived from the current label.
 */
package com.drasavel.crm.abker.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.InquiryCustomDialog;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.user.AuthUtils;

import org.greenrobot.eventbus.EventBus;

/** GEO 营销推广页。 */
public class GeoMarketingActivity extends BaseAbKeActivity {

    /**
     * Intent key for the entry type. ENTRY_MESSAGE and ENTRY_NEWS are the values that
     * updateCtaText tells apart.
     */
    public static final String EXTRA_ENTRY = "geo_entry";
    public static final String ENTRY_MESSAGE = "message";
    public static final String ENTRY_NEWS = "news";

    private TextView ctaButton;
    private ImageView titleLeftImg, titleRightImg, titleRightImgOther;
    private TextView titleMiddleText, titleRightText;
    private String entryType;

    public static void startAction(Context context, String entryType) {
        Intent intent = new Intent(context, GeoMarketingActivity.class);
        intent.putExtra(EXTRA_ENTRY, entryType);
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
    protected void initView() {
        ctaButton = findViewById(R.id.geo_marketing_cta_button);
        titleLeftImg = findViewById(R.id.title_left_img);
        titleRightImg = findViewById(R.id.title_right_img);
        titleRightImgOther = findViewById(R.id.title_right_imgOther);
        titleRightText = findViewById(R.id.title_right_text);
        titleMiddleText = findViewById(R.id.title_middle_text);
        // Each title view is changed only if it was found. ctaButton is used without a check, so
        // the layout has to provide it.
        if (titleMiddleText != null) {
            titleMiddleText.setText("GEO");
        }
        if (titleRightImg != null) {
            titleRightImg.setVisibility(View.GONE);
        }
        if (titleRightImgOther != null) {
            titleRightImgOther.setVisibility(View.GONE);
        }
        if (titleRightText != null) {
            titleRightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        entryType = getIntent().getStringExtra(EXTRA_ENTRY);
        updateCtaText(AuthUtils.isLogin());
    }

    @Override
    protected void initListener() {
        if (titleLeftImg != null) {
            titleLeftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ctaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that follows the previous one too quickly, so the dialog is not
                // opened twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (!AuthUtils.isLogin()) {
                    EventBus.getDefault().post(new MainTabEvent(4));
                    finish();
                    return;
                }
                showCustomInquiryDialog();
            }
        });
    }

    private void updateCtaText(boolean isLogin) {
        if (!isLogin) {
            ctaButton.setText("立即体验 GEO");
            return;
        }
        // Message, any other entry type and a missing entry type all give the same label. Only
        // ENTRY_NEWS gives the expert-consultation label.
        if (ENTRY_MESSAGE.equals(entryType)) {
            ctaButton.setText("GEO 检测");
        } else if (ENTRY_NEWS.equals(entryType)) {
            ctaButton.setText("专家咨询");
        } else {
            ctaButton.setText("GEO 检测");
        }
    }

    private void showCustomInquiryDialog() {
        String buttonText = ctaButton.getText().toString();
        // The label decides the dialog's function name. The news label gives 咨询geo, and every
        // other label, including the logged-out one, gives 检测geo.
        String functionName ="专家咨询".equals(buttonText) ?"咨询geo" :"检测geo";
        InquiryCustomDialog dialog = InquiryCustomDialog.newInstance(
                "INQUIRY_SERVICE",
                functionName,
                buttonText
        );
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_geo_marketing;
    }
}
