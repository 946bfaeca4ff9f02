/*
 * Maps a free-form traffic-source string to a lowercase channel key, and maps that key to a
 * drawable resource ID. CHANNEL_IMAGE supplies the names, and the first static block lowercases
 * each one into CHANNEL_MAP, where key and value are the same. getChannelImageResId calls
 * getChannelName and looks the key up in CHANNEL_IMAGE_MAP, falling back to the "other" icon.
 * SOURCE_URL is a separate table from display names to site addresses, and neither method reads
 * it.
 */
package com.drasavel.crm.abker.activity.guest.website_build.util;

import com.drasavel.crm.abker.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：搜索渠道检测</p>
 * 根据来源字符串中包含的渠道关键词判断渠道，未匹配时返回other。
 */
public class ChannelDetector {
    // 渠道图片资源
    public static final String[] CHANNEL_IMAGE={
             "Baidu", "Doubao", "Instagram", "Qwant", "Whatsapp", "Bing", "Douyin", "Kimi", "Sm", "Yahoo", "Brave",
            "Duckduckgo","Linkedin","So","Yandex","Chatgpt","Ecosia","Other","Sogou","Youtube","Cnabke","Facebook",
            "Perplexity","Twitch","Zhihu","Copilot","Goodcang","Pintrest","Twitter","Deepseek","Google","Quark","Weixin"
    };

    /**
     * 渠道检测配置表（关键词+渠道名称均为小写格式）
     * 格式：关键词->渠道名称
     */
    public static final Map<String, String> CHANNEL_MAP = new HashMap<>();
    static {
        // Static initialisers run in textual order, so CHANNEL_IMAGE is already filled here. Each
        // name is stored lowercased as both key and value, e.g. "Duckduckgo" becomes "duckduckgo"
        // -> "duckduckgo".
        int length = CHANNEL_IMAGE.length;
        for (int i = 0; i < length; i++) {
            String channel = CHANNEL_IMAGE[i];
            CHANNEL_MAP.put(channel.toLowerCase(), channel.toLowerCase());
        }
    }

    // 渠道对应的图标字典
    public static final Map<String, Integer> CHANNEL_IMAGE_MAP;
    static {
        CHANNEL_IMAGE_MAP = new HashMap<>();
        // Each of the 33 lowercase names produced from CHANNEL_IMAGE has an entry here, including
        // "other". So the lookup in getChannelImageResId finds a value for every name that
        // getChannelName can return, as long as the two tables stay in step.
        CHANNEL_IMAGE_MAP.put("baidu", R.drawable.baidu);
        CHANNEL_IMAGE_MAP.put("doubao", R.drawable.doubao);
        CHANNEL_IMAGE_MAP.put("instagram", R.drawable.instagram);
        CHANNEL_IMAGE_MAP.put("qwant", R.drawable.q_want);
        CHANNEL_IMAGE_MAP.put("whatsapp", R.drawable.whatsapp);
        CHANNEL_IMAGE_MAP.put("bing", R.drawable.bing);
        CHANNEL_IMAGE_MAP.put("douyin", R.drawable.douyin);
        CHANNEL_IMAGE_MAP.put("kimi", R.drawable.kimi);
        CHANNEL_IMAGE_MAP.put("sm", R.drawable.sm);
        CHANNEL_IMAGE_MAP.put("yahoo", R.drawable.yahoo);
        CHANNEL_IMAGE_MAP.put("brave", R.drawable.brave);
        CHANNEL_IMAGE_MAP.put("duckduckgo", R.drawable.duckduckgo);
        CHANNEL_IMAGE_MAP.put("linkedin", R.drawable.linkedin);
        CHANNEL_IMAGE_MAP.put("so", R.drawable.so);
        CHANNEL_IMAGE_MAP.put("yandex", R.drawable.yandex);
        CHANNEL_IMAGE_MAP.put("chatgpt", R.drawable.chatgpt);
        CHANNEL_IMAGE_MAP.put("ecosia", R.drawable.ecosia);
        CHANNEL_IMAGE_MAP.put("other", R.drawable.other);
        CHANNEL_IMAGE_MAP.put("sogou", R.drawable.sogou);
        CHANNEL_IMAGE_MAP.put("youtube", R.drawable.youtube);
        CHANNEL_IMAGE_MAP.put("cnabke", R.drawable.cnabke);
        CHANNEL_IMAGE_MAP.put("facebook", R.drawable.facebook);
        CHANNEL_IMAGE_MAP.put("perplexity", R.drawable.perplexity);
        CHANNEL_IMAGE_MAP.put("twitch", R.drawable.twitch);
        CHANNEL_IMAGE_MAP.put("zhihu", R.drawable.zhihu);
        CHANNEL_IMAGE_MAP.put("copilot", R.drawable.copilot);
        CHANNEL_IMAGE_MAP.put("goodcang", R.drawable.goodcang);
        CHANNEL_IMAGE_MAP.put("pintrest", R.drawable.pintrest);
        CHANNEL_IMAGE_MAP.put("twitter", R.drawable.twitter);
        CHANNEL_IMAGE_MAP.put("deepseek", R.drawable.deepseek);
        CHANNEL_IMAGE_MAP.put("google", R.drawable.google);
        CHANNEL_IMAGE_MAP.put("quark", R.drawable.quark);
        CHANNEL_IMAGE_MAP.put("weixin", R.drawable.weixin);
    }

