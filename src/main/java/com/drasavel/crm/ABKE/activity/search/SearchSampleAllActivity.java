/*
 * Shows paged search results for a query and type taken from the starting intent, and lets the
 * user edit the query in place. init reads the extras and subscribes to three subjects of a
 * SampleSearchListViewModel. Resume, typing, pull-to-refresh and load-more all ask that model for
 * a page, and results come back through the subjects on the main thread. refreshSource fills or
 * refreshes the list, loadoverSubject turns load-more off, and requestStatus goes to a shared
 * status handler.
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
import com.drasavel.crm.ABKE.viewModel.search.SampleSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchSampleAllActivity extends BaseActivity {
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


    //搜索的内容
    private String mQuery = "";
    //搜索的类型
    private int mType = 0;
    /**
     * Null until the first pull-to-refresh or load-more. Requests started only from onResume or
     * typing therefore stop no animation, and the load-over handler then leaves load-more enabled.
     */
    private RefreshLayout mRefreshLayout;


    /**
     * One instance lives as long as the activity, so the query, type and page set on its info stay
     * in place between requests until something sets them again.
     */
    private SampleSearchListViewModel mViewModel = new SampleSearchListViewModel();

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // Both extras replace the field defaults: a missing query extra leaves mQuery null, and a
        // missing type extra gives 0.
        mQuery = getIntent().getStringExtra("query");
        mType=getIntent().getIntExtra("type",0);
        MyLog.d("dev","SearchSampleAllActivity查询内容"+mQuery);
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
        // mQuery holds the intent value until text is typed, then the last non-empty typed text,
        // so each resume requests the same query that was last searched.
        mViewModel.info.setQuery(mQuery);
        // Every resume sets page 1 and the saved query and type before asking for the first page,
        // so coming back from a detail screen requests the list again from its start.
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();

    }

    /**
     * 设置刷新和加载更多
     */

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // A pull stores the layout so the result handlers can stop its animation. It then
        // re-enables load-more, which the load-over handler may have turned off after the last
        // page.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("dev", "刷新");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("dev", "加载更多");
                mViewModel.requestNextPage();
            }
        });

    }

    /**
     * 订阅viewModel的Subject
     */
    private void observerViewModel() {

        // Each subscription's Disposable goes into the base activity's disposablePool, and
        // observeOn moves every callback to the main thread before it touches views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                SearchSampleAllActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(SearchSampleAllActivity.this, status);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                SearchSampleAllActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // Both finish calls run whether the request came from a pull or a load-more, so
                // either animation stops.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }

                List<SearchCustomModel> dataList = mViewModel.getDataList();
                if (recycleview.getLayoutManager() == null) {
                    recycleview.setLayoutManager(new LinearLayoutManager(SearchSampleAllActivity.this));
                }

                // The adapter is built once, with the list object returned at that time. Later
                // results only call notifyDataSetChanged, so they appear only if getDataList keeps
                // returning that same list object.
                if (mAdapter == null) {
                    mAdapter = new SearchAllCustomAdapter2(SearchSampleAllActivity.this, dataList);
                    recycleview.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }
                // The click listener is set again on every result, so it reads from the list just
                // fetched.
                customDetail(mAdapter, dataList);

            }
        });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                SearchSampleAllActivity.this.disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isload) {
                // Load-more is turned off only when a pull or load-more gesture has set
                // mRefreshLayout; the toast shows in every case.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);

                }
                //没有更多数据可加载
                Toast.makeText(SearchSampleAllActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setEvent() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearchContent.addTextChangedListener(new TextWatcher() {
            /**
             *
             * @param s  当前文本内容
             * @param start  变化的起始位置
             * @param before 被替换文本的长度
             * @param count  新输入文本的长度
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("dev","搜索onTextChanged");
                String query = s.toString();
                // Empty text is skipped, so clearing the field sends no request: the list keeps
                // its last results and mQuery keeps the last non-empty text. Every other edit
                // starts a first-page request with the whole current text.
                if (!query.equals("")) {
                    mQuery = query;
                    mViewModel.info.setQuery(query);
                    mViewModel.requestFirstPage();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged with an empty string, which the watcher
                // ignores.
                etSearchContent.setText("");
            }
        });

    }

    private SearchAllCustomAdapter2 mAdapter;

    /**
     * 客户详情
     */
    private void customDetail(SearchAllCustomAdapter2 adapter, final List<SearchCustomModel> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchCustomModel bean = list.get(position);
                int id = bean.getId();
                //权限,1有权限
                int purview = bean.getPurview();
                // Only items with purview 1 open BusinessChanceDetailActivity, passing the item id
                // as the inquiryId extra; for any other value the click does nothing.
                if (purview == 1) {
                    Intent intent = new Intent(SearchSampleAllActivity.this, BusinessChanceDetailActivity.class);
                    intent.putExtra("inquiryId", id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets the seven view fields to null through the view
        // binder.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
