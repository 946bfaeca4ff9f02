/*
 * Lists tag names in swipeable rows, using the same row layout as the group list, whose revealed
 * menu offers update and delete. Both actions pass the row's MyTagModel and position to the
 * ItemMenuOnclick set by setMenuOnclick, then close the swipe menu. Rows are filled by the
 * three-argument convert; the two-argument one is left empty.
 */
package com.drasavel.crm.abker.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.custombean.MyTagModel;

import java.util.List;

public class MyTagAdapter extends CommonRecyclerAdapter<MyTagModel> {
    public MyTagAdapter(Context context, List<MyTagModel> datas) {
        super(context, datas, R.layout.item_my_group_tag_layout);
    }

    @Override
    public void convert(ViewHolder holder, MyTagModel item) {

    }

    @Override
    public void convert(ViewHolder holder, MyTagModel myTagModel, int position) {
        SwipeMenuLayout baseLayout = holder.itemView.findViewById(R.id.item_base_layout);
        TextView updateView = holder.itemView.findViewById(R.id.item_update_tv);
        TextView delView = holder.itemView.findViewById(R.id.item_del_tv);
        holder.setText(R.id.item_tv, myTagModel.getName());
        // Swipe settings are reapplied on every bind because row views are reused.
        baseLayout.setIos(false);
        baseLayout.setSwipeEnable(true);
        // The row body gets an empty click handler, so only the menu actions respond to taps.
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuOnclick != null)
                    menuOnclick.updateOnclick(myTagModel, position);
                baseLayout.smoothClose();
            }
        });
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback keeps the name delMyGroupOnclick but receives the tag model.
                if (menuOnclick != null)
                    menuOnclick.delMyGroupOnclick(myTagModel, position);
                // The menu closes whether or not a listener is set, so the row always slides back.
                baseLayout.smoothClose();
            }
        });
    }

    /**
     * Stays null until setMenuOnclick is called; menu taps then only close the row.
     */
    private MyTagAdapter.ItemMenuOnclick menuOnclick;

    public void setMenuOnclick(MyTagAdapter.ItemMenuOnclick menuOnclick) {
        this.menuOnclick = menuOnclick;
    }

    public interface ItemMenuOnclick {

        void delMyGroupOnclick(MyTagModel myTagModel, int position);

        void updateOnclick(MyTagModel myTagModel, int position);
    }

}
