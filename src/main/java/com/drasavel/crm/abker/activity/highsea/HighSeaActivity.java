/*
 * Shows a paged, filterable customer list backed by HighSeaListViewModel, along with a customer
 * count. init subscribes to the view model's streams and wires pull-to-refresh and load-more to
 * its page requests, then asks for the first page and the count. Each stream result is applied to
 * the views on the main thread. The filter goes to HighSeaFilterActivity as JSON and comes back in
 * onActivityResult, and HighSeaEvent posts on EventBus also trigger a reload. mRefreshLayout and
 * the view model's data list are the state shared between the gesture callbacks and the result
 * handlers.
 */
package com.drasavel.crm.abker.activity.highsea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.highsea.HighSeaRecycleAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.bean.eventbus.HighSeaEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaFilterModel;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HighSeaActivity extends StatusBaseActivity {
    /**
     * Each bound field is set by HighSeaActivity_ViewBinding, which looks the view up by id and
     * fails if it is absent.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_sift_button)
    RelativeLayout navSiftButton;
    @BindView(R.id.nav_search_button)
    RelativeLayout navSearchButton;
    @BindView(R.id.v_line1)
    View vLine1;
    @BindView(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @BindView(R.id.rl_customer_num)
    RelativeLayout rlCustomerNum;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    /**
     * Holds the layout passed to the latest refresh or load-more callback. It stays null until the
     * user first pulls or scrolls, so results of the initial request stop no animation.
     */
    private RefreshLayout mRefreshLayout;
    private HighSeaListViewModel mViewModel;
    private HighSeaRecycleAdapter mAdapter;

    /**
     * The view model is created with the activity, so it already exists when init subscribes to it
     * and when any listener fires.
     */
    public HighSeaActivity() {
        mViewModel = new HighSeaListViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_high_sea;
    }

    @Override
    protected void init() {
        // Subscriptions are made before the first-page and count requests so that their results
        // already have observers. The loading layout is shown first and is replaced when
        // requestLayoutStatus emits.
        navSearchButton.setVisibility(View.GONE);
        hintTitileBar();
        // This registration is paired with the unregister in onDestroy, and pickUp receives events
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        navTitleTextview.setText("公海");
        observerViewModel();
        setRefreshAndLoadMore();
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
        mViewModel.selectAllSeaCustomCount();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void setRefreshAndLoadMore() {

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        {
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The layout is kept so the refreshSource or loadoverSubject handler can stop
                    // this gesture's animation.
                    mRefreshLayout = refreshlayout;
                    rlNoData.setVisibility(View.GONE);
                    mViewModel.requestFirstPage();
                    // A refresh starts paging over, so load-more is enabled again, since
                    // loadoverSubject may have turned it off.
                    smartRefresh.setEnableLoadmore(true);
                }
            });
            smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    mRefreshLayout = refreshlayout;
                    // Unlike refresh, load-more leaves the no-data view as it is.
                    mViewModel.requestNextPage();
                }
            });
        }
    }


    private void observerViewModel() {
        // Every subscription adds its Disposable to disposablePool. Each onNext is moved to the
        // main thread because it changes views.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType layoutStatus) {
                mLayoutHelper.showLayout(layoutStatus);
            }
        });
        //显示提示框
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(HighSeaActivity.this, requestStatus);
            }
        });
        //下拉刷新
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // The adapter is built on the first emission over the list from getDataList. Later
                // emissions only call notifyDataSetChanged, so new rows must go into that same
                // list object to appear.
                if (mAdapter == null) {
                    recycleView.setLayoutManager(new LinearLayoutManager(HighSeaActivity.this));
                    mAdapter = new HighSeaRecycleAdapter(HighSeaActivity.this, mViewModel.getDataList(), R.layout.activity_add_follow_record);
                    recycleView.setAdapter(mAdapter);
                } else {
                    mAdapter.notifyDataSetChanged();
                }


            }
        });

        //加载无数据
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The no-data view is only shown here. It is hidden again by a refresh, a filter
                // result or a HighSeaEvent before the next first-page request.
                rlNoData.setVisibility(View.VISIBLE);
            }
        });

        //加载完毕
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Load-more is turned off only when a gesture layout was recorded, so if the last
                // page arrives with the initial request, load-more stays enabled.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    smartRefresh.setEnableLoadmore(false);
                }
            }
        });

        //公海客户数量
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The Boolean payload is ignored; the number is read straight from the view
                // model's customCount.
                tvCustomerNum.setText(mViewModel.customCount + "个公海客户");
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
        navSiftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is sent as JSON under the filterInfo extra. Request code 666
                // is not checked again when the result arrives.
                Gson gson = new Gson();
                String json = gson.toJson(mViewModel.filterInfo);
                Intent mIntent = new Intent(HighSeaActivity.this, HighSeaFilterActivity.class);
                //设置要传递的参数
                mIntent.putExtra("filterInfo", json);
                //跳转Activity
                HighSeaActivity.this.startActivityForResult(mIntent, 666);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Both handled event types reload the first page and the count, and any other type only hides
     * the no-data view.
     */
    @Subscribe
    public void pickUp(HighSeaEvent pickUpEvent) {
        rlNoData.setVisibility(View.GONE);
        if (pickUpEvent.getType() == HighSeaEvent.EventType.PICK_UP_POOL) {
            mViewModel.requestFirstPage();
            mViewModel.selectAllSeaCustomCount();

        } else if (pickUpEvent.getType() == HighSeaEvent.EventType.ASSIGN_CUSTOMER_POOL) {
            mViewModel.requestFirstPage();
            mViewModel.selectAllSeaCustomCount();

        }
    }

    @Override
    protected int getHeadViewId() {
        return R.layout.common_nav_white_with_search_sift;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 is handled, whatever the request code. data is read without a null
        // check, so that result must carry a filter extra holding HighSeaFilterModel as JSON.
        if (resultCode == 1003) {

            String result = data.getStringExtra("filter");
            Gson gson = new Gson();
            HighSeaFilterModel filter = gson.fromJson(result, HighSeaFilterModel.class);
            // The parsed filter replaces filterInfo before the reload so the first page uses it.
            // Load-more is re-enabled because a new filter starts paging over.
            mViewModel.filterInfo = filter;
            rlNoData.setVisibility(View.GONE);
            mViewModel.requestFirstPage();
            smartRefresh.setEnableLoadmore(true);
            mViewModel.selectAllSeaCustomCount();

        }
    }
}
