/*
 * Shows a searchable customer list, lets the user pick one, and returns the pick to the caller
 * with result code 777. The intent extra requestType chooses the mode. REQUEST_PRIVATE, the
 * default, loads pages through the view model with refresh and load-more enabled. REQUEST_ALL
 * fetches the whole list in one call, with both gestures off. The view model's four streams drive
 * the screen: status streams swap the loading, error and empty views, data events redraw the list,
 * and success events rebuild the list from the all-customers result. Search text goes into the
 * view model's query and re-runs the request for the current mode.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.request.CustomNewListViewModel;
import com.drasavel.crm.abker.adapter.CustomListAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.CustomChoseBean;
import com.drasavel.crm.abker.bean.CustomerListChooseInfo;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块：客户模块-选择客户
 * 类功能描述:客户模块-选择客户
 */
public class ChoseCustomActivity extends BaseAbKeActivity {

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.recycleview_chose_custom)
    RecyclerView recycleviewChoseCustom;
    @BindView(R.id.smart_refresh_chose_custom)
    SmartRefreshLayout smartRefreshChoseCustom;

    /**
     * Created in initView. initListener and the observers both use it, so they need initView to
     * have run first.
     */
    private CustomListAdapter mAdapter;

    /**
     * Holds the query, the paged dataList and the status streams; one instance lives for the whole
     * activity.
     */
    private CustomNewListViewModel customNewListViewModel = new CustomNewListViewModel();

    /**
     * Set once in initView from the intent. requestData and the refresh gestures both follow it.
     */
    private int nowRequestType;

    /**
     * Compared with the intent extra; any value other than REQUEST_PRIVATE (0) makes requestData
     * take the all-customers branch.
     */
    public static int REQUEST_ALL = 1;
    public static int REQUEST_PRIVATE = 0;

    /**
     * White status bar with dark icons; fitsSystemWindows pads the content so it starts below the
     * bar.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        navTitleTextview.setText("选择客户");
        // A caller that sends no requestType gets REQUEST_PRIVATE (0), the paged mode.
        nowRequestType = getIntent().getIntExtra("requestType", REQUEST_PRIVATE);
        // With requestType 1, both gestures are off, because the all-customers call returns
        // everything at once and has no pages to pull.
        smartRefreshChoseCustom.setEnableRefresh(nowRequestType == REQUEST_PRIVATE);
        smartRefreshChoseCustom.setEnableLoadmore(nowRequestType == REQUEST_PRIVATE);

        // The adapter starts on the view model's dataList itself, so paged results written into
        // that list show after notifyDataSetChanged. setNewData in the success handler later swaps
        // in a separate list.
        mAdapter = new CustomListAdapter(customNewListViewModel.dataList);
        recycleviewChoseCustom.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // Subscribes to the view model's streams before the first request is sent.
        observerViewModel();
        requestData();
    }

    private void requestData() {
        // Shared by the first load, the search box and reLoadData, so all three follow the mode
        // chosen in initView.
        if (nowRequestType == REQUEST_PRIVATE) {
            customNewListViewModel.requestFirstPage(true);
        } else {
            customNewListViewModel.getCustomerAllList();
        }
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initListener() {
        smartRefreshChoseCustom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears any earlier end-of-data state so load-more works again after a fresh
                // first page.
                smartRefreshChoseCustom.resetNoMoreData();
                // Calls the no-argument overload, while requestData calls requestFirstPage(true).
                // Refresh is enabled only in paged mode.
                customNewListViewModel.requestFirstPage();
            }
        });

        smartRefreshChoseCustom.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                customNewListViewModel.requestNextPage();
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finishing so it does not stay open over the screen
                // underneath.
                KeyBoardUtils.hideSoftInput(ChoseCustomActivity.this);
                finish();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every edit. Typing "abc" sends three requests, each after setQuery, so
                // each one carries the text as it stands at that moment.
                String query = charSequence.toString();
                customNewListViewModel.setQuery(query);
                requestData();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing non-empty text fires onTextChanged with an empty string, which resets
                // the query and reloads.
                etSearch.getText().clear();
            }
        });

        // Returns the tapped customer to the caller and closes the screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyBoardUtils.hideSoftInput(ChoseCustomActivity.this);
                Intent intent = new Intent();
                CustomChoseBean.DataEntity dataEntity = mAdapter.getItem(position);
                intent.putExtra("customId", dataEntity.getId());
                intent.putExtra("name", dataEntity.getName());
                intent.putExtra("memName", dataEntity.getMemName());
                intent.putExtra("memId", dataEntity.getMemId());
                intent.putExtra("isPublicCustomer", dataEntity.isPublicCustomer());
                // The caller must match result code 777 and read the extras customId, name,
                // memName, memId and isPublicCustomer.
                setResult(777, intent);
                finish();
            }
        });
    }

    /**
     * 监听ViewModel
     */
    protected void observerViewModel() {
        // Each page status updates the adapter's placeholder view and the refresh layout's state,
        // always on the main thread.
        customNewListViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every subscription in this method goes into disposablePool, the base class's
                // pool.
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer integer) {
                customNewListViewModel.setAdapterStatus(mAdapter, integer, errorView, loadingView, emptyView);
                customNewListViewModel.setRefreshStatus(smartRefreshChoseCustom, integer);
            }
        });
        customNewListViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Redraws the whole list; paged results show up through the shared
                        // dataList.
                        mAdapter.notifyDataSetChanged();
                    }
                });

        customNewListViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Both error codes show the error view and start shows the loading view. Any other
                // status leaves the current placeholder unchanged.
                switch (requestStatus) {
                    case errorCode:
                    case errorRepeat:
                        mAdapter.setEmptyView(errorView);
                        break;
                    case start:
                        mAdapter.setEmptyView(loadingView);
                        break;
                    default:
                        break;
                }
            }
        });
        customNewListViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false value is ignored, so the list shown before stays unchanged.
                        if (aBoolean) {
                            List<CustomChoseBean.DataEntity> entities = new ArrayList<>();

                            // Guards null and empty results; either one leaves entities empty, and
                            // the empty view is shown below.
                            if (CollectionUtils.isNotEmpty(customNewListViewModel.getCustomerListChooseInfos())) {
                                for (CustomerListChooseInfo temp : customNewListViewModel.getCustomerListChooseInfos()) {
                                    CustomChoseBean.DataEntity choseBeanTemp = new CustomChoseBean.DataEntity();
                                    choseBeanTemp.setId(temp.getCustomId());
                                    choseBeanTemp.setMemName(temp.getMemName());
                                    // The member id is turned into a String because the adapter
                                    // entity stores it as text.
                                    choseBeanTemp.setMemId(String.valueOf(temp.getMenId()));
                                    choseBeanTemp.setName(temp.getName());
                                    // Only belgType 2 marks a public customer; for example, 1
                                    // gives false.
                                    choseBeanTemp.setPublicCustomer(temp.getBelgType() == 2);
                                    entities.add(choseBeanTemp);
                                }
                            }
                            // Replaces the adapter's data with this new list rather than writing
                            // into the view model's dataList.
                            mAdapter.setNewData(entities);
                            // Sets the empty view explicitly when the rebuilt list has no
                            // customers.
                            if (CollectionUtils.isEmpty(entities)) {
                                mAdapter.setEmptyView(emptyView);
                            }
                        }
                    }
                });
    }

    /**
     * Retries by calling requestData, so the retry keeps the current mode and search query.
     */
    @Override
    public void reLoadData() {
        requestData();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_custom_chose;
    }
}
