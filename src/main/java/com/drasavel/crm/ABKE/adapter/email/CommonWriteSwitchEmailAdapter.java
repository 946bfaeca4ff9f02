/*
 * Offers a one-of-many choice of email addresses when writing mail, using the item_mail_chose row
 * of address text plus checkbox. A tap on either the checkbox or the surrounding row rewrites the
 * selected flag of every entry so only the tapped one is true, then refreshes the list. The public
 * dataList shares its list object with the base adapter, so the flags set here drive the next
 * bind.
 */
package com.drasavel.crm.ABKE.adapter.email;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter2;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;

import java.util.List;

public class CommonWriteSwitchEmailAdapter extends CommonRecyclerAdapter2<CurrencyEmailModel> {

    /**
     * This holds the same list as the base adapter, which lets the caller find the chosen address
     * by scanning the selected flags.
     */
    public List<CurrencyEmailModel> dataList;

    public CommonWriteSwitchEmailAdapter(Context context, List<CurrencyEmailModel> datas) {
        super(context, datas, R.layout.item_mail_chose);
        dataList = datas;
    }

    @Override
    public void convert(ViewHolder holder, CurrencyEmailModel item) {
    }

    @Override
    public void convert(ViewHolder holder, CurrencyEmailModel item, final int postion) {
        TextView tv_content = holder.itemView.findViewById(R.id.tv_content) ;
        tv_content.setText(item.getEmail());
        CheckBox cb = holder.itemView.findViewById(R.id.cb) ;
        // The checkbox follows the model's flag on every bind, so a reused row cannot show a stale
        // check.
        cb.setChecked(item.isSelected());
        //  点击整行
        RelativeLayout rl_chose = holder.itemView.findViewById(R.id.rl_chose) ;
        // The position is captured when the row is bound. The loop marks only that index as
        // selected and every other index as unselected, so three entries with row 0 tapped become
        // true, false, false.
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0;i<dataList.size();i++){
                    dataList.get(i).setSelected(i == postion?true:false);
                }
                notifyDataSetChanged();
            }
        });
        // The row click repeats the checkbox logic so that a tap anywhere on the row selects it.
        rl_chose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for(int i=0;i<dataList.size();i++){
                    dataList.get(i).setSelected(i == postion?true:false);
                }
                notifyDataSetChanged();
            }
        });

    }
}
