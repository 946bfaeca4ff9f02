/*
 * Defines the message categories. Each constant pairs a display alias with a requestType string,
 * and ALL carries an empty requestType. Both lookups return null when nothing matches. The three
 * list helpers walk values() in declaration order (ALL, NOTIFY, CUSTOMER, MARKETING), so the same
 * index refers to the same category in each list. Each helper builds a new list on every call.
 */
package com.drasavel.crm.abker.activity.message.bean;

import java.util.ArrayList;
import java.util.List;

public enum MessageTypeEnum {

    ALL("全部",""),
    NOTIFY("通知","NOTIFY"),
    CUSTOMER("获客","CUSTOMER"),
    MARKETING("营销","MARKETING");

    private String alias; //MessageTypeEnum的别名
    private String requestType; //消息类型

    MessageTypeEnum(String alias, String requestType) {
        this.alias = alias;
        this.requestType = requestType;
    }

    public String getAlias() {
        return alias;
    }

    public String getRequestType() {
        return requestType;
    }

    /**
     * The comparison is written as the stored alias equals the argument, so a null argument
     * matches nothing and returns null instead of throwing.
     */
    public static MessageTypeEnum getEnumByTitle(String alias){
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()) {
            if (messageTypeEnum.alias.equals(alias)) {
                return messageTypeEnum;
            }
        }

        return null;
    }

    /**
     * Unlike MessageSubTypeEnum.getEnumByName, an unmatched or null name returns null here, so
     * callers must check before using the result.
     */
    public static MessageTypeEnum getEnumByName(String name){
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()) {
            if (messageTypeEnum.name().equals(name)) {
                return messageTypeEnum;
            }
        }

        return null;
    }


    public static List<String> getMessageTypeTitleInfos(){
        List<String> messageTypeEnums = new ArrayList<>();
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()){
            messageTypeEnums.add(messageTypeEnum.getAlias());
        }
        return messageTypeEnums;
    }

    public static List<String> getMessageTypeNameInfos(){
        List<String> messageTypeEnums = new ArrayList<>();
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()){
            messageTypeEnums.add(messageTypeEnum.name());
        }
        return messageTypeEnums;
    }

    /**
     * Wraps each constant, in declaration order, in a new MessageTypeInfo.
     */
    public static List<MessageTypeInfo> getMessageTypeInfos(){
        List<MessageTypeInfo> messageTypeInfos = new ArrayList<>();
        for (MessageTypeEnum messageTypeEnum : MessageTypeEnum.values()){
            messageTypeInfos.add(new MessageTypeInfo(messageTypeEnum));
        }
        return messageTypeInfos;
    }
}
