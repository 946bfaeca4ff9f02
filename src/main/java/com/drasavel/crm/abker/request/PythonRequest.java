package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.main.tool.IToolsFromPythonService;

/**
 * Python 工具服务（/tools/...，主服务 https://crm.example/）。
 */
public class PythonRequest {
    public static final IToolsFromPythonService toolsFromPythonService = getAPIService(IToolsFromPythonService.class);

    public static <T> T getAPIService(Class<T> apiClass) {
        return RetrofitManger.getInstance().create(apiClass);
    }
}
