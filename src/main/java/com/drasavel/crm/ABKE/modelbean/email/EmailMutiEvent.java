/*
 * Pairs an email string with a chose flag; the only constructor takes both, and the setters let
 * either be changed afterwards.
 */
package com.drasavel.crm.ABKE.modelbean.email;

public class EmailMutiEvent {

    private boolean chose;
    private String email;

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public EmailMutiEvent(boolean chose, String email) {
        this.chose = chose;
        this.email = email;
    }
}
