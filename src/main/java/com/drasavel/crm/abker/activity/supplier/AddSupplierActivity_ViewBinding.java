/*
 * Looks up every view of the add-supplier screen by resource id and stores it in the matching
 * field of an AddSupplierActivity, then clears those same fields again when unbind is called.
 * Binding runs once, inside a constructor, so the activity's layout has to be in place before the
 * binding object is created. Each lookup goes through ButterKnife's required-view helpers, which
 * throw IllegalStateException naming the field when an id is absent or the view has the wrong
 * class. The only state kept here is the reference to the activity, which is set by the
 * constructor and dropped by unbind so that a second unbind fails instead of running twice.
 */
package com.drasavel.crm.abker.activity.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

/**
 * Holds the link between one activity instance and its views. The Unbinder contract lets the
 * activity release every bound view with a single unbind call, usually when it is being destroyed.
 */
public class AddSupplierActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled in. It is non-null from construction until unbind
     * runs, and unbind uses the null value as its "already cleared" marker.
     */
    private AddSupplierActivity target;

    /**
     * Convenience entry for an activity. It binds against the whole window rather than a specific
     * subtree, so it finds any id in the activity's hierarchy, including the title bar views.
     */
    public AddSupplierActivity_ViewBinding(AddSupplierActivity target) {
        // getWindow().getDecorView() is the root of the full window hierarchy. Every required
        // lookup below searches from this root. If the content view has not been set yet, the ids
        // are not found and the first lookup throws. Creating this binding after setContentView is
        // therefore a precondition.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding work. Both constructors end up here, and source can be any view that
     * contains all the ids used below. Field assignments run top to bottom, so a missing id aborts
     * at that field. The target reference is already stored by then, but later fields stay
     * unassigned.
     */
    public AddSupplierActivity_ViewBinding(AddSupplierActivity target, View source) {
        // Stored before any lookup so unbind knows which activity to clear. If a lookup throws,
        // the exception leaves the constructor and the caller never gets this object.
        this.target = target;

        // findRequiredViewAsType first finds the view by id, then casts it to the given class. A
        // null result or a failed cast both raise IllegalStateException, and the quoted "field
        // '...'" text is used in that message. For example, if the layout declared
        // common_page_back_button as a LinearLayout, binding would fail here rather than later at
        // first use.
        target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
        target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
        target.navSaveButton = Utils.findRequiredViewAsType(source, R.id.nav_save_button, "field 'navSaveButton'", RelativeLayout.class);
        // The plain findRequiredView form skips the cast, so this field only needs to be a View.
        // Only presence is checked here, which suits views used just for visibility or layout
        // changes.
        target.vBgLine = Utils.findRequiredView(source, R.id.v_bg_line, "field 'vBgLine'");
        target.vMySupplier1 = Utils.findRequiredView(source, R.id.v_my_supplier1, "field 'vMySupplier1'");
        // Fields follow a repeating pattern per form row: a separator view, a label TextView, an
        // input or chooser view, and the RelativeLayout row that wraps them. Rows are bound in the
        // same order as their ids appear here, starting with the base information section.
        target.rlBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_info, "field 'rlBaseInfo'", RelativeLayout.class);
        target.vAddSupplier2 = Utils.findRequiredView(source, R.id.v_add_supplier2, "field 'vAddSupplier2'");
        target.ivAddSupplierRedStar = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier_red_star, "field 'ivAddSupplierRedStar'", ImageView.class);
        target.tvAddSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_name, "field 'tvAddSupplierName'", TextView.class);
        target.rlSupplierNameInner = Utils.findRequiredViewAsType(source, R.id.rl_supplier_name_inner, "field 'rlSupplierNameInner'", RelativeLayout.class);
        // The supplier name row has an extra inner RelativeLayout wrapping the EditText, along
        // with a star ImageView bound just above. The EditText itself is looked up directly by its
        // own id, not through its parent, because every lookup searches the whole source tree.
        target.etAddSupplierName = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_name, "field 'etAddSupplierName'", EditText.class);
        target.rlAddSupplierName = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_name, "field 'rlAddSupplierName'", RelativeLayout.class);
        target.vAddSupplier3 = Utils.findRequiredView(source, R.id.v_add_supplier3, "field 'vAddSupplier3'");
        target.tvAddSupplierNum = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_num, "field 'tvAddSupplierNum'", TextView.class);
        target.etAddSupplierNumInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_num_inner, "field 'etAddSupplierNumInner'", EditText.class);
        target.rlAddSupplierNum = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_num, "field 'rlAddSupplierNum'", RelativeLayout.class);
        target.vAddSupplier4 = Utils.findRequiredView(source, R.id.v_add_supplier4, "field 'vAddSupplier4'");
        // This row pairs a label with a second TextView rather than an EditText. Its value is
        // therefore shown as text set by the activity, not typed in, while the surrounding
        // RelativeLayout is the larger view available for tap handling.
        target.tvAddSupplierChoseClassify = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_chose_classify, "field 'tvAddSupplierChoseClassify'", TextView.class);
        target.tvAddSupplierChoseClassifyChose = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_chose_classify_chose, "field 'tvAddSupplierChoseClassifyChose'", TextView.class);
        target.rlAddSupplierChoseClassify = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_chose_classify, "field 'rlAddSupplierChoseClassify'", RelativeLayout.class);
        target.vAddSupplier5 = Utils.findRequiredView(source, R.id.v_add_supplier5, "field 'vAddSupplier5'");
        target.tvAddSupplierMajorProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_major_product, "field 'tvAddSupplierMajorProduct'", TextView.class);
        target.etAddSupplierMajorProductInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_major_product_inner, "field 'etAddSupplierMajorProductInner'", EditText.class);
        target.rlAddSupplierMajorProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_major_product, "field 'rlAddSupplierMajorProduct'", RelativeLayout.class);
        target.vAddSupplier6 = Utils.findRequiredView(source, R.id.v_add_supplier6, "field 'vAddSupplier6'");
        // Same label-plus-display pattern as the classify row: both views are TextViews, so any
        // value the user sees here has to be written into tvAddSupplierFoundTimeChose by the
        // activity.
        target.tvAddSupplierFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_found_time, "field 'tvAddSupplierFoundTime'", TextView.class);
        target.tvAddSupplierFoundTimeChose = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_found_time_chose, "field 'tvAddSupplierFoundTimeChose'", TextView.class);
        target.rlAddSupplierFoundTime = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_found_time, "field 'rlAddSupplierFoundTime'", RelativeLayout.class);
        target.vAddSupplier7 = Utils.findRequiredView(source, R.id.v_add_supplier7, "field 'vAddSupplier7'");
        target.tvAddSupplierLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_legal_representative, "field 'tvAddSupplierLegalRepresentative'", TextView.class);
        target.etAddSupplierLegalRepresentativeInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_legal_representative_inner, "field 'etAddSupplierLegalRepresentativeInner'", EditText.class);
        target.rlAddSupplierLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_legal_representative, "field 'rlAddSupplierLegalRepresentative'", RelativeLayout.class);
        target.vAddSupplier8 = Utils.findRequiredView(source, R.id.v_add_supplier8, "field 'vAddSupplier8'");
        target.tvAddSupplierRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_registered_capital, "field 'tvAddSupplierRegisteredCapital'", TextView.class);
        target.etAddSupplierRegisteredCapitalInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_registered_capital_inner, "field 'etAddSupplierRegisteredCapitalInner'", EditText.class);
        target.rlAddSupplierRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_registered_capital, "field 'rlAddSupplierRegisteredCapital'", RelativeLayout.class);
        target.vAddSupplier9 = Utils.findRequiredView(source, R.id.v_add_supplier9, "field 'vAddSupplier9'");
        target.tvAddSupplierEmployeeNums = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_employee_nums, "field 'tvAddSupplierEmployeeNums'", TextView.class);
        target.etAddSupplierEmployeeNumsInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_employee_nums_inner, "field 'etAddSupplierEmployeeNumsInner'", EditText.class);
        target.rlAddSupplierEmployeeNums = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_employee_nums, "field 'rlAddSupplierEmployeeNums'", RelativeLayout.class);
        target.vAddSupplier10 = Utils.findRequiredView(source, R.id.v_add_supplier10, "field 'vAddSupplier10'");
        target.tvAddSupplierRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_remark, "field 'tvAddSupplierRemark'", TextView.class);
        target.etAddSupplierRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_remark_inner, "field 'etAddSupplierRemarkInner'", EditText.class);
        target.rlAddSupplierRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_remark, "field 'rlAddSupplierRemark'", RelativeLayout.class);
        target.vAddSupplier11 = Utils.findRequiredView(source, R.id.v_add_supplier11, "field 'vAddSupplier11'");
        // Views bound without a type from here onward mark section boundaries between the base
        // information block and the contact block. Only their presence in the layout is required.
        target.vAddSupplierNumBellow = Utils.findRequiredView(source, R.id.v_add_supplier_num_bellow, "field 'vAddSupplierNumBellow'");
        target.vSupplier1 = Utils.findRequiredView(source, R.id.v_supplier1, "field 'vSupplier1'");
        // Header row of the contact section. It is bound separately from the contact fields that
        // follow, so the activity can address the header and its rows independently.
        target.rlBaseSupplierContactInfo = Utils.findRequiredViewAsType(source, R.id.rl_base_supplier_contact_info, "field 'rlBaseSupplierContactInfo'", RelativeLayout.class);
        target.vBaseSupplierContactInfoBellow = Utils.findRequiredView(source, R.id.v_base_supplier_contact_info_bellow, "field 'vBaseSupplierContactInfoBellow'");
        target.ivAddContactName = Utils.findRequiredViewAsType(source, R.id.iv_add_contact_name, "field 'ivAddContactName'", ImageView.class);
        target.tvAddContactName = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_name, "field 'tvAddContactName'", TextView.class);
        target.rlAddContactNameInner = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_name_inner, "field 'rlAddContactNameInner'", RelativeLayout.class);
        target.etAddContactName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etAddContactName'", EditText.class);
        target.rlAddContactName = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_name, "field 'rlAddContactName'", RelativeLayout.class);
        // vJk2 through vJk12 are bound as plain views between rows of the contact and address
        // sections. Their ids use the same suffix numbers as the field names, for example v_jk_2
        // for vJk2.
        target.vJk2 = Utils.findRequiredView(source, R.id.v_jk_2, "field 'vJk2'");
        target.tvAddContactChoseSex = Utils.findRequiredViewAsType(source, R.id.tv_add_contact_chose_sex, "field 'tvAddContactChoseSex'", TextView.class);
        // The sex chooser reuses the display-TextView pattern: tvAddContactChoseSex is the label
        // and tvAddSupplierChoseSexChose holds the shown value, both cast to TextView.
        target.tvAddSupplierChoseSexChose = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_chose_sex_chose, "field 'tvAddSupplierChoseSexChose'", TextView.class);
        target.rlAddContactSex = Utils.findRequiredViewAsType(source, R.id.rl_add_contact_sex, "field 'rlAddContactSex'", RelativeLayout.class);
        target.vJk3 = Utils.findRequiredView(source, R.id.v_jk_3, "field 'vJk3'");
        target.tvAddSupplierJob = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_job, "field 'tvAddSupplierJob'", TextView.class);
        // Unlike the other "Inner" fields, this one is cast to TextView, not EditText. Code
        // reading it only gets TextView methods, and a layout that uses an EditText here still
        // binds, because EditText extends TextView.
        target.tvAddSupplierJobInner = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_job_inner, "field 'tvAddSupplierJobInner'", TextView.class);
        target.rlAddSupplierJob = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_job, "field 'rlAddSupplierJob'", RelativeLayout.class);
        target.vJk4 = Utils.findRequiredView(source, R.id.v_jk_4, "field 'vJk4'");
        target.tvAddSupplierMobilePhone = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_mobile_phone, "field 'tvAddSupplierMobilePhone'", TextView.class);
        // Mobile phone, mail, QQ and contact remark rows below all follow the EditText-inner
        // pattern. Each one's row RelativeLayout is bound right after its input.
        target.etAddSupplierMobilePhoneInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_mobile_phone_inner, "field 'etAddSupplierMobilePhoneInner'", EditText.class);
        target.rlAddSupplierMobilePhone = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_mobile_phone, "field 'rlAddSupplierMobilePhone'", RelativeLayout.class);
        target.vJk5 = Utils.findRequiredView(source, R.id.v_jk_5, "field 'vJk5'");
        target.tvAddSupplierMail = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_mail, "field 'tvAddSupplierMail'", TextView.class);
        target.etAddSupplierMailInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_mail_inner, "field 'etAddSupplierMailInner'", EditText.class);
        target.rlAddSupplierMail = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_mail, "field 'rlAddSupplierMail'", RelativeLayout.class);
        target.vJk6 = Utils.findRequiredView(source, R.id.v_jk_6, "field 'vJk6'");
        target.tvAddSupplierQq = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_qq, "field 'tvAddSupplierQq'", TextView.class);
        target.etAddSupplierQqInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_qq_inner, "field 'etAddSupplierQqInner'", EditText.class);
        target.rlAddSupplierQq = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_qq, "field 'rlAddSupplierQq'", RelativeLayout.class);
        target.vJk7 = Utils.findRequiredView(source, R.id.v_jk_7, "field 'vJk7'");
        target.tvAddSupplierContactRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_contact_remark, "field 'tvAddSupplierContactRemark'", TextView.class);
        target.etAddSupplierContactRemarkInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_contact_remark_inner, "field 'etAddSupplierContactRemarkInner'", EditText.class);
        target.rlAddSupplierContactRemark = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_contact_remark, "field 'rlAddSupplierContactRemark'", RelativeLayout.class);
        target.vJk8 = Utils.findRequiredView(source, R.id.v_jk_8, "field 'vJk8'");
        // Boundary views around the contact block, bound with the untyped form like the other
        // separators.
        target.vBaseBusinessProductBellow = Utils.findRequiredView(source, R.id.v_base_business_product_bellow, "field 'vBaseBusinessProductBellow'");
        target.vSupplierContact1 = Utils.findRequiredView(source, R.id.v_supplier_contact1, "field 'vSupplierContact1'");
        // Container for the contact section as a whole, cast to RelativeLayout so layout
        // parameters or child handling specific to that class are available to the activity.
        target.rlBaseContact = Utils.findRequiredViewAsType(source, R.id.rl_base_contact, "field 'rlBaseContact'", RelativeLayout.class);
        // Despite the rl prefix, this uses the untyped findRequiredView. Since the assignment
        // compiles, the field is declared as View, and code using it gets only View methods.
        target.rlAddSupplierAddProductBellow = Utils.findRequiredView(source, R.id.rl_add_supplier_add_product_bellow, "field 'rlAddSupplierAddProductBellow'");
        target.tvAddSupplierCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_company_address, "field 'tvAddSupplierCompanyAddress'", TextView.class);
        target.etAddSupplierCompanyAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_company_address_inner, "field 'etAddSupplierCompanyAddressInner'", EditText.class);
        target.rlAddSupplierCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_company_address, "field 'rlAddSupplierCompanyAddress'", RelativeLayout.class);
        target.vJk9 = Utils.findRequiredView(source, R.id.v_jk_9, "field 'vJk9'");
        target.tvAddSupplierNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_net_address, "field 'tvAddSupplierNetAddress'", TextView.class);
        target.etAddSupplierNetAddressInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_net_address_inner, "field 'etAddSupplierNetAddressInner'", EditText.class);
        target.rlAddSupplierNetAddress = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_net_address, "field 'rlAddSupplierNetAddress'", RelativeLayout.class);
        // vJl9 is bound from R.id.v_jl_9, which is a separate id from v_jk_9 above. Both views
        // must exist in the layout, or the corresponding lookup throws.
        target.vJl9 = Utils.findRequiredView(source, R.id.v_jl_9, "field 'vJl9'");
        // The country code field name has no Inner suffix, unlike its sibling phone fields. The id
        // it reads is et_add_supplier_phone_country_code, so renaming either the field or the id
        // requires changing this line.
        target.tvAddSupplierPhoneCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_phone_country_code, "field 'tvAddSupplierPhoneCountryCode'", TextView.class);
        target.etAddSupplierPhoneCountryCode = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_phone_country_code, "field 'etAddSupplierPhoneCountryCode'", EditText.class);
        target.rlAddSupplierPhoneCountryCode = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_phone_country_code, "field 'rlAddSupplierPhoneCountryCode'", RelativeLayout.class);
        target.vJk10 = Utils.findRequiredView(source, R.id.v_jk_10, "field 'vJk10'");
        target.tvAddSupplierPhoneAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_phone_area_code, "field 'tvAddSupplierPhoneAreaCode'", TextView.class);
        // Area code, phone code and fax rows each follow the same triple of label TextView,
        // EditText input and wrapping RelativeLayout.
        target.etAddSupplierPhoneAreaCodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_phone_area_code_inner, "field 'etAddSupplierPhoneAreaCodeInner'", EditText.class);
        target.rlAddSupplierPhoneAreaCode = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_phone_area_code, "field 'rlAddSupplierPhoneAreaCode'", RelativeLayout.class);
        target.vJk11 = Utils.findRequiredView(source, R.id.v_jk_11, "field 'vJk11'");
        target.tvAddSupplierPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_phone_code, "field 'tvAddSupplierPhoneCode'", TextView.class);
        target.etAddSupplierPhoneCodeInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_phone_code_inner, "field 'etAddSupplierPhoneCodeInner'", EditText.class);
        target.rlAddSupplierPhoneCode = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_phone_code, "field 'rlAddSupplierPhoneCode'", RelativeLayout.class);
        target.vJk12 = Utils.findRequiredView(source, R.id.v_jk_12, "field 'vJk12'");
        target.tvAddSupplierFax = Utils.findRequiredViewAsType(source, R.id.tv_add_supplier_fax, "field 'tvAddSupplierFax'", TextView.class);
        target.etAddSupplierFaxInner = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_fax_inner, "field 'etAddSupplierFaxInner'", EditText.class);
        target.rlAddSupplierFax = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_fax, "field 'rlAddSupplierFax'", RelativeLayout.class);
        // Bottom boundary view of the form, bound untyped like the other separators.
        target.vAddSupplierSumBellow = Utils.findRequiredView(source, R.id.v_add_supplier_sum_bellow, "field 'vAddSupplierSumBellow'");
        target.rlAddSupplierBaseInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_base_info, "field 'rlAddSupplierBaseInfo'", RelativeLayout.class);
        // The ScrollView holding the form is bound last. If an earlier lookup throws, this field
        // is never set on the activity.
        target.scrollViewBaseInfo = Utils.findRequiredViewAsType(source, R.id.scroll_view_base_info, "field 'scrollViewBaseInfo'", ScrollView.class);
    }

    /**
     * Releases the activity's references to its views so they can be collected with the window. It
     * must be called at most once per binding object.
     */
    @Override
    public void unbind() {
        // Read into a local first, because the field is nulled below before the activity's fields
        // are cleared through this copy.
        AddSupplierActivity target = this.target;
        // A second call finds the field already null and throws, so a double unbind is reported
        // instead of silently repeating the work. The message is fixed text.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so even if something below threw, this binding would
        // still count as released.
        this.target = null;

        // Every field assigned in the constructor is set back to null here. After this, any
        // activity code touching these fields gets a NullPointerException, so view access must not
        // happen after unbind. A field added to the constructor needs a matching line in this
        // list.
        target.commonPageBackButton = null;
        target.navTitleTextview = null;
        target.navSaveButton = null;
        target.vBgLine = null;
        target.vMySupplier1 = null;
        target.rlBaseInfo = null;
        target.vAddSupplier2 = null;
        target.ivAddSupplierRedStar = null;
        target.tvAddSupplierName = null;
        target.rlSupplierNameInner = null;
        target.etAddSupplierName = null;
        target.rlAddSupplierName = null;
        target.vAddSupplier3 = null;
        target.tvAddSupplierNum = null;
        target.etAddSupplierNumInner = null;
        target.rlAddSupplierNum = null;
        target.vAddSupplier4 = null;
        target.tvAddSupplierChoseClassify = null;
        target.tvAddSupplierChoseClassifyChose = null;
        target.rlAddSupplierChoseClassify = null;
        target.vAddSupplier5 = null;
        target.tvAddSupplierMajorProduct = null;
        target.etAddSupplierMajorProductInner = null;
        target.rlAddSupplierMajorProduct = null;
        target.vAddSupplier6 = null;
        target.tvAddSupplierFoundTime = null;
        target.tvAddSupplierFoundTimeChose = null;
        target.rlAddSupplierFoundTime = null;
        target.vAddSupplier7 = null;
        target.tvAddSupplierLegalRepresentative = null;
        target.etAddSupplierLegalRepresentativeInner = null;
        target.rlAddSupplierLegalRepresentative = null;
        target.vAddSupplier8 = null;
        target.tvAddSupplierRegisteredCapital = null;
        target.etAddSupplierRegisteredCapitalInner = null;
        target.rlAddSupplierRegisteredCapital = null;
        target.vAddSupplier9 = null;
        target.tvAddSupplierEmployeeNums = null;
        target.etAddSupplierEmployeeNumsInner = null;
        target.rlAddSupplierEmployeeNums = null;
        target.vAddSupplier10 = null;
        target.tvAddSupplierRemark = null;
        target.etAddSupplierRemarkInner = null;
        target.rlAddSupplierRemark = null;
        target.vAddSupplier11 = null;
        target.vAddSupplierNumBellow = null;
        target.vSupplier1 = null;
        target.rlBaseSupplierContactInfo = null;
        target.vBaseSupplierContactInfoBellow = null;
        target.ivAddContactName = null;
        target.tvAddContactName = null;
        target.rlAddContactNameInner = null;
        target.etAddContactName = null;
        target.rlAddContactName = null;
        target.vJk2 = null;
        target.tvAddContactChoseSex = null;
        target.tvAddSupplierChoseSexChose = null;
        target.rlAddContactSex = null;
        target.vJk3 = null;
        target.tvAddSupplierJob = null;
        target.tvAddSupplierJobInner = null;
        target.rlAddSupplierJob = null;
        target.vJk4 = null;
        target.tvAddSupplierMobilePhone = null;
        target.etAddSupplierMobilePhoneInner = null;
        target.rlAddSupplierMobilePhone = null;
        target.vJk5 = null;
        target.tvAddSupplierMail = null;
        target.etAddSupplierMailInner = null;
        target.rlAddSupplierMail = null;
        target.vJk6 = null;
        target.tvAddSupplierQq = null;
        target.etAddSupplierQqInner = null;
        target.rlAddSupplierQq = null;
        target.vJk7 = null;
        target.tvAddSupplierContactRemark = null;
        target.etAddSupplierContactRemarkInner = null;
        target.rlAddSupplierContactRemark = null;
        target.vJk8 = null;
        target.vBaseBusinessProductBellow = null;
        target.vSupplierContact1 = null;
        target.rlBaseContact = null;
        target.rlAddSupplierAddProductBellow = null;
        target.tvAddSupplierCompanyAddress = null;
        target.etAddSupplierCompanyAddressInner = null;
        target.rlAddSupplierCompanyAddress = null;
        target.vJk9 = null;
        target.tvAddSupplierNetAddress = null;
        target.etAddSupplierNetAddressInner = null;
        target.rlAddSupplierNetAddress = null;
        target.vJl9 = null;
        target.tvAddSupplierPhoneCountryCode = null;
        target.etAddSupplierPhoneCountryCode = null;
        target.rlAddSupplierPhoneCountryCode = null;
        target.vJk10 = null;
        target.tvAddSupplierPhoneAreaCode = null;
        target.etAddSupplierPhoneAreaCodeInner = null;
        target.rlAddSupplierPhoneAreaCode = null;
        target.vJk11 = null;
        target.tvAddSupplierPhoneCode = null;
        target.etAddSupplierPhoneCodeInner = null;
        target.rlAddSupplierPhoneCode = null;
        target.vJk12 = null;
        target.tvAddSupplierFax = null;
        target.etAddSupplierFaxInner = null;
        target.rlAddSupplierFax = null;
        target.vAddSupplierSumBellow = null;
        target.rlAddSupplierBaseInfo = null;
        // Last view field cleared. The list mirrors the constructor's order, which keeps the two
        // lists easy to compare when a row is added or removed.
        target.scrollViewBaseInfo = null;
    }
}
