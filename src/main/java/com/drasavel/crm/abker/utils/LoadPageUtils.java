/*
 * Switches a container ViewGroup between a loading view, an error view, an empty-list view, or
 * nothing at all. Each add method makes the group visible, removes its children and adds the given
 * view, so the group shows at most one state view; showContent hides and empties it. setPageState
 * maps request states to these calls. The overloads taking a message set it only when it is
 * non-empty, otherwise the layout keeps its own text.
 */
package com.drasavel.crm.abker.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.request.RequestStatus;

public class LoadPageUtils {

    /**
     * @param requestStatus
     * @param group
     * @param easyRepeatLayout 统一错误后展示类型（start显示加载提示页面,finish显示初始view,error显示错误提示view）
     */
    public static void setPageState(RequestStatus requestStatus, ViewGroup group
            , View easyRequestLayout, View easyRepeatLayout, String errorMsg) {
        // Request states not listed here leave the group as it is.
        switch (requestStatus) {
            case start:
                LoadPageUtils.addLoadingView(group, easyRequestLayout);
                break;
            case finish:
                LoadPageUtils.showContent(group);
                break;
            case errorCode:
            case errorRepeat:
                LoadPageUtils.addErrorView(group, easyRepeatLayout, errorMsg);
                break;
        }
    }

    /**
     * 展示实体页面
     *
     * @param group
     */
    public static void showContent(ViewGroup group) {
        // The content is not in the group; hiding and emptying the group is what lets the content
        // beneath it show.
        group.setVisibility(View.GONE);
        group.removeAllViews();
    }

    /**
     * 展示进度
     *
     * @param group
     * @param easyRequestLayout
     */
    public static void addLoadingView(ViewGroup group, View easyRequestLayout) {
        group.setVisibility(View.VISIBLE);
        group.removeAllViews();
        // Removing the group's children first lets the same loading view be added again to this
        // group, since addView throws for a view that still has a parent.
        group.addView(easyRequestLayout);
    }

    /**
     * 统一列表为空后添加画面提示
     *
     * @param group
     * @param view
     */
    public static void addEmptyView(ViewGroup group, View view, String emptyMsg) {
        group.setVisibility(View.VISIBLE);
        group.removeAllViews();
        // Only with a non-empty message must the view contain a TextView with id empty_text_view.
        if (!TextUtils.isEmpty(emptyMsg)) {
            ((TextView) view.findViewById(R.id.empty_text_view)).setText(emptyMsg);
        }
        group.addView(view);

    }

    /**
     * 统一列表为空后添加画面提示
     *
     * @param group
     * @param view
     */
    public static void addEmptyView(ViewGroup group, View view) {
        // Passing "" keeps whatever text the empty layout already has.
        LoadPageUtils.addEmptyView(group, view, "");
    }


    /**
     * 统一错误后添加画面提示
     *
     * @param group
     * @param view
     */
    public static void addErrorView(ViewGroup group, View view, String errorMsg) {
        group.setVisibility(View.VISIBLE);
        group.removeAllViews();
        // Only with a non-empty message must the view contain a TextView with id errorLayout_text.
        if (!TextUtils.isEmpty(errorMsg)) {
            ((TextView) view.findViewById(R.id.errorLayout_text)).setText(errorMsg);
        }
        group.addView(view);

    }

    /**
     * 统一错误后添加画面提示
     *
     * @param group
     * @param view
     */
    public static void addErrorView(ViewGroup group, View view) {
        // Passing "" keeps whatever text the error layout already has.
        LoadPageUtils.addErrorView(group, view, "");
    }

}
