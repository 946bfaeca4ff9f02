/*
 * Edits one existing purchase-intent record. It loads the record by the id passed in the Intent,
 * fills the form, and lets the user change fields through choice dialogs, date pickers, a
 * customer-picker screen and an editable product list. It then sends everything back as JSON and
 * broadcasts an update on success. init starts three independent requests: the option lists for
 * source and probability, the record itself, and the currency list. The dialogs read those lists
 * when they are clicked, so they work only after the matching response has arrived. The m-prefixed
 * fields are the shared state. The load response, the dialogs, the pickers and onActivityResult
 * all write them, and httpModifyInquiry reads them when Save is tapped. Products live in
 * mListModifyProduct, which the UI changes, and in mListCarryProduct, a snapshot from the load
 * used to decide whether the product list changed.
 */
package com.drasavel.crm.abker.activity.business;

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
import com.drasavel.crm.abker.activity.offer.OfferModifyProductDetailActivity;
import com.drasavel.crm.abker.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.CustomFromAdapter;
import com.drasavel.crm.abker.adapter.OfferAddProductAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;
import com.drasavel.crm.abker.bean.BusinessDetailBean2;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.OfferAddProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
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
 * Fields marked with BindView are filled from the layout returned by getContentViewId. The plain
 * m-prefixed fields hold the form's values between the load, the user's picks and the save.
 */
public class ModifyBusinessChanceActivity extends BaseActivity {
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;

    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;

    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    //买意向名称
    @BindView(R.id.et_modify_business_chance_name)
    EditText etModifyBusinessChanceName;
    //客户
    @BindView(R.id.tv_modify_business_chance_chose_customer_chose)
    TextView tvModifyBusinessChanceChoseCustomerChose;
    //意向数目
    @BindView(R.id.et_modify_business_chance_product_num_inner)
    EditText etModifyBusinessChanceProductNumInner;
    //客户来源
    @BindView(R.id.rl_modify_business_chance_source)
    RelativeLayout rlModifyBusinessChanceSource;
    @BindView(R.id.tv_modify_business_chance_source_innner)
    TextView tvModifyBusinessChanceSourceInnner;
    //预计成交金额
    @BindView(R.id.rl_modify_business_chance_expected_transaction_sum)
    RelativeLayout rlModifyBusinessChanceExpectedTransactionSum;
    @BindView(R.id.et_modify_business_chance_expected_transaction_sum_inner)
    EditText etModifyBusinessChanceExpectedTransactionSumInner;
    //预计成交时间
    @BindView(R.id.rl_preDate)
    RelativeLayout rlPreDate;
    @BindView(R.id.tv_preDate_inner)
    TextView tvPreDateInner;
    //成交概率
    @BindView(R.id.tv_modify_business_chance_transaction_probability_chose)
    TextView tvModifyBusinessChanceTransactionProbabilityChose;
    @BindView(R.id.rl_modify_business_chance_transaction_probability)
    RelativeLayout rlModifyBusinessChanceTransactionProbability;
    //备注
    @BindView(R.id.et_modify_business_chance_remark_inner)
    EditText etModifyBusinessChanceRemarkInner;
    @BindView(R.id.rl_modify_business_chance_modify_product_bellow)
    View rlModifyBusinessChanceModifyProductBellow;


    @BindView(R.id.recycleview_modify_product)
    RecyclerView recycleviewModifyProduct;
    //添加明细按钮
    @BindView(R.id.rl_modify_business_chance_modify_product)
    RelativeLayout rlModifyBusinessChanceModifyProduct;
    @BindView(R.id.v_modify_business_chance_modify_product_bellow)
    View vModifyBusinessChanceModifyProductBellow;



    @BindView(R.id.rl_base_business_product)
    RelativeLayout rlBaseBusinessProduct;

    @BindView(R.id.rl_modify_business_chance_base_info)
    LinearLayout rlModifyBusinessChanceBaseInfo;

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;

    @BindView(R.id.rl_modify_business_chance_chose_customer)
    RelativeLayout rlModifyBusinessChanceChoseCustomer;

    @BindView(R.id.rl_modify_business_chance_time)
    RelativeLayout rlModifyBusinessChanceTime;

    @BindView(R.id.tv_modify_business_chance_time_chose)
    TextView tvModifyBusinessChanceTimeChose;

    @BindView(R.id.v_my_business1)
    View vMyBusiness1;

    @BindView(R.id.v4)
    View v4;

    @BindView(R.id.v_my_businessk1)
    View vMyBusinessk1;

