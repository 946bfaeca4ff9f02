/*
 * Shows a menu of CRM functions and, when its view is created, fetches the logged-in account's
 * details from the server. onCreateView inflates the layout, lets ButterKnife fill the view
 * fields, and starts the account request. It then attaches one click listener per row, each
 * opening its own activity. The request reads the token saved in SharedPreferences and, on a
 * success code, writes memId and nickName back there. onDestroyView releases the bound fields, so
 * they are usable only between those two callbacks.
 */
package com.drasavel.crm.ABKE.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerActivity;
import com.drasavel.crm.abker.activity.highsea.HighSeaActivity;
import com.drasavel.crm.abker.activity.offer.OfferActivity;
import com.drasavel.crm.abker.activity.order.OrderActivity;
import com.drasavel.crm.abker.activity.product.ProductActivity;
import com.drasavel.crm.abker.activity.sample.SampleActivity;
import com.drasavel.crm.abker.activity.search.SearchGlobleActivity;
import com.drasavel.crm.abker.activity.supplier.SupplierActivity;
import com.drasavel.crm.abker.activity.task.TaskActivity;
import com.drasavel.crm.ABKE.bean.AccountInfoBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.ABKE.iservice.IAccountInfoService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 功能Fragment
 */

public class FunctionFragment extends Fragment {
    @Bind(R.id.tv_function)
    TextView tvFunction;

    /**
     * Declared as RelativeLayout to match the cast the binder performs; this view, not an image,
     * receives the search click.
     */
    @Bind(R.id.iv_function_search)
    RelativeLayout ivFunctionSearch;//搜索
    @Bind(R.id.rl_function_header)
    RelativeLayout rlFunctionHeader;//标题Layout
    @Bind(R.id.v_function_1)
    View vFunction1;//分割线

    @Bind(R.id.iv_function_customer)
    ImageView ivFunctionCustomer;//客户跟进图标
    @Bind(R.id.tv_function_customer)
    TextView tvFunctionCustomer;//客户跟进
    @Bind(R.id.iv_function_customer_right)
    ImageView ivFunctionCustomerRight;//右箭头
    @Bind(R.id.rl_function_customer)
    RelativeLayout rlFunctionCustomer;//客户跟进整体Layout
    @Bind(R.id.v_function_2)
    View vFunction2;//分割线

    @Bind(R.id.iv_function_task)
    ImageView ivFunctionTask;//任务图标
    @Bind(R.id.tv_function_task)
    TextView tvFunctionTask;//任务
    @Bind(R.id.iv_function_task_right)
    ImageView ivFunctionTaskRight;//右箭头
    @Bind(R.id.rl_function_task)
    RelativeLayout rlFunctionTask;//任务整体layout

    @Bind(R.id.iv_function_offer)
    ImageView ivFunctionOffer;//报价图标
    @Bind(R.id.tv_function_offer)
    TextView tvFunctionOffer;//报价
    @Bind(R.id.iv_function_offer_right)
    ImageView ivFunctionOfferRight;//右箭头
    @Bind(R.id.rl_function_offer)
    RelativeLayout rlFunctionOffer;//报价整体layout
    @Bind(R.id.v_function_4)
    View vFunction4;//分割线

    @Bind(R.id.iv_function_sample)
    ImageView ivFunctionSample;//样品图标
    @Bind(R.id.tv_function_sample)
    TextView tvFunctionSample;//样品
    @Bind(R.id.iv_function_sample_right)
    ImageView ivFunctionSampleRight;//右箭头
    @Bind(R.id.rl_function_sample)
    RelativeLayout rlFunctionSample;//样品整体layout
    @Bind(R.id.v_function_5)
    View vFunction5;//分割线

    @Bind(R.id.iv_function_order)
    ImageView ivFunctionOrder;//订单图标
    @Bind(R.id.tv_function_order)
    TextView tvFunctionOrder;//订单
    @Bind(R.id.iv_function_order_right)
    ImageView ivFunctionOrderRight;//右箭头
    @Bind(R.id.rl_function_order)
    RelativeLayout rlFunctionOrder;//订单整体layout
    @Bind(R.id.v_function_6)
    View vFunction6;//分割线

    @Bind(R.id.iv_function_product)
    ImageView ivFunctionProduct;//产品图标
    @Bind(R.id.tv_function_product)
    TextView tvFunctionProduct;//产品
    @Bind(R.id.iv_function_product_right)
    ImageView ivFunctionProductRight;//右箭头
    @Bind(R.id.rl_function_product)
    RelativeLayout rlFunctionProduct;//产品整体layout
    @Bind(R.id.v_function_7)
    View vFunction7;//分割线

