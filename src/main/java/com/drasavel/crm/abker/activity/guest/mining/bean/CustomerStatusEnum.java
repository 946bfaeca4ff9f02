/*
 * Lists customer handling statuses, each with a description; an extra UNKNOWN constant, whose
 * description is empty, covers names that do not match.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

public enum  CustomerStatusEnum {

  PENDINGPROCESSING("待处理"),
  DEVELOPING("开发中"),
  CONVERTED("已转化"),
  ABANDON("已废弃"),

  UNKNOWN("");

  private String desc;

  CustomerStatusEnum(String desc) {
    this.desc = desc;
  }

  public String getDesc() {
    return desc;
  }

  /**
   * Compares against each constant's exact name; no match, including a null argument, returns
   * UNKNOWN instead of null.
   */
  public static CustomerStatusEnum getEnumByName(String name) {
    for (CustomerStatusEnum enums : CustomerStatusEnum.values()) {
      if (enums.name().equals(name)) {
        return enums;
      }
    }
    return UNKNOWN;
  }
}
