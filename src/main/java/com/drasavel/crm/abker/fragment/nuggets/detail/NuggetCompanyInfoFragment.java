/*
 * Shows one company record from a NuggetDetailModel and lets the user add it as a customer, step
 * through a list of record ids, open the website, write an email to a listed address or copy a
 * phone number. The model can arrive through initData before or after the view exists.
 * insertDataWithView always stores the model and id, but fills widgets only once the view field is
 * set, so initView replays a model that came early. The arguments decide the bottom bar: an id
 * list with an index shows the previous/next controls, and no arguments hide the whole bar. The
 * add request goes through NuggetOperatorViewModel, whose status and success streams are observed
 * on the main thread; a success posts a CustomerEvent and asks the host activity to reload.
 */
package com.drasavel.crm.abker.fragment.nuggets.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.activity.nuggets.NuggetDataDetailActivity;
import com.drasavel.crm.abker.base.activity.StatusBaseFragment;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The host must be a NuggetDataDetailActivity, because the navigation and add-success handlers
 * cast getActivity() to that class to call selectDetailById and refeshData.
 */
public class NuggetCompanyInfoFragment extends StatusBaseFragment {

    /**
     * Ids that previous/next walk through, replaced by the "ids" argument; currentIndex is the
     * position in this list, and the click handlers keep it within 0..size-1.
     */
    private List<String> ids=new ArrayList<>();
    private int currentIndex;
    /**
     * Set to true only when the fragment has no arguments, as with the no-argument newInstance,
     * and then the bottom bar is hidden.
     */
    private boolean fromOldCustomer = false;

    NuggetOperatorViewModel operatorViewModel = new NuggetOperatorViewModel();

    private TextView companyNameView, countryNameView, employeesNameView,
            createDateView, industryView, transactNumView,
            lastDealDateView, businessView, importProductView, websiteView, addCustomerView,
            addressView, nextView, previousView;
    private LinearLayout emailLinView, phoneView, lin_bottom,lin_next_pre;

    /**
     * Id of the shown record, taken from the model in insertDataWithView; it is the single entry
     * of the add request and the value passed to refeshData after a success.
     */
    private String id;
    private NuggetDetailModel bean;
    /**
     * Root view from initView and null until init runs; insertDataWithView checks it to decide
     * whether widgets can be filled yet.
     */
    private View view;


