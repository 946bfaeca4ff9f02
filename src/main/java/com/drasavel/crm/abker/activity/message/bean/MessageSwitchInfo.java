package com.drasavel.crm.abker.activity.message.bean;

import java.util.List;

/**
 * 一个分类下的消息开关
 */
public class MessageSwitchInfo {

    private String category;        //分类
    private String categoryName;    //分类显示名
    private List<MessageSwitchSubInfo> items;

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<MessageSwitchSubInfo> getItems() {
        return items;
    }

    /**
     * 单个开关
     */
    public static class MessageSwitchSubInfo {

        private String category;
        private String name;
        private boolean receive;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }
}
