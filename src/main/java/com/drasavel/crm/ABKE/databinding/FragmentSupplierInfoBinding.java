/*
 * Binds one SupplierDetailBean2 to the fragment_supplier_info layout and fills ten text views from
 * its fields. The constructor looks up all 55 views once and keeps them in final fields.
 * setSupplierInfo stores the bean, sets a dirty bit and asks for a rebind. executeBindings later
 * reads the bean and writes the texts. The mDirtyFlags field is shared by these methods and is
 * read and written only inside synchronized(this) blocks. Most missing values fall back to the
 * string "无", and the phone row joins three fields with dashes.
 */
package com.drasavel.crm.ABKE.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.model.SupplierDetailBean2;

/**
 * The static inflate and bind methods at the end create instances. Callers then supply data
 * through setSupplierInfo or setVariable, and the texts change only after executeBindings runs.
 */
public class FragmentSupplierInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are registered, so this stays null and is passed to mapBindings as is.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array that mapBindings returns, so that slot
        // 11 to slot 54 each get one id. Slots 0 to 10 are not listed here: they hold the root and
        // the ten text views that receive bean values, and they are reached without an id.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.iv_supplier_contact_add, 51);
        sViewsWithIds.put(R.id.tv_supplier_contact_add, 52);
        sViewsWithIds.put(R.id.v_base_supplier_add_contact_bellow, 53);
        sViewsWithIds.put(R.id.recycle_view_supplier_contact, 54);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivSupplierContactAdd;
    @NonNull
    public final android.widget.TextView ivSupplierDataName;
    @NonNull
    public final android.widget.TextView ivSupplierDataNumber;
    /**
     * Root RelativeLayout at slot 0. It is private, unlike the other views, and is used only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleViewSupplierContact;
    @NonNull
    public final android.widget.RelativeLayout rlBaseSupplierContactInfo;
    @NonNull
    public final android.widget.RelativeLayout rlBaseSupplierDetail;
    @NonNull
    public final android.widget.RelativeLayout rlBaseSupplierInfo;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierAddPerson;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierAddTime;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierCompanyName;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierDataName;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierDataNumber;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierDetail;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierDetailOuter;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierFax;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierLevel;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierMajorProductl;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierNetAddress;
    @NonNull
    public final android.widget.RelativeLayout rlSupplierPhoneAreaNum;
    @NonNull
    public final android.widget.TextView tvSupplierAddPerson;
    @NonNull
    public final android.widget.TextView tvSupplierAddPersonContent;
    @NonNull
    public final android.widget.TextView tvSupplierAddTime;
    @NonNull
    public final android.widget.TextView tvSupplierAddTimeContent;
    @NonNull
    public final android.widget.TextView tvSupplierCompanyName;
    @NonNull
    public final android.widget.TextView tvSupplierCompanyNameContent;
    @NonNull
    public final android.widget.TextView tvSupplierContactAdd;
    @NonNull
    public final android.widget.TextView tvSupplierDataName;
    @NonNull
    public final android.widget.TextView tvSupplierDataNumber;
    @NonNull
    public final android.widget.TextView tvSupplierDetail2;
    @NonNull
    public final android.widget.TextView tvSupplierFax;
    @NonNull
    public final android.widget.TextView tvSupplierFaxContent;
    @NonNull
    public final android.widget.TextView tvSupplierLevel;
    @NonNull
    public final android.widget.TextView tvSupplierLevelContent;
    @NonNull
    public final android.widget.TextView tvSupplierMajorProductContent;
    @NonNull
    public final android.widget.TextView tvSupplierMajorProductl;
    @NonNull
    public final android.widget.TextView tvSupplierNetAddress;
    @NonNull
    public final android.widget.TextView tvSupplierNetAddressContent;
    @NonNull
    public final android.widget.TextView tvSupplierPhoneAreaNum;
    @NonNull
    public final android.widget.TextView tvSupplierPhoneAreaNumContent;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View vBaseSupplierAddContactBellow;
    @NonNull
    public final android.view.View vBaseSupplierInfo;
    @NonNull
    public final android.view.View vMySupplier1;
    @NonNull
    public final android.view.View vMySupplier10;
    @NonNull
    public final android.view.View vMySupplier11;
    @NonNull
    public final android.view.View vMySupplier2;
    @NonNull
    public final android.view.View vMySupplier3;
    @NonNull
    public final android.view.View vMySupplier33;
    @NonNull
    public final android.view.View vMySupplier4;
    @NonNull
    public final android.view.View vMySupplier5;
    @NonNull
    public final android.view.View vMySupplier6;
    @NonNull
    public final android.view.View vMySupplier7;
    @NonNull
    public final android.view.View vMySupplier8;
    @NonNull
    public final android.view.View vMySupplier9;
    // variables
    @Nullable
    private SupplierDetailBean2 mSupplierInfo;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to the superclass as the count of observed local fields, which agrees with
     * onFieldChange handling none. Every view field is assigned before invalidateAll runs at the
     * end.
     */
    public FragmentSupplierInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree once and returns an array of 55 slots. Each cast
        // below must match the actual view type in its slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.ivSupplierContactAdd = (android.widget.ImageView) bindings[51];
        this.ivSupplierDataName = (android.widget.TextView) bindings[20];
        this.ivSupplierDataNumber = (android.widget.TextView) bindings[23];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and each view in slots 1 to 10 get their tags reset to null right after lookup.
        // Views found through sViewsWithIds keep their tags untouched.
        this.mboundView0.setTag(null);
        this.recycleViewSupplierContact = (android.support.v7.widget.RecyclerView) bindings[54];
        this.rlBaseSupplierContactInfo = (android.widget.RelativeLayout) bindings[49];
        this.rlBaseSupplierDetail = (android.widget.RelativeLayout) bindings[14];
        this.rlBaseSupplierInfo = (android.widget.RelativeLayout) bindings[12];
        this.rlSupplierAddPerson = (android.widget.RelativeLayout) bindings[25];
        this.rlSupplierAddTime = (android.widget.RelativeLayout) bindings[28];
        this.rlSupplierCompanyName = (android.widget.RelativeLayout) bindings[37];
        this.rlSupplierDataName = (android.widget.RelativeLayout) bindings[19];
        this.rlSupplierDataNumber = (android.widget.RelativeLayout) bindings[22];
        this.rlSupplierDetail = (android.widget.RelativeLayout) bindings[18];
        this.rlSupplierDetailOuter = (android.widget.RelativeLayout) bindings[17];
        this.rlSupplierFax = (android.widget.RelativeLayout) bindings[46];
        this.rlSupplierLevel = (android.widget.RelativeLayout) bindings[31];
        this.rlSupplierMajorProductl = (android.widget.RelativeLayout) bindings[34];
        this.rlSupplierNetAddress = (android.widget.RelativeLayout) bindings[40];
        this.rlSupplierPhoneAreaNum = (android.widget.RelativeLayout) bindings[43];
        this.tvSupplierAddPerson = (android.widget.TextView) bindings[26];
        // Slot 3 is one of the bound content views; executeBindings writes the registrant name
        // into it.
        this.tvSupplierAddPersonContent = (android.widget.TextView) bindings[3];
        this.tvSupplierAddPersonContent.setTag(null);
        this.tvSupplierAddTime = (android.widget.TextView) bindings[29];
        this.tvSupplierAddTimeContent = (android.widget.TextView) bindings[4];
        this.tvSupplierAddTimeContent.setTag(null);
        this.tvSupplierCompanyName = (android.widget.TextView) bindings[38];
        this.tvSupplierCompanyNameContent = (android.widget.TextView) bindings[7];
        this.tvSupplierCompanyNameContent.setTag(null);
        this.tvSupplierContactAdd = (android.widget.TextView) bindings[52];
        this.tvSupplierDataName = (android.widget.TextView) bindings[1];
        this.tvSupplierDataName.setTag(null);
        this.tvSupplierDataNumber = (android.widget.TextView) bindings[2];
        this.tvSupplierDataNumber.setTag(null);
        this.tvSupplierDetail2 = (android.widget.TextView) bindings[15];
        this.tvSupplierFax = (android.widget.TextView) bindings[47];
        this.tvSupplierFaxContent = (android.widget.TextView) bindings[10];
        this.tvSupplierFaxContent.setTag(null);
        this.tvSupplierLevel = (android.widget.TextView) bindings[32];
        this.tvSupplierLevelContent = (android.widget.TextView) bindings[5];
        this.tvSupplierLevelContent.setTag(null);
        this.tvSupplierMajorProductContent = (android.widget.TextView) bindings[6];
        this.tvSupplierMajorProductContent.setTag(null);
        this.tvSupplierMajorProductl = (android.widget.TextView) bindings[35];
        this.tvSupplierNetAddress = (android.widget.TextView) bindings[41];
        this.tvSupplierNetAddressContent = (android.widget.TextView) bindings[8];
        this.tvSupplierNetAddressContent.setTag(null);
        this.tvSupplierPhoneAreaNum = (android.widget.TextView) bindings[44];
        this.tvSupplierPhoneAreaNumContent = (android.widget.TextView) bindings[9];
        this.tvSupplierPhoneAreaNumContent.setTag(null);
        this.v1 = (android.view.View) bindings[11];
        this.vBaseSupplierAddContactBellow = (android.view.View) bindings[53];
        this.vBaseSupplierInfo = (android.view.View) bindings[50];
        this.vMySupplier1 = (android.view.View) bindings[13];
        this.vMySupplier10 = (android.view.View) bindings[45];
        this.vMySupplier11 = (android.view.View) bindings[48];
        this.vMySupplier2 = (android.view.View) bindings[16];
        this.vMySupplier3 = (android.view.View) bindings[24];
        this.vMySupplier33 = (android.view.View) bindings[21];
        this.vMySupplier4 = (android.view.View) bindings[27];
        this.vMySupplier5 = (android.view.View) bindings[30];
        this.vMySupplier6 = (android.view.View) bindings[33];
        this.vMySupplier7 = (android.view.View) bindings[36];
        this.vMySupplier8 = (android.view.View) bindings[39];
        this.vMySupplier9 = (android.view.View) bindings[42];
        // Stores this binding on the root view, so that code holding only the root can get back to
        // it through the data binding utilities.
        setRootTag(root);
        // Runs last, so the first binding pass sees every view field already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, which also overwrites the all-ones start
     * value. Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so the next pass
     * rewrites every text even if no bean has been set yet.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than binding at once; the texts change only when executeBindings
        // runs.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set. Right after construction the flags are 0x2, so
     * this returns true until executeBindings zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of the flags happens under the lock; the return value can be stale as
            // soon as the block exits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles variable id 2 only, and routes it to setSupplierInfo. A null value is accepted, but
     * an object of another type throws ClassCastException. Any other id returns false and leaves
     * the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setSupplierInfo((SupplierDetailBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock. A pass that sees the bit therefore
     * also reads the new bean. Passing null is allowed: the next pass shows fallback texts.
     */
    public void setSupplierInfo(@Nullable SupplierDetailBean2 SupplierInfo) {
        this.mSupplierInfo = SupplierInfo;
        synchronized(this) {
            // Sets bit 0x1 with OR, so a pending 0x2 from invalidateAll is kept. For example, 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable accepts, then requests a
        // rebind through the superclass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Returns the last bean set, or null if none has been set yet.
     */
    @Nullable
    public SupplierDetailBean2 getSupplierInfo() {
        return mSupplierInfo;
    }
    /**
     * The switch has no cases, so this returns false for every field id, and no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    /**
     * Reads the bean and pushes its fields into the ten content views. The work is done only when
     * bit 0x1 or bit 0x2 is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them in one locked step. A setSupplierInfo call during this
        // pass sets bit 0x1 again and leads to another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local variable, so a bean set midway through this pass
        // does not mix with the values read here.
        com.drasavel.crm.ABKE.model.SupplierDetailBean2 supplierInfo = mSupplierInfo;
        java.lang.String supplierInfoRgstTm = null;
        java.lang.String supplierInfoSupplierNo = null;
        java.lang.String supplierInfoAreaCode = null;
        java.lang.String supplierInfoAddr = null;
        java.lang.String supplierInfoRgstName = null;
        java.lang.String supplierInfoName = null;
        java.lang.String supplierInfoMainProdt = null;
        java.lang.String supplierInfoFax = null;
        java.lang.String supplierInfoPhoneCode = null;
        java.lang.String supplierInfoSupplierKindName = null;
        java.lang.String supplierInfoWebsite = null;
        java.lang.String supplierInfoNumber = null;
        boolean supplierInfoSupplierNoNull = false;
        boolean supplierInfoAreaCodeNull = false;
        boolean supplierInfoAddrNull = false;
        boolean supplierInfoNameNull = false;
        boolean supplierInfoMainProdtNull = false;
        boolean supplierInfoFaxNull = false;
        boolean supplierInfoPhoneCodeNull = false;
        boolean supplierInfoSupplierKindNameNull = false;
        boolean supplierInfoWebsiteNull = false;
        boolean supplierInfoNumberNull = false;
        java.lang.String supplierInfoSupplierNoText = null;
        java.lang.String supplierInfoAddrText = null;
        java.lang.String supplierInfoNameText = null;
        java.lang.String supplierInfoMainProdtText = null;
        java.lang.String supplierInfoFaxText = null;
        java.lang.String supplierInfoSupplierKindNameText = null;
        java.lang.String supplierInfoWebsiteText = null;
        java.lang.String supplierInfoPhoneText = null;

        // Either a new bean (0x1) or invalidateAll (0x2) makes this block run. For example, flags
        // 0x2 & 0x3 give 0x2, which is nonzero. With flags 0, every local keeps its null or false
        // start value.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the bean is null, all twelve getters are skipped and every string stays
                // null. Each of the ten null-checked fields then falls back to "无".
                if (supplierInfo != null) {
                    // read supplierInfo.rgstTm
                    supplierInfoRgstTm = supplierInfo.getRgstTm();
                    // read supplierInfo.supplierNo
                    supplierInfoSupplierNo = supplierInfo.getSupplierNo();
                    // read supplierInfo.areaCode
                    supplierInfoAreaCode = supplierInfo.getAreaCode();
                    // read supplierInfo.addr
                    supplierInfoAddr = supplierInfo.getAddr();
                    // read supplierInfo.rgstName
                    supplierInfoRgstName = supplierInfo.getRgstName();
                    // read supplierInfo.name
                    supplierInfoName = supplierInfo.getName();
                    // read supplierInfo.mainProdt
                    supplierInfoMainProdt = supplierInfo.getMainProdt();
                    // read supplierInfo.fax
                    supplierInfoFax = supplierInfo.getFax();
                    // read supplierInfo.phoneCode
                    supplierInfoPhoneCode = supplierInfo.getPhoneCode();
                    // read supplierInfo.supplierKindName
                    supplierInfoSupplierKindName = supplierInfo.getSupplierKindName();
                    // read supplierInfo.website
                    supplierInfoWebsite = supplierInfo.getWebsite();
                    // read supplierInfo.number
                    supplierInfoNumber = supplierInfo.getNumber();
                }

                // Each null check is computed once and reused by the flag branches and by the
                // fallback texts below. Ten fields get a fallback; rgstTm and rgstName have none
                // and pass through unchanged. For example, phoneCode "86", areaCode null and
                // number "5551234" give the phone text "86-无-5551234". A null bean gives "无-无-无".
                supplierInfoSupplierNoNull = supplierInfoSupplierNo == null;
                supplierInfoAreaCodeNull = supplierInfoAreaCode == null;
                supplierInfoAddrNull = supplierInfoAddr == null;
                supplierInfoNameNull = supplierInfoName == null;
                supplierInfoMainProdtNull = supplierInfoMainProdt == null;
                supplierInfoFaxNull = supplierInfoFax == null;
                supplierInfoPhoneCodeNull = supplierInfoPhoneCode == null;
                supplierInfoSupplierKindNameNull = supplierInfoSupplierKindName == null;
                supplierInfoWebsiteNull = supplierInfoWebsite == null;
                supplierInfoNumberNull = supplierInfoNumber == null;
                // This repeats the outer mask test, so it is always true here. The bits set in
                // these branches only change the local copy of the flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoSupplierNoNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoAreaCodeNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoAddrNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoNameNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoMainProdtNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoFaxNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoPhoneCodeNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoSupplierKindNameNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoWebsiteNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(supplierInfoNumberNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read supplierInfo.addr == null ? "无" : supplierInfo.addr
                supplierInfoAddrText = supplierInfoAddrNull ? "无" : supplierInfoAddr;
                // read supplierInfo.phoneCode == null ? "无" : supplierInfo.phoneCode
                java.lang.String supplierInfoPhoneCodeText = supplierInfoPhoneCodeNull ? "无" : supplierInfoPhoneCode;
                // read supplierInfo.fax == null ? "无" : supplierInfo.fax
                supplierInfoFaxText = supplierInfoFaxNull ? "无" : supplierInfoFax;
                // read supplierInfo.number == null ? "无" : supplierInfo.number
                java.lang.String supplierInfoNumberText = supplierInfoNumberNull ? "无" : supplierInfoNumber;
                // read supplierInfo.name == null ? "无" : supplierInfo.name
                supplierInfoNameText = supplierInfoNameNull ? "无" : supplierInfoName;
                // read supplierInfo.supplierKindName == null ? "无" : supplierInfo.supplierKindName
                supplierInfoSupplierKindNameText = supplierInfoSupplierKindNameNull ? "无" : supplierInfoSupplierKindName;
                // read supplierInfo.supplierNo == null ? "无" : supplierInfo.supplierNo
                supplierInfoSupplierNoText = supplierInfoSupplierNoNull ? "无" : supplierInfoSupplierNo;
                // read supplierInfo.areaCode == null ? "无" : supplierInfo.areaCode
                java.lang.String supplierInfoAreaCodeText = supplierInfoAreaCodeNull ? "无" : supplierInfoAreaCode;
                // read supplierInfo.mainProdt == null ? "无" : supplierInfo.mainProdt
                supplierInfoMainProdtText = supplierInfoMainProdtNull ? "无" : supplierInfoMainProdt;
                // read supplierInfo.website == null ? "无" : supplierInfo.website
                supplierInfoWebsiteText = supplierInfoWebsiteNull ? "无" : supplierInfoWebsite;
                // phone shown as "phoneCode-areaCode-number"
                supplierInfoPhoneText = (((supplierInfoPhoneCodeText + "-") + supplierInfoAreaCodeText) + "-") + supplierInfoNumberText;
        }
        // The same mask as above, so texts are written only in a pass where the values were just
        // computed. When the flags are 0, the views keep their previous texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // Registrant name and time go straight to the views with no fallback. With a null bean
            // or a null field, null is what gets passed to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierAddPersonContent, supplierInfoRgstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierAddTimeContent, supplierInfoRgstTm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierCompanyNameContent, supplierInfoAddrText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierDataName, supplierInfoNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierDataNumber, supplierInfoSupplierNoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierFaxContent, supplierInfoFaxText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierLevelContent, supplierInfoSupplierKindNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierMajorProductContent, supplierInfoMainProdtText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierNetAddressContent, supplierInfoWebsiteText);
            // The phone row receives the dash-joined string built above, never the three parts
            // separately.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupplierPhoneAreaNumContent, supplierInfoPhoneText);
        }
    }
    /**
     * Uses the default binding component and keeps the caller's parent and attach choice.
     */
    public static FragmentSupplierInfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplierInfoBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with the given parent, which also creates and
        // returns the binding for the inflated layout.
        return android.databinding.DataBindingUtil.<FragmentSupplierInfoBinding>inflate(inflater, com.drasavel.crm.ABKE.R.layout.fragment_supplier_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, through the overload below.
     */
    public static FragmentSupplierInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplierInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind, so the layout
        // tag check below also applies here.
        return bind(inflater.inflate(com.drasavel.crm.ABKE.R.layout.fragment_supplier_info, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static FragmentSupplierInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplierInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag string. Calling equals on the literal means a view
        // with a null tag fails the check instead of throwing a NullPointerException. The
        // exception message includes the tag actually found.
        if (!"layout/fragment_supplier_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and a fresh view lookup; nothing is cached per view here.
        return new FragmentSupplierInfoBinding(bindingComponent, view);
    }
}
