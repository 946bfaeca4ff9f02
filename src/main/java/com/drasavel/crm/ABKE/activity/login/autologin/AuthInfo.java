/*
 * Mutable bean that holds one member's authorization record: twenty-one int fields and three
 * String fields, each with a plain getter and setter and no validation. UserAuthManage fills it in
 * one of two ways: by copying from a login response through ObjectConvertor, or by parsing stored
 * JSON with Gson. It also writes the bean back as JSON, so these field names are also the JSON
 * keys. Gson builds it through the implicit no-arg constructor, so any key missing from stored
 * JSON leaves that field at its initializer value.
 */
package com.drasavel.crm.ABKE.activity.login.autologin;

public class AuthInfo {
    /**
     * memAuthId : 0
     * accountId : 0
     * memId : 0
     * assignCustom : 0
     * deleteCustom : 0
     * deleteContact : 0
     * bigData : 0
     * compyNotice : 0
     * isProdt : 0
     * editProdt : 0
     * deleteProdt : 0
     * editCustom : 0
     * editContact : 0
     * editSupplier : 0
     * deleteSupplier : 0
     * isChanged : 0
     * changedField : 0
     * isReg : 0
     * nickName :
     * deptId : 0
     * isAdmin : 0
     * deptName :
     * isManager : 0
     * otherDepts :
     */

    private int memAuthId = 0;
    /**
     * Every int field starts at 0. A getter that returns 0 may therefore mean the value was never
     * set or was absent from the source, not only that a real 0 was stored.
     */
    private int accountId = 0;
    private int memId = 0;
    private int assignCustom = 0;
    private int deleteCustom = 0;
    private int deleteContact = 0;
    private int bigData = 0;
    private int compyNotice = 0;
    private int isProdt = 0;
    private int editProdt = 0;
    private int deleteProdt = 0;
    private int editCustom = 0;
    private int editContact = 0;
    private int editSupplier = 0;
    private int deleteSupplier = 0;
    private int isChanged = 0;
    private int changedField = 0;
    private int isReg = 0;
    /**
     * String fields start as empty rather than null, so a new instance prints and concatenates
     * without null checks. The setters do not guard against null, so passing null to setNickName,
     * setDeptName or setOtherDepts replaces the empty default.
     */
    private String nickName = "";
    private int deptId = 0;
    private int isAdmin = 0;
    private String deptName = "";
    private int isManager = 0;
    /**
     * Kept as one String; nothing in this class splits or parses it.
     */
    private String otherDepts = "";

    /**
     * Getters and setters below read and write the fields directly with no range checks. Any int,
     * including a negative one, is stored exactly as given.
     */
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

    public int getAssignCustom() {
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

    public int getIsReg() {
        return isReg;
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

    /**
     * Lists every field in declaration order. UserAuthManage.getAuthInfo logs this string, so a
     * field added to the class but not to this method will not show up in that log.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes, so an empty nickName prints as nickName=''
        // instead of vanishing. A null string prints as nickName='null' through ordinary string
        // concatenation.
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
