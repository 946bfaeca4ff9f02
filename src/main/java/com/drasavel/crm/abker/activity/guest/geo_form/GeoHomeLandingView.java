/*
 * Hosts the GEO home landing page: a scroll view whose content column is capped at 480dp, a scheme
 * carousel and a lead form. While the host is resumed and the view attached, it reads the keyboard
 * from IME insets and from comparing its own screen bottom with the window's visible frame, turns
 * the overlap into bottom padding on the scroll view, and scrolls the focused or invalid form
 * field into view after a short delay. The host drives this through onHostResume and onHostPause,
 * and release turns it off for good, after which resume returns at once.
 */
package com.drasavel.crm.abker.activity.guest.geo_form;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.drasavel.crm.abker.R;

/**
 * 统一 GEO Home 第一层的滚动承载、版式宽度和输入区保护。
 */
public class GeoHomeLandingView extends FrameLayout {
    /**
     * Caps the column width; at density 3 this is 1440px, so a 1080px-wide view keeps 1080 and a
     * 1600px-wide one gets 1440.
     */
    private static final int MAXIMUM_CONTENT_WIDTH_DP = 480;
    private static final int IME_SCROLL_MARGIN_DP = 12;
    private static final int FOCUSED_VIEW_SCROLL_MARGIN_DP = 18;
    /**
     * Visible-frame overlaps below this are treated as no keyboard at all.
     */
    private static final int MINIMUM_KEYBOARD_OVERLAP_DP = 100;
    /**
     * Delay before a requested scroll runs; a newer request within it replaces the older one.
     */
    private static final long FOCUSED_VIEW_SCROLL_DELAY_MS = 120L;

    private final NestedScrollView scrollView;
    private final View contentColumnView;
    private final GeoSchemeCarouselView schemeCarouselView;
    private final GeoHomeLeadFormView leadFormView;
    /**
     * Both buffers are reused on every global layout and scroll pass instead of being allocated
     * each time.
     */
    private final Rect windowVisibleDisplayFrame = new Rect();
    private final int[] landingLocationOnScreen = new int[2];

    /**
     * Gates keyboard handling: IME insets, overlap checks and scroll requests are ignored while
     * false.
     */
    private boolean hostResumed;
    private boolean released;
    private int statusBarInsetTop;
    private int imeInsetBottom;
    /**
     * Overlap from the visible frame; it alone sets the bottom padding, while imeInsetBottom only
     * decides whether to scroll.
     */
    private int visibleFrameKeyboardOverlapBottom;
    @Nullable
    private View pendingScrollTarget;
    @Nullable
    private ViewTreeObserver registeredViewTreeObserver;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener =
            this::updateKeyboardOverlapFromVisibleFrame;
    private final Runnable scrollPendingTargetRunnable = this::scrollPendingTargetIntoView;
    private final Runnable scrollToTopRunnable;

    public GeoHomeLandingView(@NonNull Context context) {
        this(context, null);
    }

