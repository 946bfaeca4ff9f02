// Stand-in for EasyNavigationBar (com.next.easynavigation.view): only the members this app calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of the given fragments above a divider line and a row of tabs (icon over title).
 * Tapping a tab asks the tab listener and then switches to that page; the tabs follow every
 * page change, including setCurrentItem on getViewPager().
 */
public class EasyNavigationBar extends LinearLayout {

    /** A fixed id, so that the pager's fragments find their container again after recreation. */
    private static final int PAGER_ID = 0x00EA5701;

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectIcons = new int[0];
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int iconSizeDp = 22;
    private int lineColor = Color.parseColor("#E5E5E5");
    private int lineHeightPx = 1;
    private int navigationBackground = Color.WHITE;
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#333333");
    private boolean canScroll;
    private OnTabClickListener onTabClickListener;
    private SwitchableViewPager viewPager;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIcons) {
        this.normalIcons = normalIcons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIcons) {
        this.selectIcons = selectIcons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    /** @param iconSize in dp */
    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSizeDp = iconSize;
        return this;
    }

    /** Only a middle button would use this; the app adds none, so it changes nothing. */
    public EasyNavigationBar centerTextTopMargin(int margin) {
        return this;
    }

    /** Only a middle button would use this; the app adds none, so it changes nothing. */
    public EasyNavigationBar centerTextSize(int size) {
        return this;
    }

    public EasyNavigationBar lineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    /** @param lineHeight in pixels */
    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeightPx = lineHeight;
        return this;
    }

    public EasyNavigationBar navigationBackground(int color) {
        this.navigationBackground = color;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        this.normalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        this.selectTextColor = color;
        return this;
    }

    /** Whether the pages can also be changed by swiping. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void build() {
        removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;

        viewPager = new SwitchableViewPager(context);
        viewPager.setId(PAGER_ID);
        viewPager.swipeEnabled = canScroll;
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        View line = new View(context);
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeightPx));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(navigationBackground);
        int iconSizePx = (int) (iconSizeDp * density);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            tab.addView(icon, new LayoutParams(iconSizePx, iconSizePx));
            TextView text = new TextView(context);
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            bar.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabIcons.add(icon);
            tabTexts.add(text);
        }
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * density)));

        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Keeps every page alive, so switching tabs never destroys a fragment.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size() - 1));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        markTab(viewPager.getCurrentItem());
    }

    private void onTabClick(View tab, int position) {
        if (position == viewPager.getCurrentItem()) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReSelectEvent(tab, position);
            }
            return;
        }
        // A listener that returns true has handled the tap itself, and the page stays.
        if (onTabClickListener != null && onTabClickListener.onTabSelectEvent(tab, position)) {
            return;
        }
        viewPager.setCurrentItem(position, false);
    }

    private void markTab(int selected) {
        for (int i = 0; i < tabIcons.size(); i++) {
            int[] icons = i == selected ? selectIcons : normalIcons;
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTexts.get(i).setTextColor(i == selected ? selectTextColor : normalTextColor);
        }
    }

    public interface OnTabClickListener {

        /** @return true if the tap is handled here and the page must not change */
        boolean onTabSelectEvent(View view, int position);

        /** @return true if the tap is handled here */
        boolean onTabReSelectEvent(View view, int position);
    }

    private static class SwitchableViewPager extends ViewPager {

        boolean swipeEnabled;

        SwitchableViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return swipeEnabled && super.onTouchEvent(ev);
        }
    }
}
