/*
 * Shows a paged list of emails for one mail folder, or for one tag when the folder name is "标签邮件".
 * From this list the user can refresh, load more, open an email, write or edit, filter by tag and
 * mark all as read. init reads the folder id, address and folder name from the intent, puts them
 * into the query model appEmailVoModel, hands that model to mViewModel, wires pull-to-refresh and
 * subscribes to the view models' subjects. onResume then asks for the first page and the tag list.
 * Results come back on the main thread and update the adapter, the empty view and the load-more
 * switch. A tag picked in the dialog arrives through EventBus into mTagId and takes effect when
 * the dialog is confirmed.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.editemail.CommonEditEmailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailTagFilterChoseAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.TagEmailFilterEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailOperateViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//邮件列表页
public class CommonEmailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.rl_is_read_all)
    RelativeLayout rlIsReadAll;
    @Bind(R.id.rl_edit)
    RelativeLayout rlEdit;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @Bind(R.id.tv_is_read_or_not)
    TextView tvIsReadOrNot;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Holds the folder id, or the tag id when the folder name is "标签邮件". It is -1 when the intent
     * lacks the extra.
     */
    private int mEmailFolderId = 0;
    private String mEmail = "";
    private String mFolderName = "";
    private EmailOperateViewModel mOperateViewModel=new EmailOperateViewModel();
    private EmailViewModel mViewModel =new EmailViewModel();
    /**
     * Set only when the user pulls to refresh or loads more, so it is null after the first
     * automatic load. The result handlers check it before ending the refresh animations.
     */
    private RefreshLayout mRefreshLayout;
    private CommonEmailAdapter mAdapter;
    private EmailGetViewModel mEmailGetViewModel=new EmailGetViewModel();

    //标签筛选对话框中选中的标签id
    private int mTagId=0;
    /**
     * Query criteria shared by init and the tag dialog. init sets the address and either the tag
     * id or the folder id. Confirming the dialog overwrites the tag id and hands the model back to
     * mViewModel.
     */
    private EmailViewModel.AppEmailVoModel appEmailVoModel=new EmailViewModel.AppEmailVoModel();
    @Override
    protected void init() {
        // Must run before any bound field below is touched, or those fields are still null.
        ButterKnife.bind(this);
        hintTitleBar();
        // Needed for onEmailTagFilterMainThread to receive tag choices. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mEmailFolderId = intent.getIntExtra("emailFolderId", -1);
        mEmail = intent.getStringExtra("email");
        // An empty extra is stored as "", so later intents and request models always carry a
        // string.
        if (StringUtils.isEmpty(mEmail)) {
            mEmail = "";
        }
        mFolderName = intent.getStringExtra("folderName");
        navTitleTextview.setText(mFolderName); //设置文件夹名称

        // The draft folder gets a greyed label and a disabled mark-all-read button. All other
        // folders keep the button enabled.
        if (mFolderName.equals("草稿箱")) {
            tvIsReadOrNot.setTextColor(getResources().getColor(R.color.main_sp_light));
            rlIsReadAll.setEnabled(false);
        } else {
            rlIsReadAll.setEnabled(true);
        }
        appEmailVoModel.setEmail(mEmail);
        // In tag mode the id from the intent is used as a tag id, and the write icon becomes a
        // filter icon. In that mode the same button opens the tag dialog instead of the composer.
        if (mFolderName.equals("标签邮件")){
            ivWriteEmail.setImageDrawable(getResources().getDrawable(R.mipmap.adhibition_list_sift));
            appEmailVoModel.setTagId(mEmailFolderId);
        }else {
            MyLog.d("其他folder邮件id"+mEmailFolderId);
            ivWriteEmail.setImageDrawable(getResources().getDrawable(R.drawable.icon_write_email));
            appEmailVoModel.setEmailFolderId(mEmailFolderId);
        }
        // Only stores the criteria in the view model. The first request is made from onResume.
        mViewModel.refreshWithOrginInfo(appEmailVoModel);
        //设置刷新和加载更多事件
        setRefreshAndLoadMore();
        observerViewModel();
    }

    /**
     * Subscribes to six subjects and adds each subscription's Disposable to disposablePool. Every
     * handler runs on the main thread, so it can touch views directly.
     */
    private void observerViewModel(){
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(CommonEmailActivity.this,requestStatus);
                    }
                });
        //分页查询到数据的回调
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean re) {
                        // On a load started by onResume, mRefreshLayout may still be null, so
                        // there is no animation to finish.
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();//结束加载更多
                            mRefreshLayout.finishRefresh();//完成刷新操作
                        }
                        // The empty view is hidden whenever data arrives. It is shown again only
                        // by loadNoDataSubject.
                        rlNoData.setVisibility(View.GONE);
                        // The adapter is built once, on the list object returned by getDataList.
                        // Later pages only call notifyDataSetChanged, which shows new rows only if
                        // that same list is updated in place.
                        if (mAdapter ==null){
                            recycleView.setLayoutManager(new LinearLayoutManager(CommonEmailActivity.this));
                            mAdapter=new CommonEmailAdapter(CommonEmailActivity.this,mViewModel.getDataList(), R.layout.activity_custom_relate_email);
                            recycleView.setAdapter(mAdapter);
                        }else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // Rows in the draft folder get no click listener, so they cannot be
                        // opened. For other folders the listener is set again after every page.
                        if (!mFolderName.equals("草稿箱")){//草稿箱不能点击
                            emailDetail(mAdapter,mViewModel.getDataList());
                        }

                    }
                });

        //分页查询到最后一页回调
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean re) {
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();//结束加载更多
                            mRefreshLayout.finishRefresh();//完成刷新操作
                            // Load-more stays off until a refresh, onResume or a tag confirm turns
                            // it back on. Because this line sits inside the null check, load-more
                            // is not switched off when mRefreshLayout was never set.
                            smartRefresh.setEnableLoadmore(false);
                        }

                        Toast.makeText(CommonEmailActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();

                    }
                });
        //没有请求到数据
        mViewModel.loadNoDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean re) {
                         // The empty view stays visible until the next refreshSource result hides
                         // it.
                         rlNoData.setVisibility(View.VISIBLE);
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
                        ToastUtils.showGlobalMessage("全标已读成功");
                        // Reloads the first page so the list shows the new read state.
                        mViewModel.requestFirstPage();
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
                        ToastUtils.showGlobalMessage("全标未读成功");
                        mViewModel.requestFirstPage();
                    }
                });
    }
    /**
     * dataList is the view model's live list, and position indexes into it. The size check keeps a
     * click on an empty list from calling get.
     */
    private void  emailDetail(CommonEmailAdapter adapter,  List dataList){
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (dataList.size() > 0) {
                    int emailId = ((EmailListModel) dataList.get(position)).getEmailId();
                    Intent intent = new Intent(CommonEmailActivity.this, CommonEmailDetailActivity.class);
                    intent.putExtra("emailId", emailId);
                    intent.putExtra("email", mEmail);
                    intent.putExtra("folderName", mFolderName);
                    startActivity(intent);
                }
            }
        });
    }


    //设置刷新和加载更多事件
    private void setRefreshAndLoadMore() {
        // Both gestures start enabled. loadoverSubject can later turn load-more off.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("dev", "刷新");
                mRefreshLayout=refreshlayout;
                // Load-more is turned back on here because reaching the last page may have
                // disabled it.
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                mRefreshLayout=refreshlayout;
                MyLog.d("dev", "加载更多");
                // Asks for the following page. The last page is signalled through loadoverSubject,
                // which disables further loading.
                mViewModel.requestNextPage();
            }
        });
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_relate_email;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first show after init. The list is
        // therefore reloaded after coming back from detail, write or edit screens.
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
        //打开 邮件标签查询
        mEmailGetViewModel.tagList();
    }
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        navWriteButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {

                if (mFolderName.equals("标签邮件")){
                    // Uses the tag list requested in onResume. If it has not loaded yet, the
                    // dialog method shows nothing.
                    popWindowFilterTags(mEmailGetViewModel.getEmailTagModel());
                } else {
                    Intent intent = new Intent(CommonEmailActivity.this, WriteEmailActivity.class);
                    intent.putExtra("currencyEmail", mEmail);
                    startActivity(intent);
                }
            }
        });

        // The edit screen gets the same address, folder id and folder name, so it works on the
        // same folder.
        rlEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(CommonEmailActivity.this, CommonEditEmailActivity.class);
                intent.putExtra("email", mEmail);
                intent.putExtra("emailFolderId", mEmailFolderId);
                intent.putExtra("folderName", mFolderName);
                startActivity(intent);
            }
        });
        rlIsReadAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for the draft folder, so this does not run there.
                choseAllOrNot();
            }
        });
    }
    //筛选标签
    private void popWindowFilterTags(List<EmailTagModel> emailTagModel){

        // A null or empty tag list opens no dialog at all.
        if (emailTagModel!=null&&emailTagModel.size()>0){
            final AlertDialog dialog=new AlertDialog.Builder(CommonEmailActivity.this).create();
            View view = View.inflate(this,R.layout.dailog_email_chose_item, null);
            TextView tvTitle=(TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText("选择标签");
            RecyclerView recycleView=(RecyclerView) view.findViewById(R.id.recycle_view);
            recycleView.setLayoutManager(new LinearLayoutManager(CommonEmailActivity.this));
            CommonEmailTagFilterChoseAdapter adapter=new CommonEmailTagFilterChoseAdapter(CommonEmailActivity.this,emailTagModel);
            recycleView.setAdapter(adapter);
            // Places the dialog's content view with 25 pixels of spacing on each side.
            dialog.setView(view, 25, 25, 25, 25);
            RelativeLayout rlCancle=(RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rlSure=(RelativeLayout) view.findViewById(R.id.rl_sure);
            rlCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            rlSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mTagId holds the last tag marked as chosen through EventBus, or 0 if none
                    // was. The criteria are updated before the first page is requested so that the
                    // request uses the new tag.
                    appEmailVoModel.setTagId(mTagId);
                    mViewModel.refreshWithOrginInfo(appEmailVoModel);
                    mViewModel.requestFirstPage();
                    smartRefresh.setEnableLoadmore(true);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }


    }

    /**
     * Marks every email loaded so far as read, not only the visible rows. For example, after two
     * pages of 20, the request carries 40 ids. Success fires isReadSuccess, which shows a toast
     * and reloads the first page. With an empty list the request carries an empty id list.
     */
    private void choseAllOrNot(){
        tvIsReadOrNot.getText().toString();
        int isRead=1;//1 是已读 0 是未读
        List<Integer> ids= new ArrayList<>();
        for (int i = 0; i < mViewModel.getDataList().size(); i++) {
            ids.add(((EmailListModel) mViewModel.getDataList().get(i)).getEmailId());
        }
        //全部标记为已读
        EmailOperateViewModel.EmailIsReadModel emailIsReadModel=getEmailIsReadModel(isRead,ids);
        mOperateViewModel.updateEmailIsRead(emailIsReadModel);

    }
    /**
     * Packs the ids, this screen's address and the read flag into one request model.
     */
    private EmailOperateViewModel.EmailIsReadModel getEmailIsReadModel(int isRead,List<Integer> ids){

        EmailOperateViewModel.EmailIsReadModel model=new EmailOperateViewModel.EmailIsReadModel();
        model.setIds(ids);
        model.setEmail(mEmail);
        model.setIsRead(isRead);
        return model;

    }
    /**
     * Has no threadMode, so EventBus runs it on the posting thread. Only an event marked as chosen
     * replaces mTagId, so other events leave the earlier choice in place.
     */
    @Subscribe
    public void onEmailTagFilterMainThread(TagEmailFilterEvent event){
        int id=event.getId();
        MyLog.d("dev","移动到的新文件 id是"+id);
        if (event.isChose()){
            mTagId=id;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering tag events to this destroyed activity.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's views once the base class's onCreate has returned.
        ButterKnife.bind(this);
    }
}
