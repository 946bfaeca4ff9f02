/*
 * Shows a list of recommended keywords, each row holding the keyword, an optional related-category
 * line, a next-change time and an edit icon. getView binds a KeyBean to a recycled row through
 * ViewHolder and hooks the edit icon to initMenu. initMenu opens a popup with an edit item on
 * every row and a delete item on every row but the first. A menu choice goes to the
 * OperatorItemOnclick set through setItemOnclick, together with the bean and its row index. The
 * context must be an Activity because the popup is built from it.
 */
package com.drasavel.crm.abker.adapter.main.recommend;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.home.recommend.RecommendKeywordModel;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

public class RecommendKeywordAdapter extends BaseAdapter {
    private Context mContext;
    private List<RecommendKeywordModel.KeyBean> list;
    private LayoutInflater inflate;
    private int selPosition = 0;
    private OperatorItemOnclick itemOnclick;

    public RecommendKeywordAdapter(Context mContext, List<RecommendKeywordModel.KeyBean> list) {
        this.list = list;
        this.mContext = mContext;
        this.inflate = LayoutInflater.from(mContext);
    }

    public void setSelPosition(int pos) {
        selPosition = pos;
    }

    public int getSelPosition() {
        return selPosition;
    }

    @Override
    public int getCount() {
        // The list reference is kept as given, so it must not be null, and later changes to it
        // show up once the adapter is notified.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root layout's own layout parameters, so the
            // list view supplies default ones.
            convertView = inflate.inflate(R.layout.item_recommend_keyword_0410_layout, null);
            holder.item_recommend_keyword_edit_img = (ImageView) convertView.findViewById(R.id.item_recommend_keyword_edit_img);
            holder.item_recommend_keyword_time_tv = (TextView) convertView.findViewById(R.id.item_recommend_keyword_time_tv);
            holder.item_keyword_tv = (TextView) convertView.findViewById(R.id.item_keyword_tv);
            holder.item_keyword_class_tv = (TextView) convertView.findViewById(R.id.item_keyword_class_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every view is set on each call, including the empty and hidden cases, because a recycled
        // row still carries the previous bean's values.
        final RecommendKeywordModel.KeyBean keywordsModel = list.get(position);
        holder.item_recommend_keyword_time_tv.setText(keywordsModel.getUpdate_time_next() + "之后可更换");
        holder.item_keyword_tv.setText(keywordsModel.getOriginal_keyword());
        if (!StringUtils.isEmpty(keywordsModel.getCategory_name())) {
            holder.item_keyword_class_tv.setText("相关类目：" + keywordsModel.getCategory_name());
        } else {
            holder.item_keyword_class_tv.setText("");
        }
        if (keywordsModel.getEditable() != 1) {
            holder.item_recommend_keyword_edit_img.setVisibility(View.VISIBLE);
        } else {
            holder.item_recommend_keyword_edit_img.setVisibility(View.GONE);
        }
        // The edit picture's frame holds its word, shown or hidden as the picture is.
        ((View) holder.item_recommend_keyword_edit_img.getParent()).setVisibility(holder.item_recommend_keyword_edit_img.getVisibility());
        // Rows whose keyword id is zero or negative hide the next-change time.
        if (keywordsModel.getKeyword_id() > 0) {
            holder.item_recommend_keyword_time_tv.setVisibility(View.VISIBLE);
        } else {
            holder.item_recommend_keyword_time_tv.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so that a click uses this row's bean and position,
        // not those of the bean the recycled view showed before.
        holder.item_recommend_keyword_edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMenu(keywordsModel, holder.item_recommend_keyword_edit_img, position);
            }
        });
        return convertView;
    }

    /**
     * Builds a new popup each time the icon is clicked. The height is 50 dp per item, so the first
     * row gets one item and 50 dp, and any other row gets two items and 100 dp. The popup is
     * shifted 90 dp left and 10 dp up from the icon's drop-down position.
     */
    private void initMenu(final RecommendKeywordModel.KeyBean recommendKeywordModel, ImageView anchorImageView, final int position) {
        final List<MenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MenuItem("1", R.drawable.edit_icon, "编辑"));
        if (position != 0) {
            menuItems.add(new MenuItem("2", R.drawable.del_icon, "删除"));
        }
        int menuHeight = menuItems.size() * 50;
        new TopRightMenu((Activity) mContext)
                .setHeight(UiUtils.dip2px(menuHeight))
                .setWidth(UiUtils.dip2px(120))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position1) {
                        // position1 indexes menuItems, and the item id picks the callback. The
                        // callback gets the row index captured in getView, not the menu index.
                        // With no listener set, the choice does nothing.
                        MenuItem menuItem = menuItems.get(position1);
                        if (itemOnclick != null) {
                            if ("1".equals(menuItem.getId())) {
                                itemOnclick.editOnclick(recommendKeywordModel, position);
                            } else if ("2".equals(menuItem.getId())) {
                                itemOnclick.delOnclick(recommendKeywordModel, position);
                            }
                        }
                    }
                })
                .showAsDropDown(anchorImageView, UiUtils.dip2px(-90), UiUtils.dip2px(-10));
    }

    /**
     * The listener is read when a menu item is clicked, so it can be set or replaced after rows
     * are shown.
     */
    public void setItemOnclick(OperatorItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

    private class ViewHolder {
        private ImageView item_recommend_keyword_edit_img;
        private TextView item_recommend_keyword_time_tv, item_keyword_tv, item_keyword_class_tv;
    }

    /**
     * Receives the edit and delete choices made in a row's popup; delete is offered only for rows
     * after the first.
     */
    public interface OperatorItemOnclick {
        void editOnclick(RecommendKeywordModel.KeyBean recommendKeywordModel, int position);

        void delOnclick(RecommendKeywordModel.KeyBean recommendKeywordModel, int position);
    }
}
