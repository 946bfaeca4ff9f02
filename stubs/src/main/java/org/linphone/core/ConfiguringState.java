// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

/** The stand-in has no remote provisioning, so configuring is always skipped. */
public enum ConfiguringState {
    Skipped
}
