/*
 * Shows NuggetCompanyModel rows through BaseQuickAdapter, and each row can slide open to reveal a
 * checkbox. The field mState, NORMAL or SLIDE, is shared by the adapter and its holders. bind
 * snaps a newly bound row to the current state without animation. openItemAnimation and
 * closeItemAnimation change the state and animate every holder recorded in mSlideViewHolders.
 * convert appends each bound holder to that list. selectAll and clearCheck act on the checkbox
 * widgets of those recorded holders, while bind sets each box from the model's checked flag.
 */
package com.drasavel.crm.abker.adapter.nugget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.SlideRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class NuggetDataListAdapter extends BaseQuickAdapter<NuggetCompanyModel, NuggetDataListAdapter.MovieViewHolder> {

    /**
     * NORMAL and SLIDE are the two values mState takes here. bind's switch handles only these two;
     * any other value would leave the checkbox visibility and slide position untouched.
     */
    public static final int NORMAL = 1000;
    public static final int SLIDE = 2000;

    private int mState = NORMAL;


    /**
     * Holders recorded by convert; they are the only rows that the animation and check methods
     * reach.
     */
    private List<MovieViewHolder> mSlideViewHolders = new ArrayList<>();


    public NuggetDataListAdapter(Context mContext, List<NuggetCompanyModel> mData) {
        super(R.layout.item_nugget_list_layout, mData);
        // The super constructor takes only the layout and data, so the context used by convert for
        // colours is set here.
        this.mContext = mContext;
    }

    /**
     * The state is set before animating so that rows bound afterwards open directly in bind
     * instead of appearing closed.
     */
    public void openItemAnimation() {
        mState = SLIDE;
        for (MovieViewHolder viewHolder : mSlideViewHolders) {
            viewHolder.openItemAnimation();
        }
    }

    public void closeItemAnimation() {
        mState = NORMAL;
        for (MovieViewHolder viewHolder : mSlideViewHolders) {
            viewHolder.closeItemAnimation();
        }
    }


    /**
     * Changes the checkbox widgets of recorded holders only; this method does not write any
     * model's checked flag.
     */
    public void clearCheck() {
        for (MovieViewHolder viewHolder : mSlideViewHolders) {
            viewHolder.checkBox.setChecked(false);
        }
    }

    /**
     * setChecked also applies to boxes that bind disabled, so rows with isAdd 1 become checked
     * here as well.
     */
    public void selectAll() {
        for (MovieViewHolder viewHolder : mSlideViewHolders) {
            viewHolder.checkBox.setChecked(true);
        }

    }


    @Override
    protected void convert(MovieViewHolder holder, NuggetCompanyModel item) {

        holder.setText(R.id.item_nugget_company_name_tv, StringUtils.formatValue(item.getCompanyName()));
        // The added label's view is looked up directly because both its text and its colour depend
        // on isAdd; 2 gives the not-added text and colour.
        TextView company = (TextView) holder.itemView.findViewById(R.id.item_nugget_added_state);
        company.setText(item.getIsAdd() == 2 ? "未添加" : "已添加");
        company.setTextColor(mContext.getResources().getColor(item.getIsAdd() == 2 ? R.color.item_unAdd_text_color : R.color.item_added_text_color));
        holder.setText(R.id.item_nugget_area_tv, StringUtils.formatValue(item.getCountry()));
        holder.setText(R.id.item_nugget_industry_tv, StringUtils.formatValue(item.getIndustry()));
        // bind runs before the holder is recorded, so the holder's checkbox and slide position
        // already match mState when later animations reach it.
        holder.bind(item);
        mSlideViewHolders.add(holder);

    }

    public class MovieViewHolder extends BaseViewHolder {

        SlideRelativeLayout relativeLayout;

        private NuggetCompanyModel mItemBean;

        CheckBox checkBox;

        public MovieViewHolder(View itemView) {
            super(itemView);

            relativeLayout = (SlideRelativeLayout) itemView.findViewById(R.id.item_nugget_root);
            checkBox = (CheckBox) getView(R.id.check_box);

            // Registers the root for BaseQuickAdapter's child-click callback, so taps are reported
            // through the adapter's child-click listener.
            addOnClickListener(R.id.item_nugget_root);
        }

        public void bind(NuggetCompanyModel itemBean) {
            mItemBean = itemBean;
            // isAdd 1 disables user toggling of the box; any other value enables it.
            if (itemBean.getIsAdd() == 1){
                checkBox.setEnabled(false);
            }else {
                checkBox.setEnabled(true);
            }
            checkBox.setChecked(mItemBean.isChecked());
            // Snaps to the current mode with no animation, so rows scrolled in during SLIDE appear
            // already open with the box visible.
            switch (mState) {
                case NORMAL:
                    checkBox.setVisibility(View.GONE);
                    relativeLayout.close();
                    break;

                case SLIDE:
                    checkBox.setVisibility(View.VISIBLE);
                    relativeLayout.open();
                    break;
            }
        }

        /**
         * The box is shown after the open animation starts, and on close it is hidden before the
         * layout slides back.
         */
        public void openItemAnimation() {
            relativeLayout.openAnimation();
            checkBox.setVisibility(View.VISIBLE);
        }

        public void closeItemAnimation() {
            checkBox.setVisibility(View.GONE);
            relativeLayout.closeAnimation();
        }
    }

}
