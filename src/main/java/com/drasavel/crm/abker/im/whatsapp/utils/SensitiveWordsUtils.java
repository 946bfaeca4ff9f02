package com.drasavel.crm.abker.im.whatsapp.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 敏感词检查：词表来自 assets/im_sensitive_words.txt（一行一个词），只读一次。
 */
public class SensitiveWordsUtils {

    private static final String WORDS_FILE = "im_sensitive_words.txt";
    private static volatile Set<String> words = Collections.emptySet();
    private static volatile boolean loaded;

    private SensitiveWordsUtils() {
    }

    public static void init(Context context) {
        if (loaded || context == null) {
            return;
        }
        Set<String> set = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(WORDS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    set.add(line.toLowerCase());
                }
            }
        } catch (IOException e) {
            // 没有词表时不拦截任何内容
        }
        words = set;
        loaded = true;
    }

    /** 内容里含有词表中的任一词（不区分大小写）时返回 true。 */
    public static boolean isHasSensitive(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        String text = content.toLowerCase();
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
