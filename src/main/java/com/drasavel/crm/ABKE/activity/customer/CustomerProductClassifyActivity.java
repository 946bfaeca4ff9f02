/*
 * Shows one customer's products and categories as two swipeable tabs. init binds the views, reads
 * the customer id from the launching intent and builds the two fragments with that id as their
 * argument. setEvent then wires the fragments into the view pager with a tab strip and makes the
 * back icon close the screen. setEvent depends on init having run first, because it reads
 * mFragments and the bound views.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.fragment.customer.CustomerClassifyFragment;
import com.drasavel.crm.ABKE.fragment.customer.CustomerProductFragment;
import com.drasavel.crm.ABKE.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class CustomerProductClassifyActivity extends BaseActivity {


    @Bind(R.id.iv_customer_product_classify_back)
    ImageView ivCustomerProductClassifyBack;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.rl_customer_product_classify)
    RelativeLayout rlCustomerProductClassify;
    @Bind(R.id.rl_customer_product_classify_header)
    RelativeLayout rlCustomerProductClassifyHeader;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.viewpager)
    ViewPager viewpager;


    private List<Fragment> mFragments;
    /**
     * This stays -1 when the intent carries no customId extra, and that value is then passed on
     * unchanged to both fragments.
     */
    private int mCustomId=-1;


    @Override
    protected int getContentViewId() {

        return R.layout.activity_customer_product_classify;
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        hintTitileBar();

        mCustomId = getIntent().getIntExtra("customId", -1);
        MyLog.d("ljk","CustomerProductClassifyActivity -->客户id"+ mCustomId);

        initFragments();

    }

    private void initFragments(){
        mFragments = new ArrayList<>();
        CustomerProductFragment mCustomerProductFragment = new CustomerProductFragment();
        CustomerClassifyFragment mCustomerClassifyFragment = new CustomerClassifyFragment();

        // One Bundle object is given to both fragments, so each sees the same value under the key
        // customId.
        Bundle bundle = new Bundle();
        bundle.putInt("customId", mCustomId);

        mCustomerProductFragment.setArguments(bundle);
        mCustomerClassifyFragment.setArguments(bundle);

        // Order matters here: in setTabAdapter, index 0 gets the first tab title and index 1 gets
        // the second.
        mFragments.add(mCustomerProductFragment);
        mFragments.add(mCustomerClassifyFragment);

    }



    @Override
    protected void setEvent() {

        //给tablayout加上适配器
        setTabAdapter();

        ivCustomerProductClassifyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    private void setTabAdapter() {
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"产品", "分类"});
        viewpager.setAdapter(adapter);
        // This runs after setAdapter so the tab strip can take its tabs and titles from the
        // pager's adapter.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the base class tears down the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
