/*
 * Holds one geo-check task as the task list sees it, filled either by Gson from a JSON task record
 * or copied from a GeoCheckReportBean by fromReportBean, and converted back with toReportBean.
 * Flat fields such as companyName or brandAssetScore take precedence, and the getters fall back to
 * the nested CompanyData and ModuleScores objects when the flat value is empty or null. Raw status
 * strings are normalised by getResolvedStatus into the seven STATUS_ constants, which then drive
 * the display label, the score text and the abnormal check. String helpers treat null and the
 * literal "ss" as empty, and loosely typed score values are coerced to double with 0 as the
 * default.
 */
package com.drasavel.crm.abker.activity.guest.geo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The STATUS_ constants are the only values getResolvedStatus returns, so callers can compare
 * against them instead of against raw server strings.
 */
public class GeoCheckTaskListBean implements Serializable {
    public static final String STATUS_NOT_STARTED = "NOT_STARTED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_CHECKING = "CHECKING";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_ERROR = "ERROR";
    public static final String STATUS_STOPPED = "STOPPED";

    /**
     * Gson fills taskId from whichever of "task_id", "result_id" or "id" appears in the JSON.
     */
    @SerializedName(value = "task_id", alternate = {"result_id", "id"})
    private String taskId = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("progress")
    private Object progress;
    @SerializedName("created_at")
    private String createdAt = "";
    @SerializedName("submitted_by")
    private String submittedBy = "";
    @SerializedName("summary")
    private String summary = "";
    /**
     * Declared as Object so it can hold a JSON number or a numeric string; getScore converts it
     * through safeDouble(Object).
     */
    @SerializedName("score")
    private Object score;
    @SerializedName("module_scores")
    private ModuleScores moduleScores;
    @SerializedName("company_data")
    private CompanyData companyData;

    private String statusName = "";
    private String failReason = "";
    private String submitTime = "";

    private String companyName = "";
    private String brandName = "";
    private String brandPositioning = "";
    private String companyDescription = "";
    private String targetMarket = "";
    /**
     * A non-empty list here overrides the matching list in companyData. An empty list lets the
     * getter fall through.
     */
    private List<String> domains = new ArrayList<>();
    private List<String> productNames = new ArrayList<>();
    private List<String> brandIdentifiers = new ArrayList<>();

    /**
     * Null means "not set", so the getter uses the matching moduleScores entry instead. An
     * explicit 0.0 is kept as is.
     */
    private Double brandAssetScore;
    private Double brandSignalScore;
    private Double googleSeoScore;
    private Double aiVisibilityScore;
    private Double brandAssetTotalScore = 15d;
    private Double brandSignalTotalScore = 10d;
    private Double googleSeoTotalScore = 20d;
    private Double aiVisibilityTotalScore = 55d;

    /**
     * A null reportBean yields an empty bean whose getters return "", empty lists and 0 scores.
     * The three lists are copied, so later changes to the report bean's lists do not reach this
     * bean.
     */
    public static GeoCheckTaskListBean fromReportBean(GeoCheckReportBean reportBean) {
        GeoCheckTaskListBean bean = new GeoCheckTaskListBean();
        if (reportBean == null) {
            return bean;
        }
        bean.taskId = reportBean.getResolvedId();
        bean.status = reportBean.getStatus();
        bean.statusName = reportBean.getStatusName();
        bean.submitTime = reportBean.getResolvedSubmitTime();
        bean.companyName = reportBean.getCompanyName();
        bean.brandName = reportBean.getBrandName();
        bean.brandPositioning = reportBean.getBrandPositioning();
        bean.companyDescription = reportBean.getCompanyDescription();
        bean.targetMarket = reportBean.getTargetMarket();
        bean.domains = reportBean.getDomains() == null ? new ArrayList<>() : new ArrayList<>(reportBean.getDomains());
        bean.productNames = reportBean.getProductNames() == null ? new ArrayList<>() : new ArrayList<>(reportBean.getProductNames());
        bean.brandIdentifiers = reportBean.getBrandIdentifiers() == null ? new ArrayList<>() : new ArrayList<>(reportBean.getBrandIdentifiers());
        bean.score = reportBean.getScore();
        bean.brandAssetScore = reportBean.getBrandAssetScore();
        bean.brandSignalScore = reportBean.getBrandSignalScore();
        bean.googleSeoScore = reportBean.getGoogleSeoScore();
        bean.aiVisibilityScore = reportBean.getAiVisibilityScore();
        bean.failReason = reportBean.getFailReason();
        return bean;
    }

