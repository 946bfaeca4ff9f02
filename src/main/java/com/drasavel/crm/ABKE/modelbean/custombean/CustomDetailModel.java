/*
 * Holds one customer record as a mutable bean whose private fields are stored and returned exactly
 * as given, with no validation, parsing or defaults beyond Java's own. Beside the scalar fields it
 * keeps four lists typed with nested entity classes of CustomerDetailBean. It also declares four
 * inner classes of its own with similar names and fields. Each accessor touches only its own
 * field, so setters may be called in any order, and the grouping of setters before getters carries
 * no meaning.
 */
package com.drasavel.crm.ABKE.modelbean.custombean;

import com.drasavel.crm.abker.bean.CustomerDetailBean;

import java.util.List;

public class CustomDetailModel {

    /**
     * Starts as false; only isView and setView touch it, and it is not derived from the int share
     * fields below.
     */
    private boolean view;
    public boolean isView() {
        return view;
    }
    public void setView(boolean view) {
        this.view = view;
    }

    /**
     * Every String field from here reads as null until its setter is called, and setters keep
     * whatever text they get, including empty strings.
     */
    private String accountBank;
    private String accountNo;
    private String addr;
    private String areaCode;
    private String bankAddr;
    private String bankName;
    private String belgName;
    private String countryCode;
    /**
     * countryId is a String while customId just below is an int, so moving ids between them needs
     * a conversion.
     */
    private String countryId;
    /**
     * An int, so an unset customId reads as 0 rather than null, the same as an explicit 0.
     */
    private int customId;
    private String customName;
    private String customNo;
    private String fax;
    private String groupId;
    /**
     * An int rather than a boolean; nothing limits it to 0 and 1, so any int set here comes back
     * unchanged. isSharedCustom below behaves the same way.
     */
    private int isShareFromSelf;
    private String groupName;
    private String levelId;
    private String mainProdtName;
    private String nameEn;
    private String number;
    private String phoneCode;
    private String rgstName;
    private String scaleId;
    private String swiftCode;
    private String typeId;
    private String website;
    private String rmk;
    private String rgstDate;
    private String typeName;
    private String countryName;
    private String scaleName;
    private String fromName;
    /**
     * shareMemId, isSharedCustom and fromId are int fields that read as 0 until their setters run.
     */
    private int shareMemId;
    private int isSharedCustom;
    private String shareNickName;
    private int fromId;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Declared after its accessors; Java resolves fields across the whole class body, so
     * getLevelName and setLevelName above still compile against it. It is null until set.
     */
    private String levelName;

    /**
     * These four lists use the nested entity types of CustomerDetailBean.DataEntity, not the inner
     * classes declared below, so objects of those inner classes cannot be stored here even where
     * names match. Each list is null until its setter runs.
     */
    private List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> listCustomProdtKind;
    private List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> listCustomProdt;
    private List<CustomerDetailBean.DataEntity.ListCustomSharesEntity> listCustomShares;
    private List<CustomerDetailBean.DataEntity.ListCustomTagEntity> listCustomTag;

    /**
     * A non-static inner class, so creating one needs an enclosing CustomDetailModel instance, as
     * in model.new ListCustomProdtKindEntity(); its two Strings start as null.
     */
    public class ListCustomProdtKindEntity {

        private String name;
        private String prodtkindId;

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
     * Also non-static; name and prodtId are Strings that start as null and are stored without
     * checks.
     */
    public class ListCustomProdtEntity {

        private String name;
        private String prodtId;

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
    }

    /**
     * Non-static like the others; color and tagName are kept as raw strings with no format check
     * on color.
     */
    public class ListCustomTagEntity {

        private String color;
        private String tagName;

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
    /**
     * Non-static inner class whose ids are mixed: besharedMemId and customShareId are int,
     * starting at 0, while customId is a String.
     */
    public class ListCustomSharesEntity{

        private int besharedMemId;
        private String nikeName;
        private String customName;
        private int customShareId;
        /**
         * A String here, whereas the outer customId is an int, so matching a share entry to its
         * enclosing record needs a conversion.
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
     * Stores the caller's list reference itself, so later changes to that list show through
     * getListCustomShares; the other list setters work the same way.
     */
    public void setListCustomShares(List<CustomerDetailBean.DataEntity.ListCustomSharesEntity> listCustomShares) {
        this.listCustomShares = listCustomShares;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public void setListCustomProdt(List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> listCustomProdt) {
        this.listCustomProdt = listCustomProdt;
    }

    public void setRgstDate(String rgstDate) {
        this.rgstDate = rgstDate;
    }

    public void setListCustomTag(List<CustomerDetailBean.DataEntity.ListCustomTagEntity> listCustomTag) {
        this.listCustomTag = listCustomTag;
    }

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

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setShareMemId(int shareMemId) {
        this.shareMemId = shareMemId;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setListCustomProdtKind(List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> listCustomProdtKind) {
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

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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
     * Returns the stored reference, which is null if setListCustomShares was never called, so
     * callers check for null before iterating.
     */
    public List<CustomerDetailBean.DataEntity.ListCustomSharesEntity> getListCustomShares() {
        return listCustomShares;
    }

    public String getGroupId() {
        return groupId;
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

    public List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> getListCustomProdt() {
        return listCustomProdt;
    }

    public String getRgstDate() {
        return rgstDate;
    }

    public List<CustomerDetailBean.DataEntity.ListCustomTagEntity> getListCustomTag() {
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

    public List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> getListCustomProdtKind() {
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

    /**
     * Returns 0 when setIsSharedCustom was never called, the same value an explicit 0 gives.
     */
    public int getIsSharedCustom() {
        return isSharedCustom;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public String getCustomName() {
        return customName;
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

    /**
     * Returns 0 until setFromId runs, just like the other int getters.
     */
    public int getFromId() {
        return fromId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMainProdtName() {
        return mainProdtName;
    }

    public String getAreaCode() {
        return areaCode;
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
}
