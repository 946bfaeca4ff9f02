/*
 * Displays a bank's exchange quote for a currency chosen from a loaded list. init subscribes to
 * the view model's streams and then requests the currency list. When the list arrives, the
 * dropdown is built and the quote for the first currency is requested. Choosing a currency
 * requests its quote, and every refreshSource emission redraws the detail views from whatever
 * quote the view model currently holds.
 */
package com.drasavel.crm.abker.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.tools.ExchangeInfoEntity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.home.tools.ToolsViewModel;
import com.drasavel.crm.abker.widght.spiner.SpinnerPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * description: 外汇牌价
 */

public class ForeignExchangeRateActivity extends BaseActivity implements SpinnerPopWindow.SpinnerPopOnItemClick{
    /**
     * Holds the currency codes as strings, the dropdown data built from them and the latest loaded
     * quote, and emits the three observed streams.
     */
    ToolsViewModel mViewModel = new ToolsViewModel();
    private RelativeLayout common_page_back_button,nav_save_button;
    private TextView nav_title_text_view;
    private TextView currency_tv,currency_name_tv,exchange_in_price_tv,cash_in_price_tv,exchange_out_price_tv;
    private TextView cash_out_price_tv,discount_price_tv,publish_price_date_tv;
    private LinearLayout spinner_lin; //下拉框
    private ImageView choice_img;   //选择图标
    @Override
    protected int getContentViewId() {
        return R.layout.activity_foreign_exchange_rate_layout;
    }


    /**
     * description: 初始化视图
     */
    private void initView(){
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("外汇牌价");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        spinner_lin = findViewById(R.id.spinner_lin);
        currency_tv = findViewById(R.id.currency_tv);
        choice_img = findViewById(R.id.choice_img);

        //详情
        currency_name_tv = findViewById(R.id.currency_name_tv);
        exchange_in_price_tv = findViewById(R.id.exchange_in_price_tv);
        cash_in_price_tv = findViewById(R.id.cash_in_price_tv);
        exchange_out_price_tv = findViewById(R.id.exchange_out_price_tv);
        cash_out_price_tv = findViewById(R.id.cash_out_price_tv);
        discount_price_tv = findViewById(R.id.discount_price_tv);
        publish_price_date_tv = findViewById(R.id.publish_price_date_tv);
    }


    @Override
    protected void init() {
        initView();
        observerViewModel();
        mViewModel.findForeign();
    }


    /**
     * description: 设置视图监听
     */
    private void observerViewModel() {
        // Each status is passed on the main thread to the shared handler, which drives the
        // screen's loading and error display.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(ForeignExchangeRateActivity.this, requestStatus);
            }
        });

        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // The check is on the dropdown data, but index 0 of getCurrencyList is then read,
                // so that list must be non-empty whenever the dropdown data is.
                if (!StringUtils.isEmpty(mViewModel.getSpinnerBean())){
                   initSpinner();
                   //默认查询第一个币种
                    mViewModel.findForeignExchangeRate(mViewModel.getCurrencyList().get(0));
                }
            }
        });

        // Emits after a quote request completes. Both the default first-currency request and later
        // user picks end here.
        mViewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // The view model's current quote is read at each emission rather than being passed
                // in the event.
                initDetailData(mViewModel.getExchangeInfoEntity());
            }
        });
    }

    /**
     * description: 设置详情视图
     * @param entity 详情实体
     */
    private void initDetailData(ExchangeInfoEntity entity){
        // A null quote leaves the detail views showing whatever they showed before.
        if (entity == null){
            return;
        }
        //币种名称
        currency_name_tv.setText(entity.getName());
        //现汇买入价
        exchange_in_price_tv.setText(entity.getfBuyPri());
        //现钞买入价
        cash_in_price_tv.setText(entity.getmBuyPri());
        //现汇卖出价
        exchange_out_price_tv.setText(entity.getfSellPri());
        //现钞卖出价
        cash_out_price_tv.setText(entity.getmSellPri());
        //中行折算价
        discount_price_tv.setText(entity.getBankConversionPri());
        //发布时间
        publish_price_date_tv.setText(entity.getDate() + " " + entity.getTime());
    }

    /**
     * description: 添加监听事件
     */
    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        spinner_lin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The toast covers taps made before the currency list has loaded. After that, the
                // popup built in initSpinner is shown.
                if (StringUtils.isEmpty(mViewModel.getSpinnerBean())){
                    ToastUtils.showGlobalMessage("暂无外汇币种");
                    return;
                }

                if (spinnerPop != null){
                    spinnerPop.showAsDropDown(spinner_lin);
                }
            }
        });
    }

    SpinnerPopWindow spinnerPop; //下啦框
    /**
     * description: 下拉框
     */
    private void initSpinner(){
         // No type index is set because this screen has only one popup, so onItemClick ignores
         // typeIndex.
         spinnerPop = new SpinnerPopWindow(ctx,mViewModel.getSpinnerBean());
         spinnerPop.setItemClickListener(this);
         spinnerPop.setWidth( spinner_lin.getWidth() * 2);
         spinnerPop.setImgView(choice_img);
    }

    @Override
    public void onItemClick(int position,int typeIndex) {
        // position indexes getCurrencyList, so that list has to match the dropdown data in order.
        // An empty code shows a toast and sends no request, and the label keeps its previous text.
        String currencyCode = mViewModel.getCurrencyList().get(position);
        if (StringUtils.isEmpty(currencyCode)){
            ToastUtils.showGlobalMessage("请重新选择外汇币种");
            return;
        }
        currency_tv.setText(currencyCode);
        // The quote arrives asynchronously and is drawn through the refreshSource observer, not
        // returned here.
        mViewModel.findForeignExchangeRate(currencyCode);
    }
}
