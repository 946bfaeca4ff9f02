/*
 * Shows one customer contact's details. init reads the contact id, customer id and list position
 * from the launching intent, decides whether the top-right action button is shown, subscribes to
 * the email view model and starts the detail request. httpFindContactInfo stores the reply in the
 * m-prefixed fields and the three contact lists. The tap handlers for copying phones, social
 * accounts and the remark read that shared state, as do the email composer flow and the edit
 * screen opened from the action popup. An edit that reports a change (request code 1007) triggers
 * a reload. A successful delete sets result 1005 with the position, broadcasts the deletion and
 * finishes.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerContactDetailBean;
import com.drasavel.crm.abker.bean.CustomerContactEmailBean;
import com.drasavel.crm.abker.bean.CustomerContactPhoneBean;
import com.drasavel.crm.abker.bean.CustomerContactSnsBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IContactService;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonListDialog;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerContactDetailActivity extends BaseActivity {


    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;

    /**
     * Tapping it opens a popup with edit and delete rows rather than saving anything; init decides
     * whether it is visible at all.
     */
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;


    @BindView(R.id.tv_customer_contact_name)
    TextView tvCustomerContactName;
    @BindView(R.id.tv_customer_contact_name_contact)
    TextView tvCustomerContactNameContact;
    @BindView(R.id.rl_customer_contact_name)
    RelativeLayout rlCustomerContactName;
    @BindView(R.id.v_my_custom_contact1)
    View vMyCustomContact1;
    @BindView(R.id.tv_customer_contact_name_nick_contact)
    TextView tvCustomerContactNameNick;
    @BindView(R.id.iv_customer_contact_data_state)
    TextView ivCustomerContactDataState;
    @BindView(R.id.rl_contact_data_detail_contact_info)
    RelativeLayout rlContactDataDetailContactInfo;
    @BindView(R.id.tv_contact_data_detail_contact_info)
    TextView tvContactDataDetailContactInfo;
    @BindView(R.id.rl_customer_contact_detail)
    RelativeLayout rlCustomerContactDetail;
    /**
     * Tapping this icon runs the same flow as a short tap on the phone text, which passes a number
     * to BaseUtils.copy; this class starts no call from it.
     */
    @BindView(R.id.call_phone)
    ImageView callPhoneImg;
    @BindView(R.id.v_my_custom_contact_detail1)
    View vMyCustomContactDetail1;
    /**
     * Filled after each successful load with the contact's emails, one per line.
     */
    @BindView(R.id.tv_customer_contact_data_mail)
    TextView tvCustomerContactDataMail;


    /**
     * Tapping it requests the user's bound mailboxes; the reply, handled in observerViewModel,
     * leads either to the bind prompt or to the composer.
     */
    @BindView(R.id.add_email_img)
    ImageView addEmailImg;



    @BindView(R.id.v_my_custom_contact_detail2)
    View vMyCustomContactDetail2;
    @BindView(R.id.tv_customer_contact_data_social_platform)
    TextView tvCustomerContactDataSocialPlatform;
    @BindView(R.id.tv_customer_contact_data_social_platform_content)
    TextView tvCustomerContactDataSocialPlatformContent;
    @BindView(R.id.rl_customer_contact_data_social_platform)
    RelativeLayout rlCustomerContactDataSocialPlatform;


    @BindView(R.id.tv_customer_contact_base_info)
    TextView tvCustomerContactBaseInfo;
    @BindView(R.id.rl_customer_contact_data_detail_base_info)
    RelativeLayout rlCustomerContactDataDetailBaseInfo;
    @BindView(R.id.tv_customer_contact_data_state)
    TextView tvCustomerContactDataState;
    @BindView(R.id.rl_customer_contact_data_state)
    RelativeLayout rlCustomerContactDataState;
    @BindView(R.id.v_my_custom_contact_detail3)
    View vMyCustomContactDetail3;
    @BindView(R.id.tv_customer_contact_data_sex)
    TextView tvCustomerContactDataSex;
    @BindView(R.id.tv_customer_contact_data_sex_content)
    TextView tvCustomerContactDataSexContent;
    @BindView(R.id.rl_customer_contact_data_sex)
    RelativeLayout rlCustomerContactDataSex;
    @BindView(R.id.v_my_custom_contact_detail4)
    View vMyCustomContactDetail4;
    @BindView(R.id.tv_customer_contact_data_add_job)
    TextView tvCustomerContactDataAddJob;
    @BindView(R.id.tv_customer_contact_data_add_job_content)
    TextView tvCustomerContactDataAddJobContent;
    @BindView(R.id.rl_customer_contact_data_add_job)
    RelativeLayout rlCustomerContactDataAddJob;
    @BindView(R.id.v_my_custom_contact_detail5)
    View vMyCustomContactDetail5;
    @BindView(R.id.tv_customer_contact_data_dcs_level)
    TextView tvCustomerContactDataDcsLevel;
    @BindView(R.id.tv_customer_contact_data_dcs_level_content)
    TextView tvCustomerContactDataDcsLevelContent;
    @BindView(R.id.rl_customer_contact_data_dcs_level)
    RelativeLayout rlCustomerContactDataDcsLevel;
    @BindView(R.id.v_my_custom_contact_detail6)
    View vMyCustomContactDetail6;

    @BindView(R.id.tv_customer_contact_data_phone_type)
    TextView tvCustomerContactDataPhoneType;
    /**
     * Shows the joined phone list, or 无 when there is none; a short tap and a long press on it
     * both start clickPhoneOperation.
     */
    @BindView(R.id.tv_customer_contact_data_phone_type_name)
    TextView tvCustomerContactDataPhoneTypeName;
    @BindView(R.id.rl_customer_contact_data_phone_type)
    RelativeLayout rlCustomerContactDataPhoneType;
    @BindView(R.id.v_my_custom_contact_detail7)
    View vMyCustomContactDetail7;
    @BindView(R.id.tv_customer_contact_data_brithday)
    TextView tvCustomerContactDataBrithday;
    @BindView(R.id.tv_customer_contact_data_brithday_content)
    TextView tvCustomerContactDataBrithdayContent;
    @BindView(R.id.rl_customer_contact_data_brithday)
    RelativeLayout rlCustomerContactDataBrithday;
    @BindView(R.id.v_my_custom_contact_detail8)
    View vMyCustomContactDetail8;
    @BindView(R.id.tv_customer_contact_data_mail_txt)
    TextView tvCustomerContactDataMailTxt;
    @BindView(R.id.rl_customer_contact_data_mail_txt)
    RelativeLayout rlCustomerContactDataMailTxt;
    @BindView(R.id.v_my_custom_contact_detail9)
    View vMyCustomContactDetail9;

    @BindView(R.id.tv_customer_contact_data_remark)
    TextView tvCustomerContactDataRemark;
    @BindView(R.id.tv_customer_contact_data_remark_content)
    TextView tvCustomerContactDataRemarkContent;
    @BindView(R.id.rl_customer_contact_data_remark)
    RelativeLayout rlCustomerContactDataRemark;
    @BindView(R.id.v_my_custom_contact_detail10)
    View vMyCustomContactDetail10;

    @BindView(R.id.tv_customer_contact_other_info)
    TextView tvCustomerContactOtherInfo;
    @BindView(R.id.rl_customer_contact_other_info)
    RelativeLayout rlCustomerContactOtherInfo;
    @BindView(R.id.v_my_custom_contact_detail11)
    View vMyCustomContactDetail11;
    @BindView(R.id.v_my_custom_contact_detail12)
    View vMyCustomContactDetail12;

    @BindView(R.id.scrool_view_customer_contact_data_detail)
    ScrollView scroolViewCustomerContactDataDetail;

    @BindView(R.id.v_my_custom_contactk3)
    View vMyCustomContactk3;
    @BindView(R.id.v_my_custom_contactk4)
    View vMyCustomContactk4;

    /**
     * The m-prefixed strings and ids cache the last successful detail response. They are displayed
     * and forwarded as they are to the edit screen, and they keep these defaults until the first
     * load succeeds.
     */
    private String mName= "";
    private String nickName = "";
    private String mStatusDescp = "";
    private String mSex = "";
    private String mJob = "";
    /**
     * Stays -1 while the response has no job id; a present id is parsed with Integer.parseInt, so
     * it must be a decimal integer string.
     */
    private int mjobId = -1;
    private String mLevelDescp = "";
    private int mLevelId = -1;
    /**
     * Status id; as with the job and level ids, -1 means no response has supplied one yet.
     */
    private int mStatusDescpId = -1;
    /**
     * Replaced on each load by the comma-split list from operationEmailList. When the response
     * list fails the emptiness check it is stored as received, so the code reading it guards with
     * a null check or an emptiness helper.
     */
    private List<CustomerContactEmailBean> listContactEmail = new ArrayList<>();
    private List<CustomerContactPhoneBean> listContactPhone = new ArrayList<>();
    /**
     * Taken from the response without splitting, unlike the email and phone lists.
     */
    private List<CustomerContactSnsBean> listContactSns = new ArrayList<>();
    /**
     * Formatted birthday; it keeps its previous value when the response birthday is blank or not a
     * number.
     */
    private String mBirthday = "";
    /**
     * Remark copied raw from the response, so it can be null; the view update skips a null value.
     */
    private String mRmk = "";

    /**
     * Its requestSuccess stream emits after memBindEmailListByMemId finishes, and
     * currencyEmailModels is read at that moment. The subscription in observerViewModel must
     * therefore exist before the add-email icon can be tapped.
     */
    EmailGetViewModel emailGetViewModel = new EmailGetViewModel();
    /**
     * Contact id from the launching intent, -1 when the extra is missing; it is sent to the server
     * as it is for both loading and deleting.
     */
    private int mContactId = -1;
    private int mCustomerId = -1;
    /**
     * This contact's list position as given by the caller, handed back in the delete result.
     */
    private int mPosition = -1;

    /**
     * Rebuilt on every tap of the action button; the popup's row listener dismisses whichever
     * instance is stored here when a row is clicked.
     */
    private CustomPopWindow mCustomPopWindow1;

    @BindView(R.id.v_my_custom_contact_p1)
    View vMyCustomContactP1;



    /**
     * Any non-empty value hides the action button, whatever the user's permissions.
     */
    private String highSeaFlag;



    /**
     * The email observer is subscribed before the detail request starts. The title is fixed text,
     * and the action button's visibility is settled before any click can reach it.
     */
    @Override
    protected void init() {

        hintTitleBar();
        Intent intent = getIntent();
        navTitleTextview.setText("联系人详情");

        this.mContactId = intent.getIntExtra("contactId", -1);
        mCustomerId = intent.getIntExtra("customerId", -1);
        mPosition = intent.getIntExtra("position", -1);
        //获取模块名标记
        highSeaFlag = intent.getStringExtra("highSeaFlag");
        // A non-empty module flag wins over permissions: the button is hidden and the auth info is
        // not even read.
        if(!StringUtils.isEmpty(highSeaFlag)){
            navSaveButton.setVisibility(View.GONE);
        } else {
            AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
            if(authInfo!=null){
                int deleteContact  = authInfo.getDeleteContact();
                int editContact = authInfo.getEditContact();
                // The button shows when either permission is non-zero. For example, delete 0 and
                // edit 1 makes it visible, and handleLogic later shows only the edit row.
                if(deleteContact ==0 &&editContact==0){
                    navSaveButton.setVisibility(View.GONE);
                }else{
                    navSaveButton.setVisibility(View.VISIBLE);
                }
            } else {
                // handleLogic runs only from this button, so it is reached only when auth info was
                // present here.
                navSaveButton.setVisibility(View.GONE);
            }

        }
        observerViewModel();
        // Loads with whatever id the intent gave, -1 included.
        httpFindContactInfo(mContactId);

    }


    /**
     * Registers every click handler. The phone, social and remark handlers read state filled by
     * httpFindContactInfo, so before the first load they see empty data and fall into their empty
     * cases.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvCustomerContactDataPhoneTypeName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickPhoneOperation(true);
                // Returning true consumes the long press, so the short-click listener set below
                // does not also fire.
                return true;
            }
        });

        tvCustomerContactDataRemarkContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the remark exactly as displayed; an empty view copies nothing.
                String remark = tvCustomerContactDataRemarkContent.getText().toString();
                if(!TextUtils.isEmpty(remark)){
                    BaseUtils.copy(remark);
                }
            }
        });


        tvCustomerContactDataSocialPlatformContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no social entries the tap is ignored silently, unlike the toast shown when
                // entries exist but all of their accounts are empty.
                if(CollectionUtils.isEmpty(listContactSns)){
                    return;
                }
                final ArrayList<String> snsStringLists = new ArrayList<>();
                for(CustomerContactSnsBean snsBean : listContactSns){
                    String account = snsBean.getSnsAccount();
                    String snsName = snsBean.getSnsName();
                    // Entries without an account are skipped. An entry with a name becomes "name -
                    // account"; for example, name Chat and account abc give "Chat - abc", which
                    // the dialog handler later splits apart again.
                    if(TextUtils.isEmpty(account)){
                        continue;
                    }
                    if(TextUtils.isEmpty(snsName)){
                        snsStringLists.add(account);
                    }else{
                        snsStringLists.add(snsName + " - " + account);
                    }
                }

                if(CollectionUtils.isEmpty(snsStringLists)){
                    ToastUtils.showShortToast("没有社交账号可复制");
                }else if(snsStringLists.size()==1){
                    BaseUtils.copy(snsStringLists.get(0));
                }else{
                    CommonListSingleDialog likeDialog =
                            new CommonListSingleDialog.Builder()
                                    .setTitle("请选择要复制的社交账号")
                                    .setListDatas(snsStringLists)
                                    .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                                        @Override
                                        public void clickRightBtn(int sexId, int datePosition) {
                                            // datePosition indexes snsStringLists. For "Chat -
                                            // abc", split(" - ")[1] is "abc", so only the account
                                            // reaches the clipboard, while an entry without a name
                                            // is copied whole.
                                            String info = snsStringLists.get(datePosition);
                                            if (info.contains(" - ")) {
                                                BaseUtils.copy(info.split(" - ")[1]);
                                            } else {
                                                BaseUtils.copy(info);
                                            }
                                        }
                                    })
                                    .create();

                    // Several entries: the user picks one from a single-choice dialog before
                    // anything is copied.
                    DialogFactory.getInstance().showDialogFragment(CustomerContactDetailActivity.this, likeDialog);
                }
            }
        });

        tvCustomerContactDataPhoneTypeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPhoneOperation(false);
            }
        });
        callPhoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPhoneOperation(false);
            }
        });
        //权限判定的popWindow
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup layout is inflated fresh on each tap, and handleLogic sets its rows'
                // visibility and listener before the popup is built around it.
                View chooseWindowView = LayoutInflater.from(CustomerContactDetailActivity.this).inflate(R.layout.pop_window_custom_contact, null);
                //处理popWindow的显示内容
                handleLogic(chooseWindowView);
                //创建并显示popWindow
                UiUtils.bgAlpha(CustomerContactDetailActivity.this,0.618f);
                // Focusable and outside-touchable, so a touch outside the popup closes it and runs
                // the dismiss listener; the popup is anchored below the action button.
                mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomerContactDetailActivity.this)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Restores full window brightness; the 0.618 dimming applied just
                                // before the popup opens is undone only by this dismiss callback.
                                UiUtils.bgAlpha(CustomerContactDetailActivity.this,1.0f);
                            }
                        })
                        .setView(chooseWindowView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create()
                        .showAsDropDown(navSaveButton, 0, 0);
            }
        });

        addEmailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the request; the result arrives on requestSuccess and is handled in
                // observerViewModel.
                emailGetViewModel.memBindEmailListByMemId();
            }
        });


    }


    /**
     * Handles each reply to the bound-mailbox request on the main thread. It stores the models in
     * EmailModuleHelper, then chooses between the bind prompt, a toast, a direct composer start
     * and a selection dialog.
     */
    private void observerViewModel() {

        emailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean res) {
                        // A false emission ends the handling with nothing shown.
                        if (!res) {
                            return;
                        }

                        List<CurrencyEmailModel> currencyEmailModels = emailGetViewModel.currencyEmailModels;
                        // Both helper setters receive the same list before any branch runs, so
                        // EmailModuleHelper is updated even when the flow then stops at the bind
                        // prompt.
                        EmailModuleHelper.getInstance().setCurrencyEmailModels(currencyEmailModels);
                        EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);
                        // The user has no bound mailbox: prompt to bind instead of composing.
                        if (StringUtils.isEmpty(currencyEmailModels)) {
                            remindBindEmail();
                            return;
                        }

                        // This is checked only after the mailbox check, so a user without a bound
                        // mailbox is prompted to bind even when the contact has no email.
                        if (StringUtils.isEmpty(listContactEmail)) {
                            ToastUtils.showGlobalMessage("无邮件信息");
                            return;
                        }

                        ArrayList<String> emailList = getEmailList();

                        if (emailList.size() == 1) {
                            EmailWriteActivity.startAction(CustomerContactDetailActivity.this, -1, 0, emailList);
                            return;
                        }


                        // Several addresses: a list dialog lets the user pick the recipients.
                        CommonListDialog likeDialog =
                                new CommonListDialog.Builder()
                                        .setTitle("选择邮箱")
                                        .setListDatas(emailList)
                                        .setListener(new CommonListDialog.CommonListDialogImpl() {

                                            @Override
                                            public void clickRightBtn(int pos, List<String> selectedNames) {
                                                // Confirming with nothing selected shows a toast and
                                                // starts no composer.
                                                if (CollectionUtils.isEmpty(selectedNames)) {
                                                    ToastUtils.showGlobalMessage("请选择邮箱");
                                                    return;
                                                }
                                                // The cast expects the dialog to pass an ArrayList;
                                                // the same -1 and 0 arguments are used as in the
                                                // single-address start.
                                                EmailWriteActivity.startAction(CustomerContactDetailActivity.this, -1, 0, (ArrayList<String>) selectedNames);
                                            }
                                        })
                                        .create();
                        DialogFactory.getInstance().showDialogFragment(CustomerContactDetailActivity.this, likeDialog);

                    }
                });

    }
    /**
     * Shows a confirm dialog with a bind button; confirming opens EmailBindActivity.
     */
    private void remindBindEmail(){

        GAlertConfirmDialog.showDialog(this.ctx,"您还没绑定邮箱，是否前往绑定邮箱",
                "去绑定",true,new GAlertConfirmDialog.AlertOnTrueClickListener(){
                    @Override
                    public void onClickListener() {
                        EmailBindActivity.startAction(CustomerContactDetailActivity.this.ctx);
                    }
                });
    }
    private ArrayList<String> getEmailList() {
        ArrayList<String> emailList = new ArrayList<>();

        if (!StringUtils.isEmpty(listContactEmail)) {
            for (int i = 0; i < listContactEmail.size(); i++) {
                String emial = listContactEmail.get(i).getEmail();
                if (!StringUtils.isEmpty(emial)) {
                    emailList.add(emial);
                }
            }
        }
        return emailList;
    }

    /**
     * Runs on every action-button tap with a freshly inflated popup view. It reads the edit and
     * delete permissions again, shows each row only when its flag is exactly 1, and attaches one
     * shared listener to both rows.
     */
    private void handleLogic(View contentView){
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        //逻辑判定
        int deleteContact  = authInfo.getDeleteContact();

        int editContact = authInfo.getEditContact();
        LinearLayout ll_edit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout ll_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);

        if(editContact ==1){
            ll_edit.setVisibility(View.VISIBLE);
        }else{
            ll_edit.setVisibility(View.GONE);
        }
        if(deleteContact ==1){
            ll_delete.setVisibility(View.VISIBLE);
        }else{
            ll_delete.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Delete asks for confirmation first. Edit launches ModifyContactActivity with
                // request code 1007, which onActivityResult watches in order to reload.
                switch (v.getId()) {
                    case R.id.ll_delete:
                        showContactDailog();
                        break;
                    case R.id.ll_edit:

                        // Every cached field goes along, so tapping edit before the detail load
                        // finishes sends the defaults: -1 ids, empty strings and empty lists.
                        Intent intent = new Intent(CustomerContactDetailActivity.this,ModifyContactActivity.class);
                        intent.putExtra("mCustomerId",mCustomerId);
                        intent.putExtra("nickName",nickName);
                        intent.putExtra("mContactId",mContactId);
                        intent.putExtra("mJobId",mjobId);
                        intent.putExtra("mDcsLevelId",mLevelId);
                        intent.putExtra("mState",mStatusDescpId);

                        intent.putExtra("mName",mName);
                        intent.putExtra("mStatusDescp",mStatusDescp);
                        intent.putExtra("mSex",mSex);
                        intent.putExtra("mJob",mJob);
                        intent.putExtra("mLevelDescp",mLevelDescp);

                        intent.putExtra("mBirthday", mBirthday);
                        intent.putExtra("mRmk", mRmk);
                        // putExtra with these casts needs the stored list objects and their beans
                        // to be serializable at runtime.
                        intent.putExtra("listContactEmail", (Serializable) listContactEmail);
                        intent.putExtra("listContactPhone", (Serializable) listContactPhone);
                        intent.putExtra("listContactSns",(Serializable)listContactSns);
                        startActivityForResult(intent,1007);

                        break;
                }
                // Runs after either row, so the popup closes for both edit and delete; the delete
                // confirm dialog then stands on its own.
                mCustomPopWindow1.dissmiss();
            }
        };

        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
    }
        /**
         * 根据联系人id查询联系人详情
         */
    private void httpFindContactInfo(int contactId) {
        // Fetches the contact by id. For a response code of "001" it copies the data into the
        // cached fields, converts it for display and fills the views; any other code changes
        // nothing.
        IContactService mContactService = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);

        // The map carries the stored login token (an empty string if none is stored), the device
        // id and a keep-alive value, and is passed to findContactInfo together with the contact
        // id.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomerContactDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        mContactService.findContactInfo(map, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerContactDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(CustomerContactDetailBean customerDetailBean) {
                        try {
                            // Everything below runs inside one try. The first exception, such as a
                            // null response code or a non-numeric id, stops the update and leaves
                            // the remaining fields and views as they were.
                            CustomerContactDetailBean.DataEntity customerDetailBeanData = customerDetailBean.getData();
                            if (customerDetailBean.getCode().equals("001")) {
                                mName = customerDetailBeanData.getName();
                                tvCustomerContactNameContact.setText(mName);
                                // The view shows 无 for an empty nick name, but nickName keeps the
                                // raw value, possibly null, and that raw value is what the edit
                                // screen receives.
                                tvCustomerContactNameNick.setText(StringUtils.isEmpty(customerDetailBeanData.getNickName())?"无":customerDetailBeanData.getNickName());
                                nickName = customerDetailBeanData.getNickName();
                                mStatusDescp = BaseUtils.dealStringEmpty(customerDetailBeanData.getStatusDescp());
                                mSex = BaseUtils.dealStringEmpty(customerDetailBeanData.getSex());
                                // The sex code "1" maps to 男 and "2" to 女; any other value becomes
                                // 未知.
                                if(mSex.equals("1")){
                                    mSex = "男";
                                }else if(mSex.equals("2")){
                                    mSex = "女";
                                }else{
                                    mSex = "未知";
                                }
                                mJob = BaseUtils.dealStringEmpty(customerDetailBeanData.getJobDescp());
                                // Ids are parsed only when present. A value such as "12" gives 12,
                                // while an absent id keeps the previous number, which is -1 on a
                                // first load.
                                if (customerDetailBeanData.getJobId() != null) {
                                    mjobId = Integer.parseInt(customerDetailBeanData.getJobId());
                                }
                                if (customerDetailBeanData.getLevelId() != null) {
                                    mLevelId = Integer.parseInt(customerDetailBeanData.getLevelId());
                                }
                                if (customerDetailBeanData.getStatusDescpId() != null) {
                                    mStatusDescpId = Integer.parseInt(customerDetailBeanData.getStatusDescpId());
                                }
                                mLevelDescp = BaseUtils.dealStringEmpty(customerDetailBeanData.getLevelDescp());

                                // Emails and phones are split on commas into one bean per address
                                // or number before they are displayed or copied; social accounts
                                // are used as received.
                                listContactEmail = operationEmailList(customerDetailBeanData.getListContactEmail());
                                listContactPhone = operationPhoneList(customerDetailBeanData.getListContactPhone());
                                listContactSns = customerDetailBeanData.getListContactSns();


                                String getBirthday = BaseUtils.dealStringEmpty(customerDetailBeanData.getBirthday());
                                // The birthday arrives as a numeric string and is converted to a
                                // long for DateUtils.parseLongForYMD; a non-numeric value is only
                                // logged and leaves mBirthday unchanged.
                                try {
                                    if (!getBirthday.equals("")) {
                                        long lBirthdayLong = Long.parseLong(getBirthday);
                                        mBirthday = DateUtils.parseLongForYMD(lBirthdayLong);
                                    }
                                } catch (Exception e) {
                                    MyLog.d("ljk", "日期转化异常");
                                }
                                mRmk = customerDetailBeanData.getRmk();
                                // Status, sex, job and level are shown straight from the cached
                                // strings.
                                tvCustomerContactDataState.setText(mStatusDescp);
                                tvCustomerContactDataSexContent.setText(mSex);
                                tvCustomerContactDataAddJobContent.setText(mJob);
                                tvCustomerContactDataDcsLevelContent.setText(mLevelDescp);

                                // Emails are shown one per line, each followed by a newline. With
                                // zero emails the view is emptied, so an email removed since the
                                // previous load is no longer shown.
                                if (listContactEmail != null) {

                                    int emailCounyts = listContactEmail.size();
                                    StringBuffer emailBuffer = new StringBuffer();
                                    if(emailCounyts!=0){
                                        for (int i = 0; i < emailCounyts; i++) {
                                            emailBuffer.append(listContactEmail.get(i).getEmail());
                                            emailBuffer.append("\n");
                                        }
                                    }
                                    tvCustomerContactDataMail.setText(emailBuffer.toString());

                                }

                                // Social entries are displayed as name-account with no spaces, or
                                // as the account alone when the name is empty, each followed by a
                                // newline. For example, Chat/abc and an unnamed xyz show
                                // "Chat-abc\nxyz\n".
                                if(listContactSns != null){
                                    int socialCounyts = listContactSns.size();
                                    StringBuffer socialBuffer = new StringBuffer();
                                    if(socialCounyts > 0){
                                        for(int i=0;i<socialCounyts;i++){
                                            String socialAccount = listContactSns.get(i).getSnsAccount();
                                            String snsName = listContactSns.get(i).getSnsName();
                                            socialBuffer.append((StringUtils.isEmpty(snsName)?"":snsName + "-") +  socialAccount  );
                                            socialBuffer.append("\n");
                                        }
                                    }
                                    tvCustomerContactDataSocialPlatformContent.setText(socialBuffer.toString());
                                }

                                // Phone lines join code and number with "-" and separate entries
                                // with newlines. For example, codes 86 and empty with numbers 123
                                // and 456 display "86-123\n456". If nothing printable remains, 无
                                // is shown in the main_333 color.
                                if(listContactPhone != null) {
                                    int phoneCounyts = listContactPhone.size();
                                    StringBuffer phoneBuffer = new StringBuffer();
                                    if(phoneCounyts!=0){
                                        for (int i = 0; i < phoneCounyts; i++) {
                                            String phoneCode = listContactPhone.get(i).getPhoneCode();
                                            String phone = listContactPhone.get(i).getNumber();
                                            if(TextUtils.isEmpty(phoneCode)&&TextUtils.isEmpty(phone)){
                                                continue ;
                                            }
                                            if(!TextUtils.isEmpty(phoneCode)){
                                                phoneBuffer.append(phoneCode);
                                                if(!TextUtils.isEmpty(phone)){
                                                    phoneBuffer.append("-");
                                                }
                                            }
                                            if (!TextUtils.isEmpty(phone)){
                                                phoneBuffer.append(phone);
                                            }
                                            // No newline is added after the entry at the last
                                            // index.
                                            if(i!=phoneCounyts-1){
                                                phoneBuffer.append("\n");
                                            }
                                        }
                                        if (TextUtils.isEmpty(phoneBuffer)) {
                                            tvCustomerContactDataPhoneTypeName.setTextColor(getResources().getColor(R.color.main_333));
                                            tvCustomerContactDataPhoneTypeName.setText("无");
                                        } else {
                                            tvCustomerContactDataPhoneTypeName.setText(phoneBuffer);
                                        }

                                    } else {
                                        tvCustomerContactDataPhoneTypeName.setTextColor(getResources().getColor(R.color.main_333));
                                        tvCustomerContactDataPhoneTypeName.setText("无");

                                    }
                                }



                                if(mBirthday!=null){
                                    tvCustomerContactDataBrithdayContent.setText(mBirthday);
                                }

                                // A null remark leaves whatever text the view had before.
                                if(mRmk!=null){
                                    tvCustomerContactDataRemarkContent.setText(mRmk);
                                }

                            }

                        } catch (Exception e) {

                        }
                    }

                    // Request failures are not reported; the screen keeps what it already shows.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除联系人
     */
    private void httDeleteContact(int contactId) {
        // Deletes the contact by id. On response code "001" it returns result 1005 with ok=1 and
        // the launch position, broadcasts the deletion and finishes. Other codes leave the screen
        // open, and errors are only logged.
        IContactService mContactService = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);

        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomerContactDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        mContactService.deleteContact(map, contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponeBean mDelectContactBaenA) {
                        if (mDelectContactBaenA.getCode().equals("001")) {

                            Intent intent = new Intent();
                            intent.putExtra("ok", 1);
                            intent.putExtra("position", mPosition);

                            setResult(1005, intent);
                            // The broadcast uses a fixed action string and carries the extra
                            // deleteCustomContact set to "001"; any receiver registered for that
                            // action gets it.
                            Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.DELETECUSTOMCONTACT");
                            intent1.putExtra("deleteCustomContact", "001");
                            sendBroadcast(intent1);
                            // finish comes after setResult, so the caller receives result 1005
                            // with the position.
                            finish();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a confirm dialog from dailog_delete_contact with zero view spacing. Cancel just
     * closes it; confirm starts the delete request and closes the dialog at once, without waiting
     * for the reply.
     */
    private void showContactDailog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View chose_dailog_view = View.inflate(this, R.layout.dailog_delete_contact, null);
        dialog.setView(chose_dailog_view, 0, 0, 0, 0);
        TextView tv_chose_cancle = (TextView) chose_dailog_view.findViewById(R.id.tv_chose_delete_contact_cancle);//取消
        TextView tv_chose_sure = (TextView) chose_dailog_view.findViewById(R.id.tv_chose_delete_contact_sure);//确定

        tv_chose_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_chose_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                httDeleteContact(mContactId);
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_contact_detail;
    }


    /**
     * Copies one phone number. It keeps the entries that have a non-empty number, labels them as
     * code-number, and copies the code and number run together with spaces removed.
     */
    private void clickPhoneOperation(boolean isEvent){
        if(CollectionUtils.isEmpty(listContactPhone)){
            ToastUtils.showGlobalMessage("暂无电话信息");
            return;
        }
        // Entries without a number are dropped here; for example, {86, ""} and {86, "123"} leave
        // only the second.
        ArrayList<CustomerContactPhoneBean> filterPhoneEntitys = new ArrayList<>();
        for(CustomerContactPhoneBean bean : listContactPhone){
            if(!TextUtils.isEmpty(bean.getNumber())){
                filterPhoneEntitys.add(bean);
            }
        }
        if(CollectionUtils.isEmpty(filterPhoneEntitys)){
            ToastUtils.showGlobalMessage("暂无有效电话信息");
            return;
        }
        // A final alias lets the dialog callback index the same filtered list the labels were
        // built from, so label i and entry i refer to the same number.
        final List<CustomerContactPhoneBean> filterEntitys = filterPhoneEntitys;

        ArrayList<String> phoneStringLists = new ArrayList<>();
        for(CustomerContactPhoneBean entity : filterPhoneEntitys){
            String phoneCode = entity.getPhoneCode();
            phoneStringLists.add((TextUtils.isEmpty(phoneCode)?"":phoneCode+"-")+entity.getNumber());
        }

        // 只有一个号码时直接复制，否则弹出列表选择要复制的号码
        if(filterPhoneEntitys.size()==1){
            // The copied text has no "-" between code and number, unlike the label; for example,
            // code 86 and number "138 0000" copy as 861380000.
            String phoneCode = filterEntitys.get(0).getPhoneCode();
            String phone = (TextUtils.isEmpty(phoneCode)?"":phoneCode)+filterEntitys.get(0).getNumber();
            BaseUtils.copy(phone.replace(" ", ""));
            return;
        }


        CommonListSingleDialog likeDialog =
                new CommonListSingleDialog.Builder()
                        .setTitle("请选择要复制的电话")
                        .setListDatas(phoneStringLists)
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int sexId, int datePosition) {
                                // datePosition is the chosen row and indexes filterEntitys; the
                                // text is built and stripped of spaces as in the single-number
                                // case.
                                String phoneCode = filterEntitys.get(datePosition).getPhoneCode();
                                String phone = (TextUtils.isEmpty(phoneCode)?"":phoneCode)+filterEntitys.get(datePosition).getNumber();
                                BaseUtils.copy(phone.replace(" ", ""));
                            }
                        })
                        .create();

        DialogFactory.getInstance().showDialogFragment(this, likeDialog);
    }

    /**
     * Only request 1007 is handled, and a modifyContact value of 1 reloads the detail. A null data
     * intent, for example when the edit screen closes without a result, throws inside the try and
     * is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1007){
            try {
           int mdifyContact =  data.getIntExtra("modifyContact",-1);
                if(mdifyContact==1){
                    httpFindContactInfo(this.mContactId);
                }
            }catch (Exception e){
                MyLog.d("ljk", "无数据返回");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteFontBar();
    }

    /**
     * Splits comma-separated numbers into separate beans that share the original phone code,
     * dropping beans with an empty number. For example, code 86 with "111,222" becomes two beans,
     * 86/111 and 86/222. An input the emptiness check rejects is returned as it is, and only the
     * code and number carry over to the new beans.
     */
    private List<CustomerContactPhoneBean> operationPhoneList(List<CustomerContactPhoneBean> customerContactPhoneBeanList) {
        if(CollectionUtils.isEmpty(customerContactPhoneBeanList)){
            return customerContactPhoneBeanList;
        }
        List<CustomerContactPhoneBean> list = new ArrayList<>();
        for (CustomerContactPhoneBean bean : customerContactPhoneBeanList){
            String numStr = bean.getNumber();
            if(TextUtils.isEmpty(numStr)){
                continue;
            }
            // split keeps surrounding spaces, so "111, 222" yields " 222"; the space is still
            // displayed but is removed when clickPhoneOperation copies the number.
            String[] nums = numStr.split(",");
            for(String num : nums ){
                CustomerContactPhoneBean newBean = new CustomerContactPhoneBean();
                newBean.setPhoneCode(bean.getPhoneCode());
                newBean.setNumber(num);
                list.add(newBean);
            }
        }
        return list;
    }
    private List<CustomerContactEmailBean> operationEmailList(List<CustomerContactEmailBean> customerContactEmailBeanList) {
        if(CollectionUtils.isEmpty(customerContactEmailBeanList)){
            return customerContactEmailBeanList;
        }
        List<CustomerContactEmailBean> list = new ArrayList<>();
        for (CustomerContactEmailBean bean : customerContactEmailBeanList){
            String emailStr = bean.getEmail();
            if(TextUtils.isEmpty(emailStr)){
                continue;
            }
            String[] emails = emailStr.split(",");
            for(String email : emails ){
                CustomerContactEmailBean newBean = new CustomerContactEmailBean();
                newBean.setEmail(email);
                list.add(newBean);
            }
        }
        return list;

    }
}
