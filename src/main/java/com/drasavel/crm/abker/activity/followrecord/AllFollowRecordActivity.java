/*
 * Shows a paged, pull-to-refresh list of follow records for the customer id passed in the
 * launching intent, and opens a record's detail screen when a row is tapped. Paging is handed to
 * FollowRecordListViewModel: the refresh gesture and onResume ask for the first page, and the
 * load-more gesture asks for the next one. Results come back through three view-model streams, all
 * observed on the main thread: request status, a refresh signal that rebuilds the list from
 * getDataList, and an end-of-data signal that turns load-more off. The refresh layout captured
 * from the last gesture is the one those signals finish.
 */
package com.drasavel.crm.abker.activity.followrecord;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.followrecord.FuAllAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.followrecord.FuListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AllFollowRecordActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycleview_fu)
    RecyclerView recycleviewFu;
    @BindView(R.id.smart_refresh_fu)
    SmartRefreshLayout smartRefreshFu;
    /**
     * Stays -1 when the intent carries no customId extra, and is passed to the view model
     * unchanged.
     */
    private int mCustomId = -1;
    private FollowRecordListViewModel<FuListBean> mViewModel = new FollowRecordListViewModel<>();
    /**
     * Set by whichever gesture fired last and never cleared. It stays null until the user first
     * pulls to refresh or loads more, so a load started from onResume has no spinner to finish.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_fu;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("全部跟进记录");
        // INVISIBLE rather than GONE keeps the save button's space in the title bar, so the title
        // does not shift.
        navSaveButton.setVisibility(View.INVISIBLE);

        mCustomId = getIntent().getIntExtra("customId", -1);
        mViewModel.setCustomId(mCustomId);

        observerViewModel();
        setRefreshAndLoadMore();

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

    private void setRefreshAndLoadMore() {
        smartRefreshFu.setEnableRefresh(true);
        smartRefreshFu.setEnableLoadmore(true);
        smartRefreshFu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新跟进记录");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // An earlier end-of-data signal turns load-more off. A fresh first page may have
                // more pages after it, so load-more is turned back on here.
                smartRefreshFu.setEnableLoadmore(true);

            }
        });
        smartRefreshFu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Kept so that the next refresh signal or end-of-data signal can stop this
                // load-more spinner.
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多跟进记录");
                mViewModel.requestNextPage();

            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(AllFollowRecordActivity.this, status);
                    }
                });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Both finish calls are made because the field does not record which
                        // gesture started the load.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();

                        }
                        // The adapter gets this same list reference, so the click handler attached
                        // below reads the row that the adapter shows at a given position.
                        final List<FuListBean> dataList = mViewModel.getDataList();
                        // Every emission builds a new adapter over the current list, so the click
                        // listener has to be attached again each time. The layout manager is set
                        // once and the adapter is swapped, so the list keeps its scroll position.
                        if (recycleviewFu.getLayoutManager() == null) {
                            recycleviewFu.setLayoutManager(new LinearLayoutManager(AllFollowRecordActivity.this));
                        }
                        final FuAllAdapter adapter = new FuAllAdapter(AllFollowRecordActivity.this, dataList, R.layout.activity_add_follow_record);
                        recycleviewFu.swapAdapter(adapter, false);
                        fuItemDetail(adapter, dataList);
                    }
                });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Load-more is disabled only inside this check. If the last page arrives
                        // from the onResume load before any gesture, the toast still shows but
                        // load-more stays enabled.
                        if (null != mRefreshLayout) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefreshFu.setEnableLoadmore(false);
                        }
                        ToastUtils.showShortToast("数据已经加载完毕");
                    }
                });
    }

    /**
     * Looks up the tapped row in the list the adapter was built on, and passes its fuId to
     * FollowRecordDetailActivity under the key fuId.
     */
    private void fuItemDetail(FuAllAdapter adapter, final List<FuListBean> dataList) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int fuId = dataList.get(position).getFuId();
                Intent intent = new Intent(AllFollowRecordActivity.this, FollowRecordDetailActivity.class);
                intent.putExtra("fuId", fuId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        // Each time the screen comes back into view, for example on returning from a record's
        // detail, the list reloads from page one and load-more is re-enabled, the same as in the
        // refresh listener.
        mViewModel.requestFirstPage();
        smartRefreshFu.setEnableLoadmore(true);
        super.onResume();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
