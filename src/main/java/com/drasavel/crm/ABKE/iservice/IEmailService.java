package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.email.AccountMemsBean;
import com.drasavel.crm.ABKE.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailBodyModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailDeleteOverModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailMoveFolderModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToListModel;
import com.drasavel.crm.ABKE.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.ABKE.modelbean.email.MkEmailListModel;
import com.drasavel.crm.ABKE.modelbean.email.RecevieModel;
import com.drasavel.crm.ABKE.viewModel.email.MkEmailToListModel;
import com.drasavel.crm.ABKE.viewModel.email.TrackEmailListModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for mail. Each Observable sends its POST only when subscribed, and complex
 * queries go as one pre-serialized string field.
 */
public interface IEmailService {
    @POST("wap/app/mem/accountMemsAll.do")
    Observable<ListModel<AccountMemsBean>> accountMemsAll();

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

    @FormUrlEncoded
    @POST("wap/app/file/previewFile.do")
    Observable<Model<String>> previewFile(@Field("memUploadId") int memUploadId);


    /**
     * The Java name differs from the endpoint path; search by path when tracing server calls.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailFolderAndNotReadCount.do")
    Observable<ListModel<EmailFolderListModel>> emailFolderList(@Field("email") String email);

    @FormUrlEncoded
    @POST("wap/app/email/getEmail.do")
    Observable<Model<EmailBodyModel>> getEmail(@Field("emailId") int emailId);

    @POST("wap/app/mem/memAuthList.do")
    Observable<ListModel<AccountMemsBean>> memAuthList();

    @POST("wap/app/email/memBindEmailListByMemId.do")
    Observable<ListModel<CurrencyEmailModel>> memBindEmailListByMemId();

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

    @POST("wap/app/email/emailToList.do")
    Observable<ListModel<EmailToListModel>> emailToList();

    /**
     * Returns the same TrackEmailListModel as mkEmailTrackList, which sends appMkEmailToVo
     * instead.
     */
    @FormUrlEncoded
    @POST("wap/app/email/emailTrackList.do")
    Observable<ListModel<TrackEmailListModel>> emailTrackList(@Field("appEmailTrackVo") String appEmailTrackVo);


    @FormUrlEncoded
    @POST("wap/app/email/emailReplyList.do")
    Observable<ListModel<EmailReplyDetailModel>> emailReplyList(@Field("appEmailVo") String appEmailVo);


    @POST("wap/app/email/tagList.do")
    Observable<ListModel<EmailTagModel>> tagList();

    @FormUrlEncoded
    @POST("wap/app/email/addEmailTags.do")
    Observable<Model<Boolean>> addEmailTags(@Field("appEmailParamVo") String appEmailParamVo);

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


    @FormUrlEncoded
    @POST("wap/app/email/updateEmailFolders.do")
    Observable<Model<EmailMoveFolderModel>> updateEmailFolders(@Field("appEmailParamVo") String appEmailParamVo);


    @FormUrlEncoded
    @POST("wap/app/email/mkEmailTrackList.do")
    Observable<ListModel<TrackEmailListModel>> mkEmailTrackList(@Field("appMkEmailToVo") String appMkEmailToVo);

    @FormUrlEncoded
    @POST("wap/app/email/mkEmailToList.do")
    Observable<ListModel<MkEmailToListModel>> mkEmailToList(@Field("appMkEmailToVo") String appMkEmailToVo);

    @FormUrlEncoded
    @POST("wap/app/email/mkEmailList.do")
    Observable<ListModel<MkEmailListModel>> mkEmailList(@Field("appMkEmailVo") String appMkEmailVo);

    @FormUrlEncoded
    @POST("wap/app/email/getMkEmail.do")
    Observable<Model<MarketEmailBodyModel>> getMkEmail(@Field("mkEmailId") int mkEmailId);

}
