package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.IAiAssistantService;
import com.drasavel.crm.abker.iservice.IGeoDetectionService;
import com.drasavel.crm.abker.iservice.IInquiryService;
import com.drasavel.crm.abker.iservice.INewAPIService;
import com.drasavel.crm.abker.iservice.INewBaseService;
import com.drasavel.crm.abker.iservice.IOssApiService;
import com.drasavel.crm.abker.iservice.IWebsiteBuildingService;

/**
 * 新版网关接口（app-crm/、app-ims/ 开头的路径，主服务 https://crm.example/）。
 */
public class RequestNew {
    public static final INewAPIService newAPIService = getAPIService(INewAPIService.class);
    public static final INewBaseService baseService = getAPIService(INewBaseService.class);
    public static final IInquiryService inquiryAPIService = getAPIService(IInquiryService.class);
    public static final IWebsiteBuildingService buildingService = getAPIService(IWebsiteBuildingService.class);
    public static final IAiAssistantService assistantService = getAPIService(IAiAssistantService.class);
    public static final IGeoDetectionService geoDetectionService = getAPIService(IGeoDetectionService.class);
    public static final IOssApiService ossService = getAPIService(IOssApiService.class);

    public static <T> T getAPIService(Class<T> apiClass) {
        return RetrofitManger.getInstance().create(apiClass);
    }
}
