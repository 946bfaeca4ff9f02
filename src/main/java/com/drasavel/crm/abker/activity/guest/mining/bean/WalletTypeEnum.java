/*
 * Maps each wallet type to the category string it carries; GLOBAL_SEARCH's category differs from
 * its constant name.
 */
package com.drasavel.crm.abker.activity.guest.mining.bean;

public enum WalletTypeEnum {
  // 全球搜索钱包
  GLOBAL_SEARCH("GLOBAL_SEARCH_PACKAGE"),
  // 智能开发
  INTELLIGENT_CUSTOMER_DIG("INTELLIGENT_CUSTOMER_DIG");

  private String category;

  WalletTypeEnum(String category) {
    this.category = category;
  }

  public String getCategory() {
    return category;
  }
}
