/*
 * Holds the single process-wide context that creates LinphoneManager and owns the Core listener.
 * That listener turns Linphone registration and call-state events into RegistrationCallback and
 * PhoneCallback calls. The constructor publishes the static instance and builds the listener and
 * manager. start() then hands the listener to LinphoneManager to start the library. destroy()
 * detaches the listener, tears down the manager and preferences, notifies the phone callback and
 * clears the instance. Callbacks live in static single slots, so setting one replaces the previous
 * one, and they persist across instances.
 */
package com.evneria.easyphone.manager;

import android.content.Context;
import android.os.Build;

import com.evneria.easyphone.LinPhoneLog;
import com.drasavel.crm.abker.R;
import com.evneria.easyphone.callback.PhoneCallback;
import com.evneria.easyphone.callback.RegistrationCallback;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.ConfiguringState;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.GlobalState;
import org.linphone.core.ProxyConfig;
import org.linphone.core.RegistrationState;
import org.linphone.mediastream.Version;

/**
 * 整个通话服务的上下文环境
 *
 */
public class LinphoneContext {

    /**
     * Lets callers check availability first, because instance() throws when no context exists.
     */
    public static boolean isReady() {
        return sInstance != null;
    }

    public static LinphoneContext instance() {
        if (sInstance != null) {
            return sInstance;
        } else {
            throw new RuntimeException("[Context] Linphone Context not available!");
        }
    }

    /**
     * Set by the constructor and cleared by destroy().
     */
    private static LinphoneContext sInstance = null;
    private Context mContext;
    private LinphoneManager mLinphoneManager;
    private CoreListenerStub mListener;
    /**
     * Static slots: there is one registered callback of each kind, and it is shared by whichever
     * instance is live.
     */
    private static PhoneCallback mPhoneCallback;
    private static RegistrationCallback mRegistrationCallback;

    public LinphoneContext(Context context) {
        mContext = context;
        LinphonePreferences.instance().setContext(mContext);

        dumpDeviceInformation();
        dumpLinphoneInformation();

        // Published before the listener and manager are built, so code run during
        // LinphoneManager's construction can already reach instance().
        sInstance = this;

        LinPhoneLog.i("[LinphoneContext] 初始化");

        mListener = new CoreListenerStub() {
            @Override
            public void onRegistrationStateChanged(Core core, ProxyConfig cfg, RegistrationState state, String message) {
                // The identity address is read only for the log line below.
                Address addr = cfg.getIdentityAddress();
                String username = addr.getUsername();
                LinPhoneLog.i("[LinphoneContext]  onRegistrationStateChanged state is [" + state + "] account is [" + username + "]");
                // Each of the five registration states goes to its matching RegistrationCallback
                // method, and only when a callback is registered.
                switch (state) {
                    case Progress:
                        if (mRegistrationCallback != null) {
                            mRegistrationCallback.registrationProgress();
                        }
                        break;
                    case Ok:
                        if (mRegistrationCallback != null) {
                            mRegistrationCallback.registrationOk();
                        }
                        break;
                    case Failed:
                        if (mRegistrationCallback != null) {
                            mRegistrationCallback.registrationFailed();
                        }
                        break;
                    case Cleared:
                        if (mRegistrationCallback != null) {
                            mRegistrationCallback.registrationCleared();
                        }
                        break;
                    case None:
                        if (mRegistrationCallback != null) {
                            mRegistrationCallback.registrationNone();
                        }
                        break;
                }
            }

            @Override
            public void onGlobalStateChanged(Core core, GlobalState state, String message) {
                LinPhoneLog.i("[LinphoneContext]  Global state is [" + state + "]");
            }

            @Override
            public void onConfiguringStatus(Core core, ConfiguringState status, String message) {
                LinPhoneLog.i("[LinphoneContext] Configuring state is [" + status + "]");
            }

            @Override
            public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
                LinPhoneLog.i("[LinphoneContext] Call state is [" + state + "]  callLogStatus is [" + call.getCallLog().getStatus() + "]");
                switch (state) {
                    // A new outgoing call is reset to not paused (a no-op unless paused), earpiece
                    // output and mic on before the app is notified. Each call therefore starts in
                    // the same audio state whatever toggles the previous call left behind.
                    case OutgoingInit:
                        LinphoneManager.getCallManager().togglePause(call, false);
                        LinphoneManager.getCallManager().toggleSpeaker(core, call, false);
                        LinphoneManager.getCallManager().toggleMicro(core, false);
                        if (mPhoneCallback != null) {
                            mPhoneCallback.outgoingInit();
                        }
                        break;
                    case Connected:
                        if (mPhoneCallback != null) {
                            mPhoneCallback.callConnected(call);
                        }
                        break;
                    case End:
                        if (mPhoneCallback != null) {
                            // Passes the call log status, such as success, missed or declined, so
                            // the app can tell how the call ended.
                            mPhoneCallback.callEnd(call.getCallLog().getStatus());
                        }
                        break;
                    case Released:
                        if (mPhoneCallback != null) {
                            mPhoneCallback.callReleased();
                        }
                        break;
                    case Error:
                        // The error reason is read from the call's error info, both for the log
                        // and for callError.
                        LinPhoneLog.e("[LinphoneContext] ErrorMsg =  [" + call.getErrorInfo().getReason() + "]");
                        if (mPhoneCallback != null) {
                            mPhoneCallback.callError(call.getErrorInfo().getReason());
                        }
                        break;

                    // Any other state is only logged by the line above the switch.
                    default:
                        break;
                }
            }
        };

