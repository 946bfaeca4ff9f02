/*
 * Exposes the five views of common_title_layout as typed fields: a back image, its enclosing
 * back-button container, a title text, a right-hand text and the RelativeLayout root. The static
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package com.drasavel.crm.abker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasavel.crm.abker.R;

public abstract class CommonTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commonBackImage;

  @NonNull
  public final RelativeLayout commonPageBackButton;

  @NonNull
  public final TextView commonRightTv;

  @NonNull
  public final TextView commonTitleNameTv;

  @NonNull
  public final RelativeLayout rlAddCustomer;

  /**
   * Subclasses pass each view already looked up; the fields are final, so a binding never switches
   * to other views.
   */
  protected CommonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commonBackImage, RelativeLayout commonPageBackButton, TextView commonRightTv,
      TextView commonTitleNameTv, RelativeLayout rlAddCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonBackImage = commonBackImage;
    this.commonPageBackButton = commonPageBackButton;
    this.commonRightTv = commonRightTv;
    this.commonTitleNameTv = commonTitleNameTv;
    this.rlAddCustomer = rlAddCustomer;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the new view to root; false leaves it detached and uses
    // root only for layout parameters.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent available, null and false are passed, so no parent layout parameters apply to
    // the inflated root.
    return ViewDataBinding.<CommonTitleLayoutBinding>inflateInternal(inflater, R.layout.common_title_layout, null, false, component);
  }

  public static CommonTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static CommonTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from common_title_layout.
    return (CommonTitleLayoutBinding)bind(component, view, R.layout.common_title_layout);
  }
}
