/*
 * Runs two operations on customers: moving one into the high sea, and picking customers up from
 * it. Each builds a request object, serializes it with Gson, emits requestStatus start and posts
 * it. On the main thread it stores the server's msg in operateMsg before firing the matching
 * success or failed subject, so subscribers can read the message when notified. Callers must set
 * customId and removeCause before removeInHighSeas, and fill highSeaPickUpModel, for example
 * through refreshHighSeaViewModel, before pickUpPrivateCustom.
 */
package com.drasavel.crm.ABKE.viewModel.highsea;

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

public class HighSeaOperateViewModel extends BaseViewModel {


    /**
     * Defaults to 0, so if it is never set, removeInHighSeas sends a list holding 0.
     */
    public Integer customId = 0;
    public String removeCause = "";
    public PublishSubject<Boolean> moveToHighSeaSuccess = PublishSubject.create();
    public PublishSubject<Boolean> moveToHighSeaFailed = PublishSubject.create();
    public PublishSubject<Boolean> pickUpHighSeaSuccess = PublishSubject.create();
    public PublishSubject<Boolean> pickUpHighSeaFailed = PublishSubject.create();
    /**
     * Overwritten by every server reply from either operation, so it holds the msg of whichever
     * response arrived last.
     */
    public String operateMsg = "";

    /**
     * The request body for pickUpPrivateCustom. refreshHighSeaViewModel updates it field by field
     * rather than replacing the object.
     */
    public HighSeaPickUpModel highSeaPickUpModel = new HighSeaPickUpModel();

    //移入公海库
    public void removeInHighSeas() {
        // The request takes a list, so the single customId is wrapped: customId 42 becomes
        // customIds [42].
        ArrayList<Integer> customIdList = new ArrayList<>();
        customIdList.add(customId);

        HighSeaMoveModel highSeaMoveModel = new HighSeaMoveModel();
        highSeaMoveModel.setCustomIds(customIdList);
        highSeaMoveModel.setRemoveCause(removeCause);
        Gson gson = new Gson();
        String json = gson.toJson(highSeaMoveModel);
        requestStatus.onNext(RequestStatus.start);
        Request.highSeaService.removeInHighSeas(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> value) {
                        // The message is stored for both outcomes before either subject fires. Any
                        // code other than 1 counts as failure.
                        operateMsg = value.msg;
                        if (value.code == 1) {
                            moveToHighSeaSuccess.onNext(true);
                        } else {
                            moveToHighSeaFailed.onNext(true);
                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the base handler runs first and then the failed
                        // subject fires. This path emits no finish status and leaves operateMsg
                        // unchanged.
                        super.onError(e);
                        moveToHighSeaFailed.onNext(true);
                    }
                });
    }

    //更新提取客户参数
    public void refreshHighSeaViewModel(HighSeaPickUpModel highseaPickUpModelRefresh){
        // Only these five fields are copied, so belgType, memBlackIds and memFavIds keep their
        // current values. The setters store the list references as given, so later changes to the
        // source model's lists also change what pickUpPrivateCustom sends.
        highSeaPickUpModel.setCustomIds(highseaPickUpModelRefresh.getCustomIds());
        highSeaPickUpModel.setCustomLevelId(highseaPickUpModelRefresh.getCustomLevelId());
        highSeaPickUpModel.setCustomTypeId(highseaPickUpModelRefresh.getCustomTypeId());
        highSeaPickUpModel.setCustomGroupId(highseaPickUpModelRefresh.getCustomGroupId());
        highSeaPickUpModel.setMemCustomTagIds(highseaPickUpModelRefresh.getMemCustomTagIds());
    }

    //提取客户
    public void pickUpPrivateCustom() {
        Gson gson = new Gson();
        // The model is serialized as it stands at call time, so any refresh must happen before
        // this call.
        String json = gson.toJson(highSeaPickUpModel);
        requestStatus.onNext(RequestStatus.start);
        Request.highSeaService.pickUpPrivateCustom(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Boolean>>() {
                    @Override
                    public void onNext(Model<Boolean> value) {
                        operateMsg = value.msg;
                        if (value.code == 1) {
                            pickUpHighSeaSuccess.onNext(true);
                        } else {
                            pickUpHighSeaFailed.onNext(true);
                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same error path as removeInHighSeas: the failed subject fires with no
                        // finish status.
                        pickUpHighSeaFailed.onNext(true);
                    }
                });
    }

    //移入公海库实体对象
    class HighSeaMoveModel {

        /**
         * customIds : [0]
         * removeCause :
         */

        private ArrayList<Integer> customIds;
        /**
         * Both fields stay null until set. removeInHighSeas sets both before serializing.
         */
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

    //提取公海客户
    public static class HighSeaPickUpModel {

        /**
         * belgType : 1
         * customGroupId : 0
         * customIds : [0]
         * customLevelId : 0
         * customTypeId : 0
         * memBlackIds : [0]
         * memCustomTagIds : [0]
         * memFavIds : [0]
         */

        private Integer belgType = 1;
        /**
         * The ids default to 0 and belgType to 1. These values are sent unless a caller overwrites
         * them.
         */
        private Integer customGroupId = 0;
        private Integer customLevelId = 0;
        private Integer customTypeId = 0;

        /**
         * The lists start empty rather than null, so Gson writes them as [] instead of leaving the
         * properties out.
         */
        private List<Integer> customIds = new ArrayList<>();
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

    public Integer getCustomId() {
        return customId;
    }

    public void setCustomId(Integer customId) {
        this.customId = customId;
    }
}
