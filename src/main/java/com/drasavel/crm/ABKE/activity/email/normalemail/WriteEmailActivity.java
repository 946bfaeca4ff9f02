/*
 * Screen for composing and sending an email in three modes chosen by intent extras: a new mail, a
 * reply or reply-all to a stored message, and a mail with a prefilled recipient list. init reads
 * the extras, may request the original message, and subscribes RxJava observers so that results
 * from the view models update the form on the main thread. Those results cover sender mailboxes,
 * the original body, uploads and send status. Recipients live both in '、'-separated text fields
 * and in lists filled by EventBus events from picker dialogs. The send button validates the text
 * fields and passes everything to EmailWriteViewModel.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailBccAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailCcAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailItemRecentContactsAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonWriteSwitchEmailAdapter;
import com.drasavel.crm.ABKE.adapter.email.EmailAppendixAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.base.activity.OnBooleanListener;
import com.drasavel.crm.ABKE.modelbean.email.BccEvent;
import com.drasavel.crm.ABKE.modelbean.email.CcEvent;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailAppendixIdEvent;
import com.drasavel.crm.ABKE.modelbean.email.EmailAppendixModel;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToDtosModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToListModel;
import com.drasavel.crm.ABKE.modelbean.email.RecentContactEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.AndroidBug5497Workaround;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.BitmapCompressUtils;
import com.drasavel.crm.ABKE.utils.CameraUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SoftHideKeyBoardUtil;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.email.EmailBodyViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailWriteViewModel;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * init and setEvent override hooks of BaseActivity. disposablePool, onPermissionRequests and
 * hintTitleBar also come from that base class.
 */
