/*
 * Shows a list of factory survey machines, one row each, and writes the equipment name into the
 * row's single text view; the position-aware convert overload does nothing.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.FactorySurveyMachineBean;

import java.util.List;

public class MachineRecycleAdapter extends CommonRecyclerAdapter<FactorySurveyMachineBean>{

    /**
     * Always inflates the factory machine row; the layoutId parameter is accepted but not passed
     * to the base class.
     */
    public MachineRecycleAdapter(Context context, List<FactorySurveyMachineBean> data, int layoutId) {
        super(context, data, R.layout.item_factory_machine);
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMachineBean factorySurveyMachineBean) {
        ((TextView)holder.itemView.findViewById(R.id.tv_factory_machine_name)).setText(factorySurveyMachineBean.getEqpName());
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMachineBean o, int postion) {

    }
}
