/*
 * Shows one contact's chat record as a list that grows upward. The first request runs when data is
 * set up, and each time the top row binds, another request asks for messages older than the first
 * one shown. Results do not come back from the request call: they arrive on the view model's
 * requestSuccess stream, observed on the main thread, which prepends each page, clears the
 * fetching mark and, on page 1, scrolls to the end. Row clicks open images, play videos or voice
 * messages, or open files, either from a local copy or after a download, and then report the click
 * by message type.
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
import com.drasavel.crm.abker.im.model.send.RequestWaChatRecordModel;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.ChatRecordActivity;
import com.drasavel.crm.abker.im.whatsapp.VideoPlayActivity;
import com.drasavel.crm.abker.im.whatsapp.adapter.ChatAdapter;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.MediaManager;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.CrashReportUtils;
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
import java.util.List;

public class ChatRecordFragment extends BaseAbKeFragment {
    @BindView(R.id.rv_chat_list)
    RecyclerView mRvChat;
    private ChatAdapter mAdapter;
    /**
     * Its requestSuccess stream is subscribed once in initView, and getDataList, getCurrentPage
     * and isUpFetchEnable are read only inside that subscriber.
     */
    private SnsViewModel mViewModel = new SnsViewModel();
    private String peerId;//联系人号码
    private String peerHeadIcon;//联系人头像URL
    /**
     * One downloader instance serves every file click on this screen.
     */
    private DownLoadUtils loadUtils = new DownLoadUtils();

    /**
     * peerId becomes the contact number of every request; peerHeadIcon is handed to the adapter in
     * initList.
     */
    public ChatRecordFragment(String peerId, String peerHeadIcon) {
        this.peerId = peerId;
        this.peerHeadIcon = peerHeadIcon;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_im_chat_record_layout;
    }

    @Override
    protected void initView() {
        // The list and adapter must exist before the view model is observed, because the
        // subscriber writes to mAdapter and mRvChat.
        initList();
        observeViewModel();
    }

    @Override
    protected void initData() {
        // The first load sends no time, unlike a load more, which sends the first row's time.
        requestChatListData(false);
    }

    //获取请求数据
    private void requestChatListData(boolean isLoadMore) {
        MyLog.d("[record]," + isLoadMore);

        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        // Member and account ids come from this user info, so without it no request is sent and a
        // crash report is recorded instead.
        if (userInfo == null) {
            ToastUtils.showShortToast("");
            CrashReportUtils.createCrashReport(new Throwable("ChatRecordFragment requestData error:获取个人信息失败"));
            return;
        }
        RequestWaChatRecordModel model = new RequestWaChatRecordModel();
        // Every request, first or later, carries message type 0 and the contact number.
        model.setMsgType(0);
        model.setContactNum(peerId);
        if (isLoadMore) {//以第一条消息的时间加载更早的数据
            // An empty list has no first row to take a time from, so nothing is requested.
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            ChatMessageModel messageModel = mAdapter.getItem(0);
            if (messageModel == null) {
                return;
            }
            // Example: if the top row holds a message with time T, the next page is requested with
            // T and, when it arrives, is inserted above that row.
            model.setTime(messageModel.getTime());
            // Marked until the answer arrives, so binding the first row again asks nothing more.
            mAdapter.setUpFetching(true);
        }

        model.setMemId(userInfo.getMemId());
        model.setAccountNum(userInfo.getAccountId());
        // The result arrives later through requestSuccess in observeViewModel.
        mViewModel.requestWaChatRecordList(model);
    }

    private void initList() {
        // The adapter starts with no data; rows only come from the view model subscriber.
        mAdapter = new ChatAdapter(null);
        // With up fetch on, binding the row at position 0, which happens when the list reaches its
        // top, calls onUpFetch.
        mAdapter.setStartUpFetchPosition(0);
        mAdapter.setUpFetchEnable(true);
        // Both the user's icon and the contact's icon are handed over so the adapter can draw
        // either kind of row.
        mAdapter.setSenderHeadIcon(ChatHelper.getInstance().getUserIcon());
        mAdapter.setContactHeadIcon(peerHeadIcon);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvChat.setLayoutManager(layoutManager);
        mRvChat.setAdapter(mAdapter);
        mAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                MyLog.d("加载更多数据");
                requestChatListData(true);
            }
        });

        // The empty view is installed only when one exists, with its text and white background set
        // before the adapter takes it.
        if (emptyView != null) {
            LinearLayout emptyLayout = emptyView.findViewById(R.id.empty_layout);
            TextView emptyText = emptyView.findViewById(R.id.empty_text_view);
            emptyLayout.setBackgroundColor(getResources().getColor(R.color.white));
            emptyText.setText("暂无记录");
            mAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that isFastClick flags are dropped, so one quick double tap does not open
                // two screens or toggle audio twice.
                if (ViewUtils.isFastClick())
                    return;
                // A missing item stops the click with a message to the user.
                ChatMessageModel model = mAdapter.getItem(position);
                if (model == null) {
                    ToastUtils.showGlobalMessage("数据出错了，请联系管理员");
                    return;
                }


                // The type is read before dispatch because every branch that does not return early
                // ends with reportAction.
                int type = model.getMsgType();
                if (view.getId() == R.id.rlAudio) {//播放语音
                    itemOnclickAudio(model, view, position);
                } else if (view.getId() == R.id.img_lin) {//图片
                    ShowBigImageActivity.actionStart(getActivity(), model.getFilePath());
                } else if (view.getId() == R.id.item_file_lin) {//文件

                    if (TextUtils.isEmpty(model.getFilePath())) {
                        return;
                    }

                    // Order matters: image and video paths are checked first; other files open in
                    // place only when they have a local id and exist on disk, otherwise the path
                    // is used as the download URL. Example: a document with a local id whose file
                    // is still present opens at once; the same document with no local id is
                    // downloaded first.
                    String filePath = model.getFilePath();
                    //文件路径为图片的，进入图片查看
                    if (FileHelper.getInstance().isImage(filePath)) {
                        ShowBigImageActivity.actionStart(getActivity(), filePath);
                    } else if (FileHelper.getInstance().isVideo(filePath)) {
                        //文件为视频的，进入视频播放
                        Intent it = new Intent(getActivity(), VideoPlayActivity.class);
                        it.putExtra("video_url", filePath);
                        startActivity(it);
                    } else if (!StringUtils.isEmpty(model.getLocalId()) && new File(filePath).exists()) {
                        //本机发出且文件还在本机，直接读取
                        readFile(model.getFilePath(), model.getFileName());
                    } else {
                        //本地不存在文件，下载后打开
                        downloadFile(filePath, model.getFileName());
                    }
                } else if (view.getId() == R.id.ivPlayLayout) {//视频消息
                    if (StringUtils.isEmpty(model.getFilePath()))
                        return;

                    Intent it = new Intent(getActivity(), VideoPlayActivity.class);
                    it.putExtra("video_url", model.getFilePath());
                    startActivity(it);

                }

                // Reached only when no branch returned early, so a tap on a row with an empty file
                // or video path is not reported.
                reportAction(type);
            }
        });

    }


    /**
     * 上报聊天记录条目点击
     *
     * @param msgType
     */
    private void reportAction(int msgType) {
        // Types for which no report value comes back are not uploaded.
        String value = ReportConstants.PAGE_IM_WA_PAGE.getReportValueForRecordItemOnClick(msgType);
        if (!StringUtils.isEmpty(value)) {
            ReportAppDataUtil.uploadModuleIMChatRecordPage(value);
        }
    }

    private void observeViewModel() {
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean hasResult) {
                        // Cleared on every response, with or without results, so the next bind of
                        // the top row can ask again.
                        mAdapter.setUpFetching(false);
                        if (hasResult) {
                            List<ChatMessageModel> dataList = mViewModel.getDataList();
                            // The view model decides whether an older page may still be fetched;
                            // when it says no, reaching the top asks nothing more.
                            mAdapter.setUpFetchEnable(mViewModel.isUpFetchEnable());
                            if (!StringUtils.isEmpty(dataList)) {
                                // Each page is inserted at position 0, keeping older messages
                                // above those already shown.
                                mAdapter.addData(0, dataList);
                            }
                            int currentPage = mViewModel.getCurrentPage();
                            // Only the first page scrolls to the end; later pages are inserted
                            // above without moving the view. Example: a first page of 20 rows with
                            // no header scrolls to position 19.
                            if (currentPage == 1) {
                                mRvChat.scrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                        // Checked even when hasResult is false: if the list is still empty the
                        // host's tab is hidden, which needs the host to be a ChatRecordActivity.
                        List<ChatMessageModel> dataArray = mAdapter.getData();
                        if (StringUtils.isEmpty(dataArray)) {
                            ((ChatRecordActivity) getActivity()).hideTab();
                        }
                    }
                });
    }


    /**
     * 操作文件，读取文件
     *
     * @param fileNativeUrl
     * @param fileName
     */
    private void readFile(final String fileNativeUrl, final String fileName) {
        // Posted to the UI thread so it can be called from the download callback as well as from a
        // click.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (StringUtils.isEmpty(fileNativeUrl)) {
                    ToastUtils.showGlobalMessage("文件不存在");
                    return;
                }

                // Paths that FileHelper accepts for X5 open in ShowFileDetailActivity; the rest go
                // to whichever app handles the intent built from the file name and file.
                if (FileHelper.getInstance().isX5Open(fileNativeUrl)) {
                    ShowFileDetailActivity.startAction(getActivity(), fileNativeUrl, fileName);
                } else {
                    File file = new File(fileNativeUrl);
                    Intent intent = FileHelper.getInstance().getIntentByFileType(fileName, file);
                    // When no installed app can handle the intent, a message is shown instead of
                    // letting the exception escape.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showGlobalMessage("没有可以打开该文件的应用");
                    }
                }
            }
        });

    }

    /**
     * 文件打开,下载完成再打开
     *
     * @param fileHttpUrl
     * @param fileName
     */
    private void downloadFile(String fileHttpUrl, String fileName) {
        MyLog.d("文件下载 url=" + fileHttpUrl + "   fileName = " + fileName);
        try {
            // Start and progress are ignored; only finish and failure act.
            loadUtils.downloadFile(fileHttpUrl, new DownloadListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int currentProgress) {

                }

                @Override
                public void onFinish(String path) {
                    // The screen may have been left while the file downloaded; then it is not opened.
                    if (getActivity() == null) return;
                    readFile(path, fileName);
                }

                @Override
                public void onFailure(String url, String filePath) {
                    // A failed download removes any file left at the target path, so no partial
                    // file stays behind.
                    if (!StringUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Only an exception thrown while starting the download reaches here; failures reported
            // later go to onFailure.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showGlobalMessage("打开路径不存在");
                }
            });
        }
    }


    //---------------------语音播放---------------------------------

    private int selOldPosition = -1;
    /**
     * selOldPosition is -1 until the first voice row is tapped and then holds the last tapped
     * position; oldIsSend keeps that row's direction so its icon can be reset to the matching
     * still image.
     */
    private boolean oldIsSend = true;

    private void itemOnclickAudio(ChatMessageModel messageModel, View view, final int position) {
        if (messageModel == null || TextUtils.isEmpty(messageModel.getFilePath())) {
            ToastUtils.showShortToast("播放失败");
            return;
        }

        // sendType 1 picks the right drawables; any other value uses the left ones.
        final boolean isSendS = messageModel.getSendType() == 1;
        // Example: tapping row 3 first plays it; tapping row 3 again while it plays stops it, and
        // a further tap replays it; tapping row 5 then resets row 3's icon, stops the player and
        // plays row 5.
        if (selOldPosition == -1) {//第一次点击
            // ivAudio keeps the icon view of the row now playing, so the playback callbacks and a
            // later tap can reset it.
            ivAudio = view.findViewById(R.id.ivAudio);
            //终止播放，重置状态
            MediaManager.reset();
            // The icon animation starts before playback, which runs on a separate thread.
            setAudioImg(ivAudio, isSendS, true);
            //开始播放
            playAudio(messageModel.getFilePath(), isSendS);
            selOldPosition = position;//记录当前播放的位置
            oldIsSend = isSendS;

        } else {
            //旧点击的position和新position相同，只需停止播放或播放
            if (selOldPosition == position) {
                if (MediaManager.isStart()) {
                    //停止播放
                    MediaManager.reset();
                    setAudioImg(ivAudio, isSendS, false);
                } else {//重新播放
                    setAudioImg(ivAudio, isSendS, true);
                    playAudio(messageModel.getFilePath(), isSendS);
                }
            } else if (selOldPosition != position) {//点击了下一个消息，终止上个消息，开始新消息播放
                //当前播放的停下，背景图片重置
                setAudioImg(ivAudio, oldIsSend, false);
                //停止播放并设置新的
                MediaManager.reset();
                // The old row's icon was reset first, so only the new row animates.
                ivAudio = view.findViewById(R.id.ivAudio);
                setAudioImg(ivAudio, isSendS, true);
                //播放新的动画图片
                playAudio(messageModel.getFilePath(), isSendS);
                selOldPosition = position;//记录当前播放的位置
                oldIsSend = isSendS;
            }
        }
    }

    /**
     * Shared with the playback callbacks; it points at the row view that was last set to play.
     */
    private ImageView ivAudio;

    //开始播放设置，停止播放设置
    private void setAudioImg(ImageView ivAudio, boolean isSend, boolean isStart) {
        // A null view is ignored, so a reset before any row has played does nothing.
        if (ivAudio == null) {
            return;
        }
        if (isSend) {//发送
            ivAudio.setBackgroundResource(isStart ? R.drawable.audio_animation_right_list : R.drawable.audio_animation_list_right_3);
        } else {
            ivAudio.setBackgroundResource(isStart ? R.drawable.audio_animation_left_list : R.drawable.audio_animation_list_left_3);
        }
        // The cast needs the two _list backgrounds to be animation drawables; the stopped state
        // uses the still _3 drawables and starts nothing.
        if (isStart) {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
            animationDrawable.start();
        }
    }

    private void playAudio(final String filePath, final boolean isSend) {

        // Playback is started on a new thread; completion and error both reset the icon and
        // release the player, so the next tap starts from a released player.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在子线程中播放，结束或出错时重置图标并释放
                MediaManager.playSound(getActivity(), filePath, new MediaManager.MediaListener() {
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
