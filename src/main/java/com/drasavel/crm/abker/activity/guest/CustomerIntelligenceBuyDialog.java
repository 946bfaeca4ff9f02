/*
 * Confirm dialog shown before a customer intelligence purchase. It marks which of four kinds of
 * company info (website, email, phone, status) are present, then passes the user's confirmation to
 * a listener. newInstance stores the info in the arguments, and initData reads it back to set the
 * icons. The dialog cannot be cancelled by back or outside taps, so it closes only through its two
 * buttons or on bad arguments.
 */
package com.drasavel.crm.abker.activity.guest;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CompanyHasWhichInfo;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.utils.ToastUtils;

public class CustomerIntelligenceBuyDialog extends BaseDialogFragment {

    @BindView(R.id.dialogCustomerIntelligenceBuy_emailImg)
    ImageView emailImg;
    @BindView(R.id.dialogCustomerIntelligenceBuy_webSiteImg)
    ImageView webSiteImg;
    @BindView(R.id.dialogCustomerIntelligenceBuy_phoneImg)
    ImageView phoneImg;
    @BindView(R.id.dialogCustomerIntelligenceBuy_stateImg)
    ImageView stateImg;

    private CustomerIntelligenceBuyDialogListener listener;

    /**
     * The info travels as a Serializable under "companyHasWhichInfo", which initData reads with
     * the same key.
     */
    public static CustomerIntelligenceBuyDialog newInstance(CompanyHasWhichInfo companyHasWhichInfo) {
        CustomerIntelligenceBuyDialog customerIntelligenceBuyDialog = new CustomerIntelligenceBuyDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyHasWhichInfo", companyHasWhichInfo);
        customerIntelligenceBuyDialog.setArguments(bundle);
        return customerIntelligenceBuyDialog;
    }

    /**
     * The listener is optional. Without one, confirming only dismisses the dialog.
     */
    public void setListener(CustomerIntelligenceBuyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_customer_intelligence_buy;
    }

    @Override
    protected void initView() {
        setCancelable(false);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        // Missing arguments or missing info show R.string.error_common and dismiss the dialog
        // before any icon is set.
        if (getArguments() == null) {
            ToastUtils.showShortToast(R.string.error_common);
            dismiss();
            return;
        }

        CompanyHasWhichInfo companyHasWhichInfo = (CompanyHasWhichInfo) getArguments().getSerializable("companyHasWhichInfo");
        if (companyHasWhichInfo == null) {
            ToastUtils.showShortToast(R.string.error_common);
            dismiss();
            return;
        }

        // A value of 0 means that info is absent and shows the fail mark. Any other value shows
        // the right mark, so 2 shows the right mark just as 1 does.
        webSiteImg.setImageResource(companyHasWhichInfo.getWebsite() == 0 ? R.mipmap.icon_mark_fail : R.mipmap.icon_mark_right);
        emailImg.setImageResource(companyHasWhichInfo.getEmail() == 0 ? R.mipmap.icon_mark_fail : R.mipmap.icon_mark_right);
        phoneImg.setImageResource(companyHasWhichInfo.getPhone() == 0 ? R.mipmap.icon_mark_fail : R.mipmap.icon_mark_right);
        stateImg.setImageResource(companyHasWhichInfo.getStatus() == 0 ? R.mipmap.icon_mark_fail : R.mipmap.icon_mark_right);
    }

    @OnClick(R.id.dialogCustomerIntelligenceBuy_leftText)
    void clickCancelDialog() {
        dismiss();
    }

    /**
     * Notifies the listener, if one is set, before dismissing, so the callback runs while the
     * dialog is still attached.
     */
    @OnClick(R.id.dialogCustomerIntelligenceBuy_rightText)
    void clickSure() {
        if(listener != null){
            listener.clickRightBtn();
        }
        dismiss();
    }

    /**
     * Callback for the confirm button. It is the only result the dialog reports, and cancelling
     * reports nothing.
     */
    public interface CustomerIntelligenceBuyDialogListener {
        void clickRightBtn();
    }
}
