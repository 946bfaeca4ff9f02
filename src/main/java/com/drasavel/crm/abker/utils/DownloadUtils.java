package com.drasavel.crm.abker.utils;

import android.os.Handler;
import android.os.Looper;

import com.drasavel.crm.abker.iservice.JsDownloadListener;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads one file through Retrofit into a given local file, reporting the length and the bytes
 * read so far to a JsDownloadListener on the main thread. The observer passed to download gets
 * onComplete once the file is fully written, or onError.
 */
public class DownloadUtils {

    private static final int TIMEOUT_SECONDS = 30;

    private final JsDownloadListener listener;
    private final Retrofit retrofit;

    interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);
    }

    /**
     * @param baseUrl  base for relative download URLs; absolute URLs are used as given
     * @param listener receives start, progress and failure
     */
    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        this.listener = listener;
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor(listener))
                .retryOnConnectionFailure(true)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Downloads url into file, replacing it. The network and the file writing run on io threads;
     * the observer is called on the main thread.
     */
    public void download(String url, final File file, Observer observer) {
        retrofit.create(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody body) throws Exception {
                        writeFile(body.byteStream(), file);
                        return file;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (listener != null) {
                            postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(String.valueOf(throwable.getMessage()));
                                }
                            });
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static void writeFile(InputStream inputStream, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        }
    }

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static void postToMain(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * Wraps each response body so that reading it reports progress.
     */
    private static class ProgressInterceptor implements Interceptor {

        private final JsDownloadListener listener;

        ProgressInterceptor(JsDownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (listener == null || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
        }
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody body;
        private final JsDownloadListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody body, JsDownloadListener listener) {
            this.body = body;
            this.listener = listener;
            final long length = body.contentLength();
            postToMain(new Runnable() {
                @Override
                public void run() {
                    listener.onStartDownload(length);
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(progressSource(body.source()));
            }
            return bufferedSource;
        }

        private Source progressSource(Source source) {
            return new ForwardingSource(source) {
                long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        totalRead += read;
                        final int progress = (int) Math.min(totalRead, Integer.MAX_VALUE);
                        postToMain(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(progress);
                            }
                        });
                    }
                    return read;
                }
            };
        }
    }
}
