/*
 * Shows one paged list of company records for the tab given by the position argument, with a
 * multi-select mode for adding the selected records as customers. NuggetDataListViewModel holds
 * the rows and reports layout status, new pages and the end of data. The fragment drives it from
 * the first load, pull-to-refresh, load more, retry and the email filter the host sets. A long
 * press sets isOpen and puts the adapter in edit mode; while the flag is set, taps toggle
 * selection and the add button sends the selection through NuggetOperatorViewModel. The host is
 * cast to NuggetListDataActivity, which is told when edit mode starts or ends.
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

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.nuggets.NuggetDataDetailActivity;
import com.drasavel.crm.abker.activity.nuggets.NuggetListDataActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.OnLongClickListener;
import com.drasavel.crm.abker.adapter.nugget.NuggetCompanyAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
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

public class NuggetDataList2Fragment extends StatusBaseFragment implements StatusBaseFragment.RetryOnclick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private NuggetCompanyAdapter mAdapter;
    private NuggetDataListViewModel mViewModel = new NuggetDataListViewModel();
    /**
     * Sends the add-customer request; its requestNuggetAddSuccess stream and getAddCustomerMsg
     * carry the outcome back.
     */
    private NuggetOperatorViewModel operatorViewModel = new NuggetOperatorViewModel();



    /**
     * Null until the first pull or load-more gesture stores the layout that started it.
     */
    private RefreshLayout mRefreshLayout;

    private CheckBox check_box;
    private LinearLayout mul_lin;
    private TextView btn_add_customer;
    private TextView check_state_tv;


    /**
     * True while multi-select mode is on; showEditView sets it, destroyMuiView clears it, and the
     * tap and long-press handlers read it.
     */
    private boolean isOpen;
    /**
     * Overwritten in initList by the position argument and passed to the view model as its list
     * type.
     */
    private int tabPosition = 0;


    public static NuggetDataList2Fragment newInstance(int position) {
        NuggetDataList2Fragment nuggetNoUpdateFragment = new NuggetDataList2Fragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        nuggetNoUpdateFragment.setArguments(b);
        return nuggetNoUpdateFragment;
    }

    private void initView(View rootView) {
        check_state_tv = rootView.findViewById(R.id.check_state_tv);
        recycleView = rootView.findViewById(R.id.recycle_view);
        smartRefresh = rootView.findViewById(R.id.smart_refresh);
        mul_lin = rootView.findViewById(R.id.mul_lin);
        check_box = rootView.findViewById(R.id.check_box);
        btn_add_customer = rootView.findViewById(R.id.btn_add_customer);
        initList();
        setRefreshAndLoadMore();
        setRetryOnclick(this);
    }

    private void initList() {
        // Relies on the arguments that newInstance sets.
        tabPosition = getArguments().getInt("position");
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Taps index mViewModel.getDataList() by adapter position, so the adapter is built over
        // that same list.
        mAdapter = new NuggetCompanyAdapter(getActivity(), mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        // The list type must be set before the first request is made.
        mViewModel.setRequestListType(tabPosition);
        mViewModel.requestFirstPage();
    }

    /**
     * Collects the id of every loaded row in list order, so index i matches row i. An empty list
     * gives an empty result. The detail screen receives it together with the tapped position.
     */
    private ArrayList<String> getIds(){
        ArrayList<String> arrayList = new ArrayList<>();
        if(!StringUtils.isEmpty(mViewModel.getDataList())) {
            for (int i = 0; i < mViewModel.getDataList().size(); i++) {
                arrayList.add(mViewModel.getDataList().get(i).getId());
            }
        }
        return arrayList;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nugget_list_layout;
    }

    @Override
    protected void init(View rootView) {
        initView(rootView);
    }

    @Override
    protected void setEvent() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against taps that arrive while no rows are loaded.
                if(StringUtils.isEmpty(mViewModel.getDataList())){
                    return;
                }
                NuggetCompanyModel nuggetCompanyModel = mViewModel.getDataList().get(position);
                // In multi-select mode only rows whose getIsAdd() is 2 can toggle; for example, an
                // unchecked row with isAdd 2 becomes checked and every row is redrawn. Any other
                // value shows a toast saying the customer is already added. Outside this mode a
                // tap opens NuggetDataDetailActivity.
                if (isOpen) {
                    if(nuggetCompanyModel.getIsAdd() == 2) {
                        boolean wasChecked = nuggetCompanyModel.isChecked();
                        nuggetCompanyModel.setChecked(!wasChecked);
                        mViewModel.getDataList().get(position).setChecked(!wasChecked);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtils.showGlobalMessage("该客户已添加");
                    }
                } else {
                   NuggetDataDetailActivity.startAction(getActivity(),nuggetCompanyModel.getId(),position,getIds());
                }
            }
        });

        mAdapter.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view, int position) {
                // Only the first long press enters multi-select; later ones while isOpen is set
                // change nothing.
                if (!isOpen) {
                        showEditView();
                }
                return false;
            }
        });

        check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The label switches between the cancel-all and select-all texts to match the box,
                // while the adapter marks or clears every row.
                if (b) {
                    check_state_tv.setText("取消全选");
                    mAdapter.selectAll();
                } else {
                    mAdapter.cancelAll();
                    check_state_tv.setText("全选");
                }
            }
        });

        btn_add_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the adapter's selection, not the view model's rows. With nothing selected,
                // a toast asks the user to pick companies and no request is sent.
                List<String> selectList = mAdapter.getSelectPosition();
                if(StringUtils.isEmpty(selectList)){
                    ToastUtils.showGlobalMessage("请选择添加企业");
                    return ;
                }
                operatorViewModel.addCustomer(selectList);
            }
        });
    }

    /**
     * Stores the email on the view model before requesting, so page one is fetched with it.
     * isLoadingStyle only decides whether the full-screen loading layout is shown; both branches
     * request page one.
     */
    public void refreshDataByEmail(String email, boolean isLoadingStyle) {
        mViewModel.setCurrentEmail(email);
        if (isLoadingStyle) {
            mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
            mViewModel.requestFirstPage();
        } else {
            mViewModel.requestFirstPage();
        }
    }

    /**
     * Also stores the email first, but calls requestListData instead of requestFirstPage and never
     * shows the loading layout.
     */
    public void updateListDateNoRefeshiew(String email) {
        mViewModel.setCurrentEmail(email);
        mViewModel.requestListData();
    }

    /**
     * 结束多选状态
     */
    public void destroyMuiView() {
        // Edit mode and selections are cleared before the bar is hidden and isOpen is reset, so
        // the next tap opens details again. The host then gets editStateView(true), the opposite
        // of what showBottomView sends.
        mAdapter.setEdit(false);
        mAdapter.cancelAll();
        mul_lin.setVisibility(View.GONE);
        isOpen = false;
        ((NuggetListDataActivity) getActivity()).editStateView(true);
    }

    public void showEditView() {
        // isOpen is set first, so the very next tap toggles selection instead of opening the
        // detail screen.
        isOpen = true;
        mAdapter.setEdit(true);
        showBottomView();
    }

    private void showBottomView() {
        mul_lin.setVisibility(View.VISIBLE);
        ((NuggetListDataActivity) getActivity()).editStateView(false);
    }


    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Keep this layout so the refreshSource or loadoverSubject handler can finish its
                // indicator.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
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
    protected void observerViewModel() {
        // Each stream is handled on the main thread, and every Disposable is added to
        // disposablePool.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(getActivity(), status);
            }
        });

        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });


        operatorViewModel.requestNuggetAddSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On true, a success toast shows, multi-select mode ends, and the host reloads
                // through refreshDataBySelPosition(false). On false, the view model's message is
                // shown when non-empty, otherwise a generic failure toast.
                if(aBoolean){
                    ToastUtils.showGlobalMessage("添加成功");
                    destroyMuiView();
                    ((NuggetListDataActivity)getActivity()).refreshDataBySelPosition(false);

                }else{
                    if(!StringUtils.isEmpty(operatorViewModel.getAddCustomerMsg())){
                        ToastUtils.showGlobalMessage(operatorViewModel.getAddCustomerMsg());
                    }else {
                        ToastUtils.showGlobalMessage("添加失败");
                    }
                }
            }
        });

        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Stop whichever indicator the last gesture started, then redraw all rows; the
                // first load and retries leave mRefreshLayout null.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // No new rows come with this event, so the adapter is not redrawn;
                // finishRefresh(true) marks the refresh as successful.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh(true);
                }
            }
        });
    }


    public void setSlide() {
        int visib = View.VISIBLE;
        // Toggles the bar between VISIBLE and INVISIBLE. destroyMuiView uses GONE, but here the
        // bar keeps its space while hidden.
        if (mul_lin.getVisibility() == View.VISIBLE) {
            visib = View.INVISIBLE;
        }

        // Below Lollipop the change is applied without animation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mul_lin.setVisibility(visib);
        } else {
            Slide slide = new Slide();
            slide.setSlideEdge(Gravity.BOTTOM);
            // beginDelayedTransition runs before the visibility change so it can record the
            // starting state. The Slide then moves the bar from the bottom edge, within the first
            // child of the activity's content view.
            TransitionManager.beginDelayedTransition((ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), slide);
            mul_lin.setVisibility(visib);
        }
    }

    @Override
    public void retryOnclick() {
        // Same order as the first load: show the loading layout, then request page one.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
    }
}
