/*
 * Shows the details of one quote, fetched from the server by the id passed in the fragment's
 * arguments. onCreateView inflates and binds the views and reads that id. Then init registers a
 * broadcast receiver on the host activity and starts the first request. Each response is delivered
 * on the main thread and, when its code is "001", fills the text views and the product list.
 * getMsg, the MessageReceiver.Message callback, repeats the same request so the page reloads.
 * onDestroyView undoes the setup: it disposes open requests, releases the bound views and
 * unregisters the receiver.
 */
package com.drasavel.crm.ABKE.fragment.offer;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.OfferProductAdapter;
import com.drasavel.crm.ABKE.bean.OfferDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.iservice.offer.IOfferService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MessageReceiver.Message so the receiver created in init can be handed this fragment
 * through setMessage.
 */
public class OfferInfoFragment extends Fragment implements MessageReceiver.Message {

    /**
     * The bound fields below are filled by ButterKnife.bind in onCreateView and set back to null
     * by ButterKnife.unbind in onDestroyView. They are only valid between those two calls.
     */
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_offer_name_1)
    TextView tvOfferName1;
    @Bind(R.id.tv_offer_name)
    TextView tvOfferName;
    @Bind(R.id.rl_supplier_data_number)
    RelativeLayout rlSupplierDataNumber;
    @Bind(R.id.tv_offer_data_number_1)
    TextView tvOfferDataNumber1;
    @Bind(R.id.tv_offer_data_number)
    TextView tvOfferDataNumber;
    @Bind(R.id.tv_offer_add_person_content_1)
    TextView tvOfferAddPersonContent1;
    @Bind(R.id.tv_offer_add_person_content)
    TextView tvOfferAddPersonContent;
    @Bind(R.id.tv_offer_add_time_content_1)
    TextView tvOfferAddTimeContent1;
    @Bind(R.id.tv_offer_add_time_content)
    TextView tvOfferAddTimeContent;
    @Bind(R.id.tv_offer_sum_number_1)
    TextView tvOfferSumNumber1;
    @Bind(R.id.tv_offer_sum_number)
    TextView tvOfferSumNumber;
    @Bind(R.id.tv_offer_expected_content_1)
    TextView tvOfferExpectedContent1;
    @Bind(R.id.tv_offer_expected_content)
    TextView tvOfferExpectedContent;
    @Bind(R.id.tv_offer_remark_content_1)
    TextView tvOfferRemarkContent1;
    @Bind(R.id.tv_offer_remark_content)
    TextView tvOfferRemarkContent;
    @Bind(R.id.v_lihaha1)
    View vLihaha1;
    @Bind(R.id.recycleview_offer_product)
    RecyclerView recycleviewOfferProduct;
    @Bind(R.id.v_recycleview_offer_product_bellow)
    View vRecycleviewOfferProductBellow;
/**
 * Created anew in init for each view. It stays null until then, which the null check in
 * onDestroyView relies on.
 */
