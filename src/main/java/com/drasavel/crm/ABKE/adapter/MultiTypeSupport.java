/*
 * Lets a caller pick a row layout id for each item and position.
 */
package com.drasavel.crm.ABKE.adapter;

public interface MultiTypeSupport<T> {
    int getLayoutId(T item, int position);
}
