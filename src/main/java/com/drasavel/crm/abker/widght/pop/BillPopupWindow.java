/*
 * Shows one customs record as a full-height popup sheet: the bill number, supplier, buyer, date,
 * price, amount, quantity, weight, product description, countries, vessel, transport mode, HS code
 * and ports. The constructor inflates the layout, then initView binds every text view field and
 * wires the close icon. It then sets up the window and a touch handler that dismisses on taps
 * above the content panel. Last, initData writes the record into those fields. The text is filled
 * once at construction, so initView must run before initData, and showing another record needs a
 * new instance.
 */
package com.drasavel.crm.abker.widght.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.sea.CustomsRecordBean;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaDetailViewModel;

public class BillPopupWindow extends PopupWindow {
    private Context context;
    private View mBillView;
    private LayoutInflater inflater;
    private TextView bill_info_loading_tv, bill_info_order_num_tv, bill_info_supplier_tv, bill_info_supplier_addr_tv,
            bill_info_date_tv, bill_info_export_buyer_tv, bill_info_export_buyer_addr_tv,
            bill_info_product_price_tv, bill_info_product_amount_tv, bill_info_product_count_tv,
            bill_info_product_weight_tv, bill_info_product_desc_tv, bill_info_ship_target_country_tv,
            bill_info_ship_origin_country_tv, bill_info_ship_name_tv, bill_info_transport_mode_tv,
            bill_info_ship_start_port_tv, bill_info_ship_target_port_tv;
    private TextView bill_info_product_hs_code_tv;
    private ImageView bill_info_del;
    private SeaDetailViewModel seaDetailViewModel = new SeaDetailViewModel();

    public BillPopupWindow(Context context, CustomsRecordBean customsRecordBean) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size is set explicitly below instead.
        mBillView = inflater.inflate(R.layout.recommend_bill_info_layout, null);
        initView(mBillView);

