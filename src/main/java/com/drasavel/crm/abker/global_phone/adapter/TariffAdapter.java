/*
 * Lists call rates per country, each row showing a country name with its area code and the
 * formatted fee.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class TariffAdapter extends BaseQuickAdapter<FeeRateInfoEntity,BaseViewHolder> {
    public TariffAdapter(List<FeeRateInfoEntity> list){
        super(R.layout.global_item_tariff,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeRateInfoEntity item) {
        String countryName = item.getCountryZH();
        // An empty Chinese name falls back to the English name.
        if(TextUtils.isEmpty(countryName)){
            countryName = item.getCountryEn();
        }
        // Country name X with area code 44 is shown as X(44).
        helper.setText(R.id.itemTariff_countryName, countryName + "(" + item.getAreaCode() + ")");
        helper.setText(R.id.itemTariff_rate, StringUtils.doubleFormat(item.getFee()));
    }
}
