/*
 * Shows one inquiry's details and lets the user buy it or assign it to a member. initData takes
 * either a passed InquiryNewInfo, which is rendered at once and then reloaded, or just an id, and
 * asks InquiryViewModel for details. Each view-model request reports back through a subject
 * subscribed in observerViewModel, which reads the payload from a view-model getter and re-renders
 * through setInquiryDetailInfo. Buying goes confirm dialog, buyInquiry, buy result, then
 * checkClash; assigning goes checkClash, allocationInquiry, then the clash screen or a member
 * picker, then inquiryAllocationSuccess. The handlers share inquiryNewInfo, inquiryType and
 * isFirstBuy, and read the id and managerStatus from inquiryNewInfo.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.img.ShowBigImageActivity;
import com.drasavel.crm.abker.activity.inquiry.adapter.AffixAdapter;
import com.drasavel.crm.abker.activity.inquiry.adapter.InquiryDetailImageAdapter;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryBuyResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCheckClashResponse;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryContactInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryCountryInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryNewInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryProductInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryUserList;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryStatusEnum;
import com.drasavel.crm.abker.activity.inquiry.enums.InquiryType;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryAssignEvent;
import com.drasavel.crm.abker.activity.inquiry.event.InquiryBuyEvent;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.down.DownLoadHelper;
import com.drasavel.crm.abker.utils.helper.FileHelper;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 询盘详情
 */
public class InquiryDetailActivity extends BaseAbKeActivity {

    /**
     * The annotated view fields below are bound by ButterKnife to ids in the layout returned by
     * attachLayoutRes.
     */
    @BindView(R.id.global_title_view)
    TextView titleTx;
    @BindView(R.id.inquiryDetail_content)
    TextView contextTx;
    @BindView(R.id.inquiryDetail_affixPrompt)
    TextView affixPromptTx;
    @BindView(R.id.inquiryDetail_affixRecycler)
    RecyclerView affixRecycler;
    @BindView(R.id.inquiryDetail_imageRecycler)
    RecyclerView imageRecycler;

    @BindView(R.id.inquiryDetail_contactName)
    TextView contactNameTx;
    @BindView(R.id.inquiryDetail_contactValue)
    TextView contactValueTx;

    @BindView(R.id.inquiryDetail_country)
    TextView countryTx;
    @BindView(R.id.inquiryDetail_product)
    TextView productTx;
    @BindView(R.id.inquiryDetail_time)
    TextView timeTx;
    @BindView(R.id.inquiryDetail_price)
    TextView priceTx;

    /**
     * A row with a title and a time; setInquiryDetailInfo switches the title between purchase time
     * and assignment time and hides the row for other statuses.
     */
    @BindView(R.id.inquiryDetail_allocationLayout)
    LinearLayout allocationTimeLayout;

    @BindView(R.id.inquiryDetail_allocationTitle)
    TextView allocationTitleTx;

    @BindView(R.id.inquiryDetail_allocationTime)
    TextView allocationTimeTx;

    @BindView(R.id.inquiryDetail_productLayout)
    LinearLayout productLayout;
    @BindView(R.id.inquiryDetail_operationBtn)
    TextView operationBtn;
    @BindView(R.id.inquiryDetail_loadingStateLayout)
    FrameLayout loadLayout;
    /**
     * Shown only for a WAIT_BUY inquiry whose type is not PRIVATE, with the remaining purchase
     * count.
     */
    @BindView(R.id.inquiryDetail_canBuyNum)
    TextView canBuyNumTx;

    /**
     * Both adapters start with no data in initView and get their lists from setInquiryDetailInfo;
     * affixAdapter's buy flag is set again every time the inquiry is rendered.
     */
    private AffixAdapter affixAdapter;
    private InquiryDetailImageAdapter imageAdapter;

    /**
     * Set only when the activity was started through the id overload of startAction.
     */
    private String inquiryRequestId;
    /**
     * Type name passed by the caller; compared with InquiryType.PRIVATE.name() when rendering and
     * sent with every buy request.
     */
    private String inquiryType;

