/*
 * Models a GEO check detail as a tree of serializable beans: the inherited report fields plus a
 * module result with four modules (brand asset completeness, brand signal density, Google and SEO,
 * AI visibility), each a score with a nested result body. Every object field starts as an empty
 * instance, strings start as "", and lists and maps start empty. Each setter swaps a null argument
 * for the same default, so code reading through the getters can chain calls without null checks.
 * Two methods compute anything: getDimensionScores merges the inherited flat scores with the
 * module scores into four rows, and for the AI row it uses getResolvedScore, which reconciles that
 * module's two score levels.
 */
package com.drasavel.crm.abker.activity.guest.geo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the full module result to the report fields inherited from GeoCheckReportBean; when
 * building dimension rows, an inherited flat score wins over the module score whenever it is above
 * 0.
 */
public class GeoCheckDetailBean extends GeoCheckReportBean {
    /**
     * Starts non-null and is kept non-null by both setter pairs, which getDimensionScores relies
     * on when it reads module scores without any checks.
     */
    private GeoModuleResult module_result = new GeoModuleResult();

    /**
     * The snake-case and camel-case accessor pairs read and write this one field, so a value set
     * through either pair is seen through both; the snake-case names match the field's own JSON
     * key.
     */
    public GeoModuleResult getModule_result() {
        return module_result;
    }

    public void setModule_result(GeoModuleResult module_result) {
        // A null argument installs a fresh empty GeoModuleResult, whose four modules all score 0,
        // instead of keeping the previous result.
        this.module_result = module_result == null ? new GeoModuleResult() : module_result;
    }

    public GeoModuleResult getModuleResult() {
        return module_result;
    }

    public void setModuleResult(GeoModuleResult module_result) {
        this.module_result = module_result == null ? new GeoModuleResult() : module_result;
    }

    /**
     * Builds one row per dimension in a fixed order: brand asset, brand signal, Google and SEO, AI
     * visibility. Each row takes the inherited flat score when it is above 0, otherwise the
     * matching module score, and pairs it with the inherited total for that dimension. Example:
     * getGoogleSeoScore() returns 0 and google_and_seo has score 14.5, so the third row carries
     * 14.5; had the flat score been 9, the module score would be ignored.
     */
    @Override
    public List<DimensionScore> getDimensionScores() {
        // The test is strictly greater than 0, so a flat score of 0 or below, including a real
        // zero, counts as absent and is replaced by the module value; if that module score is also
        // 0 the row stays at 0.
        double brandAssetScore = getBrandAssetScore() > 0 ? getBrandAssetScore() : module_result.getBrand_asset_completeness().getScore();
        double brandSignalScore = getBrandSignalScore() > 0 ? getBrandSignalScore() : module_result.getBrand_signal_density().getScore();
        double googleSeoScore = getGoogleSeoScore() > 0 ? getGoogleSeoScore() : module_result.getGoogle_and_seo().getScore();
        // Unlike the other three rows, AI visibility falls back to getResolvedScore, the larger of
        // the module score and its result score, not the module score alone.
        double aiScore = getAiVisibilityScore() > 0 ? getAiVisibilityScore() : module_result.getAi_visibility().getResolvedScore();
        // Arrays.asList gives a fixed-size list: callers may replace entries, but adding or
        // removing throws UnsupportedOperationException. A new list is built on each call, so the
        // rows follow the current field values.
        return Arrays.asList(
                new DimensionScore("品牌资产完整度", brandAssetScore, getBrandAssetTotalScore()),
                new DimensionScore("品牌信号密度", brandSignalScore, getBrandSignalTotalScore()),
                new DimensionScore("Google&SEO基础", googleSeoScore, getGoogleSeoTotalScore()),
                new DimensionScore("AI可见度", aiScore, getAiVisibilityTotalScore())
        );
    }

    /**
     * Common base of the four modules: it holds the module-level score, which defaults to 0 and
     * has no range check, while each subclass adds its own typed result body.
     */
    public static class GeoModuleNode implements Serializable {
        private double score;

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }

    /**
     * Page URLs found for a site under four keys; each holds "" rather than null when never set or
     * set to null.
     */
    public static class GeoWebsiteUrlMap implements Serializable {
        private String about_url = "";
        private String contact_url = "";
        private String product_url = "";
        private String application_url = "";

        public String getAbout_url() {
            return about_url;
        }

        public void setAbout_url(String about_url) {
            this.about_url = about_url == null ? "" : about_url;
        }

