/*
 * Shows the customer linked to a quote and opens that customer's detail screen on tap. It reads
 * the quote id from the arguments, registers a MessageReceiver for the same action
 * OfferInfoFragment uses and requests the quote detail. A successful response stores the customer
 * id in mCustomId and shows the customer name. Each getMsg callback repeats the request, and the
 * receiver is unregistered in onDestroyView.
 */
package com.drasavel.crm.abker.fragment.offer;

import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.OfferDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.BaseUtils;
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
 * 类描述:报价单关联客户
 */
public class OfferRelateFragment extends BaseAbKeFragment implements MessageReceiver.Message{


    @BindView(R.id.tv_offer_relate_custom_name)
    TextView tvOfferRelateCustomName;      //报价单的关联客户
    @BindView(R.id.rl_offer_relate) RelativeLayout rlOfferRelate;

    private int mQuotedId = -1;//报价单id
    /**
     * Stays -1 until a successful response sets it, so a tap before then passes -1 to the detail
     * screen.
     */
    private int mCustomId = -1;
    private MessageReceiver mReceiver;
    @Override
    protected void initView() {
        // Bundle.getInt gives 0 when "quotedId" is missing; getArguments must be non-null.
        mQuotedId = getArguments().getInt("quotedId");
        init();
        setEvent();
    }

    private void setEvent() {
        // mCustomId is read when the row is tapped, not when the listener is set, so a reload
        // changes the customer the next tap opens.
        rlOfferRelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情
                CustomerDetailActivity0725.startAction(getActivity(),"",mCustomId,1);
            }

        });
    }


    private void init(){
        //注册广播来更新界面数据
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        getActivity().registerReceiver(mReceiver,filter);
        mReceiver.setMessage(this);
        //请求数据
        httpQueryQuotedInfo(mQuotedId);
    }

    /**
     * 根据id 查询报价单详细信息
     * @param userId 报价单id
     */
    private void httpQueryQuotedInfo(int userId ) {
        // The request is built as in OfferInfoFragment: the stored token (empty if unsaved), the
        // device id and a keep-alive header.
        IOfferService beanService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOfferService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        beanService.queryQuotedInfo(headers, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        // The subscription joins the other requests in the inherited
                        // disposablePool.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(OfferDetailBean bean) {//解析数据
                        String code = bean.getCode();
                        // Only code "001" updates anything; otherwise mCustomId and the shown name
                        // keep their earlier values.
                        if (code.equals("001")) {
                            OfferDetailBean.DataEntity data = bean.getData();
                            //设置客户Id
                            mCustomId = data.getCustomId();
                            String customName = data.getCustomName();//客户姓名
                            // The cleaned name is shown directly, with no placeholder text.
                            customName = BaseUtils.dealStringEmpty(customName);
                            tvOfferRelateCustomName.setText(customName);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the customer id and name stay as they were.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init; skipped if init never ran.
        if (mReceiver!=null){
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    @Override
    public void getMsg(String st) {
        //重新请求报价单信息
        httpQueryQuotedInfo(mQuotedId);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_offer_relate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
