/*
 * Shows a list of filter labels as selectable text rows. Rows are single-select by default, or
 * multi-select when the three-argument constructor passes false. A click updates selPosition or
 * selPositions and then rebinds every row, and onBindViewHolder turns that state into each label's
 * selected flag. Callers read the choice through getSelPosition or getMuiSelPosition, restore it
 * with the setters, and reset it with clearState.
 */
package com.drasavel.crm.abker.adapter.email.member_email;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberFilterItemAdapter extends RecyclerView.Adapter<MemberFilterItemAdapter.BaseViewHolder> {

    private ArrayList<String> mData;
    private Context mContext;
    /**
     * The single-select choice; -1 means nothing is chosen, so no row matches during bind.
     */
    private int selPosition = -1;
    /**
     * Multi-select choices are stored as adapter positions, not label values, so they refer to
     * rows by index in mData.
     */
    private List<Integer> selPositions = new ArrayList<>();

    private boolean isSingleSelect = true;

    public MemberFilterItemAdapter(Context mContext, ArrayList<String> data) {
        mData = data;
        this.mContext = mContext;

    }

    public MemberFilterItemAdapter(Context mContext, ArrayList<String> data, boolean isSingleSelect) {
        mData = data;
        this.mContext = mContext;
        this.isSingleSelect = isSingleSelect;
    }

    /**
     * The selection state is kept, so earlier positions now mark the new list's rows at the same
     * indexes.
     */
    public void updateData(ArrayList<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void clearState() {
        selPositions.clear();
        selPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_style_1_layout, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {

        if (holder instanceof DefaultViewHolder) {
            String model = mData.get(position);
            ((DefaultViewHolder) holder).name.setText(StringUtils.isEmpty(model) ? "" : model);

            if (isSingleSelect) {
                ((DefaultViewHolder) holder).name.setSelected(selPosition == position);
            } else {
                ((DefaultViewHolder) holder).name.setSelected(selPositions.contains(position));
            }

            ((DefaultViewHolder) holder).name.setOnClickListener(v -> {
                if (isSingleSelect) {
                    // Clicking an already chosen row in single mode leaves it chosen; only
                    // clearState or setSelPosition changes that.
                    selPosition = position;
                } else {
                    if (!selPositions.contains(position)) {
                        selPositions.add(position);
                    } else {
                        // The cast to Integer makes List.remove match by value instead of by
                        // index. With selPositions [5, 2], remove(2) by index would throw, while
                        // remove((Integer) 2) leaves [5].
                        selPositions.remove((Integer) position);
                    }
                }
                // Rebinding every row also refreshes the position that each click listener
                // captured.
                notifyDataSetChanged();
            });

        }

    }

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Returns the live list, so a caller's changes alter the adapter's selection directly.
     */
    public List<Integer> getMuiSelPosition() {
        return selPositions;
    }

    /**
     * Nothing is rebound here; the new choice shows at the next notify or bind.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public void setSelPositions(List<Integer> selPositions) {
        // An empty list is ignored, so this cannot clear the selection; clearState does that.
        if (!StringUtils.isEmpty(selPositions)) {
            this.selPositions = selPositions;
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so onCreateViewHolder always builds a
        // DefaultViewHolder.
        return super.getItemViewType(position);
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DefaultViewHolder extends BaseViewHolder {

        TextView name;

        DefaultViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name_tv);
        }
    }

    private void toListString() {
        // Logs each selected position next to its index in the list.
        for (int i = 0; i < selPositions.size(); i++) {
            MyLog.d("list" + i + "=" + selPositions.get(i));
        }
    }

}
