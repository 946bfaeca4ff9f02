/*
 * Shows a screen with one text field for naming a new customer group and saves that name through a
 * network call. BaseActivity supplies the layout from getContentViewId(), then init() sets the
 * title and setEvent() wires the back and save controls. Saving sends the name with token and
 * device headers on an IO thread. On a success code it posts a CustomerEvent, sets a result and
 * closes.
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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CustomerGroupAdd extends BaseActivity {
    @BindView(R.id.v_customer_group_modify_1)
    View vCustomerGroupModify1;
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_add;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加分组");
    }

    /**
     * Builds the request headers and sends the name. The token comes from shared preferences with
     * an empty default, so the request still goes out with an empty token header when none is
     * stored.
     */
    private void httpCustomerGroup(String name) {
        ICustomerGroupService customerGroupService = HRetrofitNetHelper.getInstance(CustomerGroupAdd.this).getAPIService(ICustomerGroupService.class);
        Map<String, String> hearder = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(CustomerGroupAdd.this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        hearder.put("token", token);
        hearder.put("deviceId", GlobalVariable.DEVICEID);
        hearder.put("Connection", "keep-alive");
        // The call runs on the IO scheduler and delivers results on the main thread, which the
        // toasts, setResult and finish() below need.
        customerGroupService.addCustomGroup(hearder, name).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            // Only the code "001" counts as success. Any other non-null code shows
                            // the server's message. A null code does nothing, which leaves the
                            // screen open with no feedback.
                            if (code.equals("001")) {
                                CustomerEvent customerEvent = new CustomerEvent(CustomerEvent.EventType.ADD_GROUP);
                                // Posted before finishing, so CustomerEvent subscribers hear about
                                // the new group whether or not the launching screen reads the
                                // result.
                                EventBus.getDefault().post(customerEvent);
                                ToastUtils.showShortToast("添加分组成功！");
                                Intent intent = new Intent();
                                intent.putExtra("addGroup",1);
                                // Result code 120 with extra addGroup = 1 reaches the launching
                                // screen through onActivityResult, but only if that screen started
                                // this one for a result.
                                setResult(120,intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure from the call is only logged. The user sees no message and
                        // the screen stays open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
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

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName=etGroupName.getText().toString();
                // Only an exactly empty string is rejected. A name made only of spaces passes and
                // is sent unchanged.
                if(groupName.equals("")){
                    ToastUtils.showShortToast("请输入分组名称");
                }else{
                    httpCustomerGroup(groupName);
                }
            }
        });
    }


    /**
     * Both lifecycle overrides only delegate to the superclass.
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
