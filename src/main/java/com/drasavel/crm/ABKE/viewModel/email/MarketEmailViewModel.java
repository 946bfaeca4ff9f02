/*
 * Loads the marketing email list one page at a time, using the public filterInfo as the request
 * body. refreshFilterInfo copies filter fields into it, and emailList stamps the current page on
 * it, serializes it with Gson and calls the marketing list endpoint on an IO thread, handling the
 * reply on the main thread. On a code 1 reply, rows are added to the inherited dataList,
 * loadNoDataSubject tells page 1 whether the list is empty, and refreshSource emits. requestStatus
 * receives start before the call and then finish after any reply, or errorRepeat on failure.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailFilterModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MarketEmailViewModel<MkEmailListModel> extends ListViewModel<MkEmailListModel> {

    private MarketEmailViewModel.MkEmailModel appEmailVoModel=new MarketEmailViewModel.MkEmailModel();

    /**
     * This filter lives as long as the view model, so its values carry over to every later page
     * request until refreshFilterInfo overwrites them.
     */
    public EmailFilterModel filterInfo = new EmailFilterModel();

    /**
     * Copies only isDelete, nickName and ids from the argument and leaves the other fields of
     * filterInfo, including page, as they were. A null argument throws NullPointerException at the
     * first getter call.
     */
    public void refreshFilterInfo(EmailFilterModel email) {
        filterInfo.setIsDelete(email.getIsDelete());
        filterInfo.setNickName(email.getNickName());
        filterInfo.setIds(email.getIds());
    }


    @Override
    public void requestListData() {
        emailList();
    }

    public void emailList() {
        // The page is written into the filter itself, so a single serialized body carries both the
        // filter fields and the current page number.
        filterInfo.setPage(currentPage);
        String params = new Gson().toJson(filterInfo);
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.mkEmailList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.email.MkEmailListModel>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.email.MkEmailListModel> model) {
                        if (model.code == 1) {
                            if (model.data != null) {
                                // For an empty page, loadNoDataSubject emits true only on page 1
                                // and setDataLoadover(true) is called. dataList is cleared on page
                                // 1, and the addAll that follows adds nothing.
                                if (model.data.size() == 0) {
                                    if (currentPage == 1) {
                                        loadNoDataSubject.onNext(true);
                                    }
                                    setDataLoadover(true);
                                    if (getCurrentPage() == 1) {
                                        dataList.clear();
                                    }
                                    dataList.addAll((Collection<? extends MkEmailListModel>) model.data);
                                } else {
                                    // A non-empty first page emits false on loadNoDataSubject.
                                    // Rows from every page, including page 1, are appended to
                                    // dataList in this branch.
                                    if (currentPage == 1) {
                                        loadNoDataSubject.onNext(false);
                                    }
                                    dataList.addAll((Collection<? extends MkEmailListModel>) model.data);
                                }
                                refreshSource.onNext(true);
                            } else {
                                // A null data list leaves dataList as it is. On page 1 it reports
                                // no data, and refreshSource still emits.
                                if (currentPage == 1) {
                                    loadNoDataSubject.onNext(true);
                                }
                                setDataLoadover(true);
                                refreshSource.onNext(true);
                            }
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure emits errorRepeat and leaves dataList and filterInfo
                        // unchanged.
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }



    /**
     * The defaults are isDelete 0, page 1, an empty dateTime and an empty ids list. None is null,
     * so Gson would write all four fields.
     */
    public static class MkEmailModel{
        private Integer isDelete=0;
        private Integer page = 1;
        private String dateTime = "";
        private List<Integer> ids = new ArrayList<>();

        public MkEmailModel() {

        }

        public MkEmailModel(Integer isDelete,Integer page) {
            this.isDelete=isDelete;
            this.page = page;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public List<Integer> getIds() {
            return ids;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public Integer getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(Integer isDelete) {
            this.isDelete=isDelete;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
