/*
 * Holds two enums of tool menu entries, each pairing an int key with a display label. Each has a
 * key lookup that scans its constants in order and returns the match, or null when no key matches.
 */
package com.drasavel.crm.abker.utils.helper.main;

import lombok.Getter;

public class MenuToolsEnumUtil {

    public enum ToolsOneEnum{

        TOOLS_TRANSLATION(1, "在线翻译"),
        TOOLS_MAP(2, "地图查询"),
        TOOLS_GLOBAL_TIME(3, "各地时间"),
        TOOLS_OIL(4, "原油价格"),
        TOOLS_FOREIGN_PRICE(5, "外汇牌价"),
        TOOLS_KEYWORD_CHECK(6, "长尾关键词"),
        TOOLS_EMAIL_CHECK(7, "邮箱有效性");

        @Getter
        private int key;
        @Getter
        private String name;

        ToolsOneEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Key 7 returns TOOLS_EMAIL_CHECK. Keys 0 and 8 fall through to null.
         */
        public static ToolsOneEnum getEnumByKey(int key){
            ToolsOneEnum[] enums = values();
            for(ToolsOneEnum toe : enums){
                if (toe.getKey() == key){
                    return toe;
                }
            }
            return null;
        }

    }

    public enum ToolsTwoEnum{

        TOOLS_CURRENCY_CONVERTER(1, "汇率换算"),
        TOOLS_FOB(2, "FOB计算器"),
        TOOLS_CIF(3, "CIF计算"),
        TOOLS_UNIT(4, "单位换算");

        @Getter
        private int key;
        @Getter
        private String name;

        ToolsTwoEnum(int key, String name) {
            this.key = key;
            this.name = name;
        }

        /**
         * Keys 1 to 4 resolve, for example 2 to TOOLS_FOB. Any other key returns null.
         */
        public static ToolsTwoEnum getEnumByKey(int key){
            ToolsTwoEnum[] enums = values();
            for(ToolsTwoEnum tte : enums){
                if (tte.getKey() == key){
                    return tte;
                }
            }
            return null;
        }

    }

}
