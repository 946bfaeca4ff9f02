/*
 * Gives typed access to two views of the common_nav_white_chose layout: a back-button
 * RelativeLayout and a title TextView, both final and set once in the constructor. Each static
 * factory funnels into ViewDataBinding.inflateInternal or bind with that layout's resource id.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class CommonNavWhiteChoseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonPageBackButton;

  @NonNull
  public final TextView navTitleTextView;

  protected CommonNavWhiteChoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonPageBackButton, TextView navTitleTextView) {
    // Views are fixed at construction. The local field count is passed to the parent as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPageBackButton = commonPageBackButton;
    this.navTitleTextView = navTitleTextView;
  }

  @NonNull
  public static CommonNavWhiteChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonNavWhiteChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted, as its annotation allows. root may also be null, in which case
    // nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_nav_white_chose, root, attachToRoot, component);
  }

  @NonNull
  public static CommonNavWhiteChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonNavWhiteChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached until the caller
    // adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_nav_white_chose, null, false, component);
  }

  public static CommonNavWhiteChoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonNavWhiteChoseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonNavWhiteChoseBinding)bind(component, view, R.layout.common_nav_white_chose);
  }
}
