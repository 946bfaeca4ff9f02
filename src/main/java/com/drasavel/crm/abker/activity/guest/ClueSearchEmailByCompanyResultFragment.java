/*
 * Shows the emails found for one company search as a list with a header, and lets the user unlock
 * locked entries or verify unlocked ones. initView reads the page tag and company info from the
 * arguments and takes the shared result object from ClueDataHelper. It uses the post list as
 * adapter data when the tag is HAVE_TITLE and the plain email list otherwise. Clicking an item
 * button opens a confirm dialog that calls the view model, and the observers subscribed in
 * initData apply the returned entries and post a buy or check event. The event handlers act only
 * on events carrying this page's tag, updating the shared counters and the header text.
 */
package com.drasavel.crm.abker.activity.guest;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.adapter.ClueEmailSearchByNameAdapter;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailBuyEvent;
import com.drasavel.crm.abker.activity.guest.event.ClueEmailCheckEvent;
import com.drasavel.crm.abker.activity.guest.request.SearchEmailViewModel;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * @description 描述： 邮箱搜索 搜索结果列表
 */
public class ClueSearchEmailByCompanyResultFragment extends BaseAbKeFragment {

    /**
     * Tag for the page built from the post list. Tags are compared with equals, so callers must
     * pass these exact strings.
     */
    public static final String HAVE_TITLE = "HAVE_TITLE";
    /**
     * Setup and header code test for HAVE_TITLE, while the unlock code tests for NO_TITLE, so only
     * these two values give consistent behavior.
     */
    public static final String NO_TITLE = "NO_TITLE";

    /**
     * Header views are kept as fields so that updateHeaderCount can rewrite the count text after a
     * buy or check.
     */
    private View headerView;
    private LinearLayout headerCompanySearchLayout;
    private TextView headerCompanySearchUrlTx;
    private TextView headerCompanySearchNameTx;
    private LinearLayout headerNameSearchLayout;
    private TextView headerCountTx;

    @BindView(R.id.listNormal_recycler)
    RecyclerView mRecyclerView;
    private ClueEmailSearchByNameAdapter mAdapter;
    /**
     * Created in the constructor, so it exists before observerViewModel subscribes to its streams.
     */
    private SearchEmailViewModel searchEmailViewModel;

    private SearchEmailCompanyInfo searchEmailCompanyInfo;
    private String pageOperationTag;    //有职位是HAVE_TITLE,其他NO_TITLE
    /**
     * Shared result object from ClueDataHelper. Buy and check results change its lists and
     * counters in place, and updateList reads it again.
     */
    private SearchEmailCompanyAllInfo searchEmailCompanyAllInfo;

    public ClueSearchEmailByCompanyResultFragment() {
        searchEmailViewModel = new SearchEmailViewModel();
    }

    /**
     * The arguments are stored under the keys "pageOperationTag", "isFromSeaData" and
     * "companyInfo", which initView reads back, so the keys on both sides must stay in sync.
     */
    public static ClueSearchEmailByCompanyResultFragment getInstance(String pageOperationTag, SearchEmailCompanyInfo searchEmailCompanyInfo, boolean isFromSeaData) {
        ClueSearchEmailByCompanyResultFragment fragment = new ClueSearchEmailByCompanyResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageOperationTag", pageOperationTag);
        bundle.putBoolean("isFromSeaData", isFromSeaData);
        bundle.putSerializable("companyInfo", searchEmailCompanyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_list_normal;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The header must be inflated before the company texts are set below.
            initHeaderView();

            searchEmailCompanyInfo = (SearchEmailCompanyInfo) arguments.getSerializable("companyInfo");
            pageOperationTag = arguments.getString("pageOperationTag");
            // A missing or empty tag closes the host activity and stops setup, so mAdapter is
            // never built.
            if(TextUtils.isEmpty(pageOperationTag)){
                requireActivity().finish();
                return;
            }

            searchEmailCompanyAllInfo = ClueDataHelper.getInstance().getSearchEmailCompanyAllInfo();

            headerCompanySearchUrlTx.setText("搜索网址：" + searchEmailCompanyInfo.getLink());
            headerCompanySearchNameTx.setText("公司名称：" + searchEmailCompanyInfo.getTitle());

            // HAVE_TITLE pages list the post entries, and every other tag lists the plain emails.
            if (pageOperationTag.equals(HAVE_TITLE)) {
                //解析email,有人名
                mAdapter = new ClueEmailSearchByNameAdapter(searchEmailCompanyAllInfo.getPostList());
            } else {
                //无人名
                mAdapter = new ClueEmailSearchByNameAdapter(searchEmailCompanyAllInfo.getEmailList());
            }
            mAdapter.setFromSeaData(arguments.getBoolean("isFromSeaData"));

            mAdapter.addHeaderView(headerView);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 1));

