/*
 * Shows a searchable, paged list of business chances and hands the row the user taps back to the
 * screen that started this one. init loads page 1 with an empty name and wires pull-to-refresh and
 * load-more. setEvent wires the back button, the clear button and a text watcher that reruns the
 * page-1 search on every edit. Each request method builds the same header map, calls
 * queryInquiryByQueryList on the io scheduler and handles the reply on the main thread. They share
 * mListBusinessChance, mAdapter and mPage. The initial query creates mAdapter only when rows come
 * back, a typed search creates it if it is still null, and refresh and load-more only notify it.
 */
package com.drasavel.crm.ABKE.activity.business;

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

/**
 * 选择商机
 */

public class ChoseBusinessActivity extends BaseActivity {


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
     * Holds the rows on screen. The initial query points this field at the list from its reply.
     * Refresh and typed search empty and refill it, and load-more appends to it. Row clicks read
     * it when the click happens to pick the entry at the tapped position.
     */
    private List<BusinessChanceListBean2.DataEntity> mListBusinessChance;
    /**
     * Stays null until httpFindBusinessListByQuery or httpFindBusinessListByQuery2 creates it.
     */
    private ChoseBusinessChanceAdapter mAdapter;
    /**
     * This is the last page requested. The initial query, a search and a refresh load page 1. Each
     * load-more raises the counter before sending it and keeps the raised value when it succeeds,
     * so after two load-mores it is 3.
     */
    private int mPage = 1;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        /**
         * retrofit2+rxjava请求网络数据
         */
        mListBusinessChance = new ArrayList<BusinessChanceListBean2.DataEntity>();
        // An empty name also keeps httpFindBusinessListByQuery from showing its empty-list toast,
        // so an empty first page loads silently.
        String name = "";
        httpFindBusinessListByQuery(name);

        // Both gestures are turned on here. On every reply and error path, the request methods
        // below call finishRefresh or finishLoadmore to end the gesture.
        smartRefreshChoseBusinessChance.setEnableRefresh(true);
        smartRefreshChoseBusinessChance.setEnableLoadmore(true);

