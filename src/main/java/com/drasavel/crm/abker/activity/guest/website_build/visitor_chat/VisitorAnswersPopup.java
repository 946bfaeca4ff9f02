/*
 * Shows a full-width popup that lists answer strings and places it just above an anchor view. The
 * Builder collects a context, the answers and an optional click listener, and `create` rejects a
 * missing context or an empty list before the private constructor runs `init`. `init` inflates the
 * layout, styles the card and binds the list to a `VisitorAnswersAdapter`. Tapping a row passes
 * that row's string to the listener and then closes the popup. `show` measures the content first,
 * so that it can work out a screen position above the anchor.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.VisitorAnswersAdapter;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.ViewBgUtil;

import java.util.List;

public class VisitorAnswersPopup extends PopupWindow {

    public interface OnItemClickListener {
        void onClick(String value);
    }

    private Context context;
    private List<String> answers;
    private OnItemClickListener listener;

    /**
     * Private, so only `Builder.create` reaches it, after it has checked that the context is
     * non-null and the answers are non-empty.
     */
    private VisitorAnswersPopup(Builder builder) {
        this.context = builder.context;
        this.answers = builder.answers;
        this.listener = builder.listener;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_visitor_answers, null);
        setContentView(contentView);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // Setting a transparent drawable gives the window a background without hiding the layout's
        // own rounded card.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout contentLayout = contentView.findViewById(R.id.content_layout);
        ViewBgUtil.setViewBgWithStrokeAndRadius(contentLayout, Color.parseColor("#F7FBFF"), Color.parseColor("#FFFFFF"), 1, new float[]{10, 10, 10, 10});

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        VisitorAnswersAdapter adapter = new VisitorAnswersAdapter(answers);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is optional, and the popup is dismissed after a tap whether or not
                // one was set.
                if (listener != null) {
                    // The position indexes the same list that was handed to the adapter, so that
                    // list must not change while the popup is open.
                    listener.onClick(answers.get(position));
                }
                dismiss();
            }
        });
    }


    public void show(View anchor) {
        if (anchor == null) return;
        VisitorAnswersPopup popup = this;

        // 1、先测量弹窗高度
        View contentView = popup.getContentView();
        // The popup is not laid out yet, so it is measured here to learn the height it needs.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();

        // 2、获取锚点在屏幕上的位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];

        // 3、计算弹窗在锚点上方显示的位置（间隔 10dp，不超出屏幕顶部）
        int x = anchorX;
        // The bottom edge sits 10dp above the anchor's top. For example, with the anchor top at
        // 500px, a popup height of 300px and a 10dp gap of 30px, y = 170. With the anchor top at
        // 200px, y = -130, which is clamped to 0, and the popup may then cover the anchor.
        int y = anchorY - popupHeight - UiUtils.dip2px(10);
        if (y < 0) {
            y = 0;
        }
        // 4、showAtLocation -> 绝对定位在屏幕指定坐标
        popup.showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                x,
                y
        );

    }

    // ==================== Builder ====================
    public static class Builder {

        private Context context;
        private List<String> answers;
        private OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAnswers(List<String> answers) {
            this.answers = answers;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        // 真正构建弹窗
        public VisitorAnswersPopup create() {
            if (context == null) {
                throw new IllegalArgumentException("Context is null");
            }
            if (answers == null || answers.isEmpty()) {
                throw new IllegalArgumentException("Answers is empty");
            }
            return new VisitorAnswersPopup(this);
        }

        // 快捷显示方法
        public void show(View anchor) {
            // Each call builds a new popup, and it throws `IllegalArgumentException` if `create`'s
            // checks fail.
            VisitorAnswersPopup popup = create();
            popup.show(anchor);
        }
    }

}
