/*
 * Receives SIP registration state changes forwarded by LinphoneContext, one empty method per
 * state.
 */
package com.evneria.easyphone.callback;

public abstract class RegistrationCallback {

    public void registrationOk() {
    }

    public void registrationProgress() {
    }

    public void registrationNone() {
    }

    public void registrationFailed() {
    }

    public void registrationCleared() {
    }
}
