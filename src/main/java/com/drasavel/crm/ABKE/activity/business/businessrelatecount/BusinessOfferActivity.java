/*
 * Lists all offers linked to one inquiry, with pull-to-refresh and load-more paging. The inquiry
 * id from the intent is stored in BusinessOfferListViewModel, which does the requests and reports
 * through three streams. requestStatus drives the loading indicator. refreshSource rebuilds the
 * list from the view model's data after each successful page. loadoverSubject marks the last page,
 * turns off load-more and shows a toast. onResume asks for the first page, and the refresh and
 * load-more gestures ask for the first or next page. Tapping a row opens OfferDetailActivity with
 * that row's id.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelatecount;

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
import com.drasavel.crm.ABKE.adapter.BusinessRelateAdapter2;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.business.BusinessRelateListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.business.businessrelate.BusinessOfferListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessOfferActivity extends BaseActivity {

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
     * Holds the inquiry id, the paging position and the loaded rows; the activity only reads the
     * rows through getDataList.
     */
    private BusinessOfferListViewModel mViewModel = new BusinessOfferListViewModel<>();//M相关，记录请求到的数据对象
    /**
     * Stays null until the user first pulls down or up, so results from the onResume request have
     * no gesture to finish.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Inquiry id from the intent, default 0 when the extra is missing.
     */
    private int mInquiry = 0;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        navTitleTextview.setText("全部报价");
        mInquiry = intent.getIntExtra("inquiryId", 0);
        //暂存于M层
        mViewModel.setInquiryId(mInquiry);
        //4.R绑定
        observerViewModel();
        //上拉加载、下拉刷新
        setRefreshAndLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads page one.
        mViewModel.requestFirstPage();
    }

    /**
     * 上拉、下拉监听
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);//启用下拉刷新
        smartRefresh.setEnableLoadmore(true);//启用上拉加载

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // 5.下拉刷新修改V层保存的值 准备请求第一页
                mRefreshLayout = refreshLayout;
                // 正常使用该方法进行 刷新操作
                mViewModel.requestFirstPage();
                // Turns load-more back on, because reaching the last page turned it off.
                smartRefresh.setEnableLoadmore(true);//启用加载
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Kept so the result observers can end whichever gesture started the request.
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                // 开始加载下一页的内容
                mViewModel.requestNextPage();
            }
        });
    }


    /**
     * 3. V绑定M,实现该绑定
     */
    private void observerViewModel() {
        //  3.1  当网络请求状态更新时，更新V层的小气泡控件
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each stream subscription is added to the inherited disposablePool, like
                        // the other two.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        //通过工具类进行控制气泡的显示和隐藏
                        ActivityRequestStatusUtils.handleRequestStatus(BusinessOfferActivity.this, requestStatus);
                    }
                });


        //5.2监听 本次网络请求成功 的标志
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    //网络请求成功后更新列表
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The null check covers the first load from onResume, which starts with no
                        // gesture and so has nothing to finish.
                        if (mRefreshLayout != null) {
                            //下拉刷新或者上拉加载完毕
                            mRefreshLayout.finishLoadmore();
                            // Both finishing calls are made because the same observer serves
                            // refresh and load-more, and it does not know which gesture is
                            // pending.
                            mRefreshLayout.finishRefresh();
                        }

                        //数据源  list填充 recycleView
                        final List<BusinessRelateListBean> shopList = mViewModel.getDataList();
                        //数据源填充完毕，进行recycleView的列表显示
                        recycleView.setLayoutManager(new LinearLayoutManager(BusinessOfferActivity.this));
                        // A new adapter is built from the view model's current list on every
                        // successful page, and then the click handler is attached to it.
                        final BusinessRelateAdapter2 adapter = new BusinessRelateAdapter2(BusinessOfferActivity.this, shopList, R.layout.activity_add_follow_record);
                        recycleView.setAdapter(adapter);
                        OfferDetail(adapter, shopList);
                    }
                });

        //最后一页了，不能加载更多了
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            //下拉刷新或者上拉加载完毕
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // Load-more stays off until the next pull down turns it back on.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        // The toast is shown even when no gesture is pending.
                        Toast.makeText(BusinessOfferActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * settOnItemClickListener(可以进行点击事件的跳转)
     *
     * @param businessRelateListBeans
     */
    private void OfferDetail(BusinessRelateAdapter2 adapter, final List<BusinessRelateListBean> businessRelateListBeans) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes the same list that was handed to the adapter, so it matches the
                // tapped row; that row's id travels to OfferDetailActivity as "quotedId".
                int orderId = businessRelateListBeans.get(pos).getId();
                Intent intent = new Intent(BusinessOfferActivity.this, OfferDetailActivity.class);
                intent.putExtra("quotedId", orderId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessOfferActivity.this.finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Clears the bound views before the base class destroys the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views right after the base onCreate; init binds them again, and both calls
        // assign the same fields.
        ButterKnife.bind(this);
    }

    /**
     * 获取布局id
     *
     * @return id
     */
    @Override
    protected int getContentViewId() {
        // Layout that holds the refresh layout, list and title bar bound above.
        return R.layout.activity_custom_offer;
    }

}
