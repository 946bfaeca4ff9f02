/*
 * Connects a CustomerInfoFragment to the views of an already inflated layout. The constructor
 * looks up each resource id under the given root view through ButterKnife's Utils and writes the
 * result straight into the matching field of the fragment. unbind later sets every one of those
 * fields back to null. The binding's own reference to the fragment, target, is the only state the
 * two members share, so the order is fixed: construct once with the inflated root, then call
 * unbind at most once. Adding a bound field means adding both a lookup in the constructor and a
 * matching null assignment in unbind.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object through the interface and
 * release its views by calling unbind.
 */
public class CustomerInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it stays non-null from construction until the first
     * unbind, which nulls it and so marks the binding as cleared.
     */
    private CustomerInfoFragment target;

    /**
     * Every lookup searches source and its descendants by id. A missing id makes Utils throw
     * IllegalStateException with a message that includes the quoted field description, and a view
     * of the wrong class fails the cast check the same way. The constructor therefore either binds
     * every field or throws partway, leaving the earlier fields already assigned on the fragment.
     */
    public CustomerInfoFragment_ViewBinding(CustomerInfoFragment target, View source) {
        // Stored before any lookup so unbind can reach the fragment; if a lookup throws, the
        // constructor never completes and this binding is never handed to the caller.
        this.target = target;

        // Typed lookups both find and cast, so the view with id ns_content must be a
        // NestedScrollView or a subclass, and a mismatch fails here at bind time rather than at
        // first use.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'nestedScrollView'", NestedScrollView.class);
        target.customerFrom = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_from_content, "field 'customerFrom'", TextView.class);//归属人
        target.customerBelongTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_from_time_content, "field 'customerBelongTime'", TextView.class);//归属分配时间
        target.customerGroup = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_group, "field 'customerGroup'", TextView.class);//所在组织
        target.customerFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_follow_status_content, "field 'customerFollowStatus'", TextView.class);//跟进状态
        target.customerTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_tag_content, "field 'customerTag'", TextView.class);//标签
        target.customerLevel = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_level, "field 'customerLevel'", TextView.class);//客户等级
        target.customerProduct = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_product, "field 'customerProduct'", TextView.class);//采购产品
        target.customerFocusProduct = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_focus_product, "field 'customerFocusProduct'", TextView.class);//关注的产品
        target.customerFocusProductClassify = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_focus_product_classify, "field 'customerFocusProductClassify'", TextView.class);//关注的产品分类
        target.customerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_type, "field 'customerType'", TextView.class);//客户行业
        target.customerScale = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_scale, "field 'customerScale'", TextView.class);//公司规模
        target.customerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_address, "field 'customerAddress'", TextView.class);//客户地址
        target.customerRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_remark, "field 'customerRemark'", TextView.class);//客户备注

        // The remark has two bound views, the TextView above and this WebView, so both ids must be
        // present in the layout for binding to succeed.
        target.mvRemark = Utils.findRequiredViewAsType(source, R.id.wv_customer_data_remark, "field 'mvRemark'", WebView.class);


        // Untyped lookup: the field receives a plain View, so no class check is made and any view
        // type with this id is accepted; the numbered vMyCustom views further down are bound the
        // same way.
        target.vMyCustom1 = Utils.findRequiredView(source, R.id.v_my_custom1, "field 'vMyCustom1'");
        target.tvCustomerDataForDetail = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_for_detail, "field 'tvCustomerDataForDetail'", TextView.class);
        target.rlCustomerDataForDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_for_detail, "field 'rlCustomerDataForDetail'", RelativeLayout.class);

        target.rlBaseCustomerInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_info, "field 'rlBaseCustomerInfo'", RelativeLayout.class);
        // The rows below mostly repeat one shape: an untyped vMyCustom view, a label TextView, a
        // content TextView and a RelativeLayout container. Lookups find views whatever their
        // visibility, so hiding a row is fine, but removing any of its views from the layout makes
        // binding throw.
        target.vMyCustom2 = Utils.findRequiredView(source, R.id.v_my_custom2, "field 'vMyCustom2'");
        target.tvCustomerName1 = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_1, "field 'tvCustomerName1'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.rlTvCustomerName1 = Utils.findRequiredViewAsType(source, R.id.rl_tv_customer_name_1, "field 'rlTvCustomerName1'", RelativeLayout.class);
        // Resolved as a TextView, so the view with id iv_customer_data_number must be a TextView
        // or a subclass for binding to succeed.
        target.ivCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.iv_customer_data_number, "field 'ivCustomerDataNumber'", TextView.class);
        target.tvCustomerDataNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_number, "field 'tvCustomerDataNumber'", TextView.class);
        target.rlSupplierDataNumber = Utils.findRequiredViewAsType(source, R.id.rl_supplier_data_number, "field 'rlSupplierDataNumber'", RelativeLayout.class);
        target.vMyCustom3 = Utils.findRequiredView(source, R.id.v_my_custom3, "field 'vMyCustom3'");
        target.tvCustomerDataBelong = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_belong, "field 'tvCustomerDataBelong'", TextView.class);
        target.tvCustomerDataBelongContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_belong_content, "field 'tvCustomerDataBelongContent'", TextView.class);
        target.rlCustomerDataBelong = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_belong, "field 'rlCustomerDataBelong'", RelativeLayout.class);
        target.vMyCustom4 = Utils.findRequiredView(source, R.id.v_my_custom4, "field 'vMyCustom4'");
        target.tvCustomerDataAdder = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_adder, "field 'tvCustomerDataAdder'", TextView.class);
        target.tvCustomerDataAdderContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_adder_content, "field 'tvCustomerDataAdderContent'", TextView.class);
        target.rlCustomerDataAdder = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_adder, "field 'rlCustomerDataAdder'", RelativeLayout.class);
        target.vMyCustom5 = Utils.findRequiredView(source, R.id.v_my_custom5, "field 'vMyCustom5'");
        target.tvCustomerDataAddTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_time, "field 'tvCustomerDataAddTime'", TextView.class);
        target.tvCustomerDataAddTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_add_time_content, "field 'tvCustomerDataAddTimeContent'", TextView.class);
        target.rlCustomerDataAddTime = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_add_time, "field 'rlCustomerDataAddTime'", RelativeLayout.class);
        target.vMyCustom6 = Utils.findRequiredView(source, R.id.v_my_custom6, "field 'vMyCustom6'");
        target.tvCustomerCountry = Utils.findRequiredViewAsType(source, R.id.tv_customer_country, "field 'tvCustomerCountry'", TextView.class);
        target.tvCustomerCountryContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_country_content, "field 'tvCustomerCountryContent'", TextView.class);
        target.rlCustomerCountry = Utils.findRequiredViewAsType(source, R.id.rl_customer_country, "field 'rlCustomerCountry'", RelativeLayout.class);
        target.vMyCustom7 = Utils.findRequiredView(source, R.id.v_my_custom7, "field 'vMyCustom7'");
        target.tvCustomerNetIp = Utils.findRequiredViewAsType(source, R.id.tv_customer_net_ip, "field 'tvCustomerNetIp'", TextView.class);
        target.tvCustomerNetIpContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_net_ip_content, "field 'tvCustomerNetIpContent'", TextView.class);
        target.rlCustomerNetIp = Utils.findRequiredViewAsType(source, R.id.rl_customer_net_ip, "field 'rlCustomerNetIp'", RelativeLayout.class);
        target.vMyCustom8 = Utils.findRequiredView(source, R.id.v_my_custom8, "field 'vMyCustom8'");
        target.tvCustomerDataPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_phone_number, "field 'tvCustomerDataPhoneNumber'", TextView.class);
        target.tvCustomerDataPhoneNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_phone_number_content, "field 'tvCustomerDataPhoneNumberContent'", TextView.class);
        target.rlCustomerDataPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_phone_number, "field 'rlCustomerDataPhoneNumber'", RelativeLayout.class);
        target.vMyCustom9 = Utils.findRequiredView(source, R.id.v_my_custom9, "field 'vMyCustom9'");
        target.tvCustomerDataFax = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_fax, "field 'tvCustomerDataFax'", TextView.class);
        target.tvCustomerDataFaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_data_fax_number, "field 'tvCustomerDataFaxNumber'", TextView.class);
        target.rlCustomerDataFax = Utils.findRequiredViewAsType(source, R.id.rl_customer_data_fax, "field 'rlCustomerDataFax'", RelativeLayout.class);
        target.vMyCustom10 = Utils.findRequiredView(source, R.id.v_my_custom10, "field 'vMyCustom10'");
        // Resolved as LinearLayout, unlike the RelativeLayout type used for the other rl-prefixed
        // fields, so changing this view's class in the layout needs a matching change here and in
        // the fragment's field type.
        target.rlCustomerDetail = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail, "field 'rlCustomerDetail'", LinearLayout.class);
        target.rlCustomerDetailOuter = Utils.findRequiredViewAsType(source, R.id.rl_customer_detail_outer, "field 'rlCustomerDetailOuter'", RelativeLayout.class);
        target.rlBaseCustomerDataForDetail = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_data_for_detail, "field 'rlBaseCustomerDataForDetail'", RelativeLayout.class);
        target.vCustomerInfo02 = Utils.findRequiredView(source, R.id.v_customer_info_02, "field 'vCustomerInfo02'");
        target.vMyCustomk1 = Utils.findRequiredView(source, R.id.v_my_customk1, "field 'vMyCustomk1'");
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
        target.tvContactTotalNums = Utils.findRequiredViewAsType(source, R.id.tv_contact_total_nums, "field 'tvContactTotalNums'", TextView.class);
        // This binding only assigns fields and attaches no listeners, including to these
        // add-contact views, so any click behaviour for them comes from the fragment's own code.
        target.tvAddContact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tvAddContact'", TextView.class);
        target.ivAddContact = Utils.findRequiredViewAsType(source, R.id.iv_add_contact, "field 'ivAddContact'", ImageView.class);
        target.rlAddCustomContact = Utils.findRequiredViewAsType(source, R.id.rl_add_custom_contact, "field 'rlAddCustomContact'", RelativeLayout.class);
        target.rlBaseCustomerDetailFocusProduct = Utils.findRequiredViewAsType(source, R.id.rl_base_customer_detail_focus_product, "field 'rlBaseCustomerDetailFocusProduct'", RelativeLayout.class);
        target.vMyCustom11 = Utils.findRequiredView(source, R.id.v_my_custom11, "field 'vMyCustom11'");
        // The share rows each bind a label and a name TextView plus a container; both rows are
        // required, so a layout that lacks either one fails to bind.
        target.tvShareMem = Utils.findRequiredViewAsType(source, R.id.tv_share_mem, "field 'tvShareMem'", TextView.class);
        target.tvShareMemName = Utils.findRequiredViewAsType(source, R.id.tv_share_mem_name, "field 'tvShareMemName'", TextView.class);
        target.rlShareMem = Utils.findRequiredViewAsType(source, R.id.rl_share_mem, "field 'rlShareMem'", RelativeLayout.class);
        target.tvBeShareMem = Utils.findRequiredViewAsType(source, R.id.tv_be_share_mem, "field 'tvBeShareMem'", TextView.class);
        target.tvBeShareMemName = Utils.findRequiredViewAsType(source, R.id.tv_be_share_mem_name, "field 'tvBeShareMemName'", TextView.class);
        target.rlBeShareMem = Utils.findRequiredViewAsType(source, R.id.rl_be_share_mem, "field 'rlBeShareMem'", RelativeLayout.class);
        // The description string passed to Utils is used only in the failure message, so keeping
        // it equal to the declared field name, underscores included, keeps a binding error
        // pointing at the right member.
        target.lin_recommend = Utils.findRequiredViewAsType(source, R.id.lin_recommend, "field 'lin_recommend'", LinearLayout.class);
        target.tv_customer_uid = Utils.findRequiredViewAsType(source, R.id.tv_customer_uid, "field 'tv_customer_uid'", TextView.class);
        target.tv_customer_company_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_company_name, "field 'tv_customer_company_name'", TextView.class);
    }

    /**
     * Releases the fragment's references to every view bound in the constructor, so the fragment
     * object no longer holds the views it was given.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the local is still used for
        // every null assignment below.
        CustomerInfoFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails fast with
        // IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this is what makes the null check above trip on any later call, so it must
        // happen before the method returns.
        this.target = null;

        // After these assignments, fragment code that reads a bound field gets null, so any code
        // that can run after unbind needs a null check before touching these views.
        target.nestedScrollView = null;
        target.customerFrom = null;
        target.customerBelongTime = null;
        target.customerGroup = null;
        target.customerFollowStatus = null;
        target.customerTag = null;
        target.customerLevel = null;
        target.customerProduct = null;
        target.customerFocusProduct = null;
        target.customerFocusProductClassify = null;
        target.customerType = null;
        target.customerScale = null;
        target.customerAddress = null;
        target.customerRemark = null;
        target.mvRemark = null;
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
        target.tvShareMem = null;
        target.tvShareMemName = null;
        target.rlShareMem = null;
        target.tvBeShareMem = null;
        target.tvBeShareMemName = null;
        target.rlBeShareMem = null;
        target.lin_recommend = null;
        target.tv_customer_uid = null;
        // This list must mirror the constructor: a field bound there but not cleared here keeps
        // its view referenced by the fragment after unbind.
        target.tv_customer_company_name = null;
    }
}