    /**
     * Views of the row that opens HighSeaActivity; only rlFunctionHighSea receives the click.
     */
    @Bind(R.id.iv_function_high_sea)
    ImageView ivFunctionHighSea;
    @Bind(R.id.tv_function_high_sea)
    TextView tvFunctionHighSea;
    @Bind(R.id.iv_function_high_sea_right)
    ImageView ivFunctionHighSeaRight;
    @Bind(R.id.rl_function_high_sea)
    RelativeLayout rlFunctionHighSea;
    @Bind(R.id.v_function_high_sea)
    View vFunctionHighSea;
    /**
     * vFunction3 and vFunctionTask are bound as plain Views and get no listener in this class.
     */
    @Bind(R.id.v_function_3)
    View vFunction3;
    @Bind(R.id.v_function_task)
    View vFunctionTask;

    @Bind(R.id.scrool_view_function)
    ScrollView scroolViewFunction;

    @Bind(R.id.iv_function_supplier)
    ImageView ivFunctionSupplier;//供应商图标
    @Bind(R.id.tv_function_supplier)
    TextView tvFunctionSupplier;//供应商
    @Bind(R.id.iv_function_supplier_right)
    ImageView ivFunctionSupplierRight;//右箭头
    @Bind(R.id.rl_function_supplier)
    RelativeLayout rlFunctionSupplier;//供应商整体layout
    @Bind(R.id.v_function_8)
    View vFunction8;//分割线

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would make that later add fail.
        View contentView = inflater.inflate(R.layout.fragment_function, container, false);
        // Binding must run before setEvent, which calls setOnClickListener on the bound fields and
        // would hit null fields otherwise.
        ButterKnife.bind(this, contentView);
        //创建initView
        init();
        //创建监听事件
        setEvent();
        // The account request started by init may still be in flight when this returns; its
        // callbacks arrive later on the main thread.
        return contentView;
    }

    /**
     * 设置监听事件
     */
    private void setEvent() {
        //每项功能的监听事件
        //搜索
        ivFunctionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener builds an explicit intent from the hosting activity with no
                // extras, so the opened screen receives no data from this fragment.
                Intent intent = new Intent(getActivity(), SearchGlobleActivity.class);
                startActivity(intent);
            }
        });
        //客户
        rlFunctionCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomerActivity.class);
                startActivity(intent);
            }
        });
        //公海
        rlFunctionHighSea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HighSeaActivity.class);
                startActivity(intent);
            }
        });
        //报价
        rlFunctionOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OfferActivity.class);
                startActivity(intent);
            }
        });
        //样品
        rlFunctionSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SampleActivity.class);
                startActivity(intent);
            }
        });
        //订单
        rlFunctionOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
            }
        });
        //产品
        rlFunctionProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProductActivity.class);
                startActivity(intent);
            }
        });
        //任务
        rlFunctionTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaskActivity.class);
                startActivity(intent);
            }
        });
        //供应商
        rlFunctionSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SupplierActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 创建initview：请求当前登录用户信息，保存在本地
     */
    private void init() {
        // init only starts the account request and does not touch the views, so it could run
        // before or after setEvent.
        httpAccountInfo();
    }

    /**
     * 请求当前登录用户信息，用sp保存memId和nickName
     */
    private void httpAccountInfo() {
        MyLog.d("ljk", "--------->httpAccountInfo()");
        IAccountInfoService iAccountInfoService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IAccountInfoService.class);
        Map<String, String> map = new HashMap<>();
        // Falls back to an empty string when no token has been saved, and the request is still
        // sent with that value.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        // deviceId is read from a static field at call time, so it sends whatever value that field
        // holds then.
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        MyLog.d("ljk", "第一次登录时 token ");
        //创建回调Observer
        Observer<AccountInfoBean> observer = new Observer<AccountInfoBean>() {

            // All four callbacks run on the main thread because the chain below observes on
            // AndroidSchedulers.mainThread(), while the request itself runs on Schedulers.io();
            // this is what lets onError show a Toast.
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(AccountInfoBean accountInfoBean) {
                try {
                    // Only the code "001" counts as success. Any other code leaves the saved memId
                    // and nickName unchanged. A null code or null data throws inside the try, and
                    // the empty catch discards it, so nothing is stored.
                    if (accountInfoBean.getCode().equals("001")) {
                        AccountInfoBean.DataEntity data = accountInfoBean.getData();
                        //将memid保存
                        SharedPreferencesUtils.setParam(getActivity(), "memId", String.valueOf(data.getMemId()));
                        SharedPreferencesUtils.setParam(getActivity(), "nickName", data.getNickName());

                    }
                } catch (Exception e) {
                }

            }

            // The user sees a message only when NetUtil.checkNetwork returns 0; any other failure,
            // such as an HTTP error, ends here with no message and nothing saved.
            @Override
            public void onError(Throwable e) {
                //只有是网络不可用才提示
                if (NetUtil.checkNetwork(getActivity()) == 0) {
                    Toast.makeText(getActivity(), "请检查您的网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        };
        //建立回调处理，发送请求
        iAccountInfoService.getAccountInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * After unbinding, the views that carried the click listeners are released and every bound
     * field is null; onCreateView binds them again if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
