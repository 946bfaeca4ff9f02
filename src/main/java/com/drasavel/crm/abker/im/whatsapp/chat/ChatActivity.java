/*
 * Runs a one-to-one chat screen with a single contact: it loads message history over the shared
 * socket, sends text, audio, image, video and file messages, and keeps the list in step with
 * server events. startAction passes the contact through intent extras. initView builds the adapter
 * and UI helper, initData asks for the newest page, and up-fetch asks for older pages keyed on the
 * oldest row's time. New outgoing rows are added locally with a localId; files are uploaded
 * through OSSUtils before ChatMsgHelper.sendMsg, and socket replies arrive as WhatsAppMessageEvent
 * on the main thread, matched back to rows by chatRecordId, localId or fileId. A translation panel
 * sends debounced input for translation, and the unsent input is kept as a draft per account and
 * contact.
 */
package com.drasavel.crm.abker.im.whatsapp.chat;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.activity.img.ShowBigImageActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.activity.GlobalMainActivity;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.receive.ChatMessageListModel;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.ChatMessageSingleBaseModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.receive.chat.ChatMesssagListBaseModel;
import com.drasavel.crm.abker.im.model.send.RequestChatMessageListModel;
import com.drasavel.crm.abker.im.model.send.RequestTransModel;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.ChatMsgHelper;
import com.drasavel.crm.abker.im.whatsapp.ChatRecordActivity;
import com.drasavel.crm.abker.im.whatsapp.VideoPlayActivity;
import com.drasavel.crm.abker.im.whatsapp.WhatsAppCrmDetailActivity;
import com.drasavel.crm.abker.im.whatsapp.adapter.ChatAdapter;
import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.im.whatsapp.bean.TransCountryBean;
import com.drasavel.crm.abker.im.whatsapp.utils.MsgConvertUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.SensitiveWordsUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.ChatSendMsgHelper;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.ChatUiHelper;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.MediaManager;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.RecordButton;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.StateButton;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.down.DownLoadUtils;
import com.drasavel.crm.abker.utils.down.DownloadListener;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面
 */
public class ChatActivity extends BaseAbKeActivity implements View.OnClickListener {

    /**
     * Request codes for the pickers; onActivityResult turns an image result into message type 2, a
     * video result into type 4 and a file result into type 5.
     */
    public static final int REQUEST_CODE_IMAGE = 10000;//图片 requestCode
    public static final int REQUEST_CODE_VIDEO = 10001;//视频 requestCode
    public static final int REQUEST_CODE_FILE = 10002;//文件 requestCode

    /**
     * Used only to reach the root view in initView, which paints the whole window background grey.
     */
    @BindView(R.id.chat_layout)
    LinearLayout chatLayout;
    /**
     * The attachment and action panel entries; initListener points each one at onClick(View).
     */
    @BindView(R.id.rlFile)
    RelativeLayout rlFile;
    @BindView(R.id.rlPhoto)
    RelativeLayout rlPhoto;
    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;
    @BindView(R.id.rlTrans)
    RelativeLayout rlTrans;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;

