/*
 * Lists customer levels, from all to D, each with a display label and a second string; no accessor
 * is declared.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

public enum  CustomerLevelEnum {

  ALL("全部", ""),
  A("A类", ""),
  B("B类", ""),
  C("C类", ""),
  D("D类", "");

  private String name, value;

  CustomerLevelEnum(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
