/*
 * Shows one product passed in by SampleAddSampleActivity, lets the user type a sample quantity,
 * and shows the matching total. init binds the views, then reads the Intent extras into fields and
 * onto the screen. A text watcher on the quantity field recomputes the total from the stored
 * price. Confirming with a non-empty quantity returns the name, number, id, quantity, price and
 * displayed total with result code 2, and the list screen forwards these to its own caller.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.FobListBean;
import com.drasavel.crm.ABKE.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SampleAddSampleDetailActivity extends BaseActivity {
    @Bind(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @Bind(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @Bind(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @Bind(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @Bind(R.id.product_name_tv)
    TextView tvProductName;
    @Bind(R.id.product_num_tv)
    TextView tvProductNum;
    @Bind(R.id.edit_num)
    EditText etNum;
    @Bind(R.id.product_price_tv)
    TextView tvPrice;
    @Bind(R.id.product_all_money_tv)
    TextView tvAllMoney;

    private List<Integer> mMinNumList;
    private List<FobListBean.DataEntity> mListFobOffer;
    /**
     * Defaults that hold only until initDatas overwrites them from the Intent extras.
     */
    private int mProdtId = -1;
    private String mProdtName = "";
    private String mProdtNo = "";
    private double mSampleCostPrice = 0.0;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_add_sample_detail;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Views must be bound before initDatas, which writes to tvProductName, tvProductNum and
        // tvPrice.
        ButterKnife.bind(this);
        //初始化数据
        Intent intent = getIntent();
        initDatas(intent);

        //初始化list数据集
        mListFobOffer = new ArrayList<>();
        //初始化最小起订量的数目
        mMinNumList = new ArrayList<>();
    }

    /**
     * 这个方法只能初始化数据
     */
    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        // A missing id extra gives -1, matching the field's own default.
        mProdtId = intent.getIntExtra("prodtId", -1);
        // A missing price becomes -1.0; any value of zero or below is then shown as "0" instead of
        // being formatted.
        mSampleCostPrice = intent.getDoubleExtra("sampleCostPrice", -1.0);
        //把值设置到UI
        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
        // Positive prices reach formatMoney as text, so 12.5 is passed as the string "12.5"; the
        // stored mSampleCostPrice keeps -1.0 when the extra was absent.
        tvPrice.setText(mSampleCostPrice <= 0 ? "0" : StringUtils.formatMoney(mSampleCostPrice + ""));
    }

    @Override
    protected void setEvent() {
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //EditText监听事件
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据数量计算总金额
                if (!StringUtils.isEmpty(s.toString())) {

                    // The total comes from the stored unit price and the typed count; for example,
                    // price 12.5 and text "3" pass 12.5 and 3. parseInt throws for text that is
                    // not a whole number within int range.
                    tvAllMoney.setText(StringUtils.double2String(mSampleCostPrice, Integer.parseInt(s.toString())));

                } else {
                    // An emptied field resets the total to "0".
                    tvAllMoney.setText("0");
                }

            }
        });

        //确定按钮的点击事件
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String etNumString = etNum.getText().toString();

                // Only an empty field is rejected; "0" passes and is returned as it is.
                if (etNumString.equals("")) {
                    Toast.makeText(SampleAddSampleDetailActivity.this, "请输入样品数量", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                // The quantity goes back as the raw string, not as a number.
                intent.putExtra("num", etNumString);
                // The price is returned under the key "mSampleCostPrice", not under the
                // "sampleCostPrice" key it arrived with.
                intent.putExtra("mSampleCostPrice", mSampleCostPrice);//价格
                String allmoney = tvAllMoney.getText().toString();
                // The total is the text the watcher last wrote, so it already reflects the
                // confirmed quantity.
                intent.putExtra("amountRmb", allmoney);//总的金额
                // Result code 2; SampleAddSampleActivity passes this Intent on unchanged with code
                // 3.
                setResult(2, intent);
                finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
