/*
 * Holds one phone account: its id, an allocation id, the owning member id, a password and the
 * phone number. Every field is public and has a plain getter and setter. Unlike
 * CallDetailRecordingInfo, accountId is an int here, not a String.
 */
package com.drasavel.crm.abker.global_phone.model;

public class PhoneAccountInfo {

    public int accountId;
    public int allocationId;
    public int memId;
    /**
     * Stored and returned as given; nothing in this class transforms it.
     */
    public String password;
    public String phone;

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAllocationId(int allocationId) {
        this.allocationId = allocationId;
    }

    public int getAllocationId() {
        return allocationId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public int getMemId() {
        return memId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
