/*
 * Adds or edits one social media account by pairing a platform picked from a list with a typed
 * account name. The caller supplies the platforms as a serializable "contactSns" extra. initData
 * turns that list into names for the picker and finds the index of the platform being edited.
 * clickChooseSocialPlatform sets the chosen name, id and index once the user confirms, and
 * clickRight checks that both values are present and returns them with a result code that tells an
 * addition from an edit.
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
import com.drasavel.crm.abker.bean.AddContactFilterInfo;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import java.util.ArrayList;
import java.util.List;

public class AddSocialAccountActivity extends BaseAbKeActivity {
    @BindView(R.id.et_add_contact_country_num)
    TextView socialPlatformTx;
    @BindView(R.id.et_add_contact_social_account)
    EditText socialAccountTx;
    @BindView(R.id.title_left_subTitle)
    TextView leftSubTitle;
    @BindView(R.id.title_right_text)
    TextView rightTx;
    private int modifyPosition;
    /**
     * Display names in the same order as mList, so one picker index addresses both lists.
     */
    private ArrayList<String>mChooseDatas = new ArrayList<>();
    /**
     * Name and id of the chosen platform. They start as empty and -1 and are set only from the
     * intent in edit mode or from the picker.
     */
    private String mPlatFormName = "";
    private int mPlatFormId = -1;
    /**
     * Index of the chosen platform in mList, -1 when nothing matched; the picker opens with this
     * entry selected.
     */
    private int nowSelectPosition = -1 ;
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mList;
    @Override
    protected void initView() {
        // Edit mode prefills the platform name, id and account here. initData relies on the
        // mPlatFormId set here to find the preselected index, so it finds none unless this runs
        // first.
        modifyPosition = getIntent ().getIntExtra ("position",-1);
        rightTx.setText ("保存");
        rightTx.setVisibility (View.VISIBLE);
        leftSubTitle.setText ("添加社交帐号");
        if (modifyPosition != -1){
            mPlatFormName = getIntent().getStringExtra("platForm");
            String socialAccount =  getIntent().getStringExtra("socialAccount");
            mPlatFormId = getIntent().getIntExtra("platFormId", -1);
            socialAccountTx.setText (socialAccount);
            socialPlatformTx.setText(mPlatFormName);
        }
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        // The newly created list is replaced by whatever the intent holds under "contactSns".
        mList = (List<AddContactFilterInfo.DataEntity.ListContactSnsEntity>) getIntent().getSerializableExtra("contactSns");
        if (CollectionUtils.isNotEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                mChooseDatas.add(mList.get(i).getName());
                // When ids repeat, the last matching index wins. For example, editing id 7 against
                // platform ids [5, 7, 9] gives nowSelectPosition 1.
                if (mPlatFormId != -1) {
                    if (mPlatFormId == mList.get(i).getId()) {
                        nowSelectPosition = i;
                    }
                }
            }
        }
    }

    @Override
    protected void initListener() {

    }
    @Override
    public void setStatusBar () {
        ImmersionBar.with (this)
                    .fitsSystemWindows (true)
                    .statusBarColor (R.color.white)
                    .statusBarDarkFont(true)
                    .init ();
    }

    @OnClick(R.id.title_left_img)
    void clickBack(){
        KeyBoardUtils.hideSoftInput(this);
        this.finish ();
    }
    @OnClick(R.id.title_right_text)
    void clickRight(){
        String countryCode = socialPlatformTx.getText ().toString ();
        String socialAccount = socialAccountTx.getText ().toString ();
        // Checks the platform label, which stays empty until a platform is picked or prefilled.
        if (TextUtils.isEmpty(countryCode)){
            ToastUtils.showShortToast ("请选择社交平台");
            return;
        }
        if (TextUtils.isEmpty(socialAccount)){
            ToastUtils.showShortToast ("请输入社交账号");
            return;
        }
        KeyBoardUtils.hideSoftInput(this);
        Intent intent = new Intent();
        intent.putExtra ("socialAccount",socialAccount);
        intent.putExtra ("platForm",mPlatFormName);
        intent.putExtra ("platFormId",mPlatFormId);
        // Code 104 marks an edit and carries the position; 998 marks an addition.
        if (modifyPosition != -1){
            intent.putExtra ("position",modifyPosition);
            this.setResult (104,intent);
        }else {
            this.setResult (998,intent);
        }
        this.finish ();
    }

    @OnClick(R.id.addAccount_layout)
    void clickChooseSocialPlatform(){
        // With no platforms to choose from, only a message is shown and no dialog opens.
        if (CollectionUtils.isEmpty(mChooseDatas)){
            ToastUtils.showShortToast ("暂无可选择社交平台");
            return;
        }
        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("选择社交平台")
                .setListDatas(mChooseDatas)
                .setSelectPosition(nowSelectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int index, int selectPosition) {
                        // The confirmed index updates the name, the id and the shown label
                        // together, and is kept so that reopening the picker starts on it.
                        nowSelectPosition = selectPosition;
                        mPlatFormName = mList.get(nowSelectPosition).getName();
                        mPlatFormId = mList.get(nowSelectPosition).getId();
                        socialPlatformTx.setText(mPlatFormName);
                    }

                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, commonListSingleDialog);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_social_account;
    }
}