            // Runs last because it needs both pageOperationTag and searchEmailCompanyAllInfo to be
            // set.
            updateHeaderCount();

        } else {
            requireActivity().finish();
        }
    }

    /**
     * Reads the shared result from ClueDataHelper again and swaps the adapter data to the list
     * that matches the tag. The header count is not recomputed here, and the method needs initView
     * to have set pageOperationTag first.
     */
    public void updateList() {
        searchEmailCompanyAllInfo = ClueDataHelper.getInstance().getSearchEmailCompanyAllInfo();
        if (pageOperationTag.equals(HAVE_TITLE)) {
            //解析email,有人名
            mAdapter.setNewData(searchEmailCompanyAllInfo.getPostList());
        } else {
            //无人名
            mAdapter.setNewData(searchEmailCompanyAllInfo.getEmailList());
        }
    }

    /**
     * Formats search_email_header_text with the total, unlocked and checked counts, then renders
     * the result as HTML. For HAVE_TITLE, all three numbers come from the stored post counters.
     * Otherwise the unlocked count is derived: the whole email list counts as unlocked when its
     * first entry is not encrypted, and as 0 when it is. For example, 5 emails with an unencrypted
     * first entry give 5, and an empty list gives 0.
     */
    private void updateHeaderCount() {
        String htmlText;
        if (pageOperationTag.equals(HAVE_TITLE)) {
            htmlText = getString(R.string.search_email_header_text, searchEmailCompanyAllInfo.getPostCount(),
                    searchEmailCompanyAllInfo.getPostUnLockCount(), searchEmailCompanyAllInfo.getPostCheckCount());
        } else {
            List<SearchEmailInfo> emailInfoList = searchEmailCompanyAllInfo.getEmailList();
            //只有一个的情况 , 是解锁状态有效, 上锁的都是0
            int unLockEmailCount = 0;
            if (CollectionUtils.isNotEmpty(emailInfoList) && !emailInfoList.get(0).isEncrypt()) {
                unLockEmailCount = emailInfoList.size();
            }
            htmlText = getString(R.string.search_email_header_text, searchEmailCompanyAllInfo.getEmailCount(),
                    unLockEmailCount, searchEmailCompanyAllInfo.getEmailCheckCount());
        }
        headerCountTx.setText(Html.fromHtml(htmlText));
    }

    /**
     * Inflates the header with no parent so the adapter can attach it. The company block is shown
     * and the name-search block is hidden, since this page serves company searches.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_clue_email_search_resul_header, null);
        headerCompanySearchLayout = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyLayout);
        headerCompanySearchUrlTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyUrl);
        headerCompanySearchNameTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_companyName);
        headerCompanySearchLayout.setVisibility(View.VISIBLE);

        headerNameSearchLayout = headerView.findViewById(R.id.itemClueEmailSearchHeader_nameLayout);
        headerNameSearchLayout.setVisibility(View.GONE);

        headerCountTx = headerView.findViewById(R.id.itemClueEmailSearchHeader_count);
    }

    @Override
    protected void initData() {
        observerViewModel();
    }

    @Override
    protected void initListener() {
        // Handles the row's action button and its state icon. This relies on mAdapter having been
        // built in initView.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.itemClueEmailSearchByName_btn) {
                //解锁或者核验
                SearchEmailInfo searchEmailInfo = mAdapter.getItem(position);
                // Locked entries go through purchase, and unlocked entries go through
                // verification.
                if (searchEmailInfo.isEncrypt()) {
                    //取解锁的 item 数量
                    int unLockCount;
                    int totalCost;
                    // On NO_TITLE pages one purchase unlocks the whole list, so the tip shows the
                    // adapter's item count. For example, 8 emails give a tip of 8 entries for 1.
                    // Post pages unlock one entry. The cost shown is 1 in both cases.
                    if (pageOperationTag.equals(NO_TITLE)) {
                        unLockCount = mAdapter.getData().size();
                        totalCost = 1;
                    } else {
                        unLockCount = 1;
                        totalCost = 1;
                    }

                    String msg = getString(R.string.search_email_buy_tip, unLockCount, totalCost);
                    CommonTextDialog dialog = new CommonTextDialog.Builder()
                            .setContent(msg)
                            .setTitle("温馨提示")
                            .setContentSize(14)
                            .isUseHtml(true)
                            .setContentGravity(Gravity.LEFT)
                            .setLeftStr("取消")
                            .setRightStr("确定", R.color.main_blue)
                            .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                @Override
                                public void clickRightBtn() {
                                    // Sends the tag, the entry's third id and the search URL. The
                                    // outcome arrives through requestBuyContactState.
                                    searchEmailViewModel.buySearchCompanyAllInfo(pageOperationTag , searchEmailInfo.getThirdId() , searchEmailCompanyAllInfo.getUrl());
                                }
                            }).create();
                    DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
                } else {
                    //核验
                    checkEmail(searchEmailInfo);
                }
            } else if (view.getId() == R.id.itemClueEmailSearchByName_stateImg) {
                //显示邮箱的状态
                EmailStateEnum stateEnum = EmailStateEnum.getEnumByKey(mAdapter.getItem(position).getEmailStatus());
                ToastUtils.showShortToast(stateEnum.getStateName());
            }
        });
    }

    /**
     * Each subscription is added to disposablePool, tying its lifetime to that pool. Results are
     * observed on the main thread because the handlers touch views and show dialogs.
     */
    protected void observerViewModel() {
        searchEmailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
            }
        });

        searchEmailViewModel.requestBuyContactState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean state) {
                if (state) {
                    List<SearchEmailInfo> searchEmailInfoList = searchEmailViewModel.getSearchEmailInfos();

                    // Post pages use only the first returned entry. It replaces the post with the
                    // same third id, and only that row is refreshed. If no id matches, the list
                    // stays the same, but the buy event is still posted.
                    if (!pageOperationTag.equals(NO_TITLE)) {
                        //置换数据 , 取里面的唯一数据
                        SearchEmailInfo newSearchEmailInfo = searchEmailInfoList.get(0);
                        List<SearchEmailInfo> searchEmailInfos = searchEmailCompanyAllInfo.getPostList();
                        for(int i = 0 ; i < searchEmailInfos.size() ; i++){
                            if(searchEmailInfos.get(i).getThirdId().equals(newSearchEmailInfo.getThirdId())){
                                searchEmailInfos.set(i , newSearchEmailInfo);
                                mAdapter.refreshNotifyItemChanged(i);
                                break;
                            }
                        }
                    } else {
                        // On NO_TITLE pages the returned list replaces the whole email list,
                        // matching the tip that one purchase unlocks every entry.
                        searchEmailCompanyAllInfo.setEmailList(searchEmailInfoList);
                        mAdapter.setNewData(searchEmailCompanyAllInfo.getEmailList());
                    }

                    //刷新解锁头部
                    ClueEmailBuyEvent clueEmailBuyEvent = new ClueEmailBuyEvent();
                    clueEmailBuyEvent.pageOperationState = pageOperationTag;
                    EventBus.getDefault().post(clueEmailBuyEvent);
                } else {
                    ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                }
            }
        });

        // On success, the verified entry replaces the adapter item with the same third id and that
        // row is refreshed. A check event is then posted so the matching page updates its checked
        // count.
        searchEmailViewModel.checkEmailState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean state) {
                if (state) {
                    SearchEmailInfo searchEmailInfo = searchEmailViewModel.getCheckEmailInfo();

                    for(int i = 0 ; i < mAdapter.getData().size() ; i++){
                        if(mAdapter.getData().get(i).getThirdId().equals(searchEmailInfo.getThirdId())){
                            mAdapter.getData().set(i , searchEmailInfo);
                            mAdapter.refreshNotifyItemChanged(i);
                            break;
                        }
                    }

                    ClueEmailCheckEvent event = new ClueEmailCheckEvent();
                    event.pageOperationState = pageOperationTag;
                    EventBus.getDefault().post(event);
                } else {
                    ToastUtils.showShortToast(searchEmailViewModel.getErrorMsg());
                }
            }
        });

        // Turns error codes from the view model into dialogs or toasts through handleErrorCode,
        // using the view model's latest error message.
        searchEmailViewModel.errorCodeState.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer errorCode) {
                handleErrorCode(errorCode, searchEmailViewModel.getErrorMsg());
            }
        });
    }

    /**
     * 80010041 opens the recharge prompt. 30050001 and 30050002 open the verification notice,
     * which falls back to a fixed text when the message is empty. Any other code shows the
     * message, or R.string.error_data when the message is empty.
     */
    private void handleErrorCode(int code, String msg) {
        switch (code) {
            case 80010041:  // 无数量
                showNoAmountDialog();
                break;
            case 30050001:
            case 30050002:
                showAuthUserDialog(TextUtils.isEmpty(msg) ? "认证后方可使用该功能" : msg);
                break;
            default:
                ToastUtils.showGlobalMessage(TextUtils.isEmpty(msg) ? getString(R.string.error_data) : msg);
                break;
        }
    }

    /**
     * Wraps the message in R.string.un_verify_tips. This dialog is shown with the fragment as
     * host, while the other dialogs use the activity.
     */
    private void showAuthUserDialog(String msg) {
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.un_verify_tips, msg))
                .setTitle(getString(R.string.dialog_title))
                .setContentGravity(Gravity.START)
                .setRightStr("我知道了")
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }



    /**
     * Confirming opens the account center with the EMAIL_SEARCH buy type.
     */
    private void showNoAmountDialog() {
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("您当前积分不足，是否立即充值？")
                .setTitle("温馨提示")
                .setContentSize(14)
                .setContentGravity(Gravity.CENTER)
                .setRightStr("确定", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        AccountCenterActivity.startAction(getActivity(), BuyTypeEnum.EMAIL_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
    }

    /**
     * The tip is formatted for a single entry. Confirming calls the view model's check, and the
     * result arrives through checkEmailState.
     */
    private void checkEmail(SearchEmailInfo searchEmailInfo) {
        String msg = getString(R.string.search_email_check_tip, 1);
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(msg)
                .setTitle("温馨提示")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setLeftStr("取消")
                .setRightStr("确定", R.color.main_blue)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        searchEmailViewModel.checkEmail(searchEmailInfo);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(getActivity(), dialog);
    }

    /**
     * A null event is ignored. Only events carrying this page's tag update the shared counters
     * through checkSuccessUpdateData and redraw the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailCheckEvent event) {
        if(event == null){
            return;
        }
        if(pageOperationTag.equals(event.pageOperationState)){
            searchEmailCompanyAllInfo.checkSuccessUpdateData(pageOperationTag);
            updateHeaderCount();
        }
    }

    /**
     * Same pattern as the check handler, but counters are updated through buySuccessUpdateData
     * after an unlock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ClueEmailBuyEvent event) {
        if(event == null){
            return;
        }
        if(pageOperationTag.equals(event.pageOperationState)){
            searchEmailCompanyAllInfo.buySuccessUpdateData(pageOperationTag);
            updateHeaderCount();
        }
    }
}
