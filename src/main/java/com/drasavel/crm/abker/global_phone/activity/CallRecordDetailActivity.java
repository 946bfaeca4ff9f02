/*
 * Shows the call details for one dialed number: the formatted number and country, a paged list of
 * that number's call recordings that can be played through a bound MusicService, a fee-rate dialog
 * and a redial button. The record arrives as an Intent extra, and initData uses it to seed the
 * paged list view model, the fee-rate lookup and the service binding. A redial passes through a
 * chain of view-model streams: account-bound check, fee-rate match, confirmation dialog,
 * microphone permission, dialViewModel.checkBindPhone, balance lookup, then call-count, identity
 * and balance checks before goDirectDial or goCallBack. Playback state is shared between
 * nowPlayRecordInfo and each item's play flag, and both are updated by list clicks and by
 * VoiceEvent posts from the service.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.mine.admin.AdminAccountInfoActivity;
import com.drasavel.crm.abker.activity.verify.VerifyActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.global_phone.adapter.CallVoiceAdapter;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalCallEvent;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalTabEvent;
import com.drasavel.crm.abker.global_phone.eventbus.VoiceEvent;
import com.drasavel.crm.abker.global_phone.helper.DialHelper;
import com.drasavel.crm.abker.global_phone.model.CallDetailRecordingInfo;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.service.IMusicBinder;
import com.drasavel.crm.abker.global_phone.service.MusicService;
import com.drasavel.crm.abker.global_phone.view_model.BalanceViewModel;
import com.drasavel.crm.abker.global_phone.view_model.CallRecordDetailViewModel;
import com.drasavel.crm.abker.global_phone.view_model.DialViewModel;
import com.drasavel.crm.abker.global_phone.view_model.FeeRateViewModel;
import com.drasavel.crm.abker.global_phone.view_model.GlobalPhoneViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.AppDeviceUtil;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportRemarkData;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.drasavel.crm.abker.widght.dialog.CommonTipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 通话详情
 */
public class CallRecordDetailActivity extends BaseAbKeActivity implements View.OnClickListener {
    private ImageView global_left_arrow_icon;
    private TextView global_title_view,phoneNumTx,priceRuleBtn,countryNameTx,callPhoneBtn;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CallVoiceAdapter callVoiceAdapter;
    /**
     * Each view model is created when the activity is constructed, so its streams exist before
     * observerViewModel subscribes to them.
     */
    private DialViewModel dialViewModel = new DialViewModel();
    private GlobalPhoneViewModel phoneViewModel = new GlobalPhoneViewModel();
    private BalanceViewModel balanceViewModel = new BalanceViewModel();
    private CallRecordDetailViewModel callRecordDetailViewModel = new CallRecordDetailViewModel();
    private FeeRateViewModel feeRateViewModel = new FeeRateViewModel();

    /**
     * Last list returned by the fee-rate query. It stays null until the first successful response,
     * and the redial toast uses it to tell "still loading" apart from "no matching rate".
     */
    private List<FeeRateInfoEntity> currentCountryFeeRates;
    /**
     * Rate entry matched to the full number (area code plus callee). It stays null until a match
     * is found, and the price-rule button and redial button both refuse to go on while it is null.
     */
    private FeeRateInfoEntity nowPhoneFeeRateInfoEntity;
    /**
     * callDetailRecordingInfo is the record passed in by the Intent and stays fixed for the
     * screen's life. nowPlayRecordInfo points at an item inside the adapter's data list, so
     * changing its fields changes what that row shows.
     */
    private CallDetailRecordingInfo nowPlayRecordInfo,callDetailRecordingInfo;//当前正在播放的录音
    private int dialTypeMode;//1拨打，2回拨

