/*
 * Shows one customer contact's details and lets the user dial, edit or delete that contact. init
 * reads the contact, customer and list position from the launching intent, shows or hides the menu
 * button according to the user's edit and delete rights, and fetches the contact from
 * IContactService. The response fills cached fields that drive both the screen and the extras sent
 * to ModifyContactActivity. The menu popup leads either to the edit screen, whose result under
 * request code 1007 can trigger a refetch, or to a confirm dialog whose successful delete returns
 * result 1005, sends a broadcast and closes the screen. Phone taps go through a single-number or
 * multi-number dialog, both ending in callPhone.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.login.autologin.AuthInfo;
import com.drasavel.crm.ABKE.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.adapter.CouponSinglePhoneAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.CustomerContactDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IContactService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人详情
 */

public class CustomerContactDetailActivity extends BaseActivity {

    /**
     * Each injected field is assigned by the binder in this package during ButterKnife.bind and
     * nulled by ButterKnife.unbind. They must stay non-private and are only usable between those
     * calls.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_custom_contact1)
    View vMyCustomContact1;
    @Bind(R.id.tv_customer_contact_base_info)
    TextView tvCustomerContactBaseInfo;
    @Bind(R.id.rl_customer_contact_data_detail_base_info)
    RelativeLayout rlCustomerContactDataDetailBaseInfo;
    @Bind(R.id.v_my_custom_contact_detail1)
    View vMyCustomContactDetail1;
    @Bind(R.id.tv_customer_contact_name)
    TextView tvCustomerContactName;
    @Bind(R.id.tv_customer_contact_name_contact)
    TextView tvCustomerContactNameContact;
    @Bind(R.id.rl_customer_contact_name)
    RelativeLayout rlCustomerContactName;
    @Bind(R.id.v_my_custom_contact_p1)
    View vMyCustomContactP1;
    @Bind(R.id.tv_customer_contact_data_state)
    TextView tvCustomerContactDataState;
    @Bind(R.id.rl_customer_contact_data_state)
    RelativeLayout rlCustomerContactDataState;
    @Bind(R.id.v_my_custom_contact_detail2)
    View vMyCustomContactDetail2;
    @Bind(R.id.tv_customer_contact_data_sex)
    TextView tvCustomerContactDataSex;
    @Bind(R.id.tv_customer_contact_data_sex_content)
    TextView tvCustomerContactDataSexContent;
    @Bind(R.id.rl_customer_contact_data_sex)
    RelativeLayout rlCustomerContactDataSex;
    @Bind(R.id.v_my_custom_contact_detail3)
    View vMyCustomContactDetail3;
    @Bind(R.id.tv_customer_contact_data_add_job)
    TextView tvCustomerContactDataAddJob;
    @Bind(R.id.tv_customer_contact_data_add_job_content)
    TextView tvCustomerContactDataAddJobContent;
    @Bind(R.id.rl_customer_contact_data_add_job)
    RelativeLayout rlCustomerContactDataAddJob;
    @Bind(R.id.v_my_custom_contact_detail4)
    View vMyCustomContactDetail4;
    @Bind(R.id.tv_customer_contact_data_dcs_level)
    TextView tvCustomerContactDataDcsLevel;
    @Bind(R.id.tv_customer_contact_data_dcs_level_content)
    TextView tvCustomerContactDataDcsLevelContent;
    @Bind(R.id.rl_customer_contact_data_dcs_level)
    RelativeLayout rlCustomerContactDataDcsLevel;
    @Bind(R.id.v_my_custom_contact_detail5)
    View vMyCustomContactDetail5;
    @Bind(R.id.v_my_custom_contactk3)
    View vMyCustomContactk3;
    @Bind(R.id.tv_contact_data_detail_contact_info)
    TextView tvContactDataDetailContactInfo;
    @Bind(R.id.rl_contact_data_detail_contact_info)
    RelativeLayout rlContactDataDetailContactInfo;
    @Bind(R.id.v_my_custom_contact_detail6)
    View vMyCustomContactDetail6;
    @Bind(R.id.tv_customer_contact_data_mail_txt)
    TextView tvCustomerContactDataMailTxt;
    @Bind(R.id.tv_customer_contact_data_mail)
    TextView tvCustomerContactDataMail;
    @Bind(R.id.rl_customer_contact_data_mail_txt)
    RelativeLayout rlCustomerContactDataMailTxt;
    @Bind(R.id.v_my_custom_contact_detail7)
    View vMyCustomContactDetail7;
    @Bind(R.id.tv_customer_contact_data_phone_type)
    TextView tvCustomerContactDataPhoneType;
    @Bind(R.id.tv_customer_contact_data_phone_type_name)
    TextView tvCustomerContactDataPhoneTypeName;
    @Bind(R.id.rl_customer_contact_data_phone_type)
    RelativeLayout rlCustomerContactDataPhoneType;
    @Bind(R.id.v_my_custom_contact_detail8)
    View vMyCustomContactDetail8;
    @Bind(R.id.tv_customer_contact_data_social_platform)
    TextView tvCustomerContactDataSocialPlatform;
    @Bind(R.id.tv_customer_contact_data_social_platform_content)
    TextView tvCustomerContactDataSocialPlatformContent;
    @Bind(R.id.rl_customer_contact_data_social_platform)
    RelativeLayout rlCustomerContactDataSocialPlatform;
    @Bind(R.id.v_my_custom_contact_detail9)
    View vMyCustomContactDetail9;
    @Bind(R.id.v_my_custom_contactk4)
    View vMyCustomContactk4;
    @Bind(R.id.tv_customer_contact_other_info)
    TextView tvCustomerContactOtherInfo;
    @Bind(R.id.rl_customer_contact_other_info)
    RelativeLayout rlCustomerContactOtherInfo;
    @Bind(R.id.v_my_custom_contact_detail10)
    View vMyCustomContactDetail10;
    @Bind(R.id.tv_customer_contact_data_brithday)
    TextView tvCustomerContactDataBrithday;
    @Bind(R.id.tv_customer_contact_data_brithday_content)
    TextView tvCustomerContactDataBrithdayContent;
    @Bind(R.id.rl_customer_contact_data_brithday)
    RelativeLayout rlCustomerContactDataBrithday;
    @Bind(R.id.v_my_custom_contact_detail11)
    View vMyCustomContactDetail11;
    @Bind(R.id.tv_customer_contact_data_remark)
    TextView tvCustomerContactDataRemark;
    @Bind(R.id.tv_customer_contact_data_remark_content)
    TextView tvCustomerContactDataRemarkContent;
    @Bind(R.id.rl_customer_contact_data_remark)
    RelativeLayout rlCustomerContactDataRemark;
    @Bind(R.id.v_my_custom_contact_detail12)
    View vMyCustomContactDetail12;
    @Bind(R.id.rl_customer_contact_detail)
    RelativeLayout rlCustomerContactDetail;
    /**
     * The layout element with this ID must be a TextView, because the binder casts it to this
     * field's type.
     */
    @Bind(R.id.iv_customer_contact_data_state)
    TextView ivCustomerContactDataState;
    @Bind(R.id.scrool_view_customer_contact_data_detail)
    ScrollView scroolViewCustomerContactDataDetail;

