/*
 * Adds or edits one phone contact entry. initData reads the launching intent to pick add or modify
 * mode and to prefill the two fields. clickRight checks both fields and hands them back to the
 * caller through setResult before finishing. The "position" extra decides the mode throughout: -1
 * (or no extra) means add, any other value means modify, and that value is sent back so the caller
 * can find the entry it refers to.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

public class AddContactTypeActivity extends BaseAbKeActivity {
    @BindView(R.id.et_add_contact_country_num)
    EditText etAddContactCountryNum;
    @BindView(R.id.et_add_contact_phone_num)
    EditText etAddContactPhoneNum;
    @BindView(R.id.title_left_subTitle)
    TextView leftSubTitle;
    @BindView(R.id.title_right_text)
    TextView rightTx;
    /**
     * Index of the entry being modified, taken from the "position" extra, or -1 in add mode. It
     * picks the title, where the prefill comes from and the result code.
     */
    private int modifyPosition;
    @Override
    public void setStatusBar () {
        ImmersionBar.with (this)
                    .fitsSystemWindows (true)
                    .statusBarColor (R.color.white)
                    .statusBarDarkFont(true)
                    .init ();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A missing extra gives the default -1, so a launch without "position" is treated as an
        // addition.
        modifyPosition = getIntent ().getIntExtra ("position",-1);
        rightTx.setText ("保存");
        rightTx.setVisibility (View.VISIBLE);
        leftSubTitle.setText (modifyPosition==-1?"添加电话":"修改电话");
        if (modifyPosition!=-1){
            String countryNum = getIntent().getStringExtra("countryNum");
            String phoneNum = getIntent().getStringExtra("phoneNum");
            etAddContactCountryNum.setText (countryNum);
            etAddContactPhoneNum.setText (phoneNum);
        } else {
            // In add mode only a default area code is prefilled, and only when it is non-empty; an
            // empty or absent "phoneCode" leaves the field as it is.
            String phoneAreaCode = getIntent().getStringExtra("phoneCode");
            if (!TextUtils.isEmpty(phoneAreaCode)){
                etAddContactCountryNum.setText (phoneAreaCode);
            }
        }
    }

    @Override
    protected void initListener() {

    }

   @OnClick(R.id.title_left_img)
    void clickBack(){
       KeyBoardUtils.hideSoftInput(this);
       this.finish ();
   }
    @OnClick(R.id.title_right_text)
    void clickRight(){
        // Both values go back exactly as typed: only emptiness is checked, not format or
        // surrounding whitespace.
        String countryCode = etAddContactCountryNum.getText ().toString ();
        String phoneNum = etAddContactPhoneNum.getText ().toString ();
        if (TextUtils.isEmpty(countryCode)){
            ToastUtils.showShortToast ("请输入国家号");
            return;
        }
        if (TextUtils.isEmpty(phoneNum)){
            ToastUtils.showShortToast ("请输入电话号码");
            return;
        }
        KeyBoardUtils.hideSoftInput(this);
        Intent intent = new Intent();
        intent.putExtra ("countryNum",countryCode);
        intent.putExtra ("phoneNum",phoneNum);
        // Result code 103 marks a modification and carries the position; 997 marks an addition
        // with no position. For example, launched with position 2, saving returns code 103 with
        // position 2.
        if (modifyPosition != -1){
            intent.putExtra ("position",modifyPosition);
            this.setResult (103,intent);
        }else {
            this.setResult (997,intent);
        }
        this.finish ();
    }

    @Override
    protected int  attachLayoutRes() {
        return R.layout.activity_add_contact_type;
    }
}
