/*
 * Declares the Retrofit calls for the mail module. They cover listing and reading mail, tags, read
 * state, moving and deleting mail, marketing mail and its tracking, signatures, contact lookup,
 * and bound-mailbox setup. Most calls are form-encoded POSTs whose filter or action object the
 * caller has already turned into one string field. The new send and draft calls post a JSON body,
 * and the two contact lookups pass appUserId as a query parameter and parse into ResultModel.
 * Single values come back wrapped in Model and lists in ListModel, and the interface itself holds
 * no state between calls.
 */
package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserData;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailVerifyData;
import com.drasavel.crm.abker.activity.email.newemail.viewmodel.EmailWriteViewModel;
import com.drasavel.crm.abker.model.ResultModel;
import com.drasavel.crm.abker.modelbean.email.EmailBean;
import com.drasavel.crm.abker.modelbean.email.EmailRecModel;
import com.drasavel.crm.abker.modelbean.email.EmailSearchModel;
import com.drasavel.crm.abker.modelbean.email.SignModel;
import com.drasavel.crm.abker.modelbean.email.bind.EmailTypeModel;
import com.drasavel.crm.abker.modelbean.email.member.MemberEmailModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.AccountMemsBean;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.EmailDeleteOverModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.modelbean.email.EmailMoveFolderModel;
import com.drasavel.crm.abker.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.abker.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.abker.modelbean.email.MkEmailListModel;
import com.drasavel.crm.abker.modelbean.email.RecevieModel;
import com.drasavel.crm.abker.viewmodel.email.MkEmailToListModel;
import com.drasavel.crm.abker.viewmodel.email.TrackEmailListModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for mail. Each Observable sends its POST only when subscribed, and complex
 * queries go as one pre-serialized string field.
 */
public interface IEmailService {
    @POST("wap/app/mem/accountMemsAll.do")
    Observable<ListModel<AccountMemsBean>> accountMemsAll();

    /**
     * appEmailVo is the field name shared by the list, reply, unread, customer-mail and
     * member-mail calls, so renaming it on the server affects all of them.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailList.do")
    Observable<ListModel<EmailListModel>> emailList(@Field("appEmailVo") String appEmailVo);

    /**
     * Same request field and response type as emailList; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("wap/app/email/inquiryEmailList.do")
    Observable<ListModel<EmailListModel>> inquiryEmailList(@Field("appEmailVo") String appEmailVo);

    /**
     * downFile and previewFile take the same upload id and both return a single String.
     */
    @FormUrlEncoded
    @POST("wap/app/file/downFile.do")
    Observable<Model<String>> downFile(@Field("memUploadId") int memUploadId);

    /**
     * Retrofit writes the int as decimal text in the form body, so an id of 42 is sent as
     * memUploadId=42.
     */
    @FormUrlEncoded
    @POST("wap/app/file/previewFile.do")
    Observable<Model<String>> previewFile(@Field("memUploadId") int memUploadId);


    /**
     * The Java name differs from the endpoint path; search by path when tracing server calls.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailFolderAndNotReadCount.do")
    Observable<ListModel<EmailFolderListModel>> emailFolderList(@Field("email") String email);

    /**
     * Returns the same EmailBodyModel as getEmailDetail, but sends only the emailId and no
     * readState field.
     */
    @FormUrlEncoded
    @POST("wap/app/email/getEmail.do")
    Observable<Model<EmailBodyModel>> getEmail(@Field("emailId") int emailId);

    /**
     * Parses into the same AccountMemsBean list as accountMemsAll; only the endpoint path tells
     * the two apart.
     */
    @POST("wap/app/mem/memAuthList.do")
    Observable<ListModel<AccountMemsBean>> memAuthList();

    /**
     * Sends no memId field even though the path names one. The result type CurrencyEmailModel is
     * also used by findEmailDetail and findEmailListByAccountId.
     */
    @POST("wap/app/email/memBindEmailListByMemId.do")
    Observable<ListModel<CurrencyEmailModel>> memBindEmailListByMemId();

    /**
     * This older send posts one form string and reports a Boolean. newAddEmailAndSend posts a
     * typed JSON body to a different path instead.
     */
    @FormUrlEncoded
    @POST("wap/app/email/addEamilAndSend.do")
    Observable<Model<Boolean>> addEamilAndSend(@Field("appEmailVo") String appEmailVo);

    /**
     * The method is receiveEmail but the endpoint is receiveEmails.do; it takes the address as a
     * plain string.
     */
    @FormUrlEncoded
    @POST("wap/app/email/receiveEmails.do")
    Observable<Model<RecevieModel>> receiveEmail(@Field("email") String email);

    /**
     * Takes no parameters and returns the recipient list as EmailUserData, the bean type from the
     * new-email screen.
     */
    @POST("wap/app/email/emailToList.do")
    Observable<ListModel<EmailUserData>> emailToList();