    /**
     * Popup shown from the menu button. It is replaced on each menu tap, and the item listener in
     * handleLogic dismisses whichever one is current.
     */
    private CustomPopWindow mCustomPopWindow1;

    /**
     * Cached contact values filled by a successful fetch. They feed both the detail views and the
     * extras passed to ModifyContactActivity, so the edit screen starts from the last loaded data.
     * Before the first success they hold these initial values.
     */
    private String mName = "";
    private String mStatusDescp = "";
    private String mSex = "";
    private String mJob = "";
    /**
     * -1 marks an ID the server has not sent. A fetch overwrites it only when the matching
     * response field is non-null, so an earlier value survives a later response that omits it.
     */
    private int mjobId = -1;
    private String mLevelDescp = "";
    private int mLevelId = -1;
    private int mStatusDescpId = -1;
    /**
     * These start empty, so the phone tap and the edit extras work before any response arrives. A
     * successful fetch replaces them with the server's lists.
     */
    private List<CustomerContactDetailBean.DataEntity.ListContactEmailEntity> listContactEmail = new ArrayList<>();
    private List<CustomerContactDetailBean.DataEntity.ListContactPhoneEntity> listContactPhone = new ArrayList<>();
    private List<CustomerContactDetailBean.DataEntity.ListContactSnsEntity> listContactSns = new ArrayList<>();
    private String mBirthday = "";
    private String mRmk = "";
    /**
     * Copied from the launching intent in init, with -1 when an extra is missing. mPosition is
     * only echoed back in the delete result.
     */
    private int mContactId = -1;
    private int mCustomerId = -1;
    private int mPosition = -1;

