/*
 * Shows one customer's detail screen as three tab pages (task list, customer info, follow-up
 * records), each fragment receiving the customer id read from the launching intent. initView reads
 * the "customId" and "name" extras, builds the fragments and a tab strip, and ties the strip to
 * the ViewPager2. The top-right button opens a drop-down popup whose entries, wired in
 * handleLogic, launch other screens for the same customer and report a click event. mCustomId is
 * state shared between initView, which writes it, and the popup handlers, which read it and see -1
 * until initView has stored the extra.
 */
package com.drasavel.crm.abker.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddOrderActivity;
import com.drasavel.crm.abker.activity.customer.customadd.CustomAddSampleActivity;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.followrecord.AddFollowRecord2Activity;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.fragment.task.CustomInfoFragment;
import com.drasavel.crm.abker.fragment.task.FuListFragment;
import com.drasavel.crm.abker.fragment.task.TaskListFragment;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.widght.magicindicator.PagerIndication;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * @Description 任务详情页
 */
public class CustomTaskActivity extends BaseAbKeActivity {

    /**
     * Each bound field is assigned by CustomTaskActivity_ViewBinding from its layout id, and that
     * class sets every one of them back to null on unbind.
     */
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.taskDetail_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.taskDetail_viewPager)
    ViewPager2 viewPager;

    /**
     * Holds the popup most recently shown; every tap on navSaveButton builds a new one and
     * replaces this reference, and the popup's click handler dismisses through it.
     */
    private CustomPopWindow mCustomPopWindow1;
    /**
     * Stays -1 when the intent has no "customId" extra, and that -1 is then passed unchanged to
     * the fragments and to every screen the popup opens.
     */
    private int mCustomId = -1;

    @Override
    public void setStatusBar() {
        // White status bar with dark icons; fitsSystemWindows lays the content out below the
        // status bar instead of under it.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_custom_task;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Title order must match the order in which the fragments are added below and the index
        // checks in the tab click handler: 0 is the task list, 1 is customer info and 2 is
        // follow-up records.
        final String[] tabTitle = {"任务列表", "客户资料", "跟进记录"};
        mCustomId = getIntent().getIntExtra("customId", -1);
        String customName = getIntent().getStringExtra("name");
        // Without a "name" extra the title keeps the layout's own text, which is also what the
        // popup later passes on as "customName".
        if (customName != null) navTitleTextview.setText(customName);

        // All three fragments are given this same Bundle instance, so they all read the same
        // "customId".
        Bundle bundle = new Bundle();
        bundle.putInt("customId", mCustomId);
        List<Fragment> fragments = new ArrayList<>();
        TaskListFragment taskListFragment = new TaskListFragment();
        taskListFragment.setArguments(bundle);
        CustomInfoFragment customInfoFragment = new CustomInfoFragment();
        customInfoFragment.setArguments(bundle);
        FuListFragment fuListFragment = new FuListFragment();
        fuListFragment.setArguments(bundle);
        fragments.add(taskListFragment);
        fragments.add(customInfoFragment);
        fragments.add(fuListFragment);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the three titles share the indicator's width equally instead of
        // scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(CustomTaskActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                simplePagerTitleView.setText(tabTitle[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                // A tap switches the page and reports an event chosen by index; index 2 reports
                // "click_follow", the same key the popup's add-follow-record entry sends.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                        if (index == 0) {
                            ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_task_list");
                        } else if (index == 1) {
                            ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_client_info");
                        } else if (index == 2) {
                            ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_follow");
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return PagerIndication.getBlueIndication();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);
        ViewPage2Adapter viewpager2Adapter = new ViewPage2Adapter(this, fragments);
        viewPager.setAdapter(viewpager2Adapter);
        // Swiping is turned off, so the page changes only through setCurrentItem from a tab tap.
        viewPager.setUserInputEnabled(false);
        // A limit of 3 covers every page on either side of any tab, so once created, none of the
        // three fragments is dropped when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);

    }

    @Override
    protected void initListener() {
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap inflates a fresh popup layout and wires its entries before the window
                // is built.
                ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_more");
                View contentView = LayoutInflater.from(CustomTaskActivity.this).inflate(R.layout.pop_window_custom_task, null);
                handleLogic(contentView);
                // Dims the activity to 0.618 alpha while the popup shows; the dismiss listener
                // restores 1f, so an outside touch and an entry click both undim it.
                UiUtils.bgAlpha(CustomTaskActivity.this, 0.618f);
                // Focusable and outside-touchable, so a touch outside the popup closes it and
                // fires the dismiss listener.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomTaskActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(CustomTaskActivity.this, 1f);
                            }
                        }).setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                // Anchored directly below the top-right button with zero x and y offset.
                mCustomPopWindow1.showAsDropDown(navSaveButton, 0, 0);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * One listener serves all six entries and picks the action by view id. It dismisses through
     * mCustomPopWindow1, which is assigned only after this method returns; that is still before
     * any entry can be tapped, so the reference is set when a click arrives.
     */
    private void handleLogic(View contentView) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 此处为popupWindow控制
                 */
                switch (view.getId()) {
                    case R.id.ll_custom_detail://客户详情
                        CustomerDetailActivity0725.startAction(CustomTaskActivity.this, "", mCustomId, 1);
                        ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_client_detail");
                        break;
                    case R.id.ll_add_fu://添加跟进记录
                        Intent intent = new Intent(CustomTaskActivity.this,
                                AddFollowRecord2Activity.class);
                        intent.putExtra("customId", mCustomId);
                        startActivity(intent);
                        ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_follow");
                        break;
                    case R.id.ll_add_business:
                        break;
                    case R.id.ll_add_offer:
                        break;
                    case R.id.ll_add_sample:
                        Intent sampleIntent = new Intent(CustomTaskActivity.this,
                                CustomAddSampleActivity.class);
                        sampleIntent.putExtra("customId", mCustomId);
                        // The title text is passed as a CharSequence: the intent's "name" if one
                        // was given, otherwise the layout's default text.
                        sampleIntent.putExtra("customName", navTitleTextview.getText());
                        // Started for a result under code 122, distinct from the 123 used for
                        // orders, so a result handler can tell the two launches apart.
                        startActivityForResult(sampleIntent, 122);
                        ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_add_sample");
                        break;
                    case R.id.ll_add_order://添加订单
                        Intent intentOrder = new Intent(CustomTaskActivity.this,
                                CustomAddOrderActivity.class);
                        intentOrder.putExtra("customId", mCustomId);
                        intentOrder.putExtra("customName", navTitleTextview.getText());
                        startActivityForResult(intentOrder, 123);
                        ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_add_order");
                        break;
                }
                // Runs after whichever entry was tapped, so the popup closes on every click and
                // the dismiss listener undims the screen.
                mCustomPopWindow1.dissmiss();
            }
        };

        //处理popWin布局点击
        contentView.findViewById(R.id.ll_custom_detail).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_add_fu).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_add_business).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_add_offer).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_add_sample).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_add_order).setOnClickListener(onClickListener);
    }


}
