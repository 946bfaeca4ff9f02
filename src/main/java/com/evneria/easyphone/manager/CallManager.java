/*
 * Controls calls on the shared Linphone Core returned by LinphoneManager.getCore(): placing
 * outgoing calls, hanging up, DTMF, speaker routing, mute and hold. The public methods that take
 * no Call find one themselves, the current call or else the first in the core's list. They then
 * delegate to overloads that take an explicit Core or Call, which LinphoneContext also calls
 * directly when an outgoing call starts. newOutgoingCall reports failures through OutgoingListener
 * error codes. The other methods log and return when there is no core or no call.
 */
package com.evneria.easyphone.manager;

import android.content.Context;
import android.text.TextUtils;

import com.evneria.easyphone.LinPhoneLog;
import com.evneria.easyphone.callback.OutgoingListener;

import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.CallParams;
import org.linphone.core.Core;

/**
 * 电话管理类
 *
 */
public class CallManager {

    private Context mContext;

    public CallManager(Context context) {
        mContext = context;
    }

    public void destroy() {

    }

    /**
     * 挂断当前电话
     */
    public void terminateCurrentCallOrConferenceOrAll() {
        // Tries each target in turn: the current call, then an active conference, then every call.
        // Some existing call or conference therefore gets ended.
        Core core = LinphoneManager.getCore();
        Call call = core.getCurrentCall();
        if (call != null) {
            call.terminate();
        } else if (core.isInConference()) {
            core.terminateConference();
        } else {
            core.terminateAllCalls();
        }
    }

    /**
     * 拨打电话
     *
     * @param to       电话号码
     * @param listener 拨打结果监听
     */
    public void newOutgoingCall(String to, OutgoingListener listener) {
        // The dialled number doubles as the display name.
        newOutgoingCall(to, to, listener);
    }

    /**
     * Checks run in order: empty number, missing core, missing default proxy config (also reported
     * as ERROR_CORE_NULL), unparseable address, then unreachable network. Each failure calls
     * listener.error once and returns. This method never calls listener.success. A null Call from
     * the invite is reported as ERROR_NO_LOGIN.
     */
    public void newOutgoingCall(String to, String displayName, OutgoingListener listener) {
        if (TextUtils.isEmpty(to)) {
            listener.error(OutgoingListener.ERROR_PHONE_EMPTY);
            return;
        }

        final Core core = LinphoneManager.getCore();
        if (core == null) {
            LinPhoneLog.e("call core is null");
            listener.error(OutgoingListener.ERROR_CORE_NULL);
            return;
        }
        if (core.getDefaultProxyConfig() == null) {
            LinPhoneLog.e("no login default account info");
            listener.error(OutgoingListener.ERROR_CORE_NULL);
            return;
        }

        // interpretUrl parses the dial string into an Address, and null means it could not be
        // parsed.
        Address address = core.interpretUrl(to);
        if (address == null) {
            listener.error(OutgoingListener.ERROR_ADDRESS);
            LinPhoneLog.e("[Call Manager] Couldn't convert to String to Address : " + to);
            return;
        }
        address.setDisplayName(displayName);

        // The reachability check comes before inviting, so an offline device gets ERROR_NETWORK
        // without a call being created.
        if (core.isNetworkReachable()) {
            Call call = inviteAddress(address, false, false, false);
            if (call == null) {
                listener.error(OutgoingListener.ERROR_NO_LOGIN);
            }
        } else {
            listener.error(OutgoingListener.ERROR_NETWORK);
            LinPhoneLog.e("拨打失败 isNetworkReachable = false");
        }
    }


    /**
     * Selects the call the same way as toggleSpeaker and togglePause. It turns on both SIP INFO
     * and RFC 2833 DTMF on the core before sending. These core settings stay on after this call
     * returns.
     */
    public void sendDtmf(char number) {
        if (LinphoneManager.getCore() == null) {
            LinPhoneLog.e("sendDtmf LinphoneManager.getCore is null");
            return;
        }
        LinPhoneLog.e("sendDtmf callNum is = " + LinphoneManager.getCore().getCallsNb());
        if (LinphoneManager.getCore().getCallsNb() == 0) {
            return;
        }
        // Prefers the current call. If none is current, for example when the only call is paused,
        // it takes the first entry, which exists because the call count was checked to be nonzero.
        Call lCall = LinphoneManager.getCore().getCurrentCall();
        if (lCall == null) {
            lCall = LinphoneManager.getCore().getCalls()[0];
        }
        if (lCall == null) {
            LinPhoneLog.e("sendDtmf call is null");
            return;
        }
        if (!LinphoneManager.getCore().getUseInfoForDtmf()) {
            LinphoneManager.getCore().setUseInfoForDtmf(true);
        }
        if (!LinphoneManager.getCore().getUseRfc2833ForDtmf()) {
            LinphoneManager.getCore().setUseRfc2833ForDtmf(true);
        }
        LinPhoneLog.e("getUseInfoForDtmf result = " + LinphoneManager.getCore().getUseInfoForDtmf());
        LinPhoneLog.e("getUseRfc2833ForDtmf result = " + LinphoneManager.getCore().getUseRfc2833ForDtmf());
        int result = lCall.sendDtmf(number);
        LinPhoneLog.e("sendDtmf result = " + result);
    }

