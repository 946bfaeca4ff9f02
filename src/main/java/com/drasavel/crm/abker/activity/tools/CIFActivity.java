/*
 * Works out a CIF amount from five typed values and shows it on the screen. A tap on submit checks
 * the fields in a fixed order, stores their text, runs fobCalculation and then hides the keyboard.
 * fobCalculation parses the stored strings with BigDecimal and divides price times count plus
 * other fees by one minus (one plus the mark-up rate) times the insurance rate. Bad input or a
 * zero divisor shows a toast instead of a result.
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

public class CIFActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView nav_title_text_view;
    private RelativeLayout nav_save_button;
    private EditText fob_price_et,insurance_rate_percent_et,insurance_add_percent_et,yuan_count_et,other_fee_et;
    /**
     * The raw text from the last submit; edtCheckAndSubmit writes these values and fobCalculation
     * reads them, so fobCalculation runs only after all five have been set.
     */
    private String price,count,otherFee,insuranceRatePercent,insuranceAddPercent;
    private Button submit_btn;
    private TextView result_tv;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_cif_layout;
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("CIF计算器");
        nav_save_button = findViewById(R.id.nav_save_button);
        // The shared title bar's save button does nothing on this screen, so it is hidden.
        nav_save_button.setVisibility(View.GONE);
        fob_price_et = findViewById(R.id.fob_price_et);
        yuan_count_et = findViewById(R.id.yuan_count_et);
        other_fee_et = findViewById(R.id.other_fee_et);
        insurance_add_percent_et = findViewById(R.id.insurance_add_percent_et);
        insurance_rate_percent_et = findViewById(R.id.insurance_rate_percent_et);
        submit_btn = findViewById(R.id.submit_btn);
        result_tv = findViewById(R.id.result_tv);
    }

    /**
     * Fields are checked in the order price, count, other fee, mark-up and rate, and the first
     * empty one shows its toast and stops; fields after it keep their values from the previous
     * submit.
     */
    private void edtCheckAndSubmit() {
        price = fob_price_et.getText().toString();
        if (StringUtils.isEmpty(price)){
            ToastUtils.showGlobalMessage("请输入价格");
            return;
        }
        count = yuan_count_et.getText().toString();
        if (StringUtils.isEmpty(count)){
            ToastUtils.showGlobalMessage("请输入数量");
            return;
        }
        otherFee = other_fee_et.getText().toString();
        if (StringUtils.isEmpty(otherFee)){
            ToastUtils.showGlobalMessage("请输入金额");
            return;
        }
        insuranceAddPercent = insurance_add_percent_et.getText().toString();
        if (StringUtils.isEmpty(insuranceAddPercent)){
            ToastUtils.showGlobalMessage("请输入加成率");
            return;
        }
        insuranceRatePercent = insurance_rate_percent_et.getText().toString();
        if (StringUtils.isEmpty(insuranceRatePercent)){
            ToastUtils.showGlobalMessage("请输入保险费率");
            return;
        }
        fobCalculation();
    }

    @Override
    protected void init() {
        initView();
        observerViewModel();
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
     submit_btn.setOnClickListener(new OnMultiClickListener() {
         @Override
         public void onMultiClick(View v) {
             edtCheckAndSubmit();
             // The keyboard is hidden whether or not the checks passed.
             KeyBoardUtils.hideSoftInput(CIFActivity.this);
         }
     });
    }

    private void fobCalculation() {
  //价格X数量+其他费用
        try {
            BigDecimal priceBd = new BigDecimal(price);
            BigDecimal countBd = new BigDecimal(count);
            // The mark-up is read as a percent (times 0.01) and the insurance rate as a per-mille
            // value (times 0.001).
            BigDecimal otherFeeBd = new BigDecimal(otherFee);
    //保险加成率
             BigDecimal inperBd = new BigDecimal(insuranceAddPercent).multiply(new BigDecimal(0.01d));
    //保险费率
            BigDecimal inratePer = new BigDecimal(insuranceRatePercent).multiply(new BigDecimal(0.001d));
     //       FOB价格*汇率/(1-(1+保费加成率)*保险费率)
            BigDecimal divisor = new BigDecimal(1).subtract(inperBd.add(new BigDecimal(1)).multiply(inratePer));
            // For example, price 10, count 100, fee 50, mark-up 10 and rate 5 give a divisor of 1
            // − 1.1 × 0.005 = 0.9945 and a result of 1050 / 0.9945 ≈ 1055.81. The quotient is
            // rounded to 15 decimals with HALF_UP before it is turned into a double.
            double result = priceBd.multiply(countBd).add(otherFeeBd).divide(divisor,15, RoundingMode.HALF_UP).doubleValue();
            // The double's default string form is shown, so very large or very small values can
            // appear in exponent notation.
            result_tv.setText(""+result);
            result_tv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Non-numeric text (NumberFormatException) and a zero divisor (ArithmeticException)
            // both come here; result_tv keeps whatever it showed before.
            ToastUtils.showGlobalMessage("输入有误");
        }


    }

    private void observerViewModel() {

    }
}
