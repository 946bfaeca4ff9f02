package com.drasavel.crm.abker.utils.helper.customer;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the member customer filter screen.
 */
public class MemberCustomerHelper {

    /**
     * Names of the options, in list order; a null list gives an empty one.
     */
    public List<String> getNameList(List<CustomerInitUnitBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (CustomerInitUnitBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }
}
