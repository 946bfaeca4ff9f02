/*
 * Exposes two string keys, getId and getPId, for building tree levels.
 */
package com.drasavel.crm.abker.widght.tree_view.model;

/**
 * 树结构 多级数据处理
 */
public interface NodeId {
    String getId();
    String getPId();
}
