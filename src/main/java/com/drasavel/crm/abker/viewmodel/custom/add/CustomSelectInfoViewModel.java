/*
 * Loads the option lists for the add-customer screen in one request and keeps them in info, a
 * CustomSelectInfoModel holding eight lists of id-name items. requestSelectInfoList sends a start
 * status, stores info and emits true on requestSuccess only for code 1, and then sends finish.
 * info is null before the first successful response and is replaced on each later one, so read it
 * after requestSuccess emits.
 */
package com.drasavel.crm.abker.viewmodel.custom.add;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 添加客户页——下拉数据获取
 */
public class CustomSelectInfoViewModel extends BaseViewModel {

    /**
     * Replaced as a whole on each code 1 response; other codes keep the previous value.
     */
    public CustomSelectInfoModel info;

    public void requestSelectInfoList() {
        requestStatus.onNext(RequestStatus.start);
        // No observeOn is applied, so these callbacks are not moved to the main thread.
        Request.customService.findCustomSelectInfo().subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomSelectInfoModel>>() {
                    @Override
                    public void onNext(Model<CustomSelectInfoModel> model) {
                        if (model.code == 1) {
                            info = model.data;
                            requestSuccess.onNext(true);
                        } else {
                            // Codes other than 1 emit no requestSuccess event; only the finish
                            // status follows.
                            String error = model.msg;

                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading state on a failed request, before the base error
                        // handling runs.
                        requestStatus.onNext(RequestStatus.finish);
                        super.onError(e);
                    }

                });
    }


    /**
     * Non-static inner class, so creating one directly needs an enclosing
     * CustomSelectInfoViewModel instance. Each of the eight lists stays null until it is set.
     */
    public class CustomSelectInfoModel {
        private List<CommonListItemModel> listBelgMem;
        private List<CommonListItemModel> listCustomFrom;
        private List<CommonListItemModel> listCustomLevel;
        private List<CommonListItemModel> listCustomGroup;
        private List<CommonListItemModel> listCustomType;
        private List<CommonListItemModel> listMemCustomTag;
        private List<CommonListItemModel> listCustomScale;
        private List<CommonListItemModel> listRgstMem;

        /**
         * Plain accessors: each getter returns the stored list itself, and each setter replaces
         * the reference without copying it.
         */
        public List<CommonListItemModel> getListBelgMem() {
            return listBelgMem;
        }

        public void setListBelgMem(List<CommonListItemModel> listBelgMem) {
            this.listBelgMem = listBelgMem;
        }

        public List<CommonListItemModel> getListCustomFrom() {
            return listCustomFrom;
        }

        public void setListCustomFrom(List<CommonListItemModel> listCustomFrom) {
            this.listCustomFrom = listCustomFrom;
        }

        public List<CommonListItemModel> getListCustomLevel() {
            return listCustomLevel;
        }

        public void setListCustomLevel(List<CommonListItemModel> listCustomLevel) {
            this.listCustomLevel = listCustomLevel;
        }

        public List<CommonListItemModel> getListCustomGroup() {
            return listCustomGroup;
        }

        public void setListCustomGroup(List<CommonListItemModel> listCustomGroup) {
            this.listCustomGroup = listCustomGroup;
        }

        public List<CommonListItemModel> getListCustomType() {
            return listCustomType;
        }

        public void setListCustomType(List<CommonListItemModel> listCustomType) {
            this.listCustomType = listCustomType;
        }

        public List<CommonListItemModel> getListMemCustomTag() {
            return listMemCustomTag;
        }

        public void setListMemCustomTag(List<CommonListItemModel> listMemCustomTag) {
            this.listMemCustomTag = listMemCustomTag;
        }

        public List<CommonListItemModel> getListCustomScale() {
            return listCustomScale;
        }

        public void setListCustomScale(List<CommonListItemModel> listCustomScale) {
            this.listCustomScale = listCustomScale;
        }

        public List<CommonListItemModel> getListRgstMem() {
            return listRgstMem;
        }

        public void setListRgstMem(List<CommonListItemModel> listRgstMem) {
            this.listRgstMem = listRgstMem;
        }


    }

}
