/*
 * Shows one customer's full record and handles the edit, delete and move actions for that
 * customer. init reads the customer id from the launching Intent, starts a detail query whose
 * successful response fills the content rows, passes the id to the operation view model and
 * subscribes to two view-model streams. Menu items start the actions: modify opens the edit
 * screen, delete asks for confirmation before calling the service, and move loads members into a
 * chooser dialog. Delete and move both end by sending a broadcast and finishing the activity.
 * mCustomId and mPhone are the shared state: the id is set before any request, and mPhone is
 * filled only by the detail response.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.adapter.CustomerMoveMemberListAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomerDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.custom.CustomOperateViewModel;
import com.drasavel.crm.ABKE.viewModel.mine.MemberListItemModel;
import com.drasavel.crm.ABKE.viewModel.mine.MemberListViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PopupMenu.OnMenuItemClickListener, so a popup menu that uses this activity as its
 * listener drives modify, delete and move through onMenuItemClick.
 */
public class CustomerDataDetailActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener{

    @Bind(R.id.iv_customer_data_detail_back)
    ImageView ivCustomerDataDetailBack;
    @Bind(R.id.tv_customer_data_detail)
    TextView tvCustomerDataDetail;
    @Bind(R.id.rl_customer_data_detail_header)
    RelativeLayout rlCustomerDataDetailHeader;
    @Bind(R.id.v_my_custom_detail)
    View vMyCustomDetail;
    @Bind(R.id.v_my_custom1)
    View vMyCustom1;
    @Bind(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @Bind(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    @Bind(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
    /**
     * Declared as a TextView despite the iv prefix. The layout element at this id must be a
     * TextView, or the cast in bind throws.
     */
    @Bind(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    @Bind(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    @Bind(R.id.rl_customer_data_number)
    RelativeLayout rlCustomerDataNumber;
    @Bind(R.id.v_my_custom3)
    View vMyCustom3;
    @Bind(R.id.tv_customer_data_belong)
    TextView tvCustomerDataBelong;
    /**
     * In this class, only the *Content TextViews plus tvCustomerDataNumber, tvCustomerDataCompany
     * and tvCustomerDataCountryName are written, all by the query callback. Labels, separators and
     * RelativeLayouts are bound but never read.
     */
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
    @Bind(R.id.tv_customer_data_company)
    TextView tvCustomerDataCompany;
    @Bind(R.id.rl_customer_data_form)
    RelativeLayout rlCustomerDataForm;
    @Bind(R.id.v_my_custom7)
    View vMyCustom7;
    @Bind(R.id.tv_customer_data_country)
    TextView tvCustomerDataCountry;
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
    @Bind(R.id.rl_customer_data_detail_contact_info)
    RelativeLayout rlCustomerDataDetailContactInfo;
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
    @Bind(R.id.rl_customer_data_detail_bank_info)
    RelativeLayout rlCustomerDataDetailBankInfo;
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
    @Bind(R.id.rl_customer_detail)
    RelativeLayout rlCustomerDetail;
    @Bind(R.id.scrool_view_customer_data_detail)
    ScrollView scroolViewCustomerDataDetail;

    /**
     * Stays -1 until init reads the customId extra. getIntExtra uses the same -1 default, so a
     * launch without the extra sends -1 to the query and the view model unchanged.
     */
    private int mCustomId = -1;
    /**
     * Empty means there is no number to dial. Only the detail callback sets it, when phoneCode or
     * number is non-empty, and the phone click listener reads it.
     */
    private String mPhone = "";
    /**
     * Loads the member list for the move action. Its requestSuccess stream opens the member
     * chooser.
     */
    private MemberListViewModel memberListViewModel = new MemberListViewModel();
    /**
     * Holds the customer id for moves. Its moveSuccess stream announces the move and closes the
     * screen.
     */
    private CustomOperateViewModel operateViewModel = new CustomOperateViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_data_detail;
    }

    /**
     * Binds right after super.onCreate. init binds again, which repeats the lookups and reassigns
     * every field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters here: the id is read first because both the query and
     * operateViewModel.setCustomId use it. The stream subscriptions come after the query is
     * started; the query does not depend on them.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        //隐藏系统标题
        hintTitileBar();
        // Without a customId extra, this returns -1, and that value is queried and later moved or
        // deleted as is.
        mCustomId = getIntent().getIntExtra("customId",-1);
        httpQueryCustomInfo();
        operateViewModel.setCustomId(mCustomId);

        observerViewModel();

    }
    /**
     * Both subscriptions deliver on the main thread, because their handlers show dialogs and
     * toasts and finish the activity.
     */
    void observerViewModel(){
        memberListViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // Any emission, true or false, opens the chooser with the current getDataList.
            // choseMemberListDailog itself skips a null or empty list.
            @Override
            public void onNext(Boolean aBoolean) {
                choseMemberListDailog(memberListViewModel.getDataList(), R.layout.dailog_chose_customer_member);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // After a successful move, shows a toast, sends a broadcast with the MOVECUSTOM action for
        // other components to react to, and finishes this screen.
        operateViewModel.moveSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean integerBaseResponeBean) {
                Toast.makeText(CustomerDataDetailActivity.this, "转移成功！", Toast.LENGTH_SHORT).show();
                //发广播通知客户已转移
                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MOVECUSTOM");
                CustomerDataDetailActivity.this.sendBroadcast(intent);
                CustomerDataDetailActivity.this.finish();
            }
        });
    }

    /**
     * Fetches the customer detail and fills the content rows. The request carries the saved token
     * (an empty string when none is stored), the device id and a keep-alive header. It runs on the
     * io scheduler and delivers on the main thread, so onNext can set text directly.
     */
    private void httpQueryCustomInfo() {
        ICustomerService httpService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICustomerService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token",token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection","keep-alive");
        httpService.queryCustomInfo(header,mCustomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription's Disposable to the inherited disposablePool,
                        // which keeps a handle on this request outside the callback.
                        disposablePool.add(d);
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean bean) {
                        // Only code "001" counts as success. Any other code leaves every row at
                        // its layout default and shows nothing to the user.
                        if (bean.getCode().equals("001")){
                            CustomerDetailBean.DataEntity data = bean.getData();
                            //客户no
                            String customNo = data.getCustomNo();
                            //归属人名称
                            String belgName = data.getBelgName();
                            //录入人名称
                            String rgstName = data.getRgstName();
                            //录入时间
                            String rgstDate = BaseUtils.dealStringEmpty(data.getRgstDate());
                            String time = "";
                            // Only a non-empty rgstDate goes through Long.parseLong and DateUtils.
                            // When it is empty, time stays "", so the entry-time row shows blank
                            // text.
                            if (!rgstDate.equals("")){
                                time = DateUtils.parseLongToDate(Long.parseLong(rgstDate));
                            }
                            //所属公司
                            String fromName = data.getFromName();
                            //所属组织
                            String groupName = data.getGroupName();
                            //客户等级
                            String levelName = data.getLevelName();
                            //客户类别
                            String typeName = data.getTypeName();
                            //公司规模
                            String scaleName = data.getScaleName();
                            //主营产品
                            String mainProdtName = data.getMainProdtName();
                            //备注
                            String rmk = data.getRmk();
                            //网址
                            String website = data.getWebsite();
                            //地址
                            String addr = data.getAddr();
                            MyLog.d("ljk","客户详情全部 地址"+addr);
                            //联系人电话11-11
                            String phoneCode = BaseUtils.dealStringEmpty(data.getPhoneCode());
                            String number = BaseUtils.dealStringEmpty(data.getNumber());
                            // When both parts are empty, the row shows "无" in main_dark and mPhone
                            // stays empty, so clicks do nothing. Otherwise mPhone joins the parts
                            // without a separator for dialling, while the display puts a hyphen
                            // between them. For example, "86" and "1234" give mPhone "861234" and
                            // the text "86-1234"; number "1234" alone gives "-1234".
                            if (phoneCode.equals("") &&number.equals("")){
                                tvCustomerDataPhoneContent.setText("无");
                                tvCustomerDataPhoneContent.setTextColor(getResources().getColor(R.color.main_dark));
                            }else {
                                mPhone = phoneCode+number;
                                tvCustomerDataPhoneContent.setText(phoneCode+"-"+number);
                            }

                            //传真
                            String fax = data.getFax();
                            //银行名称
                            String bankName = data.getBankName();
                            //开户行
                            String accountBank = data.getAccountBank();
                            //银行账号
                            String accountNo = data.getAccountNo();
                            //swiftcode
                            String swiftCode = data.getSwiftCode();
                            //银行地址
                            String bankAddr = data.getBankAddr();
                            MyLog.d("ljk","银行相关：bankName"+bankName+"\n accountBank"+accountBank+"\n accountNo"+accountNo);
                            //国家名
                            String countryName = data.getCountryName();
                            //英文名，为空时显示“无”
                            String nameEn = data.getNameEn();
                            // name keeps "无" only when nameEn is null. Any other nameEn, even an
                            // empty one, becomes nameEn plus countryName in parentheses: "A" and
                            // "B" give "A(B)", and "" with "B" gives "(B)".
                            String name = "无";
                            if (nameEn == null){
                                name = "无";
                            }else{
                                name = nameEn +"(" +countryName+")";
                            }
                            // Null and empty customNo both show "无". The null check has to come
                            // first, because the inner branch calls equals on customNo.
                            if (customNo == null){
                                tvCustomerDataNumber.setText("无");
                            }else {
                                if (customNo.equals("")){
                                    tvCustomerDataNumber.setText("无");
                                }else
                                tvCustomerDataNumber.setText(customNo);
                            }
                            // These values are set unchanged. A null value shows as empty text,
                            // since TextView.setText treats null as an empty string.
                            tvCustomerDataBelongContent.setText(belgName);
                            tvCustomerDataAddPersonContent.setText(rgstName);
                            tvCustomerDataAddTimeContent.setText(time);
                            tvCustomerDataCompany.setText(fromName);
                            tvCustomerDataCountryName.setText(name);
                            tvCustomerDataGroupContent.setText(groupName);
                            tvCustomerDataRankContent.setText(levelName);
                            tvCustomerDataMajorCategotyContent.setText(typeName);
                            tvCustomerDataSizeContent.setText(scaleName);
                            tvCustomerDataMajorSellContent.setText(mainProdtName);
                            tvCustomerDataMajorRemarkContent.setText(rmk);
                            tvCustomerDataNetAddrContent.setText(website);
                            tvCustomerDataAddrContent.setText(addr);
                            tvCustomerDataFixContent.setText(fax);
                            // The pairing is crosswise: the bank-name row gets accountBank and the
                            // account-name row gets bankName.
                            tvCustomerDataBankNameContent.setText(accountBank);
                            tvCustomerDataAccountNameContent.setText(bankName);
                            tvCustomerDataAccountNoContent.setText(accountNo);
                            tvCustomerDataSwiftCodeContent.setText(swiftCode);
                            tvCustomerDataBankAddrContent.setText(bankAddr);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged. The rows keep their layout defaults and
                        // mPhone stays empty.
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }

    /**
     * Attaches click handlers to the phone content and the back icon; these run in addition to the
     * bindings made in bind.
     */
    @Override
    protected void setEvent() {
        tvCustomerDataPhoneContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call dialog appears only after a successful load has supplied a phone part.
                // Before the response arrives, or after a failure, the click does nothing.
                if (!mPhone.equals("")){
                    BaseUtils.showCallDialog(CustomerDataDetailActivity.this,mPhone);
                }
            }
        });
        ivCustomerDataDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * unbind runs after super.onDestroy and clears every bound field. Nothing in this class should
     * use them after this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Handles each action by item id. modify starts ModifyCustomerActivity for this customer with
     * request code 1007, delete shows a confirmation first, and move loads the member list, whose
     * arrival opens the chooser through requestSuccess. It returns false for every item, handled
     * or not.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case R.id.modify:
                Intent intent = new Intent(CustomerDataDetailActivity.this,ModifyCustomerActivity.class);
                MyLog.d("ljk","CustomerContactDetail --- > ModifyContact 客户id"+mCustomId);
                intent.putExtra("customId", mCustomId);
                startActivityForResult(intent,1007);
                break;
            case R.id.delete:
                showContactDailog();
                break;
            case R.id.move:
                //选择转移对象
                memberListViewModel.requestMemberList();
                break;
            default:break;
        }
        return false;
    }
    /**
     * Builds a confirmation dialog from dailog_delete_customer with zero view spacing. Cancel only
     * dismisses it. Confirm starts the delete request and dismisses at once, without waiting for
     * the response.
     */
    private void showContactDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        final View view = View.inflate(this, R.layout.dailog_delete_customer, null);
        dialog.setView(view,0,0,0,0);
        TextView cancle = (TextView) view.findViewById(R.id.tv_chose_delete_customer_cancle);
        TextView sure = (TextView) view.findViewById(R.id.tv_chose_delete_customer_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httDeleteCustomer(mCustomId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Sends the delete request for customerId with the same header set as the detail query. On
     * code "001" it shows a toast, broadcasts the DELETECUSTOM action and finishes. Any other
     * code, or an error, leaves the screen open and is only logged.
     */
    private void httDeleteCustomer(int customerId) {
        ICustomerService httpService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(ICustomerService.class);
        Map<String, String> header = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        header.put("token",token);
        header.put("deviceId", GlobalVariable.DEVICEID);
        header.put("Connection","keep-alive");
        httpService.deleteCustom(header,customerId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean bean) {
                        if (bean.getCode().equals("001")){
                            Toast.makeText(CustomerDataDetailActivity.this,"删除客户成功！",Toast.LENGTH_SHORT).show();
                            //发广播通知客户已删除
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETECUSTOM");
                            CustomerDataDetailActivity.this.sendBroadcast(intent);
                            CustomerDataDetailActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }
    /**
     * Shows the member chooser only when the list is non-null and non-empty; otherwise the move
     * action ends with no dialog. The adapter records checked rows in a map keyed by list
     * position, and the confirm handler reads that map back.
     */
    private void choseMemberListDailog(final List<MemberListItemModel> datas, int layoutId){
        if (datas != null && datas.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            final View view = View.inflate(this, layoutId, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final CustomerMoveMemberListAdapter adpter = new CustomerMoveMemberListAdapter(datas, this);
            recyclerView.setAdapter(adpter);
            // The custom view gets 25 of spacing on each side inside the dialog, unlike the delete
            // dialog's zero spacing.
            dialog.setView(view,25,25,25,25);
            TextView cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each checked position triggers its own moveCustomTo call with that member's
                    // id. For example, checking positions 0 and 2 sends two move requests. The
                    // dialog closes as soon as the calls are issued, before any response.
                    Map<Integer, Boolean> map = adpter.getMap();
                    List<MemberListItemModel> addressInfos = new ArrayList<MemberListItemModel>();
                    for (int index = 0;index<datas.size();index++){
                        if (map.get(index)){
                            MemberListItemModel model = datas.get(index);
                            MyLog.d("ljk","选中的内容"+model);
                            operateViewModel.moveCustomTo(model.getMemId());

                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
