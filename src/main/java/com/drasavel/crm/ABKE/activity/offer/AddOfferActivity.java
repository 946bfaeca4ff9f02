/*
 * Screen for composing a new quote: the user types a name, internal number, total and remark,
 * picks a customer, a date and a currency, and builds a product list before saving. init starts a
 * currency request whose result fills mListCoinType for the currency dialog. Customer and product
 * choices come back through onActivityResult, selected by resultCode 777, 2 or 3. Save copies the
 * form into the m-prefixed fields, and httpAddOffer serialises them into two JSON strings sent as
 * a form-encoded body with token and device headers. A server code of "001" sends a broadcast and
 * closes the screen.
 */
package com.drasavel.crm.ABKE.activity.offer;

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
import com.drasavel.crm.ABKE.activity.customer.ChoseCustomActivity;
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

public class AddOfferActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.et_add_offer_name)
    EditText etAddOfferName;
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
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
    @Bind(R.id.iv_coin)
    ImageView ivCoin;
    @Bind(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @Bind(R.id.et_add_offer_remark_inner)
    EditText etAddOfferRemarkInner;
    @Bind(R.id.rl_add_offer_base_info)
    LinearLayout rlAddOfferBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * Products chosen for this quote. The first entry's currency is passed to the product picker
     * on later adds, and httpAddOffer turns each entry into one quotedProdt element. The adapter
     * shares this list, so every change to it must be followed by an adapter notify.
     */
    private List<OfferAddProductBean> mListAddProduct;
    /**
     * Null until the first resultCode 3 product arrives. Each later resultCode 3 result replaces
     * it with a new adapter over the same list.
     */
    private OfferAddProductAdapter mAdapter;
    /**
     * Starts empty and is replaced wholesale by the server list. Until that list arrives, tapping
     * the currency row shows a no-data toast instead of the dialog.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    //报价单名称
    private String mName = "";
    //报价单内部编号
    private String mQuotedNo = "";
    //时间
    private String mTm = "";
    //报价总额
    private double mQuotedMount = 0;
    //备注
    private String mRmk = "";
    //客户id
    private int mCustomId = 0;
    /**
     * Shown on the customer row after a selection. httpAddOffer does not send it; only mCustomId
     * is sent.
     */
    private String mCustomName = "";
    //币种
    private int mCurrencyId = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_offer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init binds again before it touches any view, so its view access does not depend on
        // whether this line has already run.
        ButterKnife.bind(this);

    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加报价");

        // Both lists are created here so that later callbacks and the save path can use them
        // without null checks.
        mListAddProduct = new ArrayList<>();
        mListCoinType = new ArrayList<>();

        //请求币种类型
        httpQueryCurrency();


    }

    @Override
    protected void setEvent() {
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListCoinType is read when the row is tapped, so the dialog sees the server list
                // only if the currency request has already finished.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //选择客户
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddOfferActivity.this, ChoseCustomActivity.class);
                // Sends request code 776, but onActivityResult picks the customer branch by
                // resultCode 777 and never reads this code.
                startActivityForResult(intent, 776);
            }
        });
        //添加产品
        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When products already exist, the first product's currency name and id are passed
                // to the picker as extras. On the first add, no currency extras are sent.
                if (mListAddProduct.size() > 0) {
                    OfferAddProductBean bean1 = mListAddProduct.get(0);
                    String currencyName = bean1.getCurrencyName();
                    int currencyId = bean1.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);

                    Intent intent = new Intent(AddOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);

                } else {
                    Intent intent = new Intent(AddOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);

                }
            }
        });


        //添加时间
        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date. The chosen date is written to both the label
                // and mTm.
                showDatePickerDialog(AddOfferActivity.this, R.style.MyDatePickerDialogTheme,
                        tvAddOfferTimeChose, Calendar.getInstance());
            }
        });


        // Validation runs in order: name first, then customer. Either failure shows a toast and
        // sends nothing. The internal number, total and remark are not validated.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                mName = etAddOfferName.getText().toString();
                // Only an exactly empty name is rejected, so a name made only of spaces passes.
                if (mName.equals("")) {
                    Toast.makeText(AddOfferActivity.this, "请填写报价名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                // mCustomId stays 0 until a customer result arrives, so 0 means no customer has
                // been picked.
                if (mCustomId == 0) {
                    Toast.makeText(AddOfferActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                mQuotedNo = etAddOfferNumInner.getText().toString();

                String sumText = etAddOfferSumInner.getText().toString();
                // Empty or non-numeric text throws and the exception is ignored, which leaves
                // mQuotedMount at its earlier value. For example, 0 is sent on the first save; if
                // "12.5" was saved before and the field now holds "abc", 12.5 is sent again.
                try {
                    mQuotedMount = Double.parseDouble(sumText);
                } catch (Exception e) {
                }
                mRmk = etAddOfferRemarkInner.getText().toString();


                httpAddOffer();

            }
        });

    }


    /**
     * 选择币种
     */
    private void choseCoinTypeDailog1(final TextView tvRole, final List<CoinListBean.DataEntity> datas, int resId) {


        // A null or empty currency list shows a toast instead of a dialog.
        if (datas != null && datas.size() > 0) {

            final AlertDialog dailog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, resId, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // The adapter tracks selection in a map from position to Boolean, which the confirm
            // handler reads.
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dailog.setView(view, 25, 25, 25, 25);
            final TextView tvCancle = view.findViewById(R.id.tv_chose_currency_cancle);
            final TextView tvSure = view.findViewById(R.id.tv_chose_currency_sure);


            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the dialog without changing mCurrencyId or the label.
                    dailog.dismiss();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm walks every position. Each selected entry overwrites mCurrencyId and
                    // the label, so if several are selected the last one wins. For example, with
                    // positions 0 and 2 selected, the currency at position 2 is kept.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> listChoseId = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        //选中的条目
                        if (map.get(i)) {
                            String coinTypeName = datas.get(i).getName();
                            int coinId = datas.get(i).getCurrencyId();
                            mCurrencyId = coinId;
                            tvRole.setText(coinTypeName);
                            MyLog.d("ljk", "选中的内容" + coinTypeName);
                            listChoseId.add(coinTypeName);
                        }
                    }
                    dailog.dismiss();

                }
            });
            dailog.show();
        } else {
            Toast.makeText(AddOfferActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Builds the service from the shared helper and attaches the stored token, the device id and a
     * keep-alive header. The call runs on the IO scheduler, and results are delivered on the main
     * thread so onNext can replace a field that the click handlers read.
     */
    private void httpQueryCurrency() {
        ICurrencyService iUserPremission = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICurrencyService.class);
        Map<String, String> addheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        addheader.put("token", token);
        addheader.put("deviceId", GlobalVariable.DEVICEID);
        addheader.put("Connection", "keep-alive");

        iUserPremission.queryCurrency((addheader)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean response) {
                        // Only code "001" replaces the list. Any other code, or an error, leaves
                        // the list as it was.
                        if (response.getCode().equals("001")) {
                            mListCoinType = response.getData();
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

    /**
     * 上传服务器
     */
    private void httpAddOffer() {

        /**
         * 报价单产品
         */
        JSONObject jsonObject = new JSONObject();
        // Holds one object per product. With no products the array stays empty and is still sent
        // as quotedProdt.
        JSONArray jsonArray = new JSONArray();
        if (mListAddProduct.size() != 0) {
            MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
            for (int i = 0; i < mListAddProduct.size(); i++) {
                OfferAddProductBean bean = mListAddProduct.get(i);
                String prodtName = bean.getProdtName();
                String prodtNo = bean.getProdtNo();
                int prodtId = bean.getProdtId();
                String unitPrice = bean.getUnitPrice();
                double amount = bean.getAmount();
                int currencyId = bean.getCurrencyId();
                String num = bean.getNum();
                // Each product is written with its id, quantity, name, number, unit price, amount
                // and its own currency id. A JSONException drops only that product from the array.
                JSONObject object = new JSONObject();
                try {
                    object.put("prodtId", prodtId);
                    object.put("num", num);
                    object.put("prodtName", prodtName);
                    object.put("prodtNo", prodtNo);
                    object.put("unitPrice", unitPrice);
                    object.put("amount", amount);
                    object.put("currencyId", currencyId);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        /**
         * 报价单json
         */
        try {
            // The quote object uses the quote-level mCurrencyId, which is 1 unless the currency
            // dialog changed it, separately from each product's currency id. If a put throws, the
            // keys after it are missing but the request is still sent.
            jsonObject.put("name", mName);
            jsonObject.put("customId", mCustomId);
            jsonObject.put("quotedNo", mQuotedNo);
            jsonObject.put("tm", mTm);
            jsonObject.put("quotedMount", mQuotedMount);
            jsonObject.put("currencyId", mCurrencyId);
            jsonObject.put("rmk", mRmk);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        // The body has two form fields, quoted and quotedProdt. Each holds a JSON string passed
        // through escapeValue, and the two are joined with & to match the form-urlencoded media
        // type above.
        String content = "quoted=" + escapeValue(jsonObject.toString()) + "&quotedProdt=" + escapeValue(jsonArray.toString());
        RequestBody requestBody = RequestBody.create(mediaType, content);
        Map<String, String> addheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        addheader.put("token", token);
        addheader.put("deviceId", GlobalVariable.DEVICEID);
        addheader.put("Connection", "keep-alive");

        IOfferService iOfferService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IOfferService.class);

        // Uses the same IO-then-main-thread scheduling as the currency request, so the toast,
        // broadcast and finish all run on the main thread.
        iOfferService.addQuoted((addheader), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean response) {
                        String code = response.getCode();
                        // A null code shows nothing and keeps the screen open. onError behaves the
                        // same way, since it only logs.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(AddOfferActivity.this, "添加报价成功！", Toast.LENGTH_SHORT).show();
                                // On success, a broadcast with a fixed action is sent before
                                // finish closes the screen.
                                Intent intentBroadtcast = new Intent("com.leidiandian.broadcastreceiver.ADDOFFER");
                                sendBroadcast(intentBroadtcast);
                                finish();
                            } else {
                                Toast.makeText(AddOfferActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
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

    //选择报价日期
    private void showDatePickerDialog(AddOfferActivity context, int themeType, final TextView tv, Calendar calendar) {
        new DatePickerDialog(context, themeType, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The picker's month is zero-based, hence the +1. There is no zero padding, so
                // picker month 2 and day 5 give text ending in "-3-5", and that exact text is what
                // mTm sends.
                String tvDate = year + "-" + (month + 1) + "-" + day;
                tv.setText(tvDate);
                mTm = tvDate;
                // Date's constructor takes years since 1900 and a zero-based month, so year minus
                // 1900 with the raw month rebuilds the chosen day. The formatted result is only
                // logged.
                Date date = new Date(year - 1900, month, day);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Branches only on resultCode and ignores requestCode: 777 is a customer, 2 an edited product
     * and 3 a new product. Each branch swallows any exception, leaving state unchanged; for
     * example, a missing prodtName extra makes equals throw and the whole result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //选择客户信息
        if (resultCode == 777) {

            if (resultCode == 777) {
                try {
                    // A missing customId extra yields 0, which keeps save blocked. The label is
                    // updated for any id except -1.
                    mCustomId = data.getIntExtra("customId", 0);

                    mCustomName = data.getStringExtra("name");
                    if (mCustomId != -1) {
                        tvChoseCustom.setText(mCustomName);
                    }
                } catch (Exception ex) {

                }
            }

        }

        //修改产品信息
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);

                // Gives the index of the product being edited. A value of -1 makes remove throw
                // before anything is added, so the result is dropped.
                int position = data.getIntExtra("position", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo,
                            unitPrice, num, amount, currencyName, currencyId);
                    // The old entry is removed and the new one appended, so an edited product
                    // moves to the end of the list.
                    mListAddProduct.remove(position);
                    mListAddProduct.add(bean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {

            }
        }

        //添加产品信息
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo,
                            unitPrice, num, amount, currencyName, currencyId);
                    // Each added product rebuilds the layout manager and the adapter over the same
                    // shared list, then registers a fresh item listener.
                    mListAddProduct.add(bean);
                    if (mListAddProduct.size() > 0) {
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));

                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        //设置编辑和删除事件
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {

                                TextView textViewDelete = view.findViewById(R.id.tv_delete);
                                TextView textViewEdit = view.findViewById(R.id.tv_edit);

                                textViewEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Sends the product's id, quantity, price, currency,
                                        // amount and position with request code 120. The position
                                        // extra is what the resultCode 2 branch uses to remove the
                                        // old entry.
                                        Intent intent = new Intent(AddOfferActivity.this, OfferModifyProductDetailActivity.class);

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
                                        intent.putExtra("position", position); //item的位置
                                        intent.putExtra("currencyId", currencyId);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                textViewDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //删除产品
                                        mListAddProduct.remove(position);
                                        // notifyItemRemoved removes the row, then
                                        // notifyItemRangeChanged rebinds the rows from that index
                                        // onward so they pick up their shifted indices. For
                                        // example, removing index 1 from 4 items rebinds indices 1
                                        // and 2.
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListAddProduct.size());
                                    }
                                });

                            }
                        });

                    }

                }
            } catch (Exception ex) {

            }

        }
        // The superclass handling runs last, after this activity's branches, and receives the same
        // arguments.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
