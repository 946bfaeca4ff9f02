/*
 * Loads the product kinds a customer follows and lets the user unfollow one by long press.
 * initView reads customId and starts the load. A successful reply replaces mDatas and installs a
 * fresh adapter whose long-press handler opens a confirm dialog for the pressed row. Confirming
 * sends that row's id to the delete call, and a successful delete runs the load again with the
 * same mCustomId, which rebuilds the list. Both requests read the token from shared preferences,
 * run on the io scheduler and deliver results on the main thread.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CustomFocusProdtClassifyAdapter;
import com.drasavel.crm.abker.adapter.OnLongClickListener;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomFoucsProductClassifyBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerClassifyFragment extends BaseAbKeFragment {
    @BindView(R.id.recycleview_focus_product_classify)
    RecyclerView recycleviewFocusProductClassify;

    private CustomFocusProdtClassifyAdapter mAdapter;
    List<CustomFoucsProductClassifyBean.DataEntity> mDatas;
    private int mCustomId=-1;

    private List<Integer> mDeleteProductClassify;
    private List<Integer> mListProductClassify;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_classfiy;
    }


    @Override
    protected void initView() {
        // Requires an arguments Bundle. A missing "customId" key reads as 0, which replaces the -1
        // initial value.
        mCustomId = getArguments().getInt("customId");
        mDatas = new ArrayList<>();
        mListProductClassify = new ArrayList<>();
        mDeleteProductClassify = new ArrayList<>();
        httpFindCustomProdtKind(mCustomId);
    }

    private void httpFindCustomProdtKind(int custom) {

        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");
        iCustomerService.findCustomProdtKind(params,custom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomFoucsProductClassifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only this load subscription goes into the base class's disposablePool.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomFoucsProductClassifyBean response) {

                        // Only the code "001" counts as success. Any other code leaves the current
                        // list and adapter untouched and shows nothing to the user.
                        if ((response.getCode()).equals("001")) {

                            mDatas = response.getData();
                            // A new layout manager and adapter are installed on every successful
                            // load. This is how the reload after an unfollow replaces the rows on
                            // screen.
                            recycleviewFocusProductClassify.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAdapter = new CustomFocusProdtClassifyAdapter(getActivity(), mDatas, R.layout.fragment_customer_classfiy);
                            recycleviewFocusProductClassify.setAdapter(mAdapter);

                            // Long press on an item asks to unfollow that product kind
                            mAdapter.setOnLongClickListener(new OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view, int postion) {
                                    List<Integer> list = new ArrayList<>();
                                    // mDatas is read when the press happens. Because it is
                                    // reassigned in the same step as the adapter, the position
                                    // indexes the list the adapter is showing.
                                    CustomFoucsProductClassifyBean.DataEntity entity = mDatas.get(postion);
                                    list.add(entity.getId());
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

    /**
     * The confirm button starts the delete and then dismisses the dialog at once. It does not wait
     * for the asynchronous reply.
     */
    private void showUnfollow(List<Integer> mListProdtKind) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_unfollow, null);
        // The zero spacing lets the inflated layout fill the dialog without padding around it.
        alertDialog.setView(view,0,0,0,0);
        TextView unfollowCancle = view.findViewById(R.id.tv_unfollow_cancle);
        TextView unfollowSure = view.findViewById(R.id.tv_unfollow_sure);
        unfollowCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        unfollowSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                httpDeleteCustomProdtClassify(mListProdtKind);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    /**
     * Turns each id into its own object. For example, [12, 15] becomes
     * [{"customProdtkind":12},{"customProdtkind":15}]. An empty list still sends "[]".
     */
    private void httpDeleteCustomProdtClassify(List<Integer> list) {
        JSONArray jsonArray = new JSONArray();
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                int customs = list.get(i);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("customProdtkind", customs);
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");
        HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class)
                .deleteCustomProdtKind(params,jsonArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean response) {
                        if (response.getCode().equals("001")) {
                            ToastUtils.showShortToast("取消关注成功");
                            // Reloads with the stored mCustomId rather than any id in the reply,
                            // so the list reflects the server state after deletion.
                            httpFindCustomProdtKind(mCustomId);
                        } else {
                            // On a non-success code, the server's message is shown as the toast,
                            // and the list is not reloaded.
                            ToastUtils.showShortToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the dialog is already gone and the list
                        // stays unchanged.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Nothing is wired here, because the long-press handler is attached each time an adapter is
     * created in the load step.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
    }
}