private MessageReceiver mReceiver;
    /**
     * Holds the Disposable of every request started by httpQueryQuotedInfo. clear() disposes them
     * but leaves the container usable, so a later view of the same fragment can add to it again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * This is -1 only until onCreateView reads the argument. Every request, including refreshes
     * from getMsg, uses the value stored here.
     */
    private int mQuotedId=-1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container receives the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_offer_info, container, false);
        // Binding has to happen before init, because the response handler writes into these
        // fields.
        ButterKnife.bind(this, view);
        // getArguments() must be non-null here. When the key is absent, Bundle.getInt returns 0,
        // and that 0 is the id that gets requested.
        mQuotedId = getArguments().getInt("quotedId");
        MyLog.d("ljk","--->OfferInfoFragment"+mQuotedId);
        init();
        setEvent();
        return view;
    }

    private void init() {

        //注册广播
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Only broadcasts carrying this one action reach the receiver.
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        // Registered on the host activity, so onDestroyView must unregister it on that same
        // activity; every new view registers a fresh receiver.
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, filter);
        }
        // Passes this fragment to the receiver as its Message callback.
        mReceiver.setMessage(this);
        //访问网络，获取报价单信息
        httpQueryQuotedInfo(mQuotedId);
    }

    //获取报价单信息
    private void httpQueryQuotedInfo(int quotedId) {
        IOfferService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOfferService.class);
        // Request headers are the stored token (an empty string when none has been saved), the
        // device id from GlobalVariable and a keep-alive Connection header.
        Map<String,String> hearMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        hearMap.put("token",token);
        hearMap.put("deviceId", GlobalVariable.DEVICEID);
        hearMap.put("Connection","keep-alive");
        // The call runs on the io scheduler and its results are observed on the main thread, where
        // the views below may be changed.
        service.queryQuotedInfo(hearMap,quotedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        // Registering the Disposable here lets onDestroyView cancel a request
                        // still in flight, so no result arrives after the views are unbound.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OfferDetailBean bean) {
                        // Only code "001" updates the page; any other code leaves the views as
                        // they were. getCode() must not return null, or equals throws.
                        if(bean.getCode().equals("001")){
                            OfferDetailBean.DataEntity dataEntity = bean.getData();
                            String quotedName = dataEntity.getName();
                            String rgstName = dataEntity.getRgstName();
                            String quotedNo = dataEntity.getQuotedNo();
                            dataEntity.getQuotedProdtMountRmb();

                            String time = dataEntity.getRgstDatetime();
                            String rgstTime = BaseUtils.dealStringEmpty(time);
                            String addTime="";
                            // An empty time string leaves addTime as "". Otherwise the text must
                            // be a decimal long, or Long.parseLong throws.
                            if(!rgstTime.equals("")){
                                addTime = DateUtils.parseLongToDate(Long.parseLong(rgstTime));
                            }

                            String expectedTime="";
                            String tm = dataEntity.getTm();
                            String rgstExpectedTime = BaseUtils.dealStringEmpty(tm);
                            // The expected date follows the same rule, but it is formatted by
                            // parseLongToDate2 instead.
                            if(!rgstExpectedTime.equals("")){

                                expectedTime= DateUtils.parseLongToDate2(Long.parseLong(rgstExpectedTime));
                            }

                            double quotedMount = dataEntity.getQuotedMount();
                            String currency = dataEntity.getQuotedCurrency();

                            //报价合计
                            if(quotedMount!=0&&currency!=null){
                                tvOfferSumNumber.setText(quotedMount+currency);
                            }
                            String rmk = dataEntity.getRmk();
                            List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> listEntity = dataEntity
                                    .getListAppQuotedProdtVo();
                            //报价单名称
                            tvOfferName.setText(quotedName);
                            // A null quote number and an empty one both display the placeholder 无.
                            if(quotedNo!=null){
                                if(quotedNo.equals("")){
                                    tvOfferDataNumber.setText("无");
                                }else{
                                    tvOfferDataNumber.setText(quotedNo);
                                }
                            }else{
                                tvOfferDataNumber.setText("无");
                            }
                            //添加人
                            tvOfferAddPersonContent.setText(""+rgstName);
                            //添加时间
                            tvOfferAddTimeContent.setText(addTime);
                            //预期成单日
                            MyLog.d("ljk","报价详情-报价时间"+expectedTime);
                            tvOfferExpectedContent.setText(expectedTime);
                            //备注
                            tvOfferRemarkContent.setText(rmk);

                            //显示产品列表
                            if(listEntity.size()==0){
                                // An empty list clears any adapter from an earlier response and
                                // returns. The list itself must not be null.
                                recycleviewOfferProduct.setAdapter(null);
                                return;
                            }
                            // The layout manager and adapter are replaced on every successful
                            // response with a non-empty list, so a refresh rebuilds the list from
                            // the new data.
                            recycleviewOfferProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                            OfferProductAdapter offerProductAdapter = new OfferProductAdapter(getActivity(),listEntity,R.layout.fragment_offer_info);
                            recycleviewOfferProduct.setAdapter(offerProductAdapter);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the views keep what they showed before.
                        Log.d("ljk","onError()"+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }


    /**
     * The order of teardown matters. Pending requests are disposed before the views are unbound,
     * so no callback writes into fields that unbind has just nulled.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDisposables.clear();
        ButterKnife.unbind(this);

        //解绑广播
        if (mReceiver != null) {
            // Unregisters from getActivity(), which must be the same activity init registered
            // with. Without this, the receiver stays registered after the view is gone.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    //接收修改报价单后发送的广播
    @Override
    public void getMsg(String msg) {
        //更新页面数据
        httpQueryQuotedInfo(mQuotedId);
    }

    private void setEvent() {}
}
