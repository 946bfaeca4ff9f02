/*
 * Serializable holder for the customer mining filter, which can travel in an Intent or Bundle.
 * Most filters pair a code with its display name.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

import java.io.Serializable;

public class CustomerMiningFilterInfo implements Serializable {

  public String datasource, datasourceName;

  public String planId;

  public String categoryId, categoryName;

  public String taskStatus, taskStatusName;

  public String countryCode, countryName;

  public String status, statusName;

  public String level, levelName;

  public String keyword;

  /**
   * Carries a numeric type kept alongside the text filters.
   */
  public int type;

}
