/*
 * Runs the compose screen for a new email, a draft, a draft edit, a reply, a reply-all or a
 * forward, chosen by the "type" extra. initData asks for the user's bound mailboxes and contacts.
 * When the mailbox list arrives, the current sender is fixed and either an empty form is filled or
 * the source email detail is fetched. The detail fills subject, recipients and attachments, then a
 * signature request follows, and its result builds the editor HTML. Recipients sit in three
 * EmailUserAdapter lists fed by pickers and EventBus search events, attachments are uploaded
 * through FileViewModel, and sendOrSaveCheck validates everything and hands an EmailSendData to
 * EmailWriteViewModel to send or save.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.EmailUserHelper;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailAffixAdapter;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailSearchToAdapter;
import com.drasavel.crm.abker.activity.email.newemail.adapter.EmailUserAdapter;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserShowData;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailRecipientEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailSendEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailUserSearchEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.MailEvent;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailDetailViewModel;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailWriteViewModel;
import com.drasavel.crm.abker.activity.file_picker.FilePickerLocalActivity;
import com.drasavel.crm.abker.activity.img.WorkInfoActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.down.DownLoadHelper;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.utils.helper.img.ImageHelper;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.mine.BindEmailViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonBottomDialog;
import com.drasavel.crm.abker.widght.dialog.CommonListDialog;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.picker_file.FileEntity;
import com.drasavel.crm.abker.widght.picker_file.PickerManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loading state is driven through the inherited updateLoadState: code 0 when loading starts, 3
 * once the form is shown, and 2 when the mailbox list or the email detail fails to load.
 */
public class EmailWriteActivity extends BaseAbKeActivity {

    //邮件操作类型
    public static final int EMAIL_WRITE = 0;   //写邮件
    /**
     * These values are the ones fromType holds. EMAIL_WRITE (0) is also what initData falls back
     * to when the intent carries no "type" extra.
     */
    public static final int EMAIL_DRAFT = 1;   //邮件草稿
    public static final int EMAIL_EDIT = 2;    //草稿编辑
    public static final int EMAIL_REPLAY = 3;  //邮件回复
    public static final int EMAIL_REPLAY_ALL = 4;  //邮件回复全部
    public static final int EMAIL_FORWARD = 5;     //邮件转发

    private static final String TAG = "EmailWriteActivity";
    /**
     * This one-line recipient summary is shown in place of emailUserLayout.
     * setEmailReceiveUserString collapses the editor into the summary, and clickReceiveTx expands
     * it again.
     */
    @BindView(R.id.emailWrite_receiveTx)
    TextView emailReceiveTx;
    @BindView(R.id.emailWrite_emailUserLayout)
    LinearLayout emailUserLayout;
    @BindView(R.id.emailWrite_title)
    EditText emailTitleTx;
    /**
     * One arrow button shows or hides ccLayout and bccLayout together, and its icon points up
     * while they are open.
     */
    @BindView(R.id.emailWrite_showCcLayoutBtn)
    ImageView showCcLayoutBtn;
    @BindView(R.id.emailWrite_ccLayout)
    LinearLayout ccLayout;
    @BindView(R.id.emailWrite_bccLayout)
    LinearLayout bccLayout;
    @BindView(R.id.emailWrite_sendUser)
    TextView sendUserTx;
    @BindView(R.id.emailWrite_affixRecycleView)
    RecyclerView affixRecyclerView;
    @BindView(R.id.emailWrite_editor)
    RichEditor richEditor;
    @BindView(R.id.emailWrite_scrollView)
    NestedScrollView nestedScrollView;
    /**
     * stateLayout is the container handed to updateLoadState for the loading, error and content
     * states.
     */
    @BindView(R.id.emailWrite_loadingStateLayout)
    FrameLayout stateLayout;
    @BindView(R.id.emailWrite_receiveRecycleView)
    RecyclerView receiveRecyclerView;
    @BindView(R.id.emailWrite_ccRecycleView)
    RecyclerView ccRecyclerView;
    @BindView(R.id.emailWrite_bccRecycleView)
    RecyclerView bccRecyclerView;
    /**
     * This is the dropdown of address suggestions. mailUserSearchEvent moves it under the field
     * being typed in by setting its top margin, and the suggestion click handler hides it again.
     */
    @BindView(R.id.emailWrite_emailRecycleView)
    RecyclerView emailRecyclerView;
    @BindView(R.id.emailWrite_layout)
    LinearLayout mainLayout;
    /**
     * The three adapters hold the To, Cc and Bcc rows. The codes 0, 1 and 2 that select them in
     * addSelectUser and in the recipient-lookup handler follow this same order.
     */
    private EmailUserAdapter receiveUserAdapter;
    private EmailUserAdapter ccUserAdapter;
    private EmailUserAdapter bccUserAdapter;
    private EmailAffixAdapter emailAffixAdapter;
    /**
     * The suggestion rows are always replaced with mEmailGetViewModel.emailSearchModels. This
     * matters because the click handler looks up the clicked row by position in that same list.
     */
    private EmailSearchToAdapter emailSearchToAdapter;
    /**
     * Each view model is created with the activity, and its result streams are subscribed in
     * observerViewModel.
     */
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();  //邮件获取实体
    private EmailDetailViewModel emailDetailViewModel =new EmailDetailViewModel();  //邮件详情实体
    private FileViewModel uploadViewModel = new FileViewModel();  //上传文件实体
    private EmailWriteViewModel emailWriteViewModel = new EmailWriteViewModel();   //发送邮件实体
    private BindEmailViewModel bindEmailViewModel =new BindEmailViewModel();   //邮件绑定校验实体
    /**
     * This holds the sender mailbox. It is set when the bound-mailbox list arrives and changed by
     * the sender picker, and the send, draft, signature and detail-fill paths all read its email
     * address.
     */
    private CurrencyEmailModel currencyEmailModel;
    /**
     * This holds the source email. It is set only after the detail loads, so it stays null for a
     * fresh compose, and setEmailContent checks it before appending the old body.
     */
    private EmailBodyModel emailBodyModel;
    /**
     * The value is -1 when the intent has no id, because startAction only adds the extra for ids
     * above 0.
     */
    private int emailId;
    private int fromType; // 0-写邮件，1-草稿，2-草稿编辑，3-回复，4-回复所有，5-转发

