package com.drasavel.crm.abker.widght.tree_view.util;

import android.content.Context;

public class DpUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
