/*
 * Runs a search screen whose results come from a paging view model and fill a RecyclerView inside
 * a pull-to-refresh layout. The query starts from the launching intent, then follows each
 * non-empty edit of the search box. Every such edit, every resume and every pull-down asks the
 * view model for page one, and each pull-up asks for the next page. Three view-model streams drive
 * the screen on the main thread: request status, a signal that the data list changed, and a signal
 * that no more pages exist. Tapping a row opens a detail screen only when that row's purview
 * equals 1.
 */
package com.drasavel.crm.abker.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.search.SearchAllCustomAdapter2;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.search.ProdtSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchProdtAllActivity extends BaseActivity {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search_inner)
    RelativeLayout rlSearchInner;
    @BindView(R.id.tv_search_chose)
    TextView tvSearchChose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Created on the first data signal and reused afterwards; it keeps the list object that
     * getDataList returned at that moment.
     */
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Null until the user first pulls to refresh or to load more, so signals from loads started by
     * onResume or by typing stop no animation before then; afterwards it holds the layout last
     * passed to a listener.
     */
    private RefreshLayout mRefreshLayout;
    private String mQuery = "";//查询的内容
    /**
     * Read from the intent's "type" extra, 0 when the extra is absent, and copied into the view
     * model on every resume.
     */
    private int mType = 0;
    /**
     * Holds the paging state in its info object (query, page, type) and exposes the three streams
     * observed in observerViewModel.
     */
    private ProdtSearchListViewModel mViewModel = new ProdtSearchListViewModel<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // getStringExtra returns null when the intent has no "query" extra, so mQuery can be null
        // here and is passed on as such in onResume.
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("ljk", "SearchProdtAllActivity查询内容" + mQuery);
        etSearchContent.setText(mQuery);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from the detail screen, resets the view model to page
        // 1. It uses the last non-empty query typed (or the launching intent's) and the intent's
        // type.
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    /**
     * 刷新与加载更多
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshLayout;
                // Reuses the query, page and type already stored in info; nothing is read from the
                // search box at this point.
                mViewModel.requestFirstPage();
                //刷新时重新允许上拉加载
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                // The view model advances the page itself; this screen only ever sets page 1, in
                // onResume.
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * 观察者
     */
    private void observerViewModel() {
        //请求事件的观察者
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each of the three subscriptions goes into the inherited disposablePool rather
                // than being held in a field here.
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Loading and error display for each request is left to the shared helper, which
                // receives this activity and the status.
                ActivityRequestStatusUtils.handleRequestStatus(SearchProdtAllActivity.this, requestStatus);
            }
        });
        //视图的观察者
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                //刷新和加载更多的控件停止动画
                if (mRefreshLayout != null) {
                    // Both finish calls are made because the signal does not say whether a refresh
                    // or a load-more started the request.
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // The list is read from the view model when the signal arrives; the Boolean
                // payload is not used.
                List<SearchCustomModel> datalist = mViewModel.getDataList();
                // The layout manager is set once, so later pages keep the scroll position.
                if (recycleview.getLayoutManager() == null) {
                    recycleview.setLayoutManager(new LinearLayoutManager(SearchProdtAllActivity.this));
                }
                if (mAdapter == null) {
                    mAdapter = new SearchAllCustomAdapter2(SearchProdtAllActivity.this, datalist);
                    recycleview.setAdapter(mAdapter);
                } else {
                    // Later signals only notify the adapter, so new rows appear only if
                    // getDataList keeps returning the same list object the adapter was built with.
                    mAdapter.notifyDataSetChanged();
                }
                // The click listener is replaced on every signal so that taps index into the list
                // most recently returned by getDataList.
                customDetail(mAdapter, datalist);
            }
        });
        //全部加载完成的观察者
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Before any pull gesture, mRefreshLayout is null, so load-more stays enabled and
                // only the toast appears.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    //全部加载完后禁止上拉加载
                    smartRefresh.setEnableLoadmore(false);
                }
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });
    }

    @Override
    protected void setEvent() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon acts as a back button and just closes this screen.
                finish();
            }
        });
        //搜索框内容改变的监听
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "搜索onTextChanged");
                String query = s.toString();
                // Empty text is skipped, so clearing the box keeps the old results and the
                // previous mQuery. Each non-empty change, one per keystroke, starts a fresh
                // first-page request.
                if (!query.equals("")) {
                    mQuery = query;
                    mViewModel.info.setQuery(query);
                    // Re-enabled because the new query may have more pages than a previous one
                    // that reached its end.
                    smartRefresh.setEnableLoadmore(true);
                    mViewModel.requestFirstPage();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //清空搜索框的点击
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing passes through the text watcher, which ignores empty text, so no
                // request follows.
                etSearchContent.setText("");
            }
        });
    }


    /**
     * Installs the row-click handler on the given adapter, closing over the list passed in so
     * positions map onto that list.
     */
    private void customDetail(SearchAllCustomAdapter2 adapter, List<SearchCustomModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                int purview = list.get(position).getPurview();
                // Only purview 1 opens the detail screen; any other value makes the tap do
                // nothing. Example: a row with id 42 and purview 1 starts the detail screen with
                // inquiryId 42.
                if (purview == 1) {
                    Intent intent = new Intent(SearchProdtAllActivity.this, BusinessChanceDetailActivity.class);
                    intent.putExtra("inquiryId", id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
