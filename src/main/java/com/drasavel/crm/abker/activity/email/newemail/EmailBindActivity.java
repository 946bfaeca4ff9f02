/*
 * Screen for binding a new mail account or editing a bound one, chosen by whether the intent
 * carries an emailId. In edit mode initData loads the account detail, and its result fills the
 * form and then requests the type list; in new mode the type list is requested at once. Picking a
 * mail type or protocol runs updateIpPortInfo to fill servers and ports from the chosen type, and
 * the SSL switches swap each port between its SSL and non-SSL value. Saving validates the form,
 * builds a CurrencyEmailModel into the view model's submitModel and calls update or bind. The view
 * model's result streams, subscribed in observerViewModel and held in disposablePool, post a
 * MailEvent and close the screen on success, or show an error dialog.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailBindHelper;
import com.drasavel.crm.abker.activity.email.EmailProtocolType;
import com.drasavel.crm.abker.activity.email.newemail.event.MailEvent;
import com.drasavel.crm.abker.activity.web.WebViewCommonActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.bind.EmailTypeModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.mine.BindEmailViewModel;
import com.drasavel.crm.abker.widght.ItemEditLinearLayout;
import com.drasavel.crm.abker.widght.ItemInfoRelativeLayout;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 邮箱绑定页面
 */

public class EmailBindActivity extends BaseAbKeActivity implements ItemEditLinearLayout.ContentChangeListener {

    @BindView(R.id.title_middle_text)
    TextView middleTx;//中间标题
    @BindView(R.id.title_right_text)
    TextView rightBtn;//右侧按钮
    @BindView(R.id.emailBind_emailName)
    ItemEditLinearLayout emailNameTx;//邮箱账号
    @BindView(R.id.emailBind_emailPwd)
    ItemEditLinearLayout emailPwdTx;//邮箱密码
    @BindView(R.id.emailBind_imapSwitch)
    SwitchCompat imapSwitch;//imap开关
    @BindView(R.id.emailBind_smtpSwitch)
    SwitchCompat smtpSwitch;//smtp开关
    @BindView(R.id.emailBind_imapIp)
    ItemEditLinearLayout imapIpTx;//imap服务器地址
    @BindView(R.id.emailBind_imapPort)
    ItemEditLinearLayout imapPortTx;//imap服务器端口号
    @BindView(R.id.emailBind_smtpIp)
    ItemEditLinearLayout smtpIpTx;//smtp服务器地址
    @BindView(R.id.emailBind_smtpPort)
    ItemEditLinearLayout smtpPortTx;//smtp服务器端口号
    @BindView(R.id.emailBind_submit)
    TextView submitBtn;//提交
    @BindView(R.id.emailBind_emailProtocol)
    ItemInfoRelativeLayout emailProtocolTx;//邮箱协议
    @BindView(R.id.emailBind_emailType)
    ItemInfoRelativeLayout emailTypeTx;//邮箱类型
    @BindView(R.id.emailBind_imapLayout)
    LinearLayout imapLayout;//imap信息
    @BindView(R.id.emailBind_smtpLayout)
    LinearLayout smtpLayout;//smtp信息
    @BindView(R.id.emailBind_protocolPrompt)
    TextView protocolPromptTx;//协议提示文字

    /**
     * Holds the request streams, the loaded type list, the loaded detail, the error messages and
     * the model to submit.
     */
    private BindEmailViewModel bindEmailViewModel = new BindEmailViewModel();//viewModel
    private EmailProtocolType currentEmailProtocolType = EmailProtocolType.IMAP;//默认imap协议
    /**
     * Stays -1 when no id was passed, which selects new-binding mode.
     */
    private int emailId;//邮箱id
    /**
     * Non-null only after the detail request succeeds; checkSubmitData uses it to choose update
     * over bind and to copy saved fields.
     */
    private CurrencyEmailModel currencyEmailModel;//基础邮箱信息
    /**
     * Set only from the type dialog, so it is null until the user picks a type, in edit mode as
     * well; the switch listeners do nothing while it is null.
     */
    private EmailTypeModel currentTypeModel;//当前选择的邮箱类型

    //邮箱绑定
    public static void startAction(Context context, int emailId) {
        Intent intent = new Intent(context, EmailBindActivity.class);
        intent.putExtra("emailId", emailId);
        context.startActivity(intent);
    }

