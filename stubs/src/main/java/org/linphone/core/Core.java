// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A SIP core without network or audio. Listener callbacks are posted on the main looper, so
 * they arrive after the calling code has returned; iterate() has nothing left to do.
 */
public class Core {
    static final long REGISTER_DELAY_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    // Login runs on a worker thread, so the lists are safe to touch from any thread.
    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new CopyOnWriteArrayList<>();
    private final Map<String, String> passwords = Collections.synchronizedMap(new HashMap<>());
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final AudioDevice[] audioDevices = {
            new AudioDevice(AudioDevice.Type.Earpiece), new AudioDevice(AudioDevice.Type.Speaker)};
    private GlobalState globalState = GlobalState.Off;
    private ProxyConfig defaultProxyConfig;
    private Call currentCall;
    private boolean networkReachable = true;
    private boolean useInfoForDtmf;
    private boolean useRfc2833ForDtmf = true;

    Core() {
    }

    // ---- posting and listeners ----

    void post(Object token, long delayMs, Runnable runnable) {
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMs);
    }

    void cancelPosts(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    void notifyCallState(Call call, Call.State state, String message) {
        for (CoreListener l : listeners) {
            l.onCallStateChanged(this, call, state, message);
        }
    }

    private void setGlobalState(GlobalState state, String message) {
        globalState = state;
        post(this, 0, () -> {
            for (CoreListener l : listeners) {
                l.onGlobalStateChanged(this, state, message);
            }
        });
    }

    private void setRegistrationState(ProxyConfig cfg, RegistrationState state, String message) {
        cfg.setState(state);
        for (CoreListener l : listeners) {
            l.onRegistrationStateChanged(this, cfg, state, message);
        }
    }

    public void addListener(CoreListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    // ---- life cycle ----

    public void start() {
        if (globalState == GlobalState.On) {
            return;
        }
        setGlobalState(GlobalState.Startup, "Starting up");
        post(this, 0, () -> {
            for (CoreListener l : listeners) {
                l.onConfiguringStatus(this, ConfiguringState.Skipped, "Remote provisioning skipped");
            }
        });
        setGlobalState(GlobalState.On, "Ready");
    }

    /** Everything is driven by posted callbacks, so there is no pending work here. */
    public void iterate() {
    }

    public void stop() {
        if (globalState == GlobalState.Off) {
            return;
        }
        terminateAllCalls();
        setGlobalState(GlobalState.Shutdown, "Shutdown");
        setGlobalState(GlobalState.Off, "Off");
    }

    // ---- settings without effect in the stand-in (no media, no databases, no TLS) ----

    public void setZrtpSecretsFile(String file) {
    }

    public void setUserAgent(String name, String version) {
    }

    public void setCallLogsDatabasePath(String path) {
    }

    public void setFriendsDatabasePath(String path) {
    }

    public void setUserCertificatesPath(String path) {
    }

    public void enableEchoCancellation(boolean enable) {
    }

    public void enableAdaptiveRateControl(boolean enable) {
    }

    public void enableAudioAdaptiveJittcomp(boolean enable) {
    }

    public void setUseRfc2833ForDtmf(boolean use) {
        useRfc2833ForDtmf = use;
    }

    public boolean getUseRfc2833ForDtmf() {
        return useRfc2833ForDtmf;
    }

    public void setUseInfoForDtmf(boolean use) {
        useInfoForDtmf = use;
    }

    public boolean getUseInfoForDtmf() {
        return useInfoForDtmf;
    }

    public void setNetworkReachable(boolean reachable) {
        networkReachable = reachable;
    }

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    public void enableMic(boolean enable) {
    }

    public AudioDevice[] getAudioDevices() {
        return audioDevices.clone();
    }

    // ---- accounts and registration ----

    public AccountCreator createAccountCreator(String xmlrpcUrl) {
        return new AccountCreator(this);
    }

    void addAuthInfo(String username, String password) {
        passwords.put(username, password);
    }

    public void clearAllAuthInfo() {
        passwords.clear();
    }

    /** Adds and registers: Progress, then Ok when a password is known for the user, else Failed. */
    void addProxyConfig(ProxyConfig cfg) {
        proxyConfigs.add(cfg);
        register(cfg);
    }

    private void register(ProxyConfig cfg) {
        post(cfg, 0, () -> setRegistrationState(cfg, RegistrationState.Progress, "Registration in progress"));
        post(cfg, REGISTER_DELAY_MS, () -> {
            if (TextUtils.isEmpty(passwords.get(cfg.getIdentityAddress().getUsername()))) {
                setRegistrationState(cfg, RegistrationState.Failed, "Unauthorized");
            } else {
                setRegistrationState(cfg, RegistrationState.Ok, "Registration successful");
            }
        });
    }

    public void refreshRegisters() {
        for (ProxyConfig cfg : proxyConfigs) {
            cancelPosts(cfg);
            register(cfg);
        }
    }

    /** Removes every proxy config; registered ones report Cleared. */
    public void clearProxyConfig() {
        for (ProxyConfig cfg : proxyConfigs) {
            cancelPosts(cfg);
            if (cfg.getState() == RegistrationState.Ok) {
                post(cfg, 0, () -> setRegistrationState(cfg, RegistrationState.Cleared, "Unregistration done"));
            }
        }
        proxyConfigs.clear();
        defaultProxyConfig = null;
    }

    public void setDefaultProxyConfig(ProxyConfig cfg) {
        defaultProxyConfig = cfg;
    }

    public ProxyConfig getDefaultProxyConfig() {
        return defaultProxyConfig;
    }

    // ---- calls ----

    /** "sip:user@host" or "user@host" as is; a bare user or number goes to the default proxy's domain. */
    public Address interpretUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        if (url.indexOf('@') >= 0) {
            return Address.parse(url);
        }
        if (defaultProxyConfig == null) {
            return null;
        }
        return Address.parse(url.trim() + "@" + defaultProxyConfig.getIdentityAddress().getDomain());
    }

    public CallParams createCallParams(Call call) {
        return new CallParams();
    }

    /** Returns null when the core is not running. */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        if (globalState != GlobalState.On && globalState != GlobalState.Startup) {
            return null;
        }
        Call call = new Call(this, address.getUsername());
        calls.add(call);
        currentCall = call;
        call.start();
        return call;
    }

    public Call getCurrentCall() {
        return currentCall;
    }

    public int getCallsNb() {
        return calls.size();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    void removeCall(Call call) {
        calls.remove(call);
        if (currentCall == call) {
            currentCall = null;
        }
    }

    void onCallPaused(Call call) {
        if (currentCall == call) {
            currentCall = null;
        }
    }

    void onCallResumed(Call call) {
        currentCall = call;
    }

    public void terminateAllCalls() {
        for (Call call : getCalls()) {
            call.terminate();
        }
    }

    /** The stand-in never creates conferences. */
    public boolean isInConference() {
        return false;
    }

    public void terminateConference() {
    }
}
