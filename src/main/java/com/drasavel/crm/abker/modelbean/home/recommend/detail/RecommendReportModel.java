/*
 * Mirrors a nested report. The top object holds one BuyerOrSupplier for the buyer role and one for
 * the supplier role, each wrapping a Facets object. Facets holds five series, each a list of
 * Buckets, and each bucket pairs a count with a val string. All classes are getter and setter
 * holders, and any level left unset is null, so a reader must check each step, as in
 * getAs_buyer().getFacets().getSt_trend().getBuckets().
 */
package com.drasavel.crm.abker.modelbean.home.recommend.detail;

import java.util.List;

public class RecommendReportModel {
    private BuyerOrSupplier as_buyer;
    private BuyerOrSupplier as_supplier;

    public BuyerOrSupplier getAs_buyer() {
        return as_buyer;
    }

    public void setAs_buyer(BuyerOrSupplier as_buyer) {
        this.as_buyer = as_buyer;
    }

    public BuyerOrSupplier getAs_supplier() {
        return as_supplier;
    }

    public void setAs_supplier(BuyerOrSupplier as_supplier) {
        this.as_supplier = as_supplier;
    }


    /**
     * Like the other nested classes here, this is a non-static inner class, so creating one in
     * plain Java code needs an enclosing RecommendReportModel instance.
     */
    public class Facets {
        /**
         * All five series share one type, so trend data and top-list data have the same bucket
         * shape.
         */
        private ReportCountryOrBussiness st_trend;
        private ReportCountryOrBussiness st_top_supplier;
        private ReportCountryOrBussiness st_top_buyer;
        private ReportCountryOrBussiness st_top_dest_country;
        private ReportCountryOrBussiness st_top_orig_country;

        public ReportCountryOrBussiness getSt_trend() {
            return st_trend;
        }

        public void setSt_trend(ReportCountryOrBussiness st_trend) {
            this.st_trend = st_trend;
        }

        public ReportCountryOrBussiness getSt_top_supplier() {
            return st_top_supplier;
        }

        public void setSt_top_supplier(ReportCountryOrBussiness st_top_supplier) {
            this.st_top_supplier = st_top_supplier;
        }

        public ReportCountryOrBussiness getSt_top_buyer() {
            return st_top_buyer;
        }

        public void setSt_top_buyer(ReportCountryOrBussiness st_top_buyer) {
            this.st_top_buyer = st_top_buyer;
        }

        public ReportCountryOrBussiness getSt_top_dest_country() {
            return st_top_dest_country;
        }

        public void setSt_top_dest_country(ReportCountryOrBussiness st_top_dest_country) {
            this.st_top_dest_country = st_top_dest_country;
        }

        public ReportCountryOrBussiness getSt_top_orig_country() {
            return st_top_orig_country;
        }

        public void setSt_top_orig_country(ReportCountryOrBussiness st_top_orig_country) {
            this.st_top_orig_country = st_top_orig_country;
        }
    }

    /**
     * Both roles use this same wrapper, so buyer and supplier reports expose identical facet sets.
     */
    public class BuyerOrSupplier {
        private Facets facets;

        public Facets getFacets() {
            return facets;
        }

        public void setFacets(Facets facets) {
            this.facets = facets;
        }
    }

    public class ReportCountryOrBussiness {
        private List<Buckets> buckets;

        public List<Buckets> getBuckets() {
            return buckets;
        }

        public void setBuckets(List<Buckets> buckets) {
            this.buckets = buckets;
        }
    }

    /**
     * count is an int, so a bucket cannot hold a total above Integer.MAX_VALUE.
     */
    public class Buckets {
        private int count;
        private String val;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
