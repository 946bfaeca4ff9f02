/*
 * Shows one email's header, recipients, linked customers, HTML body and attachments, and lets the
 * owner of the mailbox mark it read, move it, delete it, or start a reply or re-edit. Loading goes
 * through EmailDetailViewModel. Each result is cached in emailDataMap and handed to
 * getDetailSuccess. That method grows the ordered id list used by the previous and next arrows,
 * renders the email through setEmailDetailInfo, and then resolves which bound mailbox owns the
 * email. The resolution sets isMyMail and currentUserEmail, which gate the read-state update, the
 * folder list request and the move and delete buttons. Move, delete and read results come back
 * through EmailOperateViewModel streams whose handlers broadcast EmailEvent on EventBus, and a
 * successful move or delete closes the screen.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.EmailUserHelper;
import com.drasavel.crm.abker.activity.email.marketemail.EmailTrackListActivity;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailAffixAdapter;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailEvent;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailDetailViewModel;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailOperateViewModel;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailCusotmModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.modelbean.email.EmailToContactModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.down.DownLoadHelper;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.email.EmailFolderListViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonBottomDialog;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for a single email, driven by the id and source passed through startAction. Views
 * are bound with ButterKnife, and asynchronous results arrive on the main thread through the Rx
 * subscriptions made in observerViewModel.
 */
public class EmailDetailActivity extends BaseAbKeActivity {

    /**
     * Container handed to updateLoadState. State 0 is set before each load or cached switch,
     * getDetailSuccess sets 3, and a failed load sets 2.
     */
    @BindView(R.id.emailDetail_loadingStateLayout)
    FrameLayout loadLayout;

    @BindView(R.id.emailDetail_sendTopName)
    TextView sendTopNameTx;
    @BindView(R.id.emailDetail_sendTopTime)
    TextView sendTopTimeTx;

    @BindView(R.id.emailDetail_sendValue)
    TextView sendValueTx;
    @BindView(R.id.emailDetail_receiveValue)
    TextView receiveValueTx;
    @BindView(R.id.emailDetail_ccValue)
    TextView ccValueTx;
    @BindView(R.id.emailDetail_bccValue)
    TextView bccValueTx;

    /**
     * Loads one email body. Its getEmailBodyModel is treated as the email on screen by move,
     * delete, track and setCurrentUserEmail, so getDetailSuccess stores the displayed model back
     * into it even when the model comes from the cache.
     */
    private EmailDetailViewModel emailDetailViewModel = new EmailDetailViewModel();
    /**
     * Sends read-state, folder-move and delete requests and reports each outcome on its own
     * stream.
     */
    private EmailOperateViewModel operateViewModel = new EmailOperateViewModel();
    /**
     * Holds the current mailbox's folders. They are requested only for the user's own mail and
     * feed the move dialog and the deleted-folder lookup.
     */
    private EmailFolderListViewModel mEmailFolderListViewModel = new EmailFolderListViewModel();
    /**
     * Fetches the accounts bound to the member when EmailModuleHelper has none cached, so the
     * owning mailbox can be resolved.
     */
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    /* 是否为我的邮件 */
    private boolean isMyMail = false;
    /* 当前邮件Id */
    private int currentEmailId;
    /* 邮件来源 */
    public static final int FROM_UN_KNOWN = 0;
    /**
     * Only FROM_MAIN and FROM_UNREAD show the previous and next arrows, see isShowNextEmailBtn.
     * The value is also forwarded with every getEmailDetail call.
     */
    public static final int FROM_MAIN = 1;
    public static final int FROM_UNREAD = 2;
    public static final int FROM_MEMBER = 3;
    /**
     * Read from the intent in initData, defaulting to 0 (FROM_UN_KNOWN) when the extra is absent.
     */
    private int fromType;
    /**
     * Ordered ids reachable by the arrows. Ids reported by getNextEmailId are inserted at the head
     * and ids from getPrevEmailId are appended at the tail, so the list grows outward from the
     * first email in both directions, with no duplicates or nulls.
     */
    private List<Integer> emailIdList = new ArrayList<>();
    /**
     * Cache of every body loaded on this screen, keyed by emailId, so returning to an email with
     * the arrows skips the network. The read observer also updates the cached copy, so a revisit
     * does not resend the read request.
     */
    private Map<Integer, EmailBodyModel> emailDataMap = new HashMap<>();
    /* 当前邮箱 */
    private String currentUserEmail;

    /**
     * Opens the screen with FROM_UN_KNOWN, which hides the previous and next arrows.
     */
    public static void startAction(Context context, int emailId) {
        startAction(context, emailId, FROM_UN_KNOWN);
    }

