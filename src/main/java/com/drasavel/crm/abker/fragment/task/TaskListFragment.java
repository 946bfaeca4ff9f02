/*
 * Shows one customer's task list. initView finds the RecyclerView and subscribes to the view
 * model's success signal. Only after that does it ask for the tasks of the customId argument. Each
 * success signal rebuilds the list from the view model's current data.
 */
package com.drasavel.crm.abker.fragment.task;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.task.CustomTaskListAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.modelbean.task.CustomTaskList;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.task.CustomTaskListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 客户详情页面-任务列表
 */
public class TaskListFragment extends BaseAbKeFragment {

    RecyclerView recycleview;
    private CustomTaskListViewModel mViewModel = new CustomTaskListViewModel();
    private CustomTaskListAdapter allAdapter;
    private int mCustomId = -1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_task_list;
    }

    @Override
    protected void initView() {

        recycleview = (RecyclerView)mRootView.findViewById(R.id.recycleview);
        this.observerViewModel();

        // getInt yields 0 when no customId argument was passed.
        mCustomId = getArguments().getInt("customId");
        mViewModel.setCustomId(mCustomId);

        mViewModel.getTaskListToCustom();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void observerViewModel() {

        mViewModel.requestCustomTaskListSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean value) {

                List<CustomTaskList> customTaskLists = mViewModel.getCustomTaskLists();

                // A new layout manager and adapter are made on every signal, so a repeated load
                // shows the list from the top again.
                recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                allAdapter = new CustomTaskListAdapter(getActivity(), customTaskLists, -1);
                recycleview.setAdapter(allAdapter);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
