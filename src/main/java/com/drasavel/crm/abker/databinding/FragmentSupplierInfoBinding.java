/*
 * Declares the typed view fields of fragment_supplier_info: RelativeLayout containers, TextViews
 * whose names mostly pair a label with a Content partner, a contact RecyclerView, one ImageView
 * and many plain View references. It also carries one bindable layout variable, a
 * SupplierDetailBean2. That variable is read through getSupplierInfo and written through an
 * abstract setter that a concrete subclass implements. Callers obtain an instance from a static
 * inflate or bind factory. Overloads without a component fill in DataBindingUtil's default one and
 * defer to the deprecated overloads, which reach ViewDataBinding with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.model.SupplierDetailBean2;

public abstract class FragmentSupplierInfoBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name rather than screen order, and the
   * constructor takes its parameters in that same order.
   */
  @NonNull
  public final ImageView ivSupplierContactAdd;

  /**
   * Declared as a TextView despite its prefix, so it takes text calls, not image ones.
   */
  @NonNull
  public final TextView ivSupplierDataName;

  @NonNull
  public final TextView ivSupplierDataNumber;

  /**
   * This class sets no adapter on the list, so whatever fills it must attach one itself.
   */
  @NonNull
  public final RecyclerView recycleViewSupplierContact;

  /**
   * The RelativeLayout containers run from here through rlSupplierPhoneAreaNum.
   */
  @NonNull
  public final RelativeLayout rlBaseSupplierContactInfo;

  @NonNull
  public final RelativeLayout rlBaseSupplierDetail;

  @NonNull
  public final RelativeLayout rlBaseSupplierInfo;

  @NonNull
  public final RelativeLayout rlSupplierAddPerson;

  @NonNull
  public final RelativeLayout rlSupplierAddTime;

  @NonNull
  public final RelativeLayout rlSupplierCompanyName;

  @NonNull
  public final RelativeLayout rlSupplierDataName;

  @NonNull
  public final RelativeLayout rlSupplierDataNumber;

  @NonNull
  public final RelativeLayout rlSupplierDetail;

  @NonNull
  public final RelativeLayout rlSupplierDetailOuter;

  @NonNull
  public final RelativeLayout rlSupplierFax;

  @NonNull
  public final RelativeLayout rlSupplierLevel;

  @NonNull
  public final RelativeLayout rlSupplierMajorProductl;

  @NonNull
  public final RelativeLayout rlSupplierNetAddress;

  @NonNull
  public final RelativeLayout rlSupplierPhoneAreaNum;

  /**
   * TextViews run from here to tvSupplierPhoneAreaNumContent; most names pair a label field with a
   * Content field sharing a suffix with an rl container, for example tvSupplierFax and
   * tvSupplierFaxContent beside rlSupplierFax.
   */
  @NonNull
  public final TextView tvSupplierAddPerson;

  @NonNull
  public final TextView tvSupplierAddPersonContent;

  @NonNull
  public final TextView tvSupplierAddTime;

  @NonNull
  public final TextView tvSupplierAddTimeContent;

  @NonNull
  public final TextView tvSupplierCompanyName;

  @NonNull
  public final TextView tvSupplierCompanyNameContent;

  @NonNull
  public final TextView tvSupplierContactAdd;

  @NonNull
  public final TextView tvSupplierDataName;

  @NonNull
  public final TextView tvSupplierDataNumber;

  /**
   * Unlike its neighbours, tvSupplierDetail2 has no Content partner and no rl container with the
   * same suffix.
   */
  @NonNull
  public final TextView tvSupplierDetail2;

  @NonNull
  public final TextView tvSupplierFax;

  @NonNull
  public final TextView tvSupplierFaxContent;

  @NonNull
  public final TextView tvSupplierLevel;

  @NonNull
  public final TextView tvSupplierLevelContent;

  @NonNull
  public final TextView tvSupplierMajorProductContent;

  @NonNull
  public final TextView tvSupplierMajorProductl;

  @NonNull
  public final TextView tvSupplierNetAddress;

  @NonNull
  public final TextView tvSupplierNetAddressContent;

  @NonNull
  public final TextView tvSupplierPhoneAreaNum;

  @NonNull
  public final TextView tvSupplierPhoneAreaNumContent;

  /**
   * From here on the fields are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vBaseSupplierAddContactBellow;

  @NonNull
  public final View vBaseSupplierInfo;

  @NonNull
  public final View vMySupplier1;

  /**
   * vMySupplier10 and vMySupplier11 sit right after vMySupplier1 because the ordering compares
   * name text, not numbers.
   */
  @NonNull
  public final View vMySupplier10;

  @NonNull
  public final View vMySupplier11;

  @NonNull
  public final View vMySupplier2;

  @NonNull
  public final View vMySupplier3;

  /**
   * vMySupplier33 sorts between 3 and 4 for the same reason.
   */
  @NonNull
  public final View vMySupplier33;

  @NonNull
  public final View vMySupplier4;

  @NonNull
  public final View vMySupplier5;

  @NonNull
  public final View vMySupplier6;

  @NonNull
  public final View vMySupplier7;

  @NonNull
  public final View vMySupplier8;

  @NonNull
  public final View vMySupplier9;

  /**
   * Backing field for the layout variable; protected so the concrete subclass can assign it in
   * setSupplierInfo, and null until that happens.
   */
  @Bindable
  protected SupplierDetailBean2 mSupplierInfo;

  /**
   * Takes all 54 views in declaration order and stores each unchanged. The parameter list must
   * stay aligned with the fields, since swapping two arguments of the same type still compiles but
   * binds the wrong widget.
   */
  protected FragmentSupplierInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSupplierContactAdd, TextView ivSupplierDataName,
      TextView ivSupplierDataNumber, RecyclerView recycleViewSupplierContact,
      RelativeLayout rlBaseSupplierContactInfo, RelativeLayout rlBaseSupplierDetail,
      RelativeLayout rlBaseSupplierInfo, RelativeLayout rlSupplierAddPerson,
      RelativeLayout rlSupplierAddTime, RelativeLayout rlSupplierCompanyName,
      RelativeLayout rlSupplierDataName, RelativeLayout rlSupplierDataNumber,
      RelativeLayout rlSupplierDetail, RelativeLayout rlSupplierDetailOuter,
      RelativeLayout rlSupplierFax, RelativeLayout rlSupplierLevel,
      RelativeLayout rlSupplierMajorProductl, RelativeLayout rlSupplierNetAddress,
      RelativeLayout rlSupplierPhoneAreaNum, TextView tvSupplierAddPerson,
      TextView tvSupplierAddPersonContent, TextView tvSupplierAddTime,
      TextView tvSupplierAddTimeContent, TextView tvSupplierCompanyName,
      TextView tvSupplierCompanyNameContent, TextView tvSupplierContactAdd,
      TextView tvSupplierDataName, TextView tvSupplierDataNumber, TextView tvSupplierDetail2,
      TextView tvSupplierFax, TextView tvSupplierFaxContent, TextView tvSupplierLevel,
      TextView tvSupplierLevelContent, TextView tvSupplierMajorProductContent,
      TextView tvSupplierMajorProductl, TextView tvSupplierNetAddress,
      TextView tvSupplierNetAddressContent, TextView tvSupplierPhoneAreaNum,
      TextView tvSupplierPhoneAreaNumContent, View v1, View vBaseSupplierAddContactBellow,
      View vBaseSupplierInfo, View vMySupplier1, View vMySupplier10, View vMySupplier11,
      View vMySupplier2, View vMySupplier3, View vMySupplier33, View vMySupplier4,
      View vMySupplier5, View vMySupplier6, View vMySupplier7, View vMySupplier8,
      View vMySupplier9) {
    // _localFieldCount tells the base class how many observable fields it tracks; the value comes
    // from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSupplierContactAdd = ivSupplierContactAdd;
    this.ivSupplierDataName = ivSupplierDataName;
    this.ivSupplierDataNumber = ivSupplierDataNumber;
    this.recycleViewSupplierContact = recycleViewSupplierContact;
    this.rlBaseSupplierContactInfo = rlBaseSupplierContactInfo;
    this.rlBaseSupplierDetail = rlBaseSupplierDetail;
    this.rlBaseSupplierInfo = rlBaseSupplierInfo;
    this.rlSupplierAddPerson = rlSupplierAddPerson;
    this.rlSupplierAddTime = rlSupplierAddTime;
    this.rlSupplierCompanyName = rlSupplierCompanyName;
    this.rlSupplierDataName = rlSupplierDataName;
    this.rlSupplierDataNumber = rlSupplierDataNumber;
    this.rlSupplierDetail = rlSupplierDetail;
    this.rlSupplierDetailOuter = rlSupplierDetailOuter;
    this.rlSupplierFax = rlSupplierFax;
    this.rlSupplierLevel = rlSupplierLevel;
    this.rlSupplierMajorProductl = rlSupplierMajorProductl;
    this.rlSupplierNetAddress = rlSupplierNetAddress;
    this.rlSupplierPhoneAreaNum = rlSupplierPhoneAreaNum;
    this.tvSupplierAddPerson = tvSupplierAddPerson;
    this.tvSupplierAddPersonContent = tvSupplierAddPersonContent;
    this.tvSupplierAddTime = tvSupplierAddTime;
    this.tvSupplierAddTimeContent = tvSupplierAddTimeContent;
    this.tvSupplierCompanyName = tvSupplierCompanyName;
    this.tvSupplierCompanyNameContent = tvSupplierCompanyNameContent;
    this.tvSupplierContactAdd = tvSupplierContactAdd;
    this.tvSupplierDataName = tvSupplierDataName;
    this.tvSupplierDataNumber = tvSupplierDataNumber;
    this.tvSupplierDetail2 = tvSupplierDetail2;
    this.tvSupplierFax = tvSupplierFax;
    this.tvSupplierFaxContent = tvSupplierFaxContent;
    this.tvSupplierLevel = tvSupplierLevel;
    this.tvSupplierLevelContent = tvSupplierLevelContent;
    this.tvSupplierMajorProductContent = tvSupplierMajorProductContent;
    this.tvSupplierMajorProductl = tvSupplierMajorProductl;
    this.tvSupplierNetAddress = tvSupplierNetAddress;
    this.tvSupplierNetAddressContent = tvSupplierNetAddressContent;
    this.tvSupplierPhoneAreaNum = tvSupplierPhoneAreaNum;
    this.tvSupplierPhoneAreaNumContent = tvSupplierPhoneAreaNumContent;
    this.v1 = v1;
    this.vBaseSupplierAddContactBellow = vBaseSupplierAddContactBellow;
    this.vBaseSupplierInfo = vBaseSupplierInfo;
    this.vMySupplier1 = vMySupplier1;
    this.vMySupplier10 = vMySupplier10;
    this.vMySupplier11 = vMySupplier11;
    this.vMySupplier2 = vMySupplier2;
    this.vMySupplier3 = vMySupplier3;
    this.vMySupplier33 = vMySupplier33;
    this.vMySupplier4 = vMySupplier4;
    this.vMySupplier5 = vMySupplier5;
    this.vMySupplier6 = vMySupplier6;
    this.vMySupplier7 = vMySupplier7;
    this.vMySupplier8 = vMySupplier8;
    this.vMySupplier9 = vMySupplier9;
  }

  /**
   * The concrete subclass decides how the value reaches the views; null is permitted, and
   * getSupplierInfo then returns null.
   */
  public abstract void setSupplierInfo(@Nullable SupplierDetailBean2 SupplierInfo);

  @Nullable
  public SupplierDetailBean2 getSupplierInfo() {
    // Returns whatever was last assigned to mSupplierInfo, or null if nothing has been.
    return mSupplierInfo;
  }

  @NonNull
  public static FragmentSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false keeps it detached and uses root only
    // for layout parameters, the usual choice when a fragment's onCreateView returns the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is checked and cast to DataBindingComponent inside the library, so a non-null
    // value of any other type is rejected at runtime.
    return ViewDataBinding.<FragmentSupplierInfoBinding>inflateInternal(inflater, R.layout.fragment_supplier_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result has no parent layout parameters
    // until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSupplierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated standalone.
    return ViewDataBinding.<FragmentSupplierInfoBinding>inflateInternal(inflater, R.layout.fragment_supplier_info, null, false, component);
  }

  public static FragmentSupplierInfoBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating one; the view must be the root of an inflated
    // fragment_supplier_info, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentSupplierInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view before the cast
    // narrows it.
    return (FragmentSupplierInfoBinding)bind(component, view, R.layout.fragment_supplier_info);
  }
}
