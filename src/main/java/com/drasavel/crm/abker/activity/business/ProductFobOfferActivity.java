/*
 * Extends BaseActivity with a layout id of 0 and empty init and setEvent hooks, adding no behavior
 * of its own.
 */
package com.drasavel.crm.abker.activity.business;

import com.drasavel.crm.abker.base.activity.BaseActivity;

public class ProductFobOfferActivity extends BaseActivity {

  @Override
  protected int getContentViewId() {
    return 0;
  }

  @Override
  protected void init() {

  }

  @Override
  protected void setEvent() {

  }
}
