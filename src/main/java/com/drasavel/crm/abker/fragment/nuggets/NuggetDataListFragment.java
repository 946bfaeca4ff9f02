/*
 * Shows one tab of a paged list of company records, loaded through NuggetDataListViewModel and
 * drawn by NuggetDataListAdapter inside a pull-to-refresh layout. newInstance stores the tab
 * index, and init reads it, builds the list and asks for the first page. observerViewModel listens
 * to the view model's streams to switch the status layout, stop the refresh and load-more
 * spinners, and redraw the list. A long press or showEditView opens a multi-select mode. In that
 * mode, child clicks or the header checkbox fill listCheck, and the bottom button sends the chosen
 * ids to NuggetOperatorViewModel.addCustomer. destroyMuiView leaves that mode and clears the
 * selection.
 */
package com.drasavel.crm.abker.fragment.nuggets;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.nuggets.NuggetDataDetailActivity;
import com.drasavel.crm.abker.activity.nuggets.NuggetListDataActivity;
import com.drasavel.crm.abker.adapter.nugget.NuggetDataListAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetDataListViewModel;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 掘金 数据列表
 */

public class NuggetDataListFragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {
    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    /**
     * Set by the refresh and load-more listeners so the view model callbacks can end the right
     * spinner; it stays null until the user first pulls, so the first load from initList finishes
     * without touching it.
     */
    private RefreshLayout mRefreshLayout;
    private LinearLayout mul_lin;
    private CheckBox check_box;
    private TextView btn_add_customer;
    /**
     * Tab index read from the "position" argument in initList and passed to the view model as the
     * request list type.
     */
    private int tabPosition = 0;
    private NuggetDataListAdapter mAdapter;
    private NuggetDataListViewModel mViewModel = new NuggetDataListViewModel();
private NuggetOperatorViewModel  operatorViewModel = new NuggetOperatorViewModel();
    /**
     * 是否编辑状态
     */
    private boolean isOpen;


    /**
     * Passes the tab index through arguments because initList calls getInt on getArguments(),
     * which is null for an instance made with only the constructor.
     */
    public static NuggetDataListFragment newInstance(int position) {
        NuggetDataListFragment nuggetDataListFragment = new NuggetDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        nuggetDataListFragment.setArguments(bundle);
        return nuggetDataListFragment;
    }


    /**
     * 初始化View
     *
     */
    private void initView(View rootView) {
        recycleView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smart_refresh);
        mul_lin = (LinearLayout) rootView.findViewById(R.id.mul_lin);
        check_box = rootView.findViewById(R.id.check_box);
        btn_add_customer = rootView.findViewById(R.id.btn_add_customer);

