/*
 * One id-name option, defaulting to 0 and an empty string.
 */
package com.drasavel.crm.abker.viewmodel.custom.add;

public class CommonListItemModel {
    public Integer id = 0;
    public String name = "";

}
