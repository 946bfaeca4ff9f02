/*
 * Lets the user change the quantity of one sample product and hands the result back to the screen
 * that opened it. init reads the product id, quantity text and list position from the launching
 * intent and starts a network query for the product. The response fills in the name, product
 * number and unit price, and shows a total. The text watcher recomputes the total from the unit
 * price as the quantity is typed. The confirm button returns name, id, number, position, quantity,
 * total and unit price with result code 2. mSampleCostPrice is shared by the response handler, the
 * watcher and the confirm handler; it stays 0.0 until a response with data arrives.
 */
package com.drasavel.crm.abker.activity.sample;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.FobListBean;
import com.drasavel.crm.abker.bean.ProductDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 修改样品详情
 */

public class SampleModifySampleDetailActivity extends BaseActivity{

    private List<FobListBean.DataEntity> mListFobOffer ;
    private List<Integer> mMinNumList ;
    /**
     * Defaults to -1, and stays -1 when the intent has no "prodtId" extra; that value is still
     * sent to the query.
     */
    private int mProdtId = -1;
    private String mProdtName = "";
    private String mProdtNo = "";
    /**
     * Written only by a successful query response; the watcher and the returned extras read
     * whatever value is here at that moment.
     */
    private double mSampleCostPrice = 0.0;
    private String mNum = "";
    /**
     * Not used on this screen; it is handed back unchanged so the caller can match the result to
     * its own list entry, and is -1 if the extra was absent.
     */
    private int mPosition = -1;

    @BindView(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @BindView(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @BindView(R.id.tv_add_product_detail_sure)
    TextView tvAddProductDetailSure;
    @BindView(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @BindView(R.id.product_name_tv)
    TextView tvProductName;
    @BindView(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @BindView(R.id.product_num_tv)
    TextView ivProductNum;
    @BindView(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @BindView(R.id.edit_num)
    EditText etNum;
    @BindView(R.id.product_price_tv)
    TextView tvPrice;
    @BindView(R.id.product_all_money_tv)
    TextView tvAllMoney;

    @Override
    protected void init() {
        hintTitleBar();
        // initDatas writes to etNum, so the view fields must already be bound when init runs.
        initDatas(getIntent());
        mListFobOffer = new ArrayList<>();
        mMinNumList = new ArrayList<>();


    }

    /**
     * The query starts before the quantity check. If the "num" extra is absent, mNum is null and
     * the equals call throws. The empty catch absorbs that, leaving the quantity field blank while
     * the request is still pending.
     */
    private void initDatas(Intent intent) {
        try {
            mProdtId = intent.getIntExtra("prodtId", -1);
            mNum = intent.getStringExtra("num");
            mPosition = intent.getIntExtra("position", -1);
            httpQueryProductInfo(mProdtId);
            if(!mNum.equals("")){
                etNum.setText(mNum);
            }
        } catch (Exception e) {

        }

    }


    /**
     * Sends the stored login token (empty string if none is saved), the global device id and a
     * keep-alive value as header entries. It fetches on an IO thread and delivers to the main
     * thread, so the view updates in onNext run on the UI thread.
     */
    private void httpQueryProductInfo(int prodtId) {

        IProductService service = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IProductService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token","");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        service.findProdtInfo(map, prodtId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the inherited disposablePool, which is where the
                        // subscription is tracked after this method returns.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductDetailBean productDetailBean) {
                        // The fields are filled only when both the code and the data entity are
                        // present.
                        if (productDetailBean.getCode() != null && productDetailBean.getData() != null) {
                            ProductDetailBean.DataEntity dataEntity = productDetailBean.getData();

                            mProdtNo = dataEntity.getProdtNo();
                            mProdtName = dataEntity.getNameZh();
                            tvProductName.setText(mProdtName);
                            ivProductNum.setText(mProdtNo);

                            mSampleCostPrice = dataEntity.getSampleCostPrice();
                            // A price of zero or less is shown as a plain "0" instead of being
                            // formatted.
                            if(mSampleCostPrice > 0){
                                tvPrice.setText(StringUtils.amountFormatDouble(dataEntity.getSampleCostPrice()));
                            }else {
                                tvPrice.setText("0");
                            }


                            // A server total above zero is shown as is. Otherwise the total is
                            // computed locally, and only when both the unit price and the quantity
                            // are positive. For example, amountRmb 0, price 12.5 and mNum "4" pass
                            // 12.5 and 4 to double2String; with a quantity of 0 the total text is
                            // left untouched.
                            double amountrmb = dataEntity.getAmountRmb();
                            int num2 = 0;
                            if (!StringUtils.isEmpty(mNum)){
                                num2 = Integer.parseInt(mNum);
                            }

                            if(amountrmb <= 0){
                                if (mSampleCostPrice > 0 && num2 > 0){
                                    tvAllMoney.setText(StringUtils.double2String(mSampleCostPrice, num2));
                                }
                            }else {
                                tvAllMoney.setText(dataEntity.getAmountRmb() > 0 ? StringUtils.amountFormatDouble(dataEntity.getAmountRmb()) : "0");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the screen keeps whatever the views showed
                        // before, and the unit price stays 0.0.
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
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives the cancelled result
                // and none of the extras.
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
            public void afterTextChanged(Editable s) {
                // Every edit recomputes the total from the current unit price, replacing any
                // server total shown earlier. Text that is not a valid int, such as more than ten
                // digits, makes parseInt throw here. Clearing the field shows "0".
                if(!StringUtils.isEmpty(s.toString())){
                    tvAllMoney.setText(StringUtils.double2String(mSampleCostPrice, Integer.parseInt(s.toString())));
                }else {
                    tvAllMoney.setText("0");
                }

            }
        });

        tvAddProductDetailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = etNum.getText().toString();
                // An empty quantity is refused with a toast and nothing is returned; the screen
                // stays open.
                if(num.equals("")){
                    ToastUtils.showShortToast("请输入样品数量");
                    return;
                }else {
                    int num2 = 0;
                    num2 = Integer.parseInt(num);
                }

                // The count is sent as the raw string and the total as the number the displayed
                // text reads (0 if it reads none), as the add screen sends it. The caller must read
                // these exact keys and expect result code 2.
                double allPrice = 0;
                try {
                    allPrice = Double.parseDouble(tvAllMoney.getText().toString());
                } catch (Exception e) {
                }
                Intent intent = new Intent();
                intent.putExtra("prodtName",mProdtName);
                intent.putExtra("prodtId",mProdtId);
                intent.putExtra("prodtNo", mProdtNo);
                intent.putExtra("position", mPosition);
                intent.putExtra("num", num);
                intent.putExtra("amountRmb", allPrice);
                // The unit price goes back under a key spelled like the field name, which the
                // caller has to use verbatim.
                intent.putExtra("mSampleCostPrice", mSampleCostPrice);
                setResult(2, intent);

                finish();
            }
        });


    }

    @Override
    protected int getContentViewId() {
        // Uses the add-detail layout, so every id bound in the companion binding class must exist
        // in that layout.
        return R.layout.activity_sample_add_sample_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
