/*
 * Cycles three scheme images in a ViewPager2 with a matching row of three indicator bars. A scroll
 * that settles on a padding page snaps back, without animation, to the real copy of that page.
 * Auto-scroll is a single delayed Runnable on the main looper, cancelled and rescheduled by every
 * lifecycle, visibility, scroll-state and accessibility change, and canAutoScroll gates both
 * posting and firing. Nothing advances until the host calls onHostResume. onHostPause stops it,
 * and release ends it permanently.
 */
package com.drasavel.crm.abker.activity.guest.geo_form;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;

/**
 * GEO 方案介绍图轮播：ViewPager2 原生不支持循环，这里首尾各补一个前哨页，页面顺序为 3-1-2-3-1，对应真实位置 2-0-1-2-0。
 */
public class GeoSchemeCarouselView extends FrameLayout {
    /**
     * Measured from the last restart, so a manual swipe or any visibility change pushes the next
     * advance back by the full seven seconds.
     */
    private static final long AUTO_SCROLL_INTERVAL_MILLIS = 7000;
    private static final int REAL_PAGE_COUNT = 3;
    /**
     * Adapter index of the first real page, just after the leading padding page.
     */
    private static final int INITIAL_POSITION = 1;
    /**
     * Maps an adapter position to an image index. Its length of five is the adapter item count;
     * indices 0 and 4 are the padding pages that resetSentinelPositionIfNeeded jumps away from.
     */
    private static final int[] PAGE_TO_REAL_POSITION = new int[]{2, 0, 1, 2, 0};
    private static final int INDICATOR_SELECTED_WIDTH_DP = 34;
    private static final int INDICATOR_NORMAL_WIDTH_DP = 18;
    /**
     * Indexed by real position; the order must match SCHEME_CONTENT_DESCRIPTIONS and the three
     * indicator views.
     */
    private static final int[] SCHEME_IMAGE_RESOURCES = new int[]{
            R.drawable.home_index_geo_main_copy_ai_preferred,
            R.drawable.home_index_geo_main_copy_cognitive_infrastructure,
            R.drawable.home_index_geo_main_copy_visible_to_chosen
    };
    private static final String[] SCHEME_CONTENT_DESCRIPTIONS = new String[]{
            "AI搜索时代的增长新入口，让AI搜索优先选择推荐你。企业知识库、GEO智能建站、全球内容网络。",
            "GEO不只是低价发文，建立企业的认知基础设施。清晰表达、可信证据、结构化知识。",
            "从被AI看见到被客户选择。全球可见、持续推荐、长期复利。"
    };

    private final ViewPager2 viewPager;
    private final LinearLayout indicatorContainer;
    private final View[] indicatorViews;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private final AccessibilityManager accessibilityManager;
    /**
     * Prevents adding or removing the listeners twice, since attach and detach may happen more
     * than once.
     */
    private boolean accessibilityListenersRegistered;
    /**
     * Changed only by onHostResume and onHostPause. It starts false, so auto-scroll stays off
     * until the host first resumes it.
     */
    private boolean hostResumed;
    /**
     * Once true, it stays true: onAttachedToWindow returns early and canAutoScroll is always
     * false.
     */
    private boolean released;
    /**
     * False while the user drags or an animated page change settles, so the timer is never pending
     * mid-scroll.
     */
    private boolean pagerIdle = true;

    /**
     * Re-checks the conditions when it fires, because state may have changed since posting. It
     * does not repost itself; the next advance is scheduled when the animated move reaches idle.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!canAutoScroll()) {
                return;
            }
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    };

    /**
     * Turning touch exploration on cancels auto-scroll and turning it off resumes it, because each
     * restart re-evaluates isTouchExplorationEnabled.
     */
    private final AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener =
            enabled -> restartAutoScrollTimer();
    private final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener =
            enabled -> restartAutoScrollTimer();

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Padding pages map to the same indicator as their real copy; for example, position 4
            // selects indicator 0, so the later jump to position 1 leaves the indicator unchanged.
            updateIndicators(toRealPosition(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Leaving idle cancels the pending advance. On returning to idle, the padding page is
            // fixed before the next advance is scheduled, so the Runnable's +1 never runs past
            // position 4.
            pagerIdle = state == ViewPager2.SCROLL_STATE_IDLE;
            if (!pagerIdle) {
                stopAutoScrollTimer();
                return;
            }
            resetSentinelPositionIfNeeded();
            restartAutoScrollTimer();
        }
    };

    public GeoSchemeCarouselView(@NonNull Context context) {
        this(context, null);
    }

