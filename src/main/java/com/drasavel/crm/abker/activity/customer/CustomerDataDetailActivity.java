/*
 * Shows one customer's full record fetched from the server, and handles modify, move-to-member and
 * delete actions chosen from a popup menu. init reads the customer id from the launching intent,
 * starts the detail request, hands the id to the operate view model and subscribes to the two
 * view-model streams. The detail response fills the header, base, contact and bank rows on the
 * main thread, and the phone number kept from it is what the phone row later offers to call.
 * Moving runs from the menu to a member-list request, then a selection dialog, then one
 * moveCustomTo call per checked member, and ends in a broadcast and finish once moveSuccess emits.
 * Deleting runs through a confirmation dialog and its own request, which also broadcasts and
 * finishes on success.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.adapter.CustomerMoveMemberListAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerDataDetailActivity extends BaseActivity implements  PopupMenu.OnMenuItemClickListener {
    /**
     * Customer id from the launching intent, or -1 when the extra is absent. The same value goes
     * to the detail query, the operate view model, the modify screen and the delete request.
     */
    private int mCustomId = -1;
    @BindView(R.id.iv_customer_data_detail_back)
    ImageView ivCustomerDataDetailBack;
    @BindView(R.id.rl_customer_detail)
    RelativeLayout rlCustomerDetail;
    @BindView(R.id.scrool_view_customer_data_detail)
    ScrollView scroolViewCustomerDataDetail;
    @BindView(R.id.rl_customer_data_detail_header)
    RelativeLayout rlCustomerDataDetailHeader;
    @BindView(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    @BindView(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    @BindView(R.id.tv_customer_data_belong)
    TextView tvCustomerDataBelong;
    @BindView(R.id.tv_customer_data_belong_content)
    TextView tvCustomerDataBelongContent;
    @BindView(R.id.v_my_custom19)
    View vMyCustom19;
    @BindView(R.id.tv_customer_data_add_person)
    TextView tvCustomerDataAddPerson;
    @BindView(R.id.tv_customer_data_add_person_content)
    TextView tvCustomerDataAddPersonContent;
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.tv_customer_data_add_time)
    TextView tvCustomerDataAddTime;
    @BindView(R.id.tv_customer_data_add_time_content)
    TextView tvCustomerDataAddTimeContent;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    @BindView(R.id.tv_customer_data_company)
    TextView tvCustomerDataCompany;
    @BindView(R.id.v_my_customk5)
    View vMyCustomk5;
    @BindView(R.id.tv_customer_data_country)
    TextView tvCustomerDataCountry;

    @BindView(R.id.v_my_custom4)
    View vMyCustom4;
    @BindView(R.id.tv_customer_data_group)
    TextView tvCustomerDataGroup;
    @BindView(R.id.tv_customer_data_group_content)
    TextView tvCustomerDataGroupContent;
    @BindView(R.id.v_my_custom5)
    View vMyCustom5;
    @BindView(R.id.v_my_custom6)
    View vMyCustom6;
    @BindView(R.id.v_my_custom7)
    View vMyCustom7;
    @BindView(R.id.v_my_custom8)
    View vMyCustom8;
    @BindView(R.id.v_my_custom9)
    View vMyCustom9;
    @BindView(R.id.v_my_custom10)
    View vMyCustom10;
    @BindView(R.id.tv_customer_data_detail)
    TextView tvCustomerDataDetail;
    @BindView(R.id.rl_customer_data_detail_base_info)
    RelativeLayout rlCustomerDataDetailBaseInfo;
    @BindView(R.id.tv_customer_base_info)
    TextView tvCustomerBaseInfo;
    @BindView(R.id.rl_customer_data_country)
    RelativeLayout rlCustomerDataCountry;
    @BindView(R.id.tv_customer_data_country_name)
    TextView tvCustomerDataCountryName;
    @BindView(R.id.rl_customer_data_number)
    RelativeLayout rlCustomerDataNumber;
    @BindView(R.id.rl_customer_data_group)
    RelativeLayout rlCustomerDataGroup;
    @BindView(R.id.rl_customer_data_belong)
    RelativeLayout rlCustomerDataBelong;
    @BindView(R.id.tv_customer_data_tag_content)
    TextView tvCustomerDataTagContent;
    @BindView(R.id.rl_customer_data_add_person)
    RelativeLayout rlCustomerDataAddPerson;
    @BindView(R.id.rl_customer_data_add_time)
    RelativeLayout rlCustomerDataAddTime;
    @BindView(R.id.rl_customer_data_detail_contact_info)
    RelativeLayout rlCustomerDataDetailContactInfo;
    @BindView(R.id.tv_customer_contact_info)
    TextView tvCustomerContactInfo;
    @BindView(R.id.rl_customer_data_phone)
    RelativeLayout rlCustomerDataPhone;
    @BindView(R.id.tv_customer_data_phone)
    TextView tvCustomerDataPhone;
    @BindView(R.id.tv_customer_data_phone_content)
    TextView tvCustomerDataPhoneContent;
    @BindView(R.id.tv_customer_data_fix)
    TextView tvCustomerDataFix;
    @BindView(R.id.tv_customer_data_fix_content)
    TextView tvCustomerDataFixContent;
    @BindView(R.id.tv_customer_data_addr)
    TextView tvCustomerDataAddr;
    @BindView(R.id.tv_customer_data_addr_content)
    TextView tvCustomerDataAddrContent;
    @BindView(R.id.tv_customer_data_net_addr)
    TextView tvCustomerDataNetAddr;
    @BindView(R.id.tv_customer_data_net_addr_content)
    TextView tvCustomerDataNetAddrContent;
    @BindView(R.id.rl_customer_data_form)
    RelativeLayout rlCustomerDataForm;
    @BindView(R.id.tv_customer_data_form)
    TextView tvCustomerDataForm;
    @BindView(R.id.rl_customer_data_detail_bank_info)
    RelativeLayout rlCustomerDataDetailBankInfo;
    @BindView(R.id.tv_customer_bank_info)
    TextView tvCustomerBankInfo;
    @BindView(R.id.tv_customer_data_bank_name)
    TextView tvCustomerDataBankName;
    @BindView(R.id.tv_customer_data_bank_name_content)
    TextView tvCustomerDataBankNameContent;
    @BindView(R.id.tv_customer_data_account_name)
    TextView tvCustomerDataAccountName;
    @BindView(R.id.tv_customer_data_account_name_content)
    TextView tvCustomerDataAccountNameContent;
    @BindView(R.id.tv_customer_data_account_no)
    TextView tvCustomerDataAccountNo;
    @BindView(R.id.tv_customer_data_account_no_content)
    TextView tvCustomerDataAccountNoContent;
    @BindView(R.id.tv_customer_data_swift_code)
    TextView tvCustomerDataSwiftCode;
    @BindView(R.id.tv_customer_data_swift_code_content)
    TextView tvCustomerDataSwiftCodeContent;
    @BindView(R.id.tv_customer_data_bank_addr)
    TextView tvCustomerDataBankAddr;
    @BindView(R.id.tv_customer_data_bank_addr_content)
    TextView tvCustomerDataBankAddrContent;
    @BindView(R.id.tv_customer_data_follow_status_content)
    TextView tvCustomerDataFollowStatusContent;
    @BindView(R.id.v_my_custom3)
    View vMyCustom3;
    @BindView(R.id.rl_customer_data_major_categoty)
    RelativeLayout rlCustomerDataMajorCategoty;
    @BindView(R.id.tv_customer_data_major_categoty_content)
    TextView tvCustomerDataMajorCategotyContent;
    @BindView(R.id.rl_customer_data_rank)
    RelativeLayout rlCustomerDataRank;
    @BindView(R.id.tv_customer_data_rank)
    TextView tvCustomerDataRank;
    @BindView(R.id.tv_customer_data_rank_content)
    TextView tvCustomerDataRankContent;
    @BindView(R.id.rl_customer_data_size)
    RelativeLayout rlCustomerDataSize;
    @BindView(R.id.tv_customer_data_size)
    TextView tvCustomerDataSize;
    @BindView(R.id.tv_customer_data_size_content)
    TextView tvCustomerDataSizeContent;
    @BindView(R.id.rl_customer_data_major_sell)
    RelativeLayout rlCustomerDataMajorSell;
    @BindView(R.id.tv_customer_data_major_sell)
    TextView tvCustomerDataMajorSell;
    @BindView(R.id.tv_customer_data_major_sell_content)
    TextView tvCustomerDataMajorSellContent;
    @BindView(R.id.rl_customer_data_major_remark)
    RelativeLayout rlCustomerDataMajorRemark;
    @BindView(R.id.tv_customer_data_major_remark)
    TextView tvCustomerDataMajorRemark;
    @BindView(R.id.tv_customer_data_major_remark_content)
    TextView tvCustomerDataMajorRemarkContent;

    @BindView(R.id.tv_customer_data_major_categoty)
    TextView tvCustomerDataMajorCategoty;
    @BindView(R.id.v_my_custom17)
    View vMyCustom17;
    @BindView(R.id.v_my_custom18)
    View vMyCustom18;
    @BindView(R.id.v_my_custom20)
    View vMyCustom20;
    @BindView(R.id.v_my_custom21)
    View vMyCustom21;
    @BindView(R.id.v_my_custom22)
    View vMyCustom22;
    @BindView(R.id.v_my_custom23)
    View vMyCustom23;
    @BindView(R.id.v_my_custom_detail)
    View vMyCustomDetail;
    @BindView(R.id.v_my_custom_detail1)
    View vMyCustomDetail1;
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
    @BindView(R.id.rl_customer_data_fix)
    RelativeLayout rlCustomerDataFix;
    @BindView(R.id.rl_customer_data_net_addr)
    RelativeLayout rlCustomerDataNetAddr;
    @BindView(R.id.rl_customer_data_addr)
    RelativeLayout rlCustomerDataAddr;
    @BindView(R.id.rl_customer_data_bank_name)
    RelativeLayout rlCustomerDataBankName;
    @BindView(R.id.rl_customer_data_account_name)
    RelativeLayout rlCustomerDataAccountName;
    @BindView(R.id.rl_customer_data_account_no)
    RelativeLayout rlCustomerDataAccountNo;
    @BindView(R.id.rl_customer_data_swift_code)
    RelativeLayout rlCustomerDataSwiftCode;
    @BindView(R.id.rl_customer_data_bank_addr)
    RelativeLayout rlCustomerDataBankAddr;
    /*****联系人相关**************/

    private String mPhone="";
    /**
     * Loads the members a customer can be moved to; each emission of its requestSuccess stream
     * opens the member chooser built from its current data list.
     */
    private MemberListViewModel memberListViewModel = new MemberListViewModel();
    /**
     * Performs the move request for the customer id given in init and reports completion through
     * moveSuccess.
     */
    private CustomOperateViewModel operateViewModel = new CustomOperateViewModel();


    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_data_detail;
    }

    /**
     * Order matters: mCustomId must be read before the detail query and setCustomId, because both
     * use it. The subscriptions are made here, before any menu action can start a member-list or
     * move request.
     */
    @Override
    protected void init() {
        hintTitleBar();
        // When "customId" is missing, -1 is kept and passed on unchanged to every request below.
        mCustomId = getIntent().getIntExtra("customId", -1);

        httpQueryCustomInfo();
        operateViewModel.setCustomId(mCustomId);
        observerViewModel();
    }

    /**
     * Wires the two view-model streams to this screen, observing both on the main thread because
     * their handlers build dialogs, show toasts and finish the activity.
     */
    void observerViewModel() {
        // The Boolean value is not inspected: any emission, true or false, leads to the chooser
        // dialog.
        memberListViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The list is read from the view model at the moment of emission;
                        // choseMemberListDailog shows nothing when that list is null or empty.
                        choseMemberListDailog(memberListViewModel.getDataList(), R.layout.dailog_chose_customer_member);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // Each emission shows the success toast, broadcasts the MOVECUSTOM action and closes this
        // screen; the Boolean value is ignored here as well.
        operateViewModel.moveSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showShortToast("转移成功！");
                        // Implicit broadcast by action string, so any receiver registered for this
                        // action can react to the moved customer.
                        Intent intent = new Intent("com.leidiandian.broadcastreceiver.MOVECUSTOM");
                        sendBroadcast(intent);
                        finish();
                    }
                });

    }

    /**
     * Fetches the customer detail for mCustomId. The request runs on the io scheduler and its
     * result is delivered on the main thread, so onNext can set views directly.
     */
    private void httpQueryCustomInfo() {
        ICustomerService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();
        // Saved login token, or an empty string if none was stored; it is sent in the request map
        // together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<CustomerDetailBean> customerDetailBeanObservable = apiService.queryCustomInfo(map, mCustomId);
        customerDetailBeanObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the activity's shared disposablePool alongside other
                        // subscriptions.
                        disposablePool.add(d);
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerDetailBean customerDetailBean) {
                        // Only response code "001" updates the views; any other code leaves the
                        // layout's defaults in place and shows no message.
                        if (customerDetailBean.getCode().equals("001")) {
                            CustomerDetailBean.DataEntity data = customerDetailBean.getData();
                            String customNo = data.getCustomNo();
                            String belgName = data.getBelgName();
                            String rgstName = data.getRgstName();

                            // The date is parsed with Long.parseLong and formatted only when the
                            // normalized string is non-empty; otherwise the add-time row is set to
                            // an empty string.
                            String rgstDate = BaseUtils.dealStringEmpty(data.getRgstDate());
                            String add_time = "";
                            if (!rgstDate.equals("")) {
                                add_time = DateUtils.parseLongToDate(Long.parseLong(rgstDate));
                            }
                            String fromName = data.getFromName();
                            String groupName = data.getGroupName();
                            String levelName = data.getLevelName();
                            String typeName = data.getTypeName();
                            String scaleName = data.getScaleName();
                            String mainProdtName = data.getMainProdtName();
                            String rmk = data.getRmk();

                            String website = data.getWebsite();
                            String addr = data.getAddr();
                            MyLog.d("ljk", "客户详情全部 地址" + addr);
                            // Phone code and number are normalized separately. When both are empty
                            // the row shows "无" and mPhone stays "", which keeps the call dialog
                            // off.
                            String phoneCode = BaseUtils.dealStringEmpty(data.getPhoneCode());
                            String number = BaseUtils.dealStringEmpty(data.getNumber());
                            if (phoneCode.equals("") && number.equals("")) {
                                tvCustomerDataPhoneContent.setText("无");
                                tvCustomerDataPhoneContent.setTextColor(getResources().getColor(R.color.main_333));
                            } else {
                                // mPhone joins the parts with no separator for dialing, while the
                                // display inserts a dash: code "86" and number "1234" give mPhone
                                // "861234" and display "86-1234". If only one part is empty, the
                                // display still shows the dash, such as "-1234".
                                mPhone = phoneCode + number;
                                tvCustomerDataPhoneContent.setText(phoneCode+"-"+number);
                            }
                            String fax = data.getFax();
                            String bankName = data.getBankName();
                            String accountBank = data.getAccountBank();
                            String accountNo = data.getAccountNo();
                            String swiftCode = data.getSwiftCode();
                            String bankAddr = data.getBankAddr();
                            MyLog.d("ljk", "银行相关：" + "bankName" + bankName + "\n accountBank" + accountBank + "\n accountNo" + accountNo);
                            String countryName = data.getCountryName();
                            // The country label depends only on nameEn. When it is null the row
                            // shows "无". Otherwise it shows nameEn followed by the country name in
                            // parentheses: "Japan" and "日本" give "Japan(日本)", and a null country
                            // name gives "Japan(null)".
                            String nameEn = data.getNameEn();
                            if (nameEn == null) {
                                countryName = "无";
                            } else {
                                countryName = nameEn + "(" + countryName + ")";

                            }
                            // A null or empty customer number both fall back to "无".
                            if (customNo != null) {
                                if (customNo.equals("")) {
                                    tvCustomerDataNumber.setText("无");
                                } else {
                                    tvCustomerDataNumber.setText(customNo);
                                }
                            } else {
                                tvCustomerDataNumber.setText("无");
                            }

                            // The fields set from here on are shown exactly as received, with no
                            // "无" fallback. The exceptions are the follow status and the tags,
                            // which substitute "无" when empty.
                            tvCustomerDataBelongContent.setText(belgName);
                            tvCustomerDataAddPersonContent.setText(rgstName);
                            tvCustomerDataAddTimeContent.setText(add_time);
                            tvCustomerDataCompany.setText(fromName);
                            tvCustomerDataCountryName.setText(countryName);
                            tvCustomerDataFollowStatusContent.setText((!StringUtils.isEmpty(data.getFollowStatusName()) ? data.getFollowStatusName() : "无") );
                            tvCustomerDataGroupContent.setText(groupName);
                            // Tags are joined into one line by formatCustomTag.
                            tvCustomerDataTagContent.setText(formatCustomTag(data.getListCustomTag()));
                            tvCustomerDataRankContent.setText(levelName);
                            tvCustomerDataMajorCategotyContent.setText(typeName);
                            tvCustomerDataSizeContent.setText(scaleName);
                            tvCustomerDataMajorSellContent.setText(mainProdtName);
                            tvCustomerDataMajorRemarkContent.setText(rmk);

                            tvCustomerDataNetAddrContent.setText(website);
                            tvCustomerDataAddrContent.setText(addr);
                            tvCustomerDataFixContent.setText(fax);
                            tvCustomerDataBankNameContent.setText(accountBank);


                            tvCustomerDataAccountNameContent.setText(bankName);
                            tvCustomerDataAccountNoContent.setText(accountNo);
                            tvCustomerDataSwiftCodeContent.setText(swiftCode);
                            tvCustomerDataBankAddrContent.setText(bankAddr);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the screen keeps whatever the layout shows
                        // by default.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * Joins tag names with ", ", skipping null entries and entries whose name is empty. For
     * example, entries [null, "VIP", "", "Export"] give "VIP, Export". The method returns "无" when
     * StringUtils.isEmpty reports the list empty, or when every entry is skipped.
     */
    private String formatCustomTag(List<CustomerDetailBean.DataEntity.ListCustomTagEntity> listCustomTag) {
        if (StringUtils.isEmpty(listCustomTag)) return "无";
        StringBuilder tagResult = new StringBuilder();
        for (CustomerDetailBean.DataEntity.ListCustomTagEntity entity: listCustomTag) {
            if (entity == null) continue;
            if (StringUtils.isEmpty(entity.getTagName())) continue;
            // A separator is added only once a name is already present, so there is no leading or
            // trailing comma.
            if (tagResult.length() > 0) tagResult.append(", ");
            tagResult.append(entity.getTagName());
        }
        // Covers a non-empty list whose entries were all skipped.
        if (tagResult.length() == 0) return "无";

        return tagResult.toString();
    }

    @Override
    protected void setEvent() {
        tvCustomerDataPhoneContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPhone.equals("")) {
                    BaseUtils.showCallDialog(CustomerDataDetailActivity.this, mPhone);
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Dispatches the popup actions: modify opens ModifyCustomerActivity for result with request
     * code 1007 and the customer id. Move only starts the member-list request; the chooser appears
     * later through the requestSuccess subscription. Delete asks for confirmation first. The
     * method returns false for every item, handled or not.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {//在此切换功能选择并处理相应的功能
            case R.id.modify:
                Intent intent = new Intent(this, ModifyCustomerActivity.class);
                MyLog.d("ljk", "CustomerContactDetail --- > ModifyContact 客户id" + mCustomId);
                intent.putExtra("customId", mCustomId);
                startActivityForResult(intent, 1007);
                break;

            case R.id.move:
                memberListViewModel.requestMemberList();
                break;

            case R.id.delete:
                showContactDailog();
                break;
        }
        return false;
    }

    /**
     * Builds the delete confirmation dialog from a custom layout with no inner spacing. Cancel
     * only dismisses it. Confirm sends the delete request for mCustomId and dismisses at once,
     * without waiting for the server's answer.
     */
    private void showContactDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.dailog_delete_customer, null);

        dialog.setView(view, 0, 0, 0, 0);
        TextView tv_chose_customer_contact_cancle = view.findViewById(R.id.tv_chose_delete_customer_cancle);
        TextView tv_chose_customer_contact_sure = view.findViewById(R.id.tv_chose_delete_customer_sure);

        tv_chose_customer_contact_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_chose_customer_contact_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送http请求
                httDeleteCustomer(mCustomId);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 删除客户
     *
     * @param mCustomId
     */
    private void httDeleteCustomer(int mCustomId) {

        // Sends the same token, device id and Connection entries as the detail query, here with
        // the id passed in. That id is the same value as the field it shadows.
        ICustomerService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();

        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        Observable<BaseResponeBean> stringObservable = apiService.deleteCustom(map, mCustomId);

        stringObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean result) {
                // On "001" the screen toasts, broadcasts the DELETECUSTOM action for any
                // registered receiver and finishes. Other codes are ignored, and network errors
                // are only logged, so the screen stays open.
                if (result.getCode().equals("001")) {
                    ToastUtils.showLongToast("删除客户成功！");
                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETECUSTOM");
                    sendBroadcast(intent);
                    finish();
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
     * 选择要移入客户的数据列表
     *
     * @param layoutId
     */
    private void choseMemberListDailog(List<MemberListItemModel> datas, int layoutId) {
        // Null or empty data means no dialog at all.
        if (datas == null || datas.size() <= 0) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog dialog = builder.create();
        View view = View.inflate(this, layoutId, null);
        RecyclerView recycleViewChoseMulti = view.findViewById(R.id.recycle_view_chose_multi);
        recycleViewChoseMulti.setLayoutManager(new LinearLayoutManager(this));

        // The adapter renders the members and records checked state in a map keyed by list
        // position. That map is read back when the user confirms.
        final CustomerMoveMemberListAdapter adpter = new CustomerMoveMemberListAdapter(datas, this);
        recycleViewChoseMulti.setAdapter(adpter);


        // Custom view with 25 pixels of spacing on each side.
        dialog.setView(view, 25, 25, 25, 25);
        TextView tvChoseAddresserCancle = view.findViewById(R.id.tv_chose_addresser_cancle);
        TextView tvChoseAddresserSure = view.findViewById(R.id.tv_chose_addresser_sure);


        tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //http操作
                Map<Integer, Boolean> map = adpter.getMap();
                // Collects nothing; each checked member triggers its own move request directly.
                List<MemberListItemModel> selectList = new ArrayList<>();
                // Positions in the adapter map match indices in datas. For example, with positions
                // 0 and 2 checked in a three-member list, moveCustomTo runs twice, once with each
                // of those members' ids.
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {
                        MemberListItemModel model = datas.get(i);
                        MyLog.d("ljk", "选中的内容" + model);
                        operateViewModel.moveCustomTo(model.getMemId());

                    }
                }

                // The dialog closes right after the requests are issued. Success is reported later
                // through moveSuccess, which closes the screen.
                dialog.dismiss();

            }
        });
        dialog.show();

    }
}
