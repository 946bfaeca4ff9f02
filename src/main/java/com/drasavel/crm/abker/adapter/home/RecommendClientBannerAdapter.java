/*
 * Shows client records as banner pages, drawing every page with one of two layouts chosen by a
 * single adapter-wide view type. getItemViewType returns that one stored type for every position,
 * onCreateHolder inflates the matching holder, and onBindView casts on the holder's own type
 * before filling it. Local mode writes labelled text lines with the labels in the same views. Real
 * mode fills separate value views, a keyword row and an add button, and forwards button clicks to
 * the registered AddClientListener with the clicked item and its position.
 */
package com.drasavel.crm.abker.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.LinkedinEmployeeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class RecommendClientBannerAdapter extends BannerAdapter<ClientsBean, RecyclerView.ViewHolder> {
    /**
     * The two values onCreateHolder and onBindView compare against: LocalDataType gives the
     * labelled layout and RealDataType gives the layout with separate value views and the add
     * button.
     */
    public static final int LocalDataType = 0;
    public static final int RealDataType = 1;
    /**
     * Starts as LocalDataType and is shared by all positions, so changing it switches the layout
     * of every page, not just one.
     */
    private int viewType = LocalDataType;
    private Context context;

    public RecommendClientBannerAdapter(Context context, List<ClientsBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any type other than RealDataType, including unknown values, falls back to the local
        // layout.
        switch (viewType) {
            case LocalDataType:
                return new LocalDataHolder(BannerUtils.getView(parent, R.layout.item_home_customer_layout));
            case RealDataType:
                return new HomeRealDataHolder(BannerUtils.getView(parent, R.layout.item_home_real_customer_layout));
            default:
                return new LocalDataHolder(BannerUtils.getView(parent, R.layout.item_home_customer_layout));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /**
     * @param holder   数据绑定holder
     * @param data     当前数据
     * @param position 当前的数据位置
     * @param size     总数据数量
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ClientsBean data, int position, int size) {
        // The cast follows the holder's own type, which matches the layout onCreateHolder inflated
        // for it; a type equal to neither constant matches no case and binds nothing.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case LocalDataType:
                LocalDataHolder localDataHolder = (LocalDataHolder) holder;
                localDataHolder.name_tv.setText(data.getName());
                List<LinkedinEmployeeBean> linkedinEmployee = data.getLinkedinEmployee();
                // Only the first linked employee's main contact is shown; with no employees the
                // label is written with no name after it.
                if (!StringUtils.isEmpty(linkedinEmployee)) {
                    localDataHolder.item_contact_name_view.setText("联系人：" + linkedinEmployee.get(0).getMainContactPerson());
                } else {
                    localDataHolder.item_contact_name_view.setText("联系人：");
                }
                localDataHolder.item_country_view.setText(data.getCountry() + "  已添加");
                if (StringUtils.isEmpty(data.getIndustry())) {
                    // INVISIBLE rather than GONE keeps the empty view's space, so the neighbouring
                    // fields keep their positions.
                    localDataHolder.item_industry_view.setVisibility(View.INVISIBLE);
                } else {
                    localDataHolder.item_industry_view.setText(data.getIndustry());
                    localDataHolder.item_industry_view.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(data.getEstablished())) {
                    localDataHolder.item_builder_year_view.setVisibility(View.INVISIBLE);
                } else {
                    localDataHolder.item_builder_year_view.setText(data.getEstablished());
                    localDataHolder.item_builder_year_view.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(data.getEmployeeCount())) {
                    localDataHolder.item_scale_view.setVisibility(View.INVISIBLE);
                } else {
                    localDataHolder.item_scale_view.setText(data.getEmployeeCount());
                    localDataHolder.item_scale_view.setVisibility(View.VISIBLE);
                }
                int numTransactions = data.getNumTransactions();
                // Negative counts are clamped, so -3 is shown as "0次交易".
                if (numTransactions < 0) {
                    numTransactions = 0;
                }
                localDataHolder.item_transactions_view.setText(numTransactions + "次交易");
                localDataHolder.item_phone_name_view.setText("电话：" + data.getPhone());
                localDataHolder.item_email_name_view.setText("邮箱：" + data.getEmail());
                if (!StringUtils.isEmpty(data.getRecentTime())) {
                    // keep only the date part when a time follows it
                    int spaceIndex = data.getRecentTime().indexOf(" ");
                    // With no space the whole value is shown; otherwise only the text before the
                    // first space, so "ab cd ef" becomes "ab".
                    localDataHolder.item_last_buy_date_view.setText("最近采购：" + (spaceIndex < 0 ? data.getRecentTime() : data.getRecentTime().substring(0, spaceIndex)));
                } else {
                    localDataHolder.item_last_buy_date_view.setText("最近采购：");
                }
                // Business goes through formatNull2Empty, while phone, email and product are
                // joined to their labels unchanged.
                localDataHolder.item_business_view.setText("业务范围：" + StringUtils.formatNull2Empty(data.getBusiness()));
                localDataHolder.item_import_product_view.setText("进口商品：" + data.getProduct());
                break;
            case RealDataType:
                HomeRealDataHolder realDataHolder = (HomeRealDataHolder) holder;
                realDataHolder.name_tv.setText(data.getName());
                List<LinkedinEmployeeBean> bean = data.getLinkedinEmployee();
                if (!StringUtils.isEmpty(bean)) {
                    realDataHolder.item_contact_name_view.setText(bean.get(0).mainContactPerson);
                    // The heading carries the number of linked employees, so three employees show
                    // "联系人(3)"; with none it shows only the plain label.
                    realDataHolder.item_contact_num_view.setText("联系人(" + bean.size() + ")");
                } else {
                    realDataHolder.item_contact_name_view.setText(StringUtils.formatValueTo(""));
                    realDataHolder.item_contact_num_view.setText("联系人");
                }
                realDataHolder.item_country_view.setText(data.getCountry());
                // Empty industry, year and scale get formatValueTo("") text; non-empty values are
                // written and made VISIBLE.
                if (StringUtils.isEmpty(data.getIndustry()))
                    realDataHolder.item_industry_view.setText(StringUtils.formatValueTo(""));
                else {
                    realDataHolder.item_industry_view.setText(data.getIndustry());
                    realDataHolder.item_industry_view.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(data.getEstablished()))
                    realDataHolder.item_builder_year_view.setText(StringUtils.formatValueTo(""));
                else {
                    // The founding year gets "年" appended, so a value "1998" shows as "1998年".
                    realDataHolder.item_builder_year_view.setText(data.getEstablished() + "年");
                    realDataHolder.item_builder_year_view.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(data.getEmployeeCount()))
                    realDataHolder.item_scale_view.setText(StringUtils.formatValueTo(""));
                else {
                    realDataHolder.item_scale_view.setText(data.getEmployeeCount());
                    realDataHolder.item_scale_view.setVisibility(View.VISIBLE);
                }
                // Only positive counts are written from the data; zero or negative counts show
                // "0次交易".
                if (data.getNumTransactions() > 0) {
                    realDataHolder.item_transactions_view.setText(data.getNumTransactions() + "次交易");
                    realDataHolder.item_transactions_view.setVisibility(View.VISIBLE);
                } else {
                    realDataHolder.item_transactions_view.setText("0次交易");
                }
                realDataHolder.item_phone_view.setText(StringUtils.formatValueTo(data.getPhone()));
                realDataHolder.item_phone_num_view.setText("电话");

                realDataHolder.item_email_view.setText(StringUtils.formatValueTo(data.getEmail()));
                realDataHolder.item_business_view.setText(StringUtils.formatValueTo(data.getBusiness()));
                realDataHolder.item_import_product_view.setText(StringUtils.formatValueTo(data.getProduct()));

                // The keyword row is shown only when an original keyword exists; INVISIBLE keeps
                // its space otherwise.
                if (!StringUtils.isEmpty(data.getOriginalKeyword())) {
                    realDataHolder.lin_keywords.setVisibility(View.VISIBLE);
                    realDataHolder.item_belong_keyword_view.setText(data.getOriginalKeyword());
                } else {
                    realDataHolder.lin_keywords.setVisibility(View.INVISIBLE);
                }
                // Both branches set both views because holders are reused: an added client hides
                // the add button and shows the added marker, and a client not yet added gets the
                // reverse.
                if (data.isAdd()) {
                    realDataHolder.btn_shadow_view.setVisibility(View.GONE);
                    realDataHolder.item_added_img_view.setVisibility(View.VISIBLE);
                } else {
                    realDataHolder.btn_shadow_view.setVisibility(View.VISIBLE);
                    realDataHolder.item_added_img_view.setVisibility(View.GONE);
                }
                // A new listener is set on every bind so the click reports the data and position
                // of the current bind, not those of an earlier item that used this holder.
                realDataHolder.btn_shadow_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null check makes the button do nothing until setAddClientListener
                        // has been called.
                        if (mAddClientListener != null)
                            mAddClientListener.addBtnOnclick(data, position);
                    }
                });
                break;
        }
    }

    /**
     * Optional receiver for add-button clicks in real mode; it stays null until
     * setAddClientListener is called.
     */
    private AddClientListener mAddClientListener;

    public void setAddClientListener(AddClientListener addClientListener) {
        this.mAddClientListener = addClientListener;
    }

    public interface AddClientListener {
        void addBtnOnclick(ClientsBean clientsBean, int position);
    }


}
