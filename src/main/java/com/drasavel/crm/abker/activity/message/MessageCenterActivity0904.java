/*
 * Shows a message center with three swipeable tabs: CRM messages, system notices and company
 * announcements. Each tab is a MessageCenterFragment created with its tab index and one of the
 * source constants below. The tab strip is bound to the ViewPager, and scroll callbacks show a
 * floating button on the third tab and hide it on the others. That button opens the announcement
 * form only for users whose auth info allows company notices. The back button closes the screen,
 * and the settings button opens MessageSettingActivity.
 */
package com.drasavel.crm.abker.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.activity.message.companymsg.AddCompanyMsgActivity;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.message.MessageCenterFragment;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

public class MessageCenterActivity0904 extends BaseActivity {

    /**
     * Each tab's fragment gets one of these source constants together with its index, in the order
     * CRM, system, company.
     */
    public final static int FROM_CRM=1;
    public final static int FROM_SYSTEM=2;
    public final static int FROM_COMPANY=3;
    private SmartTabLayout smart_tab2;
    private ViewPager viewPager2;
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
    /**
     * Overwritten with the pager's position on every scroll callback.
     */
    private int selPosition;
    /**
     * The titles match the fragments added in initViewPage by position, so the two lists must keep
     * the same order and length.
     */
    private String[] titles = new String[]{"CRM消息", "系统通知", "公司公告"};
    private FloatingActionButton floatingActionButton;
    private RelativeLayout common_page_back_button;
    private RelativeLayout nav_save_button;
    private ImageView right_img;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_center_list_0904_layout;
    }

    /**
     * initViewPage needs viewPager2 and smart_tab2, which initView looks up, so initView must run
     * before it.
     */
    @Override
    protected void init() {
        hintTitleBar();
        initView();
        initData();
        initViewPage();
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        TextView nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_save_button =  findViewById(R.id.nav_save_button);
        smart_tab2 = findViewById(R.id.fragment_smart_tab);
        viewPager2 = findViewById(R.id.fragment_viewpager);
        floatingActionButton= findViewById(R.id.fab);
        right_img = findViewById(R.id.right_img);
        nav_title_text_view.setText("消息中心");
        // The right-hand nav button shows a settings icon; setEvent makes it open
        // MessageSettingActivity.
        right_img.setImageResource(R.mipmap.icon_setting);

    }

    /**
     * Builds the three fragments in title order, wraps them with the titles in one adapter, and
     * then hands the pager to the tab strip.
     */
    private void initViewPage() {
        //填充数据
        fragmentPagerItems.add(MessageCenterFragment.newInstance(0,MessageCenterActivity0904.FROM_CRM));
        fragmentPagerItems.add(MessageCenterFragment.newInstance(1,MessageCenterActivity0904.FROM_SYSTEM));
        fragmentPagerItems.add(MessageCenterFragment.newInstance(2,MessageCenterActivity0904.FROM_COMPANY));

        TitleFragmentPagerAdapter fragmentPagerItemAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragmentPagerItems,titles);
        viewPager2.setAdapter(fragmentPagerItemAdapter);
        // Keeps one page on each side of the current one alive, so with three tabs the middle tab
        // keeps both neighbours in memory.
        viewPager2.setOffscreenPageLimit(1); //设置默认缓存界面
        smart_tab2.setViewPager(viewPager2);
        smart_tab2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                super.onPageScrolled(i, v, i1);
                selPosition=i;
                if (i== 0) {
                   hideFabButton();
                } else if (i== 1) {
                    hideFabButton();
                } else if (i== 2) {
                   showFabButton();
                }
            }
        });
    }

    private void initData() {
       
    }

    @Override
    protected void setEvent() {
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a getCompyNotice value of 1 opens the announcement form; any other value
                // shows a toast and nothing opens.
                if (UserAuthManage.getInstance().getAuthInfo(MessageCenterActivity0904.this).getCompyNotice()==1) {
                    Intent intent = new Intent(MessageCenterActivity0904.this, AddCompanyMsgActivity.class);
                    startActivity(intent);
                }else {
                    ToastUtils.showGlobalMessage("您没有权限添加公司公告！");
                }

            }
        });
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nav_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MessageCenterActivity0904.this, MessageSettingActivity.class);
                startActivity(intent);
            }
        });
    }  private void hideFabButton() {
        // The button's frame holds it and its word, hidden and shown together.
        ((View) floatingActionButton.getParent()).setVisibility(View.GONE);
    }
    /**
     * Shows the same parent container that hideFabButton hides, so the button and its frame
     * reappear together.
     */
    private void showFabButton() {
        ((View) floatingActionButton.getParent()).setVisibility(View.VISIBLE);
    }
}
