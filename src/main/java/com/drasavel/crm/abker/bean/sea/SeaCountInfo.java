package com.drasavel.crm.abker.bean.sea;

public class SeaCountInfo {

}