        // A pull-down reloads page 1 for whatever text is in the search box at that moment.
        smartRefreshChoseBusinessChance.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk","刷新购买意向");
                httpQueryInquiryListRefresh(refreshlayout);
            }
        });

        // Pulling up past the end requests the next page and appends it to the rows already shown.
        smartRefreshChoseBusinessChance.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                /**
                 * 请求分页数据并添加到原始数据上
                 */
                MyLog.d("ljk","loadmore");
                httpQueryInquiryListMore(refreshlayout);
            }
        });

    }

    /**
     * 加载更多商机
     * @param refreshlayout
     */
    private void httpQueryInquiryListMore(final RefreshLayout refreshlayout) {
        // Load-more sends the text in the search box, so it pages the same list that is shown.
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(ChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);

        // Each request method builds this map afresh. It holds the saved token, or an empty string
        // when none is stored, the global device id and a Connection entry. The map is passed
        // along with the name and the page.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        String name = etBusinessChoseBusinessChance.getText().toString();
        // Pre-increment means the first load-more requests page 2. The counter is raised before
        // the response and lowered again if the request fails.
        iBusinessChanceService.queryInquiryByQueryList(map, name, ++mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean) {
                        String code = businessChanceListBean.getCode();
                        // Only a 001 code appends rows. Other codes and errors leave the list as
                        // it was.
                        if (code.equals("001")) {
                            // New rows go after the existing ones, in the order the pages were
                            // requested. Rows are not checked for duplicates.
                            mListBusinessChance.addAll(businessChanceListBean.getData());
                            mAdapter.notifyDataSetChanged(); //从下往上加载，需要动态更新adapter的数据
                            refreshlayout.finishLoadmore();//上拉刷新,结束刷新
                        } else {
                            // Example: with mPage at 1, the request goes out for page 2. On a
                            // non-001 code, mPage drops back to 1, so the next pull asks for page
                            // 2 again.
                            mPage--;
                            refreshlayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        // An error is rolled back in the same way as a bad code, so a failed page
                        // is not skipped.
                        mPage--;
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * 重新刷新购买商机
     * @param refreshlayout
     */
    private void httpQueryInquiryListRefresh(final RefreshLayout refreshlayout) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(ChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The refresh reuses the current search text, so it reloads the first page of the filtered
        // list.
        String name = etBusinessChoseBusinessChance.getText().toString();
        // 从第一页重新开始分页
        mPage = 1;
        // mPage is reset before the reply comes and stays 1 even if the refresh fails. Example:
        // after two load-mores mPage is 3, and after any refresh the next load-more asks for page
        // 2.
        iBusinessChanceService.queryInquiryByQueryList(map, name, 1). // 第一页 1
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean) {

                        String code = businessChanceListBean.getCode();
                        if (code.equals("001")) {
                            // On success the list holds only page 1, which drops every page that
                            // earlier load-mores added.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean.getData());
                            mAdapter.notifyDataSetChanged(); //就新的数据了
                            refreshlayout.finishRefresh();//下拉刷新,结束刷新
                        } else {
                            // A non-001 code keeps the old rows and only ends the refresh
                            // animation.
                            refreshlayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * 请求商机列表
     * @param name
     */
    private void httpFindBusinessListByQuery(String name) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(ChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // Always asks for page 1 and leaves mPage alone. When called from init, mPage is still at
        // its starting value of 1.
        iBusinessChanceService.queryInquiryByQueryList(map,name, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean) {
                        String code = businessChanceListBean.getCode();
                        if (code.equals("001")) {
                            // The field now points at the reply's list, in place of the empty
                            // ArrayList that init made.
                            mListBusinessChance = businessChanceListBean.getData();
                            // This method assigns mAdapter and the layout manager only when this
                            // first page has rows.
                            if (mListBusinessChance.size()>0) {

                                //设置适配器
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(ChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(ChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                                // The guard ignores clicks while the list is empty. The result
                                // carries inquiryId as an int and name as a String, with result
                                // code 777 for the caller to match before it reads them.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mListBusinessChance.size() > 0) {
                                            Intent intent = new Intent();
                                            BusinessChanceListBean2.DataEntity businessChance = mListBusinessChance.get(position);
                                            int inquiryId = businessChance.getId();
                                            String name = businessChance.getName();
                                            intent.putExtra("inquiryId", inquiryId);
                                            intent.putExtra("name", name);
                                            // 设置结果，并进行传送
                                            ChoseBusinessActivity.this.setResult(777, intent);
                                            ChoseBusinessActivity.this.finish();
                                        }
                                    }
                                });
                            }else {  /*列表为空时，仅在输入框非空时提示*/
                                if (!name.equals("")) Toast.makeText(ChoseBusinessActivity.this,"列表数据为空",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    // Errors are only logged. The list and mAdapter stay as they were, and
                    // mAdapter may still be null.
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
     * 点击监听
     */
    @Override
    protected void setEvent() {
        // A view keeps only one click listener, so the listener set for this view further down
        // replaces this one. Both empty the search box.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBusinessChoseBusinessChance.setText("");
            }
        });

        // Finishes without calling setResult, so the caller gets the default canceled result and
        // no extras.
        ivBusinessChanceChoseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every change to the text, including a clear, sends a new page-1 search with the whole
        // current text. For example, typing "ab" sends a search for "a" and then one for "ab".
        etBusinessChoseBusinessChance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String inputName = s.toString();
                httpFindBusinessListByQuery2(inputName);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the Editable notifies the watcher above. That sends a page-1 search with an
        // empty name through httpFindBusinessListByQuery2.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBusinessChoseBusinessChance.getText().clear();
            }
        });

    }

    /**
     * This is the search for the text typed in the box. Unlike httpFindBusinessListByQuery, it
     * reuses the existing mAdapter, creating one only if none exists yet. It also shows the empty
     * toast even for an empty name.
     */
    private void httpFindBusinessListByQuery2(String inputName) {
        IBusinessChanceService iBusinessChanceService = HRetrofitNetHelper.getInstance(ChoseBusinessActivity.this).getAPIService(IBusinessChanceService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        // inputName is the full text of the box at the moment of the edit.
        iBusinessChanceService.queryInquiryByQueryList(map,inputName, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean) {
                        String code = businessChanceListBean.getCode();
                        if (code.equals("001")) {
                            // The same list object is emptied and refilled rather than reassigned,
                            // then the adapter is notified, or created if none exists yet.
                            mPage = 1;
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean.getData());
                            // Unlike the initial query, this creates the adapter even when the
                            // reply has no rows. Later refreshes and load-mores then have an
                            // adapter to notify.
                            if (mAdapter == null) {
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(ChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(ChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Set again after every successful search, including when an existing
                            // adapter was reused.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    if (mListBusinessChance.size() > 0) {
                                        Intent intent = new Intent();
                                        BusinessChanceListBean2.DataEntity businessChance = mListBusinessChance.get(position);
                                        int inquiryId = businessChance.getId();
                                        String name = businessChance.getName();
                                        intent.putExtra("inquiryId", inquiryId);
                                        intent.putExtra("name", name);
                                        // 设置结果，并进行传送
                                        ChoseBusinessActivity.this.setResult(777, intent);
                                        ChoseBusinessActivity.this.finish();
                                    }
                                }
                            });

                            // This check runs after the list and the adapter are updated, so the
                            // toast comes with an already emptied list.
                            if (mListBusinessChance.size()<1) {
                                Toast.makeText(ChoseBusinessActivity.this,"列表数据为空",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search is only logged. The rows from the previous search stay
                        // on screen.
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

        // Binds the view fields again after the base onCreate. Each bind runs the generated
        // binder, which looks every view up again and reassigns the fields.
        ButterKnife.bind(this);
    }

    /**
     * The same layout id is also passed to ChoseBusinessChanceAdapter when the adapter is created.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_chose;
    }

}
