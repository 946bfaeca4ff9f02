/*
 * Lets a user enter a title and body and submit them as a new company announcement. init binds the
 * views, sets the header text and subscribes to three view-model streams. setEvent wires the back
 * button and a save button that checks both fields before calling insertCompanyAnnouncements. The
 * result comes back later. An add-success emission shows a toast, posts a list-refresh event and
 * closes the screen. An add-failed emission only shows a toast and leaves the inputs in place for
 * correction.
 */
package com.drasavel.crm.ABKE.activity.message.companymsg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.viewModel.message.company.CompanyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增公司公告界面
 */
public class AddCompanyMsgActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    //公司公告的相关ViewModel
    private CompanyViewModel mViewModel = new CompanyViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_company_msg;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        navTitleTextview.setText("新建公司公告");
        hintTitileBar();
        observerViewModel();
    }

    /**
     * 订阅viewModel
     */
    private void observerViewModel() {
        // All three subscriptions deliver on the main thread so the handlers can touch the UI.
        // Status emissions go to ActivityRequestStatusUtils for the shared request-state handling.
        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddCompanyMsgActivity.this, requestStatus);

                    }
                });
        // Any emission on requestAddSuccess counts as success, whatever its Boolean value.
        mViewModel.requestAddSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean flag) {
                        Toast.makeText(AddCompanyMsgActivity.this, "添加公司公告成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post("refreshMessageList");
                        finish();
                    }
                });
        // A failure keeps the activity open with the typed text intact, so the user can edit it
        // and save again.
        mViewModel.requestAddFailed.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        Toast.makeText(AddCompanyMsgActivity.this,"请输入正确的字符",Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String title = etTitle.getText().toString();
                // Only exactly empty text is rejected, so a title of spaces such as "  " passes.
                // The title is checked before the content, so with both empty only the title
                // prompt appears.
                if (title.equals("")) {
                    Toast.makeText(AddCompanyMsgActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                String content = etContent.getText().toString();
                if (content.equals("")) {
                    Toast.makeText(AddCompanyMsgActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both strings are passed untrimmed. The outcome arrives later on
                // requestAddSuccess or requestAddFailed.
                mViewModel.insertCompanyAnnouncements(title, content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets the bound view fields to null.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
