/*
 * Shows the customs company record for a mined customer's trade record on a fragment. The trade
 * record comes in through the fragment arguments, and initView reads it back. initData then asks
 * SeaCompanyViewModel to load the company by its buyer customer id. The view model reports the
 * outcome on its requestSuccess stream, which observerViewModel subscribes to once in
 * initListener. That handler fills the text items from the view model's seaCompanyInfo and moves
 * the loading layout to the matching state.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningCustomersDetailsBean;
import com.drasavel.crm.abker.activity.home.customs.SeaDataDetailActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.sea.SeaCompanyInfo;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaCompanyViewModel;
import com.drasavel.crm.abker.widght.TextItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 海关信息
 */
public class MiningCustomersCustomsFragment extends BaseAbKeFragment {
    @BindView(R.id.customersDetail_loadingLayout)
    FrameLayout loadingLayout;
    @BindView(R.id.miningCustoms_name)
    TextItem nameTx;
    @BindView(R.id.miningCustoms_website)
    TextItem websiteTx;
    @BindView(R.id.miningCustoms_scale)
    TextItem scaleTx;
    @BindView(R.id.miningCustoms_country)
    TextItem countryTx;
    @BindView(R.id.miningCustoms_address)
    TextItem addressTx;
    @BindView(R.id.miningCustoms_email)
    TextItem emailTx;
    @BindView(R.id.miningCustoms_type)
    TextItem typeTx;
    @BindView(R.id.miningCustoms_tel)
    TextItem telTx;
    @BindView(R.id.miningCustoms_moreBtn)
    TextView moreBtn;

    private MiningCustomersDetailsBean.TradeRecord tradeRecordInfo;

    private SeaCompanyViewModel mViewModel = new SeaCompanyViewModel();

    public MiningCustomersCustomsFragment() {
        // Puts null into the arguments, so initData finds no record and goes straight to state 1
        // without making a request.
        this(null);
    }

    public MiningCustomersCustomsFragment(MiningCustomersDetailsBean.TradeRecord info) {
        // Kept in the arguments, which the system gives back to the fragment it re-creates.
        Bundle args = new Bundle();
        args.putSerializable("tradeRecordInfo", info);
        setArguments(args);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_mining_customers_customs;
    }

    @Override
    protected void initView() {
        // Both constructors set arguments, so getArguments is not null here. Later steps need this
        // to run first; if tradeRecordInfo is still null, initData shows state 1.
        tradeRecordInfo = (MiningCustomersDetailsBean.TradeRecord) getArguments().getSerializable("tradeRecordInfo");
    }

    @Override
    protected void initData(){
        // A request is made only when there is a non-empty buyer id, for example a record that is
        // null or has an id of "" shows state 1. Otherwise the layout is put in state 0 until the
        // result arrives on requestSuccess.
        if(tradeRecordInfo != null && !TextUtils.isEmpty(tradeRecordInfo.getBuyerCustomerId())){
            updateLoadState(loadingLayout, 0);
            mViewModel.getSeaCompanyInfoByThirdId(tradeRecordInfo.getBuyerCustomerId());
        }else{
            updateLoadState(loadingLayout, 1);
        }
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    private void observerViewModel(){
        // Results are moved to the main thread because the handlers change views. The subscription
        // is added to disposablePool and is made once, so every later request from reLoadData goes
        // through this same handler.
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                // A true result is not enough; the company info must also be present before fields
                // are filled (state 3). Otherwise the layout shows state 1, and the more button is
                // hidden.
                if(mViewModel.seaCompanyInfo != null && isSuccess){
                    initCustomsData();
                    updateLoadState(loadingLayout, 3);
                    moreBtn.setVisibility(View.VISIBLE);
                } else {
                    updateLoadState(loadingLayout, 1);
                    moreBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A stream error is kept apart from an empty result: it uses state 2 and also
                // hides the more button.
                updateLoadState(loadingLayout, 2);
                moreBtn.setVisibility(View.GONE);
            }
        });
    }

    private void initCustomsData(){
        SeaCompanyInfo allInfoBean = mViewModel.seaCompanyInfo;
        nameTx.setContentText(StringUtils.formatValueTo(allInfoBean.getShowName()));
        // List fields are joined with "、", for example websites "a.com" and "b.com" become
        // "a.com、b.com". When a list is null, its item is not touched and keeps whatever text it
        // had before.
        if(allInfoBean.getWebsite() != null) {
            websiteTx.setContentText(StringUtils.formatValueTo(String.join("、", allInfoBean.getWebsite())));
        }

        scaleTx.setContentText(StringUtils.formatValueTo(allInfoBean.getScale()));
        countryTx.setContentText(StringUtils.formatValueTo(allInfoBean.getCountryName()));

        if(allInfoBean.getAddress() != null) {
            addressTx.setContentText(StringUtils.formatValueTo(String.join("、", allInfoBean.getAddress())));
        }

        if(allInfoBean.getEmailArray() != null) {
            emailTx.setContentText(StringUtils.formatValueTo(String.join("、", allInfoBean.getEmailArray())));
        }

        typeTx.setContentText(StringUtils.formatValueTo(allInfoBean.getCompanyType()));

        if(allInfoBean.getTelArray() != null) {
            telTx.setContentText(StringUtils.formatValueTo(String.join("、", allInfoBean.getTelArray())));
        }
    }

    @Override
    public void reLoadData() {
        // Runs the whole initData path again, including the state 0 step and a new request, and
        // the result reaches the existing subscription.
        initData();
    }

    @OnClick(R.id.miningCustoms_moreBtn)
    void onClickMore() {
        // The button is made visible only after a successful load, and a load starts only when
        // tradeRecordInfo has a buyer id, so that id is there when the button is clicked.
        SeaDataDetailActivity.startAction(getContext(), tradeRecordInfo.getBuyerCustomerId(), true, 1);
    }
}
