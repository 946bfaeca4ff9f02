/*
 * Shows a paged list of offers with pull-to-refresh, load-more and a total count, and links to
 * search, filtering, adding and per-offer detail screens. The activity drives OfferListViewModel
 * by calling requestFirstPage, requestNextPage and getOfferCount, then reacts to four view-model
 * streams observed on the main thread: request status, list refresh, count success and end of
 * data. The view model's filterInfo is the shared state: it is serialized to JSON for the filter
 * screen, and replaced from JSON when that screen returns result code 1003. Broadcasts for added,
 * deleted or modified offers reach getMsg, which reloads the first page and the count.
 */
package com.drasavel.crm.abker.activity.offer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.search.SearchCustomerActivity;
import com.drasavel.crm.abker.adapter.OfferAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.offer.OfferListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.offer.shareoffer.OfferFilterModel;
import com.drasavel.crm.abker.viewmodel.offer.shareoffer.OfferListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implementing MessageReceiver.Message lets the registered receiver call getMsg back on this
 * activity.
 */
public class OfferActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @BindView(R.id.v_offer2)
    View vOffer2;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_offer_num)
    RelativeLayout rlOfferNum;
    @BindView(R.id.v_offer3)
    View vOffer3;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_offer_header)
    RelativeLayout rlOfferHeader;
    @BindView(R.id.fab_offer)
    FloatingActionButton fabOffer;
    /**
     * Built in the constructor, so it already exists when init runs; it owns the list data, the
     * count and the current filter.
     */
    private OfferListViewModel mViewModel;
    /**
     * Set only by the refresh and load-more listeners, so it stays null during the initial load
     * and the finish calls below are skipped then.
     */
    private RefreshLayout mRefreshLayout;
    private MessageReceiver mReceiver;

    public OfferActivity() {
        // Creating the view model here rather than in init means it is created again with each new
        // activity instance.
        mViewModel = new OfferListViewModel<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("\u62a5\u4ef7");
        mViewModel.requestFirstPage();
        mViewModel.getOfferCount();
        observerViewModel();
        setRefreshAndLoadMore();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        // Any of the three actions triggers getMsg, so the list reloads after an add, delete or
        // modify broadcast.
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
    }


    private void setRefreshAndLoadMore() {
        // Load-more starts enabled, and the end-of-data handler can switch it off; refreshing
        // turns it back on.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keeps the layout that fired the gesture so the refresh observer can stop its
                // indicator once data arrives.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Unlike a refresh, this does not re-enable load-more, because it can only fire
                // while load-more is already on.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Each subscription's Disposable is added to disposablePool, which holds all four
        // subscriptions.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(OfferActivity.this, requestStatus);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Both finish calls are made because the observer cannot tell whether a refresh or
                // a load-more produced this emission.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                List<OfferListBean> list = mViewModel.getDataList();
                // The old manager's scroll state is saved before it is replaced, so for example a
                // user at item 20 who loads page two stays near item 20 instead of jumping to the
                // top.
                Parcelable scrollState = recycleView.getLayoutManager() != null ? recycleView.getLayoutManager().onSaveInstanceState() : null;
                recycleView.setLayoutManager(new LinearLayoutManager(OfferActivity.this));
                // A fresh adapter is built over the whole current list on every emission rather
                // than updating the old one.
                OfferAdapter adapter = new OfferAdapter(OfferActivity.this, list, R.layout.activity_add_follow_record);

                recycleView.setAdapter(adapter);
                if (scrollState != null) {
                    recycleView.getLayoutManager().onRestoreInstanceState(scrollState);
                }
                // The click handler has to be attached again each time because the adapter was
                // just replaced.
                OfferDetail(adapter, list);
            }
        });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The count comes from the view model after getOfferCount succeeds; the text is
                // that number followed by a fixed suffix.
                tvNum.setText(mViewModel.getCount() + "\u4e2a\u62a5\u4ef7");
            }
        });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Load-more is disabled only when a gesture layout exists, and it stays off
                    // until a refresh, a filter result or a broadcast turns it back on.
                    smartRefresh.setEnableLoadmore(false);
                }
                ToastUtils.showShortToast("\u6570\u636e\u5df2\u7ecf\u52a0\u8f7d\u5b8c\u6bd5");
            }
        });
    }
    //报价详情
    private void OfferDetail(OfferAdapter adapter, final List<OfferListBean> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the same list the adapter was built from, so the tapped row's
                // id is passed on as the int extra quotedId.
                int  quotedId = list.get(position).getId();
                Intent intent = new Intent(OfferActivity.this, OfferDetailActivity.class);
                intent.putExtra("quotedId", quotedId);
                startActivity(intent);
            }
        });
    }
    //基本事件
    @Override
    protected void setEvent() {
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferActivity.this, SearchCustomerActivity.class);
                startActivity(intent);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //新增报价
        fabOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OfferActivity.this, AddOfferActivity.class);
                // onActivityResult below checks only the result code, never this request code 120.
                startActivityForResult(intent,120);
            }
        });
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter travels as JSON under filterInfo so the filter screen can
                // start from it.
                String filter = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(OfferActivity.this, OfferFilterActivity.class);
                intent.putExtra("filterInfo", filter);
                startActivityForResult(intent, 127);
            }
        });
    }
    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before init registered the receiver.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code sent back by the filter page
        if (resultCode == 1003) {
            // The returned filter replaces the old one entirely, then page one, load-more and the
            // count are reset, the same three steps getMsg performs.
            String filterString = data.getStringExtra("filter");
            OfferFilterModel filterInfo = new Gson().fromJson(filterString, OfferFilterModel.class);
            mViewModel.filterInfo = filterInfo;
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
            mViewModel.getOfferCount();
        }

    }


    @Override
    public void getMsg(String msg) {
        // The message text is ignored; any of the three broadcast actions causes the same full
        // reload of page one and the count.
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
        mViewModel.getOfferCount();

    }


}
