/*
 * Shows a plain list of strings, one per row, in tv_factory_survey_name of item_factory_survey.
 * The position-aware convert does nothing, and the layoutId argument is not used.
 */
package com.drasavel.crm.ABKE.adapter;

import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;

import android.content.Context;
import android.widget.TextView;

import com.drasavel.crm.abker.R;

import java.util.List;

public class FactorySurveyAdapter extends CommonRecyclerAdapter<String> {
    public FactorySurveyAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, R.layout.item_factory_survey);
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        TextView tv_factory_survey_name = (TextView) holder.itemView.findViewById(R.id.tv_factory_survey_name);
        tv_factory_survey_name.setText(item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {

    }
}
