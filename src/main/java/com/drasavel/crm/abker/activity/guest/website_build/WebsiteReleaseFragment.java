/*
 * Shows the static 设置上线 screen: initView pads the top layout by the status bar height and sets the
 * title, and the back image finishes the hosting activity. It loads no data and registers no
 * listeners.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;

/**
 * 设置上线
 */
public class WebsiteReleaseFragment extends BaseAbKeFragment {
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.title_middle_text)
    TextView titleTx;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_release;
    }

    @Override
    protected void initView() {
        // Padding by the status bar height keeps the title below the status bar.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        titleTx.setText("设置上线");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        getActivity().finish();
    }
}
