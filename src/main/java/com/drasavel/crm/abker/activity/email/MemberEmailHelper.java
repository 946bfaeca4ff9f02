/*
 * Supplies the three fixed options of a has-customer filter in display order: id 0 for all, 1 for
 * has, 2 for none, with Chinese labels.
 */
package com.drasavel.crm.abker.activity.email;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.ArrayList;
import java.util.List;

public class MemberEmailHelper {

    public List<CustomerInitUnitBean> getIsCustomerList(){
        List<CustomerInitUnitBean> isCustomerList=new ArrayList<>();
        isCustomerList.add(new CustomerInitUnitBean(0,"全部"));
        isCustomerList.add(new CustomerInitUnitBean(1,"有"));
        isCustomerList.add(new CustomerInitUnitBean(2,"无"));
        return isCustomerList;
    }
}
