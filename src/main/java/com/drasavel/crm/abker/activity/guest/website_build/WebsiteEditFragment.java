/*
 * Gives its base fragment the fragment_website_edit layout resource. The view, listener and data
 * setup hooks are all left empty, so the screen shows only that layout.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;

/**
 * @description 网站编辑
 */
public class WebsiteEditFragment extends BaseAbKeFragment {
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_edit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
