/*
 * Fetches a list item by position, returning null instead of throwing for an empty list, index -1
 * or an index past the end.
 */
package com.drasavel.crm.abker.utils.helper;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class AddCustomerHelper {

    public CustomerInitUnitBean getBeanByPosition(List<CustomerInitUnitBean> customerInitUnitList, int index) {
        if (StringUtils.isEmpty(customerInitUnitList)) {
            return null;
        }
        if (index == -1) {
            return null;
        }
        // index + 1 > size also rejects index == size, so index 3 on a 3-item list gives null.
        if (index + 1 > customerInitUnitList.size()) {
            return null;
        }
        return customerInitUnitList.get(index);
    }
}
