/*
 * Shows a pull-to-refresh list of recommended clients backed by RecommendViewModel, using the base
 * fragment's status layout for the loading and empty states. init registers with EventBus and
 * wires the views, and initList builds the adapter from getDatas2 and starts the first load in
 * loading mode. observerViewModel listens to two view model streams on the main thread: status
 * changes switch the shown layout, and refresh signals end a running pull-to-refresh and redraw
 * the adapter. A pull gesture and an UPDATE_RECOMMEND_LIST event both reload through selectList2,
 * so every load reports back through those same two streams.
 */
package com.drasavel.crm.abker.fragment.main.home.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.recommend.RecommendDetailActivity;
import com.drasavel.crm.abker.activity.home.recommend.RecommendKeywordsActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.main.recommend.ItemRecommendAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.RecommendEvent;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendCustomerFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {
    private RecyclerView recycleView;
    private Button bottom_btn;
    private SmartRefreshLayout smartRefresh;
    private ItemRecommendAdapter mAdapter;
    /**
     * Created together with the fragment, so the list and streams it holds live as long as this
     * fragment instance.
     */
    private RecommendViewModel mViewModel = new RecommendViewModel();
    /**
     * Holds the layout from the last pull-to-refresh callback. It stays null until the user pulls,
     * and the refresh observer checks it so that the first load and event-driven loads only redraw
     * the list.
     */
    private RefreshLayout mRefreshLayout;

    private void initView(View view) {
        recycleView = view.findViewById(R.id.recycle_view);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        bottom_btn = view.findViewById(R.id.bottom_btn);

        setRefreshAndLoadMore();
        initList();

        setRetryOnclick(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setEmptyView(R.layout.recommend_empty_layout);
        super.onCreateView(inflater, container, savedInstanceState);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recommend_layout;
    }

    @Override
    protected void init(View view) {
        EventBus.getDefault().register(this);
        initView(view);
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 8));
        mAdapter = new ItemRecommendAdapter(getActivity(), mViewModel.getDatas2());
        recycleView.setAdapter(mAdapter);

        // Loading mode is shown before the first request, and the status stream later replaces it
        // with content, empty or error.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.selectList2();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
     */
    public void setEmptyBtnEnable(boolean btnEmptyEnable) {
        bottom_btn.setVisibility(btnEmptyEnable ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void setEvent() {
        // Relies on init having already set mAdapter and bottom_btn, otherwise these calls hit
        // null fields.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks are ignored while the list is empty. The position indexes the same list
                // that is passed on, and the cast throws ClassCastException if getDatas2 ever
                // returns something other than an ArrayList.
                if (!StringUtils.isEmpty(mViewModel.getDatas2())) {
                    ClientsBean clientData = mViewModel.getDatas2().get(position);
                    RecommendDetailActivity.startAction(getActivity(), clientData.getClientId(), position, (ArrayList<ClientsBean>) mViewModel.getDatas2(), 0);
                }

            }
        });


        bottom_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent _intent = new Intent(getActivity(), RecommendKeywordsActivity.class);
                startActivity(_intent);
            }
        });

    }

    @Override
    protected void observerViewModel() {
        // Emissions are moved to the main thread because they change views, and each subscription
        // is kept in disposablePool.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
                //设置空数据提示
                if (statusViewType == Constant.StatusViewType.emptyMode) {
                    if (mViewModel != null && !StringUtils.isEmpty(mViewModel.getInfo())) {
                        setEmptyContent(mViewModel.getInfo());
                    }
                }
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Null until the first pull gesture, so the first load and event reloads skip
                // finishRefresh.
                if (null != mRefreshLayout) {
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        // Load-more is off, so each refresh calls selectList2 and fetches the whole list again
        // rather than a further page.
        smartRefresh.setEnableLoadmore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.selectList2();
            }
        });
    }

    @Override
    public void retryOnclick() {

    }

    /**
     * Delivered on the UI thread. Null events are ignored, and only UPDATE_RECOMMEND_LIST triggers
     * a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(RecommendEvent event) {
        if (event == null) {
            return;
        }
        if (event.getEventType() == RecommendEvent.EventType.UPDATE_RECOMMEND_LIST) {
            //数据更新
            mViewModel.selectList2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with register in init. Without it, the bus would keep delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
