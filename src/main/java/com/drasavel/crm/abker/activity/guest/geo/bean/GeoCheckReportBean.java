/*
 * Models one check task's report as read by Gson, where several fields accept either camelCase or
 * snake_case keys. Getters for company, brand, domain, product, positioning, description,
 * identifier and market values prefer the top-level field and fall back to the nested company_data
 * block when it is empty. Raw status strings are folded into a fixed set of constants by
 * getResolvedStatus, and the status label, the pending and abnormal checks and the score text are
 * all built on it. Scores for four dimensions are paired with fixed maximums that sum to 100.
 */
package com.drasavel.crm.abker.activity.guest.geo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCheckReportBean implements Serializable {
    /**
     * These are the canonical status values; getResolvedStatus maps every raw status, known or
     * not, onto one of them.
     */
    public static final String STATUS_NOT_STARTED = "NOT_STARTED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_CHECKING = "CHECKING";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_STOPPED = "STOPPED";
    /**
     * These are the maximum points per dimension: 15 + 10 + 20 + 55 = 100.
     */
    public static final double TOTAL_SCORE_BRAND_ASSET = 15D;
    public static final double TOTAL_SCORE_BRAND_SIGNAL = 10D;
    public static final double TOTAL_SCORE_GOOGLE_SEO = 20D;
    public static final double TOTAL_SCORE_AI_VISIBILITY = 55D;

    /**
     * Gson fills id from either "id" or "task_id"; getResolvedId falls back to resultId when this
     * is empty.
     */
    @SerializedName(value = "id", alternate = {"task_id"})
    private String id = "";
    @SerializedName("resultId")
    private String resultId = "";
    private String status = "";
    /**
     * When these name fields are null, "" or "ss", the getters read the matching companyData value
     * instead.
     */
    private String companyName = "";
    private String brandName = "";
    @SerializedName(value = "submitTime", alternate = {"submit_time"})
    private String submitTime = "";
    @SerializedName(value = "createTime", alternate = {"created_at"})
    private String createTime = "";
    private double score = 0D;
    private String statusName = "";
    private String failReason = "";
    private double brandAssetScore = 0D;
    private double brandSignalScore = 0D;
    private double googleSeoScore = 0D;
    private double aiVisibilityScore = 0D;
    private double brandAssetTotalScore = TOTAL_SCORE_BRAND_ASSET;
    private double brandSignalTotalScore = TOTAL_SCORE_BRAND_SIGNAL;
    private double googleSeoTotalScore = TOTAL_SCORE_GOOGLE_SEO;
    private double aiVisibilityTotalScore = TOTAL_SCORE_AI_VISIBILITY;
    /**
     * An empty own list means the getter falls through to companyData's list.
     */
    private List<String> domains = new ArrayList<>();
    private List<String> productNames = new ArrayList<>();
    private String brandPositioning = "";
    @SerializedName(value = "companyDescription", alternate = {"company_description"})
    private String companyDescription = "";
    @SerializedName(value = "brandIdentifiers", alternate = {"brand_identifiers"})
    private List<String> brandIdentifiers = new ArrayList<>();
    private String targetMarket = "";
    /**
     * progress, summary and submittedBy have no setters here, so only deserialization fills them.
     */
    @SerializedName("progress")
    private int progress = 0;
    @SerializedName("summary")
    private String summary = "";
    @SerializedName("submitted_by")
    private String submittedBy = "";
    /**
     * This nested block comes from "company_data" and is null when the key is absent; every
     * fallback getter checks for that before use.
     */
    @SerializedName("company_data")
    private CompanyData companyData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the own name unless it is null, "" or "ss"; otherwise it returns the company_data
     * name, which is itself turned into "" when null or "ss". With companyName "" and no
     * company_data, the result is "".
     */
    public String getCompanyName() {
        if (!isEmpty(companyName)) {
            return companyName;
        }
        return companyData == null ? "" : safeString(companyData.getCompanyName());
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBrandName() {
        if (!isEmpty(brandName)) {
            return brandName;
        }
        return companyData == null ? "" : safeString(companyData.getBrandName());
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Takes the first entry of getDomains, so the value may come from company_data; an empty
     * resolved list gives "".
     */
    public String getDomain() {
        List<String> domainList = getDomains();
        return domainList.isEmpty() ? "" : domainList.get(0);
    }

    /**
     * Clears the own list in place, which also empties any list passed earlier to setDomains,
     * since that reference is kept. An empty or "ss" domain leaves the list empty, so getDomain
     * then falls back to company_data again.
     */
    public void setDomain(String domain) {
        domains.clear();
        if (!isEmpty(domain)) {
            domains.add(domain);
        }
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public double getBrandAssetScore() {
        return brandAssetScore;
    }

    public void setBrandAssetScore(double brandAssetScore) {
        this.brandAssetScore = brandAssetScore;
    }

    public double getBrandSignalScore() {
        return brandSignalScore;
    }

    public void setBrandSignalScore(double brandSignalScore) {
        this.brandSignalScore = brandSignalScore;
    }

    public double getGoogleSeoScore() {
        return googleSeoScore;
    }

    public void setGoogleSeoScore(double googleSeoScore) {
        this.googleSeoScore = googleSeoScore;
    }

    public double getAiVisibilityScore() {
        return aiVisibilityScore;
    }

    public void setAiVisibilityScore(double aiVisibilityScore) {
        this.aiVisibilityScore = aiVisibilityScore;
    }

    // Totals are fixed; the stored total values are not read back.
    public double getBrandAssetTotalScore() {
        return TOTAL_SCORE_BRAND_ASSET;
    }

    public void setBrandAssetTotalScore(double brandAssetTotalScore) {
        this.brandAssetTotalScore = brandAssetTotalScore;
    }

    public double getBrandSignalTotalScore() {
        return TOTAL_SCORE_BRAND_SIGNAL;
    }

    public void setBrandSignalTotalScore(double brandSignalTotalScore) {
        this.brandSignalTotalScore = brandSignalTotalScore;
    }

    public double getGoogleSeoTotalScore() {
        return TOTAL_SCORE_GOOGLE_SEO;
    }

    public void setGoogleSeoTotalScore(double googleSeoTotalScore) {
        this.googleSeoTotalScore = googleSeoTotalScore;
    }

    public double getAiVisibilityTotalScore() {
        return TOTAL_SCORE_AI_VISIBILITY;
    }

    public void setAiVisibilityTotalScore(double aiVisibilityTotalScore) {
        this.aiVisibilityTotalScore = aiVisibilityTotalScore;
    }

    /**
     * Returns the own list when it has entries, else company_data's non-null list, else the empty
     * own list. The returned list is live, so callers that add to it change this bean or its
     * company_data.
     */
    public List<String> getDomains() {
        if (!domains.isEmpty()) {
            return domains;
        }
        if (companyData != null && companyData.getDomains() != null) {
            return companyData.getDomains();
        }
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains == null ? new ArrayList<>() : domains;
    }

    /**
     * Uses the same fallback as getDomains, with main_products_or_services as the company_data
     * source.
     */
    public List<String> getProductNames() {
        if (!productNames.isEmpty()) {
            return productNames;
        }
        if (companyData != null && companyData.getMainProductsOrServices() != null) {
            return companyData.getMainProductsOrServices();
        }
        return productNames;
    }

    public void setProductNames(List<String> productNames) {
        this.productNames = productNames == null ? new ArrayList<>() : productNames;
    }

    public String getBrandPositioning() {
        if (!isEmpty(brandPositioning)) {
            return brandPositioning;
        }
        return companyData == null ? "" : safeString(companyData.getBrandPositioning());
    }

    public void setBrandPositioning(String brandPositioning) {
        this.brandPositioning = brandPositioning;
    }

    public String getCompanyDescription() {
        if (!isEmpty(companyDescription)) {
            return companyDescription;
        }
        return companyData == null ? "" : safeString(companyData.getCompanyDescription());
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public List<String> getBrandIdentifiers() {
        if (!brandIdentifiers.isEmpty()) {
            return brandIdentifiers;
        }
        if (companyData != null && companyData.getBrandIdentifiers() != null) {
            return companyData.getBrandIdentifiers();
        }
        return brandIdentifiers;
    }

    public void setBrandIdentifiers(List<String> brandIdentifiers) {
        this.brandIdentifiers = brandIdentifiers == null ? new ArrayList<>() : brandIdentifiers;
    }

    /**
     * Unlike the list getters, this returns a single string: company_data's target_markets are
     * joined with "、", skipping empty and "ss" entries. For ["US", "", "EU"] the result is
     * "US、EU"; if every entry is skipped, the join yields "".
     */
    public String getTargetMarket() {
        if (!isEmpty(targetMarket)) {
            return targetMarket;
        }
        if (companyData != null && companyData.getTargetMarkets() != null && !companyData.getTargetMarkets().isEmpty()) {
            return joinByDelimiter(companyData.getTargetMarkets(), "、");
        }
        return "";
    }

    public void setTargetMarket(String targetMarket) {
        this.targetMarket = targetMarket;
    }

    public int getProgress() {
        return progress;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubmittedBy() {
        return submittedBy;
    }

    /**
     * Builds a new list on each call, with the four dimensions in a fixed order, pairing each raw
     * score with its constant maximum from the total getters. Raw scores are not clamped, so a
     * score above its total passes through as is.
     */
    public List<DimensionScore> getDimensionScores() {
        List<DimensionScore> list = new ArrayList<>();
        list.add(new DimensionScore("品牌资产完整度", brandAssetScore, getBrandAssetTotalScore()));
        list.add(new DimensionScore("品牌信号密度", brandSignalScore, getBrandSignalTotalScore()));
        list.add(new DimensionScore("Google&SEO基础", googleSeoScore, getGoogleSeoTotalScore()));
        list.add(new DimensionScore("AI可见度", aiVisibilityScore, getAiVisibilityTotalScore()));
        return list;
    }

    /**
     * Uses resultId when id is null, "" or "ss"; resultId itself is returned unchecked and may be
     * empty.
     */
    public String getResolvedId() {
        return isEmpty(id) ? resultId : id;
    }

    /**
     * Prefers submitTime and falls back to createTime under the same emptiness rule.
     */
    public String getResolvedSubmitTime() {
        return isEmpty(submitTime) ? createTime : submitTime;
    }

    /**
     * Upper-cases with Locale.ROOT so matching does not depend on the default locale, then checks
     * synonym groups in order. For example, "succeeded" becomes COMPLETED, "timeout" becomes ERROR
     * and "stop" becomes STOPPED.
     */
    public String getResolvedStatus() {
        // A null status is treated as "", which matches no group and ends at the final fallback.
        String rawStatus = status == null ? "" : status.toUpperCase(Locale.ROOT);
        if (STATUS_COMPLETED.equals(rawStatus)
                || "SUCCEEDED".equals(rawStatus)
                || "SUCCESS".equals(rawStatus)
                || "DONE".equals(rawStatus)
                || "FINISHED".equals(rawStatus)
                || "PASS".equals(rawStatus)) {
            return STATUS_COMPLETED;
        }
        if (STATUS_FAILED.equals(rawStatus) || "FAIL".equals(rawStatus)) {
            return STATUS_FAILED;
        }
        if (STATUS_ERROR.equals(rawStatus)
                || "EXCEPTION".equals(rawStatus)
                || "TIMEOUT".equals(rawStatus)) {
            return STATUS_ERROR;
        }
        if (STATUS_STOPPED.equals(rawStatus)
                || "STOP".equals(rawStatus)) {
            return STATUS_STOPPED;
        }
        if (STATUS_NOT_STARTED.equals(rawStatus)) {
            return STATUS_NOT_STARTED;
        }
        // START counts as an active check, not as a pending one.
        if ("START".equals(rawStatus)) {
            return STATUS_CHECKING;
        }
        if (STATUS_PENDING.equals(rawStatus)) {
            return STATUS_PENDING;
        }
        if ("IN_PROGRESS".equals(rawStatus)
                || STATUS_CHECKING.equals(rawStatus)
                || "RUNNING".equals(rawStatus)) {
            return STATUS_CHECKING;
        }
        // Any value not listed, including empty and null, is reported as CHECKING, so an unknown
        // status never shows as failed or done.
        return STATUS_CHECKING;
    }

    /**
     * Maps the resolved status to a fixed display label; FAILED and ERROR share one label.
     */
    public String getResolvedStatusName() {
        String resolvedStatus = getResolvedStatus();
        if (STATUS_NOT_STARTED.equals(resolvedStatus)) {
            return "待提交";
        }
        if (STATUS_PENDING.equals(resolvedStatus)) {
            return "待执行";
        }
        if (STATUS_FAILED.equals(resolvedStatus)) {
            return "有异常";
        }
        if (STATUS_ERROR.equals(resolvedStatus)) {
            return "有异常";
        }
        if (STATUS_STOPPED.equals(resolvedStatus)) {
            return "已停止";
        }
        if (STATUS_COMPLETED.equals(resolvedStatus)) {
            return "检测成功";
        }
        if (STATUS_CHECKING.equals(resolvedStatus)) {
            return "检测中";
        }
        if (!isEmpty(statusName)) {
            return statusName;
        }
        return "检测中";
    }

    /**
     * Returns true for the two states before a check runs: NOT_STARTED and PENDING.
     */
    public boolean isPendingStatus() {
        String resolvedStatus = getResolvedStatus();
        return STATUS_NOT_STARTED.equals(resolvedStatus) || STATUS_PENDING.equals(resolvedStatus);
    }

    public boolean isAbnormalStatus() {
        return isAbnormalResolvedStatus(getResolvedStatus());
    }

    /**
     * Static so callers holding only a resolved status string can test it; FAILED, ERROR and
     * STOPPED count as abnormal. Raw strings must be resolved first, because "FAIL", for example,
     * is not matched here.
     */
    public static boolean isAbnormalResolvedStatus(String resolvedStatus) {
        return STATUS_FAILED.equals(resolvedStatus)
                || STATUS_ERROR.equals(resolvedStatus)
                || STATUS_STOPPED.equals(resolvedStatus);
    }

    /**
     * Shows "--" for every status except COMPLETED, so scores from running or failed checks are
     * hidden.
     */
    public String getScoreText() {
        if (!STATUS_COMPLETED.equals(getResolvedStatus())) {
            return "--";
        }
        // Whole numbers print without a decimal: 87.0 gives "87", while 87.5 goes to the format
        // below and gives "87.5".
        if (score == (int) score) {
            return String.valueOf((int) score);
        }
        // Formatting uses the default locale, so on some locales the decimal separator is a comma,
        // as in "87,5".
        return String.format(Locale.getDefault(), "%.1f", score);
    }

    /**
     * Besides null and "", the literal "ss" counts as empty in every fallback and join in this
     * class.
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0 || "ss".equals(str);
    }

    /**
     * Normalizes company_data strings with the same "ss" rule, but keeps an empty string as it is.
     */
    private String safeString(String value) {
        return value == null || "ss".equals(value) ? "" : value;
    }

    /**
     * The delimiter is added only before a value that follows one already appended, so skipped
     * entries never leave doubled or leading delimiters.
     */
    private String joinByDelimiter(List<String> values, String delimiter) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (isEmpty(value)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(delimiter);
            }
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * Holds one dimension row built by getDimensionScores; the no-argument constructor leaves the
     * title null and both numbers 0.
     */
    public static class DimensionScore implements Serializable {
        private String title;
        private double score;
        private double total;

        public DimensionScore() {
        }

        public DimensionScore(String title, double score, double total) {
            this.title = title;
            this.score = score;
            this.total = total;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public double getTotal() {
            return total;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * Gson reads this company block from snake_case keys, and its fields have only getters here.
     * Its lists start empty, yet the outer getters still check them for null before use.
     */
    public static class CompanyData implements Serializable {
        @SerializedName("company_name")
        private String companyName = "";
        @SerializedName("brand_name")
        private String brandName = "";
        @SerializedName("domains")
        private List<String> domains = new ArrayList<>();
        @SerializedName("brand_positioning")
        private String brandPositioning = "";
        @SerializedName("company_description")
        private String companyDescription = "";
        @SerializedName("main_products_or_services")
        private List<String> mainProductsOrServices = new ArrayList<>();
        @SerializedName("target_markets")
        private List<String> targetMarkets = new ArrayList<>();
        @SerializedName("brand_identifiers")
        private List<String> brandIdentifiers = new ArrayList<>();

        public String getCompanyName() {
            return companyName;
        }

        public String getBrandName() {
            return brandName;
        }

        public List<String> getDomains() {
            return domains;
        }

        public String getBrandPositioning() {
            return brandPositioning;
        }

        public String getCompanyDescription() {
            return companyDescription;
        }

        public List<String> getMainProductsOrServices() {
            return mainProductsOrServices;
        }

        public List<String> getTargetMarkets() {
            return targetMarkets;
        }

        public List<String> getBrandIdentifiers() {
            return brandIdentifiers;
        }
    }
}
