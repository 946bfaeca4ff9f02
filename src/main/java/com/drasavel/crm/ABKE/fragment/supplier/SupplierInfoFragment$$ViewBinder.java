/*
 * Connects each view field of SupplierInfoFragment to the view with the matching id inside a given
 * source, and clears those fields again. When the fragment calls ButterKnife.bind with its
 * inflated root, ButterKnife locates this binder and runs bind. bind asks the Finder for every id
 * in turn, casts the result where the field type is narrower than View, and stores it straight
 * into the fragment's package-visible fields. unbind is reached through ButterKnife.unbind in the
 * fragment's onDestroyView and nulls the same fields, so the fragment holds no views once its view
 * is torn down.
 */
package com.drasavel.crm.ABKE.fragment.supplier;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * T is bounded by SupplierInfoFragment so bind and unbind can assign its fields directly. They
 * compile only because this class sits in the same package as those package-private fields.
 */
public class SupplierInfoFragment$$ViewBinder<T extends SupplierInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was passed to ButterKnife.bind, here the data-binding root view, and finder
   * hides whether that source is a View, Activity or Dialog. Lookups run in a fixed order and each
   * one is required: if an id is absent, findRequiredView throws, so fields bound before the
   * failing id stay set and all later ones stay null. The quoted descriptions feed those error
   * messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // View findRequiredView
    View view;
    // One local view is reused for every lookup, and each value is stored into its field before
    // the next findRequiredView overwrites it. Plain View fields such as v1 take the result
    // without a cast.
    view = finder.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.v1 = view;
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
    target.vMySupplier1 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_detail2, "field 'tvSupplierDetail2'");
    // castView casts to the field's declared type and throws with the same description if the
    // layout holds another class at this id. Changing a widget type in XML without changing the
    // field therefore fails here, at bind time.
    target.tvSupplierDetail2 = finder.castView(view, R.id.tv_supplier_detail2, "field 'tvSupplierDetail2'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'");
    // rlBaseSupplierInfo is returned as a RelativeLayout. The v_my_supplierN views that follow are
    // plain Views and skip the cast.
    target.rlBaseSupplierInfo = finder.castView(view, R.id.rl_base_supplier_info, "field 'rlBaseSupplierInfo'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier2, "field 'vMySupplier2'");
    target.vMySupplier2 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.iv_supplier_data_number, "field 'ivSupplierDataNumber'");
    // ivSupplierDataNumber is declared as a TextView in the fragment, so despite the iv prefix the
    // cast targets TextView. Declaring it as ImageView would need the layout element to change as
    // well, or castView throws.
    target.ivSupplierDataNumber = finder.castView(view, R.id.iv_supplier_data_number, "field 'ivSupplierDataNumber'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_data_number, "field 'tvSupplierDataNumber'");
    target.tvSupplierDataNumber = finder.castView(view, R.id.tv_supplier_data_number, "field 'tvSupplierDataNumber'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    // The data-number row binds two TextViews and then its RelativeLayout container. Most later
    // rows follow the same shape: a vMySupplierN divider, then a label, a content view and the row
    // container.
    target.rlSupplierDataNumber = finder.castView(view, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier3, "field 'vMySupplier3'");
    target.vMySupplier3 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_add_person, "field 'tvSupplierAddPerson'");
    // The add-person row binds only its label and container here. Its content TextView,
    // tvSupplierAddPersonContent, is looked up near the end of bind, so for that field the binding
    // order does not follow row order.
    target.tvSupplierAddPerson = finder.castView(view, R.id.tv_supplier_add_person, "field 'tvSupplierAddPerson'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_add_person, "field 'rlSupplierAddPerson'");
    target.rlSupplierAddPerson = finder.castView(view, R.id.rl_supplier_add_person, "field 'rlSupplierAddPerson'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier4, "field 'vMySupplier4'");
    target.vMySupplier4 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_add_time, "field 'tvSupplierAddTime'");
    // From the add-time row on, each row binds label, then content, then its RelativeLayout,
    // preceded by a vMySupplierN divider. The pattern repeats through the fax row and ends at
    // vMySupplier11.
    target.tvSupplierAddTime = finder.castView(view, R.id.tv_supplier_add_time, "field 'tvSupplierAddTime'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_add_time_content, "field 'tvSupplierAddTimeContent'");
    target.tvSupplierAddTimeContent = finder.castView(view, R.id.tv_supplier_add_time_content, "field 'tvSupplierAddTimeContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_add_time, "field 'rlSupplierAddTime'");
    target.rlSupplierAddTime = finder.castView(view, R.id.rl_supplier_add_time, "field 'rlSupplierAddTime'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier5, "field 'vMySupplier5'");
    target.vMySupplier5 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_level, "field 'tvSupplierLevel'");
    target.tvSupplierLevel = finder.castView(view, R.id.tv_supplier_level, "field 'tvSupplierLevel'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_level_content, "field 'tvSupplierLevelContent'");
    target.tvSupplierLevelContent = finder.castView(view, R.id.tv_supplier_level_content, "field 'tvSupplierLevelContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_level, "field 'rlSupplierLevel'");
    target.rlSupplierLevel = finder.castView(view, R.id.rl_supplier_level, "field 'rlSupplierLevel'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier6, "field 'vMySupplier6'");
    target.vMySupplier6 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_major_productl, "field 'tvSupplierMajorProductl'");
    // The label and row keep the spelling productl in both field and id, while the content id is
    // tv_supplier_major_product_content. The id in each call must match the layout exactly or
    // findRequiredView throws.
    target.tvSupplierMajorProductl = finder.castView(view, R.id.tv_supplier_major_productl, "field 'tvSupplierMajorProductl'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_major_product_content, "field 'tvSupplierMajorProductContent'");
    target.tvSupplierMajorProductContent = finder.castView(view, R.id.tv_supplier_major_product_content, "field 'tvSupplierMajorProductContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_major_productl, "field 'rlSupplierMajorProductl'");
    target.rlSupplierMajorProductl = finder.castView(view, R.id.rl_supplier_major_productl, "field 'rlSupplierMajorProductl'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier7, "field 'vMySupplier7'");
    target.vMySupplier7 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_company_name, "field 'tvSupplierCompanyName'");
    target.tvSupplierCompanyName = finder.castView(view, R.id.tv_supplier_company_name, "field 'tvSupplierCompanyName'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_company_name_content, "field 'tvSupplierCompanyNameContent'");
    target.tvSupplierCompanyNameContent = finder.castView(view, R.id.tv_supplier_company_name_content, "field 'tvSupplierCompanyNameContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_company_name, "field 'rlSupplierCompanyName'");
    target.rlSupplierCompanyName = finder.castView(view, R.id.rl_supplier_company_name, "field 'rlSupplierCompanyName'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier8, "field 'vMySupplier8'");
    target.vMySupplier8 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_net_address, "field 'tvSupplierNetAddress'");
    // Label, content and row for the net-address entry. They are bound like the rows above, so a
    // rename in the layout must be made in the id and in the field together.
    target.tvSupplierNetAddress = finder.castView(view, R.id.tv_supplier_net_address, "field 'tvSupplierNetAddress'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_net_address_content, "field 'tvSupplierNetAddressContent'");
    target.tvSupplierNetAddressContent = finder.castView(view, R.id.tv_supplier_net_address_content, "field 'tvSupplierNetAddressContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_net_address, "field 'rlSupplierNetAddress'");
    target.rlSupplierNetAddress = finder.castView(view, R.id.rl_supplier_net_address, "field 'rlSupplierNetAddress'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier9, "field 'vMySupplier9'");
    target.vMySupplier9 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_phone_area_num, "field 'tvSupplierPhoneAreaNum'");
    // The phone row follows the same label, content and container order as the rows before it.
    target.tvSupplierPhoneAreaNum = finder.castView(view, R.id.tv_supplier_phone_area_num, "field 'tvSupplierPhoneAreaNum'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_phone_area_num_content, "field 'tvSupplierPhoneAreaNumContent'");
    target.tvSupplierPhoneAreaNumContent = finder.castView(view, R.id.tv_supplier_phone_area_num_content, "field 'tvSupplierPhoneAreaNumContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_phone_area_num, "field 'rlSupplierPhoneAreaNum'");
    target.rlSupplierPhoneAreaNum = finder.castView(view, R.id.rl_supplier_phone_area_num, "field 'rlSupplierPhoneAreaNum'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier10, "field 'vMySupplier10'");
    target.vMySupplier10 = view;
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_fax, "field 'tvSupplierFax'");
    // The fax row is the last labelled row. After its container, vMySupplier11 closes the numbered
    // dividers.
    target.tvSupplierFax = finder.castView(view, R.id.tv_supplier_fax, "field 'tvSupplierFax'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'");
    target.tvSupplierFaxContent = finder.castView(view, R.id.tv_supplier_fax_content, "field 'tvSupplierFaxContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_fax, "field 'rlSupplierFax'");
    target.rlSupplierFax = finder.castView(view, R.id.rl_supplier_fax, "field 'rlSupplierFax'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_my_supplier11, "field 'vMySupplier11'");
    target.vMySupplier11 = view;
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_detail, "field 'rlSupplierDetail'");
    // rlSupplierDetail and rlSupplierDetailOuter are separate RelativeLayouts, and both must exist
    // in the inflated layout for bind to finish.
    target.rlSupplierDetail = finder.castView(view, R.id.rl_supplier_detail, "field 'rlSupplierDetail'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_supplier_detail_outer, "field 'rlSupplierDetailOuter'");
    target.rlSupplierDetailOuter = finder.castView(view, R.id.rl_supplier_detail_outer, "field 'rlSupplierDetailOuter'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_base_supplier_info, "field 'vBaseSupplierInfo'");
    // vBaseSupplierInfo is a plain View, so it is stored without a cast, like the numbered
    // dividers.
    target.vBaseSupplierInfo = view;
    // ImageView castView
    view = finder.findRequiredView(source, R.id.iv_supplier_contact_add, "field 'ivSupplierContactAdd'");
    // This starts the contact section: an ImageView and a TextView for adding a contact, then
    // rlBaseSupplierContactInfo, the container the fragment gives a click listener that opens the
    // add-contact screen.
    target.ivSupplierContactAdd = finder.castView(view, R.id.iv_supplier_contact_add, "field 'ivSupplierContactAdd'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_contact_add, "field 'tvSupplierContactAdd'");
    target.tvSupplierContactAdd = finder.castView(view, R.id.tv_supplier_contact_add, "field 'tvSupplierContactAdd'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'");
    target.rlBaseSupplierContactInfo = finder.castView(view, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'");
    // View findRequiredView
    view = finder.findRequiredView(source, R.id.v_base_supplier_add_contact_bellow, "field 'vBaseSupplierAddContactBellow'");
    target.vBaseSupplierAddContactBellow = view;
    // RecyclerView castView
    view = finder.findRequiredView(source, R.id.recycle_view_supplier_contact, "field 'recycleViewSupplierContact'");
    // This is the RecyclerView the fragment fills with contacts after its contact-list request
    // succeeds. A different view class at this id makes castView throw.
    target.recycleViewSupplierContact = finder.castView(view, R.id.recycle_view_supplier_contact, "field 'recycleViewSupplierContact'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_add_person_content, "field 'tvSupplierAddPersonContent'");
    target.tvSupplierAddPersonContent = finder.castView(view, R.id.tv_supplier_add_person_content, "field 'tvSupplierAddPersonContent'");
    // RelativeLayout castView
    view = finder.findRequiredView(source, R.id.rl_base_supplier_detail, "field 'rlBaseSupplierDetail'");
    // rlBaseSupplierDetail is the row the fragment reaches through its data binding to open the
    // detail screen. It is bound here as well, so two references point at the same view.
    target.rlBaseSupplierDetail = finder.castView(view, R.id.rl_base_supplier_detail, "field 'rlBaseSupplierDetail'");
    // TextView castView
    view = finder.findRequiredView(source, R.id.tv_supplier_data_name, "field 'tv_supplier_data_name'");
    // tv_supplier_data_name keeps the underscore style in both the field and the description. The
    // description must name the field for the error message to point at it.
    target.tv_supplier_data_name = finder.castView(view, R.id.tv_supplier_data_name, "field 'tv_supplier_data_name'");
  }

  /**
   * Sets every field assigned in bind back to null, in the same order, so the fragment keeps no
   * reference to the destroyed view tree. The fragment must not touch these fields afterwards
   * until bind runs again on a new root.
   */
  @Override public void unbind(T target) {
    target.v1 = null;
    target.vMySupplier1 = null;
    target.tvSupplierDetail2 = null;
    target.rlBaseSupplierInfo = null;
    target.vMySupplier2 = null;
    target.ivSupplierDataNumber = null;
    target.tvSupplierDataNumber = null;
    target.rlSupplierDataNumber = null;
    target.vMySupplier3 = null;
    target.tvSupplierAddPerson = null;
    target.rlSupplierAddPerson = null;
    target.vMySupplier4 = null;
    target.tvSupplierAddTime = null;
    target.tvSupplierAddTimeContent = null;
    target.rlSupplierAddTime = null;
    target.vMySupplier5 = null;
    target.tvSupplierLevel = null;
    target.tvSupplierLevelContent = null;
    target.rlSupplierLevel = null;
    target.vMySupplier6 = null;
    target.tvSupplierMajorProductl = null;
    target.tvSupplierMajorProductContent = null;
    target.rlSupplierMajorProductl = null;
    target.vMySupplier7 = null;
    target.tvSupplierCompanyName = null;
    target.tvSupplierCompanyNameContent = null;
    target.rlSupplierCompanyName = null;
    target.vMySupplier8 = null;
    target.tvSupplierNetAddress = null;
    target.tvSupplierNetAddressContent = null;
    target.rlSupplierNetAddress = null;
    target.vMySupplier9 = null;
    target.tvSupplierPhoneAreaNum = null;
    target.tvSupplierPhoneAreaNumContent = null;
    target.rlSupplierPhoneAreaNum = null;
    target.vMySupplier10 = null;
    target.tvSupplierFax = null;
    target.tvSupplierFaxContent = null;
    target.rlSupplierFax = null;
    target.vMySupplier11 = null;
    target.rlSupplierDetail = null;
    target.rlSupplierDetailOuter = null;
    target.vBaseSupplierInfo = null;
    target.ivSupplierContactAdd = null;
    target.tvSupplierContactAdd = null;
    target.rlBaseSupplierContactInfo = null;
    target.vBaseSupplierAddContactBellow = null;
    target.recycleViewSupplierContact = null;
    target.tvSupplierAddPersonContent = null;
    target.rlBaseSupplierDetail = null;
    target.tv_supplier_data_name = null;
  }
}