    @BindView(R.id.v_my_businessk2)
    View vMyBusinessk2;

    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    //币种
    @BindView(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;

    @BindView(R.id.tv_modify_business_coin_type_right)
    TextView tvModifyBusinessCoinTypeRight;

    @BindView(R.id.iv_modify_business_coin_type_right)
    ImageView ivModifyBusinessCoinTypeRight;

    /**
     * Starts at 0 and is replaced by the loaded record's customer id. A customer-pick result sets
     * it from the "customId" extra, or to -1 when that extra is missing, and the save refuses to
     * run while it is -1.
     */
    private int mCustomId=0;
    private String mCustomName="";
    /**
     * The loaded value is overwritten at save time by whatever the count field then holds, so
     * clearing the field sends an empty string.
     */
    private String mInquiryNo="";
    /**
     * Holds either the server date formatted by DateUtils or the picker's unpadded
     * "year-month-day" text. It is sent as-is under "preDate", and an empty string is sent when
     * neither has set it.
     */
    private String mPreDate="";
    /**
     * Stays 0 unless the load parses a preAmount or the user types a parsable number before
     * saving.
     */
    private double mPreAmount=0;
    /**
     * Stays 0 until the load parses dealProbabilityId or the probability dialog confirms a checked
     * row.
     */
    private int mDealProbabilityId=0;
    private String mInquiryContent="";
    /**
     * Stays 0 unless the server returns a non-zero source id or the source dialog confirms a
     * checked row.
     */
    private int mCustomFromId=0;
    //购买意向时间
    private String mTm="";
    /**
     * Stays -1 when the Intent carries no "inquiryId". The same value is used to load the record
     * and is sent back in the save body.
     */
    private int mInquiryId=-1;
    //预计成交时间的币种id 获取详情回复时就有
    private int mPreCurrencyId=1;//默认美元
    private String mPreCurrencyName="美元";
    /**
     * Replaced at save time by the name field's text; an empty name stops the save.
     */
    private String mName="";


    /**
     * Every list is created before any request starts. The load response can then append to
     * mListModifyProduct, and the dialogs' size checks see an empty list instead of null until
     * their data arrives. The three requests run on IO threads, and their responses reach the main
     * thread in whatever order they complete.
     */
    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("编辑购买意向");
        //获取从前面传进来的购买意向id
        mInquiryId=getIntent().getIntExtra("inquiryId",-1);
        mListDealProbability=new ArrayList<>();
        mListModifyProduct=new ArrayList<>();
        mListCustomFrom=new ArrayList<>();
        mListCarryProduct=new ArrayList<>();
        mListCoinType=new ArrayList<>();
        httpFindInquiryRequest();
        httpSelectInquiryInfo(mInquiryId);
        httpQueryCurrency();
    }

