/*
 * Holds an upload authorization for object storage (expiry, signature, access id, policy, target
 * directory and host) and reports whether it should be treated as expired.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

public class AliOssAuthBean {
    /**
     * 过期时间 (秒)
     */
    public String expire;

    /** 签名 */
    public String signature;

    /** 授权id */
    public String accessid;

    /** oss策略 */
    public String policy;

    /**
     * 存储目录
     */
    public String dir;

    /** oss上传地址 */
    public String host;

    /**
     * 判断当前授权信息是否过期 (过期时间-30秒)
     */
    public boolean isExpired(){
        // Starts as true, so a null or non-numeric expire counts as expired.
        boolean result = true;
        try {
            long expireTime = Long.parseLong(expire);
            long currentTime = (System.currentTimeMillis() / 1000) ;// 此处，需要转换为秒
            // Example: expire "1000" is expired from second 970 onward.
            result = currentTime >= (expireTime - 30);
        }catch (Exception ignore) {

        }
        // 判断当前时间是否超过过期时间
        return result;
    }
}
