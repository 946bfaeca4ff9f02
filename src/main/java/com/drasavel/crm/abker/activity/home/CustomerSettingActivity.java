/*
 * Holds two tabs, customer groups and customer tags, each shown by its own fragment inside a
 * ViewPager driven by a SmartTabLayout. selPosition follows the visible page and decides two
 * things. It picks which add screen the header button opens, and which kinds of CustomerEvent
 * refresh a fragment. The activity registers with EventBus in init and unregisters in onDestroy,
 * so events reach it only while it is alive.
 */
package com.drasavel.crm.abker.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerGroupAdd;
import com.drasavel.crm.abker.activity.customer.CustomerLableAdd;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.fragment.main.crm.MyGroupFragment;
import com.drasavel.crm.abker.fragment.main.crm.MyTagFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的客户设置
 */
public class CustomerSettingActivity extends BaseActivity {

    private RelativeLayout commonPageBackButton;
    private TextView navTitleTextview;
    private RelativeLayout navWriteButton;
    private ImageView iv_write_email;
    private SmartTabLayout smart_tab;
    private ViewPager viewPager;
    /**
     * The value starts at 0, which matches the first page, and changes only in onPageSelected.
     */
    private int selPosition;
    /**
     * The same fragment instances placed in the pager are kept here, so events can call refeshData
     * on them directly.
     */
    MyGroupFragment groupFragment;
    MyTagFragment myTagFragment;
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting_customer_layout;
    }

    private void initView(){
        commonPageBackButton = (RelativeLayout) findViewById(R.id.common_page_back_button);
        navTitleTextview = (TextView) findViewById(R.id.nav_title_text_view);
        navWriteButton = (RelativeLayout) findViewById(R.id.nav_write_button);
        iv_write_email = (ImageView) findViewById(R.id.iv_write_email);
        smart_tab = (SmartTabLayout) findViewById(R.id.fragment_smart_tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        iv_write_email.setImageResource(R.drawable.add_bind_email);
        navWriteButton.setVisibility(View.VISIBLE);
        navTitleTextview.setText("客户设置");
    }

    @Override
    protected void init() {
        // Registration must be paired with the unregister call in onDestroy, or the bus would keep
        // a reference to this activity after it is gone.
        EventBus.getDefault().register(this);
        initView();
        initList();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        navWriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 is the group tab and page 1 is the tag tab, matching the order in which
                // initList adds the fragments.
                if(selPosition == 0){
                    Intent intent = new Intent(CustomerSettingActivity.this, CustomerGroupAdd.class);
                    startActivity(intent);
                }else if(selPosition == 1){
                    Intent intent = new Intent(CustomerSettingActivity.this, CustomerLableAdd.class);
                    startActivity(intent);
                }

            }
        });
    }

    private void initList() {
        // Titles are matched to fragments by position, so this array must keep the same order as
        // fragmentPagerItems.
        String[] titles = {"客户分组管理","客户标签管理"};
        groupFragment = new MyGroupFragment();
        myTagFragment = new MyTagFragment();
        fragmentPagerItems.add(groupFragment);
        fragmentPagerItems.add(myTagFragment);
        FragmentManager fm = getSupportFragmentManager();
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fm, fragmentPagerItems,titles);
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps the page that is not shown attached as well.
        viewPager.setOffscreenPageLimit(1);
        smart_tab.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                selPosition = i;
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * Events are delivered on the main thread, so the fragments can update their views straight
     * away.
     */
    public @Subscribe(threadMode = ThreadMode.MAIN)
    void receiveClassifyEvent(CustomerEvent event) {
        // An event is acted on only when it matches the visible tab. For example, ADD_GROUP
        // arriving while the tag tab is shown refreshes nothing.
        if(selPosition==0){
           if(event.getType() == CustomerEvent.EventType.UPDATE_GROUP || event.getType()== CustomerEvent.EventType.ADD_GROUP){
               groupFragment.refeshData();
           }
        }else{
          if(event.getType() == CustomerEvent.EventType.UPDATE_TAG || event.getType()== CustomerEvent.EventType.ADD_TAG ){
              myTagFragment.refeshData();
          }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops any further events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
