/*
 * Lets the user pick an intended product for a customer by drilling down through product kinds. On
 * start it reads the customer id from the launching intent and requests the top-level kind list
 * (parent id 0), which it shows in the RecyclerView. Tapping a kind requests that kind's child
 * kinds. If there are any, or if there are none but the kind has products on page 1, it opens
 * AddCustomFocusProductNextActivity for a result, passing the kind id, name and customer id;
 * otherwise it shows a toast. When that screen returns result code 121, this screen passes the
 * same result and data to its own caller and closes.
 */
package com.drasavel.crm.abker.activity.customer;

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
import com.drasavel.crm.abker.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加客户意向产品
 */
public class AddCustomFoucsProductAcitivity extends BaseActivity{
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.recycleview_focus_product)
    RecyclerView recycleviewFocusProduct;

    /**
     * Customer id from the "customId" extra. It stays -1 when the extra is absent and is passed on
     * unchanged in both intents that open the next screen.
     */
    private int mCustomId=-1;

    /**
     * Reads the customer id before the request starts, so mCustomId is set before any list item
     * can be tapped and forwarded.
     */
    @Override
    protected void init() {
        hintTitleBar();
        mCustomId = getIntent().getIntExtra("customId",-1);
        // The request runs asynchronously, and the list appears only after a successful response
        // arrives on the main thread.
        httpFindProdtKindList();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_foucs_product;
    }

    /**
     * Only the back icon gets a handler here, because list item clicks can only be wired up once
     * the adapter exists in httpFindProdtKindList.
     */
    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches top-level product kinds by calling findProdtKindList with parent id 0, then builds
     * the list and its click handler. The request runs on the io scheduler and results are
     * delivered on the main thread, so onNext may touch views.
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<>();
        // Token read from shared preferences, defaulting to an empty string when none was stored;
        // it is sent as a header together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection","keep-alive");
        Observable<CustomerFilterFocusProductBean> kindListObservable = apiService.findProdtKindList(headers,0);
        kindListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(final CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // Only a response whose code is "001" is shown; any other code leaves the
                        // list empty and shows nothing to the user.
                        if (customerFilterFocusProductBean.getCode().equals("001")){
                            recycleviewFocusProduct.setLayoutManager(new LinearLayoutManager(AddCustomFoucsProductAcitivity.this));
                            // datas is final so the click listener can index it. A tap at position
                            // p reads datas.get(p), which relies on the adapter showing this same
                            // list in the same order.
                            final List<CustomerFilterFocusProductBean.DataEntity> datas = customerFilterFocusProductBean.getData();
                            CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(AddCustomFoucsProductAcitivity.this, datas, R.layout.activity_foucs_product);
                            recycleviewFocusProduct.setAdapter(adapter);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String dataname = dataEntity.getName();
                                    // Passes the tapped kind's id and name on; the name reaches
                                    // the next screen as the "name" extra.
                                    httpFindNextProdtKindList(prodtKindId,dataname);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only logged, and the screen stays as it
                        // was.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Requests the child kinds of the tapped kind by calling findProdtKindList with that kind's id
     * as the parent. Example: tapping kind 7 when it has sub-kinds opens the next screen with
     * prodtKindId 7. If kind 7 has none, the flow falls through to httpFindProdtByProdtKindId(7,
     * 1, name).
     */
    private void httpFindNextProdtKindList(final int prodtKindId, final String name) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);

        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection","keep-alive");
        Observable<CustomerFilterFocusProductBean> kindListObservable = apiService.findProdtKindList(headers,prodtKindId);
        kindListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")){
                            List<CustomerFilterFocusProductBean.DataEntity> data = customerFilterFocusProductBean.getData();
                            // A null list and an empty list are treated alike: both mean the kind
                            // has no sub-kinds, so its products are looked up instead.
                            if (data!=null&&data.size()!=0){
                                Intent intent = new Intent(AddCustomFoucsProductAcitivity.this,AddCustomFocusProductNextActivity.class);
                                intent.putExtra("prodtKindId",prodtKindId);
                                intent.putExtra("name", name);
                                intent.putExtra("customId",mCustomId);
                                // Request code 120; the reply is handled in onActivityResult,
                                // which acts on result code 121 only.
                                startActivityForResult(intent,120);
                            } else {
                                httpFindProdtByProdtKindId(prodtKindId,1,name);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });

    }

    /**
     * Asks findProdtByProdtKindId for page p of a kind's products; the only caller passes 1. If
     * that page has any products, the same next screen is opened with the same three extras; a
     * null or empty page only shows a short toast.
     */
    private void httpFindProdtByProdtKindId(final int prodtKindId, int p, final String name) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(AddCustomFoucsProductAcitivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        headers.put("token",token);
        headers.put("deviceId",GlobalVariable.DEVICEID);
        headers.put("Connection","keep-alive");
        Observable<CustomerFilterFocusSingleProductBean> prodtListObservable = apiService.findProdtByProdtKindId(headers, prodtKindId, p);
        prodtListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean customerFilterFocusSingleProductBean) {
                        if (customerFilterFocusSingleProductBean.getCode().equals("001")){
                            List<CustomerFilterFocusSingleProductBean.DataEntity> data = customerFilterFocusSingleProductBean.getData();
                            if (data!=null&&data.size()!=0){
                                Intent intent = new Intent(AddCustomFoucsProductAcitivity.this,AddCustomFocusProductNextActivity.class);
                                intent.putExtra("prodtKindId",prodtKindId);
                                intent.putExtra("name",name);
                                intent.putExtra("customId",mCustomId);
                                startActivityForResult(intent,120);
                            } else {
                                // Reached when the kind has neither child kinds nor products on
                                // the requested page.
                                ToastUtils.showShortToast("没有数据");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Only defers to BaseActivity and does no extra cleanup here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes result code 121 and its data intent from the next screen straight up, so the caller
     * of this screen gets what was picked. Any other result code, including the cancel from a back
     * press, keeps this screen open for another choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==121){
            try {
                setResult(121,data);
                finish();
            } catch (Exception e) {
            }

        }
    }
}
