// Stand-in for JVerification (JiGuang carrier one-click login, cn.jiguang.verifysdk.api): only the members this app uses.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extras);
}
