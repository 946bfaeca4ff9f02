/*
 * Binds the settings screen's four view fields to their layout ids and clears them on unbind. Each
 * required lookup throws, naming the field, when the id is missing or the view's type does not
 * match the field. unbind resets all four fields to null.
 */
package com.drasavel.crm.ABKE.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

public class SettingVersionActivity$$ViewBinder<T extends com.drasavel.crm.ABKE.activity.setting.SettingVersionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // commonPageBackButton and pageLoginOut are cast to RelativeLayout, and the two text
        // fields to TextView, matching the activity's declarations.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.page_login_out, "field 'pageLoginOut'");
        target.pageLoginOut = finder.castView(view, R.id.page_login_out, "field 'pageLoginOut'");
        view = finder.findRequiredView(source, R.id.page_version_textview, "field 'pageVersionTextview'");
        target.pageVersionTextview = finder.castView(view, R.id.page_version_textview, "field 'pageVersionTextview'");
    }

    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.pageLoginOut = null;
        target.pageVersionTextview = null;
    }
}
