/*
 * Shows the marketing email list for a filter held by MarketEmailViewModel, with pull-to-refresh
 * and paging. initData seeds the filter with the signed-in user's member id and nick name and
 * requests the first page. The filter icon sends that filter as JSON to MarketEmailFilterActivity.
 * A result with code 1003 replaces the view model's filter and reloads from the first page. Two
 * view model streams drive the UI: pageStatus sets the adapter's state views and the refresh
 * layout, and pageDataStatus redraws the list. Tapping a row opens MarketEmailDetailActivity with
 * that row's email id.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.adapter.email.MkEmailAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.modelbean.email.EmailFilterModel;
import com.drasavel.crm.abker.modelbean.email.MkEmailListModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.email.MarketEmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销推送邮件列表
 */
public class MarketEmailListActivity extends BaseAbKeActivity {
    @BindView(R.id.title_left_img)
    ImageView leftImgBtn;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.title_right_img)
    ImageView rightImgBtn;
    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;
    //已选择的员工信息
    private String mNickName = "";
    /**
     * Filled in initData with the signed-in user's member id as the only entry.
     */
    private List<Integer> mIds = new ArrayList<>();
    private MkEmailAdapter mAdapter;
    private MarketEmailViewModel mViewModel = new MarketEmailViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        middleText.setText("营销邮件");
        rightImgBtn.setImageResource(R.mipmap.adhibition_list_sift);
        // The shared list layout keeps the word hidden for the screens without a filter.
        findViewById(R.id.title_right_word).setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);
        // The adapter is built on the list returned by getDataList(). Changes reach the screen
        // when the pageDataStatus observer calls notifyDataSetChanged. mAdapter must exist before
        // initListener runs, since that method sets the item listener on it.
        mAdapter = new MkEmailAdapter(mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Load-more is not offered while the rows do not fill the screen.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // Builds the default filter: a one-element id list holding the signed-in user's member id,
        // plus that user's nick name. The filter screen then shows this nick name as the sender.
        UserModel userModel = UserManage.getInstance().getUserInfo(this);
        mNickName = userModel.getNickName();
        Integer memId = userModel.getMemId();
        mIds = new ArrayList<>();
        mIds.add(memId);

        EmailFilterModel filterInfo = new EmailFilterModel();
        filterInfo.setIds(mIds);
        filterInfo.setNickName(mNickName);
        // The filter is handed to the view model before the first page request so the request uses
        // it.
        mViewModel.refreshFilterInfo(filterInfo);

        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });

        rightImgBtn.setOnClickListener(v -> {
            //去筛选
            Intent intent = new Intent(this, MarketEmailFilterActivity.class);
            // The filter screen reads this JSON back under "filterInfo".
            String json = new Gson().toJson(mViewModel.filterInfo);
            intent.putExtra("filterInfo", json);
            // Request code 1003, but onActivityResult checks only the result code.
            startActivityForResult(intent, 1003);
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MkEmailListModel model = mAdapter.getItem(position);
                // getItem gives null for a position outside the data, so the tap is ignored then.
                if (model == null) {
                    return;
                }
                // The value from getMkEmail is what the detail screen receives as "emailId".
                int emailId = model.getMkEmail();
                //去详情
                Intent intent = new Intent(MarketEmailListActivity.this, MarketEmailDetailActivity.class);
                intent.putExtra("emailId", emailId);
                startActivity(intent);
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so load-more works again after an earlier last
                // page.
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
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is placed in disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // Each page status is applied both to the adapter's error, loading and
                        // empty views and to the refresh layout.
                        mViewModel.setAdapterStatus(mAdapter, pageStatus, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(smartRefresh, pageStatus);
                    }
                });

        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        //刷新列表
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 重新加载
     */
    @Override
    public void reLoadData() {
        // Retrying loads the first page again with the current filter.
        mViewModel.requestFirstPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 with data applies a filter. Leaving the filter screen with its
        // back button sets no result, so the filter stays as it was.
        if (resultCode == 1003 && data != null) {
            //处理筛选数据
            String json = data.getStringExtra("filter");
            EmailFilterModel filterInfo = GsonUtils.gsonToBean(json, EmailFilterModel.class);
            // The returned filter replaces the view model's filter as a whole, ids and date
            // included.
            mViewModel.filterInfo = filterInfo;
            mViewModel.requestFirstPage(true);
        }
    }
}
