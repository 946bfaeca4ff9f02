/*
 * Owns the liblinphone Core and the objects built around it, reached through LinphoneContext by
 * the static accessors. The constructor fixes file paths under the app's files directory, creates
 * the CallManager and an AccountCreator listener, and makes sure the certificate directory exists.
 * startLibLinphone must run before login or getAccountCreator: it creates and starts the Core, has
 * a 20 ms Timer post Core.iterate to the UI thread, and then applies configureCore. login clears
 * the old account before building a proxy config through the AccountCreator. destroy tears all
 * this down and sets mExited, after which getCore returns null and getInstance throws.
 */
package com.evneria.easyphone.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.evneria.easyphone.LinPhoneLog;
import com.evneria.easyphone.callback.LoginListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.AccountCreator;
import org.linphone.core.AccountCreatorListenerStub;
import org.linphone.core.Core;
import org.linphone.core.CoreListener;
import org.linphone.core.Factory;
import org.linphone.core.ProxyConfig;
import org.linphone.core.TransportType;

/**
 * Manager for Linphone {@link Core}, {@link CallManager}
 */

public class LinphoneManager {

    //Core
    private final Context mContext;
    /**
     * Database, ring sound and certificate paths are all derived from this directory in the
     * constructor and handed to the Core in configureCore.
     */
    private final String mBasePath; //linPhone文件保存路径
    private final String mCallLogDatabaseFile;
    private final String mFriendsDatabaseFile;
    private final String mRingSoundFile;
    private final String mUserCertsPath;
    private final LinphonePreferences mPrefs;
    private Core mCore;
    private CoreListener mCoreListener;
    private Timer mTimer; //liblinphone库使用计时器去驱动每隔20ms调用Core.iterate();
    /**
     * Checks mCore for null before iterating, so a post still queued on the UI thread after
     * destroyManager does nothing.
     */
    private Runnable mIterateRunnable;
    /**
     * Set only after destroyManager has finished; getInstance throws and getCore returns null once
     * it is true.
     */
    private boolean mExited = false;

    //CallManager
    private CallManager mCallManager;

    //AccountCreator
    private AccountCreator mAccountCreator;
    private AccountCreatorListenerStub mAccountCreatorListener;

    public LinphoneManager(Context context) {
        mContext = context;
        mBasePath = context.getFilesDir().getAbsolutePath();
        mCallLogDatabaseFile = mBasePath + "/linphone-log-history.db";
        mFriendsDatabaseFile = mBasePath + "/linphone-friends.db";
        mRingSoundFile = mBasePath + "/share/sounds/linphone/rings/notes_of_the_optimistic.mkv";
        mUserCertsPath = mBasePath + "/user-certs";
        mPrefs = LinphonePreferences.instance();
        mCallManager = new CallManager(context);

        // mkdir creates only the last path segment, which is enough because the files directory
        // already exists; a failure is only logged.
        File userCerts = new File(mUserCertsPath);
        if (!userCerts.exists()) {
            if (!userCerts.mkdir()) LinPhoneLog.e("[Manager] " + mUserCertsPath + " can't be created.");
        }

        mAccountCreatorListener = new AccountCreatorListenerStub() {

            /**查询账号是否存在的回调，存在时再查询账号是否关联*/
            @Override
            public void onIsAccountExist(AccountCreator creator, AccountCreator.Status status, String response) {
                // An existing account triggers a second query, and its result arrives in
                // onIsAccountLinked below.
                if(status.equals(AccountCreator.Status.AccountExist)){
                    creator.isAccountLinked();
                }
            }

            /**查询账号是否关联的回调*/
            @Override
            public void onIsAccountLinked(AccountCreator creator, AccountCreator.Status status, String response) {
                if (status.equals(AccountCreator.Status.AccountNotLinked)) {
                }
            }

            @Override
            public void onLinkAccount(AccountCreator creator, AccountCreator.Status status, String response) {
                if(status.equals(AccountCreator.Status.AccountNotLinked)){
                }
            }
        };

    }

    /**
     * Throws rather than returning null, both when LinphoneContext holds no manager yet and after
     * destroy.
     */
    public static synchronized LinphoneManager getInstance() {
        final LinphoneManager instance = LinphoneContext.instance().getLinphoneManager();
        if (instance == null) {
            throw new RuntimeException("[Manager] Linphone Manager should be created before accessed");
        }
        if (instance.mExited) {
            throw new RuntimeException(
                    "[Manager] Linphone Manager was already destroyed. "
                            + "Better use getCore and check returned value");
        }
        return instance;
    }

    /**
     * Returns null when the context is not ready or the manager has exited, but throws through
     * getInstance when the context is ready and has no manager yet.
     */
    public static synchronized Core getCore() {
        if (!LinphoneContext.isReady()) return null;
        final LinphoneManager instance = LinphoneContext.instance().getLinphoneManager();
        if (instance != null && instance.mExited) {
            return null;
        }
        return getInstance().mCore;
    }

    public static synchronized CallManager getCallManager() {
        return getInstance().mCallManager;
    }

    /**
     * mExited is set after teardown, so callers that passed the exit check just before can still
     * see a stopped, nulled Core.
     */
    public synchronized void destroy() {
        destroyManager();
        mExited = true;
    }

    /**
     * Each getCore call repeats the check; the default proxy is unset before auth data and proxy
     * configs are cleared.
     */
    public static void clearAccountInfo(){
        if(getCore() == null){
            LinPhoneLog.e("clearAccountInfo core is null");
            return;
        }
        getCore().setDefaultProxyConfig(null);
        getCore().clearAllAuthInfo();
        getCore().clearProxyConfig();
    }

