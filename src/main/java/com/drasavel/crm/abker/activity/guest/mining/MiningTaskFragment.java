/*
 * Shows a paged, searchable list of mining tasks whose rows can be opened, started, stopped or
 * deleted. The fragment and its MiningTaskViewModel share state: the adapter renders the model's
 * dataList, and the search box, filter screen result and refresh all change or reuse the model's
 * filterData before asking for page one. The model reports progress through observable streams,
 * and the fragment observes them on the main thread to redraw the adapter, stop the refresh layout
 * and show dialogs. initView must run before initListener, because the listeners attach to the
 * adapter that initView creates.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningTaskAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerMiningFilterInfo;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;
import com.drasavel.crm.abker.activity.guest.mining.event.MiningTaskRefreshEvent;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningTaskViewModel;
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

public class MiningTaskFragment extends BaseAbKeFragment {
  @BindView(R.id.miningTask_recycleView)
  RecyclerView recyclerView;

  @BindView(R.id.miningTask_refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.miningTask_edit)
  CommonEditText searchEdit;

  @BindView(R.id.miningTask_filterNum)
  TextView filterNumTx;

  /**
   * Created in initView, so it is null until then.
   */
  private MiningTaskAdapter mAdapter;

  /**
   * Each fragment instance gets its own model, so its list, filter and paging state live only as
   * long as this fragment.
   */
  private MiningTaskViewModel mViewModel = new MiningTaskViewModel();

  @Override
  protected int attachLayoutRes() {
    return R.layout.fragment_mining_task;
  }

  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected void initView() {
    // The adapter takes the model's list, so the model's page requests fill the adapter's data,
    // and the pageDataStatus observer only has to call notifyDataSetChanged.
    mAdapter = new MiningTaskAdapter(mViewModel.dataList);
    recyclerView.setAdapter(mAdapter);


    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadmore(true);
    // Load-more stays off while the rows do not fill the screen, so a short first page does not at
    // once ask for page two.
    refreshLayout.setEnableLoadmoreWhenContentNotFull(false);

  }

  @Override
  protected void initData() {
    searchEdit.setEditTextHint("请输入关键词");
    mViewModel.requestFirstPage();
  }

  @OnClick(R.id.miningTask_searchBtn)
  void clickSearch() {
    KeyBoardUtils.hideSoftInput(getActivity(), searchEdit.getEditTextView());
    // Hides the keyboard first, then reloads from page one with whatever keyword the text listener
    // has already put into filterData.
    mViewModel.requestFirstPage();
  }

  @OnClick(R.id.miningTask_moreBtn)
  void clickMoreBtn() {
    KeyBoardUtils.hideSoftInput(getActivity(), searchEdit.getEditTextView());

    //筛选
    mViewModel.filterData.type = 2;
    CustomerMiningFilterActivity.startAction(this, mViewModel.filterData);
  }

  @OnClick(R.id.miningTask_create)
  void clickCreateBtn() {
    MiningCreateTaskActivity.startAction(getContext());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Reacts only to request code 1001 when result data is present. Any other result, or a result
    // with no filterData extra, leaves the badge, search box and list unchanged.
    if (requestCode == 1001 && data != null) {
      CustomerMiningFilterInfo filterInfo = (CustomerMiningFilterInfo) data
          .getSerializableExtra("filterData");
      if (filterInfo == null) {
        return;
      }

      // The badge counts the filled fields among country, category and task status. For example,
      // country and status set with an empty category gives 2 and shows "2". The keyword is not
      // counted, and 0 hides the badge.
      int num = 0;

      if (!TextUtils.isEmpty(filterInfo.countryCode)) {
        num++;
      }

      if (!TextUtils.isEmpty(filterInfo.categoryId)) {
        num++;
      }

      if (!TextUtils.isEmpty(filterInfo.taskStatus)) {
        num++;
      }
      if (num == 0) {
        filterNumTx.setVisibility(View.GONE);
      } else {
        filterNumTx.setVisibility(View.VISIBLE);
        filterNumTx.setText(String.valueOf(num));
      }

      // Puts the returned keyword back into the search box, so the box matches the filter that is
      // about to be applied.
      searchEdit.setEditText(filterInfo.keyword);

      // The returned object replaces the whole filter before the reload, so the first page uses
      // the new country, category, status and keyword.
      mViewModel.filterData = filterInfo;
      mViewModel.requestFirstPage();
    }
  }

  @Override
  protected void initListener() {
    observerViewModel();

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state left by an earlier last page, so load-more works again
        // after the list is pulled to refresh.
        MiningTaskFragment.this.refreshLayout.resetNoMoreData();
        mViewModel.requestFirstPage();
      }
    });

    refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page with the same filterData, so paging keeps the current
        // search and filter.
        mViewModel.requestNextPage();
      }
    });

    searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
      @Override
      public void textChange(String text) {
        // Typing only stores the keyword. Nothing is requested until search, the filter result,
        // refresh or a refresh event starts a first-page load.
        mViewModel.filterData.keyword = text;
      }
    });

    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      // getItem can return null, so a missing row is ignored instead of opening details.
      MiningPlanBean item = mAdapter.getItem(position);
      if (item == null) {
        return;
      }
      MiningTaskDetailsActivity.startAction(getContext(), item);
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MiningPlanBean item = mAdapter.getItem(position);
        if (item == null) {
          return;
        }
        switch (view.getId()) {
          case R.id.itemTask_del:
            // Delete asks for confirmation and sends "delete" only when the right button is
            // tapped. Start and stop send their status at once.
            CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("确定删除吗？")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("确定", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                  @Override
                  public void clickRightBtn() {
                    mViewModel.updatePlanStatus(item.getPlanId(), "delete");
                  }
                }).create();
            DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
            break;
          case R.id.itemTask_start:
            mViewModel.updatePlanStatus(item.getPlanId(), "start");
            break;
          case R.id.itemTask_stop:
            mViewModel.updatePlanStatus(item.getPlanId(), "stop");
            break;
        }
      }
    });
  }

  protected void observerViewModel() {

    mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<RequestStatus>() {

          @Override
          public void onSubscribe(Disposable d) {
            // Each subscription goes into disposablePool, which ties the subscription's lifetime
            // to that pool.
            disposablePool.add(d);
          }

          @Override
          public void onNext(RequestStatus requestStatus) {
            ActivityRequestStatusUtils.handleRequestStatus(getContext(), requestStatus);
          }
        });

    mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Integer>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposablePool.add(d);
          }

          @Override
          public void onNext(Integer status) {
            // One page status drives both the adapter's loading, empty and error views and the
            // refresh layout's refresh and load-more state.
            mViewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
            mViewModel.setRefreshStatus(refreshLayout, status);
          }
        });

    mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposablePool.add(d);
          }

          @Override
          public void onNext(Boolean success) {
            // Redraws the whole list after a page loads, because the adapter holds the same list
            // object that the model changes.
            mAdapter.notifyDataSetChanged();
          }
        });

    mViewModel.updateStatusSuccess.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposablePool.add(d);
          }

          @Override
          public void onNext(Boolean success) {
            // After a status change succeeds, the list is redrawn so the rows show their updated
            // state.
            mAdapter.notifyDataSetChanged();
          }
        });

    mViewModel.requestErrorDialog.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<String>() {
          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposablePool.add(d);
          }

          @Override
          public void onNext(String msg) {
            // Each error message from the model opens a dialog whose right button opens the
            // account center for the intelligent customer dig purchase type. The left button only
            // closes the dialog.
            CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(msg)
                .setTitle("温馨提示")
                .setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                  @Override
                  public void clickRightBtn() {
                    AccountCenterActivity
                        .startAction(getContext(), BuyTypeEnum.INTELLIGENT_CUSTOMER_DIG);
                  }

                  @Override
                  public void clickLeftBtn() {

                  }
                }).create();
            // This dialog is shown through the fragment, while the delete confirmation is shown
            // through the activity.
            DialogFactory.getInstance().showDialogFragment(MiningTaskFragment.this, dialog);
          }
        });
  }

  @Override
  public void reLoadData() {
    // Reloading means the same thing as a search tap: hide the keyboard and fetch page one with
    // the current filter.
    clickSearch();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void event(MiningTaskRefreshEvent event) {
    // Runs on the main thread for each MiningTaskRefreshEvent posted on the event bus, and reloads
    // page one with the current filter.
    mViewModel.requestFirstPage();
  }
}
