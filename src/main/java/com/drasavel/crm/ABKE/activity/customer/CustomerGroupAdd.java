/*
 * Lets the user type a customer group name and submit it to the group service, then returns to the
 * calling screen when the response code is "001". The save click rejects an empty name, then
 * httpCustomerGroup builds the token map and calls addCustomGroup on an IO thread, handling the
 * response on the main thread. On "001" it sets result 120 with extra addGroup=1, which
 * CustomerGroupManageActivity checks in onActivityResult to reload its list. Any other code shows
 * the server message and keeps the screen open.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerGroupService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CustomerGroupAdd extends BaseActivity{

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_customer_group_modify_1)
    View vCustomerGroupModify1;
    @Bind(R.id.et_group_name)
    EditText etGroupName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_add;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Views must be bound before the title text is set below, since navTitleTextview is filled
        // by the binder.
        ButterKnife.bind(this);
        navTitleTextview.setText("添加分组");
    }

    private void httpCustomerGroup(String groupName) {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        Map<String, String> map = new HashMap<>();
        // The token falls back to an empty string when none has been stored, and the request is
        // still sent with it.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // subscribeOn moves the network call to an IO thread and observeOn brings callbacks back
        // to the main thread, where the toast, setResult and finish must run.
        iCustomerGroupService.addCustomGroup(map,groupName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        String code=value.getCode();
                            // A null code skips both branches, so the screen stays open with no
                            // message.
                            if(code!=null){
                                if(code.equals("001")){
                                    Toast.makeText(CustomerGroupAdd.this,"添加分组成功！",Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    intent.putExtra("addGroup",1);
                                    // The manage screen reads only result code 120 and addGroup
                                    // equal to 1; changing either value here needs the same change
                                    // there.
                                    setResult(120,intent);
                                    CustomerGroupAdd.this.finish();
                                }else{
                                    Toast.makeText(CustomerGroupAdd.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; the user sees no message and can press
                        // save again.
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
                CustomerGroupAdd.this.finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName=etGroupName.getText().toString();
                // Only an exactly empty string is rejected; a name made of spaces passes through
                // to the request.
                if(groupName.equals("")){
                    Toast.makeText(CustomerGroupAdd.this,"请输入分组名称",Toast.LENGTH_SHORT).show();
                }else{
                    httpCustomerGroup(groupName);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
