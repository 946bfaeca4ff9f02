// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

/** A SIP address "sip:username@domain"; a display name is taken and not kept. */
public class Address {
    private final String username;
    private final String domain;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    /** Parses "sip:user@host" or "user@host"; returns null for anything else. */
    static Address parse(String text) {
        String s = text.trim();
        if (s.startsWith("sip:")) {
            s = s.substring(4);
        }
        int at = s.indexOf('@');
        if (at <= 0 || at == s.length() - 1 || s.indexOf('@', at + 1) >= 0) {
            return null;
        }
        return new Address(s.substring(0, at), s.substring(at + 1));
    }

    public String getUsername() {
        return username;
    }

    String getDomain() {
        return domain;
    }

    public void setDisplayName(String displayName) {
    }
}
