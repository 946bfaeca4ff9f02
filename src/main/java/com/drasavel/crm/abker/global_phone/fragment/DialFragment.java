/*
 * Runs a phone keypad that edits a formatted number field, works out a dialing prefix from the
 * number, requests that prefix's fee-rate list, and matches the current number against the cached
 * list to show price, country and local time. Pressing direct call starts a chain. The rate is
 * checked and a confirm dialog is shown, then microphone permission and the bound-phone check run.
 * A balance-and-prefix query follows, and the call-count, verification and balance checks come
 * before the call screen opens. View-model results come back on the main thread through the
 * subscriptions in observerViewModel, and they communicate only through shared fields: the cached
 * rates, the matched rate, the last requested prefix and the request state. The first successful
 * balance result after startup only warns about a low or negative balance.
 */
package com.drasavel.crm.abker.global_phone.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.mine.admin.AdminAccountInfoActivity;
import com.drasavel.crm.abker.activity.verify.VerifyActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.global_phone.activity.PhoneCallActivity;
import com.drasavel.crm.abker.global_phone.adapter.PhoneNumAdapter;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalCallEvent;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalTabEvent;
import com.drasavel.crm.abker.global_phone.helper.DialHelper;
import com.drasavel.crm.abker.global_phone.model.BalanceEntity;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.PhoneNumData;
import com.drasavel.crm.abker.global_phone.view_model.BalanceViewModel;
import com.drasavel.crm.abker.global_phone.view_model.DialViewModel;
import com.drasavel.crm.abker.global_phone.view_model.FeeRateViewModel;
import com.drasavel.crm.abker.global_phone.view_model.GlobalPhoneViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportRemarkData;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 拨号盘相关业务功能-->
 * 输入号码、匹配费率并直接拨打全球电话。
 * 拨打之前，需要判定是否绑定手机号、是否余额不足、是否认证等等。
 */
public class DialFragment extends BaseAbKeFragment implements View.OnClickListener {

    /**
     * Replaced in initView by the helper's keypad list, which then backs the grid adapter.
     */
    private List<PhoneNumData> dialNumModels = new ArrayList<>();
    /**
     * Each view model is created directly with the fragment, and observerViewModel subscribes to
     * its result streams.
     */
    private DialViewModel dialViewModel = new DialViewModel();
    private GlobalPhoneViewModel globalPhoneViewModel = new GlobalPhoneViewModel();
    private BalanceViewModel balanceViewModel = new BalanceViewModel();
    private FeeRateViewModel feeRateViewModel = new FeeRateViewModel();
    private EditText editPhone;
    private RecyclerView mRecyclerView;
    private PhoneNumAdapter mAdapter;
    private TextView directPriceTx, countryNameTx, area_time_tv;
    private TextView directBtn, callBackBtn;
    private LinearLayout countryInfoLayout;

    /**
     * Set on every fee-rate result: the view model's list on success, null on failure. setRateInfo
     * matches the number against it.
     */
    private List<FeeRateInfoEntity> currentCountryFeeRates;//缓存当前国家的所有费率

    /**
     * Rate matched to the current number by setRateInfo, or null when nothing matched. The direct
     * call needs it, and it supplies the phone code, area code, fee, country names and time zone.
     * EDIT_COPY clears it before rematching.
     */
    private FeeRateInfoEntity nowPhoneFeeRateInfo;

    /**
     * Stays true until the first successful balance result, normally the one requested in
     * initData. That result only runs checkFirstBalance instead of the dial checks.
     */
    private boolean isFirstRequestBalance = true;


    //输入框，最后一次光标的位置
    private int lastCursorIndex = -1;

    /** 编辑框输入类型*/
    private static final int EDIT_ADD = 1;       //添加
    private static final int EDIT_DELETE = 2;    //删除
    private static final int EDIT_DELETE_ALL = 3;//清空整个输入框
    private static final int EDIT_COPY = 4;     //赋值，替换输入框内字符串

    /**
     * Prefix of the last successful rate request. When a new prefix equals it, requestRateList
     * rematches locally instead of requesting again. It is cleared on failure so the next edit
     * requests again.
     */
    private String requestFeeKey;//上一次请求费率的key


