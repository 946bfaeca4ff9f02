/*
 * Lets the user pick a customer from a server-side list and hands the chosen id and name back to
 * the caller. init makes an empty list and loads page 1 with an empty query; pull-to-refresh
 * reloads page 1, load-more appends the next page for the current search text, and each edit of
 * the search box reloads page 1 for that text. All four loaders call findCustomListByQuery2 with
 * the same token, deviceId and Connection headers and share mCustomList, mAdapter and mPage,
 * updating them on the main thread. Tapping a row returns result code 777 and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.customer;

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
import com.drasavel.crm.ABKE.bean.CustomChoseBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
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

//选择客户
public class ChoseCustomActivity extends BaseActivity {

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
    /**
     * Created in httpFindCustomListByQuery when that first load returns rows, otherwise by the
     * first successful search; the other loaders only notify it.
     */
    private CustomListAdapter mAdapter;
    /**
     * Rows behind the list. httpFindCustomListByQuery replaces this reference with the server's
     * list; refresh, search and load-more change its contents with clear and addAll.
     */
    private List<CustomChoseBean.DataEntity> mCustomList;

    /**
     * Last page asked for by load-more. Refresh and search always ask for page 1 and reset this
     * counter when they succeed.
     */
    private int mPage = 1;

    /**
     * The list is created before the first request so that a refresh or load-more returning before
     * the initial load still has a list to add to. The initial load passes an empty query, so an
     * empty first result shows no toast.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("选择客户");

        mCustomList = new ArrayList<>();
        httpFindCustomListByQuery("");

        // Pull-down is routed to httpQueryCustomListRefresh and pull-up to
        // httpQueryCustomListMore; each gets the layout so it can stop its own spinner.
        smartRefreshChoseCustom.setEnableRefresh(true);
        smartRefreshChoseCustom.setEnableLoadmore(true);
        smartRefreshChoseCustom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "刷新客户");
                httpQueryCustomListRefresh(refreshlayout);
            }
        });

        smartRefreshChoseCustom.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                MyLog.d("ljk", "loadmore");
                httpQueryCustomListMore(refreshlayout);
            }
        });
    }

    /**
     * Fetches the page after mPage for the text now in the search box and appends it. The token is
     * read from shared preferences, falling back to an empty string when none is stored; the
     * request runs on an IO thread and its result is delivered on the main thread, where the list
     * and adapter are updated.
     */
    private void httpQueryCustomListMore(RefreshLayout refreshlayout) {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> mapheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapheader.put("token", token);
        mapheader.put("deviceId", GlobalVariable.DEVICEID);
        mapheader.put("Connection", "keep-alive");
        // Pre-increment: the first load-more after the initial load asks for page 2. The counter
        // steps back when the request then fails.
        customerService.findCustomListByQuery2(mapheader, etSearch.getText().toString(), ++mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean customChoseBean) {
                        String code = customChoseBean.getCode();
                        // Only a "001" code appends rows. Any other code or an error leaves the
                        // list as is and steps the page counter back.
                        if (code.equals("001")) {
                            List<CustomChoseBean.DataEntity> data = customChoseBean.getData();
                            // Rows are appended after those already shown, so earlier pages stay
                            // in place.
                            mCustomList.addAll(data);
                            // The adapter is null until an initial load or a search has returned
                            // rows; the appended rows are still kept in mCustomList.
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // finishLoadmore is called on the success, other-code and error paths
                            // alike, so the footer spinner stops in each case.
                            refreshlayout.finishLoadmore();
                        } else {
                            mPage--;
                            refreshlayout.finishLoadmore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        // Example: a failed request for page 3 sets mPage back to 2, so the next
                        // load-more asks for page 3 again.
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
     * Reloads page 1 with an empty query whatever the search box holds, replacing the list
     * contents and resetting mPage only on a "001" code.
     */
    private void httpQueryCustomListRefresh(RefreshLayout refreshlayout) {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> mapheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapheader.put("token", token);
        mapheader.put("deviceId", GlobalVariable.DEVICEID);
        mapheader.put("Connection", "keep-alive");
        customerService.findCustomListByQuery2(mapheader, "",1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean customChoseBean) {
                        String code = customChoseBean.getCode();
                        if (code.equals("001")) {
                            List<CustomChoseBean.DataEntity> data = customChoseBean.getData();
                            // The list is cleared and refilled in place rather than reassigned,
                            // then the adapter, if one exists, is notified.
                            mCustomList.clear();
                            mCustomList.addAll(data);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Resetting to 1 makes the next load-more ask for page 2 again,
                            // whatever page had been reached before.
                            mPage = 1;
                            refreshlayout.finishRefresh();
                        } else {
                            // Any other code keeps the old rows and the page counter; only the
                            // spinner is stopped.
                            refreshlayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                        // A failed refresh also keeps the current rows and only stops the spinner.
                        refreshlayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Wires the back button, the search box and its clear icon; the views must already be bound
     * when this runs.
     */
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every change, including a deletion, sends a new page-1 search with the full
                // current text.
                String query = charSequence.toString();
                //将需要查找的名字穿进去查
                httpFindCustomListByQuery2(query);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the box held text, clearing it fires onTextChanged with an empty string, so
                // this also runs httpFindCustomListByQuery2 with "".
                etSearch.getText().clear();
            }
        });
    }

    /**
     * Loads page 1 for the given search text. On a "001" code it replaces the list contents,
     * resets mPage, creates the adapter on first use and installs the row click listener; any
     * other code is ignored and an error is only logged, leaving the screen as it was.
     */
    private void httpFindCustomListByQuery2(String query) {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> mapheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapheader.put("token", token);
        mapheader.put("deviceId", GlobalVariable.DEVICEID);
        mapheader.put("Connection", "keep-alive");
        customerService.findCustomListByQuery2(mapheader, query,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean customChoseBean) {
                        String code = customChoseBean.getCode();
                        if (code.equals("001")) {

                            //服务器返回客户列表
                            List<CustomChoseBean.DataEntity> data = customChoseBean.getData();
                            mCustomList.clear();
                            mCustomList.addAll(data);
                            mPage = 1;
                            // The layout manager and adapter are created only when no adapter
                            // exists yet; later searches reuse it and just notify it.
                            if (mAdapter == null) {
                                recycleviewChoseCustom.setLayoutManager(new LinearLayoutManager(ChoseCustomActivity.this));
                                mAdapter = new CustomListAdapter(
                                        ChoseCustomActivity.this,
                                        mCustomList,
                                        R.layout.activity_custom_chose);
                                recycleviewChoseCustom.setAdapter(mAdapter);
                            }
                            mAdapter.notifyDataSetChanged();
                            // The click listener is set again after every successful search.
                            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //点击列表后，把所选客户的id和名称返回给上一页面
                                    if (mCustomList.size() > 0) {
                                        Intent intent = new Intent();
                                        CustomChoseBean.DataEntity dataEntity = mCustomList.get(position);
                                        int id = dataEntity.getId();
                                        String name = dataEntity.getName();
                                        intent.putExtra("customId", id);
                                        intent.putExtra("name", name);
                                        // The caller receives result code 777 with an int extra
                                        // "customId" and a String extra "name".
                                        setResult(777, intent);
                                        finish();
                                    }
                                }
                            });

                            // Unlike the initial load, an empty result here shows the toast even
                            // when the query is empty.
                            if (mCustomList.size() < 1) {
                                Toast.makeText(ChoseCustomActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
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
     * Initial load, called from init with an empty query. On a "001" code it takes the server's
     * list itself as mCustomList and, if that list has rows, sets up the layout manager, a new
     * adapter and the click listener.
     */
    private void httpFindCustomListByQuery(String query) {
        ICustomerService customerService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> mapheader = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapheader.put("token", token);
        mapheader.put("deviceId", GlobalVariable.DEVICEID);
        mapheader.put("Connection", "keep-alive");
        customerService.findCustomListByQuery2(mapheader, query,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomChoseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomChoseBean customChoseBean) {
                        String code = customChoseBean.getCode();
                        if (code.equals("001")) {

                            //服务器返回客户列表
                            mCustomList = customChoseBean.getData();
                            // Example: with query "" and zero rows nothing is shown and no toast
                            // appears; with query "ab" and zero rows the empty-list toast appears.
                            if (mCustomList.size() > 0) {

                                recycleviewChoseCustom.setLayoutManager(new LinearLayoutManager(ChoseCustomActivity.this));
                                mAdapter = new CustomListAdapter(
                                        ChoseCustomActivity.this,
                                        mCustomList,
                                        R.layout.activity_custom_chose);

                                recycleviewChoseCustom.setAdapter(mAdapter);
                                // Same handler as in the search path: return the chosen row's id
                                // and name with code 777 and close.
                                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        //点击列表后，把所选客户的id和名称返回给上一页面
                                        if (mCustomList.size() > 0) {
                                            Intent intent = new Intent();
                                            CustomChoseBean.DataEntity dataEntity = mCustomList.get(position);
                                            int id = dataEntity.getId();
                                            String name = dataEntity.getName();
                                            intent.putExtra("customId", id);
                                            intent.putExtra("name", name);
                                            setResult(777, intent);
                                            finish();
                                        }
                                    }
                                });

                            } else {
                                if (!query.equals("")) {
                                    Toast.makeText(ChoseCustomActivity.this, "列表数据为空", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged and creates no adapter; rows become visible once
                        // a search succeeds.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * The screen uses activity_custom_chose, the same layout id both loaders pass to
     * CustomListAdapter.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_chose;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind is also called in init; binding again looks up the same ids and sets
        // the fields to the views found in the current layout.
        ButterKnife.bind(this);
    }
}
