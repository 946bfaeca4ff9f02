/*
 * Holds the recipients of the mail being viewed or composed in one shared instance and converts
 * them between the forms the screens use. filterEmailUser is the entry point: it resets every list
 * and string, then sorts each recipient into To, Cc or Bcc by recvUserType 1, 2 or 3, collects
 * linked customers, and builds two joined strings per kind that the getters expose until the next
 * call. The static methods do not touch that state: they join names, map relation codes, and
 * convert between EmailUserData, EmailUserShowData and plain strings, some skipping the first and
 * last entries of a show list.
 */
package com.drasavel.crm.abker.activity.email;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserShowData;
import com.drasavel.crm.abker.modelbean.email.EmailCusotmModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailUserHelper {
    private static volatile EmailUserHelper mInstance;

    /**
     * Per-kind recipient lists and linked customers, cleared and refilled by filterEmailUser; the
     * getters return these same list objects, so changes made by callers persist in the shared
     * instance.
     */
    private List<EmailUserData> receiveList = new ArrayList<>();
    private List<EmailUserData> ccList = new ArrayList<>();
    private List<EmailUserData> bccList = new ArrayList<>();
    private List<EmailCusotmModel> clientList = new ArrayList<>();

    /**
     * The WithName builders hold "name email" per recipient, or just the email when no distinct
     * name exists; the plain builders hold the name alone, or the email. All six are null until
     * filterEmailUser first runs and are replaced, not cleared, on each call.
     */
    private StringBuilder receiveWithNameString;
    private StringBuilder ccWithNameString;
    private StringBuilder bccWithNameString;

    private StringBuilder receiveString;
    private StringBuilder ccString;
    private StringBuilder bccString;


    public static EmailUserHelper getInstance() {
        if (mInstance == null) {
            synchronized (EmailUserHelper.class) {
                if (mInstance == null) {
                    mInstance = new EmailUserHelper();
                }
            }
        }
        return mInstance;
    }

    public List<EmailUserData> getReceiveList() {
        return receiveList;
    }

    public List<EmailUserData> getCcList() {
        return ccList;
    }

    public List<EmailUserData> getBccList() {
        return bccList;
    }

    public List<EmailCusotmModel> getClientList() {
        return clientList;
    }


    public StringBuilder getReceiveWithNameString() {
        return receiveWithNameString;
    }

    public StringBuilder getCcWithNameString() {
        return ccWithNameString;
    }

    public StringBuilder getBccWithNameString() {
        return bccWithNameString;
    }

    public StringBuilder getReceiveString() {
        return receiveString;
    }

    public StringBuilder getCcString() {
        return ccString;
    }

    public StringBuilder getBccString() {
        return bccString;
    }

    /**
     * Empty or null input leaves everything empty but non-null. Entries without recvEmail are
     * skipped entirely, while an entry of any other type is still checked for a customer link. A
     * customer who appears on several recipients is added once per recipient.
     */
    public void filterEmailUser(List<EmailUserData> list, String splitString) {
        receiveList.clear();
        ccList.clear();
        bccList.clear();
        clientList.clear();
        receiveWithNameString = new StringBuilder();
        ccWithNameString = new StringBuilder();
        bccWithNameString = new StringBuilder();
        receiveString = new StringBuilder();
        ccString = new StringBuilder();
        bccString = new StringBuilder();
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (EmailUserData data : list) {
            if (TextUtils.isEmpty(data.getRecvEmail())) {
                continue;
            }
            if (!TextUtils.isEmpty(data.getCustomName()) && data.getCustomId() != 0) {
                clientList.add(new EmailCusotmModel(data.getCustomId(), data.getCustomName()));
            }
            switch (data.getRecvUserType()) {
                case 1:
                    receiveList.add(data);
                    // The WithName builder is never empty after its first entry, since the email
                    // is always appended, so it decides when a separator goes into both builders.
                    // E.g. with split ";", To entries ("Sales", s@x) and (empty, b@x) give "Sales
                    // s@x;b@x" and "Sales;b@x".
                    if (!TextUtils.isEmpty(receiveWithNameString)) {
                        receiveWithNameString.append(splitString);
                        receiveString.append(splitString);
                    }
                    // A name equal to the address counts as no name, so the address is not shown
                    // twice.
                    if (TextUtils.isEmpty(data.getRecvUser()) || data.getRecvUser().equals(data.getRecvEmail())) {
                        receiveString.append(data.getRecvEmail());
                    } else {
                        receiveWithNameString.append(data.getRecvUser()).append(" ");
                        receiveString.append(data.getRecvUser());
                    }
                    receiveWithNameString.append(data.getRecvEmail());
                    break;
                case 2:
                    ccList.add(data);
                    // The Cc and Bcc branches build their strings the same way as the To branch.
                    if (!TextUtils.isEmpty(ccWithNameString)) {
                        ccWithNameString.append(splitString);
                        ccString.append(splitString);
                    }
                    if (TextUtils.isEmpty(data.getRecvUser()) || data.getRecvUser().equals(data.getRecvEmail())) {
                        ccString.append(data.getRecvEmail());
                    } else {
                        ccWithNameString.append(data.getRecvUser()).append(" ");
                        ccString.append(data.getRecvUser());
                    }
                    ccWithNameString.append(data.getRecvEmail());
                    break;
                case 3:
                    bccList.add(data);
                    if (!TextUtils.isEmpty(bccWithNameString)) {
                        bccWithNameString.append(splitString);
                        bccString.append(splitString);
                    }
                    if (TextUtils.isEmpty(data.getRecvUser()) || data.getRecvUser().equals(data.getRecvEmail())) {
                        bccString.append(data.getRecvEmail());
                    } else {
                        bccWithNameString.append(data.getRecvUser()).append(" ");
                        bccString.append(data.getRecvUser());
                    }
                    bccWithNameString.append(data.getRecvEmail());
                    break;
            }
        }

    }

    public interface TextLinkClickListener<T> {
        void clickLink(T textLink);
    }

    /**
     * Turns each customer name found in the trimmed text into a blue, non-underlined clickable
     * span that reports that customer to the listener. Only the first occurrence of each name is
     * linked. The text is replaced with its trimmed form, and nothing changes when the text or the
     * list is empty.
     */
    public static void addEmailClientTextLink(final TextView textView, final TextLinkClickListener<EmailCusotmModel> linkClickListener, List<EmailCusotmModel> emailCusotmModelList) {
        final String contentStr = textView.getText().toString().trim();
        if (!TextUtils.isEmpty(contentStr) && !CollectionUtils.isEmpty(emailCusotmModelList)) {
            final SpannableString spannableString = new SpannableString(contentStr);
            for (final EmailCusotmModel emailCusotmModel : emailCusotmModelList) {
                String key = emailCusotmModel.getCustomName();
                if (contentStr.contains(key)) {
                    int start = contentStr.indexOf(key);
                    int end = start + key.length();
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {//设置文本的点击事件
                            if (null != linkClickListener) {
                                linkClickListener.clickLink(emailCusotmModel);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {//设置文本的样式
                            if (null != ds) {
                                ds.setUnderlineText(false);//去掉下划线
                                ds.setColor(textView.getContext().getResources().getColor(R.color.main_blue));
                            }
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }
            // Without LinkMovementMethod the spans would draw but not receive clicks; the
            // transparent highlight hides the tap background.
            textView.setHighlightColor(Color.parseColor("#00000000"));//设置点击后的颜色为透明色
            textView.setMovementMethod(LinkMovementMethod.getInstance());//设置movement method
            textView.setText(spannableString);
        }
    }

    /**
     * Joins customer names with splitString, placing it only between entries; an empty or null
     * list gives "".
     */
    public static String getEmailClientString(List<EmailCusotmModel> emailCusotmModelList, String splitString) {
        if (CollectionUtils.isEmpty(emailCusotmModelList)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (EmailCusotmModel emailCusotmModel : emailCusotmModelList) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(splitString);
            }
            stringBuilder.append(emailCusotmModel.getCustomName());
        }
        return stringBuilder.toString();
    }

    /**
     * Type 0 takes all recipients; otherwise only that recvUserType is taken. Each recipient is
     * shown by contactName, else recvUser, else recvEmail.
     */
    public static String getEmailAllString(List<EmailUserData> list, int type, String splitString) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder emailString = new StringBuilder();
        for (EmailUserData data : list) {
            if (type != 0 && type != data.getRecvUserType()) {
                continue;
            }
            if (!TextUtils.isEmpty(emailString)) {
                emailString.append(splitString);
            }
            if (!TextUtils.isEmpty(data.getContactName())) {
                emailString.append(data.getContactName());
            } else if (!TextUtils.isEmpty(data.getRecvUser())) {
                emailString.append(data.getRecvUser());
            } else {
                emailString.append(data.getRecvEmail());
            }
        }
        return emailString.toString();
    }

    /**
     * 获取邮件的客户关系
     */

    public static int getEmailRelationType(List<EmailUserData> list, int type) {
        // Returns the code for the first matching recipient whose belgType is recognized: belgType
        // 5 with isShare 0 gives 3, with isShare 1 gives 2, belgType 1 gives 1, and belgType 2
        // gives 4. Recipients with other values are passed over, and 0 means none matched. The
        // list must not be null.
        for (EmailUserData data : list) {
            if (type != 0 && type != data.getRecvUserType()) {
                continue;
            }
            if (data.getBelgType() == 5 && data.getIsShare() == 0) {//私有
                return 3;
            } else if (data.getBelgType() == 5 && data.getIsShare() == 1) {//公海
                return 2;
            } else if (data.getBelgType() == 1) {//联系人
                return 1;
            } else if (data.getBelgType() == 2) {//潜在客户
                return 4;
            }
        }
        return 0;
    }

    /**
     * Same mapping for a single list item, with 0 for any other combination, e.g. belgType 5 with
     * isShare 2.
     */
    public static int getEmailRelationType(EmailListModel emailListModel) {
        if (emailListModel.getBelgType() == 5 && emailListModel.getIsShare() == 0) {//私有
            return 3;
        } else if (emailListModel.getBelgType() == 5 && emailListModel.getIsShare() == 1) {//公海
            return 2;
        } else if (emailListModel.getBelgType() == 1) {//联系人
            return 1;
        } else if (emailListModel.getBelgType() == 2) {//潜在客户
            return 4;
        }
        return 0;
    }

    /**
     * Joins each recipient as "user:email", or just the email when recvUser is empty, e.g.
     * "Sales:s@x;b@x" with ";".
     */
    public static String getEmailAllStringWithName(List<EmailUserData> list, String splitString) {
        if (CollectionUtils.isEmpty(list)) {
            return "";
        }
        StringBuilder emailString = new StringBuilder();
        for (EmailUserData data : list) {
            if (!TextUtils.isEmpty(emailString)) {
                emailString.append(splitString);
            }
            if (!StringUtils.isEmpty(data.getRecvUser())) {
                emailString.append(data.getRecvUser()).append(":");
            }
            emailString.append(data.getRecvEmail());
        }
        return emailString.toString();
    }

    /**
     * Never returns null: empty input gives an empty list, and each string is wrapped with 0 as
     * the first constructor argument.
     */
    public static ArrayList<EmailUserShowData> getEmailUserShowDataFromString(List<String> list) {
        ArrayList<EmailUserShowData> userShowData = new ArrayList<>();
        if (CollectionUtils.isEmpty(list)) {
            return userShowData;
        }
        for (String item : list) {
            userShowData.add(new EmailUserShowData(0, item));
        }
        return userShowData;
    }

    /**
     * Drops recipients whose recvEmail equals mail, and a null mail drops none. Returns null on
     * empty input.
     */
    public static ArrayList<EmailUserShowData> getEmailUserShowData(List<EmailUserData> list, String mail) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        ArrayList<EmailUserShowData> emailUserShowDataArrayList = new ArrayList<>();
        for (EmailUserData item : list) {
            if (item.getRecvEmail().equals(mail)) {
                continue;
            }
            emailUserShowDataArrayList.add(new EmailUserShowData(item));
        }
        return emailUserShowDataArrayList;
    }

    /**
     * With name true, uses recvUser when present, otherwise recvEmail; returns null on empty
     * input.
     */
    public static ArrayList<String> getEmailUserStringListFromUser(List<EmailUserData> userData, boolean name) {
        if (CollectionUtils.isEmpty(userData)) {
            return null;
        }
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (EmailUserData data : userData) {
            if (!TextUtils.isEmpty(data.getRecvUser()) && name) {
                stringArrayList.add(data.getRecvUser());
            } else {
                stringArrayList.add(data.getRecvEmail());
            }
        }
        return stringArrayList;
    }

    /**
     * Skips the first and last entries, so only the inner ones are read: five entries give indexes
     * 1 to 3, and two or fewer give an empty list.
     */
    public static ArrayList<String> getEmailUserStringListFromShowUser(List<EmailUserShowData> emailUserShowData) {
        if (CollectionUtils.isEmpty(emailUserShowData)) {
            return null;
        }
        ArrayList<String> stringArrayList = new ArrayList<>();

        for (int i = 0; i < emailUserShowData.size(); i++) {
            if (i == 0 || i == emailUserShowData.size() - 1) {
                continue;
            }
            stringArrayList.add(emailUserShowData.get(i).getEmail());
        }
        return stringArrayList;
    }

    /**
     * Applies the same first-and-last skip as above and tags each inner address with the given
     * type.
     */
    public static List<EmailUserData> getEmailUserDataFromShowUser(List<EmailUserShowData> emailUserShowData, int type) {
        if (CollectionUtils.isEmpty(emailUserShowData)) {
            return null;
        }
        List<EmailUserData> userDataArrayList = new ArrayList<>();
        for (int i = 0; i < emailUserShowData.size(); i++) {
            if (i == 0 || i == emailUserShowData.size() - 1) {
                continue;
            }
            userDataArrayList.add(new EmailUserData(type, emailUserShowData.get(i).getEmail()));
        }
        return userDataArrayList;
    }
}
