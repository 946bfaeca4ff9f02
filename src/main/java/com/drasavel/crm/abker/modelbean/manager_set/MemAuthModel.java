/*
 * Carries one member's permission-style values plus name and department text as plain int and
 * String fields, each with a getter and setter and no checks. Every int field is primitive, so a
 * fresh instance reads 0 for all of them and an unset value cannot be told from an explicit 0. The
 * three String fields start as null.
 */
package com.drasavel.crm.abker.modelbean.manager_set;

public class MemAuthModel {

    /**
     * memAuthId, accountId and memId are stored as given. Nothing here checks their range or how
     * they relate to each other.
     */
    private int memAuthId;
    private int accountId;
    private int memId;
    /**
     * From assignCustom through deleteSupplier the fields are ints rather than booleans. Any
     * value, not just 0 or 1, is accepted and returned unchanged, so callers testing them decide
     * how other non-zero values are read.
     */
    private int assignCustom;
    private int deleteCustom;
    private int deleteContact;
    private int bigData;
    private int compyNotice;
    private int isProdt;
    private int editProdt;
    private int deleteProdt;
    private int editCustom;
    private int editContact;
    private int editSupplier;
    private int deleteSupplier;
    /**
     * isChanged and isAppChanged follow the same int pattern. Their getters are named getIsChanged
     * and getIsAppChanged, so JavaBeans introspection sees properties isChanged and isAppChanged,
     * not changed.
     */
    private int isChanged;
    private String nickName;
    private String deptName;
    /**
     * otherDepts is a single String and is held apart from deptName. No splitting or parsing
     * happens here, so whatever layout it has is left to callers.
     */
    private String otherDepts;
    private int isAppChanged ;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOtherDepts() {
        return otherDepts;
    }

    public void setOtherDepts(String otherDepts) {
        this.otherDepts = otherDepts;
    }

    public int getIsAppChanged() {
        return isAppChanged;
    }

    public void setIsAppChanged(int isAppChanged) {
        this.isAppChanged = isAppChanged;
    }
}