        // Runs after the findViewById calls because initList and setRefreshAndLoadMore use
        // recycleView and smartRefresh.
        initList();
        setRefreshAndLoadMore();
        setRetryOnclick(NuggetDataListFragment.this);
    }

    private void initList() {
        tabPosition = getArguments().getInt("position");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the list returned by getDataList, and the stream handlers later only
        // call notifyDataSetChanged on it.
        mAdapter = new NuggetDataListAdapter(getActivity(), mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        // Shows the loading layout first; it changes once requestLayoutStatus emits a new status.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        // The list type must be set before requestFirstPage so the first request is made for this
        // tab.
        mViewModel.setRequestListType(tabPosition);
        mViewModel.requestFirstPage();
    }

    /**
     * Collects the id of every loaded item in list order, so an index here matches an adapter
     * position; when StringUtils reports the list empty, an empty list is returned.
     */
    private ArrayList<String> getIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (!StringUtils.isEmpty(mViewModel.getDataList())) {
            for (int i = 0; i < mViewModel.getDataList().size(); i++) {
                ids.add(mViewModel.getDataList().get(i).getId());
            }
        }
        return ids;
    }


    @Override
    protected void init(View view) {
        initView(view);
    }


    /**
     * item 事件监听
     */
    @Override
    protected void setEvent() {
        recycleView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In edit mode a plain tap opens nothing; selection goes through onItemChildClick
                // instead.
                if (isOpen) {//编辑状态不做处理
                    return;
                }
                // The adapter position indexes the view model's list directly, so both must hold
                // items in the same order.
                NuggetCompanyModel model = mViewModel.getDataList().get(position);
                model.getIsAdd();
                NuggetDataDetailActivity.startAction(getActivity(), model.getId(), position, getIds());
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (isOpen) {
                    return;
                }
                // Only the first long press opens edit mode; later long presses return early while
                // isOpen is true.
                isOpen = true;
                mAdapter.openItemAnimation();
                showBottomView();
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the checkbox before acting on it: an unchecked box means the item is being
                // selected, so the model flag is set and the item is added to listCheck; a checked
                // box undoes both.
                NuggetCompanyModel temModel = (NuggetCompanyModel) adapter.getData().get(position);
                CheckBox checkBox = view.findViewById(R.id.check_box);
                if (!checkBox.isChecked()) {
                    temModel.setChecked(true);
                    listCheck.add(temModel);
                } else {
                    temModel.setChecked(false);
                    listCheck.remove(temModel);
                }
            }
        });
        // Checking the header box replaces listCheck with every item loaded so far, and unchecking
        // it empties listCheck. Items loaded later by paging are not added.
        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    listCheck.clear();
                    listCheck.addAll(mViewModel.getDataList());
                    mAdapter.selectAll();
                } else {
                    listCheck.clear();
                    mAdapter.clearCheck();
                }
            }
        });
        btn_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected, a toast is shown and addCustomer is not called.
                if (StringUtils.isEmpty(listCheck)) {
                    ToastUtils.showGlobalMessage("请选择客户");
                    return;
                }
                // Ids are sent in the order the items were selected, e.g. tapping B then A sends
                // [B, A].
                List<String> ids = new ArrayList<>();
                for (int i = 0; i < listCheck.size(); i++) {
                    ids.add(listCheck.get(i).getId());
                }
                operatorViewModel.addCustomer(ids);
            }
        });
    }

    /**
     * Items chosen in edit mode. Child clicks and select-all fill it, and destroyMuiView or
     * unchecking the header box empties it; the add button reads it.
     */
    private List<NuggetCompanyModel> listCheck = new ArrayList<>();

    /**
     * 切换邮箱   刷新数据
     * @param  currentEmail
     */
    public void refreshDataByEmail(String currentEmail) {
        // The email is set before the request so that request uses it; this calls requestListData,
        // not requestFirstPage.
        mViewModel.setCurrentEmail(currentEmail);
        mViewModel.requestListData();
    }

    /**
     * Leaves edit mode: hides the bottom bar without animation, resets isOpen, and clears the
     * selection in listCheck and the adapter. If the header box was checked, setChecked(false)
     * also fires its listener, which clears everything a second time.
     */
    public void destroyMuiView() {
        mAdapter.closeItemAnimation();
        mul_lin.setVisibility(View.GONE);
        isOpen = false;
        listCheck.clear();
        check_box.setChecked(false);
        mAdapter.clearCheck();
    }

    /**
     * Opens edit mode from outside. setSlide flips the bar's visibility, so the bar is shown only
     * if it was hidden before.
     */
    public void showEditView() {
        isOpen = true;
        mAdapter.openItemAnimation();
        setSlide();
    }


    /**
     * setSlide animates the change, then VISIBLE forces the bar on whatever it was before. The
     * cast requires the host activity to be a NuggetListDataActivity.
     */
    private void showBottomView() {
        setSlide();
        mul_lin.setVisibility(View.VISIBLE);
        ((NuggetListDataActivity) getActivity()).editStateView(false);
    }



    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // A pull-to-refresh restarts paging, so load-more is switched back on here.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestNextPage();
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nugget_list_layout;
    }


    @Override
    protected void observerViewModel() {
        // Each subscription's Disposable goes into disposablePool, and every handler runs on the
        // main thread because it changes views.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Constant.StatusViewType>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Constant.StatusViewType mViewTyp) {
                        mLayoutHelper.showLayout(mViewTyp);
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
                        // Stays null for loads the user did not start by pulling, so only the
                        // adapter is redrawn then.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

        // This stream only stops the spinners and does not redraw the list, unlike refreshSource.
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh(true);
                        }
                    }
                });
    }

    /**
     * 添加子动画
     */
    public void setSlide() {
        // Flips the bar: VISIBLE becomes INVISIBLE, which keeps its space, and INVISIBLE or GONE
        // becomes VISIBLE.
        int visibility = 0;
        if (mul_lin.getVisibility() == View.VISIBLE) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        // Below Lollipop the visibility changes with no animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mul_lin.setVisibility(visibility);
        } else {
            Slide slide = new Slide();
            slide.setSlideEdge(Gravity.BOTTOM);
            // The transition is scoped to the first child of the activity's content view, so the
            // bar slides in or out from the bottom edge.
            ViewGroup transitionRoot = (ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content))
                    .getChildAt(0);
            TransitionManager.beginDelayedTransition(transitionRoot, slide);
            mul_lin.setVisibility(visibility);
        }
    }
    /**
     * 失败重试回调
     */
    @Override
    public void retryOnclick() {
        // A retry shows the loading layout again and reloads from the first page, whatever page
        // had been reached.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }
}
