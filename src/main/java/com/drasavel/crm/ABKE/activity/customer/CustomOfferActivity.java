/*
 * Shows a customer's quotes as a paged list with pull-to-refresh and load-more. init reads the
 * customer id and the highsea extra from the launching intent and hands the id to the view model.
 * It then subscribes to the view model's three streams and wires the gestures, and onResume asks
 * for page one. Gestures call the view model and store their RefreshLayout. On the main thread,
 * refreshSource rebuilds the list from the view model's data, loadoverSubject ends paging with a
 * toast, and requestStatus goes to a shared handler. Each subscription is kept in BaseActivity's
 * disposablePool.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.offer.OfferDetailActivity;
import com.drasavel.crm.ABKE.adapter.CustomRelateAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.custom.customrelate.CustomOfferListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 客户详情页 报价
 */
public class CustomOfferActivity extends BaseActivity {
    /**
     * Filled by CustomOfferActivity$$ViewBinder when ButterKnife.bind runs, and set back to null
     * by ButterKnife.unbind in onDestroy.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds the data list that the refreshSource handler reads back through getDataList.
     */
    private CustomOfferListViewModel mViewModel = new CustomOfferListViewModel();

    /**
     * Stays null until the first refresh or load-more gesture, so emissions from the onResume load
     * skip the finish calls.
     */
    private RefreshLayout mRefreshLayout; // 刷新用
    // 客户Id
    private int mCustomId = 0;
    /**
     * getStringExtra replaces this empty default with null when the intent has no highsea extra,
     * and null is the only value that turns on taps into the quote detail.
     */
    private  String  mHighSea = "";

    @Override
    protected void init() {
        ButterKnife.bind(this);

        hintTitileBar();

        Intent intent =  getIntent();

        navTitleTextview.setText("全部报价");

        // Falls back to 0 when the extra is absent, and that 0 is then passed to the view model.
        mCustomId = intent.getIntExtra("customId",0);

        mHighSea = intent.getStringExtra("highsea");

        mViewModel.setCustomId(mCustomId);

        observerViewModel();
        setRefreshAndLoadMore();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one on every resume, including the return from a quote detail screen, and
        // leaves mRefreshLayout as it was.
        mViewModel.requestFirstPage();
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshlayout) {
                MyLog.d("ljk","刷新");
                // Kept so the stream handlers can stop this layout's spinner once data or the end
                // signal arrives.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Turns load-more back on after the loadoverSubject handler has switched it off,
                // so a refresh after the last page makes paging possible again.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;

                MyLog.d("ljk","加载更多");
                // The view model's own page state decides which page comes next.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Loading and error states go to ActivityRequestStatusUtils on the main thread, since the
        // handler works with this activity.
        mViewModel.requestStatus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<RequestStatus>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Held in the pool from BaseActivity so this subscription can be disposed
                    // together with the others.
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(RequestStatus status) {
                    ActivityRequestStatusUtils.handleRequestStatus(CustomOfferActivity.this,status);
                }
            });

        mViewModel
            .refreshSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(Boolean isRefresh) {

                    if( mRefreshLayout != null ) {
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                    }

                    // Every emission swaps in a new adapter over the whole data list, so the click
                    // listener has to be attached again to each new adapter. The layout manager is
                    // set once, so a load-more keeps the rows the user scrolled to.
                    List<CustomRelateListBean> list = mViewModel.getDataList();
                    if (recycleView.getLayoutManager() == null) {
                        recycleView.setLayoutManager(new LinearLayoutManager(CustomOfferActivity.this));
                    }
                    CustomRelateAdapter adapter = new CustomRelateAdapter(CustomOfferActivity.this,list,R.layout.activity_add_follow_record);
                    // swapAdapter with false replaces the adapter without forcing every current
                    // item view to be recycled first.
                    recycleView.swapAdapter(adapter, false);
                    // 没有 highsea 参数时才可进入详情
                        if(mHighSea== null){
                            //跳转到报价详情
                            OfferDetail(adapter,list);
                        }

                }
        });

        mViewModel
            .loadoverSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SimpleObserver<Boolean>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    disposablePool.add(disposable);
                }

                @Override
                public void onNext(Boolean o) {
                    // setEnableLoadmore(false) sits inside this check, so it only takes effect
                    // when a gesture has stored a layout.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadmore();
                        mRefreshLayout.finishRefresh();
                        smartRefresh.setEnableLoadmore(false);
                    }
                    // Shown on every emission of loadoverSubject.
                    Toast.makeText(CustomOfferActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                }
        });

    }

    //报价
    private void OfferDetail(CustomRelateAdapter adapter,final List<CustomRelateListBean> list) {
        // The listener indexes the list captured with this adapter; for example, a tap at position
        // 2 sends list.get(2).getId() as quotedId.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转到对应详情
                int id = list.get(position).getId();
                Intent intent = new Intent(CustomOfferActivity.this, OfferDetailActivity.class);
                intent.putExtra("quotedId",id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before BaseActivity's own teardown runs.
        ButterKnife.unbind(this);

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // Layout that holds the five views CustomOfferActivity$$ViewBinder looks up.
        return R.layout.activity_custom_offer;
    }


}
