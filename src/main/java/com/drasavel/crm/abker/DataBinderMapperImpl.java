package com.drasavel.crm.abker;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasavel.crm.abker.databinding.FragmentSupplierInfoBindingImpl;

/**
 * The app's data binding mapper (written in place of the one the data binding compiler generates):
 * the supplier info tab (fragment_supplier_info) is the one layout the app inflates through a
 * binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_supplier_info) {
            return new FragmentSupplierInfoBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_supplier_info_0".equals(tag) ? R.layout.fragment_supplier_info : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 1 ? "supplierInfo" : null;
    }
}