    /**
     * Message list whose rows come from mAdapter; its layout changes and touches are hooked in
     * initChatUi.
     */
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChat;
    @BindView(R.id.ivAdd)
    ImageView mIvAdd;
    @BindView(R.id.ivEmo)
    ImageView mIvEmo;
    @BindView(R.id.ivAudio)
    ImageView mIvAudio;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.bottom_layout)
    RelativeLayout mRlBottomLayout;
    @BindView(R.id.btn_send)
    StateButton mBtnSend;
    /**
     * Hold-to-record button; it replaces mEtContent once RECORD_AUDIO is granted, and each
     * finished recording is sent as message type 3.
     */
    @BindView(R.id.btnAudio)
    RecordButton mBtnAudio;
    @BindView(R.id.llContent)
    LinearLayout mLlContent;
    @BindView(R.id.llAdd)
    LinearLayout mLlAdd;
    @BindView(R.id.rlEmotion)
    LinearLayout mLlEmotion;

    /**
     * Created in initView and bound to the input widgets in initChatUi; the keyboard, emoji, add
     * and audio panels are shown and hidden through it.
     */
    private ChatUiHelper mUiHelper;
    /**
     * Rows are kept oldest first: history pages are inserted at index 0, and new or received
     * messages are appended at the end.
     */
    private ChatAdapter mAdapter;

    /**
     * Translation panel: trans_lin is its container, et_trans_content shows the translated text
     * and switch_country_tv picks the target language.
     */
    @BindView(R.id.et_trans_content)
    EditText et_trans_content;
    @BindView(R.id.trans_lin)
    LinearLayout trans_lin;
    @BindView(R.id.switch_country_tv)
    TextView switch_country_tv;

    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.nav_title_text_view)
    TextView titleView;
    @BindView(R.id.nav_title_text_sub)
    TextView titleSubTx;
    /**
     * Opens the contact's detail screen; initView shows it only when contactId is greater than 0.
     */
    @BindView(R.id.right_1_tv)
    ImageView customerBtn;
    @BindView(R.id.right_2_tv)
    ImageView imRecordBtn;

    @BindView(R.id.close_trans_tv)
    TextView close_trans_tv;

    /**
     * Read from the intent with a default of 0, so a missing extra keeps the detail button hidden.
     */
    private int contactId;
    /**
     * Key used to request history, to filter incoming events, to build the draft key and, up to
     * its '@', as the number to call.
     */
    private String contactNum;
    private String contactName;
    private String contactHeadIcon;

    /**
     * Last non-empty translation that arrived in a translationText event.
     */
    private String currentTransMsg = "";

    /**
     * One downloader instance shared by every file download started from a list row.
     */
    private DownLoadUtils loadUtils = new DownLoadUtils();

    /**
     * 草稿存取的key
     */
    private String spKeyForRecord;
    /**
     * Preferences file "sp_chat_record"; it is null until initSpAndSetData runs, and saveDraft
     * writes only after a key has also been set.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_chat;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void setStatusBar() {
        // keyboardEnable lets the bar library resize the layout when the soft keyboard opens,
        // which in turn fires the list's layout listener.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

    }

    @Override
    protected void initView() {
        // The grey shows behind the message rows across the whole window.
        chatLayout.getRootView().setBackgroundColor(Color.parseColor("#f2f2f2"));

        // Extras are those written by startAction; the string ones are null when absent.
        contactId = getIntent().getIntExtra("contactId", 0);
        contactNum = getIntent().getStringExtra("contactNum");
        contactName = getIntent().getStringExtra("contactName");
        contactHeadIcon = getIntent().getStringExtra("contactHeadIcon");


        // Announces the open chat with contactNum as the first argument; onDestroy sends the same
        // call with contactNum as the second argument, so the two calls bracket the screen's
        // lifetime.
        ChatSendMsgHelper.sendOpenOrCloseChatMsg(contactNum, "");//进入沟通界面使用


        // Row insertions do not resize the RecyclerView itself, so it can skip full relayouts.
        mRvChat.setHasFixedSize(true);
        // Only contacts with a positive id get the detail button and its label.
        if (contactId > 0) {
            customerBtn.setVisibility(View.VISIBLE);
            findViewById(R.id.right_1_word).setVisibility(View.VISIBLE);
        }

        imRecordBtn.setImageResource(R.drawable.ic_im_record);
        imRecordBtn.setVisibility(View.VISIBLE);
        TextView recordWord = findViewById(R.id.right_2_word);
        recordWord.setText("记录");
        recordWord.setVisibility(View.VISIBLE);

        titleView.setText(StringUtils.formatNull2Empty(contactName));
        // The helper must exist before initChatUi, which binds it to the views.
        mUiHelper = ChatUiHelper.with(this);
        // Starts translation at Chinese to English with a fresh request model; the target changes
        // later only through the language picker.
        initTransModelAndView();

        // The adapter starts empty; with up-fetch enabled at position 0, reaching the top row
        // calls onUpFetch.
        mAdapter = new ChatAdapter(null);
        mAdapter.setStartUpFetchPosition(0);
        mAdapter.setUpFetchEnable(true);
        // Outgoing rows use the signed-in user's icon and incoming rows use the contact's icon.
        mAdapter.setSenderHeadIcon(ChatHelper.getInstance().getUserIcon());
        mAdapter.setContactHeadIcon(contactHeadIcon);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvChat.setLayoutManager(manager);
        mRvChat.setAdapter(mAdapter);
        // Runs after the adapter is attached, because the layout listener it adds reads mAdapter.
        initChatUi();

        // Restores any saved draft into the input once the views are bound.
        initSpAndSetData();
    }

    @Override
    protected void initData() {
        // false asks for the newest page; the socket reply arrives later as a chatMsg event.
        requestChatListData(false);
    }

    @Override
    protected void initListener() {
        rlPhoto.setOnClickListener(this);
        rlVideo.setOnClickListener(this);
        rlFile.setOnClickListener(this);
        rlTrans.setOnClickListener(this);
        rlCall.setOnClickListener(this);

        mBtnSend.setOnClickListener(this);
        switch_country_tv.setOnClickListener(this);
        close_trans_tv.setOnClickListener(this);

        // Called when the list reaches its top row; passes true so the request is keyed on the
        // oldest loaded message.
        mAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                requestChatListData(true);
            }
        });


        // The back arrow hides the keyboard and stores the draft before closing, as onBackPressed
        // does.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(ChatActivity.this);
                saveDraft();
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Drops quick repeated taps so one tap does not open two screens or dialogs.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                //点击每一个item
                //根据点击的item判断是语音还是图片
                final ChatMessageModel itemBean = mAdapter.getItem(position);
                // A null row means the position no longer matches the data, so the tap is refused
                // with a message.
                if (itemBean == null) {
                    ToastUtils.showGlobalMessage("数据出错了，请联系管理员");
                    return;
                }
                // Captured as final so the dialog callbacks below can read it after this method
                // returns.
                final int msgType = itemBean.getMsgType();

                // The tapped child view's id picks the action: audio bubble, image, file, video
                // play button or error icon.
                if (view.getId() == R.id.rlAudio) {
                    itemOnclickAudio(itemBean, view, position);
                } else if (view.getId() == R.id.img_lin) {
                    // Image rows open their filePath, whether it is a local path or a URL, in the
                    // full-screen viewer.
                    ShowBigImageActivity.actionStart(ChatActivity.this, itemBean.getFilePath());
                } else if (view.getId() == R.id.item_file_lin) {
                    if (TextUtils.isEmpty(itemBean.getFilePath())) {
                        return;
                    }
                    final String filePath = itemBean.getFilePath();
                    // File rows are routed by path type: images go to the viewer, videos to the
                    // player, and anything else is read or downloaded.
                    if (FileHelper.getInstance().isImage(filePath)) {
                        ShowBigImageActivity.actionStart(ChatActivity.this, filePath);
                    } else if (FileHelper.getInstance().isVideo(filePath)) {
                        Intent intent = new Intent(ChatActivity.this, VideoPlayActivity.class);
                        intent.putExtra("video_url", filePath);
                        startActivity(intent);
                    } else {
                        //其他文件，如果是本地发送的且文件还在本机，就读取文件；接收的，或回执已换成服务器地址的，就需要下载
                        if (!StringUtils.isEmpty(itemBean.getLocalId()) && new File(filePath).exists()) {
                            //本地拿文件
                            readFile(itemBean.getFilePath(), itemBean.getFileName());
                        } else {
                            // Received files, or sent files whose path is now a server address or
                            // a deleted local file, are fetched first and then opened by readFile.
                            downloadFile(filePath, itemBean.getFileName());
                        }
                    }

                } else if (view.getId() == R.id.ivPlayLayout) {
                    // Without a path there is nothing to play, so the tap is ignored.
                    if (StringUtils.isEmpty(itemBean.getFilePath())) {
                        return;
                    }
                    //播放视频
                    Intent intent = new Intent(ChatActivity.this, VideoPlayActivity.class);
                    intent.putExtra("video_url", itemBean.getFilePath());
                    startActivity(intent);
                } else if (view.getId() == R.id.ivError) {
                    // isSend values drive the error icon: 2 offers a resend, 3 explains the
                    // sensitive-word rejection, and 0 marks the row as pending again.
                    final int isSend = itemBean.getIsSend();
                    // A row with sendType 2 and isSend 2 is retried by sending its fileId through
                    // sendReceiverMsg, with no dialog; the row goes back to pending first.
                    if (itemBean.getSendType() == 2 && isSend == 2) {
                        itemBean.setIsSend(0);
                        mAdapter.notifyItemChanged(position);
                        ChatMsgHelper.getInstance().sendReceiverMsg(itemBean.getFileId());
                        return;
                    }
                    if (isSend == 2) {
                        GAlertConfirmDialog.showDialog(ChatActivity.this, "温馨提示", "重发该消息？", "重发", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                            @Override
                            public void onClickListener() {
                                // Text is resent with its chatRecordId, so startSendTextMsg adds
                                // no second bubble and reuses the existing row.
                                if (msgType == 1) {
                                    startSendTextMsg(itemBean.getChatRecordId(), itemBean.getRecord());
                                } else {
                                    // Rows with a localId were created on this device, so the file
                                    // is uploaded again from its path, with isResend true so no
                                    // new row is added.
                                    if (!StringUtils.isEmpty(itemBean.getLocalId())) {
                                        startSendFileMsg(true, itemBean.getMsgType(), itemBean.getFilePath());
                                    } else {
                                        //收到的消息，重新发送
                                        final SendFileData data = new SendFileData(itemBean);
                                        // Rows without a localId have no local file, so a
                                        // SendFileData is built from the row itself and sent
                                        // without an upload.
                                        ChatMsgHelper.getInstance().sendMsg(contactNum, msgType, itemBean.getChatRecordId(), "", data, "");
                                    }
                                }
                                // The row is shown as pending right away; a later sendMsg event or
                                // upload failure sets its final state.
                                itemBean.setIsSend(0);
                                mAdapter.notifyItemChanged(position);
                            }
                        });
                    } else if (isSend == 3) {
                        GAlertConfirmDialog.showDialog(ChatActivity.this, "发送失败", "该消息存在敏感词汇，请调整后再发送", "确定", false, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                            @Override
                            public void onClickListener() {
                                // For text, the rejected message is put back into the input so it
                                // can be edited; other types only close the dialog.
                                if (msgType == 1) {
                                    mEtContent.setText(itemBean.getRecord());
                                }
                            }
                        });
                    }
                }
            }
        });

        customerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the detail screen twice from a double tap.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                WhatsAppCrmDetailActivity.startActionFromChat(ChatActivity.this, contactId, contactNum, contactName, contactHeadIcon);
            }
        });

        imRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Opens the chat record screen for this contact and reports the click for usage
                // statistics.
                ChatRecordActivity.startAction(ChatActivity.this, contactNum, contactHeadIcon);
                ReportAppDataUtil.uploadModuleIMChatRoomPage("click_to_chat_record");
            }
        });

        //输入框内容变化后延迟触发翻译
        RxTextView.textChangeEvents(mEtContent)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    // Nothing is kept from the subscription, and errors and completion are
                    // ignored.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // skip(1) drops the current text that the binding emits when subscribed,
                        // and debounce waits for 300 ms of quiet, so typing "hello" quickly sends
                        // one request for "hello". Translation is requested only while the panel
                        // is visible.
                        if (trans_lin.isShown()) {
                            sendTranText(mEtContent.getText().toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the sensitive word list is ready and the socket is reconnected
        // before the user sends anything or history replies arrive.
        SensitiveWordsUtils.init(this);
        SocketHelper.getInstance().reConnect();
    }

    /**
     * Only entry point shown: it packs the four extras that initView reads back under the same
     * keys.
     */
    public static void startAction(Context context, int contactId, String contactNum, String contactName, String contactHeadIcon) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("contactId", contactId);
        intent.putExtra("contactNum", contactNum);
        intent.putExtra("contactName", contactName);
        intent.putExtra("contactHeadIcon", contactHeadIcon);
        context.startActivity(intent);
    }

    private void initSpAndSetData() {
        // The draft key needs the account id, so without user info no draft is read here or saved
        // later.
        mSharedPreferences = SharedPreferencesUtils.getSpByFileName(this, "sp_chat_record");
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            // The key combines the account and the contact, so each contact has its own draft per
            // signed-in account.
            this.spKeyForRecord = ChatHelper.getInstance().formatLocalRecordKey(userInfo.getAccountId(), contactNum);
            String saveDraftMsg = (String) SharedPreferencesUtils.getParam(this, mSharedPreferences, spKeyForRecord, "");
            if (!StringUtils.isEmpty(saveDraftMsg)) {
                mEtContent.setText(saveDraftMsg);
                // Puts the cursor after the restored text so typing continues at the end.
                mEtContent.setSelection(saveDraftMsg.length());
            }
        }
    }

    /**
     * Plays one voice message at a time, using selOldPosition, ivAudio and oldIsSend to remember
     * the last bubble. For example: tap row 5 and it plays; tap row 5 again while it plays and it
     * stops; tap row 8 and row 5's icon resets before row 8 plays.
     */
    private void itemOnclickAudio(ChatMessageModel audioBean, View itemView, int position) {
        if (audioBean != null && !TextUtils.isEmpty(audioBean.getFilePath())) {
            boolean isSend = audioBean.getSendType() == 1;
            // First audio tap since the screen opened: remember this bubble's icon and start
            // playback.
            if (selOldPosition == -1) {
                ivAudio = itemView.findViewById(R.id.ivAudio);
                MediaManager.reset();
                setAudioImg(ivAudio, isSend, true);
                playAudio(audioBean.getFilePath(), isSend);
                selOldPosition = position;
                oldIsSend = isSend;
            } else if (selOldPosition == position) { //点击的是同一条语音
                if (MediaManager.isStart()) {
                    MediaManager.reset();
                    setAudioImg(ivAudio, isSend, false);
                } else {
                    setAudioImg(ivAudio, isSend, true);
                    playAudio(audioBean.getFilePath(), isSend);
                }
            } else if (selOldPosition != position) {
                setAudioImg(ivAudio, oldIsSend, false);
                MediaManager.reset();
                ivAudio = itemView.findViewById(R.id.ivAudio);
                setAudioImg(ivAudio, isSend, true);
                playAudio(audioBean.getFilePath(), isSend);
                selOldPosition = position;
                oldIsSend = isSend;
            }
        } else {
            // Rows without a file path cannot be played.
            ToastUtils.showShortToast("播放失败");
        }
    }


    /**
     * Adapter position of the last audio bubble played, or -1 before any play; it is not adjusted
     * when rows are inserted above it.
     */
    private int selOldPosition = -1;
    /**
     * Icon view of the last played bubble; the playback callbacks also reset this view.
     */
    private ImageView ivAudio;
    /**
     * Whether the last played bubble was outgoing (sendType 1), needed to pick the left or right
     * stopped icon when switching.
     */
    private boolean oldIsSend = true;


    /**
     * Toggles between the text input and the hold-to-record button.
     */
    @OnClick(R.id.ivAudio)
    void clickAudioView() {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // When the record button is showing, the text input comes back with focus and the
        // keyboard.
        if (mBtnAudio.isShown()) {
            //如果语音按钮开启，则改为文字输入
            mUiHelper.hideAudioButton();
            mEtContent.requestFocus();
            mUiHelper.showSoftInput();
        } else {
            clickAudioBtn();
        }
    }

    /**
     * The record button is shown only after RECORD_AUDIO is granted; a denial leaves the input as
     * it was.
     */
    private void clickAudioBtn() {
        //请求权限，权限成功点再显示 录音按钮
        PermissionUtils.requestPermission(this, new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess() {
                mEtContent.clearFocus();
                showAudioButton();
                mUiHelper.hideEmotionLayout();
                // Hides the emoji panel, clears input focus and makes mLlAdd visible, alongside
                // the record button.
                mLlAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed() {
            }
        }, "android.permission.RECORD_AUDIO");
    }

    /**
     * Swaps the text input for the record button and switches the toggle icon and label to the
     * keyboard.
     */
    private void showAudioButton() {
        mBtnAudio.setVisibility(View.VISIBLE);
        mEtContent.setVisibility(View.GONE);
        mIvAudio.setImageResource(R.mipmap.ic_keyboard);
        ChatUiHelper.setWord(mIvAudio, "键盘");

        // When the bottom panel is open it is closed through the helper; otherwise only the
        // keyboard is hidden.
        if (mRlBottomLayout.isShown()) {
            mUiHelper.hideBottomLayout(false);
        } else {
            mUiHelper.hideSoftInput();
        }
    }


    private void initChatUi() {
        // Links every input widget to the helper so it can switch between keyboard, emoji, add
        // panel and audio button; bindEmojiData comes last, once all views are bound.
        mUiHelper.bindContentLayout(mLlContent)
                .bindttToSendButton(mBtnSend)
                .bindEditText(mEtContent)
                .bindTransEditText(et_trans_content)
                .bindBottomLayout(mRlBottomLayout)
                .bindEmojiLayout(mLlEmotion)
                .bindAddLayout(mLlAdd)
                .bindToAddButton(mIvAdd)
                .bindToEmojiButton(mIvEmo)
                .bindAudioBtn(mBtnAudio)
                .bindAudioIv(mIvAudio)
                .bindEmojiData();

        //列表高度变小时（如弹出键盘）滚动到最后一条消息
        mRvChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list got shorter, for example when the keyboard
                // opened, so it scrolls to the newest message to keep it in view.
                if (bottom < oldBottom) {
                    // Posted so the scroll runs after the new layout pass has finished.
                    mRvChat.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty list has no position to scroll to, and itemCount - 1 would
                            // be -1.
                            if (mAdapter.getItemCount() > 0) {
                                mRvChat.smoothScrollToPosition(
                                        mAdapter.getItemCount() - 1);
                            }

                        }
                    });
                }
            }
        });

        // Touching the list closes the keyboard and panels and resets the emoji button to its
        // default icon and label.
        mRvChat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mUiHelper.hideBottomLayout(false);
                mUiHelper.hideSoftInput();
                mEtContent.clearFocus();
                mIvEmo.setImageResource(R.mipmap.ic_emoji);
                ChatUiHelper.setWord(mIvEmo, "表情");
                // Returns false so the RecyclerView still gets the touch and can scroll.
                return false;
            }
        });
        mBtnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                // Recordings are always new messages, so isResend is false and a local row is
                // added.
                startSendFileMsg(false, 3, audioPath);
            }
        });

    }

    /**
     * Handles results from the permission settings screen and from the three pickers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen retries the audio permission request; this branch
        // ignores resultCode and data.
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            clickAudioBtn();
        } else {
            // A cancelled or empty picker result sends nothing.
            if (resultCode != RESULT_OK || data == null) {
                return;
            }
            switch (requestCode) {
                case REQUEST_CODE_IMAGE:
                case REQUEST_CODE_VIDEO:
                    // Images and videos share one path: the selection can hold several items and
                    // is sent through startSendFilesMsg with type 2 or 4.
                    int sendImgMsgType = (requestCode == REQUEST_CODE_IMAGE) ? 2 : 4;
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    startSendFilesMsg(sendImgMsgType, result);
                    break;
                case REQUEST_CODE_FILE:
                    String filePath = data.getStringExtra("result_file_path");
                    // The file picker returns one path in "result_file_path", which is sent as
                    // message type 5.
                    startSendFileMsg(false, 5, filePath);
                    break;
            }
        }
    }


    /**
     * Sends a text message. A null or empty chatRecordId means a new message: a local row is added
     * and its localId becomes the timestamp, which the sendMsg event later matches as
     * msgFrontEndId. A resend passes chatRecordId, adds no row and sends an empty timestamp.
     */
    private void startSendTextMsg(String chatRecordId, final String content) {
        // Text with a sensitive word is stopped here, before any row is added or the inputs are
        // cleared.
        if (SensitiveWordsUtils.isHasSensitive(content)) {
            ToastUtils.showGlobalMessage("该消息存在敏感词汇，请调整后再发送");
            return;
        }
        // User info is needed to build a local message, so without it nothing is sent.
        if (ChatHelper.getInstance().getUserInfo() == null) {
            ToastUtils.showShortToast("当前用户数据出错,发送失败");
            return;
        }
        String timestamp = "";
        ChatMessageModel chatMsgBean = ChatHelper.getInstance().createLocalTextMessage(content);
        if (TextUtils.isEmpty(chatRecordId) && chatMsgBean != null) {
            timestamp = chatMsgBean.getLocalId();
            mAdapter.addData(chatMsgBean);
            mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
        // Both inputs are cleared before sending, so the draft is empty unless the user types
        // again.
        et_trans_content.setText("");
        mEtContent.setText("");
        ChatMsgHelper.getInstance().sendMsg(contactNum, 1, chatRecordId, content, null, timestamp);
    }

    /**
     * Sends one file message: it checks the path and user, adds a local row unless resending,
     * uploads the file and sends the message once the upload succeeds. The upload data's timestamp
     * links the upload callbacks back to the row.
     */
    private void startSendFileMsg(boolean isResend, final int msgType, String localPath) {
        final SendFileData data = new SendFileData(msgType, localPath);
        // An empty path, such as a file picker result without a path, stops before anything is
        // added or uploaded.
        if (TextUtils.isEmpty(data.getLocalPath())) {
            ToastUtils.showShortToast("数据出错，请重试");
            return;
        }
        if (ChatHelper.getInstance().getUserInfo() == null) {
            ToastUtils.showShortToast("当前用户数据出错,发送失败");
            return;
        }
        // On resend the row already exists and has been set back to pending by the caller.
        if (!isResend) {
            ChatMessageModel chatMsgBean = ChatHelper.getInstance().createLocalFileMessage(msgType, data);
            if (chatMsgBean != null) {
                mAdapter.addData(chatMsgBean);
                mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
        // Upload callbacks are moved to the UI thread with runOnUiThread before they touch the
        // adapter or send.
        OSSUtils.getInstance().uploadChatFile(data, new OSSUtils.IOssCallBack() {
            @Override
            public void successOnce(final SendFileData nowUpLoadIMData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After the upload, the message is sent with an empty chatRecordId and the
                        // upload's timestamp, which a later sendMsg event matches against the
                        // row's localId.
                        ChatMsgHelper.getInstance().sendMsg(contactNum, msgType, "", "", nowUpLoadIMData, nowUpLoadIMData.getTimestamp());
                    }
                });
            }

            @Override
            public void progress(SendFileData data, long transferredBytes, long totalSize) {

            }

            @Override
            public void uploadFinish() {

            }

            @Override
            public void failure(final SendFileData data, String clientExcepion) {
                // The row whose localId matches the upload's timestamp is set to isSend 2, which
                // shows the error icon that offers a resend.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stops at the first match, so only one row is marked.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ChatMessageModel item = mAdapter.getData().get(i);
                            if (item != null && !StringUtils.isEmpty(item.getLocalId()) && item.getLocalId().equals(data.getTimestamp())) {
                                item.setIsSend(2);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends several picked images or videos of one type: every valid item gets a local row, the
     * whole batch is uploaded together, and each success or failure is handled per item by its
     * timestamp.
     */
    private void startSendFilesMsg(int msgType, List<LocalMedia> resultList) {
        if (CollectionUtils.isEmpty(resultList)) {
            ToastUtils.showShortToast("上传数据出错");
            return;
        }
        if (ChatHelper.getInstance().getUserInfo() == null) {
            ToastUtils.showShortToast("当前用户数据出错,发送失败");
            return;
        }
        final List<SendFileData> sendDatas = new ArrayList<>();
        List<ChatMessageModel> sendMsgBeans = new ArrayList<>();
        for (LocalMedia item : resultList) {
            String localPath = PictureFileUtil.getFilePath(item);
            // Items with no resolvable local path are skipped and get neither a row nor an upload.
            if (TextUtils.isEmpty(localPath)) {
                continue;
            }
            SendFileData data = new SendFileData(msgType, localPath);
            sendDatas.add(data);
            ChatMessageModel chatMsgBean = ChatHelper.getInstance().createLocalFileMessage(msgType, data);
            // Rows are collected so that all of them are added in one call below.
            sendMsgBeans.add(chatMsgBean);
        }
        // When every item was skipped, no rows are added, but the upload call still gets the empty
        // list.
        if (!CollectionUtils.isEmpty(sendMsgBeans)) {
            mAdapter.addData(sendMsgBeans);
            mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }

        // successOnce runs once per uploaded item, so each item is sent as its own message.
        OSSUtils.getInstance().uploadChatFiles(sendDatas, new OSSUtils.IOssCallBack() {
            @Override
            public void successOnce(final SendFileData nowUpLoadIMData) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatMsgHelper.getInstance().sendMsg(contactNum, msgType, "", "", nowUpLoadIMData, nowUpLoadIMData.getTimestamp());
                    }
                });
            }

            @Override
            public void progress(SendFileData data, long transferredBytes, long totalSize) {

            }

            @Override
            public void uploadFinish() {

            }

            @Override
            public void failure(final SendFileData nowUpLoadIMData, String clientExcepion) {
                // With no rows there is nothing to mark failed.
                if (CollectionUtils.isEmpty(mAdapter.getData())) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getData().get(i) != null && !StringUtils.isEmpty(mAdapter.getData().get(i).getLocalId()) && mAdapter.getData().get(i).getLocalId().equals(nowUpLoadIMData.getTimestamp())) {
                                mAdapter.getData().get(i).setIsSend(2);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks the socket for one page of history. isOh false requests the newest page with an empty
     * time. isOh true pages backwards from the time of the first, oldest row, and does nothing
     * when the list is empty. Without user info no request is made.
     */
    private void requestChatListData(boolean isOh) {
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            RequestChatMessageListModel sendModel = new RequestChatMessageListModel();
            sendModel.setMemId(userInfo.getMemId());
            sendModel.setAccountNum(userInfo.getAccountId());
            // Paging needs an oldest row to measure from; an empty list or a null first row
            // cancels the request.
            if (isOh) {
                boolean haveData = !CollectionUtils.isEmpty(mAdapter.getData());
                if (!haveData) {
                    return;
                }
                ChatMessageModel firstChatData = mAdapter.getItem(0);
                if (firstChatData == null) {
                    return;
                }
                // The oldest loaded message's time is the cursor, so the reply holds messages
                // before it.
                sendModel.setTime(firstChatData.getTime());
            } else {
                sendModel.setTime("");
            }
            MyLog.d("accountId=" + MemberUtils.getAccountId());
            sendModel.setAccountId(MemberUtils.getAccountId());
            sendModel.setType("chatMsg");
            sendModel.setContactNum(contactNum);
            String sendData = com.drasavel.crm.abker.http.GsonUtils.getGson().toJson(sendModel);
            // The reply comes back as a chatMsg or chatMsgPage event handled in event().
            SocketHelper.getInstance().sendMessage(sendData);
        }

    }


    /**
     * Receives socket traffic on the main thread and routes it by type: history pages, send
     * acknowledgements, incoming messages, translations, online status and logout. Events for
     * other contacts are ignored by comparing the contact number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent event) {
        if (event != null && event.getData() != null) {
            switch (event.getType()) {
                // chatMsgPage and chatMsg are parsed the same way; only chatMsg scrolls to the
                // bottom afterwards.
                case "chatMsgPage":
                case "chatMsg":
                    String chatMsg = event.getData().toString();

                    ChatMesssagListBaseModel chatMesssagListBaseModel = com.drasavel.crm.abker.http.GsonUtils.getGson().fromJson(chatMsg, ChatMesssagListBaseModel.class);
                    if (chatMesssagListBaseModel == null || chatMesssagListBaseModel.getRespData() == null) {
                        return;
                    }
                    ChatMessageListModel respData = chatMesssagListBaseModel.getRespData();
                    if (respData == null) {
                        return;
                    }
                    // Only history for this screen's contact is applied.
                    if (contactNum.equals(respData.getContactNum())) {

                        List<ChatMessageModel> chatMsgList = respData.getChatMasgInfos();
                        if (CollectionUtils.isEmpty(chatMsgList)) {
                            // An empty page ends paging, so up-fetch stops triggering.
                            mAdapter.setUpFetchEnable(false);
                            return;
                        }
                        // A page with fewer than 30 messages is treated as the last one, so
                        // up-fetch is turned off after adding it.
                        if (chatMsgList.size() < 30) {
                            mAdapter.setUpFetchEnable(false);
                        }
                        // Older messages are inserted at index 0, keeping the list oldest first.
                        mAdapter.addData(0, chatMsgList);
                        // The first load jumps to the newest message; pages loaded by scrolling up
                        // keep the current position.
                        if (event.getType().equals("chatMsg")) {
                            mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                        }

                    }
                    break;
                case "sendMsg":
                    // The "respData" array holds send results; each is either matched to an
                    // existing row or added as a new row.
                    List<ChatMessageModel> sendMsgList = com.drasavel.crm.abker.http.GsonUtils.parserJsonToArrayBeans(event.getData().toString(), "respData", ChatMessageModel.class);
                    if (CollectionUtils.isEmpty(sendMsgList)) {
                        return;
                    }
                    List<ChatMessageModel> needAddMsgList = new ArrayList<>();
                    for (ChatMessageModel responseBean : sendMsgList) {
                        // Results without a contact number or for another contact are dropped.
                        if (responseBean == null || StringUtils.isEmpty(responseBean.getContactNum()) || !responseBean.getContactNum().equals(contactNum)) {
                            continue;
                        }
                        needAddMsgList.add(responseBean);
                        // Each result is added first and removed again if a row matches it, so
                        // only unmatched results are appended below.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            ChatMessageModel item = mAdapter.getItem(i);
                            if (item == null) {
                                continue;
                            }
                            // A row with the same chatRecordId, such as a resent message, only
                            // takes the new isSend state.
                            if (!TextUtils.isEmpty(item.getChatRecordId()) && responseBean.getChatRecordId().equals(item.getChatRecordId())) {
                                //发送的消息，返回了chatRecordId 更新发送状态，前端显示
                                item.setIsSend(responseBean.getIsSend());
                                needAddMsgList.remove(responseBean);
                                mAdapter.notifyItemChanged(i);
                            } else if (!StringUtils.isEmpty(item.getLocalId()) && item.getLocalId().equals(responseBean.getMsgFrontEndId())) {
                                //根据本地前端id匹配，发送失败或成功，前端显示，更新其他字段
                                item.setNewInfo(responseBean);
                                // A row whose localId equals the result's msgFrontEndId is a
                                // freshly sent local message; setNewInfo copies the server data
                                // onto it.
                                needAddMsgList.remove(responseBean);
                                mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                    // Results with no matching row, for example messages sent from elsewhere, are
                    // appended at the end and scrolled to.
                    if (CollectionUtils.isNotEmpty(needAddMsgList)) {
                        mAdapter.addData(needAddMsgList);
                        mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                    break;
                case "receiveMsg":
                    ChatMessageSingleBaseModel receiveMsgList = com.drasavel.crm.abker.http.GsonUtils.getGson().fromJson(event.getData().toString()
                            , new TypeToken<ChatMessageSingleBaseModel>() {
                            }.getType());
                    // The message needs a peer id, which must equal contactNum for this screen to
                    // show it.
                    if (receiveMsgList == null || receiveMsgList.getData() == null || receiveMsgList.getData().getPeer() == null) {
                        return;
                    }
                    if (StringUtils.isEmpty(receiveMsgList.getData().getPeer().getId())) {
                        return;
                    }
                    if (!receiveMsgList.getData().getPeer().getId().equals(contactNum)) {
                        return;
                    }
                    // MsgConvertUtils turns the raw payload into a list row; a null result is
                    // ignored.
                    ChatMessageModel receiveMsgBean = MsgConvertUtils.getModel(receiveMsgList.getData());
                    if (receiveMsgBean == null) {
                        return;
                    }
                    // A message that already has a row is merged into it: fileId is checked first,
                    // then chatRecordId, and the first match wins.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        ChatMessageModel item = mAdapter.getItem(i);
                        if (item == null) {
                            continue;
                        }
                        // Both fileIds must be non-empty, so rows without a fileId never match
                        // each other.
                        if (!TextUtils.isEmpty(receiveMsgBean.getFileId()) && !TextUtils.isEmpty(item.getFileId())
                                && receiveMsgBean.getFileId().equals(item.getFileId())) {
                            item.copyInfo(receiveMsgBean);
                            mAdapter.notifyItemChanged(i);
                            receiveMsgBean = null;
                            break;
                        } else if (!TextUtils.isEmpty(receiveMsgBean.getChatRecordId()) && !TextUtils.isEmpty(item.getChatRecordId())
                                && receiveMsgBean.getChatRecordId().equals(item.getChatRecordId())) {
                            item.copyInfo(receiveMsgBean);
                            mAdapter.notifyItemChanged(i);
                            receiveMsgBean = null;
                            break;
                        }
                    }
                    // Still non-null means no row matched, so the message is appended and scrolled
                    // to.
                    if (receiveMsgBean != null) {
                        mAdapter.addData(receiveMsgBean);
                        mRvChat.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    }
                    break;
                // An empty translation is ignored, so the last result stays in the panel.
                case "translationText":
                    String translationText = event.getData().toString();
                    if (!StringUtils.isEmpty(translationText)) {
                        currentTransMsg = translationText;
                        et_trans_content.setText(translationText);
                    }
                    break;
                // The status text is shown as is; "在线" is shown in green and any other text in
                // grey, while empty text hides the subtitle.
                case "contactIsOnline":
                    String contactIsOnline = event.getData().toString();
                    if (TextUtils.isEmpty(contactIsOnline)) {
                        titleSubTx.setVisibility(View.GONE);
                    } else {
                        titleSubTx.setVisibility(View.VISIBLE);
                        titleSubTx.setText(contactIsOnline);
                        //状态：在线 离线
                        if (contactIsOnline.equals("在线")) {
                            titleSubTx.setTextColor(getResources().getColor(R.color.color_im_green));
                        } else {
                            titleSubTx.setTextColor(getResources().getColor(R.color.main_999));
                        }
                    }
                    break;
                // Either logout type closes the chat at once, without saving the draft.
                case "appLogOut":
                case "remoteLogout":
                    finish();
                    break;
            }
        }
    }

    /**
     * Updates the language label and translates the current input again into the new target.
     */
    private void switchCountryView(String countryName) {
        switch_country_tv.setText("中" + ">" + countryName);
        if (!StringUtils.isEmpty(mEtContent.getText().toString())) {
            sendTranText(mEtContent.getText().toString());
        }
    }

    /**
     * 文件下载
     */
    private void downloadFile(String url, final String fileName) {
        // Logs the URL and name, then starts the download; a finished download is opened by
        // readFile, and a failed one deletes the partial file.
        MyLog.d("文件下载 url=" + url + "   fileName = " + fileName);
        try {
            loadUtils.downloadFile(url, new DownloadListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onFinish(final String path) {
                    // The downloaded path is passed to readFile, which itself moves to the UI
                    // thread.
                    readFile(path, fileName);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFailure(String errorInfo, final String path) {
                    // Deletes what a failed download left at the path, if anything.
                    if (!StringUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the download is shown as a path-not-found toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showGlobalMessage("打开路径不存在");
                }
            });
        }
    }

    /**
     * Opens a local file on the UI thread, so it can be called from download callbacks.
     */
    private void readFile(final String path, final String fileName) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showGlobalMessage("文件不存在");
                    return;
                }
                // Paths accepted by FileHelper.isX5Open open inside ShowFileDetailActivity; others
                // are handed to an app chosen by file type.
                boolean isOpenX5 = FileHelper.getInstance().isX5Open(path);
                if (isOpenX5) {
                    ShowFileDetailActivity.startAction(ChatActivity.this, path, fileName);
                } else {
                    File file = new File(path);
                    //判断本地文件类型是哪种
                    Intent localFileIntent = FileHelper.getInstance().getIntentByFileType(fileName, file);
                    // A device with no app for this type gets a toast instead of a crash.
                    try {
                        startActivity(localFileIntent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
                    }
                }
            }
        });
    }

    /**
     * Click handler for the panel buttons, send button and translation controls registered in
     * initListener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlPhoto:
                //图片
                PictureFileUtil.imChoosePic(ChatActivity.this, REQUEST_CODE_IMAGE);
                break;
            case R.id.rlVideo:
                //视频
                PictureFileUtil.imChooseVideo(ChatActivity.this, REQUEST_CODE_VIDEO);
                break;
            case R.id.rlFile:
                //文件
                PictureFileUtil.openFile(ChatActivity.this, REQUEST_CODE_FILE);
                break;
            case R.id.rl_call:
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // The call number is contactNum up to its '@': "12345@x" gives "12345"; an empty
                // result cancels the call.
                String sendNum = "";
                if (!StringUtils.isEmpty(contactNum)) {
                    sendNum = contactNum.substring(0, contactNum.indexOf("@"));
                }
                if (StringUtils.isEmpty(sendNum)) {
                    return;
                }
                // Opens the phone screen with the number and an empty country code; "from" is 1
                // for calls started here.
                Intent intent = new Intent(ChatActivity.this, GlobalMainActivity.class);
                intent.putExtra("called_phone", sendNum);
                intent.putExtra("called_code", "");
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.rlTrans:
                // Opening the panel translates what the translation field already holds, if
                // anything; tapping while it is open does nothing.
                if (!trans_lin.isShown()) {
                    trans_lin.setVisibility(View.VISIBLE);
                    String youMsg = et_trans_content.getText().toString();
                    if (!StringUtils.isEmpty(youMsg)) {
                        sendTranText(youMsg);
                    }
                }
                break;
            case R.id.close_trans_tv:
                trans_lin.setVisibility(View.GONE);
                break;

            case R.id.btn_send:
                if (trans_lin.isShown()) {
                    // While translating, the translated text is sent, falling back to the original
                    // input when no translation has arrived yet.
                    String yourInput = StringUtils.isEmpty(et_trans_content.getText()) ? mEtContent.getText().toString() : et_trans_content.getText().toString();
                    startSendTextMsg(null, yourInput);
                } else {
                    startSendTextMsg(null, mEtContent.getText().toString());
                }

                break;
            case R.id.switch_country_tv:
                //语言选择
                List<String> countryList = ChatUiHelper.getCountryNameList();


                // The list dialog shows the names from getCountryNameList, and the picked position
                // is looked up in getCountryTransList, so both lists must be in the same order.
                GAlertListDialog.showSingleDialog(ChatActivity.this, "翻译为", countryList, new GAlertListDialog.AlertOnTrueClickImpl() {
                    @Override
                    public void onClickListener(int position) {

                        List<TransCountryBean> countryTransBeans = ChatUiHelper.getCountryTransList();
                        // The abbreviation becomes the target language of the shared request model
                        // used by sendTranText.
                        currentRequestTransModel.setTo(countryTransBeans.get(position).getAbbreviation());
                        String countryName = countryTransBeans.get(position).getCountryName();
                        switchCountryView(countryName);

                    }
                });


                break;
        }
    }

    /**
     * Shared translation request: the target changes only through the language picker, while the
     * text, source and member id are set again on every send.
     */
    private RequestTransModel currentRequestTransModel = new RequestTransModel();

    /**
     * Sends the text for translation over the socket; the result arrives as a translationText
     * event.
     */
    private void sendTranText(String tranText) {
        // Empty input clears the translated field instead of sending a request.
        if (StringUtils.isEmpty(tranText)) {
            et_trans_content.setText("");
            return;
        }

        if (currentRequestTransModel != null) {
            currentRequestTransModel.setText(tranText);
            // The source is set to "cn" on every request; only the target changes.
            currentRequestTransModel.setFrom("cn");
            currentRequestTransModel.setMemId(MemberUtils.getMemId());
            String sendData = com.drasavel.crm.abker.http.GsonUtils.getGson().toJson(currentRequestTransModel);
            SocketHelper.getInstance().sendMessage(sendData);
        }
    }

    /**
     * Replaces the field's model with a fresh one targeting "en" and resets the label to Chinese
     * to English.
     */
    private void initTransModelAndView() {
        currentRequestTransModel = new RequestTransModel();
        currentRequestTransModel.setTo("en");
        currentRequestTransModel.setFrom("cn");
        switch_country_tv.setText("中文" + ">" + "英语");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends the close notice for this contact, matching the open notice from initView.
        ChatSendMsgHelper.sendOpenOrCloseChatMsg("", contactNum);
        KeyBoardUtils.hideSoftInput(ChatActivity.this);
        // Playback is released only if it is still running when the screen goes away.
        if (MediaManager.isStart()) {
            MediaManager.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The draft is saved after super.onBackPressed, reading the input that still holds its
        // text.
        super.onBackPressed();
        saveDraft();
    }

    /**
     * Stores the current input, empty or not, under the account and contact key, and reports a
     * statistics event.
     */
    private void saveDraft() {
        // Without a key, which initSpAndSetData leaves unset when there is no user info, nothing
        // is saved.
        if (!StringUtils.isEmpty(spKeyForRecord)) {
            ReportAppDataUtil.uploadModuleIMChatRoomPage("save_draftInput");
            //设置输入框草稿信息
            SharedPreferencesUtils.saveSpData(mSharedPreferences, spKeyForRecord, mEtContent.getText().toString());
        }
    }

    /**
     * 设置播放效果
     */
    private void setAudioImg(ImageView audio_btn, boolean isSend, boolean play) {
        // A null icon, as before the first audio tap, is ignored.
        if (audio_btn == null) {
            return;
        }

        // Outgoing bubbles use the right-side drawables and incoming ones the left; the stopped
        // state uses the static _3 drawable.
        if (isSend) {
            audio_btn.setBackgroundResource(play ? R.drawable.audio_animation_right_list : R.drawable.audio_animation_list_right_3);
        } else {
            audio_btn.setBackgroundResource(play ? R.drawable.audio_animation_left_list : R.drawable.audio_animation_list_left_3);
        }
        // Only the playing drawables are started as an AnimationDrawable; the stopped ones are
        // just set.
        if (play) {
            ((AnimationDrawable) audio_btn.getBackground()).start();
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(final String path, final boolean isSend) {
        // Playback starts on a new thread, and completion or error resets the current ivAudio icon
        // and releases the player.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaManager.playSound(ChatActivity.this, path, new MediaManager.MediaListener() {
                    @Override
                    public void onCompletion() {
                        setAudioImg(ivAudio, isSend, false);
                        MediaManager.release();
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showShortToast("播放失败");
                        setAudioImg(ivAudio, isSend, false);
                        MediaManager.release();
                    }
                });
            }
        }).start();
    }

}
