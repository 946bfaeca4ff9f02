/*
 * Connects a GeoCheckDetailsActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the activity's fields and attaches click listeners, and unbind reverses all of
 * it. Lookups use ButterKnife's required variants, which throw with the quoted field description
 * if a view is missing or of the wrong type, so layout ids and field types must stay in step.
 * Three clickable views are kept in the view7f fields only so unbind can detach their listeners.
 * The expected order is construct once, then unbind once; a second unbind throws because target is
 * already null.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class GeoCheckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private GeoCheckDetailsActivity target;

    /**
     * Kept only so unbind can clear this view's listener, since the activity also holds it as
     * titleRightText.
     */
    private View view7f0a0d61;
    /**
     * Listener reference for primaryBtn, cleared in unbind.
     */
    private View view7f0a04c3;
    /**
     * Holds title_left_img, which has no activity field, so this is the binding's only reference
     * to that view.
     */
    private View view7f0a0d5b;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or the
     * required lookups below throw.
     */
    public GeoCheckDetailsActivity_ViewBinding(GeoCheckDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view whose subtree contains all the ids below. target is final so the
     * anonymous listeners can capture it.
     */
    public GeoCheckDetailsActivity_ViewBinding(final GeoCheckDetailsActivity target, View source) {
        this.target = target;

        target.titleMiddleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleMiddleText'", TextView.class);
        // The description names both a field and a method because this one view feeds
        // titleRightText and the onClickEdit handler. The text appears in the exception if the id
        // is absent.
        View view = Utils.findRequiredView(source, R.id.title_right_text, "field 'titleRightText' and method 'onClickEdit'");
        // The lookup and the type check are separate steps, so the same found view can be stored
        // as a TextView and also given a listener.
        target.titleRightText = Utils.castView(view, R.id.title_right_text, "field 'titleRightText'", TextView.class);
        view7f0a0d61 = view;
        // The debouncing listener ignores taps that arrive before ButterKnife re-enables clicks on
        // the main thread, so a rapid double tap runs onClickEdit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        target.headerBrandText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_headerBrand, "field 'headerBrandText'", TextView.class);
        target.headerScoreText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_headerScore, "field 'headerScoreText'", TextView.class);
        target.companyText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_company, "field 'companyText'", TextView.class);
        target.positioningText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metaPositioningValue, "field 'positioningText'", TextView.class);
        target.companyDescriptionText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metaCompanyDescriptionValue, "field 'companyDescriptionText'", TextView.class);
        target.productsText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metaProductsValue, "field 'productsText'", TextView.class);
        target.marketText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metaMarketValue, "field 'marketText'", TextView.class);
        target.domainsText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metaDomainsValue, "field 'domainsText'", TextView.class);
        target.metricTitle1 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricTitle1, "field 'metricTitle1'", TextView.class);
        target.metricTitle2 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricTitle2, "field 'metricTitle2'", TextView.class);
        target.metricTitle3 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricTitle3, "field 'metricTitle3'", TextView.class);
        target.metricTitle4 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricTitle4, "field 'metricTitle4'", TextView.class);
        target.metricValue1 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricValue1, "field 'metricValue1'", TextView.class);
        target.metricValue2 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricValue2, "field 'metricValue2'", TextView.class);
        target.metricValue3 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricValue3, "field 'metricValue3'", TextView.class);
        target.metricValue4 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricValue4, "field 'metricValue4'", TextView.class);
        target.metricProgress1 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricProgress1, "field 'metricProgress1'", ProgressBar.class);
        target.metricProgress2 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricProgress2, "field 'metricProgress2'", ProgressBar.class);
        target.metricProgress3 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricProgress3, "field 'metricProgress3'", ProgressBar.class);
        target.metricProgress4 = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_metricProgress4, "field 'metricProgress4'", ProgressBar.class);
        // statusCard and the four module cards are bound as plain View, with no type check, so the
        // layout may use any view class for them.
        target.statusCard = Utils.findRequiredView(source, R.id.geoCheckDetail_statusCard, "field 'statusCard'");
        target.statusTitleText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_statusTitle, "field 'statusTitleText'", TextView.class);
        target.statusDescText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_statusDesc, "field 'statusDescText'", TextView.class);
        target.moduleAssetCard = Utils.findRequiredView(source, R.id.geoCheckDetail_moduleAssetCard, "field 'moduleAssetCard'");
        target.moduleSignalCard = Utils.findRequiredView(source, R.id.geoCheckDetail_moduleSignalCard, "field 'moduleSignalCard'");
        target.moduleSeoCard = Utils.findRequiredView(source, R.id.geoCheckDetail_moduleSeoCard, "field 'moduleSeoCard'");
        target.moduleAiCard = Utils.findRequiredView(source, R.id.geoCheckDetail_moduleAiCard, "field 'moduleAiCard'");
        target.moduleAssetScoreText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAssetScore, "field 'moduleAssetScoreText'", TextView.class);
        target.moduleSignalScoreText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSignalScore, "field 'moduleSignalScoreText'", TextView.class);
        target.moduleSeoScoreText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSeoScore, "field 'moduleSeoScoreText'", TextView.class);
        target.moduleAiScoreText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAiScore, "field 'moduleAiScoreText'", TextView.class);
        target.moduleAssetTotalText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAssetTotal, "field 'moduleAssetTotalText'", TextView.class);
        target.moduleSignalTotalText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSignalTotal, "field 'moduleSignalTotalText'", TextView.class);
        target.moduleSeoTotalText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSeoTotal, "field 'moduleSeoTotalText'", TextView.class);
        target.moduleAiTotalText = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAiTotal, "field 'moduleAiTotalText'", TextView.class);
        target.moduleAssetContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAssetContainer, "field 'moduleAssetContainer'", LinearLayout.class);
        target.moduleSignalContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSignalContainer, "field 'moduleSignalContainer'", LinearLayout.class);
        target.moduleSeoContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleSeoContainer, "field 'moduleSeoContainer'", LinearLayout.class);
        target.moduleAiContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_moduleAiContainer, "field 'moduleAiContainer'", LinearLayout.class);
        // The AI tab strip must be a HorizontalScrollView in the layout, or this type check throws
        // when binding.
        target.aiTabScrollView = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_aiTabScrollView, "field 'aiTabScrollView'", HorizontalScrollView.class);
        target.aiTabContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_aiTabContainer, "field 'aiTabContainer'", LinearLayout.class);
        target.aiQaContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckDetail_aiQaContainer, "field 'aiQaContainer'", LinearLayout.class);
        // Reuses the local view variable. primaryBtn and title_left_img both call target.onClick,
        // so that handler has to tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.geoCheckDetail_primaryBtn, "field 'primaryBtn' and method 'onClick'");
        target.primaryBtn = Utils.castView(view, R.id.geoCheckDetail_primaryBtn, "field 'primaryBtn'", TextView.class);
        view7f0a04c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its click only. The description names just the method because no activity
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClick'");
        view7f0a0d5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler as primaryBtn. p0 is the clicked view, which is how onClick
                // distinguishes the back image from the primary button.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeoCheckDetailsActivity target = this.target;
        // Guards against a second unbind or an unbind after a failed construction; both surface as
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so any later call hits the guard above.
        this.target = null;

        // Every bound field is nulled so the activity stops referencing its views. Activity code
        // that touches them after unbind gets a NullPointerException.
        target.titleMiddleText = null;
        target.titleRightText = null;
        target.headerBrandText = null;
        target.headerScoreText = null;
        target.companyText = null;
        target.positioningText = null;
        target.companyDescriptionText = null;
        target.productsText = null;
        target.marketText = null;
        target.domainsText = null;
        target.metricTitle1 = null;
        target.metricTitle2 = null;
        target.metricTitle3 = null;
        target.metricTitle4 = null;
        target.metricValue1 = null;
        target.metricValue2 = null;
        target.metricValue3 = null;
        target.metricValue4 = null;
        target.metricProgress1 = null;
        target.metricProgress2 = null;
        target.metricProgress3 = null;
        target.metricProgress4 = null;
        target.statusCard = null;
        target.statusTitleText = null;
        target.statusDescText = null;
        target.moduleAssetCard = null;
        target.moduleSignalCard = null;
        target.moduleSeoCard = null;
        target.moduleAiCard = null;
        target.moduleAssetScoreText = null;
        target.moduleSignalScoreText = null;
        target.moduleSeoScoreText = null;
        target.moduleAiScoreText = null;
        target.moduleAssetTotalText = null;
        target.moduleSignalTotalText = null;
        target.moduleSeoTotalText = null;
        target.moduleAiTotalText = null;
        target.moduleAssetContainer = null;
        target.moduleSignalContainer = null;
        target.moduleSeoContainer = null;
        target.moduleAiContainer = null;
        target.aiTabScrollView = null;
        target.aiTabContainer = null;
        target.aiQaContainer = null;
        target.primaryBtn = null;

        // The listeners are anonymous classes that capture target, so detaching them stops the
        // views from keeping the activity reachable. The references are nulled afterwards as well.
        view7f0a0d61.setOnClickListener(null);
        view7f0a0d61 = null;
        view7f0a04c3.setOnClickListener(null);
        view7f0a04c3 = null;
        view7f0a0d5b.setOnClickListener(null);
        view7f0a0d5b = null;
    }
}
