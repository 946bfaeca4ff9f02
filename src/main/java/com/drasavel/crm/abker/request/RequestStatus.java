package com.drasavel.crm.abker.request;

/**
 * 请求状态：ViewModel 通过 requestStatus 发出，界面据此显示/隐藏加载和错误页。
 */
public enum RequestStatus {
    /** 请求开始 */
    start,
    /** 请求结束 */
    finish,
    /** 服务器返回错误码 */
    errorCode,
    /** 网络错误，可重试 */
    errorRepeat
}
