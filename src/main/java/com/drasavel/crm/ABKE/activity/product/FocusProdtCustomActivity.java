/*
 * Shows the customers who follow one product, identified by a product id passed in the starting
 * intent. init binds the views, registers a MessageReceiver for the unfollow broadcast action with
 * this activity as its callback, and then runs httpFindCustomProdt. That request loads the
 * customers on an io thread and, back on the main thread, puts a fresh adapter on the
 * RecyclerView, wiring row taps to open CustomerDetailActivity for the tapped customer. getMsg,
 * the receiver callback, repeats the same request, so the list reloads in full. onDestroy
 * unregisters the receiver and unbinds the views.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.ABKE.adapter.CustomRelateAdapter;
import com.drasavel.crm.ABKE.adapter.FocusProdtCustomAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomFocusProdtBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FocusProdtCustomActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.iv_focus_prodt_custom_back)
    ImageView ivFocusProdtCustomBack;
    @Bind(R.id.tv_focus_prodt_custom)
    TextView tvFocusProdtCustom;
    @Bind(R.id.rl_focus_prodt_custom_header)
    RelativeLayout rlFocusProdtCustomHeader;
    @Bind(R.id.v_j1)
    View vJ1;
    @Bind(R.id.recycleview_focus_prodt_custom)
    RecyclerView recycleviewFocusProdtCustom;
    private List<CustomFocusProdtBean.DataEntity> mListProdtCustom;
    private List<Integer> mListIntegerProdt;
    private CustomRelateAdapter mAdapter;
    private MessageReceiver mReceiver;
    /**
     * Holds -1 until init reads the intent, and stays -1 if the intent has no "prodtId" extra;
     * that value is then sent to the server unchanged.
     */
    private int mProdtId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_prodt_custom;
    }

    @Override
    protected void init() {
        // Must run before any view field is used, including ivFocusProdtCustomBack in setEvent,
        // because those fields are only filled here.
        ButterKnife.bind(this);
        hintTitileBar();

        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // This action string is the one the receiver listens for; a broadcast with it leads to
        // getMsg and a reload.
        filter.addAction("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        // Read before the request below, because httpFindCustomProdt sends mProdtId as the product
        // to query.
        mProdtId = getIntent().getIntExtra("prodtId", -1);
        mListProdtCustom = new ArrayList<>();
        mListIntegerProdt = new ArrayList<>();
        httpFindCustomProdt();
    }

    /**
     * Sends the saved login token (an empty string if none is stored), the device id and a
     * keep-alive header, and asks findCustomProdt for this product with a fixed third argument of
     * 1. The request runs on an io thread and its result is handled on the main thread, so the
     * view updates in onNext run on the UI thread.
     */
    private void httpFindCustomProdt() {
        IProductService iProductService = HRetrofitNetHelper.getInstance(FocusProdtCustomActivity.this).getAPIService(IProductService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(FocusProdtCustomActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        iProductService.findCustomProdt(headers, mProdtId, 1)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Observer<CustomFocusProdtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription goes into disposablePool, which comes from
                        // BaseActivity.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(CustomFocusProdtBean customFocusProdtBean) {
                        // Only code "001" updates the screen; any other code leaves whatever list
                        // and adapter were already shown.
                        if (customFocusProdtBean.getCode().equals("001")) {
                            // Replaces the list reference with the response data instead of adding
                            // to the old list, so each reload shows exactly what the server
                            // returned.
                            mListProdtCustom = customFocusProdtBean.getData();
                            MyLog.d("ljk", "关注产品的客户有几个" + mListProdtCustom.size());
                            // Each successful response sets a new layout manager and a new local
                            // adapter rather than updating the ones already attached; this local
                            // adapter is separate from the mAdapter field.
                            recycleviewFocusProdtCustom.setLayoutManager(new LinearLayoutManager(FocusProdtCustomActivity.this));
                            FocusProdtCustomAdapter mAdapter = new FocusProdtCustomAdapter(FocusProdtCustomActivity.this, mListProdtCustom, R.layout.activity_customer);
                            recycleviewFocusProdtCustom.setAdapter(mAdapter);
                            // The click listener is given the same list the adapter displays, so a
                            // row position indexes the right customer.
                            focusProdtCustomDetail(mAdapter, mListProdtCustom);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the list keeps its previous contents.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Maps a tapped row to its customer. For example, tapping position 2 reads list.get(2).getId()
     * and starts CustomerDetailActivity with that id as the "customId" extra.
     */
    private void focusProdtCustomDetail(FocusProdtCustomAdapter mAdapter, final List<CustomFocusProdtBean.DataEntity> list) {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MyLog.d("全部客户被点击");
                int customId = list.get(position).getId();
                Intent intent = new Intent(FocusProdtCustomActivity.this, CustomerDetailActivity.class);
                intent.putExtra("customId", customId);
                startActivity(intent);
            }
        });
    }

    private void httpDeleteCustomProdt(List<Integer> mListIntegerProdt) {
        JSONArray array = new JSONArray();
        if (mListIntegerProdt.size() != 0) {
            for (int i = 0; i < mListIntegerProdt.size(); i++) {
                int id = mListIntegerProdt.get(i);
                JSONObject object = new JSONObject();
                try {
                    object.put("customProdtId", id);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "customProdt=" + array.toString());

        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(FocusProdtCustomActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class).deleteCustomProdt(headers, requestBody)
                .subscribeOn(Schedulers.io())//请求数据的事件发生在io线程
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(FocusProdtCustomActivity.this, "取消关注成功！", Toast.LENGTH_SHORT).show();
                            httpFindCustomProdt();
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
                            sendBroadcast(intent);
                        } else {
                            Toast.makeText(FocusProdtCustomActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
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
        // The back icon simply finishes the activity; no result is returned to the caller.
        ivFocusProdtCustomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The check matters only if onDestroy runs before init assigns the receiver; after init it
        // is always set.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Runs the binder's unbind, which nulls the view fields before the base class is
        // destroyed.
        ButterKnife.unbind(this);
        super.onDestroy();

    }

    @Override
    public void getMsg(String data) {
        // Any message from the receiver triggers a full reload of the product's customers; the
        // data string is not used.
        httpFindCustomProdt();
    }
}
