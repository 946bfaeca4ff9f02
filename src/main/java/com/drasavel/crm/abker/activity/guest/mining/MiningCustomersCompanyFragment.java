/*
 * Shows one mined customer's company details and contact list, taken from objects handed to the
 * constructor. initView fills the detail rows and creates the contact adapter. initData then marks
 * which contacts start selected and hands the list to a layout that shows at most three rows at
 * first. Two buttons toggle expanded and collapsed states, and the button's current label is the
 * only record of which state is showing. initData relies on the adapter that initView creates.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningCustomersContactAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;
import com.drasavel.crm.abker.widght.TextItem;

import java.util.List;
import java.util.Set;

/**
 * 挖掘客户公司详情
 */
public class MiningCustomersCompanyFragment extends BaseAbKeFragment {

    @BindView(R.id.customersDetail_companyName)
    TextItem companyNameTx;
    @BindView(R.id.customersDetail_mainBusiness)
    TextItem mainBusinessTx;
    @BindView(R.id.customersDetail_registerTime)
    TextItem registerTimeTx;
    @BindView(R.id.customersDetail_companyType)
    TextItem companyTypeTx;
    @BindView(R.id.customersDetail_industryName)
    TextItem industryNameTx;
    @BindView(R.id.customersDetail_businessStatus)
    TextItem businessStatusTx;
    @BindView(R.id.customersDetail_website)
    TextItem websiteTx;
    @BindView(R.id.customersDetail_email)
    TextItem emailTx;
    @BindView(R.id.customersDetail_postcode)
    TextItem postcodeTx;
    @BindView(R.id.customersDetail_phone)
    TextItem phoneTx;
    @BindView(R.id.customersDetail_fax)
    TextItem faxTx;
    @BindView(R.id.customersDetail_otherContactWay)
    TextItem otherContactWayTx;
    @BindView(R.id.customersDetail_employee)
    TextItem employeeTx;
    @BindView(R.id.customersDetail_revenue)
    TextItem revenueTx;
    @BindView(R.id.customersDetail_address)
    TextItem addressTx;
    @BindView(R.id.customersDetail_overview)
    TextItem overviewTx;
    @BindView(R.id.customersDetail_otherDesc)
    TextItem otherDescTx;
    @BindView(R.id.customersDetail_companyDetailBottomLayout)
    LinearLayout companyDetailBottomLayout;
    @BindView(R.id.customersDetail_companyOpenCloseBtn)
    TextView companyOpenCloseBtn;
    @BindView(R.id.customersDetail_contactListLayout)
    LinearLayoutForListView contactListLayout;
    @BindView(R.id.customersDetail_contactOpenCloseBtn)
    TextView contactOpenCloseBtn;

    /**
     * Null when the no-argument constructor is used; initView then leaves every detail row
     * unfilled.
     */
    private MiningCustomersDetailsBean.CompanyInfo companyInfo;
    private MiningCustomersContactAdapter contactAdapter;
    /**
     * The same list object is given to the adapter, and initData changes the beans' selected flags
     * in place.
     */
    private List<MiningCustomersDetailsBean.ContactBean> contactList;


    public MiningCustomersCompanyFragment() {
    }

    public MiningCustomersCompanyFragment(MiningCustomersDetailsBean.CompanyInfo companyInfo, List<MiningCustomersDetailsBean.ContactBean> contactList) {
        this.companyInfo = companyInfo;
        this.contactList = contactList;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_customers_company;
    }

    @Override
    protected void initView() {

        // contactAdapter is created before this return, so initData can use it even when
        // companyInfo is null.
        contactAdapter = new MiningCustomersContactAdapter(getContext());
        if (companyInfo == null) {
            return;
        }
        // Each field passes through StringUtils.formatValueTo before display, including null
        // getters.
        companyNameTx.setContentText(StringUtils.formatValueTo(companyInfo.getCompanyName()));
        mainBusinessTx.setContentText(StringUtils.formatValueTo(companyInfo.getMainBusiness()));
        registerTimeTx.setContentText(StringUtils.formatValueTo(companyInfo.getRegisterTime()));
        companyTypeTx.setContentText(StringUtils.formatValueTo(companyInfo.getCompanyType()));
        industryNameTx.setContentText(StringUtils.formatValueTo(companyInfo.getIndustryName()));
        businessStatusTx.setContentText(StringUtils.formatValueTo(companyInfo.getBusinessStatus()));
        websiteTx.setContentText(StringUtils.formatValueTo(companyInfo.getWebsite()));
        emailTx.setContentText(StringUtils.formatValueTo(companyInfo.getEmail()));
        postcodeTx.setContentText(StringUtils.formatValueTo(companyInfo.getPostcode()));
        phoneTx.setContentText(StringUtils.formatValueTo(companyInfo.getPhone()));
        faxTx.setContentText(StringUtils.formatValueTo(companyInfo.getFax()));
        employeeTx.setContentText(StringUtils.formatValueTo(companyInfo.getEmployee()));
        revenueTx.setContentText(StringUtils.formatValueTo(companyInfo.getRevenue()));
        addressTx.setContentText(StringUtils.formatValueTo(companyInfo.getAddress()));
        overviewTx.setContentText(StringUtils.formatValueTo(companyInfo.getOverviewZh()));
        otherDescTx.setContentText(StringUtils.formatValueTo(companyInfo.getOtherDesc()));
        // Builds one "key：value" line per map entry, each ending with a newline, in the map's key
        // iteration order; for example {"QQ": "123"} gives "QQ：123\n". A null map leaves the
        // builder empty, and it is still formatted and shown.
        StringBuilder builder = new StringBuilder();
        if (companyInfo.getOtherCompanyContactWay() != null) {
            Set<String> keySet = companyInfo.getOtherCompanyContactWay().keySet();
            for (String key : keySet) {
                builder.append(key).append("：").append(companyInfo.getOtherCompanyContactWay().get(key)).append("\n");
            }
        }

        otherContactWayTx.setContentText(StringUtils.formatValueTo(builder));
    }

