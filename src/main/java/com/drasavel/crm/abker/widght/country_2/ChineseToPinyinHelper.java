package com.drasavel.crm.abker.widght.country_2;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

/**
 * 汉字转拼音（用于按拼音排序和索引），使用系统ICU的Han-Latin转换
 */
public class ChineseToPinyinHelper {
    private static volatile ChineseToPinyinHelper mInstance;
    private Transliterator transliterator;

    private ChineseToPinyinHelper() {
    }

    public static ChineseToPinyinHelper getInstance() {
        if (mInstance == null) {
            synchronized (ChineseToPinyinHelper.class) {
                if (mInstance == null) {
                    mInstance = new ChineseToPinyinHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 返回不带声调、无空格的小写拼音，如"中国" -> "zhongguo"；非汉字原样保留。
     * Android 10以下没有ICU转换器，原样返回
     */
    public synchronized String getPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
