// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public class CallParams {
    private boolean videoEnabled;

    CallParams() {
    }

    public boolean videoEnabled() {
        return videoEnabled;
    }

    public void enableVideo(boolean enabled) {
        videoEnabled = enabled;
    }
}
