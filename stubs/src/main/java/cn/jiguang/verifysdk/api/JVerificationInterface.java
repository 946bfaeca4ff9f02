// Stand-in for JVerification (JiGuang carrier one-click login, cn.jiguang.verifysdk.api): only the members this app uses.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-click login is never available here (no carrier, no network): init succeeds, but
 * checkVerifyEnable is false, preLogin reports 7001 and loginAuth reports 6001, on the main
 * thread after the call returns. The auth page never opens.
 */
public class JVerificationInterface {
    static final int PRE_LOGIN_FAILED = 7001;
    static final int LOGIN_FAILED = 6001;
    private static final String NOT_AVAILABLE = "one-click login is not available";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;

    private JVerificationInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** Nothing is cached, since no pre-login ever succeeds. */
    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeoutMs, PreLoginListener listener) {
        MAIN.post(() -> listener.onResult(PRE_LOGIN_FAILED, NOT_AVAILABLE, null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        MAIN.post(() -> listener.onResult(LOGIN_FAILED, NOT_AVAILABLE, null, null));
    }

    /** The auth page is never open. */
    public static void dismissLoginAuthActivity() {
    }
}
