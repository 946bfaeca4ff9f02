/*
 * Shows the contact list of one customer and opens screens to view or add a contact. init reads
 * the customer id from the arguments, wires the list to the view model's beanList and hands the id
 * to the view model. The fetch itself happens in onResume, so the list reloads each time the
 * fragment comes back into view, including after either launched activity returns. Two view model
 * streams drive the screen: one switches the status layout, the other tells the adapter that the
 * shared list changed.
 */
package com.drasavel.crm.abker.fragment.customer.customlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.AloneAddContactActivity;
import com.drasavel.crm.abker.activity.customer.contact.CustomerContactDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.adapter.customer.CustomerContactsAdapter;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.contact.ContactEntity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.CustomViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CustomerContactsFragment extends StatusBaseFragment {

    /**
     * Created together with the fragment, so the customer id and the list it holds live as long as
     * the fragment object.
     */
    CustomViewModel viewModel = new CustomViewModel();

    private RecyclerView mRecyclerView;
    private FloatingActionButton mFloatingActionButton;
    private CustomerContactsAdapter mAdapter;
    private int mCustomId;
    /**
     * Read from the "highsea" argument and only passed on to the detail screen; newInstance never
     * puts that key, so it stays null unless the arguments are filled some other way.
     */
    private String highseaFlag;

    public static CustomerContactsFragment newInstance(int customId) {
        CustomerContactsFragment fragment = new CustomerContactsFragment();
        Bundle args = new Bundle();
        args.putInt("customId", customId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_contact_list_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void init(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mFloatingActionButton = view.findViewById(R.id.fab);
        mFloatingActionButton.setVisibility(View.VISIBLE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 0 when no id was supplied.
            mCustomId = arguments.getInt("customId", 0);
            highseaFlag = arguments.getString("highsea");
        }


        // initList must run before any row can be tapped, and setCustomId must run before onResume
        // triggers the first fetch.
        initList();
        viewModel.setCustomId(mCustomId);
    }

    private void initList() {

        // A fresh list is placed on the view model and the same reference is handed to the
        // adapter, so rows fetched into beanList show up once refreshSource fires
        // notifyDataSetChanged.
        viewModel.beanList = new ArrayList<>();
        mAdapter = new CustomerContactsAdapter(getActivity(),viewModel.beanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads by adapter position straight from the view model list, which relies on the
                // adapter showing that list in the same order.
                ContactEntity.ContactListEntity bean = viewModel.beanList.get(position);
                Intent mIntent = new Intent(getActivity(), CustomerContactDetailActivity.class);
                mIntent.putExtra("customerId",mCustomId);
                mIntent.putExtra("contactId",bean.getId());
                mIntent.putExtra("position",position);
                mIntent.putExtra("highSeaFlag",highseaFlag);
                // Started through the host activity, so the result for request code 1000 goes to
                // the activity, not to this fragment; the add button below starts from the
                // fragment instead.
                getActivity().startActivityForResult(mIntent, 1000);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("select_contact_cell");
            }
        });
    }

    @Override
    protected void setEvent() {
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(getActivity(), AloneAddContactActivity.class);
                mIntent.putExtra("customId", mCustomId);
                startActivityForResult(mIntent, 1000);
                ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_add_contact");
            }
        });
    }

    @Override
    protected void observerViewModel() {

        viewModel.requestLayoutStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Constant.StatusViewType>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Constant.StatusViewType statusViewType) {
                mLayoutHelper.showLayout(statusViewType);
            }
        });
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }


            @Override
            public void onNext(Boolean aBoolean) {
                // The payload is ignored; any emission repaints the whole list.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example after a contact was added, so new
        // entries appear without any result handling.
        viewModel.getContactByCustomer();
    }

}
