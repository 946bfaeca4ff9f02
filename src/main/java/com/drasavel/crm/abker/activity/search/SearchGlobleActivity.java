/*
 * A global search screen with two tabs, "mine" and "all members", each backed by its own fragment
 * in a ViewPager. The screen does not run the search itself. When the keyboard's search action
 * fires with non-empty text, it hides the keyboard and sends the text as an in-app broadcast.
 * Anything that wants the query must listen for that broadcast. The back icon closes the screen,
 * and the clear control empties the field.
 */
package com.drasavel.crm.abker.activity.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.fragment.search.SearchAllFragment;
import com.drasavel.crm.abker.fragment.search.SearchMineFragment;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchGlobleActivity extends BaseActivity {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rl_search)
    RelativeLayout rlBeginSearch;
    @BindView(R.id.rl_search_inner)
    RelativeLayout rlSearchInner;
    @BindView(R.id.tv_search_chose)
    TextView tvSearchChose;
    private List<Fragment> mFragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_globle;
    }

    @Override
    protected void init() {
        hintTitleBar();
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        SearchMineFragment mineFragment = new SearchMineFragment();
        SearchAllFragment allFragment = new SearchAllFragment();
        // List order sets tab order and must match the titles array in setTabAdapter: index 0 gets
        // the first title and index 1 the second.
        mFragments.add(mineFragment);
        mFragments.add(allFragment);
        setTabAdapter();
    }

    private void setTabAdapter() {
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(),mFragments,new String[] {"我的","所有成员的"});
        viewpager.setAdapter(adapter);
        // The tabs are created from the adapter's page titles, so they follow the fragment list
        // order.
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void setEvent() {
        ivSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; a hardware Enter key does not
                // start a search here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Not trimmed, so text made only of spaces passes the empty check and is
                    // broadcast as it is.
                    String content = etSearchContent.getText().toString();
                    if (content.equals("")) {
                        ToastUtils.showShortToast("请输入搜索内容");
                    }else {
                        KeyBoardUtils.hideSoftInput(SearchGlobleActivity.this,etSearchContent);
                        // Any receiver in this app registered for this action gets the text under
                        // the extra key "query".
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.SEARCH");
                        intent.setPackage(getPackageName());
                        intent.putExtra("query",content);
                        sendBroadcast(intent);
                    }
                }
                // Always false, so the editor's default handling of the action also runs, even
                // after a broadcast has been sent.
                return false;
            }
        });
        tvSearchChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the field; no broadcast is sent, so any results already shown stay
                // as they are.
                etSearchContent.setText("");
            }
        });

    }

}