public class WriteEmailActivity extends BaseActivity {
    /**
     * The view fields below are assigned by the generated binder from the ids in their annotations
     * and cleared in onDestroy. They must stay non-private for the binder to reach them.
     */
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.common_left)
    RelativeLayout commonLeft;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.common_right)
    RelativeLayout commonRight;
    @Bind(R.id.tv_receiver_zw)
    TextView tvReceiverZw;
    @Bind(R.id.rl_receiver)
    RelativeLayout rlReceiver;
    @Bind(R.id.et_receivers)
    EditText etReceivers;
    @Bind(R.id.rl_receiver_add)
    RelativeLayout rlReceiverAdd;
    @Bind(R.id.tv_cc_zw)
    TextView tvCcZw;
    @Bind(R.id.et_ccs)
    EditText etCcs;
    @Bind(R.id.rl_cc)
    RelativeLayout rlCc;
    @Bind(R.id.tv_bcc_zw)
    TextView tvBccZw;
    @Bind(R.id.et_bccs)
    EditText etBccs;
    @Bind(R.id.rl_bcc)
    RelativeLayout rlBcc;
    @Bind(R.id.tv_sender_zw)
    TextView tvSenderZw;
    @Bind(R.id.tv_sender)
    TextView tvSender;
    @Bind(R.id.tv_subject_zw)
    TextView tvSubjectZw;
    @Bind(R.id.et_subject)
    EditText etSubject;
    @Bind(R.id.rl_appendix)
    RelativeLayout rlAppendix;
    @Bind(R.id.tv_appendix_count)
    TextView tvAppendixCount;
    @Bind(R.id.ll_appendixs)
    LinearLayout llAppendixs;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.rl_appendixs)
    RelativeLayout rlAppendixs;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.rl_source_file)
    RelativeLayout rlSourceFile;
    @Bind(R.id.rl_receiver_chose)
    RelativeLayout rlReceiverChose;
    /**
     * mViewModel supplies the recent-contact list used by all three pickers. mEmailGetViewModel
     * supplies the bound sender mailboxes. Both have the same type but are separate instances, and
     * onResume refreshes each one.
     */
    private EmailGetViewModel mViewModel = new EmailGetViewModel();
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private EmailWriteViewModel mWriteViewModel = new EmailWriteViewModel();
    /**
     * Uploads one picked image per call and exposes the server-assigned id through getUploadId
     * once requestSuccess fires.
     */
    private FileViewModel uploadViewModel = new FileViewModel();
    private EmailBodyViewModel mEmailBodyViewModel = new EmailBodyViewModel();
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private int REQUEST_CODE_IMAGE = 1;
    private int REQUEST_CODE_CAMERA = 2;
    /**
     * Name of the attachment currently being uploaded. onActivityResult sets it and the
     * upload-success observer reads it, so it always reflects the most recent upload.
     */
    private String mAppendixName = "";
    /**
     * Attachments added on this screen, each paired with its upload id. Its size drives the count
     * label, and it is checked against the ten-attachment limit.
     */
    List<EmailAppendixModel> appendixs = new ArrayList<>();
    /**
     * Directory under external storage where camera photos are written. mCameraPath is appended to
     * it to form the full photo path.
     */
    private String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator;
    /**
     * Address the mail is sent from. It starts from the currencyEmail extra and can be replaced by
     * the default mailbox or by the chooser dialog.
     */
    private String mCurrencyEmail = "";
    private String mSubject = "";
    private String mContent = "";
    /**
     * The HTML body used in reply modes: the typed text, then the quote header, then the original
     * body. It is emptied at the start of each send attempt.
     */
    private StringBuilder mSbContent = new StringBuilder();
    /**
     * Addresses picked for each field, or prefilled ones. The picker confirm handlers copy these
     * into the text fields, but sending reads the text fields rather than these lists.
     */
    private List<String> mReceiver = new ArrayList<>();
    private List<String> mCc = new ArrayList<>();
    private List<String> mBcc = new ArrayList<>();
    /**
     * Attachment ids. addEamilAndSend replaces this list with the ids in appendixs right before
     * sending.
     */
    private List<Integer> mIds = new ArrayList<>();
    /**
     * File name of the pending camera photo, relative to path.
     */
    private String mCameraPath = "";
    /**
     * Mode markers read from intent extras. Each is null when its extra is absent, and only the
     * exact values reply, replyAll and writeEmail change behaviour.
     */
    private String mReply = "";
    private String mReplyAll = "";
    private String mCustomWriteEmail = "";

    @Override
    protected void init() {
        // Views must be bound before anything below touches them, such as the etReceivers.append
        // calls.
        ButterKnife.bind(this);
        hintTitleBar();
        // Registering here lets the @Subscribe methods receive picker and attachment-delete
        // events. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        AndroidBug5497Workaround.assistActivity(this);
        Intent intent = getIntent();
        mReply = intent.getStringExtra("reply");
        mReplyAll = intent.getStringExtra("replyAll");
        mCurrencyEmail = intent.getStringExtra("currencyEmail");
        //获取自定义意指写邮件界面传递过来的字段
        mCustomWriteEmail = intent.getStringExtra("writeEmail");
        // Prefilled mode clears the sender so the mailbox observer can pick the default one. Each
        // address from the emailList extra is shown followed by '、' and also recorded in
        // mReceiver.
        if (mCustomWriteEmail != null) {
            mCurrencyEmail = "";
            ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("emailList");
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                String s = stringArrayListExtra.get(i);
                etReceivers.append(s);
                etReceivers.append("、");
                mReceiver.add(s);
            }

        }
        // In the other modes the sender from the extra is shown right away.
        if (mCurrencyEmail != null) {
            tvSender.setText(mCurrencyEmail);
        }
        // Reply and reply-all show the original-message row and request the original by its
        // emailId, so its sender, subject, attachments and body can be reused.
        if (mReply != null && "reply".equals(mReply)) {
            this.rlSourceFile.setVisibility(View.VISIBLE);
            //获取EmailBody
            this.getEmailBody(intent);
        }
        if (mReply != null && "reply".equals(mReply)) {
            this.rlSourceFile.setVisibility(View.VISIBLE);
            //获取EmailBody
            this.getEmailBody(intent);
        }
        if (mReplyAll != null && "replyAll".equals(mReplyAll)) {
            this.rlSourceFile.setVisibility(View.VISIBLE);
            //获取EmailBody
            this.getEmailBody(intent);

        }
        // Title bar labels: cancel on the left, send on the right, and the screen title.
        tvLeft.setText("取消");
        tvRight.setText("发送");
        navTitleTextview.setText("写邮件");
        // The attachment list stays hidden until the original has files or an upload succeeds.
        rlAppendixs.setVisibility(View.GONE);
        // Observers are subscribed after the mode fields are set, because their callbacks read
        // mReply, mReplyAll and mCustomWriteEmail.
        this.observerViewModel();
    }

    //Email Body
    private void getEmailBody(Intent intent) {
        // A missing emailId extra yields 0, and that value is passed to the view model as the id
        // to load.
        int intExtra = intent.getIntExtra("emailId",0);
        this.mEmailBodyViewModel.setEmailId(intExtra);
        this.mEmailBodyViewModel.getEmail();
    }

    /**
     * The persistable variant of onCreate also attaches the soft-keyboard helper after the normal
     * creation steps.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    /**
     * Subscribes to every view model stream this screen uses. Each callback is moved to the main
     * thread because it touches views.
     */
    private void observerViewModel() {
        //获取邮箱状态
        this.mEmailGetViewModel.requestSuccess.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Keeps the current sender if one is already set. Otherwise it takes the
                        // first mailbox marked default, and if none is marked, the first in the
                        // list. Example: for [a, b] where only b is default, an empty sender
                        // becomes b; if neither is default, it becomes a.
                        List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                        //设置默认邮箱
                        for (int i = 0; i < currencyEmailModels.size(); i++) {
                            CurrencyEmailModel currencyEmailModel = currencyEmailModels.get(i);
                            if (mCurrencyEmail.equals("")) {
                                if (currencyEmailModel.isDefault()) {
                                    mCurrencyEmail = currencyEmailModel.getEmail();
                                    break;
                                }
                            }
                        }
                        if (mCurrencyEmail.equals("")) {
                            CurrencyEmailModel model = currencyEmailModels.get(0);
                            mCurrencyEmail = model.getEmail();
                        }
                        // Only prefilled mode shows the chosen sender here, because init already
                        // showed the extra's sender in the other modes.
                        if (mCustomWriteEmail != null) {
                            tvSender.setText(mCurrencyEmail);
                        }
                    }
                });
        //获取EmailBody
        this.mEmailBodyViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Subscriptions to the body streams are added to the base class pool of
                        // disposables.
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // A shared helper turns loading and error states into on-screen feedback
                        // for this activity.
                        ActivityRequestStatusUtils.handleRequestStatus(WriteEmailActivity.this, requestStatus);
                    }
                });
        this.mEmailBodyViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean requestStatus) {
                        // The success signal carries only a flag, so the loaded message is read
                        // from the view model. Reply and prefilled modes put only the original
                        // sender in the To field, while reply-all adds the other recipients too.
                        // Attachments and subject are copied in every case.
                        EmailBodyModel emailBodyModel = mEmailBodyViewModel.getEmailBodyModel();
                        if (mReply != null && "reply".equals(mReply)) {
                            //绑定回复邮件
                            bindReplyEmail(emailBodyModel);
                        }
                        if (mCustomWriteEmail != null && "writeEmail".equals(mCustomWriteEmail)) {
                            bindReplyEmail(emailBodyModel);
                        }
                        if (mReplyAll != null && "replyAll".equals(mReplyAll)) {
                            //绑定回复所有联系人
                            bindReplyEmailAll(emailBodyModel);
                        }
                        //绑定附件和内容
                        bindAppendixAndEmailBody(emailBodyModel);
                    }
                });

        this.mEmailGetViewModel.requestSuccess.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean requestStatus) {

                    }
                });
        //附件添加发送邮件
        this.mWriteViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Send progress and errors go through the same status helper as the body
                        // request.
                        ActivityRequestStatusUtils.handleRequestStatus(WriteEmailActivity.this, requestStatus);
                    }
                });
        this.mWriteViewModel.sendEmailSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A confirmed send shows a message and closes the screen.
                        ToastUtils.showGlobalMessage("发送成功！");
                        finish();
                    }
                });
        //图片上传
        this.uploadViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Each finished upload adds its id and the pending attachment name. It
                        // then updates the count and builds a new adapter over all of appendixs,
                        // so the list shows every attachment added on this screen.
                        Integer uploadId = uploadViewModel.getUploadId();
                        MyLog.d("mlog", "上传成功ID:" + uploadId);
                        mIds.add(uploadId);
                        appendixs.add(new EmailAppendixModel(uploadId, mAppendixName));
                        tvAppendixCount.setText(String.valueOf(appendixs.size()));
                        if (appendixs.size() > 0) {
                            rlAppendixs.setVisibility(View.VISIBLE);
                            recycleview.setLayoutManager(new LinearLayoutManager(WriteEmailActivity.this));
                            EmailAppendixAdapter adapter = new EmailAppendixAdapter(WriteEmailActivity.this, appendixs);
                            recycleview.setAdapter(adapter);
                        }
                    }
                });
        this.uploadViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(WriteEmailActivity.this, requestStatus);
                    }
                });
    }

    /**
     * Copies the original message's attachments into a new display list and adds their ids to
     * mIds; appendixs is left unchanged.
     */
    private void bindAppendixAndEmailBody(EmailBodyModel emailBodyModel) {
        List<EmailFileDtoModel> emailFileDtos = emailBodyModel.getEmailFileDtos();
        List<EmailAppendixModel> appendixModels = new ArrayList<>();
        for (int i = 0; i < emailFileDtos.size(); i++) {
            EmailFileDtoModel emailFileDtoModel = emailFileDtos.get(i);
            String fileName = emailFileDtoModel.getFileName();
            int memUploadId = emailFileDtoModel.getMemUploadId();
            appendixModels.add(new EmailAppendixModel(memUploadId, fileName));
            mIds.add(memUploadId);
        }
        // With no files the section is hidden. Otherwise the count label shows the number of
        // original files and the list shows them.
        if (emailFileDtos.size() == 0) {
            rlAppendixs.setVisibility(View.GONE);
        } else {
            rlAppendixs.setVisibility(View.VISIBLE);
            tvAppendixCount.setText(String.valueOf(emailFileDtos.size()));
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            EmailAppendixAdapter mEmailAppendixAdapter = new EmailAppendixAdapter(this, appendixModels);
            recycleview.setAdapter(mEmailAppendixAdapter);
            mEmailAppendixAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {

                }
            });
        }
        // The original subject is copied unchanged into the subject field.
        String subject = emailBodyModel.getSubject();
        etSubject.setText(subject);
    }

    /**
     * Fills the To field for reply-all. The original sender goes first unless it equals the
     * current mailbox, followed by each original recipient other than the current mailbox, each
     * ending in '、'. Example: sender x, recipients me and y, current mailbox me gives 'x、y、'.
     */
    private void bindReplyEmailAll(EmailBodyModel emailBodyModel) {
        //去除自己的邮箱
        String fromAddress = emailBodyModel.getFromAddress();
        List<EmailToDtosModel> emailToDtosModels = emailBodyModel.getEmailToDtos();
        if (!fromAddress.equals(mCurrencyEmail)) {
            etReceivers.setText(fromAddress + "、");
        }
        for (int i = 0; i < emailToDtosModels.size(); i++) {
            EmailToDtosModel emailToDtosModel = emailToDtosModels.get(i);
            String email = emailToDtosModel.getRecvEmail();
            if (!email.equals(mCurrencyEmail)) {
                mReceiver.add(email);
                etReceivers.append(email);
                etReceivers.append("、");
            }
        }
        mReceiver.add(fromAddress);
    }

    /**
     * Reply puts only the original sender in the To field, replacing what was there, and records
     * it in mReceiver.
     */
    private void bindReplyEmail(EmailBodyModel emailBodyModel) {
        String fromAddress = emailBodyModel.getFromAddress();
        etReceivers.setText(fromAddress + "、");
        mReceiver.add(fromAddress);
    }

    /**
     * Reloads recent contacts and bound mailboxes whenever the screen returns to the foreground.
     * The mailbox result drives the default-sender choice in observerViewModel.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.mViewModel.emailToList();
        this.mEmailGetViewModel.memBindEmailListByMemId();
    }

    @Override
    protected void setEvent() {
        // The mailbox chooser opens only after the mailbox list has loaded at least one entry.
        rlReceiverChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEmailGetViewModel.currencyEmailModels.size() == 0) {
                    return;
                }
                List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                popWindowEmailSwitch(currencyEmailModels);
            }
        });
        // Cancel closes the screen without sending.
        commonLeft.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        // In prefilled mode with an emptied To field, earlier picks are discarded, so confirming
        // the picker fills the field only from new picks.
        rlReceiverAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置参数
                if (mCustomWriteEmail != null && "".equals(etReceivers.getText().toString())) {
                    mReceiver = new ArrayList<>();
                }
                popWindowRecentContact(mViewModel.getEmailToListModels());
            }
        });
        // The cc and bcc pickers use the same recent-contact list as the To picker.
        rlCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置参数
                popWindowCc(mViewModel.getEmailToListModels());
            }
        });
        rlBcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置参数
                popWindowBcc(mViewModel.getEmailToListModels());
            }
        });
        // Checks run in this order: recolour the fields, split each on '、', validate every address
        // with BaseUtils.isEmail, require a subject and body, build the HTML body, then call
        // addEamilAndSend. Any failed check shows a message and returns without sending.
        commonRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //检测是否有错误邮箱
                checkEmailStatus();
                //解析邮箱排除不是邮箱的地址
                List<String> receiverEmailList = new ArrayList<>();
                List<String> ccEmailList = new ArrayList<>();
                List<String> bccEmailList = new ArrayList<>();
                //收件人
                String reciver = etReceivers.getText().toString().trim();
                String[] receivers = reciver.split("、");
                //抄送
                String cc = etCcs.getText().toString().trim();
                String[] ccs = cc.split("、");
                //密送人
                String bcc = etBccs.getText().toString().trim();
                String[] bccs = bcc.split("、");
                //回复的时候格式
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i <receivers.length ; i++) {
                    builder.append("<"+receivers[i]+">");
                    builder.append("; ");
                }
                // The To field is mandatory, and one malformed address rejects the whole send.
                if (reciver.equals("")) {
                    ToastUtils.showGlobalMessage("请添加收件人");
                    return;
                } else {
                    for (int i = 0; i < receivers.length; i++) {
                        boolean email = BaseUtils.isEmail(receivers[i]);
                        if (!email) {
                            ToastUtils.showGlobalMessage("收件人邮箱格式不正确");
                            return;
                        } else {
                            receiverEmailList.add(receivers[i]);
                        }
                    }
                }
                // Empty cc and bcc fields are allowed. The inner check skips the single empty
                // entry that split returns for them.
                for (int i = 0; i < ccs.length; i++) {
                    if (!cc.equals("")) {
                        boolean email = BaseUtils.isEmail(ccs[i]);
                        if (!email) {
                            ToastUtils.showGlobalMessage("抄送人邮箱格式不正确");
                            return;
                        } else {
                            ccEmailList.add(ccs[i]);
                        }
                    }
                }
                for (int i = 0; i < bccs.length; i++) {
                    if (!bcc.equals("")) {
                        boolean email = BaseUtils.isEmail(bccs[i]);
                        if (!email) {
                            ToastUtils.showGlobalMessage("密送人邮箱格式不正确");
                            return;
                        } else {
                            bccEmailList.add(bccs[i]);
                        }
                    }
                }
                //主题
                mSubject = etSubject.getText().toString();
                if (mSubject.equals("")) {
                    ToastUtils.showGlobalMessage("请输入主题");
                    return;
                }
                //内容
                mContent = etContent.getText().toString().replaceAll("\n", "<br>");
                mSbContent.setLength(0);
                mSbContent.append(mContent);

                // Reply modes append a quote header built from the first To address, the original
                // date, the To list and the original subject, followed by the original HTML body.
                if ("reply".equals(mReply) || "replyAll".equals(mReplyAll)) {
                    String replyDivText = "<div id=\u200b\"replyEmail\">" +
                            "                        <br>" +
                            "                        <br>" +
                            "                        <br>" +
                            "                        <div id=\"replyEmail1\" style=\"font-size: 14px;font-family: Arial Narrow;padding:2px 0 2px 0;\">" +
                            "                            ------------------ Original message -----------------" +
                            "                        </div>" +
                            "                        <div style=\"font-size:14px;background:#efefef;padding:8px;\">" +
                            "                            <div style=\"font-size: 14px;font-family: Arial Narrow\">" +
                            "                                <strong>From:</strong>" + receivers[0] + "</div>" +
                            "                            <div style=\"font-size: 14px;font-family: Arial Narrow\">" +
                            "                                <strong>Date:</strong>" + mEmailBodyViewModel.getEmailBodyModel().getEmailTm() +
                            "                            </div>" +
                            "                            <div style=\"font-size: 14px;font-family: Arial Narrow\">" +
                            "                                <strong>To:</strong>"+builder.toString()+

                            "                                <br>" +
                            "                            </div>" +
                            "                            <div style=\"font-size: 14px;font-family: Arial Narrow\">" +
                            "                                <strong>Subject:</strong>" + mEmailBodyViewModel.getEmailBodyModel().getSubject() +
                            "                            </div>" +
                            "                        </div>" +
                            "                        <br>" +
                            "                        <br>" +
                            "                    </div>";

                    mSbContent.append(replyDivText);

                    String body = mEmailBodyViewModel.getEmailBodyModel().getBody();
                    mSbContent.append(body);
                }

                // Empty typed text blocks the send even in reply modes, where mSbContent already
                // holds the quoted original.
                if (mContent.equals("")) {
                    ToastUtils.showGlobalMessage("请输入内容");
                    return;
                }
                addEamilAndSend(receiverEmailList, ccEmailList, bccEmailList);
            }
        });
        etReceivers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//没有焦点时
                    String s = etReceivers.getText().toString();
                    if (s.equals("")) {
                        return;
                    } else {
                        // Appending the separator first makes the last typed entry end like the
                        // others, and split then drops the empty tail.
                        etReceivers.append("、");
                        String[] mails = etReceivers.getText().toString().split("、");
                        etReceivers.setText("");
                        for (int i = 0; i < mails.length; i++) {
                            if (mails.length == 0) {
                                break;
                            }
                            boolean email = BaseUtils.isEmail(mails[i]);
                            if (email) {
                                // Html.fromHtml turns the font tag into a coloured span, so
                                // toString later returns only the address and its separator.
                                String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                                etReceivers.append(Html.fromHtml(temp));
                            } else {

                                String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                                etReceivers.append(Html.fromHtml(temp));
                            }
                        }
                    }
                }
            }
        });
        // The cc field gets the same recolouring when it loses focus.
        etCcs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//没有焦点时
                    String s = etCcs.getText().toString();
                    if (s.equals("")) {
                        return;
                    } else {
                        etCcs.append("、");
                        String[] mails = etCcs.getText().toString().split("、");
                        etCcs.setText("");
                        for (int i = 0; i < mails.length; i++) {
                            if (mails.length == 0) {
                                break;
                            }
                            boolean email = BaseUtils.isEmail(mails[i]);
                            if (email) {
                                String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                                etCcs.append(Html.fromHtml(temp));
                            } else {

                                String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                                etCcs.append(Html.fromHtml(temp));
                            }
                        }
                    }
                }
            }
        });
        // The bcc field gets the same recolouring when it loses focus.
        etBccs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//没有焦点时
                    String s = etBccs.getText().toString();
                    if (s.equals("")) {
                        return;
                    } else {
                        etBccs.append("、");
                        String[] mails = etBccs.getText().toString().split("、");
                        etBccs.setText("");
                        for (int i = 0; i < mails.length; i++) {
                            if (mails.length == 0) {
                                break;
                            }
                            boolean email = BaseUtils.isEmail(mails[i]);
                            if (email) {
                                String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                                etBccs.append(Html.fromHtml(temp));
                            } else {

                                String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                                etBccs.append(Html.fromHtml(temp));
                            }
                        }
                    }
                }
            }
        });
        // Adding an attachment first asks for the camera permission, whichever source is chosen
        // later. It is refused once appendixs holds ten items.
        rlAppendix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPermissionRequests(Manifest.permission.CAMERA, new OnBooleanListener() {
                    @Override
                    public void onClick(boolean bool) {
                        if (bool) {
                            if (appendixs.size() >= 10) {
                                ToastUtils.showGlobalMessage("附件添加不能超过10个");
                            } else {
                                selectAppendixDialog();
                            }
                        } else {
                            ToastUtils.showGlobalMessage("请开启相机权限");
                        }
                    }
                });
            }
        });

    }

    /**
     * Applies the focus-loss recolouring to the To, cc and bcc fields in that order, just before
     * the send handler reads them. A processed field always ends in '、', and the colour spans do
     * not change its plain text.
     */
    private void checkEmailStatus() {
        //检测收件人、抄送和密送的状态，是否添加分号和设置红色
        //收件人
        String line = etReceivers.getText().toString();
        if (line.equals("")) {
            return;
        } else {
            etReceivers.append("、");
            String[] mails = etReceivers.getText().toString().split("、");
            etReceivers.setText("");
            for (int i = 0; i < mails.length; i++) {
                if (mails.length == 0) {
                    break;
                }
                boolean email = BaseUtils.isEmail(mails[i]);
                if (email) {
                    String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                    etReceivers.append(Html.fromHtml(temp));
                } else {

                    String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                    etReceivers.append(Html.fromHtml(temp));
                }
            }
        }
        //抄送
        String line1 = etCcs.getText().toString();
        if (line1.equals("")) {
            return;
        } else {
            etCcs.append("、");
            String[] mails = etCcs.getText().toString().split("、");
            etCcs.setText("");
            for (int i = 0; i < mails.length; i++) {
                if (mails.length == 0) {
                    break;
                }
                boolean email = BaseUtils.isEmail(mails[i]);
                if (email) {
                    String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                    etCcs.append(Html.fromHtml(temp));
                } else {
                    String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                    etCcs.append(Html.fromHtml(temp));
                }
            }
        }

        //密送
        String line2 = etBccs.getText().toString();
        if (line2.equals("")) {
            return;
        } else {
            etBccs.append("、");
            String[] mails = etBccs.getText().toString().split("、");
            etBccs.setText("");
            for (int i = 0; i < mails.length; i++) {
                if (mails.length == 0) {
                    break;
                }
                boolean email = BaseUtils.isEmail(mails[i]);
                if (email) {
                    String temp = "<font color=\"#127ef0\">" + mails[i] + "、</font>";
                    etBccs.append(Html.fromHtml(temp));
                } else {
                    String temp = "<font color=\"#f22828\">" + mails[i] + "、</font>";
                    etBccs.append(Html.fromHtml(temp));
                }
            }
        }
    }

    /**
     * Marks the mailbox that equals the current sender as selected, then shows all mailboxes in a
     * chooser dialog.
     */
    private void popWindowEmailSwitch(List<CurrencyEmailModel> currencyEmailModels) {
        for (int i = 0; i < currencyEmailModels.size(); i++) {
            CurrencyEmailModel currencyEmailModel = currencyEmailModels.get(i);
            if (currencyEmailModel.getEmail().equals(mCurrencyEmail)) {
                currencyEmailModel.setSelected(true);
            } else {
                currencyEmailModel.setSelected(false);
            }
        }
        if (currencyEmailModels != null && currencyEmailModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            //初始化控件
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("选择当前邮箱");
            RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
            recycle_view.setLayoutManager(new LinearLayoutManager(this));
            final CommonWriteSwitchEmailAdapter adpter = new CommonWriteSwitchEmailAdapter(this, currencyEmailModels);
            recycle_view.setAdapter(adpter);
            // The extra arguments pad the custom view inside the dialog by 25 pixels on each side.
            dialog.setView(view, 25, 25, 25, 25);
            //设置监听
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // On confirm, the last entry in the adapter's dataList marked selected becomes the
            // sender. The label changes only when the resulting sender is non-empty.
            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CurrencyEmailModel> dataList = adpter.dataList;
                    for (int i = 0; i < dataList.size(); i++) {
                        CurrencyEmailModel currencyEmailModel = dataList.get(i);
                        if (currencyEmailModel.isSelected()) {
                            mCurrencyEmail = currencyEmailModel.getEmail();
                        }
                    }
                    if (!mCurrencyEmail.equals("")) {
                        tvSender.setText(mCurrencyEmail);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Offers gallery or camera. Each starts an activity whose result onActivityResult handles
     * under the matching request code.
     */
    private void selectAppendixDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_select_photo, null);
        //初始化控件
        TextView tvSelectGallery = (TextView) view.findViewById(R.id.tv_select_gallery);
        TextView tvSelectCamera = (TextView) view.findViewById(R.id.tv_select_camera);
        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //图库
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); //系统常量， Action 常量
                startActivityForResult(intent, REQUEST_CODE_IMAGE); // 相册的请求码
                dialog.dismiss();
            }
        });
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera runs only when external storage is mounted; otherwise the dialog just
                // closes. The DCIM directory is created if missing, and the photo's file name is
                // kept in mCameraPath for onActivityResult.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {        //执行拍照前，应该先判断SD卡是否存在
                    File file = new File(path);
                    if (!file.exists()) {//如果路径不存在
                        file.mkdir();
                    }
                    mCameraPath = CameraUtils.getPhotoFileName() + ".jpg";
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);        //启动系统相机
                    //7.0及以上授予读取Uri的权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path + mCameraPath)));//指定拍照存放位置
                    startActivityForResult(intent, REQUEST_CODE_CAMERA); //相机的请求码
                }
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();
    }


    /**
     * Builds the send request. It takes the subject, the body (quoted HTML in reply modes, typed
     * text otherwise) and the sender. It adds one address item per To, cc and bcc entry, each with
     * the same fixed user and receive types, plus the attachment ids.
     */
    private void addEamilAndSend(List<String> receiverEmailList, List<String> ccEmailList, List<String> bccEmailList) {
        //邮件信息
        EmailWriteViewModel.EmailSendInfoModel emailSendInfoModel = new EmailWriteViewModel.EmailSendInfoModel();
        emailSendInfoModel.setSubject(mSubject);
        MyLog.d("mlog", "邮件内容" + mSbContent.toString());
        //回复或全部回复情况
        if ("reply".equals(mReply) || "replyAll".equals(mReplyAll)) {
            emailSendInfoModel.setBody(mSbContent.toString());
            emailSendInfoModel.setBodyText(mSbContent.toString());

        } else {
            emailSendInfoModel.setBody(mContent);
            emailSendInfoModel.setBodyText(mContent);
        }
        emailSendInfoModel.setFromAddress(mCurrencyEmail); //展示到写邮件的sender
        List<EmailWriteViewModel.EmailSendEmailAddressItemModel> emailTos = new ArrayList<>();
        for (int i = 0; i < receiverEmailList.size(); i++) {
            EmailWriteViewModel.EmailSendEmailAddressItemModel emailSendEmailAddressItemModel = new EmailWriteViewModel.EmailSendEmailAddressItemModel();
            emailSendEmailAddressItemModel.setRecvEmail(receiverEmailList.get(i));
            emailSendEmailAddressItemModel.setRecvUserType(1);
            emailSendEmailAddressItemModel.setRecvType(6);
            emailTos.add(emailSendEmailAddressItemModel);
        }
        emailSendInfoModel.setEmailTos(emailTos);
        List<EmailWriteViewModel.EmailSendEmailAddressItemModel> cc = new ArrayList<>();
        for (int i = 0; i < ccEmailList.size(); i++) {
            EmailWriteViewModel.EmailSendEmailAddressItemModel emailSendEmailAddressItemModel = new EmailWriteViewModel.EmailSendEmailAddressItemModel();
            emailSendEmailAddressItemModel.setRecvEmail(ccEmailList.get(i));
            emailSendEmailAddressItemModel.setRecvUserType(1);
            emailSendEmailAddressItemModel.setRecvType(6);
            cc.add(emailSendEmailAddressItemModel);
        }
        emailSendInfoModel.setCc(cc);
        List<EmailWriteViewModel.EmailSendEmailAddressItemModel> bcc = new ArrayList<>();
        for (int i = 0; i < bccEmailList.size(); i++) {
            EmailWriteViewModel.EmailSendEmailAddressItemModel emailSendEmailAddressItemModel = new EmailWriteViewModel.EmailSendEmailAddressItemModel();
            emailSendEmailAddressItemModel.setRecvEmail(bccEmailList.get(i));
            emailSendEmailAddressItemModel.setRecvUserType(1);
            emailSendEmailAddressItemModel.setRecvType(6);
            bcc.add(emailSendEmailAddressItemModel);
        }
        emailSendInfoModel.setBcc(bcc);
        // mIds is replaced by the ids taken from appendixs, in list order.
        mIds = new ArrayList<>();
        //邮件附件
        for (int i = 0; i < this.appendixs.size(); i++) {
            EmailAppendixModel emailAppendixModel = appendixs.get(i);
            Integer id = emailAppendixModel.getId();
            mIds.add(id);
        }
        emailSendInfoModel.setEmailFiles(mIds);
        this.mWriteViewModel.addEamilAndSend(emailSendInfoModel);
    }

    /**
     * To picker. Selections arrive as RecentContactEvent and collect in mReceiver. Confirming
     * needs at least one pick. An empty field receives every pick; a non-empty field receives only
     * what BaseUtils.getDiffrent returns for the picks and the current entries.
     */
    private void popWindowRecentContact(List<EmailToListModel> emailToListModels) {
        if (emailToListModels != null && emailToListModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            //初始化控件
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("最近联系人");
            RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
            recycle_view.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailItemRecentContactsAdapter adpter = new CommonEmailItemRecentContactsAdapter(this, emailToListModels);
            recycle_view.setAdapter(adpter);

            dialog.setView(view, 25, 25, 25, 25);


            //设置监听
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mReceiver.size() == 0) {
                        ToastUtils.showGlobalMessage("请选择联系人");
                        return;
                    } else {
                        if (etReceivers.getText().toString().equals("")) {
                            if (mCustomWriteEmail != null) {
                                etReceivers.setText("");
                            }
                            for (int i = 0; i < mReceiver.size(); i++) {
                                String s = mReceiver.get(i);
                                etReceivers.append(s);
                                etReceivers.append("、");
                            }
                        } else {
                            String receiverText = etReceivers.getText().toString().trim();
                            String[] receivers = receiverText.split("、");
                            List<String> receiverList = new ArrayList<>();
                            for (int i = 0; i < receivers.length; i++) {
                                receiverList.add(receivers[i]);
                            }
                            List<String> diffrent = BaseUtils.getDiffrent(mReceiver, receiverList);
                            for (int i = 0; i < diffrent.size(); i++) {
                                etReceivers.append(diffrent.get(i));
                                etReceivers.append("、");
                            }
                        }

                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Cc picker, fed by CcEvent into mCc. It follows the same confirm rules as the To picker.
     */
    private void popWindowCc(List<EmailToListModel> emailToListModels) {
        if (emailToListModels != null && emailToListModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            //初始化控件
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("最近联系人");
            RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
            recycle_view.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailCcAdapter adpter = new CommonEmailCcAdapter(this, emailToListModels);
            recycle_view.setAdapter(adpter);
            dialog.setView(view, 25, 25, 25, 25);
            //设置监听
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCc.size() == 0) {
                        ToastUtils.showGlobalMessage("请选择联系人");
                        return;
                    } else {
                        if (etCcs.getText().toString().equals("")) {
                            for (int i = 0; i < mCc.size(); i++) {
                                String s = mCc.get(i);
                                etCcs.append(s);
                                etCcs.append("、");
                            }
                        } else {

                            String ccText = etCcs.getText().toString().trim();
                            String[] ccs = ccText.split("、");
                            List<String> ccList = new ArrayList<>();
                            for (int i = 0; i < ccs.length; i++) {
                                ccList.add(ccs[i]);
                            }
                            List<String> diffrent = BaseUtils.getDiffrent(mCc, ccList);
                            for (int i = 0; i < diffrent.size(); i++) {
                                etCcs.append(diffrent.get(i));
                                etCcs.append("、");
                            }
                        }

                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Bcc picker, fed by BccEvent into mBcc. It follows the same confirm rules as the To picker.
     */
    private void popWindowBcc(List<EmailToListModel> emailToListModels) {
        if (emailToListModels != null && emailToListModels.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            //初始化控件
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_title.setText("最近联系人");
            RecyclerView recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
            recycle_view.setLayoutManager(new LinearLayoutManager(this));
            CommonEmailBccAdapter adpter = new CommonEmailBccAdapter(this, emailToListModels);
            recycle_view.setAdapter(adpter);

            dialog.setView(view, 25, 25, 25, 25);


            //设置监听
            RelativeLayout rl_cancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rl_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBcc.size() == 0) {
                        ToastUtils.showGlobalMessage("请选择联系人");
                        return;
                    } else {
                        if (etBccs.getText().toString().equals("")) {
                            for (int i = 0; i < mBcc.size(); i++) {
                                String s = mBcc.get(i);
                                etBccs.append(s);
                                etBccs.append("、");
                            }
                        } else {
                            String bccText = etBccs.getText().toString().trim();
                            String[] bccs = bccText.split("、");
                            List<String> bccList = new ArrayList<>();
                            for (int i = 0; i < bccs.length; i++) {
                                bccList.add(bccs[i]);
                            }
                            List<String> diffrent = BaseUtils.getDiffrent(mBcc, bccList);
                            for (int i = 0; i < diffrent.size(); i++) {
                                etBccs.append(diffrent.get(i));
                                etBccs.append("、");
                            }

                        }

                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Records a To pick and skips addresses already in mReceiver.
     */
    @Subscribe
    public void onRecentContactMainThread(RecentContactEvent event) {
        String email = event.getEmail();
        MyLog.d("mlog", "收件人消息");
        if (!mReceiver.contains(email)) {
            mReceiver.add(email);
        }
        MyLog.d("mlog", "收件人长度" + mReceiver.size());
    }

    /**
     * Every cc pick is appended, so repeated events can add the same address twice.
     */
    @Subscribe
    public void onCcMainThread(CcEvent event) {
        String email = event.getEmail();
        mCc.add(email);
    }

    @Subscribe
    public void onBccMainThread(BccEvent event) {
        String email = event.getEmail();
        mBcc.add(email);
    }

    /**
     * id is an Integer, so List.remove(Object) removes that value rather than an index. Example:
     * ids [7, 3] with id 3 leaves [7]. The count label and list visibility follow mIds.
     */
    @Subscribe
    public void onDeleteEmailAppendixMainThread(EmailAppendixIdEvent emailAppendixIdEvent) {
        Integer id = emailAppendixIdEvent.getId();
        //从队列中删除
        if (mIds.size() > 0) {
            mIds.remove(id);
            tvAppendixCount.setText(String.valueOf(mIds.size()));
        }
        if (mIds.size() == 0) {
            rlAppendixs.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes the view binding and the event registration made in init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds the views again after normal creation, assigning the same fields the binder fills in
     * init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout holding every id the binder looks up.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.common_write_email;
    }

    /**
     * Gallery result: the picked content Uri is resolved to a file path through the MediaStore
     * DATA column. The attachment name is 'IMG_' plus the last path segment. The image then goes
     * through BitmapCompressUtils and is uploaded. Example: /sdcard/DCIM/a.jpg gives IMG_a.jpg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver().query(uri, null, null, null, null); //=sql select * from...
            // A null cursor or an empty result skips the upload without any message.
            if (cursor != null && cursor.moveToFirst()) {//将光标移动到第一个
                String imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                MyLog.d("mlog", "从图库中选取的路径是" + imgPath);
                //appendixName
                mAppendixName = "IMG_" + imgPath.substring(imgPath.lastIndexOf("/") + 1);
                BitmapCompressUtils.compress(imgPath);
                File file = new File(imgPath);
                //上传
                this.uploadViewModel.uploadImageField(file);
            }
        }
        // Camera result: the photo was written to path plus mCameraPath, and mCameraPath also
        // becomes the attachment name before compression and upload.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            MyLog.d("mlog", "从相册获取的图片路径" + mCameraPath);
            mAppendixName = mCameraPath;
            String image = path + mCameraPath;
            BitmapCompressUtils.compress(image);
            File file = new File(image);
            this.uploadViewModel.uploadImageField(file);
        }
    }
}