        this.setContentView(mBillView);
        // The window is as tall as the screen, so the empty area above pop_layout is part of this
        // window and its taps reach the touch handler; with clipping off the window may also
        // extend past the screen bounds.
        this.setHeight(ScreenUtils.getScreenHeight(context));
        this.setClippingEnabled(false);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Anim_Bottom);
        // The alpha byte of 0xffffff is zero, so this background is fully transparent and only the
        // inflated layout itself is visible.
        ColorDrawable dw = new ColorDrawable(0xffffff);
        this.setBackgroundDrawable(dw);

        mBillView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The event y is in mBillView coordinates, so a release above pop_layout's top
                // edge dismisses; for example, with a top of 600 and a release at y 250 the popup
                // closes, while at y 700 it stays.
                int height = mBillView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event, including ACTION_DOWN, is what keeps the later
                // ACTION_UP coming to this listener, and it stops any touch from reaching the
                // views behind.
                return true;
            }
        });

        // Runs after initView has bound every field; a null record leaves the layout's default
        // text in place.
        initData(customsRecordBean);
    }

    /**
     * Looks up each text view by id and stores it in its field; initData writes through these
     * fields, so it fails if this has not run first.
     */
    private void initView(View view) {
        bill_info_loading_tv = (TextView) view.findViewById(R.id.bill_info_loadingTx);
        bill_info_del = (ImageView) view.findViewById(R.id.bill_info_del);
        bill_info_order_num_tv = (TextView) view.findViewById(R.id.bill_info_order_num_tv);
        bill_info_supplier_tv = (TextView) view.findViewById(R.id.bill_info_supplier_tv);
        bill_info_supplier_addr_tv = (TextView) view.findViewById(R.id.bill_info_supplier_addr_tv);
        bill_info_date_tv = (TextView) view.findViewById(R.id.bill_info_date_tv);
        bill_info_export_buyer_tv = (TextView) view.findViewById(R.id.bill_info_export_buyer_tv);
        bill_info_export_buyer_addr_tv = (TextView) view.findViewById(R.id.bill_info_export_buyer_addr_tv);
        bill_info_product_price_tv = (TextView) view.findViewById(R.id.bill_info_product_price_tv);
        bill_info_product_amount_tv = (TextView) view.findViewById(R.id.bill_info_product_amount_tv);
        bill_info_product_count_tv = (TextView) view.findViewById(R.id.bill_info_product_count_tv);
        bill_info_product_weight_tv = (TextView) view.findViewById(R.id.bill_info_product_weight_tv);
        bill_info_product_desc_tv = (TextView) view.findViewById(R.id.bill_info_product_desc_tv);
        bill_info_ship_target_country_tv = (TextView) view.findViewById(R.id.bill_info_ship_target_country_tv);
        bill_info_ship_origin_country_tv = (TextView) view.findViewById(R.id.bill_info_ship_origin_country_tv);
        bill_info_ship_start_port_tv = (TextView) view.findViewById(R.id.bill_info_ship_start_port_tv);
        bill_info_ship_target_port_tv = (TextView) view.findViewById(R.id.bill_info_ship_target_port_tv);
        bill_info_ship_name_tv = (TextView) view.findViewById(R.id.bill_info_ship_name_tv);
        bill_info_transport_mode_tv = (TextView) view.findViewById(R.id.bill_info_transport_mode_tv);
        bill_info_product_hs_code_tv = (TextView) view.findViewById(R.id.bill_info_product_hs_code_tv);
        bill_info_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Only delegates to PopupWindow.dismiss; the close icon and the touch handler above both come
     * through here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * A null record returns at once; otherwise every field is set, with "无" shown for blank text
     * or zero numbers where a fallback exists.
     */
    private void initData(CustomsRecordBean item) {
        if (item == null) return;

        if ((!StringUtils.isEmpty(item.getMasterBillNo()))) {
            bill_info_order_num_tv.setText(item.getMasterBillNo());
        } else {
            bill_info_order_num_tv.setText("无");
        }

        // Supplier and buyer names are set as they are, with no "无" fallback, unlike the addresses
        // below.
        bill_info_supplier_tv.setText(item.getSupplierT());
        // The date arrives as a long and is formatted with the YYYY_MM_DD pattern from DateStyle.
        bill_info_date_tv.setText(DateUtil.longToTime(item.getDate(), DateStyle.YYYY_MM_DD.getValue()));
        bill_info_export_buyer_tv.setText(item.getBuyerT());
        if (!StringUtils.isEmpty(item.getSupplierAddr())) {
            bill_info_supplier_addr_tv.setText(item.getSupplierAddr());
        } else {
            bill_info_supplier_addr_tv.setText("无");
        }
        if (!StringUtils.isEmpty(item.getBuyerAddr())) {
            bill_info_export_buyer_addr_tv.setText(item.getBuyerAddr());
        } else {
            bill_info_export_buyer_addr_tv.setText("无");
        }
        // An exact zero stands for "no value", so a real price of 0 also shows "无"; a price of
        // 12.5 shows "单价($)：12.5".
        if (item.getPrice() == 0.0f) {
            bill_info_product_price_tv.setText("单价($)：无");
        } else {
            bill_info_product_price_tv.setText("单价($)：" + item.getPrice());
        }

        if (item.getAmount() == 0.0) {
            bill_info_product_amount_tv.setText("金额($)：无");
        } else {
            bill_info_product_amount_tv.setText("金额($)：" + item.getAmount());
        }

        if (item.getQuantity() == 0.0f) {
            bill_info_product_count_tv.setText("数量：无");
        } else {
            // The number and the unit are joined with no separator; a quantity of 100 with the
            // unit "PCS" shows "数量：100.0PCS".
            bill_info_product_count_tv.setText("数量：" + item.getQuantity() + item.getQuantityUnit());
        }

        if (item.getWeight() == 0.0f) {
            bill_info_product_weight_tv.setText("重量(KG)：无");
        } else {
            bill_info_product_weight_tv.setText("重量(KG)：" + item.getWeight());
        }

        // The description is parsed as HTML, but joining the Spanned result to the label keeps
        // only its plain text: tags are removed and entities decoded, and no styling survives.
        bill_info_product_desc_tv.setText("产品描述：" + Html.fromHtml(StringUtils.formatValue(item.getProdDesc())));
        // These fields depend only on StringUtils.formatValue for blank values, with no "无" branch
        // of their own.
        bill_info_ship_origin_country_tv.setText("原产国：" + StringUtils.formatValue(item.getOrigCountryCn()));
        bill_info_ship_target_country_tv.setText("目的国：" + StringUtils.formatValue(item.getDestCountryCn()));
        bill_info_ship_name_tv.setText("船名：" + StringUtils.formatValue(item.getVesselName()));
        bill_info_transport_mode_tv.setText("运输方式：" + StringUtils.formatValue(item.getTransType()));
        bill_info_product_hs_code_tv.setText("HS编码：" + StringUtils.formatValue(item.getHsCode()));
        bill_info_ship_start_port_tv.setText("起运港：" + StringUtils.formatValue(item.getOrigPort()));
        bill_info_ship_target_port_tv.setText("目的港：" + StringUtils.formatValue(item.getDestPort()));
    }
}
