package com.drasavel.crm.abker.sales;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps the sales tests share: a logged-in start, a customer to sell to, results handed back, toasts. */
final class Sales {
    private Sales() {
    }

    static MainActivity startLoggedIn() {
        return App.login(App.start(), "li@example.com", "secret");
    }

    /** Adds a customer through the app's own service (as the customer add screen does). */
    static void addCustomer(String name) {
        Map<String, Object> custom = new HashMap<>();
        custom.put("name", name);
        if (!Request.customService.addCustom(custom).blockingFirst().success) {
            throw new AssertionError("the customer was not added");
        }
    }

    /** Opens the screen the given one started last, and lets it lay out its first data. */
    static Activity next(Activity from) {
        Activity a = App.next(from);
        settle();
        return a;
    }

    /** Hands the result a finished child screen set back to the screen that started it. */
    static void result(Activity parent, Activity child) {
        ShadowActivity c = Shadows.shadowOf(child);
        ShadowActivity p = Shadows.shadowOf(parent);
        Intent started = p.peekNextStartedActivityForResult() != null
                ? p.getNextStartedActivityForResult().intent : child.getIntent();
        p.receiveResult(started, c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** Waits for the network and the main looper, letting due frames run (rows from the server). */
    static void settle() {
        App.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        App.idle();
    }

    static void click(View v) {
        App.click(v);
        settle();
    }

    static void type(View v, String text) {
        App.type(v, text);
    }

    static List<String> texts(Activity a) {
        return App.texts(a.getWindow().getDecorView());
    }

    static View find(Activity a, String text) {
        return App.findText(a.getWindow().getDecorView(), text);
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return d.getWindow().getDecorView();
    }

    /** The content of the popup window shown last (a screen's more-menu). */
    static View popup() {
        android.widget.PopupWindow w = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w == null || !w.isShowing()) {
            throw new AssertionError("no popup is showing");
        }
        return w.getContentView();
    }

    /** In the list dialog shown last, ticks the row with this text. */
    static void tick(String row) {
        View item = App.findText(dialog(), row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + App.texts(dialog()));
        }
        click(item);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
