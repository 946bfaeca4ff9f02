/*
 * Lists the products that one customer follows and lets the user stop following one by
 * long-pressing it. onCreateView binds the RecyclerView, then init reads the customer id and
 * starts the find request. Each successful response replaces mDatas and installs a new adapter. A
 * long press opens a confirmation dialog, and confirming sends a delete request with that row's
 * id. A response code of "001" reloads the list with the same find request. Find responses that
 * arrive after the view is destroyed are dropped by a null check on the bound RecyclerView.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.customfocus.CustomFocusProductActivity2;
import com.drasavel.crm.ABKE.adapter.CustomFocusProdtAdapter;
import com.drasavel.crm.ABKE.adapter.OnLongClickListener;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomerFocusProduct;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerProductFragment extends Fragment {


    @Bind(R.id.recycleview_customer_focus_product)
    RecyclerView recycleviewCustomerFocusProduct;
    private CustomFocusProdtAdapter mAdapter;
    /**
     * Rows shown by the adapter. Each successful find response replaces the whole list, and the
     * long-click handler indexes it by position.
     */
    private List<CustomerFocusProduct.DataEntity> mDatas;
    private List<FocusProductBean2> mListProduct;
    /**
     * It is -1 until init reads the argument. The delete callback reuses it to reload the list.
     */
    private int mCustomId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_product, container, false);
        // Binding must happen before init, because the find response writes into the bound
        // RecyclerView.
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    private void init() {
        // The fragment needs arguments set. A missing "customId" key yields 0 from Bundle.getInt,
        // and getInt is called on a null Bundle when no arguments are set.
        mCustomId = getArguments().getInt("customId");
        MyLog.d("ljk", "CustomerProductFragment---> 客户id" + mCustomId);
        mListProduct = new ArrayList<>();
        mDatas = new ArrayList<>();
        // Starts the first load. The adapter is only created once the response arrives, so the
        // list stays empty until then.
        httpFindCustomProdt(mCustomId);
        setEvent();
    }

    private void setEvent() {

    }

    private void showFocusProdt() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_add_focus_product_classify, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView tvFocusProductCancle = (TextView) view.findViewById(R.id.tv_focus_product_classify_cancle);
        RelativeLayout rlFocusProduct = (RelativeLayout) view.findViewById(R.id.rl_focus_product);
        RelativeLayout rlFocusProductClassify = (RelativeLayout) view.findViewById(R.id.rl_focus_product_classify);

        rlFocusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "客户关注的产品", Toast.LENGTH_SHORT).show();
                if (mDatas != null && mDatas.size() > 0) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        int id2 = mDatas.get(i).getId2();
                        String name = mDatas.get(i).getName();
                        FocusProductBean2 bean = new FocusProductBean2(id2, name);
                        mListProduct.add(bean);
                    }
                }
                Intent intent = new Intent(getActivity(),CustomFocusProductActivity2.class);
                intent.putExtra("selectProduct", (Serializable) mListProduct);
                startActivityForResult(intent, 120);
            }
        });
        rlFocusProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "客户关注的产品分类", Toast.LENGTH_SHORT).show();
            }
        });
        tvFocusProductCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Sends every id in mListFrequent in one delete request and, on response code "001", reloads
     * the products. The request runs on the io scheduler, and its result is handled on the main
     * thread.
     */
    private void httpDeleteCustomProdt(final List<Integer> mListFrequent) {
        JSONArray jsonArray = new JSONArray();
        // Builds one JSON object per id. For example, ids [12, 15] become
        // [{"customProdtId":12},{"customProdtId":15}]. An empty list leaves the array as [].
        if (mListFrequent.size() != 0) {
            for (int i = 0; i < mListFrequent.size(); i++) {

                int customProdtId = mListFrequent.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtId", customProdtId);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    // The exception is printed, and that id is left out of the array.
                    e.printStackTrace();
                }

            }
        }
        // The body is the text customProdt= followed by the array, for example
        // customProdt=[{"customProdtId":12}], sent with a JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "customProdt=" + jsonArray.toString());
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        // The same map is built for each request: the stored token, the device id and a Connection
        // value. The token is an empty string when none is stored.
        Map<String, String> map = new HashMap<>();
        String accountToken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", accountToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iCustomerService.deleteCustomProdt(map, requestBody)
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
                        // mCustomId runs again. Otherwise the server's message is shown as a
                        // toast.
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(getActivity(), "取消关注成功！", Toast.LENGTH_SHORT).show();
                            httpFindCustomProdt(mCustomId);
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


    /**
     * 获取关注产品
     */
    private void httpFindCustomProdt(int customId) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        // Same map as the delete request: stored token, device id and a Connection value, with an
        // empty token when none is stored.
        Map<String, String> map = new HashMap<>();
        String accountToken = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", accountToken);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<CustomerFocusProduct> observable =
                iCustomerService.findCustomProdt(map, customId);
        // The work runs on the io scheduler and the result is delivered on the main thread, so
        // onNext can update the RecyclerView directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFocusProduct>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFocusProduct customerFocusProduct) {
                        // After onDestroyView, unbind has set this field to null. The subscription
                        // is not disposed, so this check keeps a late response from touching the
                        // destroyed view.
                        if (recycleviewCustomerFocusProduct == null) {
                            return;
                        }
                        // Only code "001" updates the list. Any other code leaves the previous
                        // rows and adapter as they were.
                        if (customerFocusProduct.getCode().equals("001")) {
                            mDatas = customerFocusProduct.getData();
                            // A new layout manager and adapter are built on every successful
                            // response, so a reload after a deletion replaces the whole adapter
                            // instead of updating it.
                            recycleviewCustomerFocusProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAdapter = new CustomFocusProdtAdapter(getActivity(), mDatas, R.layout.fragment_customer_product);
                            recycleviewCustomerFocusProduct.setAdapter(mAdapter);
                            mAdapter.setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view, int position) {
                                    List<Integer> mList = new ArrayList<>();
                                    // position indexes mDatas, the same list given to the adapter,
                                    // so it points at the pressed row. The id is wrapped in a
                                    // one-element list because the delete request takes a list.
                                    int customProdtId = mDatas.get(position).getId();
                                    mList.add(customProdtId);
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
     * without waiting for the response.
     */
    private void showUnfollow(final List<Integer> mListProdt) {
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
                httpDeleteCustomProdt(mListProdt);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recycleviewCustomerFocusProduct to null, which the null check in the find
        // response depends on.
        ButterKnife.unbind(this);
    }
}
