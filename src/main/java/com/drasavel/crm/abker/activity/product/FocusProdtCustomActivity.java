/*
 * Shows the customers linked to one product, whose id arrives in the launching intent under
 * "prodtId". init registers a MessageReceiver for one broadcast action and then calls
 * httpFindCustomProdt. That method queries IProductService on an IO thread and, back on the main
 * thread, builds a fresh FocusProdtCustomAdapter from the returned list and wires its row clicks
 * to the customer detail screen. Each message delivered to getMsg repeats the same fetch and
 * rebuilds the list, and onDestroy unregisters the receiver that init registered.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.adapter.CustomRelateAdapter;
import com.drasavel.crm.abker.adapter.FocusProdtCustomAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomFocusProdtBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.product.IProductService;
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

public class FocusProdtCustomActivity extends BaseActivity implements MessageReceiver.Message {
    @BindView(R.id.iv_focus_prodt_custom_back)
    ImageView ivFocusProdtCustomBack;
    @BindView(R.id.tv_focus_prodt_custom)
    TextView tvFocusProdtCustom;
    @BindView(R.id.rl_focus_prodt_custom_header)
    RelativeLayout rlFocusProdtCustomHeader;
    @BindView(R.id.v_j1)
    View vJ1;
    @BindView(R.id.recycleview_focus_prodt_custom)
    RecyclerView recycleviewFocusProdtCustom;
    private CustomRelateAdapter mAdapter;
    private List<CustomFocusProdtBean.DataEntity> mListProdtCustom;
    /**
     * -1 is also the default passed to getIntExtra, so when the extra is missing the request is
     * still sent with -1 as the product id.
     */
    private int mProdtId=-1;
    private List<Integer> mListIntegerProdt;

    /**
     * Kept in a field so onDestroy can unregister the same instance that init registered;
     * setMessage(this) routes its messages to getMsg.
     */
    private MessageReceiver mReceiver;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_prodt_custom;
    }

    @Override
    protected void init() {
        hintTitleBar();

        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.CUSTOMPRODTUNFOLLOW");
        this.registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        // Read before httpFindCustomProdt runs, because the request uses this id.
        mProdtId= getIntent().getIntExtra("prodtId",-1);
        mListProdtCustom=new ArrayList<>();
        mListIntegerProdt=new ArrayList<>();
        httpFindCustomProdt();
    }

    private void httpFindCustomProdt() {
        IProductService iProductService= HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        // The map carries the token stored in shared preferences (an empty string when none is
        // saved), the global device id and a keep-alive Connection entry.
        Map<String,String> map= new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(FocusProdtCustomActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on Schedulers.io() and results arrive on the main thread, which onNext
        // needs because it touches the RecyclerView; the trailing 1 is passed through unchanged.
        iProductService.findCustomProdt(map,mProdtId,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomFocusProdtBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in the pool inherited from BaseActivity.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomFocusProdtBean s) {
                        // Only a response code of "001" updates the screen; any other code leaves
                        // the previous list and adapter in place.
                        if(s.getCode().equals("001")){
                            // The field is replaced, not appended to, so a refresh after a
                            // broadcast shows only the latest server list.
                            mListProdtCustom=s.getData();
                            MyLog.d("ljk","关注产品的客户有几个"+mListProdtCustom.size());
                            recycleviewFocusProdtCustom.setLayoutManager(new LinearLayoutManager(FocusProdtCustomActivity.this));
                            // A new layout manager and adapter are created on every successful
                            // response, including refreshes from getMsg, and the click listener is
                            // attached to this new adapter.
                            FocusProdtCustomAdapter adapter=new FocusProdtCustomAdapter(FocusProdtCustomActivity.this,mListProdtCustom,R.layout.activity_customer);
                            recycleviewFocusProdtCustom.setAdapter(adapter);
                            focusProdtCustomDetail(adapter,mListProdtCustom);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the screen keeps its last list, or stays
                        // empty on the first load.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });

    }
    /**
     * Looks up the clicked row's customer id by adapter position in the same list given to the
     * adapter, so both must be the same list for positions to match; it opens
     * CustomerDetailActivity0725 with an empty string and 1 as the other arguments.
     */
    private void focusProdtCustomDetail(FocusProdtCustomAdapter adapter, final List<CustomFocusProdtBean.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int customId= list.get(position).getId();
                CustomerDetailActivity0725.startAction(FocusProdtCustomActivity.this.ctx,"",
                        customId,1);

            }
        });
    }

    @Override
    protected void setEvent() {
        ivFocusProdtCustomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in init, so the receiver stops delivering to this activity
        // once it is destroyed.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public void getMsg(String msg) {
        // The message text is not read; any broadcast of the registered action triggers a full
        // refetch.
        httpFindCustomProdt();
    }
}
