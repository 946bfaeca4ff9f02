/*
 * Shows a FilterItem's options in a bottom dialog and reports the user's choice to an
 * OnFilterResultListener. Builder collects the item and the listener, and newInstance copies them
 * onto a new dialog and sets single-select or multi-select mode from the item's style. Selection
 * lives in each option's isSelect flag and is changed in place on the item's own option list. It
 * is therefore shared with the caller and with FilterTabView, and it stays set across openings. In
 * single mode a tap reports the option and closes the dialog. In multi mode taps only toggle flags
 * until Done reports the selected list.
 */
package com.drasavel.crm.abker.widght.filter_tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterBottomDialog extends BaseDialogFragment {
    private OnFilterResultListener mOnFilterResultListener;
    private FilterItem filterItem;
    private FilterAdapter mAdapter;
    @BindView(R.id.filter_title)
    TextView titleTx;
    @BindView(R.id.filter_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.filter_reset_btn)
    TextView resetTx;
    @BindView(R.id.filter_done_btn)
    TextView doneTx;

    private boolean isMultiSelect = false;

    public interface OnFilterResultListener {
        void onSingleResult(FilterOptions options);

        void onMultiResult(List<FilterOptions> options);
    }

    public static FilterBottomDialog newInstance(Builder builder) {
        FilterBottomDialog dialog = new FilterBottomDialog();
        // setFilterItem must have been called on the builder, because the style is read from the
        // item here.
        dialog.isMultiSelect = builder.filterItem.getStyle() == FilterStyle.MULTI_SELECT  ;
        dialog.filterItem = builder.filterItem;
        dialog.mOnFilterResultListener = builder.listener;
        return dialog;
    }

    @Override
    protected void initView() {
        // Re-created by the system (rotation, process restore), the dialog has lost the caller's
        // item and listener, so it closes instead of failing on the missing item.
        if (filterItem == null) {
            dismiss();
            return;
        }
        titleTx.setText(filterItem.getTitle());
        // The reset and done buttons appear only in multi-select mode, the only mode that uses
        // them.
        bottomLayout.setVisibility(isMultiSelect ? View.VISIBLE : View.GONE);
        mAdapter = new FilterAdapter(filterItem.getOptions());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Closing by the close button or by filterDialog_layout reports nothing, but flags toggled in
     * multi mode stay set on the options.
     */
    @OnClick({R.id.filter_close, R.id.filterDialog_layout})
    void clickClose() {
        dismiss();
    }

    @OnClick(R.id.filter_reset_btn)
    void clickReset() {
        // Clears every flag without calling the listener. The cleared state reaches the caller
        // only through Done or through the shared options.
        for (int i = 0; i < filterItem.getOptions().size(); i++) {
            filterItem.getOptions().get(i).isSelect = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.filter_done_btn)
    void clickDone() {
        // Collects the selected options in list order. An empty list is still reported when
        // nothing is selected.
        List<FilterOptions> selectList = new ArrayList<>();
        for (int i = 0; i < filterItem.getOptions().size(); i++) {
            FilterOptions item = filterItem.getOptions().get(i);
            if (item.isSelect) {
                selectList.add(item);
            }
        }
        if (mOnFilterResultListener != null) {
            mOnFilterResultListener.onMultiResult(selectList);
        }
        mAdapter.notifyDataSetChanged();
        dismiss();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // mAdapter is created by initView, unless the dialog closed there for want of its item.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isMultiSelect) {
                FilterOptions item = filterItem.getOptions().get(position);
                item.isSelect = !item.isSelect;
            } else {
                // Marks only the tapped option as selected, reports that option through
                // onSingleResult and closes the dialog.
                for (int i = 0; i < filterItem.getOptions().size(); i++) {
                    FilterOptions item = filterItem.getOptions().get(i);
                    item.isSelect = i == position;
                    if (i == position) {
                        if (mOnFilterResultListener != null) {
                            mOnFilterResultListener.onSingleResult(item);
                        }
                    }
                    dismiss();
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_filter_bottom;
    }

    public static class Builder {
        private FilterItem filterItem;
        private OnFilterResultListener listener;

        public Builder setFilterItem(FilterItem filterItem) {
            this.filterItem = filterItem;
            return this;
        }

        public Builder setListener(OnFilterResultListener listener) {
            this.listener = listener;
            return this;
        }

        public FilterBottomDialog create() {
            return FilterBottomDialog.newInstance(this);
        }
    }
}
