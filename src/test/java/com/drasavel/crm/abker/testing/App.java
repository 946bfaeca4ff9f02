package com.drasavel.crm.abker.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.login.FloppyActivity;
import com.drasavel.crm.abker.activity.login.welcome.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
import java.util.ArrayList;
import java.util.List;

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

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(c, intent).setup().get();
            idle();
            return activity;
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
