/*
 * Holds the views of one row in the home list of real data records. Each view is found by ID once,
 * when the holder is created, so binding code can set them directly. The fields are
 * package-private, so adapters in this package fill them without getters.
 */
package com.drasavel.crm.abker.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.drasavel.crm.abker.R;

public class HomeRealDataHolder extends RecyclerView.ViewHolder {

    TextView name_tv;
    TextView item_country_view;
    TextView item_industry_view;
    TextView item_builder_year_view;
    TextView item_scale_view;
    TextView item_transactions_view;
    TextView item_contact_name_view;
    TextView item_contact_num_view;
    TextView item_phone_view;
    TextView item_phone_num_view;
    TextView item_business_view;
    TextView item_import_product_view;
    TextView item_email_view;
    LinearLayout lin_keywords;
    TextView item_belong_keyword_view;
    /**
     * ShadowLayout comes from the com.lihang library. The layout must use that class under
     * btn_shadow_view, since findViewById's result is cast to the field's type.
     */
    ShadowLayout btn_shadow_view;
    ImageView item_added_img_view;
    public HomeRealDataHolder(@NonNull View itemView) {
        super(itemView);

        // Each lookup needs a view with that ID in the inflated layout. A missing ID leaves the
        // field null, and a view of another class throws ClassCastException on assignment.
        name_tv = itemView.findViewById(R.id.name_tv);
        item_country_view = itemView.findViewById(R.id.item_country_view);
        item_industry_view = itemView.findViewById(R.id.item_industry_view);
        item_builder_year_view = itemView.findViewById(R.id.item_builder_year_view);
        item_scale_view = itemView.findViewById(R.id.item_scale_view);
        item_transactions_view = itemView.findViewById(R.id.item_transactions_view);
        item_contact_name_view = itemView.findViewById(R.id.item_contact_name_view);
        item_contact_num_view = itemView.findViewById(R.id.item_contact_num_view);
        item_phone_view = itemView.findViewById(R.id.item_phone_view);
        item_phone_num_view = itemView.findViewById(R.id.item_phone_num_view);
        item_business_view = itemView.findViewById(R.id.item_business_view);
        item_import_product_view = itemView.findViewById(R.id.item_import_product_view);
        item_email_view = itemView.findViewById(R.id.item_email_view);
        lin_keywords = itemView.findViewById(R.id.lin_keywords);
        item_belong_keyword_view = itemView.findViewById(R.id.item_belong_keyword_view);
        btn_shadow_view = itemView.findViewById(R.id.btn_shadow_view);
        item_added_img_view = itemView.findViewById(R.id.item_added_img_view);
    }
}
