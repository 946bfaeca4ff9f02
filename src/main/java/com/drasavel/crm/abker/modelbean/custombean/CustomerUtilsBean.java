/*
 * Groups five lists of options for customer forms: source, type, scale, level and member tags. All
 * of them share the CustomerInitUnitBean element type, so passing one list to the wrong setter
 * still compiles and is caught only by what the screen shows. Each getter returns the stored list
 * itself, so edits through it change this bean, and an unset list is null.
 */
package com.drasavel.crm.abker.modelbean.custombean;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.List;

public class CustomerUtilsBean {
    private List<CustomerInitUnitBean> listCustomFrom;    //客户来源
    private List<CustomerInitUnitBean> listCustomType;    //成交概率
    private List<CustomerInitUnitBean> listCustomScale;   //公司规模
    private List<CustomerInitUnitBean> listCustomLevel;   //客户级别
    private List<CustomerInitUnitBean> listMemCustomTag;   //成员客户标签

    public List<CustomerInitUnitBean> getListMemCustomTag() {
        return listMemCustomTag;
    }

    public void setListMemCustomTag(List<CustomerInitUnitBean> listMemCustomTag) {
        this.listMemCustomTag = listMemCustomTag;
    }

    public List<CustomerInitUnitBean> getListCustomLevel() {
        return listCustomLevel;
    }

    public void setListCustomLevel(List<CustomerInitUnitBean> listCustomLevel) {
        this.listCustomLevel = listCustomLevel;
    }

    public List<CustomerInitUnitBean> getListCustomScale() {
        return listCustomScale;
    }

    public void setListCustomScale(List<CustomerInitUnitBean> listCustomScale) {
        this.listCustomScale = listCustomScale;
    }

    public List<CustomerInitUnitBean> getListCustomType() {
        return listCustomType;
    }

    public void setListCustomType(List<CustomerInitUnitBean> listCustomType) {
        this.listCustomType = listCustomType;
    }

    public List<CustomerInitUnitBean> getListCustomFrom() {
        return listCustomFrom;
    }

    public void setListCustomFrom(List<CustomerInitUnitBean> listCustomFrom) {
        this.listCustomFrom = listCustomFrom;
    }
}
