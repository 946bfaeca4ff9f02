/*
 * Builds one company row per list item. Each call inflates a fresh row from the company bean at
 * that position and fills in its name, domain and email count. It loads the logo with Glide and
 * sets a click that passes the bean and position to the inherited item-click listener.
 */
package com.drasavel.crm.abker.activity.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.widght.LinearLayoutForListViewBaseAdapter;

public class CustomsExpandInfoAdapter extends LinearLayoutForListViewBaseAdapter {
    public  CustomsExpandInfoAdapter(Context mContexts) {
        super(mContexts);
    }

    @Override
    public View getView(int position, ViewGroup parent) {

        // The item is assumed to be a GlobalSearchCompanyBean; an item of any other type makes
        // this cast throw.
        GlobalSearchCompanyBean companyBean = (GlobalSearchCompanyBean) getItem(position);
        if (companyBean == null) {
            // A null item gives back null instead of a row, so callers must be able to handle a
            // missing view.
            return null;
        }
        // A new row is inflated on every call, with no view reused, and attachToRoot is false, so
        // adding the row to parent is left to the caller.
        View convertView = getLayoutInflater().inflate(R.layout.item_global_search_email_by_company, parent, false);
        TextView title = convertView.findViewById(R.id.itemEmailSearchByCompany_title);
        TextView subTitle = convertView.findViewById(R.id.itemEmailSearchByCompany_subtitle);
        TextView num = convertView.findViewById(R.id.itemEmailSearchByCompany_num);
        ImageView logo = convertView.findViewById(R.id.itemEmailSearchByCompany_logo);
        title.setText(companyBean.getName());
        subTitle.setText(companyBean.getDomain());
        // The count is turned into a String so setText shows it as text; the int overload of
        // setText would instead look the number up as a resource id.
        num.setText(String.valueOf(companyBean.getEmailCount()));

        // The same default company drawable is shown while the logo loads and again if loading
        // fails.
        Glide.with(context)
                .load(companyBean.getLogo())
                .placeholder(R.drawable.global_search_company_default)
                .error(R.drawable.global_search_company_default)
                .into(logo);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one set after the row was built
                // still fires; with no listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(v, companyBean, position);
                }
            }
        });
        return convertView;


    }
}
