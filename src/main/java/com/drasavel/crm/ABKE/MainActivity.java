/*
 * Hosts a bottom bar of four tabs and swaps the matching fragment into a single container when a
 * tab is tapped. init creates one instance of each fragment, shows the home one and highlights its
 * tab. setEvent attaches click handlers that repaint all four tabs and then call switchFragment.
 * Tab state lives only in each icon's selected flag and each label's colour, so every handler sets
 * all eight explicitly. A static isExit flag and a Handler make the back key need two presses
 * within two seconds before exitLogic runs.
 */
package com.drasavel.crm.ABKE;

import com.drasavel.crm.abker.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.fragment.FunctionFragment;
import com.drasavel.crm.ABKE.fragment.HomeFragment;
import com.drasavel.crm.abker.fragment.MineFragment;
import com.drasavel.crm.ABKE.fragment.email.EmailFragment;
import com.drasavel.crm.ABKE.iservice.IActionBarClickListener;
import com.drasavel.crm.abker.utils.MyLog;

public class MainActivity extends BaseActivity implements IActionBarClickListener {

    @Bind(R.id.fl_main_container)
    FrameLayout flMainContainer;
    @Bind(R.id.iv_main_home)
    ImageView ivMainHome;
    @Bind(R.id.tv_main_home)
    TextView tvMainHome;
    @Bind(R.id.rl_main_home)
    RelativeLayout rlMainHome;
    @Bind(R.id.iv_main_function)
    ImageView ivMainFunction;
    @Bind(R.id.tv_main_function)
    TextView tvMainFunction;
    @Bind(R.id.rl_main_function)
    RelativeLayout rlMainFunction;
    @Bind(R.id.iv_main_email)
    ImageView ivMainEmail;
    @Bind(R.id.tv_main_email)
    TextView tvMainEmail;
    @Bind(R.id.rl_main_email)
    RelativeLayout rlMainEmail;
    @Bind(R.id.iv_main_mine)
    ImageView ivMainMine;
    @Bind(R.id.tv_main_mine)
    TextView tvMainMine;
    @Bind(R.id.rl_main_mine)
    RelativeLayout rlMainMine;
    @Bind(R.id.rg_main)
    LinearLayout rgMain;
    /**
     * One instance per tab is kept and reused across switches; the null checks in the click
     * handlers create a new one only when the field is null.
     */
    private HomeFragment mHomeFragment;
    private FunctionFragment mFunctionFragment;
    private EmailFragment mEmailFragment;
    private MineFragment mMineFragment;
    /**
     * Static, so the pending-exit state is shared by every MainActivity instance and survives the
     * activity being recreated, as long as the process lives.
     */
    private static boolean isExit = false;

    /**
     * Any message clears isExit. exit() posts one 2000 ms after the first back press, so once that
     * delay has passed the next press counts as a first press again.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void init() {
        // Binding must come before the view accesses below, which read the bound fields.
        ButterKnife.bind(this);
        hintTitleBar();
        MyLog.d("ljk", "MainActivity init");
        mHomeFragment = new HomeFragment();
        mFunctionFragment = new FunctionFragment();
        mEmailFragment = new EmailFragment();
        mMineFragment = new MineFragment();
        //进来首页显示
        switchFragment(mHomeFragment);

        //页面初始化首页字体颜色要是蓝色
        ivMainHome.setSelected(true);
        // Only the Home tab is painted here; the other labels keep the colour the layout gives
        // them until some tab is tapped.
        tvMainHome.setTextColor(getResources().getColor(R.color.main_blue));
    }

    @Override
    protected void setEvent() {
        // Each tab handler follows the same pattern: select its own icon, deselect the other
        // three, colour its own label main_blue and the rest main_deep_light, then show its
        // fragment. For example, tapping Email leaves the selected states of Home, Function, Email
        // and Mine as false, false, true, false.
        rlMainHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainHome.setSelected(true);
                ivMainFunction.setSelected(false);
                ivMainEmail.setSelected(false);
                ivMainMine.setSelected(false);
                tvMainHome.setTextColor(getResources().getColor(R.color.main_blue));
                tvMainFunction.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainEmail.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainMine.setTextColor(getResources().getColor(R.color.main_deep_light));
                // Recreates the fragment only if the field is null; otherwise the instance from
                // init is shown again.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                }
                switchFragment(mHomeFragment);
            }
        });
        rlMainFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainHome.setSelected(false);
                ivMainFunction.setSelected(true);
                ivMainEmail.setSelected(false);
                ivMainMine.setSelected(false);
                tvMainHome.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainFunction.setTextColor(getResources().getColor(R.color.main_blue));
                tvMainEmail.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainMine.setTextColor(getResources().getColor(R.color.main_deep_light));
                if (mFunctionFragment == null) {
                    mFunctionFragment = new FunctionFragment();
                }
                switchFragment(mFunctionFragment);
            }
        });
        rlMainEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainHome.setSelected(false);
                ivMainFunction.setSelected(false);
                ivMainEmail.setSelected(true);
                ivMainMine.setSelected(false);
                tvMainHome.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainFunction.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainEmail.setTextColor(getResources().getColor(R.color.main_blue));
                tvMainMine.setTextColor(getResources().getColor(R.color.main_deep_light));
                if (mEmailFragment == null) {
                    mEmailFragment = new EmailFragment();
                }
                switchFragment(mEmailFragment);
            }
        });
        rlMainMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivMainHome.setSelected(false);
                ivMainFunction.setSelected(false);
                ivMainEmail.setSelected(false);
                ivMainMine.setSelected(true);
                tvMainHome.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainFunction.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainEmail.setTextColor(getResources().getColor(R.color.main_deep_light));
                tvMainMine.setTextColor(getResources().getColor(R.color.main_blue));
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                }
                switchFragment(mMineFragment);
            }
        });
    }


    private void switchFragment(Fragment fragment) {
        // replace removes whatever fragment is currently in fl_main_container, so the previous
        // tab's view is torn down on each switch while its fragment object stays in its field for
        // reuse. commit is asynchronous, so the new fragment is attached on a later main-thread
        // pass. It throws if it is called after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main_container, fragment).commit();
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.d("ljk", "MainActivity onActivityResult");
        // Request code 2 puts the Mine fragment into the container whatever the result code or
        // data. The bottom-bar highlight is not changed here.
        if (requestCode == 2) {
            if (mMineFragment == null) {
                mMineFragment = new MineFragment();
            }
            switchFragment(mMineFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields and releases the ImmersionBar state before the base
        // teardown runs.
        ButterKnife.unbind(this);
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    /**
     * 点击返回键时
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handled here and never passed to super, so the default back handling
            // that would finish the activity does not run; exit() alone decides what happens.
            exit();
            return false;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出程序
     */
    private void exit() {
        // A first press sets the flag, shows the hint toast and schedules the reset. For example,
        // presses at 0 ms and 1500 ms reach exitLogic, while presses at 0 ms and 2500 ms each show
        // the toast, because the reset arrived at 2000 ms.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000); //2秒内再按一次退出

        } else {
            exitLogic();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This repeats the binding also done in init; each bind reassigns the same fields from the
        // current layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain every id bound above, or binding fails.
        return R.layout.activity_main;
    }
}
