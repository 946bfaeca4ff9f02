package com.drasavel.crm.abker.bean;

public class CustomerNumBean {

}
