/*
 * Lists the member's bound email accounts and handles the actions on each row: verify, open
 * settings, make default and unbind. The adapter is built directly on the view model's
 * bindEmailList, so each reload only needs notifyDataSetChanged once requestSuccess fires.
 * Requests go out through BindEmailViewModel, and the results come back on Rx streams that are
 * observed on the main thread; each subscription is added to disposablePool. Unbind and default
 * changes are broadcast as MailEvent, and BIND_EMAIL or UPDATE_BIND_EMAIL events from elsewhere
 * trigger a reload.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.newemail.adapter.BindEmailAdapter;
import com.drasavel.crm.abker.activity.email.newemail.event.MailEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.mine.BindEmailViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱绑定列表
 */
public class BindEmailListActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView middleTx;
    @BindView(R.id.title_right_img)
    ImageView rightImg;
    @BindView(R.id.base_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.base_recycleView)
    RecyclerView recycleView;

    private BindEmailAdapter mAdapter;
    private BindEmailViewModel bindEmailViewModel = new BindEmailViewModel();
    /**
     * The last row tapped. It is read again when the set-default response arrives, to record which
     * account became the default.
     */
    private CurrencyEmailModel currencyEmailModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.base_refresh_recycleview;
    }

    @Override
    protected boolean useEventBus() {
        // Turns on EventBus for this screen, which receiveClassifyEvent below depends on to get
        // MailEvent posts.
        return true;
    }

    @Override
    protected void initView() {
        rightImg.setImageResource(R.drawable.add_bind_email);
        rightImg.setVisibility(View.VISIBLE);
        middleTx.setText("绑定邮箱");
        smartRefresh.setEnableRefresh(true);
        // Pull-to-refresh reloads the whole list; there is no paging, so load-more is turned off.
        smartRefresh.setEnableLoadmore(false);
        recycleView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 10));
        // The adapter shares the view model's list instance rather than a copy, so the view
        // model's updates appear once the adapter is notified.
        mAdapter = new BindEmailAdapter(bindEmailViewModel.bindEmailList);
        recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Subscribes before the first load request, so the status and result of that load reach
        // the observers set up there.
        observerViewModel();
        bindEmailViewModel.memBindEmailListByMemId();
    }

    @Override
    protected void initListener() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                bindEmailViewModel.memBindEmailListByMemId();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, for example at a stale position, ignores the tap.
                currencyEmailModel = mAdapter.getItem(position);
                if (currencyEmailModel == null)
                    return;
                switch (view.getId()) {
                    case R.id.itemEmailBind_checkTx:
                        bindEmailViewModel.checkBindEmail(currencyEmailModel.getMemBindEmail(), 0);
                        break;
                    case R.id.itemEmailBind_settingTx:
                        EmailBindActivity.startAction(BindEmailListActivity.this, currencyEmailModel.getMemBindEmail());
                        break;
                    case R.id.itemEmailBind_defaultTx:
                        // Tapping the default button on the account that is already the default
                        // sends no request.
                        if (!currencyEmailModel.isDefault()) {
                            bindEmailViewModel.setDefaultEmail(currencyEmailModel.getMemBindEmail());
                        }
                        break;
                    case R.id.itemEmailBind_unBind:
                        // The unbind request is sent only after the user accepts this warning that
                        // the account's mail in the system is deleted permanently.
                        GAlertConfirmDialog.showDialog(BindEmailListActivity.this,
                                "解除绑定后，该邮箱（" + currencyEmailModel.getEmail() + ")在系统内的邮件将被永久删除（客户往来邮件除外）。原邮箱内的邮件不受影响。",
                                new GAlertConfirmDialog.AlertOnTrueClickListener() {
                                    @Override
                                    public void onClickListener() {
                                        bindEmailViewModel.unbindEmail(currencyEmailModel.getMemBindEmail(), currencyEmailModel.getMemId());
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }
        });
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
        // Reloads the list the same way pull-to-refresh does.
        bindEmailViewModel.memBindEmailListByMemId();
    }

    @OnClick(R.id.title_back_img)
    void clickBack(){
        finish();
    }

    @OnClick(R.id.title_right_img)
    void clickAdd(){
        EmailBindActivity.startAction(this);
    }

    private void observerViewModel() {
        // General request status, such as progress and errors, is handed to a shared helper for
        // this activity.
        bindEmailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(BindEmailListActivity.this, requestStatus);
                    }
                });
        bindEmailViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Constant.StatusViewType statusViewType) {
                        // These swap the adapter's empty view, which BaseQuickAdapter shows only
                        // while the list has no rows, so they change what an empty list shows.
                        switch (statusViewType) {
                            case errorMode:
                                mAdapter.setEmptyView(errorView);
                                break;
                            case emptyMode:
                                mAdapter.setEmptyView(emptyView);
                                break;
                            case loadingMode:
                                mAdapter.setEmptyView(loadingView);
                                break;
                            default:
                                break;
                        }

                    }
                });

        bindEmailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        // The Boolean value is ignored: any list result stops the refresh spinner
                        // and redraws from the shared list.
                        smartRefresh.finishRefresh();
                        mAdapter.notifyDataSetChanged();
                    }
                });
        bindEmailViewModel.requestUnBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean success) {
                        if (success) {
                            // Tells other screens that an account is gone before this list reloads
                            // itself.
                            EventBus.getDefault().post(new MailEvent(MailEvent.EventType.UNBIND_EMAIL));
                            bindEmailViewModel.memBindEmailListByMemId();

                        } else {
                            ToastUtils.showGlobalMessage("解除绑定失败");
                        }

                    }
                });

        bindEmailViewModel.requestCheckBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean s) {
                        // Verification results appear in a one-button dialog rather than a toast.
                        String check = s ? "验证通过" : "验证不通过";
                        GAlertConfirmDialog.showDialog(BindEmailListActivity.this, check, "确定", false, null);
                    }
                });
        bindEmailViewModel.requestDefaultBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Boolean s) {
                        String check;
                        if (s) {
                            check = "修改默认邮箱成功";
                            // Records the row that was tapped as the module-wide current account,
                            // then tells listeners and reloads so the rows show the new default.
                            EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModel);
                            EventBus.getDefault().post(new MailEvent(MailEvent.EventType.SET_DEFAULT));
                            bindEmailViewModel.memBindEmailListByMemId();
                        } else {
                            check = "修改默认邮箱失败";
                        }
                        ToastUtils.showGlobalMessage(check);
                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(MailEvent event) {
        if (event.getType() == MailEvent.EventType.BIND_EMAIL) {
            bindEmailViewModel.memBindEmailListByMemId();

        } else if (event.getType() == MailEvent.EventType.UPDATE_BIND_EMAIL) {
            bindEmailViewModel.memBindEmailListByMemId();

        }
    }
}