    /**
     * The extras "emailId" and "fromType" are the only input initData reads.
     */
    public static void startAction(Context context, int emailId, int fromType) {
        Intent intent = new Intent(context, EmailDetailActivity.class);
        intent.putExtra("emailId", emailId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    /**
     * Also creates emailAffixAdapter, which initListener dereferences, so initView has to have run
     * before initListener.
     */
    @Override
    protected void initView() {
        // Attachments, their header and the expanded sender and recipient block start hidden.
        // setEmailDetailInfo and the click handlers reveal them.
        affixRecycleView.setVisibility(View.GONE);
        affixTopLayout.setVisibility(View.GONE);
        detailUserLayout.setVisibility(View.GONE);

        // The title bar's two right images serve as the move-to-folder and delete buttons.
        // setCurrentUserEmail shows their parents only when the email belongs to one of the user's
        // mailboxes.
        rightBtn1.setImageResource(R.drawable.menu_icon);
        rightBtn2.setImageResource(R.mipmap.ic_email_btn_delete);
        rightBtn2.setColorFilter(getResources().getColor(R.color.main_blue));

        /* webView设置 */
        emailWebView.setParentScrollView(scrollView);
        emailWebView.getSettings().setJavaScriptEnabled(false);// 邮件正文不执行JS脚本
        /*不允许访问本地文件*/
        emailWebView.getSettings().setAllowFileAccess(false);
        // Together with setAllowFileAccess(false), these stop pages loaded from file URLs from
        // reaching other files or content from other origins.
        emailWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        emailWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        emailWebView.getSettings().setDomStorageEnabled(true);
        /* 不使用缓存 */
        emailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        /* 排版适应屏幕 */
        emailWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        /* 设置自适应*/
        emailWebView.getSettings().setLoadWithOverviewMode(true);
        //是否可以扩大或缩小
        emailWebView.getSettings().setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while setDisplayZoomControls(false)
        // hides the on-screen buttons.
        emailWebView.getSettings().setBuiltInZoomControls(true);
        //是否显示缩放按钮
        emailWebView.getSettings().setDisplayZoomControls(false);
        //是否使用缓存
        emailWebView.getSettings().setAppCacheEnabled(false);
        // Fixing text zoom at 100 percent stops the system font-size setting from rescaling the
        // email text.
        emailWebView.getSettings().setTextZoom(100);

        // Starts empty. setEmailDetailInfo fills it through setNewData when an email has
        // attachments.
        emailAffixAdapter = new EmailAffixAdapter(null, false);
        affixRecycleView.setAdapter(emailAffixAdapter);
    }

    @Override
    protected void initData() {
        // Subscriptions are made before the first getEmailDetail call, so the handlers are in
        // place when results are emitted.
        observerViewModel();

        // 0 is the fallback when the extra is missing, and that id is still requested below.
        currentEmailId = getIntent().getIntExtra("emailId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);

        //来自于邮件主页未读或者邮件主页才有查询上下箭头功能
        lastNextLayout.setVisibility(isShowNextEmailBtn() ? View.VISIBLE : View.GONE);

        updateLoadState(loadLayout, 0);
        // Seeds the navigation list with the opened email so its neighbours can be placed on
        // either side of it.
        addEmailId(false, currentEmailId);
        emailDetailViewModel.getEmailDetail(currentEmailId, fromType);
    }

    /**
     * Adds an id at the head when isHeader is true, otherwise at the tail. A null id or one
     * already in the list is ignored, which keeps repeat loads from duplicating neighbours.
     */
    private void addEmailId(boolean isHeader, Integer emailId) {
        // The else binds to the inner if, so both inserts sit behind the null and duplicate check.
        if (emailId != null && !emailIdList.contains(emailId)) if (isHeader)
            emailIdList.add(0, emailId);
        else emailIdList.add(emailId);
    }

    @Override
    protected void initListener() {
        // Each attachment tap first checks the storage read and write permissions. It opens the
        // attachment right away if both are held and otherwise asks for them.
        emailAffixAdapter.setOnItemClickListener((adapter, view, position)->{
            EmailFileDtoModel emailFileDtoModel = emailAffixAdapter.getItem(position);

            Boolean has = PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (has) {
                clickAffix(emailFileDtoModel);
            } else {
                showStorageDialog(emailFileDtoModel);
            }
        });
    }

    /**
     * Asks for the storage permissions through the album permission flow and opens the attachment
     * only once they are granted. A refusal leaves the screen unchanged.
     */
    private void showStorageDialog(EmailFileDtoModel emailFileDtoModel) {
        PermissionUtils.requestPermissionForAlbum(this, new PermissionUtils.PermissionListener(){
            @Override
            public void onSuccess() {
                clickAffix(emailFileDtoModel);
            }

            @Override
            public void onFailed() {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, and content laid out below it through
        // fitsSystemWindows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void reLoadData() {
        // Retries whichever email is current, which after arrow navigation may differ from the one
        // that opened the screen.
        emailDetailViewModel.getEmailDetail(currentEmailId, fromType);
    }

    /**
     * Marks the current email as read on the server, only for the user's own mail. It is skipped
     * when the cached body already has isRead 1, so opening the same email twice sends one
     * request.
     */
    private void setEmailReadState() {
        if (!isMyMail) {
            return;
        }

        EmailBodyModel bodyModel = emailDataMap.get(currentEmailId);
        // A missing cache entry also falls through to the request.
        if (bodyModel != null && bodyModel.getIsRead() == 1) {
            return;
        }

        List<Integer> ids = new ArrayList<>();
        ids.add(currentEmailId);

        EmailOperateViewModel.EmailReadStateRequestData requestData = new EmailOperateViewModel.EmailReadStateRequestData();
        requestData.setEmail(currentUserEmail);
        requestData.setIsRead(1);
        requestData.setIds(ids);

        // The result arrives on emailReadState, whose handler updates the cache and broadcasts the
        // change.
        operateViewModel.updateEmailIsRead(requestData);
    }

    /**
     * 移动邮件到目标文件夹
     */
    @OnClick(R.id.title_right_img)
    void clickRightImg1() {
        // Moving is offered only for mail in one of the user's mailboxes.
        if (!isMyMail) return;

        // Folders come from requestMyFolder. Until that request has returned, the list is empty
        // and only a toast is shown.
        final List<EmailFolderListModel> emailFolderListModels = mEmailFolderListViewModel.getEmailFolderListModels();
        if (CollectionUtils.isEmpty(emailFolderListModels)) {
            ToastUtils.showShortToast("暂无可移动文件夹");
            return;
        }

        // Display names are collected in the same order as the models, so the index the dialog
        // returns addresses the matching folder model.
        final ArrayList<String> listData = new ArrayList<>();
        for (EmailFolderListModel emailFolderListModel : emailFolderListModels) {
            listData.add(emailFolderListModel.getDisplayName());
        }

        if (CollectionUtils.isEmpty(listData)) {
            ToastUtils.showShortToast("暂无可移动文件夹");
            return;
        }

        final CommonListSingleDialog dialog = new CommonListSingleDialog.Builder().setTitle("移动到").setListDatas(listData).setCheckBoxGravity(Gravity.LEFT).setListener(new CommonListSingleDialog.CommonListSingleDialogImpl(){

            @Override
            public void clickRightBtn(int position, int index){
                // Picks the folder by index. updateEmailFolder ignores a choice equal to the
                // email's current folder.
                updateEmailFolder(emailFolderListModels.get(index));
            }

        }).create();

        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 删除邮件
     * 在已删除文件夹中删除邮件，将彻底删除邮件
     */
    @OnClick(R.id.title_right_imgOther)
    void clickRightImg2() {
        // Same ownership guard as the move button.
        if (!isMyMail) return;

        List<Integer> ids = new ArrayList<>();
        ids.add(currentEmailId);

        final EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
        if (emailBodyModel == null) {
            ToastUtils.showGlobalMessage("邮件数据加载失败，暂无法对该邮件进行操作");
            return;
        }

        // Mail already in the folder named "已删除" is erased for good after a confirmation. Mail
        // anywhere else is moved into that folder instead.
        if ("已删除".equals(emailBodyModel.getDisplayName())) {
            ArrayList<String> listData = new ArrayList<>();
            listData.add("彻底删除");

            // deleteEmails is sent only after the dialog's single choice is picked, and it carries
            // only the current email id.
            CommonBottomDialog dialog = CommonBottomDialog.newInstance(listData, "彻底删除邮件后将无法恢复，确定彻底删除此邮件吗？");
            dialog.setListener((item)->{
                if ("彻底删除".equals(item)) {
                    EmailOperateViewModel.DeleteEmailRequestData requestData = new EmailOperateViewModel.DeleteEmailRequestData();
                    requestData.setEmailFolderId(emailBodyModel.getEmailFolderId());
                    requestData.setEmail(currentUserEmail);
                    requestData.setIds(ids);
                    operateViewModel.deleteEmails(requestData);
                }
            });
            DialogFactory.getInstance().showDialogFragment(EmailDetailActivity.this, dialog);
        } else {
            // The deleted folder is recorded by the folder-list observer when a folder with that
            // display name arrives, so it is null until the folder list has loaded.
            EmailFolderListModel deleteFolderListModel = EmailModuleHelper.getInstance().getDeleteFolderListModel();
            if (deleteFolderListModel == null) {
                ToastUtils.showShortToast(R.string.error_common);
                return;
            }
            // Deleting outside the deleted folder is therefore a folder move, and its success is
            // broadcast as MOVE_EMAIL rather than DELETE_EMAIL.
            updateEmailFolder(deleteFolderListModel);
        }
    }

    /**
     * 查看附件
     */
    @OnClick(R.id.emailDetail_affixTopLayout)
    void clickAffixTop() {
        // With no attachments, the header toggle does nothing.
        if (emailAffixAdapter.getItemCount() == 0) {
            return;
        }

        // Toggles the list and flips the label between "查看" and "收起" to match.
        if (affixRecycleView.getVisibility() == View.VISIBLE) {
            affixRecycleView.setVisibility(View.GONE);
            affixTopShowBtn.setText("查看");
        } else {
            affixRecycleView.setVisibility(View.VISIBLE);
            affixTopShowBtn.setText("收起");
        }
    }

    /**
     * 返回
     */
    @OnClick(2131365211)
    void clickBack() {
        finish();
    }

    /**
     * 查询上一封邮件数据
     */
    @OnClick(2131362569)
    void clickLastBtn() {
        // Returns early when ViewUtils.isFastClick reports a repeated tap.
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Walks from the head and keeps the last id seen before reaching currentEmailId, which is
        // the neighbour nearer the head, where getNextEmailId ids are inserted. With the list [7,
        // 5, 3] and current 5, the loop records 7 and then breaks, so 7 is shown. With current 7
        // it breaks at once and -1 remains.
        int nextEmailId = -1;
        for (int i = 0; i < emailIdList.size(); i++) {
            if (emailIdList.get(i) == currentEmailId) {
                break;
            }
            nextEmailId = emailIdList.get(i);
        }
        // -1 is the marker for no neighbour, so an email id of -1 can never be navigated to.
        if (nextEmailId == -1) {
            ToastUtils.showGlobalMessage("暂无上一封邮件数据");
            return;
        }

        // The load state is reset even for cached emails because getDetailSuccess sets it to 3
        // again.
        updateLoadState(loadLayout, 0);
        // currentEmailId changes before the request, so getDetailSuccess accepts only the response
        // for this id.
        currentEmailId = nextEmailId;
        // A cached body is redisplayed directly. Otherwise the detail is fetched and the observer
        // caches it.
        if (emailDataMap.containsKey(currentEmailId)) {
            getDetailSuccess(emailDataMap.get(currentEmailId));
        } else {
            emailDetailViewModel.getEmailDetail(currentEmailId, fromType);
        }
    }

    /**
     * 查询下一封邮件数据
     */
    @OnClick(2131362572)
    void clickNextBtn() {
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Mirror of clickLastBtn, walking from the tail. With [7, 5, 3] and current 5, it records
        // 3 and then breaks, picking the neighbour toward the tail, where getPrevEmailId ids are
        // appended. With current 3 it finds nothing.
        int nextEmailId = -1;
        for (int i = emailIdList.size() - 1; i >= 0; i--) {
            if (emailIdList.get(i) == currentEmailId) {
                break;
            }
            nextEmailId = emailIdList.get(i);
        }
        if (nextEmailId == -1) {
            ToastUtils.showGlobalMessage("暂无下一封邮件数据");
            return;
        }

        updateLoadState(loadLayout, 0);
        currentEmailId = nextEmailId;
        // Cached bodies skip the network, as in clickLastBtn.
        if (emailDataMap.containsKey(currentEmailId)) {
            getDetailSuccess(emailDataMap.get(currentEmailId));
        } else {
            emailDetailViewModel.getEmailDetail(currentEmailId, fromType);
        }
    }

    /**
     * 展开或隐藏用户详情
     */
    @OnClick(R.id.emailDetail_timeClickLayout)
    void clickShowDetailTopView() {
        // Shows or hides the full sender, recipient, cc and bcc block and swaps the arrow to point
        // the matching way.
        if (detailUserLayout.getVisibility() == View.VISIBLE) {
            detailUserLayout.setVisibility(View.GONE);
            emailDetailBtn.setImageResource(R.mipmap.arrow_grey_bottom);
        } else {
            detailUserLayout.setVisibility(View.VISIBLE);
            emailDetailBtn.setImageResource(R.mipmap.arrow_grey_top);
        }
    }

    /**
     * 追踪
     */
    @OnClick(R.id.emailDetail_trackLayout)
    void clickTrack() {
        // Tracking opens only once the loaded email has been opened at least once.
        // setEmailDetailInfo shows the track row only when getIsTrack is 1.
        EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
        if (emailBodyModel == null) {
            ToastUtils.showGlobalMessage("邮件数据加载失败，暂无法对该邮件进行操作");
            return;
        }
        if (emailBodyModel.getOpenCnt() < 1) {
            ToastUtils.showGlobalMessage("追踪打开次数小于1次");
            return;
        }

        // Passes the current id with type 1 to the tracking list.
        EmailTrackListActivity.startAction(this, currentEmailId, 1);
    }

    /**
     * 邮件编辑操作
     */
    @OnClick({R.id.emailDetail_bottomBtn1, R.id.emailDetail_bottomBtn2, R.id.emailDetail_bottomBtn3, R.id.emailDetail_topBtn})
    void clickEmailOperation(View view) {
        // Buttons without a tag are ignored. Tags are set in setEmailDetailInfo and
        // setCurrentUserEmail, so a tap before the first email has rendered does nothing.
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        // The tag is the mode handed to EmailWriteActivity. 2 goes with the "再次编辑" label, 3 with
        // "回复", 4 with "回复全部" and with bottomBtn2, and 5 with bottomBtn3.
        int type = (int) tag;

        EmailWriteActivity.startAction(this, currentEmailId, type, null);
    }

    /**
     * 修改邮件文件夹
     */
    private void updateEmailFolder(EmailFolderListModel newEmailFolderModel) {
        // Works on the body the view model holds, which getDetailSuccess keeps equal to the
        // displayed email.
        final EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
        if (emailBodyModel == null) {
            ToastUtils.showGlobalMessage("邮件数据加载失败，暂无法对该邮件进行操作");
            return;
        }

        if (newEmailFolderModel != null) {
            // Choosing the folder the email is already in sends nothing.
            if (newEmailFolderModel.getEmailFolderId() == emailBodyModel.getEmailFolderId()) return;

            // Kept in a field because the success handler, which runs later, includes it in the
            // MOVE_EMAIL event.
            moveFolderName = newEmailFolderModel.getDisplayName();

            List<Integer> ids = new ArrayList<>();
            ids.add(currentEmailId);

            // Moves only the current email, from the folder recorded in its body to the chosen
            // one.
            EmailOperateViewModel.UpdateEmailFolderRequestData requestData = new EmailOperateViewModel.UpdateEmailFolderRequestData();
            requestData.setEmail(currentUserEmail);
            requestData.setOldEmailFolderId(emailBodyModel.getEmailFolderId());
            requestData.setNewEmailFolderId(newEmailFolderModel.getEmailFolderId());
            requestData.setIds(ids);
            operateViewModel.updateEmailFolders(requestData);
        }
    }

    /**
     * Applies a body that came from the network or from emailDataMap. It extends the navigation
     * list, makes the body current in the view model, renders it and then resolves ownership.
     */
    private void getDetailSuccess(EmailBodyModel emailBodyModel) {
        // A response for an email the user has already navigated away from is dropped here. The
        // observer has still cached it, so the arrows can show it later without a request.
        if (currentEmailId != emailBodyModel.getEmailId()) {
            //返回的数据与当前邮件不匹配
            return;
        }

        // Next ids go to the head and previous ids to the tail, so the arrows walk the list in a
        // stable order. Ids already present are not moved.
        addEmailId(true, emailBodyModel.getNextEmailId());
        addEmailId(false, emailBodyModel.getPrevEmailId());

        // Needed for cached switches too, since move, delete, track and setCurrentUserEmail read
        // the body from the view model.
        emailDetailViewModel.setEmailBodyModel(emailBodyModel);
        updateLoadState(loadLayout, 3);
        setEmailDetailInfo(emailBodyModel);
        //为空则需要重新查询邮箱账户列表
        if (CollectionUtils.isEmpty(EmailModuleHelper.getInstance().getCurrencyEmailModels())) {
            // When the account list arrives, its observer stores it in EmailModuleHelper and calls
            // setCurrentUserEmail, so the ownership step runs on both paths.
            mEmailGetViewModel.memBindEmailListByMemId();
        } else {
            setCurrentUserEmail();
        }
    }

    /**
     * Wires each view-model stream to its UI handler on the main thread, adding the subscriptions
     * that override onSubscribe to disposablePool.
     */
    private void observerViewModel() {
        emailDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
                // A failed load, or a success without a body, sets state 2 with the view model's
                // error message.
                if (aBoolean && emailBodyModel != null) {
                    // Cached before the id check in getDetailSuccess, so late responses for other
                    // emails are kept as well.
                    emailDataMap.put(emailBodyModel.getEmailId(), emailBodyModel);
                    getDetailSuccess(emailBodyModel);
                } else {
                    updateLoadState(loadLayout, 2, emailDetailViewModel.getErrorMsg());
                }
            }
        });

        operateViewModel.emailReadState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer isRead) {
                // -1 is skipped. Any other value updates the cached body and is broadcast as read
                // when it is 1 and as unread otherwise.
                if (isRead == -1) return;

                // Updating the cache lets setEmailReadState see isRead 1 on a later visit and skip
                // a second request.
                EmailBodyModel bodyModel = emailDataMap.get(currentEmailId);
                if (bodyModel != null) bodyModel.setIsRead(isRead);

                // Listeners receive the mailbox, the email id and the event type.
                EventBus.getDefault().post(new EmailEvent(currentUserEmail, currentEmailId, isRead == 1 ? EmailEvent.EventType.READ_EMAIL : EmailEvent.EventType.UN_READ_EMAIL));
            }
        });

        operateViewModel.updateEmailFolderState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On success, the move is broadcast with the target folder name and the screen
                // closes. On failure, a toast is shown and the screen stays.
                if (aBoolean) {
                    EventBus.getDefault().post(new EmailEvent(currentUserEmail, currentEmailId, moveFolderName, EmailEvent.EventType.MOVE_EMAIL));

                    ToastUtils.showGlobalMessage("操作成功");
                    finish();//接口返回移动成功后返回
                } else {
                    ToastUtils.showGlobalMessage("操作失败");
                }
            }
        });

        operateViewModel.deleteEmailState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // The DELETE_EMAIL event carries only the mailbox and the id, unlike the move
                    // event.
                    EventBus.getDefault().post(new EmailEvent(currentUserEmail, currentEmailId, EmailEvent.EventType.DELETE_EMAIL));

                    ToastUtils.showGlobalMessage("邮件删除成功");
                    finish();//接口返回删除成功后返回
                } else {
                    ToastUtils.showGlobalMessage("邮件删除失败");
                }
            }
        });

        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A failed account request stops here, so setCurrentUserEmail is not reached and
                // isMyMail keeps its earlier value.
                if (!aBoolean) {
                    return;
                }
                List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                // Both the full list and the default account taken from it are stored in the
                // shared EmailModuleHelper, where setCurrentUserEmail reads them.
                EmailModuleHelper.getInstance().setCurrencyEmailModels(currencyEmailModels);
                EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);
                setCurrentUserEmail();
            }
        });

        mEmailFolderListViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The boolean itself is not checked. An empty or missing folder list ends the
                // handler.
                if (CollectionUtils.isEmpty(mEmailFolderListViewModel.getEmailFolderListModels())) {
                    return;
                }
                //保存文件夹数据
                for (EmailFolderListModel emailFolderListModel : mEmailFolderListViewModel.getEmailFolderListModels()) {
                    // Each folder is stamped with the mailbox it was requested for.
                    emailFolderListModel.setEmail(mEmailFolderListViewModel.getEmail());

                    // The folder named "已删除" becomes the target that clickRightImg2 uses for mail
                    // outside it.
                    if ("已删除".equals(emailFolderListModel.getDisplayName())) {
                        EmailModuleHelper.getInstance().setDeleteFolderListModel(emailFolderListModel);
                    }
                }
            }
        });
        operateViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>(){
            @Override
            public void onNext(RequestStatus requestStatus) {
                // The operate view model's request status is handed to ActivityRequestStatusUtils
                // for this activity.
                ActivityRequestStatusUtils.handleRequestStatus(EmailDetailActivity.this, requestStatus);
            }
        });
    }

    /**
     * Decides whether the displayed email belongs to one of the bound accounts by comparing each
     * account's email with getBelongEmailId. A match sets isMyMail and uses that address. With
     * accounts but no match, currentUserEmail falls back to the default account's email while
     * isMyMail stays false. With no accounts or no body, both stay reset. The result then drives
     * the owner buttons, the reply buttons, the read request and the folder request.
     */
    private void setCurrentUserEmail() {
        EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
        List<CurrencyEmailModel> currencyEmailModels = EmailModuleHelper.getInstance().getCurrencyEmailModels();
        // Reset first, so values from a previously shown email never carry over.
        isMyMail = false;
        currentUserEmail = null;
        if (!CollectionUtils.isEmpty(currencyEmailModels) && emailBodyModel != null) {
            for (CurrencyEmailModel model : currencyEmailModels) {
                // The comparison is exact string equality, so a difference in letter case counts
                // as no match.
                if (model.getEmail().equals(emailBodyModel.getBelongEmailId())) {
                    currentUserEmail = emailBodyModel.getBelongEmailId();
                    isMyMail = true;
                    break;
                }
            }
            //未匹配到邮箱时使用默认邮箱
            if (TextUtils.isEmpty(currentUserEmail)) {
                // The fallback sets only the address used in requests and events. It does not make
                // the email count as the user's.
                currentUserEmail = EmailModuleHelper.getInstance().getCurrencyEmailModel().getEmail();
            }
        } else {
            isMyMail = false;
        }

        // Each button's frame holds its picture and its word, shown or hidden together.
        ((View) rightBtn1.getParent()).setVisibility(isMyMail ? View.VISIBLE : View.GONE);
        ((View) rightBtn2.getParent()).setVisibility(isMyMail ? View.VISIBLE : View.GONE);
        // For mail that is not the user's, a "再次编辑" top button set by setEmailDetailInfo is
        // hidden, and bottomBtn1 is turned back into a plain reply with tag 3.
        if (!isMyMail && "再次编辑".equals(topBtn.getText()
                                                .toString())) {
            topBtn.setVisibility(View.GONE);

            bottomBtn1.setTag(3);
            bottomBtn1.setText("回复");
            ViewUtils.setViewDrawImg(this, bottomBtn1, R.mipmap.ic_email_btn_reply, 1, 1);
        }

        // Both calls return at once when isMyMail is false.
        setEmailReadState();
        requestMyFolder();
    }

    /**
     * Requests the folder list for the resolved mailbox, only for the user's own mail and only
     * while no folders are held, so moving between emails does not reload it.
     */
    private void requestMyFolder() {
        if (!isMyMail) {
            return;
        }

        if (CollectionUtils.isEmpty(mEmailFolderListViewModel.getEmailFolderListModels())) {
            // The address is set before the request so the observer can stamp each folder with it.
            mEmailFolderListViewModel.setEmail(currentUserEmail);
            mEmailFolderListViewModel.emailFolderList();
        }
    }

    /**
     * Renders one body into the views. EmailUserHelper is a shared instance: filterEmailUser
     * parses the recipient data first, and each later helper getter in this method reads the
     * result of that call.
     */
    private void setEmailDetailInfo(EmailBodyModel emailBodyModel) {
        List<EmailUserData> emailToDtos = emailBodyModel.getEmailToDtos();
        // Customer links are merged into one list from three sources: the parsed recipients, this
        // contact list and the body's own customer.
        List<EmailToContactModel> emailToContacts = emailBodyModel.getEmailToContacts();
        /* 解析收件人、抄送、密抄数据 */
        EmailUserHelper.getInstance().filterEmailUser(emailToDtos, "\n");

        /* 封装客户数据 */
        List<EmailCusotmModel> customList = EmailUserHelper.getInstance().getClientList();

        if (!CollectionUtils.isEmpty(emailToContacts)) {
            for (EmailToContactModel contact : emailToContacts) {
                // A contact counts only with a non-empty name and a non-zero id. contains relies
                // on EmailCusotmModel's equality to skip duplicates.
                if (!TextUtils.isEmpty(contact.getCustomName()) && contact.getCustomId() != 0) {
                    EmailCusotmModel model = new EmailCusotmModel(contact.getCustomId(), contact.getCustomName());
                    if(customList.contains(model)) {
                        continue;
                    }
                    customList.add(model);
                }
            }
        }
        String customName = emailBodyModel.getCustomName();
        int customId = emailBodyModel.getCustomId();
        // The body's own customer follows the same name and id rule.
        if (!TextUtils.isEmpty(customName) && customId != 0) {
            EmailCusotmModel model = new EmailCusotmModel(customId, customName);
            if (!customList.contains(model)) {
                customList.add(model);
            }
        }

        if (CollectionUtils.isEmpty(customList)) {
            clientLayout.setVisibility(View.GONE);
        } else {
            clientLayout.setVisibility(View.VISIBLE);
            // Names are joined with commas, and each one becomes a link that opens
            // CustomerDetailActivity0725 for that customer.
            clientValueTx.setText(EmailUserHelper.getEmailClientString(customList, ","));
            EmailUserHelper.addEmailClientTextLink(clientValueTx, new EmailUserHelper.TextLinkClickListener<EmailCusotmModel>(){
                @Override
                public void clickLink(EmailCusotmModel bean){
                    CustomerDetailActivity0725.startAction(EmailDetailActivity.this, bean.getCustomName(), bean.getCustomId(), 1);
                }
            }, customList);
        }

        String emailTime = emailBodyModel.getEmailTm();
        // The same timestamp is reformatted twice from the YYYY_MM_DD_HH_MM_SS style: a date-only
        // style for the header and a date-and-minute style for the detail row.
        sendTopTimeTx.setText(DateUtil.StringToString(emailTime, DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.YYYY_MM_DD_CN));
        timeValueTx.setText(DateUtil.StringToString(emailTime, DateStyle.YYYY_MM_DD_HH_MM_SS, DateStyle.YYYY_MM_DD_HH_MM_CN));

        // The header name falls back to the address when the display name is empty.
        sendTopNameTx.setText(TextUtils.isEmpty(emailBodyModel.getFromDisplay()) ? emailBodyModel.getFromAddress() : emailBodyModel.getFromDisplay());

        String senderInfo = emailBodyModel.getFromDisplay();
        // The detail row shows the display name, a space and the address, or the address alone
        // when there is no display name.
        senderInfo = TextUtils.isEmpty(senderInfo) ? emailBodyModel.getFromAddress() : senderInfo + " " + emailBodyModel.getFromAddress();
        sendValueTx.setText(senderInfo);

        //设置背景颜色
        sendHeaderTx.getBackground().setColorFilter(EmailModuleHelper.getEmailColor(sendTopNameTx.getText().toString()), PorterDuff.Mode.SRC_ATOP);
        // This is the avatar letter: the first character of the displayed sender, upper-cased,
        // e.g. "alice" gives "A". An empty displayed name gives an empty letter.
        sendHeaderTx.setText(sendTopNameTx.length() == 0 ? "" : sendTopNameTx.getText().toString().substring(0, 1).toUpperCase());

        //封装收件人，抄送和密抄信息
        String receiveString = EmailUserHelper.getInstance().getReceiveString().toString();
        // filterEmailUser was given "\n" as the separator, so the newlines become commas for the
        // single header line.
        receiveTopNameTx.setText(receiveString.replace("\n", ","));
        receiveValueTx.setText(EmailUserHelper.getInstance().getReceiveWithNameString());

        String ccString = EmailUserHelper.getInstance().getCcWithNameString().toString();
        // Cc and bcc rows are hidden when the helper produces an empty string.
        if (TextUtils.isEmpty(ccString)) {
            ccLayout.setVisibility(View.GONE);
        } else {
            ccLayout.setVisibility(View.VISIBLE);
            ccValueTx.setText(ccString);
        }

        String bccString = EmailUserHelper.getInstance().getBccWithNameString().toString();
        if (TextUtils.isEmpty(bccString)) {
            bccLayout.setVisibility(View.GONE);
        } else {
            bccLayout.setVisibility(View.VISIBLE);
            bccValueTx.setText(bccString);
        }

        if (emailBodyModel.getIsTrack() == 1) {
            trackLayout.setVisibility(View.VISIBLE);
            // The track row shows the open count, or "未打开" when the count is zero or less.
            trackValueTx.setText(emailBodyModel.getOpenCnt() > 0 ? String.valueOf(emailBodyModel.getOpenCnt()) : "未打开");
        } else {
            trackLayout.setVisibility(View.GONE);
        }

        emailTitleTx.setText(emailBodyModel.getSubject());

        String bodyHtmlData = emailBodyModel.getBody();
        getHtmlData(bodyHtmlData);
        // An empty body leaves the web view's content as it was.
        if (!StringUtils.isEmpty(bodyHtmlData)) {
            String htmlData;
            // A body that already has its own body tags gets the wrap and font style spliced into
            // its opening tag, and String.replace changes every "<body" occurrence. Anything else,
            // such as a plain fragment, is wrapped in a styled body element.
            if (bodyHtmlData.contains("<body") && bodyHtmlData.contains("</body>")) {
                String normal = "<body";
                String targetStr = "<body style='word-wrap:break-word;font-family:Arial;'";
                htmlData = bodyHtmlData.replace(normal, targetStr);
            } else {
                htmlData = "<body style='word-wrap:break-word;font-family:Arial;'>" + bodyHtmlData + "</body>";
            }
            // Loaded from a string with a null base URL and UTF-8 encoding. With JavaScript off,
            // scripts in the mail do not run.
            emailWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }

        List<EmailFileDtoModel> emailFileDtos = emailBodyModel.getEmailFileDtos();
        if (CollectionUtils.isEmpty(emailFileDtos)) {
            affixTopLayout.setVisibility(View.GONE);
        } else {
            affixTopLayout.setVisibility(View.VISIBLE);
            // The header shows the count; for example, three files give "附件（3）".
            affixTopNumTx.setText("附件（" + emailFileDtos.size() + "）");

            emailAffixAdapter.setNewData(emailFileDtos);
        }

        // In the folder named "已发送", both the top button and bottomBtn1 become "再次编辑" with tag 2.
        if ("已发送".equals(emailBodyModel.getDisplayName())) {
            topBtn.setTag(2);
            topBtn.setText("再次编辑");
            ViewUtils.setViewDrawImg(this, topBtn, R.mipmap.ic_email_btn_modify, 1, 1);

            bottomBtn1.setTag(2);
            bottomBtn1.setText("再次编辑");
            ViewUtils.setViewDrawImg(this, bottomBtn1, R.mipmap.ic_email_btn_modify, 1, 1);
        } else {
            List<EmailUserData> receiveList = EmailUserHelper.getInstance().getReceiveList();
            if (CollectionUtils.isNotEmpty(receiveList)) {
                // More than one parsed receiver makes the top button reply all (tag 4), and
                // exactly one makes it reply (tag 3). With none, it keeps its previous tag and
                // text.
                topBtn.setTag(receiveList.size() > 1 ? 4 : 3);
                topBtn.setText(receiveList.size() > 1 ? "回复全部" : "回复");
                ViewUtils.setViewDrawImg(this, topBtn, receiveList.size() > 1 ? R.mipmap.ic_email_btn_reply_all : R.mipmap.ic_email_btn_reply, 1, 1);
            }

            bottomBtn1.setTag(3);
            bottomBtn1.setText("回复");
            ViewUtils.setViewDrawImg(this, bottomBtn1, R.mipmap.ic_email_btn_reply, 1, 1);
        }

        // These two tags are the same for every folder: 4 and 5.
        bottomBtn2.setTag(4);
        bottomBtn3.setTag(5);
    }

    /**
     * 点击附件
     */
    private void clickAffix(EmailFileDtoModel emailFileDtoModel) {
        // A null item from the adapter is ignored.
        if (emailFileDtoModel == null) {
            return;
        }

        String ossKey = emailFileDtoModel.getOssKey();
        // Whether an attachment is an image is decided from its OSS key.
        if (FileHelper.getInstance().isImage(ossKey)) {
            // All image attachments on the email are collected so the viewer can page through
            // them, starting at the tapped one.
            ArrayList<EmailFileDtoModel> imgEmailList = EmailHelper.getEmailImageListEmailDtoList(emailAffixAdapter.getData());
            if (StringUtils.isEmpty(imgEmailList)) {
                return;
            }

            ArrayList<ImageLocalBean> imageLocalBeans = ImageHelper.getLocalImageListFromEmail(imgEmailList);
            // The list is passed as JSON, or null when the conversion yields nothing, together
            // with the tapped file's index in the image list.
            WorkInfoActivity.actionStart(this, StringUtils.isEmpty(imageLocalBeans) ? null : GsonUtils.getGson()
                                                                                                       .toJson(imageLocalBeans), EmailHelper.getImagePositionFromImageList(imgEmailList, emailFileDtoModel));
        } else {
            // Other files are downloaded from the URL built from the OSS key and opened under
            // their own file name.
            DownLoadHelper.downLoadAndOpen(this, BaseUtils.getImageUrl(emailFileDtoModel.getOssKey()), emailFileDtoModel.getFileName());
        }
    }

    /**
     * Set by updateEmailFolder just before a move request and read by the move success handler.
     */
    private String moveFolderName;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_email_detail;
    }

    /**
     * Wraps a body in a full HTML document with a reset style sheet and break-all word breaking,
     * adding body tags only when the text has none. An empty body gives an empty string.
     */
    private String getHtmlData(String bodyHTML) {
        return !StringUtils.isEmpty(bodyHTML) ? "<html>" + "<head>" + "<style>" + "*{margin:0;padding:0;}" + "body{word-break: break-all;}" + "</style>" + "</head>" + (bodyHTML.contains("<body") ? bodyHTML : "<body>" + bodyHTML + "</body>") + "</html>" : "";
    }

    /**
     * True only for FROM_MAIN and FROM_UNREAD.
     */
    private boolean isShowNextEmailBtn() {
        return fromType == FROM_MAIN || fromType == FROM_UNREAD;
    }

    /**
     * Round avatar text, tinted from the sender name and filled with its first letter.
     */
    @BindView(R.id.emailDetail_sendHeaderTx)
    TextView sendHeaderTx;
    
    @BindView(R.id.emailDetail_timeValue)
    TextView timeValueTx;

    /**
     * Visible only when the email is tracked.
     */
    @BindView(R.id.emailDetail_trackLayout)
    LinearLayout trackLayout;
    @BindView(R.id.emailDetail_trackValue)
    TextView trackValueTx;


    /**
     * Expanded sender and recipient block, toggled by clickShowDetailTopView.
     */
    @BindView(R.id.emailDetail_userLayout)
    LinearLayout detailUserLayout;

    @BindView(R.id.emailDetail_ccLayout)
    LinearLayout ccLayout;
    @BindView(R.id.emailDetail_bccLayout)
    LinearLayout bccLayout;
    @BindView(R.id.emailDetail_detailArrow)
    ImageView emailDetailBtn;

    /**
     * Operation buttons, routed through clickEmailOperation by their integer tags.
     */
    @BindView(R.id.emailDetail_bottomBtn1)
    TextView bottomBtn1;
    @BindView(R.id.emailDetail_bottomBtn2)
    TextView bottomBtn2;
    @BindView(R.id.emailDetail_bottomBtn3)
    TextView bottomBtn3;
    @BindView(R.id.emailDetail_topBtn)
    TextView topBtn;

    /**
     * Holds the previous and next arrows and is visible only when isShowNextEmailBtn is true.
     */
    @BindView(R.id.emailDetail_lastNextLayout)
    FrameLayout lastNextLayout;
    @BindView(R.id.emailDetail_clientValue)
    TextView clientValueTx;
    /**
     * Hidden when no customer could be linked.
     */
    @BindView(R.id.emailDetail_clientLayout)
    LinearLayout clientLayout;
    @BindView(R.id.emailDetail_receiveTopName)
    TextView receiveTopNameTx;
    //邮件标题 （邮件主题）
    @BindView(R.id.emailDetail_title)
    TextView emailTitleTx;
    /**
     * Move button; its parent is shown only for the user's own mail.
     */
    @BindView(R.id.title_right_img)
    ImageView rightBtn1;
    /**
     * Delete button, with the same visibility rule.
     */
    @BindView(R.id.title_right_imgOther)
    ImageView rightBtn2;

    /**
     * Given to the web view through setParentScrollView in initView.
     */
    @BindView(R.id.emailDetail_scrollView)
    ScrollView scrollView;
    @BindView(R.id.emailDetail_contentWebView)
    EmailWebView emailWebView;

    //邮件附件父布局
    @BindView(R.id.emailDetail_affixTopLayout)
    LinearLayout affixTopLayout;
    //查看、收起事件
    @BindView(R.id.emailDetail_affixTopShowBtn)
    TextView affixTopShowBtn;
    //邮件附件总数显示
    @BindView(R.id.emailDetail_affixTopNum)
    TextView affixTopNumTx;
    //邮件附件集合
    @BindView(R.id.emailDetail_affixRecycleView)
    RecyclerView affixRecycleView;
    /**
     * Created in initView. Its data is the source for both the attachment list and the image
     * viewer.
     */
    private EmailAffixAdapter emailAffixAdapter;
}
