/*
 * Result of saving a system keyword list. RecommendKeyWordViewModel.updateData reads isRepeat,
 * isSaveSuccess and keyword_info from it to choose its message and error code.
 */
package com.drasavel.crm.abker.viewmodel.home.recommend;

public class KeyUpdateResultBean {


    /**
     * isRepeat : 1
     * isSaveSuccess : 1
     * keyword_info : 保存成功
     */

    private int certification;
    /**
     * 0 goes on to check isSaveSuccess; any other value gives keyword error code 2 in updateData.
     */
    private int isRepeat;
    /**
     * In updateData, 0 means saved, 1 gives error code 3 and 2 gives error code 4.
     */
    private int isSaveSuccess;
    /**
     * When it is non-empty, it becomes the message shown after a save; otherwise the default save
     * text is used.
     */
    private String keyword_info;

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public int getIsSaveSuccess() {
        return isSaveSuccess;
    }

    public void setIsSaveSuccess(int isSaveSuccess) {
        this.isSaveSuccess = isSaveSuccess;
    }

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public String getKeyword_info() {
        return keyword_info;
    }

    public void setKeyword_info(String keyword_info) {
        this.keyword_info = keyword_info;
    }
}
