/*
 * Lays out a horizontal row of tabs, one per FilterItem. Each tab shows its item's title and
 * forwards its clicks to an OnFilterItemClickListener. Each tab is tagged with its item's title.
 * updateFilterItemTitle uses that tag to find the tab again, change its text and, for
 * single-select items, move the isSelect flag onto the matching option. The options are changed in
 * place, so FilterBottomDialog sees the new selection when it is opened with the same item.
 */
package com.drasavel.crm.abker.widght.filter_tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;
import java.util.Objects;

public class FilterTabView extends LinearLayout {
    private Context mContext;
    private OnFilterItemClickListener mOnFilterItemClickListener;

    public FilterTabView(Context context) {
        this(context, null);

    }

    public FilterTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(0, 0, 0, 0);
    }

    /**
     * 设置筛选数据
     *
     * @param data
     */
    public void setFilterData(List<FilterItem> data) {
        // Old tabs are removed first, so each call replaces the whole row. A null or empty list
        // leaves the row empty.
        removeAllViews();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (FilterItem filterItem : data) {
            addFilterItemView(filterItem);
        }
    }

    /**
     * 添加筛选item视图
     *
     * @param filterItem
     */
    private void addFilterItemView(final FilterItem filterItem) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_tab, this, false);
        TextView tvTitle = itemView.findViewById(R.id.tv_item_title);
        ImageView ivArrow = itemView.findViewById(R.id.iv_item_arrow);

        tvTitle.setText(filterItem.getTitle());
        // The title serves as the tab's key, so when two items share a title,
        // updateFilterItemTitle always reaches the first such tab.
        itemView.setTag(filterItem.getTitle());
        itemView.setOnClickListener(v -> {
            if (mOnFilterItemClickListener != null) {
                mOnFilterItemClickListener.onFilterItemClick(filterItem);
            }
        });
        addView(itemView);
    }

    /**
     * 刷新筛选item标题
     *
     * @param filterItem
     * @param value
     */
    public void updateFilterItemTitle(FilterItem filterItem, String value) {
        // An empty value is ignored, so this method never clears a tab's title.
        if (filterItem == null || StringUtils.isEmpty(value)) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            String tag = (String) itemView.getTag();
            if (!StringUtils.isEmpty(tag) && Objects.equals(tag, filterItem.getTitle())) {
                TextView tvTitle = itemView.findViewById(R.id.tv_item_title);
                tvTitle.setText(value);
                if (filterItem.getStyle() == FilterStyle.SINGLE_SELECT) {
                    List<FilterOptions> listOptions = filterItem.getOptions();
                    for (FilterOptions options : listOptions) {
                        // Matching is by exact value. For example, value A selects option A and
                        // clears the rest, while a value equal to no option clears them all even
                        // though the tab still shows that value.
                        if (options.getValue().equals(value)) {
                            options.isSelect = true;
                        } else {
                            options.isSelect = false;
                        }
                    }
                }
                break;
            }
        }
    }

    public void setOnFilterItemClickListener(OnFilterItemClickListener filterItemClickListener) {
        mOnFilterItemClickListener = filterItemClickListener;
    }

    public interface OnFilterItemClickListener {
        void onFilterItemClick(FilterItem filterItem);
    }
}
