package com.drasavel.crm.abker.widght.country_2.utils;

import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import java.util.Comparator;

/**
 * 按英文名/拼音排序（不区分大小写），索引为"#"的排在最后
 */
public class PinYinComparator implements Comparator<CountryEntity> {
    @Override
    public int compare(CountryEntity o1, CountryEntity o2) {
        boolean other1 = "#".equals(o1.getSection());
        boolean other2 = "#".equals(o2.getSection());
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        String name1 = o1.getNameEn() == null ? "" : o1.getNameEn();
        String name2 = o2.getNameEn() == null ? "" : o2.getNameEn();
        return name1.compareToIgnoreCase(name2);
    }
}
