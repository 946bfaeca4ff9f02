/*
 * Shows and edits message notification settings: a master switch plus ten per-type switches, each
 * inside its own row. On start it subscribes to three streams of MessageSettingViewModel and asks
 * it to fetch all settings. When the fetch reports success, switchState copies the bean list into
 * mMsgStateMap. setMsgSate then shows a row only for type ids present in that map, checks it when
 * the value is 1, and derives the master switch from the list. Clicking a switch sends its new 1/0
 * state for one type id, or for every type through the master switch; a successful update shows a
 * toast and fetches everything again, so the rows are redrawn from the refreshed list.
 */
package com.drasavel.crm.abker.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.message.MessageSettingBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.message.messagesetting.MessageSettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSettingActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    /**
     * The master switch is written from two sides: switchState and setMsgSate set it from fetched
     * data, and the user's click sends its value for all types at once.
     */
    @BindView(R.id.switch_all)
    Switch switchAll;
    @BindView(R.id.switch_custom_msg)
    Switch switchCustomMsg;
    @BindView(R.id.switch_high_seas_msg)
    Switch switchHighSeasMsg;//公海通知
    @BindView(R.id.switch_fu_msg)
    Switch switchFuMsg;//附近客户提醒
    @BindView(R.id.switch_email_msg)
    Switch switchEmailMsg;//邮件提醒
    @BindView(R.id.switch_memo_to_remind_msg)
    Switch switchMemoToRemindMsg;//备忘提醒
    @BindView(R.id.switch_permission_to_change_msg)
    Switch switchPermissionToChangeMsg;
    @BindView(R.id.switch_systom_notice_msg)
    Switch switchSystomNoticeMsg;
    @BindView(R.id.switch_maintenance_notification_msg)
    Switch switchMaintenanceNotificationMsg;
    @BindView(R.id.switch_version_updating_msg)
    Switch switchVersionUpdatingMsg;
    @BindView(R.id.switch_foreign_trade_advisory)
    Switch switchForeignTradeAdvisory;

    /**
     * Each row wraps one per-type switch; setMsgSate makes a row VISIBLE only when its type id is
     * a key of mMsgStateMap and GONE otherwise.
     */
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.rl_high_seas)
    RelativeLayout rlHighSeas;//公海通知
    @BindView(R.id.rl_fu)
    RelativeLayout rlFu;//附近客户提醒
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;//邮件提醒
    @BindView(R.id.rl_memo_to_remind)
    RelativeLayout rlMemoToRemind;//备忘提醒
    @BindView(R.id.rl_permission_to_change)
    RelativeLayout rlPermissionToChange;
    @BindView(R.id.rl_system_notice)
    RelativeLayout rlSystemNotice;
    @BindView(R.id.rl_maintenance_notification)
    RelativeLayout rlMaintenanceNotification;
    @BindView(R.id.rl_version_updating)
    RelativeLayout rlVersionUpdating;
    @BindView(R.id.rl_foreign_trade_advisory)
    RelativeLayout rlForeignTradeAdvisory;

    private MessageSettingViewModel mViewModel = new MessageSettingViewModel();
    /**
     * Holds the last 1/0 value each click listener computed; every listener writes its field and
     * immediately reads it back to pass to the view model.
     */
    private MessageSettingViewModel.MessageModel mMessageModel = new MessageSettingViewModel.MessageModel();

    /**
     * Maps message type id to its isRecv value. Entries are only ever put, never removed, so a
     * type missing from a later fetch keeps its earlier value and row visibility.
     */
    private Map<Integer, Integer> mMsgStateMap = new HashMap<>();


    @Override
    protected int getContentViewId() {
        // Layout id handed to the base activity as this screen's content view.
        return R.layout.activity_message_setting;
    }

    @Override
    protected void init() {
        this.navSaveButton.setVisibility(View.GONE);
        this.navTitleTextview.setText("消息设置");
        hintTitleBar();
        // Observers are attached before the first fetch is started on the next line, so the
        // fetch's result signal has subscribers waiting for it.
        observerViewModel();
        mViewModel.selectAllMsgSet();
    }

    private void observerViewModel() {
        // Request status values are received but not acted on; onNext is empty.
        mViewModel.requestStatus.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription's Disposable goes into the pool inherited from
                        // BaseActivity, keeping all three in one place.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }

                });
        mViewModel.requestAllSuccess.
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean b) {
                        // The emitted Boolean is ignored; any emission re-reads the bean list from
                        // the view model and redraws every switch.
                        switchState(mViewModel.getMessageSettingBeanList());
                    }
                });
        mViewModel.requestSetSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                ToastUtils.showShortToast("消息设置成功");
                // After a successful update the whole list is fetched again, so rows and the
                // master switch reflect the refreshed data rather than only the local click.
                mViewModel.selectAllMsgSet();
            }
        });

    }

    /**
     * 判断消息开关状态
     */
    private void switchState(List<MessageSettingBean> list) {
        // With an empty list nothing is put into the map, and setMsgSate then runs with whatever
        // the map already holds; on the first fetch that hides every row.
        for (int i = 0; i < list.size(); i++) {
            MessageSettingBean bean = list.get(i);
            final int isRecv = bean.getIsRecv();//消息是否接收
            final int msgTypeId = bean.getMsgTypeId();//消息类型
            // A single bean with isRecv 1 checks the master switch; this loop never unchecks it,
            // and that case is left to the counting at the end of setMsgSate.
            if (isRecv == 1) {
                switchAll.setChecked(true);
            }
            // If the list has two beans with the same msgTypeId, the later one wins, because put
            // overwrites the earlier value.
            mMsgStateMap.put(msgTypeId, isRecv);
        }
        setMsgSate(mMsgStateMap);
    }

    private void setMsgSate(Map<Integer, Integer> stateMap) {

        //根据数据源决定是否显示item
        if (stateMap.containsKey(1)) {
            rlCustom.setVisibility(View.VISIBLE);
            // The stored Integer is unboxed for the comparison; values come from an int getter, so
            // they are never null. Any value other than 1, e.g. 2, leaves the switch unchecked.
            // The same rule applies to each type id below.
            if (stateMap.get(1) == 1) {//有没有
                switchCustomMsg.setChecked(true);
            } else {
                switchCustomMsg.setChecked(false);
            }
        } else {
            rlCustom.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(3)) {
            rlHighSeas.setVisibility(View.VISIBLE);

            if (stateMap.get(3) == 1) {//有没有
                switchHighSeasMsg.setChecked(true);
            } else {
                switchHighSeasMsg.setChecked(false);
            }

        } else {
            rlHighSeas.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(4)) {
            rlFu.setVisibility(View.VISIBLE);

            if (stateMap.get(4) == 1) {//有没有
                switchFuMsg.setChecked(true);
            } else {
                switchFuMsg.setChecked(false);
            }

        } else {
            rlFu.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(5)) {
            rlEmail.setVisibility(View.VISIBLE);

            if (stateMap.get(5) == 1) {//有没有
                switchEmailMsg.setChecked(true);
            } else {
                switchEmailMsg.setChecked(false);
            }

        } else {
            rlEmail.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(6)) {
            rlMemoToRemind.setVisibility(View.VISIBLE);

            if (stateMap.get(6) == 1) {//有没有
                switchMemoToRemindMsg.setChecked(true);
            } else {
                switchMemoToRemindMsg.setChecked(false);
            }

        } else {
            rlMemoToRemind.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(8)) {
            rlPermissionToChange.setVisibility(View.VISIBLE);

            if (stateMap.get(8) == 1) {//有没有
                switchPermissionToChangeMsg.setChecked(true);
            } else {
                switchPermissionToChangeMsg.setChecked(false);
            }

        } else {
            rlPermissionToChange.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(9)) {
            rlSystemNotice.setVisibility(View.VISIBLE);

            if (stateMap.get(9) == 1) {//有没有
                switchSystomNoticeMsg.setChecked(true);
            } else {
                switchSystomNoticeMsg.setChecked(false);
            }

        } else {
            rlSystemNotice.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(10)) {
            rlMaintenanceNotification.setVisibility(View.VISIBLE);

            if (stateMap.get(10) == 1) {//有没有
                switchMaintenanceNotificationMsg.setChecked(true);
            } else {
                switchMaintenanceNotificationMsg.setChecked(false);
            }

        } else {
            rlMaintenanceNotification.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(11)) {
            rlVersionUpdating.setVisibility(View.VISIBLE);

            if (stateMap.get(11) == 1) {//有没有
                switchVersionUpdatingMsg.setChecked(true);
            } else {
                switchVersionUpdatingMsg.setChecked(false);
            }

        } else {
            rlVersionUpdating.setVisibility(View.GONE);
        }

        if (stateMap.containsKey(12)) {
            rlForeignTradeAdvisory.setVisibility(View.VISIBLE);

            if (stateMap.get(12) == 1) {//有没有
                switchForeignTradeAdvisory.setChecked(true);
            } else {
                switchForeignTradeAdvisory.setChecked(false);
            }

        } else {
            rlForeignTradeAdvisory.setVisibility(View.GONE);
        }

//       all关闭
        //        每个按钮必须是关闭的
        List<MessageSettingBean> settingBeans = mViewModel.getMessageSettingBeanList();
        // Counts beans with isRecv 0 in the view model's current list, not in stateMap, so types
        // kept in the map from earlier fetches do not affect the master switch.
        int count = 0;

        // Every entry in the list is counted, whatever order the server returns them in.
        for (int i = 0; i < settingBeans.size(); i++) {
            int pos = settingBeans.get(i).getIsRecv();
            if (pos == 0) {
                count++;
            }
        }


        // Every entry off means everything is off, so the master switch is cleared.
        if (count == settingBeans.size()) {
            // Worked example: isRecv values 0, 0, 0 give count 3 equal to size 3, so the master
            // switch is cleared. Values 1, 0, 0 give count 2, which matches neither branch, so the
            // master switch stays checked as switchState left it.
            if (switchAll.isChecked()) {
                switchAll.setChecked(false);
            }
        }

//        all开关
        if (count == 0) {
            // With an empty list, count 0 equals size 0, so the block above first clears the
            // master switch; then this block checks it again, leaving it checked.
            if (!switchAll.isChecked())
                switchAll.setChecked(true);
        }

    }


    /**
     * Programmatic setChecked calls in setMsgSate do not trigger OnClickListener, so redrawing
     * after a fetch sends no update requests; only user clicks reach these listeners.
     */
    @Override
    protected void setEvent() {
        //返回按钮
        this.commonPageBackButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the screen without sending anything; every change has already
                        // been sent at click time.
                        finish();
                    }
                });

        //全局开关
        switchAll.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A Switch toggles its checked state before its OnClickListener runs, so
                        // isChecked here is the state the user just chose.
                        if (switchAll.isChecked()) {
                            MyLog.d("新消息通知打开");
                            switchAll.setChecked(true);
                            mMessageModel.setIsMsgIsRecvAll(1);
                        } else {
                            MyLog.d("新消息通知关闭");
                            switchAll.setChecked(false);
                            mMessageModel.setIsMsgIsRecvAll(0);
                        }
                        // Only the master value is sent; the individual switches are not touched
                        // here and are redrawn when the next fetch result arrives.
                        mViewModel.updateAllMsgSet(mMessageModel.getIsMsgIsRecvAll());
                    }
                }
        );
