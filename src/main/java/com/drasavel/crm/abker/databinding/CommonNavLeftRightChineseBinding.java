/*
 * Wraps the common_nav_left_right_chinese layout. It exposes two RelativeLayout containers,
 * commonLeft and commonRight, plus three TextViews, tvLeft, tvRight and a title, all as final
 * fields. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with
 * that layout's resource id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drasavel.crm.abker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasavel.crm.abker.R;

public abstract class CommonNavLeftRightChineseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonLeft;

  @NonNull
  public final RelativeLayout commonRight;

  @NonNull
  public final TextView navTitleTextView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  protected CommonNavLeftRightChineseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonLeft, RelativeLayout commonRight,
      TextView navTitleTextView, TextView tvLeft, TextView tvRight) {
    // The five views arrive already looked up. Because the fields are final, using different views
    // means building a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLeft = commonLeft;
    this.commonRight = commonRight;
    this.navTitleTextView = navTitleTextView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonNavLeftRightChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root at once. false leaves it detached, with
    // root only supplying layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonNavLeftRightChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_nav_left_right_chinese, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNavLeftRightChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses a null parent and attachToRoot false, so the
    // caller owns placing the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonNavLeftRightChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_nav_left_right_chinese, null, false, component);
  }

  public static CommonNavLeftRightChineseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonNavLeftRightChineseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id passed here picks the binding for common_nav_left_right_chinese, which the
    // cast to this type relies on.
    return (CommonNavLeftRightChineseBinding)bind(component, view, R.layout.common_nav_left_right_chinese);
  }
}
