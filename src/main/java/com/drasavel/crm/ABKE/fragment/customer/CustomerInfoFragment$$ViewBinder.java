/*
 * Copies each view from the customer-info layout into the matching field of a
 * CustomerInfoFragment, and later clears those fields again. ButterKnife.bind(this, view) in the
 * fragment's onCreateView finds this class by the target's class name plus the $$ViewBinder
 * suffix. It then calls bind with the inflated root as the source. ButterKnife.unbind(this) in
 * onDestroyView calls unbind. The fields therefore hold live views only between those two calls,
 * and all fragment code that touches them must run inside that window.
 */
package com.drasavel.crm.ABKE.fragment.customer;

import android.view.View;

import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;

/**
 * The bound T lets the same binder serve CustomerInfoFragment or any subclass of it. Every field
 * it writes must stay visible from this package, because the assignments go straight to the fields
 * without setters or reflection.
 */
public class CustomerInfoFragment$$ViewBinder<T extends com.drasavel.crm.ABKE.fragment.customer.CustomerInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated view hierarchy. When the fragment calls it, source is the root returned
   * by inflate, and the Finder searches that root's descendants by resource id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines is independent, so the fields
    // can be reordered without affecting one another.
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted
    // field description goes into that error message. Every id listed here must exist in the
    // inflated layout, or binding fails at the first missing one.
    view = finder.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
    // No castView call is needed because the target field is declared as plain View. The same
    // holds for every vMyCustom field, vCustomerInfo02 and vMyCustomk1.
    target.vMyCustom1 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_for_detail, "field 'tvCustomerDataForDetail'");
    // castView infers the target type from the field's declared type, here TextView. If the view
    // found under that id has a different class, it throws an error naming the field rather than a
    // bare ClassCastException.
    target.tvCustomerDataForDetail = finder.castView(view, R.id.tv_customer_data_for_detail, "field 'tvCustomerDataForDetail'");
    // The label TextView, the content TextView and the enclosing RelativeLayout of each detail row
    // are bound as separate fields. The fragment can then fill the content and hide or show the
    // whole row independently.
    view = finder.findRequiredView(source, R.id.rl_customer_data_for_detail, "field 'rlCustomerDataForDetail'");
    target.rlCustomerDataForDetail = finder.castView(view, R.id.rl_customer_data_for_detail, "field 'rlCustomerDataForDetail'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_info, "field 'rlBaseCustomerInfo'");
    target.rlBaseCustomerInfo = finder.castView(view, R.id.rl_base_customer_info, "field 'rlBaseCustomerInfo'");
    view = finder.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
    target.vMyCustom2 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_name_1, "field 'tvCustomerName1'");
    target.tvCustomerName1 = finder.castView(view, R.id.tv_customer_name_1, "field 'tvCustomerName1'");
    view = finder.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName'");
    target.tvCustomerName = finder.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'");
    view = finder.findRequiredView(source, R.id.rl_tv_customer_name_1, "field 'rlTvCustomerName1'");
    target.rlTvCustomerName1 = finder.castView(view, R.id.rl_tv_customer_name_1, "field 'rlTvCustomerName1'");
    view = finder.findRequiredView(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'");
    // The cast target follows the field's declared type, which is TextView for this field. The
    // view under this id in the layout must therefore be a TextView or a subclass of it.
    target.ivCustomerDataNumber = finder.castView(view, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'");
    target.tvCustomerDataNumber = finder.castView(view, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'");
    view = finder.findRequiredView(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    target.rlSupplierDataNumber = finder.castView(view, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'");
    view = finder.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
    target.vMyCustom3 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'");
    target.tvCustomerDataBelong = finder.castView(view, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'");
    target.tvCustomerDataBelongContent = finder.castView(view, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'");
    target.rlCustomerDataBelong = finder.castView(view, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'");
    view = finder.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
    target.vMyCustom4 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_adder, "field 'tvCustomerDataAdder'");
    target.tvCustomerDataAdder = finder.castView(view, R.id.tv_customer_data_adder, "field 'tvCustomerDataAdder'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_adder_content, "field 'tvCustomerDataAdderContent'");
    target.tvCustomerDataAdderContent = finder.castView(view, R.id.tv_customer_data_adder_content, "field 'tvCustomerDataAdderContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_adder, "field 'rlCustomerDataAdder'");
    target.rlCustomerDataAdder = finder.castView(view, R.id.rl_customer_data_adder, "field 'rlCustomerDataAdder'");
    view = finder.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
    target.vMyCustom5 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'");
    target.tvCustomerDataAddTime = finder.castView(view, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'");
    target.tvCustomerDataAddTimeContent = finder.castView(view, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'");
    target.rlCustomerDataAddTime = finder.castView(view, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'");
    view = finder.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
    target.vMyCustom6 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_country, "field 'tvCustomerCountry'");
    target.tvCustomerCountry = finder.castView(view, R.id.tv_customer_country, "field 'tvCustomerCountry'");
    view = finder.findRequiredView(source, R.id.tv_customer_country_content, "field 'tvCustomerCountryContent'");
    target.tvCustomerCountryContent = finder.castView(view, R.id.tv_customer_country_content, "field 'tvCustomerCountryContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_country, "field 'rlCustomerCountry'");
    target.rlCustomerCountry = finder.castView(view, R.id.rl_customer_country, "field 'rlCustomerCountry'");
    view = finder.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
    target.vMyCustom7 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_net_ip, "field 'tvCustomerNetIp'");
    target.tvCustomerNetIp = finder.castView(view, R.id.tv_customer_net_ip, "field 'tvCustomerNetIp'");
    view = finder.findRequiredView(source, R.id.tv_customer_net_ip_content, "field 'tvCustomerNetIpContent'");
    target.tvCustomerNetIpContent = finder.castView(view, R.id.tv_customer_net_ip_content, "field 'tvCustomerNetIpContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_net_ip, "field 'rlCustomerNetIp'");
    target.rlCustomerNetIp = finder.castView(view, R.id.rl_customer_net_ip, "field 'rlCustomerNetIp'");
    view = finder.findRequiredView(source, R.id.v_my_custom8, "field 'vMyCustom8'");
    target.vMyCustom8 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_phone_number, "field 'tvCustomerDataPhoneNumber'");
    target.tvCustomerDataPhoneNumber = finder.castView(view, R.id.tv_customer_data_phone_number, "field 'tvCustomerDataPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_phone_number_content, "field 'tvCustomerDataPhoneNumberContent'");
    // This content view is the one the fragment makes clickable to open the call dialog, so it
    // must be bound before setEvent attaches that listener.
    target.tvCustomerDataPhoneNumberContent = finder.castView(view, R.id.tv_customer_data_phone_number_content, "field 'tvCustomerDataPhoneNumberContent'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_phone_number, "field 'rlCustomerDataPhoneNumber'");
    target.rlCustomerDataPhoneNumber = finder.castView(view, R.id.rl_customer_data_phone_number, "field 'rlCustomerDataPhoneNumber'");
    view = finder.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
    target.vMyCustom9 = view;
    view = finder.findRequiredView(source, R.id.tv_customer_data_fax, "field 'tvCustomerDataFax'");
    target.tvCustomerDataFax = finder.castView(view, R.id.tv_customer_data_fax, "field 'tvCustomerDataFax'");
    view = finder.findRequiredView(source, R.id.tv_customer_data_fax_number, "field 'tvCustomerDataFaxNumber'");
    target.tvCustomerDataFaxNumber = finder.castView(view, R.id.tv_customer_data_fax_number, "field 'tvCustomerDataFaxNumber'");
    view = finder.findRequiredView(source, R.id.rl_customer_data_fax, "field 'rlCustomerDataFax'");
    target.rlCustomerDataFax = finder.castView(view, R.id.rl_customer_data_fax, "field 'rlCustomerDataFax'");
    view = finder.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
    target.vMyCustom10 = view;
    view = finder.findRequiredView(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    // This field is declared as a LinearLayout even though other rl fields are RelativeLayouts.
    // The layout element under this id must match LinearLayout for the cast to succeed.
    target.rlCustomerDetail = finder.castView(view, R.id.rl_customer_detail, "field 'rlCustomerDetail'");
    view = finder.findRequiredView(source, R.id.rl_customer_detail_outer, "field 'rlCustomerDetailOuter'");
    target.rlCustomerDetailOuter = finder.castView(view, R.id.rl_customer_detail_outer, "field 'rlCustomerDetailOuter'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_data_for_detail, "field 'rlBaseCustomerDataForDetail'");
    target.rlBaseCustomerDataForDetail = finder.castView(view, R.id.rl_base_customer_data_for_detail, "field 'rlBaseCustomerDataForDetail'");
    view = finder.findRequiredView(source, R.id.v_customer_info_02, "field 'vCustomerInfo02'");
    target.vCustomerInfo02 = view;
    view = finder.findRequiredView(source, R.id.v_my_customk1, "field 'vMyCustomk1'");
    target.vMyCustomk1 = view;
    view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
    target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
    view = finder.findRequiredView(source, R.id.tv_contact_total_nums, "field 'tvContactTotalNums'");
    // The contact count label the fragment rewrites as "(n)" after every contact load or removal.
    target.tvContactTotalNums = finder.castView(view, R.id.tv_contact_total_nums, "field 'tvContactTotalNums'");
    view = finder.findRequiredView(source, R.id.tv_add_contact, "field 'tvAddContact'");
    target.tvAddContact = finder.castView(view, R.id.tv_add_contact, "field 'tvAddContact'");
    view = finder.findRequiredView(source, R.id.iv_add_contact, "field 'ivAddContact'");
    // Bound as an ImageView, the only ImageView field in this binder.
    target.ivAddContact = finder.castView(view, R.id.iv_add_contact, "field 'ivAddContact'");
    view = finder.findRequiredView(source, R.id.rl_add_custom_contact, "field 'rlAddCustomContact'");
    // The row the fragment listens on to launch the add-contact screen.
    target.rlAddCustomContact = finder.castView(view, R.id.rl_add_custom_contact, "field 'rlAddCustomContact'");
    view = finder.findRequiredView(source, R.id.rl_base_customer_detail_focus_product, "field 'rlBaseCustomerDetailFocusProduct'");
    target.rlBaseCustomerDetailFocusProduct = finder.castView(view, R.id.rl_base_customer_detail_focus_product, "field 'rlBaseCustomerDetailFocusProduct'");
    view = finder.findRequiredView(source, R.id.v_my_custom11, "field 'vMyCustom11'");
    target.vMyCustom11 = view;
    view = finder.findRequiredView(source, R.id.recycle_view_contact, "field 'recycleViewContact'");
    // Cast to RecyclerView so the fragment can install a layout manager and adapter on it
    // directly. This RecyclerView holds the contact list.
    target.recycleViewContact = finder.castView(view, R.id.recycle_view_contact, "field 'recycleViewContact'");
    view = finder.findRequiredView(source, R.id.tv_share_mem, "field 'tvShareMem'");
    target.tvShareMem = finder.castView(view, R.id.tv_share_mem, "field 'tvShareMem'");
    view = finder.findRequiredView(source, R.id.tv_share_mem_name, "field 'tvShareMemName'");
    target.tvShareMemName = finder.castView(view, R.id.tv_share_mem_name, "field 'tvShareMemName'");
    view = finder.findRequiredView(source, R.id.rl_share_mem, "field 'rlShareMem'");
    // The two sharing rows bound last are the ones the fragment switches between VISIBLE and GONE
    // depending on whether the customer is shared.
    target.rlShareMem = finder.castView(view, R.id.rl_share_mem, "field 'rlShareMem'");
    view = finder.findRequiredView(source, R.id.tv_be_share_mem, "field 'tvBeShareMem'");
    target.tvBeShareMem = finder.castView(view, R.id.tv_be_share_mem, "field 'tvBeShareMem'");
    view = finder.findRequiredView(source, R.id.tv_be_share_mem_name, "field 'tvBeShareMemName'");
    target.tvBeShareMemName = finder.castView(view, R.id.tv_be_share_mem_name, "field 'tvBeShareMemName'");
    view = finder.findRequiredView(source, R.id.rl_be_share_mem, "field 'rlBeShareMem'");
    // If any earlier lookup threw, the fields before it stay assigned and the ones after it keep
    // their previous values. No rollback happens.
    target.rlBeShareMem = finder.castView(view, R.id.rl_be_share_mem, "field 'rlBeShareMem'");
  }

  /**
   * Nulls the same fields bind assigns, in the same order, so the fragment stops referencing a
   * view hierarchy that onDestroyView is tearing down. A field added to bind needs a matching line
   * here.
   */
  @Override
  public void unbind(T target) {
    // After this runs, any fragment code that reads these fields gets null. This is why the
    // fragment clears its pending network subscriptions just before calling unbind.
    target.vMyCustom1 = null;
    target.tvCustomerDataForDetail = null;
    target.rlCustomerDataForDetail = null;
    target.rlBaseCustomerInfo = null;
    target.vMyCustom2 = null;
    target.tvCustomerName1 = null;
    target.tvCustomerName = null;
    target.rlTvCustomerName1 = null;
    target.ivCustomerDataNumber = null;
    target.tvCustomerDataNumber = null;
    target.rlSupplierDataNumber = null;
    target.vMyCustom3 = null;
    target.tvCustomerDataBelong = null;
    target.tvCustomerDataBelongContent = null;
    target.rlCustomerDataBelong = null;
    target.vMyCustom4 = null;
    target.tvCustomerDataAdder = null;
    target.tvCustomerDataAdderContent = null;
    target.rlCustomerDataAdder = null;
    target.vMyCustom5 = null;
    target.tvCustomerDataAddTime = null;
    target.tvCustomerDataAddTimeContent = null;
    target.rlCustomerDataAddTime = null;
    target.vMyCustom6 = null;
    target.tvCustomerCountry = null;
    target.tvCustomerCountryContent = null;
    target.rlCustomerCountry = null;
    target.vMyCustom7 = null;
    target.tvCustomerNetIp = null;
    target.tvCustomerNetIpContent = null;
    target.rlCustomerNetIp = null;
    target.vMyCustom8 = null;
    target.tvCustomerDataPhoneNumber = null;
    target.tvCustomerDataPhoneNumberContent = null;
    target.rlCustomerDataPhoneNumber = null;
    target.vMyCustom9 = null;
    target.tvCustomerDataFax = null;
    target.tvCustomerDataFaxNumber = null;
    target.rlCustomerDataFax = null;
    target.vMyCustom10 = null;
    target.rlCustomerDetail = null;
    target.rlCustomerDetailOuter = null;
    target.rlBaseCustomerDataForDetail = null;
    target.vCustomerInfo02 = null;
    target.vMyCustomk1 = null;
    target.tv7 = null;
    target.tvContactTotalNums = null;
    target.tvAddContact = null;
    target.ivAddContact = null;
    target.rlAddCustomContact = null;
    target.rlBaseCustomerDetailFocusProduct = null;
    target.vMyCustom11 = null;
    target.recycleViewContact = null;
    target.tvShareMem = null;
    target.tvShareMemName = null;
    target.rlShareMem = null;
    target.tvBeShareMem = null;
    target.tvBeShareMemName = null;
    // The last field, ending the one-for-one mirror of bind.
    target.rlBeShareMem = null;
  }
}
