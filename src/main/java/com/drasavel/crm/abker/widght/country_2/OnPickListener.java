package com.drasavel.crm.abker.widght.country_2;

import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

/**
 * 国家选择的回调
 */
public interface OnPickListener {
    /**
     * @param position 选中项在传入列表中的位置
     */
    void onPick(int position, CountryEntity data);

    void onCancel();
}
