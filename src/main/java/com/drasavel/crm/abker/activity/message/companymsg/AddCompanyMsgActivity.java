/*
 * Screen for writing a company announcement. The save button requires a non-empty title and
 * content, then calls CompanyViewModel.insertCompanyAnnouncements. observerViewModel, run from
 * init, subscribes to three view-model streams. Request status goes to ActivityRequestStatusUtils.
 * A success emission shows a toast, posts the String "refreshMessageList" on the default EventBus
 * and closes the screen. A failure emission shows an input-error toast.
 */
package com.drasavel.crm.abker.activity.message.companymsg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.message.company.CompanyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddCompanyMsgActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;

    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;

    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    @BindView(R.id.et_title)
    EditText etTitle;

    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * The view model is created together with the activity, so its streams exist before init
     * subscribes to them.
     */
    private CompanyViewModel mViewModel = new CompanyViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_company_msg;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void init() {
        navTitleTextview.setText("新建公司公告");

        hintTitleBar();

        observerViewModel();
    }

    private void observerViewModel(){
        // Every stream is observed on the main thread, because its handlers show toasts, update
        // views or call finish.
        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddCompanyMsgActivity.this, value);
                    }
                });

        mViewModel.requestAddSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        ToastUtils.showShortToast("添加公司公告成功");
                        // This is posted as a plain String, so only EventBus subscribers that
                        // accept a String event receive it.
                        EventBus.getDefault().post("refreshMessageList");
                        finish();
                    }
                });

        mViewModel.requestAddFailed.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        // The emitted value is ignored: any emission on requestAddFailed shows
                        // this toast.
                        ToastUtils.showShortToast("请输入正确的字符");
                    }
                });
    }

    @Override
    protected void setEvent() {

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                String title =etTitle.getText().toString();
                // Only an exactly empty title is rejected, so text made only of spaces passes this
                // check. The content check below works the same way.
                if(title.equals("")){
                    ToastUtils.showShortToast("请输入标题");
                    return;
                }
                String content =etContent.getText().toString();
                if(content.equals("")){
                    ToastUtils.showShortToast("请输入内容");
                    return;
                }

                // The result arrives later through requestAddSuccess or requestAddFailed, which
                // observerViewModel has already subscribed to.
                mViewModel.insertCompanyAnnouncements(title,content);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
