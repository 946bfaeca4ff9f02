/*
 * Callback that receives a single boolean result.
 */
package com.drasavel.crm.ABKE.base.activity;

public interface OnBooleanListener {
    void onClick(boolean isClick);
}
