/*
 * Lets the user browse a tree of product kinds one level at a time while editing a customer, and
 * hands back the kinds chosen. A stack of parent ids drives the browsing: init pushes 0 for the
 * top level, getMsg pushes a child id, and the back icon pops one. After each push, and after a
 * pop that leaves the stack non-empty, httpFindProdtKindList loads the children of the id on top
 * into the list. Two broadcast receivers, registered in init and unregistered in onDestroy,
 * deliver the callbacks that move down a level or refresh the selected count. The confirm button
 * broadcasts the selected list and returns to ModifyCustomerActivity.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.adapter.product.CustomerFocusPrductKindRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.MessageReceiver2;
import com.drasavel.crm.abker.iservice.MessageReceiver3;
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
import java.util.Stack;

public class ModifyCustomFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver3.Message {

    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    //产品分类id
    private int mCustomId = -1, mProdtKindId = -1;
    //产品分类名称
    private String mProdtKindName = "";
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    private CustomerFocusPrductKindRecycleAdapter mAdapter;
    /**
     * Children of the current stack top, replaced on each successful response.
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    //已选择的产品分类实体类
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<FocusProductBean2>();
    @Bind(R.id.sc_k1)
    ScrollView scK1;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;

    //定义一个栈集合
    private Stack mStackUtil = new Stack();

    //接收点击产品分类明细传送过来的数据进行界面更新
    private MessageReceiver2 mReceiver2;

    //接收点击复选框传送过来的数据进行界面更新
    private MessageReceiver3 mReceiver3;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_kind;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        //进去向栈内压入一个一级fatherId的0
        mStackUtil.push(0);
        Intent intent = getIntent();

        MyLog.d("dbg", "AddCustomFocusProductKindActivity-->");

        //注册广播接收器
        mReceiver2 = new MessageReceiver2();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Each receiver is registered for its own action and then handed this activity as its
        // Message callback.
        registerAppReceiver(mReceiver2, filter);
        mReceiver2.setMessage(this);

        //注册广播接收器
        mReceiver3 = new MessageReceiver3();

        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        registerAppReceiver(mReceiver3, filter3);
        mReceiver3.setMessage(this);

        // Exceptions here are caught and ignored, so a failure leaves the title, count and list as
        // far as they had been set.
        try {
            //从产品分类主页面传过来的数据
            mProdtKindName = intent.getStringExtra("title");
            // The request reads the stack top, not this id.
            mProdtKindId = intent.getIntExtra("prodtKindId", 0);
            //从上一级页面传过来的已选择产品分类实体类设置UI
            mSelectProductKind = (List) intent.getSerializableExtra("selectProductKind");
            if (mProdtKindName != null) {
                tvFocusProductClassifyAllProductClassify.setText(mProdtKindName);
            } else {
                tvFocusProductClassifyAllProductClassify.setText("全部产品");
            }

            if(mSelectProductKind != null && mSelectProductKind.size()>0) {
                //已选择产品分类的个数
                tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() + "个产品分类");
            }else{
                //已选择产品分类的个数
                tvFocusProductClassifyNums.setText("已选择0个产品分类");
            }

            //更新UI
            httpFindProdtKindList();

        } catch (Exception e) {

        }
    }


    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On API 33 and above the receivers are registered as not exported, so only broadcasts
        // from this app reach them; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Requests the kinds under the id on top of the stack on the io scheduler and rebuilds the
     * list on the main thread. The headers carry the saved token, or an empty string if none was
     * saved, plus the global device id.
     */
    private void httpFindProdtKindList() {

        ICustomerFilterService mCustomerFilterService = HRetrofitNetHelper.getInstance(ModifyCustomFocusProductKindActivity.this).getAPIService(ICustomerFilterService.class);
        Map<String, String> headers = new HashMap<>();
        //获取token
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dbg", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        mCustomerFilterService.findProdtKindList(headers, (int) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        Log.d("dbg", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {


                        // Only code 001 replaces the list; any other code, and any error, leaves
                        // the current list and adapter on screen.
                        if (customerFilterFocusProductBean.getCode().equals("001")) {
                            mDatas = customerFilterFocusProductBean.getData();
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(ModifyCustomFocusProductKindActivity.this));
                            // Both branches give the adapter the same list object this activity
                            // later sends on confirm; the null branch first creates an empty one.
                            if (mSelectProductKind != null) {


                                MyLog.d("dbg", "选中产品分类个数" + mSelectProductKind.size());
                                MyLog.d("dbg", "产品分类个数" + mDatas.size());

                                mAdapter = new CustomerFocusPrductKindRecycleAdapter(ModifyCustomFocusProductKindActivity.this, mDatas, mSelectProductKind);

                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }else{

                               mSelectProductKind = new ArrayList<FocusProductBean2>();

                                MyLog.d("dbg", "选中产品分类个数" + mSelectProductKind.size());
                                MyLog.d("dbg", "产品分类个数" + mDatas.size());

                                mAdapter = new CustomerFocusPrductKindRecycleAdapter(ModifyCustomFocusProductKindActivity.this, mDatas, mSelectProductKind);

                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("dbg", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        Log.d("dbg", "onComplete()");
                    }
                });
    }

    @Override
    protected void setEvent() {


        //返回上一级分类，栈空时关闭页面
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pop first, then test. Popping the 0 from init empties the stack and closes the
                // page; otherwise the parent level is loaded.
                mStackUtil.pop();
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("dbg", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                }

            }
        });

        //确认传送数据到上一层
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");// 意图的动作


                // The list is either an ArrayList or came from getSerializableExtra, so the
                // Serializable cast holds; a null list is sent as a null extra.
                intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);//将已选择的产品分类随广播发送


                sendBroadcast(intent);//发送广播

                //回到修改客户界面
                Intent mIntent = new Intent(ModifyCustomFocusProductKindActivity.this, ModifyCustomerActivity.class);
                // setFlags replaces any earlier flags, so it must come before addFlags. Together
                // they bring an existing ModifyCustomerActivity in the task to the front, finish
                // the activities above it, this one included, and deliver the intent through
                // onNewIntent instead of creating a second copy.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mIntent);

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        //解绑定广播接收器
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
        }

        //解绑定广播接收器
        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
        }
    }

    /**
     * 收到点击产品分类明细回调
     *
     * @param intent
     */
    @Override
    public void getMsg(Intent intent) {

        try {
            //设置传递到这个页面的数据
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);//产品分类id
            int mRecordSize = intent.getIntExtra("recordSize", -1);

            //已选择的产品分类实体类
            mSelectProductKind = (List) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText(mProdtKindName);

            //已选择产品分类的个数
            tvFocusProductClassifyNums.setText("已选择" + mRecordSize + "个产品分类");

            //向栈内压入从下级页面过来的id,方便出栈时使用
            mStackUtil.push(mProdtKindId);

            //更新UI
            httpFindProdtKindList();


        } catch (Exception e) {

        }

    }

    /**
     * 收到点击复选框回调
     *
     * @param intent
     */
    @Override
    public void getMsg3(Intent intent) {
        try {
            // Only the count text changes here; the list, the selected kinds and the stack are
            // left as they are.
            int mRecordSize = intent.getIntExtra("recordSize", -1);//已选择的产品分类
            MyLog.d("dbg", "msg3 记录产品个数" + mRecordSize);
            //已选择产品分类的个数
            tvFocusProductClassifyNums.setText("已选择" + mRecordSize + "个产品分类");
        } catch (Exception e) {

        }
    }


}
