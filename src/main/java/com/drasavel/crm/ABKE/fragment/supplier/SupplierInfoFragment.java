/*
 * Shows one supplier's profile and contact list. onCreateView inflates a data-binding layout,
 * binds ButterKnife fields onto that same root and reads the supplierId argument. It then starts
 * two flows: the view model's supplier details, pushed into the binding whenever requestSuccess
 * emits true and re-requested on every onResume, and an HTTP call for the contact list that fills
 * a RecyclerView. Taps open the detail, add-contact and contact-detail screens with the id each
 * needs, and an add-contact result reloads the list. Contact-list subscriptions are held in a
 * CompositeDisposable that is cleared in onDestroyView before the ButterKnife fields are nulled.
 */
package com.drasavel.crm.ABKE.fragment.supplier;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.supplier.SupplierAddContactActivity;
import com.drasavel.crm.ABKE.activity.supplier.SupplierContactDetailActivity;
import com.drasavel.crm.ABKE.activity.supplier.SupplierDetailMoreActivity;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.SupplierContactAdapter;
import com.drasavel.crm.ABKE.bean.SupplierContactListBean;
import com.drasavel.crm.ABKE.databinding.FragmentSupplierInfoBinding;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.ISupplierService;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.supplier.SupplierViewModel;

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

/**
 * 供应商资料
 */

