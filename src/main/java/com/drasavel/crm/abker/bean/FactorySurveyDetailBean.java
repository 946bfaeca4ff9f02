/*
 * Holds one reply with a status code, a message and a single data record. The record carries
 * scalar supplier fields plus two nested lists, one of material-supply entries and one of
 * equipment entries. Values only enter through setters and leave through getters, with no
 * validation, defaults or copying. Both nested entry types are non-static inner classes of the
 * record, so building any entry needs a record instance, which in turn needs an enclosing bean.
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class FactorySurveyDetailBean {

    /**
     * A single object rather than a list, unlike the other reply beans. It is null until setData
     * runs, and then every getter on it depends on that call having happened.
     */
    private DataEntity data;
    private String msg;
    private String code;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing FactorySurveyDetailBean
     * and can only be created through one.
     */
    public class DataEntity {

        private String area;
        private String controller;
        /**
         * An int, so it reads 0 when never set. The nested material and equipment entries carry
         * their own supplierId fields, and nothing here keeps those equal to this one.
         */
        private int supplierId;
        private String manageSystem;
        /**
         * Kept as a String, so any numeric meaning is left to whoever reads it; no parsing or
         * range check happens here.
         */
        private String outputValue;
        private String rgstTm;
        /**
         * A String rather than a boolean, so callers must compare it as text. A null here means it
         * was never set, not false.
         */
        private String isDelete;
        /**
         * An int like supplierId, defaulting to 0 when unset, while the matching rgstName and
         * rgstTm stay null in that case.
         */
        private int rgstMemId;
        private String rgstName;
        private String professional;
        private String qaTools;
        private String rmk;
        private String everCoObject;
        private String productionFlow;
        /**
         * An int count that defaults to 0. By contrast, eqpCnt on the equipment entries is stored
         * as a String.
         */
        private int memCnt;
        private String name;
        private String addr;
        private String buildDt;
        private String qaSystem;
        /**
         * Both lists stay null until their setters run, so readers must handle null as well as
         * empty. Their getters hand back the stored list itself, not a copy.
         */
        private List<SupplierMaterialSupplysEntity> supplierMaterialSupplys;
        private List<SupplierEquipsEntity> supplierEquips;

        public void setArea(String area) {
            this.area = area;
        }

        public void setController(String controller) {
            this.controller = controller;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setManageSystem(String manageSystem) {
            this.manageSystem = manageSystem;
        }

        public void setOutputValue(String outputValue) {
            this.outputValue = outputValue;
        }

        public void setRgstTm(String rgstTm) {
            this.rgstTm = rgstTm;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setRgstMemId(int rgstMemId) {
            this.rgstMemId = rgstMemId;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setProfessional(String professional) {
            this.professional = professional;
        }

        public void setQaTools(String qaTools) {
            this.qaTools = qaTools;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setEverCoObject(String everCoObject) {
            this.everCoObject = everCoObject;
        }

        public void setProductionFlow(String productionFlow) {
            this.productionFlow = productionFlow;
        }

        public void setMemCnt(int memCnt) {
            this.memCnt = memCnt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setBuildDt(String buildDt) {
            this.buildDt = buildDt;
        }

        public void setQaSystem(String qaSystem) {
            this.qaSystem = qaSystem;
        }

        /**
         * Stores the caller's list reference as given, so later changes to that list are visible
         * through getSupplierMaterialSupplys.
         */
        public void setSupplierMaterialSupplys(List<SupplierMaterialSupplysEntity> supplierMaterialSupplys) {
            this.supplierMaterialSupplys = supplierMaterialSupplys;
        }

        public void setSupplierEquips(List<SupplierEquipsEntity> supplierEquips) {
            this.supplierEquips = supplierEquips;
        }

        public String getArea() {
            return area;
        }

        public String getController() {
            return controller;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getManageSystem() {
            return manageSystem;
        }

        public String getOutputValue() {
            return outputValue;
        }

        public String getRgstTm() {
            return rgstTm;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public int getRgstMemId() {
            return rgstMemId;
        }

        public String getRgstName() {
            return rgstName;
        }

        public String getProfessional() {
            return professional;
        }

        public String getQaTools() {
            return qaTools;
        }

        public String getRmk() {
            return rmk;
        }

        public String getEverCoObject() {
            return everCoObject;
        }

        public String getProductionFlow() {
            return productionFlow;
        }

        public int getMemCnt() {
            return memCnt;
        }

        public String getName() {
            return name;
        }

        public String getAddr() {
            return addr;
        }

        public String getBuildDt() {
            return buildDt;
        }

        public String getQaSystem() {
            return qaSystem;
        }

        /**
         * Returns the stored reference; adding or removing entries through it changes this record
         * directly.
         */
        public List<SupplierMaterialSupplysEntity> getSupplierMaterialSupplys() {
            return supplierMaterialSupplys;
        }

        public List<SupplierEquipsEntity> getSupplierEquips() {
            return supplierEquips;
        }

        /**
         * Inner class two levels deep: creating an entry needs a DataEntity instance, which itself
         * needs an enclosing FactorySurveyDetailBean.
         */
        public class SupplierMaterialSupplysEntity {

            /**
             * An int identifier that defaults to 0 when unset. Nothing here checks that it is
             * unique across the list.
             */
            private int supplierMaterialSupplyId;
            private String rmk;
            /**
             * Repeats the supplier id at entry level. The code does not tie it to the enclosing
             * record's supplierId.
             */
            private int supplierId;
            private String name;
            /**
             * Free text with no fixed set of allowed values enforced here; comparisons on it are
             * plain String comparisons.
             */
            private String supplyStatus;
            private String source;

            public void setSupplierMaterialSupplyId(int supplierMaterialSupplyId) {
                this.supplierMaterialSupplyId = supplierMaterialSupplyId;
            }

            public void setRmk(String rmk) {
                this.rmk = rmk;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSupplyStatus(String supplyStatus) {
                this.supplyStatus = supplyStatus;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public int getSupplierMaterialSupplyId() {
                return supplierMaterialSupplyId;
            }

            public String getRmk() {
                return rmk;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getName() {
                return name;
            }

            public String getSupplyStatus() {
                return supplyStatus;
            }

            public String getSource() {
                return source;
            }
        }

        /**
         * Built the same way as the material-supply entries: a non-static inner class of
         * DataEntity, so it needs a record instance to exist.
         */
        public class SupplierEquipsEntity {

            /**
             * An int identifier, 0 when unset, kept separate from the supplierId beside it.
             */
            private int supplierEquipId;
            private String eqpBrand;
            private int supplierId;
            /**
             * eqpCnt, usedYear and throughput are all Strings, so any arithmetic on them requires
             * parsing by the caller. A missing value is null rather than 0.
             */
            private String eqpCnt;
            private String eqpName;
            private String eqpSpec;
            private String usedYear;
            private String throughput;
            private String rmk;

            public void setSupplierEquipId(int supplierEquipId) {
                this.supplierEquipId = supplierEquipId;
            }

            public void setEqpBrand(String eqpBrand) {
                this.eqpBrand = eqpBrand;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setEqpCnt(String eqpCnt) {
                this.eqpCnt = eqpCnt;
            }

            public void setEqpName(String eqpName) {
                this.eqpName = eqpName;
            }

            public void setEqpSpec(String eqpSpec) {
                this.eqpSpec = eqpSpec;
            }

            public void setUsedYear(String usedYear) {
                this.usedYear = usedYear;
            }

            public void setThroughput(String throughput) {
                this.throughput = throughput;
            }

            public void setRmk(String rmk) {
                this.rmk = rmk;
            }

            public int getSupplierEquipId() {
                return supplierEquipId;
            }

            public String getEqpBrand() {
                return eqpBrand;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getEqpCnt() {
                return eqpCnt;
            }

            public String getEqpName() {
                return eqpName;
            }

            public String getEqpSpec() {
                return eqpSpec;
            }

            public String getUsedYear() {
                return usedYear;
            }

            public String getThroughput() {
                return throughput;
            }

            public String getRmk() {
                return rmk;
            }
        }
    }
}
