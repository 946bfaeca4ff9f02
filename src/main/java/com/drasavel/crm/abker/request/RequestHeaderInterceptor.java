package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.utils.GlobalVariable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头：设备 id 和客户端平台。登录态由 CookieStore 的 cookie 携带。
 */
public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("deviceId") == null && GlobalVariable.DEVICEID != null) {
            builder.header("deviceId", GlobalVariable.DEVICEID);
        }
        if (request.header("platform") == null) {
            builder.header("platform", "android");
        }
        return chain.proceed(builder.build());
    }
}
