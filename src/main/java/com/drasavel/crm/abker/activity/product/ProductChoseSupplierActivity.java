/*
 * Shows a supplier picker screen: on start it hides the title bar and requests the supplier list
 * with an empty name filter, and the back icon closes the screen. The request runs on an io
 * thread, its result arrives on the main thread, and failures are only logged.
 */
package com.drasavel.crm.abker.activity.product;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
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
import java.util.Map;

public class ProductChoseSupplierActivity extends BaseActivity {

    //顶部
    @BindView(R.id.iv_supplier_chose_back)
    ImageView ivSupplierChoseBack;
    @BindView(R.id.tv_supplier_chose_filter)
    TextView tvSupplierChoseFilter;
    @BindView(R.id.rl_supplier_chose)
    RelativeLayout rlSupplierChose;

    //输入框搜索
    @BindView(R.id.et_product_chose_supplier)
    EditText etBusinessChoseSupplier;
    @BindView(R.id.tv_product_chose_supplier_clear)
    TextView tvBusinessChoseSupplierClear;

    //下方列表
    @BindView(R.id.recycleview_chose_supplier)
    RecyclerView recycleviewChoseSupplier;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_product_supplier_chose;
    }

    @Override
    protected void init() {

        hintTitleBar();

        // Starts with an empty string as customerName, which is passed on unchanged to
        // findSupplier.
        httpFindSupplierListByQuery("");
    }

    private void httpFindSupplierListByQuery(String customerName) {
        // The service interface is obtained from HRetrofitNetHelper on each call of this method.
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> map = new HashMap<>();
        // Reads the saved token, using the empty-string default when none is stored, and puts it
        // with the device id into the map passed to findSupplier.
        String token = (String) SharedPreferencesUtils.getParam(ProductChoseSupplierActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The call only builds the Observable; no request starts until subscribe below.
        Observable<BusinessChanceListBean2> businessChance = service.findSupplier(map, customerName, 1);
        // Work is subscribed on the io scheduler and delivered on the Android main thread, so the
        // callbacks may touch views.
        businessChance.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is logged with its message and leaves the screen
                        // unchanged; no retry is made.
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
        // Registered in setEvent; tapping the back icon calls finish, which closes this screen.
        ivSupplierChoseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
