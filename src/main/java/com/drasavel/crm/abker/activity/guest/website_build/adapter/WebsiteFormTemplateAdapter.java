/*
 * Binds each form template to a list row, showing its name and an image that Glide loads from the
 * template's image value into the row's image view.
 */
package com.drasavel.crm.abker.activity.guest.website_build.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;

import java.util.List;

public class WebsiteFormTemplateAdapter extends BaseQuickAdapter<WebsiteFormTemplateBean, BaseViewHolder> {

    public WebsiteFormTemplateAdapter(List<WebsiteFormTemplateBean> data) {
        super(R.layout.item_website_form_template, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteFormTemplateBean item) {
        ImageView imageView = helper.itemView.findViewById(R.id.image_view);

        helper.setText(R.id.name_tv, item.getName());
        Glide.with(mContext).load(item.getImage()).into(imageView);

        // Registering the use button as a child-click target lets the owning screen handle it
        // through the adapter's child-click listener instead of a whole-row click.
        helper.addOnClickListener(R.id.use_btn);
    }

}
