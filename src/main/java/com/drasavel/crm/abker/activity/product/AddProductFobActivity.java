/*
 * Screen for entering one FOB price entry: a minimum order quantity, a unit price limited to four
 * decimal places, and a currency chosen from a list fetched from the server. init() attaches the
 * decimal-limiting watcher and starts the currency request. That request fills mListCoinType,
 * which the currency dialog reads, and the dialog's confirm button overwrites mCurrencyId and
 * mCurrencyName. The confirm button then validates both text fields, wraps the four values in an
 * AddProductFobBean and returns it to the caller as an activity result before finishing. Until a
 * currency is picked, the defaults of id 1 and the preset name are what get returned.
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

/**
 * 添加Fob
 */
public class AddProductFobActivity extends BaseActivity {

    /**
     * 最小FOB单位价精度
     */
    private final static int ACCURACYNUM = 4;

    /**
     * The annotated view fields are assigned by AddProductFobActivity_ViewBinding from these
     * layout ids and set to null again on unbind. Their names must match the ones that class
     * writes.
     */
    @BindView(R.id.tv_add_product_fob_min_subscrib)
    TextView tvAddProductFobMinSubscrib;
    @BindView(R.id.v_add_product_fob_min_subscrib1)
    View vAddProductFobMinSubscrib1;
    @BindView(R.id.et_add_product_fob_min_subscrib)
    EditText etAddProductFobMinSubscrib;
    @BindView(R.id.rl_add_product_fob_min_subscrib)
    RelativeLayout rlAddProductFobMinSubscrib;
    @BindView(R.id.tv_add_product_fob_unit_price)
    TextView tvAddProductFobUnitPrice;
    @BindView(R.id.v_add_product_fob_unit_price1)
    View vAddProductFobUnitPrice1;
    @BindView(R.id.et_add_product_fob_unit_price)
    EditText etAddProductFobUnitPrice;
    @BindView(R.id.tv_add_product_fob_currency)
    TextView tvAddProductFobCurrency;
    @BindView(R.id.iv_add_product_fob_currency_chose)
    ImageView ivAddProductFobCurrencyChose;
    @BindView(R.id.rl_add_product_fob_unit_price)
    RelativeLayout rlAddProductFobUnitPrice;
    @BindView(R.id.tv_add_fob)
    TextView tvAddFob;
    @BindView(R.id.tv_add_fob_sure)
    TextView tvAddFobSure;
    @BindView(R.id.rl_add_fob)
    RelativeLayout rlAddFob;
    @BindView(R.id.iv_add_fob_back)
    ImageView ivAddFobBack;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.v_j2)
    View vJ2;
    @BindView(R.id.v_j3)
    View vJ3;
    @BindView(R.id.v_j4)
    View vJ4;
    //最小起订量
    private String mMinNum = "";
    //fob单价
    private String mFobUnitPrice = "";
    //币种 ID
    private int mCurrencyId = 1;
    //币种
    private String mCurrencyName = "美元";

    //币种
    private List<CoinListBean.DataEntity> mListCoinType;

    /**
     * Layout that must contain every id used by the bound fields and by the binding class.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_fob;
    }

    /**
     * 限定小数位数的监听
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Runs after each edit of the unit price. Deleting from s inside this callback fires the
        // watcher again, and the repeat pass finds the text within the limit and leaves it alone.
        @Override
        public void afterTextChanged(Editable s) {
            /**
             * 以小数点开头时清空输入，小数点后超过ACCURACYNUM位时删除多余的一位
             */
            String str = s.toString().trim();
            // A leading dot clears the whole field. That also triggers another callback on the
            // now-empty text. The untrimmed text is tested here, so a space before the dot is not
            // caught.
            if (s.toString().startsWith(".")) {
                etAddProductFobUnitPrice.setText("");
            }
            // i is the first dot's index in the trimmed text, and it is -1 when there is no dot.
            // Requiring i > 0 skips both the no-dot case and a dot at the start, which was handled
            // above.
            int i = str.indexOf(".");

            if (i > 0) {
                // This counts the characters after the dot. For example, "1.23456" has length 7
                // and i = 1, giving 7 - 1 - 1 = 5, which is more than 4.
                if (str.length() - i - 1 > ACCURACYNUM) {
                    // For "1.23456", end = 1 + 4 = 5, so delete(6, 7) removes the single character
                    // at index 6, the fifth decimal '6', leaving "1.2345". Only one character is
                    // removed per pass.
                    int end = i + ACCURACYNUM;
                    s.delete(end + 1, end + 2);

                }
            }
        }

    };

    @Override
    protected void init() {
        hintTitleBar();//隐藏头部标题
        // The list must be non-null before the request completes, because the dialog can be opened
        // at any time. An empty list makes the dialog show the no-data toast.
        mListCoinType = new ArrayList<>();
        // The watcher is attached only to the unit price field. The minimum quantity field gets no
        // decimal limit here.
        etAddProductFobUnitPrice.addTextChangedListener(watcher);

        // The request is asynchronous, so the currency list stays empty until a successful
        // response arrives. If the request fails, it stays empty for the life of the screen.
        httpQueryCurrency();
    }


    @Override
    protected void setEvent() {

        //返回
        ivAddFobBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives no fobBean.
                finish();
            }
        });

        //选择币种
        ivAddProductFobCurrencyChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current list reference at click time. A click before the response
                // arrives sees the empty initial list.
                choseCoinTypeDailog(tvAddProductFobCurrency, mListCoinType, R.layout.dailog_chose_currency);
            }
        });
        //确定
        tvAddFobSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //必填项及格式判断，判断完成后才能进入下一步
                mMinNum = etAddProductFobMinSubscrib.getText().toString();
                // The raw text is used without trimming. Only an exactly empty string is rejected
                // below, so whitespace-only input passes.
                mFobUnitPrice = etAddProductFobUnitPrice.getText().toString();

                //判断
                if (mMinNum.equals("")) {
                    // Returns before building the result, so the screen stays open until both
                    // fields are filled.
                    ToastUtils.showShortToast("请输入最小起订量");
                    return;
                }
                if (mFobUnitPrice.equals("")) {
                    ToastUtils.showShortToast("请输入FOB报价(单价)");
                    return;
                }

                Intent intent = new Intent();
                // The currency values are whatever the dialog last set, or the field defaults if
                // the user never confirmed a currency choice.
                AddProductFobBean fobBean = new AddProductFobBean(mMinNum, mFobUnitPrice, mCurrencyId, mCurrencyName);
                intent.putExtra("fobBean", fobBean);
                // The caller must read the "fobBean" extra under result code 123. This screen
                // never sets any other result code.
                setResult(123, intent);
                finish();

            }
        });
    }


    /**
     * 查询币种列表
     */
    private void httpQueryCurrency() {
        // Builds the request parameters: the stored login token, which falls back to an empty
        // string when none is saved, the global device id, and a keep-alive value.
        ICurrencyService service = HRetrofitNetHelper.getInstance(AddProductFobActivity.this).getAPIService(ICurrencyService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(AddProductFobActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The network call runs on the IO scheduler, and the callbacks are delivered on the
        // Android main thread, so writing mListCoinType in onNext does not race with the click
        // handlers.
        service.queryCurrency(map)
                .subscribeOn(Schedulers.io())               //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程处理请求结果
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean CoinListBean) {

                        // Only the response code "001" replaces the list. Any other code leaves
                        // the previous list in place and gives the user no feedback.
                        if (CoinListBean.getCode().equals("001")) {
                            mListCoinType = CoinListBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged. The list keeps its earlier contents, which are
                        // empty on the first load.
                        Log.d("ljk", "onError()" + throwable.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }

    //币种选择窗
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> mListData, int dailogID) {

        // A null or empty list shows a toast and opens no dialog, so no currency can be chosen
        // until data has loaded.
        if (mListData == null || mListData.size() <= 0) {
            ToastUtils.showShortToast("无数据");
            return;
        }

        // The dialog is built fresh on every call. Its adapter therefore starts from the adapter's
        // initial selection state each time.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, dailogID, null);

        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        // The adapter holds the selection state, which the confirm handler reads back through
        // getMap().
        final CoinTypeAdapter mAdapter = new CoinTypeAdapter(mListData, this);
        recycleView.setAdapter(mAdapter);

        // Sets the dialog's custom view with 25 units of spacing on each side.
        dialog.setView(view, 25, 25, 25, 25);

        TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);

        //取消
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //确定
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The map is keyed by list position, and each value marks whether that row is
                // checked.
                Map<Integer, Boolean> map = mAdapter.getMap();
                final List<String> strLis = new ArrayList<>();
                // Every checked position overwrites mCurrencyName and mCurrencyId, so the last
                // checked row in list order decides what is returned. For example, with rows 0 and
                // 2 checked, the id and name of row 2 are kept.
                for (int i = 0; i < mListData.size(); i++) {
                    if (map.get(i)) {
                        //获取币种ID
                        mCurrencyName = mListData.get(i).getName();
                        mCurrencyId = mListData.get(i).getCurrencyId();
                        strLis.add(mCurrencyName);
                    }

                }

                // The collected names are emitted through an Observable and applied on the main
                // thread. The label is therefore updated asynchronously, after the dismiss call
                // below.
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                        emitter.onNext(strLis);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())  //回到主线程处理结果
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                int size = strings.size();
                                // One name is shown as-is. With two or more, the label shows the
                                // first name, then "等", then the count and "人". For rows 0 and 2
                                // this gives row 0's name, "等", "2" and "人". With zero checked the
                                // label keeps its old text.
                                if (size == 1) {
                                    tv.setText(strings.get(0));
                                } else if (size > 1) {
                                    tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                }
                            }
                        });
                // Dismisses without waiting for the label update above. The currency fields have
                // already been changed at this point.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds nothing to the base class. The currency request is not disposed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
