/*
 * Connects each view field of WriteEmailActivity to the view with the matching id in the inflated
 * layout, and disconnects them again. bind looks up 27 ids in one fixed order through the supplied
 * Finder and casts each result to its field's type. unbind sets the same 27 fields back to null.
 * The target fields must be at least package-visible, because this binder assigns them directly
 * from the same package.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;

/**
 * The type parameter lets the same binder serve WriteEmailActivity and its subclasses. ButterKnife
 * finds the binder by the activity class name plus the $$ViewBinder suffix.
 */
public class WriteEmailActivity$$ViewBinder<T extends WriteEmailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches; when ButterKnife.bind(this) is called from an
   * activity, that object is the activity itself. Every lookup is required, so a layout missing
   * any of these ids makes bind throw before the activity can use its fields. The quoted field
   * description appears in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one local holds each looked-up view only until it is cast into its field, so it is
    // reused for every pair of lines.
    View view;
    // Title bar: the left label and its clickable container, the title text, and the right label
    // and its clickable container.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.common_left, "field 'commonLeft'");
    target.commonLeft = finder.castView(view, R.id.common_left, "field 'commonLeft'");
    view = finder.findRequiredView(source, R.id.nav_title_textview, "field 'navTitleTextview'");
    target.navTitleTextview = finder.castView(view, R.id.nav_title_textview, "field 'navTitleTextview'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.common_right, "field 'commonRight'");
    target.commonRight = finder.castView(view, R.id.common_right, "field 'commonRight'");
    // Receiver row: the label, the row container, the editable address field, and the add button
    // that opens the recent-contact picker.
    view = finder.findRequiredView(source, R.id.tv_receiver_zw, "field 'tvReceiverZw'");
    target.tvReceiverZw = finder.castView(view, R.id.tv_receiver_zw, "field 'tvReceiverZw'");
    view = finder.findRequiredView(source, R.id.rl_receiver, "field 'rlReceiver'");
    target.rlReceiver = finder.castView(view, R.id.rl_receiver, "field 'rlReceiver'");
    view = finder.findRequiredView(source, R.id.et_receivers, "field 'etReceivers'");
    target.etReceivers = finder.castView(view, R.id.et_receivers, "field 'etReceivers'");
    view = finder.findRequiredView(source, R.id.rl_receiver_add, "field 'rlReceiverAdd'");
    target.rlReceiverAdd = finder.castView(view, R.id.rl_receiver_add, "field 'rlReceiverAdd'");
    // The carbon-copy and blind-copy rows follow the same pattern: label, editable address field,
    // and clickable row.
    view = finder.findRequiredView(source, R.id.tv_cc_zw, "field 'tvCcZw'");
    target.tvCcZw = finder.castView(view, R.id.tv_cc_zw, "field 'tvCcZw'");
    view = finder.findRequiredView(source, R.id.et_ccs, "field 'etCcs'");
    target.etCcs = finder.castView(view, R.id.et_ccs, "field 'etCcs'");
    view = finder.findRequiredView(source, R.id.rl_cc, "field 'rlCc'");
    target.rlCc = finder.castView(view, R.id.rl_cc, "field 'rlCc'");
    view = finder.findRequiredView(source, R.id.tv_bcc_zw, "field 'tvBccZw'");
    target.tvBccZw = finder.castView(view, R.id.tv_bcc_zw, "field 'tvBccZw'");
    view = finder.findRequiredView(source, R.id.et_bccs, "field 'etBccs'");
    target.etBccs = finder.castView(view, R.id.et_bccs, "field 'etBccs'");
    view = finder.findRequiredView(source, R.id.rl_bcc, "field 'rlBcc'");
    target.rlBcc = finder.castView(view, R.id.rl_bcc, "field 'rlBcc'");
    // Sender and subject rows. tvSender shows the mailbox the email will be sent from.
    view = finder.findRequiredView(source, R.id.tv_sender_zw, "field 'tvSenderZw'");
    target.tvSenderZw = finder.castView(view, R.id.tv_sender_zw, "field 'tvSenderZw'");
    view = finder.findRequiredView(source, R.id.tv_sender, "field 'tvSender'");
    target.tvSender = finder.castView(view, R.id.tv_sender, "field 'tvSender'");
    view = finder.findRequiredView(source, R.id.tv_subject_zw, "field 'tvSubjectZw'");
    target.tvSubjectZw = finder.castView(view, R.id.tv_subject_zw, "field 'tvSubjectZw'");
    view = finder.findRequiredView(source, R.id.et_subject, "field 'etSubject'");
    target.etSubject = finder.castView(view, R.id.et_subject, "field 'etSubject'");
    // Attachment area: the add button, the count label, the list container and the RecyclerView
    // that lists attached files.
    view = finder.findRequiredView(source, R.id.rl_appendix, "field 'rlAppendix'");
    target.rlAppendix = finder.castView(view, R.id.rl_appendix, "field 'rlAppendix'");
    view = finder.findRequiredView(source, R.id.tv_appendix_count, "field 'tvAppendixCount'");
    target.tvAppendixCount = finder.castView(view, R.id.tv_appendix_count, "field 'tvAppendixCount'");
    view = finder.findRequiredView(source, R.id.ll_appendixs, "field 'llAppendixs'");
    target.llAppendixs = finder.castView(view, R.id.ll_appendixs, "field 'llAppendixs'");
    view = finder.findRequiredView(source, R.id.recycleview, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview, "field 'recycleview'");
    // The wrapper whose visibility the activity toggles, the body field, the original-message
    // indicator and the sender chooser row.
    view = finder.findRequiredView(source, R.id.rl_appendixs, "field 'rlAppendixs'");
    target.rlAppendixs = finder.castView(view, R.id.rl_appendixs, "field 'rlAppendixs'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rl_source_file, "field 'rlSourceFile'");
    target.rlSourceFile = finder.castView(view, R.id.rl_source_file, "field 'rlSourceFile'");
    view = finder.findRequiredView(source, R.id.rl_receiver_chose, "field 'rlReceiverChose'");
    target.rlReceiverChose = finder.castView(view, R.id.rl_receiver_chose, "field 'rlReceiverChose'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind filled, so the activity keeps no view references after
    // unbinding. The order mirrors bind but does not matter.
    target.tvLeft = null;
    target.commonLeft = null;
    target.navTitleTextview = null;
    target.tvRight = null;
    target.commonRight = null;
    target.tvReceiverZw = null;
    target.rlReceiver = null;
    target.etReceivers = null;
    target.rlReceiverAdd = null;
    target.tvCcZw = null;
    target.etCcs = null;
    target.rlCc = null;
    target.tvBccZw = null;
    target.etBccs = null;
    target.rlBcc = null;
    target.tvSenderZw = null;
    target.tvSender = null;
    target.tvSubjectZw = null;
    target.etSubject = null;
    target.rlAppendix = null;
    target.tvAppendixCount = null;
    target.llAppendixs = null;
    target.recycleview = null;
    target.rlAppendixs = null;
    target.etContent = null;
    target.rlSourceFile = null;
    target.rlReceiverChose = null;
  }
}
