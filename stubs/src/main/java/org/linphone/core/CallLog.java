// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

/** Aborted until the call connects, then Success. */
public class CallLog {
    private Call.Status status = Call.Status.Aborted;

    public Call.Status getStatus() {
        return status;
    }

    void setStatus(Call.Status status) {
        this.status = status;
    }
}
