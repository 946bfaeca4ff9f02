/*
 * Holds one signed-in member's permission flags and profile fields as a plain bean. UserAuthManage
 * fills it from the login response's MemAuth and saves it to preferences as Gson JSON, then reads
 * it back. Nearly every flag is an int where 0 means denied and 1 means granted. Every field
 * starts at 0 or an empty string, so a flag missing from the JSON reads as denied. getAssignCustom
 * is the only getter with logic: it checks isAdmin and isReg before it falls back to the stored
 * flag.
 */
package com.drasavel.crm.abker.activity.login.autologin;

import java.io.Serializable;

/**
 * 权限
 */

public class AuthInfo implements Serializable {
    /**
     * Primary key of the permission record, copied from MemAuth.getMemAuthId; no method in this
     * class reads it.
     */
    private int memAuthId = 0;
    private int accountId = 0;
    private int memId = 0; // 个人id
    private int assignCustom = 0; //  0：不分配  1：可分配
    private int deleteCustom = 0; // 0：不删除客户   1：可删除客户
    private int deleteContact = 0; // 0：不删除联系人   1：可删除联系人
    private int bigData = 0; // 0：不看公海  1：可看公海
    private int compyNotice = 0; // 0：不接收通知   1：可接收通知
    private int isProdt = 0; // 是否有产品权限  0：否 1：有
    private int editProdt = 0; // 是否有编辑产品权限 0：否 1：有
    private int deleteProdt = 0; // 是否有删除产品权限 0：否 1：有
    private int editCustom = 0; // 是否有编辑客户权限 0：否 1：有
    private int editContact = 0; // 是否有编辑客户联系人权限 0：否 1：有
    private int editSupplier = 0; // 是否有编辑供应商权限 0：否 1：有
    private int deleteSupplier = 0; // 是否有删除供应商权限 0：否 1：有
    /**
     * Copied from MemAuth together with changedField; nothing in this class reads either value.
     */
    private int isChanged = 0;
    private int changedField = 0;
    /**
     * The empty-string default holds only until setNickName or Gson writes a null, since neither
     * guards against it; the same applies to deptName and otherDepts.
     */
    private String nickName = ""; // 个人名字
    private int deptId = 0; // 所在部门id
    private int isAdmin = 0; // 是否是管理员 0：不是 1：是
    private int isReg = 0; // 是否为区域 1：是
    private String deptName = ""; // 所在部门名字
    private int isManager = 0; // 是否为管理者 0：不是 1：是
    private String otherDepts = ""; // 其余所在部门
    /**
     * These three fields are boxed Integer, unlike the int flags above. Gson can therefore leave
     * them null when the JSON holds null, and unboxing a getter result would then throw.
     * UserAuthManage's conversion never sets them, so a converted object keeps their 0 default.
     */
    private Integer isCustoms = 0;
    private Integer isCustomerRecommend = 0;
    private Integer isExperience = 0;
    public Integer getIsCustoms() {
        return isCustoms;
    }

    public void setIsCustoms(Integer isCustoms) {
        this.isCustoms = isCustoms;
    }

    public Integer getIsCustomerRecommend() {
        return isCustomerRecommend;
    }

    public void setIsCustomerRecommend(Integer isCustomerRecommend) {
        this.isCustomerRecommend = isCustomerRecommend;
    }


    public int getMemAuthId() {
        return memAuthId;
    }

