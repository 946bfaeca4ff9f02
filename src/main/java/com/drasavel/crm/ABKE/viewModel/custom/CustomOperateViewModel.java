/*
 * Runs customer operations: hand over, share, delete and a customer limit check. Each method
 * builds its parameters, publishes start on requestStatus, sends the call on the io scheduler,
 * handles the reply on the Android main thread, signals the outcome through its own PublishSubject
 * and publishes finish. Callers must set customId through setCustomId before moveCustomTo or
 * shareCustomTo, since both read it. Reply codes that match no branch fire no subject, so
 * listeners only hear about the codes each method checks.
 */
package com.drasavel.crm.ABKE.viewModel.custom;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CustomOperateViewModel extends BaseViewModel {
    /**
     * Each subject only emits true, and which subject fires carries the outcome; PublishSubject
     * delivers only to observers subscribed before the event.
     */
    public PublishSubject<Boolean> moveSuccess = PublishSubject.create();
    public PublishSubject<Boolean> moveFailed = PublishSubject.create();
    public PublishSubject<Boolean> shareSuccess = PublishSubject.create();
    public PublishSubject<Boolean> endShareSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteCustomSuccess = PublishSubject.create();
    public PublishSubject<Boolean> deleteCustomAndShareRelationSuccess = PublishSubject.create();
    public PublishSubject<Boolean> checkCustomLimitSuccess = PublishSubject.create();
    public PublishSubject<Boolean> checkCustomLimitFailed = PublishSubject.create();

    //操作是否成功/失败的信息
    public String OperateMsg = "";
    //客户上限Msg;
    public String customLimitMsg = "";

    /**
     * Read by moveCustomTo and shareCustomTo, while the delete methods take their own id lists
     * instead.
     */
    private Integer customId;

    //移交
    public void moveCustomTo(Integer realId) {
        ArrayList<Integer> customIds = new ArrayList<>();
        // The service takes a list, so the single customer is wrapped; if customId was never set,
        // the list holds one null.
        customIds.add(customId);

        CustomMoveModel customMoveModel = new CustomMoveModel();
        customMoveModel.setCustomIds(customIds);
        customMoveModel.setNewMemId(realId);

        // With customId 5 and realId 9 this gives {"customIds":[5],"newMemId":9}; Gson drops null
        // fields, so a null realId leaves newMemId out.
        String json = new Gson().toJson(customMoveModel);

        requestStatus.onNext(RequestStatus.start);

        Request.customService.moveCustom(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        // Stored before the subjects fire, so listeners of either subject can read
                        // the server's message for this reply.
                        OperateMsg = model.msg;
                        // Code 1 fires moveSuccess and code 18 fires moveFailed; any other code
                        // fires neither but still publishes finish.
                        if (model.code == 1) {
                            moveSuccess.onNext(true);
                        } else if (model.code == 18) {
                            //移交客户上限
                            moveFailed.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //分享客户
    public void shareCustomTo(List<Integer> mems) {
        requestStatus.onNext(RequestStatus.start);
        // mems.toString() sends the list as text, for example [3, 7], and an empty list sends [].
        Request.customService.addShare(mems.toString(), customId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {

                        if (model.code == 1) {
                            // An empty member list shares with nobody, so success is reported as
                            // endShareSuccess rather than shareSuccess.
                            if(mems.size() == 0){
                                endShareSuccess.onNext(true);
                            }else{
                                shareSuccess.onNext(true);
                            }

                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //删除客户（仅仅删除客户）
    public void deleteCustomOnly(List<Integer> customIds) {
        CustomDeleteModel customDeleteModel = new CustomDeleteModel();
        customDeleteModel.setCustomIds(customIds);
        // belgType 3 and isDeleteShare 2 go to removeToHighSeas to delete the customers only;
        // deleteCustomAndShareRelation sends 1 to the same endpoint to drop share relations too.
        customDeleteModel.setBelgType(3);
        customDeleteModel.setIsDeleteShare(2);

        String json = new Gson().toJson(customDeleteModel);

        requestStatus.onNext(RequestStatus.start);

        Request.customService.removeToHighSeas(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        // Only code 1 is signalled, and other codes just publish finish.
                        if (model.code == 1) {
                            deleteCustomSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //删除客户和分享关系
    public void deleteCustomAndShareRelation(List<Integer> customIds) {
        CustomDeleteModel customDeleteModel = new CustomDeleteModel();
        customDeleteModel.setCustomIds(customIds);
        customDeleteModel.setBelgType(3);
        customDeleteModel.setIsDeleteShare(1);

        String json = new Gson().toJson(customDeleteModel);

        requestStatus.onNext(RequestStatus.start);

        Request.customService.removeToHighSeas(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> model) {
                        if (model.code == 1) {
                            deleteCustomAndShareRelationSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //检测客户上限
    public void checkCustomLimit() {
        requestStatus.onNext(RequestStatus.start);
        Request.customService.checkCustomLimit().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Model<Boolean>>() {
            @Override
            public void onNext(Model<Boolean> model) {
                // Code 18 stores the server's message in customLimitMsg, and other codes fire
                // neither subject.
                if (model.code == 1) {
                    checkCustomLimitSuccess.onNext(true);
                } else if (model.code == 18) {
                    checkCustomLimitFailed.onNext(true);
                    customLimitMsg = model.msg;
                }
                requestStatus.onNext(RequestStatus.finish);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }




    public Integer getCustomId() {
        return customId;
    }

    public void setCustomId(Integer customId) {
        this.customId = customId;
    }
}
