package com.drasavel.crm.abker.widght.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新的头部：刷新时显示“正在刷新...”，结束后显示刷新结果
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";
    private static final String REFRESH_HEADER_FAILED = "刷新失败";

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setText(REFRESH_HEADER_REFRESHING);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
        setText(REFRESH_HEADER_REFRESHING);
    }

    /**
     * 刷新结束时显示结果，并停留一小段时间
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        return 300;
    }
}
