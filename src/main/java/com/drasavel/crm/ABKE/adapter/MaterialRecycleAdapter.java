/*
 * Lists factory survey materials by name, reusing the factory machine row layout and its name text
 * view; the position overload does nothing.
 */
package com.drasavel.crm.ABKE.adapter;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.FactorySurveyMaterialBean;

import java.util.List;

public class MaterialRecycleAdapter extends CommonRecyclerAdapter<FactorySurveyMaterialBean>{

    /**
     * The machine row layout is hard-coded here, so the layoutId argument has no effect.
     */
    public MaterialRecycleAdapter(Context context, List<FactorySurveyMaterialBean> data, int layoutId) {
        super(context, data, R.layout.item_factory_machine);
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMaterialBean factorySurveyMaterialBean) {
        ((TextView)holder.itemView.findViewById(R.id.tv_factory_machine_name)).setText(factorySurveyMaterialBean.getName());
    }

    @Override
    public void convert(ViewHolder holder, FactorySurveyMaterialBean o, int postion) {

    }
}
