/*
 * Shows the product kinds under one kind. It reads the parent kind id and title from the launching
 * intent, fetches the child list with that id, and displays it. A tap sends an app broadcast
 * carrying the picked kind's id and name under prodtKindId1 and prodtKindName1, then closes the
 * screen. AddProductFoucsProductClassifyAcitivity registers for that action and finishes itself
 * through its callback.
 */
package com.drasavel.crm.abker.activity.product;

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
import com.drasavel.crm.abker.adapter.AddProductFocusProductClassifyNextAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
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

public class AddProductFoucsProductClassifyNextAcitivity extends BaseActivity {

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
    private AddProductFocusProductClassifyNextAdapter mAdapter;
    /**
     * Starts empty and is replaced by the response list on success. The adapter and the click
     * handler share that list.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_focus_product_classify_next;
    }

    @Override
    protected void init() {
        hintTitleBar();
        mDatas = new ArrayList<>();
        // Any exception while reading the extras, setting the title or starting the request is
        // only logged, which leaves the list empty.
        try {
            Intent intent = getIntent();
            // When the extra is missing, -1 is what gets sent to the service.
            int prodtKindId = intent.getIntExtra("prodtKindId", -1);
            // A missing extra gives null, which setText shows as empty text.
            String name = intent.getStringExtra("name");
            MyLog.d("ljk", "prodtKindId" + prodtKindId);
            tvMine.setText(name);
            httpFindProdtKindList(prodtKindId);
        } catch (Exception e) {
            MyLog.d("ljk", "获取数据异常");

        }

    }

    /**
     * 获取二级目录
     */
    private void httpFindProdtKindList(int i) {
        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> paperms = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paperms.put("token", token);
        paperms.put("deviceId", GlobalVariable.DEVICEID);
        paperms.put("Connection","keep-alive");

        service.findProdtKindList(paperms, i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored in the base activity's disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {
                        String code = customerFilterFocusProductBean.getCode();
                        // Only code 001 fills the list; other codes and errors only reach the log.
                        if (code.equals("001")) {
                            recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(AddProductFoucsProductClassifyNextAcitivity.this));
                            mDatas = customerFilterFocusProductBean.getData();
                            mAdapter = new AddProductFocusProductClassifyNextAdapter(AddProductFoucsProductClassifyNextAcitivity.this, mDatas, R.layout.activity_add_product_focus_product_classify_next);
                            recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);

                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // mDatas is the list the adapter was built on, so position
                                    // maps to the displayed row.
                                    CustomerFilterFocusProductBean.DataEntity itemData = mDatas.get(position);
                                    int prodtKindId = itemData.getProdtKindId();
                                    String name = itemData.getName();
                                    // Sent as an implicit broadcast with the action the top-level
                                    // screen registered for. On API 33 and later that receiver is
                                    // not exported, but broadcasts from this app still reach it.
                                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");
                                    intent.putExtra("prodtKindId1", prodtKindId);
                                    intent.putExtra("prodtKindName1", name);
                                    sendBroadcast(intent);
                                    // Finishing here, together with the top-level screen finishing
                                    // in its receiver callback, closes both pick screens after one
                                    // tap.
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
    protected void setEvent() {
        ivMineBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
