/*
 * Turns each ClientsBean into one full-page card in a banner of recommended companies.
 * onCreateHolder inflates a page and BannerViewHolder binds its views; onBindView then fills the
 * name, tag chips, text fields, contacts, emails, phones, website and two charts, building a new
 * child adapter for each list on every bind. Every tap and the scroll-to-bottom event go to the
 * single BannerOnClickListener, which is read when the event happens, so it may be set before or
 * after binding.
 */
package com.drasavel.crm.abker.activity.home.recommend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.home.recommend.RecommendDetailHelper;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.LinkedinEmployeeBean;
import com.drasavel.crm.abker.widght.chart.ChartBarUtils;
import com.drasavel.crm.abker.widght.chart.ChartPieUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RecommendDetailAdapter extends BannerAdapter<ClientsBean, RecommendDetailAdapter.BannerViewHolder> {

    /**
     * Receiver of all page events; it may stay null, in which case taps and the bottom-reached
     * event are dropped.
     */
    private BannerOnClickListener bannerOnClickListener;
    /**
     * Read on each bind, so setSingle only affects pages bound after the call.
     */
    private boolean isSingle;
    /**
     * Used for the tag layout manager and for resource colors.
     */
    private Context mContext;

    public void setBannerOnClickListener(BannerOnClickListener bannerOnClickListener) {
        this.bannerOnClickListener = bannerOnClickListener;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public RecommendDetailAdapter(List<ClientsBean> clients, Context context) {
        super(clients);
        this.mContext = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the root with no layout params, so the next line
        // sets them to fill the page in both directions.
        View view = View.inflate(parent.getContext(), R.layout.item_recommend_detail, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ClientsBean data, int position, int size) {
        // Single mode flattens the card by removing its corners and shadow, and shows the no-data
        // prompt; when not single, these views are not touched here and keep whatever the layout
        // or an earlier bind set.
        if (isSingle)
        {
            holder.cardView.setRadius(0);
            holder.cardView.setCardElevation(0);
            holder.noDataTx.setVisibility(View.VISIBLE);
        }
        // 首标题
        holder.nameTx.setText(data.getName());

        // 第二行标签显示
        CompanyIntroAdapter introAdapter = new CompanyIntroAdapter(RecommendDetailHelper.getInstance().getCompanyIntro(data));
        // Tags come from RecommendDetailHelper.getCompanyIntro and are laid out by a Flexbox
        // manager, so short chips sit side by side and wrap onto new rows.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW); //主轴为水平方向，起点在左端。
        layoutManager.setFlexWrap(FlexWrap.WRAP); //按正常方向换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 主轴的起点对齐。
        holder.tagsRecycler.setLayoutManager(layoutManager);
        holder.tagsRecycler.setAdapter(introAdapter);

        // 列表展示
        holder.businessTx.setText(TextUtils.isEmpty(data.getBusiness()) ? "--" : data.getBusiness());
        // Each text field shows "--" when its value is null or empty, since TextUtils.isEmpty
        // covers both cases.
        holder.productTx.setText(TextUtils.isEmpty(data.getProduct()) ? "--" : data.getProduct());
        holder.reasonTx.setText(TextUtils.isEmpty(data.getOriginalKeyword()) ? "--" : data.getOriginalKeyword());
        holder.buyTimeTx.setText(TextUtils.isEmpty(data.getRecentTime()) ? "--" : data.getRecentTime());
        holder.addressTx.setText(TextUtils.isEmpty(data.getAddress()) ? "--" : data.getAddress());

        // 联系人
        List<LinkedinEmployeeBean.ItemValue> recommendContactList = RecommendDetailHelper.getInstance().getRecommendContactList(data.getLinkedinEmployee());
        // With no contacts, the title, spacer and list go GONE together; the other branch sets all
        // three back to VISIBLE, which a reused page needs after an empty one.
        if (CollectionUtils.isEmpty(recommendContactList))
        {
            holder.contactTitle.setVisibility(View.GONE);
            holder.contactSpace.setVisibility(View.GONE);
            holder.contactsRecycler.setVisibility(View.GONE);
        }
        else
        {
            holder.contactTitle.setVisibility(View.VISIBLE);
            holder.contactSpace.setVisibility(View.VISIBLE);
            holder.contactsRecycler.setVisibility(View.VISIBLE);

            // A new adapter is built on each bind, and the click handler reads the tapped entry
            // from that same adapter by position before passing it on.
            RecommendContactAdapter recommendContactAdapter = new RecommendContactAdapter(recommendContactList);
            holder.contactsRecycler.setAdapter(recommendContactAdapter);
            recommendContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    if (bannerOnClickListener != null)
                    {
                        bannerOnClickListener.clickContact(recommendContactAdapter.getItem(position));
                    }
                }
            });
        }

        // 邮箱
        List<String> recommendEmail = RecommendDetailHelper.getInstance().getRecommendEmail(data.getEmail());
        // Unlike contacts, the email list is never hidden here; only the row icon is clickable,
        // because RecommendEmailAdapter registers child clicks on it, so an item-child listener
        // sends the row's string.
        RecommendEmailAdapter recommendEmailAdapter = new RecommendEmailAdapter(recommendEmail);
        holder.emailRecycler.setAdapter(recommendEmailAdapter);
        recommendEmailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (bannerOnClickListener != null)
                {
                    bannerOnClickListener.clickEmail(recommendEmailAdapter.getItem(position));
                }
            }
        });

        // 电话
        List<String> recommendPhone = RecommendDetailHelper.getInstance().getRecommendPhone(data.getPhone());
        // Phones follow the email pattern: a tap on a row's icon sends the phone string at that
        // position.
        RecommendPhoneAdapter recommendPhoneAdapter = new RecommendPhoneAdapter(recommendPhone);
        holder.phoneRecycler.setAdapter(recommendPhoneAdapter);
        recommendPhoneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (bannerOnClickListener != null)
                {
                    bannerOnClickListener.clickPhone(recommendPhoneAdapter.getItem(position));
                }
            }
        });

        // 官网
        if (TextUtils.isEmpty(data.getWebSite()))
        {
            // An empty website shows "--" in the plain text color rather than the link color.
            holder.webLinkTx.setText("--");
            holder.webLinkTx.setTextColor(mContext.getResources().getColor(R.color.main_333));
            // 复用的视图可能还带着上一条数据的点击事件
            holder.webLinkTx.setOnClickListener(null);
        }
        else
        {
            // A present website is drawn in the link color, and a tap passes the bean's website
            // string to clickWebLink.
            holder.webLinkTx.setText(data.getWebSite());
            holder.webLinkTx.setTextColor(Color.parseColor("#5064CC"));
            holder.webLinkTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bannerOnClickListener != null)
                    {
                        bannerOnClickListener.clickWebLink(data.getWebSite());
                    }
                }
            });
        }

        // 历史交易
        if (CollectionUtils.isEmpty(data.getTransactionNums()))
        {
            // The bar chart, its title and its spacer are hidden together when there are no
            // transaction numbers; otherwise they are shown and ChartBarUtils draws the numbers
            // into the chart.
            holder.barChart.setVisibility(View.GONE);
            holder.barChartTitle.setVisibility(View.GONE);
            holder.barChartSpace.setVisibility(View.GONE);
        }
        else
        {
            holder.barChart.setVisibility(View.VISIBLE);
            holder.barChartTitle.setVisibility(View.VISIBLE);
            holder.barChartSpace.setVisibility(View.VISIBLE);
            ChartBarUtils.getInstance().recommendChart(holder.barChart, data.getTransactionNums());
        }

        // 海关
        if (data.getOriginCountry() == null || CollectionUtils.isEmpty(data.getOriginCountry().buckets))
        {
            // getOriginCountry is checked for null before its buckets are read; with no buckets
            // the pie chart, title and spacer are hidden, and otherwise ChartPieUtils draws the
            // buckets.
            holder.pieChart.setVisibility(View.GONE);
            holder.pieChartSpace.setVisibility(View.GONE);
            holder.pieChartTitle.setVisibility(View.GONE);
        }
        else
        {
            holder.pieChart.setVisibility(View.VISIBLE);
            holder.pieChartSpace.setVisibility(View.VISIBLE);
            holder.pieChartTitle.setVisibility(View.VISIBLE);
            ChartPieUtils.getInstance().recommendChart(holder.pieChart, data.getOriginCountry().buckets);
        }

        // Setting the listener replaces the one from an earlier bind, so reused pages do not stack
        // callbacks; after this, the page is scrolled back to the top so a reused page does not
        // keep its old offset.
        holder.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                // 滑动到底部
                if (nestedScrollView.getHeight() + i1 - nestedScrollView.getPaddingTop() - nestedScrollView.getPaddingBottom() == nestedScrollView.getChildAt(0).getHeight()) {
                    // i1 is the new vertical offset; the bottom is reached when view height plus
                    // offset, minus both paddings, equals the content height, so an 800px view
                    // with no padding over 2000px of content fires at offset 1200, on each scroll
                    // event that lands exactly there.
                    if (bannerOnClickListener != null)
                    {
                        bannerOnClickListener.scrollBottom();
                    }
                }
            }
        });
        // 滚动回到顶部
        holder.nestedScrollView.scrollTo(0, 0);

    }

    /**
     * Holds one page's views; the fields are package-private so the binding class in this package
     * can assign and clear them.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recommendDetail_scrollView)
        NestedScrollView nestedScrollView;
        @BindView(R.id.recommendDetail_cardView)
        CardView cardView;
        @BindView(R.id.recommendDetail_noDataPrompt)
        TextView noDataTx;
        @BindView(R.id.recommendDetail_name)
        TextView nameTx;

        @BindView(R.id.recommendDetail_tagsRecycleView)
        RecyclerView tagsRecycler;
        @BindView(R.id.recommendDetail_business)
        TextView businessTx;
        @BindView(R.id.recommendDetail_product)
        TextView productTx;
        @BindView(R.id.recommendDetail_reason)
        TextView reasonTx;
        @BindView(R.id.recommendDetail_buyTime)
        TextView buyTimeTx;
        @BindView(R.id.recommendDetail_webLink)
        TextView webLinkTx;
        @BindView(R.id.recommendDetail_address)
        TextView addressTx;

        @BindView(R.id.recommendDetail_contactsTitle)
        TextView contactTitle;
        @BindView(R.id.recommendDetail_contactsSpace)
        View contactSpace;
        @BindView(R.id.recommendDetail_contactsRecycleView)
        RecyclerView contactsRecycler;
        @BindView(R.id.recommendDetail_contactsPrompt)
        TextView contactsPromptTx;

        @BindView(R.id.recommendDetail_barChart)
        BarChart barChart;
        @BindView(R.id.recommendDetail_barChartTitle)
        TextView barChartTitle;
        @BindView(R.id.recommendDetail_barChartSpace)
        View barChartSpace;
        @BindView(R.id.recommendDetail_pieChartTitle)
        TextView pieChartTitle;
        @BindView(R.id.recommendDetail_pieChartSpace)
        View pieChartSpace;
        @BindView(R.id.recommendDetail_pieChart)
        PieChart pieChart;

        @BindView(R.id.recommendDetail_emailRecycler)
        RecyclerView emailRecycler;
        @BindView(R.id.recommendDetail_phoneRecycler)
        RecyclerView phoneRecycler;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for one page: the website, an email or phone string from a tapped row icon, a
     * contact entry, and reaching the end of the scroll.
     */
    public interface BannerOnClickListener {
        void clickWebLink(String link);
        void clickEmail(String mail);
        void clickPhone(String phone);
        void clickContact(LinkedinEmployeeBean.ItemValue itemValue);
        void scrollBottom();
    }

}
