/*
 * Shows one member's details and lets an admin reset the member's password, edit permissions,
 * delete the member, or enable and disable the account with a switch. The memId comes from the
 * launching Intent and is stored on a MemberViewModel. Each action calls a view model method, and
 * its result returns on a matching stream observed on the main thread. The firstFlag field stops
 * the switch listener from sending updates while code sets the switch, both on the first detail
 * load and when a failed update is rolled back. On one's own account, the switch and all three
 * action rows are hidden.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.ManageSetEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.AccountHelper;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.mine.admin.MemberViewModel;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门成员详情
 */
public class DepartmentMemberInfoActivity extends BaseActivity {

    private RelativeLayout common_page_back_button;
    private TextView common_title_name_tv, common_right_tv;

    private CircleImageView member_logo;
    private TextView member_name_tv;
    private Switch sw_member;
    //是否第一次加载切换按钮
    private boolean firstFlag = true;

    private TextView account_member_email, account_member_phone, account_member_address;
    private RelativeLayout rl_account_member_reset_password, rl_account_member_permission, rl_account_member_delete;

    /**
     * Holds memId and the loaded memberInDepartmentModel that setData and the permission click
     * read.
     */
    MemberViewModel viewModel = new MemberViewModel();

    /**
     * Supplies the password dialog and isMemberOpen, which maps the member's status to the switch
     * position.
     */
    AccountHelper accountHelper = new AccountHelper();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_department_member_info_layout;
    }

    /**
     * The memId extra is read back in onCreate, with 0 as the default when it is absent.
     */
    public static void startAction(Context context, int memId) {
        Intent starter = new Intent(context, DepartmentMemberInfoActivity.class);
        starter.putExtra("memId", memId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // memId must be set before ownerInfoShow and findMemberDetail, both of which use it.
        viewModel.memId = getIntent().getIntExtra("memId", 0);
        // ownerInfoShow dereferences views bound in initView, so that lookup must already have run
        // by this call.
        ownerInfoShow();
        // 设置绑定
        observerViewModel();
        // The observers are attached before the detail request is sent, so its result reaches
        // setData.
        viewModel.findMemberDetail();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        initView();
        common_title_name_tv.setText(getString(R.string.account_member));
        common_right_tv.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(v -> finish());
        //重置密码
        rl_account_member_reset_password.setOnClickListener(v -> accountHelper.showDialog(ctx, accountPwd -> {
            viewModel.resetMemberPwd(accountPwd);
            KeyBoardUtils.hideSoftInput(this);
        }));
        //设置权限
        rl_account_member_permission.setOnClickListener(v -> {
            // The member's permission list is passed to the next screen as a Gson JSON string
            // together with memId; an AUTH_UPDATE event, handled in receiveEvent, reloads this
            // screen.
            String authListStr = GsonUtils.getGson().toJson(viewModel.memberInDepartmentModel.getMemAuthList());
            MemberAuthSettingActivity.startAction(ctx, authListStr, viewModel.memId);
        });
        //移除成员
        rl_account_member_delete.setOnClickListener(v -> GAlertConfirmDialog.showDialog(DepartmentMemberInfoActivity.this.ctx,"您确认要删除？", new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                // Deletion runs only after the user confirms; the outcome arrives on
                // requestDeleteMemberDetailSuccess.
                viewModel.deleteMember();
            }
        }));
        //禁用启用
        sw_member.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ignores changes made while firstFlag is true, such as the setChecked in setData
                // on the first load, so loading the detail sends no status update.
                if (firstFlag) {
                    return;
                }
                // The switch stays disabled until the status update answers.
                sw_member.setEnabled(false);
                // 1 启用，2 停用
                viewModel.onPauseMember(isChecked ? 1 : 2);
                // The label follows the new position at once; if the update fails, the status
                // observer flips the position and label back.
                sw_member.setText(isChecked ? "启用" : "停用");
            }
        });
    }

    private void observerViewModel() {

        // 请求状态改变
        viewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus status) {
                        // Every request status from the view model goes to the shared helper for
                        // display.
                        ActivityRequestStatusUtils.handleRequestStatus(DepartmentMemberInfoActivity.this, status);
                    }
                });

        // 获取成员详情成功
        viewModel.requestMemberDetailSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // setData runs while firstFlag is still true, so the switch listener
                        // ignores its setChecked; only toggles after this point are sent.
                        setData();
                        firstFlag = false;
                    }
                });

        // 删除成员
        viewModel.requestDeleteMemberDetailSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if(aBoolean){
                            // The list screen handles this event by reloading its current
                            // department, so the deleted member drops out of that list.
                            EventBus.getDefault().post(new ManageSetEvent(ManageSetEvent.EventType.DELETE_MEMBER));
                            finish();
                        }else {
                            // Falls back to a fixed message when the view model left
                            // deleteMemberResult empty.
                            GAlertConfirmDialog.showDialog(ctx, StringUtils.isEmpty(viewModel.deleteMemberResult)?"删除失败":viewModel.deleteMemberResult,null);
                        }
                    }
                });

        // 锁定或启动
        viewModel.requestUpdateMemberStatusSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            sw_member.setEnabled(true);
                        } else {
                            // Restores the previous state without sending another update.
                            firstFlag = true;
                            // The user's tap already flipped the switch, so negating its current
                            // state returns it to the value it had before the tap.
                            sw_member.setChecked(!sw_member.isChecked());
                            sw_member.setText(sw_member.isChecked() ? "启用" : "停用");
                            firstFlag = false;
                            sw_member.setEnabled(true);
                        }
                    }
                });

        // 重置密码
        viewModel.requestResetPwdSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            ToastUtils.showGlobalMessage("重置密码成功");
                        } else {
                            // On failure, the view model's resetPwdResult text is shown as it is.
                            ToastUtils.showGlobalMessage(viewModel.resetPwdResult);
                        }
                    }
                });
    }

    private void setData() {
        // Nothing changes until a detail has loaded; with a null model every field keeps its
        // previous content.
        if (viewModel.memberInDepartmentModel != null) {
            MemberInDepartmentModel model = viewModel.memberInDepartmentModel;
            //设置logo图片
            Glide.with(ctx).load(model.getOssKey()).into(member_logo);
            member_name_tv.setText(StringUtils.formatValue(model.getNickName()));
            // The switch position and its label both come from isMemberOpen applied to the same
            // status.
            sw_member.setChecked(accountHelper.isMemberOpen(model.getStatus()));
            sw_member.setText(accountHelper.isMemberOpen(model.getStatus()) ? "启用" : "停用");
            account_member_email.setText(StringUtils.formatValue(model.getEmail()));
            account_member_phone.setText(StringUtils.formatValue(model.getMobile()));
            account_member_address.setText(StringUtils.formatValue(model.getAddr()));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(ManageSetEvent event) {
        if (event == null) return;
        // Only AUTH_UPDATE triggers a reload; DELETE_MEMBER, which this screen posts itself, is
        // ignored here.
        if(event.getEventType()== ManageSetEvent.EventType.AUTH_UPDATE){
            //重新请求成员详情
            viewModel.findMemberDetail();
        }
    }


    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        common_title_name_tv = (TextView) findViewById(R.id.common_title_name_tv);
        common_right_tv = (TextView) findViewById(R.id.common_right_tv);

        member_logo = (CircleImageView) findViewById(R.id.member_logo);
        member_name_tv = (TextView) findViewById(R.id.member_name_tv);
        sw_member = (Switch) findViewById(R.id.sw_member);

        account_member_email = (TextView) findViewById(R.id.account_member_email);
        account_member_phone = (TextView) findViewById(R.id.account_member_phone);
        account_member_address = (TextView) findViewById(R.id.account_member_address);

        rl_account_member_reset_password = (RelativeLayout) findViewById(R.id.rl_account_member_reset_password);
        rl_account_member_permission = (RelativeLayout) findViewById(R.id.rl_account_member_permission);
        rl_account_member_delete = (RelativeLayout) findViewById(R.id.rl_account_member_delete);
    }

    private void ownerInfoShow() {
        // Compares the shown member with the logged-in one. On a match, the switch becomes
        // INVISIBLE and keeps its space, while the three rows become GONE and collapse.
        if (viewModel.memId == MemberUtils.getMemId()) {
            sw_member.setVisibility(View.INVISIBLE);

            rl_account_member_reset_password.setVisibility(View.GONE);
            rl_account_member_permission.setVisibility(View.GONE);
            rl_account_member_delete.setVisibility(View.GONE);

        }
    }
}
