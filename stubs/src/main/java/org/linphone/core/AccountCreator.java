// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

import android.text.TextUtils;

public class AccountCreator {
    public enum Status {
        AccountExist,
        AccountNotLinked
    }

    private final Core core;
    private AccountCreatorListenerStub listener;
    private String username;
    private String domain;
    private String password;

    AccountCreator(Core core) {
        this.core = core;
    }

    public void setListener(AccountCreatorListenerStub listener) {
        this.listener = listener;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTransport(TransportType transport) {
    }

    /**
     * Builds "sip:username@domain", stores the password as the core's auth info and adds the
     * config to the core, which then registers it. Returns null without username or domain.
     */
    public ProxyConfig createProxyConfig() {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(domain)) {
            return null;
        }
        ProxyConfig cfg = new ProxyConfig(new Address(username, domain));
        core.addAuthInfo(username, password);
        core.addProxyConfig(cfg);
        return cfg;
    }

    /** There is no account server: no account is ever linked. Answers through the listener. */
    public void isAccountLinked() {
        core.post(null, 0, () -> {
            if (listener != null) {
                listener.onIsAccountLinked(this, Status.AccountNotLinked, null);
            }
        });
    }
}
