/*
 * Builds dial strings for a callee from a country code and a number, using prefix "0" for code
 * "86" and "00" plus the code otherwise. For example, code "1" with number "5551234" gives
 * "0015551234". An empty code leaves the number unchanged.
 */
package com.drasavel.crm.abker.global_phone.helper;

import com.drasavel.crm.abker.utils.StringUtils;

/**
 * 批量拨打字段处理
 */
public class DialHelper {
    public final static String calledPhoneCode="called_code";
    public final static String calledPhone="called_phone";
    public static String getFormatPhone(String coutryCode,String phoneNum){
        if (StringUtils.isEmpty(coutryCode)) return phoneNum;
        if (coutryCode.equals("86")){
            return "0"+phoneNum;
        }else{
            return "00"+coutryCode+phoneNum;
        }
    }

    /**
     * 根据国家代码，在拨号范围内截取手机号码
     */
    public static String getPhoneNum(String coutryCode, String number) {
        String alCode = coutryCode;
        int l = alCode.length();
        // Drops as many leading characters as the code has, so "86" with "8613800000000" gives
        // "13800000000". A null code, or a number shorter than the code, throws.
        return number.substring(l);
    }
    /**
     * 根据国家号码，取得拨打前缀
     */
    public static String getCallPhonePreFix(String coutryCode){
        if (StringUtils.isEmpty(coutryCode)) return "";
        if (coutryCode.equals("86")){
            return "0";
        }else{
            return "00";
        }
    }
}
