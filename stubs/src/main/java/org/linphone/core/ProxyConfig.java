// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public class ProxyConfig {
    private final Address identity;
    private RegistrationState state = RegistrationState.None;

    ProxyConfig(Address identity) {
        this.identity = identity;
    }

    public Address getIdentityAddress() {
        return identity;
    }

    /** Registration lifetime in seconds. */
    public int getExpires() {
        return 3600;
    }

    public void setPushNotificationAllowed(boolean allowed) {
    }

    RegistrationState getState() {
        return state;
    }

    void setState(RegistrationState state) {
        this.state = state;
    }
}
