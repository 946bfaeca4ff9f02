/*
 * Root activity base that logs the lifecycle callbacks under the subclass's simple class name and
 * offers a phone call to a fixed number behind the CALL_PHONE runtime permission.
 */
package com.drasavel.crm.abker.base.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;

//最原始的Activity父类
public abstract class BaseParentActivity extends AppCompatActivity {
    /**
     * It is computed per instance from the runtime class, so each subclass logs under its own
     * name.
     */
    public final String TAG = getClass().getSimpleName();

    @Override
    public void onPause() {
        super.onPause();
        MyLog.e("------" + TAG + "    onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.e("------" + TAG + "    onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.e("------" + TAG + "    onResume");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        MyLog.e("------" + TAG + "    onCreate");
    }

    public void callServicePhoneWithPermission() {
        // With the permission already granted the call is placed at once; otherwise
        // PermissionUtils shows the title and explanation strings and places the same call only in
        // onSuccess, while a refusal does nothing.
        if (!PermissionUtils.hasPermissions(this, Manifest.permission.CALL_PHONE)) {

            PermissionUtils.requestPermission("拨打电话说明", "需要拨打电话权限用于联系客服", this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    BaseUtils.callPhoneInCallView(BaseParentActivity.this, "4000000000");
                }

                @Override
                public void onFailed() {

                }
            }, Manifest.permission.CALL_PHONE);

        } else {
            BaseUtils.callPhoneInCallView(this, "4000000000");
        }
    }
}
