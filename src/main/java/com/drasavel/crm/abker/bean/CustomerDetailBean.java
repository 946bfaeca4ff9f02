/*
 * Holds one customer-detail response as plain data: a message, a code and a single DataEntity
 * payload. The payload carries the customer's own fields plus four lists of nested records for
 * shares, products, product kinds and tags. No method computes anything; each getter returns what
 * the matching setter last stored, and an unset field keeps the Java default (null, 0 or 0L). The
 * nested types are non-static inner classes, so building one in code needs an enclosing instance,
 * for example bean.new DataEntity() and then data.new ListCustomTagEntity(). Nothing here checks
 * values, copies lists or keeps related fields in step.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class CustomerDetailBean {

    private String msg;
    /**
     * The code is kept as a String, so callers must compare it as text with equals, not with == or
     * as a number.
     */
    private String code;

    /**
     * Stays null until setData is called, so getData() must be null-checked before any customer
     * field is read.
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
     * An inner, not static, class: every DataEntity belongs to one CustomerDetailBean instance,
     * and its own nested list types in turn need a DataEntity instance to be created.
     */
    public class DataEntity {
        /**
         * clientId is a String while customId below is an int; the two are separate fields and no
         * code here derives one from the other.
         */
        private String clientId;//	客户id
        private String companyName;//	公司名称
        private String customUid;
        /**
         * Stored as a long with no unit or conversion applied, and 0 when never set.
         */
        private long belgTm;
        private String addr;
        private String belgName;
        private String bankName;//银行名称
        private String countryName;//国家名称
        private String number;
        private String customNo;
        /**
         * Each list field is null until its setter runs, so a missing list and an empty list are
         * different states that a caller has to handle.
         */
        private List<ListCustomProdtEntity> listCustomProdt;	//客户对应的产品
        private String countryId;  //国家id
        private List<ListCustomSharesEntity> listCustomShares;	//客户共享人列表
        private List<ListCustomProdtKindEntity> listCustomProdtKind;	//客户产品种类

        private List<ListCustomTagEntity> listCustomTag;	//客户标签列表
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int customId;		//客户id
        private String scaleId;			//规模id
        private String customName;		//客户名称
        private String levelName;		//等级信息
        private String mainProdtName;	//主要产品
        private String groupName;		//分组名称

        /**
         * fromId pairs with fromName, which is declared near the end of the class; field order has
         * no effect on the accessors.
         */
        private int fromId;
        private String groupId;
        private String website;
        private String nameEn;
        private String rgstName;
        /**
         * The only boxed Integer among the scalar fields, so it can be null, and unboxing
         * getFollowStatusId() into an int while it is unset throws NullPointerException.
         */
        private Integer followStatusId;	//跟进状态id
        private String followStatusName;	//跟进状态名称
        private String rgstDate;// 注册时间
        /**
         * Both share fields are ints rather than booleans; nothing here limits them to particular
         * values, and both read 0 when never set.
         */
        private int isShareFromSelf;
        private int isSharedCustom;
        private String typeId;// 客户类型id;
        private String typeName;// 客户类型;
        private String countryCode;// 国家code;
        private String phoneCode;// 电话区号
        private String levelId;// 等级id
        /**
         * shareMemId and shareNickName are set independently, so nothing keeps the id and the name
         * referring to the same member.
         */
        private int shareMemId;// 分享人id
        private String shareNickName;// 分享人姓名
        private String scaleName;// 规模名称
        /**
         * rmk and rmkBody are two independent strings; setting one leaves the other unchanged.
         */
        private String rmk;
        private String rmkBody;
        private String swiftCode;
        /**
         * Account number is held as a String, which keeps any leading zeros or separators exactly
         * as supplied.
         */
        private String accountNo;// 账号
        private String accountBank;
        private String bankAddr;// 开户行地址
        private String fax;// 传真

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCustomUid() {
            return customUid;
        }

        public void setCustomUid(String customUid) {
            this.customUid = customUid;
        }

        public long getBelgTm() {
            return belgTm;
        }

        public void setBelgTm(long belgTm) {
            this.belgTm = belgTm;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getListCustomShares(); the other list setters behave the same way.
         */
        public void setListCustomShares(List<ListCustomSharesEntity> listCustomShares) {
            this.listCustomShares = listCustomShares;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        /**
         * Accepts null, which is how the status can be left unset; the int-typed setters cannot
         * express that.
         */
        public void setFollowStatusId(Integer followStatusId) {
            this.followStatusId = followStatusId;
        }

        public void setFollowStatusName(String followStatusName) {
            this.followStatusName = followStatusName;
        }

        public void setIsShareFromSelf(int isShareFromSelf) {
            this.isShareFromSelf = isShareFromSelf;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setSwiftCode(String swiftCode) {
            this.swiftCode = swiftCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setListCustomProdt(List<ListCustomProdtEntity> listCustomProdt) {
            this.listCustomProdt = listCustomProdt;
        }

        public void setRgstDate(String rgstDate) {
            this.rgstDate = rgstDate;
        }

        public void setListCustomTag(List<ListCustomTagEntity> listCustomTag) {
            this.listCustomTag = listCustomTag;
        }

        /**
         * customId is set from an int, so a caller holding the String customId of a
         * ListCustomSharesEntity must convert it first, and Integer.parseInt throws
         * NumberFormatException on non-numeric text.
         */
        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public void setBelgName(String belgName) {
            this.belgName = belgName;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setRmkBody(String rmkBody) {
            this.rmkBody = rmkBody;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setAccountBank(String accountBank) {
            this.accountBank = accountBank;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        /**
         * Writes fromName, which is declared after the accessors; this is legal because it is an
         * instance field used inside a method.
         */
        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public void setShareMemId(int shareMemId) {
            this.shareMemId = shareMemId;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }

        public void setListCustomProdtKind(List<ListCustomProdtKindEntity> listCustomProdtKind) {
            this.listCustomProdtKind = listCustomProdtKind;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setScaleId(String scaleId) {
            this.scaleId = scaleId;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public void setIsSharedCustom(int isSharedCustom) {
            this.isSharedCustom = isSharedCustom;
        }

        public void setShareNickName(String shareNickName) {
            this.shareNickName = shareNickName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setBankAddr(String bankAddr) {
            this.bankAddr = bankAddr;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setFromId(int fromId) {
            this.fromId = fromId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setMainProdtName(String mainProdtName) {
            this.mainProdtName = mainProdtName;
        }

        public void setCustomNo(String customNo) {
            this.customNo = customNo;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setScaleName(String scaleName) {
            this.scaleName = scaleName;
        }

        /**
         * Returns the stored list itself, possibly null; a caller that modifies it changes the
         * bean's contents.
         */
        public List<ListCustomSharesEntity> getListCustomShares() {
            return listCustomShares;
        }

        public String getGroupId() {
            return groupId;
        }

        /**
         * Returns the boxed value as stored, null included.
         */
        public Integer getFollowStatusId() {
            return followStatusId;
        }

        public String getFollowStatusName() {
            return followStatusName;
        }

        public int getIsShareFromSelf() {
            return isShareFromSelf;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getSwiftCode() {
            return swiftCode;
        }

        public String getBankName() {
            return bankName;
        }

        public List<ListCustomProdtEntity> getListCustomProdt() {
            return listCustomProdt;
        }

        public String getRgstDate() {
            return rgstDate;
        }

        public List<ListCustomTagEntity> getListCustomTag() {
            return listCustomTag;
        }

        public int getCustomId() {
            return customId;
        }

        public String getBelgName() {
            return belgName;
        }


        public String getCountryId() {
            return countryId;
        }


        public String getRmk() {
            return rmk;
        }

        public String getRmkBody() {
            return rmkBody;
        }

        public String getNumber() {
            return number;
        }

        public String getAccountBank() {
            return accountBank;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getLevelId() {
            return levelId;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getFromName() {
            return fromName;
        }

        public int getShareMemId() {
            return shareMemId;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public List<ListCustomProdtKindEntity> getListCustomProdtKind() {
            return listCustomProdtKind;
        }

        public String getFax() {
            return fax;
        }

        public String getAddr() {
            return addr;
        }

        public String getScaleId() {
            return scaleId;
        }

        public String getWebsite() {
            return website;
        }

        public int getIsSharedCustom() {
            return isSharedCustom;
        }

        public String getShareNickName() {
            return shareNickName;
        }

        public String getCustomName() {
            return customName;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBankAddr() {
            return bankAddr;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getRgstName() {
            return rgstName;
        }

        public int getFromId() {
            return fromId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getMainProdtName() {
            return mainProdtName;
        }

        public String getCustomNo() {
            return customNo;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getScaleName() {
            return scaleName;
        }

        /**
         * Starts null and is written only through setFromName; nothing fills it from fromId.
         */
        private String fromName;// 客户来源

        /**
         * One entry of listCustomShares, created through a DataEntity instance, for example
         * data.new ListCustomSharesEntity(). Its customId is a String while DataEntity.customId is
         * an int, so comparing them needs a conversion such as String.valueOf.
         */
        public class ListCustomSharesEntity {

            /**
             * Primitive int, so 0 when unset; no code here ties it to DataEntity.shareMemId.
             */
            private int besharedMemId;
            /**
             * 共享人名称
             */
            private String nikeName;
            /**
             * 客户名称
             */
            private String customName;
            /**
             * 共享客户id
             */
            private int customShareId;
            /**
             * 客户id
             */
            private String customId;

            public void setBesharedMemId(int besharedMemId) {
                this.besharedMemId = besharedMemId;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public void setCustomShareId(int customShareId) {
                this.customShareId = customShareId;
            }

            public void setCustomId(String customId) {
                this.customId = customId;
            }

            public int getBesharedMemId() {
                return besharedMemId;
            }

            public String getNikeName() {
                return nikeName;
            }

            public String getCustomName() {
                return customName;
            }

            public int getCustomShareId() {
                return customShareId;
            }

            public String getCustomId() {
                return customId;
            }
        }

        /**
         * One entry of listCustomProdt. prodtKindName holds a kind only as text, and nothing here
         * links it to the prodtkindId values in ListCustomProdtKindEntity.
         */
        public class ListCustomProdtEntity {

            private String prodtId;
            private String name;
            private String prodtKindName;// 种类

            public void setProdtId(String prodtId) {
                this.prodtId = prodtId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProdtId() {
                return prodtId;
            }

            public String getName() {
                return name;
            }

            public String getProdtKindName() {
                return prodtKindName;
            }

            public void setProdtKindName(String prodtKindName) {
                this.prodtKindName = prodtKindName;
            }
        }

        /**
         * One entry of listCustomProdtKind: an id and a name kept as two unchecked strings.
         */
        public class ListCustomProdtKindEntity {

            private String prodtkindId;
            private String name;

            public void setProdtkindId(String prodtkindId) {
                this.prodtkindId = prodtkindId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProdtkindId() {
                return prodtkindId;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One entry of listCustomTag; color is free text and is not parsed or validated here.
         */
        public class ListCustomTagEntity {

            private String tagName;
            private String color;

            public void setColor(String color) {
                this.color = color;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            public String getColor() {
                return color;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
