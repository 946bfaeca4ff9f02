/*
 * Looks up the filter screen's views in a root view and stores them in the activity's fields. It
 * then attaches click handlers that call the activity's back, search and reset methods. The root
 * view is the window's decor view unless a caller passes another one. The three clicked views are
 * held in fields so that unbind can later remove their listeners. Unbind also nulls every field it
 * set, and it may run only once per binding.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.TextItem;

public class CustomerMiningFilterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CustomerMiningFilterActivity target;
    /**
     * Kept only so that unbind can detach the back button's listener; the next two fields do the
     * same for search and reset.
     */
    private View view7f0a0d5b;
    private View view7f0a025f;
    private View view7f0a025e;

    public CustomerMiningFilterActivity_ViewBinding(CustomerMiningFilterActivity target) {
        // Delegates with the window's decor view, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerMiningFilterActivity_ViewBinding(final CustomerMiningFilterActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field when the id is absent
        // or the view has another type, so a layout change fails at bind time rather than later.
        target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
        target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_customerLayout, "field 'customerLayout'", LinearLayout.class);
        target.keywordEditText = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_keyword, "field 'keywordEditText'", CommonEditText.class);
        target.countryItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_country, "field 'countryItem'", TextItem.class);
        target.categoryItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_category, "field 'categoryItem'", TextItem.class);
        target.sourceItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_source, "field 'sourceItem'", TextItem.class);
        target.levelItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_level, "field 'levelItem'", TextItem.class);
        target.statusItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_status, "field 'statusItem'", TextItem.class);
        target.taskStatusItem = Utils.findRequiredViewAsType(source, R.id.customerMiningFilter_taskStatus, "field 'taskStatusItem'", TextItem.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
        view7f0a0d5b = view;
        // The debouncing listener wraps doClick so that rapid repeated taps collapse into a single
        // call on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.customerMiningFilter_search, "method 'clickSearch'");
        view7f0a025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.customerMiningFilter_reset, "method 'clickReset'");
        view7f0a025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickReset();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerMiningFilterActivity target = this.target;
        // A second call throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind hit the guard above.
        this.target = null;

        target.titleTx = null;
        target.customerLayout = null;
        target.keywordEditText = null;
        target.countryItem = null;
        target.categoryItem = null;
        target.sourceItem = null;
        target.levelItem = null;
        target.statusItem = null;
        target.taskStatusItem = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        view7f0a0d5b.setOnClickListener(null);
        view7f0a0d5b = null;
        view7f0a025f.setOnClickListener(null);
        view7f0a025f = null;
        view7f0a025e.setOnClickListener(null);
        view7f0a025e = null;
    }
}
