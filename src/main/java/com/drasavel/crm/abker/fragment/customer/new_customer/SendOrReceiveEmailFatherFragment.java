/*
 * Hosts a customer's emails as four swipeable tabs under a tab strip, and reports each tab the
 * user moves to. initData reads the customer id from the arguments, leaving it 0 if there are
 * none, and a helper builds the child fragment list from it. A pager adapter pairs those fragments
 * with the four titles. A page-change listener on the strip remembers the last reported position
 * so that a tab is not reported twice in a row.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.helper.customer.CustomerDetailHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * 邮件的界面
 */
public class SendOrReceiveEmailFatherFragment extends BaseAbKeFragment {

    /**
     * Replaced in initList by the list the helper builds, so the initial empty list is never
     * shown.
     */
    private ArrayList<Fragment> fragmentPagerItems=new ArrayList<>();

    private ViewPager viewPager2;
    private SmartTabLayout smart_tab2;
    /**
     * The order must line up with the fragments the helper returns and with report positions 0 to
     * 3 in the page listener.
     */
    private String[] titles = new String[]{"全部","我发出的","我收到的","营销邮件"};
    private CustomerDetailHelper detailHelper = new CustomerDetailHelper();

    private int customerId;
    /**
     * Starts at 0, so movement around the first tab sends no report until another tab has been
     * reached.
     */
    private int selPosition;

    //fragment的实例化
    public static SendOrReceiveEmailFatherFragment newInstance(int customerId){
        SendOrReceiveEmailFatherFragment fragment = new SendOrReceiveEmailFatherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customerId",customerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_send_receive_email_layout;
    }

    @Override
    protected void initView() {
        smart_tab2 = mRootView.findViewById(R.id.fragment_smart_tab);
        viewPager2 = mRootView.findViewById(R.id.fragment_son_viewpager);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if(null != bundle){
            customerId = bundle.getInt("customerId");
        }
        initList();
    }

    private void initList() {
        fragmentPagerItems = detailHelper.initEmailFragmentList(customerId);
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fragmentManager,fragmentPagerItems,titles);
        viewPager2.setAdapter(adapter);
        // The limit equals the page count, so every tab's fragment stays alive and swiping back
        // does not recreate and reload its list.
        viewPager2.setOffscreenPageLimit(fragmentPagerItems.size());
        smart_tab2.setViewPager(viewPager2);
        smart_tab2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MyLog.d("client-detail-email","监测到滑动-position "+position+ " offset "+positionOffset);
                if(selPosition == position){
                    return;
                }

                selPosition = position;
                if(position == 0){
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_email_all");
                }else if(position == 1){
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_email_my_send");
                }else if(position == 2){
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_email_my_recive");
                }else if(position == 3){
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_email_mark");
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }


}
