/*
 * Lets the user edit their name and send it to the member-info edit service. init binds the views
 * and shows the value passed under the "name" extra. setEvent wires the back and save taps,
 * refusing an empty name. httpEditMemInfo sends the request on the IO scheduler and handles the
 * reply on the main thread. A reply code of "001" closes the screen with result code 4, and any
 * other code shows the server's message.
 */
package com.drasavel.crm.ABKE.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.supplier.IEditMemInfoService;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ModifyNameActivity extends BaseActivity {
    @Bind(R.id.iv_mine_modify_name_back)
    ImageView ivMineModifyNameBack;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.tv_mine_modify_name_save)
    TextView tvMineModifyNameSave;
    @Bind(R.id.rl_mine_modify_name_header)
    RelativeLayout rlMineModifyNameHeader;
    @Bind(R.id.v_mine_modify_name_1)
    View vMineModifyName1;
    @Bind(R.id.et_modify_name)
    EditText etModifyName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_modify_name;
    }

    @Override
    protected void init() {
        hintTitileBar();
        // Binding must precede the setText below and the listeners attached in setEvent, since all
        // of them use the bound fields.
        ButterKnife.bind(this);
        // The intent must carry an extras bundle; a missing "name" key gives null, which the field
        // shows as empty.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        etModifyName.setText(name);
    }

    @Override
    protected void setEvent() {
        ivMineModifyNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMineModifyNameSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etModifyName.getText().toString();
                // Only an exactly empty string is refused; a name of spaces such as " " is not
                // empty and is sent.
                if (name.equals("")) {
                    Toast.makeText(ModifyNameActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes 2 as the type and the entered name as the value.
                httpEditMemInfo(2, name);
            }
        });
    }

    private void httpEditMemInfo(int type, String addrs) {
        // Sends the token, device ID and keep-alive entry in one map together with type and addrs,
        // and handles the single reply.
        IEditMemInfoService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IEditMemInfoService.class);
        Map<String, String> map = new HashMap<>();
        // Reads the saved login token, with "" given as the default.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The call runs on the IO scheduler and its reply is observed on the Android main thread,
        // so the Toast, setResult and finish calls happen on the UI thread.
        apiService.editMemInfo(map, type, addrs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(ModifyNameActivity.this, "修改姓名成功", Toast.LENGTH_SHORT).show();
                            // Result code 4 goes back to the starting screen before this one
                            // closes.
                            setResult(4);
                            finish();
                        } else {
                            Toast.makeText(ModifyNameActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged; the screen stays open with no message
                        // to the user.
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
        // Clears the bound view fields after the base class's destroy steps.
        ButterKnife.unbind(this);
    }
}