    public GeoHomeLandingView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoHomeLandingView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children and the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_geo_home_landing, this, true);
        scrollView = findViewById(R.id.geo_home_landing_scroll);
        contentColumnView = findViewById(R.id.geo_home_landing_content_column);
        schemeCarouselView = findViewById(R.id.geo_home_landing_carousel);
        leadFormView = findViewById(R.id.geoHomeLanding_leadForm);
        // Built here rather than at the field because it needs scrollView, which is assigned just
        // above.
        scrollToTopRunnable = () -> scrollView.scrollTo(0, 0);
        // The form reports views it wants shown; they go through the same delayed and gated scroll
        // path.
        leadFormView.setOnScrollTargetListener(this::postScrollTarget);
        configureWindowInsets();
    }

    public void setOnSubmitListener(@Nullable GeoHomeLeadFormView.OnSubmitListener listener) {
        leadFormView.setOnSubmitListener(listener);
    }

    public void setLoading(boolean loading) {
        leadFormView.setLoading(loading);
    }

    public void showSuccess() {
        leadFormView.showSuccess();
        // Scrolls the form into view so the success state is seen, but only while resumed.
        postScrollTarget(leadFormView);
    }

    public void resetFormState() {
        leadFormView.resetFormState();
        hideKeyboardAndClearFocus();
        imeInsetBottom = 0;
        visibleFrameKeyboardOverlapBottom = 0;
        // Keeps the status-bar top padding and drops the keyboard bottom padding.
        updateScrollPadding(statusBarInsetTop, 0);
        pendingScrollTarget = null;
        scrollView.removeCallbacks(scrollPendingTargetRunnable);
        scrollView.removeCallbacks(scrollToTopRunnable);
        // Pending scrolls are cancelled first so only one scroll-to-top stays queued.
        scrollView.post(scrollToTopRunnable);
    }

    /**
     * 页面恢复时重新读取插入状态。
     */
    public void onHostResume() {
        if (released) {
            return;
        }
        hostResumed = true;
        if (isAttachedToWindow()) {
            registerKeyboardLayoutListener();
            // Posted so it runs later on the UI thread; the method itself returns early while the
            // height is still 0.
            post(this::updateKeyboardOverlapFromVisibleFrame);
        }
        ViewCompat.requestApplyInsets(this);
        schemeCarouselView.onHostResume();
    }

    public void onHostPause() {
        // Focus is cleared and the keyboard hidden only on a real resumed-to-paused change, so a
        // second pause leaves focus alone.
        boolean shouldClearFormState = hostResumed;
        hostResumed = false;
        unregisterKeyboardLayoutListener();
        if (shouldClearFormState) {
            hideKeyboardAndClearFocus();
        }
        // Keyboard state is zeroed because IME insets are ignored while paused; the next resume
        // measures again.
        imeInsetBottom = 0;
        visibleFrameKeyboardOverlapBottom = 0;
        updateScrollPadding(statusBarInsetTop, 0);
        pendingScrollTarget = null;
        scrollView.removeCallbacks(scrollPendingTargetRunnable);
        schemeCarouselView.onHostPause();
    }

    public void release() {
        // Safe to call more than once; later calls return at once.
        if (released) {
            return;
        }
        released = true;
        hostResumed = false;
        schemeCarouselView.release();
        leadFormView.setOnSubmitListener(null);
        leadFormView.setOnScrollTargetListener(null);
        pendingScrollTarget = null;
        scrollView.removeCallbacks(scrollPendingTargetRunnable);
        scrollView.removeCallbacks(scrollToTopRunnable);
        unregisterKeyboardLayoutListener();
        ViewCompat.setOnApplyWindowInsetsListener(this, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching only resumes keyboard tracking when the host is resumed and release has not
        // happened.
        if (!released && hostResumed) {
            registerKeyboardLayoutListener();
            ViewCompat.requestApplyInsets(this);
            post(this::updateKeyboardOverlapFromVisibleFrame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterKeyboardLayoutListener();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec) {
        // The column width is set before super.onMeasure so the children measure with it in this
        // same pass.
        updateContentColumnWidth(MeasureSpec.getSize(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void configureWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            statusBarInsetTop = statusBars.top;
            /*
             * 软键盘 inset 只在页面 resume 生命周期内参与滚动计算。
             */
            imeInsetBottom = hostResumed ? ime.bottom : 0;
            if (hostResumed) {
                // Recomputes padding and, when a keyboard is present, scrolls the focused or
                // invalid field into view.
                applyKeyboardInsetAndKeepFocusVisible();
            }
            return insets;
        });
    }

    private void registerKeyboardLayoutListener() {
        if (registeredViewTreeObserver != null) {
            return;
        }
        ViewTreeObserver observer = getViewTreeObserver();
        // A dead observer cannot take listeners, so registration is skipped and retried on the
        // next resume or attach.
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnGlobalLayoutListener(keyboardLayoutListener);
        registeredViewTreeObserver = observer;
    }

    private void unregisterKeyboardLayoutListener() {
        if (registeredViewTreeObserver == null) {
            return;
        }
        // Even when the observer has died the reference is cleared, so a later register can add to
        // the current observer.
        if (registeredViewTreeObserver.isAlive()) {
            registeredViewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        registeredViewTreeObserver = null;
    }

    /**
     * 直接用屏幕坐标比较落地页底边与可见窗口底边。
     */
    private void updateKeyboardOverlapFromVisibleFrame() {
        // Skips work when paused, released, detached or not yet laid out, since screen positions
        // would be meaningless.
        if (released || !hostResumed || !isAttachedToWindow() || getHeight() <= 0) {
            return;
        }
        getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        getLocationOnScreen(landingLocationOnScreen);
        // For example, with the view top at 200px and height 2000 the bottom is 2200; a visible
        // frame ending at 1500 gives 700, which at density 3 passes the 300px minimum, while an
        // overlap of 150 counts as 0.
        int landingBottom = landingLocationOnScreen[1] + getHeight();
        int overlap = Math.max(0, landingBottom - windowVisibleDisplayFrame.bottom);
        int effectiveOverlap = overlap >= dp(MINIMUM_KEYBOARD_OVERLAP_DP)
                ? overlap
                : 0;
        // Global layout fires often, so an unchanged overlap skips the padding update and the
        // scroll.
        if (visibleFrameKeyboardOverlapBottom == effectiveOverlap) {
            return;
        }
        visibleFrameKeyboardOverlapBottom = effectiveOverlap;
        applyKeyboardInsetAndKeepFocusVisible();
    }

    private void applyKeyboardInsetAndKeepFocusVisible() {
        // Either source counts as a visible keyboard; without one, only the padding is reset and
        // nothing scrolls.
        boolean initialScrollPerformed = imeInsetBottom > 0 || visibleFrameKeyboardOverlapBottom > 0;
        // With an overlap of 700px at density 3 the bottom padding is 36 + 700 = 736px.
        int targetBottomPadding = visibleFrameKeyboardOverlapBottom > 0
                ? dp(IME_SCROLL_MARGIN_DP) + visibleFrameKeyboardOverlapBottom
                : 0;
        updateScrollPadding(statusBarInsetTop, targetBottomPadding);
        if (!initialScrollPerformed) {
            return;
        }
        // 键盘可见时，把当前焦点或校验失败的字段滚入可见区。
        View focusedOrInvalidView = leadFormView.getFocusedOrInvalidView();
        if (focusedOrInvalidView != null) {
            postScrollTarget(focusedOrInvalidView);
        }
    }

    private void updateScrollPadding(int top, int bottom) {
        // setPadding would request a new layout, so equal values are skipped.
        if (scrollView.getPaddingTop() == top && scrollView.getPaddingBottom() == bottom) {
            return;
        }
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                top,
                scrollView.getPaddingRight(),
                bottom);
    }

    private void updateContentColumnWidth(int measuredWidth) {
        if (measuredWidth <= 0) {
            return;
        }
        int maximumWidth = dp(MAXIMUM_CONTENT_WIDTH_DP);
        int targetWidth = Math.min(measuredWidth, maximumWidth);
        ViewGroup.LayoutParams params = contentColumnView.getLayoutParams();
        if (params.width == targetWidth) {
            return;
        }
        // No requestLayout is needed because this runs inside onMeasure, before the children are
        // measured.
        params.width = targetWidth;
    }

    private void postScrollTarget(@NonNull View target) {
        // Requests during pause or after release are dropped rather than queued.
        if (released || !hostResumed) {
            return;
        }
        pendingScrollTarget = target;
        scrollView.removeCallbacks(scrollPendingTargetRunnable);
        scrollView.postDelayed(scrollPendingTargetRunnable, FOCUSED_VIEW_SCROLL_DELAY_MS);
    }

    private void scrollPendingTargetIntoView() {
        View target = pendingScrollTarget;
        // The target is cleared before the checks so one post scrolls at most once.
        pendingScrollTarget = null;
        if (target == null || !target.isShown()) {
            return;
        }

        getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
        int[] scrollLocation = new int[2];
        int[] targetLocation = new int[2];
        scrollView.getLocationOnScreen(scrollLocation);
        target.getLocationOnScreen(targetLocation);

        int margin = dp(FOCUSED_VIEW_SCROLL_MARGIN_DP);
        // The visible band is where the scroll view, below its top padding, meets the window's
        // visible frame.
        int visibleTop = Math.max(
                scrollLocation[1] + scrollView.getPaddingTop(),
                windowVisibleDisplayFrame.top);
        int visibleBottom = Math.min(
                scrollLocation[1] + scrollView.getHeight(),
                windowVisibleDisplayFrame.bottom);
        if (visibleBottom <= visibleTop) {
            return;
        }

        // Example at density 3, margin 54: visible 300 to 1500, target at 1450 with height 150
        // gives 1396 to 1654; 258 fits in 1200 and the bottom is 154px past 1500, so the view
        // scrolls down by 154.
        int targetTop = targetLocation[1] - margin;
        int targetBottom = targetLocation[1] + target.getHeight() + margin;
        int delta;
        // When the padded target fits, the smallest scroll that shows it is used; if it already
        // shows, delta stays 0.
        if (targetBottom - targetTop <= visibleBottom - visibleTop) {
            if (targetBottom > visibleBottom) {
                delta = targetBottom - visibleBottom;
            } else if (targetTop < visibleTop) {
                delta = targetTop - visibleTop;
            } else {
                delta = 0;
            }
        } else {
            // 目标高于可用窗口时，以上边界对齐。
            delta = targetTop - visibleTop;
        }
        if (delta != 0) {
            scrollView.scrollBy(0, delta);
        }
    }

    private void hideKeyboardAndClearFocus() {
        // Focus is cleared first, then the keyboard is hidden, which needs a window token and so
        // is skipped while detached.
        View focusedView = findFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example 12dp at density 2.75 gives 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
