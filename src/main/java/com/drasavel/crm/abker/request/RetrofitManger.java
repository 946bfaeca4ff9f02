package com.drasavel.crm.abker.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.http.CookieStore;
import com.drasavel.crm.abker.http.EnvUtils;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.http.MyGsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Request / RequestNew / PythonRequest / AppBehaviorRequest 共用的 Retrofit 构建：
 * 每个基础地址一个实例，共用 cookie（登录态）和公共请求头。
 */
public class RetrofitManger {
    private static final Map<String, RetrofitManger> instances = new HashMap<>();

    public final Retrofit mRetrofit;

    /**
     * 主服务 https://crm.example/
     */
    public static RetrofitManger getInstance() {
        return getInstance(HRetrofitNetHelper.BASE_URL);
    }

    public static RetrofitManger getInstance(String baseUrl) {
        synchronized (instances) {
            RetrofitManger manger = instances.get(baseUrl);
            if (manger == null) {
                manger = new RetrofitManger(baseUrl);
                instances.put(baseUrl, manger);
            }
            return manger;
        }
    }

    private RetrofitManger(String baseUrl) {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new RequestHeaderInterceptor())
                .addNetworkInterceptor(logInterceptor)
                .cookieJar(CookieStore.getInstance(MainApp.getApplication()))
                .build();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(EnvUtils.serverUrl(baseUrl))
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    public <T> T create(Class<T> apiClass) {
        return mRetrofit.create(apiClass);
    }
}
