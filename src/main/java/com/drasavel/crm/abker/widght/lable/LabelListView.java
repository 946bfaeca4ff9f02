/*
 * Label list bound to EmailTagModel. It feeds BaseLabelListView each tag's name and color strings
 * straight from the model's fields. The constructors chain down to the three-argument one, with
 * null attributes and style 0 as the defaults.
 */
package com.drasavel.crm.abker.widght.lable;

import android.content.Context;
import android.util.AttributeSet;

import com.drasavel.crm.abker.modelbean.email.EmailTagModel;

/**
 * 该demo 只是简单实现，对 EmailTagModel 进行 label 布局
 */
public class LabelListView extends BaseLabelListView<EmailTagModel> {


    public LabelListView(Context context) {
        this(context, null);
    }

    public LabelListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLabelName(EmailTagModel model) {
        // Each getter returns its field unchanged and does no null or format check, so a missing
        // value reaches the base view as it is.
        return model.name;
    }

    @Override
    public String getTextColor(EmailTagModel model) {
        return model.textColor;
    }

    @Override
    public String getBackgroundColor(EmailTagModel model) {
        return model.backgroudColor;
    }

    @Override
    public String getStrokeColor(EmailTagModel emailTagModel) {
        return emailTagModel.strokeColor;
    }


}
