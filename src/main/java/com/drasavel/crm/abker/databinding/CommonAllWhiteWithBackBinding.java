/*
 * Gives typed access to two views of the common_all_white_with_back layout: a back-button
 * RelativeLayout and a title TextView, held in final fields set once by the constructor. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout's
 * resource id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one.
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

public abstract class CommonAllWhiteWithBackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonPageBackButton;

  @NonNull
  public final TextView navTitleTextView;

  protected CommonAllWhiteWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonPageBackButton, TextView navTitleTextView) {
    // _localFieldCount goes to the parent unchanged. The view fields are final, so the views
    // passed here stay fixed for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPageBackButton = commonPageBackButton;
    this.navTitleTextView = navTitleTextView;
  }

  @NonNull
  public static CommonAllWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAllWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_all_white_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAllWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonAllWhiteWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_all_white_with_back, null, false, component);
  }

  public static CommonAllWhiteWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonAllWhiteWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAllWhiteWithBackBinding)bind(component, view, R.layout.common_all_white_with_back);
  }
}
