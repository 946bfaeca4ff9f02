/*
 * Shows the basic details of one quote. It reads the quote id from the fragment arguments,
 * registers a MessageReceiver for a broadcast action and requests the quote detail. The response
 * arrives on the main thread and is written into the name, number, creator, date, total and remark
 * views and into the product list. Each getMsg callback repeats the same request with the same id,
 * so the screen reloads in place. The receiver registered in init is unregistered in
 * onDestroyView, and each request's Disposable goes into disposablePool from the base class.
 */
package com.drasavel.crm.abker.fragment.offer;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OfferProductAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.OfferDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述:报价单基本信息
 */
public class OfferInfoFragment extends BaseAbKeFragment implements MessageReceiver.Message{


    @BindView(R.id.tv_offer_name)
    TextView tvOfferName;           //报价单名称
    @BindView(R.id.rl_supplier_data_number) RelativeLayout rlSupplierDataNumber;
    @BindView(R.id.tv_offer_data_number)    TextView tvOfferDataNumber;   //报价单号
    @BindView(R.id.tv_offer_add_person_content) TextView tvOfferAddPersonContent;   //创建人
    @BindView(R.id.tv_offer_add_time_content)   TextView tvOfferAddTimeContent; //创建时间
    @BindView(R.id.tv_offer_sum_number)         TextView tvOfferSumNumber;       //报价总金额
    @BindView(R.id.tv_offer_remark_content) TextView tvOfferRemarkContent;       //备注信息
    @BindView(R.id.tv_offer_expected_content) TextView tvOfferExpectedContent;   //预期报价日期
    @BindView(R.id.recycleview_offer_product) RecyclerView recycleviewOfferProduct;//报价单产品
    @BindView(R.id.v_my_custom1)              View vMyCustom1;
    @BindView(R.id.v_my_custom2)              View vMyCustom2;
    @BindView(R.id.tv_offer_name_1)           TextView tvOfferName1;
    @BindView(R.id.tv_offer_data_number_1)    TextView tvOfferDataNumber1;
    @BindView(R.id.tv_offer_add_person_content_1)  TextView tvOfferAddPersonContent1;
    @BindView(R.id.tv_offer_add_time_content_1)     TextView tvOfferAddTimeContent1;
    @BindView(R.id.tv_offer_sum_number_1)           TextView tvOfferSumNumber1;
    @BindView(R.id.tv_offer_expected_content_1)     TextView tvOfferExpectedContent1;
    @BindView(R.id.tv_offer_remark_content_1) TextView tvOfferRemarkContent1;
    @BindView(R.id.v_lihaha1) View vLihaha1;
    @BindView(R.id.v_recycleview_offer_product_bellow) View vRecycleviewOfferProductBellow;

