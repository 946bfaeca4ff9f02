/*
 * Holds the typed reference to the single TabLayout of the common_tab_bar layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory without a component argument forwards to its overload with DataBindingUtil's default
 * component. Those overloads do the real inflate or bind through ViewDataBinding, so the concrete
 * subclass is what callers get back.
 */
package com.drasavel.crm.abker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.drasavel.crm.abker.R;

public abstract class CommonTabBarBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  /**
   * Only subclasses construct it, and the tab view arrives already resolved, so the final field
   * refers to the same view for the binding's lifetime.
   */
  protected CommonTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
  }

  @NonNull
  public static CommonTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CommonTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<CommonTabBarBinding>inflateInternal(inflater, R.layout.common_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static CommonTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonTabBarBinding>inflateInternal(inflater, R.layout.common_tab_bar, null, false, component);
  }

  public static CommonTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static CommonTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonTabBarBinding)bind(component, view, R.layout.common_tab_bar);
  }
}
