/*
 * Shows the business chances of one customer in a searchable, paged list and returns the one the
 * user taps. init reads the customer id from the intent and starts a page-1 load with an empty
 * query. Typing runs a page-1 search with the box text, pull to refresh reloads page 1, and load
 * more appends the next page; all four call findCustomInquiryAll with the same token, device id
 * and keep-alive map. They share mListBusinessChance, mAdapter and mPage: the first successful
 * non-empty load or search creates the adapter over the list, and later responses change that same
 * list in place. A tap sets result 777 with the row's id and name and finishes.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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
 * describe 客户选择商机界面
 */
public class CustomChoseBusinessActivity extends BaseActivity {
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
     * Last page loaded into the list. Page 1 comes from the first load, a refresh or a search, and
     * each successful load more raises it by one.
     */
    private int mPage = 1;
    /**
     * Null until a successful response holds at least one row, so every notify call checks it
     * first.
     */
    private ChoseBusinessChanceAdapter mAdapter;
    /**
     * Customer id from the intent extra customId, or -1 if the extra is absent. It is sent with
     * every request.
     */
    private int mCustomId = -1;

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
        // Created before any request so refresh, load more and search can clear or append to it
        // even if the first load fails and never replaces it.
        mListBusinessChance = new ArrayList<>();
        mCustomId = getIntent().getIntExtra("customId", -1);
        // The empty query here also keeps the empty-list toast of the first load silent.
        httpFindBusinessListByQuery("");
        smartRefreshChoseBusinessChance.setEnableRefresh(true);
        smartRefreshChoseBusinessChance.setEnableLoadmore(true);

