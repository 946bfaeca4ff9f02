/*
 * Serializable set of parameters for creating a mining task, with defaults for every field.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MiningTaskCreateInfo implements Serializable {

  public String categoryId = "";//品牌、分类、品牌型号id
  /**
   * Arrays.asList gives a fixed-size list, so assign a new list rather than adding to this one.
   */
  public List<String> countries = Arrays.asList("ALL");
  public int count = 5;//开发客户数量
  /**
   * The default equals CustomerSourceEnum.CUSTOMSDATA.name().
   */
  public String datasource = "CUSTOMSDATA";//客户来源
  public ArrayList<String> customerHandlingSettings = new ArrayList<>();//客户流转
  public ArrayList<String> keywords = new ArrayList<>();//关键词
  public int type = 1;//0 品牌商，1 采购商
}
