/*
 * Screen for renaming an existing customer label. init reads the label id and current name from
 * the launching Intent's customLableId and customLableName extras and shows the name in the text
 * field. The save button sends the id and the edited text to editMemTag. On a success response it
 * broadcasts the action that CustomerLableManageActivity listens for, with modifyGroup set to
 * "001", and then closes. The management screen reloads its list when it receives that broadcast.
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

public class CustomerLableModifyActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.et_lable_name)
    EditText etLableName;
    /**
     * Stays -1 when the launching Intent carries no customLableId, and that -1 is then sent as the
     * id.
     */
    private int mCustomLableId = -1;
    /**
     * Replaced in init by the customLableName extra from the launching Intent.
     */
    private String mCustomLableName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_lable_modify;
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        navTitleTextview.setText("修改标签");

        Intent intent = getIntent();
        //标签id
        mCustomLableId = intent.getIntExtra("customLableId",-1);
        //标签名字
        mCustomLableName = intent.getStringExtra("customLableName");
        // The field starts out holding the current name, so the user edits it rather than retyping
        // it.
        etLableName.setText(mCustomLableName.toString());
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
         * 保存修改后的标签名字
         * 发送http请求请求服务端
         */
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etCustomLableName = etLableName.getText().toString();

                // Unlike CustomerLableAdd, this path has no empty-name prompt, so an empty field
                // is sent to the server as it is.
                if (etCustomLableName!=null){
                    httpEditCustomLable(mCustomLableId,etCustomLableName);
                }
            }
        });

    }

    /**
     * http请求修改标签名字
     * @param customLableId 标签id
     * @param etCustomLableName 标签名字
     */
    private void httpEditCustomLable(int customLableId,final String etCustomLableName) {
        ICustomerGroupService iCustomerGroupService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerGroupService.class);
        // The parameter map matches the other label screens: the stored token with an empty
        // default, the device id, and a keep-alive entry.
        HashMap<String,String> params = new HashMap<String, String>();
        String token = (String) SharedPreferencesUtils.getParam(this,"token","");
        MyLog.d("ljk","登陆后获取账户信息时token");
        params.put("token",token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection","keep-alive");

        // The label id and the new name are passed as separate arguments next to the shared
        // parameter map.
        Observable<BaseResponeBean> observable = iCustomerGroupService.editMemTag(params,customLableId,etCustomLableName);
        observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(@NonNull BaseResponeBean baseResponeBean) {
                String code = baseResponeBean.getCode();
                if (code!=null){
                    if (code.equals("001")){
                        Toast.makeText(CustomerLableModifyActivity.this,"编辑分组成功！",Toast.LENGTH_SHORT).show();

                        // This action string must match the filter registered in
                        // CustomerLableManageActivity.init, and the "001" value must match the
                        // check in its getMsg, for the list there to refresh.
                        Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.MESSAGERECEIVER2");
                        intent1.putExtra("modifyGroup","001");
                        sendBroadcast(intent1);

                        // No activity result is set. The list screen refreshes through the
                        // broadcast sent just before this call.
                        finish();

                    }else {
                        Toast.makeText(CustomerLableModifyActivity.this,baseResponeBean.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only logged, and the screen stays open so the user can try saving
                // again.
                Log.d("ljk","onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");

            }
        });
    }
}
