/*
 * Shows the WhatsApp account's contact list from the server, with letter-index jumping and local
 * search, and lets the user upload the phone's own contacts. The list is requested over the socket
 * with type addressBookList and comes back as an EventBus event, which refills mDatas sorted by
 * PinYinComparator; typing filters mDatas into mResults. An upload reads device contacts on an io
 * thread, sends them through SnsViewModel and stores the time in ChatHelper. startCutDown then
 * keeps the upload button disabled until 15 minutes after that time, also when the screen is
 * reopened. The view model's failure result and the socket's updateAddressBook reply clear that
 * time and enable the button again.
 */
package com.drasavel.crm.abker.im.fragment.whatsapp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.BaseModel;
import com.drasavel.crm.abker.im.model.receive.BookListDataModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.send.BookListData;
import com.drasavel.crm.abker.im.model.send.RequestHistoricalConversationsModel;
import com.drasavel.crm.abker.im.model.send.SendBookListModel;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.im.whatsapp.WhatsAppCrmDetailActivity;
import com.drasavel.crm.abker.im.whatsapp.adapter.BookList2Adapter;
import com.drasavel.crm.abker.im.whatsapp.utils.ContactUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.PinYinComparator;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DisposableManager;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.viewmodel.sns.SnsViewModel;
import com.drasavel.crm.abker.widght.country_2.index_bar.SideIndexBar;
import com.drasavel.crm.abker.widght.country_2.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the TextWatcher for the search box and as the listener of the side index bar.
 */
public class BookListDialogFragment extends BaseAbKeFragment implements TextWatcher, SideIndexBar.OnIndexTouchedChangedListener, BookList2Adapter.HeadIconOnclickListener {

    /**
     * Master list of server contacts; the adapter is built on this same list object, and event()
     * clears and refills it in place before calling notifyDataSetChanged.
     */
    private List<BookListDataModel> mDatas = new ArrayList();
    /**
     * List last shown: mDatas itself when the search box is empty, otherwise the filtered list
     * from searchData, which may be null.
     */
    private List<BookListDataModel> mResults;
    private RecyclerView mRecyclerView;
    private BookList2Adapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private SmartRefreshLayout mSmartRefreshLayout;
    private EditText mSearchBox;
    private ImageView mClearAllBtn;
    private TextView uploadLocalBookListTv;
    private SideIndexBar mIndexBar;
    private TextView mOverlayTextView;
    private View mEmptyView;
    /**
     * Its requestSuccess stream reports the upload outcome and is observed in obserViewModel.
     */
    private SnsViewModel mSnsViewModel = new SnsViewModel();
    /**
     * Subscription of the device-contact read in getLocalAndUploadContact, passed to
     * DisposableManager in onDestroy.
     */
    private Disposable getContractDisposable;
    /**
     * Pending delay that enables the upload button again; it is registered with DisposableManager.
     */
    private Disposable cutDownDisposable;
    /**
     * Lockout after an upload, in seconds: 15 * 60 = 900.
     */
    private int cutDownTotalTime = 15 * 60;
    /**
     * Spinner beside the upload button, set by BookListDialogFragment_ViewBinding.
     */
    @BindView(R.id.upload_progress)
    ProgressBar progressBar;

