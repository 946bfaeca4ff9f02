/*
 * Hosts the WhatsApp section as a two-tab screen, with conversation history and the address book,
 * built on an EasyNavigationBar. A title-bar button opens the add-contact screen. The screen
 * closes at once when no member id is available. WhatsAppMessageEvent posts arrive on the main
 * thread. A remote or app logout shows an overlay, closes the shared socket and starts a
 * five-second countdown that then finishes the screen. onDestroy cancels any pending countdown and
 * closes the socket again, so the connection is also released when the screen is left without a
 * logout.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.fragment.whatsapp.BookListDialogFragment;
import com.drasavel.crm.abker.im.fragment.whatsapp.HistoryConversationFragment;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhatsAppActivity extends BaseAbKeActivity {
    private EasyNavigationBar navigationBar;
    /**
     * Labels and icons are matched to fragments by index, so tabText, normalIcon, selectIcon and
     * fragments must keep the same order and length.
     */
    private String[] tabText = {"对话", "通讯录"};
    private int[] normalIcon = {R.drawable.im_menu_history_normal,
            R.drawable.im_menu_book_list_normal};
    private int[] selectIcon = {R.drawable.im_menu_history_selected,
            R.drawable.im_menu_book_list_selected};
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.right_2_tv)
    ImageView rightBtn;

    @BindView(R.id.whatsapp_logoutTx)
    TextView logoutTx;

    @BindView(R.id.whatsapp_cutDownTimeTx)
    TextView logoutCutDownTx;

    @BindView(R.id.whatsapp_logoutLayout)
    LinearLayout logoutLayout;

    @BindView(R.id.nav_title_text_view)
    TextView titleView;

    /**
     * Created only by a logout event and null until then, which is why onDestroy checks it before
     * cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Shared-element launch: the clicked icon animates into the view on the new screen whose
     * transition name is "whats_app_icon".
     */
    public static void startAction(Activity activity, ImageView iconView) {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, iconView, "whats_app_icon");
        activity.startActivity(new Intent(activity, WhatsAppActivity.class), optionsCompat.toBundle());
    }

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, WhatsAppActivity.class));
    }

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, WhatsAppActivity.class));
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Concatenation turns the member id into a string before the emptiness check. On an empty
        // result the user is told to log in and the screen closes before any tab is built.
        if (StringUtils.isEmpty(""+ MemberUtils.getMemId())){
            ToastUtils.showGlobalMessage("请先登录AB客");
            finish();
            return;
        }
        titleView.setText(getString(R.string.whats_app));
        navigationBar = findViewById(R.id.whatsapp_navigation);
        // Index 0 is the history tab and index 1 the address book, matching the label and icon
        // arrays.
        fragments.add(new HistoryConversationFragment());
        fragments.add(new BookListDialogFragment());
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .lineColor(Color.parseColor("#f2f2f2"))
                .lineHeight(3)
                .normalTextColor(Color.parseColor("#9F9F9F"))
                .selectTextColor(Color.parseColor("#009688"))
                .fragmentManager(getSupportFragmentManager())
                .canScroll(false)
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        return false;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        return false;
                    }
                })
                .build();
    }

    @Override
    protected void initData() {
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.mipmap.ic_add_contract);
        TextView rightWord = findViewById(R.id.right_2_word);
        rightWord.setText("添加");
        rightWord.setVisibility(View.VISIBLE);
        logoutTx.setText(Html.fromHtml(getString(R.string.whatsapp_logout_tips)));
    }

    @OnClick(R.id.back_img)
    void clickBack() {
        // The keyboard is hidden before closing so it does not stay over the screen underneath.
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    @OnClick(R.id.right_2_tv)
    void clickAddContract() {
        // Rapid repeat taps are ignored, so one tap starts one add-contact screen.
        if (ViewUtils.isFastClick()) {
            return;
        }
        AddContractActivity.startAction(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent model) {
        // Any event type other than the two logout types is ignored here.
        switch (model.getType()) {
            case "remoteLogout":
            case "appLogOut":
                logoutLayout.setVisibility(View.VISIBLE);
                SocketHelper.getInstance().close();
                // Five-second timer that ticks once per second. The number shown is whole seconds
                // left plus one, so a tick with 4998 ms left shows 5 and one with 1200 ms left
                // shows 2. When the timer ends, the screen closes.
                countDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        logoutCutDownTx.setText(getString(R.string.whatsapp_logout_cutdown_tx, (millisUntilFinished / 1000 + 1)));
                    }

                    @Override
                    public void onFinish() {
                        finish();
                    }
                };
                countDownTimer.start();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from calling finish on an activity that is already
        // being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Closing here as well covers exits that never saw a logout event, such as the back
        // button.
        SocketHelper.getInstance().close();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_whats_app_layout;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
