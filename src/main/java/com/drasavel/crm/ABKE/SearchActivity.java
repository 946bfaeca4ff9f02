/*
 * Shows a search header above two tabbed result pages, pairing a TabLayout with a ViewPager. init
 * fills mFragments before setEvent builds the pager adapter from it. The tab titles come from the
 * adapter, so the title array and the fragment list must stay in the same order and have the same
 * length. The search box listener only logs each edit.
 */
package com.drasavel.crm.ABKE;

import com.drasavel.crm.abker.R;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.search.SearchAllFragment;
import com.drasavel.crm.abker.fragment.search.SearchMineFragment;
import com.drasavel.crm.abker.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @Bind(R.id.iv_search_back)
    ImageView ivSearchBack;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search_clear)
    TextView tvSearchClear;
    @Bind(R.id.rl_search_header)
    LinearLayout rlSearchHeader;
    @Bind(R.id.v_supplier_phone_area_num_bellow)
    View vSupplierPhoneAreaNumBellow;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled by initFragments and read by setTabAdapter, which needs it to be non-null.
     */
    private List<Fragment> mFragments;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        initFragments();
    }

    /**
     * The order fixes each tab's position: index 0, SearchMineFragment, pairs with the first
     * title, and index 1, SearchAllFragment, with the second.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new SearchMineFragment());
        mFragments.add(new SearchAllFragment());
    }

    @Override
    protected void setEvent() {
        ivSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The watcher writes a log line before, during and after each change to the search box.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MyLog.d("ljk", "输入文字中的状态，count是输入字符数");
                MyLog.d("ljk", etSearch.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                MyLog.d("ljk", "输入文本之前的状态");
            }

            @Override
            public void afterTextChanged(Editable s) {
                MyLog.d("ljk", "输入文字后的状态");
                String changeAfter = s.toString();

            }
        });
        // Must run after initFragments, because the adapter is built from mFragments.
        setTabAdapter();
    }

    private void setTabAdapter() {
        // Two titles for two fragments, matched by index.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"我的", "所有成员的"});
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, takes each tab's text from the
        // adapter's page titles, and keeps tab selection and paging in sync.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search;
    }
}
