/*
 * Lets a user record a sample sent to one customer, whose id and name arrive as intent extras.
 * init starts two background requests that fill the express-type and currency lists used by the
 * selection dialogs. setEvent wires rows to those dialogs, to a date picker and to the product
 * screen, and keeps a live total from three cost inputs. Products come back through
 * onActivityResult into mListSample, which AddSampleAdapter displays. The save button checks the
 * name and customer, copies every input into the m-prefixed members, and httpAddSample posts them
 * as a form of two JSON values, closing the screen on code "001".
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.drasavel.crm.ABKE.activity.sample.SampleAddSampleActivity;
import com.drasavel.crm.ABKE.activity.sample.SampleModifySampleDetailActivity;
import com.drasavel.crm.ABKE.adapter.AddSampleAdapter;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.adapter.ExpressTypeAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddSampleBean;
import com.drasavel.crm.ABKE.bean.AddSampleInitialBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
import com.drasavel.crm.ABKE.iservice.sample.ISampleService;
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

/**
 * 类描述：顾客通道添加样品
 */

public class CustomAddSampleActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_sample1)
    View vMySample1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.et_add_sample_name)
    EditText etAddSampleName;
    @Bind(R.id.tv_chose_custom)
    TextView tvChoseCustom;
    @Bind(R.id.iv_custom_chose_right)
    ImageView ivCustomChoseRight;
    @Bind(R.id.rl_chose_custom)
    RelativeLayout rlChoseCustom;
    @Bind(R.id.et_add_sample_num_inner)
    EditText etAddSampleNumInner;
    @Bind(R.id.rl_add_sample_add_product)
    RelativeLayout rlAddSampleAddProduct;
    @Bind(R.id.recycleview_sample)
    RecyclerView recycleviewSample;
    @Bind(R.id.v_add_sample_add_product_bellow)
    View vAddSampleAddProductBellow;
    @Bind(R.id.v_my_sample2)
    View vMySample2;
    @Bind(R.id.tv_add_sample_time_chose)
    TextView tvAddSampleTimeChose;
    @Bind(R.id.rl_add_send_sample_time)
    RelativeLayout rlAddSendSampleTime;
    @Bind(R.id.et_add_sample_track_num_inner)
    EditText etAddSampleTrackNumInner;
    @Bind(R.id.tv_add_sample_express_type_chose)
    TextView tvAddSampleExpressTypeChose;
    @Bind(R.id.rl_add_send_sample_express_type)
    RelativeLayout rlAddSendSampleExpressType;
    @Bind(R.id.et_add_sample_receiver_inner)
    EditText etAddSampleReceiverInner;
    @Bind(R.id.et_add_sample_receiver_postcode_inner)
    EditText etAddSampleReceiverPostcodeInner;
    @Bind(R.id.et_add_sample_receive_address_country_inner)
    EditText etAddSampleReceiveAddressCountryInner;
    @Bind(R.id.et_add_sample_receive_address_city_inner)
    EditText etAddSampleReceiveAddressCityInner;
    @Bind(R.id.et_add_sample_receive_address_street_inner)
    EditText etAddSampleReceiveAddressStreetInner;
    @Bind(R.id.et_add_sample_receive_address_inner)
    EditText etAddSampleReceiveAddressInner;
    @Bind(R.id.et_add_sample_remark_inner)
    EditText etAddSampleRemarkInner;
    @Bind(R.id.v_my_sample3)
    View vMySample3;
    @Bind(R.id.et_add_sample_cost_content)
    EditText etAddSampleCostContent;
    @Bind(R.id.tv_add_sample_coin_type_right)
    TextView tvAddSampleCoinTypeRight;
    @Bind(R.id.iv_add_business_coin_type_right)
    ImageView ivAddBusinessCoinTypeRight;
    @Bind(R.id.rl_pre_coin_chose)
    RelativeLayout rlPreCoinChose;
    @Bind(R.id.rl_add_sample_cost)
    RelativeLayout rlAddSampleCost;
    @Bind(R.id.et_add_transport_content)
    EditText etAddTransportContent;
    @Bind(R.id.tv_add_transport_coin_type_right)
    TextView tvAddTransportCoinTypeRight;
    @Bind(R.id.et_add_other_content)
    EditText etAddOtherContent;
    @Bind(R.id.tv_add_other_coin_type_right)
    TextView tvAddOtherCoinTypeRight;
    @Bind(R.id.et_add_sample_other_cost_instructe_inner)
    EditText etAddSampleOtherCostInstructeInner;
    @Bind(R.id.et_add_sample_total_cost_inner)
    EditText etAddSampleTotalCostInner;
    @Bind(R.id.tv_add_sample_total_cost_inner_right)
    TextView tvAddSampleTotalCostInnerRight;
    @Bind(R.id.v_my_sample4)
    View vMySample4;
    @Bind(R.id.v_add_sample_remark_bellow)
    View vAddSampleRemarkBellow;
    @Bind(R.id.et_add_customer_pay_content)
    EditText etAddCustomerPayContent;
    @Bind(R.id.tv_add_customer_pay_cost_coin_type_right)
    TextView tvAddCustomerPayCostCoinTypeRight;
    @Bind(R.id.rl_add_sample_base_info)
    LinearLayout rlAddSampleBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;


    /**
     * init replaces this with an empty list, and httpQueryCurrency fills it on code "001". Until
     * then the currency dialog finds it empty and shows its no-data toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;//所有的币种集合
    /**
     * Null until httpFindSampleRequest succeeds; choseExpressTypeDailog treats null the same as
     * empty.
     */
    private List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> mListExpressType;//所有的快递形式
    private String mName = "";// 样品名称
    private String mSendOutTm = ""; //发出日期
    /**
     * Set by the express dialog to the id of the last selected entry; 0 is sent when nothing was
     * chosen.
     */
    private int mExpressTypeId = 0;//快递形式Id
    private String mSampleNo = ""; //样品编号
    private String mReceiver = "";// 收货人
    private String mRecvPostcode = ""; //邮政编码
    private String mRecvCountry = "";// 国家
    private String mRecvCity = "";//城市
    private String mRecvStreet = "";//街道
    private String mRecvAddr = ""; //收货地址
    private String mRmk = "";//备注

    /**
     * These submitted amounts are copied from the inputs only on save, and only from non-empty
     * inputs. An empty input keeps the previous value, which is 0 at start.
     */
    private double mProdtCost = 0; //样品成本价格
    private double mFreightCost = 0;//运输费用
    private double mOtherCost = 0;//其他费用
    private String mOtherCostExplain = "";//其他费用说明
    /**
     * Taken from the total input on save, not re-added from the three costs.
     */
    private double mCost = 0; //货款总金额
    private double mSelfPay = 0; //客户支付成本
    /**
     * Products in display order. New ones are appended; an edited one is removed and re-appended
     * at the end.
     */
    private List<AddSampleBean> mListSample;//产品集合
    /**
     * Null until the first product arrives with result code 3.
     */
    private AddSampleAdapter mAdapter;
    private String mExpressNo = "";//快递单号
    /**
     * Holds only the amount of the most recently added product.
     */
    private double mAmountRmb = 0;//产品总金额
    /**
     * All three currency ids start at 1 and are written together only by the currency dialog, so
     * once a currency is picked they hold the same value.
     */
    private int mCurrencyId1 = 1;//样品成本币种
    private int mCurrencyId2 = 1;//运输成本币种
    private int mCurrencyId3 = 1;//其他成本币种
    /**
     * Overwritten with the picked name before it is shown on the total's label.
     */
    private String mCurrencyName = "美元";
    /**
     * Live-total state, kept apart from the submitted amounts. Each watcher replaces its own term
     * and recomputes mDCost from all three, so an input that is never touched counts as 0.0.
     */
    private double mDCost = 0.0; // 总金额
    private double mDSampleCost = 0.0;//手动输入的 样品成本货款
    private double mDFreightCost = 0.0;//运费
    private double mDOtherCost = 0.0;//其他的费用

    /**
     * 0 stands for no customer, and the save handler refuses to send with it.
     */
    private int mCustomId = 0; //客户ID
    private String mCustomName = ""; // 客户名称

    /**
     * Layout id handed to the base class; the same id is passed to AddSampleAdapter when products
     * are shown.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_sample;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields after the base onCreate returns; init binds again, which assigns
        // the same views a second time.
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // All setup sits in one try block with an empty catch, so any exception stops the rest of
        // init and shows nothing.
        try {
            ButterKnife.bind(this);
            hintTitileBar();
            navTitleTextview.setText("添加样品");
            mListCoinType = new ArrayList<>();
            mListSample = new ArrayList<>();

            Intent intent = getIntent();
            // A missing customId extra yields 0, which the save handler later rejects with a
            // toast.
            mCustomId = intent.getIntExtra("customId", 0);
            mCustomName = intent.getStringExtra("customName");
            tvChoseCustom.setText(mCustomName);
            // The arrow is hidden and rlChoseCustom gets no click listener in this class, so the
            // customer stays the one passed in.
            ivCustomChoseRight.setVisibility(View.INVISIBLE);
            // Both requests run asynchronously. Until each one answers, its dialog finds no list
            // and shows the no-data toast instead.
            httpFindSampleRequest(); //获取添加样品初始化数据（快递形式）
            httpQueryCurrency(); // 查询币种
        } catch (Exception e) {

        }


    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only the sample-cost row opens the currency dialog, and its choice is applied to every
        // cost label.
        rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog1(tvAddSampleCoinTypeRight, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        rlAddSendSampleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Calendar makes today the picker's starting date each time, rather than
                // the previously chosen date.
                Calendar calendar = Calendar.getInstance();
                showDatePickerDialog(CustomAddSampleActivity.this, R.style.MyDatePickerDialogTheme, tvAddSampleTimeChose, calendar);
            }
        });

        rlAddSendSampleExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the transaction-probability dialog layout; choseExpressTypeDailog looks
                // up its cancel and confirm ids in that layout.
                choseExpressTypeDailog(tvAddSampleExpressTypeChose, mListExpressType, R.layout.dailog_chose_transaction_probability);
            }
        });

        rlAddSampleAddProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 886 is passed, but onActivityResult acts on the result code; the
                // product screen's result 3 appends a product.
                Intent intent = new Intent(CustomAddSampleActivity.this, SampleAddSampleActivity.class);
                startActivityForResult(intent, 886);
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order: name first, then customer. Each failure shows a toast and
                // returns before any other input is read or sent.
                mName = etAddSampleName.getText().toString();
                if (mName.equals("")) {
                    Toast.makeText(CustomAddSampleActivity.this, "请填写样品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCustomId == 0) {
                    Toast.makeText(CustomAddSampleActivity.this, "请选择客户", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text inputs are copied as they are. The send date is read from the label the
                // picker fills, so it is empty if no date was picked.
                mSampleNo = etAddSampleNumInner.getText().toString();
                mSendOutTm = tvAddSampleTimeChose.getText().toString(); //发出日期
                mExpressNo = etAddSampleTrackNumInner.getText().toString();// 快递单号
                mReceiver = etAddSampleReceiverInner.getText().toString();
                mRecvPostcode = etAddSampleReceiverPostcodeInner.getText().toString();
                mRecvCountry = etAddSampleReceiveAddressCountryInner.getText().toString();
                mRecvCity = etAddSampleReceiveAddressCityInner.getText().toString();
                mRecvStreet = etAddSampleReceiveAddressStreetInner.getText().toString();
                mRecvAddr = etAddSampleReceiveAddressInner.getText().toString();
                mRmk = etAddSampleRemarkInner.getText().toString();
                // Each amount is parsed only when its input is non-empty. Text such as "abc"
                // throws NumberFormatException, which shows a toast and aborts the save. Amounts
                // parsed before the bad one keep their new values in the fields.
                try {
                    if (!etAddSampleCostContent.getText().toString().equals("")) {
                        mProdtCost = Double.parseDouble(etAddSampleCostContent.getText().toString());
                    }
                    if (!etAddTransportContent.getText().toString().equals("")) {
                        mFreightCost = Double.parseDouble(etAddTransportContent.getText().toString());
                    }
                    if (!etAddOtherContent.getText().toString().equals("")) {
                        mOtherCost = Double.parseDouble(etAddOtherContent.getText().toString());
                    }
                    // The total comes from its own input, so it reflects both the watchers' sum
                    // and any manual edit.
                    if (!etAddSampleTotalCostInner.getText().toString().equals("")) {
                        mCost = Double.parseDouble(etAddSampleTotalCostInner.getText().toString());
                    }
                    if (!etAddCustomerPayContent.getText().toString().equals("")) {
                        mSelfPay = Double.parseDouble(etAddCustomerPayContent.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(CustomAddSampleActivity.this, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                mOtherCostExplain = etAddSampleOtherCostInstructeInner.getText().toString(); // 其他费用的说明
                // Reached only after every check and parse has passed.
                httpAddSample();
            }
        });
        // 样品成本输入监听，重新计算总金额
        etAddSampleCostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化之前的文本
                MyLog.d("crm", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s 变化之后的文本   count是输入字符数
                MyLog.d("crm", "输入文字中的状态，count是输入字符数");
                MyLog.d("crm", etAddSampleCostContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s 输入文本后的结果
                MyLog.d("crm", "输入文字后的状态");
                // Recomputes the total on every edit. For example, sample cost 12.5 with freight 3
                // and other untouched gives 12.5 + 3.0 + 0.0 = 15.5, written as "15.5". Empty or
                // non-numeric text, including clearing the input, shows a toast and counts as 0.0.
                String trim = s.toString();
                try {
                    mDSampleCost = Double.parseDouble(trim);
                } catch (Exception e) {
                    Toast.makeText(CustomAddSampleActivity.this, "请输入正确的样品成本价格", Toast.LENGTH_SHORT).show();
                    mDSampleCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                // Writing the total input does not trigger any of these watchers, since none is
                // attached to it.
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });

        etAddTransportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化之前的文本
                MyLog.d("crm", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s 变化之后的文本   count是输入字符数
                MyLog.d("crm", "输入文字中的状态，count是输入字符数");
                MyLog.d("crm", etAddTransportContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s 输入文本后的结果
                MyLog.d("crm", "输入文字后的状态");
                String trim = s.toString();
                try {
                    // As with sample cost, this replaces the freight term rather than adding to
                    // it, so retyping a value never counts it twice.
                    mDFreightCost = Double.parseDouble(trim);
                } catch (Exception e) {
                    Toast.makeText(CustomAddSampleActivity.this, "请输入正确的运输成本价格", Toast.LENGTH_SHORT).show();
                    mDFreightCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }
        });
        etAddOtherContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化之前的文本
                MyLog.d("crm", "输入文本之前的状态");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s 变化之后的文本   count是输入字符数
                MyLog.d("crm", "输入文字中的状态，count是输入字符数");
                // 样品成本、运费和其他成本相加得总价
                String trim = s.toString();
                // Unlike the other two watchers, this one recomputes in onTextChanged; s already
                // holds the new text there, so the sum is the same as it would be after the
                // change.
                try {
                    mDOtherCost = Double.parseDouble(trim);
                } catch (Exception e) {
                    Toast.makeText(CustomAddSampleActivity.this, "请输入正确的其他成本价格", Toast.LENGTH_SHORT).show();
                    mDOtherCost = 0.0;
                }
                mDCost = mDSampleCost + mDFreightCost + mDOtherCost;
                etAddSampleTotalCostInner.setText(String.valueOf(mDCost));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s 输入文本后的结果
                MyLog.d("crm", "输入文字后的状态");
            }
        });
    }

    /**
     * 方法功能描述 :选择币种
     */
    private void choseCoinTypeDailog1(final TextView tv, final List<CoinListBean.DataEntity> listDatas, int layoutId) {
        // A null or empty list shows a toast instead of a dialog, which is what happens until
        // httpQueryCurrency has stored its list.
        if (listDatas != null && listDatas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View nothanksView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) nothanksView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(listDatas, this);
            recyclerView.setAdapter(couponAdapter);
            // The four 25 values are the padding, in pixels, around the content view inside the
            // dialog.
            dialog.setView(nothanksView, 25, 25, 25, 25);
            TextView tv_cancle = (TextView) nothanksView.findViewById(R.id.tv_chose_currency_cancle);
            TextView tv_makesure = (TextView) nothanksView.findViewById(R.id.tv_chose_currency_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_makesure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by list position, and the loop reads it for every
                    // index, so it expects an entry for each position.
                    Map<Integer, Boolean> isSelected = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();// 选中的内容集合
                    // Each selected entry overwrites the currency name, all three ids and the four
                    // labels, so when several are selected the last one wins.
                    for (int i = 0; i < listDatas.size(); i++) {
                        if (isSelected.get(i)) {
                            String name = listDatas.get(i).getName();
                            mCurrencyName = name;
                            mCurrencyId1 = listDatas.get(i).getCurrencyId();
                            mCurrencyId2 = mCurrencyId1;
                            mCurrencyId3 = mCurrencyId1;
                            tvAddTransportCoinTypeRight.setText(name);
                            tvAddOtherCoinTypeRight.setText(name);
                            tvAddCustomerPayCostCoinTypeRight.setText(name);
                            tvAddSampleTotalCostInnerRight.setText(mCurrencyName);
                            MyLog.d("crm", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    // The chosen names are emitted on an io thread and applied to tv on the main
                    // thread. One name is shown as it is; several show the first name followed by
                    // the count; none leaves tv unchanged.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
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
                    // Dismisses without waiting for that emission, so tv may update just after the
                    // dialog has closed.
                    dialog.dismiss();
                }
            });

            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 描述：添加样品
     */
    private void httpAddSample() {
        // Builds two JSON values: the sample object, with fixed placeholders (an empty inquiryName
        // and sampleId 0), and an array holding one object per product in mListSample order.
        JSONObject dataJson = new JSONObject();
        JSONArray arrayProduct = new JSONArray();
        try {
            dataJson.put("name", mName);
            dataJson.put("customId", mCustomId);// 客户Id
            dataJson.put("inquiryName", ""); // 发自询盘名称
            dataJson.put("sampleNo", mSampleNo);
            dataJson.put("sampleId", 0);// (传0)
            dataJson.put("sendOutTm", mSendOutTm);
            dataJson.put("expressNo", mExpressNo);// 快递单号
            dataJson.put("expressTypeId", mExpressTypeId);
            dataJson.put("receiver", mReceiver);
            dataJson.put("recvPostcode", mRecvPostcode);
            dataJson.put("recvCountry", mRecvCountry);
            dataJson.put("recvCity", mRecvCity);
            dataJson.put("recvStreet", mRecvStreet);
            dataJson.put("recvAddr", mRecvAddr);
            dataJson.put("prodtCost", mProdtCost); //样品成本价格
            dataJson.put("freightCost", mFreightCost);//运费
            dataJson.put("otherCost", mOtherCost);//其他费用
            dataJson.put("otherCostExplain", mOtherCostExplain);//其他费用说明
            dataJson.put("cost", mCost);  //货款总金额
            dataJson.put("rmk", mRmk);
            dataJson.put("selfPay", mSelfPay);  //客户支付货款
            dataJson.put("currencyId1", mCurrencyId1);
            dataJson.put("currencyId2", mCurrencyId2);
            dataJson.put("currencyId3", mCurrencyId3);
            // An empty product list sends the empty array [].
            if (mListSample.size() != 0) {
                MyLog.d("crm", "报价产品数量" + mListSample.size());
                for (int i = 0; i < mListSample.size(); i++) {
                    AddSampleBean sampleBean = mListSample.get(i);
                    int prodtId = sampleBean.getProdtId();
                    String prodtName = sampleBean.getProdtName();
                    String prodtNo = sampleBean.getProdtNo();
                    // The bean keeps num as a string, and it must parse as an integer.
                    // Integer.parseInt throws NumberFormatException otherwise, and that is not a
                    // JSONException, so neither catch below handles it.
                    int num = Integer.parseInt(sampleBean.getNum());
                    double amountRmb = sampleBean.getAmountRmb();
                    JSONObject objectProduct = new JSONObject();
                    try {
                        objectProduct.put("prodtId", prodtId);
                        objectProduct.put("prodtName", prodtName);
                        objectProduct.put("prodtNo", prodtNo);// 产品编号
                        objectProduct.put("num", num);// 产品数量
                        objectProduct.put("amountRmb", amountRmb);//产品总金额
                        arrayProduct.put(objectProduct);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is a form, two key=value pairs joined by "&", with the values form-encoded
        // (UTF-8). For example, before encoding: appSampleVo={"name":"A",...}&sampleProdt=[].
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "appSampleVo=" + escapeValue(dataJson.toString()) + "&sampleProdt=" + escapeValue(arrayProduct.toString()));
        // Map passed with every request in this class alongside the body: the stored token (empty
        // string if none), the global device id, and a keep-alive entry.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddSampleActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(CustomAddSampleActivity.this).getAPIService(ISampleService.class);
        // The result arrives on the main thread, so the handlers below can touch views directly.
        Observable<BaseResponeBean> observable = iSampleService.addSample(map, body);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("crm", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean contactsMeBean) {
                // A null code ends handling silently. "001" counts as success; any other code
                // shows the server's message and keeps the screen open for another try.
                String code = contactsMeBean.getCode();
                if (code == null) {
                    return;
                }
                switch (code) {
                    case "001":
                        Toast.makeText(CustomAddSampleActivity.this, "添加样品成功！", Toast.LENGTH_SHORT).show();
                        // 发送添加样品的广播
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDSAMPLE");
                        // Sends an implicit broadcast with no extras, then closes this screen.
                        sendBroadcast(intent);
                        finish();
                        break;
                    default:
                        Toast.makeText(CustomAddSampleActivity.this, contactsMeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        break;
                }
            }


            @Override
            public void onError(Throwable e) {
                // Network or parse failures are only logged, and the user sees no message.
                Log.d("crm", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("crm", "onComplete()");
            }
        });
    }

    /**
     * 描述：获取添加样品初始化数据（快递形式）
     */
    private void httpFindSampleRequest() {
        // Called once from init; of the returned data, only the express-type list is kept.
        ISampleService iSampleService = HRetrofitNetHelper.getInstance(CustomAddSampleActivity.this).getAPIService(ISampleService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddSampleActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        String deviceId = GlobalVariable.DEVICEID;
        map.put("token", token);
        map.put("deviceId", deviceId);
        map.put("Connection", "keep-alive");
        Observable<AddSampleInitialBean> findSampleRequest = iSampleService.findSampleRequest(map);
        findSampleRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddSampleInitialBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("crm", "onSubscribe()");
            }

            @Override
            public void onNext(AddSampleInitialBean beansBean) {
                // On "001" the list replaces mListExpressType; any other code leaves it null.
                switch (beansBean.getCode()) {
                    case "001":
                        AddSampleInitialBean.DataEntity data = beansBean.getData();
                        //快递形式的数据集合
                        mListExpressType = data.getListExpressType();
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onError(Throwable e) {
                Log.d("crm", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("crm", "onComplete()");
            }
        });
    }

    /**
     * 描述：查询币种
     */
    private void httpQueryCurrency() {
        // Called once from init; on success the server's list replaces the empty list that init
        // created.
        ICurrencyService iCurrencyService = HRetrofitNetHelper.getInstance(CustomAddSampleActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomAddSampleActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        String deviceId = GlobalVariable.DEVICEID;
        map.put("token", token);
        map.put("deviceId", deviceId);
        map.put("Connection", "keep-alive");
        iCurrencyService.queryCurrency(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CoinListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("crm", "onSubscribe()");
            }

            @Override
            public void onNext(CoinListBean coinListBean) {
                switch (coinListBean.getCode()) {
                    case "001":
                        mListCoinType = coinListBean.getData();
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onError(Throwable e) {
                Log.d("crm", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("crm", "onComplete()");
            }
        });
    }


    /**
     * 方法功能描述 :快递形式选择
     */
    private void choseExpressTypeDailog(final TextView tv, final List<AddSampleInitialBean.DataEntity.ListExpressTypeEntity> listDatas, int layoutId) {
        // Same flow as the currency dialog, but with the express adapter and the
        // transaction-probability layout ids.
        if (listDatas != null && listDatas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View nothanksView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) nothanksView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final ExpressTypeAdapter couponAdapter = new ExpressTypeAdapter(listDatas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(nothanksView, 25, 25, 25, 25);
            TextView tv_cancle = (TextView) nothanksView.findViewById(R.id.tv_chose_transaction_probability_cancle);
            TextView tv_makesure = (TextView) nothanksView.findViewById(R.id.tv_chose_transaction_probability_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_makesure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> isSelected = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();// 选中的内容集合
                    // With several rows selected, mExpressTypeId ends as the last selected id,
                    // while the label shows the first name plus the count.
                    for (int i = 0; i < listDatas.size(); i++) {
                        if (isSelected.get(i)) {
                            String name = listDatas.get(i).getName();
                            mExpressTypeId = listDatas.get(i).getId();
                            MyLog.d("crm", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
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
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 方法功能描述 :发送日期选择
     */
    private void showDatePickerDialog(CustomAddSampleActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间
                String timeChosed = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth; //时间的字符串
                // The month from the picker is zero-based, hence the +1. Values are not
                // zero-padded, so monthOfYear 0 with day 7 gives a string ending in "-1-7".
                tv.setText(timeChosed);
                // Also kept in mSendOutTm, though the save handler reads the label again anyway.
                mSendOutTm = timeChosed;
                // This deprecated Date constructor counts years from 1900, hence year - 1900; the
                // resulting date is only logged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("crm", "date" + date.toString());
                MyLog.d("crm", "sdate" + DateUtils.parseDateToString2(date));
            }
            // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Acts on the result code, not the request code: 2 replaces an edited product, 3 appends a new
     * one, and any other code only reaches super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                int position = data.getIntExtra("position", -1);
                String num = data.getStringExtra("num");
                double amountRmb = data.getDoubleExtra("amountRmb", 0);
                // A null prodtName throws here, and the empty catch drops it. A non-empty name
                // removes the row at position and appends the edited bean, so an edited product
                // moves to the bottom. A position of -1 makes remove throw before anything is
                // added.
                if (!prodtName.equals("")) {
                    AddSampleBean bean = new AddSampleBean(prodtName, prodtNo, prodtId, num, amountRmb);
                    mListSample.remove(position);
                    mListSample.add(bean);
                    // mAdapter exists only after a result with code 3 has arrived.
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }
        }
        if (resultCode == 3) {
            try {
                String prodtName = data.getStringExtra("prodtName");
                String prodtNo = data.getStringExtra("prodtNo");
                int prodtId = data.getIntExtra("prodtId", -1);
                String num = data.getStringExtra("num");
                mAmountRmb = data.getDoubleExtra("amountRmb", 0);
                // The new product is stored with its amount, and mAmountRmb keeps only this latest
                // value.
                AddSampleBean sampleBean = new AddSampleBean(prodtName, prodtNo, prodtId, num, mAmountRmb);
                mListSample.add(sampleBean);
                if (mListSample.size() > 0) {
                    // Each append builds a fresh layout manager and adapter over the same list and
                    // attaches the click listener again.
                    recycleviewSample.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new AddSampleAdapter(CustomAddSampleActivity.this, mListSample, R.layout.activity_add_sample);
                    recycleviewSample.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int position) {
                            TextView edit = (TextView) view.findViewById(R.id.tv_edit);
                            edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CustomAddSampleActivity.this, SampleModifySampleDetailActivity.class);
                                    AddSampleBean addSampleBean = mListSample.get(position);
                                    int prodtId = addSampleBean.getProdtId();
                                    String num = addSampleBean.getNum();
                                    intent.putExtra("position", position);
                                    intent.putExtra("prodtId", prodtId);
                                    intent.putExtra("num", num);
                                    // Request code 120 is never checked; the edit screen's result
                                    // 2, together with its position extra, drives the replacement.
                                    startActivityForResult(intent, 120);
                                }
                            });
                            TextView delet = (TextView) view.findViewById(R.id.tv_delete);
                            delet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes the row at the captured position;
                                    // notifyItemRangeChanged then rebinds the later rows so their
                                    // shown positions follow.
                                    mListSample.remove(position);
                                    mAdapter.notifyItemRemoved(position);
                                    //刷新被删除数据，以及其后面的数据
                                    mAdapter.notifyItemRangeChanged(position, mListSample.size());
                                }
                            });
                        }
                    });
                }
                MyLog.d("crm", "名称" + prodtName + "数量" + num);
            } catch (Exception e) {

            }

        }
        // super runs after the local handling, for every result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //销毁activity的时候 解绑ButterKnife
    @Override
    protected void onDestroy() {
        // Clears every bound view field through the binder before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
