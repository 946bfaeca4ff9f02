/*
 * Shows a screen of notification switches, one per message type id plus a master switch, and keeps
 * them in step with server settings through MessageSettingViewModel. init binds the views,
 * subscribes to the view model's three streams on the main thread and then asks for every setting.
 * When requestAllSuccess emits, switchState copies each returned type's isRecv flag into mMsgList,
 * and setMsgSate shows only the rows for types present, checks their switches and reconciles the
 * master switch. A click sends the new 0 or 1 for one type id, or for all through updateAllMsgSet,
 * and each requestSetSuccess shows a toast and reloads every setting, so the screen is redrawn
 * from the server's answer.
 */
package com.drasavel.crm.ABKE.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.modelbean.message.MessageSettingBean;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.message.messagesetting.MessageSettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingActivity extends BaseActivity{
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    /**
     * Master switch: switchState and setMsgSate set it from the loaded list, and its clicks send
     * one value for all types.
     */
    @Bind(R.id.switch_all)
    Switch switchAll;
    /**
     * Each per-type Switch is paired with the row field after it; setMsgSate hides that row when
     * its type id is absent from the loaded settings.
     */
    @Bind(R.id.switch_custom_msg)
    Switch switchCustomMsg;
    @Bind(R.id.rl_custom)
    RelativeLayout rlCustom;
    @Bind(R.id.switch_high_seas_msg)
    Switch switchHighSeasMsg;
    @Bind(R.id.rl_high_seas)
    RelativeLayout rlHighSeas;
    @Bind(R.id.switch_fu_msg)
    Switch switchFuMsg;
    @Bind(R.id.rl_fu)
    RelativeLayout rlFu;
    @Bind(R.id.switch_email_msg)
    Switch switchEmailMsg;
    @Bind(R.id.rl_email)
    RelativeLayout rlEmail;
    @Bind(R.id.switch_memo_to_remind_msg)
    Switch switchMemoToRemindMsg;
    @Bind(R.id.rl_memo_to_remind)
    RelativeLayout rlMemoToRemind;
    @Bind(R.id.switch_permission_to_change_msg)
    Switch switchPermissionToChangeMsg;
    @Bind(R.id.rl_permission_to_change)
    RelativeLayout rlPermissionToChange;
    @Bind(R.id.switch_systom_notice_msg)
    Switch switchSystomNoticeMsg;
    @Bind(R.id.rl_system_notice)
    RelativeLayout rlSystemNotice;
    @Bind(R.id.switch_maintenance_notification_msg)
    Switch switchMaintenanceNotificationMsg;
    @Bind(R.id.rl_maintenance_notification)
    RelativeLayout rlMaintenanceNotification;
    @Bind(R.id.switch_version_updating_msg)
    Switch switchVersionUpdatingMsg;
    @Bind(R.id.rl_version_updating)
    RelativeLayout rlVersionUpdating;
    @Bind(R.id.switch_foreign_trade_advisory)
    Switch switchForeignTradeAdvisory;
    @Bind(R.id.rl_foreign_trade_advisory)
    RelativeLayout rlForeignTradeAdvisory;

    /**
     * Source of all settings data; its getMessageSettingBeanList is read twice while rendering,
     * once by the requestAllSuccess handler and again in setMsgSate for the master-switch count.
     */
    private MessageSettingViewModel mViewModel = new MessageSettingViewModel();
    /**
     * Holds the last 0 or 1 chosen per switch; each click handler writes it and reads it straight
     * back as the value sent, and loading settings never updates it, so it does not mirror server
     * state.
     */
    private MessageSettingViewModel.MessageModel mMessageModel = new MessageSettingViewModel.MessageModel();

    // message type id -> isRecv flag
    private Map<Integer,Integer> mMsgList = new HashMap<>();
    /**
     * Order matters: views are bound before their text and visibility are set, and the three
     * subscriptions exist before selectAllMsgSet is first called, so its result reaches
     * switchState.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Hidden because nothing is saved in bulk; each switch click sends its own update.
        navSaveButton.setVisibility(View.GONE);
        navTitleTextview.setText("消息设置");
        hintTitileBar();
        observerViewModel();
        mViewModel.selectAllMsgSet();
    }

    /**
     * Every subscription hands its Disposable to disposablePool, and observeOn moves each emission
     * onto the main thread because the handlers change views and show toasts.
     */
    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    // Status values are received but not acted on here.
                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }
                });
        mViewModel.requestAllSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        switchState(mViewModel.getMessageSettingBeanList());

                    }
                });
        mViewModel.requestSetSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        Toast.makeText(MessageSettingActivity.this,"消息设置成功",Toast.LENGTH_SHORT).show();
                        mViewModel.selectAllMsgSet();
                    }
                });
    }

    /**
     * Any entry with isRecv 1 checks the master switch; nothing here unchecks it, which is left to
     * the count at the end of setMsgSate. mMsgList is only added to and never cleared, so a type
     * id missing from a later load keeps its earlier row and value, and a repeated type id keeps
     * the flag of its last entry.
     */
    private void switchState(List<MessageSettingBean> list){
        for (int i = 0;i<list.size();i++){
            MessageSettingBean bean = list.get(i);
            int state = bean.getIsRecv();
            int msgType = bean.getMsgTypeId();
            if(state == 1){
                switchAll.setChecked(true);
            }

            mMsgList.put(msgType,state);
        }
        setMsgSate(mMsgList);
    }

    // shows a row only for message types the server returned, and syncs its switch
    private void setMsgSate(Map<Integer,Integer> msgList){
        // Values were put from an int, so after containsKey the get never returns null, and
        // comparing the Integer with 1 unboxes it rather than comparing references. Any isRecv
        // other than 1 unchecks the switch. The ids handled are 1, 3, 4, 5, 6, 8, 9, 10, 11 and
        // 12; entries with other ids get no row and only affect the master switch.
        if(msgList.containsKey(1)){
            rlCustom.setVisibility(View.VISIBLE);
            if(msgList.get(1)==1){
                switchCustomMsg.setChecked(true);
            }else {
                switchCustomMsg.setChecked(false);
            }
        }else {
            rlCustom.setVisibility(View.GONE);
        }

        if(msgList.containsKey(3)){
            rlHighSeas.setVisibility(View.VISIBLE);
            if(msgList.get(3)==1){
                switchHighSeasMsg.setChecked(true);
            }else {
                switchHighSeasMsg.setChecked(false);
            }
        }else {
            rlHighSeas.setVisibility(View.GONE);
        }

        if(msgList.containsKey(4)){
            rlFu.setVisibility(View.VISIBLE);
            if(msgList.get(4)==1){
                switchFuMsg.setChecked(true);
            }else {
                switchFuMsg.setChecked(false);
            }
        }else {
            rlFu.setVisibility(View.GONE);
        }

        if(msgList.containsKey(5)){
            rlEmail.setVisibility(View.VISIBLE);
            if(msgList.get(5)==1){
                switchEmailMsg.setChecked(true);
            }else {
                switchEmailMsg.setChecked(false);
            }
        }else {
            rlEmail.setVisibility(View.GONE);
        }

        if(msgList.containsKey(6)){
            rlMemoToRemind.setVisibility(View.VISIBLE);
            if(msgList.get(6)==1){
                switchMemoToRemindMsg.setChecked(true);
            }else {
                switchMemoToRemindMsg.setChecked(false);
            }
        }else {
            rlMemoToRemind.setVisibility(View.GONE);
        }

        if(msgList.containsKey(8)){
            rlPermissionToChange.setVisibility(View.VISIBLE);
            if(msgList.get(8)==1){
                switchPermissionToChangeMsg.setChecked(true);
            }else {
                switchPermissionToChangeMsg.setChecked(false);
            }
        }else {
            rlPermissionToChange.setVisibility(View.GONE);
        }

        if(msgList.containsKey(9)){
            rlSystemNotice.setVisibility(View.VISIBLE);
            if(msgList.get(9)==1){
                switchSystomNoticeMsg.setChecked(true);
            }else {
                switchSystomNoticeMsg.setChecked(false);
            }
        }else {
            rlSystemNotice.setVisibility(View.GONE);
        }

        if(msgList.containsKey(10)){
            rlMaintenanceNotification.setVisibility(View.VISIBLE);
            if(msgList.get(10)==1){
                switchMaintenanceNotificationMsg.setChecked(true);
            }else {
                switchMaintenanceNotificationMsg.setChecked(false);
            }
        }else {
            rlMaintenanceNotification.setVisibility(View.GONE);
        }

        if(msgList.containsKey(11)){
            rlVersionUpdating.setVisibility(View.VISIBLE);
            if(msgList.get(11)==1){
                switchVersionUpdatingMsg.setChecked(true);
            }else {
                switchVersionUpdatingMsg.setChecked(false);
            }
        }else {
            rlVersionUpdating.setVisibility(View.GONE);
        }

        if(msgList.containsKey(12)){
            rlForeignTradeAdvisory.setVisibility(View.VISIBLE);
            if(msgList.get(12)==1){
                switchForeignTradeAdvisory.setChecked(true);
            }else {
                switchForeignTradeAdvisory.setChecked(false);
            }
        }else {
            rlForeignTradeAdvisory.setVisibility(View.GONE);
        }
        // the master switch follows the first nine entries: all off -> off, none off -> on
        int closeCount = 0;
        // This counts by list position, not by type id, so it reads whichever nine entries come
        // first. A shorter list is read only up to its own size.
        List<MessageSettingBean> list = mViewModel.getMessageSettingBeanList();
        for (int i=0;i<9 && i<list.size();i++){
            if(list.get(i).getIsRecv()==0){
                closeCount++;
            }
        }
        MyLog.d("gao:"+list.size()+"<>"+closeCount);
        // Example: ten entries, the first nine with isRecv 0 and the tenth with 1. switchState
        // checked the master switch because of the tenth, closeCount is 9, so it is turned off
        // again. With fewer than nine entries closeCount cannot reach 9, so this branch never runs
        // and the master switch keeps whatever switchState set.
        if (closeCount ==9 && switchAll.isChecked()){
            switchAll.setChecked(false);
        }
        // Example: the first nine entries all 1 give closeCount 0, so an unchecked master switch
        // is checked; a mix such as four off and five on matches neither branch and leaves it as
        // it is.
        if (closeCount==0 && !switchAll.isChecked()){
            switchAll.setChecked(true);
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        switchAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onClick runs, the Switch has already toggled, so isChecked gives the new
                // state; setChecked re-applies that same state, and 1 or 0 goes to updateAllMsgSet
                // for every type at once.
                if(switchAll.isChecked()){
                    MyLog.d("新消息通知打开");
                    switchAll.setChecked(true);
                    mMessageModel.setIsMsgIsRecvAll(1);

                }else {
                    MyLog.d("新消息通知关闭");
                    switchAll.setChecked(false);
                    mMessageModel.setIsMsgIsRecvAll(0);
                }
                mViewModel.updateAllMsgSet(mMessageModel.getIsMsgIsRecvAll());
            }
        });

        switchCustomMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each per-type switch follows this pattern: the new checked state becomes 1 or 0,
                // and updateMsgSet gets this switch's type id. These ids must match the ones
                // setMsgSate uses for the same switch, or after the reload the change would appear
                // on a different row.
                if(switchCustomMsg.isChecked()){
                    mMessageModel.setCustomMsg(1);
                }else {
                    mMessageModel.setCustomMsg(0);
                }
                mViewModel.updateMsgSet(1,mMessageModel.getCustomMsg());
            }
        });

        switchHighSeasMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchHighSeasMsg.isChecked()){
                    mMessageModel.setHighSeasMsg(1);
                }else {
                    mMessageModel.setHighSeasMsg(0);
                }
                mViewModel.updateMsgSet(3,mMessageModel.getHighSeasMsg());
            }
        });

        switchFuMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchFuMsg.isChecked()){
                    mMessageModel.setFuMsg(1);
                }else {
                    mMessageModel.setFuMsg(0);
                }
                mViewModel.updateMsgSet(4,mMessageModel.getFuMsg());
            }
        });

        switchEmailMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchEmailMsg.isChecked()){
                    mMessageModel.setEmailMsg(1);
                }else {
                    mMessageModel.setEmailMsg(0);
                }
                mViewModel.updateMsgSet(5,mMessageModel.getEmailMsg());
            }
        });

        switchMemoToRemindMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchMemoToRemindMsg.isChecked()){
                    mMessageModel.setMemoToRemindMsg(1);
                }else {
                    mMessageModel.setMemoToRemindMsg(0);
                }
                mViewModel.updateMsgSet(6,mMessageModel.getMemoToRemindMsg());
            }
        });

        switchPermissionToChangeMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchPermissionToChangeMsg.isChecked()){
                    mMessageModel.setPermissionToChangeMsg(1);
                }else {
                    mMessageModel.setPermissionToChangeMsg(0);
                }
                mViewModel.updateMsgSet(8,mMessageModel.getPermissionToChangeMsg());
            }
        });

        switchSystomNoticeMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchSystomNoticeMsg.isChecked()){
                    mMessageModel.setPermissionToChangeMsg(1);
                }else {
                    mMessageModel.setPermissionToChangeMsg(0);
                }
                mViewModel.updateMsgSet(9,mMessageModel.getPermissionToChangeMsg());
            }
        });

        switchMaintenanceNotificationMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchMaintenanceNotificationMsg.isChecked()){
                    mMessageModel.setMaintenanceNotificationMsg(1);
                }else {
                    mMessageModel.setMaintenanceNotificationMsg(0);
                }
                mViewModel.updateMsgSet(10,mMessageModel.getMaintenanceNotificationMsg());
            }
        });

        switchVersionUpdatingMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchVersionUpdatingMsg.isChecked()){
                    mMessageModel.setVersionUpdatingMsg(1);
                }else {
                    mMessageModel.setVersionUpdatingMsg(0);
                }
                mViewModel.updateMsgSet(11,mMessageModel.getVersionUpdatingMsg());
            }
        });

        switchForeignTradeAdvisory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(switchForeignTradeAdvisory.isChecked()){
                    mMessageModel.setForeignTradeAdvisory(1);
                }else {
                    mMessageModel.setForeignTradeAdvisory(0);
                }
                mViewModel.updateMsgSet(12,mMessageModel.getForeignTradeAdvisory());
            }
        });
    }

    /**
     * Unchecks all ten per-type switches on screen only; it sends nothing, and switches in hidden
     * rows change too.
     */
    private void closeAll() {
        switchCustomMsg.setChecked(false);
        switchHighSeasMsg.setChecked(false);
        switchFuMsg.setChecked(false);
        switchEmailMsg.setChecked(false);
        switchMemoToRemindMsg.setChecked(false);
        switchPermissionToChangeMsg.setChecked(false);
        switchSystomNoticeMsg.setChecked(false);
        switchMaintenanceNotificationMsg.setChecked(false);
        switchVersionUpdatingMsg.setChecked(false);
        switchForeignTradeAdvisory.setChecked(false);
    }

    /**
     * Unchecks the master switch when at least one per-type switch is off; it never checks it.
     */
    public void oneColseNewMessage(){
        if (oneStateClose()){
          switchAll.setChecked(false);
        }
    }

    /**
     * Checks the master switch only when all ten per-type switches are on; it never unchecks it.
     */
    public void openNewMessage(){
        if(checkAllStateOpen()){
            switchAll.setChecked(true);
        }
    }

    /**
     * Looks at all ten switches regardless of row visibility, so the unchecked switch of a hidden
     * row makes this true.
     */
    private boolean oneStateClose(){
        if(!switchCustomMsg.isChecked() || !switchHighSeasMsg.isChecked() ||
                !switchFuMsg.isChecked() || !switchEmailMsg.isChecked()
                || !switchMemoToRemindMsg.isChecked()
                || !switchPermissionToChangeMsg.isChecked() || !switchSystomNoticeMsg.isChecked()
                ||!switchMaintenanceNotificationMsg.isChecked() || !switchVersionUpdatingMsg.isChecked()
                ||!switchForeignTradeAdvisory.isChecked()){
            return true;
        }
        return false;
    }

    /**
     * True only when none of the ten switches is checked; like the other checks, it ignores
     * whether rows are visible.
     */
    private boolean checkAllStateClose(){
        if(switchCustomMsg.isChecked() || switchHighSeasMsg.isChecked() || switchFuMsg.isChecked()
                || switchEmailMsg.isChecked() || switchMemoToRemindMsg.isChecked()
                || switchPermissionToChangeMsg.isChecked() || switchSystomNoticeMsg.isChecked()
                ||switchMaintenanceNotificationMsg.isChecked() || switchVersionUpdatingMsg.isChecked()
                ||switchForeignTradeAdvisory.isChecked()){
            return false;
        }
        return true;
    }

    /**
     * True only when all ten switches are checked, which makes it the exact negation of
     * oneStateClose.
     */
    private boolean checkAllStateOpen(){
        if(switchCustomMsg.isChecked() && switchHighSeasMsg.isChecked() && switchFuMsg.isChecked()
                && switchEmailMsg.isChecked() && switchMemoToRemindMsg.isChecked()
                && switchPermissionToChangeMsg.isChecked() && switchSystomNoticeMsg.isChecked()
                &&switchMaintenanceNotificationMsg.isChecked() && switchVersionUpdatingMsg.isChecked()
                &&switchForeignTradeAdvisory.isChecked()){
            return true;
        }
        return false;
    }

    /**
     * Checks all ten per-type switches on screen without sending anything to the server.
     */
    private void openAll(){
        switchCustomMsg.setChecked(true);
        switchHighSeasMsg.setChecked(true);
        switchFuMsg.setChecked(true);
        switchEmailMsg.setChecked(true);
        switchMemoToRemindMsg.setChecked(true);
        switchPermissionToChangeMsg.setChecked(true);
        switchSystomNoticeMsg.setChecked(true);
        switchMaintenanceNotificationMsg.setChecked(true);
        switchVersionUpdatingMsg.setChecked(true);
        switchForeignTradeAdvisory.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
