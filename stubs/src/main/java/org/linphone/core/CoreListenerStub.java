// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public class CoreListenerStub implements CoreListener {
    @Override
    public void onGlobalStateChanged(Core core, GlobalState state, String message) {
    }

    @Override
    public void onConfiguringStatus(Core core, ConfiguringState status, String message) {
    }

    @Override
    public void onRegistrationStateChanged(Core core, ProxyConfig cfg, RegistrationState state, String message) {
    }

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }
}
