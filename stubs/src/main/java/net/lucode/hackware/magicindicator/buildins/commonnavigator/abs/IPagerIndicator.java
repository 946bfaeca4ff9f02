// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the titles. Implementations are Views laid out over the whole navigator.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /**
     * Called after layout with each title's bounds and the bounds of its text, in navigator
     * coordinates.
     */
    void onTitleBoundsChanged(List<Rect> titleBounds, List<Rect> contentBounds);
}
