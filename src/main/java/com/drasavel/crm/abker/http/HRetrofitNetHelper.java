/*
 * Builds the app's one OkHttp client and Retrofit instance and hands out API service proxies from
 * them. The class is itself the client's application interceptor. When NetUtil reports no network
 * it forces answers from the disk cache, and it rewrites the response Cache-Control headers. A
 * separate network interceptor logs full bodies through HttpLogger. The base URL passes through
 * EnvUtils.serverUrl, responses are converted with a date-formatted Gson, and CookieStore persists
 * cookies. makeSign builds an MD5 request signature from a parameter map.
 */
package com.drasavel.crm.abker.http;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.drasavel.crm.abker.request.HttpLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 *    desc   : retrofit网络请求辅助类
 */
public class HRetrofitNetHelper implements HttpLoggingInterceptor.Logger,Interceptor {

    public static final String BASE_URL = "https://crm.example/";

    public static HRetrofitNetHelper mInstance;
    public Retrofit mRetrofit;
    public OkHttpClient mOkHttpClient;
    public Gson mGson;
    private BasicParamsInterceptor mBaseParamsInterceptor;
    private Interceptor mUrlInterceptor;
    private Context mContext;
    private final Cache cache;
    private AddQueryHeaderInterceptor mAddQueryHeaderInterceptor;  //添加query、header公参

    private HRetrofitNetHelper(Context context) {
        mContext = context;
        // This Gson, with its yyyy-MM-dd HH:mm:ss date pattern, is the one handed to the response
        // converter factory below.
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
//      REST客户端的HTTP请求日志
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        getBaseParams(context);
        mBaseParamsInterceptor = new BasicParamsInterceptor.Builder().build();
        mAddQueryHeaderInterceptor = new AddQueryHeaderInterceptor();
        mUrlInterceptor = this;
        File httpCacheDirectory = new File(context.getCacheDir(), "HttpCache");
        // 100 * 1024 * 1024 = 104,857,600 bytes of response cache under the app's cache directory.
        cache = new Cache(httpCacheDirectory, 100 * 1024 * 1024);
        // The 5-second limits apply separately to connecting, each write and each read. The
        // application interceptor runs before OkHttp's cache stage, which lets a FORCE_CACHE
        // request be served from disk.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                // 失败后是否尝试重连 true：是（默认），false：否
                .retryOnConnectionFailure(true)
                .addInterceptor(mUrlInterceptor)
                .addNetworkInterceptor(interceptor)
                .cache(cache)
                //持久化cookie 并且自动携带
                .cookieJar(CookieStore.getInstance(mContext))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(EnvUtils.serverUrl(BASE_URL))
                .addConverterFactory(MyGsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();
    }

    /**
     * Only the first call's context is kept; later calls return the same instance whatever context
     * they pass.
     */
    public static HRetrofitNetHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (HRetrofitNetHelper.class) {
                if (mInstance == null) {
                    mInstance = new HRetrofitNetHelper(context);
                }
            }
        }
        return mInstance;
    }

    public <T> T getAPIService(Class<T> cls) {
        return mRetrofit.create(cls);
    }

    /**
     * 该方法封装了基础参数
     * 需要在HRetrofitNetHelper的构造函数中初始化
     *
     * @param context 上下文
     * @return baseParams
     */
    public Map<String, String> getBaseParams(Context context) {
        Map<String, String> baseParams = new HashMap<>();
        //用户端的session
        baseParams.put("token","token");
        return baseParams;
    }

    /**
     * 生成MD5签名
     *
     * @param paramsMap
     * @return
     */
    public String makeSign(Map<String, String> paramsMap) {
        //参数按Key排序
        TreeMap<String, Object> params = new TreeMap<>();
        // Copying into a TreeMap orders the keys by String natural order, so the signature does
        // not depend on the caller's map order.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        StringBuilder signSource = new StringBuilder();
        signSource.append("SIGN_SALT_PLACEHOLDER");

        Set<String> keySet = params.keySet();
        for (String key : keySet) {

            // The sign key itself and file_ keys are left out. Each remaining pair is appended as
            // key then value with no separator, and a null value appends the text null. For {b=2,
            // a=1, sign=x}, the hashed text is the salt, then a1b2, then the salt again.
            if (!"sign".equals(key) && !key.startsWith("file_")) {
                signSource.append(key).append(params.get(key));
            }
        }
        signSource.append("SIGN_SALT_PLACEHOLDER");
        //生成签名
        return MD5.md5(signSource.toString()).toUpperCase();
    }

    /**
     * The logging interceptor writes through its own HttpLogger, so no line from it reaches this
     * empty method.
     */
    @Override
    public void log(String message) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // 是否有网络
        if (NetUtil.checkNetwork(mContext) == 0) {
            // checkNetwork returning 0 is taken as offline. FORCE_CACHE then lets OkHttp answer
            // only from the cache, and a request with no cached copy gets a 504 response instead
            // of going to the network.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);

        String path = response.request().url().uri().getPath();

        if (!TextUtils.isEmpty(path) && path.contains("LoginDataServlet")) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        }

        // Network state is checked again after proceed, so the branch follows the state at this
        // point, not the state when the request left.
        if (NetUtil.checkNetwork(mContext) != 0) {  //有网络
            String cacheControl = request.cacheControl().toString();
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {  //没网络
            //设置为 2 分钟，需要提交相同参数请求，才会回调该 Response 。
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 2)
                    .removeHeader("Pragma")
                    .build();
        }
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * 删除缓存
     */
    public void clearCache() throws IOException {
        // Cache.delete closes the cache and removes every stored response.
        getCache().delete();
    }

    /**
     * Callback pair for request results: onSuccess receives the parsed BaseResp envelope, and
     * onFailure receives a message.
     */
    public interface RetrofitCallBack<D> {

        void onSuccess(BaseResp<D> baseBean);

        void onFailure(String msg);
    }




}