    /**
     * Stays -1 until initView reads the argument; every request, including reloads from getMsg,
     * uses this value.
     */
    private int mQuotedId = -1;//报价单id
    private MessageReceiver mReceiver;
    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when "quotedId" is absent, so the -1 default is replaced even
        // then; getArguments must be non-null here or this line throws.
        mQuotedId = getArguments().getInt("quotedId");
        MyLog.d("ljk","--->OfferInfoFragment"+mQuotedId);
        // init registers the receiver and sends the first request; setEvent has an empty body.
        init();
        setEvent();
    }

    private void init(){
        //注册广播来更新界面数据
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYOFFER");
        // From API 33 the receiver is not exported: only this app's broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the two-argument form is used, with no export flag.
            getActivity().registerReceiver(mReceiver, filter);
        }
        // Hands this fragment to the receiver as its MessageReceiver.Message callback, so getMsg
        // can trigger a reload.
        mReceiver.setMessage(this);
        //请求数据
        httpQueryQuotedInfo(mQuotedId);
    }

    private void setEvent() {
    }


    /**
     * 根据id 查询报价单详细信息
     * @param userId 报价单id
     */
    private void httpQueryQuotedInfo(int userId ) {
        // The request headers carry the stored token (an empty string if none is saved), the
        // global device id and a keep-alive Connection header. The userId parameter is passed
        // through as the quote id.
        IOfferService beanService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IOfferService.class);
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        // The request runs on the io scheduler and delivers on the Android main thread, which the
        // view updates in onNext need.
        beanService.queryQuotedInfo(headers, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OfferDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                        // The subscription is kept in disposablePool, inherited from
                        // BaseAbKeFragment, together with the fragment's other requests.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(OfferDetailBean bean) {//解析数据
                        String code = bean.getCode();
                        // Only code "001" is processed; any other code leaves every view as it
                        // was, and a null code throws here.
                        if (code.equals("001")) {
                            OfferDetailBean.DataEntity data = bean.getData();
                            String  quotedName = data.getName();//报价单名称
                            String  quotedPerson = data.getRgstName();//报价单创建人（接单人）
                            String quotedNo = data.getQuotedNo();//单号

                            data.getQuotedProdtMountRmb();//报价单合计金额(RMB)
                            String addDate = data.getRgstDatetime();//创建日期
                            String quoteEndDate = data.getTm();//报价单结束日期
                            // Dates are formatted only when the cleaned field is not ""; the text
                            // must parse as a long, or Long.parseLong throws
                            // NumberFormatException.
                            addDate = BaseUtils.dealStringEmpty(addDate);
                            quoteEndDate = BaseUtils.dealStringEmpty(quoteEndDate);
                            String showAddDate = "";
                            String showQuoteEndDate = "";
                            if (!addDate.equals("")){
                                // Creation time uses parseLongToDate, while the end date uses
                                // parseLongForYMD. An empty field leaves its string as "", which
                                // clears the view below.
                                showAddDate = DateUtils.parseLongToDate(Long.parseLong(addDate));
                            }
                            if (!quoteEndDate.equals("")){
                                showQuoteEndDate = DateUtils.parseLongForYMD(Long.parseLong(quoteEndDate));
                            }
                            double mount = data.getQuotedMount();//报价合计金额
                            String countryCurrency = data.getQuotedCurrency();//币种代码
                            // The amount and the currency code are joined with no space: 1500.0
                            // with "USD" gives "1500.0USD". When the amount is 0 or the currency
                            // is null, the view keeps its previous text.
                            if (mount != 0 && countryCurrency!=null) {
                                tvOfferSumNumber.setText(mount + countryCurrency);//合计金额（单位）
                            }
                            String remark = data.getRmk();//备注
                            List<OfferDetailBean.DataEntity.ListAppQuotedProdtVoEntity> productList = data.getListAppQuotedProdtVo();//产品集合
                            tvOfferName.setText(quotedName);
                            // A null or empty quote number shows "无"; otherwise the number itself
                            // is shown.
                            if (quotedNo!=null) {
                                if (quotedNo.equals("")) {
                                    tvOfferDataNumber.setText("无");
                                } else {
                                    tvOfferDataNumber.setText(quotedNo);
                                }
                            }else{
                                tvOfferDataNumber.setText("无");
                            }
                            // Concatenating with "" turns a null creator into the text "null"
                            // rather than passing null to setText.
                            tvOfferAddPersonContent.setText(""+quotedPerson);//创建人
                            tvOfferAddTimeContent.setText(showAddDate);//创建时间
                            MyLog.d("ljk","报价详情-报价时间"+showQuoteEndDate);
                            tvOfferExpectedContent.setText(showQuoteEndDate);//预期报价时间
                            tvOfferRemarkContent.setText(remark);//备注
                            //显示报价单产品
                            if (productList.size()!=0) {
                                recycleviewOfferProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                                //创建并设置Adapter
                                OfferProductAdapter adapter = new OfferProductAdapter(getActivity(), productList, R.layout.fragment_offer_info);
                                recycleviewOfferProduct.setAdapter(adapter);
                            } else {
                                recycleviewOfferProduct.setAdapter(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the views keep whatever an earlier successful
                        // load wrote.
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
        // Pairs with the registration in init; if initView never ran, mReceiver is null and
        // nothing is unregistered.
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
        return R.layout.fragment_offer_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
