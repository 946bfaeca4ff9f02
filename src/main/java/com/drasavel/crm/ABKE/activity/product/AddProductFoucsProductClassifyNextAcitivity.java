/*
 * Lists the subcategories under the kind id received in the prodtKindId intent extra, and shows
 * the name extra as the title. Tapping an item broadcasts the action
 * com.leidiandian.broadcastreceiver.MESSAGERECEIVER13 with prodtKindId1 and prodtKindName1, then
 * closes this screen. That action is the one the first category screen registers for, so the
 * broadcast also makes it finish. The request flow mirrors the first screen, except that it sends
 * the parent id instead of 0.
 */
package com.drasavel.crm.ABKE.activity.product;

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
import com.drasavel.crm.ABKE.adapter.AddProductFocusProductClassifyNextAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddProductFoucsProductClassifyNextAcitivity extends BaseActivity {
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


    /**
     * Filled from the response and read by index in the item click handler, so it must match the
     * adapter's data.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private AddProductFocusProductClassifyNextAdapter mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product_focus_product_classify_next;
    }


    @Override
    protected void init() {

        ButterKnife.bind(this);

        hintTitileBar();

        mDatas = new ArrayList<>();

        // Any exception while reading the extras or starting the request is only logged. In that
        // case the screen shows no title or list.
        try {
            Intent intent = getIntent();
            // If the prodtKindId extra is absent, the default of -1 is what gets sent as the
            // parent id.
            int prodtKindId = intent.getIntExtra("prodtKindId",-1);
            String name = intent.getStringExtra("name");
            MyLog.d("ljk","prodtKindId"+prodtKindId);
            tvMine.setText(name);
            httpFindProdtKindList(prodtKindId);
        } catch (Exception e) {
            MyLog.d("ljk","获取数据异常");
        }




    }



    private void httpFindProdtKindList(int prodtKindId) {

        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);


        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        int memId = ((Integer) SharedPreferencesUtils.getParam(this, "memId", 0));
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // The parent kind id from the intent selects which subcategories the service returns.
        Observable<CustomerFilterFocusProductBean> observable = iCustomerFilterService.findProdtKindList(map, prodtKindId);
        observable.subscribeOn(Schedulers.io()) // 请求发生在新线程
                .observeOn(AndroidSchedulers.mainThread()) // 请求结果处理在主线程
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean s) {

                        // The response can arrive after onDestroy has unbound the views. In that
                        // case this field is null and the handler returns before touching it.
                        if (recycleviewFocusNextProductClassfiy == null) {
                            return;
                        }
                        // Any code other than "001" leaves the list empty without notice.
                        if (s.getCode().equals("001")) {


                            recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(AddProductFoucsProductClassifyNextAcitivity.this));

                            mDatas = s.getData();
                            mAdapter = new AddProductFocusProductClassifyNextAdapter(AddProductFoucsProductClassifyNextAcitivity.this, mDatas, R.layout.activity_add_product_focus_product_classify_next);
                            recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int postion) {
                                    CustomerFilterFocusProductBean.DataEntity dataEntity = mDatas.get(postion);
                                    int prodtKindId1 = dataEntity.getProdtKindId();
                                    String prodtKindName1 = dataEntity.getName();
                                    // The action must match the IntentFilter in the first screen.
                                    // The extra names end in 1, unlike the prodtKindId and
                                    // prodtKindName result extras the first screen returns.
                                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");
                                    intent.putExtra("prodtKindId1",prodtKindId1);
                                    intent.putExtra("prodtKindName1",prodtKindName1);
                                    // The result goes out by broadcast rather than setResult, so
                                    // the receiver on the first screen must still be registered to
                                    // see it.
                                    sendBroadcast(intent);
                                    finish();

                                }
                            });


                        }
                    }

                    // Errors are logged only, and the list stays empty.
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
     * No listeners are attached here, so ivMineBack has no click handler on this screen.
     */
    @Override
    protected void setEvent() {

    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields, which is the case the null check in onNext handles.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
