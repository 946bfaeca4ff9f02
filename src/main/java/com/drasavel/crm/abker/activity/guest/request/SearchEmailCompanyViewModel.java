/*
 * A paged list model for company search by keyword, built on ListPageModel. requestListData sends
 * currentPage, pageSize and the public keyWord field to searchEmailService.searchCompany. It then
 * hands the response to the inherited list formatter. getCompanyResultList is a separate lookup by
 * url, and it forwards the raw response to its own subject.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyAllInfo;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailCompanyInfo;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListPageData1;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class SearchEmailCompanyViewModel extends ListPageModel<SearchEmailCompanyInfo> {

    /**
     * Read each time a page is requested. Set it before triggering a load, and a null value is
     * sent as a null keyword.
     */
    public String keyWord;

    public PublishSubject<ResponseData<SearchEmailCompanyAllInfo>> searchEmailCompanyAllInfoState = PublishSubject.create();

    /**
     * Created lazily and reused for every page, so entries other than "pages" and "keyword" stay
     * between requests.
     */
    Map<String, Object> requestMap;

    @Override
    public void requestListData() {
        getCompanyList();
    }

    private void getCompanyList() {
        if (requestMap == null) {
            requestMap = new HashMap<>();
        }

        // The pagination map is new on every call, so each request carries the current values of
        // currentPage and pageSize.
        Map<String, Object> paginationMap = new HashMap<>();
        paginationMap.put("pageNum", currentPage);
        paginationMap.put("pageSize", pageSize);

        requestMap.put("pages", paginationMap);
        requestMap.put("keyword", keyWord);
        Request.searchEmailService.searchCompany(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ListPageData1<SearchEmailCompanyInfo>>>() {
                    @Override
                    public void onNext(ResponseData<ListPageData1<SearchEmailCompanyInfo>> listPageDataResponseData) {
                        // Success and server-error responses both go to the inherited formatter,
                        // which decides how the list updates.
                        formatListModelForResponseData1(listPageDataResponseData, 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the formatter gets null instead of a response.
                        formatListModelForResponseData(null, 20);
                    }
                });
    }

    /**
     * Reports progress on the inherited requestStatus and the result on
     * searchEmailCompanyAllInfoState.
     */
    public void getCompanyResultList(String url) {
        requestStatus.onNext(RequestStatus.start);
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        Request.searchEmailService.searchEmailByCompany(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SearchEmailCompanyAllInfo>>() {
                    @Override
                    public void onNext(ResponseData<SearchEmailCompanyAllInfo> listResponseData) {
                        requestStatus.onNext(RequestStatus.finish);
                        // The whole ResponseData is forwarded without checking the code, so
                        // subscribers must check the code and the null data themselves.
                        searchEmailCompanyAllInfoState.onNext(listResponseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only errorCode is emitted, and nothing reaches
                        // searchEmailCompanyAllInfoState.
                        requestStatus.onNext(RequestStatus.errorCode);
                    }
                });
    }
}
