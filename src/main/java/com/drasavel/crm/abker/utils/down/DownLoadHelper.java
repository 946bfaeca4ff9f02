package com.drasavel.crm.abker.utils.down;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.drasavel.crm.abker.activity.ShowFileDetailActivity;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.FileHelper;

import java.io.File;

/**
 * Downloads an attachment and opens it: in the app's viewer for the types it reads, otherwise in
 * an app chosen by file type.
 */
public class DownLoadHelper {

    /**
     * @param url      full URL or an uploaded file key
     * @param fileName name the file is saved and opened under
     */
    public static void downLoadAndOpen(final Context context, String url, final String fileName) {
        if (context == null || StringUtils.isEmpty(url)) {
            ToastUtils.showGlobalMessage("文件不存在");
            return;
        }
        ToastUtils.showShortToast("正在下载...");
        new DownLoadUtils().downloadFile(BaseUtils.getImageUrl(url), fileName, new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int currentProgress) {
            }

            @Override
            public void onFinish(String path) {
                String name = StringUtils.isEmpty(fileName) ? new File(path).getName() : fileName;
                try {
                    if (FileHelper.getInstance().isX5Open(name)) {
                        ShowFileDetailActivity.startAction(context, path, name);
                    } else {
                        Intent intent = FileHelper.getInstance().getIntentByFileType(name, new File(path));
                        if (intent == null) {
                            ToastUtils.showGlobalMessage("文件不存在");
                            return;
                        }
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    ToastUtils.showGlobalMessage("打开路径不存在");
                }
            }

            @Override
            public void onFailure(String errorInfo, String path) {
                // A partly written file is removed so it is not opened later.
                if (!StringUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                ToastUtils.showGlobalMessage("下载失败");
            }
        });
    }
}
