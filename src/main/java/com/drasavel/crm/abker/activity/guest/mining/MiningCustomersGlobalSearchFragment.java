/*
 * Shows the company profile and contact list found for a keyword. The keyword is stored in the
 * fragment arguments and read back in initView. initData then starts the view model's search, and
 * two subscriptions on the view model's streams drive the loading layout and fill the views once a
 * result arrives. The company section and the contact list each have a button that toggles between
 * a collapsed and a full view, using the button's own text as the state. Tapping a contact's child
 * view opens the value it carries in NormalWebViewActivity.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.adapter.MiningCustomersEmployeeAdapter;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningGlobalSearchResultBean;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningGlobalSearchViewModel;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.widght.LinearLayoutForListView;
import com.drasavel.crm.abker.widght.TextItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MiningCustomersGlobalSearchFragment extends BaseAbKeFragment {

    @BindView(R.id.customersDetail_loadingLayout)
    FrameLayout loadingLayout;

    @BindView(R.id.customersDetail_companyName)
    TextItem companyNameTx;
    @BindView(R.id.customersDetail_website)
    TextItem websiteTx;
    @BindView(R.id.customersDetail_tel)
    TextItem phoneTx;
    @BindView(R.id.customersDetail_email)
    TextItem emailTx;
    @BindView(R.id.customersDetail_founded)
    TextItem foundedTx;
    @BindView(R.id.customersDetail_overview)
    TextItem overviewTx;
    @BindView(R.id.customersDetail_companyDetailBottomLayout)
    LinearLayout companyDetailBottomLayout;
    @BindView(R.id.customersDetail_companyOpenCloseBtn)
    TextView companyOpenCloseBtn;

    @BindView(R.id.customersDetail_contactListLayout)
    LinearLayoutForListView contactListLayout;
    @BindView(R.id.customersDetail_contactOpenCloseBtn)
    TextView contactOpenCloseBtn;

    /**
     * Created with the fragment. Its resultBean is read only after requestSuccess reports true,
     * and it is null-checked there.
     */
    private MiningGlobalSearchViewModel mViewModel = new MiningGlobalSearchViewModel();
    private MiningCustomersEmployeeAdapter mAdapter;

    /**
     * Null when the no-argument constructor was used, in which case initData sends no request.
     */
    private String keyword;

    public MiningCustomersGlobalSearchFragment() {
        this(null);
    }

    public MiningCustomersGlobalSearchFragment(String keyword) {
        // Kept in the arguments, which the system gives back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_customers_global_search;
    }

    @Override
    protected void initView() {
        // Read from the arguments that both constructors always set, so a re-created fragment gets
        // the same keyword back.
        keyword = getArguments().getString("keyword");
        // Must exist before initListener attaches its click listener and before the success
        // callback fills it with contacts.
        mAdapter = new MiningCustomersEmployeeAdapter(getContext());
    }

    @Override
    protected void initData() {
        // A null or empty keyword sends no request, so the loading layout is left in whatever
        // state it already had.
        if (TextUtils.isEmpty(keyword)) return;
        mViewModel.companySearchService(keyword);
    }

    @Override
    protected void initListener() {
        // Both subscriptions put their Disposable into disposablePool from the base class, which
        // ties their lifetime to it.
        observerViewModel();

        // The adapter passes the clicked value as o, and its string form is used as the page URL.
        // An empty string opens nothing.
        mAdapter.setOnItemChildClickListener((view, o, i) -> {
            if (!TextUtils.isEmpty(o.toString())) {
                Intent intent = new Intent(getContext(), NormalWebViewActivity.class);
                intent.putExtra("url", o.toString());
                startActivity(intent);
            }
        });
    }


    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Only start and finish change the layout, passing state codes 0 and 3.
                        // Any other status is ignored here.
                        switch (requestStatus) {
                            case start:
                                updateLoadState(loadingLayout, 0);
                                break;
                            case finish:
                                updateLoadState(loadingLayout, 3);
                                break;
                        }
                    }
                });

        mViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // A false flag or a null bean sets state 1, while a stream error sets
                        // state 2 in onError. On success the company fields are filled first, then
                        // the contacts are handed to the adapter, which is attached under a cap of
                        // 3 rows.
                        if (success && mViewModel.resultBean != null) {
                            initCompanyData();
                            mAdapter.setData(mViewModel.resultBean.getMemberSocial());
                            // A cap of 3 matches the collapsed toggle state. updateContactLayout
                            // shows the toggle only when there are more contacts than this cap.
                            contactListLayout.setShowMaxView(3);
                            contactListLayout.setAdapter(mAdapter);
                            updateContactLayout();
                        } else {
                            updateLoadState(loadingLayout, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateLoadState(loadingLayout, 2);
                    }
                });
    }

    private void initCompanyData() {
        // Only the first profile is shown. An empty profile list leaves the fields as the layout
        // defined them. Every value passes through StringUtils.formatValueTo before display.
        if (mViewModel.resultBean != null && !mViewModel.resultBean.getProfiles().isEmpty()) {
            MiningGlobalSearchResultBean.GlobalSearchDataProfiles profile = mViewModel.resultBean.getProfiles().get(0);
            companyNameTx.setContentText(StringUtils.formatValueTo(profile.getName()));
            websiteTx.setContentText(StringUtils.formatValueTo(profile.getWebsite()));
            phoneTx.setContentText(StringUtils.formatValueTo(profile.getPhone()));
            emailTx.setContentText(StringUtils.formatValueTo(profile.getEmail()));
            foundedTx.setContentText(StringUtils.formatValueTo(profile.getFounded()));
            overviewTx.setContentText(StringUtils.formatValueTo(profile.getOverview()));
        }


    }

    @OnClick(R.id.customersDetail_companyOpenCloseBtn)
    void clickBaseOpenOrClose() {
        // The button text is the only record of state. When it reads the expand label, the bottom
        // layout is shown and the label flips. Any other text takes the collapse branch, so the
        // literals here must match the layout's initial text.
        if ("展开".contentEquals(companyOpenCloseBtn.getText())) {
            companyOpenCloseBtn.setText("收起");
            ViewUtils.setViewDrawImg(getContext(), companyOpenCloseBtn, R.mipmap.icon_view_close, 1, 1);
            companyDetailBottomLayout.setVisibility(View.VISIBLE);
        } else {
            companyOpenCloseBtn.setText("展开");
            companyDetailBottomLayout.setVisibility(View.GONE);
            ViewUtils.setViewDrawImg(getContext(), companyOpenCloseBtn, R.mipmap.icon_view_open, 1, 1);
        }
    }

    @OnClick(R.id.customersDetail_contactOpenCloseBtn)
    void clickContactOpenOrClose() {
        if ("展开".contentEquals(contactOpenCloseBtn.getText())) {
            contactOpenCloseBtn.setText("收起");
            ViewUtils.setViewDrawImg(getContext(), contactOpenCloseBtn, R.mipmap.icon_view_close, 1, 1);
            // The expanded state passes -1 and the collapsed state passes 3, the same cap used
            // when the data first arrives.
            contactListLayout.setShowMaxView(-1);
        } else {
            contactOpenCloseBtn.setText("展开");
            ViewUtils.setViewDrawImg(getContext(), contactOpenCloseBtn, R.mipmap.icon_view_open, 1, 1);
            contactListLayout.setShowMaxView(3);
        }
        // The adapter is set again after every cap change, just as the success callback does after
        // setShowMaxView(3).
        contactListLayout.setAdapter(mAdapter);
    }

    @Override
    public void reLoadData() {
        // Reruns the same search with the stored keyword. An empty keyword still does nothing.
        initData();
    }

    private void updateContactLayout() {
        // Example: 3 contacts fit the cap of 3, so the toggle is hidden. With 5 contacts it is
        // shown. With 0 contacts the button is hidden and showTextError(1) is called on the list.
        contactOpenCloseBtn.setVisibility(mAdapter.getCount() < 4 ? View.GONE : View.VISIBLE);
        if (mAdapter.getCount() == 0) {
            contactListLayout.showTextError(1);
        }
    }
}
