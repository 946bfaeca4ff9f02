/*
 * Shows the replies to one marketing email in a pull-to-refresh list and opens a reply's full text
 * when a row is tapped. init reads the target address and message id from the launching intent
 * into MkEmailReplyViewModel, subscribes to its streams and wires refresh and load-more; onResume
 * then asks for the first page and, through EmailGetViewModel, for the user's bound mailboxes. The
 * view model's subjects drive the UI on the main thread: page data builds or refreshes the
 * adapter, end-of-data stops load-more, and no-data shows a placeholder. The mailbox list picks
 * mCurrencyEmail, which each row click passes on to the detail screen.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailDetailActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailReplyDetailAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.email.EmailGetViewModel;
import com.drasavel.crm.ABKE.viewModel.email.MkEmailReplyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 界面：营销邮件---》回复列表
 */

public class MarketEmailReplyDetailActivity extends BaseActivity{


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Created on the first refreshSource emission rather than in init, so it stays null until data
     * arrives.
     */
    private CommonEmailReplyDetailAdapter mAdapter;
    private MkEmailReplyViewModel mViewModel = new MkEmailReplyViewModel();
    /**
     * The layout last passed to a refresh or load-more callback; it stays null until the user
     * first pulls, so loads started from onResume end no animation.
     */
    private RefreshLayout mRefreshLayout;

    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    /**
     * These start as empty strings, but init overwrites mEmail and mMessageId with the intent
     * extras, which are null when the extras are absent.
     */
    private String mEmail="";
    private String mMessageId= "";
    /**
     * The mailbox the detail screen is opened with; the empty string means none has been chosen
     * yet, and the email-list observer only fills it while it is still empty.
     */
    private String mCurrencyEmail="";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_market_email_reply_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // INVISIBLE rather than GONE, so the hidden write button still keeps its space in the
        // title bar.
        navWriteButton.setVisibility(View.INVISIBLE);
        Intent intent = getIntent();
        mEmail = intent.getStringExtra("email");
        mMessageId = intent.getStringExtra("messageId");
        navTitleTextview.setText(mEmail);
        // Stored on the view model's request model before onResume requests any page.
        mViewModel.appEmailVoModel.setEmail(mEmail);
        mViewModel.appEmailVoModel.setMessageId(mMessageId);

        // Subscribing here, before onResume triggers the first request, lets the observers receive
        // that request's results.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so coming back from a reply's detail reloads page
        // one and fetches the mailbox list again.
        mViewModel.requestFirstPage();
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {  //返回界面
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() //刷新
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Kept so the view-model observers can end this layout's animation when results
                // arrive.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Turned back on because the load-over observer disables load-more once the last
                // page is reached.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener()  //加载
        {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(MarketEmailReplyDetailActivity.this, requestStatus);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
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

                // On the first emission the list gets a vertical layout and an adapter over the
                // view model's data list; afterwards only notifyDataSetChanged runs, so new rows
                // reach the screen through that same list object.
                if (mAdapter == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(MarketEmailReplyDetailActivity.this));
                    mAdapter = new CommonEmailReplyDetailAdapter(MarketEmailReplyDetailActivity.this, mViewModel.getDataList(), R.layout.activity_custom_relate_email);
                    recycleView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }

                // This only hides the no-data placeholder; showing it is left to the
                // loadNoDataSubject observer.
                if (!mViewModel.getDataList().isEmpty()) {
                    rlNoData.setVisibility(View.GONE);
                }

                // The click listener is set again on each emission, always on mAdapter and the
                // current data list.
                emailReplyDetail(mAdapter,mViewModel.getDataList());  //回复邮件详情
            }
        });

        //数据加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Load-more is disabled only when a pull or load-more started this load; a last
                // page reached from onResume's request leaves it enabled and only shows the toast.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(MarketEmailReplyDetailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });

        //暂无数据
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                rlNoData.setVisibility(View.VISIBLE);
            }
        });


        //订阅获取邮件列表成功
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Picks the sending mailbox once: the first default entry wins, otherwise
                        // the first entry. For [a, b(default)] it picks b; for [a, b] with no
                        // default it picks a; for an empty list it stays empty. Once set, later
                        // emissions leave it alone because the loop only looks while it is still
                        // empty.
                        List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;  //邮箱列表
                        for(int i=0;i<currencyEmailModels.size();i++){
                            CurrencyEmailModel model = currencyEmailModels.get(i);
                            if(mCurrencyEmail.equals("")){
                                if(model.isDefault()){
                                    mCurrencyEmail = model.getEmail();
                                    break;
                                }
                            }
                        }
                        //没有默认邮箱时取第一个
                        if(mCurrencyEmail.equals("") && !currencyEmailModels.isEmpty()){
                            CurrencyEmailModel model = currencyEmailModels.get(0);
                            mCurrencyEmail = model.getEmail();
                        }
                    }
                });



    }

    private void emailReplyDetail(CommonEmailReplyDetailAdapter adapter, List dataList) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the list given to emailReplyDetail, whose items must be
                // EmailReplyDetailModel or the cast throws.
                EmailReplyDetailModel model = (EmailReplyDetailModel) dataList.get(position);
                int emailId = model.getEmailId();
                Intent intent = new Intent(MarketEmailReplyDetailActivity.this,CommonEmailDetailActivity.class);
                intent.putExtra("emailId",emailId);
                intent.putExtra("folderName","");
                // If the mailbox list has not arrived yet this passes the empty string; folderName
                // is always empty from this screen.
                String currencyEmail = mCurrencyEmail;
                intent.putExtra("email",currencyEmail);
                startActivity(intent);

            }
        });
    }
}
