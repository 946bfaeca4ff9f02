/*
 * Shows the replies received from one recipient address to a marketing email as a paged list with
 * pull-to-refresh. The address and message id come in as intent extras and are set on
 * MkEmailReplyViewModel, which loads the pages. The activity subscribes to the view model's
 * request-status, refresh, load-over and no-data streams on the main thread, and they drive the
 * list, the empty view and the refresh layout. Each resume reloads the first page and the user's
 * bound mailboxes, from which one sending address is picked. Tapping a reply opens
 * EmailDetailActivity for that reply's email id.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.email.CommonEmailReplyDetailAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.email.MkEmailReplyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * ********函数功能说明********
 * 1、营销邮件-/评论营销邮件 -回复邮件列表
 * ********函数编写说明********
 * 1、EmailReplyDetailModel:回复列表的数据信息
 **/
public class MarketEmailReplyDetailActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;

    @BindView(R.id.iv_write_email)
    ImageView ivWriteEmail;

    @BindView(R.id.nav_write_button)
    RelativeLayout navWriteButton;

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Holds the query (address and message id) and the paged reply list that the adapter shows.
     */
    private MkEmailReplyViewModel mViewModel = new MkEmailReplyViewModel();

    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    private CommonEmailReplyDetailAdapter mAdapter;

    /**
     * Stays null until the user first pulls to refresh or load more. A load started from onResume
     * alone therefore has no layout to finish.
     */
    private RefreshLayout mRefreshLayout;

    private String  mEmail    = "";
    private String  mMessageId= "";
    /**
     * The mailbox picked from the bound-mailbox list. It starts empty and is filled at most once,
     * by the first successful response that has any mailbox.
     */
    private String  mCurrencyEmail    = "";

    /**
     * Sets the query on the view model and subscribes to its streams before onResume makes the
     * first request, so that request's results are observed.
     */
    @Override
    protected void init() {
        hintTitleBar();
        navWriteButton.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent. MarketEmailSendDetailActivity only
        // adds messageId when it is non-empty, so mMessageId can be null here, not "".
        mEmail = intent.getStringExtra("email");
        mMessageId = intent.getStringExtra("messageId");
        navTitleTextview.setText(mEmail);

        mViewModel.appEmailVoModel.setEmail(mEmail);
        mViewModel.appEmailVoModel.setMessageId(mMessageId);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_reply_detail;
    }


    /**
     * Runs on first show and again on each return, for example back from EmailDetailActivity, so
     * the list restarts at page one every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.requestFirstPage();
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    @Override
    protected void setEvent() {
        //返回按钮
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    /**
     * Description :  刷新与加载功能
     *=================================
     **/
    private void setRefreshAndLoadMore() {
        // Load more is turned on here, turned off when the load-over stream fires, and turned back
        // on by each refresh.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);


        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk","刷新");
                // Keeps the layout that started this action so the stream handlers can end its
                // animation.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Undoes the switch-off from an earlier load-over, so paging works again after a
                // fresh first page.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk","加载更多");
                mViewModel.requestNextPage();
            }
        });
    }



    /**
     * Description :  观察者ViewModel层
     *=================================
     **/
    private void observerViewModel() {
        //观察请求状态
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<RequestStatus>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(RequestStatus requestStatus) {
                    //请求状态
                    ActivityRequestStatusUtils.handleRequestStatus(MarketEmailReplyDetailActivity.this, requestStatus);
                }
            });
        //主题相关数据刷新ViewModel层
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(Boolean refreshSource) {
                    // Both finish calls are made because either a refresh or a load more may be
                    // running, and the stream does not say which.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }
                    // The empty view is only hidden here. Showing it is left to the no-data
                    // stream, so an empty refresh result does not hide it.
                    if (!mViewModel.getDataList().isEmpty()) {
                        rlNoData.setVisibility(View.GONE);
                    }
                    // The adapter is built on the first data emission with the view model's list,
                    // and later emissions just tell it to redraw.
                    if (mAdapter == null) {
                        //设置列表LayoutManager
                        LinearLayoutManager layoutManager = new LinearLayoutManager(MarketEmailReplyDetailActivity.this);
                        recycleView.setLayoutManager(layoutManager);
                        mAdapter = new CommonEmailReplyDetailAdapter(MarketEmailReplyDetailActivity.this, mViewModel.getDataList(),-1);
                        recycleView.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    // Runs on every emission. It sets the click listener again on the same adapter
                    // and passes the current list.
                    emailReplyDetail(mAdapter, mViewModel.getDataList());
                }
            });

        //主题相关数据加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(Boolean loadOver) {
                    // Load more is turned off only when a user gesture stored the layout. The
                    // toast is shown in either case.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                        smartRefresh.setEnableLoadmore(false);
                    }
                    ToastUtils.showShortToast("数据已经加载完毕");
                }
            });

        //无数据情况使用
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {

                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(Boolean loadNoData) {
                    // Once set, this stays visible until a later refresh brings a non-empty list.
                    rlNoData.setVisibility(View.VISIBLE);
                }
            });

        // Picks the sending mailbox. With [A, B(default)] it picks B; with [A, B] and none marked
        // default it picks A; with an empty list it stays "". Because it is only filled while
        // empty, later resumes keep the first choice.
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {

                @Override
                public void onNext(Boolean success) {
                    // A failed request leaves mCurrencyEmail unchanged.
                    if(!success){
                        return;
                    }
                    List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                    for (int i = 0; i < currencyEmailModels.size(); i++) {
                        CurrencyEmailModel currencyEmailModel = currencyEmailModels.get(i);
                        //默认邮箱
                        if(mCurrencyEmail.equals("")&&currencyEmailModel.isDefault()){
                            mCurrencyEmail = currencyEmailModel.getEmail();
                            break;
                        }
                    }
                    //默认邮箱没有，选择第一个邮箱
                    if(mCurrencyEmail.equals("") && !currencyEmailModels.isEmpty()){
                        CurrencyEmailModel currencyEmailModel = currencyEmailModels.get(0);
                        mCurrencyEmail = currencyEmailModel.getEmail();
                    }
                }
            });
    }



    /**
     * Each row click casts the list element at the clicked position to EmailReplyDetailModel, so
     * the list must hold only that type. Its email id is then passed to EmailDetailActivity.
     */
    private void emailReplyDetail(CommonEmailReplyDetailAdapter mEmailReplyAdapter, final List dataList) {
        mEmailReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EmailReplyDetailModel emailReplyDetailModel = (EmailReplyDetailModel) dataList.get(position);
                int emailToId = emailReplyDetailModel.getEmailId();
                EmailDetailActivity.startAction(MarketEmailReplyDetailActivity.this, emailToId);
            }
        });
    }

}
