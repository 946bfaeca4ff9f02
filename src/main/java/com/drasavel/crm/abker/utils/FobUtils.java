/*
 * Looks up a tiered unit price for an order quantity from a list of tiers, each with a minimum
 * quantity and a price, read in ascending order of minimum. A quantity below the first tier or an
 * empty list gives 0.0.
 */
package com.drasavel.crm.abker.utils;

import com.drasavel.crm.abker.bean.FobListBean2;

import java.util.List;

public class FobUtils {

    /**
     * @param num      数量
     * @param dataList 阶梯价格列表
     * @return FOB价格 ≥起订量时结算FOB价格 FOB梯度价格
     */
    public static double queryFobPrice(int num, List<FobListBean2.DataEntity> dataList) {
        // Stays 0.0 when no tier matches, including for an empty list where the loop never runs.
        double price = 0.00;
        for (int i = 0; i < dataList.size(); i++) {
            if (num < dataList.get(0).getMinNum()) {
                price = 0.00;
            }
            int j = i + 1;
            if (j < dataList.size()) {
                FobListBean2.DataEntity data1 = dataList.get(i);
                FobListBean2.DataEntity data2 = dataList.get(j);
                // Tier i applies on the range [min of i, min of i+1): with minimums 10, 50, 100
                // and prices 5, 4, 3, a quantity of 60 matches at i = 1 and yields 4.
                if (num >= data1.getMinNum() && num < data2.getMinNum()) {
                    price = dataList.get(i).getFobUnitPrice();
                }
            }
            // At or above the last tier's minimum the last price is returned at once, so in the
            // example above 150 returns 3 on the first pass.
            if (num >= dataList.get(dataList.size() - 1).getMinNum()) {
                return dataList.get(dataList.size() - 1).getFobUnitPrice();
            }
        }
        return price;
    }
}
