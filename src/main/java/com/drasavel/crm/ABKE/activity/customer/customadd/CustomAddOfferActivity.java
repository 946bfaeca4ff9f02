/*
 * Screen that creates a quote for a customer passed in through the intent. It collects a name,
 * number, date, total, currency, remark and a list of products, then posts them to the server. On
 * start it loads the currency list in the background, and the currency dialog reads that list
 * later. Product results come back through onActivityResult: code 3 appends a product and code 2
 * replaces an edited one. All of them live in mListAddProduct, which the adapter, the add-product
 * button and httpAddOffer share. Save validates the form, copies it into the m* fields, and
 * httpAddOffer serialises those; on success the screen returns result 121 and finishes.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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

public class CustomAddOfferActivity extends BaseActivity {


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
     * Currencies offered by the picker dialog; the list starts empty and is replaced by the server
     * list only when the reply has code 001.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * The m* fields hold values copied from the form at save time, and httpAddOffer reads them
     * when it builds the request JSON.
     */
    private String mName = "";
    /**
     * 0 means no customer, and save will not proceed while it is 0; it comes from the customId
     * intent extra, whose default is also 0.
     */
    private int mCustomId = 0;
    private String mQuotedNo = "";
    /**
     * Set only by the date picker, as year-month-day without zero padding; it stays empty if no
     * date is chosen.
     */
    private String mTm = "";
    /**
     * Stays 0.0 if the total field is empty on the first save; on a later save an empty field
     * leaves the last parsed value in place.
     */
    private double mQuotedMount = 0.0;
    private String mRmk = "";
    /**
     * Sent as the quote's currencyId when no currency has been picked; the currency dialog
     * overwrites it with the chosen entry's id.
     */
    private int mCurrencyId = 1;
    private String mCustomName = "";

    /**
     * Products on this quote, shared by the adapter, the add-product button (which reads the first
     * entry's currency) and httpAddOffer.
     */
    private List<OfferAddProductBean> mListAddProduct;
    /**
     * Null until the first product result with code 3 arrives, because the adapter is created
     * there.
     */
    private OfferAddProductAdapter mAdapter;


    /**
     * Reads the customer from the intent and shows its name. It hides the arrow so the customer
     * row looks fixed, then starts the currency request. Both lists are created first so they
     * exist before any callback uses them.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加报价");
        mListAddProduct = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        mCustomId = getIntent().getIntExtra("customId", 0);
        mCustomName = getIntent().getStringExtra("customName");
        tvChoseCustom.setText(mCustomName);
        ivCustomChoseRight.setVisibility(View.INVISIBLE);
        httpQueryCurrency();
    }

    private void httpQueryCurrency() {
        // Fetches the currency list once. The request runs on an io thread and the result is
        // handled on the main thread, so mListCoinType is written only on the main thread.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);

        //请求头
        Map<String, String> map = new HashMap<>();

        // Headers are the token from shared preferences (an empty string if none is stored), the
        // global device id and keep-alive; httpAddOffer builds the same set.
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        iCurrencyService.queryCurrency(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        // Any other code, or an error, leaves the list as it was, so tapping the
                        // currency row then shows the no-data toast.
                        if (coinListBean.getCode().equals("001")) {
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }


    /**
     * Wires the click handlers on the bound views; nothing is sent to the server until the save
     * button is pressed.
     */
    @Override
    protected void setEvent() {
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the list field as it is at click time, so a currency list that arrived
                // after this handler was set is still used.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When products exist, the first one's currency name and id are passed on so a new
                // product is offered in that currency; the first product gets no such extras. Both
                // paths use request code 886, but onActivityResult dispatches on the result code
                // only.
                if (mListAddProduct.size()>0){
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(0);
                    String currencyName = offerAddProductBean.getCurrencyName();
                    int currencyId =offerAddProductBean.getCurrencyId();

                    MyLog.d("ljk","第二次添加产品 币种id"+currencyId);

                    Intent intent = new Intent(CustomAddOfferActivity.this, OfferAddProductActivity.class);


                    intent.putExtra("currencyName",currencyName);
                    intent.putExtra("currencyId",currencyId);

                    startActivityForResult(intent, 886);
                }else {
                    Intent intent = new Intent(CustomAddOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }


            }
        });

        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date from a fresh Calendar each time, not on the
                // last chosen date.
                showDatePickerDialog(CustomAddOfferActivity.this, R.style.MyDatePickerDialogTheme, tvAddOfferTimeChose, Calendar.getInstance());
            }
        });

        // Checks run in order: the name must be non-empty, then the customer id must not be 0,
        // then the total must parse if it is filled. The first failure shows a toast and returns
        // before any later field is read.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                mName = etAddOfferName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(CustomAddOfferActivity.this, "请填写报价名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomId == 0) {
                    Toast.makeText(CustomAddOfferActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Number and remark are sent as typed, and either may be empty.
                mQuotedNo = etAddOfferNumInner.getText().toString();

                // Example: "1200.50" parses to 1200.5, while "12,5" throws and stops the save with
                // a toast.
                if (!etAddOfferSumInner.getText().toString().equals("")) {
                    // Non-numeric text makes parseDouble throw NumberFormatException, which is
                    // caught here so the save stops with a message.
                    try {
                        mQuotedMount = Double.parseDouble(etAddOfferSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(CustomAddOfferActivity.this, "请填写正确的报价金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                mRmk = etAddOfferRemarkInner.getText().toString();

                httpAddOffer();

            }
        });

    }


    /**
     * 选择币种的dailog
     *
     * @param tv
     * @param stringList
     * @param layout
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> stringList, int layout) {
        // A null or empty currency list shows a toast instead of opening a dialog.
        if (stringList == null || stringList.size() <= 0) {
            Toast.makeText(CustomAddOfferActivity.this, "无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(CustomAddOfferActivity.this).create();
        View inflate = View.inflate(CustomAddOfferActivity.this, layout, null);
        RecyclerView recycleViewchose = (RecyclerView) inflate.findViewById(R.id.recycle_view_chose_multi);

        recycleViewchose.setLayoutManager(new LinearLayoutManager(CustomAddOfferActivity.this));

        final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(stringList, CustomAddOfferActivity.this);

        recycleViewchose.setAdapter(couponAdapter);


        // The inflated view fills the dialog with 25-pixel spacing on each side.
        dialog.setView(inflate, 25, 25, 25, 25);


        TextView cancle = (TextView) inflate.findViewById(R.id.tv_chose_currency_cancle);
        TextView sure = (TextView) inflate.findViewById(R.id.tv_chose_currency_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row the adapter has marked. If several are true, the last one wins;
                // if none is, the label is cleared but mCurrencyId keeps its earlier value.
                String choseContent = "";
                int currencycheck = 0;
                Map<Integer, Boolean> maps = couponAdapter.getMap();
                for (int i = 0; i < stringList.size(); i++) {
                    if (maps.get(i)) {
                        choseContent = stringList.get(i).getName();
                        currencycheck = stringList.get(i).getCurrencyId();
                        mCurrencyId = currencycheck;
                        MyLog.d("ljk", "选中的内容" + choseContent);
                    }
                }
                tv.setText(choseContent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Serialises mListAddProduct into a JSON array of prodtId, num, unitPrice, amount and
     * currencyId, and the form fields into one quoted object. It then posts both with the shared
     * headers. A JSONException on one product prints its stack trace and drops only that entry.
     */
    private void httpAddOffer() {
        JSONArray jsonArray = new JSONArray();
        if (mListAddProduct.size() != 0) {
            MyLog.d("ljk", "报价产品数量" + mListAddProduct.size());
            for (int i = 0; i < mListAddProduct.size(); i++) {
                OfferAddProductBean offerAddProductBean = mListAddProduct.get(i);
                int prodtId = offerAddProductBean.getProdtId();
                String unitPrice = offerAddProductBean.getUnitPrice();
                double amount = offerAddProductBean.getAmount();
                int currencyId = offerAddProductBean.getCurrencyId();

                String num = offerAddProductBean.getNum();

                JSONObject json = new JSONObject();
                try {
                    json.put("prodtId", prodtId);
                    json.put("num",num);
                    json.put("unitPrice", unitPrice);
                    json.put("amount", amount);
                    json.put("currencyId", currencyId);
                    jsonArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // This currencyId comes from the dialog (default 1) and is separate from each product's
        // own currencyId.
        JSONObject quoted = new JSONObject();

        try {
            quoted.put("name", mName);
            quoted.put("customId", mCustomId);
            quoted.put("quotedNo", mQuotedNo);
            quoted.put("tm", mTm);
            quoted.put("quotedMount", mQuotedMount);
            quoted.put("rmk", mRmk);
            quoted.put("currencyId", mCurrencyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The body is two JSON texts joined as "quoted=...&quotedProdt=..." and sent as a form, the
        // quoted text form-encoded (UTF-8). Changing the key names or the joining changes what the
        // server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "quoted=" + escapeValue(quoted.toString()) + "&quotedProdt=" + jsonArray.toString());


        IOfferService iOfferService = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        //请求头
        Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(CustomAddOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        iOfferService.addQuoted(map, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(BaseResponeBean customAddBaseInfoBean) {
                        String code = customAddBaseInfoBean.getCode();
                        // A null code does nothing. Code 001 reports success to the caller with
                        // result 121 and an addOffer extra of 1, then closes the screen. Any other
                        // code shows the server's msg and keeps the form open for another try.
                        if (code != null) {
                            if (code.equals("001")) {

                                Toast.makeText(CustomAddOfferActivity.this, "添加报价成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("addOffer", 1);
                                setResult(121, intent);
                                finish();
                            } else {
                                Toast.makeText(CustomAddOfferActivity.this, customAddBaseInfoBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are only logged, so the screen stays open with
                        // no message.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }


    /**
     * 手机自带的日期控件
     *
     * @param activity
     * @param themeResId
     * @param tv
     * @param calendar
     */
    private void showDatePickerDialog(CustomAddOfferActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {

            // The picker's month is 0-based, hence the +1: for year Y, month index 2 and day 5,
            // the label and mTm become Y-3-5. The Date built below uses the old constructor that
            // takes the year minus 1900 and is only logged.
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                String currentTime = i + "-" + (i1 + 1) + "-" + i2;
                tv.setText(currentTime);
                mTm = currentTime;
                Date date = new Date(i - 1900, i1, i2);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));

            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * Dispatches on resultCode alone: 2 replaces an edited product and 3 appends a new one. Both
     * branches read the same extras and skip the entry when prodtName is empty. Any exception
     * inside a branch ends it without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");//币种
                int currencyId = data.getIntExtra("currencyId", -1);
                // The row position sent out by the edit handler below.
                int position = data.getIntExtra("position", -1);
                if (!prodtName.equals("")) {
                    OfferAddProductBean productBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // Removing and then appending moves the edited product to the end of the list;
                    // for rows A, B, C, editing A gives B, C, A'.
                    mListAddProduct.remove(position);
                    mListAddProduct.add(productBean);
                    // mAdapter exists here only if a code-3 result created it earlier.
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
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");//币种
                int currencyId = data.getIntExtra("currencyId", -1);

                if (!prodtName.equals("")) {
                    OfferAddProductBean productBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);

                    mListAddProduct.add(productBean);
                    if (mListAddProduct.size() > 0) {

                        // Each new product rebuilds the layout manager and adapter over the same
                        // list, so mAdapter refers to the latest adapter.
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(CustomAddOfferActivity.this));
                        mAdapter = new OfferAddProductAdapter(CustomAddOfferActivity.this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        // The edit and delete handlers are attached inside onItemClick, so a row's
                        // buttons are wired only after the adapter has reported a click on that
                        // row; position is the value captured at that moment.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(CustomAddOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        // Sends the row's product and position to the modify
                                        // screen with request code 120; the code-2 branch above
                                        // reads position back to replace the row.
                                        OfferAddProductBean offerAddProductBean = mListAddProduct.get(position);
                                        int id = offerAddProductBean.getProdtId();

                                        String currencyName1 = offerAddProductBean.getCurrencyName();//币种
                                        String num1 = offerAddProductBean.getNum();
                                        String surply1 = offerAddProductBean.getUnitPrice();
                                        double amount1 = offerAddProductBean.getAmount();
                                        intent.putExtra("prodtId", id);
                                        intent.putExtra("num", num1);
                                        intent.putExtra("unitPrice", surply1);
                                        intent.putExtra("currencyName", currencyName1);//币种
                                        intent.putExtra("amount", amount1);
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, 120);

                                    }
                                });
                                TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Removes the product from the shared list, so it is also
                                        // left out of the next save.
                                        mListAddProduct.remove(position);

                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListAddProduct.size()); //通知数据与界面重新绑定
//        限定范围大小改变,把position之后的都更新
                                    }
                                });
                            }
                        });
                    }
                }

            } catch (Exception e) {

            }
        }
        // The base class still receives every result after the branches above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views once super.onCreate has run; init also calls ButterKnife.bind on the
        // same activity.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The layout this screen's views come from; every id bound above must exist in it, or the
     * binder's required lookups fail.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_offer;
    }



}
