/*
 * Connects WebsiteInquiryActivity's annotated fields and its back-button handler to the views of
 * its layout, and undoes this in unbind. The constructor finds each view by id under the given
 * root and assigns it to the target's field; the one-argument form uses the window's decor view as
 * that root. unbind clears the fields and the back button's listener, and calling it a second time
 * throws.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.filter_tab.FilterTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WebsiteInquiryActivity_ViewBinding implements Unbinder {
    private WebsiteInquiryActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back button.
     */
    private View view7f0a0d5b;

    public WebsiteInquiryActivity_ViewBinding(WebsiteInquiryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebsiteInquiryActivity_ViewBinding(final WebsiteInquiryActivity target, View source) {
        this.target = target;

        View view;
        // These lookups throw if an id is missing or the view has the wrong type, and the string
        // names the field in that error.
        target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.inquiryList_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
        target.filterView = Utils.findRequiredViewAsType(source, R.id.websiteInquiry_filter, "field 'filterView'", FilterTabView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.websiteInquiry_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.websiteInquiry_recycleView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
        view7f0a0d5b = view;
        // A debouncing listener wraps the call so rapid repeated taps do not each run onClickLeft.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
    }

    @Override
    public void unbind() {
        WebsiteInquiryActivity target = this.target;
        // Clearing target first makes a second unbind throw at once instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTx = null;
        target.titleLine = null;
        target.magicIndicator = null;
        target.searchEdit = null;
        target.filterView = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        view7f0a0d5b.setOnClickListener(null);
        view7f0a0d5b = null;
    }
}
