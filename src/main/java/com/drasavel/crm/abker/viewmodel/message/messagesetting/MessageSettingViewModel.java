/*
 * Reads the user's message-receive settings and updates one setting or all of them, reporting
 * through subjects and requestStatus on the main thread. selectAllMsgSet stores the fetched list
 * for getMessageSettingBeanList. updateMsgSet builds its request body by string concatenation, and
 * updateAllMsgSet is that call with type 0. Although the class extends ListViewModel, its loading
 * goes through these methods rather than requestListData. The two nested holder classes are not
 * used by any method here.
 */
package com.drasavel.crm.abker.viewmodel.message.messagesetting;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * 消息设置
 */

public class MessageSettingViewModel<MessageSettingBean> extends ListViewModel<MessageSettingBean> {

    /**
     * This is null until a selectAllMsgSet response with code 1 arrives. It is then replaced by
     * the response's data list itself, and the setter can also replace it.
     */
    private List<com.drasavel.crm.abker.modelbean.message.MessageSettingBean> messageSettingBeanList;

    /**
     * Emits only true, and only for code 1. Nothing is emitted on other codes or on errors, so
     * failures show only as finish on requestStatus.
     */
    public PublishSubject<Boolean> requestAllSuccess = PublishSubject.create();
    /**
     * Like requestAllSuccess, this emits true only when an update response has code 1.
     */
    public PublishSubject<Boolean> requestSetSuccess = PublishSubject.create();

