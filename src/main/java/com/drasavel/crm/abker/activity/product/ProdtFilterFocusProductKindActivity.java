/*
 * Lets the user walk down a tree of product kinds one level at a time and confirm a selection of
 * kinds. A stack of kind ids drives navigation. Its top is the parent id sent to
 * findProdtKindList, and the returned kinds are shown through a freshly built adapter. The
 * MessageReceiver2 callback pushes a new id and reloads, while the back controls pop an id and
 * reload the parent, or finish once the stack is empty. Confirming sends the shared selection list
 * either on EventBus or as a broadcast followed by bringing ProductFilterActivity forward.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.product.CustomerFocusSinglePrductKindRecycleAdapter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * describe:【搜索页】按产品分类选择产品分类
 *
 */
public class ProdtFilterFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message,MessageReceiver3.Message{

    /**
     * These view fields are filled by ProdtFilterFocusProductKindActivity_ViewBinding, which looks
     * up each one by the id in its annotation.
     */
    @BindView(R.id.iv_customer)
    ImageView ivCustomer;
    @BindView(R.id.tv_focus_product_classify_all_product_classify)
    TextView tvFocusProductClassifyAllProductClassify;
    @BindView(R.id.rl_customer)
    RelativeLayout rlCustomer;
    @BindView(R.id.v14)
    View v14;
    @BindView(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    @BindView(R.id.common_page_back_button)
    RelativeLayout leftRe;
    @BindView(R.id.common_right_tv)
    TextView rightRe;
    @BindView(R.id.common_title_name_tv)
    TextView titleView;
    @BindView(R.id.sc_k1)
    ScrollView scK1;
    @BindView(R.id.v15)
    View v15;
    @BindView(R.id.tv_focus_product_classify_nums)
    TextView tvFocusProductClassifyNums;
    @BindView(R.id.tv_focus_product_classify_sure)
    TextView tvFocusProductClassifySure;
    @BindView(R.id.rl_focus_product_classify_next_bottom)
    RelativeLayout rlFocusProductClassifyNextBottom;

    /**
     * Kinds of the level now shown, replaced on every response whose code is "001".
     */
    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFocusSinglePrductKindRecycleAdapter mAdapter;

    /**
     * Raw stack of Integer kind ids, seeded with 0 in init. Example: [0] shows the root; getMsg
     * with id 7 makes it [0,7] and loads the children of 7; back pops to [0] and reloads the root;
     * back again empties it and finishes the activity.
     */
    private Stack mStackUtil = new Stack();
    /**
     * Selection list handed by reference to each new adapter. getMsg replaces it with the list
     * carried by the broadcast, and the next fetch passes that list on.
     */
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<FocusProductBean2>();
    //全选的产品分类名称
    private String mProdtKindName = "";
    //全选的产品分类ID
    private int mProdtKindId = -1;

    /**
     * Registered in init and unregistered in onDestroy.
     */
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;

    /**
     * Read from the launching intent; picks how the confirm button delivers the selection.
     */
    private boolean isAddProductFrom = false;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_focus_product_kind;
    }

