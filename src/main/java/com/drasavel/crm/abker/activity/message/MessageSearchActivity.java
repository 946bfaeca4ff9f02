/*
 * Message search screen: shows saved search history until a keyword is submitted, then shows paged
 * results loaded through MessageNewListViewModel. History is a list of strings stored in
 * SharedPreferences as JSON, newest first. It is loaded in initData and written back after each
 * change. A search sets the view model's keyword, clears its paging cursor and requests the first
 * page. The view model's pageStatus, pageDataStatus and messageReadState streams then drive the
 * adapter, the refresh layout and read marks on the main thread, and tapping an unread result asks
 * the view model to mark it read.
 */
package com.drasavel.crm.abker.activity.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.message.adapter.MessageListAdapter;
import com.drasavel.crm.abker.activity.message.adapter.SearchHisAdapter;
import com.drasavel.crm.abker.activity.message.bean.MessageInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageReadEvent;
import com.drasavel.crm.abker.activity.message.bean.MessageTypeEnum;
import com.drasavel.crm.abker.activity.message.request.MessageNewListViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息搜索页面
 */
public class MessageSearchActivity extends BaseAbKeActivity {


    @BindView(R.id.messageSearch_recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.messageSearch_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.messageSearch_edit)
    CommonEditText searchEdit;

    @BindView(R.id.messageSearch_searchBtn)
    TextView searchBtn;

    @BindView(R.id.messageSearch_hisLayout)
    LinearLayout hisLayout;

    @BindView(R.id.messageSearch_hisRecycler)
    RecyclerView hisRecyclerView;

    @BindView(R.id.messageSearch_hisEmptyTv)
    TextView hisEmptyTv;

    /**
     * Created with the activity; its dataList is the list messageListAdapter wraps, so result
     * changes appear through notifyDataSetChanged rather than by handing the adapter new data.
     */
    private MessageNewListViewModel messageNewListViewModel = new MessageNewListViewModel();

    private MessageListAdapter messageListAdapter;

    private SearchHisAdapter searchHisAdapter;

    /**
     * Set on every result tap and read when messageReadState reports success; if two taps happen
     * before a reply, the success is applied to the later one.
     */
    private MessageInfo clickMessageInfo;   //点击的数据对象

