/*
 * Lets the user search a paged list of customer tasks by name and open a customer's tasks from the
 * results. init creates the adapter over the view model's data list, loads the first page with an
 * empty name, subscribes to the view model's three subjects on the main thread, and turns on
 * pull-to-refresh and load-more. Typing sets the name and requests page one again. Clearing the
 * text swaps in a separate empty adapter. The refresh callbacks store the gesture's RefreshLayout
 * in mRefreshLayout so the subject handlers can stop its animation.
 */
package com.drasavel.crm.abker.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.task.TaskCustomListAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.task.TaskCustomList;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.task.TaskCustomListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TaskCustomSearchActivity  extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_cancle)
    RelativeLayout rlCancle;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Created with the activity and shared by every step below: it holds the search name, the
     * paging and the data list, and it emits the requestStatus, refreshSource and loadoverSubject
     * events.
     */
    private TaskCustomListViewModel mViewModel=new TaskCustomListViewModel();
    /**
     * Null until the first pull-down or pull-up gesture, so the results of the request made in
     * init have no animation to finish; after that it holds the layout from the latest gesture.
     */
    private RefreshLayout mRefreshLayout;
    /**
     * Stays the result adapter even while clearList shows a different, empty adapter, which is
     * what lets onTextChanged attach it again.
     */
    TaskCustomListAdapter allAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        initList();
        // The first page is requested with an empty name before the user types anything.
        mViewModel.setName("");
        mViewModel.requestFirstPage();
        observerViewModle();
        setRefreshAndLoadMore();

    }

    /**
     * Pull-down starts again at the first page for the current name, and pull-up asks for the next
     * page; both keep the gesture's layout for the handlers in observerViewModle.
     */
    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk","刷新");
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                //重新刷新之后让loadmore生效
                smartRefresh.setEnableLoadmore(true);

            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk","加载更多");
                mViewModel.requestNextPage();
            }
        });

    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the view model's data list, and later results are shown through
        // notifyDataSetChanged rather than through a new adapter.
        allAdapter = new TaskCustomListAdapter(this, mViewModel.getDataList(),R.layout.activity_add_follow_record);
        recycleView.setAdapter(allAdapter);
    }

    private void observerViewModle() {
        // Each of the three subscriptions adds its Disposable to disposablePool and receives
        // events on the main thread, so its handler can touch views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            // Status events are received but not acted on; only the Disposable is recorded.
            @Override
            public void onNext(RequestStatus requestStatus) {
            }
        });


        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean responseEntity) {
                // 主动的刷新表格
                if (mRefreshLayout != null) {
                    // Both finish calls are made because mRefreshLayout does not record whether a
                    // refresh or a load-more started the request.
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                // Runs even when mRefreshLayout is null, for example for the first page requested
                // from init.
                allAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.loadoverSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean integer) {
                // Load-more is turned off only once a gesture has set mRefreshLayout, while the
                // toast below shows either way. A later refresh or a new non-empty search turns
                // load-more back on.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                    //没有更多数据时关闭上拉加载
                    smartRefresh.setEnableLoadmore(false);
                }
                ToastUtils.showShortToast("数据已经加载完毕");
            }
        });
    }

    @Override
    protected void setEvent() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every change that leaves text sets the name and asks for page one again,
                    // with no delay between keystrokes; for example, typing "ab" makes two
                    // requests, one for "a" and one for "ab".
                    String strContent = s.toString();
                    if (!strContent.equals("")) {
                        //清空后列表被换成了空适配器，重新挂回结果适配器
                        if (recycleView.getAdapter() != allAdapter) {
                            recycleView.setAdapter(allAdapter);
                        }
                        mViewModel.setName(strContent );
                        mViewModel.requestFirstPage();
                        //新的搜索重新开始分页，让loadmore生效
                        smartRefresh.setEnableLoadmore(true);
                    } else {
                        // The view model's name and data are left unchanged; only the adapter
                        // shown in the list is replaced.
                        clearList();
                    }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //清空编辑区域文字
        rlClear.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the Editable also fires onTextChanged with empty text.
                if (!etSearch.getText().toString().equals("")){
                    etSearch.getText().clear();
                  clearList();
                }
            }
        }));

        rlCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This uses allAdapter, so initList must already have run when setEvent is called.
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used as the index into the view model's dataList;
                // tapping the third row, for example, reads dataList.get(2).
                TaskCustomList data = mViewModel.dataList.get(position);
                int customId = data.getCustomId();
                String customName = data.getCustomName();
                Intent intent = new Intent(TaskCustomSearchActivity.this, CustomTaskActivity.class);
                // CustomTaskActivity receives the int extra "customId" and the String extra
                // "name".
                intent.putExtra("customId",customId);
                intent.putExtra("name",customName);
                startActivity(intent);

            }
        });

    }

    /*
      设置空list
     */
    private void clearList() {
        // A new empty list is made on each call, so nothing is shared with the view model's data.
        ArrayList<TaskCustomList> datas = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // This local allAdapter hides the field of the same name, so the field keeps the result
        // adapter; the empty adapter has no item click listener.
        TaskCustomListAdapter allAdapter = new TaskCustomListAdapter(this,datas, R.layout.activity_add_follow_record);
        recycleView.setAdapter(allAdapter);
    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_task_custom_search;
    }
}
