/*
 * Wires the views of the email detail screen into the fields of a CommonEmailDetailActivity, or a
 * subclass, and clears them again. bind looks up each id in the given source through the
 * ButterKnife Finder, casts the found view to the field's declared type and stores it on the
 * target. unbind sets the same fields back to null. The fields here match the ones the activity
 * marks with @Bind, so adding or removing one means changing both methods. bind must run before
 * the activity touches any of these fields.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.lable.LabelListView;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

public class CommonEmailDetailActivity$$ViewBinder<T extends CommonEmailDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required: if an id is missing from the source, the Finder throws, and the
     * quoted field description names the field in that error. castView takes its target type from
     * the field it is assigned to, so a layout view whose class doesn't match the field fails here
     * rather than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup; it only carries the found view from
        // findRequiredView to the cast on the next line.
        View view;
        // The back button and the two reply buttons are plain RelativeLayouts used as click
        // targets; their click listeners are set by the activity, not here.
        view = finder.findRequiredView(source, R.id.common_page_back_button, "field 'commonPageBackButton'");
        target.commonPageBackButton = finder.castView(view, R.id.common_page_back_button, "field 'commonPageBackButton'");
        view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
        target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
        view = finder.findRequiredView(source, R.id.nav_reply_button, "field 'navReplyButton'");
        target.navReplyButton = finder.castView(view, R.id.nav_reply_button, "field 'navReplyButton'");
        view = finder.findRequiredView(source, R.id.nav_reply_all_button, "field 'navReplyAllButton'");
        target.navReplyAllButton = finder.castView(view, R.id.nav_reply_all_button, "field 'navReplyAllButton'");
        view = finder.findRequiredView(source, R.id.tv_subject, "field 'tvSubject'");
        target.tvSubject = finder.castView(view, R.id.tv_subject, "field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.label_list_view, "field 'labelListView'");
        target.labelListView = finder.castView(view, R.id.label_list_view, "field 'labelListView'");
        view = finder.findRequiredView(source, R.id.tv_sender, "field 'tvSender'");
        target.tvSender = finder.castView(view, R.id.tv_sender, "field 'tvSender'");
        view = finder.findRequiredView(source, R.id.tv_show_hide, "field 'tvShowHide'");
        target.tvShowHide = finder.castView(view, R.id.tv_show_hide, "field 'tvShowHide'");
        // rlShowHide is the tappable row and tvShowHide is its label; the activity compares that
        // label's text to decide whether to expand or collapse the detail rows.
        view = finder.findRequiredView(source, R.id.rl_show_hide, "field 'rlShowHide'");
        target.rlShowHide = finder.castView(view, R.id.rl_show_hide, "field 'rlShowHide'");
        view = finder.findRequiredView(source, R.id.tv_receivers_zw, "field 'tvReceiversZw'");
        target.tvReceiversZw = finder.castView(view, R.id.tv_receivers_zw, "field 'tvReceiversZw'");
        view = finder.findRequiredView(source, R.id.tv_receivers, "field 'tvReceivers'");
        target.tvReceivers = finder.castView(view, R.id.tv_receivers, "field 'tvReceivers'");
        view = finder.findRequiredView(source, R.id.tv_custom_zw, "field 'tvCustomZw'");
        target.tvCustomZw = finder.castView(view, R.id.tv_custom_zw, "field 'tvCustomZw'");
        view = finder.findRequiredView(source, R.id.tv_custom, "field 'tvCustom'");
        target.tvCustom = finder.castView(view, R.id.tv_custom, "field 'tvCustom'");
        // The rl fields bound here (custom, time, track, assign, receiver) are the containers the
        // activity shows or hides as a group when the detail block is toggled.
        view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom'");
        target.rlCustom = finder.castView(view, R.id.rl_custom, "field 'rlCustom'");
        view = finder.findRequiredView(source, R.id.tv_time_zw, "field 'tvTimeZw'");
        target.tvTimeZw = finder.castView(view, R.id.tv_time_zw, "field 'tvTimeZw'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
        target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
        view = finder.findRequiredView(source, R.id.tv_open_zw, "field 'tvOpenZw'");
        target.tvOpenZw = finder.castView(view, R.id.tv_open_zw, "field 'tvOpenZw'");
        view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
        target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
        view = finder.findRequiredView(source, R.id.rl_track, "field 'rlTrack'");
        target.rlTrack = finder.castView(view, R.id.rl_track, "field 'rlTrack'");
        view = finder.findRequiredView(source, R.id.tv_auto_assign_zw, "field 'tvAutoAssignZw'");
        target.tvAutoAssignZw = finder.castView(view, R.id.tv_auto_assign_zw, "field 'tvAutoAssignZw'");
        view = finder.findRequiredView(source, R.id.tv_auto_assign, "field 'tvAutoAssign'");
        target.tvAutoAssign = finder.castView(view, R.id.tv_auto_assign, "field 'tvAutoAssign'");
        view = finder.findRequiredView(source, R.id.rl_assign, "field 'rlAssign'");
        target.rlAssign = finder.castView(view, R.id.rl_assign, "field 'rlAssign'");
        view = finder.findRequiredView(source, R.id.tv_appendix_count, "field 'tvAppendixCount'");
        target.tvAppendixCount = finder.castView(view, R.id.tv_appendix_count, "field 'tvAppendixCount'");
        view = finder.findRequiredView(source, R.id.ll_appendixs, "field 'llAppendixs'");
        target.llAppendixs = finder.castView(view, R.id.ll_appendixs, "field 'llAppendixs'");
        // The attachment list and its wrappers are bound on every screen, even for an email with
        // no attachments, because the lookups are required.
        view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
        target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
        view = finder.findRequiredView(source, R.id.rl_appendixs, "field 'rlAppendixs'");
        target.rlAppendixs = finder.castView(view, R.id.rl_appendixs, "field 'rlAppendixs'");
        view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
        // webViewBody is bound together with scrollView because the activity hands the scroll view
        // to the web view on each load.
        view = finder.findRequiredView(source, R.id.webview_body, "field 'webViewBody'");
        target.webViewBody = finder.castView(view, R.id.webview_body, "field 'webViewBody'");
        view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
        target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
        view = finder.findRequiredView(source, R.id.rl_receiver, "field 'rlReceiver'");
        target.rlReceiver = finder.castView(view, R.id.rl_receiver, "field 'rlReceiver'");
    }

    /**
     * Nulls every field that bind assigned, in the same order, so the target keeps no references
     * to the old layout's views; any field added to bind needs its null here too.
     */
    @Override
    public void unbind(T target) {
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navReplyButton = null;
        target.navReplyAllButton = null;
        target.tvSubject = null;
        target.labelListView = null;
        target.tvSender = null;
        target.tvShowHide = null;
        target.rlShowHide = null;
        target.tvReceiversZw = null;
        target.tvReceivers = null;
        target.tvCustomZw = null;
        target.tvCustom = null;
        target.rlCustom = null;
        target.tvTimeZw = null;
        target.tvTime = null;
        target.rlTime = null;
        target.tvOpenZw = null;
        target.tvOpen = null;
        target.rlTrack = null;
        target.tvAutoAssignZw = null;
        target.tvAutoAssign = null;
        target.rlAssign = null;
        target.tvAppendixCount = null;
        target.llAppendixs = null;
        target.recycleview = null;
        target.rlAppendixs = null;
        target.scrollView = null;
        target.webViewBody = null;
        target.tvSign = null;
        target.rlReceiver = null;
    }
}
