package com.drasavel.crm.abker.im.whatsapp.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.RecordButton;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.StateButton;

/**
 * Binds the chat screen's views and the audio-switch click, and releases them in unbind.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View viewIvAudio;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", LinearLayout.class);
    target.rlFile = Utils.findRequiredViewAsType(source, R.id.rlFile, "field 'rlFile'", RelativeLayout.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rlVideo, "field 'rlVideo'", RelativeLayout.class);
    target.rlTrans = Utils.findRequiredViewAsType(source, R.id.rlTrans, "field 'rlTrans'", RelativeLayout.class);
    target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    target.mRvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'mRvChat'", RecyclerView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'mIvAdd'", ImageView.class);
    target.mIvEmo = Utils.findRequiredViewAsType(source, R.id.ivEmo, "field 'mIvEmo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAudio, "field 'mIvAudio' and method 'clickAudioView'");
    target.mIvAudio = Utils.castView(view, R.id.ivAudio, "field 'mIvAudio'", ImageView.class);
    viewIvAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAudioView();
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRlBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mRlBottomLayout'", RelativeLayout.class);
    target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", StateButton.class);
    target.mBtnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'mBtnAudio'", RecordButton.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'mLlContent'", LinearLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'mLlAdd'", LinearLayout.class);
    target.mLlEmotion = Utils.findRequiredViewAsType(source, R.id.rlEmotion, "field 'mLlEmotion'", LinearLayout.class);
    target.et_trans_content = Utils.findRequiredViewAsType(source, R.id.et_trans_content, "field 'et_trans_content'", EditText.class);
    target.trans_lin = Utils.findRequiredViewAsType(source, R.id.trans_lin, "field 'trans_lin'", LinearLayout.class);
    target.switch_country_tv = Utils.findRequiredViewAsType(source, R.id.switch_country_tv, "field 'switch_country_tv'", TextView.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleView'", TextView.class);
    target.titleSubTx = Utils.findRequiredViewAsType(source, R.id.nav_title_text_sub, "field 'titleSubTx'", TextView.class);
    target.customerBtn = Utils.findRequiredViewAsType(source, R.id.right_1_tv, "field 'customerBtn'", ImageView.class);
    target.imRecordBtn = Utils.findRequiredViewAsType(source, R.id.right_2_tv, "field 'imRecordBtn'", ImageView.class);
    target.close_trans_tv = Utils.findRequiredViewAsType(source, R.id.close_trans_tv, "field 'close_trans_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
    target.rlFile = null;
    target.rlPhoto = null;
    target.rlVideo = null;
    target.rlTrans = null;
    target.rlCall = null;
    target.mRvChat = null;
    target.mIvAdd = null;
    target.mIvEmo = null;
    target.mIvAudio = null;
    target.mEtContent = null;
    target.mRlBottomLayout = null;
    target.mBtnSend = null;
    target.mBtnAudio = null;
    target.mLlContent = null;
    target.mLlAdd = null;
    target.mLlEmotion = null;
    target.et_trans_content = null;
    target.trans_lin = null;
    target.switch_country_tv = null;
    target.back_img = null;
    target.titleView = null;
    target.titleSubTx = null;
    target.customerBtn = null;
    target.imRecordBtn = null;
    target.close_trans_tv = null;

    viewIvAudio.setOnClickListener(null);
    viewIvAudio = null;
  }
}
