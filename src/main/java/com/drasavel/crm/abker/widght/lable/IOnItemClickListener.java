/*
 * Click callback for a label item, given a plugin id and an item index.
 */
package com.drasavel.crm.abker.widght.lable;

/**
 * 主要是对做点击动画，如果不需要，置为空即可
 */
public interface IOnItemClickListener {

    void onClick(String pluginId, int index);
}
