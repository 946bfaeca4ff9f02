/*
 * Shows paged customer search results for a query and type taken from the launching intent. The
 * list reloads from page 1 on every resume and whenever the search text becomes non-empty. The
 * list view model sends status, refresh and last-page signals through Rx streams observed on the
 * main thread; a refresh signal creates or updates the adapter and rebinds item clicks. Tapping an
 * item asks CustomDetailViewModel whether that customer may be viewed. On success it opens the
 * detail screen in mode 3, 2 or 1, or shows a no-permission message.
 */
package com.drasavel.crm.abker.activity.search;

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
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.search.SearchAllCustomAdapter2;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.modelbean.custombean.SearchCustomModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomDetailViewModel;
import com.drasavel.crm.abker.viewmodel.search.CustomSearchListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchCustomAllActivity extends BaseActivity {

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
     * Created on the first refresh signal and kept; later signals only notify it.
     */
    private SearchAllCustomAdapter2 mAdapter;
    /**
     * Null until the first pull or load-more. Signals caused by resume or typing have no animation
     * to end before then.
     */
    private RefreshLayout mRefreshLayout;
    private CustomDetailViewModel mCustomDetailViewModel = new CustomDetailViewModel();
    /**
     * Holds the last non-empty search text, which onResume sends again.
     */
    private String mQuery = "";
    /**
     * Comes from the intent with a default of 0 and is passed to the request on each resume.
     */
    private int mType = 0;
    private CustomSearchListViewModel<SearchCustomModel> mViewModel = new CustomSearchListViewModel<>();

    @Override
    protected void init() {
        hintTitleBar();
        mQuery = getIntent().getStringExtra("query");
        mType = getIntent().getIntExtra("type", 0);
        MyLog.d("ljk", "SearchCustomAllActivity查询内容" + mQuery);
        etSearchContent.setText(mQuery);
        // The subscriptions made here go into the inherited disposablePool.
        observerViewModel();
        setRefreshAndLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is reset to page 1 on every resume, with mQuery (the last non-empty query)
        // and mType from the intent.
        mViewModel.info.setQuery(mQuery);
        mViewModel.info.setPage(1);
        mViewModel.info.setType(mType);
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);//启用下拉刷新
        smartRefresh.setEnableLoadmore(true);//启用上拉加载
        // 下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Kept so the refresh, last-page and status handlers can stop this layout's
                // animation.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Turns load-more back on, since a last-page signal may have turned it off.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        // 加载更多
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                // Which page comes next is decided inside the view model; this screen only asks
                // for it.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(SearchCustomAllActivity.this, requestStatus);
                    }
                });
        //刷新完成
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // This check stays true once any pull or load-more has happened, so later
                        // signals also finish the animation; that does no harm.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        // The adapter keeps the list it was first built with, and later refreshes
                        // only call notifyDataSetChanged on it.
                        final List<SearchCustomModel> datas = mViewModel.getDataList();
                        if (recycleview.getLayoutManager() == null) {
                            recycleview.setLayoutManager(new LinearLayoutManager(SearchCustomAllActivity.this));
                        }
                        if (null == mAdapter) {
                            mAdapter = new SearchAllCustomAdapter2(
                                    SearchCustomAllActivity.this, datas);
                            recycleview.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                        // The click listener is set again on every refresh so that a position is
                        // looked up in the current data list.
                        customDetail(mAdapter, datas);

                    }
                });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // After a pull or a load more, reaching the last page disables load
                            // more until the next pull-to-refresh or new query.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // The toast appears even when no refresh layout was stored.
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });


        mCustomDetailViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        CustomIsViewModel customIsViewModel = mCustomDetailViewModel.customIsViewModel;
                        int isView = customIsViewModel.getIsView();
                        // The decision runs as follows: viewable and shared to me gives mode 3;
                        // otherwise customType 2 gives mode 2, and any other type gives mode 1.
                        // For example, isView=1, isShareToMe=0, customType=2 opens mode 2. Any
                        // isView other than 1 shows the no-permission message.
                        if (isView == 1) {
                            int isShareToMe = customIsViewModel.getIsShareToMe();
                            if (isShareToMe == 1) {
                                //跳转到共享给我的客户详情页面
                                CustomerDetailActivity0725.startAction(ctx, "", mCustomDetailViewModel.customId, 3);
                            } else {
                                int customType = customIsViewModel.getCustomType();
                                if (customType == 2) {
                                    //跳转到公海
                                    CustomerDetailActivity0725.startAction(ctx, "", mCustomDetailViewModel.customId, 2);
                                } else {
                                    //跳转到我的客户
                                    CustomerDetailActivity0725.startAction(ctx, "", mCustomDetailViewModel.customId, 1);
                                }
                            }
                        } else {
                            ToastUtils.showGlobalMessage("无权限查看此客户");
                        }
                    }
                });

    }
    @Override
    protected void setEvent() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search icon works as a back button and closes the screen.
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
                String trim = s.toString();
                // Every change that leaves non-empty text starts a new first-page request. The
                // text is used as typed, spaces included. Empty text is ignored, so clearing the
                // box keeps the old results and mQuery.
                if (!trim.equals("")) {
                    mQuery = trim;
                    mViewModel.info.setQuery(trim);
                    mViewModel.requestFirstPage();
                    smartRefresh.setEnableLoadmore(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This fires onTextChanged with empty text, which is ignored, so clearing only
                // empties the box.
                etSearchContent.setText("");
            }
        });
    }

    private void customDetail(SearchAllCustomAdapter2 mAdapter, List<SearchCustomModel> datas) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the list passed in, which is the data list from the latest
                // refresh.
                SearchCustomModel bean = datas.get(position);
                int customId = bean.getId();
                int purview = bean.getPurview();
                // The id is set before the request because the success handler reads it back to
                // open the detail screen.
                mCustomDetailViewModel.customId = customId;
                mCustomDetailViewModel.selectCustomInfoIsView();


            }
        });
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_item;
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
