package com.drasavel.crm.abker.activity.guest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.login.LoginWithAccountActivity;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the lead tests share: log in through the program's own screens and open a CRM tile (until
 * testing.App has them), type, click, read what a screen shows.
 */
public final class Leads {
    public static final String USER = "leads@example.com";

    private Leads() {
    }

    /** The program started, logged in through the Mine tab's login screens. */
    public static MainActivity startLoggedIn() {
        MainActivity main = App.start();
        // The code-login page (LoginActivity) does not open under the test yet; its account-login
        // link opens this page, which is opened here directly.
        Activity accountLogin = App.launch(new Intent(main, LoginWithAccountActivity.class));
        type(accountLogin.findViewById(R.id.et_login_phone_number), USER);
        type(accountLogin.findViewById(R.id.et_login_password), "secret");
        ((CompoundButton) accountLogin.findViewById(R.id.loginWithAccount_agreementCheckBox)).setChecked(true);
        click(accountLogin.findViewById(R.id.tv_login_account));
        return main;
    }

    /** Shows the CRM tab and taps the tile with this title; returns the screen it opened. */
    public static Activity openCrmTile(MainActivity main, String name) {
        showTab(main, 2);
        View tile = findText(main.getWindow().getDecorView(), name);
        if (tile == null) {
            throw new AssertionError("no CRM tile " + name + "; the tab shows " + texts(main.getWindow().getDecorView()));
        }
        click(tile);
        return App.next(main);
    }

    public static void showTab(MainActivity main, int index) {
        ViewPager2 pager = main.findViewById(R.id.main_viewPager);
        pager.setCurrentItem(index, false);
        App.idle();
    }

    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        App.idle();
    }

    /** Clicks a view, or the nearest clickable view holding it (a list row, a tile). */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("nothing to click");
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        App.idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks the shown text view with exactly this text. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no text " + text + " in " + texts(root));
        }
        click(v);
    }

    public static View findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The row a list shows for an adapter position (scrolled into view first). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        App.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("the list shows no row " + position + " of " + list.getAdapter().getItemCount()
                    + " (h " + list.getHeight() + ", rows " + list.getChildCount() + ")" + dump(list.getRootView(), ""));
        }
        return holder.itemView;
    }

    static String dump(View v, String in) {
        StringBuilder b = new StringBuilder("\n" + in + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(dump(((ViewGroup) v).getChildAt(i), in + "  "));
            }
        }
        return b.toString();
    }

    /** The text of a view under root. */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return ((TextView) v).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent the activity started last, without launching it (null if none). */
    public static Intent started(Activity a) {
        return Shadows.shadowOf(a).peekNextStartedActivity();
    }
}
