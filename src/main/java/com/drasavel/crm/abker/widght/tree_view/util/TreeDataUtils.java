package com.drasavel.crm.abker.widght.tree_view.util;

import com.drasavel.crm.abker.widght.tree_view.bean.TreeBean;
import com.drasavel.crm.abker.widght.tree_view.model.NodeId;
import com.drasavel.crm.abker.widght.tree_view.model.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平铺的 TreeBean 列表与树节点之间的转换。
 */
public class TreeDataUtils {

    /**
     * 按 id / 父 id 建树，返回根节点（父 id 为空或找不到父节点的项）。
     */
    public static List<TreeNode<TreeBean>> convertDataToTreeNode(List<TreeBean> beans) {
        List<TreeNode<TreeBean>> roots = build(beans);
        for (TreeNode<TreeBean> root : roots) {
            setLevel(root, 0);
        }
        return roots;
    }

    /**
     * 搜索结果用：建树后把标记了 expand 的节点展开，返回一个不显示的顶层节点，它的子节点是各个根。
     */
    public static List<TreeNode<TreeBean>> convertDataToTreeNodeForExpand(List<TreeBean> beans) {
        List<TreeNode<TreeBean>> roots = build(beans);
        TreeNode<TreeBean> top = new TreeNode<>(new TreeBean(), -1);
        top.setExpand(true);
        for (TreeNode<TreeBean> root : roots) {
            root.setParent(top);
            top.getChildren().add(root);
            setLevel(root, 0);
        }
        List<TreeNode<TreeBean>> result = new ArrayList<>();
        result.add(top);
        return result;
    }

    /**
     * 节点展开时显示的后代：各子节点，以及其中已展开的子节点的后代（紧跟在它后面）。
     */
    public static <T extends NodeId> List<TreeNode<T>> getNodeChildren(TreeNode<T> node) {
        List<TreeNode<T>> result = new ArrayList<>();
        for (TreeNode<T> child : node.getChildren()) {
            result.add(child);
            if (child.isExpand()) {
                result.addAll(getNodeChildren(child));
            }
        }
        return result;
    }

    private static List<TreeNode<TreeBean>> build(List<TreeBean> beans) {
        List<TreeNode<TreeBean>> nodes = new ArrayList<>();
        Map<String, TreeNode<TreeBean>> itemMap = new HashMap<>();
        for (TreeBean bean : beans) {
            TreeNode<TreeBean> node = new TreeNode<>(bean, 0);
            node.setExpand(bean.isExpand());
            nodes.add(node);
            itemMap.put(bean.getId(), node);
        }
        List<TreeNode<TreeBean>> roots = new ArrayList<>();
        for (TreeNode<TreeBean> node : nodes) {
            TreeNode<TreeBean> parent = node.getPId() == null ? null : itemMap.get(node.getPId());
            if (parent != null && parent != node) {
                parent.getChildren().add(node);
                node.setParent(parent);
            } else {
                roots.add(node);
            }
        }
        return roots;
    }

    private static void setLevel(TreeNode<TreeBean> node, int level) {
        node.setLevel(level);
        for (TreeNode<TreeBean> child : node.getChildren()) {
            setLevel(child, level + 1);
        }
    }
}
