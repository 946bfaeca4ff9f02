/*
 * Checks the server for a newer app release, asks the user to update, downloads the package into
 * app-specific external storage and offers to install it. queryAppVersion stores the response in
 * model and, when its dotted version is higher than the installed one, marks it for update, shows
 * the prompt and emits requestSuccess. Confirming the prompt requests storage permission where
 * needed and then runs downFile, which tracks progress in a dialog and on completion opens the
 * system installer. Every dialog is built on whichever activity MyActivityManager reports as
 * current at that moment.
 */
package com.drasavel.crm.ABKE.viewModel.version;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.drasavel.crm.ABKE.application.LeiDianDianApplication;
import com.drasavel.crm.ABKE.base.activity.MyActivityManager;
import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.iservice.JsDownloadListener;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.version.AppVersionModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DownloadUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppVersionViewModel extends BaseViewModel {
    public AppVersionModel model;
    /**
     * Download directory, the DCIM folder under the app's external files area plus a separator; it
     * is computed once, when the class loads, from the application instance.
     */
    private static final  String APK_PATH = LeiDianDianApplication.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM)
            + File.separator;

    public static final String DOWN_APK = "https://downloads.example/" +
            "app/app_release_1.0.0.apk";

    public void queryAppVersion() {
        Request.appVersionService.queryAppVersion(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<AppVersionModel>>() {
                    @Override
                    public void onNext(Model<AppVersionModel> value) {
                        super.onNext(value);
                        // For code 1 model is always replaced, but the prompt and requestSuccess
                        // follow only when the server version is newer.
                        if (value.code == 1) {
                            model = value.data;
                            if (isUpdateVersion(model)) {
                                model.setUpdate(true);
                                upDateVersion();
                                requestSuccess.onNext(true);
                            }
                        }
                    }
                });
    }

    private void upDateVersion() {
        new MaterialDialog.Builder(MyActivityManager.getInstance().getCurrentActivity())
                .title("更新内容")
                .content(model.getContent())
                .positiveText("确定")
                .canceledOnTouchOutside(!model.isForceUpdate())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // updateApk may raise the permission prompt, and downFile is called as
                        // soon as updateApk returns.
                        updateApk();
                        downFile();
                    }
                }).show();
    }

    /**
     * Compares the first three dot-separated parts of the server version with the installed
     * version name, highest part first. Server 1.3.0 against installed 1.2.9 has equal first parts
     * and 3 greater than 2, so it returns true. Server 1.2.9 against 1.3.0 fails at the second
     * part and reaches the final false. Every part of both names must parse as an integer, and the
     * installed name needs at least three parts; a server name with fewer than three parts yields
     * false.
     */
    private boolean isUpdateVersion(AppVersionModel model){
        if (model != null){
            String[] newVersionNames = model.getVersionName().split("\\.");
            List<Integer> newVersionNameList = new ArrayList<>();
            for (String tmp : newVersionNames) {
                newVersionNameList.add((Integer.valueOf(tmp)));
            }
            if (newVersionNames.length >= 3) {
                String[] oldVersionNames = BaseUtils.getVerName(MyActivityManager.getInstance().getCurrentActivity()).split("\\.");
                List<Integer> oldVersionNameList = new ArrayList<>();
                for (String tmp : oldVersionNames) {
                    oldVersionNameList.add((Integer.valueOf(tmp)));
                }
                // a lower part only counts when all higher parts are equal
                if (newVersionNameList.get(0) > oldVersionNameList.get(0)) {
                    return true;
                } else if (newVersionNameList.get(0).intValue() == oldVersionNameList.get(0).intValue()) {
                    if (newVersionNameList.get(1) > oldVersionNameList.get(1)) {
                        return true;
                    } else if (newVersionNameList.get(1).intValue() == oldVersionNameList.get(1).intValue()) {
                        if (newVersionNameList.get(2) > oldVersionNameList.get(2)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    private void updateApk() {
        // Runtime permission checks exist only from API 23 on; below that the permission is
        // granted at install, so nothing is done.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

            for (String mPermission : mPermissionList) {
                if (MyActivityManager.getInstance().getCurrentActivity().checkSelfPermission(mPermission) != PackageManager.PERMISSION_GRANTED) {
                    // The whole list is requested with code 101 as soon as one entry is missing,
                    // and the result goes to the activity's own callback, not to this method.
                    MyActivityManager.getInstance().getCurrentActivity().requestPermissions(mPermissionList, 101);
                    return;
                }
            }
        }
    }

    public void downFile(){
        // progressDialog 用来显示文件下载的进度 | 提升用户体验
        final ProgressDialog progressDialog = new ProgressDialog(MyActivityManager.getInstance().getCurrentActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.show();

        //apk文件的存储路径
        final File apkFile  = new File(APK_PATH, "abk.apk");
        //自定义下载操作类 | 方便调用
        //下载开始的回调中设置progressDialog的最大值 | onStartDownload()
        DownloadUtils downloadUtils = new DownloadUtils("https://crmtest.example/", new JsDownloadListener() {

            @Override
            public void onStartDownload(long length) {
                // length is cast to int to become the bar's maximum, and onProgress values are
                // then set against that same maximum.
                progressDialog.setMax((int) length);
            }

            @Override
            public void onProgress(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onFail(String errorInfo) {
            }
        });

        //下载apk，并将下载的apk写入指定文件路径的apkFile中
        downloadUtils.download(DOWN_APK, apkFile, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The progress dialog is closed before the install prompt appears, and isShowing
                // avoids dismissing it a second time.
                if (progressDialog !=null&&progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(MyActivityManager.getInstance().getCurrentActivity());
                builder.setTitle("下载完成");
                builder.setMessage("是否安装");
                // Not cancelable, so a back press cannot dismiss the prompt.
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From API 24 a plain file URI cannot be handed to another app, so the
                        // package is exposed through the FileProvider authority with read
                        // permission granted to the installer; older versions use a file URI
                        // instead.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(FileProvider.getUriForFile( MyActivityManager.getInstance().getCurrentActivity(), "com.drasavel.crm.ABKE.myprovider", new File(APK_PATH, "abk.apk")), "application/vnd.android.package-archive");

                        } else {
                            intent.setDataAndType(Uri.fromFile(new File(APK_PATH, "abk.apk")), "application/vnd.android.package-archive");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        MyActivityManager.getInstance().getCurrentActivity().startActivity(intent);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }
}
