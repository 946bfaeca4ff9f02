/*
 * A form screen for adding a supply price to a product. ButterKnife binds its rows, and each row
 * is built from label TextViews, arrow ImageViews, RelativeLayout containers, divider Views and,
 * for some rows, an inner EditText. The only behaviour defined here is hiding the title bar when
 * the screen starts and opening the supplier chooser for a result. No bound view is read or
 * written by this class, so entered values are not collected here.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

/**
 * describe:【添加产品】添加供货价
 */
public class ProductAddSupplyPriceActivity extends BaseActivity {
    /**
     * Header row: back arrow, title text, confirm text and their container.
     */
    @BindView(R.id.iv_add_supply_price_back)
    ImageView ivAddSupplyPriceBack;
    @BindView(R.id.tv_add_supply_price)
    TextView tvAddSupplyPrice;
    @BindView(R.id.tv_add_supply_price_sure)
    TextView tvAddSupplyPriceSure;
    @BindView(R.id.rl_add_supply_price)
    RelativeLayout rlAddSupplyPrice;
    @BindView(R.id.iv_add_supplier_name)
    ImageView ivAddSupplierName;
    @BindView(R.id.tv_add_supplier_name)
    TextView tvAddSupplierName;
    @BindView(R.id.rl_add_supplier_name)
    RelativeLayout rlAddSupplierName;
    @BindView(R.id.v_add_supplier_name1)
    View vAddSupplierName1;
    @BindView(R.id.v_add_supplier_name2)
    View vAddSupplierName2;
    @BindView(R.id.tv_add_supply_price_chose_deliverability)
    TextView tvAddSupplyPriceChoseDeliverability;
    @BindView(R.id.iv_add_supply_price_chose_deliverability)
    ImageView ivAddSupplyPriceChoseDeliverability;
    @BindView(R.id.rl_add_supply_price_chose_deliverability)
    RelativeLayout rlAddSupplyPriceChoseDeliverability;
    @BindView(R.id.v_add_supply_price_chose_deliverability1)
    View vAddSupplyPriceChoseDeliverability1;
    @BindView(R.id.v_add_supply_price_chose_deliverability2)
    View vAddSupplyPriceChoseDeliverability2;
    @BindView(R.id.rl_add_supply_price_add_min)
    RelativeLayout rlAddSupplyPriceAddMin;
    @BindView(R.id.recycleview_add_supply_min)
    RecyclerView recycleviewAddSupplyMin;
    @BindView(R.id.tv_add_supply_price_rebate_rate)
    TextView tvAddSupplyPriceRebateRate;
    @BindView(R.id.iv_add_supply_price_rebate_rate)
    ImageView ivAddSupplyPriceRebateRate;
    @BindView(R.id.rl_add_supply_price_rebate_rate)
    RelativeLayout rlAddSupplyPriceRebateRate;
    /**
     * Free-text input placed inside the rebate-rate row's inner container.
     */
    @BindView(R.id.et_add_supply_price_rebate_rate_chose)
    EditText etAddSupplyPriceRebateRateChose;
    @BindView(R.id.rl_add_supply_price_rebate_rate_chose_inner)
    RelativeLayout rlAddSupplyPriceRebateRateChoseInner;
    @BindView(R.id.tv_add_supply_price_vat)
    TextView tvAddSupplyPriceVat;
    @BindView(R.id.iv_add_supply_price_vat)
    ImageView ivAddSupplyPriceVat;
    @BindView(R.id.rl_add_supply_price_vat)
    RelativeLayout rlAddSupplyPriceVat;
    /**
     * Free-text input for the VAT row, held in its own inner container.
     */
    @BindView(R.id.et_add_supply_price_vat_inner)
    EditText etAddSupplyPriceVatInner;
    @BindView(R.id.rl_add_supply_price_vat_inner)
    RelativeLayout rlAddSupplyPriceVatInner;
    @BindView(R.id.v_add_supply_price_vat1)
    View vAddSupplyPriceVat1;
    @BindView(R.id.v_add_supply_price_vat2)
    View vAddSupplyPriceVat2;
    @BindView(R.id.v_add_supply_price_rebate_rate)
    View vAddSupplyPriceRebateRate;
    @BindView(R.id.tv_supply_price_chose_period)
    TextView tvSupplyPriceChosePeriod;
    @BindView(R.id.iv_supply_price_chose_period)
    ImageView ivSupplyPriceChosePeriod;
    @BindView(R.id.rl_add_supply_price_period)
    RelativeLayout rlAddSupplyPricePeriod;
    @BindView(R.id.rl_supply_price_chose_period_inner)
    RelativeLayout rlSupplyPriceChosePeriodInner;
    @BindView(R.id.iv_add_supply_price_period)
    ImageView ivAddSupplyPricePeriod;
    @BindView(R.id.tv_add_supply_price_period)
    TextView tvAddSupplyPricePeriod;
    @BindView(R.id.v_add_supply_price_period1)
    View vAddSupplyPricePeriod1;
    @BindView(R.id.v_add_supply_price_period2)
    View vAddSupplyPricePeriod2;
    @BindView(R.id.v_add_supply_price_period_bellow)
    View vAddSupplyPricePeriodBellow;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_base_supply_price_product)
    RelativeLayout rlBaseSupplyPriceProduct;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;

    @BindView(R.id.tv_add_supply_price_rmk)
    TextView tvAddSupplyPriceRmk;
    @BindView(R.id.iv_add_supply_price_rmk)
    ImageView ivAddSupplyPriceRmk;
    @BindView(R.id.rl_add_supply_price_rmk)
    RelativeLayout rlAddSupplyPriceRmk;
    @BindView(R.id.v_add_supply_price_rmk1)
    View vAddSupplyPriceRmk1;
    @BindView(R.id.v_add_supply_price_rmk2)
    View vAddSupplyPriceRmk2;
    /**
     * Remark input and its container, below the remark label row.
     */
    @BindView(R.id.et_rmk_inner)
    EditText etRmkInner;
    @BindView(R.id.rl_rmk_inner)
    RelativeLayout rlRmkInner;


    @BindView(R.id.tv_add_supplier_chose_deliverability)
    TextView tvAddSupplierChoseDeliverability;
    @BindView(R.id.iv_add_supplier_chose_deliverability)
    ImageView ivAddSupplierChoseDeliverability;
    @BindView(R.id.rl_add_supplier_chose_deliverability_inner)
    RelativeLayout rlAddSupplierChoseDeliverabilityInner;
    @BindView(R.id.v_add_supply_price_remark_bellow)
    View vAddSupplyPriceRemarkBellow;

    /**
     * Deliverability input held in an inner container.
     */
    @BindView(R.id.et_deliverability_inner)
    EditText etDeliverabilityInner;
    @BindView(R.id.rl_deliverability_inner)
    RelativeLayout rlDeliverabilityInner;
    @BindView(R.id.v_add_supply_price_add_product_bellow)
    View vAddSupplyPriceAddProductBellow;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_add_supply_price_base_info)
    RelativeLayout rlAddSupplyPriceBaseInfo;
    @BindView(R.id.rl_tax_rebate_rate)
    RelativeLayout rlTaxRebateRate;

    /**
     * Declared as a plain View, so the binding accepts whatever view type that id has in the
     * layout.
     */
    @BindView(R.id.rl_add_supply_price_add_product_bellow)
    View rlAddSupplyPriceAddProductBellow;
    @BindView(R.id.rl_add_supply_price_time_bellow)
    View rlAddSupplyPriceTimeBellow;
    @BindView(R.id.v_rl_add_supply_price_add_product_bellow)
    View vRlAddSupplyPriceAddProductBellow;
    @BindView(R.id.v_add_supply_price_time2)
    View vAddSupplyPriceTime2;
    @BindView(R.id.v_add_supply_price_vat_bellow)
    View vAddSupplyPriceVatBellow;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_add_supply_price;
    }

    /**
     * Only hides the title bar; no data is loaded and no field is filled at start.
     */
    @Override
    protected void init() {
        hintTitleBar();
    }

    /**
     * Only one click listener is set, so the other bound views respond to no taps from this class.
     */
    @Override
    protected void setEvent() {
        //选择供应商
        ivAddSupplierChoseDeliverability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductAddSupplyPriceActivity.this,ProductChoseSupplierActivity.class );
                // Request code 120 identifies the supplier chooser's answer when a result is
                // delivered back to this activity.
                startActivityForResult(intent,120);
            }
        });
    }
    /**
     * Adds nothing to the base teardown; there are no receivers or subscriptions to release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
