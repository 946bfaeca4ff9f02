/*
 * Shows two fragments, product and classify, as swipeable tabs for one customer. The customer id
 * arrives as the "customId" extra and is passed to both fragments as arguments. init builds the
 * fragment list, and setEvent wraps it in a TitleFragmentPagerAdapter and wires the back button.
 * setTabAdapter reads mFragments, so it relies on init having run first.
 */
package com.drasavel.crm.abker.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.customer.CustomerClassifyFragment;
import com.drasavel.crm.abker.fragment.customer.CustomerProductFragment;
import com.drasavel.crm.abker.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class CustomerProductClassifyActivity extends BaseActivity {


    @BindView(R.id.iv_customer_product_classify_back)
    ImageView ivCustomerProductClassifyBack;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.rl_customer_product_classify)
    RelativeLayout rlCustomerProductClassify;
    @BindView(R.id.rl_customer_product_classify_header)
    RelativeLayout rlCustomerProductClassifyHeader;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<Fragment> mFragments;
    /**
     * -1 is what is kept when the intent has no "customId" extra, and that value is passed on to
     * the fragments.
     */
    private int mCustomId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_product_classify;
    }

    @Override
    protected void init() {
        hintTitleBar();
        mCustomId = getIntent().getIntExtra("customId", -1);
        MyLog.d("ljk", "CustomerProductClassifyActivity -->客户id" + mCustomId);

        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        CustomerProductFragment customerProductFragment = new CustomerProductFragment();
        CustomerClassifyFragment customerClassifyFragment = new CustomerClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customId", mCustomId);
        // Both fragments are given the same Bundle instance, so each of them reads the same
        // "customId" value.
        customerProductFragment.setArguments(bundle);
        customerClassifyFragment.setArguments(bundle);

        // The order in this list sets the tab order, and it must match the titles array in
        // setTabAdapter.
        mFragments.add(customerProductFragment);
        mFragments.add(customerClassifyFragment);
    }

    @Override
    protected void setEvent() {
        setTabAdapter();
        ivCustomerProductClassifyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setTabAdapter() {
        // The titles pair with mFragments by index: "产品" goes to the product fragment at index 0
        // and "分类" to the classify fragment at index 1.
        TitleFragmentPagerAdapter titleFragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments,new String[]{"产品","分类"});
        viewpager.setAdapter(titleFragmentPagerAdapter);
        // Creates one tab for each adapter page and keeps tab selection and swiping in step.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
