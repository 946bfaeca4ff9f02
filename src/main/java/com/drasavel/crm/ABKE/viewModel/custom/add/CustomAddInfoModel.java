/*
 * Holds one customer's data as public fields: the option ids start at 0 and the text fields start
 * as empty strings, so no field is null until a caller assigns null.
 */
package com.drasavel.crm.ABKE.viewModel.custom.add;

public class CustomAddInfoModel {

    public Integer customId = 0;
    public String name = "";
    /**
     * 客户来源
     */
    public Integer customFromId = 0;
    public String customNo = "";
    /**
     * 国家
     */
    public Integer countryId = 0;
    /**
     * 地区分组
     */
    public Integer custGroupId = 0;
    /**
     * 等级
     */
    public Integer customLevelId = 0;
    /**
     * 客户类型
     */
    public Integer customTypeId = 0;
    /**
     * 规模
     */
    public Integer costomScaleId = 0;

    public String mainProdt = "";
    /**
     * phoneCode, areaCode and number are three separate strings, each starting empty, and are
     * never joined here.
     */
    public String phoneCode = "";
    public String areaCode = "";
    public String number = "";
    public String website = "";
    public String fax = "";
    public String addr = "";
    public String accountBank = "";
    public String bankName = "";
    public String accountNo = "";
    public String swiftCode = "";
    public String bankAddr = "";
    public String rmk = "";

}
