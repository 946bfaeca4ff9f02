/*
 * Shows a searchable, pageable list of inquiry results driven by InquirySearchListViewModel. init
 * reads the query and type from the intent and subscribes to three view-model streams. onResume,
 * pull-to-refresh, load-more and every non-empty edit of the search box send requests through the
 * view model. The streams come back on the main thread to report status, fill the list or mark the
 * end of paging, and mQuery, mRefreshLayout and mAdapter are shared across these callbacks.
 * Tapping a row opens BusinessChanceDetailActivity when that row's purview is 1.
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
import com.drasavel.crm.ABKE.viewModel.search.InquirySearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchInquiryAllActivity extends BaseActivity{

    /**
     * These fields are package-private so that the ViewBinder in this package can assign and clear
     * them directly.
     */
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
     * Holds the last non-empty search text. init overwrites it with the intent extra "query", and
     * the search box replaces it on each non-empty edit.
     */
    private String mQuery = "";
    private int mType = 0;
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Holds the layout passed to the last refresh or load-more callback. It stays null until the
     * user makes one of those gestures, so results from onResume or typing skip the finish calls.
     */
    private RefreshLayout mRefreshLayout;
    private InquirySearchListViewModel mViewModel = new InquirySearchListViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
    }

    @Override
    protected void init() {
        // Views are bound before anything below reads them.
        ButterKnife.bind(this);
        hintTitileBar();
        mQuery = getIntent().getStringExtra("query");
        // Without a "type" extra, the type defaults to 0.
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("ljk","SearchInquiryAllActivity查询内容"+mQuery);
        etSearchContent.setText(mQuery);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground and reloads from page 1 with the last
        // non-empty query (from the intent or typed in the box) and the type from the intent.
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        // The search box sets only the query, so typed searches keep the type stored here.
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk","刷新");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Turns load-more back on, because the end-of-data handler may have switched it
                // off.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() { //加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk","加载更多");
                // Only asks for the next page; the list changes later, when refreshSource emits.
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * Each subscription's Disposable goes into the inherited disposablePool. Every handler is
     * moved to the main thread because it touches views.
     */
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
                        ActivityRequestStatusUtils.handleRequestStatus(SearchInquiryAllActivity.this, status);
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
                    public void onNext(Boolean needLoadNext) {
                        // Both finish calls run whichever gesture started the request, so the
                        // active indicator stops either way.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        List<SearchCustomModel> dataList = mViewModel.getDataList();

                        // The layout manager and adapter are created only on the first result, and
                        // the adapter is built around the list object returned at that moment.
                        // Later results just call notifyDataSetChanged.
                        if (recycleview.getLayoutManager() == null) {
                            recycleview.setLayoutManager(new LinearLayoutManager(SearchInquiryAllActivity.this));
                        }
                        if (mAdapter == null) {
                            mAdapter = new SearchAllCustomAdapter2(SearchInquiryAllActivity.this, dataList);
                            recycleview.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // The click listener is set again on every result, each time capturing the
                        // current getDataList result.
                        customDetail(mAdapter ,dataList);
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
                    public void onNext(Boolean needLoadNext) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Load-more is disabled only inside this null check, that is, once a
                            // gesture has set mRefreshLayout. The toast saying all data has loaded
                            // shows either way.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(SearchInquiryAllActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    @Override
    protected void setEvent() {
        //关闭当前页面
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //查询
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","搜索onTextChanged");
                String query = s.toString();
                // Every non-empty change starts a fresh first-page search at once, so typing "ab"
                // sends one request for "a" and one for "ab". An empty box sends nothing and
                // leaves mQuery at its last value, which onResume then reuses.
                if (!query.equals("")) {
                    mQuery = query;
                    mViewModel.info.setQuery(query);
                    mViewModel.requestFirstPage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清空输入框
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires onTextChanged with empty text, which the watcher ignores,
                // so the list keeps its previous results.
                etSearchContent.setText("");
            }
        });
    }

    private void customDetail(SearchAllCustomAdapter2 adapter2,List<SearchCustomModel> dataList) {
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the list captured when this listener was set. For example, row
                // 2 with purview 1 and id 57 starts the detail screen with extra "inquiryId" = 57;
                // a row with any other purview does nothing.
                SearchCustomModel searchCustomModel = dataList.get(position);
                int id = searchCustomModel.getId();
                if(searchCustomModel.getPurview() == 1) {
                    Intent intent1 = new Intent(SearchInquiryAllActivity.this, BusinessChanceDetailActivity.class);
                    intent1.putExtra("inquiryId", id);
                    startActivity(intent1);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind, the seven view fields are null, so no callback may touch them past this
        // point.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder only assigns fields, so binding here and again in init points them at the
        // same views.
        ButterKnife.bind(this);
    }
}
