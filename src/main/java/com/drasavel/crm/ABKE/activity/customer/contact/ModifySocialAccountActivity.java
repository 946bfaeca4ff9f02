/*
 * Lets the user edit one social account of a contact and hand the edited values back to the screen
 * that opened it. initPlatForm reads the platform list, the current platform name and id, the
 * account text and a list position from the launching Intent, then shows them. The platform icon
 * opens a single-choice dialog over that list; its confirm button rewrites mPlatForm and
 * mPlatFormId. The confirm text then returns the account, platform, platform id and the unchanged
 * position with result code 104.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.adapter.ContactSocialAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddContactFilterInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述:修改社交账号
 */

public class ModifySocialAccountActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binder during init and nulled in onDestroy.
     */
    @Bind(R.id.iv_modify_social_account_back)
    ImageView ivModifySocialAccountBack;
    @Bind(R.id.tv_modify_social_account)
    TextView tvModifySocialAccount;
    @Bind(R.id.tv_modify_social_account_sure)
    TextView tvModifySocialAccountSure;
    @Bind(R.id.rl_modify_social_account)
    RelativeLayout rlModifySocialAccount;
    @Bind(R.id.rl_modify_social_account_bellow)
    View rlModifySocialAccountBellow;
    @Bind(R.id.tv_modify_contact_social_platform)
    TextView tvModifyContactSocialPlatform;
    @Bind(R.id.v_modify_contact_social_platform1)
    View vModifyContactSocialPlatform1;
    @Bind(R.id.tv_modify_contact_social_platform_name)
    TextView tvModifyContactSocialPlatformName;
    @Bind(R.id.v_modify_contact_social_platform2)
    View vModifyContactSocialPlatform2;
    @Bind(R.id.iv_modify_contact_social_platform_chose)
    ImageView ivModifyContactSocialPlatformChose;
    @Bind(R.id.rl_modify_contact_social_platform)
    RelativeLayout rlModifyContactSocialPlatform;
    @Bind(R.id.tv_modify_contact_social_account)
    TextView tvModifyContactSocialAccount;
    @Bind(R.id.v_modify_contact_social_account1)
    View vModifyContactSocialAccount1;
    @Bind(R.id.v_modify_contact_social_account2)
    View vModifyContactSocialAccount2;
    @Bind(R.id.et_modify_contact_social_account)
    EditText etModifyContactSocialAccount;
    @Bind(R.id.rl_modify_contact_social_account)
    RelativeLayout rlModifyContactSocialAccount;
    @Bind(R.id.rl_modify_contact_social)
    RelativeLayout rlModifyContactSocial;


    /**
     * Holds the platform list taken from the "contactSns" extra. It is null when that extra is
     * absent, and then the chooser dialog never opens.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mList;
    /**
     * The empty default is overwritten in initPlatForm by the "platForm" extra, so this holds null
     * if the caller did not send that extra.
     */
    private String mPlatForm = "";
    /**
     * Holds -1 until set from the Intent or by a dialog choice. Whatever it holds is returned
     * as-is on confirm.
     */
    private int mPlatFormId = -1;
    /**
     * The list position of the entry being edited. It is never changed here and is only echoed
     * back, so the caller can tell which entry to replace.
     */
    private int mPosition = -1;
    private String mSocialAccount = "";

    /**
     * Binding must happen before initPlatForm, because initPlatForm writes straight into the bound
     * name view and edit text.
     */
    @Override
    protected void init() {
        hintTitleBar();
        ButterKnife.bind(this);
        initPlatForm();
    }


    private void initPlatForm() {
        // This empty list is replaced on the next line by the Intent extra, so mList can still end
        // up null.
        mList = new ArrayList<>();
        Intent intent = getIntent();
        mList = (List<AddContactFilterInfo.DataEntity.ListContactSnsEntity>) intent.getSerializableExtra("contactSns");
        mPlatForm = intent.getStringExtra("platForm");
        mSocialAccount = intent.getStringExtra("socialAccount");
        mPlatFormId = intent.getIntExtra("platFormId", -1);
        mPosition = intent.getIntExtra("position", -1);
        // Shows the incoming platform name and account so the user edits the current values rather
        // than starting blank.
        tvModifyContactSocialPlatformName.setText(mPlatForm);
        etModifyContactSocialAccount.setText(mSocialAccount);

    }

    @Override
    protected void setEvent() {
        // Back closes the screen without calling setResult, so the caller receives no data from
        // this screen.
        ivModifySocialAccountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击选择平台图标
        ivModifyContactSocialPlatformChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击选择社交平台
                choseSingleContactPlatformDailog(tvModifyContactSocialPlatformName, mList, R.layout.dailog_chose_contact_social_account);
            }
        });

        //确定,返回结果
        tvModifySocialAccountSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty account makes the confirm click do nothing. The screen stays open and
                // no result is set.
                String account = etModifyContactSocialAccount.getText().toString();
                if (account == null || account.equals("")) {
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("socialAccount", account);
                    intent.putExtra("platForm", mPlatForm);
                    intent.putExtra("platFormId", mPlatFormId);
                    intent.putExtra("position", mPosition);
                    // The caller reads the four extras by these same keys. The position lets it
                    // update the right row.
                    setResult(104, intent);
                    finish();

                }

            }
        });

    }

    /**
     * 单选社交平台
     *
     * @param datas 所有社交平台集合
     */
    private void choseSingleContactPlatformDailog(TextView tv, List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> datas, int layoutId) {
        // With no platform list, the click silently does nothing.
        if (datas != null) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, layoutId, null);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            //传入社交平台数据,适配器的map标识各项选中状态
            final ContactSocialAdapter couponAdapter = new ContactSocialAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);

            // The last four arguments put 25 pixels of spacing around the dialog content on each
            // side.
            dialog.setView(view, 25, 25, 25, 25);

            TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_contact_social_account_cancle);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_contact_social_account_sure);

            //取消
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            //确定并设置tv的内容
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter's map is keyed by list index. The loop unboxes map.get(i), so it
                    // relies on the map holding a Boolean for every index from 0 to size minus 1.
                    final Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            // When several entries are checked, the last checked one wins. For
                            // example, if indices 1 and 3 are checked, mPlatFormId and mPlatForm
                            // come from index 3.
                            mPlatFormId = (datas.get(i).getId());
                            mPlatForm = (datas.get(i).getName());
                            choseContent.add(content);
                        }
                    }
                    // The chosen names are emitted on an io thread and received on the main
                    // thread, where the text view may be changed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                          @Override
                                          public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                                              e.onNext(choseContent);
                                          }
                                      }
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            // With one choice, the view shows that name. With two, say "A" and
                            // "B", it shows "A等2人" while mPlatForm keeps "B" from the loop. With
                            // none, the view and both fields keep their previous values.
                            if (size == 1) {
                                tv.setText(strings.get(0));
                                mPlatForm = (strings.get(0));
                            } else if (size > 1) {
                                tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                            }

                        }
                    });
                    // The dialog closes right after subscribing, so the text update can arrive
                    // after the dialog is already gone.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after the superclass call clears every bound field, so nothing may touch those
        // views once the activity is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    protected int getContentViewId() {
        // Names the layout this activity shows. The binder's ids are looked up in this layout, so
        // each bound id must exist in it.
        return R.layout.activity_modify_social_account;
    }
}
