/*
 * Shows one supplier's details and its contact list, using a data-binding layout whose root is
 * also bound with ButterKnife, so both kinds of field point at the same views. onCreateView reads
 * the supplier id from the arguments, hands it to SupplierViewModel, subscribes to the view
 * model's streams and starts the contact list request. onResume then asks the view model for
 * supplier details, which arrive through requestSuccess and are pushed into the binding. The
 * contact list comes straight from a Retrofit service and is reloaded when the add-contact screen
 * reports a new contact. Subscriptions and bound views are released in onDestroyView.
 */
package com.drasavel.crm.abker.fragment.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.supplier.SupplierAddContactActivity;
import com.drasavel.crm.abker.activity.supplier.SupplierContactDetailActivity;
import com.drasavel.crm.abker.activity.supplier.SupplierDetailMoreActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.SupplierContactAdapter;
import com.drasavel.crm.abker.bean.SupplierContactListBean;
import com.drasavel.crm.abker.databinding.FragmentSupplierInfoBinding;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.model.SupplierDetailBean2;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.supplier.SupplierViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//供应商信息标签页
public class SupplierInfoFragment extends Fragment{

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind
     * in onDestroyView, so they hold views only while the fragment's view exists.
     */
    @BindView(R.id.rl_base_supplier_info)
    RelativeLayout rlBaseSupplierInfo;
    @BindView(R.id.v_base_supplier_info)
    View vBaseSupplierInfo;
    @BindView(R.id.rl_base_supplier_detail)
    RelativeLayout rlBaseSupplierDetail;
    @BindView(R.id.iv_supplier_data_number)
    TextView ivSupplierDataNumber;
    @BindView(R.id.tv_supplier_data_number)
    TextView tvSupplierDataNumber;
    @BindView(R.id.rl_supplier_data_number)
    RelativeLayout rlSupplierDataNumber;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.tv_supplier_company_name)
    TextView tvSupplierCompanyName;
    @BindView(R.id.tv_supplier_company_name_content)
    TextView tvSupplierCompanyNameContent;
    @BindView(R.id.rl_supplier_company_name)
    RelativeLayout rlSupplierCompanyName;
    @BindView(R.id.v_my_supplier2)
    View vMySupplier2;
    @BindView(R.id.tv_supplier_net_address)
    TextView tvSupplierNetAddress;
    @BindView(R.id.tv_supplier_net_address_content)
    TextView tvSupplierNetAddressContent;
    @BindView(R.id.rl_supplier_net_address)
    RelativeLayout rlSupplierNetAddress;
    @BindView(R.id.v_my_supplier3)
    View vMySupplier3;
    @BindView(R.id.tv_supplier_phone_area_num)
    TextView tvSupplierPhoneAreaNum;
    @BindView(R.id.tv_supplier_phone_area_num_content)
    TextView tvSupplierPhoneAreaNumContent;
    @BindView(R.id.rl_supplier_phone_area_num)
    RelativeLayout rlSupplierPhoneAreaNum;
    @BindView(R.id.v_my_supplier4)
    View vMySupplier4;
    @BindView(R.id.tv_supplier_fax)
    TextView tvSupplierFax;
    @BindView(R.id.tv_supplier_fax_content)
    TextView tvSupplierFaxContent;
    @BindView(R.id.rl_supplier_fax)
    RelativeLayout rlSupplierFax;
    @BindView(R.id.v_my_supplier5)
    View vMySupplier5;
    @BindView(R.id.tv_supplier_major_productl)
    TextView tvSupplierMajorProductl;
    @BindView(R.id.tv_supplier_major_product_content)
    TextView tvSupplierMajorProductContent;
    @BindView(R.id.rl_supplier_major_productl)
    RelativeLayout rlSupplierMajorProductl;
    @BindView(R.id.v_my_supplier6)
    View vMySupplier6;
    @BindView(R.id.tv_supplier_level)
    TextView tvSupplierLevel;
    @BindView(R.id.tv_supplier_level_content)
    TextView tvSupplierLevelContent;
    @BindView(R.id.rl_supplier_level)
    RelativeLayout rlSupplierLevel;
    @BindView(R.id.v_my_supplier7)
    View vMySupplier7;
    @BindView(R.id.tv_supplier_add_person)
    TextView tvSupplierAddPerson;
    @BindView(R.id.tv_supplier_add_person_content)
    TextView tvSupplierAddPersonContent;
    @BindView(R.id.rl_supplier_add_person)
    RelativeLayout rlSupplierAddPerson;
    @BindView(R.id.v_my_supplier8)
    View vMySupplier8;
    @BindView(R.id.tv_supplier_add_time)
    TextView tvSupplierAddTime;
    @BindView(R.id.tv_supplier_add_time_content)
    TextView tvSupplierAddTimeContent;
    @BindView(R.id.rl_supplier_add_time)
    RelativeLayout rlSupplierAddTime;
    @BindView(R.id.v_my_supplier9)
    View vMySupplier9;
    @BindView(R.id.tv_supplier_detail2)
    TextView tvSupplierDetail2;
    @BindView(R.id.rl_supplier_detail)
    RelativeLayout rlSupplierDetail;
    @BindView(R.id.v_my_supplier10)
    View vMySupplier10;
    @BindView(R.id.rl_supplier_detail_outer)
    RelativeLayout rlSupplierDetailOuter;
    @BindView(R.id.v_base_supplier_add_contact_bellow)
    View vBaseSupplierAddContactBellow;
    @BindView(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    @BindView(R.id.iv_supplier_contact_add)
    ImageView ivSupplierContactAdd;
    @BindView(R.id.tv_supplier_contact_add)
    TextView tvSupplierContactAdd;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.tv_supplier_data_name)
    TextView tv_supplier_data_name;
    @BindView(R.id.recycle_view_supplier_contact)
    RecyclerView recycleViewSupplierContact;
    @BindView(R.id.v_my_supplier11)
    View vMySupplier11;
    //供应商联系人列表
    private List<SupplierContactListBean.DataEntity> mListSupplierContact;
    /**
     * Null until the first successful non-empty contact response, then rebuilt on each such
     * response.
     */
    private SupplierContactAdapter mAdapter;

    /*供应商ID*/
    private int mSupplierId = -1;

    /**
     * Created with the fragment rather than with its view, so it outlives a view being destroyed
     * and recreated. init passes it the supplier id again on each view creation.
     */
    private SupplierViewModel mViewModel = new SupplierViewModel();
    /**
     * Set in onCreateView. Its root is the view returned to the system and the one ButterKnife
     * binds against.
     */
    FragmentSupplierInfoBinding mBinding;

    private Unbinder unbinder;
    /**
     * Collects the contact-list request subscriptions. clear() in onDestroyView disposes them but
     * keeps the container usable, which matters because this final field lasts across view
     * recreations.
     */
    private final CompositeDisposable mContactListDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = com.drasavel.crm.abker.databinding.FragmentSupplierInfoBinding.inflate(inflater);
        // bind to the view that is actually shown
        unbinder = ButterKnife.bind(this,mBinding.getRoot());
        // Bundle.getInt returns 0 when the key is absent, so the -1 default above is replaced
        // either way.
        mSupplierId = getArguments().getInt("supplierId");

        // init must run after the binding and ButterKnife fields exist, because the contact
        // response writes to recycleViewSupplierContact. setEvent likewise attaches listeners to
        // bound views.
        init();
        setEvent();

        return mBinding.getRoot();
    }

    private void setEvent() {
        // mBinding.rlBaseSupplierDetail and the ButterKnife field rlBaseSupplierContactInfo come
        // from the same root, so either way of reaching a view gives the view on screen.
        mBinding.rlBaseSupplierDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk","我想查看供应商详情");
                Intent intent = new Intent(getActivity(), SupplierDetailMoreActivity.class);
                intent.putExtra("supplierId",mSupplierId);
                startActivity(intent);
            }
        });
        rlBaseSupplierContactInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),SupplierAddContactActivity.class);
                intent.putExtra("supplierId",mSupplierId);
                // Request code 120 starts the add-contact screen. onActivityResult reacts to that
                // screen's result code 121.
                startActivityForResult(intent,120);
            }
        });
    }

    private void init() {
        mListSupplierContact = new ArrayList<>();
        // The view model receives the id here, before onResume, which runs after onCreateView,
        // calls requestSupplierInfo.
        mViewModel.setSupplierId(mSupplierId);
        observerViewModel();
        httpFindSupplierContactList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from the detail and contact screens, so supplier
        // details are requested again each time the fragment comes back to the foreground.
        mViewModel.requestSupplierInfo();
    }

    private void observerViewModel(){
        // The filter passes only true values, so a false on requestSuccess leaves the shown
        // details unchanged. observeOn the main thread lets onNext touch the binding.
        mViewModel.requestSuccess.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean tBaseBean) {
                MyLog.d("ltc", "收到simple Model " + tBaseBean);
                SupplierDetailBean2 supplierDetailBean = mViewModel.getSupplierDetailBean();
                // A null bean is skipped, so the binding keeps the supplier it showed before.
                if (supplierDetailBean != null){
                    mBinding.setSupplierInfo(supplierDetailBean);
                }
            }
        });
        mViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus status) {
                if (status == RequestStatus.start) {//网络请求开始
                } else if (status == RequestStatus.finish) {//网络请求完成
                }
            }
        });
    }

    //请求供应商联系人列表
    private void httpFindSupplierContactList(){
        //请求TOKEN
        Map<String,String> map2 = new HashMap<>();
        // The saved "token" value is read with an empty-string default, so a missing token still
        // sends the request, with an empty value.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token"+token);
        map2.put("token",token);
        map2.put("deviceId", GlobalVariable.DEVICEID);
        map2.put("Connection", "keep-alive");
        // The map of request values and the supplier id go to findSupplierContactList. Nothing is
        // sent until the subscribe call below.
        Observable<SupplierContactListBean> ds = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISupplierService.class).findSupplierContactList(map2,mSupplierId);
        ds.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierContactListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Registering the Disposable lets onDestroyView cancel a request still in
                        // flight, so onNext cannot reach views that were unbound.
                        mContactListDisposables.add(d);
                    }

                    @Override
                    public void onNext(SupplierContactListBean s) {
                        // Only a response whose code equals "001" is applied. Any other code falls
                        // through and is ignored.
                        if (s.getCode().equals("001")){
                            mListSupplierContact=s.getData();
                            // An empty list leaves the RecyclerView as it was.
                            if (mListSupplierContact.size() > 0){
                                recycleViewSupplierContact.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mAdapter = new SupplierContactAdapter(getActivity(),mListSupplierContact,R.layout.fragment_supplier_info);
                                recycleViewSupplierContact.setAdapter(mAdapter);
                                // The same list object goes to the adapter and to the click
                                // handler, so a clicked position indexes the row the adapter
                                // shows.
                                supplierContactDetail(mAdapter,mListSupplierContact);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the list keeps whatever it showed before.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void supplierContactDetail(SupplierContactAdapter adapter, final List<SupplierContactListBean.DataEntity> list){
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the contact's id is passed on. For example, clicking position 2 sends
                // list.get(2).getId() as supplierContactId.
                int supplierContactId = list.get(position).getId();
                Intent intent= new Intent(getActivity(),SupplierContactDetailActivity.class);
                intent.putExtra("supplierContactId",supplierContactId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen finishing with 121 and addSupplierContact
        // equal to 1 triggers a reload.
        if (resultCode == 121){
            // The try catches failures such as a null data Intent, in which case nothing is
            // reloaded.
            try {
                int addSupplierContact =data.getIntExtra("addSupplierContact",-1);
                if (addSupplierContact == 1){
                    httpFindSupplierContactList();
                }
            }catch (Exception e){
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing first stops pending contact callbacks before the fields they use become null.
        mContactListDisposables.clear();
        if (unbinder != null){
            // The null check covers a view that onCreateView never bound.
            unbinder.unbind();
        }
    }

}
