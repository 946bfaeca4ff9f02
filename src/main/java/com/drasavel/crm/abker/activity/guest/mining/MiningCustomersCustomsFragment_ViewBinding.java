/*
 * Connects MiningCustomersCustomsFragment to its layout and later cuts the link. The constructor
 * finds each required view by id in the source view, checks it against the expected type, and
 * assigns it to the fragment's field. The more button's click goes through a debouncing listener
 * to onClickMore. unbind sets those fields to null and removes that listener, and it can run only
 * once.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.TextItem;

public class MiningCustomersCustomsFragment_ViewBinding implements Unbinder {
    private MiningCustomersCustomsFragment target;

    private View moreBtnView;

    public MiningCustomersCustomsFragment_ViewBinding(MiningCustomersCustomsFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.customersDetail_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
        target.nameTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_name, "field 'nameTx'", TextItem.class);
        target.websiteTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_website, "field 'websiteTx'", TextItem.class);
        target.scaleTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_scale, "field 'scaleTx'", TextItem.class);
        target.countryTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_country, "field 'countryTx'", TextItem.class);
        target.addressTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_address, "field 'addressTx'", TextItem.class);
        target.emailTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_email, "field 'emailTx'", TextItem.class);
        target.typeTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_type, "field 'typeTx'", TextItem.class);
        target.telTx = Utils.findRequiredViewAsType(source, R.id.miningCustoms_tel, "field 'telTx'", TextItem.class);
        View view;
        // The one lookup serves both the moreBtn field and the click handler, so the view is
        // required even though it is then cast separately.
        view = Utils.findRequiredView(source, R.id.miningCustoms_moreBtn, "field 'moreBtn' and method 'onClickMore'");
        target.moreBtn = Utils.castView(view, R.id.miningCustoms_moreBtn, "field 'moreBtn'", TextView.class);
        // The view is kept here so that unbind can remove the listener once target has been
        // cleared.
        moreBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMore();
            }
        });
    }

    @Override
    public void unbind() {
        MiningCustomersCustomsFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.nameTx = null;
        target.websiteTx = null;
        target.scaleTx = null;
        target.countryTx = null;
        target.addressTx = null;
        target.emailTx = null;
        target.typeTx = null;
        target.telTx = null;
        target.moreBtn = null;

        // The anonymous listener holds the fragment, so clearing it lets the view stop referring
        // to the fragment.
        moreBtnView.setOnClickListener(null);
        moreBtnView = null;
    }
}
