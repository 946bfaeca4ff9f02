package com.drasavel.crm.abker.modelbean.home;

public class DepartmentModel {

    private int deptId;
    private String name;

    public DepartmentModel(String name) {
        this.name = name;
    }

    public DepartmentModel() {
    }

    public int getDeptId() {
        return deptId;
    }

    public String getName() {
        return name;
    }
}
