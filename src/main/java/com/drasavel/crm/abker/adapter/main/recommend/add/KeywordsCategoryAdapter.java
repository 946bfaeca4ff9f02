/*
 * Shows first-level keyword categories as group rows of an ExpandableListView. getChildrenCount
 * reports zero for every group, so the list has no child rows to draw from it. getChildView
 * builds, on each call, a new ExpandableListView one row high, driven by ChildAdapter with a
 * single second-level category. That nested list grows to fit its sub-categories when expanded and
 * shrinks back on collapse. Clicks inside it go to the OnChildTreeViewClickListener with the outer
 * group and child indexes plus the index clicked.
 */
package com.drasavel.crm.abker.adapter.main.recommend.add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryFirstModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategorySecModel;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KeywordsCategoryAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<KeywordCategoryFirstModel> mParents;
    private OnChildTreeViewClickListener mTreeViewClickListener;

    public KeywordsCategoryAdapter(Context context ,List<KeywordCategoryFirstModel> parents){
        this.mContext = context;
        this.mParents = parents;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupCount() {
        return StringUtils.isEmpty(mParents)?0:mParents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return StringUtils.isEmpty(mParents)?null:mParents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the second-level category under a group. An empty parent list, a null group, an
        // empty category list or any exception (such as an index past the end) each give null, and
        // an exception is logged first.
        if (StringUtils.isEmpty(mParents)){
            return null;
        }
        try {
            if (mParents.get(groupPosition) == null){
                return null;
            }
            if (StringUtils.isEmpty(mParents.get(groupPosition).getCategoryVos())){
                return null;
            }
            return mParents.get(groupPosition).getCategoryVos().get(childPosition);
        } catch (Exception e) {
            MyLog.d("e="+e.getMessage());
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable in this list; clicks are handled by the nested list's own
        // child click listener.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ParentHolder parentHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_keywords_category_first_layout, null);
            parentHolder = new ParentHolder(convertView);
            convertView.setTag(parentHolder);
        }else {
            parentHolder = (ParentHolder) convertView.getTag();
        }
        // There is no null check here, so every parent entry must be non-null.
        parentHolder.update(mParents.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,  final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored and a new nested list is built on each call, so its adapter and
        // listeners belong to this group and child.
        final ExpandableListView eListView = getExpandableListView();
        ArrayList<KeywordCategorySecModel> secs = new ArrayList<>();
        // The cast requires category entries to be KeywordCategorySecModel; a null from getChild
        // is still put into the one-element list.
        final KeywordCategorySecModel child = (KeywordCategorySecModel) getChild(groupPosition, childPosition);
        secs.add(child);
        eListView.setAdapter(new ChildAdapter(mContext, secs));
        eListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupIndex, int clickPosition, long id) {
                if(mTreeViewClickListener!=null){
                    // Reports the outer group and child that hold the nested list, and the child
                    // index clicked inside it. Returning false leaves the click to the list's
                    // default handling.
                    mTreeViewClickListener.onClickPosition(groupPosition,childPosition,clickPosition);
                }
                return false;
            }
        });
        // For example, a sub-category with 3 entries and a row height of 40 px makes the list
        // (3+1)*40 = 160 px tall. The row height is cast to int before multiplying, so a
        // fractional height is truncated per row.
        eListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupIndex) {
                // one row for the group plus one per sub-category
                ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ((child.getCategoryVos().size()+1)* (int)mContext.getResources().getDimension(R.dimen.expandable_list_height)));
                eListView.setLayoutParams(mLayoutParams);
            }
        });
        eListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupIndex) {
                // Collapsing resets the height to a single row, the same height set when the list
                // is built.
                ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) mContext.getResources().getDimension(R.dimen.expandable_list_height));
                eListView.setLayoutParams(mLayoutParams);
            }
        });
        return eListView;
    }

    /**
     * getDimension returns pixels as a float, and the cast truncates them. Dividers and the group
     * indicator are removed, so nested rows show no separators or expand arrow.
     */
    public ExpandableListView getExpandableListView(){
        ExpandableListView eListView = new ExpandableListView(mContext);
        ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) mContext.getResources().getDimension(R.dimen.expandable_list_height));
        eListView.setLayoutParams(ps);
        eListView.setDividerHeight(0);
        eListView.setChildDivider(null);
        eListView.setGroupIndicator(null);
        return eListView;
    }

    class ParentHolder{
        private  TextView keywordCategory_view;

        public ParentHolder(View convertView){
            keywordCategory_view = (TextView)convertView.findViewById(R.id.item_keywords_view);
        }

        public void update(KeywordCategoryFirstModel categoryFirstModel){
            keywordCategory_view.setText(categoryFirstModel.getCategoryName());
        }
    }

    /**
     * The listener is read at click time, so it may be set after the views are built.
     */
    public void setOnChildTreeViewClickListener(OnChildTreeViewClickListener treeViewClickListener){
        this.mTreeViewClickListener = treeViewClickListener;
    }

    /**
     * parentPosition and childPosition index this adapter's data; clickPosition indexes the
     * sub-categories inside the nested list.
     */
    public interface  OnChildTreeViewClickListener{
        void onClickPosition(int parentPosition,int childPosition,int clickPosition);
    }
}
