package com.drasavel.crm.abker.modelbean.nugget;

public class NuggetCompanyModel {

    private String id;
    private int isAdd;
    private boolean checked;
    private String companyName;
    private String country;
    private String industry;

    public String getId() {
        return id;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getIndustry() {
        return industry;
    }
}
