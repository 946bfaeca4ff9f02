/*
 * Hosts three website-management pages in a ViewPager2 driven by a bottom tab bar. setupTab builds
 * three parallel arrays of fragments, titles and normal and selected icons, all indexed by tab
 * position, so their orders must match. A MagicIndicator CommonNavigator renders each tab as a
 * TabBottomView. Swiping is disabled, so tab clicks are the only way to change pages.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.widght.magicindicator.TabBottomView;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class WebsiteManagerActivity extends BaseAbKeActivity {

    @BindView(R.id.main_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.main_viewPager)
    ViewPager2 viewPager;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_manager;
    }

    @Override
    protected void initView() {
        setupTab();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    private void setupTab() {

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WebsiteStatisticsFragment());
        fragments.add(new WebsitePreviewFragment());
        fragments.add(new WebsiteReleaseFragment());
        // Entries here, in tabSelected and in tabs pair with fragments by index, so adding a tab
        // means extending all four in the same order.
        final int[] tabNormal = {R.drawable.website_analysis, R.drawable.website_preview,R.drawable.website_release};

        final String[] tabs = {"统计分析", "网站预览","设置上线"};

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the navigator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        final int[] tabSelected = {R.drawable.website_analysis_light, R.drawable.website_preview_light,
                R.drawable.website_release_light};
        CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the titles array, so getTitleView reads every icon
                // array at indexes below tabs.length.
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabBottomView titleView = new TabBottomView(context);
                titleView.setTabText(tabs[index]);
                titleView.setNormalColor(Color.parseColor("#6F738D"), tabNormal[index]);
                titleView.setSelectedColor(Color.parseColor("#2F79F8"), tabSelected[index]);
                // Switching pages without smooth scrolling jumps straight to the chosen page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no sliding indicator is drawn under the tabs;
                // TabBottomView's colors and icons show the selection.
                return null;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Links the indicator to the pager so both move together when either changes page.
        ViewPager2Helper.bind(magicIndicator, viewPager);
        ViewPage2Adapter viewPage2Adapter = new ViewPage2Adapter(this, fragments);
        viewPager.setAdapter(viewPage2Adapter);
        // With swiping turned off, tab taps are the only way to change pages.
        viewPager.setUserInputEnabled(false);
        // A limit of 3 pages on each side covers all three fragments, so none are destroyed while
        // moving between tabs.
        viewPager.setOffscreenPageLimit(3);
    }

}
