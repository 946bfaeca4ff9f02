/*
 * For an item, supplies the label text plus the text, background and stroke color strings.
 */
package com.drasavel.crm.abker.widght.lable;

public interface ILabelInfo<T> {
    String getLabelName(T t);
    String getTextColor(T t);
    String getBackgroundColor(T t);
    String getStrokeColor(T t);
}
