/*
 * Shows the account's recent conversations, lets the user filter them with a search box, and opens
 * a chat when a row is tapped. A request goes out over the socket on every resume, on every
 * pull-to-refresh, and whenever a "receiveMsg" event arrives. The reply comes back as an
 * "appFriends" event on the main thread. Its contacts replace the full list kept in
 * currentDataList, and the adapter is then given that list filtered by whatever is in the search
 * box. Typing in the box re-filters the same list locally, so no new request is sent.
 */
package com.drasavel.crm.abker.im.fragment.whatsapp;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.receive.ContactInfoModel;
import com.drasavel.crm.abker.im.model.receive.HistoryListModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.send.RequestHistoricalConversationsModel;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.adapter.HistoryConverastionAdapter;
import com.drasavel.crm.abker.im.whatsapp.chat.ChatActivity;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own search-box TextWatcher; only afterTextChanged does any work.
 */
public class HistoryConversationFragment extends BaseAbKeFragment implements TextWatcher {


    private SmartRefreshLayout mSmartRefreshLayout;

    private EditText mSearchBox;

    private ImageView mClearAllBtn;

    private HistoryConverastionAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Holds the last full, unfiltered contact list from the server. Filtering always starts from
     * this list, so clearing the search brings every row back without a new request.
     */
    private ArrayList<ContactInfoModel> currentDataList = new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_whats_app_history_list;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mSmartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);
        mRecyclerView = mRootView.findViewById(R.id.recycle_view);
        mSearchBox = mRootView.findViewById(R.id.cp_search_box);
        mSearchBox.addTextChangedListener(this);
        mClearAllBtn = mRootView.findViewById(R.id.cp_clear_all);

        // Adds a thin gray divider between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0.8f, R.color.gray), 0);
        // The adapter starts with no data; rows arrive only through event().
        mAdapter = new HistoryConverastionAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Only pull-to-refresh is enabled, because the whole list arrives in one reply and there
        // is nothing to page. Content taps are blocked while a refresh or load runs.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);

    }

    @Override
    protected void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendHistoryList();
            }
        });

        mClearAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap that comes too quickly is ignored, so the action runs at most once.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                KeyBoardUtils.hideSoftInput(getActivity());
                // Setting empty text fires afterTextChanged, which hides the clear button and
                // shows the full list again.
                mSearchBox.setText("");
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ViewUtils.isFastClick()) {
                    return;
                }

                // getItem can return null for a position outside the data; that tap is dropped.
                ContactInfoModel item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                ChatActivity.startAction(getContext(), item.getContactId(),
                        item.getContactNum(), item.getNickName(),item.getIcon());

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on every resume, so messages that came in while another screen was open are
        // reflected.
        sendHistoryList();
    }

    //搜索的数据
    private List<ContactInfoModel> searchData(String searchkey) {

        if (StringUtils.isEmpty(currentDataList)) {
            return null;
        }

        if (TextUtils.isEmpty(searchkey) || TextUtils.isEmpty(searchkey.trim())) {
            return currentDataList;
        }
        searchkey = searchkey.trim().toUpperCase();

        List<ContactInfoModel> newList = new ArrayList<>();

        for (ContactInfoModel contactInfoModel : currentDataList) {

            String nickName = contactInfoModel.getNickName();
            String contactNum = contactInfoModel.getContactNum();
            String record = contactInfoModel.getRecord();

            boolean isMatch;

            // The fields are tried in order and stop at the first hit, so a row is added at most
            // once. Null or empty fields never match.
            isMatch = !TextUtils.isEmpty(nickName) && nickName.toUpperCase().contains(searchkey);

            if (!isMatch) {
                isMatch = !TextUtils.isEmpty(contactNum) && contactNum.toUpperCase().contains(searchkey);
            }

            if (!isMatch) {
                isMatch = !TextUtils.isEmpty(record) && record.toUpperCase().contains(searchkey);
            }

            if (isMatch) {
                newList.add(contactInfoModel);
            }

        }

        return newList;

    }


    /**
     * Builds the request from the logged-in user's account id and member id, with type
     * "appFriends", serialises it with Gson and sends it over the socket. The answer comes back
     * through event(). Without user info nothing is sent.
     */
    private void sendHistoryList() {
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            RequestHistoricalConversationsModel requestModel = new RequestHistoricalConversationsModel();
            requestModel.setWhatsAppAccountId(userInfo.getAccountId());
            requestModel.setMemId(userInfo.getMemId());
            requestModel.setType("appFriends");
            String historyConversationJson = GsonUtils.getGson().toJson(requestModel);
            SocketHelper.getInstance().sendMessage(historyConversationJson);
        }
    }

    /**
     * Runs on the main thread, so the adapter and refresh layout can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent event) {
        switch (event.getType()) {
            case "appFriends":
                //最近会话列表
                if (event.getData() == null) {
                    return;
                }

                HistoryListModel historyListModel = GsonUtils.gsonToBean(event.getData().toString(), HistoryListModel.class);
                // An empty or unparsable reply keeps the rows already shown and currentDataList
                // unchanged. The empty view appears only if nothing is shown, and the refresh
                // spinner is still stopped.
                if (historyListModel == null || CollectionUtils.isEmpty(historyListModel.getContactInfos())) {
                    if (CollectionUtils.isEmpty(mAdapter.getData())) {
                        mAdapter.setEmptyView(emptyView);
                    }
                    if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                    return;
                }

                // The contents are replaced in place rather than the field being reassigned,
                // because searchData may have handed this same list to the adapter.
                currentDataList.clear();
                currentDataList.addAll(historyListModel.getContactInfos());
                // Keeps the current search key applied to the new rows.
                List<ContactInfoModel> shownList = searchData(mSearchBox.getText().toString());
                if (CollectionUtils.isEmpty(shownList)) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(emptyView);
                } else {
                    mAdapter.updateData(shownList);
                }
                // Stops the spinner once the new rows are shown; the same step runs on the
                // empty-reply path.
                if (mSmartRefreshLayout != null && mSmartRefreshLayout.isRefreshing()) {
                    mSmartRefreshLayout.finishRefresh();
                }

                break;

            // An incoming message only triggers a fresh list request; the rows update when the
            // "appFriends" reply arrives.
            case "receiveMsg":
                sendHistoryList();
                break;
        }
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchkey = s.toString();
        // The clear button's frame holds its picture and its word, shown and hidden together.
        ((View) mClearAllBtn.getParent()).setVisibility(TextUtils.isEmpty(searchkey) ? View.GONE : View.VISIBLE);
        // Gives the same shown-list handling as event(): an empty result clears the adapter and
        // shows the empty view.
        List<ContactInfoModel> list = searchData(searchkey);
        if (CollectionUtils.isEmpty(list)) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(emptyView);
        } else {
            mAdapter.updateData(list);
        }
        // Jumps back to the first row after each change, so the matches are not hidden below the
        // previous scroll position.
        mRecyclerView.scrollToPosition(0);

    }
}
