/*
 * One selectable entry: an id, default 0, and a name, default empty.
 */
package com.drasavel.crm.ABKE.viewModel.custom.add;

/**
 * description：通用列表项Model，用在选择列表的地方
 */
public class CommonListItemModel {
    public Integer id = 0;
    public String name = "";
}
