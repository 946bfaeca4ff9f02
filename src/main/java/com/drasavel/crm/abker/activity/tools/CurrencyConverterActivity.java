/*
 * Converts a typed price from one currency into another, using per-currency rates from a list that
 * the view model loads. init finds the views, subscribes to the view model's streams and only then
 * asks for the list. When the list arrives, RMB and USD are preselected by name and two dropdown
 * popups are built over the same list; their type index (0 or 1) tells onItemClick whether to set
 * the original or the target currency. Submit checks the price and both selections before
 * computing, and each failure ends in a toast. setEvent uses the views assigned in initView, so it
 * depends on init having run first.
 */
package com.drasavel.crm.abker.activity.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.tools.CurrencyConverterEntity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.home.tools.CurrencyConverterViewModel;
import com.drasavel.crm.abker.widght.spiner.SpinnerPopWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * description: 汇率转换
 */

public class CurrencyConverterActivity extends BaseActivity implements SpinnerPopWindow.SpinnerPopOnItemClick{
    /**
     * Supplies the loaded currency entities, the dropdown list built from them and the request
     * streams observed in observerViewModel.
     */
    CurrencyConverterViewModel mViewModel = new CurrencyConverterViewModel();

    private RelativeLayout common_page_back_button,nav_save_button;
    private TextView nav_title_text_view,result_tv,currency_old_tv,currency_target_tv;
    private EditText yuan_price_et;    //人民币价格
    private LinearLayout lin_old_spinner,lin_target_spinner;
    private ImageView choice_img,choice_target_img;
    private Button submit_btn;
    private String price;   //价格

