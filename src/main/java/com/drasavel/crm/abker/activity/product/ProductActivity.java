/*
 * Shows a paged, pull-to-refresh list of products with a total count, backed by
 * ProdtListViewModel. init builds the list over the view model's dataList, requests the first page
 * and the count, subscribes on the main thread to the view model's four streams, and wires the
 * refresh and load-more gestures to page requests. The stream handlers close the gesture
 * indicators through the last RefreshLayout seen, redraw the adapter, update the count label and
 * turn load-more off at the end of the data. A broadcast for an added, deleted or modified product
 * and a returned filter both restart from page one with load-more re-enabled and a fresh count.
 * Item, search, add and filter buttons start other screens.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.drasavel.crm.abker.adapter.ProductAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.prodt.ProdtListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.prodt.ProdtFilterModel;
import com.drasavel.crm.abker.viewmodel.prodt.ProdtListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ProductActivity extends BaseActivity implements MessageReceiver.Message {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @BindView(R.id.rl_product_header)
    RelativeLayout rlProductHeader;
    @BindView(R.id.v_product2)
    View vProduct2;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.fab_product)
    FloatingActionButton fabProduct;

    /**
     * Registered in init and unregistered in onDestroy; the null check and reset there make the
     * unregister happen at most once.
     */
    private MessageReceiver mReceiver;
    /**
     * The layout handed to the latest refresh or load-more callback. It stays null until the user
     * first pulls, so when the initial load completes no indicator is closed.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Holds dataList, filterInfo and the streams observed in observerViewModel; the activity reads
     * and writes its public fields directly.
     */
    private ProdtListViewModel mViewModel = new ProdtListViewModel();
    ProductAdapter allAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_product;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("产品");
        // initList runs before the first request because it gives the view model its dataList and
        // builds the adapter on that same list.
        initList();
        mViewModel.requestFirstPage();
        mViewModel.getProdtCount();
        observerViewModel();
        setRefreshAndLoadMore();

        // Any of the three product actions below makes getMsg reload page one and the count, for
        // as long as this activity is alive.
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.ADDPRODUCT");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEPRODUCT");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
    }

    private void initList() {
        mViewModel.dataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        allAdapter = new ProductAdapter(this, mViewModel.dataList, R.layout.activity_add_follow_record);
        recycleView.setAdapter(allAdapter);

    }

    private void setRefreshAndLoadMore() {

        // Each gesture stores its RefreshLayout so the stream observers can later close the
        // indicator it opened.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Refresh turns load-more back on because loadoverSubject may have turned it off
                // at the end of the previous list.
                smartRefresh.setEnableLoadmore(true);
                mViewModel.getProdtCount();
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                // Only the next page is asked for here; load-more stays enabled until
                // loadoverSubject reports the end.
                mViewModel.requestNextPage();
            }
        });

    }

    /**
     * Every subscription observes on the main thread because the handlers touch views, and each
     * adds its Disposable to disposablePool.
     */
    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(ProductActivity.this, status);
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Both finish calls run because the same handler serves refresh and load-more; the
                // null check covers the initial load, which had no gesture.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // Redraws the whole list, whether page one or a later page arrived.
                allAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The label is the view model's count followed by a fixed suffix, so a count of 12
                // shows "12个产品".
                tvNum.setText(mViewModel.getCount() + "个产品");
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
                    // Load-more stays off until the first page is reloaded. This only happens when a
                    // gesture is in progress, so reaching the end on the initial load leaves it
                    // enabled.
                    smartRefresh.setEnableLoadmore(false);

                }
                // The toast shows even when no gesture is active, for example when the initial
                // load already reaches the end.
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });

    }

    /**
     * allAdapter is created in initList, so these listeners depend on init having run first.
     */
    @Override
    protected void setEvent() {
        allAdapter.setOnItemClickListener((view, position) -> {
            // position indexes mViewModel.dataList, the same list the adapter was built on; the
            // "prodtId" key is the one ProductDetailActivity reads.
            ProdtListBean bean = (ProdtListBean) mViewModel.dataList.get(position);
            Intent intent = new Intent(ProductActivity.this, ProductDetailActivity.class);
            intent.putExtra("prodtId", bean.getId());
            startActivity(intent);
        });

        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductActivity.this, SearchCustomerActivity.class);
                startActivity(intent);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductActivity.this.finish();
            }
        });

        fabProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductActivity.this, AddProductActivity.class);
                // Request code 120 is not examined in onActivityResult, which reacts only to
                // result code 1003.
                startActivityForResult(intent, 120);
            }
        });

        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current filter goes out as JSON under "filterInfo"; the filter page answers
                // under the different key "filter", with result code 1003.
                Gson gson = new Gson();
                String filterInfo = gson.toJson(mViewModel.filterInfo);
                Intent intent = new Intent(ProductActivity.this, ProductFilterActivity.class);
                intent.putExtra("filterInfo", filterInfo);
                startActivityForResult(intent, 127);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003: result code returned by the product filter page
        if (resultCode == 1003) {
            // The request code is not checked, so any started activity that returns 1003 lands
            // here. The parsed model replaces the whole filterInfo, and the list restarts from
            // page one with load-more re-enabled, as after a pull-to-refresh.
            String filterInfo = data.getStringExtra("filter");
            Gson gson = new Gson();
            ProdtFilterModel filterModel = gson.fromJson(filterInfo, ProdtFilterModel.class);
            mViewModel.filterInfo = filterModel;
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
            mViewModel.getProdtCount();
        }

    }

    /**
     * Callback from the MessageReceiver.Message interface this activity hands to mReceiver. The
     * action is ignored, so add, delete and modify all trigger the same full reload.
     */
    @Override
    public void getMsg(String action) {
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);
        mViewModel.getProdtCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
