package com.drasavel.crm.abker.global_phone.model;

/**
 * 拨号盘上的一个按键：id 区分按键（10 粘贴 / 11 删除），value 为输入的字符，imgRes 为按键图片。
 */
public class PhoneNumData {
    private int id;
    private String value;
    private int imgRes;

    public PhoneNumData(int id, String value, int imgRes) {
        this.id = id;
        this.value = value;
        this.imgRes = imgRes;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public int getImgRes() {
        return imgRes;
    }
}
