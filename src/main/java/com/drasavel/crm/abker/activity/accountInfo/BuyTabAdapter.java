/*
 * Adapter for the package tabs. It binds each BuyPackageInfo to one tab and shows the selected
 * package, which the dialog sets and reads back when creating an order.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyPackageInfo;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class BuyTabAdapter extends BaseQuickAdapter<BuyPackageInfo,BaseViewHolder> {

    /**
     * Set by the dialog; it is compared by commodity id, not by reference.
     */
    private BuyPackageInfo currentSelectPackageInfo;

    public BuyTabAdapter(List<BuyPackageInfo> data) {
        super(R.layout.item_buy_tab, data);
    }

    public BuyPackageInfo getCurrentSelectPackageInfo() {
        return currentSelectPackageInfo;
    }

    public void setCurrentSelectPackageInfo(BuyPackageInfo currentSelectPackageInfo) {
        this.currentSelectPackageInfo = currentSelectPackageInfo;
    }

    /**
     * A buyable item is enabled and is selected only when its commodity id equals the stored
     * selection's. An item that cannot be bought is disabled and never shown as selected, even if
     * it matches. The label uses a placeholder when the version name is empty.
     */
    @Override
    protected void convert(BaseViewHolder helper, BuyPackageInfo item) {
        FrameLayout frameLayout = helper.getView(R.id.buyTab_layout);
        TextView packageTx = helper.getView(R.id.buyTab_text);
        if (item.isCanBuy()) {
            frameLayout.setEnabled(true);
            packageTx.setEnabled(true);
            if (currentSelectPackageInfo != null && currentSelectPackageInfo.getCommodityId().equals(item.getCommodityId())) {
                frameLayout.setSelected(true);
                packageTx.setSelected(true);
            } else {
                frameLayout.setSelected(false);
                packageTx.setSelected(false);
            }
        } else {
            frameLayout.setSelected(false);
            frameLayout.setEnabled(false);
            packageTx.setSelected(false);
            packageTx.setEnabled(false);
        }
        packageTx.setText(StringUtils.emptyPlaceholder(item.getCommodityVersionName()));
    }
}
