/*
 * Retrofit response converter that checks each JSON body for session-ending result codes before
 * parsing it into the requested type. The body is read once into a string and parsed as BaseBean
 * to read code and msg. When a code matches, a one-button dialog opens on the current activity.
 * Confirming it posts LoginInvalid and opens LoginActivity. The parsed result is returned whether
 * or not a dialog was shown.
 */
package com.drasavel.crm.abker.http;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.drasavel.crm.abker.activity.login.FloppyActivity;
import com.drasavel.crm.abker.activity.login.LoginActivity;
import com.drasavel.crm.abker.base.activity.MyActivityManager;
import com.drasavel.crm.abker.bean.BaseBean;
import com.drasavel.crm.abker.bean.eventbus.LoginInvalid;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final Type type;
  /**
   * This is an instance field, so the one-dialog-at-a-time check covers only dialogs opened
   * through this converter instance.
   */
  Dialog loginInvalidDialog;

  MyGsonResponseBodyConverter(Gson gson, Type type) {
    this.gson = gson;
    this.type = type;
  }

  @Override
  public T convert(ResponseBody value) {
    try {
      // string() consumes the body, so both parses below work from this one copy.
      String response = value.string();
      BaseBean responseBeanBase = gson.fromJson(response, BaseBean.class);
      Activity currentActivity = MyActivityManager.getInstance().getCurrentActivity();
      // With no current activity no dialog can be shown, so the body is parsed and returned directly.
      if(currentActivity == null) {
        MyLog.d("dev MyGsonResponseBodyConverter currentActivity= NULL ");
        return gson.fromJson(response, type);
      }
      String message = responseBeanBase.getMsg();

      // Codes 16, 14, 6, 5, 20 and 17 show the server's msg, or a fixed text when msg is empty.
      // For example, code 6 with an empty msg shows the expired-login text.
      if (responseBeanBase.getCode() == 16) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "服务器维护，请重新登录":message);
      } else if (responseBeanBase.getCode() == 14) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "异地登录，请重新登录":message);
      } else if (responseBeanBase.getCode() == 6) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "登录过期，请重新登录":message);
      } else if (responseBeanBase.getCode() == 5) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "非法通讯，请重新登录":message);
      } else if (responseBeanBase.getCode() == 20) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "权限变更，请重新登录":message);
      } else if (responseBeanBase.getCode() == 17) {
        startActionByType(currentActivity, TextUtils.isEmpty(message) ? "您的账户已被冻结，请联系客服":message);
      } else if (responseBeanBase.getCode() == 30010001) {
        // For this code the text comes from the raw body's top-level message field, not from
        // BaseBean's msg.
        final String msgValue = GsonUtils.getNoteString(response, "message");
        startActionByType(currentActivity, !TextUtils.isEmpty(msgValue) ? msgValue : "异地登录，请重新登录");
      } else if (responseBeanBase.getCode() == 30020001) {
        startActionByType(currentActivity, "用户未登录，请重新登录");
      }
      return gson.fromJson(response, type);
    }catch (Exception e) {
      // Any failure, in reading or in either parse, is logged and ends with null as the converted
      // value.
      MyLog.d("dev MyGsonResponseBodyConverter convert failed: " + e);
    }finally {
      // Closing in finally releases the body on both success and failure.
      value.close();
    }

    return null;
  }

  private void startActionByType(final Activity currentActivity, final String message) {

    //防止两次进入
    if (currentActivity instanceof FloppyActivity) {
      return;
    }

    // convert may run off the main thread, so the dialog work, including the is-showing check, is
    // posted to the activity's UI thread.
    currentActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        //保证同时只有一个dialog
        if(loginInvalidDialog != null && loginInvalidDialog.isShowing()){
          return;
        }
        loginInvalidDialog = GAlertConfirmDialog.showDialog(currentActivity, message, "确定", false, new GAlertConfirmDialog.AlertOnTrueClickListener() {
          @Override
          public void onClickListener() {
            EventBus.getDefault().post(new LoginInvalid());
            LoginActivity.startAction(currentActivity,false,true);
          }
        });
      }
    });
  }
}
