/*
 * Shows a product's name and number taken from the launching Intent and lists that product's FOB
 * offers, fetched from IProductService.findProdtFobList2. init reads the extras prodtName, prodtNo
 * and prodtId, fills the two text views and sends one request for the id. On a "001" response it
 * sets a new LinearLayoutManager and FobOfferAdapter on the recycler view. The subscription is
 * added to the inherited disposablePool, and the back button's click handler closes the screen.
 */
package com.drasavel.crm.abker.activity.business;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.FobOfferAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.FobListBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 放盘报价
 */

public class FobOfferActivity extends BaseActivity {
    /**
     * Filled by ButterKnife from these ids. Each view is cast to the field's declared type, so
     * iv_product_name, for example, is bound as a TextView.
     */
    @BindView(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;
    @BindView(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;
    @BindView(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @BindView(R.id.iv_product_name)
    TextView ivProductName;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @BindView(R.id.iv_product_num)
    TextView ivProductNum;
    @BindView(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @BindView(R.id.iv_product_fob_offer)
    TextView ivProductFobOffer;
    @BindView(R.id.recycleview_fob_offer)
    RecyclerView recycleviewFobOffer;
    /**
     * -1 is the default when the Intent has no prodtId extra. It is still sent to the service
     * unchanged.
     */
    private int mProdtId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fob_offer;
    }

    @Override
    protected void init() {
        hintTitleBar();
        initDatas(getIntent());
    }

    private void initDatas(Intent intent) {
        // Missing string extras come back as null and are passed straight to setText.
        String prodtName = intent.getStringExtra("prodtName");
        String prodtNo = intent.getStringExtra("prodtNo");
        mProdtId = intent.getIntExtra("prodtId", -1);
        tvProductName.setText(prodtName);
        tvProductNum.setText(prodtNo);
        httpFindProdtListByQuery(mProdtId);
    }

    private void httpFindProdtListByQuery(int prodtId) {
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);

        // The same map as the other screens' requests: the saved token (an empty string when none
        // is stored), the global device id and a Connection entry.
        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");

        Observable<FobListBean2> fobListObservable = service.findProdtFobList2(paramsMap, prodtId);
        fobListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Unlike the requests in ChoseBusinessActivity, this subscription is
                        // handed to BaseActivity's disposablePool instead of only being logged.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(FobListBean2 bean) {
                        // Any other code, or an error, leaves the recycler view without an adapter
                        // and shows no message.
                        if (bean.getCode().equals("001")) {
                            List<FobListBean2.DataEntity> data = bean.getData();
                            // The layout manager and adapter are created here rather than in init,
                            // because only one request is made per screen and the data arrives
                            // only in this callback.
                            recycleviewFobOffer.setLayoutManager(new LinearLayoutManager(FobOfferActivity.this));
                            FobOfferAdapter fobOfferAdapter = new
                                    FobOfferAdapter(FobOfferActivity.this, data, R.layout.activity_fob_offer);
                            recycleviewFobOffer.setAdapter(fobOfferAdapter);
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
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only delegates to BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
