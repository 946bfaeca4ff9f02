/*
 * Shows a searchable, pageable list of business-chance entries fetched through
 * IBusinessChanceService and returns the tapped entry's id and name to the caller as result code
 * 777. The first load requests page 1 with an empty query, each edit of the search box sends a
 * page-1 search, pull-to-refresh reloads page 1, and load-more appends the next page; refresh and
 * load-more use the current search text. All four request paths share mListBusinessChance,
 * mAdapter and mPage. Each runs the call on an IO thread and handles the response on the main
 * thread, and only a response whose code is "001" changes the list.
 */
package com.drasavel.crm.abker.activity.business;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ChoseBusinessChanceAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BusinessChanceListBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 选择商机
 */

public class ChoseBusinessActivity extends BaseActivity {
    /**
     * Set by ChoseBusinessActivity_ViewBinding, which looks each view up by its id and clears all
     * of them again in unbind.
     */
    @BindView(R.id.iv_business_chance_chose_back)
    ImageView ivBusinessChanceChoseBack;
    @BindView(R.id.tv_business_chance_chose_filter)
    TextView tvBusinessChanceChoseFilter;
    @BindView(R.id.rl_business_chance_chose)
    RelativeLayout rlBusinessChanceChose;
    @BindView(R.id.et_business_chose_business_chance)
    EditText etBusinessChoseBusinessChance;
    @BindView(R.id.tv_business_chose_business_chance_clear)
    TextView tvBusinessChoseBusinessChanceClear;
    @BindView(R.id.recycleview_chose_business_chance)
    RecyclerView recycleviewChoseBusinessChance;
    @BindView(R.id.smart_refresh_chose_business_chance)
    SmartRefreshLayout smartRefreshChoseBusinessChance;
    /**
     * Stays null until the first load returns a non-empty page or a search succeeds; refresh and
     * load-more check for null and only notify it once it exists.
     */
    private ChoseBusinessChanceAdapter mAdapter;
    /**
     * Backing list for the adapter. The first load replaces this field with the response's list,
     * and search, refresh and load-more then change that list in place with clear and addAll. Item
     * clicks index into it by position.
     */
    private List<BusinessChanceListBean2.DataEntity> mListBusinessChance;
    /**
     * Only refresh and load-more use this page number. Refresh and a search set it to 1, and
     * load-more adds 1 before sending, so the first load-more asks for page 2. The first load
     * always asks for page 1.
     */
    private int mPage = 1;