    //根据商机id  查询商机的信息回显     selectInquiryInfo2
    private void httpSelectInquiryInfo(int mInquiryId) {
        // Loads one record by id and copies it into both the m-fields and the views. The header
        // map built here (token from SharedPreferences, defaulting to empty, plus device id and
        // keep-alive) is built the same way by every request method in this class.
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String>  map =new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        apiService.selectInquiryInfo2(map,mInquiryId).subscribeOn(Schedulers.io())  //在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程中
                .subscribe(new Observer<BusinessDetailBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessDetailBean2 bean) {
                        // Inside the try below, any exception ends the filling at that point with
                        // no message, for example a NumberFormatException from a non-numeric
                        // currencyId. Fields and views set before it keep their new values, and
                        // the product list stays as it was.
                        String code = bean.getCode();

                        //回显数据
                        try {
                            // Only code "001" fills the form. Any other code leaves the defaults
                            // and an empty product list, and nothing is shown to the user.
                            if (code.equals("001")) {
                                BusinessDetailBean2.DataEntity data = bean.getData();
                                //回显币种
                                String idStr = data.getCurrencyId();
                                // A null currency id keeps the current id, which is 1 unless the
                                // coin dialog already changed it.
                                if (idStr!=null){
                                    mPreCurrencyId=Integer.parseInt(idStr);
                                }
                                //回显币种name
                                String namestr = data.getCurrencyName();
                                if (namestr!=null){
                                    mPreCurrencyName=namestr;
                                }

                                // Shows whichever name is current: the server's, the default, or
                                // one picked earlier in the coin dialog.
                                tvModifyBusinessCoinTypeRight.setText(mPreCurrencyName);


                                //回显购买意向名称
                                mName=data.getName();
                                //回显客户id
                                mCustomId=data.getCustomId();
                                //回显意向数目
                                mInquiryNo = data.getInquiryNo();
                                //回显客户来源 默认为0
                                int customFromId=data.getCustomFromId();

                                // A zero source id from the server keeps mCustomFromId as it is,
                                // so the save sends 0 unless a source is picked.
                                if (customFromId!=0){
                                    mCustomFromId=data.getCustomFromId();

                                }
                                MyLog.d("ljk","修改购买意向 客户来源"+mCustomFromId);
                                //客户来源名称和客户名称
                                String customFromName=data.getCustomFromName();
                                mCustomName =data.getCustName();
                                //购买意向时间
                                String inquiryTime=data.getTm();
                                MyLog.d("ljk","购买意向时间"+inquiryTime);
                                // The inquiry time arrives as a string holding a long and is
                                // formatted by DateUtils for both the field and the view. A null
                                // leaves mTm empty and shows the placeholder text, so an untouched
                                // null time is saved as an empty string.
                                if (inquiryTime!=null){
                                    mTm = DateUtils.parseLongForYMD(Long.parseLong(inquiryTime));
                                    tvModifyBusinessChanceTimeChose.setText(mTm);
                                }
                                else{
                                    tvModifyBusinessChanceTimeChose.setText("选择时间");
                                }
                                //预计成交金额
                                String preAmount=data.getPreAmount();
                                // A null amount keeps mPreAmount at 0, which then appears in the
                                // field as "0.0".
                                if (preAmount!=null){
                                    mPreAmount=Double.parseDouble(preAmount);
                                }

                                //预计成交时间
                                String preDate=data.getPreDate();
                                // Same handling as the inquiry time: the formatted text goes to
                                // both mPreDate and the view, and null shows the placeholder and
                                // leaves mPreDate empty.
                                if (preDate!=null){
                                    mPreDate=DateUtils.parseLongForYMD(Long.parseLong(preDate));
                                    tvPreDateInner.setText(mPreDate);
                                }
                                else{
                                    tvPreDateInner.setText("选择时间");
                                }
                                //成交概率
                                String dealId=data.getDealProbabilityId();
                                // A null probability id keeps mDealProbabilityId at its current
                                // value, 0 unless the dialog changed it.
                                if (dealId!=null){
                                    mDealProbabilityId=Integer.parseInt(dealId);
                                }
                                String dealDescp=data.getDealDescp();
                                //备注
                                mInquiryContent=data.getInquiryContent();

                                etModifyBusinessChanceName.setText(mName);
                                tvModifyBusinessChanceChoseCustomerChose.setText(mCustomName);
                                etModifyBusinessChanceProductNumInner.setText(mInquiryNo);
                                tvModifyBusinessChanceSourceInnner.setText(customFromName);
                                // Concatenation formats the double the Java way, so a loaded 1500
                                // shows as "1500.0" and a missing amount shows as "0.0".
                                etModifyBusinessChanceExpectedTransactionSumInner.setText(""+mPreAmount);
                                MyLog.d("ljk","预计成交时间"+mPreDate);
                                // With no description, the probability view keeps its layout text
                                // while mDealProbabilityId may still hold a loaded id.
                                if (dealDescp!=null){
                                    tvModifyBusinessChanceTransactionProbabilityChose.setText(dealDescp);
                                }
                                etModifyBusinessChanceRemarkInner.setText(mInquiryContent);

                                //需要添加意向产品回显
                                List<BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity> listAppInquiryProtVo = data.getListAppInquiryProtVo();

                                //mlist加值
                                if (listAppInquiryProtVo.size()>0){

                                    // Builds one row per product returned by the server, in server
                                    // order, so row indexes match the order used later by
                                    // isChangeBusinessProdt.
                                    for (int i = 0; i < listAppInquiryProtVo.size(); i++) {
                                        BusinessDetailBean2.DataEntity.ListAppInquiryProtVoEntity entity = listAppInquiryProtVo.get(i);
                                        int prodtId=entity.getProdtId();
                                        String prodtName=entity.getProdtName();
                                        String prodtNo=entity.getProdtNo();
                                        //单价
                                        double unitPrice=entity.getUntPrice();
                                        // A zero unit price becomes an empty string so the row
                                        // shows a blank rather than "0.0". The numeric price is
                                        // still used for the amount below.
                                        String untpriceStr="";
                                        if (unitPrice!=0){
                                            untpriceStr=String.valueOf(unitPrice);
                                        }
                                        //数量
                                        int num=entity.getPreQty();
                                        // A zero quantity becomes an empty string in the same way.
                                        String numStr="";
                                        if (num!=0){
                                            numStr= String.valueOf(num);
                                        }

                                        String unitName=entity.getCurrency();
                                        String currencyIdStr=entity.getCurrencyId();
                                        int currencyId=-1;
                                        if (currencyIdStr!=null){
                                            currencyId=Integer.parseInt(currencyIdStr);
                                        }
                                        // The row amount is computed locally as price times
                                        // quantity. For example, 2.5 × 4 gives 10.0, and a zero
                                        // quantity gives 0.0. A missing currency id is stored as
                                        // -1.
                                        OfferAddProductBean productBean   =new OfferAddProductBean(prodtId,prodtName,prodtNo,untpriceStr,numStr,unitPrice*num,unitName,currencyId);
                                        // The same bean object goes into both lists.
                                        // mListCarryProduct keeps the loaded order, and no edit,
                                        // delete or add path in this class changes it, so it
                                        // serves as the baseline for the change check at save
                                        // time.
                                        mListModifyProduct.add(productBean);
                                        mListCarryProduct.add(productBean);
                                    }

                                }

                                // A new layout manager and adapter are created on each successful
                                // load. The add-product result path rebuilds them the same way,
                                // with its own copy of these row listeners, so a change to row
                                // handling is needed in both places.
                                recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));

                                mAdapter=new OfferAddProductAdapter(ModifyBusinessChanceActivity.this,mListModifyProduct, R.layout.activity_add_business_chance);
                                recycleviewModifyProduct.setAdapter(mAdapter);
                                // The edit and delete handlers are attached only when the adapter
                                // reports a click on a row. They read the row's current position
                                // when tapped.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, final int position) {
                                        // setOnClickListener replaces any listener set by an
                                        // earlier click on the same row, so repeated row clicks
                                        // still leave one handler per button.
                                        TextView ediText = view.findViewById(R.id.tv_edit);
                                        ediText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The position is read from the view at tap time
                                                // instead of the captured position, because
                                                // deletions above this row shift its index.
                                                // NO_POSITION means the view is no longer bound to a
                                                // row, for example while it is being removed.
                                                int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                                if (current == RecyclerView.NO_POSITION) return;
                                                //edit
                                                Intent intent=new Intent(ModifyBusinessChanceActivity.this, OfferModifyProductDetailActivity.class);
                                                // Reads the row's current values so the edit screen
                                                // opens with the price, quantity, amount and
                                                // currency the row shows now.
                                                OfferAddProductBean offerAddProductBean = mListModifyProduct.get(current);
                                                int prodtId=offerAddProductBean.getProdtId();
                                                //传币种
                                                MyLog.d("ljk","点编辑按钮传的产品id"+prodtId);
                                                String currencyName = offerAddProductBean.getCurrencyName();
                                                String num=offerAddProductBean.getNum();
                                                String unitPrice=offerAddProductBean.getUnitPrice();
                                                double amount=offerAddProductBean.getAmount();
                                                int currencyId=offerAddProductBean.getCurrencyId();
                                                intent.putExtra("prodtId",prodtId);
                                                intent.putExtra("num",num);
                                                intent.putExtra("unitPrice",unitPrice);
                                                intent.putExtra("currencyName",currencyName);
                                                intent.putExtra("currencyId",currencyId);
                                                intent.putExtra("amount",amount);
                                                // The index goes out with the request and must come
                                                // back as the "position" extra. The resultCode 2
                                                // branch of onActivityResult uses it to replace
                                                // exactly this row.
                                                intent.putExtra("position",current);

                                                // The reply is matched by its resultCode 2 in
                                                // onActivityResult; request code 120 itself is never
                                                // checked there.
                                                startActivityForResult(intent,120);
                                            }
                                        });
                                        TextView deleteText = view.findViewById(R.id.tv_delete);
                                        deleteText.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                                if (current == RecyclerView.NO_POSITION) return;
                                                //删除操作
                                                mListModifyProduct.remove(current);
                                                // Rows after the removed one are rebound so that
                                                // their positions shift down by one.
                                                mAdapter.notifyItemRemoved(current);
                                                mAdapter.notifyItemRangeChanged(current,mListModifyProduct.size());

                                            }
                                        });
                                    }
                                });






                            }
                        }
                        catch (Exception e){

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged. The form keeps its defaults, and a save
                        // from this state sends them with mInquiryId.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }


                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }


                });




    }

    //查询币种
    private  List<CoinListBean.DataEntity>  mListCoinType;
    /**
     * Fetches the currency list for the coin dialog. Until a "001" response replaces
     * mListCoinType, the list from init is empty, and tapping the currency view does nothing.
     */
    private void httpQueryCurrency() {

        ICurrencyService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);

        Map<String, String>  map =new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");


        apiService.queryCurrency(map).subscribeOn(Schedulers.io())  //在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程中
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean bean) {
                        String code = bean.getCode();
                        if (code.equals("001")){
                            // The server list replaces the empty list by reference. A null data
                            // field leaves the dialog disabled, because its null check fails.
                            mListCoinType = bean.getData();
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

    @Override
    protected void setEvent() {
        // Leaves without saving and without a confirmation; nothing typed so far is kept.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //成交概率
        rlModifyBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list field is read when the row is tapped, so the list delivered by
                // httpFindInquiryRequest is used once it has arrived. Before that, the dialog
                // shows the "无数据" toast.
                choseTransactionProbabilityDailog(tvModifyBusinessChanceTransactionProbabilityChose,mListDealProbability,R.layout.dailog_chose_transaction_probability);

            }
        });

        //购买意向时间
        rlModifyBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date, not on the date loaded from the server.
                showDatePickerDialog(ModifyBusinessChanceActivity.this,R.style.MyDatePickerDialogTheme,tvModifyBusinessChanceTimeChose,Calendar.getInstance());
            }
        });
        //预计成交时间
        rlPreDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also opens on today; the chosen date replaces mPreDate in unpadded form.
                showDatePickerDialog2(ModifyBusinessChanceActivity.this,R.style.MyDatePickerDialogTheme,tvPreDateInner,Calendar.getInstance());
            }
        });



        //选择客户
        rlModifyBusinessChanceChoseCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ModifyBusinessChanceActivity.this, ChoseCustomActivity.class);
                // The customer screen's answer is matched by resultCode 777 in onActivityResult,
                // not by request code 776.
                startActivityForResult(intent,776);
            }
        });

        //客户来源
        rlModifyBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the source dialog with the list from httpFindInquiryRequest, or shows
                // "无数据" when it is still empty or null.
                choseInquirySourceDailog(tvModifyBusinessChanceSourceInnner,mListCustomFrom,R.layout.dailog_chose_inquiry_source);
            }
        });

        //添加明细 modify
        rlModifyBusinessChanceModifyProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When rows already exist, the first row's currency name and id go to the add
                // screen. With no rows, it opens without currency extras.
                if (mListModifyProduct.size()>0){

                    //币种固定
                    OfferAddProductBean firstProductBean = mListModifyProduct.get(0);
                    String currencyName = firstProductBean.getCurrencyName();
                    int currencyId = firstProductBean.getCurrencyId();
                    MyLog.d("ljk","第二次添加产品 币种id"+currencyId);
                    Intent intent=new Intent(ModifyBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    intent.putExtra("currencyName",currencyName);
                    intent.putExtra("currencyId",currencyId);

                    // New products come back through resultCode 3 in onActivityResult and are
                    // appended to the list.
                    startActivityForResult(intent,886);
                }
                else{
                    Intent intent=new Intent(ModifyBusinessChanceActivity.this, BusinessAddProductActivity.class);
                    startActivityForResult(intent,886);
                }

            }
        });

        //币种
        tvModifyBusinessCoinTypeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other choice dialogs, an empty or null currency list gives no toast;
                // the tap simply does nothing.
                choseCoinTypeDailog(tvModifyBusinessCoinTypeRight,mListCoinType,R.layout.dailog_chose_currency);
            }
        });

        //这里的save 是真正的保存操作 --httpModifyInquiry()
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                //购买意向名称
                mName = etModifyBusinessChanceName.getText().toString();
                // Only an empty name is rejected; a name of spaces passes.
                if (mName.equals("")) {
                    ToastUtils.showShortToast("请填写购买意向名称");
                    return;
                }
                // Only -1 is rejected. That value comes from a customer-pick result without
                // "customId", while the initial 0 and any loaded id pass.
                if (mCustomId == -1) {
                    ToastUtils.showShortToast("请选择客户");
                    return;
                }
                //客户已经存了
                //意向数目
                mInquiryNo = etModifyBusinessChanceProductNumInner.getText().toString();

                //客户来源已经存了
                //预计成交金额
                if (!etModifyBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")) {
                    // Empty text keeps the amount loaded from the server. Text that is not a
                    // number, such as a lone ".", stops the save.
                    try {
                        // For example, "12.50" parses to 12.5, and "1e3" also parses, to 1000.0.
                        mPreAmount = Double.parseDouble(etModifyBusinessChanceExpectedTransactionSumInner.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请填写正确的预计成交金额");
                        return;
                    }
                }

                //预计成交时间已经变 onDateSet();
                //成交概率已经存了

                //备注
                mInquiryContent = etModifyBusinessChanceRemarkInner.getText().toString();

                // The dialogs, pickers and result handlers have already written the other fields,
                // so the request sends whatever those fields hold now.
                httpModifyInquiry();



            }
        });
    }
    /**
     * 选择币种类型
     * @param type1
     * @param layoutId
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> type1, int layoutId ){
        // Does nothing when the list is null or empty. Otherwise it shows a checklist dialog whose
        // confirm button copies the checked row into the currency fields.
        if (type1!=null && type1.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);

            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //得到数据并让adapter内的map集合中含有数据
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(type1, this);
            recyclerView.setAdapter(couponAdapter);
            // The four 25 values are the spacing around the custom view, in pixels, as
            // AlertDialog.setView takes them.
            dialog.setView(view,25,25,25,25);

            TextView mCancleTv = view.findViewById(R.id.tv_chose_currency_cancle);
            TextView mSureTv = view.findViewById(R.id.tv_chose_currency_sure);
            //取消
            mCancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //确定按钮的操作
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's map is keyed by row index and tells whether each row is
                    // checked. The loop reads it for every index of the list.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    // Each checked row overwrites the id and name, so the last checked row wins.
                    // For example, with rows 0 and 2 checked, the id and name come from row 2.
                    for (int i = 0; i <type1.size(); i++) {
                        //遍历map集合中的值,判断有勾选的项
                        if (map.get(i)){
                            String name = type1.get(i).getName();
                            mPreCurrencyName=name;
                            mPreCurrencyId=type1.get(i).getCurrencyId();
                            MyLog.d("ljk","选中的内容"+mPreCurrencyName);
                            choseContent.add(name);
                        }
                    }
                    // The names already collected are emitted on an IO thread, and the label is
                    // set back on the main thread. The dialog may be dismissed before the label
                    // changes.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            // One checked name is shown as-is. Two or more show the first name
                            // plus "等", the count and "人", for example "A等2人". With none checked,
                            // both the label and the stored id stay as they were.
                            if (size==1){
                                tv.setText(strings.get(0));
                            }
                            else if (size > 1 ){
                                tv.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //客户来源
    private void choseInquirySourceDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> type1, int layoutId) {
        // Same checklist flow as the currency dialog, but it writes mCustomFromId and shows "无数据"
        // when the list is null or empty.
        if (type1!=null && type1.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);

            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //得到数据并让adapter内的map集合中含有数据
            final CustomFromAdapter couponAdapter = new CustomFromAdapter(type1, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(view,25,25,25,25);

            TextView mCancleTv = view.findViewById(R.id.tv_chose_inquiry_source_cancle);
            TextView mSureTv = view.findViewById(R.id.tv_chose_inquiry_source_sure);
            //取消
            mCancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //确定按钮的操作
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for (int i = 0; i <type1.size(); i++) {
                        //遍历map集合中的值,判断有勾选的项
                        if (map.get(i)){
                            String name = type1.get(i).getName();
                            // The last checked row's id is the one kept. The label uses the first
                            // checked name and the total count.
                            mCustomFromId=type1.get(i).getId();
                            MyLog.d("ljk","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            if (size==1){
                                tv.setText(strings.get(0));
                            }
                            else if (size > 1 ){
                                tv.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else{
            ToastUtils.showShortToast("无数据");
        }
    }

    private void httpModifyInquiry() {
        // Builds the record fields and the product rows as two JSON strings, plus a flag telling
        // whether the product list differs from the loaded snapshot.
        JSONObject jsObject=new JSONObject();
        //创建意向产品集合
        JSONArray jsonArray=new JSONArray();
        //判断是否更改意向产品
        boolean changeBusinessProdt = isChangeBusinessProdt(mListCarryProduct, mListModifyProduct);
        //true没更改
        int isChangeInquiryProdt=0;
        // The helper returns true when nothing changed, so the flag is inverted: 1 means changed
        // and 0 unchanged. For example, after deleting one of three loaded rows the sizes are 3
        // and 2, the helper returns false, and 1 is sent.
        if (!changeBusinessProdt){
            isChangeInquiryProdt=1;
        }
        // With no rows, the array stays empty and is sent as "[]".
        if (mListModifyProduct.size()!=0){
            MyLog.d("ljk","报价产品数量"+mListModifyProduct.size());
            for (int i = 0; i <mListModifyProduct.size(); i++) {
                OfferAddProductBean bean = mListModifyProduct.get(i);

                int prodtId=bean.getProdtId();
                String  prodtName=bean.getProdtName();
                String prodtNo=bean.getProdtNo();
                // Price and quantity go out as the stored strings, which are empty for values
                // loaded as zero. The amount goes out as a double.
                String unitP=bean.getUnitPrice();
                //添加币种
                int currencyId = bean.getCurrencyId();
                String num=bean.getNum();
                double amount=bean.getAmount();
                MyLog.d("ljk", "产品id" + prodtId + "单价" + unitP+"币种"+currencyId);
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("prodtId", prodtId);
                    jsonObject.put("untPrice", unitP);
                    jsonObject.put("prodtName", prodtName);
                    jsonObject.put("prodtNo", prodtNo);
                    jsonObject.put("preQty", num);
                    jsonObject.put("totalPrice", amount);
                    // Each product's currency is sent under "currencyId1", separate from the
                    // record-level "currencyId" below.
                    jsonObject.put("currencyId1",currencyId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    // A failed put skips the whole product, because the object is added to the
                    // array only after all its keys are set.
                    e.printStackTrace();
                }
            }
        }

        // Every value comes from the m-fields. Dates are in DateUtils form when loaded and
        // untouched, or in picker form ("2024-5-6") after a pick.
        try {
            jsObject.put("name",mName);
            jsObject.put("customId",mCustomId);
            jsObject.put("inquiryId",mInquiryId);
            jsObject.put("inquiryNo",mInquiryNo);
            jsObject.put("customFromId",mCustomFromId);
            jsObject.put("tm",mTm);
            jsObject.put("preAmount",mPreAmount);
            jsObject.put("preDate",mPreDate);
            jsObject.put("dealProbabilityId",mDealProbabilityId);
            jsObject.put("inquiryContent",mInquiryContent);
            jsObject.put("currencyId",mPreCurrencyId);
            jsObject.put("currencyName",mPreCurrencyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        // The body holds the two JSON strings and the integer flag; the headers go in a separate
        // map as the service's first argument.
        Map<String,Object> map=new HashMap<>();

        map.put("appInquiryVo",jsObject.toString());
        map.put("inquiryProdt",jsonArray.toString());
        map.put("isChangeInquiryProdt",isChangeInquiryProdt);

        Map<String, String>  map2 =new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map2.put("token",token);
        map2.put("deviceId",GlobalVariable.DEVICEID);
        map2.put("Connection", "keep-alive");
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        apiService.editInquiry(map2,map).subscribeOn(Schedulers.io())  //在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程中
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {

                        String code = bean.getCode();
                        // A response without a code produces no message, and the screen stays
                        // open.
                        if (code!=null){
                            if (code.equals("001")){

                                ToastUtils.showShortToast("修改购买意向成功！");

                                //更新购买意向操作--跳转回购买意向页面--自定义广播进行通知
                                Intent intent=new Intent("com.leidiandian.broadcastreceiver.MODIFYBUSINESS");
                                sendBroadcast(intent);
                                finish();
                            }
                            else{
                                // Any other code shows the server's message and keeps the screen
                                // open, so the user can correct the form and save again.
                                ToastUtils.showShortToast(bean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the user gets no message and the
                        // screen stays open.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }


                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }


                });
    }

    //判断是否更改意向产品 true 没更改未修改
    private boolean isChangeBusinessProdt(List<OfferAddProductBean> list1,List<OfferAddProductBean> list2) {
        // Compares the two lists index by index with OfferAddProductBean.equals and returns true
        // only when the sizes match and every pair is equal. Two empty lists give true. The same
        // products in a different order give false whenever the beans at an index differ. The loop
        // runs through all pairs without stopping at the first mismatch.
        int size1 = list1.size();
        int size2 = list2.size();
        boolean b=false;
        if (size1==size2){
            b=true;
            for (int i = 0; i < size1; i++) {
                OfferAddProductBean bean1 = list1.get(i);
                OfferAddProductBean bean2 = list2.get(i);
                boolean equals = bean1.equals(bean2);
                b=b&&equals;
            }
        }

        return b;
    }


    /**
     * Filled by httpFindInquiryRequest and read by the source dialog when its row is tapped.
     */
    private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity>     mListCustomFrom;
    //修改购买意向界面初始化被查询
    private void httpFindInquiryRequest() {
        // Fetches the option lists for the probability and source dialogs; the header map is built
        // as in the other requests.
        IBusinessChanceService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);
        Map<String, String>  map =new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");


        apiService.findInquiryRequest(map).subscribeOn(Schedulers.io())  //在IO线程中进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回到主线程中
                .subscribe(new Observer<BusinessChanceInitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceInitBean bean) {

                        String code = bean.getCode();
                        // Only "001" replaces the two lists. Any other code keeps the empty lists
                        // from init, so both dialogs show "无数据".
                        if (code.equals("001")){
                            BusinessChanceInitBean.DataEntity data = bean.getData();
                            mListDealProbability = data.getListDealProbability();
                            mListCustomFrom=data.getListCustomFrom();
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

    //成交概率
    private  List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity>      mListDealProbability;
    /**
     * 弹窗
     * @param type1
     * @param layoutId
     */
    private void choseTransactionProbabilityDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> type1, int layoutId) {
        // Same checklist flow as the other choice dialogs. Confirming writes mDealProbabilityId,
        // and an empty or null list shows "无数据".
        if (type1!=null && type1.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);

            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //得到数据并让adapter内的map集合中含有数据
            final BussinessTransactionProbabilityAdapter couponAdapter = new BussinessTransactionProbabilityAdapter(type1, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(view,25,25,25,25);

            TextView mCancleTv = view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView mSureTv = view.findViewById(R.id.tv_chose_transaction_probability_sure);
            //取消
            mCancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //确定按钮的操作
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for (int i = 0; i <type1.size(); i++) {
                        //遍历map集合中的值,判断有勾选的项
                        if (map.get(i)){
                            String name = type1.get(i).getName();
                            // The last checked row's id is kept, while the label shows the first
                            // checked name and the count.
                            mDealProbabilityId=type1.get(i).getId();
                            MyLog.d("ljk","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            if (size==1){
                                tv.setText(strings.get(0));
                            }
                            else if (size > 1 ){
                                tv.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

        else{
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * 选择客户来源
     * @param type1
     * @param layoutId
     */
    private void choseCustomFormDailog(final TextView tv, final List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> type1, int layoutId ){
        // Runs the source checklist on the given layout and writes mCustomFromId on confirm. An
        // empty or null list shows "无数据".
        if (type1!=null && type1.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);

            RecyclerView recyclerView = view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //得到数据并让adapter内的map集合中含有数据
            final CustomFromAdapter couponAdapter = new CustomFromAdapter(type1, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(view,25,25,25,25);

            TextView mCancleTv = view.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView mSureTv = view.findViewById(R.id.tv_chose_transaction_probability_sure);
            //取消
            mCancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            //确定按钮的操作
            mSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for (int i = 0; i <type1.size(); i++) {
                        //遍历map集合中的值,判断有勾选的项
                        if (map.get(i)){
                            String name = type1.get(i).getName();
                            // As in the other dialogs, the last checked row decides the stored id.
                            mCustomFromId=type1.get(i).getId();
                            MyLog.d("ljk","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            if (size==1){
                                tv.setText(strings.get(0));
                            }
                            else if (size > 1 ){
                                tv.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        else{
            ToastUtils.showShortToast("无数据");
        }
    }


    /**
     * 购买意向时间
     * @param context
     * @param themeId
     * @param calendar
     */
    private void showDatePickerDialog(ModifyBusinessChanceActivity context, int themeId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(context, themeId, new DatePickerDialog.OnDateSetListener() {
            // The picker reports a zero-based month, hence the +1. Picking 6 May 1990 gives
            // i=1990, i1=4, i2=6, and the text "1990-5-6", with no zero padding.
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                //用户选择的日期：1990-05-06
                tv.setText(i  + "-" + (i1 + 1) + "-" + i2);
                // This unpadded text is what the save sends under "tm", replacing any value
                // formatted by DateUtils at load.
                mTm=i+ "-" + (i1 + 1) + "-" + i2;
                // The Date constructor takes the year minus 1900 and the same zero-based month.
                // The date and its DateUtils string are only logged here.
                Date date = new Date(i-1900, i1, i2);
                MyLog.d("ljk", "date" + date.toString());
                String s1 = DateUtils.parseDateToString2(date);
                MyLog.d("ljk","sdate"+s1);
            }
            // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * 预计成交时间
     * @param context
     * @param themeId
     * @param calendar
     */
    private void showDatePickerDialog2(ModifyBusinessChanceActivity context, int themeId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(context, themeId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                //用户选择的日期：1990-05-06
                tv.setText(i  + "-" + (i1 + 1) + "-" + i2);
                // The unpadded text replaces mPreDate and is sent under "preDate" at save, for
                // example "2024-12-31".
                mPreDate=i+ "-" + (i1 + 1) + "-" + i2;
                // Built only for the log lines below; it does not affect mPreDate.
                Date date = new Date(i-1900, i1, i2);
                MyLog.d("ljk", "date" + date.toString());
                String s1 = DateUtils.parseDateToString2(date);
                MyLog.d("ljk","sdate"+s1);


            }
            // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    /**
     * Replaced on each successful load and on each added product; the delete and edit paths only
     * notify it.
     */
    private OfferAddProductAdapter mAdapter;
    //第一次是空的
    private List<OfferAddProductBean> mListModifyProduct ;
    //原始数据的集合
    private List<OfferAddProductBean> mListCarryProduct ;
    /**
     * Results are told apart only by resultCode: 777 for a customer, 2 for an edited row and 3 for
     * a new row. Each branch catches every exception, so a null Intent or a missing string extra
     * silently drops that result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //返回客户id和客户名称
        if (resultCode==777){
            try {
                //回显客户
                mCustomId = data.getIntExtra("customId", -1);
                String name = data.getStringExtra("name");
                mCustomName = name;
                // mCustomName is updated even when the id is -1; the view keeps its old name in
                // that case.
                if (mCustomId!=-1){
                    tvModifyBusinessChanceChoseCustomerChose.setText(name);
                }
            }
            catch (Exception e){

            }


        }

        //第一次添加产品被编辑
        if (resultCode==2){
            try {
                //返回数据 添加到产品中 有更新
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                // The default is a float literal widened to 0.0 when no "amount" extra is present.
                double amount = data.getDoubleExtra("amount", 0f);
                String currencyName=data.getStringExtra("currencyName");
                //新加的币种
                int currencyId = data.getIntExtra("currencyId", -1);
                // Without a position extra this is -1, and set(-1) throws. The catch below then
                // drops the whole result.
                int position = data.getIntExtra("position", -1);
                MyLog.d("ljk","修改购买意向产品 币种id1"+currencyId);
                // An empty product name ignores the result; a null name throws and is dropped by
                // the catch.
                if (!prodtName.equals("")){
                    // A new bean replaces the old one in its place, so the loaded snapshot still
                    // holds the original object.
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName,currencyId);
                    //替换原来的-有更新
                    mListModifyProduct.set(position, bean);
                    //刷新列表
                    mAdapter.notifyDataSetChanged();
                }
            }
            catch (Exception e){

            }

        }

        //新添加的产品
        if (resultCode==3){
            try {
                //返回数据 添加到产品中 有更新
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                String num = data.getStringExtra("num");
                String unitPrice = data.getStringExtra("unitPrice");
                int prodtId = data.getIntExtra("prodtId", -1);
                double amount = data.getDoubleExtra("amount", 0f);
                String currencyName=data.getStringExtra("currencyName");
                // A missing currency id is stored as -1, the same value the load uses for rows
                // without a currency.
                int currencyId=data.getIntExtra("currencyId",-1);
                MyLog.d("ljk","修改购买意向产品 币种get id2"+currencyId);

                //直接往集合中添加
                if (!prodtName.equals("")){
                    // Only mListModifyProduct grows. The snapshot keeps its size, so any added row
                    // makes the save send the changed flag 1.
                    OfferAddProductBean bean=new OfferAddProductBean(prodtId,prodtName,prodtNo,unitPrice,num,amount,currencyName,currencyId);
                    //添加到列表中-有更新
                    mListModifyProduct.add(bean);
                    //数据回显更新
                    if (mListModifyProduct.size()>0){
                        // A new layout manager and adapter are created instead of notifying the
                        // old adapter. The row listeners below repeat the ones set up after the
                        // load and must be kept in step with them.
                        recycleviewModifyProduct.setLayoutManager(new LinearLayoutManager(ModifyBusinessChanceActivity.this));

                        mAdapter=new OfferAddProductAdapter(ModifyBusinessChanceActivity.this,mListModifyProduct, R.layout.activity_add_business_chance);
                        recycleviewModifyProduct.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, final int position) {
                                TextView ediText = view.findViewById(R.id.tv_edit);
                                ediText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the row's current index at tap time so rows that
                                        // shifted after a delete still open and remove the right
                                        // item.
                                        int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        //edit
                                        Intent intent=new Intent(ModifyBusinessChanceActivity.this, OfferModifyProductDetailActivity.class);
                                        OfferAddProductBean offerAddProductBean = mListModifyProduct.get(current);
                                        int prodtId=offerAddProductBean.getProdtId();
                                        String currencyName = offerAddProductBean.getCurrencyName();
                                        int currencyId=offerAddProductBean.getCurrencyId();
                                        MyLog.d("ljk","edit 币种id"+currencyId);
                                        String num=offerAddProductBean.getNum();
                                        String unitPrice=offerAddProductBean.getUnitPrice();
                                        double amount=offerAddProductBean.getAmount();
                                        intent.putExtra("prodtId",prodtId);
                                        intent.putExtra("num",num);
                                        intent.putExtra("unitPrice",unitPrice);
                                        intent.putExtra("currencyName",currencyName);
                                        intent.putExtra("amount",amount);
                                        // The index goes out and is expected back as "position" in
                                        // the resultCode 2 branch, which replaces this row.
                                        intent.putExtra("position",current);
                                        intent.putExtra("currencyId",currencyId);
                                        startActivityForResult(intent,120);
                                    }
                                });
                                TextView deleteText = view.findViewById(R.id.tv_delete);
                                deleteText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The current index is looked up again for deletion;
                                        // NO_POSITION, for a view no longer bound, makes the tap
                                        // do nothing.
                                        int current = recycleviewModifyProduct.getChildAdapterPosition(view);
                                        if (current == RecyclerView.NO_POSITION) return;
                                        //删除操作
                                        mListModifyProduct.remove(current);
                                        mAdapter.notifyItemRemoved(current);
                                        //更新被删除位置后面的
                                        mAdapter.notifyItemRangeChanged(current,mListModifyProduct.size());

                                    }
                                });
                            }
                        });
                    }

                }
            }
            catch (Exception e){

            }

        }


    }

    /**
     * Only calls the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        // Supplies the layout resource whose views the BindView fields refer to.
        return R.layout.activity_modify_business_chance;
    }


}
