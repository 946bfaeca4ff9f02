/*
 * Shows the product kinds at level 0 for one customer and passes the ones the user picks to
 * ModifyCustomerActivity. init reads the customer id and starts an async request. Its main-thread
 * response stores the rows in mDatas and builds the list adapter. On confirm, the selection state
 * is read from a static map on the adapter class, keyed by row position. Each selected position is
 * turned back into a FocusProductBean2 from the same index in mDatas. That list and the customer
 * id are sent as extras.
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
import com.drasavel.crm.abker.adapter.CustomerFilterFocusSinglePrductClassifyRecycleAdapter;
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

public class FoucsProductClassifyAcitivity extends BaseActivity {
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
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
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;


    /**
     * Rows in the same order as the adapter shows them; the selection map's integer keys are used
     * as indexes into this list.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    /**
     * Cleared and rebuilt on every confirm click, so it only ever holds the current selection.
     */
    private List<FocusProductBean2> mSelectProduct;
    private CustomerFilterFocusSinglePrductClassifyRecycleAdapter mAdapter;
    /**
     * Stays -1 when the starting intent has no "customId"; the value goes both to the adapter and
     * to the "mCustomerId" extra.
     */
    private int mCustomId = -1;

    @Override
    protected void init() {
        hintTitleBar();
        // Read before the request starts because the response handler passes it to the adapter.
        mCustomId = getIntent().getIntExtra("customId", -1);
        httpFindProdtKindList();
        // The request is asynchronous, so this list exists well before a response or a confirm
        // click can arrive.
        mSelectProduct = new ArrayList<>();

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
                /**
                 * @DESC : 自定义单选功能：选择第i个数据并记录其状态
                 */
                HashMap<Integer, Boolean> isSelected = CustomerFilterFocusSinglePrductClassifyRecycleAdapter.getIsSelected();
                int mNums = 0;
                mSelectProduct.clear();
                // Walks positions 0 to size-1 of the static map; for {0:false, 1:true, 2:true}
                // mNums ends at 2 and the list gets mDatas rows 1 and 2.
                for (int i=0; i<isSelected.size(); i++){
                    if (isSelected.get(i)){
                        MyLog.d("dev", "选择的位置"+i);
                        mNums ++;
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId, name));
                    }
                }
                // The count is refreshed just before this screen starts the next activity.
                tvFocusProductClassifyNums.setText("已选择" + mNums + "个产品");

                Intent intent = new Intent(FoucsProductClassifyAcitivity.this, ModifyCustomerActivity.class);
                // Sent as a Serializable extra; the ArrayList created in init meets that.
                intent.putExtra("selectProductClassify",(Serializable) mSelectProduct);
                intent.putExtra("mCustomerId",mCustomId);
                startActivity(intent);
            }
        });
    }

    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev","登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The second argument asks for the kinds under id 0.
        iCustomerFilterService.findProdtKindList(map, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept in the base class's disposablePool rather than
                        // in this observer.
                        disposablePool.add(d);
                        Log.d("dev", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean filterFocusProductBean) {
                        //解析数据
                        String code = filterFocusProductBean.getCode();
                        // Only code "001" fills the list; any other code leaves mDatas and the
                        // adapter as they were.
                        if (code.equals("001")) {
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(FoucsProductClassifyAcitivity.this));
                            mDatas = filterFocusProductBean.getData();
                            // A new adapter is built on each successful response, with the
                            // customer id passed through.
                            mAdapter = new CustomerFilterFocusSinglePrductClassifyRecycleAdapter(FoucsProductClassifyAcitivity.this, mDatas, mCustomId );
                            recycleviewFocusProductClassify.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the list simply stays empty.
                        Log.d("dev", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("dev", "onComplete()");
                    }
                });

    }


    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        // The layout has to contain every id bound by the generated view binding.
        return R.layout.activity_focus_product_classify;
    }
}
