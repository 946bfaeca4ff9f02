/*
 * Shows a searchable, paged list of business chances for one customer and returns the chosen one
 * to the caller. The customer id comes from the starting intent. The first query, with empty text,
 * builds the adapter. Later searches, pull-to-refresh and load-more all call the same service
 * method, then change the shared row list in place before telling the adapter. mPage tracks the
 * last page loaded and goes back to 1 whenever page one replaces the rows. Tapping a row sets
 * result code 777 with its id and name and finishes.
 */
package com.drasavel.crm.ABKE.activity.customer.customadd;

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
import com.drasavel.crm.ABKE.adapter.ChoseBusinessChanceAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BusinessChanceListBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomChoseBusinessActivity extends BaseActivity {
    @Bind(R.id.iv_business_chance_chose_back)
    ImageView ivBusinessChanceChoseBack;
    @Bind(R.id.tv_business_chance_chose_filter)
    TextView tvBusinessChanceChoseFilter;
    @Bind(R.id.rl_business_chance_chose)
    RelativeLayout rlBusinessChanceChose;
    @Bind(R.id.et_business_chose_business_chance)
    EditText etBusinessChoseBusinessChance;
    @Bind(R.id.tv_business_chose_business_chance_clear)
    TextView tvBusinessChoseBusinessChanceClear;
    @Bind(R.id.recycleview_chose_business_chance)
    RecyclerView recycleviewChoseBusinessChance;
    @Bind(R.id.smart_refresh_chose_business_chance)
    SmartRefreshLayout smartRefreshChoseBusinessChance;
    /**
     * Null until the first query succeeds; every other path checks it before notifying, so until
     * then rows only land in the list.
     */
    private ChoseBusinessChanceAdapter mAdapter;
    /**
     * Starts as an empty list in logic, then is replaced by the list from the first successful
     * query; after that, refresh, load-more and search clear or extend that same object rather
     * than swapping it.
     */
    private List<BusinessChanceListBean2.DataEntity> mListBusinessChance;

    /**
     * The last page already shown. Load-more asks for mPage+1 and keeps it only on success;
     * refresh and search reset it to 1.
     */
    private int mPage = 1;
    /**
     * Stays -1 when the intent carries no "customId", and is still sent as is with every request.
     */
    private int mCustomId = -1;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // logic uses the bound views, so it must run after bind has filled the fields.
        logic();
    }

    private void logic() {
        hintTitileBar();
        mListBusinessChance = new ArrayList<>();
        Intent intent = getIntent();
        // Read before the first request, so the id is already set when that request is built.
        mCustomId = intent.getIntExtra("customId", -1);
        //数据请求
        httpFindBusinessListByQuery("");

        //添加下拉刷新、上拉加载监听
        smartRefreshChoseBusinessChance.setEnableRefresh(true);//启用下拉刷新
        smartRefreshChoseBusinessChance.setEnableLoadmore(true);//启用上拉加载
        // Refresh asks for page one again with the text now in the search box, so pulling down
        // keeps the current filter.
        smartRefreshChoseBusinessChance.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("crm", "刷新购买意向");
                httpQueryInquiryListRefresh(refreshlayout);
            }
        });
        // Load-more asks for the next page under the same search text.
        smartRefreshChoseBusinessChance.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyLog.d("crm", "loadmore");
                httpQueryInquiryListMore(refreshlayout);
            }
        });
    }

    /**
     * 加载更多请求
     *
     * @param refreshlayout
     */
    private void httpQueryInquiryListMore(final RefreshLayout refreshlayout) {
        // All four request methods build the header map the same way: the token saved in
        // preferences (empty if absent), the device id and a keep-alive entry, passed as the map
        // argument.
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(CustomChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomChoseBusinessActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The counter is pre-incremented, so it advances before the request is sent. The current
        // search text is sent as the query. The request runs on the io thread and results arrive
        // on the main thread, because they touch the adapter.
        iBusinessChanceService.findCustomInquiryAll(map, mCustomId, etBusinessChoseBusinessChance.getText().toString(), ++mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        // Rows are appended only when the code is "001".
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Appends to the list the adapter shows; with no adapter yet, the rows
                            // are stored but nothing is redrawn.
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            refreshlayout.finishLoadmore();
                        } else {
                            // Undoes the pre-increment so the next load-more asks for the same
                            // page again; e.g. mPage 1 becomes 2 for the request and goes back to
                            // 1 here.
                            mPage--;
                            refreshlayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("crm", "onError()" + e.getMessage());
                        // The same rollback on a network or parse error; finishLoadmore still runs
                        // so the layout leaves its loading state.
                        mPage--;
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }

    /**
     * 刷新请求
     *
     * @param refreshlayout
     */
    private void httpQueryInquiryListRefresh(final RefreshLayout refreshlayout) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(CustomChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomChoseBusinessActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // Always page 1 with the current search text; mPage is set to 1 only once the reply is
        // accepted.
        iBusinessChanceService.findCustomInquiryAll(map, mCustomId, etBusinessChoseBusinessChance.getText().toString(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Replaces the rows in place rather than assigning a new list, so the
                            // object the adapter was built with stays the one being shown.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            mPage = 1;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            refreshlayout.finishRefresh();
                        } else {
                            // On any other code the old rows and mPage stay as they were, and only
                            // the refresh indicator is stopped.
                            refreshlayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("crm", "onError()" + e.getMessage());
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }

    /**
     * Run once from logic with an empty query. Unlike the other requests, it builds the adapter,
     * so the screen shows a list only after this call succeeds.
     */
    private void httpFindBusinessListByQuery(final String query) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(CustomChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomChoseBusinessActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iBusinessChanceService.findCustomInquiryAll(map, mCustomId, query, 1) //带参数的模糊查询
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // The field now refers to the reply's list, which is also the list
                            // handed to the adapter below.
                            mListBusinessChance = businessChanceListBean2.getData();
                            // 列表为空时也创建适配器，供后续刷新、加载与搜索使用
                            recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(CustomChoseBusinessActivity.this));
                            mAdapter = new ChoseBusinessChanceAdapter(CustomChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                            recycleviewChoseBusinessChance.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int pos) {
                                    // pos indexes mListBusinessChance, so the size check keeps get
                                    // from running on an empty list.
                                    if (mListBusinessChance.size() > 0) {
                                        Intent intent = new Intent();
                                        BusinessChanceListBean2.DataEntity dataEntity = mListBusinessChance.get(pos);
                                        int inquiryId = dataEntity.getId();
                                        String name = dataEntity.getName();
                                        intent.putExtra("inquiryId", inquiryId);
                                        intent.putExtra("name", name);
                                        // Result code 777 with the extras "inquiryId" and "name"
                                        // is how the caller receives the chosen row.
                                        setResult(777, intent);
                                        finish();
                                    }
                                }
                            });
                            // The empty-list toast is skipped for the empty startup query, so
                            // opening the screen for a customer with no rows shows no message.
                            if (mListBusinessChance.size() < 1 && !query.equals("")) {
                                Toast.makeText(CustomChoseBusinessActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first load only logs. mAdapter stays null, so later refresh,
                        // load-more and search fill the list without redrawing it.
                        Log.d("crm", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }

    @Override
    protected void setEvent() {
        // A view keeps one click listener, so this one is replaced by the listener set at the end
        // of this method; both empty the search box.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBusinessChoseBusinessChance.setText("");
            }
        });
        ivBusinessChanceChoseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //模糊搜索
        etBusinessChoseBusinessChance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including clearing the box, and sends one search per change
                // with the full current text.
                final String query = s.toString();
                httpFindBusinessListByQuery2(query);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This is the click listener that stays. Clearing the text also fires onTextChanged, which
        // reloads page one with an empty query.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBusinessChoseBusinessChance.getText().clear();
            }
        });
    }

    /**
     * The search used by the text watcher. It updates the list already shown instead of building
     * an adapter, and only redraws once the first query has created one.
     */
    private void httpFindBusinessListByQuery2(String query) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(CustomChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomChoseBusinessActivity.this, "token", "");
        MyLog.d("crm", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iBusinessChanceService.findCustomInquiryAll(map, mCustomId, query, 1)//带参数的模糊查询
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("crm", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Cleared and refilled in place; mPage goes back to 1 so load-more
                            // continues from page 2 of this search.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            mPage = 1;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // Registers again a listener that acts like the one set at
                                // startup: it returns the tapped row's id and name with code 777.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int pos) {
                                        if (mListBusinessChance.size() > 0) {
                                            Intent intent = new Intent();
                                            BusinessChanceListBean2.DataEntity dataEntity = mListBusinessChance.get(pos);
                                            int inquiryId = dataEntity.getId();
                                            String name = dataEntity.getName();
                                            intent.putExtra("inquiryId", inquiryId);
                                            intent.putExtra("name", name);
                                            setResult(777, intent);
                                            finish();
                                        }
                                    }
                                });
                            }
                            // Unlike the startup query, this toast also shows for empty text, e.g.
                            // when the box is cleared and the customer has no rows.
                            if (mListBusinessChance.size() < 1) {
                                Toast.makeText(CustomChoseBusinessActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("crm", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("crm", "onComplete()");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are bound here and again in init; each bind assigns the same views to the
        // same fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // The layout whose ids the @Bind fields and the ViewBinder look up.
        return R.layout.activity_business_chance_chose;
    }
}
