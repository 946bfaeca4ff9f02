/*
 * Builds one shared Retrofit instance for the SNS API: an OkHttp client with 30-second timeouts, a
 * header interceptor and a cookie jar, plus a Gson converter that turns JSON nulls and malformed
 * numbers into default values instead of failing. getInstance creates the manager lazily, and
 * field initialization builds the client first and then the Retrofit object on top of it.
 * SnsRequest reads mRetrofit to create the service proxy. The class also implements the logging
 * and interceptor interfaces, but the client built here does not attach either of those methods.
 */
package com.drasavel.crm.abker.request;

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

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class RetrofitSnsManger implements HttpLoggingInterceptor.Logger, Interceptor {
    public static RetrofitSnsManger instance;

    /**
     * Creates the instance on the first call; later calls return the stored one.
     */
    public static RetrofitSnsManger getInstance() {
        if (instance == null) {
            synchronized (RetrofitSnsManger.class) {
                instance = new RetrofitSnsManger();
            }
        }
        return instance;
    }

    /**
     * Must stay declared above mRetrofit: field initializers run in textual order, and
     * createRetrofit reads mOkHttpClient, which would otherwise still be null.
     */
    private OkHttpClient mOkHttpClient = createHttpClient();

    public Retrofit mRetrofit = createRetrofit(createGson());

    private Retrofit createRetrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(com.drasavel.crm.abker.http.EnvUtils.serverUrl("https://api.example/crm-sns/"))
                .addConverterFactory( MyGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient).build();
    }

    /**
     * retryOnConnectionFailure lets OkHttp retry a request after certain connection problems, so a
     * request may be sent more than once at the transport level.
     */
    private OkHttpClient createHttpClient() {
        RequestHeaderInterceptor interceptor = new RequestHeaderInterceptor();

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor)
                .cookieJar(CookieStore.getInstance(MainApp.getApplication()))
                .build();
    }

    private Gson createGson() {
        // 生成Gson对象
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Integer.class, new JsonDeserializer<Integer>() {
                    @Override
                    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
                            JsonParseException {
                        // A JSON null, or a value getAsInt cannot parse as a number, yields -1, so
                        // a field like "count": null deserializes to -1 rather than null.
                        try {
                            if(json.isJsonNull()){
                                return -1;
                            }
                            return json.getAsInt();
                        } catch (NumberFormatException i) {
                            return -1;
                        }
                    }
                }).registerTypeAdapter(String.class, new JsonDeserializer<String>() {
                    @Override
                    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
                            JsonParseException {
                        try {
                            if(json.isJsonNull()){
                                return "ss";
                            }
                            // Numbers and booleans are returned in their text form, e.g. 42
                            // becomes "42".
                            return json.getAsString();
                        } catch (NumberFormatException i) {
                            return "";
                        }
                    }
                }).registerTypeAdapter(Boolean.class, new JsonDeserializer<Boolean>() {
                    @Override
                    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
                            JsonParseException {
                        // String and number primitives are read through Boolean.parseBoolean, so
                        // "true" gives true and a value such as 1 gives false.
                        try {
                            return json.getAsBoolean();
                        } catch (NumberFormatException i) {
                            return false;
                        }
                    }
                })
                .create();
        return gson;
    }
    @Override
    public void log(String s) {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }
}
