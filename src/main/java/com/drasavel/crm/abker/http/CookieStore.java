package com.drasavel.crm.abker.http;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 持久化 cookie：按主机保存在 SharedPreferences 中，请求时自动携带，重启后仍然有效（保持登录）。
 * 所有 Retrofit 客户端共用同一个实例。
 */
public class CookieStore implements CookieJar {
    private static final String PREFS_NAME = "abker_cookies";

    private static volatile CookieStore instance;

    private final SharedPreferences preferences;
    /**
     * host -> (name|domain|path -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public static CookieStore getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieStore.class) {
                if (instance == null) {
                    instance = new CookieStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private CookieStore(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // 读取已保存的 cookie，每个主机一条，值为多行 Set-Cookie 文本
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String host = entry.getKey();
            Object value = entry.getValue();
            if (!(value instanceof String)) {
                continue;
            }
            HttpUrl url = HttpUrl.parse("http://" + host + "/");
            if (url == null) {
                continue;
            }
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (String line : ((String) value).split("\n")) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null && !isExpired(cookie)) {
                    hostCookies.put(key(cookie), cookie);
                }
            }
            cookies.put(host, hostCookies);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        for (Cookie cookie : list) {
            if (isExpired(cookie)) {
                // 服务端下发过期 cookie 表示删除
                hostCookies.remove(key(cookie));
            } else {
                hostCookies.put(key(cookie), cookie);
            }
        }
        persist(host, hostCookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Cookie>> entry : cookies.entrySet()) {
            boolean changed = false;
            Iterator<Cookie> iterator = entry.getValue().values().iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                if (isExpired(cookie)) {
                    iterator.remove();
                    changed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (changed) {
                persist(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private void persist(String host, Map<String, Cookie> hostCookies) {
        SharedPreferences.Editor editor = preferences.edit();
        if (hostCookies.isEmpty()) {
            editor.remove(host);
        } else {
            StringBuilder builder = new StringBuilder();
            for (Cookie cookie : hostCookies.values()) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(cookie.toString());
            }
            editor.putString(host, builder.toString());
        }
        editor.apply();
    }

    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }
}
