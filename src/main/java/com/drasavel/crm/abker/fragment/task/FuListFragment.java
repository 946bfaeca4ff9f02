/*
 * Shows the paged follow-up records of one customer, whose id comes from the customId argument.
 * initView hands that id to the view model and asks for the first page. The pull-to-refresh and
 * load-more gestures then request the first or the next page. The view model's subjects drive the
 * UI: refreshSource rebuilds the list after each page, and loadoverSubject ends paging. Posting
 * the String addFuOk on the event bus reloads the list from the first page, for example after a
 * record is added elsewhere.
 */
package com.drasavel.crm.abker.fragment.task;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.followrecord.FollowRecordDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.followrecord.FuAllAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.followrecord.FuListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 跟进记录 更多部分列表
 **/
public class FuListFragment extends BaseAbKeFragment {
    /**
     * Set only inside the refresh and load-more callbacks, so it stays null until the user first
     * pulls or scrolls to the end. The observers below end the gesture through it and skip that
     * step while it is null.
     */
    private RefreshLayout mRefreshLayout;
    private FollowRecordListViewModel<FuListBean> mViewModel = new FollowRecordListViewModel<FuListBean>();
    private int mCustomId = -1;

    RecyclerView recycleviewFu;
    SmartRefreshLayout smartRefreshFu;
    FuAllAdapter allAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_fu_list;
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument asks for customer
        // 0 rather than keeping -1.
        mCustomId = getArguments().getInt("customId");
        mViewModel.setCustomId(mCustomId);
        // The first page is requested here, before init() subscribes the observers.
        mViewModel.requestFirstPage();

        recycleviewFu = (RecyclerView) mRootView.findViewById(R.id.recycleview_fu);
        smartRefreshFu= (SmartRefreshLayout) mRootView.findViewById(R.id.smart_refresh_fu);

        init();
        setEvent();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void init() {
        this.observerViewModel();
        this.setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {
        smartRefreshFu.setEnableRefresh(true);
        smartRefreshFu.setEnableLoadmore(true);
        smartRefreshFu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Keeping the layout here lets the page observers stop this gesture's spinner when
                // data or the end-of-list signal arrives.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // A refresh restarts paging, so load-more is turned back on in case
                // loadoverSubject had turned it off.
                smartRefreshFu.setEnableLoadmore(true);
            }
        });
        smartRefreshFu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                mViewModel.requestNextPage();
            }
        });

    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus value) {
            }
        });
        // Fires after each page. The adapter is rebuilt from the whole data list every time rather
        // than notified; the layout manager is kept and its scroll position restored.
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                // Both indicators are stopped because the observer cannot tell whether the page
                // came from a refresh or a load-more.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }

                List<FuListBean> dataList = mViewModel.getDataList();

                RecyclerView.LayoutManager layoutManager = recycleviewFu.getLayoutManager();
                if (layoutManager == null) {
                    layoutManager = new LinearLayoutManager(getActivity());
                    recycleviewFu.setLayoutManager(layoutManager);
                }
                // For example, if row 18 is at the top when page 2 arrives, setAdapter alone would
                // show row 0 again. The state saved here puts row 18 back at the top.
                Parcelable scrollState = layoutManager.onSaveInstanceState();
                allAdapter = new FuAllAdapter(getActivity(), dataList, R.layout.activity_add_follow_record);
                recycleviewFu.setAdapter(allAdapter);
                layoutManager.onRestoreInstanceState(scrollState);

                // The click handler must be attached to every new adapter, because the previous
                // adapter and its listener are discarded.
                fuItemDetail(allAdapter, dataList);
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Load-more is turned off only once a gesture is on record. If the last page
                    // arrives before any pull, mRefreshLayout is null and load-more stays enabled.
                    smartRefreshFu.setEnableLoadmore(false);
                }
            }
        });

    }

    //跳转到 查看跟进详情页
    private void fuItemDetail(FuAllAdapter allAdapter, final List<FuListBean> dataList) {
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list instance the adapter was built with, so the
                // tapped row and the record stay aligned.
                int fuId=dataList.get(position).getFuId();
                Intent intent=new Intent(getActivity(), FollowRecordDetailActivity.class);
                intent.putExtra("fuId",fuId);
                startActivity(intent);

                /**
                 * 上报 跟进记录   select_follow_cell  点击跟进记录列表item的次数
                 * */
                ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("select_follow_cell");

            }
        });
    }

    private void setEvent() {

    }

    //添加跟进成功，更新跟进列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFuNum(String str) {

        // Every String posted on the bus arrives here. Only the exact text addFuOk reloads from
        // the first page; any other text is ignored.
        if (str.equals("addFuOk")){
            mViewModel.requestFirstPage();
        }

    }

}
