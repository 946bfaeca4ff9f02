/*
 * Base class for adapters that feed LinearLayoutForListView. It holds a context and an item list,
 * answers count and item lookups from that list, and leaves building each row to getView. The two
 * click listener fields are public so subclasses can call them from the rows they build; this
 * class never calls them itself.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class LinearLayoutForListViewBaseAdapter {

    public Context context;
    /**
     * Stays null after the single-argument constructor until setData runs. getCount then returns 0
     * and getItem returns null.
     */
    private List<? extends Object> list;

    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, Object data, int position);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public interface OnItemChildClickListener {
        void onItemChildClicked(View view, Object data, int position);
    }

    public LinearLayoutForListViewBaseAdapter(Context context, List<? extends Object> list) {
        this.context = context;
        this.list = list;
    }

    public LinearLayoutForListViewBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the list does not rebuild the rows already shown; the adapter has to be passed to
     * setAdapter again.
     */
    public void setData(List<? extends Object> list) {
        this.list = list;
    }

    /**
     * Returns null when no context was given.
     */
    public LayoutInflater getLayoutInflater() {
        if (context != null)
            return LayoutInflater.from(context);
        return null;
    }

    public int getCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * An out-of-range position makes List.get throw an IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    /**
     * Called once per shown position by LinearLayoutForListView, with that layout as parent. The
     * returned view must not already have a parent, because it is added directly.
     */
    public abstract View getView(int position, ViewGroup parent);
}
