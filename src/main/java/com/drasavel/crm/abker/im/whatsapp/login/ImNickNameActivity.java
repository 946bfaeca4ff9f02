/*
 * Drives the screen reached with a page value of 3. Depending on the restore status, it either
 * offers to restore a backup, shows restore progress, failure or success, or lets the user enter a
 * nickname of up to 25 characters. The restore status held in jumpPageData decides which panel
 * showPageUI draws. Button handlers change that status, redraw, and send requests through
 * SendMsgHelper. Replies arrive as WhatsAppMessageEvent on the main thread: accountInfo settles a
 * nickname submission and jumpPage replaces the page data. Each request arms one shared
 * CountDownTimer whose expiry undoes the waiting UI, and stopTimer cancels it when a matching
 * reply is handled or the screen is left.
 */
package com.drasavel.crm.abker.im.whatsapp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.JumpPageData;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.SendMsgHelper;
import com.drasavel.crm.abker.im.whatsapp.WhatsAppActivity;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.FileUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: WhatsApp注册或登录成功进入昵称编辑页
 */
public class ImNickNameActivity extends BaseAbKeActivity {

    @BindView(R.id.imLoading_loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.imLoading_loadingImg)
    ImageView loadingImg;
    @BindView(R.id.imLoading_loadingTx)
    TextView loadingTx;

    @BindView(R.id.titleBarIm_backImg)
    ImageView backImg; // 返回箭头
    @BindView(R.id.titleBarIm_middleTx)
    TextView middleTx; // 标题

    @BindView(R.id.imNickName_nameEdit)
    EditText nameEdit; // 昵称输入框
    @BindView(R.id.imNickName_nameLength)
    TextView nameLengthTx; // 昵称剩余可输入长度

    @BindView(R.id.imNickName_submitBtn)
    TextView subBtn; // 提交昵称按钮

    // 从备份文件还原 pop
    @BindView(R.id.viewImStore_layout)
    LinearLayout storeLayout;
    @BindView(R.id.viewImStore_fileDesc)
    TextView storeFileDescTx; // 备份文件描述
    @BindView(R.id.viewImStore_restoreBtn)
    TextView restoreBtn; // 还原
    @BindView(R.id.viewImStore_skipBtn)
    TextView storeSkipBtn; // 跳过

    // 备份文件还原成功/失败/还原中 pop
    @BindView(R.id.viewImStoreState_layout)
    LinearLayout storeStateLayout;
    @BindView(R.id.viewImStoreState_stateImg)
    ImageView storeStateImg; // 成功/失败/转圈 图标
    @BindView(R.id.viewImStoreState_stateTx)
    TextView storeStateTx; // 标题
    @BindView(R.id.viewImStoreState_fileSize)
    TextView storeFileSizeTx; // 文件大小
    @BindView(R.id.viewImStoreState_restoringProgressLayout)
    FrameLayout storeStateProgressLayout; // 进度条父类layout
    @BindView(R.id.viewImStoreState_restoringProgressView)
    View storeStateProgressView; // 进度条
    @BindView(R.id.viewImStoreState_restoringTx)
    TextView storeStateRestoringTx; // 还原中...
    @BindView(R.id.viewImStoreState_nextBtn)
    TextView storeStateNextBtn; // 下一步
    @BindView(R.id.viewImStoreState_loginBtn)
    TextView storeStateLoginBtn; // 重新登陆
    @BindView(R.id.viewImStoreState_skipBtn)
    TextView storeStateSkipBtn; // 跳过


    /**
     * Its restoreStatus is the only state showPageUI reads: 1 offers restore, 2 is restoring, 3
     * failed, 4 restored, and any other value shows nickname editing. Handlers change it in place
     * and then redraw.
     */
    private JumpPageData jumpPageData; // 页面跳转判断
    /**
     * When true, confirming exit brings MainActivity back to the front before this screen
     * finishes.
     */
    private boolean isFromLoginPage; // 是否从登录页进入
    private boolean isClickLoginAgain = false; // 是否点击重新登陆

    private CountDownTimer countDownTimer; // 倒计时：0-设置昵称 2分钟 1-等待还原 10分钟 2-重新登录 2分钟

