/*
 * Shows the FOB quotes for one product as a list. init binds the views and then reads the product
 * name, number and id from the launching intent. The name and number go straight into two text
 * views, and the id is sent in a service request together with the saved token and device id. When
 * the reply's code is "001", its data entries fill the RecyclerView through FobOfferAdapter; any
 * other reply or an error leaves the list empty. The back icon closes the screen, and onDestroy
 * releases the bound views.
 */
package com.drasavel.crm.ABKE.activity.business;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.FobOfferAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.FobListBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FOB报价
 * 功能：获取商品的FOB报价，以列表显示
 */

public class FobOfferActivity extends BaseActivity {

    @Bind(R.id.iv_add_product_detail_back)
    ImageView ivAddProductDetailBack;

    @Bind(R.id.tv_add_product_detail_filter)
    TextView tvAddProductDetailFilter;

    @Bind(R.id.rl_add_product_detail)
    RelativeLayout rlAddProductDetail;
    @Bind(R.id.iv_product_name)
    TextView ivProductName;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.rl_product_name)
    RelativeLayout rlProductName;
    @Bind(R.id.iv_product_num)
    TextView ivProductNum;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.rl_product_num)
    RelativeLayout rlProductNum;
    @Bind(R.id.iv_product_fob_offer)
    TextView ivProductFobOffer;
    @Bind(R.id.rl_product_fob_offer)
    RelativeLayout rlProductFobOffer;
    @Bind(R.id.recycleview_fob_offer)
    RecyclerView recycleviewFobOffer;

    /**
     * Product id taken from the intent; it stays -1 when the extra is absent, and that -1 is what
     * gets requested.
     */
    private int mProdtId = -1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_fob_offer;
    }

    /**
     * 初始化
     */
    @Override
    protected void init() {
        hintTitileBar();
        // Binding must come before initDatas, which writes into tvProductName and tvProductNum
        // right away.
        ButterKnife.bind(this);
        initDatas(getIntent());
    }

    /**
     * 绑定数据
     */
    private void initDatas(Intent intent) {
        String prodtName = intent.getStringExtra("prodtName");
        String prodtNo = intent.getStringExtra("prodtNo");
        // A caller that omits "prodtId" still triggers the request, with prodtId -1.
        mProdtId = intent.getIntExtra("prodtId", -1);
        tvProductName.setText(prodtName);
        tvProductNum.setText(prodtNo);

        //请求网络
        httpFindProdtListByQuery(mProdtId);
    }

    /**
     * 请求网络
     *
     * @param prodtId 产品id
     */
    private void httpFindProdtListByQuery(int prodtId) {
        // The service proxy is built on each call from the shared network helper.
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> params = new HashMap<String, String>();
        // The session token saved at login is read from shared preferences and sent as a request
        // parameter along with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can touch views directly.
        iProductService.findProdtFobList2(params, prodtId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FobListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription is added to the disposablePool inherited from
                        // BaseActivity rather than kept here.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(FobListBean2 fobListBean2) {
                        // Only code "001" fills the list; any other code is dropped without
                        // logging or user feedback.
                        if (fobListBean2.getCode().equals("001")) {
                            //请求成功，填充列表
                            List<FobListBean2.DataEntity> data = fobListBean2.getData();
                            // A new layout manager and adapter are set on each successful reply,
                            // which replaces the whole list instead of updating it.
                            recycleviewFobOffer.setLayoutManager(new LinearLayoutManager(FobOfferActivity.this));
                            FobOfferAdapter adapter = new FobOfferAdapter(FobOfferActivity.this, data, R.layout.activity_fob_offer);
                            recycleviewFobOffer.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user sees the product header with an
                        // empty list.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * 设置事件
     */
    @Override
    protected void setEvent() {
        ivAddProductDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FobOfferActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the base class tears down the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
