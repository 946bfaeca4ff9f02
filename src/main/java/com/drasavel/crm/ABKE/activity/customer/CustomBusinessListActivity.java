/*
 * Loads all business chances of one customer with a single request and shows them in a list, where
 * tapping a row opens BusinessChanceDetailActivity. init reads the customer id from the intent and
 * calls httpFindCustomInquiryList. That method builds the token, deviceId and keep-alive headers,
 * runs the service call on the io scheduler and handles results on the main thread. Only a
 * response whose code is "001" fills the list and attaches the adapter and click handler. Errors
 * are only logged, and the list is never reloaded after this first call.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceDetailActivity;
import com.drasavel.crm.abker.adapter.CustomBusinessChanceAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomBusinessChance;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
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

public class CustomBusinessListActivity extends BaseActivity {


    @Bind(R.id.iv_business_chance_back)
    ImageView ivBusinessChanceBack;
    @Bind(R.id.tv_business_chance)
    TextView tvBusinessChance;
    @Bind(R.id.rl_business_chance)
    RelativeLayout rlBusinessChance;
    @Bind(R.id.recycleview_business_list)
    RecyclerView recycleviewBusinessList;
    private List<CustomBusinessChance.DataEntity> mCustomBusinessList;
    /**
     * Set to -1 when the intent has no "customId" extra, and -1 is then sent to the service
     * unchanged.
     */
    private int mCustomId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_business_list;
    }

    @Override
    protected void init() {
        hintTitleBar();
        ButterKnife.bind(this);
        mCustomBusinessList = new ArrayList<CustomBusinessChance.DataEntity>();
        mCustomId = getIntent().getIntExtra("customId", -1);
        // This is the only request, so the list reflects the data as it was when the screen
        // opened.
        httpFindCustomInquiryList();
    }

    @Override
    protected void setEvent() {
        ivBusinessChanceBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBusinessListActivity.this.finish();
            }
        });

    }

    private void httpFindCustomInquiryList() {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<>();
        // Falls back to an empty token when none is stored, and the empty value is still sent as
        // the header.
        String token = (String) SharedPreferencesUtils.getParam(CustomBusinessListActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The third argument is always 1, so every open of this screen sends the same request for
        // the customer.
        customerService.findCustomInquiryList(headers, mCustomId,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomBusinessChance>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the inherited disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomBusinessChance value) {
                        //拆解数据
                        if (value.getCode().equals("001")) {
                            // This replaces the empty list created in init. The adapter and the
                            // click handler both receive this reference, so click positions match
                            // the displayed rows.
                            mCustomBusinessList = value.getData();
                            // The layout manager is attached only here, once data with code "001"
                            // has arrived.
                            recycleviewBusinessList.setLayoutManager(new LinearLayoutManager(CustomBusinessListActivity.this));
                            CustomBusinessChanceAdapter adapter = new CustomBusinessChanceAdapter(CustomBusinessListActivity.this, mCustomBusinessList, R.layout.activity_customer);
                            recycleviewBusinessList.setAdapter(adapter);
                            customBusinessDetail(adapter,mCustomBusinessList);//跳转商机详情页
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged, so on failure the list stays empty and the
                        // user sees nothing.
                        Log.d("ljk", "onError()" + e.getMessage());


                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");


                    }
                });
    }

    //跳转商机详情页
    private void customBusinessDetail(CustomBusinessChanceAdapter adapter, final List<CustomBusinessChance.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<CustomBusinessChance.DataEntity> listItem = list;
                // Example: tapping the first row reads index 0 and passes that entry's getId() to
                // the detail screen as "inquiryId".
                int id = listItem.get(position).getId();
                Intent intent = new Intent(CustomBusinessListActivity.this, BusinessChanceDetailActivity.class);
                intent.putExtra("inquiryId", id);
                startActivity(intent);

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call every bound view field is null.
        ButterKnife.unbind(this);

    }
}
