/*
 * Edits the quantity of one sample line and returns it to the caller. The product id, current
 * quantity and list position arrive as Intent extras. The product's name, number and sample cost
 * are fetched from the server, and a total amount is shown. init binds the views and then reads
 * the extras, which starts the request and prefills the quantity box. The response, delivered on
 * the main thread, fills mProdtNo, mProdtName and mSampleCostPrice. The quantity watcher and the
 * confirm button both read those fields. Until the response arrives, totals are computed with a
 * cost of 0. Confirming sends everything back with result code 2.
 */
package com.drasavel.crm.ABKE.activity.sample;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.drasavel.crm.ABKE.bean.ProductDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleModifySampleDetailActivity extends BaseActivity {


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
    @Bind(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @Bind(R.id.product_num_tv)
    TextView ivProductNum;
    @Bind(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @Bind(R.id.edit_num)
    EditText etNum;
    @Bind(R.id.product_price_tv)
    TextView tvPrice;
    @Bind(R.id.product_all_money_tv)
    TextView tvAllMoney;
    private String mProdtName = "";
    /**
     * -1 is the value kept when the caller passes no "prodtId" extra, and it is then sent to the
     * server as-is.
     */
    private int mProdtId = -1;
    private String mProdtNo = "";
    private double mSampleCostPrice = 0;//记录商品的价格  用于改变数量在计算
    /**
     * The incoming quantity text; it prefills etNum and supplies the quantity for the fallback
     * total in the response handler.
     */
    private String mNum = "";
    /**
     * Only echoed back in the result, so the caller can tell which of its rows was edited.
     */
    private int mPosition = -1;

    private List<FobListBean.DataEntity> mListFobOffer;
    private List<Integer> mMinNumList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sample_add_sample_detail;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Binding must happen before initDatas, because initDatas writes into etNum.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        initDatas(intent);
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();


    }

    private void initDatas(Intent intent) {
        try {
            mProdtId = intent.getIntExtra("prodtId", -1);
            mNum = intent.getStringExtra("num");
            mPosition = intent.getIntExtra("position", -1);

            //赋值执行初始化方法
            httpQueryProductInfo(mProdtId);
            // The request is already started at this point; if the "num" extra is absent, mNum is
            // null, this call throws, and the empty catch ends initDatas without prefilling.
            if (!mNum.equals("")) {
                etNum.setText(mNum);
            }
        } catch (Exception e) {

        }
    }


    private void httpQueryProductInfo(int id) {
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> params = new HashMap<>();
        // The token stored in shared preferences, defaulting to an empty string, is sent with the
        // device id in the same parameter map as the product id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The call runs on the io scheduler and is observed on the main thread, so onNext may
        // update views directly.
        iProductService.findProdtInfo(params, id)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the base activity's disposablePool rather
                        // than being kept locally.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(ProductDetailBean page) {
                        // Only a null code is rejected; any non-null code, whatever its value, is
                        // treated as carrying data.
                        if (page.getCode() != null) {
                            ProductDetailBean.DataEntity dataEntity = page.getData();
                            mProdtNo = dataEntity.getProdtNo();
                            mProdtName = dataEntity.getNameZh();
                            tvProductName.setText(mProdtName);
                            ivProductNum.setText(mProdtNo);
                            mSampleCostPrice = dataEntity.getSampleCostPrice();
                            // A cost of zero or below is shown as the literal "0" instead of going
                            // through amountFormatDouble.
                            if (mSampleCostPrice > 0) {
                                tvPrice.setText(StringUtils.amountFormatDouble(dataEntity.getSampleCostPrice()));
                            } else {
                                tvPrice.setText("0");
                            }
                            //获取总金额
                            double amountRmb = dataEntity.getAmountRmb();
                            int num = 0;
                            // An empty or null mNum leaves num at 0, which rules out the computed
                            // total below.
                            if (!StringUtils.isEmpty(mNum)) {
                                num = Integer.parseInt(mNum);
                            }
                            // The server's amountRmb wins when positive. Otherwise the total is
                            // cost × quantity, for example double2String(2.5, 4) for cost 2.5 and
                            // mNum "4". If either value is not positive, tvAllMoney is left
                            // unchanged.
                            if (amountRmb > 0d) {
                                tvAllMoney.setText(dataEntity.getAmountRmb() <= 0d ? "0" : StringUtils.amountFormatDouble(dataEntity.getAmountRmb()));
                            } else {
                                if (mSampleCostPrice > 0 && num > 0) {
                                    String s = StringUtils.double2String(mSampleCostPrice, num);
                                    tvAllMoney.setText(s);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the name, number, price and total views
                        // keep whatever they already showed.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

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
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box shows "0". Otherwise the total is recomputed from the typed
                // quantity and the current mSampleCostPrice, so it follows each keystroke.
                if (!StringUtils.isEmpty(editable.toString())) {
                    int num = Integer.parseInt(editable.toString());
                    String s = StringUtils.double2String(mSampleCostPrice, num);
                    tvAllMoney.setText(s);
                } else {
                    tvAllMoney.setText("0");
                }
            }
        });
        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = etNum.getText().toString();
                // An empty quantity shows a toast asking for the sample quantity and keeps the
                // screen open without setting a result.
                if (number.equals("")) {
                    Toast.makeText(SampleModifySampleDetailActivity.this, "请输入样品数量", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 校验输入是否为整数
                Integer.parseInt(number);

                Intent intent = new Intent();
                intent.putExtra("prodtName", mProdtName);
                intent.putExtra("prodtId", mProdtId);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("position", mPosition);
                intent.putExtra("num", number);
                // The total sent back is whatever tvAllMoney currently shows: the server amount, a
                // computed value, or "0".
                intent.putExtra("amountRmb", tvAllMoney.getText().toString());
                intent.putExtra("mSampleCostPrice", mSampleCostPrice);
                // The caller receives result code 2 together with the name, id, number, position,
                // quantity text, total and unit cost.
                setResult(2, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The view fields are cleared through ButterKnife before the base class's own destroy
        // handling runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
