package com.drasavel.crm.abker.modelbean.home;

public class NewsTypeModel {

}
