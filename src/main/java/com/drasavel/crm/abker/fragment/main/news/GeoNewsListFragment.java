/*
 * Shows a paged, pull-to-refresh list of WebsiteArticleBean items, with a GeoNewsViewModel
 * supplying the data. initView sets up the SmartRefreshLayout and gives the view model's data list
 * to a GeoNewsAdapter. initData, reLoadData and the pull-down gesture request the first page, and
 * the load-more gesture requests the next page. The view model answers on two streams: pageStatus
 * drives the adapter's loading, error and empty views and the refresh layout's state, and
 * pageDataStatus makes the adapter redraw. Tapping a row opens NewsDetailActivity for that
 * article's id.
 */
package com.drasavel.crm.abker.fragment.main.news;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.NewsDetailActivity;
import com.drasavel.crm.abker.adapter.main.tools.GeoNewsAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.home.WebsiteArticleBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.viewmodel.home.news.GeoNewsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class GeoNewsListFragment extends BaseAbKeFragment {

    @BindView(R.id.listRefresh_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Built in initView, so it is null until initView has run. initListener and both stream
     * handlers dereference it.
     */
    private GeoNewsAdapter mAdapter;
    private GeoNewsViewModel geoViewModel;


    public static GeoNewsListFragment newInstance() {
        return new GeoNewsListFragment();
    }


    {
        // Created in the instance initializer, so the view model exists from construction onward,
        // before initView reads its data list and before initData issues a request.
        geoViewModel = new GeoNewsViewModel();
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void initView() {
        // Load-more does not fire while the rows are too few to fill the screen, so a short first
        // page does not trigger a request for page two right away.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed the view model's data list at this point, and later page loads
        // reach the screen only through the notifyDataSetChanged call in the pageDataStatus
        // handler.
        mAdapter = new GeoNewsAdapter(geoViewModel.getDataList());
        mRecyclerView.setAdapter(mAdapter);

        // Adds dividers between rows, drawn in the main background colour.
        DividerUtils.getInstance().addDivider(
                getActivity(), mRecyclerView, 1,
                R.color.main_bg);
    }

    @Override
    protected void initData() {
        geoViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        // Subscribes to the view model streams first. Both this call and the click listener below
        // use mAdapter, so initView must already have run.
        observerViewModel();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips any position for which the adapter returns no item, so only
                // a real article opens the detail screen.
                WebsiteArticleBean geoNewsBean = mAdapter.getItem(position);

                if (geoNewsBean != null) {
                    NewsDetailActivity.startGeoAction(getActivity(), geoNewsBean.getId());
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears a previous "no more data" state so that load-more works again once the
                // list starts over from the first page.
                smartRefresh.resetNoMoreData();

                geoViewModel.requestFirstPage();
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The view model tracks which page comes next. This listener only asks for it, and
                // the footer state is updated later through pageStatus.
                geoViewModel.requestNextPage();
            }
        });
    }

    @SuppressLint("CheckResult")
    protected void observerViewModel() {
        // observeOn moves each status onto the Android main thread, because both handlers change
        // views and the adapter.
        geoViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the inherited disposablePool so it can be
                        // disposed together with the fragment's other subscriptions instead of
                        // outliving it.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // One status value updates two things: the adapter's placeholder view,
                        // chosen from the base class's error, loading and empty views, and the
                        // refresh or load-more indicators in the next call.
                        geoViewModel.setAdapterStatus(
                                mAdapter, pageStatus, errorView,
                                loadingView, emptyView);

                        geoViewModel.setRefreshStatus(
                                smartRefresh,
                                pageStatus);

                    }
                });


        geoViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean pageDataStatus) {
                        // The Boolean value is ignored; every emission redraws the whole list.
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void reLoadData() {
        // Retry entry point that restarts paging from the first page.
        geoViewModel.requestFirstPage();
    }
}