    @Override
    protected void initData() {
        if (contactList == null) {
            return;
        }
        //默认显示核心联系人,电邮（选填）、电话（选填）、WhatsApp（选填），若一项有值或核心联系人则默认check=“√”；其余联系人check的值为“X”
        for (MiningCustomersDetailsBean.ContactBean contactBean : contactList) {
            // Core contacts are always selected; a non-core contact is selected if any of email,
            // phone or WhatsApp is non-empty. For example, a non-core contact with only a phone
            // becomes selected, while one with all three empty is left with whatever flag it
            // already had, since setSelected(false) is never called.
            if (!contactBean.isCoreContact()) {
                if (!(TextUtils.isEmpty(contactBean.getEmail()) && TextUtils.isEmpty(contactBean.getPhone()) && TextUtils.isEmpty(contactBean.getWhatsApp()))) {
                    contactBean.setSelected(true);
                }
            } else {
                contactBean.setSelected(true);
            }
        }
        contactAdapter.setData(contactList);

        // The collapsed limit of 3 rows pairs with updateContactLayout, which shows the expand
        // button only for 4 or more contacts.
        contactListLayout.setShowMaxView(3);
        contactListLayout.setAdapter(contactAdapter);
        updateContactLayout();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.customersDetail_companyOpenCloseBtn)
    void clickBaseOpenOrClose() {

        // The label doubles as state: if the button reads "展开", the details are hidden, so this
        // branch shows them and flips the label and icon.
        if ("展开".contentEquals(companyOpenCloseBtn.getText())) {
            companyOpenCloseBtn.setText("收起");
            ViewUtils.setViewDrawImg(getContext(), companyOpenCloseBtn, R.mipmap.icon_view_close, 1, 1);
            // 展开详情
            companyDetailBottomLayout.setVisibility(View.VISIBLE);
        } else {
            companyOpenCloseBtn.setText("展开");
            companyDetailBottomLayout.setVisibility(View.GONE);
            ViewUtils.setViewDrawImg(getContext(), companyOpenCloseBtn, R.mipmap.icon_view_open, 1, 1);
        }
    }

    @OnClick(R.id.customersDetail_contactOpenCloseBtn)
    void clickContactOpenOrClose() {
        if ("展开".contentEquals(contactOpenCloseBtn.getText())) {
            contactOpenCloseBtn.setText("收起");
            ViewUtils.setViewDrawImg(getContext(), contactOpenCloseBtn, R.mipmap.icon_view_close, 1, 1);

            // -1 replaces the collapsed limit of 3 while the list is expanded.
            contactListLayout.setShowMaxView(-1);

        } else {
            contactOpenCloseBtn.setText("展开");
            ViewUtils.setViewDrawImg(getContext(), contactOpenCloseBtn, R.mipmap.icon_view_open, 1, 1);

            contactListLayout.setShowMaxView(3);
        }

        // The adapter is set again after the limit changes, as initData also does after
        // setShowMaxView.
        contactListLayout.setAdapter(contactAdapter);
    }


    /**
     * 更新列表
     */
    private void updateContactLayout() {
        // With 3 or fewer contacts, everything already fits under the collapsed limit, so the
        // toggle is hidden; with 4 it is shown.
        contactOpenCloseBtn.setVisibility(contactAdapter.getCount() < 4 ? View.GONE : View.VISIBLE);

        // contactList cannot be null here, because initData returns early in that case. An empty
        // list shows the layout's error text instead of rows.
        if (contactList.isEmpty()) {
            contactListLayout.showTextError(1);
        }
    }
}
