/*
 * Looks up each view the offer detail screen uses by its resource id and stores it in the matching
 * field of the target activity, casting it to that field's declared type. The unbind method clears
 * the same six fields. Binding has to happen before those fields are read. After unbinding, any
 * use of them fails on null.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class OfferDetailActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from source, and the quoted text names the
        // field in that failure message.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_save_button, "field 'navSaveButton'");
        target.navSaveButton = finder.castView(view, R.id.nav_save_button, "field 'navSaveButton'");
        view = finder.findRequiredView(source, R.id.v_add_offer_detail_bellow, "field 'vAddOfferDetailBellow'");
        // No cast is needed here because the field is declared as a plain View.
        target.vAddOfferDetailBellow = view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field releases the activity's references to the view tree.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vAddOfferDetailBellow = null;
        target.tab = null;
        target.viewpager = null;
    }
}
