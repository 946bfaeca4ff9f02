/*
 * Collects a new quote for the inquiry whose id comes in through the launching intent, and sends
 * it to the server together with a list of quoted products. init reads the intent and starts a
 * currency list request. setEvent then wires the currency dialog, the date picker, the product add
 * screen and the save button. Products come back through onActivityResult: result code 3 appends a
 * row and code 2 replaces one. The save click copies the form into the m-prefixed fields, and
 * httpAddOffer reads those fields to build two JSON strings for the request. It then broadcasts
 * and finishes when the server returns code "001".
 */
package com.drasavel.crm.abker.activity.business.businessrelate;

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

/**
 * 添加报价
 */
public class BusinessAddOfferActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields from the matching ids, so they must not be used until
     * binding has run.
     */
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.et_add_offer_name)
    EditText etAddOfferName;
    @BindView(R.id.et_add_offer_num_inner)
    EditText etAddOfferNumInner;
    @BindView(R.id.et_add_offer_sum_inner)
    EditText etAddOfferSumInner;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;
    @BindView(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @BindView(R.id.tv_add_offer_time_chose)
    TextView tvAddOfferTimeChose;
    @BindView(R.id.rl_add_offer_time)
    RelativeLayout rlAddOfferTime;
    @BindView(R.id.rl_add_offer_add_product)
    RelativeLayout rlAddOfferAddProduct;
    @BindView(R.id.v_rl_add_offer_add_product_bellow)
    View vRlAddOfferAddProductBellow;
    @BindView(R.id.rl_add_offer_add_product_bellow)
    View rlAddOfferAddProductBellow;
    @BindView(R.id.recycleview_add_product)
    RecyclerView recycleviewAddProduct;
    @BindView(R.id.v_add_offer_add_product_bellow)
    View vAddOfferAddProductBellow;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @BindView(R.id.rl_add_offer_base_info)
    LinearLayout rlAddOfferBaseInfo;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.et_add_offer_remark_inner)
    EditText etAddOfferRemarkInner;
    @BindView(R.id.v_jk1)
    View vJk1;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;


    /**
     * The save click sets this before calling httpAddOffer, which reads it into the quote JSON;
     * the next three fields follow the same path.
     */
    private String mName = "";
    private String mQuotedNo = "";
    /**
     * Set only by the date picker callback; if no date is picked, "tm" is sent as an empty string.
     */
    private String mTm = "";
    /**
     * Assigned only when the sum field parses, so a blank sum after an earlier successful parse
     * resends the earlier amount; it stays 0 only if no value was ever parsed.
     */
    private double mQuotedMount = 0;
    private String mRmk = "";
    /**
     * Holds the product rows in display order; the adapter shows this same list, so adapter
     * positions index straight into it.
     */
    private List<OfferAddProductBean> mListAddProduct;
    /**
     * The quote-level currency, sent as "currencyId" in the quote object; it stays 1 until a
     * currency is confirmed in the dialog.
     */
    private int mCurrencyId = 1;//选择的币种id
    /**
     * Taken only from the "inquiryId" extra; when the extra is absent it stays 0 and the save
     * click refuses to submit.
     */
    private int mInquiryId = 0;//选择的询价意向id
    /**
     * Starts empty and is replaced by the server list once a "001" response arrives, so the dialog
     * reports no data if it is opened before that.
     */
    private List<CoinListBean.DataEntity> mListCoinType;//币种列表
    private String mInquiryName = "";//询价意向名称
    /**
     * Created only when a product is appended with result code 3, and rebuilt on every such
     * append.
     */
    private OfferAddProductAdapter mAdapter;
    @Override
    protected void init() {
        // Any exception during setup is swallowed here, leaving the lists and ids at whatever
        // state they had reached.
        try {
            hintTitleBar();
            navTitleTextview.setText("添加报价");
            mListAddProduct = new ArrayList<>();
            mListCoinType = new ArrayList<>();

            Intent intent = getIntent();
            mInquiryId = intent.getIntExtra("inquiryId", 0);
            mInquiryName = intent.getStringExtra("inquiryName");

        } catch (Exception e) {

        }
        // Placed outside the try, so the currency list is requested even if the setup above
        // throws.
        httpQueryCurrency();
    }

    /**
     * Sends the token, device id and keep-alive headers, runs the call on the io scheduler and
     * delivers the result on the main thread. Only code "001" replaces mListCoinType; other codes
     * and errors are just logged, which leaves the list empty.
     */
    private void httpQueryCurrency() {
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headers = new HashMap();

        // The token is read fresh on each request and falls back to an empty string when none is
        // saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);//每次请求头中加入token
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            mListCoinType = baseResponeBean.getData();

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
        // Passes the current mListCoinType, so a click before the currency response arrives opens
        // no dialog and only shows a toast.
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // From the second product on, the currency name and id of the first row go to the add
        // screen so it can start from that currency; the first add sends no currency extras.
        rlAddOfferAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListAddProduct.size()>0){
                    OfferAddProductBean offerAddProductBean = mListAddProduct.get(0);
                    String currencyName = offerAddProductBean.getCurrencyName();
                    int currencyId = offerAddProductBean.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);
                    Intent intent = new Intent(BusinessAddOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    // onActivityResult ignores request code 886 and appends a row only if the add
                    // screen returns result code 3.
                    startActivityForResult(intent, 886);
                }else {
                    Intent intent = new Intent(BusinessAddOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }

            }
        });

        rlAddOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens on today's date, not on the last date picked.
                showDatePickerDialog(BusinessAddOfferActivity.this, R.style.MyDatePickerDialogTheme, tvAddOfferTimeChose, Calendar.getInstance());
            }
        });
        // Checks run in a fixed order: a non-empty name, then a non-zero inquiry id, then a
        // parsable sum. The first failure shows a toast and stops the save. The quote number and
        // remark are taken as typed without checks.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mName = etAddOfferName.getText().toString();
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写报价名称");
                    return;
                }
                if (mInquiryId == 0) {
                    ToastUtils.showShortToast("请选择购买意向");
                    return;
                }
                mQuotedNo = etAddOfferNumInner.getText().toString();
                // For example, "12.5" sets mQuotedMount to 12.5 and "abc" stops the save with a
                // toast. A blank field skips parsing and keeps the previous value.
                if (!etAddOfferSumInner.getText().toString().equals("")) {
                    try {
                        mQuotedMount = Double.parseDouble(etAddOfferSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请填写正确的报价金额");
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
     */
    private void choseCoinTypeDailog1(TextView tv, List<CoinListBean.DataEntity> datas, int layoutId) {
        // A null or empty list shows the no-data toast instead of a dialog.
        if (datas != null && datas.size() > 0) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            // 获得RecyclerView
            RecyclerView rvShow = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            // 设置LayoutManager为LinearLayoutManager
            rvShow.setLayoutManager(new LinearLayoutManager(this));
            // 设置适配器
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            rvShow.setAdapter(couponAdapter);

            // Uses the AlertDialog setView overload that adds 25 pixels of spacing on the left,
            // top, right and bottom.
            dialog.setView(view, 25, 25, 25, 25);


            //点击取消的监听事件
            TextView cancel = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //点击确定的监听事件
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获取adapter中选中的内容
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    // If no row is marked as selected, the text is set to an empty string and
                    // mCurrencyId keeps its previous value.
                    String str = "";

                    // Scans every row, so the last selected index wins. If the map marks rows 0
                    // and 2, the name and currency id of row 2 are used.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            str = datas.get(i).getName();
                            int currencyId = datas.get(i).getCurrencyId();
                            mCurrencyId = currencyId;
                            MyLog.d("ljk", "选中的内容" + str);
                        }
                    }
                    tv.setText(str);
                    dialog.dismiss();
                }
            });

            dialog.show();


        } else {
            ToastUtils.showShortToast("无数据");
        }

    }

    /**
     * 添加报价
     */
    private void httpAddOffer() {

        // Each product becomes one object in jsonArray, and the quote fields go into jsonObject.
        // Both are sent as strings, not as nested JSON.
        JSONObject jsonObject = new JSONObject();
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
                JSONObject item = new JSONObject();
                // A JSONException here drops only this product; the loop goes on with the next
                // row.
                try {
                    item.put("prodtId", prodtId);
                    item.put("prodtName", offerAddProductBean.getProdtName());
                    item.put("num", num);
                    item.put("unitPrice", unitPrice);
                    item.put("amount", amount);
                    // This is the product's own currency, kept apart from the quote-level
                    // mCurrencyId put below.
                    item.put("currencyId", currencyId);
                    jsonArray.put(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        try {

            jsonObject.put("name", mName);
            jsonObject.put("inquiryId", mInquiryId);
            jsonObject.put("quotedNo", mQuotedNo);
            jsonObject.put("tm", mTm);
            jsonObject.put("quotedMount", mQuotedMount);
            jsonObject.put("rmk", mRmk);
            jsonObject.put("currencyId", mCurrencyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Map<String, Object> params = new HashMap<>();//组装参数
        // The server gets two form values, "quoted" holding the quote object and "quotedProdt"
        // holding the product array; with no products the array is sent as "[]".
        params.put("quoted", jsonObject.toString());
        params.put("quotedProdt", jsonArray.toString());
        IOfferService iOfferService = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);

        Map<String, String> headers = new HashMap();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);//每次请求头中加入token
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        iOfferService.addQuoted(headers, params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // A null code gives no feedback at all. A code other than "001" shows the
                        // server message and keeps the screen open so the user can retry.
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加报价成功！");
                                //发送广播
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDOFFER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures are only logged, with no toast, and the
                        // screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }

                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 创建选择日期对话框
     *
     * @param theme     对话框主题
     * @param textView  时间回显TextView
     * @param mCalendar 日历
     */
    private void showDatePickerDialog(BusinessAddOfferActivity context, int theme, final TextView textView, final Calendar mCalendar) {

        // The callback writes the same string to the TextView and to mTm, so the displayed date is
        // exactly what is sent as "tm".
        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months start at 0 and the parts are not zero-padded, so year Y, month
                // index 2 and day 5 give "Y-3-5".
                String time = year + "-" + (month + 1) + "-" + day;
                textView.setText(time);
                mTm = time;
                // The deprecated Date constructor takes the year minus 1900; this Date feeds only
                // the two log lines below.
                Date date = new Date(year - 1900, month, day);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        };

        DatePickerDialog dialog = new DatePickerDialog(context, theme, dateListener,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 2 replaces an existing product: the rebuilt item takes the place of the row
        // at the "position" extra.
        // Only the result code picks the branch here; the request code is never checked.
        if (resultCode == 2) {
            // Both branches read the same extras, with -1 as the default for ids and 0 for the
            // amount. A row whose returned product name is empty is left unchanged.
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
                if (!prodtName.equals("")) {
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName,currencyId);
                    // The position defaults to -1 when the extra is absent. set(-1) then
                    // throws, and the empty catch drops the whole result without changing the
                    // list.
                    mListAddProduct.set(position, offerAddProductBean);
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
            }

        }
        // Result code 3 appends the returned product as a new row and then sets up a new layout
        // manager and adapter over the whole list.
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
                    OfferAddProductBean offerAddProductBean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName,currencyId);
                    mListAddProduct.add(offerAddProductBean);

                    // This is always true right after the add, so the adapter and its listener are
                    // rebuilt on every append.
                    if (mListAddProduct.size() > 0) {
                        recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter = new OfferAddProductAdapter(this, mListAddProduct, R.layout.activity_add_business_chance);
                        recycleviewAddProduct.setAdapter(mAdapter);

                        // The edit and delete listeners are attached inside onItemClick, so a
                        // row's buttons get their handlers when the adapter reports a click on
                        // that row.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                TextView tv_edit = view.findViewById(R.id.tv_edit);
                                tv_edit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read from the view at click time instead
                                        // of the captured position, which can be stale after
                                        // earlier rows are removed. NO_POSITION means the view is
                                        // no longer bound to a row.
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        Intent intent1 = new Intent(BusinessAddOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean offerAddProductBean1 = mListAddProduct.get(current);
                                        int prodtId = offerAddProductBean1.getProdtId();


                                        String currencyName = offerAddProductBean1.getCurrencyName();
                                        int currencyId = offerAddProductBean1.getCurrencyId();

                                        String num = offerAddProductBean1.getNum();
                                        String unitPrice = offerAddProductBean1.getUnitPrice();
                                        double amount = offerAddProductBean1.getAmount();
                                        intent1.putExtra("prodtId", prodtId);
                                        intent1.putExtra("num", num);
                                        intent1.putExtra("unitPrice", unitPrice);

                                        intent1.putExtra("currencyName", currencyName);
                                        intent1.putExtra("amount", amount);
                                        // The position goes to the modify screen so that a result
                                        // with code 2 can name the row to replace; request code
                                        // 120 itself is never checked.
                                        intent1.putExtra("position", current);

                                        intent1.putExtra("currencyId", currencyId);

                                        startActivityForResult(intent1, 120);

                                    }
                                });
                                TextView tv_delete = view.findViewById(R.id.tv_delete);
                                tv_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewAddProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        // Later rows shift down by one after the removal. The
                                        // range-changed notice makes them rebind, so their
                                        // positions are refreshed on the next row click.
                                        mListAddProduct.remove(current);
                                        mAdapter.notifyItemRemoved(current);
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


        super.onActivityResult(requestCode, resultCode, data);
    }
}
