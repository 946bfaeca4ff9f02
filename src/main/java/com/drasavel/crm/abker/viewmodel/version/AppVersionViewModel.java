/*
 * Checks whether a newer app build is published and guides the user through upgrading.
 * queryAppVersion and findLatestVersion each fetch version data from Request.appVersionService on
 * the io scheduler and observe it on the main thread. Each keeps its result in model or
 * versionModel and compares the version string with the fixed current version 2.9.4. When the
 * server version is newer (and, for findLatestVersion, when isShowAlert is set), upDateVersion or
 * goUpdateVersion shows an upgrade dialog on the given activity. Its upgrade button opens the
 * channel's app market for store updates and otherwise calls downFile, which downloads the APK
 * behind a progress dialog and then launches the package installer.
 */
package com.drasavel.crm.abker.viewmodel.version;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.FileProvider;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.iservice.JsDownloadListener;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.version.AppVersionModel;
import com.drasavel.crm.abker.modelbean.version.LatestVersionModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.DownloadUtils;
import com.drasavel.crm.abker.utils.MarketUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppVersionViewModel extends BaseViewModel {

    /**
     * Set only by queryAppVersion on a code 1 reply; upDateVersion reads it, and its button
     * listener reads it again at click time.
     */
    public AppVersionModel model;
    /**
     * Resolved once when the class loads. downFile writes abke.apk here and the installer intent
     * reads the same path, so each download replaces the previous file.
     */
    private static final String APK_PATH = MainApp.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

    /**
     * The market type sent to the server is derived from the build channel; only a code 1 reply
     * carrying a newer version leads to the dialog, and other codes are ignored.
     */
    public void queryAppVersion(MainActivity mainActivity) {
        int type = MarketUtils.getMarketType(BaseUtils.getChannel());
        Request.appVersionService
                .queryAppVersion(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<AppVersionModel>>() {

                    @Override
                    public void onNext(Model<AppVersionModel> appVersionModelModel) {
                        super.onNext(appVersionModelModel);
                        if (appVersionModelModel.code == 1) {
                            model = appVersionModelModel.data;
                            if (shouldUpdate(model)) {
                                // Flags the stored model as needing an update before the dialog is
                                // shown.
                                model.setUpdate(true);
                                upDateVersion(mainActivity);
                            }
                        }
                    }
                });

    }

    public LatestVersionModel versionModel;

    /**
     * With isShowAlert false, the call only refreshes versionModel and emits requestSuccess, so
     * callers can inspect the result without a dialog.
     */
    public void findLatestVersion(MainActivity mainActivity, boolean isShowAlert) {

        Map<String, Object> map = new HashMap<>();
        map.put("type", "ANDROID");
        map.put("status", "PUBLISHED");
        map.put("channel", BaseUtils.getChannel());
        Request.appVersionService
                .findLatestVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<LatestVersionModel>>() {

                    @Override
                    public void onNext(ResponseData<LatestVersionModel> latestVersionModelResponseData) {
                        // requestSuccess is emitted only for code 200; other codes emit nothing.
                        if (latestVersionModelResponseData.code == 200) {
                            requestSuccess.onNext(true);
                            versionModel = latestVersionModelResponseData.data;
                            if (isShowAlert && shouldUpdateByLatestVersion(versionModel)) {
                                goUpdateVersion(mainActivity);
                            }
                        }
                    }
                });

    }

    /**
     * Both early returns leave the user without a dialog when no download URL is known.
     */
    private void upDateVersion(MainActivity mainActivity) {
        if (model == null || TextUtils.isEmpty(model.getDownloadURL())) {
            return;
        }
        String realUrl;

        String content = model.getDownloadURL();

        // replace the file name with "<channel>-ABKE" while keeping the directory and extension
        String str1 = content.substring(0, content.lastIndexOf("/") + 1);
        // Rebuilds the URL with a channel-specific file name. For a URL ending in /apk/app.apk on
        // channel c1, str1 ends in /apk/, str2 is .apk, and aim ends in /apk/c1-ABKE.apk.
        String str2 = content.substring(content.lastIndexOf("."));
        String aim = str1 + BaseUtils.getChannel() + "-ABKE" + str2;
        realUrl = aim;
        if (TextUtils.isEmpty(realUrl)) {
            return;
        }

        // A forced update makes the dialog non-cancelable, hides the skip button by passing an
        // empty label, and keeps the dialog open after the upgrade click; otherwise the user may
        // skip or dismiss it.
        CommonTextDialog versionDialog = new CommonTextDialog.Builder()
                .setContent(model.getContent())
                .setTitle("更新内容")
                .setRightStr("升级", R.color.main_blue)
                .setCanceledOnTouchOutside(false)
                .setContentSize(15)
                .setContentGravity(Gravity.LEFT)
                .setCancelable(!model.isForceUpdate())
                .setLeftStr(model.isForceUpdate() ? "" : "跳过")
                .setClickRightDismiss(!model.isForceUpdate())
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // Store updates try the channel's market first and fall back to the direct
                        // download only when gotoMarket returns false.
                        if (model.isStoreUpdate()) {
                            if (!MarketUtils.gotoMarket(mainActivity, BaseUtils.getChannel())) {
                                downFile(realUrl);
                            }
                        } else {
                            downFile(realUrl);
                        }


                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(mainActivity, versionDialog);
    }

    public static boolean shouldUpdate(AppVersionModel model) {

        if (model == null || TextUtils.isEmpty(model.getVersionName()) ||
                TextUtils.isEmpty(model.getDownloadURL())) {
            return false;
        }
        String serverVersion = model.getVersionName();

        // An exact string match skips the parse.
        if (serverVersion.equals("2.9.4")) {
            return false;
        }

        String[] currentVersionParts = "2.9.4".split("\\.");
        String[] serverVersionParts = serverVersion.split("\\.");
        int maxLength = Math.max(currentVersionParts.length, serverVersionParts.length);

        for (int i = 0; i < maxLength; i++) {
            try {
                int currentVersionNumber = i < currentVersionParts.length ? Integer.parseInt(currentVersionParts[i]) : 0;
                int serverVersionNumber = i < serverVersionParts.length ? Integer.parseInt(serverVersionParts[i]) : 0;

                if (serverVersionNumber > currentVersionNumber) {
                    return true;
                }
                if (serverVersionNumber < currentVersionNumber) {
                    return false;
                }
            } catch (Exception e) {
                // A non-numeric segment reached before any difference, such as 2.9.x, counts as no
                // update.
                return false;
            }
        }
        return false;
    }

    /**
     * Downloads the APK at url to APK_PATH/abke.apk while a non-cancelable horizontal progress
     * dialog on the current activity shows progress in megabytes, then opens the system installer
     * on success.
     */
    public void downFile(String url) {


        ProgressDialog progressDialog = new ProgressDialog(MyActivityManager.getInstance().getCurrentActivity());
        //不可关闭
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        // Both progress and max are kept in whole megabytes, matching the M labels in this format.
        progressDialog.setProgressNumberFormat("%1dM/%2dM");

        progressDialog.show();


        File apkFile = new File(APK_PATH, "abke.apk");
        DownloadUtils downloadUtils = new DownloadUtils(com.drasavel.crm.abker.http.EnvUtils.serverUrl("https://crm.example/"), new JsDownloadListener() {
            @Override
            public void onStartDownload(long length) {
                // Integer division truncates: 25,000,000 bytes gives 24414 and then 23, so the bar
                // tops out at 23, and a file under 1 MiB gives a max of 0.
                progressDialog.setMax((int) (length / 1024 / 1024));
            }

            @Override
            public void onProgress(int progress) {

                // progress is scaled by the same 1024 * 1024 divisor as the length, so it is taken
                // as a byte count.
                progressDialog.setProgress(progress / 1024 / 1024);
            }

            @Override
            public void onFail(String erroInfo) {

            }
        });
        downloadUtils.download(url, apkFile, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                // A failed download closes the dialog and shows a toast; no retry is made.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtils.showLongToast("下载失败");
            }

            @Override
            public void onComplete() {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Intent intentPermission = new Intent(Intent.ACTION_VIEW);
                    // From Android 7.0, file URIs may not be passed to other apps, so the APK is
                    // shared as a FileProvider content URI with a temporary grant; the authority
                    // string must match the provider declared for the app.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //给目标应用一个临时授权
                        intentPermission.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intentPermission.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri uri = FileProvider.getUriForFile(MyActivityManager.getInstance().getCurrentActivity(), "com.drasavel.crm.ABKE" +
                                ".myprovider", new File(APK_PATH, "abke.apk"));
                        intentPermission.setDataAndType(uri, "application/vnd.android.package-archive");
                        intentPermission.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intentPermission.setDataAndType(Uri.fromFile(new File(APK_PATH, "abke.apk")), "application/vnd.android.package-archive");
                        intentPermission.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // The installer is launched from whichever activity is current when the
                    // download completes.
                    MyActivityManager.getInstance().getCurrentActivity().startActivity(intentPermission);

                } catch (Exception e) {
                    // Any failure while building or starting the install intent is only logged,
                    // and the downloaded file stays in place.
                    MyLog.d(e.getMessage() + "=version gao ");
                }
            }
        });

    }


    /**
     * Uses the same segment comparison as shouldUpdate, applied to versionId and also requiring
     * downloadUrl. For example, versionId 2.9.10 returns true at the third segment because 10 > 4.
     */
    public static boolean shouldUpdateByLatestVersion(LatestVersionModel model) {

        if (model == null || TextUtils.isEmpty(model.getVersionId()) ||
                TextUtils.isEmpty(model.getDownloadUrl())) {
            return false;
        }
        String serverVersion = model.getVersionId();

        if (serverVersion.equals("2.9.4")) {
            return false;
        }

        String[] currentVersionParts = "2.9.4".split("\\.");
        String[] serverVersionParts = serverVersion.split("\\.");
        int maxLength = Math.max(currentVersionParts.length, serverVersionParts.length);

        for (int i = 0; i < maxLength; i++) {
            try {
                int currentVersionNumber = i < currentVersionParts.length ? Integer.parseInt(currentVersionParts[i]) : 0;
                int serverVersionNumber = i < serverVersionParts.length ? Integer.parseInt(serverVersionParts[i]) : 0;

                if (serverVersionNumber > currentVersionNumber) {
                    return true;
                }
                if (serverVersionNumber < currentVersionNumber) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Unlike upDateVersion, this uses the download URL exactly as the server sent it, and the
     * dialog settings and store-update choice come from versionModel.
     */
    private void goUpdateVersion(MainActivity mainActivity) {
        if (versionModel == null || TextUtils.isEmpty(versionModel.getDownloadUrl())) {
            return;
        }
        String realUrl;

        String content = versionModel.getDownloadUrl();

        realUrl = content;
        if (TextUtils.isEmpty(realUrl)) {
            return;
        }

        CommonTextDialog versionDialog = new CommonTextDialog.Builder()
                .setContent(versionModel.getContent())
                .setTitle("更新内容")
                .setRightStr("升级", R.color.main_blue)
                .setCanceledOnTouchOutside(false)
                .setContentSize(15)
                .setContentGravity(Gravity.LEFT)
                .setCancelable(!versionModel.isForceUpdate())
                .setLeftStr(versionModel.isForceUpdate() ? "" : "跳过")
                .setClickRightDismiss(!versionModel.isForceUpdate())
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        // versionModel is read at click time, so a later findLatestVersion result
                        // replaces the flag this dialog acts on.
                        if (versionModel.isStoreUpdate()) {
                            if (!MarketUtils.gotoMarket(mainActivity, BaseUtils.getChannel())) {
                                downFile(realUrl);
                            }
                        } else {
                            downFile(realUrl);
                        }


                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(mainActivity, versionDialog);
    }


}
