package com.drasavel.crm.abker.widght.tree_view.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个节点：数据、层级（根为 0）、父节点、子节点和展开状态。
 */
public class TreeNode<T extends NodeId> {
    private T data;
    private int level;
    private TreeNode<T> parent;
    private final List<TreeNode<T>> children = new ArrayList<>();
    private boolean expand;

    public TreeNode(T data, int level) {
        this.data = data;
        this.level = level;
    }

    public T getData() {
        return data;
    }

    public String getId() {
        return data == null ? null : data.getId();
    }

    public String getPId() {
        return data == null ? null : data.getPId();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    public void setParent(TreeNode<T> parent) {
        this.parent = parent;
    }

    public List<TreeNode<T>> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