    /**
     * Newest first; after getLocalHistoryData it is never null, because a missing or unparsable
     * stored value yields an empty list.
     */
    private List<String> hisList;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_message_search;
    }

    @Override
    protected void initView() {
        // Pull-down refresh is turned off, so results come from a search, a reload or load-more.
        refreshLayout.setEnableRefresh(false);
        searchHisAdapter = new SearchHisAdapter(null);
        // Flexbox rows that wrap and start at the left let history items of different widths flow
        // across several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        hisRecyclerView.setLayoutManager(layoutManager);
        hisRecyclerView.setAdapter(searchHisAdapter);
        // The adapter is built over the view model's own list, so both see the same items.
        messageListAdapter = new MessageListAdapter(messageNewListViewModel.dataList);
        recyclerView.setAdapter(messageListAdapter);
    }

    @Override
    protected void initData() {
        // Searches cover all message types and start with no paging cursor.
        messageNewListViewModel.messageTypeEnum = MessageTypeEnum.ALL;
        messageNewListViewModel.lastMessageInfo = null;
        // History must be loaded before setHisUI reads hisList; the view model streams are
        // subscribed last.
        getLocalHistoryData();
        setHisUI();
        observerViewModel();
    }

    /**
     * Switches between the empty hint and the list and passes the same hisList instance to the
     * adapter, so later in-place edits show after the next call.
     */
    private void setHisUI() {
        if (CollectionUtils.isEmpty(hisList)) {
            hisEmptyTv.setVisibility(View.VISIBLE);
            hisRecyclerView.setVisibility(View.GONE);
        } else {
            hisEmptyTv.setVisibility(View.GONE);
            hisRecyclerView.setVisibility(View.VISIBLE);
        }
        searchHisAdapter.setNewData(hisList);
    }

    private void getLocalHistoryData() {
        // An empty string is returned when nothing is stored; gsonToList may then give null,
        // handled below.
        String hisStr = (String) SharedPreferencesUtils.getParam(this, "message_search_his_key", "");
        hisList = GsonUtils.gsonToList(hisStr, String.class);
        if (hisList == null) {
            hisList = new ArrayList<>();
        }
    }

    /**
     * Moves a keyword to the front: with ["b","a"] and "a", "a" is removed and reinserted to give
     * ["a","b"]; if it is already first, nothing changes and nothing is saved. Empty keywords are
     * ignored.
     */
    private void addHisList(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        if (hisList.contains(value)) {
            if (hisList.indexOf(value) == 0) {
                return;
            }
            hisList.remove(value);
        }
        hisList.add(0, value);
        setLocalHistoryData();
    }

    private void setLocalHistoryData() {
        // An empty list removes the key instead of storing an empty JSON array, so the next load
        // takes the default path.
        if (CollectionUtils.isEmpty(hisList)) {
            SharedPreferencesUtils.remove(this, "message_search_his_key");
        } else {
            SharedPreferencesUtils.setParam(this,
                    "message_search_his_key",
                    GsonUtils.beanToJson(hisList));
        }
    }

    /**
     * The history panel shows whenever the search box is empty; otherwise the results panel shows.
     */
    private void setListUIVisible() {
        if (TextUtils.isEmpty(searchEdit.getEditText())) {
            hisLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            hisLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.messageSearch_backBtn})
    void clickBack() {
        // Ignores clicks that arrive while the activity is already closing.
        if (isFinishing()) {
            return;
        }
        KeyBoardUtils.hideSoftInput(this, searchEdit.getEditTextView());
        finish();
    }

    @OnClick({R.id.messageSearch_searchBtn})
    void clickSearch() {
        if (isFinishing()) {
            return;
        }
        String keyWord = searchEdit.getEditText();
        // A blank keyword only shows a toast asking for search text and stops.
        if (StringUtils.isEmpty(keyWord)) {
            ToastUtils.showGlobalMessage("请输入搜索内容");
            return;
        }
        KeyBoardUtils.hideSoftInput(this, searchEdit.getEditTextView());
        // History is updated and saved before the request, so a keyword is remembered even if the
        // search fails.
        addHisList(keyWord);
        setHisUI();
        setListUIVisible();
        messageNewListViewModel.keyWord = keyWord;
        // Clearing the cursor makes the request start from the newest results.
        messageNewListViewModel.lastMessageInfo = null;
        messageNewListViewModel.requestFirstPage(true);
    }

    @OnClick({R.id.messageSearch_clearBtn})
    void clickClearBtn() {
        // Cleared in place because the adapter holds this same list; saving afterwards removes the
        // stored key.
        hisList.clear();
        setHisUI();
        setLocalHistoryData();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the no-more-data flag so load-more works again after a fresh first page.
                MessageSearchActivity.this.refreshLayout.resetNoMoreData();
                messageNewListViewModel.lastMessageInfo = null;
                messageNewListViewModel.requestFirstPage();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // With no results there is no last item to page from, so the load-more spinner is
                // stopped at once.
                if (CollectionUtils.isEmpty(messageListAdapter.getData())) {
                    MessageSearchActivity.this.refreshLayout.finishLoadmore();
                } else {
                    // The last loaded message is the cursor for the next page; with 20 results,
                    // the item at index 19.
                    messageNewListViewModel.lastMessageInfo = messageListAdapter.getData().get(messageListAdapter.getData().size() - 1);
                    messageNewListViewModel.requestNextPage();
                }
            }
        });

        searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String value) {
                // Only clearing the text brings history back; typing alone does not show results
                // until search is pressed.
                if (TextUtils.isEmpty(value)) {
                    setListUIVisible();
                }
            }
        });

        searchHisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fills the box and runs the search button's path, which also moves this keyword
                // to the front of history.
                searchEdit.setEditText(searchHisAdapter.getItem(position));
                clickSearch();
            }
        });

        messageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickMessageInfo = messageListAdapter.getItem(position);
                // Messages already read need no request.
                if (!clickMessageInfo.isRead()) {
                    messageNewListViewModel.setMessageRead(clickMessageInfo);
                }
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        // This screen receives no EventBus events, though it still posts MessageReadEvent to the
        // default bus.
        return false;
    }

    /**
     * 监听ViewModel数据变化
     */
    protected void observerViewModel(){
        // Each subscription is added to disposablePool for release; results are observed on the
        // main thread because the handlers change views.
        messageNewListViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer status) {
                        // The status selects the adapter's error, loading or empty view and the
                        // refresh layout's loading state.
                        messageNewListViewModel.setAdapterStatus(messageListAdapter, status,
                                errorView, loadingView, emptyView);
                        messageNewListViewModel.setRefreshStatus(refreshLayout, status);
                    }
                });
        messageNewListViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isRefresh) {
                        // The shared dataList has already changed, so a full redraw is enough;
                        // isRefresh is not needed here.
                        messageListAdapter.notifyDataSetChanged();
                    }
                });
        messageNewListViewModel.messageReadState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success the tapped message is marked read locally, the list is
                        // redrawn, and other screens are told through MessageReadEvent.
                        if (isSuccess) {
                            clickMessageInfo.setRead(true);
                            messageListAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageReadEvent(clickMessageInfo));
                        }
                    }
                });
    }

    @Override
    public void reLoadData() {
        // Reloads from the first page using the keyword kept from the last search.
        messageNewListViewModel.lastMessageInfo = null;
        messageNewListViewModel.requestFirstPage(true);
    }

}
