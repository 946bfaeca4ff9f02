/*
 * A customer search screen. Submitting a keyword asks mViewModel for the first page of matches,
 * and pull-to-refresh or load-more asks for the first or the next page. Each refreshSource
 * emission stops any running refresh or load-more animation, shows or hides the empty layout, and
 * redraws the adapter, which reads the same dataList the view model fills. Tapping a row starts a
 * second step: customDetailViewModel checks whether the customer may be viewed, and its
 * requestSuccess observer then opens the detail screen or shows a toast. setEvent registers the
 * row click on mAdapter, so it needs initList to have run first.
 */
package com.drasavel.crm.abker.activity.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.search.SearchCustomerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.custombean.CustomIsViewModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomerSearchBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomDetailViewModel;
import com.drasavel.crm.abker.viewmodel.search.SearchCustomerListViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SearchCustomerActivity extends BaseActivity {

    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.edt_search)
    EditText editSearch;
    @BindView(R.id.cp_clear_all)
    ImageView clearBtn;
    @BindView(R.id.search_cancel)
    TextView cancelBtn;



    /**
     * The adapter is given this view model's dataList, so any clear or fill of that list shows up
     * after notifyDataSetChanged. The view model also holds the keyword and currentPage that
     * paging uses.
     */
    SearchCustomerListViewModel mViewModel = new SearchCustomerListViewModel();
    SearchCustomerAdapter mAdapter;

    /**
     * Set only by the refresh and load-more gestures. It stays null until the first gesture, so
     * results from a keyboard-submitted search have no animation to finish.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_customer_layout;
    }

    /**
     * Used only for the view-permission check that runs before a customer's detail screen opens;
     * its customId is overwritten on every row tap.
     */
    CustomDetailViewModel customDetailViewModel = new CustomDetailViewModel();

    @Override
    protected void init() {
        hintTitleBar();
        setRefreshAndLoadMore();
        initList();
        observerViewModel();

    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this,0,10));
        // The adapter is built over the list reference itself, not a copy of the rows.
        mAdapter = new SearchCustomerAdapter(this,mViewModel.dataList);
        recycleView.setAdapter(mAdapter);
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Load-more is turned on again on every refresh, whatever its earlier state, so
                // paging can continue from the fresh first page.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // The next page uses the keyword and page state already stored in the view model.
                mViewModel.requestNextPage();
            }
        });

    }

    private void observerViewModel() {
        //请求状态
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the activity's disposablePool along with the other
                        // subscriptions.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading, error and similar states are handled by the shared utility, not
                        // by this screen.
                        ActivityRequestStatusUtils.handleRequestStatus(SearchCustomerActivity.this, requestStatus);
                    }
                });

        //列表发生变化
        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        //处理刷新，加载
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // StringUtils.isEmpty is applied to the list here, so both an empty list
                        // and a null list show the empty layout.
                        if (StringUtils.isEmpty(mViewModel.dataList)) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        }else{
                            mEmptyLayout.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

        customDetailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Filled by selectCustomInfoIsView before requestSuccess fires, and read
                        // fresh for each tap.
                        CustomIsViewModel customIsViewModel = customDetailViewModel.customIsViewModel;
                        // The share flag is checked before the type. For example, isView 1,
                        // isShareToMe 0 and customType 2 open the detail screen with 2. Any isView
                        // other than 1 shows the "no permission to view this customer" toast
                        // instead.
                        if (customIsViewModel.getIsView() == 1) {
                            if  (customIsViewModel.getIsShareToMe() == 1) {
                                CustomerDetailActivity0725.startAction(ctx, "", customDetailViewModel.customId, 3);
                            } else if (customIsViewModel.getCustomType() == 2) {
                                CustomerDetailActivity0725.startAction(ctx, "", customDetailViewModel.customId, 2);

                            } else {
                                CustomerDetailActivity0725.startAction(ctx, "", customDetailViewModel.customId, 1);
                            }
                        } else {
                            ToastUtils.showGlobalMessage("无权限查看此客户");
                        }
                    }

                });
    }

    @Override
    protected void setEvent() {
        // Relies on mAdapter already existing, which means initList must have run.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //跳转至客户详情
                List<CustomerSearchBean> dataList = mViewModel.dataList;
                // The position comes from the adapter, which shows this same list, so a non-empty
                // list can be indexed by it.
                if (!StringUtils.isEmpty(dataList)) {
                    CustomerSearchBean CustomerSearchBean = dataList.get(position);
                    customDetailViewModel.customId = CustomerSearchBean.getCustomId();
                    // Nothing opens here; the outcome arrives through the requestSuccess observer
                    // set up in observerViewModel.
                    customDetailViewModel.selectCustomInfoIsView();
                }
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // EditorInfo.IME_NULL is sent for the hardware Enter key, so both that
                // key and the keyboard's search action start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Trimmed before the check, so input made only of spaces counts as empty and
                    // gets the prompt toast.
                    String str = editSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(str)) {
                        ToastUtils.showGlobalMessage("请输入搜索查询内容");
                        // Returning false leaves the action unconsumed, so the editor can still
                        // apply its own default handling.
                        return false;
                    }else{
                        // The clear's frame holds its picture and its word, shown and hidden together.
                        ((View) clearBtn.getParent()).setVisibility(View.VISIBLE);
                    }
                    // The keyword is stored before the request so that later load-more pages use
                    // the same keyword.
                    mViewModel.keyword = str;
                    mViewModel.requestFirstPage();

                    // Consumes the action once a search has started.
                    return true;

                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Emptying the field, by typing or through clearBtn, clears the results in place and
                // resets paging to the first page. Other edits keep the old results, and their paging
                // with the searched keyword, until a search is submitted.
                if (StringUtils.isEmpty(str)) {
                    mViewModel.currentPage = 1;
                    ((View) clearBtn.getParent()).setVisibility(View.INVISIBLE);
                    // The list is cleared in place because the adapter holds this same reference;
                    // giving the view model a new list would leave the adapter showing the old
                    // rows.
                    mViewModel.dataList.clear();
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text fires afterTextChanged, which clears the results, hides the
                // clear control and resets paging.
                editSearch.setText("");

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel simply closes the screen; no search state is kept.
                finish();
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Only calls the base class. Disposing disposablePool is not done here.
        super.onDestroy();
    }
}
