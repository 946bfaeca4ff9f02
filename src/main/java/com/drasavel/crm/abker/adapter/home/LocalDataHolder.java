/*
 * Holds the views of one row of local data records. Each is found by ID once in the constructor,
 * so binding code in this package can set the package-private fields without repeated lookups.
 */
package com.drasavel.crm.abker.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;

public class LocalDataHolder extends RecyclerView.ViewHolder {

    /**
     * This holder is created per row and reused by RecyclerView, so whatever binds it must set
     * every field again for each new item.
     */
    TextView item_local_add_btn_tv;
    TextView name_tv;
    TextView item_country_view;
    TextView item_industry_view;
    TextView item_builder_year_view;
    TextView item_scale_view;
    TextView item_transactions_view;
    TextView item_contact_name_view;
    TextView item_phone_name_view;
    TextView item_email_name_view;
    TextView item_last_buy_date_view;
    TextView item_business_view;
    TextView item_import_product_view;

    public LocalDataHolder(@NonNull View itemView) {
        super(itemView);

        // Every ID must exist in the inflated row layout with a matching view class. A missing ID
        // leaves the field null, and a mismatch throws ClassCastException when the lookup result
        // is assigned.
        item_local_add_btn_tv = itemView.findViewById(R.id.item_local_add_btn_tv);
        name_tv = itemView.findViewById(R.id.name_tv);
        item_country_view = itemView.findViewById(R.id.item_country_view);
        item_industry_view = itemView.findViewById(R.id.item_industry_view);
        item_builder_year_view = itemView.findViewById(R.id.item_builder_year_view);
        item_scale_view = itemView.findViewById(R.id.item_scale_view);
        item_transactions_view = itemView.findViewById(R.id.item_transactions_view);
        item_contact_name_view = itemView.findViewById(R.id.item_contact_name_view);
        item_phone_name_view = itemView.findViewById(R.id.item_phone_name_view);
        item_email_name_view = itemView.findViewById(R.id.item_email_name_view);
        item_last_buy_date_view = itemView.findViewById(R.id.item_last_buy_date_view);
        item_business_view = itemView.findViewById(R.id.item_business_view);
        item_import_product_view = itemView.findViewById(R.id.item_import_product_view);

    }
}
