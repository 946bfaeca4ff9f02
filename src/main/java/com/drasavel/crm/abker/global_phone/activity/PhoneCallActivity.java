/*
 * Runs the screen for one outgoing call. startAction packs the callee, caller, fee-rate entity and
 * origin into an Intent, and initData reads them back, creates a call record and dials through
 * EasyLinphone. initListener registers a PhoneCallback whose methods start the timer or close the
 * screen. Each call state change is also posted on the default EventBus as a PhoneStateEvent
 * carrying fromType and realCallNum, which initData sets. The in-call buttons flip their own
 * selected state and pass it to EasyLinphone, and the keypad list sends DTMF tones.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evneria.easyphone.CallErrorState;
import com.evneria.easyphone.CallSubState;
import com.evneria.easyphone.EasyLinphone;
import com.evneria.easyphone.callback.OutgoingListener;
import com.evneria.easyphone.callback.PhoneCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.global_phone.adapter.PhoneNumAdapter;
import com.drasavel.crm.abker.global_phone.eventbus.GlobalCallEvent;
import com.drasavel.crm.abker.global_phone.eventbus.PhoneStateEvent;
import com.drasavel.crm.abker.global_phone.helper.DialHelper;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.view_model.GlobalPhoneViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.report.ReportRemarkData;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import org.greenrobot.eventbus.EventBus;
import org.linphone.core.Call;
import org.linphone.core.Reason;

// 通话中页面
public class PhoneCallActivity extends BaseAbKeActivity {
    /**
     * Origin values carried in fromType. FROM_DIAL is also the default when the extra is missing,
     * and any other value sends dial-error reports to the call-detail module instead of the
     * dial-page module.
     */
    public static final int FROM_DIAL = 1;
    public static final int FROM_DETAIL = 2;

    @BindView(R.id.phoneCall_mute)
    TextView muteBtn;
    @BindView(R.id.phoneCall_handsFree)
    TextView handsFreeBtn;
    @BindView(R.id.phoneCall_keyboard)
    TextView keyboardBtn;
    @BindView(R.id.phoneCall_pause)
    TextView pauseBtn;
    @BindView(R.id.phoneCall_phoneNum)
    TextView phoneNumTx;
    @BindView(R.id.phoneCall_extNum)
    TextView extNumTx;
    @BindView(R.id.phoneCall_tips)
    TextView tipsTx;
    @BindView(R.id.phoneCall_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.phoneCall_timer)
    Chronometer chronometer;

    private PhoneNumAdapter mAdapter;
    private GlobalPhoneViewModel globalPhoneViewModel = new GlobalPhoneViewModel();

    /**
     * Number actually dialled, built by DialHelper from the phone code and callee. Every
     * PhoneStateEvent carries it. It stays null until initData runs.
     */
    private String realCallNum; // 真实的callee
    private int fromType;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP reuses an existing instance in the task rather than
     * stacking a second call screen. The extra keys here must match the ones read in initData, and
     * the fee-rate entity travels as a Serializable extra.
     */
    public static void startAction(Context context,String caller, String callee,
                                   FeeRateInfoEntity feeRateInfoEntity, int fromType){
        Intent intent = new Intent(context,PhoneCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("calledPhone",callee);
        intent.putExtra("fromType",fromType);
        intent.putExtra("feeRateInfoEntity",feeRateInfoEntity);
        intent.putExtra("caller",caller);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_phone_call;
    }

    @Override
    protected void initView() {
        // Keeps the display awake for the whole call while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Builds the keypad from GlobalPhoneHelper's extension list; each item's value is the DTMF
        // string sent on click.
        mAdapter = new PhoneNumAdapter(GlobalPhoneHelper.getInstance().getDialExtNumList());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        String callee = getIntent().getStringExtra("calledPhone");
        fromType = getIntent().getIntExtra("fromType", FROM_DIAL);
        String caller = getIntent().getStringExtra("caller");
        // The entity is dereferenced two lines below without a null check, so every caller must
        // pass a non-null FeeRateInfoEntity.
        FeeRateInfoEntity extRateInfoEntity = (FeeRateInfoEntity) getIntent().getSerializableExtra("feeRateInfoEntity");
        globalPhoneViewModel.createCallRecord(1, caller, callee, extRateInfoEntity);
        EventBus.getDefault().post(new GlobalCallEvent(1));
        // Shows the phone code joined directly to the callee, so code "+1" and callee "5550100"
        // display as "+15550100". This label is separate from the formatted realCallNum that is
        // actually dialled.
        phoneNumTx.setText(extRateInfoEntity.getPhoneCode() + callee);

        realCallNum = DialHelper.getFormatPhone(extRateInfoEntity.getPhoneCode(), callee);
        // Only a failure is handled here. Progress after a successful start arrives through the
        // PhoneCallback registered in initListener.
        EasyLinphone.callTo(realCallNum, new OutgoingListener() {
            @Override
            public void error(int code) {
                // Every error code is reported under the same event key, with the dialled number
                // as remark data. The report module is chosen by fromType.
                ToastUtils.showShortToast(OutgoingListener.getErrorMsg(code));
                // 记录日志
                ReportRemarkData remarkData = new ReportRemarkData(realCallNum);
                if (fromType == FROM_DIAL){
                    ReportAppDataUtil.uploadModulePhonePageDial("vos_account_login_error", GsonUtils.beanToJson(remarkData));
                }else {
                    ReportAppDataUtil.uploadModulePhonePageCallDetail("vos_account_login_error", GsonUtils.beanToJson(remarkData));
                }

                PhoneStateEvent errorEvent = new PhoneStateEvent(11, fromType, realCallNum);
                errorEvent.message = OutgoingListener.getErrorMsg(code);
                EventBus.getDefault().post(errorEvent);

                // Closes the screen after the error event is posted, so listeners always receive
                // the event before the screen goes away.
                finishThis();
            }
        });
    }

    @Override
    protected void initListener() {
        // Events for the call started in initData arrive on this callback until onDestroy removes
        // it.
        EasyLinphone.addPhoneCallback(new PhoneCallback() {
            @Override
            public void outgoingInit() {
                super.outgoingInit();
                EventBus.getDefault().post(new PhoneStateEvent(2, fromType, realCallNum));
            }

            @Override
            public void callConnected(Call call) {
                // Resets the chronometer base to now, so the shown duration counts from connection
                // rather than from dialling.
                EventBus.getDefault().post(new PhoneStateEvent(6, fromType, realCallNum));
                tipsTx.setVisibility(View.GONE);
                chronometer.setVisibility(View.VISIBLE);
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
            }

            @Override
            public void callEnd(Call.Status status) {
                // The same status is turned into toast text and into the event message. The
                // message keeps both the readable text and the raw status value for logging.
                ToastUtils.showShortToast(CallSubState.getStateValue(status));
                PhoneStateEvent endEvent = new PhoneStateEvent(5, fromType, realCallNum);
                endEvent.message = CallSubState.getStateValue(status) + " callSubState = " + status;
                EventBus.getDefault().post(endEvent);
                finishThis();
            }

            @Override
            public void callError(Reason reason) {
                // The error message joins the readable reason with the raw Reason value. It
                // follows the same post-then-finish order as the dial error.
                PhoneStateEvent errorEvent = new PhoneStateEvent(11, fromType, realCallNum);
                errorEvent.message = CallErrorState.getStateValue(reason) + " reason = " + reason;
                EventBus.getDefault().post(errorEvent);
                ToastUtils.showShortToast(CallErrorState.getStateValue(reason));
                finishThis();
            }

            @Override
            public void callServiceDestroy() {
                ToastUtils.showShortToast("通话服务中断");

                PhoneStateEvent destroyEvent = new PhoneStateEvent(12, fromType, realCallNum);
                destroyEvent.message = "service is destroy";
                EventBus.getDefault().post(destroyEvent);
                finishThis();
            }

            @Override
            public void callReleased() {

            }
        });

        // A tap ignores null items and items with empty values. Otherwise it appends the digit to
        // extNumTx, so the label accumulates every tone sent in this call, then swaps it in for
        // the phone number, sends the tone and posts it in a code 10 event.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter.getItem(position) == null) return;
                if (TextUtils.isEmpty(mAdapter.getItem(position).getValue())) return;
                String dmtf = mAdapter.getItem(position).getValue();
                phoneNumTx.setVisibility(View.GONE);
                extNumTx.setVisibility(View.VISIBLE);
                extNumTx.append(dmtf);
                EasyLinphone.sendDtmf(dmtf);

                PhoneStateEvent dmtfEvent = new PhoneStateEvent(10, fromType, realCallNum);
                dmtfEvent.dmtf = dmtf;
                EventBus.getDefault().post(dmtfEvent);
            }
        });
    }

    @OnClick({R.id.phoneCall_mute, R.id.phoneCall_handsFree, R.id.phoneCall_keyboard, R.id.phoneCall_pause, R.id.phoneCall_callEnd})
    void onClick(View view){
        switch (view.getId()){
            case R.id.phoneCall_mute:
                // Each toggle flips the button's selected state first and then passes the new
                // state to EasyLinphone, so the button state and the audio state stay paired.
                muteBtn.setSelected(!muteBtn.isSelected());
                EasyLinphone.toggleMicro(muteBtn.isSelected());
                break;
            case R.id.phoneCall_handsFree:
                handsFreeBtn.setSelected(!handsFreeBtn.isSelected());
                EasyLinphone.toggleSpeaker(handsFreeBtn.isSelected());
                break;
            case R.id.phoneCall_keyboard:
                // Toggles between VISIBLE and INVISIBLE rather than GONE, so the keypad keeps its
                // layout space while hidden.
                recyclerView.setVisibility(recyclerView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                keyboardBtn.setSelected(!keyboardBtn.isSelected());
                // Typed digits are shown only while the keypad is open and something was entered.
                // For example, after typing "12" and closing the keypad the phone number returns,
                // and reopening it shows "12" again.
                if (recyclerView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(extNumTx.getText())){
                    phoneNumTx.setVisibility(View.GONE);
                    extNumTx.setVisibility(View.VISIBLE);
                }else {
                    phoneNumTx.setVisibility(View.VISIBLE);
                    extNumTx.setVisibility(View.GONE);
                }
                break;
            case R.id.phoneCall_pause:
                pauseBtn.setSelected(!pauseBtn.isSelected());
                EasyLinphone.togglePause(pauseBtn.isSelected());
                break;
            case R.id.phoneCall_callEnd:
                // The code 4 event is posted before hanging up. When the engine is ready, this
                // method does not finish the screen; that happens when callEnd or callError
                // reaches finishThis. When the engine is not ready there is nothing to hang up, so
                // the screen closes directly.
                EventBus.getDefault().post(new PhoneStateEvent(4, fromType, realCallNum));
                if (EasyLinphone.isReady())
                    EasyLinphone.hangUp();
                else
                    finishThis();
                break;
        }
    }

    /**
     * Does not call super, so Back never leaves the call directly. The confirm button follows the
     * same hang-up-or-finish path as the end button, but it posts no code 4 event.
     */
    @Override
    public void onBackPressed() {
        CommonTextDialog commonTextDialog = new CommonTextDialog.Builder()
                .setContent("确定退出挂断电话吗")
                .setTitle(getString(R.string.dialog_title))
                .setRightStr("确定")
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        if (EasyLinphone.isReady())
                            EasyLinphone.hangUp();
                        else
                            finishThis();
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this,commonTextDialog);
    }

    /**
     * Several paths can ask to close the screen, such as a hang-up followed by callEnd. This guard
     * makes any later request a no-op once the activity is finishing or destroyed.
     */
    private void finishThis() {
        if (isDestroyed() || isFinishing()) return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the call callback so later call events do not touch the views of a destroyed
        // screen.
        EasyLinphone.removePhoneCallback();
    }
}
