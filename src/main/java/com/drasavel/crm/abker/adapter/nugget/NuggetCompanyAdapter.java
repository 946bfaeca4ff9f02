/*
 * Binds NuggetCompanyModel rows into item_nugget_list_2_layout, showing company name, country,
 * industry and an added or not-added label, plus a selection icon while edit mode is on. Selection
 * is stored on the model objects themselves through their checked flag. selectAll and cancelAll
 * change those flags in mData and then rebind every row. getSelectPosition reads the flags back as
 * ids, and setEdit switches the selector area on or off for all rows.
 */
package com.drasavel.crm.abker.adapter.nugget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NuggetCompanyAdapter extends CommonRecyclerAdapter<NuggetCompanyModel> {

    /**
     * When true, each row shows its selection area; it changes only through setEdit, which also
     * rebinds every row.
     */
    private boolean isEdit = false;

    public NuggetCompanyAdapter(Context context,
                                List<NuggetCompanyModel> mData) {
        super(context, mData, R.layout.item_nugget_list_2_layout);
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Checks only rows whose isAdd is 2, the value shown as not added, and leaves the others
     * unchanged; for isAdd values [2, 1, 2] the first and third rows become checked.
     */
    public void selectAll(){
        for (int i = 0; i < mData.size(); i++) {
           if (mData.get(i).getIsAdd()==2){
               mData.get(i).setChecked(true);
           }
        }
        notifyDataSetChanged();
    }


    /**
     * Unlike selectAll, this clears every row regardless of its isAdd value.
     */
    public void cancelAll(){
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns model ids rather than positions, in list order; the list is empty, not null, when
     * nothing is checked.
     */
    public List<String> getSelectPosition() {

        List<String> selectUid = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                selectUid.add(mData.get(i).getId());
            }
        }
        return selectUid;
    }



    /**
     * Left empty; all binding is done in the overload that also receives the position.
     */
    @Override
    public void convert(ViewHolder holder, NuggetCompanyModel employeeBean) {

    }

    @Override
    public void convert(ViewHolder viewHolder, NuggetCompanyModel itemData,int position) {
        RelativeLayout relativeLayout = (RelativeLayout) viewHolder.itemView.findViewById(R.id.re_select);
        ImageView imageView = (ImageView) viewHolder.itemView.findViewById(R.id.select_img);

        TextView name = (TextView) viewHolder.itemView.findViewById(R.id.item_nugget_company_name_tv);
        TextView company = (TextView) viewHolder.itemView.findViewById(R.id.item_nugget_added_state);
        TextView userName = (TextView) viewHolder.itemView.findViewById(R.id.item_nugget_area_tv);
        TextView jobs = (TextView) viewHolder.itemView.findViewById(R.id.item_nugget_industry_tv);

        // Only an isAdd of 2 picks the not-added text and colour; any other value, such as 1 or 0,
        // is shown as added.
        company.setText(itemData.getIsAdd() == 2 ? "未添加" : "已添加");
        company.setTextColor(mContext.getResources().getColor(itemData.getIsAdd() == 2 ? R.color.item_unAdd_text_color : R.color.item_added_text_color));
        name.setText(StringUtils.formatValue(itemData.getCompanyName()));
        userName.setText(StringUtils.formatValue(itemData.getCountry()));
        jobs.setText(StringUtils.formatValue(itemData.getIndustry()));

        if (isEdit){

            relativeLayout.setVisibility(View.VISIBLE);
            // The icon is chosen from the model's flag on every bind, so a recycled view never
            // keeps the previous row's icon.
            if (itemData.isChecked()){
                imageView.setImageResource(R.drawable.marketing_address_list_status_success);
            }else {
                imageView.setImageResource(R.drawable.common_checkbox_normal);
            }


        }else {

            // GONE also removes the selector's space from the layout, not just its drawing.
            relativeLayout.setVisibility(View.GONE);
        }


    }


}
