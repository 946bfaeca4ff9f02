/*
 * Opens a supplier-choice screen that requests suppliers with an empty search string on start and
 * lets the back arrow close it. init binds the views and then calls httpFindSupplierListByQuery.
 * That method gets the product service, builds the token, deviceId and Connection headers, and
 * runs the call on an I/O thread with callbacks on the main thread. Subscription, errors and
 * completion are only written to the log.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BusinessChanceListBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProductChoseSupplierActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_supplier_chose;
    }
    @Bind(R.id.et_product_chose_supplier)
    EditText etBusinessChoseSupplier;
    @Bind(R.id.tv_product_chose_supplier_clear)
    TextView tvBusinessChoseSupplierClear;
    @Bind(R.id.recycleview_chose_supplier)
    RecyclerView recycleviewChoseSupplier;
    @Bind(R.id.rl_supplier_chose)
    RelativeLayout rlSupplierChose;


    @Bind(R.id.iv_supplier_chose_back)
    ImageView ivSupplierChoseBack;
    @Bind(R.id.tv_supplier_chose_filter)
    TextView tvSupplierChoseFilter;


    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        // An empty search string is passed on start, so the first request carries no search text.
        httpFindSupplierListByQuery("");


    }
    /**
     * The token is read from shared preferences under the key "token", and the device id comes
     * from GlobalVariable. Both are sent as headers with every request built here.
     */
    private void httpFindSupplierListByQuery(String search){
        IProductService iProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dbg","登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        // The search text is passed through unchanged, and the last argument is always 1.
        Observable<BusinessChanceListBean2> businessListCall = iProductService.findSupplier(header,search,1);
        businessListCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dbg","onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 account) {
                        account.getCode().equals("001");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dbg","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("dbg","onComplete()");
                    }
                });
    }

    @Override
    protected void setEvent() {
        ivSupplierChoseBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ProductChoseSupplierActivity.this.finish();
            }
        });

    }

    /**
     * The base class is destroyed before the views are unbound here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }




}
