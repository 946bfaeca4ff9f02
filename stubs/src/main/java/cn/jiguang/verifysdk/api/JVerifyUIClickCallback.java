// Stand-in for JVerification (JiGuang carrier one-click login, cn.jiguang.verifysdk.api): only the members this app uses.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
