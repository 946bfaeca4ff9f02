/*
 * Connects a statistics fragment to its layout: the constructor looks up each required view in the
 * source view by id, casts it to the expected widget or chart type and stores it in a field on the
 * target fragment. For clickable views it also keeps its own reference and installs a debouncing
 * listener that forwards the click to one of the fragment's handler methods. Several views share
 * one handler, so the handler must tell them apart from the view it receives. unbind reverses this
 * by nulling every target field and detaching every listener, and it may run only once per
 * instance.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.drasavel.crm.abker.R;

/**
 * As an Unbinder, an instance is the only object holding both the fragment and the clickable
 * views, so whoever creates it must keep it and call unbind to release them.
 */
public class WebsiteStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind uses null here as its marker that the
   * bindings were already cleared.
   */
  private WebsiteStatisticsFragment target;

  /**
   * These sixteen references exist so that unbind can detach listeners after the target's fields
   * have been nulled; the title-left image view has no target field at all, so this class holds
   * the only reference to it.
   */
  private View timeRange1View;
  private View timeRange3View;
  private View timeRange6View;
  private View timeRange12View;
  private View timeRange0View;
  private View periodEnumHView;
  private View periodEnumDView;
  private View periodEnumWView;
  private View periodEnumMView;
  private View legendLabelPvView;
  private View legendLabelUvView;
  private View legendLabelAView;
  private View legendLabelBView;
  private View legendLabelCView;
  private View legendLabelDView;
  private View titleLeftImgView;

  /**
   * source is the root view to search; every lookup here is required, so a missing id or wrong
   * type throws an IllegalStateException carrying the quoted description, and any fields assigned
   * before that point stay set on the target.
   */
  public WebsiteStatisticsFragment_ViewBinding(final WebsiteStatisticsFragment target, View source) {
    this.target = target;

    // Reused as scratch space for each clickable view, because each one is needed three times: for
    // the cast, for the stored reference and for the listener.
    View view;
    // Finds and casts in one call; the quoted string only appears in the error message when the
    // view is missing or of the wrong type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.website_logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTx = Utils.findRequiredViewAsType(source, R.id.website_name_tv, "field 'nameTx'", TextView.class);
    target.statusTx = Utils.findRequiredViewAsType(source, R.id.website_status_tv, "field 'statusTx'", TextView.class);
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.website_language_layout, "field 'languageLayout'", LinearLayout.class);
    target.pageCountTx = Utils.findRequiredViewAsType(source, R.id.website_page_count, "field 'pageCountTx'", TextView.class);
    target.pageIncludedTx = Utils.findRequiredViewAsType(source, R.id.website_page_included, "field 'pageIncludedTx'", TextView.class);
    target.pagePvTx = Utils.findRequiredViewAsType(source, R.id.website_page_pv, "field 'pagePvTx'", TextView.class);
    target.pageUvTx = Utils.findRequiredViewAsType(source, R.id.website_page_uv, "field 'pageUvTx'", TextView.class);
    target.pageInquiryTx = Utils.findRequiredViewAsType(source, R.id.website_page_inquiry, "field 'pageInquiryTx'", TextView.class);
    target.timeRangeLayout = Utils.findRequiredViewAsType(source, R.id.website_timeRange_layout, "field 'timeRangeLayout'", LinearLayout.class);
    // Lookup and cast are split here, unlike the plain fields above, because the uncast view is
    // also kept and given a listener; the description names both the field and the handler so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.website_timeRange_1, "field 'timeRange1' and method 'onClickTimeRange'");
    target.timeRange1 = Utils.castView(view, R.id.website_timeRange_1, "field 'timeRange1'", TextView.class);
    timeRange1View = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView before the call, because onClickTimeRange takes a
        // TextView; all five time-range views call this same method with themselves as the
        // argument.
        target.onClickTimeRange(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTimeRange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_timeRange_3, "field 'timeRange3' and method 'onClickTimeRange'");
    target.timeRange3 = Utils.castView(view, R.id.website_timeRange_3, "field 'timeRange3'", TextView.class);
    timeRange3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeRange(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTimeRange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_timeRange_6, "field 'timeRange6' and method 'onClickTimeRange'");
    target.timeRange6 = Utils.castView(view, R.id.website_timeRange_6, "field 'timeRange6'", TextView.class);
    timeRange6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeRange(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTimeRange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_timeRange_12, "field 'timeRange12' and method 'onClickTimeRange'");
    target.timeRange12 = Utils.castView(view, R.id.website_timeRange_12, "field 'timeRange12'", TextView.class);
    timeRange12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeRange(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTimeRange", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_timeRange_0, "field 'timeRange0' and method 'onClickTimeRange'");
    target.timeRange0 = Utils.castView(view, R.id.website_timeRange_0, "field 'timeRange0'", TextView.class);
    timeRange0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeRange(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTimeRange", 0, TextView.class));
      }
    });
    // The period container is bound without a listener; only its four children below get click
    // handling.
    target.periodLayout = Utils.findRequiredViewAsType(source, R.id.website_period_layout, "field 'periodLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.website_periodEnum_h, "field 'periodEnumH' and method 'onClickPeriodEnum'");
    target.periodEnumH = Utils.castView(view, R.id.website_periodEnum_h, "field 'periodEnumH'", TextView.class);
    periodEnumHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the time-range handlers, the raw View is passed with no cast, matching
        // onClickPeriodEnum's View parameter.
        target.onClickPeriodEnum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.website_periodEnum_d, "field 'periodEnumD' and method 'onClickPeriodEnum'");
    target.periodEnumD = Utils.castView(view, R.id.website_periodEnum_d, "field 'periodEnumD'", TextView.class);
    periodEnumDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeriodEnum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.website_periodEnum_w, "field 'periodEnumW' and method 'onClickPeriodEnum'");
    target.periodEnumW = Utils.castView(view, R.id.website_periodEnum_w, "field 'periodEnumW'", TextView.class);
    periodEnumWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeriodEnum(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.website_periodEnum_m, "field 'periodEnumM' and method 'onClickPeriodEnum'");
    target.periodEnumM = Utils.castView(view, R.id.website_periodEnum_m, "field 'periodEnumM'", TextView.class);
    periodEnumMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeriodEnum(p0);
      }
    });
    // The six legend labels share onClickTrendLabel, each passing itself cast to TextView, so the
    // handler must identify the label from the argument.
    view = Utils.findRequiredView(source, R.id.website_legend_label_pv, "field 'legendLabelPv' and method 'onClickTrendLabel'");
    target.legendLabelPv = Utils.castView(view, R.id.website_legend_label_pv, "field 'legendLabelPv'", TextView.class);
    legendLabelPvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_legend_label_uv, "field 'legendLabelUv' and method 'onClickTrendLabel'");
    target.legendLabelUv = Utils.castView(view, R.id.website_legend_label_uv, "field 'legendLabelUv'", TextView.class);
    legendLabelUvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_legend_label_a, "field 'legendLabelA' and method 'onClickTrendLabel'");
    target.legendLabelA = Utils.castView(view, R.id.website_legend_label_a, "field 'legendLabelA'", TextView.class);
    legendLabelAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_legend_label_b, "field 'legendLabelB' and method 'onClickTrendLabel'");
    target.legendLabelB = Utils.castView(view, R.id.website_legend_label_b, "field 'legendLabelB'", TextView.class);
    legendLabelBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_legend_label_c, "field 'legendLabelC' and method 'onClickTrendLabel'");
    target.legendLabelC = Utils.castView(view, R.id.website_legend_label_c, "field 'legendLabelC'", TextView.class);
    legendLabelCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.website_legend_label_d, "field 'legendLabelD' and method 'onClickTrendLabel'");
    target.legendLabelD = Utils.castView(view, R.id.website_legend_label_d, "field 'legendLabelD'", TextView.class);
    legendLabelDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrendLabel(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTrendLabel", 0, TextView.class));
      }
    });
    // The four charts are bound by exact chart class and get no listeners here.
    target.accessLineChart = Utils.findRequiredViewAsType(source, R.id.access_trend_line_chart, "field 'accessLineChart'", LineChart.class);
    target.sourcePieChart = Utils.findRequiredViewAsType(source, R.id.source_pie_chart, "field 'sourcePieChart'", PieChart.class);
    target.keywordLineChart = Utils.findRequiredViewAsType(source, R.id.keyword_line_chart, "field 'keywordLineChart'", LineChart.class);
    target.regionalPieChart = Utils.findRequiredViewAsType(source, R.id.regional_pie_chart, "field 'regionalPieChart'", PieChart.class);
    // This view is looked up only for its click handler; the description names only the method
    // because the target has no field for it.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClickLeft takes no arguments.
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    WebsiteStatisticsFragment target = this.target;
    // Throwing on reuse makes a double unbind visible instead of a silent second pass over
    // already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before any field is touched, so even if a later step throws, this
    // instance can no longer reach the fragment.
    this.target = null;

    // All thirty-four view fields that the constructor set on the fragment are nulled, so the
    // fragment no longer holds views after unbind.
    target.topLayout = null;
    target.titleLayout = null;
    target.titleTx = null;
    target.titleLine = null;
    target.logoIv = null;
    target.nameTx = null;
    target.statusTx = null;
    target.languageLayout = null;
    target.pageCountTx = null;
    target.pageIncludedTx = null;
    target.pagePvTx = null;
    target.pageUvTx = null;
    target.pageInquiryTx = null;
    target.timeRangeLayout = null;
    target.timeRange1 = null;
    target.timeRange3 = null;
    target.timeRange6 = null;
    target.timeRange12 = null;
    target.timeRange0 = null;
    target.periodLayout = null;
    target.periodEnumH = null;
    target.periodEnumD = null;
    target.periodEnumW = null;
    target.periodEnumM = null;
    target.legendLabelPv = null;
    target.legendLabelUv = null;
    target.legendLabelA = null;
    target.legendLabelB = null;
    target.legendLabelC = null;
    target.legendLabelD = null;
    target.accessLineChart = null;
    target.sourcePieChart = null;
    target.keywordLineChart = null;
    target.regionalPieChart = null;

    // Each of the sixteen stored views loses its listener and then its reference; removing the
    // listener drops the anonymous listener that captured the fragment, and that listener would
    // otherwise keep the fragment reachable through the view.
    timeRange1View.setOnClickListener(null);
    timeRange1View = null;
    timeRange3View.setOnClickListener(null);
    timeRange3View = null;
    timeRange6View.setOnClickListener(null);
    timeRange6View = null;
    timeRange12View.setOnClickListener(null);
    timeRange12View = null;
    timeRange0View.setOnClickListener(null);
    timeRange0View = null;
    periodEnumHView.setOnClickListener(null);
    periodEnumHView = null;
    periodEnumDView.setOnClickListener(null);
    periodEnumDView = null;
    periodEnumWView.setOnClickListener(null);
    periodEnumWView = null;
    periodEnumMView.setOnClickListener(null);
    periodEnumMView = null;
    legendLabelPvView.setOnClickListener(null);
    legendLabelPvView = null;
    legendLabelUvView.setOnClickListener(null);
    legendLabelUvView = null;
    legendLabelAView.setOnClickListener(null);
    legendLabelAView = null;
    legendLabelBView.setOnClickListener(null);
    legendLabelBView = null;
    legendLabelCView.setOnClickListener(null);
    legendLabelCView = null;
    legendLabelDView.setOnClickListener(null);
    legendLabelDView = null;
    // The title-left image is reachable only through this field, so this is the single place its
    // listener can be removed.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
