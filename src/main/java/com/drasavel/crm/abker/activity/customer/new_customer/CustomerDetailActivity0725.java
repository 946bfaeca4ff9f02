/*
 * Shows one customer's detail screen as a tabbed pager and runs the actions offered from its
 * top-right menu. initData reads the extras that startAction writes, starts a lookup of whether
 * the customer is linked to a nugget record, and builds the pager. The lookup results pass through
 * chained subscriptions in observerViewModel until the company-info and recommended-contact tabs
 * are filled. A menu tap records selectType and either opens a dialog directly or requests data;
 * when that data arrives, observerViewModel opens the matching dialog. Finished delete, share,
 * move-to-sea and successful assign operations post a CustomerOperationEvent for other screens and
 * close this activity, and a CustomerModifyEvent renames the title and the order and sample tabs.
 */
package com.drasavel.crm.abker.activity.customer.new_customer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.ModifyCustomerActivity;
import com.drasavel.crm.abker.activity.customer.event.CustomerModifyEvent;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.activity.email.EmailHelper;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.activity.highsea.PickUpCustomActivity;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.HighSeaEvent;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerOrderFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerSampleFragment;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetCompanyInfoFragment;
import com.drasavel.crm.abker.fragment.nuggets.detail.NuggetContact0209Fragment;
import com.drasavel.crm.abker.modelbean.custombean.ContactEmailListModel;
import com.drasavel.crm.abker.modelbean.nugget.NuggetDetailModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.utils.helper.customer.CustomerDetailHelper;
import com.drasavel.crm.abker.utils.helper.customer.CustomerHelper;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.ContactEmailsViewModel;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaOperateViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;
import com.drasavel.crm.abker.viewmodel.mine.MemberListViewModel;
import com.drasavel.crm.abker.viewmodel.nugget.NuggetOperatorViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 *  客户0725版
 * </p>
 */
public class CustomerDetailActivity0725 extends BaseAbKeActivity {

    /**
     * Entry source passed as fromType, which decides what initAndShowMenu offers. From the
     * customer list it offers email, assign, move to sea, share, edit and delete; from the pool
     * only assign and pick up; for shared customers only email.
     */
    public static final int FROM_CUSTOMER = 1;//来自在职版
    public static final int FROM_POOL = 2;//来自客户池
    public static final int FROM_SHARE = 3;//来自共享客户


    private RelativeLayout common_page_back_button;
    private TextView nav_title_textview;
    private RelativeLayout nav_save_button;
    private LinearLayout customer_detail_layout;

    private SmartTabLayout smart_tab;
    private ViewPager viewPager;
    private String customerName;
    /**
     * Set from the "customerId" extra, or -1 when that extra is missing.
     */
    private int customerId;
    /**
     * Last page position reported to analytics. It starts at 0, so page 0 is reported only after
     * the user has left it and come back.
     */
    private int selPosition;
    private NuggetDetailModel detailModel;

    //此页面三个入口
    private int type = FROM_CUSTOMER;
    /**
     * Replaced in initList by the helper's list, with the two nugget fragments appended at the
     * end.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels in page order: profile, emails, contact records, orders, samples, company info,
     * recommended contacts. They must line up with the fragment list built in initList. The
     * analytics branches rely on this order, and customerModifyEvent relies on indexes 3 and 4
     * being the order and sample pages.
     */
    private String[] titles = new String[]{
            "客户资料",
            "往来邮件",
            "联络记录",
            "订单",
            "样品",
            "企业资料",
            "推荐联系人",
    };

