/*
 * Shows a read-only detail page for one supplier. init reads the "supplierId" intent extra, gives
 * it to a SupplierDetailViewModel, starts the view model's fetch, and then subscribes to its
 * requestSuccess stream. On each emission, delivered on the main thread, the fetched
 * SupplierDetailBean2 is read back from the view model and its fields are copied into the bound
 * TextViews. Along the way the founding date is turned from a millisecond timestamp into text, and
 * zero counts are skipped. The subscription's Disposable is added to the inherited disposablePool,
 * and tapping the image bound as ivSupplier finishes the activity.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.viewmodel.supplier.SupplierDetailViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SupplierDetailMoreActivity extends BaseActivity {

    /**
     * Although its name starts with iv, this field is bound as a TextView, so code that uses it
     * must treat it as text.
     */
    @BindView(R.id.iv_supplier_no)
    TextView ivSupplierNo;
    @BindView(R.id.rl_base_supplier_other_info)
    RelativeLayout rlBaseSupplierOtherInfo;
    @BindView(R.id.rl_supplier_contact_info)
    RelativeLayout rlSupplierContactInfo;
    @BindView(R.id.tv_supplier)
    TextView tvSupplier;
    @BindView(R.id.iv_supplier)
    ImageView ivSupplier;
    @BindView(R.id.rl_customer_detail)
    LinearLayout rlCustomerDetail;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.tv_supplier_no)
    TextView tvSupplierNo;
    @BindView(R.id.rl_supplier_no)
    RelativeLayout rlSupplierNo;
    @BindView(R.id.tv_supplier_detail)
    TextView tvSupplierDetail;
    @BindView(R.id.rl_supplier_data_detail)
    RelativeLayout rlSupplierDataDetail;
    @BindView(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    /**
     * Views whose ids end in _content receive the supplier values in onNext. The matching tv_
     * fields without that suffix, and the rl_ row containers, are bound but never written by this
     * class.
     */
    @BindView(R.id.tv_supplier_rgst_name_content)
    TextView tvSupplierRgstNameContent;
    @BindView(R.id.rl_supplier_rgst_name)
    RelativeLayout rlSupplierRgstName;
    @BindView(R.id.tv_supplier_rgst_tm_content)
    TextView tvSupplierRgstTmContent;
    @BindView(R.id.rl_supplier_rgst_tm)
    RelativeLayout rlSupplierRgstTm;
    @BindView(R.id.tv_supplier_supplier_kind_name_content)
    TextView tvSupplierSupplierKindNameContent;
    @BindView(R.id.rl_supplier_supplier_kind_name)
    RelativeLayout rlSupplierSupplierKindName;
    @BindView(R.id.tv_supplier_supplier_main_prodt_content)
    TextView tvSupplierSupplierMainProdtContent;
    @BindView(R.id.rl_supplier_supplier_main_prodt)
    RelativeLayout rlSupplierSupplierMainProdt;
    @BindView(R.id.tv_supplier_address_content)
    TextView tvSupplierAddressContent;
    @BindView(R.id.rl_supplier_address)
    RelativeLayout rlSupplierAddress;
    @BindView(R.id.tv_supplier_website_content)
    TextView tvSupplierWebsiteContent;
    @BindView(R.id.rl_supplier_website)
    RelativeLayout rlSupplierWebsite;
    @BindView(R.id.tv_supplier_phone_content)
    TextView tvSupplierPhoneContent;
    @BindView(R.id.rl_supplier_phone)
    RelativeLayout rlSupplierPhone;
    @BindView(R.id.tv_supplier_fax_content)
    TextView tvSupplierFaxContent;
    @BindView(R.id.rl_supplier_fax)
    RelativeLayout rlSupplierFax;
    @BindView(R.id.tv_supplier_born_content)
    TextView tvSupplierBornContent;
    @BindView(R.id.rl_supplier_born)
    RelativeLayout rlSupplierBorn;
    @BindView(R.id.tv_supplier_legal_name_content)
    TextView tvSupplierLegalNameContent;
    @BindView(R.id.rl_supplier_legal_name)
    RelativeLayout rlSupplierLegalName;
    @BindView(R.id.tv_supplier_reg_capital_content)
    TextView tvSupplierRegCapitalContent;
    @BindView(R.id.rl_supplier_reg_capital)
    RelativeLayout rlSupplierRegCapital;
    @BindView(R.id.tv_supplier_mem_cnt_content)
    TextView tvSupplierMemCntContent;
    @BindView(R.id.rl_supplier_mem_cnt)
    RelativeLayout rlSupplierMemCnt;
    @BindView(R.id.tv_supplier_rmk_content)
    TextView tvSupplierRmkContent;
    @BindView(R.id.rl_supplier_rmk)
    RelativeLayout rlSupplierRmk;
    @BindView(R.id.tv_supplier_rgst_tm)
    TextView tvSupplierRgstTm;
    @BindView(R.id.tv_supplier_rgst_name)
    TextView tvSupplierRgstName;
    @BindView(R.id.tv_supplier_supplier_kind_name)
    TextView tvSupplierSupplierKindName;
    @BindView(R.id.tv_supplier_supplier_main_prodt)
    TextView tvSupplierSupplierMainProdt;
    @BindView(R.id.tv_supplier_address)
    TextView tvSupplierAddress;
    @BindView(R.id.tv_supplier_website)
    TextView tvSupplierWebsite;
    @BindView(R.id.tv_supplier_phone)
    TextView tvSupplierPhone;
    @BindView(R.id.tv_supplier_fax)
    TextView tvSupplierFax;
    @BindView(R.id.tv_supplier_born)
    TextView tvSupplierBorn;
    @BindView(R.id.tv_supplier_legal_name)
    TextView tvSupplierLegalName;
    @BindView(R.id.tv_supplier_reg_capital)
    TextView tvSupplierRegCapital;
    @BindView(R.id.tv_supplier_mem_cnt)
    TextView tvSupplierMemCnt;
    @BindView(R.id.tv_supplier_rmk)
    TextView tvSupplierRmk;
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
    @BindView(R.id.v_my_custom3)
    View vMyCustom3;
    @BindView(R.id.v_my_custom4)
    View vMyCustom4;
    @BindView(R.id.v_my_custom5)
    View vMyCustom5;
    @BindView(R.id.v_my_custom6)
    View vMyCustom6;
    @BindView(R.id.v_my_custom7)
    View vMyCustom7;
    @BindView(R.id.v_y_custom1)
    View vYCustom1;
    @BindView(R.id.v_my_custom9)
    View vMyCustom9;

    /**
     * Stays 0 when the launching intent carries no "supplierId" extra, and 0 is then passed to the
     * view model as the id.
     */
    private int mSupplierId = 0;
    /**
     * Created together with the activity. It holds the supplier id and the fetched bean, which
     * onNext reads back through getSupplierInfo.
     */
    private SupplierDetailViewModel mViewModel = new SupplierDetailViewModel();
    @BindView(R.id.v_my_custom12)
    View vMyCustom12;
    @BindView(R.id.v_y_custom2)
    View vYCustom2;
    @BindView(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @BindView(R.id.v_my_custom13)
    View vMyCustom13;
    @BindView(R.id.v_my_custom14)
    View vMyCustom14;
    @BindView(R.id.v_my_custom15)
    View vMyCustom15;
    @BindView(R.id.v_my_custom10)
    View vMyCustom10;

    @Override
    protected int getContentViewId() {
        // Layout that holds every view bound by the @BindView fields above; each of those ids must
        // exist in it.
        return R.layout.activity_supplier_detail_more;
    }

    @Override
    protected void init() {
        hintTitleBar();

        Intent intent = getIntent();
        // The extra must be stored as an int under exactly this key, otherwise the default of 0 is
        // used.
        mSupplierId = intent.getIntExtra("supplierId", 0);

        // The id is set before findSupplierInfo is called, so the view model already holds it when
        // the fetch starts.
        mViewModel.setSupplierId(mSupplierId);
        mViewModel.findSupplierInfo();

        observerViewModel();
    }

    private void observerViewModel() {
        // Results are moved to the Android main thread, because the TextViews written in onNext
        // may only be touched from the UI thread.
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept in the pool inherited from BaseActivity rather
                        // than in a field of this class.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The emitted Boolean is ignored; the data always comes from the view
                        // model. If no bean is present yet, no view is changed.
                        SupplierDetailBean2 supplierInfo = mViewModel.getSupplierInfo();
                        if (null != supplierInfo) {
                            String name = supplierInfo.getName();
                            String supplierNo = supplierInfo.getSupplierNo();
                            String rgstName = supplierInfo.getRgstName();
                            String rgstTm = supplierInfo.getRgstTm();
                            String supplierKindName = supplierInfo.getSupplierKindName();
                            String mainProdt = supplierInfo.getMainProdt();
                            String addr = supplierInfo.getAddr();
                            String website = supplierInfo.getWebsite();
                            // The three phone parts are joined with hyphens, e.g. "86", "10" and
                            // "1234567" give "86-10-1234567". Because this is Java string
                            // concatenation, a null part appears as the text "null".
                            String phone = supplierInfo.getPhoneCode() + "-" + supplierInfo.getAreaCode() + "-" + supplierInfo.getNumber();
                            String fax = supplierInfo.getFax();
                            String bornDt = supplierInfo.getBornDt();
                            String legalName = supplierInfo.getLegalName();
                            int regCapital = supplierInfo.getRegCapital();
                            int memCnt = supplierInfo.getMemCnt();
                            String rmk = supplierInfo.getRmk();

                            tvSupplierName.setText(name);
                            tvSupplierNo.setText(supplierNo);
                            tvSupplierRgstNameContent.setText(rgstName);
                            // The value is normalized first; when the result is empty, the view
                            // keeps the text it already had instead of being cleared.
                            String rgstTm1 = BaseUtils.dealStringEmpty(rgstTm);
                            if (!rgstTm1.equals("")) {
                                tvSupplierRgstTmContent.setText(rgstTm1);
                            }
                            tvSupplierSupplierKindNameContent.setText(supplierKindName);
                            tvSupplierSupplierMainProdtContent.setText(mainProdt);
                            tvSupplierAddressContent.setText(addr);
                            tvSupplierWebsiteContent.setText(website);
                            tvSupplierPhoneContent.setText(phone);
                            tvSupplierFaxContent.setText(fax);

                            // bornDt is a timestamp in milliseconds
                            String bornDt1 = BaseUtils.dealStringEmpty(bornDt);
                            // Only a non-empty value is parsed.
                            if (!bornDt1.equals("")) {
                                // Long.parseLong throws NumberFormatException for text that is not
                                // a plain integer, e.g. "12a". That exception is raised inside
                                // onNext.
                                long dt = Long.parseLong(bornDt1);
                                // DateUtils.parseLongToDate decides the shown date format; the raw
                                // millisecond value is never displayed.
                                String dateToString = DateUtils.parseLongToDate(dt);
                                tvSupplierBornContent.setText(dateToString);
                            }

                            tvSupplierLegalNameContent.setText(legalName);

                            // A zero capital is treated as missing and leaves the view unchanged.
                            // Any other value, negatives included, is shown as its decimal text,
                            // e.g. 500 becomes "500".
                            if (regCapital != 0) {
                                tvSupplierRegCapitalContent.setText(""+regCapital);
                            }

                            // Same rule as for capital: 0 members leaves the field as laid out,
                            // and e.g. 25 is shown as "25".
                            if (memCnt != 0) {
                                tvSupplierMemCntContent.setText(""+memCnt);
                            }

                            tvSupplierRmkContent.setText(rmk);
                        }
                    }
                });
    }

    @Override
    protected void setEvent() {
        // Tapping this image closes the page without returning a result.
        ivSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the superclass. The pooled Disposable is not disposed here; the base
        // class decides what happens to disposablePool.
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass; setup happens in init, which does not run here.
        super.onCreate(savedInstanceState);
    }

    /**
     * Has an empty body; the supplier fields are bound inside onNext instead.
     */
    private void bindData(SupplierDetailBean2 supplierInfo){
    }
}
