/*
 * Lets the user compose a quote and post it to the server: pick a customer and a currency, fill in
 * name, number, date, total and remark, and build a list of products. init starts an asynchronous
 * currency query that fills mListCoinType for the currency dialog, and setEvent wires the buttons.
 * onActivityResult merges results from the customer picker and the product add and edit screens
 * into mCustomId and mListAddProduct. The save handler validates the form and copies the text
 * fields into the m-prefixed fields, and httpAddOffer turns those fields and the product list into
 * two JSON strings. A reply with code "001" sends the ADDOFFER broadcast and finishes the
 * activity.
 */
package com.drasavel.crm.abker.activity.offer;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.ChoseCustomActivity;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddOfferActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;
    @BindView(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.et_add_offer_name)
    EditText etAddOfferName;
    @BindView(R.id.et_add_offer_num_inner)
    EditText etAddOfferNumInner;
    @BindView(R.id.tv_add_offer_time_chose)
    TextView tvAddOfferTimeChose;
    @BindView(R.id.rl_add_offer_time)
    RelativeLayout rlAddOfferTime;
    @BindView(R.id.et_add_offer_sum_inner)
    EditText etAddOfferSumInner;
    @BindView(R.id.et_add_offer_remark_inner)
    EditText etAddOfferRemarkInner;
    @BindView(R.id.v_add_offer_add_product_bellow)
    View vAddOfferAddProductBellow;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.rl_add_offer_base_info)
    LinearLayout rlAddOfferBaseInfo;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.v_jk1)
    View vJk1;
    @BindView(R.id.v_rl_add_offer_add_product_bellow)
    View vRlAddOfferAddProductBellow;
    @BindView(R.id.rl_add_offer_add_product_bellow)
    View rlAddOfferAddProductBellow;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @BindView(R.id.rl_add_offer_add_product)
    RelativeLayout rlAddOfferAddProduct;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;

    /**
     * Products in the order they were added. This list backs mAdapter, and httpAddOffer sends it
     * in the same order as quotedProdt.
     */
    private List<OfferAddProductBean> mListAddProduct;
    private OfferAddProductAdapter mAdapter;
    /**
     * mName, mQuotedNo, mQuotedMount and mRmk are copied from the EditTexts only when save is
     * tapped. mTm is set by the date picker instead.
     */
    private String mName = "";
    private String mQuotedNo = "";
    private String mTm = "";
    private double mQuotedMount = 0;
    private String mRmk = "";
    /**
     * 0 means no customer is chosen, and the save handler refuses to submit while it is 0.
     */
    private int mCustomId = 0;
    private String mCustomName = "";
    /**
     * Sent as the offer-level currencyId. It stays 1 unless the currency dialog confirms a checked
     * row.
     */
    private int mCurrencyId = 1;
    /**
     * Starts empty and is replaced by the server list once httpQueryCurrency gets a "001" reply.
     * Until then the currency dialog only shows the "no data" toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_offer;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加报价");
        // Both lists are created before the query starts, so the handlers never start from a null
        // list. The dialog still checks for null in case getData() returns none.
        mListAddProduct = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        httpQueryCurrency();
    }

    @Override
    protected void setEvent() {
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListCoinType is read at click time, so a list that arrives after init has
                // finished is still the one shown.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddOfferActivity.this, ChoseCustomActivity.class);
                // onActivityResult matches the customer result by resultCode 777, not by this
                // request code.
                startActivityForResult(intent, 776);
            }
        });
        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once products exist, the first product's currency name and id are passed as
                // extras. The first add carries no currency extras, and its result comes back
                // under resultCode 3.
                if (mListAddProduct.size() > 0) {
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(0);
                    String currencyName = offerAddProductBean.getCurrencyName();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    MyLog.d("dev", "第二次添加产品 币种id" + currencyId);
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
        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens at today's date, not at the date chosen before.
                showDatePickerDialog(AddOfferActivity.this, R.style.MyDatePickerDialogTheme, tvAddOfferTimeChose, Calendar.getInstance());
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Validation stops at the first failure: first an empty name, then customer id 0.
                // The quote number, total and remark may be left empty.
                mName = etAddOfferName.getText().toString();
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写报价名称");
                    return;
                }
                if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                mQuotedNo = etAddOfferNumInner.getText().toString();
                String string1 = etAddOfferSumInner.getText().toString();
                // For example, "12.5" parses to 12.5. An empty string or "abc" throws, and the
                // empty catch leaves mQuotedMount at its previous value, which is 0 on the first
                // save.
                try {
                    mQuotedMount = Double.parseDouble(string1);
                } catch (Exception e) {

                }

                mRmk = etAddOfferRemarkInner.getText().toString();
                // httpAddOffer reads only the fields, so it must run after all of them have been
                // copied.
                httpAddOffer();
            }
        });

    }

    /**
     * Shows the currency list in a dialog. Confirming stores the selected currencyId in
     * mCurrencyId and shows its name in tv; with an empty or null list, only a toast is shown.
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> data, int layoutID) {
        if (data != null && data.size() > 0) {
            final AlertDialog dailog1 = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutID, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(data, this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of padding around the dialog content on each side.
            dailog1.setView(view, 25, 25, 25, 25);
            TextView tvcancle = view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvsure = view.findViewById(R.id.tv_chose_currency_sure);

            tvcancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dailog1.dismiss();
                }
            });
            tvsure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row position. The loop assigns mCurrencyId for
                    // every checked row, so with several checked the last one's id is kept while
                    // tv shows the first checked name. With none checked, both mCurrencyId and tv
                    // keep their values.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> listName = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        if (map.get(i)) {
                            String name = data.get(i).getName();
                            int currencyId = data.get(i).getCurrencyId();
                            mCurrencyId = currencyId;
                            MyLog.d("dev", "选中的内容" + name);
                            listName.add(name);
                        }
                    }
                    if (!listName.isEmpty()) {
                        tv.setText(listName.get(0));
                    }
                    dailog1.dismiss();
                }
            });
            dailog1.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    // 查询币种
    private void httpQueryCurrency() {
        // Headers: the stored token (an empty string when none is saved), the global device id and
        // keep-alive. httpAddOffer builds the same set.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can replace a field that the click handlers read.
        iCurrencyService.queryCurrency(headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dev", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBeanBaseData) {
                        // Any other code, and also onError, leave mListCoinType as it was.
                        if (coinListBeanBaseData.getCode().equals("001"))
                            mListCoinType = coinListBeanBaseData.getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dev", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("dev", "onComplete()");

                    }
                });
    }


    // 添加报价
    private void httpAddOffer() {

        // 这里处理客户，产品，币种信息
        JSONObject offerJsonOb = new JSONObject();
        JSONArray offerProductJsonAr = new JSONArray();
        // With no products the array stays empty and is sent as "[]".
        if (mListAddProduct.size() != 0) {
            MyLog.d("dev", "报价产品数量" + mListAddProduct.size());
            for (int i = 0; i < mListAddProduct.size(); i++) {
                OfferAddProductBean offerAddProductBean = mListAddProduct.get(i);
                String prodtName = offerAddProductBean.getProdtName();
                String prodtNo = offerAddProductBean.getProdtNo();
                int prodtId = offerAddProductBean.getProdtId();
                String unitPrice = offerAddProductBean.getUnitPrice();
                double amount = offerAddProductBean.getAmount();
                int currencyId = offerAddProductBean.getCurrencyId();
                String num = offerAddProductBean.getNum();
                // The object is put into the array only after all of its puts succeed. A
                // JSONException therefore drops just that product, and the loop goes on.
                JSONObject offerProductJsonOb = new JSONObject();
                try {
                    offerProductJsonOb.put("prodtId", prodtId);
                    offerProductJsonOb.put("num", num);
                    offerProductJsonOb.put("prodtName", prodtName);
                    offerProductJsonOb.put("prodtNo", prodtNo);
                    offerProductJsonOb.put("unitPrice", unitPrice);
                    offerProductJsonOb.put("amount", amount);
                    offerProductJsonOb.put("currencyId", currencyId);
                    offerProductJsonAr.put(offerProductJsonOb);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // quotedMount is the typed total, not a sum of the product amounts. tm is the unpadded
        // date string, or empty if no date was picked.
        try {
            offerJsonOb.put("name", mName);// string---报价名
            offerJsonOb.put("customId", mCustomId);// int-----客户id

            offerJsonOb.put("quotedNo", mQuotedNo);// 报价号码
            offerJsonOb.put("tm", mTm);//报价时间

            offerJsonOb.put("quotedMount", mQuotedMount);//报价总金额
            offerJsonOb.put("currencyId", mCurrencyId);//币种id

            offerJsonOb.put("rmk", mRmk);//备注
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request carries two parameters: quoted, the offer as a JSON object string, and
        // quotedProdt, the product array as a JSON string.
        Map<String, Object> params = new HashMap<>();
        params.put("quoted", offerJsonOb.toString());
        params.put("quotedProdt", offerProductJsonAr.toString());
        Map<String, String> headMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class)
                .addQuoted(headMap, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dev", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        // A null code does nothing, so the screen stays open with no message.
                        // onError only logs, which also leaves the form filled so the user can
                        // save again.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加报价成功！");
                                // The ADDOFFER broadcast goes out before finish, so components
                                // registered for that action hear about the new quote as this
                                // screen closes.
                                Intent mIntent = new Intent("com.leidiandian.broadcastreceiver.ADDOFFER");
                                AddOfferActivity.this.sendBroadcast(mIntent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dev", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("dev", "onComplete()");

                    }
                });
    }

    private void showDatePickerDialog(AddOfferActivity activity, int themeResourceId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResourceId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1, and nothing is zero-padded. Day
                // 5 of month index 2 gives "year-3-5".
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(date);
                mTm = date;
                // date1 and sdate are only logged. mTm keeps the unpadded text.
                Date date1 = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("dev", "date" + date1.toString());
                String sdate = DateUtils.parseDateToString2(date1);
                MyLog.d("dev", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are sorted by resultCode only, and requestCode is never compared. If data is
        // null, the exception is caught and nothing changes.
        if (resultCode == 777) { // 选择客户 返回
            if (resultCode == 777) {
                try {
                    // A missing customId extra gives 0, which the save check treats as no
                    // customer. A value of -1 skips the label update but is stored in mCustomId.
                    mCustomId = data.getIntExtra("customId", 0);
                    mCustomName = data.getStringExtra("name");
                    if (mCustomId != -1)
                        tvChoseCustom.setText(mCustomName);
                } catch (Exception e) {

                }
            }
        }
        // The edit branch rebuilds the bean from extras and calls mAdapter, which is assigned only
        // in the add branch below.
        if (resultCode == 2) {// 编辑产品 返回
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0);
                String currencyName = data.getStringExtra("currencyName");
                int currencyId = data.getIntExtra("currencyId", -1);
                int position = data.getIntExtra("position", -1);
                // An empty prodtName is ignored. A null one throws inside the try, and the catch
                // swallows it.
                if (!prodtName.equals("")) {
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // An edited product takes the old one's place. A missing position (-1)
                    // throws, the catch swallows it, and the list stays unchanged.
                    mListAddProduct.set(position, offerAddProductBean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }

        if (resultCode == 3) {//添加产品返回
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
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // Each add appends to the same list, then creates a new layout manager and
                    // adapter over it and registers the item listener again, so the whole list is
                    // redrawn.
                    mListAddProduct.add(offerAddProductBean);
                    if (mListAddProduct.size() > 0) {
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                // A row click installs fresh edit and delete listeners on that
                                // row's views. Each tap then reads the row's index from the
                                // RecyclerView instead of using the captured position.
                                TextView tvEdit = view.findViewById(R.id.tv_edit);
                                TextView tvDelete = view.findViewById(R.id.tv_delete);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int index = recycleviewAddProduct.getChildAdapterPosition(view);
                                        // -1 means the row is no longer bound to an adapter
                                        // position, so the tap is ignored.
                                        if (index < 0) {
                                            return;
                                        }
                                        // Sends the bean's id, count, price, amount, currency and
                                        // list index. The edit branch above reads position back
                                        // from a resultCode 2 result to replace that same slot.
                                        Intent intent = new Intent(AddOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean offerAddProductBean = mListAddProduct.get(index);
                                        int prodtId1 = offerAddProductBean.getProdtId();
                                        String currencyName1 = offerAddProductBean.getCurrencyName();
                                        int currencyId1 = offerAddProductBean.getCurrencyId();
                                        String num1 = offerAddProductBean.getNum();
                                        String unitPrice1 = offerAddProductBean.getUnitPrice();
                                        double amount1 = offerAddProductBean.getAmount();

                                        intent.putExtra("prodtId", prodtId1);
                                        intent.putExtra("num", num1);
                                        intent.putExtra("unitPrice", unitPrice1);
                                        intent.putExtra("currencyName", currencyName1);
                                        intent.putExtra("amount", amount1);
                                        intent.putExtra("position", index);

                                        intent.putExtra("currencyId", currencyId1);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This deletes the tapped product at its current index. Rebinding the rows
                                        // from that index to the end refreshes the positions the
                                        // following rows will capture on their next click.
                                        int index = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (index < 0) {
                                            return;
                                        }
                                        mListAddProduct.remove(index);
                                        mAdapter.notifyItemRemoved(index);
                                        mAdapter.notifyItemRangeChanged(index, mListAddProduct.size());
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }
        // The superclass is called for every result, after all branches have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
