package com.drasavel.crm.abker.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.login.FloppyActivity;
import com.drasavel.crm.abker.activity.login.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Test-side helpers (they run inside the Robolectric sandbox, under AppTestRunner): wait until the
 * app's network calls and the main looper are done, credit an account on the server stand-in, and
 * read what the server stored.
 */
public final class App {
    private App() {
    }

    /** The server stand-in's address (set by AppTestRunner). */
    public static String server() {
        return System.getProperty("abker.server");
    }

    /**
     * Runs the main looper until no request is in flight at the server, no Rx/OkHttp worker is busy
     * and nothing is due on the main looper, for a short quiet spell; at most a few seconds.
     */
    public static void idle() {
        idle(8000);
    }

    public static void idle(long maxMillis) {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = -1;
        int lastFinished = -1;
        while (System.currentTimeMillis() < end) {
            main.idle();
            JsonObject status = JsonParser.parseString(call("GET", "/__test/status", null)).getAsJsonObject();
            int finished = status.get("finished").getAsInt();
            boolean quiet = status.get("inflight").getAsInt() == 0 && finished == lastFinished && main.isIdle()
                    && !workersBusy();
            lastFinished = finished;
            long now = System.currentTimeMillis();
            if (!quiet) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince >= 120) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** A worker thread of RxJava or OkHttp that is running (not parked waiting for work). */
    static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            boolean worker = n.startsWith("RxCachedThreadScheduler") || n.startsWith("RxNewThreadScheduler")
                    || n.startsWith("RxSingleScheduler") || (n.startsWith("OkHttp") && !n.contains("ConnectionPool"));
            Thread.State s = t.getState();
            if (worker && (s == Thread.State.RUNNABLE || s == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the program as a phone does: FloppyActivity with the launcher intent, the agreement
     * accepted with its own button when it shows, the welcome pages skipped on a first run, and then
     * each activity the app starts by itself, up to MainActivity, which is returned.
     */
    public static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(FloppyActivity.class, launch).setup().get();
        idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.dialogCommonText_rightText).performClick();
            idle();
        }
        for (int i = 0; i < 5 && !(activity instanceof MainActivity); i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the start stopped at " + activity.getClass().getSimpleName());
            }
            activity = launch(next);
            if (activity instanceof WelcomeActivity) {
                activity.findViewById(R.id.skip_btn).performClick();
                idle();
            }
        }
        return (MainActivity) activity;
    }

    /** The controllers of the activities launch() brought up. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /**
     * Comes back to an activity that was covered by others (they finished): it is paused and stopped,
     * then restarted and resumed, as when the screens above it close.
     */
    public static void returnTo(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        if (controller == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " was not launched by App");
        }
        controller.pause().stop().restart().resume();
        idle();
    }

    /** Ends an activity that finished itself (a back button): paused, stopped and destroyed, as the system does. */
    public static void close(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        if (controller == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " was not launched by App");
        }
        controller.pause().stop().destroy();
        idle();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        return launch(next);
    }

    /**
     * Logs in through the program's own screens: the Mine tab's login link (one-click login is not
     * available, so the code-login page opens), its account-login link, account and password typed,
     * the agreement ticked, log in. Returns MainActivity, now logged in.
     */
    public static MainActivity login(MainActivity main, String account, String password) {
        showTab(main, 4);
        click(main.findViewById(R.id.login_tv));
        Activity codeLogin = next(main);
        click(codeLogin.findViewById(R.id.tv_login));
        Activity accountLogin = next(codeLogin);
        type(accountLogin.findViewById(R.id.et_login_phone_number), account);
        type(accountLogin.findViewById(R.id.et_login_password), password);
        ((CompoundButton) accountLogin.findViewById(R.id.loginWithAccount_agreementCheckBox)).setChecked(true);
        click(accountLogin.findViewById(R.id.tv_login_account));
        returnTo(main);
        return main;
    }

    /** Shows the CRM tab (the middle button) and taps the tile with this title; returns the screen it opened. */
    public static Activity openCrmTile(MainActivity main, String name) {
        click(main.findViewById(R.id.main_middle_btn));
        View tile = findText(main.getWindow().getDecorView(), name);
        if (tile == null) {
            throw new AssertionError("the CRM tab has no tile " + name + "; it shows " + texts(main.getWindow().getDecorView()));
        }
        click(tile);
        return next(main);
    }

    /**
     * The activity on top: the last one the program started from main (and from each started one in
     * turn) that is still open, else main itself.
     */
    public static Activity current(MainActivity main) {
        Activity top = main;
        Intent next;
        while ((next = Shadows.shadowOf(top).peekNextStartedActivity()) != null) {
            top = next(top);
        }
        return top;
    }

    /** Shows MainActivity's tab at index (0 GEO, 1 messages, 2 CRM, 3 news, 4 mine). */
    public static void showTab(MainActivity main, int index) {
        ViewPager2 pager = main.findViewById(R.id.main_viewPager);
        pager.setCurrentItem(index, false);
        idle();
    }

    /** Types into a text field (its watchers run). */
    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        idle();
    }

    /**
     * Clicks a view, or the nearest clickable view holding it (a list row, a tile), as a person
     * does: not so soon after the last tap that the app's fast-tap guards drop it.
     */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("nothing to click");
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        forgetLastTaps();
        v.performClick();
        idle();
    }

    /**
     * The app's fast-tap guards (ViewUtils.isFastClick, OnMultiClickListener) keep the last tap's
     * time in static fields, one on the paused clock, one on the wall clock: forget it.
     */
    public static void forgetLastTaps() {
        try {
            for (Class<?> c : new Class<?>[] {ViewUtils.class, OnMultiClickListener.class}) {
                Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown text view under root whose text is exactly this; null if none. */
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

    /** The texts shown under root (text views that are shown and not empty), in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewPager2) {
            // Only the page shown, not the pages kept alive beside it.
            ViewPager2 pager = (ViewPager2) v;
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                if (pages.getChildAdapterPosition(page) == pager.getCurrentItem()) {
                    collectTexts(page, out);
                }
            }
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    /** Adds to an account's balance (item "default"); only tests may do this. */
    public static double credit(String account, double amount) {
        return credit(account, "default", amount);
    }

    /** Adds to one wallet item of an account (e.g. "member", "inquiry", "emailSearch"). */
    public static double credit(String account, String item, double amount) {
        String body = "account=" + enc(account) + "&item=" + enc(item) + "&amount=" + amount;
        return JsonParser.parseString(call("POST", "/__test/credit", body)).getAsJsonObject().get("balance").getAsDouble();
    }

    /** The records the server keeps of a kind (e.g. "customgroup", "custom", "contact"), newest first. */
    public static List<JsonObject> records(String kind) {
        JsonArray a = JsonParser.parseString(call("GET", "/__test/records?kind=" + enc(kind), null)).getAsJsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in: " + method + " " + path + ": " + e, e);
        }
    }
}
