/*
 * Lets the user enter a quantity for one product received by Intent, shows the running total, and
 * returns the product data and amount. init copies the Intent extras into fields and fills the
 * name, number and price views. setEvent makes the quantity box recompute the total and makes the
 * confirm button return result code 2 with the extras. The amount sent back is parsed from the
 * text in the total view, not recomputed.
 */
package com.drasavel.crm.abker.activity.sample;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.FobListBean;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SampleAddSampleDetailActivity extends BaseActivity {

    private List<FobListBean.DataEntity> mListFobOffer;
    private List<Integer> mMinNumList;


    @BindView(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @BindView(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @BindView(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @BindView(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;

    private String mProdtName = "";
    private String mProdtNo = "";
    private int mProdtId = -1;
    /**
     * Overwritten by initDatas with the Intent extra, or -1 when the extra is absent.
     */
    private double mSampleCostPrice=0;

    @BindView(R.id.product_name_tv)
    TextView tvProductName;//产品名称
    @BindView(R.id.product_num_tv)
    TextView tvProductNum;//产品单号
    @BindView(R.id.edit_num)
    EditText etNum;//产品数量
    @BindView(R.id.product_price_tv)
    TextView tvPrice;//单价
    @BindView(R.id.product_all_money_tv)
    TextView tvAllMoney;//总额

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_add_sample_detail;
    }

    @Override
    protected void init() {
        hintTitleBar();
        // Writes straight into the bound views, so the views must be bound before init runs.
        initDatas(getIntent());
        mListFobOffer = new ArrayList<>();
        mMinNumList=new ArrayList<>();
    }

    /**
     * intent（产品名称与单号，单价）
     */
    private void initDatas(Intent intent) {
        mProdtName = intent.getStringExtra("prodtName");
        mProdtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        // The -1 default means a missing price takes the zero branch below.
        mSampleCostPrice = intent.getDoubleExtra("sampleCostPrice", -1);


        tvProductName.setText(mProdtName);
        tvProductNum.setText(mProdtNo);
        // Any price of 0 or less, including the -1 default, shows "0"; a price of 12.5 is passed
        // to formatMoney as the text "12.5".
        tvPrice.setText(mSampleCostPrice <= 0 ? "0" : StringUtils.formatMoney(mSampleCostPrice + ""));
    }




    @Override
    protected void setEvent() {
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The quantity text is parsed as an int and passed with the unit price to
                // double2String, which produces the total text; an empty box shows "0".
                if (!StringUtils.isEmpty(editable.toString())) {
                    tvAllMoney.setText(StringUtils.double2String
                            (mSampleCostPrice, Integer.parseInt(editable.toString())));
                } else {
                    tvAllMoney.setText("0");
                }

            }
        });
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = etNum.getText().toString();
                // Only an empty box is rejected here; any other text is accepted as entered.
                if (num.equals("")){
                    ToastUtils.showShortToast("请输入样品数量");
                    return;
                }
                MyLog.d("<选择后的价格：>"+mSampleCostPrice + "<gao>" + tvAllMoney.getText().toString());
                double allPrice = 0;
                // If the total text cannot be parsed as a double, the exception is swallowed and
                // the amount is sent as 0.
                try {
                    allPrice = Double.parseDouble(tvAllMoney.getText().toString());
                } catch (Exception e) {
                }

                Intent intent = new Intent();//返回
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("prodtId", mProdtId);
                // The quantity is returned as the raw string from the box, not as a number.
                intent.putExtra("num", num);
                intent.putExtra("mSampleCostPrice", mSampleCostPrice);
                intent.putExtra("amountRmb", allPrice);
                // SampleAddSampleActivity receives this in onActivityResult and passes it on with
                // code 3.
                setResult(2, intent);//详情返回
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
