/*
 * Shows a payment-success screen titled "充值" and plays a short pulse on the success icon when it
 * opens. Both the bottom button and the back arrow only close the screen.
 */
package com.drasavel.crm.abker.global_phone.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;

public class PayOKActivity extends BaseActivity {

    private ImageView ok_img, global_left_arrow_icon;
    private TextView global_title_view, btn_text;

    @Override
    protected void init() {
        // Called before initBar, which then sets up the status and title bars itself.
        setIsUseImmersionBar(false);
        initBar();
        ok_img = findViewById(R.id.ok_img);
        global_left_arrow_icon = findViewById(R.id.global_left_arrow_icon);
        global_title_view = findViewById(R.id.global_title_view);
        global_title_view.setText("充值");
        btn_text = findViewById(R.id.btn_text);
        executeAnimator(ok_img);
    }

    private void executeAnimator(View view) {
        // Over 200 ms the image fades out and back in while growing to 130% and returning, so it
        // ends at full opacity and normal size.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f));
        anim.setDuration(200);
        anim.start();
    }

    @Override
    protected void setEvent() {
        btn_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        global_left_arrow_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pay_ok_layout;
    }

    private void initBar() {
        // Makes the status bar transparent, using top_view as its spacer and head_frame as the
        // title bar.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarColor(R.color.transparent).titleBar(R.id.head_frame).init();
    }
}
