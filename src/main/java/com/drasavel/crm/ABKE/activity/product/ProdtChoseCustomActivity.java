/*
 * Lets the user pick one customer to link to a product whose id arrives in the launching intent as
 * "prodtId". init binds the views and runs a first customer query with an empty string, and that
 * response creates the list adapter and row click handler when it has entries. Each edit to the
 * search box reruns the query through httpFindCustomListByQuery2, which refills the shared
 * mCustomList in place and refreshes the adapter if one exists. Tapping a row stores its id in
 * mCustomId and calls httpAddCustomProdtBatch, which posts the customer-product pair; on success
 * it broadcasts an action and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CustomListAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BusinessChanceListBean2;
import com.drasavel.crm.ABKE.bean.CustomChoseBean;
import com.drasavel.crm.ABKE.bean.FocusProdtCustom;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProdtChoseCustomActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.recycleview_chose_custom)
    RecyclerView recycleviewChoseCustom;
    @Bind(R.id.smart_refresh_chose_custom)
    SmartRefreshLayout smartRefreshChoseCustom;
    private List<FocusProdtCustom> mListProdtCustom;
    /**
     * Product the chosen customer is linked to. It stays -1 when the intent has no "prodtId"
     * extra, and that -1 is then sent as is.
     */
    private int mProdtId = -1;
    private CustomListAdapter mAdapter;
    /**
     * Id of the last tapped customer. The row click handler writes it just before
     * httpAddCustomProdtBatch reads it, so it is -1 only until the first tap.
     */
    private int mCustomId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_chose;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("选择客户");
        // mCustomList must exist before any query returns, because httpFindCustomListByQuery2
        // calls clear on it without a null check.
        mCustomList = new ArrayList<>();
        mListProdtCustom = new ArrayList<>();
        Intent intent = getIntent();
        mProdtId = intent.getIntExtra("prodtId", -1);
        // The empty query asks for the unfiltered list, and passing "" also keeps the empty-result
        // toast from showing on this first load.
        httpFindCustomListByQuery("");
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change sends a new request with the whole current text. For
                // example, typing "ab" sends "a" and then "ab", with no wait between keystrokes.
                String data = s.toString();
                httpFindCustomListByQuery2(data);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers onTextChanged, so this also reruns the search with an
                // empty query.
                etSearch.getText().clear();
            }
        });
    }

    /**
     * Customer rows shown in the list. httpFindCustomListByQuery replaces this reference, while
     * httpFindCustomListByQuery2 only changes its contents.
     */
    private List<CustomChoseBean.DataEntity> mCustomList;

    /**
     * Search used while typing. It sends the stored token, the device id and a keep-alive header,
     * and on code "001" replaces the list contents with the server data on the main thread. Errors
     * are only logged, so a failed search leaves the previous rows on screen.
     */
    private void httpFindCustomListByQuery2(String query) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The trailing 1 is passed unchanged to findCustomListByQuery2; the first-load method
        // makes the same call with it.
        iCustomerService.findCustomListByQuery2(headers, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean myCustomServer) {
                        if (myCustomServer.getCode().equals("001")) {
                            mCustomList.clear();
                            // Filling the existing list instead of assigning a new one keeps
                            // mCustomList the same object that was handed to CustomListAdapter
                            // when the adapter was created.
                            mCustomList.addAll(myCustomServer.getData());
                            // the adapter only exists once the first query returned customers
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // The listener is set again after each search result. It reads
                                // mCustomList when the row is clicked, so a tap maps the row
                                // position to an entry of the latest result.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mCustomList.size() > 0) {
                                            Intent intent = new Intent();
                                            CustomChoseBean.DataEntity dt = mCustomList.get(position);
                                            mCustomId = dt.getId();
                                            httpAddCustomProdtBatch();
                                        }
                                    }
                                });
                            }
                            // Unlike the first load, this warns on any empty successful result,
                            // including when the box is cleared.
                            if (mCustomList.size() < 1) {
                                Toast.makeText(ProdtChoseCustomActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                            }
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

    /**
     * First load, run once from init. On code "001" it takes the returned list as mCustomList and,
     * only if the list has entries, sets up the layout manager, adapter and click listener. A code
     * other than "001", or an error, leaves the screen with no adapter.
     */
    private void httpFindCustomListByQuery(String query) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerService.findCustomListByQuery2(headers, query, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean myCustomServer) {
                        if (myCustomServer.getCode().equals("001")) {
                            mCustomList = myCustomServer.getData();
                            if (mCustomList.size() > 0) {
                                recycleviewChoseCustom.setLayoutManager(new LinearLayoutManager(ProdtChoseCustomActivity.this));
                                mAdapter = new CustomListAdapter(ProdtChoseCustomActivity.this, mCustomList, R.layout.activity_custom_chose);
                                recycleviewChoseCustom.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mCustomList.size() > 0) {
                                            Intent intent = new Intent();
                                            CustomChoseBean.DataEntity dt = mCustomList.get(position);
                                            // mCustomId must be set first, because
                                            // httpAddCustomProdtBatch builds its request from this
                                            // field rather than from a parameter.
                                            mCustomId = dt.getId();
                                            httpAddCustomProdtBatch();
                                        }
                                    }
                                });
                            } else if (!query.equals("")) {
                                Toast.makeText(ProdtChoseCustomActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                            }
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

    /**
     * Links mCustomId and mProdtId on the server. It builds a JSON array, wraps it in a prefixed
     * string and posts it with the same headers as the searches.
     */
    private void httpAddCustomProdtBatch() {
        JSONArray array = new JSONArray();
        // The loop runs exactly once, so the array holds a single object unless put throws.
        for (int i = 0; i < 1; i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("customId", mCustomId);
                object.put("prodtId", mProdtId);
                array.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // For customId 12 and prodtId 5, the body text is
        // customProdt=[{"customId":12,"prodtId":5}].
        String content = "customProdt=" + array.toString();
        // The declared content type is JSON, but the body is the prefixed text built above,
        // encoded as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        Map<String, String> headers = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class).addCustomProdtBatch(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        String code=businessChanceListBean2.getCode();
                        // A response with a null code shows nothing and keeps the screen open. Any
                        // code other than "001" shows the server's message instead.
                        if(code!=null) {
                            if (code.equals("001")) {
                                Toast.makeText(ProdtChoseCustomActivity.this, "添加客户关注的产品成功！", Toast.LENGTH_SHORT).show();
                                // Any receiver registered for this action is told the link was
                                // added. The screen then closes and returns to whatever launched
                                // it.
                                Intent in=new Intent("com.leidiandian.broadcastreceiver.FOCUSPRODTCUSTOM");
                                sendBroadcast(in);
                                finish();
                            }
                            else
                                Toast.makeText(ProdtChoseCustomActivity.this,businessChanceListBean2.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are only logged: the user sees no message and
                        // the screen stays open.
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
        super.onCreate(savedInstanceState);
        // ButterKnife.bind is also called in init, and each call reassigns the same eight fields
        // from the current layout.
        ButterKnife.bind(this);
    }
}
