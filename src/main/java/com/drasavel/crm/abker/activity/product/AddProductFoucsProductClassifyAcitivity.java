/*
 * Lets the user pick a top-level product kind. It fetches the kind list from
 * ICustomerFilterService, shows it, and on a tap returns the kind's id and name to the caller with
 * result code 122. It also registers a broadcast receiver for the action that
 * AddProductFoucsProductClassifyNextAcitivity sends after a pick on its own list; the callback
 * registered with that receiver, getMsg, closes this screen. The receiver is registered in init
 * and unregistered in onDestroy.
 */
package com.drasavel.crm.abker.activity.product;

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
import com.drasavel.crm.abker.adapter.AddProductFocusProductClassifyAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductFoucsProductClassifyAcitivity extends BaseActivity implements MessageReceiver2.Message {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    /**
     * Cleared after unregistering, so onDestroy unregisters it at most once.
     */
    private MessageReceiver2 mReceiver2;
    /**
     * Starts empty and is replaced by the response list on success. The adapter and the click
     * handler both use that replacement.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private AddProductFocusProductClassifyAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_focus_product_classify;
    }

    @Override
    protected void init() {
        hintTitleBar();
        mDatas = new ArrayList<>();
        //注册广播
        mReceiver2 = new MessageReceiver2();  // 这个是二级筛选的广播
        IntentFilter intentFilter2 = new IntentFilter();
        // The same action string that AddProductFoucsProductClassifyNextAcitivity broadcasts when
        // an item is picked there.
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mReceiver2, intentFilter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mReceiver2, intentFilter2);
        }
        mReceiver2.setMessage(this); //          BroadcastReceiver接口回调 最终的结果的实现

        httpFindProdtKindList();

    }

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
     * 获取一级分类列表
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        // The map carries the token saved in shared preferences (an empty string if none is
        // saved), the device id and a Connection entry.
        Map<String, String> paperms = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paperms.put("token", token);
        paperms.put("deviceId", GlobalVariable.DEVICEID);
        paperms.put("Connection","keep-alive");

        // The request runs on the io scheduler and is delivered on the main thread, because onNext
        // touches the RecyclerView. The second argument is 0 here; the next-level screen passes
        // the id it was started with.
        service.findProdtKindList(paperms, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        String code = customerFilterFocusProductBean.getCode();
                        // Only code 001 fills the list. Any other code, and any error, leaves the
                        // list empty, and only the log records it.
                        if (code.equals("001")) {
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(AddProductFoucsProductClassifyAcitivity.this));
                            mDatas = customerFilterFocusProductBean.getData();
                            mAdapter = new AddProductFocusProductClassifyAdapter(AddProductFoucsProductClassifyAcitivity.this, mDatas, R.layout.activity_add_product_focus_product_classify);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);

                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Reads from mDatas, which is by now the same list the adapter
                                    // was built on, so position maps to the displayed row.
                                    CustomerFilterFocusProductBean.DataEntity itemData = mDatas.get(position);
                                    int prodtKindId = itemData.getProdtKindId();
                                    String name = itemData.getName();
                                    Intent intent = new Intent();
                                    intent.putExtra("prodtKindId", prodtKindId);
                                    intent.putExtra("prodtKindName", name);
                                    // The caller receives result code 122 with the extras
                                    // prodtKindId and prodtKindName. Finishing right after hands
                                    // the result back.
                                    setResult(122, intent);
                                    finish();

                                }
                            });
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
    protected void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered, so the field is checked
        // before the call and cleared after it.
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
            mReceiver2 = null;
        }
        super.onDestroy();
    }

    @Override
    public void getMsg(Intent intent) {
        finish();
    }
}
