/*
 * Describes one member within a department: ids, role and registration values, contact strings, a
 * storage key and one attached MemAuthModel. Each numeric field is a boxed Integer whose getter
 * returns int. Each of those fields also has both an int and an Integer setter, so what is stored,
 * and whether reading it back succeeds, depends on which overload runs.
 */
package com.drasavel.crm.abker.modelbean.manager_set;

public class MemberInDepartmentModel {

    private Integer memId;
    private Integer accountId;
    private Integer isReg;
    private String nickName;
    private String mobile;
    private String email;
    private String addr;
    private Integer isAdmin;
    private Integer isManager;
    private Integer deptId;
    private Integer customLimit;
    private Integer status;
    private String ossKey;
    /**
     * Despite the name, this holds a single MemAuthModel, not a collection, and it is null until
     * setMemAuthList is called.
     */
    private MemAuthModel memAuthList;

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }


    /**
     * This getter unboxes the Integer field, as do the other int getters below. Calling any of
     * them before a value is set, or after a setter received null, throws NullPointerException
     * instead of returning 0.
     */
    public int getCustomLimit() {
        return customLimit;
    }

    public void setCustomLimit(int customLimit) {
        this.customLimit = customLimit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsReg() {
        return isReg;
    }

    public void setIsReg(int isReg) {
        this.isReg = isReg;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsManager() {
        return isManager;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    /**
     * setMemId(7) picks the int overload above and boxes 7. setMemId(null) or a call with an
     * Integer variable picks this one and can store null, which getMemId then fails to unbox. The
     * same split applies to every Integer setter that follows.
     */
    public void setMemId(Integer memId) {
        this.memId = memId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setIsReg(Integer isReg) {
        this.isReg = isReg;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setCustomLimit(Integer customLimit) {
        this.customLimit = customLimit;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public MemAuthModel getMemAuthList() {
        return memAuthList;
    }

    public void setMemAuthList(MemAuthModel memAuthList) {
        this.memAuthList = memAuthList;
    }
}
