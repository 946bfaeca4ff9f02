/*
 * Shows one level of a product-kind tree for picking focus products. The upper list holds the
 * sub-kinds of the kind id passed in, and the lower list holds that kind's products with checkable
 * rows. Tapping a sub-kind first queries that sub-kind's own children, and only when there are
 * some does it open another instance of this activity for a result. A 121 result coming back from
 * a deeper level is passed upward unchanged, so the whole chain closes. The confirm button turns
 * the rows checked on this level into a serializable list and returns it, with the customer id, as
 * result 121. Each products response replaces mDatas and mSelectPosition together, and both the
 * confirm handler and getMsg read that pair.
 */
package com.drasavel.crm.ABKE.activity.customer;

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
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusPrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusSinglePrductRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusSingleProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCustomFocusProductNextActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_all_product)
    TextView tvFocusProductAllProduct;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classfiy)
    RecyclerView recycleviewFocusProductClassfiy;
    @Bind(R.id.recycleview_focus_classfiy_product)
    RecyclerView recycleviewFocusClassfiyProduct;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_nums)
    TextView tvFocusProductNums;
    @Bind(R.id.btn_focus_product_sure)
    TextView btnFocusProductSure;
    @Bind(R.id.rl_focus_product_next_bottom)
    RelativeLayout rlFocusProductNextBottom;


    /**
     * Holds the products of the current kind from the latest accepted response, and stays null
     * until one arrives. Its positions line up with the keys of mSelectPosition.
     */
    private List<CustomerFilterFocusSingleProductBean.DataEntity> mDatas;
    private CustomerFilterFocusSinglePrductRecycleAdapter mAdapter;
    private MessageReceiver mReceiver;
    /**
     * Holds an empty map until the products response arrives, so the confirm loop and getMsg find
     * nothing selected before then. Each response then replaces it with the new adapter's map.
     */
    private HashMap<Integer, Boolean> mSelectPosition;
    /**
     * Holds -1 when the caller passes no customId. The value is only forwarded, to deeper levels
     * and into the result.
     */
    private int mCustomId=-1;
    /**
     * Gets one entry added per checked row each time confirm is pressed, and is sent as the
     * selectProduct extra.
     */
    private List<FocusProductBean2> mSelectProduct;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_next;
    }

    @Override
    protected void init() {
        // Has to run before any bound field is used, such as the setText on
        // tvFocusProductAllProduct below.
        ButterKnife.bind(this);
        hintTitileBar();
        mSelectPosition = new HashMap<>();

        //获得从上界面传递过来的参数
        Intent intent = getIntent();
        // Falls back to -1 when the extra is absent, and that value is still sent to both
        // requests.
        int prodtKindId = intent.getIntExtra("prodtKindId", -1);
        String name = intent.getStringExtra("name");

        mSelectProduct = new ArrayList<>();

        MyLog.d("ljk", "prodtKindId" + prodtKindId);

        tvFocusProductAllProduct.setText(name);
        mCustomId = getIntent().getIntExtra("customId",-1);

        //注册BroadcastReceiver
        mReceiver = new MessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER3");
        // The receiver is unregistered in onDestroy. setMessage routes its messages to getMsg on
        // this instance.
        registerReceiver(mReceiver, intentFilter);
        mReceiver.setMessage(this);

        //请求网络
        httpFindProdtKindList(prodtKindId);

        // Only page 1 of the products is requested. The two requests run at the same time and fill
        // separate lists, so it does not matter which one returns first.
        httpFindProdtByProdtKindId(prodtKindId, 1);

        initChosedStateItem(mSelectPosition);

    }

    @Override
    protected void setEvent() {
        // Finishing here sets no result, so a parent level gets a result code other than 121 and
        // stays open.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnFocusProductSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSelectPosition is this level's own adapter's selection map (empty until its
                // products arrive), not that of a deeper level opened from here. Keys are read as
                // positions 0..size-1, and each must index into mDatas.
                int size = mSelectPosition.size();
                for (int i = 0; i < size; i++) {
                    if (mSelectPosition.get(i)) {
                        MyLog.d("ljk", "选择的位置" + i);
                        int keyId = mDatas.get(i).getProdtId();
                        String valueName = mDatas.get(i).getProdtName();
                        mSelectProduct.add(new FocusProductBean2(keyId,valueName));
                    }
                }

                // Example: with mSelectPosition {0:true, 1:false} and two products, only product 0
                // is added as a FocusProductBean2 of its id and name.
                Intent intent = new Intent();
                intent.putExtra("selectProduct", (Serializable) mSelectProduct);
                intent.putExtra("mCustomerId",mCustomId);
                setResult(121,intent);
                finish();
            }
        });

    }


    /**
     * 选择子列表中的产品
     * @param prodtKindId
     * @param page
     */
    private void httpFindProdtByProdtKindId(int prodtKindId, int page) {
        ICustomerFilterService apiService = HRetrofitNetHelper
                .getInstance(this)
                .getAPIService(ICustomerFilterService.class);
        // The header map carries the stored token (an empty string if none is stored), the device
        // id and a keep-alive Connection value.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        //请求头
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request runs on the io scheduler and delivers results on the main thread, so onNext
        // can update views directly.
        apiService.findProdtByProdtKindId(map, prodtKindId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusSingleProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusSingleProductBean value) {

                        // Any code other than "001" leaves the previous list, adapter and
                        // selection map in place.
                        if (!value.getCode().equals("001")) {
                            return;
                        }
                        recycleviewFocusClassfiyProduct.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductNextActivity.this));
                        mDatas = value.getData();
                        // A new adapter replaces the previous one on every accepted response.
                        // Selection state is read from this adapter's own map.
                        mAdapter = new CustomerFilterFocusSinglePrductRecycleAdapter(AddCustomFocusProductNextActivity.this, mDatas);
                        recycleviewFocusClassfiyProduct.setAdapter(mAdapter);
                        mSelectPosition = mAdapter.getIsSelected();


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the product list keeps whatever it showed
                        // before.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 选择上级列表中的产品
     * @param prodtKindId
     */
    private void httpFindProdtKindList(int prodtKindId) {
        ICustomerFilterService apiService = HRetrofitNetHelper
                .getInstance(this)
                .getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        //请求头
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        apiService.findProdtKindList(map, prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean value) {
                        // A response whose code is not "001" leaves the sub-kind list without an
                        // adapter or click listener.
                        if (!value.getCode().equals("001")) {
                            return;
                        }
                        recycleviewFocusProductClassfiy.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductNextActivity.this));
                        final List<CustomerFilterFocusProductBean.DataEntity> datas = value.getData();

                        final CustomerFilterFocusPrductRecycleAdapter adapter = new CustomerFilterFocusPrductRecycleAdapter(AddCustomFocusProductNextActivity.this, datas, R.layout.activity_focus_product_next);


                        recycleviewFocusProductClassfiy.setAdapter(adapter);

                        // The listener captures this response's datas, so position indexes the
                        // list shown at the time of the tap.
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                CustomerFilterFocusProductBean.DataEntity dataEntity = datas.get(position);
                                int prodtKindId = dataEntity.getProdtKindId();
                                String name = dataEntity.getName();
                                // The tap does not navigate right away. The follow-up query
                                // decides whether a deeper level opens.
                                httpFindNextProdtKindList(prodtKindId,name);
                            }
                        });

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

    /**
     * Calls the same findProdtKindList endpoint as httpFindProdtKindList, but uses the result only
     * to check for children. prodtKindId and name are final so the inner observer can forward
     * them.
     */
    private void httpFindNextProdtKindList(final int prodtKindId,final String name) {
        ICustomerFilterService apiService = HRetrofitNetHelper
                .getInstance(this)
                .getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        int memId = (int) SharedPreferencesUtils.getParam(this, "memId", 0);

        MyLog.d("ljk", "登陆后获取账户信息时" + "token");
        //请求头
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        apiService.findProdtKindList(map, prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean value) {

                        if (!value.getCode().equals("001")) {
                            return;
                        }
                        List<CustomerFilterFocusProductBean.DataEntity> datas = value.getData();
                        // Example: a sub-kind whose query returns an empty list shows a toast and
                        // opens nothing, while one with three children opens a new level for it.
                        if (datas.size() != 0) {


                            // Opens another instance of this same activity for a result (request
                            // code 120), whose 121 result onActivityResult passes up. customId is
                            // forwarded so the deeper level puts the same customer id in its own
                            // result.
                            Intent intent = new Intent(AddCustomFocusProductNextActivity.this, AddCustomFocusProductNextActivity.class);
                            intent.putExtra("prodtKindId",prodtKindId);
                            intent.putExtra("name",name);
                            intent.putExtra("customId",mCustomId);
                            startActivityForResult(intent, 120);
                        } else {
                            Toast.makeText(AddCustomFocusProductNextActivity.this, "没有数据！", Toast.LENGTH_SHORT).show();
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

    private void initChosedStateItem(HashMap<Integer, Boolean> selectPosition) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as the one set when a deeper level closes through its back
        // icon, leaves this page open.
        super.onActivityResult(requestCode, resultCode, data);
        // A sub-kind page's 121 result is handed up with the same data, and this page closes.
        if (resultCode == 121) {
            setResult(121, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The views are unbound first. The receiver is then unregistered and its field cleared to
        // null.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Recounts the checked entries in this level's selection map on message "001". For example,
     * {0:true, 1:false, 2:true} shows "已选择2个产品". Any exception, such as a null message, leaves the
     * label unchanged.
     */
    @Override
    public void getMsg(String str) {


        try {
            if (str.equals("001")) {
                // Reads the field at the time of each message, so after a new products response
                // the count follows the new adapter's map.
                HashMap<Integer, Boolean> selectPosition = mSelectPosition;
                int size = selectPosition.size();
                int select = 0;
                for (int i = 0; i < size; i++) {
                    if (selectPosition.get(i)) {
                        select++;
                    }
                }
                tvFocusProductNums.setText("已选择" + select + "个产品");
            }
        } catch (Exception e) {

        }
    }

}
