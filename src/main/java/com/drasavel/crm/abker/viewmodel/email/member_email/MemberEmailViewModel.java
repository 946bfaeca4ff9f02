/*
 * Lists a member's emails page by page and fetches their total count, both from one shared filter.
 * The base class runs emailList through requestListData. emailList writes currentPage into the
 * filter, serializes it with Gson and feeds the page, or null on failure, to formatListModel1 on
 * the main thread. findCount posts the same filter and reports through requestCountSuccess, after
 * which getResultCount returns the stored total.
 */
package com.drasavel.crm.abker.viewmodel.email.member_email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.member.MemberEmailModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class MemberEmailViewModel extends ListPageModel<MemberEmailModel> {
    /**
     * Emits true after a count is stored and false when the server answers with another code; a
     * failed request emits nothing.
     */
    public PublishSubject<Boolean> requestCountSuccess= PublishSubject.create();
    /**
     * Filter shared by both requests; whatever the caller sets here applies to the next list load
     * and count alike.
     */
    public AppEmailVoModel appEmailVoModel = new AppEmailVoModel();
    @Override
    public void requestListData() {
        emailList();
    }

    public void emailList() {
        // The page is written straight into the private field, which compiles because the nested
        // class belongs to this outer class.
        appEmailVoModel.page = currentPage;
        // Gson reads the fields directly, not the getters, and by default omits null String
        // fields, while unset ints go out as 0.
        String body = new Gson().toJson(appEmailVoModel);
        Request.emailService.selectMemberEmailList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<MemberEmailModel>>(){
                    @Override
                    public void onNext(ListModel<MemberEmailModel> listModel) {
                        formatListModel1(listModel,1,20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error is handed to the base observer first, then the page is
                        // formatted with null in place of data.
                        formatListModel1(null,1,20);
                    }
                });
    }
    /**
     * A replacement filter keeps its own fields, but its page is overwritten by currentPage on the
     * next load.
     */
    public void setAppEmailVoModel(AppEmailVoModel appEmailVoModel) {
        this.appEmailVoModel = appEmailVoModel;
    }

    public AppEmailVoModel getAppEmailVoModel() {
        return appEmailVoModel;
    }

    /**
     * Last total stored by findCount; 0 until a count request succeeds, and kept unchanged when
     * one fails.
     */
    private int acount;
    public int getResultCount() {
        return acount;
    }

    public void findCount(){
        // The body includes page, holding whatever page the last list load wrote, alongside the
        // filter fields.
        String body = new Gson().toJson(appEmailVoModel);
        Request.emailService.selectMemberEmailListCount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>(){
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        if(integerModel.code==1){
                            acount = integerModel.data;
                            requestCountSuccess.onNext(true);
                        }else {
                            requestCountSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Filter bean serialized as the request body for both the list call and the count call.
     */
    public static class AppEmailVoModel {
        private int accountId;
        private int deptId;
        private int memId;
        private int memType;
        private int tableNum;
        private int isCreateArchives;
        private String beginDate;
        private String endDate;
        private String dbName;
        private String manageDeptIds;
        private String customName;

        public int getIsCreateArchives() {
            return isCreateArchives;
        }

        public void setIsCreateArchives(int isCreateArchives) {
            this.isCreateArchives = isCreateArchives;
        }

        /**
         * Starts at 1 and is replaced by currentPage on each list load.
         */
        private int page = 1;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public int getMemType() {
            return memType;
        }

        public void setMemType(int memType) {
            this.memType = memType;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public int getTableNum() {
            return tableNum;
        }

        public void setTableNum(int tableNum) {
            this.tableNum = tableNum;
        }

        public int getMemId() {
            return memId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public String getDbName() {
            return dbName;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public String getManageDeptIds() {
            return manageDeptIds;
        }

        public void setManageDeptIds(String manageDeptIds) {
            this.manageDeptIds = manageDeptIds;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }
    }
}
