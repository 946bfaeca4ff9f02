/*
 * Receives download start with its length, progress updates, and failure messages.
 */
package com.drasavel.crm.abker.iservice;

public interface JsDownloadListener {

    //开始下载
    void onStartDownload(long length);
    //进度
    void onProgress(int progress);
    //失败
    void onFail(String errorInfo);
}
