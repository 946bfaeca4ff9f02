/*
 * Lists the email addresses bound to the current account and lets the user unbind, verify,
 * configure or toggle sync for each one. initView sets up a refreshable list whose adapter sends
 * per-row actions back through the ItemMenuOnclick callbacks. Those callbacks call
 * AccountBindEmailViewModel, which reports results on separate Rx streams. observerViewModel
 * handles each stream on the main thread and adds its subscription to disposablePool. A successful
 * unbind or sync change reloads the list, and so do pull-to-refresh, reLoadData and MailEvent bind
 * or update events, each by calling getEmailListByAccountId again.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.event.MailEvent;
import com.drasavel.crm.abker.adapter.mine.admin.AccountBindEmailAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.mine.admin.AccountBindEmailViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountBindEmailActivity extends BaseAbKeActivity implements AccountBindEmailAdapter.ItemMenuOnclick {

    @BindView(R.id.title_middle_text)
    TextView middleTx;
    @BindView(R.id.base_recycleView)
    RecyclerView recycleView;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout smartRefresh;

    private AccountBindEmailAdapter mAdapter;
    /**
     * Created with the activity, so the list, messages and flags it holds (bindEmailList,
     * unbindMsg, isSync, setSyncMsg) last only as long as this screen.
     */
    private AccountBindEmailViewModel bindEmailViewModel = new AccountBindEmailViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.base_refresh_recycleview;
    }

    @Override
    protected void initView() {
        smartRefresh.setEnableRefresh(true);
        // Load-more is off because each fetch returns the whole bound-email list at once.
        smartRefresh.setEnableLoadmore(false);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, 0, 10));
        // The adapter starts with no data and shows loadingView until the first requestSuccess
        // result swaps in the list, emptyView or errorView.
        mAdapter = new AccountBindEmailAdapter(null);
        mAdapter.setMenuOnclick(this);
        recycleView.setAdapter(mAdapter);
        mAdapter.setEmptyView(loadingView);
        middleTx.setText("绑定邮箱");
    }

    @Override
    protected void initData() {
        // The observers are attached before the first request is started.
        observerViewModel();
        bindEmailViewModel.getEmailListByAccountId();
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                bindEmailViewModel.getEmailListByAccountId();
            }
        });

    }

    @OnClick(R.id.title_left_img)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.title_right_img)
    void addBindEmail() {
        EmailBindActivity.startAction(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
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
    public void reLoadData() {
        bindEmailViewModel.getEmailListByAccountId();
    }

    private void observerViewModel() {
        bindEmailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Loading and error status handling is left to ActivityRequestStatusUtils rather
                // than done here.
                ActivityRequestStatusUtils.handleRequestStatus(AccountBindEmailActivity.this, requestStatus);
            }
        });

        bindEmailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // The refresh indicator is stopped on both success and failure, so a
                // pull-to-refresh never stays spinning.
                if (smartRefresh != null)
                    smartRefresh.finishRefresh();
                if (isSuccess) {
                    mAdapter.setNewData(bindEmailViewModel.bindEmailList);
                    // A successful but empty result replaces loadingView with emptyView. A
                    // non-empty list simply shows its rows.
                    if (CollectionUtils.isEmpty(bindEmailViewModel.bindEmailList)) {
                        mAdapter.setEmptyView(emptyView);
                    }
                } else {
                    // On failure the old rows are dropped so only errorView is visible, not stale
                    // data.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(errorView);
                }
            }
        });

        bindEmailViewModel.requestUnBindEmailSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                if (isSuccess) {
                    // A successful unbind fetches the list again, so the removed address
                    // disappears.
                    reLoadData();
                } else {
                    // Uses the view model's message when it has one, and the generic failure text
                    // otherwise.
                    GAlertConfirmDialog.showDialog(AccountBindEmailActivity.this, StringUtils.isEmpty(bindEmailViewModel.unbindMsg) ? "解除绑定失败" : bindEmailViewModel.unbindMsg, null);
                }
            }
        });

        bindEmailViewModel.requestCheckBindEmailSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // A check result is only reported in a dialog; the list is not reloaded.
                String msg = isSuccess ? "验证通过" : "验证不通过";
                GAlertConfirmDialog.showDialog(AccountBindEmailActivity.this, msg, "确定", false, null);
            }
        });

        bindEmailViewModel.requestSyncBindEmailSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                String msg = null;
                if (isSuccess) {
                    // The text follows isSync, the state the view model recorded for the request,
                    // and the list is then reloaded to show the new switch state.
                    msg = bindEmailViewModel.isSync ? "邮箱同步已开启" : "邮箱同步已关闭";
                    reLoadData();
                } else {
                    // On failure the list is not reloaded. The server message is used if present,
                    // otherwise a generic failure text.
                    msg = StringUtils.isEmpty(bindEmailViewModel.setSyncMsg) ? "设置失败" : bindEmailViewModel.setSyncMsg;
                }

                ToastUtils.showGlobalMessage(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(MailEvent event) {
        // Both binding a new email and updating an existing one trigger the same reload. Other
        // event types are ignored.
        if (event.getType() == MailEvent.EventType.BIND_EMAIL) {
            reLoadData();
        } else if (event.getType() == MailEvent.EventType.UPDATE_BIND_EMAIL) {
            reLoadData();
        }
    }

    @Override
    public void unBindOnclick(CurrencyEmailModel emailModel) {
        // Unbinding deletes that mailbox's mail held in the system, so it only runs from the
        // dialog's confirm callback.
        GAlertConfirmDialog.showDialog(AccountBindEmailActivity.this, "解除绑定后，该邮箱（" + emailModel.getEmail() + ")在系统内的邮件将被永久删除（客户往来邮件除外）。原邮箱内的邮件不受影响。", new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                // Sends both the bound-email id and the member id of the row.
                bindEmailViewModel.unbindEmail(emailModel.getMemBindEmail(), emailModel.getMemId());
            }
        });
    }

    @Override
    public void checkEmail(CurrencyEmailModel emailModel) {
        bindEmailViewModel.checkBindEmail(emailModel.getMemBindEmail());
    }

    @Override
    public void actionSetting(CurrencyEmailModel emailModel) {
        // Opens the bind screen with this row's bound-email value, so an existing binding is
        // edited rather than a new one added.
        EmailBindActivity.startAction(this, emailModel.getMemBindEmail());
    }

    @Override
    public void setSync(CurrencyEmailModel emailModel, Boolean isChecked) {
        // isChecked is the switch's new state. The toast and reload happen later, in the
        // requestSyncBindEmailSuccess observer.
        bindEmailViewModel.setEmailSync(emailModel.getMemBindEmail(), isChecked);

    }
}