    /**
     * The inquiry the screen acts on; null until the first load when started by id, and replaced
     * by each successful detail load.
     */
    private InquiryNewInfo inquiryNewInfo;
    /**
     * Created with the activity; its subjects are subscribed once in observerViewModel, which
     * initListener calls.
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();

    /**
     * Passes the whole inquiry, so initData can render it before the detail reload returns.
     */
    public static void startAction(Context context, InquiryNewInfo info, String inquiryType) {
        Intent intent = new Intent(context, InquiryDetailActivity.class);
        intent.putExtra("inquiryInfo", info);
        intent.putExtra("inquiryType", inquiryType);
        context.startActivity(intent);
    }

    /**
     * Passes only the id; the screen stays empty until the detail request succeeds.
     */
    public static void startAction(Context context, String inquiryId, String inquiryType) {
        Intent intent = new Intent(context, InquiryDetailActivity.class);
        intent.putExtra("inquiryType", inquiryType);
        intent.putExtra("inquiryId", inquiryId);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inquiry_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The adapters are created with null data; rows appear only after setNewData in
     * setInquiryDetailInfo.
     */
    @Override
    protected void initView() {
        titleTx.setText("询盘详情");
        affixAdapter = new AffixAdapter(null);
        affixRecycler.setAdapter(affixAdapter);

        imageAdapter = new InquiryDetailImageAdapter(null);
        imageRecycler.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        // Extras written by either startAction overload; an extra the chosen overload did not
        // write reads as null.
        inquiryType = getIntent().getStringExtra("inquiryType");
        inquiryNewInfo = (InquiryNewInfo) getIntent().getSerializableExtra("inquiryInfo");
        inquiryRequestId = getIntent().getStringExtra("inquiryId");

        // Since && binds tighter than ||, the screen closes when both the inquiry and the id are
        // missing, or whenever the type is empty; for example, info null and id "" closes it.
        if (inquiryNewInfo == null && TextUtils.isEmpty(inquiryRequestId) ||
                TextUtils.isEmpty(inquiryType)) {
            ToastUtils.showShortToast("数据出错");
            finish();
            return;
        }

        // A passed inquiry is shown at once and then reloaded by its own id; an inquiry already
        // bought is reloaded under the PRIVATE type name whatever type was passed in.
        if (inquiryNewInfo != null) {
            boolean isBuy = InquiryHelper.checkIsBuy(inquiryNewInfo);
            affixAdapter.setBuy(InquiryHelper.checkIsBuy(inquiryNewInfo));
            inquiryViewModel.requestInquiryInfo(isBuy ?
                    InquiryType.PRIVATE.name() : inquiryType, inquiryNewInfo.getId());
            setInquiryDetailInfo(inquiryNewInfo);
        } else {
            inquiryViewModel.requestInquiryInfo(inquiryType, inquiryRequestId);
        }
    }

    /**
     * Assignable members are loaded only for WAIT_BUY, HAS_BUY and WAIT_DISTRIBUTE, the statuses
     * that can lead to assignment; showAllocationDialog later reads the list from the view model.
     */
    private void requestInquiryUserList() {
        if (InquiryStatusEnum.WAIT_BUY.getStateName().equals(inquiryNewInfo.getManagerStatus()) ||
                InquiryStatusEnum.HAS_BUY.getStateName().equals(inquiryNewInfo.getManagerStatus()) ||
                InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName().equals(inquiryNewInfo.getManagerStatus())) {
            inquiryViewModel.requestInquiryUserList();
        }
    }

    @Override
    protected void initListener() {
        // Subscriptions are made before any click can send a request, so no result is missed.
        observerViewModel();
        affixAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Attachments open only when the current inquiry counts as bought; otherwise a
                // message says they can be previewed and downloaded after purchase.
                boolean isBuy = InquiryHelper.checkIsBuy(inquiryNewInfo);
                if (!isBuy) {
                    ToastUtils.showGlobalMessage("购买后可预览及下载附件");
                    return;
                }

                String filePath = affixAdapter.getItem(position).getUrl();
                String fileName = affixAdapter.getItem(position).getName();
                // An attachment with no url is ignored without a message.
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                // Image files open in the large image viewer; every other file type is downloaded
                // and then opened.
                if (FileHelper.getInstance().isImage(filePath)) {
                    ShowBigImageActivity.actionStart(InquiryDetailActivity.this, filePath, "查看大图");
                } else {
                    DownLoadHelper.downLoadAndOpen(InquiryDetailActivity.this, filePath, fileName);
                }

            }
        });

        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of the image adapter are plain path strings; an empty one shows an error
                // instead of opening the viewer.
                String imagePath = imageAdapter.getItem(position);
                if (TextUtils.isEmpty(imagePath)) {
                    ToastUtils.showGlobalMessage("图片路径出错，无法查看大图");
                    return;
                }
                ShowBigImageActivity.actionStart(InquiryDetailActivity.this, imageAdapter.getItem(position), "查看大图");
            }
        });
    }

    @OnClick({R.id.global_left_arrow_icon, R.id.inquiryDetail_operationBtn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.global_left_arrow_icon:
                finish();
                break;
            case R.id.inquiryDetail_operationBtn:
                // The button's job follows managerStatus: WAIT_DISTRIBUTE or HAS_BUY starts the
                // clash check before assignment, WAIT_BUY starts a purchase, and any other status
                // does nothing here; setInquiryDetailInfo disables the button for those statuses
                // anyway.
                String status = inquiryNewInfo.getManagerStatus();
                if (status.equals(InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName()) ||
                        status.equals(InquiryStatusEnum.HAS_BUY.getStateName())) {//分配询盘
                    checkClash(inquiryNewInfo.getId());
                } else if (status.equals(InquiryStatusEnum.WAIT_BUY.getStateName())) {//购买询盘
                    // Reset to true before each new purchase confirmation; only a successful buy
                    // result sets it to false.
                    isFirstBuy = true;
                    buyInquiry();
                }
                break;
        }
    }

    private void observerViewModel() {
        // Request status events are passed to ActivityRequestStatusUtils for the whole screen;
        // this subscription is not added to disposablePool.
        inquiryViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(InquiryDetailActivity.this, requestStatus);
                    }
                });

        //询盘冲突结果
        inquiryViewModel.requestInquiryCheckSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposablePool, like each of the subscriptions
                        // below.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The subject carries only a success flag; the clash response itself is
                        // read from the view model's getter.
                        if (aBoolean) {
                            InquiryCheckClashResponse checkClashResponse = inquiryViewModel
                                    .getInquiryCheckClashResponse();
                            allocationInquiry(checkClashResponse);
                        } else {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getCheckErrorMsg());
                        }
                    }
                });

        //询盘购买结果
        inquiryViewModel.requestBuyInquiryState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // False means the request failed; true means a response arrived, and its
                        // isSuccess still decides whether the purchase went through.
                        if (!aBoolean) {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getErrorMsg());
                        } else {
                            isFirstBuy = false;
                            InquiryBuyResponse buyResponse = inquiryViewModel.getInquiryBuyResponse();
                            if (buyResponse.isSuccess()) {
                                ToastUtils.showGlobalMessage("询盘购买成功");
                                InquiryBuyEvent buyEvent = new InquiryBuyEvent();
                                // The event carries the old inquiry id and the bought detail; the
                                // screen re-renders from that detail and goes straight to the
                                // clash check using the company inquiry id from the response, not
                                // the original id.
                                buyEvent.originInquiryId = inquiryNewInfo.getId();
                                buyEvent.inquiryInfo = buyResponse.getInquiryDetail();
                                EventBus.getDefault().post(buyEvent);
                                affixAdapter.setBuy(InquiryHelper.checkIsBuy(buyResponse.getInquiryDetail()));
                                setInquiryDetailInfo(buyResponse.getInquiryDetail());
                                checkClash(buyResponse.getCompanyInquiryId());
                            } else {
                                // On a refused purchase the dialog shows the reason built from the
                                // customer clash list; "continue buying" sends the same buy
                                // request again with the current isFirstBuy value.
                                String errorReason = InquiryHelper.getInquiryFailReason(buyResponse.getCustomerClash());
                                CommonTextDialog dialog = new CommonTextDialog.Builder()
                                        .setContent("询盘购买失败，失败原因：\n" + errorReason)
                                        .setContentGravity(Gravity.LEFT)
                                        .setTitle(getString(R.string.dialog_title))
                                        .setRightStr("继续购买", R.color.main_blue)
                                        .setLeftStr("取消购买")
                                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                            @Override
                                            public void clickRightBtn() {
                                                inquiryViewModel.buyInquiry(inquiryType,
                                                        inquiryNewInfo.getId(), isFirstBuy);
                                            }
                                        }).create();
                                DialogFactory.getInstance().showDialogFragment(InquiryDetailActivity.this, dialog);
                            }
                        }
                    }
                });

        // On success the assigned inquiry is read from the view model and handled like a
        // clash-screen assignment; on failure its error message is shown.
        inquiryViewModel.requestInquiryAllocationSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            inquiryAllocationSuccess(inquiryViewModel.getInquiryInfo());
                        } else {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getAllocationErrorMsg());
                        }
                    }
                });

        // Nothing is done on this result; showAllocationDialog reads the member list from the view
        // model when it is needed.
        inquiryViewModel.requestInquiryUserListSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });

        // Detail load result: the field is replaced before requestInquiryUserList runs, because
        // that method reads the status from the field; a failed load closes the screen, since the
        // buttons need the details.
        inquiryViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            inquiryNewInfo = inquiryViewModel.getInquiryInfo();
                            affixAdapter.setBuy(InquiryHelper.checkIsBuy(inquiryNewInfo));
                            setInquiryDetailInfo(inquiryNewInfo);
                            requestInquiryUserList();//请求可分配成员
                        } else {
                            ToastUtils.showShortToast(inquiryViewModel.getErrorMsg());
                            finish();
                        }
                    }
                });
    }

    /**
     * Renders an inquiry into every view and sets up the operation button; called from initData,
     * the detail load, a successful purchase and a successful assignment.
     */
    private void setInquiryDetailInfo(InquiryNewInfo inquiryInfo) {
        String status = inquiryInfo.getManagerStatus();
        // These statuses all show the purchase time here; the status branch further down sets the
        // same row again, and for DISTRIBUTE it replaces the text with the assignment time.
        if (InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName().equals(status) ||
                InquiryStatusEnum.HAS_BUY.getStateName().equals(status)) {
            allocationTimeLayout.setVisibility(View.VISIBLE);
            allocationTimeTx.setText(DateUtil.longToTime(inquiryInfo.getBuyTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue()));
        } else if (InquiryStatusEnum.DISTRIBUTE.getStateName().equals(status)) {
            allocationTimeLayout.setVisibility(View.VISIBLE);
            allocationTimeTx.setText(DateUtil.longToTime(inquiryInfo.getBuyTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue()));
        } else {
            allocationTimeLayout.setVisibility(View.GONE);
        }

        contextTx.setText(StringUtils.emptyPlaceholder(inquiryInfo.getDemand()));

        InquiryContactInfo contactInfo = inquiryInfo.getContactPerson();

        // A missing contact is replaced by an empty object, so the getters below need no null
        // check.
        if (contactInfo == null) {
            contactInfo = new InquiryContactInfo();
        }

        StringBuilder contactBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(contactInfo.getEmail())) {
            contactBuilder.append("E-mail：");
            contactBuilder.append(contactInfo.getEmail());
        }
        if (!TextUtils.isEmpty(contactInfo.getPhone())) {
            if (!TextUtils.isEmpty(contactBuilder)) {
                contactBuilder.append("\n");
            }
            contactBuilder.append("Phone：");
            contactBuilder.append(contactInfo.getPhone());
        }
        if (!TextUtils.isEmpty(contactInfo.getTel())) {
            if (!TextUtils.isEmpty(contactBuilder)) {
                contactBuilder.append("\n");
            }
            contactBuilder.append("Tel：");
            contactBuilder.append(contactInfo.getTel());
        }

        contactNameTx.setText(StringUtils.emptyPlaceholder(contactInfo.getName()));
        contactValueTx.setText(StringUtils.emptyPlaceholder(contactBuilder.toString()));

        // Names are joined with a full-width comma after every non-empty name not at the last
        // index; for example, names "US" and "UK" give "US，UK".
        StringBuilder countryBuilder = new StringBuilder();
        List<InquiryCountryInfo> countryInfoList = inquiryInfo.getCountry();
        if (CollectionUtils.isNotEmpty(countryInfoList)) {
            for (int i = 0; i < countryInfoList.size(); i++) {
                if (!TextUtils.isEmpty(countryInfoList.get(i).showName())) {
                    countryBuilder.append(countryInfoList.get(i).showName());
                    if (i != countryInfoList.size() - 1) {
                        countryBuilder.append("，");
                    }
                }
            }
        }
        countryTx.setText(StringUtils.emptyPlaceholder(countryBuilder.toString()));

        // Products are joined with the same separator rule as the countries above.
        StringBuilder productBuilder = new StringBuilder();
        List<InquiryProductInfo> productInfoList = inquiryInfo.getProduct();
        if (CollectionUtils.isNotEmpty(productInfoList)) {
            for (int i = 0; i < productInfoList.size(); i++) {
                if (!TextUtils.isEmpty(productInfoList.get(i).showName())) {
                    productBuilder.append(productInfoList.get(i).showName());
                    if (i != productInfoList.size() - 1) {
                        productBuilder.append("，");
                    }
                }
            }
        }
        productTx.setText(StringUtils.emptyPlaceholder(StringUtils.emptyPlaceholder(productBuilder.toString())));

        // The assignment time is shown when it is positive, otherwise the inquiry time; for
        // example, assignedTime 0 falls back to getTime().
        long inquiryCreateTime = inquiryInfo.getAssignedTime();
        if (inquiryCreateTime <= 0) {
            inquiryCreateTime = inquiryInfo.getTime();
        }
        timeTx.setText(StringUtils.emptyPlaceholder(DateUtil.longToTime(inquiryCreateTime, DateStyle.YYYY_MM_DD_HH_MM.getValue())));
        priceTx.setText("￥" + StringUtils.doubleFormat(inquiryInfo.getPrice()));

        // For DISTRIBUTE the disabled button reads "assigned to self" or "assigned to" plus the
        // owner's name, and the time row shows the company assignment time; getOwnerUser is called
        // whenever isAssignSelf is false.
        if (InquiryStatusEnum.DISTRIBUTE.getStateName().equals(status)) {//已分配
            StringBuilder operationStr = new StringBuilder().append("已分配");
            if (inquiryInfo.isAssignSelf()) {
                operationStr.append("给自己");
            } else {
                operationStr.append("给");
                operationStr.append(inquiryInfo.getOwnerUser().showName());
            }
            operationBtn.setText(operationStr.toString());
            operationBtn.setEnabled(false);
            operationBtn.setBackgroundResource(R.drawable.bg_grey_stroke_r30);
            operationBtn.setTextColor(Color.parseColor("#CCCCCC"));
            priceTx.setTextColor(Color.parseColor("#CCCCCC"));
            allocationTimeLayout.setVisibility(View.VISIBLE);
            allocationTitleTx.setText("分配时间");
            allocationTimeTx.setText(DateUtil.longToTime(inquiryInfo.getCompanyAssignTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue()));
            canBuyNumTx.setVisibility(View.GONE);
        } else if (InquiryStatusEnum.WAIT_DISTRIBUTE.getStateName().equals(status) ||
                InquiryStatusEnum.HAS_BUY.getStateName().equals(status)) {//未分配，已购买
            operationBtn.setText("分配询盘");
            operationBtn.setEnabled(true);
            operationBtn.setBackgroundResource(R.drawable.bg_green_stroke_r30);
            operationBtn.setTextColor(getColor(R.color.white));
            priceTx.setTextColor(Color.parseColor("#CCCCCC"));
            allocationTimeLayout.setVisibility(View.VISIBLE);
            allocationTitleTx.setText("购买时间");
            allocationTimeTx.setText(DateUtil.longToTime(inquiryInfo.getBuyTime(), DateStyle.YYYY_MM_DD_HH_MM.getValue()));
            canBuyNumTx.setVisibility(View.GONE);

        } else if (InquiryStatusEnum.WAIT_BUY.getStateName().equals(status)) {//未购买
            operationBtn.setText("购买询盘");
            operationBtn.setEnabled(true);
            operationBtn.setBackgroundResource(R.drawable.button_yellow_r30);
            operationBtn.setTextColor(getColor(R.color.white));
            priceTx.setTextColor(0xFF3cbcb1);
            allocationTimeLayout.setVisibility(View.GONE);
            if (inquiryType.equals(InquiryType.PRIVATE.name())) {
                canBuyNumTx.setVisibility(View.GONE);
            } else {
                canBuyNumTx.setVisibility(View.VISIBLE);
                canBuyNumTx.setText(getString(R.string.inquiry_can_buy_num, inquiryInfo.getBuyCount()));
                if (inquiryInfo.getBuyCount() > 0) {
                    canBuyNumTx.setTextColor(Color.parseColor("#3CBCB1"));
                } else {
                    canBuyNumTx.setTextColor(Color.parseColor("#CCCCCC"));
                    operationBtn.setText("不可购买");
                    operationBtn.setEnabled(false);
                    operationBtn.setBackgroundResource(R.drawable.bg_grey_stroke_r30);
                    operationBtn.setTextColor(Color.parseColor("#CCCCCC"));
                    priceTx.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        } else if (InquiryStatusEnum.RECYCLE.getStateName().equals(status)) {//已回收
            operationBtn.setText("已回收");
            operationBtn.setEnabled(false);
            operationBtn.setBackgroundResource(R.drawable.bg_grey_stroke_r30);
            operationBtn.setTextColor(Color.parseColor("#CCCCCC"));
            priceTx.setTextColor(Color.parseColor("#CCCCCC"));
            allocationTimeLayout.setVisibility(View.GONE);
            canBuyNumTx.setVisibility(View.GONE);
        } else {
            operationBtn.setText("状态错误");
            operationBtn.setEnabled(false);
            operationBtn.setBackgroundResource(R.drawable.bg_grey_stroke_r30);
            operationBtn.setTextColor(Color.parseColor("#CCCCCC"));
            priceTx.setTextColor(Color.parseColor("#CCCCCC"));
            allocationTimeLayout.setVisibility(View.GONE);
            canBuyNumTx.setVisibility(View.GONE);
        }


        // An empty or missing file list hides both the list and its prompt; the adapter keeps its
        // earlier rows, which stay hidden.
        if (CollectionUtils.isEmpty(inquiryInfo.getFiles())) {
            affixRecycler.setVisibility(View.GONE);
            affixPromptTx.setVisibility(View.GONE);
        } else {
            affixRecycler.setVisibility(View.VISIBLE);
            affixPromptTx.setVisibility(View.VISIBLE);
            affixAdapter.setNewData(inquiryInfo.getFiles());
        }
        // Images are shown only when the list has entries; otherwise the earlier rows stay in the
        // adapter, hidden.
        if (CollectionUtils.isEmpty(inquiryInfo.getImages())) {
            imageRecycler.setVisibility(View.GONE);
        } else {
            imageRecycler.setVisibility(View.VISIBLE);
            imageAdapter.setNewData(inquiryInfo.getImages());
        }
    }

    /**
     * Sent with every buy request, both from the confirmation dialog and from the failure dialog's
     * retry.
     */
    private boolean isFirstBuy = true;

    /**
     * Only the confirm button sends the request; the result arrives through requestBuyInquiryState
     * in observerViewModel.
     */
    private void buyInquiry() {
        CommonTextDialog dialog = new CommonTextDialog.Builder().setContent("确定购买该询盘吗")
                .setTitle("温馨提示")
                .setRightStr("购买", R.color.main_blue)
                .setLeftStr("取消")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        inquiryViewModel.buyInquiry(inquiryType, inquiryNewInfo.getId(), isFirstBuy);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * Public entry to the assignment flow; an empty id shows the generic error, and a valid one
     * reports back through requestInquiryCheckSuccess, which leads to allocationInquiry.
     */
    public void checkClash(String inquiryId) {
        if (TextUtils.isEmpty(inquiryId)) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            return;
        }
        inquiryViewModel.checkInquiryClash(inquiryId);
    }

    /**
     * 询盘分配
     */
    private void allocationInquiry(InquiryCheckClashResponse response) {
        // A missing response or id stops assignment with the generic error.
        if (response == null || TextUtils.isEmpty(response.getInquiryId())) {
            ToastUtils.showGlobalMessage(getString(R.string.error_common));
            return;
        }
        // When there is a clash, the clashing customers are sent to AddCustomerClashActivity with
        // page type 1; the event handler below acts only on AddClashCustomerSuccessEvent with that
        // same page type.
        if (response.isClash()) {//存在冲突
            //打开客户冲突页面
            List<CustomerClashResponse> customerClash = response.getCustomerClash();
            AddCustomerClashActivity.startAction(mContext, 1,
                    customerClash, response.getInquiryId());
        } else {
            // With no clash the member picker opens with an empty customer id.
            showAllocationDialog(response.getInquiryId(), "");
        }

    }

    private void showAllocationDialog(String inquiryId, String customerId) {

        // A missing list triggers a new load and asks the user to retry; an empty list only shows
        // a message.
        if (inquiryViewModel.getInquiryUserList() == null) {
            ToastUtils.showGlobalMessage("可分配成员数据加载中,请稍后重试");
            inquiryViewModel.requestInquiryUserList();
            return;
        }
        if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryUserList().getCustomList())) {
            ToastUtils.showGlobalMessage("暂无可分配成员,请稍后重试");
            return;
        }

        // Names are added in the order of getCustomList, so the index picked in the dialog points
        // back to the same user.
        ArrayList<String> userNameList = new ArrayList<>();
        for (InquiryUserList.InquiryUser user : inquiryViewModel.getInquiryUserList().getCustomList()) {
            userNameList.add(user.getMemName());
        }
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder().setTitle("将客户分配给")
                .setListDatas(userNameList)
                .setRightStr("分配")
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int position, int select) {
                        // -1 means nothing was picked; the dialog stays open with a prompt.
                        if (select == -1) {
                            ToastUtils.showGlobalMessage("请选择分配客户");
                            return;
                        }
                        // The list is read again when the button is clicked, so select picks by
                        // the current list; for example, select 2 gives the third member's memId.
                        InquiryUserList.InquiryUser user = inquiryViewModel.getInquiryUserList().getCustomList().get(select);
                        inquiryViewModel.requestInquiryAllocation(inquiryId, user.getMemId(), customerId);
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * Runs on the main thread; only page type 1, the value allocationInquiry passes to the clash
     * screen, is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent successEvent) {
        if (successEvent == null) {
            return;
        }
        if (successEvent.pageType == 1) {
            inquiryAllocationSuccess(successEvent.inquiryNewInfo);
        }
    }

    /**
     * The parameter has the same name as the field, so rendering uses the assigned inquiry and the
     * field keeps its earlier value; the assignment event is posted before the screen is updated.
     */
    private void inquiryAllocationSuccess(InquiryNewInfo inquiryNewInfo) {
        InquiryAssignEvent assignEvent = new InquiryAssignEvent();
        assignEvent.inquiryInfo = inquiryNewInfo;
        EventBus.getDefault().post(assignEvent);
        affixAdapter.setBuy(InquiryHelper.checkIsBuy(inquiryNewInfo));
        setInquiryDetailInfo(inquiryNewInfo);
        ToastUtils.showGlobalMessage("分配成功");
    }


}
