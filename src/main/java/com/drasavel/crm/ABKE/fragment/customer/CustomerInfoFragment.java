/*
 * Shows one customer's details and contact list, fetched from the server for the customer id
 * passed in the fragment arguments. onCreateView binds the views, registers a broadcast receiver
 * whose callback re-runs both queries, starts the two requests and wires the click handlers. Each
 * request runs on an RxJava io thread, delivers on the main thread, and fills views only when the
 * response code is "001". Every subscription goes into one CompositeDisposable, which is cleared
 * before the views are unbound. Child screens for adding a contact or viewing one report back
 * through onActivityResult, which either reloads the list or removes one entry locally.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDataDetailActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.AloneAddContactActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.CustomerContactDetailActivity;
import com.drasavel.crm.ABKE.adapter.CustomerContactRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.bean.ContactSetBean;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.eventbus.MessageEventIntegerList;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IContactService;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing MessageReceiver.Message lets the fragment register itself as the receiver's
 * callback. getMsg is then the entry point for refreshes triggered by broadcasts.
 */
public class CustomerInfoFragment extends Fragment implements MessageReceiver.Message  {


    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.tv_customer_data_for_detail)
    TextView tvCustomerDataForDetail;
    @Bind(R.id.rl_customer_data_for_detail)
    RelativeLayout rlCustomerDataForDetail;
    @Bind(R.id.rl_base_customer_info)
    RelativeLayout rlBaseCustomerInfo;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_customer_name_1)
    TextView tvCustomerName1;
    @Bind(R.id.tv_customer_name)
    TextView tvCustomerName;
    @Bind(R.id.rl_tv_customer_name_1)
    RelativeLayout rlTvCustomerName1;
    @Bind(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    @Bind(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    @Bind(R.id.rl_supplier_data_number)
    RelativeLayout rlSupplierDataNumber;
    @Bind(R.id.v_my_custom3)
    View vMyCustom3;
    @Bind(R.id.tv_customer_data_belong)
    TextView tvCustomerDataBelong;
    @Bind(R.id.tv_customer_data_belong_content)
    TextView tvCustomerDataBelongContent;
    @Bind(R.id.rl_customer_data_belong)
    RelativeLayout rlCustomerDataBelong;
    @Bind(R.id.v_my_custom4)
    View vMyCustom4;
    @Bind(R.id.tv_customer_data_adder)
    TextView tvCustomerDataAdder;
    @Bind(R.id.tv_customer_data_adder_content)
    TextView tvCustomerDataAdderContent;
    @Bind(R.id.rl_customer_data_adder)
    RelativeLayout rlCustomerDataAdder;
    @Bind(R.id.v_my_custom5)
    View vMyCustom5;
    @Bind(R.id.tv_customer_data_add_time)
    TextView tvCustomerDataAddTime;
    @Bind(R.id.tv_customer_data_add_time_content)
    TextView tvCustomerDataAddTimeContent;
    @Bind(R.id.rl_customer_data_add_time)
    RelativeLayout rlCustomerDataAddTime;
    @Bind(R.id.v_my_custom6)
    View vMyCustom6;
    @Bind(R.id.tv_customer_country)
    TextView tvCustomerCountry;
    @Bind(R.id.tv_customer_country_content)
    TextView tvCustomerCountryContent;
    @Bind(R.id.rl_customer_country)
    RelativeLayout rlCustomerCountry;
    @Bind(R.id.v_my_custom7)
    View vMyCustom7;
    @Bind(R.id.tv_customer_net_ip)
    TextView tvCustomerNetIp;
    @Bind(R.id.tv_customer_net_ip_content)
    TextView tvCustomerNetIpContent;
    @Bind(R.id.rl_customer_net_ip)
    RelativeLayout rlCustomerNetIp;
    @Bind(R.id.v_my_custom8)
    View vMyCustom8;
    @Bind(R.id.tv_customer_data_phone_number)
    TextView tvCustomerDataPhoneNumber;
    @Bind(R.id.tv_customer_data_phone_number_content)
    TextView tvCustomerDataPhoneNumberContent;
    @Bind(R.id.rl_customer_data_phone_number)
    RelativeLayout rlCustomerDataPhoneNumber;
    @Bind(R.id.v_my_custom9)
    View vMyCustom9;
    @Bind(R.id.tv_customer_data_fax)
    TextView tvCustomerDataFax;
    @Bind(R.id.tv_customer_data_fax_number)
    TextView tvCustomerDataFaxNumber;
    @Bind(R.id.rl_customer_data_fax)
    RelativeLayout rlCustomerDataFax;
    @Bind(R.id.v_my_custom10)
    View vMyCustom10;
    @Bind(R.id.rl_customer_detail)
    LinearLayout rlCustomerDetail;
    @Bind(R.id.rl_customer_detail_outer)
    RelativeLayout rlCustomerDetailOuter;
    @Bind(R.id.rl_base_customer_data_for_detail)
    RelativeLayout rlBaseCustomerDataForDetail;
    @Bind(R.id.v_customer_info_02)
    View vCustomerInfo02;
    @Bind(R.id.v_my_customk1)
    View vMyCustomk1;
    @Bind(R.id.tv_7)
    TextView tv7;
    @Bind(R.id.tv_contact_total_nums)
    TextView tvContactTotalNums;
    @Bind(R.id.tv_add_contact)
    TextView tvAddContact;
    @Bind(R.id.iv_add_contact)
    ImageView ivAddContact;
    @Bind(R.id.rl_add_custom_contact)
    RelativeLayout rlAddCustomContact;
    @Bind(R.id.rl_base_customer_detail_focus_product)
    RelativeLayout rlBaseCustomerDetailFocusProduct;
    @Bind(R.id.v_my_custom11)
    View vMyCustom11;
    @Bind(R.id.recycle_view_contact)
    RecyclerView recycleViewContact;
    /**
     * Holds 0 until onCreateView reads the arguments. It is sent with every server request and
     * passed as an extra to every screen launched from here.
     */
    private int mCustomId = 0;
    /**
     * Replaced with a new adapter on each contact load, and rebuilt over whatever list
     * mcontactList holds at that moment.
     */
    private CustomerContactRecycleAdapter mContactAdapter;
    /**
     * Both the item-click handler and onActivityResult index into this list by position. It must
     * stay aligned with what the adapter displays, which is why removals go through it before
     * notifyDataSetChanged.
     */
    private List<ContactSetBean.DataEntity.ContactListEntity> mcontactList;
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so its lifetime
     * matches the view's.
     */
    private MessageReceiver mReceiver;
    /**
     * Final and reused across view recreations. CompositeDisposable.clear disposes its contents
     * but leaves it able to accept new subscriptions, unlike dispose.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Rebuilt from scratch on every customer-info response that reports sharing, then posted on
     * the EventBus to any other listener.
     */
    private List<Integer> mBeSharedIds = new ArrayList<>();
    @Bind(R.id.tv_share_mem)
    TextView tvShareMem;
    @Bind(R.id.tv_share_mem_name)
    TextView tvShareMemName;
    @Bind(R.id.rl_share_mem)
    RelativeLayout rlShareMem;
    @Bind(R.id.tv_be_share_mem)
    TextView tvBeShareMem;
    @Bind(R.id.tv_be_share_mem_name)
    TextView tvBeShareMemName;
    @Bind(R.id.rl_be_share_mem)
    RelativeLayout rlBeShareMem;
    /**
     * An empty value means no phone is known, and the phone-number click does nothing. Otherwise
     * it holds area code and number joined without a separator.
     */
    private String mPhone = "";

    /**
     * Expects arguments carrying an int "customId". Bundle.getInt yields 0 when the key is
     * missing.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_customer_info,container,false);
        // Must precede init and setEvent, since both dereference bound fields.
        ButterKnife.bind(this,view);
        /**
         * 获取上一个页面传递过来的客户id
         * 通过这个id查询客户信息和联系人列表
         */
        Bundle arguments = getArguments();
        mCustomId = arguments.getInt("customId");
        MyLog.d("ljk","--->CustomerInfoFragment"+mCustomId);
        /**
         * 接收广播，收到时重新查询客户信息和联系人列表
         */
        mReceiver = new MessageReceiver();
        //注册广播接收器，定义action
        IntentFilter filter = new IntentFilter();
        // The receiver fires only for this one custom action. Any component that changes the
        // customer is expected to broadcast it.
        filter.addAction("com.leidiandian.broadcastreceiver.MODIFYCUSTOM");
        // Registered on the host activity, so the activity must still be attached when
        // onDestroyView unregisters it.
        getActivity().registerReceiver(mReceiver,filter);
        //把重新查询方法放在接口回调中
        mReceiver.setMessage(this);

        init();

        setEvent();

        return view;
    }
    /**
     * Attaches three click handlers. Two pass mCustomId to another screen, and one reads mPhone
     * when clicked rather than when registered.
     */
    private void setEvent() {
        tvCustomerDataPhoneNumberContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the dialog when no phone was loaded, so an empty mPhone produces no
                // reaction.
                if (!mPhone.equals("")){
                    showCallDialog(mPhone);
                }
            }
        });
        tvCustomerDataForDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result, so returning from the detail screen triggers no
                // refresh here.
                Intent intent = new Intent(getActivity(),CustomerDataDetailActivity.class);
                intent.putExtra("customId",mCustomId);
                startActivity(intent);
            }
        });
        rlAddCustomContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),AloneAddContactActivity.class);
                intent.putExtra("customId",mCustomId);
                // Request code 1000 is the one onActivityResult treats as the add-contact screen.
                startActivityForResult(intent,1000);
            }
        });
    }
    /**
     * Fires both requests at once. Their responses can arrive in either order because they update
     * disjoint views.
     */
    private void init() {
        /**
         * 查询服务端保存的客户信息
         */
        httpQueryCustomInfo();

        /**
         * 查询客户拥有的联系人列表
         */
        httpFindContactList();



    }
    /**
     * Builds a custom confirm dialog from dailog_call_phone. Only the confirm button hands the
     * number to the dialer, and both buttons dismiss.
     */
    private void showCallDialog(String phone) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = View.inflate(getActivity(), R.layout.dailog_call_phone,null);
        // The four 25 values are left, top, right and bottom spacing around the custom view.
        dialog.setView(view,25,25,25,25);
        TextView tvCallCancle = (TextView) view.findViewById(R.id.tv_call_cancle);
        TextView tvCallSure = (TextView) view.findViewById(R.id.tv_call_sure);
        TextView tvCallPhone = (TextView) view.findViewById(R.id.tv_call_phone);
        tvCallPhone.setText(phone);
        tvCallCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCallSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callPhone runs before dismiss so the dialer intent is sent while the dialog
                // still belongs to the activity.
                callPhone(phone);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission is
     * needed. For an area code "86" and number "12345", the URI is tel:8612345.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * 查询客户拥有的联系人列表
     */
    private void httpFindContactList() {
        // The first contact load, which uses the server-supplied contactCount for the label rather
        // than the list size.
        IContactService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IContactService.class);
        Map<String,String> header = new HashMap<>();
        // The token is read from shared preferences under "token", falling back to an empty
        // string. The same three headers are built for every request in this class.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        //设置rxjava异步访问
        service.findContactList(header,mCustomId)
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ContactSetBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering each subscription lets onDestroyView cancel in-flight requests, so
                // onNext never writes to fields that unbind has already nulled.
                mDisposables.add(d);
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(ContactSetBean contactSetBean) {
                // Any code other than "001" is ignored silently, leaving the list as it was.
                if (contactSetBean.getCode().equals("001")){
                    ContactSetBean.DataEntity data = contactSetBean.getData();
                    //整个联系人列表
                     mcontactList = data.getContactList();
                    // This value comes from the server and is shown as is. It can differ from the
                    // actual number of entries in mcontactList.
                    int contactCount = data.getContactCount();
                    //显示联系人列表总数
                    tvContactTotalNums.setText("("+contactCount+")");
                    // A new LinearLayoutManager and adapter are installed on every load, replacing
                    // the previous ones.
                    recycleViewContact.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mContactAdapter = new CustomerContactRecycleAdapter(getActivity(),mcontactList,R.layout.fragment_customer_info);
                    recycleViewContact.setAdapter(mContactAdapter);
                    //把回调加到Adapter中
                    mContactAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            //根据item位置获取一个联系人id
                            int cid = mcontactList.get(position).getId();
                            // The position travels to the detail screen and back so
                            // onActivityResult can remove that exact entry if the contact is
                            // deleted there.
                            Intent intent = new Intent(getActivity(),CustomerContactDetailActivity.class);
                            intent.putExtra("contactId",cid);
                            intent.putExtra("customerId", mCustomId);
                            intent.putExtra("position",position);
                            // Request code 1005 is the one onActivityResult treats as the contact
                            // detail screen.
                            startActivityForResult(intent,1005);
                        }
                    });
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. The views keep whatever they showed before.
                Log.d("ljk", "onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });



    }

    /**
     * 查询客户信息表
     * 显示客户信息
     */
    private void httpQueryCustomInfo() {
        // Loads the customer record and fills the detail rows, the phone number and the sharing
        // rows from it.
        ICustomerService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String,String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        //设置rxjava异步访问
        service.queryCustomInfo(header,mCustomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean customerDetailBean) {
                        // As with the contact requests, only code "001" updates the views.
                        if (customerDetailBean.getCode().equals("001")){
                            CustomerDetailBean.DataEntity data = customerDetailBean.getData();
                            //解析本地需要的字段数据
                            List<CustomerDetailBean.DataEntity.ListCustomSharesEntity> listCustomShares = data.getListCustomShares();//共享员工
                            String customName = data.getCustomName();//客户名称
                            String customNo = data.getCustomNo();//客户编号
                            String belgName = data.getBelgName();//负责人
                            String rgstName = data.getRgstName();//添加人
                            // The registration date is expected as numeric text of a long, which
                            // is parsed and formatted only when it is not empty. Otherwise the
                            // add-time row shows blank.
                            String rgstDate = BaseUtils.dealStringEmpty(data.getRgstDate());//添加时间
                            String addTime ="";
                            if (!rgstDate.equals("")){
                                addTime = DateUtils.parseLongToDate(Long.parseLong(rgstDate));
                            }
                            String website = data.getWebsite();//网址
                            MyLog.d("ljk","客户详情网址"+website);
                            String areaCode = data.getPhoneCode();
                            String areaCode2 = BaseUtils.dealStringEmpty(areaCode);
                            String number = data.getNumber();
                            String number2 = BaseUtils.dealStringEmpty(number);
                            // When both parts are empty the row shows "无" in the main_dark color,
                            // and mPhone keeps its previous value.
                            if (areaCode2.equals("")&&number2.equals("")){
                                tvCustomerDataPhoneNumberContent.setText("无");
                                tvCustomerDataPhoneNumberContent.setTextColor(getActivity().getResources().getColor(R.color.main_dark));
                            }else {
                                // For area code "86" and number "12345", mPhone becomes "8612345"
                                // and the row shows "86-12345".
                                mPhone=areaCode2+number2;
                                tvCustomerDataPhoneNumberContent.setText(areaCode2+"-"+number2);//电话号码
                            }
                            String countryName = data.getCountryName();
                            String nameEn = data.getNameEn();
                            // A null English name replaces both values with "无". Otherwise, nameEn
                            // "X" and countryName "Y" display as "X(Y)".
                            if (nameEn==null){
                                nameEn = "无";
                                countryName = nameEn;
                            }else {
                                countryName =nameEn+"("+countryName+")";//搭配显示国家相关信息
                            }
                            String fax = data.getFax();//传真
                            tvCustomerName.setText(customName);//客户名称
                            // A null or empty customer number both display as "无".
                            if (customNo != null) {
                                if (customNo.equals("")) {
                                    tvCustomerDataNumber.setText("无");
                                } else {
                                    tvCustomerDataNumber.setText(customNo);
                                }
                            } else {
                                tvCustomerDataNumber.setText("无");
                            }
                            tvCustomerDataBelongContent.setText(belgName);//负责人
                            tvCustomerDataAdderContent.setText(rgstName);//添加人
                            tvCustomerDataAddTimeContent.setText(addTime);//添加时间
                            tvCustomerCountryContent.setText(countryName);//国家
                            tvCustomerNetIpContent.setText(website);//网址
                            tvCustomerDataFaxNumber.setText(fax);//传真
                            int isSharedCustom = data.getIsSharedCustom();//是否共享
                            int isShareFromSelf = data.getIsShareFromSelf();//是否自己共享
                            // A positive flag shows both sharing rows and fills them. Zero or less
                            // hides them with GONE, so they take no layout space.
                            if (isSharedCustom>0){
                                // A plain string event, so EventBus delivers it to subscribers
                                // whose method accepts a String.
                                EventBus.getDefault().post("isSharedCustom");
                                rlShareMem.setVisibility(View.VISIBLE);
                                rlBeShareMem.setVisibility(View.VISIBLE);
                                //把页面中的人名等信息赋值
                                String shareNickName = data.getShareNickName();
                                tvShareMemName.setText(shareNickName);
                                //遍历，取出共享人的名字和id
                                StringBuilder builder = new StringBuilder();
                                // A fresh list is used each time, so ids from an earlier response
                                // never accumulate.
                                mBeSharedIds = new ArrayList<>();
                                for (int i = 0; i < listCustomShares.size(); i++) {
                                    String nikeName = listCustomShares.get(i).getNikeName();
                                    int besharedMemId = listCustomShares.get(i).getBesharedMemId();
                                    mBeSharedIds.add(besharedMemId);//把共享人的id存放到集合中
                                    builder.append(nikeName);
                                    // Puts "、" between names but not after the last one. Names A,
                                    // B and C become "A、B、C", and an empty share list yields an
                                    // empty string.
                                    if(i!=listCustomShares.size()-1){
                                        builder.append("、");
                                    }
                                }
                                // Posted after the loop so subscribers receive the complete id
                                // list in one event.
                                EventBus.getDefault().post(new MessageEventIntegerList(mBeSharedIds));//把mBeSharedIds发送出去
                                tvBeShareMemName.setText(builder.toString());

                                //不是自己共享的客户时发出通知
                                if (isShareFromSelf==0){
                                    // Sent only for shared customers whose share flag from self is
                                    // 0. Unshared customers never trigger this event.
                                    MyLog.d("是共享可户但是不是自己共享的客户");
                                    EventBus.getDefault().post("isNoShareFromSelf");
                                }

                            }else {
                                rlShareMem.setVisibility(View.GONE);//如果没有共享过，则隐藏该行
                                rlBeShareMem.setVisibility(View.GONE);
                            }


                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the contact requests, a failure only logs and leaves the views
                        // unchanged.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }
    /**
     * 新建联系人成功后，刷新CustomerInfo上的联系人列表
     */
    private void httpFindNewContactList() {
        // Unlike httpFindContactList, this version labels the count from mcontactList.size() and
        // calls notifyDataSetChanged after installing the new adapter. It is used after a contact
        // has been added.
        IContactService service = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(IContactService.class);
        Map<String,String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        header.put("token", token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection", "keep-alive");
        //设置rxjava异步访问
        service.findContactList(header,mCustomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactSetBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ContactSetBean contactSetBean) {
                        if (contactSetBean.getCode().equals("001")){
                            ContactSetBean.DataEntity data = contactSetBean.getData();
                            //整个联系人列表
                            mcontactList = data.getContactList();
                            // Shows the local list size, for example "(4)" for four returned
                            // contacts.
                            tvContactTotalNums.setText("("+mcontactList.size()+")");
                            recycleViewContact.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mContactAdapter = new CustomerContactRecycleAdapter(getActivity(),mcontactList,R.layout.fragment_customer_info);
                            recycleViewContact.setAdapter(mContactAdapter);
                            // Called on an adapter that was just set, this forces an immediate
                            // redraw of the new list.
                            mContactAdapter.notifyDataSetChanged();
                            //把回调加到Adapter中
                            mContactAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    //根据item位置获取一个联系人id
                                    int cid = mcontactList.get(position).getId();
                                    Intent intent = new Intent(getActivity(),CustomerContactDetailActivity.class);

                                    MyLog.d("ljk","CustomerInfo"+" ---> "+"Customer");
                                    intent.putExtra("contactId",cid);
                                    intent.putExtra("customerId", mCustomId);
                                    intent.putExtra("position",position);
                                    startActivityForResult(intent,1005);
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * 添加联系人页面和联系人详情页面返回的数据在这里接收
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the two request codes this fragment launches. Results with other codes pass
        // through unhandled.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1000){
            try {
                // When the child screen returns no Intent, getIntExtra on null throws, and the
                // catch logs "no data" instead.
                int addCustomerOk = data.getIntExtra("addCustomerOk", -1);
                if (addCustomerOk==1){//添加联系人成功，刷新联系人列表
                    MyLog.d("ljk","addCustomerOk"+addCustomerOk);
                    // Only a value of exactly 1 triggers a reload, and -1 marks a missing extra.
                    httpFindNewContactList();
                }
            }catch (Exception e){
                MyLog.d("ljk","无数据返回！");
            }

        }
        if (requestCode==1005){
            try {
                int resultOK = data.getIntExtra("ok", -1);
                // The position echoed back from the detail screen identifies which list entry to
                // drop.
                int position = data.getIntExtra("position",-1);
                if (resultOK==1){
                    //刷新联系人列表
                    mcontactList.remove(position);
                    // The list shrinks locally without another request. With three contacts and
                    // position 1 returned, the middle entry is removed and the label becomes
                    // "(2)". A position of -1 throws and lands in the catch.
                    tvContactTotalNums.setText("("+mcontactList.size()+")");
                    mContactAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                MyLog.d("ljk","无数据返回！");
            }

        }

    }

    @Override
    public void onDestroyView() {
        // Cleanup order matters: subscriptions are disposed before unbinding, so no late response
        // writes to nulled views.
        super.onDestroyView();
        // clear rather than dispose keeps mDisposables usable if the fragment builds a new view
        // later.
        mDisposables.clear();
        // Delegates to the binder's unbind, which nulls every bound field.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            // The null check covers a view that was destroyed before the receiver was created.
            getActivity().unregisterReceiver(mReceiver);
        }
    }

    /**
     * Invoked through the receiver when the modify broadcast arrives. It ignores the message text
     * and reloads both the customer record and the contact list.
     */
    @Override
    public void getMsg(String str) {
        /**
         * 查询服务端保存的客户信息
         */
        httpQueryCustomInfo();

        /**
         * 查询客户拥有的联系人列表
         */
        httpFindContactList();
    }
}