    /**
     * Only delegates to BaseActivity; no setup happens here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_business_chance_chose;
    }

    @Override
    protected void init() {
        hintTitleBar();
        mListBusinessChance = new ArrayList<>();
        // Starts with an empty query, so the unfiltered list is requested on page 1.
        httpFindBusinessListByQuery("");
        // Both gestures read the search box when they fire, so they page within the active search
        // rather than the unfiltered list.
        smartRefreshChoseBusinessChance.setEnableRefresh(true);
        smartRefreshChoseBusinessChance.setEnableLoadmore(true);
        smartRefreshChoseBusinessChance.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新购买意向");
                httpQueryInquiryListRefresh(refreshLayout);
            }
        });
        smartRefreshChoseBusinessChance.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "loadmore");
                httpQueryInquiryListMore(refreshLayout);
            }
        });
    }

    /**
     * Appends the next page of the list for the text in the search box.
     */
    private void httpQueryInquiryListMore(RefreshLayout refreshlayout) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        // Each request builds the same map: the saved token (an empty string when none is stored),
        // the global device id and a Connection entry. It is passed as the map argument of
        // queryInquiryByQueryList.
        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        // The page is raised before the request and lowered again if it fails.
        mPage += 1;
        // The text is read at send time, so the page requested follows whatever is in the box now.
        String query = etBusinessChoseBusinessChance.getText().toString();
        Observable<BusinessChanceListBean2> inquiryListObservable = service.queryInquiryByQueryList(paramsMap, query, mPage);
        inquiryListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 bean) {
                        // Any other code puts mPage back, so the next load-more asks for the same
                        // page again. For example, mPage 1 becomes 2 for the request, a rejected
                        // code returns it to 1, and the next load-more asks for page 2 again.
                        if (bean.getCode().equals("001")) {
                            mListBusinessChance.addAll(bean.getData());
                            // the adapter only exists once a non-empty list has been shown
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mPage -= 1;
                        }
                        // Reached on both the accepted and the rejected path, and onError calls it
                        // too, so the load-more indicator stops in every outcome handled here.
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        // Same rollback as a rejected code: a network failure does not advance
                        // paging.
                        mPage -= 1;
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Reloads page 1 for the text in the search box and resets paging.
     */
    private void httpQueryInquiryListRefresh(RefreshLayout refreshlayout) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        String query = etBusinessChoseBusinessChance.getText().toString();
        // Paging restarts before the request is sent, so even a failed refresh leaves mPage at 1
        // and the next load-more asks for page 2.
        mPage = 1;
        Observable<BusinessChanceListBean2> inquiryListObservable = service.queryInquiryByQueryList(paramsMap, query, mPage);
        inquiryListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 bean) {
                        if (bean.getCode().equals("001")) {
                            // Cleared and refilled in place rather than replaced, so the list
                            // object that mAdapter was given holds the new page.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(bean.getData());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // Runs whether or not the code was "001", and onError calls it too, so the
                        // pull indicator stops. On a rejected code the old list stays on screen.
                        refreshlayout.finishRefresh();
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
     * Initial load. On a "001" response with items, it makes the response's list the backing list
     * and builds the recycler view's layout manager, adapter and item-click handler.
     */
    private void httpFindBusinessListByQuery(String query) {

        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        // Page 1 is passed directly; mPage is neither read nor changed here.
        Observable<BusinessChanceListBean2> inquiryListObservable = service.queryInquiryByQueryList(paramsMap, query, 1);
        inquiryListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 bean) {
                        if (bean.getCode().equals("001")) {
                            // The field now points at the response's list and drops the ArrayList
                            // created in init; later in-place updates act on this list.
                            mListBusinessChance = bean.getData();
                            // With no items nothing is attached to the recycler view, so mAdapter
                            // stays null until a search succeeds.
                            if (mListBusinessChance.size() > 0) {
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(ChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(ChoseBusinessActivity.this, mListBusinessChance,
                                        R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, int position) {
                                        if (mListBusinessChance.size() > 0) {
                                            Intent intent = new Intent();
                                            // position indexes mListBusinessChance as it is at
                                            // click time; the size check only guards the empty
                                            // case.
                                            BusinessChanceListBean2.DataEntity dataEntity = mListBusinessChance.get(position);
                                            int inquiryiId = dataEntity.getId();
                                            String name = dataEntity.getName();
                                            intent.putExtra("inquiryId", inquiryiId);
                                            intent.putExtra("name", name);
                                            // Hands the chosen entry back as result code 777 with
                                            // the extras inquiryId (an int) and name, then closes
                                            // the screen.
                                            setResult(777, intent);
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                if (!query.equals("")) {
                                    ToastUtils.showShortToast("列表数据为空");
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first load is only logged. Nothing is attached to the recycler
                        // view, and a refresh does not create the adapter, so only a successful
                        // search shows a list afterwards.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }


    @Override
    protected void setEvent() {
        // setOnClickListener keeps only the last listener, so the handler set at the end of
        // setEvent replaces this one.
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
        // Every change to the text, including clearing it, sends its own page-1 search. Each "001"
        // response that arrives replaces the list contents.
        etBusinessChoseBusinessChance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString();
                httpFindBusinessListByQuery2(search);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clears the Editable in place; the resulting text change runs the search above with an
        // empty query.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBusinessChoseBusinessChance.getText().clear();
            }
        });
    }

    /**
     * Search by text: replaces the list contents with page 1 of the matches and restarts paging.
     */
    private void httpFindBusinessListByQuery2(String query) {

        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this).getAPIService(IBusinessChanceService.class);

        Map<String, String> paramsMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        paramsMap.put("token", token);
        paramsMap.put("deviceId", GlobalVariable.DEVICEID);
        paramsMap.put("Connection", "keep-alive");
        // Always asks for page 1. mPage is reset only after a "001" response, so a failed search
        // leaves paging where it was.
        Observable<BusinessChanceListBean2> inquiryListObservable = service.queryInquiryByQueryList(paramsMap, query, 1);
        inquiryListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 bean) {
                        if (bean.getCode().equals("001")) {
                            mPage = 1;
                            // Cleared and refilled in place, so an adapter created earlier with
                            // this list object can be notified instead of rebuilt.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(bean.getData());
                            // The first successful search builds the adapter if the initial load
                            // did not, for example when the load returned no items; later searches
                            // only notify it.
                            if (mAdapter == null) {
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(ChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(ChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                            // Set again on every successful search. The handler reads
                            // mListBusinessChance at click time, so a tap selects from the latest
                            // results.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    if (mListBusinessChance.size() > 0) {
                                        Intent intent = new Intent();
                                        BusinessChanceListBean2.DataEntity dataEntity = mListBusinessChance.get(position);
                                        int inquiryiId = dataEntity.getId();
                                        String name = dataEntity.getName();
                                        intent.putExtra("inquiryId", inquiryiId);
                                        intent.putExtra("name", name);
                                        setResult(777, intent);
                                        finish();
                                    }
                                }
                            });
                            // Unlike the initial load, this shows the empty-list toast even for an
                            // empty query, such as after the box is cleared.
                            if (mListBusinessChance.size() < 1) {
                                ToastUtils.showShortToast("列表数据为空");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed search is only logged; the previous list and mPage stay as they
                        // were.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

}