    /**
     * Returns the same TrackEmailListModel as mkEmailTrackList, which sends appMkEmailToVo
     * instead.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailTrackList.do")
    Observable<ListModel<TrackEmailListModel>> emailTrackList(@Field("appEmailTrackVo") String appEmailTrackVo);


    /**
     * Uses the same appEmailVo field as emailList, but the result is parsed into
     * EmailReplyDetailModel rather than EmailListModel.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailReplyList.do")
    Observable<ListModel<EmailReplyDetailModel>> emailReplyList(@Field("appEmailVo") String appEmailVo);


    /**
     * Lists the available tags as EmailTagModel. Applying tags to mail is a separate call,
     * addEmailTags, which takes its own serialized parameter string.
     */
    @POST("wap/app/email/tagList.do")
    Observable<ListModel<EmailTagModel>> tagList();

    /**
     * The whole action, such as which mail and which tags, travels inside the single
     * appEmailParamVo string, and success comes back as a Boolean.
     */
    @FormUrlEncoded
    @POST("wap/app/email/addEmailTags.do")
    Observable<Model<Boolean>> addEmailTags(@Field("appEmailParamVo") String appEmailParamVo);

    /**
     * Changes read state for whatever appEmailParamVo names. updateAllEmailRead does this with no
     * parameters, and getEmailDetail can do it through readState.
     */
    @FormUrlEncoded
    @POST("wap/app/email/updateEmailIsRead.do")
    Observable<Model<Boolean>> updateEmailIsRead(@Field("appEmailParamVo") String appEmailParamVo);


    /**
     * Shares the appEmailParamVo field with addEmailTags and updateEmailIsRead, but returns a
     * result model rather than Boolean.
     */
    @FormUrlEncoded
    @POST("wap/app/email/deleteEmails.do")
    Observable<Model<EmailDeleteOverModel>> deleteEmails(@Field("appEmailParamVo") String appEmailParamVo);


    /**
     * Moves mail between folders using the same appEmailParamVo field, and returns an
     * EmailMoveFolderModel rather than a Boolean.
     */
    @FormUrlEncoded
    @POST("wap/app/email/updateEmailFolders.do")
    Observable<Model<EmailMoveFolderModel>> updateEmailFolders(@Field("appEmailParamVo") String appEmailParamVo);


    /**
     * Sends appMkEmailToVo, the same field name as mkEmailToList, so a serialized value for one
     * call matches the other's parameter name.
     */
    @FormUrlEncoded
    @POST("wap/app/email/mkEmailTrackList.do")
    Observable<ListModel<TrackEmailListModel>> mkEmailTrackList(@Field("appMkEmailToVo") String appMkEmailToVo);

    /**
     * Its result type MkEmailToListModel comes from the viewmodel package, not the modelbean
     * package that holds most other mail results.
     */
    @FormUrlEncoded
    @POST("wap/app/email/mkEmailToList.do")
    Observable<ListModel<MkEmailToListModel>> mkEmailToList(@Field("appMkEmailToVo") String appMkEmailToVo);

    /**
     * The field here is appMkEmailVo, without "To", unlike the two marketing tracking calls above.
     */
    @FormUrlEncoded
    @POST("wap/app/email/mkEmailList.do")
    Observable<ListModel<MkEmailListModel>> mkEmailList(@Field("appMkEmailVo") String appMkEmailVo);

    /**
     * Marketing mail has its own body type, MarketEmailBodyModel, separate from the EmailBodyModel
     * returned by getEmail.
     */
    @FormUrlEncoded
    @POST("wap/app/email/getMkEmail.do")
    Observable<Model<MarketEmailBodyModel>> getMkEmail(@Field("mkEmailId") int mkEmailId);

    /**
     * 邮件详情；readState 为 0 时服务端同时把邮件标记为已读，为 null 时不改已读状态
     */
    @FormUrlEncoded
    @POST("wap/app/email/getEmailDetail.do")
    Observable<Model<EmailBodyModel>> getEmailDetail(@Field("emailId") int emailId, @Field("readState") Integer readState);

    /**
     * 未读邮件列表，参数与 emailList 相同（page、isRead）
     */
    @FormUrlEncoded
    @POST("wap/app/email/unReadEmailList.do")
    Observable<ListModel<EmailListModel>> unReadEmailList(@Field("appEmailVo") String appEmailVo);

    /**
     * Takes the same appEmailVo string as unReadEmailList but returns only an Integer count, so
     * both calls can share one serialized filter.
     */
    @FormUrlEncoded
    @POST("wap/app/email/unReadEmailCount.do")
    Observable<Model<Integer>> unReadEmailCount(@Field("appEmailVo") String appEmailVo);

    /**
     * 全部标为已读
     */
    @POST("wap/app/email/updateAllEmailRead.do")
    Observable<Model<Boolean>> updateAllEmailRead();

