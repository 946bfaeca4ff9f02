/*
 * Lists factory survey machines by getEqpName in the item_factory_machine layout, which
 * MaterialRecycleAdapter also uses. Only the two-argument convert binds data; the overload that
 * takes a position is empty.
 */
package com.drasavel.crm.abker.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.FactorySurveyMachineBean;

import java.util.List;

public class MachineRecycleAdapter extends CommonRecyclerAdapter<FactorySurveyMachineBean> {

    public MachineRecycleAdapter(Context context, List<FactorySurveyMachineBean> mData, int layoutId) {
        super(context, mData, R.layout.item_factory_machine);
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMachineBean factorySurveyMachineBean) {
        // Despite the tvMaterial name, this view shows getEqpName from the machine bean.
        TextView tvMaterial = holder.itemView.findViewById(R.id.tv_factory_machine_name);
        tvMaterial.setText(factorySurveyMachineBean.getEqpName());
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMachineBean factorySurveyMachineBean, int postion) {

    }

}
