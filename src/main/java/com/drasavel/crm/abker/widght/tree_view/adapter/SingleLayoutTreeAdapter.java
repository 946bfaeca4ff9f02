/*
 * Shows a flat list of tree nodes in one row layout and indents each row by its level. Tapping a
 * non-leaf node expands or collapses it by splicing its children into or out of the bound list.
 * The click handler changes the same list passed to the constructor, then notifies the adapter of
 * the changed range, then reports the tap to the optional listener.
 */
package com.drasavel.crm.abker.widght.tree_view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.widght.tree_view.model.NodeId;
import com.drasavel.crm.abker.widght.tree_view.model.TreeNode;
import com.drasavel.crm.abker.widght.tree_view.util.DpUtil;
import com.drasavel.crm.abker.widght.tree_view.util.TreeDataUtils;

import java.util.List;

public class SingleLayoutTreeAdapter<T extends NodeId> extends BaseQuickAdapter<TreeNode<T>, BaseViewHolder> {

    /**
     * Optional; while null, taps still expand and collapse rows but nothing is reported.
     */
    private OnTreeClickedListener onTreeClickedListener;

    public SingleLayoutTreeAdapter(int layoutResId, List<TreeNode<T>> dataToBind) {
        super(layoutResId, dataToBind);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the constructor's list, so positions match only while the adapter keeps
                // showing that same list.
                TreeNode<T> treeNode = dataToBind.get(position);
                if (!treeNode.isLeaf()) {
                    List<TreeNode<T>> treeNodes = TreeDataUtils.getNodeChildren(treeNode);
                    if (treeNode.isExpand()) {
                        // Collapsing removes the children from getNodeChildren and then reports
                        // that many rows removed just after the tapped row.
                        dataToBind.removeAll(treeNodes);
                        treeNode.setExpand(false);
                        notifyItemRangeRemoved(position + 1, treeNodes.size());
                    } else {
                        // Example: a node at position 3 with 2 children inserts them at 4 and 5,
                        // then calls notifyItemRangeInserted(4, 2).
                        dataToBind.addAll(position + 1, treeNodes);
                        treeNode.setExpand(true);
                        notifyItemRangeInserted(position + 1, treeNodes.size());
                    }
                    if (onTreeClickedListener != null) {
                        // Called after the list change; the tapped node's position is unchanged
                        // because rows are only added or removed after it.
                        onTreeClickedListener.onNodeClicked(view, treeNode, position);
                    }
                } else {
                    if (onTreeClickedListener != null) {
                        onTreeClickedListener.onLeafClicked(view, treeNode, position);
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, TreeNode<T> item) {
        int level = item.getLevel();
        // The cast requires the row's layout params to be MarginLayoutParams; other types throw
        // ClassCastException. A level-2 node gets twice the step, 20dp in pixels by default.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        params.leftMargin = getTreeNodeMargin() * level;
    }

    public void setOnTreeClickedListener(OnTreeClickedListener listener) {
        this.onTreeClickedListener = listener;
    }

    /**
     * Subclasses can override this to change the indent step per level.
     */
    protected int getTreeNodeMargin() {
        return DpUtil.dip2px(mContext, 10.0F);
    }

    public interface OnTreeClickedListener<T extends NodeId> {
        void onNodeClicked(View view, TreeNode<T> node, int position);

        void onLeafClicked(View view, TreeNode<T> node, int position);
    }
}
