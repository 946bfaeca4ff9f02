/*
 * Lists ProductBean search results with name, kind, number and image, and tracks the chosen
 * products in selBeans, matched by prodtId. The constructor picks the mode: single-select by
 * default, which keeps one bean and replaces it when another row is tapped, or multi-select, which
 * toggles each bean in and out. Each row tap updates selBeans, writes the selected count into
 * tipView and rebinds all rows, so the checkboxes follow selBeans. setTipView has to be called
 * before any row is tapped, because the click handler writes to that view.
 */
package com.drasavel.crm.abker.adapter.product;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CommonRecyclerAdapter;
import com.drasavel.crm.abker.adapter.ViewHolder;
import com.drasavel.crm.abker.modelbean.prodt.ProductBean;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchListAdapter extends CommonRecyclerAdapter<ProductBean> {

    private TextView tipView;
    /**
     * Defaults to true, so the two-argument constructor gives single-select.
     */
    private  boolean isOnlySel = true;

    /**
     * Holds the current selection; setSelListBean can replace it with a caller's list object.
     */
    private List<ProductBean> selBeans = new ArrayList<>();
    private List<ProductBean> datas;
    private Context mContext;

    public ProductSearchListAdapter(Context context, List<ProductBean> mData) {
        super(context, mData, R.layout.item_search_product);
        mContext = context;
        datas = mData;
    }

    public ProductSearchListAdapter(Context context, List<ProductBean> mData,boolean only) {
        super(context, mData, R.layout.item_search_product);
        mContext = context;
        isOnlySel = only;
        datas = mData;
    }

    @Override
    public void convert(ViewHolder viewHolder, ProductBean item, int position) {
        RelativeLayout reItem = (RelativeLayout) viewHolder.itemView.findViewById(R.id.re_item_layout);
        TextView productName = (TextView) viewHolder.itemView.findViewById(R.id.tv_item_product_name);
        CheckBox checkBox = (CheckBox) viewHolder.itemView.findViewById(R.id.item_dialog_checkbox);
        TextView productNum = (TextView) viewHolder.itemView.findViewById(R.id.tv_item_product_num);
        ImageView productLogo = (ImageView) viewHolder.itemView.findViewById(R.id.iv_item_product);

        // For example, the name Pump and the kind Valve are shown as Pump(Valve).
        productName.setText(item.getProdtName() + "(" + item.getProdtKindName() + ")");

        // An empty product number shows a fixed placeholder text instead.
        if (StringUtils.isEmpty(item.getProdtNo())) {
            productNum.setText("无");
        } else {
            productNum.setText(item.getProdtNo());
        }

        // Loads the image with a cross-fade and falls back to the default product image if the
        // load fails.
        if (!StringUtils.isEmpty(item.getUrl())) {
            Glide.with(mContext).load(BaseUtils.getImageUrl(item.getUrl()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.adhibition_product_defult).into(productLogo);
        } else {
            // Clearing cancels any Glide load still pending for this recycled ImageView, so an
            // earlier row's image cannot arrive later and replace the default.
            Glide.with(mContext).clear(productLogo);
            productLogo.setImageResource(R.mipmap.adhibition_product_defult);
        }

       // Single-select compares only the first entry, since selBeans holds at most one bean in
       // that mode.
       if (isOnlySel){
           if (!StringUtils.isEmpty(selBeans)&& selBeans.get(0).getProdtId() == item.getProdtId()){
               checkBox.setChecked(true);
           }else {
               checkBox.setChecked(false);
           }
       }else {
           if (isSelected(item)) {
               checkBox.setChecked(true);
           } else {
               checkBox.setChecked(false);
           }
       }


        // A new listener is set on every bind so that it captures this row's item.
        reItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOnlySel){

                    // Tapping the already selected product in single mode keeps it selected; there
                    // is no deselect in that mode.
                    if (StringUtils.isEmpty(selBeans) || selBeans.get(0).getProdtId() != item.getProdtId()) {
                        selBeans.clear();
                        selBeans.add(item);
                    }
                    tipView.setText("已选中1个产品");

                }else {

                    if (isSelected(item)) {
                        removeBean(item.getProdtId());
                    } else {
                        selBeans.add(item);
                    }
                }

                // The final label is always built from the size of selBeans; for example, two
                // products chosen in multi mode give a count of 2, and single mode always gives 1.
                tipView.setText("已选中" + (StringUtils.isEmpty(selBeans) ? 0: selBeans.size()) + "个产品");
                // A full rebind is needed because a tap can also uncheck a different row, namely
                // the previous single selection.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A linear scan by prodtId, so it also answers correctly for a different ProductBean instance
     * that has the same id.
     */
    private boolean isSelected(ProductBean bean) {

        if (StringUtils.isEmpty(selBeans)) {
            return false;
        }

        for (int i = 0; i < selBeans.size(); i++) {
            if (bean.getProdtId() == selBeans.get(i).getProdtId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first bean with a matching id and then returns.
     */
    private void removeBean(int prodtId) {

        if (StringUtils.isEmpty(selBeans)) {
            return;
        }
        for (int i = 0; i < selBeans.size(); i++) {

            if (prodtId == selBeans.get(i).getProdtId()) {
                selBeans.remove(selBeans.get(i));
                return;
            }
        }
    }


    @Override
    public void convert(ViewHolder holder, ProductBean productBean) {

    }


    /**
     * Returns the selection list itself rather than a copy, or null when nothing is selected.
     */
    public List<ProductBean> getSelListBean() {

        if (StringUtils.isEmpty(selBeans)) {
            return null;
        } else {
            return selBeans;
        }

    }

    /**
     * A null or empty list is ignored, so this cannot clear the selection. Otherwise the list is
     * adopted by reference, and later taps change the caller's list directly.
     */
    public void setSelListBean(List<ProductBean> beans){
        if (StringUtils.isEmpty(beans)){
            return;
        }
        selBeans = beans;
    }

    public void setTipView(TextView view) {
        tipView = view;
    }


}
