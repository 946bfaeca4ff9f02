/*
 * Shows a two-column picker over a tree of WebsiteSystemTreeBean items: parents in the left list,
 * the chosen parent's children in the right, and reports one chosen id through OnResultListener
 * when Done is tapped. Data, initial id and listener arrive through Builder before the dialog is
 * shown, and initView then wires both adapters and applies the initial selection. selectParent and
 * selectChild share selectedId, which ends as the id of the deepest selected item: a child when
 * the parent has children, else the parent itself. Reset returns to the first parent, and Close
 * dismisses without reporting.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.SeriesChildAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.SeriesParentAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.WebsiteSystemTreeBean;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitorProductSeriesDialog extends BaseDialogFragment {

    @BindView(R.id.left_recycleView)
    RecyclerView rvLeft;
    @BindView(R.id.right_recycleView)
    RecyclerView rvRight;
    @BindView(R.id.series_done_btn)
    TextView btnDone;
    @BindView(R.id.series_reset_btn)
    TextView btnReset;

    /**
     * Tree handed in by Builder; the left adapter is built over this same list.
     */
    private List<WebsiteSystemTreeBean> sourceData;
    /**
     * Holds the incoming id until initDefaultSelect runs, then the id of the current selection;
     * this is what clickDone reports.
     */
    private String selectedId;
    private OnResultListener listener;

    private SeriesParentAdapter parentAdapter;
    private SeriesChildAdapter childAdapter;

    private int currentParentIndex = 0;

    public VisitorProductSeriesDialog() { }

    /**
     * Copies the builder's values straight into fields; they are read in initView, so they must be
     * set before the view is created.
     */
    public static VisitorProductSeriesDialog newInstance(Builder builder) {
        VisitorProductSeriesDialog dialog = new VisitorProductSeriesDialog();
        dialog.sourceData = builder.data;
        dialog.selectedId = builder.selectedId;
        dialog.listener = builder.listener;
        return dialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_visitor_product_series;
    }

    @Override
    protected void initView() {
        // Adapters must exist before initDefaultSelect, because selecting calls into both of them.
        initAdapter();
        initDefaultSelect();
    }

    @Override
    protected void initData() {
    }

    private void initAdapter() {
        parentAdapter = new SeriesParentAdapter(sourceData);
        childAdapter = new SeriesChildAdapter();

        rvLeft.setAdapter(parentAdapter);
        rvRight.setAdapter(childAdapter);

        initListener();
    }

    @Override
    protected void initListener() {
        parentAdapter.setOnItemClickListener((adapter, view, position) -> selectParent(position));
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            WebsiteSystemTreeBean child = childAdapter.getItem(position);
            if (child == null) return;
            selectChild(child);
        });
    }

    /**
     * Tries to restore the incoming id; if none is given or it matches nothing, falls back to the
     * first parent and so to its first child.
     */
    private void initDefaultSelect() {
        if (StringUtils.isEmpty(sourceData)) return;

        if (!StringUtils.isEmpty(selectedId)) {
            if (locateSelectedId()) return;
        }

        selectParent(0);
    }

    /**
     * Searches parents in order and, inside each, only its direct children, stopping at the first
     * match. Example: with selectedId "c2" under parent 1, parent 0 and its children fail, then a
     * child of parent 1 matches, so selectParent(1) runs and selectChild restores "c2".
     */
    private boolean locateSelectedId() {
        for (int i = 0; i < sourceData.size(); i++) {
            WebsiteSystemTreeBean parent = sourceData.get(i);

            if (TextUtils.equals(parent.getId(), selectedId)) {
                selectParent(i);
                return true;
            }

            List<WebsiteSystemTreeBean> children = parent.getChildren();
            if (children != null) {
                for (WebsiteSystemTreeBean child : children) {
                    if (TextUtils.equals(child.getId(), selectedId)) {
                        selectParent(i);
                        // Must follow selectParent, which picks the first child and would
                        // otherwise leave that child's id in selectedId.
                        selectChild(child);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void selectParent(int position) {
        // Positions outside the list are ignored, which also covers selectParent(0) on empty or
        // missing data.
        if (sourceData == null || position < 0 || position >= sourceData.size()) return;

        currentParentIndex = position;
        parentAdapter.setSelected(position);

        WebsiteSystemTreeBean parent = sourceData.get(position);
        List<WebsiteSystemTreeBean> children = parent.getChildren();

        // A parent without children is itself the selection, so the right list is cleared rather
        // than left showing the previous parent's children.
        if (children == null || children.isEmpty()) {
            selectedId = parent.getId();
            childAdapter.setNewData(new ArrayList<>());
        } else {
            childAdapter.setNewData(children);
            // Opening a parent picks its first child, so a child id is reported even if nothing on
            // the right is tapped.
            selectChild(children.get(0));
        }
    }

    private void selectChild(WebsiteSystemTreeBean child) {
        if (child == null) return;
        selectedId = child.getId();
        childAdapter.setSelectedId(selectedId);
    }

    @OnClick(R.id.series_reset_btn)
    void clickReset() {
        // Clearing first means Done reports null when there is no data, since selectParent(0) then
        // returns early.
        selectedId = null;
        selectParent(0);
    }

    @OnClick(R.id.series_done_btn)
    void clickDone() {
        // The dialog closes whether or not a listener was set.
        if (listener != null) listener.onResult(selectedId);
        dismiss();
    }

    @OnClick(R.id.series_close)
    void clickClose() {
        dismiss();
    }

    /* -------------------- Builder -------------------- */
    public static class Builder {
        private List<WebsiteSystemTreeBean> data;
        private String selectedId;
        private OnResultListener listener;

        public Builder setData(List<WebsiteSystemTreeBean> data) { this.data = data; return this; }
        public Builder setSelectedId(String id) { this.selectedId = id; return this; }
        public Builder setListener(OnResultListener listener) { this.listener = listener; return this; }

        /**
         * The dialog keeps the same list and listener references the builder holds.
         */
        public VisitorProductSeriesDialog create() {
            return newInstance(this);
        }
    }

    public interface OnResultListener {
        void onResult(String selectedProductId);
    }
}
