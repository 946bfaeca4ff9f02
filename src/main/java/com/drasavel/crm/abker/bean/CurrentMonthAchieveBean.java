package com.drasavel.crm.abker.bean;

public class CurrentMonthAchieveBean {

}
