/*
 * Hosts the mined-customer list as three tabs over one fragment class, created with types 0, 1 and
 * 2 for all, added and not-added entries. It tracks the selected tab and toggles a multi-select
 * edit mode from the top-right menu and the back button. It also loads the member's bound emails
 * to build an email filter list. EventBus events from other screens refresh every attached tab,
 * passing the chosen email down as a filter. Registration with EventBus happens in init and is
 * undone in onDestroy.
 */
package com.drasavel.crm.abker.activity.nuggets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailEvent;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.fragment.nuggets.NuggetDataList2Fragment;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 挖金大师列表
 */
public class NuggetListDataActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private RelativeLayout nav_search_button;
    private RelativeLayout nav_add_button;
    private SmartTabLayout smart_tab;
    private ViewPager viewpager;
    /**
     * Titles match the fragment order in initFragment: all, added, not added.
     */
    private String[] titles = {"全部", "已添加", "未添加"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page on screen, kept current by the page listener. It decides which fragment
     * enters or leaves edit mode.
     */
    private int selPagePosition = 0;

    private FragmentManager fragmentManager;
    /**
     * Begun in initFragment with fade animations. hideAllFragment only queues hide operations on
     * it.
     */
    private FragmentTransaction fragmentTransaction;

    private NuggetDataList2Fragment fragmentAllData;
    private NuggetDataList2Fragment fragmentAdded;
    private NuggetDataList2Fragment fragmentUnAdded;
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    /**
     * Email filter choices: "全部" (all) at index 0, then each bound email. It stays null until the
     * first successful email load.
     */
    private List<String> emailList;
    /**
     * Position in emailList, where 0 means no email filter.
     */
    private int selEmailPosition = 0;
    /**
     * Static, so every instance of this activity shares the flag, and it keeps its value after an
     * instance is destroyed.
     */
    public static boolean isLongClickStatus; //是否处于长按状态
    NuggetDataList2Fragment currentFragment;
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NuggetListDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Registered before anything else so events posted while the screen is open reach
        // receiveClassifyEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initFragment();
        observerViewModel();
        // observerViewModel subscribed just before this call, so the email list result is
        // received.
        mEmailGetViewModel.memBindEmailListByMemId();

    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_search_button = findViewById(R.id.nav_search_button);
        nav_search_button.setVisibility(View.GONE);
        nav_add_button = findViewById(R.id.nav_add_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("挖金大师");

        smart_tab = findViewById(R.id.smart_tab);
        viewpager = findViewById(R.id.viewpager);
    }

    private void initFragment() {
        fragmentAllData = NuggetDataList2Fragment.newInstance(0);
        fragmentAdded = NuggetDataList2Fragment.newInstance(1);
        fragmentUnAdded = NuggetDataList2Fragment.newInstance(2);
        fragments.add(fragmentAllData);
        fragments.add(fragmentAdded);
        fragments.add(fragmentUnAdded);
        fragmentManager = getSupportFragmentManager();

        fragmentTransaction = fragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in_fast, R.anim.fade_out_fast);
        currentFragment = fragmentAllData;
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps the other two pages alive once created, so
        // refreshes also reach tabs that are off screen.
        viewpager.setOffscreenPageLimit(2);
        smart_tab.setViewPager(viewpager);


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selPagePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void setEvent() {

        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode the back arrow leaves edit mode instead of closing. It restores the
                // tabs and add button, tells the current tab's fragment to drop its multi-select
                // view, then clears the flag.
                if(isLongClickStatus){
                    editStateView(true);
                    destroyLongClick();
                    isLongClickStatus =false;
                }else{
                    finish();

                }

            }
        });

        nav_search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TODO: 搜索按钮未处理
            }
        });


        nav_add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuPop();
            }
        });
    }

    /**
     * false enters edit mode: it sets the static flag, hides and disables the tabs, and hides the
     * add button. true only restores the views, so callers clear isLongClickStatus themselves.
     */
    public void editStateView(boolean canEdit){
        if(canEdit){
            smart_tab.setVisibility(View.VISIBLE);
            smart_tab.setEnabled(true);
            nav_add_button.setVisibility(View.VISIBLE);
        }else{
            isLongClickStatus = true;
            smart_tab.setVisibility(View.GONE);
            smart_tab.setEnabled(false);
            nav_add_button.setVisibility(View.GONE);
        }

    }


    /**
     * Queues a hide for each fragment already attached. Nothing changes on screen until the
     * transaction begun in initFragment is committed.
     */
    private void hideAllFragment() {
        if (fragmentAllData != null && fragmentAllData.isAdded()) {
            fragmentTransaction.hide(fragmentAllData);
        }
        if (fragmentAdded != null && fragmentAdded.isAdded()) {
            fragmentTransaction.hide(fragmentAdded);
        }
        if (fragmentUnAdded != null && fragmentUnAdded.isAdded()) {
            fragmentTransaction.hide(fragmentUnAdded);
        }
    }

    protected void observerViewModel() {
        mEmailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean requestSuccess) {
                        // A failed load keeps the previous emailList.
                        if (!requestSuccess) {
                            return;
                        }
                        List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                        // Rebuilt on each successful load. With no bound emails it stays empty and
                        // has no "全部" entry either; emails a and b, for example, give ["全部", a,
                        // b].
                        emailList = new ArrayList<>();
                        if (!StringUtils.isEmpty(currencyEmailModels)) {
                            emailList.add("全部");
                            for (int i = 0; i < currencyEmailModels.size(); i++) {
                                emailList.add(currencyEmailModels.get(i).getEmail());
                            }
                        }
                    }
                });
    }


    private void showMenuPop() {
        List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("1", R.drawable.pick_in, "批量添加客户"));
        menuItems.add(new MenuItem("2", R.drawable.select_email, "添加邮箱"));

        // 45 dp per row, so the two items give a 90 dp tall menu.
        int height = menuItems.size() * 45;
        TopRightMenu topRightMenu = new TopRightMenu(this);
        topRightMenu
                .setHeight(UiUtils.dip2px(height))
                .setWidth(UiUtils.dip2px(140))
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)           //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The action is chosen by the item's id string rather than its position in
                        // the list.
                        MenuItem menuItem = menuItems.get(position);
                        if ("1".equals(menuItem.getId())) {
                            //批量添加客户
                            editMuiListData();

                        } else if ("2".equals(menuItem.getId())) {
                            //添加邮箱
                            EmailBindActivity.startAction(ctx);
                        }
                    }
                })
                .showAsDropDown(nav_add_button, UiUtils.dip2px(-90), UiUtils.dip2px(-10));


    }

    private void showEmailsPopView() {
        if (StringUtils.isEmpty(emailList)) {
            ToastUtils.showGlobalMessage("暂无可用邮箱");
        }
    }

    /**
     * 根据选择的邮箱刷新数据
     */
    public void refreshDataBySelPosition(boolean showLoading) {
        // An empty string means no filter, used when there are no emails or position 0 (all) is
        // selected. For example, ["全部", a, b] with position 2 passes b.
        String selEmail = "";
        if (!StringUtils.isEmpty(emailList)) {
            if (selEmailPosition != 0) {
                selEmail = emailList.get(selEmailPosition);
            }
        }
        // Only fragments already attached are refreshed; a tab the pager has not created yet is
        // skipped.
        if (fragmentAllData != null && fragmentAllData.isAdded()) {
            MyLog.d("全部页签数据刷新了");
            fragmentAllData.refreshDataByEmail(selEmail, showLoading);
        }
        if (fragmentAdded != null && fragmentAdded.isAdded()) {
            MyLog.d("已添加页签数据刷新了");
            fragmentAdded.refreshDataByEmail(selEmail, showLoading);
        }
        if (fragmentUnAdded != null && fragmentUnAdded.isAdded()) {
            MyLog.d("未添加页签数据刷新了");
            fragmentUnAdded.refreshDataByEmail(selEmail, showLoading);
        }
    }

    private void editMuiListData(){
        // Only the tab on screen enters edit mode. A position outside 0 to 2 touches no fragment,
        // but editStateView(false) still runs.
        if(selPagePosition == 0){
            fragmentAllData.showEditView();
        }else if(selPagePosition == 1){
            fragmentAdded.showEditView();
        }else if(selPagePosition == 2){
            fragmentUnAdded.showEditView();
        }
        editStateView(false);
    }



    /**
     * Acts on the tab selected now, which is the one editMuiListData put into edit mode as long as
     * the page has not changed since.
     */
    private void destroyLongClick(){
        if(selPagePosition == 0){
            fragmentAllData.destroyMuiView();
        }else if(selPagePosition == 1){
            fragmentAdded.destroyMuiView();
        }else if(selPagePosition == 2){
            fragmentUnAdded.destroyMuiView();
        }
    }


    /**
     * Delivered on the main thread. An email change resets the filter to all and reloads with a
     * loading indicator, while a customer change reloads quietly with the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent event) {
        MyLog.d("回调到主类里了");
        if (event instanceof EmailEvent) {
            selEmailPosition = 0;
            refreshDataBySelPosition(true);
        } else if (event instanceof CustomerEvent) {
            MyLog.d("添加客户过来的了");
            refreshDataBySelPosition(false);
        }
    }

    @Override
    public void onBackPressed() {
        // System back follows the same rule as the back arrow: leave edit mode first, and close
        // only when not editing.
        if(isLongClickStatus){
            editStateView(true);
            destroyLongClick();
            isLongClickStatus = false;
        }else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init so the bus stops delivering to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nugget_list_layout;
    }


}
