package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分类标签（一个子类型及其标签），如 AI_CHAT_SERVICE 下的「客户诉求」「处理标识」
 */
public class BaseSubTypeBean implements Serializable {

    private String type;
    // 子类型名称
    private String subType;
    private List<BaseTagBean> items = new ArrayList<>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public List<BaseTagBean> getItems() {
        return items == null ? new ArrayList<>() : items;
    }

    public void setItems(List<BaseTagBean> items) {
        this.items = items;
    }

    public static class BaseTagBean implements Serializable {
        private String id;
        private String tag;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
