/*
 * Shows the detail screen for one customer as two tabs, customer info and related items, built
 * from the id, name and high-sea flag in the launching Intent. A header button opens one of three
 * action popups. Their choices call view-model operations: move, share, edit, delete, move to the
 * high sea, pick up, and send email. The observers subscribed in init react to the results by
 * showing a toast, posting refreshCustomList on the EventBus and, after a successful change,
 * finishing the screen. EventBus events and popup clicks write shared state such as single,
 * mIsShare, mIsSharedCustom, mBeShareMems and mEmailList, which observers and dialogs read later.
 * setTabAdapter needs the fragment list that init builds, so init has to run before setEvent.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.ABKE.activity.email.normalemail.WriteEmailActivity;
import com.drasavel.crm.abker.activity.highsea.PickUpCustomActivity;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.ABKE.adapter.CouponMultipleMemsAdapter;
import com.drasavel.crm.abker.adapter.CustomerMoveMemberListAdapter;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailMutiChoseAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.eventbus.MessageEventIntegerList;
import com.drasavel.crm.abker.fragment.customer.CustomerInfoFragment;
import com.drasavel.crm.abker.fragment.customer.CustomerRelateFragment;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.MessageReceiver;
import com.drasavel.crm.abker.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailMutiEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.AlertDialogUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.custom.ContactEmailsViewModel;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaOperateViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListViewModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MessageReceiver.Message so the broadcast receiver registered in init can close this
 * screen through getMsg.
 */
public class CustomerDetailActivity extends BaseActivity implements MessageReceiver.Message {

    @Bind(R.id.rl_customer_detail_header)
    RelativeLayout rlCustomerDetailHeader;
    @Bind(R.id.v_customer_detail_1)
    View vCustomerDetail1;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    /**
     * Holds the two tab fragments in tab order, info first and related second. initFragments fills
     * it, and setTabAdapter hands it to the pager adapter together with the matching titles.
     */
    private List<Fragment> mFragments;
    /**
     * Stays 0 when the Intent carries no customId extra. The edit, delete, email, pick-up and
     * high-sea paths all send this value, and init also gives it to operateViewModel.
     */
    private int mCustomId = 0;      //传进来的客户id
    private MessageReceiver mReceiver;
    private String mName;
    private MemberListViewModel memberListViewModel = new MemberListViewModel();
    private CustomOperateViewModel operateViewModel = new CustomOperateViewModel();
    /**
     * Request code for the write-email screen. onActivityResult matches it to start a fresh
     * address selection.
     */
    public static int CUSTOM_WRITE_EMAIL_CODE = 1569;

    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private CustomPopWindow mCustomPopWindow1;
    private CustomPopWindow mCustomPopWindow2;      //删除的弹出框

    /**
     * Only the isSharedCustom EventBus event in hide sets this. In the delete action it decides
     * between the two-option delete popup and the plain confirm dialog.
     */
    private boolean mIsSharedCustom = false;    //管理者获取我的客户时是否是别人共享给我的客户,当传过来时为true，不是的话为false,默认为false
    /**
     * Tells the member-list success observer which dialog to open. The move action sets 1, which
     * opens the move dialog. The share action sets 2, which opens the share dialog. The initial 0
     * makes the observer do nothing.
     */
    private int single = 0;

