/*
 * Shows a paged, pull-to-refresh list of NewsEntity items for one news category, with a
 * NewsViewModel supplying the data. newInstance stores typeId and position in the fragment
 * arguments. initView reads typeId from those arguments and closes the host activity if there are
 * none, and initData passes typeId to the view model before requesting the first page. The
 * pull-down and load-more gestures request the first or next page. The pageStatus stream updates
 * the adapter's placeholder views and the refresh indicators, and the pageDataStatus stream
 * redraws the rows. Tapping a row opens NewsDetailActivity for that item's id.
 */
package com.drasavel.crm.abker.fragment.main.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.NewsDetailActivity;
import com.drasavel.crm.abker.adapter.main.tools.ItemNewsAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.home.NewsEntity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.viewmodel.home.news.NewsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class NewsListFragment extends BaseAbKeFragment {

    @BindView(R.id.listRefresh_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;


    private ItemNewsAdapter mAdapter;
    private NewsViewModel newsViewModel;


    /**
     * The category sent to the view model. It is 0 until initView reads it, and it is also 0 when
     * the argument key is absent, because Bundle.getInt returns 0 by default.
     */
    private int typeId;


    /**
     * Passing the values through setArguments lets them survive the fragment being re-created by
     * the system, which a constructor parameter would not.
     */
    public static NewsListFragment newInstance(int typeId,int position) {
        NewsListFragment newsListFragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        args.putInt("position", position);
        newsListFragment.setArguments(args);
        return newsListFragment;
    }


    {
        // Created at construction so it exists before initView hands its data list to the adapter.
        newsViewModel = new NewsViewModel();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void initView() {
        // Without arguments there is no category to show, so the host activity is finished and the
        // rest of view setup is skipped.
        if (getArguments() == null) {
            requireActivity().finish();
            return;
        } else {
            typeId = getArguments().getInt("typeId");
            int position=getArguments().getInt("position");
        }


        // A first page too short to fill the screen does not set off a load-more request.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the view model's data list, and new pages appear only after the
        // notifyDataSetChanged call in the pageDataStatus handler.
        mAdapter = new ItemNewsAdapter(newsViewModel.getDataList());
        mRecyclerView.setAdapter(mAdapter);

        DividerUtils.getInstance().addDivider(
                getActivity(), mRecyclerView, 1,
                R.color.main_bg);
    }

    @Override
    protected void initData() {
        // Must come before requestFirstPage so that the first request uses this fragment's
        // category instead of the default.
        newsViewModel.setTypeId(typeId);

        newsViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        // Uses mAdapter, both in the stream handlers and in the click listener below, so initView
        // must already have created it.
        observerViewModel();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsEntity newsEntity = mAdapter.getItem(position);

                // Positions with no item return null from getItem and are ignored.
                if (newsEntity != null) {
                    NewsDetailActivity.startAction(getActivity(), newsEntity.getId());
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears a previous "no more data" state so paging can continue after the list
                // restarts at page one.
                smartRefresh.resetNoMoreData();

                newsViewModel.requestFirstPage();
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The next page number is kept inside the view model. The fragment only triggers
                // the request and waits for pageStatus.
                newsViewModel.requestNextPage();
            }
        });
    }

    @SuppressLint("CheckResult")
    protected void observerViewModel() {
        // Statuses are moved onto the main thread because the handler changes the adapter and the
        // refresh layout.
        newsViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription in the inherited disposablePool lets it end
                        // with the fragment instead of holding on to the view model afterwards.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // From one status value, the adapter shows the error, loading or empty
                        // view, and the refresh layout finishes or updates its indicators in the
                        // next call.
                        newsViewModel.setAdapterStatus(
                                mAdapter, pageStatus, errorView,
                                loadingView, emptyView);

                        newsViewModel.setRefreshStatus(
                                smartRefresh,
                                pageStatus);

                    }
                });


        newsViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean pageDataStatus) {
                        // The emitted value is ignored, and any emission redraws every row.
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void reLoadData() {
        // Restarts from the first page using the typeId already set on the view model.
        newsViewModel.requestFirstPage();
    }
}
