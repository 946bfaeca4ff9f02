/*
 * Binds the activity's view fields to views found by id under a root view and wires the back
 * image's click to onClickLeft; unbind later undoes both. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a view of the
 * wrong type fails while binding instead of later on use.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.filter_tab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WebsiteUserBehaviorActivity_ViewBinding implements Unbinder {
    private WebsiteUserBehaviorActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View titleLeftImgView;

    @UiThread
    public WebsiteUserBehaviorActivity_ViewBinding(WebsiteUserBehaviorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebsiteUserBehaviorActivity_ViewBinding(final WebsiteUserBehaviorActivity target, View source) {
        this.target = target;

        View view;
        target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
        target.filterView = Utils.findRequiredViewAsType(source, R.id.website_filter_tab, "field 'filterView'", FilterTabView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.website_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.website_recycleView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
        titleLeftImgView = view;
        // The debouncing listener ignores rapid repeat clicks, so a burst of taps on the back
        // image calls onClickLeft once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebsiteUserBehaviorActivity target = this.target;
        // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTx = null;
        target.titleLine = null;
        target.searchEdit = null;
        target.filterView = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Removing the listener drops its reference to target, so the view no longer holds the
        // activity after unbinding.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
    }
}
