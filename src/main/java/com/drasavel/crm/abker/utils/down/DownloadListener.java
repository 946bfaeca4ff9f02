package com.drasavel.crm.abker.utils.down;

/**
 * Callbacks of DownLoadUtils.downloadFile, all on the main thread.
 */
public interface DownloadListener {

    void onStart();

    /**
     * @param currentProgress percent done, 0 to 100; stays 0 when the server sends no length
     */
    void onProgress(int currentProgress);

    /**
     * @param path local path of the complete file
     */
    void onFinish(String path);

    /**
     * @param errorInfo what went wrong
     * @param path      local path that was being written, possibly holding a partial file
     */
    void onFailure(String errorInfo, String path);
}
