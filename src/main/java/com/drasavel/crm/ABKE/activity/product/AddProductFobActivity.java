/*
 * Collects a minimum order quantity, an FOB unit price and a currency, and returns them to the
 * calling screen as an AddProductFobBean. On start it binds the views, limits the price field to
 * four decimal places through a text watcher, and fetches the currency list over the network into
 * mListCoinType. The currency icon opens a dialog built from that list, and the choice made there
 * updates mCurrencyId, mCurrencyName and the currency label. The confirm button checks both text
 * fields, sets result code 123 with the bean under "fobBean" and finishes. The back icon finishes
 * without setting a result.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CoinTypeAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddProductFobBean;
import com.drasavel.crm.ABKE.bean.CoinListBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICurrencyService;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加产品 FOB
 */
public class AddProductFobActivity extends BaseActivity {
    @Bind(R.id.iv_add_fob_back)
    ImageView ivAddFobBack;
    @Bind(R.id.tv_add_fob)
    TextView tvAddFob;
    @Bind(R.id.tv_add_fob_sure)
    TextView tvAddFobSure;
    @Bind(R.id.rl_add_fob)
    RelativeLayout rlAddFob;
    @Bind(R.id.v_j4)
    View vJ4;
    @Bind(R.id.tv_add_product_fob_min_subscrib)
    TextView tvAddProductFobMinSubscrib;
    @Bind(R.id.v_add_product_fob_min_subscrib1)
    View vAddProductFobMinSubscrib1;
    @Bind(R.id.et_add_product_fob_min_subscrib)
    EditText etAddProductFobMinSubscrib;
    @Bind(R.id.rl_add_product_fob_min_subscrib)
    RelativeLayout rlAddProductFobMinSubscrib;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.tv_add_product_fob_unit_price)
    TextView tvAddProductFobUnitPrice;
    @Bind(R.id.v_add_product_fob_unit_price1)
    View vAddProductFobUnitPrice1;
    @Bind(R.id.et_add_product_fob_unit_price)
    EditText etAddProductFobUnitPrice;
    @Bind(R.id.tv_add_product_fob_currency)
    TextView tvAddProductFobCurrency;
    @Bind(R.id.iv_add_product_fob_currency_chose)
    ImageView ivAddProductFobCurrencyChose;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.rl_add_product_fob_unit_price)
    RelativeLayout rlAddProductFobUnitPrice;
    @Bind(R.id.v_j3)
    View vJ3;
    /**
     * Starts empty in init and is replaced only by a successful currency query. While it is empty
     * or null, the currency dialog shows a no-data toast instead of opening.
     */
    private List<CoinListBean.DataEntity> mListCoinType;


    private static final int ACCURACYNUM = 4;// 单位价格小数点后保留位数

    private String mMinNum = "";// 最小起订量
    private String mFobUnitPrice = "";// 单位价格
    /**
     * These defaults are returned when the user confirms without choosing a currency in the
     * dialog.
     */
    private int mCurrencyId = 1;// 币种ID
    private String mCurrencyName = "美元";// 币种名称

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_fob;
    }

    @Override
    protected void init() {
        // Binding has to come before the watcher is attached, because etAddProductFobUnitPrice
        // stays null until ButterKnife.bind fills it.
        hintTitileBar();
        ButterKnife.bind(this);
        mListCoinType = new ArrayList<>();

        etAddProductFobUnitPrice.addTextChangedListener(watcher);
        // The query is asynchronous, so a tap on the currency icon before it returns still finds
        // the list empty.
        httpQueryCurrency();// 查询币种
    }

    @Override
    protected void setEvent() {
        // 返回
        ivAddFobBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddProductFobActivity.this.finish();
            }
        });
        // 币种选择
        ivAddProductFobCurrencyChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCoinTypeDailog(tvAddProductFobCurrency, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        // 确定
        tvAddFobSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read fresh on each tap. Only empty text is rejected, so input
                // such as "0" or spaces passes.
                mMinNum = etAddProductFobMinSubscrib.getText().toString();
                mFobUnitPrice = etAddProductFobUnitPrice.getText().toString();
                if (mMinNum.equals("")) {
                    Toast.makeText(AddProductFobActivity.this, "请输入最小起订量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFobUnitPrice.equals("")) {
                    Toast.makeText(AddProductFobActivity.this, "请输入FOB报价(单价)", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The currency id and name come from the last dialog choice, or from the defaults
                // if no choice was made.
                AddProductFobBean addProductFobBean = new AddProductFobBean(mMinNum, mFobUnitPrice, mCurrencyId, mCurrencyName);
                Intent intent = new Intent();
                intent.putExtra("fobBean", addProductFobBean);
                setResult(123, intent);
                finish();
            }
        });
    }

    // 查询币种信息
    private void httpQueryCurrency() {
        ICurrencyService queryCurrency = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String, String> param = new HashMap<>();
        // The token falls back to an empty string when none is stored. It is sent in the request
        // parameter map together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        param.put("token", token);
        param.put("deviceId", GlobalVariable.DEVICEID);
        param.put("Connection", "keep-alive");
        // The request runs on the io scheduler and the callbacks arrive on the main thread, so
        // onNext can assign the list that the click handlers read.
        queryCurrency.queryCurrency(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinListBean) {
                        // Only code "001" replaces the list. Any other code, and onError, leave
                        // the list as it was, and the failure is only logged.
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

    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> list, int layout) {
        // A null or empty list shows the "无数据" toast instead of a dialog.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layout, null);
            final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(list, this);
            recyclerView.setAdapter(couponAdapter);
            // The four 25 values are the pixel spacing around the view inside the dialog: left,
            // top, right and bottom.
            dialog.setView(view, 25, 25, 25, 25);

            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // Every checked position overwrites mCurrencyName and mCurrencyId, so when
                    // several are checked the last one wins, while the label shows the first. For
                    // example, checking positions 0 and 2 stores the id of item 2, and the label
                    // reads item 0's name followed by "等2人".
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            mCurrencyName = list.get(i).getName();
                            mCurrencyId = list.get(i).getCurrencyId();
                            choseContent.add(mCurrencyName);
                        }
                    }
                    // The chosen names are emitted on the io scheduler and the label is set on the
                    // main thread. The dialog is dismissed right after subscribing, not after the
                    // label changes.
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
                                    // With nothing checked the label stays unchanged, and the
                                    // currency fields keep their previous values.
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
            Toast.makeText(AddProductFobActivity.this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }

    // fob单位小数点后，最多保留四位
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String editable = s.toString().trim();

            // A leading dot clears the field. Clearing runs this method again with empty text,
            // which then returns at the dot check below.
            if (s.toString().startsWith(".")) {
                etAddProductFobUnitPrice.setText("");
            }
            // posDot is -1 when there is no dot. Both that case and a dot at position 0 return
            // without trimming.
            int posDot = editable.indexOf(".");
            if (posDot <= 0) return;
            // Removes the first digit beyond four decimals. For example, "12.34567" has posDot 2
            // and five decimals, so the character at index 7 is deleted, leaving "12.3456".
            // Editing s calls this watcher again, so a longer paste is cut by one digit per pass
            // until four remain.
            if (editable.length() - posDot - 1 > 4) {
                s.delete(posDot + ACCURACYNUM + 1, posDot + ACCURACYNUM + 2);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so the destroyed activity no longer holds its
        // views.
        ButterKnife.unbind(this);
    }
}
