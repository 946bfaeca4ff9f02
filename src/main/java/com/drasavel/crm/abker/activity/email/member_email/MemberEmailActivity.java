/*
 * Shows a paged list of member emails, filtered by department, member and date range, and puts the
 * email count in the title. The filter lives in the view model's AppEmailVoModel. Spinner picks,
 * the date shortcuts and MemberEmailEvent messages all write into it, then call
 * requestFirstPage(true) and findCount. Department and member lists arrive through
 * DepartmentAndMemberViewModel success streams, and each arrival rebuilds the first or second
 * spinner. The date spinner is rebuilt on every tap. Every Rx subscription made here goes into
 * disposablePool.
 */
package com.drasavel.crm.abker.activity.email.member_email;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.marketemail.MarketEmailDetailActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailDetailActivity;
import com.drasavel.crm.abker.adapter.email.member_email.MemberEmailAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.MemberEmailEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.email.member.MemberEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.helper.department_member.DepartmentAndMemberHelper;
import com.drasavel.crm.abker.viewmodel.email.member_email.MemberEmailViewModel;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 成员邮件界面
public class MemberEmailActivity extends BaseAbKeActivity implements SpinnerPopWindow.SpinnerPopOnItemClick {

    private RecyclerView recycleView;
    private SmartRefreshLayout smartRefresh;
    private RelativeLayout nav_sift_button, spiner_re1, spiner_re2, spiner_re3;
    private TextView spiner_tv1, spiner_tv2, spiner_tv3, title_view;
    private ImageView spiner_img1, spiner_img2, spiner_img3;
    private RelativeLayout common_page_back_button;

    /**
     * Owns the filter model, the paging streams and dataList; the adapter is built on that same
     * dataList, so a notifyDataSetChanged call shows whatever the view model has put in it.
     */
    MemberEmailViewModel mViewModel = new MemberEmailViewModel();
    private MemberEmailAdapter mAdapter;

    /**
     * These stay null until initSpinner creates them: pop1 after the first department success,
     * pop2 after the first member success, pop3 on the first date tap.
     */
    private SpinnerPopWindow spinnerPop1, spinnerPop2, spinnerPop3;

