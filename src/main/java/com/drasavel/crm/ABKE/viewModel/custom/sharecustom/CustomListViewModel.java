/*
 * Loads pages of customers in one of three modes, chosen by requestListType before requestListData
 * is called. Mode 0 serializes filterInfo to JSON for the list request and also fires a separate
 * count request. Modes 1 and 2 send only the page number, so filterInfo has no effect there. Each
 * successful page is appended to the inherited dataList, after which refreshSource tells the view
 * to redraw. requestStatus brackets every list request with start and finish for the loading
 * indicator.
 */
package com.drasavel.crm.ABKE.viewModel.custom.sharecustom;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;

/**
 * 我的客户的列表通用vm
 * 1，全部客户展示，获取全部客户列表；
 * 2，共享客户展示，仅获取选中的共享客户；
 * 3，共享给我的客户展示，仅获共享给我的客户；
 */
public class CustomListViewModel<CustomListBean> extends ListViewModel<CustomListBean>{

    /**
     * Created together with the view model, so the constructor's current-user lookup runs as soon
     * as this view model is built.
     */
    public CustomFilterModel filterInfo = new CustomFilterModel();
    /**
     * Emits true only after a count response with code 1 has already been stored, so subscribers
     * can read getCustomCount straight away.
     */
    public PublishSubject<Boolean> requestCountSuccess = PublishSubject.create();

    /**
     * 当前页面的类型 0,我的客户全部列表；1，共享客户列表2，共享给我的客户列表
     */
    private int requestListType = 0;
    /**
     * 是否是共享客户页面
     */
    private boolean isShareCustom = false;
    /**
     * 客户数目
     */
    private int customCount;


    /**
     * Any type other than 0, 1 or 2 starts no request here, yet the inherited requestListData
     * still runs after the branch.
     */
    @Override
    public void requestListData() {
        //这儿定义了三种列表类型的请求方式
        if (requestListType == 0){
            //获取全部客户的列表
            getAllCustomList();
            //查询总数
            queryCustomCount();
        }else if (requestListType == 1){
            //获取共享客户列表
            getShareCustomList();
        }else if (requestListType == 2){
            //获取共享给我的客户列表
            getShareToMeCustomList();
        }
        super.requestListData();
    }


    /**
     * 获取我的客户列表
     */
    public void getAllCustomList(){

        //首先将筛选的模型转成json字符串
        Gson gson = new Gson();
        // Copying currentPage into the filter makes the page number part of the JSON body.
        filterInfo.setPage(currentPage);
        String jsonObject = gson.toJson(filterInfo);
        MyLog.d("khfilter","全部客户的筛选条件是"+jsonObject);

        //标记加载针
        requestStatus.onNext(RequestStatus.start);

        //先查询所有客户数据
        Request.customService.queryCustomList2(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean> listModel) {

                        // Any code other than 1 leaves dataList and refreshSource untouched, but
                        // finish is still emitted so the loading indicator closes.
                        if (listModel.code == 1){

                            /**
                             * 如果返回数据长度是0，就说明没有数据
                             */
                            if (listModel.data.size() == 0){
                                //标记数据加载完毕
                                setDataLoadover(true);
                                // An empty first page clears rows left from an earlier query,
                                // whereas an empty later page keeps the rows already loaded and
                                // only marks loading as over.
                                if (getCurrentPage() == 1){
                                    //如果当前空数据的页码是1，说明是真的没数据了，所以把上次的列表信息清空。
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }else {
                                // Non-empty pages are appended to whatever dataList already holds.
                                // The cast is unchecked because the class type parameter
                                // CustomListBean shadows the bean class of the same name, so
                                // nothing is checked at runtime.
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }
                            //刷新数据源
                            refreshSource.onNext(true);
                        }
                        //关闭加载针
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 查询客户总数
     */
    public void queryCustomCount(){
        //首先将筛选的模型转成json字符串
        Gson gson = new Gson();
        // The page is not set here; when called from requestListData it follows getAllCustomList,
        // so the JSON carries the same page as the list request.
        String jsonObject = gson.toJson(filterInfo);
        Request.customService.queryCustomCount(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        // A code other than 1 leaves customCount unchanged and emits nothing on
                        // requestCountSuccess.
                        if (integerModel.code == 1){
                            // The Integer is unboxed into int, so a null data field would throw
                            // NullPointerException here.
                            setCustomCount(integerModel.data);
                            requestCountSuccess.onNext(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Failures are swallowed: no count is stored and no event is emitted, so
                    // listeners just keep the old count.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * 获取共享客户的列表
     */
    public void getShareCustomList(){

        MyLog.d("ljk","查询了共享客户列表");

        //请求开始
        requestStatus.onNext(RequestStatus.start);

        // Only the page number is sent, so the filter conditions in filterInfo do not narrow this
        // list.
        Request.customService.queryCustomShareList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean> listModel) {

                        if (listModel.code == 1){

                            /**
                             * 如果返回数据长度是0，就说明没有数据
                             */
                            if (listModel.data.size() == 0){
                                //标记数据加载完毕
                                setDataLoadover(true);
                                if (getCurrentPage() == 1){
                                    //如果当前空数据的页码是1，说明是真的没数据了，所以把上次的列表信息清空。
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }else {
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }
                            //刷新数据源
                            refreshSource.onNext(true);
                        }
                        //关闭加载针
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    // Emitting finish on failure keeps the loading indicator from staying open
                    // after a network error.
                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 获取共享给我的客户列表
     */
    public void getShareToMeCustomList(){

        MyLog.d("ljk","查询了共享给我的客户列表");
        //开始请求
        requestStatus.onNext(RequestStatus.start);

        // Like the share list, this request is paged by currentPage alone and ignores filterInfo.
        Request.customService.queryShareSelfList(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.custombean.CustomListBean> listModel) {

                        if (listModel.code == 1){

                            /**
                             * 如果返回数据长度是0，就说明没有数据
                             */
                            if (listModel.data.size() == 0){
                                //标记数据加载完毕
                                setDataLoadover(true);
                                if (getCurrentPage() == 1){
                                    //如果当前空数据的页码是1，说明是真的没数据了，所以把上次的列表信息清空。
                                    dataList.clear();
                                }
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }else {
                                dataList.addAll((Collection<? extends CustomListBean>) listModel.data);
                            }
                            //刷新数据源
                            refreshSource.onNext(true);
                        }
                        //关闭加载
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loading indicator on failure, mirroring the share-list
                        // request.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Only stored and returned by this class; no request here reads it.
     */
    private int customId;



    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public int getRequestListType() {
        return requestListType;
    }

    /**
     * Expects 0, 1 or 2 and must be set before requestListData, because that method reads it to
     * pick the endpoint.
     */
    public void setRequestListType(int requestListType) {
        this.requestListType = requestListType;
    }

    public boolean isShareCustom() {
        return isShareCustom;
    }

    /**
     * This flag is not consulted by requestListData; the endpoint choice depends only on
     * requestListType.
     */
    public void setShareCustom(boolean shareCustom) {
        isShareCustom = shareCustom;
    }

    public int getCustomCount() {
        return customCount;
    }

    /**
     * Written from the count response before requestCountSuccess fires.
     */
    public void setCustomCount(int customCount) {
        this.customCount = customCount;
    }
}
