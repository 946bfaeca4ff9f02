/*
 * Static helpers for the mail screens: filter attachments down to images and find one in that
 * list, pick addresses by selected index, build the HTML header quoted above a reply, format a
 * send time relative to now, and limit a per-mailbox check to once a day through shared
 * preferences. The one-argument reply builder reads the recipient strings that
 * EmailUserHelper.filterEmailUser builds, so that method must have run for the current mail first.
 */
package com.drasavel.crm.abker.activity.email;

import android.content.Context;
import android.text.TextUtils;

import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmailHelper {

    /**
     * Keeps attachments whose ossKey ends in .png, .jpg or .jpeg, compared in lower case so .JPG
     * also matches; returns null for input StringUtils.isEmpty treats as empty.
     */
    public static ArrayList<EmailFileDtoModel> getEmailImageListEmailDtoList(List<EmailFileDtoModel> emailFileDtoList){
        if (StringUtils.isEmpty(emailFileDtoList)){
            return null;
        }
        ArrayList<EmailFileDtoModel> emailDtoList=new ArrayList<>();
        try {
            for (int i=0;i<emailFileDtoList.size();i++){
                EmailFileDtoModel tt=emailFileDtoList.get(i);
            if (tt.getOssKey().toLowerCase().endsWith(".png")
                    ||tt.getOssKey().toLowerCase().endsWith(".jpg")
                    ||tt.getOssKey().toLowerCase().endsWith(".jpeg")){
                emailDtoList.add(tt);
            }
          }
        }catch (Exception e){
            MyLog.d(e.getMessage()+"<<<message");
        }
        return emailDtoList;
    }

    /**
     * Matches by memUploadId and returns its index; empty input, a null email or no match all give
     * 0, so callers cannot tell a miss from the first image.
     */
    public static int getImagePositionFromImageList(ArrayList<EmailFileDtoModel> imageEmailFiles,EmailFileDtoModel email){
        if (StringUtils.isEmpty(imageEmailFiles)||email==null){
            return 0;
        }
        for (int i=0;i<imageEmailFiles.size();i++){
            EmailFileDtoModel emailFileDtoModel=imageEmailFiles.get(i);
            if (emailFileDtoModel.getMemUploadId()==email.getMemUploadId()){
                return i;
            }
        }
        return 0;
    }

    /**
     * Each entry of emailSelect is an index into allEmails, kept in selection order; e.g.
     * allEmails [a, b, c] and emailSelect [2, 0] yield [c, a]. An index out of range throws.
     */
    public static ArrayList<String> getSelectEmail(List<String> allEmails, List<Integer> emailSelect){
        if (StringUtils.isEmpty(allEmails)|| StringUtils.isEmpty(emailSelect)){
            return null;
        }
        ArrayList<String> emails=new ArrayList<>();
        for (int i=0;i<emailSelect.size();i++){
           emails.add(allEmails.get(emailSelect.get(i)));
        }
        return emails;
    }

    public static String getReplyBody(EmailBodyModel bodyModel){
        EmailUserHelper.getInstance().getReceiveList();
        EmailUserHelper.getInstance().getCcList();
        // Recipient strings are HTML-encoded and their newlines turned into <br/> here, because
        // the builder below appends receiver and cc exactly as given.
        String receiver=TextUtils.htmlEncode(EmailUserHelper.getInstance().getReceiveString().toString()).replace("\n", "<br/>");
        String cc=TextUtils.htmlEncode(EmailUserHelper.getInstance().getCcWithNameString().toString()).replace("\n", "<br/>");
        return getReplyBody(receiver,bodyModel.getEmailTm(),bodyModel.getFromAddress(),bodyModel.getSubject(),cc);
    }

    /**
     * Builds a quoted-message header block: From, Date and Subject are encoded inside, the Cc row
     * appears only when cc is non-empty, and two line breaks pad the block above and below.
     */
    public static String getReplyBody(String receiver,String emailTm,String form,String subject,String cc){
        StringBuilder emailBody=new StringBuilder();
        emailBody.append("<div id=\"replyEmail\">");
        emailBody.append("<br>");
        emailBody.append("<br>");
        emailBody.append("<div id=\"replyEmail1\" style=\"font-size: 14px;font-family: Arial Narrow;padding:2px 0 2px 0;\">");
        emailBody.append("------------------ Original message -----------------");
        emailBody.append("</div>");
        emailBody.append("<div style=\"font-size:14px;background:#efefef;padding:8px;\">");
        emailBody.append("<div style=\"font-size: 14px;font-family: Arial Narrow\"><strong>From:</strong>");
        emailBody.append(encodeHtml(form));
        emailBody.append("</div>");
        emailBody.append("<div style=\"font-size: 14px;font-family: Arial Narrow\"><strong>Date:</strong>");
        emailBody.append(encodeHtml(emailTm));
        emailBody.append("</div>");
        emailBody.append("<div style=\"font-size: 14px;font-family: Arial Narrow\"><strong>To:</strong>");
        emailBody.append(receiver);
        emailBody.append("</div>");
        if (!TextUtils.isEmpty(cc)){
            emailBody.append("<div style=\"font-size: 14px;font-family: Arial Narrow\"><strong>Cc:</strong>");
            emailBody.append(cc);
            emailBody.append("</div>");
        }
        emailBody.append("<div style=\"font-size: 14px;font-family: Arial Narrow\"><strong>Subject:</strong>");
        emailBody.append(encodeHtml(subject));
        emailBody.append("</div>");
        emailBody.append("</div>");
        emailBody.append("<br>");
        emailBody.append("<br>");
        emailBody.append("</div>");
        return emailBody.toString();
    }

    private static String encodeHtml(String text){
        return text==null?null:TextUtils.htmlEncode(text);
    }
    /**
     * Parses sendTime as YYYY_MM_DD_HH_MM_SS and picks a coarser format the older it is: a time
     * today shows HH_MM, an earlier day this year MM_DD_CN, another year YYYY_MM_DD_CN. Empty
     * input gives an empty string.
     */
    public static String getEmailSendTime(String sendTime){
        if (TextUtils.isEmpty(sendTime)){
            return "";
        }
        long emailTime=DateUtil.timeToLong(sendTime, DateStyle.YYYY_MM_DD_HH_MM_SS.getValue());
        Calendar calendarEmail=Calendar.getInstance();
        calendarEmail.setTimeInMillis(emailTime);

        Calendar calendarNow=Calendar.getInstance();
        calendarNow.setTime(new Date());

        // Both checks compare calendar fields, not elapsed time, so a mail from late yesterday
        // shows as a date even if it is only an hour old.
        if (calendarEmail.get(Calendar.YEAR)==calendarNow.get(Calendar.YEAR)){
            if (calendarEmail.get(Calendar.DAY_OF_YEAR)==calendarNow.get(Calendar.DAY_OF_YEAR)){
                return DateUtil.DateToString(emailTime, DateStyle.HH_MM);
            }else {
                return DateUtil.DateToString(emailTime, DateStyle.MM_DD_CN);
            }
        }else {
            return DateUtil.DateToString(emailTime, DateStyle.YYYY_MM_DD_CN);
        }

    }

    /**
     * Returns true at most once per 24 hours per emailId, and each time it does it stores the
     * current time under the id as key; 24*60*60*1000 = 86,400,000 ms must have passed since the
     * stored time. A missing entry reads as 0, so the first check passes; id 0 or a null context
     * always gives false.
     */
    public static boolean checkIsNeedDetection(Context context, int emailId){
        if (emailId==0||context==null){
           return false;
        }
        long lastTime= (long) SharedPreferencesUtils.getParam(context,String.valueOf(emailId),0L);
        long curTime=System.currentTimeMillis();

        if (curTime-lastTime>24*60*60*1000){
            SharedPreferencesUtils.setParam(context,String.valueOf(emailId),curTime);
            return  true;
        }
        return false;
    }
}
