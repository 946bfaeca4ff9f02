/*
 * Shows the paged results of a search query, read from the intent, with pull-to-refresh, load-more
 * and a search box that reruns the query on each edit. init binds the views, reads the "query" and
 * "type" extras, subscribes to the view model's three streams and sets up the refresh listeners;
 * onResume then loads the query, page 1 and type into the view model and requests the first page.
 * Results are handled on the main thread: refreshSource redraws the list, loadoverSubject signals
 * that no pages remain, and requestStatus goes to a shared handler, with every subscription stored
 * in disposablePool. A row tap opens the detail screen only when its purview is 1.
 */
package com.drasavel.crm.ABKE.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.search.SearchAllCustomAdapter2;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.search.QuotedSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 商机搜索后，查看所有的搜索结果的地方
 */

public class SearchQuotedAllActivity extends BaseActivity {
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_search_content)
    EditText etSearchContent;
    @Bind(R.id.rl_search_inner)
    RelativeLayout rlSearchInner;
    @Bind(R.id.tv_search_chose)
    TextView tvSearchChose;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Query sent on every resume; set from the intent in init and overwritten by each non-empty
     * text typed, so clearing the box keeps the previous query. getStringExtra gives null when the
     * extra is absent.
     */
    private String mQuery = "";
    /**
     * Search type from the "type" extra, 0 when absent; it reaches the view model only in
     * onResume.
     */
    private int mType = 0;
    //常规viewModel
    private QuotedSearchListViewModel mViewModel = new QuotedSearchListViewModel();
    /**
     * Created on the first refreshSource event and kept; later events only call
     * notifyDataSetChanged on it.
     */
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Layout from the latest pull or load-more callback; null until the user first pulls, so
     * results from onResume or typing end no animation until then.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("ljk", "SearchQuotedAllActivity查询内容" + mQuery);
        etSearchContent.setText(mQuery);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts at page 1 with the last non-empty query, from the intent or typed
        // in the search box.
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setRefreshAndLoadMore() {
        // Both gestures start enabled; load-more is switched off when the view model reports the
        // last page, and each pull-to-refresh switches it back on.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                // Stored so the observers can stop this layout's animation when data arrives.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Reverses a load-more disable left by an earlier end-of-data event, since a new
                // first page may be followed by more pages.
                smartRefresh.setEnableLoadmore(true);

            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                // The view model handles the page position; this activity keeps no page count.
                mViewModel.requestNextPage();
            }
        });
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
                    public void onNext(RequestStatus requestStatus) {
                        // Status display is delegated to the shared helper, with this activity as
                        // context.
                        ActivityRequestStatusUtils.handleRequestStatus(SearchQuotedAllActivity.this, requestStatus);
                    }
                });

        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);

            }

            @Override
            public void onNext(Boolean b) {
                // Both finish calls run whichever gesture started the request; before any gesture
                // the field is null and this is skipped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // The adapter is constructed on the list returned the first time; later events
                // only notify it, so it displays whatever that first list object holds.
                List<SearchCustomModel> mDataList = mViewModel

                        .getDataList();
                // Installed once, on the first result, rather than in init.
                if (recycleview.getLayoutManager() == null) {
                    recycleview.setLayoutManager(new LinearLayoutManager(SearchQuotedAllActivity.this));
                }
                if (mAdapter == null) {
                    mAdapter = new SearchAllCustomAdapter2(SearchQuotedAllActivity.this, mDataList);
                    recycleview.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The click listener is replaced on each update with the current list, so tap
                // positions are resolved against the newest data.
                customDetail(mAdapter, mDataList);
            }
        });

        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);

                    }

                    @Override
                    public void onNext(Boolean b) {
                        // Load-more is disabled only when a gesture has set mRefreshLayout; if the
                        // last page arrives from onResume or typing, only the toast is shown.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // Shown on every end-of-data event, including when a later refresh reaches
                        // the end again.
                        Toast.makeText(SearchQuotedAllActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void setEvent() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This icon closes the screen instead of starting a search.
                finish();
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "搜索onTextChanged");
                String p = s.toString();
                // Empty text is ignored, so clearing the box sends no request and mQuery keeps the
                // old value; every non-empty change sends a new first-page request, e.g. typing
                // "ab" sends one for "a" and then one for "ab".
                if (!p.equals("")) {
                    mQuery = p;
                    mViewModel.info.setQuery(p);
                    mViewModel.requestFirstPage();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing triggers onTextChanged with empty text, which is skipped, so the old
                // results stay on screen.
                etSearchContent.setText("");
            }
        });
    }

    private void customDetail(SearchAllCustomAdapter2 mAdapter2, final List<SearchCustomModel> mList) {
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list captured at the last update.
                SearchCustomModel bean = mList.get(position);
                int id = bean.getId();
                int purview = bean.getPurview();
                //有权限
                if (purview == 1) {
                    Intent intent = new Intent(SearchQuotedAllActivity.this, BusinessChanceDetailActivity.class);
                    intent.putExtra("inquiryId", id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

}
