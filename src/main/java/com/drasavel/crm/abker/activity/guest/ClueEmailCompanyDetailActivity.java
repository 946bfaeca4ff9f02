/*
 * Shows a company's name, link and description from the companyInfo extra, each passed through
 * StringUtils.emptyPlaceholder, and closes when the back image is tapped.
 */
package com.drasavel.crm.abker.activity.guest;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.StringUtils;

/**
 * 邮箱 公司 详情
 */
public class ClueEmailCompanyDetailActivity extends BaseAbKeActivity {

    @BindView(R.id.clueEmailCompanyDetail_name)
    TextView companyNameTx;
    @BindView(R.id.clueEmailCompanyDetail_url)
    TextView companyUrlTx;
    @BindView(R.id.clueEmailCompanyDetail_desc)
    TextView companyDescTx;
    @BindView(R.id.title_middle_text)
    TextView middleText;



    @Override
    public void setStatusBar() {
        // White status bar with dark icons; the content is laid out below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_clue_email_company_detail;
    }

    @Override
    protected void initView() {
        middleText.setText("公司详情");
        // The extra must be present and be a SearchEmailCompanyInfo; the cast and the getter calls
        // below rely on it.
        SearchEmailCompanyInfo companyInfo = (SearchEmailCompanyInfo) getIntent().getSerializableExtra("companyInfo");


        companyNameTx.setText(StringUtils.emptyPlaceholder(companyInfo.getTitle()));
        companyUrlTx.setText(StringUtils.emptyPlaceholder(companyInfo.getLink()));
        companyDescTx.setText(StringUtils.emptyPlaceholder(companyInfo.getDescription()));
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListener() {}


    @OnClick({R.id.title_left_img})
    void clickBack() {
        finish();
    }
}
