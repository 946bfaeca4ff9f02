/*
 * Feedback web page that loads URL_FEEDBACK with the member id, account id and stored token as
 * query parameters. When the page sends "action_common_operation", it checks camera and storage
 * permissions and asks for them if needed. It then opens a single-image picker with request code
 * 100. The picked file is uploaded through FileViewModel, and on success its address and file id
 * go back to the page as "action_update_picture". The title is fixed, so page titles never replace
 * it.
 */
package com.drasavel.crm.abker.activity.web;

import android.Manifest;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.OSSUtils;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends WebViewCommonActivity {


    /**
     * Shared by onActivityResult, which starts uploads, and initListener, which reacts to their
     * outcome.
     */
    private FileViewModel uploadViewModel = new FileViewModel();

    @Override
    public void initWebUrl() {
        url = WebViewHelper.getRealUrl(WebViewHelper.URL_FEEDBACK);
    }

    @Override
    public HashMap<String, Object> addParams() {
        // loadData appends each entry to url, in HashMap order, on every load.
        HashMap<String, Object> params = new HashMap<>();
        params.put("memId", MemberUtils.getMemId());
        params.put("accountId", MemberUtils.getAccountId());
        params.put("token", (String) SharedPreferencesUtils.getParam(MainApp.getApplication(), "token", "YOUR_DEFAULT_TOKEN"));
        return params;
    }


    @Override
    public void jsCallNative(WebActionInfo webActionInfo) {
        // super runs first so "action_set_title" is still handled, though the fixed default title
        // keeps the bar text unchanged.
        super.jsCallNative(webActionInfo);
        switch (webActionInfo.getAction()) {
            case "action_common_operation":
                selectPicWithPermission();
                break;
        }
    }


    @Override
    protected void initListener() {
        uploadViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading and error display for the upload are handled by
                        // ActivityRequestStatusUtils.
                        ActivityRequestStatusUtils.handleRequestStatus(FeedBackActivity.this, requestStatus);
                    }
                });
        uploadViewModel
                .requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuc) {

                        // A success event with no file model is reported to the user with a
                        // failure toast instead of being sent to the page.
                        FileModel fileModel = uploadViewModel.getFileModel();
                        if (fileModel == null) {
                            ToastUtils.showShortToast("上传失败");
                            return;
                        }
                        String url = OSSUtils.getRealUrl(fileModel.getOssKey());
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("url", url);
                        params.put("fileId", fileModel.getFileId());
                        // The payload is the JSON of url and fileId, carried as a string inside
                        // the action's JSON.
                        WebActionInfo info = new WebActionInfo("action_update_picture", GsonUtils.beanToJson(params));
                        callHandler(info);
                    }
                });
    }


    @Override
    protected void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from the permission settings screen retries the selection, which checks the
        // permissions again.
        if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
            selectPicWithPermission();
        } else if (requestCode == 100 && data != null) {
            List<LocalMedia> temps = PictureSelector.obtainMultipleResult(data);
            if (StringUtils.isEmpty(temps) || temps.size() < 1) {
                return;
            }
            String path = PictureFileUtil.getFilePath(temps.get(0));
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            uploadViewModel.uploadFile(file);
        }
        // Passed on to super for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //选择图片
    private void selectPicWithPermission() {
        // With all three permissions already granted, the picker opens right away.
        if (PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtil.chooseSingleImg(this, false, 100);
            return;
        }
        PermissionUtils.requestPermissionForCamera(this, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess() {
                        PictureFileUtil.chooseSingleImg(FeedBackActivity.this, false, 100);
                    }

                    @Override
                    public void onFailed() {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public String getDefaultTitleText() {
        // Fixed title, which also makes setWebViewTitle ignore page titles.
        return "反馈建议";
    }
}
