/*
 * Loads pages of company records for a list screen. requestListData runs the base class step and
 * then selectList, which packs the email, the current page and the list type into a JSON string
 * and sends it to the list service. The request runs on the io scheduler and its result comes back
 * on the Android main thread. There, formatListModel handles a received page, while a failure
 * posts errorRepeat and the empty layout mode. The email and type are read only when selectList
 * builds a request, so they must be set before a load to take effect.
 */
package com.drasavel.crm.abker.viewmodel.nugget;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.nugget.NuggetCompanyModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NuggetDataListViewModel extends ListViewModel<NuggetCompanyModel> {

    /**
     * Sent as the isAdd value of each request; stays 0 unless setRequestListType is called.
     */
    private int requestListType = 0;
    /**
     * Sent as the email value; empty until setCurrentEmail is called.
     */
    private String currentEmail = "";


    public void setCurrentEmail(String currentEmail) {
        this.currentEmail = currentEmail;
    }

    public void setRequestListType(int requestListType) {
        this.requestListType = requestListType;
    }

    @Override
    public void requestListData() {
        super.requestListData();
        selectList();
    }


    public void selectList(){
        NuggetJsonBean nuggetJsonBean = new NuggetJsonBean();
        nuggetJsonBean.setEmail(currentEmail);
        nuggetJsonBean.setPage(currentPage);
        // The int is boxed into the Integer isAdd field, so a request built here always carries a
        // number, 0 by default, rather than null.
        nuggetJsonBean.setIsAdd(requestListType);
        String parram = GsonUtils.getGson().toJson(nuggetJsonBean);

        Request.nuggetService.selectNuggetList(parram).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<NuggetCompanyModel>>() {
                    @Override
                    public void onNext(ListModel<NuggetCompanyModel> nuggetCompanyModelListModel) {
                        formatListModel(nuggetCompanyModelListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorRepeat);
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    /**
     * Request body shape: Gson turns these three fields into JSON by field name, and the resulting
     * string is what selectList passes to the service.
     */
    public class NuggetJsonBean{

        /**
         * isAdd : null
         * email :
         * page : 1
         */

        private Integer isAdd;
        private String email = "";
        private int page = 1;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(Integer isAdd) {
            this.isAdd = isAdd;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

}
