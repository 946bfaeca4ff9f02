/*
 * Lets the user build a price quote for one customer, who is fixed by the launching intent, and
 * posts it to the server. init reads the customer and starts the currency query, and setEvent
 * wires up the currency dialog, date picker, add-product screen and save button. Product rows come
 * back through onActivityResult and are kept in mListAddProduct, which the list adapter displays
 * and httpAddOffer serialises. Header fields are copied from the views only on save, except the
 * date and currency, which their dialogs write straight into mTm and mCurrencyId. A successful
 * save sets result 121, posts an ADD_PRICE event and closes the screen.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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
import com.drasavel.crm.abker.activity.offer.OfferAddProductActivity;
import com.drasavel.crm.abker.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomAddOfferActivity extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.et_add_offer_name)
    EditText etAddOfferName;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.et_add_offer_num_inner)
    EditText etAddOfferNumInner;
    @BindView(R.id.et_add_offer_sum_inner)
    EditText etAddOfferSumInner;
    @BindView(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @BindView(R.id.tv_add_offer_time_chose)
    TextView tvAddOfferTimeChose;
    @BindView(R.id.rl_add_offer_time)
    RelativeLayout rlAddOfferTime;
    @BindView(R.id.et_add_offer_remark_inner)
    EditText etAddOfferRemarkInner;
    @BindView(R.id.rl_add_offer_base_info)
    LinearLayout rlAddOfferBaseInfo;
    @BindView(R.id.rl_add_offer_add_product_bellow)
    View rlAddOfferAddProductBellow;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.rl_add_offer_add_product)
    RelativeLayout rlAddOfferAddProduct;
    @BindView(R.id.v_add_offer_add_product_bellow)
    View vAddOfferAddProductBellow;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.v_jk1)
    View vJk1;
    @BindView(R.id.v_rl_add_offer_add_product_bellow)
    View vRlAddOfferAddProductBellow;
    /**
     * Product rows in display order; the adapter is built over this same list, so changes show
     * after a notify call, and httpAddOffer sends the rows in this order.
     */
    private List<OfferAddProductBean> mListAddProduct;//添加的产品数据
    private OfferAddProductAdapter mAdapter;
    private String mName = "";//报价名称
    private String mQuotedNo = "";//报价单号
    /**
     * Stays the empty string until a date is picked and is sent as is, so a quote saved without
     * picking a date carries an empty tm.
     */
    private String mTm = "";//报价时间
    /**
     * Overwritten only when the amount field is non-empty and parses, so an empty field sends
     * whatever was last stored: 0.00 on the first save.
     */
    private double mQuotedMount = 0.00;//报价金额
    private String mRmk = "";//备注
    /**
     * Sent as the quote's currencyId; it stays 1 unless the currency dialog is confirmed with a
     * checked row.
     */
    private int mCurrencyId = 1;//货币id
    /**
     * Read from the customId extra, 0 when that extra is absent; the save button refuses to submit
     * while it is 0.
     */
    private int mCustomId = 0;//客户id
    private String mCustomName = "";//客户名称
    /**
     * Starts empty and is replaced only by a 001 reply, so before that reply, or after a failed
     * query, the currency dialog shows its no-data toast instead.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_offer;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加报价");
        mListAddProduct = new ArrayList<>();
        mListCoinType = new ArrayList<CoinListBean.DataEntity>();
        // The customer is chosen by the caller: its name is shown and the chevron hidden, and
        // nothing on this screen changes mCustomId afterwards.
        mCustomId = getIntent().getIntExtra("customId", 0);
        mCustomName = getIntent().getStringExtra("customName");
        tvChoseCustom.setText(mCustomName);
        ivCustomChoseRight.setVisibility(View.INVISIBLE);
        // Runs asynchronously, so the currency list can still be empty if the user opens the
        // currency dialog before the reply arrives.
        httpQueryCurrency();
    }

    //查询货币类型
    private void httpQueryCurrency() {
        ICurrencyService iCurrency = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        // Same three header values as httpAddOffer: the stored login token, the device id and
        // keep-alive.
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on an io thread and the reply is delivered on the main thread, so
        // onNext and the click handlers that read mListCoinType run on the same thread.
        iCurrency.queryCurrency(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        if (coinListBean.getCode().equals("001")) {
                            // The field is swapped for the server's list rather than filled; each
                            // click on the currency row reads the field afresh, so later dialogs
                            // see the new list.
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user gets no message and the currency list
                        // keeps its previous contents.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 监听事件
     */
    @Override
    protected void setEvent() {
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen name goes into tvPreOfferSumCoinType and the chosen id into
                // mCurrencyId.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加产品
        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When rows already exist, the first row's currency name and id go to the add
                // screen; with no rows it is opened without them. Request code 886 is never
                // checked on return, because onActivityResult acts on the result code alone.
                if (mListAddProduct.size() > 0) {
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(0);
                    String currencyName = offerAddProductBean.getCurrencyName();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    Intent intent = new Intent(CustomAddOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                } else {
                    Intent intent = new Intent(CustomAddOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }
            }
        });
        //日期选择
        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on a date picked earlier.
                showDatePickerDialog(CustomAddOfferActivity.this, R.style.MyDatePickerDialogTheme, tvAddOfferTimeChose, Calendar.getInstance());
            }
        });

        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //报价名称
                mName = etAddOfferName.getText().toString();
                // Only an exactly empty name is rejected; a name made only of spaces passes.
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写报价名称");
                    return;
                }
                //客户id
                if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                //报价单号
                mQuotedNo = etAddOfferNumInner.getText().toString();
                //报价金额
                if (!etAddOfferSumInner.getText().toString().equals("")) {
                    // An empty field skips parsing. Otherwise text such as 12.5 becomes 12.5,
                    // while 12,5 or abc throws, shows a toast and stops the save before any
                    // request is made.
                    try {
                        mQuotedMount = Double.parseDouble(etAddOfferSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请填写正确的报价金额");
                        return;
                    }
                }
                //备注
                mRmk = etAddOfferRemarkInner.getText().toString();
                // Reached only after the name and customer checks pass; the product list may still
                // be empty.
                httpAddOffer();
            }
        });
    }

    //选择币别
    private void choseCoinTypeDailog1(TextView textView, List<CoinListBean.DataEntity> list, int viewId) {
        // A null or empty list means the currencies have not arrived or the query failed, so a
        // toast is shown in place of the dialog.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, viewId, null);
            RecyclerView recyclerView = (RecyclerView) view.
                    findViewById(R.id.recycle_view_chose_multi);
            //设置管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list,
                    this);
            //设置适配器
            recyclerView.setAdapter(couponAdapter);
            // Puts 25 pixels of spacing around the custom view on each side.
            dialog.setView(view, 25, 25, 25, 25);
            TextView tv = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tv2 = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's map is keyed by row position with a checked flag. The loop
                    // walks every position, so if several rows are flagged, the last one supplies
                    // both the name and the id.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    String name = "";
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            name = list.get(i).getName();
                            int currencyId = list.get(i).getCurrencyId();
                            mCurrencyId = currencyId;
                            MyLog.d("ljk", "选中的内容" + name);
                        }
                    }
                    // If no row is flagged, name stays empty and the label is cleared, while
                    // mCurrencyId keeps its earlier value.
                    textView.setText(name);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * 保存报价信息
     */
    private void httpAddOffer() {
        JSONObject json2 = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Each row becomes one JSON object; with no rows the array stays empty and is sent as [].
        if (mListAddProduct.size() != 0) {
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
                    json.put("prodtName", offerAddProductBean.getProdtName());
                    json.put("num", num);
                    json.put("unitPrice", unitPrice);
                    json.put("amount", amount);
                    json.put("currencyId", currencyId);
                    jsonArray.put(json);
                } catch (JSONException e) {
                    // jsonArray.put comes after all the field puts, so a row whose put throws is
                    // left out of the array.
                    e.printStackTrace();
                }
            }
        }

        // Keys are added in order inside one try, so if a put throws, every later key is missing
        // from the quote object.
        try {
            json2.put("name", mName);
            json2.put("customId", mCustomId);
            json2.put("quotedNo", mQuotedNo);
            json2.put("tm", mTm);
            json2.put("quotedMount", mQuotedMount);
            json2.put("rmk", mRmk);
            json2.put("currencyId", mCurrencyId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<String, Object>();

        // Both parts travel as JSON text inside the body map, not as nested objects; the header
        // map is passed separately as map1.
        map.put("quoted", json2.toString());
        map.put("quotedProdt", jsonArray.toString());


        Map<String, String> map1 = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map1.put("token", token);
        map1.put("deviceId", GlobalVariable.DEVICEID);
        map1.put("Connection", "keep-alive");
        IOfferService iOfferService = HRetrofitNetHelper.getInstance(CustomAddOfferActivity.this).
                getAPIService(IOfferService.class);
        iOfferService.addQuoted(map1, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            // Only code 001 counts as success.
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加报价成功！");
                                Intent intent = new Intent();
                                intent.putExtra("addOffer", 1);
                                // Result code 121 with addOffer=1 tells the calling screen that a
                                // quote was added, and the EventBus post reaches other
                                // CustomerEvent subscribers. The result is set before finish so
                                // that it is delivered.
                                setResult(121, intent);
                                EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_PRICE));
                                finish();
                            } else {
                                // Any other code shows the server's message; a null code shows
                                // nothing and the screen stays open.
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the screen stays open, so the user can
                        // tap save again.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 显示日期选择对话框
     */
    private void showDatePickerDialog(CustomAddOfferActivity activity,
                                      int themeResId,
                                      final TextView tv,
                                      Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The month index is zero-based, hence +1, and parts are not zero-padded:
                        // month index 2 and day 5 give year-3-5.
                        String sdate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        tv.setText(sdate);
                        // mTm holds exactly the displayed text, and that is what httpAddOffer
                        // sends.
                        mTm = sdate;
                        // Date takes years since 1900 and a zero-based month; this value only
                        // feeds the two log lines below.
                        Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                        MyLog.d("ljk", "date" + date.toString());
                        MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * 获取存储数据
     * 动态添加布局
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 marks an edited row and 3 a newly added one; requestCode is ignored. Both
        // branches swallow every exception, so a null intent, a missing prodtName or a bad
        // position quietly drops the result.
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
                int position = data.getIntExtra("position", -1);

                // An empty product name means nothing was chosen, so the list is left unchanged.
                if (!prodtName.equals("")) {
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName,
                            prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // The new row takes the old one's place. A missing "position" gives -1, and
                    // set throws.
                    mListAddProduct.set(position, offerAddProductBean);
                    // Whole-list refresh; only the replaced row changes, but the adapter rebinds
                    // every row.
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
        // Each addition appends the row and then rebuilds the layout manager, adapter and click
        // listener over the same list, rather than notifying the existing adapter.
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
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName,
                            prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // Appended at the end, so the new row's position is the previous size of the
                    // list.
                    mListAddProduct.add(offerAddProductBean);
                    //创建适配器
                    if (mListAddProduct.size() > 0) {
                        //设置管理器
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        // A fresh adapter is made on each addition, and mAdapter then points at
                        // the newest one, which both the edit branch and the delete handler
                        // notify.
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct,
                                R.layout.activity_add_business_chance);
                        //设置适配器
                        recycleviewAddProduct.setAdapter(mAdapter);
                        //设置点击事件
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                // The edit and delete listeners are set inside onItemClick, on the
                                // views of the row passed to it.
                                TextView tv = (TextView) view.findViewById(R.id.tv_edit);
                                final TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is re-read at tap time because deletions
                                        // shift the rows after it; NO_POSITION means the view is
                                        // no longer bound to a row, so nothing happens.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent = new Intent(CustomAddOfferActivity.this, OfferModifyProductDetailActivity.class);

                                        OfferAddProductBean offerAddProductBean = mListAddProduct.get(current);
                                        //prodtId
                                        int prodtId = offerAddProductBean.getProdtId();
                                        //币别  currencyName
                                        String currencyName = offerAddProductBean.getCurrencyName();
                                        //数量
                                        String num = offerAddProductBean.getNum();
                                        //单价
                                        String unitPrice = offerAddProductBean.getUnitPrice();

                                        //金额
                                        double amount = offerAddProductBean.getAmount();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", offerAddProductBean.getCurrencyId());
                                        intent.putExtra("amount", amount);
                                        // The position travels with the row data, so that a result
                                        // with code 2 carrying it overwrites this same row.
                                        intent.putExtra("position", current);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        // Example: with three rows, deleting index 0 removes it,
                                        // animates the removal at 0, then marks rows 0 and 1 as
                                        // changed so their bindings refresh with their new
                                        // positions.
                                        mListAddProduct.remove(current);
                                        //添加删除动画
                                        mAdapter.notifyItemRemoved(current);
                                        //刷新数据
                                        mAdapter.notifyItemRangeChanged(current, mListAddProduct.size());

                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }
        // Called after both branches, whatever the result code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
