package com.drasavel.crm.abker.activity.login;

/**
 * Plain holder of a list entry's id and display name.
 */
public class CustomerFilterObject {
  /**
   * id : 列表独特id
   * name : 名字
   */

  private int id;
  private String name;
}
