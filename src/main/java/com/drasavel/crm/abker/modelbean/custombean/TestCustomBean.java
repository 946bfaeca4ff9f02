package com.drasavel.crm.abker.modelbean.custombean;

public class TestCustomBean {

}
