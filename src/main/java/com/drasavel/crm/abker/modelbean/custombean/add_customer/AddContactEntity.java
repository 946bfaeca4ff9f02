package com.drasavel.crm.abker.modelbean.custombean.add_customer;

/**
 * <pre>
 * 新怜的联系人
 * </pre>
 *
 */



public class AddContactEntity {

    /**
     * 性别
     */
    private Integer sex;
    /***
     * 名称
     */
    private String name;

    /**
     * 别名
     */
    private String nickName;
    /**
     * 做客户的联系人状态id
     */
    private Integer contactStatusId;
    /**
     * 职位id
     */
    private Integer jobId;
    /**
     * 信任级别
     */
    private Integer dcsLevelId;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 头像
     */
    private Integer memUploadId;
    /**
     * 备注
     */
    private String rmk;

    /**
     * These fields are Integer, and so are their getters: each of getSex, getContactStatusId,
     * getJobId, getDcsLevelId and getMemUploadId gives null until its setter has been called.
     */
    public Integer getSex() {
        return sex;
    }

    /**
     * The setters take a primitive int, so a value cannot be cleared back to null once it has been
     * set.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getContactStatusId() {
        return contactStatusId;
    }

    public void setContactStatusId(int contactStatusId) {
        this.contactStatusId = contactStatusId;
    }

    public Integer getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public Integer getDcsLevelId() {
        return dcsLevelId;
    }

    public void setDcsLevelId(int dcsLevelId) {
        this.dcsLevelId = dcsLevelId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * memUploadId holds the avatar upload id. Like the other numeric getters, it gives null until
     * its setter is called.
     */
    public Integer getMemUploadId() {
        return memUploadId;
    }

    public void setMemUploadId(int memUploadId) {
        this.memUploadId = memUploadId;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
