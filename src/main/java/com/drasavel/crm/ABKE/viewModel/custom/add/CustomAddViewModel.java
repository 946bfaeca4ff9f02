/*
 * Holds one CustomAddInfoModel in addInfo, created together with the view model.
 */
package com.drasavel.crm.ABKE.viewModel.custom.add;

/**
 * description:客户添加界面的viewModel
 */
public class CustomAddViewModel {

    public CustomAddInfoModel addInfo = new CustomAddInfoModel();

    public void addCustom() {
    }
}
