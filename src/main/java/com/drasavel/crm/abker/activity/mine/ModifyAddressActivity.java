/*
 * Edits the member's address. init puts the "address" intent extra into the text field. setEvent
 * wires the back button to close the screen and the save button to send a non-empty value through
 * editMemInfo with type 4. A reply code of "001" shows a success toast, sets result 4 and
 * finishes. Any other code shows the server message, and network errors are only logged.
 */
package com.drasavel.crm.abker.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.IEditMemInfoService;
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

public class ModifyAddressActivity extends BaseActivity{

	/**
	 * These fields are filled by ModifyAddressActivity_ViewBinding and must not be used before
	 * binding.
	 */
	@BindView(R.id.iv_mine_modify_address_back)
	ImageView ivMineModifyAddressBack;
	@BindView(R.id.tv_mine)
	TextView tvMine;
	@BindView(R.id.tv_mine_modify_address_save)
	TextView tvMineModifyAddressSave;
	@BindView(R.id.rl_mine_modify_address_header)
	RelativeLayout rlMineModifyAddressHeader;
	@BindView(R.id.v_mine_modify_address_1)
	View vMineModifyAddress1;
	@BindView(R.id.et_modify_address)
	EditText etModifyAddress;

	@Override
	protected void init() {
		hintTitleBar();
		// The launching intent must carry extras. A missing "address" key gives null, which leaves
		// the field empty.
		Bundle mBundle = this.getIntent().getExtras();
		String address = mBundle.getString("address");
		etModifyAddress.setText(address);
	}

	@Override
	protected void setEvent() {
        ivMineModifyAddressBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ModifyAddressActivity.this.finish();
			}
		});
        tvMineModifyAddressSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    String editAddress = etModifyAddress.getText().toString();
                // Only an exactly empty string is rejected; whitespace-only text is still sent.
                if (editAddress.equals("")){
                    ToastUtils.showShortToast("请输入地址");
                }else {
                    // 4 is the type this screen sends; the mail and name screens send 3 and 2 to
                    // the same service.
                    httpEditMemInfo(4,editAddress);
                }
			}
		});
	}

	/**
	 * Sends the value with headers holding the saved token (an empty string if none is stored),
	 * the global device id and a keep-alive connection header.
	 */
	private void httpEditMemInfo(int type,String value){
        IEditMemInfoService eidtMemInfoService = HRetrofitNetHelper.getInstance(this).getAPIService(IEditMemInfoService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifyAddressActivity.this, "token", "");
        // Logs a fixed text, not the token value.
        MyLog.d("ljk","登陆后获取账户信息时token");
        headerMap.put("token",token);
        headerMap.put("deviceId",GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        eidtMemInfoService.editMemInfo(headerMap,type,value).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        // Success is decided only by the code string "001". setResult(4) lets the
                        // launching screen tell that an update was saved.
                        if (baseResponeBean.getCode().equals("001")){
                            ToastUtils.showShortToast("修改地址成功");
                            ModifyAddressActivity.this.setResult(4);
                            ModifyAddressActivity.this.finish();
                        }else{
                            ToastUtils.showShortToast(baseResponeBean.getMsg());

                        }
                    }

                    // Failures are only logged, so the user gets no message and stays on the
                    // screen.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }

                });
	}

	@Override
    protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_mine_modify_address;
	}
}
