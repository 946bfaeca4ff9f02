/*
 * Lets the user pick sub-categories under one product category for a customer, and hands the picks
 * to the customer edit screen. init reads the parent category id, the title and the customer id
 * from the intent, then starts a request for the child categories. The reply fills mDatas and a
 * selectable list adapter. On confirm, the handler walks the adapter's static selection map,
 * builds a FocusProductBean2 from mDatas for each selected position, and starts
 * ModifyCustomerActivity with that list and the customer id.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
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
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusNextPrductClassifyRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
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

public class FocusProductClassifyNextActivity extends BaseActivity {

    @Bind(R.id.iv_mine_back)
    ImageView ivMineBack;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.rl_mine_header)
    RelativeLayout rlMineHeader;
    @Bind(R.id.v122)
    View v122;
    @Bind(R.id.recycleview_focus_next_product_classfiy)
    RecyclerView recycleviewFocusNextProductClassfiy;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;


    /**
     * Holds a copy of the last successful reply's items in display order; the confirm handler
     * indexes it by adapter position.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFilterFocusNextPrductClassifyRecycleAdapter mAdapter;
    /**
     * Rebuilt from scratch on every confirm click, so pressing confirm twice does not add the same
     * categories twice.
     */
    private List<FocusProductBean2> mSelectProduct;
    private int mCustomId=-1;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_next_product_classify;
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        hintTitileBar();
        mDatas = new ArrayList<>();
        mSelectProduct = new ArrayList<>();


        // Any exception while reading extras, setting the title or starting the request is only
        // logged. The screen is then left with an empty list and possibly no title.
        try {
            //获取二级产品分类
            Intent intent = getIntent();
            // This is -1 when the extra is missing, and -1 is then still sent to the server as the
            // category id.
            int prodtKindId = intent.getIntExtra("prodtKindId", -1);
            String tvName = intent.getStringExtra("name");
            mCustomId = intent.getIntExtra("customId", -1);

            MyLog.d("ljk","prodtKindId"+prodtKindId);
            tvMine.setText(tvName);

            //根据产品分类 ID 获取他的子类
            httpFindProdtKindList(prodtKindId);

        } catch (Exception e) {
            MyLog.d("ljk","获取数据异常");
        }




    }
    private void httpFindProdtKindList(int prodtKindId) {

        ICustomerFilterService service = HRetrofitNetHelper.getInstance(FocusProductClassifyNextActivity.this).getAPIService(ICustomerFilterService.class);
        // Request headers carry the login token from shared preferences (an empty string when none
        // is stored), the device id and a keep-alive connection hint.
        Map<String, String> map=new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(FocusProductClassifyNextActivity.this, "token", "");
        int memId = (Integer) SharedPreferencesUtils.getParam(FocusProductClassifyNextActivity.this, "memId", 0);
        MyLog.d("ljk","登陆后获取账户信息时token"+token);


        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // The network call runs on the io scheduler and the callbacks run on the Android main
        // thread, which lets onNext update the RecyclerView directly.
        service.findProdtKindList(map,prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the inherited disposablePool so this subscription is tracked
                        // along with the activity's others.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        // Only reply code 001 is handled; any other code leaves the list and
                        // adapter as they were and tells the user nothing.
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(FocusProductClassifyNextActivity.this));

                            List<CustomerFilterFocusProductBean.DataEntity> list = customerFilterFocusProductBean.getData();
                            // keep the shown items so selected positions can be resolved on confirm
                            mDatas.clear();
                            // A null data list leaves mDatas empty, so no position can be resolved
                            // later.
                            if (list != null) {
                                mDatas.addAll(list);
                            }
                            // The adapter gets the reply list itself, while mDatas holds a copy in
                            // the same order, so position i in the adapter is element i of mDatas.
                            mAdapter = new CustomerFilterFocusNextPrductClassifyRecycleAdapter(FocusProductClassifyNextActivity.this,list);
                            recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);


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

        ivMineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<Integer, Boolean> isSelected = CustomerFilterFocusNextPrductClassifyRecycleAdapter.getIsSelected();
                int selectCount = 0;
                mSelectProduct.clear();
                // Reads keys 0 to size-1 from the selection map. For example, three items with
                // positions 0 and 2 checked give selectCount 2 and a list holding items 0 and 2 of
                // mDatas.
                for (int i = 0, len = isSelected.size(); i < len; i++) {
                    if (isSelected.get(i)){
                        MyLog.d("ljk","选择的位置"+i);
                        selectCount++;
                        int prodtKindId = mDatas.get(i).getProdtKindId();
                        String name = mDatas.get(i).getName();

                        FocusProductBean2 focusProductBean2 = new FocusProductBean2(prodtKindId, name);
                        mSelectProduct.add(focusProductBean2);

                    }
                }
                // The count label is updated just before the next screen starts. This activity is
                // not finished, so the label still shows that count when the user comes back.
                tvFocusProductClassifyNums.setText("已选择"+selectCount+"个产品");
                Intent intent = new Intent(FocusProductClassifyNextActivity.this, ModifyCustomerActivity.class);
                // Passed as Serializable: the list is an ArrayList, and every FocusProductBean2 in
                // it must also be serializable for the extra to be written.
                intent.putExtra("selectProductClassify",(Serializable)mSelectProduct);
                intent.putExtra("mCustomerId",mCustomId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views before the base class runs its own teardown.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
