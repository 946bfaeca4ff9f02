/*
 * Lets the user edit their e-mail address and send it to the member-info edit service. init binds
 * the views and shows the value passed under the "mail" extra. The save tap checks the text with
 * BaseUtils.isEmail before httpEditMemInfo sends it on the IO scheduler and handles the reply on
 * the main thread. A reply code of "001" closes the screen with result code 4, and any other code
 * shows the server's message.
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
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ModifyMailActivity extends BaseActivity {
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
    @Bind(R.id.et_modify_mail)
    EditText etModifyMail;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine_modify_mail;
    }

    @Override
    protected void init() {
        // Binding comes first because setText below and the listeners in setEvent dereference the
        // bound fields.
        ButterKnife.bind(this);
        hintTitileBar();
        // The intent must carry an extras bundle; a missing "mail" key gives null, which the field
        // shows as empty.
        Bundle bundle = getIntent().getExtras();
        String mail = bundle.getString("mail");
        etModifyMail.setText(mail);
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
                String mail = etModifyMail.getText().toString();
                // Any text for which BaseUtils.isEmail returns false is refused with a format
                // toast, and nothing is sent.
                if (!BaseUtils.isEmail(mail)) {
                    Toast.makeText(ModifyMailActivity.this, "邮箱格式错误", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Passes 3 as the type and the entered e-mail as the value.
                    httpEditMemInfo(3, mail);
                }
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
        // Work runs on the IO scheduler and results are delivered on the Android main thread, so
        // Toast, setResult and finish in onNext run on the UI thread.
        apiService.editMemInfo(map, type, addrs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            Toast.makeText(ModifyMailActivity.this, "修改邮箱成功！", Toast.LENGTH_SHORT).show();
                            // Result code 4 is handed back to the starting screen before this one
                            // closes.
                            setResult(4);
                            finish();
                        } else {
                            Toast.makeText(ModifyMailActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the user sees no message and the screen stays
                        // open.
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
        // Unbinds before calling super.onDestroy, the reverse of the order used by the address and
        // name screens.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
