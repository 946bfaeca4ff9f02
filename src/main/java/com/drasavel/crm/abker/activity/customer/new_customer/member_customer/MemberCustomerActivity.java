/*
 * Screen that lists customers, filtered by department, member and registration date through three
 * dropdowns, and by a separate filter screen. The class and its view model share one
 * CustomFilterModel: dropdown picks and MemberCustomerEvent messages from the EventBus edit that
 * model, and then initRefresh reloads page one and the total count. Department and member lists
 * arrive through view model streams, and each arrival rebuilds its dropdown popup. Each
 * refreshSource emission ends any pull-to-refresh or load-more in progress and redraws the
 * adapter, which wraps the view model's own data list. The activity registers on the EventBus in
 * init and unregisters in onDestroy.
 */
package com.drasavel.crm.abker.activity.customer.new_customer.member_customer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerFilterActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.CustomerRecycleAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.MemberCustomerEvent;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.helper.department_member.DepartmentAndMemberHelper;
import com.drasavel.crm.abker.viewmodel.custom.member.MemberCustomerViewModel;
import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;
import com.drasavel.crm.abker.viewmodel.mem.DepartmentAndMemberViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.spiner.SpinnerBean;
import com.drasavel.crm.abker.widght.spiner.SpinnerPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberCustomerActivity extends StatusBaseActivity implements StatusBaseActivity.RetryOnclick, SpinnerPopWindow.SpinnerPopOnItemClick {
    private RecyclerView recycleView;
    private CustomerRecycleAdapter mAdapter;
    private SmartRefreshLayout smartRefresh;
    private TextView title_view;
    /**
     * Set only by the pull-to-refresh and load-more callbacks, so it stays null until the user
     * first pulls the list.
     */
    private RefreshLayout mRefreshLayout;
    private RelativeLayout spiner_re1;
    private RelativeLayout spiner_re2;
    private RelativeLayout spiner_re3;
    private ImageView spiner_img1;
    private ImageView spiner_img2;
    private ImageView spiner_img3;
    private TextView spiner_tv1;
    private TextView spiner_tv2;
    private TextView spiner_tv3;
    private SpinnerPopWindow spinnerPop1;
    private SpinnerPopWindow spinnerPop2;
    private SpinnerPopWindow spinnerPop3;
    private RelativeLayout nav_sift_button;
    private RelativeLayout common_page_back_button;
    /**
     * The current department, member and date picks; memberBean is cleared whenever a new member
     * list arrives or the department changes.
     */
    private SpinnerBean departBean;
    private SpinnerBean memberBean;
    private SpinnerBean dateBean;
    /**
     * All three lists start empty, so the department and member dropdowns show nothing until their
     * data has loaded.
     */
    private List<SpinnerBean> spinnerBeans1 = new ArrayList<>();
    private List<SpinnerBean> spinnerBeans2 = new ArrayList<>();
    private List<SpinnerBean> spinnerBeans3 = new ArrayList<>();
    /**
     * Owns the filter model and the list data that the adapter displays.
     */
    MemberCustomerViewModel mViewModel = new MemberCustomerViewModel();
    DepartmentAndMemberViewModel departmentAndMemberViewModel = new DepartmentAndMemberViewModel();
    /**
     * Turns department, member and date lists into SpinnerBean lists for the popups.
     */
    DepartmentAndMemberHelper helper = new DepartmentAndMemberHelper();

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // initView must run before initList, because nearWeekData in initList writes to
        // spiner_tv3.
        initView();
        // The subscriptions are made here, before any of the requests below are sent.
        observerViewModel();
        // initList already sets the last-week range and calls initRefresh, so page one and the
        // count are requested before the calls below.
        initList();
        setRefreshAndLoadMore();

        mViewModel.findCount();
        // Results for these two calls come back through requestDepartmentSuccess and
        // requestMemberSuccess, and fill dropdowns 1 and 2.
        departmentAndMemberViewModel.findDepartmentListByDpId();
        departmentAndMemberViewModel.findMemberListByDepartmentId();
    }

    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        title_view = (TextView) findViewById(R.id.nav_title_text_view);
        title_view.setText("成员客户");
        RelativeLayout nav_search_button = (RelativeLayout) findViewById(R.id.nav_search_button);
        nav_search_button.setVisibility(View.GONE);
        nav_sift_button = (RelativeLayout) findViewById(R.id.nav_sift_button);
        recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        smartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        spiner_re1 = (RelativeLayout) findViewById(R.id.spiner_re1);
        spiner_re2 = (RelativeLayout) findViewById(R.id.spiner_re2);
        spiner_re3 = (RelativeLayout) findViewById(R.id.spiner_re3);
        spiner_img1 = (ImageView) findViewById(R.id.spiner_img1);
        spiner_img2 = (ImageView) findViewById(R.id.spiner_img2);
        spiner_img3 = (ImageView) findViewById(R.id.spiner_img3);
        spiner_tv1 = (TextView) findViewById(R.id.spiner_tv1);
        spiner_tv2 = (TextView) findViewById(R.id.spiner_tv2);
        spiner_tv3 = (TextView) findViewById(R.id.spiner_tv3);
        // The default label matches the last-week range that nearWeekData sets.
        spiner_tv3.setText("最近一周");
    }

    private void initList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, 0, 8));
        // The adapter wraps the view model's list itself, so notifyDataSetChanged shows whatever
        // the view model has written into it.
        mAdapter = new CustomerRecycleAdapter(mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        nearWeekData();
        initRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_email_layout;
    }

    @Override
    protected int getHeadViewId() {
        return R.layout.head_member_email_layout;
    }

    @Override
    protected void setEvent() {
        nav_sift_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The filter screen gets the current filter model as JSON under "filterInfo",
                // started with request code 666.
                String filterInfo = new Gson().toJson(mViewModel.getAppCustomerVoModel());
                Intent intent = new Intent(MemberCustomerActivity.this, CustomerFilterActivity.class);
                intent.putExtra("filterInfo", filterInfo);
                startActivityForResult(intent, 666);
            }
        });
        common_page_back_button.setOnClickListener( new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        spiner_re1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // spinnerBeans1 and spinnerPop1 are assigned together in the department observer,
                // so a non-empty list means the popup exists.
                if (!StringUtils.isEmpty(spinnerBeans1)) {
                    spinnerPop1.showAsDropDown(spiner_re1);
                }
            }
        });
        spiner_re2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!StringUtils.isEmpty(spinnerBeans2)) {
                    spinnerPop2.showAsDropDown(spiner_re2);
                }
            }
        });
        spiner_re3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The date popup needs no network data, so it is rebuilt on every click; its width
                // then matches the anchor as laid out at that moment.
                spinnerBeans3 = helper.getDateListForMemberCustomer();
                initSpinner(3, spiner_img3, spinnerBeans3);
                spinnerPop3.showAsDropDown(spiner_re3);
            }
        });
        mAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can return null for a position outside the list; in that case the tap
                // does nothing.
                CustomListBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    CustomerDetailActivity0725.startAction(ctx, bean.getCustomName(),
                            bean.getCustomId(), 1);
                }
            }
        });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Pull-to-refresh reloads page one and turns load-more back on.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                smartRefresh.setEnableLoadmore(true);
            }
        });
        smartRefresh.setOnLoadmoreListener( new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                mViewModel.requestNextPage();
            }
        });
    }

    /**
     * styleType picks which popup field (1 to 3) is replaced, and is also set as that popup's type
     * index, which comes back as typeindex in onItemClick. Any other value does nothing. The width
     * is read from the anchor now, so it is 0 if the anchor has not been measured yet.
     */
    private void initSpinner(int styleType, ImageView imageView, List<SpinnerBean> spinnerBeans) {
        if (styleType == 1) {
            spinnerPop1 = new SpinnerPopWindow(ctx, spinnerBeans);
            spinnerPop1.setTypeIndex(styleType);
            spinnerPop1.setItemClickListener(this);
            spinnerPop1.setWidth((int) (spiner_re1.getWidth() * 1.0));
            spinnerPop1.setImgView(imageView);
        } else if (styleType == 2) {
            spinnerPop2 = new SpinnerPopWindow(ctx, spinnerBeans);
            spinnerPop2.setTypeIndex(styleType);
            spinnerPop2.setItemClickListener(this);
            spinnerPop2.setWidth((int) (spiner_re2.getWidth() * 1.0));
            spinnerPop2.setImgView(imageView);
        } else if (styleType == 3) {
            spinnerPop3 = new SpinnerPopWindow(ctx, spinnerBeans);
            spinnerPop3.setTypeIndex(styleType);
            spinnerPop3.setItemClickListener(this);
            spinnerPop3.setWidth((int) (spiner_re3.getWidth() * 1.0));
            spinnerPop3.setImgView(imageView);
        }
    }

    private void observerViewModel() {
        // Each subscription's disposable goes into disposablePool, which is kept by the base
        // activity.
        mViewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe( new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType value) {
                mLayoutHelper.showLayout(value);
            }
        });
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe( new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // mRefreshLayout is null when the load came from initRefresh rather than a
                // gesture; then only the adapter is redrawn.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishLoadmore();
                    mRefreshLayout.finishRefresh();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        departmentAndMemberViewModel.requestDepartmentSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Rebuilds the department dropdown each time the department list loads.
                spinnerBeans1 = helper.getListFromDepartmentList(departmentAndMemberViewModel.getDepartmentList());
                initSpinner(1, spiner_img1, spinnerBeans1);
            }
        });
        departmentAndMemberViewModel.requestMemberSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Each member list load, at startup or after a department change, resets the
                // dropdown to "全部成员" and clears the member pick.
                spinnerBeans2 = helper.getListFromMemberList(departmentAndMemberViewModel.getResultMemberList());
                initSpinner(2, spiner_img2, spinnerBeans2);
                spiner_tv2.setText("全部成员");
                memberBean = null;
            }
        });
        mViewModel.requestCountSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe( new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean value) {
                // Updated only on a true emission; a count of 12, for example, gives the title
                // "成员客户(12个)".
                if (value) {
                    title_view.setText("成员客户(" + mViewModel.getResultCount() + "个"+")");
                }

            }
        });
    }

    @Override
    public void retryOnclick() {
        // Retry reloads page one and the count using the current filter.
        initRefresh();
    }

    @Override
    public void onItemClick(int position, int typeindex) {
        // typeindex equals the styleType given to initSpinner for the popup that was tapped.
        if (typeindex == 1) {
            departBean = spinnerBeans1.get(position);
            spiner_tv1.setText(departBean.getName());
            CustomFilterModel filterModel = mViewModel.getAppCustomerVoModel();
            filterModel.setDeptId(departBean.getCode());
            memberBean = null;
            // A department change drops the member filter (member id 0) and loads that
            // department's members, and their arrival resets the member dropdown.
            filterModel.setMemId(0);
            mViewModel.setAppCustomerVoModel(filterModel);
            departmentAndMemberViewModel.setDepartId(departBean.getCode());
            departmentAndMemberViewModel.findMemberListByDepartmentId();
        } else if (typeindex == 2) {
            memberBean = spinnerBeans2.get(position);
            spiner_tv2.setText(memberBean.getName());
            mViewModel.getAppCustomerVoModel().setMemId(memberBean.getCode());
        } else if (typeindex == 3) {
            dateBean = spinnerBeans3.get(position);
            spiner_tv3.setText(dateBean.getName());
            // dateBean must be set before initSpinnerPop3, which turns its code into a date range.
            initSpinnerPop3();
        }
        // Every branch, and any other typeindex, ends with a reload.
        initRefresh();
    }

    /**
     * Only MemberCustomerEvent is handled; any other BaseMessageEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(BaseMessageEvent event) {
        if (event instanceof MemberCustomerEvent) {
            CustomFilterModel originFilterModel = mViewModel.getAppCustomerVoModel();
            CustomFilterModel filterModel = originFilterModel;
            if (event.getData() != null) {
                CustomFilterModel receiveFilterModel = (CustomFilterModel) event.getData();
                if (receiveFilterModel != null) {
                    // The date label becomes "自定义" if either received date differs from the
                    // current one; nearWeekData below may then put the label back to "最近一周".
                    if (!originFilterModel.getBeginRgstTime().equals(receiveFilterModel.getBeginRgstTime()) ||
                            !originFilterModel.getEndRgstTime().equals(receiveFilterModel.getEndRgstTime())) {
                        spiner_tv3.setText("自定义");
                    }
                    // If the filter screen cleared both dates, the last-week default is written to
                    // the received model.
                    if (StringUtils.isEmpty(receiveFilterModel.getBeginRgstTime()) && StringUtils.isEmpty(receiveFilterModel.getEndRgstTime())) {
                        nearWeekData();
                        receiveFilterModel.setBeginRgstTime(mViewModel.getAppCustomerVoModel().getBeginRgstTime());
                        receiveFilterModel.setEndRgstTime(mViewModel.getAppCustomerVoModel().getEndRgstTime());

                    }
                    // The received model takes the current department, page, member id and member
                    // name, so the dropdown picks survive the merge.
                    receiveFilterModel.setDeptId(originFilterModel.getDeptId());
                    receiveFilterModel.setPage(originFilterModel.getPage());
                    receiveFilterModel.setMemId(originFilterModel.getMemId());
                    receiveFilterModel.setBelgMemName(originFilterModel.getBelgMemName());
                    filterModel = receiveFilterModel;
                }
            } else {
                CustomFilterModel newFilterModel = new CustomFilterModel();
                int deptId = originFilterModel.getDeptId();
                int memId = originFilterModel.getBelgMemId();
                String belgMemName = originFilterModel.getBelgMemName();
                newFilterModel.setDeptId(deptId);
                newFilterModel.setMemId(memId);
                newFilterModel.setBelgMemName(belgMemName);
                // With no data, nearWeekData resets the view model's date range to the last week
                // before the model is re-set and reloaded.
                nearWeekData();
            }
            // Whichever model was chosen becomes the view model's filter; then page one and the
            // count are reloaded.
            mViewModel.setAppCustomerVoModel(filterModel);
            initRefresh();
        }
    }

    /**
     * Resets the date pick to code 2, "最近一周", and writes a range into the filter model that runs
     * from getStartDate(2), seven days back, to today, both in YYYY_MM_DD format.
     */
    private void nearWeekData() {
        CustomFilterModel filterModel = mViewModel.getAppCustomerVoModel();
        // 默认近一周
        dateBean = new SpinnerBean();
        dateBean.setCode(2);
        dateBean.setName("最近一周");
        spiner_tv3.setText("最近一周");
        String dataStr = DateUtil.DateToString(new Date(),DateStyle.YYYY_MM_DD);
        filterModel.setBeginRgstTime(getStartDate(dateBean.getCode()));
        filterModel.setEndRgstTime(dataStr);
        mViewModel.setAppCustomerVoModel(filterModel);
    }

    /**
     * Turns dateBean's code into a registration range. Code 0 clears both dates, code 1 uses today
     * for both ends, and codes 2 to 4 run from getStartDate(code) to today. Any other code leaves
     * the range unchanged, but the model is still set again. Returns early when no date is picked.
     */
    private void initSpinnerPop3(){
        if(dateBean == null){
            return;
        }
        CustomFilterModel filterModel = mViewModel.getAppCustomerVoModel();
        String dataStr = DateUtil.DateToString(new Date(),DateStyle.YYYY_MM_DD);
        if(dateBean.getCode() == 0){
            filterModel.setBeginRgstTime("");
            filterModel.setEndRgstTime("");
        }else if(dateBean.getCode() == 1){ // 今天
            filterModel.setBeginRgstTime(dataStr);
            filterModel.setEndRgstTime(dataStr);
        }else if(dateBean.getCode() == 2){ //近一周
            filterModel.setBeginRgstTime(getStartDate(dateBean.getCode()));
            filterModel.setEndRgstTime(dataStr);
        }else if(dateBean.getCode() == 3){ //近一月
            filterModel.setBeginRgstTime(getStartDate(dateBean.getCode()));
            filterModel.setEndRgstTime(dataStr);
        }else if(dateBean.getCode() == 4){ // 近三个月
            filterModel.setBeginRgstTime(getStartDate(dateBean.getCode()));
            filterModel.setEndRgstTime(dataStr);
        }

        mViewModel.setAppCustomerVoModel(filterModel);
    }

    /**
     * Counts back from now: code 1 returns today, 2 one week, 3 one month, 4 three months. Any
     * other code also gives today, because the calendar is left unchanged. Calendar clamps the day
     * of the month, so day 31 moved back one month into a 30-day month becomes day 30.
     */
    private String getStartDate(int code){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if(code == 1){
            return DateUtil.DateToString(new Date(),DateStyle.YYYY_MM_DD);
        }else if(code == 2){ // 一周
            calendar.add(Calendar.WEEK_OF_MONTH, -1);
        }else if(code == 3){ // 一月
            calendar.add(Calendar.MONTH, -1);
        }else if(code == 4){ // 三月
            calendar.add(Calendar.MONTH, -3);
        }
        return DateUtil.DateToString(calendar.getTime(),DateStyle.YYYY_MM_DD);
    }

    /**
     * Shared reload path for dropdown picks, retry, filter events and initList: shows the loading
     * layout, then asks for page one and the total count.
     */
    private void initRefresh() {
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        mViewModel.requestFirstPage();
        mViewModel.findCount();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the destroyed activity gets no more events.
        EventBus.getDefault().unregister(this);
    }
}
