package com.drasavel.crm.abker.utils.helper.main;

/**
 * One entry of a menu grid: its title, icon and, for menus built from an enum, the enum key.
 */
public class TabBean {

    /**
     * Key of the menu enum the entry came from; 0 for entries made from a title alone.
     */
    private int tabId;
    private String title;
    private int resId;

    public TabBean(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public TabBean(int tabId, String title, int resId) {
        this.tabId = tabId;
        this.title = title;
        this.resId = resId;
    }

    public int getTabId() {
        return tabId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
