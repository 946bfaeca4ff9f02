/*
 * Exposes four views of the common_chose_bar layout as final fields: a search EditText, clear and
 * search ImageViews, and a RelativeLayout. Every inflate or bind call reaches
 * ViewDataBinding.inflateInternal or bind with the common_chose_bar resource id. Overloads that
 * omit a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.drasavel.crm.abker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasavel.crm.abker.R;

public abstract class CommonChoseBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  protected CommonChoseBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClear, ImageView ivSearch, RelativeLayout rlSearch) {
    // Subclasses must pass each view to its named parameter. The parameter order here differs from
    // the slot order the views are looked up in.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
  }

  @NonNull
  public static CommonChoseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. Then there is no parent to attach to, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonChoseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_chose_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonChoseBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommonChoseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_chose_bar, null, false, component);
  }

  public static CommonChoseBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommonChoseBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The common_chose_bar id passed here selects the binding for this layout, which is the type
    // the cast expects.
    return (CommonChoseBarBinding)bind(component, view, R.layout.common_chose_bar);
  }
}
