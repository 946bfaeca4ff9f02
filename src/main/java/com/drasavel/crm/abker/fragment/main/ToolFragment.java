/*
 * Shows a titled screen with two four-column grids of tool tiles, and opens a tool activity when a
 * tile is tapped. initView finds the title and both RecyclerViews in mRootView, and initData then
 * fills the grids, so initLocalList needs those views to be found first. The first grid reads its
 * items straight from MainCrmHelper's first tool list. The second grid keeps a copy in dataList2,
 * which its adapter and click handler share. Taps are routed by comparing the tile title with the
 * names in MenuToolsEnumUtil, and a title that matches none of them does nothing.
 */
package com.drasavel.crm.abker.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.tools.CIFActivity;
import com.drasavel.crm.abker.activity.tools.CurrencyConverterActivity;
import com.drasavel.crm.abker.activity.tools.FOBActivity;
import com.drasavel.crm.abker.activity.tools.ForeignExchangeRateActivity;
import com.drasavel.crm.abker.activity.tools.GlobalDateActivity;
import com.drasavel.crm.abker.activity.tools.ToolsEmailCheckActivity;
import com.drasavel.crm.abker.activity.tools.TranslationActivity;
import com.drasavel.crm.abker.adapter.main.MainTabAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.utils.helper.main.MainCrmHelper;
import com.drasavel.crm.abker.utils.helper.main.MenuToolsEnumUtil;
import com.drasavel.crm.abker.utils.helper.main.TabBean;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseAbKeFragment {

    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private MainTabAdapter mAdapter2;
    /**
     * Items of the second grid. This same list object is handed to mAdapter2, so the adapter and
     * the click handler index the same entries.
     */
    private List<TabBean> dataList2 = new ArrayList<>();

    @Override
    protected void initView() {
        // Lookups go through mRootView, so it must hold the inflated layout by now. An id missing
        // from that layout gives null, and setText then throws.
        TextView middleTextView = (TextView) mRootView.findViewById(R.id.main_title_tv);
        middleTextView.setText("小工具");
        mRecyclerView1 = (RecyclerView) mRootView.findViewById(R.id.recycler_1_layout);
        mRecyclerView2 = (RecyclerView) mRootView.findViewById(R.id.recycler_2_layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initLocalList();
    }


    /**
     * Dereferences both RecyclerView fields, so initView must already have set them or this throws
     * NullPointerException.
     */
    private void initLocalList() {
        //tab1
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView1.setLayoutManager(mGridLayoutManager);
        mRecyclerView1.setHasFixedSize(true);
        // With nested scrolling off, the grid does not join a nested-scrolling parent in handling
        // scroll gestures.
        mRecyclerView1.setNestedScrollingEnabled(false);
        MainTabAdapter mAdapter1 = new MainTabAdapter(MainCrmHelper.toolsLocalTab1List());
        mRecyclerView1.setAdapter(mAdapter1);

        //tab2
        GridLayoutManager mGridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        mRecyclerView2.setLayoutManager(mGridLayoutManager2);
        mRecyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);

        // Clearing before addAll keeps entries from doubling if this runs again; a 3-item tool
        // list stays 3 entries instead of becoming 6.
        dataList2.clear();
        dataList2.addAll(MainCrmHelper.toolsLocalTab2List());
        mAdapter2 = new MainTabAdapter(dataList2);
        mRecyclerView2.setAdapter(mAdapter2);

        //外贸工具1
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes a fresh call to toolsLocalTab1List, so that call must return
                // items in the same order as the list given to mAdapter1.
                TabBean tabBean = MainCrmHelper.toolsLocalTab1List().get(position);
                // The constant's name is the receiver of equals, so a null title gives false
                // rather than an exception. A title matching no branch starts nothing.
                if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_TRANSLATION.getName().equals(tabBean.getTitle())) {
                    //多语言翻译
                    Intent intent = new Intent(ToolFragment.this.getActivity(), TranslationActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_GLOBAL_TIME.getName().equals(tabBean.getTitle())) {
                    //环球时间
                    Intent intent = new Intent(ToolFragment.this.getActivity(), GlobalDateActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_FOREIGN_PRICE.getName().equals(tabBean.getTitle())) {
                    //外汇牌价
                    Intent intent = new Intent(ToolFragment.this.getActivity(), ForeignExchangeRateActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_EMAIL_CHECK.getName().equals(tabBean.getTitle())) {
                    //邮箱查询
                    Intent intent = new Intent(ToolFragment.this.getActivity(), ToolsEmailCheckActivity.class);
                    startActivity(intent);
                }
            }
        });


        //外贸工具2
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps at or past the end of dataList2 are ignored; for example, position 3 on a
                // 3-item list returns here.
                if (position >= dataList2.size()) {
                    return;
                }
                TabBean tabBean = dataList2.get(position);
                // Titles are matched against the names in ToolsTwoEnum, and each match opens its
                // own calculator or converter screen.
                if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CURRENCY_CONVERTER.getName().equals(tabBean.getTitle())) {
                    //货币转换
                    Intent intent = new Intent(ToolFragment.this.getActivity(), CurrencyConverterActivity.class);
                    startActivity(intent);

                } else if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_FOB.getName().equals(tabBean.getTitle())) {
                    //FOB计算器
                    Intent intent = new Intent(ToolFragment.this.getActivity(), FOBActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CIF.getName().equals(tabBean.getTitle())) {
                    //CIF计算器
                    Intent intent = new Intent(ToolFragment.this.getActivity(), CIFActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected int attachLayoutRes() {
        // Layout id given to the base class. It must contain main_title_tv, recycler_1_layout and
        // recycler_2_layout, which initView looks up.
        return R.layout.fragment_tools_layout;
    }

}
