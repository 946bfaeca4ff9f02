/*
 * Shows the CRM record behind one WhatsApp contact and offers call, chat, email, company and
 * product actions from it. initData reads the contact from the intent, takes the phone from the
 * WhatsApp id and sends a "crmCustomInfo" request over the shared socket. The reply arrives later
 * as a WhatsAppMessageEvent on the main thread, and setData fills the views. setData also stores
 * model, email and productList, which the click listeners read, so the company, email and product
 * actions do nothing until a reply with a customer id has arrived. The email action goes through
 * EmailGetViewModel, whose result decides between the composer and a prompt to bind a mailbox.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.dl7.tag.TagLayout;
import com.dl7.tag.TagView;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.new_customer.CustomerDetailActivity0725;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.activity.product.ProductDetailActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.activity.GlobalMainActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.base.CrmDetailBaseModel;
import com.drasavel.crm.abker.im.model.receive.CrmDetailModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.model.send.SendCrmCustomerDetailModel;
import com.drasavel.crm.abker.im.whatsapp.chat.ChatActivity;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhatsAppCrmDetailActivity extends BaseAbKeActivity {
    //from: 0通讯录 1聊天页

    private int fromType = 0;

    private ImageView right_2_tv;
    private ImageView crm_head_img;
    private TextView im_crm_name_tv;
    private TextView im_crm_state_tv;
    private TextView im_crm_position_tv;
    private TextView im_crm_email_tv;
    private LinearLayout email_lin;
    private LinearLayout company_info_lin;
    private TextView im_crm_company_name_tv;
    private TextView im_crm_area_tv;
    private TextView im_crm_level_tv;
    private TextView im_crm_product_tv;
    private TextView im_crm_local_time_tv;
    private TextView chat_btn;

    /**
     * Contact identity taken from the launch intent. contactId is sent in the request, and all
     * four values are passed on to ChatActivity.
     */
    private int contactId;
    private String whatsAppId;
    private String whatsAppName;
    private String contactHeadIcon;

    /**
     * The part of whatsAppId before its first "@". When it is empty, the call action is off.
     */
    private String phone;
    /**
     * Set only by setData for a reply with a customer id. It stays null until then, so the email
     * tap is ignored.
     */
    private String email;

    /**
     * Holds the last reply and is null until one arrives, which the company-name tap checks.
     */
    private CrmDetailModel model;

    private EmailGetViewModel emailGetViewModel = new EmailGetViewModel();

    /**
     * Position i here is the product behind tag i in mTagLayout. setData replaces this list with
     * the reply's list.
     */
    List<CrmDetailModel.ProductBean> productList=new ArrayList<>();
    private TagLayout mTagLayout;


    /**
     * Sets from to 1, the case in which the chat button only closes this screen.
     */
    public static void startActionFromChat(Context context, int contactId, String whatsAppId, String whatsAppName, String contactHeadIcon) {
        Intent intent = new Intent(context, WhatsAppCrmDetailActivity.class);
        intent.putExtra("contactId", contactId);
        intent.putExtra("whatsAppId", whatsAppId);
        intent.putExtra("whatsAppName", whatsAppName);
        intent.putExtra("contactHeadIcon", contactHeadIcon);
        intent.putExtra("from",1);
        context.startActivity(intent);
    }

    /**
     * Sets from to 0, so the chat button opens ChatActivity for this contact.
     */
    public static void startActionFromAddressBookList(Context context, int contactId, String whatsAppId, String whatsAppName, String contactHeadIcon) {
        Intent intent = new Intent(context, WhatsAppCrmDetailActivity.class);
        intent.putExtra("contactId", contactId);
        intent.putExtra("whatsAppId", whatsAppId);
        intent.putExtra("whatsAppName", whatsAppName);
        intent.putExtra("contactHeadIcon", contactHeadIcon);
        intent.putExtra("from",0);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        // Unlike WhatsAppActivity, keyboard adjustment is on here.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView() {
        // initData and initListener use these references, so these lookups must be done before
        // either of them runs.
        right_2_tv = findViewById(R.id.right_2_tv);
        crm_head_img = findViewById(R.id.crm_head_img);
        im_crm_name_tv = findViewById(R.id.im_crm_name_tv);
        im_crm_state_tv = findViewById(R.id.im_crm_state_tv);
        im_crm_position_tv = findViewById(R.id.im_crm_position_tv);
        im_crm_email_tv = findViewById(R.id.im_crm_email_tv);
        email_lin = findViewById(R.id.email_lin);
        company_info_lin = findViewById(R.id.company_info_lin);
        im_crm_company_name_tv = findViewById(R.id.im_crm_company_name_tv);
        im_crm_area_tv = findViewById(R.id.im_crm_area_tv);
        im_crm_level_tv = findViewById(R.id.im_crm_level_tv);
        im_crm_product_tv = findViewById(R.id.im_crm_product_tv);
        im_crm_local_time_tv = findViewById(R.id.im_crm_local_time_tv);
        chat_btn = findViewById(R.id.chat_btn);
        mTagLayout = findViewById(R.id.tag_layout);
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 for from and contactId, and the string extras stay null.
        fromType = getIntent().getIntExtra("from",0);
        contactId = getIntent().getIntExtra("contactId", 0);
        whatsAppId = getIntent().getStringExtra("whatsAppId");
        whatsAppName = getIntent().getStringExtra("whatsAppName");
        contactHeadIcon = getIntent().getStringExtra("contactHeadIcon");
        // The mailbox-list subscription is set up once here, before any email tap can request the
        // list.
        observerViewModel();
        // The reply is not returned here; it comes back through event().
        requestCustomerDetail();
        // For example, "12345@abc" gives "12345".
        phone = whatsAppId.substring(0, whatsAppId.indexOf("@"));
        // An id starting with "@" yields an empty phone, which hides the call button.
        // The call button's frame holds its picture and its word.
        if (StringUtils.isEmpty(phone)) {
            ((View) right_2_tv.getParent()).setVisibility(View.GONE);
        } else {
            ((View) right_2_tv.getParent()).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_img)
    void clickBack() {
        finish();
    }

    @Override
    protected void initListener() {
        chat_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Closing hands control back to whatever screen launched this one, rather than
                // starting another ChatActivity for the same contact.
                if(fromType ==1){
                    finish();
                }else {
                    ChatActivity.startAction(WhatsAppCrmDetailActivity.this, contactId, whatsAppId, whatsAppName, contactHeadIcon);
                }
            }
        });

        right_2_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // This guard stays even though initData hides the button's frame when phone is
                // empty.
                if (StringUtils.isEmpty(phone)) {
                    return;
                }
                // Passes the phone to the calling screen, with an empty called_code and from set
                // to 1.
                Intent intent = new Intent(WhatsAppCrmDetailActivity.this, GlobalMainActivity.class);
                intent.putExtra("called_phone", phone);
                intent.putExtra("called_code", "");
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        });

        im_crm_company_name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Runs only after a reply that carries a customer id. The id string is parsed to
                // an int for the customer screen, which also gets the nickname and the value 1.
                if (model != null && !StringUtils.isEmpty(model.getCustomId())) {
                    int customerId = Integer.parseInt(model.getCustomId());
                    CustomerDetailActivity0725.startAction(WhatsAppCrmDetailActivity.this, model.getNickName(), customerId, 1);
                }
            }
        });

        im_crm_email_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (StringUtils.isEmpty(email)) {
                    return;
                }
                // Does not open the composer directly. It fetches the user's bound mailboxes, and
                // the result arrives through the subscription set up in observerViewModel.
                emailGetViewModel.memBindEmailListByMemId();
            }
        });

        mTagLayout.setTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text, int tagId) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Ignores a tag position with no matching product. A product without a positive id
                // is not opened either.
                if(position >=productList.size()){
                    return;
                }
                CrmDetailModel.ProductBean product= productList.get(position);
                if(product==null || product.getProdtId()<=0){ return;}
                Intent intent = new Intent(WhatsAppCrmDetailActivity.this, ProductDetailActivity.class);
                intent.putExtra("prodtId", product.getProdtId());
                startActivity(intent);
            }
        });
    }

    private void observerViewModel() {
        // Each emission is handled on the main thread, and false is ignored. On true, the
        // recipient list holds just this contact's email. With at least one bound mailbox the
        // composer opens with that list, and with none the user is asked to bind one.
        emailGetViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) return;
                        List<CurrencyEmailModel> currencyEmailModels = emailGetViewModel.currencyEmailModels;
                        ArrayList<String> tos = new ArrayList<>();
                        tos.add(email);
                        if (!StringUtils.isEmpty(currencyEmailModels)) {
                            EmailWriteActivity.startAction(WhatsAppCrmDetailActivity.this, -1, 0, tos);
                        } else {
                            remindBindEmail();
                        }
                    }
                });
    }

    private void remindBindEmail() {
        GAlertConfirmDialog.showDialog(this,
                "您还没绑定邮箱，是否前往绑定邮箱", "去绑定",
                true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener() {
                        EmailBindActivity.startAction(WhatsAppCrmDetailActivity.this);
                    }
                });
    }

    private void setData(CrmDetailModel model) {
        // Kept for the company-name tap, which needs the customer id.
        this.model = model;
        im_crm_name_tv.setText("名称：" + model.getNickName());
        String icon = model.getIcon();
        GlideUtils.loadCircleImage(this, icon, crm_head_img, R.drawable.whats_app_def_icon);
        // With an empty customer id, the company and email sections are hidden and the state line
        // shows the phone instead. The email field keeps whatever value it had before.
        if (StringUtils.isEmpty(model.getCustomId())) {
            company_info_lin.setVisibility(View.GONE);
            email_lin.setVisibility(View.GONE);
            im_crm_state_tv.setText("电话：" + StringUtils.formatValue(model.getPhone()));
        } else {
            email_lin.setVisibility(View.VISIBLE);
            company_info_lin.setVisibility(View.VISIBLE);
            im_crm_company_name_tv.setText(model.getCustomName());
            im_crm_state_tv.setText("状态：" + StringUtils.formatValue(model.getStatusDescp()));
            im_crm_position_tv.setText("职位：" + StringUtils.formatValue(model.getJobDescp()));
            im_crm_email_tv.setText(model.getEmail());
            email = model.getEmail();
            im_crm_area_tv.setText("国家地区：" + StringUtils.formatValue(model.getCountryName()));
            im_crm_level_tv.setText("等级：" + StringUtils.formatValue(model.getLevelName()));
            im_crm_product_tv.setText("主营产品：" + StringUtils.formatValue(model.getMainProdt()));
            // Replaced before the tags are built, so tag positions line up with this list.
            productList =model.getProductList();
            if(StringUtils.isEmpty(productList))
            {return;}
            // Adds one tag per product, appended to whatever tags the layout already holds. The
            // Chinese name is used when present, otherwise the English one, so an empty nameZh
            // with nameEn "Valve" gives "Valve".
            for (int i = 0; i < productList.size(); i++) {
                List<String> tags = new ArrayList<>();
                tags.add(!StringUtils.isEmpty(productList.get(i).getNameZh())?productList.get(i).getNameZh():""+productList.get(i).getNameEn());
                mTagLayout.addTags(tags);
            }
        }
    }

    private void requestCustomerDetail() {
        // With no user info yet, nothing is sent and the screen keeps its empty views.
        WhatsAppUserInfo userInfo = ChatHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            SendCrmCustomerDetailModel send = new SendCrmCustomerDetailModel();
            send.setMemId(userInfo.getMemId());
            // event() matches this type string to route the reply back to this screen.
            send.setType("crmCustomInfo");
            send.setContactId(contactId + "");
            String crmCustomerDetailSend = GsonUtils.getGson().toJson(send);
            SocketHelper.getInstance().sendMessage(crmCustomerDetailSend);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent model) {
        // A logout closes this screen at once, with no countdown. Types other than the three
        // listed are ignored.
        switch (model.getType()) {
            case "remoteLogout":
            case "appLogOut":
                finish();
                break;
            case "crmCustomInfo":
                // The payload is turned back into text and parsed. A missing wrapper or respData
                // leaves the screen as it was.
                String crmCustomer = model.getData().toString();
                CrmDetailBaseModel baseModel = GsonUtils.gsonToBean(crmCustomer, CrmDetailBaseModel.class);
                if (baseModel != null) {
                    CrmDetailModel data = baseModel.getRespData();
                    if (data != null) {
                        setData(data);
                    }
                }
                break;
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_im_whats_app_crm_layout;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
