/*
 * Lists emails filed under the "business" folder, with pull-to-refresh and paging at the bottom.
 * InquiryEmailViewModel fetches the pages and reports back through several subjects.
 * observerViewModel subscribes to them on the main thread and keeps each subscription in
 * disposablePool. onResume asks for the first page and for the member's bound sender addresses;
 * one of those addresses is kept and sent to the detail screen when a row is tapped. The refresh
 * and load-more listeners store the RefreshLayout so the data observers can stop its spinner
 * afterwards.
 */
package com.drasavel.crm.ABKE.activity.email.businessemail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.CommonEmailDetailActivity;
import com.drasavel.crm.ABKE.activity.email.normalemail.WriteEmailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.ABKE.viewModel.email.InquiryEmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @说明:购买意向邮箱
 */
public class BusinessEmailActivity extends BaseActivity {

    /**
     * Sender address passed to the detail screen. It stays empty until the bound-address list
     * arrives, and once set, later lists never replace it.
     */
    private String mCurrencyEamil = "";
    private InquiryEmailViewModel mViewModel = new InquiryEmailViewModel();
    /**
     * Only the refresh and load-more listeners set this. After the request from onResume it may
     * still be null, and the observers then skip finishing the spinner.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Supplies the bound sender addresses that mCurrencyEamil is chosen from.
     */
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;

    @Bind(R.id.iv_write_email)
    ImageView ivWriteEmail;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new OnMultiClickListener() { //返回
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        navWriteButton.setOnClickListener(new OnMultiClickListener() { //写邮件功能
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(BusinessEmailActivity.this, WriteEmailActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void init() {
        // Binding has to come before the steps below, because they read navTitleTextview,
        // ivWriteEmail and smartRefresh.
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("购买意向邮件");
        // INVISIBLE hides the compose icon but keeps its space in the title bar, unlike GONE.
        ivWriteEmail.setVisibility(View.INVISIBLE);
        setRefreshAndLoadMore();
        observerViewModel();
    }

    private void observerViewModel() {
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Every request status, loading or failure, goes to the shared handler
                        // with this activity as its context.
                        ActivityRequestStatusUtils.handleRequestStatus(BusinessEmailActivity.this,requestStatus);
                    }
                });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Null when the page came from the onResume request instead of a swipe, so there
                // is no spinner to stop.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // This observer only ever hides the empty view. Showing it is left to
                // loadNoDataSubject.
                if (!mViewModel.getDataList().isEmpty()) {
                    rlNoData.setVisibility(View.GONE);
                }
                // Each emission rebuilds the adapter over the current data list and keeps the
                // scroll position. This happens for first pages and next pages alike.
                RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
                if (layoutManager == null) {
                    layoutManager = new LinearLayoutManager(BusinessEmailActivity.this);
                    recycleView.setLayoutManager(layoutManager);
                }
                Parcelable scrollState = layoutManager.onSaveInstanceState();
                CommonEmailAdapter adapter = new CommonEmailAdapter(
                        BusinessEmailActivity.this, mViewModel.getDataList(),R.layout.activity_custom_relate_email);
                recycleView.setAdapter(adapter);
                layoutManager.onRestoreInstanceState(scrollState);
                // The click listener is attached again on every emission because each emission
                // creates a new adapter.
                businessEmailDetail(adapter,mViewModel.getDataList());
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    // Stops further paging at the bottom. The refresh listener turns it back on,
                    // so the next pull-down allows paging again.
                    smartRefresh.setEnableLoadmore(false);
                }
                Toast.makeText(BusinessEmailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
        //没有数据时显示空数据页面
        mViewModel.loadNoDataSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The refresh observer hides this view again once data arrives.
                rlNoData.setVisibility(View.VISIBLE);
            }
        });
        // Receives notice that memBindEmailListByMemId has finished. The address list itself is
        // then read from mEmailGetViewModel.currencyEmailModels.
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                        //优先使用默认邮箱,没有默认邮箱时使用第一个
                        if (mCurrencyEamil.equals("")) {
                            for (int i = 0; i < currencyEmailModels.size(); i++) {
                                CurrencyEmailModel currencyEmailModel = currencyEmailModels.get(i);
                                if(currencyEmailModel.isDefault()) {
                                    mCurrencyEamil = currencyEmailModel.getEmail();
                                    // The return leaves onNext entirely, so the first-entry
                                    // fallback below never runs once a default has been found.
                                    return;
                                }
                            }
                            if (!currencyEmailModels.isEmpty()) {
                                CurrencyEmailModel currencyEmilModel = currencyEmailModels.get(0);
                                mCurrencyEamil = currencyEmilModel.getEmail();
                            }
                        }
                    }
                });
    }

    /**
     * dataList is the same list the adapter shows, so the position the adapter reports indexes
     * this list directly. Each entry is cast to EmailListModel.
     */
    private void businessEmailDetail(CommonEmailAdapter adapter,final List dataList){
        adapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                EmailListModel emailList = (EmailListModel) dataList.get(position);
                int emailId = emailList.getEmailId();
                Intent intent = new Intent(BusinessEmailActivity.this, CommonEmailDetailActivity.class);
                // The detail screen gets the email id, the chosen sender address (possibly still
                // empty) and the folder name "business".
                intent.putExtra("emailId", emailId);
                intent.putExtra("email", mCurrencyEamil);
                intent.putExtra("folderName", "business");
                startActivity(intent);
            }
        });
    }
    private void setRefreshAndLoadMore() {
        //刷新属性
        smartRefresh.setEnableRefresh(true);
        // Load-more starts enabled. loadoverSubject turns it off once the last page has been
        // reached.
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");
                // Kept so the refresh and load-over observers can finish this spinner when results
                // come in.
                mRefreshLayout = refreshLayout;
                //下拉刷新
                mViewModel.requestFirstPage();
                //刷新之后注册加载更多属性
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Same as for refresh: the observers use this reference to finish the load-more
                // spinner.
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                //加载更多
                mViewModel.requestNextPage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads the first page and fetches the bound addresses
        // again. An address already chosen in mCurrencyEamil is kept.
        mViewModel.requestFirstPage();
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_email;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the content view the base class has set.
        ButterKnife.bind(this);
    }


}
