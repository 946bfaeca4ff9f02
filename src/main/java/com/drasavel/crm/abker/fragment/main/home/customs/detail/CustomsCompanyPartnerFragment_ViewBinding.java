/*
 * Binds the partner fragment's RecyclerView and SmartRefreshLayout fields to their views by id,
 * and sets them back to null on unbind.
 */
package com.drasavel.crm.abker.fragment.main.home.customs.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomsCompanyPartnerFragment_ViewBinding implements Unbinder {
    private CustomsCompanyPartnerFragment target;

    public CustomsCompanyPartnerFragment_ViewBinding(CustomsCompanyPartnerFragment target, View source) {
        this.target = target;

        // Fails at bind time if source has no view with this id or the view is of another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CustomsCompanyPartnerFragment target = this.target;
        // Because target is set to null below, a second unbind call ends up here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
        target.smartRefresh = null;
    }
}
