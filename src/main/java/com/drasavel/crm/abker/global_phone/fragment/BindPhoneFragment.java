/*
 * Shows whether a caller-ID number is bound and lets the user bind, change or unbind it. Each
 * onResume asks DialViewModel to check the binding. Its requestSuccess stream then shows the
 * number panel on true or the empty panel on false. The bind and change buttons open
 * BindPhoneActivity with mode 1 and an empty number, or mode 2 and the current number. Unbinding
 * needs confirmation in a dialog. A true unbindState runs the check again so the panels update,
 * and a false one shows a failure toast.
 */
package com.drasavel.crm.abker.global_phone.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.global_phone.activity.BindPhoneActivity;
import com.drasavel.crm.abker.global_phone.view_model.DialViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneFragment extends BaseAbKeFragment {


    /**
     * The bound number lives in phoneCode, which the change button and the success handler both
     * read.
     */
    DialViewModel viewModel = new DialViewModel();
    private TextView btn_text,bind_phone_tv,btn_check_text,btn_unbind_text;
    private LinearLayout bind_phone_lin,empty_lin;

    @Override
    protected int attachLayoutRes() {
        return R.layout.global_fragment_bind_phone_layout;
    }


    @Override
    protected void initView() {
        // initListener attaches listeners to these views, so they have to be found before it runs.
        initView(mRootView);
    }

    @Override
    protected void initData() {
      // This only subscribes to the view model's streams. The binding check itself starts from
      // onResume.
      observerViewModel();
    }

    @Override
    protected void initListener() {
        btn_check_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 carries the number that is bound now, so BindPhoneActivity can change it.
                // The click is also reported.
                BindPhoneActivity.startAction(getActivity(),2,viewModel.phoneCode);
                ReportAppDataUtil.upload("global_phone","to_Number","click_changePhone");
            }
        });
        btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 with an empty number starts a new binding.
                BindPhoneActivity.startAction(getActivity(),1,"");
            }
        });
        btn_unbind_text.setOnClickListener(v -> {
            CommonTextDialog unBindPhoneDialog = new CommonTextDialog.Builder()
                    .setContent("解绑后，您需绑定新的去电显号，否则将无法拨打全球电话，是否确认解绑？")
                    .setTitle("温馨提示")
                    .setRightStr("确认解绑", R.color.main_blue)
                    .setLeftStr("取消").setListener(new CommonTextDialog.CommonTextDialogImpl(){
                        @Override
                        public void clickRightBtn() {
                            // Only the right-hand confirm button sends the unbind request. Its
                            // outcome comes back on unbindState, not here.
                            viewModel.unbindPhone();
                        }
                    }).create();
            DialogFactory.getInstance().showDialogFragment(BindPhoneFragment.this,unBindPhoneDialog);
        });
    }

    private void initView(View rootView) {
        bind_phone_tv =   (TextView)rootView.findViewById(R.id.bind_phone_tv);
        btn_check_text =   (TextView)rootView.findViewById(R.id.btn_check_text);
        bind_phone_lin =   (LinearLayout)rootView.findViewById(R.id.bind_phone_lin);
        empty_lin =   (LinearLayout)rootView.findViewById(R.id.empty_lin);
        btn_text = (TextView)rootView.findViewById(R.id.btn_text);
        btn_unbind_text = (TextView)rootView.findViewById(R.id.btn_unbind_text);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so the panels reflect a bind or change just made in
        // BindPhoneActivity.
        viewModel.checkBindPhone();
    }

    private void  observerViewModel(){
        // Results are delivered on the main thread because the handler changes view visibility.
        viewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean result) {
                        if(result){
                            // The number shown is whatever viewModel.phoneCode holds when true
                            // arrives. Only one of the two panels is visible at a time.
                            bind_phone_tv.setText(viewModel.phoneCode);
                            bind_phone_lin.setVisibility(View.VISIBLE);
                            empty_lin.setVisibility(View.GONE);
                        }else{
                            bind_phone_lin.setVisibility(View.GONE);
                            empty_lin.setVisibility(View.VISIBLE);
                        }
                    }
                });
        viewModel.unbindState.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean result) {
                        if(result){
                            // After a successful unbind the check runs again, so the panels follow
                            // the new binding state.
                            viewModel.checkBindPhone();
                            ToastUtils.showShortToast("解绑成功");
                        }else{
                            ToastUtils.showLongToast("解绑失败");
                        }
                    }
                });
    }

}
