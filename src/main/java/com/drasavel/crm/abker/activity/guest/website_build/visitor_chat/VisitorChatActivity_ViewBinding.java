/*
 * Connects the chat screen's layout views to fields and handler methods of VisitorChatActivity,
 * using ButterKnife. The constructor looks up each view by resource id under a root view. It
 * writes the typed view into the activity's field and, for interactive views, installs a listener
 * that forwards the event to an activity method. Views that carry a listener are also kept in this
 * object's own fields so that unbind() can later detach them. The expected order is one
 * constructor call after the layout is inflated, then exactly one unbind() when the views are no
 * longer needed; a second unbind() throws.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance serves one activity instance; the activity holds it as an Unbinder and calls
 * unbind() at teardown so no view or listener outlives it.
 */
public class VisitorChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads it as the "still bound" flag and
   * nulls it to mark the bindings as cleared.
   */
  private VisitorChatActivity target;

  /**
   * Each of these fields holds a view that got a listener here, whether or not the activity also
   * has a field for it. unbind() needs them to remove those listeners, because the activity's own
   * fields are nulled first and some of these views have no activity field at all.
   */
  private View translateBtnView;
  private View languageBtnView;
  private View sendTextBtnView;
  private View fullTranslateBtnView;
  private View fullLanguageBtnView;
  private View fullSendTextBtnView;
  private View selectLanguageLayoutView;
  private View inputVoiceLayoutView;
  private View takeoverBtnView;
  private View settingLayoutView;
  private View titleLeftImgView;
  private View enlargedBtnView;
  private View fullInputReduceBtnView;
  private View voiceModeBtnView;
  private View textModeBtnView;
  private View recordFinishCancelBtnView;
  private View recordFinishPlayBtnView;
  private View recordFinishSendBtnView;
  private View setBtnView;
  private View settingCloseBtnView;
  private View answersBtnView;
  private View tagBtnView;
  private View manualBtnView;
  private View quotationBtnView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity's content
   * view is set; before that the required lookups fail.
   */
  public VisitorChatActivity_ViewBinding(VisitorChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is a required lookup, so a missing id or a wrong view class aborts
   * construction with an exception naming the field or method in the description string. The
   * activity is then left with only the fields assigned before the failure.
   */
  public VisitorChatActivity_ViewBinding(final VisitorChatActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message if the id is absent or the
    // view is not a TextView; it does not affect binding.
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.chat_title_tv, "field 'titleTx'", TextView.class);
    target.systemIv = Utils.findRequiredViewAsType(source, R.id.chat_system_iv, "field 'systemIv'", ImageView.class);
    target.systemTx = Utils.findRequiredViewAsType(source, R.id.chat_system_tv, "field 'systemTx'", TextView.class);
    target.ipTx = Utils.findRequiredViewAsType(source, R.id.chat_ip_tv, "field 'ipTx'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'rootLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.chat_inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.translateResultLayout = Utils.findRequiredViewAsType(source, R.id.chat_translate_result_layout, "field 'translateResultLayout'", LinearLayout.class);
    target.translateResultEt = Utils.findRequiredViewAsType(source, R.id.chat_translate_result_et, "field 'translateResultEt'", EditText.class);
    target.inputTextLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_text_layout, "field 'inputTextLayout'", LinearLayout.class);
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.chat_input_et, "field 'inputEt'", EditText.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field. The same instance gets the listener and is stored in translateBtnView for
    // unbind().
    view = Utils.findRequiredView(source, R.id.chat_translate_btn, "field 'translateBtn' and method 'onClickTranslate'");
    target.translateBtn = Utils.castView(view, R.id.chat_translate_btn, "field 'translateBtn'", LinearLayout.class);
    translateBtnView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // released on the next main-loop pass. A fast double tap therefore triggers onClickTranslate
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls back into the captured activity; this anonymous listener keeps the activity
        // reachable from the view until unbind() removes it.
        target.onClickTranslate();
      }
    });
    target.translateBtn_icon = Utils.findRequiredViewAsType(source, R.id.chat_translate_icon, "field 'translateBtn_icon'", ImageView.class);
    target.translateBtn_text = Utils.findRequiredViewAsType(source, R.id.chat_translate_text, "field 'translateBtn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_language_btn, "field 'languageBtn' and method 'onClickShowLanguage'");
    target.languageBtn = Utils.castView(view, R.id.chat_language_btn, "field 'languageBtn'", LinearLayout.class);
    languageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowLanguage();
      }
    });
    target.languageTx = Utils.findRequiredViewAsType(source, R.id.chat_language_text, "field 'languageTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_send_text_btn, "field 'sendTextBtn' and method 'onClickSendText'");
    target.sendTextBtn = Utils.castView(view, R.id.chat_send_text_btn, "field 'sendTextBtn'", Button.class);
    sendTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendText();
      }
    });
    target.fullTranslateResultLayout = Utils.findRequiredViewAsType(source, R.id.chat_full_translate_result_layout, "field 'fullTranslateResultLayout'", LinearLayout.class);
    target.fullTranslateResultEt = Utils.findRequiredViewAsType(source, R.id.chat_full_translate_result_et, "field 'fullTranslateResultEt'", EditText.class);
    target.fullInputLayout = Utils.findRequiredViewAsType(source, R.id.chat_full_inputLayout, "field 'fullInputLayout'", ConstraintLayout.class);
    target.fullInputContentLayout = Utils.findRequiredViewAsType(source, R.id.chat_full_input_contentLayout, "field 'fullInputContentLayout'", LinearLayout.class);
    target.fullInputEt = Utils.findRequiredViewAsType(source, R.id.chat_full_input_et, "field 'fullInputEt'", EditText.class);
    target.fullInputToolLayout = Utils.findRequiredViewAsType(source, R.id.chat_full_input_toolLayout, "field 'fullInputToolLayout'", LinearLayout.class);
    // The enlarged input panel has its own translate, language and send buttons, but they call the
    // same activity methods as the compact panel. The activity, not this binding, must decide
    // which panel's views those methods act on.
    view = Utils.findRequiredView(source, R.id.chat_full_translate_btn, "field 'fullTranslateBtn' and method 'onClickTranslate'");
    target.fullTranslateBtn = Utils.castView(view, R.id.chat_full_translate_btn, "field 'fullTranslateBtn'", LinearLayout.class);
    fullTranslateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTranslate();
      }
    });
    target.fullTranslateBtn_icon = Utils.findRequiredViewAsType(source, R.id.chat_full_translate_icon, "field 'fullTranslateBtn_icon'", ImageView.class);
    target.fullTranslateBtn_text = Utils.findRequiredViewAsType(source, R.id.chat_full_translate_text, "field 'fullTranslateBtn_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_full_language_btn, "field 'fullLanguageBtn' and method 'onClickShowLanguage'");
    target.fullLanguageBtn = Utils.castView(view, R.id.chat_full_language_btn, "field 'fullLanguageBtn'", LinearLayout.class);
    fullLanguageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowLanguage();
      }
    });
    target.fullLanguageTx = Utils.findRequiredViewAsType(source, R.id.chat_full_language_text, "field 'fullLanguageTx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chat_full_send_text_btn, "field 'fullSendTextBtn' and method 'onClickSendText'");
    target.fullSendTextBtn = Utils.castView(view, R.id.chat_full_send_text_btn, "field 'fullSendTextBtn'", Button.class);
    fullSendTextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendText();
      }
    });
    // The language-picker container itself is clickable and calls onClickDismissLanguage, so a tap
    // on the container that no child handles closes the picker.
    view = Utils.findRequiredView(source, R.id.chat_input_languageLayout, "field 'selectLanguageLayout' and method 'onClickDismissLanguage'");
    target.selectLanguageLayout = Utils.castView(view, R.id.chat_input_languageLayout, "field 'selectLanguageLayout'", RelativeLayout.class);
    selectLanguageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDismissLanguage();
      }
    });
    target.selectLanguageView = Utils.findRequiredViewAsType(source, R.id.chat_input_languageView, "field 'selectLanguageView'", RecyclerView.class);
    // This is a touch binding, not a click binding, so no debouncing applies. Every MotionEvent
    // (down, move, up, cancel) reaches onTouchVoiceLayout, which suits press-and-hold recording.
    view = Utils.findRequiredView(source, R.id.chat_input_voice_layout, "field 'inputVoiceLayout' and method 'onTouchVoiceLayout'");
    target.inputVoiceLayout = Utils.castView(view, R.id.chat_input_voice_layout, "field 'inputVoiceLayout'", RelativeLayout.class);
    inputVoiceLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The activity's boolean is returned as is. Returning true consumes the event, so later
        // events of the gesture keep coming. Returning false on ACTION_DOWN stops the rest of that
        // gesture from reaching this view.
        return target.onTouchVoiceLayout(v, event);
      }
    });
    target.inputVoiceTipTx = Utils.findRequiredViewAsType(source, R.id.chat_input_voice_tipTx, "field 'inputVoiceTipTx'", TextView.class);
    target.inputVoiceTipIv = Utils.findRequiredViewAsType(source, R.id.chat_input_voice_tipIv, "field 'inputVoiceTipIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.chat_input_takeover_btn, "field 'takeoverBtn' and method 'onClickTakeover'");
    target.takeoverBtn = Utils.castView(view, R.id.chat_input_takeover_btn, "field 'takeoverBtn'", TextView.class);
    takeoverBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTakeover();
      }
    });
    target.voiceRecordLayout = Utils.findRequiredViewAsType(source, R.id.chat_input_recordLayout, "field 'voiceRecordLayout'", RelativeLayout.class);
    target.recordTimeTx = Utils.findRequiredViewAsType(source, R.id.chat_input_record_timeTx, "field 'recordTimeTx'", TextView.class);
    // Both wave views are looked up as the custom VisitorAudioWaveView class. The layout must
    // declare that class at these ids or the cast check fails.
    target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.chat_input_record_waveView, "field 'audioWaveView'", VisitorAudioWaveView.class);
    target.recordFinishLayout = Utils.findRequiredViewAsType(source, R.id.chat_record_finishLayout, "field 'recordFinishLayout'", RelativeLayout.class);
    target.recordFinishTimeTx = Utils.findRequiredViewAsType(source, R.id.chat_record_finish_timeTx, "field 'recordFinishTimeTx'", TextView.class);
    target.audioPlayWaveView = Utils.findRequiredViewAsType(source, R.id.chat_record_finish_waveView, "field 'audioPlayWaveView'", VisitorAudioWaveView.class);
    // onClickDismissSetting is bound both here, on the settings overlay container, and later on
    // setting_closeBtn. Either a tap on the overlay or the close button closes settings.
    view = Utils.findRequiredView(source, R.id.chat_settingLayout, "field 'settingLayout' and method 'onClickDismissSetting'");
    target.settingLayout = Utils.castView(view, R.id.chat_settingLayout, "field 'settingLayout'", RelativeLayout.class);
    settingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDismissSetting();
      }
    });
    target.inputSwitch = Utils.findRequiredViewAsType(source, R.id.chat_input_switch, "field 'inputSwitch'", Switch.class);
    target.translateSwitch = Utils.findRequiredViewAsType(source, R.id.chat_translate_switch, "field 'translateSwitch'", Switch.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.chat_btn_view, "field 'btnView'", HorizontalScrollView.class);
    // From here on, the bindings are method-only: the activity has no field for these views. The
    // only reference is this object's field, which unbind() uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeft();
      }
    });
    // onClickShowFullInput and onClickDismissFullInput are the open/close pair for the enlarged
    // input panel bound above as fullInputLayout.
    view = Utils.findRequiredView(source, R.id.chat_input_enlarged_btn, "method 'onClickShowFullInput'");
    enlargedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShowFullInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_full_input_reduce_btn, "method 'onClickDismissFullInput'");
    fullInputReduceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDismissFullInput();
      }
    });
    // Voice and text mode buttons are separate views with separate handlers; switching which one
    // is visible is left to the activity.
    view = Utils.findRequiredView(source, R.id.chat_voice_mode_btn, "method 'onClickVoiceMode'");
    voiceModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoiceMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_text_mode_btn, "method 'onClickTextMode'");
    textModeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTextMode();
      }
    });
    // The three record-finish buttons act on a completed recording shown in recordFinishLayout:
    // discard it, play it back, or send it.
    view = Utils.findRequiredView(source, R.id.chat_record_finish_cancelBtn, "method 'onClickFinishCancel'");
    recordFinishCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinishCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_record_finish_playBtn, "method 'onClickFinishPlay'");
    recordFinishPlayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinishPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_record_finish_sendBtn, "method 'onClickFinishSend'");
    recordFinishSendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFinishSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_btn, "method 'onClickSetting'");
    setBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_closeBtn, "method 'onClickDismissSetting'");
    settingCloseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDismissSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_answersBtn, "method 'onClickAnswers'");
    answersBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAnswers();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_tagBtn, "method 'onClickTag'");
    tagBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTag();
      }
    });
    // Unlike the other handlers, onClickManual receives the clicked view. That is how it tells
    // this button apart from chat_quotationBtn below, which calls the same method.
    view = Utils.findRequiredView(source, R.id.chat_manualBtn, "method 'onClickManual'");
    manualBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickManual(v);
      }
    });
    // The description names onClickManual because that is the method actually bound; only the
    // passed view v distinguishes a quotation click from a manual click.
    view = Utils.findRequiredView(source, R.id.chat_quotationBtn, "method 'onClickManual'");
    quotationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickManual(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up: the activity's view fields are nulled and every
   * stored listener view is detached. Afterward neither side holds a reference to the other
   * through this binding.
   */
  @Override
  public void unbind() {
    VisitorChatActivity target = this.target;
    // A second call finds target already null and throws instead of silently passing; callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that the guard above trips even if a later step throws
    // partway.
    this.target = null;

    // Only the fields the constructor assigned are nulled here. The method-only views such as
    // title_left_img never had an activity field.
    target.titleTx = null;
    target.systemIv = null;
    target.systemTx = null;
    target.ipTx = null;
    target.rootLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.inputLayout = null;
    target.translateResultLayout = null;
    target.translateResultEt = null;
    target.inputTextLayout = null;
    target.inputEt = null;
    target.translateBtn = null;
    target.translateBtn_icon = null;
    target.translateBtn_text = null;
    target.languageBtn = null;
    target.languageTx = null;
    target.sendTextBtn = null;
    target.fullTranslateResultLayout = null;
    target.fullTranslateResultEt = null;
    target.fullInputLayout = null;
    target.fullInputContentLayout = null;
    target.fullInputEt = null;
    target.fullInputToolLayout = null;
    target.fullTranslateBtn = null;
    target.fullTranslateBtn_icon = null;
    target.fullTranslateBtn_text = null;
    target.fullLanguageBtn = null;
    target.fullLanguageTx = null;
    target.fullSendTextBtn = null;
    target.selectLanguageLayout = null;
    target.selectLanguageView = null;
    target.inputVoiceLayout = null;
    target.inputVoiceTipTx = null;
    target.inputVoiceTipIv = null;
    target.takeoverBtn = null;
    target.voiceRecordLayout = null;
    target.recordTimeTx = null;
    target.audioWaveView = null;
    target.recordFinishLayout = null;
    target.recordFinishTimeTx = null;
    target.audioPlayWaveView = null;
    target.settingLayout = null;
    target.inputSwitch = null;
    target.translateSwitch = null;
    target.btnView = null;

    // Each listener view is detached and then forgotten. Setting the listener to null drops the
    // anonymous class and with it the captured activity, so a view that outlives the activity
    // cannot call back into it.
    translateBtnView.setOnClickListener(null);
    translateBtnView = null;
    languageBtnView.setOnClickListener(null);
    languageBtnView = null;
    sendTextBtnView.setOnClickListener(null);
    sendTextBtnView = null;
    fullTranslateBtnView.setOnClickListener(null);
    fullTranslateBtnView = null;
    fullLanguageBtnView.setOnClickListener(null);
    fullLanguageBtnView = null;
    fullSendTextBtnView.setOnClickListener(null);
    fullSendTextBtnView = null;
    selectLanguageLayoutView.setOnClickListener(null);
    selectLanguageLayoutView = null;
    // The voice layout got a touch listener, not a click listener, so it is cleared with
    // setOnTouchListener. Clearing the click listener would leave the touch handler and its
    // activity reference in place.
    inputVoiceLayoutView.setOnTouchListener(null);
    inputVoiceLayoutView = null;
    takeoverBtnView.setOnClickListener(null);
    takeoverBtnView = null;
    settingLayoutView.setOnClickListener(null);
    settingLayoutView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    enlargedBtnView.setOnClickListener(null);
    enlargedBtnView = null;
    fullInputReduceBtnView.setOnClickListener(null);
    fullInputReduceBtnView = null;
    voiceModeBtnView.setOnClickListener(null);
    voiceModeBtnView = null;
    textModeBtnView.setOnClickListener(null);
    textModeBtnView = null;
    recordFinishCancelBtnView.setOnClickListener(null);
    recordFinishCancelBtnView = null;
    recordFinishPlayBtnView.setOnClickListener(null);
    recordFinishPlayBtnView = null;
    recordFinishSendBtnView.setOnClickListener(null);
    recordFinishSendBtnView = null;
    setBtnView.setOnClickListener(null);
    setBtnView = null;
    settingCloseBtnView.setOnClickListener(null);
    settingCloseBtnView = null;
    answersBtnView.setOnClickListener(null);
    answersBtnView = null;
    tagBtnView.setOnClickListener(null);
    tagBtnView = null;
    // The manual and quotation buttons each hold their own listener instance even though both call
    // onClickManual, so both must be cleared.
    manualBtnView.setOnClickListener(null);
    manualBtnView = null;
    quotationBtnView.setOnClickListener(null);
    quotationBtnView = null;
  }
}