    /**
     * Without the extra, getIntExtra in initData falls back to -1 and the screen binds a new
     * account.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, EmailBindActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
        .statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_email_bind;
    }

    @Override
    protected void initView() {
        middleTx.setText("绑定邮箱");
        rightBtn.setText("保存");
        // The server sections start hidden and are only made visible by the button of the bind
        // error dialog.
        imapLayout.setVisibility(View.GONE);
        smtpLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        emailId = getIntent().getIntExtra("emailId", -1);
        if (emailId != -1) {//修改邮箱
            bindEmailViewModel.findEmailDetail(emailId);
        } else {//绑定新邮箱
            // A new account needs the type list before the type picker can open; edit mode
            // requests it after the detail result instead.
            bindEmailViewModel.getEmailTypeList();
        }
    }

    @Override
    protected void initListener() {
        observerViewModel();
        emailNameTx.setContentChangeListener(this);
        emailPwdTx.setContentChangeListener(this);
        imapSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With no type chosen there are no default ports, so toggling leaves the current
                // port text as it is, for example the saved port in edit mode.
                if (currentTypeModel == null) {//未选择邮箱类型
                    return;
                }
                // The receiving switch serves both IMAP and POP3; for example POP3 with the switch
                // on writes getPop3PortSsl, and IMAP with it off writes getImapPort.
                boolean pop3 = currentEmailProtocolType == EmailProtocolType.POP3;
                if (isChecked) {//选中，切换到ssl端口号
                    // The SSL and non-SSL ports come from the chosen type and protocol.
                    // Concatenation turns the int into text.
                    imapPortTx.setContent((pop3 ? currentTypeModel.getPop3PortSsl() : currentTypeModel.getImapPortSsl()) + "");
                } else {//未选中，切换到非ssl端口号
                    imapPortTx.setContent((pop3 ? currentTypeModel.getPop3Port() : currentTypeModel.getImapPort()) + "");
                }
            }
        });
        smtpSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same guard as the receiving switch, so the sending port stays unchanged until a
                // type is chosen.
                if (currentTypeModel == null) {//未选择邮箱类型
                    return;
                }
                if (isChecked) {//选中，切换到ssl端口号
                    smtpPortTx.setContent(currentTypeModel.getSmtpPortSsl() + "");
                } else {//未选中，切换到非ssl端口号
                    smtpPortTx.setContent(currentTypeModel.getSmtpPort() + "");
                }
            }
        });
    }

    @OnClick(R.id.title_left_img)
    void clickBack() {
        finish();
    }

    @OnClick({R.id.title_right_text, R.id.emailBind_submit})
    void clickSave() {
        // Both the title save button and the submit button run the same validation and save.
        checkSubmitData();
    }

    @OnClick(R.id.emailBind_emailProtocol)
    void chooseEmailProtocol() {//选择邮箱协议
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
        .setTitle("请选择邮箱协议")
        .setListDatas(EmailBindHelper.getEmailProtocolNames())
        .setSelectStr(currentEmailProtocolType.getName())
        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
            @Override
            public void clickRightBtn(int groupPosition, int childPosition) {
                // The clicked row index is turned into a protocol by EmailBindHelper, and the
                // server fields are then refilled for the current type.
                currentEmailProtocolType = EmailBindHelper.getEmailProtocol(childPosition);
                emailProtocolTx.setContent(currentEmailProtocolType.getName());//协议名称
                updateIpPortInfo();
            }
        }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    @OnClick(R.id.emailBind_emailType)
    void chooseEmailType() {//选择邮箱类型
        // When the list is still empty it is requested again and the user must tap again; the
        // list's arrival does not open the dialog by itself.
        if (CollectionUtils.isEmpty(bindEmailViewModel.emailTypeList)) {
            ToastUtils.showGlobalMessage("数据请求中,请稍后");
            bindEmailViewModel.getEmailTypeList();
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
        .setTitle("请选择邮箱类型")
        .setListDatas(EmailBindHelper.getEmailTypeNames(bindEmailViewModel.emailTypeList))
        .setSelectStr(emailTypeTx.getContent())
        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
            @Override
            public void clickRightBtn(int groupPosition, int childPosition) {
                // The row index is used directly on emailTypeList, which assumes the dialog lists
                // the names in the list's order.
                currentTypeModel = bindEmailViewModel.emailTypeList.get(childPosition);
                emailTypeTx.setContent(currentTypeModel.getName());
                updateIpPortInfo();
            }
        }).create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    @OnClick(R.id.emailBind_protocolPrompt)
    void clickShowPortProtocolDetail() {//协议提示文字
        WebViewCommonActivity.startAction(this, "https://faq.vendor.example/faq/details/55.html", "常用协议和端口", 2);
    }

    /**
     * 根据邮箱类型、用户选择的邮箱协议更新ip、端口号、切换按钮
     */
    private void updateIpPortInfo() {
        // Without a type there are no server values, so choosing a protocol first only changes the
        // protocol text.
        if (currentTypeModel == null) {//未选择邮箱类型
            return;
        }
        // IMAP turns the receiving switch on; if the state changes, the listener writes the IMAP
        // SSL port, and the next lines write the same value again.
        if (currentEmailProtocolType == EmailProtocolType.IMAP) {
            imapSwitch.setChecked(true);
            imapIpTx.setContent(currentTypeModel.getImapAddr());
            imapPortTx.setContent(currentTypeModel.getImapPortSsl() + "");
        } else if (currentEmailProtocolType == EmailProtocolType.POP3) {
            // The switch is set before the port is written. setChecked fires the listener when the
            // state changes; writing the POP3 port afterwards makes sure it is the value kept.
            imapSwitch.setChecked(false);
            imapIpTx.setContent(currentTypeModel.getPop3Addr());
            imapPortTx.setContent(currentTypeModel.getPop3Port() + "");
        }
        // Sending always defaults to the SSL port with its switch on, whatever the protocol; a
        // protocol that is neither IMAP nor POP3 leaves the receiving fields unchanged.
        smtpIpTx.setContent(currentTypeModel.getSmtpAddr());
        smtpPortTx.setContent(currentTypeModel.getSmtpPortSsl() + "");
        smtpSwitch.setChecked(true);
    }

