/*
 * Shows the product categories that one customer follows and lets the user stop following one.
 * onCreateView binds the RecyclerView, reads the customer id from the arguments and starts a find
 * request. The response replaces mDatas and installs a fresh adapter whose long-click opens a
 * confirmation dialog. Confirming sends a delete request for that row's id, and a response code of
 * "001" runs the find request again, so the list is rebuilt from the server. Find subscriptions
 * are collected in mDisposables and cleared when the view is destroyed.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CustomFocusProdtClassifyAdapter;
import com.drasavel.crm.ABKE.adapter.OnLongClickListener;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomFoucsProductClassifyBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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

public class CustomerClassifyFragment extends Fragment {

    @Bind(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;
    /**
     * Customer whose categories are shown. It is -1 until init reads the argument, and the delete
     * callback reuses it to reload the list.
     */
    private int mCustomId = -1;
    /**
     * Current rows. Each successful find response replaces the list rather than changing it, and
     * the long-click handler indexes it by adapter position.
     */
    List<CustomFoucsProductClassifyBean.DataEntity> mDatas;
    private CustomFocusProdtClassifyAdapter mAdapter;
    private List<Integer> mListProductClassify;
    private List<Integer> mDeleteProductClassify;
    /**
     * Holds the find-request subscriptions so onDestroyView can dispose any that are still
     * pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_classfiy, container, false);
        // Binding must happen before init, because the find response writes into the bound
        // RecyclerView.
        ButterKnife.bind(this, view);
        init();
        setEvent();
        return view;
    }

    private void init() {
        // The fragment needs arguments set. A missing "customId" key yields 0 from Bundle.getInt,
        // and getInt is called on a null Bundle when no arguments are set.
        mCustomId = getArguments().getInt("customId");
        mDatas = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mDeleteProductClassify = new ArrayList<>();
        httpFindCustomProdtKind(mCustomId);

    }

    private void setEvent() {

    }

    /**
     * 获取该客户关注的产品分类
     */
    private void httpFindCustomProdtKind(int customerId) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        // The same map is built for each request: the stored token, the device id and a Connection
        // value. The token is an empty string when none is stored.
        Map<String, String> map = new HashMap<>();
        String accountToken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", accountToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<CustomFoucsProductClassifyBean> observable =
                iCustomerService.findCustomProdtKind(map, customerId);
        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomFoucsProductClassifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView dispose it, so a
                        // response that arrives late is not delivered after the view is gone.
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomFoucsProductClassifyBean customFoucsProductClassifyBean) {
                        // Only code "001" updates the list. Any other code leaves the previous
                        // rows and adapter in place, with no message to the user.
                        if (customFoucsProductClassifyBean.getCode().equals("001")) {
                            mDatas = customFoucsProductClassifyBean.getData();
                            // A new layout manager and adapter are created on every successful
                            // response, so a reload after a deletion replaces the whole adapter
                            // instead of updating it.
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAdapter = new CustomFocusProdtClassifyAdapter(getActivity(), mDatas, R.layout.fragment_customer_classfiy);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);
                            mAdapter.setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view, int position) {
                                    List<Integer> mList = new ArrayList<>();
                                    // position indexes mDatas, the same list given to the adapter,
                                    // so it points at the pressed row. The id is wrapped in a
                                    // one-element list because the delete request takes a list.
                                    int customProdtKind = mDatas.get(position).getId();
                                    mList.add(customProdtKind);
                                    showUnfollow(mList);
                                    return false;
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the list keeps whatever it showed before.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * Builds a dialog from the dailog_unfollow layout with no spacing around it. Cancel only
     * dismisses the dialog. Confirm starts the delete for the given ids and dismisses at once,
     * before the asynchronous response arrives.
     */
    private void showUnfollow(final List<Integer> mListProdtKind) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_unfollow, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView tvUnfollowCancle = (TextView) view.findViewById(R.id.tv_unfollow_cancle);
        TextView tvUnfollowSure = (TextView) view.findViewById(R.id.tv_unfollow_sure);
        tvUnfollowCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvUnfollowSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httpDeleteCustomProdtClassify(mListProdtKind);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 取消关注产品分类
     * 取消后再发一次获取产品分类信息的网络请求获取分类数据源
     */
    private void httpDeleteCustomProdtClassify(final List<Integer> mListProdtKind) {
        // Builds one JSON object per id. For example, ids [7, 9] become
        // [{"customProdtkind":7},{"customProdtkind":9}]. An empty list leaves the array as [].
        JSONArray jsonArray = new JSONArray();
        if (mListProdtKind.size() != 0) {
            for (int i = 0; i < mListProdtKind.size(); i++) {

                int customProdtKind = mListProdtKind.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtkind", customProdtKind);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        // The body is the text customProdtKind= followed by the array, for example
        // customProdtKind=[{"customProdtkind":7}], sent with a JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "customProdtKind=" + jsonArray.toString());
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();
        String accountToken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", accountToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iCustomerService.deleteCustomProdtKind(map, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // On code "001" a toast confirms the change and the find request for
                        // mCustomId runs again to refresh the list. Otherwise the server's message
                        // is shown as a toast.
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(getActivity(), "取消关注成功！", Toast.LENGTH_SHORT).show();
                            httpFindCustomProdtKind(mCustomId);
                        } else {
                            Toast.makeText(getActivity(), baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the row stays listed and the user sees no
                        // message.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing pending find requests before unbinding stops their onNext from running against
        // the RecyclerView field that unbind sets to null.
        mDisposables.clear();
        ButterKnife.unbind(this);
    }
}
