/*
 * Edits the member's email address. init puts the "mail" intent extra into the text field.
 * setEvent wires back to close the screen and save to send the text through editMemInfo with type
 * 3, but only when BaseUtils.isEmail accepts it. A reply code of "001" shows a long success toast,
 * sets result 4 and finishes. Other codes show the server message in a long toast, and network
 * errors are only logged.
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
import com.drasavel.crm.abker.utils.BaseUtils;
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

public class ModifyMailActivity extends BaseActivity{

	/**
	 * These fields reuse the name-screen view ids; ModifyMailActivity_ViewBinding fills them.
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
	@BindView(R.id.et_modify_mail)
	EditText etModifyMail;

	@Override
	protected void init() {
		hintTitleBar();
		// The intent must carry extras. A missing "mail" key leaves the field empty.
		Bundle mBundle = this.getIntent().getExtras();
		String mail = mBundle.getString("mail");
		etModifyMail.setText(mail);
	}

	@Override
	protected void setEvent() {
        ivMineModifyNameBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ModifyMailActivity.this.finish();
			}
		});
        tvMineModifyNameSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    String editMail=etModifyMail.getText().toString();
			    // Rejected input shows a format-error toast and sends nothing.
			    if (BaseUtils.isEmail(editMail)){
                    // 3 is the type this screen sends; the address and name screens use 4 and 2.
                    httpEditMemInfo(3,editMail);
                }else {
                    ToastUtils.showShortToast("邮箱格式错误");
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
        String token = (String) SharedPreferencesUtils.getParam(ModifyMailActivity.this, "token", "");
        // Logs a fixed text, not the token.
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
                        // Only the code "001" counts as success. Result 4 is the same value the
                        // address and name screens return.
                        if (baseResponeBean.getCode().equals("001")){
                            ToastUtils.showLongToast("修改邮箱成功！");
                            ModifyMailActivity.this.setResult(4);
                            ModifyMailActivity.this.finish();
                        }else{
                            ToastUtils.showLongToast(baseResponeBean.getMsg());

                        }
                    }

                    // Failures are only logged; nothing is shown to the user.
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
		return R.layout.activity_mine_modify_mail;
	}
}
