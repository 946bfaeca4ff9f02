/*
 * Lists order search results through OrderSearchListViewModel, with pull-to-refresh and paging.
 * The query and type come from the launching intent and are sent as a page-1 request on every
 * resume. Pull gestures and each non-empty edit of the search field then trigger further
 * first-page or next-page requests. Results, request status and the end-of-data signal come back
 * as Rx streams observed on the main thread. These callbacks share the adapter and the last
 * gesture layout.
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
import com.drasavel.crm.abker.viewmodel.search.OrderSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

//订单全部搜索
public class SearchOrderAllActivity extends BaseActivity {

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
     * Search text and type from the launching intent; typing replaces the text with the last
     * non-empty entry. getStringExtra returns null when "query" is absent, replacing this default.
     */
    private String mQuery = "";
    /**
     * Taken from the intent's "type" extra, default 0, and written into the view model only in
     * onResume.
     */
    private int mType = 0;
    /**
     * Lives as long as the activity, so the info fields keep their values between requests.
     */
    private OrderSearchListViewModel mViewModel = new OrderSearchListViewModel();
    /**
     * Null until the first result arrives, then reused for every later result.
     */
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Set only by the refresh and load-more callbacks, so it is null until the user pulls. Until
     * then the result callbacks cannot stop a gesture animation.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init() {
        hintTitleBar();
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("dbg", "SearchOrderAllActivity查询内容" + mQuery);
        etSearchContent.setText(mQuery);
        // Streams are subscribed before the gesture listeners are attached, so a pull never fires
        // a request that has no observer.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including return from the detail screen. Page 1 is requested
        // again with the last non-empty query (from the intent or typed in the field).
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    /**
     * Connects the two pull gestures to the view model's paging calls. The gesture's layout is
     * stored for the callbacks that end its animation.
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
                // Undoes a possible earlier setEnableLoadmore(false) from loadoverSubject, since a
                // fresh page 1 may have more pages after it.
                smartRefresh.setEnableLoadmore(true);//恢复上拉状态
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("dbg", "加载更多");
                // Paging continues with whatever query and type info already holds.
                mViewModel.requestNextPage();//加载下一页
            }
        });
    }

    /**
     * Each stream is observed on the main thread because the handlers update views. Every
     * subscription is kept in disposablePool.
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
                        // Loading and error display is left to the shared helper.
                        ActivityRequestStatusUtils.handleRequestStatus(SearchOrderAllActivity.this, requestStatus);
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
                        // One callback ends both animations because either refresh or load-more
                        // may have triggered this result.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // Only the first emission passes a list to the adapter. After that,
                        // notifyDataSetChanged redraws the adapter's own list without replacing
                        // it.
                        List<SearchCustomModel> dataList = mViewModel.getDataList();
                        if (recycleview.getLayoutManager() == null) {
                            recycleview.setLayoutManager(new LinearLayoutManager(SearchOrderAllActivity.this));
                        }

                        if (mAdapter == null) {
                            mAdapter = new SearchAllCustomAdapter2(SearchOrderAllActivity.this, dataList);
                            recycleview.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        // The click listener is replaced on each result so its position lookup
                        // uses the newest list.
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
                        // The gesture layout must exist for load-more to be disabled. If the last
                        // page came from onResume or typing, only the toast is shown.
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
     * Sets the listeners: the icon finishes the screen, edits re-run the search, and the clear
     * label empties the input.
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
                // Only non-empty text starts a search, so erasing the field keeps the last query.
                // For example, typing "x" then "xy" sends two page-1 requests, and "xy" stays the
                // query for the next resume after clearing.
                if (!content.equals("")) {
                    mQuery = content;
                    mViewModel.info.setQuery(content);
                    // A new query may have more pages, so load-more is re-enabled before the
                    // request is sent.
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
                // setText("") triggers onTextChanged with empty text, which is skipped, so the
                // displayed results do not change.
                etSearchContent.setText("");
            }
        });

    }

    /**
     * The listener indexes the captured list directly with the tapped position.
     */
    private void customDetail(SearchAllCustomAdapter2 mAdapter, List<SearchCustomModel> list) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchCustomModel searchCustomModel = list.get(position);
                int orderId = searchCustomModel.getId();//订单id
                int purview = searchCustomModel.getPurview();//查看权限 1-有权限
                // Rows without purview 1 ignore taps.
                if (purview == 1) {
                    //跳转到商机详情界面
                    Intent mIntent = new Intent(SearchOrderAllActivity.this, BusinessChanceDetailActivity.class);
                    // The order id is sent under the key "inquiryId".
                    mIntent.putExtra("inquiryId", orderId);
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
