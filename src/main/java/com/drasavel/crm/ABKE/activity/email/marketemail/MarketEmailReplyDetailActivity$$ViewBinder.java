/*
 * Binds the seven view fields of the reply-list screen to the views with matching ids in its
 * layout, and clears them again on unbind. bind must run after the layout is set, because each
 * lookup is required: ButterKnife's findRequiredView throws when an id is absent, and castView
 * fails when the view's type does not match the field.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * 类描述：界面绑定
 */

public class MarketEmailReplyDetailActivity$$ViewBinder<T extends MarketEmailReplyDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line looks up one id in source, which is the activity or its view, and casts the
        // result to the field's declared type; the quoted field name only labels the error
        // message.
        target.commonPageBackButton = finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.navTitleTextview = finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
        target.ivWriteEmail = finder.castView((View) finder.findRequiredView(source, R.id.iv_write_email, "field 'ivWriteEmail'"), R.id.iv_write_email, "field 'ivWriteEmail'");
        target.navWriteButton = finder.castView((View) finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'"), R.id.nav_write_button, "field 'navWriteButton'");
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
        target.smartRefresh = finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
        target.rlNoData = finder.castView((View) finder.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'"), R.id.rl_no_data, "field 'rlNoData'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views so the activity no longer holds
        // them after unbind; any later use of a field then fails with a NullPointerException.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.ivWriteEmail = null;
        target.navWriteButton = null;
        target.recycleView = null;
        target.smartRefresh = null;
        target.rlNoData = null;
    }
}
