package com.drasavel.crm.abker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MarketUtils {

    private static String[] marketList = {"website", "xiaomi", "huawei", "tencent", "vivo", "oppo", "lenovo", "yingyonghui", "dev360"};


    /**
     * 跳转到应用市场
     *
     * @param context
     * @param marketPackage
     */
    public static boolean gotoMarket(Context context, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package name comes from the context, so the listing opened is the calling app's.
        String marketPkg = context.getPackageName();//这里使用获取自己包名的方式，可以用手动填写的包名
        try {
            // A null key makes the switch throw, which the catch turns into false.
            switch (marketPackage) {
                case "website"://官网
                    // "website" returns false without starting anything, the same result as an
                    // unknown key.
                    return false;
                case "xiaomi"://小米应用商店
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.xiaomi.market");
                    break;
                case "huawei"://华为应用商店
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.huawei.appmarket");
                    break;
                case "tencent"://应用宝
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.tencent.android.qqdownloader");
                    break;
                case "vivo"://vivo应用商店
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.bbk.appstore");
                    break;
                case "oppo"://oppo应用商店
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.heytap.market");
                    break;
                case "yingyonghui"://应用汇
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.yingyonghui.market");
                    break;
                case "dev360"://360
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.qihoo.appstore");
                    break;
                case "lenovo"://联想应用商店
                    intent.setData(Uri.parse("market://details?id=" + marketPkg));
                    intent.setPackage("com.lenovo.leos.appstore");
                    break;
                default:
                    return false;
            }
            // A store that is not installed makes startActivity throw ActivityNotFoundException,
            // caught below as false.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Codes skip 2: "website" is 1, "xiaomi" 3 and so on up to "dev360" 10; unknown keys also give
     * 1, and a null key throws.
     */
    public static int getMarketType(String market) {
        switch (market) {
            case "website":
                return 1;
            case "xiaomi":
                return 3;
            case "huawei":
                return 4;
            case "tencent":
                return 5;
            case "vivo":
                return 6;
            case "oppo":
                return 7;
            case "lenovo":
                return 8;
            case "yingyonghui":
                return 9;
            case "dev360":
                return 10;

        }
        return 1;
    }

}
