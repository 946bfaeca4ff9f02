/*
 * Lets the user enter a search word, asks the view model for matching companies, and lists them
 * with their email counts; tapping a company with at least one email opens the by-domain result
 * screen. The view model reports back through three streams observed on the main thread. Request
 * status sets the list's loading or error placeholder, request success puts the company list into
 * the adapter, and wallet success opens a balance dialog. The search button clears the list before
 * each request and skips repeating the last word while its results are still shown.
 */
package com.drasavel.crm.abker.activity.guest.global_search;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.accountInfo.bean.BuyTypeEnum;
import com.drasavel.crm.abker.activity.guest.bean.ClueSearchEmailEnum;
import com.drasavel.crm.abker.activity.guest.global_search.adapter.GlobalSearchEmailByCompanyAdapter;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchEmailCompanyViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * description: 根据域名查邮箱
 */
public class GlobalSearchEmailDomainActivity extends BaseAbKeActivity {
    @BindView(R.id.globalSearchEmail_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.globalSearchEmail_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.title_right_text)
    TextView rightText;
    @BindView(R.id.globalSearchEmail_edit)
    CommonEditText searchEdit;
    @BindView(R.id.globalSearchEmail_searchBtn)
    TextView searchBtn;

    /**
     * Read from the launch intent in initView; it supplies the title and the hint, so the activity
     * expects to be opened through startAction.
     */
    private ClueSearchEmailEnum searchEmailEnum;
    /**
     * Holds the company list, wallet details and error message that the observers and click
     * handlers read.
     */
    private GlobalSearchEmailCompanyViewModel companyViewModel = new GlobalSearchEmailCompanyViewModel();

    private GlobalSearchEmailByCompanyAdapter companyAdapter;
    /**
     * Word of the latest request, set in requestListData and compared in clickSearchBtn to drop
     * repeated searches.
     */
    private String lastSearchWord = "";

    /**
     * Stores the search mode under the "searchEmailEnum" key that initView reads back.
     */
    public static void startAction(Context context, ClueSearchEmailEnum clueSearchEmailEnum) {
        Intent intent = new Intent(context, GlobalSearchEmailDomainActivity.class);
        intent.putExtra("searchEmailEnum", clueSearchEmailEnum);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_global_search_email_domain;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        refreshLayout.setEnableRefresh(false);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("余额");
        // If the extra is missing this is null and the next line throws, so every launch must
        // carry the enum.
        searchEmailEnum = (ClueSearchEmailEnum) getIntent().getSerializableExtra("searchEmailEnum");
        middleText.setText(searchEmailEnum.getName());
        searchEdit.setEditTextHint(searchEmailEnum.getTextHint());
        // The adapter starts on the view model's own list, which is the same list that item clicks
        // index into.
        companyAdapter = new GlobalSearchEmailByCompanyAdapter(companyViewModel.companyList);
        recyclerView.setAdapter(companyAdapter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initListener() {
        // Subscriptions start here, so results reach the screen only after this runs; the adapter
        // used below is the one created in initView.
        observerViewModel();
        //公司列表子项点击
        companyAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Position i indexes companyViewModel.companyList directly, which matches the rows
            // shown once a successful request has put that list back into the adapter.
            GlobalSearchCompanyBean item = companyViewModel.companyList.get(i);
            // A count of 0 or less shows a "no email found for this company yet" toast instead of
            // opening an empty result page.
            if (item.getEmailCount() > 0) {
                //跳转按域名查询结果页面
                GlobalSearchByDomainResultActivity.startAction(mContext, item);
            }else {
                ToastUtils.showShortToast("该公司暂未搜索到邮箱");
            }
        });
    }

    @OnClick(R.id.title_left_img)
    void clickBack() {//返回
        // Ignores a back tap while the activity is already finishing.
        if (isFinishing()) {
            return;
        }
        KeyBoardUtils.hideSoftInput(this, searchEdit.getEditTextView());
        finish();
    }

    @OnClick(R.id.globalSearchEmail_searchBtn)
    void clickSearchBtn() {//搜索
        String searchWord = searchEdit.getEditText();
        if (StringUtils.isEmpty(searchWord)) {
            // A blank word shows the field's hint as the toast and sends no request.
            ToastUtils.showShortToast(searchEmailEnum.getTextHint());
            return;
        }
        // Example: if "a.com" returned 3 companies, searching "a.com" again does nothing; if it
        // returned none, the same word is requested again.
        if (searchWord.equals(lastSearchWord) && !companyViewModel.companyList.isEmpty()) {//相同条件,且非空
            return;
        }
        KeyBoardUtils.hideSoftInput(this, searchEdit.getEditTextView());
        // Emptying the adapter first brings up its empty view, which the start status then
        // replaces with the loading view.
        companyAdapter.setNewData(new ArrayList<>());
        requestListData(searchWord);
    }

    @OnClick(R.id.title_right_text)
    void clickAmount() {//余额
        // Only starts the fetch; the dialog appears once walletSuccess emits true.
        companyViewModel.getWalletInfo();
    }

    protected void observerViewModel() {
        companyViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to disposablePool, which is held by the base
                        // activity.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Statuses other than start and the two error kinds leave the current
                        // placeholder unchanged.
                        if (requestStatus == RequestStatus.start) {//请求中
                            companyAdapter.setEmptyView(loadingView);
                        }else if (requestStatus == RequestStatus.errorCode || requestStatus == RequestStatus.errorRepeat) {//请求错误
                            TextView errorText = errorView.findViewById(R.id.errorLayout_text);
                            // The error message is read when the status arrives, so it reflects
                            // the request that just failed.
                            errorText.setText(companyViewModel.getErrorMsg());
                            companyAdapter.setEmptyView(errorView);
                        }
                    }
                });
        companyViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A false value is ignored, so after a failure the list keeps whatever
                        // placeholder the status stream set.
                        if (isSuccess) {
                            companyAdapter.setNewData(companyViewModel.companyList);
                        }
                    }
                });
        companyViewModel.walletSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            showWalletDialog();
                        }
                    }
                });
    }

    protected void requestListData(String searchWord) {
        // Recorded before the call, so the repeat check in clickSearchBtn compares against the
        // word last sent, even if that request later fails.
        lastSearchWord = searchWord;
        companyViewModel.getCompanyList(searchWord);
    }

    /**
     * 显示余额弹窗
     */
    private void showWalletDialog() {
        // Shows nothing when no wallet details are loaded, even after a success signal.
        if (companyViewModel.walletDetail == null) {
            return;
        }
        // The amount is inserted into a string resource, and the dialog renders that content as
        // HTML because isUseHtml is true.
        String content = getString(R.string.global_search_amount, String.valueOf(companyViewModel.walletDetail.getAmount()));
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(content)
                .setTitle("余额")
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setRightStr("充值", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // The recharge button opens the account center with the email-search
                        // purchase type; only this button gets a handler here.
                        AccountCenterActivity.startAction(GlobalSearchEmailDomainActivity.this, BuyTypeEnum.EMAIL_SEARCH);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }
}
