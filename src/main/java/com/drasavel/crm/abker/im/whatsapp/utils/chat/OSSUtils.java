package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import com.drasavel.crm.abker.utils.BaseUtils;

/**
 * 文件存储（OSS）地址：对象 key 转成可访问的完整地址。
 */
public class OSSUtils {

    /**
     * 已是完整地址的原样返回；相对 key 拼到文件域名上；空 key 返回 ""。
     */
    public static String getRealUrl(String key) {
        return BaseUtils.getImageUrl(key);
    }
}
