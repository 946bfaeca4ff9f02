/*
 * Loads customer lists for one of three sources, chosen by requestListType, and feeds each page
 * into the paging logic of ListPageModel. For the customer-management source it fires two
 * independent requests, a total count and a filtered page, both built from filterInfo after the
 * logged-in user is stamped into it. The two shared-list sources send only the page number and
 * ignore filterInfo. Network work runs on the io scheduler, and results come back on the Android
 * main thread.
 */
package com.drasavel.crm.abker.viewmodel.custom.sharecustom;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.modelbean.custombean.CustomListBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class CustomListViewModel extends ListPageModel<CustomListBean> {

    /**
     * Public so screens can edit it directly; its entire state is serialized for each
     * customer-management request, so stale values carry over between requests.
     */
    public CustomFilterModel filterInfo = new CustomFilterModel();
    /**
     * Emits true after customCount is updated from a response with code 1, and false on any other
     * code or on a network error.
     */
    public PublishSubject<Boolean> requestCountState = PublishSubject.create();

    //请求类型  0：客户管理   1：共享仓库   2：被共享
    private int requestListType = 0;

    //是否为共享仓库
    private boolean isShareCustom = false;

    /**
     * Only changed on a successful count response, so after a failure it keeps the previous total.
     */
    private int customCount;

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int customId;


    @Override
    public void requestListData() {

        // The count and list calls are separate async requests, so their responses may arrive in
        // either order; any type other than 0, 1 or 2 sends no request at all.
        if (requestListType == 0) {
            queryCustomCount();
            getAllCustomList();
        } else if (requestListType == 1) {
            //获取共享列表
            getShareCustomList();
        } else if (requestListType == 2) {
            //获取被共享列表
            getShareToMeCustomList();
        }
    }


    //设置当前登陆人
    private void setMemberInfo() {
        // If no user is returned, the owner fields in filterInfo keep whatever they held before.
        UserModel mUserModel = UserManage.getInstance().getUserInfo(null);
        if (mUserModel != null) {
            filterInfo.setBelgMemId(mUserModel.getMemId());
            filterInfo.setBelgMemName(mUserModel.getNickName());
        }
    }

    /**
     * 客户列表
     */
    private void getAllCustomList() {
        // Stamping the user first means the owner fields are already set when filterInfo is
        // serialized below.
        setMemberInfo();
        filterInfo.setPage(currentPage);

        String json = GsonUtils.beanToJson(filterInfo);
        Request.customService.findCustomList(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<CustomListBean> customListModelListModel) {
                        // All three list requests pass the same 1 and 20 to formatListModel1; on
                        // failure they pass null instead of a model.
                        formatListModel1(customListModelListModel, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 1, 20);
                    }
                });
    }


    //获取客户总数
    private void queryCustomCount() {
        // Repeated here because the count can be requested on its own path, and it also keeps the
        // count's filter matching the list's filter.
        setMemberInfo();
        String json = GsonUtils.beanToJson(filterInfo);
        Request.customService.queryCustomCount(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {

                        // Only code 1 counts as success; any other code reports false without
                        // touching customCount.
                        if (integerModel.code == 1) {
                            customCount = integerModel.data;
                            requestCountState.onNext(true);
                        } else {
                            requestCountState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestCountState.onNext(false);
                    }
                });

    }


    /**
     * 共享仓库的列表
     */
    private void getShareCustomList() {
        // Sends only the page number, so filter settings have no effect on this list.
        Request.customService.queryCustomShareList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<CustomListBean> customListModelListModel) {
                        formatListModel1(customListModelListModel, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 1, 20);
                    }
                });
    }

    /**
     * 被共享层的列表
     */
    private void getShareToMeCustomList() {
        // Sends only the page number, like the shared list above, and ignores filterInfo.
        Request.customService.queryShareSelfList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<CustomListBean> customListModelListModel) {
                        formatListModel1(customListModelListModel, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 1, 20);
                    }
                });

    }


    /************************* getter/setter ***************************/
    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    /**
     * Must be called before requestListData to pick a source; if it is never called, the type
     * stays 0 and the filtered customer list is loaded.
     */
    public void setRequestListType(int requestListType) {
        this.requestListType = requestListType;
    }

    public int getCustomCount() {
        return customCount;
    }

}
