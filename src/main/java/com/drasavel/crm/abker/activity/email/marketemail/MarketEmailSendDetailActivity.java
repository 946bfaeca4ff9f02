/*
 * Lists the recipients of one marketing email, chosen by the mkEmailId intent extra, in a paged
 * refresh list. MkEmailSendViewModel loads the pages. Its page-status stream sets the adapter's
 * loading, error and empty views and the refresh layout state, and its data stream redraws the
 * list. Two buttons in each row open either open tracking or the replies for that recipient, and
 * only when the matching count is above zero.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.email.CommonEmailSendDetailAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.viewmodel.email.MkEmailSendViewModel;
import com.drasavel.crm.abker.viewmodel.email.MkEmailToListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Description: 营销邮件-收件人详情
 **/

public class MarketEmailSendDetailActivity extends BaseAbKeActivity {
    @BindView(R.id.title_left_img)
    ImageView leftImgBtn;

    @BindView(R.id.title_middle_text)
    TextView middleText;

    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;

    private CommonEmailSendDetailAdapter mAdapter;

    /**
     * Owns the recipient list that the adapter wraps, and the query carrying the email id.
     */
    private MkEmailSendViewModel mViewModel = new MkEmailSendViewModel();

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected void initView() {
        middleText.setText("收件人");

        // The adapter gets the view model's list here, so it must be created before initListener,
        // which sets listeners on mAdapter.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerUtils.getInstance().addSpace(mContext,recycleView,1);
        mAdapter = new CommonEmailSendDetailAdapter(mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Load more does not start while the rows do not fill the screen, so a short first page
        // does not ask for a second page right away.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, and that 0 is sent as the email id.
        int mkEmailId = getIntent().getIntExtra("mkEmailId", 0);
        mViewModel.appEmailVoModel.setMkEmailId(mkEmailId);
        mViewModel.requestFirstPage();
    }

    /**
     * Reloads from page one, the same request initData makes.
     */
    @Override
    public void reLoadData() {
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();

        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too soon after the last one are dropped, so one tap cannot open
                // the same screen twice.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                MkEmailToListModel item = mAdapter.getItem(position);
                if(item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.rl_track_open://邮件-追踪
                        // A recipient with no opens or replies gets a toast instead of an empty
                        // screen.
                        if(item.getOpens() <= 0) {
                            ToastUtils.showGlobalMessage("暂无数据");
                            return;
                        }
                        EmailTrackListActivity.startAction(mContext, item.getMkEmailToId(), 2);
                        break;
                    case R.id.rl_track_revert://邮件-回复
                        if(item.getReplys() <= 0) {
                            ToastUtils.showGlobalMessage("暂无数据");
                            return;
                        }
                        // The "email" and "messageId" keys must match what
                        // MarketEmailReplyDetailActivity.init reads. messageId is left out when it
                        // is empty, so that activity gets null for it.
                        Intent intent = new Intent(mContext, MarketEmailReplyDetailActivity.class);
                        intent.putExtra("email", item.getRecvEmail());
                        if(!TextUtils.isEmpty(item.getMessageId())){
                            intent.putExtra("messageId", item.getMessageId());
                        }
                        mContext.startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state, so load more can run again after the refreshed
                // first page.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The same integer status is used for both the adapter's state view and
                        // the refresh layout's state, which keeps them in step.
                        mViewModel.setAdapterStatus(mAdapter,integer,errorView,loadingView,emptyView);
                        mViewModel.setRefreshStatus(smartRefresh,integer);
                    }
                });
        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only redraws. The list itself is changed by the view model.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