    CustomerDetailHelper detailHelper = new CustomerDetailHelper();
    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private ContactEmailsViewModel mContactEmailsViewModel = new ContactEmailsViewModel();
    private MemberListViewModel memberListViewModel = new MemberListViewModel();
    /**
     * Shared by the nugget lookup and the delete, share and assign flows. Each of these sets the
     * customer id on it before sending its request.
     */
    private CustomOperateViewModel operateViewModel = new CustomOperateViewModel();
    private HighSeaOperateViewModel mHighSeaOperateViewModel = new HighSeaOperateViewModel();
    private CustomerHelper customerHelper = new CustomerHelper();
    NuggetOperatorViewModel nuggetOperatorViewModel = new NuggetOperatorViewModel();

    private NuggetCompanyInfoFragment companyInfoFragment;
    private NuggetContact0209Fragment contactFragment;
    /**
     * Positions picked the last time in the multi-email chooser, passed back as the default
     * selection when the chooser is shown again. It stays null until the first choice.
     */
    private List<Integer> contactEmailSelPsitionList;

    /**
     * Menu id last tapped, 1 to 7. The member-list callback reads it to decide whether the loaded
     * members open the assign dialog (2) or the share dialog (4).
     */
    private int selectType;
    /**
     * Request code for the pick-up screen. onActivityResult checks only the result code, not this
     * value.
     */
    private Integer PICK_UP_CODE = 1225;

    /**
     * The extra keys written here are the ones initData reads back. fromType should be one of the
     * FROM_ constants.
     */
    public static void startAction(Context context, String customerName, int customerId, int fromType) {
        Intent intent = new Intent(context, CustomerDetailActivity0725.class);
        intent.putExtra("customerName", customerName);
        intent.putExtra("customerId", customerId);
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_detail0725;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_textview = findViewById(R.id.nav_title_text_view);
        nav_save_button = findViewById(R.id.nav_save_button);

        customer_detail_layout = findViewById(R.id.customer_detail_layout);
        smart_tab = findViewById(R.id.smart_tab);
        viewPager = findViewById(R.id.viewpager);

    }

    @Override
    protected void initData() {
        // Missing extras fall back to the customer-list entry and an id of -1.
        type = getIntent().getIntExtra("fromType", FROM_CUSTOMER);
        customerId = getIntent().getIntExtra("customerId", -1);
        customerName = getIntent().getStringExtra("customerName");

        // An empty name is replaced by a generic title. That replacement is also what initList
        // passes to the helper's fragments.
        customerName = StringUtils.isEmpty(customerName) ? "客户详情" : customerName;
        nav_title_textview.setText(customerName);
        operateViewModel.setCustomId(customerId);
        // Starts the nugget lookup chain. Its answer arrives on checkCustomIsNuggetSuccess in
        // observerViewModel.
        operateViewModel.checkIsNuggetCustomer();
        initList();
    }

