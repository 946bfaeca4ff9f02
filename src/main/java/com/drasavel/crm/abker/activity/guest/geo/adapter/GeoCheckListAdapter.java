/*
 * Fills one row of the check report list for each task bean, choosing the row's look from its
 * resolved status. When the status is COMPLETED, the header shows the overall score as large plain
 * blue text. Otherwise it shows the status name in a coloured rounded badge. Four metric rows, for
 * positions 0 to 3 of the bean's dimension scores, are then filled by bindMetric. Missing entries
 * fall back to the default titles and totals here, and bars stay grey and empty until the task is
 * completed.
 */
package com.drasavel.crm.abker.activity.guest.geo.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckTaskListBean;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * description：GEO体检列表适配器
 */
public class GeoCheckListAdapter extends BaseQuickAdapter<GeoCheckTaskListBean, BaseViewHolder> {

    /**
     * Titles by metric position; get(index) in bindMetric needs index 0 to 3.
     */
    private static final List<String> DEFAULT_METRIC_TITLES = Arrays.asList(
            "品牌资产完整度",
            "品牌信号密度",
            "Google&SEO基础",
            "AI可见度"
    );

    public GeoCheckListAdapter(List<GeoCheckTaskListBean> data) {
        super(R.layout.item_geo_check_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeoCheckTaskListBean bean) {
        String resolvedStatus = bean.getResolvedStatus();
        // Comparing from the literal side means a null status simply counts as not completed.
        boolean isCompleted = "COMPLETED".equals(resolvedStatus);

        String companyName = TextUtils.isEmpty(bean.getCompanyName()) ? "未命名企业" : bean.getCompanyName();
        String brandText = TextUtils.isEmpty(bean.getBrandName()) ? "品牌：未填写" : "品牌：" + bean.getBrandName();
        String timeText = TextUtils.isEmpty(bean.getResolvedSubmitTime()) ? "提交时间：--" : "提交时间：" + bean.getResolvedSubmitTime();

        helper.setText(R.id.itemGeoCheck_company, companyName);
        helper.setText(R.id.itemGeoCheck_brand, brandText);
        helper.setText(R.id.itemGeoCheck_checkedAt, timeText);

        // Both branches set background, colour, size and padding, so a recycled row never keeps
        // the other branch's style.
        TextView tvStatus = helper.getView(R.id.itemGeoCheck_status);
        if (isCompleted) {
            tvStatus.setText(bean.getScoreText());
            applyCompletedScoreStyle(tvStatus);
        } else {
            tvStatus.setText(bean.getResolvedStatusName());
            applyStatusBadge(tvStatus, resolvedStatus);
        }

        bindMetric(helper, resolvedStatus, bean.getDimensionScores(), 0,
                R.id.itemGeoCheck_metricTitle1, R.id.itemGeoCheck_metricValue1, R.id.itemGeoCheck_metricProgress1);
        bindMetric(helper, resolvedStatus, bean.getDimensionScores(), 1,
                R.id.itemGeoCheck_metricTitle2, R.id.itemGeoCheck_metricValue2, R.id.itemGeoCheck_metricProgress2);
        bindMetric(helper, resolvedStatus, bean.getDimensionScores(), 2,
                R.id.itemGeoCheck_metricTitle3, R.id.itemGeoCheck_metricValue3, R.id.itemGeoCheck_metricProgress3);
        bindMetric(helper, resolvedStatus, bean.getDimensionScores(), 3,
                R.id.itemGeoCheck_metricTitle4, R.id.itemGeoCheck_metricValue4, R.id.itemGeoCheck_metricProgress4);
    }

    private void bindMetric(BaseViewHolder helper,
                            String resolvedStatus,
                            List<GeoCheckTaskListBean.DimensionScore> scores,
                            int index,
                            int titleId,
                            int valueId,
                            int progressId) {
        // A null or too-short score list gives a null item, so title, total and score all take
        // their defaults.
        GeoCheckTaskListBean.DimensionScore item = scores != null && scores.size() > index ? scores.get(index) : null;
        String title = item != null && !TextUtils.isEmpty(item.getTitle())
                ? item.getTitle()
                : DEFAULT_METRIC_TITLES.get(index);
        // A missing or non-positive total uses the fixed total for the position; for example,
        // index 3 with total 0 becomes 55. The displayed total is truncated by the int cast.
        double total = item != null && item.getTotal() > 0 ? item.getTotal() : fallbackTotalByIndex(index);
        double score = item != null ? item.getScore() : 0;

        helper.setText(titleId, title);
        if ("COMPLETED".equals(resolvedStatus)) {
            helper.setText(valueId, scoreText(score) + "/" + (int) total);
        } else {
            helper.setText(valueId, "--/" + (int) total);
            // Zeroing the score leaves the bar empty for unfinished tasks even when a partial
            // score is present.
            score = 0;
        }

        // The ratio is clamped to the range 0 to 1 and stored in thousandths. For example, 12 of
        // 15 gives 0.8 and progress 800, while 20 of 15 clamps to 1000.
        float progress = total > 0 ? (float) Math.max(0, Math.min(score / total, 1)) : 0;
        ProgressBar progressBar = helper.getView(progressId);
        progressBar.setProgress((int) (progress * 1000));
        progressBar.setProgressTintList(ColorStateList.valueOf(
                Color.parseColor("COMPLETED".equals(resolvedStatus) ? "#1866FE" : "#C9D4E5")));
    }

    /**
     * Any status that is not completed, stopped or abnormal, including null, gets the blue colours
     * in the last branch.
     */
    private void applyStatusBadge(TextView tvStatus, String resolvedStatus) {
        int textColor;
        int bgColor;
        if ("COMPLETED".equals(resolvedStatus)) {
            textColor = Color.parseColor("#0F766E");
            bgColor = Color.parseColor("#E8F7F2");
        } else if ("STOPPED".equals(resolvedStatus)) {
            textColor = Color.parseColor("#8A8A8A");
            bgColor = Color.parseColor("#F5F5F5");
        } else if (GeoCheckTaskListBean.isAbnormalResolvedStatus(resolvedStatus)) {
            textColor = Color.parseColor("#DC2626");
            bgColor = Color.parseColor("#FEECEC");
        } else {
            textColor = Color.parseColor("#1866FE");
            bgColor = Color.parseColor("#E8F1FF");
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bgColor);
        // A new drawable per call keeps each row's badge colour separate.
        drawable.setCornerRadius(dp2px(tvStatus, 10));
        tvStatus.setBackground(drawable);
        tvStatus.setTextColor(textColor);
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvStatus.setPadding((int) dp2px(tvStatus, 10), (int) dp2px(tvStatus, 6), (int) dp2px(tvStatus, 10), (int) dp2px(tvStatus, 5));
    }

    private void applyCompletedScoreStyle(TextView tvStatus) {
        // Clearing the background removes any badge left by an earlier binding of this view.
        tvStatus.setBackground(null);
        tvStatus.setTextColor(tvStatus.getResources().getColor(R.color.new_blue));
        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvStatus.setPadding(0, 0, 0, 0);
    }

    /**
     * Whole values print without decimals, so 12.0 becomes "12". Others print with one decimal in
     * the default locale, so 7.46 becomes "7.5", with a comma as separator in some locales.
     */
    private String scoreText(double score) {
        int roundedScore = (int) score;
        if (score == roundedScore) {
            return String.valueOf(roundedScore);
        }
        return String.format(Locale.getDefault(), "%.1f", score);
    }

    /**
     * Multiplies by screen density; for example, 10dp at density 3 gives 30px.
     */
    private float dp2px(TextView textView, float dp) {
        return dp * textView.getResources().getDisplayMetrics().density;
    }

    /**
     * The per-position totals 15, 10, 20 and 55 sum to 100. Any other index also gets 100.
     */
    private double fallbackTotalByIndex(int index) {
        switch (index) {
            case 0:
                return 15;
            case 1:
                return 10;
            case 2:
                return 20;
            case 3:
                return 55;
            default:
                return 100;
        }
    }
}