    @Override
    protected void init() {
        hintTitleBar();

        // httpFindProdtKindList peeks this stack, so the root id must be pushed before the first
        // fetch, or peek would throw EmptyStackException.
        mStackUtil.push(0);
        isAddProductFrom = getIntent().getBooleanExtra("isAddProductFrom",false);

        MyLog.d("ljk", "AddCustomFocusProductKindActivity-->");
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // RECEIVER_NOT_EXPORTED keeps this receiver from being reachable by other apps'
        // broadcasts.
        ContextCompat.registerReceiver(this, mReceiver2, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Sets this activity as the receiver's Message callback, which implements getMsg.
        mReceiver2.setMessage(this);

        mReceiver3 = new MessageReceiver3();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        ContextCompat.registerReceiver(this, mReceiver3, filter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        mReceiver3.setMessage(this);
        httpFindProdtKindList();
        titleView.setText("全部产品分类");
        rightRe.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the stored token (empty string if none is saved), the device id and a keep-alive
     * header, and asks for the kinds under the id at the top of the stack. The call runs on the io
     * scheduler and its result is delivered on the main thread, so the views can be touched in
     * onNext.
     */
    private void httpFindProdtKindList() {

        ICustomerFilterService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);
        Map<String, String> header = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token" + token);
        header.put("token", token);

        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");

        // The raw Stack returns Object; the cast unboxes the pushed Integer.
        service.findProdtKindList(header, (int) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean customerFilterFocusProductBean) {

                        // Only code "001" updates the list; any other code leaves the current
                        // level on screen.
                        if(customerFilterFocusProductBean.getCode().equals("001")){
                            mDatas = customerFilterFocusProductBean.getData();
                            // A new layout manager and adapter are set for every response, so the
                            // list starts at the top of the new level.
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(ProdtFilterFocusProductKindActivity.this));
                            // getMsg can leave this null when its broadcast has no "recordProdt"
                            // extra. The else branch then makes an empty list, so the adapter
                            // never receives null.
                            if (null != mSelectProductKind) {
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(ProdtFilterFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            } else {
                                mSelectProductKind = new ArrayList<>();
                                mAdapter = new CustomerFocusSinglePrductKindRecycleAdapter(ProdtFilterFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }

                        }

                    }

                    // Failures are only logged, and the previous level stays displayed.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    @Override
    protected void setEvent() {
        // Back action: drop the current level, then either finish when no level remains or reload
        // the parent level now on top.
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mStackUtil.empty()) {
                    mStackUtil.pop();
                }
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    httpFindProdtKindList();
                }
            }
        });

        leftRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mStackUtil.empty()) {
                    mStackUtil.pop();

                }
                if (mStackUtil.empty()) {
                    finish();
                } else {
                    MyLog.d("ljk", "出栈后栈内元素个数" + mStackUtil.size());
                    httpFindProdtKindList();
                }
            }
        });

        // Confirm action, which delivers mSelectProductKind as it stands at that moment.
        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "确定选择产品");

                // In the add-product flow, the list is posted on EventBus and this screen closes
                // itself.
                if(isAddProductFrom){
                    EventBus.getDefault().post(mSelectProductKind);
                    finish();
                }else {
                    // The broadcast extra needs a Serializable value, which the ArrayList created
                    // in this class is. CLEAR_TOP together with SINGLE_TOP brings back an existing
                    // ProductFilterActivity and finishes the activities above it, instead of
                    // stacking a new copy.
                    Intent chosePordKindIntent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                    chosePordKindIntent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                    sendBroadcast(chosePordKindIntent);
                    Intent intent = new Intent(ProdtFilterFocusProductKindActivity.this,ProductFilterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Both receivers were registered in init, so both must be unregistered here to avoid leaking
     * this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver2 != null) {
            unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null) {
            unregisterReceiver(mReceiver3);
        }
    }


    /**
     * Handles entering a child kind. It stores the kind id and title, takes the selected count and
     * the selection list from the broadcast, and pushes the id so the next fetch loads that kind's
     * children. A missing id pushes -1.
     */
    @Override
    public void getMsg(Intent intent) {

        try {

            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);

            // Defaults to -1 when absent, and that value is shown as is in the count label.
            int recordSize = intent.getIntExtra("recordSize", -1);
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
            mStackUtil.push(mProdtKindId);//将id入栈保存--->查询的时候从栈顶获取当前的产品分类id

            httpFindProdtKindList();

        } catch (Exception e) {

        }

    }

    /**
     * Only refreshes the selected-count label; the stack and list are untouched.
     */
    @Override
    public void getMsg3(Intent intent) {
        try {
            int recordSize = intent.getIntExtra("recordSize", -1);
            MyLog.d("ljk", "msg3 记录产品个数" + recordSize);
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");

        } catch (Exception e) {

        }
    }

}
