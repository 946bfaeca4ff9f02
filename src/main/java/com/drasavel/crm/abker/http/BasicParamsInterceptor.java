package com.drasavel.crm.abker.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共参数拦截器：把 Builder 里配置的公共 query 参数和 header 加到每个请求上。
 */
public class BasicParamsInterceptor implements Interceptor {
    private final Map<String, String> queryParams;
    private final Map<String, String> headerParams;

    private BasicParamsInterceptor(Builder builder) {
        queryParams = new LinkedHashMap<>(builder.queryParams);
        headerParams = new LinkedHashMap<>(builder.headerParams);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (queryParams.isEmpty() && headerParams.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            urlBuilder.setQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = request.newBuilder().url(urlBuilder.build());
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        private final Map<String, String> queryParams = new LinkedHashMap<>();
        private final Map<String, String> headerParams = new LinkedHashMap<>();

        public BasicParamsInterceptor build() {
            return new BasicParamsInterceptor(this);
        }
    }
}
