/*
 * Shows one SupplierDetailBean2 on a supplier-details screen. The constructor collects the
 * layout's views into a 55-slot array, passes them to the superclass fields and schedules a first
 * bind. setSupplierInfo, or setVariable with id 1, stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * dirty bits and, if either low bit was set, reads the bean's getters, puts the placeholder "无" in
 * place of null for most fields and writes ten TextViews. mDirtyFlags is the state shared between
 * the setters and the bind pass, and each method reads or writes it inside synchronized(this).
 */
package com.drasavel.crm.abker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasavel.crm.abker.R;

/**
 * The bean lives in the inherited mSupplierInfo field. No observable fields are watched, so a
 * rebind happens only through setSupplierInfo, setVariable or invalidateAll.
 */
public class FragmentSupplierInfoBindingImpl extends FragmentSupplierInfoBinding  {

    /**
     * Null because the layout maps no included layouts; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array built by mapBindings. Slots 11 to 54 each
     * appear exactly once here, and with slots 0 to 10 they make up the 55 slots the constructor
     * asks for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are left out of this map: slot 0 is the root and slots 1 to 10 are the
        // TextViews that executeBindings writes. The constructor reads all of them from the array
        // all the same.
        sViewsWithIds = new android.util.SparseIntArray();
        // The order of the put calls does not matter, only the index. Slot 51 must stay the one
        // the constructor casts to ImageView.
        sViewsWithIds.put(R.id.iv_supplier_contact_add, 51);
        sViewsWithIds.put(R.id.v_1, 11);
        sViewsWithIds.put(R.id.rl_base_supplier_info, 12);
        sViewsWithIds.put(R.id.v_my_supplier1, 13);
        sViewsWithIds.put(R.id.rl_base_supplier_detail, 14);
        sViewsWithIds.put(R.id.tv_supplier_detail2, 15);
        sViewsWithIds.put(R.id.v_my_supplier2, 16);
        sViewsWithIds.put(R.id.rl_supplier_detail_outer, 17);
        sViewsWithIds.put(R.id.rl_supplier_detail, 18);
        sViewsWithIds.put(R.id.rl_supplier_data_name, 19);
        sViewsWithIds.put(R.id.iv_supplier_data_name, 20);
        sViewsWithIds.put(R.id.v_my_supplier33, 21);
        sViewsWithIds.put(R.id.rl_supplier_data_number, 22);
        sViewsWithIds.put(R.id.iv_supplier_data_number, 23);
        sViewsWithIds.put(R.id.v_my_supplier3, 24);
        sViewsWithIds.put(R.id.rl_supplier_add_person, 25);
        sViewsWithIds.put(R.id.tv_supplier_add_person, 26);
        sViewsWithIds.put(R.id.v_my_supplier4, 27);
        sViewsWithIds.put(R.id.rl_supplier_add_time, 28);
        sViewsWithIds.put(R.id.tv_supplier_add_time, 29);
        sViewsWithIds.put(R.id.v_my_supplier5, 30);
        sViewsWithIds.put(R.id.rl_supplier_level, 31);
        sViewsWithIds.put(R.id.tv_supplier_level, 32);
        sViewsWithIds.put(R.id.v_my_supplier6, 33);
        sViewsWithIds.put(R.id.rl_supplier_major_productl, 34);
        sViewsWithIds.put(R.id.tv_supplier_major_productl, 35);
        sViewsWithIds.put(R.id.v_my_supplier7, 36);
        sViewsWithIds.put(R.id.rl_supplier_company_name, 37);
        sViewsWithIds.put(R.id.tv_supplier_company_name, 38);
        sViewsWithIds.put(R.id.v_my_supplier8, 39);
        sViewsWithIds.put(R.id.rl_supplier_net_address, 40);
        sViewsWithIds.put(R.id.tv_supplier_net_address, 41);
        sViewsWithIds.put(R.id.v_my_supplier9, 42);
        sViewsWithIds.put(R.id.rl_supplier_phone_area_num, 43);
        sViewsWithIds.put(R.id.tv_supplier_phone_area_num, 44);
        sViewsWithIds.put(R.id.v_my_supplier10, 45);
        sViewsWithIds.put(R.id.rl_supplier_fax, 46);
        sViewsWithIds.put(R.id.tv_supplier_fax, 47);
        sViewsWithIds.put(R.id.v_my_supplier11, 48);
        sViewsWithIds.put(R.id.rl_base_supplier_contact_info, 49);
        sViewsWithIds.put(R.id.v_base_supplier_info, 50);
        sViewsWithIds.put(R.id.tv_supplier_contact_add, 52);
        sViewsWithIds.put(R.id.v_base_supplier_add_contact_bellow, 53);
        sViewsWithIds.put(R.id.recycle_view_supplier_contact, 54);
    }
    /**
     * Root RelativeLayout from slot 0. It is kept here because none of the superclass arguments
     * takes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills an array of 55 slots. The count must be
     * larger than the highest index used, 54, or that view would have no slot.
     */
    public FragmentSupplierInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentSupplierInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot, in the order the superclass constructor expects. A slot
        // whose view has a different class in the layout throws ClassCastException here. The 0 is
        // the number of watched local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            );
        // Slot 0 is the root, and the array supplies it even though sViewsWithIds has no entry for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the ten bound TextViews have their tags reset to null once the array has
        // been built, so those tags are not left on the views.
        this.mboundView0.setTag(null);
        this.tvSupplierAddPersonContent.setTag(null);
        this.tvSupplierAddTimeContent.setTag(null);
        this.tvSupplierCompanyNameContent.setTag(null);
        this.tvSupplierDataName.setTag(null);
        this.tvSupplierDataNumber.setTag(null);
        this.tvSupplierFaxContent.setTag(null);
        this.tvSupplierLevelContent.setTag(null);
        this.tvSupplierMajorProductContent.setTag(null);
        this.tvSupplierNetAddressContent.setTag(null);
        this.tvSupplierPhoneAreaNumContent.setTag(null);
        // Ties this object to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones start value of
        // mDirtyFlags with 0x2, so the first bind pass reads the bean even if no setter has been
        // called.
        invalidateAll();
    }

    /**
     * Forces the next pass to rewrite every view, whether or not a bean was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * start of the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known here. For that id the value is cast to SupplierDetailBean2, so a
     * value of another type throws ClassCastException, while null is accepted. Any other id leaves
     * the state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSupplierInfo((com.drasavel.crm.abker.model.SupplierDetailBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next pass then shows "无" in eight views and passes null text to the
     * added-person and added-time views.
     */
    @Override
    public void setSupplierInfo(@Nullable com.drasavel.crm.abker.model.SupplierDetailBean2 SupplierInfo) {
        // The field is written outside the lock, but the flag is set inside it. executeBindings
        // reads the field only after taking the flags, so a pass that sees bit 0x1 also sees the
        // new bean.
        this.mSupplierInfo = SupplierInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id, 1, that setVariable accepts.
        notifyPropertyChanged(1);
        // Asks for a bind pass instead of writing the views directly, so several setter calls
        // before the pass end in one executeBindings.
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered (the constructor passed 0), so no
     * field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local and cleared in one locked step. A setter that runs
        // after this sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String supplierInfoMainProdt = null;
        java.lang.String supplierInfoRgstTm = null;
        // The field is read once, so the whole pass works on one bean even if setSupplierInfo
        // swaps it during the pass.
        com.drasavel.crm.abker.model.SupplierDetailBean2 supplierInfo = mSupplierInfo;
        boolean supplierInfoAddrEmpty1 = false;
        boolean supplierInfoAreaCodeEmpty1 = false;
        java.lang.String supplierInfoAddr = null;
        java.lang.String supplierInfoSupplierNo = null;
        boolean supplierInfoSupplierNoEmpty1 = false;
        java.lang.String supplierInfoSupplierKindName = null;
        java.lang.String supplierInfoAreaCode = null;
        boolean supplierInfoNameEmpty1 = false;
        java.lang.String supplierInfoRgstName = null;
        boolean supplierInfoMainProdtEmpty1 = false;
        boolean supplierInfoNumberEmpty1 = false;
        java.lang.String supplierInfoPhoneCode = null;
        java.lang.String supplierInfoName = null;
        java.lang.String supplierInfoWebsite = null;
        boolean supplierInfoWebsiteEmpty1 = false;
        boolean supplierInfoSupplierKindNameEmpty1 = false;
        boolean supplierInfoFaxEmpty1 = false;
        boolean supplierInfoPhoneCodeEmpty1 = false;
        java.lang.String supplierInfoNumber = null;
        java.lang.String supplierInfoFax = null;

        // Mask 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. If neither is set, no
        // getter is read and the view writes below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string local stays null, so each null check below comes
                // out true and those fields take "无".
                if (supplierInfo != null) {
                    // read supplierInfo.mainProdt
                    supplierInfoMainProdt = supplierInfo.getMainProdt();
                    // read supplierInfo.rgstTm
                    supplierInfoRgstTm = supplierInfo.getRgstTm();
                    // read supplierInfo.addr
                    supplierInfoAddr = supplierInfo.getAddr();
                    // read supplierInfo.supplierNo
                    supplierInfoSupplierNo = supplierInfo.getSupplierNo();
                    // read supplierInfo.supplierKindName
                    supplierInfoSupplierKindName = supplierInfo.getSupplierKindName();
                    // read supplierInfo.rgstName
                    supplierInfoRgstName = supplierInfo.getRgstName();
                    // read supplierInfo.website
                    supplierInfoWebsite = supplierInfo.getWebsite();
                    // read supplierInfo.name
                    supplierInfoName = supplierInfo.getName();
                    // read supplierInfo.number
                    supplierInfoNumber = supplierInfo.getNumber();
                    // read supplierInfo.fax
                    supplierInfoFax = supplierInfo.getFax();
                    // read supplierInfo.areaCode
                    supplierInfoAreaCode = supplierInfo.getAreaCode();
                    // read supplierInfo.phoneCode
                    supplierInfoPhoneCode = supplierInfo.getPhoneCode();
                }


                // read supplierInfo.mainProdt == null
                supplierInfoMainProdtEmpty1 = (supplierInfoMainProdt) == (null);
                // read supplierInfo.addr == null
                supplierInfoAddrEmpty1 = (supplierInfoAddr) == (null);
                // read supplierInfo.supplierNo == null
                supplierInfoSupplierNoEmpty1 = (supplierInfoSupplierNo) == (null);
                // read supplierInfo.supplierKindName == null
                supplierInfoSupplierKindNameEmpty1 = (supplierInfoSupplierKindName) == (null);
                // read supplierInfo.website == null
                supplierInfoWebsiteEmpty1 = (supplierInfoWebsite) == (null);
                // read supplierInfo.name == null
                supplierInfoNameEmpty1 = (supplierInfoName) == (null);
                // read supplierInfo.number == null
                supplierInfoNumberEmpty1 = (supplierInfoNumber) == (null);
                // read supplierInfo.fax == null
                supplierInfoFaxEmpty1 = (supplierInfoFax) == (null);
                // read supplierInfo.areaCode == null
                supplierInfoAreaCodeEmpty1 = (supplierInfoAreaCode) == (null);
                // read supplierInfo.phoneCode == null
                supplierInfoPhoneCodeEmpty1 = (supplierInfoPhoneCode) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoMainProdtEmpty1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoAddrEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoSupplierNoEmpty1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoSupplierKindNameEmpty1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoWebsiteEmpty1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoNameEmpty1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoNumberEmpty1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoFaxEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoAreaCodeEmpty1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplierInfoPhoneCodeEmpty1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Holds the display text for views whose value is not written back into the getter locals.
        // They stay null if the 0x3 check fails, but the views are then not written either.
        String tvsuppliermajorproductcontentandroidSt = null;
        String tvsuppliercompanynamecontentandroidStri = null;
        String tvsupplierdatanumberandroidStringSup = null;
        String tvsupplierphoneareanumcontentandroidStr = null;

        // Each field except rgstName and rgstTm has null replaced by "无". The check is for null
        // only, so an empty string is shown as empty, not as "无".
        if ((dirtyFlags & 0x3L) != 0) {

                // read supplierInfo.addr == null ? "无" : supplierInfo.addr
                tvsuppliercompanynamecontentandroidStri = ((supplierInfoAddrEmpty1) ? ("无") : (supplierInfoAddr));
                // read supplierInfo.phoneCode == null ? "无" : supplierInfo.phoneCode
                supplierInfoPhoneCode = ((supplierInfoPhoneCodeEmpty1) ? ("无") : (supplierInfoPhoneCode));
                // read supplierInfo.fax == null ? "无" : supplierInfo.fax
                supplierInfoFax = ((supplierInfoFaxEmpty1) ? ("无") : (supplierInfoFax));
                // read supplierInfo.number == null ? "无" : supplierInfo.number
                supplierInfoNumber = ((supplierInfoNumberEmpty1) ? ("无") : (supplierInfoNumber));
                // read supplierInfo.name == null ? "无" : supplierInfo.name
                supplierInfoName = ((supplierInfoNameEmpty1) ? ("无") : (supplierInfoName));
                // read supplierInfo.website == null ? "无" : supplierInfo.website
                supplierInfoWebsite = ((supplierInfoWebsiteEmpty1) ? ("无") : (supplierInfoWebsite));
                // read supplierInfo.areaCode == null ? "无" : supplierInfo.areaCode
                supplierInfoAreaCode = ((supplierInfoAreaCodeEmpty1) ? ("无") : (supplierInfoAreaCode));
                // read supplierInfo.supplierKindName == null ? "无" : supplierInfo.supplierKindName
                supplierInfoSupplierKindName = ((supplierInfoSupplierKindNameEmpty1) ? ("无") : (supplierInfoSupplierKindName));
                // read supplierInfo.supplierNo == null ? "无" : supplierInfo.supplierNo
                tvsupplierdatanumberandroidStringSup = ((supplierInfoSupplierNoEmpty1) ? ("无") : (supplierInfoSupplierNo));
                // read supplierInfo.mainProdt == null ? "无" : supplierInfo.mainProdt
                tvsuppliermajorproductcontentandroidSt = ((supplierInfoMainProdtEmpty1) ? ("无") : (supplierInfoMainProdt));

                // phone text is phoneCode-areaCode-number
                tvsupplierphoneareanumcontentandroidStr = supplierInfoPhoneCode + "-" + supplierInfoAreaCode + "-" + supplierInfoNumber;
        }
        // The same mask guards the writes, so they happen only on a pass where the strings above
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // rgstName and rgstTm get no placeholder, so a null bean or null getter result reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierAddPersonContent, supplierInfoRgstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierAddTimeContent, supplierInfoRgstTm);
            // The company-name view shows the bean's addr value, with "无" when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierCompanyNameContent, tvsuppliercompanynamecontentandroidStri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierDataName, supplierInfoName);
            // The data-number view shows supplierNo rather than the number field, which goes into
            // the phone text instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierDataNumber, tvsupplierdatanumberandroidStringSup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierFaxContent, supplierInfoFax);
            // The level view shows supplierKindName or "无".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierLevelContent, supplierInfoSupplierKindName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierMajorProductContent, tvsuppliermajorproductcontentandroidSt);
            // The net-address view shows the website value or "无".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierNetAddressContent, supplierInfoWebsite);
            // The text joins three parts with dashes, each already replaced by "无" if null. For
            // example, phoneCode null, areaCode "010" and number "12345678" give "无-010-12345678",
            // and a null bean gives "无-无-无".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierPhoneAreaNumContent, tvsupplierphoneareanumcontentandroidStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
