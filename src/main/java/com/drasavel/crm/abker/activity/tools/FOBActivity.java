/*
 * Computes an FOB export price from four typed values: a tax-inclusive price, a refund percentage,
 * a VAT percentage and an exchange rate. Submit reads each field in turn and stops with a toast at
 * the first empty one; otherwise fobCalculation parses and combines them with BigDecimal. Any
 * parse error or division by zero is turned into one "input error" toast. The screen has no view
 * model, and its observerViewModel hook is empty.
 */
package com.drasavel.crm.abker.activity.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * description: FOB计算器
 *
 * FOB人民币价格=含税价格*（1-退税率÷（1+增值税率））
 * FOB美元价格=FOB人民币价格÷汇率
 */
public class FOBActivity extends BaseActivity {
    private RelativeLayout common_page_back_button,nav_save_button;
    private TextView nav_title_text_view,result_tv;
    private EditText yuan_price_et,drawback_percent_et, vat_percent_et,exchange_rate_percent_et; //人民币价格。退税率，增值税率，汇率
    private Button submit_btn;

    /**
     * The raw text captured at submit. The two rates are typed as whole percentages, so 13 means
     * 13%.
     */
    private String price,drawbackPercent, vatPercent, exchangeRatePercent;  //价格,退税率，增值税率，汇率
    @Override
    protected int getContentViewId() {
        return R.layout.activity_fob_layout;
    }


    @Override
    protected void init() {
        initView();
        observerViewModel();
    }

    /**
     * description: 初始化视图
     */
    private void initView(){
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("FOB计算器");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        yuan_price_et = findViewById(R.id.yuan_price_et);
        drawback_percent_et = findViewById(R.id.drawback_percent_et);
        vat_percent_et = findViewById(R.id.vat_percent_et);
        exchange_rate_percent_et = findViewById(R.id.exchange_rate_percent_et);
        submit_btn = findViewById(R.id.submit_btn);
        result_tv = findViewById(R.id.result_tv);
    }

    /**
     * description: 判断数据和提交
     */
    private void edtCheckAndSubmit(){
        //价格
        price = yuan_price_et.getText().toString();
        // Only emptiness is checked here; text that is not a number fails later inside
        // fobCalculation's try block.
        if (StringUtils.isEmpty(price)){
            ToastUtils.showGlobalMessage("请输入人民币价格");
            return;
        }

        //退税率
        drawbackPercent = drawback_percent_et.getText().toString();
        if (StringUtils.isEmpty(drawbackPercent)){
            ToastUtils.showGlobalMessage("请输入退税率");
            return;
        }

        //增值税率
        vatPercent = vat_percent_et.getText().toString();
        if (StringUtils.isEmpty(vatPercent)){
            ToastUtils.showGlobalMessage("请输入增值税率");
            return;
        }

        //汇率
        exchangeRatePercent = exchange_rate_percent_et.getText().toString();
        if (StringUtils.isEmpty(exchangeRatePercent)){
            ToastUtils.showGlobalMessage("请输入汇率");
            return;
        }

        // Runs only after all four fields passed the emptiness checks in order: price, refund,
        // VAT, exchange rate.
        fobCalculation();
    }

    /**
     * description: 设置监听
     */
    private void observerViewModel() {
    }

    /**
     * description: 设置监听
     */
    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The calculation runs before the keyboard is hidden, and the keyboard is hidden even when
        // input was rejected.
        submit_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                edtCheckAndSubmit(); //提交
                KeyBoardUtils.hideSoftInput(FOBActivity.this);
            }
        });
    }

    /**
     * description: FOB计算
     */
    private void fobCalculation(){
        //FOB人民币价格=含税价格*（1-退税率÷（1+增值税率））
        //FOB美元价格=FOB人民币价格÷汇率

        try {
            // Worked example: price 113, refund 13, VAT 13 and rate 7 give 0.13 ÷ 1.13 ≈ 0.115,
            // then 113 × (1 − 0.115) ≈ 100, then 100 ÷ 7 ≈ 14.2857. An exchange rate of 0, or a
            // VAT of −100 (which makes the divisor 1 + VAT zero), throws in the divides below and
            // lands in the catch.
            BigDecimal bigPrice = new BigDecimal(price);   //价格
            // The percentage is turned into a fraction by multiplying by 0.01. The VAT rate on the
            // next line is converted the same way.
            BigDecimal bigDrawbackPercent = new BigDecimal(drawbackPercent).multiply(new BigDecimal(0.01));    //退税率
            BigDecimal bigVatPercent = new BigDecimal(vatPercent).multiply(new BigDecimal(0.01));    //增值税率
            BigDecimal bigExchange = new BigDecimal(exchangeRatePercent);    //汇率

            //退税率÷（1+增值税率）
            BigDecimal bigTaxDrawb
                    = bigDrawbackPercent.divide(bigVatPercent.add(new BigDecimal(1)),15, RoundingMode.HALF_UP);

            //FOB美元价格
            double resultMB = bigPrice
                    .multiply(new BigDecimal(1).subtract(bigTaxDrawb))
                    .divide(bigExchange,15,RoundingMode.HALF_UP)
                    .doubleValue();

            // The double is shown with all of its digits, unlike the currency converter's
            // two-decimal format.
            result_tv.setText(resultMB+"");
            result_tv.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            ToastUtils.showGlobalMessage("输入有误");
        }
    }
}