public class SupplierInfoFragment extends Fragment {
    @Bind(R.id.iv_supplier_contact_add)
    ImageView ivSupplierContactAdd;
    /**
     * Declared as a TextView despite the iv prefix. The binder casts to this type.
     */
    @Bind(R.id.iv_supplier_data_number)
    TextView ivSupplierDataNumber;
    @Bind(R.id.rl_base_supplier_contact_info)
    RelativeLayout rlBaseSupplierContactInfo;
    /**
     * Has no adapter until a contact-list response with at least one entry arrives.
     */
    @Bind(R.id.recycle_view_supplier_contact)
    RecyclerView recycleViewSupplierContact;
    @Bind(R.id.rl_base_supplier_detail)
    RelativeLayout rlBaseSupplierDetail;
    @Bind(R.id.rl_base_supplier_info)
    RelativeLayout rlBaseSupplierInfo;
    @Bind(R.id.rl_supplier_add_person)
    RelativeLayout rlSupplierAddPerson;
    @Bind(R.id.rl_supplier_add_time)
    RelativeLayout rlSupplierAddTime;
    @Bind(R.id.rl_supplier_company_name)
    RelativeLayout rlSupplierCompanyName;
    @Bind(R.id.rl_supplier_data_number)
    RelativeLayout rlSupplierDataNumber;
    @Bind(R.id.rl_supplier_detail)
    RelativeLayout rlSupplierDetail;
    @Bind(R.id.rl_supplier_detail_outer)
    RelativeLayout rlSupplierDetailOuter;
    @Bind(R.id.rl_supplier_fax)
    RelativeLayout rlSupplierFax;
    @Bind(R.id.rl_supplier_level)
    RelativeLayout rlSupplierLevel;
    @Bind(R.id.rl_supplier_major_productl)
    RelativeLayout rlSupplierMajorProductl;
    @Bind(R.id.rl_supplier_net_address)
    RelativeLayout rlSupplierNetAddress;
    @Bind(R.id.rl_supplier_phone_area_num)
    RelativeLayout rlSupplierPhoneAreaNum;
    @Bind(R.id.tv_supplier_add_person)
    TextView tvSupplierAddPerson;
    @Bind(R.id.tv_supplier_add_person_content)
    TextView tvSupplierAddPersonContent;
    @Bind(R.id.tv_supplier_add_time)
    TextView tvSupplierAddTime;
    @Bind(R.id.tv_supplier_add_time_content)
    TextView tvSupplierAddTimeContent;
    @Bind(R.id.tv_supplier_company_name)
    TextView tvSupplierCompanyName;
    @Bind(R.id.tv_supplier_company_name_content)
    TextView tvSupplierCompanyNameContent;
    @Bind(R.id.tv_supplier_contact_add)
    TextView tvSupplierContactAdd;
    @Bind(R.id.tv_supplier_data_number)
    TextView tvSupplierDataNumber;
    @Bind(R.id.tv_supplier_detail2)
    TextView tvSupplierDetail2;
    @Bind(R.id.tv_supplier_fax)
    TextView tvSupplierFax;
    @Bind(R.id.tv_supplier_fax_content)
    TextView tvSupplierFaxContent;
    @Bind(R.id.tv_supplier_level)
    TextView tvSupplierLevel;
    @Bind(R.id.tv_supplier_level_content)
    TextView tvSupplierLevelContent;
    @Bind(R.id.tv_supplier_major_product_content)
    TextView tvSupplierMajorProductContent;
    @Bind(R.id.tv_supplier_major_productl)
    TextView tvSupplierMajorProductl;
    @Bind(R.id.tv_supplier_net_address)
    TextView tvSupplierNetAddress;
    @Bind(R.id.tv_supplier_net_address_content)
    TextView tvSupplierNetAddressContent;
    @Bind(R.id.tv_supplier_phone_area_num)
    TextView tvSupplierPhoneAreaNum;
    @Bind(R.id.tv_supplier_phone_area_num_content)
    TextView tvSupplierPhoneAreaNumContent;
    @Bind(R.id.tv_supplier_data_name)
    TextView tv_supplier_data_name;
    @Bind(R.id.v_1)
    View v1;
    @Bind(R.id.v_base_supplier_add_contact_bellow)
    View vBaseSupplierAddContactBellow;
    @Bind(R.id.v_base_supplier_info)
    View vBaseSupplierInfo;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.v_my_supplier10)
    View vMySupplier10;
    @Bind(R.id.v_my_supplier11)
    View vMySupplier11;
    @Bind(R.id.v_my_supplier2)
    View vMySupplier2;
    @Bind(R.id.v_my_supplier3)
    View vMySupplier3;
    @Bind(R.id.v_my_supplier4)
    View vMySupplier4;
    @Bind(R.id.v_my_supplier5)
    View vMySupplier5;
    @Bind(R.id.v_my_supplier6)
    View vMySupplier6;
    @Bind(R.id.v_my_supplier7)
    View vMySupplier7;
    @Bind(R.id.v_my_supplier8)
    View vMySupplier8;
    @Bind(R.id.v_my_supplier9)
    View vMySupplier9;
    private SupplierContactAdapter mAdapter;
    /**
     * Replaced by the response list on each successful load. The adapter and the click listener
     * receive the same instance, so a clicked position indexes into the rows shown.
     */
    private List<SupplierContactListBean.DataEntity> mListSupplierContact;
    /**
     * The data-binding object whose root is the fragment's view. Calling setSupplierInfo on it
     * refreshes the bound supplier fields.
     */
    FragmentSupplierInfoBinding mBinding;
    /**
     * Created once per fragment instance, so it outlives view recreation. init sets its supplier
     * id again on each onCreateView.
     */
    private SupplierViewModel mViewModel = new SupplierViewModel();
    /**
     * Stays at -1 until onCreateView reads the argument.
     */
    private int mSupplierId = -1;
    /**
     * Collects the subscriptions of contact-list requests. It is cleared rather than disposed in
     * onDestroyView, so the same container still accepts requests made after the view is
     * recreated.
     */
    private final CompositeDisposable mContactListDisposables = new CompositeDisposable();

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The returned root becomes the fragment's view and is also the
        // source for ButterKnife, so both mechanisms reach the same widgets.
        mBinding = FragmentSupplierInfoBinding.inflate(inflater);
        // bind the views to the root that is actually shown
        ButterKnife.bind(this, mBinding.getRoot());
        // Must come before init, which hands the id to the view model and the contact request.
        // Bundle.getInt yields 0 when the key is absent, replacing the -1 default.
        mSupplierId = getArguments().getInt("supplierId");
        init();
        // Runs after ButterKnife.bind because it uses the bound field rlBaseSupplierContactInfo.
        setEvent();
        return mBinding.getRoot();
    }

    private void setEvent() {
        // Reaches the detail row through the binding object, while the next listener uses the
        // ButterKnife field. Both come from the same root.
        mBinding.rlBaseSupplierDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.d("ljk", "我想查看供应商详情");
                Intent intent = new Intent(getActivity(), SupplierDetailMoreActivity.class);
                intent.putExtra("supplierId", mSupplierId);
                startActivity(intent);


            }
        });

        rlBaseSupplierContactInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SupplierAddContactActivity.class);
                intent.putExtra("supplierId", mSupplierId);
                // onActivityResult does not check request code 120; it only checks for result code
                // 121.
                startActivityForResult(intent, 120);
            }
        });

    }

    private void init() {
        mListSupplierContact = new ArrayList<>();
        mViewModel.setSupplierId(mSupplierId);
        // Subscribing here, during onCreateView, puts the observers in place before onResume calls
        // requestSupplierInfo.
        observerViewModel();


        // The contact list loads once per view creation and again after a successful add.
        httpFindSupplierContactList();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail or add screens re-requests the
        // supplier info.
        mViewModel.requestSupplierInfo();
    }

    private void observerViewModel() {
        // Only true values pass. A false emission never reaches onNext and leaves the bound data
        // as it was.
        mViewModel.requestSuccess.filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    // Runs on the main thread because of observeOn, which is where mBinding may be
                    // updated.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        MyLog.d("ltc", "收到simple Model " + aBoolean);
                        SupplierDetailBean2 supplierInfo = mViewModel.getSupplierDetailBean();
                        // If the view model holds no detail yet, the binding keeps its previous
                        // value.
                        if (supplierInfo != null) {
                            mBinding.setSupplierInfo(supplierInfo);
                        }
                    }
                });

        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        if (requestStatus == RequestStatus.start) {

                        } else if (requestStatus == RequestStatus.finish) {

                        }
                    }
                });

    }

    private void httpFindSupplierContactList() {
        Map<String, String> headMap = new HashMap<>();
        // The token stored under "token" in SharedPreferences is sent together with the device id
        // and a keep-alive header.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        // The request runs on an io thread, and the Observer callbacks run on the main thread,
        // where the RecyclerView can be changed.
        HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ISupplierService.class)
                .findSupplierContactList(headMap, mSupplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SupplierContactListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // Kept so that onDestroyView can cancel an in-flight request before the
                        // views are unbound, which stops onNext from reaching nulled fields.
                        mContactListDisposables.add(d);
                    }

                    @Override
                    public void onNext(SupplierContactListBean bean) {
                        // Only a response code of "001" is treated as data. Any other code, like
                        // onError, leaves the list and the RecyclerView as they were.
                        if (bean.getCode().equals("001")) {
                            mListSupplierContact = bean.getData();
                            // An empty list changes nothing on screen, so rows from an earlier
                            // load stay visible.
                            if (mListSupplierContact.size() > 0) {
                                recycleViewSupplierContact.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // A new layout manager and adapter are created on each non-empty
                                // load, which is how a reload after adding a contact replaces the
                                // rows shown.
                                mAdapter = new SupplierContactAdapter(getActivity(), mListSupplierContact, R.layout.fragment_supplier_info);
                                recycleViewSupplierContact.setAdapter(mAdapter);
                                // The listener captures the same list the adapter renders, so a
                                // tapped position maps to the matching entity.
                                supplierContactDetail(mAdapter, mListSupplierContact);

                            }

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
     * The adapter's position indexes into list. For example, a tap on the third row sends
     * list.get(2).getId() as supplierContactId.
     */
    private void supplierContactDetail(SupplierContactAdapter adapter, final List<SupplierContactListBean.DataEntity> list) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int supplierContactId = list.get(position).getId();
                Intent intent = new Intent(getActivity(), SupplierContactDetailActivity.class);
                intent.putExtra("supplierContactId", supplierContactId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 121 is handled, whatever the request code. If data is null, getIntExtra
        // throws and the empty catch ignores it, so nothing reloads.
        if (resultCode == 121) {
            try {
                // The value is -1 when the extra is missing, and only 1 triggers a reload.
                int isAddSuccess = data.getIntExtra("addSupplierContact",-1);
                if (isAddSuccess == 1) {
                    httpFindSupplierContactList();

                }
            }catch (Exception e){

            }
        }
    }


    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbind so that no pending contact-list callback writes to views after the
        // fields are nulled. clear keeps the container usable for the next view.
        mContactListDisposables.clear();
        // Calls the binder's unbind, which nulls every @Bind field.
        ButterKnife.unbind(this);
    }
}
