/*
 * Runs the operator's chat screen for one website visitor. It loads history, languages, the
 * default role and tags through the chat view model, then lets the operator take over the
 * conversation and send text (optionally translated), recorded voice, suggested answers or files.
 * User actions call methods on chatViewModel or ossViewModel, and results come back as Rx
 * emissions subscribed on the main thread in observerViewModel, which refresh the adapter, editors
 * and switches. The fields inputMode, isTranslate, isShowFullInput, languageKey and voiceFile are
 * shared by the handlers and decide which panel is visible and which editor receives a result.
 * Polling is started in onResume and stopped in onPause.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteVisitorBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.OSSViewModel;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.LanguagePickerAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.VisitorChatAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.ChatMessageBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.CtaFileTypeEnum;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorManualEvent;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorTagEvent;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util.AudioDurationUtil;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util.VoicePlayManager;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util.VoiceRecordManager;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.viewModel.VisitorChatViewModel;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;
import com.drasavel.crm.abker.utils.down.DownLoadHelper;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitorChatActivity extends BaseAbKeActivity {

    private static String TAG = VisitorChatActivity.class.getSimpleName();

    /**
     * Created directly rather than through a provider. Its messageList and languageList are handed
     * to the adapters in initView, so the handlers below only call notifyDataSetChanged and never
     * rebuild the lists.
     */
    private VisitorChatViewModel chatViewModel = new VisitorChatViewModel();
    /**
     * Handles the voice-message path: uploadFile sends the recorded file, and each URL emitted on
     * uploadSuccess is posted to the chat as a message.
     */
    private OSSViewModel ossViewModel = new OSSViewModel();
    /**
     * 用户详细信息
     */
    private WebsiteVisitorBean visitorBean;
    /**
     * 当前输入模式
     */
    private VisitorChatInputEnum inputMode = VisitorChatInputEnum.NONE;
    /**
     * Compact editor. Its debounced text changes turn the send button on and off and, while
     * translation is on, request a translation into languageKey.
     */
    @BindView(R.id.chat_input_et)
    EditText inputEt;
    @BindView(R.id.chat_send_text_btn)
    Button sendTextBtn;
    @BindView(R.id.chat_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.chat_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.chat_system_iv)
    ImageView systemIv;
    @BindView(R.id.chat_system_tv)
    TextView systemTx;
    @BindView(R.id.chat_title_tv)
    TextView titleTx;
    @BindView(R.id.chat_ip_tv)
    TextView ipTx;

    /**
     * Apart from the message list, the adapter exposes playUrl and country, which this activity
     * sets to mark the bubble that is playing and the visitor's country.
     */
    private VisitorChatAdapter mAdapter;

    /**
     * Settings overlay holding the takeover and auto-translate switches. onClickSetting shows it,
     * and the background or the dismiss button hides it.
     */
    @BindView(R.id.chat_settingLayout)
    RelativeLayout settingLayout;
    /**
     * Manual takeover switch. Calls to setChecked elsewhere in this class also run its change
     * listener.
     */
    @BindView(R.id.chat_input_switch)
    Switch inputSwitch;
    /**
     * Auto-translate switch for the default role. Both user taps and calls to setChecked reach
     * updateRoleTranslate.
     */
    @BindView(R.id.chat_translate_switch)
    Switch translateSwitch;

    /**
     * Moved up by the keyboard height in the window-insets listener, together with the message
     * list.
     */
    @BindView(R.id.chat_inputLayout)
    LinearLayout inputLayout;
    @BindView(R.id.chat_input_text_layout)
    LinearLayout inputTextLayout;
    @BindView(R.id.chat_input_voice_layout)
    RelativeLayout inputVoiceLayout;
    @BindView(R.id.chat_btn_view)
    HorizontalScrollView btnView;
    @BindView(R.id.chat_input_voice_tipIv)
    ImageView inputVoiceTipIv;
    @BindView(R.id.chat_input_voice_tipTx)
    TextView inputVoiceTipTx;
    @BindView(R.id.chat_input_recordLayout)
    RelativeLayout voiceRecordLayout;
    @BindView(R.id.chat_input_record_waveView)
    VisitorAudioWaveView audioWaveView;
    @BindView(R.id.chat_input_record_timeTx)
    TextView recordTimeTx;
    @BindView(R.id.chat_record_finishLayout)
    RelativeLayout recordFinishLayout;
    @BindView(R.id.chat_record_finish_waveView)
    VisitorAudioWaveView audioPlayWaveView;
    @BindView(R.id.chat_record_finish_timeTx)
    TextView recordFinishTimeTx;
    /**
     * Expanded editor overlay. While it is shown isShowFullInput is true, and translation results
     * and sends use the full-editor fields instead of the compact ones.
     */
    @BindView(R.id.chat_full_inputLayout)
    ConstraintLayout fullInputLayout;
    @BindView(R.id.chat_full_input_contentLayout)
    LinearLayout fullInputContentLayout;
    @BindView(R.id.chat_full_input_et)
    EditText fullInputEt;
    @BindView(R.id.chat_full_send_text_btn)
    Button fullSendTextBtn;

    @BindView(R.id.chat_full_input_toolLayout)
    LinearLayout fullInputToolLayout;
    @BindView(R.id.chat_translate_btn)
    LinearLayout translateBtn;
    @BindView(R.id.chat_translate_icon)
    ImageView translateBtn_icon;
    @BindView(R.id.chat_translate_text)
    TextView translateBtn_text;
    @BindView(R.id.chat_full_translate_btn)
    LinearLayout fullTranslateBtn;
    @BindView(R.id.chat_full_translate_icon)
    ImageView fullTranslateBtn_icon;
    @BindView(R.id.chat_full_translate_text)
    TextView fullTranslateBtn_text;
    @BindView(R.id.chat_language_btn)
    LinearLayout languageBtn;
    @BindView(R.id.chat_language_text)
    TextView languageTx;
    @BindView(R.id.chat_full_language_btn)
    LinearLayout fullLanguageBtn;
    @BindView(R.id.chat_full_language_text)
    TextView fullLanguageTx;

    /**
     * Purple result box under the compact editor. setTranslate controls its visibility, and
     * translateSuccess fills it while the full editor is closed.
     */
    @BindView(R.id.chat_translate_result_layout)
    LinearLayout translateResultLayout;
    @BindView(R.id.chat_translate_result_et)
    EditText translateResultEt;
    @BindView(R.id.chat_full_translate_result_layout)
    LinearLayout fullTranslateResultLayout;
    @BindView(R.id.chat_full_translate_result_et)
    EditText fullTranslateResultEt;

    /**
     * Full-area overlay around the language list. Tapping the overlay itself closes it through
     * onClickDismissLanguage.
     */
    @BindView(R.id.chat_input_languageLayout)
    RelativeLayout selectLanguageLayout;
    @BindView(R.id.chat_input_languageView)
    RecyclerView selectLanguageView;
    /**
     * Only visible in NONE mode, where it replaces both input panels.
     */
    @BindView(R.id.chat_input_takeover_btn)
    TextView takeoverBtn;
    /**
     * Receives window insets so the keyboard height can be applied by hand to the input and list
     * views.
     */
    @BindView(R.id.main)
    ConstraintLayout rootLayout;
    private LanguagePickerAdapter languageAdapter;

    @Override
    public void setStatusBar() {
        // Status bar takes the chat background colour with dark icons, and fitsSystemWindows keeps
        // the content below it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_chat_bg)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        // Both translation result boxes get the same purple background with corner radius 5.
        ViewBgUtil.setViewBgWithRadius(translateResultLayout, Color.parseColor("#7E4EFF"), 5);
        ViewBgUtil.setViewBgWithRadius(fullTranslateResultLayout, Color.parseColor("#7E4EFF"), 5);
        // initData and initListener both use mAdapter and languageAdapter, so these adapters must
        // be created before those run.
        mAdapter = new VisitorChatAdapter(chatViewModel.messageList);
        recyclerView.setAdapter(mAdapter);
        translateResultEt.setAlpha(1);
        languageAdapter = new LanguagePickerAdapter(chatViewModel.languageList);
        selectLanguageView.setAdapter(languageAdapter);
    }

    /**
     * Created lazily by initPopup on the first long press of a voice bubble, then reused.
     */
    VoiceTranslatePopup translatePopup;

    private void initPopup() {
        // Repeated calls keep the existing popup and its listener.
        if (translatePopup != null) {
            return;
        }
        translatePopup = new VoiceTranslatePopup(this);
        // The popup is shown with the message position, and the value its translate click reports
        // is passed unchanged to voiceUrlTransText.
        translatePopup.setOnTranslateClickListener(i -> chatViewModel.voiceUrlTransText(i));
    }

    VoicePlayManager playManager;

    /**
     * Creates the shared player once. If the microphone permission is missing, it only starts a
     * permission request and leaves playManager null, so callers try again on a later tap.
     */
    private void initPlayManager() {
        if (playManager != null) {
            return;
        }
        // checkPermission starts the request itself. Until it is granted, no player is built and
        // voice taps do nothing beyond prompting.
        if (!checkPermission()) {
            return;
        }
        playManager = VoicePlayManager.getInstance();
        playManager.setLevelListener(new VoicePlayManager.VoiceLevelListener() {
            @Override
            public void onLevelUpdate(float volumeLevel) {
                // Volume levels drive the preview wave only while a finished recording is waiting
                // (voiceFile non-null). Playback of list messages does not animate it.
                if (voiceFile != null) {
                    audioPlayWaveView.updateVolume(volumeLevel);
                }
            }
        });
        playManager.setPlayStateListener(new VoicePlayManager.OnPlayStateListener() {
            @Override
            public void onPlayStart(String path) {
                // Remote paths come from chat bubbles: the adapter is told which URL is playing so
                // it can mark that row. Any other path is the local recording, which animates the
                // preview wave.
                if (path.startsWith("http")) {
                    mAdapter.playUrl = path;
                    mAdapter.notifyDataSetChanged();
                } else {
                    audioPlayWaveView.startPlaying();
                }
            }

            @Override
            public void onPlayStop() {
                // With no pending recording, the stop is treated as the end of list playback and
                // clears the playing mark. Otherwise the preview wave returns to idle.
                if (voiceFile == null) {
                    mAdapter.playUrl = "";
                    mAdapter.notifyDataSetChanged();
                } else {
                    audioPlayWaveView.startIdle();
                }
            }

            @Override
            public void onPlayError(String error) {
                ToastUtils.showShortToast(error);
            }

            @Override
            public void onPlayProgress(long currentPosition, long totalDuration) {
                // Whole seconds by integer division: a position of 2500 ms shows as "2秒".
                recordFinishTimeTx.setText(String.format("%d秒", currentPosition / 1000));
            }
        });
    }

    VoiceRecordManager recordManager;

    /**
     * Called on entering VOICE mode. The voice touch panel is only made visible after this call,
     * so onTouchVoiceLayout finds recordManager already set.
     */
    private void initRecordManager() {
        if (recordManager != null) {
            return;
        }
        recordManager = VoiceRecordManager.getInstance();
        recordManager.setLevelListener(new VoiceRecordManager.VoiceLevelListener() {
            @Override
            public void onLevelUpdate(float volumeLevel) {
                audioWaveView.updateVolume(volumeLevel);
            }
        });
        recordManager.setRecordStateListener(new VoiceRecordManager.OnRecordStateListener() {
            @Override
            public void onRecordStart() {
                audioWaveView.startRecording();
            }

            // The manager reports the finished file. It is kept in voiceFile, and the finish panel
            // appears with its cancel, play and send buttons.
            @Override
            public void onRecordStop(File filePath) {
                stopRecord();
                voiceFile = filePath;
                recordFinishLayout.setVisibility(View.VISIBLE);
                audioPlayWaveView.startIdle();
            }

            @Override
            public void onRecordDurationUpdate(long currentDuration) {
                // Both labels are updated so the finish panel already shows the final length when
                // recording ends. For example, 4999 ms gives "4秒".
                recordTimeTx.setText(String.format("%d秒", currentDuration / 1000));
                recordFinishTimeTx.setText(String.format("%d秒", currentDuration / 1000));
            }

            @Override
            public void onRecordError(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    @Override
    protected void initData() {
        /** 获取前一页传递的数据 */
        visitorBean = (WebsiteVisitorBean) getIntent().getSerializableExtra("model");
        // Everything else on this screen reads visitorBean, so without the "model" extra the
        // activity closes immediately.
        if (visitorBean == null) {
            finish();
            return;
        }
        setupTitleView();
        // Turning translation off first hides the language and result areas. setupInputView then
        // applies the NONE layout, because inputMode starts as NONE.
        setTranslate(false);
        setupInputView();
        // Assigned before any of the view-model loads below are started.
        chatViewModel.sessionId = visitorBean.getId();
        chatViewModel.getLanguageData();
        chatViewModel.getChatLog(false);
        chatViewModel.getBusinessDefaultRole(visitorBean.getInquiryPackageId(), visitorBean.getDataTemplateId());
        chatViewModel.getAllTags();
        // The country is copied only when source, address and a non-empty country are all present.
        // Otherwise the adapter keeps its own value.
        if (visitorBean.getSource() != null && visitorBean.getSource().getAddress() != null && !StringUtils.isEmpty(visitorBean.getSource().getAddress().getCountry())) {
            mAdapter.country = visitorBean.getSource().getAddress().getCountry();
        }
    }

    private void setupTitleView() {
        if (visitorBean.getSource() != null) {
            // Title text and IP are set only when the visitor has a source.
            titleTx.setText(visitorBean.getSource().getCityName());
            // A null system becomes an empty string before lower-casing, so the equality checks
            // below cannot fail on null. "iOS" and "Android" match in any letter case.
            String system = visitorBean.getSource().getSystem() == null ? "" : visitorBean.getSource().getSystem().toLowerCase();
            if (system.equals("ios") || system.equals("android")) {
                // Only phone systems replace the icon. Any other value keeps the image from the
                // layout.
                systemIv.setImageResource(R.drawable.icon_system_phone);
            }
            systemTx.setText(StringUtils.formatValueTo(visitorBean.getSource().getSystem()));
            // The IP label is left as laid out when the IP is empty.
            if (!StringUtils.isEmpty(visitorBean.getSource().getIp())) {
                ipTx.setText(visitorBean.getSource().getIp());
            }
        }
    }

    /**
     * 根据当前输入模式展示不同输入面板
     */
    private void setupInputView() {
        // NONE hides both input panels, the tool row and the translation result, and shows the
        // takeover button. TEXT reapplies setTranslate so the tool row and result box follow
        // isTranslate. VOICE initialises the recorder and leaves the tool row and translation
        // views in whatever state they were.
        switch (inputMode) {
            case NONE:
                inputTextLayout.setVisibility(View.GONE);
                inputVoiceLayout.setVisibility(View.GONE);
                takeoverBtn.setVisibility(View.VISIBLE);
                btnView.setVisibility(View.GONE);
                translateResultLayout.setVisibility(View.GONE);

                break;
            case TEXT:
                inputTextLayout.setVisibility(View.VISIBLE);
                inputVoiceLayout.setVisibility(View.GONE);
                takeoverBtn.setVisibility(View.GONE);
                setTranslate(isTranslate);
                break;
            case VOICE:
                initRecordManager();
                inputTextLayout.setVisibility(View.GONE);
                inputVoiceLayout.setVisibility(View.VISIBLE);
                takeoverBtn.setVisibility(View.GONE);

                break;
        }
    }

    @Override
    protected void initListener() {
        observerViewModel();

        // Loading more at the bottom is off. Pulling down at the top asks for older history with
        // getChatLog(true), handled in requestMoreSuccess.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                chatViewModel.getChatLog(true);
            }
        });

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            // Keyboard height in pixels, 0 when the keyboard is hidden. With an 800 px keyboard,
            // the input bar, list and full-editor toolbar shift up by 800 px, while the
            // full-editor content gets an 800 px bottom margin so it shrinks instead of moving.
            int bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            inputLayout.setTranslationY(-bottom);
            refreshLayout.setTranslationY(-bottom);
            fullInputToolLayout.setTranslationY(-bottom);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fullInputContentLayout.getLayoutParams();
            layoutParams.bottomMargin = bottom;
            fullInputContentLayout.requestLayout();
            // The insets are returned unchanged so child views still receive them.
            return insets;
        });

        /** 翻译 */
        disposablePool.add(RxTextView.textChanges(inputEt)
                .map(text -> text == null ? "" : text.toString())
                .distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // This runs on the main thread after the text has stayed unchanged for 500 ms,
                    // so quickly typing "hello" gives one call with "hello". Whitespace-only text
                    // counts as empty: the send button is disabled and the stale translation is
                    // cleared.
                    text = text.trim();
                    sendTextBtn.setEnabled(!text.isEmpty());
                    sendTextBtn.setAlpha(1f);
                    // The trimmed text is translated into the current languageKey.
                    // translateSuccess later chooses the result box by isShowFullInput.
                    if (isTranslate && !StringUtils.isEmpty(text)) {
                        chatViewModel.translateDictionary(text, languageKey);
                    } else if (StringUtils.isEmpty(text)) {
                        translateResultEt.setText("");
                    }
                }));
        languageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen key becomes the target for every later translation request. Both language
            // labels are updated so the compact and full editors stay in step.
            languageKey = chatViewModel.languageList.get(position).getKey();
            languageTx.setText(chatViewModel.languageList.get(position).getValue());
            languageAdapter.currentKey = languageKey;
            onClickDismissLanguage();
            fullLanguageTx.setText(chatViewModel.languageList.get(position).getValue());
            /** 更改语言，重新翻译 */
            if (isShowFullInput && !StringUtils.isEmpty(fullInputEt.getText())) {
                // After a language change, the text of the visible editor is translated again. The
                // full editor wins while it is open and not empty.
                chatViewModel.translateDictionary(fullInputEt.getText().toString(), languageKey);
            } else if (!StringUtils.isEmpty(inputEt.getText())) {
                chatViewModel.translateDictionary(inputEt.getText().toString(), languageKey);
            }
        });
        /** 详细输入 */
        disposablePool.add(RxTextView.textChanges(fullInputEt)
                .map(text -> text == null ? "" : text.toString())
                .distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // Same pipeline as the compact editor, feeding the full editor's send button
                    // and result box.
                    text = text.trim();
                    fullSendTextBtn.setEnabled(!text.isEmpty());
                    fullSendTextBtn.setAlpha(1f);
                    if (isTranslate && !StringUtils.isEmpty(text)) {
                        chatViewModel.translateDictionary(text, languageKey);
                    } else if (StringUtils.isEmpty(text)) {
                        fullTranslateResultEt.setText("");
                    }
                }));

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are resolved by adapter position straight into the view model's
            // messageList.
            ChatMessageBean messageBean = chatViewModel.messageList.get(position);
            switch (view.getId()) {
                case R.id.chat_left_voiceLayout:
                case R.id.chat_right_voiceLayout:
                    // The tap that creates the player does not start playback. Once playManager
                    // exists, each tap plays the message's voice URL.
                    if (playManager == null) {
                        initPlayManager();
                    } else {
                        playManager.play(messageBean.getVideoUrl());
                    }
                    break;
                case R.id.chat_left_translate_btn:
                case R.id.chat_right_translate_btn:
                    // Translation of an existing message always targets "en", whatever languageKey
                    // is selected.
                    chatViewModel.translateDictionary(position, "en");
                    break;
                case R.id.chat_left_bubble:
                case R.id.chat_right_bubble:
                    // Bubble taps open attachments, so messages without file info only show a
                    // toast.
                    if (messageBean.getFileInfo() == null) {
                        ToastUtils.showShortToast("文件不存在");
                        return;
                    }
                    if (FileHelper.getInstance().isImage(messageBean.getFileInfo().getSuffix())) {
                        /** 点击图片，查看大图 */
                        List<ImageLocalBean> imgBeanList = new ArrayList<>();
                        ImageLocalBean imgBean = new ImageLocalBean();
                        imgBean.setUrl(messageBean.getFileInfo().getUrl());
                        imgBean.setTitle(messageBean.getFileInfo().getName());
                        imgBeanList.add(imgBean);
                        // A one-item image list is serialised to JSON and the viewer opens at
                        // index 0. Other file types are downloaded and opened instead.
                        WorkInfoActivity.actionStart(this, StringUtils.isEmpty(imgBeanList) ? null : GsonUtils.getGson().toJson(imgBeanList), 0);
                    } else {
                        /** 点击文件，下载文件 */
                        DownLoadHelper.downLoadAndOpen(this, messageBean.getFileInfo().getUrl(), messageBean.getFileInfo().getName());
                    }
                    break;
            }
        });
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Messages that already have text consume the long press and show nothing. The popup
            // is reserved for voice bubbles whose text is empty.
            if (!StringUtils.isEmpty(chatViewModel.messageList.get(position).getText())) {
                return true;
            }
            initPopup();
            switch (view.getId()) {
                case R.id.chat_left_voiceLayout:
                case R.id.chat_right_voiceLayout:
                    translatePopup.show(view, position);
                    break;
            }
            // Always true, so the long press is consumed even for views other than the voice
            // layouts.
            return true;
        });

        inputSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on while not yet taken over asks for confirmation first, and only the
                // dialog's confirm button sends the flag. Switching off, or on when already taken
                // over, updates the flag directly.
                if (isChecked && !chatViewModel.isManualTakeover) {
                    showTakeoverDialog();
                } else {
                    chatViewModel.updateTakeoverFlag(isChecked);
                }
            }
        });

        translateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Also fires when autoTranslateSuccess or onClickSetting sync the switch from
                // defaultRole.
                chatViewModel.updateRoleTranslate(isChecked);
            }
        });
    }

    private void observerViewModel() {
        // Every subscription hands its Disposable to disposablePool as soon as it subscribes, and
        // observes on the main thread because each handler touches views.
        chatViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(VisitorChatActivity.this, status);
            }
        });
        chatViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                // Initial history load: refresh the list, jump to the last (newest) item, then
                // read voice durations, which refreshes the list once more when done.
                mAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(chatViewModel.messageList.size() - 1);
                // 语音消息的时长从音频读取，读完后刷新列表
                loadVoiceDuration();
            }
        });
        chatViewModel.requestMoreSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                // Pull-to-refresh stays enabled only while the view model reports more history.
                refreshLayout.setEnableRefresh(chatViewModel.isHasMore);
                refreshLayout.finishRefresh();
                mAdapter.notifyDataSetChanged();
                int position = 0;
                // Looks for the message whose id equals lastId and scrolls to the item after it,
                // or to that item when it is last. If lastId is at index 19 of 40 items, the list
                // shows index 20. If no id matches, position stays 0 and index 1 is shown.
                for (int i = 0; i < chatViewModel.messageList.size(); i++) {
                    if (chatViewModel.lastId.equals(chatViewModel.messageList.get(i).getId())) {
                        position = i;
                        break;
                    }
                }
                recyclerView.scrollToPosition(position + 1 < chatViewModel.messageList.size() ? position + 1 : position);
                loadVoiceDuration();
            }
        });
        chatViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                // Polled or otherwise refreshed messages are handled like the first load: redraw,
                // jump to the newest item, and load voice durations.
                mAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(chatViewModel.messageList.size() - 1);
                loadVoiceDuration();
            }
        });
        chatViewModel.sendSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                // After a successful send, the compact editor and its translation are cleared.
                inputEt.setText("");
                translateResultEt.setText("");
                if (isShowFullInput) {
                    // The full editor is cleared before it is closed, because
                    // onClickDismissFullInput copies its text back into the compact editor.
                    fullInputEt.setText("");
                    fullTranslateResultEt.setText("");
                    onClickDismissFullInput();
                }
            }
        });
        chatViewModel.translateSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull String translateResult) {
                // The result goes to the editor that is open when it arrives, not necessarily the
                // one that made the request.
                if (isShowFullInput) {
                    fullTranslateResultEt.setText(translateResult);
                } else {
                    translateResultEt.setText(translateResult);
                }
            }
        });
        chatViewModel.refreshMessage.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                mAdapter.notifyDataSetChanged();
            }
        });
        chatViewModel.autoTranslateSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean bol) {
                // Assumes defaultRole has been loaded by the time this emits. Calling setChecked
                // also runs the switch's listener.
                translateSwitch.setChecked(chatViewModel.defaultRole.isAutoTranslate());
            }
        });
        chatViewModel.refreshTakeover.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean takeover) {
                // Taking over moves NONE to TEXT but keeps VOICE if it is already chosen.
                // Releasing takeover always returns to NONE. setupInputView then redraws the
                // panels and the switch is synced.
                if (takeover && inputMode == VisitorChatInputEnum.NONE) {
                    inputMode = VisitorChatInputEnum.TEXT;
                } else if (!takeover && inputMode != VisitorChatInputEnum.NONE) {
                    inputMode = VisitorChatInputEnum.NONE;
                }
                setupInputView();
                inputSwitch.setChecked(takeover);
            }
        });
        chatViewModel.answersSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull List<String> answerList) {
                // Suggestions are cached on visitorBean, so onClickAnswers shows them without
                // another request next time.
                visitorBean.setQuestionSuggestions(answerList);
                showQuestionsAndAnswers();
            }
        });
        chatViewModel.tagUpdateSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<WebsiteVisitorBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull WebsiteVisitorBean visitorBean) {
                // The parameter hides the field, so the activity's own bean is reached through
                // VisitorChatActivity.this. Only its tags are copied, while the event carries the
                // bean that came back from the update.
                VisitorChatActivity.this.visitorBean.setTags(visitorBean.getTags());
                VisitorTagEvent visitorTagEvent = new VisitorTagEvent();
                visitorTagEvent.setData(visitorBean);
                EventBus.getDefault().post(visitorTagEvent);
            }
        });

        ossViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(VisitorChatActivity.this, status);
            }
        });
        ossViewModel.uploadSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull String url) {
                // The uploaded file's URL is sent as a chat message. Clearing voiceFile hides the
                // pending-recording state and sends later play events back to list handling.
                chatViewModel.sendChatLog(url);
                recordFinishLayout.setVisibility(View.GONE);
                voiceFile = null;
            }
        });
    }

    private void loadVoiceDuration() {
        // Reads the durations of the voice messages in messageList and refreshes the adapter once
        // all are set. Each handler that changes the list calls this afterwards.
        AudioDurationUtil.batchSetVoiceDuration(chatViewModel.messageList, new AudioDurationUtil.OnDurationSetCallback() {
            @Override
            public void onDurationSetComplete() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.chat_left_layout)
    void onClickLeft() {
        finish();
    }

    /**
     * Shared by both editors. setTranslate is the only place that changes it.
     */
    private boolean isTranslate = false;

    @OnClick({R.id.chat_translate_btn, R.id.chat_full_translate_btn})
    void onClickTranslate() {
        // The compact and full translate buttons both toggle the same state.
        setTranslate(!isTranslate);
    }

    @OnClick({R.id.chat_language_btn, R.id.chat_full_language_btn})
    void onClickShowLanguage() {
        // Both language buttons open the same list, which is placed relative to the compact
        // languageBtn.
        showSelectLanguageView();
    }

    @OnClick(R.id.chat_input_languageLayout)
    void onClickDismissLanguage() {
        selectLanguageLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.chat_full_input_btn)
    void onClickShowFullInput() {
        // The flag is set before the text is copied, so the debounced change on fullInputEt and
        // any translation result are routed to the full editor.
        isShowFullInput = true;
        fullInputLayout.setVisibility(View.VISIBLE);
        fullInputEt.setText(inputEt.getText());
        fullTranslateResultEt.setText(translateResultEt.getText());
        KeyBoardUtils.showSoftInput(this, fullInputEt);
    }

    @OnClick(R.id.chat_full_input_dismissLayout)
    void onClickDismissFullInput() {
        // The text and translation move back into the compact editor. Its text-change stream then
        // re-evaluates the send button and, if needed, the translation.
        isShowFullInput = false;
        fullInputLayout.setVisibility(View.GONE);
        inputEt.setText(fullInputEt.getText());
        translateResultEt.setText(fullTranslateResultEt.getText());
        KeyBoardUtils.hideSoftInput(this, fullInputEt);
    }

    @OnClick(R.id.chat_input_takeover_btn)
    void onClickTakeover() {
        showTakeoverDialog();
    }

    @OnClick(R.id.chat_input_voice_btn)
    void onClickVoiceMode() {
        // Without the microphone permission, the tap only requests it and the mode stays
        // unchanged, so the user taps again after granting.
        if (checkPermission()) {
            inputMode = VisitorChatInputEnum.VOICE;
            KeyBoardUtils.hideSoftInput(this);
            setupInputView();
        }
    }

    @OnClick(R.id.chat_text_input_btn)
    void onClickTextMode() {
        inputMode = VisitorChatInputEnum.TEXT;
        setupInputView();
    }

    @OnTouch(R.id.chat_input_voice_layout)
    boolean onTouchVoiceLayout(View v, MotionEvent event) {
        // Press starts the recording UI and the recorder. Release stops both, and the recorder's
        // onRecordStop then provides the file. Moves are consumed, and any other action returns
        // false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                recordManager.startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                recordManager.stopRecord();
                stopRecord();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
        }
        return false;
    }

    /**
     * Only visual: shows the recording tip image and level panel and hides the hint text.
     */
    private void startRecord() {
        inputVoiceTipIv.setVisibility(View.VISIBLE);
        inputVoiceTipTx.setVisibility(View.GONE);
        voiceRecordLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses startRecord. It runs both on touch release and when the recorder reports the stop.
     */
    private void stopRecord() {
        inputVoiceTipIv.setVisibility(View.GONE);
        inputVoiceTipTx.setVisibility(View.VISIBLE);
        voiceRecordLayout.setVisibility(View.GONE);
    }

    /**
     * Target language for translating the operator's text. It starts as "en" and changes when a
     * language is picked.
     */
    private String languageKey = "en";
    private boolean isShowFullInput = false;

    @OnClick(R.id.chat_record_finish_cancel_btn)
    void onClickFinishCancel() {
        recordFinishLayout.setVisibility(View.GONE);
        // The pending local recording is removed through ossViewModel, and the finish panel closes
        // without sending.
        ossViewModel.deleteLocalFile(voiceFile);
        voiceFile = null;
    }

    @OnClick(R.id.chat_record_finish_play_btn)
    void onClickFinishPlay() {
        // Nothing to preview unless a recording is pending. As with bubbles, the tap that creates
        // the player does not play.
        if (voiceFile == null) {
            return;
        }
        if (playManager == null) {
            initPlayManager();
        } else {
            playManager.play(voiceFile.getAbsolutePath());
        }
    }

    @OnClick(R.id.chat_record_finish_send_btn)
    void onClickFinishSend() {
        if (voiceFile == null) {
            return;
        }
        // voiceFile is kept until uploadSuccess, so the panel stays open while the upload runs.
        ossViewModel.uploadFile(voiceFile);
    }

    @OnClick(R.id.chat_setting_btn)
    void onClickSetting() {
        settingLayout.setVisibility(View.VISIBLE);
        // The switches are synced only after defaultRole has loaded. Both setChecked calls also
        // run the switch listeners.
        if (chatViewModel.defaultRole != null) {
            translateSwitch.setChecked(chatViewModel.defaultRole.isAutoTranslate());
            inputSwitch.setChecked(chatViewModel.isManualTakeover);
        }
    }

    @OnClick({R.id.chat_settingBg, R.id.chat_setting_dismiss_btn})
    void onClickDismissSetting() {
        settingLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.chat_answer_btn)
    void onClickAnswers() {
        KeyBoardUtils.hideSoftInput(this);
        // With no cached suggestions, a request is made and answersSuccess opens the popup.
        // Otherwise the cached list is shown 300 ms after the keyboard hide request.
        if (StringUtils.isEmpty(visitorBean.getQuestionSuggestions())) {
            chatViewModel.getQuestionsAndAnswers();
        } else {
            new Handler().postDelayed(this::showQuestionsAndAnswers, 300);
        }
    }

    @OnClick(R.id.chat_tag_btn)
    void onClickTag() {
        KeyBoardUtils.hideSoftInput(this);
        // Offers every known tag with the visitor's current ones preselected. The chosen list goes
        // to updateTags, and the result arrives through tagUpdateSuccess.
        VisitorChatTagsDialog dialogFragment = new VisitorChatTagsDialog.Builder()
                .setData(chatViewModel.allTags)
                .setSelectedTags(visitorBean.getAllTags())
                .setListener(new VisitorChatTagsDialog.OnResultListener() {
                    @Override
                    public void onResult(List<String> tags) {
                        chatViewModel.updateTags(tags);
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialogFragment);
    }

    @OnClick({R.id.chat_manualBtn, R.id.chat_quotationBtn})
    void onClickManual(View view) {
        KeyBoardUtils.hideSoftInput(this);
        CtaFileTypeEnum typeEnum = null;
        // The manual button maps to PRODUCT_DOC and the quotation button to VOICE. Any other id
        // leaves typeEnum null and nothing opens.
        switch (view.getId()) {
            case R.id.chat_manualBtn:
                typeEnum = CtaFileTypeEnum.PRODUCT_DOC;
                break;
            case R.id.chat_quotationBtn:
                typeEnum = CtaFileTypeEnum.VOICE;
                break;
        }
        if (typeEnum != null) {
            Intent intent = new Intent(mContext, VisitorProductManualActivity.class);
            intent.putExtra("fileType", typeEnum);
            intent.putExtra("dataTemplateId", visitorBean.getDataTemplateId());
            startActivity(intent);
        }
    }

    private boolean checkPermission() {
        // Returns false and starts a request with a rationale when RECORD_AUDIO is missing. The
        // result callbacks do nothing, so callers depend on the user acting again after granting.
        if (!PermissionUtils.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils.requestPermission("麦克风使用说明", "需要麦克风权限用于语音消息", this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    //无需处理
                }

                @Override
                public void onFailed() {
                    //无需处理
                }
            }, Manifest.permission.RECORD_AUDIO);
            return false;
        }
        return true;
    }

    private void showTakeoverDialog() {
        // Only the confirm button sends takeover=true. Cancel leaves the flag as it was.
        CommonTextDialog dialogFragment = new CommonTextDialog.Builder()
                .setContent("开启人工接管，将停止自动回复！")
                .setTitle("温馨提示")
                .setRightStr("确定", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        chatViewModel.updateTakeoverFlag(true);
                    }

                    @Override
                    public void clickLeftBtn() {
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialogFragment);
    }

    private void showSelectLanguageView() {
        selectLanguageLayout.setVisibility(View.VISIBLE);
        // Posted so the list has been measured after being made visible. With the button top at
        // 1500 px, the overlay top at 200 px and a list height of 600 px, the topMargin is 1500 −
        // 200 − 600 = 700 px, placing the list just above the button.
        selectLanguageView.post(() -> {
            int[] btnLocation = new int[2];
            int[] layoutLocation = new int[2];
            languageBtn.getLocationOnScreen(btnLocation);
            selectLanguageLayout.getLocationOnScreen(layoutLocation);
            // 计算 languageBtn 顶部距离 selectLanguageLayout 顶部的距离
            int buttonTopMargin = btnLocation[1] - layoutLocation[1];
            // 计算最终的 topMargin，使列表位于 languageBtn 上方
            int marginValue = buttonTopMargin - selectLanguageView.getHeight();
            // 设置 selectLanguageView 的 topMargin
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) selectLanguageView.getLayoutParams();
            layoutParams.topMargin = marginValue;
            layoutParams.bottomMargin = 0;
            selectLanguageView.setLayoutParams(layoutParams);
        });
        languageAdapter.notifyDataSetChanged();
    }

    /**
     * 展示推荐问答
     */
    private void showQuestionsAndAnswers() {
        // A picked answer is sent as plain text with an empty translation, anchored to the input
        // bar.
        new VisitorAnswersPopup.Builder(this).setAnswers(visitorBean.getQuestionSuggestions()).setOnItemClickListener(new VisitorAnswersPopup.OnItemClickListener() {
            @Override
            public void onClick(String text) {
                chatViewModel.sendChatLog(text, "");
            }
        }).show(inputLayout);
    }

    @OnClick({R.id.chat_send_text_btn, R.id.chat_full_send_text_btn})
    void onClickSendText() {
        // Sends the text and translation of whichever editor is open, then hides that editor's
        // keyboard. The fields are cleared later by sendSuccess.
        if (isShowFullInput) {
            chatViewModel.sendChatLog(fullInputEt.getText().toString(), fullTranslateResultEt.getText().toString());
            KeyBoardUtils.hideSoftInput(this, fullInputEt);
        } else {
            chatViewModel.sendChatLog(inputEt.getText().toString(), translateResultEt.getText().toString());
            KeyBoardUtils.hideSoftInput(this, inputEt);
        }
    }

    /**
     * On: highlights both translate buttons, shows the language and result areas, hides the tool
     * row, and translates the current text of the open editor. Off: greys both buttons, hides and
     * clears both results, and shows the tool row except in NONE mode.
     */
    public void setTranslate(boolean b) {
        isTranslate = b;
        if (isTranslate) {
            translateBtn_icon.setImageResource(R.drawable.icon_chat_input_translate);
            translateBtn_text.setTextColor(Color.parseColor("#1866FE"));
            ViewBgUtil.setViewBgWithRadius(translateBtn, Color.parseColor("#1A1866FE"), 5);
            languageBtn.setVisibility(View.VISIBLE);
            translateResultLayout.setVisibility(View.VISIBLE);
            btnView.setVisibility(View.GONE);

            fullTranslateBtn_icon.setImageResource(R.drawable.icon_chat_input_translate);
            fullTranslateBtn_text.setTextColor(Color.parseColor("#1866FE"));
            ViewBgUtil.setViewBgWithRadius(fullTranslateBtn, Color.parseColor("#1A1866FE"), 5);
            fullLanguageBtn.setVisibility(View.VISIBLE);
            fullTranslateResultLayout.setVisibility(View.VISIBLE);

            // Matches the re-translation on language change: the full editor's text is used while
            // it is open and not empty, otherwise the compact editor's.
            if (isShowFullInput && !StringUtils.isEmpty(fullInputEt.getText())) {
                chatViewModel.translateDictionary(fullInputEt.getText().toString(), languageKey);
            } else if (!StringUtils.isEmpty(inputEt.getText())) {
                chatViewModel.translateDictionary(inputEt.getText().toString(), languageKey);
            }
        } else {
            translateBtn_icon.setImageResource(R.drawable.icon_chat_input_translate_normal);
            translateBtn_text.setTextColor(Color.parseColor("#4E5969"));
            ViewBgUtil.setViewBgWithRadius(translateBtn, Color.parseColor("#1A4E5969"), 5);
            languageBtn.setVisibility(View.GONE);
            translateResultLayout.setVisibility(View.GONE);
            translateResultEt.setText("");
            // The tool row stays hidden in NONE mode, matching setupInputView.
            if (inputMode != VisitorChatInputEnum.NONE) {
                btnView.setVisibility(View.VISIBLE);
            } else {
                btnView.setVisibility(View.GONE);
            }

            fullTranslateBtn_icon.setImageResource(R.drawable.icon_chat_input_translate_normal);
            fullTranslateBtn_text.setTextColor(Color.parseColor("#4E5969"));
            ViewBgUtil.setViewBgWithRadius(fullTranslateBtn, Color.parseColor("#1A4E5969"), 5);
            fullLanguageBtn.setVisibility(View.GONE);
            fullTranslateResultLayout.setVisibility(View.GONE);
            fullTranslateResultEt.setText("");
        }
    }

    /**
     * Non-null from the end of a recording until it is sent or cancelled. The player callbacks use
     * it to tell the local preview apart from list playback.
     */
    File voiceFile;

    /**
     * Delivered on the main thread. Each collection item is sent as its own chat message, and an
     * empty or missing list is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendFileEvent(VisitorManualEvent visitorManualEvent) {
        List<ChatLogBean.ChatLogFileInfoCtaDto> collections = visitorManualEvent.getCollections();
        if (StringUtils.isEmpty(collections)) {
            return;
        }
        for (ChatLogBean.ChatLogFileInfoCtaDto item : collections) {
            chatViewModel.sendChatLog(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开始轮询
        chatViewModel.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止轮询
        chatViewModel.stopPolling();
        // 停止语音播放
        if (playManager != null) {
            // playManager stays null until the first successful initPlayManager, hence the check.
            playManager.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player singleton when this screen is destroyed.
        VoicePlayManager.destroyInstance();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_visitor_chat;
    }

    /**
     * NONE shows only the takeover button, TEXT the text editor, and VOICE the hold-to-record
     * panel. refreshTakeover and the mode buttons switch between them.
     */
    public enum VisitorChatInputEnum {
        NONE,
        TEXT,
        VOICE
    }
}
