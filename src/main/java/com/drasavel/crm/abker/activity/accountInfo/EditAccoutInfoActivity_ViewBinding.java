/*
 * Connects EditAccoutInfoActivity's view fields to the views in its layout and releases them
 * again. The one-argument constructor searches from the window's decor view, so it must run after
 * the activity's layout has been set. Each lookup finds a view by id and casts it to the field's
 * type. The quoted field name is used in the error raised when a required view is missing or has
 * another type.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditAccoutInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the activity is bound; unbind uses null to detect a second call.
   */
  private EditAccoutInfoActivity target;

  /**
   * Form for an activity: the decor view contains the whole content layout, so every id can be
   * found from it.
   */
  public EditAccoutInfoActivity_ViewBinding(EditAccoutInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view may be any root that contains all the listed ids; each one is required, so a
   * missing view stops binding with an error.
   */
  public EditAccoutInfoActivity_ViewBinding(EditAccoutInfoActivity target, View source) {
    this.target = target;

    target.ivAccountBack = Utils.findRequiredViewAsType(source, R.id.iv_account_back, "field 'ivAccountBack'", ImageView.class);
    target.tvAccountCenter = Utils.findRequiredViewAsType(source, R.id.tv_account_center, "field 'tvAccountCenter'", TextView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    target.rlAccountHeader = Utils.findRequiredViewAsType(source, R.id.rl_account_header, "field 'rlAccountHeader'", RelativeLayout.class);
    target.tvMineFrofilePhoto = Utils.findRequiredViewAsType(source, R.id.tv_mine_frofile_photo, "field 'tvMineFrofilePhoto'", TextView.class);
    // The avatar is looked up as CircleImageView to match the field's declared type.
    target.ivMineFrofilePhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'", CircleImageView.class);
    target.ivMineFrofilePhotoRight = Utils.findRequiredViewAsType(source, R.id.iv_mine_frofile_photo_right, "field 'ivMineFrofilePhotoRight'", ImageView.class);
    target.rlMineFrofilePhoto = Utils.findRequiredViewAsType(source, R.id.rl_mine_frofile_photo, "field 'rlMineFrofilePhoto'", RelativeLayout.class);
    // Plain View fields need no cast, so the untyped lookup is used for these separator views.
    target.vMine2 = Utils.findRequiredView(source, R.id.v_mine2, "field 'vMine2'");
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    target.tvMineNameContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_name_content, "field 'tvMineNameContent'", TextView.class);
    target.ivMineNameContentRight = Utils.findRequiredViewAsType(source, R.id.iv_mine_name_content_right, "field 'ivMineNameContentRight'", ImageView.class);
    target.rlMineName = Utils.findRequiredViewAsType(source, R.id.rl_mine_name, "field 'rlMineName'", RelativeLayout.class);
    target.vMine6 = Utils.findRequiredView(source, R.id.v_mine6, "field 'vMine6'");
    target.tvMineMail = Utils.findRequiredViewAsType(source, R.id.tv_mine_mail, "field 'tvMineMail'", TextView.class);
    target.tvMineMailContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_mail_content, "field 'tvMineMailContent'", TextView.class);
    target.ivMineMailContentRight = Utils.findRequiredViewAsType(source, R.id.iv_mine_mail_content_right, "field 'ivMineMailContentRight'", ImageView.class);
    target.rlMineMail = Utils.findRequiredViewAsType(source, R.id.rl_mine_mail, "field 'rlMineMail'", RelativeLayout.class);
    target.vMine7 = Utils.findRequiredView(source, R.id.v_mine7, "field 'vMine7'");
    target.tvMineAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_address, "field 'tvMineAddress'", TextView.class);
    target.tvMineAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_address_content, "field 'tvMineAddressContent'", TextView.class);
    target.ivMineAddressContentRight = Utils.findRequiredViewAsType(source, R.id.iv_mine_address_content_right, "field 'ivMineAddressContentRight'", ImageView.class);
    target.rlMineAddress = Utils.findRequiredViewAsType(source, R.id.rl_mine_address, "field 'rlMineAddress'", RelativeLayout.class);
    target.verifyTx = Utils.findRequiredViewAsType(source, R.id.mineEdit_verifyTx, "field 'verifyTx'", TextView.class);
    target.verifyImage = Utils.findRequiredViewAsType(source, R.id.mineEdit_verifyImage, "field 'verifyImage'", ImageView.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.mineEdit_verifyLayout, "field 'verifyLayout'", LinearLayout.class);
  }

  /**
   * Clears target before anything else, so a second call throws IllegalStateException. It then
   * nulls every view field so the activity keeps no references to the views.
   */
  @Override
  public void unbind() {
    EditAccoutInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAccountBack = null;
    target.tvAccountCenter = null;
    target.rlAccount = null;
    target.rlAccountHeader = null;
    target.tvMineFrofilePhoto = null;
    target.ivMineFrofilePhoto = null;
    target.ivMineFrofilePhotoRight = null;
    target.rlMineFrofilePhoto = null;
    target.vMine2 = null;
    target.tvMineName = null;
    target.tvMineNameContent = null;
    target.ivMineNameContentRight = null;
    target.rlMineName = null;
    target.vMine6 = null;
    target.tvMineMail = null;
    target.tvMineMailContent = null;
    target.ivMineMailContentRight = null;
    target.rlMineMail = null;
    target.vMine7 = null;
    target.tvMineAddress = null;
    target.tvMineAddressContent = null;
    target.ivMineAddressContentRight = null;
    target.rlMineAddress = null;
    target.verifyTx = null;
    target.verifyImage = null;
    target.verifyLayout = null;
  }
}
