/*
 * Form screen that shows the activity_product_add_supply_price layout, binds its widgets to the
 * fields below through ButterKnife and opens ProductChoseSupplierActivity for a result when one
 * icon is tapped. The order of the BaseActivity hooks matters. init binds the views, and setEvent
 * reads ivAddSupplierChoseDeliverability, so setEvent would throw a NullPointerException if it ran
 * before init. onDestroy releases the bindings before handing over to the base class.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;

/**
 * 添加采购价
 */
public class ProductAddSupplyPriceActivity extends BaseActivity {
    @Bind(R.id.iv_add_supply_price_back)
    ImageView ivAddSupplyPriceBack;
    @Bind(R.id.tv_add_supply_price)
    TextView tvAddSupplyPrice;
    @Bind(R.id.tv_add_supply_price_sure)
    TextView tvAddSupplyPriceSure;
    @Bind(R.id.rl_add_supply_price)
    RelativeLayout rlAddSupplyPrice;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.iv_add_supplier_name)
    ImageView ivAddSupplierName;
    @Bind(R.id.tv_add_supplier_name)
    TextView tvAddSupplierName;
    @Bind(R.id.v_add_supplier_name1)
    View vAddSupplierName1;
    @Bind(R.id.v_add_supplier_name2)
    View vAddSupplierName2;
    @Bind(R.id.tv_add_supplier_chose_deliverability)
    TextView tvAddSupplierChoseDeliverability;
    @Bind(R.id.iv_add_supplier_chose_deliverability)
    ImageView ivAddSupplierChoseDeliverability;
    @Bind(R.id.rl_add_supplier_chose_deliverability_inner)
    RelativeLayout rlAddSupplierChoseDeliverabilityInner;
    @Bind(R.id.rl_add_supplier_name)
    RelativeLayout rlAddSupplierName;
    @Bind(R.id.iv_add_supply_price_chose_deliverability)
    ImageView ivAddSupplyPriceChoseDeliverability;
    @Bind(R.id.tv_add_supply_price_chose_deliverability)
    TextView tvAddSupplyPriceChoseDeliverability;
    @Bind(R.id.v_add_supply_price_chose_deliverability1)
    View vAddSupplyPriceChoseDeliverability1;
    @Bind(R.id.v_add_supply_price_chose_deliverability2)
    View vAddSupplyPriceChoseDeliverability2;
    @Bind(R.id.et_deliverability_inner)
    EditText etDeliverabilityInner;
    @Bind(R.id.rl_deliverability_inner)
    RelativeLayout rlDeliverabilityInner;
    @Bind(R.id.rl_add_supply_price_chose_deliverability)
    RelativeLayout rlAddSupplyPriceChoseDeliverability;
    @Bind(R.id.iv_add_supply_price_period)
    ImageView ivAddSupplyPricePeriod;
    @Bind(R.id.tv_add_supply_price_period)
    TextView tvAddSupplyPricePeriod;
    @Bind(R.id.v_add_supply_price_period1)
    View vAddSupplyPricePeriod1;
    @Bind(R.id.v_add_supply_price_period2)
    View vAddSupplyPricePeriod2;
    @Bind(R.id.tv_supply_price_chose_period)
    TextView tvSupplyPriceChosePeriod;
    @Bind(R.id.iv_supply_price_chose_period)
    ImageView ivSupplyPriceChosePeriod;
    @Bind(R.id.rl_supply_price_chose_period_inner)
    RelativeLayout rlSupplyPriceChosePeriodInner;
    @Bind(R.id.rl_add_supply_price_period)
    RelativeLayout rlAddSupplyPricePeriod;
    @Bind(R.id.v_add_supply_price_period_bellow)
    View vAddSupplyPricePeriodBellow;
    @Bind(R.id.iv_add_supply_price_rmk)
    ImageView ivAddSupplyPriceRmk;
    @Bind(R.id.tv_add_supply_price_rmk)
    TextView tvAddSupplyPriceRmk;
    @Bind(R.id.v_add_supply_price_rmk1)
    View vAddSupplyPriceRmk1;
    @Bind(R.id.v_add_supply_price_rmk2)
    View vAddSupplyPriceRmk2;
    @Bind(R.id.et_rmk_inner)
    EditText etRmkInner;
    @Bind(R.id.rl_rmk_inner)
    RelativeLayout rlRmkInner;
    @Bind(R.id.rl_add_supply_price_rmk)
    RelativeLayout rlAddSupplyPriceRmk;
    @Bind(R.id.v_add_supply_price_add_product_bellow)
    View vAddSupplyPriceAddProductBellow;
    @Bind(R.id.rl_tax_rebate_rate)
    RelativeLayout rlTaxRebateRate;
    /**
     * This field is declared as View rather than RelativeLayout, so binding accepts any widget at
     * this id. Code using the field cannot call RelativeLayout methods without its own cast.
     */
    @Bind(R.id.rl_add_supply_price_add_product_bellow)
    View rlAddSupplyPriceAddProductBellow;
    @Bind(R.id.iv_add_supply_price_rebate_rate)
    ImageView ivAddSupplyPriceRebateRate;
    @Bind(R.id.tv_add_supply_price_rebate_rate)
    TextView tvAddSupplyPriceRebateRate;
    @Bind(R.id.v_add_supply_price_rebate_rate)
    View vAddSupplyPriceRebateRate;
    @Bind(R.id.v_add_supply_price_time2)
    View vAddSupplyPriceTime2;
    @Bind(R.id.et_add_supply_price_rebate_rate_chose)
    EditText etAddSupplyPriceRebateRateChose;
    @Bind(R.id.rl_add_supply_price_rebate_rate_chose_inner)
    RelativeLayout rlAddSupplyPriceRebateRateChoseInner;
    @Bind(R.id.rl_add_supply_price_rebate_rate)
    RelativeLayout rlAddSupplyPriceRebateRate;
    @Bind(R.id.rl_add_supply_price_time_bellow)
    View rlAddSupplyPriceTimeBellow;
    @Bind(R.id.iv_add_supply_price_vat)
    ImageView ivAddSupplyPriceVat;
    @Bind(R.id.tv_add_supply_price_vat)
    TextView tvAddSupplyPriceVat;
    @Bind(R.id.v_add_supply_price_vat1)
    View vAddSupplyPriceVat1;
    @Bind(R.id.v_add_supply_price_vat2)
    View vAddSupplyPriceVat2;
    @Bind(R.id.et_add_supply_price_vat_inner)
    EditText etAddSupplyPriceVatInner;
    @Bind(R.id.rl_add_supply_price_vat_inner)
    RelativeLayout rlAddSupplyPriceVatInner;
    @Bind(R.id.rl_add_supply_price_vat)
    RelativeLayout rlAddSupplyPriceVat;
    @Bind(R.id.v_add_supply_price_vat_bellow)
    View vAddSupplyPriceVatBellow;
    @Bind(R.id.rl_base_supply_price_product)
    RelativeLayout rlBaseSupplyPriceProduct;
    @Bind(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @Bind(R.id.rl_add_supply_price_add_min)
    RelativeLayout rlAddSupplyPriceAddMin;
    @Bind(R.id.v_rl_add_supply_price_add_product_bellow)
    View vRlAddSupplyPriceAddProductBellow;
    /**
     * The field uses the support-library RecyclerView type, which must match the widget class used
     * in the layout, or binding fails.
     */
    @Bind(R.id.recycleview_add_supply_min)
    RecyclerView recycleviewAddSupplyMin;
    @Bind(R.id.v_add_supply_price_remark_bellow)
    View vAddSupplyPriceRemarkBellow;
    @Bind(R.id.rl_add_supply_price_base_info)
    RelativeLayout rlAddSupplyPriceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    /**
     * Supplies the layout resource id for the BaseActivity hook. Every id bound above must exist
     * in this layout, or ButterKnife.bind throws on the first missing one.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_add_supply_price;
    }

    @Override
    protected void init() {
        // ButterKnife.bind(this) looks views up in the activity itself, so the content view must
        // already be set when this runs. Otherwise the first required lookup fails.
        ButterKnife.bind(this);
        hintTitileBar();
    }

    /**
     * Only the chooser icon of the deliverability row gets a listener in this class. Its label and
     * container stay without a click handler here.
     */
    @Override
    protected void setEvent() {
        ivAddSupplierChoseDeliverability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The 120 is the request code. Any result the chooser returns reaches this activity's
            // onActivityResult carrying that code, and a handler must match the code to tell this
            // request apart from others.
            Intent intent=new Intent(ProductAddSupplyPriceActivity.this,ProductChoseSupplierActivity.class);
            startActivityForResult(intent,120);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy, so the view fields are already null while the
        // base class finishes destruction. Any later callback that reads a bound field sees null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