        smartRefreshChoseBusinessChance.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新购买意向");
                httpQueryInquiryListRefresh(refreshlayout);
            }
        });

        smartRefreshChoseBusinessChance.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "loadmore");
                httpQueryInquiryListMore(refreshlayout);
            }

        });
    }

    /**
     * Appends the next page of the current search to the list. mPage advances when the request is
     * made and goes back when it fails.
     */
    private void httpQueryInquiryListMore(RefreshLayout refreshlayout) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IBusinessChanceService.class);
        // Request headers: the stored token (empty if none is saved), the device id and a
        // keep-alive connection.
        Map<String, String> map = new HashMap<>();
        String strToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", strToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        Observable<BusinessChanceListBean2> inquiryListObservable = service
                .findCustomInquiryAll(map, mCustomId, etBusinessChoseBusinessChance.getText().toString(), ++mPage);

        inquiryListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {

                        // "001" marks success. Any other code leaves the list unchanged.
                        if (businessChanceListBean2.getCode().equals("001")) {
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            // the adapter only exists once a non-empty list has been shown,
                            // by the first load or a search
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mPage--;
                        }
                        // Called for success and failure codes alike, so the load-more footer
                        // always stops.
                        refreshlayout.finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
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
     * Reloads page 1 of the current search and replaces the whole list with it.
     */
    private void httpQueryInquiryListRefresh(RefreshLayout refreshlayout) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String strToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", strToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        Observable<BusinessChanceListBean2> inquiryListObservable = service
                .findCustomInquiryAll(map, mCustomId, etBusinessChoseBusinessChance.getText().toString(), 1);

        inquiryListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {

                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Cleared and refilled rather than reassigned, because the adapter
                            // holds this same list object and would otherwise keep showing the old
                            // rows.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            // Resets paging so the next load more asks for page 2.
                            mPage = 1;
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // Ends the refresh animation even when the code is not a success; the list
                        // then stays as it was.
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
     * Rows shown in the list. The first successful load swaps in the response's own list, which
     * the adapter then shares; after that, every path changes it in place.
     */
    private List<BusinessChanceListBean2.DataEntity> mListBusinessChance;

    /**
     * First load, run once from init with an empty query. On success it takes the response's list
     * as the shown list and, if that list has rows, sets up the layout manager, adapter and click
     * handler. An empty result or an error leaves the view without an adapter. mPage is left at
     * its initial 1.
     */
    private void httpFindBusinessListByQuery(String strQuery) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String strToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", strToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        Observable<BusinessChanceListBean2> inquiryListObservable = service
                .findCustomInquiryAll(map, mCustomId, strQuery, 1);

        inquiryListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Assigns the response's list itself, so the adapter built below and
                            // later in-place updates all work on one object.
                            mListBusinessChance = businessChanceListBean2.getData();
                            if (mListBusinessChance.size() > 0) {
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(CustomChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(CustomChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // Keeps an empty list from being indexed.
                                        if (mListBusinessChance.size() > 0) {
                                            Intent intent = new Intent();
                                            // The row is read from the list at click time, so
                                            // after a search or refresh the position maps to the
                                            // current data.
                                            BusinessChanceListBean2.DataEntity bean = mListBusinessChance.get(position);

                                            int inquiryId = bean.getId();
                                            String name = bean.getName();
                                            intent.putExtra("inquiryId", inquiryId);
                                            intent.putExtra("name", name);

                                            // Result code 777 carries inquiryId and name back to
                                            // the starting activity, and finish closes the picker.
                                            setResult(777, intent);
                                            finish();
                                        }
                                    }
                                });
                            } else {
                                // Toasts only for a real search term, so the first load, sent with
                                // an empty query, stays quiet when the customer has no rows.
                                if (!strQuery.equals("")) {
                                    ToastUtils.showShortToast("列表数据为空");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. No adapter is made, so a later search that
                        // finds rows creates it.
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
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBusinessChoseBusinessChance.setText("");
            }
        });

        ivBusinessChanceChoseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling setResult, so the caller gets the default canceled
                // result.
                finish();
            }
        });

        etBusinessChoseBusinessChance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, whether one keystroke or the clear button, starts a new page-1
                // search with the whole box text.
                String strKey = s.toString();
                httpFindBusinessListByQuery2(strKey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This second listener on the same view replaces the one set above, since a view keeps
        // only one click listener. Clearing the text also fires the watcher and its empty search.
        tvBusinessChoseBusinessChanceClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etBusinessChoseBusinessChance.getText().clear();
            }
        });
    }

    /**
     * Search run while typing. It refills the list in place and re-registers the item click
     * listener. If no adapter exists yet and rows were found, it makes one for the list.
     */
    private void httpFindBusinessListByQuery2(String strQuery) {
        IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IBusinessChanceService.class);
        Map<String, String> map = new HashMap<>();
        String strToken = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", strToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        Observable<BusinessChanceListBean2> inquiryListObservable = service
                .findCustomInquiryAll(map, mCustomId, strQuery, 1);

        inquiryListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BusinessChanceListBean2>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BusinessChanceListBean2 businessChanceListBean2) {
                        if (businessChanceListBean2.getCode().equals("001")) {
                            // Refilled in place so an existing adapter sees the new rows.
                            mListBusinessChance.clear();
                            mListBusinessChance.addAll(businessChanceListBean2.getData());
                            // A search restarts paging, so load more continues from page 2 of the
                            // new term.
                            mPage = 1;
                            // An empty or failed first load made no adapter, so the first
                            // search that finds rows makes it here.
                            if (mAdapter == null && mListBusinessChance.size() > 0) {
                                recycleviewChoseBusinessChance.setLayoutManager(new LinearLayoutManager(CustomChoseBusinessActivity.this));
                                mAdapter = new ChoseBusinessChanceAdapter(CustomChoseBusinessActivity.this, mListBusinessChance, R.layout.activity_business_chance_chose);
                                recycleviewChoseBusinessChance.setAdapter(mAdapter);
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                                // Set again on every search; the handler reads mListBusinessChance
                                // at click time.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        if (mListBusinessChance.size() > 0) {
                                            Intent intent = new Intent();
                                            BusinessChanceListBean2.DataEntity bean = mListBusinessChance.get(position);

                                            int inquiryId = bean.getId();
                                            String name = bean.getName();
                                            intent.putExtra("inquiryId", inquiryId);
                                            intent.putExtra("name", name);

                                            setResult(777, intent);
                                            finish();
                                        }
                                    }
                                });
                            }
                            // Unlike the first load, this toast also shows for an empty query, for
                            // example after the box is cleared when the customer has no rows.
                            if (mListBusinessChance.size() < 1) {
                                ToastUtils.showLongToast("列表数据为空");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; the list, adapter and mPage keep their values.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }
}
