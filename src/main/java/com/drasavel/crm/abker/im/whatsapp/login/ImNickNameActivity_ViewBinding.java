/*
 * Connects ImNickNameActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each id under the given root view and stores it into the
 * matching field. It also attaches a debounced click handler to the back arrow that calls
 * clickBack. unbind reverses all of this, and it can run only once. Binding must happen after the
 * layout is inflated, because every lookup is required and throws when an id is missing.
 */
package com.drasavel.crm.abker.im.whatsapp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ImNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private ImNickNameActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back arrow.
   */
  private View backImgView;

  public ImNickNameActivity_ViewBinding(ImNickNameActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ImNickNameActivity_ViewBinding(final ImNickNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingImg, "field 'loadingImg'", ImageView.class);
    target.loadingTx = Utils.findRequiredViewAsType(source, R.id.imLoading_loadingTx, "field 'loadingTx'", TextView.class);
    View view;
    // The back arrow is looked up once as a plain View, serving both the field and the clickBack
    // method, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.titleBarIm_backImg, "field 'backImg' and method 'clickBack'");
    target.backImg = Utils.castView(view, R.id.titleBarIm_backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been dispatched, so
    // a quick double tap calls clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.middleTx = Utils.findRequiredViewAsType(source, R.id.titleBarIm_middleTx, "field 'middleTx'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.imNickName_nameEdit, "field 'nameEdit'", EditText.class);
    target.nameLengthTx = Utils.findRequiredViewAsType(source, R.id.imNickName_nameLength, "field 'nameLengthTx'", TextView.class);
    target.subBtn = Utils.findRequiredViewAsType(source, R.id.imNickName_submitBtn, "field 'subBtn'", TextView.class);
    target.storeLayout = Utils.findRequiredViewAsType(source, R.id.viewImStore_layout, "field 'storeLayout'", LinearLayout.class);
    target.storeFileDescTx = Utils.findRequiredViewAsType(source, R.id.viewImStore_fileDesc, "field 'storeFileDescTx'", TextView.class);
    target.restoreBtn = Utils.findRequiredViewAsType(source, R.id.viewImStore_restoreBtn, "field 'restoreBtn'", TextView.class);
    target.storeSkipBtn = Utils.findRequiredViewAsType(source, R.id.viewImStore_skipBtn, "field 'storeSkipBtn'", TextView.class);
    target.storeStateLayout = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_layout, "field 'storeStateLayout'", LinearLayout.class);
    target.storeFileSizeTx = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_fileSize, "field 'storeFileSizeTx'", TextView.class);
    target.storeStateImg = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_stateImg, "field 'storeStateImg'", ImageView.class);
    target.storeStateTx = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_stateTx, "field 'storeStateTx'", TextView.class);
    target.storeStateProgressLayout = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_restoringProgressLayout, "field 'storeStateProgressLayout'", FrameLayout.class);
    // The field is declared as a plain View, so it needs no type cast.
    target.storeStateProgressView = Utils.findRequiredView(source, R.id.viewImStoreState_restoringProgressView, "field 'storeStateProgressView'");
    target.storeStateRestoringTx = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_restoringTx, "field 'storeStateRestoringTx'", TextView.class);
    target.storeStateNextBtn = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_nextBtn, "field 'storeStateNextBtn'", TextView.class);
    target.storeStateLoginBtn = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_loginBtn, "field 'storeStateLoginBtn'", TextView.class);
    target.storeStateSkipBtn = Utils.findRequiredViewAsType(source, R.id.viewImStoreState_skipBtn, "field 'storeStateSkipBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    ImNickNameActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once binding ends.
    target.loadingLayout = null;
    target.loadingImg = null;
    target.loadingTx = null;
    target.backImg = null;
    target.middleTx = null;
    target.nameEdit = null;
    target.nameLengthTx = null;
    target.subBtn = null;
    target.storeLayout = null;
    target.storeFileDescTx = null;
    target.restoreBtn = null;
    target.storeSkipBtn = null;
    target.storeStateLayout = null;
    target.storeFileSizeTx = null;
    target.storeStateImg = null;
    target.storeStateTx = null;
    target.storeStateProgressLayout = null;
    target.storeStateProgressView = null;
    target.storeStateRestoringTx = null;
    target.storeStateNextBtn = null;
    target.storeStateLoginBtn = null;
    target.storeStateSkipBtn = null;

    // Removing the listener stops the back arrow from holding a reference back to the unbound
    // activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