    private void initList() {

        // The helper supplies the leading pages for this customer. The company-info and contact
        // fragments are kept in fields so that the nugget-detail callback can push data into them
        // later.
        fragments = detailHelper.initFatherFragmentList(customerId, customerName);
        companyInfoFragment = NuggetCompanyInfoFragment.newInstance();
        contactFragment = NuggetContact0209Fragment.newInstance();
        fragments.add(companyInfoFragment);
        fragments.add(contactFragment);

        TitleFragmentPagerAdapter fragmentPagerAdapter = new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the page count keeps every page alive once created, so swiping does not
        // rebuild them or lose their loaded data.
        viewPager.setOffscreenPageLimit(fragments.size());
        smart_tab.setViewPager(viewPager);
        smart_tab.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MyLog.d("client-detail", "监测到滑动-position " + position + " offset " + positionOffset);

                // Reporting happens once per change, because selPosition is updated first.
                // Positions beyond 6 update selPosition but send nothing.
                if (selPosition != position) {
                    selPosition = position;
                    if (position == 0) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_client_info");
                    } else if (position == 1) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_email");
                    } else if (position == 2) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_follow");
                    } else if (position == 3) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_order");
                    } else if (position == 4) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_sample");
                    } else if (position == 5) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_comany_info");
                    } else if (position == 6) {
                        ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_recommend_contact");
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        observerViewModel();
        common_page_back_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        nav_save_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The menu is rebuilt on every tap so that it reflects the current permissions.
                initAndShowMenu();
                ReportAppDataUtil.uploadModuleCustomPageFollowClientDetail("click_more");
            }
        });
    }

    private void initAndShowMenu() {
        //初始化一下菜单项

        AuthInfo authInfo = UserAuthManage.getInstance().getAuthInfo(this);
        // Without auth info no menu is shown at all.
        if (authInfo == null) return;
        ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();

        if (type == FROM_CUSTOMER) {
            menuItems.add(new MenuItem("1", R.drawable.send_email, "发邮件"));
            // Permission flags count as granted only when they equal 1. Any other value hides the
            // entry.
            if (authInfo.getAssignCustom() == 1) {
                menuItems.add(new MenuItem("2", R.drawable.assign_customer, "分配给"));
            }
            menuItems.add(new MenuItem("3", R.drawable.shrow_customer, "移入公海"));
            menuItems.add(new MenuItem("4", R.drawable.share_to, "共享给"));
            if (authInfo.getEditCustom() == 1) {
                menuItems.add(new MenuItem("5", R.drawable.edit_customer, "编辑客户"));
            }
           if (authInfo.getDeleteCustom() == 1) {
               menuItems.add(new MenuItem("6", R.drawable.delete_customer, "删除客户"));
           }
        } else if (type == FROM_POOL) {
            if (authInfo.getAssignCustom() == 1) {
                menuItems.add(new MenuItem("2", R.drawable.assign_customer, "分配给"));
            }
            menuItems.add(new MenuItem("7", R.drawable.pick_in, "捡入客户"));

        } else if (type == FROM_SHARE) {
            menuItems.add(new MenuItem("1", R.drawable.send_email, "发邮件"));
        }
        // Height is 45 dp per item. For example, a customer-list entry with all three permissions
        // has 6 items and a height of 270 dp; a pool entry with assign permission has 2 items and
        // a height of 90 dp. An unrecognised type gives an empty list and a height of 0.
        initMenu(menuItems, 45 * menuItems.size());
    }

    TopRightMenu mTopRightMenu;

    private void initMenu(List<MenuItem> menuItems, int menuHeight) {

        // A new TopRightMenu is created each time. The field keeps the latest one so
        // throw2CustomerPool can dismiss it.
        mTopRightMenu = new TopRightMenu(this);
        mTopRightMenu
                .setHeight(UiUtils.dip2px(menuHeight))
                .setWidth(UiUtils.dip2px(140))
                .showIcon(true)
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new TopRightMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The click position indexes menuItems, so dispatch goes by item id, not
                        // position. For example, a pool entry without assign permission has "7" at
                        // position 0.
                        MenuItem menuItem = menuItems.get(position);
                        if ("1".equals(menuItem.getId())) {
                            selectType = 1;
                            senEmail();
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_send_email");
                        } else if ("2".equals(menuItem.getId())) {
                            selectType = 2;
                            // Assigning loads all normal members, while sharing (id 4) uses
                            // requestMemberList. Both report back through
                            // memberListViewModel.requestSuccess, which uses selectType to pick
                            // the dialog.
                            memberListViewModel.getAllNormalMemberList();
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_allot_to");
                        } else if ("3".equals(menuItem.getId())) {
                            selectType = 3;
                            throw2CustomerPool();
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_move");
                        } else if ("4".equals(menuItem.getId())) {
                            selectType = 4;
                            memberListViewModel.requestMemberList();
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_share_to");
                        } else if ("5".equals(menuItem.getId())) {
                            selectType = 5;
                            Intent intent = new Intent(CustomerDetailActivity0725.this, ModifyCustomerActivity.class);
                            intent.putExtra("customId", customerId);
                            // Opens the edit screen. A renamed customer comes back through
                            // customerModifyEvent, and onActivityResult reacts only to the pick-up
                            // result code.
                            startActivityForResult(intent, 1007);
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_edit");
                        } else if ("6".equals(menuItem.getId())) {
                            selectType = 6;
                            deleteCustomer();
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_delete");
                        } else if ("7".equals(menuItem.getId())) {
                            selectType = 7;
                            Intent intent = new Intent(CustomerDetailActivity0725.this, PickUpCustomActivity.class);
                            intent.putExtra("customId", customerId);
                            startActivityForResult(intent, PICK_UP_CODE);
                            ReportAppDataUtil.uploadModuleCustomPageClientDetail("click_pick_in");
                        }
                    }
                })
                .showAsDropDown(nav_save_button, UiUtils.dip2px(-90), UiUtils.dip2px(-10));
    }