    //查询消息设置
    public void selectAllMsgSet() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsgSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.message.MessageSettingBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.abker.modelbean.message.MessageSettingBean> model) {
                        // A code other than 1 leaves the previously stored list unchanged.
                        if (model.code == 1) {
                            messageSettingBeanList = model.data;
                            requestAllSuccess.onNext(true);
                        }
                        // finish is emitted whatever the code, after the list has been stored.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    //设置消息为所有消息
    public void updateAllMsgSet(int isRecv) {
        // Sends msgTypeId 0 with the given isRecv. Apart from that fixed type, it is the same
        // request as updateMsgSet.
        updateMsgSet(0, isRecv);
    }

    //消息的设置
    public void updateMsgSet(int msgTypeId, int isRecv) {
        // For msgTypeId 3 and isRecv 1, this produces the text { msgTypeId:3,isRecv:1}, with
        // unquoted keys. Both values are ints, so no escaping is needed.
        String updateJson = "{ msgTypeId:" + msgTypeId + "," + "isRecv:" +
                isRecv + "}";
        // The request body is logged under the tag devtag before sending.
        MyLog.d("devtag", "消息设置" + updateJson);
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.updateMessageSettings(updateJson).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestSetSuccess.onNext(true);
                        }
                        // finish follows every update response, successful or not.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * This can return null before the first successful selectAllMsgSet, and it returns the stored
     * list itself.
     */
    public List<com.drasavel.crm.abker.modelbean.message.MessageSettingBean> getMessageSettingBeanList() {
        return messageSettingBeanList;
    }

    public void setMessageSettingBeanList(List<com.drasavel.crm.abker.modelbean.message.MessageSettingBean> messageSettingBeanList) {
        this.messageSettingBeanList = messageSettingBeanList;
    }

    /**
     * A static holder of int flags, one per message category plus isMsgIsRecvAll. It can be built
     * without an instance of the view model.
     */
    public static class MessageModel {
        private int isMsgIsRecvAll;

        /**
         * 客户消息
         */
        private int customMsg;

        /**
         * 询问单
         */
        private int quiryMsg;

        /**
         * 公海池
         */
        private int highSeasMsg;

        /**
         * 跟进状态更新
         */
        private int fuMsg;

        /**
         * 邮件消息
         */
        private int emailMsg;

        /**
         * 备忘提醒
         */
        private int memoToRemindMsg;

        /**
         * 权限变更
         */
        private int permissionToChangeMsg;

        /**
         * 系统通知
         */
        private int systomNoticeMsg;
        /**
         * 维护通知
         */
        private int maintenanceNotificationMsg;

        /**
         * 版本更新通知
         */
        private int versionUpdatingMsg;

        /**
         * 外贸顾问
         */
        private int foreignTradeAdvisory;

        /**
         * 公司公告
         */
        private int internalAnnouncement;

        /**
         * The arguments are assigned in field declaration order. All thirteen are ints, so swapped
         * arguments still compile.
         */
        public MessageModel(int isMsgIsRecvAll, int customMsg, int quiryMsg, int highSeasMsg, int fuMsg, int emailMsg, int memoToRemindMsg, int permissionToChangeMsg, int systomNoticeMsg, int maintenanceNotificationMsg, int versionUpdatingMsg, int foreignTradeAdvisory, int internalAnnouncement) {
            this.isMsgIsRecvAll = isMsgIsRecvAll;
            this.customMsg = customMsg;
            this.quiryMsg = quiryMsg;
            this.highSeasMsg = highSeasMsg;
            this.fuMsg = fuMsg;
            this.emailMsg = emailMsg;
            this.memoToRemindMsg = memoToRemindMsg;
            this.permissionToChangeMsg = permissionToChangeMsg;
            this.systomNoticeMsg = systomNoticeMsg;
            this.maintenanceNotificationMsg = maintenanceNotificationMsg;
            this.versionUpdatingMsg = versionUpdatingMsg;
            this.foreignTradeAdvisory = foreignTradeAdvisory;
            this.internalAnnouncement = internalAnnouncement;
        }

        /**
         * The no-argument constructor leaves every flag at 0.
         */
        public MessageModel() {
        }

        public int getIsMsgIsRecvAll() {
            return isMsgIsRecvAll;
        }

        public void setIsMsgIsRecvAll(int isMsgIsRecvAll) {
            this.isMsgIsRecvAll = isMsgIsRecvAll;
        }

        public int getCustomMsg() {
            return customMsg;
        }

        public void setCustomMsg(int customMsg) {
            this.customMsg = customMsg;
        }

        public int getQuiryMsg() {
            return quiryMsg;
        }

        public void setQuiryMsg(int quiryMsg) {
            this.quiryMsg = quiryMsg;
        }

        public int getHighSeasMsg() {
            return highSeasMsg;
        }

        public void setHighSeasMsg(int highSeasMsg) {
            this.highSeasMsg = highSeasMsg;
        }

        public int getFuMsg() {
            return fuMsg;
        }

        public void setFuMsg(int fuMsg) {
            this.fuMsg = fuMsg;
        }

        public int getEmailMsg() {
            return emailMsg;
        }

        public void setEmailMsg(int emailMsg) {
            this.emailMsg = emailMsg;
        }

        public int getMemoToRemindMsg() {
            return memoToRemindMsg;
        }

        public void setMemoToRemindMsg(int memoToRemindMsg) {
            this.memoToRemindMsg = memoToRemindMsg;
        }

        public int getPermissionToChangeMsg() {
            return permissionToChangeMsg;
        }

        public void setPermissionToChangeMsg(int permissionToChangeMsg) {
            this.permissionToChangeMsg = permissionToChangeMsg;
        }

        public int getSystomNoticeMsg() {
            return systomNoticeMsg;
        }

        public void setSystomNoticeMsg(int systomNoticeMsg) {
            this.systomNoticeMsg = systomNoticeMsg;
        }

        public int getMaintenanceNotificationMsg() {
            return maintenanceNotificationMsg;
        }

        public void setMaintenanceNotificationMsg(int maintenanceNotificationMsg) {
            this.maintenanceNotificationMsg = maintenanceNotificationMsg;
        }

        public int getVersionUpdatingMsg() {
            return versionUpdatingMsg;
        }

        public void setVersionUpdatingMsg(int versionUpdatingMsg) {
            this.versionUpdatingMsg = versionUpdatingMsg;
        }

        public int getForeignTradeAdvisory() {
            return foreignTradeAdvisory;
        }

        public void setForeignTradeAdvisory(int foreignTradeAdvisory) {
            this.foreignTradeAdvisory = foreignTradeAdvisory;
        }

        public int getInternalAnnouncement() {
            return internalAnnouncement;
        }

        public void setInternalAnnouncement(int internalAnnouncement) {
            this.internalAnnouncement = internalAnnouncement;
        }
    }

    /**
     * A non-static inner class pairing a string type with an isRecv value. Code outside the view
     * model needs an instance of it to construct one.
     */
    public class SetMessageModel {

        private String type;
        private int isRecv;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsRecv() {
            return isRecv;
        }

        public void setIsRecv(int isRecv) {
            this.isRecv = isRecv;
        }

        /**
         * Both values are stored as given, and the no-argument constructor below leaves type null
         * and isRecv 0.
         */
        public SetMessageModel(String type, int isRecv) {
            this.type = type;
            this.isRecv = isRecv;
        }

        public SetMessageModel() {
        }
    }
}
