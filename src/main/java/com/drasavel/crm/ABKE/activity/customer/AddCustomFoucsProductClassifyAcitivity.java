/*
 * Lists first-level product kinds with selection state and returns the chosen kinds to its caller.
 * init starts the kind request and registers two broadcast receivers. The response sets mDatas and
 * mAdapter, which the confirm button and the count label then read by the same row positions.
 * Confirming turns each selected row into a FocusProductBean2 and returns the list with result
 * code 122. A "001" string message refreshes the selected count, an Intent message closes the
 * screen, and onDestroy unregisters both receivers.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusSinglePrductClassifyRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加重点关注产品分类
 */

public class AddCustomFoucsProductClassifyAcitivity extends BaseActivity implements MessageReceiver.Message,MessageReceiver2.Message{


    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;


    /**
     * Null until the first successful response, and the confirm handler returns early while it is
     * null.
     */
    private CustomerFilterFocusSinglePrductClassifyRecycleAdapter mAdapter;
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    /**
     * Kinds picked at confirm time; the list is filled in the confirm handler and sent back as the
     * "selectProductClassfiy" extra.
     */
    private List<FocusProductBean2> mSelectProduct;
    private int mCustomId = -1;
    private MessageReceiver mReceiver;
    private MessageReceiver2 mReceiver2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_classify;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();

        // Only forwarded to the adapter, which receives it together with the data.
        mCustomId = getIntent().getIntExtra("customId", -1);
        httpFindProdtKindList();
        mSelectProduct = new ArrayList<>();

        //注册广播
        mReceiver = new MessageReceiver();
        IntentFilter intf=new IntentFilter();
        intf.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Both receivers are registered here and unregistered in onDestroy, and the two places
        // must stay paired. The action strings must match those the broadcasting screens send.
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intf, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intf);
        }
        // From here the receiver hands its messages to this activity's getMsg callbacks.
        mReceiver.setMessage(this);

        mReceiver2 = new MessageReceiver2();
        IntentFilter intf2=new IntentFilter();
        intf2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER12");
        // The second receiver listens for a different action and is registered with the plain call
        // on every API level.
        registerReceiver(mReceiver2, intf2);
        mReceiver2.setMessage(this);

    }

    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击确定，将选择框选择的内容传递到上一层,调用适配器获取勾选后的东西
                if (mAdapter == null) {
                    return;
                }
                // The selection map is keyed by row position, so key i matches mDatas.get(i). For
                // example, with {0:true, 1:false, 2:true} the kinds at rows 0 and 2 are added.
                HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
                int size = isSelected.size();
                for (int i = 0; i < size; i++) {
                    if (isSelected.get(i)==true){
                        MyLog.d("ljk","选择的位置"+i);
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId,name));
                    }
                }
                Intent intent=new Intent();
                // The list travels as a Serializable extra, so every FocusProductBean2 in it must
                // itself be serializable when the intent is delivered.
                intent.putExtra("selectProductClassfiy",(Serializable) mSelectProduct);
                // Result code 122 tells the caller that the extra holds the selection; leaving by
                // the back icon sets no result.
                setResult(122,intent);
                finish();

            }
        });
    }

    private void httpFindProdtKindList() {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(AddCustomFoucsProductClassifyAcitivity.this).getAPIService(ICustomerFilterService.class);

        Map<String, String> headerMap = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(AddCustomFoucsProductClassifyAcitivity.this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(AddCustomFoucsProductClassifyAcitivity.this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        // Kind 0 is requested, the same call AddCustomFoucsProductAcitivity makes for its first
        // level.
        Observable<CustomerFilterFocusProductBean> productClassify = service.findProdtKindList(headerMap,0);
        productClassify.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to disposablePool, which is inherited from
                        // BaseActivity.
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")){
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(AddCustomFoucsProductClassifyAcitivity.this));
                            // mDatas and mAdapter are set together, so the positions the adapter
                            // shows are the indexes the confirm handler and the count read.
                            mDatas = customerFilterFocusProductBean.getData();
                            mAdapter = new CustomerFilterFocusSinglePrductClassifyRecycleAdapter(AddCustomFoucsProductClassifyAcitivity.this, mDatas,mCustomId);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);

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


    @Override
    protected void onDestroy() {
        // View fields are cleared and both receivers unregistered before super.onDestroy. Each
        // receiver is nulled after unregistering so it is not unregistered twice.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }

        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // Recounts the ticked rows on each "001" message. With {0:true, 1:false, 2:true} the count
        // is 2 and the label reads 已选择2个产品.
        if (msg.equals("001")){
            HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
            int size = isSelected.size();
            int count=0;
            for (int i = 0; i < size; i++) {
                if (isSelected.get(i)==true){
                    count++;
                }
            }

            tvFocusProductClassifyNums.setText("已选择" + count + "个产品");

        }
    }

    @Override
    public void getMsg(Intent intent) {
        // Closes this screen when such a broadcast arrives, keeping whatever result was set
        // before, if any.
        MyLog.d("ljk","一级产品分类页面接收到广播");
        finish();
    }
}
