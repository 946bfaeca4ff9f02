/*
 * Binds strings as rows with a checkbox image and lets the user select any number of them. The
 * selection is the list of selected strings in nowSelectUser: convert reads it to pick each row's
 * image, and a row click runs clickPosition, which changes that list and redraws the row.
 * setNowSelectUser must be called before the list is bound, because both convert and clickPosition
 * read that list.
 */
package com.drasavel.crm.abker.widght.dialog.adapter;

import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonListAdapter(List<String> data) {
        super(R.layout.item_dialog_common_list, data);
    }

    private int checkBoxGravity = Gravity.RIGHT;

    public void setCheckBoxGravity(int checkBoxGravity) {
        this.checkBoxGravity = checkBoxGravity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.itemDialogList_text, item);
        helper.setImageResource(R.id.itemDialogList_image, nowSelectUser.contains(item) ? R.drawable.common_checkbox_select : R.drawable.common_checkbox_normal);
        helper.setImageResource(R.id.itemDialogList_imageLeft, nowSelectUser.contains(item) ? R.drawable.common_checkbox_select : R.drawable.common_checkbox_normal);
        // Only the image on the chosen side is shown, and a gravity other than LEFT or RIGHT hides
        // both.
        helper.setGone(R.id.itemDialogList_image, checkBoxGravity == Gravity.RIGHT);
        helper.setGone(R.id.itemDialogList_imageLeft, checkBoxGravity == Gravity.LEFT);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition(helper.getLayoutPosition());
            }
        });

    }

    private List<String> nowSelectUser;
    public void setNowSelectUser(List<String> nowSelectUser) {
        // A null or empty input gives a new list. Any other list is stored itself, so clicks add
        // to and remove from the caller's own list.
        this.nowSelectUser = CollectionUtils.isEmpty(nowSelectUser) ? new ArrayList<>() : nowSelectUser;
    }
    public List<String> getNowSelectUser() {
        return nowSelectUser;
    }

    public void clickPosition(int position) {
        // Matching is by text, so rows holding equal strings are checked and cleared together.
        if (nowSelectUser.contains(mData.get(position))) {
            nowSelectUser.remove(mData.get(position));
        } else {
            nowSelectUser.add(mData.get(position));
        }
        notifyItemChanged(position);
    }
}
