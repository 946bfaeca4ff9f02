/*
 * Shows keyword entries in a ListView-style BaseAdapter, one row per CategoryVosBean, with the
 * keyword, its related category, a "changeable after" time and an edit icon. Rows are recycled
 * through a ViewHolder kept in the view tag. Tapping the edit icon opens a TopRightMenu anchored
 * to the icon. The menu offers edit on every row and delete on every row except the first. The
 * chosen action is passed, with the item and its position, to the OperatorItemOnclick set through
 * setItemOnclick.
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
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.CategoryVosBean;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 关键词列表
 */
public class CanAddNumSelectKeywordAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount and getView read it directly on every call.
     */
    private List<CategoryVosBean> list;
    private LayoutInflater inflate;
    private Context mContext;
    /**
     * Only stored and returned here; nothing in this adapter changes how rows look based on it.
     */
    private int selPosition = 0;

    public CanAddNumSelectKeywordAdapter(Context mContext, List<CategoryVosBean> mList) {
        this.list = mList;
        this.mContext = mContext;
        inflate = LayoutInflater.from(mContext);
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public int getSelPosition() {
        return selPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View rowView = view;
        // A null recycled view gets a fresh row with its views cached in a ViewHolder tag.
        // Otherwise the cached holder is reused, so every view below must be reset on each call.
        if (rowView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout_ attributes on the layout's root are not
            // applied.
            rowView = inflate.inflate(R.layout.item_recommend_keyword_0410_layout, null);
            viewHolder.item_recommend_keyword_edit_img = rowView.findViewById(R.id.item_recommend_keyword_edit_img);
            viewHolder.item_recommend_keyword_time_tv = rowView.findViewById(R.id.item_recommend_keyword_time_tv);
            viewHolder.item_keyword_tv = rowView.findViewById(R.id.item_keyword_tv);
            viewHolder.item_keyword_class_tv = rowView.findViewById(R.id.item_keyword_class_tv);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        final CategoryVosBean item = list.get(position);
        viewHolder.item_recommend_keyword_time_tv.setText(item.updateTimeNext + "之后可更换");
        viewHolder.item_keyword_tv.setText(item.originalKeyword);

        // An empty category clears the text, so a recycled row does not show the previous row's
        // category.
        if (!StringUtils.isEmpty(item.categoryName)) {
            viewHolder.item_keyword_class_tv.setText("相关类目：" + item.categoryName);
        } else {
            viewHolder.item_keyword_class_tv.setText("");
        }
        // Only an editable value of 1 hides the icon; 0 or any other value shows it.
        if (item.getEditable() != 1) {
            viewHolder.item_recommend_keyword_edit_img.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_recommend_keyword_edit_img.setVisibility(View.GONE);
        }
        // The edit picture's frame holds its word, shown or hidden as the picture is.
        ((View) viewHolder.item_recommend_keyword_edit_img.getParent()).setVisibility(viewHolder.item_recommend_keyword_edit_img.getVisibility());

        // The time label shows only for a positive keywordId; 0 or a negative id hides it.
        if (item.keywordId > 0) {
            viewHolder.item_recommend_keyword_time_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.item_recommend_keyword_time_tv.setVisibility(View.GONE);
        }

        // The anonymous listener can only capture effectively final locals. It is replaced on
        // every bind, so it always refers to this row's current item and position.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.item_recommend_keyword_edit_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                initMenu(item, finalViewHolder.item_recommend_keyword_edit_img, position);
            }
        });

        return rowView;
    }

    private class ViewHolder {
        private TextView item_keyword_tv, item_keyword_class_tv, item_recommend_keyword_time_tv;
        private ImageView item_recommend_keyword_edit_img;
    }


    /**
     * Builds a new menu each time the icon is tapped. The ids "1" and "2" given here are what the
     * click handler matches to choose edit or delete.
     */
    private void initMenu(CategoryVosBean item, ImageView img_more, int position) {
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem1 = new MenuItem("1", R.drawable.edit_icon, "编辑");
        menuItems.add(menuItem1);

        // 第一项不可删除
        if (position != 0) {
            MenuItem menuItem2 = new MenuItem("2", R.drawable.del_icon, "删除");
            menuItems.add(menuItem2);
        }

        // Height is 50dp per item: 100dp when delete is present, and 50dp on the first row, which
        // has only edit.
        int menuHeight = menuItems.size() * 50;

        // The context is cast to Activity, so an adapter built with a non-Activity context throws
        // ClassCastException when the menu opens.
        TopRightMenu t = new TopRightMenu((Activity) mContext)
                .setHeight(UiUtils.dip2px(menuHeight))
                .setWidth(UiUtils.dip2px(120))
                .showIcon(true)     //显示菜单图标
                .dimBackground(true)     //背景变暗
                .needAnimationStyle(true)   //显示动画
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int which) {
                        // The menu id, not the index, picks the action. Index 1 exists only on
                        // rows that have a delete entry.
                        MenuItem menuItem = menuItems.get(which);

                        // With no listener set, choosing an entry does nothing here.
                        if (itemOnclick != null) {
                            if ("1".equals(menuItem.getId())) {
                                itemOnclick.editOnclick2(item, position);
                            } else if ("2".equals(menuItem.getId())) {
                                itemOnclick.delOnclick2(item, position);
                            }
                        }

                    }
                });

        // Shown as a drop-down from the icon with offsets of -90dp horizontally and -10dp
        // vertically, so the 120dp-wide menu sits to the left of the icon.
        t.showAsDropDown(img_more, UiUtils.dip2px(-90), UiUtils.dip2px(-10));
    }


    /**
     * Null until setItemOnclick is called.
     */
    private OperatorItemOnclick itemOnclick;

    /**
     * Both callbacks receive the bound item and its list position at the time the row was bound.
     */
    public interface OperatorItemOnclick {
        void editOnclick2(CategoryVosBean item, int position);

        void delOnclick2(CategoryVosBean item, int position);

    }

    public void setItemOnclick(OperatorItemOnclick itemOnclick) {
        this.itemOnclick = itemOnclick;
    }

}