    /**
     * onItemClick reads from these lists by position, so each list must be the one its popup was
     * built from; the code always reassigns a list and rebuilds its popup together.
     */
    private List<SpinnerBean> spinnerBeans1 = new ArrayList<>(), spinnerBeans2 = new ArrayList<>(), spinnerBeans3 = new ArrayList<>();
    /**
     * Loads the department and member lists; its departId is changed when a department is picked,
     * which narrows the next member request.
     */
    DepartmentAndMemberViewModel departmentAndMemberViewModel = new DepartmentAndMemberViewModel();
    /**
     * Turns department, member and date data into SpinnerBean lists for the popups.
     */
    DepartmentAndMemberHelper helper = new DepartmentAndMemberHelper();

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)     //状态栏颜色
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        title_view = findViewById(R.id.nav_title_text_view);
        title_view.setText("成员邮件");

        RelativeLayout nav_search_button = findViewById(R.id.nav_search_button);
        nav_search_button.setVisibility(View.GONE);
        nav_sift_button = findViewById(R.id.nav_sift_button);

        recycleView = findViewById(R.id.recycle_view);
        smartRefresh = findViewById(R.id.smart_refresh);

        spiner_re1 = findViewById(R.id.spiner_re1);
        spiner_re2 = findViewById(R.id.spiner_re2);
        spiner_re3 = findViewById(R.id.spiner_re3);
        spiner_img1 = findViewById(R.id.spiner_img1);
        spiner_img2 = findViewById(R.id.spiner_img2);
        spiner_img3 = findViewById(R.id.spiner_img3);
        spiner_tv1 = findViewById(R.id.spiner_tv1);
        spiner_tv2 = findViewById(R.id.spiner_tv2);
        spiner_tv3 = findViewById(R.id.spiner_tv3);
        // Matches the default range that nearWeekData sets just below, so label and filter agree
        // before any pick.
        spiner_tv3.setText("最近一周");

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new DividerItemDecoration(this, 0, 0));

        // Passes the view model's own list rather than a copy, so the list and the adapter stay in
        // step.
        mAdapter = new MemberEmailAdapter(mViewModel.dataList);
        recycleView.setAdapter(mAdapter);

        // Must run before the first request so the first page and count are limited to the last
        // week.
        nearWeekData();

        mViewModel.requestFirstPage(true);
        mViewModel.findCount();



    }

    @Override
    protected void initData() {

        // Results are not returned here; they come back through requestDepartmentSuccess and
        // requestMemberSuccess, which observerViewModel handles.
        departmentAndMemberViewModel.findDepartmentListByDpId();
        departmentAndMemberViewModel.findMemberListByDepartmentId();

    }

    @Override
    protected void initListener() {

        observerViewModel();

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 开启新的一轮刷新，清除之前分页效果
                smartRefresh.resetNoMoreData();
                // A pull-to-refresh keeps the current filter and only starts again from the first
                // page.
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mViewModel.requestNextPage();
            }
        });

        // 筛选的点击事件
        nav_sift_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // MemberEmailFilterActivity
                Intent intent = new Intent(MemberEmailActivity.this, MemberEmailFilterActivity.class);
                // Sends the current filter as JSON so the filter screen can start from it; a
                // changed filter comes back through updateEvent as a MemberEmailEvent.
                intent.putExtra("json", GsonUtils.getGson().toJson(mViewModel.appEmailVoModel));
                startActivity(intent);

            }
        });

        common_page_back_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        // spinner
        spiner_re1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // An empty list also means the popup may still be null, so this check keeps the
                // click from dereferencing it before departments have loaded.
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
                // The date list and popup are recreated on every tap, so no emptiness guard is
                // needed, and the width is read once the row has been laid out.
                spinnerBeans3 = helper.getDateList();
                initSpinner(3, spiner_img3, spinnerBeans3);
                spinnerPop3.showAsDropDown(spiner_re3);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MemberEmailModel data = mAdapter.getItem(position);

                // emailType 为 2 时是营销邮件
                if (data.getEmailType() == 2) {
                    Intent intent = new Intent(MemberEmailActivity.this, MarketEmailDetailActivity.class);
                    intent.putExtra("emailId", data.getEmailId());
                    startActivity(intent);
                } else {  // 其他类型进入邮件详情页

                    // Any emailType other than 2, including unknown values, opens the general
                    // detail screen.
                    EmailDetailActivity.startAction(MemberEmailActivity.this, data.getEmailId(), 3);
                }
            }
        });
    }

    @Override
    public void reLoadData() {
        super.reLoadData();
        // Repeats the first-load requests with the current filter, not a reset one.
        mViewModel.requestFirstPage(true);
        mViewModel.findCount();
    }

    private void observerViewModel() {
        // 列表
        mViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // Each status value drives both the adapter's loading, error and empty
                        // views and the refresh layout's finish or no-more-data state.
                        mViewModel.setAdapterStatus(mAdapter, pageStatus, errorView, loadingView, emptyView);
                        mViewModel.setRefreshStatus(smartRefresh, pageStatus);
                    }
                });

        mViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean pageStatus) {
                        // The emitted value is ignored; any emission just redraws the whole list
                        // from dataList.
                        mAdapter.notifyDataSetChanged();
                    }
                });

        //部门
        departmentAndMemberViewModel.requestDepartmentSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Each success replaces both the list and popup 1, so an old popup never
                        // indexes into a newer list.
                        spinnerBeans1 = helper.getListFromDepartmentList(departmentAndMemberViewModel.getDepartmentList());
                        initSpinner(1, spiner_img1, spinnerBeans1);
                    }
                });
        // 成员
        departmentAndMemberViewModel.requestMemberSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        spinnerBeans2 = helper.getListFromMemberList(departmentAndMemberViewModel.getResultMemberList());
                        initSpinner(2, spiner_img2, spinnerBeans2);
                        // A reloaded member list resets the label to all members and clears
                        // memberBean; the memId in the filter is reset separately, in onItemClick,
                        // when the department changes.
                        spiner_tv2.setText("全部成员");
                        memberBean = null;
                    }
                });
        // count
        mViewModel.requestCountSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On failure the title keeps its previous text, count included.
                        if (isSuccess) {
                            title_view.setText("成员邮件(" + mViewModel.getResultCount() + "封)");
                        }

                    }
                });
    }

    // 初始化下拉框的内容  typeIndex:1,2,3, for 部门, 成员, 时间
    private void initSpinner(int index, ImageView view, List<SpinnerBean> list) {
        if (index == 1) {
            spinnerPop1 = new SpinnerPopWindow(this, list);
            spinnerPop1.setTypeIndex(index);
            spinnerPop1.setItemClickListener(this);
            spinnerPop1.setWidth((int) (spiner_re1.getWidth() * 1.0));
            spinnerPop1.setImgView(view);
        } else if (index == 2) {
            spinnerPop2 = new SpinnerPopWindow(this, list);
            spinnerPop2.setTypeIndex(index);
            spinnerPop2.setItemClickListener(this);
            spinnerPop2.setWidth((int) (spiner_re2.getWidth() * 1.0));
            spinnerPop2.setImgView(view);
        } else if (index == 3) {
            spinnerPop3 = new SpinnerPopWindow(this, list);
            spinnerPop3.setTypeIndex(index);
            spinnerPop3.setItemClickListener(this);
            spinnerPop3.setWidth((int) (spiner_re3.getWidth() * 1.0));
            spinnerPop3.setImgView(view);
        }

    }

    /**
     * The last picked item for each spinner; dateBean is what initSpinnerPop3 turns into a date
     * range.
     */
    private SpinnerBean departBean, memberBean, dateBean;

    // 点击之后改变显示内容
    //  typeIndex:1,2,3, for 部门, 成员, 时间
    @Override
    public void onItemClick(int pos, int typeIndex) {
        // pos is an index into the list the popup was built from, which is the current
        // spinnerBeans list for that typeIndex.
        if (typeIndex == 1) {
            departBean = spinnerBeans1.get(pos);
            spiner_tv1.setText(spinnerBeans1.get(pos).getName());
            // set 部门到筛选数据
            MemberEmailViewModel.AppEmailVoModel appEmailVoModel = mViewModel.getAppEmailVoModel();
            appEmailVoModel.setDeptId(departBean.getCode());
            // The member picked before may not be in the new department: back to all members.
            appEmailVoModel.setMemId(0);
            mViewModel.setAppEmailVoModel(appEmailVoModel);
            // set 部门到成员接口请求参数
            departmentAndMemberViewModel.setDepartId(departBean.getCode());
            // 重新请求成员
            departmentAndMemberViewModel.findMemberListByDepartmentId();

        } else if (typeIndex == 2) {
            memberBean = spinnerBeans2.get(pos);
            spiner_tv2.setText(spinnerBeans2.get(pos).getName());
            // set 成员到筛选数据
            mViewModel.getAppEmailVoModel().setMemId(memberBean.getCode());
        } else if (typeIndex == 3) {
            dateBean = spinnerBeans3.get(pos);
            spiner_tv3.setText(spinnerBeans3.get(pos).getName());
            // set data to mAppEmailVoModel
            initSpinnerPop3();
        }
        // Every pick, whatever its type, restarts paging at the first page and asks for a new
        // count with the updated filter.
        mViewModel.requestFirstPage(true);
        mViewModel.findCount();
    }

    /**
     * Runs on the main thread because it changes TextViews and then starts new requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(BaseMessageEvent message) {
        if (message instanceof MemberEmailEvent) {
            MemberEmailViewModel.AppEmailVoModel appEmailVoModel = mViewModel.getAppEmailVoModel();
            // A null payload resets the date range, archive flag and member type; department and
            // member picks stay, and nearWeekData then replaces the cleared dates with the
            // last-week range.
            if (message.getData() == null) {
                appEmailVoModel.setEndDate("");
                appEmailVoModel.setBeginDate("");
                appEmailVoModel.setIsCreateArchives(0);
                appEmailVoModel.setMemType(0);
                nearWeekData();
            } else {
                MemberEmailViewModel.AppEmailVoModel appEmailVo = (MemberEmailViewModel.AppEmailVoModel) message.getData();
                if (appEmailVo != null) {
                    // When both dates are empty the range falls back to the last week, and the
                    // label follows.
                    if (StringUtils.isEmpty(appEmailVo.getBeginDate()) && StringUtils.isEmpty(appEmailVo.getEndDate())) {
                        // 时间为空的时候为 最近一周
                        nearWeekData();
                    } else {
                        // If the incoming range equals the current one, such as the range a
                        // spinner pick already set, the label stays as it is; any other range is
                        // shown as a custom range.
                        if (appEmailVoModel.getBeginDate().equals(appEmailVo.getBeginDate()) && appEmailVoModel.getEndDate().equals(appEmailVo.getEndDate())) {
                            appEmailVoModel.setBeginDate(appEmailVo.getBeginDate());
                            appEmailVoModel.setEndDate(appEmailVo.getEndDate());
                        } else {
                            spiner_tv3.setText("自定义");
                            appEmailVoModel.setBeginDate(appEmailVo.getBeginDate());
                            appEmailVoModel.setEndDate(appEmailVo.getEndDate());
                        }
                    }
                    // These two flags are copied whichever date branch ran.
                    appEmailVoModel.setIsCreateArchives(appEmailVo.getIsCreateArchives());
                    appEmailVoModel.setMemType(appEmailVo.getMemType());
                }
            }
            mViewModel.setAppEmailVoModel(appEmailVoModel);
            mViewModel.requestFirstPage(true);
            mViewModel.findCount();
        }
    }

    private void nearWeekData() {
        MemberEmailViewModel.AppEmailVoModel appEmailVoModel = mViewModel.getAppEmailVoModel();
        // A new bean with code 2 replaces any earlier date pick, so a later initSpinnerPop3 call
        // sees the last-week choice.
        dateBean = new SpinnerBean();
        //  0: 全部、1：今天、2：最近一周、3：最近一月、4：最近三月
        dateBean.setCode(2);
        dateBean.setName("最近一周");
        spiner_tv3.setText("最近一周");

        // The end date is today, in YYYY_MM_DD form, the same format getStartDate returns.
        String endDate = DateUtil.DateToString(new Date(), DateStyle.YYYY_MM_DD);
        appEmailVoModel.setBeginDate(getStartDate(dateBean.getCode()));
        appEmailVoModel.setEndDate(endDate);
        mViewModel.setAppEmailVoModel(appEmailVoModel);
    }

    private void initSpinnerPop3() {
        // With no date picked the filter's dates are left untouched.
        if (dateBean != null) {
            MemberEmailViewModel.AppEmailVoModel appEmailVoModel = mViewModel.getAppEmailVoModel();

            String enDate = DateUtil.DateToString(new Date(), DateStyle.YYYY_MM_DD);

            // Code 0 sends empty strings for both dates, the same values the filter reset in
            // updateEvent uses before falling back.
            if (dateBean.getCode() == 0) { //  0: 全部、1：今天、2：最近一周、3：最近一月、4：最近三月
                appEmailVoModel.setBeginDate("");
                appEmailVoModel.setEndDate("");
            } else if (dateBean.getCode() == 1) {
                // Code 1 uses today for both ends, so the range covers a single day.
                appEmailVoModel.setBeginDate(enDate);
                appEmailVoModel.setEndDate(enDate);

            } else if (dateBean.getCode() == 2) {  // 2 为最近一周
                // Codes 2 to 4 differ only in how far back getStartDate goes; the end is always
                // today. A code above 4 changes no dates but is still stored again.
                appEmailVoModel.setBeginDate(getStartDate(dateBean.getCode()));
                appEmailVoModel.setEndDate(enDate);
            } else if (dateBean.getCode() == 3) { // 3 为 近一月
                appEmailVoModel.setBeginDate(getStartDate(dateBean.getCode()));
                appEmailVoModel.setEndDate(enDate);
            } else if (dateBean.getCode() == 4) { // 4 为近三月。
                appEmailVoModel.setBeginDate(getStartDate(dateBean.getCode()));
                appEmailVoModel.setEndDate(enDate);
            }
            mViewModel.setAppEmailVoModel(appEmailVoModel);
        }
    }

    /**
     * Returns the start of a range ending today: type 1 gives today, 2 one week back, 3 one month
     * back, 4 three months back, and any other type today, because the calendar is left unchanged.
     * Month steps clamp the day: from the 31st, going back into a 30-day month gives the 30th.
     */
    private String getStartDate(int type) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        if (type == 1) {
            return DateUtil.DateToString(new Date(), DateStyle.YYYY_MM_DD);
        } else if (type == 2) {
            // Adding -1 to WEEK_OF_MONTH moves the date back 7 days and crosses month boundaries
            // as needed.
            calendar.add(Calendar.WEEK_OF_MONTH, -1); // 最近一周
        } else if (type == 3) {
            calendar.add(Calendar.MONTH, -1); // 最近一月
        } else if (type == 4) {
            calendar.add(Calendar.MONTH, -3); // 最近三月
        }

        return DateUtil.DateToString(calendar.getTime(), DateStyle.YYYY_MM_DD);
    }


    @Override
    protected int attachLayoutRes() {
        // This layout must contain every id looked up in initView, including the spinner rows and
        // the refresh layout.
        return R.layout.head_member_email_layout;
    }


    @Override
    protected boolean useEventBus() {
        // Returning true marks this screen as an EventBus user, which is how updateEvent can
        // receive MemberEmailEvent messages.
        return true;
    }
}
