package com.drasavel.crm.abker.widght.tree_view.bean;

import com.drasavel.crm.abker.widght.tree_view.model.NodeId;

/**
 * 树结构的一项：id、父 id（空为根）、名称，expand 表示搜索时需要展开。
 */
public class TreeBean implements NodeId {
    private String id;
    private String parentId;
    private String name;
    private boolean expand;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getPId() {
        return parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
