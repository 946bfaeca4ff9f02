/*
 * Screen for creating a customer label: the user types a name, taps save, and the name is sent to
 * the server through the customer-group service's addMemTag call. setEvent attaches listeners to
 * views that were bound during onCreate and init, so it needs that binding to have happened first.
 * On a success response the activity sets result code 120 with an addLable extra of 1 and closes.
 * CustomerLableManageActivity checks for exactly that result before it reloads its label list.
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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CustomerLableAdd extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_customer_lable_modify_1)
    View vCustomerLableModify1;
    @Bind(R.id.et_lable_name)
    EditText etLableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_add;
    }

    @Override
    protected void onDestroy() {
        // The views are unbound before the base class teardown runs, so the fields no longer refer
        // to the destroyed layout.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("添加标签");
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 保存新建的标签
         * 请求服务端数据
         */
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lableName = etLableName.getText().toString();
                // Only the exact empty string is rejected with a prompt; a name made of spaces
                // passes this check and is sent.
                if (lableName.equals("")){
                    Toast.makeText(CustomerLableAdd.this,"请输入标签名称",Toast.LENGTH_SHORT).show();
                }else {
                    httpCustomerLable(lableName);
                }

            }
        });
    }

    /**
     * 添加标签http请求
     * @param lableName 标签的名称
     */
    private void httpCustomerLable(final String lableName) {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        // The token is read from shared preferences with an empty-string default, so the request
        // still goes out with an empty token when none is stored. The device id and a keep-alive
        // entry go into the same map. The label name is passed to addMemTag as a separate
        // argument.
        HashMap<String,String> params = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        params.put("token",token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");

        Observable<BaseResponeBean> observable = iCustomerGroupService.addMemTag(params,lableName);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // which the Toast, setResult and finish calls in onNext require.
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(@NonNull BaseResponeBean baseResponeBean) {
                String code = baseResponeBean.getCode();
                // A null code shows nothing and keeps the screen open. The code "001" is treated
                // as success, and any other code shows the server's message text.
                if (code!=null){
                    if (code.equals("001")){
                        Toast.makeText(CustomerLableAdd.this,"添加标签成功！",Toast.LENGTH_SHORT).show();
                        Intent intent1 = new Intent();
                        intent1.putExtra("addLable",1);
                        // Result code 120 and addLable set to 1 must match what
                        // CustomerLableManageActivity.onActivityResult tests before it requests
                        // the list again.
                        CustomerLableAdd.this.setResult(120,intent1);
                        finish();

                    }else {
                        Toast.makeText(CustomerLableAdd.this,baseResponeBean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only logged. The screen stays open with the typed name, so the user
                // can tap save again.
                Log.d("ljk","onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");

            }
        });
    }
}
