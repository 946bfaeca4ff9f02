/*
 * Draws a centred row of rounded vertical bars that are redrawn on every display frame through
 * `Choreographer`. In IDLE the bars ripple slightly around their minimum height. In RECORDING and
 * PLAYING their heights follow a smoothed volume level fed through `updateVolume`, shaped by two
 * sine waves and tapered toward the edges. Each state change starts an 80 ms transition in which
 * each bar is interpolated toward its target by the growing progress. Once the transition ends,
 * the bars take their target heights directly. `doFrame` re-posts itself, and the attach, detach
 * and visibility callbacks start or stop that loop. `onMeasure` sizes the bar array from the
 * available width.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.UiUtils;

public class VisitorAudioWaveView extends View implements Choreographer.FrameCallback {
    public enum State {
        IDLE, RECORDING, PLAYING
    }

    // 基础参数
    private int barCount;
    /**
     * Defaults are converted from dp to pixels, and XML attributes may override them in
     * `parseAttrs`.
     */
    private float barWidth = UiUtils.dip2px(4), barSpacing = UiUtils.dip2px(4);
    private float minBarHeight = UiUtils.dip2px(4), maxBarHeight = UiUtils.dip2px(40);
    private int barColor = 0xFF007AFF;
    private float cornerRadius = UiUtils.dip2px(2);
    /**
     * `smoothing` is the weight that each new volume sample gets in the running level.
     */
    private float minDb = -60f, smoothing = 0.3f;

    // 状态与动画参数
    private State currentState = State.IDLE;
    private float idlePhase = 0f, time = 0f, smoothedLevel = 0f, transitionProgress = 0f;
    private boolean isTransitioning = true;
    private long transitionStartMs, lastVolumeUpdateTime = 0L;
    private static final long TRANSITION_DURATION = 80L;
    /**
     * Volume samples arriving sooner than 50 ms after the last accepted one are dropped.
     */
    private static final long MIN_UPDATE_INTERVAL = 50L;

    // 绘制相关
    private Paint barPaint;
    private RectF barRectF;
    private float[] barHeights; // 实际绘制高度数组
    private Choreographer choreographer;
    private int midBarIndex;

    public VisitorAudioWaveView(Context context) {
        this(context, null);
    }

    public VisitorAudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorAudioWaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttrs(attrs);
        initPaintAndRect();
        // Frame callbacks begin before the first measure. Until then `barCount` is 0, so the wave
        // loops and `onDraw` do nothing.
        choreographer = Choreographer.getInstance();
        startIdleAnimation();
    }

    private void parseAttrs(AttributeSet attrs) {
        if (attrs == null) return;
        // Attributes are read by numeric index, so each index must match the attribute's position
        // in the styleable declaration.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VisitorAudioWaveView);
        barWidth = a.getDimension(2, barWidth);
        barSpacing = a.getDimension(1, barSpacing);
        minBarHeight = a.getDimension(5, minBarHeight);
        maxBarHeight = a.getDimension(4, maxBarHeight);
        barColor = a.getColor(0, barColor);
        cornerRadius = a.getDimension(3, cornerRadius);
        minDb = a.getFloat(6, minDb);
        smoothing = a.getFloat(7, smoothing);
        a.recycle();
    }

    private void initPaintAndRect() {
        barPaint = new Paint();
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        barRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (availableWidth > 0) {
            // For example, 300px of usable width with 8dp per bar plus spacing (16px at density 2)
            // gives 300/16 = 18 bars and `midBarIndex` 9. The minimum of 5 keeps `midBarIndex` at
            // least 2, which is the divisor in the mask.
            barCount = Math.max(5, (int) (availableWidth / (barWidth + barSpacing)));
            midBarIndex = barCount / 2;
            // Every measure that has a positive width rebuilds the array and resets all bars to
            // their minimum height.
            barHeights = new float[barCount];
            for (int i = 0; i < barCount; i++) {
                barHeights[i] = minBarHeight;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barCount <= 0 || barHeights == null) return;

        float centerY = getMeasuredHeight() / 2f;
        // The last bar has no trailing gap. With 18 bars 8px wide and 8px apart, the row is 18*8 +
        // 17*8 = 280px, so in a 300px area it starts 10px past the left padding.
        float totalContentWidth = barCount * barWidth + (barCount - 1) * barSpacing;
        float startX = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - totalContentWidth) / 2f;

        for (int i = 0; i < barCount; i++) {
            // Each bar extends half its height above and half below the vertical centre.
            float h = barHeights[i] / 2f;
            float left = startX + i * (barWidth + barSpacing);
            barRectF.set(left, centerY - h, left + barWidth, centerY + h);
            canvas.drawRoundRect(barRectF, cornerRadius, cornerRadius, barPaint);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // While hidden, the loop keeps re-posting itself without computing heights or
        // invalidating.
        if (getVisibility() != VISIBLE) {
            choreographer.postFrameCallback(this);
            return;
        }

        handleTransition();
        switch (currentState) {
            case IDLE:
                calculateIdleWave();
                break;
            case RECORDING:
            case PLAYING:
                calculateAudioWave();
                break;
        }

        invalidate();
        choreographer.postFrameCallback(this);
    }

    private void handleTransition() {
        if (!isTransitioning) return;
        // Progress is the elapsed time over 80 ms, capped at 1. For example, 40 ms after a state
        // change it is 0.5.
        float elapsed = (System.currentTimeMillis() - transitionStartMs) / (float) TRANSITION_DURATION;
        transitionProgress = Math.min(1f, elapsed);
        if (transitionProgress >= 1f) {
            isTransitioning = false;
            transitionProgress = 1f;
        }
    }

    private void calculateIdleWave() {
        idlePhase += 0.03f;
        for (int i = 0; i < barCount; i++) {
            // The mask is 1 at the middle bar, falls off linearly toward the edges and never drops
            // below 0.25. For example, with `midBarIndex` 9, bar 0 gets 1 - 9/9 = 0, which is
            // raised to 0.25.
            float mask = Math.max(0.25f, 1f - (Math.abs(i - midBarIndex) / (float) midBarIndex));
            float wave = Math.abs((float) Math.sin(idlePhase + i * 0.4f));
            // The idle target stays between the minimum height and 1.3 times it at the centre.
            float targetH = minBarHeight * (1f + wave * 0.3f * mask);
            barHeights[i] = lerp(barHeights[i], targetH, transitionProgress);
        }
    }

    private void calculateAudioWave() {
        time += 0.08f;
        for (int i = 0; i < barCount; i++) {
            // 模拟真实声纹波动
            float mask = Math.max(0.2f, 1f - (Math.abs(i - midBarIndex) / (float) midBarIndex));
            float wave = (float) ((Math.sin(time + i * 0.2f) + 1) * 0.5);
            float wave2 = (float) ((Math.sin((time + i * 0.2f) * 1.7) + 1) * 0.5);
            // Both waves lie in [0, 1], so `noise` ranges from 0.6 to 1.3.
            float noise = (wave * 0.4f + 0.6f) + wave2 * 0.3f;
            // 核心计算：音量+正弦波动+边界限制（低音量不归0）
            float targetH = (noise * smoothedLevel * (maxBarHeight - minBarHeight)) * mask + minBarHeight;
            targetH = Math.max(minBarHeight, Math.min(maxBarHeight, targetH));
            barHeights[i] = lerp(barHeights[i], targetH, transitionProgress);
        }
    }

    // ========== 对外接口 ==========
    public void startIdle() {
        // Repeating the current state returns early, so it does not restart the transition or
        // reset the level.
        if (currentState == State.IDLE) return;
        currentState = State.IDLE;
        startTransition();
        startIdleAnimation();
    }

    public void startRecording() {
        if (currentState == State.RECORDING) return;
        currentState = State.RECORDING;
        startTransition();
        // Removing the callback before posting it keeps only one pending, so the animation steps
        // once per frame rather than twice.
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
    }

    public void startPlaying() {
        if (currentState == State.PLAYING) return;
        currentState = State.PLAYING;
        startTransition();
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
    }

    /**
     * 更新音量（对外接口）
     */
    public void updateVolume(float volume) {
        // Samples are ignored in IDLE. In the other states each accepted sample is blended in and
        // then clamped to [0, 1]. For example, with smoothing 0.3, a previous level of 0.5 and an
        // input of 1 give 0.3 + 0.35 = 0.65.
        if (currentState == State.IDLE) return;
        long now = System.currentTimeMillis();
        if (now - lastVolumeUpdateTime < MIN_UPDATE_INTERVAL) return;
        lastVolumeUpdateTime = now;
        smoothedLevel = volume * smoothing + (1f - smoothing) * smoothedLevel;
        smoothedLevel = Math.max(0f, Math.min(1f, smoothedLevel));
    }

    private void startTransition() {
        isTransitioning = true;
        transitionProgress = 0f;
        transitionStartMs = System.currentTimeMillis();
    }

    private void startIdleAnimation() {
        idlePhase = 0f;
        // Resetting the level means the next recording or playback rises from silence.
        smoothedLevel = 0f;
        choreographer.removeFrameCallback(this);
        choreographer.postFrameCallback(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (currentState == State.IDLE) {
            startIdleAnimation();
        } else {
            // Reattaching outside IDLE resumes the loop and keeps the current level.
            choreographer.postFrameCallback(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        choreographer.removeFrameCallback(this);
        // With the array cleared, `onDraw` and the wave loops do nothing until the next measure
        // rebuilds it.
        barHeights = null;
        barCount = 0;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            choreographer.removeFrameCallback(this);
            choreographer.postFrameCallback(this);
        } else {
            choreographer.removeFrameCallback(this);
        }
    }

    public State getCurrentState() { return currentState; }
    /**
     * A t of 0 keeps the start value, and a t of 1 returns the end value.
     */
    private float lerp(float start, float end, float t) { return start + (end - start) * t; }
}
