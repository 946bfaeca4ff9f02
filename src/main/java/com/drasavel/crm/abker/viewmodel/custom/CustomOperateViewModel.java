/*
 * Runs operations on one current customer: move, assign, pool move, share, delete, capacity check,
 * adding from a recommendation, and nugget lookups. setCustomId must be called first for every
 * method that reads customId, while the delete methods take their ids as an argument. Each method
 * builds a Gson or bean body, calls a service on the io scheduler and observes on the main thread.
 * It then turns the response code into a boolean on its own PublishSubject, usually after writing
 * operateMsg, customLimitMsg, errorCode or the nugget fields that callers read back through
 * getters. Except for selectNuggetByCustomerId, each method emits requestStatus start before its
 * call and finish from its response handler.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.nugget.CustomerFromModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RequestBodyBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.RootBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CustomOperateViewModel extends BaseViewModel {

    /**
     * Fed by both moveCustomTo and moveCustomFromSea, so a subscriber cannot tell which call
     * produced an emission.
     */
    public PublishSubject<Boolean> moveSuccess = PublishSubject.create();
    public PublishSubject<Boolean> assignRecommendSuccess = PublishSubject.create();
    /**
     * Emits only true, and only for code 18 from moveCustomFromSea.
     */
    public PublishSubject<Boolean> moveFailed = PublishSubject.create();
    public PublishSubject<Boolean> shareSuccess = PublishSubject.create();
    public PublishSubject<Boolean> endShareSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteCustomSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteCustomAndShareRelationSuccess = PublishSubject.create();
    public PublishSubject<Boolean> checkCustomLimitState = PublishSubject.create();
    public PublishSubject<Boolean> checkCustomIsNuggetSuccess = PublishSubject.create();
    public PublishSubject<Boolean> selectNuggetIdSuccess = PublishSubject.create();
    public PublishSubject<Boolean> addCustomerFromRecommendSuccess = PublishSubject.create();

    /**
     * Holds the server message from the last move, assign or recommend-add response. The share,
     * delete and capacity calls leave it untouched.
     */
    public String operateMsg = "";
    public String customLimitMsg = "";

    /**
     * Local code mapped from a failed recommend-add response. Success does not reset it, so it is
     * meaningful only after a false emission.
     */
    private int errorCode=0;

    /**
     * Null until setCustomId is called; every method that sends it depends on that call coming
     * first.
     */
    private Integer customId;
    /**
     * Filled by checkIsNuggetCustomer. It stays 0, and nuggetId stays null, until a code 1
     * response with data arrives.
     */
    private int isFromNugget = 0;
    private String nuggetId;

    /**
     * Wraps the current customId in a one-element list because the move body takes a list. For
     * example, customId 42 and newMemId 7 serialize to {"customIds":[42],"newMemId":7}.
     */
    public void moveCustomTo(Integer newMemId) {
        ArrayList<Integer> customs = new ArrayList<>();
        customs.add(customId);
        CustomMoveModel customMoveModel = new CustomMoveModel();
        customMoveModel.setCustomIds(customs);
        customMoveModel.setNewMemId(newMemId);
        String body = new Gson().toJson(customMoveModel);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.moveCustom(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        // operateMsg is written before the subject fires, so subscribers can read
                        // the server message in their handler.
                        operateMsg = model.msg;
                        if (model.code == 1) {
                            moveSuccess.onNext(true);
                        } else {
                            moveSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Uses the single-id body. setCustomId(customId) unboxes the Integer field, so calling this
     * before setCustomId throws a NullPointerException.
     */
    public void assignRecommendCust(Integer newMemId) {
        CustomMoveBySeaModel customMoveModel = new CustomMoveBySeaModel();
        customMoveModel.setCustomId(customId);
        customMoveModel.setNewMemId(newMemId);
        String body = new Gson().toJson(customMoveModel);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.assignCustom(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        operateMsg = model.msg;
                        if (model.code == 1) {
                            assignRecommendSuccess.onNext(true);
                        } else {
                            assignRecommendSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


    /**
     * 添加客户（从推荐入口）
     *
     * @param source   来源
     * @param clientId 客户ID
     */
    public void addClientFromRecommend(String source, String clientId) {
        RequestBodyBean requestBodyBean = new RequestBodyBean();
        // The channel is fixed; source and clientId come straight from the caller.
        requestBodyBean.setChannel("Android");
        requestBodyBean.setSource(source);
        requestBodyBean.setClientId(clientId);
        requestStatus.onNext(RequestStatus.start);
        // Like most calls here, results are emitted on the main thread.
        Request.javaRecommendService.recommendClientsAdd(requestBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RootBean>() {
                    @Override
                    public void onNext(RootBean rootBean) {
                        operateMsg = rootBean.message;
                        // This service signals success with 100 rather than the 1 used elsewhere
                        // in the class.
                        if (rootBean.code == 100) {
                            addCustomerFromRecommendSuccess.onNext(true);
                        } else {
                            addCustomerFromRecommendSuccess.onNext(false);
                            // 将服务端返回码映射为本地错误码
                            if (rootBean.code == 38) {
                                errorCode = 1;
                            } else if (rootBean.code == 1008) {
                                errorCode = 4;
                            } else if (rootBean.code == 1007) {
                                errorCode = 3;
                            } else if (rootBean.code == 2013) {
                                errorCode = 5;
                            }else {
                                // Unmapped failure codes reset errorCode to 0. For example, a
                                // response code of 500 gives 0, while 1007 gives 3.
                                errorCode = 0 ;
                            }
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure sets a fixed message but leaves errorCode as it was.
                        operateMsg = "服务器遇到一些问题，请稍后再试";
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerFromRecommendSuccess.onNext(false);
                    }
                });
    }

    public int getErrorCode(){
        return errorCode;
    }

    /**
     * Sends the same single-id body as assignRecommendCust, but to the pool endpoint. Code 1
     * reports through moveSuccess and code 18 through moveFailed; any other code emits nothing
     * beyond finish.
     */
    public void moveCustomFromSea(Integer newMemId) {
        CustomMoveBySeaModel customMoveModel = new CustomMoveBySeaModel();
        customMoveModel.setCustomId(customId);
        customMoveModel.setNewMemId(newMemId);
        String body = new Gson().toJson(customMoveModel);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.assginCustomByPool(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        operateMsg = model.msg;
                        if (model.code == 1) {
                            moveSuccess.onNext(true);
                        } else if (model.code == 18) {
                            moveFailed.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void shareCustomTo(List<Integer> list) {
        // Member ids go as a JSON array string alongside customId, e.g. the list 3, 8 becomes
        // "[3,8]".
        String employeeIds = GsonUtils.getGson().toJson(list);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.addShare(employeeIds, customId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            shareSuccess.onNext(true);
                        } else {
                            shareSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Differs from deleteCustomAndShareRelation only in isDeleteShare and in the subject it
     * reports on. Both send belgType 3 to removeToHighSeas.
     */
    public void deleteCustomOnly(List<Integer> list) {
        CustomDeleteModel deleteModel = new CustomDeleteModel();
        deleteModel.setCustomIds(list);
        deleteModel.setBelgType(3);
        deleteModel.setIsDeleteShare(2);
        String body = new Gson().toJson(deleteModel);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.removeToHighSeas(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            deleteCustomSuccess.onNext(true);
                        } else {
                            deleteCustomSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void deleteCustomAndShareRelation(List<Integer> list) {
        CustomDeleteModel deleteModel = new CustomDeleteModel();
        deleteModel.setCustomIds(list);
        deleteModel.setBelgType(3);
        deleteModel.setIsDeleteShare(1);
        String body = new Gson().toJson(deleteModel);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.removeToHighSeas(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        // Only success emits on this subject; a non-1 code just ends the loading
                        // state.
                        if (model.code == 1) {
                            deleteCustomAndShareRelationSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * 校验账号下客户库容
     */
    public void checkCustomLimit() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.checkCustomLimit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            checkCustomLimitState.onNext(true);
                        } else {
                            checkCustomLimitState.onNext(false);
                            // On a non-1 code, the server message is kept in customLimitMsg for
                            // display.
                            customLimitMsg = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A transport failure substitutes a fixed message before emitting false.
                        customLimitMsg = "校验账号下客户库容失败，请重试";
                        requestStatus.onNext(RequestStatus.finish);
                        checkCustomLimitState.onNext(false);
                    }
                });
    }

    public int getIsFromNugget() {
        return isFromNugget;
    }

    public String getNuggetId() {
        return nuggetId;
    }

    /**
     * Stores isFromNugget and nuggetId only when code 1 carries data. A code 1 response without
     * data still emits true, with the earlier values left in place.
     */
    public void checkIsNuggetCustomer() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.checkIsNugget(customId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<CustomerFromModel>>() {
                    @Override
                    public void onNext(Model<CustomerFromModel> customerFromModel) {
                        if (customerFromModel.code == 1) {
                            CustomerFromModel model = customerFromModel.data;
                            if (model != null) {
                                isFromNugget = model.getCustomFromIsNuggets();
                                nuggetId = model.getNuggetsMasterId();
                            }
                            checkCustomIsNuggetSuccess.onNext(true);
                        } else {
                            checkCustomIsNuggetSuccess.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Emits no requestStatus events, so no loading state is shown. On code 1 it overwrites the
     * nuggetId that checkIsNuggetCustomer also sets.
     */
    public void selectNuggetByCustomerId(){
        Request.customService.selectNuggetByCustomerId(customId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<String>>() {
                    @Override
                    public void onNext(Model<String> mode) {
                        if (mode.code == 1) {
                            nuggetId = mode.data;
                            selectNuggetIdSuccess.onNext(true);
                        } else {
                            selectNuggetIdSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        selectNuggetIdSuccess.onNext(false);
                    }
                });
    }

    /**
     * Returns null until setCustomId has been called.
     */
    public  Integer getCustomId(){
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }
}
