package com.drasavel.crm.abker.bean.home.sea;

public class SeaRequestFilterData {

}
