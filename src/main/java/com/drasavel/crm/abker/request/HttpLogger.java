package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.utils.MyLog;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp 请求日志输出到 MyLog
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        MyLog.d(message);
    }
}
