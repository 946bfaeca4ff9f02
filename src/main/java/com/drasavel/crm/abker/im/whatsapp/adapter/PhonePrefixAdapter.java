/*
 * Shows one row per country in a phone-prefix list, binding each entity's dialing code and country
 * name into the item_im_phone_prefix layout.
 */
package com.drasavel.crm.abker.im.whatsapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import java.util.List;

public class PhonePrefixAdapter extends BaseQuickAdapter<CountryEntity,BaseViewHolder> {

    public PhonePrefixAdapter(List<CountryEntity> mList) {
        super(R.layout.item_im_phone_prefix,mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryEntity resultBean) {

        // Both values go straight into text views with no formatting, so the code appears exactly
        // as the entity stores it.
        helper.setText(R.id.itemPhonePrefix_num,resultBean.getPhoneCode());
        helper.setText(R.id.itemPhonePrefix_name,resultBean.getCountryName());
    }
}
