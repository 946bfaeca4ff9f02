/*
 * Shows a paged, pull-to-refresh list of offers with a total-count header, backed by an
 * OfferListViewModel. init fires the first-page and count requests, subscribes to the view model's
 * Rx subjects on the main thread, and wires SmartRefreshLayout so that refresh reloads page one
 * and load-more requests the next page. Each list emission rebuilds the RecyclerView adapter from
 * the view model's data list and routes item taps to the detail screen. The filter screen's result
 * and getMsg, the callback handed to MessageReceiver, both trigger the same first-page-plus-count
 * reload.
 */
package com.drasavel.crm.ABKE.activity.offer;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.search.SearchGlobleActivity;
import com.drasavel.crm.ABKE.adapter.OfferAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.modelbean.offer.OfferListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.offer.shareoffer.OfferFilterModel;
import com.drasavel.crm.ABKE.viewModel.offer.shareoffer.OfferListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OfferActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @Bind(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @Bind(R.id.rl_offer_header)
    RelativeLayout rlOfferHeader;
    @Bind(R.id.v_offer2)
    View vOffer2;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.rl_offer_num)
    RelativeLayout rlOfferNum;
    @Bind(R.id.v_offer3)
    View vOffer3;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.fab_offer)
    FloatingActionButton fabOffer;
    /**
     * Holds the last RefreshLayout passed to a refresh or load-more callback. It stays null until
     * the user first pulls, so emissions from the initial load in init have no spinner to finish.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Also holds filterInfo, which the filter screen receives as JSON and whose replacement
     * onActivityResult stores back here.
     */
    private OfferListViewModel mViewModel = new OfferListViewModel<>();

    /**
     * Created and registered together in init, so a non-null value means registered, which
     * onDestroy checks before unregistering.
     */
    private MessageReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_offer;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("报价");
        // The page request and the count request are independent; the list and the count header
        // update through separate subjects.
        mViewModel.requestFirstPage();
        mViewModel.getOfferCount();
        observerViewModel();
        setRefreshAndLoadMore();

        mReceiver = new MessageReceiver();

        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        //为IntentFilter对象添加一个Action
        filter.addAction("com.leidiandian.broadcastreceiver.ADDOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.DELETEOFFER");
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");

        //注册广播
        registerReceiver(mReceiver, filter);
        // getMsg ignores the message text and only reloads.
        mReceiver.setMessage(this);
    }

    /**
     * Refresh re-enables load-more because the loadoverSubject handler turns it off once the last
     * page has arrived. Without that, a list that reached its end could never page again after a
     * refresh.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }


    private void observerViewModel() {
        // Each subscription goes into the inherited disposablePool and delivers on the main
        // thread, because every handler touches views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(OfferActivity.this, value);
                    }
                });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Both spinners are finished because this one handler serves emissions
                        // from refresh and from load-more alike.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // A new layout manager and adapter are built over the view model's full
                        // data list on each emission, rather than appending to an existing
                        // adapter. The tap handler is then rebound to that same list.
                        final List<OfferListBean> list = mViewModel.getDataList();
                        recycleView.setLayoutManager(new LinearLayoutManager(OfferActivity.this));
                        final OfferAdapter adapter = new OfferAdapter(OfferActivity.this, list, R.layout.activity_add_follow_record);
                        recycleView.setAdapter(adapter);

                        OfferDetail(adapter, list);
                    }
                });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // For example, a count of 5 shows "5个报价".
                        tvNum.setText(mViewModel.getCount() + "个报价");
                    }
                });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean value) {
                        // Load-more is disabled only when a gesture started the load; the toast
                        // shows either way.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(OfferActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The listener indexes the same list the adapter was built with, so positions match adapter
     * rows. Tapping position 2 sends the third bean's id as the int extra "quotedId" to
     * OfferDetailActivity.
     */
    private void OfferDetail(OfferAdapter adapter, final List<OfferListBean> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = list.get(position).getId();
                Intent intent = new Intent(OfferActivity.this, OfferDetailActivity.class);
                intent.putExtra("quotedId", id);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setEvent() {
        navSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OfferActivity.this, SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        fabOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OfferActivity.this, AddOfferActivity.class);
                // Launched with request code 120. onActivityResult checks only the result code, so
                // this screen triggers a reload only if it returns 1003.
                startActivityForResult(intent, 120);
            }
        });
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter goes out as JSON under "filterInfo"; the edited one comes
                // back as JSON under the "filter" extra.
                String gson = new Gson().toJson(mViewModel.filterInfo);
                Intent intent = new Intent(OfferActivity.this, OfferFilterActivity.class);
                intent.putExtra("filterInfo", gson);
                startActivityForResult(intent, 127);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before super.onDestroy. mReceiver is null if init never ran, and then
        // there is nothing to unregister.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns result code 1003 with a "filter" extra replaces the view
        // model's filterInfo. It then reloads page one and the total count under the new filter.
        if (resultCode == 1003) {
            String filter = data.getStringExtra("filter");
            OfferFilterModel offerFilterModel = new Gson().fromJson(filter, OfferFilterModel.class);
            mViewModel.filterInfo = offerFilterModel;
            mViewModel.requestFirstPage();
            mViewModel.getOfferCount();
        }
    }

    @Override
    public void getMsg(String msg) {
        // msg is ignored: every call reloads the first page and the count.
        mViewModel.requestFirstPage();
        mViewModel.getOfferCount();
    }
}
