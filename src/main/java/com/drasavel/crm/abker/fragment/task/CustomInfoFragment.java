/*
 * Loads one customer's detail record by id and shows it in a read-only form of label and value
 * TextViews. initView reads the id from the fragment arguments, and initData then sends a Retrofit
 * request through ICustomerService with a header map holding the stored token and the device id.
 * The request runs on the IO scheduler and its result is delivered on the Android main thread, so
 * the observer may write to views directly. onNext fills the views only when the response code is
 * "001". It turns empty phone, country and customer-number values into "无" and formats the
 * creation time, and it silently drops any exception raised while filling the views.
 */
package com.drasavel.crm.abker.fragment.task;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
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
import java.util.Map;

public class CustomInfoFragment  extends BaseAbKeFragment{

    @BindView(R.id.scrool_view_customer_data_detail)
    ScrollView scroolViewCustomerDataDetail;
    @BindView(R.id.rl_customer_detail)
    RelativeLayout rlCustomerDetail;
    @BindView(R.id.rl_customer_data_detail_contact_info)
    RelativeLayout rlCustomerDataDetailContactInfo;
    @BindView(R.id.rl_customer_data_phone)
    RelativeLayout rlCustomerDataPhone;
    @BindView(R.id.rl_customer_data_fix)
    RelativeLayout rlCustomerDataFix;
    @BindView(R.id.rl_customer_data_form)
    RelativeLayout rlCustomerDataForm;
    @BindView(R.id.rl_customer_data_net_addr)
    RelativeLayout rlCustomerDataNetAddr;
    @BindView(R.id.rl_customer_data_addr)
    RelativeLayout rlCustomerDataAddr;
    /**
     * onNext fills this view with data.getFromName(), the value the response comment labels as
     * company.
     */
    @BindView(R.id.tv_customer_data_company)
    TextView tvCustomerDataCompany;
    @BindView(R.id.tv_customer_data_phone)
    TextView tvCustomerDataPhone;
    @BindView(R.id.tv_customer_data_fix)
    TextView tvCustomerDataFix;
    @BindView(R.id.tv_customer_data_net_addr)
    TextView tvCustomerDataNetAddr;
    @BindView(R.id.tv_customer_data_addr)
    TextView tvCustomerDataAddr;
    @BindView(R.id.v_my_custom_detail)
    View vMyCustomDetail;
    @BindView(R.id.rl_customer_data_number)
    RelativeLayout rlCustomerDataNumber;
    @BindView(R.id.rl_customer_data_belong)
    RelativeLayout rlCustomerDataBelong;
    @BindView(R.id.rl_customer_data_add_person)
    RelativeLayout rlCustomerDataAddPerson;
    @BindView(R.id.rl_customer_data_add_time)
    RelativeLayout rlCustomerDataAddTime;
    @BindView(R.id.rl_customer_data_country)
    RelativeLayout rlCustomerDataCountry;
    @BindView(R.id.rl_customer_data_group)
    RelativeLayout rlCustomerDataGroup;
    @BindView(R.id.rl_customer_data_rank)
    RelativeLayout rlCustomerDataRank;
    @BindView(R.id.rl_customer_data_major_categoty)
    RelativeLayout rlCustomerDataMajorCategoty;
    @BindView(R.id.rl_customer_data_size)
    RelativeLayout rlCustomerDataSize;
    @BindView(R.id.rl_customer_data_major_sell)
    RelativeLayout rlCustomerDataMajorSell;
    @BindView(R.id.rl_customer_data_major_remark)
    RelativeLayout rlCustomerDataMajorRemark;
    @BindView(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    /**
     * Declared as a TextView, so the view behind this id must be a TextView or a subclass, or the
     * cast fails when the views are bound.
     */
    @BindView(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    @BindView(R.id.tv_customer_data_belong)
    TextView tvCustomerDataBelong;
    @BindView(R.id.tv_customer_data_belong_content)
    TextView tvCustomerDataBelongContent;
    @BindView(R.id.tv_customer_data_add_person)
    TextView tvCustomerDataAddPerson;
    @BindView(R.id.tv_customer_data_add_person_content)
    TextView tvCustomerDataAddPersonContent;
    @BindView(R.id.tv_customer_data_add_time)
    TextView tvCustomerDataAddTime;
    @BindView(R.id.tv_customer_data_add_time_content)
    TextView tvCustomerDataAddTimeContent;
    @BindView(R.id.tv_customer_data_form)
    TextView tvCustomerDataForm;
    @BindView(R.id.tv_customer_data_country)
    TextView tvCustomerDataCountry;
    @BindView(R.id.tv_customer_data_country_name)
    TextView tvCustomerDataCountryName;
    @BindView(R.id.tv_customer_data_group)
    TextView tvCustomerDataGroup;
    @BindView(R.id.tv_customer_data_group_content)
    TextView tvCustomerDataGroupContent;
    @BindView(R.id.tv_customer_data_rank)
    TextView tvCustomerDataRank;
    @BindView(R.id.tv_customer_data_rank_content)
    TextView tvCustomerDataRankContent;
    @BindView(R.id.tv_customer_data_major_categoty)
    TextView tvCustomerDataMajorCategoty;
    @BindView(R.id.tv_customer_data_major_categoty_content)
    TextView tvCustomerDataMajorCategotyContent;
    @BindView(R.id.tv_customer_data_size)
    TextView tvCustomerDataSize;
    @BindView(R.id.tv_customer_data_size_content)
    TextView tvCustomerDataSizeContent;
    @BindView(R.id.tv_customer_data_major_sell)
    TextView tvCustomerDataMajorSell;
    @BindView(R.id.tv_customer_data_major_sell_content)
    TextView tvCustomerDataMajorSellContent;
    @BindView(R.id.tv_customer_data_major_remark)
    TextView tvCustomerDataMajorRemark;
    @BindView(R.id.tv_customer_data_major_remark_content)
    TextView tvCustomerDataMajorRemarkContent;
    @BindView(R.id.tv_customer_data_phone_content)
    TextView tvCustomerDataPhoneContent;
    @BindView(R.id.tv_customer_data_fix_content)
    TextView tvCustomerDataFixContent;
    @BindView(R.id.tv_customer_data_net_addr_content)
    TextView tvCustomerDataNetAddrContent;
    @BindView(R.id.tv_customer_data_addr_content)
    TextView tvCustomerDataAddrContent;
    @BindView(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
    @BindView(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    @BindView(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @BindView(R.id.tv_customer_contact_info)
    TextView tvCustomerContactInfo;
    @BindView(R.id.tv_customer_bank_info)
    TextView tvCustomerBankInfo;
    @BindView(R.id.rl_customer_data_detail_bank_info)
    RelativeLayout rlCustomerDataDetailBankInfo;
    @BindView(R.id.rl_customer_data_bank_name)
    RelativeLayout rlCustomerDataBankName;
    @BindView(R.id.rl_customer_data_account_name)
    RelativeLayout rlCustomerDataAccountName;
    @BindView(R.id.tv_customer_data_bank_name)
    TextView tvCustomerDataBankName;
    /**
     * onNext fills this view with data.getAccountBank().
     */
    @BindView(R.id.tv_customer_data_bank_name_content)
    TextView tvCustomerDataBankNameContent;
    /**
     * onNext fills this view with data.getBankName(), so the bank-name and account-name values are
     * assigned crosswise; keep that pairing in mind when changing either one.
     */
    @BindView(R.id.tv_customer_data_account_name_content)
    TextView tvCustomerDataAccountNameContent;
    @BindView(R.id.tv_customer_data_account_name)
    TextView tvCustomerDataAccountName;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.v_my_custom3)
    View vMyCustom3;
    @BindView(R.id.v_my_custom5)
    View vMyCustom5;
    @BindView(R.id.v_my_custom4)
    View vMyCustom4;
    @BindView(R.id.v_my_custom10)
    View vMyCustom10;
    @BindView(R.id.v_my_custom9)
    View vMyCustom9;
    @BindView(R.id.v_my_custom8)
    View vMyCustom8;
    @BindView(R.id.v_my_custom7)
    View vMyCustom7;
    @BindView(R.id.v_my_custom6)
    View vMyCustom6;
    @BindView(R.id.v_my_custom11)
    View vMyCustom11;
    @BindView(R.id.v_my_custom12)
    View vMyCustom12;
    @BindView(R.id.v_my_custom13)
    View vMyCustom13;
    @BindView(R.id.v_my_custom14)
    View vMyCustom14;
    @BindView(R.id.v_my_custom15)
    View vMyCustom15;
    @BindView(R.id.v_my_custom16)
    View vMyCustom16;
    @BindView(R.id.v_my_custom17)
    View vMyCustom17;
    @BindView(R.id.v_my_custom18)
    View vMyCustom18;
    @BindView(R.id.v_my_custom19)
    View vMyCustom19;
    @BindView(R.id.v_my_custom20)
    View vMyCustom20;
    @BindView(R.id.v_my_custom21)
    View vMyCustom21;
    @BindView(R.id.v_my_custom22)
    View vMyCustom22;
    @BindView(R.id.tv_customer_data_account_no)
    TextView tvCustomerDataAccountNo;
    @BindView(R.id.tv_customer_data_account_no_content)
    TextView tvCustomerDataAccountNoContent;
    @BindView(R.id.v_my_customk5)
    View vMyCustomk5;
    @BindView(R.id.v_my_custom23)
    View vMyCustom23;
    @BindView(R.id.rl_customer_data_account_no)
    RelativeLayout rlCustomerDataAccountNo;
    @BindView(R.id.rl_customer_data_swift_code)
    RelativeLayout rlCustomerDataSwiftCode;
    @BindView(R.id.tv_customer_data_swift_code)
    TextView tvCustomerDataSwiftCode;
    @BindView(R.id.tv_customer_data_swift_code_content)
    TextView tvCustomerDataSwiftCodeContent;
    @BindView(R.id.rl_customer_data_bank_addr)
    RelativeLayout rlCustomerDataBankAddr;
    @BindView(R.id.tv_customer_data_bank_addr)
    TextView tvCustomerDataBankAddr;
    @BindView(R.id.tv_customer_data_bank_addr_content)
    TextView tvCustomerDataBankAddrContent;

    /**
     * Holds -1 only until initView runs; after that it holds whatever the arguments supplied, and
     * Bundle.getInt gives 0 when the "customId" key is absent.
     */
    private int mCustomId=-1;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_custom_info;
    }

    @Override
    protected void initView() {
        // getArguments() must not be null here, or this line throws before any request is made;
        // whoever creates the fragment must put an int under "customId".
        mCustomId = getArguments().getInt("customId");
        MyLog.d("dbg","任务客户资料：：："+mCustomId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The request reads mCustomId, so it uses the right id only if initView has already run.
        httpQueryCustomInfo();
    }

    /**
     * Builds the header map, sends queryCustomInfo for mCustomId, and binds the parsed
     * CustomerDetailBean to the views on the main thread; nothing is retried or cached.
     */
    private void httpQueryCustomInfo() {
        ICustomerService apiService = HRetrofitNetHelper.getInstance(getActivity()).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<String, String>();
        // The token is read with "" as the default, and the cast to String assumes a String was
        // stored under "token".
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token", "");
        // Logs only a fixed message, not the token value.
        MyLog.d("dbg","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // subscribeOn moves the network call off the main thread, and observeOn brings onNext back
        // to it; without observeOn the setText calls below would touch views from a background
        // thread.
        apiService.queryCustomInfo(map,mCustomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Log.d("dbg", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean bean) {
                        try {
                            // A response with any code other than "001" changes no view, and a
                            // null code throws here and is swallowed by the catch.
                            if(bean.getCode().equals("001")){
                                // A null data entity makes the next getter throw, and the catch
                                // swallows it, so no field gets updated.
                                CustomerDetailBean.DataEntity data = bean.getData();
                                //客户编号
                                String customNo = data.getCustomNo();
                                //客户所属
                                String belgName = data.getBelgName();
                                //创建人
                                String rgstName = data.getRgstName();
                                // The result is compared with "" below, so an empty creation date
                                // skips formatting and leaves the creation-time view blank.
                                String rgstDateStr = BaseUtils.dealStringEmpty(data.getRgstDate());
                                //创建时间
                                String rgstDateText="";
                                if(!rgstDateStr.equals("")){
                                    // The date string is taken as a long; a non-numeric value
                                    // makes Long.parseLong throw NumberFormatException before any
                                    // view is set.
                                    rgstDateText = DateUtils.parseLongToDate(Long.parseLong(rgstDateStr));
                                }
                                //公司
                                String fromName = data.getFromName();
                                //客户群
                                String groupName = data.getGroupName();
                                //重要等级
                                String levelName = data.getLevelName();
                                //主营类目
                                String typeName = data.getTypeName();
                                //公司规模
                                String scaleName = data.getScaleName();
                                //主营商品
                                String mainProdtName = data.getMainProdtName();
                                //备注
                                String rmk = data.getRmk();
                                //网址
                                String website = data.getWebsite();
                                //地址
                                String addr = data.getAddr();
                                String phoneCodeStr = BaseUtils.dealStringEmpty(data.getPhoneCode());
                                String numberStr = BaseUtils.dealStringEmpty(data.getNumber());
                                //手机
                                if(phoneCodeStr.equals("") && numberStr.equals("")){
                                    tvCustomerDataPhoneContent.setText("无");
                                    // The colour changes only in this branch, so a filled phone
                                    // number keeps the layout's own text colour.
                                    tvCustomerDataPhoneContent.setTextColor(getActivity().getResources().getColor(R.color.main_333));
                                }else{
                                    // Runs when at least one part is non-empty.
                                    tvCustomerDataPhoneContent.setText(phoneCodeStr+"-"+numberStr);
                                }
                                //传真
                                String fax = data.getFax();

                                //开户名称
                                String bankName = data.getBankName();
                                //开户银行
                                String accountBank = data.getAccountBank();
                                //开户帐号
                                String accountNo = data.getAccountNo();
                                //Swift Code
                                String swiftCode = data.getSwiftCode();
                                //银行地址
                                String bankAddr = data.getBankAddr();
                                // Logs the bank address as received, which may be null.
                                MyLog.d("dbg","客户详情全部 银行地址"+bankAddr);
                                //国家
                                String countryName = data.getCountryName();
                                String nameEn = data.getNameEn();
                                String countryText="";
                                // The null check covers only nameEn. With nameEn "China" and
                                // countryName "中国" the text is "China(中国)", and with countryName
                                // null it is "China(null)" through Java string concatenation.
                                if(nameEn==null){
                                    countryText="无";
                                }else{
                                    countryText = nameEn+"("+countryName+")";
                                }
                                //(客户编号，客户所属，创建人，创建时间，国家，
                                //客户群，重要等级，主营类目规模，主营商品，备注)

                                if(customNo!=null){
                                    if(customNo.equals("")){
                                        tvCustomerDataNumber.setText("无");
                                    }else{
                                        tvCustomerDataNumber.setText(customNo);
                                    }
                                }else{
                                    tvCustomerDataNumber.setText("无");
                                }
                                // The remaining fields are passed through unchanged; TextView
                                // shows a null value as empty text, so these views may end up
                                // blank rather than showing "无".
                                tvCustomerDataBelongContent.setText(belgName);
                                tvCustomerDataAddPersonContent.setText(rgstName);
                                // rgstDateText stays "" when the date was empty, so this view
                                // shows nothing in that case.
                                tvCustomerDataAddTimeContent.setText(rgstDateText);
                                tvCustomerDataCompany.setText(fromName);
                                tvCustomerDataCountryName.setText(countryText);
                                tvCustomerDataGroupContent.setText(groupName);
                                tvCustomerDataRankContent.setText(levelName);
                                tvCustomerDataMajorCategotyContent.setText(typeName);
                                tvCustomerDataSizeContent.setText(scaleName);
                                tvCustomerDataMajorSellContent.setText(mainProdtName);
                                tvCustomerDataMajorRemarkContent.setText(rmk);
                                tvCustomerDataNetAddrContent.setText(website);
                                tvCustomerDataAddrContent.setText(addr);
                                tvCustomerDataFixContent.setText(fax);
                                // The bank-name view gets accountBank; see the crossed pairing
                                // noted on the view fields.
                                tvCustomerDataBankNameContent.setText(accountBank);
                                // The account-name view gets bankName, the opposite of what the
                                // field names suggest.
                                tvCustomerDataAccountNameContent.setText(bankName);
                                tvCustomerDataAccountNoContent.setText(accountNo);
                                tvCustomerDataSwiftCodeContent.setText(swiftCode);
                                tvCustomerDataBankAddrContent.setText(bankAddr);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dbg", "onError()"+e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("dbg", "onComplete()");

                    }
                });
    }
}