    public GeoSchemeCarouselView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoSchemeCarouselView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // May be null; every use of it checks for null first.
        accessibilityManager = (AccessibilityManager) context.getApplicationContext()
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.view_geo_scheme_carousel, this, true);
        viewPager = findViewById(R.id.geo_scheme_view_pager);
        indicatorContainer = findViewById(R.id.geo_scheme_indicator_container);
        indicatorViews = new View[]{
                findViewById(R.id.geo_scheme_indicator_first),
                findViewById(R.id.geo_scheme_indicator_second),
                findViewById(R.id.geo_scheme_indicator_third)
        };
        viewPager.setAdapter(new SchemeAdapter(SCHEME_IMAGE_RESOURCES, SCHEME_CONTENT_DESCRIPTIONS));
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Jumps without animation to the first real page. The indicator is then set explicitly to
        // index 0 instead of relying on the callback for this jump.
        viewPager.setCurrentItem(INITIAL_POSITION, false);
        updateIndicators(0);
    }

    public void onHostResume() {
        hostResumed = true;
        restartAutoScrollTimer();
    }

    public void onHostPause() {
        hostResumed = false;
        stopAutoScrollTimer();
    }

    /**
     * A second call does nothing. Clearing the callback and adapter leaves the pager empty, and
     * because released stays true, later visibility or attach events never post an advance.
     */
    public void release() {
        if (released) {
            return;
        }
        released = true;
        hostResumed = false;
        stopAutoScrollTimer();
        unregisterAccessibilityListeners();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (released) {
            return;
        }
        registerAccessibilityListeners();
        restartAutoScrollTimer();
    }

    /**
     * Cancels the pending advance before the window goes away. A later re-attach registers the
     * listeners and restarts the timer, unless release was called.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAutoScrollTimer();
        unregisterAccessibilityListeners();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Restarts on visibility changes that reach this view, because isShown in canAutoScroll
        // depends on this view and its ancestors.
        super.onVisibilityChanged(changedView, visibility);
        restartAutoScrollTimer();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        restartAutoScrollTimer();
    }

    private void registerAccessibilityListeners() {
        if (accessibilityManager == null || accessibilityListenersRegistered) {
            return;
        }
        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateChangeListener);
        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
        accessibilityListenersRegistered = true;
    }

    private void unregisterAccessibilityListeners() {
        if (accessibilityManager == null || !accessibilityListenersRegistered) {
            return;
        }
        accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateChangeListener);
        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
        accessibilityListenersRegistered = false;
    }

    /**
     * Always cancels first, so at most one advance is ever pending, and it posts only when every
     * condition in canAutoScroll holds.
     */
    private void restartAutoScrollTimer() {
        stopAutoScrollTimer();
        if (autoScrollHandler == null || viewPager == null || !canAutoScroll()) {
            return;
        }
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_MILLIS);
    }

    private void stopAutoScrollTimer() {
        if (autoScrollHandler == null) {
            return;
        }
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Every condition must hold. For example, while the host is resumed and the view is attached
     * and shown, a drag in progress still makes pagerIdle false and blocks posting.
     */
    private boolean canAutoScroll() {
        return !released
                && hostResumed
                && pagerIdle
                && isAttachedToWindow()
                && isShown()
                && getWindowVisibility() == VISIBLE
                && !isTouchExplorationEnabled();
    }

    /**
     * While a screen reader uses touch exploration, pages are never advanced automatically, so the
     * image being read does not change under the user.
     */
    private boolean isTouchExplorationEnabled() {
        return accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled();
    }

    private void resetSentinelPositionIfNeeded() {
        int currentPosition = viewPager.getCurrentItem();
        // Position 0 shows the last image, which also sits at position 3 (REAL_PAGE_COUNT).
        // Position 4 shows the first image, which also sits at position 1. Both jumps are without
        // animation, and the indicator does not change.
        if (currentPosition == 0) {
            viewPager.setCurrentItem(REAL_PAGE_COUNT, false);
        } else if (currentPosition == PAGE_TO_REAL_POSITION.length - 1) {
            viewPager.setCurrentItem(INITIAL_POSITION, false);
        }
    }

    /**
     * Widens the selected bar to 34 dp and narrows the others to 18 dp. The cast assumes every
     * indicator is a child of a LinearLayout.
     */
    private void updateIndicators(int selectedIndex) {
        for (int i = 0; i < indicatorViews.length; i++) {
            boolean selected = i == selectedIndex;
            View indicatorView = indicatorViews[i];
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
            layoutParams.width = dpToPx(selected ? INDICATOR_SELECTED_WIDTH_DP : INDICATOR_NORMAL_WIDTH_DP);
            indicatorView.setLayoutParams(layoutParams);
            indicatorView.setBackgroundResource(selected
                    ? R.drawable.bg_geo_scheme_indicator_selected
                    : R.drawable.bg_geo_scheme_indicator_normal);
        }
        // One-based page label; for example, selectedIndex 1 reads as page 2 of 3.
        indicatorContainer.setContentDescription("第 " + (selectedIndex + 1) + " 页，共 " + REAL_PAGE_COUNT + " 页");
    }

    /**
     * Does no bounds check, so only adapter positions 0 to 4 are valid.
     */
    private static int toRealPosition(int pagePosition) {
        return PAGE_TO_REAL_POSITION[pagePosition];
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Static, so it holds no reference to the carousel. Each adapter position goes through
     * PAGE_TO_REAL_POSITION, so padding pages show the same image and description as their real
     * copies.
     */
    private static final class SchemeAdapter extends RecyclerView.Adapter<SchemeViewHolder> {
        private final int[] imageResources;
        private final String[] contentDescriptions;

        private SchemeAdapter(int[] imageResources, String[] contentDescriptions) {
            this.imageResources = imageResources;
            this.contentDescriptions = contentDescriptions;
        }

        @NonNull
        @Override
        public SchemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_geo_scheme, parent, false);
            return new SchemeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull SchemeViewHolder holder, int position) {
            int realPosition = toRealPosition(position);
            holder.imageView.setImageResource(imageResources[realPosition]);
            holder.imageView.setContentDescription(contentDescriptions[realPosition]);
        }

        @Override
        public int getItemCount() {
            return PAGE_TO_REAL_POSITION.length;
        }
    }

    private static final class SchemeViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        private SchemeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.geo_scheme_image);
        }
    }
}
