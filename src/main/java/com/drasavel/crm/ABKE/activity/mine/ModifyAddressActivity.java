/*
 * Lets the user edit their address and send it to the member-info edit service. init binds the
 * views and shows the text passed in under the "address" extra. setEvent wires the back and save
 * taps, and httpEditMemInfo runs the request off the main thread and handles the reply on it. A
 * reply code of "001" closes the screen with result code 4, and any other code shows the server's
 * message and keeps the screen open.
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

public class ModifyAddressActivity extends BaseActivity {
    @Bind(R.id.iv_mine_modify_address_back)
    ImageView ivMineModifyAddressBack;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.tv_mine_modify_address_save)
    TextView tvMineModifyAddressSave;
    @Bind(R.id.rl_mine_modify_address_header)
    RelativeLayout rlMineModifyAddressHeader;
    @Bind(R.id.v_mine_modify_address_1)
    View vMineModifyAddress1;
    @Bind(R.id.et_modify_address)
    EditText etModifyAddress;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_modify_address;
    }

    @Override
    protected void init() {
        // Binding has to come first because setText below and every listener in setEvent use the
        // bound fields.
        ButterKnife.bind(this);
        hintTitileBar();
        // The intent must carry an extras bundle; a missing "address" key gives null, which the
        // field shows as empty.
        Bundle bundle = getIntent().getExtras();
        String address = bundle.getString("address");
        etModifyAddress.setText(address);
    }

    @Override
    protected void setEvent() {
        ivMineModifyAddressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvMineModifyAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String address = etModifyAddress.getText().toString();
                // Only an exactly empty string is refused, so a value of spaces such as "  "
                // passes this check and is sent as it is.
                if (address.equals("")){
                    Toast.makeText(ModifyAddressActivity.this, "请输入地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes 4 as the type together with the entered address.
                httpEditMemInfo(4,address);
            }
        });
    }

    /**
     * Builds the request parameters, calls editMemInfo with type and addrs unchanged, and reacts
     * to the single reply it observes.
     */
    private void httpEditMemInfo(int type, String addrs) {
        IEditMemInfoService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IEditMemInfoService.class);
        Map<String, String> map = new HashMap<>();
        // Reads the saved login token, with "" given as the default, and puts it in one map with
        // the device ID and a keep-alive entry.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // The request is subscribed on the IO scheduler and observed on the Android main thread,
        // so the Toast, setResult and finish calls in onNext run on the UI thread.
        apiService.editMemInfo(map, type, addrs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(ModifyAddressActivity.this, "修改地址成功", Toast.LENGTH_SHORT).show();
                            // Result code 4 is returned to the starting screen before this one
                            // closes.
                            setResult(4);
                            finish();
                        } else {
                            Toast.makeText(ModifyAddressActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged here; no message is shown and the screen
                        // stays open.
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
        // Clears the bound view fields after the base class has run its own destroy steps.
        ButterKnife.unbind(this);
    }
}
