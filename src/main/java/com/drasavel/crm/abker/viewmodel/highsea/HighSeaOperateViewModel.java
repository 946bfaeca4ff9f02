/*
 * Runs the two high-sea actions: removeInHighSeas moves the one customer held in customId into the
 * high sea, and pickUpPrivateCustom claims customers described by highSeaPickUpModel. Each action
 * serializes its request model with Gson and emits RequestStatus.start. It then calls
 * highSeaService on the io scheduler and handles the reply on the main thread. The server message
 * is stored in operateMsg before the matching success or failed subject fires. Callers set
 * customId and removeCause before removing, or fill highSeaPickUpModel through
 * refreshHighSeaViewModel before picking up.
 */
package com.drasavel.crm.abker.viewmodel.highsea;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HighSeaOperateViewModel extends BaseViewModel {
    /**
     * Read directly by removeInHighSeas. The getter and setter at the end of the class use this
     * same field.
     */
    public Integer customId = 0;
    public String removeCause = "";
    public PublishSubject<Boolean> moveToHighSeaSuccess = PublishSubject.create();
    public PublishSubject<Boolean> moveToHighSeaFailed = PublishSubject.create();
    public PublishSubject<Boolean> pickUpHighSeaSuccess = PublishSubject.create();
    public PublishSubject<Boolean> pickUpHighSeaFailed = PublishSubject.create();
    /**
     * Set from the response before any subject emits, so subscribers can show it. A failed network
     * call does not change it, so it keeps the previous reply's message.
     */
    public String operateMsg = "";

    public void removeInHighSeas() {
        // The request takes a list of ids, so the single customId is wrapped in a one-element
        // list.
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(customId);
        HighSeaMoveModel mm = new HighSeaMoveModel();
        mm.setCustomIds(arrayList);
        mm.setRemoveCause(removeCause);
        Gson gson = new Gson();
        String mmjson = gson.toJson(mm);
        requestStatus.onNext(RequestStatus.start);
        Request.highSeaService.removeInHighSeas(mmjson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>(){

                    @Override
                    public void onNext(Model<Boolean> booleanModel) {
                        operateMsg = booleanModel.msg;
                        MyLog.d("<operateMsg>"+operateMsg+"<<<<"+booleanModel.code);
                        // Code 1 means success and any other code means failure. In both cases
                        // requestStatus is then marked finished.
                        if(booleanModel.code==1) {
                            moveToHighSeaSuccess.onNext(true);
                        } else {
                            moveToHighSeaFailed.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base observer's error handling, so subscribers to the
                        // failed subject also hear about network and parsing errors.
                        moveToHighSeaFailed.onNext(true);
                    }

                });
    }

    /**
     * Shared request body for pickUpPrivateCustom. It is serialized at call time, so changes made
     * before the call are sent.
     */
    public HighSeaPickUpModel highSeaPickUpModel = new HighSeaPickUpModel();

    /**
     * Copies five fields from the given model. belgType, memBlackIds and memFavIds keep their
     * current values. The list setters store the given references, so later changes to
     * higseaPick's lists show up in the next request.
     */
    public void refreshHighSeaViewModel(HighSeaPickUpModel higseaPick) {
            highSeaPickUpModel.setCustomIds(higseaPick.getCustomIds());
            highSeaPickUpModel.setCustomLevelId(higseaPick.getCustomLevelId());
            highSeaPickUpModel.setCustomTypeId(higseaPick.getCustomTypeId());
            highSeaPickUpModel.setCustomGroupId(higseaPick.getCustomGroupId());
            highSeaPickUpModel.setMemCustomTagIds(higseaPick.getMemCustomTagIds());
    }

    public void pickUpPrivateCustom() {
        Gson gson = new Gson();
        String json = gson.toJson(highSeaPickUpModel);
        requestStatus.onNext(RequestStatus.start);
        Request.highSeaService.pickUpPrivateCustom(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> booleanModel) {
                        operateMsg = booleanModel.msg;
                        // Same rule as removal: code 1 fires the success subject, any other code
                        // fires the failed one, and either way finish follows.
                        if(booleanModel.code==1){
                            pickUpHighSeaSuccess.onNext(true);
                        }else{
                            pickUpHighSeaFailed.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        pickUpHighSeaFailed.onNext(true);
                    }
                });

    }

    /**
     * JSON body for the pick-up request. Ids default to 0 and lists to empty, so every field is
     * serialized with a value unless a setter stores null.
     */
    public static class HighSeaPickUpModel{
        /**
         * Defaults to 1. refreshHighSeaViewModel never copies it, so it changes only through
         * setBelgType.
         */
        private Integer belgType=1;
        private Integer customGroupId=0;
        private List<Integer> customIds = new ArrayList<>();
        private Integer customLevelId=0;
        private Integer customTypeId=0;
        private List<Integer> memBlackIds = new ArrayList<>();
        private List<Integer> memCustomTagIds = new ArrayList<>();
        private List<Integer> memFavIds = new ArrayList<>();

        public Integer getBelgType() {
            return belgType;
        }

        public void setBelgType(Integer belgType) {
            this.belgType = belgType;
        }

        public Integer getCustomGroupId() {
            return customGroupId;
        }

        public void setCustomGroupId(Integer customGroupId) {
            this.customGroupId = customGroupId;
        }

        public List<Integer> getCustomIds() {
            return customIds;
        }

        public void setCustomIds(List<Integer> customIds) {
            this.customIds = customIds;
        }

        public Integer getCustomLevelId() {
            return customLevelId;
        }

        public void setCustomLevelId(Integer customLevelId) {
            this.customLevelId = customLevelId;
        }

        public Integer getCustomTypeId() {
            return customTypeId;
        }

        public void setCustomTypeId(Integer customTypeId) {
            this.customTypeId = customTypeId;
        }

        public List<Integer> getMemBlackIds() {
            return memBlackIds;
        }

        public void setMemBlackIds(List<Integer> memBlackIds) {
            this.memBlackIds = memBlackIds;
        }

        public List<Integer> getMemCustomTagIds() {
            return memCustomTagIds;
        }

        public void setMemCustomTagIds(List<Integer> memCustomTagIds) {
            this.memCustomTagIds = memCustomTagIds;
        }

        public List<Integer> getMemFavIds() {
            return memFavIds;
        }

        public void setMemFavIds(List<Integer> memFavIds) {
            this.memFavIds = memFavIds;
        }
    }

    /**
     * JSON body for removeInHighSeas, carrying the id list and removeCause.
     */
    class HighSeaMoveModel{
        private ArrayList<Integer> customIds;
        private String removeCause;

        public ArrayList<Integer> getCustomIds() {
            return customIds;
        }

        public void setCustomIds(ArrayList<Integer> customIds) {
            this.customIds = customIds;
        }

        public String getRemoveCause() {
            return removeCause;
        }

        public void setRemoveCause(String removeCause) {
            this.removeCause = removeCause;
        }
    }

    public Integer getCustomId() {
        return customId;
    }

    public void setCustomId(Integer customId) {
        this.customId = customId;
    }
}
