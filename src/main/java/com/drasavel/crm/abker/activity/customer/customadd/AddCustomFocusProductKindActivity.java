/*
 * Lets the user walk down through levels of product kinds while adding a customer, and collect a
 * set of chosen kinds. A stack of kind ids holds the path. init pushes 0, getMsg pushes the id
 * sent in a broadcast, and the customer icon pops one id. After each change the children of the
 * stack top are reloaded. Every load builds a new adapter over the rows and the one shared
 * mSelectProductKind list. The two receivers are registered in init and unregistered in onDestroy;
 * they get this activity as their Message callback. Confirm broadcasts the list and returns to
 * AddCustomerActivity.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.AddCustomerActivity;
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

public class AddCustomFocusProductKindActivity extends BaseActivity implements MessageReceiver2.Message,MessageReceiver3.Message{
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
    @BindView(R.id.common_back_image)
    ImageView backBtn;
    @BindView(R.id.common_title_name_tv)
    TextView ivTitle;
    @BindView(R.id.common_right_tv)
    TextView ivRight;
    @BindView(R.id.sc_k1)
    ScrollView scK1;


    private List<CustomerFilterFocusProductBean.DataEntity> mDatas;
    private CustomerFocusPrductKindRecycleAdapter mAdapter;
    private int mCustomId = -1;
    //利用栈存储二级数据的id
    private Stack mStackUtil = new Stack();

    /**
     * Replaced by the "selectProductKind" extra in init and by "recordProdt" in getMsg. Each new
     * adapter is handed the current list object, which the confirm click then broadcasts.
     */
    private List<FocusProductBean2> mSelectProductKind = new ArrayList<>();
    private String mProdtKindName = "";
    /**
     * Set from the intent in init and from each getMsg broadcast; getMsg pushes it onto the stack.
     */
    private int mProdtKindId = -1;
    private MessageReceiver2 mReceiver2;
    private MessageReceiver3 mReceiver3;

    @Override
    protected void init() {
        hintTitleBar();

        // Seeding with 0 makes the first load ask for id 0. It also means a back click at the
        // first level empties the stack and finishes.
        mStackUtil.push(0);
        Intent intent = getIntent();
        // The right title text is hidden, but it still takes up its space.
        ivRight.setVisibility(View.INVISIBLE);
        ivTitle.setText("选择分类");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCustomFocusProductKindActivity.this.finish();
            }
        });
        mReceiver2 = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        // mReceiver2 gets only this action, and mReceiver3 below gets only MESSAGERECEIVER5.
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER4");
        // From API 33 both receivers are not exported: only this app's broadcasts reach them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver2, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver2, filter);
        }
        // Hands this activity to the receiver as its MessageReceiver2.Message callback.
        mReceiver2.setMessage(this);

        mReceiver3 = new MessageReceiver3();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER5");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver3, filter2, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver3, filter2);
        }
        // The same step for mReceiver3, whose callback is getMsg3.
        mReceiver3.setMessage(this);

        // If anything in this block throws, the exception is ignored and the first load is not
        // started.
        try{
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", 0);
            // May be null when the extra is absent; the count below and the response handler both
            // allow for that.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("selectProductKind");
            // Both branches set the same text, so the title extra does not change this label.
            if (mProdtKindName != null){
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            }else{
                tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            }

            // A list of 3 gives "已选择3个产品分类"; a null or empty list gives 0.
            if (mSelectProductKind != null && mSelectProductKind.size() > 0){
                tvFocusProductClassifyNums.setText("已选择" + mSelectProductKind.size() + "个产品分类");
            }else{
                tvFocusProductClassifyNums.setText("已选择" + 0 + "个产品分类");
            }
            httpFindProdtKindList();
        }catch (Exception e){

        }

    }

    private void httpFindProdtKindList() {
        ICustomerFilterService iCustomerFilterService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerFilterService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("dev","登陆后获取账户信息时token" + token);
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // peek leaves the stack unchanged, so loading alone never moves the level. The cast is
        // needed because the Stack is raw.
        iCustomerFilterService.findProdtKindList(map, (Integer) mStackUtil.peek())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFilterFocusProductBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("dev", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFilterFocusProductBean filterFocusProductBean) {
                        //解析数据
                        String code = filterFocusProductBean.getCode();
                        // Only code "001" replaces the rows and the adapter; for other codes the
                        // previous level stays on screen.
                        if (code.equals("001")) {
                            mDatas = filterFocusProductBean.getData();
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(AddCustomFocusProductKindActivity.this));

                            // A null list is replaced by an empty one here. The adapter and a
                            // later confirm then share one list instead of null.
                            if (mSelectProductKind != null){
                                mAdapter = new CustomerFocusPrductKindRecycleAdapter(AddCustomFocusProductKindActivity.this, mDatas, mSelectProductKind);
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }else{
                                mSelectProductKind = new ArrayList<>();
                                mAdapter = new CustomerFocusPrductKindRecycleAdapter(AddCustomFocusProductKindActivity.this, mDatas,mSelectProductKind );
                                recycleviewFocusProductClassify.setAdapter(mAdapter);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged; the stack has already moved, but the old
                        // rows remain shown.
                        Log.d("dev", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("dev", "onComplete()");
                    }
                });

    }

    @Override
    protected void setEvent() {
        ivCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pop first, then check. For example, [0, 12] becomes [0] and reloads id 0, while
                // [0] becomes empty and finishes.
                mStackUtil.pop();
                if (mStackUtil.empty()){
                    finish();
                }else{
                    MyLog.d("dev", "出栈后栈内元素个数" + mStackUtil.size());

                    httpFindProdtKindList();
                }
            }
        });

        tvFocusProductClassifySure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is broadcast before navigating, so a receiver can take it before
                // AddCustomerActivity comes forward.
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.CHOSEPRODTKIND");
                intent.putExtra("selectProductKind", (Serializable) mSelectProductKind);
                sendBroadcast(intent);

                // Together, the two flags make an AddCustomerActivity already in the task come to
                // the front through onNewIntent. The screens above it are closed instead of a new
                // instance being started.
                Intent intent1 = new Intent(AddCustomFocusProductKindActivity.this, AddCustomerActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);     //关闭栈内的和要跳转的相同的所有实例
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);     //singleTop 实例没在栈顶，则创建实例并压入
                startActivity(intent1);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both receivers are registered in init, so they are unregistered here when the activity
        // ends.
        if (mReceiver2 != null){
            unregisterReceiver(mReceiver2);
        }
        if (mReceiver3 != null){
            unregisterReceiver(mReceiver3);
        }
    }

    @Override
    public void getMsg(Intent intent) {
        try{
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            mProdtKindName = intent.getStringExtra("title");
            mProdtKindId = intent.getIntExtra("prodtKindId", -1);
            // The count text uses the broadcast's recordSize rather than the size of the received
            // list.
            int recordSize = intent.getIntExtra("recordSize", -1);
            // Replaces the shared selection with the broadcast's list; the adapter built on the
            // next successful load will use it.
            mSelectProductKind = (List<FocusProductBean2>) intent.getSerializableExtra("recordProdt");
            tvFocusProductClassifyAllProductClassify.setText("全部产品分类");
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
            // Pushed before the load so that peek in httpFindProdtKindList requests this id. A
            // later back click pops it again.
            mStackUtil.push(mProdtKindId);
            httpFindProdtKindList();
        }catch (Exception e){

        }

    }

    @Override
    public void getMsg3(Intent intent) {
        try {
            int recordSize = intent.getIntExtra("recordSize", -1);
            MyLog.d("dev", "msg3 记录产品个数" + recordSize);
            tvFocusProductClassifyNums.setText("已选择" + recordSize + "个产品分类");
        }catch (Exception e){

        }

    }

    @Override
    protected int getContentViewId() {
        // This layout holds the common title bar views bound above as well as the list and bottom
        // bar.
        return R.layout.activity_focus_product_kind;
    }

}
