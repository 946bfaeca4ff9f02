// Stand-in for linphone-sdk 4.x (org.linphone.core): only the members this app calls.
package org.linphone.core;

public class AccountCreatorListenerStub {
    public void onIsAccountExist(AccountCreator creator, AccountCreator.Status status, String response) {
    }

    public void onIsAccountLinked(AccountCreator creator, AccountCreator.Status status, String response) {
    }

    public void onLinkAccount(AccountCreator creator, AccountCreator.Status status, String response) {
    }
}
