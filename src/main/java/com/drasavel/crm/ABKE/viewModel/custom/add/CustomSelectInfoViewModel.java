/*
 * Fetches eight lists of id-name items in one request and keeps them in info.
 * requestSelectInfoList reports start on the inherited requestStatus and calls
 * findCustomSelectInfo on the io scheduler. On a reply with code 1 it replaces info and emits true
 * on requestSuccess, then reports finish. The nested model only holds the lists, each reached
 * through its own getter and setter.
 */
package com.drasavel.crm.ABKE.viewModel.custom.add;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * description:客户编辑或添加界面中选择信息的Model
 */
public class CustomSelectInfoViewModel extends BaseViewModel {

    /**
     * Null until the first successful reply; each success swaps in the reference from model.data.
     */
    public CustomSelectInfoModel info;

    /**
     * A non-static inner class, so each instance belongs to an enclosing view model; every list
     * starts null, and the getters return the stored list itself, not a copy.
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

    /**
     * No observeOn is applied, so info is assigned and the subjects emit on whichever thread
     * delivers the reply, which need not be the main thread.
     */
    public void requestSelectInfoList() {

        // Start is sent before subscribing; the matching finish is sent only inside onNext below.
        requestStatus.onNext(RequestStatus.start);
        Request
                .customService
                .findCustomSelectInfo()

                .subscribeOn(Schedulers.io())

                .subscribe(new SimpleObserver<Model<CustomSelectInfoModel>>() {

                               @Override
                               public void onNext(Model<CustomSelectInfoModel> model) {

                                   // Only code 1 counts as success; any other code, e.g. 0, leaves
                                   // info unchanged and sends no requestSuccess.
                                   if (model.code == 1) {

                                       info = model.data;
                                       requestSuccess.onNext(true);
                                   } else {

                                       String str = model.msg;
                                   }
                                   // Runs after both branches, so each reply reaching onNext
                                   // closes the start sent above.
                                   requestStatus.onNext(RequestStatus.finish);
                               }

                           }
                );
    }
}