    /**
     * The extra keys must match the ones initData reads ("jumpPageData" and "isFromLogin"), and
     * JumpPageData travels as a Serializable extra.
     */
    public static void startAction(Context context, JumpPageData jumpPageData, boolean isFromLoginPage) {
        Intent starter = new Intent(context, ImNickNameActivity.class);
        starter.putExtra("jumpPageData", jumpPageData);
        starter.putExtra("isFromLogin", isFromLoginPage);
        context.startActivity(starter);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_im_nickname;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        ((AnimationDrawable)loadingImg.getBackground()).start();

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
        storeStateProgressView.startAnimation(animation);
    }

    @Override
    protected void initData() {
        jumpPageData = (JumpPageData) getIntent().getSerializableExtra("jumpPageData");
        isFromLoginPage = getIntent().getBooleanExtra("isFromLogin", false);
        // Anything but a non-null page 3 shows an error toast and finishes, and the return keeps
        // showPageUI from running on null data.
        if (jumpPageData == null || jumpPageData.getPage() != 3) {
            ToastUtils.showShortToast("数据出错，请联系管理员");
            finish();
            return;
        }
        showPageUI();
    }

    private void showPageUI() {
        // Although default is written first, it only runs for values other than 1 to 4, such as
        // the 0 set by the skip and next buttons.
        switch (jumpPageData.getRestoreStatus()) {
            default:
                storeLayout.setVisibility(View.GONE);
                storeStateLayout.setVisibility(View.GONE);
                middleTx.setText("编辑信息");
                ((View) backImg.getParent()).setVisibility(View.VISIBLE);
                KeyBoardUtils.showSoftInputWithDelay(nameEdit);
                break;
            case 1:
                storeLayout.setVisibility(View.VISIBLE);
                storeStateLayout.setVisibility(View.GONE);

                // With no backup time or a size of 0, the status becomes 0 and the method calls
                // itself once. The default branch then hides the storeLayout that was just shown,
                // and it cannot recurse again because 0 is not case 1.
                if (TextUtils.isEmpty(jumpPageData.getBackupTime()) || jumpPageData.getFileSize() == 0) { // 无备份信息时直接进入编辑信息
                    jumpPageData.setRestoreStatus(0);
                    showPageUI();
                } else {
                    // The description reads as the backup path string, then "/" and the backup
                    // time, then "/" and the size formatted by FileUtils.
                    storeFileDescTx.setText(R.string.im_whatsapp_backups_path);
                    storeFileDescTx.append("/");
                    storeFileDescTx.append(jumpPageData.getBackupTime());
                    storeFileDescTx.append("/");
                    storeFileDescTx.append(FileUtils.formatSize(jumpPageData.getFileSize()));

                    middleTx.setText("还原备份");
                    ((View) backImg.getParent()).setVisibility(View.GONE);
                }
                break;
            case 2:
                storeLayout.setVisibility(View.GONE);
                // All three action buttons are hidden, so the user can only wait for a jumpPage
                // reply or for the 10-minute timer to mark the restore as failed.
                storeStateLayout.setVisibility(View.VISIBLE);
                storeStateNextBtn.setVisibility(View.GONE);
                storeStateLoginBtn.setVisibility(View.GONE);
                storeStateSkipBtn.setVisibility(View.GONE);

                storeStateProgressLayout.setVisibility(View.VISIBLE);
                storeStateRestoringTx.setVisibility(View.VISIBLE);

                storeStateTx.setText(R.string.im_backups_storing);
                storeFileSizeTx.setText(getString(R.string.im_backups_size, FileUtils.formatSize(jumpPageData.getFileSize())));
                storeStateImg.setImageResource(R.mipmap.im_restoring);
                middleTx.setText("还原备份");
                ((View) backImg.getParent()).setVisibility(View.GONE);
                break;
            case 3:
                storeLayout.setVisibility(View.GONE);
                storeStateLayout.setVisibility(View.VISIBLE);
                storeStateNextBtn.setVisibility(View.GONE);
                // The failure panel offers only login-again or skip.
                storeStateLoginBtn.setVisibility(View.VISIBLE);
                storeStateSkipBtn.setVisibility(View.VISIBLE);

                storeStateProgressLayout.setVisibility(View.GONE);
                storeStateRestoringTx.setVisibility(View.GONE);

                storeStateTx.setText(R.string.im_backups_store_fail);
                storeFileSizeTx.setText(R.string.im_backups_store_fail_desc);
                storeStateImg.setImageResource(R.mipmap.im_restoring_fail);
                middleTx.setText("还原备份");
                ((View) backImg.getParent()).setVisibility(View.GONE);
                break;
            case 4:
                storeLayout.setVisibility(View.GONE);
                storeStateLayout.setVisibility(View.VISIBLE);
                storeStateNextBtn.setVisibility(View.VISIBLE);
                storeStateLoginBtn.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the skip button's space in the layout while
                // leaving Next as the only action.
                storeStateSkipBtn.setVisibility(View.INVISIBLE);

                storeStateProgressLayout.setVisibility(View.GONE);
                storeStateRestoringTx.setVisibility(View.GONE);

                storeStateTx.setText(R.string.im_backups_store_success);
                storeFileSizeTx.setText(getString(R.string.im_backups_msg_num, String.valueOf(jumpPageData.getRestoreMsgNum())));
                storeStateImg.setImageResource(R.mipmap.im_restoring_success);
                middleTx.setText("还原备份");
                ((View) backImg.getParent()).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow goes through onBackPressed so leaving needs the confirmation dialog.
                onBackPressed();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit is enabled only while the text is non-empty. The counter shows the room
                // left out of 25: 10 characters gives 15, and anything over 25 shows 0 rather than
                // a negative number. The length itself is not limited here.
                subBtn.setEnabled(!StringUtils.isEmpty(editable));
                if (StringUtils.isEmpty(editable)) {
                    nameLengthTx.setText("25");
                } else {
                    if (editable.length() > 25) {
                        nameLengthTx.setText("0");
                    } else {
                        nameLengthTx.setText(String.valueOf(25 - editable.length()));
                    }
                }
            }
        });

        subBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Arms the 2-minute nickname timer. Clearing isClickLoginAgain lets the
                // accountInfo reply be handled, and the loading overlay covers the form until that
                // reply arrives or the timer expires.
                startTimer(0);
                isClickLoginAgain = false;
                KeyBoardUtils.hideSoftInput(ImNickNameActivity.this);
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_loading));
                SendMsgHelper.getInstance().setNickName(nameEdit.getText().toString());
            }
        });

        storeSkipBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The UI switches to nickname editing at once, then backupsOperation is sent with
                // true; the restore button sends false.
                jumpPageData.setRestoreStatus(0);
                showPageUI();

                SendMsgHelper.getInstance().backupsOperation(true);
            }
        });

        restoreBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The 10-minute timer and the progress panel are set up before the request goes
                // out.
                startTimer(1);
                jumpPageData.setRestoreStatus(2);
                showPageUI();

                SendMsgHelper.getInstance().backupsOperation(false);
            }
        });

        storeStateNextBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // After a successful restore, Next only switches to nickname editing and sends no
                // request.
                jumpPageData.setRestoreStatus(0);
                showPageUI();
            }
        });

        storeStateLoginBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // This stays true until a nickname is submitted, so accountInfo events before then
                // are ignored here.
                isClickLoginAgain = true;
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_loading));
                SendMsgHelper.getInstance().loginAgain();
                // On expiry, type 2 hides only the overlay, so the failure panel with its retry
                // button stays on screen.
                startTimer(2);
            }
        });

        storeStateSkipBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Skipping after a failure moves straight to nickname editing without sending any
                // request.
                jumpPageData.setRestoreStatus(0);
                showPageUI();
            }
        });
    }

    /**
     * Bound to the back arrow by the view binding; it finishes directly, with no confirmation
     * dialog.
     */
    @OnClick(R.id.titleBarIm_backImg)
    void clickBack() {
        finish();
    }

    private void setLoadingPage(int loadingVis, String loadingDesc) {
        loadingLayout.setVisibility(loadingVis);
        // Passing null or an empty string keeps the previous label, so callers that only hide the
        // overlay pass null.
        if (!TextUtils.isEmpty(loadingDesc)) {
            loadingTx.setText(loadingDesc);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent event) {
        // The payload is cast to String for both event types, so a non-String payload throws
        // ClassCastException.
        String data = (String) event.getData();
        switch (event.getType()) {
            case "accountInfo":
                // While login-again is pending, the reply is dropped here and the countdown keeps
                // running.
                if (isClickLoginAgain) {
                    break;
                }
                stopTimer();
                // A null result, for example from empty data, gets the default failure toast and
                // the overlay is hidden.
                WhatsAppUserInfo bean = GsonUtils.getGson().fromJson(data, WhatsAppUserInfo.class);
                String info = "设置昵称失败";
                if (bean == null) {
                    ToastUtils.showShortToast(info);
                    setLoadingPage(View.GONE, null);
                } else {
                    // User info is saved whatever the code is, before the success check runs.
                    ChatHelper.getInstance().saveUserInfo(bean); // 保存登录用户数据

                    // Only the exact string "SUCCESS" opens the chat list and closes this screen.
                    // Any other code hides the overlay and shows the server message, or "设置昵称失败"
                    // if that message is empty.
                    if ("SUCCESS".equals(bean.getCode())) {
                        // 跳转聊天列表
                        WhatsAppActivity.startAction(this);
                        finish();
                        break;
                    }

                    setLoadingPage(View.GONE, null);
                    ToastUtils.showShortToast(TextUtils.isEmpty(bean.getMsg()) ? info : bean.getMsg());
                }
                break;
            case "jumpPage":
                JumpPageData page = GsonUtils.gsonToBean(data, JumpPageData.class);
                if (page == null) {
                    break;
                }

                // Page 1 hands over to the login screen and finishes. Page 3 with status 2 is
                // ignored, so the restore timer keeps running. Any other page-3 status replaces
                // the data, cancels the timer and redraws. Other page values do nothing.
                if (page.getPage() == 1) {
                    ImLoginActivity.startActionFromBackUpFailLoginAgain(this);
                    finish();
                } else if (page.getPage() == 3) {
                    if (page.getRestoreStatus() == 2) {
                        break;
                    }
                    jumpPageData = page;
                    stopTimer();
                    showPageUI();
                }
                break;
        }
    }

    private void startTimer(int type) {
        // type: 0 设置昵称 1 等待还原备份 2 重新登录
        stopTimer();

        // Type 1 gives 1000 × 600 = 600,000 ms (10 minutes), while types 0 and 2 give 1000 × 120 =
        // 120,000 ms (2 minutes). Ticks come each second, but only onFinish acts.
        countDownTimer = new CountDownTimer(1000 * (type == 1 ? 10 * 60 : 2 * 60), 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                switch (type) {
                    case 0:
                        ToastUtils.showShortToast("设置昵称失败");
                        setLoadingPage(View.GONE, null);
                        break;
                    case 1:
                        ToastUtils.showShortToast("还原失败，请重试");

                        // A restore timeout moves to the failed state (3), which shows the
                        // login-again and skip buttons.
                        jumpPageData.setRestoreStatus(3);
                        showPageUI();
                        break;
                    case 2:
                        ToastUtils.showShortToast("重新登录失败");
                        setLoadingPage(View.GONE, null);
                        break;
                }
            }
        };
        // CountDownTimer.start returns the same instance, so the field still holds the running
        // timer for stopTimer.
        countDownTimer = countDownTimer.start();
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from touching views and showing toasts after the activity
        // is destroyed.
        stopTimer();
    }

    @Override
    public void onBackPressed() {
        // The confirm button stops the timer, returns to MainActivity when the screen was opened
        // from the login page, finishes, and closes the socket.
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("确定退出WhatsApp吗")
                .setTitle("温馨提示")
                .setRightStr("确定", R.color.color_im_green)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        stopTimer();

                        if (isFromLoginPage) {
                            Intent intent = new Intent(ImNickNameActivity.this, MainActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP removes the activities above an
                            // existing MainActivity and delivers the intent to that instance
                            // instead of creating a new one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }

                        finish();
                        // finish only schedules destruction, so closing the socket afterwards
                        // still runs within this click.
                        SocketHelper.getInstance().close();
                    }
                }).create();

        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

}
