/*
 * Loads one existing quotation by the id passed in the starting intent, fills the form and a
 * product list from it, and sends the edited quotation back to the server. init starts two
 * independent requests: one for the quotation details and one for the currency list that the
 * currency dialog uses. Header fields, the customer, the date, the currency and the product rows
 * are all kept in activity fields, and child screens change them through onActivityResult. On
 * save, httpModifyOffer sends those fields together with the product rows as JSON strings. It also
 * sends a flag that tells the server whether the rows still match the loaded ones.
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
import com.drasavel.crm.abker.bean.OfferDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit screen for a single quotation. Views are bound through the BindView annotations, so they
 * are usable only after the base class has bound the layout returned by getContentViewId.
 */
public class ModifyOfferActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.tv_modify_offer_time_chose)
    TextView tvModifyOfferTimeChose;
    @BindView(R.id.rl_modify_offer_time)
    RelativeLayout rlModifyOfferTime;
    @BindView(R.id.v_jk1)
    View vJk1;
    /**
     * Created when the loaded quotation has at least one product, and created again each time a
     * product is added, so it always wraps mListModifyProduct.
     */
    private OfferAddProductAdapter mAdapter;
    @BindView(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @BindView(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @BindView(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_modify_offer_base_info)
    LinearLayout rlModifyOfferBaseInfo;
    @BindView(R.id.v_modify_offer_modify_product_bellow)
    View vModifyOfferModifyProductBellow;
    @BindView(R.id.recycleview_modify_product)
    RecyclerView recycleviewModifyProduct;
    @BindView(R.id.rl_modify_offer_modify_product_bellow)
    View rlModifyOfferModifyProductBellow;
    @BindView(R.id.rl_modify_offer_modify_product)
    RelativeLayout rlModifyOfferModifyProduct;
    @BindView(R.id.et_modify_offer_name)
    EditText etModifyOfferName;
    @BindView(R.id.et_modify_offer_num_inner)
    EditText etModifyOfferNumInner;
    @BindView(R.id.et_modify_offer_sum_inner)
    EditText etModifyOfferSumInner;
    @BindView(R.id.et_modify_offer_remark_inner)
    EditText etModifyOfferRemarkInner;
    @BindView(R.id.rl_pre_offer_sum_coin)
    RelativeLayout rlPreOfferSumCoin;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.v_base_business_product_bellow)
    View vBaseBusinessProductBellow;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_rl_modify_offer_modify_product_bellow)
    View vRlModifyOfferModifyProductBellow;

    /**
     * Taken from the "quotedId" extra in init, which is -1 when the extra is absent, and echoed
     * back unchanged in the save request.
     */
    private int mQuotedId = 0;//报价id
    /**
     * Stays 0 until the loaded quotation or the customer picker sets it; the save handler refuses
     * to submit while it is 0.
     */
    private int mCustomId = 0;//客户id
    private String mCustomName = "";//客户name
    private String mName = "";//报价名称
    private String mQuotedNo = "";//报价编号
    /**
     * Holds either the loaded date as formatted by DateUtils.parseLongForYMD, or the picker's
     * unpadded "year-month-day" text, and is sent as is.
     */
    private String mTm = "";//客户选择时间
    /**
     * Set only on save, and only when the amount field parses as a double. An empty or unparsable
     * field keeps the previous value, starting from 0.
     */
    private double mQuotedMount = 0;//报价金额
    private String mRmk = "";//报价备注
    /**
     * Starts at 1, is replaced by a nonzero currency id from the loaded quotation, and is replaced
     * again by any currency ticked in the currency dialog.
     */
    private int mCurrencyId = 1;//币种id
    /**
     * Live product rows shown by the adapter; edit, delete and add results change this list, and
     * its contents are what gets saved.
     */
    private List<OfferAddProductBean> mListModifyProduct;
    /**
     * Receives the same row objects as the live list while loading and is never changed
     * afterwards, so it serves as the baseline for isChangeOffer.
     */
    private List<OfferAddProductBean> mCarryListProduct;
    @BindView(R.id.tv_pre_offer_sum_coin_type)
    TextView tvPreOfferSumCoinType;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    /**
     * Empty until the currency request answers with code "001"; until then the currency dialog
     * shows only the "无数据" toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_offer;
    }

    @Override
    protected void init() {
        // The activity hides the base title bar and uses the nav_title text view for its own
        // heading.
        hintTitleBar();
        mListModifyProduct = new ArrayList<>();
        mCarryListProduct = new ArrayList<>();
        mListCoinType = new ArrayList<>();
        navTitleTextview.setText("编辑报价");
        // The quotation id is stored before the detail request starts, because httpModifyOffer
        // later sends mQuotedId rather than re-reading the intent.
        int quotedId = getIntent().getIntExtra("quotedId", -1);
        mQuotedId = quotedId;
        httpOfferInfo(quotedId);
        // Both requests run independently, so the currency list may arrive before or after the
        // quotation details.
        httpQueryCurrency();
    }

    /**
     * 币种
     */
    private void httpQueryCurrency() {
        // Same header set as the other requests: a stored token that defaults to an empty string,
        // the global device id and a keep-alive connection.
        ICurrencyService service = HRetrofitNetHelper.getInstance(ModifyOfferActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifyOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The response is observed on the main thread. The list is replaced only for code "001",
        // and any other code or error leaves it empty.
        service.queryCurrency(headers)
                .subscribeOn(Schedulers.io())//后台线程取数据
                .observeOn(AndroidSchedulers.mainThread())//主线程中显示结果
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean infoBeanResponse) {
                        if (infoBeanResponse.getCode().equals("001")) {
                            // Replaces the list reference, not its contents, so the dialog reads
                            // whatever list is current when it is opened.
                            mListCoinType = infoBeanResponse.getData();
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
     * 查询报价详情
     */
    private void httpOfferInfo(int quotedId) {
        IOfferService service = HRetrofitNetHelper.getInstance(ModifyOfferActivity.this).getAPIService(IOfferService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifyOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // Results are delivered on the main thread, so onNext can touch views directly.
        service.queryQuotedInfo(headers, quotedId)
                .subscribeOn(Schedulers.io())//后台线程取数据
                .observeOn(AndroidSchedulers.mainThread())//主线程中显示结果
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this subscription is registered with the base class's
                        // disposablePool; the currency and save requests are not.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(OfferDetailBean infoBeanResponse) {
                        // Every field is filled only for response code "001"; any other code
                        // leaves the form as laid out.
                        if (infoBeanResponse.getCode().equals("001")) {
                            OfferDetailBean.DataEntity data = infoBeanResponse.getData();
                            String name = data.getName();//报价名称
                            data.getRgstName();//报价人
                            String quotedNo = data.getQuotedNo();//报价no
                            MyLog.d("ljk", "报价编号" + quotedNo);
                            String customName = data.getCustomName();//客户name
                            String quotedCurrency = data.getQuotedCurrency();//币种名称
                            int currencyId = data.getCurrencyId();//币种iD
                            // A currency id of 0 from the server keeps the previous mCurrencyId,
                            // which is 1 unless already changed.
                            if (currencyId != 0) mCurrencyId = currencyId;
                            if (quotedCurrency != null) tvPreOfferSumCoinType.setText(quotedCurrency);
                            tvChoseCustom.setText(customName);
                            mCustomId = data.getCustomId();//客户Id
                            String rgstDatetime = data.getRgstDatetime();
                            // The raw value is normalised by BaseUtils.dealStringEmpty and is
                            // parsed as a long only when the result is not empty. Text that is not
                            // a number would throw here and end the handler with the rest of the
                            // form unfilled.
                            String s = BaseUtils.dealStringEmpty(rgstDatetime);
                            String sRgstDatetime = "";
                            if (!s.equals("")) {
                                sRgstDatetime = DateUtils.parseLongForYMD(Long.parseLong(s));//报价日期
                            }

                            String tTm = data.getTm();
                            String ss = BaseUtils.dealStringEmpty(tTm);
                            String sTTm = "";
                            // Same conversion as above for the customer's chosen date. When it is
                            // empty, mTm stays "" and the label later shows the placeholder.
                            if (!ss.equals("")) {
                                sTTm = DateUtils.parseLongForYMD(Long.parseLong(ss));//客户选择日期
                            }
                            mTm = sTTm;
                            double quotedMount = data.getQuotedMount();//报价金额
                            String rmk = data.getRmk();//报价备注
                            List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> listAppQuotedProdtVo = data.getListAppQuotedProdtVo();
                            // The list and its adapter are set up only when the quotation has
                            // products. Without products, mAdapter stays null until a product is
                            // added.
                            if (listAppQuotedProdtVo.size() > 0) {
                                double amount = 0.0;//每条产品总价
                                for (int i = 0; i < listAppQuotedProdtVo.size(); i++) {
                                    OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity productBean = listAppQuotedProdtVo.get(i);
                                    String prodtId = productBean.getProdtId();//产品id
                                    int iProdtId = 0;
                                    // Missing id, price, quantity or currency id fall back to 0,
                                    // 0.0, 0 and -1. Present but non-numeric values throw a
                                    // NumberFormatException.
                                    if (prodtId != null) {
                                        iProdtId = Integer.parseInt(prodtId);
                                    }
                                    String prodtName = productBean.getProdtName();//产品name
                                    String unitPrice = productBean.getUnitPrice();//产品单价
                                    String prodtNo = productBean.getProdtNo();//产品单号
                                    double dUnitPrice = 0.0;
                                    if (unitPrice != null) {
                                        dUnitPrice = Double.parseDouble(unitPrice);
                                    }
                                    String num = productBean.getNum();//产品数量
                                    int iNum = 0;
                                    if (num != null) {
                                        iNum = Integer.parseInt(num);
                                    }
                                    String prodtcurrency = productBean.getProdtcurrency();//产品币种
                                    String currencyId2 = productBean.getCurrencyId();//产品币种Id
                                    int iCurrencyId2 = -1;
                                    if (currencyId2 != null) {
                                        iCurrencyId2 = Integer.parseInt(currencyId2);
                                    }
                                    // Row total is price times quantity; for example unitPrice
                                    // "12.5" with num "4" gives 50.0, while the bean keeps the
                                    // original strings.
                                    amount = dUnitPrice * iNum;
                                    OfferAddProductBean bean = new OfferAddProductBean(iProdtId, prodtName, prodtNo, unitPrice, num, amount, prodtcurrency, iCurrencyId2);
                                    mListModifyProduct.add(bean);
                                    // The same bean object goes into both lists, so at load time
                                    // both lists hold identical rows in the same order.
                                    mCarryListProduct.add(bean);
                                }
                                //添加产品初始化RecycleView
                                recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOfferActivity.this));
                                mAdapter = new OfferAddProductAdapter(ModifyOfferActivity.this, mListModifyProduct, R.layout.activity_add_business_chance);
                                recycleviewModifyProduct.setAdapter(mAdapter);
                                // The edit and delete handlers are attached inside onItemClick, so
                                // those buttons respond only after the adapter has reported a
                                // click on that row. Each handler reads the row's current
                                // position when tapped.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                        tvEdit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(ModifyOfferActivity.this, OfferModifyProductDetailActivity.class);
                                                // The row position is looked up when the button is
                                                // tapped rather than taken from onItemClick, so
                                                // deletions made after binding do not send a stale
                                                // index.
                                                int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                                if (current == RecyclerView.NO_POSITION) return;
                                                //取出之前的产品
                                                OfferAddProductBean bean = mListModifyProduct.get(current);
                                                int prodtId = bean.getProdtId();
                                                String currencyName = bean.getCurrencyName();
                                                String num = bean.getNum();
                                                String unitPrice = bean.getUnitPrice();
                                                double amount = bean.getAmount();
                                                int currencyId = bean.getCurrencyId();//币种iD
                                                intent.putExtra("prodtId", prodtId);
                                                intent.putExtra("num", num);
                                                intent.putExtra("unitPrice", unitPrice);
                                                intent.putExtra("currencyName", currencyName);
                                                intent.putExtra("currencyId", currencyId);
                                                intent.putExtra("amount", amount);
                                                // The index is passed to the edit screen and comes
                                                // back in the result, which lets onActivityResult
                                                // replace the right row.
                                                intent.putExtra("position", current);
                                                // Request code 120 is not checked on return;
                                                // onActivityResult branches on the result code only,
                                                // and result code 2 handles this edit.
                                                startActivityForResult(intent, 120);
                                            }
                                        });
                                        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                        tvDelete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                                if (current == RecyclerView.NO_POSITION) return;
                                                // After removing the row, notifyItemRangeChanged
                                                // rebinds the rows that follow so their displayed
                                                // positions shift down by one. For example, deleting
                                                // index 1 of 4 rebinds from index 1 with a count of
                                                // 3.
                                                mListModifyProduct.remove(current);
                                                mAdapter.notifyItemRemoved(current);
                                                mAdapter.notifyItemRangeChanged(current, mListModifyProduct.size());
                                            }
                                        });
                                    }
                                });
                            }
                            if (name != null) etModifyOfferName.setText(name);
                            if (quotedNo != null) etModifyOfferNumInner.setText(quotedNo);
                            // sTTm is never null, so this always runs, and the next line then
                            // swaps an empty date for the "选择时间" placeholder.
                            if (sTTm != null) tvModifyOfferTimeChose.setText(sTTm);
                            if (sTTm.equals("")) tvModifyOfferTimeChose.setText("选择时间");
                            // An amount of exactly 0 leaves the field empty instead of showing
                            // "0.0".
                            if (quotedMount != 0) etModifyOfferSumInner.setText("" + quotedMount);
                            if (rmk != null) etModifyOfferRemarkInner.setText(rmk);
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
        //选择币种
        rlPreOfferSumCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //dialog
                choseCoinTypeDailog1(tvPreOfferSumCoinType, mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        //回退按钮
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ModifyOfferActivity.this.finish();
            }
        });
        //选择客户
        rlChoseCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ModifyOfferActivity.this, ChoseCustomActivity.class);
                // The picker's answer is handled by result code 777 in onActivityResult; request
                // code 776 is not compared.
                startActivityForResult(intent, 776);
            }
        });
        //修改产品
        rlModifyOfferModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When rows exist, the first row's currency name and id go to the add-product
                // screen, so new products start from the currency already in use.
                if (mListModifyProduct.size() > 0) {//第二次添加产品回显择币种相同
                    OfferAddProductBean bean = mListModifyProduct.get(0);
                    String currencyName = bean.getCurrencyName();
                    int currencyId = bean.getCurrencyId();//币种iD
                    MyLog.d("ljk", "第二次添加产品 币种id" + currencyId);
                    Intent intent = new Intent(ModifyOfferActivity.this, OfferAddProductActivity.class);
                    intent.putExtra("currencyName", currencyName);
                    intent.putExtra("currencyId", currencyId);
                    // Both branches use request code 886, and the new product comes back through
                    // result code 3.
                    startActivityForResult(intent, 886);
                } else {
                    Intent intent = new Intent(ModifyOfferActivity.this, OfferAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }
            }
        });
        //选择客户时间
        rlModifyOfferTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 步骤1：创建一个DatePickerDialog对象
                showDatePickerDialog(ModifyOfferActivity.this, R.style.MyDatePickerDialogTheme, tvModifyOfferTimeChose,
                        Calendar.getInstance());
            }
        });
        //保存
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure: an empty name first, then a
                // missing customer.
                mName = etModifyOfferName.getText().toString();//报价名称
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写报价名称");
                    return;
                }
                if (mCustomId == 0) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                // The quotation number is sent as typed, and an empty field is allowed.
                mQuotedNo = etModifyOfferNumInner.getText().toString();//报价编号
                try {
                    String s = etModifyOfferSumInner.getText().toString();
                    if (!s.equals("")) {
                        mQuotedMount = Double.parseDouble(etModifyOfferSumInner.getText().toString());//报价金额
                    }
                } catch (Exception e) {
                }
                mRmk = etModifyOfferRemarkInner.getText().toString();//报价备注
                // Date and currency are not validated here; mTm may be "" and mCurrencyId keeps
                // its last value.
                httpModifyOffer();//修改报价
            }
        });
    }

    /**
     * 币种选择dialog1
     */
    private void choseCoinTypeDailog1(TextView tv, List<CoinListBean.DataEntity> mListMulti, int layoutId) {
        // Shows the dialog only when there is at least one currency; a null or empty list gives
        // the toast instead.
        if (mListMulti != null && mListMulti.size() > 0) {
            final List<CoinListBean.DataEntity> datas = mListMulti;
            final AlertDialog dialog = new AlertDialog.Builder(ModifyOfferActivity.this).create();
            View view1 = View.inflate(ModifyOfferActivity.this, layoutId, null);
            RecyclerView recyclerViewChoseMulti = (RecyclerView) view1.findViewById(R.id.recycle_view_chose_multi);
            recyclerViewChoseMulti.setLayoutManager(new LinearLayoutManager(ModifyOfferActivity.this));
            CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas, ModifyOfferActivity.this);
            recyclerViewChoseMulti.setAdapter(couponAdapter);
            // The dialog view is padded by 25 on each side.
            dialog.setView(view1, 25, 25, 25, 25);
            TextView tvChoseCurrencyCancle = view1.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvChoseCurrencySure = view1.findViewById(R.id.tv_chose_currency_sure);
            tvChoseCurrencyCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvChoseCurrencySure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's map is read by row index, from 0 to the list size minus 1, to
                    // find ticked entries.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        boolean b = map.get(i);
                        if (b) {
                            String name = datas.get(i).getName();
                            int currencyId = datas.get(i).getCurrencyId();
                            // When several currencies are ticked, mCurrencyId ends up with the id
                            // of the last ticked one in list order, while the label starts with
                            // the first.
                            mCurrencyId = currencyId;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    // The selected names are emitted on an io thread and the label is set in the
                    // main-thread consumer. The dialog is dismissed right away, without waiting
                    // for the label to update.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//设定处理的线程
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> o) throws Exception {
                                    // One choice shows its name. Several show the first name, then
                                    // "等", the count and "人"; for example three ticked entries
                                    // give the first name plus "等3人". With none ticked the label
                                    // is left unchanged.
                                    int size = o.size();
                                    if (size == 1)
                                        tv.setText(o.get(0));
                                    else if (size > 1)
                                        tv.setText(o.get(0) + "等" + String.valueOf(size) + "人");
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * 修改报价
     */
    private void httpModifyOffer() {
        JSONObject baseJson = new JSONObject();
        JSONArray productJson = new JSONArray();
        // isChangeOffer returns true when the rows are unchanged, so unchanged rows send
        // isChangeProdt 0 and any difference sends 1.
        boolean changeOffer = isChangeOffer(mCarryListProduct, mListModifyProduct);
        int isChangeProdt = 1;//传1
        if (changeOffer) isChangeProdt = 0;
        // An empty product list sends "[]" as quotedProdt.
        if (mListModifyProduct.size() != 0) {
            MyLog.d("ljk", "报价产品数量" + mListModifyProduct.size());
            for (int i = 0; i < mListModifyProduct.size(); i++) {
                OfferAddProductBean bean = mListModifyProduct.get(i);
                int prodtId = bean.getProdtId();
                String prodtName = bean.getProdtName();
                String prodtNo = bean.getProdtNo();
                MyLog.d("ljk", "");
                String unitPrice = bean.getUnitPrice();
                double amount = bean.getAmount();
                int currencyId = bean.getCurrencyId();
                String num = bean.getNum();
                // Each row is sent with its string quantity and price, its double total and its
                // currency id; the row's currency name is not sent.
                JSONObject pJson = new JSONObject();
                try {
                    pJson.put("prodtId", prodtId);
                    pJson.put("prodtName", prodtName);
                    pJson.put("prodtNo", prodtNo);
                    pJson.put("num", num);
                    pJson.put("unitPrice", unitPrice);
                    pJson.put("amount", amount);
                    pJson.put("currencyId", currencyId);
                    productJson.put(pJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            baseJson.put("name", mName);
            baseJson.put("quotedId", mQuotedId);
            baseJson.put("customId", mCustomId);
            baseJson.put("quotedNo", mQuotedNo);
            baseJson.put("tm", mTm);
            baseJson.put("quotedMount", mQuotedMount);
            baseJson.put("currencyId", mCurrencyId);
            baseJson.put("rmk", mRmk);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The header and the rows travel as JSON text under "quoted" and "quotedProdt", and the
        // change flag is sent as an integer.
        Map<String, Object> datas = new HashMap<>();
        datas.put("quoted", baseJson.toString());
        datas.put("quotedProdt", productJson.toString());
        datas.put("isChangeProdt", isChangeProdt);

        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifyOfferActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(ModifyOfferActivity.this);
        helper.getAPIService(IOfferService.class)
                .editQuoted(headers, datas)
                .subscribeOn(Schedulers.io())//后台线程取数据
                .observeOn(AndroidSchedulers.mainThread())//主线程中显示结果
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean infoBeanResponse) {
                        String code = infoBeanResponse.getCode();
                        // A null code does nothing: the screen stays open and no message is shown.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("修改报价成功！");
                                // On "001" the activity sends a broadcast with this action so that
                                // receivers registered for it can react, and then closes.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYOFFER");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(infoBeanResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged, so the user gets no message and the
                        // screen stays open for another try.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 弹出 DatePickerDialog
     */
    private void showDatePickerDialog(ModifyOfferActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added, and no zero padding is done; month
                // index 2 with day 5 displays as "…-3-5".
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                String tempDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                mTm = tempDate;
                int astroYear = year - 1900;
                // The deprecated Date constructor counts years from 1900, which is why 1900 is
                // subtracted. The resulting Date and string are only logged; mTm keeps the text
                // form.
                Date date = new Date(astroYear, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String time = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + time);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 产品是否未改变
     * true:数量相同且每一项都相同
     * false:已修改
     *
     * @param datas1
     * @param datas2
     * @return
     */
    private boolean isChangeOffer(List<OfferAddProductBean> datas1, List<OfferAddProductBean> datas2) {
        // Lists of different sizes are treated as changed without looking at any row.
        boolean isSame = false;
        boolean bContain = true;
        int size1 = datas1.size();
        int size2 = datas2.size();
        if (size1 == size2) {
            for (int i = 0; i < size1; i++) {
                OfferAddProductBean bean1 = datas1.get(i);
                // Rows are compared in order with OfferAddProductBean.equals, so the same products
                // in a different order count as changed.
                boolean equals = bean1.equals(datas2.get(i));
                if (!equals) {
                    bContain = false;
                    break;
                }
            }
            // Two empty lists count as unchanged, because the loop does not run and bContain stays
            // true.
            isSame = bContain;
        }
        return isSame;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MyLog.d("ljk", "修改报价状态" + resultCode);
        // Branches depend on the result code alone: 777 from the customer picker, 2 from the
        // product editor, and 3 from the add-product screen.
        if (resultCode == 777) {
            String name;
            try {
                // A missing customId becomes 0, which makes the save check ask for a customer
                // again. A value of -1 is stored, but the label keeps its old text.
                mCustomId = data.getIntExtra("customId", 0);
                name = data.getStringExtra("name");
                mCustomName = name;
                if (mCustomId != -1) {
                    tvChoseCustom.setText(name);
                }
            } catch (Exception e) {
            }
        }
        // Any failure in this branch, such as a missing prodtName or a null data intent, is
        // swallowed and the row is left as it was.
        if (resultCode == 2) {
            //修改返回数据
            String prodtName;
            try {
                prodtName = data.getStringExtra("prodtName");//产品名称
                String prodtNo = data.getStringExtra("prodtNo");//编码
                String num = data.getStringExtra("num");//数量
                //单价
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);//产品id
                double amount = data.getDoubleExtra("amount", 0);//产品总价
                String currencyName = data.getStringExtra("currencyName");//币种
                int currencyId = data.getIntExtra("currencyId", -1);
                int position = data.getIntExtra("position", -1);
                MyLog.d("ljk", "修改后产品总价" + amount + "单位" + currencyName);
                // An empty product name ignores the returned edit.
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    // The edited bean takes the old one's place. A missing position (-1) throws
                    // here and the catch below drops the result.
                    mListModifyProduct.set(position, bean);
                    // notifyDataSetChanged redraws every row after a single replacement.
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
        // Adds a newly chosen product to the end of the live list; mCarryListProduct stays
        // unchanged, so saving afterwards sends isChangeProdt 1.
        if (resultCode == 3) {
            String prodtName;
            try {
                prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);//产品id
                double amount = data.getDoubleExtra("amount", 0);//产品总价
                String currencyName = data.getStringExtra("currencyName");//币种
                int currencyId = data.getIntExtra("currencyId", -1);
                if (!prodtName.equals("")) {
                    OfferAddProductBean bean = new OfferAddProductBean(prodtId, prodtName, prodtNo, unitPrice, num, amount, currencyName, currencyId);
                    mListModifyProduct.add(bean);
                    // After an add the list always has at least one row, so a new adapter and
                    // layout manager are built every time. The row handlers are set up again here
                    // because this path creates the adapter even when the quotation started with
                    // no products.
                    if (mListModifyProduct.size() > 0) {
                        recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyOfferActivity.this));
                        mAdapter = new OfferAddProductAdapter(ModifyOfferActivity.this, mListModifyProduct, R.layout.activity_add_business_chance);
                        recycleviewModifyProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                tvEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ModifyOfferActivity.this, OfferModifyProductDetailActivity.class);
                                        // As in the load path, the tapped row's current adapter
                                        // position is looked up, and the tap is ignored if the row
                                        // is no longer attached.
                                        int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        //取出之前的产品
                                        OfferAddProductBean bean = mListModifyProduct.get(current);
                                        int prodtId = bean.getProdtId();
                                        String currencyName = bean.getCurrencyName();
                                        String num = bean.getNum();
                                        String unitPrice = bean.getUnitPrice();
                                        double amount = bean.getAmount();
                                        int currencyId = bean.getCurrencyId();//币种iD
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName);
                                        intent.putExtra("currencyId", currencyId);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", current);
                                        startActivityForResult(intent, 120);
                                    }
                                });
                                TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
                                tvDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        mListModifyProduct.remove(current);
                                        mAdapter.notifyItemRemoved(current);
                                        // Removing a row here changes only the live list, so the
                                        // size check in isChangeOffer will report a change when
                                        // saving.
                                        mAdapter.notifyItemRangeChanged(current, mListModifyProduct.size());
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {
            }
        }
        // Passes every result on to the base class after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
