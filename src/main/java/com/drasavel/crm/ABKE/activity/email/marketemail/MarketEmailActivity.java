/*
 * Shows the logged-in user's marketing emails in a paged list with two tabs, sent and deleted,
 * plus pull-to-refresh, load-more and a separate filter screen. The activity drives
 * MarketEmailViewModel only by changing its filterInfo and calling requestFirstPage or
 * requestNextPage. It reacts to four streams from the view model: request status, a data refresh,
 * end of data and an empty result. The adapter renders the view model's own data list, so the view
 * model owns the rows and the activity only redraws them. Every subscription is added to
 * disposablePool.
 */
package com.drasavel.crm.ABKE.activity.email.marketemail;

import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailDetailActivity;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailFilterActivity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.login.autologin.UserInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.email.MkEmailAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.EmailFilterModel;
import com.drasavel.crm.abker.modelbean.email.MkEmailListModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.viewmodel.email.MarketEmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MarketEmailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.common_tab_first_title)
    TextView commonTabFirstTitle;
    @Bind(R.id.common_tab_first_line)
    View commonTabFirstLine;
    @Bind(R.id.common_tab_first_section)
    RelativeLayout commonTabFirstSection;
    @Bind(R.id.common_tab_second_title)
    TextView commonTabSecondTitle;
    @Bind(R.id.common_tab_second_line)
    View commonTabSecondLine;
    @Bind(R.id.common_tab_second_section)
    RelativeLayout commonTabSecondSection;
    @Bind(R.id.common_filter_button)
    RelativeLayout commonFilterButton;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;


    private MarketEmailViewModel mViewModel;
    private MkEmailAdapter mAdapter;
    /**
     * Holds the layout from the last refresh or load-more callback. It stays null until the user
     * first pulls or loads more, so handlers reacting to the initial load skip stopping the
     * animations.
     */
    private RefreshLayout mRefreshLayout;
    private String mNickName = "";       //用户的昵称
    /**
     * Set in initDatas to hold only the logged-in member's id; the tab handlers use it when they
     * rebuild the default filter.
     */
    private List<Integer> mIds = new ArrayList<>(); //用户的id

    /**
     * The view model is created in the constructor, so it already exists when init sets the filter
     * and subscribes.
     */
    public MarketEmailActivity() {
        mViewModel = new MarketEmailViewModel<MkEmailListModel>();
    }

    @Override
    protected int getContentViewId() {

        return R.layout.activity_market_email;

    }

    @Override
    protected void init() {

        ButterKnife.bind(this);

        hintTitleBar();

        initDatas();

        setRefreshAndLoadMore();

        observerViewModel();
    }

    /**
     * Every stream is observed on the main thread because each handler touches views.
     */
    private void observerViewModel() {

        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(RequestStatus status) {

                        ActivityRequestStatusUtils.handleRequestStatus(MarketEmailActivity.this, status);

                    }

                });


        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(Boolean refresh) {

                        // Both animations are finished, whichever gesture started the request.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        // The layout manager and adapter are created on the first data emission.
                        // The adapter wraps the view model's list object itself, so later
                        // emissions only need notifyDataSetChanged. The click handler is set again
                        // after every emission.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(MarketEmailActivity.this));
                        }

                        if (mAdapter == null) {

                            mAdapter = new MkEmailAdapter(MarketEmailActivity.this, mViewModel.getDataList(), R.layout.activity_custom_relate_email);
                            recycleView.setAdapter(mAdapter);

                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                        //营销邮件详情
                        marketEmailDetail(mAdapter, mViewModel.getDataList());

                    }

                });


        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refresh) {

                        // At the end of data, the animations stop and load-more is turned off, so
                        // no further pages are requested until a pull-to-refresh turns it back on.
                        // This only happens once mRefreshLayout is set. The toast says all data
                        // has been loaded.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                            smartRefresh.setEnableLoadmore(false);
                        }

                        Toast.makeText(MarketEmailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });


        mViewModel.loadNoDataSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposablePool.add(d);

                    }

                    @Override
                    public void onNext(Boolean loadnodata) {

                        // True shows the empty placeholder. False hides it with INVISIBLE, which
                        // keeps its layout space.
                        if (loadnodata) {
                            rlNoData.setVisibility(View.VISIBLE);
                        } else {
                            rlNoData.setVisibility(View.INVISIBLE);
                        }

                    }

                });

    }


    //营销邮件详情
    private void marketEmailDetail(MkEmailAdapter adapter, List dataList) {
        // A click reads the mkEmail id of the row at that position and opens
        // MarketEmailDetailActivity with it as the "emailId" extra. Nothing happens while the list
        // is empty.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (dataList.size() > 0) {
                    int mkEmail = ((MkEmailListModel) dataList.get(position)).getMkEmail();
                    Intent intent = new Intent(MarketEmailActivity.this, MarketEmailDetailActivity.class);
                    intent.putExtra("emailId", mkEmail);
                    startActivity(intent);
                }

            }
        });
    }


    //下拉刷新与上拉加载更多
    private void setRefreshAndLoadMore() {

        // Both gestures start enabled.
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                MyLog.d("ljk", "刷新");

                // Keeps the layout so the observers can finish its animation when the response
                // arrives.
                mRefreshLayout = refreshlayout;

                mViewModel.requestFirstPage();
                // Re-enables load-more, which the end-of-data handler switches off.
                smartRefresh.setEnableLoadmore(true);
            }
        });


        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                mRefreshLayout = refreshlayout;

                MyLog.d("ljk", "加载更多");

                // Loads the next page under the current filterInfo.
                mViewModel.requestNextPage();
            }
        });

    }


    /**
     * Styles the first tab as selected: blue title and visible underline, with the second tab dark
     * and its underline hidden. Then builds the default filter: not deleted, ids holding only the
     * logged-in member's id, and that member's nickname from UserManage.
     */
    private void initDatas() {


        commonTabFirstTitle.setText("已发送");
        commonTabSecondTitle.setText("已删除");

        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);

        UserInfo userInfo = UserManage.getInstance().getUserInfo(this);
        mNickName = userInfo.getNickName();
        Integer memberId = userInfo.getMemberId();

        mIds = new ArrayList<>();
        mIds.add(memberId);

        EmailFilterModel emailFilterModel = new EmailFilterModel();
        // isDelete 0 selects sent emails and 1 selects deleted ones; the tab handlers use the same
        // two values.
        emailFilterModel.setIsDelete(0);
        emailFilterModel.setIds(mIds);
        emailFilterModel.setNickName(mNickName);

        //默认是已发送
        mViewModel.refreshFilterInfo(emailFilterModel);

        //请求第一页
        mViewModel.requestFirstPage();


    }

    @Override
    protected void setEvent() {

        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        commonTabFirstSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the tabs first, then reloads page one for the sent tab.
                initUI1();

                //已发送营销邮件
                if (mViewModel.filterInfo.getIds().size() > 0) {

                    // When the current filter already has ids, it is reused with only isDelete
                    // changed, so criteria chosen on the filter screen survive a tab switch.
                    // Otherwise a default filter is rebuilt from mIds and mNickName.
                    mViewModel.filterInfo.setIsDelete(0);
                    MyLog.d("ljk", "是否删除" + mViewModel.filterInfo.getIsDelete());

                    mViewModel.refreshFilterInfo(mViewModel.filterInfo);
                    mViewModel.requestFirstPage();
                } else {
                    EmailFilterModel emailFilterModel = new EmailFilterModel();
                    emailFilterModel.setIsDelete(0);
                    emailFilterModel.setIds(mIds);
                    emailFilterModel.setNickName(mNickName);

                    mViewModel.refreshFilterInfo(emailFilterModel);
                    mViewModel.requestFirstPage();
                }

            }
        });


        commonTabSecondSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUI2();

                //已删除营销邮件
                if (mViewModel.filterInfo.getIds().size() > 0) {
                    // Same rule as the first tab, with isDelete 1 for deleted emails.
                    mViewModel.filterInfo.setIsDelete(1);

                    MyLog.d("ljk", "是否删除" + mViewModel.filterInfo.getIsDelete());

                    mViewModel.refreshFilterInfo(mViewModel.filterInfo);
                    mViewModel.requestFirstPage();
                } else {
                    EmailFilterModel emailFilterModel = new EmailFilterModel();
                    emailFilterModel.setIsDelete(1);
                    emailFilterModel.setIds(mIds);
                    emailFilterModel.setNickName(mNickName);

                    // Only this fallback branch clears the shared list before requesting. The
                    // adapter reflects the cleared list on the next refresh emission.
                    if (mViewModel.getDataList().size() > 0) {
                        mViewModel.getDataList().clear();
                    }

                    mViewModel.refreshFilterInfo(emailFilterModel);
                    mViewModel.requestFirstPage();

                }

            }
        });

        commonFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MarketEmailActivity.this, MarketEmailFilterActivity.class);
                // The filter screen receives the current filter as JSON so it can start from it;
                // its answer comes back through onActivityResult.
                intent.putExtra("filterInfo", new Gson().toJson(mViewModel.filterInfo));
                startActivityForResult(intent, 1003);

            }
        });

    }


    /**
     * Marks the first tab as selected; initUI2 does the reverse for the second tab.
     */
    private void initUI1() {

        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabFirstLine.setVisibility(View.VISIBLE);
        commonTabFirstLine.setBackground(getResources().getDrawable(R.color.main_blue));
        commonTabSecondLine.setVisibility(View.INVISIBLE);

    }


    private void initUI2() {

        commonTabFirstTitle.setTextColor(getResources().getColor(R.color.main_dark));
        commonTabSecondTitle.setTextColor(getResources().getColor(R.color.main_blue));
        commonTabFirstLine.setVisibility(View.INVISIBLE);
        commonTabSecondLine.setVisibility(View.VISIBLE);
        commonTabSecondLine.setBackground(getResources().getDrawable(R.color.main_blue));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The check is on resultCode, not requestCode. The filter screen must therefore finish
        // with result code 1003 for its filter to apply.
        if (resultCode == 1003) {

            // Any exception while reading or parsing is swallowed. If it happens before the
            // assignment, the previous filter and list stay as they were.
            try {
                String filter = data.getStringExtra("filter");
                MyLog.d("ljk", "营销邮件筛选条件" + filter);

                // The "filter" extra is parsed into an EmailFilterModel and assigned straight to
                // filterInfo, without refreshFilterInfo. Page one is then requested with it.
                EmailFilterModel emailFilterModel = new Gson().fromJson(filter, EmailFilterModel.class);

                mViewModel.filterInfo = emailFilterModel;

                mViewModel.requestFirstPage();

            } catch (Exception e) {
            }

        }

    }


}
