package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.nginx.AppBehaviorReportService;

/**
 * App 行为和设备数据上报（nginx 日志收集，路径不带前导 '/'，挂在 BASE_URL 的 nginx/ 下）。
 */
public class AppBehaviorRequest {
    public static final String BASE_URL = "https://crm.example/nginx/";

    public static final AppBehaviorReportService appBehaviorService =
            RetrofitManger.getInstance(BASE_URL).create(AppBehaviorReportService.class);
}
