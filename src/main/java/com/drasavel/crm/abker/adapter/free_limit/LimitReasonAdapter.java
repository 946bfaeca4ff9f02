/*
 * Lists reason entries, each a description with a checkbox, in single-select or multi-select mode.
 * The mode is chosen at construction and is single by default. Single mode tracks one index in
 * selPosition, with -1 for none; multi mode keeps the chosen indexes in selPositions. Each row tap
 * updates that state and redraws the whole list, and callers read the result through
 * getSelPosition or getMuiSelPosition.
 */
package com.drasavel.crm.abker.adapter.free_limit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.free_limit.LimitReasonModel;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitReasonAdapter extends RecyclerView.Adapter<LimitReasonAdapter.BaseViewHolder> {

    private Context mContext;
    private ArrayList<LimitReasonModel> mData;
    /**
     * -1 means nothing is chosen, so no row is checked until a tap or a call to setSelPosition.
     */
    private int selPosition = -1;
    private List<Integer> selPositions = new ArrayList<>();
    private boolean isSingleSelect = true;

    public LimitReasonAdapter(Context mContext, ArrayList<LimitReasonModel> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    public LimitReasonAdapter(Context mContext, ArrayList<LimitReasonModel> mData, boolean isSingleSelect) {
        this.mData = mData;
        this.mContext = mContext;
        this.isSingleSelect = isSingleSelect;
    }

    /**
     * Selection indexes are kept as they are, so afterwards they point at positions in the new
     * list.
     */
    public void updateData(ArrayList<LimitReasonModel> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public LimitReasonAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reason_layout, parent, false);
        BaseViewHolder baseViewHolder;
        baseViewHolder = new DefaultViewHolder(view);
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            // A null or empty description shows as an empty string.
            String name = mData.get(position).getDesc();
            ((DefaultViewHolder) holder).name.setText(StringUtils.isEmpty(name) ? "" : name);

            // The mode decides which selection state drives the checkbox.
            if (isSingleSelect) {
                ((DefaultViewHolder) holder).dialogCheckbox.setChecked(selPosition == position);
            } else {
                ((DefaultViewHolder) holder).dialogCheckbox.setChecked(selPositions.contains(position));
            }

            ((DefaultViewHolder) holder).dialog_item_layout.setOnClickListener((view) -> {
                // Single mode just replaces the index, so the previously chosen row loses its
                // check on the redraw below.
                if (isSingleSelect) {
                    selPosition = position;
                } else {
                    if (selPositions.contains(position)) {
                        // Integer.valueOf makes this remove by value rather than by index. With
                        // [3, 0], tapping row 0 leaves [3], while remove(0) would drop the 3.
                        selPositions.remove(Integer.valueOf(position));
                    } else {
                        selPositions.add(position);
                    }
                }

                // A full refresh is needed because in single mode a tap can change another row's
                // checkbox.
                notifyDataSetChanged();
            });
        }
    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Returns the live list, in tap order, not a copy.
     */
    public List<Integer> getMuiSelPosition() {
        return selPositions;
    }

    /**
     * Does not redraw; the new index only shows after the next notify.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    /**
     * Stores the given list itself, so later taps change the caller's list. A list that
     * StringUtils.isEmpty reports as empty leaves the current list in place.
     */
    public void setSelPositions(List<Integer> selPositions) {
        if (!StringUtils.isEmpty(selPositions)){
            this.selPositions = selPositions;
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private void toListString(){
        for (int i = 0 ; i < selPositions.size() ; i++) {
            MyLog.d("list" + i + "=" + selPositions.get(i));
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onCreateViewHolder always builds this type, so the instanceof check in binding holds for
     * every holder made here.
     */
    public static class DefaultViewHolder extends BaseViewHolder {

        TextView name;
        CheckBox dialogCheckbox;
        View bottomLine;
        RelativeLayout dialog_item_layout;

        DefaultViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.dialog_item_name_tv);
            dialogCheckbox = itemView.findViewById(R.id.item_dialog_checkbox);
            bottomLine = itemView.findViewById(R.id.dialog_item_line);
            dialog_item_layout = itemView.findViewById(R.id.dialog_item_layout);
        }
    }

}