    /**
     * Reads through the resolving getters, so values that only exist in companyData or
     * moduleScores are flattened into the report bean. Lists are copied because getDomains and its
     * siblings can return companyData's own lists.
     */
    public GeoCheckReportBean toReportBean() {
        GeoCheckReportBean reportBean = new GeoCheckReportBean();
        // The report bean gets the same resolved id as both its id and its result id.
        reportBean.setId(getResolvedId());
        reportBean.setResultId(getResolvedId());
        reportBean.setStatus(status);
        reportBean.setStatusName(statusName);
        // The resolved submit time is also used as the create time, so both report fields hold the
        // same value.
        reportBean.setSubmitTime(getResolvedSubmitTime());
        reportBean.setCreateTime(getResolvedSubmitTime());
        reportBean.setCompanyName(getCompanyName());
        reportBean.setBrandName(getBrandName());
        reportBean.setBrandPositioning(getBrandPositioning());
        reportBean.setCompanyDescription(getCompanyDescription());
        reportBean.setTargetMarket(getTargetMarket());
        reportBean.setDomains(new ArrayList<>(getDomains()));
        reportBean.setProductNames(new ArrayList<>(getProductNames()));
        reportBean.setBrandIdentifiers(new ArrayList<>(getBrandIdentifiers()));
        reportBean.setScore(getScore());
        reportBean.setBrandAssetScore(getBrandAssetScore());
        reportBean.setBrandSignalScore(getBrandSignalScore());
        reportBean.setGoogleSeoScore(getGoogleSeoScore());
        reportBean.setAiVisibilityScore(getAiVisibilityScore());
        reportBean.setFailReason(failReason);
        return reportBean;
    }

    public String getResolvedId() {
        return safeString(taskId);
    }

    /**
     * Falls back to created_at when submitTime is null, empty or "ss". For example, submitTime ""
     * and createdAt "2020-01-01 10:00" returns the created_at value.
     */
    public String getResolvedSubmitTime() {
        return isEmpty(submitTime) ? safeString(createdAt) : submitTime;
    }

    /**
     * The flat field wins unless isEmpty rejects it. A missing companyData gives "", and a null or
     * "ss" name inside it also gives "".
     */
    public String getCompanyName() {
        if (!isEmpty(companyName)) {
            return companyName;
        }
        return companyData == null ? "" : safeString(companyData.companyName);
    }

    public String getBrandName() {
        if (!isEmpty(brandName)) {
            return brandName;
        }
        return companyData == null ? "" : safeString(companyData.brandName);
    }

    /**
     * Returns the stored list itself rather than a copy, either this bean's list or companyData's.
     * A new empty list is returned only when neither source has one.
     */
    public List<String> getDomains() {
        if (domains != null && !domains.isEmpty()) {
            return domains;
        }
        return companyData == null || companyData.domains == null ? new ArrayList<>() : companyData.domains;
    }

    public List<String> getProductNames() {
        if (productNames != null && !productNames.isEmpty()) {
            return productNames;
        }
        return companyData == null || companyData.mainProductsOrServices == null ? new ArrayList<>() : companyData.mainProductsOrServices;
    }

    public String getBrandPositioning() {
        if (!isEmpty(brandPositioning)) {
            return brandPositioning;
        }
        return companyData == null ? "" : safeString(companyData.brandPositioning);
    }

    public String getCompanyDescription() {
        if (!isEmpty(companyDescription)) {
            return companyDescription;
        }
        return companyData == null ? "" : safeString(companyData.companyDescription);
    }

    /**
     * Joins the non-empty companyData.targetMarkets entries with the ideographic comma. For
     * example, ["US", "", "EU"] becomes "US、EU", and a list of only empty entries becomes "".
     */
    public String getTargetMarket() {
        if (!isEmpty(targetMarket)) {
            return targetMarket;
        }
        if (companyData == null || companyData.targetMarkets == null || companyData.targetMarkets.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String value : companyData.targetMarkets) {
            if (isEmpty(value)) {
                continue;
            }
            // A separator is added only before the second and later kept values, so there is never
            // a leading or trailing separator.
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(value);
        }
        return builder.toString();
    }

