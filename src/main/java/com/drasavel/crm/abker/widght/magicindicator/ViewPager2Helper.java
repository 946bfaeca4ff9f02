package com.drasavel.crm.abker.widght.magicindicator;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 把MagicIndicator和ViewPager2绑定：ViewPager2的滑动和选中同步到指示器
 */
public class ViewPager2Helper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        bind(magicIndicator, viewPager, null);
    }

    /**
     * @param listener 每次选中页面时回调当前页的位置，可为null
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager, final OnPageSelectedListener listener) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
