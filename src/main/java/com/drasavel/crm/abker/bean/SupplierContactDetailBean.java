/*
 * Holds the reply for one supplier contact: a message and code string around a single data entry.
 * The entry holds the contact's name, mobile, email, job, sex, delete flag, remark, registration
 * fields and ids. Every method only sets or returns one field, with no checks or conversions.
 */
package com.drasavel.crm.abker.bean;

public class SupplierContactDetailBean {

    private String msg;
    private String code;
    /**
     * Null until setData is called; the detail fields can only be read through it.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * A non-static inner class, so a DataEntity is created from an existing outer bean, as in
     * bean.new DataEntity().
     */
    public class DataEntity {

        private String email;
        /**
         * Kept as a plain int with no allowed range enforced. Any int value can be stored, and an
         * unset flag reads as 0.
         */
        private int isDelete;
        /**
         * The numeric job and jobName are set separately, so nothing keeps the two in step.
         */
        private int job;
        private String jobName;
        private String mobile;
        private String name;
        private String qq;
        private int rgstMemId;
        private String rgstTm;
        private String rmk;
        /**
         * A plain int with no range check; a value that was never set reads as 0.
         */
        private int sex;
        /**
         * Kept as a String while supplierId is an int, and the contact entry in SupplierDetailBean
         * holds its id as an int. Matching contacts across these types needs a conversion.
         */
        private String supplierContactId;
        private int supplierId;

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setSupplierContactId(String supplierContactId) {
            this.supplierContactId = supplierContactId;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getJobName() {
            return jobName;
        }

        public String getQq() {
            return qq;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public int getSex() {
            return sex;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getSupplierContactId() {
            return supplierContactId;
        }

        public String getRmk() {
            return rmk;
        }

        public String getName() {
            return name;
        }

        public int getJob() {
            return job;
        }

        public String getEmail() {
            return email;
        }
    }
}
