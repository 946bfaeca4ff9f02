package com.drasavel.crm.abker.viewmodel.custom.add;

/**
 * 添加客户——基本信息model
 */
public class CustomAddInfoModel {
    /**
     * Id fields start at 0 and text fields at an empty string, so none of them is null unless set
     * to null.
     */
    public Integer customId = 0;//客户id
    public String name = "";
    public Integer customFromId = 0;//	客户来源id
    public String customNo = "";//	客户编号
    public Integer countryId = 0;//	国家地区id
    public Integer custGroupId = 0;//	客户分组id
    public Integer customLevelId = 0;//	客户等级id
    public Integer customTypeId = 0;//	客户类型id
    public Integer costomScaleId = 0;//	客户规模id
    public String mainProdt = "";//	主营产品
    public String phoneCode = "";//	电话区号
    public String areaCode = "";//	手机区号
    public String number = "";//	电话号码
    public String website = "";//	公司网址
    public String fax = "";//	传真
    public String addr = "";//	公司地址
    public String accountBank = "";//	开户行
    public String bankName = "";//	银行名称
    public String accountNo = "";//	所在账户
    public String swiftCode = "";//	SWIFT-CODE
    public String bankAddr = "";// 	银行地址
    public String rmk = "";//备注
}
