/*
 * Holds a msg, code and data result describing one product. Its DataEntity carries names, kind
 * fields, two double amounts and two lists, one of ListProdtFobVoEntity and one of
 * ListProdtPicEntity. Every member is a field with a plain setter and getter, so values go in and
 * out unchanged and nothing is computed or checked. All three nested classes are non-static inner
 * classes, so list elements must be created from an existing DataEntity, e.g. data.new
 * ListProdtPicEntity().
 */
package com.drasavel.crm.abker.bean;

import java.util.List;

public class ProductDetailBean {
    private String msg;
    /**
     * Unlike the int code in PersonDataCustomer and PersonOperateInquiry, code is a String here,
     * so it is null when unset and compared as text.
     */
    private String code;
    /**
     * Null until setData is called; callers must check it before reaching the product fields.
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

    public class DataEntity {
        /**
         * Held as double, defaulting to 0.0. A decimal value such as 0.1 is kept as the nearest
         * binary fraction.
         */
        private double amountRmb;
        private int prodtKindId;
        private String nameZh;
        /**
         * Both lists stay null until set, so an unset list (null) and an empty list are distinct
         * states callers must handle separately.
         */
        private List<ListProdtFobVoEntity> listProdtFobVo;
        private double sampleCostPrice;
        private String nameEN;
        private String periodDt;
        private String rgstName;
        private String pack;
        private String spec;
        private String prodtKindRoute;
        private List<ListProdtPicEntity> listProdtPic;
        private String prodtKindName;
        private String rmk;
        private String prodtNo;
        private int prodtId;
        private String tm;
        /**
         * Kept as int rather than boolean, and nothing here limits it to particular values.
         */
        private int isFreeSample;

        public double getAmountRmb() {
            return amountRmb;
        }

        public void setAmountRmb(double amountRmb) {
            this.amountRmb = amountRmb;
        }

        public void setProdtKindId(int prodtKindId) {
            this.prodtKindId = prodtKindId;
        }

        public void setNameZh(String nameZh) {
            this.nameZh = nameZh;
        }

        /**
         * Keeps the caller's list object itself, so adding to or clearing that list later changes
         * what getListProdtFobVo returns.
         */
        public void setListProdtFobVo(List<ListProdtFobVoEntity> listProdtFobVo) {
            this.listProdtFobVo = listProdtFobVo;
        }

        public void setSampleCostPrice(double sampleCostPrice) {
            this.sampleCostPrice = sampleCostPrice;
        }

        public void setNameEN(String nameEN) {
            this.nameEN = nameEN;
        }

        /**
         * Separate from the periodDt on each ListProdtFobVoEntity; nothing keeps the two equal.
         */
        public void setPeriodDt(String periodDt) {
            this.periodDt = periodDt;
        }

        public void setRgstName(String rgstName) {
            this.rgstName = rgstName;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setProdtKindRoute(String prodtKindRoute) {
            this.prodtKindRoute = prodtKindRoute;
        }

        public void setListProdtPic(List<ListProdtPicEntity> listProdtPic) {
            this.listProdtPic = listProdtPic;
        }

        public void setProdtKindName(String prodtKindName) {
            this.prodtKindName = prodtKindName;
        }

        public void setRmk(String rmk) {
            this.rmk = rmk;
        }

        public void setProdtNo(String prodtNo) {
            this.prodtNo = prodtNo;
        }

        public void setProdtId(int prodtId) {
            this.prodtId = prodtId;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setIsFreeSample(int isFreeSample) {
            this.isFreeSample = isFreeSample;
        }

        public int getProdtKindId() {
            return prodtKindId;
        }

        public String getNameZh() {
            return nameZh;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this DataEntity.
         */
        public List<ListProdtFobVoEntity> getListProdtFobVo() {
            return listProdtFobVo;
        }

        public double getSampleCostPrice() {
            return sampleCostPrice;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getPeriodDt() {
            return periodDt;
        }

        public String getRgstName() {
            return rgstName;
        }

        public String getPack() {
            return pack;
        }

        public String getSpec() {
            return spec;
        }

        public String getProdtKindRoute() {
            return prodtKindRoute;
        }

        public List<ListProdtPicEntity> getListProdtPic() {
            return listProdtPic;
        }

        public String getProdtKindName() {
            return prodtKindName;
        }

        public String getRmk() {
            return rmk;
        }

        public String getProdtNo() {
            return prodtNo;
        }

        public int getProdtId() {
            return prodtId;
        }

        public String getTm() {
            return tm;
        }

        public int getIsFreeSample() {
            return isFreeSample;
        }

        /**
         * Each entry pairs currencyId and currencyName with fobUnitPrice and minNum. The class
         * does not check that id and name agree or that minNum is positive.
         */
        public class ListProdtFobVoEntity {
            private String currencyName;
            /**
             * double, defaulting to 0.0, stored without rounding or currency conversion.
             */
            private double fobUnitPrice;
            private int currencyId;
            private String periodDt;
            private int minNum;

            public void setCurrencyName(String currencyName) {
                this.currencyName = currencyName;
            }

            public void setFobUnitPrice(double fobUnitPrice) {
                this.fobUnitPrice = fobUnitPrice;
            }

            public void setCurrencyId(int currencyId) {
                this.currencyId = currencyId;
            }

            public void setPeriodDt(String periodDt) {
                this.periodDt = periodDt;
            }

            public void setMinNum(int minNum) {
                this.minNum = minNum;
            }

            public String getCurrencyName() {
                return currencyName;
            }

            public double getFobUnitPrice() {
                return fobUnitPrice;
            }

            public int getCurrencyId() {
                return currencyId;
            }

            public String getPeriodDt() {
                return periodDt;
            }

            public int getMinNum() {
                return minNum;
            }
        }

        /**
         * Three String fields only; url is stored as given and is not parsed or checked.
         */
        public class ListProdtPicEntity {
            private String fileName;
            private String memUploadId;
            private String url;

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setMemUploadId(String memUploadId) {
                this.memUploadId = memUploadId;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getFileName() {
                return fileName;
            }

            public String getMemUploadId() {
                return memUploadId;
            }

            /**
             * Returns the url text unchanged, or null if setUrl was never called.
             */
            public String getUrl() {
                return url;
            }
        }
    }
}
