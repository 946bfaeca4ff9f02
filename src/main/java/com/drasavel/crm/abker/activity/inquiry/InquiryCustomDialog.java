/*
 * A dialog fragment that collects a name, phone and message and submits them as a custom inquiry
 * through InquiryViewModel, together with a category and plan type taken from its arguments. The
 * newInstance overloads put the arguments into a Bundle, and initData reads them back, choosing
 * the title along the way. initListener subscribes to the view model's request-status and result
 * streams. Submit forwards the field text straight to the view model; a true result shows a toast
 * and dismisses at once. Cancel, or a tap on the outer layout, plays the exit animations and
 * dismisses when the bottom panel's animation ends. The pooled subscription is cleared in
 * onDestroy.
 */
package com.drasavel.crm.abker.activity.inquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 填写姓名、电话和留言并提交定制询盘的弹窗
 */
public class InquiryCustomDialog extends BaseDialogFragment {

    @BindView(R.id.inquiryCustom_layout)
    RelativeLayout mLayout;
    @BindView(R.id.inquiryCustom_animLayout)
    LinearLayout mAnimLayout;
    @BindView(R.id.inquiryCustom_name)
    EditText nameEd;
    @BindView(R.id.inquiryCustom_phone)
    EditText phoneEd;
    @BindView(R.id.inquiryCustom_message)
    EditText messageEd;
    @BindView(R.id.inquiryCustom_title)
    TextView titleTV;

    public static InquiryCustomDialog newInstance() {
        return new InquiryCustomDialog();
    }

    public static InquiryCustomDialog newInstance(String category) {
        InquiryCustomDialog inquiryCustomDialog = new InquiryCustomDialog();
        Bundle bundle = new Bundle();
        // The category is stored with putSerializable but read with getString in initData, which
        // works because the stored value is a String.
        bundle.putSerializable("category", category);
        inquiryCustomDialog.setArguments(bundle);
        return inquiryCustomDialog;
    }

    public static InquiryCustomDialog newInstance(String category, String planType) {
        InquiryCustomDialog inquiryCustomDialog = new InquiryCustomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putString("planType", planType);
        inquiryCustomDialog.setArguments(bundle);
        return inquiryCustomDialog;
    }

    public static InquiryCustomDialog newInstance(String category, String planType, String title) {
        InquiryCustomDialog inquiryCustomDialog = new InquiryCustomDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("category", category);
        bundle.putString("planType", planType);
        // A non-empty title here overrides any title that initData derives from the category.
        bundle.putString("dialogTitle", title);
        inquiryCustomDialog.setArguments(bundle);
        return inquiryCustomDialog;
    }

    private InquiryViewModel inquiryViewModel = new InquiryViewModel();
    /**
     * With these empty defaults, a dialog created without arguments submits empty category and
     * plan type strings.
     */
    private String category = "";
    private String planType = "";
    public CompositeDisposable disposablePool = new CompositeDisposable();

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_inquiry_custom;
    }

    @Override
    protected void initView() {
        mAnimLayout.setAnimation(AnimationUtils
                .loadAnimation(getContext(), R.anim.anim_bottom_in));
        mLayout.setAnimation(AnimationUtils
                .loadAnimation(getContext(), R.anim.anim_alpha_in));
        // Turns off dismissal by the back key and by outside touches, so the dialog closes through
        // the cancel and outer-layout clicks in clickListener or through a successful submit.
        setCancelable(false);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            category = getArguments().getString("category", "");
            // The fixed title for this category is applied first, and a non-empty dialogTitle
            // checked below replaces it; for newInstance("INQUIRY_SERVICE", p, "T") the title ends
            // as "T".
            if (category.equals("INQUIRY_SERVICE")) {
                titleTV.setText("开通外贸极客");
            }
            planType = getArguments().getString("planType", "");
            String dialogTitle = getArguments().getString("dialogTitle", "");
            if (!TextUtils.isEmpty(dialogTitle)) {
                titleTV.setText(dialogTitle);
            }
        }
    }

    @Override
    protected void initListener() {
        // Each status is handed to ActivityRequestStatusUtils together with the host activity, on
        // the main thread.
        inquiryViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(getActivity(), requestStatus);
                    }
                });
        // This subscription's Disposable goes into disposablePool, so clearing the pool in
        // onDestroy stops result callbacks after the dialog is destroyed.
        inquiryViewModel.createCustomInquiryState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean state) {
                        // Success dismisses directly, without the exit animation. Failure keeps
                        // the dialog and its typed text in place and shows the view model's error
                        // message.
                        if (state) {
                            ToastUtils.showGlobalMessage("提交成功");
                            closeDialog();
                        } else {
                            ToastUtils.showGlobalMessage(inquiryViewModel.getErrorMsg());
                        }
                    }
                });
    }

    @OnClick({R.id.inquiryCustom_cancel, R.id.inquiryCustom_submit, R.id.inquiryCustom_layout})
    void clickListener(View v) {
        switch (v.getId()) {
            case R.id.inquiryCustom_cancel:
            // A tap on the outer layout is handled exactly like cancel.
            case R.id.inquiryCustom_layout:
                startCloseAnim("取消");
                break;
            case R.id.inquiryCustom_submit:
                // Nothing is checked here: the raw text of all three fields is sent along with the
                // category and plan type read in initData.
                inquiryViewModel.createCustomInquiry(nameEd.getText().toString(), phoneEd.getText().toString(), messageEd.getText().toString(), category, planType);
                break;
        }
    }

    public void startCloseAnim(String value) {
        // The backdrop fades while the panel slides out, and dismissal waits for the slide-out to
        // finish so the animation is seen.
        mLayout.startAnimation(AnimationUtils
                .loadAnimation(getContext(), R.anim.anim_alpha_out));
        Animation bottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
        bottomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs when the bottom panel's slide-out finishes; this is the only dismissal on
                // the cancel path.
                closeDialog();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAnimLayout.startAnimation(bottomOut);
    }

    private void closeDialog() {
        // Any exception thrown by dismiss is printed and swallowed, so a failed dismiss does not
        // propagate to the caller.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the two animated layouts, then clears the pooled subscription so no result reaches
        // a destroyed dialog.
        mLayout = null;
        mAnimLayout = null;
        disposablePool.clear();
        super.onDestroy();
    }
}
