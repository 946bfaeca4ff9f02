/*
 * Searches the task customer list by name as the user types, with the same refresh and paging
 * behaviour as TaskActivity. init sets an empty name, requests the first page and then subscribes
 * to the view model's streams. Each non-empty text change stores the text as the name and requests
 * the first page again, while empty text shows an empty list. refreshSource emissions swap a new
 * adapter built over getDataList into the list, and loadoverSubject ends paging. The cancel button
 * closes the screen, and the views are unbound in onDestroy.
 */
package com.drasavel.crm.ABKE.activity.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.task.TaskCustomListAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.task.TaskCustomList;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.task.TaskCustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TaskCustomSearchActivity extends BaseActivity {


    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.rl_clear)
    RelativeLayout rlClear;
    @Bind(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * One view model per screen; setName is called on it from init and from the text watcher
     * before each first-page request.
     */
    private TaskCustomListViewModel<TaskCustomList> mViewModel = new TaskCustomListViewModel<>();
    /**
     * Null until the first pull or load-more gesture; only after that can emissions finish a
     * spinner or disable load-more.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // The name is set to empty before the first request, so the screen opens on the results
        // for an empty name.
        mViewModel.setName("");
        mViewModel.requestFirstPage();
        observerViewModle();
        setRefreshAndLoadMore();
    }

    private void setRefreshAndLoadMore() {

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("devlog", "刷新");
                mRefreshLayout = refreshlayout;
                mViewModel.requestFirstPage();
                // Re-enables paging, which loadoverSubject may have switched off on the last page.
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mRefreshLayout =refreshlayout;
                MyLog.d("devlog","加载更多");
                mViewModel.requestNextPage();
            }
        });

    }

    private void observerViewModle()
    {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>()
                {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // Status emissions are received but, unlike in TaskActivity, are not passed to
                    // any handler here.
                    @Override
                    public void onNext(RequestStatus requestStatus) {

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

                       if(mRefreshLayout!=null)
                       {
                           mRefreshLayout.finishLoadmore();
                           mRefreshLayout.finishRefresh();
                       }

                        // Each emission swaps in a new adapter over the existing views, so the
                        // scroll position is kept. No item click listener is set on this adapter.
                        final List<TaskCustomList> dataList = mViewModel.getDataList();
                        // Created here only if none exists; clearList also installs a fresh
                        // manager, which resets the scroll position.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(TaskCustomSearchActivity.this));
                        }
                        TaskCustomListAdapter taskCustomListAdapter = new TaskCustomListAdapter(TaskCustomSearchActivity.this, dataList , R.layout.activity_add_follow_record);
                        recycleView.swapAdapter(taskCustomListAdapter, false);

                    }
                });
        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean aBoolean) {

                        // As in TaskActivity, load-more is switched off only if a gesture has
                        // stored the layout, while the toast is shown either way.
                        if (mRefreshLayout!=null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                           smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(TaskCustomSearchActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void setEvent() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every change starts a new first-page request; for example, typing "ab" one key
                // at a time sends one request for "a" and then one for "ab".
                String  s = charSequence.toString();
                if (!s.equals(""))
                {
                    mViewModel.setName(s);
                    mViewModel.requestFirstPage();
                }else
                {
                    // Empty text resets the name in the view model and shows an empty adapter.
                    mViewModel.setName("");
                    clearList();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        rlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only happens when there is text; clear() fires onTextChanged with empty
                // text, which already resets the name and empties the list before clearList runs
                // again.
                if(!etSearch.getText().toString().equals(""))
                {
                    etSearch.getText().clear();
                    clearList();
                }
            }
        });

        rlCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Shows an empty list without touching the view model's data: a new layout manager starts the
     * list at the top, and the adapter is built over a fresh empty ArrayList.
     */
    private void clearList() {
        ArrayList<TaskCustomList> list = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(TaskCustomSearchActivity.this));
        TaskCustomListAdapter taskCustomListAdapter = new TaskCustomListAdapter(TaskCustomSearchActivity.this, list , R.layout.activity_add_follow_record);
        recycleView.setAdapter(taskCustomListAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound fields through the view binder, so no
        // view field may be used after this point.
        ButterKnife.unbind(TaskCustomSearchActivity.this);
    }

    @Override
    protected int getContentViewId() {
        // Layout id for the base activity; it must contain the seven ids that the view binder
        // looks up.
        return R.layout.activity_task_custom_search;
    }
}
