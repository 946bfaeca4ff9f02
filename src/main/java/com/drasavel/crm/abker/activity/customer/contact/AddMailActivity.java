/*
 * Adds or edits one email address for a customer, checking it against existing contacts before
 * returning it. clickRight checks the format locally, then asks ContactEmailsViewModel for a clash
 * check. The answer arrives later on checkEmailClashState, which observerViewModel (subscribed
 * from initListener) handles on the main thread. A clash-free address, or a clashing one the user
 * confirms in the dialog, goes through checkSuccess, which sets the result and finishes.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.custom.ContactEmailsViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddMailActivity extends BaseAbKeActivity {

    @BindView(R.id.et_add_contact_mail)
    EditText etAddContactMail;
    @BindView(R.id.title_left_subTitle)
    TextView leftSubTitle;
    @BindView(R.id.title_right_text)
    TextView rightTx;
    /**
     * -1 means add mode; any other value is the index of the entry being edited and is sent back
     * with the result.
     */
    private int modifyPosition;
    /**
     * Passed to the clash check unchanged, and stays -1 when the launching intent has no
     * "customerId".
     */
    private int customerId;

    @Override
    public void setStatusBar () {
        ImmersionBar.with (this)
                    .fitsSystemWindows (true)
                    .statusBarColor (R.color.white)
                    .statusBarDarkFont(true)
                    .init ();
    }

    @Override
    protected void initView () {

    }

    /**
     * Created together with the activity, so it already exists when initListener subscribes to it
     * and when clickRight calls it.
     */
    private ContactEmailsViewModel mContactEmailsViewModel = new ContactEmailsViewModel();

    @Override
    protected void initData () {
        modifyPosition = getIntent ().getIntExtra ("position",-1);
        customerId = getIntent ().getIntExtra ("customerId", -1);

        rightTx.setText ("保存");
        rightTx.setVisibility (View.VISIBLE);
        leftSubTitle.setText (modifyPosition==-1?"添加邮箱":"修改邮箱");
        if (modifyPosition!=-1){
            String mail = getIntent().getStringExtra("mail");
            etAddContactMail.setText (mail);
        }
    }

    @Override
    protected void initListener () {
        observerViewModel();
    }

    @OnClick(R.id.title_left_img)
    void clickBack(){
        KeyBoardUtils.hideSoftInput(this);
        this.finish ();
    }
    @OnClick(R.id.title_right_text)
    void clickRight(){
        String email = etAddContactMail.getText().toString();
        boolean email1 = BaseUtils.isEmail(email);
        // An address that fails the local format check never reaches the view model, so no clash
        // request is made for it.
        if (email1 ){
           mContactEmailsViewModel.checkEmailClash(customerId, email);
        } else {
            ToastUtils.showShortToast("邮箱格式不正确");
        }
    }

    /**
     * Both callers pass the email from the clash response, not a fresh read of the input field.
     * Result code 102 marks an edit and carries the position; 997 marks an addition.
     */
    private void checkSuccess(String email) {
        KeyBoardUtils.hideSoftInput(this);
        Intent intent = new Intent();
        intent.putExtra ("mail",email);
        if (modifyPosition != -1){
            intent.putExtra ("position",modifyPosition);
            this.setResult (102,intent);
        }else {
            this.setResult (997,intent);
        }
        this.finish ();
    }

    @Override
    protected int attachLayoutRes () {
        return R.layout.activity_add_mail;
    }


    private void observerViewModel() {
        mContactEmailsViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddMailActivity.this, requestStatus);
                    }
                });
        mContactEmailsViewModel.checkEmailClashState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean checkSuccess) {
                        // false means the check itself did not succeed: the view model's error
                        // message is shown and the screen stays open.
                        if (checkSuccess) {
                            CustomerClashResponse customerClashResponse = mContactEmailsViewModel.getCustomerClashResponse();
                            // Only a clash-free answer returns the address at once; a clash leaves
                            // the choice to the user in the dialog.
                            if (!customerClashResponse.isClash()) {
                                checkSuccess(customerClashResponse.getEmail());
                            } else {
                                showClashDialog(customerClashResponse);
                            }
                        } else {
                            ToastUtils.showGlobalMessage(mContactEmailsViewModel.getErrMsg());
                        }
                    }
                });
    }

    private void showClashDialog(CustomerClashResponse customerClashResponse) {
        String emailOrWx = "";
        // Clash type 4 puts "后缀" into both places the format string keeps for it; any other type
        // leaves them empty.
        if (customerClashResponse.getClashType() == 4) {
            emailOrWx = "后缀";
        }
        String belgType = "";
        // Belonging type 1 shows the member name; every other type shows the belonging
        // description.
        if (customerClashResponse.getBelgType() == 1) {
            belgType = customerClashResponse.getMemName();
        } else  {
            belgType = customerClashResponse.getBelgDesc();
        }

        // Five arguments fill the string resource in order: the marker, customer name, contact
        // name, the marker again and the owner text. The dialog renders the result as HTML.
        String sb = getString(R.string.email_add_reason_text2, emailOrWx, customerClashResponse.getCustomName(), customerClashResponse.getContactName(),  emailOrWx, belgType);
        CommonTextDialog dialog = new CommonTextDialog.Builder()
                .setContent(sb)
                .setTitle(getString(R.string.dialog_title))
                .setContentSize(14)
                .isUseHtml(true)
                .setContentGravity(Gravity.LEFT)
                .setLeftStr("取消")
                .setRightStr("继续添加", R.color.main_blue)
                .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                    @Override
                    public void clickRightBtn() {
                        checkSuccess(customerClashResponse.getEmail());
                    }

                }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }
}
