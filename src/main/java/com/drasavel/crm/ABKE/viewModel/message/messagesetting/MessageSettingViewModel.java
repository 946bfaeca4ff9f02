/*
 * Loads and updates the user's message notification settings through the message service, running
 * each request on the IO scheduler and handling the reply on the Android main thread.
 * selectAllMsgSet stores the returned settings list and signals requestAllSuccess. updateMsgSet
 * sends one type/receive pair as a string and signals requestSetSuccess. Both wrap the call in the
 * inherited requestStatus start and finish events, and a success signal always comes before
 * finish. The two nested classes are plain holders: one has an int flag per message category, the
 * other a type string and a receive flag.
 */
package com.drasavel.crm.ABKE.viewModel.message.messagesetting;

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

import java.util.List;

/**
 * The type parameter is named MessageSettingBean and hides the bean class of the same name inside
 * this class, which is why the field and methods spell out the fully qualified modelbean type.
 */
public class MessageSettingViewModel<MessageSettingBean> extends ListViewModel<MessageSettingBean> {


    /**
     * Only ever emits true, and only after messageSettingBeanList has been replaced; a reply whose
     * code is not 1 emits nothing here.
     */
    public PublishSubject<Boolean> requestAllSuccess = PublishSubject.create();//获取所有的消息设置是否成功
    public PublishSubject<Boolean> requestSetSuccess = PublishSubject.create();//是否获取设置某一消息通知成功


    /**
     * Null until a successful selectAllMsgSet or a call to the setter.
     */
    private List<com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean> messageSettingBeanList;

    /**
     * Emits start at once, then on the main thread stores the list and signals success when code
     * is 1, and emits finish for any reply that reaches onNext.
     */
    public void selectAllMsgSet() {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.selectAllMsgSet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean>>() {
                    @Override
                    public void onNext(ListModel<com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean> data) {
                        if (data.code == 1) {
                            messageSettingBeanList = data.data;
                            requestAllSuccess.onNext(true);
                        }
                        // Finish comes after the success signal, so a listener reacting to finish
                        // already sees the new list.
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    public void updateMsgSet(int msgTypeId, int isRecv) {
        // Built by plain concatenation with unquoted keys; msgTypeId 3 and isRecv 1 give "{
        // msgTypeId:3,isRecv:1}".
        String settingJson = "{ msgTypeId:" + msgTypeId + ",isRecv:" + isRecv + "}";
        MyLog.d("ljk", "消息设置" + settingJson);
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.updateMessageSettings(settingJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> data) {
                        // Only the code is checked; the Integer payload of the reply is ignored.
                        if (data.code == 1) {
                            requestSetSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Reuses updateMsgSet with a type id of 0, so isRecv 1 sends "{ msgTypeId:0,isRecv:1}" and
     * signals through requestSetSuccess like a single-type update.
     */
    public void updateAllMsgSet(int isRecv) {
        updateMsgSet(0, isRecv);
    }


    /**
     * Returns the stored reference itself, or null before the first successful load.
     */
    public List<com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean> getMessageSettingBeanList() {
        return messageSettingBeanList;
    }

    public void setMessageSettingBeanList(List<com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean> messageSettingBeanList) {
        this.messageSettingBeanList = messageSettingBeanList;
    }

    /**
     * Static, so it can be created without a view model instance; every flag starts at 0 unless
     * set.
     */
    public static class MessageModel {

        private int isMsgIsRecvAll;
        private int customMsg;
        private int quiryMsg;
        private int highSeasMsg;
        private int fuMsg;
        private int emailMsg;
        private int memoToRemindMsg;
        private int permissionToChangeMsg;
        private int systomNoticeMsg;
        private int maintenanceNotificationMsg;
        private int versionUpdatingMsg;
        private int foreignTradeAdvisory;
        private int internalAnnouncement;

        /**
         * Assigns in parameter order; thirteen ints of the same type mean swapped arguments
         * compile without complaint.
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
     * Declared as an inner class rather than static, so creating one needs an enclosing
     * MessageSettingViewModel instance.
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

        public SetMessageModel(String type, int isRecv) {
            this.type = type;
            this.isRecv = isRecv;
        }

        /**
         * Leaves type null and isRecv 0.
         */
        public SetMessageModel() {
        }
    }
}
