/*
 * Shows the user's message-push switches and passes each change to MessageNewListViewModel. When a
 * non-empty MessageSwitchResponse arrives, the list is drawn as one master "新消息通知" switch
 * followed, for each category, by a title row and one switch row per item, while request statuses
 * drive the loading layout. A toggle edits the shared messageSwitchResponse in place and keeps the
 * master and item switches consistent through updateSwitch. It then hands the whole response to
 * setMessageSwitchInfo, whose requestSuccess result either shows a success toast or refetches the
 * switches. The isOperation flag stops the setChecked calls made inside that path from starting
 * nested updates.
 */
package com.drasavel.crm.abker.activity.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.message.bean.MessageSwitchInfo;
import com.drasavel.crm.abker.activity.message.bean.MessageSwitchResponse;
import com.drasavel.crm.abker.activity.message.request.MessageNewListViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageSwitchActivity extends BaseAbKeActivity {
    @BindView(R.id.messageSwitch_layout)
    LinearLayout contentLayout;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    @BindView(R.id.messageSwitch_loadingLayout)
    FrameLayout loadingLayout;

    /**
     * The response currently on screen and the single source of every switch's state. Toggles
     * change it in place and the whole object is sent back, so it stays null until setData
     * receives a non-empty response.
     */
    private MessageSwitchResponse messageSwitchResponse;

    private MessageNewListViewModel messageNewListViewModel = new MessageNewListViewModel();

    /**
     * Every switch row made by getSwitchView, including the master row. updateSwitch walks this
     * list to refresh the checked states; category title rows are not in it.
     */
    private List<View> allSwitchViews = new ArrayList<>();

    /**
     * True while updateRequestData runs. The check listener ignores the changes updateSwitch makes
     * itself during that time; without it, each setChecked would re-enter updateRequestData and
     * start another request.
     */
    private boolean isOperation = false;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_message_switch;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void setStatusBar() {
        // White status bar with dark icons, laid out to fit the system windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        middleText.setText("消息设置");
    }

    @Override
    protected void initData() {
        //获取消息推送开关
        messageNewListViewModel.getMessageSwitchInfo();
    }

    @Override
    protected void initListener() {
        observerViewModel();
    }

    @OnClick(R.id.title_left_img)
    void clickBack() {
        finish();
    }

    /**
     * Subscribes to four view-model streams and delivers their results on the main thread, because
     * each handler touches views. The last two handlers register their Disposable in
     * disposablePool here.
     */
    protected void observerViewModel() {
        messageNewListViewModel.requestStatus
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // 更新加载框的显示
                        ActivityRequestStatusUtils.handleRequestStatus(MessageSwitchActivity.this, requestStatus);
                    }
                });

        // Maps only the switch-list request onto loadingLayout states through updateLoadState. Any
        // status not listed leaves the layout as it is.
        messageNewListViewModel.messageSwitchResponseRequestStatus
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // 0 加载中，3 完成，2 出错
                        switch (requestStatus) {
                            case start:
                                updateLoadState(loadingLayout, 0);
                                break;
                            case finish:
                                updateLoadState(loadingLayout, 3);
                                break;
                            case errorRepeat:
                            case errorCode:
                                updateLoadState(loadingLayout, 2);
                                break;
                        }
                    }
                });
        messageNewListViewModel.messageSwitchResponseState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<MessageSwitchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(MessageSwitchResponse messageSwitchResponse) {
                        // Old rows are removed before redrawing. A null response, or one with no
                        // message set, shows state 1 instead.
                        contentLayout.removeAllViews();
                        if (messageSwitchResponse == null || CollectionUtils.isEmpty(messageSwitchResponse.getMessageSet())) {
                            // 1 空页面
                            updateLoadState(loadingLayout, 1);
                            return;
                        }
                        setData(messageSwitchResponse);
                    }
                });
        messageNewListViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (!success){
                            //需要重新从网络重新获取开关数据
                            messageNewListViewModel.getMessageSwitchInfo();
                            ToastUtils.showShortToast("设置失败");
                        }else {
                            ToastUtils.showShortToast("设置成功");
                        }
                    }
                });

    }

    /**
     * Builds the master row from the response's top-level receive flag, using "新消息通知" as both its
     * category and its name so updateSwitch and updateRequestData can recognise it. Each item is
     * stamped with its parent's category because later matching uses category plus name.
     */
    private void setData(MessageSwitchResponse messageSwitchResponse){
        this.messageSwitchResponse=messageSwitchResponse;

        MessageSwitchInfo.MessageSwitchSubInfo all=new MessageSwitchInfo.MessageSwitchSubInfo();
        all.setCategory("新消息通知");
        all.setName("新消息通知");
        all.setReceive(messageSwitchResponse.isReceive());
        contentLayout.addView(getSwitchView(all));

        for (MessageSwitchInfo messageSwitchInfo:messageSwitchResponse.getMessageSet()){
            contentLayout.addView(getTitleView(messageSwitchInfo.getCategoryName()));
            for (MessageSwitchInfo.MessageSwitchSubInfo subInfo:messageSwitchInfo.getItems()){
                subInfo.setCategory(messageSwitchInfo.getCategory());
                contentLayout.addView(getSwitchView(subInfo));
            }
        }
    }

    private View getSwitchView(MessageSwitchInfo.MessageSwitchSubInfo messageSwitchSubInfo){
        // Inflated without being attached, because the caller adds the row to contentLayout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_message_switch,contentLayout,false);

        TextView textView=view.findViewById(R.id.itemMessageSwitch_title);
        // The data object is stored as the title's tag so that updateSwitch can tell which item a
        // row shows.
        textView.setTag(messageSwitchSubInfo);

        SwitchCompat switchCompat=view.findViewById(R.id.itemMessageSwitch_switch);
        // The initial state is set before the listener is installed, so filling the list does not
        // trigger an update request.
        switchCompat.setChecked(messageSwitchSubInfo.isReceive());
        textView.setText(messageSwitchSubInfo.getName());
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked calls made by updateSwitch during an update arrive here while
                // isOperation is true and are dropped.
                if (isOperation){
                    MyLog.e("操作中 不要打扰我");
                    return;
                }else {
                    MyLog.e(messageSwitchSubInfo.getCategory()+"--"+messageSwitchSubInfo.getName()+":当前选中状态 = "+isChecked);
                    updateRequestData(messageSwitchSubInfo,isChecked);
                }
            }
        });

        allSwitchViews.add(view);
        return view;
    }

    /**
     * Re-reads every row's checked state from messageSwitchResponse. The master row takes the
     * top-level flag. Any other row is matched by category and then by name: a row tagged category
     * A and name B takes the receive flag of item B in set A. A row with no match keeps its
     * current state.
     */
    private void updateSwitch(){
        for (View childView:allSwitchViews){
            TextView textView=childView.findViewById(R.id.itemMessageSwitch_title);
            SwitchCompat switchCompat=childView.findViewById(R.id.itemMessageSwitch_switch);
            MessageSwitchInfo.MessageSwitchSubInfo messageSwitchSubInfo=(MessageSwitchInfo.MessageSwitchSubInfo)textView.getTag();
            if (messageSwitchSubInfo.getCategory().equals("新消息通知")){
                switchCompat.setChecked(messageSwitchResponse.isReceive());
            }else {
                //按分类和名称找到对应数据，同步开关状态
                for (MessageSwitchInfo messageSwitchInfo:messageSwitchResponse.getMessageSet()){
                    if (messageSwitchSubInfo.getCategory().equals(messageSwitchInfo.getCategory())){
                        for (MessageSwitchInfo.MessageSwitchSubInfo subInfo:messageSwitchInfo.getItems()){
                            if (messageSwitchSubInfo.getName().equals(subInfo.getName())){
                                switchCompat.setChecked(subInfo.isReceive());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies one toggle to messageSwitchResponse, keeps the master flag and the item flags
     * consistent, and then sends the whole response, not just the changed item.
     */
    private void updateRequestData(MessageSwitchInfo.MessageSwitchSubInfo messageSwitchSubInfo,boolean isChecked){
        isOperation=true;
        MyLog.e("----"+messageSwitchSubInfo.getCategory()+"--"+messageSwitchSubInfo.getName()+":updateRequestData = "+isChecked);
        //更新数据
        if (messageSwitchSubInfo.getName().equals("新消息通知")){
            // The master's value is copied to every item, so turning the master off turns all
            // items off. updateSwitch then redraws them.
            messageSwitchResponse.setReceive(isChecked);
            //更新内部所有开关 确保数据是准确的
            for (MessageSwitchInfo messageSwitchInfo:messageSwitchResponse.getMessageSet()){
                for (MessageSwitchInfo.MessageSwitchSubInfo subInfo:messageSwitchInfo.getItems()){
                    subInfo.setReceive(isChecked);
                }
            }
            updateSwitch();
        }else {
            //判断是否所有二级标题都是关闭的
            boolean isAllClose=true;
            // A single pass sets the toggled item and checks whether any item in any category is
            // still on. For example, with X on and Y off, turning X off leaves none on, so the
            // master turns off; turning Y on afterwards turns the master back on.
            for (MessageSwitchInfo messageSwitchInfo:messageSwitchResponse.getMessageSet()){
                for (MessageSwitchInfo.MessageSwitchSubInfo subInfo:messageSwitchInfo.getItems()){
                    if (messageSwitchSubInfo.getCategory().equals(messageSwitchInfo.getCategory())){
                        if (messageSwitchSubInfo.getName().equals(subInfo.getName())){
                            subInfo.setReceive(isChecked);
                        }
                    }
                    if (subInfo.isReceive() == true){
                        isAllClose=false;
                    }
                }
            }
            //所有二级开关关了，总开关就要关
            if (isAllClose){
                // updateSwitch runs only when the master flag actually flips. The toggled item's
                // own switch already shows the user's choice.
                if (messageSwitchResponse.isReceive()){
                    messageSwitchResponse.setReceive(false);
                    updateSwitch();
                    MyLog.e("更新下总开关 --"+"关闭");
                }
            }else {
                if (!messageSwitchResponse.isReceive()){
                    messageSwitchResponse.setReceive(true);
                    updateSwitch();
                    MyLog.e("更新下总开关 --"+"打开");
                }
            }
        }
        // Cleared before the request so that later taps are handled again. The result of the
        // request comes back through requestSuccess.
        isOperation=false;
        messageNewListViewModel.setMessageSwitchInfo(messageSwitchResponse);
    }

    /**
     * Inflates a category header row without attaching it. It is not added to allSwitchViews, so
     * updateSwitch never touches it.
     */
    private View getTitleView(String title){
        View view = LayoutInflater.from(this).inflate(R.layout.item_message_switch_title,contentLayout,false);
        TextView textView=view.findViewById(R.id.itemMessageSwitchTitle_title);
        textView.setText(title);
        return view;
    }

    /**
     * Fetches the switch list again, with the same call that initData makes.
     */
    @Override
    public void reLoadData() {
        messageNewListViewModel.getMessageSwitchInfo();
    }
}
