/*
 * Callback a title bar invokes when its left or right icon is tapped.
 */
package com.drasavel.crm.ABKE.iservice;

/**
 * 标题栏左右图标点击事件
 */
public interface IActionBarClickListener {

    void onLeftClick();

    void onRightClick();
}
