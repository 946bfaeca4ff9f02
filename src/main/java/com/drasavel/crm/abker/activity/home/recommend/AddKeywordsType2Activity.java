/*
 * Lets the user pick a category for one keyword, from either a short list of suggested categories
 * or the full three-level category tree, and then saves that choice. init reads the extras and
 * requests both lists from mViewModel, and its subjects refill the two lists and their adapters
 * when data arrives. Typing in the search box passes through a debounced Rx stream that switches
 * to the full tree and filters it. Three shared flags (showType, enableSearch, isNormalFirst)
 * decide whether a text change is a real search or a side effect of code calling setText. The next
 * button opens a confirm dialog and submits through mUpdateKeywordViewModel, whose success subject
 * posts a RecommendEvent and closes the screen.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.main.recommend.add.KeyWordsCategoryNormalAdapter;
import com.drasavel.crm.abker.adapter.main.recommend.add.MySingleLayoutTreeAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.RecommendEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.home.recommend.RecommendKeywordModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryFirstModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategoryModel;
import com.drasavel.crm.abker.modelbean.home.recommend.keywords.KeywordCategorySecModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendKeyWordViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.CategoryVosBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.keywords.AddKeywordsCategoryViewModel;
import com.drasavel.crm.abker.widght.MyLinearLayoutManager;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.drasavel.crm.abker.widght.tree_view.bean.TreeBean;
import com.drasavel.crm.abker.widght.tree_view.model.TreeNode;
import com.drasavel.crm.abker.widght.tree_view.util.TreeDataUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AddKeywordsType2Activity extends BaseActivity {

    private EditText cp_search_box;
    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private ImageView cp_clear_all;
    private TextView onclick_tv;
    private RecyclerView recycler_normal_view;
    private RecyclerView recycler_all_view;
    private RelativeLayout re_normal;
    private RelativeLayout re_all;
    private RelativeLayout re_empty;
    private RelativeLayout re_loading;
    private TextView keyword_name_tv;
    private TextView next_btn;

    /**
     * Supplies both category lists; its requestSuccess and requestAllCategorySuccess subjects fire
     * when the suggested list and the full tree arrive.
     */
    private AddKeywordsCategoryViewModel mViewModel = new AddKeywordsCategoryViewModel();
    /**
     * Flat list of every tree entry in pre-order, built by formatData; the search reads it, and
     * tree nodes are rebuilt from it.
     */
    private List<TreeBean> beanList = new ArrayList<>();
    /**
     * Backing list of mNormalAdapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the same instance.
     */
    private List<KeywordCategoryModel> beanNormalList = new ArrayList<>();
    /**
     * Backing list of mAdapter; like beanNormalList, it is changed in place so that
     * notifyDataSetChanged reaches the bound adapter.
     */
    private List<TreeNode<TreeBean>> dataToBind = new ArrayList<>();
    private MySingleLayoutTreeAdapter mAdapter;
    private KeyWordsCategoryNormalAdapter mNormalAdapter;
    /**
     * Raw keyword list passed in by the caller; the submit methods and getCurrentKey each parse it
     * again with Gson.
     */
    private String json;
    /**
     * Last category picked from either list; at submit its id is used only if its name still
     * equals the box text.
     */
    private TreeBean selTreeBean;
    private boolean enableSearch = true;//在onclick_tv setText()设置插叙时候回调用到这里，此时不需要搜索，要显示完整列表

    private int showType = 1;//1 显示常用分类 ，2 显示完整分类
    /**
     * Zero, the default when the extra is missing, means add mode; a value above zero means edit
     * mode and is matched against keyword ids in json.
     */
    private int userId;
    private String keywords;
    /**
     * Set by a click on a suggested item so that the debounced event caused by its setText is
     * dropped once, keeping the suggested list on screen.
     */
    private boolean isNormalFirst = false;

    /**
     * Handles the save request; its subjects report the request status and the add or update
     * result.
     */
    RecommendKeyWordViewModel mUpdateKeywordViewModel = new RecommendKeyWordViewModel();

    /**
     * Puts no userId extra, so init reads 0 and the screen runs in add mode.
     */
    public static void startAction(Context context, String keywords, String json) {
        Intent intent = new Intent(context, AddKeywordsType2Activity.class);
        intent.putExtra("keywords", keywords);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    /**
     * Passing a userId above zero puts the screen in edit mode for the keyword whose id matches
     * it.
     */
    public static void startAction(Context context, String keywords, String json, int userId) {
        Intent intent = new Intent(context, AddKeywordsType2Activity.class);
        intent.putExtra("keywords", keywords);
        intent.putExtra("json", json);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The extras are read before any view work because the submit path and the title text
        // depend on them.
        json = getIntent().getStringExtra("json");
        userId = getIntent().getIntExtra("userId", 0);
        initView();
        // The adapters are created here, before observerViewModel subscribes, because its handlers
        // call notifyDataSetChanged on mNormalAdapter and mAdapter.
        initList();
        observerViewModel();

        keywords = getIntent().getStringExtra("keywords");
        keyword_name_tv.setText(StringUtils.formatNull2Empty(keywords));

        // Both requests are sent at once; the two result handlers run independently, in whatever
        // order the data arrives.
        mViewModel.selectKeywordsCategoryListByWords(keywords);
        mViewModel.selectKeywordsCategoryAllList();

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_keywords_type_layout;
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        cp_search_box = findViewById(R.id.cp_search_box);
        // Each inserted chunk must consist wholly of ASCII letters, digits, spaces or the listed
        // punctuation; a chunk holding any other character is replaced by "" and so dropped.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[a-z_A-Z0-9 \\,\\:\\/\\\"\\;\\~\\<\\>\\-\\|\\[\\]\\{\\}\\.\\!\\@\\$\\#\\&\\^\\*\\(\\)\\_\\+\\?]+");
                //1.字符过滤，2.首位空格过滤，3.长度过滤50
                Matcher matcher = pattern.matcher(source.toString());
                // A deletion arrives with an empty source, which the + in the pattern does not
                // match; returning "" replaces nothing with nothing, so the deletion still goes
                // through.
                if (!matcher.matches()) {
                    return "";
                }
                // The space checks use String.equals, which matches only when source is a String
                // holding exactly one space; they look at the end of dest, not at the cursor.
                if (StringUtils.isEmpty(dest.toString())) {
                    if (" ".equals(source)) {
                        return "";
                    }
                } else {
                    if (" ".equals(dest.toString().substring(dest.length() - 1, dest.length())) && " ".equals(source)) {
                        return "";
                    }
                }
                // Null accepts the chunk unchanged.
                return null;
            }
        };
        // Filters run in array order, so the character check applies first and the 50-character
        // cap applies to what remains.
        cp_search_box.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});
        cp_clear_all = findViewById(R.id.cp_clear_all);
        onclick_tv = findViewById(R.id.onclick_tv);
        re_normal = findViewById(R.id.re_normal);
        re_all = findViewById(R.id.re_all);
        re_empty = findViewById(R.id.re_empty);
        recycler_normal_view = findViewById(R.id.recycler_view);
        recycler_all_view = findViewById(R.id.recycler_all_view);
        re_loading = findViewById(R.id.re_loading);
        keyword_name_tv = findViewById(R.id.keyword_name_tv);
        next_btn = findViewById(R.id.next_btn);

        cp_search_box.setHint("请输入或选择相关类目，请尽量选择三级类目");
        nav_title_text_view.setText("类目选择");
    }

    private void initList() {
        // The full tree gets its adapter in initData, which also rebuilds it.
        recycler_all_view.setLayoutManager(new LinearLayoutManager(this));

        mNormalAdapter = new KeyWordsCategoryNormalAdapter(this, beanNormalList);
        recycler_normal_view.setLayoutManager(new MyLinearLayoutManager(this));
        recycler_normal_view.addItemDecoration(new DividerItemDecoration(this, 0));
        recycler_normal_view.setAdapter(mNormalAdapter);
        mNormalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //1.恢复到显示关键词列表搜索状态
                isNormalFirst = true;
                // Picking a suggested category fills the box with its name and records it as the
                // selection, building a TreeBean so that submit handles both lists the same way.
                KeywordCategoryModel model = beanNormalList.get(position);
                cp_search_box.setText(model.getCategoryName());
                // Moves the cursor to the end of the newly set name.
                cp_search_box.setSelection(model.getCategoryName().length());//设置光标位置
                TreeBean treeBean = new TreeBean();
                treeBean.setName(model.getCategoryName());
                treeBean.setId(model.getCategoryId());
                selTreeBean = treeBean;
            }
        });

        initData();
    }

    /**
     * Builds the tree adapter over dataToBind; beanList is still empty at this point, so the tree
     * fills only when requestAllCategorySuccess fires.
     */
    private void initData() {
        dataToBind.clear();

        dataToBind.addAll(TreeDataUtils.convertDataToTreeNode(beanList));

        mAdapter = new MySingleLayoutTreeAdapter(R.layout.view_tree_level_0, dataToBind);
        recycler_all_view.setAdapter(mAdapter);
        mAdapter.setItemIconOnClickListener(new MySingleLayoutTreeAdapter.ItemTreeOnClickListener() {
            @Override
            public void onNodeClicked(View view, TreeNode<TreeBean> node, int position) {
                ImageView iv = view.findViewById(R.id.level_icon);
                // Sets the arrow and its label from the expand state the node reports when the
                // callback runs.
                if (node.isExpand()) {
                    iv.setImageResource(R.drawable.tree_icon_collapse);
                    ((TextView) view.findViewById(R.id.level_word)).setText("收起");
                } else {
                    iv.setImageResource(R.drawable.tree_icon_expand);
                    ((TextView) view.findViewById(R.id.level_word)).setText("展开");
                }
                MyLog.d("~~~onNodeClicked~~~" + node.getData().getName());
                KeyBoardUtils.hideSoftInput(AddKeywordsType2Activity.this);
            }

            @Override
            public void onLeafClicked(View view, TreeNode<TreeBean> node, int position) {
                selTreeBean = node.getData();
                KeyBoardUtils.hideSoftInput(AddKeywordsType2Activity.this);
                // Cleared before setText so that the debounced event from this programmatic change
                // resets the flag instead of narrowing the tree to the leaf's own name.
                enableSearch = false;
                cp_search_box.setText(node.getData().getName());
                // The cursor is placed only when the name is non-empty.
                if (node.getData().getName().length() > 0) {
                    cp_search_box.setSelection(node.getData().getName().length());//设置光标位置
                }
            }
        });
    }

    /**
     * 将一个 要显示的对象 转化为 node
     *
     * @param beans 数据
     * @return
     */
    public static List<TreeNode<TreeBean>> convertDataToTreeNode(List<TreeBean> beans) {
        // Builds a forest from a flat list in two passes: first one node per bean, keyed by id,
        // then each node is moved under the node whose id equals its getPId.
        List<TreeNode<TreeBean>> nodes = new ArrayList<>();
        Map<String, TreeNode<TreeBean>> itemMap = new HashMap<>();
        TreeNode node;
        for (TreeBean tmp : beans) {
            node = new TreeNode<>(tmp, -1);
            nodes.add(node);
            // When two beans share an id, the later one replaces the earlier one in the map, so
            // children attach to the later one.
            itemMap.put(tmp.getId(), node);
        }

        // The iterator's remove is used so that nodes can be dropped from the list while it is
        // being walked; a node whose parent is not found stays at the top level.
        for (Iterator<TreeNode<TreeBean>> iter = nodes.iterator(); iter.hasNext(); ) {
            node = iter.next();
            TreeNode<TreeBean> p = itemMap.get(node.getPId());
            if (p != null) {
                p.getChildren().add(node);
                node.setParent(p);
                iter.remove();
            }
        }
        // What remains are the roots; for example, beans A (no parent) and B (parent A) return
        // [A], and B sits in A's children.
        return nodes;
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cp_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher, which disables next, and then a debounced empty-text
                // event that restores the unfiltered tree.
                cp_search_box.setText("");
            }
        });

        onclick_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.点击 查看完整类目 显示完整列表 ，隐藏常用列表，再次点击显示常用列表 ，隐藏完整列表
                if (showType == 1) {
                    showType = 2;
                    enableSearch = false;
                    searchAllData3("");
                    onclick_tv.setText("查看推荐类目");
                    // Setting the same text again still raises a change event, and that event uses
                    // up the enableSearch flag cleared above.
                    cp_search_box.setText(cp_search_box.getText().toString());
                } else if (showType == 2) {
                    showType = 1;
                    onclick_tv.setText("查看完整类目");
                }
                // Applies the new showType to the two list containers and the toggle label.
                showListView();
                KeyBoardUtils.hideSoftInput(AddKeywordsType2Activity.this);
            }
        });

        cp_search_box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is usable only while the box holds text; the empty test here matches the
                // one repeated in the next button's click handler.
                if (StringUtils.isEmpty(s.toString())) {
                    cp_clear_all.setVisibility(View.GONE);
                    next_btn.setEnabled(false);
                    next_btn.setClickable(false);
                    next_btn.setBackgroundResource(R.drawable.btn_gray_r8_seletor);
                } else {
                    cp_clear_all.setVisibility(View.VISIBLE);
                    next_btn.setEnabled(true);
                    next_btn.setClickable(true);
                    next_btn.setBackgroundResource(R.drawable.button_blue_r6);
                }
                // The clear picture's frame holds its word, shown or hidden as the picture is.
                ((View) cp_clear_all.getParent()).setVisibility(cp_clear_all.getVisibility());
            }
        });

        // RxBinding emits the current text as soon as the subscription starts, which skip(1)
        // drops; debounce emits on a background scheduler, so results are moved to the main thread
        // before views are touched.
        RxTextView.textChangeEvents(cp_search_box)
                .skip(1)//预先取消第一次结果事件
                //该subscribe防抖时间，即输入停止0.3s后会进行后续处理
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Only the last event of a 300 ms burst gets through, so each flag set
                        // before a setText is used up by one debounced event.
                        if (isNormalFirst) {
                            isNormalFirst = false;
                            return;
                        }
                        if (enableSearch) {
                            if (!StringUtils.isEmpty(textViewTextChangeEvent.getText().toString())) {
                                // The first non-empty input while the suggested list is showing
                                // only switches to the full tree and shows it unfiltered; later
                                // input filters it by the text.
                                if (showType == 1) {
                                    showType = 2;
                                    showListView();
                                    searchAllData3("");
                                } else if (enableSearch) {
                                    searchAllData3(textViewTextChangeEvent.getText().toString());
                                }
                            } else {
                                // Empty text shows the whole tree again.
                                searchAllData3("");
                            }
                        } else {
                            // This event came from code calling setText; the flag is reset so that
                            // the next real input searches.
                            enableSearch = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category name sent is whatever the box holds, typed or picked.
                String cType = cp_search_box.getText().toString();
                if (StringUtils.isEmpty(cType)) {
                    ToastUtils.showGlobalMessage("请选择关键词类目");
                    return;
                }
                String msg;
                // The wording of the dialog, edit or add, follows the same userId > 0 test that
                // submitSave2 uses.
                if (userId > 0) {
                    msg = "确定要修改关键词[" + keywords + "]关键词类目[" + cType + "]吗？";
                } else {
                    msg = "确定要新增关键词[" + keywords + "]关键词类目[" + cType + "]吗？";
                }
                // The save starts only when the user confirms the dialog.
                GAlertConfirmDialog.showDialog(AddKeywordsType2Activity.this, msg, "确定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        submitSave2();
                    }
                });
            }
        });

    }

    /**
     * Shows exactly one list for showType 1 or 2; any other value leaves the views as they are.
     */
    private void showListView() {
        if (showType == 1) {
            re_normal.setVisibility(View.VISIBLE);
            re_all.setVisibility(View.GONE);
            onclick_tv.setText("查看完整类目");
        } else if (showType == 2) {
            re_all.setVisibility(View.VISIBLE);
            re_normal.setVisibility(View.GONE);
            onclick_tv.setText("查看推荐类目");
        }
    }

    /**
     * Hides both lists.
     */
    private void showEmptyView() {
        re_all.setVisibility(View.GONE);
        re_normal.setVisibility(View.GONE);
    }

    /**
     * 完整类目搜索 递归展开无限层
     *
     * @param list
     * @param keyId 根据keyId 传入eList 进行层级展开
     */
    private void setExpand(List<TreeNode<TreeBean>> list, String keyId) {
        // Looks for keyId in list and marks the entry at the same index in dataToBind expanded,
        // then repeats with that entry's getPId until no parent id remains.
        if (StringUtils.isEmpty(list) || StringUtils.isEmpty(keyId)) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (keyId.equals(list.get(i).getId())) {
                dataToBind.get(i).setExpand(true);
                if (!StringUtils.isEmpty(dataToBind.get(i).getPId())) {
                    setExpand(list, dataToBind.get(i).getPId());
                }
            }
        }

    }

    private void observerViewModel() {
        // Subscriptions are added to disposablePool, which is held by the base class.
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                //重新加载列表
                if (StringUtils.isEmpty(mViewModel.getKeywordsCategoryNormalList())) {
                    // With no suggestions, the screen is held on the full tree and the toggle is
                    // hidden, so the user cannot switch to an empty list.
                    showType = 2;
                    onclick_tv.setVisibility(View.GONE);
                }
                showListView();
                // The list is refilled in place so that mNormalAdapter, which holds this same
                // list, sees the new rows.
                beanNormalList.clear();
                beanNormalList.addAll(mViewModel.getKeywordsCategoryNormalList());
                mNormalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        mViewModel.requestAllCategorySuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // formatData replaces beanList with fresh beans, so any expand marks left by an
                // earlier search are dropped before the tree is rebuilt.
                formatData(mViewModel.getKeywordsAllList(), false);
                //重新加载列表
                dataToBind.clear();
                dataToBind.addAll(TreeDataUtils.convertDataToTreeNode(beanList));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Forwards loading and error states of the save request to the shared status handler.
        mUpdateKeywordViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddKeywordsType2Activity.this, requestStatus);
                    }
                });

        mUpdateKeywordViewModel.requestAddKeySuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // On success, the event lets other screens refresh before this one closes; on
                // failure, the view model's message is shown and the screen stays open.
                if (aBoolean) {
                    EventBus.getDefault().post(new RecommendEvent(RecommendEvent.EventType.ADD_KEYWORD));
                    finish();
                } else {
                    ToastUtils.showGlobalMessage(mUpdateKeywordViewModel.getMsg());
                }
            }
        });

        mUpdateKeywordViewModel.requestUpdateKeySuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Same as the add handler, but posts UPDATE_KEYWORD.
                if (aBoolean) {
                    EventBus.getDefault().post(new RecommendEvent(RecommendEvent.EventType.UPDATE_KEYWORD));
                    finish();
                } else {
                    ToastUtils.showGlobalMessage(mUpdateKeywordViewModel.getMsg());
                }
            }
        });
    }

    /**
     * Linear search by id, returning the first index or -1; id must not be null.
     */
    private int getModelById(List<TreeBean> list, String id) {
        if (StringUtils.isEmpty(list)) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empty input restores the full tree; otherwise it keeps each bean whose name contains the
     * input, ignoring case, plus all of that bean's ancestors.
     */
    private void searchAllData3(String keyword) {
        MyLog.d("search " + keyword);
        if (StringUtils.isEmpty(keyword)) {
            formatData(mViewModel.getKeywordsAllList(), false);
            dataToBind.clear();
            dataToBind.addAll(TreeDataUtils.convertDataToTreeNode(beanList));
            mAdapter.notifyDataSetChanged();
            return;
        }

        List<TreeBean> newList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getName().toLowerCase().contains(keyword.toLowerCase())) {
                TreeBean model = beanList.get(i);
                // Marks the shared bean in beanList itself, so the mark stays until formatData
                // rebuilds the list.
                model.setExpand(true);//新增一个标识为 结构树传开
                newList.add(model);

                // Example: the input matches third-level bean 111, whose parent is 11, whose
                // parent is 1; newList becomes [111, 11, 1].
                if (!StringUtils.isEmpty(model.getPId())) {//如果不存在，为了列表 ，添加父一层
                    addParentModel(newList, model.getPId());
                }
            }
        }


        MyLog.d(">>>>" + newList.size());
        dataToBind.clear();

        // The matches are built into nodes, and their descendants are then flattened into the
        // adapter's list.
        List<TreeNode<TreeBean>> dataToShows = TreeDataUtils.convertDataToTreeNodeForExpand(newList);
        getAllNode(dataToShows);

        mAdapter.notifyDataSetChanged();
    }

    //递归处理所有层级
    private void getAllNode(List<TreeNode<TreeBean>> nodes) {
        // For each node, appends all its children, then repeats for those children; with A having
        // children B and C, and B having child D, passing [A] appends B, C, D in that order.
        for (int i = 0; i < nodes.size(); i++) {
            List<TreeNode<TreeBean>> children = nodes.get(i).getChildren();
            if (children.size() > 0) {

                dataToBind.addAll(children);
            }
            getAllNode(children);
        }
    }

    /**
     * Adds the bean with id pId and then its own ancestors; the climb stops at the first ancestor
     * already in newList, since that ancestor's line was added with it.
     */
    private void addParentModel(List<TreeBean> newList, String pId) {
        int indexList = getModelById(beanList, pId);
        if (indexList != -1) {
            int indexNew = getModelById(newList, pId);
            if (indexNew == -1) {
                TreeBean model = beanList.get(indexList);
                model.setExpand(true);
                newList.add(model);
                if (!StringUtils.isEmpty(model.getPId())) {
                    addParentModel(newList, model.getPId());
                }
            }
        }
    }

    /**
     * With no keyword, or with the current list empty, restores every suggestion; otherwise keeps
     * those whose name contains the keyword, ignoring case.
     */
    private void searchNormalData(String keyword) {
        if (StringUtils.isEmpty(beanNormalList) || StringUtils.isEmpty(keyword)) {
            beanNormalList.clear();
            beanNormalList.addAll(mViewModel.getKeywordsCategoryNormalList());
            mNormalAdapter.notifyDataSetChanged();
        } else {
            List<KeywordCategoryModel> newList = new ArrayList<>();
            for (int i = 0; i < mViewModel.getKeywordsCategoryNormalList().size(); i++) {
                KeywordCategoryModel model = mViewModel.getKeywordsCategoryNormalList().get(i);
                if (model.getCategoryName().toLowerCase().contains(keyword.toLowerCase())) {
                    newList.add(model);
                }
            }
            beanNormalList.clear();
            beanNormalList.addAll(newList);
            mNormalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the whole keyword list: in edit mode the matching entry is taken out, changed and
     * added again at the end; in add mode a new entry is appended.
     */
    private void submitSave() {
        //1.获取当前输入框入参
        String keyword = cp_search_box.getText().toString();
        //模拟一个类 用于传入viewmodel 接口入参
        RecommendKeywordModel model = new RecommendKeywordModel();
        // KeyBean is an inner class, so it is created through an instance of the outer model.
        RecommendKeywordModel.KeyBean keyBean = model.new KeyBean();
        Type listType = new TypeToken<ArrayList<RecommendKeywordModel.KeyBean>>() {
        }.getType();
        List<RecommendKeywordModel.KeyBean> keyBeans = GsonUtils.getGson().fromJson(json, listType);//返回的keyList

        //userId = 0 新增，userId > 0 编辑
        int index;
        if (userId > 0) {
            index = getCurrentKey();
            if (!StringUtils.isEmpty(keyBeans) && index > -1) {
                keyBean = keyBeans.get(index);
                keyBean.setUpdate_time_next(keyBean.getUpdate_time_next());
                keyBean.setKeyword_id(keyBean.getKeyword_id());
                keyBeans.remove(index);
            }
        }
        keyBean.setUserId(MemberUtils.getMemId());
        // The category id is filled only when the box still shows the picked category's name,
        // compared without regard to case; text typed by hand is sent by name alone.
        if (selTreeBean != null && selTreeBean.getName().toLowerCase().equals(keyword.toLowerCase()) && !StringUtils.isEmpty(selTreeBean.getId())) {
            keyBean.setCategory_id(Integer.parseInt(selTreeBean.getId()));//根据树结构的选择填距分类id
        }
        keyBean.setOriginal_keyword(keywords);
        keyBean.setCategory_name(keyword);
        keyBean.setLocalEdit(true);
        keyBeans.add(keyBean);

        mUpdateKeywordViewModel.setKeyBeans(keyBeans);
        mUpdateKeywordViewModel.updateData();
    }

    /**
     * Sends a single bean rather than the whole list; in edit mode it starts from the entry at the
     * index getCurrentKey finds, so fields not set here keep their parsed values.
     */
    private void submitSave2() {
        String categoryName = cp_search_box.getText().toString();
        CategoryVosBean bean = new CategoryVosBean();
        Type listType = new TypeToken<ArrayList<CategoryVosBean>>() {
        }.getType();
        // json is parsed again here as CategoryVosBean items, while getCurrentKey parses the same
        // string as KeyBean items; both parses give the same positions, so the index carries over.
        List<CategoryVosBean> keyBeans = GsonUtils.getGson().fromJson(json, listType);//返回的keyList
        int index;
        if (userId > 0) {
            index = getCurrentKey();
            if (!StringUtils.isEmpty(keyBeans) && index > -1) {
                bean = keyBeans.get(index);
                bean.setUpdateTimeNext(bean.updateTimeNext);
                bean.setKeywordId(bean.keywordId);
                keyBeans.remove(index);
            }
        }
        bean.setUserId(MemberUtils.getMemId());
        // Same rule as in submitSave: the id is used only when the picked name still matches the
        // box; Integer.parseInt throws if that id is not a number.
        if (selTreeBean != null && selTreeBean.getName().toLowerCase().equals(categoryName.toLowerCase()) && !StringUtils.isEmpty(selTreeBean.getId())) {
            bean.setCategoryId(Integer.parseInt(selTreeBean.getId()));//根据树结构的选择填距分类id
        }
        bean.setOriginalKeyword(keywords);
        bean.setCategoryName(categoryName);
        bean.setLocalEdit(true);

        // Passes the mode value 1 together with userId, which also tells the view model whether
        // this is an add or an edit.
        mUpdateKeywordViewModel.setCategoryVosBean(bean);
        mUpdateKeywordViewModel.addAndUpdateData(1, userId);
    }

    /**
     * Returns the index of the first parsed entry whose keyword id equals userId; for example,
     * with userId 7 and ids [3, 7] it returns 1, and it returns -1 when the list is empty, nothing
     * matches or userId is not positive.
     */
    private int getCurrentKey() {
        Type listType = new TypeToken<ArrayList<RecommendKeywordModel.KeyBean>>() {
        }.getType();
        List<RecommendKeywordModel.KeyBean> keyBeans = GsonUtils.getGson().fromJson(json, listType);//返回的keyList

        if (StringUtils.isEmpty(keyBeans)) {
            return -1;
        } else {
            for (int i = 0; i < keyBeans.size(); i++) {
                if (userId > 0 && keyBeans.get(i).getKeyword_id() == userId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Flattens the three-level response into beanList in pre-order, each child directly after its
     * parent's earlier entries; empty or null data returns early and leaves beanList as it was.
     */
    private void formatData(List<KeywordCategoryFirstModel> data, boolean dataOnly) {
        //1.添加根 数据源 一级类目 和所有层级平行 用于后续指定一个节点展开
        if (StringUtils.isEmpty(data)) {
            return;
        }
        beanList.clear();
        for (int i = 0; i < data.size(); i++) {
            TreeBean firstBean = new TreeBean();
            KeywordCategoryFirstModel model1 = data.get(i);
            // Ids become strings of the category id; first-level beans get "" as parent id, which
            // marks them as roots.
            firstBean.setId(model1.getCategoryId() + "");
            firstBean.setParentId("");
            firstBean.setName(model1.getCategoryName());
            beanList.add(firstBean);

            List<KeywordCategorySecModel> keywordCategoryResults = model1.getCategoryVos();
            if (!StringUtils.isEmpty(keywordCategoryResults)) {

                for (int j = 0; j < keywordCategoryResults.size(); j++) {
                    KeywordCategorySecModel model2 = keywordCategoryResults.get(j);
                    TreeBean secBean = new TreeBean();
                    secBean.setId(model2.getCategoryId() + "");
                    // Example: category 1 with child 11, which has children 111 and 112, gives [1,
                    // 11, 111, 112], with parent ids "", 1, 11, 11.
                    secBean.setParentId(model1.getCategoryId() + "");
                    secBean.setName(model2.getCategoryName());
                    beanList.add(secBean);

                    List<KeywordCategoryModel> keywordCategoryResults2 = model2.getCategoryVos();
                    if (!StringUtils.isEmpty(keywordCategoryResults2)) {
                        for (int k = 0; k < keywordCategoryResults2.size(); k++) {
                            KeywordCategoryModel model3 = keywordCategoryResults2.get(k);
                            TreeBean thirdBean = new TreeBean();
                            thirdBean.setId(model3.getCategoryId() + "");
                            thirdBean.setParentId(model2.getCategoryId() + "");
                            thirdBean.setName(model3.getCategoryName());
                            beanList.add(thirdBean);
                        }
                    }
                }

            }
        }
    }
}
