/*
 * Builds one Retrofit instance for the international-phone service, backed by an OkHttpClient and
 * a Gson with lenient deserializers. getInstance lazily creates a single manager, and
 * GlobalRequest asks its mRetrofit for service proxies. The constructor first makes the Gson, then
 * the HTTP client, then Retrofit.
 */
package com.drasavel.crm.abker.global_phone.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.http.CookieStore;
import com.drasavel.crm.abker.http.MyGsonConverterFactory;
import com.drasavel.crm.abker.request.RequestHeaderInterceptor;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 国际号码请求
 */

public class RetrofitPhoneManger {

    /**
     * Assigned before createRetrofit runs, because createRetrofit reads this field for the client.
     */
    private OkHttpClient mOkHttpClient;

    public Retrofit mRetrofit;

    public static RetrofitPhoneManger instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a manager.
     */
    public static RetrofitPhoneManger getInstance() {
        if (instance == null) {
            synchronized (RetrofitPhoneManger.class) {
                if (instance == null) {
                    instance = new RetrofitPhoneManger();
                }
            }
        }
        return instance;
    }

    /**
     * The order matters. createHttpClient must fill mOkHttpClient before createRetrofit reads it;
     * swapped, the builder would be handed null.
     */
    public RetrofitPhoneManger() {
        Gson gson = createGson();
        //OkHttpClient
        mOkHttpClient = createHttpClient();
        //创建Retrofit
        mRetrofit = createRetrofit(gson);
    }

    /**
     * The base URL comes from EnvUtils.serverUrl, given a default. The RxJava2 adapter lets
     * service methods return RxJava 2 types, and the custom Gson is passed in through
     * MyGsonConverterFactory.
     */
    private Retrofit createRetrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(com.drasavel.crm.abker.http.EnvUtils.serverUrl("https://crm.example/"))
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();
    }

    /**
     * Connect, write and read each time out after 15 seconds, and connection failures are retried.
     * Every request goes through RequestHeaderInterceptor. Cookies go through the CookieStore
     * instance obtained for the application context.
     */
    private OkHttpClient createHttpClient() {
        RequestHeaderInterceptor headerInterceptor = new RequestHeaderInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(headerInterceptor)
                .cookieJar(CookieStore.getInstance(MainApp.getApplication()));
        return builder.build();
    }

    private Gson createGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Integer.class, new JsonDeserializer<Integer>() {
                    @Override
                    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        try {
                            // A JsonNull argument yields -1. A numeric string parses, so "12"
                            // gives 12, while "abc" throws NumberFormatException and also gives
                            // -1. Objects and arrays raise other exceptions, which are not caught.
                            return json.isJsonNull() ? -1 : json.getAsInt();
                        } catch (NumberFormatException e) {
                            return -1;
                        }
                    }
                })
                .registerTypeAdapter(String.class, new JsonDeserializer<String>() {
                    @Override
                    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        try {
                            // A JsonNull argument yields the literal "ss", not an empty string.
                            // The catch returns "" instead.
                            return json.isJsonNull() ? "ss" : json.getAsString();
                        } catch (NumberFormatException e) {
                            return "";
                        }
                    }
                })
                .registerTypeAdapter(Boolean.class, new JsonDeserializer<Boolean>() {
                    @Override
                    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                        try {
                            // Non-boolean primitives go through Boolean.parseBoolean of their
                            // text, so "true" gives true, but 1 or "yes" give false.
                            return json.getAsBoolean();
                        } catch (NumberFormatException e) {
                            return false;
                        }
                    }
                })
                .create();
    }

}