    // 设定来源配置表
    public static final Map<String, String> SOURCE_URL;
    static {
        SOURCE_URL = new HashMap<>();
        // Keys are matched exactly and case-sensitively. They mix Chinese display names with
        // English ones such as "YouTube" and "chatgpt", and no lowercasing is applied as it is in
        // CHANNEL_MAP.
        SOURCE_URL.put("谷歌", "https://www.google.com");
        SOURCE_URL.put("必应", "https://www.bing.com");
        SOURCE_URL.put("脸书", "https://www.facebook.com");
        SOURCE_URL.put("雅虎", "https://www.yahoo.com");
        SOURCE_URL.put("YouTube", "https://www.youtube.com");
        SOURCE_URL.put("推特", "https://www.twitter.com");
        SOURCE_URL.put("领英", "https://www.linkedin.com");
        SOURCE_URL.put("Instagram", "https://www.instagram.com");
        SOURCE_URL.put("Pinterest", "https://www.pinterest.com");
        SOURCE_URL.put("chatgpt", "https://chat.openai.com");
        SOURCE_URL.put("Reddit", "https://www.reddit.com");
    }

    /**
     * The class has only static members, and the private constructor blocks instantiation.
     */
    private ChannelDetector() {
    }

    /**
     * 判断渠道名称
     */
    public static String getChannelName(String source) {
        // Null or empty input skips the scan. A whitespace-only string still goes through the
        // scan, matches no key and also ends as "other".
        if (source == null || source.isEmpty()) {
            return "other";
        }

        String lowerSource = source.toLowerCase();
        // The match is a plain substring test in HashMap iteration order, which is unspecified.
        // When several keys occur in the source, which one is returned is not fixed: "sogou.com"
        // contains both "so" and "sogou". Short keys also hit inside longer words, e.g. "awesome"
        // contains "so". A source containing "other" maps to "other" through its own entry.
        for (Map.Entry<String, String> entry : CHANNEL_MAP.entrySet()) {
            if (lowerSource.contains(entry.getKey())) {
                return entry.getValue();
            }
        }
        return "other";
    }

    /**
     * 获取渠道对应的图片资源ID
     */
    public static int getChannelImageResId(String source) {
        // This uses trim(), unlike getChannelName, so blank input returns the "other" icon without
        // a scan; the result is the same either way.
        if (source == null || source.trim().isEmpty()) {
            return CHANNEL_IMAGE_MAP.get("other");
        }
        String channelName = getChannelName(source);
        // The Integer value is unboxed on return. The else branch applies only to a name missing
        // from CHANNEL_IMAGE_MAP.
        if (CHANNEL_IMAGE_MAP.get(channelName) != null) {
            return CHANNEL_IMAGE_MAP.get(channelName);
        } else {
            return CHANNEL_IMAGE_MAP.get("other");
        }
    }
}
