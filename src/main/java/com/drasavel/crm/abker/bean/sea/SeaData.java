/*
 * Detail record for one trade entry: commodity text, HS code, and for the export and import sides
 * a country, customer id, name and address, plus creator, updater, data source and three
 * timestamps. Every field has a plain setter and getter with no checks. The three time fields are
 * primitive longs, so an unset value reads as 0 and null cannot be stored. Ids and names are
 * strings that stay null until set.
 */
package com.drasavel.crm.abker.bean.sea;

/**
 * 公海详情数据
 *
 */

public class SeaData {
    /**
     * commodity : ENDOXAN/CYCLOPHOSPHAMIDE TABLES IP 50 MG
     * createBy :
     * createById : 1010000000013015
     * createDate : 1555901973437
     * dataSource : admin_add
     * exportAddress :
     * exportCountry : PHILIPPINES
     * exportCustomerId : 1400000184547120
     * exportCustomerName :
     * hsCode : 300231
     * id : 2400000057935383
     * importAddress :
     * importCountry : MALAYSIA
     * importCustomerId : 2300000057935386
     * importCustomerName :
     * time : 1555344000000
     * updateBy :
     * updateById :
     * updateDate :
     */

    private String commodity;
    private String createBy;
    /**
     * Ids are strings, so compare them with equals, not ==.
     */
    private String createById;
    private long createDate;
    /**
     * Stored as received; nothing here checks it against a fixed set of values.
     */
    private String dataSource;
    private String exportAddress;
    /**
     * The country is held as one string, unlike CustomsRecordBean, which keeps separate Code and
     * Cn fields.
     */
    private String exportCountry;
    /**
     * The export and import sides are parallel field sets, so keep them in step when adding a
     * field to one.
     */
    private String exportCustomerId;
    private String exportCustomerName;
    private String hsCode;
    private String id;
    private String importAddress;
    private String importCountry;
    private String importCustomerId;
    private String importCustomerName;
    /**
     * This is separate from createDate and updateDate; nothing here derives one from another.
     */
    private long time;
    private String updateBy;
    private String updateById;
    /**
     * The sample above lists updateDate as empty, but a long cannot hold null, so a missing value
     * can only read as 0.
     */
    private long updateDate;

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateById(String createById) {
        this.createById = createById;
    }

    public String getCreateById() {
        return createById;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setExportAddress(String exportAddress) {
        this.exportAddress = exportAddress;
    }

    public String getExportAddress() {
        return exportAddress;
    }

    public void setExportCountry(String exportCountry) {
        this.exportCountry = exportCountry;
    }

    public String getExportCountry() {
        return exportCountry;
    }

    public void setExportCustomerId(String exportCustomerId) {
        this.exportCustomerId = exportCustomerId;
    }

    public String getExportCustomerId() {
        return exportCustomerId;
    }

    public void setExportCustomerName(String exportCustomerName) {
        this.exportCustomerName = exportCustomerName;
    }

    public String getExportCustomerName() {
        return exportCustomerName;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setImportAddress(String importAddress) {
        this.importAddress = importAddress;
    }

    public String getImportAddress() {
        return importAddress;
    }

    public void setImportCountry(String importCountry) {
        this.importCountry = importCountry;
    }

    public String getImportCountry() {
        return importCountry;
    }

    public void setImportCustomerId(String importCustomerId) {
        this.importCustomerId = importCustomerId;
    }

    public String getImportCustomerId() {
        return importCustomerId;
    }

    public void setImportCustomerName(String importCustomerName) {
        this.importCustomerName = importCustomerName;
    }

    public String getImportCustomerName() {
        return importCustomerName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Returns 0 when never set.
     */
    public long getTime() {
        return time;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateById(String updateById) {
        this.updateById = updateById;
    }

    public String getUpdateById() {
        return updateById;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }
}
