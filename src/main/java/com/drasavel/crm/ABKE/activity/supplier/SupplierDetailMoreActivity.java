/*
 * Shows the extended details of one supplier. init reads the supplier id from the launching
 * intent, hands it to a SupplierDetailViewModel and starts its fetch, then subscribes to the
 * model's requestSuccess stream. Each emission arrives on the main thread, reads the model's
 * current record and writes its fields into the content TextViews bound through ButterKnife. Empty
 * time or date strings and zero capital or member counts leave their views with the layout's text.
 * Tapping ivSupplier closes the screen, and onDestroy releases the bound views.
 */
package com.drasavel.crm.ABKE.activity.supplier;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.viewModel.supplier.SupplierDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 供应商客户详情更多
 *
 */

public class SupplierDetailMoreActivity extends BaseActivity {

    @Bind(R.id.iv_supplier)
    ImageView ivSupplier;
    @Bind(R.id.tv_supplier_detail)
    TextView tvSupplierDetail;
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @Bind(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    @Bind(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
    @Bind(R.id.tv_supplier)
    TextView tvSupplier;
    @Bind(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @Bind(R.id.rl_supplier_data_detail)
    RelativeLayout rlSupplierDataDetail;
    @Bind(R.id.v_my_custom3)
    View vMyCustom3;
    /**
     * Declared as a TextView, so the view at iv_supplier_no must be a TextView for binding to
     * succeed.
     */
    @Bind(R.id.iv_supplier_no)
    TextView ivSupplierNo;
    @Bind(R.id.tv_supplier_no)
    TextView tvSupplierNo;
    @Bind(R.id.rl_supplier_no)
    RelativeLayout rlSupplierNo;
    @Bind(R.id.v_my_custom4)
    View vMyCustom4;
    @Bind(R.id.tv_supplier_rgst_name)
    TextView tvSupplierRgstName;
    @Bind(R.id.tv_supplier_rgst_name_content)
    TextView tvSupplierRgstNameContent;
    @Bind(R.id.rl_supplier_rgst_name)
    RelativeLayout rlSupplierRgstName;
    @Bind(R.id.v_my_custom5)
    View vMyCustom5;
    @Bind(R.id.tv_supplier_rgst_tm)
    TextView tvSupplierRgstTm;
    @Bind(R.id.tv_supplier_rgst_tm_content)
    TextView tvSupplierRgstTmContent;
    @Bind(R.id.rl_supplier_rgst_tm)
    RelativeLayout rlSupplierRgstTm;
    @Bind(R.id.v_my_custom6)
    View vMyCustom6;
    @Bind(R.id.tv_supplier_supplier_kind_name)
    TextView tvSupplierSupplierKindName;
    @Bind(R.id.tv_supplier_supplier_kind_name_content)
    TextView tvSupplierSupplierKindNameContent;
    @Bind(R.id.rl_supplier_supplier_kind_name)
    RelativeLayout rlSupplierSupplierKindName;
    @Bind(R.id.v_my_custom7)
    View vMyCustom7;
    @Bind(R.id.tv_supplier_supplier_main_prodt)
    TextView tvSupplierSupplierMainProdt;
    @Bind(R.id.tv_supplier_supplier_main_prodt_content)
    TextView tvSupplierSupplierMainProdtContent;
    @Bind(R.id.rl_supplier_supplier_main_prodt)
    RelativeLayout rlSupplierSupplierMainProdt;
    @Bind(R.id.v_y_custom1)
    View vYCustom1;
    @Bind(R.id.rl_supplier_contact_info)
    RelativeLayout rlSupplierContactInfo;
    @Bind(R.id.tv_supplier_address)
    TextView tvSupplierAddress;
    @Bind(R.id.tv_supplier_address_content)
    TextView tvSupplierAddressContent;
    @Bind(R.id.rl_supplier_address)
    RelativeLayout rlSupplierAddress;
    @Bind(R.id.tv_supplier_website)
    TextView tvSupplierWebsite;
    @Bind(R.id.tv_supplier_website_content)
    TextView tvSupplierWebsiteContent;
    @Bind(R.id.rl_supplier_website)
    RelativeLayout rlSupplierWebsite;
    @Bind(R.id.v_my_custom9)
    View vMyCustom9;
    @Bind(R.id.tv_supplier_phone)
    TextView tvSupplierPhone;
    @Bind(R.id.tv_supplier_phone_content)
    TextView tvSupplierPhoneContent;
    @Bind(R.id.rl_supplier_phone)
    RelativeLayout rlSupplierPhone;
    @Bind(R.id.v_my_custom10)
    View vMyCustom10;
    @Bind(R.id.tv_supplier_fax)
    TextView tvSupplierFax;
    @Bind(R.id.tv_supplier_fax_content)
    TextView tvSupplierFaxContent;
    @Bind(R.id.rl_supplier_fax)
    RelativeLayout rlSupplierFax;
    @Bind(R.id.v_y_custom2)
    View vYCustom2;
    @Bind(R.id.rl_base_supplier_other_info)
    RelativeLayout rlBaseSupplierOtherInfo;
    @Bind(R.id.tv_supplier_born)
    TextView tvSupplierBorn;
    @Bind(R.id.tv_supplier_born_content)
    TextView tvSupplierBornContent;
    @Bind(R.id.rl_supplier_born)
    RelativeLayout rlSupplierBorn;
    @Bind(R.id.v_my_custom12)
    View vMyCustom12;
    @Bind(R.id.tv_supplier_legal_name)
    TextView tvSupplierLegalName;
    @Bind(R.id.tv_supplier_legal_name_content)
    TextView tvSupplierLegalNameContent;
    @Bind(R.id.rl_supplier_legal_name)
    RelativeLayout rlSupplierLegalName;
    @Bind(R.id.v_my_custom13)
    View vMyCustom13;
    @Bind(R.id.tv_supplier_reg_capital)
    TextView tvSupplierRegCapital;
    @Bind(R.id.tv_supplier_reg_capital_content)
    TextView tvSupplierRegCapitalContent;
    @Bind(R.id.rl_supplier_reg_capital)
    RelativeLayout rlSupplierRegCapital;
    @Bind(R.id.v_my_custom14)
    View vMyCustom14;
    @Bind(R.id.tv_supplier_mem_cnt)
    TextView tvSupplierMemCnt;
    @Bind(R.id.tv_supplier_mem_cnt_content)
    TextView tvSupplierMemCntContent;
    @Bind(R.id.rl_supplier_mem_cnt)
    RelativeLayout rlSupplierMemCnt;
    @Bind(R.id.v_my_custom15)
    View vMyCustom15;
    @Bind(R.id.tv_supplier_rmk)
    TextView tvSupplierRmk;
    @Bind(R.id.tv_supplier_rmk_content)
    TextView tvSupplierRmkContent;
    @Bind(R.id.rl_supplier_rmk)
    RelativeLayout rlSupplierRmk;
    /**
     * Declared as a LinearLayout, so binding fails if the view at rl_customer_detail is of another
     * type.
     */
    @Bind(R.id.rl_customer_detail)
    LinearLayout rlCustomerDetail;

    /**
     * Stays 0 until init reads the intent; 0 is also the value stored when the intent has no
     * "supplierId" extra.
     */
    private int mSupplierId = 0;
    /**
     * Created together with the activity; it receives the id, runs the fetch, signals through
     * requestSuccess and returns the record from getSupplierInfo.
     */
    private SupplierDetailViewModel mViewModel = new SupplierDetailViewModel();

    /**
     * The layout returned here must contain every id bound in the view binder, or binding throws.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_supplier_detail_more;
    }

    /**
     * Views are bound before any of them are used, and the id is handed to the model before
     * findSupplierInfo is called; a missing extra passes 0 along unchanged.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        mSupplierId = getIntent().getIntExtra("supplierId", 0);
        mViewModel.setSupplierId(mSupplierId);
        mViewModel.findSupplierInfo();
        observerViewModel();
    }

    /**
     * Results are moved onto the main thread because Android allows TextViews to be changed only
     * from there.
     */
    private void observerViewModel() {
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is kept in the inherited disposablePool, so the subscription can
                // be ended together with the others held there.
                disposablePool.add(d);
            }

            // The emitted Boolean is never read: every emission re-reads the model's current
            // record and rewrites the views, and a null record leaves the screen as it is.
            @Override
            public void onNext(Boolean aBoolean) {
                SupplierDetailBean2 supplierDetailBean2 = mViewModel.getSupplierInfo();
                if (supplierDetailBean2 != null) {
                    String supplierName = supplierDetailBean2.getName();
                    String supplierCode = supplierDetailBean2.getSupplierNo();
                    String userName = supplierDetailBean2.getRgstName();
                    String regTime = supplierDetailBean2.getRgstTm();
                    String supplierKind = supplierDetailBean2.getSupplierKindName();
                    String supplierDesc = supplierDetailBean2.getMainProdt();
                    String addr = supplierDetailBean2.getAddr();
                    String website = supplierDetailBean2.getWebsite();
                    // The three phone parts are joined with dashes by string concatenation, so
                    // code "86", area "21" and number "5550000" give "86-21-5550000".
                    String phone = supplierDetailBean2.getPhoneCode() + "-" + supplierDetailBean2.getAreaCode()+ "-" + supplierDetailBean2.getNumber();
                    String fax = supplierDetailBean2.getFax();
                    String birthday = supplierDetailBean2.getBornDt();
                    String equityBirthday = supplierDetailBean2.getLegalName();
                    int equityRatio = supplierDetailBean2.getRegCapital();
                    int equityValue = supplierDetailBean2.getMemCnt();
                    String remarket = supplierDetailBean2.getRmk();

                    tvSupplierName.setText(supplierName);
                    tvSupplierNo.setText(supplierCode);
                    tvSupplierRgstNameContent.setText(userName);
                    // The registration time is written only when dealStringEmpty returns non-empty
                    // text; otherwise the view keeps its layout text.
                    String regTimeStr = BaseUtils.dealStringEmpty(regTime);
                    if (!regTimeStr.equals("")) {
                        tvSupplierRgstTmContent.setText(regTimeStr);
                    }
                    tvSupplierSupplierKindNameContent.setText(supplierKind);
                    tvSupplierSupplierMainProdtContent.setText(supplierDesc);
                    tvSupplierAddressContent.setText(addr);
                    tvSupplierWebsiteContent.setText(website);
                    tvSupplierPhoneContent.setText(phone);
                    tvSupplierFaxContent.setText(fax);
                    String birthdayStr = BaseUtils.dealStringEmpty(birthday);
                    if (!birthdayStr.equals("")) {
                        // The born date must be a decimal number string, because Long.parseLong
                        // throws NumberFormatException otherwise; DateUtils.parseLongToDate then
                        // turns that number into display text.
                        tvSupplierBornContent.setText(DateUtils.parseLongToDate(Long.parseLong(birthdayStr)));
                    }
                    tvSupplierLegalNameContent.setText(equityBirthday);
                    // A zero capital or member count counts as no value and leaves the view
                    // unchanged; any other value, such as 500, is shown as "500".
                    if (equityRatio != 0) {
                        tvSupplierRegCapitalContent.setText(equityRatio + "");
                    }
                    if (equityValue != 0) {
                        tvSupplierMemCntContent.setText(equityValue + "");
                    }
                    tvSupplierRmkContent.setText(remarket);
                }
            }
        });
    }

    /**
     * Registers the only click handler in this activity: tapping the ivSupplier image finishes the
     * activity.
     */
    @Override
    protected void setEvent() {
        ivSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindData(SupplierDetailBean2 data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife finds the views in the activity's content view, so this call only finds them
        // once a layout has been set.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Views are released before the base class's onDestroy runs; after this call, every bound
        // field is null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
