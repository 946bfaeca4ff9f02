/*
 * Lists group names in swipeable rows whose revealed menu offers update and delete. Both menu
 * actions pass the row's MyGroupModel and position to the ItemMenuOnclick set by setMenuOnclick,
 * then close the swipe menu. Rows are filled by the three-argument convert; the two-argument one
 * is left empty.
 */
package com.drasavel.crm.abker.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;

import java.util.List;

public class MyGroupAdapter extends CommonRecyclerAdapter<MyGroupModel> {
    public MyGroupAdapter(Context context, List<MyGroupModel> datas) {
        super(context, datas, R.layout.item_my_group_tag_layout);
    }

    @Override
    public void convert(ViewHolder holder, MyGroupModel item) {

    }

    @Override
    public void convert(ViewHolder holder, MyGroupModel myGroupModel, int position) {
        SwipeMenuLayout baseLayout = holder.itemView.findViewById(R.id.item_base_layout);
        TextView updateView = holder.itemView.findViewById(R.id.item_update_tv);
        TextView delView = holder.itemView.findViewById(R.id.item_del_tv);
        holder.setText(R.id.item_tv, myGroupModel.getName());
        // Swipe settings are reapplied on every bind because row views are reused.
        baseLayout.setIos(false);
        baseLayout.setSwipeEnable(true);
        // The row body gets an empty click handler, so tapping outside the menu does nothing here.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuOnclick != null)
                    menuOnclick.updateOnclick(myGroupModel, position);
                // The menu closes after the callback whether or not a listener is set, so the row
                // always slides back.
                baseLayout.smoothClose();
            }
        });
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuOnclick != null)
                    menuOnclick.delMyGroupOnclick(myGroupModel, position);
                baseLayout.smoothClose();
            }
        });
    }

    /**
     * Stays null until setMenuOnclick is called; menu taps then only close the row.
     */
    private ItemMenuOnclick menuOnclick;

    public void setMenuOnclick(ItemMenuOnclick menuOnclick) {
        this.menuOnclick = menuOnclick;
    }

    public interface ItemMenuOnclick {

        void delMyGroupOnclick(MyGroupModel myGroupModel, int position);

        void updateOnclick(MyGroupModel myGroupModel, int position);
    }

}
