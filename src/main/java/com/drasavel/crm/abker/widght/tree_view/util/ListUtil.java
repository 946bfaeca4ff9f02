/*
 * Null-safe emptiness check: true for a null or zero-size list.
 */
package com.drasavel.crm.abker.widght.tree_view.util;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List list){
        return list == null || list.size() == 0;
    }
}
