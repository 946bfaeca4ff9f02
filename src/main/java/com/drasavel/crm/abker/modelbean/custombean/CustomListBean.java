/*
 * One row of a customer list: registration time, group, owner, country and time zone, order and
 * share counts, level, name fields, removal reason and tags. It has only plain accessors. Values
 * come in through the setters and are read back unchanged, with no link between fields, so id and
 * customId or the name fields stay consistent only if the caller sets them together. belgTime is
 * typed Object, so whatever the parser stores passes through untyped and readers must check its
 * type before use.
 */
package com.drasavel.crm.abker.modelbean.custombean;

import java.util.ArrayList;

public class CustomListBean {

    /**
     * A long, so it holds a numeric timestamp rather than formatted text; formatting is left to
     * the reader.
     */
    private long rgstTime;         //注册时间
    private String groupName;
    private String nickName;
    /**
     * An int count that reads 0 when the row carries no share data.
     */
    private int shareCnt;           //来自多少人分享
    /**
     * customNo :
     * countryNameZh : 中国
     * countryNameEn : China
     * timeZone : -8
     * belgTime : 无
     * orderCnt : 0
     * id : 1
     * customId : 1
     * levelName : 核心客户
     * name2 :
     */

    private String belgName;
    private String customNo;
    private String countryNameZh;
    private String countryNameEn;
    /**
     * An int, so offsets are whole numbers only; a value like -8 fits, but a half-hour offset
     * cannot be stored.
     */
    private int timeZone;
    /**
     * Typed Object because the sample shows text here; callers must test with instanceof before
     * casting, or a ClassCastException follows.
     */
    private Object belgTime;
    private int orderCnt;
    /**
     * Kept separate from customId; the sample sets both to 1, but nothing here ties them together.
     */
    private int id;
    private int customId;
    private String customName;
    private String name1;
    private String levelName;
    private String name2;
    private String name3;
    private String removeCause;
    /**
     * Declared as the concrete ArrayList type, so the setter rejects other List implementations;
     * null until set.
     */
    private ArrayList<CustomTagDto> customTagDto;

    public long getRgstTime() {
        return rgstTime;
    }

    public void setRgstTime(long rgstTime) {
        this.rgstTime = rgstTime;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBelgName() {
        return belgName;
    }

    public void setBelgName(String belgName) {
        this.belgName = belgName;
    }

    public String getCustomNo() {
        return customNo;
    }

    public void setCustomNo(String customNo) {
        this.customNo = customNo;
    }

    public Object getBelgTime() {
        return belgTime;
    }

    public void setBelgTime(Object belgTime) {
        this.belgTime = belgTime;
    }

    public int getOrderCnt() {
        return orderCnt;
    }

    public void setOrderCnt(int orderCnt) {
        this.orderCnt = orderCnt;
    }

    public ArrayList<CustomTagDto> getCustomTagDto() {
        return customTagDto;
    }

    public void setCustomTagDto(ArrayList<CustomTagDto> customTagDto) {
        this.customTagDto = customTagDto;
    }

    public String getRemoveCause() {
        return removeCause;
    }

    public void setRemoveCause(String removeCause) {
        this.removeCause = removeCause;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCountryNameZh() {
        return countryNameZh;
    }

    public void setCountryNameZh(String countryNameZh) {
        this.countryNameZh = countryNameZh;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName3() {
        return name3;
    }

    public int getId() {
        return id;
    }

    public String getName2() {
        return name2;
    }

    public String getName1() {
        return name1;
    }

    /**
     * A non-static inner class, so instances need an enclosing CustomListBean to be created; it
     * pairs a tag id with its display name.
     */
    public class CustomTagDto {
       /**
        * Integer rather than int, so a missing id stays null; unboxing it without a check throws
        * NullPointerException.
        */
       private Integer customTagId;
       private String tagName;

        public Integer getCustomTagId() {
            return customTagId;
        }

        public void setCustomTagId(Integer customTagId) {
            this.customTagId = customTagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

    public int getShareCnt() {
        return shareCnt;
    }

    public void setShareCnt(int shareCnt) {
        this.shareCnt = shareCnt;
    }
}
