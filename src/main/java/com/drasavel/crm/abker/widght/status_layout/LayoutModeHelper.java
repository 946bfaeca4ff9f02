/*
 * Switches a container between four sibling views (loading, empty, error and the caller's content)
 * by leaving one visible and hiding the rest. Both constructors inflate the three status layouts,
 * add them and the content view to the given ViewGroup in index order, and hide all four. The
 * second constructor takes the empty-state layout from a caller-supplied id. showLayout then maps
 * each StatusViewType to its slot in mViews, hides every other slot and shows that one.
 */
package com.drasavel.crm.abker.widght.status_layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.Constant;

public class LayoutModeHelper {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private View emptyView;

    private View[] mViews = new View[4];//0 加载中  1 空数据  2 错误或断网  3 正常显示


    public LayoutModeHelper(Context mContext, ViewGroup viewGroup, View originView) {
        this.mContext = mContext;
        initViews(viewGroup, originView);
    }

    public LayoutModeHelper(Context mContext, ViewGroup viewGroup, View originView,
                            int emptyLyoutId) {
        this.mContext = mContext;
        initViews(viewGroup, originView, emptyLyoutId);
    }

    private void initViews(ViewGroup viewGroup, View originView) {
        mLayoutInflater = LayoutInflater.from(mContext);
        mViews[0] = mLayoutInflater.inflate(R.layout.common_loading_layout, null);
        mViews[1] = mLayoutInflater.inflate(R.layout.common_empty_layout, null);
        mViews[2] = mLayoutInflater.inflate(R.layout.common_neterror_layout, null);
        // originView must have no parent yet, since ViewGroup.addView throws IllegalStateException
        // for a child that already has one.
        mViews[3] = originView;

        viewGroup.addView(mViews[0]);
        viewGroup.addView(mViews[1]);
        viewGroup.addView(mViews[2]);
        viewGroup.addView(mViews[3]);

        // All four start hidden, so the container shows nothing until showLayout is first called.
        clearAllView();
    }

    private void initViews(ViewGroup viewGroup, View originView, int emptyLyoutId) {
        mLayoutInflater = LayoutInflater.from(mContext);
        mViews[0] = mLayoutInflater.inflate(R.layout.common_loading_layout, null);
        // Only the empty-state view differs from the other constructor: it is inflated from the
        // caller's layout id.
        mViews[1] = mLayoutInflater.inflate(emptyLyoutId, null);
        mViews[2] = mLayoutInflater.inflate(R.layout.common_neterror_layout, null);
        mViews[3] = originView;

        viewGroup.addView(mViews[0]);
        viewGroup.addView(mViews[1]);
        viewGroup.addView(mViews[2]);
        viewGroup.addView(mViews[3]);

        clearAllView();
    }

    public void showLayout(Constant.StatusViewType statusViewType) {
        // Any other value, null included, fails every comparison and throws
        // IllegalArgumentException.
        if (statusViewType == Constant.StatusViewType.loadingMode ||
                statusViewType == Constant.StatusViewType.emptyMode ||
                statusViewType == Constant.StatusViewType.errorMode ||
                statusViewType == Constant.StatusViewType.contentMode) {
            showView(statusViewType);
        } else {
            throw new IllegalArgumentException("传入页面的状态值非法");
        }
    }

    /**
     * 隐藏所有View
     */
    private void clearAllView() {
        for (View view : mViews) {
            if (view == null) {
                continue;
            }
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 除了某一个，其他全部隐藏
     */
    private void clearViewsWithout(int index) {
        // If the target is already visible nothing changes; this relies on the other views having
        // been hidden by earlier calls, which holds while visibility is changed only through this
        // class.
        if (mViews[index] != null && mViews[index].getVisibility() == View.VISIBLE) {
            return;
        } else {
            // For index 2, views 0, 1 and 3 are set to GONE, then view 2 becomes VISIBLE.
            for (int i = 0; i < mViews.length; i++) {
                if (i == index || mViews[i] == null) {
                    continue;
                }
                mViews[i].setVisibility(View.GONE);
            }
            if (mViews[index] != null) {
                mViews[index].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示新页面
     */
    private void showView(Constant.StatusViewType statusViewType) {
        switch (statusViewType) {
            case loadingMode:
                clearViewsWithout(0);
                break;
            case emptyMode:
                clearViewsWithout(1);
                break;
            case errorMode:
                clearViewsWithout(2);
                break;
            case contentMode:
                clearViewsWithout(3);
                break;

        }
    }

    /**
     * 显示
     */
    private void showViewWithAnim(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏动画
     */
    private void hideViewWithAnim(View v) {
        v.animate()
                .alphaBy(1)
                .alpha(0).setDuration(1000);
        v.setVisibility(View.GONE);
    }


}