    /**
     * This is the exact HTML that setEmailContent put into the editor. clickBack compares the
     * current HTML against it to decide whether to offer saving a draft.
     */
    private String originContent; //原始正文

    /**
     * Launches the screen. emailLists is read back only on the fresh-compose path of
     * setEmailDetailInfo, where it pre-fills the To list.
     */
    public static void startAction(Activity activity, int emailId, int fromType, ArrayList<String> emailLists) {
        Intent intent = new Intent(activity, EmailWriteActivity.class);
        // If the id is 0 or negative, no extra is added, so initData reads -1 and the screen
        // composes from scratch without fetching a detail.
        if (emailId > 0) {
            intent.putExtra("emailId", emailId);
        }
        intent.putExtra("type", fromType);
        intent.putStringArrayListExtra("emailList", emailLists);
        activity.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_email_write;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Paints the whole window root white, not only this layout.
        mainLayout.getRootView().setBackgroundColor(Color.parseColor("#ffffff"));
        receiveRecyclerView.setLayoutManager(EmailModuleHelper.getLayoutManager(this));
        receiveRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        ccRecyclerView.setLayoutManager(EmailModuleHelper.getLayoutManager(this));
        bccRecyclerView.setLayoutManager(EmailModuleHelper.getLayoutManager(this));

        // The second argument gives each adapter its list code: 0 for To, 1 for Cc and 2 for Bcc.
        receiveUserAdapter = new EmailUserAdapter(null, 0);
        ccUserAdapter = new EmailUserAdapter(null, 1);
        bccUserAdapter = new EmailUserAdapter(null, 2);
        receiveRecyclerView.setAdapter(receiveUserAdapter);
        ccRecyclerView.setAdapter(ccUserAdapter);
        bccRecyclerView.setAdapter(bccUserAdapter);

        // The placeholder text asks the user to enter the body.
        richEditor.setPlaceholder("请输入正文");
        richEditor.setInputEnabled(true);
        richEditor.setEditorHeight(200);
        richEditor.setPadding(14, 14, 14, 14);

        // The attachment list starts empty. It is filled by uploads and, for drafts and forwards,
        // by setNewData with the source attachments.
        emailAffixAdapter = new EmailAffixAdapter(null, true);
        affixRecyclerView.setAdapter(emailAffixAdapter);

        emailSearchToAdapter = new EmailSearchToAdapter(null);
        emailRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        emailRecyclerView.setAdapter(emailSearchToAdapter);
    }

    @Override
    protected void initData() {
        // The subscriptions are made before the two requests below go out, so every handler is
        // already attached when a result is emitted.
        observerViewModel();

        emailId = getIntent().getIntExtra("emailId", -1);
        fromType = getIntent().getIntExtra("type", 0);

        // The loading state stays up until the mailbox handler shows content or an error, or until
        // the detail handler does so when an email id was given.
        updateLoadState(stateLayout, 0);
        // The mailbox list result goes to mEmailGetViewModel.requestSuccess, which drives the rest
        // of the loading. emailToList fills the contact list that clickAddCc offers.
        mEmailGetViewModel.memBindEmailListByMemId();
        mEmailGetViewModel.emailToList();    // 请求邮件收件人
    }