    /**
     * Supplies this screen's layout resource to the base class; the binder looks up its IDs.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_contact_detail;
    }


    /**
     * Binds the views once the base onCreate has returned. init also binds, which reassigns the
     * same fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Order matters here. Views are bound before the title and button are touched, and the intent
     * extras are read before the fetch uses mContactId. The fetch runs asynchronously, so the
     * views show their layout defaults until the response arrives.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        Intent intent = getIntent();
        navTitleTextview.setText("联系人详情");
        mContactId = intent.getIntExtra("contactId", -1);
        mCustomerId = intent.getIntExtra("customerId", -1);
        mPosition = intent.getIntExtra("position", -1);
        // Rights are read here only to set the menu button's visibility. handleLogic reads them
        // again each time the popup opens.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int deleteContactAuth = authInfo.getDeleteContact();
        int editContactAuth = authInfo.getEditContact();
        // 既无编辑权限也无删除权限时隐藏菜单按钮
        if (deleteContactAuth != 1 && editContactAuth != 1) {
            navSaveButton.setVisibility(View.GONE);
        } else {
            navSaveButton.setVisibility(View.VISIBLE);
        }
        // Without a contactId extra, this sends -1 to the server.
        httpFindContactInfo(mContactId);
    }

    /**
     * Views are released before the base class tears down. A fetch that completes after this point
     * would hit null fields inside onNext, where the exception is caught and logged.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    /**
     * Registers the back, phone and menu handlers. It dereferences bound views, so bind must have
     * run first.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tvCustomerContactDataPhoneTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listContactPhone can be null after a response, so null counts as no numbers and
                // the tap does nothing. With one number a confirm dialog shows it; with more, a
                // chooser lists them all.
                final int SIZE = listContactPhone == null ? 0 : listContactPhone.size();
                if (SIZE > 0) {
                    if (SIZE == 1) {
                        MyLog.d("ljk", "联系人详情-联系人只有一个联系方式");
                        CustomerContactDetailBean.DataEntity.ListContactPhoneEntity listContactPhoneEntity = listContactPhone.get(0);
                        // The dial string joins phone code, area code and number without
                        // separators. For example, code 86, area 10 and number 12345678 give
                        // 861012345678. This differs from the displayed text, which leaves out the
                        // area code.
                        String phoneNumberCall = listContactPhoneEntity.getPhoneCode() + listContactPhoneEntity.getAreaCode() + listContactPhoneEntity.getNumber();
                        showCallDialog(phoneNumberCall);
                    } else if (SIZE > 1) {
                        List<String> numberList = new ArrayList<>();
                        for (int i = 0; i < SIZE; i++) {
                            CustomerContactDetailBean.DataEntity.ListContactPhoneEntity listContactPhoneEntity = listContactPhone.get(i);
                            // With several numbers, each entry is joined as on the single-number
                            // path: phone code, area code and number. The same string is handed
                            // to the adapter and later dialed as is.
                            String phoneNumberCall = listContactPhoneEntity.getPhoneCode() + listContactPhoneEntity.getAreaCode() + listContactPhoneEntity.getNumber();
                            numberList.add(phoneNumberCall);
                        }
                        showMutiCallDialog(numberList);
                    }
                }
            }
        });

        //编辑和删除联系人
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup view is inflated fresh on each tap, and handleLogic wires its items
                // before the popup is built.
                final View popViews = LayoutInflater.from(CustomerContactDetailActivity.this).inflate(R.layout.pop_window_custom_contact, null);
                handleLogic(popViews);
                // Dims the window behind the popup to 0.618 alpha. The dismiss listener restores
                // 1, so every way of closing the popup, whether an outside touch or an item tap,
                // undoes the dimming.
                UiUtils.bgAlpha(CustomerContactDetailActivity.this, 0.618f);
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomerContactDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UiUtils.bgAlpha(CustomerContactDetailActivity.this, 1f);

                            }
                        })
                        .setView(popViews)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });
    }

    /**
     * Shows only the items the user has rights for, where exactly 1 counts as granted, and gives
     * both items one listener. The listener reads mCustomPopWindow1, which the caller assigns
     * after this method returns but before any tap can arrive.
     */
    private void handleLogic(View contentView) {

        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        int deleteContactAuth = authInfo.getDeleteContact();
        int editContactAuth = authInfo.getEditContact();
        LinearLayout ll_edit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);

        if (editContactAuth == 1) {
            ll_edit.setVisibility(View.VISIBLE);
        } else {
            ll_edit.setVisibility(View.GONE);
        }

