/*
 * Shows one icon and one label per PhoneNumData row. getView lets the host reach a specific row's
 * itemPhoneNum_guiView.
 */
package com.drasavel.crm.abker.global_phone.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.global_phone.model.PhoneNumData;

import java.util.List;

public class PhoneNumAdapter extends BaseQuickAdapter<PhoneNumData,BaseViewHolder> {

    public PhoneNumAdapter(List<PhoneNumData> list){
        super(R.layout.item_phone_num,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneNumData item) {
        ImageView imageView = helper.getView(R.id.itemPhoneNum_img);
        imageView.setImageResource(item.getImgRes());
        helper.setText(R.id.itemPhoneNum_text, item.getValue());
    }

    /**
     * Returns the view from the row at this position, which can be null if that position has no
     * bound view holder in recyclerView.
     */
    public View getView(RecyclerView recyclerView, int position){
        return getViewByPosition(recyclerView,position,R.id.itemPhoneNum_guiView);
    }
}
