/*
 * Lets the user rename an existing customer group. The group id and current name arrive as Intent
 * extras and are shown in an edit box. The save button sends the edited name to the server through
 * ICustomerGroupService, with the request on an IO thread and its result handled on the main
 * thread. On success the screen posts an UPDATE_GROUP CustomerEvent carrying the id and new name,
 * sends a broadcast, and closes. Any other response code shows the server's message and keeps the
 * screen open.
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
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;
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

public class CustomerGroupModifyActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    /**
     * Stays -1 if the launching Intent has no customGroupId extra, and that -1 is then sent with
     * the edit request.
     */
    private int mCustomGroupId = -1;
    private String mCustomName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_modify;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("修改分组");
        Intent mintent = getIntent();
        mCustomGroupId = mintent.getIntExtra("customGroupId",-1);
        mCustomName = mintent.getStringExtra("customGroupName");
        // Pre-fills the edit box so the user changes the current name rather than typing it from
        // scratch.
        etGroupName.setText(mCustomName.toString());
        MyLog.d("ljk","CustomerGroupModifyActivity 分组 id" + mCustomGroupId);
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
                // The name is sent exactly as typed, including an empty or unchanged one, because
                // nothing here checks its content.
                String groupName = etGroupName.getText().toString();
                if (groupName != null){
                    httpEditCustomGroup(mCustomGroupId,groupName);
                }
            }
        });

    }

    private void httpEditCustomGroup(final int customerGroupId, final String groupName){
        MyLog.d("ljk","编辑分组 id" + customerGroupId);
        ICustomerGroupService service = HRetrofitNetHelper.getInstance(CustomerGroupModifyActivity.this).getAPIService(ICustomerGroupService.class);
        Map<String,String> params = new HashMap<>();
        // Reads the saved token, which is an empty string when none is stored, and places it with
        // the device id in the parameter map for editCustomGroup.
        String token = (String) SharedPreferencesUtils.getParam(CustomerGroupModifyActivity.this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token",token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");
        // subscribeOn moves the call to an IO thread, and observeOn delivers the callbacks on the
        // main thread, which the toast, sendBroadcast and finish in onNext need.
        service.editCustomGroup(params,customerGroupId,groupName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean baseResponeBean) {
                String code = baseResponeBean.getCode();
                // A response with a null code is ignored: there is no toast, no event, and the
                // screen stays open.
                if (code != null){

                    // Only "001" counts as success here; any other code shows the server's message
                    // instead.
                    if (code.equals("001")){
                        // The event carries a MyGroupModel holding only the id and the new name,
                        // so EventBus subscribers receive exactly what changed.
                        CustomerEvent modCustomerEvent = new CustomerEvent(CustomerEvent.EventType.UPDATE_GROUP);
                        MyGroupModel myGroupModel = new MyGroupModel();
                        myGroupModel.setCustomGroupId(customerGroupId);
                        myGroupModel.setName(groupName);
                        modCustomerEvent.setData(myGroupModel);
                        //发送消息到自定义消息中心
                        EventBus.getDefault().post(modCustomerEvent);
                        ToastUtils.showLongToast("编辑分组成功！");

                        // Besides the EventBus post, a broadcast goes out under the action set
                        // below, with the extra modifyGroup set to "001", for receivers registered
                        // for that action.
                        Intent intent = new Intent();
                        intent.setAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER");
                        intent.putExtra("modifyGroup","001");
                        sendBroadcast(intent);

                        // finish comes last so the event and the broadcast are sent before the
                        // screen closes.
                        finish();
                    } else {
                        ToastUtils.showLongToast(baseResponeBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures are only logged, so the user sees no message and the
                // screen stays open.
                Log.d("ljk", "onError()" +e.getMessage());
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