    /* 请求费率的状态 */
    private static final int REQUEST_FEE_DEFAULT = -1;//默认
    /**
     * onClick uses these states to choose its message when no rate matched. LOADING also blocks
     * new requests in requestRateList.
     */
    private static final int REQUEST_FEE_FAIL = 0;//失败
    private static final int REQUEST_FEE_LOADING = 1;//加载中
    private static final int REQUEST_FEE_SUCCESS = 2;//成功
    //请求费率状态
    private int requestFeeState = REQUEST_FEE_DEFAULT;

    public DialFragment() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_fragment_dial_layout;
    }

    /**
     * initData reads phoneNum and countryCode from these arguments to prefill the number field.
     */
    public static DialFragment getInstance(int fromType, String phoneNum, String countryCode) {
        DialFragment fragment = new DialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putString("phoneNum", phoneNum);
        bundle.putString("countryCode", countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        editPhone = mRootView.findViewById(R.id.dial_edit_phone);
        directPriceTx = mRootView.findViewById(R.id.dial_direct_price);
        countryNameTx = mRootView.findViewById(R.id.dial_countryName);
        area_time_tv = mRootView.findViewById(R.id.dial_countryTime);
        mRecyclerView = mRootView.findViewById(R.id.dial_recycleView_num);
        directBtn = mRootView.findViewById(R.id.dial_direct_btn);
        callBackBtn = mRootView.findViewById(R.id.dial_callBack_btn);
        countryInfoLayout = mRootView.findViewById(R.id.dial_countryLayout);
        ViewUtils.setEditTextHideInput(editPhone);
        dialNumModels = GlobalPhoneHelper.getInstance().getDialNumList();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new PhoneNumAdapter(dialNumModels);
        mRecyclerView.setAdapter(mAdapter);
        editPhone.requestFocus();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhoneNumData model = mAdapter.getItem(position);
                if (model == null)
                    return;
                // Key ids decide the action. 10 pastes the digits taken from the clipboard and
                // replaces the whole field. 11 deletes before the cursor. Any other id inserts the
                // key's value at the cursor.
                switch (model.getId()) {
                    case 10: //粘贴剪贴板中的号码
                        String clip = StringUtils.getStringNum(BaseUtils.getClip());
                        // If the clipboard yields no digits, the field and the matched rate stay
                        // as they were.
                        if (!TextUtils.isEmpty(clip)) {
                            setEditPhone(EDIT_COPY, clip);
                            ReportAppDataUtil.uploadModulePhonePageDial("paste_num");
                        }
                        break;
                    case 11: //删除
                        //点击删除，删除光标前的字符
                        setEditPhone(EDIT_DELETE, null);
                        ReportAppDataUtil.uploadModulePhonePageDial("delete_num");
                        break;
                    default: //其余按键，输入对应字符
                        setEditPhone(EDIT_ADD, model.getValue());
                        break;
                }
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                PhoneNumData model = mAdapter.getItem(position);
                if (model == null)
                    return false;
                // Only the delete key reacts to a long press, and it clears the whole field.
                if (model.getId() == 11) {//长按删除按钮，则清空输入框
                    setEditPhone(EDIT_DELETE_ALL, null);//清空
                    ReportAppDataUtil.uploadModulePhonePageDial("delete_all");
                }
                return false;
            }
        });
        // showGuide needs the grid's item views at positions 9 and 11, and it returns without
        // showing anything if either is not yet present.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuide();
            }
        }, 500);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Without arguments the hosting activity is closed after an error toast.
        if (bundle == null) {
            ToastUtils.showShortToast(R.string.error_common);
            getActivity().finish();
            return;
        }
        String phoneNum = bundle.getString("phoneNum", "");
        String countryCode = bundle.getString("countryCode", "");
        if (!TextUtils.isEmpty(phoneNum)) {
            // The country code is put in front of the number before formatting, and the cursor
            // moves to the end so typing continues after it.
            editPhone.setText(StringUtils.formatPhone(countryCode + phoneNum));
            editPhone.setSelection(editPhone.getText().length());
        }
        // The rate request runs even for an empty field, where requestRateList only refreshes the
        // display through setRateInfo.
        requestRateList();
        //请求余额
        balanceViewModel.findBalance();
    }


    /**
     * Takes the prefix from the field text: numbers starting with 1 or 7 use one character, all
     * others use the first two. Example: "86 138..." gives "86", "7 91..." gives "7", and a single
     * "4" gives no prefix and is matched locally against the existing cache. A request starts only
     * when the prefix differs from requestFeeKey, and the result handler then calls setRateInfo.
     */
    private void requestRateList() {
        String phoneStr = editPhone.getText().toString();

        // Edits made during a request return here. The result handler calls setRateInfo, which
        // reads the field as it is then, so the latest number is still matched.
        if (requestFeeState == REQUEST_FEE_LOADING) {
            //正在请求费率，直接拦截。请求结束后，会重新匹配费率
            return;
        }
        if (!TextUtils.isEmpty(phoneStr)) {
            //分析前缀，请求费率
            //1、7开头取一位区号，其余取前两位
            String queryPrefix = "";//查询的区号
            if (phoneStr.startsWith("1") || phoneStr.startsWith("7")) {
                queryPrefix = phoneStr.substring(0, 1);
            } else {
                if (phoneStr.length() > 1) {
                    queryPrefix = phoneStr.substring(0, 2);
                }
            }
            if (TextUtils.isEmpty(queryPrefix)) {
                //区号位数不足，不请求费率，直接匹配
                setRateInfo();
            } else {
                // Same prefix as the last success: the cached list is reused and only the match is
                // redone, because the rest of the number may have changed.
                if (!TextUtils.isEmpty(requestFeeKey) && requestFeeKey.equals(queryPrefix)) {
                    //匹配最后一次费率请求的区号，如果一致，则不再重复请求。那么如果电话号码发生了变化，就需要重新匹配费率
                    setRateInfo();

                } else {
                    // The state is set before the call so the guard at the top blocks overlapping
                    // requests. The feeRateViewModel result handler sets it to SUCCESS or FAIL.
                    requestFeeState = REQUEST_FEE_LOADING;
                    feeRateViewModel.getFeeRateListByCode(queryPrefix);
                }

            }


        } else {
            setRateInfo();
        }
    }

    /**
     * 初始化事件
     */
    @Override
    protected void initListener() {
        // Registers the handlers that finish the rate, balance, bound-phone and callback requests.
        observerViewModel();
        directBtn.setOnClickListener(this);
        callBackBtn.setOnClickListener(this);
        editPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that leaves the cursor where the last recorded tap left it is not reported
                // again. lastCursorIndex starts at -1, so a first tap at any position is reported.
                if (lastCursorIndex == editPhone.getSelectionStart()) {
                    //两次点击位置相同，丢弃不处理。
                    return;
                }
                ReportAppDataUtil.uploadModulePhonePageDial("click_cursor_position");
                lastCursorIndex = editPhone.getSelectionStart();
            }
        });
    }

    /**
     * Returns the field text with every space removed; it is used for matching, formatting and
     * dialing. Example: "138 1234 5678" becomes "13812345678".
     */
    private String getEditPhoneNum() {
        String editPhone = this.editPhone.getText().toString();
        if (TextUtils.isEmpty(editPhone))
            return "";
        return editPhone.replace(" ", "");
    }

    /**
     * 输入框操作--输入字符串、删除字符串、清空、复制
     *
     * @param value
     */
    private void setEditPhone(int type, String value) {
        // Applies one keypad edit, reformats the number, restores the cursor and then rematches
        // the rate. The phone string is read before the edit and is only used for the empty check
        // in EDIT_DELETE.
        String phone = editPhone.getText().toString();
        Editable editable;
        int setCursor = 0;
        switch (type) {
            case EDIT_ADD:
                //输入数字时，定位光标，定位字符串
                setCursor = editPhone.getSelectionStart();
                editPhone.getText().insert(setCursor, value);
                // The cursor moves one place past the inserted character. An insert at index 3 or
                // 8 moves it one more. Example: cursor 3, so tempCursor 3 and setCursor ends at 5.
                setCursor += 1;
                int tempCursor = setCursor - 1;
                if (tempCursor == 3 || tempCursor == 8) {
                    setCursor += 1;
                }
                // The text is rebuilt from the space-free digits, so spaces left around the
                // insertion are formatted again from scratch.
                String format = StringUtils.formatPhone(getEditPhoneNum());
                editPhone.setText(format);
                editPhone.setSelection(setCursor);//定位光标
                break;
            case EDIT_DELETE_ALL: //清空
                editPhone.setText("");
                break;
            case EDIT_DELETE:
                //删除数字
                //如果未输入字符，则不操作
                if (!TextUtils.isEmpty(phone)) {
                    //首先判定光标所在位置，根据光标所在位置进行分析，如果为0，不操作。
                    setCursor = editPhone.getSelectionStart();
                    // With the cursor at the start there is nothing to delete, and the early
                    // return also skips the cursor tracking and the rate rematch below.
                    if (setCursor == 0)
                        return;
                    editable = editPhone.getText();
                    char nowChar = editable.charAt(setCursor - 1);
                    char frontChar = '0';
                    // frontChar defaults to '0', which is not a space, so with the cursor at index
                    // 1 only one character is removed.
                    if (setCursor - 2 >= 0) {
                        frontChar = editable.charAt(setCursor - 2);
                    }
                    // If either of the two characters before the cursor is a space, both are
                    // removed, which takes the separator and a digit together. Example: "138 1"
                    // with cursor 5 has nowChar '1' and frontChar ' ', so " 1" is deleted and the
                    // cursor moves to 3.
                    if (nowChar == ' ' || frontChar == ' ') {
                        editable.delete(setCursor - 2, setCursor);
                        setCursor -= 2;
                    } else {
                        editable.delete(setCursor - 1, setCursor);
                        setCursor -= 1;
                    }
                    //转换字符串格式化,动态的
                    String format1 = StringUtils.formatPhone(getEditPhoneNum());
                    editPhone.setText(format1);
                    editPhone.setSelection(setCursor);//定位光标

                }
                break;
            case EDIT_COPY:
                nowPhoneFeeRateInfo = null;//复制的内容属于全新的输入，需要将之前的费率置空，重新匹配
                // Replaces the whole field with the formatted paste and puts the cursor at its
                // end.
                editPhone.setText(StringUtils.formatPhone(value));
                editPhone.setSelection(editPhone.getText().length());
                break;
        }

        // lastCursorIndex is kept in step only after a tap has recorded it; while it is -1 it
        // stays -1.
        if (lastCursorIndex != -1)
            lastCursorIndex = editPhone.getSelectionStart();

        // Every edit that reaches this point ends in a rate rematch, which either reuses the
        // cached list or requests a new prefix.
        requestRateList();//改变号码，重新查询费率
    }


    /**
     * Matches the space-free number against the cached list and stores the result in
     * nowPhoneFeeRateInfo. With a match, the price, country name and local time are shown. Without
     * one, the country row is hidden but keeps its space. The price then shows an unknown marker,
     * unless the field is empty, in which case the price view is removed from the layout.
     */
    private void setRateInfo() {
        String phoneNum = getEditPhoneNum();
        // currentCountryFeeRates is null before the first rate response and after a failed one.
        FeeRateInfoEntity feeRateInfoEntity = GlobalPhoneHelper.getInstance().findFeeRateByPhone(currentCountryFeeRates, phoneNum);
        nowPhoneFeeRateInfo = feeRateInfoEntity;
        if (feeRateInfoEntity != null) {

            MyLog.e("-------- 匹配到费率 ,费率更新成功");
        } else {
            MyLog.e("-------- 没有匹配到费率");
        }

        if (feeRateInfoEntity != null) {
            countryInfoLayout.setVisibility(View.VISIBLE);
            directPriceTx.setVisibility(View.VISIBLE);
            directPriceTx.setText(getString(R.string.global_phone_direct_price, String.valueOf(nowPhoneFeeRateInfo.getFee())));
            setCountryInfo();
        } else {
            countryInfoLayout.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(getEditPhoneNum())) {
                directPriceTx.setVisibility(View.GONE);
            } else {
                directPriceTx.setVisibility(View.VISIBLE);
                directPriceTx.setText(getString(R.string.global_phone_direct_price, "未知"));
            }
        }
    }


    /**
     * 监听ViewModel的变化
     */

    private void observerViewModel() {
        // Every subscription delivers on the main thread because the handlers update views and
        // show dialogs.
        dialViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
            }
        });
        //拨打电话前校验绑定手机是否成功
        dialViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // true means the bound-phone check passed. A matched rate is still required, and
                // the balance query gets the number with its phone code and the rate, which leads
                // to the balanceRequestSuccess handler below.
                if (aBoolean) {
                    if (nowPhoneFeeRateInfo == null) {
                        ToastUtils.showGlobalMessage("请检查电话号码是否正确");
                        return;
                    }
                    //查询余额
                    String formatPhone = DialHelper.getPhoneNum(nowPhoneFeeRateInfo.getPhoneCode(), getEditPhoneNum());//拼接区号
                    balanceViewModel.findBalanceAndFeePrefix(dialViewModel.phoneCode, formatPhone, nowPhoneFeeRateInfo);
                } else {
                    showBindDialog();
                }
            }
        });
        //请求费率
        feeRateViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // On success the prefix the view model requested becomes requestFeeKey, so later
                // edits with the same prefix reuse this list. In both cases setRateInfo then
                // rematches against the current field text.
                if (aBoolean) {
                    //获取费率列表成功
                    requestFeeKey = feeRateViewModel.requestKey;
                    requestFeeState = REQUEST_FEE_SUCCESS;
                    currentCountryFeeRates = feeRateViewModel.getDataList();
                } else {
                    //获取费率失败
                    requestFeeState = REQUEST_FEE_FAIL;
                    currentCountryFeeRates = null;
                    requestFeeKey = null;
                }
                setRateInfo();
            }
        });
        //当请求余额成功后，检查通过则跳转到拨打电话页面
        balanceViewModel.balanceRequestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // 0 is a failed balance query and 1 a successful one; no other value is handled.
                switch (integer) {
                    case 0:
                        //请求数据失败
                        ToastUtils.showGlobalMessage(StringUtils.isEmpty(balanceViewModel.getResultMsg()) ? "查询余额失败" : balanceViewModel.getResultMsg());
                        break;
                    case 1:
                        //请求数据成功
                        if (isFirstRequestBalance) {
                            //第一次请求余额，只提示余额状态
                            isFirstRequestBalance = false;
                            checkFirstBalance();
                            return;
                        }

                        //检查号码拨打次数是否过多
                        if (!balanceViewModel.isHaveCallNum()) {
                            ToastUtils.showGlobalMessage("该手机号被拨打次数过多");
                            return;
                        }
                        //检查用户是否认证
                        if (!balanceViewModel.isAuth()) {
                            showAuthUserDialog();
                            return;
                        }
                        //检查余额
                        if (!checkBalance(balanceViewModel.getBalance())) {
                            return;
                        }
                        //跳转拨打电话页面
                        goDirectDial();
                        break;
                }
            }
        });
        //创建记录监听
        globalPhoneViewModel.createCallRecordRequestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
            }
        });
        globalPhoneViewModel.callBackPhoneStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // On success a dialog explains the callback, GlobalCallEvent(1) is posted on
                // EventBus, and the number is reported.
                if (aBoolean) {
                    showCallBackDialog();
                    EventBus.getDefault().post(new GlobalCallEvent(1));
                    ReportAppDataUtil.uploadModulePhonePageDial("callback_success", GsonUtils.beanToJson(new ReportRemarkData(getEditPhoneNum())));
                } else {
                    // A non-empty error message from the view model replaces the default text.
                    String errorMsg = "创建回拨失败";
                    if (!StringUtils.isEmpty(globalPhoneViewModel.getErrorMessage())) {
                        errorMsg = globalPhoneViewModel.getErrorMessage();
                    }
                    ToastUtils.showGlobalMessage(errorMsg);
                    ReportAppDataUtil.uploadModulePhonePageDial("callback_fail", errorMsg);
                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dial_direct_btn:
                // The direct call needs, in order, a non-empty number, a bound phone account, and
                // a matched rate with both area and phone codes. After that, a confirmation dialog
                // leads to the permission and bound-phone steps.
                String phoneNum = getEditPhoneNum();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showGlobalMessage(getResources().getString(R.string.global_dial_tip));
                    return;
                }
                if (GlobalPhoneHelper.getInstance().getPhoneAccountInfo() == null) {
                    showBindDialog();
                    return;
                }

                if (nowPhoneFeeRateInfo == null) {
                    // Without a match, the message depends on the request state. DEFAULT means no
                    // request has run yet. FAIL retries the request. LOADING asks the user to
                    // wait. SUCCESS means a list loaded but the number fits no entry.
                    switch (requestFeeState) {
                        case REQUEST_FEE_DEFAULT:
                            ToastUtils.showGlobalMessage("请检查电话号码是否正确");
                            break;
                        case REQUEST_FEE_FAIL:
                            ToastUtils.showGlobalMessage("费率加载失败，请检查网络是否可用...");
                            requestRateList();//可能由于网络造成费率请求失败，这里会重新请求费率。
                            break;
                        case REQUEST_FEE_LOADING:
                            ToastUtils.showGlobalMessage("费率加载中，请稍候...");
                            break;
                        case REQUEST_FEE_SUCCESS:
                            ToastUtils.showGlobalMessage("请检查区号是否正确");
                            break;
                    }
                    return;
                } else {
                    if (TextUtils.isEmpty(nowPhoneFeeRateInfo.getAreaCode()) || TextUtils.isEmpty(nowPhoneFeeRateInfo.getPhoneCode())) {
                        ToastUtils.showGlobalMessage("拨打电话费率信息出错，请联系客服");
                        return;
                    }
                }

                // The country name falls back from getCountryZH to getCountryEn, then to an
                // unknown marker, the same way as in setCountryInfo.
                double fee = nowPhoneFeeRateInfo.getFee();
                String countryName = nowPhoneFeeRateInfo.getCountryZH();
                if (TextUtils.isEmpty(countryName)) {
                    countryName = nowPhoneFeeRateInfo.getCountryEn();
                }
                if (TextUtils.isEmpty(countryName)) {
                    countryName = "未知";
                }
                // The confirmation dialog appears only for a positive fee, and its right button
                // starts directCallByPermission.
                if (fee > 0) {
                    //提示当前和该国家的费率
                    CommonTextDialog dialog = new CommonTextDialog.Builder()
                            .setContent(getString(R.string.call_phone_tips, phoneNum, countryName, String.valueOf(fee)))
                            .setTitle(getString(R.string.dialog_title))
                            .setRightStr("拨打")
                            .isUseHtml(true).setLeftStr("取消")
                            .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                @Override
                                public void clickRightBtn() {
                                    directCallByPermission();
                                }
                            }).create();
                    DialogFactory.getInstance().showDialogFragment(this, dialog);
                }
                // The click is reported whether or not the dialog appeared.
                ReportAppDataUtil.uploadModulePhonePageDial("click_directCall", GsonUtils.beanToJson(new ReportRemarkData(getEditPhoneNum())));
                break;
        }
    }


    /**
     * Starts the bound-phone check once microphone permission is held, and asks for the permission
     * with an explanation first when it is missing. The check's result arrives in the
     * dialViewModel.requestSuccess handler.
     */
    private void directCallByPermission() {
        if (PermissionUtils.hasPermissions(getContext(), "android.permission.RECORD_AUDIO")) {
            dialViewModel.checkBindPhone();
        } else {
            PermissionUtils.requestPermission("麦克风使用说明", "需要麦克风权限用于拨打全球电话", this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    dialViewModel.checkBindPhone();
                }

                @Override
                public void onFailed() {

                }
            }, "android.permission.RECORD_AUDIO");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Coming back from the settings screen runs the permission check again, so a
            // permission granted there continues the call.
            case PermissionUtils.REQUEST_CODE_SETTINGS:
                directCallByPermission();
                break;
            default:
                break;
        }

    }

    /**
     * Shows the matched country's name and its current time, converted from the rate's time zone
     * and formatted as DateStyle.MM_DD_HH_MM_CN. With no match both texts are cleared.
     */
    private void setCountryInfo() {
        String countryName = "";
        String cityTime = "";
        if (nowPhoneFeeRateInfo != null) {
            countryName = nowPhoneFeeRateInfo.getCountryZH();
            if (TextUtils.isEmpty(countryName)) {
                countryName = nowPhoneFeeRateInfo.getCountryEn();
            }
            if (TextUtils.isEmpty(countryName)) {
                countryName = "未知";
            }
            cityTime = DateUtil.StringToString(DateUtils.switchTimeZone2(nowPhoneFeeRateInfo.getTimeZone()), DateStyle.MM_DD_HH_MM_CN);
        }
        countryNameTx.setText(countryName);
        area_time_tv.setText(cityTime);
    }

    //直接拨打
    public void goDirectDial() {
        // Needs nowPhoneFeeRateInfo to be set. cellPhone adds the call prefix for the rate's phone
        // code and is only used for reporting. phoneNum from DialHelper.getPhoneNum goes to
        // PhoneCallActivity with the bound phone code and the rate. Called after the balance
        // checks pass, or from the continue button of the low-balance dialog.
        String editPhoneNum = getEditPhoneNum();
        String cellPhone = DialHelper.getCallPhonePreFix(nowPhoneFeeRateInfo.getPhoneCode()) + editPhoneNum;
        String phoneNum = DialHelper.getPhoneNum(this.nowPhoneFeeRateInfo.getPhoneCode(), editPhoneNum);
        ReportAppDataUtil.uploadModulePhonePageDial("start_directCall", GsonUtils.beanToJson(new ReportRemarkData(cellPhone)));
        PhoneCallActivity.startAction(getActivity(), dialViewModel.phoneCode, phoneNum, nowPhoneFeeRateInfo, 1);
    }

    /**
     * 新手引导
     */
    private void showGuide() {
        // If either view is missing, the guide is skipped for this showing, and nothing schedules
        // another attempt.
        View copyView = mAdapter.getView(mRecyclerView, 9);
        View deleteView = mAdapter.getView(mRecyclerView, 11);
        if (copyView == null || deleteView == null)
            return;
        NewbieGuide.with(this)
                .setLabel("guide2")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(copyView, HighLight.Shape.ROUND_RECTANGLE)
                        .setLayoutRes(R.layout.gui_global_phone_copy, R.id.gui_copy_next).setEverywhereCancelable(false))
                .addGuidePage(GuidePage.newInstance().addHighLight(deleteView, HighLight.Shape.ROUND_RECTANGLE)
                        .setLayoutRes(R.layout.gui_global_phone_delete, R.id.gui_delete_next).setEverywhereCancelable(false))
                .anchor(getActivity().getWindow().getDecorView())
                .show();
    }


    /**
     * 提示绑定手机号
     */
    private void showBindDialog() {
        // The settings button posts GlobalTabEvent(3) on EventBus; the cancel button has no
        // handler here.
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.global_not_bind_phone))
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("去设置").setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setLeftStr("取消").setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        EventBus.getDefault().post(new GlobalTabEvent(3));
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }


    /**
     * 首次查询余额--余额<=0时，提示欠费或费用不足
     */
    private void checkFirstBalance() {
        // Only warns. A positive balance shows nothing, a negative one shows the overdue text, and
        // exactly zero shows the insufficient text. Example: money -5 gives the overdue text, and
        // 0 gives the insufficient one.
        BalanceEntity nowBalance = balanceViewModel.balanceEntity;
        if (nowBalance == null) {
            return;
        }
        String tipDesc;
        if (nowBalance.getMoney() > 0) {
            return;
        }
        if (nowBalance.getMoney() < 0) {
            tipDesc = "您的全球电话话费已欠费。";
        } else {
            tipDesc = "您的全球通话费用已不足。";
        }
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(tipDesc)
                .setTitle(getString(R.string.dialog_title))
                .setCheckBoxStr(getString(R.string.balance_tips, 10))
                .setRightStr("知道了", R.color.color_green_light)
                .setLeftStr("取消").setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {

                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 检查余额，余额不超过50时弹窗提示，返回是否可以直接拨打
     */
    private boolean checkBalance(double balance) {
        // Returns true to dial at once, or false after showing a dialog whose continue button may
        // still dial. A balance above 50 dials. With the saved no-reminder flag, a balance of at
        // least 10 also dials. Otherwise the dialog shows the remaining amount when it is above
        // 0.1, or an insufficient text with a button that does nothing. Example: 30 without the
        // flag shows the amount and the checkbox. 5 with the flag shows the amount without the
        // checkbox. 0.05 cannot continue.
        if (balance > 50) {// >50 直接拨打
            return true;
        }
        boolean ignoreBalance = (boolean) SharedPreferencesUtils.getParam(getActivity(), "balance_tips", false);
        if (ignoreBalance && balance >= 10) {//免于提醒，并且金额≥10元
            ReportAppDataUtil.uploadModulePhonePageDial("ignore_less50");
            return true;
        }
        String tipDesc;
        boolean showCheckBox = !ignoreBalance && balance >= 10;//不免于提醒，并且≥10元
        if (0.1 < balance && balance <= 50) {
            tipDesc = "您的全球通话费用仅剩<font color='#ff0000'>【" + StringUtils.formatMoney(balance + "") + "】</font>元。";
        } else {
            tipDesc = "您的全球通话费用已不足。";
        }

        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(tipDesc)
                .setTitle(getString(R.string.dialog_title))
                .isUseHtml(true)
                .setCheckBoxStr(getString(R.string.balance_tips, 10))
                .setRightStr("知道了", R.color.color_green_light)//我知道了
                .setLeftStr(balance <= 0.1 ? "取消" : "继续拨打", balance <= 0.1 ? R.color.main_999 : R.color.color_green_light)
                .setShowCheckBox(showCheckBox)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {

                    @Override
                    public void clickLeftBtn(boolean isChecked) {
                        if (balance <= 0.1) {
                            return;
                        }
                        if (isChecked) {
                            // Ticking the box saves the flag, so later checks with a balance of at
                            // least 10 skip this dialog.
                            SharedPreferencesUtils.setParam(getActivity(), "balance_tips", isChecked);
                            ReportAppDataUtil.uploadModulePhonePageDial("check_balance_tips");
                        }
                        ReportAppDataUtil.uploadModulePhonePageDial("tipRecharge_ToCall");
                        goDirectDial();
                    }

                    @Override
                    public void clickRightBtn(boolean isChecked) {
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
        return false;
    }

    /**
     * 提示开通全球电话，管理员可跳转到账户中心
     */
    public void showOpenGlobalPhoneDialog() {
        // Admins get a button that opens AdminAccountInfoActivity. Other users get a confirm label
        // and an empty left label, and their click does nothing.
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(AuthUtils.isAdmin() ? "请前往“账户中心”，点击“免费开通”按钮，开通全球电话。" : "请联系贵公司管理员前往“账户中心”，点击“免费开通”按钮，开通全球电话。")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr(AuthUtils.isAdmin() ? "去开通" : "确定")
                .setLeftStr(AuthUtils.isAdmin() ? "取消" : "")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        if (AuthUtils.isAdmin()) {
                            Intent intent = new Intent(getActivity(), AdminAccountInfoActivity.class);
                            startActivity(intent);
                        }
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 展示回拨提示框
     */
    private void showCallBackDialog() {
        // Shown from the callBackPhoneStatus success handler; the dialog sets no listener.
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent("请等候示例公司官方的电话待您接通后，系统会呼叫被叫号码，被叫人显示的来电号码为您的号码。")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("确定").create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    /**
     * 认证提醒
     */
    private void showAuthUserDialog() {
        ReportAppDataUtil.uploadModulePhonePageDial("tip_need_certify");
        // Reached when the balance query reports an unverified user. It is reported once when
        // shown and again when the verify screen is opened.
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.global_warning_tip))
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("去认证").setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        //前往认证
                        Intent intent = new Intent(getActivity(), VerifyActivity.class);
                        startActivity(intent);
                        ReportAppDataUtil.uploadModulePhonePageDial("click_certify");
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

}
