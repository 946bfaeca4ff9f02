/*
 * Lists one customer's tasks. onCreateView binds the RecyclerView, subscribes to the view model's
 * success stream, and then passes the customer id from the arguments and requests the task list.
 * Each success event builds a new adapter over the view model's current task list. The
 * subscription lasts until onDestroyView emits on mViewDestroyed.
 */
package com.drasavel.crm.ABKE.fragment.task;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.task.CustomTaskListAdapter;
import com.drasavel.crm.ABKE.modelbean.task.CustomTaskList;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.viewModel.task.CustomTaskListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class TaskListFragment extends Fragment {

    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    private CustomTaskListViewModel mViewModel = new CustomTaskListViewModel();
    private int mCustomId = -1;
    /**
     * takeUntil ends the success subscription when this subject emits, so updates stop once the
     * view is destroyed.
     */
    private final PublishSubject<Boolean> mViewDestroyed = PublishSubject.create();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_list, container, false);
        ButterKnife.bind(this, view);
        // The observer is attached before getTaskListToCustom is called, so a success event from
        // this request finds a subscriber already listening.
        observerViewModel();
        // A missing "customId" argument yields 0, and getArguments() must be non-null.
        mCustomId = getArguments().getInt("customId");
        mViewModel.setCustomId(mCustomId);
        mViewModel.getTaskListToCustom();
        return view;
    }

    /**
     * 观察viewModel
     */
    private void observerViewModel() {
        mViewModel.requestCustomTaskListSuccess.observeOn(AndroidSchedulers.mainThread()).takeUntil(mViewDestroyed).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                List<CustomTaskList> customTaskLists = mViewModel.getCustomTaskLists();
                recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                CustomTaskListAdapter customTaskListAdapter =new CustomTaskListAdapter(getActivity(), customTaskLists, R.layout.fragment_task_list);
                recycleview.setAdapter(customTaskListAdapter);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emitting before unbind ends the subscription while the RecyclerView field is still set,
        // so no later onNext reaches a null field.
        mViewDestroyed.onNext(true);
        ButterKnife.unbind(this);
    }
}
