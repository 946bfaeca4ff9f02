/*
 * Title-bar tap callback with one left icon and two separately reported right icons.
 */
package com.drasavel.crm.ABKE.iservice;

/**
 * 标题栏左右图标点击事件
 */
public interface IActionBarClickListener2 {

    void onLeftClick();

    void onRightClick1();

    void onRightClick2();
}