    /**
     * Builds default params from the core and invites with them. Video is enabled only when
     * fileTransfer is true and the params already had video on. newOutgoingCall passes false, so
     * its calls are audio only.
     */
    private Call inviteAddress(Address lAddress, boolean fileTransfer, boolean forceZRTP, boolean isAdaptiveRateControlEnabled) {
        Core lCore = LinphoneManager.getCore();
        CallParams params = lCore.createCallParams(null);

        if (fileTransfer && params.videoEnabled()) {
            params.enableVideo(true);
        } else {
            params.enableVideo(false);
        }

        Call call = lCore.inviteAddressWithParams(lAddress, params);
        return call;
    }

    /**
     * Only routes output when at least one call exists. The actual routing is in the Core/Call
     * overload.
     */
    public void toggleSpeaker(boolean isSpeaker) {
        if (LinphoneManager.getCore() == null) {
            LinPhoneLog.e("toggleSpeaker LinphoneManager.getCore is null");
            return;
        }
        LinPhoneLog.e("toggleSpeaker callNum is = " + LinphoneManager.getCore().getCallsNb());
        if (LinphoneManager.getCore().getCallsNb() == 0) {
            return;
        }
        Call lCall = LinphoneManager.getCore().getCurrentCall();
        if (lCall == null) {
            lCall = LinphoneManager.getCore().getCalls()[0];
        }
        if (lCall == null) {
            LinPhoneLog.e("toggleSpeaker call is null");
            return;
        }
        toggleSpeaker(LinphoneManager.getCore(), lCall, isSpeaker);
    }

    /**
     * Routes the call's output to the first device of type Speaker, or to Earpiece when isSpeaker
     * is false. If the core lists no such device, the output is left as it was.
     */
    public void toggleSpeaker(Core core, Call call, boolean isSpeaker) {
        for (AudioDevice audioDevice : core.getAudioDevices()) {
            if (isSpeaker && audioDevice.getType() == AudioDevice.Type.Speaker) {
                call.setOutputAudioDevice(audioDevice);
                LinPhoneLog.e("设为免提");
                break;
            } else if (!isSpeaker && audioDevice.getType() == AudioDevice.Type.Earpiece) {
                call.setOutputAudioDevice(audioDevice);
                LinPhoneLog.e("取消免提");
                break;
            }
        }
    }

    //静音
    public void toggleMicro(boolean isMicro) {
        toggleMicro(LinphoneManager.getCore(), isMicro);
    }

    /**
     * isMicro true means mute, hence the negation: toggleMicro(true) calls enableMic(false). The
     * setting is on the core, not on one call.
     */
    public void toggleMicro(Core core, boolean isMicro) {
        if (core == null) {
            LinPhoneLog.e("toggleMicro core is null");
            return;
        }
        LinPhoneLog.e(isMicro ? "设为静音" : "取消静音");
        core.enableMic(!isMicro);
    }

    /**
     * 暂停通话
     *
     * @param isPause true  暂停通话
     *                false 恢复通话
     */
    public void togglePause(boolean isPause) {
        // Uses the same call lookup as sendDtmf before delegating to the Call overload.
        if (LinphoneManager.getCore() == null) {
            LinPhoneLog.e("togglePause LinphoneManager.getCore is null");
            return;
        }
        LinPhoneLog.e("togglePause callNum is = " + LinphoneManager.getCore().getCallsNb());
        if (LinphoneManager.getCore().getCallsNb() == 0) {
            return;
        }
        Call lCall = LinphoneManager.getCore().getCurrentCall();
        if (lCall == null) {
            lCall = LinphoneManager.getCore().getCalls()[0];
        }
        if (lCall == null) {
            LinPhoneLog.e("togglePause call is null");
            return;
        }
        togglePause(lCall, isPause);
    }

    /**
     * 暂停通话
     *
     * @param call
     * @param isPause true 暂停通话
     *                false 恢复通话
     */
    public void togglePause(Call call, boolean isPause) {
        // Pause is requested unconditionally. Resume happens only from Paused or Pausing, so
        // passing false on an active call does nothing. LinphoneContext relies on this at
        // OutgoingInit.
        if (isPause) {
            LinPhoneLog.e("暂停通话");
            call.pause();
        } else if (call.getState() == Call.State.Paused || call.getState() == Call.State.Pausing) {
            LinPhoneLog.e("恢复通话");
            call.resume();
        }
    }

}
