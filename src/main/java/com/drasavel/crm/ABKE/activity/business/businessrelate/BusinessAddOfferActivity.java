/*
 * Screen for creating a quote tied to an inquiry id taken from the launching intent. init reads
 * the intent and requests the currency list, and that list feeds the currency picker dialog.
 * setEvent wires the back, add-product, date, currency and save controls. Products come back from
 * other screens through onActivityResult into mListAddProduct, which a RecyclerView adapter
 * displays. Save checks the name and inquiry id and copies the form into member fields;
 * httpAddOffer then serializes those fields and the product list into a form body. A "001" reply
 * shows a toast, sends a broadcast and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.business.businessrelate;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.ABKE.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.OfferAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * @类描述: 添加报价
 */
public class BusinessAddOfferActivity extends BaseActivity {
    /**
     * These bound fields must not be private, because the generated binder assigns them directly
     * from the layout.
     */
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.iv_coin)
    ImageView ivCoin;
    @Bind(R.id.et_add_offer_name)
    EditText etAddOfferName;
    @Bind(R.id.et_add_offer_num_inner)
    EditText etAddOfferNumInner;
    @Bind(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @Bind(R.id.rl_add_offer_add_product)
    RelativeLayout rlAddOfferAddProduct;
    @Bind(R.id.v_rl_add_offer_add_product_bellow)
    View vRlAddOfferAddProductBellow;
    @Bind(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @Bind(R.id.v_add_offer_add_product_bellow)
    View vAddOfferAddProductBellow;
    @Bind(R.id.v_jk1)
    View vJk1;
    @Bind(R.id.rl_add_offer_add_product_bellow)
    View rlAddOfferAddProductBellow;
    @Bind(R.id.tv_add_offer_time_chose)
    TextView tvAddOfferTimeChose;
    @Bind(R.id.rl_add_offer_time)
    RelativeLayout rlAddOfferTime;
    @Bind(R.id.et_add_offer_sum_inner)
    EditText etAddOfferSumInner;
    @Bind(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;
    @Bind(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @Bind(R.id.et_add_offer_remark_inner)
    EditText etAddOfferRemarkInner;
    @Bind(R.id.rl_add_offer_base_info)
    LinearLayout rlAddOfferBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    /**
     * Stays null until the first product arrives through the result-code-3 branch of
     * onActivityResult, which builds a new adapter on every add.
     */
    private OfferAddProductAdapter mAdapter;
    /**
     * Order matters: item 0's currency is passed to the add-product screen for later additions.
     * The edit path moves the edited item to the end of the list.
     */
    private List<OfferAddProductBean> mListAddProduct;//报价产品列表
    /**
     * The whole list is replaced by the currency response's data. Until that arrives it is empty,
     * and the picker shows a no-data toast instead of opening.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    private String mName = "";//报价名称
    private String mQuotedNo = "";//报价单号
    private String mTm = "";//报价日期
    /**
     * Only overwritten when the amount field is non-empty at save. An empty field sends whatever
     * value was parsed last, which starts at 0.
     */
    private double mQuotedMount = 0;
    private String mRmk = "";//备注
    /**
     * Sent as the quote's currency unless the picker's confirm button sets another id.
     */
    private int mCurrencyId = 1;//货币id
    /**
     * Read from the "inquiryId" extra with a default of 0, so a launch without that extra leaves
     * save blocked at the inquiry check.
     */
    private int mInquiryId = 0;//询单id 为0时不能保存
    private String mInquiryName = "";

    @Override
    protected void init() {

        try {
            hintTitileBar();
            ButterKnife.bind(this);
            navTitleTextview.setText("添加报价");
            mListAddProduct = new ArrayList<>();
            mListCoinType = new ArrayList<>();
            Intent intent = getIntent();
            mInquiryId = intent.getIntExtra("inquiryId", 0);//询单id
            mInquiryName = intent.getStringExtra("inquiryName");//询单名称
        } catch (Exception e) {

        }
        //货币类型
        httpQueryCurrency();

    }

    //货币类型
    private void httpQueryCurrency() {
        // Gets the currency list asynchronously. The request is made on the IO scheduler and the
        // result is delivered on the main thread, so mListCoinType is only written on the UI
        // thread.
        ICurrencyService request = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> params = new HashMap<>();
        // The stored login token defaults to an empty string, and the request is sent even then.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        request.queryCurrency(params)
                .subscribeOn(Schedulers.io())//在子线程中操作 切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 去更新UI
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean value) {
                        // Only code "001" replaces the list. Any other code leaves the previous
                        // list, possibly still empty, in place.
                        if (value.getCode().equals("001")) {
                            mListCoinType = value.getData();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_offer;
    }

    @Override
    protected void setEvent() {
        //币种
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the user clicks, not when the listener is made, so a
                // currency list that loads later is still used.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);//提示框
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//关闭当前页面
            }
        });

        //添加产品
        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches use request code 886. onActivityResult dispatches on resultCode
                // only, so the request code does not affect how the result is handled.
                if (mListAddProduct.size() > 0) {//若不是第一次添加产品 沿用第一个产品的币种
                    OfferAddProductBean bean = mListAddProduct.get(0);
                    String currencyName = bean.getCurrencyName();
                    int currencyId = bean.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);
                    Intent intent = new Intent(BusinessAddOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                } else {
                    Intent intent = new Intent(BusinessAddOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }


            }
        });
        //时间
        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current date is the dialog's initial selection.
                Calendar ca = Calendar.getInstance();
                showDatePickerDialog(BusinessAddOfferActivity.this, R.style.MyDatePickerDialogTheme, tvAddOfferTimeChose, ca);
            }
        });



        //保存
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order: name, then inquiry id, then amount. The first failure shows
                // a toast and stops. The date and currency are not read here; mTm and mCurrencyId
                // were already set by their pickers.
                mName = etAddOfferName.getText().toString();
                // Only an exactly empty string is rejected, so a name of spaces passes.
                if (mName.equals("")) {
                    Toast.makeText(BusinessAddOfferActivity.this, "请填写报价名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mInquiryId == 0) {
                    Toast.makeText(BusinessAddOfferActivity.this, "请选择购买意向", Toast.LENGTH_SHORT).show();
                    return;
                }
                mQuotedNo = etAddOfferNumInner.getText().toString();
                if (!etAddOfferSumInner.getText().toString().equals("")) {
                    try {
                        // For example "12.5" gives 12.5. "abc" throws NumberFormatException, shows
                        // a toast and aborts without sending.
                        mQuotedMount = Double.parseDouble(etAddOfferSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(BusinessAddOfferActivity.this, "请填写正确的报价金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                mRmk = etAddOfferRemarkInner.getText().toString();
                httpAddOffer();
            }
        });
    }

    //选择币种
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> datas, int layoutId) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .create();
            View dialogView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // The dialog content gets 25 pixels of spacing on each side.
            dialog.setView(dialogView, 25, 25, 25, 25);
            TextView cancle = (TextView) dialogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) dialogView.findViewById(R.id.tv_chose_currency_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by list position. If several positions are true,
                    // the loop keeps the last: with 0 and 2 checked, item 2 wins. With none
                    // checked the label becomes "" and mCurrencyId is unchanged.
                    Map<Integer, Boolean> mMap = couponAdapter.getMap();
                    String currency = "";
                    for (int i = 0; i < datas.size(); i++) {
                        if (mMap.get(i)) {
                            currency = datas.get(i).getName();
                            int currencyId = datas.get(i).getCurrencyId();
                            mCurrencyId = currencyId;
                            MyLog.d("ljk", "选中的内容" + currency);
                        }
                    }
                    tv.setText(currency);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    //添加报价
    private void httpAddOffer() {
        // Builds the request from member fields. quoted holds the header values, and quotedProdt
        // holds one object per product in list order. An empty product list is sent as [].
        JSONObject quoted = new JSONObject();
        JSONArray quotedProdt = new JSONArray();
        //添加产品到JSONArray中
        if (mListAddProduct.size() != 0) {//若产品数量为0 则不添加
            MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
            // If putting a field throws JSONException, that product is left out of the array and
            // the remaining products are still added.
            for (int i = 0; i < mListAddProduct.size(); i++) {
                OfferAddProductBean bean = mListAddProduct.get(i);
                int prodtId = bean.getProdtId();
                String unitPrice = bean.getUnitPrice();
                double amount = bean.getAmount();
                int currencyId = bean.getCurrencyId();
                String num = bean.getNum();
                JSONObject product = new JSONObject();
                try {
                    product.put("prodtId", prodtId);
                    product.put("num", num);
                    product.put("unitPrice", unitPrice);
                    product.put("amount", amount);
                    product.put("currencyId", currencyId);
                    quotedProdt.put(product);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //添加quoted到jsonObject中
        try {
            // tm is an empty string unless the date picker was used.
            quoted.put("name", mName);
            quoted.put("inquiryId", mInquiryId);
            quoted.put("quotedNo", mQuotedNo);
            quoted.put("tm", mTm);
            quoted.put("quotedMount", mQuotedMount);
            quoted.put("rmk", mRmk);
            quoted.put("currencyId", mCurrencyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is a form, quoted={...}&quotedProdt=[...], the quoted JSON form-encoded (UTF-8).
        // For one product it looks, before encoding, like
        // quoted={"name":"A",...}&quotedProdt=[{"prodtId":5,...}].
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "quoted=" + escapeValue(quoted.toString()) + "&quotedProdt=" + quotedProdt.toString());

        // Same token, device id and connection parameters as the currency request.
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        IOfferService request = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        request.addQuoted(params, body)
                .subscribeOn(Schedulers.io())//在子线程中操作 切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())//回到主线程 去更新UI
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        String code = value.getCode();
                        // A null code shows nothing, and the screen stays open.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(BusinessAddOfferActivity.this, "添加报价成功！", Toast.LENGTH_SHORT).show();
                                // A broadcast other screens can listen for, for example to refresh
                                // their quote list, sent before this screen closes.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDOFFER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                Toast.makeText(BusinessAddOfferActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /*时间对话框*/
    private void showDatePickerDialog(BusinessAddOfferActivity activity, int theme, final TextView tv, final Calendar ca) {
        DatePickerDialog dialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String str = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(str);
                mTm = str;
                //格式化输出 日期
                Date d = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + d.toString());
                String date = DateUtils.parseDateToString2(d);
                MyLog.d("ljk", "sdate" + date);
            }
        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),
                ca.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                // Missing numeric extras fall back to -1, or 0 for amount, and are stored in the
                // bean as they are.
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0d);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                int position = data.getIntExtra("position", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // Removing and then appending moves the edited item to the end: editing A at 0
                    // in [A,B,C] gives [B,C,A'].
                    mListAddProduct.remove(position);
                    mListAddProduct.add(bean);
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {

            }
        }
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0d);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListAddProduct.add(bean);

                    // Always true right after the add. The layout manager, adapter and item
                    // listener are recreated for every new product.
                    if (mListAddProduct.size() > 0) {
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                //编辑
                                TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(BusinessAddOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean bean = mListAddProduct.get(position);
                                        int prodtId = bean.getProdtId();
                                        String currencyName = bean.getCurrencyName();
                                        int currencyId = bean.getCurrencyId();
                                        String num = bean.getNum();
                                        String unitPrice = bean.getUnitPrice();
                                        double amount = bean.getAmount();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", position);
                                        intent.putExtra("currencyId", currencyId);
                                        // Request code 120. The returned data is handled by the
                                        // resultCode 2 branch, which reads back the "position"
                                        // extra put here.
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                //删除
                                TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes by the captured position. notifyItemRangeChanged
                                        // rebinds the rows after it so their positions are
                                        // refreshed.
                                        mListAddProduct.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListAddProduct.size());
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }

        // Passes the result on to the base activity after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
