/*
 * Binds each purchase package to one payment option row, showing its name, its price inside a
 * formatted string resource, and its description. The row whose layout position equals selectIndex
 * gets the selected state and a different description colour. Every other row is reset to the
 * unselected look. Because selectIndex is only read during binding, changing it shows on screen
 * only after the rows are bound again.
 */
package com.drasavel.crm.abker.adapter.pay;

import android.graphics.Color;
import android.text.Html;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class ItemPayAmountAdapter extends BaseQuickAdapter<BuyPackageInfo,BaseViewHolder> {

	/**
	 * Defaults to 0, so the first row starts out selected; it is compared against layout
	 * positions, not against package ids.
	 */
	public int selectIndex = 0;

	public ItemPayAmountAdapter(List<BuyPackageInfo> data) {
		super(R.layout.item_payment_layout, data);
	}

	@Override protected void convert(BaseViewHolder helper, BuyPackageInfo item) {

		helper.setText(R.id.item_pay_text,item.getCommodityVersionName());
		// The price goes through StringUtils.getIntDouble, then into the price_with_unit resource,
		// and the result is parsed as HTML so any markup in that resource renders.
		helper.setText(R.id.item_pay_price, Html.fromHtml(mContext.getString(R.string.price_with_unit, StringUtils.getIntDouble(item.getPrice()))));
		helper.setText(R.id.item_pay_desc,item.getDesc());

		LinearLayout paymentLayout = helper.getView(R.id.payment_layout);
		LinearLayout payDescLayout = helper.getView(R.id.item_pay_desc_layout);

		// Both branches set every selectable property, so a recycled row never keeps the look of a
		// row it showed earlier.
		if (selectIndex == helper.getLayoutPosition()) {
			paymentLayout.setSelected(true);
			payDescLayout.setSelected(true);
			helper.setTextColor(R.id.item_pay_desc, Color.parseColor("#FF1BB84F"));
		} else {
			paymentLayout.setSelected(false);
			payDescLayout.setSelected(false);
			helper.setTextColor(R.id.item_pay_desc, Color.parseColor("#FF666666"));
		}

		// Toggles the newcomer badge by whether the version name equals that exact literal; a null
		// version name would throw here.
		helper.setGone(R.id.item_pay_newcomer, item.getCommodityVersionName().equals("体验版"));

	}
}