    public List<String> getBrandIdentifiers() {
        if (brandIdentifiers != null && !brandIdentifiers.isEmpty()) {
            return brandIdentifiers;
        }
        return companyData == null || companyData.brandIdentifiers == null ? new ArrayList<>() : companyData.brandIdentifiers;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * The raw score may be a number or a string such as "85.5". Null, blank, "null", "--" or
     * unparsable text all count as 0.
     */
    public double getScore() {
        return safeDouble(score);
    }

    /**
     * The four dimension getters share one pattern: the flat Double field first, then the matching
     * ModuleScores entry, then 0 when moduleScores is absent.
     */
    public double getBrandAssetScore() {
        if (brandAssetScore != null) {
            return safeDouble(brandAssetScore);
        }
        return moduleScores == null ? 0d : safeDouble(moduleScores.brandAssetCompleteness);
    }

    public double getBrandSignalScore() {
        if (brandSignalScore != null) {
            return safeDouble(brandSignalScore);
        }
        return moduleScores == null ? 0d : safeDouble(moduleScores.brandSignalDensity);
    }

    public double getGoogleSeoScore() {
        if (googleSeoScore != null) {
            return safeDouble(googleSeoScore);
        }
        return moduleScores == null ? 0d : safeDouble(moduleScores.googleAndSeo);
    }

    public double getAiVisibilityScore() {
        if (aiVisibilityScore != null) {
            return safeDouble(aiVisibilityScore);
        }
        return moduleScores == null ? 0d : safeDouble(moduleScores.aiVisibility);
    }

    /**
     * The four maximums, 15, 10, 20 and 55, add up to 100.
     */
    public double getBrandAssetTotalScore() {
        return 15d;
    }

    public double getBrandSignalTotalScore() {
        return 10d;
    }

    public double getGoogleSeoTotalScore() {
        return 20d;
    }

    public double getAiVisibilityTotalScore() {
        return 55d;
    }

    /**
     * Always returns four entries in fixed order: brand asset, brand signal, Google/SEO, AI
     * visibility. Each pairs the resolved score with its fixed maximum.
     */
    public List<DimensionScore> getDimensionScores() {
        List<DimensionScore> scores = new ArrayList<>();
        scores.add(new DimensionScore("品牌资产完整度", getBrandAssetScore(), getBrandAssetTotalScore()));
        scores.add(new DimensionScore("品牌信号密度", getBrandSignalScore(), getBrandSignalTotalScore()));
        scores.add(new DimensionScore("Google&SEO基础", getGoogleSeoScore(), getGoogleSeoTotalScore()));
        scores.add(new DimensionScore("AI可见度", getAiVisibilityScore(), getAiVisibilityTotalScore()));
        return scores;
    }

    /**
     * Matching ignores case and treats null or "ss" as "". For example, "done" becomes "DONE" and
     * maps to STATUS_COMPLETED.
     */
    public String getResolvedStatus() {
        String resolved = safeString(status).toUpperCase(Locale.ROOT);
        // Several success synonyms collapse into one constant, so every check elsewhere compares
        // only against STATUS_COMPLETED.
        if ("SUCCEEDED".equals(resolved) || "COMPLETED".equals(resolved) || "SUCCESS".equals(resolved)
                || "DONE".equals(resolved) || "FINISHED".equals(resolved) || "PASS".equals(resolved)) {
            return STATUS_COMPLETED;
        }
        if ("FAILED".equals(resolved) || "FAIL".equals(resolved)) {
            return STATUS_FAILED;
        }
        if ("ERROR".equals(resolved) || "EXCEPTION".equals(resolved) || "TIMEOUT".equals(resolved)) {
            return STATUS_ERROR;
        }
        if ("STOPPED".equals(resolved) || "STOP".equals(resolved)) {
            return STATUS_STOPPED;
        }
        if ("NOT_STARTED".equals(resolved)) {
            return STATUS_NOT_STARTED;
        }
        if ("PENDING".equals(resolved)) {
            return STATUS_PENDING;
        }
        if ("START".equals(resolved)) {
            return STATUS_CHECKING;
        }
        if ("IN_PROGRESS".equals(resolved) || "CHECKING".equals(resolved) || "RUNNING".equals(resolved)) {
            return STATUS_CHECKING;
        }
        // Any unrecognised or empty status, including "", is reported as checking rather than as
        // an error.
        return STATUS_CHECKING;
    }

    /**
     * FAILED and ERROR share one label, so the list shows a single abnormal label for both.
     */
    public String getResolvedStatusName() {
        String resolved = getResolvedStatus();
        if (STATUS_NOT_STARTED.equals(resolved)) {
            return "待提交";
        }
        if (STATUS_PENDING.equals(resolved)) {
            return "待执行";
        }
        if (STATUS_FAILED.equals(resolved)) {
            return "有异常";
        }
        if (STATUS_ERROR.equals(resolved)) {
            return "有异常";
        }
        if (STATUS_STOPPED.equals(resolved)) {
            return "已停止";
        }
        if (STATUS_COMPLETED.equals(resolved)) {
            return "检测成功";
        }
        if (STATUS_CHECKING.equals(resolved)) {
            return "检测中";
        }
        return !isEmpty(statusName) ? statusName : "检测中";
    }

    /**
     * A score is shown only for completed tasks. Every other status shows "--", even when a score
     * value is present.
     */
    public String getScoreText() {
        if (!STATUS_COMPLETED.equals(getResolvedStatus())) {
            return "--";
        }
        double value = getScore();
        // Whole values drop the decimal part, so 87.0 gives "87". Otherwise the value is formatted
        // to one decimal, so 72.46 gives "72.5".
        int intValue = (int) value;
        if (value == intValue) {
            return String.valueOf(intValue);
        }
        // Locale.getDefault() decides the decimal separator, so some locales print a comma, as in
        // "72,5".
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /**
     * Expects a value from getResolvedStatus. FAILED, ERROR and STOPPED count as abnormal, while
     * PENDING, NOT_STARTED, CHECKING and COMPLETED do not.
     */
    public static boolean isAbnormalResolvedStatus(String resolvedStatus) {
        return STATUS_FAILED.equals(resolvedStatus)
                || STATUS_ERROR.equals(resolvedStatus)
                || STATUS_STOPPED.equals(resolvedStatus);
    }

    /**
     * The literal "ss" counts as empty just like null or "", which lets the companyData fallbacks
     * take over.
     */
    private boolean isEmpty(String value) {
        return value == null || value.length() == 0 || "ss".equals(value);
    }

    /**
     * Unlike isEmpty, this maps only null and "ss" to "". Any other string, including "", is
     * returned unchanged.
     */
    private String safeString(String value) {
        return value == null || "ss".equals(value) ? "" : value;
    }

    private double safeDouble(Double value) {
        return safeDouble(value, 0d);
    }

    private double safeDouble(Double value, double defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * Handles values Gson leaves untyped: any Number is widened and strings are trimmed and
     * parsed. Any other type, such as a boolean, yields 0.
     */
    private double safeDouble(Object value) {
        if (value == null) {
            return 0d;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            // Blank text, "null" in any case, and "--" are treated as missing before parsing, so
            // they return 0 without going through the exception path.
            if (text.length() == 0 || "null".equalsIgnoreCase(text) || "--".equals(text)) {
                return 0d;
            }
            try {
                return Double.parseDouble(text);
            } catch (Exception ignored) {
                return 0d;
            }
        }
        return 0d;
    }

    /**
     * The four entries are Object so each may arrive as a JSON number or a string. The dimension
     * getters read them through safeDouble(Object).
     */
    public static class ModuleScores implements Serializable {
        @SerializedName("brand_asset_completeness")
        private Object brandAssetCompleteness;
        @SerializedName("brand_signal_density")
        private Object brandSignalDensity;
        @SerializedName("google_and_seo")
        private Object googleAndSeo;
        @SerializedName("ai_visibility")
        private Object aiVisibility;
    }

    /**
     * A read-only triple built by getDimensionScores: the label, the resolved score and the fixed
     * maximum for one dimension.
     */
    public static class DimensionScore implements Serializable {
        private String title;
        private double score;
        private double total;

        public DimensionScore(String title, double score, double total) {
            this.title = title;
            this.score = score;
            this.total = total;
        }

        public String getTitle() {
            return title;
        }

        public double getScore() {
            return score;
        }

        public double getTotal() {
            return total;
        }
    }

    /**
     * Nested company profile used as the fallback source for the flat company fields. The lists
     * default to empty, and getTargetMarket joins targetMarkets into one string.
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
        /**
         * Accepts both snake_case and camelCase keys for the description and, below, for the brand
         * identifiers.
         */
        @SerializedName(value = "company_description", alternate = "companyDescription")
        private String companyDescription = "";
        @SerializedName("main_products_or_services")
        private List<String> mainProductsOrServices = new ArrayList<>();
        @SerializedName("target_markets")
        private List<String> targetMarkets = new ArrayList<>();
        @SerializedName(value = "brand_identifiers", alternate = "brandIdentifiers")
        private List<String> brandIdentifiers = new ArrayList<>();
    }
}
