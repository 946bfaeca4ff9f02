/*
 * Shows a form for adding one social account to a contact and returns the typed account, with the
 * chosen platform, to the caller. init binds the views and stores the platform list passed in
 * under "contactSns". setEvent wires the back, choose and confirm controls. The choose icon opens
 * a dialog listing those platforms; its confirm handler writes the picked name and id into
 * mPlatForm and mPlatFormId and updates the on-screen label. The confirm text packs the account
 * text and those two fields into the result under code 998, so if no platform was picked the
 * defaults are returned.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.ContactSocialAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddContactFilterInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddSocialAccountActivity extends BaseActivity {
    @Bind(R.id.iv_add_social_account_back)
    ImageView ivAddSocialAccountBack;
    @Bind(R.id.tv_add_social_account)
    TextView tvAddSocialAccount;
    @Bind(R.id.tv_add_social_account_sure)
    TextView tvAddSocialAccountSure;
    @Bind(R.id.rl_add_social_account)
    RelativeLayout rlAddSocialAccount;
    @Bind(R.id.rl_add_social_account_bellow)
    View rlAddSocialAccountBellow;
    @Bind(R.id.tv_add_contact_social_platform)
    TextView tvAddContactSocialPlatform;
    @Bind(R.id.v_add_contact_social_platform1)
    View vAddContactSocialPlatform1;
    @Bind(R.id.v_add_contact_social_platform2)
    View vAddContactSocialPlatform2;
    @Bind(R.id.iv_add_contact_social_platform_chose)
    ImageView ivAddContactSocialPlatformChose;
    @Bind(R.id.rl_add_contact_social_platform)
    RelativeLayout rlAddContactSocialPlatform;
    @Bind(R.id.tv_add_contact_social_account)
    TextView tvAddContactSocialAccount;
    @Bind(R.id.v_add_contact_social_account1)
    View vAddContactSocialAccount1;
    @Bind(R.id.v_add_contact_social_account2)
    View vAddContactSocialAccount2;
    @Bind(R.id.rl_add_contact_social_account)
    RelativeLayout rlAddContactSocialAccount;
    @Bind(R.id.rl_add_contact_social)
    RelativeLayout rlAddContactSocial;
    private List<String> mSocialPlatFormList;
    @Bind(R.id.tv_add_contact_social_platform_name)
    TextView tvAddContactSocialPlatformName;

    /**
     * The platform name and id returned with the account. They keep "" and -1 until the dialog's
     * confirm handler sets them from a checked entry, and those defaults go into the result if
     * nothing was picked.
     */
    private String mPlatForm = "";
    private int mPlatFormId = -1;
    @Bind(R.id.et_add_contact_social_account)
    EditText etAddContactSocialAccount;
    /**
     * Platform entries received from the caller. The dialog lists them, and the checked ones
     * supply mPlatForm and mPlatFormId.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_social_account;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Assigns every @Bind field through the activity's ViewBinder; until this runs, those
        // fields are null.
        ButterKnife.bind(this);
        initPlatForm();
    }

    private void initPlatForm() {
        mSocialPlatFormList = new ArrayList<>();
        mSocialPlatFormList.add("QQ");
        mSocialPlatFormList.add("微信");
        mSocialPlatFormList.add("Twitter");
        mList = new ArrayList<>();
        // The list built on the line above is replaced by whatever the caller put under
        // "contactSns". When that extra is absent this yields null, and the choose dialog then
        // returns early without opening.
        mList = (List<AddContactFilterInfo.DataEntity.ListContactSnsEntity>) getIntent().getSerializableExtra("contactSns");
    }

    @Override
    protected void setEvent() {
        ivAddSocialAccountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivAddContactSocialPlatformChose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the single-platform chooser. The picked platform's name ends up in
                // tvAddContactSocialPlatformName.
                choseSingleContactPlatformDailog(tvAddContactSocialPlatformName, mList, R.layout.dailog_chose_contact_social_account);
            }
        });

        tvAddSocialAccountSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加账号
                String socialAccount = etAddContactSocialAccount.getText().toString();
                // Only a non-empty account closes the screen. An empty field leaves it open with
                // no message.
                if (socialAccount != null && !socialAccount.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("socialAccount", socialAccount);
                    intent.putExtra("platForm", mPlatForm);
                    intent.putExtra("platFormId", mPlatFormId);

                    // Returns result code 998 with three extras: "socialAccount", "platForm" and
                    // "platFormId". The caller has to match this code to read them.
                    AddSocialAccountActivity.this.setResult(998, intent);
                    AddSocialAccountActivity.this.finish();
                }
            }
        });
    }

    /**
     * 选择联系人社交平台名称
     *
     * @param platformNameView
     * @param datas
     * @param layout
     */
    private void choseSingleContactPlatformDailog(final TextView platformNameView, final List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> datas, int layout) {
        // Without a platform list there is nothing to choose from, so no dialog is shown.
        if (datas == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View layoutview = View.inflate(this, layout, null);
        RecyclerView recyclerView = (RecyclerView) layoutview.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a map from position to checked state, which the confirm handler reads
        // back. Positions match indexes into datas.
        final ContactSocialAdapter couponAdapter = new ContactSocialAdapter(datas, this);
        recyclerView.setAdapter(couponAdapter);
        // Adds 25 of spacing on each side of the dialog's content view.
        dialog.setView(layoutview, 25, 25, 25, 25);
        TextView cancle = (TextView) layoutview.findViewById(R.id.tv_chose_contact_social_account_cancle);
        TextView sure = (TextView) layoutview.findViewById(R.id.tv_chose_contact_social_account_sure);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系人社交平台
                final Map<Integer, Boolean> map = couponAdapter.getMap();
                final List<String> choseContent = new ArrayList<>();
                // Walks every entry. Each checked entry is added to choseContent and overwrites
                // mPlatFormId and mPlatForm, so with several checked the fields hold the last one.
                // Example: with entries 0, 1 and 2, and entries 0 and 2 checked, choseContent is
                // [name0, name2] and the fields hold entry 2's id and name.
                for (int i = 0; i < datas.size(); i++) {
                    if (map.get(i)) {

                        String title = datas.get(i).getName();
                        mPlatFormId = datas.get(i).getId();
                        mPlatForm = datas.get(i).getName();

                        choseContent.add(title);
                    }
                }
                // The chosen names are emitted on an io thread and received on the main thread,
                // where the label can be changed. The dialog is dismissed right after subscribing,
                // without waiting for that delivery.
                Observable.create(new ObservableOnSubscribe<List<String>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                        e.onNext(choseContent);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<String>>() {
                            @Override
                            public void accept(List<String> strings) throws Exception {
                                // With one name, the label and mPlatForm both become that name.
                                // With more, the label shows the first name, a separator word, the
                                // count and a suffix word, while mPlatForm keeps the last checked
                                // name from the loop. Continuing the example, cSize 2 gives name0
                                // followed by the separator and "2". With none checked, the label
                                // is left as it was.
                                int cSize = strings.size();
                                if (cSize == 1) {
                                    platformNameView.setText(strings.get(0));

                                    mPlatForm = strings.get(0);
                                } else if (cSize > 1) {
                                    platformNameView.setText(strings.get(0) + "等" + String.valueOf(cSize) + "人");

                                }
                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy nulls every bound view field.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
