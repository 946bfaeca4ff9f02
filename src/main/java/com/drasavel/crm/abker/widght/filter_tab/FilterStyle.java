/*
 * Selects whether a filter dialog takes one option or several.
 */
package com.drasavel.crm.abker.widght.filter_tab;

public enum FilterStyle {
    /**
     * 单选
     */
    SINGLE_SELECT,
    /**
     * 多选
     */
    MULTI_SELECT
}
