/*
 * Shows the mail folders of the user's current mailbox and lets the user switch mailbox, fetch new
 * mail or start writing one. Each onResume asks EmailGetViewModel for the bound mailboxes and the
 * tag list. When the mailboxes arrive, a current address is chosen and handed to
 * EmailFolderListViewModel, whose folder list is rebuilt into an ordered RecyclerView list. The
 * current address and the first tag id are kept in fields shared by those callbacks and the click
 * handlers, and every Rx subscription is stored in disposablePool.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.adapter.email.CommonSwitchEmailAdapter;
import com.drasavel.crm.ABKE.adapter.email.EmailFolderAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderModel;
import com.drasavel.crm.abker.modelbean.email.EmailTagModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailFolderListViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NormalEmailActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_receive_button)
    RelativeLayout navReceiveButton;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.tv_current_email)
    TextView tvCurrentEmail;
    @Bind(R.id.iv_normal_email_right)
    ImageView ivNormalEmailRight;
    @Bind(R.id.rl_current_email)
    RelativeLayout rlCurrentEmail;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;

    private EmailFolderAdapter mEmailFolderAdapter;
    /**
     * Address of the mailbox being shown. It stays empty until the first mailbox list arrives, and
     * once set it is kept across resumes, so a mailbox the user switched to is not replaced by the
     * default one.
     */
    private String mCurrencyEamil = "";
    /**
     * Id of the first email tag, or 0 when there are no tags. It is used as the id of the tag-mail
     * entry in the folder list.
     */
    private int mTagId = 0;

    private EmailGetViewModel mEmailGetViewModel = new EmailGetViewModel();
    private EmailFolderListViewModel mEmailFolderListViewModel = new EmailFolderListViewModel();

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
        navTitleTextview.setText("普通邮件");

        observerViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the mailbox list, and through it the folder list,
        // is refreshed whenever the user comes back to this screen.
        mEmailGetViewModel.memBindEmailListByMemId();
        mEmailGetViewModel.tagList();
    }

    /**
     * Subscribes once to every view-model stream. The chain is: mailboxes loaded, then folder list
     * requested, then folders bound; a receive success re-requests the folders, and a tag success
     * only updates mTagId.
     */
    private void observerViewModel() {
        // 邮件文件夹错误信息
        mEmailFolderListViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                // Folder-request statuses are passed to the shared helper together with this
                // activity.
                ActivityRequestStatusUtils.handleRequestStatus(NormalEmailActivity.this, requestStatus);
            }
        });

        // Email列表请求成功之后
        mEmailGetViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                // Picks the first mailbox flagged as default, but only while no address is chosen
                // yet. For example, with [a, b(default)] the address becomes b, while an address
                // already chosen is left as it is.
                for (int i = 0; i < currencyEmailModels.size(); i++) {
                    CurrencyEmailModel model = currencyEmailModels.get(i);
                    if (mCurrencyEamil.equals("") && model.isDefault()) {
                        mCurrencyEamil = model.getEmail();
                        tvCurrentEmail.setText(mCurrencyEamil);
                        break;
                    }
                }
                // 没有默认邮箱时取第一个邮箱
                if (mCurrencyEamil.equals("") && currencyEmailModels.size() > 0) {
                    CurrencyEmailModel model = currencyEmailModels.get(0);
                    mCurrencyEamil = model.getEmail();
                    tvCurrentEmail.setText(mCurrencyEamil);
                }
                // The folder list is requested even when the address stayed empty because no
                // mailboxes were returned.
                mEmailFolderListViewModel.setEmail(mCurrencyEamil);
                mEmailFolderListViewModel.emailFolderList();
            }
        });

        // Email文件夹列表请求成功
        mEmailFolderListViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                List<EmailFolderListModel> emailFolderListModels = mEmailFolderListViewModel.getEmailFolderListModels();
                bindEmailFolder(emailFolderListModels);
            }
        });

        // 邮箱标签请求成功
        mEmailGetViewModel.getEmailTagSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                List<EmailTagModel> emailTagModel = mEmailGetViewModel.getEmailTagModel();
                // An empty tag list resets the id to 0 rather than keeping an older one.
                if (emailTagModel.size() == 0) {
                    mTagId = 0;
                } else {
                    EmailTagModel tagModel = emailTagModel.get(0);
                    mTagId = tagModel.getTagId();
                }
            }
        });

        // After a receive finishes, the folder list is requested again so the folders are rebuilt
        // from the latest data.
        mEmailFolderListViewModel.requestReceiveSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposablePool.add(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                mEmailFolderListViewModel.emailFolderList();
            }
        });
    }

    /**
     * 绑定邮件文件夹列表
     *
     * @param list
     */
    private void bindEmailFolder(List<EmailFolderListModel> list) {
        // Builds the displayed order: a customer-related entry with id 0, the system folders
        // (isSystem 1), a tag-mail entry using mTagId, then the custom folders (isSystem 0);
        // folders with any other isSystem value are left out. An empty server list leaves the
        // current adapter untouched. mTagId is read at this point, so if the tag response has not
        // arrived yet the entry uses the previous value, which is 0 on first load.
        if (list.size() > 0) {
            List<EmailFolderModel> folderModels = new ArrayList<EmailFolderModel>();
            // 客户相关邮件
            folderModels.add(new EmailFolderModel(0, "客户相关邮件", mCurrencyEamil));
            // 系统邮件
            for (int i = 0; i < list.size(); i++) {
                EmailFolderListModel model = list.get(i);
                if (model.getIsSystem() == 1) {
                    folderModels.add(new EmailFolderModel(model.getEmailFolderId(), model.getDisplayName(), mCurrencyEamil, model.getCount()));

                    // Matching is by exact display name, and a later match in the list overwrites
                    // an id saved earlier.
                    if (model.getDisplayName().equals("已删除")) {
                        // 保存已删除文件夹的Id
                        SharedPreferencesUtils.setParam(this, "deleteFolderId", model.getEmailFolderId());
                    }
                }
            }
            // 标签邮件
            folderModels.add(new EmailFolderModel(mTagId, "标签邮件", mCurrencyEamil));
            // 自定义邮件
            for (int i = 0; i < list.size(); i++) {
                EmailFolderListModel model = list.get(i);
                if (model.getIsSystem() == 0) {
                    folderModels.add(new EmailFolderModel(model.getEmailFolderId(), model.getDisplayName(), mCurrencyEamil, model.getCount()));
                }
            }
            bindRecycleView(folderModels);
        }
    }

    /**
     * 绑定文件夹邮件列表的RecycleView
     *
     * @param list
     */
    private void bindRecycleView(List<EmailFolderModel> list) {
        if (list.size() > 0) {
            // A new adapter and layout manager replace the old ones on every rebuild, rather than
            // updating the existing data.
            mEmailFolderAdapter = new EmailFolderAdapter(this, list, R.layout.activity_normal_email);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            recycleView.setAdapter(mEmailFolderAdapter);
        }
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        rlCurrentEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog绑定email数据
                if (mEmailGetViewModel.currencyEmailModels.size() != 0) {
                    List<CurrencyEmailModel> currencyEmailModels = mEmailGetViewModel.currencyEmailModels;
                    popWindowEmailSwitch(currencyEmailModels);
                }
            }
        });

        navWriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NormalEmailActivity.this, WriteEmailActivity.class);
                // The chosen mailbox address goes to the writer under the extra key currencyEmail.
                // It may be empty if no mailbox has loaded yet.
                intent.putExtra("currencyEmail", mCurrencyEamil);
                startActivity(intent);
            }
        });

        navReceiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the fetch; the folder list is reloaded by the requestReceiveSuccess
                // subscription.
                mEmailFolderListViewModel.getReceiveEmail();
            }
        });
    }

    /**
     * 弹出邮箱切换
     *
     * @param list
     */
    private void popWindowEmailSwitch(List<CurrencyEmailModel> list) {
        // Marks the current address as selected before the dialog opens, so the dialog starts with
        // the current mailbox checked. The flags are set on the view model's own model objects.
        for (int i = 0; i < list.size(); i++) {
            CurrencyEmailModel model = list.get(i);
            if (model.getEmail().equals(mCurrencyEamil)) {
                model.setSelected(true);
            } else {
                model.setSelected(false);
            }
        }

        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();

            View view = View.inflate(this, R.layout.dailog_email_chose_item, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText("选择当前邮箱");

            RecyclerView switchRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view);
            switchRecycleView.setLayoutManager(new LinearLayoutManager(this));
            final CommonSwitchEmailAdapter adpter = new CommonSwitchEmailAdapter(this, list);
            switchRecycleView.setAdapter(adpter);

            // Adds 25 pixels of spacing on each side of the custom view inside the dialog.
            dialog.setView(view, 25, 25, 25, 25);

            RelativeLayout rlCancle = (RelativeLayout) view.findViewById(R.id.rl_cancle);
            RelativeLayout rlSure = (RelativeLayout) view.findViewById(R.id.rl_sure);

            rlCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            rlSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CurrencyEmailModel> dataList = adpter.dataList;
                    // If several models are selected, the last one wins; if none is, the address
                    // stays as it was. A non-empty result updates the header and reloads the
                    // folders for it, even when it equals the previous address.
                    for (int i = 0; i < dataList.size(); i++) {
                        CurrencyEmailModel model = dataList.get(i);
                        if (model.isSelected()) {
                            mCurrencyEamil = model.getEmail();
                        }
                    }
                    if (!mCurrencyEamil.equals("")) {
                        tvCurrentEmail.setText(mCurrencyEamil);

                        mEmailFolderListViewModel.setEmail(mCurrencyEamil);
                        mEmailFolderListViewModel.emailFolderList();
                    }

                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_normal_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references through the generated binder's unbind.
        ButterKnife.unbind(this);
    }
}