    @Override
    protected void initListener() {
        // When a suggestion is picked, its address is added to the list recorded by the last
        // search event (0 To, 1 Cc, 2 Bcc). The dropdown is then emptied and hidden, and the typed
        // text is cleared.
        emailSearchToAdapter.setOnItemClickListener((adapter, view, position) -> {
            addSelectUser(mEmailGetViewModel.getEmailSearchType(),
                    mEmailGetViewModel.emailSearchModels.get(position).getRecvEmail());    //添加选中的邮箱
            emailSearchToAdapter.replaceData(new ArrayList<>());
            emailSearchToAdapter.notifyDataSetChanged();
            emailRecyclerView.setVisibility(View.GONE);

            // currentEditText is the field that started the search. It is reset to null so that a
            // later pick cannot clear a field that is no longer being edited.
            if (currentEditText != null) {
                currentEditText.setText("");
                currentEditText = null;
            }
        });

        // Tapping an image attachment opens the image viewer over all image attachments. Tapping
        // any other file downloads it by its storage key and opens it.
        emailAffixAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmailFileDtoModel emailFileDtoModel = emailAffixAdapter.getItem(position);
                if (emailFileDtoModel == null) {
                    return;
                }
                String fileName = emailFileDtoModel.getFileName();
                boolean isImage = FileHelper.getInstance().isImage(fileName);
                if (isImage) {  //图片点击
                    // The viewer gets only the image attachments, and the start position is looked
                    // up inside that subset, not taken from the adapter position. This keeps
                    // non-image files from shifting the index.
                    ArrayList<EmailFileDtoModel> emailFileDtoModels = EmailHelper.getEmailImageListEmailDtoList(emailAffixAdapter.getData());
                    if (StringUtils.isEmpty(emailFileDtoModels)) {
                        return;
                    }
                    ArrayList<ImageLocalBean> imglLocalBeans = ImageHelper.getLocalImageListFromEmail(emailFileDtoModels);  //生成imageLocalBean
                    // If no local image beans are produced, the viewer is opened with a null list
                    // string.
                    String imagekListJson = null;
                    if (!StringUtils.isEmpty(imglLocalBeans)) {
                        imagekListJson = GsonUtils.getGson().toJson(imglLocalBeans);
                    }
                    int imagePosition = EmailHelper.getImagePositionFromImageList(emailFileDtoModels, emailFileDtoModel);
                    WorkInfoActivity.actionStart(EmailWriteActivity.this, imagekListJson, imagePosition);
                } else {      //文件点击
                    DownLoadHelper.downLoadAndOpen(EmailWriteActivity.this, emailFileDtoModel.getOssKey(), emailFileDtoModel.getFileName());
                }
            }
        });

        // The delete button removes the attachment row. sendOrSaveCheck collects upload ids from
        // the adapter's current data, so a removed file is left out of the message.
        emailAffixAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.itemEmailAffix_deleteBtn) {
                    emailAffixAdapter.remove(position);
                }
            }
        });

        // Only ACTION_DOWN is handled here, and the listener returns false. This lets the list
        // still scroll and lets item clicks arrive after setClickRecycleView has cleared the
        // selection and focused the input.
        receiveRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MyLog.e("------------------ receiveRecyclerView  onTouch");
                    setClickRecycleView(receiveUserAdapter);
                }
                return false;
            }
        });

        // This does the same as the To list for the Cc list: the touch clears the Cc selection and
        // focuses the Cc input.
        ccRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MyLog.e("------------------ ccRecyclerView  onTouch");
                    setClickRecycleView(ccUserAdapter);
                }
                return false;
            }
        });

        // This does the same again for the Bcc list.
        bccRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    MyLog.e("------------------ bccRecyclerView  onTouch");
                    setClickRecycleView(bccUserAdapter);
                }
                return false;
            }
        });

        // Tapping a recipient row marks it as selected through setClickUser and focuses that
        // list's input with the keyboard.
        receiveUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.e("------------------ receiveUserAdapter  onItemClick");
                setClickUser(receiveUserAdapter, position);
            }
        });

        ccUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.e("------------------ ccUserAdapter  onItemClick");
                setClickUser(ccUserAdapter, position);
            }
        });

        bccUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyLog.e("------------------ bccUserAdapter  onItemClick");
                setClickUser(bccUserAdapter, position);
            }
        });

        // Moving focus to the subject, or (below) to the body or scrolling the page, collapses the
        // recipient editor into the one-line summary.
        emailTitleTx.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setEmailReceiveUserString();
                }
            }
        });

        richEditor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setEmailReceiveUserString();
                }
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setEmailReceiveUserString();
            }
        });
    }

    @Override
    public void setStatusBar() {
        // keyboardEnable makes the bar library adjust the layout for the soft keyboard. When the
        // keyboard closes, all three adapters are told through hideSoft.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        if (!isPopup) {
                            receiveUserAdapter.hideSoft();
                            ccUserAdapter.hideSoft();
                            bccUserAdapter.hideSoft();
                        }
                    }
                })
                .init();
    }

    @OnClick(R.id.back)
    void clickBack() {
        // The user leaves without a prompt when the body is empty or unchanged since
        // setEmailContent. Only the body HTML is compared, so changes to the subject, recipients
        // or attachments alone do not trigger the draft prompt.
        if (TextUtils.isEmpty(richEditor.getHtml()) || richEditor.getHtml().equals(originContent)) {
            finish();
        } else {
            ArrayList<String> leftListData = new ArrayList<>();
            leftListData.add("保存草稿");
            leftListData.add("不保存草稿");
            CommonBottomDialog commonBottomDialog = CommonBottomDialog.newInstance(leftListData, "");
            commonBottomDialog.setListener(new CommonBottomDialog.BottomDialogListener() {
                @Override
                public void clickItem(String name) {
                    // Dialog items are matched by their label text, so these strings must stay
                    // identical to the ones added to leftListData above.
                    if ("保存草稿".equals(name)){
                        // Type 2 saves a draft. It still runs the recipient checks in
                        // sendOrSaveCheck, so with no To address the draft is not saved and the
                        // screen stays open.
                        sendOrSaveCheck(2);
                    } else if ("不保存草稿".equals(name)){
                        finish();
                    }
                }
            });
            DialogFactory.getInstance().showDialogFragment(EmailWriteActivity.this, commonBottomDialog);
        }
    }

    @OnClick(R.id.emailWrite_openAddTabBtn)
    void showAddAffixDialog() {
        // The recipient editor is collapsed first, so the summary line is up to date while the
        // attachment sheet is open.
        setEmailReceiveUserString();
        ArrayList<String> leftListData = new ArrayList<>();
        leftListData.add("选择图片");
        leftListData.add("选择文件");
        CommonBottomDialog commonBottomDialog = CommonBottomDialog.newInstance(leftListData, "");
        commonBottomDialog.setListener(new CommonBottomDialog.BottomDialogListener() {
            @Override
            public void clickItem(String name) {
                // As in clickBack, the choice is made by comparing the tapped label with the
                // strings added above.
                if ("选择图片".equals(name)) {
                    chooseImgWithPermission();
                } else if ("选择文件".equals(name)){
                    chooseFile();
                }
            }
        });
        DialogFactory.getInstance().showDialogFragment(EmailWriteActivity.this, commonBottomDialog);
    }

    /**
     * 点击邮件收件人TextView
     */
    @OnClick(R.id.emailWrite_receiveTx)
    void clickReceiveTx() {
        // This swaps the summary back to the full recipient editor and opens the keyboard on the
        // To input.
        emailReceiveTx.setVisibility(View.GONE);
        emailUserLayout.setVisibility(View.VISIBLE);
        requestAdapterFocus(receiveUserAdapter,true);
    }

    /**
     * 点击发送
     */
    @OnClick(R.id.task_logo)
    void clickSend() {
        // The keyboard is hidden before validation, so any toast from a failed check is not
        // covered. Type 1 means send now.
        KeyBoardUtils.hideSoftInput(this);
        sendOrSaveCheck(1);
    }

    /**
     * 展开/收起抄送、密送邮件列表
     */
    @OnClick(R.id.emailWrite_showCcLayoutBtn)
    void clickShowCcLayoutBtn() {
        if (ccLayout.getVisibility() == View.VISIBLE) {
            ccLayout.setVisibility(View.GONE);
            bccLayout.setVisibility(View.GONE);
            showCcLayoutBtn.setImageResource(R.mipmap.arrow_grey_bottom);
        } else {
            ccLayout.setVisibility(View.VISIBLE);
            bccLayout.setVisibility(View.VISIBLE);
            showCcLayoutBtn.setImageResource(R.mipmap.arrow_grey_top);
        }
    }

    /**
     * 选择邮箱
     */
    @OnClick(R.id.emailWrite_sendLayout)
    void clickSendLayout() {
        // The sender picker lists the address of every bound mailbox and pre-checks the current
        // one by matching addresses.
        setEmailReceiveUserString();
        List<CurrencyEmailModel> currencyEmailModelList = mEmailGetViewModel.currencyEmailModels;
        ArrayList<String> datas = new ArrayList<>();
        for (CurrencyEmailModel currencyEmailModel : currencyEmailModelList) {
            datas.add(currencyEmailModel.getEmail());
        }

        String selectEmail = currencyEmailModel.getEmail();

        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
                .setTitle("选择当前邮箱")
                .setListDatas(datas)
                .setSelectStr(selectEmail)
                .setCheckBoxGravity(Gravity.LEFT)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int type, int position) {
                        // The position indexes currencyEmailModels, which is the same list and
                        // order that datas was built from. Mailboxes are compared by their bind
                        // id, so choosing the current one again changes nothing.
                        CurrencyEmailModel selectModel = mEmailGetViewModel.currencyEmailModels.get(position);
                        if (selectModel.getMemBindEmail() != currencyEmailModel.getMemBindEmail()) {
                            currencyEmailModel = selectModel;
                            sendUserTx.setText(currencyEmailModel.getEmail());

                            //判断是否需要校验
                            boolean isNeedDetection = EmailHelper.checkIsNeedDetection(EmailWriteActivity.this, currencyEmailModel.getMemBindEmail());
                            // The check result arrives on
                            // bindEmailViewModel.requestCheckBindEmailSuccess. A failed check
                            // opens the rebind dialog set up in observerViewModel.
                            if (isNeedDetection) {  //校验
                                bindEmailViewModel.checkBindEmail(currencyEmailModel.getMemBindEmail(), 1);
                            }
                        }
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 新增抄送、密送、收件人
     */
    @OnClick({R.id.emailWrite_addCcBtn, R.id.emailWrite_addBccBtn, R.id.emailWrite_addReceiveBtn})
    void clickAddCc(View v) {

        // Offers every known contact as a multi-select list, with entries already in the tapped
        // list pre-checked. The button's view id travels as the dialog type and comes back to
        // setSelectUser.
        ArrayList<String> datas = EmailUserHelper.getEmailUserStringListFromUser(mEmailGetViewModel.getEmailUserDatas(), false);
        if (CollectionUtils.isEmpty(datas)) {
            ToastUtils.showShortToast("当前暂无可选联系人");
            return;
        }

        // selectDatas stays null only in the default branch. That branch is not reached here,
        // because only these three ids are bound to this method.
        ArrayList<String> selectDatas = null;
        switch (v.getId()) {
            case R.id.emailWrite_addBccBtn:
                selectDatas = EmailUserHelper.getEmailUserStringListFromShowUser(bccUserAdapter.getData());
                break;
            case R.id.emailWrite_addCcBtn:
                selectDatas = EmailUserHelper.getEmailUserStringListFromShowUser(ccUserAdapter.getData());
                break;
            case R.id.emailWrite_addReceiveBtn:
                selectDatas = EmailUserHelper.getEmailUserStringListFromShowUser(receiveUserAdapter.getData());
                break;
            default:
                break;
        }

        CommonListDialog dialog = new CommonListDialog.Builder()
                .setTitle("选择邮箱")
                .setType(v.getId())
                .setSelectDatas(selectDatas)
                .setListDatas(datas)
                .setCheckBoxGravity(Gravity.LEFT)
                .setListener(new CommonListDialog.CommonListDialogImpl() {
                    @Override
                    public void clickRightBtn(int type, List<String> datas) {
                        // The checked items replace the whole target list, so unchecking a contact
                        // in the dialog removes it from that list.
                        setSelectUser(type, datas);
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);

    }

    /**
     * This routes by the add-button view id, not by the 0/1/2 codes that addSelectUser uses. Any
     * other id is ignored.
     */
    private void setSelectUser(int type, List<String> datas) {
        switch (type) {
            case R.id.emailWrite_addBccBtn:
                bccUserAdapter.replaceDatas(datas);
                break;
            case R.id.emailWrite_addCcBtn:
                ccUserAdapter.replaceDatas(datas);
                break;
            case R.id.emailWrite_addReceiveBtn:
                receiveUserAdapter.replaceDatas(datas);
                break;
            default:
                break;
        }
    }

    /**
     * Codes 0, 1 and 2 pick To, Cc and Bcc. Any other code adds nothing.
     */
    private void addSelectUser(int type, String email) {
        switch (type) {
            case 0:
                receiveUserAdapter.addData(email);
                break;
            case 1:
                ccUserAdapter.addData(email);
                break;
            case 2:
                bccUserAdapter.addData(email);
                break;
        }
    }

    /**
     * Wires every view-model stream to its handler, and each handler receives results on the main
     * thread because it touches views. Only the detail stream and the bind-check stream add their
     * Disposable to disposablePool here.
     */
    private void observerViewModel() {
        mEmailGetViewModel.requestEmailSignSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Drafts and draft edits get no signature, and neither does any mode when
                        // no signature model was found. The body is built either way, whatever the
                        // emitted flag.
                        String sign;
                        if (fromType == EMAIL_DRAFT || fromType == EMAIL_EDIT || mEmailGetViewModel.currentSignModel == null) {
                            sign = "";
                        } else {
                            sign = mEmailGetViewModel.currentSignModel.getSignContent();
                        }
                        setEmailContent(sign);
                    }
                });

        emailDetailViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        EmailBodyModel emailBodyModel = emailDetailViewModel.getEmailBodyModel();
                        // A false flag or a missing body model shows the error state and leaves
                        // the form unfilled.
                        if (!aBoolean || emailBodyModel == null) {
                            updateLoadState(stateLayout, 2);
                            return;
                        }
                        updateLoadState(stateLayout, 3);
                        // The field must be set before getEmailSign, because the signature result
                        // calls setEmailContent, which reads it to append the quoted and original
                        // body.
                        EmailWriteActivity.this.emailBodyModel = emailBodyModel;
                        // filterEmailUser splits the source recipients into the helper's To, Cc
                        // and Bcc lists. It must run before setEmailDetailInfo, which reads those
                        // lists back.
                        EmailUserHelper.getInstance().filterEmailUser(emailBodyModel.getEmailToDtos(), "\n");
                        setEmailDetailInfo(emailBodyModel);
                        getEmailSign();
                    }
                });

        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                            // The mailbox list is kept in the shared EmailModuleHelper, so other
                            // email screens see the same list.
                            EmailModuleHelper.getInstance().setCurrencyEmailModels(currencyEmailModels);
                            // With no bound mailbox, the bind prompt is shown and no sender is
                            // chosen.
                            if (CollectionUtils.isEmpty(currencyEmailModels)) {   //未绑定邮箱
                                EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);
                                 bindEmail();
                            } else {
                                // A sender chosen earlier in the shared helper is kept. The list
                                // is used to set one only when the helper has none yet.
                                if (EmailModuleHelper.getInstance().getCurrencyEmailModel() == null) {
                                    EmailModuleHelper.getInstance().setCurrencyEmailModel(currencyEmailModels);
                                }
                                currencyEmailModel = EmailModuleHelper.getInstance().getCurrencyEmailModel();
                                sendUserTx.setText(currencyEmailModel.getEmail());
                                // An id of -1 means a fresh compose. The signature is fetched, the
                                // empty form is filled and content is shown at once. Otherwise the
                                // state stays loading until the detail handler answers.
                                if (emailId == -1) {
                                    getEmailSign();  //获取签名列表
                                    setEmailDetailInfo(null);  //更新显示
                                    updateLoadState(stateLayout, 3);
                                } else {
                                    emailDetailViewModel.getEmailDetail(emailId, 1);
                                }
                            }
                        } else {
                            updateLoadState(stateLayout, 2);
                        }
                    }
                });

        mEmailGetViewModel.requestEmailSearchSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Both branches load the same list, so the dropdown always mirrors
                        // emailSearchModels, which the suggestion click handler indexes by
                        // position.
                        if (isSuccess) {
                            emailSearchToAdapter.replaceData(mEmailGetViewModel.emailSearchModels);
                        } else {
                            emailSearchToAdapter.replaceData(mEmailGetViewModel.emailSearchModels);
                        }
                    }
                });

        mEmailGetViewModel.requestEmailRecipientSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (isSuccess) {
                            // An empty lookup result leaves every adapter untouched.
                            if (mEmailGetViewModel.emailRecipientMap.isEmpty()) {
                                return;
                            }
                            // The map is stored in a static field of EmailUserAdapter, so all
                            // three adapters share it. Only the adapter named by recipientType,
                            // set by mailRecipientEvent, is asked to refresh.
                            EmailUserAdapter.emailRecipientMap = mEmailGetViewModel.emailRecipientMap;

                            switch (mEmailGetViewModel.recipientType) {
                                case 0:
                                    receiveUserAdapter.delayedUpdate();
                                    break;
                                case 1:
                                    ccUserAdapter.delayedUpdate();
                                    break;
                                case 2:
                                    bccUserAdapter.delayedUpdate();
                                    break;
                            }
                        }
                    }
                });


        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // This is the single-file upload started by the image picker. Whatever
                        // flag is emitted, the upload view model's current FileModel is appended
                        // as one attachment.
                        FileModel fileModel = uploadViewModel.getFileModel();
                        EmailFileDtoModel emailFileDtoModel = new EmailFileDtoModel(fileModel);
                        emailAffixAdapter.addData(emailFileDtoModel);
                    }
                });

        uploadViewModel.uploadFilesSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // Each uploaded FileModel becomes one attachment row in the order
                        // returned. On failure, a toast asks the user to pick the files again.
                        if (success) {
                            List<FileModel> filesModel = uploadViewModel.getFilesModel();
                            List<EmailFileDtoModel> emailFileDtoModels = new ArrayList<>();
                            for (int i = 0; i < filesModel.size(); i++) {
                                emailFileDtoModels.add(new EmailFileDtoModel(filesModel.get(i)));
                            }
                            emailAffixAdapter.addData(emailFileDtoModels);
                        } else {
                            ToastUtils.showGlobalMessage("选择文件失败，请重新选择");
                        }
                    }
                });

        uploadViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Both upload and send status changes are passed to
                        // ActivityRequestStatusUtils. The send-email status stream below has its
                        // own handler for that request.
                        ActivityRequestStatusUtils.handleRequestStatus(EmailWriteActivity.this, requestStatus);
                    }
                });

        emailWriteViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(EmailWriteActivity.this, requestStatus);
                    }
                });

        emailWriteViewModel.sendEmailStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatusSendEmail(EmailWriteActivity.this, requestStatus);
                    }
                });

        emailWriteViewModel.sendEmailSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The event carries the source id and mode for subscribers elsewhere. The
                        // screen then shows a success toast and closes.
                        EventBus.getDefault().post(new EmailSendEvent(EmailSendEvent.EventType.SEND, emailId, fromType));
                        ToastUtils.showGlobalMessage("发送成功！");
                        finish();
                    }
                });

        emailWriteViewModel.saveDraftEmailState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A saved draft posts a SAVE event with no id, shows a toast and closes
                        // the screen.
                        EventBus.getDefault().post(new EmailSendEvent(EmailSendEvent.EventType.SAVE));
                        ToastUtils.showGlobalMessage("保存成功！");
                        finish();
                    }
                });

        bindEmailViewModel.requestCheckBindEmailSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        EmailWriteActivity.this.disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isPass) {
                        // A passing check does nothing. A failing one offers to rebind, which
                        // opens BindEmailListActivity and closes this screen.
                        if(isPass){
                            return;
                        }
                        CommonTextDialog dialog = new CommonTextDialog.Builder()
                                .setContent("检测到当前邮箱通讯异常，请重新绑定邮箱")
                                .setTitle("温馨提示")
                                .setRightStr("去绑定", R.color.main_blue)
                                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                    @Override
                                    public void clickRightBtn() {
                                        Intent intent = new Intent(EmailWriteActivity.this, BindEmailListActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .create();
                        DialogFactory.getInstance().showDialogFragment(EmailWriteActivity.this, dialog);
                    }
                });
    }

    /**
     * 展示邮件相关数据
     *
     * @param emailBodyModel
     */
    private void setEmailDetailInfo(EmailBodyModel emailBodyModel) {

        // A null model means a fresh compose. Addresses passed to startAction are inserted into
        // the To list, and the To input gets focus with the keyboard.
        if (emailBodyModel == null) {
            ArrayList<String> emailList = getIntent().getStringArrayListExtra("emailList");    //写邮件加载的收件人列表
            if(CollectionUtils.isNotEmpty(emailList))
                receiveUserAdapter.addData(1, EmailUserHelper.getEmailUserShowDataFromString(emailList));
            requestAdapterFocus(receiveUserAdapter, true);
            return;
        }

        // These helper lists were filled by filterEmailUser in the detail handler just before this
        // call.
        List<EmailUserData> receiveList = EmailUserHelper.getInstance().getReceiveList();
        List<EmailUserData> ccList = EmailUserHelper.getInstance().getCcList();
        List<EmailUserData> bccList = EmailUserHelper.getInstance().getBccList();
        List<EmailFileDtoModel> emailFileList = null;

        List<EmailUserShowData> showReceiveList = null;
        List<EmailUserShowData> showCcList = null;
        List<EmailUserShowData> showBccList = null;

        // Each mode decides which parts of the source email are carried over. EMAIL_WRITE with a
        // loaded body carries over nothing, so the attachments are reset to null below.
        switch (fromType) {
            case EMAIL_WRITE:
                break;
            case EMAIL_DRAFT:
            case EMAIL_EDIT:
                // Drafts keep the subject as it is, all three recipient lists and the stored
                // attachments. The current sender address goes to the helper along with each list.
                emailTitleTx.setText(emailBodyModel.getSubject()); // 标题
                showReceiveList = EmailUserHelper.getEmailUserShowData(receiveList, currencyEmailModel.getEmail());
                showCcList = EmailUserHelper.getEmailUserShowData(ccList, currencyEmailModel.getEmail());
                showBccList = EmailUserHelper.getEmailUserShowData(bccList, currencyEmailModel.getEmail());

                emailFileList = emailBodyModel.getEmailFileDtos();
                break;
            case EMAIL_REPLAY_ALL:
                // The "Re:" prefix is added only when neither prefix check matches, so replying
                // again does not stack prefixes. Reply-all takes the source To and Cc lists but
                // not the Bcc list.
                if (!StringUtils.startWith("Re:", emailBodyModel.getSubject()) && !StringUtils.startWith("回复：", emailBodyModel.getSubject())) {
                    emailTitleTx.setText("Re:" + emailBodyModel.getSubject());
                } else {
                    emailTitleTx.setText(emailBodyModel.getSubject());
                }
                showReceiveList = EmailUserHelper.getEmailUserShowData(receiveList, currencyEmailModel.getEmail());
                showCcList = EmailUserHelper.getEmailUserShowData(ccList, currencyEmailModel.getEmail());

                //发件人不是当前邮箱时，把发件人加入收件人
                if (!currencyEmailModel.getEmail().equals(emailBodyModel.getFromAddress())) {
                    EmailUserShowData emailUserShowData = new EmailUserShowData(emailBodyModel.getFromAddress(), emailBodyModel.getFromDisplay());

                    if (CollectionUtils.isEmpty(showReceiveList)) {
                        showReceiveList = new ArrayList<>();
                    }

                    if (!showReceiveList.contains(emailUserShowData)) {
                        showReceiveList.add(emailUserShowData);
                    }
                }
                break;
            case EMAIL_REPLAY:      // 邮件回复：收件人-原发件人，抄送-无
                if (!StringUtils.startWith("Re:", emailBodyModel.getSubject()) && !StringUtils.startWith("回复：", emailBodyModel.getSubject())) {
                    emailTitleTx.setText("Re:" + emailBodyModel.getSubject());
                } else {
                    emailTitleTx.setText(emailBodyModel.getSubject());
                }
                // A plain reply goes only to the original sender, with no Cc, Bcc or attachments.
                showReceiveList = new ArrayList<>();
                showReceiveList.add(new EmailUserShowData(emailBodyModel.getFromAddress(), emailBodyModel.getFromDisplay()));
                break;
            case EMAIL_FORWARD: // 标题-【Fw:】标题，正文-【原正文、附件】
                // Forwarding adds "Fw:" unless one of three forward prefixes is already present,
                // keeps the attachments and leaves every recipient list empty.
                if (!StringUtils.startWith("FW：", emailBodyModel.getSubject()) && !StringUtils.startWith("转发：", emailBodyModel.getSubject())
                        && !StringUtils.startWith("Fw:", emailBodyModel.getSubject())) {
                    emailTitleTx.setText("Fw:" + emailBodyModel.getSubject());
                } else {
                    emailTitleTx.setText(emailBodyModel.getSubject());
                }
                emailFileList = emailBodyModel.getEmailFileDtos();
                break;
            default:
                break;
        }

        if (CollectionUtils.isNotEmpty(showReceiveList)) {
            receiveUserAdapter.addData(1, showReceiveList);
        }
        if (CollectionUtils.isNotEmpty(showCcList)) {
            ccUserAdapter.addData(1, showCcList);
        }
        if (CollectionUtils.isNotEmpty(showBccList)) {
            bccUserAdapter.addData(1, showBccList);
        }

        // The Cc and Bcc panel opens only when the source supplied Cc or Bcc rows, and the arrow
        // icon follows the same choice.
        if (CollectionUtils.isEmpty(showCcList) && CollectionUtils.isEmpty(showBccList)) {
            ccLayout.setVisibility(View.GONE);
            bccLayout.setVisibility(View.GONE);
            showCcLayoutBtn.setImageResource(R.mipmap.arrow_grey_bottom);
        } else {
            ccLayout.setVisibility(View.VISIBLE);
            bccLayout.setVisibility(View.VISIBLE);
            showCcLayoutBtn.setImageResource(R.mipmap.arrow_grey_top);
        }

        // setNewData replaces the attachment list. Modes that set no file list clear it.
        emailAffixAdapter.setNewData(emailFileList);
        // Focus goes to the To input after a delay and without the keyboard, since the form was
        // just filled.
        requestAdapterFocus(receiveUserAdapter,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mailOperationEvent(MailEvent eventClass) {
        switch (eventClass.getType()) {
            // After a mailbox is bound elsewhere, the whole load sequence is restarted.
            case BIND_EMAIL:    // 绑定邮箱后重新加载
                reLoadData();
                break;
            default:
                break;
        }
    }

    /**
     * This is the input that started the latest search. It is cleared and released when a
     * suggestion is picked.
     */
    EditText currentEditText;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mailUserSearchEvent(EmailUserSearchEvent event) {
        String emailKey = event.getEditText().getText().toString();

        // An empty query hides and empties the dropdown, and leaves currentEditText as it was.
        if (StringUtils.isEmpty(emailKey)) {
            emailRecyclerView.setVisibility(View.GONE);
            emailSearchToAdapter.replaceData(new ArrayList<>());
            emailSearchToAdapter.notifyDataSetChanged();
            return;
        }

        currentEditText = event.getEditText();
        // The search result arrives later on the main thread, while the type is read only when a
        // suggestion is clicked. Setting it after the request therefore still routes the pick to
        // the right list.
        mEmailGetViewModel.getEmailSearchByEmail(emailKey);  // 按邮箱搜索

        mEmailGetViewModel.setEmailSearchType(event.getType());

        // The cast assumes the dropdown's parent is a RelativeLayout. The top margin from the
        // event places the dropdown under the active input.
        RelativeLayout.LayoutParams marginParam = (RelativeLayout.LayoutParams) emailRecyclerView.getLayoutParams();
        marginParam.topMargin = event.getTopMargin();

        emailRecyclerView.setLayoutParams(marginParam);
        emailRecyclerView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mailRecipientEvent(EmailRecipientEvent event) {
        // The type is stored on the shared view model before the lookup, because the result
        // handler reads recipientType to choose which adapter to refresh.
        mEmailGetViewModel.recipientType = event.type;
        mEmailGetViewModel.getEmailRecipient(event.getData());
    }

    @Override
    public void reLoadData() {
        // Mailboxes are always requested again. Contacts are requested only when none are held
        // yet.
        updateLoadState(stateLayout, 0);
        mEmailGetViewModel.memBindEmailListByMemId();
        if (CollectionUtils.isEmpty(mEmailGetViewModel.getEmailUserDatas())) {
            mEmailGetViewModel.emailToList();
        }
    }

    private void getEmailSign() {
        // Replies and reply-alls fetch the reply signature, and every other mode fetches the
        // normal one. Both report on requestEmailSignSuccess.
        if (fromType == EMAIL_REPLAY || fromType == EMAIL_REPLAY_ALL) {
            mEmailGetViewModel.getSignByRplay(currencyEmailModel.getEmail());
        } else {
            mEmailGetViewModel.getSignByEmailId(currencyEmailModel.getEmail());
        }
    }

    private void bindEmail() {
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("您还没绑定邮箱，是否前往绑定邮箱")
                .setTitle("温馨提示")
                .setRightStr("去绑定")
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // Opens the bind screen and keeps this one open. The BIND_EMAIL event then
                        // triggers reLoadData.
                        EmailBindActivity.startAction(EmailWriteActivity.this);
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * Builds the initial body in this order: signature, quoted reply header for reply or forward,
     * then the original body. For a new mail with signature S the result is "<br><br>S". For a
     * draft it is only the stored body.
     */
    private void setEmailContent(String sign) {
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(sign)) {
            stringBuilder.append("<br><br>");
            stringBuilder.append(sign);
        }

        if (fromType == EMAIL_FORWARD || fromType == EMAIL_REPLAY_ALL || fromType == EMAIL_REPLAY) {
            stringBuilder.append(EmailHelper.getReplyBody(emailBodyModel));
        }

        if (emailBodyModel != null && !TextUtils.isEmpty(emailBodyModel.getBody())) {
            stringBuilder.append(emailBodyModel.getBody());
        }

        // The same string goes into originContent and into the editor, so clickBack sees no change
        // until the user edits.
        originContent = stringBuilder.toString();
        richEditor.setHtml(originContent);
    }

    public void chooseFile() {
        Intent intent = new Intent(this, FilePickerLocalActivity.class);
        // The picked files come back through the shared PickerManager list, which onActivityResult
        // reads and then clears.
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private void chooseImgWithPermission() {
        if (PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // At most 6 attachments are allowed, counting files already attached. This cap is
            // applied only on the image path, before picking, and it is checked again after
            // permission is granted.
            if (CollectionUtils.isNotEmpty(emailAffixAdapter.getData()) && emailAffixAdapter.getData().size() >= 6) {
                ToastUtils.showGlobalMessage("附件添加不能超过6个");
            } else {
                PictureFileUtil.chooseSingleImg(this, false, REQUEST_CODE_IMAGE);
            }
        } else {
            PermissionUtils.requestPermissionForAlbum(this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    if (CollectionUtils.isNotEmpty(emailAffixAdapter.getData()) && emailAffixAdapter.getData().size() >= 6) {
                        ToastUtils.showGlobalMessage("附件添加不能超过6个");
                    } else {
                        PictureFileUtil.chooseSingleImg(EmailWriteActivity.this, false, REQUEST_CODE_IMAGE);
                    }
                }

                @Override
                public void onFailed() {
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * These are the request codes told apart in onActivityResult. The settings code comes from
     * PermissionUtils.
     */
    private int REQUEST_CODE_FILE = 1001;
    private int REQUEST_CODE_IMAGE = 1002;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            // Coming back from the system settings retries the image pick, which checks the
            // permission again.
            if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
                chooseImgWithPermission();
            } else if (requestCode == REQUEST_CODE_IMAGE) {
                // The image result is handled whatever the resultCode. Only the first selected
                // item is uploaded, and a path whose file does not exist is dropped silently.
                if (data == null) {
                    return;
                }

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!StringUtils.isEmpty(selectList)) {
                    String path = PictureFileUtil.getFilePath(selectList.get(0));
                    File file = new File(path);

                    if (!file.exists()) {
                        return;
                    }

                    uploadViewModel.uploadFile(file);
                } else {
                    ToastUtils.showShortToast("获取失败");
                }
            } else if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE){//选择文件
                ArrayList<FileEntity> selectedFileEntities = PickerManager.getInstance().files;
                if (StringUtils.isEmpty(selectedFileEntities)) return;

                List<File> selectedFiles = new ArrayList<>();
                long fileSize = 0;
                for (int i = 0; i < selectedFileEntities.size(); i++) {
                    File file = new File(selectedFileEntities.get(i).getPath());
                    selectedFiles.add(file);
                    fileSize = fileSize + file.length();
                }

                if (PickerManager.getInstance().isAllowAllUpload(fileSize)) {
                    uploadViewModel.uploadFiles(selectedFiles);
                }
                // The shared pick list is cleared whether or not the upload went ahead, so the
                // next pick starts empty.
                PickerManager.getInstance().files.clear();
            }

        } catch (Exception e) {
            // Any exception here is only printed. The early returns inside the try leave without
            // calling super.
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Collapses the recipient editor into the summary line, and does nothing if it is already
     * collapsed.
     */
    public void setEmailReceiveUserString() {
        if(emailUserLayout.getVisibility() == View.GONE) return;

        emailReceiveTx.setVisibility(View.VISIBLE);
        emailUserLayout.setVisibility(View.GONE);

        List<EmailUserShowData> dataList = receiveUserAdapter.getData();
        // With fewer than 3 rows the summary is blank. With 3 it is just the index-1 name or
        // address. With 5 it is that name followed by 和另外2人, where the count is size minus 3.
        if (CollectionUtils.isEmpty(dataList) || dataList.size() < 3) {
            emailReceiveTx.setText("");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        String nickName = dataList.get(1).getEmail();  // 第二个
        stringBuilder.append(TextUtils.isEmpty(dataList.get(1).getNickName()) ? nickName : dataList.get(1).getNickName());
        if (dataList.size() > 3) {   // 加上“和另外...人”
            stringBuilder.append("和另外");
            stringBuilder.append(dataList.size() - 3);
            stringBuilder.append("人");
        }

        emailReceiveTx.setText(stringBuilder.toString());
    }

    private void sendOrSaveCheck(int type){
        // The To, Cc and Bcc rows are converted with kind codes 1, 2 and 3. At least one To
        // address is required for both sending and saving a draft.
        List<EmailUserData> emailUserToList = EmailUserHelper.getEmailUserDataFromShowUser(receiveUserAdapter.getData(), 1);
        List<EmailUserData> emailUserCcList = EmailUserHelper.getEmailUserDataFromShowUser(ccUserAdapter.getData(),2);
        List<EmailUserData> emailUserBccList = EmailUserHelper.getEmailUserDataFromShowUser(bccUserAdapter.getData(), 3);
        if (CollectionUtils.isEmpty(emailUserToList)) {
            ToastUtils.showGlobalMessage("请添加收件人");
            return;
        }

        // Any unfinished text left in a recipient input blocks the action with a format message
        // for that list.
        if(!TextUtils.isEmpty(receiveUserAdapter.getEditText())){//收件人有输入内容
            ToastUtils.showGlobalMessage("收件人邮箱格式不正确");
            return;
        }
        if(!TextUtils.isEmpty(ccUserAdapter.getEditText())){//抄送人有输入内容
            ToastUtils.showGlobalMessage("抄送人邮箱格式不正确");
            return;
        }
        if(!TextUtils.isEmpty(bccUserAdapter.getEditText())){//密送人有输入内容
            ToastUtils.showGlobalMessage("密送人邮箱格式不正确");
            return;
        }


        String subject = emailTitleTx.getText().toString();
        String body = richEditor.getHtml();
        // Subject and body are required only when sending. A draft may have both empty.
        if (type == 1) {//直接发送
            if (TextUtils.isEmpty(subject))  {
                ToastUtils.showGlobalMessage("请输入主题");
                return;
            }

            if (TextUtils.isEmpty(body)) {
                ToastUtils.showGlobalMessage("请输入内容");
                return;
            }
        }

        EmailWriteViewModel.EmailSendData emailSendData = new EmailWriteViewModel.EmailSendData();
        emailSendData.setSubject(subject);
        emailSendData.setBody(body);
        emailSendData.setFromAddress(currencyEmailModel.getEmail());
        emailSendData.setEmailTos(emailUserToList);
        emailSendData.setCc(emailUserCcList);
        emailSendData.setBcc(emailUserBccList);

        // Only attachments with an upload id above 0 are sent, as a list of ids.
        List<Integer> uploadIds = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(emailAffixAdapter.getData())) {
            for (EmailFileDtoModel emailFileDtoModel : emailAffixAdapter.getData()) {
                if (emailFileDtoModel.getMemUploadId() > 0) {
                    uploadIds.add(emailFileDtoModel.getMemUploadId());
                }
            }
        }
        emailSendData.setEmailFiles(uploadIds);

        // The source email is linked for replies and forwards, and a sent draft names itself, only
        // when a real id was passed in.
        if (fromType == EMAIL_REPLAY || fromType == EMAIL_REPLAY_ALL || fromType == EMAIL_FORWARD
                || fromType == EMAIL_DRAFT || fromType == EMAIL_EDIT) {
            //回复邮件id
            if (emailId > 0) {
                emailSendData.setReceiptEmailId(emailId);
            }
        }

        // A draft is flagged with isDraft 1 and saved. A send passes the mode as its type, sets
        // isTrack to 1 and sends.
        if (type == 2) {
            emailSendData.setIsDraft(1);
            emailWriteViewModel.newSaveDraft(emailSendData);
        } else {
            emailSendData.setType(fromType);
            emailSendData.setIsTrack(1);
            emailWriteViewModel.newAddEmailAndSend(emailSendData);
        }
    }

    /**
     * Takes focus away from the body editor and moves it to the given list's input. With the
     * keyboard the input is focused through KeyBoardUtils. Without it, the focus request is posted
     * 500 ms later on the To list's queue, whichever adapter is passed.
     */
    private void requestAdapterFocus(EmailUserAdapter adapter,boolean showSoftInput){
        richEditor.clearFocus();

        if(showSoftInput){
            KeyBoardUtils.showSoftInputWithDelay(adapter.getInputEditText());
        }else{
            receiveRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.requestFocus();
                }
            },500);
        }
    }

    /**
     * Selects one recipient row at a time. Rows that are null, have a negative type or are already
     * selected are ignored after the input is focused.
     */
    private void setClickUser(EmailUserAdapter adapter, int position) {
        requestAdapterFocus(adapter,true);

        EmailUserShowData clickData = adapter.getItem(position);
        if (clickData == null || clickData.getType() < 0)
            return;

        if (clickData.isSelect()) //已处于选中状态
            return;

        List<EmailUserShowData> dataList = adapter.getData();
        if (CollectionUtils.isEmpty(dataList))
            return;

        // The loop stops before the last row. It clears whichever row was selected and selects the
        // row that equals the clicked data, leaving at most one row selected.
        for (int i = 0; i < dataList.size() - 1; i++) {
            EmailUserShowData emailUserShowData = adapter.getData().get(i);

            if (emailUserShowData.isSelect()) {
                emailUserShowData.setSelect(false);
                adapter.notifyItemChanged(i);
            } else if (emailUserShowData.equals(clickData)) {
                emailUserShowData.setSelect(true);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * A touch on the list clears the first selected row found and stops there, after focusing that
     * list's input.
     */
    private void setClickRecycleView(EmailUserAdapter adapter) {
        requestAdapterFocus(adapter,true);

        List<EmailUserShowData> dataList = adapter.getData();
        if (CollectionUtils.isEmpty(dataList))
            return;

        for (int i = 0; i < dataList.size(); i++) {
            EmailUserShowData emailUserShowData = adapter.getData().get(i);

            if (emailUserShowData.isSelect()) {
                emailUserShowData.setSelect(false);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
