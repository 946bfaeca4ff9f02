/*
 * Shows a customer's follow-up records in a list with pull-to-refresh and load-more, and opens a
 * record's detail screen when one is tapped. init passes the customId extra to the view model,
 * subscribes to its three streams and wires the two gestures, and onResume asks for the first page
 * each time the screen resumes. Each refreshSource event stops the spinners and rebuilds the list
 * from the view model's data while keeping the scroll position. A loadoverSubject event turns
 * load-more off until the next refresh or resume. mRefreshLayout carries the gesture that started
 * a request over to the observer that ends it.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.followrecord.FuAllAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuListBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowRecordListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AllFollowRecordActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycleview_fu)
    RecyclerView recycleviewFu;
    @Bind(R.id.smart_refresh_fu)
    SmartRefreshLayout smartRefreshFu;

    /**
     * -1 is both the starting value and the getIntExtra default, so a missing customId extra
     * reaches the view model as -1.
     */
    private int mCustomId = -1;
    private FollowRecordListViewModel<FuListBean> mViewModel = new FollowRecordListViewModel<>();

    //用于finish刷新，或者加载更多loadoversubject的数据回调
    private RefreshLayout mRefreshLayout;

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllFollowRecordActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        hintTitileBar();
        navTitleTextview.setText("全部跟进记录");
        // INVISIBLE hides the title bar's save button but keeps its space in the layout.
        navSaveButton.setVisibility(View.INVISIBLE);
        //获取客户id
        Intent intent = getIntent();
        mCustomId = intent.getIntExtra("customId",-1);

        //将客户id赋给viewModel
        mViewModel.setCustomId(mCustomId);

        observerViewModel();
        setRefreshAndLoadMore();
    }

    /**
     * Both gestures start enabled. Only the end-of-data signal turns load-more off, and a refresh
     * or a return to the screen turns it back on.
     */
    private void setRefreshAndLoadMore() {

        smartRefreshFu.setEnableRefresh(true);
        smartRefreshFu.setEnableLoadmore(true);

        smartRefreshFu.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk","刷新跟进记录");
                // The layout is remembered so the refreshSource or loadoverSubject observer can
                // finish this gesture's spinner. It stays null until the first gesture, so results
                // of the onResume request finish nothing.
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Load-more is turned back on because a fresh first page may have more pages, even
                // if an earlier loadoverSubject event turned it off.
                smartRefreshFu.setEnableLoadmore(true);
            }
        });
        smartRefreshFu.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout = refreshlayout;
                MyLog.d("ljk","加载更多跟进记录");
                // Only the request starts here; whichever observer fires next ends the spinner
                // through mRefreshLayout.
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Request status events are handed to the shared helper on the main thread, so the helper
        // can touch the UI.
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AllFollowRecordActivity.this,
                                requestStatus);
                    }
                });

        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // Both finish calls run whichever gesture started the request, since this
                        // observer cannot tell a refresh from a load-more.
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        List<FuListBean> dataList = mViewModel.getDataList();

                        //显示跟进记录

                        RecyclerView.LayoutManager oldLayout = recycleviewFu.getLayoutManager();
                        // The old manager's saved state, which includes the scroll position, is
                        // taken before a new LinearLayoutManager and adapter replace it, so a
                        // reload does not jump back to the top. When no manager was set yet, the
                        // state is null and nothing is restored.
                        Parcelable listState = oldLayout != null ? oldLayout.onSaveInstanceState() : null;

                        recycleviewFu.setLayoutManager(
                                new LinearLayoutManager(AllFollowRecordActivity.this)
                        );
                        // The adapter gets the list returned by the view model and the item layout
                        // id activity_add_follow_record.
                        FuAllAdapter adapter = new FuAllAdapter(AllFollowRecordActivity.this,
                                dataList, R.layout.activity_add_follow_record);
                        recycleviewFu.setAdapter(adapter);
                        if (listState != null) {
                            recycleviewFu.getLayoutManager().onRestoreInstanceState(listState);
                        }

                        //跟进记录点击明细
                        fuItemDetail(adapter, dataList);

                    }
                });

        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Load-more is switched off only when a gesture has been recorded; the
                        // toast is shown in every case.
                        if (mRefreshLayout!=null){
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            //禁止加载更多
                            smartRefreshFu.setEnableLoadmore(false);
                        }

                        Toast.makeText(AllFollowRecordActivity.this,"数据已经加载完毕",Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void fuItemDetail(FuAllAdapter adapter, final List<FuListBean> dataList) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter was built with, so the tapped row's
                // fuId goes to the detail screen as the "fuId" extra, which
                // FollowRecordDetailActivity reads in init.
                int fuId = dataList.get(position).getFuId();

                Intent intent = new Intent(AllFollowRecordActivity.this,
                        FollowRecordDetailActivity.class);
                intent.putExtra("fuId",fuId);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        //请求数据
        mViewModel.requestFirstPage();
        // Every resume reloads page one and turns load-more back on, so returning from the detail
        // or edit screen shows fresh data starting from the first page.
        smartRefreshFu.setEnableLoadmore(true);
        super.onResume();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_fu;
    }
}
