/*
 * Shows a paged, searchable list of the emails in one folder and runs per-row actions on it:
 * toggling read state, moving a row to the deleted folder, or permanently deleting it. Folder
 * choice arrives as an EmailFolderChangeEvent, and search text is debounced through a Handler;
 * both reset the request and reload the first page. The view models expose Rx streams that
 * observerViewModel subscribes to on the main thread, and every subscription goes into
 * disposablePool. After a successful operation the fragment posts an EmailEvent, and its own
 * event(EmailEvent) handler then updates or removes the matching row. The row-operation helpers
 * all read currentEmailModel, so a row tap must set it first.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.marketemail.EmailTrackListActivity;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailAdapter;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailCheckEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailFolderChangeEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailSendEvent;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailMainListViewModel;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailOperateViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.mine.BindEmailViewModel;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonBottomDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmailMainFragment extends BaseAbKeFragment {

    /**
     * These four view fields are assigned by EmailMainFragment_ViewBinding's constructor and
     * nulled by its unbind, so they are only usable while the binding is live.
     */
    @BindView(R.id.emailMain_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.emailMain_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emailMain_rightTx)
    TextView rightTx;
    @BindView(R.id.emailMain_searchEdit)
    CommonEditText searchEdit;

    private EmailMainListViewModel emailMainListViewModel;
    private EmailOperateViewModel emailOperateViewModel;
    private BindEmailViewModel bindEmailViewModel;
    private EmailAdapter emailAdapter;
    /**
     * The row most recently tapped. The read-state result handler reads this field when its
     * response arrives.
     */
    private EmailListModel currentEmailModel;
    /**
     * The row whose move to the deleted folder or deletion was last requested, read by the move
     * and delete result handlers.
     */
    private EmailListModel movingEmailModel;

    /**
     * The view models are created here rather than in initView so that they exist before initData
     * subscribes to their streams.
     */
    public EmailMainFragment() {
        emailMainListViewModel = new EmailMainListViewModel();
        emailOperateViewModel = new EmailOperateViewModel();
        bindEmailViewModel = new BindEmailViewModel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_email_main;
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; rows arrive later through the pageDataStatus
        // subscription.
        emailAdapter = new EmailAdapter(null);
        recyclerView.setAdapter(emailAdapter);
    }

    @Override
    protected void initData() {
        observerViewModel();
    }

    @Override
    protected void initListener() {
        searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String text) {
                // Debounce: each keystroke cancels any pending search and schedules a new one 600
                // ms later, so typing "ab" quickly runs one search, 600 ms after the "b".
                // handleMessage ignores the message's what value.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(1, 600);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clears a previous end-of-list state so that load-more works again after the
                // refresh.
                refreshLayout.resetNoMoreData();
                emailMainListViewModel.requestFirstPage();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                emailMainListViewModel.requestNextPage();
            }
        });

        emailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When this call reports true, the tap only closed an open swipe menu and does not
                // open the email.
                if (emailAdapter.closeOpenedSwipeItemLayoutWithAnim()) {
                    return;
                }
                currentEmailModel = emailAdapter.getItem(position);
                if (currentEmailModel == null) {
                    return;
                }
                // Rows whose display name is "草稿箱" open in the compose screen; every other row
                // opens the detail screen.
                if ("草稿箱".equals(currentEmailModel.getDisplayName())) {
                    EmailWriteActivity.startAction(getActivity(), currentEmailModel.getEmailId(), 1, null);
                } else {
                    EmailDetailActivity.startAction(getContext(), currentEmailModel.getEmailId(), 1);
                }
            }
        });

        emailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child button first closes the open swipe menu and then records its row in
                // currentEmailModel, which the helper methods called below read.
                emailAdapter.closeOpenedSwipeItemLayoutWithAnim();
                currentEmailModel = emailAdapter.getItem(position);
                if (currentEmailModel == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.itemEmail_readOperation://标记为已读/未读
                        updateEmailReadState();
                        break;
                    case R.id.itemEmail_track:
                        // The tracking list only opens when the email has been opened at least
                        // once; with an open count of 0 the tap does nothing.
                        if (currentEmailModel.getOpenCnt() < 1) {
                            return;
                        }
                        EmailTrackListActivity.startAction(getActivity(), currentEmailModel.getEmailId(), 1);
                        break;
                    case R.id.itemEmail_delete:
                        // Inside the "已删除" folder, delete asks to confirm a permanent deletion; in
                        // any other folder it moves the email to the deleted folder instead.
                        if ("已删除".equals(currentEmailModel.getDisplayName())) {
                            showDeleteEmailDialog();
                        } else {
                            updateEmailFolder();
                        }
                        break;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag closes any open swipe menu, so at most one row stays swiped
                // while the list moves.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    emailAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
    }

    @OnClick({R.id.emailMain_rightBtn, R.id.emailMain_rightTx})
    void onClickOpenDrawer() {
        // Returns early when the fragment is detached; the cast below requires the host to be
        // EmailMainActivity.
        if (getActivity() == null) {
            return;
        }
        KeyBoardUtils.hideSoftInput(getContext(), searchEdit.getEditTextView());
        emailAdapter.closeOpenedSwipeItemLayoutWithAnim();
        ((EmailMainActivity) getActivity()).openDrawer();
    }

    @OnClick(R.id.emailMain_leftImg)
    void clickBack() {
        if (getActivity() == null) {
            return;
        }
        KeyBoardUtils.hideSoftInput(getActivity(), searchEdit.getEditTextView());
        getActivity().finish();
    }

    @OnClick(R.id.emailMain_writeEmail)
    void clickWriteEmail() {
        // Opens a blank compose screen, passing email id 0 and mode 0.
        EmailWriteActivity.startAction(getActivity(), 0, 0, null);
    }

    /**
     * Search runner for the debounce above: it reads the trimmed keyword, stores it as the request
     * keyword, clears the shown rows and reloads from the first page. The no-argument Handler
     * binds to the Looper of the thread that constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String keyword = searchEdit.getEditText().trim();
            emailMainListViewModel.setRequestKeyword(keyword);
            emailAdapter.closeOpenedSwipeItemLayoutWithAnim();
            emailAdapter.setNewData(null);
            emailMainListViewModel.requestFirstPage(true);
        }
    };

    /**
     * Called from initData; each subscription adds its Disposable to disposablePool from the base
     * fragment, so every stream here is released together with that pool.
     */
    protected void observerViewModel() {
        emailMainListViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // Each page status drives both the adapter's error, loading or empty view
                        // and the refresh layout's state, so the two stay in step.
                        emailMainListViewModel.setAdapterStatus(emailAdapter, status, errorView, loadingView, emptyView);
                        emailMainListViewModel.setRefreshStatus(refreshLayout, status);
                    }
                });

        emailMainListViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean bool) {
                        // An empty adapter is handed the view model's dataList. Otherwise only a
                        // redraw is requested, which assumes the adapter's data already reflects
                        // dataList, for example after a next page was appended.
                        if (CollectionUtils.isEmpty(emailAdapter.getData())) {
                            emailAdapter.setNewData(emailMainListViewModel.dataList);
                        } else {
                            emailAdapter.notifyDataSetChanged();
                        }
                    }
                });

        // Only this stream also subscribes on the io scheduler; the shared status handling of each
        // operation request is delegated to ActivityRequestStatusUtils.
        emailOperateViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });
        //移动邮箱文件夹
        emailOperateViewModel.updateEmailFolderState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // On success a MOVE_EMAIL event naming the "已删除" folder is posted for
                        // movingEmailModel; this fragment's own event(EmailEvent) handler then
                        // removes that row. A toast is shown for success and for failure.
                        if (success) {
                            EventBus.getDefault().post(new EmailEvent(movingEmailModel.getBelongEmailId(),
                                    movingEmailModel.getEmailId(), "已删除", EmailEvent.EventType.MOVE_EMAIL));
                        }
                        ToastUtils.showGlobalMessage(success ? "邮件删除成功" : "邮件删除失败");
                    }
                });
        //删除邮件
        emailOperateViewModel.deleteEmailState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // On success a DELETE_EMAIL event is posted for movingEmailModel, which
                        // removes the row through event(EmailEvent) in the same way as a move.
                        if (success) {
                            EventBus.getDefault().post(new EmailEvent(movingEmailModel.getBelongEmailId(),
                                    movingEmailModel.getEmailId(), EmailEvent.EventType.DELETE_EMAIL));
                        }
                        ToastUtils.showGlobalMessage(success ? "邮件删除成功" : "邮件删除失败");
                    }
                });
        //邮件已读未读
        emailOperateViewModel.emailReadState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Integer result) {
                        // A result of -1 means failure, and no event is posted. 1 posts READ_EMAIL
                        // and any other value posts UN_READ_EMAIL; for example, a result of 0
                        // marks the row unread. The row is taken from currentEmailModel at the
                        // moment the response arrives.
                        if (result != -1) {
                            EventBus.getDefault().post(new EmailEvent(currentEmailModel.getBelongEmailId(), currentEmailModel.getEmailId(),
                                    result == 1 ? EmailEvent.EventType.READ_EMAIL : EmailEvent.EventType.UN_READ_EMAIL));
                        }
                        ToastUtils.showGlobalMessage(result == -1 ? "更新失败" : "更新成功");
                    }
                });
        //绑定邮箱检测
        bindEmailViewModel.requestCheckBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean isBind) {
                        // A bound mailbox needs nothing. Otherwise a dialog prompts the user to
                        // rebind, and its right button opens BindEmailListActivity.
                        if (isBind) {
                            return;
                        }
                        CommonTextDialog dialog = new CommonTextDialog.Builder()
                                .setContent("检测到当前邮箱通讯异常，请重新绑定邮箱").setTitle("温馨提示")
                                .setRightStr("去绑定", R.color.main_blue).setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickRightBtn() {
                                        Intent intent = new Intent(getActivity(), BindEmailListActivity.class);
                                        startActivity(intent);
                                    }
                                }).create();
                        DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
                    }
                });
    }

    /**
     * Switches the list to another folder. A null payload is ignored. rightTx shows the folder's
     * display name, and event(EmailSendEvent) later compares that text against folder names to
     * decide whether to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EmailFolderChangeEvent event) {
        EmailFolderListModel eventData = event.eventData;
        if (eventData == null) {
            return;
        }
        rightTx.setText(eventData.getDisplayName());
        // A new request object carries only the account and folder id of the chosen folder,
        // replacing the previous request data before the list is cleared and reloaded.
        EmailMainListViewModel.EmailMainRequestData requestData = new EmailMainListViewModel.EmailMainRequestData();
        requestData.setEmail(eventData.getEmail());
        requestData.setEmailFolderId(eventData.getEmailFolderId());

        emailAdapter.setNewData(null);
        emailAdapter.closeOpenedSwipeItemLayoutWithAnim();
        emailMainListViewModel.setRequestData(requestData);
        emailMainListViewModel.requestFirstPage(true);
    }

    /**
     * 写邮件保存或发送后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EmailSendEvent event) {
        if (event == null) {
            return;
        }
        // A saved draft reloads the list only while the drafts folder "草稿箱" is shown.
        if (event.getType() == EmailSendEvent.EventType.SAVE &&
                "草稿箱".contentEquals(rightTx.getText())) {
            //获取新的邮件
            emailMainListViewModel.requestFirstPage(false);
        }
        // A sent email reloads the list only while the sent folder "已发送" is shown, and then stops.
        if (event.getType() == EmailSendEvent.EventType.SEND) {
            if ("已发送".contentEquals(rightTx.getText())) {
                emailMainListViewModel.requestFirstPage(false);
                return;
            }
            // Send types 3, 4 and 5 mark the original email's reply flag: 5 sets "2" and 3 or 4
            // set "1". Only the first row with a matching id is changed, and if no row matches,
            // nothing happens.
            if (event.getSendType() == 3
                    || event.getSendType() == 4
                    || event.getSendType() == 5) {
                // 更新列表中对应邮件的回复标记
                for (int i = 0; i < emailAdapter.getData().size(); i++) {
                    EmailListModel emailListModel = emailAdapter.getData().get(i);
                    if (emailListModel.getEmailId() == event.getEmailId()) {
                        emailListModel.setInReplyTo(event.getSendType() == 5 ? "2" : "1");
                        emailAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emailCheckEvent(EmailCheckEvent event) {
        // Asks for a mailbox check only for a nonzero email id, while attached, and when
        // EmailHelper reports a check is needed; the answer arrives on
        // requestCheckBindEmailSuccess, which is observed above.
        if (event.getEmailId() != 0 && getActivity() != null
                && EmailHelper.checkIsNeedDetection(getContext(), event.getEmailId())) {
            bindEmailViewModel.checkBindEmail(event.getEmailId(), 1);
        }
    }

    /**
     * 邮件更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EmailEvent event) {
        // Applies read, move and delete results, whether posted by this fragment or elsewhere, to
        // the rows currently shown.
        if (event == null) {
            return;
        }
        // Mark-all-read is handled before any row lookup because it concerns every row.
        if (event.getType() == EmailEvent.EventType.READ_ALL_EMAIL) {
            emailAdapter.allDataRead();
            return;
        }
        CurrencyEmailModel emailModel = EmailModuleHelper.getInstance().getCurrencyEmailModel();
        //emailListModel不为空，但是邮箱id和事件的邮箱不相同（不是一个邮箱下的邮件，不能修改）
        EmailListModel emailListModel = emailAdapter.getContainEmail(event.getEmailId());
        switch (event.getType()) {
            case UN_READ_EMAIL:
            case READ_EMAIL:
                if (emailListModel == null || !emailModel.getEmail().equals(event.getEmail())) {
                    return;
                }
                // UN_READ_EMAIL stores 0 and READ_EMAIL stores 1, and then that row is redrawn.
                emailListModel.setIsRead(event.getType() == EmailEvent.EventType.UN_READ_EMAIL ? 0 : 1);
                emailAdapter.updateData(emailListModel);
                break;
            case MOVE_EMAIL:
            case DELETE_EMAIL:
                if (emailListModel == null || !emailModel.getEmail().equals(event.getEmail())) {
                    return;
                }
                // Removes the row, and when the list becomes empty shows the empty view.
                emailAdapter.removeData(emailListModel);
                if (CollectionUtils.isEmpty(emailAdapter.getData())) {
                    emailAdapter.setEmptyView(emptyView);
                }
                break;
        }
    }

    /**
     * Shows a confirmation sheet with a single option; only choosing that option, "彻底删除", calls
     * deleteEmail.
     */
    private void showDeleteEmailDialog() {
        ArrayList<String> list = new ArrayList<>();
        list.add("彻底删除");
        String title = "彻底删除邮件后将无法恢复，确定彻底删除此邮件吗？";
        CommonBottomDialog dialog = CommonBottomDialog.newInstance(list, title);
        dialog.setListener(new CommonBottomDialog.BottomDialogListener() {
            @Override
            public void clickItem(String item) {
                if ("彻底删除".equals(item)) {
                    deleteEmail();
                }
            }
        });
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 将当前选中的邮件移到已删除文件夹
     */
    private void updateEmailFolder() {
        EmailOperateViewModel.UpdateEmailFolderRequestData requestData = new EmailOperateViewModel.UpdateEmailFolderRequestData();
        EmailFolderListModel deleteEmailFolder = EmailModuleHelper.getInstance().getDeleteFolderListModel();
        if (deleteEmailFolder == null) {
            ToastUtils.showShortToast(R.string.error_common);
            return;
        }
        requestData.setEmail(currentEmailModel.getBelongEmailId());
        requestData.setOldEmailFolderId(currentEmailModel.getEmailFolderId());
        requestData.setNewEmailFolderId(deleteEmailFolder.getEmailFolderId());
        requestData.setIds(getEmailIds());
        // movingEmailModel is set before the request so that the result handler posts its event
        // for this row.
        movingEmailModel = currentEmailModel;
        emailOperateViewModel.updateEmailFolders(requestData);
    }

    /**
     * Permanently deletes currentEmailModel from its current folder, recording the row in
     * movingEmailModel for the result handler.
     */
    private void deleteEmail() {
        EmailOperateViewModel.DeleteEmailRequestData requestData = new EmailOperateViewModel.DeleteEmailRequestData();
        requestData.setEmailFolderId(currentEmailModel.getEmailFolderId());
        requestData.setEmail(currentEmailModel.getBelongEmailId());
        requestData.setIds(getEmailIds());
        movingEmailModel = currentEmailModel;
        emailOperateViewModel.deleteEmails(requestData);
    }

    /**
     * 设置已读/未读
     */
    private void updateEmailReadState() {
        EmailOperateViewModel.EmailReadStateRequestData data = new EmailOperateViewModel.EmailReadStateRequestData();
        data.setIds(getEmailIds());
        data.setEmail(currentEmailModel.getBelongEmailId());
        //当前是已读，改为未读
        if (currentEmailModel.getIsRead() == 1) {
            data.setIsRead(0);
        } else {
            data.setIsRead(1);
        }
        emailOperateViewModel.updateEmailIsRead(data);
    }

    /**
     * The operation requests take a list of ids; here the list always holds exactly one, the id of
     * currentEmailModel.
     */
    private List<Integer> getEmailIds() {
        List<Integer> ids = new ArrayList<>();
        ids.add(currentEmailModel.getEmailId());
        return ids;
    }

    @Override
    public void reLoadData() {
        emailMainListViewModel.requestFirstPage(true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
