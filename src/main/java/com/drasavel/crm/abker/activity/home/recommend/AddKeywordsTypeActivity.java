/*
 * Category picker for a keyword passed in the intent. It shows the keyword, then asks
 * AddKeywordsCategoryViewModel for the categories matching that keyword and for the full category
 * tree. The full tree is shown in a three-level ExpandableListView whose adapter is built on the
 * view model's all-categories list and refreshed on each requestSuccess signal. Only one top-level
 * group stays expanded at a time. A child tap resolves its three indices into the first-, second-
 * and third-level models and logs the result.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.main.recommend.add.KeywordsCategoryAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryFirstModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategorySecModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.keywords.AddKeywordsCategoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AddKeywordsTypeActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener, KeywordsCategoryAdapter.OnChildTreeViewClickListener {
    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view, keyword_name_tv;
    private EditText cp_search_box;
    private RelativeLayout re_loading;
    private RecyclerView recycler_view;
    private ExpandableListView expandable_list;
    private ImageView cp_clear_all;

    private KeywordsCategoryAdapter mAdapter;
    private AddKeywordsCategoryViewModel mViewModel = new AddKeywordsCategoryViewModel();

    /**
     * @param activity
     * @param keywords 关键词
     */
    public static void startAction(Context activity, String keywords) {
        Intent intent = new Intent(activity, AddKeywordsTypeActivity.class);
        intent.putExtra("keywords", keywords);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_keywords_type_layout;
    }

    /**
     * The view model is observed before either request is issued. The keyword extra, possibly
     * null, is passed unchanged to the by-words request.
     */
    @Override
    protected void init() {
        initView();
        initList();
        observerViewModel();

        keywords = getIntent().getStringExtra("keywords");

        keyword_name_tv.setText(StringUtils.formatNull2Empty(keywords));

        mViewModel.selectKeywordsCategoryListByWords(keywords);
        mViewModel.selectKeywordsCategoryAllList();

    }

    private String keywords;

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        cp_search_box = findViewById(R.id.cp_search_box);
        cp_clear_all = findViewById(R.id.cp_clear_all);

        recycler_view = findViewById(R.id.recycler_view);
        re_loading = findViewById(R.id.re_loading);
        expandable_list = findViewById(R.id.expandable_list);
        keyword_name_tv = findViewById(R.id.keyword_name_tv);

        cp_search_box.setHint("请输入或选择相关类目，请尽量选择三级类目");
        nav_title_text_view.setText("类目选择");
    }


    private void initList() {
        expandable_list.setOnGroupExpandListener(this);

        // onNext only calls notifyDataSetChanged, so loaded categories appear only if they end up
        // in the same list object handed to the adapter here.
        mAdapter = new KeywordsCategoryAdapter(this, mViewModel.getKeywordsAllList());
        expandable_list.setAdapter(mAdapter);
        mAdapter.setOnChildTreeViewClickListener(this);
    }


    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void observerViewModel() {
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean s) {
                        MyLog.d("条目------>>>"+s);
                        // The Boolean value is ignored. Every success signal from either request
                        // refreshes the whole tree.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d(e.getMessage() + "<<<<<条目<<<<<<<<<");
                    }

                });

    }

    /**
     * Uses the size of the view model's all-categories list as the group count. With four groups
     * and id 2, groups 0, 1 and 3 are collapsed and group 2 stays open.
     */
    @Override
    public void onGroupExpand(int id) {
        for (int i = 0; i < mViewModel.getKeywordsAllList().size(); i++) {
            if (i != id) {
                // 展开一个ExpandableListView的同时其他的都缩回去
                expandable_list.collapseGroup(i);
            }
        }
    }


    @Override
    public void onClickPosition(int pareMentPosition, int groupPosition, int childPosition) {
        // Walks the tree with the three indices: first-level list, then its getCategoryVos, then
        // that entry's getCategoryVos. An index outside any of these lists makes List.get throw.
        KeywordCategoryFirstModel parentBean = mViewModel.getKeywordsAllList().get(pareMentPosition);
        KeywordCategorySecModel groupBean = parentBean.getCategoryVos().get(groupPosition);
        KeywordCategoryModel childBean = groupBean.getCategoryVos().get(childPosition);

        // The resolved third-level category is only logged; it is not passed anywhere else.
        MyLog.d(childBean.toString() + "<<<childName");

    }
}
