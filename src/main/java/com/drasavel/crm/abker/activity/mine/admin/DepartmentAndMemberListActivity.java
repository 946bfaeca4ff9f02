/*
 * Lets an admin drill down through a department tree: a horizontal breadcrumb of visited
 * departments, the child departments of the current one, and that department's members. Every
 * navigation step sets the view model's fatherId and calls findDepartmentAndMemberList. The two
 * success streams then refresh adapters that were built on the view model's departmentList and
 * memberList. A clicked child department waits in tempDepartmentModel and joins the breadcrumb
 * only once its departments load. Clicking a breadcrumb entry trims everything after it, and a
 * member-deletion event from the detail screen reloads the current level.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.mine.admin.DepartmentAdapter;
import com.drasavel.crm.abker.adapter.mine.admin.DepartmentHorizontalAdapter;
import com.drasavel.crm.abker.adapter.mine.admin.DepartmentMemberAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.ManageSetEvent;
import com.drasavel.crm.abker.modelbean.home.DepartmentModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.mine.admin.DepartmentAndMemberListViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentAndMemberListActivity extends BaseActivity {

    /**
     * 部门层级的返回标题
     */
    private List<DepartmentModel> horizontalList;

    private RecyclerView recycler_view_horizontal;

    private RecyclerView mDepartmentRecyclerView;
    private RecyclerView mMemberRecyclerView;

    private RelativeLayout mBackBtn;
    private TextView mTitleView;

    private DepartmentHorizontalAdapter mDepartmentHorizontalAdapter;

    /**
     * 部门列表
     */
    private DepartmentAdapter mDepartmentAdapter;
    /**
     * 部门成员列表
     */
    private DepartmentMemberAdapter mMemberAdapter;

    /**
     * Created with the activity, so initList can hand this object's lists to the adapters before
     * any request runs; its fatherId decides which level the next findDepartmentAndMemberList
     * loads.
     */
    private DepartmentAndMemberListViewModel mDepartmentAndMemberListViewModel = new DepartmentAndMemberListViewModel();
    /**
     * 点击部门时暂存部门对象
     */
    private DepartmentModel tempDepartmentModel;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_department_member_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; while registered, receiveEvent reloads the
        // current level after a member is deleted on another screen.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mTitleView = findViewById(R.id.nav_title_text_view);
        mBackBtn = findViewById(R.id.common_page_back_button);
        recycler_view_horizontal = findViewById(R.id.recycler_view_horizontal);
        mDepartmentRecyclerView = findViewById(R.id.recycler_view_department);
        mMemberRecyclerView = findViewById(R.id.recycler_view_member);
    }

    @Override
    protected void init() {
        // initView must run first because every later step dereferences the bound views; the fetch
        // comes last so both observers are already subscribed when its results arrive.
        initView();
        mTitleView.setText("部门成员");
        mBackBtn.setOnClickListener(v -> finish());
        initList();
        observerViewModel();
        mDepartmentAndMemberListViewModel.findDepartmentAndMemberList();
    }

    private void initList() {
        // The list is created fresh here, so initTopList below always finds it empty and seeds
        // index 0 with the account-name root entry.
        horizontalList = new ArrayList<>();
        mDepartmentHorizontalAdapter = new DepartmentHorizontalAdapter(this, horizontalList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_horizontal.setLayoutManager(layoutManager);
        recycler_view_horizontal.setAdapter(mDepartmentHorizontalAdapter);

        initTopList();

        // The adapter gets the view model's list object and is never handed rows again; the
        // success observer only calls notifyDataSetChanged, so the rows shown are whatever that
        // list holds at that moment.
        mDepartmentAdapter = new DepartmentAdapter(this, mDepartmentAndMemberListViewModel.departmentList);
        // Vertical scrolling is switched off for this list and for the member list, so neither
        // handles vertical drags itself.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mDepartmentRecyclerView.setLayoutManager(layoutManager2);
        mDepartmentRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        mDepartmentRecyclerView.setAdapter(mDepartmentAdapter);

        mMemberAdapter = new DepartmentMemberAdapter(this, mDepartmentAndMemberListViewModel.memberList);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mMemberRecyclerView.addItemDecoration(new DividerItemDecoration(this, 10));
        mMemberRecyclerView.setLayoutManager(layoutManager3);
        mMemberRecyclerView.setAdapter(mMemberAdapter);
    }

    /**
     * 判断是否添加主账号到层级目录中
     */
    private void initTopList() {
        // Guarded so a repeated call cannot add a second root; the root is the one entry the
        // breadcrumb trimming in setEvent never removes.
        if (StringUtils.isEmpty(horizontalList)) {
            String accountName = MemberUtils.getAccountName();
            horizontalList.add(new DepartmentModel(accountName));
        }
        mDepartmentHorizontalAdapter.notifyDataSetChanged();
    }

    private void observerViewModel() {
        // 请求部门信息成功
        mDepartmentAndMemberListViewModel.requestDepartmentSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The clicked department is appended only after its children have loaded.
                        // Clearing it afterwards keeps a later reload, such as a breadcrumb click
                        // or a member deletion, from appending it again.
                        if (tempDepartmentModel != null) {
                            horizontalList.add(tempDepartmentModel);
                        }
                        tempDepartmentModel = null;
                        mDepartmentAdapter.notifyDataSetChanged();
                        refreshTopAdapter();
                    }
                });

        // 请求成员信息成功
        mDepartmentAndMemberListViewModel.requestMemberSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // An empty result hides the list instead of notifying the adapter, so no
                        // rows from the previous level stay visible.
                        if (!StringUtils.isEmpty(mDepartmentAndMemberListViewModel.memberList)) {
                            mMemberAdapter.notifyDataSetChanged();
                            mMemberRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            mMemberRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void setEvent() {
        mDepartmentHorizontalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (StringUtils.isEmpty(horizontalList) && position == 0) {
                    // 最上层目录不做任何反应。
                    return;
                } else {
                    DepartmentModel clickDepartmentModel = horizontalList.get(position);
                    // Walks backwards from the last entry and removes each one until it meets the
                    // clicked deptId; i stops at 1, so the root at index 0 is never removed.
                    // Example: with [root, A, B, C] and a click on A at position 1, i=4 removes C,
                    // i=3 removes B, and i=2 finds A and breaks, leaving [root, A].
                    for (int i = horizontalList.size(); i > 1; i--) {
                        DepartmentModel deleteModel = horizontalList.get(i - 1);
                        if (clickDepartmentModel.getDeptId() == deleteModel.getDeptId()) {
                            break;
                        } else {
                            horizontalList.remove(deleteModel);
                        }
                    }
                    mDepartmentHorizontalAdapter.notifyDataSetChanged();

                    // The clicked entry is already in the breadcrumb, so nothing is parked in
                    // tempDepartmentModel and the success handler appends nothing.
                    mDepartmentAndMemberListViewModel.fatherId = clickDepartmentModel.getDeptId();
                    mDepartmentAndMemberListViewModel.findDepartmentAndMemberList();
                }
            }
        });

        mDepartmentAdapter.setOnItemClickListener((view, position) -> {
            // The department is parked rather than added to the breadcrumb now; the
            // requestDepartmentSuccess observer appends it once the children load.
            DepartmentModel clickDepartmentModel = mDepartmentAndMemberListViewModel.departmentList.get(position);
            if (clickDepartmentModel != null) {
                tempDepartmentModel = clickDepartmentModel;
                mDepartmentAndMemberListViewModel.fatherId = clickDepartmentModel.getDeptId();
                mDepartmentAndMemberListViewModel.findDepartmentAndMemberList();
            }
        });

        mMemberAdapter.setOnItemClickListener((view, position) -> {
            // Opens the detail screen by memId; a deletion there comes back as a ManageSetEvent
            // handled by receiveEvent.
            DepartmentMemberInfoActivity.startAction(DepartmentAndMemberListActivity.this, mDepartmentAndMemberListViewModel.memberList.get(position).getMemId());
        });
    }

    /**
     * 刷新顶部部门名称列表
     */
    private void refreshTopAdapter() {
        // Returns early on an empty list, where size() - 1 would be -1; otherwise scrolls so the
        // deepest entry is visible.
        if (StringUtils.isEmpty(horizontalList)) return;
        recycler_view_horizontal.scrollToPosition(horizontalList.size() - 1);
        mDepartmentHorizontalAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(BaseMessageEvent baseMessageEvent) {
        // Only DELETE_MEMBER matters here; the reload keeps the current fatherId, so the same
        // level is fetched again and the breadcrumb is unchanged.
        if (baseMessageEvent instanceof ManageSetEvent) {
            if (((ManageSetEvent) baseMessageEvent).getEventType() == ManageSetEvent.EventType.DELETE_MEMBER) {
                mDepartmentAndMemberListViewModel.findDepartmentAndMemberList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
