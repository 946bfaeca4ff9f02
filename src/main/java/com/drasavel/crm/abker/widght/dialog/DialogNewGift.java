/*
 * A fixed-layout dialog that the back key and outside touches cannot close. Its only way out is
 * the furl button, which dismisses it.
 */
package com.drasavel.crm.abker.widght.dialog;

import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;

public class DialogNewGift extends BaseDialogFragment {


    public static DialogNewGift newInstance(){
        return new DialogNewGift();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_new_gift;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        setCancelable(false);

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.dialogNewGift_furlBtn)
    void clickFurlBtn(){
        dismiss();
    }
}
