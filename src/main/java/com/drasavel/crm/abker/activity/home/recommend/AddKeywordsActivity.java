/*
 * Screen where the user types or picks an English product keyword before moving on to
 * AddKeywordsType2Activity. Input passes a character filter and a 50-character cap. Each edit
 * toggles the clear and next buttons and shows the loading panel. A 300 ms debounced stream of
 * text changes asks AddKeywordsViewModel to search, and its requestSuccess signal switches between
 * the result list and the empty view. The enableSearch flag is shared by the text watcher, the
 * debounced observer, clear() and the item tap, so that text set by code skips one search. The
 * screen closes when an add- or update-keyword RecommendEvent arrives on EventBus.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.main.recommend.add.keyWordsAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.RecommendEvent;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.KeywordsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.keywords.AddKeywordsViewModel;
import com.drasavel.crm.abker.widght.MyLinearLayoutManager;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddKeywordsActivity extends BaseActivity {
    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private EditText cp_search_box;
    private RelativeLayout re_loading;
    private LinearLayout lin_tip;
    private RecyclerView recycler_view;
    private ImageView cp_clear_all;

    private keyWordsAdapter mAdapter;
    AddKeywordsViewModel mViewModel = new AddKeywordsViewModel();
    private TextView next_btn;
    /**
     * Stays 0 when the intent has no "userId" extra, which the next button treats as add mode.
     */
    private int userId;
    /**
     * Set to false just before text is changed by code, and set back to true by the next debounced
     * text event, which then skips its search.
     */
    private boolean enableSearch = true;
    private boolean isClearBtn = false;
    private String keyword;

    /**
     * 添加关键词
     * @param activity
     * @param json
     */
    public static void startAction(Context activity, String json) {
        Intent intent = new Intent(activity, AddKeywordsActivity.class);
        intent.putExtra("json", json);
        activity.startActivity(intent);
    }

    /**
     * 修改关键词
     * @param activity
     * @param json
     * @param keywords
     * @param userId
     */
    public static void startAction(Context activity, String json, String keywords,int userId) {
        Intent intent = new Intent(activity, AddKeywordsActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("userId", userId);
        intent.putExtra("keywords", keywords);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_keyword_layout;
    }

    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so receiveEvent only runs while the
        // screen exists.
        EventBus.getDefault().register(this);

        // json is not read on this screen; it is only forwarded to AddKeywordsType2Activity.
        json = getIntent().getStringExtra("json");
        userId = getIntent().getIntExtra("userId", 0);

        keyword = getIntent().getStringExtra("keywords");


        initView();
        initList();
        observerViewModel();
    }


    private String json;

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        cp_search_box = findViewById(R.id.cp_search_box);


        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter is given the inserted text (source) and the current text (dest).
                // Returning "" rejects the insert, and null accepts it unchanged.
                MyLog.d("source="+source+",start="+start+",end="+end+",dest="+dest.toString()+",dstart="+dstart+",dend="+dend);
                Pattern p = Pattern.compile("[a-z_A-Z0-9 \\,\\:\\/\\\"\\;\\~\\<\\>\\-\\|\\[\\]\\{\\}\\.\\!\\@\\$\\#\\&\\^\\*\\(\\)\\_\\+\\?]+");
                Matcher m = p.matcher(source.toString());
                // The whole inserted text must consist of the allowed characters, so a paste with
                // any other character is dropped entirely. A deletion passes an empty source,
                // which fails the + pattern, but the "" returned is the same empty replacement, so
                // the deletion still happens.
                if (!m.matches()){
                    return "";
                }
                // Spaces are limited: a single space cannot start empty text, and cannot follow
                // text whose last character is a space. For example, dest "red " plus " " is
                // rejected. This checks the end of the whole text, not the character before the
                // cursor.
                if (StringUtils.isEmpty(dest.toString())){
                    if (" ".equals(source)){
                        return "";
                    }
                }else {
                    if(" ".equals(dest.toString().substring(dest.length()-1,dest.length())) && " ".equals(source)){
                        return "";
                    }
                }
                return null;
            }
        };
        // Filters run in array order, so the character rules apply first and the 50-character cap
        // is then applied to what they let through.
        cp_search_box.setFilters(new InputFilter[]{inputFilter,new InputFilter.LengthFilter(50)});

        re_loading = findViewById(R.id.re_loading);
        lin_tip = findViewById(R.id.lin_tip);
        recycler_view = findViewById(R.id.recycler_view);
        cp_clear_all = findViewById(R.id.cp_clear_all);
        next_btn = findViewById(R.id.next_btn);

        // keyword comes from the "keywords" extra, so edit mode (from the second startAction) gets
        // the update title.
        if(StringUtils.isEmpty(keyword)){
            nav_title_text_view.setText("添加关键词");
        }else{
            nav_title_text_view.setText("更新关键词");
        }

        cp_search_box.setHint("请输入英文产品关键词");
    }


    private void initList() {
        // The adapter shows the view model's keyword list, and showEmptyView and showDataView
        // refresh it with notifyDataSetChanged.
        mAdapter = new keyWordsAdapter(this, mViewModel.getKeywordsList());

        recycler_view.setLayoutManager(new MyLinearLayoutManager(this));
        recycler_view.addItemDecoration(new DividerItemDecoration(this, 0));
        recycler_view.setAdapter(mAdapter);
    }


    /**
     * Needs init to have run first, because it uses the views and mAdapter created there.
     */
    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hideSoftInput(AddKeywordsActivity.this);
                finish();
            }
        });

        cp_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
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
                // When enableSearch is false, the text was set by clear() or an item tap, so the
                // loading panel is not shown for it.
                if (enableSearch) {
                    showSearchView();
                }

            }
        });

        // skip(1) drops the event emitted with the current text at subscription. debounce makes
        // only the last change after 300 ms without typing produce a search. observeOn brings that
        // event back to the main thread, since debounce emits on another scheduler.
        RxTextView.textChangeEvents(cp_search_box).skip(1).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent event) {
                        if (enableSearch) {
                            searchKeywords(event.getText().toString());
                        } else {
                            // This consumes the suppression set by clear() or showOnClickView. The
                            // programmatic text change is not searched, and later typing searches
                            // again.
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

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // pos indexes the view model's list directly, so it must match the adapter's rows.
                itemBean = mViewModel.getKeywordsList().get(pos);
                if (itemBean!=null){
                    showOnClickView();
                }

                KeyBoardUtils.hideSoftInput(AddKeywordsActivity.this);
            }
        });

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = cp_search_box.getText().toString();
                if (StringUtils.isEmpty(keyword)) {
                    ToastUtils.showGlobalMessage("请输入或选择关键词");
                    return;
                }

                // Chooses the AddKeywordsType2Activity overload by userId. Only a positive id,
                // from the edit-mode startAction, takes the branch that passes it on.
                if (userId > 0) // 来自于修改关键词
                    AddKeywordsType2Activity.startAction(AddKeywordsActivity.this, keyword, json, userId);
                else
                    AddKeywordsType2Activity.startAction(AddKeywordsActivity.this, keyword, json);

            }
        });


        // Runs after the listeners are attached, so prefilling in edit mode fires the text
        // watcher. That enables next, shows the clear button and the loading panel, and the
        // debounced event then searches for the prefilled keyword.
        String keyword = getIntent().getStringExtra("keywords");
        if (!StringUtils.isEmpty(keyword)) {
            cp_search_box.setText(keyword);
            cp_search_box.setSelection(keyword.length());
        }
    }


    private void observerViewModel() {
        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the inherited disposablePool ties its
                        // lifetime to the pool's owner.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean s) {
                        MyLog.d("toString :~~~~~~~~~~~~~~~~~~" + s);
                        // The Boolean payload is ignored. Whether the list or the empty view is
                        // shown depends only on whether the view model's list holds entries.
                        if (!StringUtils.isEmpty(mViewModel.getKeywordsList())) {
                            showDataView();
                        } else {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MyLog.d(e.getMessage() + "<<<<<<<<<<<<<<");
                    }

                });

    }


    private void showSearchView() {
        re_loading.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
    }

    /**
     * 搜索..
     *
     * @param keyword
     */
    private void searchKeywords(String keyword) {
        // Empty text makes no request and clears the list instead, for example after the user
        // deletes every character.
        if (StringUtils.isEmpty(keyword)) {
            showEmptyView();
            return;
        }
        mViewModel.searchKeywordsList(keyword, 0);
    }

    private void clear() {
        // isClearBtn is set here but is not read anywhere in this class.
        isClearBtn = true;
        lin_tip.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);
        re_loading.setVisibility(View.VISIBLE);
        // The flag is lowered before setText(""), so the synchronous afterTextChanged hides the
        // clear button and disables next without showing loading. The debounced empty-text event
        // then only resets the flag, so the tip panel set here stays visible.
        enableSearch = false;
        cp_search_box.setText("");
    }


    private void showEmptyView() {
        // Clearing the shared list and refreshing the adapter leaves an empty, visible list rather
        // than stale results.
        mViewModel.getKeywordsList().clear();
        mAdapter.notifyDataSetChanged();

        recycler_view.setVisibility(View.VISIBLE);
        re_loading.setVisibility(View.GONE);
        lin_tip.setVisibility(View.GONE);
    }


    private void showDataView() {
        recycler_view.setVisibility(View.VISIBLE);
        re_loading.setVisibility(View.GONE);
        lin_tip.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private KeywordsBean itemBean;

    private void showOnClickView() {
        recycler_view.setVisibility(View.GONE);
        re_loading.setVisibility(View.GONE);
        lin_tip.setVisibility(View.GONE);
        // Lowered before setText so that putting the tapped keyword into the box does not search
        // for it again. The caret is then moved to the end of the inserted text.
        enableSearch = false;

        if (itemBean != null) {
            cp_search_box.setText(itemBean.getKeywords());

            cp_search_box.setSelection(itemBean.getKeywords().length());
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(RecommendEvent event) {
        // Both add and update events close the screen, so it does not stay on the back stack after
        // the keyword has been saved further on.
        if (event.getEventType() == RecommendEvent.EventType.UPDATE_KEYWORD) {
            finish();
        }else if (event.getEventType() == RecommendEvent.EventType.ADD_KEYWORD) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
