/*
 * Shows a paged, pull-to-refresh list of search results fed by InquirySearchListViewModel. The
 * launching intent supplies the query and type, and onResume loads page 1 with them. Pull gestures
 * and typing then ask the view model for a fresh first page or the next page. Three Rx streams
 * from the view model come back on the main thread: request status goes to a shared handler,
 * refreshSource rebinds the list, and loadoverSubject stops paging. A tapped row whose purview is
 * 1 opens BusinessChanceDetailActivity with that row's id.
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
import com.drasavel.crm.abker.viewmodel.search.InquirySearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

//商机全部搜索
public class SearchInquiryAllActivity extends BaseActivity {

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
     * Current search text. init replaces it with the intent's "query" extra, which is null when
     * that extra is missing. Each later non-empty text typed into the field replaces it again.
     */
    private String mQuery = "";
    /**
     * Type from the intent's "type" extra, 0 when absent; it is only pushed into the view model in
     * onResume.
     */
    private int mType = 0;
    /**
     * Created once with the activity, so the query, page and type stored in its info survive
     * across resumes and refreshes.
     */
    private InquirySearchListViewModel mViewModel = new InquirySearchListViewModel();
    /**
     * Built lazily on the first refreshSource emission; later emissions only notify it of changes.
     */
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Layout handed to the most recent refresh or load-more callback. It stays null until the user
     * first pulls, so results caused by onResume or typing skip the finish calls.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init() {
        hintTitleBar();
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("dbg", "SearchInquiryAllActivity查询内容" + mQuery);
        etSearchContent.setText(mQuery);
        // Observers are attached before the paging listeners, so any request started by a pull
        // already has a subscriber.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from the detail screen. Page 1 is requested again
        // with the last non-empty query (from the intent or typed in the field).
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    /**
     * Wires pull-down to a first-page request and pull-up to a next-page request. Each callback
     * keeps the gesture's layout so the result callbacks can end its animation.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);//启用刷新
        smartRefresh.setEnableLoadmore(true);//启用加载
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("dbg", "刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();//第一页请求
                // loadoverSubject may have turned load-more off; starting over from page 1 turns
                // it back on so paging can resume.
                smartRefresh.setEnableLoadmore(true);//恢复上拉状态
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("dbg", "加载更多");
                // The next page reuses the query and type already stored in info; nothing new is
                // set here.
                mViewModel.requestNextPage();//加载下一页
            }
        });
    }

    /**
     * Subscribes to the view model's three streams. observeOn(mainThread) lets the callbacks touch
     * views, and each Disposable is added to disposablePool.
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
                    public void onNext(RequestStatus requestStatus) {
                        // Status handling is delegated to the shared helper, with this activity
                        // passed as the context.
                        ActivityRequestStatusUtils.handleRequestStatus(SearchInquiryAllActivity.this, requestStatus);
                    }
                });
        mViewModel.refreshSource//刷新数据
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refreshed) {
                        // Both finish calls are made because this one callback serves both refresh
                        // and load-more, and only one of them is running.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // The first emission builds the adapter over this list. Later emissions
                        // only call notifyDataSetChanged and never hand the adapter a new list.
                        List<SearchCustomModel> dataList = mViewModel.getDataList();
                        if (recycleview.getLayoutManager() == null) {
                            recycleview.setLayoutManager(new LinearLayoutManager(SearchInquiryAllActivity.this));
                        }

                        if (mAdapter == null) {
                            mAdapter = new SearchAllCustomAdapter2(SearchInquiryAllActivity.this, dataList);
                            recycleview.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // Re-registers the click listener on every emission so taps index the list
                        // fetched this time.
                        customDetail(mAdapter, dataList);
                    }
                });
        mViewModel.loadoverSubject//加载完毕
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refreshed) {
                        // Load-more is disabled only when a gesture layout exists. If the end is
                        // reached after an onResume or typing request, the toast still shows but
                        // paging stays enabled.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);//禁用上拉加载
                        }
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
    }

    /**
     * Registers the view listeners: the search icon closes the screen, edits restart the search,
     * and the clear button empties the field.
     */
    @Override
    protected void setEvent() {
        //点击搜索图标关闭界面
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
                MyLog.d("dbg", "搜索onTextChanged");
                String content = s.toString();
                // Empty text is skipped, so clearing the field leaves the previous query in both
                // mQuery and info. For example, typing "a" then "ab" sends two first-page
                // requests, and clearing afterwards keeps "ab" for the next resume.
                if (!content.equals("")) {
                    mQuery = content;
                    mViewModel.info.setQuery(content);
                    smartRefresh.setEnableLoadmore(true);//恢复上拉状态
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
                // Emptying the field fires onTextChanged with "", which the watcher skips, so no
                // request is sent and the old results stay on screen.
                etSearchContent.setText("");
            }
        });

    }

    /**
     * The listener captures the given list and uses the tapped position as a direct index into it.
     */
    private void customDetail(SearchAllCustomAdapter2 mAdapter, List<SearchCustomModel> list) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchCustomModel searchCustomModel = list.get(position);
                int inquiryId = searchCustomModel.getId();//商机id
                int purview = searchCustomModel.getPurview();//查看权限 1-有权限
                // Tapping a row whose purview is not 1 does nothing.
                if (purview == 1) {
                    Intent mIntent = new Intent(SearchInquiryAllActivity.this, BusinessChanceDetailActivity.class);
                    mIntent.putExtra("inquiryId", inquiryId);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