    /**
     * Read from the isShare extra, and set to 2 by the isNoShareFromSelf event. A value of exactly
     * 2 makes the header button open the email-only popup instead of the full action popup.
     */
    private int mIsShare = 0;
    /**
     * Member ids picked in the share dialog. It is cleared and refilled on each confirm before
     * being passed to shareCustomTo.
     */
    private List<Integer> mShareToMems = new ArrayList<>();
    /**
     * Id list handed to the delete calls of operateViewModel. The delete paths put the current
     * customer id into it.
     */
    private List<Integer> mDeleteMemList = new ArrayList<>();
    /**
     * Addresses ticked in the email picker. onEmailMutiMainThread keeps it up to date, the
     * picker's confirm button sends it to the write-email screen, and onActivityResult replaces it
     * afterwards.
     */
    private ArrayList<String> mEmailList = new ArrayList<>();
    /**
     * An empty string means a normal customer. Any non-null highsea extra is copied here, and a
     * non-empty value switches the header popup to the pick-up layout.
     */
    private String mHighSea = "";   //公海
    /**
     * Request code for PickUpCustomActivity. The result handling in onActivityResult looks at the
     * result code, not this request code.
     */
    private Integer PICK_UP_CODE = 1225;
    /**
     * Ids received through MessageEventIntegerList events. They are handed to the share dialog's
     * adapter along with the member list.
     */
    private List<Integer> mBeShareMems = new ArrayList<>();
    private HighSeaOperateViewModel mHighSeaOperateViewModel = new HighSeaOperateViewModel();
    /**
     * Confirmation popup for moving the customer to the high sea. It is kept in a field so the
     * cancel handler wired in handleLogicMoveToHighSea can dismiss it.
     */
    private CustomPopWindow mCustomPopWindowMoveHighSea;
    private ContactEmailsViewModel mContactEmailsViewModel = new ContactEmailsViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_detail;
    }

    @Override
    protected void init() {
        // Binds the annotated fields above so the title, button and pager views can be used in the
        // rest of init.
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("客户详情");
        // Registering here lets hide, getBeShareMems and onEmailMutiMainThread receive posts.
        // onDestroy unregisters both this subscriber and the receiver.
        EventBus.getDefault().register(this);
        mReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        //广播接收者，收到删除或转移客户的广播时关闭页面
        filter.addAction("com.leidiandian.broadcastreceiver.DELETECUSTOM");
        filter.addAction("com.leidiandian.broadcastreceiver.MOVECUSTOM");
        // The receiver is registered first and only then given this activity as its callback.
        // getMsg then finishes the screen when a delete or move broadcast arrives.
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        Intent intent = getIntent();
        // A missing customId extra yields 0.
        mCustomId = intent.getIntExtra("customId", 0);
        mName = intent.getStringExtra("name");
        // A null highsea extra leaves mHighSea as the empty string. The equals check in the header
        // click therefore always has a string to compare.
        String highsea = intent.getStringExtra("highsea");
        if(highsea!=null){
            mHighSea = highsea;
        }
        mIsShare = intent.getIntExtra("isShare", 0);  //判断是不是共享给我的客户   isShare==2
        MyLog.d("ljk", "是不是共享给我的客户" + mIsShare);
        // Runs after the extras are read, because initFragments copies mCustomId, mName and
        // mHighSea into the fragments' arguments.
        initFragments();

        MyLog.d("ljk", "---->CustomerDetailActivity" + mCustomId);
        // Starts the bound-mailbox lookup. Its success observer sets bindEmail, which both
        // send-email actions check before querying contact addresses.
        mEmailGetViewModel.memBindEmailListByMemId();
        // operateViewModel keeps the customer id itself, so the later moveCustomTo and
        // shareCustomTo calls pass only member ids.
        operateViewModel.setCustomId(mCustomId);

        // The subscriptions are made once, here. Every later result from these view models reaches
        // the observers set up in observerViewModel.
        observerViewModel();
    }

    /**
     * Both fragments receive the same Bundle instance, so they read identical customId, name and
     * highsea arguments.
     */
    private void initFragments() {
        mFragments = new ArrayList<>();
        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        CustomerRelateFragment customerRelateFragment = new CustomerRelateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customId", mCustomId);
        bundle.putString("name", mName);
        if(mHighSea != null){
            bundle.putString("highsea", mHighSea);
        }
        customerInfoFragment.setArguments(bundle);
        customerRelateFragment.setArguments(bundle);
        mFragments.add(customerInfoFragment);
        mFragments.add(customerRelateFragment);

    }

    /**
     * Subscribes to each view model's result streams and delivers them on the Android main thread,
     * where the handlers show dialogs and toasts or finish the screen. Operations started by popup
     * clicks report back only through these subscriptions.
     */
    void observerViewModel() {
        memberListViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This subscription's Disposable is kept in disposablePool.
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean result) {
                // The same member-list success serves both the move and the share action, and
                // single, set just before the request, picks the dialog. Example: choosing share
                // sets single to 2 and calls requestMemberList. When the list arrives, this branch
                // opens the share dialog, or shows the no-one-to-share-with toast if the list is
                // empty.
                if (getSingle() == 1) {
                    choseMemberListDailog(memberListViewModel.getDataList(), mBeShareMems, R.layout
                            .dailog_chose_customer_member);

                } else if (getSingle() == 2) {
                    if (memberListViewModel.getDataList().size() == 0) {
                        ToastUtils.showGlobalMessage("没有被共享人");
                    } else {
                        choseShareMemsDailog(memberListViewModel.getDataList(), mBeShareMems, R.layout.dailog_chose_customer_member);

                    }
                }

            }
        });

        memberListViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe
                (new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {
                        // Request states of the member-list calls are passed to
                        // ActivityRequestStatusUtils together with this activity.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomerDetailActivity.this, value);
                    }
                });

        // Each successful change to the customer follows the same pattern: a toast, a
        // refreshCustomList post on the EventBus so list screens can reload, then finish. This
        // applies to delete, delete with share relations, move, share, end of sharing and move to
        // the high sea.
        operateViewModel.deleteCustomSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                Toast.makeText(CustomerDetailActivity.this, "删除客户成功！", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refreshCustomList");
                finish();
            }
        });
        operateViewModel.deleteCustomAndShareRelationSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                Toast.makeText(CustomerDetailActivity.this, "删除客户及共享关系成功！", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refreshCustomList");
                finish();
            }
        });
        operateViewModel.moveSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // The view model reports a plain success with the literal text sucess. Any other
                // message is shown as it is, and the screen still refreshes and closes.
                if (operateViewModel.OperateMsg.equals("sucess")) {
                    ToastUtils.showGlobalMessage("转移客户成功");
                } else {
                    ToastUtils.showGlobalMessage(operateViewModel.OperateMsg);
                }
                EventBus.getDefault().post("refreshCustomList");
                finish();
            }
        });

        // A failed move keeps the screen open and only shows the view model's message.
        operateViewModel.moveFailed.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                ToastUtils.showGlobalMessage(operateViewModel.OperateMsg);
            }
        });

        operateViewModel.shareSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                Toast.makeText(CustomerDetailActivity.this, "共享客户成功！", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refreshCustomList");
                finish();
            }
        });
        operateViewModel.endShareSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                Toast.makeText(CustomerDetailActivity.this, "共享关系已经终止！", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("refreshCustomList");
                finish();
            }
        });
        // Request states of operateViewModel calls go through the same status handler as the
        // member-list calls.
        operateViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe
                (new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(CustomerDetailActivity.this, value);
                    }
                });

        mHighSeaOperateViewModel.moveToHighSeaSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                EventBus.getDefault().post("refreshCustomList");
                ToastUtils.showGlobalMessage("移入公海成功");
                finish();
            }
        });
        // A failed move to the high sea leaves the confirmation popup and the screen open, so the
        // user can edit the reason and try again.
        mHighSeaOperateViewModel.moveToHighSeaFailed.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                ToastUtils.showGlobalMessage(mHighSeaOperateViewModel.operateMsg);
            }
        });
        // bindEmail becomes true when at least one bound address came back. Example: an empty
        // currencyEmailModels list sets it to false, so a later send-email tap shows the bind
        // reminder instead of querying contacts.
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                                                                   SimpleObserver<Boolean>() {
                                                                                                                                       @Override
                                                                                                                                       public void onNext(Boolean result) {
                                                                                                                                           if (mEmailGetViewModel.currencyEmailModels.size() == 0) {
                                                                                                                                               mEmailGetViewModel.bindEmail = false;
                                                                                                                                           } else {
                                                                                                                                               mEmailGetViewModel.bindEmail = true;
                                                                                                                                           }
                                                                                                                                       }
                                                                                                                                   });
        mContactEmailsViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                                                                   SimpleObserver<Boolean>() {
                                                                                                                                       @Override
                                                                                                                                       public void onNext(Boolean result) {
                                                                                                                                           // A null model, a null or empty contact list, or a
                                                                                                                                           // first contact with no addresses all end in the
                                                                                                                                           // same add-an-address toast. Only the first contact
                                                                                                                                           // entry's addresses are offered.
                                                                                                                                           if (null != mContactEmailsViewModel.contactEmailListModels
                                                                                                                                                   && mContactEmailsViewModel.contactEmailListModels.getContactList() != null
                                                                                                                                                   && mContactEmailsViewModel.contactEmailListModels.getContactList().size() > 0) {
                                                                                                                                               // Elements of getContactList are cast to
                                                                                                                                               // ContactEmailEntity to reach getContactEmail.
                                                                                                                                               List<ContactEmailListModel.ContactEmailItemEntity> email = ((ContactEmailListModel.ContactEmailEntity) mContactEmailsViewModel.contactEmailListModels.getContactList()
                                                                                                                                                       .get(0))
                                                                                                                                                       .getContactEmail();
                                                                                                                                               if (email.size() > 0) {
                                                                                                                                                   popWindowEmailChose(email);
                                                                                                                                               } else {
                                                                                                                                                   ToastUtils.showGlobalMessage("请添加联系人邮箱");
                                                                                                                                               }
                                                                                                                                           } else {
                                                                                                                                               ToastUtils.showGlobalMessage("请添加联系人邮箱");
                                                                                                                                           }

                                                                                                                                       }
                                                                                                                                   });
    }


    /**
     * 点击发邮件获取联系人邮箱列表
     *
     * @param email
     */
    private void popWindowEmailChose(List<ContactEmailListModel.ContactEmailItemEntity> email) {
        if (email == null || email.size() <= 0)
            return;
        // Builds a multi-choice dialog of contact addresses. The confirm button reads mEmailList,
        // which onEmailMutiMainThread fills from EmailMutiEvent posts, rather than asking the
        // adapter for its selection.
        final AlertDialog finalDailog = new AlertDialog.Builder(this).create();
        View dailog = View.inflate(this, R.layout.dailog_email_chose_item, null);
        TextView title = (TextView) dailog.findViewById(R.id.tv_title);
        title.setText("选择标签");
        RecyclerView recyclerView = (RecyclerView) dailog.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommonEmailMutiChoseAdapter adapter = new CommonEmailMutiChoseAdapter(this, email);
        recyclerView.setAdapter(adapter);
        finalDailog.setView(dailog, 25, 25, 25, 25);

        RelativeLayout cancle = (RelativeLayout) dailog.findViewById(R.id.rl_cancle);
        RelativeLayout sure = (RelativeLayout) dailog.findViewById(R.id.rl_sure);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDailog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing selected the dialog stays open and shows a prompt.
                if (mEmailList.size() == 0) {
                    ToastUtils.showGlobalMessage("请选择邮箱");
                    return;
                }
                Intent intent = new Intent(CustomerDetailActivity.this, WriteEmailActivity.class);
                intent.putExtra("writeEmail", "writeEmail");
                intent.putStringArrayListExtra("emailList", mEmailList);
                // The write-email result comes back under CUSTOM_WRITE_EMAIL_CODE, where
                // onActivityResult replaces mEmailList with an empty list.
                startActivityForResult(intent, CUSTOM_WRITE_EMAIL_CODE);
                finalDailog.dismiss();
            }
        });

        finalDailog.show();
    }

    /**
     * The layout id comes in as the third parameter. The list and button ids looked up below must
     * exist in that layout.
     */
    private void choseShareMemsDailog(final List<MemberListItemModel> memberListItemModels, List<Integer> mBeShareMems, int dailog_chose_customer_member) {
        if (memberListItemModels == null || memberListItemModels.size() <= 0)
            return;
        final AlertDialog finalDailog = new AlertDialog.Builder(this).create();
        View dailog = View.inflate(this, dailog_chose_customer_member, null);
        RecyclerView recyclerView = (RecyclerView) dailog.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the member list and mBeShareMems. On confirm, only its
        // position-to-ticked map is read.
        final CouponMultipleMemsAdapter adpter = new CouponMultipleMemsAdapter(memberListItemModels, mBeShareMems, this);
        recyclerView.setAdapter(adpter);
        finalDailog.setView(dailog, 25, 25, 25, 25);
        TextView cancle = (TextView) dailog.findViewById(R.id.tv_chose_addresser_cancle);
        TextView sure = (TextView) dailog.findViewById(R.id.tv_chose_addresser_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDailog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map is keyed by row position, and each true entry adds that row's member id.
                // Example: rows 0 and 2 ticked in a three-member list send the ids of members 0
                // and 2.
                Map<Integer, Boolean> map = adpter.getMap();
                mShareToMems.clear();      //共享给成员前必须清空，防止把选中成员缓存加上去
                for (int i = 0; i < memberListItemModels.size(); i++) {
                    if (map.get(i)) {
                        MemberListItemModel selectMemItem = memberListItemModels.get(i);
                        MyLog.d("ljk", "选中共享成员" + selectMemItem.getNickName());
                        mShareToMems.add(selectMemItem.getMemId());
                    }
                }
                // Both branches call shareCustomTo, so a confirm with no rows ticked still sends a
                // request, carrying an empty list.
                if (mShareToMems.size() > 0) {
                    operateViewModel.shareCustomTo(mShareToMems);
                } else {
                    mShareToMems = new ArrayList<>();
                    operateViewModel.shareCustomTo(mShareToMems);
                }
                finalDailog.dismiss();
            }
        });
        finalDailog.show();
    }

    @Override
    protected void setEvent() {
        // setTabAdapter reads mFragments, which init builds, so this needs init to have run first.
        setTabAdapter();
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty mHighSea selects the pick-up popup. Otherwise mIsShare equal to 2
                // gives the email-only popup, and any other value gives the full action popup.
                if(mHighSea.equals("")){
                    View contentView = null;
                    if (mIsShare == 2) {
                        //发送邮件
                        contentView = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                .pop_window_custom_mail, null);
                        handleLogicMail(contentView);
                    } else {
                        contentView = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                .pop_window_custom, null);
                        handleLogic(contentView);
                    }
                    // Dims the activity background to 0.618 while the popup is shown. The dismiss
                    // listener restores it to 1.0, so every way of closing the popup undoes the
                    // dimming.
                    UiUtils.bgAlpha(CustomerDetailActivity.this, 0.618f);
                    // The click handlers wired just above dismiss this popup through
                    // mCustomPopWindow1. They run only on a click, after this assignment has
                    // finished.
                    mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomerDetailActivity.this)
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    UiUtils.bgAlpha(CustomerDetailActivity.this, 1.0f);
                                }
                            })
                            .setView(contentView)
                            .setFocusable(true)
                            .setOutsideTouchable(true)
                            .create()
                            .showAsDropDown(navSaveButton, 0, 0);
                }else{
                    View contentView = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                            .pop_window_highsea, null);
                    handleLogicHighSea(contentView);
                    UiUtils.bgAlpha(CustomerDetailActivity.this, 0.618f);
                    mCustomPopWindow1 = new CustomPopWindow.PopupWindowBuilder(CustomerDetailActivity.this)
                            .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    UiUtils.bgAlpha(CustomerDetailActivity.this, 1.0f);
                                }
                            })
                            .setView(contentView)
                            .setFocusable(true)
                            .setOutsideTouchable(true)
                            .create()
                            .showAsDropDown(navSaveButton, 0, 0);
                }
            }
        });
    }

    /**
     * Wires the single send-email entry of the email-only popup. With a bound mailbox it queries
     * the customer's contact addresses, whose observer opens the picker. Otherwise it shows the
     * bind reminder.
     */
    private void handleLogicMail(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_send_email:
                        mCustomPopWindow1.dissmiss();
                        if (mEmailGetViewModel.bindEmail) {
                            mContactEmailsViewModel.queryContactEmailList(mCustomId);
                        } else {
                            remindBindEmail();
                        }
                        break;
                }
            }
        };
        contentView.findViewById(R.id.ll_send_email).setOnClickListener(listener);
    }

    private void handleLogic(View contentView) {
        // Permission flags come from the user's AuthInfo.
        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);    //获取用户权限
        int deleteCustom = authInfo.getDeleteCustom();
        int assignCustom = authInfo.getAssignCustom();
        int editCustom = authInfo.getEditCustom();
        LinearLayout tv_move = (LinearLayout) contentView.findViewById(R.id.ll_move);
        LinearLayout tv_edit = (LinearLayout) contentView.findViewById(R.id.ll_edit);
        LinearLayout tv_delete = (LinearLayout) contentView.findViewById(R.id.ll_delete);
        // A flag value of exactly 1 shows the move, edit or delete entry, and any other value
        // hides it. Share, send email and move to the high sea are not gated here.
        if (assignCustom == 1) {
            tv_move.setVisibility(View.VISIBLE);
        } else {
            tv_move.setVisibility(View.GONE);
        }
        if (editCustom == 1) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.GONE);
        }
        if (deleteCustom == 1) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }


        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_move:  //转移客户
                        mCustomPopWindow1.dissmiss();
                        MyLog.d("ljk", "转移客户");
                        // single must be set before the request, so that the member-list success
                        // observer opens the move dialog rather than the share dialog.
                        setSingle(1);
                        memberListViewModel.getAllNormalMemberList();
                        break;


                    case R.id.ll_share:   //共享客户
                        mCustomPopWindow1.dissmiss();
                        MyLog.d("ljk", "共享客户");
                        setSingle(2);
                        // Share loads members through requestMemberList, while move uses
                        // getAllNormalMemberList. Both report through the same requestSuccess
                        // stream.
                        memberListViewModel.requestMemberList();
                        break;


                    case R.id.ll_edit:   //编辑客户
                        mCustomPopWindow1.dissmiss();
                        MyLog.d("ljk", "编辑客户");
                        Intent it = new Intent(CustomerDetailActivity.this, ModifyCustomerActivity.class);
                        MyLog.d("ljk", "CustomerContactDetail --- > ModifyContact 客户id" + mCustomId);
                        it.putExtra("customId", mCustomId);
                        // The edit screen gets only the customer id and is started for a result
                        // under request code 1007.
                        startActivityForResult(it, 1007);
                        break;


                    case R.id.ll_delete:   //删除客户
                        mCustomPopWindow1.dissmiss();
                        if (mIsSharedCustom) {      //管理者获取我的客户时是别人共享给我的
                            UiUtils.bgAlpha(CustomerDetailActivity.this, 0.618f);
                            // This freshly inflated layout only serves as the parent argument for
                            // showAtLocation. The popup itself shows
                            // pop_window_delete_share_custom at the bottom centre.
                            View contentView = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                    .activity_customer_detail, null);
                            View contentView1 = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                    .pop_window_delete_share_custom, null);
                            handleLogic2(contentView1);
                            mCustomPopWindow2 = new CustomPopWindow.PopupWindowBuilder(CustomerDetailActivity.this)
                                    .setView(contentView1)
                                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            UiUtils.bgAlpha(CustomerDetailActivity.this, 1.0f);
                                        }
                                    })
                                    .setFocusable(true)
                                    .setOutsideTouchable(true)
                                    .create()
                                    .showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                        } else {
                            // A customer not shared to the user goes through the plain confirm
                            // dialog, which deletes the customer only.
                            showContactDailog();
                        }
                        break;


                    case R.id.ll_send_email:   //发送邮件
                        mCustomPopWindow1.dissmiss();
                        // Same mailbox check and contact query as in handleLogicMail.
                        if (mEmailGetViewModel.bindEmail) {
                            mContactEmailsViewModel.queryContactEmailList(mCustomId);
                        } else {
                            remindBindEmail();
                        }
                        break;

                    case R.id.ll_move_to_high_sea:
                        mCustomPopWindow1.dissmiss();
                        UiUtils.bgAlpha(CustomerDetailActivity.this, 0.618f);
                        // As in the delete branch, this inflated layout is only the parent
                        // argument for showAtLocation. The reason popup is centred on screen.
                        View contentViewMoveHighSea = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                .activity_customer_detail, null);
                        View contentViewMoveHighSeaPop = LayoutInflater.from(CustomerDetailActivity.this).inflate(R.layout
                                .popwindow_move_to_highsea, null);
                        // Handlers are wired before the popup is built. They reach it through
                        // mCustomPopWindowMoveHighSea, which is assigned just below, before any
                        // click can happen.
                        handleLogicMoveToHighSea(contentViewMoveHighSeaPop);
                        mCustomPopWindowMoveHighSea = new CustomPopWindow.PopupWindowBuilder(CustomerDetailActivity.this)
                                .setView(contentViewMoveHighSeaPop)
                                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        UiUtils.bgAlpha(CustomerDetailActivity.this, 1.0f);
                                    }
                                })
                                .setFocusable(true)
                                .setOutsideTouchable(true)
                                .create()
                                .showAtLocation(contentViewMoveHighSea, Gravity.CENTER, 0, 0);
                        break;
                }
            }
        };
        // Every entry shares one listener, which dispatches on the clicked view's id. Entries
        // hidden by the permission checks above stay wired but cannot be clicked while GONE.
        contentView.findViewById(R.id.ll_send_email).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_move).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_edit).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_delete).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_move_to_high_sea).setOnClickListener(listener);
    }

    /**
     * 邮箱没有绑定提示
     */
    private void remindBindEmail() {
        // Relies on the showRemindDialog call to prepare the static AlertDialogUtils.builder. This
        // method then adds a dismiss-only positive button and shows the dialog.
        AlertDialogUtils.showRemindDialog(this, "提示", "您还没绑定邮箱，请先前往PC端绑定邮箱");
        AlertDialogUtils.builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialogUtils.builder.show();
    }

    /**
     * 显示移入公海popupWindow
     * @param contentView
     */
    private void handleLogicMoveToHighSea(final View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.rl_cancle:
                        mCustomPopWindowMoveHighSea.dissmiss();
                        break;
                    case R.id.rl_sure:
                        // The reason is trimmed, so whitespace-only input counts as empty and
                        // keeps the popup open with a prompt.
                        String reason = ((EditText)contentView.findViewById(R.id.et_move_reason)).getText().toString().trim();
                        if(reason.equals("")){
                            ToastUtils.showGlobalMessage("请输入移入公海原因");
                            return;
                        }
                        // The view model takes its inputs as fields, so customId and removeCause
                        // must be set before removeInHighSeas. The popup is not dismissed here: on
                        // success the observer finishes the screen, and on failure it shows the
                        // message.
                        mHighSeaOperateViewModel.customId = mCustomId;
                        mHighSeaOperateViewModel.removeCause = reason;
                        mHighSeaOperateViewModel.removeInHighSeas();
                        break;

                }
            }
        };
        contentView.findViewById(R.id.rl_sure).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.rl_cancle).setOnClickListener(onClickListener);
    }

    private void handleLogicHighSea(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_pick_custom:
                        mCustomPopWindow1.dissmiss();
                        // Only the customer id is passed on. onActivityResult closes this screen
                        // when the pick-up screen answers with PICK_UP_RESPONSED.
                        Intent highSeaIntent = new Intent(CustomerDetailActivity.this,PickUpCustomActivity.class);
                        highSeaIntent.putExtra("customId",mCustomId);
                        startActivityForResult(highSeaIntent,PICK_UP_CODE);
                        break;
                    case R.id.rl_cancle:
                        mCustomPopWindow1.dissmiss();
                        break;

                }
            }
        };
        contentView.findViewById(R.id.ll_pick_custom).setOnClickListener(listener);
    }

    //点删除客户弹出删除方式条目
    private void handleLogic2(View contentView1) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Clearing first leaves the list holding just this customer's id.
                    case R.id.rl_only_delete_custom: //仅删除客户
                        MyLog.d("ljk", "仅删除客户");
                        mDeleteMemList.clear();
                        mDeleteMemList.add(mCustomId);
                        operateViewModel.deleteCustomOnly(mDeleteMemList);
                        mCustomPopWindow2.dissmiss();
                        break;


                    case R.id.rl_delete_custom_and_share_relate: //删除客户及共享关系
                        MyLog.d("ljk", "删除客户及共享关系");
                        mDeleteMemList.add(mCustomId);
                        // Removes the customer together with its share relations. The
                        // deleteCustomAndShareRelationSuccess observer then toasts, posts the
                        // refresh and finishes.
                        operateViewModel.deleteCustomAndShareRelation(mDeleteMemList);
                        mCustomPopWindow2.dissmiss();
                        break;

                    case R.id.rl_cancle:
                        mCustomPopWindow2.dissmiss();
                        break;

                }
            }
        };

        contentView1.findViewById(R.id.rl_only_delete_custom).setOnClickListener(listener);
        contentView1.findViewById(R.id.rl_delete_custom_and_share_relate).setOnClickListener(listener);
        contentView1.findViewById(R.id.rl_cancle).setOnClickListener(listener);

    }


    private void setTabAdapter() {
        //        设置适配器的viewpager需要使用TitleFragmentPagerAdapte
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), mFragments,
                new String[]{"客户信息", "相关"});
        viewpager.setAdapter(adapter);
        //将viewpager绑定到tablayout上
        tab.setupWithViewPager(viewpager);
    }

    @Override
    protected void onDestroy() {
        // Releases what init set up: the bound views, the broadcast receiver and the EventBus
        // registration, all before the base teardown. mReceiver is null only if init never ran.
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void showContactDailog() {
        // Plain confirm dialog for deleting a customer that is not shared to the user. Confirm
        // sends a one-element id list to deleteCustomOnly, and the success observer handles the
        // toast, the refresh post and finish.
        final AlertDialog finalDailog = new AlertDialog.Builder(this).create();
        View dailog = View.inflate(this, R.layout.dailog_delete_customer, null);
        finalDailog.setView(dailog, 0, 0, 0, 0);

        TextView cancle = (TextView) dailog.findViewById(R.id.tv_chose_delete_customer_cancle);
        TextView shangla = (TextView) dailog.findViewById(R.id.tv_chose_delete_customer_sure);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalDailog.dismiss();
            }
        });
        shangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDeleteMemList.clear();
                mDeleteMemList.add(mCustomId);
                operateViewModel.deleteCustomOnly(mDeleteMemList);
                finalDailog.dismiss();
            }
        });

        finalDailog.show();
    }

    /**
     * 删除客户
     *
     * @param mCustomId
     */
    private void httDeleteCustomer(int mCustomId) {
        // Builds the request headers from the stored token, the global device id and a keep-alive
        // connection. It then calls deleteCustom on an io thread and handles the response on the
        // main thread.
        ICustomerService service = HRetrofitNetHelper.getInstance(CustomerDetailActivity.this).getAPIService(ICustomerService.class);

        Map<String, String> map = new HashMap<>();
        String tokenId = (String) SharedPreferencesUtils.getParam(CustomerDetailActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        String token = tokenId;
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");

        service.deleteCustom(map, mCustomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean result) {
                        String code = result.getCode();
                        // Only code 001 counts as success. It shows a toast, sends a DELETECUSTOM
                        // broadcast and finishes. That is the same action init registers mReceiver
                        // for.
                        if (code.equals("001")) {
                            Toast.makeText(CustomerDetailActivity.this, "删除客户成功！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.DELETECUSTOM");
                            CustomerDetailActivity.this.sendBroadcast(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    public int getSingle() {
        return single;
    }

    public void setSingle(int single) {
        this.single = single;
    }

    //转移联系人弹出的dailog,视图为没有点击全选的引用
    private void choseMemberListDailog(final List<MemberListItemModel> memberList, final List<Integer> mBeShareMems, int p) {
        if (memberList == null || memberList.size() <= 0)
            return;
        final AlertDialog finalDailog = new AlertDialog.Builder(this).create();
        View dailog = View.inflate(this, p, null);
        RecyclerView recyclerView = (RecyclerView) dailog.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The move adapter receives only the member list. On confirm, its position-to-ticked map
        // is read.
        final CustomerMoveMemberListAdapter adpter = new CustomerMoveMemberListAdapter(memberList, this);
        recyclerView.setAdapter(adpter);
        finalDailog.setView(dailog, 25, 25, 25, 25);

        TextView cancle = (TextView) dailog.findViewById(R.id.tv_chose_addresser_cancle);
        TextView sure = (TextView) dailog.findViewById(R.id.tv_chose_addresser_sure);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDailog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each ticked row triggers its own moveCustomTo call with that member's id.
                // Example: two ticked rows send two move requests, and each success or failure
                // reaches the moveSuccess or moveFailed observer on its own.
                Map<Integer, Boolean> map = adpter.getMap();
                List<MemberListItemModel> items = new ArrayList<>();
                for (int i = 0; i < memberList.size(); i++) {
                    if (map.get(i)) {
                        MemberListItemModel item = memberList.get(i);
                        MyLog.d("ljk", "选中的内容" + item);
                        operateViewModel.moveCustomTo(item.getMemId());
                    }
                }
                finalDailog.dismiss();
            }
        });

        finalDailog.show();
    }

    @Subscribe
    public void onEmailMutiMainThread(EmailMutiEvent emailEvent) {
        String email = emailEvent.getEmail();
        // A tick appends the address to mEmailList, and an untick scans the list and removes
        // entries equal to it.
        if (emailEvent.isChose()) {
            mEmailList.add(email);
        } else {
            for (int i = 0; i < mEmailList.size(); i++) {
                if (TextUtils.equals(mEmailList.get(i), email)) {
                    mEmailList.remove(i);      //删除之后会不会报错
                }
            }
        }
    }

    /**
     * Called through mReceiver on a delete or move broadcast. The message text is not looked at.
     */
    @Override
    public void getMsg(String msg) {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views right after super.onCreate, then applies whiteFontBar.
        ButterKnife.bind(this);
        whiteFontBar();

    }

    /**
     * Strings posted on the EventBus arrive here on the main thread. isNoShareFromSelf shows the
     * header button and sets mIsShare to 2, which selects the email-only popup. isSharedCustom
     * routes delete to the two-option popup. Any other string, including the refreshCustomList
     * this class posts, changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hide(String event) {
        if (event.equals("isNoShareFromSelf")) {
            MyLog.d("ljk", "收到了消息isNoShareFromSelf");
            navSaveButton.setVisibility(View.VISIBLE);
            mIsShare = 2;
        } else if (event.equals("isSharedCustom")) {
            MyLog.d("ljk", "收到了消息共享客户");
            mIsSharedCustom = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBeShareMems(MessageEventIntegerList event) {
        // Replaces mBeShareMems with the event's list. The share dialog hands that list to its
        // adapter.
        mBeShareMems = event.getIntegerList();
        MyLog.d("ljk", "被共享的客户id" + String.valueOf(mBeShareMems.get(0)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the request code, so a PICK_UP_RESPONSED result
        // finishes the screen whichever request it answers.
        if(resultCode==PickUpCustomActivity.PICK_UP_RESPONSED){
            finish();
        }
        // Returning from the write-email screen starts a new, empty address selection for the next
        // email.
        if (requestCode == CUSTOM_WRITE_EMAIL_CODE) {
            if (mEmailList != null) {
                mEmailList = new ArrayList<>();
            }
        }
    }
}
