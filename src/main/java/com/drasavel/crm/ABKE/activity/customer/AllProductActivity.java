/*
 * Shows the activity_all_product layout with the title bar hidden, closes when ivAllProduct is
 * tapped, and releases its bound views when destroyed.
 */
package com.drasavel.crm.ABKE.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class AllProductActivity extends BaseActivity{

    @Bind(R.id.iv_all_product)
    ImageView ivAllProduct;
    @Bind(R.id.tv_all_product)
    TextView tvAllProduct;
    @Bind(R.id.rl_all_product)
    RelativeLayout rlAllProduct;
    @Bind(R.id.v_all_product1)
    View vAllProduct1;

    /**
     * The views must be bound here before setEvent attaches a listener to ivAllProduct; otherwise
     * that field is still null.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();
    }

    @Override
    protected void setEvent() {
        ivAllProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the icon just closes the screen, with no result returned.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding sets the four view fields to null before the base class's own onDestroy runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_product;
    }
}
