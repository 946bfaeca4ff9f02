/*
 * Connects AccountBindEmailActivity to its layout by looking up its title, list and refresh views
 * by id and storing them on the activity. It also attaches click handlers on the left and right
 * title images that call clickBack and addBindEmail. unbind() reverses all of this once: it nulls
 * the fields and removes the listeners through the two saved view references.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountBindEmailActivity_ViewBinding implements Unbinder {
    private AccountBindEmailActivity target;

    /**
     * These two fields keep the clickable title images so unbind can detach their listeners after
     * the activity fields are gone.
     */
    private View view7f0a0d5b;
    private View view7f0a0d5f;

    @UiThread
    public AccountBindEmailActivity_ViewBinding(AccountBindEmailActivity target) {
        // Using the decor view as the root makes every view in the window searchable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBindEmailActivity_ViewBinding(final AccountBindEmailActivity target, View source) {
        this.target = target;

        View view;
        target.middleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleTx'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.base_recycleView, "field 'recycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
        view7f0a0d5b = view;
        // DebouncingOnClickListener drops extra taps that arrive in quick succession, so one burst
        // of taps closes the screen or opens the bind screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_img, "method 'addBindEmail'");
        view7f0a0d5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBindEmail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBindEmailActivity target = this.target;
        // Throws on a second call, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.middleTx = null;
        target.recycleView = null;
        target.smartRefresh = null;

        // Removing the listeners stops them from still holding the activity through target after
        // unbinding.
        view7f0a0d5b.setOnClickListener(null);
        view7f0a0d5b = null;
        view7f0a0d5f.setOnClickListener(null);
        view7f0a0d5f = null;
    }
}
