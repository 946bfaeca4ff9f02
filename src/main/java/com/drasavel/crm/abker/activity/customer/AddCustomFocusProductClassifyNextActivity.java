/*
 * Shows the second-level product categories under one parent category id, lets the user tick
 * several, and broadcasts the picks back. init registers a receiver, reads the parent id, title
 * and customer id from the intent, and requests the list from the server. A response with code
 * "001" replaces mDatas and installs a new adapter. getMsg is the MessageReceiver.Message
 * callback; the receiver is handed this activity through setMessage, and each "001" message
 * recounts the ticked rows into the count label. The sure button turns ticked rows into
 * FocusProductBean2 objects, broadcasts them and closes the page; onDestroy unregisters the
 * receiver.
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
import com.drasavel.crm.abker.adapter.CustomerFilterFocusNextPrductClassifyRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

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
 * 关注产品下的二级分类列表
 */

public class AddCustomFocusProductClassifyNextActivity extends BaseActivity implements MessageReceiver.Message {
    /**
     * These view fields are filled by AddCustomFocusProductClassifyNextActivity_ViewBinding, which
     * looks each id up in the layout, and are set back to null by its unbind.
     */
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_mine_header)
    RelativeLayout rlMineHeader;
    @BindView(R.id.v122)
    View v122;
    @BindView(R.id.recycleview_focus_next_product_classfiy)
    RecyclerView recycleviewFocusNextProductClassfiy;
    @BindView(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @BindView(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @BindView(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;

    /**
     * Stays null until the first successful response, which is why the sure button returns early
     * when it is null.
     */
    private CustomerFilterFocusNextPrductClassifyRecycleAdapter mAdapter;
    /**
     * Replaced wholesale by the response list, so position i in the adapter's selection map and
     * mDatas.get(i) refer to the same row.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    /**
     * Filled only when the sure button is pressed and sent as a Serializable extra; the cast works
     * because the ArrayList created in init implements Serializable.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Read from the "customId" extra; it is -1 when the extra is absent.
     */
    private int mCustomId = -1;
    private MessageReceiver mReceiver;
    @Override
    protected void init() {
        hintTitleBar();
        mDatas = new ArrayList<>();
        mSelectProduct = new ArrayList<>();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
        mReceiver.setMessage(this);
        // Any exception while reading the extras or starting the request is only logged, so the
        // page stays on an empty list.
        try {
            Intent intent = getIntent();
            // A missing extra gives -1, and the request is still sent with -1 as the parent id.
            int prodtKindId = intent.getIntExtra("prodtKindId", -1);
            String name = intent.getStringExtra("name");
            mCustomId = intent.getIntExtra("customId", -1);
            MyLog.d("ljk","prodtKindId"+prodtKindId);
            tvMine.setText(name);
            httpFindProdtKindList(prodtKindId);
        }catch (Exception e){
            MyLog.d("ljk","获取数据异常");
        }

    }

    @Override
    protected void setEvent() {
        ivMineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map is this page's adapter's own, keyed by position 0..size-1. Each key
                // indexes mDatas by the same position, so the map must cover exactly the current
                // list. A missing key would fail when unboxed.
                if (mAdapter == null) {
                    return;
                }
                HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
                // Example: map {0:true, 1:false, 2:true} adds two beans, built from mDatas rows 0
                // and 2, in that order.
                for (int i = 0; i < isSelected.size(); i++) {
                    if (isSelected.get(i)) {
                        MyLog.d("ljk","选择的位置"+i);
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId,name));
                    }
                }
                // Whichever component registers for this action receives the list under the key
                // "productClassifyNextList"; finish follows right after the send.
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER12");
                intent.putExtra("productClassifyNextList",(Serializable) mSelectProduct);
                sendBroadcast(intent);
                finish();
            }
        });
    }
    /**
     * Builds a header map from the stored token (empty string when none is saved), the global
     * device id and a keep-alive header, then runs the request on the io scheduler and delivers
     * results on the main thread.
     */
    private void httpFindProdtKindList(int prodtKindId) {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String,String> tokenMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        tokenMap.put("token",token);
        tokenMap.put("deviceId", GlobalVariable.DEVICEID);
        tokenMap.put("Connection","keep-alive");
        apiService.findProdtKindList(tokenMap,prodtKindId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable in disposablePool lets the base activity's pool
                        // manage the subscription along with the others it holds.
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean bean) {
                        // Only code "001" counts as success; any other code leaves the list and
                        // adapter as they were, with nothing shown to the user.
                        if(bean.getCode().equals("001")) {
                            recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductClassifyNextActivity.this));

                            mDatas = bean.getData();
                            mAdapter = new CustomerFilterFocusNextPrductClassifyRecycleAdapter(AddCustomFocusProductClassifyNextActivity.this, mDatas);
                            recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);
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
    protected int getContentViewId() {
        return R.layout.activity_focus_next_product_classify;
    }
    @Override
    protected void onDestroy() {
        // Nulling the field after unregistering means a second pass through onDestroy does not
        // unregister the same receiver twice.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // Counts from the whole map on each message instead of keeping a running total; for
        // example, {0:true, 1:true, 2:false} sets the label to show 2.
        if(msg.equals("001")){
            HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
            int num = 0;
            for (int i = 0; i < isSelected.size(); i++) {
                if (isSelected.get(i)) {
                    num++;
                }
            }
            tvFocusProductClassifyNums.setText("已选择" + num + "个产品");
        }
    }
}
