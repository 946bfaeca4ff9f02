/*
 * Lets the user pick a customer and link it to a product passed in through the intent. init loads
 * the customer list into CustomListAdapter, each text change in the search field reloads it with
 * the typed text, and tapping a row takes that customer's id and posts a customer–product link.
 * Both list loads stamp themselves with mQueryVersion so only the latest response touches the
 * list. A link answered with code "001" sends a broadcast and closes the screen.
 */
package com.drasavel.crm.abker.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomListAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.bean.CustomChoseBean;
import com.drasavel.crm.abker.bean.FocusProdtCustom;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择客户的activity
 */
public class ProdtChoseCustomActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.recycleview_chose_custom)
    RecyclerView recycleviewChoseCustom;
    @BindView(R.id.smart_refresh_chose_custom)
    SmartRefreshLayout smartRefreshChoseCustom;

    private List<FocusProdtCustom> mListProdtCustom;
    private List<CustomChoseBean.DataEntity> mCustomList;
    /**
     * Product id from the "prodtId" intent extra; it stays -1 when the extra is absent and is sent
     * as-is in the link request.
     */
    private int mProdtId=-1;
    /**
     * Set from the tapped row just before httpAddCustomProdtBatch reads it, so it is -1 only
     * before the first tap.
     */
    private int mCustomId=-1;
    private CustomListAdapter mAdapter;
    /**
     * Incremented for each list request; only the response of the latest request is applied.
     */
    private int mQueryVersion=0;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_chose;
    }

    @Override
    protected void init() {
        //隐藏标题栏
        this.hintTitleBar();
        this.navTitleTextview.setText("选择客户");

        mCustomList=new ArrayList<>();
        mListProdtCustom=new ArrayList<>();
        mProdtId=this.getIntent().getIntExtra("prodtId",-1);
        // The adapter receives the still empty list; httpFindCustomListByQuery later hands it the
        // loaded one.
        mAdapter=new CustomListAdapter(mCustomList);
        recycleviewChoseCustom.setAdapter(mAdapter);
        // Loads with an empty query and takes version 1, so any search typed before it returns
        // supersedes it.
        httpFindCustomListByQuery("");
    }

    @Override
    protected void setEvent() {
        this.commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                String strContent=sequence.toString();
                // Fires a request on every text change, including the change made when ivClear
                // empties the field. For "ab" typed quickly, the "a" request gets version 2 and
                // "ab" gets 3, and a late "a" response is dropped because 2 no longer equals
                // mQueryVersion.
                httpFindCustomListByQuery2(strContent);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSearch.getText().clear();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mCustomList, the list last refilled or assigned by the two load
                // methods.
                if(mCustomList.size()>0){
                    CustomChoseBean.DataEntity customBean=mCustomList.get(position);
                    mCustomId=customBean.getId();
                    // The chosen id goes into the field because httpAddCustomProdtBatch reads
                    // mCustomId rather than taking a parameter.
                    httpAddCustomProdtBatch();
                }
            }
        });
    }

    /**
     * 根据搜索内容查询内容 ，并刷新列表
     * @param strContent
     */
    private void httpFindCustomListByQuery2(String strContent) {
        ICustomerService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        // Each request carries the stored token, the global device id and a keep-alive header; all
        // three request methods here build the same three headers.
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        int pageNo=1; //页码
        // Captures the new version in a final local for the callback, because the field may have
        // moved on by the time the response arrives on the main thread.
        final int queryVersion=++mQueryVersion;
        service.findCustomListByQuery2(headerMap,strContent,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean data) {
                        // A stale response is discarded, so a slow earlier search cannot overwrite
                        // the results for the text now in the field.
                        if (queryVersion != mQueryVersion) {
                            return;
                        }
                        // Any other code leaves the list as it was, without a message.
                        if (data.getCode().equals("001")) {
                            // Clearing and refilling the same list object keeps the reference the
                            // click listener indexes; only page 1 is shown and nothing is
                            // appended.
                            mCustomList.clear();
                            mCustomList.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                            if(mCustomList.size()<1){
                                ToastUtils.showLongToast("列表数据为空");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the list keeps its last contents.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 加载客户列表数据
     * @param mQuery  搜索的内容
     */
    private void httpFindCustomListByQuery(String mQuery){
        ICustomerService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        int pageNo=1; //页码
        // Shares the counter with httpFindCustomListByQuery2, so a search typed before this load
        // returns makes this response stale.
        final int queryVersion=++mQueryVersion;
        service.findCustomListByQuery2(headerMap,mQuery,pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean data) {
                        if (queryVersion != mQueryVersion) {
                            return;
                        }
                        if (data.getCode().equals("001")) {
                            // Replaces the field with the response list and hands that list to the
                            // adapter, unlike the in-place refill in httpFindCustomListByQuery2,
                            // and shows no message when it is empty.
                            mCustomList=data.getData();
                            mAdapter.setNewData(mCustomList);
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

    //新增客户产品表关联关系
    private void httpAddCustomProdtBatch(){
        int batchNum = 1;//上传的条数
        // With one entry the body is, for customer 12 and product 5,
        // [{"customId":12,"prodtId":5}].
        JSONArray customProdtInfoJsonArray = new JSONArray();
        //客户和产品关联信息
        for (int i = 0; i < batchNum; i++) {
            JSONObject productionInfoObj = new JSONObject();
            try {
                productionInfoObj.put("customId", mCustomId);
                productionInfoObj.put("prodtId", mProdtId);
                customProdtInfoJsonArray.put(productionInfoObj);
            } catch (JSONException e) {
                // If put throws, that object is not added to the array, but the request is still
                // sent.
                e.printStackTrace();
            }
        }
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", token);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        IProductService service = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        // The array goes as a JSON string argument; the response is read only for its code and
        // message.
        service.addCustomProdtBatch(headerMap, customProdtInfoJsonArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 info) {
                        String code = info.getCode();
                        // A null code shows nothing and keeps the screen open.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加客户关注的产品成功！");
                                //发送广播
                                Intent intent=new Intent("com.leidiandian.broadcastreceiver.FOCUSPRODTCUSTOM");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(info.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, so the screen stays open and another
                        // row can be tapped to retry.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass call; the setup shown in this class is in init and
        // setEvent.
        super.onCreate(savedInstanceState);
    }
}
