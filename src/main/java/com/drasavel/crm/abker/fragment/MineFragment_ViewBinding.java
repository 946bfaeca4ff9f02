/*
 * Binds MineFragment's views in the ButterKnife style. The constructor looks up each required view
 * in the inflated source, casts it and writes it into the fragment's fields. It then attaches
 * debouncing click listeners that call the fragment's three @OnClick methods. The three clickable
 * views are kept so that unbind can detach their listeners. unbind clears the fields and listeners
 * once; a second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which makes it the marker that bindings were already
   * cleared.
   */
  private MineFragment target;

  /**
   * Held only so that unbind can remove this view's click listener; the same applies to the two
   * fields below.
   */
  private View view7f090527;

  private View view7f09052b;

  private View view7f090529;

  /**
   * Utils.findRequiredView throws IllegalStateException, quoting the description string, when an
   * id is missing from source, so the layout and these lookups must stay in step.
   * findRequiredViewAsType also fails if the view is not of the given class.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each click target, then stored in that target's own field.
    View view;
    target.mineScanIv = Utils.findRequiredViewAsType(source, R.id.mine_scan, "field 'mineScanIv'", ImageView.class);
    target.mineSettingIv = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSettingIv'", ImageView.class);
    target.ivMineFrofilePhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'", CircleImageView.class);
    target.tvMineNameContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_name_content, "field 'tvMineNameContent'", TextView.class);
    target.tvMineLoginPhoneNumContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_login_phone_num_content, "field 'tvMineLoginPhoneNumContent'", TextView.class);
    target.verifyImg = Utils.findRequiredViewAsType(source, R.id.mine_verify_img, "field 'verifyImg'", ImageView.class);
    target.btnEditMineInfo = Utils.findRequiredViewAsType(source, R.id.btn_edit_mine_info, "field 'btnEditMineInfo'", Button.class);
    target.tvMineCompanyNameContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_company_name_content, "field 'tvMineCompanyNameContent'", TextView.class);
    target.tvMineDepartmentNameContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_department_name_content, "field 'tvMineDepartmentNameContent'", TextView.class);
    target.tvMineMailContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_mail_content, "field 'tvMineMailContent'", TextView.class);
    target.tvMineAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_address_content, "field 'tvMineAddressContent'", TextView.class);
    target.scrollViewMine = Utils.findRequiredViewAsType(source, R.id.scrool_view_mine, "field 'scrollViewMine'", ScrollView.class);
    // managerLineView is bound as a plain View, so no type check or cast is applied.
    target.managerLineView = Utils.findRequiredView(source, R.id.mine_managerLineVIew, "field 'managerLineView'");
    view = Utils.findRequiredView(source, R.id.mine_companyAuth, "method 'clickCompanyAuth'");
    view7f090527 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCompanyAuth();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedBackLayout, "method 'clickFeedback'");
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_accountCenterLayout, "method 'clickAccountCenter'");
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccountCenter();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any MineFragment code that touches these views throws
    // NullPointerException.
    target.mineScanIv = null;
    target.mineSettingIv = null;
    target.ivMineFrofilePhoto = null;
    target.tvMineNameContent = null;
    target.tvMineLoginPhoneNumContent = null;
    target.verifyImg = null;
    target.btnEditMineInfo = null;
    target.tvMineCompanyNameContent = null;
    target.tvMineDepartmentNameContent = null;
    target.tvMineMailContent = null;
    target.tvMineAddressContent = null;
    target.scrollViewMine = null;
    target.managerLineView = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep the
    // anonymous listeners, and through them target, reachable.
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
  }
}
