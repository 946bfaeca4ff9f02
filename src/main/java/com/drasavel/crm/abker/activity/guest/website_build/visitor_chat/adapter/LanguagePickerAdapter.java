/*
 * Lists language options by their value text and colours the one whose key equals currentKey blue,
 * the rest dark grey.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.filter_tab.FilterOptions;

import java.util.List;

public class LanguagePickerAdapter extends BaseQuickAdapter<FilterOptions, BaseViewHolder> {

    /**
     * Set by callers to mark the chosen language; the adapter does not refresh itself, so a redraw
     * must be requested after changing it.
     */
    public String currentKey = "en";

    public LanguagePickerAdapter(@Nullable List<FilterOptions> data) {
        super(R.layout.item_language_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterOptions item) {
        helper.setText(R.id.title_text, item.getValue());
        helper.setTextColor(R.id.title_text, Color.parseColor(item.getKey().equals(currentKey)?"#1866FE":"#333333"));
    }
}
