package com.drasavel.crm.abker.modelbean.plan_event;

public class UserActivityModel {

}
