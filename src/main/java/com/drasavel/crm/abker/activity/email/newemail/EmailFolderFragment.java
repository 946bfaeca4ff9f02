package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailFolderListAdapter;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailNameListAdapter;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailDrawerEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailFolderChangeEvent;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailOperateViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailFolderListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱首页的右侧侧滑：已绑定的邮箱和当前邮箱的文件夹。
 * 选中文件夹时发 EmailFolderChangeEvent，EmailMainFragment 据此加载邮件列表；第一次拿到文件夹
 * （或切换邮箱后）默认选中第一个文件夹。
 */
public class EmailFolderFragment extends BaseAbKeFragment {

    @BindView(R.id.emailFolder_emailRecycleView)
    RecyclerView emailRecyclerView;
    @BindView(R.id.emailFolder_folderRecycleView)
    RecyclerView folderRecyclerView;

    private EmailFolderListViewModel folderListViewModel = new EmailFolderListViewModel();
    private EmailOperateViewModel operateViewModel = new EmailOperateViewModel();
    private EmailNameListAdapter emailNameListAdapter;
    private EmailFolderListAdapter folderListAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_email_folder;
    }

    @Override
    protected void initView() {
        emailNameListAdapter = new EmailNameListAdapter(EmailModuleHelper.getInstance().getCurrencyEmailModels());
        emailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emailRecyclerView.setAdapter(emailNameListAdapter);
        folderListAdapter = new EmailFolderListAdapter(null);
        folderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        folderRecyclerView.setAdapter(folderListAdapter);
    }

    @Override
    protected void initListener() {
        emailNameListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CurrencyEmailModel emailModel = emailNameListAdapter.getItem(position);
                if (emailModel == null || emailModel == EmailModuleHelper.getInstance().getCurrencyEmailModel()) {
                    return;
                }
                // 切换邮箱：文件夹重新加载，并默认选中新邮箱的第一个文件夹
                EmailModuleHelper.getInstance().setCurrencyEmailModel(emailModel);
                emailNameListAdapter.notifyDataSetChanged();
                folderListAdapter.setNowSelectEmailFolderListModel(null);
                requestFolderList();
            }
        });
        folderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectFolder(folderListAdapter.getItem(position));
                if (getActivity() instanceof EmailMainActivity) {
                    ((EmailMainActivity) getActivity()).closeDrawer();
                }
            }
        });
    }

    @Override
    protected void initData() {
        observerViewModel();
        requestFolderList();
    }

    private void requestFolderList() {
        CurrencyEmailModel emailModel = EmailModuleHelper.getInstance().getCurrencyEmailModel();
        if (emailModel == null) {
            ToastUtils.showShortToast("请先绑定邮箱");
            return;
        }
        folderListViewModel.setEmail(emailModel.getEmail());
        folderListViewModel.emailFolderList();
    }

    private void selectFolder(EmailFolderListModel folder) {
        if (folder == null) {
            return;
        }
        folderListAdapter.setNowSelectEmailFolderListModel(folder);
        folderListAdapter.notifyDataSetChanged();
        EmailFolderChangeEvent event = new EmailFolderChangeEvent();
        event.eventData = folder;
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.emailFolder_receive)
    void clickReceive() {
        folderListViewModel.getReceiveEmail();
    }

    @OnClick(R.id.emailFolder_readAll)
    void clickReadAll() {
        operateViewModel.updateAllEmailRead();
    }

    private void observerViewModel() {
        // emailFolderList 在 io 线程回调，切回主线程再改视图
        folderListViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        showFolders();
                    }
                });
        folderListViewModel.requestReceiveSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // 收信后刷新文件夹数量和当前文件夹的邮件
                        requestFolderList();
                        selectFolder(folderListAdapter.nowSelectEmailFolderListModel);
                    }
                });
        folderListViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });
        operateViewModel.emailAllReadState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            EventBus.getDefault().post(new EmailEvent(folderListViewModel.getEmail(), 0,
                                    EmailEvent.EventType.READ_ALL_EMAIL));
                            requestFolderList();
                        }
                        ToastUtils.showGlobalMessage(success ? "已全部标为已读" : "更新失败");
                    }
                });
    }

    private void showFolders() {
        if (CollectionUtils.isEmpty(folderListViewModel.getEmailFolderListModels())) {
            folderListAdapter.setNewData(null);
            return;
        }
        EmailFolderListModel selected = null;
        for (EmailFolderListModel folder : folderListViewModel.getEmailFolderListModels()) {
            folder.setEmail(folderListViewModel.getEmail());
            if ("已删除".equals(folder.getDisplayName())) {
                EmailModuleHelper.getInstance().setDeleteFolderListModel(folder);
            }
            EmailFolderListModel current = folderListAdapter.nowSelectEmailFolderListModel;
            if (current != null && Objects.equals(current.getEmailFolderId(), folder.getEmailFolderId())) {
                selected = folder;
            }
        }
        folderListAdapter.setNewData(folderListViewModel.getEmailFolderListModels());
        if (selected == null) {
            // 第一次加载或切换了邮箱：默认第一个文件夹（收件箱）
            selectFolder(folderListViewModel.getEmailFolderListModels().get(0));
        } else {
            folderListAdapter.setNowSelectEmailFolderListModel(selected);
        }
    }

    /**
     * 侧滑打开时刷新文件夹的未读数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EmailDrawerEvent event) {
        if (event.eventInt == 1) {
            requestFolderList();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
