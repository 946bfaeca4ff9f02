/*
 * Edits the member's name. init puts the "name" intent extra into the text field. setEvent wires
 * back to close the screen and save to send a non-empty name through editMemInfo with type 2. A
 * reply code of "001" shows a success toast, sets result 4 and finishes. Other codes show the
 * server message, and network errors are only logged.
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

public class ModifyNameActivity extends BaseActivity{

	/**
	 * These fields are filled by a ButterKnife binding before init runs on them.
	 */
	@BindView(R.id.iv_mine_modify_name_back)
	ImageView ivMineModifyNameBack;
	@BindView(R.id.tv_mine)
	TextView tvMine;
	@BindView(R.id.tv_mine_modify_name_save)
	TextView tvMineModifyNameSave;
	@BindView(R.id.rl_mine_modify_name_header)
	RelativeLayout rlMineModifyNameHeader;
	@BindView(R.id.v_mine_modify_name_1)
	View vMineModifyName1;
	@BindView(R.id.et_modify_name)
	EditText etModifyName;

	@Override
	protected void init() {
		hintTitleBar();
		// The intent must carry extras. A missing "name" key gives null and leaves the field
		// empty.
		Bundle mBundle = this.getIntent().getExtras();
		String name = mBundle.getString("name");
		etModifyName.setText(name);
	}

	@Override
	protected void setEvent() {
        ivMineModifyNameBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ModifyNameActivity.this.finish();
			}
		});
        tvMineModifyNameSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    String editName = etModifyName.getText().toString();
				// Only an exactly empty string is refused; spaces alone are still sent.
				if (editName.equals("")){
                    ToastUtils.showShortToast("请输入姓名");
                }else {
                    // 2 is the type this screen sends; the mail and address screens send 3 and 4.
                    httpEditMemInfo(2,editName);
                }
			}
		});
	}

	/**
	 * Sends the value with the stored token (an empty string if none is stored), the global device
	 * id and a keep-alive header.
	 */
	private void httpEditMemInfo(int type,String value){
        IEditMemInfoService eidtMemInfoService = HRetrofitNetHelper.getInstance(this).getAPIService(IEditMemInfoService.class);
        Map<String, String> headerMap = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(ModifyNameActivity.this, "token", "");
        // Logs fixed text; the token itself is not written to the log.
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
                        // Only the string code "001" is success. Result 4 tells the launching
                        // screen to refresh.
                        if (baseResponeBean.getCode().equals("001")){
                            ToastUtils.showShortToast("修改姓名成功");
                            ModifyNameActivity.this.setResult(4);
                            ModifyNameActivity.this.finish();
                        }else{
                            ToastUtils.showShortToast(baseResponeBean.getMsg());

                        }
                    }

                    // Errors are only logged, so the screen stays open with no feedback.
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
		return R.layout.activity_mine_modify_name;
	}
}
