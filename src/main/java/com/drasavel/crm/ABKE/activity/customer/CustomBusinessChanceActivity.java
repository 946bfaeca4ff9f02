/*
 * Shows the purchase intentions (titled "全部购买意向") of one customer as a paged, pull-to-refresh list
 * fed by CustomBusinessListViewModel. init passes the customer id from the intent to the view
 * model, subscribes on the main thread to its status, refresh and load-over streams, and wires the
 * refresh layout. onResume and pull-to-refresh ask for the first page, and load-more asks for the
 * next one. Each refreshSource emission rebuilds the adapter from getDataList() and attaches a
 * click handler that opens BusinessChanceDetailActivity. A loadoverSubject emission stops the
 * indicators, turns load-more off and shows a toast. All three subscriptions are added to the
 * inherited disposablePool.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.abker.adapter.CustomRelateAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.modelbean.custombean.CustomRelateListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.custom.customrelate.CustomBusinessListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustomBusinessChanceActivity extends BaseActivity {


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
    private CustomRelateAdapter mAdapter;
    /**
     * Stays 0 when the intent has no "customId" extra, and that 0 is what setCustomId passes to
     * the view model.
     */
    private int mCustomId = 0;

    /**
     * Null until the first pull or load-more gesture, after which it holds the layout from that
     * callback. The observers finish the indicators only through this field.
     */
    private RefreshLayout mRefreshLayout;
    private List<CustomBusinessChance.DataEntity> mListBusinessChance;
    /**
     * Created at field initialisation, so it already exists before init sets its customer id.
     */
    private CustomBusinessListViewModel mViewModel = new CustomBusinessListViewModel();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_business_chance;
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        hintTitleBar();
        mCustomId = getIntent().getIntExtra("customId", 0);
        navTitleTextview.setText("全部购买意向");
        mListBusinessChance = new ArrayList<CustomBusinessChance.DataEntity>();
        // The id is handed over before the subscriptions and listeners that trigger requests are
        // set up, so every request carries this customer.
        mViewModel.setCustomId(mCustomId);
        observerViewModel();
        setRefreshAndLoadMore();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page and switches load-more back on, undoing any
        // earlier disable from loadoverSubject.
        mViewModel.requestFirstPage();
        smartRefresh.setEnableLoadmore(true);//开启加载更多功能
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新");
                // Keeps the gesture's layout so the refreshSource and loadoverSubject observers
                // can end its animation when data arrives.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Load-more is switched back on because reaching the last page turns it off in the
                // loadoverSubject observer.
                smartRefresh.setEnableLoadmore(true);//开启加载更多功能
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
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Each status is handed to the shared utility together with this activity,
                        // which handles how it is shown.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomBusinessChanceActivity.this, status);
                    }
                });
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isDataNull) {
                        // The layout is null when the emission comes from onResume before any
                        // gesture, so nothing is finished then. The isDataNull value is not read.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        final List<CustomRelateListBean> list = mViewModel.getDataList();
                        // A new adapter is swapped in on every emission and shows the whole
                        // getDataList() result; the layout manager is set once and the shown rows
                        // are kept, so a load-more stays where the user scrolled to.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(CustomBusinessChanceActivity.this));
                        }
                        CustomRelateAdapter adapter = new CustomRelateAdapter(CustomBusinessChanceActivity.this, list, R.layout.activity_add_follow_record);
                        recycleView.swapAdapter(adapter, false);
                        // The click handler captures the same list the adapter was given, so a
                        // clicked position indexes the row that is on screen.
                        BusinessChanceDetail(adapter, list);//跳转商机详情页
                    }
                });
        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isOver) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            // This stays off until the next onResume or pull-to-refresh. If the
                            // end is reached before any gesture, the null check skips this line,
                            // load-more stays on, and only the toast appears.
                            smartRefresh.setEnableLoadmore(false);//禁用加载更多
                        }
                        Toast.makeText(CustomBusinessChanceActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();


                    }
                });
    }

    //跳转商机详情页
    private void BusinessChanceDetail(CustomRelateAdapter adapter, final List<CustomRelateListBean> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the list captured for this adapter. Example: tapping the third
                // row reads index 2 and sends that entry's getId().
                List<CustomRelateListBean> listItem = list;
                int id = listItem.get(position).getId();
                Intent intent = new Intent(CustomBusinessChanceActivity.this, BusinessChanceDetailActivity.class);
                // The detail screen gets the row id under the extra key "inquiryId".
                intent.putExtra("inquiryId", id);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBusinessChanceActivity.this.finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init also calls ButterKnife.bind. Each call looks up all five views again and overwrites
        // the fields.
        ButterKnife.bind(this);
    }

}