    /**
     * 新版写信：发送（带附件 id），JSON 请求体
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("wap/app/email/newAddEmailAndSend.do")
    Observable<Model<Boolean>> newAddEmailAndSend(@Body EmailWriteViewModel.EmailSendData data);

    /**
     * 新版写信：存草稿
     */
    @Headers({"Content-Type:application/json; charset=utf-8"})
    @POST("wap/app/email/newSaveDraft.do")
    Observable<Model<Boolean>> newSaveDraft(@Body EmailWriteViewModel.EmailSendData data);

    /**
     * 客户详情里的往来邮件
     */
    @FormUrlEncoded
    @POST("wap/app/email/findSendOrReceiveEmail.do")
    Observable<ListModel<EmailBean>> findSendOrReceiveEmail(@Field("appEmailVo") String appEmailVo);

    /**
     * 发件邮箱的签名
     */
    @FormUrlEncoded
    @POST("wap/app/email/findSignByEmail.do")
    Observable<Model<SignModel>> findSignByEmail(@Field("email") String email);

    /**
     * 回复邮件时按原邮件 mid 取签名
     */
    @FormUrlEncoded
    @POST("wap/app/email/findSignByReply.do")
    Observable<Model<SignModel>> findSignByReply(@Field("mid") String mid);

    /**
     * 写信联系人搜索（code 200，数据在 result）
     */
    @POST("custom/email/searchEmailToList")
    Observable<ResultModel<EmailSearchModel>> searchEmailToList(@Query("appUserId") String appUserId);

    /**
     * 最近收件人（code 200，数据在 result）
     */
    @POST("custom/email/recEmail")
    Observable<ResultModel<EmailRecModel>> recEmail(@Query("appUserId") String appUserId);

    /**
     * 成员邮件（管理者）
     */
    @FormUrlEncoded
    @POST("wap/app/email/selectMemberEmailList.do")
    Observable<ListModel<MemberEmailModel>> selectMemberEmailList(@Field("appEmailVo") String appEmailVo);

    /**
     * This is the count companion to selectMemberEmailList: the same field, with an Integer result
     * instead of a list.
     */
    @FormUrlEncoded
    @POST("wap/app/email/selectMemberEmailListCount.do")
    Observable<Model<Integer>> selectMemberEmailListCount(@Field("appEmailVo") String appEmailVo);

    /**
     * 可绑定的邮箱类型（服务商）
     */
    @POST("wap/app/email/findEmailTypeList.do")
    Observable<ListModel<EmailTypeModel>> findEmailTypeList();

    /**
     * 绑定邮箱，appMemEmailVo 为 CurrencyEmailModel 的 JSON；返回新邮箱 id
     */
    @FormUrlEncoded
    @POST("wap/app/email/bindEmail.do")
    Observable<Model<Integer>> bindEmail(@Field("appMemEmailVo") String appMemEmailVo);

    /**
     * 修改已绑定的邮箱
     */
    @FormUrlEncoded
    @POST("wap/app/email/updateBindEmail.do")
    Observable<Model<Integer>> updateBindEmail(@Field("appMemEmailVo") String appMemEmailVo);

    /**
     * 解绑邮箱
     */
    @FormUrlEncoded
    @POST("wap/app/email/unBindEmail.do")
    Observable<Model<Integer>> unBindEmail(@Field("memBindEmail") int memBindEmail, @Field("memId") int memId);

    /**
     * 检查邮箱能否连通（收发验证），checkType 0 列表里手动检查，1 发信前检查
     */
    @FormUrlEncoded
    @POST("wap/app/email/checkBindEmail.do")
    Observable<Model<EmailVerifyData>> checkBindEmail(@Field("memBindEmail") int memBindEmail, @Field("checkType") int checkType);

    /**
     * 设为默认发件邮箱
     */
    @FormUrlEncoded
    @POST("wap/app/email/setDefaultEmail.do")
    Observable<Model<Integer>> setDefaultEmail(@Field("memBindEmail") int memBindEmail);

    /**
     * 已绑定邮箱的详情
     */
    @FormUrlEncoded
    @POST("wap/app/email/findEmailDetail.do")
    Observable<Model<CurrencyEmailModel>> findEmailDetail(@Field("memBindEmail") int memBindEmail);

    /**
     * 公司所有成员绑定的邮箱（管理员）
     */
    @POST("wap/app/email/findEmailListByAccountId.do")
    Observable<ListModel<CurrencyEmailModel>> findEmailListByAccountId();

    /**
     * 开启/关闭邮箱同步
     */
    @FormUrlEncoded
    @POST("wap/app/email/setEmailSync.do")
    Observable<Model<Integer>> setEmailSync(@Field("memBindEmail") int memBindEmail, @Field("isSync") boolean isSync);

}
