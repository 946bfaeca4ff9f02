/*
 * Shows one email in full: sender, subject, tags, HTML body and attachments, plus a collapsible
 * block with receivers, customers, time, open tracking and assignment rows. init reads the email
 * id, mailbox and folder from the launching intent, collapses the detail block, marks the email
 * read unless the mailbox value is "mk", and subscribes to the body view model's status and
 * success streams. Each onResume asks the view model to load the email, and each success calls
 * bindSender. bindSender fills the always-visible parts and refills the detail block only while it
 * is expanded. The customer picker reads a customer chosen through an EventBus CustomEmailEvent.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.customer.CustomerDetailActivity;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailCustomAdapter;
import com.drasavel.crm.abker.adapter.email.EmailDetailAppendixAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.email.CustomEmailEvent;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailCusotmModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.abker.modelbean.email.EmailToContactModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToDtosModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.email.EmailBodyViewModel;
import com.drasavel.crm.ABKE.viewModel.email.EmailOperateViewModel;
import com.drasavel.crm.abker.widght.lable.LabelListView;
import com.drasavel.crm.abker.widght.webview.EmailWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonEmailDetailActivity extends BaseActivity {

    //页面全局变量
    private EmailBodyViewModel mViewModel = new EmailBodyViewModel();
    /**
     * Used only to send the read-state update from init; its result isn't observed on this screen.
     */
    private EmailOperateViewModel mOperateViewModel = new EmailOperateViewModel();

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_reply_button)
    RelativeLayout navReplyButton;
    @Bind(R.id.nav_reply_all_button)
    RelativeLayout navReplyAllButton;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.label_list_view)
    LabelListView labelListView;
    @Bind(R.id.tv_sender)
    TextView tvSender;
    @Bind(R.id.tv_show_hide)
    TextView tvShowHide;
    @Bind(R.id.rl_show_hide)
    RelativeLayout rlShowHide;
    @Bind(R.id.tv_receivers_zw)
    TextView tvReceiversZw;
    @Bind(R.id.tv_receivers)
    TextView tvReceivers;
    @Bind(R.id.tv_custom_zw)
    TextView tvCustomZw;
    @Bind(R.id.tv_custom)
    TextView tvCustom;
    @Bind(R.id.rl_custom)
    RelativeLayout rlCustom;
    @Bind(R.id.tv_time_zw)
    TextView tvTimeZw;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.tv_open_zw)
    TextView tvOpenZw;
    @Bind(R.id.tv_open)
    TextView tvOpen;
    @Bind(R.id.rl_track)
    RelativeLayout rlTrack;
    @Bind(R.id.tv_auto_assign_zw)
    TextView tvAutoAssignZw;
    @Bind(R.id.tv_auto_assign)
    TextView tvAutoAssign;
    @Bind(R.id.rl_assign)
    RelativeLayout rlAssign;
    @Bind(R.id.tv_appendix_count)
    TextView tvAppendixCount;
    @Bind(R.id.ll_appendixs)
    LinearLayout llAppendixs;
    @Bind(R.id.recycleview)
    RecyclerView recycleview;
    @Bind(R.id.rl_appendixs)
    RelativeLayout rlAppendixs;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.webview_body)
    EmailWebView webViewBody;
    @Bind(R.id.tv_sign)
    TextView tvSign;
    @Bind(R.id.rl_receiver)
    RelativeLayout rlReceiver;
    /**
     * mCustomList is rebuilt on each bind and read later by the customer click and the picker, so
     * it reflects the most recent bind.
     */
    private List<EmailCusotmModel> mCustomList = new ArrayList<>();
    private List<String> mContactList = new ArrayList<>();

    //定义轨迹打开次数用
    private int mOpenCnt = 0;
    /**
     * Replaced with a fresh list on each bindSender, so tags never accumulate across reloads.
     */
    private ArrayList<EmailTagModel> labelList = new ArrayList<>();

    //点击弹框事件用
    private int mCustomId = 0;
    /**
     * mCustomId and mCustomName start as 0 and empty and change only when a CustomEmailEvent
     * arrives; the picker's confirm button sends whatever they hold at tap time.
     */
    private String mCustomName = "";

    private int mIsTrack = 0;//1-追踪

    private int mKind = 0;//1-指定分配，2-自动分配

    /**
     * Read from the intent with a default of 0 and passed to the view model, the reply screens and
     * the track screen.
     */
    private int mEmailId = 0;//邮件id

    private String mEmail = "";

    private String mFolderName = "";//文件夹名称

    @Override
    protected void init() {
        // Binding has to come before initModule and the title text, both of which use the bound
        // views.
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("邮件详情");
        //注册eventbus
        EventBus.getDefault().register(this);
        //初始化
        initModule();
        //接收上个页面传递的值
        Intent intent = getIntent();
        // getStringExtra gives null for an absent extra, and mEmail and mFolderName are compared
        // with equals directly below, so the launching screen has to supply both.
        mEmailId = intent.getIntExtra("emailId", 0);//收邮件id
        mEmail = intent.getStringExtra("email");//使用的邮箱
        mFolderName = intent.getStringExtra("folderName");//邮件所属文件夹名称
        // Set before the first getEmail call in onResume, which is what triggers loading this
        // email.
        mViewModel.setEmailId(mEmailId);

        //判断是否属于已发送，以决定按钮显示
        if (mFolderName.equals("已发送")) {

            // INVISIBLE rather than GONE keeps the buttons' space in the layout while hiding them
            // for this folder.
            navReplyButton.setVisibility(View.INVISIBLE);
            navReplyAllButton.setVisibility(View.INVISIBLE);
        }
        //更新已读状态
        if(!mEmail.equals("mk")){

            // The read update takes a list of ids, here a single-element list with this email, and
            // isRead 1 marks it read.
            List<Integer> list = new ArrayList<>();
            list.add(mEmailId);
            EmailOperateViewModel.EmailIsReadModel model = getEmailIsReadModel(1, list);
            mOperateViewModel.updateEmailIsRead(model);
        }
        observerViewModel();
    }

    private void observerViewModel() {
        // Status events go to a shared helper on the main thread; each subscription's Disposable
        // is handed to disposablePool.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(CommonEmailDetailActivity.this, requestStatus);
                    }
                });

        // The success stream carries only a Boolean; the data is read back from the view model, so
        // getEmailBodyModel must already hold the loaded model when this fires.
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        EmailBodyModel model = mViewModel.getEmailBodyModel();
                        bindSender(model);
                    }
                });

    }

    //更新邮件是否已读,1-已读
    private EmailOperateViewModel.EmailIsReadModel getEmailIsReadModel(int isRead, List<Integer> list) {

        // Builds the request body from the ids, the mailbox held in mEmail and the read flag.
        EmailOperateViewModel.EmailIsReadModel model = new EmailOperateViewModel.EmailIsReadModel();
        model.setIds(list);
        model.setEmail(mEmail);
        model.setIsRead(isRead);
        return model;
    }


    /**
     * Fills the detail block and first switches the toggle to its expanded label, which is the
     * text bindSender checks on the next load. It rebuilds mCustomList from scratch, so repeated
     * calls don't pile up customers.
     */
    private void bindEmailDetail(EmailBodyModel model) {
        tvShowHide.setText("收起");

        List<EmailToDtosModel> emailToDtos = model.getEmailToDtos();
        List<EmailToContactModel> emailToContacts = model.getEmailToContacts();
        StringBuilder sb = new StringBuilder();
        StringBuilder sbCustom = new StringBuilder();
        mContactList = new ArrayList<>();
        mCustomList = new ArrayList<>();

        //联系人
        for (int i = 0; i < emailToContacts.size(); i++) {

            EmailToContactModel contactModel = emailToContacts.get(i);
            String customName = contactModel.getCustomName();
            int customId = contactModel.getCustomId();
            String contactName = contactModel.getContactName();

            // Only contacts with a positive customId become customers; 0 or a negative id adds
            // none.
            if (customId > 0) {
                EmailCusotmModel customModel = new EmailCusotmModel(customId, customName);
                mCustomList.add(customModel);
            }

            if (contactName != null) {
                mContactList.add(contactName);
            }
        }

        //收件人
        rlReceiver.setVisibility(View.VISIBLE);
        // Each receiver shows its user name if it is non-empty and its address otherwise, joined
        // by a semicolon and a newline with no trailing separator; for names Ann and Bo the text
        // is "Ann;\nBo".
        for (int i = 0; i < emailToDtos.size(); i++) {

            EmailToDtosModel toDto = emailToDtos.get(i);
            String recvEmail = toDto.getRecvEmail();
            String recvUser = toDto.getRecvUser();
            if (recvUser != null && !recvUser.equals("")) {
                sb.append(recvUser);
            } else {
                sb.append(recvEmail);
            }

            //换行
            if (i < emailToDtos.size() - 1) {
                sb.append(";\n");
            }
        }

        tvReceivers.setText(sb.toString());

        //客户
        String customName = model.getCustomName();
        int customId = model.getCustomId();
        // The email's own customer is appended after the contacts' customers, so one contact
        // customer plus a customer on the email gives two entries.
        if (customId > 0) {
            EmailCusotmModel customModel = new EmailCusotmModel(customId, customName);
            mCustomList.add(customModel);
        }

        // Zero customers hides the row and one shows its name as is; two or more are deduplicated
        // and joined with a comma and space, for example "A, B".
        if (mCustomList.size() == 0) {

            rlCustom.setVisibility(View.GONE);
        } else if (mCustomList.size() == 1) {

            rlCustom.setVisibility(View.VISIBLE);
            String cusName = mCustomList.get(0).getCustomName();
            tvCustom.setText(cusName);
        } else {

            rlCustom.setVisibility(View.VISIBLE);
            // Deduplication happens only in this branch; if duplicates collapse to a single
            // customer, the tap handler below sees size 1 and opens that customer directly.
            mCustomList = removeDuplicate(mCustomList);
            for (int i = 0; i < mCustomList.size(); i++) {
                sbCustom.append(mCustomList.get(i).getCustomName());
                if (i < mCustomList.size() - 1) {
                    sbCustom.append(", ");
                }
            }
            tvCustom.setText(sbCustom.toString());
        }
        // The listener reads mCustomList at tap time, not at bind time, so it follows later
        // rebinds. One customer opens its detail screen; any other count opens the picker dialog.
        tvCustom.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mCustomList.size() == 1) {
                    Intent intent = new Intent(CommonEmailDetailActivity.this, CustomerDetailActivity.class);
                    String name = mCustomList.get(0).getCustomName();
                    int customId = mCustomList.get(0).getCustomId();
                    intent.putExtra("name", name);
                    intent.putExtra("customId", customId);
                    CommonEmailDetailActivity.this.startActivity(intent);

                } else {

                    //点击客户，弹框选择
                    popWindowEmailCustom(mCustomList);
                }
            }
        });

        //时间
        rlTime.setVisibility(View.VISIBLE);
        String time = model.getEmailTm();
        tvTime.setText(time);

        //邮件轨迹
        mIsTrack = model.getIsTrack();
        // The track row shows only when tracking is on and the open count is positive; with
        // tracking on and zero opens, the row keeps whatever visibility it already had.
        if (mIsTrack == 1) {
            mOpenCnt = model.getOpenCnt();
            if (mOpenCnt > 0) {

                rlTrack.setVisibility(View.VISIBLE);
                tvOpen.setText(String.valueOf(mOpenCnt));
            }
        } else {
            rlTrack.setVisibility(View.GONE);
        }

        //自动分配模块
        mKind = model.getKind();
        String allotName = model.getAllotName();
        // Kinds 1 and 2 differ only in the prefix text; any other kind, or a null allotName, hides
        // the row.
        if (mKind == 1 && allotName != null) {

            rlAssign.setVisibility(View.VISIBLE);
            tvAutoAssignZw.setText("该邮件已指定分配给");
            if (allotName != null)

                tvAutoAssign.setText(allotName);
        } else if (mKind == 2 && allotName != null) {

            rlAssign.setVisibility(View.VISIBLE);
            tvAutoAssignZw.setText("该邮件已自动分配给");
            if (allotName != null)
                tvAutoAssign.setText(allotName);
        } else

        {
            rlAssign.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after every successful load, including each onResume. It resets mCustomList and, when
     * the details are expanded, fills the detail rows again from the new model.
     */
    private void bindSender(EmailBodyModel model) {

        mCustomList = new ArrayList<>();
        // Compares against the expanded label that bindEmailDetail sets; while collapsed, the
        // detail rows stay hidden and are filled when the user expands them.
        if (tvShowHide.getText().toString().equals("收起")) {
            bindEmailDetail(model);
        }

        //主题
        String Subject = model.getSubject();
        tvSubject.setText(Subject);

        //发件人
        String Address = model.getFromAddress();
        String Display = model.getFromDisplay();

        // With no display name the sender is the bare address; otherwise it reads as
        // Display<Address>, with no space between.
        if (Display == null || Display.equals("")) {
            tvSender.setText(Address);
        } else {
            tvSender.setText(Display + "<" + Address + ">");
        }
        // The web view gets the outer scroll view on every bind, before the body is loaded.
        webViewBody.setParentScrollView(scrollView);

        //正文
        String body = model.getBody();
        String textJs = "  <!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n" +
                "        <html>\n" +
                "            <head>\n" +
                "                <style type=\"text/css\" media=\"screen\">\n" +
                "                    *{font-size: 16px;}\n" +
                "                    img{\n" +
                "                        max-width: 100% !important;\n" +
                "                        height: auto;\n" +
                "                        width: auto;\n" +
                "                    }\n" +
                "                </style>\n" +
                "            </head>\n" +
                "            <body>\n" +
                "        \n" +
                body +
                "        \n" +
                "                <script type=\"text/javascript\">\n" +
                "                    var imgs = document.getElementsByTagName('img');\n" +
                "                    for(var i = 0;i < imgs.length;i++){\n" +
                "                        imgs[i].style.width = 'auto';\n" +
                "                        imgs[i].style.height = 'auto';\n" +
                "                    }\n" +
                "                </script>\n" +
                "            </body>\n" +
                "\t\t</html>";
        // A null body leaves the web view untouched, so content from an earlier load stays on
        // screen.
        if (body != null) {

            WebSettings settings = webViewBody.getSettings();

            // JavaScript stays off. Pinch zoom works without on-screen controls, and the wide
            // viewport with overview mode scales the page to fit the screen width.
            settings.setJavaScriptEnabled(false);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            // Only the exact lowercase tag <body> with no attributes gets the inline word-wrap and
            // Arial style; a body tag with attributes or in other case is left as it is.
            if (body.contains("<body>")) {
                body = body.replace("<body>", "<body style='word-wrap:break-word;font-family:Arial;'>");
            }
            // A null base URL loads the HTML text directly, decoded as UTF-8.
            webViewBody.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
        }

        //标签
        labelList = new ArrayList<>();
        List<EmailTagModel> tagDtos = model.getTagDtos();

        // Each tag color is expected to be at least seven characters, such as #FF8800;
        // substring(1, 7) drops the first character to give FF8800, which is used for both fill
        // and stroke, with white text. A shorter string throws StringIndexOutOfBoundsException.
        for (int i = 0; i < tagDtos.size(); i++) {
            EmailTagModel tagModel = new EmailTagModel();
            EmailTagModel tagDto = tagDtos.get(i);
            String color = tagDto.getColor();
            String replace = color.substring(1, 7);
            tagModel.backgroudColor = replace;
            tagModel.textColor = "ffffff";
            tagModel.name = tagDto.getName();
            tagModel.strokeColor = replace;
            labelList.add(tagModel);
        }
        labelListView.setSize(15);
        labelListView.setData(labelList);

        //附件
        List<EmailFileDtoModel> emailFileDtos = model.getEmailFileDtos();
        // The count shown is the list size; a new layout manager and adapter are created on each
        // bind, replacing the previous ones.
        if (emailFileDtos.size() == 0) {
            rlAppendixs.setVisibility(View.GONE);
        } else {
            rlAppendixs.setVisibility(View.VISIBLE);
            tvAppendixCount.setText(String.valueOf(emailFileDtos.size()));

            //设置布局管理者
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            //设置适配器
            EmailDetailAppendixAdapter adapter = new EmailDetailAppendixAdapter(this, emailFileDtos);
            recycleview.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    EmailFileDtoModel fileDtoModel = emailFileDtos.get(position);
                    String fileName = fileDtoModel.getFileName();
                    // The type is the text after the last dot; a name with no dot yields the whole
                    // name, since lastIndexOf returns -1. For photo.jpg the type is jpg and the
                    // image screen opens; the match is case-sensitive, so JPG goes to the general
                    // attachment screen.
                    String type = fileName.substring(fileName.lastIndexOf(".") + 1);

                    int memUploadId = fileDtoModel.getMemUploadId();

                    Intent intent = null;
                    if (type.equals("png") || type.equals("jpeg") || type.equals("jpg")) {

                        intent = new Intent(CommonEmailDetailActivity.this, CommonImgEmailDetailActivity.class);
                    } else {
                        intent = new Intent(CommonEmailDetailActivity.this, CommonEmailAppendixDetailActivity.class);
                    }
                    // Both target screens receive only memUploadId.
                    intent.putExtra("memUploadId", memUploadId);
                    CommonEmailDetailActivity.this.startActivity(intent);
                }
            });
        }
    }


    /**
     * Shows a picker dialog over the given customers; a null or empty list shows nothing. The rows
     * come from CommonEmailCustomAdapter, and the confirm button relies on a CustomEmailEvent
     * having set mCustomId and mCustomName.
     */
    private void popWindowEmailCustom(List<EmailCusotmModel> list) {

        if (list != null && list.size() > 0) {

            // The dialog is created here but shown only at the end, after its view and buttons are
            // wired.
            AlertDialog pop = new AlertDialog.Builder(this).create();
            //载入布局文件
            View view = android.view.View.inflate(this, R.layout.dailog_email_chose_item, null);

            //给弹窗添加标题
            final TextView title = (TextView) view.findViewById(R.id.tv_title);
            title.setText("选择客户");

            //给弹窗添加内容
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
            //设置布局管理者
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            //设置适配器
            CommonEmailCustomAdapter adapter = new CommonEmailCustomAdapter(this, list);
            recyclerView.setAdapter(adapter);

            //将自定义的view加入到AlertDialog中
            pop.setView(view, 25, 25, 25, 25);

            // The cancel and confirm rows live in the inflated layout, so they are looked up from
            // that view and not from the activity.
            RelativeLayout rlCancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rlSure = (RelativeLayout) view.findViewById(R.id.rl_sure);
            rlCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pop.dismiss();
                }
            });

            rlSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Uses the customer from the last event rather than anything from list; with
                    // no event yet, the extras are 0 and an empty name.
                    Intent intent = new Intent(CommonEmailDetailActivity.this, CustomerDetailActivity.class);
                    MyLog.d("EmailDetail", "选中的客户名称" + mCustomName + "客户id" + mCustomId);
                    intent.putExtra("name", mCustomName);
                    intent.putExtra("customId", mCustomId);
                    CommonEmailDetailActivity.this.startActivity(intent);
                    pop.dismiss();
                }
            });
            //显示AlertDialog
            pop.show();
        }
    }

    //接收EventBus事件
    @Subscribe
    public void onEmailFolderMainThread(CustomEmailEvent event) {

        //获取客户信息
        mCustomId = event.getCustomId();
        // @Subscribe sets no thread mode, so EventBus delivers on the posting thread; these fields
        // are read only by the picker's confirm button.
        mCustomName = event.getCustomName();
    }

    /**
     * Reloads the email each time the screen comes back to the foreground, for example after a
     * reply or customer screen closes, so bindSender runs again with fresh data.
     */
    @Override
    public void onResume() {
        //获取邮件基本信息
        mViewModel.getEmail();
        super.onResume();
    }

    /**
     * Wires the toolbar, toggle and track click handlers; they read mEmailId, mEmail and mOpenCnt
     * at tap time, not when they are set up.
     */
    @Override
    protected void setEvent() {

        navReplyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CommonEmailDetailActivity.this, WriteEmailActivity.class);
                // The extra key itself marks a reply; the reply-all handler uses the key replyAll
                // instead, with the same id and mailbox extras.
                intent.putExtra("reply", "reply");
                intent.putExtra("emailId", mEmailId);
                intent.putExtra("currencyEmail", mEmail);
                CommonEmailDetailActivity.this.startActivity(intent);
            }
        });


        navReplyAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonEmailDetailActivity.this, WriteEmailActivity.class);
                intent.putExtra("replyAll", "replyAll");
                intent.putExtra("emailId", mEmailId);
                intent.putExtra("currencyEmail", mEmail);
                CommonEmailDetailActivity.this.startActivity(intent);
            }
        });


        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                CommonEmailDetailActivity.this.finish();
            }
        });

        rlShowHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The collapsed label means expand: this rebinds the detail block from the view
                // model's current model without reloading. Any other label text collapses the
                // block.
                if (tvShowHide.getText().toString().equals("详情")) {

                    EmailBodyModel model = mViewModel.getEmailBodyModel();
                    bindEmailDetail(model);

                } else {
                    hideModule();
                }
            }
        });

        rlTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // mOpenCnt is updated only when tracking is on, so for an untracked email it keeps
                // its earlier value, which is 0 on the first load.
                if (mOpenCnt < 1) {

                    ToastUtils.showGlobalMessage("追踪打开次数小于1次");
                } else {

                    Intent intent = new Intent(CommonEmailDetailActivity.this, CommonEmailTrackDetailActivity.class);
                    intent.putExtra("emailId", mEmailId);
                    CommonEmailDetailActivity.this.startActivity(intent);
                }
            }
        });

    }

    //去除重复客户
    public List<EmailCusotmModel> removeDuplicate(List<EmailCusotmModel> list) {
        // Compares each item with every later one, walking j downward so that a removal never
        // shifts an index not yet checked. For [A, B, A], i = 0 and j = 2 removes the second A,
        // leaving [A, B]. Equality is the model's equals, and the list passed in is changed in
        // place and returned.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    //隐藏详情模块
    private void hideModule() {
        // Sets the collapsed label that the toggle and bindSender test, then hides the five detail
        // rows; their contents stay bound for the next expand.
        tvShowHide.setText("详情");

        rlReceiver.setVisibility(View.GONE);
        rlCustom.setVisibility(View.GONE);
        rlTime.setVisibility(View.GONE);
        rlTrack.setVisibility(View.GONE);
        rlAssign.setVisibility(View.GONE);

    }

    private void initModule() {

        // Gives the same collapsed state as hideModule; it runs from init, after binding and
        // before any data arrives.
        tvShowHide.setText("详情");

        rlReceiver.setVisibility(View.GONE);
        rlCustom.setVisibility(View.GONE);
        rlTime.setVisibility(View.GONE);
        rlTrack.setVisibility(View.GONE);
        rlAssign.setVisibility(View.GONE);

    }

    private void showModule() {

        tvShowHide.setText("收起");

        rlReceiver.setVisibility(View.GONE);

        if (mCustomList.size() == 0) {
            rlCustom.setVisibility(View.GONE);
        } else {
            rlCustom.setVisibility(View.VISIBLE);
        }

        rlTime.setVisibility(View.GONE);

        if (mIsTrack == 0) {

            rlTrack.setVisibility(View.GONE);
        } else {
            rlTrack.setVisibility(View.VISIBLE);

        }
        if (mKind == 1 || mKind == 2) {

            rlAssign.setVisibility(View.VISIBLE);
        } else {
            rlAssign.setVisibility(View.GONE);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields, and unregistering stops EventBus from delivering events
        // to this destroyed activity.
        super.onDestroy();
        ButterKnife.unbind(this);
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_email_detail;
    }
}
