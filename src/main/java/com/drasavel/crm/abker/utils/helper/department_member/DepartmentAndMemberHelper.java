/*
 * Builds the option lists for department, member and date filter spinners. Each list puts a fixed
 * catch-all entry with code 0 ahead of or after the real choices. The department and member
 * methods copy a display name and an id from each model into a SpinnerBean. The date methods
 * return fixed codes 1 to 4 plus 0 for no limit.
 */
package com.drasavel.crm.abker.utils.helper.department_member;

import com.drasavel.crm.abker.modelbean.home.DepartmentModel;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.spiner.SpinnerBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAndMemberHelper {


    public DepartmentAndMemberHelper() {
    }


    /**
     * 获取部门筛选条件的Spinner数据列表
     */
    public List<SpinnerBean> getListFromDepartmentList(List<DepartmentModel> departmentList) {
        // Returns null, not a list holding only the catch-all entry, when there are no
        // departments.
        if (StringUtils.isEmpty(departmentList)) return null;
        List<SpinnerBean> spinnerBeanList = new ArrayList<>();
        // The "all departments" entry always sits at index 0 with code 0, so department i ends up
        // at index i + 1.
        SpinnerBean defaultBean = new SpinnerBean(0, "全部部门");
        spinnerBeanList.add(defaultBean);
        for (int i = 0; i < departmentList.size(); i++) {
            SpinnerBean spinnerBean = new SpinnerBean();
            DepartmentModel departmentModel = departmentList.get(i);
            spinnerBean.setName(departmentModel.getName());
            // The spinner code carries the department id, so a selection is read by code, not by
            // position.
            spinnerBean.setCode(departmentModel.getDeptId());
            spinnerBeanList.add(spinnerBean);
        }
        return spinnerBeanList;
    }

    /**
     * 获取部门筛选的成员数据的Spinner数据
     */
    public List<SpinnerBean> getListFromMemberList(List<MemberInDepartmentModel> departMenberList) {
        // Same pattern as the department list: null on empty input, and the "all members" entry
        // with code 0 first.
        if (StringUtils.isEmpty(departMenberList)) return null;
        List<SpinnerBean> spinnerBeanList = new ArrayList<>();
        SpinnerBean defaultBean = new SpinnerBean(0, "全部成员");
        spinnerBeanList.add(defaultBean);
        for (int i = 0; i < departMenberList.size(); i++) {
            SpinnerBean spinnerBean = new SpinnerBean();
            MemberInDepartmentModel model = departMenberList.get(i);
            spinnerBean.setName(model.getNickName());
            // The member id becomes the code and the nickname becomes the shown name.
            spinnerBean.setCode(model.getMemId());
            spinnerBeanList.add(spinnerBean);
        }
        return spinnerBeanList;
    }


    /**
     * Codes do not follow positions: "no limit" has code 0 but comes last, after codes 1 to 4 for
     * today, the last week, the last month and the last three months.
     */
    public List<SpinnerBean> getDateList() {
        List<SpinnerBean> spinnerBeanList = new ArrayList<>();
        spinnerBeanList.add(new SpinnerBean(1, "今天"));
        spinnerBeanList.add(new SpinnerBean(2, "最近一周"));
        spinnerBeanList.add(new SpinnerBean(3, "最近一个月"));
        spinnerBeanList.add(new SpinnerBean(4, "最近三个月"));
        spinnerBeanList.add(new SpinnerBean(0, "不限"));
        return spinnerBeanList;
    }

    /**
     * 部门内成员的客户管理的日期选择
     */
    public List<SpinnerBean> getDateListForMemberCustomer() {
        // Returns the same five entries as getDateList in a new list on each call, so the two can
        // be changed separately.
        List<SpinnerBean> spinnerBeanList = new ArrayList<>();
        spinnerBeanList.add(new SpinnerBean(1, "今天"));
        spinnerBeanList.add(new SpinnerBean(2, "最近一周"));
        spinnerBeanList.add(new SpinnerBean(3, "最近一个月"));
        spinnerBeanList.add(new SpinnerBean(4, "最近三个月"));
        spinnerBeanList.add(new SpinnerBean(0, "不限"));
        return spinnerBeanList;
    }
}
