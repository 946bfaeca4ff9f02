/*
 * An activity that shows the same two four-column tool grids as ToolFragment, using the same
 * layout, and starts a tool screen when a tile is tapped. initView finds the title and the
 * RecyclerViews on the activity itself, and initData then builds the grids. The first grid takes
 * its items directly from MainCrmHelper. The second copies them into dataList2, which both its
 * adapter and its click handler read. Each tap is dispatched by matching the tile title against
 * the names in MenuToolsEnumUtil, and an unmatched title opens nothing.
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
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.helper.main.MainCrmHelper;
import com.drasavel.crm.abker.utils.helper.main.MenuToolsEnumUtil;
import com.drasavel.crm.abker.utils.helper.main.TabBean;

import java.util.ArrayList;
import java.util.List;

public class ToolsActivity extends BaseAbKeActivity {

    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private MainTabAdapter mAdapter2;
    /**
     * Backing list of the second grid. It is passed as-is to mAdapter2, so a position from that
     * adapter maps straight into this list.
     */
    private List<TabBean> dataList2 = new ArrayList<>();

    @Override
    protected void initView() {
        // findViewById searches the activity's content view, so the layout from attachLayoutRes
        // must already be set when this runs.
        TextView middleTextView = (TextView) findViewById(R.id.main_title_tv);
        middleTextView.setText("小工具");
        mRecyclerView1 = (RecyclerView) findViewById(R.id.recycler_1_layout);
        mRecyclerView2 = (RecyclerView) findViewById(R.id.recycler_2_layout);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        initLocalList();
    }



    /**
     * Expects mRecyclerView1 and mRecyclerView2 from initView. If either is null, the first
     * setLayoutManager call on it throws.
     */
    private void initLocalList() {
        //tab1
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerView1.setLayoutManager(mGridLayoutManager);
        mRecyclerView1.setHasFixedSize(true);
        // Turning nested scrolling off stops this grid from cooperating with a nested-scrolling
        // parent in handling scroll gestures.
        mRecyclerView1.setNestedScrollingEnabled(false);
        MainTabAdapter mAdapter1 = new MainTabAdapter(MainCrmHelper.toolsLocalTab1List());
        mRecyclerView1.setAdapter(mAdapter1);

        //tab2
        GridLayoutManager mGridLayoutManager2 = new GridLayoutManager(this, 4);
        mRecyclerView2.setLayoutManager(mGridLayoutManager2);
        mRecyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setNestedScrollingEnabled(false);

        // Emptying the list first means a repeated call replaces the items rather than appending;
        // a 4-item list stays at 4, not 8.
        dataList2.clear();
        dataList2.addAll(MainCrmHelper.toolsLocalTab2List());
        mAdapter2 = new MainTabAdapter(dataList2);
        mRecyclerView2.setAdapter(mAdapter2);

        //外贸工具1
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is looked up in a new toolsLocalTab1List call, which must
                // keep the order of the list mAdapter1 was built from.
                TabBean tabBean = MainCrmHelper.toolsLocalTab1List().get(position);
                // Calling equals on the enum name is null-safe for the title. When no branch
                // matches, the tap has no effect.
                if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_TRANSLATION.getName().equals(tabBean.getTitle())) {
                    //多语言翻译
                    Intent intent = new Intent(ToolsActivity.this, TranslationActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_GLOBAL_TIME.getName().equals(tabBean.getTitle())) {
                    //环球时间
                    Intent intent = new Intent(ToolsActivity.this, GlobalDateActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_FOREIGN_PRICE.getName().equals(tabBean.getTitle())) {
                    //外汇牌价
                    Intent intent = new Intent(ToolsActivity.this, ForeignExchangeRateActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsOneEnum.TOOLS_EMAIL_CHECK.getName().equals(tabBean.getTitle())) {
                    //邮箱查询
                    Intent intent = new Intent(ToolsActivity.this, ToolsEmailCheckActivity.class);
                    startActivity(intent);
                }
            }
        });

        //外贸工具2
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position beyond the list; with 3 items, position 3 or more
                // returns without starting anything.
                if (position >= dataList2.size()) {
                    return;
                }
                TabBean tabBean = dataList2.get(position);
                // The second grid is routed through ToolsTwoEnum names, with one target activity
                // per matching title.
                if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CURRENCY_CONVERTER.getName().equals(tabBean.getTitle())) {
                    //货币转换
                    Intent intent = new Intent(ToolsActivity.this, CurrencyConverterActivity.class);
                    startActivity(intent);

                } else if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_FOB.getName().equals(tabBean.getTitle())) {
                    //FOB计算器
                    Intent intent = new Intent(ToolsActivity.this, FOBActivity.class);
                    startActivity(intent);
                } else if (MenuToolsEnumUtil.ToolsTwoEnum.TOOLS_CIF.getName().equals(tabBean.getTitle())) {
                    //CIF计算器
                    Intent intent = new Intent(ToolsActivity.this, CIFActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected int attachLayoutRes() {
        // Shares the fragment's layout resource, so the three ids found in initView must exist
        // there.
        return R.layout.fragment_tools_layout;
    }

}
