/*
 * Shows a paged list of fee rates and, over it, a second list for keyword search results. The full
 * list is filled page by page through FeeRateViewModel, with load-more only. Its status and data
 * streams drive mAllAdapter and the refresh layout. A keyboard search action sends the trimmed
 * text to searchFeeRateList. The requestSuccess stream then fills mSearchAdapter from
 * searchRateInfos or gives it a placeholder. Clearing the text hides the search list, so the full
 * list shows again. The search adapter uses its own three placeholder views, apart from the base
 * class views used for the full list.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.adapter.TariffAdapter;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.view_model.FeeRateViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TariffActivity extends BaseAbKeActivity {
    private ImageView leftBtn;
    private TextView titleTx;
    private RecyclerView recycleAllView;
    private RecyclerView recycleSearchView;
    private SmartRefreshLayout refreshLayout;
    private CommonEditText commonEditText;

    /**
     * These placeholders belong only to the search adapter; the full-list adapter uses the base
     * class's loadingView, emptyView and errorView.
     */
    public View loadingView1;
    public View emptyView1;
    public View errorView1;

    private TariffAdapter mAllAdapter;
    private TariffAdapter mSearchAdapter;

    private FeeRateViewModel feeRateViewModel = new FeeRateViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_activity_tariff;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // These are inflated with no parent and attached later, when setEmptyView hands one of
        // them to the search adapter.
        loadingView1 = LayoutInflater.from(this).inflate(R.layout.common_loading_layout, null);
        emptyView1 = LayoutInflater.from(this).inflate(R.layout.common_empty_layout, null);
        errorView1 = LayoutInflater.from(this).inflate(R.layout.common_neterror_layout, null);

        leftBtn = findViewById(R.id.global_left_arrow_icon);
        titleTx = findViewById(R.id.global_title_view);
        commonEditText = findViewById(R.id.tariff_edit);
        recycleAllView = findViewById(R.id.tariff_recycleView);
        recycleSearchView = findViewById(R.id.tariff_recycleViewSearch);
        refreshLayout = findViewById(R.id.tariff_refresh);
        recycleAllView.setLayoutManager(new LinearLayoutManager(this));
        recycleSearchView.setLayoutManager(new LinearLayoutManager(this));
        mAllAdapter = new TariffAdapter(feeRateViewModel.dataList);
        // The search adapter starts with no data; it gets rows only after a search result arrives
        // through requestSuccess.
        mSearchAdapter = new TariffAdapter(null);
        recycleAllView.setAdapter(mAllAdapter);
        recycleSearchView.setAdapter(mSearchAdapter);

        // Pull-to-refresh is off, so the full list only grows by load-more from the first page
        // requested in initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);//设置加载更多不填充
        refreshLayout.setEnableHeaderTranslationContent(false);
        // This makes the keyboard show a search action, which the editor listener below checks
        // for.
        commonEditText.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);

        titleTx.setText("资费");
    }

    @Override
    protected void initData() {
        // The streams are subscribed before the first request, so that request's status and data
        // reach the observers.
        observerViewModel();
        feeRateViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        commonEditText.getEditTextView().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text that is empty or only whitespace gets a prompt, and the action is
                    // consumed with true, so no search is sent.
                    String content = commonEditText.getEditText().trim();
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.showGlobalMessage("请输入搜索内容");
                        return true;
                    }
                    // The search list is shown, cleared and given the loading placeholder before
                    // the request; the result comes back later through requestSuccess.
                    recycleSearchView.setVisibility(View.VISIBLE);
                    mSearchAdapter.setNewData(null);
                    mSearchAdapter.setEmptyView(loadingView1);
                    feeRateViewModel.searchFeeRateList(content);
                    KeyBoardUtils.hideSoftInput(TariffActivity.this);
                    return true;
                }
                // Any other editor action is not handled here, so the default behaviour runs.
                return false;
            }
        });

        commonEditText.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String content) {
                // The search list is only hidden when the text becomes empty; typing new text does
                // not show it again until the next search action.
                if (TextUtils.isEmpty(content)) {
                    recycleSearchView.setVisibility(View.GONE);
                }
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TariffActivity.this.finish();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Only the full list is paged; searches return one result set through
                // searchRateInfos.
                feeRateViewModel.requestNextPage();
            }
        });
    }

    protected void observerViewModel() {
        feeRateViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // The status stream drives only the full-list adapter and the refresh
                        // layout; the search list is never touched here.
                        feeRateViewModel.setAdapterStatus(mAllAdapter, status, errorView, loadingView, emptyView);
                        feeRateViewModel.setRefreshStatus(refreshLayout, status);
                    }
                });

        feeRateViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean event) {
                        // Any emission redraws the full list; the Boolean value is ignored.
                        mAllAdapter.notifyDataSetChanged();
                    }
                });

        feeRateViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean event) {
                        // True with a null or empty result shows emptyView1, and true with items
                        // replaces the search data. False shows errorView1.
                        if (event) {
                            List<FeeRateInfoEntity> infos = feeRateViewModel.searchRateInfos;
                            if (CollectionUtils.isEmpty(infos)) {
                                mSearchAdapter.setEmptyView(emptyView1);
                            } else {
                                mSearchAdapter.setNewData(infos);
                            }
                        } else {
                            mSearchAdapter.setEmptyView(errorView1);
                        }
                    }
                });
    }
}
