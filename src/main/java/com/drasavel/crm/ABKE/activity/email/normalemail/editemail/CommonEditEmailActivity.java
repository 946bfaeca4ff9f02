package com.drasavel.crm.ABKE.activity.email.normalemail.editemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonChoseEmailAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailFolderChoseAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailItemChoseAdapter;
import com.drasavel.crm.ABKE.adapter.email.EmailOpreateItemAdapter;
import com.drasavel.crm.ABKE.adapter.widght.RecyclerItemDecoration;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderEvent;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.ItemEmailEvent;
import com.drasavel.crm.ABKE.modelbean.email.OperateItemModel;
import com.drasavel.crm.ABKE.modelbean.email.TagEmailEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailFolderListViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailOperateViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonEditEmailActivity extends BaseActivity {
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.common_left)
    RelativeLayout commonLeft;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.common_right)
    RelativeLayout commonRight;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.recycleview_operate)
    RecyclerView recycleviewOperate;
    @Bind(R.id.rl_bottom_menu)
    RelativeLayout rlBottomMenu;
    private CommonChoseEmailAdapter mAdapter;
    private EmailViewModel mViewModel = new EmailViewModel();
    private EmailOperateViewModel mOperateViewModel = new EmailOperateViewModel();
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private EmailFolderListViewModel mEmailFolderListViewModel = new EmailFolderListViewModel();
    private RefreshLayout mRefreshLayout;
    private List<Integer> ids = new ArrayList<>();
    private List<Integer> tagIds = new ArrayList<>();
    private Integer folderId = 0;//选择的文件夹id
    private List<OperateItemModel> mOperates = new ArrayList<>();
    private String email = "";
    private int emailFolderId = 0;
    private String mFolderName = "";
    private int mDeleteFolderId = 0;//删除之后的文件夹

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_edit_eamil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        EventBus.getDefault().register(this);

        tvLeft.setText("取消");
        tvRight.setText("全选");
        Intent intent = this.getIntent();
        emailFolderId = intent.getIntExtra("emailFolderId", 0);
        mDeleteFolderId = (int) SharedPreferencesUtils.getParam(this, "deleteFolderId", 0);
        mOperateViewModel.deleteFolderId = mDeleteFolderId;


        email = intent.getStringExtra("email");
        mFolderName = intent.getStringExtra("folderName");
        navTitleTextview.setText(mFolderName);
        operateItem(mFolderName);
        EmailViewModel.AppEmailVoModel appEmailVoModel = new EmailViewModel.AppEmailVoModel();
        appEmailVoModel.setEmail(email);
        if (mFolderName.equals("标签邮件")) {
            appEmailVoModel.setTagId(emailFolderId);
        } else {
            appEmailVoModel.setEmailFolderId(emailFolderId);
        }
        mViewModel.refreshWithOrginInfo(appEmailVoModel);
        setRefreshAndLoadMore();
        observerViewModel();
    }


    private void operateItem(String folderName) {
        mOperates = new ArrayList<>();
        if (folderName.equals("客户相关邮件")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
        } else if (folderName.equals("收件箱")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete, "删除"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_move, "移动到"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        } else if (folderName.equals("草稿箱")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete, "删除"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        } else if (folderName.equals("已发送")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete, "删除"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_move, "移动到"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        } else if (folderName.equals("已删除")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_move, "移动到"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        } else if (folderName.equals("垃圾邮件")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_move, "移动到"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        } else if (folderName.equals("标签邮件")) {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
        } else {
            mOperates.add(new OperateItemModel(R.mipmap.icon_no_read, "标记已读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_is_read, "标记未读"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete, "删除"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_move, "移动到"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_add_lable, "添加标签"));
            mOperates.add(new OperateItemModel(R.mipmap.icon_delete_over, "彻底删除"));
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(CommonEditEmailActivity.this, 3);
        recycleviewOperate.setLayoutManager(mLayoutManager);
        recycleviewOperate.addItemDecoration(new RecyclerItemDecoration(15, 3));
        final EmailOpreateItemAdapter emailOpreateItemAdapter = new EmailOpreateItemAdapter(this, mOperates);
        recycleviewOperate.setAdapter(emailOpreateItemAdapter);
        emailOpreateItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String operateName = mOperates.get(position).getOperateName();
                doOperate(operateName);
            }
        });
    }

    private void doOperate(String operateName) {
        if (operateName.equals("标记已读")) {
            MyLog.d("ljk", "标记已读");
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            EmailOperateViewModel.EmailIsReadModel emailIsReadModel = getEmailIsReadModel(1);
            mOperateViewModel.updateEmailIsRead(emailIsReadModel);

        } else if (operateName.equals("标记未读")) {
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            EmailOperateViewModel.EmailIsReadModel emailIsReadModel = getEmailIsReadModel(0);
            mOperateViewModel.updateEmailIsRead(emailIsReadModel);
        } else if (operateName.equals("删除")) {
            //删除的时候要选择标记为已删除 这个文件夹的id
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            EmailOperateViewModel.UpdateEmailFolderModel deleteModel = new EmailOperateViewModel.UpdateEmailFolderModel();
            deleteModel.setNewEmailFolderId(mDeleteFolderId);
            deleteModel.setOldEmailFolderId(emailFolderId);
            deleteModel.setIds(selectIds);
            deleteModel.setEmail(email);
            mOperateViewModel.updateEmailFolders(deleteModel);
        } else if (operateName.equals("移动到")) {
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            //获取文件夹
            mEmailFolderListViewModel.setEmail(email);
            mEmailFolderListViewModel.emailFolderList();
        } else if (operateName.equals("添加标签")) {
            tagIds = new ArrayList<>();
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            mEmailGetViewModel.tagList();

        } else if (operateName.equals("彻底删除")) {
            List<Integer> selectIds = getSelectIds();
            if (selectIds.size() == 0) {
                ToastUtils.showGlobalMessage("请选中邮件");
                return;
            }
            EmailOperateViewModel.DeleteEmailModel deleteEmailModel = new EmailOperateViewModel.DeleteEmailModel();
            deleteEmailModel.setIds(selectIds);
            deleteEmailModel.setEmailFolderId(emailFolderId);
            deleteEmailModel.setEmail(email);
            mOperateViewModel.deleteEmails(deleteEmailModel);
        }
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(CommonEditEmailActivity.this, status);
                    }
                });
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        if (mAdapter == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(CommonEditEmailActivity.this));
                            mAdapter = new CommonChoseEmailAdapter(CommonEditEmailActivity.this, mViewModel.getDataList(), R.layout.activity_common_edit_eamil);
                            recycleView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(CommonEditEmailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });

        mEmailGetViewModel.getEmailTagSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        List<EmailTagModel> emailTagModel = mEmailGetViewModel.getEmailTagModel();
                        popWindowAddLable(emailTagModel);
                    }
                });

        mOperateViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(CommonEditEmailActivity.this, status);
                    }
                });

        mOperateViewModel.isReadSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("标记已读成功");
                        refreshMyAdapter();
                    }
                });
        mOperateViewModel.noReadSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        MyLog.d("ljk", "邮件编辑操作标记未读");
                        ToastUtils.showGlobalMessage("标记未读成功");
                        refreshMyAdapter();
                    }
                });

        mOperateViewModel.tagSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("添加标签成功");
                        refreshMyAdapter();

                    }
                });

        mOperateViewModel.deleteSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("删除成功");
                        refreshMyAdapter();
                    }
                });

        mOperateViewModel.deleteFailed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        refreshMyAdapter();
                    }
                });

        mOperateViewModel.deleteOverSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("彻底删除成功");
                        refreshMyAdapter();
                    }
                });

        mOperateViewModel.deleteOverFailed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        refreshMyAdapter();
                    }
                });

        mOperateViewModel.updateEmailFolderSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("转移文件夹成功");
                        refreshMyAdapter();
                    }
                });


        mOperateViewModel.updateEmailFolderFailed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        refreshMyAdapter();
                    }
                });
        //获取文件夹结果
        mEmailFolderListViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        List<EmailFolderListModel> emailFolderListModels = mEmailFolderListViewModel.getEmailFolderListModels();
                        List<EmailFolderModel> mEmailFolderModels = getEmailFolder(emailFolderListModels);

                        popWindowEmailFolder(mEmailFolderModels);
                    }
                });

    }

    private void refreshMyAdapter() {
        for (int i = 0; i < mViewModel.getDataList().size(); i++) {
            EmailListModel emailListModel = (EmailListModel) mViewModel.getDataList().get(i);
            emailListModel.setSelect(false);
        }
        navTitleTextview.setText(mFolderName);
        tvRight.setText("全选");
        ids = new ArrayList<>();
        mViewModel.requestFirstPage();
    }

    private void popWindowEmailFolder(final List<EmailFolderModel> mEmailFolderModels) {
        //过滤掉草稿箱以及客户相关邮件、标签邮件
        for (int i = 0; i < mEmailFolderModels.size(); i++) {
            int emailId = mEmailFolderModels.get(i).getEmailFolderId();
            if (mEmailFolderModels.get(i).getName().equals("草稿箱")) {
                mEmailFolderModels.remove(i);
                i--;
                continue;
            }
            if (emailId == 0 || emailId == 100001) {
                mEmailFolderModels.remove(i);
                i--;
            }
        }
        if (mEmailFolderModels != null && mEmailFolderModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText("移动到");

            RecyclerView mRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailFolderChoseAdapter mAdapter = new CommonEmailFolderChoseAdapter(this, mEmailFolderModels);
            mRecycleView.setAdapter(mAdapter);
            //通过调用 Dialog.setView(View)给Dialog对话框添加内容，即自定义 View
            dialog.setView(view, 25, 25, 25, 25);
            // 通过findViewById方法找到我们自定义View的控件，就可以为其添加数据，或设置点击事件等。
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmailOperateViewModel.UpdateEmailFolderModel emailFolderModel = new EmailOperateViewModel.UpdateEmailFolderModel();
                    emailFolderModel.setNewEmailFolderId(folderId);
                    emailFolderModel.setOldEmailFolderId(emailFolderId);
                    emailFolderModel.setIds(ids);
                    mOperateViewModel.updateEmailFolders(emailFolderModel);

                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private List<EmailFolderModel> getEmailFolder(List<EmailFolderListModel> emailFolderListModels) {
        List<EmailFolderModel> mEmailFolderModels = new ArrayList<>();
        if (emailFolderListModels.size() > 0) {
            mEmailFolderModels.add(new EmailFolderModel(0, "客户相关邮件", email));
            for (int i = 0; i < emailFolderListModels.size(); i++) {
                EmailFolderListModel emailFolderListModel = emailFolderListModels.get(i);
                int isSystem = emailFolderListModel.getIsSystem();
                if (isSystem == 1) {
                    mEmailFolderModels.add(new EmailFolderModel(emailFolderListModel.getEmailFolderId(), emailFolderListModel.getDisplayName(), email));
                }
            }
            mEmailFolderModels.add(new EmailFolderModel(100001, "标签邮件", email));
            for (int i = 0; i < emailFolderListModels.size(); i++) {
                EmailFolderListModel emailFolderListModel = emailFolderListModels.get(i);
                int isSystem = emailFolderListModel.getIsSystem();
                if (isSystem == 0) {
                    mEmailFolderModels.add(new EmailFolderModel(emailFolderListModel.getEmailFolderId(), emailFolderListModel.getDisplayName(), email));
                }
            }
        }
        return mEmailFolderModels;

    }

    private void popWindowAddLable(List<EmailTagModel> emailTagModels) {
        if (emailTagModels != null && emailTagModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText("选择标签");

            RecyclerView mRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
            mRecycleView.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailItemChoseAdapter mAdapter = new CommonEmailItemChoseAdapter(this, emailTagModels);
            mRecycleView.setAdapter(mAdapter);
            //通过调用 Dialog.setView(View)给Dialog对话框添加内容，即自定义 View
            dialog.setView(view, 25, 25, 25, 25);
            // 通过findViewById方法找到我们自定义View的控件，就可以为其添加数据，或设置点击事件等。
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tagIds.size() == 0) {
                        ToastUtils.showGlobalMessage("请选择标签");
                        return;
                    }

                    EmailOperateViewModel.EmailTagModel emailTagModel = new EmailOperateViewModel.EmailTagModel();
                    emailTagModel.setIds(ids);
                    emailTagModel.setTagId(tagIds);
                    mOperateViewModel.addEmailTags(emailTagModel);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        mViewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        commonLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        commonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ids = new ArrayList<>();
                choseAllOrNot();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(ItemEmailEvent event) {
        int id = event.getId();
        if (event.isChose()) {
            ids.add(id);
        } else {
            for (int i = 0; i < ids.size(); i++) {
                int i1 = ids.get(i);
                if (i1 == id) {
                    ids.remove(i);
                }
            }
        }
        navTitleTextview.setText("已选择" + ids.size() + "封");
    }

    @Subscribe
    public void onTagMainThread(TagEmailEvent event) {
        int id = event.getId();
        if (event.isChose()) {
            tagIds.add(id);
        } else {
            for (int i = 0; i < tagIds.size(); i++) {
                int i1 = tagIds.get(i);
                if (i1 == id) {
                    tagIds.remove(i);
                }
            }
        }
    }

    @Subscribe
    public void onEmailFolderMainThread(EmailFolderEvent event) {
        int id = event.getId();
        MyLog.d("ljk", "移动到的新文件 id是" + id);
        if (event.isChose()) {
            folderId = id;
        }
    }

    private EmailOperateViewModel.EmailIsReadModel getEmailIsReadModel(int type) {
        EmailOperateViewModel.EmailIsReadModel emailIsReadModel = new EmailOperateViewModel.EmailIsReadModel();
        emailIsReadModel.setIds(getSelectIds());
        emailIsReadModel.setEmail(email);
        emailIsReadModel.setIsRead(type);
        return emailIsReadModel;
    }

    //先走这个方法得到ids 再执行其他
    private List<Integer> getSelectIds() {
        List<EmailListModel> mDataList = mViewModel.getEmailSelectListModel();
        int size = mDataList.size();
        for (int i = 0; i < size; i++) {
            EmailListModel emailListModel = mDataList.get(i);
            boolean aSelect = emailListModel.getSelect();
            if (aSelect) {
                int emailId = emailListModel.getEmailId();
                ids.add(emailId);
            }
        }
        return ids;
    }

    private void choseAllOrNot() {
        String rightText = tvRight.getText().toString();
        if (mViewModel.getDataList().size() > 0) {
            if (rightText.equals("全选")) {
                tvRight.setText("取消全选");
                for (int i = 0; i < mViewModel.getDataList().size(); i++) {
                    EmailListModel emailListModel = (EmailListModel) mViewModel.getDataList().get(i);
                    int emailId = emailListModel.getEmailId();
                    emailListModel.setSelect(true);
                    if (emailListModel.getSelect()) {
                        ids.add(emailId);
                    }
                }
                navTitleTextview.setText("已选择" + ids.size() + "封");
                mAdapter.notifyDataSetChanged();
            } else {
                tvRight.setText("全选");
                ids = new ArrayList<>();
                navTitleTextview.setText(mFolderName);
                for (int i = 0; i < mViewModel.getDataList().size(); i++) {
                    EmailListModel emailListModel = (EmailListModel) mViewModel.getDataList().get(i);
                    emailListModel.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }
}