    /**
     * Stores enableAnim in the arguments under the key cp_enable_anim.
     */
    public static BookListDialogFragment newInstance(boolean enableAnim) {
        BookListDialogFragment bookListDialogFragment = new BookListDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enableAnim);
        bookListDialogFragment.setArguments(args);
        return bookListDialogFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_im_booklist_layout;
    }

    @Override
    protected void initView() {
        mSmartRefreshLayout = mRootView.findViewById(R.id.smart_refresh);

        mRecyclerView = mRootView.findViewById(R.id.cp_city_recyclerview);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new BookList2Adapter(getActivity(), mDatas);
        mAdapter.setInnerListener(this);
        mAdapter.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Each time scrolling comes to rest, the adapter is asked to refresh its location item.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mAdapter.refreshLocationItem();
                }
            }
        });
        mEmptyView = mRootView.findViewById(R.id.common_empty_lin);
        mOverlayTextView = mRootView.findViewById(R.id.cp_overlay);
        mIndexBar = mRootView.findViewById(R.id.cp_side_index_bar);
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(getActivity()));
        mIndexBar.setOverlayTextView(mOverlayTextView).setOnIndexChangedListener(this);
        mSearchBox = mRootView.findViewById(R.id.cp_search_box);
        mSearchBox.addTextChangedListener(this);
        mClearAllBtn = mRootView.findViewById(R.id.cp_clear_all);
        uploadLocalBookListTv = mRootView.findViewById(R.id.upload_local_book_list_tv);
        mSearchBox.setHint("搜索");
        // Tapping a contact's avatar opens its CRM detail screen with the contact id, number,
        // nickname and icon; isFastClick drops quick repeat taps.
        mAdapter.setInnerListener(new BookList2Adapter.HeadIconOnclickListener() {
            @Override
            public void headIconOnclick(int position, BookListDataModel localFriendInfo) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                WhatsAppCrmDetailActivity.startActionFromAddressBookList(getActivity(), localFriendInfo.getContactId(), localFriendInfo.getContactNum(), localFriendInfo.getNickName(), localFriendInfo.getIcon());
            }
        });

        // Allows pull-to-refresh only, with no load-more, and the content is disabled while a
        // refresh runs. Each pull sends the list request again, and event() stops the spinner when
        // the reply comes in.
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setDisableContentWhenLoading(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestContactList();
            }
        });
    }

    @Override
    protected void initData() {
        // Starts with the full list showing. startCutDown runs before the request so that a
        // lockout left by a recent upload is restored at once: an upload 5 minutes ago keeps the
        // button disabled for 10 more.
        mResults = mDatas;
        startCutDown();
        requestContactList();
    }

    @Override
    protected void initListener() {
        obserViewModel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. Results are recomputed from mDatas rather than from the previous
        // results, so deleting characters widens the match again.
        String keyword = s.toString();
        // An empty box shows the full list again and hides the empty view.
        // The clear button's frame holds its picture and its word, shown and hidden together.
        if (TextUtils.isEmpty(keyword)) {
            ((View) mClearAllBtn.getParent()).setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
            mResults = mDatas;
            mAdapter.updateData(mResults);
        } else {
            ((View) mClearAllBtn.getParent()).setVisibility(View.VISIBLE);
            // searchData returns null when mDatas is empty, and that case falls into the
            // empty-view branch below.
            mResults = searchData(keyword);
            if ((mResults != null) && !mResults.isEmpty()) {
                mEmptyView.setVisibility(View.GONE);
                mAdapter.updateData(mResults);
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
                // The adapter gets an empty list, not null, when nothing matches.
                mAdapter.updateData(new ArrayList<>());
            }
        }
        // Every change in the search text jumps back to the top of the list.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Both buttons are wired through BookListDialogFragment_ViewBinding and ignore quick repeat
     * clicks via ViewUtils.isFastClick.
     */
    @OnClick({R.id.cp_clear_all, R.id.upload_local_book_list_tv})
    void onBtnClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.cp_clear_all:
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Setting empty text triggers afterTextChanged, which restores the full list and
                // hides the clear button.
                mSearchBox.setText("");
                KeyBoardUtils.hideSoftInput(getActivity());
                break;
            case R.id.upload_local_book_list_tv:
                if (ViewUtils.isFastClick()) {
                    return;
                }
                updateLocalContract();
                break;
            default:
                break;
        }
    }

    /**
     * Asks for READ_CONTACTS, and the read and upload start only after it is granted; a denial
     * leaves the button as it was.
     */
    private void updateLocalContract() {
        PermissionUtils.requestPermission(this, new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess() {
                getLocalAndUploadContact();
            }

            @Override
            public void onFailed() {
            }
        }, "android.permission.READ_CONTACTS");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen opened by PermissionUtils asks for the permission
        // again, so a grant given there carries on with the upload.
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            updateLocalContract();
        }
    }

    /**
     * Disables the button and shows the spinner first. It then reads all device contacts on an io
     * thread, wraps them into an updateAddressBook request with the account id, memId and appType
     * 1, and handles the result on the main thread.
     */
    private void getLocalAndUploadContact() {
        uploadLocalBookListTv.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        Observable
                .create(new ObservableOnSubscribe<List<BookListData>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BookListData>> emitter) throws Exception {
                        MyLog.e("-------------------------------------- 开始获取 = " + Thread.currentThread().getName());
                        // Runs on the io scheduler set by subscribeOn below, which keeps the
                        // contact read off the main thread.
                        List<BookListData> allContacts = ContactUtils.getAllContacts(getActivity());
                        emitter.onNext(allContacts);
                    }
                })
                .map(new Function<List<BookListData>, SendBookListModel>() {
                    @Override
                    public SendBookListModel apply(List<BookListData> bookListData) throws Exception {
                        MyLog.e("-------------------------------------- 开始转换 = " + Thread.currentThread().getName());
                        // If there are no contacts or no user info, an empty SendBookListModel is
                        // returned; onNext checks its address books with CollectionUtils.isEmpty
                        // and shows the no-contacts message.
                        if (!StringUtils.isEmpty(bookListData)) {
                            WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
                            if (userInfo != null) {
                                SendBookListModel sendBookListModel = new SendBookListModel();
                                sendBookListModel.setWhatsAppAccountId(userInfo.getAccountId());
                                sendBookListModel.setType("updateAddressBook");
                                sendBookListModel.setAppType(1);
                                sendBookListModel.setMemId(userInfo.getMemId());
                                sendBookListModel.setMobileAddressBooks(bookListData);
                                return sendBookListModel;
                            }
                            return new SendBookListModel();

                        }
                        return new SendBookListModel();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendBookListModel>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getContractDisposable = disposable;
                    }

                    @Override
                    public void onNext(SendBookListModel sendBookListModel) {
                        MyLog.e("-------------------------------------- 开始上传 = " + Thread.currentThread().getName());
                        // Nothing will be uploaded, so the button is enabled again and the spinner
                        // hidden.
                        if (sendBookListModel == null || CollectionUtils.isEmpty(sendBookListModel.getMobileAddressBooks())) {
                            ToastUtils.showGlobalMessage("没有获取到联系人");
                            uploadLocalBookListTv.setEnabled(true);
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        uploadLocalBookListTv.setEnabled(false);
                        uploadLocalBookListTv.setText("更新中");
                        progressBar.setVisibility(View.VISIBLE);
                        //上传记录时间
                        ChatHelper.getInstance().setUpdateContractTimestamp(System.currentTimeMillis());
                        mSnsViewModel.uploadBookList(sendBookListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the contact read or the mapping lands here and undoes the
                        // disabled state.
                        MyLog.e("-------------------------------------- 失败 = " + Thread.currentThread().getName());
                        ToastUtils.showGlobalMessage("导入联系人失败");
                        uploadLocalBookListTv.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.e("-------------------------------------- 完成 = " + Thread.currentThread().getName());
                    }
                });
    }


    /**
     * 开始倒计时
     */
    @SuppressLint("CheckResult")
    private void startCutDown() {
        // Stored upload time in milliseconds; 0 means no upload is pending.
        long defferTime = ChatHelper.getInstance().getUpdateContractTimestamp();
        // Seconds elapsed since the upload: an upload 120 s ago gives deffer 120.
        long deffer = (System.currentTimeMillis() - defferTime ) / 1000;
        MyLog.e("-------------------------------------- 倒计时检测 = " + "deffer=" +  deffer + "  " +Thread.currentThread().getName());
        // With no stored time, or 900 or more seconds elapsed, the button is enabled at once and
        // any earlier countdown is removed from DisposableManager.
        if (defferTime == 0 || deffer >= cutDownTotalTime) {
            MyLog.e("-------------------------------------- 不需要倒计时 = " +Thread.currentThread().getName());
            uploadLocalBookListTv.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            uploadLocalBookListTv.setText(R.string.update_local_contract);
            DisposableManager.getInstance().delete(cutDownDisposable);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        uploadLocalBookListTv.setEnabled(false);
        uploadLocalBookListTv.setText("更新中");
        MyLog.e("-------------------------------------- 开始倒计时 = " +Thread.currentThread().getName());
        // Waits for the rest of the 900 seconds and then enables the button on the main thread:
        // deffer 120 gives a delay of 780 s.
        cutDownDisposable = Flowable.just(1)
                .delay(cutDownTotalTime - deffer, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    MyLog.e("-------------------------------------- 倒计时时间到 = " +Thread.currentThread().getName());
                    uploadLocalBookListTv.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    uploadLocalBookListTv.setText(R.string.update_local_contract);
                }).subscribe();
        DisposableManager.getInstance().add(cutDownDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either field may still be null, because no upload was read or because startCutDown
        // returned early.
        DisposableManager.getInstance().delete(getContractDisposable);
        DisposableManager.getInstance().delete(cutDownDisposable);
    }

    void obserViewModel() {
        mSnsViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean data) {
                // On true, the time was just stored in onNext, so startCutDown starts a full
                // lockout of about 900 seconds. On false, the stored time is cleared so that
                // neither this screen nor a later one keeps the button locked.
                if (data) {
                    startCutDown();
                } else {
                    ChatHelper.getInstance().setUpdateContractTimestamp(0);
                    ToastUtils.showShortToast("通讯录数据上传失败");
                    uploadLocalBookListTv.setEnabled(true);
                    uploadLocalBookListTv.setText(R.string.update_local_contract);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onIndexChanged(String section, int position) {
        // The letter touched on the side bar is handed to the adapter, which scrolls to that
        // section.
        mAdapter.scrollToSection(section);
    }

    /**
     * Matches the trimmed keyword against nickname and name initials ignoring case, and against
     * the phone as typed. For example, " Ab " becomes "Ab" and matches the nickname "abby".
     * Returns null when mDatas is empty and an empty list when nothing matches.
     */
    private List<BookListDataModel> searchData(String keyword) {
        if ((mDatas != null) && mDatas.size() > 0) {
            List<BookListDataModel> newData = new ArrayList<>();
            for (int i = 0; i < mDatas.size(); i++) {
                keyword = keyword.trim();

                BookListDataModel data = mDatas.get(i);

                if ((!TextUtils.isEmpty(data.getNickName()) && data.getNickName().toLowerCase().contains(keyword.toLowerCase())) ||
                        (!TextUtils.isEmpty(data.getNameInitials()) && data.getNameInitials().toLowerCase().contains(keyword.toLowerCase())) ||
                        (!TextUtils.isEmpty(data.getPhone()) && data.getPhone().contains(keyword))
                ) {
                    newData.add(data);
                }
            }
            return newData;
        }
        return null;
    }

    /**
     * Sends an addressBookList request as JSON over the socket, and the reply arrives through
     * event(). Without user info in ChatHelper, nothing is sent.
     */
    private void requestContactList() {
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            RequestHistoricalConversationsModel requestHistoricalConversationsModel = new RequestHistoricalConversationsModel();
            requestHistoricalConversationsModel.setType("addressBookList");
            requestHistoricalConversationsModel.setWhatsAppAccountId(userInfo.getAccountId());
            requestHistoricalConversationsModel.setMemId(userInfo.getMemId());
            String json = GsonUtils.getGson().toJson(requestHistoricalConversationsModel);
            SocketHelper.getInstance().sendMessage(json);
        }
    }

    /**
     * Registers this fragment with EventBus so that event() receives socket messages.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent messageEvent) {
        // Runs on the main thread and branches on the message type.
        switch (messageEvent.getType()) {
            case "addressBookList":
                // Stops the pull-to-refresh spinner on every addressBookList reply, even one
                // without data.
                mSmartRefreshLayout.finishRefresh();
                if (messageEvent.getData() != null) {
                    String data = (String) messageEvent.getData();
                    // A null or empty payload leaves the current list untouched.
                    if (!StringUtils.isEmpty(data)) {
                        mDatas.clear();
                        // Contacts are read from the contactBooks array of the payload and sorted
                        // with PinYinComparator before they are shown.
                        List<BookListDataModel> bookListDataModels = GsonUtils.parserJsonToArrayBeans(data, "contactBooks", BookListDataModel.class);
                        if (!StringUtils.isEmpty(bookListDataModels)) {
                            mEmptyView.setVisibility(View.GONE);
                            Collections.sort(bookListDataModels, new PinYinComparator());
                            mDatas.addAll(bookListDataModels);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A reply with no contacts leaves mDatas cleared and shows the empty
                            // view.
                            mEmptyView.setVisibility(View.VISIBLE);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            // A contact was added, so the whole list is fetched again.
            case "addContact":
                requestContactList();
                break;
            case "updateAddressBook":
                // The upload reply ends the lockout: with the stored time cleared, startCutDown
                // enables the button at once.
                ChatHelper.getInstance().setUpdateContractTimestamp(0);
                startCutDown();
                //上传通讯录回调
                BaseModel response = GsonUtils.gsonToBean(messageEvent.getData().toString(), BaseModel.class);
                // A success toast appears only when the respData code is SUCCESS. Otherwise the
                // server's msg is shown, or a default failure text when msg is empty. Without
                // respData no toast appears.
                if (response != null && response.getRespData() != null) {
                    if ("SUCCESS".equals(response.getRespData().getCode())) {
                        ToastUtils.showGlobalMessage("通讯录更新成功");
                        break;
                    }
                    ToastUtils.showGlobalMessage(StringUtils.isEmpty(response.getRespData().getMsg()) ? "通讯录更新失败" : response.getRespData().getMsg());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void headIconOnclick(int position, BookListDataModel localFriendInfo) {

    }
}
