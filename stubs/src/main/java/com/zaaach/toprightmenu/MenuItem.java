// Stand-in for TopRightMenu (com.zaaach.toprightmenu): only the members this app calls.
package com.zaaach.toprightmenu;

/**
 * One entry of a TopRightMenu: an id the caller matches on, an icon resource and a label.
 */
public class MenuItem {

    private final String id;
    final int icon;
    final String text;

    public MenuItem(String id, int icon, String text) {
        this.id = id;
        this.icon = icon;
        this.text = text;
    }

    public String getId() {
        return id;
    }
}
