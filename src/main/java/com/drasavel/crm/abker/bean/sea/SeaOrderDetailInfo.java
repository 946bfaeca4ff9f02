/*
 * Holds one sea-shipment detail record as a plain mutable object. Each private field is reached
 * only through a matching getter and setter, with no checks, conversions or derived values.
 * Callers fill the record field by field, in any order, and read it back the same way. Nothing
 * ties one field to another, so related values such as count, price and sumPrice agree only if the
 * caller sets them so. Object fields start as null, and the three long fields start at 0 until a
 * setter runs.
 */
package com.drasavel.crm.abker.bean.sea;

/**
 * Only the default constructor exists, and there is no equals or hashCode. Two instances holding
 * the same values are therefore unequal and count as different keys in a map or set.
 */
public class SeaOrderDetailInfo {
    private String exportCountry;
    private String ship;
    /**
     * The weight, grossWeight, count, price and sumPrice fields hold SeaCountInfo objects, not
     * numbers. Each is null until set, so check for null before reading through one.
     */
    private SeaCountInfo weight;
    private String code;
    /**
     * This is a primitive long, so an unset value reads as 0 and can't be told apart from a value
     * set to 0. The same holds for time and updateDate.
     */
    private long createDate;
    private String exportArea;
    private String importCustomerId;
    private String hsCode;
    private String importPort;
    private String containerNumber;
    private String importArea;
    private String createBy;
    private String exportCustomerId;
    private long time;
    private String importCountry;
    private String exportPort;
    private String createById;
    private String importCustomerName;
    private SeaCountInfo grossWeight;
    private String carrier;
    private String updateBy;
    private String subCode;
    private String exportCustomerName;
    private SeaCountInfo count;
    private SeaCountInfo price;
    private SeaCountInfo sumPrice;
    private String id;
    private long updateDate;
    private String commodity;
    private String updateById;
    /**
     * teu is kept as a String, not a number. Any arithmetic needs the caller to parse it, and an
     * empty or non-numeric value is stored exactly as given.
     */
    private String teu;
    private String transport;
    private String dataSource;

    public void setExportCountry(String exportCountry) {
        this.exportCountry = exportCountry;
    }

    public String getExportCountry() {
        return exportCountry;
    }

    public void setShip(String ship) {
        this.ship = ship;
    }

    public String getShip() {
        return ship;
    }

    /**
     * The passed reference itself is stored. Later changes made through the caller's SeaCountInfo
     * object show up in this record, and passing null clears the value.
     */
    public void setWeight(SeaCountInfo weight) {
        this.weight = weight;
    }

    /**
     * The stored object is returned, not a copy, so changes made through the returned reference
     * change this record.
     */
    public SeaCountInfo getWeight() {
        return weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setExportArea(String exportArea) {
        this.exportArea = exportArea;
    }

    public String getExportArea() {
        return exportArea;
    }

    public void setImportCustomerId(String importCustomerId) {
        this.importCustomerId = importCustomerId;
    }

    public String getImportCustomerId() {
        return importCustomerId;
    }

    public void setHsCode(String hsCode) {
        this.hsCode = hsCode;
    }

    public String getHsCode() {
        return hsCode;
    }

    public void setImportPort(String importPort) {
        this.importPort = importPort;
    }

    public String getImportPort() {
        return importPort;
    }

    public void setContainerNumber(String containerNumber) {
        this.containerNumber = containerNumber;
    }

    public String getContainerNumber() {
        return containerNumber;
    }

    public void setImportArea(String importArea) {
        this.importArea = importArea;
    }

    public String getImportArea() {
        return importArea;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setExportCustomerId(String exportCustomerId) {
        this.exportCustomerId = exportCustomerId;
    }

    public String getExportCustomerId() {
        return exportCustomerId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setImportCountry(String importCountry) {
        this.importCountry = importCountry;
    }

    public String getImportCountry() {
        return importCountry;
    }

    public void setExportPort(String exportPort) {
        this.exportPort = exportPort;
    }

    public String getExportPort() {
        return exportPort;
    }

    public void setCreateById(String createById) {
        this.createById = createById;
    }

    public String getCreateById() {
        return createById;
    }

    public void setImportCustomerName(String importCustomerName) {
        this.importCustomerName = importCustomerName;
    }

    public String getImportCustomerName() {
        return importCustomerName;
    }

    public void setGrossWeight(SeaCountInfo grossWeight) {
        this.grossWeight = grossWeight;
    }

    public SeaCountInfo getGrossWeight() {
        return grossWeight;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setExportCustomerName(String exportCustomerName) {
        this.exportCustomerName = exportCustomerName;
    }

    public String getExportCustomerName() {
        return exportCustomerName;
    }

    /**
     * count is an object reference like the weights, not an int. It can be null, and it has no
     * default of 0.
     */
    public void setCount(SeaCountInfo count) {
        this.count = count;
    }

    public SeaCountInfo getCount() {
        return count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setUpdateById(String updateById) {
        this.updateById = updateById;
    }

    public String getUpdateById() {
        return updateById;
    }

    public void setTeu(String teu) {
        this.teu = teu;
    }

    public String getTeu() {
        return teu;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public String getTransport() {
        return transport;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

  public SeaCountInfo getPrice() {
    return price;
  }

  public void setPrice(SeaCountInfo price) {
    this.price = price;
  }

  public SeaCountInfo getSumPrice() {
    return sumPrice;
  }

  /**
   * sumPrice is stored as given and is never computed here from count and price. Setting those two
   * leaves sumPrice at whatever was last passed to this setter, or null if it was never called.
   */
  public void setSumPrice(SeaCountInfo sumPrice) {
    this.sumPrice = sumPrice;
  }
}
