/*
 * Lists the customer data sources, each with a display alias. Two helpers return their names and
 * their aliases as parallel lists.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.util.ArrayList;
import java.util.List;

public enum  CustomerSourceEnum {

  CUSTOMSDATA("海关数据"),
  GOOGLE("Google")
  ;

  private String alias;

  CustomerSourceEnum(String alias) {
    this.alias = alias;
  }

  public String getAlias() {
    return alias;
  }

  /**
   * Builds a new list on every call, in declaration order, so index 0 is CUSTOMSDATA.
   */
  public static List<String> getNameList() {
    List<String> list = new ArrayList<>();
    for (CustomerSourceEnum enums : CustomerSourceEnum.values()) {
      list.add(enums.name());
    }
    return list;
  }

  /**
   * Uses the same order as getNameList, so a position chosen in an alias picker maps straight to
   * the source name at that index.
   */
  public static List<String> getAliasList() {
    List<String> list = new ArrayList<>();
    for (CustomerSourceEnum enums : CustomerSourceEnum.values()) {
      list.add(enums.alias);
    }
    return list;
  }
}
