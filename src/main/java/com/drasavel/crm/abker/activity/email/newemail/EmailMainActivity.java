/*
 * Hosts the email screen around a DrawerLayout whose drawer sits on the right. Open and close
 * events are posted on the default EventBus, and the back key closes the drawer before it leaves
 * the screen.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailDrawerEvent;
import com.drasavel.crm.abker.base.BaseAbKeActivity;

import org.greenrobot.eventbus.EventBus;

public class EmailMainActivity extends BaseAbKeActivity {

    @BindView(R.id.emailMain_drawerLayout)
    DrawerLayout drawerLayout;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_email_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // drawerLayout must already be bound by EmailMainActivity_ViewBinding before this runs, or
        // this line throws NullPointerException.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Subscribers receive an event built with 1 when the drawer opens and with 0 when
                // it closes; sliding and state changes post nothing.
                EventBus.getDefault().post(new EmailDrawerEvent(1));
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                EventBus.getDefault().post(new EmailDrawerEvent(0));
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 打开侧滑
     */
    public void openDrawer() {
        // DrawerLayout throws IllegalArgumentException if no drawer view in the layout has right
        // gravity.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }
    /**
     * 关闭侧滑
     */
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; a second press then reaches the default back
        // handling.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            closeDrawer();
        }else {
            super.onBackPressed();
        }
    }
}
