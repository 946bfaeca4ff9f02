/*
 * Generated-style ButterKnife binder that copies twenty-one views from the market email detail
 * layout into the activity's package-visible fields and clears them again. bind must run before
 * the activity touches any of those fields, and unbind afterwards leaves each one null. The target
 * type is generic so any subclass of the activity can reuse the same binder.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.widght.lable.LabelListView;

/**
 * ButterKnife's annotation processor generates this class under the name Activity$$ViewBinder, so
 * it must keep that name. Every field it writes must stay non-private in the activity.
 */
public class MarketEmailDetailActivity$$ViewBinder<T extends MarketEmailDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each view by its resource id in source, which is the activity or a root view
     * depending on the finder. It then casts the view to the field's declared type. The quoted
     * field description is passed along so that the library's error for a missing or wrong-typed
     * view names the field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is a required lookup, so the layout must contain all twenty-one ids. If an
        // id is removed from the layout, binding fails here instead of leaving a null field.
        target.commonPageBackButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'"), R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.navTitleTextview = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'"), R.id.nav_title_textview, "field 'navTitleTextview'");
        target.ivWriteEmail = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_write_email, "field 'ivWriteEmail'"), R.id.iv_write_email, "field 'ivWriteEmail'");
        target.navWriteButton = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nav_write_button, "field 'navWriteButton'"), R.id.nav_write_button, "field 'navWriteButton'");
        target.tvSubject = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'"), R.id.tv_subject, "field 'tvSubject'");
        // The cast target is the project's own label widget, so the view with label_list_view in
        // the XML must be that class or a subclass.
        target.labelListView = (LabelListView) finder.castView((View) finder.findRequiredView(source, R.id.label_list_view, "field 'labelListView'"), R.id.label_list_view, "field 'labelListView'");
        target.tvSender = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sender, "field 'tvSender'"), R.id.tv_sender, "field 'tvSender'");
        target.tvReceiversZw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_receivers_zw, "field 'tvReceiversZw'"), R.id.tv_receivers_zw, "field 'tvReceiversZw'");
        target.tvReceivers = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_receivers, "field 'tvReceivers'"), R.id.tv_receivers, "field 'tvReceivers'");
        target.tvReceiverDetail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_receiver_detail, "field 'tvReceiverDetail'"), R.id.tv_receiver_detail, "field 'tvReceiverDetail'");
        target.rlReceiverDetail = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_receiver_detail, "field 'rlReceiverDetail'"), R.id.rl_receiver_detail, "field 'rlReceiverDetail'");
        target.rlReceiver = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_receiver, "field 'rlReceiver'"), R.id.rl_receiver, "field 'rlReceiver'");
        target.tvTimeZw = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_zw, "field 'tvTimeZw'"), R.id.tv_time_zw, "field 'tvTimeZw'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.rlTime = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'");
        target.tvAppendixCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_appendix_count, "field 'tvAppendixCount'"), R.id.tv_appendix_count, "field 'tvAppendixCount'");
        target.llAppendixs = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_appendixs, "field 'llAppendixs'"), R.id.ll_appendixs, "field 'llAppendixs'");
        // The attachment list; the activity gives it a layout manager and an adapter only when the
        // email has at least one attachment.
        target.recycleview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'"), R.id.recycleview, "field 'recycleview'");
        target.rlAppendixs = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_appendixs, "field 'rlAppendixs'"), R.id.rl_appendixs, "field 'rlAppendixs'");
        // The email body view; the activity loads HTML into it after the body request succeeds.
        target.webviewBody = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview_body, "field 'webviewBody'"), R.id.webview_body, "field 'webviewBody'");
        target.tvSign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'"), R.id.tv_sign, "field 'tvSign'");
    }

    /**
     * Must mirror bind field for field. A field left out here keeps its view reference after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        // Nulling the views lets them be garbage-collected with the old window, while the activity
        // object itself may still be referenced.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.ivWriteEmail = null;
        target.navWriteButton = null;
        target.tvSubject = null;
        target.labelListView = null;
        target.tvSender = null;
        target.tvReceiversZw = null;
        target.tvReceivers = null;
        target.tvReceiverDetail = null;
        target.rlReceiverDetail = null;
        target.rlReceiver = null;
        target.tvTimeZw = null;
        target.tvTime = null;
        target.rlTime = null;
        target.tvAppendixCount = null;
        target.llAppendixs = null;
        target.recycleview = null;
        target.rlAppendixs = null;
        target.webviewBody = null;
        target.tvSign = null;
    }
}
