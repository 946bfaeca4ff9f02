package com.drasavel.crm.abker.modelbean.email;

public class EmailTagModel {

    public String name;
    public String textColor;
    public String backgroudColor;
    public String strokeColor;
}
