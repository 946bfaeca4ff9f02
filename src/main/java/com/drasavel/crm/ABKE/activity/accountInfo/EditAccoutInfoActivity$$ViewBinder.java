/*
 * Wires every view field of EditAccoutInfoActivity to its view in the inflated layout, and later
 * clears those references. bind looks up each id through the Finder, then casts the found view to
 * the type of the field it is assigned to. The three divider fields are plain View and are
 * assigned as found. unbind is the reverse step and is reached from the activity's onDestroy
 * through ButterKnife.unbind, so the fields are only usable between the two calls.
 */
package com.drasavel.crm.ABKE.activity.accountInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound T extends EditAccoutInfoActivity, so the binder also serves subclasses. It writes
 * straight into the activity's package-private fields, which is why it sits in the same package.
 */
public class EditAccoutInfoActivity$$ViewBinder<T extends EditAccoutInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is where views are searched, which is the activity itself when ButterKnife.bind(this)
     * is called. findRequiredView throws, naming the quoted field, when an id is absent from the
     * layout. So a layout edit that removes one of these ids breaks binding at start-up rather
     * than leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The single local view is reused for each lookup. Each pair of lines finds a view and
        // then stores it, in the same order the fields are declared.
        view = finder.findRequiredView(source, R.id.iv_account_back, "field 'ivAccountBack'");
        target.ivAccountBack = finder.castView(view, R.id.iv_account_back, "field 'ivAccountBack'");
        view = finder.findRequiredView(source, R.id.tv_account_center, "field 'tvAccountCenter'");
        target.tvAccountCenter = finder.castView(view, R.id.tv_account_center, "field 'tvAccountCenter'");
        view = finder.findRequiredView(source, R.id.rl_account, "field 'rlAccount'");
        target.rlAccount = finder.castView(view, R.id.rl_account, "field 'rlAccount'");
        view = finder.findRequiredView(source, R.id.rl_account_header, "field 'rlAccountHeader'");
        target.rlAccountHeader = finder.castView(view, R.id.rl_account_header, "field 'rlAccountHeader'");
        view = finder.findRequiredView(source, R.id.tv_mine_frofile_photo, "field 'tvMineFrofilePhoto'");
        target.tvMineFrofilePhoto = finder.castView(view, R.id.tv_mine_frofile_photo, "field 'tvMineFrofilePhoto'");
        // castView's result type follows the assignment target, so the same call yields a
        // CircleImageView here and a RelativeLayout or TextView elsewhere. A view of the wrong
        // class in the layout fails at this cast.
        view = finder.findRequiredView(source, R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'");
        target.ivMineFrofilePhoto = finder.castView(view, R.id.iv_mine_frofile_photo, "field 'ivMineFrofilePhoto'");
        view = finder.findRequiredView(source, R.id.iv_mine_frofile_photo_right, "field 'ivMineFrofilePhotoRight'");
        target.ivMineFrofilePhotoRight = finder.castView(view, R.id.iv_mine_frofile_photo_right, "field 'ivMineFrofilePhotoRight'");
        view = finder.findRequiredView(source, R.id.rl_mine_frofile_photo, "field 'rlMineFrofilePhoto'");
        target.rlMineFrofilePhoto = finder.castView(view, R.id.rl_mine_frofile_photo, "field 'rlMineFrofilePhoto'");
        // vMine2, vMine6 and vMine7 are declared as View, so they are stored without a cast.
        view = finder.findRequiredView(source, R.id.v_mine2, "field 'vMine2'");
        target.vMine2 = view;
        view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'");
        target.tvMineName = finder.castView(view, R.id.tv_mine_name, "field 'tvMineName'");
        view = finder.findRequiredView(source, R.id.tv_mine_name_content, "field 'tvMineNameContent'");
        target.tvMineNameContent = finder.castView(view, R.id.tv_mine_name_content, "field 'tvMineNameContent'");
        view = finder.findRequiredView(source, R.id.iv_mine_name_content_right, "field 'ivMineNameContentRight'");
        target.ivMineNameContentRight = finder.castView(view, R.id.iv_mine_name_content_right, "field 'ivMineNameContentRight'");
        view = finder.findRequiredView(source, R.id.rl_mine_name, "field 'rlMineName'");
        target.rlMineName = finder.castView(view, R.id.rl_mine_name, "field 'rlMineName'");
        view = finder.findRequiredView(source, R.id.v_mine6, "field 'vMine6'");
        target.vMine6 = view;
        view = finder.findRequiredView(source, R.id.tv_mine_mail, "field 'tvMineMail'");
        target.tvMineMail = finder.castView(view, R.id.tv_mine_mail, "field 'tvMineMail'");
        view = finder.findRequiredView(source, R.id.tv_mine_mail_content, "field 'tvMineMailContent'");
        target.tvMineMailContent = finder.castView(view, R.id.tv_mine_mail_content, "field 'tvMineMailContent'");
        view = finder.findRequiredView(source, R.id.iv_mine_mail_content_right, "field 'ivMineMailContentRight'");
        target.ivMineMailContentRight = finder.castView(view, R.id.iv_mine_mail_content_right, "field 'ivMineMailContentRight'");
        view = finder.findRequiredView(source, R.id.rl_mine_mail, "field 'rlMineMail'");
        target.rlMineMail = finder.castView(view, R.id.rl_mine_mail, "field 'rlMineMail'");
        view = finder.findRequiredView(source, R.id.v_mine7, "field 'vMine7'");
        target.vMine7 = view;
        view = finder.findRequiredView(source, R.id.tv_mine_address, "field 'tvMineAddress'");
        target.tvMineAddress = finder.castView(view, R.id.tv_mine_address, "field 'tvMineAddress'");
        view = finder.findRequiredView(source, R.id.tv_mine_address_content, "field 'tvMineAddressContent'");
        target.tvMineAddressContent = finder.castView(view, R.id.tv_mine_address_content, "field 'tvMineAddressContent'");
        view = finder.findRequiredView(source, R.id.iv_mine_address_content_right, "field 'ivMineAddressContentRight'");
        target.ivMineAddressContentRight = finder.castView(view, R.id.iv_mine_address_content_right, "field 'ivMineAddressContentRight'");
        view = finder.findRequiredView(source, R.id.rl_mine_address, "field 'rlMineAddress'");
        target.rlMineAddress = finder.castView(view, R.id.rl_mine_address, "field 'rlMineAddress'");
    }

    /**
     * Sets all 23 fields assigned in bind back to null, so the activity no longer holds its views.
     * Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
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
    }
}
