/*
 * Opens a task's detail screen with three tabbed pages built from the plan passed in the launch
 * intent. startAction puts the plan into the intent. initData reads it back and builds the pager,
 * giving the first two pages the plan id and the third the whole plan. The tab strip is attached
 * only after the pager has its adapter.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningPlanBean;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

public class MiningTaskDetailsActivity extends BaseAbKeActivity {

    @BindView(R.id.taskDetails_viewpager)
    ViewPager viewPager;
    /**
     * Filled in initPager in the same order as the titles array, so each page gets the matching
     * tab title.
     */
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
    @BindView(R.id.taskDetails_tab)
    SmartTabLayout smart_tab;
    @BindView(R.id.title_middle_text)
    TextView titleTx;

    private MiningPlanBean planInfo;

    public static void startAction(Context context, MiningPlanBean planInfo) {
        Intent intent = new Intent(context, MiningTaskDetailsActivity.class);
        // Read back with getSerializableExtra and cast in initData, so the plan travels as a
        // Serializable extra.
        intent.putExtra("planInfo", planInfo);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mining_task_details;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        titleTx.setText("任务详情");
        titleTx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initData() {
        // Read here and used immediately by initPager, which needs planInfo to build every page.
        planInfo = (MiningPlanBean) getIntent().getSerializableExtra("planInfo");
        initPager();
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    private void initPager() {
        String[] titles = {"任务结果", "执行日志", "任务信息"};
        fragmentPagerItems.add(new MiningCustomersFragment(planInfo.getPlanId()));
        fragmentPagerItems.add(new MiningTaskLogFragment(planInfo.getPlanId()));
        fragmentPagerItems.add(new MiningTaskInfoFragment(planInfo));
        FragmentManager fragmentManager = getSupportFragmentManager();
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fragmentManager, fragmentPagerItems, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter
        // and titles.
        smart_tab.setViewPager(viewPager);
    }

    private void observerViewModel() {
    }


    @OnClick(R.id.title_back_iv)
    void onClickBack() {
        this.finish();
    }
}
