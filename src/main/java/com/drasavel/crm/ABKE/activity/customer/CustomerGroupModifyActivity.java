/*
 * Lets the user rename an existing customer group. init reads the group id and current name from
 * the launching Intent and puts the name in the text field; the save click sends the id and edited
 * name through httpEditCustomGroup. On response code "001" it sends the broadcast
 * CustomerGroupManageActivity listens for, with extra modifyGroup set to "001", and finishes;
 * other codes show the server message.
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

public class CustomerGroupModifyActivity extends BaseActivity {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.et_group_name)
    EditText etGroupName;

    /**
     * Stays -1 when the launching Intent has no customGroupId extra, and that -1 is then sent to
     * the service as the id.
     */
    private  int mCustomGroupId=-1;
    private String mCustomName="";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_group_modify;
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("修改分组");
        //从上个页面获取分组id和分组名称
        Intent intent = getIntent();
        // The caller must supply customGroupName; getStringExtra returns null without it, and the
        // toString call below then throws NullPointerException.
        mCustomGroupId = intent.getIntExtra("customGroupId",-1);
        mCustomName = intent.getStringExtra("customGroupName");
        etGroupName.setText(mCustomName.toString());
        MyLog.d("ljk","CustomerGroupModifyActivity 分组 id"+mCustomGroupId);
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerGroupModifyActivity.this.finish();
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newCustomGroupName = etGroupName.getText().toString();
                // Unlike the add screen, an empty name is not rejected here and is sent as the new
                // name.
                if(newCustomGroupName!=null){
                    httpEditCustomGroup(mCustomGroupId,newCustomGroupName);
                }
            }
        });
    }

    /**
     * Takes the group id as an argument rather than reading the field, so the caller decides which
     * id is sent; the save handler passes mCustomGroupId.
     */
    private void httpEditCustomGroup(int customGroupId, String customName) {
        MyLog.d("ljk","编辑分组 id"+customGroupId);
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        Map<String, String> map = new HashMap<>();
        // An empty token is sent when none is stored.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection","keep-alive");
        // Network work runs on an IO thread; the toast, broadcast and finish in onNext run on the
        // main thread.
        iCustomerGroupService.editCustomGroup(map,customGroupId,customName)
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
                        // A null code takes neither branch, leaving the screen open with no
                        // message.
                        if(code!=null){
                            if(code.equals("001")){
                                Toast.makeText(CustomerGroupModifyActivity.this,"编辑分组成功！",Toast.LENGTH_SHORT).show();

                                // The action must equal the filter registered in
                                // CustomerGroupManageActivity.init for its list to reload.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER");
                                intent.putExtra("modifyGroup","001");
                                sendBroadcast(intent);
                                // Finishing without setResult means the manage screen's
                                // onActivityResult sees no result 120; the broadcast alone drives
                                // its reload.
                                CustomerGroupModifyActivity.this.finish();
                            }else{
                                Toast.makeText(CustomerGroupModifyActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the user gets no feedback and stays on this
                        // screen.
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
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
