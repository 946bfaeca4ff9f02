/*
 * Shows a paged, searchable list of mined customers, optionally limited to one plan, and handles
 * the actions on each row. MiningCustomersViewModel's filterData is the query state shared by
 * every request. Keyword edits write into it, the filter screen's result replaces it, and a plan
 * id pins it. requestFirstPage and requestNextPage read it, and results come back on four streams
 * that the fragment observes on the main thread. Row taps open the detail screen. Link icons open
 * a web view, and status buttons and a conversion event call updateStatus.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningCustomersAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerMiningFilterInfo;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersBean;
import com.drasavel.crm.abker.activity.guest.mining.event.MiningCustomersConvertEvent;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningCustomersViewModel;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiningCustomersFragment extends BaseAbKeFragment {


    /**
     * The adapter wraps this view model's dataList, so the view model fills the list and the
     * fragment only has to notify the adapter.
     */
    private MiningCustomersViewModel mViewModel = new MiningCustomersViewModel();
    private MiningCustomersAdapter mAdapter;


    @BindView(R.id.potentialCustomers_refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.potentialCustomers_recycleView) RecyclerView recyclerView;
    @BindView(R.id.potentialCustomers_topLayout) LinearLayout searchLayout;
    @BindView(R.id.potentialCustomers_edit) CommonEditText searchEdit;
    @BindView(R.id.potentialCustomers_filterNum) TextView filterNumTx;
    @BindView(R.id.potentialCustomers_create) TextView addPlanBtn;

    /**
     * An empty string means no plan scope. A null from the constructor is treated the same,
     * because TextUtils.isEmpty accepts null. It is kept in the arguments, which the system gives
     * back to the fragment it re-creates.
     */
    private String planId = "";
    public MiningCustomersFragment(){
        // Delegates with an empty id, which initView reads as "no plan scope".
        this("");
    }

    public MiningCustomersFragment(String planId){
        Bundle args = new Bundle();
        args.putString("planId", planId);
        setArguments(args);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_customers;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // planId is always read back from the arguments here, never kept from the constructor, so
        // a re-created fragment keeps its scope.
        planId = getArguments().getString("planId");
        mAdapter = new MiningCustomersAdapter(mViewModel.dataList);
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // Load-more stays off until the list is long enough to fill the screen.
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        // In plan scope, filterData is pinned to the plan, and the search bar and create button
        // are hidden. setPadding takes pixels, so the bottom gap is 16 px.
        if(!TextUtils.isEmpty(planId)){
            mViewModel.filterData.planId = planId;
            searchLayout.setVisibility(View.GONE);
            addPlanBtn.setVisibility(View.GONE);
            recyclerView.setPadding(0,0,0,16);
        }
    }

    @Override
    protected void initData() {
        searchEdit.setEditTextHint("请输入关键词");
        // The first load uses whatever filterData holds at this point, which includes planId when
        // the fragment is scoped.
        mViewModel.requestFirstPage();
    }

    @OnClick(R.id.potentialCustomers_searchBtn) void clickSearch(){
        // The keyword is already in filterData through the text listener, so searching only hides
        // the keyboard and reloads page one.
        KeyBoardUtils.hideSoftInput(getActivity(),searchEdit.getEditTextView());
        mViewModel.requestFirstPage();
    }

    @OnClick(R.id.potentialCustomers_moreBtn) void clickMoreBtn(){
        KeyBoardUtils.hideSoftInput(getActivity(),searchEdit.getEditTextView());
        // Before the filter screen opens, type is set to 1 on the filterData it receives, which
        // also carries the current keyword.
        mViewModel.filterData.type = 1;
        CustomerMiningFilterActivity.startAction(this,mViewModel.filterData);
    }

    @OnClick(R.id.potentialCustomers_create) void clickCreateBtn(){
        MiningCreateTaskActivity.startAction(getContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 with a data intent is handled. resultCode is not checked, so any
        // returned intent carrying a filterData extra is applied.
        if(requestCode == 1001 && data!=null){
            CustomerMiningFilterInfo filterData = (CustomerMiningFilterInfo) data.getSerializableExtra("filterData");
            if(filterData == null)return;
            // Counts how many of five fields are non-empty; the keyword is not counted. For
            // example, with only countryCode and level set, the count is 2, and the badge shows
            // "2". With none set, the badge is hidden.
            int filterCount = 0;
            filterCount = TextUtils.isEmpty(filterData.countryCode)? filterCount : filterCount + 1;
            filterCount = TextUtils.isEmpty(filterData.categoryId)? filterCount : filterCount + 1;
            filterCount = TextUtils.isEmpty(filterData.status)? filterCount : filterCount + 1;
            filterCount = TextUtils.isEmpty(filterData.datasource)? filterCount : filterCount + 1;
            filterCount = TextUtils.isEmpty(filterData.level)? filterCount : filterCount + 1;
            if(filterCount == 0){
                filterNumTx.setVisibility(View.GONE);
            }else {
                filterNumTx.setVisibility(View.VISIBLE);
                filterNumTx.setText(String.valueOf(filterCount));
            }
            // Replaces the whole object. The text listener always writes to mViewModel.filterData,
            // so later keyword edits go into the new object.
            mViewModel.filterData = filterData;
            searchEdit.setEditText(filterData.keyword);
            mViewModel.requestFirstPage();
        }
    }

    @Override
    protected void initListener() {
        // Subscribes to the view model's streams before any listener can start a request.
        observerViewModel();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so that load-more works again after a previous
                // page run reached its end.
                MiningCustomersFragment.this.refreshLayout.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });
        searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String string) {
                // Each edit updates the keyword only; nothing is requested until search is tapped.
                mViewModel.filterData.keyword = string;
            }
        });
        mAdapter.setOnItemClickListener((adapter,view,i) -> {
            MiningCustomersBean bean = mAdapter.getItem(i);
            if(bean == null)return;
            // A plain row tap opens the details with false; the convert button below opens the
            // same screen with true.
            MiningCustomersDetailsActivity.startAction(getContext(),bean,false);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                MiningCustomersBean bean = mAdapter.getItem(i);
                if(bean == null)return;
                // Starts empty, so only the website and social cases lead to a web view; the
                // action cases leave it empty.
                String url = "";
                switch (view.getId()){
                    case R.id.btn_website:
                        url = bean.getWebsite();
                        break;
                    case R.id.btn_facebook:
                        // Each social case opens the first link in that network's list.
                        url =  bean.getSocialLinks().getFacebook().get(0);
                        break;
                    case R.id.btn_instagram:
                        url = bean.getSocialLinks().getInstagram().get(0);
                        break;
                    case R.id.btn_linkedin:
                        url = bean.getSocialLinks().getLinkedin().get(0);
                        break;
                    case R.id.btn_twitter:
                        url = bean.getSocialLinks().getTwitter().get(0);
                        break;
                    case R.id.btn_youtube:
                        url = bean.getSocialLinks().getYoutube().get(0);
                        break;
                    case R.id.btn_pinterest:
                        url = bean.getSocialLinks().getPinterest().get(0);
                        break;
                    case R.id.btn_whats:
                        url = bean.getSocialLinks().getWhatsapp().get(0);
                        break;
                    case R.id.btn_tiktok:
                        url = bean.getSocialLinks().getTiktok().get(0);
                        break;
                    case R.id.itemCustomer_convert:
                        MiningCustomersDetailsActivity.startAction(getContext(),bean,true);
                        break;
                    case R.id.itemCustomer_recover:
                        // Status changes go through the view model; the list is redrawn when
                        // updateStatusSuccess emits.
                        mViewModel.updateStatus(bean.getId(),"PENDINGPROCESSING");
                        break;
                    case R.id.itemCustomer_abandon:
                        // The abandon update runs only from clickRightBtn, so it needs the user's
                        // confirmation.
                        CommonTextDialog dialog = new CommonTextDialog.Builder()
                                .setContent("确定废弃吗？")
                                .setTitle(getString(R.string.dialog_title))
                                .setRightStr("确定", R.color.main_blue)
                                .setLeftStr("取消")
                                .setListener(new CommonTextDialog.CommonTextDialogImpl(){
                                    @Override
                                    public void clickRightBtn() {
                                        mViewModel.updateStatus(bean.getId(),"ABANDON");
                                    }
                                })
                                .create();
                        DialogFactory.getInstance().showDialogFragment(getActivity(),dialog);
                        break;
                }
                if(!url.isEmpty()){
                    Intent intent = new Intent(getActivity(), NormalWebViewActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            }
        });
    }

    protected void observerViewModel(){
        // Every subscription's Disposable goes into disposablePool, and observeOn moves delivery
        // to the main thread because the handlers touch views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(getContext(),requestStatus);
            }
        });

        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer loadingStatus) {
                // A single page status drives both the adapter's loading, error and empty views
                // and the refresh layout's state.
                mViewModel.setAdapterStatus(mAdapter,loadingStatus,errorView,loadingView,emptyView);
                mViewModel.setRefreshStatus(refreshLayout,loadingStatus);
            }
        });

        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The emitted value is ignored; any emission redraws the whole list from the
                // shared dataList.
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.updateStatusSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // After a status update the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void reLoadData() {
        // Reloading repeats a search with the current filterData, including hiding the keyboard.
        clickSearch();
    }

    /**
     * Received on the main thread; useEventBus returning true opts this fragment into events. The
     * event data is used as the customer id, and an empty value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void convertEvent(MiningCustomersConvertEvent event){
       if(!TextUtils.isEmpty(event.getEventData())){
           mViewModel.updateStatus(event.getEventData(),"CONVERTED");
       }
    }
}
