/*
 * Uploads a local file to an Aliyun OSS bucket as a multipart form, using a signed policy fetched
 * from the backend. uploadFile reuses the cached authBean while it is unexpired. Otherwise
 * getAliOssAuth fetches and caches a new bean and hands it to uploadWithAuth through AuthCallback.
 * uploadWithAuth sends key, access ID, policy, signature, file name, a status value and the file
 * as parts. On success it publishes host + "/" + key through uploadSuccess and deletes the local
 * file, and loading state is reported through requestStatus.
 */
package com.drasavel.crm.abker.activity.guest.website_build.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.AliOssAuthBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * <p>描述：OSS阿里云上传</p>
 */
public class OSSViewModel extends BaseViewModel {
    /**
     * The bean is cached between uploads and is replaced only by a successful auth request, so a
     * failed request keeps the old, expired bean.
     */
    private AliOssAuthBean authBean;
    /**
     * Holds the URL of the last successful upload and is emptied whenever a new upload starts.
     */
    public String fileUrl = "";
    /**
     * Emits the full object URL once per successful upload, on the main thread.
     */
    public PublishSubject<String> uploadSuccess = PublishSubject.create();

    // 上传文件
    public void uploadFile(File fileObj) {
        // A null or nonexistent file is ignored without any toast or status event.
        if (fileObj == null || !fileObj.exists()) {
            return;
        }
        // 存在未过期的授权时直接使用，不用请求后台接口
        if (authBean != null && !authBean.isExpired()) {
            // This path emits no RequestStatus.start, though the upload callback still emits
            // finish.
            uploadWithAuth(fileObj, authBean);
        } else {
            // 无授权时先获取授权再上传
            getAliOssAuth(authBean -> uploadWithAuth(fileObj, authBean));
        }
    }

    // 获取阿里云授权
    private void getAliOssAuth(AuthCallback callback) {
        // On a non-200 code a toast is shown and the callback is not invoked. The pending upload
        // is then dropped and the file stays on disk.
        requestStatus.onNext(RequestStatus.start);
        RequestNew.ossService.getAliOssAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<AliOssAuthBean>>() {
                    @Override
                    public void onNext(ResponseData<AliOssAuthBean> data) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (data.code == 200) {
                            authBean = data.data;
                            callback.onSuccess(authBean);
                        } else {
                            ToastUtils.showShortToast(data.message);
                        }
                    }
                });
    }

    // 授权成功后实际上传
    private void uploadWithAuth(File fileObj, AliOssAuthBean auth) {
        // Cleared first so that fileUrl does not keep the previous upload's URL while this one is
        // in flight.
        fileUrl = "";
        // 拼接OSS文件路径
        String key = auth.dir + "/" + fileObj.getName();
        // 创建请求体
        RequestBody keyPart = createBody(key);
        // Credentials come straight from the auth bean. The key built above places the file under
        // auth.dir, e.g. dir "voice" and file "a.m4a" give "voice/a.m4a".
        RequestBody accessidPart = createBody(auth.accessid);
        RequestBody policyPart = createBody(auth.policy);
        RequestBody signaturePart = createBody(auth.signature);
        // 文件名
        RequestBody fileNamePart = createBody(fileObj.getName());
        // The constant "201" is sent as a text part alongside the credentials.
        RequestBody successActionPart = createBody("201");
        // 1. 根据文件扩展名确定正确的媒体类型
        MediaType mediaType = getOssFileMediaType(fileObj);
        // 2. 创建文件请求体（使用正确的媒体类型）
        RequestBody requestBody = RequestBody.create(mediaType, fileObj);
        // 文件内容参数，名称"file"是固定格式
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                "file",
                fileObj.getName(),
                requestBody
        );
        // auth.host is both the first argument of the upload call and the prefix of the URL
        // published on success.
        String host = auth.host;
        // OSS上传文件
        RequestNew.ossService.uploadFile(host, keyPart, accessidPart, policyPart,
                        signaturePart, fileNamePart, successActionPart, filePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        requestStatus.onNext(RequestStatus.finish);
                        // The response body is not read. The URL is rebuilt locally from host and
                        // key, e.g. key "voice/a.m4a" gives host + "/voice/a.m4a".
                        fileUrl = auth.host + "/" + key;
                        uploadSuccess.onNext(fileUrl);
                        // 上传成功后删除本地文件
                        deleteLocalFile(fileObj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                        // A failure keeps the local file, since deletion happens only in onNext.
                        // The toast speaks of a voice message whatever the file type.
                        ToastUtils.showShortToast("语音发送失败");
                    }
                });
    }

    // 创建文本请求体
    private RequestBody createBody(String value) {
        // Every non-file field is sent as a text/plain part.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    // 删除本地文件
    public void deleteLocalFile(File fileObj) {
        if (fileObj != null && fileObj.exists()) {
            // The boolean result of delete is ignored.
            fileObj.delete();
        }
    }

    /**
     * 根据文件扩展名获取对应的媒体类型
     * @param file 待上传的文件
     * @return 对应的MediaType对象
     */
    private MediaType getOssFileMediaType(File file) {
        // Null files and empty names fall back to application/octet-stream.
        if (file == null || StringUtils.isEmpty(file.getName())) {
            // 文件为空时返回通用二进制类型
            return MediaType.parse("application/octet-stream");
        }
        // 获取文件名的小写形式
        String lowerCaseName = file.getName().toLowerCase();
        // 根据扩展名匹配媒体类型
        if (lowerCaseName.endsWith(".m4a")) {
            // Matching uses the lowercased name, so "REC.M4A" also maps to audio/mp4.
            return MediaType.parse("audio/mp4");
        } else if (lowerCaseName.endsWith(".wav")) {
            return MediaType.parse("audio/wav");
        } else if (lowerCaseName.endsWith(".mp3")) {
            return MediaType.parse("audio/mpeg");
        } else {
            // 其他格式，默认返回通用二进制类型
            return MediaType.parse("application/octet-stream");
        }
    }

    // 授权回调
    private interface AuthCallback {
        /**
         * Called only after a 200 response, on the main thread, with the bean that was just
         * cached.
         */
        void onSuccess(AliOssAuthBean authBean);
    }
}
