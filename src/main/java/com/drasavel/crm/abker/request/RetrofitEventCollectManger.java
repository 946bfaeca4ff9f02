package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.IPageCollectAPIService;

/**
 * 页面埋点信息收集（app-crm/data/...，主服务 https://crm.example/）。
 */
public class RetrofitEventCollectManger {
    private static IPageCollectAPIService apiService;

    public static synchronized IPageCollectAPIService getApiService() {
        if (apiService == null) {
            apiService = RetrofitManger.getInstance().create(IPageCollectAPIService.class);
        }
        return apiService;
    }
}
