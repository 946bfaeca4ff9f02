/*
 * Binds product classification rows for a list where the user picks either one classification or
 * several, and keeps the picks in its own list, selBeans. convert fills each row's name and sets
 * its checkbox from selBeans, matching by getProdtKindId rather than by object. Tapping a row
 * updates selBeans, writes the new count into the TextView given to setTipView, and redraws the
 * whole list. Tapping the row's sub-area instead hands the bean to the SubBtnOnclick listener.
 * setTipView has to be called before any row is tapped, because every tap writes to that view.
 */
package com.drasavel.crm.abker.adapter.product.classify;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品分类【单/多】选
 */

public class ProductClassifyListAdapter extends CommonRecyclerAdapter<ProductClassifyBean> {

    private Context mContext;
    private SubBtnOnclick mSubBtnOnclick;
    private List<ProductClassifyBean> datas;
    //是否是单选，默认是单选
    private boolean isOnlySel = true;
    /**
     * Current picks, matched by id. In single-choice mode a tap leaves at most one entry here.
     * setSelListBean can replace this list with a caller's list.
     */
    private List<ProductClassifyBean> selBeans = new ArrayList<>();
    //提示选中x个数据的tip
    private TextView tipView;

    public ProductClassifyListAdapter(Context context, List<ProductClassifyBean> beans) {
        super(context, beans, R.layout.item_product_classify);
        mContext = context;
        datas =  beans;
    }

    /**
     * Passing false for isSel switches to multi-choice; passing true keeps the single-choice
     * default.
     */
    public ProductClassifyListAdapter(Context context, List<ProductClassifyBean> beans, boolean isSel) {
        super(context, beans, R.layout.item_product_classify);
        mContext = context;
        isOnlySel = isSel;
        datas =  beans;
    }

    @Override
    public void convert(ViewHolder holder, ProductClassifyBean productClassifyBean, int position) {
        RelativeLayout itemLayout = (RelativeLayout) holder.itemView.findViewById(R.id.re_item_layout);
        TextView nameTv = (TextView) holder.itemView.findViewById(R.id.item_product_classify_name_tv);
        CheckBox itemCheckbox = (CheckBox) holder.itemView.findViewById(R.id.item_dialog_checkbox);
        LinearLayout subLayout = (LinearLayout) holder.itemView.findViewById(R.id.item_product_classify_son_lin);
        nameTv.setText(productClassifyBean.getName());
        // Single-choice mode checks a row only when its id equals the id of the first pick. With
        // no pick, every row is unchecked.
        if(isOnlySel) {
            if(StringUtils.isEmpty(selBeans)) {
                itemCheckbox.setChecked(false);
            } else if (selBeans.get(0).getProdtKindId() == productClassifyBean.getProdtKindId()) {
                itemCheckbox.setChecked(true);
            } else {
                itemCheckbox.setChecked(false);
            }
        } else {
            // Multi-choice mode checks a row when its id matches any pick. Both branches set the
            // checkbox, so a recycled row never keeps the previous row's state.
            if(isSelected(productClassifyBean)) {
                itemCheckbox.setChecked(true);
            } else {
                itemCheckbox.setChecked(false);
            }
        }
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single-choice mode, tapping the row that is already picked keeps it picked,
                // so a tap cannot clear the pick; a different row replaces it. Example: picks [id
                // 5], tap id 7 gives [id 7], and tapping id 7 again leaves [id 7].
                if(isOnlySel) {
                    if(StringUtils.isEmpty(selBeans)) {
                        selBeans.add(productClassifyBean);
                    } else if (selBeans.get(0).getProdtKindId() != productClassifyBean.getProdtKindId()) {
                        selBeans.clear();
                        selBeans.add(productClassifyBean);
                    }
                    showTextViewTip(1);
                } else {
                    // Multi-choice toggles by id: a picked id is removed and any other is
                    // appended. Example: picks [3, 5], tap 5 gives [3], then tap 9 gives [3, 9].
                    if(isSelected(productClassifyBean)) {
                        removeBean(productClassifyBean.getProdtKindId());
                    } else {
                        selBeans.add(productClassifyBean);
                    }
                }
                // This sets the final tip text in both modes: the list size, or 0 when StringUtils
                // reports the list empty. In single-choice mode the size here is 1.
                showTextViewTip(StringUtils.isEmpty(selBeans) ? 0 : selBeans.size());
                // A full refresh is needed because one tap can uncheck a row other than the one
                // tapped.
                notifyDataSetChanged();
            }
        });
        subLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on the sub-area do nothing.
                if(mSubBtnOnclick != null) {
                    mSubBtnOnclick.subBtnOnclick(productClassifyBean);
                }
            }
        });
    }

    /**
     * 判断商品是否已经被选中
     * @param bean
     * @return
     */
    private boolean isSelected(ProductClassifyBean bean) {
        // A linear scan by id, so a different object with the same id still counts as picked.
        if(StringUtils.isEmpty(selBeans)) {
            return false;
        }
        for (int i = 0; i < selBeans.size(); i++) {
            ProductClassifyBean proDean = selBeans.get(i);
            if(bean.getProdtKindId() == proDean.getProdtKindId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除已选中的产品
     * @param id
     */
    private void removeBean(int id) {
        if(StringUtils.isEmpty(selBeans)) {
            return;
        }
        // Removes only the first entry with the given id. Removing inside the loop does not skip
        // elements because the method returns right after.
        for (int i = 0; i < selBeans.size(); i++) {
            ProductClassifyBean bean = selBeans.get(i);
            if(id == bean.getProdtKindId()) {
                selBeans.remove(bean);
                return;
            }
        }
    }

    /**
     * 获取已选择的产品分类
     * @return
     */
    public List<ProductClassifyBean> getSelListBean() {
        // Callers get null, not an empty list, when nothing is picked. Otherwise they get the
        // adapter's own list, so changes they make to it change the picks.
        if(StringUtils.isEmpty(selBeans)) {
            return null;
        }
        return selBeans;
    }

    /**
     * 设置选中的产品
     * @param beans
     */
    public void setSelListBean(List<ProductClassifyBean> beans) {
        // A list that StringUtils.isEmpty reports as empty is ignored, so this cannot clear the
        // picks. A non-empty list is kept by reference, and later taps modify it.
        if(StringUtils.isEmpty(beans)) {
            return;
        }
        selBeans = beans;
    }

    public void setTipView(TextView textView) {
        tipView = textView;
    }

    public void setSubBtnOnclick(SubBtnOnclick onclick) {
        mSubBtnOnclick = onclick;
    }

    public interface SubBtnOnclick {
        void subBtnOnclick(ProductClassifyBean bean);
    }

    /**
     * Example: size 3 sets the text to 已选中3个分类.
     */
    private void showTextViewTip(int size) {
        tipView.setText("已选中" + size + "个分类");
    }

    /**
     * Binding for this adapter happens in the overload that takes a position; this overload does
     * nothing.
     */
    @Override
    public void convert(ViewHolder holder, ProductClassifyBean productClassifyBean) {

    }
}