    /**
     * Set only in onServiceConnected, so it is null until the bind completes.
     */
    private IMusicBinder iMusicBinder;
    private MyServiceConnection myServiceConnection;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        // Expects the layout from attachLayoutRes to be set already, because every lookup here
        // would return null otherwise.
        global_left_arrow_icon = (ImageView) (findViewById(R.id.global_left_arrow_icon));
        global_title_view = (TextView)findViewById(R.id.global_title_view);
        global_title_view.setText("通话详情");
        phoneNumTx = (TextView)findViewById(R.id.callDetail_phoneNum);
        countryNameTx = (TextView)findViewById(R.id.callDetail_countryName);
        callPhoneBtn = (TextView)findViewById(R.id.callDetail_callBtn);
        priceRuleBtn = (TextView)findViewById(R.id.callDetail_priceRule);
        refreshLayout = (SmartRefreshLayout)findViewById(R.id.callDetail_refreshLayout);
        recyclerView = (RecyclerView)findViewById(R.id.callDetail_recycleView);

        // The adapter is built on the view model's own dataList, so pages the view model appends
        // appear after notifyDataSetChanged without being copied.
        callVoiceAdapter = new CallVoiceAdapter(callRecordDetailViewModel.dataList);
        recyclerView.setAdapter(callVoiceAdapter);