    @Override
    protected void setEvent() {
        addCustomerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks a second add when the model marks isAdd as 1 and shows a toast saying the
                // customer was already added; a null isAdd counts as not added.
                if(null!=bean&&null!=bean.getIsAdd()&&bean.getIsAdd()==1)
                {
                    ToastUtils.showGlobalMessage("客户已添加，不可重复添加");
                    return;
                }
                List<String> strings = new ArrayList<>();
                strings.add(id);
                // The view model takes a list, so the single id is wrapped; the result comes back
                // through requestNuggetAddSuccess in observerViewModel.
                operatorViewModel.addCustomer(strings);
            }
        });

        previousView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the first entry: at index 1 a click moves to 0, recolours the buttons
                // and passes 0 to the host activity.
                if(currentIndex>0)
                {
                    currentIndex-=1;
                    updateView();
                    ((NuggetDataDetailActivity)getActivity()).selectDetailById(currentIndex);
                }
            }
        });
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops at the last entry, so with three ids the index can reach at most 2.
                if(currentIndex<ids.size()-1)
                {
                    currentIndex+=1;
                    updateView();
                    ((NuggetDataDetailActivity)getActivity()).selectDetailById(currentIndex);
                }
            }
        });
        websiteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing or empty website skips the call, and any exception from
                // BaseUtils.geWeb is logged instead of escaping the click.
                if(null!=bean&&!StringUtils.isEmpty(bean.getWebsite()))
                {
                    try {
                        BaseUtils.geWeb(getActivity(),bean.getWebsite());
                    } catch (Exception e) {
                        MyLog.d( e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Only recolours the buttons, grey at an end of the list and dark otherwise, while the click
     * handlers enforce the bounds; with one id, index 0 is both first and last, so both buttons
     * turn grey.
     */
    private void updateView()
    {
        if(currentIndex==0)
        {
            setViewUnable(previousView);
        }
        else {
            setViewEnable(previousView);
        }
        if(currentIndex==ids.size()-1)
        {
            setViewUnable(nextView);
        }
        else {
            setViewEnable(nextView);
        }
    }

    @Override
    protected void observerViewModel() {
        // Each request status goes to ActivityRequestStatusUtils with the host activity, and the
        // subscription is kept in the base class's disposablePool.
        operatorViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });

        operatorViewModel.requestNuggetAddSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On success a CustomerEvent of type ADD_CUSTOMER is posted to the default
                        // EventBus and the host's refeshData gets the current id. On failure a
                        // non-empty message from the view model wins over the generic failure
                        // toast.
                        if (isSuccess) {
                            ToastUtils.showGlobalMessage("添加成功");
                            EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_CUSTOMER));
                            ((NuggetDataDetailActivity)getActivity()).refeshData(id);
                        } else if(!StringUtils.isEmpty(operatorViewModel.getAddCustomerMsg())) {
                            ToastUtils.showGlobalMessage(operatorViewModel.getAddCustomerMsg());
                        }else{
                            ToastUtils.showGlobalMessage("添加失败");
                        }
                    }
                });

    }

    /**
     * Puts the id list and starting index into the fragment arguments, which init reads back under
     * the keys "ids" and "index".
     */
    public static NuggetCompanyInfoFragment newInstance(int index,ArrayList<String> ids) {
        NuggetCompanyInfoFragment fragment = new NuggetCompanyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("ids",ids);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment without arguments, which init treats as the fromOldCustomer case and
     * hides the bottom bar.
     */
    public static NuggetCompanyInfoFragment newInstance() {
        return new NuggetCompanyInfoFragment();
    }

    @Override
    protected void init(View rootView) {
        // Views must be bound before the argument handling, since it toggles lin_bottom and
        // lin_next_pre and may call updateView.
        initView(rootView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            ids = bundle.getStringArrayList("ids");
            currentIndex = bundle.getInt("index");
        }else
        {
            fromOldCustomer=true;
        }
        if (fromOldCustomer) {
            lin_bottom.setVisibility(View.GONE);
        } else {
            lin_bottom.setVisibility(View.VISIBLE);
            // With no ids there is nothing to step through, so only the navigation row is hidden
            // and the rest of lin_bottom stays visible.
            if(StringUtils.isEmpty(ids))
            {
                lin_next_pre.setVisibility(View.GONE);
            } else {
                lin_next_pre.setVisibility(View.VISIBLE);
                updateView();
            }
        }

        // Picks the status layout from whether a model arrived before the view was built; a later
        // initData call switches to content mode by itself.
        if (null != bean) {
            mLayoutHelper.showLayout(Constant.StatusViewType.contentMode);
        } else {
            mLayoutHelper.showLayout(Constant.StatusViewType.emptyMode);
        }
    }

    private void setViewUnable(TextView view)
    {
        // Changes only the text colour; the view stays clickable.
        view.setTextColor(getResources().getColor(R.color.main_999));
    }
    private void setViewEnable(TextView view)
    {
        view.setTextColor(getResources().getColor(R.color.main_333));
    }

    private void initView(View rootView) {
        // Kept so insertDataWithView can tell that the widgets now exist.
        view = rootView;
        lin_bottom = rootView.findViewById(R.id.lin_bottom);
        companyNameView = rootView.findViewById(R.id.nugget_detail_name_tv);
        countryNameView = rootView.findViewById(R.id.country_name_tv);
        employeesNameView = rootView.findViewById(R.id.employees_num_tv);
        createDateView = rootView.findViewById(R.id.create_date_tv);
        industryView = rootView.findViewById(R.id.industry_tv);
        transactNumView = rootView.findViewById(R.id.transact_num_tv);
        lastDealDateView = rootView.findViewById(R.id.last_deal_date_tv);
        businessView = rootView.findViewById(R.id.business_tv);
        importProductView = rootView.findViewById(R.id.imported_product_tv);
        websiteView = rootView.findViewById(R.id.website_tv);
        emailLinView = rootView.findViewById(R.id.lin_email);
        phoneView = rootView.findViewById(R.id.lin_phone);
        addressView = rootView.findViewById(R.id.address_tv);
        addCustomerView = rootView.findViewById(R.id.add_customer);
        previousView = rootView.findViewById(R.id.previous_view);
        nextView = rootView.findViewById(R.id.next_view);
        lin_next_pre = rootView.findViewById(R.id.lin_next_pre);

        // Replays a model that initData delivered before the view was created.
        if (null != bean) {
            insertDataWithView(bean);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_nugget_detail_layout;
    }

    /**
     * Null models are ignored, so the previous data and layout stay as they were.
     */
    public void initData(NuggetDetailModel bean) {
        if (null != bean) {
            insertDataWithView(bean);
        }
    }

    private void insertDataWithView(NuggetDetailModel bean) {
        // id and bean are stored even when the view is absent, so the click handlers and the later
        // replay in initView work from this model.
        id=bean.getId();
        this.bean = bean;

        if (null != view) {

            // isAdd equal to 1 disables the add button and labels it as added; any other value,
            // including null, enables it with the add-as-customer label.
            if(null!=bean.getIsAdd() && bean.getIsAdd() == 1)
            {
                addCustomerView.setEnabled(false);
                addCustomerView.setText("已添加");
            }else
            {
                addCustomerView.setEnabled(true);
                addCustomerView.setText("添加为客户");
            }

            mLayoutHelper.showLayout(Constant.StatusViewType.contentMode);
            companyNameView.setText(StringUtils.isEmpty(bean.getCompanyName()) ? "" : bean.getCompanyName());
            countryNameView.setText( StringUtils.isEmpty(bean.getCountryName()) ? "" : bean.getCountryName());
            // Numeric fields become text by string concatenation instead of the empty-string
            // checks used for the text fields.
            employeesNameView.setText(""+bean.getEmployeeCount());
            createDateView.setText(StringUtils.isEmpty(bean.getBuildYear()) ? "" :bean.getBuildYear());
            industryView.setText(StringUtils.formatNull2Empty(bean.getIndustry()));
            transactNumView.setText(""+bean.getTransactionsNum());
            businessView.setText(StringUtils.formatNull2Empty(bean.getBusiness()));
            importProductView.setText(StringUtils.formatNull2Empty(bean.getImportProduct()));
            websiteView.setText(StringUtils.formatNull2Empty(bean.getWebsite()));
            addressView.setText(StringUtils.formatNull2Empty(bean.getAddress()));

            //邮箱动态添加
            addEmailItemData(bean.getContactEmails());
            // Both contact lists are rebuilt on each call, because each helper clears its
            // container first.
            addPhoneItemData(bean.getContactPhones());
        }
    }

    /**
     * emailData is a comma-separated list. The old rows are always cleared, so an empty value
     * leaves no rows.
     */
    private void addEmailItemData(String emailData) {

        emailLinView.removeAllViews();
        if (!StringUtils.isEmpty(emailData)) {
            String[] split = emailData.split(",");
            // A value made only of commas, such as ",", splits into a zero-length array because
            // split drops trailing empty strings, so this returns with no rows.
            if(null==split||split.length<=0)
            {
                return;
            }
            for (int i = 0; i < split.length ; i++)
            {
                if(!StringUtils.isEmpty(split[i]))
                {
                    View inflate = getLayoutInflater().inflate(R.layout.item_nugget_company_info_email_phone_layout, null);
                    ImageView item_img = inflate.findViewById(R.id.item_img);
                    item_img.setImageResource(R.drawable.home_work_email);
                    TextView itemTv = inflate.findViewById(R.id.item_tv);
                    itemTv.setText(split[i]);
                    // Captured per row because the loop index cannot be used inside the listener;
                    // each row opens the email composer with only its own address.
                    String email = split[i];
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                                ArrayList<String> emaiList=new ArrayList<>();
                            emaiList.add(email);
                                EmailWriteActivity.startAction(getActivity(), -1, 0, emaiList);

                        }
                    });
                    emailLinView.addView(inflate);
                }

            }
        }
    }

    private void addPhoneItemData(String phoneData) {

        // Parsed like the email list: old rows are cleared, the value is split on commas and empty
        // pieces are skipped.
        phoneView.removeAllViews();
        if (!StringUtils.isEmpty(phoneData)) {
            String[] split = phoneData.split(",");
            if(null==split||split.length<=0)
            {
                return;
            }
            for (int i = 0; i < split.length ; i++)
            {
                if(!StringUtils.isEmpty(split[i]))
                {
                    View inflate = getLayoutInflater().inflate(R.layout.item_nugget_company_info_email_phone_layout, null);
                    ImageView item_img = inflate.findViewById(R.id.item_img);
                    item_img.setImageResource(R.drawable.phone_2);
                    TextView itemTv = inflate.findViewById(R.id.item_tv);
                    itemTv.setText(split[i]);
                    String  phone =  split[i];
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap copies the number with spaces removed, so "12 34 56" is copied
                            // as "123456".
                            BaseUtils.copy(phone.replace(" ",""));
                        }
                    });
                    phoneView.addView(inflate);
                }

            }
        }
    }
}
