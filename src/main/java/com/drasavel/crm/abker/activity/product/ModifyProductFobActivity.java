/*
 * Lets the user edit one FOB quote entry (minimum order quantity, unit price and currency) and
 * returns the edited entry to the caller. The entry arrives as an AddProductFobBean in the
 * launching Intent. init attaches the price-precision watcher, starts the currency request and
 * fills the form from the Intent; setEvent then wires the back, currency-picker and confirm
 * buttons. httpQueryCurrency stores the currency list in mListCoinType, which the picker dialog
 * reads; the dialog writes the chosen name and id into mCurrencyName and mCurrencyId. Confirm
 * packs the fields and the stored position into a result Intent and finishes.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddProductFobBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.utils.BaseUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModifyProductFobActivity extends BaseActivity {

    @BindView(R.id.iv_modify_fob_back)
    ImageView ivModifyFobBack;
    @BindView(R.id.tv_modify_fob)
    TextView tvModifyFob;
    @BindView(R.id.tv_modify_fob_sure)
    TextView tvModifyFobSure;
    @BindView(R.id.rl_modify_fob)
    RelativeLayout rlModifyFob;
    @BindView(R.id.v_j4)
    View vJ4;
    @BindView(R.id.tv_modify_product_fob_min_subscrib)
    TextView tvModifyProductFobMinSubscrib;
    @BindView(R.id.v_modify_product_fob_min_subscrib1)
    View vModifyProductFobMinSubscrib1;
    @BindView(R.id.et_modify_product_fob_min_subscrib)
    EditText etModifyProductFobMinSubscrib;
    @BindView(R.id.rl_modify_product_fob_min_subscrib)
    RelativeLayout rlModifyProductFobMinSubscrib;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.tv_modify_product_fob_unit_price)
    TextView tvModifyProductFobUnitPrice;
    @BindView(R.id.v_modify_product_fob_unit_price1)
    View vModifyProductFobUnitPrice1;
    @BindView(R.id.et_modify_product_fob_unit_price)
    EditText etModifyProductFobUnitPrice;
    @BindView(R.id.tv_modify_product_fob_currency)
    TextView tvModifyProductFobCurrency;
    @BindView(R.id.iv_modify_product_fob_currency_chose)
    ImageView ivModifyProductFobCurrencyChose;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.rl_modify_product_fob_unit_price)
    RelativeLayout rlModifyProductFobUnitPrice;
    @BindView(R.id.v_j3)
    View vJ3;
    /**
     * Currencies offered by the picker; starts empty and is replaced only when the currency
     * request answers with code "001", so until then the picker shows only its no-data toast.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    private String mMinNum = "";
    private String mFobUnitPrice = "";
    /**
     * Currency id sent back on confirm; initData overwrites it with the incoming bean's id, and
     * the picker overwrites it again with the last checked currency.
     */
    private int mCurrencyId = 1;
    private String mCurrencyName = "美元";//默认美元
    /**
     * Index read from the "position" extra and returned unchanged on confirm, so the caller can
     * tell which entry was edited; -1 when the extra is absent.
     */
    private int mPosition = -1;
    /**
     * Most digits the unit price field keeps after the decimal point, enforced by watcher.
     */
    private static final int ACCURACYNUM = 4;//小数点后几位

    @Override
    protected void init() {
        hintTitleBar();
        mListCoinType = new ArrayList<>();
        // Attaching the watcher before initData means a price copied from the bean is also cut to
        // ACCURACYNUM decimals.
        etModifyProductFobUnitPrice.addTextChangedListener(watcher);//设置小数精度
        // The request runs asynchronously, so the currency list can still be empty the first time
        // the user opens the picker.
        httpQueryCurrency();// 获取币种
        initData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_product_fob;
    }

    /**
     * Copies the incoming bean into the form, skipping any text whose value
     * BaseUtils.dealStringEmpty turns into "", so the layout's own text stays for those fields.
     */
    private void initData() {
        Intent intent = getIntent();
        AddProductFobBean bean = (AddProductFobBean) intent.getSerializableExtra("fobBean");
        mPosition = intent.getIntExtra("position", -1);
        String minNum = bean.getMinNum();
        String fobUnitPrice = bean.getFobUnitPrice();
        String currencyName = bean.getCurrencyName();
        String dealMinNum = BaseUtils.dealStringEmpty(minNum);
        String dealFobUnitPrice = BaseUtils.dealStringEmpty(fobUnitPrice);
        String dealCurrencyName = BaseUtils.dealStringEmpty(currencyName);
        if (!dealMinNum.equals("")) {
            etModifyProductFobMinSubscrib.setText(minNum);
        }
        if (!dealFobUnitPrice.equals("")) {
            etModifyProductFobUnitPrice.setText(fobUnitPrice);
        }
        if (!dealCurrencyName.equals("")) {
            tvModifyProductFobCurrency.setText(currencyName);
        }
        // The id is copied as is, without the empty check applied to the text values.
        mCurrencyId = bean.getCurrencyId();
    }

    @Override
    protected void setEvent() {
        ivModifyFobBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivModifyProductFobCurrencyChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListCoinType is read at click time, so a list that arrived after setEvent ran
                // is still used.
                choseCoinTypeDailog(tvModifyProductFobCurrency, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //确定按钮
        tvModifyFobSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three values are read only at confirm time, so the currency name is whatever
                // the TextView shows, whether it was set by initData, the picker or the layout.
                mMinNum = etModifyProductFobMinSubscrib.getText().toString();
                mFobUnitPrice = etModifyProductFobUnitPrice.getText().toString();
                mCurrencyName = tvModifyProductFobCurrency.getText().toString();
                // The empty checks run in order, so only the first missing field is reported; the
                // currency is not checked.
                if (mMinNum.equals("")) {
                    ToastUtils.showShortToast("请输入最小起订量");
                    return;
                } else if (mFobUnitPrice.equals("")) {
                    ToastUtils.showShortToast("请输入FOB报价(单价)");
                    return;
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("fobModifyBean", new AddProductFobBean(mMinNum, mFobUnitPrice, mCurrencyId, mCurrencyName));
                    intent.putExtra("position", mPosition);
                    // Returns the edited bean under "fobModifyBean" and the original position with
                    // result code 124, which the caller has to match.
                    setResult(124, intent);
                    finish();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询币种
     */
    private void httpQueryCurrency() {
        // Builds the form map from the saved token (empty string when none is stored), the global
        // device id and a keep-alive entry, then runs queryCurrency on an IO thread and delivers
        // the result on the main thread.
        ICurrencyService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> mapParams = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapParams.put("token", token);
        mapParams.put("deviceId", GlobalVariable.DEVICEID);
        mapParams.put("Connection", "keep-alive");
        service.queryCurrency(mapParams).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        // Only a response code of "001" replaces the list; other codes and errors
                        // keep the previous list, and errors are only logged.
                        if (coinListBean.getCode().equals("001")) {
                            mListCoinType = coinListBean.getData();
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

    /*
      执行币种对话框
       */
    private void choseCoinTypeDailog(TextView textView, List<CoinListBean.DataEntity> dataEntities, int layout) {
        // Shows a dialog listing the currencies through CoinTypeAdapter when the list is
        // non-empty, otherwise only a toast; the final locals let the click listeners reach the
        // arguments.
        final List<CoinListBean.DataEntity> listData = dataEntities;
        final TextView tv = textView;
        if (listData == null || listData.size() <= 0) {
            ToastUtils.showShortToast("无数据");
        } else {
            final AlertDialog dialog = new AlertDialog.Builder(ModifyProductFobActivity.this).create();
            View view = View.inflate(ModifyProductFobActivity.this, layout, null);
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            rv.setLayoutManager(new LinearLayoutManager(ModifyProductFobActivity.this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(listData, ModifyProductFobActivity.this);
            rv.setAdapter(couponAdapter);
            // Pads the dialog's content view by 25 on each side.
            dialog.setView(view, 25, 25, 25, 25);
            TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);

            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //确定按钮
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getMap gives the checked state per adapter position, indexed the same way as
                    // listData.
                    Map<Integer, Boolean> mapBoolean = couponAdapter
                            .getMap();
                    final List<String> choseContent = new ArrayList<>();
                    String tempChose = "";
                    // Every checked row overwrites mCurrencyName and mCurrencyId, so with several
                    // rows checked the last one in list order wins, while the label shows the
                    // first. E.g. with rows 0 and 2 checked, the id comes from row 2 and the label
                    // shows row 0's name followed by the count 2.
                    for (int i = 0; i < listData.size(); i++) {
                        if (mapBoolean.get(i)) {
                            tempChose = listData.get(i).getName();
                            mCurrencyName = listData.get(i).getName();
                            mCurrencyId = listData.get(i).getCurrencyId();
                            choseContent.add(tempChose);
                        }
                    }
                    //在非主线程执行
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    // One choice shows its name and several show the first name
                                    // plus the count; none leaves the label unchanged.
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
     * Limits the unit price field to ACCURACYNUM decimal digits; only afterTextChanged does any
     * work.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        //控制小数点的精度
        @Override
        public void afterTextChanged(Editable s) {
            String temp = s.toString().trim();
            // A leading dot clears the field; setText re-enters this watcher with empty text, and
            // the current call then returns at the posDot check because the dot sits at index 0.
            if (s.toString().startsWith(".")) {//首位输入. 取消内容
                etModifyProductFobUnitPrice.setText("");
            }
            int posDot = temp.indexOf(".");
            // No dot (-1) or a dot at index 0 means there is nothing to trim.
            if (posDot <= 0)
                return;
            // Deletes a single character, the first one past the allowed decimals. E.g. for
            // "1.23456" the dot is at 1 and there are 5 decimals, more than 4, so delete(6, 7)
            // removes the "6" and leaves "1.2345". Each delete re-enters the watcher, so longer
            // pasted input is cut one character per pass until 4 decimals remain.
            if (temp.length() - posDot - 1 > ACCURACYNUM) {
                s.delete(posDot + ACCURACYNUM + 1, posDot + ACCURACYNUM + 2);
            }
        }
    };
}
