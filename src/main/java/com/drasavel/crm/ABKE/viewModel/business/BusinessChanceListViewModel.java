/*
 * Declares a list view model whose requestListData override has an empty body, so calling it sends
 * nothing and leaves the inherited list state unchanged.
 */
package com.drasavel.crm.ABKE.viewModel.business;

import com.drasavel.crm.abker.base.viewModel.ListViewModel;

/**
 * Description:机会列表ViewModel
 */
public class BusinessChanceListViewModel<BusinessChanceListBean3> extends ListViewModel<BusinessChanceListBean3> {
    @Override
    public void requestListData() {
    }
}
