/*
 * Shows one level of a product-kind tree and lets the user step down into child kinds and back up,
 * while a list of selected kinds is carried along. mStackUtil holds the ids of the levels visited,
 * starting with 0. httpFindProdtKindList always queries the id on top of the stack and rebuilds
 * the list adapter from the result and the current selection. getMsg pushes a child id and takes
 * over the selection sent with it. The back controls pop a level, then either reload the parent or
 * finish. The confirm button delivers mSelectProductKind either through EventBus or through a
 * broadcast followed by a return to ProductFilterActivity, chosen by the isAddProductFrom extra.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.BroadcastReceiver;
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.product.CustomerFocusSinglePrductKindRecycleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerFilterFocusProductBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerFilterService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.MessageReceiver3;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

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
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * 名称：产品分类二级页面
 */
public class ProdtFilterFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message, MessageReceiver3.Message {

    /*==========================================butterknife声明===================================*/
    @Bind(R.id.iv_customer)
    ImageView ivCustomer;
    @Bind(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @Bind(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @Bind(R.id.v14)
    View v14;
    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @Bind(R.id.common_page_back_button)
    RelativeLayout leftRe;
    @Bind(R.id.common_right_tv)
    TextView rightRe;
    @Bind(R.id.common_title_name_tv)
    TextView titleView;
    @Bind(R.id.sc_k1)
    ScrollView scK1;

    /*==========================================变量声明===================================*/

    //这里用我们之前那个自定义的广播来接受传过来的信息
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;

    //定义适配器
    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;

    //堆栈工具
    private Stack mStackUtil = new Stack();

    //产品分类列表数据
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;

    //已经选的产品数据
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<>();

    private String mProdtKindName = "";
    private int mProdtKindId = -1;


    /**
     * Read once from the launching intent in init. It decides how the confirm button hands over
     * the selection.
     */
    private boolean isAddProductFrom = false;
    @Bind(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @Bind(R.id.v15)
    View v15;
    @Bind(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @Bind(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;

    /*==========================================逻辑方法===================================*/

    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_kind;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        // This must be pushed before the first httpFindProdtKindList call, because that call peeks
        // the stack, and peek on an empty Stack throws EmptyStackException.
        mStackUtil.push(0);

        Intent intent = getIntent();
        isAddProductFrom = intent.getBooleanExtra("isAddProductFrom",false);

        MyLog.d("ljk", "AddCustomFocusProductKindActivity-->");


        //添加用来接受新的Activiy传过来的值
        mReceiver2 = new MessageReceiver2();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // Each receiver is registered for its own action, and setMessage hands it this activity as
        // the callback. onDestroy unregisters both receivers.
        registerAppReceiver(mReceiver2, intentFilter2);
        mReceiver2.setMessage(this);

        //添加用来接受新的Activiy传过来的值
        mReceiver3 = new MessageReceiver3();
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        registerAppReceiver(mReceiver3, intentFilter3);
        mReceiver3.setMessage(this);


        httpFindProdtKindList();
        titleView.setText("全部产品分类");
        rightRe.setVisibility(View.INVISIBLE);
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The overload that takes flags exists only from API 33. RECEIVER_NOT_EXPORTED stops other
        // apps from delivering these actions; older versions fall back to the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    //得到产品组
    private void httpFindProdtKindList() {

        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> header = new HashMap<>();

        // Defaults to an empty string when no token is stored, so the header is still sent, just
        // empty.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");

        // The cast to Integer holds because every value pushed is an autoboxed int: 0 in init and
        // mProdtKindId in getMsg.
        Observable<CustomerFilterFocusProductBean> adsBean = iCustomerFilterService.findProdtKindList(header, (Integer) mStackUtil.peek());

        adsBean.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {

                    //Disposable 处置
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");

                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {

                        String code = customerFilterFocusProductBean.getCode();
                        // Only code "001" counts as success. Any other code leaves the previous
                        // list on screen, and a failed request is only logged in onError.
                        if (code.equals("001")) {

                            mDatas = customerFilterFocusProductBean.getData();

                            // The layout manager and the adapter are both rebuilt on every load,
                            // so each level starts from a fresh list instead of an updated one.
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(ProdtFilterFocusProductKindActivity.this));

                            // The else branch covers a null selection. That happens when getMsg
                            // received a broadcast without a recordProdt extra, because
                            // getSerializableExtra then returns null.
                            if (mSelectProductKind != null) {
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(ProdtFilterFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            } else {
                                mSelectProductKind = new ArrayList<>();
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(ProdtFilterFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.d("ljk", "onError()" + throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    @Override
    protected void setEvent() {

        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //出栈
                mStackUtil.pop();

                //当堆栈为空时，结束此activity，否者执行查询分组数据
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                }
            }
        });


        // The title-bar back button repeats the ivCustomer logic. Change both together so the two
        // controls keep stepping back the same way.
        leftRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //出栈
                mStackUtil.pop();

                //当堆栈为空时，结束此activity，否者执行查询分组数据
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                }
            }
        });


        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyLog.d("ljk","确定选择产品");

                // On the EventBus path the selection goes to subscribers and only this screen
                // closes.
                if (isAddProductFrom) {
                    EventBus.getDefault().post(mSelectProductKind);
                    finish();
                } else {
                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                    // The cast works for the ArrayList created here and for a list taken from
                    // getSerializableExtra, which is already Serializable.
                    intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                    sendBroadcast(intent);

                    Intent intent2 = new Intent(ProdtFilterFocusProductKindActivity.this, ProductFilterActivity.class);
                    // Used together, these flags bring an existing ProductFilterActivity in the
                    // task back to the front. The activities above it, this one included, are
                    // finished, and the existing instance receives the intent instead of a new one
                    // being created.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent2);

                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks skip unregistering when init never created the receivers.
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
        }

        if (mReceiver3 != null){
            unregisterReceiver(mReceiver3);
        }

    }


    //接收选择产品分类后的返回值
    @Override
    public void getMsg(Intent intent) {
        // Any exception, such as a ClassCastException on recordProdt, is swallowed. If it is
        // thrown before the push, the level and the list stay as they were.
        try {
            // When the extra is absent this is -1, and that -1 is still pushed and sent as the
            // level id.
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            // When recordSize is missing, the count text reads -1.
            int size = intent.getIntExtra("recordSize", -1);
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + size + "个产品分类");

            //重新刷新接口
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();

        } catch (Exception e) {

        }
    }

    //接收已选产品分类个数
    @Override
    public void getMsg3(Intent intent) {
        try {

            // This only updates the selected-count text. The stack, the selection list and the
            // adapter are left unchanged.
            int size = intent.getIntExtra("recordSize", -1);
            MyLog.d("ljk", "msg3 记录产品个数" + size);
            tvFocusProductClassifyNums.setText("已选择" + size + "个产品分类");
        } catch (Exception e) {

        }
    }
}
