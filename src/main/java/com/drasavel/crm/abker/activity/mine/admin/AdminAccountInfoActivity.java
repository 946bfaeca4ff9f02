/*
 * Shows the company's account details: logo, name, account state, service period, cloud storage
 * and marketing-mail quotas. init finds the views, subscribes to
 * AccountInfoViewModel.requestAccountSuccess and then requests the data. On success setData fills
 * the header from accountInfoModel and hands payYears to setData2, which fills the quotas from
 * companyServiceEntity. AccountHelper turns the raw values into state text, service text and
 * remaining amounts.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.manager_set.AccountInfoModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.AccountHelper;
import com.drasavel.crm.abker.viewmodel.mine.admin.AccountInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Describe:账户信息页
 */
public class AdminAccountInfoActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;//返回按钮

    private TextView common_title_name_tv;//标题栏

    private TextView common_right_tv;//右侧文字

    private CircleImageView company_logo;//公司logo

    private TextView company_name_tv;//公司名称

    private TextView account_state;//账户状态

    private TextView account_service_duration;//服务时长

    private TextView account_cloud_space_total;//云空间(G)总额

    private TextView account_cloud_space_used;//云空间(G)已用

    private TextView account_cloud_space_margin;//云空间(G)剩余

    private TextView account_marketing_mail_total;//营销邮件总额

    private TextView account_marketing_mail_used;//营销邮件已用

    private TextView account_marketing_mail_margin;//营销邮件剩余

    private LinearLayout accountDialLayout;//拨号布局

    /**
     * Holds the loaded data in accountInfoModel and companyServiceEntity, which setData and
     * setData2 read after a success signal.
     */
    AccountInfoViewModel accountInfoViewModel = new AccountInfoViewModel();
    /**
     * Used only for formatting and for remaining-quota arithmetic.
     */
    AccountHelper accountHelper = new AccountHelper();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_admin_account_info_layout;
    }

    @Override
    protected void init() {
        // Views must be found before anything is set on them, and the observer is attached before
        // the request that feeds it starts.
        initView();
        common_title_name_tv.setText(getString(R.string.account_info_name));
        common_right_tv.setVisibility(View.INVISIBLE);
        observerViewModel();
        accountInfoViewModel.getAccountInfo();
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(v -> finish());
    }

    private void observerViewModel() {
        accountInfoViewModel.requestAccountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // A failure only shows a toast, and the fields keep their layout defaults.
                if (isSuccess) {
                    setData();

                } else {
                    ToastUtils.showGlobalMessage("获取账户详情失败");
                }
            }
        });
    }

    private void setData() {
        // With no model nothing is written, and setData2 is skipped too.
        if (accountInfoViewModel.accountInfoModel != null) {
            AccountInfoModel item = accountInfoViewModel.accountInfoModel;
            // A non-empty OSS key is turned into an image URL for Glide, and otherwise the bundled
            // default logo is shown.
            if (!StringUtils.isEmpty(item.getOssKey())) {
                Glide.with(AdminAccountInfoActivity.this)
                        .load(BaseUtils.getImageUrl(item.getOssKey()))
                        .into(company_logo);
            } else {
                company_logo.setImageResource(R.drawable.company_logo_default);
            }

            company_name_tv.setText(StringUtils.formatValue(item.getName()));

            // The account state text depends only on payYears.
            account_state.setText(accountHelper.getAccountState(item.getPayYears()));

            // payYears comes from accountInfoModel but the other values come from
            // companyServiceEntity, so the service section needs both.
            setData2(item.getPayYears());
        }
    }

    private void setData2(Integer payYears) {
        AccountInfoModel.CompanyServiceEntity item = accountInfoViewModel.companyServiceEntity;
        // When companyServiceEntity is null the whole quota section is left unset.
        if (item != null) {
            account_service_duration.setText(accountHelper.getServiceShow(payYears, item.getServiceSt(), item.getServiceEd()));

            // Each space value is shown with two decimals and a "G" suffix. The remaining space is
            // worked out by the helper from total and used.
            account_cloud_space_total.setText(BaseUtils.getTwoDecimal(item.getFreeSpace()) + "G");
            account_cloud_space_used.setText(BaseUtils.getTwoDecimal(item.getUsedSpace()) + "G");
            account_cloud_space_margin.setText(BaseUtils.getTwoDecimal(accountHelper.getRemainderSpace(item.getFreeSpace(),item.getUsedSpace())) + "G");

            // A null count shows as an empty string rather than "null".
            account_marketing_mail_total.setText(item.getFreeEmail() == null ? "" : item.getFreeEmail() + "");
            account_marketing_mail_used.setText(item.getUsedEmail() == null ? "" : item.getUsedEmail() + "");

            int remainder = accountHelper.getRemainderEmail(item.getFreeEmail(),item.getUsedEmail());
            // A negative remainder is clamped to 0. For example, if the helper returns -20 and
            // aloneEmail is 30, the field shows 0 + 30 = 30.
            remainder = remainder > 0 ? remainder : 0;

            int alone = 0;
            // Only a positive aloneEmail is added, so null or non-positive values count as 0.
            if (item.getAloneEmail() != null && item.getAloneEmail() > 0) {
                alone = item.getAloneEmail();
            }

            account_marketing_mail_margin.setText((remainder + alone) + "");
        }
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        common_title_name_tv = findViewById(R.id.common_title_name_tv);
        common_right_tv = findViewById(R.id.common_right_tv);
        company_logo = findViewById(R.id.company_logo);

        company_name_tv = findViewById(R.id.company_name_tv);
        account_state = findViewById(R.id.account_state);
        account_service_duration = findViewById(R.id.account_service_duration);
        account_cloud_space_total = findViewById(R.id.account_cloud_space_total);
        account_cloud_space_used = findViewById(R.id.account_cloud_space_used);
        account_cloud_space_margin = findViewById(R.id.account_cloud_space_margin);
        account_marketing_mail_total = findViewById(R.id.account_marketing_mail_total);
        account_marketing_mail_used = findViewById(R.id.account_marketing_mail_used);
        account_marketing_mail_margin = findViewById(R.id.account_marketing_mail_margin);
        accountDialLayout = findViewById(R.id.account_dial_layout);
        // The dial section is always hidden on this screen.
        accountDialLayout.setVisibility(View.GONE);
    }

}
