/*
 * Lists mining task states with display aliases. MiningTaskAdapter uses getEnumByName to style
 * rows and choose their buttons. The name and alias lists follow the same declaration order, so
 * each index pairs a name with its label.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.util.ArrayList;
import java.util.List;

public enum  CustomerTaskStatusEnum {

  NOT_STARTED("未开始"),
  IN_PROGRESS("执行中"),
  FAILED("执行失败"),
  SUCCEEDED("执行成功"),
  ERROR("执行出错"),
  STOPPED("已停止")
  ;

  private String alias;

  CustomerTaskStatusEnum(String alias) {
    this.alias = alias;
  }

  public String getAlias() {
    return alias;
  }

  /**
   * The match is exact and case-sensitive; an unmatched or null name returns NOT_STARTED, so
   * callers always get a constant.
   */
  public static CustomerTaskStatusEnum getEnumByName(String name) {
    for (CustomerTaskStatusEnum enums : CustomerTaskStatusEnum.values()) {
      if (enums.name().equals(name)) {
        return enums;
      }
    }
    return NOT_STARTED;

  }

  /**
   * Each call returns a fresh list of constant names in declaration order: NOT_STARTED,
   * IN_PROGRESS, FAILED, SUCCEEDED, ERROR, STOPPED.
   */
  public static List<String> getNameList() {
    List<String> list = new ArrayList<>();
    for (CustomerTaskStatusEnum enums : CustomerTaskStatusEnum.values()) {
      list.add(enums.name());
    }
    return list;
  }

  /**
   * Aliases come back in the same order as getNameList, so both lists share indexes.
   */
  public static List<String> getAliasList() {
    List<String> list = new ArrayList<>();
    for (CustomerTaskStatusEnum enums : CustomerTaskStatusEnum.values()) {
      list.add(enums.alias);
    }
    return list;
  }
}
