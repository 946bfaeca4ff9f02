/*
 * Lets the user rename an existing customer tag. init reads the tag id and name from the launching
 * Intent and pre-fills the edit box. The save button sends the id and the edited name to
 * editMemTag, with the request on an IO thread and the callbacks on the main thread. On success
 * the screen posts an UPDATE_TAG CustomerEvent, sends a broadcast with modifyGroup set to "001",
 * and closes. Any other code shows the server's message.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerGroupService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class CustomerLableModifyActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.et_lable_name)
    EditText etLableName;
    /**
     * Defaults to -1 when the Intent has no customLableId extra, and is then sent as it is.
     */
    private int mCustomLableId = -1;
    private String mCustomLableName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_modify;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("修改标签");

        Intent mintent = getIntent();
        mCustomLableId = mintent.getIntExtra("customLableId", -1);
        mCustomLableName = mintent.getStringExtra("customLableName");
        // Pre-fills the field, so saving without edits resubmits the current name.
        etLableName.setText(mCustomLableName);

    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent without any emptiness check, unlike on the add-tag
                // screen.
                String lableName = etLableName.getText().toString();
                if (lableName != null) {
                    httpEditCustomLable(mCustomLableId, lableName);
                }
            }
        });

    }

    private void httpEditCustomLable(final int customerLableId, final String lableName) {
        ICustomerGroupService service = HRetrofitNetHelper.getInstance(CustomerLableModifyActivity.this).getAPIService(ICustomerGroupService.class);
        Map<String, String> params = new HashMap<>();
        // The token defaults to an empty string if none is stored.
        String token = (String) SharedPreferencesUtils.getParam(CustomerLableModifyActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // subscribeOn puts the call on an IO thread, and observeOn returns the results to the main
        // thread, where the toast, broadcast and finish must run.
        service.editMemTag(params, customerLableId, lableName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean baseResponeBean) {
                String code = baseResponeBean.getCode();
                // With a null code there is no feedback, and the screen stays open.
                if (code != null) {
                    if (code.equals("001")) {
                        ToastUtils.showShortToast("编辑标签成功！");
                        // Unlike the group edit, this event carries no data, so subscribers are
                        // told only that some tag changed.
                        EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.UPDATE_TAG));
                        /*
                        返回数据进行刷新
                         */
                        Intent intent = new Intent();
                        // The broadcast uses its own action, distinct from the group screen's,
                        // though it reuses the modifyGroup extra key.
                        intent.setAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER2");
                        intent.putExtra("modifyGroup", "001");
                        sendBroadcast(intent);
                        // finish follows the event and the broadcast, so both go out before the
                        // screen closes.
                        finish();
                    } else {
                        ToastUtils.showShortToast(baseResponeBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the user gets no message.
                Log.d("ljk", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
