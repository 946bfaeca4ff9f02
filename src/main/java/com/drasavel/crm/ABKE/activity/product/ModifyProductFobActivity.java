/*
 * Lets the user edit one FOB entry (minimum order quantity, unit price and currency) and hands the
 * edited entry back to the calling screen. init binds the views, attaches the price watcher,
 * starts the currency query and fills the fields from the AddProductFobBean in the intent, in that
 * order. The currency list arrives asynchronously and is shared with the chooser dialog, which
 * writes the picked name and id into mCurrencyName and mCurrencyId. The confirm button checks that
 * both text fields are filled, then returns a new bean with the original list position under
 * result code 124.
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
import com.drasavel.crm.ABKE.utils.BaseUtils;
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

public class ModifyProductFobActivity extends BaseActivity {
    @Bind(R.id.iv_modify_fob_back)
    ImageView ivModifyFobBack;
    @Bind(R.id.tv_modify_fob)
    TextView tvModifyFob;
    @Bind(R.id.tv_modify_fob_sure)
    TextView tvModifyFobSure;
    @Bind(R.id.rl_modify_fob)
    RelativeLayout rlModifyFob;
    @Bind(R.id.v_j4)
    View vJ4;
    @Bind(R.id.tv_modify_product_fob_min_subscrib)
    TextView tvModifyProductFobMinSubscrib;
    @Bind(R.id.et_modify_product_fob_min_subscrib)
    EditText etModifyProductFobMinSubscrib;
    @Bind(R.id.rl_modify_product_fob_min_subscrib)
    RelativeLayout rlModifyProductFobMinSubscrib;
    @Bind(R.id.tv_modify_product_fob_unit_price)
    TextView tvModifyProductFobUnitPrice;
    @Bind(R.id.et_modify_product_fob_unit_price)
    EditText etModifyProductFobUnitPrice;
    @Bind(R.id.tv_modify_product_fob_currency)
    TextView tvModifyProductFobCurrency;
    @Bind(R.id.iv_modify_product_fob_currency_chose)
    ImageView ivModifyProductFobCurrencyChose;
    @Bind(R.id.rl_modify_product_fob_unit_price)
    RelativeLayout rlModifyProductFobUnitPrice;
    @Bind(R.id.v_modify_product_fob_min_subscrib1)
    View vModifyProductFobMinSubscrib1;
    @Bind(R.id.v_modify_product_fob_unit_price1)
    View vModifyProductFobUnitPrice1;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.v_j2)
    View vJ2;
    @Bind(R.id.v_j3)
    View vJ3;
    private String mMinNum="";
    private String mFobUnitPrice="";
    /**
     * These are placeholders. initData always replaces the id from the incoming bean, and confirm
     * replaces the name from the currency label before either is returned.
     */
    private int mCurrencyId=1;
    private String mCurrencyName="美元";
    /**
     * Starts empty in init and is replaced whole by the list from a successful currency query. The
     * chooser reads whatever the list holds at the moment it is opened.
     */
    private List<CoinListBean.DataEntity> mListCoinType;
    /**
     * Holds the caller's list position. It is not used here except to be returned unchanged with
     * the result.
     */
    private int mPosition=-1;
    /**
     * Maximum number of digits the watcher allows after the decimal point in the unit price field.
     */
    private static final int ACCURACYNUM = 4; // 精度
    @Override
    protected void init() {
        hintTitileBar();
        // Must precede every use of the view fields below, since the generated binder is what
        // assigns them.
        ButterKnife.bind(this);
        //初始化币种数据
        mListCoinType = new ArrayList<>();
        //初始化监听防止输入非法数字
        etModifyProductFobUnitPrice.addTextChangedListener(watcher);
        // The query is asynchronous, so the currency list can still be empty when the user first
        // opens the chooser.
        httpQueryCurrency();
        // Runs after the watcher is attached, so a preset price also passes through the decimal
        // limit.
        initData();
    }

    private void initData(){
        Intent intent = getIntent();
        // The caller must supply a "fobBean" extra, because it is dereferenced right away.
        AddProductFobBean fobBean = (AddProductFobBean) intent.getSerializableExtra("fobBean");
        mPosition = intent.getIntExtra("position", -1);
        String currencyName = fobBean.getCurrencyName();

        String minNum = fobBean.getMinNum();
        String price = fobBean.getFobUnitPrice();

        String minNumNoNull = BaseUtils.dealStringEmpty(minNum);
        String priceNoNull = BaseUtils.dealStringEmpty(price);
        String currencyNoNull = BaseUtils.dealStringEmpty(currencyName);

        // Each field is filled only when its normalized value is non-empty; otherwise the layout's
        // own text stays.
        if (!minNumNoNull.equals("")){
            etModifyProductFobMinSubscrib.setText(minNum);
        }
        if (!priceNoNull.equals("")){
            etModifyProductFobUnitPrice.setText(price);
        }
        if (!currencyNoNull.equals("")){
            tvModifyProductFobCurrency.setText(currencyName);
        }
        // The id is copied from the bean whatever the name was, and it is what confirm returns
        // unless the dialog picks another currency.
        mCurrencyId = fobBean.getCurrencyId();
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
                // The dialog writes the chosen currency name into the label passed here and the
                // matching id into mCurrencyId.
                choseCoinTypeDailog(tvModifyProductFobCurrency,mListCoinType,R.layout.dailog_chose_currency);
            }
        });

        tvModifyFobSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMinNum = etModifyProductFobMinSubscrib.getText().toString();
                mFobUnitPrice = etModifyProductFobUnitPrice.getText().toString();
                // The name is read from the label, so it reflects the incoming bean, the layout
                // default or the last dialog choice.
                mCurrencyName = tvModifyProductFobCurrency.getText().toString();
                // Only emptiness is checked, so the quantity and price are returned as typed. When
                // both are empty, the quantity message is the one shown.
                if (mMinNum.equals("")){
                    Toast.makeText(ModifyProductFobActivity.this,"请输入最小起订量",Toast.LENGTH_SHORT).show();
                }else if (mFobUnitPrice.equals("")){
                        Toast.makeText(ModifyProductFobActivity.this,"请输入FOB报价(单价)",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("fobModifyBean",new AddProductFobBean(mMinNum,mFobUnitPrice,mCurrencyId,mCurrencyName));
                    intent.putExtra("position",mPosition);
                    // The caller has to look for result code 124 and the extras fobModifyBean and
                    // position. The back arrow finishes without setting any result.
                    setResult(124,intent);
                    finish();
                }

            }
        });



    }

    /**
     * 获取币种信息
     */
    private void httpQueryCurrency(){
        ICurrencyService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICurrencyService.class);
        Map<String,String> baseMap = new HashMap<>();
        // The token defaults to an empty string when none is stored. It travels with the device id
        // and the connection entry in one map passed to queryCurrency.
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        baseMap.put("token",token);
        baseMap.put("deviceId", GlobalVariable.DEVICEID);
        baseMap.put("Connection","keep-alive");
        // The request runs on the io scheduler and delivers on the main thread, so onNext can
        // change activity state directly.
        apiService.queryCurrency(baseMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CoinListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CoinListBean coinBean) {
                        String code = coinBean.getCode();
                        // Only a response with code "001" replaces the list; any other code leaves
                        // the previous list in place.
                        if (code.equals("001")){
                            mListCoinType = coinBean.getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. An empty list stays empty, and the chooser
                        // then shows its no-data toast.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * 选择对账币种弹窗
     * @param tv 显示处理
     * @param layoutId 布局Id
     */
    private void choseCoinTypeDailog(final TextView tv, final List<CoinListBean.DataEntity> datas, int layoutId){
        // With a null or empty list, no dialog is built and only the toast is shown.
        if (datas!=null&&datas.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View v = View.inflate(this,layoutId,null);//获得dialog的view

            //以下是为了给布局文件里的recyclerView设置样式和绑定适配器
            RecyclerView reCycle = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
            reCycle.setLayoutManager(new LinearLayoutManager(this));
            // The adapter keeps check state per row index, which the confirm handler reads back
            // through getMap.
            final CoinTypeAdapter couponAdapter = new CoinTypeAdapter(datas,this);
            reCycle.setAdapter(couponAdapter);

            // Adds 25 pixels of spacing on each side of the custom view.
            dialog.setView(v,25,25,25,25);

            TextView cancle = (TextView) v.findViewById(R.id.tv_chose_currency_cancle);
            TextView sure = (TextView) v.findViewById(R.id.tv_chose_currency_sure);

            // Cancelling leaves the label and the stored currency name and id untouched.
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            //获取多选checkbox的选择项
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys are row positions in datas, so map.get(i) refers to datas.get(i).
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // Only the first checked row sets the name and id, so the label and the id
                    // always name the same currency.
                    for (int i=0;i<datas.size();i++){
                        // For example, with four rows and rows 1 and 3 checked, row 1 is taken and
                        // row 3 is skipped because choseContent is no longer empty. With nothing
                        // checked, the earlier name and id remain.
                        if (map.get(i) && choseContent.isEmpty()){
                            mCurrencyName = datas.get(i).getName();
                            mCurrencyId = datas.get(i).getCurrencyId();
                            choseContent.add(mCurrencyName);
                        }
                    }

                    // The names are emitted once and delivered on the main thread. Because
                    // delivery is posted, the label changes after the dismiss below has already
                    // run.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull List<String> s) throws Exception {
                                    // An empty list leaves the label unchanged.
                                    int size = s.size();
                                    if (size==1) {
                                        tv.setText(s.get(0));
                                    } else if (size>1){
                                        tv.setText(s.get(0)+"等"+String.valueOf(size)+"人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else {
            Toast.makeText(this,"无数据",Toast.LENGTH_SHORT).show();
        }
    }
    /***
     * 限制输入金钱的小数位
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

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed copy is used only to find positions, while deletions are applied to s
            // itself.
            String temp = s.toString().trim();
            // Text that starts with a dot is cleared completely. This pass then stops at the next
            // check, because the dot in temp sits at index 0.
            if (s.toString().startsWith(".")) {
                etModifyProductFobUnitPrice.setText("");
            }
            /*
             * 判断小数点后只能输入4位
             */
            int posDot = temp.indexOf(".");
            // Returns when there is no dot (index -1) or the dot is first, so whole numbers are
            // never changed.
            if (posDot <= 0)
                return;
            // Example: for "12.34567", posDot is 2 and the length is 8, giving 5 digits after the
            // dot. That exceeds 4, so delete(7, 8) removes the fifth decimal and leaves "12.3456".
            if (temp.length() - posDot - 1 > ACCURACYNUM) {
                // Editing s calls this watcher again, so a longer pasted tail loses one digit per
                // pass until four remain.
                s.delete(posDot + ACCURACYNUM + 1, posDot + ACCURACYNUM + 2);
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_product_fob;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls every bound view field through the generated
        // binder.
        ButterKnife.unbind(this);//这个方法是解绑  在Activity销毁的时候进行解绑  避免内存泄漏
    }
}