    /**
     * 修改数据
     */
    private void setModifyData() {
        // Nothing is filled until the detail request has succeeded.
        if (currencyEmailModel == null) {
            return;
        }
        emailNameTx.setContent(currencyEmailModel.getEmail());
        // In edit mode the account and the protocol row cannot be changed; only password, SSL
        // flags, servers and ports can.
        emailNameTx.setOnlyRead();
        emailPwdTx.setContent(currencyEmailModel.getEmailPswd());
        currentEmailProtocolType = EmailBindHelper.getEmailProtocolFormKey(currencyEmailModel.getEmailAgrmt());
        emailProtocolTx.setContent(currentEmailProtocolType.getName());
        emailProtocolTx.setClickable(false);
        emailProtocolTx.setEnabled(false);
        emailProtocolTx.setArrowVisible(false);
        emailProtocolTx.setVisibility(View.VISIBLE);
        // Ports are written after the switches, so whatever the switch listeners write, the saved
        // ports are what remain.
        imapSwitch.setChecked(currencyEmailModel.isRecvSsl());
        smtpSwitch.setChecked(currencyEmailModel.isSendSll());
        imapIpTx.setContent(currencyEmailModel.getRecvServer());
        imapPortTx.setContent(currencyEmailModel.getRecvServerPort() + "");
        smtpIpTx.setContent(currencyEmailModel.getSendServer());
        smtpPortTx.setContent(currencyEmailModel.getSendServerPort() + "");
        // Only the type name is shown; currentTypeModel stays null, so saving copies the kind from
        // the saved model unless the user picks a new type.
        emailTypeTx.setContent(currencyEmailModel.getEmailKindName());
    }

