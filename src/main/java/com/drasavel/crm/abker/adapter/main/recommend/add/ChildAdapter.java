/*
 * Adapts a list of second-level categories to an ExpandableListView: each element is a group row
 * showing its name, and its category list supplies the child rows. Groups and children inflate the
 * same layout and bind through the same SecHolder, so only the bound name differs between them.
 * getGroupCount and getGroup treat a null outer list as having no groups.
 */
package com.drasavel.crm.abker.adapter.main.recommend.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategorySecModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;

public class ChildAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<KeywordCategorySecModel> mChilds;

    public ChildAdapter(Context context, ArrayList<KeywordCategorySecModel> childs){
        this.mContext = context;
        this.mChilds = childs;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions and are not tied to the data, which is why this reports false.
        return false;
    }

    @Override
    public int getGroupCount() {
        return mChilds==null?0:mChilds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's category list. A null or empty list gives zero
        // children.
        return StringUtils.isEmpty(mChilds.get(groupPosition).getCategoryVos())?0:mChilds.get(groupPosition).getCategoryVos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null for both a null list and an empty one; a non-empty list with an
        // out-of-range index still throws from get.
        if (mChilds!=null){
            if (mChilds.size()>0){
                return mChilds.get(groupPosition);
            }
        }
        return null;
    }

    @Override
    public KeywordCategoryModel getChild(int groupPosition, int childPosition) {
        // The guards run from the outside in: no groups, then no categories in the group, each
        // returning null before any indexing.
        if (StringUtils.isEmpty(mChilds)){
            return null;
        }
        if (StringUtils.isEmpty(mChilds.get(groupPosition).getCategoryVos())){
            return null;
        }
        return mChilds.get(groupPosition).getCategoryVos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only the child position, so children at the same index in different
        // groups share an id.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SecHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_keywords_category_first_layout, null);
            holder = new SecHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (SecHolder) convertView.getTag();
        }
        // The group element is not null-checked, so every entry in the list must be non-null.
        holder.update(mChilds.get(groupPosition).getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SecHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_keywords_category_first_layout, null);
            holder = new SecHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (SecHolder) convertView.getTag();
        }
        KeywordCategoryModel child = getChild(groupPosition,childPosition);
        // When no child is found, the holder is not updated, so a recycled view keeps whatever
        // name it last showed.
        if (child!=null){
            holder.update(child.getCategoryName());
        }
        return convertView;
    }

    /**
     * Holds the one TextView into which both group and child rows write their name.
     */
    class SecHolder{
        private TextView keywordCategory_view;

        public SecHolder(View convertView){
            keywordCategory_view = (TextView)convertView.findViewById(R.id.item_keywords_view);
        }

        public void update(String categoryName){
            keywordCategory_view.setText(StringUtils.formatNull2Empty(categoryName));
        }
    }
}
