/*
 * Holds shared state for international calling in one lazily created instance: network quality,
 * the entry points for paying and calling, account info and a flag to hide the phone feature. The
 * fields are plain and unsynchronized, and callers read and write them through the getters and
 * setters. The helper also builds the twelve-key layouts for the dial pad and the extension pad.
 * It matches a number to a rate entry by area-code prefix. It stores the last chosen country as
 * JSON in SharedPreferences and falls back to a fixed default when nothing can be read.
 */
package com.drasavel.crm.abker.global_phone;

import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.global_phone.model.FeeRateInfoEntity;
import com.drasavel.crm.abker.global_phone.model.PhoneAccountInfo;
import com.drasavel.crm.abker.global_phone.model.PhoneNumData;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际电话辅助类。
 */
public class GlobalPhoneHelper {
    public static final int FROM_DIAL = 1;
    public static final int FROM_CALL_DETAIL = 2;

    /**
     * 是否屏蔽电话。
     */
    public boolean isClosePhone = false;
    /**
     * 电话网络质量。
     */
    private int netQuality;
    /**
     * 点击充值入口。
     */
    private String payFromType;
    /**
     * 点击直接拨号的入口。
     */
    private String callFromType;
    /**
     * 电话号码和费率。
     */
    private PhoneAccountInfo phoneAccountInfo;

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static GlobalPhoneHelper getInstance() {
        if (mInstance == null) {
            synchronized (GlobalPhoneHelper.class) {
                if (mInstance == null) {
                    mInstance = new GlobalPhoneHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Volatile is required so a thread passing the unlocked check sees a fully constructed
     * instance.
     */
    private static volatile GlobalPhoneHelper mInstance;

    public int getNetQuality() {
        return netQuality;
    }

    public void setNetQuality(int netQuality) {
        this.netQuality = netQuality;
    }

    public String getPayFromType() {
        return payFromType;
    }

    public void setPayFromType(String payFromType) {
        this.payFromType = payFromType;
    }

    public String getCallFromType() {
        return callFromType;
    }

    public void setCallFromType(String callFromType) {
        this.callFromType = callFromType;
    }

    public PhoneAccountInfo getPhoneAccountInfo() {
        return phoneAccountInfo;
    }

    public void setPhoneAccountInfo(PhoneAccountInfo phoneAccountInfo) {
        this.phoneAccountInfo = phoneAccountInfo;
    }

    /**
     * 获得拨号键盘按键列表。
     */
    public List<PhoneNumData> getDialNumList() {
        // Keys are listed in grid order, so the id and the index differ in the last row: index 9
        // is copy (id 10), index 10 is zero (id 0) and index 11 is delete (id 11). Callers should
        // branch on the id, not on the position.
        List<PhoneNumData> list = new ArrayList<>();
        list.add(new PhoneNumData(1, "1", R.drawable.dial_one_selector_bg));
        list.add(new PhoneNumData(2, "2", R.drawable.dial_two_selector_bg));
        list.add(new PhoneNumData(3, "3", R.drawable.dial_three_selector_bg));
        list.add(new PhoneNumData(4, "4", R.drawable.dial_four_selector_bg));
        list.add(new PhoneNumData(5, "5", R.drawable.dial_five_selector_bg));
        list.add(new PhoneNumData(6, "6", R.drawable.dial_six_selector_bg));
        list.add(new PhoneNumData(7, "7", R.drawable.dial_seven_selector_bg));
        list.add(new PhoneNumData(8, "8", R.drawable.dial_eight_selector_bg));
        list.add(new PhoneNumData(9, "9", R.drawable.dial_nine_selector_bg));
        list.add(new PhoneNumData(10, "复制", R.drawable.dial_ten_selector_bg));
        list.add(new PhoneNumData(0, "0", R.drawable.dial_zero_selector_bg));
        list.add(new PhoneNumData(11, "删除", R.drawable.dial_eleven_selector_bg));
        return list;
    }

    /**
     * 拨打分机号。
     */
    public List<PhoneNumData> getDialExtNumList() {
        // Same grid and id scheme as the dial pad, with star in place of copy and hash in place of
        // delete.
        List<PhoneNumData> list = new ArrayList<>();
        list.add(new PhoneNumData(1, "1", R.drawable.dial_ext_one_selector_bg));
        list.add(new PhoneNumData(2, "2", R.drawable.dial_ext_two_selector_bg));
        list.add(new PhoneNumData(3, "3", R.drawable.dial_ext_three_selector_bg));
        list.add(new PhoneNumData(4, "4", R.drawable.dial_ext_four_selector_bg));
        list.add(new PhoneNumData(5, "5", R.drawable.dial_ext_five_selector_bg));
        list.add(new PhoneNumData(6, "6", R.drawable.dial_ext_six_selector_bg));
        list.add(new PhoneNumData(7, "7", R.drawable.dial_ext_seven_selector_bg));
        list.add(new PhoneNumData(8, "8", R.drawable.dial_ext_eight_selector_bg));
        list.add(new PhoneNumData(9, "9", R.drawable.dial_ext_nine_selector_bg));
        list.add(new PhoneNumData(10, "*", R.drawable.dial_ext_ten_selector_bg));
        list.add(new PhoneNumData(0, "0", R.drawable.dial_ext_zero_selector_bg));
        list.add(new PhoneNumData(11, "#", R.drawable.dial_ext_eleven_selector_bg));
        return list;
    }

    /**
     * 通过电话号码，从费率列表中，匹配最合适的费率。
     */
    public FeeRateInfoEntity findFeeRateByPhone(List<FeeRateInfoEntity> list, String phone) {
        MyLog.e("-------- 开始匹配费率");
        // A null or empty phone or list returns null without searching.
        if (!TextUtils.isEmpty(phone) && !CollectionUtils.isEmpty(list)) {
            phone = phone.replace(" ", "");
            // A phone made only of spaces becomes empty here and returns null.
            if (TextUtils.isEmpty(phone)) {
                return null;
            }
            String phoneTemp;
            // 从最长前缀开始逐位缩短匹配区号
            for (int i = phone.length(); i >= 0; i--) {
                phoneTemp = phone.substring(0, i);
                if (TextUtils.isEmpty(phoneTemp)) {
                    continue;
                }
                for (FeeRateInfoEntity info : list) {
                    if (phoneTemp.equals(info.getAreaCode())) {
                        // When the prefix is "1" or "7", entries whose trimmed Chinese country
                        // name is 美国 are passed over, so another entry with that code is returned
                        // instead, or the search goes on to shorter prefixes.
                        if (phoneTemp.equals("1") && !TextUtils.isEmpty(info.getCountryZH()) && "美国".equals(info.getCountryZH().trim())) {
                            continue;
                        }
                        if (phoneTemp.equals("7") && !TextUtils.isEmpty(info.getCountryZH()) && "美国".equals(info.getCountryZH().trim())) {
                            continue;
                        }
                        MyLog.e("-------- 匹配到费率" + GsonUtils.beanToJson(info));
                        return info;
                    }
                }
            }
        } else {
            MyLog.e("-------- 不满足条件不去匹配");
            return null;
        }
        MyLog.e("-------- 没有匹配到费率");
        return null;
    }

    /**
     * Treats phone as an area code and appends the characters of telPrefix one at a time, keeping
     * the last grown code that matches an entry for countryName. For phone "1" and telPrefix "23",
     * "12" and then "123" are tried, and "123" wins if both match. If nothing matches, or
     * telPrefix is empty, an exact match on phone is used instead. With a non-empty telPrefix,
     * countryName and each compared entry's getCountryZH must be non-null.
     */
    public FeeRateInfoEntity findFeeRateByPhoneOld(List<FeeRateInfoEntity> list, String phone, String countryName, String telPrefix) {
        if (StringUtils.isEmpty(phone) || CollectionUtils.isEmpty(list)) {
            return null;
        }

        FeeRateInfoEntity phoneInfoTemp = null;
        StringBuilder sbPhone;

        if (!TextUtils.isEmpty(telPrefix)) {
            sbPhone = new StringBuilder(phone);
            char[] prefixTels = telPrefix.toCharArray();

            for (char prefix : prefixTels) {
                FeeRateInfoEntity phoneInfo = null;
                sbPhone.append(prefix);
                for (FeeRateInfoEntity info : list) {
                    if (sbPhone.toString().equals(info.getAreaCode())) {
                        if (countryName.trim().equals(info.getCountryZH().trim())) {
                            phoneInfo = info;
                            break;
                        }
                    }
                }

                if (phoneInfo != null) {
                    phoneInfoTemp = phoneInfo;
                }
            }
        }

        if (phoneInfoTemp == null || TextUtils.isEmpty(telPrefix)) {
            for (FeeRateInfoEntity feeRateInfo : list) {
                if (phone.equals(feeRateInfo.getAreaCode())) {
                    // For codes "1" and "7" in the fallback, entries for a different country than
                    // countryName are skipped; when countryName is null, the first entry with the
                    // code is taken.
                    if ((phone.equals("1") || phone.equals("7")) && countryName != null && !countryName.trim().equals(feeRateInfo.getCountryZH().trim())) {
                        continue;
                    }
                    phoneInfoTemp = feeRateInfo;
                    break;
                }
            }
        }
        return phoneInfoTemp;
    }

    public void saveLastCountry(CountryEntity countryEntity) {
        if (countryEntity == null) {
            return;
        }
        // Overwrites the previously stored country under the key that getLastCountry reads.
        SharedPreferencesUtils.setParam(MainApp.getContext(), "global_phone_country_info", GsonUtils.beanToJson(countryEntity));

    }

    public CountryEntity getLastCountry() {
        // An empty string is the default when nothing is stored.
        CountryEntity countryEntity = GsonUtils.gsonToBean((String) SharedPreferencesUtils.getParam(MainApp.getContext(), "global_phone_country_info", ""), CountryEntity.class);
        if (countryEntity == null) {
            // When no entity comes back, a fixed default with code "1" and 美国 is built, so this
            // method never returns null.
            countryEntity = new CountryEntity("1", "美国", -5, 0.989);

        }
        return countryEntity;
    }


}
