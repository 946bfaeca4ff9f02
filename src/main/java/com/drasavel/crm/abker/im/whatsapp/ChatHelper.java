/*
 * Keeps the signed-in WhatsApp user record and the last contact-update time in memory. Each is
 * loaded from SharedPreferences on first read and written back on every save. All access goes
 * through the one instance from getInstance, so these cached fields are shared by every caller. It
 * also ranks country entries against typed search text, splits text on a separator into lines, and
 * builds outgoing chat models locally, stamping each with the cached user icon.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.text.TextUtils;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.model.receive.ChatMessageModel;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * WhatsApp业务统一处理的类
 */
public class ChatHelper {

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private volatile static ChatHelper mInstance;
    /**
     * Cached user record; it stays null until it is loaded from preferences or set by
     * saveUserInfo.
     */
    private WhatsAppUserInfo userInfo;
    /**
     * The value -1 means preferences have not been read yet; getUpdateContractTimestamp replaces
     * it with the stored value, which defaults to 0.
     */
    private long updateContractTimestamp=-1;

    private ChatHelper() {
    }

    public static ChatHelper getInstance() {
        if (mInstance == null) {
            synchronized (ChatHelper.class) {
                if (mInstance == null) {
                    mInstance = new ChatHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 从本地存储中获取当前用户的数据
     */
    public WhatsAppUserInfo getUserInfo() {
        // Preferences are read only while the cache is empty, so a record set through saveUserInfo
        // wins over the stored JSON.
        if (userInfo == null) {
            userInfo = GsonUtils.gsonToBean((String) SharedPreferencesUtils.getParam(MainApp.getApplication(), "whats_app_user_info", ""), WhatsAppUserInfo.class);
        }
        // A memId of 0 is filled from MemberUtils on every call; the change stays in the cached
        // object and is not written back to preferences.
        if (userInfo != null && userInfo.getMemId()==0) {
            userInfo.setMemId(MemberUtils.getMemId());
        }
        return userInfo;
    }

    /**
     * 获取当前用户的头像
     */
    public String getUserIcon(){
        // Called for its side effect of filling the userInfo field, which is then read directly.
        getUserInfo();
        if (userInfo == null){
            return "";
        }
        return userInfo.getLocalIcon();
    }

    /**
     * 获取当前用户的accountId
     */
    public String getUserWhatAppID(){
        getUserInfo();
        if (userInfo == null){
            return "";
        }
        return userInfo.getAccountId();
    }

    /**
     * 保存用户数据
     */
    public void saveUserInfo(WhatsAppUserInfo userInfo) {
        // The cache is replaced before persisting, so readers in this process see the new record
        // at once.
        this.userInfo = userInfo;
        SharedPreferencesUtils.setParam(MainApp.getApplication(), "whats_app_user_info", GsonUtils.getGson().toJson(userInfo));
    }

    /**
     * 获取最后一次联系人更新时间
     */
    public long getUpdateContractTimestamp(){
        if (updateContractTimestamp == -1){
            updateContractTimestamp= (long) SharedPreferencesUtils.getParam(MainApp.getApplication(), "update_contract_time", 0L);
        }
        return updateContractTimestamp;
    }

    /**
     * 设置最后一次联系人更新时间
     */
    public void setUpdateContractTimestamp(long timestamp){
        this.updateContractTimestamp = timestamp;
        SharedPreferencesUtils.setParam(MainApp.getApplication(), "update_contract_time",timestamp);
    }

    /**
     * 过滤多语言配置的数据<br/>
     *     1.英文首字母 abbreviation<br/>
     *     2.英文 nameEn<br/>
     *     3.中文 countryName<br/>
     *     4.区号 phoneCode<br/>
     *     @param v 输入的内容 形如:abbreviation、nameEn、countryName、phoneCode
     */
    public List<CountryEntity> filterPhonePrefixData(List<CountryEntity> lists, String v){
        // An empty list or empty input yields null rather than an empty list, so callers must
        // handle null.
        if (CollectionUtils.isEmpty(lists) || TextUtils.isEmpty(v)){
            return null;
        }
        // The plus sign is stripped so that '+44' and '44' both search the phone code; input made
        // only of '+' and spaces ends here with null.
        v  = v.replace("+","").trim();
        if (TextUtils.isEmpty(v)){
            return null;
        }
        // Only the input is lowercased; entity fields are compared as stored, so typing 'US'
        // matches an abbreviation only if it is stored as 'us'.
        v = v.toLowerCase();
        List<CountryEntity> datas = new ArrayList<>();
        for (CountryEntity entity : lists) {
            String ab = entity.getNameEn();
            String cn = entity.getCountryName();
            String en = entity.getAbbreviation();
            String phone = entity.getPhoneCode();
            // Entries without a phone code are never returned.
            if(TextUtils.isEmpty(phone)){
                continue;
            }
            // Exact matches go to the front, prefix matches go right behind an exact match at the
            // head, and contains matches go to the end. Example with entries A (exact), B (prefix)
            // and C (contains) in that order: [A], then [A, B], then [A, B, C]; with B processed
            // before A the result is also [A, B].
            if (v.equals(ab) || v.equals(cn) || v.equals(en) || v.equals(phone)){
                //精确匹配
                datas.add(0,entity);
            } else if (StringUtils.startWith(v, ab) || StringUtils.startWith(v, cn)
              || StringUtils.startWith(v, en) ||  StringUtils.startWith(v, phone)){
                if (CollectionUtils.isEmpty(datas)) {
                    datas.add(0, entity);
                    continue;
                }
                // 已有精确匹配项时排在其后
                if (!v.equals(datas.get(0).getNameEn()) && !v.equals(datas.get(0).getCountryName())
                        && !v.equals(datas.get(0).getAbbreviation()) && !v.equals(datas.get(0).getPhoneCode())) {
                    datas.add(0, entity);
                } else {
                    datas.add(1, entity);
                }
            } else if (StringUtils.contains(v,ab) || StringUtils.contains(v,cn) || StringUtils.contains(v,en)||StringUtils.contains(v,phone)){
                datas.add(entity);
            }
        }
        return datas;
    }

    /**
     * 按分隔符拆分字符串并插入换行
     */
    public static String addLineBreak(String message,String lineBeak) {
        // Example with ',': 'a,b,c' becomes 'a,' newline 'b' newline 'c'. The separator is kept
        // only after the first piece, and a newline follows each piece unless the whole message
        // ends with that piece's text.
        String content = message;
        if (!TextUtils.isEmpty(message)) {
            if (message.contains(lineBeak)) {
                StringBuilder sb = new StringBuilder();
                // split treats the separator as a regular expression, while contains above tests
                // it literally; split also drops trailing empty pieces.
                String[] lines = content.split(lineBeak);
                for (String line : lines) {
                    if (TextUtils.isEmpty(sb)) {
                        sb.append(line);
                        sb.append(lineBeak);
                    } else {
                        sb.append(line);
                    }
                    if (!content.endsWith(line)) {
                        sb.append("\n");
                    }
                }
                content = sb.toString();
            }
        }
        return content;
    }

    /**
     * 构造本地发送的图片、视频、文件消息
     */
    public ChatMessageModel createLocalFileMessage(int msgType, SendFileData sendFileData) {
        // Nothing is built without file data.
        if (sendFileData == null) {
            return null;
        }
        ChatMessageModel model = new ChatMessageModel();
        // The local path is stored here, and the data's timestamp becomes the localId.
        model.setFilePath(sendFileData.getLocalPath());
        model.setMsgType(msgType);
        model.setIsSend(0);
        model.setSendType(1);
        model.setFileName(sendFileData.getLocalName());
        model.setFileSize(sendFileData.getSize());
        model.setIcon(ChatHelper.getInstance().getUserIcon());
        model.setLocalId(sendFileData.getTimestamp());
        model.setFileWidth(sendFileData.getFileWidth());
        model.setFileHeight(sendFileData.getFileHeight());
        model.setFileDuration(sendFileData.getFileDuration());
        return model;
    }


    /**
     * 构造本地发送的文本消息
     */
    public ChatMessageModel createLocalTextMessage(String textRecord) {
        if (TextUtils.isEmpty(textRecord)) {
            return null;
        }
        ChatMessageModel model = new ChatMessageModel();
        model.setMsgType(1);
        model.setIsSend(0);
        model.setSendType(1);
        model.setRecord(textRecord);
        model.setIcon(ChatHelper.getInstance().getUserIcon());
        // This is a sum, not a concatenation: the long and the int are added before the string is
        // appended, so 5000 ms plus 42 gives '5042'.
        model.setLocalId(System.currentTimeMillis() + new Random().nextInt(1000000)+"");
        return model;
    }

    /**
     * Joins the two parts with a hyphen, so peer 'p1' and key 'k' give 'p1-k'; a null part becomes
     * the text 'null'.
     */
    public String formatLocalRecordKey( String peerId, String searchKey){
        return peerId + "-" + searchKey;
    }
}