    /**
     * viewModel数据观察
     */
    private void observerViewModel() {
        bindEmailViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Every subscription goes into disposablePool, which the base activity owns.
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Loading and failure states of every request are handled by the shared helper.
                ActivityRequestStatusUtils.handleRequestStatus(EmailBindActivity.this, requestStatus);
            }
        });

        bindEmailViewModel.requestEmailTypeSuccess.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            // Nothing to do here: chooseEmailType reads emailTypeList when tapped.
            @Override
            public void onNext(Boolean success) {
            }
        });

        bindEmailViewModel.requestBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // Other screens learn of the new binding through the event posted before this
                // screen closes.
                if (success) {
                    EventBus.getDefault().post(new MailEvent(MailEvent.EventType.BIND_EMAIL));
                    finish();
                } else {
                    // The view model's message is shown when it has one, otherwise a generic text.
                    String errorMessage = StringUtils.isEmpty(bindEmailViewModel.bindMsg) ? "绑定失败" : bindEmailViewModel.bindMsg;
                    showBindErrorDialog(errorMessage);
                }
            }
        });

        bindEmailViewModel.requestUpdateBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                if (success) {
                    EventBus.getDefault().post(new MailEvent(MailEvent.EventType.UPDATE_BIND_EMAIL));
                    finish();
                } else {
                    // Same pattern as binding, with the update message and its own fallback text.
                    String errorMessage = StringUtils.isEmpty(bindEmailViewModel.modifyMsg) ? "设置失败" : bindEmailViewModel.modifyMsg;
                    showBindErrorDialog(errorMessage);
                }
            }
        });

        bindEmailViewModel.requestDetailBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // On success the loaded detail is kept in the activity, which switches saving to
                // update mode.
                if (success) {
                    currencyEmailModel = bindEmailViewModel.currencyEmailModel;
                    setModifyData();
                } else {
                    //显示弹窗
                    CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                    .setContent("邮箱数据获取失败，请重试")
                    .setTitle("温馨提示")
                    .setRightStr("重试", R.color.main_blue)
                    .setLeftStr("退出")
                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                        @Override
                        public void clickRightBtn() {
                            // Retry repeats the detail request with the same id; the result comes
                            // back through this same observer.
                            bindEmailViewModel.findEmailDetail(emailId);
                        }

                        @Override
                        public void clickLeftBtn() {
                            finish();
                        }
                    }).create();
                    DialogFactory.getInstance().showDialogFragment(EmailBindActivity.this, commonTextDialog);
                }
                // Runs on success and on failure, so the type picker can load in edit mode either
                // way.
                bindEmailViewModel.getEmailTypeList();//修改也需要获取邮箱类型
            }
        });
    }

    /**
     * 校验要提交的数据
     */
    private void checkSubmitData() {//校验邮箱信息完整性
        // The local model shadows the field; the field, written with this., is the loaded detail.
        CurrencyEmailModel currencyEmailModel = new CurrencyEmailModel();
        // Checks run in form order and the first empty field stops saving with a toast; in edit
        // mode the type check passes through the saved type name.
        if (StringUtils.isEmpty(emailNameTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入邮箱账号");
            return;
        }
        if (StringUtils.isEmpty(emailPwdTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入邮箱密码");
            return;
        }
        if (StringUtils.isEmpty(emailTypeTx.getContent())) {
            ToastUtils.showGlobalMessage("请选择邮箱类型");
            return;
        }
        if (StringUtils.isEmpty(imapIpTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入imap服务器地址");
            return;
        }
        if (StringUtils.isEmpty(imapPortTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入imap服务器端口号");
            return;
        }
        if (StringUtils.isEmpty(smtpIpTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入smtp服务器地址");
            return;
        }
        if (StringUtils.isEmpty(smtpPortTx.getContent())) {
            ToastUtils.showGlobalMessage("请输入smtp服务器端口号");
            return;
        }
        currencyEmailModel.setEmail(emailNameTx.getContent().trim());
        currencyEmailModel.setRecvSsl(imapSwitch.isChecked());
        currencyEmailModel.setSendSll(smtpSwitch.isChecked());
        currencyEmailModel.setEmailPswd(emailPwdTx.getContent());
        currencyEmailModel.setEmailAgrmt(currentEmailProtocolType.getKey());
        currencyEmailModel.setRecvServer(imapIpTx.getContent());
        currencyEmailModel.setRecvServerPort(Integer.parseInt(imapPortTx.getContent()));
        currencyEmailModel.setSendServer(smtpIpTx.getContent());
        currencyEmailModel.setSendServerPort(Integer.parseInt(smtpPortTx.getContent()));
        // The same object is stored before its kind fields are set, so the setters below still
        // reach the submitted model.
        bindEmailViewModel.submitModel = currencyEmailModel;

        // A type picked in the dialog wins over the saved one; with neither, the kind fields stay
        // unset.
        if (currentTypeModel != null) {
            currencyEmailModel.setEmailKindId(currentTypeModel.getEmailKindId());
            currencyEmailModel.setEmailKindName(currentTypeModel.getName());
        } else if (this.currencyEmailModel != null) {
            currencyEmailModel.setEmailKindId(this.currencyEmailModel.getEmailKindId());
            currencyEmailModel.setEmailKindName(this.currencyEmailModel.getEmailKindName());
        }
        // Mode follows whether the detail was loaded, not whether an emailId was passed.
        if (this.currencyEmailModel != null) {//修改邮箱信息
            currencyEmailModel.setMemBindEmail(this.currencyEmailModel.getMemBindEmail());
            bindEmailViewModel.updateBindEmail();
        } else {//绑定新邮箱
            bindEmailViewModel.bindEmail();
        }
    }

    /**
     * 弹窗显示绑定错误信息
     */
    private void showBindErrorDialog(String message) {
        // The dialog's button reveals the server sections so that addresses and ports can be
        // corrected after a failed save.
        GAlertConfirmDialog.showDialog(this, message, "修改", false, () -> {
            imapLayout.setVisibility(View.VISIBLE);
            smtpLayout.setVisibility(View.VISIBLE);
        });
    }


    @Override
    public void contentChange(String content) {
        // The changed text passed in is not used; both fields are read again on every change from
        // either one.
        String emailName = emailNameTx.getContent();
        String emailPwd = emailPwdTx.getContent();
        if (!TextUtils.isEmpty(emailName) && !TextUtils.isEmpty(emailPwd)) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }
}
