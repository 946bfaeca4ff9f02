/*
 * Reads prodtKindId, name and customId from the launching intent, shows the name as the page
 * title, and requests the child kinds of prodtKindId through ICustomerFilterService. The request
 * runs on an IO thread and its result is handled on the main thread. On code "001" the list is
 * copied into mDatas and a new adapter is set on the recycler view; other codes and errors are
 * only logged. The confirm button reads the adapter's selection map by position, builds
 * mSelectProduct from mDatas and opens ModifyCustomerActivity with that list and the customer id.
 * For this to work, mDatas and the adapter must hold the same items in the same order.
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
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerFilterFocusNextPrductClassifyRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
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
 *  展示所选产品分类下的子分类,选中项带到修改客户页面
 */
public class FocusProductClassifyNextActivity extends BaseActivity {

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
    private CustomerFilterFocusNextPrductClassifyRecycleAdapter mAdapter;
    /**
     * Copy of the last successful response; its indexes are the positions that the selection map
     * refers to.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    /**
     * Rebuilt from scratch on every confirm click, so earlier picks never pile up.
     */
    private List<FocusProductBean2> mSelectProduct;
    private int mCustomId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_next_product_classify;
    }

    @Override
    protected void init() {
        hintTitleBar();
        mDatas = new ArrayList<>();
        mSelectProduct = new ArrayList<>();
        // Any exception while reading the extras or starting the request is only logged, and the
        // list stays empty.
        try {
            Intent intent = getIntent();
            // -1 when the extra is missing; the request is still sent with that value.
            int prodtKindId = intent.getIntExtra("prodtKindId", -1);
            String name = intent.getStringExtra("name");
            mCustomId = intent.getIntExtra("customId", -1);
            MyLog.d("ljk","prodtKindId"+prodtKindId);
            tvMine.setText(name);
            httpFindProdtKindList(prodtKindId);
        } catch (Exception e) {
            MyLog.d("ljk","获取数据异常");
        }

    }

    private void httpFindProdtKindList(int prodtKindId) {
        ICustomerFilterService iService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> map = new HashMap<>();
        // Falls back to "" when no token is stored; the value is sent in the header map with the
        // device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The network call runs on an IO thread, and the result comes back on the main thread so
        // onNext can touch views.
        iService.findProdtKindList(map,prodtKindId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base class's disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // Only "001" is acted on; any other code leaves the list and adapter as
                        // they were.
                        switch (customerFilterFocusProductBean.getCode()) {
                            case "001":
                                recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(FocusProductClassifyNextActivity.this));
                                List<CustomerFilterFocusProductBean.DataEntity> data = customerFilterFocusProductBean.getData();
                                // Clearing before addAll stops a repeated response from doubling
                                // the list; null data leaves mDatas empty.
                                mDatas.clear();
                                if (data != null) {
                                    mDatas.addAll(data);
                                }
                                // The adapter receives the response list itself, while mDatas
                                // holds a copy with the same order, so position i means the same
                                // entry in both.
                                mAdapter = new CustomerFilterFocusNextPrductClassifyRecycleAdapter(FocusProductClassifyNextActivity.this, data);
                                recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);
                                break;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the page stays as it was, with no adapter if
                        // no response has arrived yet.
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
        ivMineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before any successful response does nothing, because there is no adapter
                // and so no selection yet.
                if (mAdapter == null) {
                    return;
                }
                int num = 0;
                // The selection map is this page's adapter's own. Its keys are treated as
                // positions 0 to size-1 in mDatas.
                HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
                // Every key from 0 to size-1 must map to a non-null Boolean, because get(i) is
                // unboxed in the check below.
                int size = isSelected.size();
                mSelectProduct.clear();
                for (int i = 0; i < size; i++) {
                    if (isSelected.get(i)) {
                        MyLog.d("ljk", "选择的位置" + i);
                        // Example: with selections {0:true, 1:false, 2:true}, num ends at 2 and
                        // mSelectProduct holds entries 0 and 2 of mDatas, in that order.
                        num++;
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId, name));
                    }
                }
                // The count label is updated on every click, just before the next page opens.
                tvFocusProductClassifyNums.setText("已选择" + num + "个产品");
                Intent intent = new Intent(FocusProductClassifyNextActivity.this, ModifyCustomerActivity.class);
                // The cast selects the Serializable overload of putExtra for the list.
                intent.putExtra("selectProductClassify", (Serializable) mSelectProduct);
                intent.putExtra("mCustomerId", mCustomId);
                // This activity is not finished here, so it stays on the back stack under
                // ModifyCustomerActivity.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