        // Pull-down refresh is turned off and only load-more stays on, so more pages load by
        // scrolling to the bottom. Load-more also does not fire while the list is shorter than the
        // screen.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
    }

    @Override
    protected void initData() {
        // The whole screen depends on this extra. When it is missing, the activity toasts,
        // finishes and returns at once so that no later line reads a null record.
        callDetailRecordingInfo = (CallDetailRecordingInfo)getIntent().getSerializableExtra("callDetailRecordingInfo");
        if(callDetailRecordingInfo == null){
            ToastUtils.showGlobalMessage("数据出错，请联系客服");
            finish();
            return;
        }
        callRecordDetailViewModel.setCallee(callDetailRecordingInfo.getCallee());
        callRecordDetailViewModel.setAreaCode(callDetailRecordingInfo.getAreaCode());
        // The first page is requested before the views are filled in, and its result arrives
        // through pageStatus and pageDataStatus, which observerViewModel subscribes to.
        callRecordDetailViewModel.requestFirstPage();

        requestFeeRateList();

        // Without an area code only the formatted callee is shown. Otherwise both parts go through
        // the global_phone_num format string.
        if(TextUtils.isEmpty(callDetailRecordingInfo.getAreaCode())){
            phoneNumTx.setText(StringUtils.formatPhone(callDetailRecordingInfo.getCallee()));
        }else {
            phoneNumTx.setText(getString(R.string.global_phone_num,callDetailRecordingInfo.getAreaCode(),
                    StringUtils.formatPhone(callDetailRecordingInfo.getCallee())));
        }
        countryNameTx.setText(callDetailRecordingInfo.getCountryZh());

        // BIND_AUTO_CREATE starts MusicService if it is not running. The binder reaches
        // iMusicBinder later through MyServiceConnection, so playback calls made before that point
        // find it null.
        Intent serviceIntent = new Intent(this, MusicService.class);
        myServiceConnection = new MyServiceConnection();
        bindService(serviceIntent, myServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 查询费率信息
     */
    private void requestFeeRateList(){
        // Prefers the record's match code and falls back to its area code. For example, a null
        // match code with area code "44" queries "44". The result is handled by the requestSuccess
        // subscriber in observerViewModel.
        String matchCode = callDetailRecordingInfo.getMatchCode();
        String areaCode = callDetailRecordingInfo.getAreaCode();
        String code = matchCode;
        if(TextUtils.isEmpty(matchCode)){
            code = areaCode;
        }
        feeRateViewModel.getFeeRateListByCode(code);
    }

    @Override
    protected void initListener() {
        // Subscribes to the view-model streams before any click can start a request, so no result
        // is emitted unobserved.
        observerViewModel();
        global_left_arrow_icon.setOnClickListener(this);
        callPhoneBtn.setOnClickListener(this);
        priceRuleBtn.setOnClickListener(this);
        // Each load-more gesture asks for the next page. The refresh indicator is ended by
        // setRefreshStatus when pageStatus emits.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                callRecordDetailViewModel.requestNextPage();
            }
        });
        callVoiceAdapter.setSeekBarListener(new CallVoiceAdapter.SeekBarListener() {
            @Override
            public void onSeek(CallDetailRecordingInfo info, int process) {
                // Moves the service to the new position and stores it on the item, so a later
                // pause and resume starts again from that point.
                iMusicBinder.seekToPlay(process);
                info.setCurrentDuration(process);
                callVoiceAdapter.notifyItemChanged(info);
            }
        });
        callVoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.recordItem_playBtn:
                        CallDetailRecordingInfo clickPlayRecordInfo = callVoiceAdapter.getData().get(position);
                        // Tapping the row that is already current toggles between pause and
                        // resume. Resuming calls startPlay, which restarts from the item's saved
                        // currentDuration.
                        if(nowPlayRecordInfo != null && nowPlayRecordInfo.getRecordId() == clickPlayRecordInfo.getRecordId()){//正在播放的
                            if(nowPlayRecordInfo.isPlay){
                                //暂停播放
                                iMusicBinder.stopPlay();
                            }else {
                                //开始播放
                                startPlay();
                            }
                            nowPlayRecordInfo.isPlay = !nowPlayRecordInfo.isPlay;
                            callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);

                            // Every toggle of the current recording is reported with its tape URL,
                            // whether it paused or resumed.
                            ReportRemarkData remarkData = new ReportRemarkData();
                            remarkData.setAudioUrl(nowPlayRecordInfo.tapeUrl);
                            ReportAppDataUtil.uploadModulePhonePageCallDetail("click_play_record",GsonUtils.beanToJson(remarkData));
                        }else {
                            // No recording has played yet, so the tapped row becomes current and
                            // starts at once.
                            if(nowPlayRecordInfo == null){
                                //直接开启播放
                                nowPlayRecordInfo = clickPlayRecordInfo;
                                nowPlayRecordInfo.setPlay(true);
                                callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
                                startPlay();
                            }else {
                                //之前有播放的，重置列表信息
                                iMusicBinder.stopPlay();
                                List<CallDetailRecordingInfo> data = callVoiceAdapter.getData();
                                for (CallDetailRecordingInfo info:data){
                                    if(info.isPlay()){
                                        info.setPlay(false);
                                        callVoiceAdapter.notifyItemChanged(info);
                                    }
                                }
                                nowPlayRecordInfo = clickPlayRecordInfo;
                                nowPlayRecordInfo.setPlay(true);
                                callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
                                startPlay();
                            }
                        }
                        break;
                    case R.id.recordItem_openVoice:
                    case R.id.recordItem_openVoiceImg:
                        CallDetailRecordingInfo clickInfo = callVoiceAdapter.getItem(position);
                        // The voice section opens or closes only for a row that has a tape URL and
                        // a hold time above zero. Taps on other rows do nothing.
                        if(!TextUtils.isEmpty(clickInfo.getTapeUrl()) && clickInfo.getHoldtime() > 0 ){
                            clickInfo.setShowVoice(!clickInfo.isShowVoice);
                            callVoiceAdapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 播放录音
     */
    private void startPlay(){
        // Calls the binder on a background thread rather than the main thread. nowPlayRecordInfo
        // is read when the thread runs, so a later switch of recording before then would play the
        // newer one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                iMusicBinder.startPlay(nowPlayRecordInfo.getCurrentDuration(),nowPlayRecordInfo.getTapeUrl());
            }
        }).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.global_left_arrow_icon:
                // Posts GlobalCallEvent(2) before finishing so that subscribers elsewhere hear
                // about leaving this screen.
                EventBus.getDefault().post(new GlobalCallEvent(2));
                finish();
                break;
            case R.id.callDetail_priceRule:
                // When no rate has matched yet, the same fee-rate request is sent again and the
                // user is told to wait instead of seeing a dialog.
                if(nowPhoneFeeRateInfoEntity == null){
                    requestFeeRateList();
                    ToastUtils.showShortToast("正在加载费率信息，请稍候");
                    return;
                }
                String content = getString(R.string.global_phone_direct_price, String.valueOf(nowPhoneFeeRateInfoEntity.getFee()));
                CommonTipDialog commonTipDialog = new CommonTipDialog.Builder().setContent("" + content)
                        .setTitle(callDetailRecordingInfo.getCountryZh())
                        .setLineSpace(15)
                        .setContentSize(13)
                        .create();
                DialogFactory.getInstance().showDialogFragment(this, commonTipDialog);

                ReportAppDataUtil.uploadModulePhonePageCallDetail("check_fee_rule");
                break;
            case R.id.callDetail_callBtn:
                // Any playing recording is paused before the other checks run, so playback stops
                // even when the call does not go ahead.
                if(nowPlayRecordInfo != null && nowPlayRecordInfo.isPlay){
                    //暂停播放
                    iMusicBinder.stopPlay();
                    nowPlayRecordInfo.isPlay = !nowPlayRecordInfo.isPlay;
                    callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
                }
                if(GlobalPhoneHelper.getInstance().getPhoneAccountInfo() == null){
                    //没有绑定，显示去绑定弹窗
                    showBindDialog();
                    return;
                }
                // This retry queries by area code alone, not by match code. If the list is still
                // empty the toast says it is loading. If the list has arrived but nothing matched
                // the number, it asks the user to check the area code.
                if(nowPhoneFeeRateInfoEntity == null){
                    feeRateViewModel.getFeeRateListByCode(callDetailRecordingInfo.getAreaCode());
                    String tip = CollectionUtils.isEmpty(currentCountryFeeRates) ? "费率加载中，请稍候..." :
                            "请检查区号是否正确";
                    ToastUtils.showShortToast(tip);
                    return;
                }
                // The rate entry must have both an area code and a phone code before dialing goes
                // on. An incomplete entry stops here with a message.
                if(TextUtils.isEmpty(nowPhoneFeeRateInfoEntity.getAreaCode()) || TextUtils.isEmpty(nowPhoneFeeRateInfoEntity.getPhoneCode())){
                    ToastUtils.showGlobalMessage("拨打电话费率信息出错，请联系客服");
                    return;
                }

                double fee = nowPhoneFeeRateInfoEntity.getFee();
                String destZone = nowPhoneFeeRateInfoEntity.getCountryZH();
                // The destination name falls back from the Chinese country name to the English one
                // and then to "未知".
                if(TextUtils.isEmpty(destZone)) destZone = nowPhoneFeeRateInfoEntity.getCountryEn();
                if(TextUtils.isEmpty(destZone)) destZone = "未知";
                // Plain concatenation without a separator: area code "44" and callee "123456" give
                // "44123456" for the dialog text.
                String callePhone = callDetailRecordingInfo.getAreaCode() + callDetailRecordingInfo.getCallee();
                dialTypeMode = 1;//直接拨打
                // The confirmation dialog, and so the rest of the dial chain, is shown only when
                // the fee is above zero. The "click_recall" report is sent either way.
                if(fee > 0){
                    CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                            .setContent(getString(R.string.call_phone_tips, callePhone,destZone,String.valueOf(fee)))
                            .setTitle(getString(R.string.dialog_title))
                            .setRightStr("拨打")
                            .isUseHtml(true)
                            .setLeftStr("取消")
                            .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                                @Override
                                public void clickRightBtn() {
                                    directCallByPermission();
                                }
                            })
                            .create();
                    DialogFactory.getInstance().showDialogFragment(this, commonDialog);
                }
                ReportAppDataUtil.uploadModulePhonePageCallDetail("click_recall");
                break;
        }
    }

    private void directCallByPermission() {
        // With the microphone permission already granted, the flow goes straight to the bind
        // check. Otherwise the permission is requested with an explanation, and only success
        // continues. A refusal ends the flow with nothing shown.
        if(PermissionUtils.hasPermissions(this, Manifest.permission.RECORD_AUDIO)){
            dialViewModel.checkBindPhone();
        }else {
            PermissionUtils.requestPermission("麦克风使用说明","需要麦克风权限用于拨打全球电话",this,new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    dialViewModel.checkBindPhone();
                }

                @Override
                public void onFailed() {

                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the system settings screen opened by PermissionUtils, the permission
        // check runs again. The call continues if the user granted it there, and the request is
        // shown again if not.
        if(requestCode == PermissionUtils.REQUEST_CODE_SETTINGS){
            directCallByPermission();
        }
    }

    protected void observerViewModel(){
        //获取费率列表
        feeRateViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean success) {
                        if(success){
                            currentCountryFeeRates = feeRateViewModel.getDataList();
                            // Matches the returned list against the full number built from area
                            // code and callee. nowPhoneFeeRateInfoEntity is overwritten only on a
                            // match, so a failed or unmatched later response keeps an earlier
                            // match.
                            FeeRateInfoEntity feeRateInfo = GlobalPhoneHelper.getInstance().findFeeRateByPhone(currentCountryFeeRates, callDetailRecordingInfo.getAreaCode() + callDetailRecordingInfo.getCallee());
                            if(feeRateInfo != null){
                                nowPhoneFeeRateInfoEntity = feeRateInfo;
                            }
                        }
                    }
                });

        //获取拨打权限
        dialViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // true means the dialing phone is bound, so the balance and fee prefix are
                        // looked up for that phone code and callee. false shows the bind dialog
                        // instead.
                        if(aBoolean) {
                            balanceViewModel.findBalanceAndFeePrefix(dialViewModel.phoneCode,callDetailRecordingInfo.getCallee(),nowPhoneFeeRateInfoEntity);
                        } else {
                            showBindDialog();
                        }
                    }
                });
        //余额相关
        balanceViewModel.balanceRequestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        // The result codes are 0 for a failed query, which shows the server's
                        // message or a default one; 2 for the global phone service not being
                        // opened; and 1 for success. Any other value is ignored.
                        switch (integer){
                            case 0:
                                ToastUtils.showGlobalMessage(StringUtils.isEmpty(balanceViewModel.getResultMsg()) ? "查询余额失败" : balanceViewModel.getResultMsg());
                                break;
                            case 2:
                                showOpenGlobalPhoneDialog();
                                break;
                            case 1:
                                // On success the checks run in a fixed order: call-count limit,
                                // then identity verification, then balance. The first failing
                                // check shows its message or dialog and stops the call.
                                if (!balanceViewModel.isHaveCallNum()) {//超过限制拨打的次数
                                    ToastUtils.showGlobalMessage("该手机号被拨打次数过多");
                                    return;
                                }
                                //判断是否实名认证
                                if (!balanceViewModel.isAuth()) {
                                    showAuthUserDialog();
                                    return;
                                }

                                //余额提示
                                if (!checkBalance(balanceViewModel.getBalance(),dialTypeMode))
                                    return;

                                //1拨打，2回拨
                                if (dialTypeMode == 1) {
                                    goDirectDial();
                                }else {
                                    goCallBack();
                                }
                                break;

                        }
                    }
                });

        //创建回拨电话记录
        phoneViewModel.createCallRecordRequestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }
                });

        //回拨接口
        phoneViewModel.callBackPhoneStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // true shows the dialog explaining that the callback call is coming. false
                        // shows a failure message.
                        if (aBoolean) {
                            showCallBackDialog();
                        } else {
                            ToastUtils.showGlobalMessage("创建回拨失败");
                        }
                    }
                });

        // Each page-state change drives both the adapter's error, loading or empty views and the
        // state of the refresh layout. The subscription is kept in the inherited disposablePool.
        callRecordDetailViewModel.pageStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        callRecordDetailViewModel.setAdapterStatus(callVoiceAdapter,integer, errorView, loadingView, emptyView);
                        callRecordDetailViewModel.setRefreshStatus(refreshLayout,integer);
                    }
                });

        // Fires when page data changes and redraws the whole list, which shares the view model's
        // dataList.
        callRecordDetailViewModel.pageDataStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        callVoiceAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped while the binder is still connected, then the service is unbound and
        // finally stopped, so the service does not outlive this screen.
        if (iMusicBinder != null) {
            iMusicBinder.stopPlay();
        }
        if (myServiceConnection != null) {
            unbindService(myServiceConnection);
        }
        AppDeviceUtil.stopService(this,MusicService.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(VoiceEvent event){
        // voice_going updates the progress of the current row, but skips the tick where position
        // equals duration and leaves the ending to voice_end. voice_end and voice_error both reset
        // the row to stopped at position zero. voice_error also toasts and stops the service.
        if(event.getType() ==  VoiceEvent.EventType.voice_going){
            int currentPosition = event.getCurrentPosition();
            int duration = event.getDuration();
            if(currentPosition == duration) return;
            nowPlayRecordInfo.setCurrentDuration(currentPosition);
            callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
        }else if(event.getType() ==  VoiceEvent.EventType.voice_end) {
            nowPlayRecordInfo.setPlay(false);
            nowPlayRecordInfo.setCurrentDuration(0);
            callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
        }else if(event.getType() ==  VoiceEvent.EventType.voice_error) {
            ToastUtils.showShortToast("播放失败");
            nowPlayRecordInfo.setPlay(false);
            nowPlayRecordInfo.setCurrentDuration(0);
            callVoiceAdapter.notifyItemChanged(nowPlayRecordInfo);
            iMusicBinder.stopPlay();
        }
    }

    class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder returned by MusicService is cast straight to IMusicBinder, and from then
            // on the playback calls in this class use it.
            iMusicBinder = (IMusicBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_call_record_detail_layout;
    }

    public void goCallBack() {
        // Callback mode sends the rate entry's area code as the exchange along with the fee, the
        // record's own area code, the bound phone code from dialViewModel and the callee.
        // GlobalCallEvent(1) is posted right away, before callBackPhoneStatus reports the result.
        double fee = nowPhoneFeeRateInfoEntity.getFee();
        String exchange = nowPhoneFeeRateInfoEntity.getAreaCode();
        String apAreaCode = callDetailRecordingInfo.getAreaCode();
        String agentPhone = dialViewModel.phoneCode;
        String calleePhone = callDetailRecordingInfo.getCallee();
        phoneViewModel.callBackPhone(apAreaCode, agentPhone, calleePhone, fee, exchange);
        EventBus.getDefault().post(new GlobalCallEvent(1));

        String sensorData = GsonUtils.beanToJson(new ReportRemarkData(calleePhone));
        ReportAppDataUtil.uploadModulePhonePageCallDetail("select_callback",sensorData);
    }

    public void goDirectDial() {
        String areaCode = callDetailRecordingInfo.getAreaCode();
        String calleePhone = callDetailRecordingInfo.getCallee();

        // The formatted number is used only in the analytics report. PhoneCallActivity receives
        // the bare callee together with the phone code, the matched rate entry and mode 2.
        String phone = DialHelper.getFormatPhone(areaCode, calleePhone);
        String sensorData = GsonUtils.beanToJson(new ReportRemarkData(phone));
        ReportAppDataUtil.uploadModulePhonePageCallDetail("select_direct",sensorData);
        PhoneCallActivity.startAction(this,dialViewModel.phoneCode,calleePhone,nowPhoneFeeRateInfoEntity,2);
    }


    /**
     * 绑定手机弹窗
     */
    private void showBindDialog(){
        CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.global_not_bind_phone))
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("去设置")
                .setLeftStr("取消")
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // Choosing to go to settings posts GlobalTabEvent(3) and closes this
                        // screen. Cancelling only dismisses the dialog.
                        EventBus.getDefault().post(new GlobalTabEvent(3));
                        finish();
                        //app内部设置
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonDialog);
    }


    /**
     * Decides whether the call may go on without a prompt. Balances above 50 always pass. When the
     * user has chosen to stop seeing the tip, balances of at least 10 also pass. Any lower balance
     * shows a dialog and returns false.
     */
    private boolean checkBalance(double balance,int callType) {
        //余额大于50不需要提示
        if (balance > 50f)
            return true;

        //是否提示余额
        boolean isTips = (boolean) SharedPreferencesUtils.getParam(this, "balance_tips", false);
        if (isTips && balance >= 10) {
            ReportAppDataUtil.uploadModulePhonePageDial("ignore_less50");
            return true;
        }

        //是否显示选择框
        boolean isShowCheck = !isTips && !(balance < 10f);

        String content;
        // Balances above 0.1 and up to 50 show the exact amount in red. For example, 30 shows the
        // amount and 0.05 shows the "insufficient" text.
        if (0.1 < balance && balance <= 50)
            content = "您的全球通话费用仅剩<font color='#ff0000'>【" + StringUtils.formatMoney(balance + "") + "】</font>元。";
        else
            content = "您的全球通话费用已不足。";

        //弹窗
        CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                .setContent(content)
                .setTitle(getString(R.string.dialog_title))
                .setCheckBoxStr(getString(R.string.balance_tips, 10))
                .isUseHtml(true)
                .setRightStr("知道了", R.color.color_green_light)
                .setLeftStr(balance <= 0.1 ? "取消" : "继续拨打", balance <= 0.1 ? R.color.main_999 : R.color.color_green_light)
                .setShowCheckBox(isShowCheck)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                    }

                    @Override
                    public void clickLeftBtn(boolean isChecked) {
                        super.clickRightBtn(isChecked);
                        // At or below 0.1 the left button does nothing beyond closing. Above that,
                        // a ticked checkbox saves balance_tips so that later balances of 10 or
                        // more skip the prompt, and then the call continues in the mode passed as
                        // callType.
                        if(balance <= 0.1){

                        }else {
                            if (isChecked) {
                                SharedPreferencesUtils.setParam(CallRecordDetailActivity.this, "balance_tips", isChecked);

                                ReportAppDataUtil.uploadModulePhonePageDial("check_balance_tips");
                            }

                            if (callType == 1) {
                                goDirectDial();
                            }else {
                                goCallBack();
                            }
                            ReportAppDataUtil.uploadModulePhonePageDial("tipRecharge_ToCall");
                        }
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonDialog);
        return false;
    }

    /**
     * 开通全球电话提示框
     */
    public void showOpenGlobalPhoneDialog() {
        // Admins are sent toward opening the service themselves, while other users are told to ask
        // an admin. For non-admins the left label is empty and the right button does nothing but
        // close.
        CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                .setContent(AuthUtils.isAdmin() ? "请前往“账户中心”，点击“免费开通”按钮，开通全球电话。" : "请联系贵公司管理员前往“账户中心”，点击“免费开通”按钮，开通全球电话。")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr(AuthUtils.isAdmin() ? "去开通" : "确定")
                .setLeftStr(AuthUtils.isAdmin() ? "取消" : "")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    public void clickRightBtn() {
                        if (AuthUtils.isAdmin()) {
                            Intent intent = new Intent(CallRecordDetailActivity.this, AdminAccountInfoActivity.class);
                            startActivity(intent);
                        }
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonDialog);
    }


    /**
     * 回拨弹窗
     */
    private void showCallBackDialog() {
        // Informational only: one confirm button and no listener.
        CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                .setContent("请等候AB客官方的电话待您接通后，系统会呼叫被叫号码，被叫人显示的来电号码为您的号码。")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("确定")
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonDialog);
    }

    /**
     * 去认证弹窗
     */
    private void showAuthUserDialog() {
        CommonTextDialog commonDialog = new CommonTextDialog.Builder()
                .setContent(getString(R.string.global_warning_tip))
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("去认证")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        Intent intent = new Intent(CallRecordDetailActivity.this, VerifyActivity.class);
                        startActivity(intent);

                        ReportAppDataUtil.uploadModulePhonePageCallDetail("click_certify");
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonDialog);
        // The report that the identity prompt was shown is sent when the dialog opens, separately
        // from the report for clicking through to verification.
        ReportAppDataUtil.uploadModulePhonePageCallDetail("tip_need_certify");
    }

    @Override
    public void reLoadData() {
        // Retrying reloads from the first page, not from the page that failed.
        callRecordDetailViewModel.requestFirstPage();
    }
}
