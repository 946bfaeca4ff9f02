/*
 * Loads a paged list of website articles and the detail of one article from the news service. The
 * list uses cursor paging: the first page sends an empty lastId, and later pages send the id of
 * the last item already in dataList, asking for 10 items each time. The three ids sent with the
 * list are chosen once per instance from EnvUtils.isTestEnv(). List results go to
 * formatListModel1. Detail results are stored in detailBean and then announced through
 * requestSuccess and requestLayoutStatus.
 */
package com.drasavel.crm.abker.viewmodel.home.news;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.EnvUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.modelbean.home.WebsiteArticleBean;
import com.drasavel.crm.abker.modelbean.home.recommend.WebsiteArticleDetailBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeoNewsViewModel extends ListPageModel<WebsiteArticleBean> {

    /**
     * Holds the last detail loaded with code 200 and non-null data; it stays null until then and
     * is kept when a later load fails.
     */
    private WebsiteArticleDetailBean detailBean;

    // inquiry_package_id
    private final String inquiryPackageId = EnvUtils.isTestEnv() ? "671b5c2f44196508ff9c5da7" : "6598b93c5b164945585524ac";
    // data_template_id
    private final String dataTemplateId = EnvUtils.isTestEnv() ? "671b5cc452c2b121730a584c" : "6598b9fc78c75a7f6c1df2cb";
    // company_id
    private final String companyId = EnvUtils.isTestEnv() ? "60ec5bd7f8d5a86c84ef79f2" : "61110b46f49d6e1a1bd3e2f2";


    @Override
    public void requestListData() {
        // The base class's paging entry point maps directly onto the article list request; no
        // extra state is reset here.
        websiteArticleList();
    }

    public void websiteArticleList() {
        // Cursor for the next page: on page 1 it is "", and on page 3 it is the id of the last
        // item loaded by pages 1 and 2. This relies on dataList holding items whenever currentPage
        // is above 1.
        String lastId = currentPage>1 ? dataList.get(dataList.size()-1).getId() : "";
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", inquiryPackageId);
        params.put("companyId", companyId);
        params.put("channelCode", "Website");
        params.put("dataTemplateId", dataTemplateId);
        params.put("statusList", Collections.singletonList("ONLINE"));
        params.put("language", "zh");
        // Page size 10 matches the 10 passed to formatListModel1 in both callbacks.
        params.put("limit", 10);
        params.put("lastId", lastId);

        Request.newsService.websiteArticleList(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<WebsiteArticleBean>>() {
                    @Override
                    public void onNext(ListModel<WebsiteArticleBean> geo_baseInfoModel1) {
                        // A non-200 response takes the same route as a network error, passing null
                        // in place of the model.
                        if (geo_baseInfoModel1.code==200){
                            formatListModel1(geo_baseInfoModel1, 200, 10);
                        }else {
                            formatListModel1(null, 200, 10);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 200, 10);
                    }
                });
    }

    /**
     * Fetches one article by id in Chinese. Success means both code 200 and non-null data.
     */
    public void getWebsiteArticleDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("language", "zh");

        Request.newsService.websiteArticleDetail(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<WebsiteArticleDetailBean>>() {
                    @Override
                    public void onNext(ResponseData<WebsiteArticleDetailBean> entity) {
                        if (entity.code == 200 && entity.data != null) {
                            // The bean is stored before the subjects emit, so a subscriber that
                            // calls getDetailBean in its callback reads the new article.
                            detailBean = entity.data;
                            requestSuccess.onNext(true);
                            requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                        } else {
                            requestSuccess.onNext(false);
                            requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestSuccess.onNext(false);
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }

    /**
     * Returns null before the first successful detail load, and the last good article after a
     * failed one.
     */
    public WebsiteArticleDetailBean getDetailBean() {
        return detailBean;
    }

}
