/*
 * Lets the user create a customer tag. The save button reads the name from the edit box and
 * rejects an empty entry with a toast; otherwise it sends the name to the server's addMemTag call,
 * running on an IO thread and observed on the main thread. On success it posts an ADD_TAG
 * CustomerEvent, sets result code 120 with the extra addLable=1 for the caller, and closes. Any
 * other code shows the server's message.
 */
package com.drasavel.crm.abker.activity.customer;

import android.content.Intent;
import android.os.Bundle;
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

public class CustomerLableAdd extends BaseActivity {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.v_customer_lable_modify_1)
    View vCustomerLableModify1;
    @BindView(R.id.et_lable_name)
    EditText etLableName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_add;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加标签");
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = etLableName.getText().toString();
                // Only the exact empty string is rejected, so a name made only of spaces passes
                // and is sent.
                if (str.equals("")){
                    ToastUtils.showShortToast("请输入标签名称");
                } else {
                    httpCustomerLable(str);
                }
            }
        });
    }

    private void httpCustomerLable(final String name){
        ICustomerGroupService service = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        Map<String,String> params = new HashMap<>();
        // The token falls back to an empty string when none is saved, and it goes into the
        // parameter map together with the device id.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token",token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");
        // subscribeOn runs the request on an IO thread, and observeOn brings the callbacks back to
        // the main thread so the toasts, setResult and finish run there.
        service.addMemTag(params,name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                               }

                               @Override
                               public void onNext(BaseResponeBean value) {
                                   String code = value.getCode();
                                   // A null code skips both branches, so nothing is shown and the
                                   // screen stays open.
                                   if (code != null){
                                       if (code.equals("001")){
                                           ToastUtils.showShortToast("添加标签成功！");
                                           // The ADD_TAG event carries no data, so subscribers
                                           // learn only that a tag was added, not its name.
                                           EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_TAG));

                                           Intent intent = new Intent();
                                           intent.putExtra("addLable",1);
                                           // setResult must run before finish for the result to
                                           // reach an activity that started this one for a result;
                                           // that caller then sees code 120 and addLable set to 1.
                                           setResult(120, intent);
                                           finish();
                                       } else {
                                           ToastUtils.showShortToast(value.getMsg());
                                       }
                                   }
                               }

                               // Errors are dropped with no log entry and no message, and the
                               // screen stays open.
                               @Override
                               public void onError(Throwable e) {
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                );
    }


    /**
     * Both lifecycle overrides only call through to BaseActivity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
