/*
 * Connects GeoCheckListActivity's annotated view fields and its click handler to views found under
 * a root view, and disconnects them again. Each view is looked up by id with findRequiredView,
 * which fails with a message naming the field if the view is missing. The two clickable title
 * views get a DebouncingOnClickListener that forwards to onClickTitle, and they are also kept in
 * fields of this class so unbind can remove those listeners. unbind can run only once, and a
 * second call throws.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GeoCheckListActivity_ViewBinding implements Unbinder {
    private GeoCheckListActivity target;

    private View titleLeftImgView;
    private View titleRightTextView;

    public GeoCheckListActivity_ViewBinding(GeoCheckListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public GeoCheckListActivity_ViewBinding(final GeoCheckListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onClickTitle'");
        // castView checks that the found view is an ImageView and fails with the field name if it
        // is not.
        target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
        titleLeftImgView = view;
        // The debouncing listener filters rapid repeat clicks before calling onClickTitle with the
        // clicked view, whose id decides between finishing and opening the form.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle(p0);
            }
        });
        target.titleMiddleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleMiddleText'", TextView.class);
        // titleLine is a plain View, so it needs no cast.
        target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
        view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClickTitle'");
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        titleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle(p0);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.geoCheckList_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.geoCheckList_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.geoCheckList_recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Clearing target first makes a second unbind fail fast with "Bindings already cleared". The
     * activity's fields are then set to null, and the click listeners are removed so the views no
     * longer hold callbacks into the activity.
     */
    @Override
    public void unbind() {
        GeoCheckListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleLeftImg = null;
        target.titleMiddleText = null;
        target.titleLine = null;
        target.titleRightText = null;
        target.magicIndicator = null;
        target.searchEdit = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
        titleRightTextView.setOnClickListener(null);
        titleRightTextView = null;
    }
}
