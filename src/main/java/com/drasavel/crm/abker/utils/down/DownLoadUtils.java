package com.drasavel.crm.abker.utils.down;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.drasavel.crm.abker.application.MainApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads attachments into the app's download folder with okhttp. A file of the same name is
 * replaced. Callbacks come on the main thread.
 */
public class DownLoadUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Saves under the last path segment of the URL.
     */
    public void downloadFile(String url, DownloadListener listener) {
        downloadFile(url, null, listener);
    }

    /**
     * Saves under fileName, or under the last path segment of the URL when fileName is empty.
     */
    public void downloadFile(final String url, String fileName, final DownloadListener listener) {
        final File file = new File(getDownloadDir(), safeName(TextUtils.isEmpty(fileName) ? nameFromUrl(url) : fileName));
        final String path = file.getAbsolutePath();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        });
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(listener, "无效的下载地址: " + url, path);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, String.valueOf(e.getMessage()), path);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    fail(listener, "下载失败: HTTP " + response.code(), path);
                    return;
                }
                long total = body.contentLength();
                long read = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        read += len;
                        if (total > 0) {
                            final int percent = (int) (read * 100 / total);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onProgress(percent);
                                    }
                                });
                            }
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    fail(listener, String.valueOf(e.getMessage()), path);
                    return;
                } finally {
                    response.close();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(path);
                    }
                });
            }
        });
    }

    private void fail(final DownloadListener listener, final String errorInfo, final String path) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(errorInfo, path);
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static File getDownloadDir() {
        Context context = MainApp.getContext();
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String nameFromUrl(String url) {
        String segment = null;
        try {
            segment = Uri.parse(url).getLastPathSegment();
        } catch (Exception ignored) {
        }
        return TextUtils.isEmpty(segment) ? "download_" + System.currentTimeMillis() : segment;
    }

    /**
     * Keeps the name inside the download folder.
     */
    private static String safeName(String name) {
        return name.replace('/', '_').replace('\\', '_');
    }
}
