/*
 * Assigns OrderDetailActivity's six view fields from views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view. Binding fails if a required view is
 * missing or, for the typed fields, has the wrong type. unbind nulls every field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; null means the bindings were already cleared.
     */
    private OrderDetailActivity target;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // Bound as a plain View, so no type check applies to this field.
        target.vAddOrderDetailBellow = Utils.findRequiredView(source, R.id.v_add_order_detail_bellow, "field 'vAddOrderDetailBellow'");
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that a repeated unbind is caught by the null
        // check above.
        this.target = null;

        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vAddOrderDetailBellow = null;
        target.tab = null;
        target.viewpager = null;
    }
}
