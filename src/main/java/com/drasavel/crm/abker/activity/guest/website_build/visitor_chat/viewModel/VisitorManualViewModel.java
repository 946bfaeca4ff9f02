/*
 * Loads the paged list of product files for the visitor chat, filtered by the fields in
 * filterInfo, and the product series tree used to pick a series. The base ListPageModel supplies
 * currentPage and pageSize and calls requestListData, which here fetches the file list; both
 * success and failure pass through formatListModelForResponseData2 so paging state is updated
 * either way. The series tree is rebuilt as a flat list starting with an all-series entry.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.viewModel;

import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorManualFilterInfo;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorProductBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.WebsiteSystemTreeBean;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ApiListResponse;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorManualViewModel extends ListPageModel<VisitorProductBean> {
    public VisitorManualFilterInfo filterInfo = new VisitorManualFilterInfo();
    public List<WebsiteSystemTreeBean> seriesTree = new ArrayList<>();
    /**
     * The server message from the last list request that returned a non-200 code.
     */
    public String errorMsg;

    @Override
    public void requestListData() {
        getManualList();
    }

    // 获取操作手册文件列表
    public void getManualList() {
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", filterInfo.inquiryPackageId);
        params.put("dataTemplateId", filterInfo.dateTemplateId);
        // The file type enum is sent by its constant name.
        params.put("ctaFileTypeEnum", filterInfo.ctaFileTypeEnum.name());
        params.put("keyword", filterInfo.keyword);
        params.put("treeId", filterInfo.treeId);
        // Paging values go in a nested "pages" map rather than at the top level of the request.
        Map<String, Object> pages = new HashMap<>();
        pages.put("pageNum", currentPage);
        pages.put("pageSize", pageSize);
        params.put("pages", pages);

        requestStatus.onNext(RequestStatus.start);
        RequestNew.buildingService.productFileList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<ApiListResponse<VisitorProductBean>>>() {
                    @Override
                    public void onNext(ResponseData<ApiListResponse<VisitorProductBean>> response) {
                        requestStatus.onNext(RequestStatus.finish);
                        if (response.code == 200) {
                            // Any code other than 200 keeps the server message in errorMsg and
                            // formats a null result, so the list ends up in its failed state.
                            formatListModelForResponseData2(response);
                        } else {
                            errorMsg = response.message;
                            formatListModelForResponseData2(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are handled like a failed response, and the loading state
                        // is also ended here.
                        formatListModelForResponseData2(null);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    // 获取产品系列树
    public void getProductSeriesTree() {
        Map<String, Object> params = new HashMap<>();
        params.put("inquiryPackageId", filterInfo.inquiryPackageId);
        params.put("language", "zh");
        params.put("type", "PRODUCT");
        // Only series in these three status keys are requested.
        params.put("statusKeys", new String[]{"TO_BE_RELEASED", "FINISH", "WAIT_CONFIRM"});
        RequestNew.buildingService.systemSeriesTree(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<WebsiteSystemTreeBean>>() {
                    @Override
                    public void onNext(ListModel<WebsiteSystemTreeBean> listModel) {
                        // An empty or failed response leaves the current seriesTree as it is.
                        if (listModel.code == 200 && !StringUtils.isEmpty(listModel.data)) {
                            setupSeriesTree(listModel.data);
                        }
                    }
                });
    }

    /**
     * Flattens the tree into a list of picker entries: a new all-series node first, then the
     * direct children of the first root node.
     */
    private void setupSeriesTree(List<WebsiteSystemTreeBean> data) {
        if (StringUtils.isEmpty(data)) return;
        seriesTree.clear();
        // Only the first root is used, and its id, image and type are copied into a new node with
        // a fixed name; a root with 3 children gives 4 entries.
        WebsiteSystemTreeBean allTree = data.get(0);
        WebsiteSystemTreeBean all = new WebsiteSystemTreeBean();
        all.setId(allTree.getId());
        all.setImage(allTree.getImage());
        all.setName("全部系列");
        all.setType(allTree.getType());
        seriesTree.add(all);
        seriesTree.addAll(allTree.getChildren());
    }
}