    public void setMemAuthId(int memAuthId) {
        this.memAuthId = memAuthId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    /**
     * Derived rather than raw: with isAdmin=0, isReg=1 and a stored assignCustom of 0 it returns
     * 1, while with isAdmin=0 and isReg=0 it returns whatever was stored. Gson writes fields, not
     * getters, so the saved JSON still holds the stored value.
     */
    public int getAssignCustom() {
        // 管理员或区域账号总是可分配
        if (getIsAdmin() == 1 || getIsReg() == 1)
        {
            return 1;
        }
        // Only the exact value 1 in isAdmin or isReg triggers the override; any other value, such
        // as 2, falls through to the stored flag.
        return assignCustom;
    }

    public void setAssignCustom(int assignCustom) {
        this.assignCustom = assignCustom;
    }

    public int getDeleteCustom() {
        return deleteCustom;
    }

    public void setDeleteCustom(int deleteCustom) {
        this.deleteCustom = deleteCustom;
    }

    public int getDeleteContact() {
        return deleteContact;
    }

    public void setDeleteContact(int deleteContact) {
        this.deleteContact = deleteContact;
    }

    public int getBigData() {
        return bigData;
    }

    public void setBigData(int bigData) {
        this.bigData = bigData;
    }

    public int getCompyNotice() {
        return compyNotice;
    }

    public void setCompyNotice(int compyNotice) {
        this.compyNotice = compyNotice;
    }

    public int getIsProdt() {
        return isProdt;
    }

    public void setIsProdt(int isProdt) {
        this.isProdt = isProdt;
    }

    public int getEditProdt() {
        return editProdt;
    }

    public void setEditProdt(int editProdt) {
        this.editProdt = editProdt;
    }

    public int getDeleteProdt() {
        return deleteProdt;
    }

    public void setDeleteProdt(int deleteProdt) {
        this.deleteProdt = deleteProdt;
    }

    public int getEditCustom() {
        return editCustom;
    }

    public void setEditCustom(int editCustom) {
        this.editCustom = editCustom;
    }

    public int getEditContact() {
        return editContact;
    }

    public void setEditContact(int editContact) {
        this.editContact = editContact;
    }

    public int getEditSupplier() {
        return editSupplier;
    }

    public void setEditSupplier(int editSupplier) {
        this.editSupplier = editSupplier;
    }

    public int getDeleteSupplier() {
        return deleteSupplier;
    }

    public void setDeleteSupplier(int deleteSupplier) {
        this.deleteSupplier = deleteSupplier;
    }

    public int getIsChanged() {
        return isChanged;
    }

    public void setIsChanged(int isChanged) {
        this.isChanged = isChanged;
    }

    public int getChangedField() {
        return changedField;
    }

    public void setChangedField(int changedField) {
        this.changedField = changedField;
    }

    /**
     * Read by getAssignCustom, so changing isReg also changes that result.
     */
    public int getIsReg() {
        return this.isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    /**
     * Also read by getAssignCustom, so an admin gets assign rights whatever assignCustom holds.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public String getOtherDepts() {
        return otherDepts;
    }

    public void setOtherDepts(String otherDepts) {
        this.otherDepts = otherDepts;
    }

    public Integer getIsExperience() {
        return isExperience;
    }

    public void setIsExperience(Integer isExperience) {
        this.isExperience = isExperience;
    }

    @Override
    public String toString() {
        // Builds a debug string from the raw fields, so assignCustom appears as stored, without
        // getAssignCustom's admin or region override.
        return "AuthInfo{" +
                "memAuthId=" + memAuthId +
                ", accountId=" + accountId +
                ", memId=" + memId +
                ", assignCustom=" + assignCustom +
                ", deleteCustom=" + deleteCustom +
                ", deleteContact=" + deleteContact +
                ", bigData=" + bigData +
                ", compyNotice=" + compyNotice +
                ", isProdt=" + isProdt +
                ", editProdt=" + editProdt +
                ", deleteProdt=" + deleteProdt +
                ", editCustom=" + editCustom +
                ", editContact=" + editContact +
                ", editSupplier=" + editSupplier +
                ", deleteSupplier=" + deleteSupplier +
                ", isChanged=" + isChanged +
                ", changedField=" + changedField +
                ", isReg=" + isReg +
                ", nickName='" + nickName + '\'' +
                ", deptId=" + deptId +
                ", isAdmin=" + isAdmin +
                ", deptName='" + deptName + '\'' +
                ", isManager=" + isManager +
                ", otherDepts='" + otherDepts + '\'' +
                '}';
    }
}
