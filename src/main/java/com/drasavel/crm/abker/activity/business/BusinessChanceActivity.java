/*
 * Shows a paged, filterable list of purchase intents that BusinessListViewModel supplies, with
 * pull-to-refresh, load-more, search, add and filter entry points. init registers a broadcast
 * receiver, asks the view model for the first page and the total count, subscribes to four
 * view-model streams, and then wires the refresh layout. Each subscription's Disposable goes into
 * the inherited disposablePool. The layout handed to the latest refresh or load-more callback is
 * kept in mRefreshLayout so the stream handlers can stop its animation. A new filter result or any
 * of the three broadcasts restarts from page one, refetches the count and turns load-more back on.
 */
package com.drasavel.crm.abker.activity.business;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.search.SearchGlobleActivity;
import com.drasavel.crm.abker.adapter.BusinessChanceAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.business.BusinessListBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.business.sharebusiness.BusinessFilterModel;
import com.drasavel.crm.abker.viewmodel.business.sharebusiness.BusinessListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implements MessageReceiver.Message so the receiver created in init can call back into getMsg
 * when a purchase intent is added, deleted or modified.
 */
public class BusinessChanceActivity extends BaseActivity implements MessageReceiver.Message{
	@BindView(R.id.common_page_back_button)
	RelativeLayout commonPageBackButton;
	@BindView(R.id.nav_title_text_view)
	TextView navTitleTextview;
	@BindView(R.id.nav_sift_button)
	RelativeLayout navSiftButton;
	@BindView(R.id.nav_search_button)
	RelativeLayout navSearchButton;
	@BindView(R.id.rl_business_chance_header)
	RelativeLayout rlBusinessChanceHeader;
	@BindView(R.id.v_business_chance2)
	View vBusinessChance2;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.rl_business_chance_num)
	RelativeLayout rlBusinessChanceNum;
	@BindView(R.id.v_business_chance_3)
	View vBusinessChance3;
	@BindView(R.id.recycle_view)
	RecyclerView recycleView;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout smartRefresh;
	@BindView(R.id.fab_business_chance)
	FloatingActionButton fabBusinessChance;

	/**
	 * Created with the activity; init, the refresh callbacks, the filter result and getMsg drive
	 * it, and its subjects drive the UI.
	 */
	private BusinessListViewModel mViewModel = new BusinessListViewModel();
	/**
	 * Stays null until the user first pulls to refresh or loads more, so the page loaded from init
	 * closes no animation through it.
	 */
	private RefreshLayout mRefreshLayout;
	private MessageReceiver mReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_business_chance;
	}
	@Override
	protected void init() {
		hintTitleBar();
		// The title reads "购买意向" (purchase intent).
		navTitleTextview.setText("购买意向");

		mReceiver = new MessageReceiver();
		// All three actions go to the same receiver, and each one ends in getMsg, which reloads
		// the list the same way.
		IntentFilter intentFilter = new IntentFilter("com.leidiandian.broadcastreceiver.ADDBUSINESS");
		intentFilter.addAction("com.leidiandian.broadcastreceiver.DELETEBUSINESS");
		intentFilter.addAction("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
		registerReceiver(mReceiver, intentFilter);
		mReceiver.setMessage(this);

		// Page one and the count are separate requests, answered through refreshSource and
		// requestCountSuccess.
		mViewModel.requestFirstPage();
		mViewModel.getBusinessCount();

		observerViewModel();

		setRefreshAndLoadMore();
	}

	private void setRefreshAndLoadMore() {
		smartRefresh.setEnableRefresh(true);
		smartRefresh.setEnableLoadmore(true);
		smartRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				MyLog.d("ljk","刷新");
				//下拉刷新操作
				mRefreshLayout = refreshLayout;
				mViewModel.requestFirstPage();
				// Load-more is turned back on here because loadoverSubject turns it off once the
				// last page has arrived.
				smartRefresh.setEnableLoadmore(true);
			}
		});
		smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				mRefreshLayout = refreshLayout;//加载更多操作
				MyLog.d("ljk","加载更多");
				mViewModel.requestNextPage();
			}
		});
	}

	/**
	 * 监听被观察者
	 */
	private void observerViewModel() {
		// Each request status is handed to ActivityRequestStatusUtils to show against this
		// activity.
		mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposablePool.add(d);
			}
			@Override
			public void onNext(RequestStatus requestStatus) {
				ActivityRequestStatusUtils.handleRequestStatus(BusinessChanceActivity.this, requestStatus);
			}
		});
		mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean aBoo) {
				//界面刷新
				if(mRefreshLayout != null){
					mRefreshLayout.finishLoadmore();//需要手动关闭刷新
					mRefreshLayout.finishRefresh();//需要手动关闭刷新
				}
				final List<BusinessListBean> datas = mViewModel.getDataList();
				// Each emission replaces the adapter with one built from the current getDataList(),
				// keeping the layout manager and its scroll position, so the click listener is
				// attached again every time.
				RecyclerView.LayoutManager layoutManager = recycleView.getLayoutManager();
				// The layout manager is created lazily on the first emission and reused after
				// that, so its saved state can carry over.
				if (layoutManager == null) {
					layoutManager = new LinearLayoutManager(BusinessChanceActivity.this);
					recycleView.setLayoutManager(layoutManager);
				}
				Parcelable scrollState = layoutManager.onSaveInstanceState();
				BusinessChanceAdapter mAdapter = new BusinessChanceAdapter(BusinessChanceActivity.this,datas,R.layout.activity_add_follow_record);
				recycleView.setAdapter(mAdapter);
				layoutManager.onRestoreInstanceState(scrollState);
				// The same list object backs the adapter and the click handler, so a tapped
				// position maps to the row that is shown.
				BusinessChanceDetail(mAdapter,datas);

			}
		});

		mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean aBoo) {
				// The count is shown with a suffix, so a count of 12 reads "12个购买意向".
				tvNum.setText(mViewModel.getCount() + "个购买意向");
			}
		});

		mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {
				disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean aBoo) {
				if(mRefreshLayout != null){
					mRefreshLayout.finishLoadmore();//需要手动关闭刷新
					mRefreshLayout.finishRefresh();//需要手动关闭刷新

					// Load-more is disabled only after a manual refresh or load-more has set
					// mRefreshLayout, but the "all data loaded" toast is shown either way.
					smartRefresh.setEnableLoadmore(false);
				}
				ToastUtils.showShortToast("数据已经加载完毕");
			}
		});
	}

	//点击跳转到购买意向详情
	private void BusinessChanceDetail(BusinessChanceAdapter mAdapter, final List<BusinessListBean> datas) {
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// position indexes datas, the list this adapter was built from, and not any later
				// list from the view model.
				BusinessListBean dataEntity = datas.get(position);

				int id = dataEntity.getId();
				Intent intent = new Intent(BusinessChanceActivity.this, BusinessChanceDetailActivity.class);
				// The detail screen receives the bean's id under the key "inquiryId".
				intent.putExtra("inquiryId", id);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void setEvent() {
		navSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessChanceActivity.this, SearchGlobleActivity.class);
				startActivity(intent);
			}
		});
		commonPageBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		fabBusinessChance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(BusinessChanceActivity.this, AddBusinessChanceActivity.class);
				// onActivityResult does not check request code 120; only the result code decides
				// what happens.
				startActivityForResult(intent, 120);
			}
		});

		navSiftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The current filter is sent as Gson JSON under "filterInfo", so the filter screen
				// can start from the values already chosen.
				String filterJson = new Gson().toJson(mViewModel.filterInfo);

				Intent intent = new Intent(BusinessChanceActivity.this, BusinessChanceFilterActivity.class);
				intent.putExtra("filterInfo", filterJson);

				startActivityForResult(intent, 127);

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any returning activity that sets result code 1003 is treated as a filter result, and its
		// "filter" extra is parsed back into a BusinessFilterModel.
		if (resultCode == 1003) {
			String filterInfoJson = data.getStringExtra("filter");

			BusinessFilterModel dataPackage = new Gson().fromJson(filterInfoJson, BusinessFilterModel.class);

			mViewModel.filterInfo = dataPackage;
			// A new filter reloads from page one and the count.
			mViewModel.requestFirstPage();
			mViewModel.getBusinessCount();
			// Re-enabled because a new filter can bring back more pages than the last list had.
			smartRefresh.setEnableLoadmore(true);
		}
	}

	@Override
	protected void onDestroy() {

		// The receiver is unregistered only if init created it.
		if(mReceiver != null){
			unregisterReceiver(mReceiver);
		}
		super.onDestroy();
	}

	//购买意向增加，修改，删除时
	@Override
	public void getMsg(String msg) {
		// The message text is ignored, so add, delete and modify all trigger the same full reload
		// from page one.
		MyLog.d("ljk","刷新购买意向列表");
		mViewModel.requestFirstPage();//列表请求网络数据
		mViewModel.getBusinessCount();
		smartRefresh.setEnableLoadmore(true);
	}

}
