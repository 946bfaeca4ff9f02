/*
 * Lists email verification states. Each state holds a label, an icon resource, and two flags that
 * decide whether a check button or a state icon is shown. The first four states use Chinese
 * labels. The later ones use labels like valid or accept_all, which getEnumByName matches.
 */
package com.drasavel.crm.abker.activity.guest.bean;

import com.drasavel.crm.abker.R;

public enum EmailStateEnum {

    //go 校验邮箱
    UN_CHECK("校验邮箱",R.drawable.msg_fail_icon, true,false),
    //go 邮箱可用
    VALID("邮箱可用",R.mipmap.checkbox1_checked, false,true),
    //go 邮箱不可用
    INVALID("邮箱不可用",R.drawable.msg_fail_icon, false,true),
    //go 邮箱状态未知
    UNKNOWN("邮箱状态未知",R.drawable.msg_sensitive_icon, false,true),

    //go   搜邮寻客
    VALID_NEW("valid",R.drawable.global_search_email_valid,false,true),
    INVALID_NEW("invalid",R.drawable.global_search_email_invalid,false,true),
    UNKNOWN_NEW("unknown",R.drawable.global_search_email_dot_shape, false,true),
    ACCEPT_ALL("accept_all",R.drawable.msg_sensitive_icon, false,true),
    /**
     * IN_PROGRESS has icon resource 0 and shows neither the button nor the icon.
     */
    IN_PROGRESS("inProgress",0, false,false);

    //状态名称
    private String stateName;
    //状态图片资源
    private int imgRes;
    //是否展示校验按钮
    private boolean isShowCheckBtn;
    //是否展示状态图片
    private boolean isShowStateImg;

    EmailStateEnum(String stateName,int imgRes, boolean isShowCheckBtn, boolean isShowStateImg) {
        this.stateName = stateName;
        this.imgRes = imgRes;
        this.isShowCheckBtn = isShowCheckBtn;
        this.isShowStateImg = isShowStateImg;
    }

    public String getStateName() {
        return stateName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public boolean isShowCheckBtn() {
        return isShowCheckBtn;
    }

    /**
     * The flag lives on the shared enum constant, so a change here is seen by every user of that
     * constant until it is set again.
     */
    public void setShowCheckBtn(boolean showCheckBtn) {
        isShowCheckBtn = showCheckBtn;
    }

    public boolean isShowStateImg() {
        return isShowStateImg;
    }

    public void setShowStateImg(boolean showStateImg) {
        isShowStateImg = showStateImg;
    }

    /**
     * Matches the constant name, such as VALID_NEW, and returns null when nothing matches.
     */
    public static EmailStateEnum getEnumByKey(String key){
        for (EmailStateEnum emailState : EmailStateEnum.values()) {
            if (emailState.name().equals(key)) {
                return emailState;
            }
        }
        return null;
    }

    /**
     * A null name returns UNKNOWN_NEW on the first pass, before any equals call. A non-null name
     * is compared with each stateName, so "valid" gives VALID_NEW, and an unmatched name gives
     * null.
     */
    public static EmailStateEnum getEnumByName(String name){
        for (EmailStateEnum emailState : EmailStateEnum.values()) {
            if (null==name) {
                return UNKNOWN_NEW;
            }
            if (emailState.stateName.equals(name)) {
                return emailState;
            }
        }
        return null;
    }
}
