package com.drasavel.crm.abker.activity.customer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the customer tests on top of App: screens that lay out what came later (a dialog's
 * list, rows from the server), activity results handed back, list dialogs, toasts.
 */
public final class Crm {
    /** A phone tall enough that a list shows a few rows at once. */
    public static final String SCREEN = "w360dp-h1000dp";

    private Crm() {
    }

    /** The program started and logged in through its own screens. */
    public static MainActivity startLoggedIn() {
        return App.login(App.start(), "li@example.com", "secret");
    }

    /** Shows the CRM tab and taps the tile with this title; returns the screen it opened. */
    public static Activity tile(MainActivity main, String name) {
        Activity a = App.openCrmTile(main, name);
        settle();
        return a;
    }

    /** Opens the screen the given one started last, and lets it lay out its first data. */
    public static Activity next(Activity from) {
        Activity a = App.next(from);
        settle();
        return a;
    }

    /**
     * Hands the result a finished child screen set back to the screen that started it (as the
     * system does when the child closes).
     */
    public static void result(Activity parent, Activity child) {
        ShadowActivity c = Shadows.shadowOf(child);
        Intent started = Shadows.shadowOf(parent).peekNextStartedActivityForResult() != null
                ? Shadows.shadowOf(parent).getNextStartedActivityForResult().intent : child.getIntent();
        Shadows.shadowOf(parent).receiveResult(started, c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return d.getWindow().getDecorView();
    }

    /** In the list dialog shown last, picks the row with this text and confirms. */
    public static void pick(String row) {
        View d = dialog();
        View item = find(d, row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + texts(d));
        }
        click(item);
        click(d.findViewById(R.id.dialogCommonList_rightText));
    }

    /** In the drop-down menu shown last, taps the row with this text. */
    public static void menu(String row) {
        View item = find(popup(), row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + texts(popup()));
        }
        click(item);
    }

    /** The drop-down shown last (a menu or a pop-up window). */
    public static View popup() {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w == null || !w.isShowing()) {
            throw new AssertionError("no pop-up is showing");
        }
        return w.getContentView();
    }

    /** The page (a fragment at any depth) of this class the activity shows; its view. */
    public static View page(Activity a, Class<? extends Fragment> type) {
        Fragment f = fragment(((FragmentActivity) a).getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + a);
        }
        return f.getView();
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
            Fragment inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The text of the last toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        settle();
    }

    /** Clicks a view, or the nearest clickable view holding it. */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("nothing to click");
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /**
     * Waits for the network and the main looper, and lets the frames due meanwhile run (layouts
     * requested after a screen opened: a dialog's list, rows that came from the server).
     */
    public static void settle() {
        App.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        App.idle();
    }

    /** The first shown text view under root with exactly this text; null if none. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The texts shown under root, in view order. */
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
}