        public String getContact_url() {
            return contact_url;
        }

        public void setContact_url(String contact_url) {
            this.contact_url = contact_url == null ? "" : contact_url;
        }

        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url == null ? "" : product_url;
        }

        public String getApplication_url() {
            return application_url;
        }

        public void setApplication_url(String application_url) {
            this.application_url = application_url == null ? "" : application_url;
        }
    }

    /**
     * Website structure part of brand asset completeness: a score, the URL map and a list of match
     * strings. The score is stored as given; nothing here derives it from the URL map or the
     * matches.
     */
    public static class GeoWebsiteStructureCompleteness implements Serializable {
        private double score;
        private GeoWebsiteUrlMap url_map = new GeoWebsiteUrlMap();
        private List<String> matches = new ArrayList<>();

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public GeoWebsiteUrlMap getUrl_map() {
            return url_map;
        }

        public void setUrl_map(GeoWebsiteUrlMap url_map) {
            this.url_map = url_map == null ? new GeoWebsiteUrlMap() : url_map;
        }

        public List<String> getMatches() {
            return matches;
        }

        public void setMatches(List<String> matches) {
            // Stores the caller's list itself rather than a copy, so later changes to that list
            // show through getMatches.
            this.matches = matches == null ? new ArrayList<String>() : matches;
        }
    }

    /**
     * One graded analysis item: a numeric score plus a grading and a reason string, both
     * defaulting to "".
     */
    public static class GeoBrandAnalysisNode implements Serializable {
        private double score;
        private String grading = "";
        private String reason = "";

        public String getGrading() {
            return grading;
        }

        public void setGrading(String grading) {
            this.grading = grading == null ? "" : grading;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason == null ? "" : reason;
        }
    }

    /**
     * Holds two analysis items of the same shape; each starts as an empty node with score 0 and
     * empty strings.
     */
    public static class GeoBrandPositioningResult implements Serializable {
        private GeoBrandAnalysisNode brand_positioning = new GeoBrandAnalysisNode();
        private GeoBrandAnalysisNode product_service_boundary = new GeoBrandAnalysisNode();

        public GeoBrandAnalysisNode getBrand_positioning() {
            return brand_positioning;
        }

        public void setBrand_positioning(GeoBrandAnalysisNode brand_positioning) {
            this.brand_positioning = brand_positioning == null ? new GeoBrandAnalysisNode() : brand_positioning;
        }

        public GeoBrandAnalysisNode getProduct_service_boundary() {
            return product_service_boundary;
        }

        public void setProduct_service_boundary(GeoBrandAnalysisNode product_service_boundary) {
            this.product_service_boundary = product_service_boundary == null ? new GeoBrandAnalysisNode() : product_service_boundary;
        }
    }

    /**
     * Result body of the brand asset completeness module, joining the website structure part and
     * the positioning part.
     */
    public static class GeoBrandAssetCompletenessResult implements Serializable {
        private GeoWebsiteStructureCompleteness website_structure_completeness = new GeoWebsiteStructureCompleteness();
        private GeoBrandPositioningResult brand_positioning_result = new GeoBrandPositioningResult();

        public GeoWebsiteStructureCompleteness getWebsite_structure_completeness() {
            return website_structure_completeness;
        }

        public void setWebsite_structure_completeness(GeoWebsiteStructureCompleteness website_structure_completeness) {
            this.website_structure_completeness = website_structure_completeness == null ? new GeoWebsiteStructureCompleteness() : website_structure_completeness;
        }

        public GeoBrandPositioningResult getBrand_positioning_result() {
            return brand_positioning_result;
        }

        public void setBrand_positioning_result(GeoBrandPositioningResult brand_positioning_result) {
            this.brand_positioning_result = brand_positioning_result == null ? new GeoBrandPositioningResult() : brand_positioning_result;
        }
    }

    /**
     * Its inherited score is the value getDimensionScores falls back on for the first row when the
     * flat brand asset score is not above 0.
     */
    public static class GeoBrandAssetCompletenessModule extends GeoModuleNode {
        private GeoBrandAssetCompletenessResult result = new GeoBrandAssetCompletenessResult();

        public GeoBrandAssetCompletenessResult getResult() {
            return result;
        }

        public void setResult(GeoBrandAssetCompletenessResult result) {
            this.result = result == null ? new GeoBrandAssetCompletenessResult() : result;
        }
    }

    /**
     * One source found for the brand signal module; all five fields are strings that default to ""
     * and never hold null when set through the setters.
     */
    public static class GeoBrandSignalSource implements Serializable {
        private String link = "";
        private String domain = "";
        private String type = "";
        private String title = "";
        private String content = "";

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link == null ? "" : link;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain == null ? "" : domain;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }
    }

    public static class GeoBrandSignalDensityResult implements Serializable {
        /**
         * Stored as given; nothing here ties it to sources.size(), so the count and the list
         * length can differ.
         */
        private int signal_count;
        private List<GeoBrandSignalSource> sources = new ArrayList<>();

        public int getSignal_count() {
            return signal_count;
        }

        public void setSignal_count(int signal_count) {
            this.signal_count = signal_count;
        }

        public List<GeoBrandSignalSource> getSources() {
            return sources;
        }

        public void setSources(List<GeoBrandSignalSource> sources) {
            this.sources = sources == null ? new ArrayList<GeoBrandSignalSource>() : sources;
        }
    }

    /**
     * Its inherited score feeds the second row of getDimensionScores when the flat brand signal
     * score is not above 0.
     */
    public static class GeoBrandSignalDensityModule extends GeoModuleNode {
        private GeoBrandSignalDensityResult result = new GeoBrandSignalDensityResult();

        public GeoBrandSignalDensityResult getResult() {
            return result;
        }

        public void setResult(GeoBrandSignalDensityResult result) {
            this.result = result == null ? new GeoBrandSignalDensityResult() : result;
        }
    }

    /**
     * One typed item inside a schema block's graph list.
     */
    public static class GeoSchemaGraphItem implements Serializable {
        @SerializedName(alternate = "type", value = "@type")
        private String type = "";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }
    }

    /**
     * One schema block found on a page: its declared type and the items of its graph.
     */
    public static class GeoSchemaNode implements Serializable {
        @SerializedName(alternate = "type", value = "@type")
        private String type = "";
        private List<GeoSchemaGraphItem> graph = new ArrayList<>();

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }

        public List<GeoSchemaGraphItem> getGraph() {
            return graph;
        }

        public void setGraph(List<GeoSchemaGraphItem> graph) {
            this.graph = graph == null ? new ArrayList<GeoSchemaGraphItem>() : graph;
        }
    }

    /**
     * Presence flag and text for one checked page element; exists is set independently of content,
     * so nothing here keeps the two consistent.
     */
    public static class GeoTdkFieldItem implements Serializable {
        private boolean exists;
        private String content = "";

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }
    }

    /**
     * The five checked page elements, each a GeoTdkFieldItem that starts with exists false and
     * content "".
     */
    public static class GeoTdkH1H2Items implements Serializable {
        private GeoTdkFieldItem title = new GeoTdkFieldItem();
        private GeoTdkFieldItem description = new GeoTdkFieldItem();
        private GeoTdkFieldItem keywords = new GeoTdkFieldItem();
        private GeoTdkFieldItem h1 = new GeoTdkFieldItem();
        private GeoTdkFieldItem h2 = new GeoTdkFieldItem();

        public GeoTdkFieldItem getTitle() {
            return title;
        }

        public void setTitle(GeoTdkFieldItem title) {
            this.title = title == null ? new GeoTdkFieldItem() : title;
        }

        public GeoTdkFieldItem getDescription() {
            return description;
        }

        public void setDescription(GeoTdkFieldItem description) {
            this.description = description == null ? new GeoTdkFieldItem() : description;
        }

        public GeoTdkFieldItem getKeywords() {
            return keywords;
        }

        public void setKeywords(GeoTdkFieldItem keywords) {
            this.keywords = keywords == null ? new GeoTdkFieldItem() : keywords;
        }

        public GeoTdkFieldItem getH1() {
            return h1;
        }

        public void setH1(GeoTdkFieldItem h1) {
            this.h1 = h1 == null ? new GeoTdkFieldItem() : h1;
        }

        public GeoTdkFieldItem getH2() {
            return h2;
        }

        public void setH2(GeoTdkFieldItem h2) {
            this.h2 = h2 == null ? new GeoTdkFieldItem() : h2;
        }
    }

    /**
     * Wrapper that puts the five element items one level down, under a field named items.
     */
    public static class GeoTdkH1H2Data implements Serializable {
        private GeoTdkH1H2Items items = new GeoTdkH1H2Items();

        public GeoTdkH1H2Items getItems() {
            return items;
        }

        public void setItems(GeoTdkH1H2Items items) {
            this.items = items == null ? new GeoTdkH1H2Items() : items;
        }
    }

    /**
     * Check result for one page URL: its type, two sub-scores, the element data and the schema
     * blocks found. Both scores are stored as given and are not computed from tdk_h1_h2 or
     * schemas.
     */
    public static class GeoTdkH1H2SchemaResultItem implements Serializable {
        private String url = "";
        private String url_type = "";
        private double tdk_h1_h2_score;
        private double schema_score;
        private GeoTdkH1H2Data tdk_h1_h2 = new GeoTdkH1H2Data();
        private List<GeoSchemaNode> schemas = new ArrayList<>();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type == null ? "" : url_type;
        }

        public double getTdk_h1_h2_score() {
            return tdk_h1_h2_score;
        }

        public void setTdk_h1_h2_score(double tdk_h1_h2_score) {
            this.tdk_h1_h2_score = tdk_h1_h2_score;
        }

        public double getSchema_score() {
            return schema_score;
        }

        public void setSchema_score(double schema_score) {
            this.schema_score = schema_score;
        }

        public GeoTdkH1H2Data getTdk_h1_h2() {
            return tdk_h1_h2;
        }

        public void setTdk_h1_h2(GeoTdkH1H2Data tdk_h1_h2) {
            this.tdk_h1_h2 = tdk_h1_h2 == null ? new GeoTdkH1H2Data() : tdk_h1_h2;
        }

        public List<GeoSchemaNode> getSchemas() {
            return schemas;
        }

        public void setSchemas(List<GeoSchemaNode> schemas) {
            this.schemas = schemas == null ? new ArrayList<GeoSchemaNode>() : schemas;
        }
    }

    /**
     * PageSpeed result for one URL; the category scores sit two levels down, under result and then
     * scores.
     */
    public static class GeoPageSpeedResultItem implements Serializable {
        private String url = "";
        private String url_type = "";
        private GeoPageSpeedResultData result = new GeoPageSpeedResultData();

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type == null ? "" : url_type;
        }

        public GeoPageSpeedResultData getResult() {
            return result;
        }

        public void setResult(GeoPageSpeedResultData result) {
            this.result = result == null ? new GeoPageSpeedResultData() : result;
        }
    }

    public static class GeoPageSpeedResultData implements Serializable {
        private GeoPageSpeedScores scores = new GeoPageSpeedScores();

        public GeoPageSpeedScores getScores() {
            return scores;
        }

        public void setScores(GeoPageSpeedScores scores) {
            this.scores = scores == null ? new GeoPageSpeedScores() : scores;
        }
    }

    /**
     * The four category scores for one page, each a double defaulting to 0 with no range enforced.
     */
    public static class GeoPageSpeedScores implements Serializable {
        private double performance;
        private double accessibility;
        /**
         * The JSON key contains a hyphen, which a Java field name cannot, so the annotation maps
         * that key to bestPractices.
         */
        @SerializedName("best-practices")
        private double bestPractices;
        private double seo;

        public double getPerformance() {
            return performance;
        }

        public void setPerformance(double performance) {
            this.performance = performance;
        }

        public double getAccessibility() {
            return accessibility;
        }

        public void setAccessibility(double accessibility) {
            this.accessibility = accessibility;
        }

        public double getBestPractices() {
            return bestPractices;
        }

        public void setBestPractices(double bestPractices) {
            this.bestPractices = bestPractices;
        }

        public double getSeo() {
            return seo;
        }

        public void setSeo(double seo) {
            this.seo = seo;
        }
    }

    /**
     * Result body of the Google and SEO module. The per-page lists and the aggregate scores are
     * separate fields, and no method here derives the aggregates from the lists, so each holds
     * whatever was last set.
     */
    public static class GeoGoogleAndSeoResult implements Serializable {
        private int google_site_count;
        private double google_index_score;
        private List<GeoPageSpeedResultItem> pagespeed_result = new ArrayList<>();
        private double pagespeed_score;
        private List<GeoTdkH1H2SchemaResultItem> tdk_h1_h2_schema_results = new ArrayList<>();
        private double tdk_h1_h2_total_score;
        private double schema_total_score;

        public int getGoogle_site_count() {
            return google_site_count;
        }

        public void setGoogle_site_count(int google_site_count) {
            this.google_site_count = google_site_count;
        }

        public double getGoogle_index_score() {
            return google_index_score;
        }

        public void setGoogle_index_score(double google_index_score) {
            this.google_index_score = google_index_score;
        }

        public List<GeoPageSpeedResultItem> getPagespeed_result() {
            return pagespeed_result;
        }

        public void setPagespeed_result(List<GeoPageSpeedResultItem> pagespeed_result) {
            this.pagespeed_result = pagespeed_result == null ? new ArrayList<GeoPageSpeedResultItem>() : pagespeed_result;
        }

        public double getPagespeed_score() {
            return pagespeed_score;
        }

        public void setPagespeed_score(double pagespeed_score) {
            this.pagespeed_score = pagespeed_score;
        }

        public List<GeoTdkH1H2SchemaResultItem> getTdk_h1_h2_schema_results() {
            return tdk_h1_h2_schema_results;
        }

        public void setTdk_h1_h2_schema_results(List<GeoTdkH1H2SchemaResultItem> tdk_h1_h2_schema_results) {
            this.tdk_h1_h2_schema_results = tdk_h1_h2_schema_results == null ? new ArrayList<GeoTdkH1H2SchemaResultItem>() : tdk_h1_h2_schema_results;
        }

        public double getTdk_h1_h2_total_score() {
            return tdk_h1_h2_total_score;
        }

        public void setTdk_h1_h2_total_score(double tdk_h1_h2_total_score) {
            this.tdk_h1_h2_total_score = tdk_h1_h2_total_score;
        }

        public double getSchema_total_score() {
            return schema_total_score;
        }

        public void setSchema_total_score(double schema_total_score) {
            this.schema_total_score = schema_total_score;
        }
    }

    /**
     * Its inherited score feeds the third row of getDimensionScores when the flat Google and SEO
     * score is not above 0.
     */
    public static class GeoGoogleAndSeoModule extends GeoModuleNode {
        private GeoGoogleAndSeoResult result = new GeoGoogleAndSeoResult();

        public GeoGoogleAndSeoResult getResult() {
            return result;
        }

        public void setResult(GeoGoogleAndSeoResult result) {
            this.result = result == null ? new GeoGoogleAndSeoResult() : result;
        }
    }

    /**
     * One reference attached to an AI answer; all four strings default to "".
     */
    public static class GeoAiReference implements Serializable {
        private String platform = "";
        private String title = "";
        private String link = "";
        private String snippet = "";

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform == null ? "" : platform;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link == null ? "" : link;
        }

        public String getSnippet() {
            return snippet;
        }

        public void setSnippet(String snippet) {
            this.snippet = snippet == null ? "" : snippet;
        }
    }

    /**
     * An AI answer kept as plain content and as rich text, with the references it cites.
     */
    public static class GeoAiAnswer implements Serializable {
        private String content = "";
        private String rich_text = "";
        private List<GeoAiReference> reference_data = new ArrayList<>();

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }

        public String getRich_text() {
            return rich_text;
        }

        public void setRich_text(String rich_text) {
            this.rich_text = rich_text == null ? "" : rich_text;
        }

        public List<GeoAiReference> getReference_data() {
            return reference_data;
        }

        public void setReference_data(List<GeoAiReference> reference_data) {
            this.reference_data = reference_data == null ? new ArrayList<GeoAiReference>() : reference_data;
        }
    }

    /**
     * Evaluation of one AI answer: the kind of mention, the fields that matched, the competitors
     * seen and a reason, with lists starting empty and strings "".
     */
    public static class GeoAiQuestionResult implements Serializable {
        private String mention_type = "";
        private List<String> matched_fields = new ArrayList<>();
        private List<String> competitors_detected = new ArrayList<>();
        private String reason = "";

        public String getMention_type() {
            return mention_type;
        }

        public void setMention_type(String mention_type) {
            this.mention_type = mention_type == null ? "" : mention_type;
        }

        public List<String> getMatched_fields() {
            return matched_fields;
        }

        public void setMatched_fields(List<String> matched_fields) {
            this.matched_fields = matched_fields == null ? new ArrayList<String>() : matched_fields;
        }

        public List<String> getCompetitors_detected() {
            return competitors_detected;
        }

        public void setCompetitors_detected(List<String> competitors_detected) {
            this.competitors_detected = competitors_detected == null ? new ArrayList<String>() : competitors_detected;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason == null ? "" : reason;
        }
    }

    /**
     * One question asked on one platform, with its answer, score and evaluation. This platform
     * string is separate from the map key the item sits under in GeoAiVisibilityResult, and
     * nothing keeps the two equal.
     */
    public static class GeoAiQuestionItem implements Serializable {
        private String platform = "";
        private String question = "";
        private GeoAiAnswer answer = new GeoAiAnswer();
        private double score;
        private GeoAiQuestionResult result = new GeoAiQuestionResult();

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform == null ? "" : platform;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question == null ? "" : question;
        }

        public GeoAiAnswer getAnswer() {
            return answer;
        }

        public void setAnswer(GeoAiAnswer answer) {
            this.answer = answer == null ? new GeoAiAnswer() : answer;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public GeoAiQuestionResult getResult() {
            return result;
        }

        public void setResult(GeoAiQuestionResult result) {
            this.result = result == null ? new GeoAiQuestionResult() : result;
        }
    }

    /**
     * Result body of AI visibility: a result-level score and the question items grouped by
     * platform key.
     */
    public static class GeoAiVisibilityResult implements Serializable {
        private double score;
        /**
         * A LinkedHashMap iterates platforms in insertion order; a map passed to the setter
         * replaces it, and its own iteration order applies.
         */
        private Map<String, List<GeoAiQuestionItem>> platform_questions = new LinkedHashMap<>();

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public Map<String, List<GeoAiQuestionItem>> getPlatform_questions() {
            return platform_questions;
        }

        /**
         * Stores the caller's map itself rather than a copy, so later changes to that map show
         * through getPlatform_questions.
         */
        public void setPlatform_questions(Map<String, List<GeoAiQuestionItem>> platform_questions) {
            this.platform_questions = platform_questions == null ? new LinkedHashMap<String, List<GeoAiQuestionItem>>() : platform_questions;
        }
    }

    /**
     * AI visibility carries a score at two levels, on the module and on its result body, and
     * getResolvedScore reconciles the two.
     */
    public static class GeoAiVisibilityModule extends GeoModuleNode {
        private GeoAiVisibilityResult result = new GeoAiVisibilityResult();

        public GeoAiVisibilityResult getResult() {
            return result;
        }

        public void setResult(GeoAiVisibilityResult result) {
            this.result = result == null ? new GeoAiVisibilityResult() : result;
        }

        /**
         * Returns the larger of the two scores, so a 0 at one level does not hide a value at the
         * other. Example: module score 0 and result score 22 give 22; 30 and 22 give 30. If either
         * is NaN, Math.max returns NaN.
         */
        public double getResolvedScore() {
            return Math.max(getScore(), result.getScore());
        }
    }

    /**
     * The four modules of a full result, keyed as the report JSON names them.
     */
    public static class GeoModuleResult implements Serializable {
        /**
         * Each module starts as an empty instance and each setter replaces null with a new one,
         * which lets getDimensionScores read the module scores directly.
         */
        private GeoBrandAssetCompletenessModule brand_asset_completeness = new GeoBrandAssetCompletenessModule();
        private GeoBrandSignalDensityModule brand_signal_density = new GeoBrandSignalDensityModule();
        private GeoGoogleAndSeoModule google_and_seo = new GeoGoogleAndSeoModule();
        private GeoAiVisibilityModule ai_visibility = new GeoAiVisibilityModule();

        public GeoBrandAssetCompletenessModule getBrand_asset_completeness() {
            return brand_asset_completeness;
        }

        public void setBrand_asset_completeness(GeoBrandAssetCompletenessModule brand_asset_completeness) {
            this.brand_asset_completeness = brand_asset_completeness == null ? new GeoBrandAssetCompletenessModule() : brand_asset_completeness;
        }

        public GeoBrandSignalDensityModule getBrand_signal_density() {
            return brand_signal_density;
        }

        public void setBrand_signal_density(GeoBrandSignalDensityModule brand_signal_density) {
            this.brand_signal_density = brand_signal_density == null ? new GeoBrandSignalDensityModule() : brand_signal_density;
        }

        public GeoGoogleAndSeoModule getGoogle_and_seo() {
            return google_and_seo;
        }

        public void setGoogle_and_seo(GeoGoogleAndSeoModule google_and_seo) {
            this.google_and_seo = google_and_seo == null ? new GeoGoogleAndSeoModule() : google_and_seo;
        }

        public GeoAiVisibilityModule getAi_visibility() {
            return ai_visibility;
        }

        public void setAi_visibility(GeoAiVisibilityModule ai_visibility) {
            this.ai_visibility = ai_visibility == null ? new GeoAiVisibilityModule() : ai_visibility;
        }
    }
}
