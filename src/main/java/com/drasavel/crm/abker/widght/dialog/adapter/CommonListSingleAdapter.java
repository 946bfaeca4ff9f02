/*
 * Binds strings as rows with a checkbox image, where at most one row shows as selected: the one
 * whose layout position equals nowSelectPosition. A tap on another row moves nowSelectPosition
 * there and rebinds the whole list, so the old row clears and the new one fills. Callers read the
 * choice back through getNowSelectPosition.
 */
package com.drasavel.crm.abker.widght.dialog.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;

import java.util.List;

public class CommonListSingleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommonListSingleAdapter(List<String> data) {
        super(R.layout.item_dialog_common_list, data);
    }

    private int checkBoxGravity = Gravity.RIGHT;
    /**
     * Starts at 0, so the first row shows as selected until setNowSelectPosition is called. A
     * value outside the list selects no row.
     */
    private int nowSelectPosition;
    private String unit;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getNowSelectPosition() {
        return nowSelectPosition;
    }

    public void setCheckBoxGravity(int checkBoxGravity) {
        this.checkBoxGravity = checkBoxGravity;
    }

    public void setNowSelectPosition(int nowSelectPosition) {
        this.nowSelectPosition = nowSelectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A non-empty unit is appended to each row's text; for example, item 5 with unit kg shows
        // 5kg.
        if (TextUtils.isEmpty(unit)) {
            helper.setText(R.id.itemDialogList_text, item);
        } else {
            helper.setText(R.id.itemDialogList_text, item + unit);
        }

        helper.setImageResource(R.id.itemDialogList_image, helper.getLayoutPosition() == nowSelectPosition ? R.drawable.common_checkbox_select : R.drawable.common_checkbox_normal);
        helper.setImageResource(R.id.itemDialogList_imageLeft, helper.getLayoutPosition() == nowSelectPosition ? R.drawable.common_checkbox_select : R.drawable.common_checkbox_normal);
        helper.setGone(R.id.itemDialogList_image, checkBoxGravity == Gravity.RIGHT);
        helper.setGone(R.id.itemDialogList_imageLeft, checkBoxGravity == Gravity.LEFT);
        helper.getView(R.id.dialog_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected changes nothing and skips the redraw.
                if (helper.getLayoutPosition() == nowSelectPosition) return;
                nowSelectPosition = helper.getLayoutPosition();
                notifyDataSetChanged();
            }
        });
    }
}
