/*
 * Edits an existing quote. On start it loads the quote named by the "quotedId" extra and the
 * currency list, fills the form and builds the product list; on save it posts the form and
 * products back, and on success broadcasts a change action and closes. mListModifyProduct is what
 * the adapter shows and what is sent; mCarryListProduct keeps the products as loaded and is
 * compared with it to set the changed-products flag. Child screens report through
 * onActivityResult, keyed on result code, and fields filled by loading, dialogs and results are
 * read only at save.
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
import com.drasavel.crm.ABKE.bean.OfferDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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

public class ModifyOfferActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.et_modify_offer_name)
    EditText etModifyOfferName;
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;//选择客户下面的文本信息
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @Bind(R.id.et_modify_offer_num_inner)
    EditText etModifyOfferNumInner;
    @Bind(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @Bind(R.id.rl_modify_offer_modify_product)
    RelativeLayout rlModifyOfferModifyProduct;
    @Bind(R.id.v_rl_modify_offer_modify_product_bellow)
    View vRlModifyOfferModifyProductBellow;
    @Bind(R.id.recycleview_modify_product)
    RecyclerView recycleviewModifyProduct;
    @Bind(R.id.v_modify_offer_modify_product_bellow)
    View vModifyOfferModifyProductBellow;
    @Bind(R.id.v_jk1)
    View vJk1;
    @Bind(R.id.rl_modify_offer_modify_product_bellow)
    View rlModifyOfferModifyProductBellow;
    @Bind(R.id.tv_modify_offer_time_chose)
    TextView tvModifyOfferTimeChose;//选择时间填入文本
    @Bind(R.id.rl_modify_offer_time)
    RelativeLayout rlModifyOfferTime;
    @Bind(R.id.et_modify_offer_sum_inner)
    EditText etModifyOfferSumInner;
    @Bind(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;//选择币种文本
    @Bind(R.id.iv_coin)
    ImageView ivCoin;
    @Bind(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @Bind(R.id.et_modify_offer_remark_inner)
    EditText etModifyOfferRemarkInner;
    @Bind(R.id.rl_modify_offer_base_info)
    LinearLayout rlModifyOfferBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * Adapter over mListModifyProduct. It stays null until the loaded offer has at least one
     * product or a product is added through result code 3.
     */
    private OfferAddProductAdapter mAdapter;
    private List<OfferAddProductBean> mListModifyProduct;//更改的产品集合
    /**
     * Quote id taken from the "quotedId" extra, or -1 when the extra is absent. It is sent back
     * unchanged on save.
     */
    private int mQuotedId = 0;
    /**
     * Customer id, where 0 means none is chosen; save stops while it is 0. It is set from the
     * loaded offer and from result code 777.
     */
    private int mCustomId = 0;
    /**
     * Customer name from the chooser result; it is only displayed and is never put in the request.
     */
    private String mCustomName = "";
    /**
     * Products as first loaded. It holds the same bean instances added to mListModifyProduct, but
     * later deletes and additions do not touch it, so it is the baseline for isChangeOffer.
     */
    private List<OfferAddProductBean> mCarryListProduct;
    /**
     * Read from the name field only when save is tapped; an empty name stops the save.
     */
    private String mName = "";//报价名称
    private String mQuotedNo = "";//报价编号
    /**
     * The quote date as picked, in "year-month-day" form without padding, or as loaded from the
     * offer. It stays "" when the offer has no time and no date is picked.
     */
    private String mTm = "";//时间
    /**
     * Updated only at save, from the sum field. A blank or unparseable sum leaves the previous
     * value, which is 0 until one parses.
     */
    private double mQuotedMount = 0;//报价总金额
    private String mRmk = "";//备注
    /**
     * Currency sent with the quote. It starts at 1 and is replaced by a nonzero currencyId from
     * the loaded offer and by the last checked entry in the currency dialog.
     */
    private int mCurrencyId = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_offer;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Binding must run before the title is set. The lists must exist before the two requests
        // start, because their callbacks fill mListModifyProduct, mCarryListProduct and
        // mListCoinType.
        ButterKnife.bind(this);
        mListModifyProduct = new ArrayList<>();
        mCarryListProduct = new ArrayList<>();
        // Starts empty, so the currency dialog shows its no-data toast until the currency request
        // succeeds.
        mListCoinType = new ArrayList<>();
        navTitleTextview.setText("编辑报价");
        // Defaults to -1 when no extra is passed, and the request is still made with that value.
        mQuotedId = getIntent().getIntExtra("quotedId", -1);
        httpOfferInfo(mQuotedId);
        httpQueryCurrency();
    }

    /**
     * Fetches the currency list for the currency dialog, using the saved token and the device id
     * as headers. The call runs on the io scheduler and its result is handled on the main thread.
     */
    private void httpQueryCurrency() {
        ICurrencyService currencyService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        Observable<CoinListBean> observable = currencyService.queryCurrency(headMap);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean bean) {
                        String code = bean.getCode();
                        // Only code "001" counts as success. Any other code leaves mListCoinType
                        // as it was, and errors are only logged.
                        if (code.equals("001")) {
                            mListCoinType = bean.getData();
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
     * Loads one quote and fills the form. The subscription is added to disposablePool, which this
     * class does not declare, and the view updates run in onNext on the main thread.
     */
    private void httpOfferInfo(int quotedId) {
        IOfferService iService = HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        // quotedId goes to the service as-is, including -1.
        Observable<OfferDetailBean> observable = iService.queryQuotedInfo(headMap, quotedId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(OfferDetailBean bean) {
                        String code = bean.getCode();
                        // When the code is not "001", nothing on the form is filled.
                        if (code.equals("001")) {
                            OfferDetailBean.DataEntity data = bean.getData();
                            String name = data.getName();
                            String rgstName = data.getRgstName();
                            String quotedNo = data.getQuotedNo();//报价编号
                            MyLog.d("ljk", "报价编号" + quotedNo);
                            String customName = data.getCustomName();
                            String quotedCurrency = data.getQuotedCurrency();
                            int currencyId = data.getCurrencyId();
                            // A currencyId of 0 from the server keeps the default of 1; a null
                            // currency name keeps the layout's own text.
                            if (currencyId != 0) {
                                mCurrencyId = currencyId;
                            }
                            if (quotedCurrency != null) {
                                tvPreOfferSumCoinType.setText(quotedCurrency);
                            }
                            tvChoseCustom.setText(customName);
                            mCustomId = data.getCustomId();
                            String rgstDatetime = BaseUtils.dealStringEmpty(data.getRgstDatetime());//创建时间
                            String rgstDateTime = "";
                            if (!rgstDatetime.equals("")) {
                                rgstDateTime = DateUtils.parseLongToDate2(Long.parseLong(rgstDatetime));
                            }
                            String tm = BaseUtils.dealStringEmpty(data.getTm());//报价时间
                            String TM = "";
                            // When tm is present, Long.parseLong reads it as a number and
                            // DateUtils.parseLongToDate2 formats it. The result is both shown and
                            // stored in mTm; otherwise TM stays "", which later selects the
                            // placeholder text.
                            if (!tm.equals("")) {
                                TM = DateUtils.parseLongToDate2(Long.parseLong(tm));
                                mTm = TM;
                            }
                            double quotedMount = data.getQuotedMount();//报价总金额
                            String rmk = data.getRmk();//备注
                            List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> list = data.getListAppQuotedProdtVo();
                            int size = list.size();
                            // With no products the adapter is not created here, and mAdapter stays
                            // null until a product is added.
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity vo = list.get(i);
                                    String productId = vo.getProdtId();
                                    // A missing id, price or count falls back to 0, and a missing
                                    // currency id falls back to -1. Present values are parsed as
                                    // they are.
                                    int productid = 0;
                                    if (productId != null) {
                                        productid = Integer.parseInt(productId);
                                    }
                                    String productName = vo.getProdtName();
                                    String unitPrice = vo.getUnitPrice();
                                    String productCode = vo.getProdtNo();
                                    double singlePrice = 0;
                                    if (unitPrice != null) {
                                        singlePrice = Double.parseDouble(unitPrice);
                                    }
                                    String num1 = vo.getNum();
                                    int nums = 0;
                                    if (num1 != null) {
                                        nums = Integer.parseInt(num1);
                                    }
                                    // The line total is computed here: unitPrice "2.5" and num "4"
                                    // give 10.0, and a missing price or count gives 0.
                                    double allPrice = singlePrice * nums;
                                    String currencyName = vo.getProdtcurrency();
                                    String currencyId1 = vo.getCurrencyId();
                                    int currencyid = -1;
                                    if (currencyId1 != null) {
                                        currencyid = Integer.parseInt(currencyId1);
                                    }
                                    OfferAddProductBean productBean = new OfferAddProductBean(productid, productName, productCode, unitPrice, num1, allPrice, currencyName, currencyid);
                                    // The same bean goes into both lists. mCarryListProduct
                                    // records the loaded set, while mListModifyProduct is what the
                                    // user edits.
                                    mListModifyProduct.add(productBean);
                                    mCarryListProduct.add(productBean);
                                }
                                recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOfferActivity.this));
                                // The adapter shares mListModifyProduct itself, so removing from
                                // that list and then notifying keeps the rows in step.
                                mAdapter = new OfferAddProductAdapter(ModifyOfferActivity.this, mListModifyProduct, R.layout.activity_add_business_chance);
                                recycleviewModifyProduct.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        TextView tvModifyProduct = (TextView) view.findViewById(R.id.tv_edit);
                                        tvModifyProduct.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(ModifyOfferActivity.this, OfferModifyProductDetailActivity.class);
                                                OfferAddProductBean productBean = mListModifyProduct.get(position);
                                                int productId = productBean.getProdtId();
                                                String currencyName = productBean.getCurrencyName();
                                                String num = productBean.getNum();
                                                String unitPrice = productBean.getUnitPrice();
                                                double amount = productBean.getAmount();
                                                int currencyId = productBean.getCurrencyId();
                                                intent.putExtra("prodtId", productId);
                                                intent.putExtra("num", num);
                                                intent.putExtra("unitPrice", unitPrice);
                                                intent.putExtra("currencyName", currencyName);
                                                intent.putExtra("currencyId", currencyId);
                                                intent.putExtra("amount", amount);
                                                // The position extra is what the result-code-2
                                                // branch of onActivityResult reads to find the entry
                                                // to replace.
                                                intent.putExtra("position", position);
                                                startActivityForResult(intent, 120);
                                            }
                                        });
                                        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                                        tv_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                mListModifyProduct.remove(position);
                                                // After the removal, rows from position onward are
                                                // rebound with their new positions. For example,
                                                // deleting row 1 of 4 moves the old rows 2 and 3 to
                                                // positions 1 and 2.
                                                mAdapter.notifyItemRemoved(position);
                                                mAdapter.notifyItemRangeChanged(position, mListModifyProduct.size());
                                            }
                                        });
                                    }
                                });
                            }
                            if (name != null) {
                                etModifyOfferName.setText(name);
                            }
                            if (quotedNo != null) {
                                etModifyOfferNumInner.setText(quotedNo);
                            }
                            if (TM != null) {
                                tvModifyOfferTimeChose.setText(TM);
                            }
                            // An empty TM, meaning no tm came from the server, shows the
                            // placeholder prompt instead.
                            if (TM.equals("")) {
                                tvModifyOfferTimeChose.setText("选择时间");
                            }
                            // A zero amount leaves the sum field blank, so saving without typing
                            // keeps mQuotedMount at 0.
                            if (quotedMount != 0) {
                                etModifyOfferSumInner.setText(quotedMount + "");
                            }
                            if (rmk != null) {
                                etModifyOfferRemarkInner.setText(rmk);//备注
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

    @Override
    protected void setEvent() {
        // Every click handler is wired here. Each reads the shared fields at click time, so it
        // sees values that the requests load later.
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the currency chooser over mListCoinType. Confirming a choice updates both
                // the coin text and mCurrencyId.
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModifyOfferActivity.this, ChoseCustomActivity.class);
                // The customer branch in onActivityResult matches result code 777, not this
                // request code.
                startActivityForResult(intent, 776);
            }
        });
        rlModifyOfferModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When products already exist, the first one's currency name and id are passed to
                // the add screen; with none, the screen opens without extras.
                if (mListModifyProduct.size() > 0) {
                    OfferAddProductBean bean = mListModifyProduct.get(0);
                    String currencyName = bean.getCurrencyName();
                    int currencyId = bean.getCurrencyId();
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);
                    Intent intent = new Intent(ModifyOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    startActivityForResult(intent, 886);
                } else {
                    Intent intent = new Intent(ModifyOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }
            }
        });
        rlModifyOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date each time, not on the stored mTm.
                showDatePickerDialog(ModifyOfferActivity.this, R.style.MyDatePickerDialogTheme, tvModifyOfferTimeChose, Calendar.getInstance());
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation checks the name first and then the customer. Each failure shows a
                // toast and returns before anything is sent.
                mName = etModifyOfferName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(ModifyOfferActivity.this, "请填写报价名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomId == 0) {
                    Toast.makeText(ModifyOfferActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number, sum and remark are copied into fields here because httpModifyOffer
                // reads only the fields, not the views.
                mQuotedNo = etModifyOfferNumInner.getText().toString();
                try {
                    // Blank or non-numeric sum text leaves mQuotedMount unchanged. For example,
                    // "99.5" becomes 99.5, and "abc" is dropped silently by the empty catch.
                    if (!etModifyOfferSumInner.getText().toString().equals("")) {
                        mQuotedMount = Double.parseDouble(etModifyOfferSumInner.getText().toString());
                    }
                } catch (Exception e) {

                }
                mRmk = etModifyOfferRemarkInner.getText().toString();
                httpModifyOffer();

            }
        });

    }

    /**
     * Currency entries for the dialog. The whole list is replaced by the server list when a
     * currency query succeeds.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * 第一个弹出的币种自定义对话框
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> datas, int layoutId) {
        // A null or empty list shows a no-data toast instead of the dialog.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter tracks checked rows in a map keyed by row index, which is read back on
            // confirm.
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on each side of the dialog content.
            dialog.setView(view, 25, 25, 25, 25);
            TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> mapChecked = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // Every row index must be present in the map, because get(i) is unboxed to
                    // boolean. mCurrencyId ends up as the last checked entry in list order.
                    for (int i = 0; i < datas.size(); i++) {
                        boolean isChecked = mapChecked.get(i);
                        if (isChecked) {
                            String content = datas.get(i).getName();
                            int currencyId = datas.get(i).getCurrencyId();
                            mCurrencyId = currencyId;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    // The label update goes through an Observable that emits on io and is observed
                    // on the main thread. The text is therefore set on a later main-thread pass,
                    // not within this click.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {

                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size = list.size();
                                    // One choice shows its name. Several show the first name with
                                    // the count appended, so checked X and Y give "X等2人". No
                                    // choice leaves the text unchanged.
                                    if (size == 1) {
                                        tv.setText(list.get(0));
                                    } else if (size > 1) {
                                        tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the quote JSON from the fields filled at save time and the product array from
     * mListModifyProduct. It then posts both as a form together with the changed-products flag.
     */
    private void httpModifyOffer() {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // isChangeOffer returns true when it judges the lists equal, so isChangeProdt is 1 when
        // the products differ and 0 when they match. For example, loading 3 products and deleting
        // one gives sizes 3 and 2, so it returns false and the flag is 1.
        boolean changeOffer = isChangeOffer(mCarryListProduct, mListModifyProduct);
        int selectFlag = 0;
        if (!changeOffer) {
            selectFlag = 1;
        }
        if (mListModifyProduct.size() != 0) {
            MyLog.d("ljk", "报价产品数量" + mListModifyProduct.size());
            for (int i = 0; i < mListModifyProduct.size(); i++) {
                OfferAddProductBean bean = mListModifyProduct.get(i);
                int productId = bean.getProdtId();
                String productName = bean.getProdtName();
                String productCode = bean.getProdtNo();
                MyLog.d("ljk", "");
                String unitPrice = bean.getUnitPrice();
                double amount = bean.getAmount();
                int currencyId1 = bean.getCurrencyId();
                String num = bean.getNum();
                JSONObject json1 = new JSONObject();
                try {
                    // Each product sends its id, name, code, count and price strings, line amount
                    // and currency id. A JSONException drops only that product, because the array
                    // put comes last.
                    json1.put("prodtId", productId);
                    json1.put("prodtName", productName);
                    json1.put("prodtNo", productCode);
                    json1.put("num", num);
                    json1.put("unitPrice", unitPrice);
                    json1.put("amount", amount);
                    json1.put("currencyId", currencyId1);
                    jsonArray.put(json1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A JSONException here keeps the keys put so far, and the request is still sent.
        try {
            json.put("name", mName);
            json.put("quotedId", mQuotedId);
            json.put("customId", mCustomId);
            json.put("quotedNo", mQuotedNo);
            json.put("tm", mTm);
            json.put("quotedMount", mQuotedMount);
            json.put("currencyId", mCurrencyId);
            json.put("rmk", mRmk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a form of three parts, each JSON text form-encoded (UTF-8), for example,
        // before encoding, quoted={"name":"A",...}&quotedProdt=[{"prodtId":3,...}]&isChangeProdt=1,
        // where quotedProdt is "[]" when no products remain.
        RequestBody requestModifyOffer = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "quoted=" + escapeValue(json.toString()) + "&quotedProdt=" + escapeValue(jsonArray.toString()) + "&isChangeProdt=" + selectFlag);

        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        // Sends the same headers as the load requests, then handles the reply on the main thread.
        HRetrofitNetHelper.getInstance(this).getAPIService(IOfferService.class)
                .editQuoted(headMap, requestModifyOffer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        String code = bean.getCode();
                        // A null code is ignored with no message. "001" shows success, broadcasts
                        // the MODIFYOFFER action and finishes; any other code shows the server
                        // message.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(ModifyOfferActivity.this, "修改报价成功！", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYOFFER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                String msg = bean.getMsg();
                                Toast.makeText(ModifyOfferActivity.this, msg, Toast.LENGTH_SHORT).show();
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

    private void showDatePickerDialog(ModifyOfferActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // monthOfYear is zero-based, so +1 gives the calendar month. Neither part is
                // zero-padded, so monthOfYear 2 and day 5 are written as 3 and 5.
                String sdate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(sdate);
                // A save without picking a date sends the time loaded from the server, or "" when
                // the offer had none.
                mTm = sdate;
                // Date's deprecated constructor takes the year minus 1900 and a zero-based month.
                // This value is only logged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * 判断数据是否改变
     */
    private boolean isChangeOffer(List<OfferAddProductBean> mCarryListProduct, List<OfferAddProductBean> mListModifyProduct) {
        // The result is named for equality, so true means no difference was found. Different sizes
        // give false; with equal sizes the result comes from bean equals comparisons at matching
        // indexes.
        boolean isEqual = true;
        int size1 = mCarryListProduct.size();
        int size2 = mListModifyProduct.size();
        if (size1 == size2) {
            for (int i = 0; i < size1; i++) {
                isEqual = mCarryListProduct.get(i).equals(mListModifyProduct.get(i));
            }
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode only, so each branch runs for whichever child returns that code.
        // A null data throws inside each try and is swallowed by the empty catch.
        MyLog.d("ljk", "修改报价状态" + resultCode);
        if (resultCode == 777) {//选择客户的返回
            try {
                // A missing customId gives 0, which save rejects. The name is shown only when the
                // id is not -1.
                mCustomId = data.getIntExtra("customId", 0);
                mCustomName = data.getStringExtra("name");
                if (mCustomId != -1) {
                    tvChoseCustom.setText(mCustomName);
                }
            } catch (Exception e) {

            }
        }
        // Handles an edited product: the entry at position is removed and the new bean is
        // appended, so it moves to the end. For example, editing position 0 of [A, B, C] gives [B,
        // C, A']. An empty or missing prodtName changes nothing.
        if (resultCode == 2) { //修改之后的产品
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
                MyLog.d("ljk", "修改后产品总价" + amount + "单位" + currencyName);
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListModifyProduct.remove(position);
                    mListModifyProduct.add(bean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }

        }
        // Handles a new product: it is appended, then a fresh layout manager and adapter are
        // installed. This also covers the case where the loaded offer had no products and mAdapter
        // is still null.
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
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListModifyProduct.add(bean);
                    if (mListModifyProduct.size() > 0) {
                        recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOfferActivity.this));
                        mAdapter = new OfferAddProductAdapter(ModifyOfferActivity.this, mListModifyProduct, R.layout.activity_add_business_chance);
                        recycleviewModifyProduct.setAdapter(mAdapter);
                        // These row listeners repeat the ones set in httpOfferInfo. A change to
                        // edit or delete handling must be made in both places.
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, final int position) {
                                TextView tvModifyProduct = (TextView) v.findViewById(R.id.tv_edit);
                                tvModifyProduct.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(ModifyOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean productBean = mListModifyProduct.get(position);
                                        int productId = productBean.getProdtId();
                                        String currencyName = productBean.getCurrencyName();
                                        String num = productBean.getNum();
                                        String unitPrice = productBean.getUnitPrice();
                                        double amount = productBean.getAmount();
                                        int currencyId = productBean.getCurrencyId();
                                        intent.putExtra("prodtId", productId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", currencyId);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", position);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                TextView tv_delete = (TextView) v.findViewById(R.id.tv_delete);
                                tv_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mListModifyProduct.remove(position);
                                        mAdapter.notifyItemRemoved(position);
                                        mAdapter.notifyItemRangeChanged(position, mListModifyProduct.size());
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }

        }
        // The base class still receives every result after the branches run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after the base teardown, which nulls every bound view field through the binder's
        // unbind.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
