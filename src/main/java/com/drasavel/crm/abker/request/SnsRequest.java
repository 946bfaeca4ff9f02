/*
 * Holds the single ISnsService proxy, created once at class load from the shared Retrofit instance
 * in RetrofitSnsManger.
 */
package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.sns.ISnsService;

 public class SnsRequest {
    public static final ISnsService snsService = getAPIService(ISnsService.class);

    public static <T> T getAPIService(Class<T> apiClass) {
        return RetrofitSnsManger.getInstance().mRetrofit.create(apiClass);
    }
}