        if (deleteContactAuth == 1) {
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            ll_delete.setVisibility(View.GONE);
        }


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_edit:
                        Intent intent5 = new Intent(CustomerContactDetailActivity.this, ModifyContactActivity.class);
                        MyLog.d("ljk", "CustomerContactDetail --- > ModifyContact 客户id" + mCustomerId);
                        // Extra keys must match what ModifyContactActivity reads. The values are
                        // the cached fields from the last successful fetch, or their initial
                        // values and -1 IDs if none has arrived.
                        intent5.putExtra("mCustomerId", mCustomerId);
                        intent5.putExtra("mContactId", mContactId);
                        intent5.putExtra("mJobId", mjobId);
                        intent5.putExtra("mDcsLevelId", mLevelId);
                        intent5.putExtra("mState", mStatusDescpId);
                        intent5.putExtra("mName", mName);
                        intent5.putExtra("mStatusDescp", mStatusDescp);
                        intent5.putExtra("mSex", mSex);
                        intent5.putExtra("mJob", mJob);
                        intent5.putExtra("mLevelDescp", mLevelDescp);
                        intent5.putExtra("mBirthday", mBirthday);
                        intent5.putExtra("mRmk", mRmk);
                        intent5.putExtra("listContactEmail", (Serializable) listContactEmail);
                        intent5.putExtra("listContactPhone", (Serializable) listContactPhone);
                        intent5.putExtra("listContactSns", (Serializable) listContactSns);
                        // onActivityResult checks request code 1007 to decide whether to refetch.
                        startActivityForResult(intent5, 1007);
                        break;
                    case R.id.ll_delete:
                        showContactDailog();
                        break;
                }
                // Runs for both items, after the edit screen has been started or the delete dialog
                // shown.
                mCustomPopWindow1.dissmiss();
            }
        };
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);

    }


    /**
     * Lists the numbers in a RecyclerView backed by CouponSinglePhoneAdapter, which keeps a map
     * from row position to checked state. On confirm, every checked number is passed to callPhone
     * in list order. A null or empty list shows a toast instead of the dialog.
     */
    private void showMutiCallDialog(final List<String> numberList) {
        if (numberList != null && numberList.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_call_muti, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            final CouponSinglePhoneAdapter couponSinglePhoneAdapter = new CouponSinglePhoneAdapter(numberList, this);
            recyclerView.setAdapter(couponSinglePhoneAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView tv_chose_phone_cancle = (TextView) view.findViewById(R.id.tv_chose_call_phone_cancle);
            TextView tv_chose_phone_sure = (TextView) view.findViewById(R.id.tv_chose_call_phone_sure);
            tv_chose_phone_cancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss(); // 对话框取消

                }
            });
            tv_chose_phone_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is read at confirm time, so it reflects the user's final
                    // choices.
                    Map<Integer, Boolean> map = couponSinglePhoneAdapter.getMap();

                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < numberList.size(); i++) {
                        boolean flag = map.get(i); // 获取当前项，根据flag值判断是否被选中
                        if (flag) { // 如果被选中,则拨打该号码
                            String phone = numberList.get(i);
                            // Each checked row starts its own dial intent, so checking two rows
                            // launches the dialer twice.
                            callPhone(phone);
                        }
                    }
                    dialog.dismiss(); // 对话框取消
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Confirm dialog for a single number. The number is shown as text, and only the confirm button
     * hands it to callPhone.
     */
    private void showCallDialog(final String number) {
        final AlertDialog dialog = new AlertDialog.Builder(
                this).create();
        View view = View
                .inflate(this, R.layout.dailog_call_phone, null);
        dialog.setView(view, 25, 25, 25, 25);
        TextView tv_phone_cancle = (TextView) view
                .findViewById(R.id.tv_call_cancle);
        TextView tv_phone_sure = (TextView) view
                .findViewById(R.id.tv_call_sure);
        TextView tv_phone_show = (TextView) view
                .findViewById(R.id.tv_call_phone);
        tv_phone_show.setText(number);
        tv_phone_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 对话框取消

            }
        });
        tv_phone_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callPhone(number);
                dialog.dismiss(); // 对话框取消
            }
        });
        dialog.show();
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user, so no call permission is needed. For example, 861012345678 becomes the URI
     * tel:861012345678.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Fetches the contact, then fills the cache and the views. Requests carry the saved token, the
     * device ID and a keep-alive header. The call runs on the IO scheduler and results are
     * delivered on the main thread, where views may be touched.
     */
    private void httpFindContactInfo(int contactId) {
        IContactService iContactService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IContactService.class);
        Map<String, String> headMap = new HashMap<>();
        // An empty token is sent when none has been saved.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        Observable<CustomerContactDetailBean> observable = iContactService.findContactInfo(headMap, contactId);

        observable.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程 处理请求结果
                .subscribe(new Observer<CustomerContactDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerContactDetailBean customerContactDetailBean) {
                        try {
                            CustomerContactDetailBean.DataEntity data = customerContactDetailBean.getData();
                            // Only code 001 counts as success; any other code leaves the screen
                            // and cache as they were. A response without a code throws here, and
                            // the catch below logs it.
                            if (customerContactDetailBean.getCode().equals("001")) {
                                mName = data.getName();
                                // mName is taken as received, not passed through
                                // BaseUtils.dealStringEmpty like the fields below.
                                tvCustomerContactNameContact.setText(mName);
                                mStatusDescp = BaseUtils.dealStringEmpty(data.getStatusDescp());
                                mSex = BaseUtils.dealStringEmpty(data.getSex());
                                // The server sends sex as a code: 1 maps to 男, 2 maps to 女, and
                                // any other value maps to 未知.
                                if (mSex.equals("1")) {
                                    mSex = "男";
                                } else if (mSex.equals("2")) {
                                    mSex = "女";
                                } else {
                                    mSex = "未知";
                                }
                                mJob = BaseUtils.dealStringEmpty(data.getJobDescp());
                                // IDs arrive as strings and are parsed. A non-numeric value throws
                                // NumberFormatException, which the outer catch logs, and every
                                // assignment and view update after that point is skipped for this
                                // response.
                                if (data.getJobId() != null) {
                                    mjobId = Integer.parseInt(data.getJobId());
                                }
                                if (data.getLevelId() != null) {
                                    mLevelId = Integer.parseInt(data.getLevelId());
                                }
                                if (data.getStatusDescpId() != null) {
                                    mStatusDescpId = Integer.parseInt(data.getStatusDescpId());
                                }
                                mLevelDescp = BaseUtils.dealStringEmpty(data.getLevelDescp());
                                // The lists are replaced with the server's lists, which may be
                                // null. The display blocks below and the phone row's tap check
                                // for null before use.
                                listContactEmail = data.getListContactEmail();
                                listContactPhone = data.getListContactPhone();
                                listContactSns = data.getListContactSns();

                                // The birthday string is parsed as a long and formatted by
                                // DateUtils.parseLongToDate2. An empty value or a parse failure
                                // leaves mBirthday at its previous value. A failure here is logged
                                // without stopping the rest of the update.
                                String birthDay = BaseUtils.dealStringEmpty(data.getBirthday());
                                try {
                                    if (!birthDay.equals("")) {
                                        long longFlag = Long.parseLong(birthDay);
                                        mBirthday = DateUtils.parseLongToDate2(longFlag);
                                    }
                                } catch (Exception e) {
                                    MyLog.d("ljk", "日期转化异常");
                                }
                                // mRmk can be null; the remark view is updated only when it is
                                // not.
                                mRmk = data.getRmk();

                                tvCustomerContactDataState.setText(mStatusDescp);
                                tvCustomerContactDataSexContent.setText(mSex);
                                tvCustomerContactDataAddJobContent.setText(mJob);
                                tvCustomerContactDataDcsLevelContent.setText(mLevelDescp);

                                // Each address is followed by a newline. For example, two
                                // addresses a and b display as "a\nb\n". An empty list empties the
                                // view; a null list leaves the view's current text unchanged.
                                if (listContactEmail != null) {
                                    int size = listContactEmail.size();//判断拥有几个邮箱地址
                                    StringBuffer emailBuffer = new StringBuffer();
                                    if (size != 0) {//邮箱不为空
                                        for (int i = 0; i < size; i++) {
                                            emailBuffer.append(listContactEmail.get(i).getEmail());
                                            emailBuffer.append("\n");
                                        }
                                    }
                                    tvCustomerContactDataMail.setText(emailBuffer.toString());
                                }

                                if (listContactSns != null) {
                                    int size = listContactSns.size();
                                    StringBuffer socialBuffer = new StringBuffer();
                                    if (size > 0) {
                                        for (int i = 0; i < size; i++) {
                                            String accountName = listContactSns.get(i).getSnsAccount();
                                            socialBuffer.append(listContactSns.get(i).getSnsName() + "-" + accountName);
                                            socialBuffer.append("\n");
                                        }
                                    }
                                    tvCustomerContactDataSocialPlatformContent.setText(socialBuffer.toString());
                                }

                                // Unlike the email and social texts, an empty phone list shows 无
                                // in the main_dark color rather than an empty view.
                                if (listContactPhone != null) {
                                    int size = listContactPhone.size();
                                    StringBuffer phoneBuffer = new StringBuffer();
                                    if (size != 0) {
                                        for (int i = 0; i < size; i++) {
                                            // Each entry displays as code-number followed by a
                                            // newline; for example, 86 and 12345678 show as
                                            // 86-12345678. The area code is left out here but
                                            // included when dialing.
                                            phoneBuffer.append(listContactPhone.get(i).getPhoneCode() + "-" + listContactPhone.get(i).getNumber());
                                            phoneBuffer.append("\n");
                                        }
                                        tvCustomerContactDataPhoneTypeName.setText(phoneBuffer.toString());
                                    } else {
                                        tvCustomerContactDataPhoneTypeName.setTextColor(getResources().getColor(R.color.main_dark));
                                        tvCustomerContactDataPhoneTypeName.setText("无");
                                    }
                                }

                                if (mBirthday != null) {
                                    tvCustomerContactDataBrithdayContent.setText(mBirthday);
                                }

                                if (mRmk != null) {
                                    tvCustomerContactDataRemarkContent.setText(mRmk);
                                }

                            }
                        } catch (Exception e) {
                            // Any exception during the update, such as a parse failure, is only
                            // logged, so the screen may be left partly filled.
                            MyLog.d("ljk", e.getMessage());
                        }
                    }

                    // Network and parse errors are only logged. No message reaches the user, and
                    // the views keep what they showed.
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
     * Sends the delete request with the same headers as the fetch; only a 001 response changes
     * anything.
     */
    private void httDeleteContact(int contactId) {
        IContactService iContactService = HRetrofitNetHelper.getInstance(this)
                .getAPIService(IContactService.class);
        Map<String, String> headMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMap.put("token", token);
        headMap.put("deviceId", GlobalVariable.DEVICEID);
        headMap.put("Connection", "keep-alive");
        Observable<BaseResponeBean> observable = iContactService.deleteContact(headMap, contactId);

        observable.subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程 处理请求结果
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // On success the caller receives result code 1005 with ok set to 1 and the
                        // list position from the launching intent. A broadcast then announces the
                        // deletion and the screen closes. Any other code leaves the screen open
                        // with no message.
                        if (baseResponeBean.getCode().equals("001")) {
                            Intent intent6 = new Intent();
                            intent6.putExtra("ok", 1);
                            intent6.putExtra("position", mPosition);
                            setResult(1005, intent6);

                            // Receivers registered for this action get the extra
                            // deleteCustomContact set to 001.
                            Intent broadCast = new Intent("com.leidiandian.broadcastreceiver.DELETECUSTOMCONTACT");
                            broadCast.putExtra("deleteCustomContact", "001");
                            sendBroadcast(broadCast);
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
     * Delete confirmation: only the confirm button sends the request, and cancel just closes the
     * dialog.
     */
    private void showContactDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(
                CustomerContactDetailActivity.this).create();
        View view = View
                .inflate(CustomerContactDetailActivity.this, R.layout.dailog_delete_contact, null);
        dialog.setView(view, 0, 0, 0, 0);
        TextView tv_phone_cancle = (TextView) view
                .findViewById(R.id.tv_chose_delete_contact_cancle);
        TextView tv_phone_sure = (TextView) view
                .findViewById(R.id.tv_chose_delete_contact_sure);
        tv_phone_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss(); // 对话框取消
            }
        });
        tv_phone_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes right away while the request is still running; the screen
                // closes only when the success response arrives.
                httDeleteContact(mContactId);
                dialog.dismiss(); // 对话框取消
            }
        });
        dialog.show();
    }

    /**
     * Only request code 1007, the edit screen, is handled. A refetch runs when that screen returns
     * the extra modifyContact set to 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1007) {
            try {
                // data is null when the edit screen finishes without setting a result. The
                // resulting exception is caught and logged, and nothing is refetched.
                int i = data.getIntExtra("modifyContact", -1);
                if (i == 1) {
                    httpFindContactInfo(mContactId);
                }
            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }
    }
}
