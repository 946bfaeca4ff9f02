/*
 * Hosts a two-tab search screen: a ViewPager holds a SearchMineFragment and a SearchAllFragment
 * under tab titles, and the search box above them runs no query itself. When the keyboard's search
 * action fires with non-empty text, it hides the keyboard and sends a broadcast carrying the text
 * as the "query" extra, for any receivers registered for that action to handle. The back icon
 * closes the screen and the clear label empties the box.
 */
package com.drasavel.crm.ABKE.activity.search;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.fragment.search.SearchAllFragment;
import com.drasavel.crm.ABKE.fragment.search.SearchMineFragment;
import com.drasavel.crm.ABKE.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchGlobleActivity extends BaseActivity {


    @Bind(R.id.tab) TabLayout tab;
    @Bind(R.id.viewpager) ViewPager viewpager;
    @Bind(R.id.iv_search_back) ImageView ivSearchBack;
    @Bind(R.id.et_search_content) EditText etSearchContent;
    @Bind(R.id.rl_search_inner) RelativeLayout rlSearchInner;
    @Bind(R.id.tv_search_chose) TextView tvSearchChose;
    @Bind(R.id.rl_search) RelativeLayout rlBeginSearch;


    private List<Fragment> mFragments;

    /**
     * Binding comes before initFragments because setTabAdapter uses the bound viewpager and tab
     * fields.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);

        initFragments();

    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        SearchMineFragment fragment = new SearchMineFragment();
        SearchAllFragment fragment2 = new SearchAllFragment();
        mFragments.add(fragment);
        mFragments.add(fragment2);
        setTabAdapter();
    }

    /**
     * The title array is matched to mFragments by index, so the first title goes to
     * SearchMineFragment and the second to SearchAllFragment. setupWithViewPager runs after
     * setAdapter so the tabs are built from this adapter's pages.
     */
    private void setTabAdapter() {
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments, new String[]{"我的", "所有成员的"});
        viewpager.setAdapter(adapter);
        tab.setupWithViewPager(viewpager);
    }


    @Override
    protected void setEvent() {

        //返回
        ivSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only IME_ACTION_SEARCH is handled. Returning false in every case leaves the action
        // unconsumed, so the editor's default handling still runs.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etSearchContent.getText().toString();
                    if (s.equals("")) {
                        Toast.makeText(SearchGlobleActivity.this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                    } else {
                        BaseUtils.hideSoftKeyBorad(etSearchContent,SearchGlobleActivity.this);
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.SEARCH");
                        intent.putExtra("query",s);
                        sendBroadcast(intent);
                    }
                }
                return false;
            }
        });

        // Clearing the box sends no broadcast; only the search action does.
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearchContent.setText("");
            }
        });

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_globle;
    }


}
