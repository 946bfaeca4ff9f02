/*
 * Shows a tree as a flat RecyclerView list. dataToBind holds the rows now visible, and an expanded
 * node's children follow it directly. convert binds the name and the expand or collapse label,
 * then wires the icon area to insert or remove the node's children in dataToBind with matching
 * notify calls, and wires the name to a leaf callback. setNodeExpand opens a node by id from
 * outside the adapter. Both click paths report through ItemTreeOnClickListener.
 */
package com.drasavel.crm.abker.adapter.main.recommend.add;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.tree_view.adapter.SingleLayoutTreeAdapter;
import com.drasavel.crm.abker.widght.tree_view.bean.TreeBean;
import com.drasavel.crm.abker.widght.tree_view.model.TreeNode;
import com.drasavel.crm.abker.widght.tree_view.util.DpUtil;
import com.drasavel.crm.abker.widght.tree_view.util.TreeDataUtils;

import java.util.Iterator;
import java.util.List;

public class MySingleLayoutTreeAdapter
        extends SingleLayoutTreeAdapter<TreeBean> {

    private ItemTreeOnClickListener mItemIconOnClickListener;
    /**
     * This is the list handed to the superclass constructor; every insertion or removal made here
     * is followed by a notifyItemRange call so the shown rows match it.
     */
    private List<TreeNode<TreeBean>> dataToBind;

    public MySingleLayoutTreeAdapter(int layoutResId, List<TreeNode<TreeBean>> data) {
        super(layoutResId, data);
        dataToBind = data;
    }

    /**
     * Shared by all rows, so a click on any row's icon within 300 ms of the last accepted one is
     * dropped, not only repeats on the same row.
     */
    private long lastClickTime = 0L;

    @Override
    protected void convert(BaseViewHolder helper, final TreeNode<TreeBean> item) {
        super.convert(helper, item);

        // Captured at bind time and used by the name click; the icon click reads the position
        // again because inserts and removals above can shift this row.
        final int position = helper.getLayoutPosition();

        helper.setText(R.id.textView, item.getData().getName());
        // Leaves have no children to show, so both the icon and its word are hidden. Other nodes
        // show the collapse label when open and the expand label when closed.
        if (item.isLeaf()) {
            helper.setVisible(R.id.level_icon, false);
            helper.setVisible(R.id.level_word, false);
        } else {
            helper.setVisible(R.id.level_icon, true);
            helper.setVisible(R.id.level_word, true);
            if (item.isExpand()) {
                helper.setImageResource(R.id.level_icon, R.drawable.tree_icon_collapse);
                helper.setText(R.id.level_word, "收起");
            } else {
                helper.setImageResource(R.id.level_icon, R.drawable.tree_icon_expand);
                helper.setText(R.id.level_word, "展开");
            }

        }

        helper.getView(R.id.re_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within 300 ms
                long nowTime = System.currentTimeMillis();
                if (nowTime - lastClickTime <= 300) {
                    return;
                }
                lastClickTime = nowTime;
                int pos = helper.getLayoutPosition();
                // For example, a node at row 2 with 3 children removes or inserts rows 3 to 5. The
                // expand flag is flipped between the list change and the notify call.
                if (!item.isLeaf()) {
                    List<TreeNode<TreeBean>> listSubNode = TreeDataUtils.getNodeChildren(item);
                    if (item.isExpand()) {
                        if (!StringUtils.isEmpty(listSubNode)) {
                            dataToBind.removeAll(listSubNode);
                        }
                        item.setExpand(false);
                        notifyItemRangeRemoved(pos + 1, listSubNode.size());
                    } else {
                        dataToBind.addAll(pos + 1, listSubNode);
                        item.setExpand(true);
                        notifyItemRangeInserted(pos + 1, listSubNode.size());
                    }
                    if (mItemIconOnClickListener != null) {
                        // Called after the list and the flag have changed, so the listener sees
                        // the new expand state.
                        mItemIconOnClickListener.onNodeClicked(helper.getView(R.id.container), item, pos);
                    }
                }
            }
        });

        helper.getView(R.id.textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemIconOnClickListener != null) {
                    mItemIconOnClickListener.onLeafClicked(helper.getView(R.id.container), item, position);
                }
            }
        });

    }

    /**
     * Removes from data each node whose id equals the id of a node in listSubNode; matching is by
     * id, not by object.
     */
    private void removeItem(List<TreeNode<TreeBean>> data, List<TreeNode<TreeBean>> listSubNode) {
        Iterator<TreeNode<TreeBean>> iter = data.iterator();
        while (iter.hasNext()) {
            TreeNode<TreeBean> item = iter.next();
            for (TreeNode<TreeBean> dataItem : listSubNode) {
                if (item.getId().equals(dataItem.getId())) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Finds the row by id; a node not in the visible list is ignored.
     */
    public void setNodeExpand(TreeNode<TreeBean> node) {
        int pos = -1;
        for (int i=0;i<dataToBind.size();i++) {
            if (dataToBind.get(i).getId().equals(node.getId())) {
                pos = i;
                break;
            }
        }
        if (pos == -1) {
            return;
        }
        // Only a closed, non-leaf row is opened. Children are inserted only if node itself reports
        // expanded after the row is marked, which holds when node is the same object as that row.
        if (!node.isLeaf() && !dataToBind.get(pos).isExpand()) {
            dataToBind.get(pos).setExpand(true);
            List<TreeNode<TreeBean>> listSubNode = TreeDataUtils.getNodeChildren(node);
            if (node.isExpand()) {
                dataToBind.addAll(pos + 1, listSubNode);
                node.setExpand(true);
                notifyItemRangeInserted(pos + 1, listSubNode.size());
            }
        }
    }

    public void setItemIconOnClickListener(ItemTreeOnClickListener listener) {
        mItemIconOnClickListener = listener;
    }

    public interface ItemTreeOnClickListener {
        void onNodeClicked(View icon, TreeNode<TreeBean> item, int pos);

        void onLeafClicked(View text, TreeNode<TreeBean> item, int pos);
    }

    @Override
    protected int getTreeNodeMargin() {
        // Returns 30 dp, converted to pixels, as the superclass's per-node margin.
        return DpUtil.dip2px(mContext, 30);
    }


}
