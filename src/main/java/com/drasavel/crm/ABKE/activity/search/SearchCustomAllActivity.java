/*
 * Shows a paged customer search result list for a query and type passed in by intent, driven by a
 * CustomSearchListViewModel. Requests go out on resume, on pull-to-refresh, on load-more and on
 * every non-empty edit of the search box. The view model answers through RxJava streams observed
 * on the main thread, which update the RecyclerView, stop the refresh indicators and disable
 * load-more at the end of the data. Tapping a row sends the customer id to a CustomDetailViewModel
 * visibility check, and only a visible customer opens CustomerDetailActivity.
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
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.search.SearchAllCustomAdapter2;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.ABKE.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.custom.CustomDetailViewModel;
import com.drasavel.crm.ABKE.viewModel.search.CustomSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchCustomAllActivity extends BaseActivity {
    @Bind(R.id.iv_search)  ImageView ivSearch;
    @Bind(R.id.et_search_content)  EditText etSearchContent;
    @Bind(R.id.rl_search_inner) RelativeLayout rlSearchInner;
    @Bind(R.id.tv_search_chose)  TextView tvSearchChose;
    @Bind(R.id.rl_search) RelativeLayout rlSearch;
     @Bind(R.id.recycleview)  RecyclerView recycleview;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Carries the tapped customer's id into the visibility request and holds the answer that the
     * requestSuccess observer reads.
     */
    private CustomDetailViewModel mCustomDetailViewModel=new CustomDetailViewModel();
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * The layout from the last refresh or load-more callback. It stays null until the user first
     * pulls or loads more, so the results of the onResume request leave the indicators alone, and
     * the end-of-data handler does not disable load-more.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Last query sent. It is replaced by the intent's "query" extra in init and by each non-empty
     * text in the box, then re-applied by onResume.
     */
    private String mQuery="";
    /**
     * Search type from the intent's "type" extra, 0 when absent; it is set on the request info at
     * every onResume.
     */
    private int mType=0;
    private CustomSearchListViewModel mViewModel = new CustomSearchListViewModel();
    /**
     * View fields are bound before the search box is filled with the intent query, and the
     * observers are subscribed before setRefreshAndLoadMore wires the gestures that trigger
     * requests.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type",0);
        MyLog.d("ljk","SearchCustomAllActivity查询内容"+mQuery);
        etSearchContent.setText(mQuery);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    /**
     * Runs on every return to this screen, e.g. back from CustomerDetailActivity. It restarts at
     * page 1 with mQuery (the last non-empty query, from the intent or typed into the box) and the
     * launch type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    /**
     * Pull-down restarts from the first page and load-more asks for the next page. Both save the
     * callback's layout so the result handlers can stop its animation.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk","刷新");
                mRefreshLayout=refreshlayout;
                mViewModel.requestFirstPage();
                // Load-more is turned back on here because the end-of-data handler switches it off
                // after the last page.
                smartRefresh.setEnableLoadmore(true);

            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout=refreshlayout;
                MyLog.d("ljk","加载更多");
                mViewModel.requestNextPage();
            }
        });

    }

    /**
     * 初始化监听
     */
    private void observerViewModel() {


        // Loading and error states are handed to ActivityRequestStatusUtils, and each
        // subscription's disposable goes into disposablePool.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                    ActivityRequestStatusUtils.handleRequestStatus(SearchCustomAllActivity.this, requestStatus);
            }
        });

        // Each emission stops both indicators. The layout manager and the adapter over getDataList
        // are created only on the first emission; later emissions just call notifyDataSetChanged.
        // The click listener is reattached every time with the current list, so a tap maps its
        // position onto that list.
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout!=null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                List<SearchCustomModel> dataList = mViewModel.getDataList();
                if (recycleview.getLayoutManager() == null) {
                    recycleview.setLayoutManager(new LinearLayoutManager(SearchCustomAllActivity.this));
                }
                if (mAdapter == null) {
                    mAdapter = new SearchAllCustomAdapter2(SearchCustomAllActivity.this, dataList);
                    recycleview.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                customDetail(mAdapter, dataList);
            }
        });


        // Emitted when there is no further page. Load-more is disabled only when a gesture has set
        // mRefreshLayout, but the toast appears in every case.
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout!=null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(SearchCustomAllActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
        // Answers the visibility check started in customDetail. An isView of 1 opens the detail
        // screen for the stored customId, adding isShare 2 when the customer is shared to the user
        // or has customType 2. Any other isView shows a toast instead.
        mCustomDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                CustomIsViewModel customIsViewModel = mCustomDetailViewModel.customIsViewModel;
                if (customIsViewModel.getIsView() == 1) {
                    Intent intent = new Intent(SearchCustomAllActivity.this, CustomerDetailActivity.class);
                    intent.putExtra("customId", mCustomDetailViewModel.customId);
                    if (customIsViewModel.getIsShareToMe() == 1 || customIsViewModel.getCustomType() == 2) {
                        intent.putExtra("isShare", 2);
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.showGlobalMessage("该客户不可见");
                }
            }
        });


    }


    /**
     * The search icon closes the screen, typing re-runs the search and the clear label empties the
     * box.
     */
    @Override
    protected void setEvent() {

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk","搜索onTextChanged");
                String s1 = s.toString();
                // Empty text, e.g. after the clear label is tapped, sends no request and leaves
                // mQuery and the list on the previous query.
                if (!s1.equals("")) {
                    mQuery = s1;
                    mViewModel.info.setQuery(s1);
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
                etSearchContent.setText("");
            }
        });

    }

    /**
     * 查看详情
     */
    private void customDetail(SearchAllCustomAdapter2 adapter, final List<SearchCustomModel> list) {
        // pos indexes the list captured when the listener was set. customId is stored before
        // selectCustomInfoIsView because the requestSuccess observer reads it back to build the
        // intent.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                SearchCustomModel model = list.get(pos);
                int id = model.getId();
                model.getPurview();
                mCustomDetailViewModel.customId = id;
                mCustomDetailViewModel.selectCustomInfoIsView();
            }
        });

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
    }

    /**
     * Nulls the bound view fields after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
