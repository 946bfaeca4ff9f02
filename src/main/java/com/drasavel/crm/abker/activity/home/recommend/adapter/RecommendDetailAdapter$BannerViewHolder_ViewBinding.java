/*
 * Connects the views of one recommendation page to the fields of
 * RecommendDetailAdapter.BannerViewHolder, and later releases them. The constructor finds each
 * view by id inside the inflated page and assigns it to the holder. unbind clears the same fields,
 * so the holder no longer keeps the views. ButterKnife.bind in the holder's constructor is what
 * creates this binding, so every id listed here must exist in item_recommend_detail or the page
 * fails while it is being created.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.drasavel.crm.abker.R;

public class RecommendDetailAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets this to null, and that null is what marks the binding
     * as cleared.
     */
    private RecommendDetailAdapter.BannerViewHolder target;

    /**
     * Runs on the UI thread, as the annotation requires; source is the page root, and every lookup
     * below searches it by id.
     */
    @UiThread
    public RecommendDetailAdapter$BannerViewHolder_ViewBinding(RecommendDetailAdapter.BannerViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source, and findRequiredViewAsType also throws if the view is not of the given
        // class, so a layout change that renames or retypes a view fails here, at creation, rather
        // than later during binding.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.recommendDetail_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.recommendDetail_cardView, "field 'cardView'", CardView.class);
        target.nameTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_name, "field 'nameTx'", TextView.class);
        target.tagsRecycler = Utils.findRequiredViewAsType(source, R.id.recommendDetail_tagsRecycleView, "field 'tagsRecycler'", RecyclerView.class);
        target.businessTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_business, "field 'businessTx'", TextView.class);
        target.productTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_product, "field 'productTx'", TextView.class);
        target.reasonTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_reason, "field 'reasonTx'", TextView.class);
        target.buyTimeTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_buyTime, "field 'buyTimeTx'", TextView.class);
        target.webLinkTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_webLink, "field 'webLinkTx'", TextView.class);
        target.addressTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_address, "field 'addressTx'", TextView.class);
        target.contactTitle = Utils.findRequiredViewAsType(source, R.id.recommendDetail_contactsTitle, "field 'contactTitle'", TextView.class);
        // Spacer views are only shown or hidden, so they are fetched as plain View with no type
        // check.
        target.contactSpace = Utils.findRequiredView(source, R.id.recommendDetail_contactsSpace, "field 'contactSpace'");
        target.contactsRecycler = Utils.findRequiredViewAsType(source, R.id.recommendDetail_contactsRecycleView, "field 'contactsRecycler'", RecyclerView.class);
        target.contactsPromptTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_contactsPrompt, "field 'contactsPromptTx'", TextView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.recommendDetail_barChart, "field 'barChart'", BarChart.class);
        target.barChartTitle = Utils.findRequiredViewAsType(source, R.id.recommendDetail_barChartTitle, "field 'barChartTitle'", TextView.class);
        target.barChartSpace = Utils.findRequiredView(source, R.id.recommendDetail_barChartSpace, "field 'barChartSpace'");
        target.pieChartTitle = Utils.findRequiredViewAsType(source, R.id.recommendDetail_pieChartTitle, "field 'pieChartTitle'", TextView.class);
        target.pieChartSpace = Utils.findRequiredView(source, R.id.recommendDetail_pieChartSpace, "field 'pieChartSpace'");
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.recommendDetail_pieChart, "field 'pieChart'", PieChart.class);
        target.emailRecycler = Utils.findRequiredViewAsType(source, R.id.recommendDetail_emailRecycler, "field 'emailRecycler'", RecyclerView.class);
        target.phoneRecycler = Utils.findRequiredViewAsType(source, R.id.recommendDetail_phoneRecycler, "field 'phoneRecycler'", RecyclerView.class);
        target.noDataTx = Utils.findRequiredViewAsType(source, R.id.recommendDetail_noDataPrompt, "field 'noDataTx'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendDetailAdapter.BannerViewHolder target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes the check above fire on any later
        // call.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a new @BindView field in the
        // holder needs a matching line in both places, or the two drift apart.
        target.nestedScrollView = null;
        target.cardView = null;
        target.nameTx = null;
        target.tagsRecycler = null;
        target.businessTx = null;
        target.productTx = null;
        target.reasonTx = null;
        target.buyTimeTx = null;
        target.webLinkTx = null;
        target.addressTx = null;
        target.contactTitle = null;
        target.contactSpace = null;
        target.contactsRecycler = null;
        target.contactsPromptTx = null;
        target.barChart = null;
        target.barChartTitle = null;
        target.barChartSpace = null;
        target.pieChartTitle = null;
        target.pieChartSpace = null;
        target.pieChart = null;
        target.emailRecycler = null;
        target.phoneRecycler = null;
        target.noDataTx = null;
    }
}
