package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import android.text.TextUtils;

import com.drasavel.crm.abker.im.whatsapp.bean.SendFileData;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件存储（OSS）：对象 key 转成可访问的完整地址；聊天文件按 key 上传到文件服务。
 */
public class OSSUtils {

    /** 聊天文件在存储里的目录。 */
    public static final String OSS_CHAT_FILE_PATH = "app/im/chat/";

    private static volatile OSSUtils instance;

    private OSSUtils() {
    }

    public static OSSUtils getInstance() {
        if (instance == null) {
            synchronized (OSSUtils.class) {
                if (instance == null) {
                    instance = new OSSUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 已是完整地址的原样返回；相对 key 拼到文件域名上；空 key 返回 ""。
     */
    public static String getRealUrl(String key) {
        return BaseUtils.getImageUrl(key);
    }

    /** 上传进度和结果；回调在后台线程。 */
    public interface IOssCallBack {
        void successOnce(SendFileData data);

        void progress(SendFileData data, long transferredBytes, long totalSize);

        void uploadFinish();

        void failure(SendFileData data, String clientExcepion);
    }

    /**
     * 上传用的文件名：会员 id、时间和随机数，保留原扩展名，例如 "1001_1700000000000_42.jpg"。
     */
    public String getFileUploadName(String localPath) {
        String ext = "";
        if (!TextUtils.isEmpty(localPath)) {
            String name = new File(localPath).getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                ext = name.substring(dot);
            }
        }
        return MemberUtils.getMemId() + "_" + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + ext;
    }

    public void uploadChatFile(SendFileData data, IOssCallBack callBack) {
        List<SendFileData> list = new ArrayList<>();
        list.add(data);
        uploadChatFiles(list, callBack);
    }

    /**
     * 依次上传，每个文件存到 OSS_CHAT_FILE_PATH + urlName 下；每成功一个回调 successOnce，失败回调 failure，
     * 全部结束回调 uploadFinish。
     */
    public void uploadChatFiles(final List<SendFileData> datas, final IOssCallBack callBack) {
        Schedulers.io().scheduleDirect(() -> {
            for (SendFileData data : datas) {
                upload(data, callBack);
            }
            callBack.uploadFinish();
        });
    }

    private void upload(SendFileData data, IOssCallBack callBack) {
        File file = TextUtils.isEmpty(data.getLocalPath()) ? null : new File(data.getLocalPath());
        if (file == null || !file.exists()) {
            callBack.failure(data, "文件不存在");
            return;
        }
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("key", RequestBody.create(MediaType.parse("text/plain"), OSS_CHAT_FILE_PATH + data.getUrlName()));
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        try {
            ListModel<FileModel> result = Request.fileService
                    .uploadFiles(RequestBody.create(MediaType.parse("text/plain"), "im"), parts)
                    .blockingFirst();
            if (result == null || result.code == null || result.code != 1) {
                callBack.failure(data, result == null ? "上传失败" : result.message);
                return;
            }
            callBack.progress(data, data.getSize(), data.getSize());
            callBack.successOnce(data);
        } catch (RuntimeException e) {
            callBack.failure(data, e.getMessage());
        }
    }
}
