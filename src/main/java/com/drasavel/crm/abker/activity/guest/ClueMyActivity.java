/*
 * Shows a paged "my clues" list with pull-to-refresh and load-more, driven by ClueMyViewModel. The
 * adapter displays the view model's own data list, so the activity never passes data in. It only
 * redraws when pageDataStatus emits. pageStatus emissions are handed back to the view model, which
 * updates the adapter's error, loading and empty views and the refresh layout. initView must run
 * before initListener, because the listeners dereference mAdapter.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.adapter.ClueMyAdapter;
import com.drasavel.crm.abker.activity.guest.request.ClueMyViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ClueMyActivity extends BaseAbKeActivity {
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;
    @BindView(R.id.title_left_img)
    ImageView leftImgBtn;
    @BindView(R.id.title_middle_text)
    TextView middleText;

    private ClueMyViewModel mViewModel;
    private ClueMyAdapter mAdapter;

    /**
     * The view model is built in the constructor, so it exists before any lifecycle callback reads
     * it.
     */
    public ClueMyActivity() {
        mViewModel = new ClueMyViewModel();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list_refresh;
    }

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
        middleText.setText("我的线索");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the view model share one list, which is why the pageDataStatus observer
        // only calls notifyDataSetChanged.
        mAdapter = new ClueMyAdapter(mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not trigger a request for the next one.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // Observers are attached before the first request is issued, so they are in place when its
        // results arrive.
        observerViewModel();
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the more-contact child view open the contact list, and the tapped
                // item's contact persons go with them under the "clueContactInfos" extra.
                if (view.getId() == R.id.itemClue_moreContact) {
                    Intent intent = new Intent(ClueMyActivity.this, ClueContactListActivity.class);
                    intent.putExtra("clueContactInfos", mAdapter.getItem(position).getContactPersons());
                    startActivity(intent);
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears any earlier no-more-data state first, so that load-more works
                // again for the fresh first page.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        // Both streams are observed on the main thread, because their handlers touch the adapter
        // and the refresh layout.
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions go into the inherited disposablePool rather than being
                        // held here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer state) {
                        // One state value drives both the adapter's placeholder views and the
                        // refresh layout's finish or no-more state.
                        mViewModel.setAdapterStatus(mAdapter, state, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(smartRefresh, state);
                    }
                });
        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean hasNewData) {
                        // hasNewData is ignored, so every emission redraws the whole list.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void reLoadData() {
        super.reLoadData();
        mViewModel.requestFirstPage();
    }
}