    /**
     * These stay null until defaultCurrency finds a matching name or the user picks an entry, and
     * edtCheckAndSubmit will not compute while either one is null.
     */
    private CurrencyConverterEntity oldCurrencyEntity,targetCurrencyEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tools_currency_converter_layout;
    }

    /**
     * description: 初始化视图
     */
    private void initView(){
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("汇率换算");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        yuan_price_et = findViewById(R.id.yuan_price_et);
        lin_old_spinner = findViewById(R.id.lin_old_spinner);
        lin_target_spinner = findViewById(R.id.lin_target_spinner);
        choice_img = findViewById(R.id.choice_img);
        choice_target_img = findViewById(R.id.choice_target_img);
        currency_target_tv = findViewById(R.id.currency_target_tv);
        currency_old_tv = findViewById(R.id.currency_old_tv);
        submit_btn = findViewById(R.id.submit_btn);
        result_tv = findViewById(R.id.result_tv);
    }

    /**
     * description: 判断数据和提交
     */
    private void edtCheckAndSubmit(){
        //价格
        price = yuan_price_et.getText().toString();
        // Only an empty field stops here. Text that is not a number gets past this check and is
        // rejected later by currencyCalculation's catch.
        if (StringUtils.isEmpty(price)){
            ToastUtils.showGlobalMessage("请输入人民币价格");
            return;
        }

        // Both selections can still be null if the list never loaded or lacked the default names.
        if (oldCurrencyEntity == null){
            ToastUtils.showGlobalMessage("请选择原始币种");
            return;
        }

        if (targetCurrencyEntity == null){
            ToastUtils.showGlobalMessage("请选择目标币种");
            return;
        }

        // Reached only with a non-empty price and both currencies set, which currencyCalculation
        // reads without checking.
        currencyCalculation();
    }


    @Override
    protected void init() {
        initView();
        observerViewModel();
        // The observers are attached just before this, so they are in place when this request
        // reports its status and result.
        mViewModel.selectCurrencyList();
    }


    /**
     * description: 设置监听
     */
    private void observerViewModel() {
        // Each status is forwarded on the main thread to the shared handler, which updates the
        // screen's loading and error state.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CurrencyConverterActivity.this, requestStatus);
            }
        });

        // The subscription is stored in disposablePool, inherited from BaseActivity, along with
        // this screen's other subscriptions.
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // The Boolean value itself is never inspected. Any emission while the dropdown
                // list is non-empty reapplies the defaults and rebuilds both popups.
                if (!StringUtils.isEmpty(mViewModel.getSpinnerList())){
                    defaultCurrency();
                    initSpinner();
                }
            }
        });
    }

    /**
     * description: 设置默认币种-人民币->美元
     */
    private void defaultCurrency(){
        // The whole list is scanned with no early exit, so if a name appears twice, the later
        // entry is the one kept.
        for (int i=0;i<mViewModel.getCurrencyList().size();i++){
            CurrencyConverterEntity entity = mViewModel.getCurrencyList().get(i);
            if ("人民币".equals(entity.getName())){
                oldCurrencyEntity = entity;
            }

            if ("美元".equals(entity.getName())){
                targetCurrencyEntity = entity;
            }
        }

        // If no entry matched, the label and the field are left as they were until the user picks.
        if (oldCurrencyEntity != null){
            currency_old_tv.setText(oldCurrencyEntity.getName() + "(" + oldCurrencyEntity.getCurrencyCode() + ")");
        }

        if (targetCurrencyEntity != null){
            currency_target_tv.setText(targetCurrencyEntity.getName() + "(" + targetCurrencyEntity.getCurrencyCode() + ")");
        }
    }

    /**
     * description: 设置监听事件
     */
    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //原始币种选择
        lin_old_spinner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The empty-list toast covers taps made before the list has loaded.
                if (StringUtils.isEmpty(mViewModel.getCurrencyList())){
                    ToastUtils.showGlobalMessage("暂无原始币种");
                    return;
                }

                // spinnerPop stays null until initSpinner has run after a successful load, so
                // until then a tap does nothing here.
                if (spinnerPop != null){
                    spinnerPop.showAsDropDown(lin_old_spinner);
                }
            }
        });

        //目标币种选择
        lin_target_spinner.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (StringUtils.isEmpty(mViewModel.getCurrencyList())){
                    ToastUtils.showGlobalMessage("暂无目标币种");
                    return;
                }

                if (spinnerTargetPop != null){
                    spinnerTargetPop.showAsDropDown(lin_target_spinner);
                }
            }
        });

        // Validation and the calculation run first; the keyboard is then hidden whether or not
        // they succeeded.
        submit_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                edtCheckAndSubmit();
                KeyBoardUtils.hideSoftInput(CurrencyConverterActivity.this);
            }
        });
    }

    /**
     * Both popups are null until the first successful load and show the same list; the type index
     * passed to each is what separates them.
     */
    SpinnerPopWindow spinnerPop,spinnerTargetPop; //下啦框
    /**
     * description: 下拉框
     */
    private void initSpinner(){
        // Type index 0 marks the original-currency popup and comes back as typeIndex 0 in
        // onItemClick. Each popup is twice as wide as the row it drops under.
        spinnerPop = new SpinnerPopWindow(ctx, mViewModel.getSpinnerList());
        spinnerPop.setTypeIndex(0);
        spinnerPop.setItemClickListener(this);
        spinnerPop.setWidth( lin_old_spinner.getWidth() * 2);
        spinnerPop.setImgView(choice_img);

        spinnerTargetPop = new SpinnerPopWindow(ctx,mViewModel.getSpinnerList());
        spinnerTargetPop.setTypeIndex(1);
        spinnerTargetPop.setItemClickListener(this);
        spinnerTargetPop.setWidth( lin_target_spinner.getWidth() * 2);
        spinnerTargetPop.setImgView(choice_target_img);
    }

    @Override
    public void onItemClick(int position, int typeIndex) {
        // position indexes getCurrencyList, so that list has to match the dropdown list in order.
        // The field is assigned before the null check, so a null entry clears any earlier
        // selection and submit will then refuse to compute.
        if (typeIndex == 0){
            oldCurrencyEntity = mViewModel.getCurrencyList().get(position);
            if (oldCurrencyEntity == null){
                ToastUtils.showGlobalMessage("选择币种为空");
                return;
            }

            currency_old_tv.setText(oldCurrencyEntity.getName() + "(" + oldCurrencyEntity.getCurrencyCode() + ")");
        } else if (typeIndex == 1){
            targetCurrencyEntity = mViewModel.getCurrencyList().get(position);
            if (targetCurrencyEntity == null){
                ToastUtils.showGlobalMessage("选择币种为空");
                return;
            }
            currency_target_tv.setText(targetCurrencyEntity.getName() + "(" + targetCurrencyEntity.getCurrencyCode() + ")");
        }
    }

    /**
     * description: 计算 价格 * (1 / 原始币种汇率) * 目标币种汇率
     */
    private void currencyCalculation(){
        try {
            // Converts through the original currency: price × target rate ÷ original rate, with the
            // division carried to 16 significant digits. With price 700, original rate 7 and target
            // rate 1, the result is 100. A price or rate that cannot be
            // parsed, or an original rate of zero, throws and ends in the catch below.
            double result = new BigDecimal(price)
                    .multiply(new BigDecimal(targetCurrencyEntity.getRate()))
                    .divide(new BigDecimal(oldCurrencyEntity.getRate()), MathContext.DECIMAL64)
                    .doubleValue();
            // Rounded to two decimals for display; for example, 100 shows as "100.00".
            result_tv.setText(String.format("%.2f",result));
            result_tv.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            ToastUtils.showGlobalMessage("请输入正确的价格");
        }
    }
}
