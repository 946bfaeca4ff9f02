/*
 * Shows one customer's detail record read-only, on three sections: base info, contact and bank.
 * onCreateView inflates fragment_custom_info, lets ButterKnife fill the @Bind fields, reads the
 * customer id from the arguments, and then starts one network request through init. The request
 * runs on an io thread and delivers a CustomerDetailBean to onNext on the main thread. onNext
 * copies the values into the value TextViews and puts 无 in place of a missing number, phone or
 * country. onDestroyView clears the bound fields, so a response that arrives later finds them
 * null.
 */
package com.drasavel.crm.ABKE.fragment.task;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户信息
 */

public class CustomInfoFragment extends Fragment {


    @Bind(R.id.v_my_custom_detail)
    View vMyCustomDetail;
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @Bind(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
    /**
     * Declared as TextView, so the view at iv_customer_data_number must be a TextView or binding
     * fails.
     */
    @Bind(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    /**
     * Receives the customer number, or 无 when the number is null or empty.
     */
    @Bind(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    @Bind(R.id.rl_customer_data_number)
    RelativeLayout rlCustomerDataNumber;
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
    @Bind(R.id.tv_customer_data_add_person)
    TextView tvCustomerDataAddPerson;
    @Bind(R.id.tv_customer_data_add_person_content)
    TextView tvCustomerDataAddPersonContent;
    @Bind(R.id.rl_customer_data_add_person)
    RelativeLayout rlCustomerDataAddPerson;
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
    @Bind(R.id.tv_customer_data_form)
    TextView tvCustomerDataForm;
    /**
     * Value view of the form row. onNext writes the data's fromName into it.
     */
    @Bind(R.id.tv_customer_data_company)
    TextView tvCustomerDataCompany;
    @Bind(R.id.rl_customer_data_form)
    RelativeLayout rlCustomerDataForm;
    @Bind(R.id.v_my_custom7)
    View vMyCustom7;
    @Bind(R.id.tv_customer_data_country)
    TextView tvCustomerDataCountry;
    /**
     * Receives the country string that onNext builds from the English and Chinese names.
     */
    @Bind(R.id.tv_customer_data_country_name)
    TextView tvCustomerDataCountryName;
    @Bind(R.id.rl_customer_data_country)
    RelativeLayout rlCustomerDataCountry;
    @Bind(R.id.v_my_custom8)
    View vMyCustom8;
    @Bind(R.id.tv_customer_data_group)
    TextView tvCustomerDataGroup;
    @Bind(R.id.tv_customer_data_group_content)
    TextView tvCustomerDataGroupContent;
    @Bind(R.id.rl_customer_data_group)
    RelativeLayout rlCustomerDataGroup;
    @Bind(R.id.v_my_custom9)
    View vMyCustom9;
    @Bind(R.id.tv_customer_data_rank)
    TextView tvCustomerDataRank;
    @Bind(R.id.tv_customer_data_rank_content)
    TextView tvCustomerDataRankContent;
    @Bind(R.id.rl_customer_data_rank)
    RelativeLayout rlCustomerDataRank;
    @Bind(R.id.v_my_custom10)
    View vMyCustom10;
    @Bind(R.id.tv_customer_data_major_categoty)
    TextView tvCustomerDataMajorCategoty;
    @Bind(R.id.tv_customer_data_major_categoty_content)
    TextView tvCustomerDataMajorCategotyContent;
    @Bind(R.id.rl_customer_data_major_categoty)
    RelativeLayout rlCustomerDataMajorCategoty;
    @Bind(R.id.v_my_custom11)
    View vMyCustom11;
    @Bind(R.id.tv_customer_data_size)
    TextView tvCustomerDataSize;
    @Bind(R.id.tv_customer_data_size_content)
    TextView tvCustomerDataSizeContent;
    @Bind(R.id.rl_customer_data_size)
    RelativeLayout rlCustomerDataSize;
    @Bind(R.id.v_my_custom12)
    View vMyCustom12;
    @Bind(R.id.tv_customer_data_major_sell)
    TextView tvCustomerDataMajorSell;
    @Bind(R.id.tv_customer_data_major_sell_content)
    TextView tvCustomerDataMajorSellContent;
    @Bind(R.id.rl_customer_data_major_sell)
    RelativeLayout rlCustomerDataMajorSell;
    @Bind(R.id.v_my_custom13)
    View vMyCustom13;
    @Bind(R.id.tv_customer_data_major_remark)
    TextView tvCustomerDataMajorRemark;
    @Bind(R.id.tv_customer_data_major_remark_content)
    TextView tvCustomerDataMajorRemarkContent;
    @Bind(R.id.rl_customer_data_major_remark)
    RelativeLayout rlCustomerDataMajorRemark;
    @Bind(R.id.v_my_custom2)
    View vMyCustom2;
    @Bind(R.id.tv_customer_contact_info)
    TextView tvCustomerContactInfo;
    @Bind(R.id.v_my_custom14)
    View vMyCustom14;
    @Bind(R.id.tv_customer_data_net_addr)
    TextView tvCustomerDataNetAddr;
    @Bind(R.id.tv_customer_data_net_addr_content)
    TextView tvCustomerDataNetAddrContent;
    @Bind(R.id.rl_customer_data_net_addr)
    RelativeLayout rlCustomerDataNetAddr;
    @Bind(R.id.v_my_custom15)
    View vMyCustom15;
    @Bind(R.id.tv_customer_data_phone)
    TextView tvCustomerDataPhone;
    /**
     * Receives code-number, or 无 when both parts are empty. Its colour changes only in the 无 case,
     * so in every other case it keeps the layout's colour.
     */
    @Bind(R.id.tv_customer_data_phone_content)
    TextView tvCustomerDataPhoneContent;
    @Bind(R.id.rl_customer_data_phone)
    RelativeLayout rlCustomerDataPhone;
    @Bind(R.id.v_my_custom16)
    View vMyCustom16;
    @Bind(R.id.tv_customer_data_fix)
    TextView tvCustomerDataFix;
    @Bind(R.id.tv_customer_data_fix_content)
    TextView tvCustomerDataFixContent;
    @Bind(R.id.rl_customer_data_fix)
    RelativeLayout rlCustomerDataFix;
    @Bind(R.id.v_my_custom17)
    View vMyCustom17;
    @Bind(R.id.tv_customer_data_addr)
    TextView tvCustomerDataAddr;
    @Bind(R.id.tv_customer_data_addr_content)
    TextView tvCustomerDataAddrContent;
    @Bind(R.id.rl_customer_data_addr)
    RelativeLayout rlCustomerDataAddr;
    @Bind(R.id.v_my_custom18)
    View vMyCustom18;
    @Bind(R.id.v_my_customk5)
    View vMyCustomk5;
    @Bind(R.id.tv_customer_bank_info)
    TextView tvCustomerBankInfo;
    @Bind(R.id.v_my_custom19)
    View vMyCustom19;
    @Bind(R.id.tv_customer_data_bank_name)
    TextView tvCustomerDataBankName;
    @Bind(R.id.tv_customer_data_bank_name_content)
    TextView tvCustomerDataBankNameContent;
    @Bind(R.id.rl_customer_data_bank_name)
    RelativeLayout rlCustomerDataBankName;
    @Bind(R.id.v_my_custom20)
    View vMyCustom20;
    @Bind(R.id.tv_customer_data_account_name)
    TextView tvCustomerDataAccountName;
    @Bind(R.id.tv_customer_data_account_name_content)
    TextView tvCustomerDataAccountNameContent;
    @Bind(R.id.rl_customer_data_account_name)
    RelativeLayout rlCustomerDataAccountName;
    @Bind(R.id.v_my_custom21)
    View vMyCustom21;
    @Bind(R.id.tv_customer_data_account_no)
    TextView tvCustomerDataAccountNo;
    @Bind(R.id.tv_customer_data_account_no_content)
    TextView tvCustomerDataAccountNoContent;
    @Bind(R.id.rl_customer_data_account_no)
    RelativeLayout rlCustomerDataAccountNo;
    @Bind(R.id.v_my_custom22)
    View vMyCustom22;
    @Bind(R.id.tv_customer_data_swift_code)
    TextView tvCustomerDataSwiftCode;
    @Bind(R.id.tv_customer_data_swift_code_content)
    TextView tvCustomerDataSwiftCodeContent;
    @Bind(R.id.rl_customer_data_swift_code)
    RelativeLayout rlCustomerDataSwiftCode;
    @Bind(R.id.v_my_custom23)
    View vMyCustom23;
    @Bind(R.id.tv_customer_data_bank_addr)
    TextView tvCustomerDataBankAddr;
    @Bind(R.id.tv_customer_data_bank_addr_content)
    TextView tvCustomerDataBankAddrContent;
    @Bind(R.id.rl_customer_data_bank_addr)
    RelativeLayout rlCustomerDataBankAddr;
    /**
     * These four containers are declared last here, but the binder binds them within its own
     * section order. The order of declarations has no effect on binding.
     */
    @Bind(R.id.rl_customer_detail)
    RelativeLayout rlCustomerDetail;
    @Bind(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    @Bind(R.id.rl_customer_data_detail_contact_info)
    RelativeLayout rlCustomerDataDetailContactInfo;
    @Bind(R.id.rl_customer_data_detail_bank_info)
    RelativeLayout rlCustomerDataDetailBankInfo;
    @Bind(R.id.scrool_view_customer_data_detail)
    ScrollView scroolViewCustomerDataDetail;

    /**
     * Customer id sent with the detail request. It is -1 only until onCreateView overwrites it
     * from the arguments.
     */
    private int mCustomId = -1;

    /**
     * Builds the view, binds the fields, reads the id, and fires the request. The returned view is
     * the one ButterKnife bound and later unbinds.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_custom_info, container, false);
        // Must run before init. onNext writes into these fields, and an unbound field would be
        // null there.
        ButterKnife.bind(this, view);

        // Requires an arguments Bundle: getArguments() returning null throws here. Bundle.getInt
        // returns 0 when the "customId" key is missing, so in that case the request is sent with
        // id 0, not -1.
        mCustomId = getArguments().getInt("customId");


        MyLog.d("ljk","任务客户资料：：："+mCustomId);

        // init comes after the id is read because the request it starts takes mCustomId as its
        // argument.
        init();
        setEvent();
        return view;
    }

    /**
     * Only starts the customer query. Nothing else is prepared before the response arrives.
     */
    private void init() {

        httpQueryCustomInfo();

    }

    /**
     * Builds the parameter map and sends queryCustomInfo for mCustomId, then renders the reply in
     * onNext. Only a bean whose code equals "001" reaches the views. Errors are logged in onError
     * and leave the layout's default texts.
     */
    private void httpQueryCustomInfo() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(getActivity())
                .getAPIService(ICustomerService.class);

        Map<String, String> map = new HashMap<>();
        // Reads the stored token and falls back to "" when none is saved, so the map always holds
        // a String for the "token" key.
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // subscribeOn moves the call onto an io thread, and observeOn brings the callbacks back to
        // the main thread. Because of this, the setText calls in onNext run on the UI thread, as
        // Android view updates require.
        iCustomerService.queryCustomInfo(map, mCustomId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only logs. The Disposable passed in is not kept anywhere.
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean bean) {
                        // Every exception raised below is caught and dropped without logging. This
                        // covers a null code, a non-numeric date, and fields that are null after
                        // onDestroyView. Views set before the failing line keep their new text,
                        // and views after it keep their old text.
                        try {

                            // Any code other than "001" leaves every view untouched. A null code
                            // throws here and is swallowed by the catch.
                            if (bean.getCode().equals("001")) {
                                CustomerDetailBean.DataEntity data = bean.getData();

                                String customerNo = data.getCustomNo();
                                String belgName = data.getBelgName();
                                String rgstName = data.getRgstName();
                                // The date arrives as a string holding a long. Long.parseLong
                                // throws on anything non-numeric, and since this comes before any
                                // setText call, no field is shown at all in that case.
                                String rgstDate = BaseUtils.dealStringEmpty(data.getRgstDate());
                                String mRgstTime = "";
                                // For example, an empty rgstDate leaves mRgstTime as "", so the
                                // add-time value shows empty text, while a numeric string is
                                // turned into a date text by DateUtils.parseLongToDate.
                                if (!rgstDate.equals("")) {
                                    mRgstTime = DateUtils.parseLongToDate(Long.parseLong(rgstDate));
                                }

                                String fromName = data.getFromName();
                                String groupName = data.getGroupName();
                                String levelName = data.getLevelName();
                                String majorCategotyName = data.getTypeName();
                                String scaleName = data.getScaleName();
                                String majorSellName = data.getMainProdtName();
                                String majorRemark = data.getRmk();
                                String newtAddrName = data.getWebsite();
                                String addr = data.getAddr();

                                // Both phone parts go through BaseUtils.dealStringEmpty before
                                // being compared with "" below.
                                String phoneCode = BaseUtils.dealStringEmpty(data.getPhoneCode());
                                String number = BaseUtils.dealStringEmpty(data.getNumber());

                                String phoneName = ""; //区号-号码
                                // When both parts are "", the view shows 无 in main_dark. Otherwise
                                // the two are joined with a hyphen, so a code of "86" with an
                                // empty number still gives "86-".
                                if (phoneCode.equals("") && number.equals("")) {
                                    tvCustomerDataPhoneContent.setText("无");
                                    tvCustomerDataPhoneContent.setTextColor(getActivity().getResources().getColor(R.color.main_dark));
                                } else {
                                    phoneName = phoneCode + "-" + number;
                                    tvCustomerDataPhoneContent.setText(phoneName);
                                }

                                String fix = data.getFax();
                                String bankName = data.getAccountBank();
                                String accountName = data.getBankName();
                                String accountNo = data.getAccountNo();
                                String swiftCode = data.getSwiftCode();
                                String bankAddrName = data.getBankAddr();
                                MyLog.d("ljk", "客户详情全部 银行地址" + bankAddrName);

                                String countryCNname = data.getCountryName();
                                String countryENname = data.getNameEn();
                                String countryName = "";
                                // Only the English name is checked. For example, "Japan" and "日本"
                                // give "Japan(日本)", and a null English name gives 无 whatever the
                                // Chinese name is.
                                if (countryENname == null) {
                                    countryName = "无";
                                } else {
                                    countryName = countryENname + "(" + countryCNname + ")";
                                }

                                // Null and empty numbers both end in 无. Any other value is shown
                                // as it is.
                                if (customerNo != null) {
                                    if (customerNo.equals("")) {
                                        tvCustomerDataNumber.setText("无");
                                    } else {
                                        tvCustomerDataNumber.setText(customerNo);
                                    }
                                } else {
                                    tvCustomerDataNumber.setText("无");
                                }

                                // These values are set without any substitution. TextView.setText
                                // with a null value shows empty text, so a missing field appears
                                // blank rather than as 无.
                                tvCustomerDataBelongContent.setText(belgName);
                                tvCustomerDataAddPersonContent.setText(rgstName);
                                tvCustomerDataAddTimeContent.setText(mRgstTime);
                                tvCustomerDataCompany.setText(fromName);
                                tvCustomerDataCountryName.setText(countryName);
                                tvCustomerDataGroupContent.setText(groupName);
                                tvCustomerDataRankContent.setText(levelName);
                                tvCustomerDataMajorCategotyContent.setText(majorCategotyName);
                                tvCustomerDataSizeContent.setText(scaleName);
                                tvCustomerDataMajorSellContent.setText(majorSellName);
                                tvCustomerDataMajorRemarkContent.setText(majorRemark);
                                tvCustomerDataNetAddrContent.setText(newtAddrName);
                                tvCustomerDataAddrContent.setText(addr);
                                tvCustomerDataFixContent.setText(fix);
                                tvCustomerDataBankNameContent.setText(bankName);
                                tvCustomerDataAccountNameContent.setText(accountName);
                                tvCustomerDataAccountNoContent.setText(accountNo);
                                tvCustomerDataSwiftCodeContent.setText(swiftCode);
                                tvCustomerDataBankAddrContent.setText(bankAddrName);


                            }


                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logs the message. The views keep whatever the layout or an earlier
                        // onNext put in them.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Called after onNext for a completed single response. It only logs.
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void setEvent() {

    }



    /**
     * Runs after the view hierarchy has been torn down. From then on every bound field is null
     * until onCreateView binds again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the fragment to the binder's unbind, which nulls each @Bind field.
        ButterKnife.unbind(this);
    }
}
