/*
 * Shows a paged, searchable list of results of one type, and opens a business chance detail screen
 * for rows whose purview is 1. The intent supplies the starting query and type. Every input feeds
 * the same path: the search box, pull-to-refresh, load-more and onResume set fields on
 * mViewModel.info and ask for a page. Results come back on three RxJava streams, for request
 * status, refreshed data and end of data, each observed on the main thread. The layout manager and
 * adapter are built on the first data emission and reused afterwards, and every subscription is
 * added to the base activity's disposablePool.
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
import com.drasavel.crm.abker.viewmodel.search.SampleSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/*
 * 根据类型进行  全部的列表筛选
 */
public class SearchSampleAllActivity extends BaseActivity {
    // 搜索部分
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
    // 搜索部分结束

    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Null until the user first pulls to refresh or to load more; the observers below stop its
     * animations only once it is set, so data that arrives after onResume or after typing leaves
     * it untouched.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Created on the first refreshSource emission with the view model's list at that moment; later
     * emissions only call notifyDataSetChanged on it.
     */
    private SearchAllCustomAdapter2 mAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Launch query from the intent extra "query", then the last non-empty text typed. It is the
     * text shown in the search box when the screen opens.
     */
    private String mQuery = "";
    /**
     * Launch type from the "type" extra, 0 when absent; only onResume passes it to the view model.
     */
    private int mType=0;
    private SampleSearchListViewModel mViewModel = new SampleSearchListViewModel();

    @Override
    protected void init() {
        hintTitleBar();
        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("dbg","SearchSampleAllActivity查询内容"+mQuery);
        etSearchContent.setText(mQuery);
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the launch type and the last non-empty query (from
        // the launch values or typed since).
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    /**
     * Both gestures start enabled; loadoverSubject switches load-more off, and a refresh or a new
     * non-empty query switches it back on.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("dbg", "刷新");
                // Kept so the data and end-of-data observers can stop this layout's animation when
                // the answer arrives.
                mRefreshLayout = refreshlayout;
                // 第一页
                mViewModel.requestFirstPage();
                // Reaching the end earlier may have disabled load-more, and a reloaded first page
                // can have further pages again.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("dbg", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // 请求状态
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each of the three subscriptions is handed to the base activity's pool in
                        // the same way.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading and error display is delegated to the shared helper, with this
                        // activity as host.
                        ActivityRequestStatusUtils.handleRequestStatus(SearchSampleAllActivity.this, requestStatus);
                    }
                });
        // 刷新数据
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        //隐藏刷新的动画
                        if (mRefreshLayout != null) {
                            // Both finish calls run, so one handler stops whichever gesture
                            // started the request.
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        List<SearchCustomModel> dataList = mViewModel.getDataList();
                        // Set only once; later emissions reuse the existing layout manager.
                        if (recycleview.getLayoutManager() == null) {
                            recycleview.setLayoutManager(new LinearLayoutManager(SearchSampleAllActivity.this));
                        }
                        if (mAdapter == null) {
                            mAdapter = new SearchAllCustomAdapter2(SearchSampleAllActivity.this, dataList);
                            recycleview.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs on every emission, so the click listener always resolves positions
                        // against the list returned by the latest getDataList call.
                        customDetail(mAdapter, dataList);
                    }
                });
        // 加载完成
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // If no gesture was ever made, load-more stays enabled here, but the toast below
                // is still shown.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;

    }

    @Override
    protected void setEvent() {
        // 返回
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 搜索
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                MyLog.d("dbg", "搜索onTextChanged");
                String toString = charSequence.toString();

                // Empty text is ignored, so clearing the box keeps the last query in mQuery and
                // leaves the current list on screen. Any other change requests page 1 with the new
                // text and keeps the type set in onResume.
                if (!toString.equals("")) {
                    mQuery = toString;
                    mViewModel.info.setQuery(toString);
                    mViewModel.requestFirstPage();
                    smartRefresh.setEnableLoadmore(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 清空
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watcher above ignores empty text, so this clears the box without starting a
                // new request.
                etSearchContent.setText("");
            }
        });
    }

    private void customDetail(SearchAllCustomAdapter2 adapter, List<SearchCustomModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the list captured when the listener was set; for example,
                // tapping row 2 reads list.get(2).
                SearchCustomModel customerBean = list.get(position);
                int projectId = customerBean.getId();
                // Only purview 1 opens the detail page, passing the row id as "inquiryId"; taps on
                // rows with any other purview value do nothing.
                if (customerBean.getPurview() == 1) {
                    // 机会详情
                    Intent intent = new Intent(SearchSampleAllActivity.this, BusinessChanceDetailActivity.class);
                    intent.putExtra("inquiryId", projectId);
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
