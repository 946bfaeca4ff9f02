/*
 * Assigns BusinessOrderActivity's view fields from views found by id and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches a
 * given root. Any lookup throws, naming the field, when the view is absent or of another type than
 * the field.
 */
package com.drasavel.crm.abker.activity.business.businessrelatecount;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessOrderActivity_ViewBinding implements Unbinder
{
    private BusinessOrderActivity target;

    public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target)
    {
        // Using the decor view means any id in the activity's content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessOrderActivity_ViewBinding(BusinessOrderActivity target, View source)
    {
        this.target = target;

        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        // A plain View field, so no type is checked.
        target.vJ1 = Utils.findRequiredView(source, R.id.v_j1, "field 'vJ1'");
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        BusinessOrderActivity target = this.target;
        // Guards against unbinding twice; the second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding these views after unbind.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.vJ1 = null;
        target.recycleView = null;
        target.smartRefresh = null;
    }
}
