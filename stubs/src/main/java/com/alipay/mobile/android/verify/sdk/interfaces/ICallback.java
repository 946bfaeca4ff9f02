// Stand-in for the Alipay verify SDK (com.alipay.mobile.android.verify.sdk): only the members this app calls.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

/**
 * Receives the result of a verification run; "resultStatus" holds its status code.
 */
public interface ICallback {

    void onResponse(Map<String, String> response);
}
