/*
 * Loads pages of a clue list by posting a request map to `Request.searchEmailService.clueMyList`
 * on an IO thread and handing the result, on the main thread, to
 * `formatListModelForResponseData2`. The map is created once and kept for later pages, and only
 * its `pages` entry is rewritten before each call. A failed request is passed on as a null
 * response.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.activity.guest.bean.clue.ClueInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ClueMyViewModel extends ListPageModel<ClueInfo> {
    /**
     * Package-private and reused across requests, so any other keys placed in it are sent with
     * every page request.
     */
    Map<String,Object> requestMap;
    
    @Override
    public void requestListData() {
        super.requestListData();
        getClueList();
    }
    
    private void getClueList(){
        if(requestMap==null){
            requestMap=new HashMap<>();
        }
        // A fresh paging map is built for each call, and the page size is fixed at 10. For
        // example, `currentPage` 3 gives `{pageNum:3, pageSize:10}`.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNum",this.currentPage);
        map.put("pageSize",10);
        requestMap.put("pages",map);
        Request.searchEmailService.clueMyList(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<ClueInfo>>>(){
                    @Override
                    public void onNext(ResponseData<ApiListResponse<ClueInfo>> response) {
                        formatListModelForResponseData2(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null response sends the failure down the same formatting path as a
                        // success.
                        formatListModelForResponseData2(null);
                    }
                });
    }
}
