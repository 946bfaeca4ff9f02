/*
 * Shows the products a customer follows and lets the user unfollow one. initView calls init, which
 * reads the customer id from the fragment arguments, creates both lists and starts
 * httpFindCustomProdt. On a success response, that request swaps in the returned entries and binds
 * a new adapter whose long-press handler passes the pressed entry's id to showUnfollow. Confirming
 * there calls httpDeleteCustomProdt, which on success fetches again for the same mCustomId, so the
 * list is rebuilt from the server. Both requests send token, deviceId and Connection headers, do
 * network work on the io scheduler and handle results on the main thread.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.customfocus.CustomFocusProductActivity2;
import com.drasavel.crm.abker.adapter.CustomFocusProdtAdapter;
import com.drasavel.crm.abker.adapter.OnLongClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerFocusProduct;
import com.drasavel.crm.abker.bean.FocusProductBean2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerProductFragment extends BaseAbKeFragment {


    /**
     * Filled by CustomerProductFragment_ViewBinding from the inflated layout and set back to null
     * by its unbind.
     */
    @BindView(R.id.recycleview_customer_focus_product)
    RecyclerView recycleviewCustomerFocusProduct;

    /**
     * Replaced as a whole by each successful fetch, at the same moment a new adapter is built from
     * it, so long-press positions index into the list that adapter shows.
     */
    private List<CustomerFocusProduct.DataEntity> mDatas;
    private CustomFocusProdtAdapter mAdapter;
    /**
     * Stays -1 until init reads the argument; httpDeleteCustomProdt reuses it to refetch after an
     * unfollow.
     */
    private int mCustomId = -1;
    /**
     * Created in init, so it is non-null only after initView has run; filled from mDatas in
     * showFocusProdt and handed to CustomFocusProductActivity2.
     */
    private List<FocusProductBean2> mListProduct;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_product;
    }

    /**
     * All setup goes through init, including the first network request.
     */
    @Override
    protected void initView() {
        init();
    }

    /**
     * Dialog with three actions: the product row copies mDatas into mListProduct and opens
     * CustomFocusProductActivity2, the classify row only shows a toast, and cancel dismisses.
     */
    private void showFocusProdt() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_add_focus_product_classify, null);
        // Zero spacing on all four sides so the inflated layout fills the dialog.
        dialog.setView(view,0,0,0,0);
        TextView tvCancle = view.findViewById(R.id.tv_focus_product_classify_cancle);
        RelativeLayout rlProduct = view.findViewById(R.id.rl_focus_product);
        RelativeLayout rlProductClassify = view.findViewById(R.id.rl_focus_product_classify);
        rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShortToast("客户关注的产品");
                // Each entry becomes a FocusProductBean2 of its getId2 value and name, whereas
                // unfollow sends getId. When mDatas is empty, mListProduct is passed on as it
                // already stands.
                if (mDatas!=null&&mDatas.size()>0){
                    for (int i = 0; i <mDatas.size() ; i++) {
                        int productId = mDatas.get(i).getId2();
                        String name = mDatas.get(i).getName();
                        FocusProductBean2 bean = new FocusProductBean2(productId,name);
                        mListProduct.add(bean);
                    }
                }
                Intent intent = new Intent(getActivity(), CustomFocusProductActivity2.class);
                // The cast holds because init creates mListProduct as an ArrayList, which is
                // Serializable.
                intent.putExtra("selectProduct", (Serializable) mListProduct);
                // Started for a result under request code 120.
                startActivityForResult(intent, 120);
            }
        });
        rlProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShortToast("客户关注的产品分类");
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends one delete request for every id in list as a JSON array string; for example, ids [7,
     * 9] become [{"customProdtId":7},{"customProdtId":9}]. An empty list is still sent, as the
     * text [].
     */
    private void httpDeleteCustomProdt(List<Integer> list) {
        JSONArray ja = new JSONArray();
        if (list.size() != 0) {

            for (int i = 0; i < list.size(); i++) {
                int id = list.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtId", id);
                    ja.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        // Falls back to the default given here when no token has been stored.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);

        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .deleteCustomProdt(headers, ja.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // Only code "001" counts as success: a toast, then a refetch so the list
                        // matches the server. Any other code shows the server's message and leaves
                        // the list as it is.
                        if (baseResponeBean.getCode().equals("001")) {
                            ToastUtils.showShortToast("取消关注成功！");
                            httpFindCustomProdt(mCustomId);
                        } else {
                            ToastUtils.showShortToast(baseResponeBean.getMsg());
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
     * Order matters: the customer id must be read before the fetch that uses it. getArguments must
     * not be null, and Bundle.getInt yields 0 when customId is absent, so the fetch then runs for
     * customer 0.
     */
    private void init() {
        mCustomId = getArguments().getInt("customId");
        MyLog.d("ljk", "CustomerProductFragment---> 客户id" + mCustomId);
        mListProduct = new ArrayList<>();
        mDatas = new ArrayList<>();
        httpFindCustomProdt(mCustomId);
        setEvent();
    }

    /**
     * Loads the customer's followed products and rebuilds the list; called once from init and
     * again after each successful unfollow.
     */
    private void httpFindCustomProdt(int customerId) {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        iCustomerService.findCustomProdt(headers, customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerFocusProduct>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the disposablePool inherited from BaseAbKeFragment.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerFocusProduct customerFocusProduct) {
                        // Responses with any other code are dropped without a message, keeping the
                        // previous list on screen.
                        if (customerFocusProduct.getCode().equals("001")) {
                            mDatas = customerFocusProduct.getData();
                            // Each success installs a fresh layout manager and adapter rather than
                            // updating the old one, so the long-press listener is attached anew
                            // every time.
                            recycleviewCustomerFocusProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAdapter = new CustomFocusProdtAdapter(getActivity(), mDatas, R.layout.fragment_customer_product);
                            recycleviewCustomerFocusProduct.setAdapter(mAdapter);
                            mAdapter.setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view, int position) {
                                    List<Integer> list = new ArrayList<>();
                                    // The pressed entry's getId is the value later sent as
                                    // customProdtId; this handler always passes exactly one id.
                                    int customFocusId = mDatas.get(position).getId();
                                    list.add(customFocusId);
                                    showUnfollow(list);
                                    return false;
                                }
                            });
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

    private void setEvent() {
    }

    /**
     * Confirms an unfollow: sure sends the delete for the given ids and closes at once without
     * waiting for the reply, while cancel just closes.
     */
    private void showUnfollow(final List<Integer> mListProdt) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_unfollow, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView tvCancle = view.findViewById(R.id.tv_unfollow_cancle);
        TextView tvSure = view.findViewById(R.id.tv_unfollow_sure);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpDeleteCustomProdt(mListProdt);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