//        switch button单独控制
        switchCustomMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchCustomMsg.isChecked()) {
                            mMessageModel.setCustomMsg(1);
                        } else {
                            mMessageModel.setCustomMsg(0);
                        }
                        // The type ids passed to updateMsgSet in these listeners are the same keys
                        // setMsgSate uses for the matching rows: 1 custom, 3, 4, 5, 6, 8, 9, 10,
                        // 11 and 12.
                        mViewModel.updateMsgSet(1, mMessageModel.getCustomMsg());

                    }
                }
        );

        switchHighSeasMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchHighSeasMsg.isChecked()) {
                            mMessageModel.setHighSeasMsg(1);
                        } else {
                            mMessageModel.setHighSeasMsg(0);
                        }

                        // Sends the new 1/0 state for type 3; a success triggers the toast and the
                        // full re-fetch set up in observerViewModel.
                        mViewModel.updateMsgSet(3, mMessageModel.getHighSeasMsg());

                    }
                }
        );

        switchFuMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (switchFuMsg.isChecked()) {
                            mMessageModel.setFuMsg(1);
                        } else {
                            mMessageModel.setFuMsg(0);
                        }
                        mViewModel.updateMsgSet(4, mMessageModel.getFuMsg());


                    }
                }
        );

        switchEmailMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (switchEmailMsg.isChecked()) {
                            mMessageModel.setEmailMsg(1);
                        } else {
                            mMessageModel.setEmailMsg(0);
                        }
                        // Type 5 carries the email reminder row and switch.
                        mViewModel.updateMsgSet(5, mMessageModel.getEmailMsg());

                    }
                }
        );

        switchMemoToRemindMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchMemoToRemindMsg.isChecked()) {
                            mMessageModel.setMemoToRemindMsg(1);
                        } else {
                            mMessageModel.setMemoToRemindMsg(0);
                        }
                        // Type 6 carries the memo reminder row and switch.
                        mViewModel.updateMsgSet(6, mMessageModel.getMemoToRemindMsg());

                    }
                }
        );

        switchPermissionToChangeMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchPermissionToChangeMsg.isChecked()) {
                            mMessageModel.setPermissionToChangeMsg(1);
                        } else {
                            mMessageModel.setPermissionToChangeMsg(0);

                        }
                        mViewModel.updateMsgSet(8, mMessageModel.getPermissionToChangeMsg());
                    }
                }
        );

        switchSystomNoticeMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchSystomNoticeMsg.isChecked()) {
                            mMessageModel.setPermissionToChangeMsg(1);
                        } else {
                            mMessageModel.setPermissionToChangeMsg(0);
                        }

                        mViewModel.updateMsgSet(9, mMessageModel.getPermissionToChangeMsg());
                    }
                }
        );

        switchMaintenanceNotificationMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (switchMaintenanceNotificationMsg.isChecked()) {
                            mMessageModel.setMaintenanceNotificationMsg(1);
                        } else {
                            mMessageModel.setMaintenanceNotificationMsg(0);
                        }

                        // Type 10 carries the maintenance notification row and switch.
                        mViewModel.updateMsgSet(10, mMessageModel.getMaintenanceNotificationMsg());
                    }
                }
        );


        switchVersionUpdatingMsg.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (switchVersionUpdatingMsg.isChecked()) {
                            mMessageModel.setVersionUpdatingMsg(1);
                        } else {
                            mMessageModel.setVersionUpdatingMsg(0);
                        }

                        // Type 11 carries the version-update row and switch.
                        mViewModel.updateMsgSet(11, mMessageModel.getVersionUpdatingMsg());
                    }
                }
        );

        switchForeignTradeAdvisory.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (switchForeignTradeAdvisory.isChecked()) {
                            mMessageModel.setForeignTradeAdvisory(1);
                        } else {
                            mMessageModel.setForeignTradeAdvisory(0);
                        }
                        // Type 12 carries the foreign trade advisory row and switch.
                        mViewModel.updateMsgSet(12, mMessageModel.getForeignTradeAdvisory());

                    }
                }
        );
    }


    /**
     * Unchecks all ten per-type switches locally; because setChecked does not fire the click
     * listeners, this sends no update requests.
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
     * 有一个为关闭状态，all button 为关闭状态
     */
    public void oneColseNewMessage() {
        // Clears the master switch when at least one of the ten per-type switches is unchecked; it
        // never checks it.
        if (oneStateClose()) {
            switchAll.setChecked(false);
        }
    }

    /**
     * 所有开关都打开，则all button置为打开
     */
    public void openNewMessage() {
        // Checks the master switch only when all ten per-type switches are checked; it never
        // clears it.
        if (checkAllStateOpen()) {
            switchAll.setChecked(true);
        }
    }

    private boolean oneStateClose() {
        // All ten switches are tested, including those whose rows setMsgSate set GONE, so a hidden
        // unchecked switch still makes this return true.
        if (!switchCustomMsg.isChecked() || !switchHighSeasMsg.isChecked() || !switchFuMsg.isChecked()
                || !switchEmailMsg.isChecked() || !switchMemoToRemindMsg.isChecked() || !switchPermissionToChangeMsg.isChecked()
                || !switchSystomNoticeMsg.isChecked() || !switchMaintenanceNotificationMsg.isChecked()
                || !switchVersionUpdatingMsg.isChecked() || !switchForeignTradeAdvisory.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when every one of the ten per-type switches is unchecked, hidden rows
     * included.
     */
    private boolean checkAllStateClose() {
        if (!switchCustomMsg.isChecked() && !switchHighSeasMsg.isChecked() && !switchFuMsg.isChecked()
                && !switchEmailMsg.isChecked() && !switchMemoToRemindMsg.isChecked() && !switchPermissionToChangeMsg.isChecked()
                && !switchSystomNoticeMsg.isChecked() && !switchMaintenanceNotificationMsg.isChecked()
                && !switchVersionUpdatingMsg.isChecked() && !switchForeignTradeAdvisory.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when every one of the ten per-type switches is checked, hidden rows
     * included.
     */
    private boolean checkAllStateOpen() {
        if (switchCustomMsg.isChecked() && switchHighSeasMsg.isChecked() && switchFuMsg.isChecked()
                && switchEmailMsg.isChecked() && switchMemoToRemindMsg.isChecked() && switchPermissionToChangeMsg.isChecked()
                && switchSystomNoticeMsg.isChecked() && switchMaintenanceNotificationMsg.isChecked()
                && switchVersionUpdatingMsg.isChecked() && switchForeignTradeAdvisory.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Checks all ten per-type switches locally without firing click listeners, so no update
     * request is sent.
     */
    private void openAll() {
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
        // Adds nothing beyond the superclass's onCreate.
        super.onCreate(savedInstanceState);
    }
}
