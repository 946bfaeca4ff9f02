/*
 * Shows the first-run guide: a three-page pager fed by GuidePageAdapter, with a skip button, a
 * start button and two indicator dots. initView finds the views and builds the pager. initListener
 * sends both buttons down one path that records the first-start flag and opens MainActivity. The
 * page-change listener switches between showing the dots and showing the start button.
 */
package com.drasavel.crm.abker.activity.login.welcome;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseAbKeActivity {

    private TextView skip_btn, startBtn;
    private ViewPager viewPager;
    private View point1, point2;
    private LinearLayout pointLayout;


    private List<Integer> imageLists=new ArrayList<>();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_welcome_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        skip_btn = (TextView) findViewById(R.id.skip_btn);
        viewPager = (ViewPager) findViewById(R.id.welcome_viewpager);
        point1 = findViewById(R.id.welcome_point1);
        point2 = findViewById(R.id.welcome_point2);
        pointLayout = (LinearLayout) findViewById(R.id.welcome_point_layout);
        startBtn = (TextView) findViewById(R.id.welcome_start);
        // initViewPager is called last because it uses the views found above.
        initViewPager();
    }



    @Override
    protected void initListener() {
        skip_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.setParam(WelcomeActivity.this, "2.9.4_first_start_app", true);
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        });
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegating to the skip button keeps one code path, so both buttons set the flag,
                // open MainActivity and finish.
                skip_btn.performClick();
            }
        });
    }


    private void initViewPager() {
        // The three images give pages 0 to 2, the positions that GuidePageAdapter and the listener
        // below both handle.
        imageLists = new ArrayList<>();
        imageLists.add(R.mipmap.welcome_bg1);
        imageLists.add(R.mipmap.welcome_bg2);
        imageLists.add(R.mipmap.welcome_bg4);
        GuidePageAdapter adapter = new GuidePageAdapter(this, imageLists);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The two dots cover pages 0 and 1. On page 2 the dots are hidden and the start
                // button appears instead. Example: swiping to page 1 turns the first dot gray and
                // the second dot to the theme color.
                switch (position) {
                    case 0:
                        startBtn.setVisibility(View.GONE);
                        point1.setBackgroundResource(R.drawable.indicator_theme_color_r30_shape);
                        point2.setBackgroundResource(R.drawable.indicator_gray_color_r30_shape);
                        pointLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        startBtn.setVisibility(View.GONE);
                        point1.setBackgroundResource(R.drawable.indicator_gray_color_r30_shape);
                        point2.setBackgroundResource(R.drawable.indicator_theme_color_r30_shape);
                        pointLayout.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        startBtn.setVisibility(View.VISIBLE);
                        pointLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void showDialog() {
        GAlertConfirmDialog.showDialog(WelcomeActivity.this, "阅读并同意《AB客用户协议》及《隐私协议》方可使用本软件中的产品和服务",
                "知道了", false, null);
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of closing the guide, so the
        // first-start flag stays unset and the guide stays the current screen.
        moveTaskToBack(true);
    }
}