        // The manager is created last, after the listener exists. The listener is attached to the
        // core only in start().
        mLinphoneManager = new LinphoneManager(mContext);
    }


    /**
     * Must follow construction. The listener built in the constructor is what the library starts
     * with.
     */
    public void start() {
        LinPhoneLog.i("[Context] Starting");
        mLinphoneManager.startLibLinphone(mListener);
    }

    /**
     * Steps run in order. The listener is removed first, so tearing down the manager fires no
     * further callbacks into the app. Then the manager and preferences are destroyed, the app is
     * told the service is gone, and the instance is cleared so isReady() returns false.
     */
    public void destroy() {
        LinPhoneLog.i("[Context] Destroying");

        Core lc = LinphoneManager.getCore();
        if (lc != null) {
            lc.removeListener(mListener);
        }

        if (mLinphoneManager != null) {
            mLinphoneManager.destroy();
            mLinphoneManager = null;
        }

        LinphonePreferences.instance().destroy();
        if (mPhoneCallback != null) {
            mPhoneCallback.callServiceDestroy();
        }
        sInstance = null;
    }

    public LinphoneManager getLinphoneManager() {
        return mLinphoneManager;
    }

    private void dumpDeviceInformation() {
        LinPhoneLog.i("==== Phone information dump ====");
        LinPhoneLog.i("DEVICE=" + Build.DEVICE);
        LinPhoneLog.i("MODEL=" + Build.MODEL);
        LinPhoneLog.i("MANUFACTURER=" + Build.MANUFACTURER);
        LinPhoneLog.i("ANDROID SDK=" + Build.VERSION.SDK_INT);

        StringBuilder sb = new StringBuilder();
        sb.append("ABIs=");
        for (String abi : Version.getCpuAbis()) {
            sb.append(abi).append(", ");
        }
        // Drops the trailing ", ". For example, ABIs arm64-v8a and armeabi-v7a give
        // "ABIs=arm64-v8a, armeabi-v7a".
        String abis = sb.substring(0, sb.length() - 2);
        LinPhoneLog.i(abis);
    }

    private void dumpLinphoneInformation() {
        LinPhoneLog.i("==== Linphone information dump ====");
        LinPhoneLog.i("VERSION NAME=" + "4.5.21");
        LinPhoneLog.i("VERSION CODE=" + "4500");
        LinPhoneLog.i("PACKAGE=" + "org.linphone.core");
        LinPhoneLog.i("BUILD TYPE=" + "release");

        // The SDK version and branch come from string resources rather than from code.
        LinPhoneLog.i("Linphone SDK VERSION=" + mContext.getString(R.string.linphone_sdk_version));
        LinPhoneLog.i("Linphone SDK BRANCH=" + mContext.getString(R.string.linphone_sdk_branch));
    }

    /**
     * Replaces any earlier callback, so only the last one registered receives events.
     */
    public static void addPhoneCallback(PhoneCallback callback) {
        mPhoneCallback = callback;
    }

    public static void removePhoneCallback() {
        mPhoneCallback = null;
    }

    /**
     * Same single-slot rule as the phone callback. removeRegistrationCallback simply nulls it.
     */
    public static void addRegistrationCallback(RegistrationCallback callback) {
        mRegistrationCallback = callback;
    }

    public static void removeRegistrationCallback() {
        mRegistrationCallback = null;
    }
}
