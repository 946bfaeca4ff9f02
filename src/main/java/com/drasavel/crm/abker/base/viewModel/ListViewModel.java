/*
 * Keeps a paged list that reports its result through the base class's requestLayoutStatus and
 * refreshSource subjects instead of numeric load codes. requestFirstPage resets the page and the
 * load-over flag, requestNextPage stops once that flag is set, and formatListModel merges a reply
 * whose code is 1 into dataList.
 */
package com.drasavel.crm.abker.base.viewModel;

import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel<T> extends BaseViewModel {
    public Integer currentPage = 1;             //当前页数
    public List<T> dataList = new ArrayList<>();  //数据集合
    private Boolean isLoadover = false;            //是否请求完数据了

    public PublishSubject<Boolean> loadoverSubject = PublishSubject.create();

    public PublishSubject<Boolean> loadNoDataSubject = PublishSubject.create();

    /**
     * Unlike setLoadover, this also emits the new value on loadoverSubject, so observers learn
     * when the list has ended.
     */
    public void setDataLoadover(Boolean dataLoadover) {
        this.isLoadover = dataLoadover;
        loadoverSubject.onNext(dataLoadover);//触发
    }

    public final void requestFirstPage() {
        currentPage = 1;
        isLoadover = false;
        requestListData();
    }

    public final void requestNextPage() {
        // Only setDataLoadover or setLoadover set the flag to true, so unless one of them is
        // called, requestNextPage keeps requesting pages.
        if (getLoadover()) {
            return;
        }
        currentPage++;
        requestListData();
    }

    public void requestListData() {

    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<T> dataList) {
        this.dataList = dataList;
    }

    public Boolean getLoadover() {
        return isLoadover;
    }

    public void setLoadover(Boolean loadover) {
        isLoadover = loadover;
    }

    public PublishSubject<Boolean> getLoadoverSubject() {
        return loadoverSubject;
    }

    public void setLoadoverSubject(PublishSubject<Boolean> loadoverSubject) {
        this.loadoverSubject = loadoverSubject;
    }

    public void formatListModel(ListModel model) {
        if (model.code == 1) {
            if (currentPage == 1) {
                dataList.clear();
            }
            if (!StringUtils.isEmpty(model.data)) {
                dataList.addAll(model.data);
                requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
            } else {
                // An empty reply means empty mode only on page 1; an empty later page keeps the
                // content view showing the items loaded so far.
                if (currentPage == 1) {
                    requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                } else {
                    requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                }
            }
            // refreshSource fires on every code-1 reply, whether it is empty or not, but not on
            // failure.
            refreshSource.onNext(true);
        } else {
            requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
        }
    }
}
