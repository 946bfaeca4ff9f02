/*
 * Callbacks for a download's total size, progress value and failure message.
 */
package com.drasavel.crm.ABKE.iservice;

public interface JsDownloadListener {
    void onStartDownload(long totalSize);

    void onProgress(int progress);

    void onFail(String errorInfo);

}