/********** 拓展 *************/

    private void senEmail() {
        // Only starts the email flow. The bound-account result arrives on
        // mEmailGetViewModel.requestSuccess, which either asks the user to bind an account or
        // loads the contacts' addresses.
        mEmailGetViewModel.memBindEmailListByMemId();
    }

    private void assignCustomer() {
        // Reads the members already loaded by the request fired from the menu. An empty list shows
        // a toast and opens no dialog.
        List<MemberListItemModel> list = memberListViewModel.getDataList();
        if (StringUtils.isEmpty(list)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        // The first member is preselected.
        CommonListSingleDialog dialog = new CommonListSingleDialog
                .Builder()
                .setTitle("分配给")
                .setListDatas(new ArrayList<>(customerHelper.getMemberLists(list)))
                .setSelectPosition(0)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int leftPosition, int rightPosition) {
                        //开始分配了
                        if (type == FROM_POOL) {
                            operateViewModel.setCustomId(customerId);
                            // rightPosition is used as an index into list, so the dialog entries
                            // built by customerHelper must keep the same order as list. Pool
                            // customers are moved out of the sea to the chosen member; other
                            // customers are reassigned with moveCustomTo.
                            operateViewModel.moveCustomFromSea(list.get(rightPosition).getMemId());

                        } else {
                            operateViewModel.setCustomId(customerId);
                            operateViewModel.moveCustomTo(list.get(rightPosition).getMemId());
                        }

                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }


    private void throw2CustomerPool() {
        // The menu is closed before the reason dialog opens.
        mTopRightMenu.dismiss();
        //获取原因，弹窗+输入框
        UiUtils.bgAlpha(this, 0.618f);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_move_to_highsea, null);
        final Dialog dialog = builder.create();
        dialog.setOnDismissListener(d -> UiUtils.bgAlpha(CustomerDetailActivity0725.this, 1f));
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when it is first shown.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(view);

        final EditText et_move_reason = view.findViewById(R.id.et_move_reason);//输入框
        et_move_reason.requestFocus();
        RelativeLayout rl_cancle = view.findViewById(R.id.rl_cancle);
        RelativeLayout rl_sure = view.findViewById(R.id.rl_sure);

        et_move_reason.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM, which keeps the soft
                // keyboard from showing. Clearing it once the field is focused lets the user type
                // the reason.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        });

        rl_cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dialog.dismiss();
            }
        });

        //确定
        rl_sure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String inputReson = et_move_reason.getText().toString();
                // A blank reason leaves the dialog open with a prompt. Only a non-empty reason
                // sends the move request and closes the dialog.
                if (StringUtils.isEmpty(inputReson)) {
                    ToastUtils.showGlobalMessage("请输入移入公海的原因");
                    return;
                }
                //开始移入数据咯
                mHighSeaOperateViewModel.customId = customerId;
                mHighSeaOperateViewModel.removeCause = inputReson;
                // The result comes back on moveToHighSeaSuccess, which closes this screen.
                mHighSeaOperateViewModel.removeInHighSeas();
                dialog.dismiss();
            }
        });

    }

    private void share2Others() {
        final List<MemberListItemModel> list = memberListViewModel.getDataList();

        // Multi-select dialog over the loaded members. The chosen positions are mapped back to
        // member ids through the same list.
        GAlertListDialog.showMuiDialog(mContext, "共享给", customerHelper.getMemberLists(list), new GAlertListDialog.AlertOnTrueMuiClickListener() {
            @Override
            public void onClickListener(List<Integer> selectList) {
                if (StringUtils.isEmpty(selectList)) {
                    ToastUtils.showGlobalMessage("请选择共享给的人员");
                    return;
                }

                // The selected positions are turned into member ids by the helper using the list
                // captured above.
                List<Integer> memList = customerHelper.getMemberIdList(list, selectList);
                operateViewModel.setCustomId(customerId);
                operateViewModel.shareCustomTo(memList);
            }
        });
    }

    private void deleteCustomer() {
        // After confirmation, the delete request is sent with a one-element id list. The result
        // arrives on deleteCustomSuccess.
        GAlertConfirmDialog.showDialog(mContext, "删除后，客户将移至回收站（管理员可恢复），确定要删除客户？", new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                List<Integer> customerIds = new ArrayList<>();
                customerIds.add(customerId);
                operateViewModel.deleteCustomOnly(customerIds);

            }
        });
    }

    /**
     * Addresses collected from the customer's contacts for the latest email request.
     */
    ArrayList<String> emails;

    private void observerViewModel() {
        // Last step of the nugget chain. On success it fills the company-info tab and replaces the
        // recommended-contact list, which is emptied when the detail has no contacts.
        nuggetOperatorViewModel.requestNuggetDetailSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    detailModel = nuggetOperatorViewModel.getNuggetDetailModel();
                    companyInfoFragment.initData(detailModel);

                    List contactEntities = new ArrayList<>();
                    // The list is filled only when there is a detail with a non-empty contact
                    // list; otherwise the fragment gets an empty list.
                    if (detailModel != null && detailModel.getRecommendedContacts() != null && detailModel.getRecommendedContacts().size() > 0) {
                        contactEntities.addAll(detailModel.getRecommendedContacts());
                    }
                    contactFragment.setDataList(contactEntities);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }
        });

        // First answer of the lookup started in initData.
        operateViewModel.checkCustomIsNuggetSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // A value of 1 means the customer's own nugget id can be used directly. Otherwise
                // a second lookup by customer id is made, and its result arrives on
                // selectNuggetIdSuccess.
                if (operateViewModel.getIsFromNugget() == 1) {
                    //那么获取到的nuggetId真实存在，获取一下详情
                    nuggetOperatorViewModel.selectNuggetDetail(operateViewModel.getNuggetId());

                } else {
                    //进一步查询
                    operateViewModel.selectNuggetByCustomerId();
                }
            }
        });

        operateViewModel.selectNuggetIdSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // An empty nugget id ends the chain, and the two nugget tabs receive no data.
                if (!StringUtils.isEmpty(operateViewModel.getNuggetId())) {
                    nuggetOperatorViewModel.selectNuggetDetail(operateViewModel.getNuggetId());

                }
            }
        });

        // The list refresh event is posted and the screen closes whether the delete succeeded or
        // failed; only the toast differs.
        operateViewModel.deleteCustomSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showGlobalMessage("删除成功");
                } else {
                    ToastUtils.showGlobalMessage("删除失败");
                }
                //通知一下，客户列表刷新
                EventBus.getDefault().post(new CustomerOperationEvent(CustomerOperationEvent.DELETE));
                //关闭自身
                finish();
            }
        });

        // As with delete, sharing closes the screen on both outcomes after posting SHARE.
        operateViewModel.shareSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showGlobalMessage("共享成功");
                } else {
                    ToastUtils.showGlobalMessage("共享失败");
                }
                //通知刷新列表
                EventBus.getDefault().post(new CustomerOperationEvent(CustomerOperationEvent.SHARE));
                //关闭自身
                finish();
            }
        });

        // The emitted value is not checked: any emission counts as success, posts REMOVE_SEA and
        // closes the screen.
        mHighSeaOperateViewModel.moveToHighSeaSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                //通知客户列表刷新一下
                EventBus.getDefault().post(new CustomerOperationEvent(CustomerOperationEvent.REMOVE_SEA));
                ToastUtils.showGlobalMessage("移入公海成功");
                //关闭自身
                finish();
            }
        });

        // Only a successful assignment posts events and closes the screen. On failure the user
        // stays on the page with a toast. The high-sea event is posted as well so that pool lists
        // refresh.
        operateViewModel.moveSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showGlobalMessage("分配成功");
                    EventBus.getDefault().post(new CustomerOperationEvent(CustomerOperationEvent.ALLOCATION));
                    EventBus.getDefault().post(new HighSeaEvent(HighSeaEvent.EventType.ASSIGN_CUSTOMER_POOL));
                    //关闭自身
                    finish();
                } else {
                    ToastUtils.showGlobalMessage("分配失败");
                }
            }
        });

        // Loading and error states of the operations are passed to the shared activity handler.
        operateViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CustomerDetailActivity0725.this, requestStatus);
            }
        });

        memberListViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {

                // Loaded members open the dialog chosen by selectType. Any other selectType value
                // does nothing here. An empty member list shows a toast instead.
                if (!StringUtils.isEmpty(memberListViewModel.getDataList())) {
                    if (selectType == 2) {
                        assignCustomer();
                    } else if (selectType == 4) {
                        share2Others();
                    }
                } else {
                    ToastUtils.showGlobalMessage("暂无其他成员");
                }
            }
        });

        memberListViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CustomerDetailActivity0725.this, requestStatus);
            }
        });

        //获取邮件绑定信息
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // A failed lookup of bound email accounts is ignored.
                if (!aBoolean) {
                    //请求失败，不处理
                } else {
                    // With no bound account the user is offered the binding screen; otherwise the
                    // customer's contact addresses are requested next.
                    if (mEmailGetViewModel.currencyEmailModels.size() == 0) {
                        remindBindEmail();
                    } else {
                        //已绑定邮箱，取客户联系人的邮箱
                        mContactEmailsViewModel.queryContactEmailList(customerId);
                    }
                }
            }
        });

        //开始请求联系人列表
        mContactEmailsViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            // The contact-email request reports its loading and error states through the same
            // handler as the other requests.
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(CustomerDetailActivity0725.this, requestStatus);
            }
        });
        // Final step of the email flow. No model means no contacts; no addresses means a toast;
        // one address opens the compose screen with it; two or more open a chooser first.
        mContactEmailsViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (mContactEmailsViewModel.contactEmailListModels != null) {
                    ArrayList<ContactEmailListModel.ContactEmailEntity> list = mContactEmailsViewModel.contactEmailListModels.getContactList();
                    // Every non-empty address of every contact is flattened into one list. For
                    // example, contacts with [a, b] and [c] give three addresses, so the chooser
                    // is shown.
                    emails = getEmailList(list);
                    if (StringUtils.isEmpty(emails)) {
                        //客户下的所有联系人 都没有邮件
                        ToastUtils.showGlobalMessage("该客户联系人下未添加邮箱");
                    } else {
                        if (emails.size() == 1) {
                            // 那么本地给一个标识：1. 一个
                            localJumpType = 1;
                            // A single address skips the chooser and goes straight into the
                            // compose screen's address list.
                            EmailWriteActivity.startAction(CustomerDetailActivity0725.this, -1, 0, emails);
                        } else {
                            //多个邮箱，先弹窗选择
                            // 那么本地给一个标识：2. 多个
                            GAlertListDialog.showMuiDialogWithDefaultSelection(mContext,
                                    "选择邮箱", emails, contactEmailSelPsitionList, new GAlertListDialog.AlertOnTrueMuiClickListener() {
                                        @Override
                                        public void onClickListener(List<Integer> selectList) {
                                            // Confirming with nothing selected shows a prompt, and
                                            // the compose screen does not open.
                                            if (StringUtils.isEmpty(selectList)) {
                                                ToastUtils.showGlobalMessage("请选择邮箱");
                                                return;
                                            }
                                            // The choice is remembered so the chooser opens with
                                            // the same addresses selected next time.
                                            contactEmailSelPsitionList = selectList;
                                            // The selected positions are turned into the matching
                                            // addresses. If none come back, the compose screen is
                                            // not opened.
                                            selEmailListString = EmailHelper.getSelectEmail(emails, selectList);
                                            if (StringUtils.isEmpty(selEmailListString)) return;

                                            localJumpType = 2;
                                            EmailWriteActivity.startAction(CustomerDetailActivity0725.this, -1, 0, selEmailListString);
                                        }
                                    });
                        }
                    }
                } else {
                    ToastUtils.showGlobalMessage("该客户下未添加联系人");
                }
            }
        });

    }

    /**
     * Addresses chosen in the multi-email chooser, passed to the compose screen.
     */
    ArrayList<String> selEmailListString;

    /**
     * Records how the compose screen was last opened from here.
     */
    private int localJumpType = 0;//默认0 空值。1选择一个； 2选择多个

    /**
     * Confirm dialog whose positive button, labelled "去绑定", opens the email binding screen.
     */
    private void remindBindEmail() {
        //弹出个提示窗口，进入邮箱绑定
        GAlertConfirmDialog.showDialog(this, "您还没绑定邮箱，是否前往绑定邮箱", "去绑定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                //进入邮箱绑定页面
                EmailBindActivity.startAction(CustomerDetailActivity0725.this);
            }
        });
    }

    /**
     * Flattens the contacts' email entries in order. It skips contacts with no email list and
     * blank addresses and keeps duplicates. An empty or null input gives an empty list, never
     * null.
     */
    private ArrayList<String> getEmailList(ArrayList<ContactEmailListModel.ContactEmailEntity> list) {
        ArrayList<String> stringList = new ArrayList<>();
        if (!StringUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                List<ContactEmailListModel.ContactEmailItemEntity> email = list.get(i).getContactEmail();
                if (!StringUtils.isEmpty(email)) {
                    for (int j = 0; j < email.size(); j++) {
                        String unitEmail = email.get(j).getEmail();
                        if (!StringUtils.isEmpty(unitEmail)) {
                            stringList.add(unitEmail);
                        }
                    }
                }
            }
        }
        return stringList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result carrying the pick-up screen's response code closes this screen,
        // whichever request it answers.
        if (resultCode == PickUpCustomActivity.PICK_UP_RESPONSED) {
            finish();
        }
    }

    @Override
    public void setStatusBar() {
        // Gives this screen a white status bar with dark icons and keeps content below the bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customerModifyEvent(CustomerModifyEvent event) {
        // Events without a name are ignored. A new name updates the title and the stored
        // customerName.
        if (event != null && !TextUtils.isEmpty(event.customerName)) {
            customerName = event.customerName;
            nav_title_textview.setText(customerName);
            // Indexes 3 and 4 are the order and sample pages. The size check and instanceof tests
            // skip the update when the helper's list is shorter or holds other fragments there.
            if (fragments != null && fragments.size() >= 5) {
                Fragment orderFragment = fragments.get(3);
                Fragment sampleFragment = fragments.get(4);
                if (orderFragment instanceof CustomerOrderFragment) {
                    ((CustomerOrderFragment) orderFragment).setCustomerName(customerName);
                }
                if (sampleFragment instanceof CustomerSampleFragment) {
                    ((CustomerSampleFragment) sampleFragment).setCustomerName(customerName);
                }
            }
        }
    }
}
