/*
 * Shows a single supplier contact's details fetched from the server. init() reads the contact id
 * from the launching Intent and starts the request. The reply, delivered on the main thread, fills
 * the name, sex, job, phone, mail, QQ and remark text views, but only when its code is "001".
 * setEvent() wires the back icon to close the screen, and getContentViewId() names the layout the
 * @BindView fields are taken from.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.SupplierContactDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SupplierContactDetailActivity extends BaseActivity {
  @BindView(R.id.iv_supplier_contact) ImageView ivSupplierContact;
  @BindView(R.id.tv_supplier_contact) TextView tvSupplierContact;
  @BindView(R.id.rl_supplier_contact) RelativeLayout rlSupplierContact;
  @BindView(R.id.rl_base_supplier_info) RelativeLayout rlBaseSupplierInfo;
  @BindView(R.id.iv_supplier_contact_name) TextView ivSupplierContactName;
  @BindView(R.id.tv_supplier_contact_name) TextView tvSupplierContactName;
  @BindView(R.id.rl_supplier_contact_name) RelativeLayout rlSupplierContactName;
  @BindView(R.id.iv_supplier_contact_sex) TextView ivSupplierContactSex;
  @BindView(R.id.tv_supplier_contact_sex) TextView tvSupplierContactSex;
  @BindView(R.id.rl_supplier_contact_sex) RelativeLayout rlSupplierContactSex;
  @BindView(R.id.tv_supplier_contact_job_content) TextView tvSupplierContactJobContent;
  @BindView(R.id.tv_supplier_contact_job) TextView tvSupplierContactJob;
  @BindView(R.id.rl_supplier_contact_job) RelativeLayout rlSupplierContactJob;
  @BindView(R.id.tv_supplier_contact_mobile_phone_content) TextView tvSupplierContactMobilePhoneContent;
  @BindView(R.id.tv_supplier_contact_mobile_phone) TextView tvSupplierContactMobilePhone;
  @BindView(R.id.rl_supplier_contact_mobile_phone) RelativeLayout rlSupplierContactMobilePhone;
  @BindView(R.id.tv_supplier_contact_mail_content) TextView tvSupplierContactMailContent;
  @BindView(R.id.tv_supplier_contact_mail) TextView tvSupplierContactMail;
  @BindView(R.id.rl_supplier_contact_mail) RelativeLayout rlSupplierContactMail;
  @BindView(R.id.tv_supplier_contact_qq_content) TextView tvSupplierContactQqContent;
  @BindView(R.id.tv_supplier_contact_qq) TextView tvSupplierContactQq;
  @BindView(R.id.rl_supplier_contact_qq) RelativeLayout rlSupplierContactQq;
  @BindView(R.id.tv_supplier_contact_rmk_content) TextView tvSupplierContactRmkContent;
  @BindView(R.id.tv_supplier_contact_rmk) TextView tvSupplierContactRmk;
  @BindView(R.id.rl_supplier_contact_rmk) RelativeLayout rlSupplierContactRmk;
  @BindView(R.id.tv_supplier_contact_more) TextView tvSupplierContactMore;
  @BindView(R.id.rl_supplier_contact_detail) RelativeLayout rlSupplierContactDetail;
  @BindView(R.id.v_supplier_contact_qq_bellow) View vSupplierContactQqBellow;
  @BindView(R.id.rl_supplier_contact_detail_outer) RelativeLayout rlSupplierContactDetailOuter;
  /**
   * Id of the contact to fetch. It stays -1 when the Intent carries no "supplierContactId" extra,
   * and the request is still sent with -1 in that case.
   */
  private int mSupplierContactId = -1;

  @Override protected void init() {
    hintTitleBar();
    // getIntExtra returns the -1 default when the extra is missing, matching the field's initial
    // value.
    mSupplierContactId = getIntent().getIntExtra("supplierContactId", -1);
    // The request starts as soon as the id is known. The views are written only later, when the
    // reply arrives.
    httpQuerySupplierContact();
  }

  /**
   * Sends the contact query with header values and shows the result. The network call runs on the
   * io scheduler, and results are observed on the Android main thread because onNext writes to
   * views.
   */
  private void httpQuerySupplierContact() {
    ISupplierService service = HRetrofitNetHelper.getInstance(this).getAPIService(ISupplierService.class);

    Map<String, String> headMap = new HashMap<>();
    // The token comes from shared preferences and falls back to an empty string when none was
    // stored, so the request is sent even without a saved token.
    String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
    MyLog.d("ljk", "登陆后获取账户信息时token");
    headMap.put("token", token);
    headMap.put("deviceId", GlobalVariable.DEVICEID);
    headMap.put("Connection", "keep-alive");
    service.querySupplierContact(headMap, mSupplierContactId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<SupplierContactDetailBean>() {
          @Override public void onSubscribe(Disposable d) {
            // The subscription is kept in the inherited disposablePool, so it can be disposed from
            // there along with the screen's other requests.
            disposablePool.add(d);
            Log.d("ljk", "onSubscribe()");
          }

          @Override public void onNext(SupplierContactDetailBean supplierContactDetailBean) {
            // Only code "001" fills the views. Any other code leaves them as the layout set them,
            // and no message is shown.
            if (supplierContactDetailBean.getCode().equals("001")) {
              SupplierContactDetailBean.DataEntity data = supplierContactDetailBean.getData();
              String name = data.getName();
              int sex = data.getSex();
              String job = data.getJobName();
              String mobilePhone = data.getMobile();
              String mail = data.getEmail();
              String qq = data.getQq();
              String rmk = data.getRmk();
              tvSupplierContactName.setText(name);
              String sexStr = "";
              // Maps the numeric sex to display text: 0 unknown, 1 male, 2 female. Any other
              // number falls to default and leaves sexStr empty, so the sex view is cleared rather
              // than showing a number.
              switch (sex) {
                case 0:
                  sexStr = "未知";
                  break;
                case 1:
                  sexStr = "男";
                  break;
                case 2:
                  sexStr = "女";
                  break;
                default:
                  break;
              }
              tvSupplierContactSex.setText(sexStr);
              tvSupplierContactJobContent.setText(job);
              tvSupplierContactMobilePhoneContent.setText(mobilePhone);
              tvSupplierContactMailContent.setText(mail);
              tvSupplierContactQqContent.setText(qq);
              tvSupplierContactRmkContent.setText(rmk);
            }
          }

          // Failures are only logged, so the views keep their layout text and the user gets no
          // visible error.
          @Override public void onError(Throwable e) {
            Log.d("ljk", "onError()" + e.getMessage());
          }

          @Override public void onComplete() {
            Log.d("ljk", "onComplete()");
          }
        });
  }

  /**
   * The back icon only finishes the activity. No result is set for the caller.
   */
  @Override protected void setEvent() {
    ivSupplierContact.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Adds nothing beyond the base class's own teardown.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Layout that supplies every id bound in the fields above.
   */
  @Override protected int getContentViewId() {
    return R.layout.activity_supplier_contact_detail;
  }
}
