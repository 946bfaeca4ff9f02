/*
 * Lists one contact's (peerId) chat records of one message type (fragmentType, sent as msgType),
 * starting with the newest page and loading older pages when the top row is reached. Requests go
 * through SnsViewModel, whose requestSuccess stream is observed on the main thread. On success,
 * the view model's raw messages are turned into rows with a date header before each new day and
 * inserted at the top of the adapter. Taps open images and videos, open or download files, and
 * play voice clips. selOldPosition, oldIsSend and ivAudio remember which voice row is animating.
 */
package com.drasavel.crm.abker.im.fragment.whatsapp.record;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.activity.img.ShowBigImageActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.receive.record.ChatRecordMessageModel;
import com.drasavel.crm.abker.im.model.send.RequestWaChatRecordModel;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.VideoPlayActivity;
import com.drasavel.crm.abker.im.whatsapp.adapter.record.WaRecordFileAdapter;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.MediaManager;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.CrashReportUtils;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.down.DownLoadUtils;
import com.drasavel.crm.abker.utils.down.DownloadListener;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportConstants;
import com.drasavel.crm.abker.viewmodel.sns.SnsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatRecordFileFragment extends BaseAbKeFragment {


    /**
     * Bound by ButterKnife from the layout given by attachLayoutRes.
     */
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChat;

    private SnsViewModel mViewModel = new SnsViewModel();

    private WaRecordFileAdapter mAdapter;

    private String peerId;

    /**
     * Sent as the request's msgType. The value 2 also picks a three-column grid with its own item
     * click handler; every other value gets a vertical list.
     */
    private int fragmentType;

    private DownLoadUtils loadUtils = new DownLoadUtils();

    /**
     * Takes its arguments through the constructor instead of a Bundle.
     */
    public ChatRecordFileFragment(String peerId, int fragmentType) {
        this.peerId = peerId;
        this.fragmentType = fragmentType;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_im_chat_record_layout;
    }


    @Override
    protected void initView() {
        initList();
        observeViewModel();
    }


    @Override
    protected void initData() {
        // Asks for the first page, which carries no time cursor.
        requestChatListData(false);
    }


    /**
     * With isPage false it asks for the newest page. With isPage true it asks for the page before
     * the top row, using that row's date and time joined by a space as the cursor. An empty
     * adapter or missing row sends nothing. A missing user shows a toast and files a crash report.
     */
    private void requestChatListData(boolean isPage) {
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo == null) {
            ToastUtils.showShortToast("");
            CrashReportUtils.createCrashReport(new Throwable("ChatRecordImgFragment requestData error:获取个人信息失败"));
            return;
        }
        RequestWaChatRecordModel requestModel = new RequestWaChatRecordModel();
        requestModel.setMsgType(fragmentType);//请求类型
        requestModel.setContactNum(peerId);
        if (isPage) {
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            ChatRecordMessageModel item = mAdapter.getItem(0);
            if (item == null) {
                return;
            }
            String time = item.getDate() + " " + item.getTime();
            requestModel.setTime(time);
            // Marked until the answer arrives, so binding row 0 again asks nothing more.
            mAdapter.setUpFetching(true);
        }
        // Member and account ids come from the logged-in user; the result arrives later through
        // requestSuccess.
        requestModel.setMemId(userInfo.getMemId());
        requestModel.setAccountNum(userInfo.getAccountId());
        mViewModel.requestWaChatRecordList(requestModel);
    }

    private void initList() {
        // Up-fetch starts enabled and fires when row 0 is bound, which is how older pages are
        // requested while scrolling up.
        mAdapter = new WaRecordFileAdapter(null, fragmentType);
        mAdapter.setStartUpFetchPosition(0);
        mAdapter.setUpFetchEnable(true);
        if (fragmentType == 2) {//图片
            mRvChat.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ChatRecordMessageModel item = mAdapter.getItem(position);
                    // Item type 0 is a message and type 1 is a date header; taps on headers are
                    // ignored here.
                    if (item.getItemType() == 0) {
                        int msgType = item.getMsgType();
                        if (msgType == 2) {//图片
                            ShowBigImageActivity.actionStart(getActivity(), item.getFilePath());
                        } else if (msgType == 4) {//视频
                            if (StringUtils.isEmpty(item.getFilePath())) {
                                return;
                            }
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("video_url", item.getFilePath());
                            startActivity(intent);
                        }
                        // Reported for any message tap in the grid, including types that open
                        // nothing.
                        reportAction(msgType);
                    }
                }
            });
        } else {
            mRvChat.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        mRvChat.setAdapter(mAdapter);

        // Adds 10 units of spacing between rows.
        DividerUtils.getInstance().addSpace(getContext(), mRvChat, 10);

        // Called by the adapter when row 0 is shown while up-fetch is enabled and no fetch is
        // marked as running.
        mAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                MyLog.d("聊天记录文件-请求more");
                requestChatListData(true);
            }
        });

        // The shared empty view gets a white background and its own text before being attached. It
        // is skipped if the base fragment provides none.
        if (emptyView != null) {
            LinearLayout lyRoot = emptyView.findViewById(R.id.empty_layout);
            TextView tvEmpty = emptyView.findViewById(R.id.empty_text_view);
            lyRoot.setBackgroundColor(getResources().getColor(R.color.white));
            tvEmpty.setText("暂无记录");
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                ChatRecordMessageModel item = mAdapter.getItem(position);
                if (item == null) {
                    ToastUtils.showGlobalMessage("数据出错，请联系管理员");
                    return;
                }

                // Date header rows carry no message to open.
                if (item.getItemType() == 1) {//时间item 不处理
                    return;
                }

                int msgType = item.getMsgType();

                // Dispatches on msgType: 3 plays voice, 2 shows an image, 5 opens a file by what
                // its path looks like, and 4 plays a video.
                if (msgType == 3) {//语音
                    itemOnclickAudio(item, view, position);
                } else if (msgType == 2) {//图片
                    ShowBigImageActivity.actionStart(getActivity(), item.getFilePath());
                } else if (msgType == 5) {//文件
                    if (TextUtils.isEmpty(item.getFilePath())) {
                        return;
                    }
                    String filePath = item.getFilePath();
                    // Files whose path looks like an image or a video are shown in the in-app
                    // viewers; anything else is opened as a document.
                    if (FileHelper.getInstance().isImage(filePath)) {//判断是否是图片
                        ShowBigImageActivity.actionStart(getActivity(), filePath);
                    } else if (FileHelper.getInstance().isVideo(filePath)) {//判断是否是视频
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        intent.putExtra("video_url", filePath);
                        startActivity(intent);
                    } else {
                        // A non-zero localId marks a file sent from this device; it is opened
                        // directly only while its path names a file here. Otherwise (a server
                        // address) it is downloaded first and opened when the download finishes.
                        if (item.getLocalId() != 0 && new File(filePath).exists()) {//本机发出且文件还在本机，直接打开
                            readFile(item.getFilePath(), item.getFileName());
                        } else {
                            downloadFile(filePath, item.getFileName());
                        }
                    }
                } else if (msgType == 4) {//视频
                    if (StringUtils.isEmpty(item.getFilePath())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("video_url", item.getFilePath());
                    startActivity(intent);
                }
                // Reported even when the branch above returned early for some types? No: an early
                // return skips it, so only handled taps are reported.
                reportAction(msgType);
            }
        });
    }

    private void reportAction(int msgType) {
        // The report key is derived from the message type; types without a key are not reported.
        String actionValue = ReportConstants.PAGE_IM_WA_PAGE.getReportValueForRecordItemOnClick(msgType);
        if (!StringUtils.isEmpty(actionValue)) {
            ReportAppDataUtil.uploadModuleIMChatRecordPage(actionValue);
        }
    }

    private void observeViewModel() {
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // The fetching mark is cleared on failure as well, so a later bind of row
                        // 0 can request again.
                        mAdapter.setUpFetching(false);
                        if (success) {
                            //如果当前页小于 30，就禁用上拉加载
                            if (mViewModel.getDataList().size() < 30) {
                                mAdapter.setUpFetchEnable(false);
                            }
                            // The view model's latest page is converted into display rows before
                            // being added.
                            List<ChatRecordMessageModel> dataList = formatDataList();
                            // The view model's own flag decides whether older pages may still be
                            // fetched.
                            mAdapter.setUpFetchEnable(mViewModel.isUpFetchEnable());
                            if (!StringUtils.isEmpty(dataList)) {
                                // Inserting at index 0 puts each older page above the rows already
                                // shown, which keeps the list in time order.
                                mAdapter.addData(0, dataList);
                            }
                            MyLog.d(">>>>" + mViewModel.getCurrentPage());
                            // Only the first page scrolls to the bottom, so the newest record is
                            // visible; later pages keep the user's position.
                            if (mViewModel.getCurrentPage() == 1) {//说明是第一次请求数据，所以需要滚动到底部
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                    }
                });

    }

    /**
     * Copies each message into a record row with the date and time split apart. A header row (type
     * 1) is inserted before the first message and before each message whose date differs from the
     * previous one. For example, messages on days A, A, B give five rows: header A, message,
     * message, header B, message. If any step throws, the rows built so far are returned.
     */
    private List<ChatRecordMessageModel> formatDataList() {
        List<ChatRecordMessageModel> chatModels = new ArrayList<>();
        if (!StringUtils.isEmpty(mViewModel.getDataList())) {
            try {
                for (int i = 0; i < mViewModel.getDataList().size(); i++) {
                    ChatMessageModel chatMessageModel = mViewModel.getDataList().get(i);
                    ChatRecordMessageModel recordMessageModel = new ChatRecordMessageModel();
                    recordMessageModel.copyInfoByChatMessage(chatMessageModel);
                    recordMessageModel.setDate(formDateTime(chatMessageModel.getTime(), 1));
                    recordMessageModel.setTime(formDateTime(chatMessageModel.getTime(), 2));
                    // The last row added is always a message or a header with the same date, so
                    // comparing with it detects a change of day.
                    if ((i == 0) || !(recordMessageModel.getDate().equals(chatModels.get(chatModels.size() - 1).getDate()))) {//如果是第一条，或者是不同一天
                        ChatRecordMessageModel newModel = new ChatRecordMessageModel();
                        newModel.copyInfo(recordMessageModel);
                        newModel.setItemType(1);
                        chatModels.add(newModel);
                    }
                    chatModels.add(recordMessageModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return chatModels;
    }

    /**
     * Splits a "date time" string on a space: type 1 gives the first part and type 2 the second. A
     * null input or a missing part gives "", and any other type also gives "".
     */
    private String formDateTime(String dateTime, int type) {
        String s = "";
        try {
            String[] split = dateTime.trim().split(" ");
            if (type == 1) {
                s = split[0];
            } else if (type == 2) {
                s = split[1];
            }
        } catch (Exception e) {
            return "";
        }
        return s;
    }

    /**
     * 打开本地文件
     */
    private void readFile(String filePath, String fileName) {
        // Posts to the UI thread so it can also be called from the download callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isEmpty(filePath)) {
                    ToastUtils.showGlobalMessage("文件不存在");
                    return;
                }
                // Files the in-app viewer can show open in ShowFileDetailActivity. Other files get
                // a type-based intent, and a toast appears if no app can handle it.
                if (FileHelper.getInstance().isX5Open(filePath)) {
                    ShowFileDetailActivity.startAction(getActivity(), filePath, fileName);
                } else {
                    File file = new File(filePath);
                    Intent intentByFileType = FileHelper.getInstance().getIntentByFileType(fileName, file);
                    try {
                        startActivity(intentByFileType);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
                    }
                }
            }
        });
    }

    /**
     * 下载文件
     */
    private void downloadFile(String url, final String fileName) {
        MyLog.d("文件下载 url=" + url + "   fileName = " + fileName);
        try {
            // Downloads to a local path and opens it from onFinish. Start and progress updates are
            // not shown.
            loadUtils.downloadFile(url, new DownloadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onFinish(String localPath) {
                    // The screen may have been left while the file downloaded; then it is not opened.
                    if (getActivity() == null) return;
                    readFile(localPath, fileName);
                }

                @Override
                public void onFailure(String url, String localPath) {
                    // A failed download removes any partial local file it left behind.
                    if (!StringUtils.isEmpty(localPath)) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // If starting the download throws, only a message is shown.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showGlobalMessage("打开路径不存在");
                }
            });
        }
    }

    /**
     * These three fields track the voice row that last played. A value of -1 means nothing has
     * played yet, oldIsSend stores that row's direction, and ivAudio stores its icon.
     */
    private int selOldPosition = -1;
    private boolean oldIsSend = true;
    private ImageView ivAudio;

    /**
     * 设置录音动画
     *
     * @param isSender true 表示是自己发送的消息  false 表示的是别人发送的消息
     */
    private void setAudioImg(ImageView iv, boolean isSender, boolean isPlay) {
        if (iv == null) {
            return;
        }
        if (isSender) {
            iv.setBackgroundResource(isPlay ? R.drawable.audio_animation_right_list : R.drawable.audio_animation_list_right_3);
        } else {
            iv.setBackgroundResource(isPlay ? R.drawable.audio_animation_left_list : R.drawable.audio_animation_list_left_3);
        }
        if (isPlay) {
            // The cast holds because only the animation-list resources are set when isPlay is
            // true.
            AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
            anim.start();
        }
    }

    /**
     * 录音点击事件
     */
    private void itemOnclickAudio(ChatRecordMessageModel item, View view, int position) {
        if (item == null || TextUtils.isEmpty(item.getFilePath())) {
            ToastUtils.showShortToast("播放失败");
            return;
        }
        // A send type of 1 marks a message sent by this user, which decides which side the icon
        // faces.
        final boolean isSend = item.getSendType() == 1;
        if (selOldPosition == -1) {//如果旧位置等于-1，说明第一次进来
            ivAudio = (ImageView) view.findViewById(R.id.ivAudio);
            // Any playback still running is reset before a new clip starts.
            MediaManager.reset();
            setAudioImg(ivAudio, isSend, true);
            playAudio(item.getFilePath(), isSend);
            selOldPosition = position;
            oldIsSend = isSend;
        } else if (selOldPosition == position) {//如果点击在当前item,说明是本身点击
            if (MediaManager.isStart()) {
                MediaManager.reset();
                setAudioImg(ivAudio, isSend, false);
            } else {
                setAudioImg(ivAudio, isSend, true);
                playAudio(item.getFilePath(), isSend);
            }
        } else if (selOldPosition != position) {//如果点击在其他item,说明是其他item被点击
            setAudioImg(ivAudio, oldIsSend, false);
            MediaManager.reset();
            ivAudio = (ImageView) view.findViewById(R.id.ivAudio);
            setAudioImg(ivAudio, isSend, true);
            playAudio(item.getFilePath(), isSend);
            selOldPosition = position;
            oldIsSend = isSend;
        }
    }

    /**
     * 播放录音
     */
    private void playAudio(String filePath, boolean isSend) {
        // Playback is started off the calling thread. Both completion and error return the icon to
        // its static frame and release the player.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaManager.playSound(getActivity(), filePath, new MediaManager.MediaListener() {
                    @Override
                    public void onCompletion() {//完成-改变图标
                        setAudioImg(ivAudio, isSend, false);
                        MediaManager.release();
                    }

                    @Override
                    public void onError() {//播放错误
                        ToastUtils.showShortToast("播放失败");
                        setAudioImg(ivAudio, isSend, false);
                        MediaManager.release();
                    }
                });
            }
        }).start();
    }

}
