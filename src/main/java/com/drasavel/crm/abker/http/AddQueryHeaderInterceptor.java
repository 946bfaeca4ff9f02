package com.drasavel.crm.abker.http;

import com.drasavel.crm.abker.utils.GlobalVariable;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加 header 公参：设备 id
 */
public class AddQueryHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("deviceId") != null || GlobalVariable.DEVICEID == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("deviceId", GlobalVariable.DEVICEID)
                .build());
    }
}
