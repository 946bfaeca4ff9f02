/*
 * Shows the log entries of one mining plan in a list. The plan id travels in the fragment
 * arguments. initView reads the id and builds an empty adapter, initData sets the loading status
 * and asks the view model for the log, and initListener subscribes to the view model's result
 * stream. That stream either fills the list or switches to the empty status, and reLoadData
 * repeats the request for the same plan.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningPlanLogAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanLogBean;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningTaskViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MiningTaskLogFragment extends BaseAbKeFragment {

    /**
     * Created with the fragment, so each fragment has its own view model and its own result
     * stream.
     */
    private MiningTaskViewModel mViewModel = new MiningTaskViewModel();
    private String planId;

    public MiningTaskLogFragment() {
        // Delegating with null means the arguments always carry the planId key; getString then
        // returns null unless other arguments replace these.
        this(null);
    }

    public MiningTaskLogFragment(String planId) {
        // Kept in the arguments, which the system gives back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putString("planId", planId);
        setArguments(args);
    }

    @BindView(R.id.taskLog_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_task_log;
    }

    private MiningPlanLogAdapter mAdapter;

    @Override
    protected void initView() {
        // initView must run before initData and reLoadData, because both read planId and initData
        // also needs mAdapter.
        planId = getArguments().getString("planId");
        mAdapter = new MiningPlanLogAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        // Status 7 is set before the request starts; the view model receives the error, loading
        // and empty views so it can switch between them.
        mViewModel.setBaseStatus(mAdapter, 7, this.errorView, this.loadingView, this.emptyView);
        mViewModel.planLogDetail(planId);
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    private void observerViewModel() {
        mViewModel.planLogSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<List<MiningPlanLogBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the base fragment's disposable pool.
                disposablePool.add(d);
            }

            @Override
            public void onNext(List<MiningPlanLogBean> list) {
                // An empty list sets status 5 and leaves the adapter untouched; otherwise status 2
                // is set and addData appends the entries to whatever the adapter already holds.
                if (list.isEmpty()) {
                    mViewModel.setBaseStatus(mAdapter, 5, errorView, loadingView, emptyView);
                } else {
                    mViewModel.setBaseStatus(mAdapter, 2, errorView, loadingView, emptyView);
                    mAdapter.addData(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    @Override
    public void reLoadData() {
        mViewModel.planLogDetail(planId);
    }
}
