/*
 * Runs one product-kind page: it shows the kind's sub-kinds in an upper list and its products in a
 * lower list, both fetched when the page opens. Tapping a sub-kind fetches that sub-kind's own
 * list, and if the list is not empty it opens another instance of this same activity with request
 * code 120. Confirming collects the products marked true in the product adapter's selection map
 * and returns them, with the customer id, as result 121. A 121 result from a deeper page is passed
 * up unchanged, so a chain of nested pages closes together. A broadcast on the action registered
 * in init drives getMsg, which refreshes the selected-count label from that same selection map.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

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
 * 焦点产品第二页
 */

public class AddCustomFocusProductNextActivity extends BaseActivity implements MessageReceiver.Message{
    /**
     * Registered in init and unregistered and cleared in onDestroy, so each page registers it at
     * most once.
     */
    private MessageReceiver mReceiver;
    /**
     * Keyed by row position in mDatas. It starts empty and is replaced by the product adapter's
     * own map when the product response arrives, so changes the adapter makes to that map are what
     * the confirm button and getMsg read.
     */
    private HashMap<Integer, Boolean> mSelectPosition;
    /**
     * These view fields and the ones below are assigned by
     * AddCustomFocusProductNextActivity_ViewBinding from their resource ids.
     */
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.recycleview_focus_product_classfiy)
    RecyclerView recycleviewFocusProductClassfiy;
    @BindView(R.id.recycleview_focus_classfiy_product)
    RecyclerView recycleviewFocusClassfiyProduct;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @BindView(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @BindView(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;
    /**
     * Filled on confirm and sent back as a Serializable extra, which is why it is created as an
     * ArrayList.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Both this adapter and mDatas come from the last successful product response and stay null
     * until one arrives.
     */
    private CustomerFilterFocusSinglePrductRecycleAdapter mAdapter;
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private int mCustomId= -1;//customId 默认-1
    /**
     * Reads the kind id (-1 if absent), the title and the customer id from the launching intent,
     * registers the receiver, then starts both requests. The requests run in parallel, so their
     * responses can arrive in either order on the main thread.
     */
    @Override
    protected void init() {
        hintTitleBar();
        mSelectPosition = new HashMap<>();
        Intent intent = getIntent();
        int prodtKindId = intent.getIntExtra("prodtKindId", -1);
        String name = intent.getStringExtra("name");
        mSelectProduct = new ArrayList<>();
        MyLog.d("ljk","prodtKindId"+prodtKindId);
        tvFocusProductAllProduct.setText(name);
        // The customer id is not used on this page; it is forwarded to deeper pages and returned
        // under "mCustomerId".
        mCustomId = getIntent().getIntExtra("customId",-1);
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it, and
        // Android 14 refuses an app-broadcast receiver registered without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
        mReceiver.setMessage(this);
        // Fills the upper list with sub-kinds whose rows can be tapped to go one level deeper.
        httpFindProdtKindList(prodtKindId);
        //默认加载第一页
        httpFindProdtByProdtKindId(prodtKindId,1);
        initChosedStateItem(mSelectPosition);
    }

    @Override
    protected void setEvent() {
        // The back arrow closes the page without setting result 121, so the calling page's
        // onActivityResult leaves it open.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {//点击确定
            @Override
            public void onClick(View v) {
                // mSelectPosition is this page's own adapter's selection map (empty until its
                // products arrive), not that of a deeper page opened from here.
                // Keys are read as positions 0..size-1 of mDatas, so the map needs one entry per
                // row. For example, {0:true,1:false,2:true} adds rows 0 and 2.
                int size2 = mSelectPosition.size();
                for (int i=0;i<size2;i++){
                    if (mSelectPosition.get(i)){
                        MyLog.d("ljk","选择的位置"+i);
                        // Row i of mDatas supplies the id and name, so the map's positions must
                        // match the adapter's row order.
                        int prodtId = mDatas.get(i).getProdtId();
                        String prodtName = mDatas.get(i).getProdtName();
                        mSelectProduct.add(new FocusProductBean2(prodtId,prodtName));
                    }
                }
                //把选择的单品返回给上一页
                Intent intent = new Intent();
                // The cast is needed because putExtra accepts a Serializable but not a plain List.
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("mCustomerId",mCustomId);
                // 121 is the code that onActivityResult in the calling page checks, whether that
                // page is this activity or another caller.
                setResult(121, intent);
                finish();
            }
        });
    }

    /**
     * Requests one page of products for a kind. The header map carries the stored token ("" when
     * none is saved), the device id and a keep-alive header. Only code "001" changes the screen;
     * any other code or an error is only logged, leaving the product list and selection map as
     * they were.
     */
    private void httpFindProdtByProdtKindId(int prodtKindId, int page) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(AddCustomFocusProductNextActivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        apiService.findProdtByProdtKindId(map,prodtKindId,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean bean) {
                        if (bean.getCode().equals("001")) {
                            // Each successful response builds a new adapter, so the earlier rows
                            // and selections are replaced rather than added to.
                            recycleviewFocusClassfiyProduct.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductNextActivity.this));
                            mDatas = bean.getData();

                            mAdapter = new CustomerFilterFocusSinglePrductRecycleAdapter(AddCustomFocusProductNextActivity.this,mDatas);
                            recycleviewFocusClassfiyProduct.setAdapter(mAdapter);
                            // From here mSelectPosition and the adapter share one map, so rows
                            // toggled in the list are the ones confirm reads.
                            mSelectPosition = mAdapter.getIsSelected();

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
     * Loads the sub-kinds of a kind into the upper list with the same headers as the product
     * request. Code "001" installs the list and its click handler; other codes and errors are only
     * logged.
     */
    private void httpFindProdtKindList(int prodtKindId) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(AddCustomFocusProductNextActivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        apiService.findProdtKindList(map,prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean bean) {
                        if (bean.getCode().equals("001")) {
                            recycleviewFocusProductClassfiy.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductNextActivity.this));

                            // Held final so the click listener can index it by the tapped
                            // position.
                            final List<CustomerFilterFocusProductBean.DataEntity> data = bean.getData();

                            CustomerFilterFocusPrductRecycleAdapter customerFilterFocusPrductRecycleAdapter = new CustomerFilterFocusPrductRecycleAdapter(AddCustomFocusProductNextActivity.this,data,R.layout.activity_focus_product_next);
                            recycleviewFocusProductClassfiy.setAdapter(customerFilterFocusPrductRecycleAdapter);
                            // A tap passes that row's kind id and name on for a check before any
                            // new page opens.
                            customerFilterFocusPrductRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = data.get(position);
                                    int prodtKindId = dataEntity.getProdtKindId();
                                    String name = dataEntity.getName();
                                    httpFindNextProdtKindList(prodtKindId,name);
                                }
                            });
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
     * Checks a tapped sub-kind before opening it. The request is the same sub-kind query; an empty
     * result shows a toast and stays here, and any other "001" result opens a new page. For
     * example, a sub-kind with three children opens a page titled with its name, and one with none
     * only shows "没有数据！". The new page requests the same list again in its own init.
     */
    private void httpFindNextProdtKindList(final int prodtKindId,final String name) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(AddCustomFocusProductNextActivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        apiService.findProdtKindList(map,prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean bean) {
                        if (bean.getCode().equals("001")) {
                            if (bean.getData().size() == 0){
                                ToastUtils.showShortToast("没有数据！");
                            }else {
                            // A new instance of this same activity, so the nesting can go as deep
                            // as the kind tree goes.
                            Intent intent = new Intent(AddCustomFocusProductNextActivity.this,AddCustomFocusProductNextActivity.class);
                            intent.putExtra("prodtKindId",prodtKindId);
                            intent.putExtra("name",name);
                            intent.putExtra("customId",mCustomId);
                            // Request code 120. Its 121 result is passed up in onActivityResult.
                            startActivityForResult(intent,120);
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
     * Only result 121 is acted on; a deeper page closed with its back arrow returns another code
     * and this page stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-kind page's 121 result is handed up with the same data, and this page closes.
        if (resultCode==121){
            // The deeper page's extras are passed on as they are, so this page's own selections
            // are not added to them.
            setResult(121,data);
            finish();
        }
    }

    /**
     * The receiver is unregistered before super.onDestroy, and the null check together with
     * clearing the field keeps unregisterReceiver from being called twice.
     */
    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }


    /**
     * On "001", counts the true entries in this page's selection map and shows the total. For
     * example, {0:true,1:true,2:false} gives "已选择2个产品". Any exception leaves the label unchanged.
     */
    @Override
    public void getMsg(String msg) {
        try {
        // Any message other than "001" is ignored.
        if (msg.equals("001")) {
            HashMap<Integer, Boolean> isSelected = mSelectPosition;
            int size = isSelected.size();
            int count = 0;
            // Keys are read as positions 0..size-1, the same layout the confirm button relies on.
            for (int i=0;i<size;i++){
                if (isSelected.get(i)){
                    count++;
                }
            }
            tvFocusProductNums.setText("已选择" +count + "个产品");
        }
        } catch (Exception e) {
        }
    }

    /**
     * 初始化item 状态
     */
    private void initChosedStateItem(HashMap<Integer, Boolean> isSelected) {
    }

    /**
     * The same layout id is also passed to the sub-kind adapter in httpFindProdtKindList.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_next;
    }
}
