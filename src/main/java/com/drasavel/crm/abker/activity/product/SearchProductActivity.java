/*
 * Shows a paged product list with keyword search where the user picks one product or several. Any
 * earlier selection arrives as JSON in "selectProduct", and "isSingleSel" sets the mode.
 * ProductSearchListViewModel loads pages into its dataList, which the adapter shares. The view
 * model reports progress through requestStatus and finished loads through refreshSource; both are
 * observed on the main thread and their subscriptions go into disposablePool. Confirming reads the
 * selection back from the adapter, posts it as a List on EventBus and finishes. Going back posts
 * nothing.
 */
package com.drasavel.crm.abker.activity.product;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.product.ProductSearchListAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.prodt.ProductBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.prodt.ProductSearchListViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchProductActivity extends BaseActivity {

    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    ProductSearchListAdapter mAdapter;
    /**
     * Created with the activity. Its dataList is handed to the adapter, so reloaded pages show up
     * after notifyDataSetChanged.
     */
    ProductSearchListViewModel mViewModel = new ProductSearchListViewModel();
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.edt_search)
    EditText editSearch;
    @BindView(R.id.cp_clear_all)
    ImageView clearBtn;
    @BindView(R.id.common_page_back_button)
    RelativeLayout backBtn;
    @BindView(R.id.nav_title_text_view)
    TextView titleView;
    @BindView(R.id.sel_product_tv)
    TextView selProductTv;
    @BindView(R.id.sure_tv)
    TextView sureBtn;

    private boolean isSingleSel = false;
    //选择的产品列表
    private List<ProductBean> selProductList = new ArrayList<>();
    /**
     * Set only by pull-to-refresh and load-more gestures. It stays null for the first load and for
     * searches made before any gesture.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_product_layout;
    }

    @Override
    protected void init() {
        hintTitleBar();
        String json = getIntent().getStringExtra("selectProduct");
        isSingleSel = getIntent().getBooleanExtra("isSingleSel", false);
        // A missing extra yields a null list; the count text in initList treats that as zero.
        selProductList = GsonUtils.getGson().fromJson(json, new TypeToken<List<ProductBean>>() {
        }.getType());
        titleView.setText("全部产品");
        setRefreshAndLoadMore();
        // initList must run before observerViewModel, because the refreshSource handler calls
        // mAdapter.notifyDataSetChanged.
        initList();
        observerViewModel();
        mViewModel.requestFirstPage();
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProductSearchListAdapter(this, mViewModel.dataList, isSingleSel);
        mAdapter.setSelListBean(selProductList);
        recycleView.addItemDecoration(new DividerItemDecoration(this, 0));
        recycleView.setAdapter(mAdapter);
        mAdapter.setTipView(selProductTv);
        // The adapter also gets this view through setTipView. With three preselected products it
        // reads "已选中3个产品", and with a null list it reads "已选中0个产品".
        selProductTv.setText("已选中" + (StringUtils.isEmpty(selProductList) ? 0 : selProductList.size()) + "个产品");
    }


    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);  //开启上拉加载
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            mRefreshLayout = refreshLayout;
            mViewModel.requestFirstPage();
            // A refresh turns load-more back on, so paging can continue from the first page.
            smartRefresh.setEnableLoadmore(true);
        });
        smartRefresh.setOnLoadmoreListener(refreshLayout -> {
            mRefreshLayout = refreshLayout;
            mViewModel.requestNextPage();
        });
    }

    @Override
    protected void setEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key from a hardware keyboard, as well as the soft
                // keyboard's search action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String value = editSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(value)) {
                        ToastUtils.showGlobalMessage("请输入搜索查询内容");
                        // A blank query shows a toast and keeps the previous keyword. Returning
                        // false leaves the key event unconsumed.
                        return false;
                    }
                    mViewModel.keyword = value;
                    // The clear's frame holds its picture and its word, shown and hidden together.
                    ((View) clearBtn.getParent()).setVisibility(View.VISIBLE);
                    // Each new search reloads from the first page with the new keyword.
                    mViewModel.requestFirstPage();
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
                // Fires when the text becomes empty by any route, including the clear button. It
                // resets the keyword and reloads the full list. INVISIBLE keeps the frame's space,
                // so the layout does not shift.
                if (StringUtils.isEmpty(s.toString())) {
                    ((View) clearBtn.getParent()).setVisibility(View.INVISIBLE);
                    mViewModel.keyword = "";
                    mViewModel.requestFirstPage();
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backing out discards the selection and posts nothing, so subscribers see no
                // change.
                if (selProductList != null) {
                    selProductList.clear();
                }
                finish();
            }
        });
        sureBtn.setOnClickListener(v -> {
            // The adapter owns the live selection, so it is read back here and not taken from the
            // list passed in at start.
            selProductList = mAdapter.getSelListBean();
            if (StringUtils.isEmpty(selProductList)) {
                // Single mode needs a pick. Multi mode posts an empty list instead of null, so
                // subscribers can confirm that nothing was selected.
                if (isSingleSel) {
                    ToastUtils.showGlobalMessage("请选择产品");
                    return;
                } else {
                    selProductList = new ArrayList<>();
                }
            }
            EventBus.getDefault().post(selProductList);
            finish();
        });
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which hides the clear frame and
                // reloads the unfiltered list.
                editSearch.setText("");
            }
        });
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the base activity's disposablePool along with the refreshSource
                        // subscription.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(SearchProductActivity.this, requestStatus);
                    }
                });


        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Ends whichever gesture animation is running. Calling both is harmless
                        // when only one of them is active.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        // Switches between the empty-state layout and the list after each load.
                        if (StringUtils.isEmpty(mViewModel.dataList)) {
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyLayout.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
