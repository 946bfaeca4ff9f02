/*
 * Loads pages of sent-email records by posting a JSON filter to the email service. The base list
 * class calls requestListData, which runs emailList. emailList copies the base's currentPage into
 * the shared filter and serializes it. It then passes the parsed page, or null on failure, to
 * formatListModel1 on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邮件丶邮件发送列表
 */

public class MkEmailSendViewModel extends ListPageModel<MkEmailToListModel> {
    /**
     * Request filter. Set mkEmailId on it before a load, since each request serializes this object
     * as it stands.
     */
    public AppEmailVoModel appEmailVoModel=new AppEmailVoModel();
    @Override
    public void requestListData() {
        emailList();
    }

    private void emailList(){
        // Copy the page first, or the JSON would carry the page of the previous request.
        appEmailVoModel.setPage(currentPage);
        Request.emailService.mkEmailToList(GsonUtils.beanToJson(appEmailVoModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MkEmailToListModel>>(){
                    @Override
                    public void onNext(ListModel<MkEmailToListModel> listModel) {
                        formatListModel1(listModel,1,20);
                    }

                    @Override
                    public void onError(Throwable e) {
                       formatListModel1(null,1,20);
                    }
                });
    }

    public static class AppEmailVoModel{
        private Integer mkEmailId;
        private Integer page = 1;

        public Integer getMkEmailId() {
            return mkEmailId;
        }

        public void setMkEmailId(Integer mkEmailId) {
            this.mkEmailId = mkEmailId;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }
    }
}
