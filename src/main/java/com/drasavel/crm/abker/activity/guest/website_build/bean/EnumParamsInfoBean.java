package com.drasavel.crm.abker.activity.guest.website_build.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：枚举类型参数（key 为枚举名，values 为各枚举项）
 */
public class EnumParamsInfoBean implements Serializable {

    private String key;
    private List<EnumParamItemBean> values = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<EnumParamItemBean> getValues() {
        return values == null ? new ArrayList<>() : values;
    }

    public void setValues(List<EnumParamItemBean> values) {
        this.values = values;
    }

    /**
     * 枚举项：key 为提交值，value 为展示文字
     */
    public static class EnumParamItemBean implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
