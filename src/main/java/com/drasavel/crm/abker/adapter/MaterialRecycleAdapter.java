/*
 * Lists factory survey materials by name, using the same item_factory_machine layout and
 * tv_factory_machine_name view as MachineRecycleAdapter. Only the two-argument convert binds data;
 * the overload that takes a position is empty.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.FactorySurveyMaterialBean;

import java.util.List;

public class MaterialRecycleAdapter extends CommonRecyclerAdapter<FactorySurveyMaterialBean> {

    public MaterialRecycleAdapter(Context context, List<FactorySurveyMaterialBean> mData, int layoutId) {
        super(context, mData, R.layout.item_factory_machine);
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMaterialBean factorySurveyMaterialBean) {
        // The machine view id is used because the layout is shared with the machine list.
        TextView tvMaterial = holder.itemView.findViewById(R.id.tv_factory_machine_name);
        tvMaterial.setText(factorySurveyMaterialBean.getName());
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMaterialBean factorySurveyMaterialBean, int postion) {

    }

}
