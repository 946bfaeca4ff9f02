/*
 * Loads one purchase inquiry record by the id passed in the intent, lets the user edit its fields
 * and product lines, and posts the result back to the server. init starts three independent
 * requests: the lookup lists for deal probability and customer source, the record itself, and the
 * currency list. Each callback runs on the main thread and fills fields or views only when the
 * response code is "001". Form state lives in the m-prefixed fields, which the date pickers, the
 * selection dialogs and onActivityResult update. Saving reads the edit texts back into those
 * fields and sends the record, the product array and a changed-products flag as one form-encoded
 * body. mListCarryProduct keeps the products as loaded, so the save can tell whether the list was
 * touched.
 */
package com.drasavel.crm.ABKE.activity.business;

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
import com.drasavel.crm.ABKE.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.ABKE.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.CustomFromAdapter;
import com.drasavel.crm.ABKE.adapter.OfferAddProductAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.BusinessChanceInitBean;
import com.drasavel.crm.ABKE.bean.BusinessDetailBean2;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.bean.OfferAddProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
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

public class ModifyBusinessChanceActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_business1)
    View vMyBusiness1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.et_modify_business_chance_name)
    EditText etModifyBusinessChanceName;
    @Bind(R.id.tv_modify_business_chance_chose_customer_chose)
    TextView tvModifyBusinessChanceChoseCustomerChose;
    @Bind(R.id.rl_modify_business_chance_chose_customer)
    RelativeLayout rlModifyBusinessChanceChoseCustomer;
    @Bind(R.id.et_modify_business_chance_product_num_inner)
    EditText etModifyBusinessChanceProductNumInner;
    @Bind(R.id.tv_modify_business_chance_source_innner)
    TextView tvModifyBusinessChanceSourceInnner;
    @Bind(R.id.rl_modify_business_chance_source)
    RelativeLayout rlModifyBusinessChanceSource;
    @Bind(R.id.v_my_businessk1)
    View vMyBusinessk1;
    @Bind(R.id.rl_base_business_product)
    RelativeLayout rlBaseBusinessProduct;
    @Bind(R.id.rl_modify_business_chance_modify_product)
    RelativeLayout rlModifyBusinessChanceModifyProduct;
    @Bind(R.id.v4)
    View v4;
    @Bind(R.id.recycleview_modify_product)
    RecyclerView recycleviewModifyProduct;
    @Bind(R.id.v_modify_business_chance_modify_product_bellow)
    View vModifyBusinessChanceModifyProductBellow;
    @Bind(R.id.v_my_businessk2)
    View vMyBusinessk2;
    @Bind(R.id.rl_modify_business_chance_modify_product_bellow)
    View rlModifyBusinessChanceModifyProductBellow;
    @Bind(R.id.tv_modify_business_chance_time_chose)
    TextView tvModifyBusinessChanceTimeChose;
    @Bind(R.id.rl_modify_business_chance_time)
    RelativeLayout rlModifyBusinessChanceTime;
    @Bind(R.id.et_modify_business_chance_expected_transaction_sum_inner)
    EditText etModifyBusinessChanceExpectedTransactionSumInner;
    @Bind(R.id.tv_modify_business_coin_type_right)
    TextView tvModifyBusinessCoinTypeRight;
    @Bind(R.id.iv_modify_business_coin_type_right)
    ImageView ivModifyBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.rl_modify_business_chance_expected_transaction_sum)
    RelativeLayout rlModifyBusinessChanceExpectedTransactionSum;
    @Bind(R.id.tv_preDate_inner)
    TextView tvPreDateInner;
    @Bind(R.id.rl_preDate)
    RelativeLayout rlPreDate;
    @Bind(R.id.tv_modify_business_chance_transaction_probability_chose)
    TextView tvModifyBusinessChanceTransactionProbabilityChose;
    @Bind(R.id.rl_modify_business_chance_transaction_probability)
    RelativeLayout rlModifyBusinessChanceTransactionProbability;
    @Bind(R.id.et_modify_business_chance_remark_inner)
    EditText etModifyBusinessChanceRemarkInner;
    @Bind(R.id.rl_modify_business_chance_base_info)
    LinearLayout rlModifyBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * Options for the probability dialog. The list starts empty and is replaced by the server's
     * list when the lookup request succeeds, so a tap before then shows a toast instead of a
     * dialog.
     */
    private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> mListDealProbability;
    /**
     * Options for the customer source dialog, filled by the same lookup response as the
     * probability list.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
    /**
     * Customer id sent on save. It is 0 until the record loads and is then overwritten by the
     * customer picker's result, where a missing extra yields -1, which the save handler rejects.
     */
    private int mCustomId=0;
    private String mCustomName="";
    /**
     * Products currently shown and sent on save. The adapter is built over this same list object,
     * so every change to it must be followed by a notify call on mAdapter.
     */
    private List<OfferAddProductBean> mListModifyProduct;
    private String mInquiryNo="";
    /**
     * Expected deal date as text. It holds either the loaded timestamp formatted by DateUtils or
     * the picker's "year-month-day" string, whose month and day are not zero-padded.
     */
    private String mPreDate="";
    /**
     * Expected amount. It starts at 0, takes the loaded preAmount when present, and is re-read
     * from its edit text on save only when that text is non-empty.
     */
    private double mPreAmount=0;
    /**
     * Deal probability id sent on save. It is set from the loaded record or from the last checked
     * entry in the probability dialog, and stays 0 if neither supplies one.
     */
    private int mDealProbabilityId=0;
    private String mInquiryContent="";
    /**
     * Created when the record loads and rebuilt when a product comes back under result code 3. It
     * is null until one of those happens.
     */
    private OfferAddProductAdapter mAdapter;
    /**
     * Customer source id. A loaded value of 0 does not overwrite it, and the source dialog sets it
     * from the last checked entry.
     */
    private int mCustomFromId=0;
    /**
     * Record date text sent as tm. It is set from the loaded timestamp or from the first date
     * picker, and stays empty if the record has no tm and no date is picked.
     */
    private String mTm="";
    /**
     * Id of the record being edited, read from the "inquiryId" extra. It is -1 when the extra is
     * absent, and that value is still used for both the detail request and the save.
     */
    private int mInquiryId=-1;
    /**
     * Currency options for the currency dialog. The list stays empty unless the currency request
     * returns "001".
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * These defaults are sent on save only if the loaded record has no currency id or name and no
     * currency is chosen in the dialog.
     */
    private int mPreCurrencyId=1;
    private String mPreCurrencyName="美元";
    private String mName="";
    /**
     * Snapshot of the products as loaded. Each loaded bean is added to both lists, so the two
     * start out holding the same objects, and the save compares this list against
     * mListModifyProduct.
     */
    private List<OfferAddProductBean> mListCarryProduct;
    /**
     * Binds the views, sets the title, reads the inquiry id and creates the empty lists before
     * starting the requests, because request callbacks and click handlers write into these lists.
     * The three requests run in parallel and their callbacks can arrive in any order.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("编辑购买意向");
        mInquiryId = getIntent().getIntExtra("inquiryId",-1);
        mListDealProbability=new ArrayList<>();
        mListModifyProduct=new ArrayList<>();
        mListCustomFrom=new ArrayList<>();
        mListCarryProduct=new ArrayList<>();
        mListCoinType=new ArrayList<>();
        // Fetches the lookup lists needed by the probability and source dialogs. The dialogs are
        // not used to render the loaded record, so this request does not need to finish first.
        httpFindInquiryRequest();
        // Loads the record. The form views and the product list stay empty or at their layout text
        // until this response arrives.
        httpSelectInquiryInfo(mInquiryId);
        httpQueryCurrency();
    }


    /**
     * Fetches the currency options for the currency dialog, sending the token and device id in the
     * header map. Only a "001" code replaces mListCoinType. Other codes or a network error leave
     * it as the empty list, and in that case tapping the currency text does nothing.
     */
    private void  httpQueryCurrency(){
        ICurrencyService httpService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");

        httpService.queryCurrency(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {

                        String code = coinListBean.getCode();
                        if(code.equals("001")){
                            mListCoinType = coinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }

    /**
     * Loads the record and fills every form view from it on the main thread. Numeric and timestamp
     * values arrive as strings and are parsed only when non-null, so a missing value keeps the
     * field's default. All of this sits in one try block whose catch is empty, so an exception
     * part way through stops the fill at that step. In that case the product list and the adapter
     * setup are skipped as well.
     */
    private void httpSelectInquiryInfo(int inquiryId) {
        IBusinessChanceService iBusiness =
                HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");

        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        iBusiness.selectInquiryInfo2(headMap, inquiryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessDetailBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean2 businessDetailBean) {
                        String code = businessDetailBean.getCode();

                        try {
                            if (code.equals("001")) {
                                BusinessDetailBean2.DataEntity data = businessDetailBean.getData();
                                String currencyId = data.getCurrencyId();
                                // currencyId arrives as text, and parsing it replaces the default
                                // id of 1.
                                if(currencyId!=null){
                                    mPreCurrencyId = Integer.parseInt(currencyId);
                                }
                                String currencyName = data.getCurrencyName();
                                if(currencyName!=null){
                                    mPreCurrencyName=currencyName;
                                }
                                // Shows the loaded currency name, or the default name when the
                                // record has none.
                                tvModifyBusinessCoinTypeRight.setText(mPreCurrencyName);
                                mName = data.getName();
                                mCustomId = data.getCustomId();
                                mInquiryNo = data.getInquiryNo();


                                // A zero customFromId leaves mCustomFromId as it was rather than
                                // writing 0 into it.
                                if(data.getCustomFromId()!=0){
                                    mCustomFromId = data.getCustomFromId();
                                }
                                MyLog.d("ljk","修改购买意向 客户来源"+mCustomFromId);
                                String customFromName = data.getCustomFromName();
                                mCustomName = data.getCustName();
                                String s = data.getTm();
                                MyLog.d("ljk","购买意向时间"+s);
                                // tm is numeric text, parsed to a long and formatted by DateUtils
                                // into mTm. Without a tm, the view shows a prompt string and mTm
                                // stays empty, so an empty tm is what gets saved unless a date is
                                // picked.
                                if(s!=null) {
                                    long tm = Long.parseLong(s);
                                    mTm = DateUtils.parseLongToDate2(tm);
                                    tvModifyBusinessChanceTimeChose.setText(mTm);
                                }else{
                                    tvModifyBusinessChanceTimeChose.setText("选择时间");
                                }

                                // preAmount stays 0 when absent. It is shown through string
                                // concatenation, so 0 displays as "0.0" and 1500 as "1500.0".
                                String s1 = data.getPreAmount();
                                if(s1!=null){
                                    mPreAmount=Double.parseDouble(s1);
                                }
                                // The expected date follows the same pattern as tm: it is parsed
                                // and formatted when present, and otherwise a prompt is shown and
                                // mPreDate stays empty.
                                String s2 = data.getPreDate();
                                if(s2!=null){
                                    long preTm = Long.parseLong(s2);
                                    mPreDate=DateUtils.parseLongToDate2(preTm);
                                    tvPreDateInner.setText(mPreDate);
                                }else{
                                    tvPreDateInner.setText("选择时间");
                                }

                                String dealProbabilityId = data.getDealProbabilityId();
                                if (dealProbabilityId != null) {
                                    mDealProbabilityId = Integer.parseInt(dealProbabilityId);
                                }
                                // dealDescp is shown only when non-null; otherwise the probability
                                // label keeps its layout text.
                                String dealDescp = data.getDealDescp();
                                mInquiryContent = data.getInquiryContent();

                                etModifyBusinessChanceName.setText(mName);
                                tvModifyBusinessChanceChoseCustomerChose.setText(mCustomName);
                                etModifyBusinessChanceProductNumInner.setText(mInquiryNo);
                                tvModifyBusinessChanceSourceInnner.setText(customFromName);
                                etModifyBusinessChanceExpectedTransactionSumInner.setText(mPreAmount+"");
                                MyLog.d("ljk","预计成交时间"+mPreDate);
                                if(dealDescp != null){
                                    tvModifyBusinessChanceTransactionProbabilityChose.setText(dealDescp);
                                }
                                etModifyBusinessChanceRemarkInner.setText(mInquiryContent);

                                // The record must carry a product list, even an empty one, for the
                                // adapter setup below to be reached. Each entry becomes one
                                // OfferAddProductBean.
                                List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listProdt = data.getListAppInquiryProtVo();
                                if(listProdt.size()>0){
                                    for (int i = 0; i < listProdt.size(); i++) {
                                        BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity entity = listProdt.get(i);
                                        int prodtId = entity.getProdtId();
                                        String prodtName = entity.getProdtName();
                                        String prodtNo = entity.getProdtNo();

                                        // A zero price or zero quantity becomes an empty string,
                                        // so the row shows a blank instead of 0, but the stored
                                        // total is still preQty * untPrice. For example, price
                                        // 12.5 and quantity 4 give "12.5", "4" and 50.0, while
                                        // price 0 with quantity 4 gives "", "4" and 0.0.
                                        double untPrice = entity.getUntPrice();
                                        String untPrice1 = "";
                                        if(untPrice!=0){
                                            untPrice1 = String.valueOf(untPrice);
                                        }


                                        String s3 = "";
                                        int preQty = entity.getPreQty();
                                        if(preQty!=0){
                                            s3=String.valueOf(preQty);
                                        }

                                        String currency = entity.getCurrency();
                                        String currencyId1 = entity.getCurrencyId();
                                        // -1 stands for a product without a currency id.
                                        int currencyId2 = -1;
                                        if(currencyId1!=null){
                                            currencyId2 = Integer.parseInt(currencyId1);
                                        }

                                        OfferAddProductBean bean =
                                                new OfferAddProductBean(prodtId, prodtName, prodtNo,
                                                        untPrice1, s3, preQty * untPrice, currency, currencyId2);
                                        // The same bean goes into both lists. The snapshot keeps
                                        // the original because later edits in this class replace
                                        // beans instead of modifying them.
                                        mListModifyProduct.add(bean);
                                        mListCarryProduct.add(bean);

                                    }
                                }

                                // The adapter shares mListModifyProduct, so removals and
                                // replacements made elsewhere appear only after a notify call on
                                // mAdapter.
                                recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));
                                mAdapter = new OfferAddProductAdapter(ModifyBusinessChanceActivity.this,
                                        mListModifyProduct, R.layout.activity_add_business_chance);
                                recycleviewModifyProduct.setAdapter(mAdapter);
                                // The edit and delete listeners are attached from inside
                                // onItemClick, so they exist only after the adapter reports that
                                // row, and each captures the position from that call.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                                        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                                        tv_edit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Passes the row's product data and its position.
                                                // The position comes back in the reply so that the
                                                // result-code-2 branch can replace that row, and
                                                // onActivityResult matches the reply by its result
                                                // code.
                                                Intent intent = new Intent(ModifyBusinessChanceActivity.this, OfferModifyProductDetailActivity.class);
                                                OfferAddProductBean bean = mListModifyProduct.get(position);
                                                int prodtId = bean.getProdtId();
                                                MyLog.d("ljk", "点编辑按钮传的产品id" + prodtId);
                                                String currencyName1 = bean.getCurrencyName();
                                                String num = bean.getNum();
                                                String unitPrice = bean.getUnitPrice();
                                                double amount = bean.getAmount();

                                                int currencyId2 = bean.getCurrencyId();
                                                intent.putExtra("prodtId", prodtId);
                                                intent.putExtra("num", num);
                                                intent.putExtra("unitPrice", unitPrice);
                                                intent.putExtra("currencyName", currencyName1);
                                                intent.putExtra("currencyId", currencyId2);
                                                intent.putExtra("amount", amount);
                                                intent.putExtra("position", position);
                                                startActivityForResult(intent, 120);
                                            }
                                        });

                                        tv_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mListModifyProduct.remove(position);     //only remove the item of the list and the list is changed not the adapter
                                                mAdapter.notifyItemRemoved(position);   //notify adapter item is removed
                                                mAdapter.notifyItemRangeChanged(position, mListModifyProduct.size());  // notify adapter item count changes by position and start of range change
                                            }
                                        });
                                    }
                                });
                            }
                        } catch (Exception e) {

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
     * Attaches every click handler. The pickers and dialogs write straight into the m-fields and
     * labels, and only the save handler reads the edit texts back.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { finish();
            }
        });
        // Reads mListDealProbability at the time of the click, so a tap before the lookup response
        // arrives shows a toast instead of the dialog.
        rlModifyBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseTransactionProbabilityDailog(tvModifyBusinessChanceTransactionProbabilityChose,
                        mListDealProbability, R.layout.dailog_chose_transaction_probability);
            }
        });

        // Both date rows open a picker preset to today. This one writes mTm, and the preDate row
        // writes mPreDate.
        rlModifyBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(ModifyBusinessChanceActivity.this,
                        R.style.MyDatePickerDialogTheme, tvModifyBusinessChanceTimeChose, Calendar.getInstance());
            }
        });

        rlPreDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog2(ModifyBusinessChanceActivity.this,
                        R.style.MyDatePickerDialogTheme, tvPreDateInner, Calendar.getInstance());
            }
        });

        // The customer branch in onActivityResult reacts to result code 777 and updates mCustomId
        // and the customer label.
        rlModifyBusinessChanceChoseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyBusinessChanceActivity.this, ChoseCustomActivity.class);
                startActivityForResult(intent, 776);
            }
        });

        rlModifyBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseInquirySourceDailog(tvModifyBusinessChanceSourceInnner,
                        mListCustomFrom, R.layout.dailog_chose_inquiry_source);
            }
        });

        // When products already exist, the first product's currency name and id are passed to the
        // add screen. The reply is handled by the result-code-3 branch, which appends the new
        // product.
        rlModifyBusinessChanceModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListModifyProduct.size()>0){
                    OfferAddProductBean offerAddProductBean = mListModifyProduct.get(0);
                    String currencyName1 = offerAddProductBean.getCurrencyName();
                    int currencyId1 = offerAddProductBean.getCurrencyId();
                    MyLog.d("ljk","第二次添加产品 币种id"+currencyId1);
                    Intent intent = new Intent(ModifyBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    intent.putExtra("currencyName",currencyName1);
                    intent.putExtra("currencyId",currencyId1);
                    startActivityForResult(intent, 886);
                }else{
                    Intent intent = new Intent(ModifyBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    startActivityForResult(intent, 886);
                }

            }
        });

        // The tap target is the currency text view itself, not the surrounding rlPreCoinChose row.
        tvModifyBusinessCoinTypeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog(tvModifyBusinessCoinTypeRight,
                        mListCoinType, R.layout.dailog_chose_currency);
            }
        });

        // Validation stops at the first failure with a toast: first an empty name, then a customer
        // id of -1. Amount text is parsed only when non-empty, so clearing the field keeps the
        // previous amount rather than sending 0. mTm, mPreDate and the probability, source and
        // currency ids are not read from views here; they hold whatever the load or the pickers
        // last set.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mName = etModifyBusinessChanceName.getText().toString();
                if(mName.equals("")){
                    Toast.makeText(ModifyBusinessChanceActivity.this, "请填写购买意向名称",Toast.LENGTH_SHORT).show();
                    return;
                }
                // mCustomId is -1 only when the customer picker returned without a customId extra.
                // A loaded id, or the initial 0, passes this check.
                if(mCustomId==-1){
                    Toast.makeText(ModifyBusinessChanceActivity.this, "请选择客户",Toast.LENGTH_SHORT).show();
                    return;
                }
                mInquiryNo = etModifyBusinessChanceProductNumInner.getText().toString();
                if(!etModifyBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")){
                    mPreAmount = Double.parseDouble(etModifyBusinessChanceExpectedTransactionSumInner.getText().toString());
                }
                mInquiryContent = etModifyBusinessChanceRemarkInner.getText().toString();
                httpModifyInquiry();

            }
        });
    }

    /**
     * Shows the currencies as a selectable list; a null or empty list shows nothing at all. On
     * confirm, each checked index overwrites mPreCurrencyName and mPreCurrencyId in list order, so
     * the last checked entry decides the saved currency. The label, however, shows the first
     * checked name, followed by the count when more than one is checked. With nothing checked, the
     * label and the ids stay unchanged.
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> list, int layoutId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(ModifyBusinessChanceActivity.this).create();
            View dialogView = View.inflate(ModifyBusinessChanceActivity.this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list, ModifyBusinessChanceActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);

            TextView chose_currency_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_currency_cancle);
            TextView chose_currency_sure = (TextView) dialogView.findViewById(R.id.tv_chose_currency_sure);

            chose_currency_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            chose_currency_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by list index, and every index needs an entry
                    // because the Boolean is unboxed in the test.
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            mPreCurrencyName = list.get(i).getName();
                            mPreCurrencyId = list.get(i).getCurrencyId();
                            MyLog.d("ljk", "选中的内容" + mPreCurrencyName);
                            choseContent.add(mPreCurrencyName);

                        }
                    }

                    // The chosen names are emitted through an Observable that is observed on the
                    // main thread. The label therefore changes after this handler returns and the
                    // dialog has been dismissed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });

                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Follows the same flow as the currency dialog, but over the customer source list. The last
     * checked entry sets mCustomFromId and the label shows the first checked name. A null or empty
     * list shows a toast instead of a dialog.
     */
    private void choseInquirySourceDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> list, int layoutId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(ModifyBusinessChanceActivity.this).create();
            View dialogView = View.inflate(ModifyBusinessChanceActivity.this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));
            final CustomFromAdapter couponAdapter =
                    new CustomFromAdapter(list, ModifyBusinessChanceActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);

            TextView chose_currency_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_inquiry_source_cancle);
            TextView chose_currency_sure = (TextView) dialogView.findViewById(R.id.tv_chose_inquiry_source_sure);

            chose_currency_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            chose_currency_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = list.get(i).getName();
                            mCustomFromId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            Toast.makeText(ModifyBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the save request from the m-fields and the current product list. Each product becomes
     * one JSON object in which price and quantity stay as the strings the row holds, the total is
     * a double, and the currency id goes under the key currencyId1. The record object carries the
     * header fields, with mTm and mPreDate sent as display text.
     */
    private void httpModifyInquiry() {

        JSONObject object = null;
        JSONArray jsonArray = null;
        // isChangeBusinessProdt returns true when the lists look the same, so the negation is true
        // for a changed list, which sends flag 1, while an unchanged list sends 0. For example,
        // two loaded products with one deleted give sizes 2 and 1, so the lists are not the same
        // and the flag is 1.
        boolean isChangeBusinessProdt = !isChangeBusinessProdt(mListCarryProduct, mListModifyProduct);

        int isChangeInquiryProdt=1;
        if(isChangeBusinessProdt == false){
            isChangeInquiryProdt=0;
        }


        object = new JSONObject();
        jsonArray = new JSONArray();
        // An empty product list leaves jsonArray empty, so inquiryProdt is sent as "[]".
        if(mListModifyProduct.size()!=0){
            MyLog.d("ljk","报价产品数量"+mListModifyProduct.size());
            for (int i = 0; i < mListModifyProduct.size(); i++) {
                OfferAddProductBean bean = mListModifyProduct.get(i);
                int prodtId = bean.getProdtId();
                String prodtName = bean.getProdtName();
                String prodtNo = bean.getProdtNo();
                String unitPrice = bean.getUnitPrice();
                int currencyId = bean.getCurrencyId();
                String num = bean.getNum();
                double amount = bean.getAmount();
                MyLog.d("ljk", "产品id" + prodtId + "单价" + unitPrice + "币种" + currencyId);
                JSONObject jsonObject = new JSONObject();

                // A JSONException here skips only this product, and the remaining products are
                // still added.
                try {
                    jsonObject.put("prodtId", prodtId);
                    jsonObject.put("untPrice", unitPrice);
                    jsonObject.put("prodtName", prodtName);
                    jsonObject.put("prodtNo", prodtNo);

                    jsonObject.put("preQty", num);
                    jsonObject.put("totalPrice", amount);
                    jsonObject.put("currencyId1", currencyId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        // If a put throws, the keys after it are left out of the record, but the request is still
        // sent.
        try {
            object.put("name", mName);
            object.put("customId", mCustomId);
            object.put("inquiryId",mInquiryId);
            object.put("inquiryNo",mInquiryNo);
            object.put("customFromId",mCustomFromId);
            object.put("tm",mTm);
            object.put("preAmount",mPreAmount);
            object.put("preDate",mPreDate);
            object.put("dealProbabilityId",mDealProbabilityId);
            object.put("inquiryContent",mInquiryContent);
            object.put("currencyId",mPreCurrencyId);
            object.put("currencyName",mPreCurrencyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Although the variable is named JSON, the media type is form-urlencoded, matching the
        // key=value body built below.
        MediaType JSON
                = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        // The body joins three key=value pairs with '&'. appInquiryVo carries the record object,
        // inquiryProdt the product array, and isChangeInquiryProdt the 0/1 flag. The JSON texts are
        // form-encoded (UTF-8), so an '&', '=', '+' or '%' in them cannot split a pair or change
        // when the server decodes the form.
        String contentjson = "appInquiryVo=" + escapeValue(object.toString()) + "&inquiryProdt="
                + escapeValue(jsonArray.toString()) + "&isChangeInquiryProdt=" + isChangeInquiryProdt;
        RequestBody body = RequestBody.create(JSON, contentjson);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // On code "001", the screen shows a toast, broadcasts the modify action and closes. Any
        // other code shows the server's message and leaves the form open for another try. A null
        // code or a network error produces nothing visible apart from the log.
        HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class)
                .editInquiry(map, body)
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
                        if(code!=null){
                            if(code.equals("001")){
                                Toast.makeText(ModifyBusinessChanceActivity.this, "修改购买意向成功！", Toast.LENGTH_SHORT).show();
                                // Receivers registered for this exact action string are told that
                                // the record changed, so the string must match theirs.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
                                sendBroadcast(intent);
                                finish();
                            }else{
                                Toast.makeText(ModifyBusinessChanceActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * Compares the loaded and current product lists with equals. Different sizes give false. For
     * equal sizes, isSame is reassigned on each pass, so the value returned is the equals result
     * of the last index pair, and two empty lists give true. For example, loaded [A, B] against
     * current [A, B2] after editing B compares B with B2 last.
     */
    private boolean isChangeBusinessProdt(List<OfferAddProductBean> carryList, List<OfferAddProductBean> modifyList) {
        boolean isSame = false;
        int size = carryList.size();
        int size1 = modifyList.size();
        if(size==size1){
            isSame=true;
            for (int i = 0; i <size; i++) {
                isSame=carryList.get(i).equals(modifyList.get(i));
            }
        }
        return isSame;
    }

    /**
     * Fetches the lookup lists used by the probability and source dialogs. On code "001", both
     * fields are replaced by the server's lists. The dialogs read these fields at click time, so
     * they see the new lists once they have arrived.
     */
    private void httpFindInquiryRequest() {
        IBusinessChanceService iBusiness =
                HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        iBusiness.findInquiryRequest(headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceInitBean businessChanceInitBean) {
                        String code = businessChanceInitBean.getCode();
                        if (code.equals("001")) {
                            BusinessChanceInitBean.DataEntity data = businessChanceInitBean.getData();
                            mListDealProbability = data.getListDealProbability();
                            mListCustomFrom = data.getListCustomFrom();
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
     * Follows the same selection flow for deal probability. The last checked entry sets
     * mDealProbabilityId and the label shows the first checked name. A null or empty list shows a
     * toast instead of a dialog.
     */
    private void choseTransactionProbabilityDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> list, int layoutId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(ModifyBusinessChanceActivity.this).create();
            View dialogView = View.inflate(ModifyBusinessChanceActivity.this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));
            final BussinessTransactionProbabilityAdapter couponAdapter =
                    new BussinessTransactionProbabilityAdapter(list, ModifyBusinessChanceActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);

            TextView chose_transaction_probability_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView chose_transaction_probability_sure = (TextView) dialogView.findViewById(R.id.tv_chose_transaction_probability_sure);


            chose_transaction_probability_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            chose_transaction_probability_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = list.get(i).getName();
                            mDealProbabilityId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    private void choseCustomFormDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> list, int layoutId) {
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(ModifyBusinessChanceActivity.this).create();
            View dialogView = View.inflate(ModifyBusinessChanceActivity.this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));
            final CustomFromAdapter couponAdapter = new CustomFromAdapter(list, ModifyBusinessChanceActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);

            TextView tv_chose_transaction_probability_cancle = (TextView) dialogView.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView tv_chose_transaction_probability_sure = (TextView) dialogView.findViewById(R.id.tv_chose_transaction_probability_sure);


            tv_chose_transaction_probability_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            tv_chose_transaction_probability_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        Boolean aBoolean = map.get(i);
                        if (aBoolean) {
                            String name = list.get(i).getName();
                            mCustomFromId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);

                        }
                    }

                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }

                                }
                            });

                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(ModifyBusinessChanceActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a date picker starting at the given calendar's day. The listener receives a zero-based
     * month, hence month + 1, so month index 2 and day 5 give text ending in "-3-5". The text is
     * both shown and stored in mPreDate, while date and sdate only go to the log.
     */
    private void showDatePickerDialog2(ModifyBusinessChanceActivity addBusinessChanceActivity, int style, final TextView textView, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(addBusinessChanceActivity, style, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                mPreDate =  year + "-" + (month + 1) + "-" + dayOfMonth;
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Works the same way as showDatePickerDialog2, but stores the picked date in mTm, which is
     * sent as tm on save.
     */
    private void showDatePickerDialog(ModifyBusinessChanceActivity addBusinessChanceActivity, int style, final TextView textView, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(addBusinessChanceActivity, style, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
                textView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                mTm =  year + "-" + (month + 1) + "-" + dayOfMonth;
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Branches on resultCode alone, and requestCode is not examined: 777 is a picked customer, 2
     * an edited product and 3 a new product. Each branch sits in a try block whose catch is empty.
     * A null extra that raises an exception, such as a missing prodtName, therefore leaves the
     * form as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 777) {// 单选客户的返回
            try {
                // customId defaults to -1 when absent. The value is stored even then, but the
                // label only changes for a real id, and the save handler rejects -1.
                mCustomId = data.getIntExtra("customId", -1);
                mCustomName = data.getStringExtra("name");
                if (mCustomId != -1) {
                    tvModifyBusinessChanceChoseCustomerChose.setText(mCustomName);
                }
            } catch (Exception e) {

            }
        }

        // An edited product replaces the row at the returned position by removing it and appending
        // the new bean, so the row moves to the end: editing index 0 of [A, B, C] yields [B, C,
        // A2]. The snapshot list still holds A.
        if(resultCode==2){
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId",-1);
                double amount = data.getDoubleExtra("amount",0);
                String currencyName1 = data.getStringExtra("currencyName");
                int currencyId1 = data.getIntExtra("currencyId",-1);
                int position = data.getIntExtra("position",-1);
                MyLog.d("ljk","修改购买意向产品 币种id1"+currencyId1);
                // An empty product name means there is nothing to apply, so the list is left
                // untouched.
                if(!prodtName.equals("")){
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName1,currencyId1);
                    mListModifyProduct.remove(position);
                    mListModifyProduct.add(bean);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }

        // A new product is appended, then a fresh adapter and its item listeners are built over
        // the same list. These listeners repeat the ones set at load, so rows keep their edit and
        // delete actions after the rebuild.
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId",-1);
                double amount = data.getDoubleExtra("amount",0);
                String currencyName1 = data.getStringExtra("currencyName");
                int currencyId1 = data.getIntExtra("currencyId",-1);
                MyLog.d("ljk","修改购买意向产品 币种get id2"+currencyId1);
                if(!prodtName.equals("")){
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName1,currencyId1);
                    mListModifyProduct.add(bean);
                    // The list holds at least one item right after the add, so this block runs
                    // every time this branch gets here.
                    if(mListModifyProduct.size()>0){
                        recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(this));
                        mAdapter =
                                new OfferAddProductAdapter(this, mListModifyProduct, R.layout.activity_add_business_chance);
                        recycleviewModifyProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                TextView tv_edit = (TextView) view.findViewById(R.id.tv_edit);
                                TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
                                tv_edit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ModifyBusinessChanceActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean bean = mListModifyProduct.get(position);
                                        int prodtId = bean.getProdtId();
                                        String currencyName1 = bean.getCurrencyName();
                                        int currencyId1 = bean.getCurrencyId();
                                        MyLog.d("ljk","edit 币种id"+currencyId1);
                                        String num = bean.getNum();
                                        String unitPrice = bean.getUnitPrice();
                                        double amount = bean.getAmount();
                                        intent.putExtra("prodtId", prodtId);
                                        intent.putExtra("num", num);
                                        intent.putExtra("unitPrice", unitPrice);
                                        intent.putExtra("currencyName", currencyName1);
                                        intent.putExtra("amount", amount);
                                        intent.putExtra("position", position);
                                        intent.putExtra("currencyId", currencyId1);
                                        startActivityForResult(intent, 120);
                                    }
                                });

                                tv_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mListModifyProduct.remove(position);     //only remove the item of the list and the list is changed not the adapter
                                        mAdapter.notifyItemRemoved(position);   //notify adapter item is removed
                                        mAdapter.notifyItemRangeChanged(position, mListModifyProduct.size());  // notify adapter item count changes by position and start of range change
                                    }
                                });
                            }
                        });
                    }
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * The layout must contain every id the view binder looks up, since each lookup is a required
     * one.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_business_chance;
    }

    /**
     * Views are bound once the base onCreate has returned, and init binds again with the same
     * activity as its target.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