    /**
     * The timer is cancelled before the Core is stopped and nulled; a tick already posted then
     * finds mCore null in the runnable and skips iterate.
     */
    private synchronized void destroyManager() {
        LinPhoneLog.e("[Manager] Destroying Manager");

        if (mCallManager != null) mCallManager.destroy();

        //取消计时器任务
        if (mTimer != null) mTimer.cancel();

        if (mCore != null) {
            mCore.stop();
            if (mCoreListener != null) mCore.removeListener(mCoreListener);
            mCore = null;
        }
    }

    /**
     * Any exception is only logged, and the steps after it are skipped: if start throws, no timer
     * is scheduled and configureCore never runs.
     */
    public synchronized void startLibLinphone(CoreListener coreListener) {
        try {
            mCore = Factory.instance().createCore(mPrefs.getLinphoneDefaultConfig(), mPrefs.getLinphoneFactoryConfig(), mContext);
            mCoreListener = coreListener;
            mCore.addListener(coreListener);    //liblinphone监听者
            mCore.start();                      //liblinphone开启代码

            /**
             * liblinphone代码需要定时执行 Core.iterate()
             * 这里用一个TimerTask每隔20ms把 Core.iterate() 派发到主线程执行一次。
             */
            mIterateRunnable = new Runnable() {
                @Override
                public void run() {
                    if(mCore != null) mCore.iterate();
                }
            };
            TimerTask lTask = new TimerTask() {
                    @Override
                    public void run() {
                        LinphoneUtils.dispatchOnUIThread(mIterateRunnable);
                    }
            };
            mTimer = new Timer("Linphone scheduler");
            // First run without delay, then every 20 ms, which posts iterate about 50 times a
            // second on a thread named "Linphone scheduler".
            mTimer.schedule(lTask, 0, 20);

            configureCore();    //配置liblinphone core 参数

        } catch (Exception e) {
            LinPhoneLog.e("[Manager] Cannot start linphone msg=" + e.getMessage());
        }
    }

    private synchronized void configureCore() {
        LinPhoneLog.i("[Manager] Configuring Core");

        mCore.setZrtpSecretsFile(mBasePath + "/zrtp_secrets");
        // Example: version name "1.2" gives the agent name "Android1.2", with the device model and
        // OS release joined by "#" as the version.
        String versionName = "Android" + LinphoneUtils.getVersionName(mContext);
        mCore.setUserAgent(versionName, Build.MODEL + "#" + Build.VERSION.RELEASE);

        // Call logs and friends database paths
        mCore.setCallLogsDatabasePath(mCallLogDatabaseFile);
        mCore.setFriendsDatabasePath(mFriendsDatabaseFile);
        mCore.setUserCertificatesPath(mUserCertsPath);

        //config xml-rpc address
        mAccountCreator = mCore.createAccountCreator(LinphonePreferences.instance().getXmlrpcUrl());
        mAccountCreator.setListener(mAccountCreatorListener);

        // Both RFC 2833 and SIP INFO are enabled for sending DTMF tones.
        mCore.setUseRfc2833ForDtmf(true);
        mCore.setUseInfoForDtmf(true);

        mCore.enableEchoCancellation(true);

        mCore.setNetworkReachable(true); // Let's assume it's true.

        mCore.enableAdaptiveRateControl(true);

        mCore.enableAudioAdaptiveJittcomp(true);

        LinPhoneLog.i("[Manager] Core configured");
    }

    /**网络登录*/
    public static void login(String username, String password,String domain,LoginListener listener){
        if(getCore() == null){
            LinPhoneLog.e("login core is null");
            listener.error(2);
            return;
        }
        if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(domain)){
            LinPhoneLog.e("login account error");
            listener.error(1);
            return;
        }

        //删除之前账号信息
        clearAccountInfo();

        //设置账号信息
        AccountCreator accountCreator = LinphoneManager.getInstance().getAccountCreator();
        accountCreator.setUsername(username);
        accountCreator.setDomain(domain);
        accountCreator.setPassword(password);
        accountCreator.setTransport(TransportType.Udp);
        ProxyConfig proxyConfig = accountCreator.createProxyConfig();
        LinPhoneLog.e("getExpires = " + (proxyConfig != null ? proxyConfig.getExpires() : null));
        // The default proxy is set even when proxyConfig is null, which leaves no default account
        // before error 3 is reported.
        getCore().setDefaultProxyConfig(proxyConfig);
        if(proxyConfig == null){
            LinPhoneLog.e("账户信息配置失败 login proxyConfig is null");
            listener.error(3);
        }else {
            proxyConfig.setPushNotificationAllowed(false);
            LinPhoneLog.e("账户信息配置成功");
        }
    }

    /**
     * Does nothing without a Core; KeepAliveHandler calls it on each keep-alive alarm.
     */
    public static void refreshRegisters(){
        if(getCore() == null){
            LinPhoneLog.e("refreshRegisters core is null");
            return;
        }
        getCore().refreshRegisters();
    }


    /**
     * Lazily creates the creator with the XML-RPC URL and the shared listener; it needs mCore to
     * be non-null when no creator exists yet.
     */
    public AccountCreator getAccountCreator() {
        if (mAccountCreator == null) {
            mAccountCreator = mCore.createAccountCreator(LinphonePreferences.instance().getXmlrpcUrl());
            mAccountCreator.setListener(mAccountCreatorListener);
        }
        return mAccountCreator;
    }

    private String getString(int key) {
        return mContext.getString(key);
    }


}
