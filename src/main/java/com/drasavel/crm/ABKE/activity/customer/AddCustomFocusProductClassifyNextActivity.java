/*
 * Shows the sub-kinds of one product kind so the user can tick several of them and send that
 * choice back by broadcast. init reads the kind id and title from the launching intent, registers
 * a receiver and starts a network fetch. A successful reply creates the adapter that holds the
 * tick state. Each time the adapter reports a change through the receiver, getMsg recounts the
 * ticks. The confirm button turns the ticked positions into FocusProductBean2 items, broadcasts
 * them on a different action and closes the page. Both the counter and the confirm button depend
 * on mAdapter, which exists only after a reply with code "001".
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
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
import com.drasavel.crm.ABKE.adapter.CustomerFilterFocusNextPrductClassifyRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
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

//关注产品分类及其二级筛选页面
public class AddCustomFocusProductClassifyNextActivity extends BaseActivity implements MessageReceiver.Message {


    /**
     * These fields are filled by the generated ViewBinder when init calls ButterKnife.bind. They
     * must stay non-private so that binder can assign them.
     */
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
     * Registered in init and unregistered in onDestroy. Its "001" messages reach getMsg.
     */
    private MessageReceiver mReceiver;
    /**
     * Replaced by the reply's list. The positions used as keys in the adapter's selection map are
     * read as indexes into this list.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFilterFocusNextPrductClassifyRecycleAdapter mAdapter;
    /**
     * Filled on confirm and sent as a Serializable extra. An ArrayList works for that because it
     * is serializable.
     */
    private List<FocusProductBean2> mSelectProduct;
    /**
     * Stays -1 when the launching intent carries no "customId" extra.
     */
    private int mCustomId = -1;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_next_product_classify;
    }

    @Override
    protected void init() {
        // Must come before any view access, such as the tvMine.setText call below.
        ButterKnife.bind(this);
        hintTitileBar();// 隐藏标题栏
        mDatas=new ArrayList<>();
        mSelectProduct=new ArrayList<>();
        //todo 动态注册Receiver
        mReceiver=new MessageReceiver();
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
        // The receiver forwards the messages it gets to this activity through this callback.
        mReceiver.setMessage(this);

        // If reading the extras or starting the request throws, the exception is only logged and
        // the list stays empty.
        try {
            Intent intent=getIntent();
           // A missing extra gives -1, and that value is still sent to the server.
           int prodtKindId= intent.getIntExtra("prodtKindId", -1);
           String  name= intent.getStringExtra("name");
            mCustomId= intent.getIntExtra("customId", -1);
            MyLog.d("ljk", "prodtKindId" + prodtKindId);
            tvMine.setText(name);
            httpFindProdtKindList(prodtKindId);
        }catch (Exception e){
            MyLog.d("ljk","获取数据异常");
        }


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
            public void onClick(View view) {
                // Taps do nothing until a successful reply has created the adapter.
                if (mAdapter == null) return;
                HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
                int size = isSelected.size();
                // The selection keys are assumed to run from 0 to size-1 and to match positions in
                // mDatas. For example, {0:false, 1:true, 2:true} adds items 1 and 2.
                for (int j = 0; j < size; j++) {
                    if (isSelected.get(j)){
                        MyLog.d("ljk","选择的位置"+j);
                        int prodtKindId = mDatas.get(j).getProdtKindId();
                        String name = mDatas.get(j).getName();
                        mSelectProduct.add(new FocusProductBean2(prodtKindId,name));
                    }
                }
                // The choice goes out on MESSAGERECEIVER12, not on the MESSAGERECEIVER5 action
                // this page listens on.
                Intent intent=new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER12");
                intent.putExtra("productClassifyNextList", (Serializable) mSelectProduct);
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Builds the request parameter map from the saved token (an empty string if none is saved),
     * the device id and a keep-alive entry. The call runs on the io scheduler and its results are
     * delivered on the main thread, so onNext can touch the views directly.
     */
    private void httpFindProdtKindList(final int prodtKindId) {
        //todo 根据分类去查产品
        final ICustomerFilterService apiService= HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);

        Map<String,String> map=new HashMap<>();
        String paramToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",paramToken);
        map.put("deviceId",GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        apiService.findProdtKindList(map,prodtKindId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //todo 当Observeable 监听事件绑定成功后
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean focusProductBean) {
                        // Only code "001" fills the list. Any other code leaves the page empty and
                        // mAdapter null.
                        if (focusProductBean.getCode().equals("001")){
                            recycleviewFocusNextProductClassfiy.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductClassifyNextActivity.this));
                            mDatas=focusProductBean.getData();
                            // A new adapter is created from the reply's data, so its selection
                            // state starts over for this list.
                            mAdapter=new CustomerFilterFocusNextPrductClassifyRecycleAdapter(AddCustomFocusProductClassifyNextActivity.this,mDatas);
                            recycleviewFocusNextProductClassfiy.setAdapter(mAdapter);

                        }



                    }

                    // Failures are only logged. No adapter is created, so the confirm button keeps
                    // doing nothing.
                    @Override
                    public void onError(Throwable e) {
                        //todo 当Observeable 执行发生异常时
                        Log.d("ljk","onError()"+e.getMessage());


                    }

                    @Override
                    public void onComplete() {
                        //todo 当Observeable 执行结束时
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Nulling mReceiver after unregistering makes a repeated onDestroy skip a second
        // unregisterReceiver call.
        ButterKnife.unbind(this);
        if (mReceiver!=null){
            unregisterReceiver(mReceiver);
            mReceiver=null;
        }
        super.onDestroy();
    }






    /**
     * A "001" message means the selection changed, so the whole map is recounted. For example,
     * {0:true, 1:false, 2:true} shows a count of 2. This relies on mAdapter having been set by a
     * successful fetch.
     */
    @Override
    public void getMsg(String msg) {
        if (msg.equals("001")){
            HashMap<Integer, Boolean> isSelected = mAdapter.getIsSelected();
            int size = isSelected.size();
            int num=0;
            for (int j = 0; j < size; j++) {
                if (isSelected.get(j)){
                    num++;
                }
            }
            tvFocusProductClassifyNums.setText("已选择"+num+"个产品");

        }
    }
}
