/*
 * A RecyclerView adapter for a list dialog of strings, in single-select or multi-select mode as
 * chosen at construction. Each bound row shows its text and a CheckBox. In single mode the box
 * state comes from selPosition, and in multi mode from selPositions. A row click updates that
 * state and rebinds every row. Selections are stored as row positions, not strings, so they
 * survive updateData and then mark whatever rows sit at those positions.
 */
package com.drasavel.crm.abker.widght.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表对话框
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.BaseViewHolder> {
    private Context mContext;
    private List<String> mData;
    /**
     * -1 means that no row is chosen in single-select mode.
     */
    private int selPosition = -1;
    /**
     * Positions picked in multi-select mode, kept in the order they were first clicked.
     */
    private List<Integer> selPositions = new ArrayList<>();
    /**
     * True unless the three-argument constructor is given false.
     */
    private boolean isSingleSelect = true;
    public DialogListAdapter(Context mContext, List<String> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }
    public DialogListAdapter(Context mContext, List<String> mData,boolean isSingleSelect) {
        this.mData = mData;
        this.mContext = mContext;
        this.isSingleSelect = isSingleSelect;
    }

    public void updateData(List<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_list_dialog_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            String dialogModel = mData.get(position);
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            // Whatever StringUtils.isEmpty treats as empty is shown as empty text.
            defaultViewHolder.name.setText(StringUtils.isEmpty(dialogModel) ? "" : dialogModel);
            if (isSingleSelect){
                defaultViewHolder.dialogCheckbox.setChecked(selPosition == position);
            }else {
                defaultViewHolder.dialogCheckbox.setChecked(selPositions.contains(position));
            }

            // The captured position stays current because every click ends in
            // notifyDataSetChanged, which binds each row again with its present position.
            defaultViewHolder.dialog_item_layout.setOnClickListener(v -> {
                if (isSingleSelect){
                    // Clicking the selected row again keeps it selected, so single mode never
                    // clears a choice by clicking.
                    selPosition = position;
                }else {
                    if (!selPositions.contains(position)){
                        selPositions.add(position);
                    }else {
                        // Integer.valueOf makes this remove the value, not the element at that
                        // index. For example, with [2, 0], a click on row 0 must drop the 0,
                        // whereas remove(0) by index would drop the 2.
                        selPositions.remove(Integer.valueOf(position));                }
                    }
                notifyDataSetChanged();
            });
        }
    }

    /**
     * 选中的位置
     *
     * @return 位置
     */
    public int getSelPosition() {
        return selPosition;
    }
    public List<Integer> getMuiSelPosition() {
        // Returns the live list, so changes the caller makes to it show in later binds.
        return selPositions;
    }
    /**
     * 设置默认选中位置
     *
     * @param selPosition
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
    public void setSelPositions(List<Integer> selPosition) {
        // A list that StringUtils.isEmpty reports as empty leaves the current selection in place.
        // Any other list is stored itself, not copied.
        if (!StringUtils.isEmpty(selPosition))
        this.selPositions = selPosition;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView name;
        CheckBox dialogCheckbox;
        View bottomLine;
        RelativeLayout dialog_item_layout;

        DefaultViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.dialog_item_name_tv);
            this.dialogCheckbox = (CheckBox) itemView.findViewById(R.id.item_dialog_checkbox);
            this.bottomLine = itemView.findViewById(R.id.dialog_item_line);
            this.dialog_item_layout = itemView.findViewById(R.id.dialog_item_layout);
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    private void toListString() {
        for (int i = 0; i < selPositions.size(); i++) {
            MyLog.d("list" + i + "=" + selPositions.get(i));
        }
    }
}
