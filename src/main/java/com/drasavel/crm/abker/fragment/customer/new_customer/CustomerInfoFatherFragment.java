/*
 * Hosts a tabbed pager of sub-pages for one customer. The customer id comes from the arguments set
 * by newInstance. CustomerDetailHelper builds the child fragment list from that id, and
 * TitleFragmentPagerAdapter pairs the list with the tab titles. SmartTabLayout is bound to the
 * ViewPager so that tabs and swipes stay in step. Its page-change listener uploads an analytics
 * event whenever the pager moves onto the contact page or the attachment page.
 */
package com.drasavel.crm.abker.fragment.customer.new_customer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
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
 * 父布局嵌套容器.
 */
public class CustomerInfoFatherFragment extends BaseAbKeFragment {

    private CustomerDetailHelper detailHelper = new CustomerDetailHelper();

    private int customerId;

    private SmartTabLayout smart_tab2;
    private ViewPager viewPager2;
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();
    /**
     * Tab labels are given by index, so the analytics checks below treat index 1 as the contact
     * page and index 2 as the attachment page.
     */
    private String[] titles = {"客户信息","联系人","附件"};

    /**
     * The last page position the scroll listener has seen. It starts at 0, the first tab, so
     * scrolling within the first page reports nothing.
     */
    private int selPosition;

    public static CustomerInfoFatherFragment newInstance(int customerId){
        CustomerInfoFatherFragment fragment = new CustomerInfoFatherFragment();
        Bundle args = new Bundle();
        args.putInt("customerId", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

        //嵌套Fragment内容
        smart_tab2 = mRootView.findViewById(R.id.fragment_smart_tab);
        viewPager2 = mRootView.findViewById(R.id.fragment_son_viewpager);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Reads the id that newInstance stored under the same key.
        customerId = arguments.getInt("customerId");

        fragmentPagerItems = detailHelper.initCustomerInfoFragmentList(customerId);

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragmentPagerItems, titles);
        viewPager2.setAdapter(adapter);
        // Setting the offscreen limit to the number of pages keeps every child fragment alive when
        // tabs change, so each one keeps its state.
        viewPager2.setOffscreenPageLimit(fragmentPagerItems.size());
        smart_tab2.setViewPager(viewPager2);
        smart_tab2.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MyLog.d("client-detail-info","监测到滑动-position "+position+" offset "+positionOffset);
                // onPageScrolled fires many times per drag with the same position, so repeats are
                // dropped. For example, a swipe from page 0 to page 1 reports position 0 during
                // the drag, which is ignored, then position 1 once it settles, giving a single
                // click_contact upload.
                if(selPosition == position){
                    return;
                }
                selPosition = position;
                // Landing on index 0 only updates selPosition and uploads nothing.
                if(position == 1){
                    //联系人页面
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_contact");
                }else if(position == 2){
                    //附件页面
                    ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_file");
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_send_receive_email_layout;
    }

}
