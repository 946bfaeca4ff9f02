/*
 * Shows top-level product kinds with a selection state and returns the kinds the user ticked. The
 * list comes from one findProdtKindList request with parent id 0. Selection lives in a static map
 * on the adapter class, keyed by list position, and both the confirm button and the count display
 * read it. The activity registers two broadcast receivers and implements both getMsg callbacks: a
 * "001" string recounts the selection, and the Intent callback closes the screen. Confirm sends
 * the chosen kinds back with result code 122.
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
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductClassifyRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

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
 * 添加客户意向产品
 */
public class AddCustomFoucsProductClassifyAcitivity extends BaseActivity implements MessageReceiver.Message, MessageReceiver2.Message {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @BindView(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @BindView(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;
    /**
     * Top-level kinds from the successful response, null until it arrives. Its indexes are the
     * same positions used as keys in the adapter's selection map.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFilterFocusSinglePrductClassifyRecycleAdapter mAdapter;
    /**
     * Kinds collected when the user confirms, sent back to the caller as a Serializable extra.
     */
    private List<FocusProductBean2> mSelectProduct;
    private MessageReceiver mReceiver;
    /**
     * Customer id from the "customId" extra, -1 when absent; it is handed to the adapter along
     * with the data.
     */
    private int mCustomId = -1;
    private MessageReceiver2 mReceiver2;

    @Override
    protected void init() {
        hintTitleBar();
        // The kind request starts first, but its onNext is posted to the main thread, so the
        // selection list and both receivers are set up before any response can be handled.
        mCustomId = getIntent().getIntExtra("customId", -1);
        httpFindProdtKindList();
        mSelectProduct = new ArrayList<>();
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }
        // Links the receiver to this activity so that its broadcasts reach the getMsg callbacks.
        mReceiver.setMessage(this);

        mReceiver2 = new MessageReceiver2();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER12");
        registerReceiver(mReceiver2, filter2);
        mReceiver2.setMessage(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_classify;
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
                // Does nothing until the kind list has loaded and the adapter exists.
                if (mAdapter == null) {
                    return;
                }
                // The selection map is shared at class level, not held per adapter instance. The
                // loop assumes keys 0 to size-1 match positions in mDatas. Example: {0=true,
                // 1=false, 2=true} adds the kinds at positions 0 and 2.
                HashMap<Integer, Boolean> isSelected = CustomerFilterFocusSinglePrductClassifyRecycleAdapter.getIsSelected();
                int size = isSelected.size();
                for (int i = 0; i < size; i++) {
                    if (isSelected.get(i)) {
                        MyLog.d("ljk", "选择的位置" + i);
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();
                        FocusProductBean2 bean = new FocusProductBean2(prodtKindId, name);
                        mSelectProduct.add(bean);
                    }
                }
                Intent intent = new Intent();
                // mSelectProduct is an ArrayList, which is Serializable, so the cast holds. The
                // caller reads the list under "selectProductClassfiy" with result code 122.
                intent.putExtra("selectProductClassfiy", (Serializable) mSelectProduct);
                setResult(122, intent);
                finish();
            }
        });
    }


    /**
     * Loads top-level kinds (parent id 0) once. A response with a code other than "001" leaves
     * mDatas and mAdapter null, so the confirm button does nothing.
     */
    private void httpFindProdtKindList() {
        ICustomerFilterService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        Observable<CustomerFilterFocusProductBean> kindListObservable = apiService.findProdtKindList(headers, 0);
        kindListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(AddCustomFoucsProductClassifyAcitivity.this));
                            mDatas = customerFilterFocusProductBean.getData();
                            mAdapter = new CustomerFilterFocusSinglePrductClassifyRecycleAdapter(AddCustomFoucsProductClassifyAcitivity.this, mDatas, mCustomId);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);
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
        // The null checks skip a receiver that was never created, and both receivers are
        // unregistered before the base class finishes destroying the activity.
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
        // Counts the ticked positions when the message is "001" and shows the total; for example,
        // two true entries give 已选择2个产品. Any other message is ignored.
        if (msg.equals("001")) {
            HashMap<Integer, Boolean> isSelected = CustomerFilterFocusSinglePrductClassifyRecycleAdapter.getIsSelected();
            int size = isSelected.size();
            int count = 0;
            for (int i = 0; i < size; i++) {
                if (isSelected.get(i)) {
                    count++;
                }
            }
            tvFocusProductClassifyNums.setText("已选择" + count + "个产品");
        }
    }

    @Override
    public void getMsg(Intent data) {
        // Closes this screen without setting a result, whatever the intent holds.
        MyLog.d("ljk", "一级产品分类页面接收到广播");
        finish();
    }

}
