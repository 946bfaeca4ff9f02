/*
 * Turns data about a recommended client into display-ready pieces for the detail screen, and
 * stores login results. getInstance lazily creates one shared instance with double-checked locking
 * on a volatile field. The helper keeps no other state, so its methods may be called in any order.
 * The formatting methods read string resources through the application context and use "--" as the
 * placeholder when there is nothing to show.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.login.autologin.AuthInfo;
import com.drasavel.crm.abker.activity.login.autologin.UserAuthManage;
import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.LinkedinEmployeeBean;

import java.util.ArrayList;
import java.util.List;

public class RecommendDetailHelper {
  /**
   * volatile so that a thread seeing a non-null reference also sees a fully built object in the
   * double-checked getInstance below.
   */
  private static volatile RecommendDetailHelper mInstance;

  public static RecommendDetailHelper getInstance() {
    if (mInstance == null) {
      synchronized (RecommendDetailHelper.class) {
        // This second check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (mInstance == null) {
          mInstance = new RecommendDetailHelper();
        }
      }
    }
    return mInstance;
  }

  /**
   * 保存登录后凭证数据
   *
   * @param loginModel 登录返回的基本信息
   */
  public void savePreference(UserModel loginModel) {
    // loginModel is dereferenced straight away, so it must not be null. Its auth part is saved
    // separately from the user info.
    AuthInfo authInfo = loginModel.getMemAuth();
    UserManage.getInstance().saveUserInfo(MainApp.getContext(), loginModel);
    UserAuthManage.getInstance().saveAuthInfo(MainApp.getContext(), authInfo);
    String token = loginModel.getToken();
    // Token, member id and phone are also written as single preference entries under the keys
    // "token", "memId" and "phone".
    SharedPreferencesUtils.setParam(MainApp.getContext(), "token", token);
    int memId = loginModel.getMemId();
    SharedPreferencesUtils.setParam(MainApp.getContext(), "memId", memId);
    SharedPreferencesUtils.setParam(MainApp.getContext(), "phone", loginModel.getMobile());
  }

  /**
   * Builds the facts list in a fixed order: country, employee count, established value with the 年
   * suffix, industry, then the transaction count. The first four are skipped when empty. For
   * example, an empty country with established "X" starts the list with "X年".
   */
  public List<String> getCompanyIntro(ClientsBean clientsBean) {
    List<String> intros = new ArrayList<>();
    if (clientsBean == null) {
      // A null client gives an empty list, not one holding only the transaction count.
      return intros;
    }
    if (!TextUtils.isEmpty(clientsBean.getCountry())) {
      intros.add(clientsBean.getCountry());
    }
    if (!TextUtils.isEmpty(clientsBean.getEmployeeCount())) {
      intros.add(clientsBean.getEmployeeCount());
    }
    if (!TextUtils.isEmpty(clientsBean.getEstablished())) {
      intros.add(clientsBean.getEstablished() + "年");
    }
    if (!TextUtils.isEmpty(clientsBean.getIndustry())) {
      intros.add(clientsBean.getIndustry());
    }
    // The transaction count is formatted through the transaction_num resource and is added for
    // every non-null client.
    intros.add(MainApp.getContext().getString(R.string.transaction_num, clientsBean.getNumTransactions()));
    return intros;
  }

  /**
   * Each reason is inserted into the recommend_reason resource and parsed as HTML, so markup
   * renders as styled text. The parts are appended with nothing between them beyond what the
   * resource holds. A null or empty list gives the plain text "--".
   */
  public Spanned getRecommendReason(List<String> recommendReasons) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    if (CollectionUtils.isEmpty(recommendReasons)) {
      return builder.append("--");
    }

    for (String item : recommendReasons) {
      builder.append(Html.fromHtml(MainApp.getContext().getString(R.string.recommend_reason, item)));
    }
    return builder;
  }

  /**
   * Returns null, not an empty list, when the input is null or empty, so callers must check for
   * null.
   */
  public List<LinkedinEmployeeBean.ItemValue> getRecommendContactList(List<LinkedinEmployeeBean> employees) {
    //过滤掉没有领英链接的数据
    if (CollectionUtils.isEmpty(employees)) {
      return null;
    }
    List<LinkedinEmployeeBean.ItemValue> valueList = new ArrayList<>();
    for (LinkedinEmployeeBean employee : employees) {
      // Taken together, this condition is true exactly when positionUrl is empty, so an entry is
      // dropped whenever it has no link, whatever its email.
      if (TextUtils.isEmpty(employee.email) && TextUtils.isEmpty(employee.positionUrl) || TextUtils.isEmpty(employee.positionUrl)) {
        continue;
      }
      String positionUrl = employee.positionUrl;
      String contactPerson = StringUtils.formatNull2Empty(employee.mainContactPerson);
      String position = StringUtils.formatNull2Empty(employee.position);
      // Null name or position becomes an empty string, and the position gets the 职位： label.
      LinkedinEmployeeBean.ItemValue itemValue = new LinkedinEmployeeBean.ItemValue(2, contactPerson, positionUrl, contactPerson, "职位：" + position);
      valueList.add(itemValue);
    }
    return valueList;
  }

  /**
   * Splits a comma-separated string into trimmed, non-blank entries, and empty input gives ["--"].
   * For example, " a , ,b" gives ["a", "b"].
   */
  public List<String> getRecommendEmail(String email) {
    List<String> strings = new ArrayList<>();
    if (TextUtils.isEmpty(email)) {
      strings.add("--");
      return strings;
    }
    String[] emails = email.split(",");
    // split drops trailing empty strings, so input made only of commas, such as ",,", gives an
    // empty array. That returns an empty list rather than ["--"].
    if (emails.length == 0) {
      return strings;
    }
    for (int i = 0; i < emails.length; i++) {
      String item = emails[i];
      // Blank pieces, such as a space between two commas, are skipped.
      if (TextUtils.isEmpty(item) || TextUtils.isEmpty(item.trim())) {
        continue;
      }
      strings.add(item.trim());
    }
    return strings;
  }

  /**
   * Follows the same rules as getRecommendEmail, applied to a comma-separated phone string.
   */
  public List<String> getRecommendPhone(String phone) {
    List<String> strings = new ArrayList<>();
    if (TextUtils.isEmpty(phone)) {
      strings.add("--");
      return strings;
    }
    String[] phones = phone.split(",");
    if (phones.length == 0) {
      return strings;
    }
    for (int i = 0; i < phones.length; i++) {
      String item = phones[i];
      if (TextUtils.isEmpty(item) || TextUtils.isEmpty(item.trim())) {
        continue;
      }
      strings.add(item.trim());
    }
    return strings;
  }
}
