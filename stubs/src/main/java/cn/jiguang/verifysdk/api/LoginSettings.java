// Stand-in for JVerification (JiGuang carrier one-click login, cn.jiguang.verifysdk.api): only the members this app uses.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeoutMs) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
