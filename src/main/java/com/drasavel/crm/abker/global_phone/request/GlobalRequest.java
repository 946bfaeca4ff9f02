/*
 * Builds one shared GlobalPhoneService proxy from the Retrofit instance held by the
 * RetrofitPhoneManger singleton.
 */
package com.drasavel.crm.abker.global_phone.request;

import com.drasavel.crm.abker.global_phone.iservice.GlobalPhoneService;

/**
 * 国际号码相关请求接口
 */

public class GlobalRequest {


    /**
     * Created when GlobalRequest first loads, which also builds the RetrofitPhoneManger singleton
     * if it does not exist yet.
     */
    public static final GlobalPhoneService globalPhoneService = getAPIService(GlobalPhoneService.class);

    public static <T> T getAPIService(Class<T> cls) {
        return RetrofitPhoneManger.getInstance()
                .mRetrofit.create(cls);
    }

}
