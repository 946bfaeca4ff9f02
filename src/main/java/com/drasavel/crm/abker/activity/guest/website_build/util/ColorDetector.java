/*
 * Turns page-module names into display colours and applies a 0–100 opacity to colours.
 * getColorHexBy looks the name up in COLOR_MAP with a grey default, and getColor parses that hex
 * through android.graphics.Color. The two alpha helpers clamp the percentage, scale it to 0–255
 * and rebuild an ARGB int from the colour's RGB channels.
 */
package com.drasavel.crm.abker.activity.guest.website_build.util;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：颜色选择工具类</p>
 */
public class ColorDetector {
    // 页面模块对应的颜色
    public static final Map<String, String> COLOR_MAP = new HashMap<>();

    static {
        // Keys are exact Chinese module names, and several share a colour, e.g. the news and
        // article pages both use #FF8D5F.
        COLOR_MAP.put("首页", "#5396FF");
        COLOR_MAP.put("新闻资讯", "#FF8D5F");
        COLOR_MAP.put("产品服务", "#4BB4FF");
        COLOR_MAP.put("文章页", "#FF8D5F");
        COLOR_MAP.put("产品页", "#4BB4FF");

        COLOR_MAP.put("关于我们", "#16B96A");
        COLOR_MAP.put("联系我们", "#4981FF");

        COLOR_MAP.put("客户支持", "#9A7CF9");
        COLOR_MAP.put("价格页", "#F2A340");
        COLOR_MAP.put("案例页", "#7364FF");
        COLOR_MAP.put("工厂页", "#3F80FF");

        COLOR_MAP.put("专业客服", "#4A87F8");
        COLOR_MAP.put("营销广告", "#9A7CF9");
        COLOR_MAP.put("解决方案", "#3F80FF");
        COLOR_MAP.put("客户案例", "#7364FF");
    }

    private ColorDetector() {
    }

    /**
     * 获取颜色
     *
     * @param moduleType 页面模块名称
     * @return 颜色值
     */
    public static String getColorHexBy(String moduleType) {
        // Null, empty and unknown names all fall back to the same grey #808791. Every value in
        // COLOR_MAP is a #RRGGBB string, so getColor always receives parseable hex.
        if (moduleType == null || moduleType.isEmpty()) {
            return "#808791";
        }
        if (COLOR_MAP.containsKey(moduleType)) {
            return COLOR_MAP.get(moduleType);
        }
        return "#808791";
    }

    /**
     * 获取颜色
     *
     * @param moduleType 页面模块名称
     * @return 颜色值
     */
    public static int getColor(String moduleType) {

        return Color.parseColor(getColorHexBy(moduleType));
    }

    /**
     * 基于int颜色值，设置透明度（0~100%）
     *
     * @param color   原始颜色
     * @param percent 透明度百分比（0-100）
     * @return 带透明度的颜色值
     */
    public static int getColorWithAlpha(int color, int percent) {
        // 1. 限制透明度范围在0-100，避免无效值
        percent = Math.max(0, Math.min(100, percent));

        // 2. 计算ARGB中的A通道值（0-255，对应0%-100%透明度）
        int alpha = (int) (percent / 100.0 * 255.0);

        // 3. 提取原始颜色的RGB分量（忽略原颜色本身的A通道）
        int red = Color.red(color);
        // The incoming colour's alpha is discarded and only its RGB is kept. With percent 50 the
        // alpha above is (int)127.5 = 127, and a percent of 150 was clamped to 100, giving 255.
        int green = Color.green(color);
        int blue = Color.blue(color);

        // 4. 用目标A值+原RGB生成新颜色
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 基于十六进制颜色字符串，设置透明度（0~100%）
     *
     * @param color   十六进制颜色字符串（支持#RRGGBB格式，如"#333333"）
     * @param percent 透明度百分比（0-100）
     * @return 带透明度的颜色值（ARGB）
     */
    public static int getColorWithAlphaPercent(int percent, String color) {
        // 1. 校验颜色格式（须为6位十六进制，带#前缀）
        if (!color.startsWith("#") || color.length() != 7) {
            // Only #RRGGBB passes this check; #AARRGGBB or a bare "333333" is rejected. A null
            // color throws NullPointerException at startsWith. The parameters come in the order
            // percent then color, the reverse of getColorWithAlpha.
            throw new IllegalArgumentException("颜色格式错误，需为#RRGGBB（如#333333）");
        }

        // 2. 限制透明度范围在0-100（0=完全透明，100=完全不透明）
        percent = Math.max(0, Math.min(100, percent));

        // 3. 计算ARGB中的A通道值（0-255）
        int alpha = (int) (percent / 100.0 * 255.0);

        // 4. 提取原始颜色的RGB分量（忽略原颜色自带的A通道）
        int baseColor = Color.parseColor(color);
        // For "#333333" at 40 percent, alpha is (int)102.0 = 102, so the result is 0x66333333.
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);

        // 5. 用目标A值+原RGB值生成新颜色
        return Color.argb(alpha, red, green, blue);
    }
}
