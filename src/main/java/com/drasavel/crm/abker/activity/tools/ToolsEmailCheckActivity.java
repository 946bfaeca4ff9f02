/*
 * Checks whether an entered email address is valid. The check button first runs a local format
 * test and, only if it passes, passes the text to EmailCheckViewModel. Request progress arrives on
 * requestStatus and is handled by ActivityRequestStatusUtils. The result arrives on
 * requestSuccess, where the view model's status and email set result_tv to a coloured valid or
 * invalid message.
 */
package com.drasavel.crm.abker.activity.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.home.tools.EmailCheckViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ToolsEmailCheckActivity extends BaseActivity {
    private RelativeLayout common_page_back_button, nav_save_button;
    private TextView nav_title_text_view;
    private EditText cp_search_box;
    private TextView cp_cancel, result_tv;
    private ImageView cp_clear_all;
    private Button check_btn;
    EmailCheckViewModel mViewModel = new EmailCheckViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tools_email_check_layout;
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_text_view = findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("邮箱有效性查询");
        nav_save_button = findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.GONE);
        cp_search_box = findViewById(R.id.cp_search_box);
        cp_search_box.setHint("请输入邮箱");
        cp_cancel = findViewById(R.id.cp_cancel);
        cp_clear_all = findViewById(R.id.cp_clear_all);
        check_btn = findViewById(R.id.check_btn);
        result_tv = findViewById(R.id.result_tv);
    }

    @Override
    protected void init() {
        initView();
        observerViewModel();
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        check_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checkEmail rejects the text, nothing is sent to the view model; checkEmail
                // has already shown its own toast.
                String text = cp_search_box.getText().toString();
                if (checkEmail(text)) {
                    mViewModel.translate(text);
                }
            }
        });

        cp_clear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empties the input; result_tv keeps showing the last result.
                cp_search_box.setText("");
            }
        });
    }

    private void observerViewModel() {
        // Observed on the main thread so that the shared helper can update this activity's views.
        mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(ToolsEmailCheckActivity.this, requestStatus);
            }
        });

        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean requestStatus) {
                // The emitted value is not read. A status of 1 from the view model shows the
                // success colour and message, and any other status shows the failure ones, with
                // the address taken from mViewModel.getEmail() rather than from the input box.
                if (mViewModel.getStatus() == 1) {
                    result_tv.setBackgroundColor(getResources().getColor(R.color.email_check_success));
                    result_tv.setText(mViewModel.getEmail() + "邮箱有效");
                } else {
                    result_tv.setBackgroundColor(getResources().getColor(R.color.email_check_fail));
                    result_tv.setText(mViewModel.getEmail() + "邮箱无效");
                }
            }
        });

    }


    /**
     * Only a rough format test: the text must be non-empty and contain both '@' and '.' anywhere.
     * So "a@b" is rejected for lacking a dot, while "a.b@c" passes, since order and position are
     * not checked.
     */
    private boolean checkEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            ToastUtils.showGlobalMessage("请输入邮箱");
            return false;
        }

        if (!email.contains("@") || !email.contains(".")) {
            ToastUtils.showGlobalMessage("请输入正确的邮箱");
            return false;
        }

        return true;
    }
}
