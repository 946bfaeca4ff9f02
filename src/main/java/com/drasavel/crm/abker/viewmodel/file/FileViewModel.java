/*
 * Uploads files to the server and keeps what it returns. The three single-file methods wrap one
 * file as a multipart part named image or file according to fileType, plus an empty type body. The
 * avatar and image uploads store the returned integer id, while uploadFile stores a FileModel.
 * uploadFiles sends several files in one request, each typed from its extension and given an
 * encoded filename, and stores the returned list. The requests emit start on requestStatus and
 * finish when the server answers. Success goes to requestSuccess, or to uploadFilesSuccess for
 * batches.
 */
package com.drasavel.crm.abker.viewmodel.file;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileViewModel extends BaseViewModel {
    /**
     * Id from the latest successful avatar or image upload; null before one.
     */
    private Integer uploadId;
    /**
     * Set only by uploadFile on code 1.
     */
    private FileModel fileModel;
    /**
     * Set only by uploadFiles on code 1.
     */
    private List<FileModel> fileModels;
    private String url;

    /**
     * Batch result signal: true on code 1, false on another code, nothing on a network error. The
     * single-file uploads use requestSuccess instead.
     */
    public PublishSubject<Boolean> uploadFilesSuccess = PublishSubject.create();
    /**
     * 图片类型 1、图片 2、文件
     */
    public int fileType = 1;

    public void uploadAvatar(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // fileType 1 names the part image; any other value names it file.
        MultipartBody.Part part = MultipartBody.Part.createFormData(fileType == 1 ? "image" : "file",
                file.getName(), fileBody);
        // Empty body sent as the first argument of each single-file upload.
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        requestStatus.onNext(RequestStatus.start);
        // No observeOn is applied, so the callbacks and the subject events they emit are not moved
        // to the main thread.
        Request.fileService.uploadAvatar(type, part)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        // Another code emits no success event, only the finish status.
                        if (model.code == 1) {
                            uploadId = model.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void uploadImageField(File file) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(fileType == 1 ? "image" : "file",
                file.getName(), fileBody);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        requestStatus.onNext(RequestStatus.start);
        Request.fileService.uploadFile(type, part)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            uploadId = model.data;
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void uploadFile(File file) {
        // Size is logged in thousands of bytes by integer division, so a 2,500-byte file prints 2.
        MyLog.e("-------------开始上传 大小 = " + file.length() / 1000 + "   地址 = " + file.getAbsolutePath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(fileType == 1 ? "image" : "file",
                file.getName(), fileBody);
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        requestStatus.onNext(RequestStatus.start);
        Request.fileService.uploadFileToUrl(type, part)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<FileModel>>() {
                    @Override
                    public void onNext(Model<FileModel> model) {
                        // Here finish is emitted before the code is checked, so observers see it
                        // ahead of requestSuccess.
                        requestStatus.onNext(RequestStatus.finish);
                        MyLog.e("-------------上传成功 " + GsonUtils.beanToJson(model.data));
                        if (model.code == 1) {
                            fileModel = model.data;
                            requestSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                        MyLog.e("-------------上传失败 " + e.getMessage());
                    }
                });
    }

    public void uploadFiles(List<File> files) {
        RequestBody ruleType = RequestBody.create(MediaType.parse("text/plain"), "");

        Map<String, RequestBody> body = new HashMap<>();
        // An empty list still sends a request, with no file parts.
        for (File file : files) {
            // 获取MIME类型
            String mimeType = getMimeType(file.getName());
            if (mimeType == null) {
                // 默认提供类型（通常为通用类型）
                mimeType = "application/octet-stream";
            }
            MediaType fileTypeMedia = MediaType.parse(mimeType);

            // 使用URL编码文件名（用于非ASCII字符）
            String fileName = file.getName();
            String encodedFileName = encodeFileNameSimple(fileName);

            RequestBody requestFile = RequestBody.create(fileTypeMedia, file);
            // The key embeds a closing quote and a filename attribute. A part name written as
            // name="KEY" therefore becomes name="file[]"; filename="a%20b.pdf" for a file called
            // "a b.pdf". Files whose encoded names match share a key, and the HashMap keeps only
            // the last.
            String key = "file[]\"; filename=\"" + encodedFileName;
            body.put(key, requestFile);
        }

        requestStatus.onNext(RequestStatus.start);
        Request.fileService.uploadFiles(ruleType, body)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<FileModel>>() {
                    @Override
                    public void onNext(ListModel<FileModel> model) {
                        if (model.code == 1) {
                            fileModels = model.data;
                            uploadFilesSuccess.onNext(true);
                        } else {
                            uploadFilesSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    // 根据文件名获取MIME类型的辅助方法
    private String getMimeType(String fileName) {
        // Takes the text after the last dot, in lower case. With no dot, lastIndexOf gives -1, so
        // the whole name is used: "Scan.JPG" gives "jpg", and "README" gives "readme", which falls
        // to the default.
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();

        // 常见文件类型映射
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "txt":
                return "text/plain";
            case "pdf":
                return "application/pdf";
            case "doc":
            case "docx":
                return "application/msword";
            case "xls":
            case "xlsx":
                return "application/vnd.ms-excel";
            case "ppt":
            case "pptx":
                return "application/vnd.ms-powerpoint";
            default:
                // Unlisted extensions fall back to a generic binary type.
                return "application/octet-stream";
        }
    }

    /**
     * 使用URLEncoder编码文件名
     */
    private String encodeFileNameSimple(String fileName) {
        // URLEncoder form-encodes, turning spaces into plus signs; replacing those turns "my
        // file.pdf" into "my%20file.pdf". A literal plus in the name is already %2B, so it is
        // unaffected. Non-ASCII characters become percent-escaped UTF-8 bytes.
        try {
            // 使用UTF-8编码，将空格编码为%20而不是+
            String encoded = URLEncoder.encode(fileName, "UTF-8");
            // 将+替换为%20以符合文件名规范
            return encoded.replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
            return fileName; // 编码失败时返回原文件名
        }
    }

    public FileModel getFileModel() {
        return fileModel;
    }

    public List<FileModel> getFilesModel() {
        return fileModels;
    }

    /**
     * Holds the id from whichever of uploadAvatar or uploadImageField last got code 1, or a value
     * set by the caller.
     */
    public Integer getUploadId() {
        return uploadId;
    }

    public void setUploadId(Integer uploadId) {
        this.uploadId = uploadId;
    }

    public String getPreviewUrl() {
        return url;
    }
}
