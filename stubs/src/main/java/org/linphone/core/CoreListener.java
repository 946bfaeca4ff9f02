// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public interface CoreListener {
    void onGlobalStateChanged(Core core, GlobalState state, String message);

    void onConfiguringStatus(Core core, ConfiguringState status, String message);

    void onRegistrationStateChanged(Core core, ProxyConfig cfg, RegistrationState state, String message);

    void onCallStateChanged(Core core, Call call, Call.State state, String message);
}
