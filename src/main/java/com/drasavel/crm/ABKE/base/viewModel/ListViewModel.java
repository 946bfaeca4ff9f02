/*
 * Paged list view model. requestFirstPage resets the page to 1, clears dataList and the loaded-all
 * flag, then calls the requestListData hook. requestNextPage does nothing once the flag is set,
 * and otherwise advances the page and calls the same hook. Subclasses override requestListData to
 * fetch currentPage and append the result to dataList, and call setDataLoadover to mark the end
 * and notify loadoverSubject.
 */
package com.drasavel.crm.ABKE.base.viewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel<T> extends BaseViewModel {

    //page
    public Integer currentPage = 1;
    //list data
    public List<T> dataList = new ArrayList<>();
    //加载所有数据 也可理解为加载完成 注意如果是多个不同类型的列表在一个页面加载 需要每次请求完成手动复位
    private Boolean isLoadover = false;
    //加载所有数据标记
    public PublishSubject<Boolean> loadoverSubject = PublishSubject.<Boolean>create();
    //加载无数据标记
    public PublishSubject<Boolean> loadNoDataSubject = PublishSubject.<Boolean>create();

    //设置所有数据加载状态并通知
    public void setDataLoadover(Boolean loadover) {
        // Unlike setLoadover, this also emits the new value on loadoverSubject, so subscribers
        // react to the change.
        isLoadover = loadover;
        loadoverSubject.onNext(isLoadover);
    }

    //请求第一页数据
    public final void requestFirstPage() {
        dataList.clear();
        currentPage = 1;
        // The flag is reset quietly, without an emission on loadoverSubject.
        isLoadover = false;
        requestListData();
    }

    //请求下一页数据
    public final void requestNextPage() {
        //判断是否全部加载完毕
        if (getLoadover())
            return;

        // The page moves up before the fetch, so from page 1 the hook sees currentPage 2.
        currentPage++;
        requestListData();
    }

    /**
     * Empty hook. It must be overridden for either request method to load data.
     */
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
        // Stores the flag without notifying subscribers.
        isLoadover = loadover;
    }

    public PublishSubject<Boolean> getLoadoverSubject() {
        return loadoverSubject;
    }

    public void setLoadoverSubject(PublishSubject<Boolean> loadoverSubject) {
        this.loadoverSubject = loadoverSubject;
    }

}
