/*
 * Holds one account's id, name, status, storage key, paid years and a nested usage record as
 * mutable fields with pass-through getters and setters that neither check nor derive anything.
 * Callers fill it through the setters and read it back. The nested CompanyServiceEntity is reached
 * only through the resources field, which stays null until setResources is called.
 */
package com.drasavel.crm.abker.modelbean.manager_set;

public class AccountInfoModel {

    private Integer accountId; //账户ID 公司ID,
    private String name;  //公司名称(accountName),
    /**
     * Like the other Integer fields here, status stays null until it is set, and its getter
     * returns that null rather than unboxing it.
     */
    private Integer status;
    private String ossKey;
    private CompanyServiceEntity resources;
    private Integer payYears; //付款的年数

    public Integer getPayYears() {
        return payYears;
    }

    public void setPayYears(Integer payYears) {
        this.payYears = payYears;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public CompanyServiceEntity getResources() {
        return resources;
    }

    public void setResources(CompanyServiceEntity resources) {
        this.resources = resources;
    }

 /**
  * This class is declared without static, so each instance belongs to an enclosing
  * AccountInfoModel. Outside this class one is created as outer.new CompanyServiceEntity(), and a
  * plain new CompanyServiceEntity() from a static context does not compile. It reads no outer
  * field, so the link carries no shared state.
  */
 public class CompanyServiceEntity {
        private Integer aloneEmail; //独立邮箱的数目
        private Integer freeEmail; //剩余邮箱的
        private Integer freeMem;  //成员数目
        private Integer usedMem;
        /**
         * freeSpace and usedSpace are primitive doubles, unlike the Integer counts around them. An
         * entity whose space was never set therefore reports 0.0 rather than null, and the two
         * cases cannot be told apart.
         */
        private double freeSpace;   //空间大小
        private double usedSpace;
        private Integer usedEmail;
        /**
         * serviceSt and serviceEd are kept as raw strings, and nothing here parses or compares
         * them. Any format rule lives with whoever sets them.
         */
        private String serviceSt;
        private String serviceEd;
        private Integer spaceOutTm;

        public Integer getAloneEmail() {
            return aloneEmail;
        }

        public void setAloneEmail(Integer aloneEmail) {
            this.aloneEmail = aloneEmail;
        }

        public Integer getFreeMem() {
            return freeMem;
        }

        public void setFreeMem(Integer freeMem) {
            this.freeMem = freeMem;
        }

        public Integer getUsedMem() {
            return usedMem;
        }

        public void setUsedMem(Integer usedMem) {
            this.usedMem = usedMem;
        }

        public double getFreeSpace() {
            return freeSpace;
        }

        public void setFreeSpace(double freeSpace) {
            this.freeSpace = freeSpace;
        }

        public double getUsedSpace() {
            return usedSpace;
        }

        public void setUsedSpace(double usedSpace) {
            this.usedSpace = usedSpace;
        }

        public Integer getFreeEmail() {
            return freeEmail;
        }

        public void setFreeEmail(Integer freeEmail) {
            this.freeEmail = freeEmail;
        }

        public Integer getUsedEmail() {
            return usedEmail;
        }

        public void setUsedEmail(Integer usedEmail) {
            this.usedEmail = usedEmail;
        }

        public String getServiceSt() {
            return serviceSt;
        }

        public void setServiceSt(String serviceSt) {
            this.serviceSt = serviceSt;
        }

        public String getServiceEd() {
            return serviceEd;
        }

        public void setServiceEd(String serviceEd) {
            this.serviceEd = serviceEd;
        }

        public Integer getSpaceOutTm() {
            return spaceOutTm;
        }

        public void setSpaceOutTm(Integer spaceOutTm) {
            this.spaceOutTm = spaceOutTm;
        }
    }
}
