/*
 * Resolves a country name to a country code through a JSON object in the app's assets, then uses
 * that code to open a flag PNG from assets. init loads the name-to-code map lazily on the first
 * getCountryCode call and keeps it in a static field. getFlagInputStream builds on getCountryCode,
 * and getFlagDrawable builds on getFlagInputStream and closes the stream it gets. clearCache drops
 * the map so the next lookup reads the JSON again.
 */
package com.drasavel.crm.abker.activity.guest.website_build.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：国旗工具类</p>
 * 从JSON文件中读取国家国码值<br/>
 */
public class NationalFlagDetector {
    // 图片基础路径（assets目录下的路径）
    private static final String FLAG_BASE_PATH = "national_flag/";
    // JSON文件在assets中的路径
    private static final String FLAG_JSON_FILE = "national_flag.json";
    // 图片后缀
    private static final String FLAG_SUFFIX = ".png";
    // 日志标签
    private static final String TAG = "NationalFlagDetector";
    // 缓存国家代码的Map，首次加载后会存入内存
    private static Map<String, String> sCountryCodeMap;

    /**
     * 初始化sCountryCodeMap（只执行一次，从JSON文件加载）。
     */
    private static void init(Context context) {
        // 1. map已存在，无需重复初始化
        if (sCountryCodeMap != null && !sCountryCodeMap.isEmpty()) {
            // Only a non-empty map counts as loaded. After a failed load has left an empty map,
            // every call tries the asset again.
            return;
        }

        // 2. 创建Gson实例，用于解析JSON字符串
        final Gson gson = new Gson();
        // 3. 定义Map的类型，告诉Gson要解析成Map<String, String>
        final Type type = new TypeToken<Map<String, String>>() {}.getType();

        // The TypeToken requires the JSON to be a flat object whose values are strings, keyed by
        // country name, decoded from UTF-8 bytes.
        try {
            // 4. 从assets目录读取JSON文件
            InputStream inputStream = context.getAssets().open(FLAG_JSON_FILE);
            // 5. 读取文件为字节数组
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            // 6. 将字节数组转为字符串（JSON内容）
            String jsonStr = new String(buffer, "UTF-8");
            // 7. 用Gson解析JSON字符串为Map，存入缓存
            sCountryCodeMap = gson.fromJson(jsonStr, type);
        } catch (IOException e) {
            // Any failure, including JSON that Gson rejects, leaves an empty map, so the lookup
            // returns null instead of throwing.
            sCountryCodeMap = new HashMap<>(); // 失败时初始化空Map，避免空指针异常
        } catch (Exception e) {
            sCountryCodeMap = new HashMap<>();
        }
    }

    /**
     * 根据国家名称获取对应的国家代码。
     *
     * @param countryName 国家名称（如“中国”“美国”）
     * @return 国家代码（如“CN”“US”），未找到时返回null
     */
    public static String getCountryCode(Context context, String countryName) {
        // 1. 校验输入有效性
        if (countryName == null || countryName.isEmpty()) {
            // This returns before init, so an invalid name never triggers the asset load.
            return null;
        }
        // 2. 确保map已初始化（首次调用会自动加载JSON）
        init(context);
        // 3. 从map中获取国家代码并返回
        return sCountryCodeMap.get(countryName);
    }

    /**
     * 国旗图片的输入流（字节流，用于底层IO，如上传、存储）
     */
    public static InputStream getFlagInputStream(Context context, String countryName) {
        // 1. 根据国家名称获取国码
        String countryCode = getCountryCode(context, countryName);
        // Unknown names and a failed JSON load both end here with null.
        if (countryCode == null) {
            // 国码不存在时返回null
            return null;
        }
        // 2. 拼接完整的图片路径（assets目录下的路径）
        String flagPath = FLAG_BASE_PATH + "flag/" + countryCode + FLAG_SUFFIX;
        // The path is national_flag/flag/<code>.png, e.g. code CN opens national_flag/flag/CN.png.
        // The code is used exactly as stored in the JSON.
        try {
            // 3. 从assets目录打开图片文件的输入流并返回
            return context.getAssets().open(flagPath);
        } catch (IOException e) {
            // A code with no matching image is reported as null, the same as an unknown name.
            return null;
        }
    }

    /**
     * 国旗图片的Drawable（用于UI显示，如ImageView）
     */
    public static Drawable getFlagDrawable(Context context, String countryName) {
        // 1. 先获取输入流
        InputStream flagInputStream = getFlagInputStream(context, countryName);
        if (flagInputStream == null) {
            // 流为空时返回null
            return null;
        }
        // Decoding runs on the caller's thread. The stream is closed after decoding, so the caller
        // only ever holds the Drawable.
        try {
            // 2. 从输入流创建Drawable（可直接设置到ImageView/ImageButton等UI控件）
            Drawable d = Drawable.createFromStream(flagInputStream, null);
            // 3. 关闭输入流，避免资源泄漏
            flagInputStream.close();
            return d;
        } catch (IOException e) {
            // 关闭流
            try {
                // The failure path closes the stream as well before returning null.
                flagInputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 清除JSON缓存（如需重新加载JSON文件时调用）
     */
    public static void clearCache() {
        // Setting the field to null rather than clearing the map makes init see no map, so it
        // reloads the JSON on the next getCountryCode call.
        sCountryCodeMap = null;
    }
}
